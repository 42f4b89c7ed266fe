/*
 * A text label that wraps its string into lines that fit its width, with a clamped vertical scroll
 * offset, masking, color and opacity control, and timer text. The constructor parses the color,
 * builds the base line style, sizes itself to the text when no size is given, and calls setText.
 * setText trims the text and rebuilds the lines through changeTextHeight, which also sets
 * textHeight. The scroll limit is then derived from textHeight. The timer methods build prefix +
 * formatted time + suffix from server time. Taps go to child controls or onClick, while down, up
 * and scroll are never consumed.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.ITextDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TextLineInfo;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.TexFont;

import java.util.ArrayList;

public class UIText extends Control {

    /**
     * Suffix and prefix placed around the formatted time by the timer methods.
     */
    public String endString;
    public String startString;
    /**
     * Vertical scroll in pixels, kept between 0 and maxTextOffset.
     */
    public float currentTextOffset;
    public float scaleX;
    public float scaleY;
    /**
     * Wrapped lines, rebuilt on each text change.
     */
    public ArrayList<TextLineInfo> textStrings;
    public float textHeight;
    public float realLineHeight;
    public float realInterval;
    /**
     * Copy of the row numbered countVisibleRows, with its last three characters replaced by "...".
     */
    public TextLineInfo lastTLI;
    /**
     * finishTime and startTime are server times in milliseconds; lastTime holds the same value in
     * seconds.
     */
    public long finishTime;
    public long startTime;
    public long lastTime;
    public boolean isPassword = false;
    public boolean flagOffsetChanged;

    /**
     * Line spacing as a fraction of the line height; a negative value pulls lines closer. For
     * example, a height of 30 gives -6.
     */
    private float interval = -0.2f;
    private TextLineInfo baseTLI;
    private int textAlign;
    private float maxTextOffset;
    private String currentString;
    public int countVisibleRows = 0;

    public UIText(PointF position, PointF size, String imageName, Control baseControl, boolean enabled, boolean visible, String str, int fontSize, String fontName, int textAlign, String textColor, String sid) {
        super(position, size, imageName, baseControl, enabled, visible, sid);

        this.textAlign = textAlign;
        textStrings = null;
        scaleX = 1.0f;
        scaleY = 1.0f;

        Color tColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        if (textColor != null) {
            // Only the red, green and blue parts are used; alpha stays at 1.
            int clr = android.graphics.Color.parseColor(textColor);
            tColor.r = android.graphics.Color.red(clr) / 255.0f;
            tColor.g = android.graphics.Color.green(clr) / 255.0f;
            tColor.b = android.graphics.Color.blue(clr) / 255.0f;
        }
        baseTLI = new TextLineInfo(fontName, fontSize, tColor.r, tColor.g, tColor.b, tColor.a, null);
        lastTLI = new TextLineInfo(fontName, fontSize, tColor.r, tColor.g, tColor.b, tColor.a, null);

        // A single space makes sure at least one line is measured.
        if (str == null || str.isEmpty()) {
            str = " ";
        }

        // The regex matches a backslash followed by n as two literal characters, not a newline; -1
        // keeps trailing empty pieces.
        String[] text = str.split("\\\\n", -1);
        int i;

        realLineHeight = TexFont.getTextHeight(baseTLI);
        realInterval = realLineHeight * interval;

        // When no size is given, the label grows to fit the text. Example: 3 lines with a height
        // of 30 give 90 + 2*(-6) = 78, and the width is taken from the widest line.
        if (this.size.x < 0.1 && this.size.y < 0.1) {
            textHeight = realLineHeight * text.length + realInterval * (text.length - 1);

            this.size.x = 0;
            float twidth;
            for (i = 0; i < text.length; i++) {
                twidth = TexFont.getTextWidth(baseTLI, text[i]);
                if (twidth > this.size.x) {
                    this.size.x = twidth;
                }
            }
            this.size.y = textHeight;
        }

        setText(str);

        iDraw = new ITextDraw(this);
    }

    public String getText() {
        return currentString;
    }

    /**
     * Word-wraps each paragraph. Whole words are moved from the end of the line to the front of
     * the carry-over until the line fits. When no space is left, single characters are moved
     * instead. Each output line adds one line height plus one interval, so an empty paragraph adds
     * no line.
     */
    private void changeTextHeight(String str) {
        ArrayList<String> slist = new ArrayList<String>();
        float height = 0.0f;
        float bWidth;
        int tempI;
        String substr1;
        String substr2;

        String[] text = str.split("\\\\n", -1);
        for (String tstr : text) {
            substr1 = tstr;
            substr2 = "";
            while (substr1.length() > 0) {
                bWidth = TexFont.getTextWidth(baseTLI, substr1, 0, substr1.length());
                tempI = 0;
                while (this.size.x < bWidth && tempI != -1) {
                    tempI = substr1.lastIndexOf(" ", substr1.length());
                    if (tempI != -1) {
                        // Example: if "hello world foo" is too wide, the line becomes "hello
                        // world" and the carry-over becomes "foo ".
                        substr2 = substr1.substring(tempI + 1) + " " + substr2;
                        substr1 = substr1.substring(0, tempI);
                        bWidth = TexFont.getTextWidth(baseTLI, substr1, 0, substr1.length());
                    }
                }
                if (tempI == -1) {
                    if (!substr2.equals("")) {
                        substr2 = " " + substr2;
                    }
                    while (this.size.x < bWidth) {
                        substr2 = substr1.substring(substr1.length() - 1) + substr2;
                        substr1 = substr1.substring(0, substr1.length() - 1);
                        bWidth = TexFont.getTextWidth(baseTLI, substr1, 0, substr1.length());
                    }
                }
                height += realLineHeight + realInterval;
                slist.add(new String(substr1));

                substr1 = substr2;
                substr2 = "";
            }
        }
        int i = 0;
        textStrings = new ArrayList<TextLineInfo>();

        for (String tstr : slist) {
            // Masking is done after wrapping, so the breaks follow the real text widths.
            if (isPassword) {
                int length = tstr.length();
                tstr = "";
                for (int j = 0; j < length; j++) {
                    tstr += "*";
                }
            }

            i++;
            textStrings.add(new TextLineInfo(baseTLI.fontName, baseTLI.fontSize, baseTLI.redValue, baseTLI.greenValue, baseTLI.blueValue, baseTLI.alphaValue, tstr));
            // Rows are counted from 1, so a count of 0 never builds the truncated copy.
            if (i == countVisibleRows && tstr.length() > 3) {
                lastTLI = new TextLineInfo(baseTLI.fontName, baseTLI.fontSize, baseTLI.redValue, baseTLI.greenValue, baseTLI.blueValue, baseTLI.alphaValue, tstr.substring(0, tstr.length() - 3) + "...");
            }
        }

        for (TextLineInfo tstr : textStrings) {
            // Each line gets the width left over for its alignment.
            tstr.setAligment(this.textAlign, (float) this.size.x - tstr.lineWidth);
        }

        textHeight = height;
    }

    /**
     * The offset is clamped to the maximum first and then to 0. Text shorter than the box has a
     * negative maximum, so the result is always 0.
     */
    public void setOffset(float newOffset) {
        float o = newOffset;

        if (newOffset > maxTextOffset) {
            o = maxTextOffset;
        }

        if (o < 0) {
            o = 0;
        }
        if (currentTextOffset != o) {
            currentTextOffset = o;
            flagOffsetChanged = true;
        }
    }

    public int getFontSize() {
        return this.baseTLI.fontSize;
    }

    /**
     * Does nothing if the text is unchanged. Otherwise it rewraps, sets the scroll limit, and
     * resets the offset to 0. A plain call (flagByTime false) clears finishTime.
     */
    synchronized public void setText(String str, boolean flagByTime) {
        if ((str == null && currentString != null) || !str.equals(currentString)) {
            if (str != null) {
                currentString = new String(str);
            } else {
                currentString = null;
            }
            recycle();
            changeTextHeight(str);
            // Example: 5 lines of 24 give 120; in a box 100 high the limit is 19.
            maxTextOffset = textHeight - size.y - 1;
            currentTextOffset = 0;
            // The flag is cleared before setOffset(0), which sees no change, so it stays false.
            flagOffsetChanged = false;
            setOffset(0);
            if (!flagByTime) {
                this.finishTime = 0;
            }
        }
    }

    public void SetCountVisibleRows(int count) {
        countVisibleRows = count;
    }
    /**
     * Null becomes a single space; any other string is trimmed.
     */
    public void setText(String str) {
        setText((str == null) ? " " : str.trim(), false);
    }

    /**
     * Updates the base style and any existing lines; alpha is reset to 1, and null means white.
     */
    public void setColor(String textColor) {
        Color tColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        if (textColor != null) {
            int clr = android.graphics.Color.parseColor(textColor);
            tColor.r = android.graphics.Color.red(clr) / 255.0f;
            tColor.g = android.graphics.Color.green(clr) / 255.0f;
            tColor.b = android.graphics.Color.blue(clr) / 255.0f;

        }

        baseTLI.redValue = tColor.r;
        baseTLI.greenValue = tColor.g;
        baseTLI.blueValue = tColor.b;
        baseTLI.alphaValue = tColor.a;

        if (textStrings != null && textStrings.size() > 0) {
            for (TextLineInfo tli : textStrings) {
                tli.redValue = tColor.r;
                tli.greenValue = tColor.g;
                tli.blueValue = tColor.b;
                tli.alphaValue = tColor.a;
            }
        }
    }

    public void setTextByTimer(String startString, long finishTime, String endString) {
        setTextByTimer(startString, finishTime, endString, true);
    }

    /**
     * Builds prefix + remaining time + suffix, but passes it to setText only when finishTime is
     * already past and canMinus is true. flagByTime true keeps finishTime.
     */
    public void setTextByTimer(String startString, long finishTime, String endString, boolean canMinus) {
        this.finishTime = finishTime;
        lastTime = finishTime/1000;
        this.startString = startString;
        this.endString = endString;
        String str = "";
        if (startString != null) {
            str += startString;
        }

        str += CommonHelper.getTimeAsString(finishTime - ServerTimer.getCurrentServerTime());

        if (endString != null) {
            str += endString;
        }

        if (finishTime < ServerTimer.getCurrentServerTime() && canMinus) {
            setText(str, true);
        }
    }

    /**
     * Shows the time elapsed since startTime with an empty prefix and suffix. The text is applied
     * only when finishTime is earlier than the current server time, for example after a plain
     * setText has set it to 0.
     */
    public void setTextByTimerPlus(long startTime) {
        this.startTime = startTime;
        lastTime = startTime/1000;
        this.startString = "";
        this.endString = "";
        String str = "";
        if (startString != null) {
            str += startString;
        }

        str += CommonHelper.getTimeAsString(ServerTimer.getCurrentServerTime() - this.startTime);

        if (endString != null) {
            str += endString;
        }

        if (finishTime < ServerTimer.getCurrentServerTime()) {
            setText(str, true);
        }
    }

    /**
     * Returns flagOffsetChanged, which setOffset sets and only setText clears, so it stays true
     * after any change since the last text update.
     */
    public boolean addOffset(float dy) {
        float offst = currentTextOffset + dy;
        setOffset(offst);

        return flagOffsetChanged;
    }

    @Override
    public void setAlpha(float alphaValue) {
        setOpacity(alphaValue);
    }

    public void setOpacity(float alphaValue) {
        // Changes of 0.01 or less are ignored; otherwise the alpha is passed to every line and
        // child control.
        if (Math.abs(alphaValue - this.alphaValue) > 0.01) {

            for (TextLineInfo tstr : textStrings) {
                tstr.alphaValue = alphaValue;
            }
            this.alphaValue = alphaValue;
            if (controls != null) {
                synchronized (controls) {
                    for (Control control : controls) {
                        control.setAlpha(alphaValue);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchDown(PointF screenCoords) {
        return false;
    }

    @Override
    public boolean onTouchUp(PointF screenCoords) {
        return false;
    }

    @Override
    synchronized public boolean onTouch(PointF screenCoords) {
        if (this.visible && this.enabled
                && (GameState.gameFogMode != 4
                || GameState.fogControl == this)
                && this.intersect(screenCoords)) {

            // Child controls get label-local coordinates; a blocked label takes the tap without
            // running onClick.
            if (this.onTouchSubControls(new PointF(screenCoords.x - position.x, screenCoords.y - position.y)) || ControlHelper.isBlockedControl(this)) {
                return true;
            } else if (this.onClick != null) {
                return (this.onClick.onClick() != IClick.ReturnCodes.IGNORE);
            }
        }
        return false;
    }

    @Override
    synchronized public boolean onScroll(PointF screenCoords, PointF offset) {
            return false;
    }
}
