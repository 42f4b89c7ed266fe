/*
 * Holds one condition row, reading id, type and data by column name from the Cursor's current row.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class Condition {

    public int id;
    public int type;
    public int data;

    public Condition(Cursor cursor)
    {
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        type = cursor.getInt(cursor.getColumnIndex("type"));
        data = cursor.getInt(cursor.getColumnIndex("data"));
    }

}
