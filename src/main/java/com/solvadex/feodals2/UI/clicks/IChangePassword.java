/*
 * Reads the new password typed into the given text control and posts a change request carrying
 * both the current password from GameState.authData and the new one. The new value is also handed
 * to the callback that receives the response.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackChangePassword;

public class IChangePassword implements IClick {
	private UIText uiPass;
	
	public IChangePassword ( UIText textLabel ) {
		this.uiPass = textLabel;
	}

	@Override
	public ReturnCodes onClick () {

		// Read at click time, so whatever is in the field when the button is pressed is sent.
		String uiPassString = uiPass.getText();

        ICallbackChangePassword cxChgp = new ICallbackChangePassword ( uiPassString );
		PostHelper.changePassword ( cxChgp, GameState.authData.password, uiPassString );
		
		return ReturnCodes.OK;
	}

}
