package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenCity;
import com.solvadex.feodals2.UI.clicks.IOpenCreateCityClickClick;
import com.solvadex.feodals2.UI.clicks.IOpenFieldInfo;
import com.solvadex.feodals2.UI.clicks.IOpenSendArmyWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenTabs;
import com.solvadex.feodals2.UI.clicks.ISwitchMapClick;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class ControlHelper {

	// Configures the city window's buttons, texts and images for a tapped map tile.
	public static synchronized void openCityWindow(boolean postWorker, int id, PointF pos, int mode) {

		UIWindow cityWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityWindow");
		cityWindow.show();
		
		UIButton buttn1 = (UIButton)cityWindow.getControlBySID("Button1");
		UIButton buttn2 = (UIButton)cityWindow.getControlBySID("Button2");
		UIButton buttn3 = (UIButton)cityWindow.getControlBySID("Button3");
		UIButton buttn4 = (UIButton)cityWindow.getControlBySID("Button4");
		UIButton buttn5 = (UIButton)cityWindow.getControlBySID("Button5");
		UIButton buttn6 = (UIButton)cityWindow.getControlBySID("Button6");
		UIButton buttn7 = (UIButton)cityWindow.getControlBySID("Button7");
		
		UIText text1 = (UIText)cityWindow.getControlBySID("Text1");
		UIText text2 = (UIText)cityWindow.getControlBySID("Text2");
		UIText text3 = (UIText)cityWindow.getControlBySID("Text3");
		UIText text4 = (UIText)cityWindow.getControlBySID("Text4");
		UIText text5 = (UIText)cityWindow.getControlBySID("Text5");
		UIText text6 = (UIText)cityWindow.getControlBySID("Text6");
		UIText text7 = (UIText)cityWindow.getControlBySID("Text7");

		Image img1 = ImageSet.get("i1.png");
		Image img1p = ImageSet.get("i1-2.png");
		Image img2 = ImageSet.get("i2.png");
		Image img2p = ImageSet.get("i2-2.png");
		Image img3 = ImageSet.get("i3.png");
		Image img3p = ImageSet.get("i3-2.png");
		Image img4 = ImageSet.get("i4.png");
		Image img4p = ImageSet.get("i4-2.png");
		Image img5 = ImageSet.get("i5.png");
		Image img6 = ImageSet.get("i6.png");
		
		UIImage i1 = (UIImage)cityWindow.getControlBySID("Img1");
		UIImage i2 = (UIImage)cityWindow.getControlBySID("Img2");
		UIImage i3 = (UIImage)cityWindow.getControlBySID("Img3");
		UIImage i4 = (UIImage)cityWindow.getControlBySID("Img4");
		UIImage i5 = (UIImage)cityWindow.getControlBySID("Img5");
		UIImage i6 = (UIImage)cityWindow.getControlBySID("Img6");
		UIImage i7 = (UIImage)cityWindow.getControlBySID("Img7");
		
		UIText Position = (UIText)cityWindow.getControlBySID("Position");
		if(pos != null)
			Position.setText(""+((int)pos.x)+":"+((int)pos.y));
		else
			Position.setText("");

		WorldMapTile wmt = pos != null ? WorldMap.getTile((int)pos.x, (int)pos.y) : null;
		UIText Header = (UIText)cityWindow.getControlBySID("Text");
		if(wmt != null)
			Header.setText(""+wmt.name);
		else
			Header.setText("");

		buttn1.enabled(true);
		buttn2.enabled(true);
		buttn3.enabled(true);
		buttn4.enabled(true);
		buttn5.enabled(true);
		buttn6.enabled(true);
		buttn7.enabled(true);
		
		buttn1.hide();
		buttn2.hide();
		buttn3.hide();
		buttn4.hide();
		buttn5.hide();
		buttn6.hide();
		buttn7.hide();
		
		buttn1.setOnClick(null);
		buttn2.setOnClick(null);
		buttn3.setOnClick(null);
		buttn4.setOnClick(null);
		buttn5.setOnClick(null);
		buttn6.setOnClick(null);
		buttn7.setOnClick(null);
		
		switch(mode) {
			case 1: {
				buttn2.show();
				buttn3.show();
		
				i2.setImage(img2p,true);
				i3.setImage(img3,true);
				
				text2.setText(TextConstants.IN_CITY());
				text3.setText(TextConstants.MARK());
				
				buttn2.setOnClick(new ISwitchMapClick());
				buttn3.setOnClick(new IOpenTabs(5,pos));
			} break;

			case 2: {
				buttn1.show();
				buttn2.show();
				buttn3.show();
				buttn4.show();
				buttn5.show();
				buttn6.show();
				buttn7.show();

				i1.setImage(img1,true);
				i2.setImage(img6,true);
				i3.setImage(img4,true);
				i4.setImage(img3p,true);
				i5.setImage(img3,true);
				i6.setImage(img1p,true);
				i7.setImage(img2,true);
				
				if(postWorker == false) {
					// City info is not loaded yet: request it, the window is reopened once it arrives
					GameState.tmpId = mode;
					PostHelper.getCityInfo(id);
				} else {

					text1.setText(TextConstants.TRADING());
					text2.setText(TextConstants.MISSION_TYPE_SCOUTING());
					text3.setText(TextConstants.MISSION_TYPE_DEFENCE());
					text4.setText(TextConstants.MISSION_TYPE_PLUNDER());
					text5.setText(TextConstants.MARK());
					text6.setText(TextConstants.MISSION_TYPE_ATTACK());
					text7.setText(TextConstants.INFO());

					buttn1.enabled(false);
					buttn2.setOnClick(new IOpenSendArmyWindowClick(5,id));
					buttn4.setOnClick(new IOpenSendArmyWindowClick(2,id));
					buttn5.setOnClick(new IOpenTabs(5,pos));
					buttn6.setOnClick(new IOpenSendArmyWindowClick(1,id));
					buttn7.setOnClick(new ICityInfo(1,id));

					City tmpCity = GameState.targetUser.cityList.get(id);
					if(tmpCity != null) {
						Header.setText(""+tmpCity.name);

						if(tmpCity.state == 5 ) {
							buttn7.setOnClick(new IOpenFieldInfo(GameState.targetUser,tmpCity));
						}
					}

					if(GameState.targetUser.id != -1000) {
						buttn3.setOnClick(new IOpenSendArmyWindowClick(3,id));
					} else {
						buttn3.setOnClick(null);
					}
				}
			} break;

			case 3: {
				Header.setText(TextConstants.FOUND());
				buttn1.show();
				buttn4.show();
				buttn5.show();

				i1.setImage(img4p, true);
				i4.setImage(img3, true);
				i5.setImage(img5,true);
				
				text1.setText(TextConstants.FOUND());
				text4.setText(TextConstants.MARK());
				text5.setText("");
				
				buttn1.setOnClick(new IOpenCreateCityClickClick());
				buttn4.setOnClick(new IOpenTabs(5,pos));
				buttn5.setOnClick(null);
				
			} break;
			
			case 4: {
				buttn2.show();
				buttn3.show();
				buttn4.show();
				buttn5.show();
				buttn6.show();
				buttn7.show();
			
				i2.setImage(img3p,true);
				i3.setImage(img1,true);
				i4.setImage(img2p,true);
				i5.setImage(img4,true);
				i6.setImage(img1p,true);
				i7.setImage(img3,true);
			
				text2.setText(TextConstants.MISSION_TYPE_PLUNDER());
				text3.setText(TextConstants.TRADING());
				text4.setText(TextConstants.IN_CITY());
				text5.setText(TextConstants.MISSION_TYPE_DEFENCE());
				text6.setText(TextConstants.MISSION_TYPE_ATTACK());
				text7.setText(TextConstants.MARK());
				
				buttn2.setOnClick(new IOpenSendArmyWindowClick(2,id));
				buttn3.enabled(false);
				buttn4.setOnClick(new IOpenCity(id,cityWindow));
				buttn5.setOnClick(new IOpenSendArmyWindowClick(3,id));
				buttn6.setOnClick(new IOpenSendArmyWindowClick(1,id));
				buttn7.setOnClick(new IOpenTabs(5,pos));
			} break;
		}
	}

	// Picks the city avatar image according to whether it is the capital and the city's level.
	public static void setCityAvatar(City tmpCity, UIWindow cityWindow) {

		String i1 = "ava_city_1_1.png";
		String i2 = "ava_city_1_2.png";
		String i3 = "ava_city_1_3.png";
		String i4 = "ava_city_1_4.png";
		String i5 = "ava_city_1_5.png";

		if(tmpCity.id != GameState.currentUser.capitalId) {
			i1 = "ava_city_2_1.png";
			i2 = "ava_city_2_2.png";
			i3 = "ava_city_2_3.png";
			i4 = "ava_city_2_4.png";
			i5 = "ava_city_2_5.png";
		}

		if(tmpCity.cityLevel > 0 && tmpCity.cityLevel < 5) {
			cityWindow.setImage(i1);
		} else if(tmpCity.cityLevel > 5 && tmpCity.cityLevel < 10) {
			cityWindow.setImage(i2);
		} else if(tmpCity.cityLevel > 10 && tmpCity.cityLevel < 15) {
			cityWindow.setImage(i3);
		} else if(tmpCity.cityLevel > 15 && tmpCity.cityLevel < 20) {
			cityWindow.setImage(i4);
		} else if(tmpCity.cityLevel > 20 && tmpCity.cityLevel <= 25) {
			cityWindow.setImage(i5);
		}
	}
}
