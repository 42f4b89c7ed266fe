package com.solvadex.services.billing.util;

public class Base64 {
    public static byte[] decode(String s) throws Base64DecoderException { return null; }
    public static String encodeWebSafe(byte[] b, boolean pad) { return null; }
}
