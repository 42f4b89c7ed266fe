package com.solvadex.services.billing.util;

public class Base64DecoderException extends Exception {
    public Base64DecoderException(String s) { super(s); }
}
