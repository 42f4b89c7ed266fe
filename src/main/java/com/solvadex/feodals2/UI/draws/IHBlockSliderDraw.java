/*
 * Draws a horizontally scrolling strip of block controls. After the position translate it enables
 * a scissor box and shifts by the scroll offset. It draws only the blocks that overlap the
 * control's own rectangle, then the children, and unwinds the offset, scissor and position in
 * reverse order. With no blocks it returns before touching the matrix or translateCoords.
 */
package com.solvadex.feodals2.UI.draws;

import android.opengl.GLES20;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIHBlockSlider;

public class IHBlockSliderDraw extends IDraw
{
	public IHBlockSliderDraw(Control control) { super(control); }

	@Override
	public synchronized void onDraw()
	{
		UIHBlockSlider cntrl = (UIHBlockSlider)control;
		if (cntrl.visible) {
			if (cntrl.blocks == null || cntrl.blocks.size() == 0) {
				return;
			}

			// Runs on every visible frame before offset is read, so any change it makes shows in
			// this frame.
			cntrl.switchBlock();

			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();
			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
			// Clips only horizontally: the box starts at scissorCx, is the control's width wide,
			// and covers the full physical screen height.
			GLES20.glScissor((int)cntrl.scissorCx, 0, (int)cntrl.size.x, ScreenHelper.physHeight);

			OpenglStatic.getMatrixStack().translate(cntrl.offset.x, -cntrl.offset.y, 0.0f);
			ControlCollection.getInstance().translateCoordsX += cntrl.offset.x;
			ControlCollection.getInstance().translateCoordsY += -cntrl.offset.y;

			synchronized(cntrl.blocks) {
				for (Control blk : cntrl.blocks) {
					// Culling works in the control's local space. With size.x 300 and offset.x
					// -250, a block at x 100 of width 100 spans -150 to -50 and is skipped.
					if (CommonHelper.isRectsIntersected(	0f,
															0f,
															cntrl.size.x,
															cntrl.size.y,
															blk.position.x + cntrl.offset.x,
															blk.position.y + cntrl.offset.y,
															blk.size.x,
															blk.size.y)) {
						blk.iDraw.onDraw();
					}
				}
			}

			// Children are drawn inside the offset and the scissor box, so they scroll and clip
			// with the blocks.
			onDrawSubControls();

			OpenglStatic.getMatrixStack().translate(-cntrl.offset.x, cntrl.offset.y, 0.0f);
			ControlCollection.getInstance().translateCoordsX -= cntrl.offset.x;
			ControlCollection.getInstance().translateCoordsY -= -cntrl.offset.y;

			GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;

			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
