package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.graphics.TexFont;

public class ITumblerDraw extends IDraw {

	public ITumblerDraw(Control armatureHolder) {
		super(armatureHolder);
	}

	@Override
	public synchronized void onDraw() {
		UITumbler cntrl = (UITumbler) control;
		
		if (cntrl.visible) {
			OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
			OpenglStatic.getMatrixStack().pushMatrix();

			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0);
			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;
			
			// The colour is set before either image is drawn so the control's alpha applies to it.
			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);

			if (cntrl.flagPressed) {
				if (cntrl.pressedButtonImage != null)
					cntrl.pressedButtonImage.draw(SurfaceView.context);	
			} else {
				if (cntrl.imageRect != null)
					cntrl.imageRect.draw(SurfaceView.context);	
			}
			
			if (cntrl.buttonText != null) {
				// The label offset is undone right after printing so the sub-controls are
				// positioned from the button's origin. Y is negated to match the flipped Y used
				// for position.
				OpenglStatic.getMatrixStack().translate(cntrl.offsetX, -cntrl.offsetY, 0);
				TexFont.printLine(cntrl.buttonText, SurfaceView.context);
				OpenglStatic.getMatrixStack().translate(-cntrl.offsetX, cntrl.offsetY, 0);
			}

			onDrawSubControls();
			
			addArrow();
			
			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;
			
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}

}
