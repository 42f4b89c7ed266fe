/*
 * Sends a private message typed in a text control, either to a fixed user id or to a login typed
 * in a second text control. GameState.currentUser.sendingMail blocks a second send while one is
 * pending. The NewMessage window is hidden after a send attempt.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.event.PostHelper;

public class ISendMessageClick implements IClick {
    private UIText txtMessageBox = null;
    private UIText userNameBox = null;
    private int userId = 0;

    public ISendMessageClick(int userId, UIText txtMessageBox){
    	this.userId = userId;
        this.txtMessageBox = txtMessageBox;
        this.userNameBox = null;
    }

    public ISendMessageClick(UIText txtMessageBox, UIText userNameBox){
        this.txtMessageBox = txtMessageBox;
        this.userNameBox = userNameBox;
    }

    public ReturnCodes onClick() {
        String message = "", user = "";

        if(txtMessageBox != null){
            message = txtMessageBox.getText();
            if(userNameBox != null) {
                 user = userNameBox.getText();
            }

            // Empty or null text does nothing, and while sendingMail is already true the click is
            // ignored too; both cases still return OK.
            if(message != null && !message.equals("")){
	            if(!GameState.currentUser.sendingMail){
	                GameState.currentUser.sendingMail = true;
					message	= Mail.getClippedText(message);

	                if(userNameBox != null){
						// Writing to one's own login shows an explanation window and clears
						// sendingMail again, because no request was made. The NewMessage window is
						// still hidden after this branch.
						if(!user.equals(GameState.currentUser.login)){
							GameState.newMes = false;
	                    	PostHelper.sendMail(message, user);                                            
						} else {
							ControlHelper.openExplicationWindow(TextConstants.SELF_MAIL_SEND(), TextConstants.CLOSE(), null, 1);
							GameState.currentUser.sendingMail = false;
						}
	                } else {
	                	PostHelper.sendMail(userId, message);
	                }
						
					ControlCollection.getInstance().getNamedControl("NewMessage").hide();
				}
			}
        } else {
            Log.e("error send click", "Контрол не найден");
        }
        
       return ReturnCodes.OK;
    }
}
