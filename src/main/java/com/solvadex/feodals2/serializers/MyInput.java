package com.solvadex.feodals2.serializers;

import com.esotericsoftware.kryo.io.Input;

public class MyInput extends Input {
    public String readFieldName() { return readString(); }
}
