package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenArmyInfo;
import com.solvadex.feodals2.UI.clicks.IOpenTroopRecruitmentClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoClick;
import com.solvadex.feodals2.UI.scrolls.IUnitInfoScroll;
import com.solvadex.feodals2.UI.uihelpers.BuildingAgregatorHelper;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper {

    public static void openTroopRecruitment()
    {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitBuy");
        ((UIText)mainWindow.getControlBySID("Time")).setText("");
        ((UIText)mainWindow.getControlBySID("IsAvailable")).setText("");
        ((UIText)mainWindow.getControlBySID("CostStone")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostWood")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostFood")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostIron")).setText("0");
        UISlide shopSlider = (UISlide)mainWindow.getControlBySID("Slider");
        shopSlider.initSlider();
        shopSlider.interval = ControlConstants.UNIT_RECRUT_SLIDER_INTERVAL;
        //сюда помещаем все ихображения из массива
        Image blockImg = ImageSet.get("window_unit.png");
        boolean firstLine = true;
        UIWindow blockWnd = null;
        ArrayList<TroopInfo> allTroops = CommonHelper.getArrayListTroopShop();
        CommonHelper.getTroopsForBuilding(0);
        for(TroopInfo t: allTroops){
            if(t.isZombie || t.id == 12)continue;
            if(t.image != null) blockImg = ImageSet.get(t.image);
            if(blockImg.picture == null) blockImg = ImageSet.get("window_unit.png");
            UIWindow wnd;
            UIImage frameWnd;
            if(firstLine)
            {
                blockWnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_BLOCK_WINDOW_POS_X, ControlConstants.UNIT_RECRUT_BLOCK_WINDOW_POS_Y), new PointF(blockImg.getImageSize().x, blockImg.getImageSize().y * 2), null, shopSlider, true, 0, 0, -1, false, null, Integer.toString(t.id));
                wnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_Y), blockImg.getImageSize(), blockImg.picture.name, blockWnd, true, 0, 0, -1, false, null, "wnd" + t.id);
                frameWnd = new UIImage(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_Y), blockImg.getImageSize(), "frame_note_unit.png", blockWnd, false, "frame_wnd" + t.id);
            }
            else
            {
                wnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, (blockImg.getImageSize().y)), blockImg.getImageSize(), blockImg.picture.name, blockWnd, true, 0, 0, -1, false, null, "wnd" + t.id);
                frameWnd = new UIImage(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, (blockImg.getImageSize().y)), blockImg.getImageSize(), "frame_note_unit.png", blockWnd, false, "frame_wnd" + t.id);
            }
            wnd.setOnClick(new IUnitInfoClick(t, true));
            //запрещаем нажатие, если нельзя выбрать данного юнита (строения нет или нет изученных наук)
            if(CommonHelper.troopBuilding(t) == null || !t.checkRestrictions()){
                wnd.enabled = false;
            }
            String sTitle = t.name;
            if(sTitle.length() > 10){
                sTitle = sTitle.substring(0, 10);
            }
            wnd.addControl(new UIText(new PointF(ControlConstants.UNIT_RECRUT_NAME_TEXT_POS_X, ControlConstants.UNIT_RECRUT_NAME_TEXT_POS_Y), new PointF(wnd.size.x, ControlConstants.UNIT_RECRUT_NAME_TEXT_SIZE), null, null, false, true, sTitle, ControlConstants.UNIT_RECRUT_NAME_TEXT_SIZE, null, 1, "#3F1507", "UnitName"));
            wnd.getControlBySID("UnitName").hide();
            blockWnd.addControl(wnd);
            blockWnd.addControl(frameWnd);

            if(!firstLine) shopSlider.addNewBlock(blockWnd);
            if(!firstLine) firstLine = true;
            else firstLine = false;
        }
        if(!firstLine) shopSlider.addNewBlock(blockWnd);

        //настраиваем ползунок
        UISelector selector = ((UISelector)mainWindow.getControlBySID("Selector"));
        selector.hide();
        selector.setOnScroll(new IUnitInfoScroll(25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), selector, mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        selector.setCurrentCount(0);

        ((UIButton)mainWindow.getControlBySID("ButtonRight")).setOnClick(new IOpenTroopRecruitmentClick(true));
        ((UIButton)mainWindow.getControlBySID("ButtonLeft")).setOnClick(new IOpenTroopRecruitmentClick(false));

        //Скрываем + и -
        UIButton plusButton = (UIButton)mainWindow.getControlBySID("PlusButton");
        plusButton.hide();
        if(plusButton != null)
        {
            plusButton.setOnClick(new IChangeSelectorCountClick(selector, 1, 25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        }
        UIButton minusButton = (UIButton)mainWindow.getControlBySID("MinusButton");
        minusButton.hide();
        if(minusButton != null)
        {
            minusButton.setOnClick(new IChangeSelectorCountClick(selector, -1, 25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        }
        //деактивируем кнопку OK
        UIButton buyButton = (UIButton)mainWindow.getControlBySID("BuyButton");
        buyButton.enabled(false);

        UIButton buyGoldButton = (UIButton)mainWindow.getControlBySID("BuyGoldButton");
        buyGoldButton.enabled(false);
        UIText buyGoldText = (UIText) mainWindow.getControlBySID("BuyGoldText");
        buyGoldText.setText(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost + "");

        //выбираем первого юнита из списка
        selectUnit(allTroops.get(0));
        mainWindow.show();
    }
    /**
     * Создаёт окно для отображения всех перемещений между замками
     * @param armySend - true - показываем отправленные армии, false - возвращающиеся
     */
    public static synchronized void openArmyMovement(boolean armySend)
    {
        openArmyMovement(false, armySend);
    }
    /**
     * Создаёт окно для отображения всех перемещений между замками
     * @param afterPostWorker - флаг показывающий был ли уже применён postWorker или нет (только после получения данных с сервера)
     * @param armySend - true - показываем отправленные армии, false - возвращающиеся
     */
    public static synchronized void openArmyMovement(boolean afterPostWorker, boolean armySend)
    {
        GameState.armySend = armySend;
        UIWindow cityArmyWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ArmyMovement");
        cityArmyWindow.show();
        UIText title = (UIText)cityArmyWindow.getControlBySID("Title");
        title.setText(TextConstants.ARMY_MOVEMENT());
        //получаем кнопки для отправки и возвращения
        UITumbler armySendBtn = (UITumbler) cityArmyWindow.getControlBySID("ArmySend");
        UITumbler armyReturnBtn = (UITumbler) cityArmyWindow.getControlBySID("ArmyReturn");

        //reset tumblers
        armySendBtn.flagPressed = false;
        armyReturnBtn.flagPressed = false;
        armySendBtn.enabled(true);
        armyReturnBtn.enabled(true);

        if(armySend)
        {
            armySendBtn.flagPressed = true;
            armySendBtn.enabled(false);
            ((UIText)cityArmyWindow.getControlBySID("SubheadingText")).setText(TextConstants.FROM_CASTLE() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        }
        else
        {
            armyReturnBtn.flagPressed = true;
            armyReturnBtn.enabled(false);
            ((UIText)cityArmyWindow.getControlBySID("SubheadingText")).setText(TextConstants.TO_CASTLE() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        }
        UIVerticalSlide slider = (UIVerticalSlide) cityArmyWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.hide();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        if(!afterPostWorker)
        PostHelper.getArmyMovement();
        else
        {
            Image mainImg = ImageSet.get("footcloth.png");
            UIWindow moveMainWnd;
            int i = -1;
            //для производства поселенцев в slider засовываем: имя юнита, имя города, откуда отправлен юнит, продолжительность похода и значёк таймера
            int countArmy = 1;
            if(GameState.currentCity.settlerEvents != null && armySend)
            for(SettlersMovementEvent settler : GameState.currentCity.settlerEvents.values())
            {
                moveMainWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_X, ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_Y), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0, 0, -1, false, null, null);

                Image unitImg = ImageSet.get(GameState.troopShop.get(10).image);
                UIWindow unitPicWnd;
                if(unitImg != null && unitImg.picture.name != null){
                    unitPicWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_X, ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_Y), unitImg != null ? unitImg.getImageSize() : new PointF(ControlConstants.AVATAR_SIZE_X, ControlConstants.AVATAR_SIZE_Y), unitImg.picture != null ? unitImg.picture.name : null, moveMainWnd, true, 0, 0, -1, false, null, null);
                    moveMainWnd.addControl(unitPicWnd);
                }
                UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "Settler", settler.id, true, new IOpenAccelerationWindowClick(5, settler.id));
                moveMainWnd.addControl(progressBar);
                String str;
                if(GameState.currentCity.getCellCoordsInt() != settler.cellCoordinates)
                    str = CommonHelper.capitalize(TextConstants.FROM()) + " " + GameState.currentCity.name + " " + TextConstants.TO() + " " + settler.cellCoordinates;
                else
                    str = CommonHelper.capitalize(TextConstants.FROM()) + " " + settler.cellCoordinates + " " + TextConstants.TO() + " " + GameState.currentCity.name;
                UIText cityName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y), null, moveMainWnd, true, true, str, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "TextCityName");
                moveMainWnd.addControl(cityName);
                UIText type = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y), null, moveMainWnd, true, true, TextConstants.SETTLERS_SENT(), ControlConstants.FONT_MEDIUM1, null, 1, "#5A3F21", "TextType");
                moveMainWnd.addControl(type);

                slider.addNewBlock(moveMainWnd);
                countArmy++;
            }
            for(Army army: GameState.armyMovement){
                i++;
                if(armySend && army.homeCityId != GameState.currentCity.id && army.destinationCityId == GameState.currentCity.id) continue;
                if(!armySend && army.destinationCityId != GameState.currentCity.id) continue;
                moveMainWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_X, ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_Y), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0, 0, -1, false, null, null);
                Image unitImg = null;
                if(army.missionType == 3)
                {
                    unitImg = ImageSet.get(GameState.troopShop.get(5).image);
                }
                else if (army.homeCityUserId == GameState.currentUser.id)
                {
                    unitImg = ImageSet.get(GameState.troopShop.get(2).image);
                }
                else if(army.homeCityUserId != -1000 && army.homeCityUserName != null)
                {
                    if(army.missionType == 2) unitImg = ImageSet.get(GameState.troopShop.get(1).image);
                    else if (army.missionType == 4) unitImg = ImageSet.get(GameState.troopShop.get(6).image);
                    else if (army.missionType == 1) unitImg = ImageSet.get(GameState.troopShop.get(3).image);
                }
                else unitImg = ImageSet.get(GameState.troopShop.get(12).image);

                UIWindow unitPicWnd = null;
                if(unitImg != null && unitImg.picture.name != null){
                    unitPicWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_X, ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_Y), unitImg != null ? unitImg.getImageSize() : new PointF(ControlConstants.AVATAR_SIZE_X, ControlConstants.AVATAR_SIZE_Y), unitImg.picture != null ? unitImg.picture.name : null, moveMainWnd, true, 0, 0, -1, false, null, null);
                    moveMainWnd.addControl(unitPicWnd);
                }

                //для производства армии в slider засовываем: имя юнита, имя замка, в который направляется армия, продолж-ть похода и значёк таймера
                if(army.homeCityId == GameState.currentCity.id) {
                    if(unitPicWnd != null)unitPicWnd.setOnClick(new IOpenArmyInfo(army));
                    UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "AMP", i, true, new IOpenAccelerationWindowClick(3, army.id));
                    moveMainWnd.addControl(progressBar);
                }
                else
                {
                    UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "AMP", i);
                    moveMainWnd.addControl(progressBar);
                }
                String goStr;
                if(army.lastCityName == null) goStr = String.format(TextConstants.COMEBACK_TO(), GameState.currentCity.name);
                else if(army.destinationCityName == null) goStr = CommonHelper.capitalize(TextConstants.FROM()) + " " + army.lastCityName;
                else goStr = CommonHelper.capitalize(TextConstants.FROM()) + " " + army.lastCityName + " " + TextConstants.TO() + " " + army.destinationCityName;

                UIText cityName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y), null, moveMainWnd, true, true, goStr, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "TextCityName");
                moveMainWnd.addControl(cityName);
                String typeStr = "";
                if(army.missionType == 1) typeStr = TextConstants.MISSION_TYPE_ATTACK();
                else if(army.missionType == 2) typeStr = TextConstants.MISSION_TYPE_PLUNDER();
                else if(army.missionType == 3) typeStr = TextConstants.REINFORCEMENT();
                else if(army.missionType == 4) typeStr = TextConstants.IN_CAMPAIGN();
                else if(army.missionType == 5) typeStr = TextConstants.MISSION_TYPE_SCOUTING();
                if(army.homeCityId == GameState.currentCity.id)
                {
                    typeStr = typeStr + " (" + countArmy + "/" + GameState.currentCity.getMaxArmyCount() + ")";
                    countArmy++;
                }
                UIText type = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y), null, moveMainWnd, true, true, typeStr, ControlConstants.FONT_MEDIUM1, null, 1, "#5A3F21", "TextType");
                moveMainWnd.addControl(type);

                slider.addNewBlock(moveMainWnd);
            }
            slider.show();
            hideClock();
        }
    }
    public static synchronized void openBuildingAgregator(int sortType)
    {
        GameState.buildingSortType = sortType;
        //разрешаем нажатие на окно
        UIWindow buildingWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        buildingWindow.enabled(true);

        UIText title = (UIText)buildingWindow.getControlBySID("Title");
        UIText subheadingText = (UIText)buildingWindow.getControlBySID("SubheadingText");

        UIButton resourceBtn = (UIButton)buildingWindow.getControlBySID("Resource");
        UIButton militaryBtn = (UIButton)buildingWindow.getControlBySID("Military");
        UIButton defenseBtn = (UIButton)buildingWindow.getControlBySID("Defense");
        UIButton specialBtn = (UIButton)buildingWindow.getControlBySID("Special");

        title.setText(TextConstants.BUILDINGS());

        //сбрасываем кнопки
        resourceBtn.flagPressed = false;
        militaryBtn.flagPressed = false;
        defenseBtn.flagPressed = false;
        specialBtn.flagPressed = false;
        resourceBtn.enabled = true;
        militaryBtn.enabled = true;
        defenseBtn.enabled = true;
        specialBtn.enabled = true;

        switch (sortType){
            case 1: resourceBtn.flagPressed = true;resourceBtn.enabled = false;subheadingText.setText(TextConstants.RESOURCES());break;
            case 2: militaryBtn.flagPressed = true;militaryBtn.enabled = false;subheadingText.setText(TextConstants.ATTACK());break;
            case 3: defenseBtn.flagPressed = true;defenseBtn.enabled = false;subheadingText.setText(TextConstants.DEFENCE());break;
            case 4: specialBtn.flagPressed = true;specialBtn.enabled = false;subheadingText.setText(TextConstants.INFRASTRUCTURE());break;
        }

        UIVerticalSlide slider = (UIVerticalSlide) buildingWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        slider.hide();
        for(ObjectPosition op : GameState.currentCity.buildings){
            BuildingInfo b = CommonHelper.buildingInfoByObjectPosition(op);
            if(b.sortType != sortType) continue;
            //из объектов типа 7 показываем только стену
            if(((MapObject)op.object).type == 7)
            {
                if(!((MapObject)op.object).buildingInfo.get(op.buildingLevel).binName.equals("wall_01.bin"))
                continue;
            }

            UIWindow mainWnd = BuildingAgregatorHelper.createWnd(slider, op);

            slider.addNewBlock(mainWnd);
        }
        slider.show();
        buildingWindow.show();
    }
}
