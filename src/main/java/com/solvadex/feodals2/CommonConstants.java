package com.solvadex.feodals2;

import android.graphics.Point;
import android.graphics.PointF;

public class CommonConstants {
    public static Point WORLD_MAP_SIZE = new Point(1000, 1000);
    public static Point WORLD_MAP_TILE_SIZE = new Point(128, 64);
    public static Point WORLD_MAP_SHADOW = new Point(0, 0);
    public static Point WALL_TILE_POSITION = new Point(0, 0);
    public static Point CITY_TILE_SIZE = new Point(64, 32);
    public static PointF CASTLE_BUILDING_TILE_POSITION = new PointF(0, 0);
    public static String[] ANIMATED_SHOW_HIDE = {};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_TIMES_START = {0};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_TIMES_FINISH = {0};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_SCALES_START = {0};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_SCALES_FINISH = {0};
    public static String[] testFonts = {};
    public static int[] testFontsSizes = {};

    public enum AvaliableState { NOT_LOGGINED, CURRENT_CITY_LOADER, MAP_VIEW, BLOCKED }

    public enum AnimationObjectAction {
        IDLE_DOWNLEFT, IDLE_DOWNRIGHT, ATTENTION_DOWNLEFT, ATTENTION_DOWNRIGHT, HAPPY_DOWNLEFT, HAPPY_DOWNRIGHT,
        SAD_DOWNLEFT, SAD_DOWNRIGHT, TELEPORT, WALK_DOWNLEFT, WALK_DOWNRIGHT, WALK_UPLEFT, WALK_UPRIGHT;
        public String actionImageName() { return name(); }
        public boolean isInverted() { return false; }
    }

    public enum BuildingType {
        MAIN_BUILDING(1), WALL(7), UNIVERSITY(10), TEST_BUILDING(0);
        private final int id;
        BuildingType(int id) { this.id = id; }
        public int id() { return id; }
    }

    public enum Gems {
        RUBY(1);
        private final int id;
        Gems(int id) { this.id = id; }
        public int id() { return id; }
    }

    public enum Items {
        CURRENCY_SOFT_CURRENCY(1), CURRENCY_WOOD_CURRENCY(2), CURRENCY_STONE_CURRENCY(3), CURRENCY_IRON_CURRENCY(4),
        CURRENCY_FOOD_CURRENCY(5), CURRENCY_ESSENCE_CURRENCY(6);
        private final int id;
        Items(int id) { this.id = id; }
        public int Id() { return id; }
        public String Title() { return name(); }
        public String Desc() { return name(); }
    }

    public enum ProductivityType {
        BUILDING, RESEARCH, SCIENCE, INFANTRY, CAVALARY, MAGE, ARCHER, SIEGE, HERO, RELIGIOUS_HERO;
        public static ProductivityType getById(int id) { return values()[id]; }
    }

    public enum PurchaseType {
        NPC_TRADE(1), BUILD_QUEUE_FINISH(2), UNITS_ACCELERATE(3);
        private final int id;
        PurchaseType(int id) { this.id = id; }
        public int id() { return id; }
    }

    public enum RestrictionType {
        BUILDING, SCIENCE, COUNT;
        public static RestrictionType getById(int id) { return values()[id]; }
    }
}
