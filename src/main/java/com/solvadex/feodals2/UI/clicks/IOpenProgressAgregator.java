/*
 * Click handler that opens the progress aggregator for a city. It writes the city id into
 * GameState.agregator, using the given id or the current city's id when built without one. It also
 * writes the page, hides controls with viewports, then opens the aggregator with the infoLoaded
 * flag.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenProgressAgregator implements IClick {
	/**
	 * Stays -1 unless a constructor supplies a page, and is passed on unchanged.
	 */
	public int page = -1;
	public boolean city = false;
	public int cityId;	
	public boolean infoLoaded = false;
	
	public IOpenProgressAgregator() {
		this.city = false;
	}
	
	public IOpenProgressAgregator(int cityId) {
		this.cityId = cityId;
		this.city = true;
	}
	
	public IOpenProgressAgregator(int cityId, int page) {
		this.cityId = cityId;
		this.city = true;
		this.page = page;
	}
	
	public IOpenProgressAgregator(int cityId, int page, boolean infoLoaded) {
		this.cityId = cityId;
		this.city = true;
		this.page = page;
		this.infoLoaded = infoLoaded;
	}
	
	public IOpenProgressAgregator(int cityId, boolean infoLoaded) {
		this.cityId = cityId;
		this.city = true;
		this.infoLoaded = infoLoaded;
	}
	
	@Override
	public ReturnCodes onClick() {
	
		if (city == true)
			GameState.agregator.cityId = cityId;
		else
			GameState.agregator.cityId = GameState.currentCity.id;
		
		ControlCollection.getInstance().hideControlsWithViewPorts();
		GameState.agregator.page = page;
		ControlHelper.openProgressAggregator(infoLoaded);
				
		return ReturnCodes.OK;	
	}
}
