package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.util.Log;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenUnionScienceInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IUnionScienceActivate;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper {

    public static void openUnionScienceList() {
        String methodName = "openUnionScienceList";


        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnionScienceList");
        UITumbler buttonStudyScience = (UITumbler) mainWindow.getControlBySID("ButtonStudyScience");
        UITumbler buttonActivateScience = (UITumbler) mainWindow.getControlBySID("ButtonActivateScience");

        buttonStudyScience.enabled(false);
        buttonActivateScience.enabled(true);
        UIText subheadingText = (UIText) mainWindow.getControlBySID("SubheadingText");
        subheadingText.setText(TextConstants.STUDYING());


        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0F);


        ImageSet.get("window_unit.png");


        Image imgTimeFrame = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image imgBuildTimeFrame = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image imgAccelerateButton = ImageSet.get("button_progress_bar.png");
        Image imgProgressBar = ImageSet.get("aggregate_progress_bar.png");
        Image imgScienceTimeFrame = ImageSet.get("science_bar.png");
        Image imgScienceTimeBar = ImageSet.get("science_bar_line.png");
        ImageSet.get("panel_information_resources.png");
        ImageSet.get("sources_button.png");
        ImageSet.get("button_left_blue2.png");
        ImageSet.get("button_right_green2.png");
        Image mainWndImg = ImageSet.get("footcloth1.png");
        ImageSet.get("footcloth.png");
        ImageSet.get("ic_crystal2.png");
        Image priceWndImg = ImageSet.get("panel_88.png");
        Image bloodImg = ImageSet.get("button_blue_blood.png");
        Image resBtnImg = ImageSet.get("button_left_blue2.png");
        Image goldBtnImg = ImageSet.get("button_right_green2.png");

        UIWindow mainWnd, timeWnd, sciencePicWnd, priceWnd, bloodWnd;
        UIProgress progress;
        UIText timeText, accelCost, buttonText, NoticeText, NameText, needText1, needText2, activateResText,
                activeGoldText, goldPriceText, titleText;
        UIButton buttonAccelerate, activateResBtn, activateGoldBtn;
        ArrayList<UnionScience> scienceList;

        Clan clan = GameState.currentUser.clan;
        scienceList = clan.getClanUnionSienceList();
        for (UnionScience science : scienceList) {
            mainWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_X,
                    ControlConstants.OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_Y),
                    mainWndImg.getImageSize(), mainWndImg.picture.name, slider, true,
                    0, 0, -1L, false, null,
                    "MainWindow" + science.id);
            Image img = ImageSet.get(science.image);

            if (img == null || img.picture == null) {
                sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X,
                        ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y),
                        new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_X,
                                ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_Y), null, mainWnd, true,
                        0, 0, -1L, false,
                        null, null);
            } else {
                sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X,
                        ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y),
                        img.getImageSize(), img.picture.name, mainWnd, true,
                        0, 0, -1L, false,
                        null, null);
            }
            mainWnd.addControl(sciencePicWnd);
            sciencePicWnd.setOnClick(new IOpenUnionScienceInfoWindowClick(science));


            NameText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NAME_POS_X,
                    ControlConstants.OPEN_UNIONSCIENCE_NAME_POS_Y),
                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_NAME_SIZE_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NAME_SIZE_Y),
                    null, mainWnd, true, true
                    , science.name
                    , ControlConstants.OPEN_UNIONSCIENCE_NAME_FONT
                    , null, 1, "#5A3F21", "ScienceName");
            mainWnd.addControl(NameText);

            int scienceState = clan.getUnionScienceStatus(science);

            switch (scienceState) {
                case 1:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_NOT_RESEARCHED()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);
                    break;
                case 2:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_IN_RESEARCH_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    UIWindow timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgTimeFrame.getImageSize(), null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X,
                            ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y),
                            imgAccelerateButton.getImageSize(),
                            imgAccelerateButton.picture.name,
                            timeBlock,
                            true, true, "button_progress_bar_pressed.png", "buttonAccelerate" + science.id,
                            null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    timeBlock.addControl(buttonAccelerate);

                    buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "btnText");
                    buttonAccelerate.addControl(buttonText);

                    accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , "000", ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "accelCost");
                    buttonAccelerate.addControl(accelCost);

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgTimeFrame.getImageSize(),
                            imgTimeFrame.picture.name, timeBlock, true,
                            0, 0, -1L, false,
                            null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X,
                            ControlConstants.PROGRESS_FILL_POS_Y),
                            imgProgressBar.getImageSize(), null, timeWnd, true, imgProgressBar.picture.name,
                            null, new PointF(0.0F, 0.0F), imgProgressBar.getImageSize(),
                            "UnionScienceResearchProgress" + science.id);
                    timeWnd.addControl(progress);

                    timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X,
                            ControlConstants.PROGRESS_TIME_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceResearchText" + science.id);
                    timeWnd.addControl(timeText);

                    mainWnd.addControl(timeBlock);
                    break;
                case 3:
                    priceWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICE_PANEL_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_PRICE_PANEL_POS_Y),
                            priceWndImg.getImageSize(),
                            priceWndImg.picture.name, mainWnd, true,
                            0, 0, -1L, false,
                            null, "PriceWnd" + science.id);
                    mainWnd.addControl(priceWnd);
                    bloodWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_BLOODIMG_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_BLOODIMG_POS_Y),
                            bloodImg.getImageSize(),
                            bloodImg.picture.name, priceWnd, true,
                            0, 0, -1L, false,
                            null, "bloodImg" + science.id);
                    priceWnd.addControl(bloodWnd);
                    needText1 = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_Y),
                            null, priceWnd, true, true
                            , TextConstants.UNIONSCIENCE_NEEDED_BLOOD()
                            , ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_FONT
                            , null, 1, "#5A3F21", "NeedText" + science.id);
                    priceWnd.addControl(needText1);
                    needText2 = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_SIZE_Y),
                            null, priceWnd, true, true
                            , String.valueOf(science.activateEssence)
                            , ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_FONT
                            , null, 1, "#5A3F21", "PriceText" + science.id);
                    priceWnd.addControl(needText2);

                    activateResBtn = new UIButton(new PointF(ControlConstants.OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_Y),
                            resBtnImg.getImageSize(),
                            resBtnImg.picture.name,
                            mainWnd,
                            true, true, "button_left_blue_pressed2.png", "buttonResUpgrade" + science.id,
                            "",
                            ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    mainWnd.addControl(activateResBtn);
                    activateResText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_SIZE_Y),
                            null, activateResBtn, false, true
                            , TextConstants.ACTIVATING()
                            , ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_FONT
                            , null, 1, "#FFFFFF", "ActiveResText" + science.id);
                    activateResBtn.addControl(activateResText);
                    activateResBtn.setOnClick(new IUnionScienceActivate(science));

                    activateGoldBtn = new UIButton(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_Y),
                            goldBtnImg.getImageSize(),
                            goldBtnImg.picture.name,
                            mainWnd,
                            true, true, "button_right_green_pressed2.png", "buttonGoldUpgrade" + science.id,
                            "",
                            ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    mainWnd.addControl(activateGoldBtn);
                    activeGoldText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_Y),
                            null, activateGoldBtn, false, true
                            , TextConstants.ACTIVATING()
                            , ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_FONT
                            , null, 1, "#5A3F21", "ActiveGoldText" + science.id);
                    activateGoldBtn.addControl(activeGoldText);
                    goldPriceText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_Y),
                            null, activateGoldBtn, false, true
                            , "000"
                            , ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_FONT
                            , null, 1, "#5A3F21", "ActiveGoldPriceText" + science.id);
                    activateGoldBtn.addControl(goldPriceText);


                    ArrayList<Image> digits = ImageSet.getImageNumbers(science.level);
                    int w = 0;
                    for (Image digit : digits) {
                        UIImage levelImg;
                        if (digits.size() > 1) {

                            levelImg = new UIImage(
                                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X + w,
                                            ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y),
                                    digit.getImageSize(), digit.picture.name, null, true,
                                    "BuildingLevel" + digit.picture.name);
                            w += digit.getImageSizeX() + ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_OFFSET_X;
                        } else {
                            levelImg = new UIImage(
                                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X_SINGLE,
                                            ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y),
                                    digit.getImageSize(), digit.picture.name, null, true,
                                    "BuildingLevel" + digit.picture.name);

                        }
                        mainWnd.addControl(levelImg);
                    }

                    titleText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.LEVEL()
                            , ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_FONT_SIZE
                            , null, 1, "#5A3F21", "ScienceLevelTitle");
                    mainWnd.addControl(titleText);
                    break;
                case 4:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_ACTIVATE_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgBuildTimeFrame.getImageSize(), null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgScienceTimeFrame.getImageSize(), imgScienceTimeFrame.picture.name,
                            timeBlock, true,
                            0, 0,
                            -1L, false, null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(0.0F,
                            0.0F),
                            imgScienceTimeBar.getImageSize(),
                            null,
                            timeWnd,
                            true, imgScienceTimeBar.picture.name, null, new PointF(0.0F, 0.0F),
                            imgScienceTimeBar.getImageSize(), "UnionScienceActivateProgress" + science.id);
                    timeWnd.addControl(progress);
                    timeText = new UIText(new PointF(ControlConstants.ZERO,
                            ControlConstants.BUILDING_AGREGATOR_TIME_TEXT_POS_Y),
                            new PointF(progress.size.x,
                                    ControlConstants.BUILDING_AGREGATOR_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceActivateText" + science.id);
                    timeWnd.addControl(timeText);


                    mainWnd.addControl(timeBlock);
                    break;
                case 5:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_IN_COOLDOWN_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgTimeFrame.getImageSize(),
                            null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X,
                            ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y),
                            imgAccelerateButton.getImageSize(),
                            imgAccelerateButton.picture.name,
                            timeBlock,
                            true, true, "button_progress_bar_pressed.png", "buttonAccelerate" + science.id,
                            null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    timeBlock.addControl(buttonAccelerate);

                    buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "btnText");
                    buttonAccelerate.addControl(buttonText);

                    accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , "000", ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "accelCost");
                    buttonAccelerate.addControl(accelCost);

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgTimeFrame.getImageSize(),
                            imgTimeFrame.picture.name, timeBlock, true,
                            0, 0, -1L, false,
                            null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X,
                            ControlConstants.PROGRESS_FILL_POS_Y),
                            imgProgressBar.getImageSize(), null, timeWnd, true, imgProgressBar.picture.name,
                            null, new PointF(0.0F, 0.0F), imgProgressBar.getImageSize(),
                            "UnionScienceCooldownProgress" + science.id);
                    timeWnd.addControl(progress);

                    timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X,
                            ControlConstants.PROGRESS_TIME_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceCooldownText" + science.id);
                    timeWnd.addControl(timeText);

                    mainWnd.addControl(timeBlock);
                    break;
                default:
                    Log.e(methodName, "An unexpected condition!");
                    break;
            }
            slider.addNewBlock(mainWnd);

        }
        mainWindow.show();
    }

}
