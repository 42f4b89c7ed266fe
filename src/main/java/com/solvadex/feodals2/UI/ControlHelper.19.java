package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IChangeGenderClick;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IOpenRating;
import com.solvadex.feodals2.UI.clicks.ISendArmyClick;
import com.solvadex.feodals2.UI.clicks.ISetUserInfo;
import com.solvadex.feodals2.UI.scrolls.ISettingsScroll;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.RatingRecord;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.event.PostHelper;
import java.util.ArrayList;

public class ControlHelper {

    public static void openRating(int ratingType, boolean afterPostWorker) {
        if (!afterPostWorker)
            PostHelper.getRating(ratingType);

        UIWindow ratingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Rating");
        UIWindow ratingBlock = null;
        switch (ratingType) {
            case 1:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockGeneral");
                break;
            case 2:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockAttack");
                break;
            case 3:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockDefence");
                break;
            case 4:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockPlunder");
                break;
            case 5:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockGold");
                break;
        }
        if (ratingBlock != null)
            if (ratingBlock.controls != null)
                ratingBlock.controls.clear();


        if (afterPostWorker) {
            int onPage = GameState.rating.onPage;
            int page = GameState.rating.page;
            int last_page = GameState.rating.numRecords / onPage;
            // при делении без остатка последняя страница на одну меньше
            if (((float) (GameState.rating.numRecords ) / (float) onPage) == last_page && last_page != 0)
                last_page--;

            //навигация: переходы на другие страницы
            String uName = null;

            UIWindow navigate = (UIWindow) ratingWindow.getControlBySID("NavigateBlock");
            UIButton arrowLeft1 = (UIButton) navigate.getControlBySID("ArrowLeft1");
            UIButton arrowRight1 = (UIButton) navigate.getControlBySID("ArrowRight1");
            UIButton arrowLeft2 = (UIButton) navigate.getControlBySID("ArrowLeft2");
            UIButton arrowRight2 = (UIButton) navigate.getControlBySID("ArrowRight2");
            UIButton arrowLeft3 = (UIButton) navigate.getControlBySID("ArrowLeft3");
            UIButton arrowRight3 = (UIButton) navigate.getControlBySID("ArrowRight3");

            if (page == 0) {
                arrowLeft1.enabled(false);
                arrowLeft1.setOnClick(null);
                arrowLeft2.enabled(false);
                arrowLeft2.setOnClick(null);
                 arrowLeft3.enabled(false);
                arrowLeft3.setOnClick(null);

            } else if (page == 1) {
                arrowLeft1.enabled(true);
                arrowLeft1.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                arrowLeft2.enabled(true);
                arrowLeft2.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                arrowLeft3.enabled(true);
                arrowLeft3.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));
            } else {
                arrowLeft1.enabled(true);
                arrowLeft1.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                 arrowLeft2.enabled(true);
                 arrowLeft2.setOnClick(new IOpenRating(ratingType, onPage, page - 2, uName));
                 arrowLeft3.enabled(true);
                 arrowLeft3.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));
            }

            UIText curPage = (UIText) navigate.getControlBySID("PageNumText");
            curPage.setText(String.valueOf(page + 1));
            curPage.setOnClick(new IKeyboardInputTextClick(curPage));
            UIWindow pagenum = (UIWindow) navigate.getControlBySID("RatingPageNum");
            pagenum.setOnClick(new IKeyboardInputTextClick(curPage));


            if (page == last_page) {
                arrowRight1.enabled(false);
                arrowRight1.setOnClick(null);
                arrowRight2.enabled(false);
                arrowRight2.setOnClick(null);
                arrowRight3.enabled(false);
                arrowRight3.setOnClick(null);
            } else if (page == last_page - 1) {
                arrowRight1.enabled(true);
                arrowRight1.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                arrowRight2.enabled(true);
                arrowRight2.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                arrowRight3.enabled(true);
                arrowRight3.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
            } else {
                arrowRight1.enabled(true);
                arrowRight1.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                 arrowRight2.enabled(true);
                 arrowRight2.setOnClick(new IOpenRating(ratingType, onPage, page + 2, uName));
                 arrowRight3.enabled(true);
                 arrowRight3.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
            }

            //меняем данные в блоках
            for (int i = 0; i < GameState.rating.records.size(); i += 1) {
                int ratingListOffset = 0;

                RatingRecord rR = GameState.rating.records.get(i);

                UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.RATING_BLOCK_WINDOW_POS_X, i * ControlConstants.RATING_BLOCK_WINDOW_SIZE_Y + ratingListOffset), new PointF(ratingBlock.size.x, ControlConstants.RATING_BLOCK_WINDOW_SIZE_Y),
                        null, ratingBlock, true, 0, 0, -1L, false, null, "RatingUserId" + rR.userId);
                blockWnd.setOnClick(new IOpenProfile(rR.userId));


                UIText textNumber = new UIText(new PointF(ControlConstants.RATING_TEXT_NUMBER_POS_X, ControlConstants.RATING_TEXT_NUMBER_POS_Y), new PointF(ControlConstants.RATING_TEXT_NUMBER_SIZE_X, ControlConstants.RATING_TEXT_NUMBER_SIZE_Y), null,
                        blockWnd, true, true, String.valueOf(rR.place), ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", "Num" + String.valueOf(i));
                blockWnd.addControl(textNumber);

                String sName = rR.userName;
                if (sName.length() > 12)
                    sName = sName.substring(0, 11) + "..";

                UIText textPlayer = new UIText(new PointF(ControlConstants.RATING_TEXT_PLAYER_POS_X, ControlConstants.RATING_TEXT_PLAYER_POS_Y), new PointF(ControlConstants.RATING_TEXT_PLAYER_SIZE_X, ControlConstants.RATING_TEXT_PLAYER_SIZE_Y), null,
                        blockWnd, true, true, sName, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", "Player" + String.valueOf(i));
                blockWnd.addControl(textPlayer);

                String sClan = rR.clanName;
                if (sClan == null)
                    sClan = "";
                if (sClan.length() > 12)
                    sClan = sClan.substring(0, 11) + "..";

                UIText textClan = new UIText(new PointF(ControlConstants.RATING_TEXT_CLAN_POS_X, ControlConstants.RATING_TEXT_CLAN_POS_Y), new PointF(ControlConstants.RATING_TEXT_CLAN_SIZE_X, ControlConstants.RATING_TEXT_CLAN_SIZE_Y),
                        null, blockWnd, true, true, "" + sClan, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", null);
                blockWnd.addControl(textClan);

                UIText textPoints = new UIText(new PointF(ControlConstants.RATING_TEXT_POINTS_POS_X, ControlConstants.RATING_TEXT_POINTS_POS_Y), new PointF(ControlConstants.RATING_TEXT_POINTS_SIZE_X, ControlConstants.RATING_TEXT_POINTS_SIZE_Y),
                        null, blockWnd, true, true, "" + rR.points, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", null);
                blockWnd.addControl(textPoints);

                ratingBlock.addControl(blockWnd);
            }
        }
        UIText ratingName = (UIText) ratingWindow.getControlBySID("RatingText");

        UIWindow rbGeneral = (UIWindow) ratingWindow.getControlBySID("RatingBlockGeneral");
        UIWindow rbAttack = (UIWindow) ratingWindow.getControlBySID("RatingBlockAttack");
        UIWindow rbDefence = (UIWindow) ratingWindow.getControlBySID("RatingBlockDefence");
        UIWindow rbPlunder = (UIWindow) ratingWindow.getControlBySID("RatingBlockPlunder");
        UIWindow rbGold = (UIWindow) ratingWindow.getControlBySID("RatingBlockGold");


        switch (ratingType) {
            case 1:
                ratingName.setText(TextConstants.GENERAL());
                rbGeneral.show();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 2:
                ratingName.setText(TextConstants.ATTACK());
                rbGeneral.hide();
                rbAttack.show();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 3:
                ratingName.setText(TextConstants.DEFENCE());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.show();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 4:
                ratingName.setText(TextConstants.ROBBERY());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.show();
                rbGold.hide();
                break;
            case 5:
                ratingName.setText(TextConstants.PIRAMIDE());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.show();
                break;
        }

        ratingWindow.show();
    }

    public static void updateRatingClics() {
        int ratingType = GameState.rating.type;
        int onPage = GameState.rating.onPage;
        int page = GameState.rating.page;
        int last_page = (int) (GameState.rating.numRecords / onPage);
        if (((float) (GameState.rating.numRecords) / (float) onPage) == last_page && last_page != 0)
            last_page--;
        int firstPosition = GameState.rating.records.get(0).place;


        UIWindow ratingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Rating");
        UIText userName = (UIText) ratingWindow.getControlBySID("UserNameForRatingSearch");
        String uName = GameState.rating.userName;
        if (uName != null && !uName.equals(userName.getText())) {
            uName = userName.getText();
        } else if (uName == null) {
            uName = userName.getText();
        } else {
            uName = null;
        }
        UIText userFind = (UIText) ratingWindow.getControlBySID("UserFind");
        userFind.setOnClick(new IOpenRating(ratingType, onPage, page, uName));


        //изменение количества игроков на странице
        UIText text10 = (UIText) ratingWindow.getControlBySID("Text10");
        if (onPage == 10)
            text10.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 10;
            text10.setOnClick(new IOpenRating(ratingType, 10, newPage, uName));
        }
        UIText text20 = (UIText) ratingWindow.getControlBySID("Text20");
        if (onPage == 20)
            text20.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 20;
            text20.setOnClick(new IOpenRating(ratingType, 20, newPage, uName));
        }
        UIText text30 = (UIText) ratingWindow.getControlBySID("Text30");
        if (onPage == 30)
            text30.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 30;
            text30.setOnClick(new IOpenRating(ratingType, 30, newPage, uName));
        }


        //переходы на другие страницы
        UIText firstPage = (UIText) ratingWindow.getControlBySID("firstPage");
        if (page == 0)
            firstPage.setOnClick(null);
        else
            firstPage.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));

        UIText minusPage = (UIText) ratingWindow.getControlBySID("minusPage");
        if (page == 0)
            minusPage.setOnClick(null);
        else
            minusPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));

        UIText prevPage = (UIText) ratingWindow.getControlBySID("prevPage");
        prevPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
        if (page == 0)
            prevPage.setOnClick(null);
        if (page > 1 && page == last_page)
            prevPage.setOnClick(new IOpenRating(ratingType, onPage, page - 2, uName));


        UIText curPage = (UIText) ratingWindow.getControlBySID("curPage");
        curPage.setOnClick(null);
        if (page == 0)
            curPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
        if (page > 1 && page == last_page)
            curPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));


        UIText nextPage = (UIText) ratingWindow.getControlBySID("nextPage");
        nextPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
        if (page == 0)
            nextPage.setOnClick(new IOpenRating(ratingType, onPage, page + 2, uName));
        if (page > 1 && page == last_page)
            nextPage.setOnClick(null);


        UIText plusPage = (UIText) ratingWindow.getControlBySID("plusPage");
        if (page == last_page)
            plusPage.setOnClick(null);
        else
            plusPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));

        UIText lastPage = (UIText) ratingWindow.getControlBySID("lastPage");
        if (page == last_page)
            lastPage.setOnClick(null);
        else
            lastPage.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
    }

    public static void openSettings() {
        UIWindow settingsWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Settings");

        UIButton buttonMinusSound = (UIButton) settingsWindow.getControlBySID("ButtonMinusSound");
        UIButton buttonPlusSound = (UIButton) settingsWindow.getControlBySID("ButtonPlusSound");
        UISelector selectorSound = (UISelector) settingsWindow.getControlBySID("SelectorSound");

        UIButton buttonMinusMusic = (UIButton) settingsWindow.getControlBySID("ButtonMinusMusic");
        UIButton buttonPlusMusic = (UIButton) settingsWindow.getControlBySID("ButtonPlusMusic");
        UISelector selectorMusic = (UISelector) settingsWindow.getControlBySID("SelectorMusic");

        UIText textTest = (UIText) ControlCollection.getInstance().getNamedControl("Settings").getControlBySID("TextTest");

        //Sound
        selectorSound.setGlobalCount(100L);
        selectorSound.setCurrentCount(30L);

        selectorMusic.setGlobalCount(100L);
        selectorMusic.setCurrentCount(60L);

        selectorSound.setOnScroll(new ISettingsScroll(4));
        selectorMusic.setOnScroll(new ISettingsScroll(5));

        buttonMinusSound.setOnClick(new IChangeSelectorCountClick(selectorSound, -10L, 1, textTest));
        buttonPlusSound.setOnClick(new IChangeSelectorCountClick(selectorSound, 10L, 1, textTest));

        //Music
        buttonMinusMusic.setOnClick(new IChangeSelectorCountClick(selectorMusic, -10L, 0, textTest));
        buttonPlusMusic.setOnClick(new IChangeSelectorCountClick(selectorMusic, 10L, 0, textTest));

        settingsWindow.show();

    }

    public static void openAboutWindow() {
        UIWindow window = (UIWindow) ControlCollection.getInstance().getNamedControl("About");

        UIText email1 = (UIText) window.getControlBySID("email1");
        UIText email2 = (UIText) window.getControlBySID("email2");
        UIText aboutText = (UIText) window.getControlBySID("AboutText");
        UITumbler male = (UITumbler) window.getControlBySID("male");
        UITumbler female = (UITumbler) window.getControlBySID("female");
        UIButton save = (UIButton) window.getControlBySID("SaveBtn");

        email1.setText(GameState.currentUser.email);
        email2.setText(GameState.currentUser.email);

        aboutText.setText(GameState.currentUser.About);
        if (GameState.currentUser.gender == 1) {
            male.flagPressed = true;
            female.flagPressed = false;
        } else {
            male.flagPressed = false;
            female.flagPressed = true;
        }

        email1.setOnClick(new IKeyboardInputTextClick(email1));
        email2.setOnClick(new IKeyboardInputTextClick(email2));
        aboutText.setOnClick(new IKeyboardInputTextClick(aboutText));

        male.setOnClick(new IChangeGenderClick(1));
        female.setOnClick(new IChangeGenderClick(0));

        if (male.flagPressed)
            save.setOnClick(new ISetUserInfo(email1, email2, aboutText, 1));
        else if (female.flagPressed)
            save.setOnClick(new ISetUserInfo(email1, email2, aboutText, 0));

        window.show();
    }

    public static void openSendArmyWindow(boolean onlyUpdateControls, int missionType, int targetCityId) {
        UIWindow sendArmyWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("SendArmy");
        UIVerticalSlide sendArmySlide = (UIVerticalSlide) sendArmyWindow.getControlBySID("Slider");

        if (!GameState.currentCity.checkSendArmy()) {
            IOpenExplication openExpl = new IOpenExplication(TextConstants.SEND_ARMY_ERROR(), TextConstants.OK(), null, 2);
            openExpl.onClick();
            return;
        }

        UIButton sendArmyBtn = (UIButton) sendArmyWindow.getControlBySID("SendArmyBtn");

        sendArmyBtn.hide();
        //установка заголовка
        UIText title = (UIText) sendArmyWindow.getControlBySID("Title");
        switch (missionType) {
            case 1:
                title.setText(TextConstants.MISSION_TYPE_ATTACK());
                break;
            case 2:
                title.setText(TextConstants.MISSION_TYPE_PLUNDER());
                break;
            case 3:
                title.setText(TextConstants.MISSION_TYPE_DEFENCE());
                break;
            case 5:
                title.setText(TextConstants.MISSION_TYPE_SCOUTING());
                break;
        }
        sendArmySlide.initSlider();
        sendArmySlide.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0F);

        UIText titleText = (UIText) sendArmyWindow.getControlBySID("UserAndCityName");
        if (targetCityId != GameState.currentCity.id) {
            if (GameState.targetUser != null && GameState.targetUser.cityList != null && GameState.targetUser.cityList.size() > 0) {
                if (GameState.targetUser.id == -1000)
                    titleText.setText(TextConstants.ZOMBIE_CITY() + " : " + GameState.targetUser.cityList.get(Integer.valueOf(targetCityId)).name);

                else
                    titleText.setText(GameState.targetUser.login + " : " + GameState.targetUser.cityList.get(Integer.valueOf(targetCityId)).name);
            }

        } else {
            titleText.setText(GameState.currentUser.login + " : " + GameState.currentCity.name);
        }
        
// показываем окно
        sendArmyWindow.show();

        if (!onlyUpdateControls) {
            PostHelper.getCityTroopList(GameState.currentCity.id);
        } else {
            // 		если список юнитов есть
            ArrayList<Troop> troops = new ArrayList<Troop>();
            troops.addAll(GameState.currentCity.troops.values());
            boolean flagUnit = false;
            if (troops != null) {
// добавляем шоблоны юнитов
                for (Troop troop : troops) {
                    if (missionType == 5 && troop.troopInfo.id != 9)
                        continue;
                    else if (missionType != 5 && troop.troopInfo.id == 9)
                        continue;
                    else if (troop.troopInfo.id == 10)
                        continue;
                    else if (missionType == 2
                            && (troop.troopInfo.id == 7 || troop.troopInfo.id == 8 || troop.troopInfo.id == 11 || troop.troopInfo.id == 10))
                        continue;
                    else if (missionType == 3
                            && (troop.troopInfo.id == 7 || troop.troopInfo.id == 8 || troop.troopInfo.id == 11 || troop.troopInfo.id == 10))
                        continue;

                    else {
                        flagUnit = true;
                        Control blockWnd = createUnitSendBlock(sendArmySlide, troop, null);
                        sendArmySlide.addNewBlock(blockWnd);
                    }
                }
                if (missionType == 1 && GameState.currentCity.hero != null
                        && GameState.currentCity.hero.cityId == GameState.currentCity.id && GameState.currentCity.hero.inCity) {
                    //если герой принадлежит этому городу
                    CityHero hero = GameState.currentCity.hero;
                    Control blockWnd = createUnitSendBlock(sendArmySlide, null, hero);
                    sendArmySlide.addNewBlock(blockWnd);
                }

                sendArmySlide.show();

                if (missionType == -1 || targetCityId == -1 || targetCityId == GameState.currentCity.id) {
                    sendArmyBtn.setOnClick(null);
                   
                } else {
                    sendArmyBtn.setOnClick(new ISendArmyClick(missionType, targetCityId));
                }

                if (flagUnit)
                    sendArmyBtn.show();
            }
        }
    }
}
