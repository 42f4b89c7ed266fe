/*
 * Builds the university research window and starts research for the current city.
 * openResearchWindow clears the slider of the named "Research" window and adds one panel per
 * research in the city's list. Each panel gets either a cost block with an explore button or an
 * in-progress block, depending on whether the city's researchEvents map already holds that
 * research. startResearch has two paths: a client request that records the research in
 * GameState.researchforresearch and posts it, and a server-confirmed start that queues a
 * ResearchingEvent and stores it in researchEvents, which is what makes later openings draw the
 * in-progress block.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIProgress;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IResearchClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.UnitUpgradeCost;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.ResearchingEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Класс создания блоков для окна исследований
 */
public class ResearchHelper
{

    /**
     * Rebuilds the list on every call. It expects a control named "Research" with a child
     * "Slider", and both casts throw if either has another type. The slider is reset and hidden
     * while panels are added, then shown together with the window.
     */
    public static void openResearchWindow()
    {
        ArrayList<Research> researchList = GameState.currentCity.getResearchListForUniversity();
        Image mainImg = ImageSet.get("panel_buildings_upgrade.png");

        UIWindow buildingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Research");
        UIVerticalSlide slider = (UIVerticalSlide) buildingWindow.getControlBySID("Slider");
        // Clears what the slider held before, so reopening the window does not duplicate panels.
        // The top offset is applied before any block is added.
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        slider.hide();

        for (Research r : researchList)
        {

            // Each research gets its own panel, parented to the slider. Every panel uses the same
            // position constants, so the slider's addNewBlock is what separates them.
            UIWindow mainWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y),
                    mainImg.getImageSize(),
                    mainImg.picture.name,
                    slider, true, 0, 0, -1L, false, null, null);
            Image unitImg = ImageSet.get(r.image + ".png");

            UIWindow researchPicWnd;
            // When the research image is missing or has no picture, a picture window of fixed size
            // with no image is used instead, so the layout of the panel stays the same.
            if (unitImg != null && unitImg.picture != null)
                researchPicWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y), unitImg.getImageSize(), unitImg.picture.name, mainWnd, true, 0, 0, -1L, false, null, null);
            else
                researchPicWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y), null, mainWnd, true, 0, 0, -1L, false, null, null);

            mainWnd.addControl(researchPicWnd);

            UIText researchName = new UIText(new PointF(ControlConstants.UNIVERSITY_RESERCH_NAME_POS_X, ControlConstants.UNIVERSITY_RESERCH_NAME_POS_Y), new PointF(ControlConstants.UNIVERSITY_RESERCH_NAME_SIZE_X, ControlConstants.UNIVERSITY_RESERCH_NAME_SIZE_Y), null, mainWnd,
                    true, true, r.name, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "ReserchName");
            mainWnd.addControl(researchName);

            // This is a key lookup in researchEvents, so it relies on Research equality. The keys
            // are the Research objects that startResearch puts in when the server confirms a
            // start.
            if (GameState.currentCity.researchEvents.keySet().contains(r))
                createProcessingResearchBlock(mainWnd, r);
            else
                createResearchBlock(mainWnd, r);

            // Panels are appended in the order of the list returned by
            // getResearchListForUniversity.
            slider.addNewBlock(mainWnd);
        }
        slider.show();
        buildingWindow.show();
    }


    /**
     * Adds the not-yet-started view to a panel: a resource window with four cost texts (stone,
     * food, wood, iron), an explore button, and a red message text. Requirement restrictions are
     * checked first and win over the resource check. Only when there are none and all resources
     * suffice does the button show and get a click handler.
     */
    public static void createResearchBlock(UIWindow parentWnd, Research research)
    {
        Image resImg = new Image("panel_information_resources.png", new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y));
        Image resImg1 = ImageSet.get("sources_button.png");
        Image upgradeImg1 = ImageSet.get("button_left_blue2.png");

        UIWindow resWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y), resImg.getImageSize(), resImg.picture.name, parentWnd, true, 0, 0, -1L, false, null, null);
        UIWindow resBtn = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y), resImg1.getImageSize(), resImg1.picture.name, resWnd, true, 0, 0, -1L, false, null, null);
        resWnd.addControl(resBtn);
        // окно которое будет меняться в зависимости от того есть ли ресурсы
        UIText res1 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_Y), null, resWnd,
                true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost1");
        resWnd.addControl(res1);
        UIText res2 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_Y), null, resWnd,
                true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost2");
        resWnd.addControl(res2);
        UIText res3 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_Y), null, resWnd,
                true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost3");
        resWnd.addControl(res3);
        UIText res4 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_Y), null, resWnd,
                true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost4");
        resWnd.addControl(res4);

        UnitUpgradeCost upCost = research.getUpgradeCost();

        // Each cost is judged on its own. For example, a stone cost of 500 against 300 stone in
        // the city turns only that text red, while the others stay brown.
        res1.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, upCost.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res2.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, upCost.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res3.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, upCost.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        res4.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, upCost.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

        // The costs come straight from the cost map. If a currency has no entry, get returns null
        // and String.valueOf prints "null".
        res1.setText("" + String.valueOf(upCost.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
        res2.setText("" + String.valueOf(upCost.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
        res3.setText("" + String.valueOf(upCost.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
        res4.setText("" + String.valueOf(upCost.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

        // кнопка исследования за ресурсы
        UIButton researchForRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y), upgradeImg1.getImageSize(), upgradeImg1.picture.name, parentWnd, true, true,
                "button_left_blue_pressed2.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
        // The label is a child of the button, so it moves and hides with it.
        UIText researchForResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y), null, researchForRes, false,
                true, TextConstants.EXPLORE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 3, "#5A3F21", "");
        researchForRes.addControl(researchForResText);

        // Starts out with the not-enough-resources-for-upgrade text. Both branches below that show
        // it replace this text first, and the branch that hides it leaves it unseen.
        UIText textDescription = new UIText(new PointF(ControlConstants.SHOP_UNRESTRICTED_TEXT_POS_X, ControlConstants.SHOP_UNRESTRICTED_TEXT_POS_Y), new PointF(ControlConstants.SHOP_UNRESTRICTED_TEXT_SIZE_X, ControlConstants.SHOP_UNRESTRICTED_TEXT_SIZE_Y), null, parentWnd, false,
                true, TextConstants.NOT_ENOUGH_RESOURCES_FOR_UPGRADE(), ControlConstants.FONT_SIZE_14, null, 1, "#FF0000", null);
        parentWnd.addControl(textDescription);

        parentWnd.addControl(researchForRes);
        parentWnd.addControl(resWnd);

        // Each entry's key and value go, in that order, to the building lookup. If the map is
        // empty, the resource check decides instead.
        HashMap<Integer, Integer> restrictions = research.checkRestrictions();
        if (!restrictions.isEmpty())
        {
            String resrText = TextConstants.REQUIREMENTS() + ": ";

            for (Map.Entry<Integer, Integer> e : restrictions.entrySet())
            {
                // A pair with no matching BuildingInfo adds nothing. If no pair matches, the shown
                // text is just the requirements prefix with its colon.
                final BuildingInfo bulding = CommonHelper.getBuildingInfoByLevelAndType(e.getKey().intValue(), e.getValue().intValue());
                if (null != bulding)
                    resrText += bulding.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(bulding.level));
            }

            textDescription.setText(resrText);
            textDescription.show();
            // The button is hidden and never given a handler on this path, so an unmet requirement
            // cannot be researched from this panel.
            researchForRes.hide();
        }
        else
        {
// если ресурсов достаточно
            if (GameState.currentCity.resourceEnough(upCost.cost))
            {
                researchForRes.setOnClick(new IResearchClick(research));
                textDescription.hide();
                researchForRes.show();
            }
            else// если ресурсов недостаточно
            {
                textDescription.setText(TextConstants.NOT_ENOUGH_RES());
                textDescription.show();
                researchForRes.hide();
            }
        }

    }

    /**
     * Turns a panel into the in-progress view. It swaps the panel background and adds a studying
     * caption and a time block. The time block holds an accelerate button and a progress frame,
     * with a fill bar and a white time text inside it.
     */
    public static void createProcessingResearchBlock(UIWindow parentWnd, Research research)
    {
        Image mainUpgradeImg = ImageSet.get("footcloth.png");
        Image progressFrameImg = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image buttonAccelImg = ImageSet.get("button_progress_bar.png");
        Image progressFillImg = ImageSet.get("aggregate_progress_bar.png");

        parentWnd.setImage(mainUpgradeImg.picture.name);

// текст исследования
        UIText upgradeText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_Y), null, parentWnd, true,
                true, "", 16, null, 1, "#5A3F21", "UpgradeLevel");
        upgradeText.setText(TextConstants.STUDYING());
        parentWnd.addControl(upgradeText);
        //блок с кнопкой ускорить
        UIWindow timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X, ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y), progressFrameImg.getImageSize(), null, parentWnd, true,
                0, 0, -1L, false, null, "timeBlock");
        parentWnd.addControl(timeBlock);

        UIButton buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X, ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y), buttonAccelImg.getImageSize(), buttonAccelImg.picture.name, timeBlock, true, true, "button_progress_bar_pressed.png", "buttonUpgrade", null,
                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        timeBlock.addControl(buttonAccelerate);
        // The accelerate button is built with its caption and cost text, but its click handler is
        // set to null here.
        buttonAccelerate.setOnClick(null);

        UIText buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y), null, buttonAccelerate, false,
                true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "btnText");
        buttonAccelerate.addControl(buttonText);

        // The cost text starts as "N", and nothing in this method replaces it.
        UIText accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y), null, buttonAccelerate, false,
                true, "N", ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "accelCost");
        buttonAccelerate.addControl(accelCost);

        UIWindow timeWnd = new UIWindow(new PointF(0, 0), progressFrameImg.getImageSize(), progressFrameImg.picture.name, timeBlock, true,
                0, 0, -1L, false, null, "timeWnd");
        timeBlock.addControl(timeWnd);

        timeWnd.setOnClick(null);

        // The fill bar's source rectangle runs from (0,0) over the whole fill image. Its name,
        // like the time text's, ends in the research id, so each in-progress panel gets distinct
        // names; id 7 gives BuildingUpgradeProgress7 and BuildingUpgradeText7.
        UIProgress progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y), progressFillImg.getImageSize(), null, timeWnd, true, progressFillImg.picture.name, null, new PointF(0, 0), progressFillImg.getImageSize(), "BuildingUpgradeProgress" + research.id);
        timeWnd.addControl(progress);

        UIText timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X, ControlConstants.PROGRESS_TIME_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, timeWnd, true,
                true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "BuildingUpgradeText" + research.id);
        timeWnd.addControl(timeText);
    }

    /**
     * Called with startByServer false to ask for a research, and with true once the start is
     * confirmed. Only the true path changes researchEvents and the event queue.
     */
    public static void startResearch(Research research, boolean startByServer)
    {

        if (!startByServer)
        {
            // The pending research is stored before the request is posted. It is reset to null in
            // the branch that cannot post.
            GameState.researchforresearch = research;
            int buildingId = research.getCityBuildingId();
            // A building id of -1 is treated as the city lacking the needed building. In that case
            // nothing is posted, and a dialog names the required building instead.
            if (buildingId != -1)
            {
                PostHelper.startResearch(buildingId, research.id);
            }
            else
            {
                GameState.researchforresearch = null;
                String name = research.getNeedCityBuildingName();
                // Builds the explanation dialog handler and calls onClick on it directly, which
                // opens the dialog at once rather than waiting for a click.
                new IOpenExplication(TextConstants.RESTRICTION_TEXT() + " " + name, TextConstants.OK(), null, 2).onClick();
            }
        }
        else
        {
            // The event is added to the global queue and stored in researchEvents under the same
            // Research key. That entry is what switches this research to the in-progress block the
            // next time openResearchWindow runs.
            ResearchingEvent ev = new ResearchingEvent(research);
            EventQueue.instance().addEvent(ev);
            GameState.currentCity.researchEvents.put(research, ev);
            // The indicator refreshed here is the city's warAcademy building.
            ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
        }
    }
}
