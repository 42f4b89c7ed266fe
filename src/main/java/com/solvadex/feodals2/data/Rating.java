/*
 * Describes one page request of a rating, plus the records filled in for it.
 */
package com.solvadex.feodals2.data;

import java.util.Vector;

public class Rating {
	public int type;
	public int page;
	public int onPage;
	public String userName;
	
	public Vector<RatingRecord> records = new Vector<RatingRecord>();
	public int numRecords;
	
	/**
	 * Defaults are type 1, page -1 and 10 per page, with numRecords left at 0 and no user.
	 */
	public Rating(){
		type = 1;
		page = -1;
		onPage = 10;
		userName = null;
	}
	
	public Rating(int type, int page, int onPage, int numRecords, String userName){
		this.type = type;
		this.page = page;
		this.onPage = onPage;
		this.numRecords = numRecords;
		this.userName = userName;
	}
}
