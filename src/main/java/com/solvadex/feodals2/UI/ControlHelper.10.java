package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAcceptClanInvite;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlHelper {
    /*
     * Builds the controls for a clan invitation mail: a label, the clan name,
     * and a yes button that accepts the invite.
     */
    public static void createInviteControl(UIWindow wnd, Mail m) {
            String clanName = "";
            int clanId = 0;
            try {
                JSONObject jso = new JSONObject(m.message);
                clanName = jso.getString("clan_name");
                clanId = jso.getInt("clan_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            boolean msgFromMe = (m.senderId==GameState.currentUser.id);

            UIText labelTxt = new UIText(new PointF(ControlConstants.MAIL_INVITE_LABEL_POS_X, ControlConstants.MAIL_INVITE_LABEL_POS_Y),
                    new PointF(ControlConstants.MAIL_INVITE_LABEL_SIZE_X, ControlConstants.MAIL_INVITE_LABEL_SIZE_Y), null, wnd, false, true, TextConstants.INVITE_TO_CLAN2() + ":", ControlConstants.MAIL_MSG_TEXT_SIZE, null, 1, "#5A3F21", "LabelTxt" + Long.toString(m.inviteId));
            wnd.addControl(labelTxt);
            UIText clanNameTxt = new UIText(new PointF(ControlConstants.MAIL_INVITE_CLAN_NAME_POS_X, ControlConstants.MAIL_INVITE_CLAN_NAME_POS_Y),
                    new PointF(ControlConstants.MAIL_INVITE_CLAN_NAME_SIZE_X, ControlConstants.MAIL_INVITE_CLAN_NAME_SIZE_Y), null, wnd, false, true, clanName, ControlConstants.MAIL_MSG_TEXT_SIZE, null, 1, "#FFFFFF", "ClanNameTxt" + Long.toString(m.inviteId));
            wnd.addControl(clanNameTxt);

            Image yesImg = ImageSet.get("button_yes.png");
            UIButton yesBtn = new UIButton(new PointF(ControlConstants.MAIL_INVITE_BUTTON_YES_POS_X, ControlConstants.MAIL_INVITE_BUTTON_YES_POS_Y), yesImg.getImageSize(), yesImg.picture.name,
                    wnd, true, true, "button_yes_pressed.png",
                    "YesBtn" + Long.toString(m.inviteId), "", ControlConstants.MAIL_MSG_TEXT_SIZE, "#FFFFFF", 0, null);
            wnd.addControl(yesBtn);
            yesBtn.setOnClick(new IAcceptClanInvite(clanId, clanName, yesBtn));

                if (msgFromMe)
                    yesBtn.hide();

            if (!msgFromMe) {
                if (GameState.currentUser.clan != null)
                    yesBtn.enabled(false);
             }
        }
}
