/*
 * Switches the game between the world map and the current city each time the map button is
 * clicked. The direction is chosen from GameState.currentState. Each branch rewrites shared static
 * settings so the renderer and screen code see one consistent mode: tile size in IsometricHelper,
 * viewport bounds and zoom limits in ScreenHelper, the renderer's draw mode, and which controls
 * are visible. Both branches then reset the scale, recompute the viewport and refill the
 * multiblock. The map button's images are swapped to show the other destination.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.WorldMapHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.Rectangle;

public class ISwitchMapClick implements IClick {
	
	@Override
	public ReturnCodes onClick() {
		// In game modes 6 and 1 the switch is refused and no state is touched.
		if(GameState.gameMode == 6 || GameState.gameMode == 1)
			return ReturnCodes.CANCEL;
		
		// Fetched before branching because both branches change its images; ViewPortLB must hold a
		// MapBtn of type UIButton, or this line throws.
		UIButton current_button = (UIButton) ControlCollection.getInstance().getNamedControl("ViewPortLB").getControlBySID("MapBtn");
		
		if(GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW)
		{
			IsometricHelper.tileSizes = CommonConstants.CITY_TILE_SIZE;
			// halfTileSizes is derived from tileSizes and must be recomputed whenever tileSizes
			// changes; for example a 128x64 tile gives 64x32.
			IsometricHelper.halfTileSizes = new PointF((float)(IsometricHelper.tileSizes.x/2.0),(float)(IsometricHelper.tileSizes.y/2.0));
			WorldMapHelper.clearArea();
	        GameState.currentState = CommonConstants.AvaliableState.CURRENT_CITY_LOADER;
	        GlRenderer.instance.drawMode = GlRenderer.DrawModes.DRAW_CITY;
	        ScreenHelper.possibleViewport = ScreenHelper.mainPossibleViewport;
			ScreenHelper.maxScale	   = ScreenHelper.maxCityScale;
			ScreenHelper.minScale	   = ScreenHelper.minCityScale;
			ControlHelper.showNormalState();
	        ControlCollection.getInstance().getNamedControl("CityWindow").hide();
	        ControlCollection.getInstance().getNamedControl("MapCoordinates").hide();
			// The city view always opens centred on tile (46,43), whatever map position was being
			// shown.
			ScreenHelper.setViewportToTilePosition(46,43);
			CommonHelper.trackReplace(19);
			current_button.setImage("gui_map_button.png");
			current_button.setImagePressed("gui_map_button_pressed.png");
		}
		else 
		{
			// The map view is centred on the current city's cell, so without a city or coordinates
			// the switch is refused before any state changes.
			if (GameState.currentCity == null || GameState.currentCity.cellCoordinates == null)
				return ReturnCodes.CANCEL;
			
			CommonHelper.buildCancel(GameState.flagObjectMoving);
			GameState.tryToGetSomeCells = false;
			GameState.minUpdateTime = 0L;
			IsometricHelper.tileSizes = CommonConstants.WORLD_MAP_TILE_SIZE;
			IsometricHelper.halfTileSizes = new PointF((float)(IsometricHelper.tileSizes.x/2.0),(float)(IsometricHelper.tileSizes.y/2.0));
			// Bounds of plus or minus 100000000 on each axis leave map panning practically
			// unclamped, unlike the fixed city viewport.
			ScreenHelper.possibleViewport = new Rectangle(-100000000,100000000,100000000,-100000000, new Color(0,0,1.0f,1.0f));
			ScreenHelper.maxScale	   = ScreenHelper.maxMapScale;
			ScreenHelper.minScale	   = ScreenHelper.minMapScale;
			// Flags that the map area should be fetched, with minUpdateTime zeroed.
			GameState.getMapAreaFlag = true;
			GameState.minUpdateTime = 0L;
			 
		     GameState.currentState = CommonConstants.AvaliableState.MAP_VIEW;

			GlRenderer.instance.drawMode = GlRenderer.DrawModes.DRAW_MAP;
			// Everything is hidden first, so only the three panels shown next remain visible.
			ControlCollection.getInstance().hideControls();
			ControlCollection.getInstance().getNamedControl("ViewPortRBMap").show();
			ControlCollection.getInstance().getNamedControl("MapCoordinates").show();
			ControlCollection.getInstance().getNamedControl("ViewPortRT").show();
			
			// reopen the activity slider if any category toggle is pressed
			Control rightTopWindow = ControlCollection.getInstance().getNamedControl("ViewPortRT");
			boolean openslider = false;
			// Checks the tumblers Btn1 to Btn4 in ViewPortRT; each must exist and be a UITumbler.
			for(int i = 1; i <=4; i++)
				if(((UITumbler)rightTopWindow.getControlBySID("Btn"+i)).flagPressed)
					openslider = openslider|(((UITumbler)rightTopWindow.getControlBySID("Btn"+i)).flagPressed);
			if(openslider)
				ControlHelper.openProgressActivityWindow(GameState.openedCategory);
			// The cell coordinates are truncated by the int cast, for example 12.7 becomes 12.
			ScreenHelper.setViewportToTilePosition((int)GameState.currentCity.cellCoordinates.x, (int)GameState.currentCity.cellCoordinates.y);
			PostHelper.getArmyMovement();
	        PostHelper.getUserMarkers();
			CommonHelper.trackReplace(22);
			current_button.setImage("gui_map_button_town.png");
			current_button.setImagePressed("gui_map_button_town_pressed.png");
		}
		
		// The same fixed scale is used in both directions; recountMapViewport runs after the tile
		// size, bounds and scale above are in place.
		ScreenHelper.setCurrentScale(0.7748976f);
		ScreenHelper.recountMapViewport();
		ControlHelper.fillMultiblock();
		
		return ReturnCodes.OK;
	}

}
