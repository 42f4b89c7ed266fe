/*
 * A horizontal strip of child controls, called blocks, that the user can drag, that keeps coasting
 * after release and that can snap into place. addNewBlock and addNewBlockAtFirst lay the blocks
 * out left to right, and offset.x shifts them all at once, clamped by scrollObject. onScroll
 * applies each drag step and adds up the movement in globalSumOffset. onStopScroll turns that sum
 * into the velocity inertion, and each inertialScroll call moves the strip, slows it and calls
 * magnet to snap once it is slow. Touches are moved into content coordinates before blocks see
 * them. GameState.lastScrolledControl makes sure the previously dragged control gets onStopScroll.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.ISlideDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class UISlide extends Control {

    /**
     * Snap mode used by magnet: 1 puts the leftmost drawn block at the left edge, 2 centres the
     * middle drawn block, 3 puts the rightmost drawn block's left edge one block width from the
     * left edge; any other value does not snap.
     */
    public int magnetType = 0;

    /**
     * Scroll translation subtracted from touch points before they reach blocks; only x is changed
     * here, and negative values move content left.
     */
    public PointF offset;
    public Vector<Control> blocks;
    public boolean scroll = true;
    public int interval;
    /**
     * Coasting velocity in pixels per millisecond; the sign gives the direction.
     */
    protected double inertion;
    /**
     * Millisecond timestamp used as the base for both the velocity in onStopScroll and the step
     * length in inertialScroll.
     */
    protected long lastScrollTime;
    /**
     * Sum of the movement actually applied during the current drag, after clamping; onStopScroll
     * clears it.
     */
    protected int globalSumOffset;
    protected ArrayList<Control> drawedBlocks;

    /**
     * Absolute clip origin, found by walking the baseControl chain; the y value is flipped to
     * count from the bottom of the screen.
     */
    public float scissorCx;
    protected float scissorCy;
    /**
     * Padding: offsetLeft is the largest allowed offset.x, and offsetRight is extra room kept
     * after the last block.
     */
    private float offsetLeft;
    private float offsetRight;

    protected boolean wasOffset = false;

    public UISlide(PointF position, PointF size, String imageName, Control baseControl, boolean visible, int interval, String sid) {
        super(position, size, imageName, baseControl, visible, visible, sid);
        if (offset == null) {
            offset = new PointF();
        }
        blocks = new Vector<Control>();
        this.interval = interval;
        offsetLeft = 0;
        offsetRight = 0;
        // Example: a slider at (10,20) inside a parent at (100,50) gives (110,70) before the y
        // flip.
        scissorCx = (position.x);
        scissorCy = (position.y);
        Control temp = this.baseControl;
        while (temp != null) {
            scissorCx += temp.position.x;
            scissorCy += temp.position.y;
            temp = temp.baseControl;
        }
        // scissor box is measured from the bottom of the screen
        scissorCy = ScreenHelper.physHeight - scissorCy - size.y;
        iDraw = new ISlideDraw(this);
    }

    @Override
    public void setPosition(PointF position) {
        // Use this method rather than assigning position directly, so the clip origin is
        // recomputed for the new position.
        this.position = position;
        scissorCx = (position.x);
        scissorCy = (position.y);
        Control temp = baseControl;
        while (temp != null) {
            scissorCx += temp.position.x;
            scissorCy += temp.position.y;
            temp = temp.baseControl;
        }
        scissorCy = ScreenHelper.physHeight - scissorCy - size.y;
    }

    public PointF getOffset() {
        return this.offset;
    }

    protected void initSlider() {
        offset.x = 0;
        offset.y = 0;
        // With blocks set to null, isAllreadyInit reports false until addNewBlock or
        // addNewBlockAtFirst creates a new vector.
        blocks = null;
        controls.clear();
        wasOffset = false;
        offsetLeft = 0;
        offsetRight = 0;
    }

    public boolean isAllreadyInit() {
        return (blocks != null);
    }

    /**
     * Scrolls so the block with this sid sits in the middle. For example, with a slider 400 wide
     * and a block at x 610 that is 100 wide, offset.x becomes -460 and the block is drawn from 150
     * to 250. The width of that block is used as the width of every block.
     */
    public void setCurrentObject(String sid) {
        if (blocks != null) {
            int cntPrev = 0;
            float blkSz = 0;
            for (Control blk : blocks) {
                blkSz = blk.size.x;
                if (blk.sId.equals(sid)) {
                    offset.x = -blk.position.x + (size.x - blk.size.x) / 2;
                    break;
                }
                cntPrev++;
            }
            int cntNext = blocks.size() - cntPrev;

            // A positive offset means the block is near the start, so it is placed 10 px from the
            // left edge instead.
            if (offset.x > 0) {
                offset.x = -blocks.get(cntPrev).position.x + 10;
            } else if (cntNext * blkSz < (size.x + blkSz) / 2) {
                offset.x = -blocks.lastElement().position.x + size.x - blkSz - 10;
            }
        }
    }

    public void addNewBlock(Control control) {
        if (blocks == null) {
            blocks = new Vector<Control>();
        }
        if (blocks != null) {
            control.position.y = 0;
            if (blocks.size() > 0) {
                // Example: the last block is at 20 and is 100 wide, with an interval of 5, so the
                // new block goes at 125.
                control.position.x = blocks.lastElement().position.x + blocks.lastElement().size.x + interval;
            } else {
                control.position.x = ControlConstants.HORIZONTAL_SLIDER_X_OFFSET;
            }
            // Making the slider the parent lets each block's position be read relative to the
            // slider.
            control.baseControl = this;
            blocks.add(control);
        }
    }

    public void addNewBlockAtFirst(Control control) {
        if (blocks == null) {
            blocks = new Vector<Control>();
        }
        if (blocks != null) {
            control.baseControl = this;
            control.position.y = 0;
            control.position.x = ControlConstants.HORIZONTAL_SLIDER_X_OFFSET;
            blocks.add(0, control);
            // Every later block is shifted right so the gaps stay equal to interval.
            for (int i = 1; i < blocks.size(); i++) {
                blocks.get(i).position.x = blocks.get(i - 1).position.x + blocks.get(i - 1).size.x + interval;
            }
        }
    }

    public void centerBlocks() {
        float blockWidth = CommonHelper.getBlocksWidth(blocks);
        float currentWidth = offsetLeft + blockWidth + offsetRight;
        // Content narrower than the view is centred. For example, a view of 400 with blocks 250
        // wide and 10 of padding on each side gives a total of 270, so offset.x becomes 10 + 65 =
        // 75.
        if (currentWidth < this.size.x) {
            offset.x = offsetLeft + ((this.size.x - currentWidth) / 2);
        } else {
            // This passes a relative step, not an absolute offset, and scrollObject clamps it.
            scrollObject((size.x - blockWidth) / 2);
        }
    }

    @Override
    public Control getControlBySID(String sId) {
        Control cntrl = this;
        if (!this.sId.equals(sId)) {
            cntrl = null;
            if (blocks != null) {
                synchronized (blocks) {
                    for (Control cntrol : blocks) {
                        cntrl = cntrol.getControlBySID(sId);
                        if (cntrl != null) {
                            break;
                        }
                    }
                }
            }
        }
        return cntrl;
    }

    @Override
    public boolean onTouchDown(PointF screenCoords) {
        // Any touch stops a coast in progress.
        if (Math.abs(inertion) > 0) {
            inertion = 0;
            scrollingFlag = false;
            lastScrollTime = 0;
        }
        boolean z = false;
        if (this.visible && this.enabled && this.intersect(screenCoords)) {
            z = true;
            PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y);
            // The first subtraction makes the point relative to the slider, and the second undoes
            // the scroll so it matches the blocks' own positions.
            PointF subScreenCoords2 = new PointF(subScreenCoords.x - this.offset.x, subScreenCoords.y - this.offset.y);

            if (this.blocks != null) {
                synchronized (blocks) {
                    for (Control control : blocks) {
                        if (control.onTouchDown(subScreenCoords2)) {
                            break;
                        }
                    }
                }
            }
        }
        // Returns true for any point inside the slider, whether or not a block handled it.
        return z;
    }

    @Override
    public boolean onTouchUp(PointF screenCoords) {
        boolean z = false;
        if (this.visible && this.enabled && this.intersect(screenCoords)) {
            z = true;
            PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y);
            PointF subScreenCoords2 = new PointF(subScreenCoords.x - this.offset.x, subScreenCoords.y - this.offset.y);

            if (this.blocks != null) {
                synchronized (blocks) {
                    for (Control control : blocks) {
                        if (control.onTouchUp(subScreenCoords2)) {
                            break;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public synchronized boolean onTouch(PointF screenCoords) {
        if (this.visible && this.enabled && blocks != null) {
            // A tap during a positive coast only stops the movement and is not handled.
            if (inertion > 0) {
                inertion = 0;
                scrollingFlag = false;
                return false;
            }
            if (this.intersect(screenCoords)) {
                PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y);
                PointF subScreenCoords2 = new PointF(subScreenCoords.x - this.offset.x, subScreenCoords.y - this.offset.y);

                synchronized (this.blocks) {
                    for (Control blk : this.blocks) {
                        if (blk.onTouch(subScreenCoords2)) {
                            return true;
                        }
                    }
                }
                if (ControlHelper.isBlockedControl(this)) {
                    return true;
                }

                QuestEvent qe = new QuestEvent(1, 11, getBaseControlName(), sId, null, null, null);
                QuestEventHandler.handleEvent(qe);

                if (this.onClick != null) {
                    return (this.onClick.onClick() != IClick.ReturnCodes.IGNORE);
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    synchronized public boolean onScroll(PointF screenCoords, PointF offset) {
        boolean z = false;
        long time;
        float displayedWidth = 0;
        if (this.visible && this.enabled && blocks != null && scroll && intersect(screenCoords)) {
            PointF subScreenCoords = new PointF(screenCoords.x - this.position.x - this.offset.x, screenCoords.y - this.position.y - this.offset.y);
            onScrollSubControls(subScreenCoords, offset);
            // The width counts one interval per block, plus both paddings when there are any
            // blocks.
            for (Control block : blocks) {
                displayedWidth += block.size.x + interval;
            }
            if (displayedWidth > 0) {
                displayedWidth += this.offsetLeft + offsetRight;
            }
            if (displayedWidth < this.size.x) {
                return false;
            }
            // On the first step of a drag, the drag start time is recorded and any previously
            // scrolled control is told to stop.
            if (!this.scrollingFlag) {
                time = System.currentTimeMillis();
                lastScrollTime = time;
                inertion = 0;
                scrollingFlag = true;
                if (GameState.lastScrolledControl != null) {
                    GameState.lastScrolledControl.onStopScroll();
                }
                GameState.lastScrolledControl = this;
            }
            // The gesture delta is negated before it is applied, and only the movement that
            // survives clamping is added to globalSumOffset.
            globalSumOffset += scrollObject(-offset.x);
            return true;
        }
        return z;
    }

    /**
     * Each call moves the strip by velocity times the milliseconds since the last step. It then
     * removes elapsed/1000 of the velocity. Example: at 1.5 px/ms with 16 ms elapsed, the strip
     * moves 24 px and inertion becomes 1.476. scrollObject resets lastScrollTime, because
     * scrollingFlag is false while coasting.
     */
    public void inertialScroll() {
        long time = System.currentTimeMillis();
        double inOffst;

        if (Math.abs(inertion) > 0.002) {
            if (time != lastScrollTime) {
                float sumOffset = (float) inertion * (System.currentTimeMillis() - lastScrollTime);
                inOffst = inertion * (System.currentTimeMillis() - lastScrollTime) / 1000.0;
                GameState.lastMapScrollStartTime = time;
                scrollObject(sumOffset);
                if (magnet()) {
                    inertion = 0;
                } else {
                    inertion -= inOffst;
                }
                // If the velocity would change sign, which happens after more than a second
                // between steps, it is set to zero instead.
                if ((inOffst < 0 && inertion > 0) || (inOffst > 0 && inertion < 0)) {
                    inertion = 0;
                }
            }
        }
        else{
            // Speeds of 0.002 or less are treated as stopped.
            inertion = 0;
        }
    }

    protected boolean magnet() {
        boolean z = false;
        // Returns true whenever the speed is at or below 0.2, whatever magnetType is, so
        // inertialScroll then ends the coast. drawedBlocks is sorted in place.
        if (Math.abs(inertion) <= 0.2) {
            switch (magnetType) {
                case 1:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {

                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            public int compare(Control o1, Control o2) {
                                return (o1.position.x > o2.position.x) ? 1 : (o1.position.x < o2.position.x) ? -1 : 0;
                            }
                        });
                        Control curBlk = drawedBlocks.get(0);
                        // This sets offset.x to minus the block's x, so that block lands at the
                        // slider's left edge.
                        this.offset.x -= curBlk.position.x + this.offset.x;
                    }
                    break;
                case 2:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {
                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            public int compare(Control o1, Control o2) {
                                return (o1.position.x > o2.position.x) ? 1 : (o1.position.x < o2.position.x) ? -1 : 0;
                            }
                        });
                        Control curBlk = drawedBlocks.get(drawedBlocks.size() / 2);

                        float posX = this.position.x + curBlk.position.x + curBlk.size.x / 2;
                        float thisPosX = this.position.x + this.size.x / 2;
                        Control temp = baseControl;
                        while (temp != null) {
                            posX += temp.position.x;
                            thisPosX += temp.position.x;
                            temp = temp.baseControl;
                        }
                        // The ancestor sums cancel out, leaving offset.x = size.x/2 - blockX -
                        // blockWidth/2. Example: a view 400 wide and a block at 500 that is 100
                        // wide give -350, which puts the block's centre at 200.
                        this.offset.x -= this.offset.x + posX - thisPosX;
                    }
                    break;

                case 3:
                    if (drawedBlocks != null && drawedBlocks.size() > 0) {

                        Collections.sort(drawedBlocks, new Comparator<Control>() {
                            public int compare(Control o1, Control o2) {
                                return (o1.position.x > o2.position.x) ? -1 : (o1.position.x < o2.position.x) ? 1 : 0;
                            }
                        });
                        Control curBlk = drawedBlocks.get(0);
                        // Example: the rightmost block is at 300 and 100 wide, so offset.x becomes
                        // -200 and the block is drawn at 100.
                        this.offset.x -= curBlk.position.x - curBlk.size.x + this.offset.x;
                    }
                    break;
            }
            z = true;
        }
        return z;
    }

    /**
     * Applies a relative step and returns the movement actually applied. offset.x stays between
     * offsetLeft and the point where the last block's right edge sits 10 px plus offsetRight from
     * the right edge. Example: the last block is at 900 and 100 wide in a 400 view, so the minimum
     * is -610.
     */
    public float scrollObject(float offset) {
        if (blocks != null) {
            Control lastBlock = blocks.get(blocks.size() - 1);

            if (this.offset.x + offset > offsetLeft
                    || this.offset.x + offset < -lastBlock.position.x - lastBlock.size.x + this.size.x - 10 - offsetRight) {
                float lastOffst = this.offset.x;
                if (this.offset.x + offset > offsetLeft) {
                    this.offset.x = offsetLeft;
                } else {
                    this.offset.x = -lastBlock.position.x - lastBlock.size.x + this.size.x - 10 - offsetRight;
                }
                // Hitting a bound while coasting stops the coast.
                if (!this.scrollingFlag) {
                    lastScrollTime = System.currentTimeMillis();
                    inertion = 0;
                }
                offset = this.offset.x - lastOffst;
            } else {
                this.offset.x += offset;
                if (!this.scrollingFlag) {
                    lastScrollTime = System.currentTimeMillis();
                }
            }
        }
        return offset;
    }

    /**
     * Turns the drag into a velocity. lastScrollTime keeps the drag start while scrollingFlag is
     * set, so this is an average over the whole drag. Example: 300 px over 200 ms gives 1.5 px/ms.
     */
    @Override
    public void onStopScroll() {
        scrollingFlag = false;
        long time = System.currentTimeMillis();
        if (time != lastScrollTime) {
            inertion = globalSumOffset / (double) (time - lastScrollTime);
        } else {
            inertion = globalSumOffset;
        }
        lastScrollTime = time;
        globalSumOffset = 0;

    }

    /**
     * These padding values also affect scrollObject, centerBlocks and the width test in onScroll.
     */
    public void setOffset(float left, float right) {
        this.offsetLeft = left;
        this.offsetRight = right;
    }
}
