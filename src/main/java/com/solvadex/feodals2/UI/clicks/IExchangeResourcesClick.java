/*
 * Exchanges resources in two steps. The first click shows a confirmation dialog whose exchange
 * button runs a copy of this click with showExplication false. That copy checks food productivity,
 * puts the follow-up click into GameState.click, shows the wait clock and starts the exchange of
 * requiredRes.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

import java.util.HashMap;

public class IExchangeResourcesClick implements IClick {
	private HashMap<CommonConstants.Items, Integer> requiredRes;
	/**
	 * The follow-up action, handed over through GameState.click once the exchange starts.
	 */
	private IClick click = null;
	private boolean showExplication = true;
	
	public IExchangeResourcesClick(HashMap<CommonConstants.Items, Integer> requiredRes, IClick click) {
		this.requiredRes = requiredRes;
		this.click = click;
	}
	
	public IExchangeResourcesClick(HashMap<CommonConstants.Items, Integer> requiredRes, IClick click, boolean showExplication) {
		this.requiredRes = requiredRes;
		this.click = click;
		this.showExplication = showExplication;
	}
	
	@Override
	public ReturnCodes onClick() {
		if(showExplication){
			IClick click = new IExchangeResourcesClick(requiredRes, this.click, false);
			new IOpenExplication(TextConstants.QUESTION_EXCHANGE_RESOURCES(), TextConstants.EXCHANGE(), click, TextConstants.CLOSE(), null).onClick();
			return ReturnCodes.OK;
		}
		else
		{
			// Negative food productivity blocks the exchange; for example, -3 shows the
			// PROD_DISABLE_EXCHANGE message and returns CANCEL.
			if(GameState.currentCity.resProductivity.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY) < 0)
			{
				new IOpenExplication(TextConstants.PROD_DISABLE_EXCHANGE(),TextConstants.CLOSE(),null,1).onClick();
				return ReturnCodes.CANCEL;
			}
			GameState.click = this.click;
			ControlHelper.showClock();
			CommonHelper.exchangeResources(requiredRes);
			return ReturnCodes.OK;
		}
	}
}
