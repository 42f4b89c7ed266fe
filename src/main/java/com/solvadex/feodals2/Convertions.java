/*
 * Converts loosely typed values into booleans, floats, ints, strings and a few game types. Each
 * method checks the object's exact runtime class and then casts or parses the value. Every method
 * is static and keeps no state. A null input gives a fixed default (false, 0, an empty string or
 * null) instead of an exception. A class that no branch matches gets the same default, except in
 * objectToString, which falls back to toString.
 */
package com.solvadex.feodals2;

import android.util.Log;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UISlide;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;

public class Convertions {
	/**
	 * A string counts as true when it equals "1" or when Boolean.parseBoolean accepts it, so "1"
	 * and "TRUE" give true while "yes" or "2" give false. A number is true when it is non-zero,
	 * and any other class gives false.
	 */
	public static boolean objectToBoolean(Object obj)
	{
		boolean result = false;
		if(obj != null)
		{	
			if(obj.getClass().equals(String.class)) 
			{
				result = obj.equals("1") == true ? true    : Boolean.parseBoolean((String)obj);
			}		
			else if(obj.getClass().equals(float.class) || obj.getClass().equals(Float.class)) 
			{
				result = (float)obj != 0 ? true : false;
			}		
			else if(obj.getClass().equals(int.class) || obj.getClass().equals(Integer.class)) 
			{
				result = (int)obj == 0 ? false : true;
			}		
			else if(obj.getClass().equals(boolean.class) || obj.getClass().equals(Boolean.class))
			{
				result = (boolean)obj;
			}		
		}
		return result;
	}
	
	public static float objectToFloat(Object obj)
	{
		float result = 0;
		if(obj != null)
		{
			if(obj.getClass().equals(String.class))
			{
				// Unlike the other branches, a string that is not a number makes Float.parseFloat
				// throw NumberFormatException, which reaches the caller.
				result = Float.parseFloat((String)obj);
			}	
			else if(obj.getClass().equals(float.class) || obj.getClass().equals(Float.class)) 
			{
				result = (float)obj;
			}		
			else if(obj.getClass().equals(int.class) || obj.getClass().equals(Integer.class)) 
			{
				result = (int)obj;
			}		
		}
		return result;
	}
	
	public static int objectToInt(Object obj)
	{
		int result = 0;
		if(obj != null)
		{
			if(obj.getClass().equals(String.class)) 
			{
				// Parsing as a float first lets decimal strings convert: "3.7" becomes 3.7f and
				// then truncates toward zero to 3, and "-3.7" becomes -3.
				result = (int) Float.parseFloat((String)obj);
			}	
			else if(obj.getClass().equals(float.class) || obj.getClass().equals(Float.class)) 
			{
				result = (int)(float) obj;
			}		
			else if(obj.getClass().equals(int.class) || obj.getClass().equals(Integer.class)) 
			{
				result = (int)obj;
			}		
		}
		return result;
	}
	
	public static String objectToString(Object obj)
	{
		String result = null;
		if(obj == null)
		{
			Log.e("Convertions.objectToString","obj is null!");
			result = "";
		}
		else if(obj.getClass().equals(String.class)) 
		{
			result = (String)obj;
		}
		else if(obj.getClass().equals(float.class) || obj.getClass().equals(Float.class)) 
		{
			result = ((Float)obj).toString();
		}		
		else if(obj.getClass().equals(int.class) || obj.getClass().equals(Integer.class)) 
		{
			result = ((Integer)obj).toString();
		}	
		else
		{
			result = ((Object)obj).toString();
		}
		
		if(result == null) 
		{
			Log.e("Convertions.objectToString","result is still null!");
			result = "";
		}
		return result;
	}
	
	public static MapObject objectToMapObject(Object obj)
	{
		// Matching uses the exact class, so an instance of a subclass returns null instead of
		// being cast.
		return obj == null ? null : (obj.getClass().equals(MapObject.class) ? (MapObject)obj 			: null); 
	}
	
	public static ObjectPosition objectToObjectPosition(Object obj)
	{
		return obj == null ? null : (obj.getClass().equals(ObjectPosition.class) ? (ObjectPosition)obj 			: null); 
	}
	
	public static Control objectToControl(Object obj)
	{
		// Only these five exact classes are accepted; any other class, including other Control
		// subclasses, yields null.
		return obj == null ? null : (obj.getClass().equals(Control.class) 			? (Control)obj 			: 
									(obj.getClass().equals(UIWindow.class) 			? (Control)obj 			: 
									(obj.getClass().equals(UIButton.class) 			? (Control)obj 			: 
									(obj.getClass().equals(UISlide.class) 			? (Control)obj 			: 
									(obj.getClass().equals(UIVerticalSlide.class) 	? (Control)obj 			: 
									null))))); 
	}
}
