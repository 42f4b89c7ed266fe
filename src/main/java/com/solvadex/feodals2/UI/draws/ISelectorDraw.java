/*
 * Draws a UISelector. It draws the background image, then, once currentCount reaches minCount, a
 * fill image cropped to reach the centre of the child whose sId is "Block" plus the selector's
 * sId, then the children. It sets no color of its own, so the images use the color left by earlier
 * draws.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISelector;

public class ISelectorDraw extends IDraw
{
	public ISelectorDraw(Control control) { super(control); }

	@Override
	public synchronized void onDraw()
	{
		UISelector cntrl = (UISelector)control;
		if (cntrl.visible) {
			// Returns before the push and the translateCoords change, so nothing needs unwinding.
			if (cntrl.imageRect == null) {
				return;
			}

			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();
			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			cntrl.imageRect.draw(SurfaceView.context);
			if (cntrl.fillImage != null && cntrl.currentCount >= cntrl.minCount) {
				if (cntrl.orientation == Control.TOrientation.HORIZONTAL) {
					if (cntrl.shouldChangeTex) {
						Control block = cntrl.getControlBySID("Block" + cntrl.sId);
						// The horizontal fill runs from the left edge to the block centre: a block
						// at x 50 and 20 wide gives a width of 60.
						cntrl.fillImage.doPart(0.f, 0.f, block.position.x + block.size.x / 2, cntrl.size.y);
						cntrl.shouldChangeTex = false;
					}
					cntrl.fillImage.draw(SurfaceView.context);
				} else {
					if (cntrl.shouldChangeTex) {
						Control block = cntrl.getControlBySID("Block" + cntrl.sId);
						// The vertical fill runs from the block centre to the bottom: size.y 200
						// and a block at y 50, 20 high, give startY 60 and sizeY 140.
						float startY = block.position.y + block.size.y / 2;
						float sizeY = cntrl.size.y - block.position.y - block.size.y / 2;
						cntrl.fillImage.doPart(0.f, startY, cntrl.size.x, sizeY); // напрвление селектора вертикальное, поэтому параметры по y меняются местами
						cntrl.shouldChangeTex = false;
					}

					// Moves down so the cropped image's bottom meets the selector's bottom edge.
					// The translate after the draw undoes it before the children are drawn.
					OpenglStatic.getMatrixStack().translate(0.0f, -cntrl.size.y + (cntrl.fillImage.getImageSizeY()), 0.0f);
					cntrl.fillImage.draw(SurfaceView.context);
					OpenglStatic.getMatrixStack().translate(0.0f, cntrl.size.y - (cntrl.fillImage.getImageSizeY()), 0.0f);
				}
			}

			onDrawSubControls();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
