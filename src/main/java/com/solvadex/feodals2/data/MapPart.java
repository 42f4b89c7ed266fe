/*
 * Holds the _id and num columns read from the cursor's current row at construction.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class MapPart
{
	public int id;
	public int num;

	public MapPart(Cursor cursor)
	{
		int _idColIndex = cursor.getColumnIndex("_id");
		id = cursor.getInt(_idColIndex);

		int _numColIndex = cursor.getColumnIndex("num");
		num = cursor.getInt(_numColIndex);
	}
}
