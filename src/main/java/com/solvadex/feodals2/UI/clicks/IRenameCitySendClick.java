/*
 * Sends a rename request for the current city when the typed name is non-empty and hides
 * "RenameWnd"; an empty name sends nothing and returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IRenameCitySendClick implements IClick{
    public UIText newName;
    
    public IRenameCitySendClick(UIText name){
        newName = name;
    }
    
    public ReturnCodes onClick() {
    	
    	ReturnCodes result;
        if(!newName.getText().equals("")){ 
            PostHelper.renameCity(GameState.currentCity.id, newName.getText());
            UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("RenameWnd");
            wnd.hide();
            
    		// Both outcomes close the viewport controls and return to the normal state, so only
    		// the request, the window hide and the return code differ.
    		ControlCollection.getInstance().hideControlsWithViewPorts();
    		ControlHelper.showNormalState();
            
            result = ReturnCodes.OK;
        }
        else {
    		ControlCollection.getInstance().hideControlsWithViewPorts();
    		ControlHelper.showNormalState();
            
            result = ReturnCodes.CANCEL;
        }
        return result;
    }
}
