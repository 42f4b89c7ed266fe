/*
 * Holds one clan level row: the id, user count, clan points and speed, each read by column name
 * from the Cursor's current row.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class ClanLevel {

    public int id;
    public int userCount;
    public int clanPoints;
    public int speed;

    public ClanLevel(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        userCount = cursor.getInt(cursor.getColumnIndex("user_count"));
        clanPoints = cursor.getInt(cursor.getColumnIndex("clan_points"));
        speed = cursor.getInt(cursor.getColumnIndex("speed"));
    }
}
