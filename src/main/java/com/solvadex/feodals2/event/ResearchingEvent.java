/*
 * Schedules the end of a research in a city and, when it fires, reports it to the server, drops it
 * from the current city's research list and refreshes the war academy indicator.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.ServerTimer;

public class ResearchingEvent extends GameEvent
{
	public ResearchingEvent(Research research) {
		this.research = research;
		startTime = ServerTimer.getCurrentServerTime();
		// The research time is scaled by 1000 to match the millisecond server clock; e.g. 60
		// becomes start plus 60000.
		eventTime = startTime + research.getResearchTime(GameState.currentCity)*1000L;
		cityId = GameState.currentCity.id;
	}
	
	public ResearchingEvent(Research research, int cityId, long timeToFinish) {
		this.research = research;
		startTime = ServerTimer.getCurrentServerTime();
		eventTime = startTime + (1000*timeToFinish);
		this.cityId = cityId;
	}
	
	@Override
	public void execute() {
		PostHelper.researchExists(cityId,research.id);
        GameState.currentCity.researchEvents.remove(research);
        ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
	}

	public Research research;
	public long startTime;
	private int cityId;
}
