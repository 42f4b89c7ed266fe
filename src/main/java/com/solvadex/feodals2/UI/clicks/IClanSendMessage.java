/*
 * Click handler for the clan message window: it trims the typed text, refuses an empty message
 * with an explanation popup, and otherwise sends it by the chosen distribution type before hiding
 * the window named ClanMessage. Because of the trim, a message of only spaces counts as empty.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.event.PostHelper;

public class IClanSendMessage implements IClick 
{
	private UIText messageText;
	private int distributionType;
	private Clan.Member member;

	public IClanSendMessage(int distributionType, Clan.Member member, UIText messageText)
	{
		this.distributionType = distributionType;
		this.member = member;
		this.messageText = messageText;
	}

	@Override
	public ReturnCodes onClick() 
	{
		ReturnCodes res;
		String message = messageText.getText().trim();
		
		// An empty message returns CANCEL and leaves the ClanMessage window open, so the text is
		// still there to edit.
		if (message.length() == 0) 
		{
			IClick clickButton = new IOpenExplication(TextConstants.MESSAGE_LOW_LENGTH(), TextConstants.OK(), null, 2);
			clickButton.onClick();
			res = ReturnCodes.CANCEL;
		}
		else
		{
			// Types 2 and 4 both post to the current user's clan and differ only in the last
			// argument, 3 versus 1; type 3 sends nothing but still hides the window and returns
			// OK.
			switch (distributionType) 
			{
				case 1:
					// personal mail to the member
					String subj = message;
					// Type 1 sends the message as mail to the member's user id, after
					// Mail.getClippedText has shortened it.
					subj = Mail.getClippedText(subj);

					PostHelper.sendMail(member.userId, subj);
					break;
					
				case 2:
					PostHelper.sendClanMessage(GameState.currentUser.clanId, "", message, 3);
					break;
					
				case 3:
					break;
					
				case 4:
					PostHelper.sendClanMessage(GameState.currentUser.clanId, "", message, 1);
					break;
					
				default:
					Log.e("OpenClanDistribution", "An unexpected distributionType!");
					break;
			}
	
			UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanMessage");
			messageWnd.hide();
			res = ReturnCodes.OK;
		}
		
		return res;
	}
}
