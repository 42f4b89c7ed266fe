/*
 * Sets up two shared trade windows from the singleton ControlCollection and static GameState
 * fields. openTrade and openTradeNPC both reset the same "TradeMakeLot" window: one for making a
 * player lot (mode 0), the other for a paid exchange (mode 1). The mode is passed to every
 * IOpenTrade handler and to ControlHelper.selectResource, and each entry point wires its own
 * scroll codes and submit button. openTradeSearchLots drives the "Trade" window. With
 * afterPostWorker false and a filter, it requests lots through PostHelper.getTradeLots. With
 * afterPostWorker true, it pages through GameState.tradeLots six rows at a time and wires the
 * arrow buttons.
 */
package com.solvadex.feodals2.UI.uihelpers;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenTrade;
import com.solvadex.feodals2.UI.scrolls.ITradeScroll;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TradeLot;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.ImageSet;

/**
 * Holds no state of its own; each static method finds its controls by name or SID on every call
 * and overwrites their flags, texts and handlers.
 */
public class TradeHelper {

    /**
     * Puts the make-lot window into player-lot mode. Mode 0 goes into every IOpenTrade and
     * selectResource call, the Pers1 tab is pressed, the "defaultC" section is shown and the
     * carriage counter is filled. Every handler is replaced, so settings left by openTradeNPC on
     * the same window do not carry over.
     */
    public static void openTrade() {
        // Both named panels are hidden before the trade window is shown.
        ControlCollection.getInstance().getNamedControl("Profile").hide();
        ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();

        // Each cast here and below throws ClassCastException if the control under that name or SID
        // is of another type.
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("TradeMakeLot");
        mainWindow.show();

        UITumbler btnInfo = (UITumbler) mainWindow.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler) mainWindow.getControlBySID("Pers1");
        UITumbler btn2 = (UITumbler) mainWindow.getControlBySID("Pers2");
        UITumbler btn3 = (UITumbler) mainWindow.getControlBySID("Pers3");

        // Exactly one of the four tumblers is left pressed; here it is Pers1, the tab of this
        // mode.
        btnInfo.flagPressed = false;
        btn1.flagPressed = true;
        btn2.flagPressed = false;
        btn3.flagPressed = false;

        ((UIText) mainWindow.getControlBySID("SubheadingText")).setText(TextConstants.LOT_CREATE());

        ((UIText) mainWindow.getControlBySID("TextExport")).setText("0");
        ((UIText) mainWindow.getControlBySID("TextImport")).setText("0");

        // Image lookups run in the order wood, iron, food, stone, blood for export and then
        // import; the handler codes below follow the same order.
        UIImage exportWood = (UIImage) mainWindow.getControlBySID("ExportWood");
        UIImage exportIron = (UIImage) mainWindow.getControlBySID("ExportIron");
        UIImage exportFood = (UIImage) mainWindow.getControlBySID("ExportFood");
        UIImage exportStone = (UIImage) mainWindow.getControlBySID("ExportStone");
        UIImage exportBlood = (UIImage) mainWindow.getControlBySID("ExportBlood");

        UIImage importWood = (UIImage) mainWindow.getControlBySID("ImportWood");
        UIImage importIron = (UIImage) mainWindow.getControlBySID("ImportIron");
        UIImage importFood = (UIImage) mainWindow.getControlBySID("ImportFood");
        UIImage importStone = (UIImage) mainWindow.getControlBySID("ImportStone");
        UIImage importBlood = (UIImage) mainWindow.getControlBySID("ImportBlood");

        // Only four resources have a framing window, with no blood frame, so blood can be clicked
        // only through its image, and that image is disabled below.
        UIWindow exportWoodImg = (UIWindow) mainWindow.getControlBySID("ExportWoodImg");
        UIWindow exportIronImg = (UIWindow) mainWindow.getControlBySID("ExportIronImg");
        UIWindow exportFoodImg = (UIWindow) mainWindow.getControlBySID("ExportFoodImg");
        UIWindow exportStoneImg = (UIWindow) mainWindow.getControlBySID("ExportStoneImg");

        UIWindow importWoodImg = (UIWindow) mainWindow.getControlBySID("ImportWoodImg");
        UIWindow importIronImg = (UIWindow) mainWindow.getControlBySID("ImportIronImg");
        UIWindow importFoodImg = (UIWindow) mainWindow.getControlBySID("ImportFoodImg");
        UIWindow importStoneImg = (UIWindow) mainWindow.getControlBySID("ImportStoneImg");

        // Export codes 5 to 8 and import codes 10 to 13 go on the frames as well as on the images,
        // so clicking either one raises the same handler; the second argument 0 is the player-lot
        // mode.
        exportWoodImg.setOnClick(new IOpenTrade(5, 0, mainWindow));
        exportIronImg.setOnClick(new IOpenTrade(6, 0, mainWindow));
        exportFoodImg.setOnClick(new IOpenTrade(7, 0, mainWindow));
        exportStoneImg.setOnClick(new IOpenTrade(8, 0, mainWindow));

        importWoodImg.setOnClick(new IOpenTrade(10, 0, mainWindow));
        importIronImg.setOnClick(new IOpenTrade(11, 0, mainWindow));
        importFoodImg.setOnClick(new IOpenTrade(12, 0, mainWindow));
        importStoneImg.setOnClick(new IOpenTrade(13, 0, mainWindow));

        UISelector selectorExport = (UISelector) mainWindow.getControlBySID("ExportSelector");
        UISelector selectorImport = (UISelector) mainWindow.getControlBySID("ImportSelector");

        // Both selectors are reset to zero current and global counts, so amounts from an earlier
        // opening of the window are cleared.
        selectorExport.setFillingImage("trade_sanding_resources.png");
        selectorExport.setCurrentCount(0);
        selectorExport.setGlobalCount(0);

        selectorImport.setFillingImage("trade_sanding_resources.png");
        selectorImport.setCurrentCount(0);
        selectorImport.setGlobalCount(0);

        ((UIWindow) mainWindow.getControlBySID("defaultGR")).setOnClick(new IKeyboardInputTextClick((UIText) mainWindow.getControlBySID("TextExport")));

        UIButton buttonMakeLot = (UIButton) mainWindow.getControlBySID("ButtonMakeLot");
        UIButton buttonMakeNpcLot = (UIButton) mainWindow.getControlBySID("ButtonMakeNpcLot");

        // Pers1 and Pers3 were cast to UITumbler above and are cast to UIButton here, so the same
        // objects must be of both types. The tab of the current mode is disabled and the other
        // mode's tab enabled; openTradeNPC does the reverse.
        UIButton pers1 = (UIButton) mainWindow.getControlBySID("Pers1");
        UIButton pers3 = (UIButton) mainWindow.getControlBySID("Pers3");

        pers1.enabled(false);
        pers3.enabled(true);

        ((UIText) mainWindow.getControlBySID("Title")).setText(TextConstants.controlSText.MAKE_LOT.s_text());
        mainWindow.getControlBySID("defaultC").show();

        // Preselects codes 5 and 11 in mode 0, the wood export and iron import entries in the same
        // numbering the click handlers use.
        ControlHelper.selectResource(0, 5, 1, mainWindow);
        ControlHelper.selectResource(0, 11, 0, mainWindow);

        // Blood gets handlers with codes 9 and 14 like the other resources, but its images are
        // disabled right after.
        exportWood.setOnClick(new IOpenTrade(5, 0, mainWindow));
        exportIron.setOnClick(new IOpenTrade(6, 0, mainWindow));
        exportFood.setOnClick(new IOpenTrade(7, 0, mainWindow));
        exportStone.setOnClick(new IOpenTrade(8, 0, mainWindow));
        exportBlood.setOnClick(new IOpenTrade(9, 0, mainWindow));
        exportBlood.enabled(false);

        importWood.setOnClick(new IOpenTrade(10, 0, mainWindow));
        importIron.setOnClick(new IOpenTrade(11, 0, mainWindow));
        importFood.setOnClick(new IOpenTrade(12, 0, mainWindow));
        importStone.setOnClick(new IOpenTrade(13, 0, mainWindow));
        importBlood.setOnClick(new IOpenTrade(14, 0, mainWindow));
        importBlood.enabled(false);

        // The counter starts at zero used out of the city's carriage total, for example "0/12" for
        // a city with 12 carriages.
        int carriage = GameState.currentCity.carriage;

        ((UIText) mainWindow.getControlBySID("TextCarriages")).setText("0/" + carriage);

        // Scroll codes 21 and 22 belong to player-lot mode; openTradeNPC uses 23 and 24 on the
        // same selectors.
        selectorExport.setOnScroll(new ITradeScroll(21, mainWindow));
        selectorImport.setOnScroll(new ITradeScroll(22, mainWindow));

        // Only the make-lot button gets a handler (code 1). The exchange button's handler is
        // cleared, so one set by openTradeNPC cannot fire in this mode.
        buttonMakeLot.setOnClick(new IOpenTrade(1, 72, mainWindow));
        buttonMakeNpcLot.setOnClick(null);

        ((UIWindow) mainWindow.getControlBySID("defaultTR")).setOnClick(new IKeyboardInputTextClick((UIText) mainWindow.getControlBySID("TextImport")));

        // Both submit buttons end up hidden even though one of them now has a handler.
        buttonMakeLot.hide();
        buttonMakeNpcLot.hide();
    }

    /**
     * Mirrors openTrade on the same window in exchange mode. Mode 1 goes into every handler, the
     * Pers3 tab is pressed, the "defaultC" section is hidden and the carriage counter is left
     * untouched. The fee for the exchange button is read from GameState.purchaseType.
     */
    public static void openTradeNPC() {
        ControlCollection.getInstance().getNamedControl("Profile").hide();
        ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();

        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("TradeMakeLot");
        mainWindow.show();

        UITumbler btnInfo = (UITumbler) mainWindow.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler) mainWindow.getControlBySID("Pers1");
        UITumbler btn2 = (UITumbler) mainWindow.getControlBySID("Pers2");
        UITumbler btn3 = (UITumbler) mainWindow.getControlBySID("Pers3");

        // Pers3 is the only pressed tumbler in this mode.
        btnInfo.flagPressed = false;
        btn1.flagPressed = false;
        btn2.flagPressed = false;
        btn3.flagPressed = true;

        ((UIText) mainWindow.getControlBySID("SubheadingText")).setText(TextConstants.QUICK_EXCHANGE());

        ((UIText) mainWindow.getControlBySID("TextExport")).setText("0");
        ((UIText) mainWindow.getControlBySID("TextImport")).setText("0");

        UIImage exportWood = (UIImage) mainWindow.getControlBySID("ExportWood");
        UIImage exportIron = (UIImage) mainWindow.getControlBySID("ExportIron");
        UIImage exportFood = (UIImage) mainWindow.getControlBySID("ExportFood");
        UIImage exportStone = (UIImage) mainWindow.getControlBySID("ExportStone");
        UIImage exportBlood = (UIImage) mainWindow.getControlBySID("ExportBlood");

        UIImage importWood = (UIImage) mainWindow.getControlBySID("ImportWood");
        UIImage importIron = (UIImage) mainWindow.getControlBySID("ImportIron");
        UIImage importFood = (UIImage) mainWindow.getControlBySID("ImportFood");
        UIImage importStone = (UIImage) mainWindow.getControlBySID("ImportStone");
        UIImage importBlood = (UIImage) mainWindow.getControlBySID("ImportBlood");

        UIWindow exportWoodImg = (UIWindow) mainWindow.getControlBySID("ExportWoodImg");
        UIWindow exportIronImg = (UIWindow) mainWindow.getControlBySID("ExportIronImg");
        UIWindow exportFoodImg = (UIWindow) mainWindow.getControlBySID("ExportFoodImg");
        UIWindow exportStoneImg = (UIWindow) mainWindow.getControlBySID("ExportStoneImg");

        UIWindow importWoodImg = (UIWindow) mainWindow.getControlBySID("ImportWoodImg");
        UIWindow importIronImg = (UIWindow) mainWindow.getControlBySID("ImportIronImg");
        UIWindow importFoodImg = (UIWindow) mainWindow.getControlBySID("ImportFoodImg");
        UIWindow importStoneImg = (UIWindow) mainWindow.getControlBySID("ImportStoneImg");

        // The same resource codes as in openTrade, but with mode 1, so each handler can tell the
        // two screens apart.
        exportWoodImg.setOnClick(new IOpenTrade(5, 1, mainWindow));
        exportIronImg.setOnClick(new IOpenTrade(6, 1, mainWindow));
        exportFoodImg.setOnClick(new IOpenTrade(7, 1, mainWindow));
        exportStoneImg.setOnClick(new IOpenTrade(8, 1, mainWindow));

        importWoodImg.setOnClick(new IOpenTrade(10, 1, mainWindow));
        importIronImg.setOnClick(new IOpenTrade(11, 1, mainWindow));
        importFoodImg.setOnClick(new IOpenTrade(12, 1, mainWindow));
        importStoneImg.setOnClick(new IOpenTrade(13, 1, mainWindow));

        UISelector selectorExport = (UISelector) mainWindow.getControlBySID("ExportSelector");
        UISelector selectorImport = (UISelector) mainWindow.getControlBySID("ImportSelector");

        selectorExport.setFillingImage("trade_sanding_resources.png");
        selectorExport.setCurrentCount(0);
        selectorExport.setGlobalCount(0);

        selectorImport.setFillingImage("trade_sanding_resources.png");
        selectorImport.setCurrentCount(0);
        selectorImport.setGlobalCount(0);

        ((UIWindow) mainWindow.getControlBySID("defaultGR")).setOnClick(new IKeyboardInputTextClick((UIText) mainWindow.getControlBySID("TextExport")));

        UIButton buttonMakeLot = (UIButton) mainWindow.getControlBySID("ButtonMakeLot");
        UIButton buttonMakeNpcLot = (UIButton) mainWindow.getControlBySID("ButtonMakeNpcLot");

        UIButton pers1 = (UIButton) mainWindow.getControlBySID("Pers1");
        UIButton pers3 = (UIButton) mainWindow.getControlBySID("Pers3");

        // Reversed from openTrade: Pers1 is enabled to switch back to lot creation, and Pers3, the
        // current tab, is disabled.
        pers1.enabled(true);
        pers3.enabled(false);

        ((UIText) mainWindow.getControlBySID("Title")).setText(TextConstants.controlSText.RESOURCES_EXCHANGE.s_text());
        // The "defaultC" section shown in player-lot mode is hidden here.
        mainWindow.getControlBySID("defaultC").hide();

        // Same preselection as openTrade (codes 5 and 11), with mode 1.
        ControlHelper.selectResource(1, 5, 1, mainWindow);
        ControlHelper.selectResource(1, 11, 0, mainWindow);

        exportWood.setOnClick(new IOpenTrade(5, 1, mainWindow));
        exportIron.setOnClick(new IOpenTrade(6, 1, mainWindow));
        exportFood.setOnClick(new IOpenTrade(7, 1, mainWindow));
        exportStone.setOnClick(new IOpenTrade(8, 1, mainWindow));
        exportBlood.setOnClick(new IOpenTrade(9, 1, mainWindow));
        exportBlood.enabled(false);

        importWood.setOnClick(new IOpenTrade(10, 1, mainWindow));
        importIron.setOnClick(new IOpenTrade(11, 1, mainWindow));
        importFood.setOnClick(new IOpenTrade(12, 1, mainWindow));
        importStone.setOnClick(new IOpenTrade(13, 1, mainWindow));
        importBlood.setOnClick(new IOpenTrade(14, 1, mainWindow));
        importBlood.enabled(false);

        // Exchange mode uses scroll codes 23 and 24, so selector movement is handled apart from
        // player-lot mode.
        selectorExport.setOnScroll(new ITradeScroll(23, mainWindow));
        selectorImport.setOnScroll(new ITradeScroll(24, mainWindow));

        // The make-lot handler is cleared and only the exchange button gets one (code 15), the
        // reverse of openTrade.
        buttonMakeLot.setOnClick(null);
        buttonMakeNpcLot.setOnClick(new IOpenTrade(15, 72, mainWindow));

        UIText txtBtnCry = (UIText) buttonMakeNpcLot.getControlBySID("TextCry");
        // The label shows the cost of the purchase type whose id is NPC_TRADE, turned into text by
        // concatenating with an empty string.
        txtBtnCry.setText("" + GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);

        ((UIWindow) mainWindow.getControlBySID("defaultTR")).setOnClick(null);

        buttonMakeLot.hide();
        buttonMakeNpcLot.hide();
    }

    /**
     * Lot search screen. lots is a resource filter name or null for none. afterPostWorker chooses
     * between asking for lots and drawing ones already in GameState.tradeLots. page is a
     * zero-based page index.
     */
    public static void openTradeSearchLots(boolean afterPostWorker, String lots, int page) {

        // The filter is stored first, on every path, including when it is null.
        GameState.tmpStr = lots;
        ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();

        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Trade");

        UITumbler btnInfo = (UITumbler) mainWindow.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler) mainWindow.getControlBySID("Pers1");
        UITumbler btn2 = (UITumbler) mainWindow.getControlBySID("Pers2");
        UITumbler btn3 = (UITumbler) mainWindow.getControlBySID("Pers3");

        btnInfo.flagPressed = false;
        btn1.flagPressed = false;
        // Pers2 is the pressed tab on the search screen.
        btn2.flagPressed = true;
        btn3.flagPressed = false;

        ((UIText) mainWindow.getControlBySID("SubheadingText")).setText(TextConstants.LOT_SEARCH());

        mainWindow.getControlBySID("SelectLot").hide();
        mainWindow.getControlBySID("SelectLot2").hide();

        UITumbler tumblerWood = (UITumbler) mainWindow.getControlBySID("TumblerWood");
        UITumbler tumblerFood = (UITumbler) mainWindow.getControlBySID("TumblerFood");
        UITumbler tumblerIron = (UITumbler) mainWindow.getControlBySID("TumblerMetal");
        UITumbler tumblerStone = (UITumbler) mainWindow.getControlBySID("TumblerStone");
        UITumbler tumblerBlood = (UITumbler) mainWindow.getControlBySID("TumblerBlood");

        // Blood gets a click handler (code 20) but its tumbler is disabled.
        tumblerBlood.enabled(false);

        // Codes 16 to 20 follow the tumbler order wood, food, iron, stone, blood; note the
        // tumblers' order differs from the make-lot screen.
        tumblerWood.setOnClick(new IOpenTrade(16, 0, mainWindow));
        tumblerFood.setOnClick(new IOpenTrade(17, 0, mainWindow));
        tumblerIron.setOnClick(new IOpenTrade(18, 0, mainWindow));
        tumblerStone.setOnClick(new IOpenTrade(19, 0, mainWindow));
        tumblerBlood.setOnClick(new IOpenTrade(20, 0, mainWindow));

        UIButton arrowLeft = (UIButton) mainWindow.getControlBySID("ArrowLeft1");
        UIButton arrowRight = (UIButton) mainWindow.getControlBySID("ArrowRight1");
        UIButton arrowLeft2 = (UIButton) mainWindow.getControlBySID("ArrowLeft2");
        UIButton arrowRight2 = (UIButton) mainWindow.getControlBySID("ArrowRight2");
        UIButton arrowLeft3 = (UIButton) mainWindow.getControlBySID("ArrowLeft3");
        UIButton arrowRight3 = (UIButton) mainWindow.getControlBySID("ArrowRight3");

        // All six arrows start disabled. They are enabled again only in the paging branch, and
        // only when there are more than six lots; outside that branch their click handlers are
        // left as they were.
        arrowLeft.enabled(false);
        arrowLeft2.enabled(false);
        arrowLeft3.enabled(false);
        arrowRight.enabled(false);
        arrowRight2.enabled(false);
        arrowRight3.enabled(false);

        UIText curPage = (UIText) mainWindow.getControlBySID("PageNumTextTrade");

        UIWindow pageNum = (UIWindow) mainWindow.getControlBySID("RatingPageNum");
        // Page-number entry starts without a handler and gets one only when lots are being drawn
        // and at least one exists.
        pageNum.setOnClick(null);

        curPage.setText("");

        // The window has six lot rows, Lot0 to Lot5, and the same count sets the page size.
        int onPage = 6;

        int i;
        // Every row is hidden first, so rows past the last lot of a page, or all rows when nothing
        // is drawn, stay hidden.
        for (i = 0; i < onPage; i++) {
            mainWindow.getControlBySID("Lot" + i).hide();
        }

        // With no filter, no tumbler is pressed, nothing is requested or drawn, and the window
        // opens with empty rows.
        if (lots == null) {
            tumblerWood.flagPressed = false;
            tumblerFood.flagPressed = false;
            tumblerIron.flagPressed = false;
            tumblerStone.flagPressed = false;
            tumblerBlood.flagPressed = false;
        } else {
            // The pressed tumbler is the one whose name equals the filter; an unknown name presses
            // none but still goes on to fetch or draw.
            tumblerWood.flagPressed = lots.equals("wood");
            tumblerFood.flagPressed = lots.equals("food");
            tumblerIron.flagPressed = lots.equals("iron");
            tumblerStone.flagPressed = lots.equals("stone");
            tumblerBlood.flagPressed = lots.equals("blood");

            if (!afterPostWorker) {
                // In the fetch branch the rows stay hidden; the window is shown empty.
                PostHelper.getTradeLots(lots);
            } else {
                int freeCarriages = GameState.currentCity.carriage;

                // Example: 13 lots give (13 - 1) / 6 = 2, so the pages are 0, 1 and 2; with 0
                // lots, Java's integer division truncates -1 / 6 to 0.
                int numLots = GameState.tradeLots.size();
                // index of the last (0-based) page that still holds lots
                int last_page = (numLots - 1) / onPage;

                // The keyboard input is limited to as many characters as last_page has decimal
                // digits, for example 2 when last_page is 12.
                if (numLots > 0) pageNum.setOnClick(new IKeyboardInputTextClick(curPage, Integer.toString(last_page).length()));
                else pageNum.setOnClick(null);

                // The arrows and page number are set only when the lots fill more than one page;
                // with six or fewer, the page text stays empty.
                if (numLots > onPage) {
                    // arrowLeft steps back one page, arrowLeft2 steps back two and arrowLeft3
                    // jumps to page 0. On page 1 a two-page step would reach -1, so both step
                    // arrows go to page 0. Example: on page 4, the arrows go to pages 3, 2 and 0.
                    if (page <= 0) {
                        arrowLeft.enabled(false);
                        arrowLeft.setOnClick(null);
                        arrowLeft2.enabled(false);
                        arrowLeft2.setOnClick(null);
                        arrowLeft3.enabled(false);
                        arrowLeft3.setOnClick(null);
                    } else if (page == 1) {
                        arrowLeft.enabled(true);
                        arrowLeft.setOnClick(new IOpenTrade(21, lots, page - 1));
                        arrowLeft2.enabled(true);
                        arrowLeft2.setOnClick(new IOpenTrade(21, lots, page - 1));
                        arrowLeft3.enabled(true);
                        arrowLeft3.setOnClick(new IOpenTrade(21, lots, 0));
                    } else {
                        arrowLeft.enabled(true);
                        arrowLeft.setOnClick(new IOpenTrade(21, lots, page - 1));
                        arrowLeft2.enabled(true);
                        arrowLeft2.setOnClick(new IOpenTrade(21, lots, page - 2));
                        arrowLeft3.enabled(true);
                        arrowLeft3.setOnClick(new IOpenTrade(21, lots, 0));
                    }

                    // Pages are shown counted from one, so page index 0 shows as "1".
                    curPage.setText(String.valueOf(page + 1));

                    // The right arrows mirror the left ones, with last_page in place of 0. Example
                    // with last_page 4: page 3 gives 4, 4 and 4, page 1 gives 2, 3 and 4, and page
                    // 4 disables them all.
                    if (page >= last_page) {
                        arrowRight.enabled(false);
                        arrowRight.setOnClick(null);
                        arrowRight2.enabled(false);
                        arrowRight2.setOnClick(null);
                        arrowRight3.enabled(false);
                        arrowRight3.setOnClick(null);
                    } else if (page == last_page - 1) {
                        arrowRight.enabled(true);
                        arrowRight.setOnClick(new IOpenTrade(21, lots, page + 1));
                        arrowRight2.enabled(true);
                        arrowRight2.setOnClick(new IOpenTrade(21, lots, page + 1));
                        arrowRight3.enabled(true);
                        arrowRight3.setOnClick(new IOpenTrade(21, lots, last_page));
                    } else {
                        arrowRight.enabled(true);
                        arrowRight.setOnClick(new IOpenTrade(21, lots, page + 1));
                        arrowRight2.enabled(true);
                        arrowRight2.setOnClick(new IOpenTrade(21, lots, page + 2));
                        arrowRight3.enabled(true);
                        arrowRight3.setOnClick(new IOpenTrade(21, lots, last_page));
                    }
                }

                // numLot walks the lots of this page while i walks the rows. Example: page 2 of 13
                // lots starts at index 12 and fills only row 0. A page past the end fills nothing,
                // so all rows stay hidden.
                int numLot = page * onPage;
                i = 0;
                while (numLot < (page + 1) * onPage && numLot < GameState.tradeLots.size()) {
                    TradeLot lot = GameState.tradeLots.get(numLot);
                    UIWindow wnd = (UIWindow) mainWindow.getControlBySID("Lot" + i);

                    // The requirement side shows the first positive amount in the order blood,
                    // wood, food, iron, stone. The carriage need is the amount divided by carriage
                    // capacity, rounded up: for example, 250 wood with capacity 100 gives
                    // ceil(2.5) = 3, shown as "3/12". Blood always needs 0 carriages. If no amount
                    // is positive, the row keeps texts from an earlier drawing.
                    if (lot.requireBlood > 0) {
                        ((UIText) wnd.getControlBySID("Sell" + i)).setText("" + lot.requireBlood);
                        ((UIImage) wnd.getControlBySID("ImgSell" + i)).setImage(ImageSet.get("ic_blood.png"), true);
                        ((UIText) wnd.getControlBySID("Carriage" + i)).setText("" + 0 + "/" + freeCarriages);
                    } else if (lot.requireWood > 0) {
                        ((UIText) wnd.getControlBySID("Sell" + i)).setText("" + lot.requireWood);
                        ((UIImage) wnd.getControlBySID("ImgSell" + i)).setImage(ImageSet.get("ic_drova.png"), true);
                        ((UIText) wnd.getControlBySID("Carriage" + i)).setText("" + (int) Math.ceil((float) lot.requireWood / (float) GameState.currentCity.getCarriageCapacity()) + "/" + freeCarriages);
                    } else if (lot.requireFood > 0) {
                        ((UIText) wnd.getControlBySID("Sell" + i)).setText("" + lot.requireFood);
                        ((UIImage) wnd.getControlBySID("ImgSell" + i)).setImage(ImageSet.get("ic_zerno.png"), true);
                        ((UIText) wnd.getControlBySID("Carriage" + i)).setText("" + (int) Math.ceil((float) lot.requireFood / (float) GameState.currentCity.getCarriageCapacity()) + "/" + freeCarriages);
                    } else if (lot.requireIron > 0) {
                        ((UIText) wnd.getControlBySID("Sell" + i)).setText("" + lot.requireIron);
                        ((UIImage) wnd.getControlBySID("ImgSell" + i)).setImage(ImageSet.get("ic_metall.png"), true);
                        ((UIText) wnd.getControlBySID("Carriage" + i)).setText("" + (int) Math.ceil((float) lot.requireIron / (float) GameState.currentCity.getCarriageCapacity()) + "/" + freeCarriages);
                    } else if (lot.requireStone > 0) {
                        ((UIText) wnd.getControlBySID("Sell" + i)).setText("" + lot.requireStone);
                        ((UIImage) wnd.getControlBySID("ImgSell" + i)).setImage(ImageSet.get("ic_stone.png"), true);
                        ((UIText) wnd.getControlBySID("Carriage" + i)).setText("" + (int) Math.ceil((float) lot.requireStone / (float) GameState.currentCity.getCarriageCapacity()) + "/" + freeCarriages);
                    }

                    // The offer side uses the same order of precedence. If no amount is positive,
                    // the row keeps its earlier texts.
                    if (lot.offerBlood > 0) {
                        ((UIText) wnd.getControlBySID("Buy" + i)).setText("" + lot.offerBlood);
                        ((UIImage) wnd.getControlBySID("ImgBuy" + i)).setImage(ImageSet.get("ic_blood.png"), true);
                    } else if (lot.offerWood > 0) {
                        ((UIText) wnd.getControlBySID("Buy" + i)).setText("" + lot.offerWood);
                        ((UIImage) wnd.getControlBySID("ImgBuy" + i)).setImage(ImageSet.get("ic_drova.png"), true);
                    } else if (lot.offerFood > 0) {
                        ((UIText) wnd.getControlBySID("Buy" + i)).setText("" + lot.offerFood);
                        ((UIImage) wnd.getControlBySID("ImgBuy" + i)).setImage(ImageSet.get("ic_zerno.png"), true);
                    } else if (lot.offerIron > 0) {
                        ((UIText) wnd.getControlBySID("Buy" + i)).setText("" + lot.offerIron);
                        ((UIImage) wnd.getControlBySID("ImgBuy" + i)).setImage(ImageSet.get("ic_metall.png"), true);
                    } else if (lot.offerStone > 0) {
                        ((UIText) wnd.getControlBySID("Buy" + i)).setText("" + lot.offerStone);
                        ((UIImage) wnd.getControlBySID("ImgBuy" + i)).setImage(ImageSet.get("ic_stone.png"), true);
                    }

                    // The walk time is divided by 3600 and rounded up to whole hours. Example:
                    // 7201 gives 2 with a remainder, so 3 hours; exactly 7200 gives 2.
                    long time = CommonHelper.getWalkTimeBetweenCoords(lot.cellCoordinates, GameState.currentCity.cellCoordinates);
                    int hours = (int) time / 3600;
                    if (time % 3600 != 0) hours++;

                    String str = " " + TextConstants.HOURS();
                    // The unit word depends on the last digit: 1 takes HOUR, 2 to 4 take HOURS2,
                    // and all other digits take HOURS. For example, 21 gives HOUR, 3 gives HOURS2
                    // and 5 gives HOURS.
                    if (hours % 10 == 1)
                        str = " " + TextConstants.HOUR();
                    else if ((hours % 10 == 2) || (hours % 10 == 3) || (hours % 10 == 4))
                        str = " " + TextConstants.HOURS2();

                    ((UIText) wnd.getControlBySID("Time" + i)).setText("" + hours + str);

                    // Row click code 22 carries the row index, page, page size and the lot itself.
                    wnd.setOnClick(new IOpenTrade(22, i, mainWindow, page, onPage, lot));
                    wnd.show();

                    numLot++;
                    i++;
                }
            }
        }

        // The window is shown last on every path, after all rows and arrows are set.
        mainWindow.show();
    }
}
