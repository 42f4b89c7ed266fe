package com.solvadex.feodals2.UI;
import android.util.Pair;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAccelerateClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.Carriage;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ProgressRecord;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.event.ResearchingEvent;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ControlHelper {

    public static void updateRealTimeControls() {
        if (GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED) {
            for (Control control :  GameState.realTimeList) {
                if (control != null && (control.name.equals("Load") || control.name.equals("ResourcesNew") || control.isVisible())) {

                    if (control.name.equals("ResourcesNew")) {
                        UIText stone = (UIText) control.getControlBySID("RockCount");
                        UIText iron = (UIText) control.getControlBySID("IronCount");
                        UIText food = (UIText) control.getControlBySID("FoodCount");
                        UIText wood = (UIText) control.getControlBySID("TreeCount");

                        if (GameState.currentCity != null) {
                            if (stone != null)
                                stone.setText(GameState.currentCity.getLabelStone());

                            if (iron != null)
                                iron.setText(GameState.currentCity.getLabelIron());

                            if (food != null)
                                food.setText(GameState.currentCity.getLabelFood());

                            if (wood != null)
                                wood.setText(GameState.currentCity.getLabelWood());

                        }
                    }
                    if (control.name.equals("ResourceStoreWindow"))
                    {
                        UIText title = (UIText)control.getControlBySID("Title");
                        switch (GameState.openedResourceCategory)
                        {
                            case 1:
                                title.setText(String.format(TextConstants.FOOD(),GameState.currentCity.getStoredFood(),Integer.toString(GameState.currentCity.getMaxFood())));
                                break;
                            case 2:
                                title.setText(String.format(TextConstants.IRON(),GameState.currentCity.getStoredIron(),Integer.toString(GameState.currentCity.getMaxIron())));
                                break;
                            case 3:
                                title.setText(String.format(TextConstants.WOOD(),GameState.currentCity.getStoredWood(),Integer.toString(GameState.currentCity.getMaxWood())));
                                break;
                            case 4:
                                title.setText(String.format(TextConstants.STONE(),GameState.currentCity.getStoredStone(),Integer.toString(GameState.currentCity.getMaxStone())));
                                break;
                        }
                    }
                    if (control.name.equals("Load")) {
                        if(GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED) {
                            if (GameState.currentState == CommonConstants.AvaliableState.BLOCKED && control.isVisible())
                            {
                                UIText text = (UIText)control.getControlBySID("text");
                                if (text != null && GameState.dlc != null)
                                {
                                    text.setText(GameState.dlc.textAction);
                                }
                            }
                            if (GameState.currentState ==  CommonConstants.AvaliableState.BLOCKED && !control.isVisible()) {
                                control.show();
                            } else {
                                if (GameState.currentState !=  CommonConstants.AvaliableState.BLOCKED && control.isVisible()) {
                                    control.hide();
                                    UIText text = (UIText) control.getControlBySID("text");
                                    text.setText("");
                                }
                            }
                        }
                    }

                    if (control.name.equals("BuildingInfo")) {
                        Control progressWindow = control.getControlBySID("ProgressWindow");

                        synchronized (GameState.currentCity.objectsEvents) {
                            if (!GameState.currentCity.objectsEvents.containsKey(GameState.tmpObjectPosition) && progressWindow.visible)
                                openBuildingInfoWindow(GameState.tmpObjectPosition);

                            for (ObjectPosition op : GameState.currentCity.objectsEvents.keySet())
                            {
                                if (op == null || op.object == null || GameState.tmpObjectPosition == null)
                                    continue;
                                // objects of type 7 are matched by id, all others by the position itself
                                if (((MapObject)op.object).type == 7 || GameState.tmpObjectPosition == op)
                                {
                                    if (((MapObject)op.object).type == 7 && GameState.tmpObjectPosition.id != op.id)
                                        continue;
                                    BuildBuildingEvent ev = GameState.currentCity.objectsEvents.get(op);
                                    UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                    UIText text = (UIText) control.getControlBySID("ProgressText");
                                    UIButton button = (UIButton) control.getControlBySID("AccelerateButton");
                                    UIButton upForResBtn = (UIButton) control.getControlBySID("UpForResBtn");
                                    UIButton upForGoldBtn = (UIButton) control.getControlBySID("UpForGoldBtn");
                                    UIWindow upgradeWindow = (UIWindow) control.getControlBySID("UpgradeWindow");
                                    UIWindow enoughWnd = (UIWindow) control.getControlBySID("EnoughWnd");
                                    upForResBtn.hide();
                                    upForGoldBtn.hide();
                                    upgradeWindow.hide();
                                    enoughWnd.hide();


                                    if (GameState.currentCity.objectsEvents.size() > 1 && ev.startTime == 0) {
                                        if (text != null)
                                            text.setText(TextConstants.BUILDING_IN_QUEUE());
                                        if (button != null)
                                            button.enabled(false);
                                        if (progress != null)
                                            progress.setProgressAtTimer(0, 0, false);
                                    } else {
                                        if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                            showNormalState();
                                        }
                                        if (progress != null)
                                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                        if (text != null)
                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                        if (button != null) {
                                            button.enabled(true);
                                            if (button.getOnClick() == null)
                                                button.setOnClick(new IOpenAccelerationWindowClick(0, op.id));
                                        }
                                    }
                                    if (!progressWindow.visible)
                                        progressWindow.visible = true;

                                }
                            }
                        }
                    } else {

                        if (control.name.equals("ScienceInfo")) {
                            for (Science sc : GameState.currentCity.scienceEvents.keySet()) {
                                BuildScienceEvent ev = GameState.currentCity.scienceEvents.get(sc);
                                UIProgress progress = (UIProgress) control.getControlBySID("ScienceInfoprogress1");
                                UIText text = (UIText) control.getControlBySID("ScienceInfotimeText1");
                                UIButton button = (UIButton) control.getControlBySID("ScienceInfoButtonAccelerate1");
                                if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                    showNormalState();
                                }
                                if (progress != null)
                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                if (text != null)
                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                if (button != null)
                                    button.enabled(true);

                            }
                        } else {
                            if (control.name.equals("RoomInfo")) {
                                for (Room room : GameState.currentCity.roomEvents.keySet()) {
                                    BuildRoomEvent ev =  GameState.currentCity.roomEvents.get(room);
                                    UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                    UIText text = (UIText) control.getControlBySID("ProgressText");
                                    UIButton button = (UIButton) control.getControlBySID("AccelerateButton");

                                    if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                        showNormalState();
                                    }
                                    if (progress != null)
                                        progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                    if (text != null)
                                        text.setText(CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), ev.eventTime));
                                    if (button != null)
                                        button.enabled(true);
                                }
                            } else {
                                if (control.name.equals("UnitUpgradeNew")) {
                                    for (Research research : GameState.currentCity.researchEvents.keySet()) {
                                        ResearchingEvent re = GameState.currentCity.researchEvents.get(research);

                                        UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                        UIText text = (UIText) control.getControlBySID("progressText");

                                        if (progress != null)
                                            progress.setProgressAtTimer(re.startTime, re.eventTime, false);
                                        if (text != null)
                                            text.setText(CommonHelper.resultTime(re.eventTime, ServerTimer.getCurrentServerTime()));
                                        if (ServerTimer.getCurrentServerTime() >= re.eventTime && progress != null) {
                                            control.hide();
                                        }
                                    }
                                } else {
                                    if (control.name.equals("ArmyMovement")) {

                                        int i = -1;
                                        for (Army army : GameState.armyMovement) {
                                            i++;
                                            UIProgress progress = (UIProgress) control.getControlBySID("AMPprogress" + i);
                                            UIText text = (UIText) control.getControlBySID("AMPtimeText" + i);

                                            if (progress != null)
                                                progress.setProgressAtTimer(army.moveStartTime, army.moveFinishTime, false);
                                            if (text != null) {
                                                text.setText(CommonHelper.resultTime(army.moveFinishTime, ServerTimer.getCurrentServerTime()));
                                            }
                                            if (army.moveFinishTime <= ServerTimer.getCurrentServerTime()) {
                                                openArmyMovement(false);
                                            }
                                        }
                                        for (SettlersMovementEvent ev : GameState.currentCity.settlerEvents.values()) {
                                            UIProgress progress = (UIProgress) control.getControlBySID("Settlerprogress" + ev.id);
                                            UIText text = (UIText) control.getControlBySID("SettlertimeText" + ev.id);

                                            if (progress != null)
                                                progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);
                                            if (text != null) {
                                                text.setText(CommonHelper.resultTime(ev.finishTime, ServerTimer.getCurrentServerTime()));
                                            }
                                            if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1100) {
                                                openArmyMovement(false);
                                            }
                                        }
                                    } else {
                                        if (control.name.equals("UnitProducingQueue")) {

                                            for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                UIProgress progress = (UIProgress) control.getControlBySID("UnitQueueprogress" + up.id);
                                                UIText text = (UIText) control.getControlBySID("UnitQueuetimeText" + up.id);
                                                UIButton btn = (UIButton) control.getControlBySID("UnitQueueButtonAccelerate" + up.id);

                                                long curTime = ServerTimer.getCurrentServerTime();

                                                if (progress != null)
                                                    progress.setProgressAtTimer(up.startTime * 1000l, up.buildTime * 1000l, false);
                                                if (text != null) {
                                                    text.setText(CommonHelper.resultTime(up.buildTime * 1000l, curTime));
                                                }
                                                if (up.startTime != 0l) {
                                                    btn.enabled = true;
                                                    btn.setOnClick(new IOpenAccelerationWindowClick(4, (int) up.id));
                                                } else {
                                                    btn.enabled = false;
                                                    btn.setOnClick(null);
                                                }
                                                if (curTime >= up.buildTime * 1000l) {
                                                    UIVerticalSlide slider = (UIVerticalSlide) control.getControlBySID("Slider");
                                                    UIWindow progressBlock = (UIWindow) slider.getControlBySID("UnitProgressBlock" + up.id);
                                                    if (progressBlock != null)
                                                        slider.deleteBlock(progressBlock.sId);
                                                }
                                            }
                                        } else {
                                            if (control.name.equals("Science")) {
                                                for (Science science : GameState.currentCity.scienceEvents.keySet()) {
                                                    BuildScienceEvent ev = GameState.currentCity.scienceEvents.get(science);

                                                    UIProgress progress = (UIProgress) control.getControlBySID("ScienceUpgradeprogress" + science.id);
                                                    UIText text = (UIText) control.getControlBySID("ScienceUpgradetimeText" + science.id);

                                                    if (progress != null)
                                                        progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);
                                                    if (text != null)
                                                        text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.finishTime));
                                                }
                                            } else {
                                                if (control.name.equals("BuildingAgregator")) {
                                                    synchronized (GameState.currentCity.objectsEvents) {
                                                        for (ObjectPosition op : GameState.currentCity.objectsEvents.keySet()) {
                                                            BuildBuildingEvent ev = GameState.currentCity.objectsEvents.get(op);
                                                            UIProgress progress = (UIProgress) control.getControlBySID("BuildingUpgradeprogress" + op.id);
                                                            UIText text = (UIText) control.getControlBySID("BuildingUpgradetimeText" + op.id);
                                                            UIButton button = (UIButton) control.getControlBySID("BuildingUpgradeButtonAccelerate" + op.id);
                                                            if (GameState.currentCity.objectsEvents.size() > 1 && ev.startTime == 0) {
                                                                if (text != null)
                                                                    text.setText(TextConstants.BUILDING_IN_QUEUE());
                                                                if (button != null)
                                                                    button.enabled(false);
                                                            } else {
                                                                if (progress != null)
                                                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                if (text != null)
                                                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                                if (button != null)
                                                                    button.enabled(true);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (control.name.equals("Research")) {
                                                        for (Research research : GameState.currentCity.researchEvents.keySet()) {
                                                            ResearchingEvent ev = GameState.currentCity.researchEvents.get(research);

                                                            UIProgress progress = (UIProgress) control.getControlBySID("BuildingUpgradeProgress" + research.id);
                                                            UIText text = (UIText) control.getControlBySID("BuildingUpgradeText" + research.id);

                                                            if (GameState.currentCity.researchEvents.size() > 1 && ev.startTime == 0) {
                                                                if (text != null)
                                                                    text.setText(TextConstants.RESEARCH_IN_QUEUE());
                                                            } else {
                                                                if (progress != null)
                                                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                if (text != null)
                                                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                            }
                                                        }
                                                    } else {
                                                        if (control.name.equals("UnionScienceList")) {
                                                            if (GameState.currentUser != null && GameState.currentUser.clan != null) {
                                                                long curTime = ServerTimer.getCurrentServerTime();

                                                                if (GameState.currentUser.clan.progressUnionScience != null) {
                                                                    UnionScience us = GameState.currentUser.clan.progressUnionScience;
                                                                    long startTime = GameState.currentUser.clan.progressStartTime * 1000l;
                                                                    long endTime = GameState.currentUser.clan.progressFinishTime * 1000l;
                                                                    UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceResearchProgress" + us.id);
                                                                    UIText text = (UIText) control.getControlBySID("UnionScienceResearchText" + us.id);

                                                                    if (progress != null)
                                                                        progress.setProgressAtTimer(startTime, endTime, false);
                                                                    if (text != null)
                                                                        text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                }

                                                                if (GameState.currentUser.clan.activeUnionScience != null) {
                                                                    for (Map.Entry<UnionScience, Pair<Long, Long>> entry : GameState.currentUser.clan.activeUnionScience.entrySet()) {
                                                                        UnionScience us = entry.getKey();
                                                                        long startTime = entry.getValue().first * 1000l;
                                                                        long endTime = entry.getValue().second * 1000l;
                                                                        UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceActivateProgress" + us.id);
                                                                        UIText text = (UIText) control.getControlBySID("UnionScienceActivateText" + us.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(startTime, endTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                    }
                                                                }

                                                                if (GameState.currentUser.clan.cooldownUnionScience != null) {
                                                                    for (Map.Entry<UnionScience, Pair<Long, Long>> entry : GameState.currentUser.clan.cooldownUnionScience.entrySet()) {
                                                                        UnionScience us = entry.getKey();
                                                                        long startTime = entry.getValue().first * 1000l;
                                                                        long endTime = entry.getValue().second * 1000l;
                                                                        UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceCooldownProgress" + us.id);
                                                                        UIText text = (UIText) control.getControlBySID("UnionScienceCooldownText" + us.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(startTime, endTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (control.name.equals("Premium")) {
                                                                Object[] oSubscriptions = GameState.currentUser.subscriptions.toArray();
                                                                for (Object oSub : oSubscriptions) {
                                                                    UserSubscription sub = (UserSubscription) oSub;

                                                                    UIProgress progress = (UIProgress) control.getControlBySID("UserSubscriptionprogress" + sub.subscription.id);
                                                                    UIText text = (UIText) control.getControlBySID("UserSubscriptiontimeText" + sub.subscription.id);

                                                                    if (progress != null)
                                                                        progress.setProgressAtTimer(sub.made * 1000l, sub.expire * 1000l, false);
                                                                    if (text != null)
                                                                        text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), sub.expire * 1000l));
                                                                }


                                                            } else {
                                                                if (control.name.equals("Rooms")) {
                                                                    for (Room room : GameState.currentCity.roomEvents.keySet()) {
                                                                        BuildRoomEvent ev = GameState.currentCity.roomEvents.get(room);

                                                                        UIProgress progress = (UIProgress) control.getControlBySID("RoomUpgradeprogress" + room.id);
                                                                        UIText text = (UIText) control.getControlBySID("RoomUpgradetimeText" + room.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                                    }
                                                                    UIProgress progress = (UIProgress) control.getControlBySID("ActivateRoomBonusProgress");
                                                                    UIText text = (UIText) control.getControlBySID("RoomActivateProgressText");
                                                                    if (GameState.currentCity.roomBonusExpire != -1 && GameState.currentCity.roomBonusMade != -1) {
                                                                        if (GameState.currentCity.roomBonusExpire <= ServerTimer.getCurrentServerTime()) {
                                                                            RoomHelper.switchActivateProgressToButton();
                                                                        }
                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(GameState.currentCity.roomBonusMade, GameState.currentCity.roomBonusExpire, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), GameState.currentCity.roomBonusExpire));
                                                                    }
                                                                } else {
                                                                    if (control.name.equals("ProgressAgregator")) {
                                                                        ArrayList<ProgressRecord> progresses = GameState.agregator.progresses;
                                                                        updateViewportRTCategories();
                                                                        for (int i = 0; i < progresses.size(); i++) {
                                                                            ProgressRecord pr = progresses.get(i);
                                                                            String sIdPrefix = "";
                                                                            switch (pr.type) {
                                                                                case 1:
                                                                                    sIdPrefix = "Building";
                                                                                    break;
                                                                                case 2:
                                                                                    sIdPrefix = "Room";
                                                                                    break;
                                                                                case 3:
                                                                                    sIdPrefix = "Science";
                                                                                    break;
                                                                                case 4:
                                                                                    sIdPrefix = "Army";
                                                                                    break;
                                                                                case 5:
                                                                                    sIdPrefix = "Carriage";
                                                                                    break;
                                                                            }
                                                                            UIProgress progress = (UIProgress) control.getControlBySID(sIdPrefix + "UpgradeProgress" + pr.id);
                                                                            UIText text = (UIText) control.getControlBySID(sIdPrefix + "UpgradeText" + pr.id);

                                                                            long curTime = ServerTimer.getCurrentServerTime();

                                                                            if (pr.type == 1) {
                                                                                if (GameState.agregator.progresses.size() > 1 && pr.startTime == 0) {
                                                                                    if (text != null)
                                                                                        text.setText(TextConstants.BUILDING_IN_QUEUE());
                                                                                    return;
                                                                                }
                                                                            }
                                                                            if (progress != null)
                                                                                progress.setProgressAtTimer(pr.startTime, pr.finishTime, false);
                                                                            if (text != null)
                                                                                text.setText(CommonHelper.resultTime(curTime, pr.finishTime));

                                                                            if (curTime >= pr.finishTime) {
                                                                                UIVerticalSlide slider = (UIVerticalSlide) control.getControlBySID("ProgressSlide");
                                                                                UIWindow progressBlock = (UIWindow) slider.getControlBySID(sIdPrefix + "ProgressBlock" + pr.id);
                                                                                if (progressBlock != null) {
                                                                                    progresses.remove(i);
                                                                                    i--;
                                                                                    slider.deleteBlock(progressBlock.sId);
                                                                                    if (pr.type == 1) {
                                                                                        CommonHelper.updateProgressAgregatorBuildings(pr.cityId, pr.finishTime);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                    } else {
                                                                        if (control.name.equals("ViewPortRB")) {
                                                                            TreeMap<Long, Long> events = new TreeMap<Long, Long>();

                                                                            synchronized (GameState.currentCity.objectsEvents)
                                                                            {
                                                                                BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.getEarlyEvent(GameState.currentCity.objectsEvents.values());
                                                                                if (buildingEvent != null)
                                                                                    events.put(buildingEvent.eventTime, buildingEvent.startTime);
                                                                            }


                                                                            BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.getEarlyEvent(GameState.currentCity.roomEvents.values());
                                                                            if (roomEvent != null)
                                                                                events.put(roomEvent.eventTime, roomEvent.startTime);

                                                                            BuildScienceEvent scienceEvent = (BuildScienceEvent) CommonHelper.getEarlyEvent(GameState.currentCity.scienceEvents.values());
                                                                            if (scienceEvent != null)
                                                                                events.put(scienceEvent.eventTime, scienceEvent.startTime);
                                                                        } else {
                                                                            if (control.name.equals("ViewPortRT")) {
                                                                                TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                ResearchingEvent researchEvent = (ResearchingEvent) CommonHelper.getEarlyEvent(GameState.currentCity.researchEvents.values());
                                                                                if (researchEvent != null)
                                                                                    events.put(researchEvent.eventTime, researchEvent.startTime);

                                                                                for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                                                    events.put(up.buildTime, up.startTime);
                                                                                }
                                                                            } else {
                                                                                if (control.name.equals("ViewPortLB")) {
                                                                                    TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                    for (Army army : GameState.armyMovement) {
                                                                                        events.put(army.moveFinishTime, army.moveStartTime);
                                                                                    }
                                                                                } else {
                                                                                    if (control.name.equals("ViewPortLT")) {
                                                                                        TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                        for (int i = 0; i < GameState.carriageMovement.size(); i++) {
                                                                                            Carriage carriage = GameState.carriageMovement.get(i);
                                                                                            events.put(carriage.moveFinishTime, carriage.moveStartTime);
                                                                                        }
                                                                                    } else {
                                                                                        if (control.name.equals("Acceleration")){
                                                                                            long startTime = 0, finishTime = 0;
                                                                                            int actionId = GameState.accelActionId;
                                                                                            int id = GameState.accelId;
                                                                                            String textToControl = "";

                                                                                            UIProgress progress = (UIProgress) control.getControlBySID("accelerateprogress1");
                                                                                            UIText text = (UIText) control.getControlBySID("acceleratetimeText1");
                                                                                            UIButton accelBtn = (UIButton) control.getControlBySID("accelerateButtonAccelerate1");
                                                                                            UIText costAccelerate = (UIText) control.getControlBySID("accelerateAccelerateCost1");

                                                                                            switch (actionId) {
                                                                                                case 0:
                                                                                                    BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (buildingEvent != null && buildingEvent.eventTime >= ServerTimer.getCurrentServerTime() && buildingEvent.eventTime > buildingEvent.startTime) {
                                                                                                        startTime = buildingEvent.startTime;
                                                                                                        if (startTime == 0) {
                                                                                                            startTime = CommonHelper.getTimeForNullStart();
                                                                                                        }
                                                                                                        finishTime = buildingEvent.eventTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 1:
                                                                                                    BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (roomEvent != null && roomEvent.eventTime >= ServerTimer.getCurrentServerTime() && roomEvent.eventTime > roomEvent.startTime) {
                                                                                                        startTime = roomEvent.startTime;
                                                                                                        finishTime = roomEvent.eventTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 2:
                                                                                                    BuildScienceEvent scienveEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (scienveEvent != null && scienveEvent.eventTime >= ServerTimer.getCurrentServerTime() && scienveEvent.eventTime > scienveEvent.startTime) {
                                                                                                        startTime = scienveEvent.startTime;
                                                                                                        finishTime = scienveEvent.finishTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 3:
                                                                                                    Army army = CommonHelper.armyById(id);
                                                                                                    if (army != null) {
                                                                                                        startTime = army.moveStartTime;
                                                                                                        finishTime = army.moveFinishTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 4:
                                                                                                    UnitProduction upq = null;
                                                                                                    for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                                                                        if (up.id == id) {
                                                                                                            upq = up;
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                    if (upq != null) {
                                                                                                        startTime = upq.startTime * 1000l;
                                                                                                        finishTime = upq.buildTime * 1000l;
                                                                                                        textToControl = CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 5:
                                                                                                    SettlersMovementEvent ev = GameState.currentCity.settlerEvents.get(id);
                                                                                                    if (ev != null) {
                                                                                                        startTime = ev.startTime;
                                                                                                        finishTime = ev.finishTime;
                                                                                                        textToControl = CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                            }
                                                                                            // after three updates without a running event the window falls back to the normal state
                                                                                            GameState.acccelerateValidator++;
                                                                                            if (startTime != 0 && finishTime != 0) {
                                                                                                long timeRemain = finishTime - ServerTimer.getCurrentServerTime();
                                                                                                GameState.acccelerateValidator = 0;
                                                                                                if (timeRemain < 1000)
                                                                                                    showNormalState();

                                                                                                Timers nearestTimer = CommonHelper.getNearestTimer(timeRemain);
                                                                                                IAccelerateClick click = new IAccelerateClick(actionId, GameState.accelQueueId, GameState.currentCity.id, nearestTimer.id, true);
                                                                                                accelBtn.setOnClick(click);
                                                                                                costAccelerate.setText("" + nearestTimer.cost);
                                                                                                if (progress != null)
                                                                                                    progress.setProgressAtTimer(startTime, finishTime, false);
                                                                                                if (text != null) {
                                                                                                    text.setText(textToControl);
                                                                                                }
                                                                                            }
                                                                                            if (GameState.acccelerateValidator >= 3) {
                                                                                                GameState.acccelerateValidator = 0;
                                                                                                showNormalState();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }



}
