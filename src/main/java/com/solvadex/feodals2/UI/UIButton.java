/*
 * Implements a tappable button with optional pressed and disabled images and a centered text
 * label. A press inside the hit area sets flagPressed and a release inside clears it. A full tap
 * (onTouch) sends a quest event, plays a sound chosen from the parent and button ids, and then
 * runs onClick. Each handler first offers the point to sub-controls in button-local coordinates,
 * and scrolling clears the pressed state.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.draws.IButtonDraw;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TextLineInfo;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.TexFont;
import com.solvadex.services.PlatformHelper;

public class UIButton extends Control 
{

	public TextLineInfo buttonText;
	public boolean scrollBlock = false;
	public Image pressedButtonImage = null;
	public Image disabledButtonImage = null;
	public boolean unpressAfterTouchUp = true;
	/**
	 * offsetY and offsetX place the label inside the button; setText computes both, and offsetY
	 * already includes iTextOffset.
	 */
	public float offsetY = 0;
	public float offsetX = 0;
	protected String sText;
	/**
	 * Extra vertical shift added after the label is centered.
	 */
	protected float iTextOffset = 0;
	Color textColor;
	protected int iFontSize;
	/**
	 * Set by an accepted press; cleared by a release inside the button, by a tap, or by any
	 * scroll.
	 */
	public boolean flagPressed;
	protected Rect zoomOffset;

	public UIButton(	PointF pos, PointF size, String image, Control baseControl, boolean enabled, boolean visible,
						String imagePressed, String sId, String text, int fontSize, int textOffset, Rect zoomOffset) {
		// Delegates with a null text colour, which the main constructor turns into black.
		this( pos,  size,  image, baseControl, enabled,  visible, imagePressed, sId,  text,  fontSize,  null,  textOffset, zoomOffset) ;
	}
	
	// Ниже переопределяем конструктор, в котором указывается цвет текста и его нужно передавать
	// в виде строке, представляющей гекс-значение цвета. например - "#000000" ( чистый черный цвет). 
	// если цвет не задан то ему автоматом присваивается черный цвет.
	// обратить внимание - последним можно передавать коэффициент увеличения размера кнопки.
	public UIButton( PointF pos, PointF size, String image, Control baseControl, boolean enabled, boolean visible,
						String imagePressed, String imageDisabled, String sId, String sText, int iFontSize, String textColor, int textOffset,
						Rect zoomOffset)
	{	
		super( pos, size, image, baseControl, enabled, visible, sId);
		
		// Without a pressed image, the pressed state reuses the current imageRect.
		if (imagePressed != null)
			pressedButtonImage = new Image(imagePressed, size);
		else 
			pressedButtonImage = imageRect;
		
		// When imageDisabled is null no image is created and disabledButtonImage stays null.
		if (imageDisabled != null)
		{
			disabledButtonImage = new Image(imageDisabled, size);
		}
		
		// по умолчанию задаем черный цвет текста - если конечно не был задан ранее
		if( textColor == null)
			textColor = "#000000";
		this.textColor = (new Color( 0.0f, 0.0f, 0.0f, 1.0f));
		// если цвет задан, то конвертируем его в RGBA форматтрованное представление
		if( textColor != null)
		{
			// A null colour was replaced just above, so this branch always runs. Only red, green
			// and blue are copied and alpha stays 1; "#FF8000" gives r 1.0, g 128/255 (about 0.5)
			// and b 0.
			int gClr = android.graphics.Color.parseColor(textColor);
			this.textColor.r = ( float)(android.graphics.Color.red(gClr) / 255.0f);
			this.textColor.g = (float)(android.graphics.Color.green(gClr) / 255.0f);
			this.textColor.b = (float)(android.graphics.Color.blue(gClr) / 255.0f);
		}
		// если размер шрифта задан, то обновим его значение
		if( iFontSize > 0)
			this.iFontSize = iFontSize;
		else 
			this.iFontSize = 20;
		// Stored before setText runs below, because setText reads this value together with
		// iFontSize and textColor to build and place the label.
		this.iTextOffset = textOffset;

		this.flagPressed = false;
		
		this.zoomOffset = zoomOffset;
		
		// Render button text
		setText( sText);
		
		iDraw = new IButtonDraw(this);
	}

	public UIButton( PointF pos, PointF size, String image, Control baseControl, boolean enabled, boolean visible,
			String imagePressed, String sId, String sText, int iFontSize, String textColor, int textOffset, Rect zoomOffset)
	{	
		this( pos,  size,  image,  baseControl,  enabled,  visible,  imagePressed, null, sId,  sText,  iFontSize, textColor,  textOffset, zoomOffset);
	}

	/**
	 * Null or empty text removes the label. Otherwise the label is centered in the current size
	 * and then shifted by iTextOffset: a 200x60 button with text 120 wide and 20 high and an
	 * offset of 3 gives offsetX 40 and offsetY 23. The offsets are not recomputed if the size
	 * changes later; the label moves only when setText runs again.
	 */
	public void setText(String text) {
		
		this.sText = text;
		
		if (text != null && !text.equals("")) {
			
			buttonText = new TextLineInfo(null, iFontSize, textColor.r,textColor.g,textColor.b,textColor.a, text);
			buttonText.setAligment( 0, 0.0f);
			
			offsetX = (size.x - TexFont.getTextWidth(buttonText, text )) / 2;
			offsetY = (size.y-  TexFont.getTextHeight(buttonText) ) / 2;
			offsetY += iTextOffset;
		} else
			buttonText = null;	
	}

	public String getText() {
		return this.sText;
	}

	@Override
	public void setAlpha( float newAlpha)
	{
		// Changes of 0.01 or less are ignored; a real change is also copied to the label, so the
		// text fades with the button.
		if (Math.abs(newAlpha - this.alphaValue) > 0.01){
			this.alphaValue = newAlpha;
			if(this.buttonText != null)
				this.buttonText.alphaValue = newAlpha;
		}
	}
	
	/**
	 * A null image is ignored. With actualSize the button takes the image's size, but the pressed
	 * image and the label offsets stay as they were.
	 */
	public void setImage(Image img, boolean actualSize) {		
		if (img != null) {
			this.imageRect = img;
			if (actualSize) this.size = img.getImageSize();
		}
	}
	
	// ловим касание кнопки - выставляем флаг что она нажата, при отпускании будем дергать callback
	@Override
	public boolean onTouchDown(PointF point){ 
		if (visible && enabled)
		{
			// The hit test uses zoomOffset. If a sub-control takes the press, the button reports
			// it as handled without marking itself pressed; a blocked button declines the press.
			if (intersect(point, zoomOffset))
			{
				if ( !onTouchDownSubControls(new PointF(point.x - position.x, point.y - position.y)) ) 
				{
					if (ControlHelper.isBlockedControl(this)) return false;
					
					flagPressed = true;
					return true;
				} else return true;
			} 
		}
		return false;		
	};
	
	@Override
	public boolean onTouchUp(PointF point)
	{
		if (visible && enabled)
		{
			// Only a release inside the hit area clears flagPressed; onClick runs in onTouch, not
			// here.
			if (intersect(point, zoomOffset))
			{
				flagPressed = false;

				if ( !onTouchUpSubControls(new PointF(point.x - position.x, point.y - position.y)) ) 
				{
					if (ControlHelper.isBlockedControl(this)) return false;					
					return true;
					
				} else return true;
			}
		}
		
		return false;		
	};
	
	@Override
	public boolean onTouch(PointF point)
	{
		if (visible && enabled)
		{
			if (intersect(point, zoomOffset))
			{		
				// Sub-controls see the tap, but their result does not stop the button from
				// handling it as well.
				onTouchSubControls(new PointF(point.x - position.x, point.y - position.y));
				
				// A blocked button consumes the tap with no quest event, sound or click.
				if (ControlHelper.isBlockedControl(this)) return true;
				
				// отправляем событие для квеста
				QuestEvent event = new QuestEvent(1, 
								11, 
								getBaseControlName(), sId, 
								null, null, null);
				// The quest event is sent before the sound and the callback, so it fires even when
				// onClick returns IGNORE. The sound checks below run in order and the first match
				// wins, so a Premium button whose id contains Close plays track 17, not 3.
				QuestEventHandler.handleEvent(event);
				
				// если необходимо, то проиграем звуковой эффект
				if (getBaseControlName().equals("UnitBuy") && sId.equals("BuyButton"))
					PlatformHelper.startPlayTrackById(2);
				else if (getBaseControlName().equals("UnitInfo") && sId.equals("BuyGoldButton"))
					PlatformHelper.startPlayTrackById(2);
				else if (getBaseControlName().equals("SendArmy") && sId.equals("SendArmyBtn"))
					PlatformHelper.startPlayTrackById(1);
				else if (sId.contains("Close") || sId.contains("Back"))
					PlatformHelper.startPlayTrackById(17);
				else if (getBaseControlName().equals("Premium") && sId.contains("Button"))
					PlatformHelper.startPlayTrackById(3);
				else 
					PlatformHelper.startPlayTrackById(6);
				
				// кнопка была нажата - флаг выкладываем и вызываем колбэк
				flagPressed = false;
				// An IGNORE result reports the tap as unhandled so other controls can take it.
				if (onClick != null && onClick.onClick() == IClick.ReturnCodes.IGNORE)
					return false;
				
				return true;
			}
		}
		
		return false;		
	};
	
	@Override
	public boolean onScroll(PointF point, PointF offset)
	{
		if (visible && enabled)	{
			// Any scroll over a visible, enabled button clears the pressed look, even when the
			// point is outside it; this hit test does not use zoomOffset.
			flagPressed = false;
			if (intersect(point))
			{
				flagPressed = false;
				
				if ( !onScrollSubControls(new PointF(point.x - position.x, point.y - position.y), offset) ) 
				{
					if (!scrollingFlag) {
						this.scrollingFlag = true;
						if (GameState.lastScrolledControl != null) 
							GameState.lastScrolledControl.onStopScroll();
						GameState.lastScrolledControl = this;
					}				
					
					// The onScroll callback runs on every scroll step that sub-controls do not
					// take, not only the first.
					if (onScroll != null) onScroll.onScroll();
					
					return true;
				} else return true;
			} 
		}
		return false;
	};	
	
	// Переопределяем методы, чтобы и субконтролы отображали/прятали на всякий случай
	@Override
	public void show() {
		// Visibility spreads to every sub-control, and through their own show and hide to deeper
		// levels.
		visible = true;
		
		for (Control control : controls) {			
			control.show();
		}
	}

	@Override
	public void hide() {
		visible = false;	
		
		for (Control control : controls) {
			control.hide();
		}
	}
	
	/**
	 * Mirrors the constructor: null falls back to the current normal image, and a new image is
	 * sized to the current size.
	 */
	public void setImagePressed(String imagePressed) {
		if (imagePressed != null)
			this.pressedButtonImage = new Image(imagePressed, size);
		else 
			this.pressedButtonImage = imageRect;
	}
}
