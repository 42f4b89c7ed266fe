package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAchievement;
import com.solvadex.feodals2.UI.clicks.IAuthClick;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.IConstructorModeOn;
import com.solvadex.feodals2.UI.clicks.ICreateTroopClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryRatingClick;
import com.solvadex.feodals2.UI.clicks.IOpenQuestWindowClick;
import com.solvadex.feodals2.UI.clicks.ISwitchBuildingIndicatorsClick;
import com.solvadex.feodals2.UI.clicks.ISwitchMuteClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoClick;
import com.solvadex.feodals2.UI.scrolls.IUnitInfoScroll;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

// This file is an excerpt of a larger class. It holds the methods that build the
// multiblock button bar and that fill and open the unit information window.
// Members used here and declared elsewhere in the class:
//   private static int getAvailableRecruts(int needStone, int needWood, int needFood, int needIron)
//   public static void selectUnit(TroopInfo troop)
public class ControlHelper {

    public static void fillMultiblock() {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Multiblock");
        UISlide slider = (UISlide)mainWindow.getControlBySID("ButtonSlider");

        slider.initSlider();

        //region "quests"

        Image img = new Image("gui_button_quest.png");
        Image imgpressed = new Image("gui_button_quest_pressed.png");
        UIButton btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Quests", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        UIText text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_QUESTS(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenQuestWindowClick(2));
        slider.addNewBlock(btn);

        //endregion

        //region "clan"

        img = new Image("gui_button_clan.png");
        imgpressed = new Image("gui_button_clan_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Clan", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_CLAN(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenCategoryClanClick());
        slider.addNewBlock(btn);

        //endregion

        //region "rating"

        img = new Image("gui_button_rating.png");
        imgpressed = new Image("gui_button_rating_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Rating", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_RATING(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenCategoryRatingClick());
        slider.addNewBlock(btn);

        //endregion

        //region "achievements"

        img = new Image("gui_button_achieved.png");
        imgpressed = new Image("gui_button_achieved_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Achievements", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_ACHIEVEMENTS(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IAchievement());
        slider.addNewBlock(btn);

        //endregion

        //region "move constructor"

        img = new Image("gui_button_constructor.png");
        imgpressed = new Image("gui_button_constructor_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_MOVE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IConstructorModeOn());
        slider.addNewBlock(btn);

        //endregion

        //region "update"

        if (GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW) {
            img = new Image("gui_button_renovation.png");
            imgpressed = new Image("gui_button_renovation_pressed.png");
            btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
            text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_UPDATE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
            btn.addControl(text);
            btn.setOnClick(new IAuthClick());
            slider.addNewBlock(btn);
        }

        //endregion

        //region "show indicators"

        img = new Image("gui_button_indicator_on.png");
        imgpressed = new Image("gui_button_indicator_off.png");
        UITumbler btn2 = new UITumbler(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF", 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn2, false, true, TextConstants.GUI_BUTTON_TEXT_HIDE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn2.addControl(text);
        btn2.setOnClick(new ISwitchBuildingIndicatorsClick(text));
        slider.addNewBlock(btn2);

        //endregion

        //region "sound"

        img = new Image("gui_button_sound.png");
        imgpressed = new Image("gui_button_sound_pressed.png");
        btn2 = new UITumbler(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Mute", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF", 0, null);
        btn2.flagPressed = !GameState.sound;

        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn2, false, true, TextConstants.GUI_BUTTON_TEXT_MUTE_ON(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        if (GameState.sound) text.setText(TextConstants.GUI_BUTTON_TEXT_MUTE_OFF());
        btn2.addControl(text);
        btn2.setOnClick(new ISwitchMuteClick(text));
        slider.addNewBlock(btn2);

        //endregion

    }

    public static void openUnitInfoWindow(TroopInfo troop, int currentCount, int globalCount, int splitCount, int buildingType, boolean firstOpen) {
        UIWindow shopWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitBuy");
        UISlide shopSlider = (UISlide)shopWindow.getControlBySID("Slider");
        UISelector selSplit = (UISelector) shopWindow.getControlBySID("Selector");

        if (firstOpen) {int t = (int) selSplit.currentCount; selSplit.setCurrentCount(0); }
        else { ControlHelper.selectUnit(troop); selSplit.setGlobalCount(splitCount); selSplit.splitCount = splitCount; selSplit.setCurrentCount(0); }

        UIImage wnd = (UIImage) shopSlider.getControlBySID("frame_wnd" + troop.id);
        if (troop.image != null && wnd != null) wnd.hide();

        UIWindow unitWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitInfo");


        if (GameState.disableBack) {
            unitWnd.getControlBySID("BackButton").enabled(false);
        }
        else {
            unitWnd.getControlBySID("BackButton").enabled(true);
        }

        UISelector selector = (UISelector)unitWnd.getControlBySID("Selector");

        unitWnd.getControlBySID("BuyButton").setOnClick(new ICreateTroopClick(unitWnd, GameState.tapedCityBuildingId, troop));
        UIButton buyButton = (UIButton)unitWnd.getControlBySID("BuyButton");
        buyButton.enabled(false);

        UIButton buyGoldButton = (UIButton) unitWnd.getControlBySID("BuyGoldButton");
        buyGoldButton.enabled(false);
        UIText buyGoldText = (UIText) buyGoldButton.getControlBySID("TextCry");
        buyGoldText.setText(String.valueOf(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));

        buyGoldButton.setOnClick(new ICreateTroopClick(unitWnd, GameState.tapedCityBuildingId, troop, true));

        selector.setOnScroll(new IUnitInfoScroll(26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), selector, unitWnd.getControlBySID("UnVisTime"), troop));
        selector.setGlobalCount(splitCount); selector.splitCount = splitCount; selector.setCurrentCount(0); selector.setSplitControls(unitWnd.getControlBySID("BuyButton"), buyGoldButton);

        if (unitWnd != null)
        {
            ((UIText)unitWnd.getControlBySID("Title")).setText(troop.name);
            ((UIImage)unitWnd.getControlBySID("PictureUnit")).setImage(ImageSet.get(troop.bigImage), true);
            ((UIText)unitWnd.getControlBySID("AtackUnit")).setText(Integer.toString(troop.attack));

            Research research = CommonHelper.getUnitUpgradeResearch(troop.id, 2);
            int bonusL = 0;
            if (research != null) {
                UnitUpgrade uUpgrade = (UnitUpgrade)(research.getUpgrade());
                bonusL = (int)(uUpgrade.bonus * 100);
            }

            ((UIText)unitWnd.getControlBySID("ProtectUnit")).setText("");

            ((UIText)unitWnd.getControlBySID("DefenceInfantry")).setText(Integer.toString((troop.defenceInfantry)));
            ((UIText)unitWnd.getControlBySID("DefenceCavalry")).setText(Integer.toString((troop.defenceCavalry)));
            ((UIText)unitWnd.getControlBySID("DefenceRange")).setText(Integer.toString((troop.defenceRange)));
            ((UIText)unitWnd.getControlBySID("DefenceMag")).setText(Integer.toString((troop.defenceRange)));

            ((UIText)unitWnd.getControlBySID("SpeedUnit")).setText(Integer.toString((troop.speed)));
            ((UIText)unitWnd.getControlBySID("CapacityUnit")).setText(Integer.toString((troop.capacity)));
            ((UIText)unitWnd.getControlBySID("ConsistensUnit")).setText(Integer.toString((troop.upkeep)));
            ((UIText)unitWnd.getControlBySID("UnVisTime")).setText(Float.toString(troop.productivityAmount / (GameState.currentCity.cultureProductivity / 3600.0F)));
            ((UIText)unitWnd.getControlBySID("RekrutReadyTime")).setText(((UIText) shopWindow.getControlBySID("Time")).getText());
            ((UIText)unitWnd.getControlBySID("IsAvailable")).setText(((UIText) shopWindow.getControlBySID("IsAvailable")).getText());
            ((UIText)unitWnd.getControlBySID("Level")).setText(TextConstants.LEVEL() + " " + troop.getLevel());

            UIText costStone = (UIText)unitWnd.getControlBySID("CostStone");
            UIText costWood = (UIText)unitWnd.getControlBySID("CostWood");
            UIText costFood = (UIText)unitWnd.getControlBySID("CostFood");
            UIText costIron = (UIText)unitWnd.getControlBySID("CostIron");

            costStone.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costWood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costFood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costIron.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

            costStone.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
            costWood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
            costFood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
            costIron.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

            //region "arrow forward-backward"

            //Находим воинов для данного строения
            ArrayList<TroopInfo> troops = CommonHelper.getTroopsForBuilding(buildingType);
            TroopInfo truba = new TroopInfo();
            if (troops.indexOf(troop) != troops.size() - 1) { //если не последний, то следующий
                truba = troops.get(troops.indexOf(troop) + 1);
            } else { //иначе берем первого в списке
                truba = troops.get(0);
            }
            //Расчитываем, на сколько воинов можно нанять следующего по очереди
            int tempId = getAvailableRecruts(truba.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
            unitWnd.getControlBySID("BtnForward").setOnClick(new IUnitInfoClick(truba, false, 0, 0, tempId, buildingType, false));

            truba = new TroopInfo();
            if (troops.indexOf(troop) != 0) { //если не первый, то берем предыдущий
                truba = troops.get(troops.indexOf(troop) - 1);
            } else {
                truba = troops.get(troops.size() - 1); //иначе берем последний в списке
            }
            tempId = getAvailableRecruts(truba.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
            unitWnd.getControlBySID("BtnBackward").setOnClick(new IUnitInfoClick(truba, false, 0, 0, tempId, buildingType, false));

            //endregion

            UIButton plusButton = (UIButton)unitWnd.getControlBySID("SelectorPlus");

            if (plusButton != null) {
                plusButton.setOnClick(new IChangeSelectorCountClick(selector, 1L, 26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), unitWnd.getControlBySID("UnVisTime"), troop));
            }

            UIButton minusButton = (UIButton)unitWnd.getControlBySID("SelectorMinus");

            if (minusButton != null) {
                minusButton.setOnClick(new IChangeSelectorCountClick(selector, -1L, 26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), unitWnd.getControlBySID("UnVisTime"), troop));
            }

            unitWnd.show();

        }
    }

}
