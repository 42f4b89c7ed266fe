/*
 * Builds and rebuilds the per-building panels shown inside the slider of the window registered as
 * "BuildingAgregator". createWnd makes a background window whose lookup id is derived from the
 * building's map position. updateWnd clears that window, adds the building's name and picture, and
 * classifies the building with getBuildingCondition into one of six cases. It then hands off to
 * the matching gen* method, which adds the level card, cost panel, texts and buttons for that
 * case. getFrameWnd later finds the same panel by recomputing the position key, so all places that
 * build that key must use the same formula. Every decision reads shared game data from GameState:
 * the current city's store, event queue and id, and the current user's money, queue length and
 * capital id.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IUpgradeBuildingClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.PurchaseType;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stateless collection of static builders; each method takes the panel window to fill and the
 * ObjectPosition whose object is cast to MapObject, with buildingLevel indexing its per-level
 * BuildingInfo.
 */
public class BuildingAgregatorHelper {

    /**
     * Condition 1 panel, used while op.state is 1 or 6; it swaps in the second wallpaper and adds
     * the level text and progress bar only when the current level is not the last one.
     */
    private static void genBuildingProcessWnd(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);
        Image imgUpgrade = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image fill = ImageSet.get("button_progress_bar.png");
        Image fill2 = ImageSet.get("aggregate_progress_bar.png");
        setWallpaper2(wnd);

        if (!building.isLastLevel()) {

            UIText upgradeText = new UIText(
                new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_POS_Y),
                new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_Y),
                null, wnd, true, true, "", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "BuildingUpgradeLevel");

            int level = op.buildingLevel;
            // State 6 shows the level being reached, otherwise the current level is shown with the
            // plain "building" prefix; e.g. buildingLevel 3 with state 6 reads as upgrade to level
            // 4, while state 1 reads as building level 3.
            if (op.state == 6) {
                level = op.buildingLevel + 1;
                upgradeText.setText(TextConstants.UPGRADE_TO() + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(level)));
            } else {
                upgradeText.setText(TextConstants.BUILDING() + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(level)));
            }

            wnd.addControl(upgradeText);
            PurchaseType type = GameState.purchaseType.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id());
            // The progress bar is bound to op.id under the "BuildingUpgrade" name, and tapping it
            // opens the acceleration window with 0 and op.id, so the bar always refers to this map
            // object.
            UIWindow progressBar = ControlHelper.createProgressBar(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X, ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y), wnd, "BuildingUpgrade", op.id, true, new IOpenAccelerationWindowClick(0, op.id));
            wnd.addControl(progressBar);
        }
    }

    /**
     * Condition 5 panel: no cost panel or buttons, only the level card, which addLevel places at
     * the max-level spot, and the max-level notice.
     */
    private static void genMaxLevelWnd(UIWindow wnd, ObjectPosition op) {
        setWallpaper1(wnd);
        addLevel(wnd, op);
        addTextDescriptionMaxLevel(wnd, op);
    }

    /**
     * Condition 6 panel: the next level is affordable or not, but the build queue has no free
     * slot, so the costs and the queue-full notice are shown with no buttons.
     */
    private static void genMaxBuildingQueue(UIWindow wnd, ObjectPosition op) {
        setWallpaper1(wnd);
        addResourcePanel(wnd, op);
        addLevel(wnd, op);
        addTextDescriptionQueue(wnd, op);
    }

    /**
     * Condition 2 panel; it fetches "BuildingPicWnd" and "BuildingName" from wnd, so updateWnd
     * must add the name and picture before calling this.
     */
    private static void genRestrictionWnd(UIWindow wnd, ObjectPosition op) {
        UIWindow buildingPicWnd = ((UIWindow) wnd.getControlBySID("BuildingPicWnd"));
        UIText buildingName = ((UIText) wnd.getControlBySID("BuildingName"));

        MapObject mo = (MapObject) op.object;
        // Restrictions are checked against the next level, the one an upgrade would produce, not
        // the current one.
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);

        setWallpaper1(wnd);
        // The whole panel, the picture and the name are all disabled and drawn at half alpha, and
        // the name is recoloured black to match the restriction texts.
        wnd.enabled(false);
        wnd.setAlpha(0.5f);
        buildingPicWnd.enabled(false);
        buildingPicWnd.setAlpha(0.5f);
        buildingName.enabled(false);
        buildingName.setAlpha(0.5f);
        buildingName.setColor("#000000");
        // Only this call's result is listed; getBuildingCondition ran the same check and chose
        // this case because that result was non-empty.
        ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(buildingNextLevel);
        UIText restrDescription = new UIText(
            new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y),
            new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
            null, wnd, false, true, TextConstants.BUILDING_RESTRICTION_TEXT(),
            ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#000000", "TextDescription");
        wnd.addControl(restrDescription);
        ArrayList<String> str = new ArrayList<>();
        // Each restriction becomes one readable line in str; restriction kinds other than BUILDING
        // and SCIENCE fall through the switch and add nothing.
        for (BuildingInfo.BuildingRestriction restr : restrictions) {

            switch (restr.restrictionType) {
                // A building restriction carries two alternatives; the first (level, type) is
                // shown when it resolves and either the current city is not the user's capital or
                // no second alternative resolves, otherwise the second is shown. E.g. in the
                // capital with both found, bld2 is listed; outside the capital with bld found, bld
                // is listed.
                case BUILDING:
                    BuildingInfo bld = CommonHelper.getBuildingInfoByLevelAndType(restr.level, restr.type);
                    BuildingInfo bld2 = CommonHelper.getBuildingInfoByLevelAndType(restr.level2, restr.type2);
                    if (bld != null && (GameState.currentCity.id != GameState.currentUser.capitalId || bld2 == null)) {
                        str.add(TextConstants.BUILDING() + " " + bld.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(bld.level)));
                    } else {
                        str.add(TextConstants.BUILDING() + " " + bld2.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(bld2.level)));
                    }
                    break;
                case SCIENCE:
                    // The science requirement is looked up by the restriction's level and type and
                    // shown with its name and level.
                    Science science = Science.getScienceByLevelAndType(restr.level, restr.type);
                    str.add(TextConstants.SCIENCE() + " " + science.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(science.level)));
                    break;
            }
        }
        // At most four restriction lines are drawn; the loop stops at 4 or at str.size(),
        // whichever comes first. E.g. six restrictions give lines "1." to "4.", two give "1." and
        // "2.", and an empty list draws none.
        for (int i = 0; i < 4 && i != str.size(); i++) {
            // Each line sits one separator step lower than the last, its Y being the base Y plus
            // separator times i, and gets its own lookup id "TextDescription0" to
            // "TextDescription3".
            UIText textDescription = new UIText(
                new PointF(ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y + ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR * i),
                new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_Y),
                null, wnd, false, true, (i + 1) + ". " + str.get(i),
                ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 0, "#000000", "TextDescription" + i);
            wnd.addControl(textDescription);
        }
    }

    /**
     * Condition 3 panel: no restriction blocks the next level and a queue slot is free, but the
     * city lacks resources. It offers a resource button on the left and a gold button on the
     * right.
     */
    private static void genNotResourceEnoughWnd(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        setWallpaper1(wnd);
        addResourcePanel(wnd, op);
        addLevel(wnd, op);
        // Collects the next level's wood, stone, iron and food costs, the same four resources
        // addResourcePanel shows; soft currency is left out and checked separately below.
        HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<>();
        requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
        // If the city's store can cover the shortfall by trading, an exchange-then-upgrade button
        // is shown; otherwise a button opens purchase type 1 with the missing amounts.
        if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
            addButtonExchangeResForGold(wnd, op);
        } else {
            addButtonBuyResForGold(wnd, op, requiredRes);
        }
        // With less money than the next level's soft-currency cost, the gold button opens purchase
        // type 2 instead of upgrading. E.g. cost 50 with 40 in hand shows the buy variant; 50 or
        // more shows the real gold upgrade.
        if (GameState.currentUser.money() < buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
            addButtonUpgradeForGoldBuy(wnd, op);
        } else {
            addButtonUpgradeForGold(wnd, op);
        }
    }

    /**
     * Condition 4 panel: nothing blocks the upgrade and resources suffice, so the resource upgrade
     * button is offered next to the gold button, which follows the same money rule as condition 3.
     */
    private static void genReadyToProcessWnd(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        setWallpaper1(wnd);
        addResourcePanel(wnd, op);
        addLevel(wnd, op);
        addButtonUpgradeForRes(wnd, op);
        if (GameState.currentUser.money() < buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
            addButtonUpgradeForGoldBuy(wnd, op);
        } else {
            addButtonUpgradeForGold(wnd, op);
        }
    }

    /**
     * Wallpaper for every case except building in progress; it is the same image genWallpaperWnd
     * starts each panel with.
     */
    private static void setWallpaper1(UIWindow wnd) {
        wnd.setImage("panel_buildings_upgrade.png");

    }

    /**
     * Wallpaper used only by the in-progress panel, so updateWnd must reapply a wallpaper on every
     * rebuild to switch back.
     */
    private static void setWallpaper2(UIWindow wnd) {
        wnd.setImage("footcloth.png");
    }


    /**
     * Shows the current level's picture at the image's own size. If ImageSet has no such image, or
     * the image has no picture, an empty window of fixed size takes its place, so the click target
     * and the "BuildingPicWnd" id always exist.
     */
    private static void addBuildingPic(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);

        Image buildingImg = ImageSet.get(building.buildingImageName);
        UIWindow buildingPicWnd;

        if (buildingImg != null && buildingImg.picture != null) {
            buildingPicWnd = new UIWindow(
                new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y),
                buildingImg.getImageSize(), buildingImg.picture.name, wnd, true, 0, 0, -1, false, null, "BuildingPicWnd");
        } else {
            buildingPicWnd = new UIWindow(
                new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y),
                new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y),
                null, wnd, true, 0, 0, -1, false, null, "BuildingPicWnd");
        }
        // Tapping the picture opens the building info window for this map position.
        buildingPicWnd.setOnClick(new IOpenBuildingInfoWindowClick(op));
        wnd.addControl(buildingPicWnd);
    }

    /**
     * Adds the title text for the current level, with the AGBENGR.TTF font and the "BuildingName"
     * id; nothing is added when the level has no name.
     */
    private static void addBuildingName(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);
        if (building.buildingName != null) {
            UIText buildingName = new UIText(
                new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_Y),
                new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y),
                null, wnd, true, true, building.buildingName, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, "AGBENGR.TTF", 1, "#5A3F21", "BuildingName");
            wnd.addControl(buildingName);
        }
    }

    /**
     * Fixed notice text for condition 6, placed in the shared description slot under its own
     * "TextDescriptionQueue" id.
     */
    private static void addTextDescriptionQueue(UIWindow wnd, ObjectPosition op) {
        UIText textDescription = new UIText(
            new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y),
            new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
            null, wnd, false, true, TextConstants.BUILDING_QUEUE_FILLED(),
            ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#5A3F21", "TextDescriptionQueue");
        wnd.addControl(textDescription);
    }

    /**
     * Fixed notice text for condition 5, placed in the same slot and size as the queue notice.
     */
    private static void addTextDescriptionMaxLevel(UIWindow wnd, ObjectPosition op) {
        UIText textDescription = new UIText(
            new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y),
            new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
            null, wnd, false, true, TextConstants.BUILDING_MAX_LEVEL(),
            ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#5A3F21", "TextDescription");
        wnd.addControl(textDescription);
    }

    /**
     * Left button that upgrades by paying resources. Its click carries the aggregator window, op,
     * the city id, the next level's buildingId, the position key and false as the last flag; the
     * gold variant passes true.
     */
    private static void addButtonUpgradeForRes(UIWindow wnd, ObjectPosition op) {
        Image upgradeImgRes = ImageSet.get("button_left_blue2.png");
        UIButton upgradeForRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y), upgradeImgRes.getImageSize(), upgradeImgRes.picture.name, wnd, true, true, "button_left_blue_pressed2.png", "buttonUpgradeRes", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(upgradeForRes);
        UIText upgradeForResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y), null, upgradeForRes, false, true, TextConstants.UPGRADE(),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
        upgradeForRes.addControl(upgradeForResText);
        // Position key is x * 10000 + y truncated to int, e.g. x 12 and y 34 give 120034. It
        // matches genWallpaperWnd and getFrameWnd, and two positions get distinct keys only while
        // y stays within 0 to 9999.
        int position = (int) (op.position.x * 10000 + op.position.y);
        // The click keeps the top-level aggregator window, not wnd, so this lookup needs that
        // window to be registered before panels are built.
        UIWindow buildingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        upgradeForRes.setOnClick(new IUpgradeBuildingClick(buildingWindow, op, GameState.currentCity.id, buildingNextLevel.buildingId, position, false));

    }

    /**
     * Left button shown when resources cannot be obtained by exchange; it opens purchase type 1
     * with the required amounts and has a NOT_AVALIABLE label and no price text.
     */
    private static void addButtonBuyResForGold(UIWindow wnd, ObjectPosition op, HashMap<CommonConstants.Items, Integer> requiredRes) {
        Image upgradeImgResBuy = ImageSet.get("button_left_blue.png");
        UIButton buyRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y), upgradeImgResBuy.getImageSize(), upgradeImgResBuy.picture.name, wnd, true, true, "button_left_blue_pressed.png", "buttonBuyRes", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(buyRes);
        UIText buyResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y), null, buyRes, false, true, TextConstants.NOT_AVALIABLE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
        buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
        buyRes.addControl(buyResText);
    }

    /**
     * Left button shown when the city's store can cover the shortfall by trading; its label shows
     * the NPC_TRADE purchase cost from GameState.
     */
    private static void addButtonExchangeResForGold(UIWindow wnd, ObjectPosition op) {
        Image upgradeImgRes = ImageSet.get("button_left_green_change.png");
        UIButton exchangeButton = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y), upgradeImgRes.getImageSize(), upgradeImgRes.picture.name, wnd, true, true, "button_left_green_change_pressed.png", "ButtonExchangeRes", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(exchangeButton);
        String label =TextConstants.EXCHANGE();
        UIText upgradeForResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y), null, exchangeButton, false, true, label, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
        exchangeButton.addControl(upgradeForResText);
        // GameState.purchaseType must contain an NPC_TRADE entry; its cost is printed as a plain
        // integer.
        String cost = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
        UIText upgradeCost = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y), null, exchangeButton, false, true, cost, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
        exchangeButton.addControl(upgradeCost);

        int position = (int) (op.position.x * 10000 + op.position.y);
        UIWindow buildingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);

        // Builds the same four-resource map genNotResourceEnoughWnd builds, since this method gets
        // no map from its caller.
        HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<>();
        requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
        requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));

        // The exchange click receives the required amounts together with the same upgrade click
        // that the resource button uses, with false as the last flag.
        IClick click = new IUpgradeBuildingClick(buildingWindow, op, GameState.currentCity.id, buildingNextLevel.buildingId, position, false);
        exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
    }

    /**
     * Right button that upgrades by paying soft currency; it shows the price from the next level's
     * cost and passes true as the last flag of the upgrade click.
     */
    private static void addButtonUpgradeForGold(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        Image upgradeImgGold = ImageSet.get("button_right_green2.png");
        UIButton upgradeForGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y), upgradeImgGold.getImageSize(), upgradeImgGold.picture.name, wnd, true, true, "button_right_green_pressed2.png", "UpgradeForGold", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(upgradeForGold);
        UIText upgradeForGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y), null, upgradeForGold, false, true, TextConstants.UPGRADE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
        UIText upgradeForGText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2), null, upgradeForGold, false, true, Integer.toString(buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
        upgradeForGold.addControl(upgradeForGoldText);
        upgradeForGold.addControl(upgradeForGText);
        int position = (int) (op.position.x * 10000 + op.position.y);
        UIWindow buildingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        upgradeForGold.setOnClick(new IUpgradeBuildingClick(buildingWindow, op, GameState.currentCity.id, buildingNextLevel.buildingId, position, true));
    }

    /**
     * Looks identical to the gold upgrade button and has the same "UpgradeForGold" id and price
     * text. It is chosen when the user's money is below the price, and its click opens purchase
     * type 2 instead of starting the upgrade.
     */
    private static void addButtonUpgradeForGoldBuy(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        Image upgradeImgGold = ImageSet.get("button_right_green2.png");
        UIButton upgradeForGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y), upgradeImgGold.getImageSize(), upgradeImgGold.picture.name, wnd, true, true, "button_right_green_pressed2.png", "UpgradeForGold", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(upgradeForGold);
        UIText upgradeForGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y), null, upgradeForGold, false, true, TextConstants.UPGRADE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
        UIText upgradeForGText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2), null, upgradeForGold, false, true, Integer.toString(buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
        upgradeForGold.addControl(upgradeForGoldText);
        upgradeForGold.addControl(upgradeForGText);
        int position = (int) (op.position.x * 10000 + op.position.y);
        UIWindow buildingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        upgradeForGold.setOnClick(new IBuyForRealClick(2));

    }

    private static void addButtonBuyGold(UIWindow wnd, ObjectPosition op) {
        Image upgradeImgGoldBuy = ImageSet.get("button_right_green.png");
        UIButton buyGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y), upgradeImgGoldBuy.getImageSize(), upgradeImgGoldBuy.picture.name, wnd, true, true, "button_right_green_pressed.png", "BuyGold", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        wnd.addControl(buyGold);
        UIText buyGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y), null, buyGold, false, true, TextConstants.NOT_AVALIABLE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
        buyGold.setOnClick(new IBuyForRealClick(2));
        buyGold.addControl(buyGoldText);
    }

    /**
     * Cost panel for the next level with four figures, in this order: stone, food, wood, iron in
     * BuildingCost1 to BuildingCost4. Its background is built at a fixed size from
     * ControlConstants rather than taken from ImageSet.
     */
    private static void addResourcePanel(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo info = mo.buildingInfo.get(op.buildingLevel);
        BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
        Image resImg = new Image("panel_information_resources.png", new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y));
        Image resImg1 = ImageSet.get("sources_button.png");
        UIWindow resWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y), resImg.getImageSize(), resImg.picture.name, wnd, true, 0, 0, -1, false, null, "ResWnd");
        UIWindow resBtn = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y), resImg1.getImageSize(), resImg1.picture.name, resWnd, true, 0, 0, -1, false, null, null);
        resWnd.addControl(resBtn);
        UIText res1 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost1");
        resWnd.addControl(res1);
        UIText res2 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost2");
        resWnd.addControl(res2);
        UIText res3 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost3");
        resWnd.addControl(res3);
        UIText res4 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost4");
        resWnd.addControl(res4);
        // A figure is drawn red when the city does not hold enough of that resource and stays in
        // the brown text colour when it does, so the panel itself shows which resource is short.
        res1.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res2.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res3.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res4.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");
        // Texts are filled after the colours, once all four controls are attached to resWnd;
        // resWnd is attached to wnd only at the end.
        res1.setText("" + buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
        res2.setText("" + buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
        res3.setText("" + buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
        res4.setText("" + buildingNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
        wnd.addControl(resWnd);
    }

    /**
     * Adds the level card for the current level. At the last level it goes to the max-level
     * position with no title; otherwise it goes to the level card position with a "level" title
     * beside it.
     */
    private static void addLevel(UIWindow wnd, ObjectPosition op) {
        MapObject mo = (MapObject) op.object;
        BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);

        // building level
        UIWindow levelWnd = ControlHelper.createLevelCard(building.level, building.isLastLevel(), wnd);
        // ControlHelper builds the card knowing whether this is the last level; only its position
        // is set here.
        if (building.isLastLevel()) {
            levelWnd.setPosition(new PointF(ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X, ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y));
        } else {
            levelWnd.setPosition(new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_X, ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_Y));

            UIText titleText = new UIText(
                new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_POS_X, ControlConstants.BUILDING_AGREGATOR_TITLE_POS_Y),
                new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_Y),
                null, wnd, true, true, TextConstants.LEVEL(), ControlConstants.BUILDING_AGREGATOR_TITLE_FONT_SIZE, null, 1, "#5A3F21", "BuildingLevelTitle");

            wnd.addControl(titleText);
        }

    }

    /**
     * Creates the empty panel inside the slider with the upgrade wallpaper and the lookup id
     * "MainBlockWnd" plus the position key; the window is returned, not added to the slider here.
     */
    private static UIWindow genWallpaperWnd(UIVerticalSlide slider, ObjectPosition op) {
        Image mainImg = ImageSet.get("panel_buildings_upgrade.png");
        int position = (int) (op.position.x * 10000 + op.position.y);
        // The id must stay in step with getFrameWnd, which finds the panel by rebuilding
        // "MainBlockWnd" plus the same key.
        UIWindow mainWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0, 0, -1, false, null, "MainBlockWnd" + position);
        return mainWnd;
    }

    private static UIWindow createFrameWnd(UIVerticalSlide slider, ObjectPosition op) {
        UIWindow mainWnd = genWallpaperWnd(slider, op);
        // Имя здания
        addBuildingName(mainWnd, op);
        
        // Картинка здания
        addBuildingPic(mainWnd, op);
        
        return mainWnd;
    }

    // Возвращает окно конкретного здания на карте
    public static UIWindow getFrameWnd(ObjectPosition op) {

        // Finds the already-built panel for op. It also enables the aggregator window as a side
        // effect, then searches its "Slider" child for the id built from the position key.
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        mainWindow.enabled(true);
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        
        int position = (int) (op.position.x * 10000 + op.position.y);
        UIWindow mainWnd = (UIWindow) slider.getControlBySID("MainBlockWnd" + position);

        return mainWnd;
    }

    /**
     * Rebuilds an existing panel in place. clearControl drops every child from the previous state
     * first, so calling this again after a state change leaves no stale buttons or texts.
     */
    public static void updateWnd(UIWindow wnd, ObjectPosition op) {
        wnd.clearControl();
        // Имя здания
        addBuildingName(wnd, op);
        
        // Картинка здания
        addBuildingPic(wnd, op);
        
        // Общее состояние здания (работает\заканчивается\и т.д)
        int condition = getBuildingCondition(op);

        // Создаем окно состояния
        switch (condition) {
            // Each case adds its own wallpaper and content on top of the name and picture added
            // above; the numbers match the legend above getBuildingCondition.
            case 1:
                genBuildingProcessWnd(wnd, op);
                break;
            case 2:
                genRestrictionWnd(wnd, op);
                break;
            case 3:
                genNotResourceEnoughWnd(wnd, op);
                break;
            case 4:
                genReadyToProcessWnd(wnd, op);
                break;
            case 5:
                genMaxLevelWnd(wnd, op);
                break;
            case 6:
                genMaxBuildingQueue(wnd, op);
                break;
            // getBuildingCondition as written returns only 1 to 6, so this log line is reached
            // only if new codes are added there without a case here.
            default:
                Log.e("openBuildingAgregator()", "Incorrect condition!");
                break;
        }
    }
    
    /**
     * Entry point for a new panel: it creates the background window and then fills it through the
     * same updateWnd path used for later refreshes.
     */
    public static UIWindow createWnd(UIVerticalSlide slider, ObjectPosition op) {
        UIWindow mainWnd = genWallpaperWnd(slider, op);
        updateWnd(mainWnd, op);

        return mainWnd;
    }

    // 1 - buildingProcess
    // 2 - restrictionWnd
    // 3 - notResourceEnough
    // 4 - readyToProcess
    // 5 - maxLevel
    // 6 - maxBuildingQueue
    private static int getBuildingCondition(ObjectPosition op) {
        // Starts at 6, queue full, and keeps it only when nothing is in progress, the level is not
        // the last, no restriction exists and the city's event count has reached the user's queue
        // length.
        int i = 6;
        // States 1 and 6 both count as work in progress and win over every other check, including
        // being at the last level.
        if (op.state == 6 || op.state == 1) { // Building in process
            i = 1;
        } else { // nothing is in process on found position
            MapObject mo = (MapObject) op.object;
            BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);

            // The last level wins over restrictions, queue and resources, since there is no
            // next-level BuildingInfo to check.
            if (building.isLastLevel()) { // Building is the latest level
                i = 5;
            } else {
                BuildingInfo buildingNextLevel = mo.buildingInfo.get(op.buildingLevel + 1);
                ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(buildingNextLevel);
                // A null or empty restriction list both mean nothing blocks the upgrade; any
                // restriction at all gives case 2, whatever the resources or queue.
                if (restrictions != null && restrictions.size() != 0) { // Restrictions exists
                    i = 2;
                } else {
                    // A free slot exists when the city's event count is below queueLength. E.g.
                    // queue length 2 with 1 event continues to the resource check, while 2 events
                    // leave the result at 6.
                    if (GameState.currentCity.objectsEvents.size() < GameState.currentUser.queueLength) { // в очереди есть места
                        // resourceEnough is checked for the whole next level: lacking resources
                        // gives 3, otherwise 4.
                        i = !GameState.currentCity.resourceEnough(buildingNextLevel) ? 3 : 4;
                    }
                }
            }
        }
        return i;
    }
}
