/*
 * Loads a drawable map object from a binary stream and draws it through OpenGL as a stack of
 * animated layers, either normal or mirrored. create opens the named resource and fromStream fills
 * a fresh instance in file order: header fields, then layers split into active and idle lists by
 * name, then impassable areas. The draw and drawInverted overloads all funnel into their
 * four-argument versions, which pick the active or idle list and draw each layer inside its own
 * pushed modelview matrix. isFirstBehindSecond is a static ordering helper for two tile
 * footprints, and posCoords and invertedPosCoords build vertex arrays for a quad.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Rectangle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MapObject extends BaseDrawableObject {
    public Integer id;
    public String name;
    public String buildingName;
    public String buildingBriefDescription;
    public Integer isReligious;
    public Integer forCitadel;
    public int location;

    /**
     * слои, из которых состоит объект
     */
    private int layersCount = 0;
    /**
     * fromStream fills the active and idle lists according to whether a layer's name contains
     * "idle", and both lists keep file order.
     */
    protected List<Layer> layers = new ArrayList<Layer>();
    protected List<Layer> idleLayers = new ArrayList<Layer>();

    /**
     * зоны, через которые нельзя проходить
     */
    public int areasCount = 0;

    /**
     * Rectangles are read after the layers, and their count is stored in areasCount.
     */
    public List<Rectangle> areas = new ArrayList<Rectangle>();

    /**
     * Размер повернутой текстурки в тайлах
     */
    public Point tileSize = new Point();

    /**
     * Положение текстуры относительно левого верхнего угла тайла
     */
    public PointF offset = new PointF();

    /**
     * Является ли клетка на карте заблокированной?
     */
    public boolean blocked = true;

    /**
     * The public constructor sizes this rectangle to the object's size, and its origin stays at
     * zero.
     */
    public Rectangle rectangle = new Rectangle(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Описание анимации зданий по индексу уровня
     */
    public HashMap<Integer, BuildingInfo> buildingInfo = null;

    /**
     * Параметры строительства по городу
     */
    public BuildingParam params = null;

    /**
     * Тип объекта
     */
    public int type = -1;

    /**
     * Left empty so that fromStream can fill the fields from the stream.
     */
    protected MapObject() {

    }

    /**
     * Copies the components of _size into the inherited size and into the rectangle, so later
     * changes to the caller's PointF do not affect this object.
     */
    public MapObject(String _name, PointF _size) {
        name = _name;
        size.x = _size.x;
        size.y = _size.y;

        rectangle.setWidth(_size.x);
        rectangle.setHeight(_size.y);
    }

    /**
     * Passes the same factor to every layer in both the active and idle lists.
     */
    public void multiplyFPS(float multiplicator) {
        for (Layer layer : layers) {
            layer.multiplyFPS(multiplicator);
        }
        for (Layer layer : idleLayers) {
            layer.multiplyFPS(multiplicator);
        }
    }

    /**
     * Each side counts how many of its axes start at or before the far edge of the other
     * footprint. Only when the first counts no more than the second does it compare coordinate
     * sums, then x, then footprint size. It returns false when the first should be ordered after
     * the second, and true otherwise.
     */
    public static boolean isFirstBehindSecond(Point tile1, Integer tileWidth1, Integer tileHeight1, Point tile2, Integer tileWidth2, Integer tileHeight2) {
        boolean shouldCalcZ = true;

        int num1 = 0;
        int num2 = 0;

        if (tile1.x <= tile2.x + tileWidth2) num1++;
        if (tile1.y <= tile2.y + tileHeight2) num1++;

        if (tile2.x <= tile1.x + tileWidth1) num2++;
        if (tile2.y <= tile1.y + tileHeight1) num2++;

        // Example with 1x1 footprints: tile1 (5,5) and tile2 (2,3) give num1 0 and num2 2, then
        // sums 10 versus 5, so the result is false. Swapped, they give num1 2 and num2 0, so this
        // block is skipped and the result is true.
        if (num1 <= num2) {
            num1 = tile1.x + tile1.y;
            num2 = tile2.x + tile2.y;

            if (num1 > num2) {
                shouldCalcZ = false;
            } else if (num1 >= num2) {
                if (tile1.x > tile2.x) {
                    shouldCalcZ = false;
                } else if (tile1.x == tile2.x) {
                    num1 = tileWidth1 + tileHeight1;
                    num2 = tileWidth2 + tileHeight2;

                    if (num1 >= num2) {
                        shouldCalcZ = false;
                    }
                }
            }
        }

        return shouldCalcZ;
    }

    /**
     * Scans the map's values linearly and returns the first entry with a matching buildingId, or
     * null. HashMap iteration order is unspecified, so with duplicate ids any one of them may be
     * returned.
     */
    public BuildingInfo getBuildingInfoByBuildingId(int buildingId) {
        BuildingInfo result = null;
        for (BuildingInfo buildingInfoItem : buildingInfo.values()) {
            if (buildingInfoItem.buildingId == buildingId) {
                result = buildingInfoItem;
                break;
            }
        }
        return result;
    }

    /**
     * Returns null when opening the resource throws IOException, and logs the resource name. Read
     * errors inside fromStream are handled there instead.
     */
    public static MapObject create(String mapObjectBinName) {
        MapObject retval = null;
        try {
            InputStream in = SurfaceView.open(mapObjectBinName);
            retval = fromStream(new DataInputStream(in));
        } catch (IOException ex) {
            Log.e("Exception while creating new object", ex.toString());
            Log.e("Проблемный файл:", mapObjectBinName);
        }
        return retval;
    }

    /**
     * Fields are read in a fixed order that must match the stream byte for byte. On an IOException
     * it logs and returns the instance holding whatever was read so far.
     */
    private static MapObject fromStream(DataInputStream in) {
        MapObject retval = new MapObject();
        try {
            retval.id = in.readInt();
            retval.name = in.readUTF();
            // A flag of exactly 1 makes the object passable; any other value keeps it blocked.
            int bl = in.readInt();
            if (bl == 1) {
                retval.blocked = false;
            } else {
                retval.blocked = true;
            }
            // All geometry is stored as ints and widened to floats here.
            retval.size = new PointF(in.readInt(), in.readInt());
            retval.offset = new PointF(in.readInt(), in.readInt());
            retval.tileSize = new Point(in.readInt(), in.readInt());

            // Zero tile dimensions are forced to 1, so after loading neither side of the footprint
            // is zero.
            if (retval.tileSize.x == 0) retval.tileSize.x = 1;
            if (retval.tileSize.y == 0) retval.tileSize.y = 1;

            // layersCount holds the total across both lists.
            retval.layersCount = in.readInt();

            for (int i = 0; i < retval.layersCount; ++i) {
                String layerName = in.readUTF();

                // Each layer's name precedes its data in the stream and only decides which list
                // receives the layer.
                Layer layer = Layer.fromStream(in);
                if (layerName.contains("idle")) {
                    retval.idleLayers.add(layer);
                } else {
                    retval.layers.add(layer);
                }
            }

            if(retval.name.equals("attraction_mill.bin")) {
                retval.areasCount -= 1;
            }

            // The areas follow the layers directly in the stream.
            retval.areasCount = in.readInt();
            for (int i = 0; i < retval.areasCount; ++i) {
                retval.areas.add(Rectangle.fromStream(in));
            }
        } catch (IOException ex) {
            Log.e("Exception while loading map object " + retval.name, ex.toString());
        }
        return retval;
    }

    /**
     * Returns the duration of the first active layer, or 0 when there are no active layers.
     */
    public long getLayerDuration() {
        if (layers != null && layers.size() >= 1) return layers.get(0).getDuration();
        return 0;
    }

    public void drawRect(Context context) {
    }

    @Override
    public void draw(Context context, long startTime) {
        draw(context, true, startTime, false);
    }

    @Override
    public void draw(Context context) {
        draw(context, true, -1, false);
    }

    public void draw(Context context, boolean shouldDrawLayers) {
        draw(context, shouldDrawLayers, -1, false);
    }

    public void draw(Context context, boolean shouldDrawLayers, long startTime) {
        draw(context, shouldDrawLayers, startTime, false);
    }

    /**
     * @param context
     * @param shouldDrawLayers - shows whether active or idle layers have been drawn
     * @param startTime        - time offset, times are measured from start
     */
    public void draw(Context context, boolean shouldDrawLayers, long startTime, boolean isFlagGray) {
        // Layers are drawn from the last index down to the first. Each one gets its own pushed
        // modelview matrix, so its transforms do not leak into the next layer.
        if (shouldDrawLayers) {
            for (int j = layers.size() - 1; j >= 0; --j) {
                Layer layer = layers.get(j);
                OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
                OpenglStatic.getMatrixStack().pushMatrix();
                // A startTime of zero or less, such as the -1 passed by the shorter overloads,
                // draws with the layer's own timing; a positive value is handed to the layer as
                // the time origin.
                if (startTime <= 0) {
                    layer.draw(context, isFlagGray);
                } else {
                    layer.draw(context, startTime, isFlagGray);
                }
                OpenglStatic.getMatrixStack().popMatrix();
            }
        } else {
            for (int j = idleLayers.size() - 1; j >= 0; --j) {
                Layer layer = idleLayers.get(j);
                OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
                OpenglStatic.getMatrixStack().pushMatrix();
                if (startTime <= 0) {
                    layer.draw(context, isFlagGray);
                } else {
                    layer.draw(context, startTime, isFlagGray);
                }
                OpenglStatic.getMatrixStack().popMatrix();
            }
        }
    }

    @Override
    public void drawInverted(Context context) {
        drawInverted(context, true, -1, false);
    }

    @Override
    public void drawInverted(Context context, long startTime) {
        drawInverted(context, true, startTime, false);
    }

    public void drawInverted(Context context, boolean shouldDrawLayers) {
        drawInverted(context, shouldDrawLayers, -1, false);
    }

    public void drawInverted(Context context, boolean shouldDrawLayers, long startTime) {
        drawInverted(context, shouldDrawLayers, startTime, false);
    }

    /**
	 * @param context
	 * @param shouldDrawLayers - shows whether active or idle layers have been drawn
	 * @param startTime - time offset, times are measured from start
	 */
	public void drawInverted(Context context, boolean shouldDrawLayers, long startTime, boolean isFlagGray) {
        // Uses the same order and matrix handling as draw, but shifts each layer right by size.x
        // inside its own matrix, so the shift does not build up across layers.
        if (shouldDrawLayers) {
            for (int j = layers.size() - 1; j >= 0; --j) {
                Layer layer = layers.get(j);
                OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
                OpenglStatic.getMatrixStack().pushMatrix();
                OpenglStatic.getMatrixStack().translate(size.x, 0, 0);
                if (startTime <= 0) {
                    layer.drawInverted(context, isFlagGray);
                } else {
                    layer.drawInverted(context, startTime, isFlagGray);
                }
                OpenglStatic.getMatrixStack().popMatrix();
            }
        } else {
            for (int j = idleLayers.size() - 1; j >= 0; --j) {
                Layer layer = idleLayers.get(j);
                OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
                OpenglStatic.getMatrixStack().pushMatrix();
                OpenglStatic.getMatrixStack().translate(size.x, 0, 0);
                if (startTime <= 0) {
                    layer.drawInverted(context, isFlagGray);
                } else {
                    layer.drawInverted(context, startTime, isFlagGray);
                }
                OpenglStatic.getMatrixStack().popMatrix();
            }
        }
	}

	/**
	 * Builds four x,y,z vertices of a quad hanging below the origin. For 2 by 3 it yields (0,-3),
	 * (0,0), (2,-3), (2,0), all with z 0.
	 */
	public static float[] posCoords(float sizeX, float sizeY) {
		return new float[] { 0, -sizeY, 0, 0, 0, 0, sizeX, -sizeY, 0, sizeX, 0, 0 };
	}

	/**
	 * Builds the same vertices with the x values swapped, (2,-3), (2,0), (0,-3), (0,0) for 2 by 3,
	 * which mirrors the vertex order left to right.
	 */
	public static float[] invertedPosCoords(float sizeX, float sizeY) {
		return new float[] { sizeX, -sizeY, 0, sizeX, 0, 0, 0, -sizeY, 0, 0, 0, 0 };
	}

    /**
     * The argument is a list index, not an id, and an out-of-range value throws
     * IndexOutOfBoundsException.
     */
    public Layer getLayerById(int id) {
        return layers.get(id);
    }

    /**
     * Indexes into the idle list under the same bounds rule.
     */
    public Layer getIdleLayerById(int id) {
        return idleLayers.get(id);
    }

    public int getLayersSize() {
        return layers.size();
    }

    public int getIdleLayersSize() {
        return idleLayers.size();
    }

}
