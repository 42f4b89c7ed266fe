/*
 * Buys a warehouse fill for a city. If the fill would overload storage, the first click asks for
 * confirmation, and the buy button runs a copy with showExplication off. Otherwise it records the
 * cost and sends the request, or opens the real-money purchase when crystals fall short.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.FillWarehouse;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IFillWarehouseClick implements IClick {

	private FillWarehouse fwh;
	private boolean showExplication = true;
	/**
	 * Fixed at construction, taken from the current city unless one is given, so switching cities
	 * later does not change the target.
	 */
	private int cityId;
	
	public IFillWarehouseClick(FillWarehouse fwh){
		this.cityId = GameState.currentCity.id;
		this.fwh = fwh;
	}
	
	public IFillWarehouseClick(FillWarehouse fwh, int cityId){
		this.fwh = fwh;
		this.cityId = cityId;
	}

	public IFillWarehouseClick(FillWarehouse fwh, boolean showExplication){
		this.cityId = GameState.currentCity.id;
		this.fwh = fwh;
		this.showExplication = showExplication;
	}
	
	@Override
	public ReturnCodes onClick() {
		// The crystal check is skipped while tutorialFinish is 0, so a short balance falls through
		// to the branches below, which end in the real-money purchase.
		if(!GameState.currentUser.moneyEnough(fwh.cost) && GameState.tutorialFinish != 0){
			new IOpenExplication(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), TextConstants.CLOSE(), null, TextConstants.TO_BANK(), new IOpenBank()).onClick();
			return ReturnCodes.CANCEL;
		}
		if(CommonHelper.storeOverload(fwh.procent) && showExplication){
			IFillWarehouseClick click = new IFillWarehouseClick(fwh, cityId);
			click.showExplication = false;
			new IOpenExplication(TextConstants.QUESTION_FILLWAREHOUSE(), TextConstants.BUY1(), click, TextConstants.CLOSE(), null).onClick();
		}
		else{
			if(GameState.currentUser.moneyEnough(fwh.cost))
			{
				GameState.fillWarehouseCost = fwh.cost;
				PostHelper.FillWarehouses(cityId, fwh.id);
			}
			else{
				new IBuyForRealClick(2).onClick();
			}
			
		}
		return ReturnCodes.OK;
	}

}
