/*
 * Schedules a union-science activation check. The times arrive in seconds and are stored in
 * milliseconds. At finishTime, execute asks PostHelper whether the activation for this clan and
 * science exists.
 */
package com.solvadex.feodals2.event;

public class ActivateUnionScienceEvent extends GameEvent{
	public int clanId;
	public int unionScienceId;
	public long startTime;
	public long finishTime;

	public ActivateUnionScienceEvent(int clanId, int unionScienceId, long startTime, long finishTime) {
		this.clanId = clanId;
		this.unionScienceId = unionScienceId;
		this.startTime = startTime*1000;
		this.finishTime = finishTime * 1000;
		eventTime = this.finishTime;
	}

	public void execute() {
		PostHelper.getUnionScienceActivateExists(clanId, unionScienceId);
	}
}
