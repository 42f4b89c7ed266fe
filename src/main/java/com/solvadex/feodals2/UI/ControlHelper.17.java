package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenScienceInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class ControlHelper {

    public static void openScienceInfoWindow(Science science) {
        UIWindow scienceInfo = (UIWindow) ControlCollection.getInstance().getNamedControl("ScienceInfo");

        UIText scienceName = (UIText) scienceInfo.getControlBySID("ScienceName");
        scienceName.setText(science.name);

        UIText level = (UIText) scienceInfo.getControlBySID("Level");
        level.setText(TextConstants.LEVEL() + " " + science.level);

        UIWindow upgradeWindow = (UIWindow) scienceInfo.getControlBySID("UpgradeWindow");
        UIText descText = (UIText) scienceInfo.getControlBySID("DescText");
        UIText nextLvlText = (UIText) scienceInfo.getControlBySID("NxtLvl");
        UIText desc2Text = (UIText) scienceInfo.getControlBySID("Desc2TextNext");

        UIText enoughText = (UIText) scienceInfo.getControlBySID("EnoughText");
        enoughText.setText("");
        UIWindow enoughWnd = (UIWindow) scienceInfo.getControlBySID("EnoughWnd");
        enoughWnd.hide();

        UIText rockCount = (UIText) scienceInfo.getControlBySID("RockCount");
        UIText treeCount = (UIText) scienceInfo.getControlBySID("TreeCount");
        UIText foodCount = (UIText) scienceInfo.getControlBySID("FoodCount");
        UIText ironCount = (UIText) scienceInfo.getControlBySID("IronCount");

        UIImage stamp = (UIImage) scienceInfo.getControlBySID("Stamp");


        if(science.imageBig != null){
            Image img = ImageSet.get(science.imageBig);
            if(img != null){
                UIImage sciencePic = (UIImage) scienceInfo.getControlBySID("SciencePic");
                sciencePic.setImage(img, true);
            }
        }



        Control baseFrame = scienceInfo.getControlBySID("BaseFrame");
        Control progressBar = null;

        progressBar = baseFrame.getControlBySID("ProgressWindow");

        if (progressBar != null) {
            progressBar.hide();
        }

        UIButton upForResBtn = (UIButton) scienceInfo.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton) scienceInfo.getControlBySID("UpForGoldBtn");
        UIText upForResText = (UIText) scienceInfo.getControlBySID("UpForResText");
        UIText upForGoldText = (UIText) scienceInfo.getControlBySID("UpForGoldText");
        UIText textCry = (UIText) scienceInfo.getControlBySID("TextCry");
        UIButton buyRes = (UIButton) scienceInfo.getControlBySID("BuyRes");
        UIButton buyGold = (UIButton) scienceInfo.getControlBySID("BuyGold");

        UIText timeText = (UIText) scienceInfo.getControlBySID("TimeText");
        UIButton exchangeButton = (UIButton) scienceInfo.getControlBySID("ExchangeButton");
        UIText exchangeCost = (UIText) scienceInfo.getControlBySID("ExchangeCost");


        buyRes.hide();
        buyGold.hide();
        upForResBtn.hide();
        upForGoldBtn.hide();
        upgradeWindow.hide();
        nextLvlText.hide();
        desc2Text.hide();
        timeText.hide();
        exchangeButton.hide();

        stamp.hide();

        descText.setColor("#5A3F21");
        descText.setText(science.description);

        boolean canBuild = true;

        if (GameState.currentCity.scienceEvents.size() != 0) {
            canBuild = false;
        }

        if (canBuild) {
            if (!science.isLastLevel()) {
                Science scienceNextLevel;

                if (GameState.currentCity.science.containsValue(science)) {
                    scienceNextLevel = science.getNextLevel();
                } else {
                    scienceNextLevel = science;
                }
                nextLvlText.show();
                desc2Text.setText(scienceNextLevel.description);
                desc2Text.show();

                rockCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY,
                                scienceNextLevel.costStone) ? "#5A3F21" : "#FF0000"
                );
                treeCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY,
                                scienceNextLevel.costWood) ? "#5A3F21" : "#FF0000"
                );
                foodCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY,
                                scienceNextLevel.costFood) ? "#5A3F21" : "#FF0000"
                );
                ironCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY,
                                scienceNextLevel.costIron) ? "#5A3F21" : "#FF0000"
                );

                rockCount.setText(String.valueOf(scienceNextLevel.costStone));
                treeCount.setText(String.valueOf(scienceNextLevel.costWood));
                foodCount.setText(String.valueOf(scienceNextLevel.costFood));
                ironCount.setText(String.valueOf(scienceNextLevel.costIron));

                if (GameState.currentCity.productivity.get(CommonConstants.ProductivityType.SCIENCE) != null) {
                    timeText.show();

                    String strDuration = CommonHelper.getOutputDuration(scienceNextLevel.getProccessingTime(GameState.currentCity.productivity.get(CommonConstants.ProductivityType.SCIENCE).intValue()));
                    timeText.setText(strDuration);

                }

                Science currentScience = null;

                if (CommonHelper.checkCityScienceByLevel(science.level, science.type)) {
                    upForResText.setText(TextConstants.UPGRADE());
                    upForGoldText.setText(TextConstants.UPGRADE());
                    currentScience = scienceNextLevel;
                } else {
                    upForResText.setText(TextConstants.STUDY());
                    upForGoldText.setText(TextConstants.STUDY());
                    currentScience = science;
                }

                ArrayList<Science.Restriction> restrictions = currentScience.checkRestrictions();
                if (restrictions == null || restrictions.size() == 0) {
                    upgradeWindow.show();

                    if (GameState.currentUser.money() < currentScience.costGold) {
                        buyGold.setOnClick(new IBuyForRealClick(2));
                        buyGold.show();
                    } else {
                        textCry.setText("" + currentScience.costGold);
                        upForGoldBtn.setOnClick(new IOpenStartScienceClick(2, currentScience, 1));
                        upForGoldBtn.show();
                    }

                    if (GameState.currentCity.resourceEnough(currentScience)) {
                        upForResBtn.setOnClick(new IOpenStartScienceClick(2, currentScience));
                        upForResBtn.show();
                    } else {
                        HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();
                        requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, scienceNextLevel.costWood);
                        requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, scienceNextLevel.costStone);
                        requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, scienceNextLevel.costIron);
                        requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, scienceNextLevel.costFood);

                        if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
                            exchangeCost.setText(Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));
                            IClick click = new IOpenStartScienceClick(2, currentScience);
                            exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
                            exchangeButton.show();
                        } else {
                            buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
                            buyRes.show();
                        }
                    }
                } else {
                    String str = TextConstants.SCIENCE_RESTRICTION_TEXT() + ":\\n ";
                    for (Science.Restriction restr : restrictions) {
                        // 1: a building is required, 5: a science is required
                        if (restr.type == 1) {
                            BuildingInfo needBuilding = GameState.ServerBuildingList.get(restr.needBuildingId);
                            if (needBuilding != null) {
                                str += TextConstants.BUILDING() + " " + needBuilding.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needBuilding.level)) + "\\n";

                            }
                        } else if (restr.type == 5) {
                            Science needScience = GameState.science.get(restr.needScienceId);
                            if (needScience != null) {
                                str += TextConstants.SCIENCE() + " " + needScience.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needScience.level)) + "\\n";
                            }
                        }

                    }

                    enoughText.setText(str);
                    enoughWnd.show();
                }
            } else {
                enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
                enoughWnd.show();
                stamp.show();
            }
        } else {
            enoughWnd.show();
            enoughText.setText(TextConstants.SCIENCE_QUEUE_NOT_EMPTY());
            if (GameState.currentCity.scienceEvents.containsKey(science)) {
                enoughWnd.hide();
                buyRes.hide();
                buyGold.hide();
                upForGoldBtn.hide();
                upForResBtn.hide();

                IClick click = new IOpenAccelerationWindowClick(2, science.id);
                if (progressBar == null) {
                    progressBar = createProgressBar(new PointF(ControlConstants.BUILDING_INFO_PROGRESS_POS_X, ControlConstants.BUILDING_INFO_PROGRESS_POS_Y), baseFrame, "ScienceInfo", 1, true, click);
                    baseFrame.addControl(progressBar);
                } else {
                    UIButton btn = (UIButton) progressBar.getControlBySID("ScienceInfoButtonAccelerate1");
                    btn.setOnClick(click);
                    progressBar.show();
                }
            }
        }

        // Find the next science of the same group, wrapping around to the start of the list
        ArrayList<Science> sienceList = GameState.currentCity.getCitySienceList();
        Science nextScience = null;
        Science tmpScience = science;

        while (sienceList.indexOf(tmpScience) < sienceList.size() - 1) {
            tmpScience = sienceList.get(sienceList.indexOf(tmpScience) + 1);
            if (tmpScience.group_type == science.group_type) {
                nextScience = tmpScience;
                break;
            }
        }

        if (nextScience == null) {
            tmpScience = sienceList.get(0);
            while (sienceList.indexOf(tmpScience) < sienceList.size() - 1) {
                if (sienceList.indexOf(science) != sienceList.indexOf(tmpScience)
                        && tmpScience.group_type == science.group_type) {
                    nextScience = tmpScience;
                    break;
                }
                tmpScience = sienceList.get(sienceList.indexOf(tmpScience) + 1);
            }
        }

        if (nextScience != null) {
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenScienceInfoWindowClick(nextScience));
        } else {
            scienceInfo.getControlBySID("RightBtn").setOnClick(null);
        }

        // Find the previous science of the same group, wrapping around to the end of the list
        Science prevScience = null;
        tmpScience = science;
        while (sienceList.indexOf(tmpScience) > 0) {
            tmpScience = sienceList.get(sienceList.indexOf(tmpScience) - 1);
            if (tmpScience.group_type == science.group_type) {
                prevScience = tmpScience;
                break;
            }
        }

        if (prevScience == null) {
            tmpScience = sienceList.get(sienceList.size() - 1);
            while (sienceList.indexOf(tmpScience) > 0) {
                if (sienceList.indexOf(science) != sienceList.indexOf(tmpScience)
                        && tmpScience.group_type == science.group_type) {
                    prevScience = tmpScience;
                    break;
                }
                tmpScience = sienceList.get(sienceList.indexOf(tmpScience) - 1);
            }
        }

        if (prevScience != null) {
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenScienceInfoWindowClick(prevScience));
        } else {
            scienceInfo.getControlBySID("LeftBtn").setOnClick(null);
        }

        scienceInfo.show();
    }

    public static void sendTroop(int from, int where, int mission, JSONObject army) {
        PostHelper.sendTroop(from, where, mission, army);
    }


    public static void openProfile(boolean afterPostWorker, int userId) {
        if (!afterPostWorker) {
            UIWindow profileWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Profile");
            profileWindow.show();

            GameState.targetUser = null;
            PostHelper.getUserInfo(userId);
        } else {
            openProfile(GameState.targetUser);
        }

    }

}
