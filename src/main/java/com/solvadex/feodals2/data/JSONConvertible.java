/*
 * Lets an object save itself either as a JSONObject or through Kryo into a MyOutput.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.serializers.MyOutput;
import com.esotericsoftware.kryo.Kryo;

import org.json.JSONObject;

public interface JSONConvertible {
    public JSONObject saveObject();
    public void saveObject(Kryo kryo, MyOutput output);
}
