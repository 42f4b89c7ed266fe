/*
 * Builds a report from the current row of a database cursor. Plain columns are copied first, then
 * the JSON text of the "detail" column becomes a detail object whose class is chosen by the "type"
 * column. For every type except 7, a JSONException is logged and caught, so detail stays null
 * instead of the error escaping the constructor.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Report {
	
	public int reportId;
	
	public int type;
	
	public long time;
	
	public String message;
	
	public int userId;
	
	public String data;	
	
	
	
	public boolean read;
	
	public IReportDetail detail;
	
	
	public boolean deleted;	
	
	
	public Report(Cursor cursor) {
		this.reportId = cursor.getInt(cursor.getColumnIndex("_id"));
		this.type = cursor.getInt(cursor.getColumnIndex("type"));
		this.time = cursor.getInt(cursor.getColumnIndex("time"));
		this.message = cursor.getString(cursor.getColumnIndex("message"));
		this.userId = cursor.getInt(cursor.getColumnIndex("user_id"));
		this.data = cursor.getString(cursor.getColumnIndex("data"));
		
		// Only the stored value 1 counts as read; any other number leaves read false.
		if(cursor.getInt(cursor.getColumnIndex("read")) == 1) {
			this.read = true;
		} else {
			this.read = false;
		}
		
		String strDetail = cursor.getString(cursor.getColumnIndex("detail"));
		// Types 2, 9 and 10 share the battle parser, and any type without a case only logs and
		// leaves detail null.
		switch (type) {
		// battle reports
		case 2:
		case 9:	
		case 10:		
			try {
				JSONObject jso = new JSONObject(strDetail);
				// A battle detail with a null or missing "id" gives no detail object, so a
				// battle-type report can still have a null detail.
				if(!jso.isNull("id")) {
					this.detail = new ReportBattle(strDetail);
				} else {
					this.detail = null;
				}				
			} catch (JSONException e) {				
				Log.e("REPORT_TYPE_BATTLE", "Ошибка парсинга json битвы");
				e.printStackTrace();
			}	
			break;
		case 3:
			try {
				this.detail = new ReportTrade(strDetail);					
			} catch (JSONException e) {				
				Log.e("REPORT_TYPE_TRADE", "Ошибка парсинга перевозки ресурсов");
				e.printStackTrace();
			}	
			break;
		case 4:
			try {
				this.detail = new ReportCapture(strDetail);
			} catch (JSONException e) {
				Log.e("REPORT_TYPE_CAPTURE", "Ошибка парсинга отчета о захвате города");
				e.printStackTrace();
			}
			break;
		case 5:
			try {
				JSONObject jso = new JSONObject(strDetail);
				// Settle JSON holding a "message" key passes only that text, with false, to
				// ReportSettle; any other settle JSON goes whole to its string constructor.
				if(jso.has("message")) {	
					this.detail = new ReportSettle(jso.getString("message"), false);
				} else {
					this.detail = new ReportSettle(strDetail);
				}
			} catch (JSONException e) {				
				Log.e("REPORT_TYPE_SETTLE", "Ошибка парсинга основания города");
				e.printStackTrace();
			}					
			break;
		case 6:
			try {
				this.detail = new ReportArmyCancel(strDetail);
			} catch (JSONException e) {				
				Log.e("REPORT_TYPE_ARMY_CANCEL", "Ошибка парсинга отчета об отмене атаки");
				e.printStackTrace();
			}
			break;
		case 7:
			this.detail = new ReportCityDestroy(strDetail);
			break;
		default: 
			Log.e("REPORT", "Неизвестный тип отчета");
			break;		
		}				
	}
	
}
