package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Pair;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.IDraw;
import com.solvadex.feodals2.UI.scrolls.IScroll;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.feodals2.graphics.Image;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Top level abstraction for all gui elements in game
 */
public abstract class Control implements Cloneable {

    public enum TOrientation {VERTICAL, HORIZONTAL}

    public PointF position;
    public PointF size;
    public Image imageRect;
    public IDraw iDraw = null;
    public Control baseControl;                                // base control
    public String name;
    public boolean scrollingFlag = false;
    public ArrayList<Rect> unTouchZones = null;
    public boolean imageInverted;
    public boolean enabled;                                    // is control enabled
    public boolean visible;                                    // is control Visible (true draw; false not draw)
    protected IClick onClick;
    protected IScroll onScroll;
    public String sId;                                        // string name for control
    public boolean halfVisible = true;
    public int z = 0;
    public int type = 0;                                    // type of control
    public Vector<Control> controls = new Vector<Control>();        // list of child subcontrols
    public float alphaValue;                                // transparency of control

    /**
     * create control
     *
     * @param position    - control position, (0;0) if null
     * @param size        - control size, image size if null
     * @param imageName   - control image name, no image if null
     * @param baseControl - parent control
     * @param enabled     - is control enabled
     * @param visible     - is control visible
     * @param sId         - string name for control, "default" if null
     */
    protected Control(PointF position, PointF size, String imageName, Control baseControl, boolean enabled, boolean visible, String sId) {
        // Null arguments fall back to defaults: sId "default", position (0,0), no image.
        if (sId != null) this.sId = sId;
        else this.sId = "default";

        if (position != null) this.position = position;
        else this.position = new PointF();

        // The image is built before the size fallback below, because the fallback reads the
        // image's natural size.
        if (imageName != null) imageRect = new Image(imageName, size);
        else imageRect = null;

        if (size == null) {
            if (imageRect != null) {
                this.size = new PointF(imageRect.getImageSize().x, imageRect.getImageSize().y);
            } else this.size = new PointF();
        } else this.size = size;

        this.baseControl = baseControl;
        this.enabled = enabled;
        this.visible = visible;
        onClick = null;
        onScroll = null;
        scrollingFlag = false;
        alphaValue = 1.0f;
        unTouchZones = new ArrayList<Rect>();
        iDraw = new IDraw(this);
    }

    public boolean isImageInverted() {
        return imageInverted;
    }

    public void setImageInverted(boolean b) {
        imageInverted = b;
    }

    /**
     * Returns a copy, so changing the result does not move the control.
     */
    public PointF getPosition() {
        return new PointF(position.x, position.y);
    }

    /**
     * Returns a copy; setSize, in contrast, keeps the caller's PointF.
     */
    public PointF getSize() {
        return new PointF(size.x, size.y);
    }

    /**
     * Changes of 0.01 or less are ignored, for example 1.0 to 0.995. Children are updated only
     * when this control's own value changes, so a child already at another alpha keeps it if the
     * parent's value stays the same.
     */
    public void setAlpha(float Alpha) {

        if (Math.abs(Alpha - alphaValue) > 0.01) {
            alphaValue = Alpha;

            if (controls != null) {
                synchronized (controls) {
                    for (Control ctrl : controls) {
                        ctrl.setAlpha(Alpha);
                    }
                }
            }
        }
    }

    /**
     * Stores the caller's PointF itself, so later changes to that object move this control.
     */
    public void setPosition(PointF position) {
        this.position = position;
    }

    public void setSize(PointF size) {
        this.size = size;
        if (imageRect != null) imageRect.setSize(size.x, size.y);
    }

    /**
     * call create control with default parameters
     *
     * @param position - control position
     * @param size     - control size
     */
    protected Control(PointF position, PointF size) {
        this(position, size, null, null, true, true, null);
    }

    /**
     * call create control with image defined
     *
     * @param position  - control position
     * @param imageName - control image name. Image is loaded in ram, if a control use it. Other use the same reference as corresponded s resources.If resources name don't correspond image file name then it use custom loaded version os image
     */
    protected Control(PointF position, String imageName) {
        this(position, null, imageName, null, true, true, null);
    }

    /**
     * hide this and all child controls
     */
    public void setHidden() {

        if (controls != null) {
            Object[] oControls = controls.toArray();
            for (Object obj : oControls) {
                Control child = (Control) obj;
                child.setHidden();
            }
        }
    }

    /**
     * show this and all child controls
     */
    public void setShowed() {
        if (controls != null) {
            for (Control child : controls) {
                child.setShowed();
            }
        }
    }

    /**
     * add new child control in this control
     *
     * @param control - reference to added control
     * @return - the reference to new added control
     */
    public Control addControl(Control control) {
        // Sets the child's parent and recreates the list if it was dropped by removeControl. The
        // child is not taken out of a previous parent's list.
        control.baseControl = this;
        if (this.controls == null) this.controls = new Vector<Control>();
        this.controls.add(control);
        return control;
    }

    /**
     * delete child control from current control
     *
     * @param control - reference to control need removed from this
     */
    public void removeControl(Control control) {
        // Drops the list to null once the last child is gone, which is why every traversal checks
        // for null. It must only be called while this control has a list.
        this.controls.remove(control);
        if (this.controls.size() == 0) this.controls = null;
    }

    /**
     * set enabled flag of this control
     *
     * @param flag - is control enabled
     */
    public void enabled(boolean flag) {
        enabled = flag;
    }

    /**
     * unblock all top ans child controls in order parent-child
     */
    public void blockAllSubControls(String topParentName) {

        // Records the pair (topParentName, sId), with null mapped to "", and skips duplicates.
        // Every descendant is recorded under the same top parent name.
        Pair<String, String> thisCntrl = new Pair<String, String>(topParentName == null ? "" : topParentName, sId == null ? "" : sId);
        if (!GameState.unblockedControls.contains(thisCntrl)) {
            GameState.unblockedControls.add(thisCntrl);
        }

        if (controls != null) {
            for (Control ctrl : controls) {
                ctrl.blockAllSubControls(topParentName);
            }
        }
    }

    /**
     * method for hide this control
     */
    public void hide() {
        visible = false;
        setHidden();
    }

    /**
     * method for show this control
     */
    public void show() {
        visible = true;
        setShowed();
    }

    /**
     * check is this control marks as visible
     *
     * @return flag is visible
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * check is this control marks as enable
     *
     * @return is this control enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /*============== PROPERTIES ======================= */


    /**
     * check is this control marks as visible and all parent controls are visible
     *
     * @return flag is visible
     */
    public boolean isRealyVisible() {
        // Walks up until it meets a hidden ancestor or the root, then returns that control's flag.
        Control cntrl = this;
        while (cntrl.isVisible() && cntrl.baseControl != null) {
            cntrl = cntrl.baseControl;
        }
        return cntrl.isVisible();
    }

    public boolean isHalfVisible() {
        return halfVisible;
    }

    /**
     * return control coordinated taking into account parent controls positions
     *
     * @return return rectangle of this control (left;top;right;bottom)
     */
    public Rect getControlScreenRect() {
        // Adds the positions of all ancestors and truncates to int. For example, position (10,5)
        // inside a parent at (100,50) with size (20,20) gives Rect(110,55,130,75).
        float cx = position.x, cy = position.y;
        Control temp = baseControl;
        while (temp != null) {
            cx += temp.position.x;
            cy += temp.position.y;
            temp = temp.baseControl;
        }

        return new Rect((int) cx, (int) cy, (int) (size.x + cx), (int) (size.y + cy));
    }

    //=============== INTERSECT =======================

    public String getImageName() {
        if (imageRect != null && imageRect.picture != null) return imageRect.picture.name;
        return null;
    }

    /**
     * protected method for determinate  if the point is inside rectangle of this control
     *
     * @param point - point in screen coords
     * @return YES if hit is inside rectangle of control else - NO
     */
    protected boolean intersect(PointF point) {
        // Position is relative to the parent; the touch handlers pass points already shifted into
        // the parent's space.
        PointF cc = ScreenHelper.screenCoordsToControlCoords(point);
        return CommonHelper.inRect(position, size, cc);
    }

    /**
     * protected method for determinate  if the point is inside rectangle of this control
     *
     * @param point       - point in screen coords
     * @param zoomOffsets - offsets which increase the size of the rectangle of control
     * @return YES if hit is inside rectangle of control else - NO
     */
    protected boolean intersect(PointF point, Rect zoomOffsets) {
        // Grows the hit area on every side. For example, position (10,10), size (20,20) and
        // offsets of 5 on each side test origin (5,5) with size (30,30).
        boolean flag;
        if (zoomOffsets == null) return intersect(point);

        PointF cc = ScreenHelper.screenCoordsToControlCoords(point);
        PointF cp = new PointF();
        cp.x = position.x - zoomOffsets.left;
        cp.y = position.y - zoomOffsets.top;
        PointF size = new PointF();
        size.x = this.size.x + zoomOffsets.left + zoomOffsets.right;
        size.y = this.size.y + zoomOffsets.top + zoomOffsets.bottom;
        flag = CommonHelper.inRect(cp, size, cc);

        return flag;
    }


    /**
     * @return parent control
     */
    public Control getBaseControl() {
        return baseControl;
    }

    /**
     * get avasilable control for all hierarchy
     *
     * @return first found start control
     */
    public Control getFirstBaseControl() {
        Control returnedControl = this;
        while (returnedControl.baseControl != null) {
            returnedControl = returnedControl.baseControl;
        }
        return returnedControl;
    }

    /**
     * Returns the root's name, or the root's sId when the name is null.
     */
    public String getBaseControlName() {
        Control bc = this;
        String name = bc.name;

        while (bc.baseControl != null) {
            bc = bc.baseControl;
        }

        if (bc.name == null) {
            name = bc.sId;
        } else {
            name = bc.name;
        }
        return name;
    }

    /**
     * Set callback which is called after onClick i.e. was click on that control
     *
     * @param onClick callback
     */
    public void setOnClick(IClick onClick) {

        this.onClick = onClick;
    }

    public IClick getOnClick() {
        return onClick;
    }

    public void setOnScroll(IScroll onScroll) {

        this.onScroll = onScroll;
    }

    public IScroll getOnScroll() {
        return onScroll;
    }

    /**
     * Depth-first search: this control first, then the children in order, and the first match
     * wins. Returns null when nothing matches. Locking the Vector stops other threads adding or
     * removing children during the search.
     */
    public Control getControlBySID(String sId) {
        Control cntrl = this;

        if (!this.sId.equals(sId)) {
            cntrl = null;
            if (controls != null) {
                synchronized (controls) {
                    for (Control cntrol : controls) {
                        cntrl = cntrol.getControlBySID(sId);
                        if (cntrl != null) break;
                    }
                }
            }
        }

        return cntrl;
    }

    /**
     * Method allows show to all subcontrols that touch is begins
     *
     * @param subScreenCoords receive coordinate touches from parent control
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    protected boolean onTouchDownSubControls(PointF subScreenCoords) {
        // Every child is notified, with no early exit, so overlapping children all see the touch.
        // Returns true if any child handled it.
        boolean flag = false;

        if (controls != null) {
            synchronized (controls) {
                for (Control cntrl : controls) {
                    if (cntrl.onTouchDown(subScreenCoords)) flag = true;
                }
            }
        }
        //===================================================================================================

        return flag;
    }

    /**
     * method allows show to all subcontrols that touch is begins
     * @param screenCoords get coordinate of touch on screen
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    public boolean onTouchDown(PointF screenCoords) {
        boolean flag = false;

        if (visible && enabled) {

            // Children receive coordinates relative to this control. A hit counts as handled
            // unless no child took it and this control is blocked, in which case the touch passes
            // on.
            if (intersect(screenCoords)) {

                PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y); //compute relative to itself coords

                flag = true;
                if (!onTouchDownSubControls(subScreenCoords)) {
                    //============= remove modal rule ========
                    if (ControlHelper.isBlockedControl(this)) {
                        flag = false;
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Method allows show to all subcontrols that touch is end
     *
     * @param subScreenCoords receive coordinate touches from parent control
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    protected boolean onTouchUpSubControls(PointF subScreenCoords) {
        boolean flag = false;

        if (controls != null) {
            synchronized (controls) {
                for (Control cntrl : controls) {
                    if (cntrl.onTouchUp(subScreenCoords)) flag = true;
                }
            }
        }
        //===================================================================================================

        return flag;
    }

    /**
     * method allows show to all subcontrols that touch is end
     *
     * @param screenCoords get coordinate of touch on screen
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    public boolean onTouchUp(PointF screenCoords) {
        // There is no hit test here: every visible, enabled control and its children receive the
        // release. It returns true unless no child took it and this control is blocked.
        boolean flag = false;

        if (visible && enabled) {
            PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y); //compute relative to itself coords
            flag = true;
            if (!onTouchUpSubControls(subScreenCoords)) {
                if (ControlHelper.isBlockedControl(this)) {
                    flag = false;
                }
            }
        }

        return flag;
    }

    /**
     * Method allows show to all subcontrols that touch
     *
     * @param subScreenCoords receive coordinate touches from parent control
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    protected synchronized boolean onTouchSubControls(PointF subScreenCoords) {
        boolean flag = false;

        if (controls != null) {
            synchronized (controls) {
                for (Control cntrl : controls) {
                    if (cntrl.onTouch(subScreenCoords)) flag = true;
                }
            }
        }
        //===================================================================================================

        return flag;
    }

    /**
     * method allows show to all subcontrols that touch
     *
     * @param screenCoords get coordinate of touch on screen
     * @return in time touch this control or its children prevent handling touch by the rear of the regions
     */
    public synchronized boolean onTouch(PointF screenCoords) {
        boolean flag = false;
        if (visible && enabled) {
            boolean unTouchFlag = false;
            // Unhandled zones are offsets from this control's position. A point inside any zone
            // cancels both the children and the click.
            for (Rect rect : unTouchZones) {
                if (CommonHelper.inRect(position.x + rect.left, position.x + rect.right, position.y + rect.top, position.y + rect.bottom, screenCoords)) {
                    unTouchFlag = true;
                    break;
                }
            }

            if (intersect(screenCoords) && !unTouchFlag) {
                PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y); //compute relative to itself coords
                flag = true;
                // The children's result does not change the return value.
                if (onTouchSubControls(subScreenCoords)) {
                }
                // A blocked control still reports the touch as handled but fires neither the quest
                // event nor the click.
                if (ControlHelper.isBlockedControl(this)) {
                    flag = true;
                } else {
                    // The quest event fires before the click callback, whatever the callback
                    // returns.
                    QuestEvent qe = new QuestEvent(1, 11, getBaseControlName(), this.sId + " CONTROL", null, null, null);
                    QuestEventHandler.handleEvent(qe);

                    if (onClick != null) {

                        IClick.ReturnCodes code = onClick.onClick();

                        // IGNORE returns false so the touch falls through to controls behind this
                        // one.
                        if (code == IClick.ReturnCodes.IGNORE) {
                            flag = false;
                        }
                    }
                }
            }
        }

        return flag;
    }

    /*
	 * same onTouch but not call onClick
	 * */
    public synchronized boolean canTouch(PointF screenCoords) {
        // Performs the same hit and zone test as onTouch, but ignores blocking, children, events
        // and callbacks.
        boolean flag = false;

        if (visible && enabled) {

            boolean unTouchFlag = false;
            for (Rect rect : unTouchZones) {
                if (CommonHelper.inRect(position.x + rect.left, position.x + rect.right, position.y + rect.top, position.y + rect.bottom, screenCoords)) {
                    unTouchFlag = true;
                    break;
                }
            }

            if (intersect(screenCoords) && !unTouchFlag) {
                if (ControlHelper.isBlockedControl(this)) {
                    flag = true;
                } else {
                    flag = true;
                }
            }
        }

        return flag;
    }

    public void onStopScroll() {
        this.scrollingFlag = false;
    }

    public void recycle() {
        if (controls != null) {
            for (Control cntrl : controls) {
                cntrl.recycle();
            }
        }
    }

    /**
     * Unlike the touch handlers, this stops at the first child that takes the scroll.
     */
    protected synchronized boolean onScrollSubControls(PointF subScreenCoords, PointF distance) {
        if (controls != null) {
            synchronized (controls) {
                for (Control cntrl : controls) {
                    if (cntrl.onScroll(subScreenCoords, distance)) return true;
                }
            }
        }
        //===================================================================================================

        return false;
    }

    public synchronized boolean onScroll(PointF screenCoords, PointF distance) {
        boolean flag = false;
        if (visible && enabled) {

            boolean unTouchFlag = false;
            for (Rect rect : unTouchZones) {
                if (CommonHelper.inRect(position.x + rect.left, position.x + rect.right, position.y + rect.top, position.y + rect.bottom, screenCoords)) {
                    unTouchFlag = true;
                    break;
                }
            }

            if (intersect(screenCoords) && !unTouchFlag) {
                PointF subScreenCoords = new PointF(screenCoords.x - position.x, screenCoords.y - position.y); //compute relative to itself coords
                // A child that takes the scroll keeps this control's flag and callback from
                // running.
                if (onScrollSubControls(subScreenCoords, distance)) return true;

                if (!this.scrollingFlag) {
                    this.scrollingFlag = true;

                    // Only one control holds the scrolling flag at a time: starting here stops the
                    // previously scrolled control.
                    if (GameState.lastScrolledControl != null) {
                        GameState.lastScrolledControl.onStopScroll();
                    }
                    GameState.lastScrolledControl = this;
                }

                // The callback runs on every scroll step, not only the first.
                if (this.onScroll != null) {
                    this.onScroll.onScroll();
                }

                flag = true;
            }
        }

        return flag;
    }

    public void clearControl() {
        controls = null;
    }

    /**
     * Removes only the first direct child with a matching sId, and never one whose sId equals this
     * control's. The break is required, because continuing a for-each over the Vector after remove
     * throws ConcurrentModificationException.
     */
    public void clearControl(String sId) {
        if (sId != null && this.controls != null) {
            for (Control cntrl : controls) {
                if (cntrl != null && cntrl.sId.equals(sId) && !this.sId.equals(sId)) {
                    this.controls.remove(cntrl);
                    break;
                }
            }
        }
    }

    public void setImage(String imageName) {
        if (imageName != null) {
            // If the picture is not found the image is dropped. In either case the size is reset
            // to the image's natural size, or to (0,0), discarding any earlier setSize.
            imageRect = new Image(imageName, size);
            if (imageRect.picture == null) {
                imageRect = null;
            }
        } else imageRect = null;

        if (imageRect != null) {
            size = new PointF(imageRect.getImageSize().x, imageRect.getImageSize().y);
        } else size = new PointF();
    }

}
