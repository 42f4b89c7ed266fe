package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IWindowAppearanceType1To4Draw extends IWindowDraw {
	
	public IWindowAppearanceType1To4Draw(Control armatureHolder) {
		super(armatureHolder);
	}

	@Override
	public synchronized void onDraw() {
		UIWindow cntrl = (UIWindow) control;
		
		// Runs before the visibility check, so the position is kept current even while the window
		// is hidden.
		recalcWindowPosition();
		
		if (cntrl.visible) {
			float translateX = 0, translateY = 0;
			
			if (cntrl.connectedObject != null) {
				// This return happens before pushMatrix, so the matrix stack and translate
				// coordinates are left untouched.
				if (GameState.objectIcons.containsKey(cntrl.connectedObject)) return;
				
				recalcConnectedPostion();
			}
			
			OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
			OpenglStatic.getMatrixStack().pushMatrix();
			
			// A startAnimationTime of -1 means no animation is running.
			if (cntrl.startAnimationTime != -1) {
				
				float curX, curY;
				// Fraction of the animation elapsed: with start 1000, finish 1500 and now 1250,
				// the result is 0.5.
				float animTimeShare = (float)(System.currentTimeMillis() - cntrl.startAnimationTime) / (float)(cntrl.finishAnimationTime - cntrl.startAnimationTime); 
				float scaleX = 1.0f,scaleY = 1.0f;
				float alpha = 1.0f;
				
				if (animTimeShare >= 1.0f) {
					curX = cntrl.finishAnimationCoords.x ;
					curY = cntrl.finishAnimationCoords.y ;
					
					cntrl.startAnimationTime = -1;
					cntrl.enabled = true;
					
					// Reaching a finish point more than 0.1 from position on either axis is
					// treated as a closing slide: the window is hidden, disabled and its alpha
					// reset to 1. Otherwise it stays visible at the finish point.
					if (Math.abs(curX - cntrl.position.x) > 0.1 || Math.abs(curY - cntrl.position .y) > 0.1) {
						cntrl.visible = false;
						cntrl.enabled = false;
						
						if (cntrl.alphaValue != 1.0f)
							cntrl.setAlpha(1.0f); 
						
					}
					
					cntrl.wasShow = 0.0f;
					cntrl.clickable = true;
				}
				else {
					// Linear interpolation: with a start x of 0, a finish x of 400 and a fraction
					// of 0.5, curX is 200.
					curX = cntrl.startAnimationCoords.x + (cntrl.finishAnimationCoords.x - cntrl.startAnimationCoords.x)* animTimeShare ;
					curY = cntrl.startAnimationCoords.y + (cntrl.finishAnimationCoords.y - cntrl.startAnimationCoords.y)* animTimeShare ;
				}
				
				OpenglStatic.getMatrixStack().translate(curX, -curY, 0);

				translateX += curX;
				translateY += -curY;
								
				
				if (Math.abs(scaleX - 1.0f) > 0.0000001 || Math.abs(scaleY - 1.0f) > 0.0000001) {
					OpenglStatic.getMatrixStack().scale(scaleX, scaleY, 1.0f);
				}
				
				OpenglStatic.glColor4f(1.0f * alpha, 1.0f * alpha, 1.0f * alpha, cntrl.alphaValue);
			} else {
				// With no animation running, the window is placed at its position plus
				// movedPosition.
				OpenglStatic.getMatrixStack().translate(cntrl.position.x + cntrl.movedPosition.x, -(cntrl.position.y + cntrl.movedPosition.y), 0);
				translateX += cntrl.position.x + cntrl.movedPosition.x;
				translateY += -(cntrl.position.y + cntrl.movedPosition.y);
			}
			
			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
			OpenglStatic.getMatrixStack().scale(1.0f, 1.0f, 1.0f);
			// Added only after the matrix is set up, and subtracted by the same translateX/Y
			// before popMatrix.
			ControlCollection.getInstance().translateCoordsX += translateX;
			ControlCollection.getInstance().translateCoordsY += translateY;
			if (cntrl.imageRect != null) {
				// A disabled window draws its background in gray.
				if (cntrl.enabled)
					cntrl.imageRect.draw(SurfaceView.context);
				else
					cntrl.imageRect.drawGray(SurfaceView.context);
			}
				
			onDrawSubControls();
			
			addArrow();
			
			ControlCollection.getInstance().translateCoordsX -= translateX;
			ControlCollection.getInstance().translateCoordsY -= translateY;
			
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}

}
