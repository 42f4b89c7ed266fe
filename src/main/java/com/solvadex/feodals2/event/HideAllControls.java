/*
 * Delayed event that hides all controls once the only visible controls are of type 1, setting
 * GameState.gameMode to 5. Otherwise it asks to run again timeToHide later. It does nothing unless
 * gameMode is 0 and needHideControl is set.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HideAllControls extends GameEvent {

    public long timeToHide;
    public void interrupt() {}

    public HideAllControls(long timeToHide)
    {
        super();

        this.timeToHide = timeToHide;
        // Setting eventTime after super() replaces the current-time default, so the event falls
        // due timeToHide from now.
        this.eventTime = ServerTimer.getCurrentServerTime() + this.timeToHide;
    }
    @Override
    public void execute() {
        if (GameState.gameMode != 0||(!GameState.needHideControl))
		{
			return;
		}
		List<Control> tempC;
		boolean needHide = true;
		for (Map.Entry<Integer,ArrayList<Control>> entry: ControlCollection.zControls.entrySet())
		{
			// Scans a copy of each list rather than the shared list itself.
			tempC = new ArrayList<Control>(entry.getValue());
			for (Control control : tempC)
			{
				synchronized (control)
				{
					if (control.isVisible())
						if (control.type != 1) needHide = false;
				}
			}
		}

        if (needHide)
        {
			GameState.gameMode = 5;
			ControlCollection.getInstance().hideAllControl();
			GameState.hideControlsEvent = null;
			repeatCount = 0;
        }
        else
        {
			// Asks for one more run via GameWorker's repeat handling, timeToHide after this run
			// ends.
			repeatCount = 1;
            this.repeatTimeout = timeToHide;
        }
    }

}
