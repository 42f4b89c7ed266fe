/*
 * Draws a UIWindow whose appearance animation scales it about its centre through a table of timed
 * stages, while fading alpha in (wasShow > 0) or out (wasShow < 0). Once the elapsed share reaches
 * 1, the window snaps to finishAnimationCoords and its visible, enabled and clickable flags are
 * settled. Each frame pushes a model-view matrix and translates to the window, also scaling while
 * it animates. The same translation is added to the shared ControlCollection offsets while the
 * image, sub-controls and arrow draw, and both offsets and matrix are restored at the end.
 */
package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IWindowAppearanceType6Draw extends IWindowDraw {

	public IWindowAppearanceType6Draw(Control control) {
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
	                    // Returns before the matrix push, so nothing is drawn and no push is left
	                    // without its pop while the connected object has an icon.
	                    return;
	                }
	                recalcConnectedPostion(); 
	            }

	            OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
	            OpenglStatic.getMatrixStack().pushMatrix();
	            if (window.startAnimationTime!=-1) {
	                // Share of the animation elapsed, 0 at start and 1 at finish; e.g. 300 ms into
	                // a 600 ms animation gives 0.5. A late frame can push it past 1, which counts
	                // as finished.
	                float ts = (((float)(System.currentTimeMillis() - window.startAnimationTime)) / (window.finishAnimationTime - window.startAnimationTime));
	                float sx = 1.0f;
	                float sy = 1.0f;
	                float ts2 = 1.0f;
	                float ts1 = 1.0f;
	                float curX;
	                float curY;
	                
	                if (ts >= 1.0f) {
						curX = window.finishAnimationCoords.x;
						curY = window.finishAnimationCoords.y;
	                    // Resetting startAnimationTime to -1 ends the animation, so later frames
	                    // take the static translate branch below.
	                    window.startAnimationTime =- 1;
	                    window.enabled = true;
	                    // The window ends hidden and disabled when it was hiding, or when the
	                    // finish coordinates are more than 0.1 off its resting position on either
	                    // axis; alpha goes back to 1.
	                    if (window.wasShow < 0
	                    		||  Math.abs(curX - window.position.x) > 0.1 || Math.abs(curY - window.position.y) > 0.1) {
	                    	window.visible = false;
	                    	window.enabled = false;
	                    	if(window.alphaValue != 1){

		                    	window.setAlpha(1f);
	                    	}
	                    }
	                    if(window.wasShow > 0 && window.alphaValue != 1){

	                    	window.setAlpha(1f);
                    	}
	                    
	                    window.wasShow = 0;
	                    window.clickable = true;
	                }else{
	                    
	                    int i = -1;
	                    float _startTime = 0f;
	                    float _finishTime = 1f;
	                    float _sx = 0f;
	                    float _sx2 = 1f;
	                    float timer=0f;
	                    
	                    try{

		                    // find the scale stage containing the current time share
		                    if(window.wasShow > 0){
		                        // Adds stage durations to timer while ts is past each one's end,
		                        // leaving timer at the current stage's start share and i at its
		                        // scale pair; shows use the START tables, hides the FINISH ones.
		                        while (ts >= (timer+CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_START[i+1])) {
		                        	timer+=CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_START[i+1];
		                            i++;
		                        }
		                        // If ts lies inside the first duration the loop never runs, so i
		                        // is clamped to 0 for the lookups below.
		                        if (i < 0) {
		                            i = 0;
		                        }
		                        _startTime = timer;
		                        _finishTime = timer+CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_START[i+1];
		                        _sx = CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_START[i];
		                        _sx2 = CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_START[i+1];
		                    }else{
		                        while (ts >= timer + CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_FINISH[i + 1]) {
		                        	timer+=CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_FINISH[i+1];
		                            i++;
		                        }
		                        if (i < 0) {
		                            i = 0;
		                        }
		                        _startTime = timer;
		                        _finishTime = timer+CommonConstants.UIWINDOW_APPEARANCE_TYPE6_TIMES_FINISH[i+1];
		                        _sx = CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_FINISH[i];
		                        _sx2 = CommonConstants.UIWINDOW_APPEARANCE_TYPE6_SCALES_FINISH[i + 1];
		                    }
		                    
	                    } catch (Exception e) {
	                    	// A failed lookup is only logged; the interpolation below then uses
	                    	// whatever bounds and scales were assigned, starting from the 0..1
	                    	// defaults.
	                    	e.printStackTrace();
	                    	Log.e("error draw window", "timer="+timer+"; startTime="+_startTime+"; finishTime="+_finishTime+"; scaleNum="+i+"; animTimeShare="+ts+"; sId="+window.sId);
	                    	
	                    	if(window.name!=null)
	                    			Log.e("error draw window", "name="+window.name);
	                    }
	                    
	                    // Linear interpolation within the stage, the same on both axes; e.g.
	                    // scales 0.5 to 1 over shares 0.5 to 1 at ts 0.75 give 0.5 + 0.5 * 0.25 /
	                    // 0.5 = 0.75.
	                    sx = sy = _sx+(_sx2-_sx)*(ts-_startTime)/(_finishTime-_startTime);
	                        
	                        ts2 = 1f;
							// Alpha follows ts while showing, 1 - ts while hiding, and is 1
							// otherwise; setAlpha runs only when the value changes.
							if(window.wasShow > 0){
								ts2 = ts;
							}else if(window.wasShow < 0){
								ts2 = 1-ts;
							}
	                        if (ts2 != window.alphaValue) {
								window.setAlpha(ts2);
	                        }

                        // Shifts the origin by half the lost size so scaling stays centred; width
                        // 200 at scale 0.75 moves x right by 25.
                        curX = window.position.x+window.size.x*(1-sx)/2.f;
                        curY = window.position.y+window.size.y*(1-sy)/2.f;
                    }
	                OpenglStatic.getMatrixStack().translate(curX, -curY, 0);
	                px+=curX;
	                py+=-curY;	                
	                if (Math.abs(sx - 1.0) > 1E-7 || Math.abs(sy - 1.0) > 1E-7) {
	                    OpenglStatic.getMatrixStack().scale(sx, sy, 1f);
	                }
	                OpenglStatic.glColor4f(1f * ts1, 1f * ts1, 1f * ts1, window.alphaValue);
	            }else{

	                OpenglStatic.getMatrixStack().translate(window.position.x+window.movedPosition.x, -(window.position.y+window.movedPosition.y), 0);
	                px+=window.position.x+window.movedPosition.x;
	                py+=-(window.position.y+window.movedPosition.y);
	            }
	            
		        OpenglStatic.glColor4f(1f, 1f, 1f, window.alphaValue);
		        // This window's offset is added for everything drawn inside it and subtracted
		        // afterwards; an unmatched change would shift every control drawn later.
		        ControlCollection.getInstance().translateCoordsX+=px;
		        ControlCollection.getInstance().translateCoordsY+=py;
		        // Checked again because finishing the animation above may have just hidden the
		        // window; addArrow runs either way.
		        if(window.visible){

		        	if (window.imageRect != null) {
						if (window.enabled)
							window.imageRect.draw(SurfaceView.context);
						else
							window.imageRect.drawGray(SurfaceView.context);
		        	}
		        	
			        onDrawSubControls();
		        }
		        addArrow();
		        ControlCollection.getInstance().translateCoordsX-=px;
		        ControlCollection.getInstance().translateCoordsY-=py;
		        
	            OpenglStatic.getMatrixStack().popMatrix();
	            
	            
	    }
		
	}
}
