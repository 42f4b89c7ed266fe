/*
 * Toggles GameState.sound. Turning it off also stops every track in the theme playlist, while
 * turning it on only sets the flag.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;

public class IOnOffSoundClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        if (GameState.sound) {
            GameState.sound = false;
            GameState.themePlayList.stopAll();
        } else {
            GameState.sound = true;
        }
        return IClick.ReturnCodes.OK;
    }
}
