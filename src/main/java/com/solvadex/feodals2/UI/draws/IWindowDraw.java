/*
 * Draws a UIWindow each frame and keeps its position up to date. onDraw first advances the
 * window's animations in recalcWindowPosition. For a window tied to a map object, it then
 * recomputes the screen position from that object's bounding box in recalcConnectedPostion. Next
 * it pushes a modelview matrix translated to position plus movedPosition and adds the same offset
 * to the shared ControlCollection translate counters. With both in place it draws the background
 * image and the sub-controls, then undoes both. All state it reads and writes lives on the
 * UIWindow.
 */
package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL11;

import android.graphics.PointF;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.Rectangle;

public class IWindowDraw extends IDraw
{
	public IWindowDraw(Control control)
	{
		super(control);
	}
	
	/**
	 * Runs two independent animations. A fast one moves position itself toward newPosition. A slow
	 * one changes only the movedPosition offset, which is added to position at draw time.
	 */
	protected void recalcWindowPosition()
	{
		UIWindow cntrl = (UIWindow)control;
		// The != compares PointF references, not coordinates. A startHalfAnimationTime of -1 means
		// no fast animation is pending.
		if ((cntrl.newPosition != cntrl.position) && (cntrl.startHalfAnimationTime != -1) && (System.currentTimeMillis() <= cntrl.finishHalfAnimationTime))
		{//быстрое перемещение окна
			// Each frame moves position by the elapsed share of the distance that is still left,
			// so every step starts from the already-moved point. For example, at share 0.5 from x
			// 0 toward 100 the window jumps to 50.
			float animTimeShare = (float)(System.currentTimeMillis() - cntrl.startHalfAnimationTime) / (float)(cntrl.finishHalfAnimationTime - cntrl.startHalfAnimationTime);
			cntrl.position.x += (cntrl.newPosition.x - cntrl.position.x) * animTimeShare;
			cntrl.position.y += (cntrl.newPosition.y - cntrl.position.y) * animTimeShare;
		}
		else
		{
			// Once the deadline has passed, the window snaps exactly onto newPosition, so the
			// stepped approach cannot leave it short.
			if ((cntrl.newPosition != cntrl.position) && (cntrl.startHalfAnimationTime != -1) && (System.currentTimeMillis() > cntrl.finishHalfAnimationTime))
			{//окно переместилось на halfAnimation частоту
				cntrl.position.x = cntrl.newPosition.x;
				cntrl.position.y = cntrl.newPosition.y;
			}
			// Cleared in every frame that is not fast-animating, which keeps the fast branch off
			// until a new start time is set.
			cntrl.startHalfAnimationTime = -1;
		}
		if (cntrl.inMove)
		{//медленное перемещение окна
			// Example: position.x 100, newMovePosition.x 200 and share 0.25 give movedPosition.x
			// 25, so the window is drawn at 125 while position stays 100.
			float animTimeShare = (System.currentTimeMillis() - cntrl.startMovingTime) / (float)(cntrl.finishMovingTime - cntrl.startMovingTime);
			if (animTimeShare >= 1.0f)
			{
				cntrl.movedPosition.x = cntrl.newMovePosition.x - cntrl.position.x;
				cntrl.movedPosition.y = cntrl.newMovePosition.y - cntrl.position.y;
				cntrl.inMove = false;
				// With unMove set, the offset is folded into position and then zeroed, so the
				// window stays where it is drawn. Otherwise it keeps the full offset.
				if (cntrl.unMove)
				{
					cntrl.unMove = false;
					cntrl.position.x = cntrl.newMovePosition.x;
					cntrl.position.y = cntrl.newMovePosition.y;
					cntrl.movedPosition.x = 0.0f;
					cntrl.movedPosition.y = 0.0f;
				}
			}
			else
			{
				cntrl.movedPosition.x = (cntrl.newMovePosition.x - cntrl.position.x) * animTimeShare;
				cntrl.movedPosition.y = (cntrl.newMovePosition.y - cntrl.position.y) * animTimeShare;
			}
		}
	}

	/**
	 * Places the window to the left of, to the right of, above or below its connected object for
	 * connectedPosition 1 to 4. Any other value leaves the position untouched.
	 */
	protected void recalcConnectedPostion()
	{
		UIWindow cntrl = (UIWindow)control;
		PointF controlPosition = new PointF();
		PointF objImageSize = new PointF();
		PointF objImageOffset;
		// getClass().equals matches only Image itself, so subclasses fall into the MapObject
		// branch.
		if (cntrl.connectedObject.object.getClass().equals(Image.class))
		{//если подключаем к картинке как к объекту карты
			objImageSize = cntrl.connectedObject.object.size;
			objImageOffset = new PointF(((Image)cntrl.connectedObject.object).picture.alphaOffset);
		}
		else
		{//если подключаем к объекту карты
			MapObject obj = ((MapObject)cntrl.connectedObject.object);
			// The box is the union of all area rectangles, with min and max taken over both edges,
			// so swapped left/right or top/bottom still count. E.g. areas 10..30 by 5..20 and
			// 25..50 by 0..15 give offset (10, 0) and size (40, 20).
			if((obj.areas != null) && (obj.areas.size() >= 1))
			{
				float maxX = 0.0f, maxY = 0.0f;
				float minX = Math.min(obj.areas.get(0).left, obj.areas.get(0).right);
				float minY = Math.min(obj.areas.get(0).top, obj.areas.get(0).bottom);
				maxX = Math.max(obj.areas.get(0).left, obj.areas.get(0).right);
				maxY = Math.max(obj.areas.get(0).top, obj.areas.get(0).bottom);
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
			else {
				// Without areas, the box starts at the object's origin and has the object's full
				// size.
				objImageOffset = new PointF();
				objImageSize = new PointF(cntrl.connectedObject.object.size.x, cntrl.connectedObject.object.size.y);
			}
		}
		switch (cntrl.connectedPosition)
		{
			case 1://от позиции объекта слева
				if (cntrl.connectedObject != null)
				{
					controlPosition.x = cntrl.connectedObject.pixelsPosition.x + objImageOffset.x;
					controlPosition.y = cntrl.connectedObject.pixelsPosition.y - objImageOffset.y - objImageSize.y / 2.0f;
					controlPosition = ScreenHelper.mapCoordsToScreenCoords(controlPosition);
					// Shifting by the full window width puts the window's right edge on the
					// anchor. The half-height shift centres it vertically.
					controlPosition.x -= cntrl.size.x;
					controlPosition.y -= cntrl.size.y / 2.0f;
					if ((controlPosition.x != cntrl.position.x) || (controlPosition.y != cntrl.position.y))
						cntrl.setPosition(controlPosition);
				}
				break;
			case 2://от позиции объекта справа
			{
				if (cntrl.connectedObject != null)
				{
					// Here the window's left edge sits on the box's right edge, so only the
					// vertical centring is applied.
					controlPosition.x = cntrl.connectedObject.pixelsPosition.x + objImageOffset.x + objImageSize.x;
					controlPosition.y = cntrl.connectedObject.pixelsPosition.y - objImageOffset.y - objImageSize.y / 2.0f;
					controlPosition = ScreenHelper.mapCoordsToScreenCoords(controlPosition);
					controlPosition.y -= cntrl.size.y / 2.0f;
					if ((controlPosition.x != cntrl.position.x) || (controlPosition.y != cntrl.position.y))
						cntrl.setPosition(controlPosition);
				}
			}
			break;
			case 3://от позиции объекта верх
			{
				if (cntrl.connectedObject != null)
				{
					// For objects of type 19 or 5, the anchor uses half the offset plus 0.3 of the
					// box height instead of the plain offset.
					if((((MapObject)cntrl.connectedObject.object).type == 19) || (((MapObject)cntrl.connectedObject.object).type == 5))
					{
						controlPosition.x = cntrl.connectedObject.pixelsPosition.x + objImageOffset.x + objImageSize.x / 2.0f;
						controlPosition.y = cntrl.connectedObject.pixelsPosition.y - objImageOffset.y / 2.0f - 0.3f * objImageSize.y;
					}
					else
					{
						controlPosition.x = cntrl.connectedObject.pixelsPosition.x + objImageOffset.x + objImageSize.x / 2.0f;
						controlPosition.y = cntrl.connectedObject.pixelsPosition.y - objImageOffset.y;
					}
					controlPosition = ScreenHelper.mapCoordsToScreenCoords(controlPosition);
					controlPosition.x -= cntrl.size.x / 2.0f;
					controlPosition.y -= cntrl.size.y;
					// Converted back to map coordinates to compare with the map viewport. When the
					// object's state is 3 or 4, an axis that would fall outside the viewport keeps
					// the window's previous coordinate.
					PointF tmpCoords = ScreenHelper.screenCoordsToMapCoords(controlPosition);
					Rectangle getMapVP = ScreenHelper.getMapViewport();
					if(cntrl.connectedObject.state == 3 || cntrl.connectedObject.state == 4)
						if(getMapVP.left > tmpCoords.x || getMapVP.right < (tmpCoords.x + cntrl.size.x))
							controlPosition.x = cntrl.position.x;
					if(cntrl.connectedObject.state == 3 || cntrl.connectedObject.state == 4)
						if(getMapVP.top < tmpCoords.y || getMapVP.bottom > (tmpCoords.y + cntrl.size.y))
							controlPosition.y = cntrl.position.y;
					// setPosition is called only when a coordinate really changed.
					if ((controlPosition.x != cntrl.position.x) || (controlPosition.y != cntrl.position.y))
						cntrl.setPosition(controlPosition);
				}
			}
			break;
			case 4://от позиции объекта снизу
			{
				if (cntrl.connectedObject != null)
				{
					controlPosition.x = cntrl.connectedObject.pixelsPosition.x + objImageOffset.x + objImageSize.x / 2.0f;
					// The window is centred horizontally on the box. Unlike the other cases, no
					// shift by the window height is applied.
					controlPosition.y = cntrl.connectedObject.pixelsPosition.y - objImageOffset.y - objImageSize.y;
					controlPosition = ScreenHelper.mapCoordsToScreenCoords(controlPosition);
					controlPosition.x -= cntrl.size.x / 2.0f;
					if ((controlPosition.x != cntrl.position.x) || (controlPosition.y != cntrl.position.y))
						cntrl.setPosition(controlPosition);
				}
			}
			break;
		}
	}
	
	@Override
	public synchronized void onDraw()
	{
		UIWindow cntrl = (UIWindow)control;
		
		// Animations advance even while the window is hidden, so a hidden window still reaches its
		// target.
		recalcWindowPosition();
		
		if(cntrl.visible)
		{

			float translateX = 0, translateY = 0;

			if (cntrl.connectedObject != null)
			{
				// A window whose object is a key in GameState.objectIcons is not drawn at all. The
				// return comes before the matrix push, so nothing needs undoing.
				if (GameState.objectIcons.containsKey(cntrl.connectedObject) == true){
					return;
				}
				recalcConnectedPostion();
			}

			OpenglStatic.glMatrixMode(GL11.GL_MODELVIEW);
			OpenglStatic.getMatrixStack().pushMatrix();
			// The y value is negated because the window's y and the matrix translation run in
			// opposite directions.
			OpenglStatic.getMatrixStack().translate(cntrl.position.x + cntrl.movedPosition.x, -(cntrl.position.y + cntrl.movedPosition.y), 0.0f);
			translateX += cntrl.position.x + cntrl.movedPosition.x;
			translateY += (-(cntrl.position.y + cntrl.movedPosition.y));

			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
			// Sub-controls read these shared counters as the window's absolute offset. They are
			// reduced by the same amounts after drawing, or every later control would be shifted.
			ControlCollection.getInstance().translateCoordsX += translateX;
			ControlCollection.getInstance().translateCoordsY += translateY;
			if(cntrl.imageRect != null)
			{
				if(cntrl.enabled)
					cntrl.imageRect.draw(SurfaceView.context);
				else
					cntrl.imageRect.drawGray(SurfaceView.context);
			}
			onDrawSubControls();
			addArrow();
			ControlCollection.getInstance().translateCoordsX -= translateX;
			ControlCollection.getInstance().translateCoordsY -= translateY;
			// Pops the matrix pushed above; the push and the pop must stay paired.
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
