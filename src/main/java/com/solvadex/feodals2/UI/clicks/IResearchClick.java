/*
 * Starts the stored research through ResearchHelper.startResearch with the flag false, and always
 * returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;
import com.solvadex.feodals2.data.Research;

public class IResearchClick implements IClick {
	public Research research;
    
    public IResearchClick(Research research) {
    	this.research = research;    	
    }

    public ReturnCodes onClick() {    	
    	ResearchHelper.startResearch(research, false);
        
		return ReturnCodes.OK;
    }
}
