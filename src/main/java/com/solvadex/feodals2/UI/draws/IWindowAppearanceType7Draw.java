/*
 * Draws a UIWindow whose appearance animation widens it horizontally from zero to full width,
 * centred on startAnimationCoords.x, with height unchanged. When the elapsed share reaches 1 the
 * window is placed at finishAnimationCoords and stays shown only if those match its position.
 * Otherwise drawing pushes a model-view matrix and adds the window offset to the shared
 * ControlCollection coordinates while its contents draw, then restores both.
 */
package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IWindowAppearanceType7Draw extends IWindowDraw {

	public IWindowAppearanceType7Draw(Control control) {
		super(control);
	}

	public synchronized void onDraw() {
		UIWindow window = (UIWindow) control;

		recalcWindowPosition();
		if (window.visible) {
			
	            float px = 0;
	            float py = 0;
	            
	            if (window.connectedObject != null) {
	                if (GameState.objectIcons.containsKey(window.connectedObject)) {
	                    // Returns before the matrix push, so no pop is owed.
	                    return;
	                }
	                recalcConnectedPostion(); 
	            }

	            OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
	            OpenglStatic.getMatrixStack().pushMatrix();
	            if (window.startAnimationTime!=-1) {
	                float ts = (((float)(System.currentTimeMillis() - window.startAnimationTime)) / (window.finishAnimationTime - window.startAnimationTime));
	                float sx = 1.0f;
	                float sy = 1.0f;
	                float ts2 = 1.0f;
	                float curX;
	                float curY;
	                
	                if (ts >= 1.0f) {
						curX = window.finishAnimationCoords.x;
						curY = window.finishAnimationCoords.y;
	                    // Resetting startAnimationTime to -1 sends later frames to the static
	                    // translate branch.
	                    window.startAnimationTime =- 1;
	                    window.enabled = true;
	                    // The window is hidden and disabled when the finish coordinates are more
	                    // than 0.1 from its position on either axis; wasShow plays no part here.
	                    if ((Math.abs(curX - window.position.x) > 0.1 || Math.abs(curY - window.position.y) > 0.1)) {
	                    	window.visible = false;
	                    	window.enabled = false;
	                    	if(window.alphaValue != 1){

		                    	window.setAlpha(1f);
	                    	}
	                    }
	                    
	                    window.wasShow = 0;
	                    window.clickable = true;
	                }else{
	                	// Elapsed milliseconds are clamped to 0..total, so the width factor below
	                	// stays within 0..1 even if the clock reads before startAnimationTime.
	                	long total = window.finishAnimationTime - window.startAnimationTime;
	                	long time = System.currentTimeMillis() - window.startAnimationTime;
	                	
	                	if(time > total)
	                		time = total;
	                	
	                	if(time < 0)
	                		time = 0;
	                
	                	
	                	// Only x scales; e.g. 150 of 600 ms gives sx 0.25.
	                	sx = (float)time / total;
	                	sy = 1f;
	                	// Moving left by half the scaled width keeps the window centred on
	                	// startAnimationCoords.x; width 200 at sx 0.25 starts 25 left of it.
	                	curX = window.startAnimationCoords.x - window.size.x * sx * 0.5f;
	                	curY = window.startAnimationCoords.y;
	                }
	                OpenglStatic.getMatrixStack().translate(curX, -curY, 0);
	                px+=curX;
	                py+=-curY;	                
	                if (Math.abs(sx - 1.0) > 1E-7 || Math.abs(sy - 1.0) > 1E-7) {
	                    OpenglStatic.getMatrixStack().scale(sx, sy, 1f);
	                }
	                OpenglStatic.glColor4f(1f * ts2, 1f * ts2, 1f * ts2, window.alphaValue);
	            }else{

	                OpenglStatic.getMatrixStack().translate(window.position.x+window.movedPosition.x, -(window.position.y+window.movedPosition.y), 0);
	                px+=window.position.x+window.movedPosition.x;
	                py+=-(window.position.y+window.movedPosition.y);
	            }
	            
		        OpenglStatic.glColor4f(1f, 1f, 1f, window.alphaValue);
		        // Offsets added here are subtracted after addArrow; the two must stay paired.
		        ControlCollection.getInstance().translateCoordsX += px;
		        ControlCollection.getInstance().translateCoordsY += py;
		        if(window.visible){

		        	if (window.imageRect != null){
		        		if (window.enabled)
		        			window.imageRect.draw(SurfaceView.context);
						else
							window.imageRect.drawGray(SurfaceView.context);
		        	}
		        	
			        onDrawSubControls();
		        }
		        addArrow();
		        ControlCollection.getInstance().translateCoordsX -= px;
		        ControlCollection.getInstance().translateCoordsY -= py;
		        
	            OpenglStatic.getMatrixStack().popMatrix();
	            
	            
	    }
		
	}

}
