/*
 * Draws a UIButton in the matrix space of its position, choosing between the disabled, pressed and
 * normal images. It prints the button text at an offset, draws the child controls, and queues a
 * guide arrow if one is registered for this button. The shared translateCoords pair is raised by
 * the position on entry and lowered again before the matrix is popped.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.graphics.TexFont;

public class IButtonDraw extends IDraw
{
	public IButtonDraw(Control control)
	{
		super(control);
	}

	@Override
	public synchronized void onDraw()
	{
		UIButton cntrl = (UIButton) control;
		if (cntrl.visible) {
			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();

			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);

			// A disabled button prefers its disabled image and falls back to a gray rendering of
			// the normal image; with neither, no image is drawn.
			if (!cntrl.enabled) {
				if (cntrl.disabledButtonImage != null) {
					cntrl.disabledButtonImage.draw(SurfaceView.context);
				} else if (cntrl.imageRect != null) {
					cntrl.imageRect.drawGray(SurfaceView.context);
				}
			} else {
				// The pressed look also shows during a global scroll for a scroll-blocking button
				// that is scrolling. If there is no pressed image, nothing is drawn in that state.
				if (cntrl.flagPressed || (GameState.flagScroll && cntrl.scrollBlock && cntrl.scrollingFlag)) {
					if (cntrl.pressedButtonImage != null) {
						cntrl.pressedButtonImage.draw(SurfaceView.context);
					}
				} else {
					if (cntrl.imageRect != null) {
						cntrl.imageRect.draw(SurfaceView.context);
					}
				}
			}

			if (cntrl.buttonText != null) {
				// The text offset is undone right after printing, so the child controls are placed
				// from the button origin.
				OpenglStatic.getMatrixStack().translate(cntrl.offsetX, -cntrl.offsetY, 0.0f);
				TexFont.printLine(cntrl.buttonText, SurfaceView.context);
				OpenglStatic.getMatrixStack().translate(-cntrl.offsetX, cntrl.offsetY, 0.0f);
			}

			onDrawSubControls();

			// Runs while translateCoords still include this button's position, so the arrow is
			// recorded at its accumulated offset.
			addArrow();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;

			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
