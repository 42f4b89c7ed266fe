/*
 * Draws a UIAnimation control. It shifts the model-view matrix and the shared translateCoords pair
 * to the control's position, scales, and draws the current animation frame tinted by the control's
 * alpha. It then draws the child controls and undoes both shifts. Nothing is drawn while the
 * control is hidden or has no animation.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIAnimation;

public class IAnimationDraw extends IDraw {

	public IAnimationDraw(Control control) {
		super(control);
	}

	@Override
	public synchronized void onDraw() {
		UIAnimation cntrl = (UIAnimation) control;
		if (cntrl.visible && cntrl.animation != null) {
			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();

			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			// Scale comes after the translate, so it also scales every child drawn below.
			// translateCoordsX/Y are not scaled and keep the unscaled offset.
			OpenglStatic.getMatrixStack().scale(cntrl.scaleX, cntrl.scaleY, 1.0f);

			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
			if (cntrl.imageInverted) {
				cntrl.animation.drawInverted(SurfaceView.context, true, -1L, cntrl.grayFlag);
			} else {
				cntrl.animation.draw(SurfaceView.context, true, -1L, cntrl.grayFlag);
			}

			onDrawSubControls();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
