/*
 * Close handler that hides its control and then starts the social logins picked with the Twitter
 * and Facebook tumblers inside it.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.Intent;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.integration.FacebookHelper;
import com.solvadex.feodals2.integration.TwitterLogin;

public class ICloseAndAuthorize extends ICloseClick {

	
	public ICloseAndAuthorize(Control closedControl) {
		super(closedControl);
	}

	public ReturnCodes onClick()
	{
		ReturnCodes res = super.onClick();
		
		// The closed control must hold tumblers with these SIDs, because the cast result is used
		// directly.
		if(((UITumbler)closedControl.getControlBySID("Twitter")).flagPressed)
		{
			if(Run.isNetworkConnected())
			{
				// The Twitter login activity starts only when the device is online and Run.twitter
				// is still null; its result returns to the activity under request code 1.
				if(Run.twitter == null)
				{
					Intent intent = new Intent(Run.getInstance(), TwitterLogin.class);
					
				    Run.getInstance().startActivityForResult(intent,1);
				}
			}	
			else
			{
				Run.showMessage(TextConstants.NO_INTERNET());
			}	
		}
		
		if(((UITumbler)closedControl.getControlBySID("Facebook")).flagPressed)
		{							
			FacebookHelper.onClickLogin();
		}
		
		return res;
	}
}
