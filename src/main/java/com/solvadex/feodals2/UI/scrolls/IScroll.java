package com.solvadex.feodals2.UI.scrolls;

/**
 *	Callback in control
 *  Call method on scroll
 */
public interface IScroll 
{
	/**
	 * Takes no arguments, so implementations fetch any state they need themselves.
	 */
	void onScroll();
}
