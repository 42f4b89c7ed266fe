package com.solvadex.proto;

public final class MapCellArray {
    public static final class MapCells {
        public static MapCells parseFrom(byte[] b) throws com.google.protobuf.InvalidProtocolBufferException { return null; }
        public MapCell getCells(int i) { return null; }
        public int getCellsCount() { return 0; }
    }
    public static final class MapCell {
        public int getBuildingType() { return 0; } public boolean hasBuildingType() { return false; }
        public int getCanBuild() { return 0; } public boolean hasCanBuild() { return false; }
        public String getCityName() { return null; } public boolean hasCityName() { return false; }
        public int getId() { return 0; }
        public String getImage() { return null; } public boolean hasImage() { return false; }
        public int getLevel() { return 0; } public boolean hasLevel() { return false; }
        public String getObjectId() { return null; } public boolean hasObjectId() { return false; }
        public int getObjectType() { return 0; }
        public int getRelation() { return 0; } public boolean hasRelation() { return false; }
        public int getReligion() { return 0; } public boolean hasReligion() { return false; }
        public int getResourceMapId() { return 0; }
        public int getState() { return 0; } public boolean hasState() { return false; }
    }
}
