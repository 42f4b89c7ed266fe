/*
 * Pairs a ResourceType with a float amount and converts it to and from JSON and a Kryo-based
 * output. Types are resolved from GameState by id, and an id with no entry leaves the type null.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.serializers.MyOutput;
import com.esotericsoftware.kryo.Kryo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ресурс
 */
public class Resource implements JSONConvertible {

	public float count = 0;
	public ResourceType type;

	public Resource() {
		this.type = null;
		this.count = 0;
	}

	public Resource(ResourceType type, float count) {
		this.type = type;
		this.count = count;
	}
	
	public Resource(JSONObject obj){
		
		// A missing or unconvertible key is printed and swallowed, so any field not reached before
		// the failure keeps its default value.
		try {
			Integer id = obj.getInt("typeId");
			if(GameState.resourceTypes.containsKey(id))
				type = GameState.resourceTypes.get(id);
			else type = null;
			count = (float) obj.getDouble("count");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	@Deprecated
	public Resource(CommonConstants.Items type, float count) {
		this(GameState.getResourceType(type), count);
	}

	@Deprecated
	public Resource(int typeId, float count) {
		this(GameState.getResourceTypeById(typeId), count);
	}
	
	public static Resource give(ResourceType type, float count) {
		return new Resource(type, count);
	}

	public static Resource give(Resource res) {
		return give(res.type, res.count);
	}

	public static Resource give(CommonConstants.Items type, float count) {
		return give(GameState.getResourceType(type), count);
	}

	public static Resource give(int typeId, float count) {
		return give(GameState.getResourceTypeById(typeId), count);
	}

	@Override
	public void saveObject(Kryo kryo, MyOutput output) {
		// The class name is written as a field before the type id and the count, and this order
		// must match whatever reads the output.
		output.writeField("TOT", getClass().getName());

		output.writeInt(type.id);
		output.writeFloat(count);
	}

	@Override
	public JSONObject saveObject() {
		
		JSONObject obj = new JSONObject();

		try {
			obj.put("typeId", type.id);
			obj.put("count", count);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj;
	}

	public String saveJson(Boolean shortNames) {
		String json = "";

		json += JsonCoder.objectToJson("typeId", type.id) + ",";
		json += JsonCoder.objectToJson("count", count);

		return json;
	}
	
	/**
	 * Reads a typeId value and then a count value from hand-built JSON, using getNextSubValue to
	 * find where each one ends, and returns the offset after the count. If the text does not start
	 * with '{', the start offset becomes -1, so the first value is read from index 0.
	 */
	public int loadJson(String json) {
		int bodyOffset0 = 0, bodyOffset1 = 0;
		
		if (json.charAt(bodyOffset0) != '{') {bodyOffset0--;}
		
		bodyOffset1 = JsonCoder.getNextSubValue(json, bodyOffset0+1);
		Integer id = (Integer) JsonCoder.JsonToObject(null, json.substring(bodyOffset0+1, bodyOffset1));
		bodyOffset0=bodyOffset1;
		
		if(GameState.resourceTypes.containsKey(id))
			type = GameState.resourceTypes.get(id);
		else type = null;
		
		bodyOffset1 = JsonCoder.getNextSubValue(json, bodyOffset0+1);
		count = (Float) JsonCoder.JsonToObject(null, json.substring(bodyOffset0+1, bodyOffset1));
		
		bodyOffset0=bodyOffset1;
		
		return bodyOffset0;
	}
}
