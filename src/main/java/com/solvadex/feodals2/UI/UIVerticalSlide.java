/*
 * A vertically scrolling container that stacks child blocks from top to bottom with a fixed gap,
 * clips them to a scissor region found from its absolute position, and passes touch and scroll
 * input to them after shifting by a scroll offset. Blocks are held in the ordered blocks list, in
 * the inherited controls list at matching indexes for most insertions, and in zBlocks grouped by z
 * value. Additions and deletions can be queued and applied later by addBlocks and delBlocks.
 * Dragging moves offset.y between limits set by offsetTop and offsetDown; onStopScroll turns the
 * drag into a velocity that inertialScroll decays and magnet may snap.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.IVerticalSlideDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Vector;

public class UIVerticalSlide extends Control {
    /**
     * Chooses the snap rule in magnet: 1 aligns the smallest-y drawn block to the top, 2 centres
     * the middle drawn block, 3 uses the largest-y drawn block; 0 or any other value moves
     * nothing, though magnet still ends inertia once it is slow.
     */
    public int magnetType = 0;

    private boolean needUpdateSize = false;
    /**
     * Upper bound used by updateSize; it starts at (0,0), so without setMaxSize updateSize yields
     * a width of 0 and a height equal to interval.
     */
    private PointF maxSize = new PointF();
    public boolean scroll = true;
    /**
     * Translation applied between this control's space and block space; scrolling changes only y,
     * while touch mapping subtracts both x and y.
     */
    public PointF offset;
    /**
     * Start time in milliseconds of the span used for drag velocity in onStopScroll and for step
     * length in inertialScroll.
     */
    private long lastScrollTime;
    /**
     * Scroll velocity in units per millisecond, signed like the drag that produced it; zero means
     * no inertial motion.
     */
    private double inertion;
    public Vector<Control> blocks;
    public HashMap<Integer, Vector<Control>> zBlocks;
    /**
     * Read only by magnet, which sorts it in place by y and picks its snap target from it; when
     * null or empty, magnet moves nothing.
     */
    private ArrayList<Control> drawedBlocks;
    /**
     * Vertical gap between consecutive blocks, also used as padding in updateSize and in the
     * overflow check.
     */
    private int interval;
    /**
     * Highest value offset.y may take; also added to the content height when deciding whether the
     * content overflows the view.
     */
    private float offsetTop;
    /**
     * Extra space kept below the last block at the bottom scroll limit.
     */
    private float offsetDown;
    /**
     * Sum of the deltas actually applied during the current drag; being an int, the compound
     * addition truncates the running total after each step.
     */
    private int globalSumOffset;
    /**
     * Absolute left edge and bottom-up bottom edge of the clip region, refreshed by updateScissor.
     */
    private float scissorCx;
    private float scissorCy;
    /**
     * Pending work: blocksToAdd is drained by addBlocks, while blocksToDelete and
     * allBlocksToDelete are applied by delBlocks.
     */
    public Vector<Control> blocksToAdd = null;
    public Vector<String> blocksToDelete = null;
    private boolean allBlocksToDelete = false;
    /**
     * Starts with empty block structures and computes the scissor from the position, size and
     * parent chain that the super constructor stores.
     */
    public UIVerticalSlide(PointF position, PointF size, String imageName, Control baseControl, boolean visible, int interval, String sID) {
        super(position, size, imageName, baseControl, visible, visible, sID);
        if (offset == null)
            offset = new PointF();
        blocks = new Vector<Control>();
        zBlocks = new HashMap<Integer, Vector<Control>>();
        this.interval = interval;
        this.offsetTop = 0;
        this.offsetDown = 0;
        updateScissor();
        globalSumOffset = 0;
        blocksToAdd = new Vector<Control>();
        blocksToDelete = new Vector<String>();
        allBlocksToDelete = false;
        iDraw = new IVerticalSlideDraw(this);
    }
    /**
     * Keeps the given PointF object itself, so later changes to it affect the next updateSize.
     */
    public void setMaxSize(PointF maxSize) {
        this.maxSize = maxSize;
    }
    /**
     * Nulls blocks and zBlocks so isAllreadyInit reports false and the next addBlock,
     * addFirstNewBlock or AddOrderZ recreates them; also clears controls, re-enables input and
     * scrolling, and resets both offsets and the edge limits.
     */
    public void initSlider() {
        blocks = null;
        zBlocks = null;

        controls.clear();
        enabled = true;
        scroll = true;

        initOffset();
    }

    public void initOffset() {
        offset.x = 0;
        offset.y = 0;
        offsetTop = 0;
        offsetDown = 0;
    }
    /**
     * Adds the position of every ancestor to its own to get absolute coordinates, then turns the
     * top edge into a distance from the screen bottom; for example, position.y 100, one parent at
     * 50, size.y 200 and physHeight 1080 give 1080 - 150 - 200 = 730.
     */
    public void updateScissor() {
        scissorCx = position.x;
        scissorCy = position.y;
        Control temp = baseControl;
        while(temp != null) {
            scissorCx += temp.position.x;
            scissorCy += temp.position.y;
            temp = temp.baseControl;
        }
        scissorCy = ScreenHelper.physHeight - scissorCy - size.y;
    }
    /**
     * Requires blocks to be non-null. Heights and widths of all blocks are summed, and newInterval
     * grows to (n+1) gaps for n blocks, with one more gap added after clamping; two blocks 100
     * high with interval 10 and maxSize.y 1000 give min(1000, 230) + 10 = 240. The scissor is
     * computed again afterwards because it depends on size.y.
     */
    public void updateSize() {
        updateScissor();
        Log.e("OldSize", size.x+" "+size.y);
        PointF newSize = new PointF(0,0);
        int newInterval = interval;
        for(Control blk: blocks) {
            newSize.x += blk.size.x;
            newSize.y += blk.size.y;

            newInterval += interval;
        }
        size.x = Math.min(maxSize.x, newSize.x);
        size.y = Math.min(maxSize.y, newSize.y + newInterval) + interval;
        updateScissor();
        Log.e("MaxSize", maxSize.x+" "+maxSize.y);
        Log.e("NewSize", size.x+" "+size.y);
    }

    /**
     * True whenever blocks exists, even when it holds no blocks.
     */
    public boolean isAllreadyInit() {
        boolean result = false;
        if (blocks != null) {
            result = true;
        }
        return result;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Centres the block with the given sid by setting offset.y to -y + (view height - block
     * height) / 2; with a repeated sid the last match wins. cntPrev counts blocks before the first
     * match and cntNext counts the match and those after it. If the match is first, the first
     * block is aligned to the top. If it is last, or nothing matched, the view jumps to the end
     * using the first block's height and a margin of 10. For blocks at 0, 110, 220, each 100 high,
     * view 300, matching the middle gives -110 + 100 = -10. The result is not clamped.
     */
    public void setCurrentObject(String sid) {
        if (blocks != null && blocks.size() > 0) {
            int cntPrev = 0;
            int cntNext = 0;
            for(Control blk: blocks) {
                if (blk.sId.equals(sid)) {
                    offset.y = -blk.position.y + (size.y - blk.size.y) / 2;
                    cntNext++;
                } else if (cntNext > 0) {
                    cntNext++;
                } else {
                    cntPrev++;
                }
            }
            if (cntPrev == 0) {
                offset.y = -blocks.get(0).position.y;
            } else if (cntNext <= 1 && cntPrev > 0) {
                offset.y = -blocks.get(blocks.size()-1).position.y + size.y - blocks.get(0).size.y - 10;
            }
        }
    }

    public void addNewBlock(Control control) {
        addBlock(control);
    }

    public void addFirstNewBlock(Control control) {
        addFirstNewBlock(control, true);
    }

    /**
     * Inserts at index 0 of blocks and controls and pushes every existing block down by the new
     * height plus interval. When silent, the view is scrolled up by the same amount (subject to
     * scrollObject's limits) so the old content stays in place; a 50-high block with interval 10
     * shifts blocks by +60 and the offset by -60. The block is registered in zBlocks in both
     * cases.
     */
    public void addFirstNewBlock(Control control, boolean silent) {
        if (blocks == null) {
            blocks = new Vector<Control>();
        }
        if (blocks != null) {
            control.position.x = 0;
            if (blocks.size() > 0) {
                control.position.y = 0;
                for (Control block : blocks) {
                    block.position.y += interval + control.size.y;
                }
                blocks.add(0, control);
                controls.add(0, control);

                if (silent) {
                    scrollObject(-control.size.y - interval);
                }
            } else {
                control.position.y = 0;
                blocks.add(control);
                controls.add(control);
            }
        }
        AddOrderZ(control);
    }

    /**
     * Restacks every block from y = 0 and copies each y into controls at the same index, so
     * controls must hold at least as many entries as blocks, in the same order.
     */
    public void recountBlocksPositions() {
        if (blocks != null) {
            for (int i=0; i<blocks.size(); i++) {
                Control blk = blocks.get(i);
                Control cntrl = controls.get(i);
                blk.position.x = 0;
                if (i == 0) {
                    blk.position.y = 0;
                } else {
                    blk.position.y = blocks.get(i - 1).position.y +
                            blocks.get(i - 1).size.y + interval;
                }
                cntrl.position.x = 0;
                cntrl.position.y = blk.position.y;
            }
        }
    }

    /**
     * Moves the block with sId by the given amount, which hides the offset field, and restacks
     * only the blocks after it; earlier blocks keep their place. Every entry in controls at the
     * same index receives its block's y. If sId is not found, the only change is that copy.
     */
    public void addToBlockPosition(String sId, float offset) {
        if (blocks != null) {
            int i = 0;
            boolean flag = false;
            for (Control blk : blocks) {
                Control cntrl = controls.get(i);
                if (blk.sId.equals(sId)) {
                    flag = true;
                    blk.position.y += offset;
                } else if (flag) {
                    blk.position.y = blocks.get(i - 1).position.y +
                            blocks.get(i - 1).size.y + interval;
                }
                cntrl.position.y = blk.position.y;
                i++;
            }
        }
    }

    /**
     * nextControl must be in blocks. The new block takes its y, and it and all later blocks move
     * down by the new height plus interval; the view is then scrolled by the same amount in the
     * other direction.
     */
    public void addNewBlockBeforeNextBlock(Control controlToAdd, Control nextControl) {
        if (blocks != null && blocks.size() > 0) {
            controlToAdd.position.x = 0;
            controlToAdd.position.y = nextControl.position.y;

            int index = blocks.indexOf(nextControl);
            for (int i = index; i < blocks.size(); i++) {
                blocks.get(i).position.y += interval + controlToAdd.size.y;
            }

            blocks.add(index, controlToAdd);
            controls.add(index, controlToAdd);

            scrollObject(-controlToAdd.size.y - interval);
        }
    }

    /**
     * Places the new block just below afterControl and pushes the following blocks down, with no
     * scroll compensation; if afterControl is not in blocks, index becomes 0 and all blocks are
     * shifted.
     */
    public void addNewBlockAfterBlock(Control controlToAdd, Control afterControl) {
        if (blocks != null) {
            int index = blocks.indexOf(afterControl)+1;

            controlToAdd.position.y = afterControl.position.y + afterControl.size.y + interval;

            for (int i = index; i < blocks.size(); i++) {
                blocks.get(i).position.y += interval + controlToAdd.size.y;
            }
            blocks.add(index, controlToAdd);
            controls.add(index, controlToAdd);

            AddOrderZ(controlToAdd);
        }
    }

    /**
     * Appends queued blocks in queue order, then empties the queue.
     */
    public synchronized void addBlocks() {
        if (blocksToAdd.size() > 0) {
            for (Control control : blocksToAdd) {
                addBlock(control);
            }
            blocksToAdd.clear();
        }
    }

    /**
     * The sid must exist in blocks. The given block takes that index in blocks and the old block's
     * z through setBlockZ; controls and positions are left as they were.
     */
    public void switchBlock(String sid, Control block) {
        Control delBlock = getBlockBySID(sid);
        int ind = blocks.indexOf(delBlock);
        blocks.set(ind, block);
        setBlockZ(block, delBlock.z);
    }

    /**
     * Appends an empty window of the given height, so the gap between its neighbours becomes
     * spacer plus two intervals; with spacer 20 and interval 10 the gap is 40.
     */
    public void addSpacer(float spacer) {
        UIWindow uiWindow = new UIWindow(new PointF(0, 0),
                new PointF(0, spacer));
        addBlock(uiWindow);
    }

    /**
     * Stacks the block one interval below the last block, or at 0 when it is first; adding the
     * first block also resets offset.y to offsetTop.
     */
    private synchronized void addBlock(Control control) {
        if (blocks == null) {
            blocks = new Vector<Control>();
        }
        if (blocks != null) {
            control.position.x = 0;
            if (blocks.size() > 0) {
                control.position.y = blocks.get(blocks.size()-1).position.y +
                        blocks.get(blocks.size()-1).size.y + interval;
            } else {
                control.position.y = 0;
            }
            blocks.add(control);
            controls.add(control);

            if (blocks.size() == 1) {
                offset.y = offsetTop;
            }
        }
        AddOrderZ(control);
    }

    /**
     * Groups the control under its z value, creating the map and the group on demand.
     */
    private synchronized void AddOrderZ(Control control) {
        if (zBlocks == null) {
            zBlocks = new HashMap<Integer, Vector<Control>>();
        }
        if (zBlocks.get(control.z) == null) {
            zBlocks.put(control.z, new Vector<Control>());
        }
        zBlocks.get(control.z).add(control);
    }

    /**
     * Acts only if the control's current z group exists; it is removed, given the new z and
     * re-added, which moves it to the end of its group even when z is unchanged.
     */
    public synchronized void setBlockZ(Control control, int z) {
        if (control != null && zBlocks.get(control.z) != null) {
            zBlocks.get(control.z).remove(control);
            control.z = z;
            AddOrderZ(control);
        }
    }

    /**
     * Linear search returning the first block with that name, or null when none matches or blocks
     * is null.
     */
    public Control getBlockByName(String name) {
        if (blocks != null) {
            for(Control blk: blocks) {
                if (blk.name.equals(name)) {
                    return blk;
                }
            }
        }
        return null;
    }

    public Control getBlockBySID(String sid) {
        if (blocks != null) {
            for(Control blk: blocks) {
                if (blk.sId.equals(sid)) {
                    return blk;
                }
            }
        }
        return null;
    }
    /**
     * Only queues the sid; removal happens in delBlocks.
     */
    public void deleteBlock(String sid) {
        if (blocksToDelete == null) {
            blocksToDelete = new Vector<String>();
        }
        blocksToDelete.add(sid);
    }
    public void deleteAllBlocks() {
        allBlocksToDelete = true;
    }

    /**
     * Replaces both structures at once; controls and the pending queues are not touched.
     */
    public synchronized void clearAllBlocks() {
        blocks = new Vector<Control>();
        zBlocks = new HashMap<Integer, Vector<Control>>();
    }

    /**
     * A pending delete-all wins, and the sid queue is left as it was in that branch. Otherwise
     * each queued sid is removed, and if the remaining content (each height plus one interval,
     * plus offsetTop and offsetDown when non-zero) now fits in the view, offset.y returns to 0 so
     * no empty space stays scrolled into view. For example, two 100-high blocks with interval 10
     * in a 300 view give 220, so the offset resets.
     */
    public synchronized void delBlocks() {
        if (allBlocksToDelete) {
            allBlocksToDelete = false;
            blocks = new Vector<Control>();
            zBlocks = new HashMap<Integer, Vector<Control>>();
        } else {
            for (String blk : blocksToDelete) {
                delBlock(blk);
            }
            if (blocksToDelete.size() > 0 && blocks != null) {
                float visibleSize = 0;
                for (Control blk : blocks) {
                    visibleSize += blk.size.y + interval;
                }
                if (visibleSize > 0) {
                    visibleSize += offsetTop + offsetDown;
                }
                if (visibleSize < size.y) {
                    offset.y = 0;
                }
            }
            blocksToDelete.clear();
        }
    }
    /**
     * Removes the block from all three structures, then restacks the rest from y = 0; controls
     * positions are not updated here.
     */
    private synchronized void delBlock(String name) {
        if (blocks != null) {
            Control delBlock = getBlockBySID(name);
            if (delBlock != null) {
                blocks.remove(delBlock);
                controls.remove(delBlock);
                synchronized (zBlocks) {
                    if (zBlocks.get(delBlock.z) != null)
                        zBlocks.get(delBlock.z).remove(delBlock);
                }

                for (int i = 0; i <= blocks.size() - 1; i++) {
                    Control blk = blocks.get(i);
                    blk.position.x = 0;
                    if (i == 0) {
                        blk.position.y = 0;
                    } else {
                        blk.position.y = blocks.get(i - 1).position.y +
                                blocks.get(i - 1).size.y + interval;
                    }
                }
            }
        }
    }

    /**
     * Counts queued additions as content; queued deletions are ignored.
     */
    public boolean isEmpty() {
        return
        (blocksToAdd == null || blocksToAdd.isEmpty()) &&
        (blocks == null || blocks.isEmpty());
    }

    public Vector<Control> getBlocks() {
        return blocks;
    }

    @Override
    public void setAlpha(float alphaValue) {
        super.setAlpha(alphaValue);
        if (blocks != null) {
            for (Control blk : blocks) {
                blk.setAlpha(alphaValue);
            }
        }
    }

    public PointF getOffset() {
        return offset;
    }

    /**
     * Searches itself, then each block's subtree, then queued blocks, so a control can be found
     * before addBlocks places it.
     */
    @Override
    public Control getControlBySID(String sId) {
        if (this.sId.equals(sId)) {
            return this;
        }
        if (blocks != null) {
            synchronized (blocks) {
                Control res;
                for (Control blk : blocks) {
                    res = blk.getControlBySID(sId);
                    if (res != null) {
                        return res;
                    }
                }
            }
        }
        if (blocksToAdd != null && blocksToAdd.size() > 0) {
            synchronized (blocksToAdd) {
                Control res;
                for (Control blk : blocksToAdd) {
                    res = blk.getControlBySID(sId);
                    if (res != null) {
                        return res;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Projects the local corners through OpenglStatic; taking min and max gives a valid Rect
     * whichever way the window y axis points.
     */
    public Rect getScissorRect() {
        // Get the window coordinates of two opposite corners.
        int[] coordsBotLeft = OpenglStatic.getWindowCoordinates(0, 0);
        int[] coordsTopRight = OpenglStatic.getWindowCoordinates(size.x, size.y);
        // Create a new Rect with the coordinates.
        Rect rect = new Rect(
                Math.min(coordsBotLeft[0], coordsTopRight[0]), // min x
                Math.min(coordsBotLeft[1], coordsTopRight[1]), // min y
                Math.max(coordsBotLeft[0], coordsTopRight[0]), // max x
                Math.max(coordsBotLeft[1], coordsTopRight[1]) // max y
        );
        // Return the Rect.
        return rect;
    }

    /**
     * Any touch-down stops inertial motion. Inside the bounds, the point is moved into block space
     * by subtracting position and scroll offset, and blocks are tried in list order until one
     * handles it; the touch is consumed even when none does.
     */
    @Override
    public boolean onTouchDown(PointF screenCoords) {
        if (Math.abs(inertion) > 0) {
            inertion = 0;
            scrollingFlag = false;
        }

        if (visible && enabled && intersect(screenCoords)) {
            PointF ssCoords = new PointF(screenCoords.x - position.x,
                    screenCoords.y - position.y);
            PointF subScreenCoords = new PointF(ssCoords.x - offset.x,
                    ssCoords.y - offset.y);
            if (blocks != null) {
                synchronized (blocks) {
                    for (Control blk : blocks) {
                        if (blk.onTouchDown(subScreenCoords)) {
                            return true;
                        }
                    }
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Same mapping as onTouchDown without stopping inertia; any touch inside the bounds is
     * consumed.
     */
    @Override
    public boolean onTouchUp(PointF screenCoords) {
        if (visible && enabled && intersect(screenCoords)) {
            PointF ssCoords = new PointF(screenCoords.x - position.x,
                    screenCoords.y - position.y);
            PointF subScreenCoords = new PointF(ssCoords.x - offset.x,
                    ssCoords.y - offset.y);
            if (blocks != null) {
                synchronized (blocks) {
                    for (Control blk : blocks) {
                        if (blk.onTouchUp(subScreenCoords)) {
                            return true;
                        }
                    }
                }
            }

            return true;
        }
        return false;
    }

    /**
     * While inertion is positive, a tap only stops the motion and returns false. Otherwise blocks
     * get the tap first; if none takes it and this control is not blocked, a quest event is raised
     * and onClick runs. Only an IGNORE result from onClick returns false, letting the tap go to
     * controls beneath.
     */
    @Override
    public synchronized boolean onTouch(PointF screenCoords) {
        if (visible && enabled && blocks != null) {
            if (inertion > 0) {
                inertion = 0;
                scrollingFlag = false;
            } else {

                if (intersect(screenCoords)) {
                    PointF ssCoords = new PointF(screenCoords.x - position.x,
                            screenCoords.y - position.y);
                    PointF subScreenCoords = new PointF(ssCoords.x - offset.x,
                            ssCoords.y - offset.y);
                    synchronized (blocks) {
                        for (Control blk : blocks) {
                            if (blk.onTouch(subScreenCoords)) {
                                return true;
                            }
                        }
                    }

                    if (ControlHelper.isBlockedControl(this)) {
                        return true;
                    }

                    QuestEvent qe = new QuestEvent(1,
                            11, getBaseControlName(),
                            sId, null, null, null);
                    QuestEventHandler.handleEvent(qe);

                    boolean ignoreReaction = (onClick != null && onClick.onClick() == IClick.ReturnCodes.IGNORE);

                    if (!ignoreReaction) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public synchronized boolean onScroll(PointF screenCoords, PointF offset) {
        // Another control took over scrolling while this one was flagged, so this drag is dropped
        // here.
        if (scrollingFlag && GameState.lastScrolledControl != this) {
            scrollingFlag = false;
        } else {
            if (visible && enabled && blocks != null && blocks.size() > 0) {
                if (scroll && intersect(screenCoords)) {
                    PointF ssCoords = new PointF(screenCoords.x - position.x - this.offset.x,
                            screenCoords.y - position.y - this.offset.y);
                    // Children receive the scroll before the overflow check, so they can scroll
                    // even when this container cannot.
                    onScrollSubControls(ssCoords, offset);

                    float visibleSize = 0f;
                    for (Control blk : blocks) {
                        visibleSize += blk.size.y + interval;
                    }
                    if (visibleSize > 0) {
                        visibleSize += offsetTop + offsetDown;
                    }
                    if (visibleSize < size.y) {
                        return false;
                    }

                    // First step of a drag: the time is recorded, inertia cleared, and the
                    // previous scroller told to stop, which computes its own inertia.
                    if (!scrollingFlag) {
                        lastScrollTime = System.currentTimeMillis();
                        inertion = 0;
                        scrollingFlag = true;
                        if (GameState.lastScrolledControl != null) {
                            GameState.lastScrolledControl.onStopScroll();
                        }
                        GameState.lastScrolledControl = this;
                    }

                    // Adds only the delta scrollObject actually applied, so motion against a limit
                    // does not inflate the later velocity.
                    globalSumOffset += scrollObject(offset.y);

                    if (onScroll != null)
                        onScroll.onScroll();

                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Moves the view by inertion times the milliseconds since lastScrollTime, and scrollObject
     * refreshes that time because scrollingFlag is false. The speed then loses elapsed/1000 of
     * itself; 0.5 over 16 ms moves 8 and leaves 0.492. Once speed reaches 0.2 or less, magnet
     * snaps and inertia ends, and a sign flip from an oversized step also stops it.
     */
    public void inertialScroll() {
        long time = System.currentTimeMillis();
        if (Math.abs(inertion) > 0.002) {
            if (time != lastScrollTime) {
                float sumOffset = (float) inertion * (time - lastScrollTime);
                double inOffst = inertion * (time - lastScrollTime) / 1000;
                GameState.lastMapScrollStartTime = time;

                scrollObject(sumOffset);

                if (magnet()) {
                    inertion = 0;
                } else {
                    inertion -= inOffst;
                }

                if (inOffst < 0 && inertion > 0 || inOffst > 0 && inertion < 0) {
                    inertion = 0;
                }
            }
        } else {
            inertion = 0;
        }
    }

    /**
     * Returns true only when speed is at or below 0.2, and writes offset.y directly without
     * scrollObject's limits. Case 1 sets offset.y to minus the top drawn block's y; case 2 sets it
     * to the control's absolute centre y (held in thisPosX, built from its own and each ancestor's
     * y) minus the middle block's centre; case 3 sets it to the largest-y block's height minus its
     * y.
     */
    private boolean magnet() {
        boolean result = false;
        if (Math.abs(inertion) <= 0.2) {
            Control curBlk;
            float pos;
            Control parent;
            switch (magnetType) {
                case 0:
                    break;
                case 1:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {
                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            @Override
                            public int compare(Control o1, Control o2) {
                                return (o1.position.y > o2.position.y ? 1 : (o1.position.y < o2.position.y ? -1 : 0));
                            }
                        });
                        curBlk = drawedBlocks.get(0);
                        offset.y -= (curBlk.position.y) + offset.y;
                    }
                    break;
                case 2:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {
                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            @Override
                            public int compare(Control o1, Control o2) {
                                return (o1.position.y > o2.position.y ? 1 : (o1.position.y < o2.position.y ? -1 : 0));
                            }
                        });
                        curBlk = drawedBlocks.get(drawedBlocks.size() / 2);
                        pos = curBlk.position.y + curBlk.size.y / 2;
                        float thisPosX = position.y + size.y / 2;
                        parent = baseControl;
                        while (parent != null) {
                            thisPosX += parent.position.y;
                            parent = parent.baseControl;
                        }

                        offset.y -= offset.y + pos - thisPosX;
                    }
                    break;
                case 3:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {
                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            @Override
                            public int compare(Control o1, Control o2) {
                                return (o1.position.y > o2.position.y ? -1 : (o1.position.y < o2.position.y ? 1 : 0));
                            }
                        });
                        curBlk = drawedBlocks.get(0);
                        offset.y -= (curBlk.position.y - curBlk.size.y) + offset.y;
                    }
                    break;
            }
            result = true;
        }
        return result;
    }
    /**
     * Clamps the new offset between offsetTop and the position where the last block's bottom plus
     * offsetDown meets the view bottom, and returns the delta actually applied; offset -20 with
     * offsetTop 0 and a step of +50 stops at 0 and returns 20. Hitting a limit outside a drag also
     * kills inertia. With no blocks, nothing moves and the step is returned unchanged.
     */
    public float scrollObject(float offst) {
        if (blocks != null && blocks.size() > 0) {
            Control lastBlk = blocks.get(blocks.size()-1);
            if (offset.y + offst > offsetTop || offset.y + offst < -lastBlk.position.y - lastBlk.size.y + size.y - offsetDown) {
                float offsYNew = offset.y;

                if (offset.y + offst > offsetTop)
                    offset.y = offsetTop;
                else
                    offset.y = -lastBlk.position.y - lastBlk.size.y + size.y - offsetDown;

                if (!scrollingFlag) {
                    lastScrollTime = System.currentTimeMillis();
                    inertion = 0;
                }
                offst = offset.y - offsYNew;
            } else {
                offset.y += offst;

                if (!scrollingFlag)
                    lastScrollTime = System.currentTimeMillis();
            }
        }
        return offst;
    }

    /**
     * lastScrollTime stays at the drag start during a drag, so the velocity is total distance over
     * drag time, using integer division, then quartered; 300 over 100 ms gives 3 / 4 = 0.75, while
     * 50 over 100 ms gives 0. A zero-length span uses the raw sum.
     */
    @Override
    public void onStopScroll() {
        scrollingFlag = false;
        long time = System.currentTimeMillis();
        if (time != lastScrollTime) {
            inertion = globalSumOffset / (time - lastScrollTime);
        } else {
            inertion = globalSumOffset;
        }
        inertion /= 4.0;
        lastScrollTime = time;
        globalSumOffset = 0;
    }

    /**
     * Sets the scroll limits only; the current offset is not moved until the next scroll.
     */
    public void setOffset(float offsetTop, float offsetDown) {
        this.offsetTop = offsetTop;
        this.offsetDown = offsetDown;
    }

    public void zSort() {
    }
}
