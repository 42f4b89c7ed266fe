package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.graphics.Rect;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnitUpgradeNew;
import com.solvadex.feodals2.UI.scrolls.ISettingsScroll;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {

    public static Control createUnitSendBlock(UIVerticalSlide slider, Troop troop, CityHero hero) {

        String contrName = troop == null ? "hero" : "troop";
        int unitId = troop == null ? hero.heroInfo.id : troop.troopInfo.id;
        String unitName = troop == null ? hero.heroInfo.name : troop.troopInfo.name;
        int troopCount = troop == null ? 1 : troop.count;

        Image unitImg = null;
        if (troop != null) {
            if (troop.troopInfo.image != null)
                unitImg = ImageSet.get(troop.troopInfo.image);
            else
                unitImg = ImageSet.get("window_unit.png");
            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");
        }
        else if (hero != null) {
            if (hero.heroInfo.image != null)
                unitImg = ImageSet.get(hero.heroInfo.image.replace("_big", "_small"));
            else
                unitImg = ImageSet.get("window_unit.png");
            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");
        }

        Image mainBlockImg = ImageSet.get("footcloth.png");

        Control blockWnd = new UIWindow(new PointF(0.f, 0.f), mainBlockImg.getImageSize(), mainBlockImg.picture.name,
                slider, true, 0, -1, -1L, false, null, contrName + "wnd" + String.valueOf(unitId));

        Control wnd = new UIImage(new PointF(ControlConstants.ARMY_SEND_PIC_POS_X, ControlConstants.ARMY_SEND_PIC_POS_Y), unitImg.getImageSize(),
                unitImg.picture.name, blockWnd, true, "unitImg" + unitId);
        blockWnd.addControl(wnd);

        UIText troopName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y),
                new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y),
                null, blockWnd, false, true, unitName, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
        blockWnd.addControl(troopName);

        Image blockImg = ImageSet.get("sandings_slider.png");
        Image backImg = ImageSet.get("sandings_capacity.png");

        UISelector selector = new UISelector(new PointF(ControlConstants.SEND_ARMY_SELECTOR_POS_X, ControlConstants.SEND_ARMY_SELECTOR_POS_Y),
                backImg.getImageSize(), backImg.picture.name, blockWnd, true, true,
                contrName + String.valueOf(unitId), blockImg.picture.name, blockImg.picture.name, 100L, new Rect(50, 50, 50, 50),
                Control.TOrientation.HORIZONTAL);

        selector.setGlobalCount(troopCount);
        selector.setFillingImage("sandings_sending_forces.png");
        blockWnd.addControl(selector);

        String str = "" + selector.currentCount;
        UIText countToSendCount = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y),
                new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y),
                null, blockWnd, false, true, str, ControlConstants.FONT_SIZE_16, "CandaraMod.ttf", 1, "#5A3F21", null);
        blockWnd.addControl(countToSendCount);

        selector.setOnScroll(new ISettingsScroll(6, countToSendCount, selector));

        return blockWnd;
    }


    public static void openUnitUpgradeWindowNew(final ObjectPosition building, ArrayList<TroopInfo> troops) {
        GameState.opForUnitUpgrade = building;
        GameState.troopArray = troops;

        boolean firstOpen = false;
        IClick firstOpenClick = null;

        UIWindow upgradeUnitWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitUpgradeNew");
        if (!upgradeUnitWindow.visible)
            firstOpen = true;

        upgradeUnitWindow.show();
        ((UIButton) upgradeUnitWindow.getControlBySID("BackButton")).enabled(GameState.disableBack ? false : true);
        ((UIWindow) upgradeUnitWindow.getControlBySID("LeftPanel")).visible = GameState.hideInfoButton ? false : true;

        UITumbler btnInf = (UITumbler) upgradeUnitWindow.getControlBySID("InfoBtn");
        UITumbler btnUpg = (UITumbler) upgradeUnitWindow.getControlBySID("UpgrBtn");

        btnInf.flagPressed = false;
        btnInf.enabled = true;
        btnInf.setOnClick(new IOpenBuildingInfoWindowClick(building));

        btnUpg.flagPressed = true;
        btnUpg.enabled = false;

        UISlide slider = ((UISlide) upgradeUnitWindow.getControlBySID("Slider"));
        slider.initSlider();
        slider.interval = ControlConstants.UNIT_UPGRADE_SLIDER_INTERVAL;

        Image bg = ImageSet.get("card_upgrade.png");

        Image attackImg = ImageSet.get("upgrade_attack_pressed.png");
        Image defenceImg = ImageSet.get("upgrade_def_pressed.png");
        BuildingInfo warAcademy = CommonHelper.buildingInfoByObjectPosition(CommonHelper.getCityBuildingByType(27));

        for (TroopInfo troop : troops) {
            // these unit types get no upgrade card
            if (troop.id == 8 || troop.id == 7 || troop.id == 10 || troop.id == 11 || troop.id == 12) continue;
            UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                    bg.getImageSize(), bg.picture.name, slider, true, 0, 0, -1L, false, null, "BlockWnd" + troop.id);

            Image unitImg;
            if (troop.image != null)
                unitImg = ImageSet.get(troop.image);
            else
                unitImg = ImageSet.get("window_unit.png");

            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");

            UIWindow unitWnd = new UIWindow(new PointF(ControlConstants.UNIT_UPGRADE_UNIT_WINDOW_POS_X, ControlConstants.UNIT_UPGRADE_UNIT_WINDOW_POS_Y), unitImg.getImageSize(),
                    unitImg.picture.name, blockWnd, true, 0, 0, -1L, false, null, "UnitWnd");
            blockWnd.addControl(unitWnd);

            UIButton upgradeAttackBtn = new UIButton(new PointF(ControlConstants.UNIT_UPGRADE_UPGRADE_ATTACK_POS_X, ControlConstants.UNIT_UPGRADE_UPGRADE_ATTACK_POS_Y),
                    attackImg.getImageSize(), null, blockWnd, true, true, "upgrade_attack_pressed.png",
                    "upgrade_attack_inactive.png", "ButtonAttack", "",
                    ControlConstants.FONT_SIZE_16, "#FFFFFF", 0, null);
            blockWnd.addControl(upgradeAttackBtn);

            UIText atkLevelText = new UIText(new PointF(ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_POS_X, ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_POS_Y),
                    new PointF(ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_SIZE_X, ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_SIZE_Y), null, upgradeAttackBtn,
                    true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "AttackText");
            upgradeAttackBtn.addControl(atkLevelText);

            UIButton upgradeDefenceBtn = new UIButton(new PointF(ControlConstants.UNIT_UPGRADE_UPGRADE_DEFENCE_POS_X, ControlConstants.UNIT_UPGRADE_UPGRADE_DEFENCE_POS_Y),
                    defenceImg.getImageSize(), null, blockWnd, true, true, "upgrade_def_pressed.png",
                    "upgrade_def_inactive.png", "ButtonDefence", "",
                    ControlConstants.FONT_SIZE_16, "#FFFFFF", 0, null);
            blockWnd.addControl(upgradeDefenceBtn);

            UIText defLevelText = new UIText(new PointF(ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_POS_X, ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_POS_Y),
                    new PointF(ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_SIZE_X, ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_SIZE_Y), null, upgradeDefenceBtn,
                    true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "DefenceText");
            upgradeDefenceBtn.addControl(defLevelText);

            UIText unitName = new UIText(new PointF(ControlConstants.UPGRADE_UNIT_NAME_TEXT_POS_X, ControlConstants.UPGRADE_UNIT_NAME_TEXT_POS_Y),
                    new PointF(ControlConstants.UPGRADE_UNIT_NAME_TEXT_SIZE_X, ControlConstants.UPGRADE_UNIT_NAME_TEXT_SIZE_Y), null, blockWnd, false, true,
                    troop.name, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            blockWnd.addControl(unitName);

            upgradeAttackBtn.enabled(false);
            upgradeDefenceBtn.enabled(false);

            Research researchAtk = CommonHelper.getUnitUpgradeResearch(troop.id, 1);
            UnitUpgrade upgradeAtk;
            if (researchAtk == null) {
                researchAtk = CommonHelper.getUnitUpgradeResearch(troop.id, 1, 1);
                upgradeAtk = researchAtk.getUpgrade();
            }
            else {
                upgradeAtk = researchAtk.getUpgrade().getNextUpgrade();
                researchAtk = upgradeAtk.getUnitUpgradeResearch();
            }

            Research researchDef = CommonHelper.getUnitUpgradeResearch(troop.id, 2);
            UnitUpgrade upgradeDef;
            if (researchDef == null) {
                researchDef = CommonHelper.getUnitUpgradeResearch(troop.id, 2, 1);
                upgradeDef = researchDef.getUpgrade();
            }
            else {
                upgradeDef = researchDef.getUpgrade().getNextUpgrade();
                researchDef = upgradeDef.getUnitUpgradeResearch();
            }

            if (warAcademy != null && !(upgradeAtk.upgradeLevel - 1 + (upgradeDef.upgradeLevel - 1) >= warAcademy.level)) {
                HashMap<Integer, Integer> restrictionsAtk = researchAtk.checkRestrictions();

                if (restrictionsAtk == null || restrictionsAtk.size() == 0) {
                    upgradeAttackBtn.enabled(true);
                    upgradeAttackBtn.setOnClick(new IOpenUnitUpgradeNew(building, troop, true, true, researchAtk));

                    if (firstOpen) {
                        firstOpenClick = new IOpenUnitUpgradeNew(building, troop, true, true, researchAtk);
                        firstOpen = false;
                    }

                    atkLevelText.setText(Integer.toString(upgradeAtk.upgradeLevel));
                }

                HashMap<Integer, Integer> restrictionsDef = researchDef.checkRestrictions();

                if (restrictionsDef == null || restrictionsDef.size() == 0) {
                    upgradeDefenceBtn.enabled(true);
                    upgradeDefenceBtn.setOnClick(new IOpenUnitUpgradeNew(building, troop, true, false, researchDef));

                    if (firstOpen) {
                        firstOpenClick = new IOpenUnitUpgradeNew(building, troop, true, false, researchDef);
                        firstOpen = false;
                    }

                    defLevelText.setText(Integer.toString(upgradeDef.upgradeLevel));
                }
            }
            else {
                upgradeAttackBtn.enabled(false);
                upgradeDefenceBtn.enabled(false);
            }
            slider.addNewBlock(blockWnd);
        }

        ((UIButton) upgradeUnitWindow.getControlBySID("ButtonRight")).setOnClick(new IOpenUnitUpgradeNew(building, true, true));
        ((UIButton) upgradeUnitWindow.getControlBySID("ButtonLeft")).setOnClick(new IOpenUnitUpgradeNew(building, true, false));

        ((UIButton) upgradeUnitWindow.getControlBySID("UpgradeForRes")).hide();
        ((UIButton) upgradeUnitWindow.getControlBySID("UpgradeForGold")).hide();
        ((UIWindow) upgradeUnitWindow.getControlBySID("WindowRes")).hide();

        if (firstOpenClick != null) firstOpenClick.onClick();

        UIProgress progressBar = (UIProgress) upgradeUnitWindow.getControlBySID("Progress");
        UIText progressDescr = (UIText) upgradeUnitWindow.getControlBySID("ProgressDescr");

        if (GameState.currentCity.researchEvents.size() != 0) {
            for (final Research research : GameState.currentCity.researchEvents.keySet()) {
                UnitUpgrade unitUp = GameState.troopUpgrades.get(research.data);
                TroopInfo troopInfo = GameState.troopShop.get(unitUp.troopId);

                String action = "";

                if (unitUp.upgradeType == 1)
                    action = TextConstants.ATTACK_IS_UPGRADING();
                else if (unitUp.upgradeType == 2)
                    action = TextConstants.DEFENCE_IS_UPGRADING();

                progressDescr.setText(troopInfo.name + ": " + action);
            }
            progressBar.show();
            progressDescr.show();
        }
        else {
            progressBar.hide();
            progressDescr.hide();
        }
    }
}
