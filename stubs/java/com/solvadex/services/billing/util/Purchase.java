package com.solvadex.services.billing.util;

public class Purchase {
    public String getSku() { return null; }
    public String getDeveloperPayload() { return null; }
}
