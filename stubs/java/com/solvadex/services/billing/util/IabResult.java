package com.solvadex.services.billing.util;

public class IabResult {
    public boolean isSuccess() { return false; }
    public boolean isFailure() { return true; }
}
