/*
 * Logs a user in with credentials from two text fields, or re-sends the stored credentials when
 * built without fields. Typed credentials are accepted only if they are plain ASCII, and they are
 * then written to GameState.authData. After that, the auth request is sent, cached reports are
 * cleared, and the mail, report, news and city-sync events are removed from the event queue.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.PostHelper;

import java.text.Normalizer;

public class IAuthClick implements IClick {
    UIText textEmail;
    UIText textPassword;
    /**
     * True only from the no-argument constructor, which skips reading the fields and reuses
     * GameState.authData as it stands.
     */
    private boolean update = false;

    public IAuthClick(UIText textEmail, UIText textPassword) {
        this.textEmail = textEmail;
        this.textPassword = textPassword;
    }

    public IAuthClick() {
        this.update = true;
    }

    @Override
    public ReturnCodes onClick() {
        boolean success = true;
        if (!this.update) {
            // NFD splits accented letters into a base letter plus a mark, and the regex drops
            // every non-ASCII char; e.g. "é" becomes "e", so the comparison below fails and the
            // input is rejected.
            String normalizedName = Normalizer.normalize(textEmail.getText(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
            String normalizedPass = Normalizer.normalize(textPassword.getText(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");

            if (normalizedName.equals(textEmail.getText()) && normalizedPass.equals(textPassword.getText())) {
                GameState.authData.state = 2;
                GameState.authData.email = textEmail.getText();
                GameState.authData.password = textPassword.getText();
            } else {
                success = false;
                ControlHelper.showInformationWindow(TextConstants.ERROR(), TextConstants.RUSSIAN_ERROR());
            }
        }

        // The null check matters only in update mode, since the other branch has just written to
        // authData.
        if (success && GameState.authData != null) {
            PostHelper.userAuth();

            // clear cache
            GameState.db.clearReports();

            // stop account-specific events
            EventQueue.instance().remove(GameState.evMail);
            EventQueue.instance().remove(GameState.evReport);
            EventQueue.instance().remove(GameState.evNews);
            EventQueue.instance().remove(GameState.syncCity);
            GameState.evMail = null;
        }
        return ReturnCodes.OK;
    }
}
