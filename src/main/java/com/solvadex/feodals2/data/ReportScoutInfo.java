package com.solvadex.feodals2.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Информация о строениях города для отчёта о разведке
 */
public class ReportScoutInfo {

	/**
	 * Both lists start empty and non-null, so a report without buildings or science still gives
	 * empty lists, not null.
	 */
	public ArrayList<ScoutBuildingInfo> buildingsInfo = new ArrayList<ReportScoutInfo.ScoutBuildingInfo>();
	public ArrayList<ScoutScienceInfo> sciencesInfo = new ArrayList<ReportScoutInfo.ScoutScienceInfo>();
	
	/**
	 * A non-static inner class: each instance keeps a reference to the enclosing ReportScoutInfo,
	 * so it can only be created through one.
	 */
	public class ScoutScienceInfo  {
		
		public int id;
		public int battleId;
		public int scienceType;
		public int scienceLevel;

		/*
		 * - id	- int	- id записи
		 * - battle_id	- int	- id сражения
		 * - science_type	- int	- тип исследования
		 * - science_level	- int	- уровень
		 */
		
		public ScoutScienceInfo(JSONObject jso) throws JSONException {
			// Absent or null keys leave the field at 0.
			if (!jso.isNull("id"))  				this.id = (int) jso.getInt("id");
			if (!jso.isNull("battle_id"))  			this.battleId = (int) jso.getInt("battle_id");
			if (!jso.isNull("science_type"))  		this.scienceType = (int) jso.getInt("science_type");
			if (!jso.isNull("science_level"))  		this.scienceLevel = (int) jso.getInt("science_level");
		}	
	}
	
	public class ScoutBuildingInfo {
		public int id;
		public int battleId;
		public int buildingType;
		public int buildingLevel;
		
		/*
		 * - id	- int	- id записи
		 * - battle_id	- int	- id сражения
		 * - building_type	- int	- тип здания
		 * - building_level	- int	- уровень
		 */
		
		public ScoutBuildingInfo(JSONObject jso) throws JSONException {
			if (!jso.isNull("id"))  			this.id = (int) jso.getInt("id");
			if (!jso.isNull("battle_id"))  		this.battleId = (int) jso.getInt("battle_id");
			if (!jso.isNull("building_type"))  	this.buildingType = (int) jso.getInt("building_type");
			if (!jso.isNull("building_level"))  this.buildingLevel = (int) jso.getInt("building_level");
		}

	}

	/*	буфер сообщения обрабатывается в конструкторе (парсится в json)
	 *	структура битвы разведки (объект):<br/>
	 *	- buildings - массив(объекты) - здания осматриваемого города</br>
	 *	-- id	- int	- id записи</br>
	 *	-- battle_id	- int	- id сражения</br>
	 *	-- building_type	- int	- тип здания</br>
	 *	-- building_level	- int	- уровень</br>
	 *	- science	- массив(объекты) - исследования осматриваемого города </br>
	 *	-- id	- int	- id записи </br>
	 *	-- battle_id	- int	- id сражения</br>
	 *	-- science_type	- int	- тип исследования</br>
	 *	-- science_level	- int	-  исследованный уровень</br>
	 */
	
	public ReportScoutInfo(JSONObject jso) throws JSONException {
		
		if(!jso.isNull("buildings")) {
			buildingsInfo = new ArrayList<ReportScoutInfo.ScoutBuildingInfo>();
			// A value that is not an array throws JSONException. One element that is not an object
			// at getJSONObject makes the whole report fail.
			JSONArray jsa = (JSONArray) jso.getJSONArray("buildings");
			
			for(int i = 0; i < (int)jsa.length(); i++){
				JSONObject jsoBuilding = jsa.getJSONObject(i);
				buildingsInfo.add(new ScoutBuildingInfo(jsoBuilding));
			}
		}
		
		if(!jso.isNull("science")) {
			sciencesInfo = new ArrayList<ReportScoutInfo.ScoutScienceInfo>();
			// The key is singular "science" while the list is sciencesInfo.
			JSONArray jsa = (JSONArray) jso.getJSONArray("science");
			
			for(int i = 0; i < (int)jsa.length(); i++){
				JSONObject jsoBuilding = jsa.getJSONObject(i);
				sciencesInfo.add(new ScoutScienceInfo(jsoBuilding));
			}
		}
	}
}
