package com.solvadex.feodals2.UI;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenQuestWindowClick;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.QuestIcon;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import java.util.ArrayList;
import java.util.Map;

public class ControlHelper {

	public static void updateViewportRTCategories() {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewPortRT");
		UIWindow wndcnt1 = (UIWindow) mainWindow.getControlBySID("CntWnd1");
		UIWindow wndcnt2 = (UIWindow) mainWindow.getControlBySID("CntWnd2");
		UIWindow wndcnt3 = (UIWindow) mainWindow.getControlBySID("CntWnd3");
		UIWindow wndcnt4 = (UIWindow) mainWindow.getControlBySID("CntWnd4");

		UIText txtcnt1 = (UIText) mainWindow.getControlBySID("Cnt1");
		UIText txtcnt2 = (UIText) mainWindow.getControlBySID("Cnt2");
		UIText txtcnt3 = (UIText) mainWindow.getControlBySID("Cnt3");
		UIText txtcnt4 = (UIText) mainWindow.getControlBySID("Cnt4");

		int cnt1 = GameState.currentCity.scienceEvents.values().size();
		int cnt2 = GameState.armyMovement.size() + GameState.currentCity.settlerEvents.size();
		int cnt3 = GameState.currentCity.getUnitProductionQueue().size();
		int cnt4 = GameState.currentCity.objectsEvents.values().size() + GameState.currentCity.roomEvents.size();

		if (cnt1 == 0) {
			wndcnt1.hide();
		} else {
			wndcnt1.show();
			txtcnt1.setText("" + cnt1);
		}

		if (cnt2 == 0) {
			wndcnt2.hide();
		} else {
			wndcnt2.show();
			txtcnt2.setText("" + cnt2);
		}

		if (cnt3 == 0) {
			wndcnt3.hide();
		} else {
			wndcnt3.show();
			txtcnt3.setText("" + cnt3);
		}

		if (cnt4 == 0) {
			wndcnt4.hide();
		} else {
			wndcnt4.show();
			txtcnt4.setText("" + cnt4);
		}

		if (ControlCollection.getInstance().getNamedControl("ViewportRTSlider").isVisible()) {
			ControlHelper.openProgressActivityWindow(GameState.openedCategory);
		}
	}

	public static void openProgressActivityWindow(int category) {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewportRTSlider");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");

		slider.clearAllBlocks();

		String str = "";
		boolean openFlag = false;
		switch (category) {
		case 1:	{
				str = TextConstants.PROGRESS_TEXT_SCIENCE_FREE();
				synchronized (GameState.currentCity.scienceEvents) {
					for (Science science : GameState.currentCity.scienceEvents.keySet()) {
						BuildScienceEvent ev = GameState.currentCity.scienceEvents.get(science);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							title.setText(String.format(TextConstants.PROGRESS_TEXT_SCIENCE(), science.name, science.level));

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							accBtn.setOnClick(new IOpenAccelerationWindowClick(2, science.id));

							slider.addNewBlock(block);
						}
					}
				}
			}
			break;
			case 2: {
				Control block = null;
				for(SettlersMovementEvent ev : GameState.currentCity.settlerEvents.values()) {
					if((ev.eventTime - ServerTimer.getCurrentServerTime()) > 1100) {
						openFlag = true;
						block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						timer.setTextByTimer("", ev.finishTime, "");

						UIText title = (UIText) block.getControlBySID("Text");
						UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");

						if (ev.cellCoordinates == GameState.currentCity.getCellCoordsInt()) {
							title.setText(String.format(TextConstants.SETTLERS_COMEBACK()));
						} else {
							title.setText(String.format(TextConstants.SETTLERS_SENT()));
						}

						accBtn.setOnClick(new IOpenAccelerationWindowClick(5, ev.id));

						slider.addNewBlock(block);
					}
				}
				str = TextConstants.PROGRESS_TEXT_MOVEMENT_FREE();
				for (Army army : GameState.armyMovement) {
					if ((army.moveFinishTime - ServerTimer.getCurrentServerTime()) > 900) {
						openFlag = true;
						if(army.homeCityId == GameState.currentCity.id) {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						} else {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindowEnemy);
						}
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer(army.moveStartTime, army.moveFinishTime, false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						timer.setTextByTimer("", army.moveFinishTime, "");

						UIText title = (UIText) block.getControlBySID("Text");
						UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");

						switch (army.missionType) {
							default:
							break;
							case 1:
								if(army.homeCityId == GameState.currentCity.id) {
									if (army.destinationCityName == null) {
										title.setText(TextConstants.ATTACK());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_ATTACK(), army.destinationCityName));
									}
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DANGEROUS(), army.lastCityName));
								}
							break;
							case 2:
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
									if (army.destinationCityName == null) {
										title.setText(TextConstants.ROBBERY());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_PLUNDER(), army.destinationCityName));
									}
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DANGEROUS_PLUNDER(), army.lastCityName));
								}
							break;
							case 3:
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
									if (army.destinationCityName == null) {
										title.setText(TextConstants.DEFENCE());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_REINFORCEMENT(), army.destinationCityName));
									}
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DEFENCE(), army.lastCityName));
									progress.setFillImage("gui_progress_blue2.png");
								}
							break;
							case 4:
								if(army.lastCityName != null) {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_COMEBACK(), army.lastCityName));
								} else {
									title.setText(String.format(TextConstants.COMEBACK_TO(), GameState.currentCity.name));
								}
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								}
							break;
							case 5:

								if (army.destinationCityName == null) {
									title.setText(TextConstants.EXPLORING());
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_SCOUT(), army.destinationCityName));
								}
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								}
							break;
						}

						slider.addNewBlock(block);
					}
				}
			}
			break;
			case 3: {
				str = TextConstants.PROGRESS_TEXT_ARMY_FREE();

				Control block = null;
				long lastTime = 0;
				for(UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
						openFlag = true;
						if(up.troopId > 1000) {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindowEnemy);
							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setFillImage("gui_progress_blue2.png");
						}
						else
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						block.baseControl = slider;
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer((up.startTime * 1000L), (up.buildTime * 1000L), false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						if(up.startTime != 0) {
							timer.setTextByTimer("", (up.buildTime * 1000L), "", true);
						} else {
							timer.setText(CommonHelper.getTimeAsString((up.buildTime - lastTime) * 1000L));
						}
						lastTime = up.buildTime;

						UIText title = (UIText) block.getControlBySID("Text");

						String name = "";
						if(up.troopId > 1000){
							for(Map.Entry<Integer, HeroInfo> entry : GameState.dicHeroes.entrySet()) {
								HeroInfo hero = entry.getValue();
								if(hero.heroСlass == (up.troopId % 1000) )
									name = hero.name;
							}
							title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), name, 1));
						} else {
							if(up.startTime != 0){
								title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), GameState.troopShop.get(up.troopId).name, up.troopCount));
							} else  {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), GameState.troopShop.get(up.troopId).name, up.troopCount) + " " + TextConstants.WAITING());
							}
						}

						slider.addNewBlock(block);
						if(up.troopId < 1000 &&  up.startTime != 0) {
							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							accBtn.setOnClick(new IOpenAccelerationWindowClick(4, (int)up.id));
							accBtn.enabled = true;
						} else {
							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(accBtn != null) accBtn.enabled = false;
						}
				}
			}
			break;
			case 4: {
				str = TextConstants.PROGRESS_TEXT_BUILD_FREE();
				synchronized (GameState.currentCity.objectsEvents) {
					for (ObjectPosition building : GameState.currentCity.objectsEvents.keySet()) {
						if(building == null || building.object == null || ((MapObject)building.object).buildingInfo == null
								|| ((MapObject)building.object).buildingInfo.get(building.buildingLevel) == null) continue;

						BuildBuildingEvent ev = GameState.currentCity.objectsEvents.get(building);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;
							block.sId = "ViewportRTSlider_" + ((MapObject)building.object).buildingInfo.get(building.buildingLevel).binName ;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							String nameBuilding = ((MapObject)building.object).buildingInfo.get(building.buildingLevel).buildingName;
							if (building.state == 1) {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_BUILD_BUILDING(), nameBuilding));
							} else {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_UPGRADE(), nameBuilding, building.buildingLevel));
							}

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(ev.startTime != 0){
								accBtn.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
								accBtn.enabled = true;
							} else {
								accBtn.enabled = false;
								timer.setText(TextConstants.BUILDING_IN_QUEUE());
							}

							slider.addNewBlock(block);
						}
					}
				}
				synchronized (GameState.currentCity.roomEvents) {
					for (Room room : GameState.currentCity.roomEvents.keySet()) {
						BuildRoomEvent ev = GameState.currentCity.roomEvents.get(room);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							title.setText(String.format(TextConstants.PROGRESS_TEXT_BUILD_ROOM(), room.name));

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(ev.startTime != 0){
								accBtn.setOnClick(new IOpenAccelerationWindowClick(1, room.id));
								accBtn.enabled = true;
							}else {
								accBtn.enabled = false;
							}
							slider.addNewBlock(block);
						}
					}
				}
			}
			break;
		}

		Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindowFree);
		block.type = 10;

		if(!openFlag) {
			block.visible = true;
			UIText title = (UIText) block.getControlBySID("Text");
			title.setText(str);
			slider.addNewBlock(block);
			Log.e("addNewEmptyBlock", "" + slider.blocks.size());
		} else {
			block.visible = false;
		}

		slider.setOffset(0, ControlConstants.SLIDER_TOP_RT_OFFSET);
		slider.updateSize();

		mainWindow.size = slider.size;

		mainWindow.show();

	}

	public static void showQuestIcons(ArrayList<QuestIcon> qicons) {
		UIWindow questIconsWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("QuestIcons");
		if(GameState.tutorialFinish == 1) {
				ArrayList<QuestIcon> qi = new ArrayList<>();

				    int i;
					for (QuestIcon questIcon: qicons) {
						if(questIcon.questState != 3) {
							qi.add(questIcon);
						}
					}
					if(qi.size() > 0) {
						for (i = 0; i < qi.size(); i++) {
							QuestIcon qicon = qi.get(i);
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setImage(qicon.iconImage + ".png");
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setImagePressed(qicon.iconImage + "_pressed.png");
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setOnClick(new IOpenQuestWindowClick(qicon.questId, 2));
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).show();

							switch (qicon.questState) {
								case 0:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).show();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
								case 1:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
								case 2:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).show();
									break;
								default :
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
							}
						}
						// hide the unused icon slots after the shown ones
						for(i = 2; i >= qi.size(); i--) {
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).hide();
						}
						questIconsWnd.show();
					} else {
						questIconsWnd.hide();
					}
		} else {
			questIconsWnd.hide();
		}
	}

	public static int  getNumberCurrentDialogsPage() {
		UIWindow dialogsWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");

		UIText PageNumText = (UIText)dialogsWnd.getControlBySID("PageNumText");

		int currPage = Integer.parseInt(PageNumText.getText());

		return currPage;
	}
}
