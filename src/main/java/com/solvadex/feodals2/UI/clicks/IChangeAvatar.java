/*
 * Handles taps on avatar frames in the "AvatarList" window in two steps. The first tap highlights
 * the chosen frame and rebinds the OK button to a new handler created with touch already at 1.
 * Pressing OK, or tapping the same avatar again, runs the second step. That step hides the window
 * and applies the choice according to action. Sibling avatar handlers reset each other's touch
 * counter to zero, so only the avatar most recently tapped can reach the confirmation step.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Обработчик нажатий на аватарках
 */
public class IChangeAvatar implements IClick {
	/**
	 * Selects the avatar map and what confirming does: 1 sets the user's avatar, 2 stores the id
	 * in GameState.tmpId and opens the clan main screen, 3 sets and sends the current clan's
	 * avatar.
	 */
	private int action;
	/**
	 * Key of this avatar in the chosen map; also the suffix of its "ImageFrame" control SID.
	 */
	private int avatar;
	// Признак того, что нужно установить выбранную аватарку 1 = выбор предмета, 2 = подтвреждение выбора
	public int touch = 0;
	
	public IChangeAvatar(int action, int avatar) {
		this.action = action;
		this.avatar = avatar;
	}
	
	/**
	 * Used for the OK button with touch 1, so its next click goes straight to the confirmation
	 * branch.
	 */
	public IChangeAvatar(int action, int avatar, int touch) {
		this.action = action;
		this.avatar = avatar;
		this.touch = touch;
	}

	@Override
	public ReturnCodes onClick() {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("AvatarList");
		// Incremented before branching: 0 becomes 1 and selects, 1 becomes 2 and confirms; any
		// higher value matches neither branch and the click does nothing.
		touch++;
		
		// Первое нажатие - выбор предмета
		if(touch == 1) {
			// Defaults to the user's avatars, and actions 2 and 3 switch to clan avatars. Every
			// key needs an "ImageFrame<key>" image whose click handler is an IChangeAvatar, or the
			// cast or the dereference fails.
			HashMap<Integer, String> avatarList = GameState.avatarList;
            if (action == 1) {
                avatarList = GameState.avatarList;
            }
            if (action == 3 || action == 2) {
                avatarList = GameState.clanAvatarList;
            }

            for (Map.Entry<Integer, String> entry : avatarList.entrySet()) {
                UIImage img = (UIImage) mainWindow.getControlBySID("ImageFrame" + String.valueOf(entry.getKey()));
                IChangeAvatar cl = (IChangeAvatar) img.getOnClick();
                // Resetting the others means a later tap on a different avatar starts again at the
                // selection step.
                if (cl != this) {
                    // Сбрасываем счётчик нажатий у остальных аватарок
                    cl.touch = 0;
                }
                // расчитываем позиции для рамки
                if(entry.getKey() == avatar) {
                    // The selected frame gets a different image and its own x position; all frames
                    // share the same y.
                    img.setImage(ImageSet.get("choose_avatar.png"), true);
                    img.setPosition(new PointF(ControlConstants.AVATAR_SELECTED_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y));
                } else {
                    img.setImage(ImageSet.get("frame_profile_panel.png"), true);
                    img.setPosition(new PointF(ControlConstants.AVATAR_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y));
                }
            }
            // Подменяем бробработчик нажатий у кнопки ОК для подверждения выбора аватарки
            UIButton btnOk = (UIButton) mainWindow.getControlBySID("ButtonOK");
            // Replacing the OK handler on each selection makes OK confirm whichever avatar was
            // tapped last.
            btnOk.setOnClick(new IChangeAvatar(action, avatar, 1));
		} else if (touch == 2) { // Второе нажатие - подверждение выбора
			// Reset so the next opening of the window starts again with a selection.
			touch = 0;
			mainWindow.hide();
			switch (this.action) {
	            case 1:
                    GameState.currentUser.avatar = avatar;
                    // The local user is updated first, then the change is posted, and then the
                    // profile and viewport are redrawn from the new value.
                    PostHelper.setAvatar( avatar );
                    ControlHelper.openProfile ( GameState.currentUser );
                    ControlHelper.updateViewportLT();
	                break;
	            case 2: {
	                GameState.tmpId = avatar;
	                ControlHelper.openClanMain(false, avatar);
	                break;
	            }
	            case 3: {
	                // The local clan is updated before the request, so the clan info screen opened
	                // below already shows the new avatar.
	                GameState.currentUser.clan.avatar = avatar;
	                PostHelper.changeClanAvatar(GameState.currentUser.clanId,avatar);
	                ControlHelper.openClanInfo(false, GameState.currentUser.clan);
	                break;
	            }
	            default:
	                break;
			}
		}
		
		return ReturnCodes.OK;
	}

}
