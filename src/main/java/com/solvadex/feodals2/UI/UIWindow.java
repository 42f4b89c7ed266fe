/*
 * A container control that animates its own appearance and disappearance, can be pinned to a map
 * object, can slide by a temporary offset, and routes touches to its child controls. The
 * appearance type picks the drawer object and also the start and finish coordinates and times that
 * show() and hide() record. A startAnimationTime of -1 means no animation is running, and both
 * show() and hide() start only in that state. Windows named in GameState.animatedShowHide share
 * GameState.animatedWindowCount, so in a quick chain of show/hide calls only one window gets a
 * real 350 ms zoom. Every touch handler hit-tests the window including movedPosition and
 * zoomOffset, then passes window-local coordinates to the children.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.IWindowAppearanceType1To4Draw;
import com.solvadex.feodals2.UI.draws.IWindowAppearanceType6Draw;
import com.solvadex.feodals2.UI.draws.IWindowAppearanceType7Draw;
import com.solvadex.feodals2.UI.draws.IWindowAppearanceType8Draw;
import com.solvadex.feodals2.UI.draws.IWindowDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.event.CloseControlEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.services.PlatformHelper;

import java.util.ArrayList;

public class UIWindow extends Control {
    /**
     * Set by connectToObject and cleared by disconnect, which also keeps the object's
     * connectedControls list in step.
     */
    public ObjectPosition connectedObject = null;       // Привязанный объект
    /**
     * The default of 3 matches the bind type used by the one-argument connectToObject.
     */
    public int connectedPosition = 3;  // Привязанная позиция элемента относительно объекта
    /**
     * While false, the touch, touch-down and touch-up handlers consume events inside the window
     * without passing them to children, and show/hide do not reset a running animation.
     */
    public boolean clickable = true;    // Для цепочки "быстрых" show()-hide() выставляется в false для всех, кроме первого вошедшего
    /**
     * Selects the drawer created in setAppearanceType or the constructor, and which start or
     * finish coordinates show() and hide() compute.
     */
    public int appearanceType;
    /**
     * Milliseconds, because show(), hide() and setNewPosition add it to
     * System.currentTimeMillis().
     */
    public long appearanceTime;
    /**
     * A value of -1 means no auto-close; any other value is passed to a CloseControlEvent queued
     * each time the window is shown.
     */
    protected long closeTime;
    /**
     * When true, show() hides the status display and hide() shows it again.
     */
    private boolean push_statusbar;

    /**
     * Holds -1 while no show/hide animation is running; show() and hide() start only when it is
     * -1.
     */
    public long startAnimationTime;
    public PointF finishAnimationCoords,startAnimationCoords;
    public long finishAnimationTime;
    /**
     * Set to 1 by show(), -1 when an animated hide starts, and 0 by hideImmediately().
     */
    public float wasShow;

    /**
     * Window set by setNewPosition when it is called with animated true.
     */
    public long startHalfAnimationTime, finishHalfAnimationTime;
    /**
     * Together with newMovePosition, inMove and unMove this describes the offset slide started by
     * move() or unmove().
     */
    public long startMovingTime,finishMovingTime;
    public boolean inMove;
    public PointF newMovePosition;
    public boolean unMove;


    /**
     * Extra margins on each side of the hit rectangle; null means the plain intersect test is
     * used.
     */
    protected Rect zoomOffset;
    /**
     * Stays -1 until setQuestIconStartTime is called.
     */
    private long questIconArrowStartTime;



    /**
     * Target of an animated setNewPosition; the constructor makes it the same PointF object as
     * position, not a copy.
     */
    public PointF newPosition;


    /**
     * Offset added to position in every hit test and child-coordinate translation, so a moved
     * window still receives touches where it is drawn.
     */
    public PointF movedPosition;

    /**
     * Replaces the drawer as the constructor does: types 1–4 share one drawer, 6, 7 and 8 each
     * have their own, and 0, 5 and any other value use the plain IWindowDraw.
     */
    public void setAppearanceType(int type) {
    appearanceType=type;
    switch (type) {  // 0 - Без эффекта, 1,2,3,4 - Поезд, 5 - Снежок, 6 - Зум, 7 - Зум из точки, 8 - hide
        case 1:
        case 2:
        case 3:
        case 4:
            iDraw = new IWindowAppearanceType1To4Draw(this);
            break;
        case 6:
            iDraw = new IWindowAppearanceType6Draw(this);
            break;
        case 7:
            iDraw = new IWindowAppearanceType7Draw(this);
            break;
        case 8:
            iDraw = new IWindowAppearanceType8Draw(this);
            break;
        default:
                iDraw = new IWindowDraw(this);
                break;
    }
    }





    /**
     * enabled and visible are passed to the base constructor in the order shown;
     * startAnimationTime and startHalfAnimationTime begin at -1, meaning nothing is animating.
     */
    public UIWindow(PointF position, PointF size, String backgroundPictureName, Control parentControl, boolean visible,
                    boolean enabled, int appearanceType, int appearanceTime, long closeTime, boolean push_statusbar, Rect zoomOffset, String sId) {
        super(position, size, backgroundPictureName, parentControl, enabled, visible, sId);
        this.appearanceType = appearanceType;
        this.appearanceTime = appearanceTime;
        this.closeTime = closeTime;
        this.push_statusbar = push_statusbar;
        this.startAnimationTime = -1;
        this.startHalfAnimationTime = -1;
        this.zoomOffset = zoomOffset;
        questIconArrowStartTime = -1;
        inMove=false;
        newPosition=position;
        movedPosition=new PointF();
        newMovePosition=new PointF();
        iDraw = new IWindowDraw(this);

        switch (appearanceType) {  // 0 - Без эффекта, 1,2,3,4 - Поезд, 5 - Снежок, 6 - Зум, 7 - Зум из точки, 8 - hide
            case 1:
            case 2:
            case 3:
            case 4:
                iDraw = new IWindowAppearanceType1To4Draw(this);
                break;
            case 6:
                iDraw = new IWindowAppearanceType6Draw(this);
                break;
            case 7:
                iDraw = new IWindowAppearanceType7Draw(this);
                break;
            case 8:
                iDraw = new IWindowAppearanceType8Draw(this);
                break;
            default:
                iDraw = new IWindowDraw(this);
                break;
        }
    }

    /**
     * Uses the visibility flag for enabled too, so a window created hidden also starts disabled.
     */
    public UIWindow(PointF position, PointF size, String backgroundPictureName, Control parentControl, boolean visible, int appearanceType, int appearanceTime, long closeTime, boolean push_statusbar, Rect zoomOffset, String sId) {
        this(position, size, backgroundPictureName, parentControl, visible, visible, appearanceType, appearanceTime, closeTime, push_statusbar, zoomOffset, sId);
    }

    /**
     * Leaves zoomOffset and sId null; the int closeTime widens to long, so -1 still means no
     * auto-close.
     */
    public UIWindow(PointF position, PointF size, String backgroundPictureName, Control parentControl, boolean visible, int appearanceType, int appearanceTime, int closeTime, boolean push_statusbar) {
        this(position, size, backgroundPictureName, parentControl, visible, appearanceType, appearanceTime, closeTime, push_statusbar, null, null);
    }

    /**
     * Visible window with no background, parent or animation, and no auto-close.
     */
    public UIWindow(PointF position, PointF size) {
        this(position, size, null, null, true, 0, 0, -1L, false, null, null);
    }

    /**
     * Size stays null here, so only code paths that do not read size are valid until a size is
     * set.
     */
    public UIWindow(PointF position, String backgroundPictureName) {
        this(position, null, backgroundPictureName, null, true, 0, 0, -1L, false, null, null);
    }

    // Установка фона окна
    @Override
    synchronized public void setImage(String backgroundPictureName) {
        // A null name removes the background image instead of loading one.
        if (backgroundPictureName != null) {
            imageRect = new Image(backgroundPictureName, null);
        } else {
            imageRect = null;
        }
    }

    // Установка времени начала анимации стрелки квестовой иконки
    synchronized public void setQuestIconStartTime(long startTime) {
        questIconArrowStartTime = startTime;
    }

    public void setNewPosition(PointF newPosition, boolean animated) {
        // The animated path does not move the window. It records the target and a window of
        // appearanceTime, e.g. a call at time T with appearanceTime 350 gives the window T to
        // T+350.
        if (animated) {
            this.newPosition = newPosition;
            this.startHalfAnimationTime = System.currentTimeMillis();
            this.finishHalfAnimationTime = this.startHalfAnimationTime + appearanceTime;
        } else
            setPosition(newPosition);
    }


    /**
     * Ignored while inMove is true, so a running slide cannot be restarted; each new slide resets
     * movedPosition to zero and stores the target offset.
     */
    public void move(float newX, float newY, long moveTime) {
        if (!inMove) {
            startMovingTime = System.currentTimeMillis();
            finishMovingTime = startMovingTime + moveTime;

            newMovePosition.x = newX;
            newMovePosition.y = newY;
            movedPosition.x = 0;
            movedPosition.y = 0;
            inMove = true;
            unMove = false;
        }
    }

    /**
     * Folds the current offset into position, then slides back to the old position. Example:
     * position (100,50) with movedPosition (20,0) becomes position (120,50) with newMovePosition
     * (100,50) and the offset cleared. Like move(), it does nothing while inMove is true.
     */
    public void unmove(long moveTime) {
        if (!inMove) {
            startMovingTime = System.currentTimeMillis();
            finishMovingTime = startMovingTime + moveTime;

            newMovePosition.x = position.x;
            newMovePosition.y = position.y;
            position.x += movedPosition.x;
            position.y += movedPosition.y;
            movedPosition.x = 0;
            movedPosition.y = 0;
            inMove = true;
            unMove = true;
        }
    }




    /**
     * Returns the live movedPosition object, so changes made by the caller affect hit testing.
     */
    public PointF getAnimationPosition() {

        return movedPosition;
    }

    // Показывает окно
    @Override
    public void show() {
        // Only a clickable window resets a running animation, so a window already in a chain keeps
        // its animation.
        if (clickable)
            startAnimationTime = -1;
        // Блокировка анимированного Show, если другая уже идет
        if (clickable && !visible && GameState.animatedShowHide.contains(name)) {
            // Joins the chain: the window becomes non-clickable, switches to the zoom drawer, and
            // only the first window gets 350 ms. Example: count 0 gives 350 ms and count 1, and
            // the next window gets 0 ms.
            clickable = false;
            this.setAppearanceType(6);
            // Длительность анимации задается только первому в цепи
            if (GameState.animatedWindowCount == 0)
                this.appearanceTime = 350;
            else
                this.appearanceTime = 0;
            GameState.animatedWindowCount++;
        }

        // Starts only from the hidden, idle state, so repeated show() calls do not replay the
        // sound or queue another close event.
        if (!visible && startAnimationTime == -1) {
            // The sound id is looked up by this control; nothing plays when no entry exists.
            Integer soundstatus = ControlCollection.namedControlSound.get(this);
            if (soundstatus != null) {
                PlatformHelper.startPlayTrackById(soundstatus);
            }

            visible = true;
            wasShow = 1;
            // При типе 0 эффекты анимации не применяем
            if (appearanceType != 0) {
                // enabled is restored to true at the end of this block, so the window is enabled
                // once show() returns.
                enabled = false;
                startAnimationTime = System.currentTimeMillis();
                finishAnimationTime = startAnimationTime + appearanceTime;
                // The end point is the position object itself, so the animation ends exactly at
                // the current position.
                finishAnimationCoords = position;
                switch (appearanceType) {  // 0 - Без эффекта, 1,2,3,4 - Поезд, 5 - Снежок, 6 - Зум, 7 - Зум из точки, 8 - hide
                    case 1:
                        // Types 1–4 start just outside the screen edge: right, top, left and
                        // bottom in that order, with the other coordinate unchanged.
                        startAnimationCoords = new PointF(ScreenHelper.physWidth, position.y);
                        break;
                    case 2:
                        startAnimationCoords = new PointF(position.x, -size.y);
                        break;
                    case 3:
                        startAnimationCoords = new PointF(-size.x, position.y);
                        break;
                    case 4:
                        startAnimationCoords = new PointF(position.x, ScreenHelper.physHeight);
                        break;
                    case 5:
                        startAnimationCoords = new PointF(position.x, position.y + size.y);
                        break;
                    case 6:
                        // Offsets the start point so the shrunken window is centred. If the first
                        // scale were 0.5 and size.x were 200, the x offset would be 200*(1-0.5)/2
                        // = 50.
                        startAnimationCoords = new PointF(
                                position.x + size.x * (1 - CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_START[0]) / 2,
                                position.y + size.y * (1 - CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_START[0]) / 2
                        );
                        break;
                    case 7:
                        // Type 7 starts 150 ms later and starts from the top centre of the window.
                        startAnimationTime += 150;
                        finishAnimationTime += 150;
                        startAnimationCoords = new PointF(position.x + size.x / 2, position.y);
                        break;
                    default:
                        break;
                }
                enabled = true;
            }
            if (push_statusbar) {
                ControlHelper.hideStatus();
            }
            // Each completed show() queues a fresh close event after closeTime.
            if (closeTime != -1) {
                CloseControlEvent ev = new CloseControlEvent(this, closeTime);
                EventQueue.instance().addEvent(ev);
            }
        }
    }

    // Скрывает окно сразу, без анимации
    public void hideImmediately() {
        // Skips the animation, status bar, quest event and sound handling that hide() performs.
        if (visible) {
            startAnimationTime = -1;
            visible = false;
            enabled = false;
            wasShow = 0;
        }
    }

    // Скрывает окно
    @Override
    public void hide() {
        // Mirrors show(): a clickable window first drops any running animation.
        if (clickable)
            startAnimationTime = -1;
        // Блокировка анимированного Hide, если другая уже идет
        if (clickable && visible && GameState.animatedShowHide.contains(name)) {
            // In a chain the last window to hide gets 350 ms and all others 0. Example: count 2
            // gives 0 ms and count 1; the next hide with count 1 gets 350 ms and count 0.
            clickable = false;
            this.setAppearanceType(6);
            // Длительность анимации задается только последнему в цепи
            if (GameState.animatedWindowCount > 1)
                this.appearanceTime = 0;
            else
                this.appearanceTime = 350;
            GameState.animatedWindowCount--;
        }

        // Hiding starts only from the visible, idle state, which blocks repeated hide() calls
        // during an animation.
        if (visible && startAnimationTime == -1) {
            // При типе 0 эффекты анимации не применяем
            if (appearanceType != 0) {
                // visible stays true so the hide animation can still be drawn; wasShow of -1 marks
                // the window as hiding.
                visible = true;
                wasShow = -1;
                startAnimationTime = System.currentTimeMillis();
                finishAnimationTime = startAnimationTime + appearanceTime;
                startAnimationCoords = position;
                switch (appearanceType) {    // 0 - Без эффекта, 1,2,3,4 - Поезд, 5 - Снежок, 6 - Зум, 7 - Зум из точки, 8 - hide
                    case 1:
                        finishAnimationCoords = new PointF(ScreenHelper.physWidth, position.y);
                        break;
                    case 2:
                        finishAnimationCoords = new PointF(position.x, -size.y);
                        break;
                    case 3:
                        finishAnimationCoords = new PointF(-size.x, position.y);
                        break;
                    case 4:
                        finishAnimationCoords = new PointF(position.x, ScreenHelper.physHeight);
                        break;
                    case 5:
                        finishAnimationCoords = new PointF(position.x, position.y + size.y);
                        break;
                    case 6:
                        // The zoom-out runs in a third of appearanceTime, using integer division:
                        // 350 ms becomes 116 ms.
                        finishAnimationTime = startAnimationTime + appearanceTime / 3;
                        finishAnimationCoords = position;
                        wasShow = -1;
                        break;
                    case 8:
                        // Type 8 ends at the top centre; type 7 and other types fall to default
                        // and keep the previous finish coordinates.
                        finishAnimationCoords = new PointF(position.x + size.x / 2, position.y);
                        wasShow = -1;
                        break;
                    default:
                        break;
                }
            } else {
                // Type 0 has no effect, so the window is hidden at once.
                visible = false;
                setHidden();
            }
            if (push_statusbar) {
                ControlHelper.showStatus();
            }
            // Для именованного окна (кроме служебных кнопок и окна статуса) отправляем квестовое событие о закрытии
            if (ControlCollection.getInstance().namedControls.containsValue(this)) {
                for (String contName : ControlCollection.getInstance().namedControls.keySet()) {
                    if (ControlCollection.getInstance().namedControls.get(contName) == this) {
                        if (!contName.equals("QuestsButton") && !contName.equals("ShopButton") &&
                                !contName.equals("SettingsButton") && !contName.equals("StatusWindow")) {
                            QuestEvent qe = new QuestEvent(6, 1, contName, sId, this, null, null);
                            QuestEventHandler.handleEvent(qe);
                        }
                        break;
                    }
                }
            }
        }
    }

    // Связывает окно с объектом
    public void connectToObject(ObjectPosition object) {
        // Uses bind type 3, the same as the field default.
        connectToObject(object, 3);
    }

    // Связывает окно с объектом
    public void connectToObject(ObjectPosition object, int bindType) {
        connectedObject = object;
        connectedPosition = bindType;
        // The object's list is created on first use, so the first connected control allocates it.
        if (object.connectedControls == null)
            object.connectedControls = new ArrayList<Control>();
        object.connectedControls.add(this);
    }

    // Отключает окно от объекта
    public void disconnect() {
        // An emptied list is set back to null, matching the on-demand creation in connectToObject.
        if (connectedObject != null && connectedObject.connectedControls != null) {
            connectedObject.connectedControls.remove(this);
            if (connectedObject.connectedControls.size() == 0)
                connectedObject.connectedControls = null;
        }
        connectedObject = null;
    }

    // Отключение от объекта и освобождение ресурсов
    @Override
    public void recycle() {
        // Detaches from the object before the base class releases resources, so the object never
        // holds a recycled control.
        disconnect();
        super.recycle();
    }

    // Проверка на пересечение окна
    protected boolean intersect(PointF screenCoords,PointF movedPosition) {
        // Grows the rectangle by the margins and shifts it by the slide offset. Example: position
        // (100,100), size (200,100), margins 10/5/10/5, no offset gives a rectangle at (90,95) of
        // size (220,110). Without margins the base test runs and ignores movedPosition.
        if (zoomOffset != null) {
            PointF clickCoords = ScreenHelper.screenCoordsToControlCoords(screenCoords);


            PointF pos = new PointF(),size = new PointF();
            pos.x = position.x - zoomOffset.left+movedPosition.x;
            pos.y = position.y - zoomOffset.top+movedPosition.y;
            size.x = this.size.x + zoomOffset.left + zoomOffset.right;
            size.y = this.size.y + zoomOffset.top + zoomOffset.bottom;
            return CommonHelper.inRect(pos, size, clickCoords);
        } else {
            return intersect(screenCoords);
        }
    }

    // Обработчик нажатия на окно
    @Override
    public boolean onTouchDown(PointF originalCoords) {
        PointF newCoords;
        if (visible && enabled && intersect(originalCoords, movedPosition)) {
            // Children are tried from last to first, so the most recently added control gets the
            // touch first. Any touch inside the window is consumed even when no child takes it.
            if (clickable && controls != null) {
                synchronized (controls) {
                    for (int i = controls.size() - 1; i >= 0; i--) {
                        Control c = controls.get(i);
                        newCoords = new PointF();
                        // Window-local coordinates: a touch at (150,120) on a window at (100,100)
                        // moved by (10,0) becomes (40,20).
                        newCoords.x = originalCoords.x - position.x - movedPosition.x;
                        newCoords.y = originalCoords.y - position.y - movedPosition.y;
                        if (c.onTouchDown(newCoords))
                            return true;
                    }
                    return true;
                }
            } else
                return true;
        }
        return false;
    }

    // Обработчик отпускания на окно
    @Override
    public boolean onTouchUp(PointF originalCoords) {
        PointF newCoords;
        if (visible && enabled && intersect(originalCoords,movedPosition)) {
            // A non-clickable window swallows the release so that controls underneath do not react
            // during a chain.
            if (!clickable) {
                return true;
            }
            if (controls != null) {
                synchronized (controls) {
                    // Unlike the touch-down handler, children are tried first to last. The release
                    // is not consumed when no child takes it or when there are no children.
                    for (Control c : controls) {
                        newCoords = new PointF();
                        newCoords.x = originalCoords.x - position.x - movedPosition.x;
                        newCoords.y = originalCoords.y - position.y - movedPosition.y;
                        if (c.onTouchUp(newCoords)) {
                            return true;
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    // Обработчик прикасания к окну
    @Override
    synchronized public boolean onTouch(PointF originalCoords) {
        boolean flag = false;
        if (visible && enabled) {
            // Excluded zones are relative to position without the slide offset; a point inside any
            // zone makes the window ignore the touch.
            for (Rect untouchRect : unTouchZones) {
                if (CommonHelper.inRect(position.x + untouchRect.left, position.x + untouchRect.right, position.y + untouchRect.top, position.y + untouchRect.bottom, originalCoords)) {
                    flag = true;
                    break;
                }
            }
            if (intersect(originalCoords, movedPosition) && !flag) {
                if (!clickable) {
                    return true;
                }
                if (controls != null) {
                    synchronized (controls) {
                        for (int i = controls.size() - 1; i >= 0; i--) {
                            Control c = controls.get(i);
                            PointF newCoords = new PointF();
                            newCoords.x = originalCoords.x - position.x - movedPosition.x;
                            newCoords.y = originalCoords.y - position.y - movedPosition.y;
                            if (c.onTouch(newCoords)) {
                                return true;
                            }
                        }
                    }
                }

                // Клик по заблокированному окну не обрабатываем
                if (ControlHelper.isBlockedControl(this)) {
                    return true;
                }
                // Every click that reaches here raises a quest event carrying the base control
                // name before onClick runs.
                QuestEvent qe = new QuestEvent(1, 11, getBaseControlName(), sId, null, null, null);
                QuestEventHandler.handleEvent(qe);

                if (onClick == null) {
                    return true;
                }
                // The touch falls through to other controls only when onClick returns IGNORE.
                if (onClick.onClick() != IClick.ReturnCodes.IGNORE) {
                    return true;
                }
            }
        }
        return false;
    }

    // Обработчик скролла окна
    @Override
    synchronized public boolean onScroll(PointF originalCoords, PointF deltaXY) {
        boolean flag = false;
        if (visible && enabled) {
            // Uses the same excluded-zone check as onTouch; onScroll does not check clickable.
            for (Rect untouchRect : unTouchZones) {
                if (CommonHelper.inRect(position.x + untouchRect.left, position.x + untouchRect.right, position.y + untouchRect.top, position.y + untouchRect.bottom, originalCoords)) {
                    flag = true;
                    break;
                }
            }
            if (intersect(originalCoords, movedPosition) && !flag) {
                if (controls != null) {
                    synchronized (controls) {
                        for (Control c : controls) {
                            PointF newCoords = new PointF();
                            newCoords.x = originalCoords.x - position.x - movedPosition.x;
                            newCoords.y = originalCoords.y - position.y - movedPosition.y;
                            if (c.onScroll(newCoords, deltaXY)) {
                                return true;
                            }
                        }
                    }
                }

                // Останавливаем предыдущий скролл
                if (!scrollingFlag) {
                    scrollingFlag = true;
                    if (GameState.lastScrolledControl!=null) {
                        GameState.lastScrolledControl.onStopScroll();
                    }
                    GameState.lastScrolledControl = this;
                }
                if (onScroll != null) {
                    onScroll.onScroll();
                }
                // Any scroll inside the window is consumed, even without a scroll handler.
                return true;
            }
        }
        return false;

    }





}
