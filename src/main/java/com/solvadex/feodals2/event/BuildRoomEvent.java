/*
 * Times a room's construction: at buildTime, which arrives in seconds, execute asks PostHelper for
 * the room's info in this city.
 */
package com.solvadex.feodals2.event;

public class BuildRoomEvent extends GameEvent {
	public int queue_id;
	public int cityId;
    public int roomId;
    public int sequenceId;
    public int type;
    public long startTime;
    public long buildTime;
    public String specificJson;

	public BuildRoomEvent(int queue_id, int cityId, int roomId, int sequenceId, int type,
						  long startTime, long buildTime, String specificJson) {
		this.queue_id = queue_id;
		this.cityId = cityId;
        this.roomId = roomId;
        this.sequenceId = sequenceId;
        this.type = type;
        this.startTime = startTime;
        this.buildTime = buildTime;
        this.specificJson = specificJson;
        // countTime replaces this difference straight away with the finish time in milliseconds,
        // so buildTime 300 gives eventTime 300000.
        eventTime = Math.abs(buildTime-startTime);
        countTime();
    }

	public void countTime(){
		startTime *= 1000;
        buildTime *= 1000;
		eventTime = buildTime;
	}

	public void execute() {
        PostHelper.getInfoRoomExists(cityId, roomId);
	}
}
