/*
 * Click handler that opens or adjusts the profile window. A nonzero userId opens that user's
 * profile by id. When a user is set, the action code picks a step: 1 reopens the current user's
 * profile; 2 and 3 swap the top blocks of the given window and flip its left and right buttons; 4
 * to 8 store the id list in GameState, open the given user's profile and scroll the profile slider
 * back to its prior offset. Every click ends by hiding the Achievement and ServerList controls.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.User;

import java.util.ArrayList;

public class IOpenProfile implements IClick {
	public int userId = 0;
	public int action;
	public User user;
	public UIVerticalSlide slider;
	public ArrayList<Integer> vec;
	public UIWindow block;
	private Control cntrlToHide;
	
	public IOpenProfile() {
		this.action = 1;
		this.user = GameState.currentUser;
	}
	
	/**
	 * Only userId is set, so action stays 0 and user stays null, and onClick takes just the
	 * openProfile(false, id) path.
	 */
	public IOpenProfile(int id){
		this.userId = id;
	}
	
	public IOpenProfile(int action, User user, UIVerticalSlide slider, ArrayList<Integer> vec) {
		this.action = action;
		this.user = user;
		this.slider = slider;
		this.vec = vec;
	}
	
	public IOpenProfile(int action, User user, UIWindow block) {
		this.action = action;
		this.block = block;
		this.user = user;
	}
	
	public IOpenProfile(Control cntrl) {
		this.action = 1;
		this.user = GameState.currentUser;
		cntrlToHide = cntrl;
	}
	
	@Override
	public ReturnCodes onClick() {
		// A click on one's own id is rewritten to the current-user path with userId 0 and action
		// 1. For example, an id equal to currentUser.id skips the by-id open and reopens the own
		// profile.
		if(userId == GameState.currentUser.id) {
			userId = 0;
			user = GameState.currentUser;
			action = 1;
		}
		
		if(userId != 0)
			ControlHelper.openProfile(false, userId);

		float y;
		
		if (user != null) {
			// This local slider shadows the field of the same name. Its offset is read before the
			// profile reopens, so cases 4 to 8 can scroll back to the same position y.
			UIVerticalSlide slider = (UIVerticalSlide) ControlCollection.getInstance().getNamedControl("Profile").getControlBySID("Slider");
			y = slider.getOffset().y;
			switch (action) {
			case 1 :
				GameState.profileUserVec = null;
				ControlHelper.openProfile(GameState.currentUser);
				break;
			case 2 :
				block.getControlBySID("TopMainBlock").show();
				block.getControlBySID("TopSecondBlock").hide();
				block.getControlBySID("ButtonLeft").enabled(false);
				block.getControlBySID("ButtonRight").enabled(true);
				break;
			case 3 :
				block.getControlBySID("TopMainBlock").hide();
				block.getControlBySID("TopSecondBlock").show();
				block.getControlBySID("ButtonLeft").enabled(true);
				block.getControlBySID("ButtonRight").enabled(false);
				break;
			case 4 :
				GameState.profileUserVec = vec;
				ControlHelper.openProfile(user);
				((UIVerticalSlide)slider).scrollObject(y);
				break;
			case 5 :
				GameState.profileUserVec = vec;
				ControlHelper.openProfile(user);
				slider.scrollObject(y);
				break;
			case 6 :
				GameState.profileUserVec = vec;
				ControlHelper.openProfile(user);
				slider.scrollObject(y);
				break;
			case 7 :
				GameState.profileUserVec = vec;
				ControlHelper.openProfile(user);
				slider.scrollObject(y);
				break;
			case 8 :
				GameState.profileUserVec = vec;
				ControlHelper.openProfile(user);
				slider.scrollObject(y);
				break;
			}
		}
		
		Control cntrl = (Control)ControlCollection.getInstance().getNamedControl("Achievement");
		cntrl.hide();

		cntrl = (Control)ControlCollection.getInstance().getNamedControl("ServerList");
		cntrl.hide();
		
		return ReturnCodes.OK;
	}
	
}
