/*
 * Does nothing and always returns IGNORE.
 */
package com.solvadex.feodals2.UI.clicks;

public class IIgnoreClick implements IClick {

	@Override
	public IClick.ReturnCodes onClick() {
		return IClick.ReturnCodes.IGNORE;
	}

}
