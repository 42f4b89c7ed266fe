/*
 * Caches map objects and animated objects by name in two static maps. Each object is created
 * through its type's create factory on first request, and that same instance is returned
 * afterwards. A null result is not cached, so creation is retried on the next call.
 */
package com.solvadex.feodals2.data;

import java.util.Collection;
import java.util.HashMap;

public class IDrawableObjectCollection {
    private static HashMap<String, MapObject> moCollection = new HashMap();
    private static HashMap<String, AnimatedObject> aoCollection = new HashMap();

    private static void getTypeByName(MapObject object)
    {
    }

    /**
     * Animated objects are kept only in their own cache, never in moCollection.
     */
    public static AnimatedObject getAnimatedObject(String animatedObjectName)
    {
        AnimatedObject ao;
        if (aoCollection.containsKey(animatedObjectName)) {
            ao = aoCollection.get(animatedObjectName);
        } else {
            ao = AnimatedObject.create(animatedObjectName);
            if (ao != null) {
                aoCollection.put(animatedObjectName, ao);
                getTypeByName(ao);
            }
        }
        return ao;
    }

    public static MapObject getMapObject(String mapObjectName)
    {
        MapObject mo;
        if (moCollection.containsKey(mapObjectName)) {
            mo = moCollection.get(mapObjectName);
        } else {
            mo = MapObject.create(mapObjectName);
            if (mo != null) {
                moCollection.put(mapObjectName, mo);
                getTypeByName(mo);
            }
        }
        return mo;
    }

    /**
     * Returns HashMap.values(), a live view that changes as objects are cached, and it holds map
     * objects only.
     */
    public static Collection<MapObject> getAllMapObjects() {
        return moCollection.values();
    }
}
