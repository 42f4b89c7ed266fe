/*
 * Hides one control and shows another, running the hide before the show. If either control is
 * null, nothing changes and the click returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;

public class ISwitchForm implements IClick {
	private Control fromControl = null;
	private Control toControl	= null;
	
	public ISwitchForm(Control fromControl, Control toControl){
		this.fromControl = fromControl;
		this.toControl	 = toControl;
	}
    
    public ReturnCodes onClick() {
    	if(toControl != null && fromControl != null) { 
			fromControl.hide();
			toControl.show();
			return ReturnCodes.OK;
    	}
    	
    	return ReturnCodes.CANCEL;
	}
}
