/*
 * Starts a building upgrade paid in soft currency or gold. It first hides or disables the control
 * the click came from. It then fills GameState.objectforbuild with the buildings being upgraded,
 * each carrying its gold flag and soft currency cost. Finally it shows the clock and sends one
 * build request.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.event.PostHelper;

import java.util.ArrayList;

public class IUpgradeBuildingClick implements IClick {
	
	private int cityId;
	private int buildingId;
	private int position;
	/**
	 * False with the five-argument constructor; it selects startBuildForGold or startBuild and is
	 * copied onto each queued building.
	 */
	private boolean forGold = false;
	private Control controlForHide;
	private ObjectPosition building;
	
	public IUpgradeBuildingClick(Control controlForHide, ObjectPosition object, int cityId, int buildingId, int position) {
		this.cityId = cityId;
		this.buildingId = buildingId;
		this.position = position;
		this.building = object;
		this.controlForHide = controlForHide;
	}
	
	public IUpgradeBuildingClick(Control controlForHide, ObjectPosition object, int cityId, int buildingId, int position, boolean forGold) {
		this.cityId = cityId;
		this.buildingId = buildingId;
		this.position = position;
		this.building = object;
		this.forGold = forGold;
		this.controlForHide = controlForHide;
	}

	@Override
	public ReturnCodes onClick() {
		// BuildingAgregator is only disabled and stays on screen; any other control is hidden and
		// the normal UI state restored.
		if(controlForHide!=null&&!controlForHide.name.equals("BuildingAgregator"))
		{
			controlForHide.hide();
			ControlHelper.showNormalState();
		}
		if(controlForHide!=null&&controlForHide.name.equals("BuildingAgregator"))
		{
			controlForHide.enabled(false);
		}
		// Cleared first so the list holds only the buildings of this request.
		GameState.objectforbuild.clear();
		// type 7 buildings are upgraded all together
		if(((MapObject)building.object).type == 7)
		{
			// The loop variable shadows the field; every type 7 object receives the same gold flag
			// and its own cost taken from its own level.
			ArrayList<ObjectPosition> buildings = VisibleMap.instance().objects.getAllObjectsByType(7);
			for(ObjectPosition building : buildings)
			{
				GameState.tmpBuildingId = buildingId;
				building.buildForGold = forGold;
				// Cost is the soft currency entry of the buildingInfo element indexed by the
				// current level; that entry must exist and be an Integer, or this line throws.
				building.specificCost = (Integer) ((MapObject) building.object).buildingInfo.get(building.buildingLevel).getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY);
				GameState.objectforbuild.add(building);
			}
		}
		else
		{
			GameState.tmpBuildingId = buildingId;
			building.buildForGold = forGold;
			building.specificCost = (Integer) ((MapObject) building.object).buildingInfo.get(building.buildingLevel).getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY);
			GameState.objectforbuild.add(building);
		}
			ControlHelper.showClock();
		// The request uses only the constructor's cityId, buildingId and position, even when
		// several type 7 buildings were queued.
		if (forGold)
			PostHelper.startBuildForGold(this.cityId, this.buildingId, this.position);
		else
			PostHelper.startBuild(this.cityId, this.buildingId, this.position);
			
		return ReturnCodes.OK;
	}
}
