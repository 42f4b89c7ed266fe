/*
 * Polls for mail. execute passes PostHelper the mailId of the first dialog, or 0 if there is none.
 * It then queues a fresh instance 30000 later and stores it in GameState.evMail, so polling
 * continues as a chain.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.data.ServerTimer;

public class CheckNewMail extends GameEvent {
	public CheckNewMail(long eventTime) {
		super(eventTime);
	}

	public void execute() {
		long lastId = 0;
		if( GameState.currentUser.mdc.GetDialogs().size() > 0 &&
		    GameState.currentUser.mdc.GetDialogs().get(0) != null )
		{
			lastId = ((MailDialog) GameState.currentUser.mdc.GetDialogs().get(0)).mailId;
		}

		PostHelper.getMailNew(lastId);
		GameState.evMail = new CheckNewMail(ServerTimer.getCurrentServerTime() + 30000);
		EventQueue.instance().addEvent(GameState.evMail);
	}
}
