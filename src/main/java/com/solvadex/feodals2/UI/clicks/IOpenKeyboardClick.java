/*
 * Toggles the Android soft keyboard through the InputMethodManager from SurfaceView.context, then
 * makes Run.et visible and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;

public class IOpenKeyboardClick implements IClick {

    @Override
    public ReturnCodes onClick() {

        InputMethodManager imm = (InputMethodManager) SurfaceView.context.getSystemService(SurfaceView.context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so
        // repeated clicks alternate.
        imm.toggleSoftInput(0, 0);

        Run.et.setVisibility(View.VISIBLE);

        return ReturnCodes.OK;
    }
}
