package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.event.ResearchingEvent;

/**
 * Callback class for canceling the research process.
 */
public class ICancelResearch implements IClick {

    public Research research;
    public ResearchingEvent event;

    /**
     * Stores the research and its event.
     */
    public ICancelResearch(Research research, ResearchingEvent event) {
        super();
        this.research = research;
        this.event = event;
    }

    @Override
    public ReturnCodes onClick() {
        // onClick only stores this click's event in GameState.event; the research field is not
        // read here.
        GameState.event = event;
        return ReturnCodes.OK;
    }

}
