package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import android.graphics.Rect;
import android.opengl.GLES20;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIVerticalSlide;

import java.util.HashMap;
import java.util.Vector;

public class IVerticalSlideDraw extends IDraw {

	public IVerticalSlideDraw(Control armatureHolder) {
		super(armatureHolder);
	}

	@Override
	public synchronized void onDraw() {
		UIVerticalSlide cntrl = (UIVerticalSlide) control;
		
		// delBlocks runs every frame, even when the list is hidden.
		cntrl.delBlocks();
		
		// Unlike the horizontal strip, an empty block list still gets the clip set up and the
		// arrow drawn.
		if (cntrl.visible && cntrl.blocks != null) {
				cntrl.inertialScroll();		
				
				OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
				OpenglStatic.getMatrixStack().pushMatrix();				
				GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
	
				OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0);
				ControlCollection.getInstance().translateCoordsX += control.position.x;
				ControlCollection.getInstance().translateCoordsY += -control.position.y;
	
				//Setup a prohibition zone, that is there will be shown only that part  
				//which appears in prohibition zone.
				
				Rect sr = cntrl.getScissorRect();
				// Only the top and height of the scissor rectangle are used; the width is the
				// whole physical screen, so clipping is vertical only.
				GLES20.glScissor(0, sr.top, ScreenHelper.physWidth, sr.height());
				
				
				OpenglStatic.getMatrixStack().translate(cntrl.offset.x, -cntrl.offset.y, 0);
				ControlCollection.getInstance().translateCoordsX += cntrl.offset.x;
				ControlCollection.getInstance().translateCoordsY += -cntrl.offset.y;
				
					// Holds zBlocks' monitor and loops over toArray snapshots of both the keys and
					// each group. Groups are visited in HashMap key order, which is not guaranteed
					// to be sorted by z.
					synchronized (cntrl.zBlocks) {	
						HashMap<Integer, Vector<Control>> zCopy = cntrl.zBlocks;
						// Iterate over array snapshots of the keys and blocks
						for (Object zKey : zCopy.keySet().toArray()) {
								Integer blZ = (Integer) zKey;
								for (Object blockObj : zCopy.get(blZ).toArray()) {					
									Control blk = (Control) blockObj;
									// A block is drawn when its offset rectangle overlaps (0, 0,
									// size.x, size.y). With offset.y -500 and size.y 300, a block
									// at y 600 with height 100 spans 100..200 and is drawn.
									if (CommonHelper.isRectsIntersected(0, 0, cntrl.size.x, cntrl.size.y, blk.position.x + cntrl.offset.x, blk.position.y + cntrl.offset.y, blk.size.x, blk.size.y)) {
										blk.iDraw.onDraw();
									}
								}
						}
					}
				
				ControlCollection.getInstance().translateCoordsX -= cntrl.offset.x;
				ControlCollection.getInstance().translateCoordsY -= -cntrl.offset.y;
	
				OpenglStatic.getMatrixStack().translate(-cntrl.offset.x, cntrl.offset.y, 0);
				GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
				
				// Drawn after the scissor test is disabled so it is not clipped, and while the
				// position translation is still active.
				addArrow();
				
				ControlCollection.getInstance().translateCoordsX -= control.position.x;
				ControlCollection.getInstance().translateCoordsY -= -control.position.y;
				
				OpenglStatic.getMatrixStack().popMatrix();
		}
	}

}
