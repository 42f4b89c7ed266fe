package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.util.Log;
import android.util.Pair;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.uihelpers.BuildingAgregatorHelper;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper
{

    public static void updateBuildingAgregatorBlock(ArrayList<Pair<Integer,Integer>> cityBuildings) {
        for (Pair<Integer, Integer> pair : cityBuildings) {
            int cityBuildingId = pair.first;
            int location = pair.second;

            ObjectPosition op = null;
            boolean flag=false;
            for (ObjectPosition o : GameState.currentCity.buildings) {
                int position = (int)(o.position.x * 10000 + o.position.y);

                if (position == location) {//update id
                    flag = true;
                } else if (o.id == cityBuildingId) {
                    flag = true;
                }

                if (!flag) continue;
                MapObject mo = (MapObject) o.object;
                BuildingInfo info = mo.buildingInfo.get(o.buildingLevel);
                if (o.id != cityBuildingId) {
                    o.id = cityBuildingId;
                }
                op = o;
                break;
            }
            if (op==null) continue;

            BuildingInfo buildingInfo = CommonHelper.buildingInfoByObjectPosition(op);
            if(buildingInfo.sortType != GameState.buildingSortType)//not the current sort type
                continue;

            UIWindow mainWnd = BuildingAgregatorHelper.getFrameWnd(op);
            if(mainWnd == null) {
                Log.e("updateBuildingAgregatorBlock()", "UIWindow not found!");
                continue;
            }

            BuildingAgregatorHelper.updateWnd(mainWnd, op);
        }
    }

    public static synchronized void openCityArmy()
    {
        openCityTroops(false);
    }

    public static synchronized void openCityTroops(boolean onlyUpdateControls){
        if(!onlyUpdateControls) {
            PostHelper.getCityTroopList(GameState.currentCity.id);
        }
        ArrayList<Troop> troops = new ArrayList<Troop>();
        troops.addAll(GameState.currentCity.troops.values());
        //create UI content
        final UIWindow cityArmyWindow = (UIWindow)ControlCollection.getInstance().
                getNamedControl("CityArmy");
        UIVerticalSlide reinforceSlider = (UIVerticalSlide)cityArmyWindow.
                getControlBySID("Slider");
        reinforceSlider.initSlider();
        reinforceSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);

        Image blockImg = ImageSet.get("panel_status_army_2.png");
        //attack
        Image atImg = ImageSet.get("ic_status_attack.png");
        //defence
        Image deImg = ImageSet.get("ic_status_def.png");
        //prod
        Image prImg = ImageSet.get("ic_zerno.png");
        //counts
        Image coImg = ImageSet.get("ic_shlem.png");

        //troop blocks
        if(troops!=null) {

            for (int i = 0; i < troops.size(); i++) {
                Troop troop = troops.get(i);
                Image troopImg = null;
                String imageStr = troop.troopInfo.image;
                if (imageStr != null)
                    troopImg = ImageSet.get(imageStr);

                //block root window
                UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), blockImg.getImageSize(),
                        blockImg.picture.name, reinforceSlider, true, 0, 0, -1L, false, null, "BlockWnd");
                //troop name text
                UIText troopText = new UIText(
                        new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,
                                ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y),
                        new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X,
                                ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),
                        null, blockWnd, true, true, troop.troopInfo.name,
                        ControlConstants.FONT_MEDIUM1,
                        "AGBENGR.TTF", 1, "#5A3F21", "Troop" + i);
                blockWnd.addControl(troopText);

                //army pic
                if (troopImg != null) {
                    UIWindow armyPicWnd = new UIWindow(new PointF(
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y), troopImg.getImageSize(),
                            troopImg.picture.name,
                            blockWnd, true, 0, 0, -1L, false, null, "Pic");

                    blockWnd.addControl(armyPicWnd);
                }

                //totals
                int sumAtk = troop.count * troop.troopInfo.attack;
                int sumDef = troop.count * (troop.troopInfo.defenceCavalry
                        + troop.troopInfo.defenceInfantry
                        + troop.troopInfo.defenceRange);
                int sumProd = troop.count * troop.troopInfo.upkeep;
                int sumCounts = troop.count;

                //atk text
                UIText atkText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.ATTACK(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(atkText);
                //atk image
                UIImage atkImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_POS_X,
                                ControlConstants.ARMY_INFO_ICON_POS_Y),
                        atImg.getImageSize(),
                        atImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(atkImg);

                //attack
                UIText atk = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_ATK_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumAtk,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(atk);

                //def text
                UIText defText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_DEF_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_DEF_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.DEFENCE(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(defText);
                //def image
                UIImage defImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_DEF_POS_X,
                                ControlConstants.ARMY_INFO_ICON_DEF_POS_Y),
                        deImg.getImageSize(),
                        deImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(defImg);

                //defence
                UIText def = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_DEF_POS_X,
                                ControlConstants.ARMY_INFO_DEF_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumDef,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(def);

                //prod text
                UIText prodText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_PROD_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.PRODUCTIVITY(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(prodText);
                //prod image
                UIImage prodImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_PROD_POS_X,
                                ControlConstants.ARMY_INFO_ICON_PROD_POS_Y),
                        prImg.getImageSize(),
                        prImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(prodImg);

                //prod
                UIText prod = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_PROD_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumProd,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(prod);

                //counts text
                UIText countsText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_COUNTS_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.COUNTS(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(countsText);
                //counts image
                UIImage countsImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_COUNTS_POS_X,
                                ControlConstants.ARMY_INFO_ICON_COUNTS_POS_Y),
                        coImg.getImageSize(),
                        coImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(countsImg);

                //counts
                UIText counts = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_COUNTS_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumCounts,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(counts);

                reinforceSlider.addNewBlock(blockWnd);
            }
        }

        GameState.setBlocked(true);

        cityArmyWindow.show();

        GameState.setBlocked(false);
    }

    public static void openCityReinforce(boolean myReinforce){
        openCityReinforce(false, myReinforce);
    }
    
}
