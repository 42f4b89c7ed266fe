package com.solvadex.services.billing.util;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    public List<String> getAllOwnedSkus() { return new ArrayList<String>(); }
    public boolean hasPurchase(String sku) { return false; }
    public Purchase getPurchase(String sku) { return null; }
}
