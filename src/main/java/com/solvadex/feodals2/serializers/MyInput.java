package com.solvadex.feodals2.serializers;

import com.esotericsoftware.kryo.io.Input;

/**
 * Kryo input for JsonCoder.loadObject: a record is a field name (a string: "TOT" followed by
 * the class name, or "null", "Pnt", "PntF") and then the values the record's writer put.
 */
public class MyInput extends Input {
	/** The next field name, or null when the input is exhausted. */
	public String readFieldName() {
		if (eof())
			return null;
		return readString();
	}
}
