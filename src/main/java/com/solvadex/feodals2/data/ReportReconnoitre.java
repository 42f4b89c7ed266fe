package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Отчет о разведке <br/>
 * Содержит детальную информацию и некоторую информацию для построения списка
 *
 */
public class ReportReconnoitre {

	// информация для пользователя. Нужно вытаскивать из отчета
	public int 		id;				// id записи в базе данных
	public int 		report_id;		// id отчета игрока
	public int 		attacker_city_id;       // id города-напавшего
	public int 		defencer_city_id;       // id города-обороняшегося
	public int 		troops_count;			// оценка количество войск
	public int 		castle_level;			// оценка уровня крепости
	public int 		science_count;			// оценка количества исследований
	public int 		resource_sum;			// оценка суммы ресурсов
	public String 	city_name;				// название города
	public String 	time;					// время разведки
	public long 	unixtime;				// Время разведки в юникс формате
	public long 	coords; 				// координаты города
	
	
	/**
	 * Структура отчета <br/>
	 * - id	- int	- id записи<br/>
	 * - report_id - int - id отчета игрока<br/>
	 * - attacker_city_id	- int	- id города-нападающего<br/>
	 * - defencer_city_id	- int	- id города обороны<br/>
	 * - troops_count	- int	- количество войск<br/>
	 * - castle_level	- int	- уровень крепости<br/>
	 * - science_count	- int	- количество исследований<br/>
	 * - resource_sum	- int	- общее количество ресурсов<br/>
	 * - city_name	- string	- название города<br/>
	 * - time	- string	- время разведки<br/>
	 * - unixtime	- long	- время разведки в юникс формате<br/>
	 * - city_coords - long	- координаты города<br/>
	 */
	
	public ReportReconnoitre(JSONObject jso) throws JSONException {
		// Each key is optional: an absent or null key leaves the field at its default, 0 for
		// numbers and null for strings. A key present with a value that is not a number still
		// throws JSONException.
		if(!jso.isNull("id"))  					this.id = (int) jso.getInt("id");
		if(!jso.isNull("report_id"))  			this.report_id = (int) jso.getInt("report_id");
		if(!jso.isNull("attacker_city_id"))  	this.attacker_city_id = (int) jso.getInt("attacker_city_id");
		if(!jso.isNull("defencer_city_id"))  	this.defencer_city_id = (int) jso.getInt("defencer_city_id");
		if(!jso.isNull("troops_count"))  		this.troops_count = (int) jso.getInt("troops_count");
		if(!jso.isNull("castle_level"))  		this.castle_level = (int) jso.getInt("castle_level");
		if(!jso.isNull("science_count")) 		this.science_count = (int) jso.getInt("science_count");
		if(!jso.isNull("resource_sum")) 		this.resource_sum = (int) jso.getInt("resource_sum");
		// getString turns a non-string value such as a number into its text form, not an error.
		if(!jso.isNull("city_name")) 			this.city_name = (String) jso.getString("city_name");
		if(!jso.isNull("time")) 				this.time = (String) jso.getString("time");
		if(!jso.isNull("unixtime")) 			this.unixtime = (long) jso.getLong("unixtime");
		// The JSON key is city_coords while the field is coords. Renaming either side silently
		// leaves coords at 0.
		if(!jso.isNull("city_coords")) 			this.coords = (long) jso.getLong("city_coords");
	}
}
