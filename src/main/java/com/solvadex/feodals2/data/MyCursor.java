/*
 * Wraps another Cursor and delegates each call to it, with two differences. getString checks
 * isNull first and returns null for a NULL column. An added getBoolean reads the column as an int
 * and maps 0 to false and any other value to true, so a stored 2 reads as true. Closing, moving,
 * requery and observer calls go straight to the wrapped cursor, which this wrapper keeps for its
 * whole life.
 */
package com.solvadex.feodals2.data;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

public class MyCursor implements Cursor {
	/**
	 * The delegate; it is set once in the constructor and never replaced.
	 */
	private Cursor cur = null;

	public MyCursor(Cursor cursor) {
		cur = cursor;
	}

	/**
	 * Closes the wrapped cursor itself, not a copy.
	 */
	public void close() {
		cur.close();
	}

	public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
		cur.copyStringToBuffer(columnIndex, buffer);
	}

	public void deactivate() {
		cur.deactivate();
	}

	public byte[] getBlob(int columnIndex) {
		return cur.getBlob(columnIndex);
	}

	public int getColumnCount() {
		return cur.getColumnCount();
	}

	public int getColumnIndex(String columnName) {
		return cur.getColumnIndex(columnName);
	}

	public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
		return cur.getColumnIndexOrThrow(columnName);
	}

	public String getColumnName(int columnIndex) {
		return cur.getColumnName(columnIndex);
	}

	public String[] getColumnNames() {
		return cur.getColumnNames();
	}

	public int getCount() {
		return cur.getCount();
	}

	public double getDouble(int columnIndex) {
		return cur.getDouble(columnIndex);
	}

	public Bundle getExtras() {
		return cur.getExtras();
	}

	public void setExtras(Bundle extras) {
		cur.setExtras(extras);
	}

	public Uri getNotificationUri() {
		return cur.getNotificationUri();
	}

	public float getFloat(int columnIndex) {
		return cur.getFloat(columnIndex);
	}

	public int getInt(int columnIndex) {
		return cur.getInt(columnIndex);
	}

	/**
	 * Not part of Cursor; any nonzero int, such as -1 or 2, reads as true.
	 */
	public boolean getBoolean(int columnIndex) {
		return cur.getInt(columnIndex) == 0 ? false : true;
	}

	public long getLong(int columnIndex) {
		return cur.getLong(columnIndex);
	}

	public int getPosition() {
		return cur.getPosition();
	}

	public short getShort(int columnIndex) {
		return cur.getShort(columnIndex);
	}

	/**
	 * The isNull check makes the return value null for a NULL column, whatever the wrapped cursor
	 * would return.
	 */
	public String getString(int columnIndex) {
		return cur.isNull(columnIndex) ? null : cur.getString(columnIndex);
	}

	public int getType(int columnIndex) {
		return cur.getType(columnIndex);
	}

	public boolean getWantsAllOnMoveCalls() {
		return cur.getWantsAllOnMoveCalls();
	}

	public boolean isAfterLast() {
		return cur.isAfterLast();
	}

	public boolean isBeforeFirst() {
		return cur.isBeforeFirst();
	}

	public boolean isClosed() {
		return cur.isClosed();
	}

	public boolean isFirst() {
		return cur.isFirst();
	}

	public boolean isLast() {
		return cur.isLast();
	}

	public boolean isNull(int columnIndex) {
		return cur.isNull(columnIndex);
	}

	public boolean move(int offset) {
		return cur.move(offset);
	}

	public boolean moveToFirst() {
		return cur.moveToFirst();
	}

	public boolean moveToLast() {
		return cur.moveToLast();
	}

	public boolean moveToNext() {
		return cur.moveToNext();
	}

	public boolean moveToPosition(int position) {
		return cur.moveToPosition(position);
	}

	public boolean moveToPrevious() {
		return cur.moveToPrevious();
	}

	public void registerContentObserver(ContentObserver observer) {
		cur.registerContentObserver(observer);
	}

	public void registerDataSetObserver(DataSetObserver observer) {
		cur.registerDataSetObserver(observer);
	}

	public boolean requery() {
		return cur.requery();
	}

	public Bundle respond(Bundle extras) {
		return cur.respond(extras);
	}

	public void setNotificationUri(ContentResolver cr, Uri uri) {
		cur.setNotificationUri(cr, uri);
	}

	public void unregisterContentObserver(ContentObserver observer) {
		cur.unregisterContentObserver(observer);
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
		cur.unregisterDataSetObserver(observer);
	}
}
