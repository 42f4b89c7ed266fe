package com.solvadex.proto;

public final class Fileinfo {
    public static final class PackInfos {
        public static Builder newBuilder() { return new Builder(); }
        public static Builder newBuilder(PackInfos p) { return new Builder(); }
        public static PackInfos parseFrom(byte[] b) throws com.google.protobuf.InvalidProtocolBufferException { return null; }
        public static PackInfos parseFrom(java.io.InputStream b) throws java.io.IOException { return null; }
        public Builder toBuilder() { return new Builder(); }
        public void writeTo(java.io.OutputStream o) throws java.io.IOException { }
        public int getSerializedSize() { return 0; }
        public int getVersion() { return 0; }
        public int getMainVersion() { return 0; }
        public boolean hasMainVersion() { return false; }
        public PackInfo getFinfo(int i) { return null; }
        public int getFinfoCount() { return 0; }
        public static final class Builder {
            public Builder addFinfo(PackInfo.Builder b) { return this; }
            public PackInfos build() { return null; }
            public PackInfo getFinfo(int i) { return null; }
            public int getFinfoCount() { return 0; }
            public int getVersion() { return 0; }
            public Builder removeFinfo(int i) { return this; }
            public Builder setFinfo(int i, PackInfo.Builder b) { return this; }
            public Builder setMainVersion(int v) { return this; }
            public Builder setVersion(int v) { return this; }
        }
    }
    public static final class PackInfo {
        public static Builder newBuilder() { return new Builder(); }
        public Builder toBuilder() { return new Builder(); }
        public boolean getIsPacked() { return false; }
        public int getObbFileLen() { return 0; }
        public int getObbFilePos() { return 0; }
        public int getOriginalFileHash() { return 0; }
        public int getOriginalFileLength() { return 0; }
        public String getOriginalFilename() { return null; }
        public String getPackedFileName() { return null; }
        public boolean getPatchDeleted() { return false; }
        public int getUsePatch() { return 0; }
        public boolean hasUsePatch() { return false; }
        public int getVersion() { return 0; }
        public static final class Builder {
            public Builder clearIsEncoded() { return this; }
            public Builder clearObbFileLen() { return this; }
            public Builder clearObbFilePos() { return this; }
            public Builder clearOriginalFileHash() { return this; }
            public Builder clearPackedFileName() { return this; }
            public boolean getIsPacked() { return false; }
            public int getObbFileLen() { return 0; }
            public int getObbFilePos() { return 0; }
            public int getOriginalFileLength() { return 0; }
            public String getOriginalFilename() { return null; }
            public Builder setObbFileLen(int v) { return this; }
            public Builder setObbFilePos(int v) { return this; }
            public Builder setOriginalFileHash(int v) { return this; }
            public Builder setOriginalFileLength(int v) { return this; }
            public Builder setOriginalFilename(String v) { return this; }
            public Builder setPackedFileName(String v) { return this; }
            public Builder setPatchDeleted(boolean v) { return this; }
            public Builder setUsePatch(int v) { return this; }
            public Builder setVersion(int v) { return this; }
            public Builder setIsPacked(boolean v) { return this; }
        }
    }
}
