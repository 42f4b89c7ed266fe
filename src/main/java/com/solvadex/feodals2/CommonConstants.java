package com.solvadex.feodals2;

import android.graphics.Point;
import android.graphics.PointF;

public class CommonConstants {
    // Размер мировой карты в тайлах (сетка карты строится в RectangularMesh на 200x200)
    public static Point WORLD_MAP_SIZE = new Point(200, 200);
    // Размер тайла мировой карты в пикселях
    public static Point WORLD_MAP_TILE_SIZE = new Point(128, 64);
    // Запас в пикселях за краем видимой зоны, в котором тайлы ещё рисуются
    public static Point WORLD_MAP_SHADOW = new Point(128, 128);
    // Тайл, которым стена (тип 7) сообщается серверу: место wall_01.bin (GameState.initWallCoords)
    public static Point WALL_TILE_POSITION = new Point(101, 53);
    // Размер тайла города в пикселях (начальное IsometricHelper.tileSizes)
    public static Point CITY_TILE_SIZE = new Point(38, 20);
    // Тайл замка, к которому пристраиваются комнаты дворца
    public static PointF CASTLE_BUILDING_TILE_POSITION = new PointF(46, 43);

    // Окна, которые показываются и скрываются с анимацией типа 6
    public static String[] ANIMATED_SHOW_HIDE = {};

    // Анимация типа 6 (зум): длительности этапов в долях времени (первый элемент 0) и масштабы на границах этапов
    public static float[] UIWINDOW_APPEARANCE_TYPE6_TIMES_START = {0f, 0.6f, 0.4f};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_SCALES_START = {0.5f, 1.05f, 1f};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_TIMES_FINISH = {0f, 0.4f, 0.6f};
    public static float[] UIWINDOW_APPEARANCE_TYPE6_SCALES_FINISH = {1f, 1.05f, 0.5f};

    // Шрифты и размеры окна TestFont (те, что создаёт GameState.initFonts)
    public static String[] testFonts = {"CandaraMod.ttf", "AGBENGR.TTF"};
    public static int[] testFontsSizes = {12, 16, 18, 20};

    public enum AvaliableState {
        NOT_LOGGINED,
        CURRENT_CITY_LOADER,
        MAP_VIEW,
        BLOCKED
    }

    // Действия персонажей; имя кадра совпадает с ключом действия в .bin персонажа,
    // действия *_DOWNLEFT рисуются зеркально из *_DOWNRIGHT
    public enum AnimationObjectAction {
        IDLE_DOWNRIGHT("idle_downright", false),
        IDLE_DOWNLEFT("idle_downright", true),
        ATTENTION_DOWNRIGHT("attention_downright", false),
        ATTENTION_DOWNLEFT("attention_downright", true),
        HAPPY_DOWNRIGHT("happy_downright", false),
        HAPPY_DOWNLEFT("happy_downright", true),
        SAD_DOWNRIGHT("sad_downright", false),
        SAD_DOWNLEFT("sad_downright", true),
        WALK_DOWNRIGHT("walk_downright", false),
        WALK_DOWNLEFT("walk_downright", true),
        WALK_UPRIGHT("walk_upright", false),
        WALK_UPLEFT("walk_upleft", false),
        TELEPORT("teleport", false);

        private final String imageName;
        private final boolean inverted;

        AnimationObjectAction(String imageName, boolean inverted) {
            this.imageName = imageName;
            this.inverted = inverted;
        }

        public String actionImageName() {
            return imageName;
        }

        public boolean isInverted() {
            return inverted;
        }
    }

    // Типы зданий (поле type таблицы building)
    public enum BuildingType {
        TEST_BUILDING(0),
        WALL(7),
        UNIVERSITY(12),
        MAIN_BUILDING(19);

        private final int id;

        BuildingType(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    // Камни города (ключи gems_json)
    public enum Gems {
        RUBY(1);

        private final int id;

        Gems(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    // Ресурсы; Id совпадает с типом ресурса карты (GameState.resourceMap) и типом добывающего здания
    public enum Items {
        CURRENCY_WOOD_CURRENCY(1),
        CURRENCY_FOOD_CURRENCY(2),
        CURRENCY_STONE_CURRENCY(3),
        CURRENCY_IRON_CURRENCY(4),
        CURRENCY_SOFT_CURRENCY(5),
        CURRENCY_ESSENCE_CURRENCY(6);

        private final int id;

        Items(int id) {
            this.id = id;
        }

        public int Id() {
            return id;
        }

        public String Title() {
            return name();
        }

        public String Desc() {
            return name();
        }
    }

    // Виды производительности города (поле productivity_type таблицы troop)
    public enum ProductivityType {
        BUILDING(1),
        RESEARCH(2),
        SCIENCE(3),
        INFANTRY(4),
        CAVALARY(5),
        MAGE(6),
        ARCHER(7),
        SIEGE(8),
        HERO(9),
        RELIGIOUS_HERO(10);

        private final int id;

        ProductivityType(int id) {
            this.id = id;
        }

        public static ProductivityType getById(int id) {
            for (ProductivityType t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }

    // Виды покупок за золото (поле _id таблицы purchase_type)
    public enum PurchaseType {
        NPC_TRADE(1),
        BUILD_QUEUE_FINISH(2),
        UNITS_ACCELERATE(3);

        private final int id;

        PurchaseType(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }
    }

    // Виды ограничений зданий (поле restriction_type таблицы building_restriction)
    public enum RestrictionType {
        BUILDING(1),
        SCIENCE(2),
        COUNT(3);

        private final int id;

        RestrictionType(int id) {
            this.id = id;
        }

        public static RestrictionType getById(int id) {
            for (RestrictionType t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return null;
        }
    }
}
