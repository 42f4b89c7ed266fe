/*
 * Draws a UIImage: it translates to the control's position, draws its image with the control's
 * alpha, then the children, and unwinds the matrix and translateCoords. A control with no image is
 * skipped entirely, children included.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIImage;

public class IImageDraw extends IDraw
{
	public IImageDraw(Control control) { super(control); }

	@Override
	public synchronized void onDraw()
	{
		UIImage cntrl = (UIImage)control;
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

			if (control.imageRect != null) {
				OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
				cntrl.imageRect.draw(SurfaceView.context);
			}

			onDrawSubControls();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;

			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
