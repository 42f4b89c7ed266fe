package com.solvadex.feodals2.UI.draws;

import javax.microedition.khronos.opengles.GL10;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TextLineInfo;
import com.solvadex.feodals2.graphics.TexFont;

public class ITextDraw extends IDraw {

	public ITextDraw(Control armatureHolder) {
		super(armatureHolder);
	}

	@Override
	public synchronized void onDraw() {
		UIText cntrl = (UIText) control;
		
		if (cntrl.visible) {
			
			OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
			OpenglStatic.getMatrixStack().pushMatrix();

			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0);
			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;
			// The scale applies to the image, the text and the sub-controls, but it is not
			// reflected in translateCoordsX/Y.
			OpenglStatic.getMatrixStack().scale(cntrl.scaleX, cntrl.scaleY, 1.0f);
			
			//Draw rectangle under text if it is necessary
			if (cntrl.imageRect != null) {
				OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
				if (cntrl.imageInverted)
					cntrl.imageRect.drawInverted(SurfaceView.context);
				else
					cntrl.imageRect.draw(SurfaceView.context);
			}
				
			// Countdown mode is enabled by a nonzero finishTime. lastTime holds whole seconds, so
			// setText runs at most once per server second, passing the remaining milliseconds to
			// getTimeAsString.
			if (cntrl.finishTime != 0 && ServerTimer.getCurrentServerTime()/1000 != cntrl.lastTime) {
				cntrl.lastTime = ServerTimer.getCurrentServerTime()/1000;
				String str = "";
				if (cntrl.startString != null)
					str += cntrl.startString;
				str += CommonHelper.getTimeAsString(cntrl.finishTime - ServerTimer.getCurrentServerTime());
				if (cntrl.endString != null)
					str += cntrl.endString;
				cntrl.setText(str, true);
			}
			
			// Elapsed-time mode works like the countdown but measures from startTime. Both modes
			// share lastTime, so if both times are set, whichever updates first in a given second
			// causes the other to be skipped.
			if (cntrl.startTime != 0 && ServerTimer.getCurrentServerTime()/1000 != cntrl.lastTime) {
				cntrl.lastTime = ServerTimer.getCurrentServerTime()/1000;
				String str = "";
				if (cntrl.startString != null)
					str += cntrl.startString;
				str += CommonHelper.getTimeAsString(ServerTimer.getCurrentServerTime() - cntrl.startTime);
				if (cntrl.endString != null)
					str += cntrl.endString;
				cntrl.setText(str, true);
			}
			
			// Scrolls the text up by currentTextOffset. translateCoefY starts at that offset so
			// the final translate can move back.
			OpenglStatic.getMatrixStack().translate(0.0f, -cntrl.currentTextOffset, 0.0f);
			
			float translateCoefX = 0;
			float translateCoefY = cntrl.currentTextOffset;
			
			
			if (cntrl.countVisibleRows != 0 && cntrl.textStrings.size() > cntrl.countVisibleRows) {
				for (int i = 0; i < (cntrl.countVisibleRows - 1);i++)  {
					TextLineInfo tli = cntrl.textStrings.get(i);
					TexFont.printLine(tli, SurfaceView.context);
					// The step is truncated to an int, so lines sit on whole units: a line height
					// of 18.6 plus an interval of 4 gives 22.6, and the step becomes 22.
					OpenglStatic.getMatrixStack().translate(0, - (int)(cntrl.realLineHeight + cntrl.realInterval), 0);
					translateCoefY += (int)(cntrl.realLineHeight + cntrl.realInterval);
				}
				TexFont.printLine(cntrl.lastTLI, SurfaceView.context);
				OpenglStatic.getMatrixStack().translate(0, - (int)(cntrl.realLineHeight + cntrl.realInterval), 0);
			} else {
				for (TextLineInfo tli : cntrl.textStrings)  {
					TexFont.printLine(tli, SurfaceView.context);
					OpenglStatic.getMatrixStack().translate(0, - (int)(cntrl.realLineHeight + cntrl.realInterval), 0);
					translateCoefY += (int)(cntrl.realLineHeight + cntrl.realInterval);
				}
			}
			
			// Moves up by the accumulated translateCoefY before the sub-controls and arrow are
			// drawn.
			OpenglStatic.getMatrixStack().translate(translateCoefX, translateCoefY, 0.0f);
			
			// Clears flagOffsetChanged once a frame has been drawn with the current offset.
			if (cntrl.flagOffsetChanged) {
				cntrl.flagOffsetChanged = false;
			}
			
			onDrawSubControls();
			
			addArrow();
			
			OpenglStatic.getMatrixStack().scale(1.0f, 1.0f, 1.0f);
			
			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;
			
			OpenglStatic.getMatrixStack().popMatrix();
		}
	}

}
