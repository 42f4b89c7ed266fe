/*
 * Describes one timed activity for progress display: building, science, army march or carriage.
 * Each constructor fills the ids and start/finish times from its source and composes a localized
 * info line. JSON and carriage times are multiplied by 1000, treating the source values as
 * seconds. Army times are copied unchanged.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.TextConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressRecord {
	public String info;
	public int type;

	public int id;
	public int level;
	public String name;
	
	public int cityId;
	public long startTime = 0;
	public long finishTime;
	
	public int destCityId = 0;
	public int missonType;
	
	public ProgressRecord() {}

	/**
	 * buildTime is stored as finishTime as it is.
	 */
	public ProgressRecord(int id, String name, int level, int cityId,
			long startTime, long buildTime) {
		this.id = id;
		this.name = name;
		this.level = level;
		this.cityId = cityId;
		this.startTime = startTime;
		this.finishTime = buildTime;
	}

	public ProgressRecord(Army army){

		// Army and carriage records share type 5.
		type = 5;
		id = army.id;
		cityId = army.homeCityId; // ID города выхода
		startTime = army.moveStartTime;
		finishTime = army.moveFinishTime;
		destCityId = army.destinationCityId; // ID города прибытия
		missonType = army.missionType;
		
		// A missionType outside 1 to 5 leaves m empty, so info then begins with a space.
		String m = "";
		if (army.missionType == 1){
			m = TextConstants.MISSION_TYPE_ATTACK();
		}else if (army.missionType == 2){
			m = TextConstants.MISSION_TYPE_PLUNDER();
		} else if (army.missionType == 3){
			m = TextConstants.REINFORCEMENT();
		} else if (army.missionType == 4){
			m = TextConstants.IN_CAMPAIGN();
		} else if (army.missionType == 5){
			m = TextConstants.MISSION_TYPE_SCOUTING();
		}
		
		info = m + " " + TextConstants.FROM() + " " + army.lastCityName + " " + TextConstants.TO() + " " + army.destinationCityName; //миссия + "из" + город выхода + "в" + город прибытия
	}
	
	public ProgressRecord(Carriage carriage){
		type = 5;
		id = carriage.id;
		cityId = carriage.homeCityId; // ID города выхода
		// Seconds are converted to milliseconds here, while the army constructor copies its times
		// unscaled.
		startTime = 1000 * carriage.moveStartTime;
		finishTime = 1000 * carriage.moveFinishTime;
		destCityId = carriage.destinationCityId; // ID города прибытия
		
		info = TextConstants.CARRIAGE() + " " + TextConstants.FROM() + " " + carriage.lastCityName + " " + TextConstants.TO() + " " + carriage.destinationCityName;
	}
	
	public ProgressRecord(JSONObject jsoProgress, int type) throws JSONException{
				
		this.type = type;
		
		// Parsing must come first, because the text below reads name and level.
		parseJSProgress(jsoProgress);
		
		// Types other than 1, 2 and 3 leave info null.
		switch(type){
		case 1: //buildings
		case 2:

			// Level 1 is shown as new construction; any higher level is shown as an upgrade to
			// that level.
			if (this.level == 1)
				info = TextConstants.BUILDING() + ": " + this.name;
			else
				info = this.name + ": " + TextConstants.UPGRADE_TO() + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(this.level));
			break;
		case 3: // science
			info = TextConstants.STUDYING() + ": " + this.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(this.level));
			break;
		}
	}

	private void parseJSProgress(JSONObject jsoProgress) throws JSONException {
		if (!jsoProgress.isNull("id")) id = jsoProgress.getInt("id");
		if (!jsoProgress.isNull("name")) name = jsoProgress.getString("name");
		if (!jsoProgress.isNull("level")) level = jsoProgress.getInt("level");
		if (!jsoProgress.isNull("city_id")) cityId = jsoProgress.getInt("city_id");
		// Keys that are absent or null keep their previous values, such as startTime 0.
		if (!jsoProgress.isNull("start_time")) startTime = jsoProgress.getLong("start_time") * 1000;
		if (!jsoProgress.isNull("finish_time")) finishTime = jsoProgress.getLong("finish_time") * 1000;
	}
}
