/*
 * Posts a relation of the stored type toward the stored user id through PostHelper and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.event.PostHelper;

public class ISetRelationClick implements IClick {
	private int destUserId;
	private int relationType;
	
	public ISetRelationClick(int destUserId, int relationType){
		this.destUserId = destUserId;
		this.relationType = relationType;
	}
	
	public ReturnCodes onClick() {
		PostHelper.setRelation (destUserId, relationType);
		return ReturnCodes.OK;
	}
}
