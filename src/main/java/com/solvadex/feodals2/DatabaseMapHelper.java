/*
 * Gives the game read access to a prebuilt SQLite map database that ships as an asset. The asset
 * is copied byte for byte to DatabaseConstants.DB_MAP_PATH when that file is missing or when its
 * map_pixel or map_complex table is empty. The constructor copies first, and openDB then opens the
 * file into a static connection that all instances share. The query methods read from that
 * connection, so openDB must succeed before any of them runs. map_complex rows hold a packed
 * position pos = y * 10000 + x, which the queries unpack in SQL with % and /, while map_pixel rows
 * keep x and y in separate columns.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class DatabaseMapHelper extends SQLiteOpenHelper {
	/**
	 * Static, so every instance shares one connection; the query methods use it directly and throw
	 * NullPointerException if openDB has not set it yet.
	 */
	private static SQLiteDatabase db = null;
	private Context myContext = null;
	private static final String LOG_TAG = DatabaseHelper.class.getName();

	/**
	 * Copies the asset before SQLiteOpenHelper opens the file, so the first open finds the shipped
	 * tables rather than an empty database.
	 */
	public DatabaseMapHelper(Context context, int dbVer) {		
		super(context, "feodals2_map.sqlite", null, dbVer);
		myContext = context;
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			copyDataBase();
		}
	}

	public boolean openDB() {
		// Reopens when there is no connection, when the current one is read-only, or after closeDB
		// has closed it; otherwise the existing connection is reused.
		if (db == null || db.isReadOnly() || !db.isOpen()) {
			db = getReadableDatabase();
			// An empty map table means the file is not the full asset, so the file is overwritten
			// with the packaged copy.
			if (!containsData("map_pixel") || !containsData("map_complex")) {
				copyDataBase();
			}
		}
		return (db != null) ? true : false;
	}

	public void closeDB() {
		if ((db != null) && (db.isOpen())) {
			db.close();
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * Left empty because the tables come from the copied asset; overriding onDowngrade also
	 * replaces SQLiteOpenHelper's default, which throws when the stored version is higher than
	 * dbVer.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	public boolean containsData(String tablename) {
		// COUNT(*) always yields exactly one row, so moveToFirst followed by getInt(0) reads the
		// row count; a missing table makes query throw instead of returning false.
		Cursor cursor = db.query(tablename, 
				new String[] { "COUNT(*)" }, null, null, null, null, null);

		cursor.moveToFirst();

		int count = cursor.getInt(0);
		cursor.close();
		return (count != 0) ? true : false;
	}
	
	public Vector<WorldMapObject> getMapComplexObjects(float startX, float startY, float  endX, float  endY) {
		Vector<WorldMapObject> result = new Vector<WorldMapObject>();

		// The bounds are inclusive, and the floats are concatenated as text, so 5f becomes "5.0".
		// For pos 1230045, pos % 10000 gives x = 45 and pos / 10000 gives y = 123.
		Cursor cursor = db.query("map_complex", new String[] { "_id", "pos",
				"object_name", "is_hidden", "inverted" }, "pos % 10000 >=" + startX
				+ " AND pos / 10000>=" + startY + " AND pos % 10000 <=" + endX
				+ " AND pos / 10000<=" + endY, null, null, null, null);
		cursor.moveToFirst();

		while (cursor.isAfterLast() == false) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			int pos = cursor.getInt(cursor.getColumnIndex("pos"));
			String objectName = cursor.getString(cursor.getColumnIndex("object_name"));
			int isHidden = cursor.getInt(cursor.getColumnIndex("is_hidden"));
			int inverted = cursor.getInt(cursor.getColumnIndex("inverted"));

			WorldMapObject wmo = new WorldMapObject(id, pos, objectName, isHidden, inverted);
			result.add(wmo);
			cursor.moveToNext();
		}
		cursor.close();
		return result;
	}
	
	// Logs, row by row, the tile positions (y * 10000 + x) covered by blocking map objects.
	public void getMapCanBuild() {
		int startX = 0;
		int endX = 400;
		int startY = 0;
		int endY = 400;
		// Runs one query per row from 0 to 400 inclusive, each selecting objects whose anchor tile
		// lies in that row, and writes one log line per row.
		for(int yy = startY; yy <= endY; yy++) {
			Cursor cursor = db.query("map_complex", new String[] { "_id", "pos",
					"object_name", "is_hidden", "inverted" }, "pos % 10000 >=" + startX
					+ " AND pos / 10000=" + yy + " AND pos % 10000 <=" + endX
					, null, null, null, null);
			cursor.moveToFirst();
			String res = "";
			while (cursor.isAfterLast() == false) {
				int pos = cursor.getInt(cursor.getColumnIndex("pos"));
				int y = pos / 10000;
				int x = pos % 10000;
				
				String objectName = cursor.getString(cursor.getColumnIndex("object_name"));
				int inverted = cursor.getInt(cursor.getColumnIndex("inverted"));
				
				MapObject mo = IDrawableObjectCollection.getMapObject(objectName+".bin");
				if(mo.blocked) {
					int width = mo.tileSize.x;
					int height = mo.tileSize.y;
					// An inverted object is laid out rotated, so its width and height swap.
					if(inverted != 0) {
						width = mo.tileSize.y;
						height = mo.tileSize.x;
					}
						// Expands the footprint from the anchor tile; an anchor at x=10, y=20 with
						// width 2 and height 1 appends ",200010,200011". Tiles in rows below yy
						// are still logged on the anchor row's line.
						for (int j = y; j < y + height; j++) {
							for (int k = x; k < x + width; k++) {
								res += ","+(j*10000 + k);
							}
						}
						
				}
				cursor.moveToNext();
			}
			cursor.close();
			CommonHelper.logQE("CANBUILD="+res);
		}
	}

	/**
	 * Takes both x bounds first and then both y bounds, unlike getMapComplexObjects, which takes
	 * startX, startY, endX, endY.
	 */
	public Vector<WorldMapObject> getMapPixelObjects(float startX, float endX, float startY, float endY) {
		Vector<WorldMapObject> result = new Vector<WorldMapObject>();

		Cursor cursor = db.query("map_pixel", new String[] { "_id", "x",
				"y", "image", "inverted" }, "x>=" + startX
				+ " AND x<=" + endX + " AND y>=" + startY + " AND y<="
				+ endY, null, null, null, null);
		cursor.moveToFirst();

		while (cursor.isAfterLast() == false) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			int x = cursor.getInt(cursor.getColumnIndex("x"));
			int y = cursor.getInt(cursor.getColumnIndex("y"));
			String image = cursor.getString(cursor.getColumnIndex("image"));
			int inverted = cursor.getInt(cursor.getColumnIndex("inverted"));

			WorldMapObject wmo = new WorldMapObject(id, x, y, image, inverted);
			result.add(wmo);
			cursor.moveToNext();
		}
		cursor.close();
		return result;
	}
	
	/**
	 * Checks only that the file exists; a partial file still counts, which is why openDB also
	 * checks the table contents.
	 */
	public boolean checkDataBase() {
		File dbFile = new File(DatabaseConstants.DB_MAP_PATH);
		return dbFile.exists();
	}

	/**
	 * Overwrites any file at DB_MAP_PATH with the asset map/feodals2_map.sqlite. Errors are
	 * printed and swallowed, so a caller cannot tell a failed copy from a successful one.
	 */
	public void copyDataBase() {
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			myInput = SurfaceView.open("map" + File.separator + "feodals2_map.sqlite");
			String outFileName = DatabaseConstants.DB_MAP_PATH;
			myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[8192];
			int length;
			do {
				// read returns -1 at the end of the stream, or 0, and either one ends the loop.
				length = myInput.read(buffer);
				if (length > 0) {
					myOutput.write(buffer, 0, length);
				}
			} while (length > 0);
			Log.e("db map helper copyDataBase", "map copied");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (myOutput != null) {
					myOutput.flush();
					myOutput.close();
				}
				if (myInput != null) {
					myInput.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
