/*
 * Resets the tutorial and reloads quests from quests.que in the feod2 folder on external storage.
 */
package com.solvadex.feodals2.UI.clicks;

import android.os.Environment;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.QuestEventHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class IUpdateTutorialClick implements IClick {

	@Override
	public ReturnCodes onClick() {
		// Reset before the file is read, so it stays 0 even when CANCEL is returned.
		GameState.tutorialFinish = 0;
		File path = new File(Environment.getExternalStorageDirectory() + File.separator + "feod2" + File.separator);
		// The folder is created if missing, but the file itself may still be absent, which leads
		// to CANCEL.
		if (path.exists() == false)
			path.mkdirs();
		File file = new File(path, "quests.que");
		try {
			FileInputStream fis = new FileInputStream(file);
			QuestEventHandler.reloadQuestsFromFile(fis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return ReturnCodes.CANCEL;
		}
		return ReturnCodes.OK;
	}

}
