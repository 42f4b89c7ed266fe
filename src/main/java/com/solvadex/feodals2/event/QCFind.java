/*
 * Holds a key for one map object, a name or a numeric id, and looks it up in the shared visible
 * map's objects on each getObject call.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.ObjectPosition;

public class QCFind {

	private int type;  /* 0 - named object; 1 - by id; 2 - id is 0 */
	private int objectId;
	private String objectName;
	
	public QCFind(int objectId) {
		if(objectId == 0)
			type = 2;
		else
			type = 1;
		this.objectId = objectId;
	}
	
	public QCFind(String objectName) {
		type = 0;
		this.objectName = objectName;
	}
	
	public ObjectPosition getObject()
    {
		// Types 1 and 2 both look up by id.
		return (type == 0) ? (VisibleMap.instance().objects.getObjectByName(objectName)) : (VisibleMap.instance().objects.getObjectById(objectId)) ;
    }
	
	public int getObjectType(){
		return type;
	}
	
	public String getObjectName(){
		return objectName;
	}
}
