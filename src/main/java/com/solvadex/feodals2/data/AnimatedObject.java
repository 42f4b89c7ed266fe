/*
 * Loads an animated map object from a binary resource and draws its current action together with a
 * shared shadow sprite. create opens the resource and passes the stream to fromStream. fromStream
 * fills the inherited geometry fields and the actions map of named Layers, and also sorts each
 * layer into the idle or the normal layer list. Each draw overload that takes an action draws
 * GameState.shadowImage first under a pushed matrix, then looks up the action and lets its Layer
 * draw it; the shorter overloads pass on a frame multiplier of 1 and a visible shadow. load adds
 * the velocity from JSON.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.graphics.Rectangle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

public class AnimatedObject extends MapObject
{
  public String iconInHouse = null;
  
  public float velocity;
  
  protected AnimatedObject()
  {
  }

  /**
   * This form draws nothing; an action has to be named through one of the other overloads.
   */
  @Override
  public void draw(Context context)
  {
    // Do nothing
  }
  
  public void draw(Context context, CommonConstants.AnimationObjectAction currentAction)
  {
    if (GameState.shadowImage != null && GameState.shadowImage.picture != null)
    {
      OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
      OpenglStatic.getMatrixStack().pushMatrix();
      {
        // The shadow is placed relative to the anchor. For offset (20, 30) and a 40 by 16 shadow,
        // the translation is (20 - 20 - 10, 8 - 7 - 30) = (-10, -29). The push and pop keep this
        // shift out of the layer drawing that follows.
        OpenglStatic.getMatrixStack().translate(offset.x - GameState.shadowImage.getImageSize().x / 2f - 10f,
                                                GameState.shadowImage.getImageSize().y / 2f - 7f - offset.y, 0f);
        GameState.shadowImage.draw(context);
      }
      OpenglStatic.getMatrixStack().popMatrix();
    }
    
    // Nothing is drawn for the action when it is null or has no layer under its image name, but
    // the shadow is still drawn.
    if (currentAction != null && actions.containsKey(currentAction.actionImageName()))
    {
      if (currentAction.isInverted())
      {
        // Shifts by twice offset.x before the mirrored draw. This translation is made without a
        // push, so it stays on the current matrix after the method returns.
        OpenglStatic.getMatrixStack().translate(offset.x * 2, 0, 0);
        actions.get(currentAction.actionImageName()).drawInverted(context, false);
      }
      else
      {
        actions.get(currentAction.actionImageName()).draw(context, false);
      }
    }    
  }
  
  public void draw(Context context, CommonConstants.AnimationObjectAction currentAction, long startTime)
  {
    draw(context, currentAction, startTime, 1.0f, true);
  }
  
  public void draw(Context context, CommonConstants.AnimationObjectAction currentAction, long startTime, float fpsM)
  {
    draw(context, currentAction, startTime, fpsM, true);
  }  
  
  public void draw(Context context, CommonConstants.AnimationObjectAction currentAction, long startTime, float fpsM, boolean showShadow)
  {
    if (showShadow && GameState.shadowImage != null && GameState.shadowImage.picture != null)
    {
      OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
      OpenglStatic.getMatrixStack().pushMatrix();
      {
        OpenglStatic.getMatrixStack().translate(offset.x - GameState.shadowImage.getImageSize().x / 2f - 10f,
                                                GameState.shadowImage.getImageSize().y / 2f - 7f - offset.y, 0f);
        GameState.shadowImage.draw(context);
      }
      OpenglStatic.getMatrixStack().popMatrix();
    }
    
    if (currentAction != null && actions.containsKey(currentAction.actionImageName()))
    {
      if (currentAction.isInverted())
      {
        OpenglStatic.getMatrixStack().translate(offset.x * 2, 0, 0);
        actions.get(currentAction.actionImageName()).drawInverted(context, startTime, fpsM, false);
      }
      else
      {
        actions.get(currentAction.actionImageName()).draw(context, startTime, fpsM, false);
      }
    }
  }
  
  
  public void draw(Context context, String currentAction)
  {
    if (GameState.shadowImage != null && GameState.shadowImage.picture != null)
    {
      OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
      OpenglStatic.getMatrixStack().pushMatrix();
      {
        // Gives the same shadow position as the other overloads, built step by step: x = offset.x
        // - (width / 2 + 10) and y = -offset.y + height / 2 - 7.
        PointF drOff = new PointF(offset.x, -offset.y);
        drOff.x -= GameState.shadowImage.getImageSize().x / 2f + 10f;
        drOff.y += GameState.shadowImage.getImageSize().y / 2f - 7f;
        OpenglStatic.getMatrixStack().translate(drOff.x, drOff.y, 0f);
        GameState.shadowImage.draw(context);
      }
      OpenglStatic.getMatrixStack().popMatrix();
    }

    // A String action is used as the map key directly and is never drawn mirrored.
    if (currentAction != null && actions.containsKey(currentAction))
    {
      actions.get(currentAction).draw(context, false);
    }
  }

  public void draw(Context context, String currentAction, long startTime)
  {
    draw(context, currentAction, startTime, 1.0f);
  }
  
  public void draw(Context context, String currentAction, long startTime, float fpsM)
  {
    draw(context, currentAction, startTime, fpsM, true);
  }
  
  
  public void draw(Context context, String currentAction, long startTime, float fpsM, boolean showShadow)
  {
    // When showShadow is false only the shadow is skipped; the action is still drawn.
    if (showShadow && GameState.shadowImage != null && GameState.shadowImage.picture != null)
    {
      OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
      OpenglStatic.getMatrixStack().pushMatrix();
      {
        OpenglStatic.getMatrixStack().translate(offset.x - GameState.shadowImage.getImageSize().x / 2f - 10f,
                                                GameState.shadowImage.getImageSize().y / 2f - 7f - offset.y, 0f);
        GameState.shadowImage.draw(context);
      }
      OpenglStatic.getMatrixStack().popMatrix();
    }

    if (currentAction != null && actions.containsKey(currentAction))
    {
      actions.get(currentAction).draw(context, startTime, fpsM, false);
    }
  }
  
  public Map<String, Layer> actions = new HashMap<String, Layer>();

  public Rectangle rect = new Rectangle(0f, 0f, 0f, 0f);
  
  private int actionsCount;
  
  /**
   * Returns null when the resource cannot be opened or any other exception reaches this catch.
   * Read errors inside fromStream are caught there and never reach it.
   */
  public static AnimatedObject create(String resourceName)
  {
    AnimatedObject ao = null;
    try
    {
      InputStream is = SurfaceView.open(resourceName);
      DataInputStream in = new DataInputStream(is);
      ao = fromStream(in);
    }
    catch (Exception ex)
    {
      Log.e("Exception while creating new object", "AnimatedObject = " + (resourceName == null ? "null" : resourceName) + "; " + ex.toString());
    }
    
    return ao;
  }
  
  public static AnimatedObject fromStream(DataInputStream in)
  {    
    AnimatedObject ao = new AnimatedObject();

    try
    {
      ao.id = in.readInt();
      ao.name = in.readUTF();
      
      // Only type 1 leaves blocked false; every other value sets it to true.
      int typ = in.readInt();
      if (typ == 1) ao.blocked = false;
      else ao.blocked = true;
                    
      ao.size = new PointF(in.readInt(), in.readInt());
      ao.offset = new PointF(in.readInt(), in.readInt());
      ao.tileSize = new Point(in.readInt(), in.readInt());
      // A zero tile size becomes 1, while any other value, negative ones included, is kept as
      // read.
      if (ao.tileSize.x == 0)
      {
        ao.tileSize.x = 1;
      }

      if (ao.tileSize.y == 0)
      {
        ao.tileSize.y = 1;
      }

      ao.actionsCount = in.readInt();
      for(int i = 0; i < ao.actionsCount; i++)
      {
        String actionName = in.readUTF();
        Layer la = Layer.fromStream(in);
        ao.actions.put(actionName, la);
        // Every layer goes into actions under its name. It also goes into idleLayers when the name
        // contains "idle" anywhere, and into layers otherwise.
        if (actionName.contains("idle")) ao.idleLayers.add(la);
        else ao.layers.add(la);
      }
      
      ao.areasCount = in.readInt();
      for(int i = 0; i < ao.areasCount; i++)
      {
        ao.areas.add(com.solvadex.feodals2.graphics.Rectangle.fromStream(in));
      }
    }
    catch (IOException ex)
    {
      // After a read error the partly filled object is still returned, with the fields read before
      // the failure set and the rest left at their defaults.
      Log.e("Exception while loading animated object", ex.toString());
    }

    return ao;
  }
  
  /**
   * Reads only velocity. If the key is missing or not a number, the stack trace is printed and
   * velocity keeps its previous value.
   */
  public void load(JSONObject json)
  {
    try
    {
      velocity = (float) json.getDouble("velocity");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
