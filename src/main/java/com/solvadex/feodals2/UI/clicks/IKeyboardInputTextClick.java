/*
 * Starts keyboard input for a text control. It optionally clears the control, makes it
 * ControlHelper.inputControl and toggles the soft keyboard. It then sets a length filter on the
 * shared Run.et edit field, copies the control's text into it and shows it.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;

public class IKeyboardInputTextClick implements IClick {
	private UISelector vs;
	private UIText textControl;
	/**
	 * Any value of 0 or less leaves the edit field without a length filter; the default is -1.
	 */
	private int maxLength = -1;
	private boolean clearText = false;
	
	public IKeyboardInputTextClick(UIText textControl){
		this.textControl = textControl;
	}

	public IKeyboardInputTextClick(UIText textControl, int maxLength){
		this.textControl = textControl;
		this.maxLength = maxLength;
	}

	public IKeyboardInputTextClick(UIText textControl, boolean clearText){
		this.textControl = textControl;
		this.clearText = clearText;
	}

	public IKeyboardInputTextClick(UIText textControl, int maxLength, boolean clearText){
		this.textControl = textControl;
		this.maxLength = maxLength;
		this.clearText = clearText;
	}

	@Override
	public ReturnCodes onClick() {
		if(clearText){
			textControl.setText("");
		}
		// The target is registered before the edit field is touched, because the lines below read
		// its text through ControlHelper.inputControl.
		ControlHelper.inputControl = textControl;
		InputMethodManager imm = (InputMethodManager)SurfaceView.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, 0);
		if(maxLength > 0) {
			InputFilter[] FilterArray = new InputFilter[1]; 
			FilterArray[0] = new InputFilter.LengthFilter(maxLength);
			Run.et.setFilters(FilterArray);
		} else {
			// An empty filter array removes any limit left by an earlier click, since the edit
			// field is shared.
			InputFilter[] FilterArray = new InputFilter[0]; 
			Run.et.setFilters(FilterArray);
		}
		// placeholder texts are not copied into the edit field
		if(ControlHelper.inputControl.getText().toLowerCase().contains(TextConstants.ENTER_TITLE().toLowerCase()) || ControlHelper.inputControl.getText().toLowerCase().contains(TextConstants.controlSText.MESSAGE_TEXT.s_text().toLowerCase())){
			Run.et.setText("");
		}else{
			Run.et.setText(ControlHelper.inputControl.getText());
		}
		// The field is made visible only after its filters and text have been set.
		Run.et.setVisibility(EditText.VISIBLE);
		return ReturnCodes.OK;
	}

}
