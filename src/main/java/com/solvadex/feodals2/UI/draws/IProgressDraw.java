/*
 * Draws a UIProgress in layers: the frame image, a fill image cropped and placed by progressType,
 * an optional split image past splitProgress, a front image, then the children. Progress can
 * follow server time between startTime and finishTime. Fill translations change only the matrix
 * and are reversed before the front image, so the front image is placed from the control origin.
 * translateCoords follow only the control's position.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIProgress;
import com.solvadex.feodals2.data.ServerTimer;

public class IProgressDraw extends IDraw
{
	public IProgressDraw(Control control) {
		super(control);
	}

	@Override
	public synchronized void onDraw() {
		UIProgress cntrl = (UIProgress) control;
		if (cntrl.visible) {
			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();

			OpenglStatic.getMatrixStack().translate(cntrl.position.x, -cntrl.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			// Frame image.
			OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, cntrl.alphaValue);
			if (cntrl.imageRect != null) {
				cntrl.imageRect.draw(SurfaceView.context);
			}


			if (cntrl.startTime == 0 && cntrl.finishTime > ServerTimer.getCurrentServerTime()) { // Without a start time the bar is set to 1 until the finish time.
				cntrl.setProgress(1.0f);
			}

			if (cntrl.startTime > 0 ) {
				// When the finish time passes and exitAtFinish is set, the topmost ancestor
				// reached through baseControl is hidden, not just this bar.
				if (ServerTimer.getCurrentServerTime() >= cntrl.finishTime && cntrl.exitAtFinish) {
					Control ctrl = cntrl;
					while(ctrl.baseControl != null) {
						ctrl = ctrl.baseControl;
					}
					ctrl.hide();
				}
				// Hands the elapsed server time since startTime to setProgress.
				cntrl.setProgress(ServerTimer.getCurrentServerTime() - cntrl.startTime);
			}

			float transOffset = 0;
			// Fill image.
			if (cntrl.progress > 0f) {
				// Places the fill. Types 1 and 4 start at startOffset, type 2 aligns the fill to
				// the bottom of workSize (capped at splitProgress once progress passes it), and
				// type 3 aligns it to the right. With workSize.y 100, maxProgress 50 and progress
				// 20, type 2 moves down by startOffset.y plus 60, leaving a fill 40 high.
				switch (cntrl.progressType) {
					case 1:
					case 4:
						OpenglStatic.getMatrixStack().translate(cntrl.startOffset.x, -cntrl.startOffset.y, 0.0f);
						break;

					case 2:
						if (cntrl.splitProgress > 0 && cntrl.progress > cntrl.splitProgress) {
							OpenglStatic.getMatrixStack().translate(cntrl.startOffset.x, -cntrl.startOffset.y - cntrl.workSize.y + cntrl.splitProgress * cntrl.workSize.y / cntrl.maxProgress, 0.0f);
						} else {
							OpenglStatic.getMatrixStack().translate(cntrl.startOffset.x, -cntrl.startOffset.y - cntrl.workSize.y + cntrl.progress * cntrl.workSize.y / cntrl.maxProgress, 0.0f);
						}
						break;

					case 3:
						OpenglStatic.getMatrixStack().translate(cntrl.startOffset.x + cntrl.workSize.x - cntrl.progress * cntrl.workSize.x / cntrl.maxProgress, -cntrl.startOffset.y, 0.0f);
						break;

					default:
						break;
				} // switch (cntrl.progressType)

				// The crop is recomputed only when shouldChangeTex is set, and the flag is then
				// cleared, so between changes the previous crop is reused.
				if (cntrl.shouldChangeTex) {
					switch (cntrl.progressType) {
						case 1:
							cntrl.fillImage.doPart(0, 0, cntrl.progress * cntrl.workSize.x / cntrl.maxProgress, cntrl.workSize.y);
							break;

						case 2:
							if (cntrl.splitProgress >= 0 && cntrl.progress <= cntrl.splitProgress) {
								cntrl.fillImage.doPart(0, cntrl.workSize.y - cntrl.progress * cntrl.workSize.y / cntrl.maxProgress, cntrl.workSize.x, cntrl.progress * cntrl.workSize.y / cntrl.maxProgress);
							}
							// Past splitProgress, only the split image is recropped, to a height
							// of (progress - splitProgress) / maxProgress of workSize.y. The fill
							// keeps its last crop.
							if (cntrl.splitProgress >= 0 && cntrl.progress > cntrl.splitProgress && cntrl.splitImage != null) {
								cntrl.splitImage.doPart(0, cntrl.workSize.y - cntrl.progress * cntrl.workSize.y / cntrl.maxProgress, cntrl.workSize.x, (cntrl.progress - cntrl.splitProgress) * cntrl.workSize.y / cntrl.maxProgress);
							}
							break;

						case 3:
							// Type 3 keeps the right part. workSize.x 200, maxProgress 10 and
							// progress 4 give a part starting at 120 and 80 wide, matching the
							// right shift above.
							cntrl.fillImage.doPart(cntrl.workSize.x - cntrl.progress * cntrl.workSize.x / cntrl.maxProgress, 0, cntrl.progress * cntrl.workSize.x / cntrl.maxProgress, cntrl.workSize.y);
							break;

						case 4:
							cntrl.fillImage.doPart(0, 0, cntrl.workSize.x, cntrl.progress * cntrl.workSize.y / cntrl.maxProgress);
							break;

						default:
							break;
					} // switch (cntrl.progressType)
					cntrl.shouldChangeTex = false;
				}

				cntrl.fillImage.draw(SurfaceView.context);

				if (cntrl.splitProgress >= 0 && cntrl.progress > cntrl.splitProgress && cntrl.splitImage != null) {
					switch (cntrl.progressType) {
						case 1:
						case 2:
						case 4:
							// Shift the split image by its own height.
							transOffset = cntrl.splitImage.getImageSizeY();
							// transOffset keeps this shift so the type 2 branch below can remove
							// it before the front image.
							OpenglStatic.getMatrixStack().translate(0f, transOffset, 0f);
							break;

						default:
							break;
					} // switch (cntrl.progressType)
					cntrl.splitImage.draw(SurfaceView.context);
				}
			} // if (cntrl.progress > 0f)

			// Drawing of front image.
			if (cntrl.frontImage != null) {
				// Each case reverses the fill translation of its type. Progress 0 selects no case
				// because no fill translation was applied.
				switch (cntrl.progress > 0f ? cntrl.progressType : 0) {
					case 1:
					case 4:
						OpenglStatic.getMatrixStack().translate(-cntrl.startOffset.x, cntrl.startOffset.y, 0.0f);
						break;

					case 2:
						OpenglStatic.getMatrixStack().translate(0f, -transOffset, 0f);
						if (cntrl.splitProgress >= 0 && cntrl.progress > cntrl.splitProgress) {
							OpenglStatic.getMatrixStack().translate(-cntrl.startOffset.x, cntrl.startOffset.y + cntrl.workSize.y - cntrl.splitProgress * cntrl.workSize.y / cntrl.maxProgress, 0.0f);
						} else {
							OpenglStatic.getMatrixStack().translate(-cntrl.startOffset.x, cntrl.startOffset.y + cntrl.workSize.y - cntrl.progress * cntrl.workSize.y / cntrl.maxProgress, 0.0f);
						}
						break;

					case 3:
						OpenglStatic.getMatrixStack().translate(-cntrl.startOffset.x - cntrl.workSize.x + cntrl.progress * cntrl.workSize.x / cntrl.maxProgress, cntrl.startOffset.y, 0.0f);
						break;

					default:
						break;
				} // switch (cntrl.progressType)


				cntrl.frontImage.draw(SurfaceView.context);
			}

			onDrawSubControls();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;


			OpenglStatic.getMatrixStack().popMatrix();
		}
	}
}
