/*
 * Builds the rows of the premium shop slider for subscriptions, mercenaries, warehouse fills and
 * timers. For each kind, a block builder makes one panel window holding a title, a description, a
 * picture, an optional marketing badge and a buy button wired to a purchase click handler. A list
 * method walks the matching GameState collection, filters it, appends each block to the
 * UIVerticalSlide and ends with one spacer. Subscriptions the user already holds get a progress
 * block instead, and switchSubscriptionBlock replaces a buy block with that progress block by
 * matching their shared block SID.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IBuyMercenariesClick;
import com.solvadex.feodals2.UI.clicks.IBuySubscriptionClick;
import com.solvadex.feodals2.UI.clicks.IBuyTimerClick;
import com.solvadex.feodals2.UI.clicks.IFillWarehouseClick;
import com.solvadex.feodals2.data.FillWarehouse;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mercenaries;
import com.solvadex.feodals2.data.Subscription;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import static com.solvadex.feodals2.UI.ControlConstants.*;

/**
 * Stateless helper; every method is static and builds fresh controls on each call, sharing only
 * the images loaded once below when the class is initialised.
 */
public class PremiumHelper {

    /**
     * Crystal icon drawn inside every buy button next to the price text.
     */
    private static Image rubinImg = ImageSet.get("ic_crystal2.png");

    private static Image progressFrameImg = ImageSet.get("progress_bar_buildings_upgrade.png");
    private static Image buttonAccelImg = ImageSet.get("button_progress_bar.png");
    private static Image progressFillImg = ImageSet.get("aggregate_progress_bar.png");

    /**
     * Background of every block; its image size also sets the size of each block window.
     */
    private static Image panel = ImageSet.get("premium_panel.png");
    private static Image btnImg = ImageSet.get("button_big.png");

    /**
     * Marketing badges chosen by marketingType: 1 shows newImg, 2 shows saleImg, 3 shows topImg,
     * and any other value shows no badge.
     */
    private static Image newImg = ImageSet.get("premium_new.png");
    private static Image saleImg = ImageSet.get("premium_sale.png");
    private static Image topImg = ImageSet.get("premium_top.png");


    /* Subscription */

    public static Control createSubcscriptionBlock(UIVerticalSlide parent, Subscription sub){

        // Builds the buy block for a subscription not yet held. The window SID "SubscriptionBlock"
        // + id is the same one the progress block uses, which is what lets switchSubscriptionBlock
        // swap one for the other in place.
        UIWindow blockWnd = new UIWindow(new PointF(PREMIUM_PANEL_POSITION_X, PREMIUM_PANEL_POSITION_Y), panel.getImageSize(), panel.picture.name,
                parent, true, 2,
                300, -1L, false, null, "SubscriptionBlock" + sub.id);
        // Name, description and picture are each optional here; a null field simply leaves that
        // part of the panel empty.
        if (sub.name!=null){
            UIText controlName = new UIText(new PointF(PREMIUM_NAME_X, PREMIUM_NAME_Y),
                    new PointF(PREMIUM_NAME_SIZE_X, PREMIUM_NAME_SIZE_Y), null, blockWnd, false, true,
                    sub.name, FONT_SMALL, "AGBENGR.TTF", 1, "#5A3F21", "");
            blockWnd.addControl(controlName);
        }
        if (sub.description!=null){
            UIText controlDescription = new UIText(new PointF(PREMIUM_DESCRIPTION_X, PREMIUM_DESCRIPTION_Y),
                    new PointF(PREMIUM_DESCRIPTION_SIZE_X, PREMIUM_DESCRIPTION_SIZE_Y), null, blockWnd, false, true,
                    sub.description, PREMIUM_DESCRIPTION_FONT_SIZE, null, 1, "#5A3F21", "");
            blockWnd.addControl(controlDescription);
        }
        if (sub.image != null){
            // The picture's own image size sets the control size, so the image named by sub.image
            // must be loadable through ImageSet.
            Image subImg = ImageSet.get(sub.image);
            UIImage controlImage = new UIImage(new PointF(PREMIUM_IMAGE_POS_X, PREMIUM_IMAGE_POS_Y), subImg.getImageSize(),
                    sub.image, blockWnd, true, "subImg" + sub.id);
            blockWnd.addControl(controlImage);
        }
        String str;
        // Badges use one shared position, so at most one is drawn; marketingType 0 or any value
        // above 3 falls through with no badge.
        switch (sub.marketingType){
            case 1:
            {
                UIImage newImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), newImg.getImageSize(),
                        newImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(newImage);
                break;
            }
            case 2: {
                UIImage saleImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), saleImg.getImageSize(),
                        saleImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(saleImage);
                break;
            }
            case 3: {
                UIImage topImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), topImg.getImageSize(),
                        topImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(topImage);
                break;
            }
        }

        // In Java source "\\n" is a backslash followed by the letter n, not a newline character,
        // so the button text is the buy label, those two characters and then the cost, for example
        // the label followed by \n and 50 for a cost of 50.
        str = TextConstants.BUY_FOR()+"\\n"+sub.cost;
        // Unlike the other builders, this button's SID carries the subscription id, so each
        // subscription button can be told apart by SID.
        UIButton bigBtn = new UIButton(new PointF(PREMIUM_BUTTON_BUY_X, PREMIUM_BUTTON_BUY_Y), btnImg.getImageSize(),
                "button_big.png", blockWnd, true, true,
                "button_big_pressed.png", "PremiumButton" + sub.id, "", PREMIUM_BUTTON_BUY_FONT_SIZE, 0, null);
        // The crystal and the price text are parented to the button, not the window, so their
        // positions are relative to the button and they move and press with it.
        UIImage controlImageCrystal = new UIImage(new PointF(PREMIUM_IMAGE_CRYSTAL_POS_X, PREMIUM_IMAGE_CRYSTAL_POS_Y), rubinImg.getImageSize(),
                rubinImg.picture.name, bigBtn, true, "");

        UIText buyText = new UIText(new PointF(PREMIUM_BUY_TEXT_POS_X, PREMIUM_BUY_TEXT_POS_Y),
                new PointF(PREMIUM_BUY_TEXT_SIZE_X, PREMIUM_BUY_TEXT_SIZE_Y), null, bigBtn, false, true,
                str, PREMIUM_BUY_TEXT_FONT_SIZE, null, 1, "#ffffff", "");

        // The children are attached to the button before the button joins the window, so the block
        // is complete once the window holds it.
        bigBtn.addControl(controlImageCrystal);
        bigBtn.addControl(buyText);
        // The click handler keeps the Subscription object, so a purchase uses the cost and id as
        // they were when the block was built.
        bigBtn.setOnClick(new IBuySubscriptionClick(sub));

        blockWnd.addControl(bigBtn);

        return blockWnd;

    }

    public static Control createSubscriptionProgressBlock(UIVerticalSlide parent, Subscription sub){

        // Progress block for a subscription the user already holds; it has no description and
        // shows a progress bar with a prolong button where the buy button would be.
        UIWindow blockWnd = new UIWindow(new PointF(PREMIUM_PANEL_POSITION_X, PREMIUM_PANEL_POSITION_Y), panel.getImageSize(), panel.picture.name,
                parent, true, 2,
                300, -1L, false, null, "SubscriptionBlock" + sub.id);
        // |!| image |!|
        if (sub.image != null){
            // Here the marketing badge is only drawn when the subscription has a picture; with a
            // null image neither picture nor badge appears, unlike in the buy block.
            Image subImg = ImageSet.get(sub.image);
            UIImage controlImage = new UIImage(new PointF(PREMIUM_IMAGE_POS_X, PREMIUM_IMAGE_POS_Y), subImg.getImageSize(),
                    sub.image, blockWnd, true, "subImg" + sub.id);
            blockWnd.addControl(controlImage);

            switch (sub.marketingType){
                case 1:
                {
                    UIImage newImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), newImg.getImageSize(),
                            newImg.picture.name, blockWnd, true, "");
                    blockWnd.addControl(newImage);
                    break;
                }
                case 2: {
                    UIImage saleImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), saleImg.getImageSize(),
                            saleImg.picture.name, blockWnd, true, "");
                    blockWnd.addControl(saleImage);
                    break;
                }
                case 3: {
                    UIImage topImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), topImg.getImageSize(),
                            topImg.picture.name, blockWnd, true, "");
                    blockWnd.addControl(topImage);
                    break;
                }
            }
        }
        // The name is added after the picture and badge, so those controls sit before it in the
        // window's child order.
        if(sub.name != null){
            UIText controlName = new UIText(new PointF(PREMIUM_NAME_X, PREMIUM_NAME_Y),
                    new PointF(PREMIUM_NAME_SIZE_X, PREMIUM_NAME_SIZE_Y), null, blockWnd, false, true,
                    sub.name, FONT_SMALL, "AGBENGR.TTF", 1, "#5A3F21", "");
            blockWnd.addControl(controlName);
        }
        // The progress bar reads the user's subscription timing under the "UserSubscription" key
        // and this id. Its button reuses IBuySubscriptionClick with the same cost, so prolonging
        // is a repeat purchase labelled with the PROLONG text.
        UIWindow progressBar = ControlHelper.createProgressBar(new PointF(OPEN_SCIENCE_TIME_BLOCK_POS_X, OPEN_SCIENCE_TIME_BLOCK_POS_Y), blockWnd,
                "UserSubscription", sub.id, true, new IBuySubscriptionClick(sub), sub.cost,
                TextConstants.PROLONG(), 1);
        blockWnd.addControl(progressBar);

        return blockWnd;

    }

    public static void switchSubscriptionBlock(Subscription sub) {

        // Needs the Premium window to be registered under that name with a "Slider" child; the two
        // casts assume exactly those control types.
        UIVerticalSlide slider = (UIVerticalSlide)((UIWindow)(ControlCollection.getInstance().getNamedControl("Premium")))
                .getControlBySID("Slider");

        // The new progress block keeps the SID of the buy block it replaces, so switchBlock can
        // find the old row by that SID and put the new one in its place.
        Control block = PremiumHelper.createSubscriptionProgressBlock(slider, sub);
        slider.switchBlock(block.sId, block);

    }

    public static void createSubscriptions(UIVerticalSlide slider) {
        // Defaults to the regular list, the one picked when hit is false.
        createSubscriptions(slider, false);
    }
    public static void createSubscriptions(UIVerticalSlide slider, boolean hit) {


        // With no subscription list, or while GameState.loadCategoryPremiumFlag is set, nothing is
        // added, not even the closing spacer.
        if (GameState.lstSubscriptions != null && !GameState.loadCategoryPremiumFlag) {

            Control block = null;

            for (Subscription sub : GameState.lstSubscriptions) {

                // Only entries with canBuy equal to 1 are shown; null entries are skipped.
                if (sub != null && sub.canBuy == 1) {

                    if (hit){

                        // The hit list shows ids 5, 9, 10 and 12, and the regular list shows ids 1
                        // to 4 and 12, so subscription 12 appears on both lists.
                        if (sub.id == 5 || sub.id == 9 || sub.id == 10 || sub.id == 12){

                            // A held subscription is shown with its progress and prolong block,
                            // any other with its buy block; both builders always return a new
                            // window.
                            if (CommonHelper.userHaveSubscription(sub.id)) {

                                block = PremiumHelper.createSubscriptionProgressBlock(slider, sub);
                                if (block != null)
                                    slider.addNewBlock(block);

                            } else {
                                block = createSubcscriptionBlock(slider, sub);
                                if (block != null)
                                    slider.addNewBlock(block);
                            }

                        }

                    } else {

                        if (sub.id == 1 || sub.id == 2 || sub.id == 3 || sub.id == 4 || sub.id == 12){
                            if (CommonHelper.userHaveSubscription(sub.id)) {

                                block = PremiumHelper.createSubscriptionProgressBlock(slider, sub);
                                if (block != null)
                                    slider.addNewBlock(block);

                            } else {
                                block = PremiumHelper.createSubcscriptionBlock(slider, sub);
                                if (block != null)
                                    slider.addNewBlock(block);
                            }
                        }


                    }
                }
            }

            // One spacer follows the last block so the end of the list has room below it.
            slider.addSpacer(SLIDER_SPACER_SIZE);
        }
    }

    /* Mercenaries */

    public static Control createMercenariesBlock(UIVerticalSlide parent, Mercenaries merc){


        // Builds the buy block for a mercenary offer. Its SID uses the "SubscriptionBlock" prefix
        // with the mercenary id, so it matches the SID of a subscription block with the same id.
        UIWindow blockWnd = new UIWindow(new PointF(PREMIUM_PANEL_POSITION_X, PREMIUM_PANEL_POSITION_Y), panel.getImageSize(), panel.picture.name,
                parent, true, 2,
                300, -1L, false, null, "SubscriptionBlock" + merc.id);
        // Title is the troop name followed by stock in parentheses, for example a troop named
        // Archer with amount 3 and amountMax 10 gives "Archer(3/10)". troopInfo must be set, since
        // its name and image are read without a null check.
        String text = merc.troopInfo.name + "(" + merc.amount + "/" + merc.amountMax + ")";
            UIText controlName = new UIText(new PointF(PREMIUM_NAME_X, PREMIUM_NAME_Y),
                    new PointF(PREMIUM_NAME_SIZE_X, PREMIUM_NAME_SIZE_Y), null, blockWnd, false, true,
                    text, FONT_SMALL, "AGBENGR.TTF", 1, "#5A3F21", "");
            blockWnd.addControl(controlName);
        // Description and picture are used without the null checks the subscription builder makes,
        // so every mercenary is expected to carry both.
        text = merc.description;
        UIText controlDescription = new UIText(new PointF(PREMIUM_DESCRIPTION_X, PREMIUM_DESCRIPTION_Y),
                new PointF(PREMIUM_DESCRIPTION_SIZE_X, PREMIUM_DESCRIPTION_SIZE_Y), null, blockWnd, false, true,
                text, PREMIUM_DESCRIPTION_FONT_SIZE, null, 0, "#5A3F21", "");
        blockWnd.addControl(controlDescription);

        Image subImg = ImageSet.get(merc.troopInfo.image);
        UIImage controlImage = new UIImage(new PointF(PREMIUM_IMAGE_POS_X, PREMIUM_IMAGE_POS_Y), subImg.getImageSize(),
                merc.troopInfo.image, blockWnd, true, "subImg" + merc.id);
        blockWnd.addControl(controlImage);

        switch (merc.marketingType){
            case 1:
            {
                UIImage newImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), newImg.getImageSize(),
                        newImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(newImage);
                break;
            }
            case 2: {
                UIImage saleImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), saleImg.getImageSize(),
                        saleImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(saleImage);
                break;
            }
            case 3: {
                UIImage topImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), topImg.getImageSize(),
                        topImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(topImage);
                break;
            }
        }

        String str = TextConstants.BUY_FOR() + "\\n" + merc.cost;
        // This button's SID is plain "PremiumButton", shared by every mercenary, warehouse and
        // timer button.
        UIButton bigBtn = new UIButton(new PointF(PREMIUM_BUTTON_BUY_X, PREMIUM_BUTTON_BUY_Y), btnImg.getImageSize(),
                "button_big.png", blockWnd, true, true,
                "button_big_pressed.png", "PremiumButton", "", PREMIUM_BUTTON_BUY_FONT_SIZE, 0, null);
        UIImage controlImageCrystal = new UIImage(new PointF(PREMIUM_IMAGE_CRYSTAL_POS_X, PREMIUM_IMAGE_CRYSTAL_POS_Y), rubinImg.getImageSize(),
                rubinImg.picture.name, bigBtn, true, "");

        UIText buyText = new UIText(new PointF(PREMIUM_BUY_TEXT_POS_X, PREMIUM_BUY_TEXT_POS_Y),
                new PointF(PREMIUM_BUY_TEXT_SIZE_X, PREMIUM_BUY_TEXT_SIZE_Y), null, bigBtn, false, true,
                str, PREMIUM_BUY_TEXT_FONT_SIZE, null, 1, "#ffffff", "");

        bigBtn.addControl(controlImageCrystal);
        bigBtn.addControl(buyText);
        // The click handler is given this Mercenaries object, so the purchase is tied to the offer
        // as it was when the block was built.
        bigBtn.setOnClick(new IBuyMercenariesClick(merc));


        blockWnd.addControl(bigBtn);

        return blockWnd;

    }

    public static void createMercenaries(UIVerticalSlide slider) {
        // Defaults to listing every mercenary offer still in stock.
        createMercenaries(slider, false);
    }
    public static void createMercenaries(UIVerticalSlide slider, boolean premium) {

        Control block = null;

        // As with subscriptions, a null list or a set GameState.loadCategoryPremiumFlag adds
        // nothing, spacer included.
        if (GameState.lstMercenaries != null && !GameState.loadCategoryPremiumFlag) {

            for (Mercenaries merc : GameState.lstMercenaries) {
                // Sold-out offers, those with amount 0, are left out of both lists.
                if (merc != null && merc.amount!=0) {

                    if (premium){

                        // The premium list keeps only offers carrying a marketing type; a nonzero
                        // value above 3 still passes this check even though it draws no badge.
                        if (merc.marketingType != 0) {

                            block = createMercenariesBlock(slider, merc);

                            if (block != null)
                                slider.addNewBlock(block);
                        }

                    } else {

                        block = createMercenariesBlock(slider, merc);

                        if (block != null)
                            slider.addNewBlock(block);
                    }
                }
            }

            slider.addSpacer(SLIDER_SPACER_SIZE);
        }


    }

    /* Warehouse */

    public static Control createFillWarehousesBlock(UIVerticalSlide parent, FillWarehouse wh){

        // Builds the buy block for a warehouse fill offer, with an SID of "WarehouseBlock" plus
        // the offer id.
        UIWindow blockWnd = new UIWindow(new PointF(PREMIUM_PANEL_POSITION_X, PREMIUM_PANEL_POSITION_Y), panel.getImageSize(), panel.picture.name,
                parent, true, 2,
                300, -1L, false, null, "WarehouseBlock" + wh.id);
        // Title is the fill label, the percentage and a percent sign, for example procent 50 gives
        // the label text followed by "50%".
        String text = TextConstants.FILL_WAREHOUSE()+wh.procent+"%";
        UIText controlName = new UIText(new PointF(PREMIUM_NAME_X, PREMIUM_NAME_Y),
                new PointF(PREMIUM_NAME_SIZE_X, PREMIUM_NAME_SIZE_Y), null, blockWnd, false, true,
                text, FONT_SMALL, "AGBENGR.TTF", 1, "#5A3F21", "");
        blockWnd.addControl(controlName);
        text = wh.description;
        UIText controlDescription = new UIText(new PointF(PREMIUM_DESCRIPTION_X, PREMIUM_DESCRIPTION_Y),
                new PointF(PREMIUM_DESCRIPTION_SIZE_X, PREMIUM_DESCRIPTION_SIZE_Y), null, blockWnd, false, true,
                text, PREMIUM_DESCRIPTION_FONT_SIZE, null, 0, "#5A3F21", "");
        blockWnd.addControl(controlDescription);

        // The picture and description are read without null checks, so each offer must name a
        // loadable image.
        Image subImg = ImageSet.get(wh.image);
        UIImage controlImage = new UIImage(new PointF(PREMIUM_IMAGE_POS_X, PREMIUM_IMAGE_POS_Y), subImg.getImageSize(),
                wh.image, blockWnd, true, "whImg" + wh.id);
        blockWnd.addControl(controlImage);

        switch (wh.marketingType){
            case 1:
            {
                UIImage newImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), newImg.getImageSize(),
                        newImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(newImage);
                break;
            }
            case 2: {
                UIImage saleImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), saleImg.getImageSize(),
                        saleImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(saleImage);
                break;
            }
            case 3: {
                UIImage topImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), topImg.getImageSize(),
                        topImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(topImage);
                break;
            }
        }

        String str = TextConstants.BUY_FOR()+"\\n"+wh.cost;
        UIButton bigBtn = new UIButton(new PointF(PREMIUM_BUTTON_BUY_X, PREMIUM_BUTTON_BUY_Y), btnImg.getImageSize(),
                "button_big.png", blockWnd, true, true,
                "button_big_pressed.png", "PremiumButton", "", PREMIUM_BUTTON_BUY_FONT_SIZE, 0, null);
        UIImage controlImageCrystal = new UIImage(new PointF(PREMIUM_IMAGE_CRYSTAL_POS_X, PREMIUM_IMAGE_CRYSTAL_POS_Y), rubinImg.getImageSize(),
                rubinImg.picture.name, bigBtn, true, "");

        UIText buyText = new UIText(new PointF(PREMIUM_BUY_TEXT_POS_X, PREMIUM_BUY_TEXT_POS_Y),
                new PointF(PREMIUM_BUY_TEXT_SIZE_X, PREMIUM_BUY_TEXT_SIZE_Y), null, bigBtn, false, true,
                str, PREMIUM_BUY_TEXT_FONT_SIZE, null, 1, "#ffffff", "");

        bigBtn.addControl(controlImageCrystal);
        bigBtn.addControl(buyText);
        // The click handler holds this FillWarehouse object, so a purchase uses the offer as
        // built.
        bigBtn.setOnClick(new IFillWarehouseClick(wh));


        blockWnd.addControl(bigBtn);

        return blockWnd;


    }

    /**
     * Adds a block for every non-null fill offer; with premium set, only offers with a nonzero
     * marketingType are kept.
     */
    public static void createFillWarehouse(UIVerticalSlide slider, boolean premium) {

        Control block = null;

        // A null offer list or a set GameState.loadCategoryPremiumFlag skips the whole list,
        // spacer included.
        if (GameState.fillWarehouse != null && !GameState.loadCategoryPremiumFlag) {

            for (FillWarehouse wh : GameState.fillWarehouse) {
                if (wh != null) {

                    if (premium){

                        if (wh.marketingType!=0) {

                            block = createFillWarehousesBlock(slider, wh);

                            if (block != null)
                                slider.addNewBlock(block);

                        }

                    } else {

                        block = createFillWarehousesBlock(slider, wh);

                        if (block != null)
                            slider.addNewBlock(block);

                    }
                }
            }
            slider.addSpacer(SLIDER_SPACER_SIZE);
        }

    }

    /**
     * Defaults to listing every fill offer.
     */
    public static void createFillWarehouse(UIVerticalSlide slider) {
        createFillWarehouse(slider, false);
    }

    /* Timers */

    public static Control createPremiumTimersBlock(UIVerticalSlide parent, Timers timer) {

        // Builds the buy block for a timer item, with an SID of "TimerBlock" plus the timer id.
        UIWindow blockWnd = new UIWindow(new PointF(PREMIUM_PANEL_POSITION_X, PREMIUM_PANEL_POSITION_Y), panel.getImageSize(), panel.picture.name,
                parent, true, 2,
                300, -1L, false, null, "TimerBlock" + timer.id);

        // Looks up the user's own record for this timer, which supplies how many the user already
        // owns.
        UserTimers ut = CommonHelper.returnUserTimersByTimer(timer);


        // The count starts as 0, so a missing record and a record with count 0 both show "(0)".
        String text = timer.description  + " (" + "0"+")";

        // With a record holding count 3, the text becomes the description followed by " (3)".
        if (ut!=null && ut.count != 0) {
            text = timer.description  + " (" + ut.count+")";
        }

        UIText controlName = new UIText(new PointF(PREMIUM_NAME_X, PREMIUM_NAME_Y),
                new PointF(PREMIUM_NAME_SIZE_X, PREMIUM_NAME_SIZE_Y), null, blockWnd, false, true,
                text, FONT_SMALL, "AGBENGR.TTF", 1, "#5A3F21", "");
        blockWnd.addControl(controlName);

        // The description control shows the same counted text as the title, not a separate
        // description field.
        UIText controlDescription = new UIText(new PointF(PREMIUM_DESCRIPTION_X, PREMIUM_DESCRIPTION_Y),
                new PointF(PREMIUM_DESCRIPTION_SIZE_X, PREMIUM_DESCRIPTION_SIZE_Y), null, blockWnd, false, true,
                text, PREMIUM_DESCRIPTION_FONT_SIZE, null, 0, "#5A3F21", "");
        blockWnd.addControl(controlDescription);

        Image subImg = ImageSet.get(timer.image);
        UIImage controlImage = new UIImage(new PointF(PREMIUM_IMAGE_POS_X, PREMIUM_IMAGE_POS_Y), subImg.getImageSize(),
                timer.image, blockWnd, true, "timerImg" + timer.id);
        blockWnd.addControl(controlImage);

        switch (timer.marketingType){
            case 1:
            {
                UIImage newImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), newImg.getImageSize(),
                        newImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(newImage);
                break;
            }
            case 2: {
                UIImage saleImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), saleImg.getImageSize(),
                        saleImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(saleImage);
                break;
            }
            case 3: {
                UIImage topImage = new UIImage(new PointF(PREMIUM_MARKETING_IMAGE_POS_X, PREMIUM_MARKETING_IMAGE_POS_Y), topImg.getImageSize(),
                        topImg.picture.name, blockWnd, true, "");
                blockWnd.addControl(topImage);
                break;
            }
        }

        // The price line is built the same way as in the other buy blocks: label, backslash and n,
        // then timer.cost.
        String str = TextConstants.BUY_FOR()+"\\n"+timer.cost;
        UIButton bigBtn = new UIButton(new PointF(PREMIUM_BUTTON_BUY_X, PREMIUM_BUTTON_BUY_Y), btnImg.getImageSize(),
                "button_big.png", blockWnd, true, true,
                "button_big_pressed.png", "PremiumButton", "", PREMIUM_BUTTON_BUY_FONT_SIZE, 0, null);
        UIImage controlImageCrystal = new UIImage(new PointF(PREMIUM_IMAGE_CRYSTAL_POS_X, PREMIUM_IMAGE_CRYSTAL_POS_Y), rubinImg.getImageSize(),
                rubinImg.picture.name, bigBtn, true, "");

        UIText buyText = new UIText(new PointF(PREMIUM_BUY_TEXT_POS_X, PREMIUM_BUY_TEXT_POS_Y),
                new PointF(PREMIUM_BUY_TEXT_SIZE_X, PREMIUM_BUY_TEXT_SIZE_Y), null, bigBtn, false, true,
                str, PREMIUM_BUY_TEXT_FONT_SIZE, null, 1, "#ffffff", "");

        bigBtn.addControl(controlImageCrystal);
        bigBtn.addControl(buyText);
        // The click handler holds this Timers object, so a purchase is tied to the timer as built.
        bigBtn.setOnClick(new IBuyTimerClick(timer));

        blockWnd.addControl(bigBtn);

        return blockWnd;
    }

    /**
     * Lists timers from GameState.timersList in whatever order its values() yields. Unlike the
     * other list builders, this one does not check GameState.loadCategoryPremiumFlag or test the
     * map for null.
     */
    public static void createPremiumTimers(UIVerticalSlide slider, boolean premium) {


        Control block = null;

        for (Timers timer : GameState.timersList.values()) {

            // Only timers with id 10 or below get a block; entries are not null-checked, so each
            // value in the map must be a Timers object.
            if (timer.id <= 10)
            {
                block = createPremiumTimersBlock(slider, timer);

                if (block != null)
                    slider.addNewBlock(block);
            }
        }

        // The spacer is always added here, even when no timer passed the id filter.
        slider.addSpacer(SLIDER_SPACER_SIZE);

    }

    public static void createPremiumTimers(UIVerticalSlide slider) {
        // Calls the two-argument form with premium false.
        createPremiumTimers(slider, false);
    }

}
