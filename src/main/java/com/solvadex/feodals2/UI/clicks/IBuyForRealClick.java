/*
 * Shows a dialog explaining why a purchase cannot go ahead. Action 1 compares the required
 * resources with the city's storage limits. If storage can hold them, it offers to buy more
 * resources; otherwise it advises building more warehouses. Action 2 shows the
 * insufficient-crystals dialog with a link to the bank.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;

import java.util.HashMap;

public class IBuyForRealClick implements IClick {
	private int action;
	/**
	 * Set only by the two-argument constructor; action 1 passes it to enoughResources, while
	 * action 2 does not use it.
	 */
	private HashMap<CommonConstants.Items, Integer> requiredRes;

	public IBuyForRealClick(int action) {
		this.action = action;
	}

	public IBuyForRealClick(int action, HashMap<CommonConstants.Items, Integer> requiredRes) {
		this.action = action;
		this.requiredRes = requiredRes;
	}

	@Override
	public ReturnCodes onClick() {
		switch (action) {
			case 1:
				// Storage caps per resource; e.g. a wood cap of 5000 against 3000 required counts
				// as enough room, so the buy offer is shown.
				HashMap<CommonConstants.Items, Integer> maxStoreRes = new HashMap<CommonConstants.Items, Integer>();
				maxStoreRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, GameState.currentCity.getMaxWood());
				maxStoreRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, GameState.currentCity.getMaxStone());
				maxStoreRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, GameState.currentCity.getMaxIron());
				maxStoreRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, GameState.currentCity.getMaxFood());

				if (CommonHelper.enoughResources(maxStoreRes, requiredRes)) {
					String explicationString = TextConstants.QUESTION_BUY_MORE_RESOURCES();
					new IOpenExplication(explicationString, TextConstants.BUY1(), new IOpenPremiumClick(2), TextConstants.CLOSE(),
							null).onClick();
				} else {
					String explicationString = TextConstants.QUESTION_BUILD_MORE_WAREHOUSE();
					new IOpenExplication(explicationString, TextConstants.CLOSE(), null, 2).onClick();
				}
				break;
			case 2:
				new IOpenExplication(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), TextConstants.CLOSE(), null,
						                    TextConstants.TO_BANK(), new IOpenBank()).onClick();
				break;
		}
		return ReturnCodes.OK;
	}
}
