/*
 * Serializes a symbol record with Kryo. write stores its char, six int metrics, the picture's size
 * and offset, and the texture name. read takes these back in the same order, rebuilds the picture,
 * resolves its texture and registers it, so the record ends up with an Image.
 */
package com.solvadex.feodals2.serializers;

import android.graphics.Point;

import com.solvadex.feodals2.TexturesCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.data.SymbolData;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.Picture;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class SymbolDataSerializer extends Serializer<SymbolData>
{
  /**
   * The reads must mirror write field for field, because swapping any two would shift every value
   * after them.
   */
  public SymbolData read(Kryo kryo, Input input, Class<SymbolData> symbolDataClass)
  {
    SymbolData symbolData = new SymbolData();
    symbolData.symbol = input.readChar();
    symbolData.symbolNum = input.readInt();
    symbolData.charWidth = input.readInt();
    symbolData.charHeight = input.readInt();
    symbolData.pixelMargin = input.readInt();
    symbolData.dx = input.readInt();
    symbolData.dy = input.readInt();
    Picture picture = new Picture();
    float sizeX = input.readFloat();
    float sizeY = input.readFloat();
    float offsetX = input.readFloat();
    float offsetY = input.readFloat();
    // Offsets are passed first here, although the stream stores the sizes first.
    picture.setPosBuffer(offsetX, offsetY,sizeX,sizeY);
    picture.alphaOffset = new Point(0,0);
    String textureName = input.readString();
    // The name is unique per texture and symbol: texture font with symbolNum 65 gives font_65. Its
    // hash keys the texture's picture map below.
    picture.name = textureName + "_" + Integer.toString(symbolData.symbolNum);
    picture.texture = TexturesCollection.getTexture(textureName);
    if (picture.texture == null)
    {
      // This is the fallback name, chosen by exact match on hdCoeff: 1.5 with font gives
      // MD_font.etc. Any coefficient other than 1.5 or 2.0 keeps LD_.
      String prefix = "LD_";
      if (ControlConstants.hdCoeff == 1.0f)
      {
        prefix = "LD_";
      }
      else if (ControlConstants.hdCoeff == 1.5f)
      {
        prefix = "MD_";
      }
      else if (ControlConstants.hdCoeff == 2.0f)
      {
        prefix = "HD_";
      }
      picture.texture = TexturesCollection.getTexture(prefix+textureName + ".etc");
    }
    picture.texture.pictures.put(picture.name.hashCode(), picture);
    picture.recountPos();
    TexturesCollection.addPictures(picture);
    // The Image is created after registration, from the same name the picture was just stored
    // under.
    symbolData.img = new Image(picture.name);
    return symbolData;
  }

  /**
   * img, its picture and that picture's texture must all be set. The texture's own name is
   * written, not the name read earlier.
   */
  public void write(Kryo kryo, Output output, SymbolData symbolData)
  {
    output.writeChar(symbolData.symbol);
    output.writeInt(symbolData.symbolNum);
    output.writeInt(symbolData.charWidth);
    output.writeInt(symbolData.charHeight);
    output.writeInt(symbolData.pixelMargin);
    output.writeInt(symbolData.dx);
    output.writeInt(symbolData.dy);
    output.writeFloat(symbolData.img.picture.getSizeX());
    output.writeFloat(symbolData.img.picture.getSizeY());
    output.writeFloat(symbolData.img.picture.getOffsetX());
    output.writeFloat(symbolData.img.picture.getOffsetY());
    output.writeString(symbolData.img.picture.texture.name);
  }
}
