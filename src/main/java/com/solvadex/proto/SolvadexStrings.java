package com.solvadex.proto;

public final class SolvadexStrings {
    public static final class Strings {
        public static Builder newBuilder() { return new Builder(); }
        public static Strings parseFrom(java.io.InputStream in) throws java.io.IOException { return null; }
        public Map getText(int i) { return null; }
        public int getTextCount() { return 0; }
        public int getVersion() { return 0; }
        public void writeTo(java.io.OutputStream o) throws java.io.IOException { }
        public static final class Builder {
            public Builder addText(Map.Builder b) { return this; }
            public Strings build() { return null; }
            public Builder setLocale(String s) { return this; }
            public Builder setVersion(int v) { return this; }
        }
    }
    public static final class Map {
        public static Builder newBuilder() { return new Builder(); }
        public int getKey() { return 0; }
        public String getValue() { return null; }
        public static final class Builder {
            public Builder setKey(int k) { return this; }
            public Builder setValue(String v) { return this; }
        }
    }
}
