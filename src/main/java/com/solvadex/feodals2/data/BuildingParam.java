/*
 * Stores four integer counters of a building and converts them to and from JSON. saveObject writes
 * them under the same keys that the JSON constructor reads, plus the class name under
 * thisObjectType.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.serializers.MyOutput;
import com.esotericsoftware.kryo.Kryo;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingParam  implements JSONConvertible {
    public int state,
               chargesCount,
               maxChargesCount,
               harvestedChargesCount;

    public BuildingParam(){
        this.state = 0;
        this.chargesCount = 0;
        this.maxChargesCount = 0;
        this.harvestedChargesCount = 0;
    }


    /**
     * A missing or non-integer key is only printed as a stack trace. Counters read before the
     * failing key keep their values, and the rest stay 0.
     */
    public BuildingParam(JSONObject obj)
    {
        try {
            this.state = obj.getInt("state");
            this.chargesCount = obj.getInt("chargesCount");
            this.maxChargesCount = obj.getInt("maxChargesCount");
            this.harvestedChargesCount = obj.getInt("harvestedChargesCount");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public JSONObject saveObject() {
        // A put failure is also only printed, so the returned object may hold just the keys
        // written before it.
        JSONObject jso = new JSONObject();
        try {
            jso.put("thisObjectType", this.getClass().getName());
            jso.put("state", this.state);
            jso.put("chargesCount",this.chargesCount);
            jso.put("maxChargesCount", this.maxChargesCount);
            jso.put("harvestedChargesCount", this.harvestedChargesCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jso;
    }

    @Override
    public void saveObject(Kryo kryo, MyOutput output) {
    }

}
