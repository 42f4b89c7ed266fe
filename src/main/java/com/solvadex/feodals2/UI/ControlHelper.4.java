package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenArmyInfo;
import com.solvadex.feodals2.UI.clicks.ISendArmyClick;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper {
    // Fills and opens the city reinforcement window, listing the armies sent from or stationed in the current city.
    public static void openCityReinforce(boolean only_update_controls, boolean myReinforce)
    {
        GameState.myReinforce = myReinforce;

        if (!only_update_controls) PostHelper.getCityReinforce(GameState.currentCity.id);

        Image blockImg = ImageSet.get("panel_status_army.png");
        Image buttonImg = ImageSet.get("button_blue_big.png");
        Image atImg = ImageSet.get("ic_status_attack.png");
        Image deImg = ImageSet.get("ic_status_def.png");
        Image prImg = ImageSet.get("ic_zerno.png");
        Image coImg = ImageSet.get("ic_shlem.png");

        UIWindow reinforceWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("CityReinforce");

        UIText title = (UIText) reinforceWindow.getControlBySID("Title");
        title.setText(TextConstants.REINFORCEMENT());
        UIButton myReinforceBtn = (UIButton) reinforceWindow.getControlBySID("MyReinforce");
        UIButton cityReinforceBtn = (UIButton) reinforceWindow.getControlBySID("CityReinforce");
        myReinforceBtn.flagPressed = false;
        cityReinforceBtn.flagPressed = false;
        myReinforceBtn.enabled(true);
        cityReinforceBtn.enabled(true);

        if (myReinforce)
        {
            myReinforceBtn.flagPressed = true;
            myReinforceBtn.enabled(false);
            ((UIText) reinforceWindow.getControlBySID("SubheadingText")).setText(TextConstants.WHOSE_MY() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        } else
        {
            cityReinforceBtn.flagPressed = true;
            cityReinforceBtn.enabled(false);
            ((UIText) reinforceWindow.getControlBySID("SubheadingText")).setText(TextConstants.WHOSE_ALLY());
        }

        UIVerticalSlide reinforceSlider = (UIVerticalSlide) reinforceWindow.getControlBySID("Slider");
        reinforceSlider.initSlider();
        reinforceSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0f);

        ArrayList<Army> armies = new ArrayList<Army>();
        for (Army army : GameState.reinforce) {
            if ((myReinforce) && (GameState.currentCity.id == army.homeCityId)) {
                armies.add(army);

            } else if ((!myReinforce) && (GameState.currentCity.id == army.stationedCityId)) {
                armies.add(army);
            }
        }

        int count = 0; //controls count
        int reinfCount = 1;
        for (Army army : armies)
        {
            //userS - user string ("from" - or existing "with"), userName - username
            String userS, userName, actionText;
            if (GameState.currentCity.id != army.homeCityId) {
                userS = TextConstants.FROM_USER(); userName = army.homeCityUserName; actionText = TextConstants.KICK();
            } else {
                userS = TextConstants.WITH_USER(); userName = army.stationedCityUserName + " (" + reinfCount + "/" + GameState.currentCity.getMaxArmyCount() + ")"; actionText = TextConstants.RETURN(); reinfCount++;
            }

            UIWindow blockWnd = new UIWindow(
                new PointF(
                    ControlConstants.CITY_REINFORCE_BLOCK_WINDOW_POS_X,
                    ControlConstants.CITY_REINFORCE_BLOCK_WINDOW_POS_Y
                ),
                blockImg.getImageSize(),
                blockImg.picture.name,
                reinforceSlider,
                true,
                0,
                0,
                -1L,
                false,
                null,
                "BlockWnd");

            UIText userText = new UIText(
                new PointF(
                    ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,
                    ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y
                ), //pos
                new PointF(
                    ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X,
                    ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y
                ), //size
                null, blockWnd, true, true, userS + " " + userName, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "User" + army.homeCityUserId
            );
            blockWnd.addControl(userText);

            int troopId = 1, maxCount = -1; int sumAtk = 0, sumDef = 0, sumProd = 0, sumCounts = 0;
            for (Troop troop : army.troops)
            {
                sumAtk = sumAtk + (troop.count * troop.troopInfo.attack);
                sumDef = sumDef + (troop.count * (troop.troopInfo.defenceCavalry + troop.troopInfo.defenceInfantry + troop.troopInfo.defenceRange));
                sumProd = sumProd +  (troop.count * troop.troopInfo.upkeep);
                sumCounts = sumCounts + (troop.count);
                if (troop.count >= maxCount) {troopId = troop.troopInfo.id; maxCount = troop.count;}
            }

            Image armyPic;
            armyPic = ImageSet.get(GameState.troopShop.get(troopId).image);
            UIWindow armyPicWnd = new UIWindow(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y
                    ),
                    armyPic.getImageSize(),
                    armyPic.picture.name,
                    blockWnd,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "Pic");
            armyPicWnd.setOnClick(new IOpenArmyInfo(army));
            blockWnd.addControl(armyPicWnd);

            UIText atkText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.ATTACK(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(atkText);

            UIImage atkImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_POS_Y
                    ), //pos
                    atImg.getImageSize(), //size
                    atImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(atkImg);

            UIText atk = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_ATK_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumAtk, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(atk);

            UIText defText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_DEF_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_DEF_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.DEFENCE(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(defText);

            UIImage defImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_DEF_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_DEF_POS_Y
                    ), //pos
                    deImg.getImageSize(), //size
                    deImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(defImg);

            UIText def = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_DEF_POS_X,
                            ControlConstants.CITY_REINFORCE_DEF_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumDef, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(def);

            UIText prodText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_PROD_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.PRODUCTIVITY(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(prodText);

            UIImage prodImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_PROD_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_PROD_POS_Y
                    ), //pos
                    prImg.getImageSize(), //size
                    prImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(prodImg);

            UIText prod = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_PROD_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumProd, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(prod);


            UIText countsText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_COUNTS_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.COUNTS(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(countsText);

            UIImage countsImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_COUNTS_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_COUNTS_POS_Y
                    ), //pos
                    coImg.getImageSize(), //size
                    coImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(countsImg);

            UIText counts = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_COUNTS_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumCounts, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(counts);

            UIButton actionButton = new UIButton(
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_POS_X,
                            ControlConstants.REINFORCE_BUTTON_POS_Y
                    ), //pos
                    buttonImg.getImageSize(), //size
                    buttonImg.picture.name, blockWnd, true, true, "button_blue_big_pressed.png", "ActionButton" + count, "", ControlConstants.FONT_SIZE_16, 0, null
            );
            actionButton.setOnClick(new ISendArmyClick(true, army.id));
            blockWnd.addControl(actionButton);

            UIText acText = new UIText(
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_TEXT_POS_X,
                            ControlConstants.REINFORCE_BUTTON_TEXT_POS_Y
                    ),
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_TEXT_SIZE_X,
                            ControlConstants.REINFORCE_BUTTON_TEXT_SIZE_Y
                    ),
                    null, actionButton, false, true, actionText, ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null
            );
            actionButton.addControl(acText);

            count++;
            reinforceSlider.addNewBlock(blockWnd);
        }

        reinforceWindow.show();
    }
}
