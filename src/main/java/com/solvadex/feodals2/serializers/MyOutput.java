package com.solvadex.feodals2.serializers;

import com.esotericsoftware.kryo.io.Output;

/**
 * Kryo output for JSONConvertible.saveObject(Kryo, MyOutput): writeField puts a field name
 * and its string value, which MyInput.readFieldName and readString read back in order.
 */
public class MyOutput extends Output {
	public void writeField(String name, String value) {
		writeString(name);
		writeString(value);
	}
}
