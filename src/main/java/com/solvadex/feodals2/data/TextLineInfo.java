/*
 * Holds one line of text in a given font, size and colour and turns it into GPU-ready glyph
 * geometry. The constructor fills in defaults, measures the line through TexFont, and builds the
 * buffers at once. setAligment stores an alignment and spacing value and rebuilds the buffers
 * through updateSymbolsData. That method looks up each character's SymbolData in
 * GameState.symbolsData, places it along the line, and writes two triangles plus texture
 * coordinates per glyph into two direct buffers. draw hands both buffers to SepAlphaShader with
 * the textures of the first glyph found.
 */
package com.solvadex.feodals2.data;

import android.content.Context;

import com.solvadex.feodals2.graphics.SepAlphaShader;
import com.solvadex.feodals2.graphics.TexFont;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TextLineInfo {
    public float redValue;
    public float greenValue;
    public float blueValue;
    public float alphaValue;
    public String fontName;
    public int fontSize;
    public String text;
    public float lineHeight;
    /**
     * Alignment mode as documented above setAligment: 0 left, 1 center, 2 right, 3 stretch.
     */
    public int aligment;
    /**
     * Extra x space whose meaning depends on aligment: the start offset for modes 1 and 2, or the
     * gap added before each space glyph for mode 3.
     */
    public float needSpaces;
    public float lineWidth;
    /**
     * The x position of the most recently placed glyph after a rebuild, accumulated across the
     * whole line.
     */
    public float maxOffset;
    /**
     * True only after updateSymbolsData found glyph data for this font and size and filled the
     * buffers.
     */
    public boolean symbDatas = false;
    /**
     * Three floats per vertex, six vertices per glyph slot, native byte order so GL can read it
     * directly.
     */
    private Buffer vertexBuffer;
    /**
     * Texture coordinates matching vertexBuffer: two floats per vertex, six vertices per glyph
     * slot.
     */
    private Buffer posBuffer;
    /**
     * The first non-null glyph of the last rebuild; draw binds its textures for the whole line, so
     * all glyphs are expected to share one atlas.
     */
    private SymbolData exampleSymb;

 /**
  * Negative colour channels become 1, a non-positive size becomes 20 and a null font name becomes
  * the default font file, so all-negative arguments yield opaque white at size 20.
  */
 public TextLineInfo(String fontName, int fontSize, float redValue, float greenValue,
                     float blueValue, float alphaValue, String newText)
        {
            this.fontName = fontName == null ? "CandaraMod.ttf" : fontName;
            this.fontSize = fontSize <=0 ? 20 : fontSize;
            this.redValue = redValue < 0 ? 1f : redValue;
            this.greenValue = greenValue < 0 ? 1f : greenValue;
            this.blueValue = blueValue < 0 ? 1f : blueValue;
            this.alphaValue = alphaValue < 0 ? 1f : alphaValue;
            this.text = newText;
            // Height and width are measured here, before any alignment, and are not recomputed by
            // setAligment.
            lineHeight = TexFont.getTextHeight(this.fontName, this.fontSize);
            aligment = 0;
            needSpaces = 0;
            symbDatas = false;
            if (this.text != null)
                lineWidth = TexFont.getTextWidth(this.fontName, this.fontSize, this.text, 0, this.text.length());
            else
                lineWidth = 0f;
            // Builds the buffers immediately, so a line with known glyph data is drawable right
            // after construction.
            updateSymbolsData();
        }
        public TextLineInfo()
        {
            // The negative and null arguments trigger every default in the main constructor,
            // giving an empty white line.
            this(null, -10, -10f, -10f, -10f, -10f, null);
        }
        // 0 - left, 1 - center, 2 - right, 3 - stretch to width
        public void setAligment(int newAligment, float newSizeX)
        {
            aligment = newAligment;
            // Any value other than 0 to 3 keeps the previous needSpaces but still stores the new
            // mode.
            switch (aligment)
            {
                case 0:
                    needSpaces = 0f;
                    break;
                case 1:
                    needSpaces = newSizeX / 2;
                    break;
                case 2:
                    needSpaces = newSizeX;
                    break;
                case 3:
                    {
                        // The free width is shared evenly among the spaces: "a b c" with 30 spare
                        // pixels has 2 spaces, so each gets 15.
                        int spCount = 0;
                        if (text != null)
                        {
                            for (int i = 0; i < text.length(); i++)
                                if (text.charAt(i) == ' ')
                                    spCount += 1;
                            // With no spaces there is nothing to stretch, and the line falls back
                            // to zero extra spacing.
                            if (spCount > 0)
                                needSpaces = newSizeX / spCount;
                            else
                                needSpaces = 0f;
                        }
                        else
                            needSpaces = 0f;
                    }
                    break;
            }
            // Rebuilds the geometry so the new spacing is reflected in the buffers.
            updateSymbolsData();
        }

        /**
         * Capacity is taken from the text length at the first build: 18 floats of 4 bytes for
         * vertices and 12 for texture coordinates per character. Later builds only rewind and
         * reuse the same buffers.
         */
        private void createVertexFloatBuffer()
        {
            if (vertexBuffer == null)
                vertexBuffer = ByteBuffer.allocateDirect(text.length()*18*4).order(ByteOrder.nativeOrder());
            else
                vertexBuffer.rewind();
            if (posBuffer == null)
                posBuffer = ByteBuffer.allocateDirect(text.length() * 12 * 4).order(ByteOrder.nativeOrder());
            else
                posBuffer.rewind();
        }

		/**
		 * Appends one glyph quad as two triangles, top-left origin with y growing downward as
		 * negative values. The bottom edge is -charHeight - dy - pixelMargin and the top edge is
		 * -dy. The order is bottom-left, top-left, top-right, then bottom-right, bottom-left,
		 * top-right. Texture coordinates follow the same vertex order, using the picture's offset
		 * and size, so bottom vertices take offsetY + sizeY.
		 */
		private void addSymbolToVertexBuffer(SymbolData symb, float dx) {
			((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx);
			((ByteBuffer)vertexBuffer).putFloat(-symb.charHeight - symb.dy - symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);
        	((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx);
        	((ByteBuffer)vertexBuffer).putFloat(-symb.dy);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);
        	((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx + symb.charWidth + symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(-symb.dy);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);
        	((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx + symb.charWidth + symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(-symb.charHeight - symb.dy - symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);
        	((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx);
        	((ByteBuffer)vertexBuffer).putFloat(-symb.charHeight - symb.dy - symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);
        	((ByteBuffer)vertexBuffer).putFloat(dx - symb.dx + symb.charWidth + symb.pixelMargin);
        	((ByteBuffer)vertexBuffer).putFloat(-symb.dy);
        	((ByteBuffer)vertexBuffer).putFloat(0.0f);

        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY() + symb.img.picture.getSizeY());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX() + symb.img.picture.getSizeX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX() + symb.img.picture.getSizeX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY() + symb.img.picture.getSizeY());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY() + symb.img.picture.getSizeY());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetX() + symb.img.picture.getSizeX());
        	((ByteBuffer)posBuffer).putFloat(symb.img.picture.getOffsetY());
		}

        /**
         * Recomputes every glyph position from scratch and refills both buffers. If the text is
         * null or the font and size are absent from GameState.symbolsData, the buffers are left
         * untouched and symbDatas is cleared.
         */
        public void updateSymbolsData()
        {
            maxOffset = 0f;
            if (text == null || !GameState.symbolsData.containsKey(fontName) ||
                !GameState.symbolsData.get(fontName).containsKey(fontSize))
            {
                symbDatas = false;
                return;
            }

            // Must run before any glyph is appended so writing starts at the beginning of each
            // buffer.
            createVertexFloatBuffer();
            symbDatas = true;

            float curOffset = 0f;
            float dx = 0f;
            // Only feeds prevChar for the kerning lookup, which is never made for the first
            // character, so the starting value has no effect.
            char curChar = 'a';
            char prevChar;
            exampleSymb = null;
            for (int index = 0; index != text.length(); index++){
                prevChar = curChar;
                curChar = text.charAt(index);
                // Glyphs are keyed by the character's code; characters without data are skipped
                // without advancing the pen or updating curOffset.
                SymbolData symb = GameState.symbolsData.get(fontName).get(fontSize).get((int) curChar);
                if (exampleSymb == null)
                	exampleSymb = symb;
                if (symb != null){
                    dx = 0f;
                    if (index > 0) {
                        // In stretch mode each space glyph is pushed right by the per-space share
                        // before its own advance.
                        if (aligment == 3 && symb.symbol == ' ')
                            curOffset += needSpaces;
                        // Advance equals the previous glyph's width plus kerning between the two
                        // characters, e.g. widths 10 then 8 with kerning 1 put the second glyph at
                        // 11.
                        dx = curOffset + FontHelper.getFontKerning(fontName, prevChar, curChar, fontSize);
                    }
                    else
                        if (aligment == 2 || aligment == 1)
                            dx = needSpaces;
                    maxOffset += dx;
                    addSymbolToVertexBuffer(symb, maxOffset);
                    // Remembers this glyph's width as the advance for the next glyph.
                    curOffset = symb.charWidth;
                }
            }
			// Resetting the positions lets GL read both buffers from their start rather than from
			// where writing stopped.
			vertexBuffer.position(0);
			posBuffer.position(0);
        }

		/**
		 * The vertex count passed is 18 times the text length, matching the capacity reserved per
		 * character. If no glyph was built, exampleSymb is null and the stack trace is printed
		 * instead of drawing.
		 */
		public void draw(Context context) {
			try {
				SepAlphaShader.instance().drawTexture(exampleSymb.img.picture.texture.openglTextureId,
													exampleSymb.img.picture.texture.alphaTextureId,
													text.length()*18,
													vertexBuffer,
													posBuffer);
			} catch(NullPointerException e) {
				e.printStackTrace();
			}
		}  		
}
