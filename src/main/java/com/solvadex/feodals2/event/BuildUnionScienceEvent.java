/*
 * Times a union science for a clan: countTime scales the start and finish from seconds to
 * milliseconds and uses the finish as the event time. Then execute asks PostHelper about the
 * science.
 */
package com.solvadex.feodals2.event;

public class BuildUnionScienceEvent extends GameEvent{
	public int clanId;
	public int unionScienceId;
	public long startTime;
	public long finishTime;

	public BuildUnionScienceEvent(int clanId, int unionScienceId, long startTime, long finishTime) {
		this.clanId = clanId;
		this.unionScienceId = unionScienceId;
        this.startTime = startTime;
		this.finishTime = finishTime;
		countTime();
	}

	public void countTime(){
		startTime *= 1000;
		finishTime *= 1000;
		eventTime = finishTime;
	}

	public void execute() {
		PostHelper.getUnionScienceExists(clanId, unionScienceId);
	}
}
