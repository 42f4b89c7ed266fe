/*
 * Moves and draws one animated character on the isometric tile map. It walks the character tile by
 * tile along a list of points, and runs a small random idle routine once that list is used up.
 * Each draw call first runs changePosition, which either steps the idle state machine kept in
 * currentActionType and animationCycle or hands off to moveChar. moveChar works out the position
 * from elapsed time and moves finished tiles into oldPath. getNextActionName picks a walk
 * direction or a teleport from the next tile, and setPath installs a new route and restarts the
 * timers.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.event.CharacterRandomPathEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.Rectangle;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class AnimatedObjectPosition extends ObjectPosition {
    /**
     * Poses used when the idle routine enters a rest, that is, currentActionType 6.
     */
    private CommonConstants.AnimationObjectAction[] characterRestActions = new CommonConstants.AnimationObjectAction[]{CommonConstants.AnimationObjectAction.IDLE_DOWNRIGHT, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT};
    /**
     * Candidates for the occasional special animation, currentActionType 18; changePosition keeps
     * only one that the object has an animation entry for.
     */
    private CommonConstants.AnimationObjectAction[] characterSpecialActions = new CommonConstants.AnimationObjectAction[]{CommonConstants.AnimationObjectAction.HAPPY_DOWNLEFT, CommonConstants.AnimationObjectAction.HAPPY_DOWNRIGHT, CommonConstants.AnimationObjectAction.SAD_DOWNLEFT, CommonConstants.AnimationObjectAction.SAD_DOWNRIGHT, CommonConstants.AnimationObjectAction.ATTENTION_DOWNLEFT, CommonConstants.AnimationObjectAction.ATTENTION_DOWNRIGHT};
    /**
     * Animation passed to the object's draw each frame; the four-argument constructor overwrites
     * this default with the given action.
     */
    public CommonConstants.AnimationObjectAction currentAction = CommonConstants.AnimationObjectAction.WALK_UPRIGHT;
    /**
     * Milliseconds a rest lasts before changePosition leaves state 6; setPath also sets it from
     * the route length, and a rest after a random walk reuses 90% of that value.
     */
    public long currentActionDuration;
    /**
     * When non-null, changePosition copies it into currentAction every frame and returns early, so
     * the character neither walks nor runs its idle routine.
     */
    public CommonConstants.AnimationObjectAction nextAction = null;
    public boolean cicled = false;
    /**
     * Remaining route: index 0 is the tile being left and index 1 the tile being entered; reached
     * tiles are removed from the front.
     */
    public List<Point> path = new ArrayList<>();
    /**
     * Tiles already passed, newest first, since each one is inserted at index 0.
     */
    public List<Point> oldPath = new ArrayList<>();
    public List<Point> newPath = new ArrayList<>();
    public List<Point> pathBetweenBuildings = new ArrayList<Point>();
    public long startActionTime = 0;
    public boolean mouseInvulnerable;
    /**
     * State code read by changePosition: 10 chooses the next activity, 6 is a rest, 18 a special
     * animation, 19 a random walk, and 1 falls back to 10 once the route is empty.
     */
    public int currentActionType = 10;
    public int actionDirection = 0;
    public long startRecoveryTime = -1;
    /**
     * Links a rest and a random walk: 1 means a rest from state 10 that a walk follows, 2 means a
     * walk from state 10 that a rest follows, and -1 means the pair is finished.
     */
    public int animationCycle = -1;
    public long lastSelectTime = -1;
    public long finishSelectAnimationTime = -1;
    /**
     * While true, changePosition returns at once; it is set when a random path is requested and
     * cleared by setPath.
     */
    public boolean waitingForPath = false;
    /**
     * Alpha used when drawing; setVisible sets it to 1 or 0, and a value of 0 makes isClickable
     * false.
     */
    public float opacity=1.0f;
    /**
     * Speed factor that scales walking displacement and is passed to the animation draw;
     * increaseSpeed and decreaseSpeed change it.
     */
    public float fpsM;
    /**
     * Time the current tile step began; both walking displacement and the teleport delay are
     * measured from it.
     */
    public long startNextTilePathTime;
    /**
     * While true, changePosition forces the idle pose and neither walks nor runs the idle routine.
     */
    public boolean onPause;

    public AnimatedObjectPosition() {
        transparencyWhileBuilding = 1.0f;
        visible = true;
        onPause = false;
    }

    /**
     * Sets the AnimatedObject's velocity to 2.5 tiles per second at fpsM 1; velocity is a field of
     * that object, so any other holder of the same object sees the change.
     */
    public AnimatedObjectPosition(BaseDrawableObject object, PointF tilesPosition, int depth, CommonConstants.AnimationObjectAction action) {
        super(object, tilesPosition, depth, true, false);
        ((AnimatedObject) object).velocity = 1.25f * 2.0f;
        currentAction = action;
        transparencyWhileBuilding = 1.0f;
        visible = true;
        onPause = false;
        fpsM = 1.0f;
    }

    /**
     * Returns the tile being stood on or left; path.get throws IndexOutOfBoundsException when the
     * path is empty, as it is after arrival.
     */
    public Point getCurrentTilePosition() {
        Point res = path.get(0);
        return res;
    }

    /**
     * Chooses the animation for the step from path[0] to path[1]. With one tile or fewer left, it
     * records any last tile in oldPath, empties the path and keeps the current action. Otherwise
     * it compares the next tile with the current position: more than one tile away on either axis
     * gives TELEPORT, one step along an axis gives the matching walk, and a diagonal or zero step
     * keeps the current action.
     */
    private CommonConstants.AnimationObjectAction getNextActionName() {
        if (path == null || path.size() <= 1) {
            if (path == null) {
                path = new ArrayList<>();
            } else {
                if (path.size() == 1) {
                    try {
                        oldPath.add(0, new Point(path.get(0)));
                    } catch (IndexOutOfBoundsException ignore) {
                        return currentAction;
                    }
                }
                path.clear();
            }
            return currentAction;
        }
        Point nextTile;
        try {
            nextTile = path.get(1);
        } catch (IndexOutOfBoundsException ignore) {
            return currentAction;
        }
        // Skips blocked tiles at index 1, but the size check stops before the last tile, so a
        // blocked destination is kept.
        while (path.size() > 2 && VisibleMap.instance().isTileBlocked(nextTile.x, nextTile.y)) {
            try {
                path.remove(1);
                nextTile = path.get(1);
            } catch (IndexOutOfBoundsException ignore) {
                return currentAction;
            }
        }
        // Example: at (5,5) with next tile (5,4), diffX 0 and diffY -1 give WALK_UPRIGHT; a next
        // tile of (7,5) gives diffX 2 and so a TELEPORT.
        float diffX = nextTile.x - position.x;
        float diffY = nextTile.y - position.y;
        if (Math.abs(diffX) > 1 || Math.abs(diffY) > 1) {
            return CommonConstants.AnimationObjectAction.TELEPORT;
        }
        if (currentActionType == 9) {
            if (diffX == 0 && diffY < 0) {
                return CommonConstants.AnimationObjectAction.WALK_UPRIGHT;
            } else if (diffX > 0 && diffY == 0) {
                return CommonConstants.AnimationObjectAction.WALK_DOWNRIGHT;
            } else if (diffX == 0 && diffY > 0) {
                return CommonConstants.AnimationObjectAction.WALK_DOWNLEFT;
            } else if (diffX < 0 && diffY == 0) {
                return CommonConstants.AnimationObjectAction.WALK_UPLEFT;
            }
        } else {
            if (diffX == 0 && diffY < 0) {
                return CommonConstants.AnimationObjectAction.WALK_UPRIGHT;
            } else if (diffX > 0 && diffY == 0) {
                return CommonConstants.AnimationObjectAction.WALK_DOWNRIGHT;
            } else if (diffX == 0 && diffY > 0) {
                return CommonConstants.AnimationObjectAction.WALK_DOWNLEFT;
            } else if (diffX < 0 && diffY == 0) {
                return CommonConstants.AnimationObjectAction.WALK_UPLEFT;
            }
        }
        return currentAction;
    }

    /**
     * Formats points as (x;y) joined with no separator, e.g. [(1,2),(3,4)] gives "(1;2)(3;4)"; an
     * empty list gives an empty string.
     */
    public String pathToString(List<Point> p) {
        String res = "";
        for (Point pnt : p) {
            res += "(" + String.valueOf(pnt.x) + ";" + String.valueOf(pnt.y) + ")";
        }
        return res;
    }

    /**
     * Installs a copy of the route and restarts tile timing from now. The duration is milliseconds
     * per tile times tile count: with velocity 2.5, (int)(2.5 / 2 * 1000) is 1250, so a five-tile
     * route gives 6250. Clearing waitingForPath lets changePosition run again. Returns the route
     * length.
     */
    public int setPath(List<Point> p) {
        path.clear();
        path = new ArrayList<>(p);
        startTime = System.currentTimeMillis();
        startNextTilePathTime = startTime;
        int size = p.size();
        currentActionDuration = ((int) (((AnimatedObject) object).velocity / 2.0f * 1000)) * size;
        // Must come after the new path is in place, since the first step's direction is read from
        // path[1].
        currentAction = getNextActionName();
        waitingForPath = false;
        return p.size();
    }

    public void setVisible(boolean val) {
        visible = val;
        if (visible) {
            opacity = 1.0f;
        } else {
            opacity = 0.0f;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * True for the idle routine's states and for 0; any other code, such as 1 or 9, counts as
     * busy.
     */
    public boolean isCharacterFree() {
        return currentActionType == 10 || currentActionType == 6 || currentActionType == 18 || currentActionType == 19 || currentActionType == 0;
    }

    /**
     * Scales fpsM, e.g. increaseSpeed(2) doubles walking speed and decreaseSpeed(2) undoes it.
     */
    public void increaseSpeed(float f) {
        fpsM *= f;
    }

    public void decreaseSpeed(float f) {
        fpsM /= f;
    }

    /**
     * Runs once per draw, synchronized on this object, with its checks in order. A pending path
     * request freezes everything, pause forces the idle pose and a set nextAction overrides the
     * animation. Only after those does an empty route drive the idle routine, while a route of two
     * or more tiles is walked by moveChar.
     */
    private synchronized void changePosition() {
        if (waitingForPath) {
            return;
        }
        if (onPause) {
            currentAction = CommonConstants.AnimationObjectAction.IDLE_DOWNRIGHT;
            return;
        }
        if (nextAction != null) {
            currentAction = nextAction;
            return;
        }
        if (path == null || path.size() <= 1) {
            if (currentActionType == 1) {
                currentActionType = 10;
            } else if (currentActionType == 10) {
                // About 5% goes to a special animation, 45% to a rest followed by a walk, and 50%
                // to a walk followed by a rest.
                double rnd = Math.random();
                if (rnd <= 0.05) { //special actions
                    int r = (int) (Math.random() * characterSpecialActions.length);
                    // Draws the index again until the object has an animation for the chosen
                    // action, since state 18 later reads that animation's duration.
                    while (!((AnimatedObject) object).actions.containsKey(characterSpecialActions[r].actionImageName())) {
                        r = (int) (Math.random() * characterSpecialActions.length);
                    }
                    currentActionType = 18;
                    currentAction = characterSpecialActions[r];
                    startActionTime = System.currentTimeMillis();
                    startTime = startActionTime;
                } else if (rnd > 0.05 && rnd <= 0.5) {
                    // Cycle 1 marks that a random walk follows this rest.
                    animationCycle = 1;
                    currentActionDuration = (int) (3
                            + Math.random() * 37 * 1000);
                    currentAction = characterRestActions[(int) (Math.random() * (characterRestActions.length - 1))];
                    currentActionType = 6;
                    startActionTime = System.currentTimeMillis();
                    startTime = startActionTime;
                } else {
                    // Cycle 2 marks that a rest follows this walk; waitingForPath holds the
                    // character still until setPath delivers a route.
                    animationCycle = 2;
                    currentActionType = 19;
                    waitingForPath = true;
                    CharacterRandomPathEvent ev = new CharacterRandomPathEvent(this, 0);
                    EventQueue.instance().addEvent(ev);
                }
            } else if (currentActionType == 19) {
                // Reached once the random walk's route is used up. After a walk from state 10, a
                // rest follows that lasts 90% of the duration setPath worked out for the route,
                // and cycle -1 makes that rest end in state 10.
                if (animationCycle == 2) {
                    animationCycle = -1;
                    currentActionDuration = (int) (currentActionDuration * 0.9f);
                    currentAction = characterRestActions[(int) (Math.random() * (characterRestActions.length - 1))];
                    currentActionType = 6;
                    startActionTime = System.currentTimeMillis();
                    startTime = startActionTime;
                } else {
                    currentActionType = 10;
                    animationCycle = -1;
                }
            } else if (currentActionType == 6) {
                // A rest that began in state 10 leads into a random walk with cycle -1, so that
                // walk ends straight in state 10 without another rest.
                if (System.currentTimeMillis() - startActionTime > currentActionDuration) {
                    if (animationCycle == 1) {
                        animationCycle = -1;
                        currentActionType = 19;
                        waitingForPath = true;
                        CharacterRandomPathEvent ev = new CharacterRandomPathEvent(this, 0);
                        EventQueue.instance().addEvent(ev);
                    } else {
                        currentActionType = 10;
                        animationCycle = -1;
                    }
                }
            } else if (currentActionType == 18 && System.currentTimeMillis() - startActionTime
                    > ((AnimatedObject) object).actions.get(currentAction.actionImageName()).getDuration()) {
                // The special animation ends once it has played longer than the duration its
                // animation reports.
                currentActionType = 10;
            }
            return;
        } else {
            moveChar();
        }
    }

    /**
     * Advances along the route by wall-clock time rather than by frame count. A teleport waits 200
     * ms and then jumps to the next tile, while a walk moves between path[0] and path[1] in
     * proportion to elapsed time. Index errors from a shorter route are caught and that step is
     * skipped.
     */
    private void moveChar() {
        if (currentAction == CommonConstants.AnimationObjectAction.TELEPORT) {
            if (System.currentTimeMillis() - startNextTilePathTime > 200) {
                try {
                    oldPath.add(0, new Point(path.get(0)));
                    path.remove(0);
                    position = new PointF(path.get(0));
                    // Pixel position is the tile converted by IsometricHelper, minus the object's
                    // x offset and plus its y offset; each snap below repeats this.
                    IsometricHelper.tileFToPixelF(position, pixelsPosition);
                    pixelsPosition.x -= ((AnimatedObject) object).offset.x;
                    pixelsPosition.y += ((AnimatedObject) object).offset.y;
                    startTime = System.currentTimeMillis();
                    startNextTilePathTime = startTime;
                    currentAction = getNextActionName();
                } catch (IndexOutOfBoundsException ignore) {
                }
            }
        } else {
            try {
                // Example: velocity 2.5, fpsM 1, a step of +1 in x and 200 ms elapsed give dx 0.5;
                // dx reaches 0.99 after about 396 ms, and the tile counts as reached.
                long timeElapsed = (System.currentTimeMillis() - startNextTilePathTime);
                float dx = (((AnimatedObject) object).velocity * ((float) (path.get(1).x - path.get(0).x)) * fpsM * timeElapsed / 1000.0f);
                float dy = (((AnimatedObject) object).velocity * ((float) (path.get(1).y - path.get(0).y)) * fpsM * timeElapsed / 1000.0f);
                PointF curTilePos = new PointF(path.get(0));
                curTilePos.x += dx;
                curTilePos.y += dy;
                position.x = curTilePos.x;
                position.y = curTilePos.y;
                IsometricHelper.tileFToPixelF(curTilePos, pixelsPosition);
                pixelsPosition.x -= ((AnimatedObject) object).offset.x;
                pixelsPosition.y += ((AnimatedObject) object).offset.y;
                // On reaching the next tile, position is snapped to whole tile coordinates before
                // getNextActionName, so its differences are whole steps.
                if (Math.abs(dx) >= 0.99 || Math.abs(dy) >= 0.99) {
                    oldPath.add(0, new Point(path.get(0)));
                    path.remove(0);
                    position = new PointF(path.get(0));
                    IsometricHelper.tileFToPixelF(position, pixelsPosition);
                    pixelsPosition.x -= ((AnimatedObject) object).offset.x;
                    pixelsPosition.y += ((AnimatedObject) object).offset.y;
                    startNextTilePathTime = System.currentTimeMillis();
                    currentAction = getNextActionName();
                }
            } catch (IndexOutOfBoundsException ignore) {
            }
        }
        // On the last tile the route end is recorded in oldPath and the path cleared, so the next
        // changePosition enters the idle routine.
        if (path.size() == 1) {
            try {
                oldPath.add(0, new Point(path.get(0)));
                position = new PointF(path.get(0));
                IsometricHelper.tileFToPixelF(position, pixelsPosition);
                pixelsPosition.x -= ((AnimatedObject) object).offset.x;
                pixelsPosition.y += ((AnimatedObject) object).offset.y;
                path.clear();
            } catch (IndexOutOfBoundsException ignore) {
            }
        }
    }

    public boolean isClickable() {
        return opacity != 0.0f && visible;
    }

    /**
     * Sets the state code and restarts its timers; animationCycle, path and the other fields are
     * left as they are.
     */
    public void setAction(int action) {
        currentActionType = action;
        startActionTime = System.currentTimeMillis();
        startTime = startActionTime;
    }

    public void clearPaths() {
        path.clear();
        newPath.clear();
        pathBetweenBuildings.clear();
        oldPath.clear();
    }

    /**
     * True when counter is at least the rounded inverse of probability, e.g. 0.25 needs a counter
     * of 4; a probability of 0 or less always gives false.
     */
    private static boolean isCounterBigEnough(float probability, long counter) {
        boolean result = false;
        if (probability > 0) {
            long minValidCounterValue = Math.round(1 / probability);
            if (counter >= minValidCounterValue) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Advances movement and state first, so each frame shows the updated position and action. The
     * character is drawn at its pixel position with opacity as alpha. Its bounding box is then
     * worked out to place the icons and arrows registered for it in GameState.
     */
    @Override
    public void draw(Context context) {
        if (!visible) {
            return;
        }
        int type = ((AnimatedObject) object).type;
        changePosition();
        OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
        OpenglStatic.getMatrixStack().pushMatrix();
        OpenglStatic.getMatrixStack().translate(pixelsPosition.x, pixelsPosition.y, 0);

        OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, opacity);
        type = ((AnimatedObject) object).type;
        ((AnimatedObject) object).draw(context, currentAction, startTime, fpsM);

        OpenglStatic.getMatrixStack().popMatrix();

        OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, opacity);
        PointF objImageSize;
        PointF objImageOffset;
        // An exact class match, so a subclass of Image takes the AnimatedObject branch.
        if (object.getClass().equals(Image.class)) {
            objImageSize = object.size;
            objImageOffset = new PointF(((Image) object).picture.alphaOffset);
        } else {
            AnimatedObject obj = (AnimatedObject) object;
            // Without areas, the whole object size is the box, with zero offset.
            if (obj.areas == null || obj.areas.size() < 1) {
                objImageOffset = new PointF();
                objImageSize = new PointF(object.size.x, object.size.y);
            } else {
                // Starts the box from the first rectangle and widens it over all of them, checking
                // both edges of each axis. For example, areas (0,0)-(10,20) and (5,5)-(30,15) give
                // offset (0,0) and size (30,20).
                float minX = Math.min(obj.areas.get(0).left, obj.areas.get(0).right);
                float minY = Math.min(obj.areas.get(0).top, obj.areas.get(0).bottom);
                float maxX = Math.max(obj.areas.get(0).left, obj.areas.get(0).right);
                float maxY = Math.max(obj.areas.get(0).top, obj.areas.get(0).bottom);
                for (Rectangle rect : obj.areas) {
                    minX = Math.min(minX, rect.left);
                    minX = Math.min(minX, rect.right);
                    minY = Math.min(minY, rect.top);
                    minY = Math.min(minY, rect.bottom);
                    maxX = Math.max(maxX, rect.left);
                    maxX = Math.max(maxX, rect.right);
                    maxY = Math.max(maxY, rect.top);
                    maxY = Math.max(maxY, rect.bottom);
                }
                objImageSize = new PointF(maxX - minX, maxY - minY);
                objImageOffset = new PointF(minX, minY);
            }
        }

        if (GameState.objectIcons.containsKey(this)) {
            ArrayList<String> icons = GameState.objectIcons.get(this);
            for (int i = 0; i < icons.size(); i++) {
                MapObject icon = IDrawableObjectCollection.getMapObject(icons.get(i));
                // Centres each icon horizontally over the box.
                float posX = pixelsPosition.x + objImageOffset.x - icon.size.x / 2 + objImageSize.x / 2
                        + 0;
                float posY = pixelsPosition.y - objImageOffset.y + icon.size.y
                        - 0;
                OpenglStatic.getMatrixStack().pushMatrix();
                OpenglStatic.getMatrixStack().translate(posX, posY, 0);
                icon.draw(context);
                OpenglStatic.getMatrixStack().popMatrix();
            }
        }

        if (GameState.objectArrows.containsKey(this)) {
            MapObject arrow;
            float posX;
            float posY;
            // Codes 1 and 2 put a horizontal arrow before the box's left edge or past its right
            // edge, at the box's vertical middle. Codes 3 and 4 centre a vertical arrow on the
            // box, and any other code draws the same as 3.
            switch (GameState.objectArrows.get(this)) {
                case 1:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_right.bin");
                    posX = pixelsPosition.x + objImageOffset.x - arrow.size.x - 0;
                    posY = pixelsPosition.y - objImageOffset.y - objImageSize.y / 2 + arrow.size.y / 2;
                    break;
                case 2:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_left.bin");
                    posX = pixelsPosition.x + objImageOffset.x + objImageSize.x + 0;
                    posY = pixelsPosition.y - objImageOffset.y - objImageSize.y / 2 + arrow.size.y / 2;
                    break;
                case 3:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                    posX = pixelsPosition.x + objImageOffset.x - arrow.size.x / 2 + objImageSize.x / 2 + 0;
                    posY = pixelsPosition.y - objImageOffset.y + arrow.size.y - 0;
                    break;
                case 4:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_up.bin");
                    posX = pixelsPosition.x + objImageOffset.x - arrow.size.x / 2 + objImageSize.x / 2 + 0;
                    posY = (pixelsPosition.y - objImageOffset.y - objImageSize.y
                            - 0);
                    break;
                default:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                    posX = pixelsPosition.x + objImageOffset.x - arrow.size.x / 2 + objImageSize.x / 2
                            + 0;
                    posY = pixelsPosition.y - objImageOffset.y + arrow.size.y
                            - 0;
                    break;
            }
            OpenglStatic.getMatrixStack().pushMatrix();
            OpenglStatic.getMatrixStack().translate(posX, posY, 0);
            arrow.draw(context);
            OpenglStatic.getMatrixStack().popMatrix();
        }
    }

}
