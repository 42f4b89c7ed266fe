/*
 * Sends an animated unit toward a chosen tile after a delay. Each constructor sets the first run
 * to the current server time plus firstCallTimeOut and copies the destination. execute builds the
 * shortest route from the unit's rounded tile and gives it to the unit. The constructors differ
 * only in also storing a related event and a recipe.
 */
package com.solvadex.feodals2.event;

import android.graphics.Point;

import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.data.AnimatedObjectPosition;
import com.solvadex.feodals2.data.Recipe;
import com.solvadex.feodals2.data.ServerTimer;

public class CharacterMoveToTileEvent extends GameEvent {
    public int changeableEventId;
    public GameEvent changeableEvent;
    public AnimatedObjectPosition unit;
    public int unitId;
    public Point dest;
    public Recipe recipe;

    public CharacterMoveToTileEvent(AnimatedObjectPosition unit, long firstCallTimeOut, Point destination) {
        this.unit = unit;
        this.unitId = -1;
        this.repeatCount = 0;
        this.repeatTimeout = 30;
        this.eventTime = ServerTimer.getCurrentServerTime() + firstCallTimeOut;
        // Copying the Point means later changes to the caller's Point do not move the target.
        this.dest = new Point(destination);
        this.changeableEvent = null;
    }

    public CharacterMoveToTileEvent(AnimatedObjectPosition unit, long firstCallTimeOut, Point destination, GameEvent ev) {
        this.unit = unit;
        this.unitId = -1;
        this.repeatCount = 0;
        this.repeatTimeout = 30;
        this.eventTime = ServerTimer.getCurrentServerTime() + firstCallTimeOut;
        this.dest = new Point(destination);
        this.changeableEvent = ev;
    }

    public CharacterMoveToTileEvent(AnimatedObjectPosition unit, long firstCallTimeOut, Point destination,
                                    GameEvent ev, Recipe recipe) {
        this.unit = unit;
        this.unitId = -1;
        this.repeatCount = 0;
        this.repeatTimeout = 30;
        this.eventTime = ServerTimer.getCurrentServerTime() + firstCallTimeOut;
        this.dest = new Point(destination);
        this.changeableEvent = ev;
        this.recipe = recipe;
    }

    public void execute() {
        // The position is rounded to the nearest tile, so a unit at (3.6, 2.4) routes from tile
        // (4, 2).
        unit.setPath(IsometricHelper.getShortestWay(new Point(Math.round(unit.position.x), Math.round(unit.position.y)),
                dest));
    }
}
