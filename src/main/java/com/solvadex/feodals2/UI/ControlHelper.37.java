package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.graphics.Rect;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.clicks.IHideInformClick;
import com.solvadex.feodals2.UI.clicks.IIgnoreClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenCity;
import com.solvadex.feodals2.UI.clicks.IShowInformClick;
import com.solvadex.feodals2.UI.uihelpers.ServerListHelper;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerInfo;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.ResearchingEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.Vector;

/*
 * Static helpers that refresh mail and report counters, building and map
 * indicators, the server list, and the city profile cards.
 */
public class ControlHelper {
    public static void updateMailCount(){
        UIText cnt = ((UIText)ControlCollection.getInstance().getNamedControl("ViewPortLB").getControlBySID("MailCnt"));
        UIWindow wndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("ViewPortLB").getControlBySID("MailWndCnt"));
        UIText mailcnt = ((UIText)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("MailCnt"));
        UIWindow mailwndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("MailWndCnt"));
        UIText reportcnt = ((UIText)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("ReportCnt"));
        UIWindow reportwndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("ReportWndCnt"));

        int count = GameState.currentUser.unreadMailCount + GameState.currentUser.unreadReportount;
        if(count == 0)
            wndcnt.hide();
        else{
            wndcnt.show();
            cnt.setText("" + count);
        }

        if(GameState.currentUser.unreadMailCount == 0)
            mailwndcnt.hide();
        else {
            mailwndcnt.show();
            mailcnt.setText("" + GameState.currentUser.unreadMailCount);
        }

        if(GameState.currentUser.unreadReportount == 0)
            reportwndcnt.hide();
        else {
            reportwndcnt.show();
            reportcnt.setText("" + GameState.currentUser.unreadReportount);
        }
    }

    public static void updateBuildingIndicator(ObjectPosition building){

        if(building == null || building.connectedControls == null || building.connectedControls.size() == 0)
            return;

        UIWindow mainWnd = (UIWindow)building.connectedControls.get(0);

        if(!building.visible)
            mainWnd.visible = false;
        else{
            mainWnd.setOnClick(new IIgnoreClick());
            if(building.object != null && building.object.getClass().equals(MapObject.class)){
                UIWindow specialIcon = (UIWindow)mainWnd.getControlBySID("SpecialIcon");
                UIProgress progress = (UIProgress)mainWnd.getControlBySID("Progress");
                UIButton btn = (UIButton)mainWnd.getControlBySID("Button");
                UIImage sleep = (UIImage)mainWnd.getControlBySID("IconZZZ");
                UIText lvl = (UIText)mainWnd.getControlBySID("Text");

                lvl.setText("" + building.buildingLevel);

                boolean showProgress = false;
                boolean showZZZ = true;
                btn.enabled(true);
                MapObject m = (MapObject)building.object;
                switch(m.type){
                    case 9:
                    case 24:
                    case 25:
                    case 23:
                    case 8:
                    case 14:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_recruitment.png");

                        if(GameState.currentCity.unitProductionQueue != null
                            && GameState.currentCity.unitProductionQueue.containsKey(building.id)
                            && GameState.currentCity.unitProductionQueue.get(building.id).size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            UnitProduction up = GameState.currentCity.unitProductionQueue.get(building.id).getFirst();
                            progress.setProgressAtTimer(up.startTime*1000L, up.buildTime*1000L, false);
                            btn.setOnClick(new IOpenAccelerationWindowClick(4, (int)up.id));
                        }
                        break;
                    case 12:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_book.png");
                        if(GameState.currentCity.scienceEvents != null
                            && !GameState.currentCity.scienceEvents.isEmpty()
                            && GameState.currentCity.scienceEvents.keySet().size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            Science science = (Science)(GameState.currentCity.scienceEvents.keySet().toArray())[0];
                            BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(science);
                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                            btn.setOnClick(new IOpenAccelerationWindowClick(2, science.id));
                        }
                        break;
                    case 19:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_halting.png");
                        if(!GameState.currentCity.roomBonusActive()){
                            showZZZ = true;
                        }else{
                            showZZZ = false;
                        }
                        break;
                    case 27:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_upgrade.png");
                        if(GameState.currentCity.researchEvents != null
                            && !GameState.currentCity.researchEvents.isEmpty()
                            && GameState.currentCity.researchEvents.keySet().size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            Research research = (Research)(GameState.currentCity.researchEvents.keySet().toArray())[0];
                            ResearchingEvent ev = (ResearchingEvent) GameState.currentCity.researchEvents.get(research);
                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                            btn.setOnClick(null);
                            btn.enabled(false);
                        }
                        break;
                    default:
                        showZZZ = false;
                        specialIcon.hide();
                        break;
                }

                synchronized (GameState.currentCity.objectsEvents){
                    if(GameState.currentCity.objectsEvents.containsKey(building)){
                        showProgress = true;
                        showZZZ = false;
                        BuildBuildingEvent ev = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(building);
                        progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                        if(ev.eventTime - ServerTimer.getCurrentServerTime() >= 1000 && ev.startTime != 0){
                            btn.enabled(true);
                            btn.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
                        }else{
                            btn.enabled(false);
                        }
                    }
                }

                progress.visible = showProgress;
                btn.visible = showProgress;

                sleep.visible = showZZZ;

                if(GameState.showBuildingIndicator || showProgress || showZZZ)
                    mainWnd.show();
                else
                    mainWnd.hide();

            }else
                mainWnd.visible = false;
        }
    }

    public static void updateAllBuildingIndicator(){
        @SuppressWarnings("unchecked")
        Vector<Control> indicators = new Vector<>(ControlCollection.getInstance().buildingIndicators);
        for(Control cntrl : indicators){
            updateBuildingIndicator(((UIWindow)cntrl).connectedObject);
        }
    }

    public static void updateMapIndicatorWindow(Control cntrl, String name, int relation, int state, int cityId){
        UIText cityName = (UIText)cntrl.getControlBySID("CityName");
        cityName.setText(CommonHelper.getShortString(name, 7));

        String imageNameNew = "map_indicator_enemy.png";
        switch (relation){
            case 0:
                imageNameNew = "map_indicator_neutrality.png";
                break;
            case 1:
                imageNameNew = "map_indicator_union.png";
                break;
            case 2:
                imageNameNew = "map_indicator_enemy.png";
                break;
        }

        if(state == 2 || state == 3)
            imageNameNew = "map_indicator_zombie.png";

        if(GameState.currentUser.cityList.containsKey(cityId))
            imageNameNew = "map_indicator_player.png";

        cntrl.setImage(imageNameNew);
    }

    public static void openServerList(boolean afterPostWorker){
        Control mainWnd = ControlCollection.getInstance().getNamedControl("ServerList");
        UIVerticalSlide slider = (UIVerticalSlide)mainWnd.getControlBySID("Slider");
        mainWnd.show();
        showClock();
        if(!afterPostWorker) {
            PostHelper.getServerList();
        }else{
            if(GameState.serverList != null && GameState.serverList.size() > 0){
                slider.initSlider();
                ServerListHelper.resetState();
                for(ServerInfo server : GameState.serverList)
                {
                    Control lineWnd = ServerListHelper.createBlock(slider, server);
                    slider.addNewBlock(lineWnd);
                }
                hideClock();
            }
        }
    }

    public static void createCityForProfile(City city, int num, int row, Control controlToClose, Control parent){
        // Грузим фон

        Image cityWindowImg = ImageSet.get("city_card_green.png");
        UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN*num,
                ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN*row),
                cityWindowImg.getImageSize(), null, null, true, 0, 0, -1, false, null, null);

        UIWindow cityWindow = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                cityWindowImg.getImageSize(), cityWindowImg.picture.name, blockWindow, true, 0, 0, -1, false, null, null);

        blockWindow.addControl(cityWindow);

        // Грузим рисунок города
        Image cityImg = ImageSet.get("metropolis_5.png");
        PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);
        UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y), cityImgSize, cityImg.picture.name, cityWindow, true, "curCityImg");
        cityWindow.addControl(cityIcon);

        // Грузим карточку

        Image cityCardImg = ImageSet.get("city_card.png");
        UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y), new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name, cityIcon, true, "CityCard");
        cityIcon.addControl(cityCard);

        // Координаты города
        UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y),
                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard, true, true,
                "(" + (int)city.cellCoordinates.x + " : " + (int)city.cellCoordinates.y + ")",
                ControlConstants.PROFILE_BIG_TEXT_SIZE, "CandaraMod.ttf", 1, "#5A3F21",
                "TextCity" + String.valueOf(city.id));
        cityCard.addControl(cityCoords);

        // Название города
        String sName = city.name;
        if(sName.length() > 9)
            sName = sName.substring(0, 9) + "..";

        UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard, true, true,
                sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#5A3F21",
                "TextCity" + String.valueOf(city.id));
        cityCard.addControl(cityName);

        if(GameState.currentUser.cityList.containsKey(city.id)){
            // Грузим фон "Ассоциированные ресы"
            Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
            UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                    cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name, blockWindow, false, 0, 0, -1, false, null, null);
            blockWindow.addControl(cityWindowAss);

            // Название
            sName = city.name;
            if(sName.length() > 13)
                sName = sName.substring(0, 13) + "..";

            UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow, true, true,
                    sName, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21",
                    "TextCity" + String.valueOf(city.id));
            cityWindowAss.addControl(cityName1);

            // Координаты реверса
            UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow, true, true,
                    "(" + (int)city.cellCoordinates.x + " : " + (int)city.cellCoordinates.y + ")",
                    ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21",
                    "TextCity" + String.valueOf(city.id));
            cityWindowAss.addControl(cityCoords1);

            // Камень иконка
            Image stoneImg = ImageSet.get("ic_stone.png");
            UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y),
                    new PointF(stoneImg.getImageSize().x, stoneImg.getImageSize().y), stoneImg.picture.name, cityWindowAss, true, "StoneIcon");
            cityWindowAss.addControl(stoneIcon);

            // Камень
            UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredStone()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextStone" + String.valueOf(city.id));
            cityWindowAss.addControl(stoneText);

            // Дрова иконка
            Image woodImg = ImageSet.get("ic_drova.png");
            UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y),
                    new PointF(woodImg.getImageSize().x, woodImg.getImageSize().y), woodImg.picture.name, cityWindowAss, true, "WoodIcon");
            cityWindowAss.addControl(woodIcon);

            // Дрова
            UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredWood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextWood" + String.valueOf(city.id));
            cityWindowAss.addControl(woodText);

            // Металл иконка
            Image metalImg = ImageSet.get("ic_metall.png");
            UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y),
                    new PointF(metalImg.getImageSize().x, metalImg.getImageSize().y), metalImg.picture.name, cityWindowAss, true, "MetalIcon");
            cityWindowAss.addControl(metalIcon);

            // Металл
            UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredIron()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextMetal" + String.valueOf(city.id));
            cityWindowAss.addControl(metalText);

            // Зерно иконка
            Image zernoImg = ImageSet.get("ic_zerno.png");
            UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y),
                    new PointF(zernoImg.getImageSize().x, zernoImg.getImageSize().y), zernoImg.picture.name, cityWindowAss, true, "ZernoIcon");
            cityWindowAss.addControl(zernoIcon);

            // Зерно
            UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredFood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextZerno" + String.valueOf(city.id));
            cityWindowAss.addControl(zernoText);

            // Люди иконка
            Image menImg = ImageSet.get("ic_men.png");
            UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y),
                    new PointF(menImg.getImageSize().x, menImg.getImageSize().y), menImg.picture.name, cityWindowAss, true, "MenIcon");
            cityWindowAss.addControl(menIcon);

            // Люди
            UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.population), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextMen" + String.valueOf(city.id));
            cityWindowAss.addControl(menText);

            // Кнопка "?"
            Rect buttonOffset = new Rect();
            buttonOffset.right = buttonOffset.left = buttonOffset.bottom = buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
            Image buttonImg = ImageSet.get("query_button.png");
            UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y),
                    buttonImg.getImageSize(),buttonImg.picture.name, cityWindow, true, true, "query_button_pressed.png", null,
                    "ButtonCity" + String.valueOf(city.id), null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0, buttonOffset);
            button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));
            cityWindow.addControl(button);
            cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));
        }

        cityWindow.setOnClick(new IOpenCity(city.id, controlToClose));

        parent.addControl(blockWindow);
    }

}
