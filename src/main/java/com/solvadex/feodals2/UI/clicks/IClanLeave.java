/*
 * Leaves the clan after a confirmation. The default instance opens a yes/no dialog whose yes
 * button carries an instance with showExplication false. That instance posts the leave request
 * with a callback, but only when both a current user and a clan exist.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackLeaveClan;

public class IClanLeave implements IClick {
	private boolean	showExplication = true;

	public IClanLeave () {
	}

	public IClanLeave ( boolean explication ) {
		this.showExplication = explication;
	}

	@Override
	public ReturnCodes onClick () {
		ReturnCodes code;
		if ( showExplication ) {
            // The yes handler skips the prompt, so confirming sends the request instead of asking
            // again.
            IClick yesClick = new IClanLeave ( false );
            new IOpenExplication( TextConstants.QUESTION_LEAVE_CLAN(), TextConstants.YES(), yesClick,
                    TextConstants.NO(), null ).onClick ();
            code = ReturnCodes.OK;
		} else {
			// Without a user or a clan nothing is sent, yet the click still returns OK.
			if ( GameState.currentUser != null && GameState.currentUser.clan != null ) {
                PostHelper.leaveClan ( new ICallbackLeaveClan() );
			}
			code = ReturnCodes.OK;
		}
		return code;
	}
}
