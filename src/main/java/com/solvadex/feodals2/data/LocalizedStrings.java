/*
 * Keeps one process-wide table of translated strings keyed by integer id, along with the version
 * of that table. Lookups return a fixed placeholder for missing ids, and the one-parameter form
 * substitutes a value into the text with String.format. store writes the whole table and a version
 * as a protobuf message to a per-country file in the app's files directory, and restore reads that
 * file back and replaces the table.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.util.Log;

import com.solvadex.proto.SolvadexStrings;
import com.solvadex.services.ServiceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class LocalizedStrings {
	public static volatile boolean isInitialized = false;
	private static final HashMap<Integer, String> strings = new HashMap<Integer, String>();
	/**
	 * -1 until store or a successful restore sets it.
	 */
	private static int version = -1;
	
	public static int getVersion() {
		return version;
	}
	
	public static void clear() {
		strings.clear();
	}
	
	public static void putString(int num, String str) {
		strings.put(Integer.valueOf(num), str);
	}
	
	public static String getString(int num) {
		if(strings.get(Integer.valueOf(num)) == null) {
			return "Not found!"; 
		} else {
			return strings.get(Integer.valueOf(num));
		}
	}
	
	/**
	 * A null or empty param returns the raw text without formatting. Otherwise every % except %s
	 * is doubled so that only %s is substituted: "50% off %s" with "Bob" becomes "50%% off %s" and
	 * then "50% off Bob". A space before a literal backslash-n sequence is also dropped. If
	 * formatting throws, the error is logged and the raw text is returned.
	 */
	public static String getString(int num, String param1) {
		String str;
		if(strings.get(Integer.valueOf(num)) == null) {
			str = "Not found!"; 
		} else {
			if(param1 == null || param1.equals("")) {
				str = strings.get(Integer.valueOf(num));
			} else {
				try {
					str = strings.get(Integer.valueOf(num))
							  .replace("%s", "{S_P}")
							  .replace("%", "%%")
							  .replace("{S_P}", "%s")
							  .replace(" \\n", "\\n");
					str = String.format(str, param1);
				} catch(Exception ex) {
					Log.e("LocalizedStrings", "try to get string " + num + " [" + strings.get(Integer.valueOf(num)) + "] with subst [" + param1 + "]");
					ex.printStackTrace();
					str = strings.get(Integer.valueOf(num)); 
				}
			}
		}
		return str;
	}
	
	/**
	 * Copies every entry into the protobuf builder with the version and the country code. The
	 * static version is updated before the file is written, and write errors are only printed.
	 */
	public static void store(Context context, int ver) {
		SolvadexStrings.Strings.Builder strings_build = SolvadexStrings.Strings.newBuilder();
		strings_build.setVersion(ver).setLocale(ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE);
		for(Map.Entry<Integer, String> m : strings.entrySet()) {
			strings_build.addText(SolvadexStrings.Map.newBuilder().setKey(m.getKey().intValue()).setValue(m.getValue()));
		}
		version = ver;
		try {
			FileOutputStream ps = new FileOutputStream(new File(context.getFilesDir(), "localized_strings_" + ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE + ".bin"));
			SolvadexStrings.Strings strings = strings_build.build();
			strings.writeTo(ps);
			ps.flush();
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when the file exists and parses. Only then is the table cleared and
	 * refilled and the version taken from the file. A missing file or a failed parse leaves the
	 * table and version unchanged.
	 */
	public static boolean restore(Context context) {
		boolean result = false;
		try {
			File fn = new File(context.getFilesDir(), "localized_strings_" + ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE + ".bin");
			if(fn.exists()) {
				FileInputStream ps = new FileInputStream(fn);
				SolvadexStrings.Strings in = SolvadexStrings.Strings.parseFrom(ps);
				ps.close();
				strings.clear();
				for(int i = 0; i < in.getTextCount(); i++) {
					strings.put(in.getText(i).getKey(), in.getText(i).getValue());
				}
				version = in.getVersion();
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
}
