package com.solvadex.feodals2.serializers;

import com.esotericsoftware.kryo.io.Output;

public class MyOutput extends Output {
    public void writeField(String name, String value) { writeString(name); writeString(value); }
}
