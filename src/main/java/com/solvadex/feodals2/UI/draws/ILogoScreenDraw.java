/*
 * Updates the logo screen's progress bar and status phrase from global loading state, then draws
 * the control through the base drawer. The updates stop once GameState.stopLogo is set, but
 * drawing still goes through super.onDraw.
 */
package com.solvadex.feodals2.UI.draws;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UILogoScreen;
import com.solvadex.feodals2.data.GameState;

public class ILogoScreenDraw extends IDraw
{
	public ILogoScreenDraw(Control control) { super(control); }

	@Override
	public synchronized void onDraw()
	{
		UILogoScreen cntrl = (UILogoScreen)control;
		if (cntrl.visible && !GameState.stopLogo) {
			if (cntrl.progressBar != null) {
				// Once progressLoadingTexture exceeds 1000, the bar and the text are hidden. At
				// 1000 or below they are shown and refreshed.
				if (GameState.progressLoadingTexture > 1000) {
					cntrl.progressBar.hide();
				} else {
					if (!cntrl.progressBar.visible) {
						cntrl.progressBar.show();
					}
					cntrl.progressBar.setProgress(GameState.progressLoadingTexture);
				}
			}
			if (cntrl.logoText != null) {
				if (GameState.progressLoadingTexture > 1000) {
					cntrl.logoText.hide();
				} else {
					if (!cntrl.logoText.visible) {
						cntrl.logoText.show();
					}

					// The phrase changes at most once per 1000 ms. The index is floor(random times
					// length), so with 5 phrases a random value of 0.99 gives 4.
					if (System.currentTimeMillis() - GameState.lastProgressText >= 1000) {
						GameState.lastProgressText = System.currentTimeMillis();
						int rndPhrase = (int)(Math.random() * TextConstants.LOGOSCREEN_PHRASES().length);
						cntrl.logoText.setText(TextConstants.LOGOSCREEN_PHRASES()[rndPhrase]);
					}
				}
			}
		}
		super.onDraw();
	}
}
