package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenSendArmyWindowClick;
import com.solvadex.feodals2.UI.clicks.IRenameCityClick;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Report;
import com.solvadex.feodals2.data.ReportBattle;
import com.solvadex.feodals2.data.ReportBattleTroop;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.ReportScoutInfo;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.Iterator;

public class ControlHelper {

    public static void openCityInfo(boolean afterPostWorker, int cityId){
        ControlCollection.getInstance().getNamedControl("CityWindow").hide();
        UIWindow MainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityInfo");
        MainWindow.show();
        UIVerticalSlide MainSlider = (UIVerticalSlide) MainWindow.getControlBySID("Slider");
        MainSlider.initSlider();
        MainSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        UIText MainText = (UIText)MainWindow.getControlBySID("TextTitle");
        MainText.setText("");
        Control block = UIFactory.MakeControl(ControlCollection.city_info_block);
        UIText coordsText = (UIText)block.getControlBySID("TextCoords");
        UIText ownerText = (UIText)block.getControlBySID("TextOwner");
        UIText clanText = (UIText)block.getControlBySID("TextClan");
        UIText relationsText = (UIText)block.getControlBySID("TextRelations");
        UIText relationsTitleText = (UIText)block.getControlBySID("RelationsTitle");
        UIText populationText = (UIText)block.getControlBySID("TextPopulation");
        UIWindow CityAvatar = (UIWindow) block.getControlBySID("CityAvatar");
        coordsText.setText("");
        ownerText.setText("");
        clanText.setText("");
        relationsText.setText("...");
        populationText.setText("");
        if(afterPostWorker && GameState.targetCity != null && GameState.targetUser != null && GameState.targetCity.id == cityId) {
            City city = GameState.targetCity;
            User user = GameState.targetUser;
            if(GameState.profileCityVec == null) {
                GameState.profileCityVec = new ArrayList<>();
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
            }
            String s = "" + city.name;
            if(s.length() > 17){
                s = s.substring(0, 17) + "..";
            }
            MainText.setText(s);

     setCityAvatar(city, CityAvatar);
            coordsText.setText((int)city.cellCoordinates.x + ":" + (int)city.cellCoordinates.y);
            if(user.id == -500){
                s = TextConstants.USER_NAME_NEITRAL();
            }
            else {
                s = "" + user.login;
            }
            if(s.length() > 12){
                s = s.substring(0, 12) + "..";
            }
            ownerText.setText(s);
            if(user.clan != null){
                s = "" + user.clan.name;
                if(s.length() > 12){
                    s = s.substring(0, 12) + "..";
                }
                clanText.setText(s);
            }
            else {
                clanText.setText(TextConstants.NO());
            }
            if(GameState.currentUser.cityList.containsKey(cityId)){
                relationsTitleText.setText(TextConstants.CULTURE_BIG());
                relationsText.setText("+" + (int) city.cultureProductivity + "/" + TextConstants.HOUR() + " (" + (int) GameState.currentUser.culture + ")");
                block.getControlBySID("IcCulture").show();
                block.getControlBySID("IcDiplomacy").hide();
            }
            else {
                relationsTitleText.setText(TextConstants.RELATIONS());
                block.getControlBySID("IcCulture").hide();
                block.getControlBySID("IcDiplomacy").show();
            if(user.relation != 0){
                switch (user.relation){
                    case 1:
                        relationsText.setText(TextConstants.RELATION_FRIEND());
                        break;
                    case 2:
                        relationsText.setText(TextConstants.RELATION_ENEMY());
                        break;
                }
            }
            }

            populationText.setText("" + city.population);
            block.show();
            MainSlider.addNewBlock(block);

            int lastDayExplore = -1;
            ReportBattle brep = null;
            int resourcesGroup = 0;
            int resourcesSize;
            int armySize;
            int buildingSize;
            int fieldSize;
            int researchesSize;
            boolean isExploredResources = false;
            boolean isExploredResearches = false;
            boolean isExploredArmy = false;
            boolean isExploredBuilding = false;
            boolean isExploredField = false;

            if(cityId == GameState.currentCity.id){
                isExploredResources = true;
                isExploredResearches = true;
                isExploredArmy = true;
                isExploredBuilding = true;
                isExploredField = true;
            }
            else {
                ReportReconnoitre rep = ReportHelper.getReconnoitreReport(cityId);
                if(rep != null) {
                    lastDayExplore = (int) ((ServerTimer.getCurrentServerTime() - rep.unixtime * 1000L) / 1000 / 60 / 60 / 24); // milliseconds to whole days
                    Log.e("" + ServerTimer.getCurrentServerTime(), "" + rep.unixtime);
                    Report report = GameState.db.getReportById(rep.report_id);
                    if(report != null){
                        brep = (ReportBattle) report.detail;
                    }
                    else {
                        ReportHelper.updateReportList = false;
                        PostHelper.getReportList(rep.report_id - 1, 2);
                    }
                    // the level of the type 8 building decides how much of the city can be seen
                    for (ObjectPosition building : GameState.currentCity.buildings) {
                        if(((MapObject)building.object).type == 8){
                            if(building.buildingLevel < 5) {
                                resourcesGroup = 1;
                                continue;
                            }
                            if(building.buildingLevel < 10) {
                                resourcesGroup = 2;
                                continue;
                            }
                            if(building.buildingLevel < 15) {
                                resourcesGroup = 3;
                                continue;
                            }
                            resourcesGroup = 4;
                        }
                    }
                    switch (resourcesGroup){
                        case 0:
                            isExploredArmy = false;
                            isExploredBuilding = false;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 1:
                            isExploredArmy = true;
                            isExploredBuilding = false;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 2:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 3:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = true;
                            isExploredResources = false;
                            break;
                        case 4:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = true;
                            isExploredResources = true;
                            break;
                    }
                }
            }
            if(isExploredResources){
                resourcesSize = ControlConstants.CITY_INFO_BLOCK_SIZE2;
            }
            else {
                resourcesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredResearches){
                researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredArmy){
                armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredBuilding){
                buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredField){
                fieldSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                fieldSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }

            Image koef = ImageSet.get("separator_down.png");
            UIImage SeparatorFrame = new UIImage(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, koef.getImageSize().y), koef.picture.name, MainSlider, true, "separator");
            MainSlider.addNewBlock(SeparatorFrame);

            //Первый блок с ресурсами
             UIWindow block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ResourceBlock");
            //добавляем основной бекграунд
            Image background = ImageSet.get("tile_scroll.png");
            UIWindow main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ResourceBlockFull");
            if(GameState.profileCityVec.get(0) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,resourcesSize));
            //добавляем фон даты разведки
            koef = ImageSet.get("date_scout.png");
            UIWindow date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            UIText text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми ресурсами
            if(isExploredResources) {
                Image koef2 = ImageSet.get("panel_information_resources.png");
                Image koef3 = ImageSet.get("sources_button.png");
                UIWindow RootBlock = new UIWindow(new PointF((main_block.getSize().x - koef2.getImageSizeX()) / 2, ControlConstants.CITY_INFO_RES_WND_POS_Y), koef2.getImageSize(), koef2.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceWnd");
                final UIButton Continue = new UIButton(new PointF((koef2.getImageSizeX() - koef3.getImageSizeX()) / 2, (koef2.getImageSizeY() - koef3.getImageSizeY()) / 2), koef3.getImageSize(), koef3.picture.name, RootBlock, true, true, koef3.picture.name, "ResourceBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                UIText RockCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X1, ControlConstants.CITY_INFO_RES_TEXT_POS_Y1), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "RockCount");
                UIText TreeCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X1, ControlConstants.CITY_INFO_RES_TEXT_POS_Y2), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "TreeCount");
                UIText FoodCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X2, ControlConstants.CITY_INFO_RES_TEXT_POS_Y1), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "FoodCount");
                UIText IronCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X2, ControlConstants.CITY_INFO_RES_TEXT_POS_Y2), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "IronCount");
                RootBlock.addControl(Continue);
                RootBlock.addControl(RockCount);
                RootBlock.addControl(TreeCount);
                RootBlock.addControl(FoodCount);
                RootBlock.addControl(IronCount);
                if(cityId == GameState.currentCity.id) {
                    RockCount.setText("" + GameState.currentCity.getStoredStone());
                    TreeCount.setText("" + GameState.currentCity.getStoredWood());
                    FoodCount.setText("" + GameState.currentCity.getStoredFood());
                    IronCount.setText("" + GameState.currentCity.getStoredIron());
                }
                else if(brep != null) {
                    RockCount.setText("" + brep.wasStone);
                    TreeCount.setText("" + brep.wasWood);
                    FoodCount.setText("" + brep.wasFood);
                    IronCount.setText("" + brep.wasIron);
                }
                main_block.addControl(RootBlock);
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ResourceBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            //добавляем нижний бекграунд
            Image koef4 = ImageSet.get("bottom_scroll.png");
            UIWindow bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceBottom");
            if(GameState.profileCityVec.get(0) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            Image koef5 = ImageSet.get("header_scroll.png");
            UIWindow header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ResourceHeader");
            ArrayList<Integer> vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(0) == 0) {
                vec.set(0, 1);
            }
            else {
                vec.set(0, 0);
            }
            header_block.setOnClick(new ICityInfo(2, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            UIImage header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ResourceHeaderB");
            if(GameState.profileCityVec.get(0) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            Image downArrowImg = ImageSet.get("down_arrow_button.png");
            Image koef6 = ImageSet.get("up_arrow_button.png");
            UIImage down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResourceDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(0) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            UIImage down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResourceDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(0) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            UIImage Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResourceUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(0) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            UIImage Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResourceUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(0) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            UIText header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.RESOURCES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(0) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = resourcesSize;
            }
            MainSlider.addNewBlock(block_window);
            //добавляем разделитель
            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            //Второй блок с технологиями
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ResearchBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ResearchBlockFull");
            if(GameState.profileCityVec.get(1) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,researchesSize));
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ResearchScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми технологиями
            if(isExploredResearches) {
                ArrayList<Science> sciences = new ArrayList<>();
                if(cityId == GameState.currentCity.id) {
                    if(GameState.currentCity.science != null) {
                        sciences.addAll(GameState.currentCity.science.values());
                    }
                }
                else if (brep != null) {
                    for (ReportScoutInfo.ScoutScienceInfo sInfo : brep.scoutInfo.sciencesInfo) {
                        sciences.add(Science.getScienceByLevelAndType(sInfo.scienceLevel, sInfo.scienceType));
                    }
                }
                if (!sciences.isEmpty()) {
                    Image koef3 = ImageSet.get("22-razvedka.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    int i = 0;
                    Iterator<Science> iterator = sciences.iterator();
                    while (iterator.hasNext()) {
                        Science science = iterator.next();
                        Image isc = ImageSet.get(science.image);
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "ScinceWnd" + science.id);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "ScincePic" + science.id);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "ScinceCountWnd" + science.id);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, TextConstants.LEVEL() + " " + science.level, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceCount" + science.id);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(sciences.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    researchesSize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }

            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ResearchBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ResearchBottom");
            if(GameState.profileCityVec.get(1) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ResearchHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(1) == 0) {
                vec.set(1, 1);
            }
            else {
                vec.set(1, 0);
            }
            header_block.setOnClick(new ICityInfo(3, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ResearchHeaderB");
            if(GameState.profileCityVec.get(1) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResearchDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(1) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResearchDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(1) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResearchUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(1) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResearchUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(1) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.RESEARCHES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(1) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = researchesSize;
            }
            MainSlider.addNewBlock(block_window);

            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            //Третий блок с армией
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ArmyBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ArmyBlockFull");
            if(GameState.profileCityVec.get(2) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ArmyScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми юнитами
            if(isExploredArmy) {
                ArrayList<Troop> troops = new ArrayList<>();
                if (cityId == GameState.currentCity.id) {
                    troops.addAll(GameState.currentCity.troops.values());
                } else if (brep != null) {
                    for(ReportBattleTroop troopReport : brep.defencerTroops){
                        troops.add(new Troop(troopReport.troopId, troopReport.troopCount - troopReport.troopLost)); // troops left after the battle
                    }
                }
                if (!troops.isEmpty()) {
                    Image koef3 = ImageSet.get("ballista.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    int i = 0;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    Image isc;
                    while (i < troops.size()) {

                        Troop troop = troops.get(i);
                        String imageStr = troop.troopInfo.image;
                        isc = null;
                        if(imageStr != null){
                            isc = ImageSet.get(imageStr);
                        }
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "TroopWnd" + troop.troopInfo.id);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "TroopPic" + troop.troopInfo.id);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "TroopCountWnd" + troop.troopInfo.id);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, "" + troop.count, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "TroopCount" + troop.troopInfo.id);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(troops.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    armySize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ArmyBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ArmyBottom");
            if(GameState.profileCityVec.get(2) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ArmyHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(2) == 0) {
                vec.set(2, 1);
            }
            else {
                vec.set(2, 0);
            }
            header_block.setOnClick(new ICityInfo(4, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ArmyHeaderB");
            if(GameState.profileCityVec.get(2) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ArmyDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(2) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ArmyDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(2) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ArmyUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(2) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ArmyUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(2) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.ARMY(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(2) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = armySize;
            }
            MainSlider.addNewBlock(block_window);
            //добавляем разделитель
            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
            //Четвертый блок с зданиями
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "BuildingBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "BuildingBlockFull");
            if(GameState.profileCityVec.get(3) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,buildingSize));
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "BuildingScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми зданиями
            if(isExploredBuilding) {
                ArrayList<BuildingInfo> arrayList = new ArrayList<>();
                if (cityId == GameState.currentCity.id) {
                    boolean wallAdded = false;
                    for (ObjectPosition building : GameState.currentCity.buildings) {
                        if (((MapObject) building.object).type == 7 && wallAdded){ // type 7 is added only once
                            continue;
                        }
                        arrayList.add(CommonHelper.getBuildingInfoByLevelAndType(building.buildingLevel, ((MapObject) building.object).type));
                        if (((MapObject) building.object).type == 7) {
                            wallAdded = true;
                        }
                    }
                } else if (brep != null) {
                    for (ReportScoutInfo.ScoutBuildingInfo bInfo : brep.scoutInfo.buildingsInfo) {
                        arrayList.add(CommonHelper.getBuildingInfoByLevelAndType(bInfo.buildingLevel, bInfo.buildingType));
                    }
                }
                if (!arrayList.isEmpty()) {
                    Image koef3 = ImageSet.get("icon_armory.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    int i = 0;
                    Iterator<BuildingInfo> iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        BuildingInfo buildingInfo = iterator.next();
                        Image isc = ImageSet.get(buildingInfo.buildingImageName);
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "BuildingWnd" + buildingInfo.binName);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "BuildingPic" + buildingInfo.binName);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "BuildingCountWnd" + buildingInfo.binName);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, TextConstants.LEVEL() + " " + buildingInfo.level, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "BuildingCount" + buildingInfo.binName);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(arrayList.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    buildingSize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "BuildingBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "BuildingBottom");
            if(GameState.profileCityVec.get(3) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "BuildingHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(3) == 0) {
                vec.set(3, 1);
            }
            else {
                vec.set(3, 0);
            }
            header_block.setOnClick(new ICityInfo(5, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "BuildingHeaderB");
            if(GameState.profileCityVec.get(3) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "BuildingDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(3) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "BuildingDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(3) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "BuildingUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(3) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "BuildingUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(3) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.BUILDINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(3) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = buildingSize + 15.0F * ControlConstants.hdCoeff;
            }
            MainSlider.addNewBlock(block_window);
            if(cityId == GameState.currentCity.id) {
                MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
                //Пятый блок с настройками города
                block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "SettingsBlock");
                //добавляем основной бекграунд
                main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX(), ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsBlockFull");
                if (GameState.profileCityVec.get(5) == 0) {
                    main_block.visible = false;
                } else {
                    main_block.visible = true;
                }
                main_block.setSize(new PointF(main_block.size.x, fieldSize));
                UIButton button;
                UIText buttonText;
                Image btnImg = ImageSet.get("about_me_button.png");
                Image btnImgPressed = ImageSet.get("about_me_button_pressed.png");
                button = new UIButton(new PointF(ControlConstants.CITY_INFO_RENAME_BTN_POS_X, ControlConstants.CITY_INFO_RENAME_BTN_POS_Y), btnImg.getImageSize(), btnImg.picture.name, main_block, true, true, btnImgPressed.picture.name, btnImgPressed.picture.name, "SettingsRenameBtn", null, ControlConstants.FONT_MEDIUM1, "#5b3f20", 0, null);
                buttonText = new UIText(new PointF(ControlConstants.CITY_INFO_RENAME_BTN_TEXT_POS_X, ControlConstants.CITY_INFO_RENAME_BTN_TEXT_POS_Y), btnImg.getImageSize(), null, button, false, true, TextConstants.CITY_RENAME(), ControlConstants.FONT_MEDIUM1, null, 1, "#5b3f20", null);
                button.addControl(buttonText);
                button.setOnClick(new IRenameCityClick());
                main_block.addControl(button);
                //добавляем нижний бекграунд
                bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "SettingsBottom");
                if (GameState.profileCityVec.get(5) == 0) {
                    bottom_block.visible = false;
                } else {
                    bottom_block.visible = true;
                }
                main_block.addControl(bottom_block);
                //добавляем шапку
                header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsHeader");
                vec = new ArrayList<Integer>(GameState.profileCityVec);
                if (vec.get(5) == 0) {
                    vec.set(5, 1);
                } else {
                    vec.set(5, 0);
                }
                header_block.setOnClick(new ICityInfo(7, cityId, MainSlider, vec));
                //добавляем нижний бекграунд шапки
                header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "SettingsHeaderB");
                if (GameState.profileCityVec.get(5) == 0) {
                    header_bottom.visible = true;
                } else {
                    header_bottom.visible = false;
                }
                header_bottom.enabled = false;
                header_block.addControl(header_bottom);
                //добавляем стрелочки
                down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown1");
                header_block.addControl(down_arrow);
                if (GameState.profileCityVec.get(5) == 0) {
                    down_arrow.visible = true;
                } else {
                    down_arrow.visible = false;
                }
                down_arrow.enabled(false);
                down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown2");
                header_block.addControl(down_arrow2);
                if (GameState.profileCityVec.get(5) == 0) {
                    down_arrow2.visible = true;
                } else {
                    down_arrow2.visible = false;
                }
                down_arrow2.enabled(false);
                //добавляем стрелочки
                Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp1");
                header_block.addControl(Up_arrow);
                if (GameState.profileCityVec.get(5) == 0) {
                    Up_arrow.visible = false;
                } else {
                    Up_arrow.visible = true;
                }
                Up_arrow.enabled(false);
                Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp2");
                header_block.addControl(Up_arrow2);
                if (GameState.profileCityVec.get(5) == 0) {
                    Up_arrow2.visible = false;
                } else {
                    Up_arrow2.visible = true;
                }
                Up_arrow2.enabled(false);
                //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.CITY_SETTINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                header_block.addControl(header_text);
                block_window.addControl(main_block);
                block_window.addControl(header_block);
                if (GameState.profileCityVec.get(5) == 0) {
                    block_window.size.y = koef5.getImageSizeY();
                } else {
                    block_window.size.y = fieldSize;
                }
                MainSlider.addNewBlock(block_window);
                MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
                //шестой блок с другими городами
                block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y_2 + 500), null, MainSlider, true, 0, 0, -1, false, null, "CitiesBlock");
                //добавляем основной бекграунд
                main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX(), background.getImageSizeY()), background.picture.name, block_window, true, 0, 0, -1, false, null, "CitiesBlockFull");
                if (GameState.profileCityVec.get(4) == 0) {
                    main_block.visible = false;
                } else {
                    main_block.visible = true;
                }
                main_block.setSize(new PointF(main_block.size.x, (fieldSize + 70) * ControlConstants.hdCoeff));
                int num = 0;
                int row = 0;
                int slot = GameState.currentUser.cityList.get(GameState.currentCity.id).slot1;
                city = GameState.currentUser.cityList.get(slot);
                if(city != null) {
                    ControlHelper.createCityForProfile(city, num, row, MainWindow, main_block);
                }
                else {
                    Image koef7 = new Image("city_card_cap.png");
                    UIWindow card = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num, ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row), koef7.getImageSize(), "city_card_cap.png", null, true, 0, 0, -1, false, null, null);
                    main_block.addControl(card);
                }
                num += 1;
                slot = GameState.currentUser.cityList.get(GameState.currentCity.id).slot2;
                city = GameState.currentUser.cityList.get(slot);
                if(city != null) {
                    ControlHelper.createCityForProfile(city, num, row, MainWindow, main_block);
                }
                else {
                    Image koef7 = new Image("city_card_cap.png");
                    UIWindow card = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * 1, ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row), koef7.getImageSize(), "city_card_cap.png", null, true, 0, 0, -1, false, null, null);
                    main_block.addControl(card);
                }
                //добавляем нижний бекграунд
                bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "SettingsBottom");
                if (GameState.profileCityVec.get(4) == 0) {
                    bottom_block.visible = false;
                } else {
                    bottom_block.visible = true;
                }
                main_block.addControl(bottom_block);
                //добавляем шапку
                header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsHeaderCities");
                vec = new ArrayList<Integer>(GameState.profileCityVec);
                if (vec.get(4) == 0) {
                    vec.set(4, 1);
                } else {
                    vec.set(4, 0);
                }
                header_block.setOnClick(new ICityInfo(7, cityId, MainSlider, vec));
                //добавляем нижний бекграунд шапки
                header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "SettingsHeaderB");
                if (GameState.profileCityVec.get(4) == 0) {
                    header_bottom.visible = true;
                } else {
                    header_bottom.visible = false;
                }
                header_bottom.enabled = false;
                header_block.addControl(header_bottom);
                //добавляем стрелочки
                down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown1");
                header_block.addControl(down_arrow);
                if (GameState.profileCityVec.get(4) == 0) {
                    down_arrow.visible = true;
                } else {
                    down_arrow.visible = false;
                }
                down_arrow.enabled(false);
                down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown2");
                header_block.addControl(down_arrow2);
                if (GameState.profileCityVec.get(4) == 0) {
                    down_arrow2.visible = true;
                } else {
                    down_arrow2.visible = false;
                }
                down_arrow2.enabled(false);
                //добавляем стрелочки
                Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp1");
                header_block.addControl(Up_arrow);
                if (GameState.profileCityVec.get(4) == 0) {
                    Up_arrow.visible = false;
                } else {
                    Up_arrow.visible = true;
                }
                Up_arrow.enabled(false);
                Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp2");
                header_block.addControl(Up_arrow2);
                if (GameState.profileCityVec.get(4) == 0) {
                    Up_arrow2.visible = false;
                } else {
                    Up_arrow2.visible = true;
                }
                Up_arrow2.enabled(false);
                //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.CITYES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                header_block.addControl(header_text);
                block_window.addControl(main_block);
                block_window.addControl(header_block);
                if (GameState.profileCityVec.get(4) == 0) {
                    block_window.size.y = koef5.getImageSizeY();
                } else {
                    block_window.size.y = (fieldSize + 85) * ControlConstants.hdCoeff;
                }
                MainSlider.addNewBlock(block_window);
            }
        }
        else {
            if(cityId == GameState.currentCity.id) {
                PostHelper.getCityTroopList(cityId);
            }
            else {
                ReportHelper.updateReportList = false;
                PostHelper.getReconnoitreReportList();
            }
        PostHelper.getCityInfo(cityId);
            GameState.profileCityVec = null;
        }
        hideClock();
    }

}
