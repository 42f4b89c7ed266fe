/*
 * Converts game objects to and from text in three ways: a hand-rolled bracket format, org.json
 * objects keyed by "thisObjectType", and a Kryo stream keyed by short type tags. The bracket
 * format writes each value as <type:value>, or as [name:type:value] when it is named; collections,
 * public fields or a class's own saveJson output go inside braces. JsonToObject reads that format
 * back by splitting it with JsonToParts and getNextSubValue and recursing into each element. The
 * file helpers store and read the format in an "underb" folder on external storage. The Kryo
 * reader passes its result through a shared static field, so each loadObject call must be followed
 * by getLoadedObject before the next read.
 */
package com.solvadex.feodals2.data;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.TexturesCollection;
import com.solvadex.feodals2.graphics.Picture;
import com.solvadex.feodals2.serializers.MyInput;
import com.esotericsoftware.kryo.Kryo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonCoder {

	public static final boolean shortNames = false;
	/**
	 * Holds the result of the most recent Kryo loadObject call; each call overwrites it.
	 */
	private static Object loadedObject = null;
	
	/**
	 * Appends one new JSONObject to jsa whose only key is thisObjectName, with the value
	 * "gameState"; if building it throws a JSONException, the exception is printed and nothing is
	 * appended.
	 */
	public static void objectToJsonArray(Object objectName, Object obj, JSONArray jsa) {
		try {
			JSONObject jso = new JSONObject();
			jso.put("thisObjectName", "gameState");
			
			jsa.put(jso);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the text recursively, with type as the full class name: objectToJson("x", 5) gives
	 * ["x":java.lang.Integer:5], and objectToJson(null, null) gives <null:null>.
	 */
	@Deprecated
	public static String objectToJson(Object objectName, Object obj) {

		String result = objectName != null ? "[" : "<";
		if(objectName != null) {
			// Names are written like values but without a type, so a String name is quoted and a
			// number is bare; JsonToObject reads such a name through its untyped branch.
			if(objectName.getClass().equals(String.class)) result+= "\"" + (String)objectName + "\"";
			else if(objectName.getClass().equals(Integer.class)) result+= (((Integer)objectName).toString());
			else if(objectName.getClass().equals(Long.class)) result+= (((Long)objectName).toString());
			else 
					if(objectName.getClass().equals(Float.class)) result+= (((Float)objectName).toString());
					else if(objectName.getClass().equals(Double.class)) result+= (((Double)objectName).toString());
					else if(objectName.getClass().equals(BigInteger.class)) result+= (((BigInteger)objectName).toString());
					else result += objectName;
			result += ":";
		}
		if(obj == null) result+= "null:null";
		else {
			result += obj.getClass().getName()+":";
			String classSimpleName = obj.getClass().getSimpleName();
			boolean firstElemFlag = true;
			// Matching uses class equality rather than instanceof, so subclasses fall through to
			// the later branches.
			if(obj.getClass().equals(CommonConstants.Items.class))
				result += obj.toString();
			else if(classSimpleName.equals("MapObject") || classSimpleName.equals("AnimatedObject")) {
				MapObject obj1 = (MapObject)obj;
				result += obj1.name;
			}
			else if(classSimpleName.equals("Picture")) {
				Picture obj1 = (Picture)obj;
				result += obj1.name;
			}
			else if(classSimpleName.equals("HashMap") || classSimpleName.equals("ArrayList") || classSimpleName.equals("TreeMap")) {
				result += "{";
				// Each entry becomes [key:type:value]: the key is a full unnamed record, and the
				// value record has its outer angle brackets stripped. For example, a String key
				// "a" mapped to 5 gives [<java.lang.String:"a">:java.lang.Integer:5].
				if(classSimpleName.equals("HashMap")) for(Map.Entry<Object, Object> entr: ((HashMap<Object, Object>)obj).entrySet())
				{
					if(firstElemFlag)
						firstElemFlag = false;
					else
						result += ",";
					result += "[" + objectToJson(null, entr.getKey()) + ":";
					String tstr = objectToJson(null, entr.getValue());
					result += tstr.substring(1, tstr.length() - 1) + "]";
				}
				// TreeMap entries are written in the same way, in key order.
				if(classSimpleName.equals("TreeMap")) for(Map.Entry<Object, Object> entr: ((TreeMap<Object, Object>)obj).entrySet())
				{
					if(firstElemFlag)
						firstElemFlag = false;
					else
						result += ",";
					result += "[" + objectToJson(null, entr.getKey()) + ":";
					String tstr = objectToJson(null, entr.getValue());
					result += tstr.substring(1, tstr.length() - 1) + "]";
				}
				// List elements are written as unnamed <type:value> records, separated by commas,
				// in list order.
				if(classSimpleName.equals("ArrayList")) for(Object entr: (ArrayList<Object>)obj)
				{
					if(firstElemFlag)
						firstElemFlag = false;
					else
						result += ",";
					result += objectToJson(null, entr);
				}
				result += "}";
			}
			else if(obj.getClass().equals(String.class)) result += "\"" + (String)obj + "\"";
			else if(obj.getClass().equals(Integer.class)) result += ((Integer)obj).toString();
			else if(obj.getClass().equals(Long.class)) result += ((Long)obj).toString();
			else if(obj.getClass().equals(Float.class)) result += ((Float)obj).toString();
			else if(obj.getClass().equals(Double.class)) result += ((Double)obj).toString();
			else if(obj.getClass().equals(Boolean.class)) result += ((Boolean)obj).toString();
			else if(obj.getClass().equals(BigInteger.class)) result += ((BigInteger)obj).toString();
				else {
					// Any other class uses a public saveJson(Boolean) method when it has one.
					// getMethod needs the boxed Boolean parameter type, so a method declared with
					// a primitive boolean is not found, and the fields are written instead.
					Method saveJsonMethod = null;
					// saves object by own "saveJson" method
					try {
						saveJsonMethod  = obj.getClass().getMethod("saveJson", Boolean.class);
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (NoSuchMethodException e) {
					}
					if(saveJsonMethod != null) {
						try {
							// The method is called with false, and its return value is placed
							// between braces; if the call throws, nothing is appended after the
							// type.
							result += "{" + saveJsonMethod.invoke(obj, false) + "}";
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}
					else // else saves each field
					{
						result += "{";
						// getFields returns only public fields, inherited ones included. Each
						// field is written as a named record, and their order does not matter
						// because reading matches fields by name.
						for(java.lang.reflect.Field fld: obj.getClass().getFields()) {
							if(firstElemFlag)
								firstElemFlag = false;
							else
								result += ",";
							
							try {
								result += objectToJson(fld.getName(), fld.get(obj));
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							}
						}
						result += "}";
					}
			}
		}
		// Closes with ] or >, matching the opening bracket chosen by whether a name was given.
		return result + (objectName != null ? "]" : ">");
	}
	
	/**
	 * Finds the colons that split a record into name, type and value, and reports each part as a
	 * start and end index for getStringPart. Only colons at bracket depth one, outside quotes and
	 * outside braces, are counted, so nested records and collection bodies are skipped whole.
	 */
	@Deprecated
	public static void JsonToParts(String jsonString, int[] outNameStartEnd, int[] outTypeStartEnd, int[] outValueStartEnd) {
		int stack = 0;
		boolean stringFlag = false;
		int brackets = 0;
		int paramNum = 0;
		int[] paramsPos = new int[10];
		for(int i=0; i<jsonString.length();i++)
		{
			char c = jsonString.charAt(i);
			if(c=='['||c=='<'||c=='"'||c==']'||c=='>'||c=='{'||c=='}')
			{
				if(c=='"')
				{
					if(stringFlag==false)
						stringFlag=true;
					else
						stringFlag=false;
				}
				else if(!stringFlag)
					if(c=='{'){
						brackets++;
					}
					else if(c=='}'){
						brackets--;
					}
					else if(brackets>0){
						//skip array or map
					}
					else if(c=='['||c=='<')
						stack++;
					else stack--;
				
			}
			
			// In <java.lang.Integer:5>, the only counted colon is at index 18, because the '<' at
			// index 0 raised the depth to one.
			if(c==':' && stack == 1 && stringFlag == false && brackets<=0)
				paramsPos[paramNum++] = i;
		}
		// One colon means an unnamed record. The range (1,0) marks the missing name, so the
		// example above yields type java.lang.Integer and value 5.
		if(paramNum==1) 
		{
			outNameStartEnd[0] = 1;
			outNameStartEnd[1] = 0;
			outTypeStartEnd[0] = 1;
			outTypeStartEnd[1] = paramsPos[0];
			outValueStartEnd[0] = paramsPos[0] + 1;
			outValueStartEnd[1] = jsonString.length() - 1;
		}
		else if (paramNum==2) 
		{
			// Two colons mean a named record; ["x":java.lang.Integer:5] gives the name "x" with
			// its quotes, the type, and the value 5.
			outNameStartEnd[0] = 1;
			outNameStartEnd[1] = paramsPos[0];
			outTypeStartEnd[0] = paramsPos[0] + 1;
			outTypeStartEnd[1] = paramsPos[1];
			outValueStartEnd[0] = paramsPos[1] + 1;
			outValueStartEnd[1] = jsonString.length() - 1;
		}
		else
		{
			// Any other count, such as zero for a bare "x" or 12, leaves no name or type and makes
			// the whole string the value.
			outNameStartEnd[0] = 1;
			outNameStartEnd[1] = 0;
			outTypeStartEnd[0] = 1;
			outTypeStartEnd[1] = 0;
			outValueStartEnd[0] = 0;
			outValueStartEnd[1] = jsonString.length();
		}
	}
	
	@Deprecated
	private static String getStringPart(String source, int[] part)
	{
		// Returns null when the end is before the start, which is how the (1,0) ranges signal a
		// missing part; equal ends give an empty string.
		return part[1] >= part[0] ? source.substring(part[0], part[1]) : null;
	}

	// returns position of the next top-level separator, or the source length
	@Deprecated
	public static int getNextSubValue(String source, int offset) {
		int stack = 0;
		boolean stringFlag = false;
		int i = offset;
		for(; i<source.length();i++)
		{
			char c = source.charAt(i);
			if(c=='['||c=='<'||c=='"'||c==']'||c=='>')
			{
				if(c=='"')
				{
					if(stringFlag==false)
						stringFlag=true;
					else
						stringFlag=false;
				}
				else if(!stringFlag)
					if(c=='['||c=='<')
						stack++;
					else if(stack>0) stack--;
				
			}
			if((c=='}'||c==',') && stack==0 && stringFlag==false)
			{
				return i;
			}
		}
		return i;
	}
	
	/**
	 * Parses one record and, when obj is given, also stores the result into obj: as a map entry
	 * keyed by the record's name, as a list element, or into the public field that the name refers
	 * to.
	 */
	@Deprecated
	public static Object JsonToObject(Object obj, String jsonString) {
		
		int[] outNameStartEnd = new int[2];
		int[] outTypeStartEnd = new int[2];
		int[] outValueStartEnd = new int[2];
		
		JsonToParts(jsonString, outNameStartEnd, outTypeStartEnd, outValueStartEnd);
		
		String typeString = getStringPart(jsonString, outTypeStartEnd);
		String valueString = getStringPart(jsonString, outValueStartEnd);
		
		Object nameObject = null;
		Object thisObject = null;
		
		if(typeString != null)
		{
			if(typeString.equals("null"))
				thisObject = null;
			else if(typeString.equals((CommonConstants.Items.class).getName()))
				thisObject = typeString.equals((CommonConstants.Items.class).getName()) ? CommonConstants.Items.valueOf(valueString) : null;
			else if(typeString.equals((String.class).getName()))
				thisObject = valueString.substring(1, valueString.length() - 1);
			else if(typeString.equals((Integer.class).getName()))
				thisObject = Integer.parseInt(valueString);
			else if(typeString.equals((Long.class).getName()))
				thisObject = Long.parseLong(valueString);
			else if(typeString.equals((Float.class).getName()))
				thisObject = Float.parseFloat(valueString);
			else if(typeString.equals((Double.class).getName()))
				thisObject = Double.parseDouble(valueString);
			else if(typeString.equals((Boolean.class).getName()))
				thisObject = Boolean.parseBoolean(valueString);
			else if(typeString.equals((BigInteger.class).getName()))
				thisObject = new BigInteger(valueString);
			else if(typeString.equals((MapObject.class).getName()))
				thisObject = IDrawableObjectCollection.getMapObject(valueString);
			else if(typeString.equals((AnimatedObject.class).getName()))
				thisObject = IDrawableObjectCollection.getAnimatedObject(valueString);
			else if(typeString.equals((Picture.class).getName()))
				thisObject = TexturesCollection.getPicture(valueString);
			else {
				if(typeString.equals((HashMap.class).getName()) || typeString.equals((TreeMap.class).getName()) || typeString.equals((ArrayList.class).getName()))
				{
					if(typeString.equals((HashMap.class).getName()))
						thisObject = new HashMap<String,String>();
					else if(typeString.equals((TreeMap.class).getName()))
						thisObject = new TreeMap<String,String>();
					else thisObject = new ArrayList<String>();
					// A collection body looks like {a,b}. Each pass parses the slice between the
					// previous separator and the next top-level comma or closing brace, with this
					// collection as the parent. A search starting at the body's length returns
					// that length and ends the loop. An empty {} yields one empty slice, which
					// parses to null and adds nothing.
					for(int lastOffset = 0;;)
					{
						int offset = getNextSubValue(valueString, lastOffset + 1);
						if(offset >= valueString.length()) break;
						JsonToObject(thisObject, valueString.substring(lastOffset + 1, offset));
						lastOffset = offset;
					}
				}
				else {
					// creates instance of type constructor without params
					try {
						// Needs a public no-argument constructor; if construction fails,
						// thisObject stays null and nothing is filled in.
						thisObject = Class.forName(typeString).newInstance();
					} catch (IllegalAccessException e1) {
						e1.printStackTrace();
					} catch (InstantiationException e1) {
						e1.printStackTrace();
					} catch (ClassNotFoundException e1) {
						e1.printStackTrace();
					}
					
					Method loadJsonMethod = null;
					// looks up object's own "loadJson" method
					try {
						// A public loadJson(String) method, when present, receives the whole brace
						// body. Otherwise the body is split like a collection, and each named
						// record sets a field.
						loadJsonMethod = thisObject.getClass().getMethod("loadJson", String.class);
					} catch (Exception e) {
					}
					if(loadJsonMethod == null) {
						// fills thisObject by loaded fields
						for(int lastOffset = 0;;)
						{
							int offset = getNextSubValue(valueString, lastOffset + 1);
							if(offset >= valueString.length()) break;
							JsonToObject(thisObject, valueString.substring(lastOffset + 1, offset));
							lastOffset = offset;
						}
					} else {
						// if has own "loadJson" method, use this method
						try {
							loadJsonMethod.invoke(thisObject, valueString);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}
				}
			}
			// For ["x":java.lang.Integer:5] read into a plain object, the name "x" parses to the
			// String x, and getField("x") receives 5.
			if(obj != null)
			{
				String nameString = getStringPart(jsonString, outNameStartEnd);
				if(nameString != null)
					nameObject = JsonToObject(null, nameString);
				// Class equality means a subclass of these collections is filled by field name
				// instead.
				if(obj.getClass().equals(HashMap.class)) {
					HashMap<Object, Object> obj1 = (HashMap)obj; 
					obj1.put(nameObject, thisObject);
				}
				else if(obj.getClass().equals(TreeMap.class)) {
					TreeMap<Object, Object> obj1 = (TreeMap)obj; 
					obj1.put(nameObject, thisObject);
				}
				else if(obj.getClass().equals(ArrayList.class)) {
					ArrayList<Object> obj1 = (ArrayList)obj; 
					obj1.add((Object)thisObject);
				}
				else // load object's field by field name
				{
					java.lang.reflect.Field fld = null;
					try {
						// If the name parses to anything other than a String, this cast throws.
						fld = obj.getClass().getField((String)nameObject);
					} catch (SecurityException e1) {
						e1.printStackTrace();
					} catch (NoSuchFieldException e1) {
						// A missing field is printed, and its value is dropped.
						e1.printStackTrace();
					}
					
					if(fld != null)
						try {
							fld.set(obj, thisObject);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
				}
			}
		}
		else {
			// Untyped text: an empty string gives null, quoted text becomes a String without its
			// quotes, text containing a dot such as 1.5 becomes a Float, and other text such as 12
			// becomes an Integer.
			if(outNameStartEnd[0] < outNameStartEnd[1] || jsonString.length() <= 0)
				return thisObject;
			if(jsonString.charAt(0) == '\"')
				thisObject = jsonString.substring(1, jsonString.length() - 1);
			else if(jsonString.contains("."))
					thisObject = Float.parseFloat(jsonString);
				else thisObject = Integer.parseInt(jsonString);
		}
		return thisObject;
	}

	/**
	 * The first field name is a type tag; "TOT" means the real type name follows as a string. Any
	 * type other than the three built here needs a public (Kryo, MyInput, boolean) constructor,
	 * which is called with true and reads its own data. Returns false only when no field name is
	 * read; a failed construction still returns true and leaves loadedObject null.
	 */
	public static boolean loadObject(Kryo kryo, MyInput input) {
		String objType = input.readFieldName();
		if(objType != null) {
			if(objType.equals("TOT")) {
				objType = input.readString();
			}
			if(objType.equals("null"))
				loadedObject = null;
			else if(objType.equals("Pnt")) {
				// Java evaluates arguments left to right, so x is read before y.
				loadedObject = new Point(input.readInt(), input.readInt());
			} else if(objType.equals("PntF")) {
				loadedObject = new PointF(input.readFloat(), input.readFloat());
			} else {
				try {
					loadedObject = Class.forName(objType).getConstructor(Kryo.class, MyInput.class, boolean.class).newInstance(kryo, input, true);
					return true;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				loadedObject = null;
			}
			return true;
		}
		return false;
	}
	
	public static Object getLoadedObject() {
		return loadedObject;
	}
	
	/**
	 * Rebuilds an object from its thisObjectType key. A MapObject is found by looking up its name,
	 * and any other class is built through a public constructor that takes the JSONObject. Any
	 * caught exception is printed, and null is returned.
	 */
	public static Object loadObject(JSONObject jso) {
		Object nameObject = null;
		try {
			String objType = jso.getString("thisObjectType");
			if (objType.equals("null"))
				nameObject = null;
			else if(Point.class.getName().equals(objType))
				nameObject = new Point(jso.getInt("x"), jso.getInt("y"));
			else if(PointF.class.getName().equals(objType))
				nameObject = new PointF((float)jso.getDouble("x"), (float)jso.getDouble("y"));
			else if(MapObject.class.getName().equals(objType))
				nameObject = IDrawableObjectCollection.getMapObject(jso.getString("name"));
			else 
				nameObject = Class.forName(objType).getConstructor(JSONObject.class).newInstance(jso);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return nameObject;
	}

	/**
	 * Writes null, Point and PointF with a thisObjectType key that loadObject reads back. Any
	 * other object must be a JSONConvertible and supplies its own JSONObject; otherwise the cast
	 * throws a ClassCastException.
	 */
	public static JSONObject saveObject(Object obj) {
		JSONObject jso = null;
		try {
			if(obj == null) {
				jso = new JSONObject();
				jso.put("thisObjectType", "null");
			} else if (obj.getClass().equals(Point.class)) {  
	    		jso = new JSONObject();
	    		jso.put("thisObjectType", obj.getClass().getName());
	    		jso.put("x", ((Point)obj).x);
	    		jso.put("y", ((Point)obj).y);
	    	}
	    	else if(obj.getClass().equals(PointF.class)) {
	    		jso = new JSONObject();
	    		jso.put("thisObjectType", obj.getClass().getName());
	    		jso.put("x", ((PointF)obj).x);
	    		jso.put("y", ((PointF)obj).y);
	    	}
	    	else {
	    		jso = ((JSONConvertible)obj).saveObject();
	    	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
    	return jso;
	}
	
	/**
	 * Writes the unnamed bracket text of obj to fileName, creating the folder and file as needed;
	 * bytes use the platform default charset, and any I/O failure is printed.
	 */
	@Deprecated
	public static void saveToFile(Object obj, String fileName)
	{
		String jsonString = objectToJson(null, obj);
		File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "underb"+ File.separator);
		if(!dir.exists())
			dir.mkdirs();
		
		File file = new File (dir, fileName);

		try {
			file.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		FileOutputStream os;
		try {
			os = new FileOutputStream(file);
			try {
				os.write(jsonString.getBytes());
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the file is missing or cannot be read.
	 */
	@Deprecated
	public static Object loadFromFile(String fileName)
	{
		Object obj = null;
		File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "underb"+ File.separator);
		if(!dir.exists())
			dir.mkdirs();
		
		File file = new File (dir, fileName);
		
		try {
			FileInputStream fis = new FileInputStream(file);
			String jStr = new String();
			// The buffer is sized by available(), and chunks are appended until read returns zero
			// or less. An empty file gives an empty string, which parses to null.
			byte[] buffer = new byte[fis.available()];
			int readCount;
			while ((readCount = fis.read(buffer)) > 0)
				jStr = jStr + new String(buffer, 0, readCount);
			obj = JsonToObject(null, jStr);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
		    } catch (IOException e) {
				e.printStackTrace();
			}
		return obj;
	}
	
	/**
	 * Updates an existing object in place. The file's top-level record is split without checking
	 * its type, and only the value part is passed to the object's public loadJson(String); an
	 * object without that method is left unchanged.
	 */
	@Deprecated
	public static void updateFromFile(Object object, String fileName)
	{
		File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "underb"+ File.separator);
		if(!dir.exists())
			dir.mkdirs();
		
		File file = new File (dir, fileName);
		
		try {
			FileInputStream fis = new FileInputStream(file);
			String jStr = new String();
			byte[] buffer = new byte[fis.available()];
			int readCount;
			while ((readCount = fis.read(buffer)) > 0)
				jStr = jStr + new String(buffer, 0, readCount);
			
			int[] outNameStartEnd = new int[2];
			int[] outTypeStartEnd = new int[2];
			int[] outValueStartEnd = new int[2];
			
			JsonToParts(jStr, outNameStartEnd, outTypeStartEnd, outValueStartEnd);
			
			String valueString = getStringPart(jStr, outValueStartEnd);
			
			Method loadJsonMethod = null;
			// looks up object's own "loadJson" method
			try {
				loadJsonMethod = object.getClass().getMethod("loadJson", String.class);
			} catch (Exception e) {}
			if(loadJsonMethod != null) {
				// if has own "loadJson" method, use this method
				try {
					loadJsonMethod.invoke(object, valueString);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
	    } catch (IOException e) {
			e.printStackTrace();
		}
	}
}
