/*
 * Hides an optional control and requests mail dialogs from the stored mail id. Each click logs the
 * id at error level and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.event.PostHelper;

public class IShowMailDialogsMore implements IClick {
	private long mailId;
	private Control controlForHide = null;

	public IShowMailDialogsMore(long mailId, Control controlForHide){
		this.mailId = mailId;
		this.controlForHide = controlForHide;
	}
    
    public ReturnCodes onClick() {
    	Log.e("IShowMailDialogsMore.onClick", "mailID=" + mailId);

    	if(controlForHide != null) {
    		controlForHide.hide();
    	}

		PostHelper.getMailDialogs (mailId);

        return ReturnCodes.OK;
    }
}
