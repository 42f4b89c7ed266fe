package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICreateTroopClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoClick;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper {

    public static void openArmyInfo(boolean existsBefore, final Army army) {
        UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("ArmyInfo");
        wnd.show();
        if (!existsBefore) {
           GameState.armyTroops = army;
           PostHelper.getArmyTroops(GameState.currentUser.id, army.id);
        }
        else {
            UIVerticalSlide slider = (UIVerticalSlide)wnd.getControlBySID("Slider");
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
            Image blockImg = ImageSet.get("panel_status_army_2.png");
            Image atImg = ImageSet.get("ic_status_attack.png");
            Image deImg = ImageSet.get("ic_status_def.png");
            Image prImg = ImageSet.get("ic_zerno.png");
            Image coImg = ImageSet.get("ic_shlem.png");
            UIWindow blockWnd;
            UIText atk;
            UIText text;
            if (GameState.currentCity.hero != null && !GameState.currentCity.hero.inCity && GameState.currentCity.hero.armyId == army.id) {
                blockWnd = new UIWindow(new PointF(ControlConstants.ZERO,ControlConstants.ZERO),  blockImg.getImageSize(),  blockImg.picture.name, slider, true, 0,0,-1,false, null, "BlockWnd");
                text = new UIText(new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,  ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y), new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X, ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),  null, blockWnd, true, true, GameState.currentCity.hero.heroInfo.name, ControlConstants.FONT_MEDIUM1,"AGBENGR.TTF", 1, "#5A3F21", "User" + army.homeCityUserId);
                blockWnd.addControl(text);
                Image armyPic = ImageSet.get(GameState.currentCity.hero.heroInfo.getSmallImage());
                UIWindow pic = new UIWindow(new PointF(ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,  ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y),  armyPic.getImageSize(),  armyPic.picture.name, blockWnd, true, 0,0,-1,false, null,  "Pic");
                blockWnd.addControl(pic);
                slider.addNewBlock(blockWnd);
            }
            for (Troop troop : army.troops) {
                blockWnd = new UIWindow(new PointF(ControlConstants.ZERO,ControlConstants.ZERO),  blockImg.getImageSize(),  blockImg.picture.name, slider, true, 0,0,-1,false, null, "BlockWnd");
                text = new UIText(new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,  ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y), new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X, ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),  null, blockWnd, true, true, troop.troopInfo.name, ControlConstants.FONT_MEDIUM1,"AGBENGR.TTF",1, "#5A3F21","User" + army.homeCityUserId);
                blockWnd.addControl(text);
                Image armyPic = ImageSet.get(GameState.troopShop.get(troop.troopInfo.id).image);
                UIWindow pic = new UIWindow(new PointF(ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,  ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y),  armyPic.getImageSize(),  armyPic.picture.name, blockWnd, true, 0,0,-1,false, null,  "Pic");
                blockWnd.addControl(pic);
                int sumAtk = troop.count*troop.troopInfo.attack;
                int sumDef = troop.count*(troop.troopInfo.defenceCavalry+troop.troopInfo.defenceInfantry+troop.troopInfo.defenceRange);
                int sumProd = troop.count*troop.troopInfo.upkeep;
                int sumCounts = troop.count;
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_ATK_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.ATTACK(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage atkImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_POS_X, ControlConstants.ARMY_INFO_ICON_POS_Y), atImg.getImageSize(), atImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(atkImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_ATK_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumAtk, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_DEF_TEXT_POS_X,  ControlConstants.ARMY_INFO_DEF_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.DEFENCE(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage defImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_DEF_POS_X, ControlConstants.ARMY_INFO_ICON_DEF_POS_Y), deImg.getImageSize(), deImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(defImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_DEF_POS_X, ControlConstants.ARMY_INFO_DEF_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumDef, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_PROD_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.PRODUCTIVITY(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage prodImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_PROD_POS_X, ControlConstants.ARMY_INFO_ICON_PROD_POS_Y), prImg.getImageSize(), prImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(prodImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_PROD_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumProd, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_COUNTS_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.COUNTS(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage countsImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_COUNTS_POS_X, ControlConstants.ARMY_INFO_ICON_COUNTS_POS_Y), coImg.getImageSize(), coImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(countsImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_COUNTS_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumCounts, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                slider.addNewBlock(blockWnd);
            }
        }
    }

    private static int getAvailableRecruts(int needStone, int needWood, int needFood, int needIron) {
        int availableStone = GameState.currentCity.getStoredStone();
        int availableWood = GameState.currentCity.getStoredWood();
        int availableFood = GameState.currentCity.getStoredFood();
        int availableIron = GameState.currentCity.getStoredIron();
        int recruts = 0;
        if (availableStone >= needStone && availableWood >= needWood && availableFood >= needFood && availableIron >= needIron) {
            int[] resources = new int[] { availableStone/needStone, availableWood/needWood, availableFood/needFood, availableIron/needIron };
            recruts = resources[0];
            for (int i = 0; i < resources.length; i++)
                if (resources[i] < recruts)
                    recruts = resources[i];
        }
        return recruts;
    }

    private static int getAvailableRecrutsForGold(int needStone, int needWood, int needFood, int needIron) {
        int availableStone = GameState.currentCity.getStoredStone();
        int availableWood = GameState.currentCity.getStoredWood();
        int availableFood = GameState.currentCity.getStoredFood();
        int availableIron = GameState.currentCity.getStoredIron();
        int recruts = 0;
        if (availableStone + availableWood + availableFood + availableIron <= needStone + needWood + needFood + needIron)
            recruts = 0;
        else
            recruts = (availableStone + availableWood + availableFood + availableIron)/(needStone + needWood + needFood + needIron);
        return recruts;
    }

    public static void selectUnit(TroopInfo troop) {
        UIWindow wndBuy = (UIWindow)ControlCollection.getInstance().getNamedControl("UnitBuy");
        UISlide slider = (UISlide)wndBuy.getControlBySID("Slider");
        UISelector split = (UISelector)wndBuy.getControlBySID("Selector");
        split.show();
        UIButton buttonP = (UIButton)wndBuy.getControlBySID("PlusButton");
        buttonP.show();
        UIButton buttonM = (UIButton)wndBuy.getControlBySID("MinusButton");
        buttonM.show();
        UIButton button = (UIButton)wndBuy.getControlBySID("BuyButton");
        UIButton buttonGold = (UIButton)wndBuy.getControlBySID("BuyGoldButton");
        split.setGlobalCount(getAvailableRecruts(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));
        split.splitCount = getAvailableRecruts(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
        split.setCurrentCount(0);
        split.updateBlockPosition();
        split.setSplitControls(button, buttonGold);
        ArrayList<TroopInfo> troops = CommonHelper.getTroopsListForBuilding();
        for (TroopInfo t : troops) {
            UIImage img = (UIImage) slider.getControlBySID("frame_wnd" + t.id);
            if (img != null) {
                UIWindow wnd = (UIWindow) slider.getControlBySID("wnd" + t.id);
                img.hide();
                if (t != troop)
                    wnd.setOnClick(new IUnitInfoClick(t));
                else {
                    img.show();
                    img.enabled = false;
                    int count = (int) split.currentCount;
                    int globalCount = (int) split.globalCount();
                    int splitCount = (int) split.splitCount;
                    wnd.setOnClick(new IUnitInfoClick(troop, false, count, globalCount, splitCount, 0, true));
                    split.setCurrentCount(count);
                }
            }
        }
        UIText text = (UIText)wndBuy.getControlBySID("TextUnitName");
        text.setText("" + troop.name);
        text = (UIText)wndBuy.getControlBySID("Time");
        text.setText("00:00:00 ");
        text = (UIText)wndBuy.getControlBySID("IsAvailable");
        text.setText("0");
        text = (UIText)wndBuy.getControlBySID("TroopId");
        text.setText(troop.id + "");
        text = (UIText)wndBuy.getControlBySID("UnVisTime");
        text.setText(Float.toString(troop.productivityAmount/(GameState.currentCity.cultureProductivity/3600f)));
        text = (UIText)wndBuy.getControlBySID("Time");
        text.setText("00:00:00");

        UIText costStone = (UIText)wndBuy.getControlBySID("CostStone");
        UIText costWood = (UIText)wndBuy.getControlBySID("CostWood");
        UIText costFood = (UIText)wndBuy.getControlBySID("CostFood");
        UIText costIron = (UIText)wndBuy.getControlBySID("CostIron");
        costStone.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costWood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costFood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costIron.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costStone.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
        costWood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
        costFood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
        costIron.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

        ObjectPosition pos = CommonHelper.troopBuilding(troop);
        if (pos != null) {
            button.setOnClick(new ICreateTroopClick(wndBuy, pos.id, troop));
            button.enabled(false);
            buttonGold.setOnClick(new ICreateTroopClick(wndBuy, pos.id, troop, true));
            buttonGold.enabled(false);
        }
    }

    public static void setMainCityName() {
    }

    public static void setGold() {
        UIText goldText = (UIText)ControlCollection.getInstance().getNamedControl("ViewPortRB").getControlBySID("GoldText");
        if (goldText != null) {
            String goldStr = "";
            if (GameState.currentUser != null)
                goldStr = GameState.currentUser.money() + "";
            goldText.setText(goldStr);
        }
    }

}
