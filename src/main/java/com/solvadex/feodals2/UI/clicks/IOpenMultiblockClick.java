/*
 * Click handler that toggles the named Multiblock control: it hides the control when visible,
 * shows it otherwise, and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;

public class IOpenMultiblockClick implements IClick {
	public IOpenMultiblockClick(){
	}
	public ReturnCodes onClick() {
		if(ControlCollection.getInstance().getNamedControl("Multiblock").isVisible()){
			ControlCollection.getInstance().getNamedControl("Multiblock").hide();
		}else{
			ControlCollection.getInstance().getNamedControl("Multiblock").show();
		}
		return ReturnCodes.OK;
	}
}
