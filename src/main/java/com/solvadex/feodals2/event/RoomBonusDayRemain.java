/*
 * Schedules a reminder about an expiring room bonus and, when it fires, opens an explanation
 * dialog with a prolong choice and a close choice.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenRooms;
import com.solvadex.feodals2.data.ServerTimer;

public class RoomBonusDayRemain extends GameEvent
{
	public RoomBonusDayRemain(long expireTime) {
		// expireTime is in seconds: with more than a day left the event fires a day before expiry,
		// with over four minutes left it fires four minutes from now, otherwise eventTime is not
		// set here.
		long dayTime = expireTime * 1000 - ServerTimer.getCurrentServerTime();
		if (dayTime > 86400 * 1000) {
			eventTime = (expireTime - 86400) * 1000;
		}
		else if (dayTime > 4 * 60 *1000) {
			eventTime = ServerTimer.getCurrentServerTime() + 4 * 60 * 1000;
		}
	}

	@Override
	public void execute() {
		IOpenExplication click = new IOpenExplication(TextConstants.QUESTION_TIME_BONUS_TIME_REMAIN(), TextConstants.PROLONG(), new IOpenRooms(1), TextConstants.CLOSE(), null);
		click.onClick();
	}
}
