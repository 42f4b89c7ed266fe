/*
 * Toggles game sound, saves the new value, and starts or pauses music while updating the mute
 * button's label to match.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.SharedPreferences;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MediaPlayerWrapper;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.StartAmbientSoundEvent;

public class ISwitchMuteClick implements IClick {

	/**
	 * Label of the mute button, set on every click, so it must not be null.
	 */
	private UIText text = null;
	
	public ISwitchMuteClick(UIText text) {
		this.text = text;
	}
	
	@Override
	public ReturnCodes onClick() {
		GameState.sound = !GameState.sound;
		// MediaPlayerWrapper keeps its own copy of the sound flag, which is kept in step here.
		MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
		// The flag is stored in the private preferences file "sound" under the key "sound"; commit
		// writes it synchronously.
		SharedPreferences settings = Run.instance.getSharedPreferences("sound", 0);
		SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("sound", GameState.sound);
        editor.commit();
        if(GameState.sound)
        {
        	MediaPlayerWrapper.onResumeMusic();
        	text.setText(TextConstants.GUI_BUTTON_TEXT_MUTE_OFF());
        	// Turning sound on also queues an ambient sound event with arguments 19 and 0L.
        	EventQueue.instance().addEvent(new StartAmbientSoundEvent(19, 0L));
        }
        else
        {
        	MediaPlayerWrapper.onPause();
        	text.setText(TextConstants.GUI_BUTTON_TEXT_MUTE_ON());
        }
		return ReturnCodes.OK;
	}

}
