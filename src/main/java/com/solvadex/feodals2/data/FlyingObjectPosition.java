/*
 * Moves an animated object from left to right across the viewport at a random height and speed,
 * drawing it each frame, and restarts it at the left once it passes the right edge. Movement is
 * time-based: each draw adds the elapsed time since the last draw times velocity and fpsM, so
 * speed does not depend on frame rate.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.PointF;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.graphics.BaseDrawableObject;

import javax.microedition.khronos.opengles.GL10;

public class FlyingObjectPosition extends AnimatedObjectPosition 
{
	public int direction = 0;
	public String currentAction;
	public long sTime;
	public PointF velocity;
	public float fpsM;
	public long startActionTime;
	public boolean invertedObject;
	
	public FlyingObjectPosition(BaseDrawableObject object, String currentAction)
	{
		super();
		this.object = object;
		this.currentAction = currentAction;
		pixelsPosition = new PointF();
		direction = 1;
		pixelsPosition.x = ScreenHelper.possibleViewport.left - ((AnimatedObject)this.object).size.x;
		// Height is picked uniformly between 150 above the viewport top and the viewport bottom
		// plus the object's height.
		pixelsPosition.y =  (float) (ScreenHelper.possibleViewport.top - 150f+ Math.random()*(ScreenHelper.possibleViewport.bottom + ((AnimatedObject)this.object).size.y -(ScreenHelper.possibleViewport.top - 150f)));
		sTime = System.currentTimeMillis();
		startActionTime = System.currentTimeMillis();
		// Horizontal speed is 10 to 60 pixels per second; the vertical term is always zero, so the
		// flight is level.
		velocity = new PointF(10f+(float)Math.random()*50f, 0f+(float)Math.random()*0f);
		// fpsM, between 0.8 and 2.0, scales both the movement and the animation speed passed to
		// the object's draw.
		fpsM = 0.8f + (float) Math.random()*1.2f;
		
	}
	
	
	
	@Override
	public void draw(Context context)
	{
		if (this.visible)
		{	
			// With 50 ms since the last draw, velocity.x 40 and fpsM 1.5, x advances 0.05 × 40 ×
			// 1.5 = 3 pixels.
			pixelsPosition.x += (float)(System.currentTimeMillis() - startActionTime)/1000f * velocity.x*fpsM;
			pixelsPosition.y += (float)(System.currentTimeMillis() - startActionTime)/1000f * velocity.y*fpsM;
			
			
			// Resetting the timestamp makes the next draw measure only its own interval; without
			// it each step would include all time since the start.
			startActionTime = System.currentTimeMillis();
			OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
			// Push and pop keep this translation from affecting whatever is drawn afterwards.
			OpenglStatic.getMatrixStack().pushMatrix();
			OpenglStatic.getMatrixStack().translate(pixelsPosition.x, pixelsPosition.y, 0);
			OpenglStatic.glColor4f(1, 1, 1, 1);
			((AnimatedObject)object).draw(context, currentAction, sTime, fpsM, false);
			OpenglStatic.getMatrixStack().popMatrix();
			// once past the right edge, restart from the left at a new height and speed
			if (pixelsPosition.x > ScreenHelper.possibleViewport.right)
			{
				pixelsPosition.x = ScreenHelper.possibleViewport.left - ((AnimatedObject)object).size.x;
				pixelsPosition.y =  (float) (ScreenHelper.possibleViewport.top - 150f+ Math.random()*(ScreenHelper.possibleViewport.bottom + ((AnimatedObject)object).size.y -(ScreenHelper.possibleViewport.top - 150f)));
				direction = 1;
				// Only height and speed change on wrap; fpsM and sTime carry over.
				velocity = new PointF(10f+(float)Math.random()*50f, 0f+(float)Math.random()*0f);
			}
		}
		
	}

}
