/*
 * Shared contract for button actions: onClick runs the action and reports OK, CANCEL or IGNORE.
 */
package com.solvadex.feodals2.UI.clicks;

public interface IClick 
{
	public enum ReturnCodes 
	{
	    OK, 
	    CANCEL, 
	    IGNORE
	}
	
	public ReturnCodes onClick();
}
