/*
 * Registers a new user from a typed name: it validates the name when the entry window is open,
 * stores it in GameState.authData, then sends a global user creation request and shows the clock.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.services.ServiceConstants;

import java.text.Normalizer;

public class IRegisterUser implements IClick {
	
	protected UIText userName;
	
	public IRegisterUser(UIText userName){
		this.userName = userName; 
	}
	
	public ReturnCodes onClick() {
		UIWindow enterWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("EnterUserNameWindow");
		
		// Without the "EnterUserNameWindow" control, both checks are skipped and any name is sent.
		if (enterWnd != null) {
			UIText textNotice = (UIText)enterWnd.getControlBySID("textNotice");
					
			// An empty name shows a notice and returns CANCEL before authData is touched.
			if (userName.getText().equals("")) {
				textNotice.setText(TextConstants.EMPTY_STRING_IS_NOT_ALLOWED());
				textNotice.show();
				return ReturnCodes.CANCEL;
			}
			
			// NFD splits accented letters into a base letter plus a mark, and the regex then drops
			// every non-ASCII character, so "José" becomes "Jose", differs from the input and is
			// rejected.
			String convertedName = Normalizer.normalize(userName.getText(), Normalizer.Form.NFD)
					.replaceAll("[^\\p{ASCII}]", "");
			
			if (!convertedName.equals(userName.getText())) {
				textNotice.setText(TextConstants.RUSSIAN_ERROR());
				textNotice.show();
				return ReturnCodes.CANCEL;
			}
		}
		
		// Login and password are read from authData only after its state and name are set.
		GameState.authData.state = 1; 
		GameState.authData.userName = userName.getText();
		
		String login = GameState.authData.getLogin();
		String password =  GameState.authData.getPassword();
		Log.i("Create new user", login);
		
		// The third argument is 1 for the "ru_RU" internal country code and 2 for any other.
		if (ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE.equals("ru_RU")) {
			PostHelper.createGlobalUser(login, password, 1, false);
		} else 
			PostHelper.createGlobalUser(login, password, 2, false);
		
		ControlHelper.showClock();
		
		return ReturnCodes.OK;
	}
}
