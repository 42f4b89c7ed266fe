/*
 * Builds OpenGL glyph atlases from font assets and draws or measures text with them. The two
 * builders measure each character with an Android Paint and store a SymbolData for it in the
 * shared GameState.symbolsData map, keyed by font name, then size, then character code. They then
 * render the glyphs into a 1024-pixel-wide bitmap, upload it as a texture and register one Picture
 * per glyph with TexturesCollection. The string printLine and getTextWidth look fonts up in that
 * map without checks, so a font and size must be built before they are used with it. Printing
 * moves the shared matrix stack glyph by glyph and restores both the stack and the GL color
 * afterwards.
 */
package com.solvadex.feodals2.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.TexturesCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.data.FontHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.SymbolData;
import com.solvadex.feodals2.data.TextLineInfo;
import com.solvadex.feodals2.data.Texture;

import java.util.HashMap;

public class TexFont 
{
	static public void createTexFont(String fontName, int fontSize)
	{
		// Does nothing when this font and size already have symbol data, so repeated calls are
		// cheap; a set built by createTexNumericFont also counts, leaving that pair with only
		// digits, comma and period.
		if (!GameState.symbolsData.containsKey(fontName) || !GameState.symbolsData.get(fontName).containsKey(fontSize))
		{
			// Gap left between neighbouring atlas cells, e.g. size 30 gives 5 pixels in each
			// direction.
			int symbolsIntervalX = fontSize/6;
			int symbolsIntervalY = fontSize/6;
	
			Texture tex = new Texture(fontName, fontName + ".etc", false);
			tex.name = fontName + "_" + Integer.toString(fontSize);
			tex.size.x = 1024;
	
			String symbols = " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f,.;:!?\"`'^~@\u2116#$%&<>()[]{}_=+-*/|\\";
			int lastCharNum = symbols.length()-1;
			if (fontName == null)
				fontName = "CandaraMod.ttf";
	
			Paint textPaint = new Paint();
			int dx = 1;
			int dy = 0;
			int pixelMargin = 3;
			
			// The margin grows by one pixel per 40 points above 20 and shrinks below it: size 60
			// gives round(3 + 1.0) = 4, and size 100 gives round(3 + 2.0) = 5.
			float scaleValue = (fontSize-20)/40.f;
			pixelMargin = Math.round(pixelMargin+scaleValue);
	
			textPaint.setColor(Color.parseColor("white"));
			textPaint.setTextSize(fontSize);
	        textPaint.setAntiAlias(true);
	        
	        if (fontName.equals("AGBENGR.TTF"))
	        {
	        	textPaint.setFakeBoldText(true);
	        }
	        else if (fontName.equals("CandaraMod.ttf"))
	        {
				textPaint.setStrokeWidth(0);
				textPaint.setFakeBoldText(false);
	        }
	        else
	        {
				textPaint.setStrokeWidth(0);
				textPaint.setFakeBoldText(false);
	        }
			
	       // If the asset cannot be loaded, the paint keeps its default typeface and the glyphs
	       // are still laid out with it.
	       try
	       { 
	           Typeface tf = Typeface.createFromAsset(SurfaceView.getAssetsManager(), fontName);
	           textPaint.setTypeface(tf);
	       } 
	       catch (Exception e) 
	       {
	           
	       }
	        
	        int x;  
	        int y;
			x = 0;
			y = 0;
			
	        
	       Rect bounds = new Rect();
	       // Bounds of the whole character set give the tallest ascent. offstTop is the distance
	       // from the top of the highest glyph to the baseline, and every row cell is charHeight
	       // tall, one pixel more than the set's full height.
	       textPaint.getTextBounds(symbols, 0, symbols.length(), bounds);
	       int tempOffst = 1;
	       int offstTop = -bounds.top;
	       float offstLeft = -1;
	       int charHeight = bounds.height() + tempOffst;
	       
	       String charName = fontName + "_" + fontSize + "_";
	       
	       
			
			if (!GameState.symbolsData.containsKey(fontName))
				GameState.symbolsData.put(fontName, new HashMap<Integer, HashMap<Integer, SymbolData>>());
			if (!GameState.symbolsData.get(fontName).containsKey(fontSize))
				GameState.symbolsData.get(fontName).put(fontSize, new HashMap<Integer, SymbolData>());
			// measure every symbol and lay them out in rows to find the texture height
			for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
				char i = symbols.charAt(charNum);
	        	String ch = i+"";
				textPaint.getTextBounds(ch, 0, 1, bounds);
				
				SymbolData symb = new SymbolData();
				// A space has empty bounds, so it gets a fixed width, e.g. 30 * 2 / 5 = 12 pixels
				// for size 30.
				if (i == ' ')
					symb.charWidth = fontSize*2/5;
				else
					symb.charWidth = bounds.width();
				symb.pixelMargin = pixelMargin;
				symb.dx = dx;
				symb.symbolNum = i;
				symb.charHeight = charHeight;
				symb.symbol = i;

				// How far this glyph's top sits below the top of the tallest glyph. Drawing
				// subtracts it so each glyph's top lands at its cell's top, and printLine
				// translates by it to put glyphs back on a shared baseline.
				symb.dy = bounds.top+offstTop+dy;
	        	
				GameState.symbolsData.get(fontName).get(fontSize).put(Integer.valueOf(symb.symbolNum), symb);
	        	// Row wrap rule: a cell that would cross the 1024-pixel edge starts a new row. The
	        	// drawing and picture passes repeat this exact test, so any change here must be
	        	// mirrored in both, or the texture coordinates will point at the wrong glyphs.
	        	if (x+symb.charWidth+pixelMargin+symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin+symbolsIntervalY;
	        	}
	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
	        }
			// The last row's height is added only if that row holds something.
			if (x == 0)
				tex.size.y = CommonHelper.bit3(y);
			else
				tex.size.y = CommonHelper.bit3(y + charHeight + pixelMargin+symbolsIntervalY);

	       Bitmap bitmap = Bitmap.createBitmap(1024, tex.size.y, Bitmap.Config.ARGB_8888);
	       Canvas canvas = new Canvas(bitmap);
	       x = 0;
	       y = 0;
	       // draw the symbols into the bitmap using the same layout
	       for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
	       		char i = symbols.charAt(charNum);
	        	String ch = i+"";
	        	
				SymbolData symb = GameState.symbolsData.get(fontName).get(fontSize).get((int)i);
				if (x+symb.charWidth+pixelMargin+symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin+symbolsIntervalY;
	        	}
				// With dy zero, the baseline is offstTop - symb.dy + y + 1, which puts the glyph's
				// top edge at y + 1.
				canvas.drawText(ch, x + offstLeft + symb.dx, offstTop - symb.dy + y + tempOffst, textPaint);
	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
	        }
	       
	       
	       	// The saved PNG name depends on hdCoeff: 1 gives LD_, 1.5 gives MD_, and any other
	       	// value gives HD_.
	       	String prefix = "HD_";
			if (ControlConstants.hdCoeff == 1)
				prefix = "LD_";
			else if (ControlConstants.hdCoeff == 1.5f)
				prefix = "MD_";
			CommonHelper.saveBitmapToFile(bitmap, prefix + tex.name + ".png", Bitmap.CompressFormat.PNG);
	       
	       
	       // GLES20 calls need a current GL context, so this method must run on the rendering
	       // thread.
	       int names[] = new int[1];
		   GLES20.glGenTextures (1, names, 0);
		   tex.openglTextureId = names[0];
		   
		   GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, tex.openglTextureId);
		   GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
		   GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		   
		   GLUtils.texImage2D (GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		   
		   tex.alphaTextureId = -2;
		   
			// texImage2D has already copied the pixels to GL, so the bitmap can only be freed
			// after the upload.
			bitmap.recycle();

			x = 0;
			y = 0;
			// create a picture for each symbol pointing to its area of the texture
	        for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
	        	char i = symbols.charAt(charNum);
	       		SymbolData symb = GameState.symbolsData.get(fontName).get(fontSize).get((int)i);
				String ch = i+"";
				
				
				Picture pic = new Picture();
				// Picture names follow font_size_code, e.g. code 65 for 'A', and printLine reaches
				// each picture through symb.img.
				pic.name = charName + Integer.toString(symb.symbolNum);
				pic.alphaOffset = new Point(0, 0);
				
	        	if (x+symb.charWidth+pixelMargin + symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin + symbolsIntervalY;
	        	}
				
				// Normalized texture rectangle of the cell: for x = 100 the left edge is 100 /
				// 1024 ≈ 0.098. The width and height include pixelMargin but not the gap between
				// cells.
				pic.setPosBuffer((float)x/tex.size.x, ((float)y)/tex.size.y, (symb.charWidth+pixelMargin)/(float)tex.size.x, (charHeight+pixelMargin)/(float)tex.size.y);

	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
				
				pic.texture = tex; 
				
				tex.pictures.put(pic.name.hashCode(), pic);
				
				pic.recountPos();
				
				TexturesCollection.addPictures(pic);
				
				// The image is created after the picture has been registered with
				// TexturesCollection under the same name.
				symb.img = new Image(pic.name);
	        }
			
			// The texture is registered only after all its pictures are attached.
			TexturesCollection.addTexture(tex);
		}
	}

	/**
	 * Runs the same three-pass build as createTexFont, but only for digits, comma and period,
	 * measured against their own bounds; sizes 100, 150 and 200 also get a black drop shadow.
	 */
	static public void createTexNumericFont(String fontName, int fontSize)
	{
		if (!GameState.symbolsData.containsKey(fontName) || !GameState.symbolsData.get(fontName).containsKey(fontSize))
		{
			int symbolsIntervalX = fontSize/6;
			int symbolsIntervalY = fontSize/6;
	
			Texture tex = new Texture(fontName, fontName + ".etc", false);
			tex.name = fontName + "_" + Integer.toString(fontSize);
			tex.size.x = 1024;
	
			
			if (fontName == null)
				fontName = "CandaraMod.ttf";
	
			int dx = 1;
			int dy = 0;
			int pixelMargin = 3;
			
			float scaleValue = (fontSize-20)/40.f;
			pixelMargin = Math.round(pixelMargin+scaleValue);
			
			Paint textPaint = new Paint();
			textPaint.setColor(Color.parseColor("white"));
			textPaint.setTextSize(fontSize);
	        textPaint.setAntiAlias(true);
			textPaint.setStrokeWidth(0);
			textPaint.setFakeBoldText(false);
	        
	        // The shadow has radius 3 and is offset 3 by 2, so it spills outside the glyph bounds;
	        // these sizes therefore get six extra margin pixels and a one-pixel shift in dy.
	        if (fontSize == 100 || fontSize == 150 || fontSize == 200)
	        {
	        	textPaint.setShadowLayer(3, 3, 2, Color.parseColor("#000000"));
	        	dx+=0;
	        	dy+=1;
	        	pixelMargin += 6;
	        }

	       try
	       { 
	           Typeface tf = Typeface.createFromAsset(SurfaceView.getAssetsManager(), fontName);
	           textPaint.setTypeface(tf);
	       } 
	       catch (Exception e) 
	       {
	           
	       }
	        
	       Rect bounds = new Rect();
	       textPaint.getTextBounds("0123456789,.", 0, "0123456789,.".length(), bounds);
	       int tempOffst = 1;
	       int offstTop = -bounds.top;
	       float offstLeft = -1;
	       int charHeight = bounds.height() + tempOffst;
	       
	       String charName = fontName + "_" + fontSize + "_";
			
			if (!GameState.symbolsData.containsKey(fontName))
				GameState.symbolsData.put(fontName, new HashMap<Integer, HashMap<Integer, SymbolData>>());
			if (!GameState.symbolsData.get(fontName).containsKey(fontSize))
				GameState.symbolsData.get(fontName).put(fontSize, new HashMap<Integer, SymbolData>());
			
			int lastCharNum = "0123456789,.".length()-1;
			
	        int x = 0;
	        int y = 0;
			
	        // measure every symbol and lay them out in rows to find the texture height
	        for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
	        	char i = "0123456789,.".charAt(charNum);
	        	String ch = i+"";
				textPaint.getTextBounds(ch, 0, 1, bounds);
				
				SymbolData symb = new SymbolData();
				if (i == ' ')
					symb.charWidth = fontSize*2/5;
				else
					symb.charWidth = bounds.width();
				symb.pixelMargin = pixelMargin;
				symb.dx = dx;
				symb.symbolNum = i;
				symb.charHeight = charHeight;
				symb.symbol = i;

				symb.dy = bounds.top+offstTop+dy;
	        	
				GameState.symbolsData.get(fontName).get(fontSize).put(Integer.valueOf(symb.symbolNum), symb);
				
	        	if (x+symb.charWidth+pixelMargin+symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin+symbolsIntervalY;
	        	}
	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
	        }
			if (x == 0)
				tex.size.y = CommonHelper.bit3(y);
			else
				tex.size.y = CommonHelper.bit3(y + charHeight + pixelMargin+symbolsIntervalY);

	       Bitmap bitmap = Bitmap.createBitmap(1024, tex.size.y, Bitmap.Config.ARGB_8888);
	       Canvas canvas = new Canvas(bitmap);
	       x = 0;
	       y = 0;
	       // draw the symbols into the bitmap using the same layout
	       for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
	       		char i = "0123456789,.".charAt(charNum);
	        	String ch = i+"";
	        	
				SymbolData symb = GameState.symbolsData.get(fontName).get(fontSize).get((int)i);
				if (x+symb.charWidth+pixelMargin+symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin+symbolsIntervalY;
	        	}
				
				canvas.drawText(ch, offstLeft + symb.dx + x, offstTop - symb.dy + y + tempOffst, textPaint);
	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
	        }
	       
	       
	       	String prefix = "HD_";
			if (ControlConstants.hdCoeff == 1)
				prefix = "LD_";
			else if (ControlConstants.hdCoeff == 1.5f)
				prefix = "MD_";
			CommonHelper.saveBitmapToFile(bitmap, prefix + tex.name + ".png", Bitmap.CompressFormat.PNG);
	       
	       
	       int names[] = new int[1];
		   GLES20.glGenTextures (1, names, 0);
		   tex.openglTextureId = names[0];
		   
		   GLES20.glBindTexture (GLES20.GL_TEXTURE_2D, tex.openglTextureId);
		   GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
		   GLES20.glTexParameterf (GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		   
		   GLUtils.texImage2D (GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		   
		   tex.alphaTextureId = -2;
		   
			bitmap.recycle();

			x = 0;
			y = 0;
			// create a picture for each symbol pointing to its area of the texture
	        for (int charNum = 0; charNum <= lastCharNum; charNum++)
	        {
	        	char i = "0123456789,.".charAt(charNum);
	       		SymbolData symb = GameState.symbolsData.get(fontName).get(fontSize).get((int)i);
				
				
				Picture pic = new Picture();
				pic.name = charName + Integer.toString(symb.symbolNum);
				pic.alphaOffset = new Point(0, 0);
				
	        	if (x+symb.charWidth+pixelMargin + symbolsIntervalX > 1024)
	        	{
	        		x = 0;
	        		y += charHeight + pixelMargin + symbolsIntervalY;
	        	}
				
				pic.setPosBuffer((float)x/tex.size.x, ((float)y)/tex.size.y, (symb.charWidth+pixelMargin)/(float)tex.size.x, (charHeight+pixelMargin)/(float)tex.size.y);

	        	x += symb.charWidth + pixelMargin+symbolsIntervalX;
				
				pic.texture = tex; 
				
				tex.pictures.put(pic.name.hashCode(), pic);
				
				
				pic.recountPos();
				
				TexturesCollection.addPictures(pic);
				
				symb.img = new Image(pic.name);
				
	        }
			
			TexturesCollection.addTexture(tex);
		}
	}
	
	
	
	/**
	 * Draws a prepared line in its own color. Symbol data is resolved lazily, and nothing is drawn
	 * if it still cannot be resolved. The previous GL color is read first and restored after
	 * drawing, so later draws are unaffected.
	 */
	static public void printLine(TextLineInfo lineInfo, Context context)
	{
		if (!lineInfo.symbDatas)
			lineInfo.updateSymbolsData();
		
		if (lineInfo.symbDatas)
		{
			float rVal; 
			float gVal; 
			float bVal; 
			float aVal;
			
			float []color = OpenglStatic.getGlColor();
			rVal = color[0];
			gVal = color[1];
			bVal = color[2];
			aVal = color[3];
			
			OpenglStatic.glColor4f(lineInfo.redValue, lineInfo.greenValue, lineInfo.blueValue, lineInfo.alphaValue);
			
			lineInfo.draw(context);
			
			OpenglStatic.glColor4f(rVal, gVal, bVal, aVal);
		}
	}
	
	/**
	 * Draws text with its left edge at the current matrix-stack origin, then returns the stack to
	 * where it started. The font and size must already be built, because the symbol lookup is not
	 * checked. A null text draws nothing and leaves the color unchanged.
	 */
	static public void printLine(String text, String fontName, int fontSize, float redValue, float greenValue, float blueValue, float alphaValue, Context context)
	{
		if (text == null)
		{
			return;
		}
	
		float rVal; 
		float gVal; 
		float bVal; 
		float aVal;
		
		float []color = OpenglStatic.getGlColor();
		rVal = color[0];
		gVal = color[1];
		bVal = color[2];
		aVal = color[3];
		
		OpenglStatic.glColor4f(redValue, greenValue, blueValue, alphaValue);
		
		float pushLeft = 0;
		float charWidth = 0;
		char prevChar;
		char curChar = 'a';
		int dy = 0;
		for (int i = 0; i != text.length(); i++)
		{
			prevChar = curChar;
			
			curChar = text.charAt(i);
			
			// Characters without symbol data are skipped without moving the pen.
			SymbolData symbol = GameState.symbolsData.get(fontName).get(fontSize).get((int)curChar);
			if (symbol != null)
			{
				if (i > 0)
				{
					// Moves from the previous glyph to this one: across by the previous width plus
					// kerning, and vertically by undoing the previous dy and applying this one.
					// For "AB" with A 10 wide, kerning -1, A's dy 2 and B's dy 0, the steps are
					// (0, -2) and then (9, 2).
					OpenglStatic.getMatrixStack().translate(charWidth + FontHelper.getFontKerning(fontName, prevChar, curChar, fontSize), dy-symbol.dy, 0);
					pushLeft += charWidth + FontHelper.getFontKerning(fontName, prevChar, curChar, fontSize);
				}
				else
					OpenglStatic.getMatrixStack().translate(0, -symbol.dy, 0);
				
				dy = symbol.dy;
				
				charWidth = symbol.charWidth;

				symbol.img.draw(context);
			}
		}

		// Undoes the total horizontal advance and the last glyph's vertical offset; in the example
		// this is (-9, 0), which brings the stack back to its start.
		OpenglStatic.getMatrixStack().translate(-pushLeft, dy, 0);

		OpenglStatic.glColor4f(rVal, gVal, bVal, aVal);
	}

	/**
	 * Returns 0 for null text; otherwise measures the whole string.
	 */
	static public float getTextWidth(TextLineInfo lineInfo, String text)
	{
		if (text != null)
		{
			return getTextWidth(lineInfo.fontName, lineInfo.fontSize, text, 0, text.length());
		}
		return 0;
	}
	
	static public float getTextWidth(TextLineInfo lineInfo, String text, int startSymbol, int numSymbols)
	{
		return getTextWidth(lineInfo.fontName, lineInfo.fontSize, text, startSymbol, numSymbols);
	}
	
	/**
	 * Sums advances from index startSymbol up to numSymbols, exclusive, with the same widths and
	 * kerning that printLine uses. Each glyph after the first adds the previous width plus
	 * kerning, and the last width is added at the end. For "AB" with widths 10 and 12 and kerning
	 * -1 this gives 10 - 1 + 12 = 21. Null or empty text returns 0.
	 */
	static public float getTextWidth(String fontName, int fontSize, String text, int startSymbol, int numSymbols)
	{
		if (text != null && text.length() > 0)
		{
			float textWidth = 0;
			float charWidth = 0;
			char prevChar;
			char curChar = 'a';
			for (int i = startSymbol; i < numSymbols; i++)
			{
				prevChar = curChar;
				
				curChar = text.charAt(i);
				
				SymbolData symbol = GameState.symbolsData.get(fontName).get(fontSize).get((int)curChar);
				if (symbol != null)
				{
					if (i > startSymbol)
						textWidth += charWidth + FontHelper.getFontKerning(fontName, prevChar, curChar, fontSize);
					
					charWidth = symbol.charWidth;
				}
			}
			textWidth += charWidth;
			return textWidth;
		}
		return 0;
	}
	
	/**
	 * Uses the height cached in the line info rather than the symbol map.
	 */
	static public float getTextHeight(TextLineInfo lineInfo)
	{
		return lineInfo.lineHeight;
	}
	
	static public float getTextHeight(String fontName, int fontSize)
	{
		// Falls back to the font size itself when this font and size have not been built.
		// Otherwise '0' is used, since both builders include it and every symbol in a set shares
		// the same charHeight.
		if (GameState.symbolsData == null
				|| !GameState.symbolsData.containsKey(fontName) 
				|| !GameState.symbolsData.get(fontName).containsKey(fontSize)
				|| GameState.symbolsData.get(fontName).get(fontSize).size() <= 0)
			return fontSize;
		
		return GameState.symbolsData.get(fontName).get(fontSize).get(Integer.valueOf('0')).charHeight;
	}
}
