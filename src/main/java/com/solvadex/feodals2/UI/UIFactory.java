/*
 * Builds a tree of UI controls from an array of text lines, one control per line; each line is a
 * class name, a colon, then comma-separated [name:value] pairs. MakeControl creates a factory that
 * holds the lines, and parseData walks them in order. For each line, getUIClass splits off the
 * class name, getValues and getParamType turn each pair into a DataElement in the shared metrics
 * map, and constructObject dispatches on the class name to one create method. Each create method
 * reads its keys, resolves a parent among the controls already built, computes position and size
 * against that parent or the physical screen, constructs the control and attaches it. Parents are
 * found by list index, so a control can only hang under an earlier line, and the first line's
 * control is returned as the root.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Фабрика UI контролов
 * 
 */
public class UIFactory {
	/**
	 * Конструктор фабрики
	 * @param content - массив со строками данных
	 */
	private UIFactory(String[] content) {
		// Each factory serves exactly one parse: the content is kept as given, and the maps and
		// the control list start empty, so indexes in controlsArray count lines from zero.
		this.content = content;
		this.dataTypes = new HashMap<String, DType>();
		this.metrics = new HashMap<String, DataElement>();
		this.controlsArray = new ArrayList<Control>();
		//---- о кей, заполняем типы данных -----
		dataTypes.put("s", DType.STRING);
		// One-letter prefixes of parameter names map to the kind of their value; for example, i_x
		// carries an integer, f_ keys carry floats and s_image carries text.
		dataTypes.put("i", DType.INT);
		dataTypes.put("f", DType.FLOAT);
	}
	/**
	 * Разобрать установленные данные в конструкторе, сформировать контролы и объединить их в дерево если нужно
	 * @return головной контрол дерева, если все ОК, либо null
	 */
	private Control parseData() {
		// Exceptions from getUIClass, getValues or getParamType land in the single catch below,
		// which sits outside the loop. A malformed line therefore ends the whole parse, keeping
		// only the controls built before it.
		try{
			String[] elems;
			String[] val;
			//----- разберем наш контент ------
			for (String cont: content){
				// A line such as UIButton:[i_x:10],[s_image:btn] yields the class name UIButton
				// and a remainder holding the pairs; a line with no colon throws here.
				String[] classInfo = getUIClass(cont);
				//------ выцепили класс данного контрола ------
				String uiClass = classInfo[0];
				// The map is reused for every line, so it must be cleared first; otherwise a key
				// from the previous line would leak into this control. The class name goes under
				// UIObject, the key constructObject looks for.
				metrics.clear();
				metrics.put("UIObject", new DataElement(uiClass, DType.STRING));
				//----- разбиваем строку на составные элементы -----
				elems = classInfo[1].split(",");
				// Splitting on commas is why a literal comma inside a value has to be written as
				// &comma; and restored below; a raw comma would cut the pair in two and break
				// getValues.
				for (String item: elems){
					// val[0] is the trimmed parameter name and val[1] the trimmed value; a name
					// with no underscore makes getParamType throw.
					val = getValues(item);
					DType dType = getParamType(val[0]);
					String param = val[0];
					DataElement elem = new DataElement();
					// Values are stored as strings whatever their prefix, and the create methods
					// convert them with Integer or Float when they read them.
					elem.value = val[1].replaceAll("&comma;", ",");
					elem.type  = dType;
					// If a name repeats on one line, the later pair overwrites the earlier one.
					// The built control is then appended even when it is null, so each entry's
					// index equals its line index, which is also the numElement passed in, and
					// i_parent numbers stay aligned.
					metrics.put(param, elem);
				}
				//------ вот сами объекты то можно теперь создать ------
				controlsArray.add(constructObject(metrics, controlsArray.size()));
			}
		} catch (Exception e){
			// Errors are only printed; the caller still receives whatever was built up to the
			// failing line.
			e.printStackTrace();
		}
		
		// The first line's control is the root. An empty content array, or a first line that threw
		// before anything was added, gives null, and a first line that was added as null also
		// returns null.
		return controlsArray.size() > 0 ? controlsArray.get(0) : null;
	}
	/**
	 * Собственно, генерация контрола
	 * @param item - массив входных данных, инициализирующих контрол
	 * @param numElement - номер в массиве данных
	 * @return объект Control
	 */
	private Control constructObject(HashMap<String, DataElement> item, int numElement) {
		// Dispatch compares the stored class name case-insensitively, so uiwindow and UIWindow
		// both build a window. The first match returns, and a name matching none of the branches
		// falls through to null.
		try{
			// Without the UIObject entry there is nothing to dispatch on; the exception is caught
			// below and becomes a null result.
			if (!item.containsKey("UIObject")) throw new Exception("Bad ui file format");
			//----- создаем окно ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIWindow")) return createWindow(item, numElement, 0);
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UILogoScreen")) return createWindow(item, numElement, 1);
			//----- создаем текст ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIText")) return createText(item, numElement);
			//----- создаем кнопку ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIButton")) return createButton(item, numElement);
			//----- создаем тумблер ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UITumbler")) return createTumbler(item, numElement);
			//----- создаем картинку ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIImage")) return createImage(item, numElement);
			//----- создаем прогрессбар ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIProgress")) return createProgress(item, numElement);
			//----- создаем Анимацию ------
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIAnimation")) return createAnimation(item, numElement);
			//--- создаем слайд-контейнер ---
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UISlide")) return createSlide(item, numElement);
			//--- создаем вертикальный слайд-контейнер ---
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UIVerticalSlide")) return createVerticalSlide(item, numElement);
			//--- создаем селектор ---
			if (((String) item.get("UIObject").value).equalsIgnoreCase("UISelector")) return createSelector(item, numElement);
					
		} catch (Exception e){
			// A failure inside any create method is printed and reported as null instead of
			// aborting the other lines; examples are a value like 12.5 for an integer key, or an
			// out-of-range i_orientation.
			e.printStackTrace();
		}
		// Reached both for an unrecognised class name and after a caught exception; parseData
		// still appends the null.
		return null;
	}
	/**
	 * Создать кнопку
	 * @param item - массив входных данных
	 * @param numElement - номер нашего контрола в массиве данных
	 * @return Кнопка UIButton
	 */
	private UIButton createButton(HashMap<String, DataElement> item, int numElement) {
		//---- определим сами параметры будущего контрола ------
		PointF size = new PointF();
		// Size starts at 0,0 and may become null below when an image is given without dimensions;
		// position starts at 0,0 until a coordinate key sets it.
		PointF position = new PointF();		
		PointF viewPort;
		Control parent = null;
		String imageName = null;
		String pressedImageName = null;
		boolean visible = numElement > 0, enabled = true;
		String sId = null;
		String disabledImageName = null;
		String s_text = "", s_textColor = null;
		int i_font_size = 10;
		int i_text_offset = 0, i_margin;
		Rect offset = new Rect();
		// Content offsets default to zero on all four sides.
		offset.left = 0; offset.right = 0; offset.top = 0; offset.bottom = 0;
		//----- так, попытаемся определить кто же является родителем наш кнопки, если конечно таковой есть -----
		if (item.containsKey("i_parent")){
			// i_parent holds the line index of the parent control.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//ки, родителя обнаружили , теперь позиции.
		if (item.containsKey("i_x")){
			// Coordinates are parsed as floats, so fractional values are accepted even though the
			// keys carry the i_ prefix.
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// i_nx is measured back from the right edge of the parent, or of the physical screen when
		// there is no parent. It is applied after i_x, so it wins when both are present. For a
		// parent 800 wide and i_nx 120, x becomes 680.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		// i_ny does the same from the bottom edge: with no parent, a screen 480 high and i_ny 60,
		// y becomes 420.
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		// Explicit width and height are read before s_image, so the near-zero check below sees
		// them.
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			// If an image is given and neither dimension is (both at or below 0.000001), size
			// becomes null and is passed on as null. If only one dimension is given, the other
			// stays zero.
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		// Only the value 1 means true; 0, 2 or any other integer gives false, and a non-integer
		// throws.
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("i_enabled")){
			enabled = new Integer(item.get("i_enabled").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("s_pressed")){
			pressedImageName = item.get("s_pressed").value.toString();
		}
		if (item.containsKey("s_disabled")){
			disabledImageName = item.get("s_disabled").value.toString();
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}
		if (item.containsKey("s_text")){
			// s_text is first tried as a key into ControlCollection.mapControlSText. If the key is
			// present, the mapped string is used; otherwise the raw value itself becomes the text.
			if (ControlCollection.mapControlSText.containsKey(item.get("s_text").value.toString()))
				s_text = ControlCollection.mapControlSText.get(item.get("s_text").value.toString());
			else
				s_text = item.get("s_text").value.toString();
		}
		if (item.containsKey("s_text_color")){
			s_textColor = item.get("s_text_color").value.toString();
		}
		if (item.containsKey("i_font_size")){
			i_font_size = new Integer(item.get("i_font_size").value.toString());
		}
		if (item.containsKey("i_text_offset")){
			i_text_offset = new Integer(item.get("i_text_offset").value.toString());
		}
		// i_offset_all sets all four sides and is read before the per-side keys. So i_offset_all 8
		// with i_offset_left 2 gives left 2 and 8 on the other three sides.
		if (item.containsKey("i_offset_all")){
			offset.left = new Integer(item.get("i_offset_all").value.toString());
			offset.right = offset.left;
			offset.top = offset.left;
			offset.bottom = offset.left;			
		}
		if (item.containsKey("i_offset_left")){
			offset.left = new Integer(item.get("i_offset_left").value.toString());
		}
		if (item.containsKey("i_offset_right")){
			offset.right = new Integer(item.get("i_offset_right").value.toString());
		}
		if (item.containsKey("i_offset_top")){
			offset.top = new Integer(item.get("i_offset_top").value.toString());
		}
		if (item.containsKey("i_offset_bottom")){
			offset.bottom = new Integer(item.get("i_offset_bottom").value.toString());;
		}
		if (item.containsKey("i_margin")){
			// Margin modes run after i_x, i_y, i_nx and i_ny, so a mode overrides those
			// coordinates on the axes it touches. A value of 0 or below skips the block, and
			// values above 6 change nothing here.
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// The modes need a real size, so a size left null by the image rule is replaced
				// with the image's own size from ImageSet.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				// The viewport is the parent's size, or the physical screen when there is no
				// parent.
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				// Mode 1 centres horizontally: in an 800-wide viewport a 200-wide button gets x =
				// 400 - 100 = 300. Mode 2 does the same vertically, and mode 3 does both.
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				// Modes 4 and 5 stretch one axis to the full viewport and pin it to 0, keeping the
				// other axis as it was; mode 6 does both axes.
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- ура, структура создана ------
		UIButton result = new UIButton(position, size, imageName, parent, enabled, visible, pressedImageName, disabledImageName, sId, s_text, i_font_size, s_textColor, i_text_offset, offset);
		//---- если надо, отдадим ей дитенка ------
		if (parent != null) 
			parent.addControl(result);
		//------- и возвращаем нашу новую кнопку ----- 
		return result;
	}

	/**
	 * Создать тумблер
	 * @param item - массив входных данных
	 * @param numElement - номер нашего контрола в массиве данных
	 * @return Тумблер UITumbler
	 */
	private UITumbler createTumbler(HashMap<String, DataElement> item, int numElement) {
		//---- определим сами параметры будущего контрола ------
		PointF size = new PointF();
		// A tumbler takes the same keys as a button apart from s_disabled and i_offset_all, and it
		// follows the same defaults and parsing rules.
		PointF position = new PointF();		
		PointF viewPort;
		Control parent = null;
		String imageName = null;
		String pressedImageName = null;
		boolean visible = numElement > 0, enabled = true;
		String sId = null;
		String s_text = "", s_textColor = null;
		int i_font_size = 10;
		int i_text_offset = 0, i_margin;
		Rect offset = new Rect();
		offset.left = 0; offset.right = 0; offset.top = 0; offset.bottom = 0;
		//----- так, попытаемся определить кто же является родителем нашего тумблера, если конечно таковой есть -----
		if (item.containsKey("i_parent")){
			int parentNum = new Integer(item.get("i_parent").value.toString());
			// A forward or negative index leaves the parent null, so edge-relative keys and margin
			// modes then measure against the screen.
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//ки, родителя обнаружили , теперь позиции.
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// The right-edge rule x = container width - i_nx uses whichever container was resolved
		// above, which is why the parent must be resolved before any coordinates are read.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			// With an image and no explicit size, size stays null unless a margin mode later loads
			// the image's size.
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("i_enabled")){
			enabled = new Integer(item.get("i_enabled").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("s_pressed")){
			pressedImageName = item.get("s_pressed").value.toString();
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}
		if (item.containsKey("s_text")){
			// A key found in ControlCollection.mapControlSText is replaced by its mapped string;
			// anything else is shown literally.
			if (ControlCollection.mapControlSText.containsKey(item.get("s_text").value.toString()))
				s_text = ControlCollection.mapControlSText.get(item.get("s_text").value.toString());
			else
				s_text = item.get("s_text").value.toString();			
		}
		if (item.containsKey("i_font_size")){
			i_font_size = new Integer(item.get("i_font_size").value.toString());
		}
		if (item.containsKey("s_text_color")){
			s_textColor = item.get("s_text_color").value.toString();
		}
		if (item.containsKey("i_text_offset")){
			i_text_offset = new Integer(item.get("i_text_offset").value.toString());
		}
		// Only the per-side offset keys are read for a tumbler, each defaulting to zero.
		if (item.containsKey("i_offset_left")){
			offset.left = new Integer(item.get("i_offset_left").value.toString());
		}
		if (item.containsKey("i_offset_right")){
			offset.right = new Integer(item.get("i_offset_right").value.toString());
		}
		if (item.containsKey("i_offset_top")){
			offset.top = new Integer(item.get("i_offset_top").value.toString());
		}
		if (item.containsKey("i_offset_bottom")){
			offset.bottom = new Integer(item.get("i_offset_bottom").value.toString());;
		}
		// Same margin modes 1 to 6 as the button, applied after all coordinate keys.
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Fills in the image's size when the layout left none, so the centring and
				// stretching formulas have numbers to use.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				// Mode 3 on a 1280x720 screen with a 100x40 tumbler: x = 640 - 50 = 590 and y =
				// 360 - 20 = 340.
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 covers the whole viewport starting at 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- ура, структура создана ------
		UITumbler result = new UITumbler(position, size, imageName, parent, enabled, visible, pressedImageName, sId, s_text, i_font_size, s_textColor, i_text_offset, offset);
		//---- если надо, отдадим ей дитенка ------
		if (parent != null) 
			parent.addControl(result);
		//------- и возвращаем наш новый тумблер ----- 
		return result;
	}
	/**
	 * Создание Window
	 * @param item - хранилище параметров
	 * @param numElement - текущий элемент 
	 * @return новое окно
	 */
	private UIWindow createWindow(HashMap<String, DataElement> item, int numElement, int window_type) {
		//---- параметры для окна ----
		PointF size = new PointF();
		// Windows add appearance type and time, close time and a status-bar flag to the common
		// keys; these values are passed to the constructor unchanged.
		PointF position = new PointF();
		PointF viewPort;
		Control parent = null;
		String imageName = null;
		String sId = null;
		boolean visible = numElement > 0, enabled = true;
		int appearance_type = 0;
		int appearance_time = 0;
		// close_time defaults to -1 when i_close_time is absent, while the appearance values and
		// the status-bar flag default to 0.
		int close_time = -1;
		int push_status = 0;
		int i_margin = 0;
		Rect offset = new Rect();
		offset.left = 0; offset.right = 0; offset.top = 0; offset.bottom = 0;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// The parent index is a line number and must be lower than this window's own index to
			// count.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// Edge-relative x: for a parent 1024 wide and i_nx 300, the window starts at 724.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}
		// An image without explicit size leaves size null, and any positive margin mode then
		// fetches the image's size before using it.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("i_enabled")){
			enabled = new Integer(item.get("i_enabled").value.toString()) == 1 ? true : false;
		}
		// parseInt throws on non-integer text, which makes constructObject return null for this
		// line; no range check is made here.
		if (item.containsKey("i_appearance_type")){
			appearance_type = Integer.parseInt(item.get("i_appearance_type").value.toString());
		}
		if (item.containsKey("i_appearance_time")){
			appearance_time = Integer.parseInt(item.get("i_appearance_time").value.toString());
		}
		if (item.containsKey("i_close_time")){
			close_time = Integer.parseInt(item.get("i_close_time").value.toString());
		}
		// Any non-zero i_push_statusbar becomes true when the window is constructed.
		if (item.containsKey("i_push_statusbar")){
			push_status = Integer.parseInt(item.get("i_push_statusbar").value.toString());
		}
		// i_offset_all applies to all sides first; the per-side keys that follow can override
		// individual sides.
		if (item.containsKey("i_offset_all")){
			offset.left = new Integer(item.get("i_offset_all").value.toString());
			offset.right = offset.left;
			offset.top = offset.left;
			offset.bottom = offset.left;			
		}
		if (item.containsKey("i_offset_left")){
			offset.left = new Integer(item.get("i_offset_left").value.toString());
		}
		if (item.containsKey("i_offset_right")){
			offset.right = new Integer(item.get("i_offset_right").value.toString());
		}
		if (item.containsKey("i_offset_top")){
			offset.top = new Integer(item.get("i_offset_top").value.toString());
		}
		if (item.containsKey("i_offset_bottom")){
			offset.bottom = new Integer(item.get("i_offset_bottom").value.toString());;
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}	
		// Windows support two extra margin modes, 7 and 8, beyond 1 to 6. Their mode 6 also
		// differs from the other builders, because it starts one unit outside the left and top
		// edges.
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Ensures the sizing modes, including the scale factors of mode 8, work from the
				// image's own size when none was given.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 starts at -1,-1 with size viewport + 1, so in an 800x480 viewport the
				// window spans -1..800 by -1..480.
				if (i_margin == 6) {
					position.x = -1.f;
					position.y = -1.f;
					size.x = viewPort.x + 1;				
					size.y = viewPort.y + 1;
				}
				// Mode 7 extends 100 units past every edge: in an 800x480 viewport it covers
				// -100..900 by -100..580.
				if (i_margin == 7) {
					position.x = -100.f;
					position.y = -100.f;
					size.x = viewPort.x + 200;				
					size.y = viewPort.y + 200;
				}
				if (i_margin == 8) {
					// масштабируем с сохранением пропорций, чтобы перекрыть всю область, и центрируем
					float kx = viewPort.x / size.x;
					float ky = viewPort.y / size.y;
					float max = Math.max(kx, ky);
					size.x *= max;
					size.y *= max;
					position.x = (viewPort.x - size.x) / 2.f;
					position.y = (viewPort.y - size.y) / 2.f;
				}
			}
		}
		//------- создаем окно ---- 
		UIWindow result;
		// window_type 0 builds a UIWindow and any other value a UILogoScreen. The logo-screen
		// constructor takes no enabled flag, so i_enabled does not reach it.
		if (window_type == 0) 
			result =  new UIWindow(position, size, imageName, parent, visible, enabled, appearance_type, appearance_time, close_time, push_status != 0, offset, sId);
		else
			result =  new UILogoScreen(position, size, imageName, parent, visible, appearance_type, appearance_time, close_time, push_status != 0, offset, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}
	/**
	 * Создание текстового блока
	 * @param item - хранилище данных
	 * @param numElement - текущий номер в хранилище
	 * @return новый объект
	 */
	private UIText createText(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для текста ----
		PointF size = new PointF();
		// Text takes the common layout keys plus text, font name, font size, colour and alignment.
		PointF position = new PointF();
		PointF viewPort;
		Control parent = null;
		String imageName = null;
		boolean visible = numElement > 0, enabled = false;
		String s_text = "", s_font_name = null, s_textColor = null;
		// Font size defaults to 10 and alignment to 0. Both are read with Integer, so a value such
		// as 12.5 throws and this line yields null.
		int i_font_size = 10, textAlign = 0;
		int i_margin = 0;
		String sId = null;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// The parent must come from an earlier line, otherwise the text stays parentless.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		if (item.containsKey("i_nx")){
			// Right-edge positioning: parent width 640 and i_nx 40 put the text at x = 600.
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// Text may also carry an image name; as elsewhere, an image with no dimensions leaves size
		// null.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("i_enabled")){
			enabled = new Integer(item.get("i_enabled").value.toString()) == 1 ? true : false;
		}	
		//----- текстовые позиции ----
		if (item.containsKey("s_text")){
			// The text value is first looked up in ControlCollection.mapControlSText and replaced
			// by the mapped string when found.
			if (ControlCollection.mapControlSText.containsKey(item.get("s_text").value.toString()))
				s_text = ControlCollection.mapControlSText.get(item.get("s_text").value.toString());
			else
				s_text = item.get("s_text").value.toString();
		}
		if (item.containsKey("i_font_size")){
			i_font_size = new Integer(item.get("i_font_size").value.toString());
		}
		// The font name and text colour stay null when absent and are passed on as null.
		if (item.containsKey("s_font_name")){
			s_font_name = item.get("s_font_name").value.toString();
		}
		if (item.containsKey("s_text_color")){
			s_textColor = item.get("s_text_color").value.toString();
		}
		// The alignment integer is passed to UIText unchanged.
		if (item.containsKey("i_text_align")){
			textAlign = new Integer(item.get("i_text_align").value.toString());
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}

		// Margin modes 1 to 6 apply to text exactly as to buttons, after all coordinate keys.
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Loads the image's size when the layout left size null.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 makes the text block cover its container from 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- создаем текст ---- 
		UIText result = new UIText(position, size, imageName, parent, enabled, visible, s_text, i_font_size, s_font_name, textAlign, s_textColor, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}

	/**
	 * Создание картинки
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return Картинка UIImage
	 */
	private UIImage createImage(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для картинки ----
		PointF size = new PointF();
		// Images take only placement, size, visibility and id; there is no enabled flag for them.
		PointF position = new PointF();
		PointF viewPort;
		Control parent = null;
		String imageName = null;
		// Hidden by default only when the image is the first line.
		boolean visible = numElement > 0;
		String sId = null;
		int i_margin = 0;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// The parent index refers to the list of controls already built, in line order.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// For a parent 300 wide, i_nx 300 places the image at x = 0.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// With no width or height given, the image name leaves size null and the image is sized
		// from its name at construction or by a margin mode.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		// Visibility is true only for the value 1.
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}		
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}		
		
		// Modes apply after placement keys and override them.
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Substitutes the image's own size so the formulas below have dimensions.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 fills the container from 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- создаем картинку ---- 
		UIImage result = new UIImage(position, size, imageName, parent, visible, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}
	/**
	 * Создание анимации
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return Анимация UIAnimation
	 */
	private UIAnimation createAnimation(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для анимации ----
		PointF size = new PointF();
		// Animations are keyed by s_animation in place of s_image and otherwise take the image's
		// layout keys.
		PointF position = new PointF();
		PointF viewPort;
		Control parent = null;
		String animationName = null;
		boolean visible = numElement > 0;
		String sId = null;
		int i_margin = 0;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// An i_parent that is not lower than this line's index is ignored.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// x = container width - i_nx, using the parent's width or the physical screen width.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// Like an image, an animation given without dimensions has its size set to null.
		if (item.containsKey("s_animation")){
			animationName = item.get("s_animation").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}		
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}		
		
		// Margin modes 1 to 6 follow the same formulas as the other builders.
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// The viewport is the parent's size, or the physical screen when parentless.
				viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				// Mode 1 in a parent 600 wide with a 120-wide animation gives x = 300 - 60 = 240.
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 stretches the animation across the whole viewport.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- создаем анимацию ---- 
		UIAnimation result = new UIAnimation(position, size, parent, visible, animationName, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}	
	/**
	 * Создание индикатора
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return UIProgress новый индикатор
	 */
	private UIProgress createProgress(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для индикатора ----
		PointF size = new PointF();
		// Progress indicators add fill and front image names, a top-left inset and a work-area
		// size to the common keys.
		PointF position = new PointF();
		Control parent = null;
		String imageName = null;
		boolean visible = numElement > 0;
		String frontImageName = null;
		// Here the offset is a point rather than a Rect, and only the left and top keys are read
		// into it.
		PointF offset = new PointF();
		PointF workSize = new PointF();
		String sId = null;
		String fillImageName = null;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// The parent index must name an earlier line.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// For a parent 500 wide, i_nx 200 puts the indicator at x = 300.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// The background image name; with no explicit size, size becomes null.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		// Insets are parsed as floats.
		if (item.containsKey("i_offset_left")){
			offset.x = new Float(item.get("i_offset_left").value.toString());
		}
		if (item.containsKey("i_offset_top")){
			offset.y = new Float(item.get("i_offset_top").value.toString());
		}
		// When both insets are below 0.001 the offset becomes null. Omitting both keys, or setting
		// both to 0 or a negative value, therefore passes null rather than a zero point.
		if (offset.x < 0.001 && offset.y < 0.001) 
			offset = null;
		
		// The work-area size is read as floats.
		if (item.containsKey("i_work_width")){
			workSize.x = new Float(item.get("i_work_width").value.toString());
		}
		if (item.containsKey("i_work_height")){
			workSize.y = new Float(item.get("i_work_height").value.toString());
		}
		
		// Like the offset, the work size is passed as null when both dimensions stay below 0.001.
		if (workSize.x < 0.001 && workSize.y < 0.001) 
			workSize = null;
		// The fill image name stays null when absent.
		if (item.containsKey("s_fillimage")){
			fillImageName = item.get("s_fillimage").value.toString();
		}
		// The front image name stays null when absent.
		if (item.containsKey("s_frontimage")){
			frontImageName = item.get("s_frontimage").value.toString();
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}
		// Margin handling comes after all other keys, so it overrides placement.
		int i_margin = 0;
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Loads the background image's size when none was given.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				PointF viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				// Mode 1: a 400-wide viewport and a 100-wide bar give x = 200 - 50 = 150.
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 fills the viewport from 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- создаем индикатор ---- 
		UIProgress result = new UIProgress(position, size, imageName, parent, visible, fillImageName, frontImageName, offset, workSize, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}	
	
	/**
	 * Создание слайд-вью.
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return UISlide новый слайд-контейнер
	 */
	private UISlide createSlide(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для слайд-контейнера ----
		PointF size = null;
		// Size starts as null rather than 0,0 and exists only if i_width or i_height is given; the
		// slide has no image rule that nulls it.
		int sizeStep = 0;
		// Position defaults to 0,0.
		PointF position = new PointF();
		Control parent = null;
		String imageName = null;
		boolean visible = numElement > 0;
		// The interval defaults to 1.
		int interval = 1;
		String sId = null;
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// As everywhere, only an earlier line can be the parent.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_interval")){
			// The interval is read as an integer and passed to the constructor unchanged.
			interval = new Integer(item.get("i_interval").value.toString());
		}
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		if (item.containsKey("i_nx")){
			// Right-edge x against the parent or the physical screen.
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			// sizeStep stays 0 in this method, so i_width always creates a new point with height
			// 0.
			if (sizeStep == 0)
				size = new PointF(new Float(item.get("i_width").value.toString()), 0);
			else
				size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			// i_height sets y on the point created for the width or, when no width came, creates a
			// point with width 0.
			if (size == null)
				size = new PointF(0, new Float(item.get("i_height").value.toString()));
			else
				size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// The image name is only stored here and never changes the size.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}	
		
		// Margin modes run after every other key.
		int i_margin = 0;
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// The viewport is the parent's size, or the physical screen.
				PointF viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 covers the whole viewport from 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		//------- создаем слайд-контейнер ---- 
		UISlide result = new UISlide(position, size, imageName, parent, visible, interval, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}
	
	/**
	 * Создание вертикального слайд-вью.
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return UIVerticalSlide новый слайд-контейнер
	 */
	private UIVerticalSlide createVerticalSlide(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для слайд-контейнера ----
		PointF size = null;
		// The vertical slide reads the same keys as the horizontal one and follows the same sizing
		// rules.
		int sizeStep = 0;
		PointF position = new PointF();
		Control parent = null;
		String imageName = null;
		boolean visible = numElement > 0;
		int interval = 1;
		String sId = null;		
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// The parent must be an earlier line; otherwise it stays null.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// x = parent width - i_nx, or screen width - i_nx without a parent.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		// With sizeStep at 0, a width always creates a new point whose height is 0 until i_height
		// sets it.
		if (item.containsKey("i_width")){
			if (sizeStep == 0)
				size = new PointF(new Float(item.get("i_width").value.toString()), 0);
			else
				size.x = new Float(item.get("i_width").value.toString());
		}
		// A height alone creates a point with width 0.
		if (item.containsKey("i_height")){
			if (size == null)
				size = new PointF(0, new Float(item.get("i_height").value.toString()));
			else
				size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// The image name is stored without affecting size.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
		}
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		// Here the interval is read after visibility; the default is still 1.
		if (item.containsKey("i_interval")){
			interval = new Integer(item.get("i_interval").value.toString());
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}		
		
		// The margin modes come last and override placement.
		int i_margin = 0;
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				PointF viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				// Mode 6 fills the viewport from 0,0.
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}		
		//------- создаем слайд-контейнер ---- 
		UIVerticalSlide result = new UIVerticalSlide(position, size, imageName, parent, visible, interval, sId);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}
	
	/**
	 * Создание селектора.
	 * @param item - массив данных, полученных из конструктора.
	 * @param numElement - текущий номер элемента
	 * @return UISelector новый объект - список
	 */
	private UISelector createSelector(HashMap<String, DataElement> item, int numElement) {
		//---- параметры для селектора ----
		PointF size = new PointF();
		// Selectors add block images, content offsets and an orientation to the common keys.
		PointF position = new PointF();
		Control parent = null;
		String imageName = null;
		String sId = null;
		boolean visible = numElement > 0, enabled = true;
		Rect offset = new Rect();
		offset.left = 0; offset.right = 0; offset.top = 0; offset.bottom = 0;
		// Both block image names stay null when absent.
		String blockImageName = null;
		String blockImagePressedName = null;
		// The orientation defaults to HORIZONTAL.
		Control.TOrientation orientation = Control.TOrientation.HORIZONTAL;
		
		//----- так, мы пытаемся определить, кто же был коварним родителем?) ------
		if (item.containsKey("i_parent")){
			// An index that does not point to an earlier line leaves the selector parentless.
			int parentNum = new Integer(item.get("i_parent").value.toString());
			if (parentNum < numElement && parentNum >= 0){
				parent = controlsArray.get(parentNum);
			}
		} else if (numElement > 0) {//сел без понятия, кому сделали дитенка, отдаем первому в списке.
			parent = controlsArray.get(0);
		}
		//забираем данные из нашего массива , если они существуют
		if (item.containsKey("i_x")){
			position.x = new Float(item.get("i_x").value.toString());
		}
		if (item.containsKey("i_y")){
			position.y = new Float(item.get("i_y").value.toString());
		}
		// Right-edge x: parent width 900 and i_nx 150 give x = 750.
		if (item.containsKey("i_nx")){
			if (parent != null)
				position.x = parent.size.x - new Float(item.get("i_nx").value.toString());
			else
				position.x = ScreenHelper.physWidth - new Float(item.get("i_nx").value.toString());
		}
		if (item.containsKey("i_ny")){
			if (parent != null)
				position.y = parent.size.y - new Float(item.get("i_ny").value.toString());
			else
				position.y = ScreenHelper.physHeight - new Float(item.get("i_ny").value.toString());
		}
		if (item.containsKey("i_width")){
			size.x = new Float(item.get("i_width").value.toString());
		}
		if (item.containsKey("i_height")){
			size.y = new Float(item.get("i_height").value.toString());
		}		
		
		// An image without explicit dimensions leaves size null.
		if (item.containsKey("s_image")){
			imageName = item.get("s_image").value.toString();
			if (size.x <= 0.000001 && size.y <= 0.000001)
				size = null;
		}
		if (item.containsKey("s_blockimage")){
			blockImageName = item.get("s_blockimage").value.toString();
		}
		if (item.containsKey("s_blockimagepressed")){
			blockImagePressedName = item.get("s_blockimagepressed").value.toString();
		}		
		if (item.containsKey("i_visible")){
			visible = new Integer(item.get("i_visible").value.toString()) == 1 ? true : false;
		}
		if (item.containsKey("i_enabled")){
			enabled = new Integer(item.get("i_enabled").value.toString()) == 1 ? true : false;
		}		
		// The all-sides offset is read first so the per-side keys below can override individual
		// sides.
		if (item.containsKey("i_offset_all")){
			offset.left = new Integer(item.get("i_offset_all").value.toString());
			offset.right = offset.left;
			offset.top = offset.left;
			offset.bottom = offset.left;			
		}
		if (item.containsKey("i_offset_left")){
			offset.left = new Integer(item.get("i_offset_left").value.toString());
		}
		if (item.containsKey("i_offset_right")){
			offset.right = new Integer(item.get("i_offset_right").value.toString());
		}
		if (item.containsKey("i_offset_top")){
			offset.top = new Integer(item.get("i_offset_top").value.toString());
		}
		if (item.containsKey("i_offset_bottom")){
			offset.bottom = new Integer(item.get("i_offset_bottom").value.toString());;
		}
		if (item.containsKey("s_id")){
			sId = item.get("s_id").value.toString();
		}	
		// The margin modes apply after the offsets and coordinates.
		int i_margin = 0;
		if (item.containsKey("i_margin")){
			i_margin = Integer.parseInt(item.get("i_margin").value.toString());
			if (i_margin > 0){
				// Uses the image's own size when size was left null.
				if (size == null) size = ImageSet.get(imageName).getImageSize();
				PointF viewPort = new PointF();
				if (parent == null) {
					viewPort.x = ScreenHelper.physWidth; viewPort.y = ScreenHelper.physHeight;
				} else {
					viewPort.x = parent.size.x; viewPort.y = parent.size.y;
				}
				if (i_margin == 1) {
					position.x = viewPort.x / 2 - size.x / 2;
				}
				if (i_margin == 2) {
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 3) {
					position.x = viewPort.x / 2 - size.x / 2;
					position.y = viewPort.y / 2 - size.y / 2;
				}
				if (i_margin == 4) {
					position.x = 0;
					size.x = viewPort.x;
				}
				if (i_margin == 5) {
					position.y = 0;
					size.y = viewPort.y;					
				}
				if (i_margin == 6) {
					position.x = 0.f;
					position.y = 0.f;
					size.x = viewPort.x;				
					size.y = viewPort.y;
				}
			}
		}
		// Orientation is read after layout and does not affect the margin results.
		if (item.containsKey("i_orientation")){
			// i_orientation is an ordinal into Control.TOrientation.values(). A value outside the
			// enum's range throws, and constructObject then returns null for this line.
			orientation = Control.TOrientation.values()[Integer.valueOf(item.get("i_orientation").value.toString())];
		}
		
		//------- создаем селектор ---- 
		UISelector result = new UISelector(position, size, imageName, parent, enabled, visible, sId, blockImageName, blockImagePressedName, 100L, offset, orientation);
		//------ отдаем дитенка если что ------
		if (parent != null) 
			parent.addControl(result);
		return result;	
	}
	
	/**
	 * Достать значения одной записи в массиве данных. Т.к. все данные приходят в стиле [наименование:значение], то парс будет работать одинаково для всех значений.
	 * @param data - строка со входными данными
	 * @return массив из двух элементов - [0] - наименование параметра, [1] - значение параметра
	 */
	private String[] getValues(String data) {
		// Only the first [ and the first ] count, so for [s_text: a:b ] the inner text is s_text:
		// a:b; missing brackets make substring throw.
		int indexStart  = data.indexOf('[');
		int indexFinish = data.indexOf(']');
		// Splitting with a limit of 2 keeps everything after the first colon in the value, so the
		// example gives name s_text and value a:b after trimming.
		String[] result = data.substring(indexStart + 1, indexFinish).split(":", 2);
		result[0] = result[0].trim();
		// A pair without a colon yields a single element, and reading result[1] throws, which ends
		// the parse in parseData.
		result[1] = result[1].trim();
		return result;
	}
	/**
	 * Получить наименование класса для объекта,массив будет состоять из 2-х элементов - [0] - наименование класса, [1] - служебная информация
	 * @param data - строка с данными
	 * @return - массив из двух элементов
	 */
	private String[] getUIClass(String data) throws Exception {
		// The first colon on the line separates the class name from its pairs.
		int indexOf = data.indexOf(':');
		// в первой половинке будет класс
		String uiClass = data.substring(0, indexOf+1);
		// Removing that prefix, colon included, leaves the pair list [i_x:5].
		String rest    = data.replace(uiClass, "");
		// An empty prefix means no colon was found, so the line is rejected with an exception.
		if (uiClass.equals("")) throw new Exception("UIObject is not found");
		// Drops the trailing colon and surrounding spaces, so " UIText :" becomes UIText.
		uiClass = uiClass.substring(0, uiClass.length()-1).trim();
		return new String[]{uiClass, rest};
	}
	
	/**
	 * Классифицировать данные для хранения - строка, целое или вещественное число
	 * @param param - наименование параметра с префиксом типа
	 * @return - тип данных - строка, целое или вещественное число
	 */
	private DType getParamType(String param) {
			// Matching is case-insensitive, so S_text counts as a string; a name with no
			// underscore makes substring throw.
			String type = param.substring(0,param.indexOf('_')); // префикс до '_' задает тип
			if (type.equalsIgnoreCase("s")){
				return DType.STRING;
			} else if (type.equalsIgnoreCase("i")){
				return DType.INT;
			} else if (type.equalsIgnoreCase("f")){
				return DType.FLOAT;
			}
			// Any other prefix, such as x_ in x_pos, gives UNKNOWN; the value is still stored and
			// can be read by key.
			return DType.UNKNOWN;
	}
	/**
	 * Статический метод, создающий контрол и возвращающий его значение, содержащий все необходимые связи + нулевой элемент содержит сам сгенерированный контрол
	 * @param content - массив со строковыми данными
	 * @return головной контрол в дереве, если все ОК, либо null
	 */
	public static Control MakeControl(String[] content) {
		// A new factory is made for each call, so every content array is parsed with its own empty
		// metrics map and control list.
		UIFactory ui = new UIFactory(content);
		// Returns the control built from the first line, with the later controls already attached
		// to their parents through addControl.
		return ui.parseData();
	}	
	//--------------    hidden     ---------
	/**
	 * внутренний класс - хранилище данных + что за данные и что из себя представляет
	 *
	 */
	public class DataElement {
		/**
		 * Holds the trimmed value string for parsed pairs, or the class name for the UIObject
		 * entry; the create methods read it through toString.
		 */
		public Object value;
		/**
		 * Records the prefix kind of the pair; the create methods read only value.
		 */
		public DType type;
		/**
		 * Used by parseData, which sets value and type after construction.
		 */
		public DataElement() {}
		public DataElement(Object value, DType type) {
			this.value = value;
			this.type = type;
		}
	}
	/**
	 * переменные
	 */
	private String[] content;
	/**
	 * Scratch map for the line being parsed, cleared at the start of each line and handed to
	 * constructObject.
	 */
	private HashMap<String,DataElement> metrics;
	/**
	 * Prefix-to-type table filled in the constructor with the s, i and f entries.
	 */
	private HashMap<String, DType> dataTypes;
	/**
	 * Built controls in line order, including null for lines that failed, so index n always holds
	 * line n and i_parent can refer to it.
	 */
	private ArrayList<Control> controlsArray;
	
	/**
	 * UNKNOWN marks any prefix other than s, i or f.
	 */
	private enum DType { INT, STRING, FLOAT, UNKNOWN } 
	
}
