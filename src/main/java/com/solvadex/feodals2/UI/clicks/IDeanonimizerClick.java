/*
 * Reads the email and password fields, records both in GameState.authData, and sends them with the
 * user's global id only if both pass a character check; otherwise it shows error description 13.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDeanonimizerClick implements IClick
{
	UIText textEmail;
	UIText textPassword;
	UIText textNotice;
	
	public IDeanonimizerClick(UIText textEmail, UIText textPassword, UIText textNotice)
	{
		this.textEmail = textEmail;
		this.textPassword = textPassword;
		this.textNotice = textNotice;
	}

	@Override
	public ReturnCodes onClick() 
	{
		int guid = GameState.currentUser.globalId;
		String login = textEmail.getText();
		String password = textPassword.getText();
		// The values are stored before the check, so authData holds them even when validation
		// fails.
		GameState.authData.email = login;
		GameState.authData.password = password;
		
		// matches() needs the whole string to fit, so only letters, digits and underscore are
		// allowed and an empty field fails; for example, user_1 passes but a@b fails.
		Pattern loginPattern = Pattern.compile("[a-zA-Z0-9_]+");
		Matcher loginMatcher = loginPattern.matcher(login);
		Pattern passwordPattern = Pattern.compile("[a-zA-Z0-9_]+");
		Matcher passwordMatcher = passwordPattern.matcher(password);
		
		if (loginMatcher.matches() && passwordMatcher.matches())
		{
			PostHelper.deanonimaze(guid, login, password);
		}
		else
		{
			ControlHelper.showErrorDescription(13);
			
		}
		
		return ReturnCodes.OK;
	}
}
