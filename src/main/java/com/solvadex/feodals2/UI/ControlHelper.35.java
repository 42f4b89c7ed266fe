package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAccelerateClick;
import com.solvadex.feodals2.UI.clicks.IHideInformClick;
import com.solvadex.feodals2.UI.clicks.IOpenCity;
import com.solvadex.feodals2.UI.clicks.IShowInformClick;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class ControlHelper {

	public static UIWindow createCityCard(City city, Control parent, Control mainWindow){

		Image cityWindowImg = ImageSet.get("city_card_green.png");

		UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowImg.getImageSize(), null , parent, true, 0 ,0 ,-1, false,null,null);
		UIWindow cityWindow = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowImg.getImageSize(), cityWindowImg.picture.name , parent, true, 0 ,0 ,-1, false,null,null);

		Image cityImg = ImageSet.get("metropolis_5.png");

		PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);

		UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y), cityImgSize, cityImg.picture.name , cityWindow, true, "curCityImg");

		Image cityCardImg = ImageSet.get("city_card.png");

		UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y),  new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name , cityIcon, true, "CityCard");
		cityIcon.addControl(cityCard);
		cityWindow.addControl(cityIcon);

		String sName = city.name;
		if(sName.length() > 9){
			sName = sName.substring(0, 9) + "..";
		}

		UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard, true, true, sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityCard.addControl(cityName);

		UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard, true, true, "("+ (int)city.cellCoordinates.x + " : " +(int)city.cellCoordinates.y +")", ControlConstants.PROFILE_BIG_TEXT_SIZE,   "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityCard.addControl(cityCoords);

		Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
		UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name , parent, false, 0 ,0 ,-1, false,null,null);

		sName = city.name;
		if(sName.length() > 13){
			sName = sName.substring(0, 13) + "..";
		}

		UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow, true, true, sName , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityWindowAss.addControl(cityName1);

		UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow, true, true, "("+ (int)city.cellCoordinates.x + " : " +(int)city.cellCoordinates.y +")", ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityWindowAss.addControl(cityCoords1);

		Image stoneImg = ImageSet.get("ic_stone.png");

		UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y), new PointF(stoneImg.getImageSize().x,stoneImg.getImageSize().y), stoneImg.picture.name , cityWindowAss, true, "StoneIcon");
		cityWindowAss.addControl(stoneIcon);

		UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredStone())   , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 0, "#5A3F21","TextStone" + String.valueOf(city.id));
		cityWindowAss.addControl(stoneText);


		Image woodImg = ImageSet.get("ic_drova.png");

		UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y), new PointF(woodImg.getImageSize().x,woodImg.getImageSize().y), woodImg.picture.name , cityWindowAss, true, "WoodIcon");
		cityWindowAss.addControl(woodIcon);

		UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredWood()) , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 0, "#5A3F21","TextWood" + String.valueOf(city.id));
		cityWindowAss.addControl(woodText);


		Image metalImg = ImageSet.get("ic_metall.png");

		UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y), new PointF(metalImg.getImageSize().x,metalImg.getImageSize().y), metalImg.picture.name , cityWindowAss, true, "MetalIcon");
		cityWindowAss.addControl(metalIcon);

		UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredIron())  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,   "CandaraMod.ttf" , 0, "#5A3F21","TextMetal" + String.valueOf(city.id));
		cityWindowAss.addControl(metalText);


		Image zernoImg = ImageSet.get("ic_zerno.png");

		UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y), new PointF(zernoImg.getImageSize().x,zernoImg.getImageSize().y), zernoImg.picture.name , cityWindowAss, true, "ZernoIcon");
		cityWindowAss.addControl(zernoIcon);

		UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredFood())  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 0, "#5A3F21","TextZerno" + String.valueOf(city.id));
		cityWindowAss.addControl(zernoText);

		Image menImg  = ImageSet.get("ic_men.png");

		UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y), new PointF(menImg.getImageSize().x,menImg.getImageSize().y),  menImg.picture.name , cityWindowAss, true, "MenIcon");
		cityWindowAss.addControl(menIcon);

		UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,  Integer.toString(city.population)  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 0, "#5A3F21","TextMen" + String.valueOf(city.id));
		cityWindowAss.addControl(menText);


		Rect buttonOffset = new Rect();
		buttonOffset.right = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.left = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.bottom = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;

		Image buttonImg = ImageSet.get("query_button.png");

		UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name, cityWindow, true, true, "query_button_pressed.png", null, "ButtonCity" + String.valueOf(city.id), null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0,buttonOffset);

		button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));

		cityWindow.addControl(button);

		cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));
		cityCard.setOnClick(new IOpenCity(city.id, mainWindow));

		blockWindow.addControl(cityWindow);
		blockWindow.addControl(cityWindowAss);

		return blockWindow;
	}
    public static void openAccelerationWindow(int actionId, int id){
        UIWindow accelWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Acceleration");
        UIVerticalSlide slider = (UIVerticalSlide) accelWindow.getControlBySID("Slider");

        slider.initSlider();
        slider.setOffset(ControlConstants.ACCEL_SLIDER_TOP_OFFSET, 0);

        long eventTime = 0;
        int queueId = -1;
        Timers nearestTimer;

        switch (actionId){
            case 0:
                // building

                BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);

                if(buildingEvent == null){
                    showNormalState();
                    return;
                }

                if(buildingEvent.startTime == 0){
                    UIButton btn = (UIButton)buildingEvent.building.connectedControls.get(0).getControlBySID("Button");
                    btn.enabled(false);
                    showNormalState();
                }


                CommonHelper.buildingInfoByObjectPosition(CommonHelper.cityBuildingById(id));

                queueId = buildingEvent.cityQueueBuildingId;

                long startTime = buildingEvent.startTime;

                if(startTime == 0){
                    startTime = CommonHelper.getTimeForNullStart();
                }

                long finishTime = buildingEvent.eventTime;

                eventTime = finishTime;

                break;
            case 1:
                // room
                BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                if(roomEvent == null){
                    showNormalState();
                    return;
                }

                queueId = roomEvent.queue_id;

                startTime = roomEvent.startTime;
                finishTime = roomEvent.eventTime;

                eventTime = finishTime;

                break;
            case 2:
                // science
                BuildScienceEvent scienceEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);

                if(scienceEvent == null){
                    showNormalState();
                    return;
                }

                queueId = scienceEvent.queue_id;

                 startTime = scienceEvent.startTime;
                 finishTime = scienceEvent.finishTime;

                eventTime = finishTime;

                break;
            case 3:
                // army
                Army army = CommonHelper.armyById(id);


                if(army == null){
                    showNormalState();
                    return;
                }

                queueId = id;

                 startTime = army.moveStartTime;
                 finishTime = army.moveFinishTime;

                eventTime = finishTime;

                break;
            case 4:
                // unit
                UnitProduction upq = null;
                for(UnitProduction up1 : GameState.currentCity.getUnitProductionQueue()){
                    if(up1.id == id){
                        upq = up1;
                        break;
                    }
                }

                if(upq != null){
                    queueId = id;

                     startTime = upq.startTime * 1000L;
                     finishTime = upq.buildTime * 1000L;

                    eventTime = finishTime;
                }

                break;
            case 5:
                // settlers
                SettlersMovementEvent settlers = GameState.currentCity.settlerEvents.get(id);
                if(settlers == null){
                    showNormalState();
                    return;
                }

                queueId = id;

                 startTime = settlers.startTime;
                 finishTime = settlers.finishTime;

                eventTime = finishTime;

                break;
        }

        GameState.accelActionId = actionId;
        GameState.accelId = id;
        GameState.accelQueueId = queueId;

        long curTime = ServerTimer.getCurrentServerTime();
        long timeRemain = eventTime - curTime;

        nearestTimer = CommonHelper.getNearestTimer(timeRemain);

        Image mainImg = ImageSet.get("watch_panel.png");

        for(Timers t : GameState.timersList.values()){
            if(t.id > 10){
                continue;
            }

            UIWindow mainWnd = new UIWindow( new PointF(0,0), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0 ,0 ,-1, false,null, "AccelBlockWnd" + t.id);

            Image accelImg = ImageSet.get(t.imageMini);
            UIWindow accelPicWnd;
            if(accelImg != null && accelImg.picture != null){

                accelPicWnd = new UIWindow(new PointF(ControlConstants.TIMERS_AVATAR_POS_X, ControlConstants.TIMERS_AVATAR_POS_Y), accelImg.getImageSize(), accelImg.picture.name , mainWnd, true, 0 ,0 ,-1, false,null,null);

            } else {
                accelPicWnd = new UIWindow(new PointF(ControlConstants.TIMERS_AVATAR_POS_X, ControlConstants.TIMERS_AVATAR_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_X, ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_Y) , null , mainWnd, true, 0 ,0 ,-1, false,null,null);
            }


            mainWnd.addControl(accelPicWnd);


            UIText accelText = new UIText(new PointF(ControlConstants.TIMERS_TITLE_POS_X, ControlConstants.TIMERS_TITLE_POS_Y), new PointF(ControlConstants.TIMERS_TITLE_SIZE_X, ControlConstants.TIMERS_TITLE_SIZE_Y), null, mainWnd, true, true, t.description, ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","AccelText" + t.id);
            mainWnd.addControl(accelText);

            UserTimers ut = CommonHelper.returnUserTimersByTimer(t);

            Image greenButtonImg = new Image("button_speed.png");

            UIButton greenButton = new UIButton(new PointF(ControlConstants.TIMERS_BUTTON_POS_X, ControlConstants.TIMERS_BUTTON_POS_Y), greenButtonImg.getImageSize(), greenButtonImg.picture.name, mainWnd, true, true, "button_speed_pressed.png", "AccelGreenButton" + t.id, "",  ControlConstants.FONT_SIZE_16, 0, null);

            mainWnd.addControl(greenButton);

            UIText buttonText = new UIText(new PointF(ControlConstants.ACCEL_BUTTON_TEXT_POS_X, ControlConstants.ACCEL_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.ACCEL_BUTTON_TEXT_SIZE_X, ControlConstants.ACCEL_BUTTON_TEXT_SIZE_Y), null, greenButton, false, true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21","");
            greenButton.addControl(buttonText);
            if(ut != null && ut.count != 0){
                greenButton.setOnClick(new IAccelerateClick(actionId, queueId, GameState.currentCity.id, t.id));

                mainWnd.addControl(greenButton);

                UIText countTimerText = new UIText(new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_POS_X, ControlConstants.TIMERS_COUNT_COST_TEXT_POS_Y), new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_X, ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.HAS_TEXT() + " " + Integer.toString(ut.count) + " " + TextConstants.SHT(), ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","TimersText" + t.id);
                mainWnd.addControl(countTimerText);
            } else {


                greenButton.setOnClick(new IAccelerateClick(actionId, queueId, GameState.currentCity.id, t.id, true));

                UIText costTimerText = new UIText(new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_POS_X, ControlConstants.TIMERS_COUNT_COST_TEXT_POS_Y), new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_X, ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.COST()+ " " + Integer.toString(t.cost), ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","TimersText" + t.id);
                mainWnd.addControl(costTimerText);

                // crystal icon next to the cost
                Image crystalImg    = ImageSet.get("crystal_big.png");
                UIImage crystal = new UIImage(new PointF(ControlConstants.TIMERS_CRYSTAL_POS_X , ControlConstants.TIMERS_CRYSTAL_POS_Y), crystalImg.getImageSize(), crystalImg.picture.name, mainWnd, true, null);
                mainWnd.addControl(crystal);
            }

            slider.addNewBlock(mainWnd);
        }

        UIWindow separator = (UIWindow) accelWindow.getControlBySID("Separator");
        UIWindow progressWindow = (UIWindow) accelWindow.getControlBySID("ProgressWindow");

        IAccelerateClick click = new IAccelerateClick(actionId, queueId, GameState.currentCity.id, nearestTimer.id, true);

        if (progressWindow == null) {
            progressWindow = createProgressBar(new PointF(ControlConstants.ACCEL_PROGRESS_POS_X, ControlConstants.ACCEL_PROGRESS_POS_Y), separator, "accelerate", 1, true, click, nearestTimer.cost);
        } else {
            ((UIText)accelWindow.getControlBySID("accelerateAccelerateCost1")).setText("" + nearestTimer.cost);
            ((UIButton)accelWindow.getControlBySID("accelerateButtonAccelerate1")).setOnClick(click);
        }
        separator.addControl(progressWindow);

        hideClock();

        accelWindow.show();
    }

}
