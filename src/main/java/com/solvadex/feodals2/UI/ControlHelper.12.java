package com.solvadex.feodals2.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenQuestWindowClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.facebook.Session;
import java.util.ArrayList;
import java.util.Iterator;

public class ControlHelper
{
	/**
	 * Open a quests window and fill it with quests
	 *
	 * @param tapId Index of the quest type
	 */
	public static void openQuestWindow(final int tapId, boolean afterPostWorker)
	{
		openQuestWindow(tapId, afterPostWorker, false);
	}

	/**
	 * Open a quests window and fill it with quests
	 *
	 * @param tapId Index of the quest type
	 */
	public static void openQuestWindow(final int tapId, final boolean afterPostWorker, final boolean dontOpenIfInvisible)
	{
		final UIWindow mainWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("QuestWindow");

		if (dontOpenIfInvisible && !mainWnd.visible)
			return;

		if (!afterPostWorker)
		{
			PostHelper.getUserQuests();
		}

		ControlCollection.getInstance().getNamedControl("Multiblock").hide();

		final UIVerticalSlide questSlider = (UIVerticalSlide) mainWnd.getControlBySID("QuestSlider");

		questSlider.initSlider();
		questSlider.setInterval(ControlConstants.QUEST_SLIDER_INTERVAL);
		questSlider.setOffset(ControlConstants.QUEST_SLIDER_OFFSET, ControlConstants.QUEST_SLIDER_OFFSET);

		//Buttons and tabs
		final Control tapStory = mainWnd.getControlBySID("TapStory");
		final Control tapWar = mainWnd.getControlBySID("TapWar");
		final Control tapScience = mainWnd.getControlBySID("TapScience");
		final Control tapRes = mainWnd.getControlBySID("TapRes");
		final Control tapClan = mainWnd.getControlBySID("TapClan");

		final Control tapStoryBtn = mainWnd.getControlBySID("TapStoryBtn");

		final Control tapWarBtn = mainWnd.getControlBySID("TapWarBtn");
		final Control tapScienceBtn = mainWnd.getControlBySID("TapScienceBtn");
		final Control tapResBtn = mainWnd.getControlBySID("TapResBtn");
		final Control tapClanBtn = mainWnd.getControlBySID("TapClanBtn");

		tapStory.hide();
		tapWar.hide();
		tapScience.hide();
		tapRes.hide();
		tapClan.hide();

		tapStoryBtn.setOnClick(new IOpenQuestWindowClick(2));

		tapWarBtn.setOnClick(new IOpenQuestWindowClick(1));
		tapScienceBtn.setOnClick(new IOpenQuestWindowClick(3));
		tapResBtn.setOnClick(new IOpenQuestWindowClick(4));
		tapClanBtn.setOnClick(new IOpenQuestWindowClick(5));

		switch (tapId)
		{
			case 2:

				tapStory.show();
				tapStoryBtn.setOnClick(null);

				break;

			case 1:

				tapWar.show();
				tapWarBtn.setOnClick(null);

				break;

			case 3:

				tapScience.show();
				tapScienceBtn.setOnClick(null);

				break;

			case 4:

				tapRes.show();
				tapResBtn.setOnClick(null);

				break;

			case 5:

				tapClan.show();
				tapClanBtn.setOnClick(null);

				break;
		}

		User user = GameState.currentUser;

		final Image questUndoneImg = ImageSet.get("quest_window_undone.png");
		final Image questDoneImg = ImageSet.get("quest_window_done.png");
		final Image vImg = ImageSet.get("V.png");

		final Image takeImg = ImageSet.get("quest_button.png");

		for (Integer questId : GameState.quest.keySet())
		{
			final ServerQuest quest = GameState.quest.get(questId);

			if (quest.type == tapId && user.checkQuestRestrictions(quest))
			{
				boolean flagGetAward = false;

				if (user.quests.containsKey(quest.id))
				{
					if (user.quests.get(quest.id))
						continue;

					flagGetAward = true;
				}

				Image questBlockImg;

				if (flagGetAward)
					questBlockImg = questDoneImg;
				else
					questBlockImg = questUndoneImg;

				final UIWindow mainWindow = new UIWindow(new PointF(ControlConstants.QUEST_SLIDER_BLOCK_POS_X,
						ControlConstants.QUEST_SLIDER_BLOCK_POS_Y),
						questBlockImg.getImageSize(), questBlockImg.picture.name, mainWnd, true,
						0, 0, -1L, false, null, "questBlock");

				if (flagGetAward)
				{
					final UIText questText = new UIText(
							new PointF(ControlConstants.QUEST_DONE_TEXT_POS_X,
									ControlConstants.QUEST_UNDONE_TEXT_POS_Y),
							new PointF(ControlConstants.QUEST_DONE_TEXT_SIZE_X,
									ControlConstants.QUEST_UNDONE_TEXT_SIZE_Y), null, mainWindow,
							true, true, quest.task,
							ControlConstants.FONT_SIZE_14, null, 0,
							"#4C3328", "Text");

					mainWindow.addControl(questText);

					final UIImage v = new UIImage(
							new PointF(ControlConstants.QUEST_V_POS_X, ControlConstants.QUEST_V_POS_Y),
							vImg.getImageSize(), vImg.picture.name, mainWindow, true, null);

					mainWindow.addControl(v);

					final UIButton prisePrint = new UIButton(
							new PointF(ControlConstants.QUEST_BUTTON_POS_X,
									ControlConstants.QUEST_BUTTON_POS_Y),
							takeImg.getImageSize(), takeImg.picture.name, mainWindow, true, true,
							"quest_button_pressed.png",
							"ButtonTake" + quest.id, TextConstants.TAKE(),
							ControlConstants.FONT_SIZE_16, "#000000", 0, null);

					prisePrint.setOnClick(new IOpenQuestWindowClick(quest.id, 2));

					mainWindow.addControl(prisePrint);
				}
				else
				{
					final UIText questText = new UIText(
							new PointF(ControlConstants.QUEST_UNDONE_TEXT_POS_X,
									ControlConstants.QUEST_UNDONE_TEXT_POS_Y),
							new PointF(ControlConstants.QUEST_UNDONE_TEXT_SIZE_X,
									ControlConstants.QUEST_UNDONE_TEXT_SIZE_Y), null, mainWindow,
							true, true, quest.task,
							ControlConstants.FONT_SIZE_14, null, 0,
							"#4C3328", "Text");

					mainWindow.addControl(questText);

					final UIButton goPrint = new UIButton(
							new PointF(ControlConstants.QUEST_BUTTON_POS_X,
									ControlConstants.QUEST_BUTTON_POS_Y),
							takeImg.getImageSize(), takeImg.picture.name, mainWindow, true, true,
							"quest_button_pressed.png",
							"ButtonTake" + quest.id, TextConstants.OPEN(),
							ControlConstants.FONT_SIZE_16, "#000000", 0, null);

					goPrint.setOnClick(new IOpenQuestWindowClick(quest.id, 2));

					mainWindow.addControl(goPrint);
				}

				questSlider.addNewBlock(mainWindow);
			}
		}

		hideClock();

		mainWnd.show();
	}

	public static void openQuestInfoWindow(final int questId)
	{
		final UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("QuestInfo");

		final UIText textTask = (UIText) mainWindow.getControlBySID("TextTask");
		final UIText textDescription = (UIText) mainWindow.getControlBySID("TextDescription");

		final UIText textRes1 = (UIText) mainWindow.getControlBySID("TextRes1");
		final UIText textRes2 = (UIText) mainWindow.getControlBySID("TextRes2");
		final UIText textRes3 = (UIText) mainWindow.getControlBySID("TextRes3");
		final UIText textRes4 = (UIText) mainWindow.getControlBySID("TextRes4");

		final UIButton buttonTake = (UIButton) mainWindow.getControlBySID("ButtonTake");
		final UITumbler buttonFacebook = (UITumbler) mainWindow.getControlBySID("ButtonFacebook");
		final UITumbler buttonTwitter = (UITumbler) mainWindow.getControlBySID("ButtonTwitter");

		buttonTake.hide();
		buttonFacebook.hide();
		buttonTwitter.hide();

		final ServerQuest quest = GameState.quest.get(questId);

		if (quest != null)
		{
			textTask.setText(quest.task);
			textDescription.setText(quest.description);

			textRes1.setText("" + quest.gainWood);
			textRes2.setText("" + quest.gainIron);
			textRes3.setText("" + quest.gainFood);
			textRes4.setText("" + quest.gainStone);

			if (GameState.currentUser.quests.containsKey(quest.id) &&
					!GameState.currentUser.quests.get(quest.id))
			{
				buttonTake.show();

				SharedPreferences settings = Run.getInstance().getSharedPreferences(
						"SocialsQuest", Context.MODE_PRIVATE);

				buttonFacebook.flagPressed = settings.getBoolean("Facebook", true);
				buttonTwitter.flagPressed = settings.getBoolean("Twitter", true);

				Session session = Session.getActiveSession();

				if (session.isOpened())
				{
					buttonFacebook.hide();
					buttonFacebook.flagPressed = false;
				}
				else
				{
					buttonFacebook.show();
				}

				if (Run.twitter == null)
				{
					buttonTwitter.show();
				}
				else
				{
					buttonTwitter.hide();
					buttonTwitter.flagPressed = false;
				}

				if (GameState.tutorialFinish != 1)
				{
					buttonFacebook.flagPressed = false;
					buttonTwitter.flagPressed = false;

					buttonFacebook.hide();
					buttonTwitter.hide();
				}

				buttonTake.setOnClick(new IOpenQuestWindowClick(questId, 3));

				buttonFacebook.setOnClick(null);
				buttonTwitter.setOnClick(null);
			}

			mainWindow.show();
		}
	}

	public static void showErrorDescription(int errorCode)
	{
		String err = TextConstants.ERROR_UNKNOWN();
		boolean flagTobank = false;

		switch (errorCode)
		{
			case 2:
				err = TextConstants.ERROR_BAD_REQUEST();
				break;

			case 3:
				err = TextConstants.ERROR_BAD_USER_ID();
				break;

			// A bad token shows no message
			case 4:
				err = TextConstants.ERROR_BAD_TOKEN();
				return;

			case 5:
				err = TextConstants.ERROR_BAD_ID();
				break;

			case 6:
				err = TextConstants.ERROR_BAD_SIGNATURE();
				break;

			case 7:
				err = TextConstants.ERROR_SERVER_IS_DOWN();
				break;

			case 8:
				err = TextConstants.ERROR_NOT_ENOUTH_MONEY();
				flagTobank = true;
				break;

			case 9:
				err = TextConstants.ERROR_NOT_ENOUTH_RESOURCES();
				break;

			case 10:
				err = TextConstants.ERROR_LOGIN_EXISTS();
				break;

			case 11:
				err = TextConstants.ERROR_LOGIN_INCORRECT();
				break;

			case 12:
				err = TextConstants.ERROR_PASSWORD_INCORRECT();
				break;

			case 13:
				err = TextConstants.ERROR_BAD_LOGIN_PASS();
				break;

			case 14:
				err = TextConstants.ERROR_BAD_EMAIL();
				break;

			case 15:
				err = TextConstants.ERROR_BAD_VALUE();
				break;

			case 20:
				err = TextConstants.ERROR_CITY_NOT_FOUND();
				break;

			case 21:
				err = TextConstants.ERROR_CITY_DOESNT_BELONG();
				break;

			case 22:
				err = TextConstants.ERROR_CITY_WRONG_OWNER();
				break;

			case 23:
				err = TextConstants.ERROR_CITY_WRONG_STATE();
				break;

			case 30:
				err = TextConstants.ERROR_BUILDING_QUEUE();
				break;

			case 31:
				err = TextConstants.ERROR_BUILDING_INCORRECT_LEVEL_IN_EMPTY_PLACE();
				break;

			case 32:
				err = TextConstants.ERROR_BUILDING_INCORRECT_PLACE();
				break;

			case 33:
				err = TextConstants.ERROR_BUILDING_EXISTS();
				break;

			case 34:
				err = TextConstants.ERROR_BUILDING_BAD_LOCATION();
				break;

			case 35:
				err = TextConstants.ERROR_BUILDING_NOT_EXIST();
				break;

			case 36:
				err = TextConstants.ERROR_NO_RESTRICTIONS_TO_CHECK();
				break;

			case 37:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_BUILDING_TYPE_AT_LEVEL();
				break;

			case 38:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_CITY_ROOM_TYPE_AT_LEVEL();
				break;

			case 39:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_RESEARCH();
				break;

			case 40:
				err = TextConstants.ERROR_UNIT_COUNT_IS_NULL();
				break;

			case 41:
				err = TextConstants.ERROR_UNIT_INVALID_TYPE();
				break;

			case 42:
				err = TextConstants.ERROR_UNIT_INVALID_ID();
				break;

			case 43:
				err = TextConstants.ERROR_UNIT_INVALID_BUILDING();
				break;

			case 44:
				err = TextConstants.ERROR_UNIT_INVALID_RESTRICTION();
				break;

			case 45:
				err = TextConstants.ERROR_CANT_BUILD_MORE_RELIGIOUS_HERO();
				break;

			case 46:
				err = TextConstants.ERROR_CANT_BUILD_RELIGIOUS_HERO_FOR_THIS_RELIGION();
				break;

			case 47:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_TEMPLE();
				break;

			case 50:
				err = TextConstants.ERROR_MISSION_TYPE_UNLKNOWN();
				break;

			case 51:
				err = TextConstants.ERROR_SEND_ARMY_TO_THE_SAME_CITY();
				break;

			case 52:
				err = TextConstants.ERROR_NO_TROOPS_WERE_SPECIFIED();
				break;

			case 53:
				err = TextConstants.ERROR_ARMY_NOT_FOUND();
				break;

			case 54:
				err = TextConstants.ERROR_NOT_USER_CITY();
				break;

			case 55:
				err = TextConstants.ERROR_MAX_ARMY_COUNT();
				break;

			case 56:
				err = TextConstants.ERROR_NOT_USER_ARMY();
				break;

			case 60:
				err = TextConstants.ERROR_CANT_DEFENCE_ZOMBIE_CITY();
				break;

			case 61:
				err = TextConstants.ERROR_DEFENCER_IS_NOOB();
				break;

			case 62:
				err = TextConstants.ERROR_DEFENCER_IN_HOLIDAY();
				break;

			case 70:
				err = TextConstants.ERROR_CITY_RESEARCH_NOT_EXISTS();
				break;

			case 71:
				err = TextConstants.ERROR_CITY_SCIENCE_NOT_EXISTS();
				break;

			case 72:
				err = TextConstants.ERROR_CITY_SCIENCE_ALREADY_EXIST();
				break;

			case 73:
				err = TextConstants.ERROR_CITY_SCIENCE_ALREADY_IN_PROGRESS();
				break;

			case 74:
				err = TextConstants.ERROR_CITY_ROOM_NOT_EXISTS();
				break;

			case 80:
				err = TextConstants.ERROR_MESSAGE_NOT_FOUND();
				break;

			case 81:
				err = TextConstants.ERROR_REPORT_IS_ALREADY_SAVED();
				break;

			case 82:
				err = TextConstants.ERROR_REPORT_NOT_FOUND();
				break;

			// Clan user allready in clan
			case 90:
				err = TextConstants.ERROR_CLAN_USER_ALLREADY_IN_CLAN();
				break;

			//Clan too long name
			case 91:
				err = TextConstants.ERROR_CLAN_TOO_LONG_NAME();
				break;

			//Clan invalid name
			case 92:
				err = TextConstants.ERROR_CLAN_INVALID_NAME();
				break;

			//Clan name is exists
			case 93:
				err = TextConstants.ERROR_CLAN_NAME_IS_EXISTS();
				break;

			//Clan user is not leader
			case 94:
				err = TextConstants.ERROR_CLAN_USER_IS_NOT_LEADER();
				break;

			//Clan wrong clan id
			case 95:
				err = TextConstants.ERROR_CLAN_WRONG_CLAN();
				break;

			//Clan user is not in clan
			case 96:
				err = TextConstants.ERROR_CLAN_USER_IS_NOT_IN_CLAN();
				break;

			//Clan not found
			case 97:
				err = TextConstants.ERROR_CLAN_NOT_FOUND();
				break;

			//Clan is opponents
			case 98:
				err = TextConstants.ERROR_CLAN_IS_OPPONENTS();
				break;

			//Clan low rank
			case 99:
				err = TextConstants.ERROR_CLAN_LOW_RANG();
				break;

			case 100:
				err = TextConstants.ERROR_NOT_ENOUTH_CARRIAGES();
				break;

			case 101:
				err = TextConstants.ERROR_BONUS_NOT_FOUND();
				break;

			case 102:
				err = TextConstants.ERROR_WRONG_RESOURCES();
				break;

			case 103:
				err = TextConstants.ERROR_HERO_NOT_IN_CITY();
				break;

			case 301:
				err = TextConstants.ERROR_CITY_BUILDING_NOT_EXISTS();
				break;

			case 302:
				err = TextConstants.ERROR_BUILDING_CAN_NOT_BUILD_FOR_GOLD();
				break;

			case 303:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_SCIENCE();
				break;

			case 304:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_SCIENCE_TYPE_AT_LEVEL();
				break;

			case 305:
				err = TextConstants.ERROR_CITY_IS_NOT_CAPITAL();
				break;

			case 306:
				err = TextConstants.ERROR_CITY_ROOM_QUEUE_IS_FULL();
				break;

			case 307:
				err = TextConstants.ERROR_CITY_ROOM_EXISTS();
				break;

			case 309:
				err = TextConstants.ERROR_BUILDING_ALREADY_MAX_COUNT();
				break;

			case 310:
				err = TextConstants.ERROR_CITY_BUILDING_OWNER_WRONG();
				break;

			case 901:
				err = TextConstants.ERROR_CLAN_WRONG_RANG();
				break;

			case 902:
				err = TextConstants.ERROR_CLAN_INVALID_USER_ID();
				break;

			case 903:
				err = TextConstants.ERROR_CLAN_IS_FULL();
				break;

			case 904:
				err = TextConstants.ERROR_CLAN_INVITE_NOT_FOUND();
				break;

			case 905:
				err = TextConstants.ERROR_CLAN_INVITE_ALLREADY_CREATE();
				break;

			case 906:
				err = TextConstants.ERROR_CLAN_INVALID_MASTER();
				break;

			case 907:
				err = TextConstants.ERROR_CLAN_USERS_IN_DIFFER_CLANS();
				break;

			case 908:
				err = TextConstants.ERROR_CLAN_NOT_ENOUGH_PRIVILEGES();
				break;

			case 909:
				err = TextConstants.ERROR_CLAN_RELATIONSHIP_NOT_FOUND();
				break;

			case 910:
				err = TextConstants.ERROR_CLAN_WRONG_CLAN_MESSAGE_TYPE();
				break;

			case 911:
				err = TextConstants.ERROR_PROCESSING();
				break;

			case 1001:
				err = TextConstants.ERROR_DOESNT_HAVE_BARRACKS_AND_RALLY();
				break;

			case 1002:
				err = TextConstants.ERROR_CAPITAL_TYPE();
				break;

			case 1010:
				err = TextConstants.ERROR_FIELD_NOT_FOUND();
				break;

			case 1020:
				err = TextConstants.ERROR_CLAN_SCIENCE_NOT_EXISTS();
				break;

			case 1021:
				err = TextConstants.ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST();
				break;

			case 1022:
				err = TextConstants.ERROR_CLAN_UNIONSCIENCE_ALREADY_IN_PROGRESS();
				break;

			case 1023:
				err = TextConstants.ERROR_CLAN_DOESNT_HAVE_UNIONSCIENCE_AT_LEVEL();
				break;

			case 1040:
				err = TextConstants.ERROR_QUEST_NOT_FOUND();
				break;
		}

		if (flagTobank)
		{
			new IOpenExplication(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
					TextConstants.CLOSE(), null, TextConstants.TO_BANK(), new IOpenBank()).onClick();
		}
		else
			new IOpenExplication(err, TextConstants.OK(), null, 2).onClick();
	}

	public static void showInformationWindow(final String title, final String text)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("InformationWindow");

		if (mainWindow != null)
		{
			((UIText) mainWindow.getControlBySID("InformationTitle")).setText(title);
			((UIText) mainWindow.getControlBySID("InformationText")).setText(text);

			((UIButton) mainWindow.getControlBySID("InformationCloseButton1")).setOnClick(new ICloseClick(mainWindow));

			mainWindow.show();
		}
	}

	public static void removeControlByObjectId(final ObjectPosition object)
	{
		if (object.connectedControls != null && object.connectedControls.size() > 0)
		{
			ArrayList<Control> cntrls = new ArrayList<Control>(object.connectedControls);

			for (Control c : cntrls)
			{
				synchronized (c)
				{
					if (c.isVisible())
					{
						c.hide();
					}
				}
			}

			object.connectedControls = null;
		}
	}

	public static void removeControlByObjectIdAndSid(final ObjectPosition object, final String sId)
	{
		if (object.connectedControls != null && object.connectedControls.size() > 0)
		{
			ArrayList<Control> cntrls = new ArrayList<Control>(object.connectedControls);

			for (Control c : cntrls)
			{
				if (c.sId.equals(sId))
				{
					synchronized (c)
					{
						if (c.isVisible())
						{
							c.hide();
						}

						object.connectedControls.remove(c);
					}

					break;
				}
			}
		}
	}
}
