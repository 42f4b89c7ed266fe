/*
 * Makes a unit wander: after a delay, execute picks a random free tile near the unit and sets a
 * shortest path to it.
 */
package com.solvadex.feodals2.event;

import android.graphics.Point;

import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.AnimatedObject;
import com.solvadex.feodals2.data.AnimatedObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;

public class CharacterRandomPathEvent extends GameEvent {
    public AnimatedObjectPosition unit;
    public int unitId;
    public int adventureId;

    public CharacterRandomPathEvent(AnimatedObjectPosition unit, long firstCallTimeOut) {
        this.unit = unit;
        this.unitId = -1;
        this.repeatCount = 0;
        this.repeatTimeout = 30;
        this.eventTime = ServerTimer.getCurrentServerTime() + firstCallTimeOut;

    }

    public void execute() {
        int dX, dY;
        // Sets the starting search radius in tiles: for animation cycle 1 it is the action
        // duration times half the velocity truncated, so 10 and 5 give 10*2 = 20; otherwise it is
        // 40.
        long i = unit.animationCycle == 1 ? unit.currentActionDuration * (int)(((AnimatedObject) unit.object).velocity / 2f) : 40L;
        // The radius grows by one per failed try. With i at 40 on a 100 by 80 map, limit is 220,
        // so at most 181 tiles are tried before giving up.
        long limit = i + VisibleMap.mapTileSize.x + VisibleMap.mapTileSize.y;
        // pick random free tiles around the unit until one fits
        do {
            dX = Math.round(unit.position.x) + (int) ((Math.random() - 0.5) * i * 2);
            dY = Math.round(unit.position.y) + (int) ((Math.random() - 0.5) * i * 2);
            // The bounds are checked before the tiles lookup so a negative or too large index is
            // never read. The distance test rejects the tile the unit already stands on.
            if (dX >= 0 && dY >= 0 && (Math.abs(unit.position.x - dX) + Math.abs(unit.position.y - dY) >= 0.02)
                    && dX < VisibleMap.mapTileSize.x && dY < VisibleMap.mapTileSize.y && !VisibleMap.tiles[dX][dY].blocked)
                break;
            // widen the search radius; give up once it spans the whole map
            if (++i > limit)
                return;
        } while (true);
        unit.setPath(IsometricHelper.getShortestWay(new Point(Math.round(unit.position.x), Math.round(unit.position.y)),
                new Point(dX, dY)));
    }
}
