/*
 * Holds one bonus of a subscription, a type code and an amount, either read from a database row's
 * named columns or built directly, in which case id and subscriptionId stay 0.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class Bonus {
    public int id;
    public int subscriptionId;
    public int bonusType;
    public float bonusAmount;

    public Bonus(Cursor cursor){
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        subscriptionId = cursor.getInt(cursor.getColumnIndex("subscription_id"));
        bonusType = cursor.getInt(cursor.getColumnIndex("bonus_type"));
        bonusAmount = cursor.getFloat(cursor.getColumnIndex("bonus_amount"));
    }

    public Bonus(int type, float amount) {
        bonusType = type;
        bonusAmount = amount;
    }
}
