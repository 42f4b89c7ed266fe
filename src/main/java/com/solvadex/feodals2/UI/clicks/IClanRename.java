/*
 * Posts the text of the given label as the new name of the current user's clan, with a callback
 * for the response. Nothing is sent when the user has no clan.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackClanRename;

/**
 * Обработчик переименования клана
 */
public class IClanRename implements IClick {
	UIText name;

    public IClanRename(UIText textLabel) {
        name = textLabel;
    }
    
	@Override
	public ReturnCodes onClick () {
		if( GameState.currentUser.clan != null) {
			// Reads the label at click time, so the text in the field when the button is pressed
			// is what gets sent.
			PostHelper.changeClanName(new ICallbackClanRename(), GameState.currentUser.clan.id, name.getText());
		}
		return ReturnCodes.OK;
	}
}
