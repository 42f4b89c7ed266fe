/*
 * Decodes a trade report from JSON text or from an already parsed object into public sender,
 * receiver and resource fields, and dumps them to the Android log. The string constructor parses
 * the text and delegates to the object constructor, so both paths fill the fields the same way.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTrade implements IReportDetail {

	public int senderCityId;
	public String senderCityName;
	public int senderUserId;
	public String senderLogin;
	public int receiverCityId;
	public String receiverCityName;
	public int receiverUserId;
	public String receiverLogin;
	public int wood;
	public int stone;
	public int iron;
	public int food;
	public int essence;
	
	public ReportTrade(String strDetail) throws JSONException {
		this(new JSONObject(strDetail));
	}
	
	/**
	 * Each key is read only when it is present and not JSON null. Absent or null keys leave the
	 * ints at 0 and the strings at null. A value that cannot be converted makes getInt or
	 * getString throw JSONException, which ends construction.
	 */
	public ReportTrade(JSONObject jsonTrade) throws JSONException {
		if (!jsonTrade.isNull("sender_city_id")) senderCityId = (int) jsonTrade.getInt("sender_city_id");
		if (!jsonTrade.isNull("sender_city_name")) senderCityName = (String) jsonTrade.getString("sender_city_name");
		if (!jsonTrade.isNull("sender_user_id")) senderUserId = (int) jsonTrade.getInt("sender_user_id");
		if (!jsonTrade.isNull("sender_login")) senderLogin = (String) jsonTrade.getString("sender_login");
		if (!jsonTrade.isNull("receiver_city_id")) receiverCityId = (int) jsonTrade.getInt("receiver_city_id");
		if (!jsonTrade.isNull("receiver_city_name")) receiverCityName = (String) jsonTrade.getString("receiver_city_name");
		if (!jsonTrade.isNull("receiver_user_id")) receiverUserId = (int) jsonTrade.getInt("receiver_user_id");
		if (!jsonTrade.isNull("receiver_login")) receiverLogin = (String) jsonTrade.getString("receiver_login");
		if (!jsonTrade.isNull("wood")) wood = (int) jsonTrade.getInt("wood");
		if (!jsonTrade.isNull("stone")) stone = (int) jsonTrade.getInt("stone");
		if (!jsonTrade.isNull("iron")) iron = (int) jsonTrade.getInt("iron");
		if (!jsonTrade.isNull("food")) food = (int) jsonTrade.getInt("food");
		if (!jsonTrade.isNull("essence")) essence = (int) jsonTrade.getInt("essence");
	}

	@Override
	public void printSelf() {
		// A separator line comes first, then each field as its own info entry, tagged with the
		// field name.
		Log.i("ReportTrade", "------");
		Log.i("senderCityId", String.valueOf(senderCityId));
		Log.i("senderCityName", senderCityName);
		Log.i("senderUserId", String.valueOf(senderUserId));
		Log.i("senderLogin", senderLogin);
		Log.i("receiverCityId", String.valueOf(receiverCityId));
		Log.i("receiverCityName", receiverCityName);
		Log.i("receiverUserId", String.valueOf(receiverUserId));
		Log.i("receiverLogin", receiverLogin);
		Log.i("wood", String.valueOf(wood));
		Log.i("stone", String.valueOf(stone));
		Log.i("iron", String.valueOf(iron));
		Log.i("food", String.valueOf(food));
		Log.i("essence", String.valueOf(essence));
	}
}
