package com.solvadex.feodals2.data;

import android.content.Context;

import com.solvadex.proto.SolvadexStrings;
import com.solvadex.services.ServiceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Локализованные строки по типам сообщений
 */
public class ReportTypeStrings {

	/**
	 * Shared static state for the whole process with no synchronization, so concurrent callers
	 * must guard it themselves.
	 */
	private final static HashMap<Integer, String> strings = new HashMap<Integer, String>();
	/**
	 * -1 until store or a successful restore sets a version.
	 */
	private static int version = -1;
	
	/**
	 * Возвращает версию локализованных строк, которые есть в строках БД
	 * @return версия локализованных строк, которые есть в строках БД
	 */
	public static int getVersion() {
		return version;
	}

	/**
	 * Очищает строки БД
	 */
	public static void clear() {
		// version is left unchanged, so getVersion can still report a version whose strings are
		// gone.
		strings.clear();
	}
	
	/**
	 * Добавляет новую строку
	 * @param key код строки
	 * @param value текст строки
	 */
	public static void putString(int key, String value) {
		strings.put(key, value);
	}

	/**
	 * Возвращает строку по коду
	 * @param key код строки
	 * @return текст строки
	 */
	public static String getString(int key) {
		// A missing key gives the literal "Not found!" instead of null, so callers never get null.
		return strings.get(key)==null?"Not found!":strings.get(key);
	}

	/**
	 * Сохраняет локализованные строки в файл
	 * @param context контекст
	 * @param version версия строк
	 */
	public static void store(Context context, int version){

		SolvadexStrings.Strings.Builder b = SolvadexStrings.Strings.newBuilder();
		b.setVersion(version).setLocale(ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE);

		for (Map.Entry<Integer, String> m : strings.entrySet()) {
			b.addText(SolvadexStrings.Map.newBuilder().setKey(m.getKey()).setValue(m.getValue()));
		}
		// Set before the write, so the version changes even when saving the file fails.
		ReportTypeStrings.version = version;
		try{
			FileOutputStream fl =
				new FileOutputStream(
					new File(context.getFilesDir(), "localized_strings_"+ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE+".bin"));
			b.build().writeTo(fl);
			fl.flush();
			fl.close();
		}catch(Exception e){
			// Failures are only printed, so the caller is never told the save failed.
			e.printStackTrace();
		}

	}

	/**
	 * Восстанавливает локализованные строки из файла
	 * @param context контекст
	 * @return true - строки успешно восстановлены
	 */
	public static boolean restore(Context context) {
		try{
			File f = new File(context.getFilesDir(), "localized_strings_"+ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE+".bin");
			if(f.exists()){
				FileInputStream fl =
						new FileInputStream(f);
				final SolvadexStrings.Strings in = SolvadexStrings.Strings.parseFrom(fl);
				fl.close();

				// Cleared only after parseFrom succeeds. A corrupt file throws first, leaves the
				// current strings in place and returns false.
				strings.clear();
				for (int i = 0; i < in.getTextCount(); i++) {
					strings.put(in.getText(i).getKey(), in.getText(i).getValue());
				}
				version = in.getVersion();
				return true;
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
}
