/*
 * Refreshes the real-time UI controls each time the Timer that schedules it fires.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.UI.ControlHelper;

import java.util.TimerTask;

public class UpdateTimer extends TimerTask {

    @Override
    public void run() {
        ControlHelper.updateRealTimeControls();
    }
}
