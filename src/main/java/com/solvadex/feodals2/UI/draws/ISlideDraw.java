/*
 * Draws a horizontally scrolling strip of child blocks, applying its inertial scroll before
 * anything is drawn. The model-view matrix is shifted by the control's position and then by its
 * scroll offset, and a scissor rectangle limits output to the strip's horizontal span. Only blocks
 * whose rectangles overlap the visible area are drawn. Each matrix translation is mirrored into
 * the shared ControlCollection translateCoordsX/Y fields, with Y negated. Every amount added is
 * subtracted again in reverse order before the matrix is popped, so sibling controls see the
 * totals unchanged.
 */
package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLES20;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISlide;

public class ISlideDraw extends IDraw {

	public ISlideDraw(Control armatureHolder) {
		super(armatureHolder);
	}

	@Override
	public synchronized void onDraw() {
		UISlide cntrl = (UISlide) control;
		
		// Nothing is drawn, and inertialScroll does not advance, while the strip is hidden, its
		// block list is null or the list is empty.
		if (cntrl.visible && cntrl.blocks != null && cntrl.blocks.size() != 0) {		
				cntrl.inertialScroll();		
				
				OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
				OpenglStatic.getMatrixStack().pushMatrix();
	
				OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0);
				// Each += on translateCoordsX/Y here needs the matching -= further down before
				// popMatrix, or every later control would be offset.
				ControlCollection.getInstance().translateCoordsX += control.position.x;
				ControlCollection.getInstance().translateCoordsY += -control.position.y;
	
				//Setup a prohibition zone, that is there will be shown only that part  
				//which appears in prohibition zone.
				
				GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
				// The clip spans the strip's width starting at scissorCx but covers the whole
				// physical screen height, so only left and right edges are cut.
				GLES20.glScissor((int) cntrl.scissorCx, 0, (int) cntrl.size.x, ScreenHelper.physHeight);
				
				OpenglStatic.getMatrixStack().translate(cntrl.offset.x, -cntrl.offset.y, 0);
				ControlCollection.getInstance().translateCoordsX += cntrl.offset.x;
				ControlCollection.getInstance().translateCoordsY += -cntrl.offset.y;
				
				// Holds the blocks list's monitor for the whole draw loop.
				synchronized (cntrl.blocks) {
					for (Control blk : cntrl.blocks) {			
						// Culling test in strip coordinates: with offset.x -300 and size.x 200, a
						// block at x 350 with width 100 spans 50..150 and is drawn, while one at x
						// 0 spans -300..-200 and is skipped.
						if (CommonHelper.isRectsIntersected(0, 0, cntrl.size.x, cntrl.size.y, blk.position.x + cntrl.offset.x, blk.position.y + cntrl.offset.y, blk.size.x, blk.size.y)) {
							blk.iDraw.onDraw();
						}
					}
				}
				
				ControlCollection.getInstance().translateCoordsX -= cntrl.offset.x;
				ControlCollection.getInstance().translateCoordsY -= -cntrl.offset.y;
	
				OpenglStatic.getMatrixStack().translate(-cntrl.offset.x, cntrl.offset.y, 0);
				GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
				
				ControlCollection.getInstance().translateCoordsX -= control.position.x;
				ControlCollection.getInstance().translateCoordsY -= -control.position.y;
				
				OpenglStatic.getMatrixStack().popMatrix();
		}
	}

}
