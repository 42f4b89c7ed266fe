/*
 * Holds one productivity effect as a type code, an effect code and an amount; the constructor
 * always replaces the default values of 1.
 */
package com.solvadex.feodals2.data;

public class BuildingProductivity {
    public int productivityType = 1;
    public int effectType = 1;
    public float amount = 1;

    public BuildingProductivity(int productivityType, int effectType, float amount) {
        this.productivityType = productivityType;
        this.effectType = effectType;
        this.amount = amount;
    }
}
