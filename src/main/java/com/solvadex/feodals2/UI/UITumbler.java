/*
 * A two-state toggle button built on UIButton: each accepted tap flips flagPressed, and drawing is
 * handed to an ITumblerDraw bound to this instance. Touch down, touch up and tap are ignored
 * unless the control is visible, enabled, and either the fog mode is not 4 or this control is
 * GameState.fogControl. Hits are tested against the bounds adjusted by zoomOffset, and points are
 * shifted into local coordinates before sub-controls see them. Scrolling uses the plain bounds and
 * records this control as GameState.lastScrolledControl.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.ITumblerDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.services.PlatformHelper;

public class UITumbler  extends UIButton
{
    public UITumbler(PointF p_position, PointF p_size, String s_image, Control p_baseControl, boolean b_enabled, boolean b_visible, String s_pict_pressed, String s_id, String s_text, int i_font_size, String s_color, int i_text_offset, Rect r_zoomOffset)
    {
        super(p_position,p_size,s_image,p_baseControl,b_enabled,b_visible,s_pict_pressed,s_id,s_text,i_font_size,s_color,i_text_offset,r_zoomOffset);
        // Every toggle starts released, whatever the parent constructor set.
        flagPressed = false;
        iDraw = new ITumblerDraw(this);
    }

    @Override
    public boolean onTouchDown(PointF p_point)
    {
        if((visible)&&(enabled)&&((GameState.gameFogMode != 4)||(GameState.fogControl == this)))
        {
            if(intersect(p_point,zoomOffset))
            {
                // A blocked control returns false here, so the press is not claimed and
                // sub-controls never see it.
                if(ControlHelper.isBlockedControl(this)) return false;
                onTouchDownSubControls(new PointF(p_point.x - position.x, p_point.y -position.y));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchUp(PointF p_point)
    {
        if((visible)&&(enabled)&&((GameState.gameFogMode != 4)||(GameState.fogControl == this)))
        {
            if(intersect(p_point,zoomOffset))
            {
                onTouchUpSubControls(new PointF(p_point.x - position.x, p_point.y -position.y));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(PointF p_point, PointF p_positionDelta)
    {
        if((visible)&&(enabled))
        {
            if(intersect(p_point))
            {
                // Sub-controls get the scroll first; this control only takes over scrolling when
                // none of them handled it.
                if(!onScrollSubControls(new PointF(p_point.x - position.x, p_point.y -position.y), p_positionDelta))
                {
                    if(!scrollingFlag)
                    {
                        scrollingFlag = true;
                        // Stops the previously recorded scroller before this control is recorded
                        // in its place.
                        if(GameState.lastScrolledControl != null) GameState.lastScrolledControl.onStopScroll();
                        GameState.lastScrolledControl = this;
                    }

                    if(onScroll != null)
                    {
                        onScroll.onScroll();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(PointF p_point)
    {
        if((visible)&&(enabled)&&((GameState.gameFogMode != 4)||(GameState.fogControl == this)))
        {
            if(intersect(p_point,zoomOffset))
            {
                if(onTouchSubControls(new PointF(p_point.x - position.x, p_point.y -position.y))) return true;
                // Unlike touch down, a blocked control still claims the tap, but it neither
                // toggles nor fires the click, quest event or sound.
                if(ControlHelper.isBlockedControl(this)) return true;

                if(flagPressed){
                    flagPressed = false;
                }else{
                    flagPressed = true;
                }

                // The state is flipped before onClick runs, so the handler sees the new value; an
                // IGNORE result skips the quest event and sound and returns false, yet leaves the
                // toggle flipped.
                if(onClick != null && onClick.onClick() == IClick.ReturnCodes.IGNORE)
                {
                    return false;
                }

                // Reports the tap to the quest logic with the base control's name and this
                // control's id.
                QuestEvent ev = new QuestEvent(1, 11, getBaseControlName(), sId, null, null, null);

                QuestEventHandler.handleEvent(ev);
                //звук
                PlatformHelper.startPlayTrackById(6);

                return true;
            }
        }

        return false;
    }

}
