package com.solvadex.services;

import com.solvadex.util.VoidSolvadexCallbackA;

public class ServerEvents {
    public static VoidSolvadexCallbackA<Integer> disconnectCallback;
}
