/*
 * Opens or refreshes the unit-upgrade window, after first making sure a city building is
 * available: when none was given, it looks one up with CommonHelper.getCityBuildingByType(27).
 * With insideClick false, it opens the window through ControlHelper, either for every troop
 * CommonHelper lists or for a supplied list, and then hides the caller's control. With insideClick
 * true, it works on the already open "UnitUpgradeNew" window. There it either scrolls the slider,
 * or marks the chosen troop's attack or defence button and fills in the bonus, time, resource
 * costs and buy button for the given research. The constructor chosen fixes the mode, since
 * onClick reads only these fields.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants.Items;
import com.solvadex.feodals2.CommonConstants.ProductivityType;
import com.solvadex.feodals2.CommonConstants.PurchaseType;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UISlide;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.data.UnitUpgradeCost;

import java.util.ArrayList;
import java.util.HashMap;

public class IOpenUnitUpgradeNew implements IClick {
	private ArrayList<TroopInfo> troops = null;
	private boolean insideClick = false;
	/**
	 * Selects attack over defence when refreshing; the scroll constructor stores its scroll
	 * direction here instead.
	 */
	private boolean upgradeAttack = false;
	private TroopInfo troop = null;
	private Research research = null;
	private boolean allTroops = false;
	private ObjectPosition building = null;
	/**
	 * May be null; it is used only by the opening path.
	 */
	private Control cntrlForHide;
	private boolean hideLeftPanel;
	private boolean disableBack;
	
	/**
	 * Opening mode with no building: the field stays null, so onClick looks the building up.
	 */
	public IOpenUnitUpgradeNew(Control cntrlForHide, boolean allTroops) {
		insideClick = false;
		this.cntrlForHide = cntrlForHide;
		this.allTroops = allTroops;
		building = building;
	}

	public IOpenUnitUpgradeNew(Control cntrlForHide, boolean allTroops, boolean hideLeftPanel) {
		insideClick = false;
		this.cntrlForHide = cntrlForHide;
		this.allTroops = allTroops;
		this.hideLeftPanel = hideLeftPanel;
	}
	
	
	/**
	 * Opens for a given troop list; the building field is left null, so onClick resolves it.
	 */
	public IOpenUnitUpgradeNew(ObjectPosition building, Control cntrlForHide, ArrayList<TroopInfo> troops) {
		insideClick = false;
		this.cntrlForHide = cntrlForHide;
		this.troops = troops;
	}
	
	/**
	 * Opening mode with a known building; desableBack raises GameState.disableBack when the click
	 * runs.
	 */
	public IOpenUnitUpgradeNew(ObjectPosition building, Control cntrlForHide, boolean allTroops, boolean desableBack) {
		insideClick = false;
		this.cntrlForHide = cntrlForHide;
		this.allTroops = allTroops;
		this.building = building;
		this.disableBack = desableBack;
	}

	/**
	 * Refresh mode for one troop's attack or defence research inside the open window.
	 */
	public IOpenUnitUpgradeNew(ObjectPosition building, TroopInfo troop, boolean insideClick, boolean upgradeAttack, Research research) {
		this.insideClick = insideClick;	
		this.troop = troop;
		this.upgradeAttack = upgradeAttack;
		this.research = research;
	}

	/**
	 * Scroll mode: troop and research stay null, so onClick only scrolls the slider, by the
	 * negative offset when scrollRight is true and by the positive offset otherwise.
	 */
	public IOpenUnitUpgradeNew(ObjectPosition building, boolean insideClick, boolean scrollRight) {
		this.insideClick = insideClick;	
		this.upgradeAttack = scrollRight;
	}

	public ReturnCodes onClick() {
		
		// Both flags can only raise the global GameState flags; a false field leaves them as they
		// were.
		if (disableBack)
			GameState.disableBack = true;
		if (hideLeftPanel)
			GameState.hideInfoButton = true;
		
		// A passed building skips this lookup, and a found one is kept in the field for later
		// clicks.
		if (building == null) building = CommonHelper.getCityBuildingByType(27);

		// A missing building, or one in state 1, ends here with CANCEL after an explanation dialog
		// whose build action is IOpenShopClick(2); only the flags above have changed by then.
		if (building == null || building.state == 1) {
			new IOpenExplication(TextConstants.QUESTION_BUILD()+" "+TextConstants.WHAT_WAR_ACADEMY(), TextConstants.BUILD(), new IOpenShopClick(2), TextConstants.CLOSE(), null).onClick();
			return ReturnCodes.CANCEL;
		}
		
		if (insideClick) {
			UIWindow upgradeUnitWindow = ((UIWindow)ControlCollection.getInstance().getNamedControl("UnitUpgradeNew"));
			
			UISlide slider = (UISlide)upgradeUnitWindow.getControlBySID("Slider");
			
			// Scroll mode returns before the BuildingInfo hide at the end, so that panel keeps its
			// visibility.
			if (troop == null || research == null) {
				if (upgradeAttack) slider.scrollObject(-ControlConstants.UNIT_UPGRADE_SLIDER_SCROLL_OFFSET);
				else slider.scrollObject(ControlConstants.UNIT_UPGRADE_SLIDER_SCROLL_OFFSET);
				return ReturnCodes.OK;
			}
			
			// Only the block named "BlockWnd" plus the troop id gets a pressed button, and that
			// button stays pressed while its partner releases on touch-up; every other block is
			// reset so both its buttons release on touch-up.
			for (Control block:slider.blocks) {	
				UIButton buttonAttack = (UIButton)((UIButton)block.getControlBySID("ButtonAttack"));
				UIButton buttonDefence = (UIButton)((UIButton)block.getControlBySID("ButtonDefence"));
				
				if (block.sId.equals("BlockWnd"+troop.id)) { 
					buttonAttack.flagPressed = upgradeAttack;
					buttonAttack.unpressAfterTouchUp = !upgradeAttack;			
					buttonDefence.flagPressed = !upgradeAttack;
					buttonDefence.unpressAfterTouchUp = upgradeAttack;
				}
				else {
					buttonAttack.flagPressed = false;
					buttonAttack.unpressAfterTouchUp = true;			
					buttonDefence.flagPressed = false;
					buttonDefence.unpressAfterTouchUp = true;
				}
			}
			
			UIText textUpgrade = (UIText)upgradeUnitWindow.getControlBySID("TextUpgrade");
			
			// Any pending research event in the city counts as the limit; the time, cost and
			// buy-button section below is then skipped, though the bonus text still updates.
			boolean flagMaxUpgrades = false;
			if(GameState.currentCity.researchEvents.size() >= 1) flagMaxUpgrades = true;
			
			if (upgradeAttack) {
				UnitUpgrade u = research.getUpgrade();
				// The bonus is a fraction shown as a rounded percent, so 0.15 becomes 15%.
				textUpgrade.setText(TextConstants.INCREASE_ATTACK_ON()+" "+(Math.round(u.bonus * 100))+"%"); 
				textUpgrade.show();
			}
			else {
				UnitUpgrade u = research.getUpgrade();
				textUpgrade.setText(TextConstants.INCREASE_DEFENCE_ON()+" "+(Math.round(u.bonus * 100))+"%");
				textUpgrade.show();
			}
			
			if (!flagMaxUpgrades) {
				UnitUpgradeCost upCost = research.getUpgradeCost();
				// The research cost in productivity units is divided by the city's RESEARCH
				// productivity and scaled by 3600; an amount of 500 at productivity 100 gives 5 ×
				// 3600 = 18000, which getOutputDuration formats.
				int time = (int)(upCost.productivityAmount / GameState.currentCity.productivity.get(ProductivityType.RESEARCH) * 3600.0);
				String timeStr = CommonHelper.getOutputDuration(time);			
	
				UIText textTime = (UIText)upgradeUnitWindow.getControlBySID("Time");
				textTime.setText(timeStr);
				textTime.show();
				
				UIText textRes1 = (UIText)upgradeUnitWindow.getControlBySID("Res1");
				// Each cost label turns #FF0000 when the city holds less than that cost, and
				// #5A3F21 otherwise.
				textRes1.setColor(GameState.currentCity.resourceEnough(Items.CURRENCY_STONE_CURRENCY, upCost.cost.get(Items.CURRENCY_STONE_CURRENCY))? "#5A3F21":"#FF0000");
				textRes1.setText(String.valueOf(upCost.cost.get(Items.CURRENCY_STONE_CURRENCY)));
				textRes1.show();
				
				UIText textRes2 = (UIText)upgradeUnitWindow.getControlBySID("Res2");
				textRes2.setColor(GameState.currentCity.resourceEnough(Items.CURRENCY_WOOD_CURRENCY, upCost.cost.get(Items.CURRENCY_WOOD_CURRENCY))? "#5A3F21":"#FF0000");
				textRes2.setText(String.valueOf(upCost.cost.get(Items.CURRENCY_WOOD_CURRENCY)));
				textRes2.show();
				
				UIText textRes3 = (UIText)upgradeUnitWindow.getControlBySID("Res3");
				textRes3.setColor(GameState.currentCity.resourceEnough(Items.CURRENCY_FOOD_CURRENCY, upCost.cost.get(Items.CURRENCY_FOOD_CURRENCY))? "#5A3F21":"#FF0000");
				textRes3.setText(String.valueOf(upCost.cost.get(Items.CURRENCY_FOOD_CURRENCY)));
				textRes3.show();
				
				UIText textRes4 = (UIText)upgradeUnitWindow.getControlBySID("Res4");
				textRes4.setColor(GameState.currentCity.resourceEnough(Items.CURRENCY_IRON_CURRENCY, upCost.cost.get(Items.CURRENCY_IRON_CURRENCY))? "#5A3F21":"#FF0000");
				textRes4.setText(String.valueOf(upCost.cost.get(Items.CURRENCY_IRON_CURRENCY)));
				textRes4.show();
	
				UIText textUpgradeForRes = (UIText)upgradeUnitWindow.getControlBySID("TextUpgradeForRes");	
				UIText textUpgradeForGold = (UIText)upgradeUnitWindow.getControlBySID("TextUpgradeForGold");
				UIButton buttonUpgradeForRes = (UIButton)upgradeUnitWindow.getControlBySID("UpgradeForRes");
				UIButton buttonUpgradeForGold = (UIButton)upgradeUnitWindow.getControlBySID("UpgradeForGold");
				
				// Copies the four costs so the exchange check and the exchange click work on the
				// same amounts.
				HashMap<Items, Integer> requiredRes = new HashMap<Items, Integer>();
				requiredRes.put(Items.CURRENCY_WOOD_CURRENCY, upCost.cost.get(Items.CURRENCY_WOOD_CURRENCY));
				requiredRes.put(Items.CURRENCY_STONE_CURRENCY, upCost.cost.get(Items.CURRENCY_STONE_CURRENCY));
				requiredRes.put(Items.CURRENCY_IRON_CURRENCY, upCost.cost.get(Items.CURRENCY_IRON_CURRENCY));
				requiredRes.put(Items.CURRENCY_FOOD_CURRENCY, upCost.cost.get(Items.CURRENCY_FOOD_CURRENCY));
				
				// Three outcomes are tried in order: enough stock lets the button run the research
				// directly; otherwise, if the store can cover the gap by exchange, the same button
				// shows the NPC_TRADE price and runs an exchange click that wraps the research
				// click; otherwise the WindowRes window is shown.
				if(GameState.currentCity.resourceEnough(research)) {
					textUpgradeForRes.setText(TextConstants.UPGRADE());
					textUpgradeForRes.show();
					
					buttonUpgradeForRes.show();			
					buttonUpgradeForRes.setOnClick(new IResearchClick(research));
				}
				else if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
					textUpgradeForRes.show();
					buttonUpgradeForRes.show();
					textUpgradeForRes.setText(TextConstants.EXCHANGE()+ " " + GameState.purchaseType.get(PurchaseType.NPC_TRADE.id()).cost);	
					IClick click = new IResearchClick(research);
					buttonUpgradeForRes.setOnClick(new IExchangeResourcesClick(requiredRes, click));
				}
				else {
					((UIWindow)upgradeUnitWindow.getControlBySID("WindowRes")).show();				
					// Finds the longest wait among resources below their cost: the first shortfall
					// seeds resTime and later ones only raise it, so need 300, stock 100 and
					// productivity 50 give (300 − 100) / 50 × 3600 × 1000 = 14400000.
					int i =0, resTime = 0;
					for(Items item:upCost.cost.keySet()) {
						float resCount = GameState.currentCity.getFloatStoredResource(item);						
						float resProductivity = GameState.currentCity.resProductivity.get(item);
						float needResCount = upCost.cost.get(item);
						if (needResCount > resCount) {
							int r1 = (int)((needResCount - resCount) / resProductivity * 3600 * 1000);
							if (i == 0) {
								resTime = r1;
								i++;
							}
							else {
								if (resTime < r1) resTime = r1;
							}
						}
					}
				}				
				((UIWindow)upgradeUnitWindow.getControlBySID("WindowRes")).show();
			}
		} else {
			// allTroops takes precedence over any stored troop list.
			if (allTroops) {
				ArrayList<TroopInfo> t = CommonHelper.getTroopsListForBuilding();
				ControlHelper.openUnitUpgradeWindowNew(building, t);
			} else {
				ControlHelper.openUnitUpgradeWindowNew(building, troops);
			}
			
			// Hidden only after the window has opened; a null control is skipped.
			if (cntrlForHide!=null) cntrlForHide.hide();
		}
		
		// Reached after a refresh or an open, but not after the scroll or missing-building
		// returns.
		ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();
		return ReturnCodes.OK;		
	}
}
