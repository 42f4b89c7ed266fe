package com.solvadex.feodals2.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Отчет об основании города <br/>
 * Наследует информацию о городе от City
 *
 */
public class ReportSettle extends City implements IReportDetail {
	
	/**
	 * Malformed detail text throws JSONException from the JSONObject parse.
	 */
	public ReportSettle(String strDetail) throws JSONException {
		super(new JSONObject(strDetail));
	}
	
	/**
	 * The boolean only sets this overload apart from the JSON one. Other City fields keep their
	 * defaults.
	 */
	public ReportSettle(String mes, boolean msg) {
		name = mes;
	}

	@Override
	public void printSelf() {
		Log.i("ReportSettle", "Основано город: " + name);
	}
}
