/*
 * Holds the name of a destroyed city as a report detail and writes it to the Android info log.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

/**
 * сообщение об уничтожении города
 *
 */
public class ReportCityDestroy implements IReportDetail {

	public String city_name;
	
	public ReportCityDestroy(String name) {
		city_name = name;
	}
	
	public void printSelf() {
		Log.i("ReportCityDestroy", "Уничтожен город " + this.city_name);
	}

}
