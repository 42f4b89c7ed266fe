/*
 * Bundles progress records for one city and page.
 */
package com.solvadex.feodals2.data;

import java.util.ArrayList;

public class ProgressBarAgregator {
	public int cityId;
	public int page;
	public ArrayList<ProgressRecord> progresses;
	
	/**
	 * Reads GameState.currentCity, which must be set before this runs.
	 */
	public ProgressBarAgregator(){
		progresses = new ArrayList<ProgressRecord>();
		cityId = GameState.currentCity.id;
		page = 0;
	}
	
	public ProgressBarAgregator(int cityId, int page){
		progresses = new ArrayList<ProgressRecord>();
		this.cityId = cityId;
		this.page = page;
	}
}
