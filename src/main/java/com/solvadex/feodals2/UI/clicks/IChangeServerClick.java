/*
 * Switches to another game server in two passes. The default instance opens a yes/no prompt whose
 * yes button carries a copy with showExplication false. That copy hides the "ServerList" window
 * and its popups, clears stored reports, removes the mail, report, news and city-sync events from
 * the queue, and then posts the change to serverId.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.uihelpers.ServerListHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.PostHelper;

public class IChangeServerClick implements IClick {
    private int     serverId;
    /**
     * True for the first pass; the copy built for the yes button sets it false so that confirming
     * performs the switch.
     */
    private boolean showExplication = true;

    public IChangeServerClick ( int serverId ) {
        this.serverId = serverId;
    }

    public IChangeServerClick ( int serverId, boolean showExplication ) {
        this.serverId = serverId;
        this.showExplication = showExplication;
    }

    @Override
    public ReturnCodes onClick () {
        ReturnCodes code;
        if ( showExplication ) {
            IOpenExplication click = new IOpenExplication( TextConstants.QUESTION_CHANGE_SERVER(), TextConstants.YES(),
                    new IChangeServerClick ( serverId, false ), TextConstants.NO(), null );
            click.onClick ();
            code = ReturnCodes.OK;
        } else {
            ControlCollection.getInstance ().getNamedControl ( "ServerList" ).hide ();

            ServerListHelper.hidePopups ();
            GameState.db.clearReports ();

            // Removed before the change request is posted; only evMail is then set to null, and
            // the other three fields keep their references.
            EventQueue.instance().remove ( GameState.evMail );
            EventQueue.instance().remove ( GameState.evReport );
            EventQueue.instance().remove ( GameState.evNews );
            EventQueue.instance().remove ( GameState.syncCity );
            GameState.evMail = null;
            
            PostHelper.changeServer ( this.serverId );
            code = ReturnCodes.OK;
        }
        return code;
    }
}
