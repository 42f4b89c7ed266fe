/*
 * Shows a map-object animation as a control. When a box size is given, the animation is scaled
 * uniformly to fit the box, never enlarged, and centered by shifting the position; otherwise the
 * control takes the animation's own size. It never claims press or release, but it consumes taps
 * and scrolls that land on it after first offering them to sub-controls.
 */
package com.solvadex.feodals2.UI;

import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.IAnimationDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;

public class UIAnimation extends Control {
	
	public MapObject animation;
	public float scaleX, scaleY;
	private float scale;
	public boolean grayFlag;
	
	public UIAnimation(PointF pos, PointF size) {
		this( pos, size, null, true, null, null);
	}
	
	public UIAnimation(PointF pos, String animationSid) {
		this( pos, null, null, true, animationSid, null);
	}
	
	public void setGrayFlag( boolean flag)
	{
		grayFlag = flag;
	}
	
	public void setAnimation(MapObject newAnimation) 
	{
		animation = newAnimation;
	}
	
	public UIAnimation(PointF pos, PointF size, Control baseControl, boolean enabled, String animationSid, String sId)
	{
		// The enabled flag is also passed as the visibility argument.
		super( pos, size, null, baseControl, enabled, enabled, sId);
		
		// Получаем само движущееся здание или обычную анимашку
		if( animationSid != null) 
			animation = IDrawableObjectCollection.getMapObject(animationSid);
		else
			animation = null;
		
		scaleX = 1.0f;
		scaleY = 1.0f;
		scale = 1.0f;
		if (size == null)
		{
			if( animation != null)
				this.size = animation.size;
			else
				this.size = (new PointF());
		}
		else
		{
			// если анимация задана то промастабируем ее под фактические размеры поля, а также выровняем по центру
			if( animation != null)
			{
				Point anOffset = (new Point(0, 0));
				// anOffset is zero, so each factor is just box size over animation size; a 100x50
				// box with an 80x80 animation gives 1.25 and 0.625, so the scale is 0.625.
				scaleX = ( (size.x - anOffset.x) / animation.size.x);
				scaleY = ( (size.y - anOffset.y) / animation.size.y);
				scale = Math.min(scaleX, scaleY);
				if( scale > 1.0f) 
					scale = 1.0f;
				scaleX = scaleY = scale;
				// Centering changes the PointF passed in as pos; in that example x moves by 50 -
				// 25 = 25 and y by 25 - 25 = 0.
				pos.x += (size.x / 2 - animation.size.x * scaleX / 2);
				pos.y += (size.y / 2 - animation.size.y * scaleY / 2);
			}
		}
		
		grayFlag = false;
		iDraw = new IAnimationDraw(this);
	}

	@Override
	public boolean onTouchDown(PointF point) {
		return false;
	}
	
	@Override
	public boolean onTouchUp(PointF point) {
		return false;
	}

	@Override
	public boolean onTouch(PointF point)
	{
		// Taps count only when the control is visible and enabled, and either gameFogMode is not 4
		// or this control is the fog control.
		if (visible && enabled && (GameState.gameFogMode!= 4 || GameState.fogControl == this))
		{
			if (intersect(point)) {
				if ( !onTouchSubControls(new PointF(point.x - position.x, point.y - position.y)) ) {
					// A blocked control swallows the tap without running onClick; an IGNORE result
					// from onClick returns false so other controls can take the tap.
					if (ControlHelper.isBlockedControl(this)) return true;
					if (onClick != null && onClick.onClick() == IClick.ReturnCodes.IGNORE)
						return false;
				}
				return true;
			} 
		}
		return false;
	}

	@Override
	public boolean onScroll(PointF point, PointF offset) {
		if ( visible && enabled ) {
			if (intersect(point)) {
				if ( !onScrollSubControls(
					new PointF(point.x - position.x, point.y - position.y), offset)) {
					
					// scrollingFlag limits registration to once per gesture: the previously
					// scrolled control is told to stop and this one becomes lastScrolledControl.
					if (!scrollingFlag) {
						scrollingFlag = true;
						if (GameState.lastScrolledControl != null) 
							GameState.lastScrolledControl.onStopScroll();
						GameState.lastScrolledControl = this;
					}
					
					return true;
				} else return true; 
			}
		}
		
		return false;
	}	

}
