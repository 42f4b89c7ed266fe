/*
 * Sends a profile rename when the typed name is non-empty and then hides "RenameWnd"; an empty
 * name returns CANCEL and leaves the window open.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.event.PostHelper;

public class IRenameProfileSendClick implements IClick{
    public UIText newName;
    
    public IRenameProfileSendClick(UIText name){
        newName = name;
    }
    
    public ReturnCodes onClick() {
    	
    	ReturnCodes result;
        
    	// Unlike the city rename, neither path restores the normal state here.
    	if(!newName.getText().equals("")){ 
            PostHelper.renameProfile(newName.getText());
            UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("RenameWnd");
            wnd.hide();
            
    		result = ReturnCodes.OK;
        }
        else {
            result = ReturnCodes.CANCEL;
        }
    	
    	return result;
    }
}
