package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.IClanSearchClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenClan;
import com.solvadex.feodals2.UI.clicks.IOpenSendResToClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartUnionScienceClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnionScienceInfoWindowClick;
import com.solvadex.feodals2.UI.scrolls.ISettingsScroll;
import com.solvadex.feodals2.UI.uihelpers.ClanProfileHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackClanSearch;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {
    public static void openUnionScienceInfoWindow(UnionScience science)
    {
        UIWindow scienceInfo = (UIWindow)ControlCollection.getInstance().getNamedControl("UnionScienceInfo");
        Clan clan = GameState.currentUser.clan;

        ((UIText)scienceInfo.getControlBySID("ScienceName")).setText(science.name);

        UIWindow upgradeWindow = ((UIWindow)scienceInfo.getControlBySID("UpgradeWindow"));

        UIText descText = (UIText)scienceInfo.getControlBySID("DescText");
        UIText descText2 = (UIText)scienceInfo.getControlBySID("DescText2");
        UIText enoughText = (UIText)scienceInfo.getControlBySID("EnoughText");
        enoughText.hide();

        UIText rockCount = (UIText)scienceInfo.getControlBySID("RockCount");
        UIText treeCount = (UIText)scienceInfo.getControlBySID("TreeCount");
        UIText foodCount = (UIText)scienceInfo.getControlBySID("FoodCount");
        UIText ironCount = (UIText)scienceInfo.getControlBySID("IronCount");

        UIButton exchangeButton = (UIButton)scienceInfo.getControlBySID("ExchangeButton");
        UIText exchangeCost = (UIText)scienceInfo.getControlBySID("ExchangeCost");
        exchangeButton.hide();

        if (science.imageBig != null) {
            Image img = ImageSet.get(science.imageBig);
            if (img != null) {
                ((UIImage)scienceInfo.getControlBySID("SciencePic")).setImage(img, true);
            }
        }

        // Если наука еще не изучается то можно поставить в очередь!
        boolean canResearch = true;
        if (GameState.currentUser.clan.progressUnionScience != null)
            canResearch = false;

        UIButton upForResBtn = (UIButton)scienceInfo.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton)scienceInfo.getControlBySID("UpForGoldBtn");
        upForGoldBtn.hide();
        upForResBtn.hide();
        UIText upForResText = (UIText)scienceInfo.getControlBySID("UpForResText");


        if (!canResearch) {
            enoughText.show();
            enoughText.setText(TextConstants.RITE_QUEUE_NOT_EMPTY());
        } else if (!science.isLastLevel()) {
            upgradeWindow.show();
            descText.show();
            descText2.show();

            UnionScience scienceNextLevel = null;

            if (clan.unionScience.contains(science)) {
                scienceNextLevel = science.getNextLevel();
            } else {
                scienceNextLevel = science;
            }

            String strDuration = CommonHelper.getOutputDuration((int) scienceNextLevel.productivityAmount);
            ((UIText)scienceInfo.getControlBySID("TimeText")).setText(strDuration);

            // Ресурсы для следующего уровня
            rockCount.setColor(clan.resourceEnoughStone(scienceNextLevel.costStone) ? "#5A3F21" : "#FF0000");
            treeCount.setColor(clan.resourceEnoughWood(scienceNextLevel.costWood) ? "#5A3F21" : "#FF0000");
            foodCount.setColor(clan.resourceEnoughFood(scienceNextLevel.costFood) ? "#5A3F21" : "#FF0000");
            ironCount.setColor(clan.resourceEnoughIron(scienceNextLevel.costIron) ? "#5A3F21" : "#FF0000");

            rockCount.setText(String.valueOf(scienceNextLevel.costStone));
            treeCount.setText(String.valueOf(scienceNextLevel.costWood));
            foodCount.setText(String.valueOf(scienceNextLevel.costFood));
            ironCount.setText(String.valueOf(scienceNextLevel.costIron));

            // Описание следущего уровня/ текущего
            descText.setColor("#5A3F21");
            descText.setText(scienceNextLevel.description);
            descText2.setColor("#5A3F21");
            descText2.setText(scienceNextLevel.description2.length() < 100 ? scienceNextLevel.description2
                    : scienceNextLevel.description2.substring(0, 100) + "...");

            // Если наука уже изучена
            if (clan.unionScience.contains(science)) {
                upForResText.setText(TextConstants.UPGRADE());
                upForResBtn.setOnClick(new IOpenStartUnionScienceClick(scienceNextLevel));
            } else {
                upForResText.setText(TextConstants.STUDY());
                upForResBtn.setOnClick(new IOpenStartUnionScienceClick(science));
            }

            // Проверяем условие
            boolean alreadySmart = false;
            if (clan.unionScience.contains(science) || clan.progressUnionScience == science) {
                alreadySmart = true;
            }

            ArrayList<UnionScience.Restriction> restrictions = new ArrayList<UnionScience.Restriction>();
            if (alreadySmart) {
                restrictions = scienceNextLevel.checkRestrictions();
            } else {
                restrictions = science.checkRestrictions();
            }

            if (restrictions == null || restrictions.size() == 0) {
                enoughText.hide();

                if (!GameState.currentUser.clan.resourceEnoughResearchUScience(scienceNextLevel)) {

                    HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();

                    requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, scienceNextLevel.costWood);
                    requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, scienceNextLevel.costStone);
                    requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, scienceNextLevel.costIron);
                    requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, scienceNextLevel.costFood);

                    if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
                        exchangeCost.setText(TextConstants.EXCHANGE() + " " + GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
                        IClick click = upForResBtn.getOnClick();
                        exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
                        exchangeButton.show();
                    } else {
                        upForResText.setText(upForResText.getText() + "*");
                        upForResBtn.setOnClick(null);
                        upForResBtn.show();
                    }
                }
            } else {
                upForResBtn.hide();
                String str = new String(TextConstants.SCIENCE_RESTRICTION_TEXT() + " ");
                UnionScience.Restriction restr = restrictions.get(0);

                if (restr.type == 6) {
                    UnionScience need = GameState.unionScience.get(restr.needUnionScienceId);
                    if (need != null) {
                        str += need.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(need.level)) + " \\n";
                    }
                }
                enoughText.setText(str);
                enoughText.show();
            }
        } else {
            upForResBtn.hide();
            upgradeWindow.hide();
            enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
            enoughText.show();
        }
        // Prev/Next btn
        ArrayList<UnionScience> sienceList = GameState.currentUser.clan.getClanUnionSienceList();
        if ((sienceList.indexOf(science)) < (sienceList.size() - 1)) {
            UnionScience nextScience = sienceList.get(sienceList.indexOf(science) + 1);
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(nextScience));
        } else {
            UnionScience nextScience = sienceList.get(0);
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(nextScience));
        }

        if (sienceList.indexOf(science) > 0) {
            UnionScience prevScience = sienceList.get(sienceList.indexOf(science) - 1);
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(prevScience));
        } else {
            UnionScience prevScience = sienceList.get(sienceList.size() - 1);
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(prevScience));
        }
        scienceInfo.show();
    }


    public static void openClanWh(boolean afterPostWorker)
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanWh");
        mainWindow.show();

        UIText textStone = (UIText)mainWindow.getControlBySID("TextStone");
        UIText textWood = (UIText)mainWindow.getControlBySID("TextWood");
        UIText textFood = (UIText)mainWindow.getControlBySID("TextFood");
        UIText textIron = (UIText)mainWindow.getControlBySID("TextIron");
        UIText textEssence = (UIText)mainWindow.getControlBySID("TextEssence");
        UIText textGold = (UIText)mainWindow.getControlBySID("TextGold");
        UIText textTax = (UIText)mainWindow.getControlBySID("TextTax");
        UIButton buttonGold = (UIButton)mainWindow.getControlBySID("ButtonAddGold");
        UIButton buttonEssence = (UIButton)mainWindow.getControlBySID("ButtonEssence");
        UISelector selector = (UISelector)mainWindow.getControlBySID("Selector");
        UIButton buttonMinus = (UIButton)mainWindow.getControlBySID("ButtonMinus");
        UIButton buttonPlus = (UIButton)mainWindow.getControlBySID("ButtonPlus");
        UIButton buttonOk = (UIButton)mainWindow.getControlBySID("ButtonOk");

        selector.setGlobalCount(30);
        selector.setMinCount(1);
        selector.setCurrentCount(selector.minCount);
        selector.hide();
        buttonGold.setOnClick(null);
        buttonEssence.setOnClick(null);
        buttonMinus.hide();
        buttonPlus.hide();
        buttonOk.hide();

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {
                PostHelper.getClanInfo(GameState.currentUser.clan.id);
            } else {
                Clan clan = GameState.currentUser.clan;
                textStone.setText("" + (int)clan.clanStone);
                textWood.setText("" + (int)clan.clanWood);
                textFood.setText("" + (int)clan.clanFood);
                textIron.setText("" + (int)clan.clanIron);
                textEssence.setText("" + (int)clan.clanEssence);
                textGold.setText("" + (int)clan.clanGold);
                textTax.setText(clan.tax + "%");
                selector.setCurrentCount(clan.tax);
                buttonGold.setOnClick(new IOpenSendResToClanClick());
                buttonEssence.setOnClick(new IOpenSendResToClanClick());

                if (clan.leaderId == GameState.currentUser.id) {
                    selector.show();
                    selector.setOnScroll(new ISettingsScroll(9, textTax, selector));
                    buttonPlus.show();
                    buttonPlus.setOnClick(new IChangeSelectorCountClick(selector, 1L, 9, textTax));
                    buttonMinus.show();
                    buttonMinus.setOnClick(new IChangeSelectorCountClick(selector, -1L, 9, textTax));
                    buttonOk.show();
                    buttonOk.setOnClick(new IOpenClan(19));
                }
            }
        }
    }




    public static void openClanNews(boolean afterPostWorker)
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanNews");
        mainWindow.show();

        UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");
        UIText textToAdd = (UIText)mainWindow.getControlBySID("TextToAdd");
        textToAdd.setText("");
        UIButton button = (UIButton)mainWindow.getControlBySID("ButtonAdd");
        button.enabled(true);
        button.setOnClick(new IOpenClan(21, textToAdd, 140, slider));
        button.hide();

        Image bg = ImageSet.get("window_news.png");

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {

                slider.hide();
                PostHelper.getClanNews(GameState.currentUser.clan.id);
            } else {
                Clan clan = GameState.currentUser.clan;
                if (clan.leaderId == GameState.currentUser.id) {
                    button.show();
                }
                slider.initSlider();
                slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
                for (Clan.News news : clan.news) {
                    UIWindow bWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(slider.size.x, bg.getImageSize().y), null, slider, true, 0, 0, -1, false, null, null);
                    UIWindow blockWnd = new UIWindow(new PointF((bWnd.size.x - bg.getImageSize().x) / 2, ControlConstants.ZERO), bg.getImageSize(), bg.picture.name, bWnd, true, 0, 0, -1, false, null, null);
                    bWnd.addControl(blockWnd);

                    String dateStr = CommonHelper.convertTime((long)news.newsTime * 1000);
                    UIText textDate = new UIText(new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_POS_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_POS_Y),
                                                 new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_SIZE_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_SIZE_Y), null,
                                                 blockWnd, true, true, dateStr, ControlConstants.FONT_SIZE_12, null, 2, "#000000", "TextDate");
                    blockWnd.addControl(textDate);

                    String newsText = news.text;
                    if (newsText.length() > 169) {
                        newsText = newsText.substring(0, 140);
                    }
                    UIText textNews = new UIText(new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_POS_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_POS_Y),
                                                 new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_Y), null,
                                                 blockWnd, true, true, newsText, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "TextNews");
                    blockWnd.addControl(textNews);
                    slider.addNewBlock(bWnd);
                }

                slider.show();
            }
        }
    }

    public static void openClanSearch()
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanSearch");
        UIButton buttonSearch = (UIButton)mainWindow.getControlBySID("SearchButton");
        UIText searchText = (UIText)mainWindow.getControlBySID("SearchText");
        searchText.setOnClick(new IKeyboardInputTextClick(searchText, true));
        buttonSearch.setOnClick(new IClanSearchClick(1, searchText));

        UIVerticalSlide listSlider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");

        ClanSearchHelper.resetState();
        PostHelper.getClanSearch(new ICallbackClanSearch(1, ""), "", 1);
        listSlider.show();
        mainWindow.show();
    }

    public static void openClanInfo(boolean fromPostWorker, Clan clan) {

        if (fromPostWorker && clan == null) {
            clan = GameState.targetClan;
        }

        if (clan == null) {
            clan = GameState.currentUser.clan;
        }

        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanInfo");
        mainWindow.show();
        UIText textClanName = (UIText) mainWindow.getControlBySID("TextClanName");
        textClanName.setText("");
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.show();
        ImageSet.get("tile_scroll.png");
        ImageSet.get("bar_science.png");
        ImageSet.get("bottom_scroll.png");
        ImageSet.get("header_scroll.png");
        ImageSet.get("down_arrow_button.png");
        ImageSet.get("up_arrow_button.png");

        ImageSet.get("science_last.png");

        if (!fromPostWorker) {
            PostHelper.getClanInfo(clan.id);
            PostHelper.getClanAchievements(clan.id);
        } else {
            if (GameState.currentUser.clan != null && GameState.currentUser.clan.id == clan.id && GameState.currentUser.clan.leaderId == GameState.currentUser.id && GameState.currentUser.clanRole == 1) {
            }

            if (clan != null) {
                ClanProfileHelper.generate(clan);
            }
        }
    }
}
