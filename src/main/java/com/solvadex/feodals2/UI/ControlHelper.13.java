package com.solvadex.feodals2.UI;

import android.content.SharedPreferences;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ITakeDailyBonus;
import com.solvadex.feodals2.data.GameState;
import com.facebook.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlHelper {

	public static void showBonusWindow(JSONObject jso) {
		try {
			UIWindow bonusWindow = ((UIWindow) ControlCollection.getInstance().getNamedControl("DailyBonusWindow"));
			int day= jso.getInt("bonusLevel");
			//GET ALL BONUSES
			String resList= jso.getString("resCount");
			JSONArray jsaList= new JSONArray(resList);
			
			if (jsaList.length()>0) {
				for (int i=0; i<jsaList.length(); i++) {
					String resJso = jsaList.getString(i);
					JSONObject res= new JSONObject(resJso);
					int id= res.getInt("id");
					int resCount= res.getInt("bonc");
					
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Stone")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Wood")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Food")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "FIron")).setText(resCount+"");
					bonusWindow.getControlBySID("Day"
						+ id + "Take").hide();
				}
			}
			
			if (bonusWindow != null) {
				UITumbler buttonFacebook = (UITumbler) bonusWindow
						.getControlBySID("ButtonFacebook");
				UITumbler buttonTwitter = (UITumbler) bonusWindow
						.getControlBySID("ButtonTwitter");
				((UIText) bonusWindow.getControlBySID("Day1Text"))
						.setText(TextConstants.controlSText.DAY_1.s_text());
				((UIText) bonusWindow.getControlBySID("Day2Text"))
						.setText(TextConstants.controlSText.DAY_2.s_text());
				((UIText) bonusWindow.getControlBySID("Day3Text"))
						.setText(TextConstants.controlSText.DAY_3.s_text());
				((UIText) bonusWindow.getControlBySID("Day4Text"))
						.setText(TextConstants.controlSText.DAY_4.s_text());
				((UIText) bonusWindow.getControlBySID("Day5Text"))
						.setText(TextConstants.controlSText.DAY_5.s_text());
				
					if (day==5) {
						bonusWindow.getControlBySID("Day5Premium").hide();
						bonusWindow.getControlBySID("ExtraBonus").show();
						bonusWindow.getControlBySID("Day5Img").show();
						bonusWindow.getControlBySID("Day5Text").show();
						String subImg= jso.getString("img");
						String subName= jso.getString("name");
						if (subImg!=null) ((UIImage) bonusWindow.getControlBySID("Day5Img")).setImage(subImg+ ".png");
						else bonusWindow.getControlBySID("Day5Img").hide();
						if (subName!=null) ((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(subName);
						else {
							bonusWindow.getControlBySID("Day5Premium").hide();
							bonusWindow.getControlBySID("ExtraBonus").show();
							((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(TextConstants.controlSText.PREMIUM_BONUS.s_text());
						}
					}
					else {
						bonusWindow.getControlBySID("Day5Premium").hide();
						bonusWindow.getControlBySID("ExtraBonus").show();
						((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(TextConstants.controlSText.PREMIUM_BONUS.s_text());
						bonusWindow.getControlBySID("Day5Img").hide();
						bonusWindow.getControlBySID("Day5Text").show();
					}
				// Social bonus buttons: pressed state from saved preferences
				SharedPreferences settings = Run.getInstance()
						.getSharedPreferences("SocialsBonus", 0);
				buttonFacebook.flagPressed = settings.getBoolean("Facebook",
						Boolean.TRUE);
				buttonTwitter.flagPressed = settings.getBoolean("Twitter",
						Boolean.TRUE);
				Session session= Session.getActiveSession();
				if (session != null && session.isOpened()) {
					buttonFacebook.hide();
					buttonFacebook.flagPressed = false;
				} else {
					buttonFacebook.show();
				}
				if (Run.twitter == null) {
					buttonTwitter.show();
				} else {
					buttonTwitter.hide();
					buttonTwitter.flagPressed = false;
				}

				if (GameState.tutorialFinish != 1) {
					buttonFacebook.flagPressed = false;
					buttonTwitter.flagPressed = false;
					buttonFacebook.hide();
					buttonTwitter.hide();
				}
				buttonFacebook.setOnClick(null);
				buttonTwitter.setOnClick(null);

				for (int i = 1; i < 6; i++) {
					if (day>i && i!=5) {
						bonusWindow.getControlBySID("Day" + i + "Take").show();
					} else {
						if (day == i) {
							((UIText) bonusWindow.getControlBySID("Day" + i
									+ "Text")).setText(TextConstants.TODAY());
							if (i!=5) bonusWindow.getControlBySID("Day" + i
									+ "Wnd").setImage(
									"daily_bonus_active_day.png");
						}
						if ((day+1) == i) {
							((UIText) bonusWindow.getControlBySID("Day" + i
									+ "Text")).setText(TextConstants
									.TOMORROW());
						}
						if (i!=5 && day!=i) {
							bonusWindow.getControlBySID(
									"Day" + i + "Wnd").setImage(
									"daily_bonus_inactive_day.png");
						}
					}
				}

				((UIButton) bonusWindow.getControlBySID("TakeBtn"))
						.setOnClick(new ITakeDailyBonus());
				
				bonusWindow.show();
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void hideStatus() {
		Control cntrl = ControlCollection.getInstance().getNamedControl(
				"StatusWindow");
		if (cntrl != null) {
			((UIWindow) cntrl).move(0, cntrl.getPosition().y, 300);
		}
		cntrl = ControlCollection.getInstance().getNamedControl("ShopButton");
		if (cntrl != null) {
			cntrl.hide();
		}
		cntrl = ControlCollection.getInstance().getNamedControl("QuestsButton");
		if (cntrl != null) {
			cntrl.hide();
		}
		cntrl = ControlCollection.getInstance().getNamedControl(
				"SettingsButton");
		if (cntrl != null) {
			cntrl.hide();
		}
	}

	public static void showStatus() {
		Control cntrl = ControlCollection.getInstance().getNamedControl(
				"StatusWindow");
		if (cntrl != null) {
			((UIWindow) cntrl).unmove(300);
		}
		cntrl = ControlCollection.getInstance().getNamedControl("ShopButton");
		if (cntrl != null) {
			cntrl.show();
		}
		cntrl = ControlCollection.getInstance().getNamedControl("QuestsButton");
		if (cntrl != null) {
			cntrl.show();
		}
		cntrl = ControlCollection.getInstance().getNamedControl(
				"SettingsButton");
		if (cntrl != null) {
			cntrl.show();
		}
	}

	public static void setCurrentObjectInSlider(String parentWnd,String sliderWnd,String sid) {
		UIWindow parent = ((UIWindow)ControlCollection.getInstance().getNamedControl(parentWnd));
		Control slider=parent.getControlBySID(sliderWnd);
		if (slider instanceof UIVerticalSlide) {
			((UIVerticalSlide)slider).setCurrentObject(sid);
		}else{
			((UISlide)slider).setCurrentObject(sid);
		}
	}
}
