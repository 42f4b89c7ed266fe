/*
 * Click action with two modes, chosen by the constructor that built it. Mode 1 checks the current
 * city's university and then either opens the science list on the stored page or offers to build
 * one. Mode 2 hides the science info window, shows the clock and posts a research request for the
 * stored science. Any other mode does nothing and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.event.PostHelper;

/**
 * mode 1: open the science list of the university on the page (1 military, 2 resource, 3 special);
 * mode 2: start researching the science, for resources or (forGold = 1) for gold.
 */
public class IOpenStartScienceClick implements IClick 
{
	private int mode;
	private int page = 1;
	private Science science = null;
	private int forGold = 0;
	/**
	 * Both flags are false by default and only the first constructor sets them.
	 */
	private boolean disableBack = false;
	private boolean hideLeftPanel = false;
	
	// from the panel button
	public IOpenStartScienceClick(boolean disableBack, boolean hideLeftPanel) {
		this.mode = 1;
		this.disableBack = disableBack;
		this.hideLeftPanel = hideLeftPanel;
	}
	
	public IOpenStartScienceClick(int mode, int page) {
		this.mode = mode;
		this.page = page;
	}
	
	public IOpenStartScienceClick(int mode, int page, boolean hideLeftPanel) {
		this.mode = mode;
		this.page = page;
		this.hideLeftPanel = hideLeftPanel;
	}
	
	public IOpenStartScienceClick(int mode, Science science) {
		this.mode = mode;
		this.science = science;
	}
	
	public IOpenStartScienceClick(int mode, Science science, int forGold) {
		this.mode = mode;
		this.science = science;
		this.forGold = forGold;
	}

	@Override
	public ReturnCodes onClick() 
	{
		switch (mode) {
			case 1: // science list
			{
				ObjectPosition university = CommonHelper.getCityBuildingByType(CommonConstants.BuildingType.UNIVERSITY.id());
				// When there is no university, or it is in state 1, the prompt's build button
				// opens the shop with sort type 4. The click returns CANCEL and the list stays
				// closed.
				if (university == null || university.state == 1) {
					new IOpenExplication(TextConstants.QUESTION_BUILD() + " " + TextConstants.UNIVERSITY(), TextConstants.BUILD(), new IOpenShopClick(4), TextConstants.CLOSE(), null).onClick();
					return ReturnCodes.CANCEL;
				}
				// The GameState flags are only ever set to true here, so a false value leaves
				// their earlier state as it was.
				if (disableBack)
					GameState.disableBack = true;
				if (hideLeftPanel)
					GameState.hideInfoButton = true;
				ControlHelper.openScience(page);
				break;
			}
			case 2: // start the research
			{
				// A mode 2 click without a science, for example one built by a (mode, page)
				// constructor, cancels before any window changes.
				if (science == null)
					return ReturnCodes.CANCEL;
				ControlCollection.getInstance().getNamedControl("ScienceInfo").hide();
				ControlHelper.showClock();
				// forGold is 0 unless the three-argument Science constructor set it.
				PostHelper.startScience(GameState.currentCity.id, science.id, forGold);
				break;
			}
		}
		return ReturnCodes.OK;
	}
}
