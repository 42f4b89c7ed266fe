/*
 * Base drawer paired with one Control. It draws the control's image and its children inside a
 * pushed model-view matrix. It keeps ControlCollection's translateCoordsX/Y in step with the
 * matrix, so they hold the accumulated offset of the control being drawn. Subclasses override
 * onDraw and reuse onDrawSubControls and addArrow. Guide arrows take two steps: addArrow queues an
 * Arrow with the current offset during drawing, and drawArrow later draws the arrow image beside
 * the control.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;

public class IDraw
{
	/**
	 * The control read on every draw; the constructor sets it.
	 */
	protected Control control = null;

	public IDraw(Control ctrl)
	{
		control = ctrl;
	}

	protected void onDrawSubControls()
	{
		if (control.controls != null) {
			// Holds the child list's monitor while iterating, so code that changes the list under
			// the same lock cannot interleave. Each child draws through its own drawer.
			synchronized (control.controls) {
				for (Control cntrl : control.controls) {
					cntrl.iDraw.onDraw();
				}
			}
		}
	}

	public void onDraw()
	{
		if (control.visible) {
			OpenglStatic.glMatrixMode(5888);
			OpenglStatic.getMatrixStack().pushMatrix();

			// Y is negated because control positions grow downward while the matrix y axis grows
			// upward; translateCoordsY stores the same negated value.
			OpenglStatic.getMatrixStack().translate(control.position.x, -control.position.y, 0.0f);

			ControlCollection.getInstance().translateCoordsX += control.position.x;
			ControlCollection.getInstance().translateCoordsY += -control.position.y;

			if (control.imageRect != null) {
				OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, control.alphaValue);
				control.imageRect.draw(SurfaceView.context);
			}

			onDrawSubControls();

			OpenglStatic.getMatrixStack().popMatrix();

			ControlCollection.getInstance().translateCoordsX -= control.position.x;
			ControlCollection.getInstance().translateCoordsY -= -control.position.y;
		}
	}

	protected void addArrow()
	{
		float curX = ControlCollection.getInstance().translateCoordsX;
		float curY = ControlCollection.getInstance().translateCoordsY;
		// Arrows are keyed by the hash of the base control name joined with sId.
		String ctrl = control.getBaseControlName() + control.sId;

		if (GameState.objectUIArrows.containsKey(ctrl.hashCode())) {
			ControlCollection.getInstance().arrows.add(new ControlCollection.Arrow(control, curX, curY));
		}
	}

	public void drawArrow()
	{
		float curX = 0;
		float curY = 0;
		String ctrl = control.getBaseControlName() + control.sId;
		MapObject arrow;

		// The direction code picks the image and its place relative to the control origin. For
		// code 1, a control 40 high and an arrow 20 by 10 put the arrow at x -20, y -15. Unknown
		// codes behave like code 3.
		if (GameState.objectUIArrows.containsKey(ctrl.hashCode())) {
			switch (GameState.objectUIArrows.get(ctrl.hashCode())) {
				case 1:
					arrow = IDrawableObjectCollection.getMapObject("arrow_right.bin");
					curX = 0.0f - arrow.size.x;
					curY = 0.0f - control.size.y / 2f + arrow.size.y / 2f;
					break;
				case 2:
					arrow = IDrawableObjectCollection.getMapObject("arrow_left.bin");
					curX = control.size.x;
					curY = 0.0f - control.size.y / 2f + arrow.size.y / 2f;
					break;
				case 3:
					arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
					curX = control.size.x / 2f - arrow.size.x / 2f;
					curY = arrow.size.y;
					break;
				case 4:
					arrow = IDrawableObjectCollection.getMapObject("arrow_up.bin");
					curX = control.size.x / 2f - arrow.size.x / 2f;
					curY = 0.0f - control.size.y;
					break;
				default:
					arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
					curX = control.size.x / 2f - arrow.size.x / 2f;
					curY = arrow.size.y;
					break;
			}

			// Translates the current matrix without a push or pop, so the caller has to restore
			// it.
			OpenglStatic.getMatrixStack().translate(curX, curY, 0.0f);
			arrow.draw(SurfaceView.context);
		}
	}
}
