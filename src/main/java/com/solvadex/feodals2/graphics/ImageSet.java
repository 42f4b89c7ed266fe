/*
 * Process-wide lazy cache of Images keyed by picture name; get builds and stores one on a miss,
 * and clear drops the whole map.
 */
package com.solvadex.feodals2.graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ImageSet {
	private static HashMap<String, Image> images;
	
	public static Image get(String name) {
		if(images == null) {
			images = new HashMap<String, Image>();
		}
		
		Image img = images.get(name);
		if(img == null ) {
			img = new Image(name);
			if(img != null) {
				images.put(name, img);
			}
		}
		return img;
	}
	
	public static void clear() {
		if(images != null) {
			images = null;
		}
	}
	
	/**
	 * Splits into decimal digits, lowest first, then reverses: 305 gives 3.png, 0.png, 5.png; zero
	 * or a negative number gives an empty list.
	 */
	public static ArrayList<Image> getImageNumbers(int number) {
		ArrayList<Image> result = new ArrayList<Image>();
		
		while(number > 0) {
			Image img = get((number % 10) + ".png");
			result.add(img);
			number /= 10;
		}
		
		Collections.reverse(result);
		return result;
	}
}
