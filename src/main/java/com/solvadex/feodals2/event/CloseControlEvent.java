/*
 * Hides a control closeTime after creation, counted from the current server time; interrupt does
 * nothing.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.ServerTimer;

public class CloseControlEvent extends GameEvent {
	public Control control;

	public CloseControlEvent(Control control, long closeTime) {
		this.control = control;
		eventTime = ServerTimer.getCurrentServerTime() + closeTime;
	}
	public void interrupt() {}

	public void execute() {

		control.hide();
	}
}
