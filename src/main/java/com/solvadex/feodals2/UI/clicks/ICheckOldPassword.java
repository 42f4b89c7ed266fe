/*
 * Compares the text typed as the old password with the password stored in GameState.authData. A
 * match opens the new-password dialog, and anything else reopens the old-password dialog with a
 * wrong-password message.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;

public class ICheckOldPassword implements IClick {
	private UIText oldPass;
	
	public ICheckOldPassword ( UIText textLabel ) {
		this.oldPass = textLabel;
	}

	@Override
	public ReturnCodes onClick () {
		// With no stored auth data there is nothing to compare against, so the click is cancelled.
		if ( GameState.authData == null )
			return ReturnCodes.CANCEL;

        if ( GameState.authData.password.equals ( oldPass.getText ( ) ) ) {
			// открываем новый пароль для ввода
			ControlHelper.openNewPasswordDialog ( );
		} else {
			// неправильно введён старый пароль
			ControlHelper.openOldPasswordDialog ( TextConstants.WRONG_OLD_PASS() );
		}
		return ReturnCodes.OK;
	}
}
