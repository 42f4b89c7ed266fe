/*
 * Holds an object's placement permissions, all true by default, plus an optional decoration bonus
 * resource that stays null unless set.
 */
package com.solvadex.feodals2.data;

public class ObjectAtributes {

	public boolean			canSell;
	public boolean			canMove;
	public boolean			canRotate;
	public boolean			canMoveToWarehouse;
	public Resource 		decorationBonusResource;
	
	public ObjectAtributes() {
		canSell =	canMove = canRotate = canMoveToWarehouse = true;
	}
	
	public static ObjectAtributes make() {
		ObjectAtributes atributes = new ObjectAtributes();
		return atributes;
	}	
	 
}
