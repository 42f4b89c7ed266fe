/*
 * Holds every on-screen UI control of the game in one shared instance, builds the controls once
 * from layout text files, and routes drawing and touch input through them. loadUI reads each
 * layout with loadFromFile, turns it into a Control tree through UIFactory, registers the tree by
 * name and z layer, and attaches click handlers to child controls found by sId. Controls live in
 * zControls buckets keyed by z in ascending order. onDraw paints the lowest z first, while the
 * touch methods test the highest z first, so the topmost control gets the event. Callers can queue
 * changes through the Indirect add methods and deleteControl, and onDraw applies them at the start
 * of each frame before anything is drawn. Building and map indicators sit in separate lists that
 * are drawn and hit-tested apart from the z buckets, depending on whether the map view is active.
 */
package com.solvadex.feodals2.UI;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuildClick;
import com.solvadex.feodals2.UI.clicks.IChangeReportListPage;
import com.solvadex.feodals2.UI.clicks.ICloseAndShowStatusClick;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.ICloseConstructorClick;
import com.solvadex.feodals2.UI.clicks.ICloseDialogWindowClick;
import com.solvadex.feodals2.UI.clicks.ICloseReportClick;
import com.solvadex.feodals2.UI.clicks.ICoordsToggleClick;
import com.solvadex.feodals2.UI.clicks.IEnterNameClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IMapCoordinatesClick;
import com.solvadex.feodals2.UI.clicks.IOpenArmyMovement;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingAgregator;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryArmyClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryBuildingClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClannewClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryMailClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryPremiumClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryRatingClick;
import com.solvadex.feodals2.UI.clicks.IOpenCityArmy;
import com.solvadex.feodals2.UI.clicks.IOpenCityReinforce;
import com.solvadex.feodals2.UI.clicks.IOpenClan;
import com.solvadex.feodals2.UI.clicks.IOpenClanList;
import com.solvadex.feodals2.UI.clicks.IOpenClanSearch;
import com.solvadex.feodals2.UI.clicks.IOpenCurrentCityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenLoginForm;
import com.solvadex.feodals2.UI.clicks.IOpenMapSearchClick;
import com.solvadex.feodals2.UI.clicks.IOpenMessageDialogsClick;
import com.solvadex.feodals2.UI.clicks.IOpenMultiblockClick;
import com.solvadex.feodals2.UI.clicks.IOpenNewMessageWnd;
import com.solvadex.feodals2.UI.clicks.IOpenPremiumClick;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IOpenProgressActivityWindow;
import com.solvadex.feodals2.UI.clicks.IOpenRating;
import com.solvadex.feodals2.UI.clicks.IOpenReconnoitreReportList;
import com.solvadex.feodals2.UI.clicks.IOpenReportList;
import com.solvadex.feodals2.UI.clicks.IOpenResourceStoreWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenRooms;
import com.solvadex.feodals2.UI.clicks.IOpenShopClick;
import com.solvadex.feodals2.UI.clicks.IOpenSkipTutorialExplicationClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.UI.clicks.IOpenTabs;
import com.solvadex.feodals2.UI.clicks.IOpenTrade;
import com.solvadex.feodals2.UI.clicks.IOpenTroopRecruitmentClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnitProducingQueueClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnitUpgradeNew;
import com.solvadex.feodals2.UI.clicks.IRegisterUser;
import com.solvadex.feodals2.UI.clicks.IShowNormalStateClick;
import com.solvadex.feodals2.UI.clicks.ISwitchMapClick;
import com.solvadex.feodals2.UI.clicks.ISwitchMapIndicatorsClick;
import com.solvadex.feodals2.UI.clicks.IToggleGridClick;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * The constructor is private, so getInstance is the only way to get an instance. Once it has run,
 * inst and this refer to the same object, which the static list initializers at the end of loadUI
 * rely on.
 */
public class ControlCollection
{
	/**
	 * Static, so every instance shares it. TreeMap keeps the z keys sorted ascending. Each list
	 * holds the controls of one z in insertion order, except that the AtFirst adders put a control
	 * at index 0. The add and touch methods lock this map while they use it.
	 */
	public static final Map<Integer, ArrayList<Control>> zControls = new TreeMap<Integer, ArrayList<Control>>();
	
	/**
	 * Maps a control to the sound track id passed to AddNamedControl, and is filled only when a
	 * non-null trackId is given. loadUI passes 12 for most windows and 7 for the bank window.
	 * Queued named appends applied by AddToCollection always use 12.
	 */
	public static final HashMap<Control, Integer> namedControlSound =
		new HashMap<Control, Integer>();

	/**
	 * Indicator windows attached to city buildings. They are drawn and hit-tested only outside the
	 * map view. clearCollection prunes each one once its connected building is no longer in the
	 * current city, and it casts every entry to UIWindow while doing so.
	 */
	public Vector<Control> buildingIndicators = new Vector<Control>();
	/**
	 * Indicator windows for the map view. They are used only while GameState.showMapIndicator is
	 * set, and onDraw clears each one's visible flag right after drawing it.
	 */
	public Vector<Control> mapIndicators = new Vector<Control>();

	/**
	 * Static lookup from text id to string. Every time the constructor runs, it assigns a new map
	 * filled from TextConstants.controlSText.
	 */
	public static HashMap<String, String> mapControlSText = null;
	/**
	 * Raw lines of reconnoitre_report.txt, read by loadUI and kept unparsed; no control is built
	 * from them in this class.
	 */
	public static String[] report_reconnoitre;
	/**
	 * Raw lines of city_info_block.txt, read at the end of loadUI and stored the same way as
	 * report_reconnoitre.
	 */
	public static String[] city_info_block;

    //стрелки: контрол, к которому прицеплена стрелка, и координаты x, y
    public Vector<Arrow> arrows = new Vector<Arrow>();

    /**
     * Pairs a control with the point the model-view matrix is moved to before its arrow is drawn.
     * drawArrow then adds an offset worked out from the control's size and the arrow model's size.
     */
    public static class Arrow{
        Control control;
        float x, y;
        public Arrow(Control c, float x, float y){
            control = c;
            this.x = x;
            this.y = y;
        }
    }

	/**
	 * Both translation fields are reset to 0 at the start of every onDraw.
	 */
	public float translateCoordsX = 0;
	public float translateCoordsY = 0;

	/**
	 * Name-to-control index filled by the named add methods. Registering a second control under an
	 * existing name replaces the map entry, but the earlier control stays in its z bucket.
	 * clearCollection removes entries using the deleted control's name field.
	 */
	public volatile HashMap<String, Control> namedControls = new HashMap<String, Control>();
	
	/**
	 * Controls queued by deleteControl. clearCollection empties this list after removing each
	 * control from all z buckets and from namedControls.
	 */
	public List<Control> controlsToDelete = new ArrayList<Control>();
	/**
	 * Pending additions queued by the Indirect methods. AddToCollection drains it at the start of
	 * onDraw, so the z buckets change only at a frame boundary.
	 */
	public volatile List<AddableControl> controlsToAdd = new ArrayList<AddableControl>();

	/**
	 * Created lazily on the first getInstance call.
	 */
	private static volatile ControlCollection inst;
	
	/**
	 * Set at the start of loadUI, so any later call returns at once, even when the first call
	 * stopped partway through.
	 */
	private boolean controlsLoaded = false;
	
	/**
	 * Builds the text-id map with one entry per controlSText constant, keyed by its Id(). If two
	 * constants share an Id, the one iterated later keeps its string.
	 */
	private ControlCollection()
	{
		mapControlSText = new HashMap<String, String>();
		for (TextConstants.controlSText c : TextConstants.controlSText.values())
			mapControlSText.put(c.Id() , c.s_text());
	}

	/**
	 * Reads a layout file, opened through SurfaceView.open, into an array with one element per
	 * line and no line terminators. On an IOException it logs the error and returns the lines read
	 * before the failure. If opening failed, that is an empty array, and loadUI still passes it on
	 * to UIFactory.MakeControl.
	 */
	private String[] loadFromFile(Context context, String filename)
	{
		Log.d("ControlCollection", "Loading " + filename);
		List<String> result = new ArrayList<String>();
		InputStream stream;

		try
		{
			stream = SurfaceView.open(filename);
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

			String line;

			// readLine returns null only at end of stream, so an empty final line inside the file
			// is still kept as an empty string.
			while ((line = reader.readLine()) != null)
				result.add(line);

		} catch (IOException e)
		{
			  Log.d("Error read UI file ", "Filename = " + filename);
			e.printStackTrace();
		}

		// toArray into an array of the exact size fills it in list order, so element i is line i
		// of the file.
		String[] arResult = new String[result.size()];
		result.toArray(arResult);

		return arResult;
	}
	
	/**
	 * Registers a named control with no sound track entry.
	 */
	public void AddNamedControl(String controlName, Control control)
	{
		AddNamedControl(controlName, control, null);	
	}
	
	/**
	 * Sets the control's name, appends the control to the bucket for its current z, and indexes it
	 * by name. z must be final before this call, because changing z later does not move the
	 * control to another bucket. The two maps are locked one after the other, so for a moment the
	 * control can be in its bucket without yet being found by name.
	 */
	public void AddNamedControl(String controlName, Control control, Integer trackId)
	{
		//Звук, привязанный к контролу
		if(trackId != null) namedControlSound.put(control, trackId);
		control.name = controlName;
		
		synchronized(zControls)
		{
			// The first control at a given z creates the bucket list, and later ones append to it.
			// Within one layer the newest control is drawn last and offered touches first.
			if (zControls.containsKey(control.z))
			{
				zControls.get(control.z).add(control);
			} 
			else
			{
				ArrayList<Control> controls = new ArrayList<Control>();
				controls.add(control);
				zControls.put(control.z, controls);
			}
		}
		synchronized(namedControls)
		{
			namedControls.put(controlName, control);
		}
	}
	
	/**
	 * Queues the control instead of inserting it now. It reaches drawing, touch and
	 * getNamedControl only after the next onDraw runs AddToCollection, which registers it with
	 * sound track 12.
	 */
	public void IndirectAddNamedControl(String controlName, Control control)
	{
		control.name = controlName;
		
		AddableControl ctr = new AddableControl(control, false, controlName);
		
		controlsToAdd.add(ctr);
	}
	
	/**
	 * Returns null for an unknown name. The loadUI lookups and initRealTimeList depend on this
	 * when a name is not registered yet.
	 */
	public Control getNamedControl(String controlName)
	{
		if (namedControls.containsKey(controlName))
			return namedControls.get(controlName);

		return null;
	}
	
	/**
	 * Same bucket logic as AddNamedControl, but with no name index entry and no sound. The control
	 * can be reached only through its z bucket, and clearCollection can still remove it because
	 * that removal scans every bucket.
	 */
	public void AddControl(Control control)
	{
		synchronized(zControls)
		{
			if (zControls.containsKey(control.z))
			{
				zControls.get(control.z).add(control);
			} 
			else
			{
				ArrayList<Control> controls = new ArrayList<Control>();
				controls.add(control);
				zControls.put(control.z, controls);
			}
		}
	}
	
	/**
	 * Queued unnamed append; AddToCollection later applies it through AddControl.
	 */
	public void IndirectAddControl(Control control)
	{
		AddableControl ctr = new AddableControl(control, false, null);
		
		controlsToAdd.add(ctr);
	}
	
	/**
	 * Inserts the control at index 0 of its z bucket. It is then drawn before the other controls
	 * of the same z, and the touch methods, which walk each bucket from the end, test it after
	 * them.
	 */
	public void AddControlAtFirst(Control control)
	{
		synchronized(zControls)
		{
			if (zControls.containsKey(control.z))
			{
				zControls.get(control.z).add(0, control);
			} 
			else
			{
				ArrayList<Control> controls = new ArrayList<Control>();
				controls.add(0, control);
				zControls.put(control.z, controls);
			}
		}
	}
	
	/**
	 * Queued form of AddControlAtFirst, applied on the next frame.
	 */
	public void IndirectlyAddControlAtFirst(Control control)
	{
		AddableControl ctr = new AddableControl(control, true, null);
		
		controlsToAdd.add(ctr);
	}
	
	/**
	 * Named form of AddControlAtFirst. Unlike AddNamedControl it takes no sound track, and
	 * AddToCollection calls it for queued named atFirst entries.
	 */
	public void AddNamedControlAtFirst(String controlName, Control control)
	{
		control.name = controlName;
		
		synchronized(zControls)
		{
			if (zControls.containsKey(control.z))
			{
				zControls.get(control.z).add(0, control);
			} 
			else
			{
				ArrayList<Control> controls = new ArrayList<Control>();
				controls.add(0, control);
				zControls.put(control.z, controls);
			}
		}
		synchronized(namedControls)
		{
			namedControls.put(controlName, control);
		}
	}
	
	/**
	 * Queued form of AddNamedControlAtFirst. The name is set on the control at once, before the
	 * control is in either map.
	 */
	public void InderectlyAddNamedControlAtFirst(String controlName, Control control)
	{
		control.name = controlName;
		
		AddableControl ctr = new AddableControl(control, true, controlName);
		
		controlsToAdd.add(ctr);
	}

	/**
	 * Builds the whole interface once. For each layout file it parses a Control tree, sets
	 * enabled, visibility, type and z, registers the tree by name, then finds child controls by
	 * sId and attaches click handlers. Most child lookups are null-checked. The BackBtn,
	 * BackButton, lostButton, Slider, ButtonSlider and Progress lookups are used directly, so
	 * those ids must exist in their files. Order matters wherever a later step reads an earlier
	 * window, as in the slider and multiblock sizing and the list initializers at the end.
	 */
	public void loadUI(Context context)
	{
		if (controlsLoaded) return;
		
		controlsLoaded = true;
		Control cntrl;
		Control cntrl2;

		// hdCoeff picks the asset folder by exact float comparison: 1 gives interface/, 1.5 gives
		// interfacemd/, 2 gives interfacehd/. Any other value, such as 1.25, keeps the interface/
		// default set here.
		String path = "interface/";

		if (ControlConstants.hdCoeff == 1)
		{
			path = "interface/";
		}else
		if (ControlConstants.hdCoeff == 1.5f)
		{
			path = "interfacemd/";
		}else
		if (ControlConstants.hdCoeff == 2)
		{
			path = "interfacehd/";
		}

		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "coordinates.txt"));
		cntrl.enabled = true;
		// Type 11 lets this panel survive hideControls in the map view, and
		// hideControlsWithViewPorts hides it only outside the map view. isAnyWindowVisible never
		// counts type 11 as an open window.
		cntrl.type = 11;
		cntrl.z = 1;
		
		// Track 12 is stored for this control in namedControlSound.
		this.AddNamedControl("MapCoordinates", cntrl, 12);

		cntrl2 = cntrl.getControlBySID("ToggleBtn");		
		if(cntrl2!=null) (cntrl2).setOnClick(new ICoordsToggleClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "resources_new.txt"));
		cntrl.enabled = true;
		// Type 10 panels are hidden by hideControlsWithViewPorts in every state, and by
		// hideControls whenever the map view is active or gameMode is 6.
		cntrl.type = 10;
		cntrl.z = 1;
		
		this.AddNamedControl("ResourcesNew", cntrl);

		cntrl2 = cntrl.getControlBySID("ResBtn");
		// Argument 1 is the same page index that Tumbler1 of ResourceStoreWindow gets in the loop
		// further down, so both open the same resource store page.
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenResourceStoreWindowClick(1));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_lt.txt"));
		cntrl.enabled = true;
		cntrl.type = 10;
		cntrl.z = 1;
		
		this.AddNamedControl("ViewPortLT", cntrl);

		cntrl2 = cntrl.getControlBySID("ProfileBtn");		
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenProfile());
		
		cntrl2 = cntrl.getControlBySID("CityBtn");		
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenCurrentCityInfo());
		
		cntrl2 = cntrl.getControlBySID("Bank");		
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenBank());
		
		// Rect takes left, top, right and bottom, so the four ControlConstants values give two
		// opposite corners of a rectangle added to this panel's unTouchZones.
		cntrl.unTouchZones.add(new Rect(ControlConstants.LT_UNTOCH_X1,
				ControlConstants.LT_UNTOCH_Y1,
				ControlConstants.LT_UNTOCH_X2,
				ControlConstants.LT_UNTOCH_Y2));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "quest_icons.txt"));
		cntrl.enabled = true;
		cntrl.type = 10;
		cntrl.z = 1;
		
		this.AddNamedControl("QuestIcons", cntrl);
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_skip_tutorial.txt"));
		cntrl.enabled = true;
		cntrl.type = 10;
		cntrl.z = 1;
		// Starts with its visible flag cleared, unlike the other z 1 panels built above it.
		cntrl.visible = false;
		
		this.AddNamedControl("ViewPortSkipTutorial", cntrl);

		cntrl2 = cntrl.getControlBySID("SkipTutorialBtn");		
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenSkipTutorialExplicationClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_rt_new.txt"));
		cntrl.enabled = true;
		cntrl.type = 11;
		cntrl.z = 1;
		
		this.AddNamedControl("ViewPortRT", cntrl);
		
		// Btn1 to Btn4 each open the progress window with their own index, 1 to 4.
		cntrl2 = cntrl.getControlBySID("Btn1");
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenProgressActivityWindow(1));
		
		cntrl2 = cntrl.getControlBySID("Btn2");
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenProgressActivityWindow(2));
		
		cntrl2 = cntrl.getControlBySID("Btn3");
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenProgressActivityWindow(3));
		
		cntrl2 = cntrl.getControlBySID("Btn4");
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenProgressActivityWindow(4));

		// These layouts are stored unparsed on GameState as line arrays; unlike the windows around
		// them, no control is built from them here.
		GameState.achievementElementWindow = loadFromFile(context,
				path + "achievement_element_window.txt");
		
		GameState.achievementClanElementWindow = loadFromFile(context,
				path + "achievement_clan_element_window.txt");

		GameState.viewportProgressElementWindow = loadFromFile(context, 
				path + "viewport_rt_element_window.txt");

		GameState.viewportProgressElementWindowEnemy = loadFromFile(context, 
				path + "viewport_rt_element_window_enemy.txt");
		
		GameState.viewportProgressElementWindowFree = loadFromFile(context, 
				path + "viewport_rt_element_window_free.txt");
		
		GameState.buildingIndicatorWindow = loadFromFile(context, 
				path + "indicator_city.txt");
		
		GameState.mapIndicatorWindow = loadFromFile(context, 
				path + "indicator_map.txt");

		GameState.markerCard = loadFromFile(context, 
				path + "marker_card.txt");

		//NAME WINDOW
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "name_window.txt"));
		cntrl.enabled = true;
		cntrl.z = 1;
		// Type 11, like the coordinates panel, so hideControls spares it in the map view.
		cntrl.type = 11;
		
		this.AddNamedControl("NameWindow", cntrl);
		//END NAME WINDOW
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "map_city.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		// z 2 puts MapCity above the z 1 panels. No type is assigned here, so its type is whatever
		// UIFactory produced.
		cntrl.z = 2;
		
		this.AddNamedControl("MapCity", cntrl);
		
		// Looks up ViewPortLB by name. If no control with that name is registered at this point,
		// cntrl2 stays null and no handler is attached. This method registers ViewPortLB only
		// further down.
		Control cntrlT = this.getNamedControl("ViewPortLB");
		cntrl2 = null;
		if(cntrlT != null){
			cntrl2 = cntrlT.getControlBySID("TowerBtn");
		}
		
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenTabs(1));//открываем по нажатию на пирамиду
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_rb_new.txt"));
		cntrl.enabled = true;
		cntrl.type = 10;
		cntrl.z = 2;
		
		// Registered here, before ViewportRTSlider and Multiblock, both of which read its size.
		this.AddNamedControl("ViewPortRB", cntrl);
		cntrl2 = cntrl.getControlBySID("BuildBtn");
		if(cntrl2!=null) (cntrl2).setOnClick(new IOpenCategoryBuildingClick());
		// The UIButton cast throws ClassCastException if ArmyBtn is some other Control subclass; a
		// null result passes through the cast and is caught by the null check.
		Control cntrl21 = (UIButton) cntrl.getControlBySID("ArmyBtn");
		if(cntrl21!=null) (cntrl21).setOnClick(new IOpenCategoryArmyClick());
		Control cntrl22 = (UIButton) cntrl.getControlBySID("CrownBtn");
		if(cntrl22!=null) (cntrl22).setOnClick(new IOpenCategoryPremiumClick());
		Control cntrl23 = (UIButton) cntrl.getControlBySID("ScienceBtn");
		if(cntrl23!=null) (cntrl23).setOnClick(new IOpenStartScienceClick(true, true));

		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_rb_map.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		// Map-view panel: hidden at start, type 11, so it stays through hideControls while the map
		// view is active.
		cntrl.type = 11;
		cntrl.z = 2;
		
		this.AddNamedControl("ViewPortRBMap", cntrl);
		
		Control cntrl24 = (UIButton) cntrl.getControlBySID("HomeBtn");
		if(cntrl24!=null) (cntrl24).setOnClick(new IMapCoordinatesClick());
		
		Control cntrl25 = (UIButton) cntrl.getControlBySID("InfoBtn");
		if(cntrl25!=null) (cntrl25).setOnClick(new ISwitchMapIndicatorsClick());
		 
		Control cntrl26 = (UIButton) cntrl.getControlBySID("CompassBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenMapSearchClick());
		
		cntrl26 = cntrl.getControlBySID("GridBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new IToggleGridClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "viewport_lb_new.txt"));
		cntrl.enabled = true;
		cntrl.type = 11;
		cntrl.z = 2;
		
		// Registered before Multiblock, which reads this panel's position and size to place
		// itself.
		this.AddNamedControl("ViewPortLB", cntrl);
		
		cntrl26 = cntrl.getControlBySID("MapBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new ISwitchMapClick());
		cntrl26 = cntrl.getControlBySID("CastleBtn");
		// CastleBtn passes itself to IOpenTabs along with tab 1, while the TowerBtn handler above
		// is built with tab 1 only.
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenTabs(1, cntrl26));
		
		cntrl26 = cntrl.getControlBySID("BookBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenMultiblockClick());
		
		cntrl26 = cntrl.getControlBySID("MailBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenCategoryMailClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context,
				path + "viewport_rt_slider.txt"));
		cntrl.enabled = true;
		cntrl.type = 11;
		cntrl.z = 2;
		cntrl.visible = false;
		
		this.AddNamedControl("ViewportRTSlider", cntrl);
		
		//Нужно подкорректировать свойства
		
		Control rt = this.getNamedControl("ViewPortRT");
		Control rb = this.getNamedControl("ViewPortRB");
		
		//Выхотим для слайда возможный размер
		PointF newSizeSlider = new PointF();
		
		// The width is kept from the slider's own layout; only the height is worked out.
		newSizeSlider.x = cntrl.size.x;
		
		//Высоту, увы, высчитываем
		newSizeSlider.y = ScreenHelper.physHeight - rt.size.y - rb.size.y - 10;
		
		// Slider must exist and be a UIVerticalSlide, or the cast or setMaxSize fails. rt and rb
		// must already be registered. With physHeight 720, a ViewPortRT height of 150 and a
		// ViewPortRB height of 200, the maximum height is 720 - 150 - 200 - 10 = 360.
		UIVerticalSlide main = (UIVerticalSlide)cntrl.getControlBySID("Slider");
		
		//Устанавливаем
		main.setMaxSize(newSizeSlider);
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,  path + "multiblock.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 1;
		
		this.AddNamedControl("Multiblock", cntrl);
		
		//Нужно подкорректировать свойства
		Control lb = this.getNamedControl("ViewPortLB");
		// Reads ViewPortRB again into rb; it is the same registered control as in the slider step.
		rb = this.getNamedControl("ViewPortRB");

		//Выхотим для слайда возможный размер
		PointF newSize = new PointF();

		UISlide main11 = (UISlide)cntrl.getControlBySID("ButtonSlider");

		newSize.y = cntrl.size.y;
		// The width fills the gap between the left and right bottom panels, plus 12 pixels scaled
		// by hdCoeff. With physWidth 1280, a ViewPortLB width of 300, a ViewPortRB width of 400
		// and hdCoeff 1.5, the width is 1280 - 300 - 400 + 18 = 598.
		newSize.x = ScreenHelper.physWidth - lb.size.x - rb.size.x + 12 * ControlConstants.hdCoeff;

		// newSize is assigned both to the window and to its ButtonSlider below. Both then hold the
		// same PointF object, so changing x or y through either one changes both.
		cntrl.size = newSize;

		// Starts 5 scaled pixels left of ViewPortLB's right edge. With ViewPortLB at x 0, width
		// 300 and hdCoeff 1.5, x = 0 + 300 - 7.5 = 292.5.
		cntrl.position.x = lb.position.x + lb.size.x - 5 * ControlConstants.hdCoeff;

		main11.size = newSize;
		// The slider sits at the window's origin, so it fills the resized window exactly.
		main11.setPosition(new PointF(0, 0));

		// Called only after the window and its slider have their final size and position.
		ControlHelper.fillMultiblock();
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_army.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		// Category windows sit at z 3, above the z 1 and z 2 panels, so the touch methods offer
		// them touches first. Each starts hidden and has sound track 12.
		this.AddNamedControl("CategoryArmy", cntrl, 12);
		cntrl26 = cntrl.getControlBySID("CloseBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new ICloseClick());
		// BackBtn is disabled on the top-level category windows. This lookup has no null check, so
		// the layout must define a BackBtn.
		cntrl.getControlBySID("BackBtn").enabled(false);
		cntrl26 = cntrl.getControlBySID("NaimButton");
		// Handlers built with cntrl get a reference to this category window itself, not to a
		// child.
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenTroopRecruitmentClick(cntrl));
		cntrl26 = cntrl.getControlBySID("UpgradeButton");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenUnitUpgradeNew(cntrl, true, true));
		cntrl26 = cntrl.getControlBySID("QueueButton");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenUnitProducingQueueClick());
		cntrl26 = cntrl.getControlBySID("ArmyButton");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenCityArmy());
		cntrl26 = cntrl.getControlBySID("ReinButton");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenCityReinforce(true));
		cntrl26 = cntrl.getControlBySID("MovingButton");
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenArmyMovement(true));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_building.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("Categorybuilding", cntrl, 12);
		cntrl26 = cntrl.getControlBySID("CloseBtn");
		if(cntrl26!=null) (cntrl26).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		cntrl26 = cntrl.getControlBySID("BuildingButton");
		// BuildingButton opens the shop at index 1, the same index the Shop window's Resource
		// button uses below.
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenShopClick(1));
		cntrl26 = cntrl.getControlBySID("AgregatorButton");
		// Index 1 matches BuildingAgregator's own Resource button further down.
		if(cntrl26!=null) (cntrl26).setOnClick(new IOpenBuildingAgregator(1));
		
		Control cntrl27 = (UIButton) cntrl.getControlBySID("ScienceButton");
		if(cntrl27!=null) (cntrl27).setOnClick(new IOpenStartScienceClick(1,1,true));
		
		Control cntrl28 = (UIButton) cntrl.getControlBySID("TradeButton");
		cntrl28.enabled(false);
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenTrade(100));
		
		cntrl28 = cntrl.getControlBySID("DvorecButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenRooms(1));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_clan.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CategoryClan", cntrl, 12);
		cntrl28 = cntrl.getControlBySID("CloseBtn");
		if(cntrl28!=null) (cntrl28).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		
		cntrl28 = cntrl.getControlBySID("InfoButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClan());
		
		cntrl28 = cntrl.getControlBySID("NewsButton");
		// Both IOpenClan variants here receive the category window. NewsButton passes 118 and
		// CommonButton passes 119 as the first argument, and the UnionScienceInfo back button
		// passes 120.
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClan(118, cntrl));
		
		cntrl28 = cntrl.getControlBySID("ListButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClanList(cntrl));
		
		cntrl28 = cntrl.getControlBySID("CommonButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClan(119, cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_clannew.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CategoryClanNew", cntrl, 12);
		cntrl28 = cntrl.getControlBySID("JoinButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClanSearch());
		
		cntrl28 = cntrl.getControlBySID("CreateButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenClan());
		
		cntrl28 = cntrl.getControlBySID("CloseBtn");
		if(cntrl28!=null) (cntrl28).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_mail.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CategoryMail", cntrl, 12);
		cntrl28 = cntrl.getControlBySID("CloseBtn");
		if(cntrl28!=null) (cntrl28).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		cntrl28 = (UIButton) cntrl.getControlBySID("NewMailButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenNewMessageWnd());
		cntrl28 = (UIButton) cntrl.getControlBySID("MailButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenMessageDialogsClick());
		cntrl28 = (UIButton) cntrl.getControlBySID("ReportButton");
		// Report category 2 matches ReportList's AttackReport button and the back buttons of
		// ReportWin and BodyMailWin.
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenReportList(2, cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_premium.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CategoryPremium", cntrl, 12);
		cntrl28 = cntrl.getControlBySID("CloseBtn");
		if(cntrl28!=null) (cntrl28).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		// Premium page indices: Sale 0, War 1, Res 2, Artif 3, Bonus 4, Timers 5.
		// ResourceStoreWindow's PlusBtn also opens page 2.
		cntrl28 = cntrl.getControlBySID("SaleButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenPremiumClick(0));
		cntrl28 = cntrl.getControlBySID("ArtifButton");
		// ArtifButton gets its page 3 handler inside the null check, after being disabled.
		if(cntrl28!=null){
			cntrl28.enabled(false);
			(cntrl28).setOnClick(new IOpenPremiumClick(3));
		}
		cntrl28 = cntrl.getControlBySID("ResButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenPremiumClick(2));
		cntrl28 = cntrl.getControlBySID("WarButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenPremiumClick(1));
		cntrl28 = cntrl.getControlBySID("BonusButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenPremiumClick(4));
		cntrl28 = cntrl.getControlBySID("TimersButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenPremiumClick(5));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "category_rating.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CategoryRating", cntrl, 12);
		cntrl28 = cntrl.getControlBySID("CloseBtn");
		if(cntrl28!=null) (cntrl28).setOnClick(new ICloseClick());
		cntrl.getControlBySID("BackBtn").enabled(false);
		cntrl28 = cntrl.getControlBySID("GeneralButton");
		// Rating buttons map to 1 to 4 in the order General, Atack, Defense, Plunder.
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenRating(1));
		cntrl28 = cntrl.getControlBySID("AtackButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenRating(2));
		cntrl28 = cntrl.getControlBySID("DefenseButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenRating(3));
		cntrl28 = cntrl.getControlBySID("PlunderButton");
		if(cntrl28!=null) (cntrl28).setOnClick(new IOpenRating(4));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unit_upgrade_new.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("UnitUpgradeNew", cntrl, 12);
		Control cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		// Back from the army sub-windows returns to the army category window.
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unit_producing.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("UnitProducingQueue", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl212 = cntrl.getControlBySID("Pers1");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenTroopRecruitmentClick(cntrl));
		
		cntrl212 = cntrl.getControlBySID("Pers2");
		// Pers2 opens unit upgrade with the window and one flag, while the army category's
		// UpgradeButton passes a second true flag as well.
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenUnitUpgradeNew(cntrl, true));
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unit_buy" +  ".txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("UnitBuy", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl212 = cntrl.getControlBySID("Pers2");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenUnitUpgradeNew(cntrl, true));
		
		cntrl212 = cntrl.getControlBySID("Pers3");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenUnitProducingQueueClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "report_list.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;

		this.AddNamedControl("ReportList", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		// Closing the report list goes through ICloseReportClick with the window, not the plain
		// ICloseClick used by most other windows.
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseReportClick(cntrl));

		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryMailClick());

		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("AttackReport");
		// Report list filters are attack 2, defence 10 and trade 3. Reconnoitre reports use their
		// own handler.
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenReportList(2));
		
		cntrl212 = cntrl.getControlBySID("DefenceReport");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenReportList(10));

		cntrl212 = cntrl.getControlBySID("ReconnoitreReportsBtn");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenReconnoitreReportList());

		cntrl212 = cntrl.getControlBySID("TradeReport");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenReportList(3));
		
		cntrl212 = cntrl.getControlBySID("ArrowLeft3");
		// Each page button's target is worked out once, when loadUI runs, from
		// ReportHelper.currentPage at that moment. If currentPage were 1 then, the six buttons
		// would carry -9, -4, 0, 2, 6 and 11.
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage-10));
		
		cntrl212 = cntrl.getControlBySID("ArrowLeft2");
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage-5));
		
		cntrl212 = cntrl.getControlBySID("ArrowLeft1");
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage-1));
		
		cntrl212 = cntrl.getControlBySID("ArrowRight1");
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage+1));
		
		cntrl212 = cntrl.getControlBySID("ArrowRight2");
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage+5));
		
		cntrl212 = cntrl.getControlBySID("ArrowRight3");
		if(cntrl212!=null) (cntrl212).setOnClick(new IChangeReportListPage(ReportHelper.currentPage+10));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "report_win.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;

		this.AddNamedControl("ReportWin", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("BackButton");
		// BackButton reopens the report list at category 2 and passes this window to the handler.
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenReportList(2, cntrl));

		cntrl212 = cntrl.getControlBySID("ReinforcementReport");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenMessageDialogsClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "report_detail.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;

		this.AddNamedControl("ReportDetail", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "premium_timers.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		// z 4 places the timers window above the z 3 premium category, whose TimersButton opens
		// premium page 5.
		cntrl.z = 4;

		this.AddNamedControl("PremiumTimers", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = (UIButton) cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryPremiumClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "science.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("Science", cntrl, 12);	
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "research.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("Research", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("CloseButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "rooms.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("Rooms", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_info.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanInfo", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClanClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_create.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanCreate", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClannewClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_search.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanSearch", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClannewClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_list.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanList", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClanClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_invites.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanInvites", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
			
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_diplomacy.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanDiplomacy", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_news.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("ClanNews", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
	
		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClanClick());
			
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_wh.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("ClanWh", cntrl, 12);
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClanClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unionscience.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("UnionScienceList", cntrl, 12);		
		cntrl212 = cntrl.getControlBySID("ButtonClose");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());
		
		cntrl212 = cntrl.getControlBySID("NullWindow");
		if(cntrl212!=null) (cntrl212).setOnClick(new ICloseClick());

		cntrl212 = cntrl.getControlBySID("BackButton");
		if(cntrl212!=null) (cntrl212).setOnClick(new IOpenCategoryClanClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "trade_make_lot.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("TradeMakeLot", cntrl, 12);
		Control cntrl213 = (UIButton) cntrl.getControlBySID("Pers1");
		// TradeMakeLot tabs use codes 100, 102 and 104. Here only Pers2 passes this window, while
		// in Trade it is Pers1 and Pers3 that do.
		if(cntrl213!=null) (cntrl213).setOnClick(new IOpenTrade(100));
		Control cntrl214 = (UIButton) cntrl.getControlBySID("Pers2");
		if(cntrl214!=null) (cntrl214).setOnClick(new IOpenTrade(102, cntrl));
		Control cntrl215 = (UIButton) cntrl.getControlBySID("Pers3");
		if(cntrl215!=null) (cntrl215).setOnClick(new IOpenTrade(104));
		Control cntrl216 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl216!=null) (cntrl216).setOnClick(new ICloseClick());
		
		cntrl216 = cntrl.getControlBySID("NullWindow");
		if(cntrl216!=null) (cntrl216).setOnClick(new ICloseClick());

		cntrl216 = cntrl.getControlBySID("BackButton");
		if(cntrl216!=null) (cntrl216).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "trade.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("Trade", cntrl, 12);
		Control cntrl217 = (UIButton) cntrl.getControlBySID("Pers1");
		if(cntrl217!=null) (cntrl217).setOnClick(new IOpenTrade(100, cntrl));
		Control cntrl218 = (UIButton) cntrl.getControlBySID("Pers2");
		if(cntrl218!=null) (cntrl218).setOnClick(new IOpenTrade(102));
		Control cntrl219 = (UIButton) cntrl.getControlBySID("Pers3");
		if(cntrl219!=null) (cntrl219).setOnClick(new IOpenTrade(104, cntrl));
		Control cntrl220 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());

		cntrl220 = cntrl.getControlBySID("BackButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "trade_my_lots.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("TradeMyLots", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("ButtonClose");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "city_reinforce.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("CityReinforce", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("CloseButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("BackButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("MyReinforce");
		// MyReinforce and CityReinforce pass true and false to the same handler; the army
		// category's ReinButton also passes true.
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCityReinforce(true));
		
		cntrl220 = cntrl.getControlBySID("CityReinforce");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCityReinforce(false));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "city_army.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("CityArmy", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("CloseButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("BackButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "army_movement.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("ArmyMovement", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("CloseButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("BackButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCategoryArmyClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("ArmySend");
		// ArmySend and ArmyReturn pass true and false; the army category's MovingButton passes
		// true, the same as ArmySend.
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenArmyMovement(true));
		
		cntrl220 = cntrl.getControlBySID("ArmyReturn");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenArmyMovement(false));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "queue_army_win.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("QueueArmy", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("CloseButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "building_agregator.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("BuildingAgregator", cntrl, 12);
		cntrl220 = cntrl.getControlBySID("ButtonClose");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("BackButton");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl220 = cntrl.getControlBySID("NullWindow");
		if(cntrl220!=null) (cntrl220).setOnClick(new ICloseClick());
		
		cntrl220 = cntrl.getControlBySID("Resource");
		// Aggregator tabs 1 to 4 are Resource, Military, Defense and Special, the same order as
		// the Shop tabs below.
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenBuildingAgregator(1));
		
		cntrl220 = cntrl.getControlBySID("Military");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenBuildingAgregator(2));
		
		cntrl220 = cntrl.getControlBySID("Defense");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenBuildingAgregator(3));
		
		cntrl220 = cntrl.getControlBySID("Special");
		if(cntrl220!=null) (cntrl220).setOnClick(new IOpenBuildingAgregator(4));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "shop.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("Shop", cntrl, 12);
		Control cntrl221 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl221!=null) (cntrl221).setOnClick(new ICloseClick());
		
		Control cntrl222 = (UIButton) cntrl.getControlBySID("BackButton");
		if(cntrl222!=null) (cntrl222).setOnClick(new IOpenCategoryBuildingClick());
		
		cntrl222 = cntrl.getControlBySID("NullWindow");
		if(cntrl222!=null) (cntrl222).setOnClick(new ICloseClick());
		
		cntrl222 = cntrl.getControlBySID("Resource");
		if(cntrl222!=null) (cntrl222).setOnClick(new IOpenShopClick(1));
		
		cntrl222 = cntrl.getControlBySID("Military");
		if(cntrl222!=null) (cntrl222).setOnClick(new IOpenShopClick(2));
		
		cntrl222 = cntrl.getControlBySID("Defense");
		if(cntrl222!=null) (cntrl222).setOnClick(new IOpenShopClick(3));
		
		cntrl222 = cntrl.getControlBySID("Special");
		if(cntrl222!=null) (cntrl222).setOnClick(new IOpenShopClick(4));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "premium.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
					
		this.AddNamedControl("Premium", cntrl, 12);
		Control cntrl223 = (UIButton) cntrl.getControlBySID("CloseButton");
		if(cntrl223!=null) (cntrl223).setOnClick(new ICloseClick());
		
		Control cntrl224 = (UIButton) cntrl.getControlBySID("BackButton");
		if(cntrl224!=null) (cntrl224).setOnClick(new IOpenCategoryPremiumClick());
		
		cntrl224 = cntrl.getControlBySID("NullWindow");
		if(cntrl224!=null) (cntrl224).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "rating.txt"));
		cntrl.enabled = true;
		cntrl.z = 3;
		cntrl.visible = false;
					
		this.AddNamedControl("Rating", cntrl, 12);
		Control cntrl225 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl225!=null) (cntrl225).setOnClick(new ICloseClick());
		
		cntrl225 = cntrl.getControlBySID("NullWindow");
		if(cntrl225!=null) (cntrl225).setOnClick(new ICloseClick());
		
		cntrl225 = cntrl.getControlBySID("BackButton");
		if(cntrl225!=null) (cntrl225).setOnClick(new IOpenCategoryRatingClick());	
		
		cntrl225 = cntrl.getControlBySID("UserNameForRatingSearch");
		// Tapping the search field starts text input bound to this UIText. The cast throws if
		// UserNameForRatingSearch is not a UIText.
		if(cntrl225!=null) (cntrl225).setOnClick(new IKeyboardInputTextClick(
				(UIText)cntrl225));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "profile.txt"));
		cntrl.enabled = true;
		cntrl.z = 3;
		cntrl.visible = false;
		
		this.AddNamedControl("Profile", cntrl, 12);
		Control cntrl226 = (UIButton) cntrl.getControlBySID("ButtonClose");
		// Profile's close and NullWindow handlers receive the window itself, unlike the plain
		// ICloseClick of most windows.
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));
		
		// BackButton is disabled with no null check, so profile.txt must define it.
		cntrl.getControlBySID("BackButton").enabled(false);

		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));
		
		cntrl226 = cntrl.getControlBySID("Pers2");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenClan(cntrl));
		
		cntrl226 = cntrl.getControlBySID("Pers4");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenTrade(100));
		
		cntrl226 = cntrl.getControlBySID("Pers5");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenRating(cntrl));		
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "daily_bonus.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("DailyBonusWindow", cntrl, 12);
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "city_window.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		// Adds 35 to the layout's y position before registering. The amount is not scaled by
		// hdCoeff, unlike the multiblock offsets.
		cntrl.setPosition(new PointF(cntrl.position.x, cntrl.position.y + 35));
		
		this.AddNamedControl("CityWindow", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "server_list.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("ServerList", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("ButtonClose");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenProfile(cntrl));
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "hero.txt"));
		cntrl.enabled = true;
		cntrl.z = 3;
		cntrl.visible = false;
					
		this.AddNamedControl("CityHero", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "quest_note.txt"));
		cntrl.enabled = true;
		cntrl.z = 3;
		cntrl.visible = false;
		
		this.AddNamedControl("QuestWindow", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,
				path + "main_mail_dialogs_pages.txt"));
		cntrl.enabled = true;
		// Unlike the windows around it, this one's visible flag is not set here, so it keeps
		// whatever value the layout produced.
		cntrl.z = 3;
		
		this.AddNamedControl("MainMailDialogsWinPages", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButtonUp");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenCategoryMailClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, 
				path + "body_mail_win.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		this.AddNamedControl("BodyMailWin", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButtonUp");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenMessageDialogsClick());

		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl226 = cntrl.getControlBySID("AttackReport");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenReportList(2, cntrl));

		cntrl226 = cntrl.getControlBySID("ReinforcementReport");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenMessageDialogsClick(cntrl));

		//Тестовый шрифт
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "test_font.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;
		
		// Registered with no sound track, unlike the z 3 windows around it.
		this.AddNamedControl("TestFont", cntrl);
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_send.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 3;

		this.AddNamedControl("ClanMessage", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CancelButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "message_send.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		// z 4 puts the new-message window above the z 3 mail category and the mail dialog windows.
		cntrl.z = 4;

		this.AddNamedControl("NewMessage", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CancelButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "quest_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;

		this.AddNamedControl("QuestInfo", cntrl, 12);
		// visible is cleared after registering rather than before; the end state matches the other
		// hidden windows.
		cntrl.visible = false;
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "room_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("RoomInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenRooms(1));

		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "progress_agregator.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("ProgressAgregator", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "city_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("CityInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));
		
		// BackButton is used directly without a null check, so city_info.txt must define it.
		cntrl.getControlBySID("BackButton").enabled(false);
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "rename_wnd.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("RenameWnd", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("textName");
		if(cntrl226!=null) (cntrl226).setOnClick(new IKeyboardInputTextClick(
				(UIText)cntrl226));
		
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "building_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("BuildingInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unit_info_new.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("UnitInfoNew", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenUnitUpgradeNew(cntrl, true));
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "hero_info_new.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("HeroInfoNew", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unit_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("UnitInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenTroopRecruitmentClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "science_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("ScienceInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));
		
		cntrl226 = cntrl.getControlBySID("BackButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "unionscience_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("UnionScienceInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseBtn");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		cntrl226 = cntrl.getControlBySID("BackButton");
		// BackButton reopens the clan view with 120 and this window.
		if(cntrl226!=null) (cntrl226).setOnClick(new IOpenClan(120, cntrl));
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "field_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("FieldInfo", cntrl, 12);
		cntrl226 = cntrl.getControlBySID("CloseButton");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());
		
		cntrl226 = cntrl.getControlBySID("NullWindow");
		if(cntrl226!=null) (cntrl226).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "enter_name.txt"));
		cntrl.enabled = true;
		// Type 1 keeps this window out of isAnyWindowVisible's count. No sound track is registered
		// for it.
		cntrl.type = 1;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("EnterUserNameWindow", cntrl);
		cntrl226 = cntrl.getControlBySID("textLabel");
		if(cntrl226!=null){
			((UIText)cntrl226).setText("");
			(cntrl226).setOnClick(new IKeyboardInputTextClick(
					(UIText)cntrl226, 15));//Имя в размере не более 15 букв
		}
		
		// IRegisterUser gets the same textLabel control that takes the keyboard input, or null if
		// the layout has no textLabel.
		Control cntrl3 = cntrl.getControlBySID("buttonOK");
		if(cntrl3!=null) (cntrl3).setOnClick(new IRegisterUser(
				(UIText)cntrl226));

		Control cntrl227 = cntrl.getControlBySID("buttonLogin");
		if(cntrl227!=null) (cntrl227).setOnClick(new IOpenLoginForm(1));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "login_form.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("AuthWindow", cntrl, 12);

		// When the login layout has a buttonOK, the window is also passed through hide(), beyond
		// the visible flag cleared above.
		if(cntrl.getControlBySID("buttonOK") != null) {
			cntrl.hide();
		}
		
		cntrl227 = cntrl.getControlBySID("textEmail");
		if(cntrl227!=null) (cntrl227).setOnClick(new IKeyboardInputTextClick(
				(UIText)cntrl227));

		cntrl227 = cntrl.getControlBySID("textPassword");
		if(cntrl227!=null) (cntrl227).setOnClick(new IKeyboardInputTextClick(
				(UIText)cntrl227));

		cntrl227 = cntrl.getControlBySID("BackButton");
		if(cntrl227!=null) (cntrl227).setOnClick(new IEnterNameClick());
		
		cntrl227 = cntrl.getControlBySID("CloseButton");
		if(cntrl227!=null) (cntrl227).setOnClick(new ICloseClick(cntrl));

		// lostButton must exist in login_form.txt; it is disabled without a null check.
		cntrl.getControlBySID("lostButton").enabled(false);

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "about.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("About", cntrl, 12);
		Control cntrl228 = (UIButton) cntrl.getControlBySID("CloseBtn");
		if(cntrl228!=null) (cntrl228).setOnClick(new ICloseClick());
		
		cntrl228 = cntrl.getControlBySID("NullWindow");
		if(cntrl228!=null) (cntrl228).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "settings.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("Settings", cntrl, 12);
		Control cntrl229 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl229!=null) (cntrl229).setOnClick(new ICloseClick());
		
		cntrl.getControlBySID("BackButton").enabled(false);
		
		cntrl229 = cntrl.getControlBySID("NullWindow");
		if(cntrl229!=null) (cntrl229).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "close_constructor.txt"));
		cntrl.enabled = true;
		// Type 12 keeps this control visible when hideControls or hideControlsWithViewPorts runs
		// in gameMode 6, but in the map view those methods still hide it.
		cntrl.type = 12;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("CloseConstructor", cntrl);
		Control cntrl230 = (UIButton) cntrl.getControlBySID("ButtonX");
		if(cntrl230!=null) (cntrl230).setOnClick(new ICloseConstructorClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "resource_store_window.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
	
		this.AddNamedControl("ResourceStoreWindow", cntrl, 12);
		cntrl230 = cntrl.getControlBySID("NullWindow");
		if(cntrl230!=null) (cntrl230).setOnClick(new ICloseClick(cntrl));
		
		Control cntrl231 = (UIButton) cntrl.getControlBySID("CloseBtn");
		if(cntrl231!=null) (cntrl231).setOnClick(new ICloseClick(cntrl));
		{
			// Indices 1 to 4 pair Tumbler1 to Tumbler4 with resource store pages 1 to 4 and
			// disable the matching Image1 to Image4 children. A missing Tumbler or Image is
			// skipped. The UITumbler cast throws if a TumblerN child is some other type.
			for(int i=1;i<=4;i++){
				Control cntrl232 = (UITumbler)cntrl.getControlBySID("Tumbler" + i);
				if(cntrl232!=null) (cntrl232).setOnClick(new IOpenResourceStoreWindowClick(i));

				cntrl232 = cntrl.getControlBySID("Image" + i);
				if(cntrl232 != null) cntrl232.enabled = false;
			}
		}
		Control cntrl232 = cntrl.getControlBySID("PlusBtn");
		// PlusBtn opens premium page 2, the same page as ResButton in the premium category.
		if(cntrl232!=null) (cntrl232).setOnClick(new IOpenPremiumClick(2));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "army_info.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
		
		this.AddNamedControl("ArmyInfo", cntrl, 12);
		cntrl232 = cntrl.getControlBySID("CloseButton");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl232 = cntrl.getControlBySID("BackButton");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl232 = cntrl.getControlBySID("NullWindow");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "send_army.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;

		this.AddNamedControl("SendArmy", cntrl, 12);
		cntrl232 = cntrl.getControlBySID("CloseButton");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick());
		
		cntrl.getControlBySID("BackButton").enabled(false);

		cntrl232 = cntrl.getControlBySID("CloseButton1");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick());
		
		cntrl232 = cntrl.getControlBySID("NullWindow");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "send_res_to_clan.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("SendResToClan", cntrl, 12);
		cntrl232 = cntrl.getControlBySID("ButtonClose");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl232 = cntrl.getControlBySID("NullWindow");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl232 = cntrl.getControlBySID("BackButton");
		if(cntrl232!=null) (cntrl232).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "send_res.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("SendRes", cntrl, 12);
		((UIProgress)cntrl.getControlBySID("Progress")).progressType = 2;

		Control cntrl233 = cntrl.getControlBySID("ButtonClose");
		if(cntrl233!=null) (cntrl233).setOnClick(new ICloseClick());
		
		cntrl233 = cntrl.getControlBySID("NullWindow");
		if(cntrl233!=null) (cntrl233).setOnClick(new ICloseClick());
		
		cntrl.getControlBySID("BackButton").enabled(false);
		
		//Clan
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "clan_add_res.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("ClanAddRes", cntrl, 12);
		cntrl233 = cntrl.getControlBySID("ButtonClose");
		if(cntrl233!=null) (cntrl233).setOnClick(new ICloseClick(cntrl));
		
		cntrl233 = cntrl.getControlBySID("NullWindow");
		if(cntrl233!=null) (cntrl233).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "avatar.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
		
		this.AddNamedControl("AvatarList", cntrl, 12);
		Control cntrl234 = (UIButton)cntrl.getControlBySID("CloseBtn");
		if(cntrl234!=null) (cntrl234).setOnClick(new ICloseClick(cntrl));
		
		cntrl234 = cntrl.getControlBySID("NullWindow");
		if(cntrl234!=null) (cntrl234).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "testUI.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		
		this.AddNamedControl("TestUI", cntrl, 12);
		cntrl234 = cntrl.getControlBySID("ButtonClose");
		if(cntrl234!=null) (cntrl234).setOnClick(new ICloseClick());
		
		cntrl234 = cntrl.getControlBySID("NullWindow");
		if(cntrl234!=null) (cntrl234).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "constructor2.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
		// Type 12 and no sound track, the same as CloseConstructor.
		cntrl.type = 12;
		this.AddNamedControl("Constructor2", cntrl);
		Control cntrl235 = (UIButton) cntrl.getControlBySID("ButtonOk");
		if(cntrl235!=null) (cntrl235).setOnClick(new IBuildClick());
			
		Control cntrl236 = (UIButton) cntrl.getControlBySID("ButtonCancel");
		if(cntrl236!=null) (cntrl236).setOnClick(
				new IShowNormalStateClick());	

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "constructor3.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
		cntrl.type = 12;
		// Constructor3 is kept on GameState as well as in namedControls, and its OK button is kept
		// as GameState.yesButton when present.
		GameState.constructor = cntrl;
		this.AddNamedControl("Constructor3", cntrl);
		Control cntrl237 = (UIButton) cntrl.getControlBySID("ButtonOk");
		if(cntrl237!=null){
			GameState.yesButton = (UIButton)cntrl237;
			(cntrl237).setOnClick(new IBuildClick());
		}
			
		Control cntrl238 = (UIButton) cntrl.getControlBySID("ButtonCancel");
		if(cntrl238!=null) (cntrl238).setOnClick(
				new IShowNormalStateClick());	
	
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "achievement.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("Achievement", cntrl, 12);
		cntrl238 = cntrl.getControlBySID("ButtonClose");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("NullWindow");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("BackButton");
		if(cntrl238!=null) (cntrl238).setOnClick(new IOpenProfile(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "clan_achievement.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("ClanAchievement", cntrl, 12);
		cntrl238 = cntrl.getControlBySID("ButtonClose");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("NullWindow");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("BackButton");
		if(cntrl238!=null) (cntrl238).setOnClick(new IOpenClan());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "acceleration.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
				
		this.AddNamedControl("Acceleration", cntrl, 12);
		cntrl238 = cntrl.getControlBySID("CloseButton");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("NullWindow");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());
		
		cntrl238 = cntrl.getControlBySID("BackButton");
		if(cntrl238!=null) (cntrl238).setOnClick(new ICloseClick());

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "bank.txt"));
		cntrl.enabled = true;
		cntrl.z = 4;
		cntrl.visible = false;
				
		// The bank window registers sound track 7 instead of the usual 12.
		this.AddNamedControl("BankWindow", cntrl, 7);
		Control cntrl239 = (UIButton) cntrl.getControlBySID("ButtonClose");
		if(cntrl239!=null) (cntrl239).setOnClick(new ICloseClick(cntrl));
		
		Control cntrl240 = (UIButton) cntrl.getControlBySID("BackButton");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
		
		cntrl240 = cntrl.getControlBySID("NullWindow");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "create_city.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("CreateCity", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("CloseBtn");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick());
		
		cntrl240 = cntrl.getControlBySID("NullWindow");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "map_search.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;

		this.AddNamedControl("MapSearch", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("GoButton");
		// GoButton's click handler is set to null at load.
		if(cntrl240!=null) (cntrl240).setOnClick(null);
		
		cntrl240 = cntrl.getControlBySID("NullWindow");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick());
		
		cntrl240 = cntrl.getControlBySID("CloseButton");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick());
		
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "single_dialog_window.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		// Type 9 windows are spared by hideAllControl and hideAllControlExcept, and hideCityWindow
		// skips them.
		cntrl.type = 9;

		this.AddNamedControl("SingleDialogWindow", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("CloseBtn");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseDialogWindowClick());
	
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "explication_window.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		
		cntrl.type = 9;
		cntrl.z = 5;
		
		this.AddNamedControl("ExplicationWindow", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonClose");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "explication_window_two.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		// explication_window_two.txt is parsed twice into two separate controls:
		// ExplicationWindowTwoBlock at z 7, the highest layer set in loadUI, and
		// ExplicationWindowTwo at z 5.
		cntrl.z = 7;
		cntrl.type = 9;
		
		this.AddNamedControl("ExplicationWindowTwoBlock", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonClose");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "explication_window_two.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 5;
		cntrl.type = 9;
		
		this.AddNamedControl("ExplicationWindowTwo", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonClose");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "explication_window_estimate_for_gold.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		cntrl.type = 9;
		
		this.AddNamedControl("ExplicationWindowTwoForGold", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonClose");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
		
		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "explication_window_social.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		cntrl.type = 9;

		this.AddNamedControl("ExplicationWindowSocial", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonClose");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));

		cntrl = UIFactory.MakeControl(loadFromFile(context, path + "simple_input_form.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		
		this.AddNamedControl("SimpleInputForm", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("ButtonCancel");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick(cntrl));
			
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "information_window.txt"));
		cntrl.enabled = true;
		cntrl.z = 5;
		cntrl.visible = false;
		// Type 0 makes hideControls and hideControlsWithViewPorts hide this window whenever it is
		// visible, and isAnyWindowVisible counts it as open.
		cntrl.type = 0;
		
		this.AddNamedControl("InformationWindow", cntrl, 12);
		cntrl240 = cntrl.getControlBySID("InformationCloseButton1");
		if(cntrl240!=null) (cntrl240).setOnClick(new ICloseClick());

		//Clock

		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "clock.txt"));
		cntrl.enabled = true;
		cntrl.z = 5;
		cntrl.visible = false;
		
		this.AddNamedControl("ClockWindow", cntrl);
		
		//Загрузка UI
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "uicontrols.txt"));
		cntrl.enabled = true;
		cntrl.z = 6;
		// z 6 and type 42 mean the logo screen is drawn above every window except
		// ExplicationWindowTwoBlock, and the hide-all methods and hideCityWindow leave type 42
		// alone. The cast requires uicontrols.txt to produce a UILogoScreen, and
		// connectSubElements runs before the screen is registered.
		cntrl.type = 42;
		((UILogoScreen)cntrl).connectSubElements();

		this.AddNamedControl("LogoScreen", cntrl);
		// Fetches the control just registered, so cntrl240 is cntrl here, and its click handler
		// receives that same control.
		cntrl240 = getNamedControl("LogoScreen");
		if(cntrl240!=null)
			(cntrl240).setOnClick(
			new ICloseAndShowStatusClick(cntrl)
		);		
		
		//Загрузка load.txt
		cntrl = UIFactory.MakeControl(loadFromFile(context,	path + "load.txt"));
		cntrl.enabled = true;
		cntrl.visible = false;
		cntrl.z = 4;
		// Type 1, so the loading screen never counts for isAnyWindowVisible.
		cntrl.type = 1;
		
		this.AddNamedControl("Load", cntrl);

		//Информационный блок на разведку
		
		report_reconnoitre = loadFromFile(context,
				path + "reconnoitre_report.txt");
		// Stored unparsed, like the other raw layouts kept on GameState above.
		city_info_block = loadFromFile(context,
				path + "city_info_block.txt");
		
		//Заполняем распределительный список
		this.initDistributionList();
		//инициализируем список для обновления
		this.initRealTimeList();
		// The three initializers run last because initRealTimeList looks windows up by name and
		// needs them registered. All three are static and add into GameState collections.
		this.initResourceList();
	}
	
	/**
	 * Lazily creates the single instance on the first call and returns it on every later call.
	 */
	public static ControlCollection getInstance()
	{
		if (inst == null)
			inst = new ControlCollection();
		return inst;
	}
	/**
	 * Draws the guide arrow for one Arrow entry when GameState.objectUIArrows has a direction for
	 * that control. Directions 1 to 4 pick the right, left, down and up arrow models, and any
	 * other value draws the down arrow. The matrix is pushed, moved to the entry's point, then
	 * moved by an offset that places the arrow beside the control, and popped after drawing, so
	 * neither translation carries over to later draws.
	 */
	private void drawArrow(Arrow arr){
        //получаем контрол для которого рисуем стрелку
        Control c = arr.control;
        //формируем имя
        String regName = c.getBaseControlName();
        // The lookup key is the base control name with sId appended, for example "CityWindow" plus
        // "CloseBtn". Only its hashCode is used as the key.
        regName += c.sId;

        // Keys are hash codes, not strings, so two names with equal hashCode share one direction
        // entry.
        if(GameState.objectUIArrows.containsKey(regName.hashCode()) == true) {
            //GL_MODELVIEW
            OpenglStatic.glMatrixMode(5888);
            OpenglStatic.getMatrixStack().pushMatrix();

            //получаем позицию
            OpenglStatic.getMatrixStack().translate(arr.x, arr.y, 0.0f);

            //получаем текущую стрелку
            MapObject arrow;

            // x and y start at zero, so the "- x" and "+ y" terms below add nothing; the offsets
            // come from the sizes alone.
            float x = -0.0f;

            float y = -0.0f;
            //выбираем стрелку по направлению
            switch (GameState.objectUIArrows.get(regName.hashCode())) {
                case 1:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_right.bin");
                    // Right-pointing arrow placed left of the control and centred on it
                    // vertically. With a 100x40 control and a 30x20 arrow: x = -30 and y = -20 +
                    // 10 = -10.
                    x = 0 - arrow.size.x - x;
                    y = 0 - c.size.y/2 + arrow.size.y/2;
                    break;
                case 2:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_left.bin");
                    // Left-pointing arrow placed just past the control's right edge, x = 100 for
                    // the same 100-wide control, with the same vertical centring.
                    x = c.size.x + x;
                    y = 0 - c.size.y/2 + arrow.size.y/2;
                    break;
                case 3:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                    // Down arrow centred horizontally, x = 50 - 15 = 35 for the sizes above, and
                    // shifted by the arrow's own height, y = 20.
                    y = arrow.size.y + y;
                    x = c.size.x/2 - arrow.size.x/2;
                    break;
                case 4:
                    arrow = IDrawableObjectCollection.getMapObject("arrow_up.bin");
                    // Up arrow with the same horizontal centring, shifted by minus the control's
                    // height, y = -40 for a 40-high control.
                    y = 0 - c.size.y - y;
                    x = c.size.x/2 - arrow.size.x/2;
                    break;
                default:
                    // Unknown direction values fall back to the down-arrow placement.
                    arrow = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                    y = arrow.size.y + y;
                    x = c.size.x/2 - arrow.size.x/2;
                    break;
            }
            OpenglStatic.getMatrixStack().translate(x, y, 0.0f);

            //рисуем
            arrow.draw(SurfaceView.context);

            OpenglStatic.getMatrixStack().popMatrix();
        }
    }
	/**
	 * Renders one UI frame. Queued additions and deletions are applied first, so the buckets stay
	 * stable for the rest of the frame. Then the indicators are drawn, then every z bucket from
	 * lowest to highest, with the fog overlay drawn just before the topmost window, and finally
	 * the guide arrows above everything.
	 */
	public void onDraw()
	{
		// Additions are applied before deletions, so a control queued for both within one frame is
		// added and then removed again.
		AddToCollection();
		clearCollection();
        // Arrow entries are cleared each frame, so only entries present when the final loop runs
        // get drawn.
        arrows.clear();
		translateCoordsX = 0;
		translateCoordsY = 0;
		
		if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW){
			// Draws from a copy, so changes to buildingIndicators during drawing do not affect
			// this loop.
			for (Control cntrl : new Vector<Control>(buildingIndicators)) {
				// Holds the control's monitor while it draws; the indicator touch loops take the
				// same lock.
				synchronized (cntrl) {
					if (cntrl != null)
						cntrl.iDraw.onDraw();
					
				}
			}
		} else {
			if(GameState.showMapIndicator){
				Vector<Control> tempB;
						
				// The copy of mapIndicators is taken under the list's own lock and then drawn
				// without that lock.
				synchronized (mapIndicators) {
					tempB = new Vector<Control>(mapIndicators);
				}
		
				for (Control cntrl : tempB) {
					synchronized (cntrl) {
						if (cntrl != null){
							cntrl.iDraw.onDraw();
							//контрол, отрисованный на карте, делаем на следующий цикл
							//невидимым
							cntrl.visible = false;
						}
					}
				}
			}
		}
		
		// Created once, on first use: a window textured with alpha.png that reaches 50 px past the
		// screen on every side. On a 1280x720 screen it sits at (-50, -50) with size 1380x820.
		if(GameState.fogWindow == null){
			Image fog = ImageSet.get("alpha.png");
			
			GameState.fogWindow = new UIWindow(new PointF(-50, -50),
					new PointF(ScreenHelper.physWidth + (50 * 2),
							ScreenHelper.physHeight + (50 * 2)), fog.picture.name, null, false, 
							0, 0, -1L, false, null, "FogWindow");
		}

		//получаем верхний контрол
		UIWindow cntrl = (UIWindow)CommonHelper.getNearestControl(3);

		//если нет окон, скрываем туман
		if(cntrl == null){
			// This step only hides the fog; showing it happens inside the draw loop, when the top
			// window is reached.
			GameState.fogWindow.hide();
		}
			
		
		// TreeMap iteration runs in ascending z, so higher layers are painted over lower ones.
		// Each bucket is copied before its loop, and zControls itself is not locked here.
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{	
			for (Control control : new ArrayList<Control>(_entry.getValue()))
			{
				synchronized(control)
				{
					if (control != null){
						if (control.type == 0 ||
								control.type == 5 ||
								control.type == 6)
							if (control.visible){
							}
						// Outside gameModes 6 and 1, the fog is shown and drawn right before the
						// top window, so it covers every control drawn so far but not that window
						// or anything after it.
						if (GameState.gameMode != 6 
								&& GameState.gameMode != 1 
								&& control == cntrl){
							GameState.fogWindow.show();
							GameState.fogWindow.iDraw.onDraw();
						}
						
						control.iDraw.onDraw();
					}
				}
			}
		}
		// Arrows are drawn after all controls, so they appear above every layer.
		for(Arrow arr : arrows)
           drawArrow(arr);
	}

	/**
	 * Reports whether any control would take a touch at this point, without dispatching it. z keys
	 * are walked from highest to lowest and each bucket from last to first, the reverse of draw
	 * order, so the topmost control answers first and the first hit returns true. Indicators are
	 * checked only after every z control declines, and map indicators only while showMapIndicator
	 * is set.
	 */
	public boolean canTouch(PointF screenCoords)
	{
		synchronized (zControls)
		{
			// Keys and bucket contents are copied into arrays while zControls is locked, and the
			// checks run on those arrays.
			Object[] keys = zControls.keySet().toArray();
			
			for (int i = keys.length - 1; i >= 0; --i)
			{
				Object[] controls = zControls.get(keys[i]).toArray();
				
				for (int j = controls.length - 1; j >= 0; --j)
				{
					if (((Control) controls[j]).canTouch(screenCoords))
						return true;
				}
			}
		}
		
		// Building indicators are tried only outside the map view.
		if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
		{
			List<Control> tempB = buildingIndicators;//UNSAFE USE!!!!!!
			for (Control cntrl : tempB)
				synchronized (cntrl) {
					if (cntrl != null)
						if (cntrl.canTouch(screenCoords))
							return true;
				}
		} else {
			//Если отображение лейблов на карте включено - проверяем и эти контролы
			if(GameState.showMapIndicator){
				Vector<Control> tempB;
						
				synchronized (mapIndicators) {
					tempB = new Vector<Control>(mapIndicators);
				}
		
				for (Control cntrl : tempB) {
					synchronized (cntrl) {
						if (cntrl != null)
							if (cntrl.canTouch(screenCoords))
								return true;
					}
				}
			}
		}
		
		return false;
	}
	

	/**
	 * Sends a tap to the topmost control that accepts it, searching in the same order as canTouch.
	 * It returns true as soon as one control's onTouch returns true, so at most one control takes
	 * the tap; false means nothing in the UI took it.
	 */
	public boolean onTouch(PointF screenCoords)
	{
		synchronized (zControls)
		{
			Object[] keys = zControls.keySet().toArray();
			for (int i = keys.length - 1; i >= 0; --i)
			{
				// Unlike canTouch, this indexes the live bucket list rather than a copy, so
				// changes to a bucket during dispatch shift the indices of the controls not yet
				// tried.
				ArrayList<Control> controls = zControls.get(keys[i]);
	
				for (int j = controls.size() - 1; j >= 0; --j)
				{
					Control control = controls.get(j);
	
					if (control.onTouch(screenCoords))
						return true;
				}
			}
		}
		
		if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
		{
			// The copy lets touch handlers change buildingIndicators without disturbing this loop.
			Vector<Control> tempB = new Vector<Control>(buildingIndicators);
			for (Control cntrl : tempB){
				synchronized (cntrl) {
					if (cntrl != null)
						if (cntrl.onTouch(screenCoords))
							return true;
				}
			}
		} else {
			//Если отображение лейблов на карте включено - проверяем и эти контролы
			if(GameState.showMapIndicator){
				Vector<Control> tempB;
						
				synchronized (mapIndicators) {
					tempB = new Vector<Control>(mapIndicators);
				}
		
				for (Control cntrl : tempB) {
					synchronized (cntrl) {
						if (cntrl != null)
							if (cntrl.onTouch(screenCoords))
								return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same search order and early return as onTouch, for the press event.
	 */
	public boolean onTouchDown(PointF screenCoords)
	{
		synchronized (zControls)
		{
			Object[] keys = zControls.keySet().toArray();
			for (int i = keys.length - 1; i >= 0; --i)
			{
				ArrayList<Control> controls = zControls.get(keys[i]);
	
				for (int j = controls.size() - 1; j >= 0; --j)
				{
					Control control = controls.get(j);
	
					if (control.onTouchDown(screenCoords))
						return true;
				}
			}
		}

		if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
		{
			Vector<Control> tempB = new Vector<Control>(buildingIndicators);
			for (Control cntrl : tempB){
				synchronized (cntrl) {
					if (cntrl != null)
						if (cntrl.onTouchDown(screenCoords))
							return true;
				}
			}
		} else {
			//Если отображение лейблов на карте включено - проверяем и эти контролы
			if(GameState.showMapIndicator){
				Vector<Control> tempB;
						
				synchronized (mapIndicators) {
					tempB = new Vector<Control>(mapIndicators);
				}
		
				for (Control cntrl : tempB) {
					synchronized (cntrl) {
						if (cntrl != null)
							if (cntrl.onTouchDown(screenCoords))
								return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same search order and early return as onTouch, for the release event.
	 */
	public boolean onTouchUp(PointF screenCoords)
	{
		synchronized (zControls)
		{
			Object[] keys = zControls.keySet().toArray();
			for (int i = keys.length - 1; i >= 0; --i)
			{
				ArrayList<Control> controls = zControls.get(keys[i]);
	
				for (int j = controls.size() - 1; j >= 0; --j)
				{
					Control control = controls.get(j);
	
					if (control.onTouchUp(screenCoords))
						return true;
				}
			}
		}

		if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
		{
			Vector<Control> tempB = new Vector<Control>(buildingIndicators);
			for (Control cntrl : tempB){
				synchronized (cntrl) {
					if (cntrl != null)
						if (cntrl.onTouchUp(screenCoords))
							return true;
				}
			}
		} else {
			//Если отображение лейблов на карте включено - проверяем и эти контролы
			if(GameState.showMapIndicator){
				Vector<Control> tempB;
						
				synchronized (mapIndicators) {
					tempB = new Vector<Control>(mapIndicators);
				}
		
				for (Control cntrl : tempB) {
					synchronized (cntrl) {
						if (cntrl != null)
							if (cntrl.onTouchUp(screenCoords))
								return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Scrolls go only to controls in the z buckets, topmost first; building and map indicators are
	 * never offered a scroll.
	 */
	public boolean onScroll(PointF screenCoords, PointF offset)
	{
		synchronized (zControls)
		{
			Object[] keys = zControls.keySet().toArray();
			for (int i = keys.length - 1; i >= 0; --i)
			{
				ArrayList<Control> controls = zControls.get(keys[i]);
	
				for (int j = controls.size() - 1; j >= 0; --j)
				{
					Control control = controls.get(j);
	
					if (control.onScroll(screenCoords, offset))
						return true;
				}
			}
		} 
		return false;
	}
	
	/**
	 * Applies queued deletions and prunes stale building indicators, under this object's lock,
	 * which AddToCollection also takes. A deleted control is removed from every z bucket, so a z
	 * changed after it was added does not leave it behind. Emptied buckets stay in zControls as
	 * empty lists. Quest icon positions are recomputed only when something was deleted.
	 */
	public synchronized void clearCollection()
	{
		
		if (controlsToDelete != null && controlsToDelete.size() > 0)
		{
			synchronized (controlsToDelete)
			{
				for (Control cTd : controlsToDelete)
				{
					if (cTd != null)
					{
						
						for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
						{
							_entry.getValue().remove(cTd);
						}
						
						// Removal goes by name, so if another control has since been registered
						// under the same name, that entry is the one dropped.
						if (namedControls.containsKey(cTd.name))
						{
							namedControls.remove(cTd.name);
						}
					}
				}
			}
			
			controlsToDelete.clear();
			//Проверка позиции иконок квестов
			recalcQuestIconPositions();
		}
		
		synchronized(buildingIndicators){
			Vector<Control> tmp = new Vector(buildingIndicators);
			
			//очищает циклом
			for(Control c : tmp){
				// An indicator is disconnected and dropped when it has no connected object or its
				// object is no longer in GameState.currentCity.buildings. Every entry must be a
				// UIWindow for these casts, and currentCity must be non-null whenever an indicator
				// has a connected object.
				if(((UIWindow)c).connectedObject == null || (((UIWindow)c).connectedObject != null && GameState.currentCity.buildings.contains(((UIWindow)c).connectedObject) == false)){
	                //оторваться от объекта
	                ((UIWindow)c).disconnect();

					buildingIndicators.remove(c);
				}
			}
		}
	}

	/**
	 * Drains controlsToAdd in queue order into the z buckets. atFirst entries go through the
	 * AtFirst adders. Named appends get sound track 12, while named atFirst entries get no sound.
	 */
	private synchronized void AddToCollection()
	{
		if (controlsToAdd != null && controlsToAdd.size() > 0)
		{
			synchronized (controlsToAdd)
			{
				for (AddableControl ctr : controlsToAdd)
				{
					if (ctr.atFirst)
					{
						if (ctr.name != null)
							AddNamedControlAtFirst(ctr.name, ctr.control);
						else
							AddControlAtFirst(ctr.control);
					}
					else
					{
						if (ctr.name != null)
							AddNamedControl(ctr.name, ctr.control, 12);
						else
							AddControl(ctr.control);
					}
				}
			}
			
			controlsToAdd.clear();
		}
	}
	
	//Скрывает окно города
	public boolean hideCityWindow(){
		// Hides CityWindow when it is visible and is neither type 9 nor type 42, first passing a
		// QuestEvent built with 6 and 1, the window's name, its sId and the window itself to
		// QuestEventHandler. Returns true only when it hid the window.
		boolean needRelayerUI = false;
		
		Control window = getNamedControl("CityWindow");
		
		if (window != null   && window.isVisible()  && window.type != 9 && window.type != 42)
		{
			QuestEvent qe = new QuestEvent(6,
					1, window.name, window.sId, window,
					null, null);
			QuestEventHandler.handleEvent(qe);
			window.hide();
			needRelayerUI = true;
		}
		
		return needRelayerUI;
	}
	
	/**
	 * Hides visible controls by type and state and returns whether it hid anything. Types 0 and 6
	 * are always hidden, in gameMode 6 every type except 12 is hidden, and in the map view every
	 * type except 11 is hidden. In the map view with gameMode 6, for example, a type 11 panel
	 * falls to the gameMode rule and a type 12 constructor to the map-view rule.
	 */
	public boolean hideControls() 
	{
		boolean tmp = false;
		
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{			
			// Each bucket is copied before hiding, so a hide call that changes the bucket does not
			// break the loop.
			List<Control> tempC = new ArrayList(_entry.getValue());

			for (Control control : tempC)
			{
				synchronized (control) {
					if (control != null)
						if (control.type == 0){
							if (control.visible){
								control.hide();
								tmp = true;
							}
						}
					if (control != null)
						if (control.type == 6){
							if (control.visible){
								control.hide();
								tmp = true;
							}
						}
					
					if (GameState.gameMode == 6)
						if (control != null)
							if (control.type != 12){
								if (control.visible){
									control.hide();
									tmp = true;
								}
							}
					
					//если состояние фона - это мапа, а не игра
					if(GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW && control != null && control.type != 11){
						if(control.visible){
							control.hide();
							tmp = true;
						}
					}
				}
			}
		}
		
		return tmp;
	}

	/**
	 * Like hideControls, but it also hides the panels: type 10 always, and type 11 outside the map
	 * view. In the map view the last rule then hides every type except 11, so only type 11
	 * controls survive there, and only when gameMode is not 6.
	 */
	public boolean hideControlsWithViewPorts()
	{
		boolean tmp = false;
		
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{			
			List<Control> tempC = new ArrayList(_entry.getValue());

			for (Control control : tempC)
			{
				synchronized (control) {
					if (control != null)
						if (control.type == 0){
							if (control.visible){
								control.hide();
								tmp = true;
							}
						}
					if (control != null)
						if (control.type == 10){
							if (control.visible){
								control.hide();
								tmp = true;
							}
						}
					
					//если состояние фона - это игра, а не мапа
					if(GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW && control != null && control.type == 11){
						if(control.visible){
							control.hide();

							tmp = true;
						}
					}
					if (control != null)
						if (control.type == 6){
							if (control.visible){
								control.hide();
								tmp = true;
							}
						}
					
					if (GameState.gameMode == 6)
						if (control != null)
							if (control.type != 12){
								if (control.visible){
									control.hide();
									tmp = true;
								}
							}
					
					//если состояние фона - это мапа, а не игра
					if(GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW && control != null && control.type != 11){
						if(control.visible){
							control.hide();
							tmp = true;
						}
					}
				}
			}
		}
		
		return tmp;
	}
	
	//Убрать вообще всё со сцены
	public void hideAllControl() {
		// Hides every control in the z buckets except types 9 and 42, whether or not it is
		// visible. Building and map indicators are left alone.
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{			
			List<Control> tempC = new ArrayList(_entry.getValue());
			
			for (Control control : tempC)
			{
				synchronized (control) {
					if (control.type  != 9 && control.type  != 42)
						control.hide();
				}
			}
		}
	}
	
	/**
	 * Same as hideAllControl, but it also spares notHiddenControl, compared by reference, and it
	 * does not lock each control.
	 */
	public void hideAllControlExcept(Control notHiddenControl) {
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{			
			List<Control> tempC = new ArrayList(_entry.getValue());
			
			for (Control control : tempC)
			{
				if (control.type  != 9 && control.type  != 42 && control != notHiddenControl)
						control.hide();
			}
		}
	}
	//Выдает истину, если у нас открыта хоть какая-ньть UI
	public boolean isAnyWindowVisible()
	{
		// Returns true at the first control for which isRealyVisible returns true and whose type
		// is none of 1, 10, 11 and 2. The panels, the stacked type 2 icons and the type 1 screens
		// never count as open windows.
		for (Map.Entry<Integer, ArrayList<Control>> _entry : zControls.entrySet())
		{			
			List<Control> tempC = new ArrayList(_entry.getValue());

			for (Control control : tempC)
			{
				if (control.isRealyVisible())
					if (control.type != 1 &&
							control.type != 10 &&
							control.type != 11 &&
							control.type != 2){
						return true;
					}
			}
		} 
		return false;
	}

	
	//Пересчитывает положение иконок квестов.
	public void recalcQuestIconPositions(){
		
		//Позиция по игрику
		float nextControlPosY = 0;
		// Stacks every type 2 control vertically, in ascending z order and last-added first within
		// a bucket. The first one gets QUEST_ICONS_TOP_MARGIN, and each later one gets the
		// previous y plus the previous height plus QUEST_ICONS_BETWEEN_MARGIN. With a top margin
		// of 10, a gap of 5 and icons 40 high, the y values are 10, 55 and 100.
		boolean isFirst = true;
		int currentControl = 0;
		
		for (ArrayList<Control> tempC : zControls.values()){
			
			if (tempC == null) continue;
			if (tempC.size() < 1) continue;
			
			for(int i=tempC.size() - 1;i >= 0;i--){						
				
				if (tempC.get(i) == null) continue;
				
				if (tempC.get(i).type == 2){
					Control control = tempC.get(i);
					
					if (isFirst){
						//Первая иконка для квеста
						control.position.y = ControlConstants.QUEST_ICONS_TOP_MARGIN;
						nextControlPosY += control.size.y + ControlConstants.QUEST_ICONS_BETWEEN_MARGIN + ControlConstants.QUEST_ICONS_TOP_MARGIN;
						isFirst = false;
					} else {
						//Не первая
						control.position.y = nextControlPosY;
						nextControlPosY += control.size.y + ControlConstants.QUEST_ICONS_BETWEEN_MARGIN;
					}
										
					//Если превышено число видимых иконок
					if (currentControl >= ControlConstants.QUEST_ICONS_VISIBLE_NUMBER){
						//Закрываем
						if(UIWindow.class.isInstance(control)){
							((UIWindow)control).hide();
						}
						else{
							control.visible = false;
						}
 
 					} else { //иначе - открываем
						if(UIWindow.class.isInstance(control)){
							((UIWindow)control).show();
						}
						else{
							control.visible = true;
						}
					}
					currentControl++;
				}
			}
		}
	}
	
	/**
	 * Queues removal only. The control stays drawn and touchable until the next clearCollection,
	 * which onDraw runs every frame.
	 */
	public void deleteControl(Control control)
	{
		controlsToDelete.add(control);
	}

//Инициализация распределительного списка
	public static void initDistributionList(){
			// Fills GameState.distributionList, keyed by integer codes, with names of windows
			// registered in loadUI. The same list object is often stored under several keys, so
			// every key sharing a list sees the same contents, including names added after that
			// key was put.
			ArrayList<String> value = new ArrayList();
			value.add("CityArmy");
			value.add("SendArmy");
			value.add("CreateCity");
			value.add("CityInfo");
			GameState.distributionList.put(2047, value);
			// value is already stored under 2047, so Acceleration also shows up through 2047. The
			// later CreateCity add reaches every key put with value, and they all share [CityArmy,
			// SendArmy, CreateCity, CityInfo, Acceleration, CreateCity].
			value.add("Acceleration");
			GameState.distributionList.put(55, value);
			GameState.distributionList.put(63, value);
			GameState.distributionList.put(83, value);

			GameState.distributionList.put(122, value);
			GameState.distributionList.put(221, value);

			// 101 gets a second put further down, with value42.
			GameState.distributionList.put(101, value);
			
			value.add("CreateCity");
			GameState.distributionList.put(202, value);
			ArrayList<String> value1 = new ArrayList();
			value1.add("CityReinforce");
			GameState.distributionList.put(2043, value1);
			ArrayList<String> value2 = new ArrayList();
			value2.add("ArmyInfo");
			GameState.distributionList.put(2161, value2);
			
			ArrayList<String> value3 = new ArrayList();
			value3.add("ServerList");
			GameState.distributionList.put(2000, value3);

			ArrayList<String> value4 = new ArrayList();
			value4.add("ProgressAgregator");
			GameState.distributionList.put(2027, value4);
			
			ArrayList<String> value5 = new ArrayList();
			value5.add("FieldInfo");
			GameState.distributionList.put(2330, value5);
			
			ArrayList<String> value6 = new ArrayList();
			value6.add("CityReinforce");
			GameState.distributionList.put(121, value6);
			
			ArrayList<String> value7 = new ArrayList();
			value7.add("ArmyMovement");
			value7.add("ProgressAgregator");
			GameState.distributionList.put(2160, value7);

			ArrayList<String> value8 = new ArrayList();
			value8.add("CityWindow");
			value8.add("CityInfo");
			GameState.distributionList.put(2040, value8);
			
			ArrayList<String> value9 = new ArrayList();
			value9.add("BuildingAgregator");
			
			// value9 is shared by 50, 51, 52 and 2062, so all four name BuildingAgregator through
			// one list.
			GameState.distributionList.put(50, value9);
			GameState.distributionList.put(51, value9);
			GameState.distributionList.put(52, value9);

			GameState.distributionList.put(2062, value9);
			
			//сообщения
			ArrayList<String> value10 = new ArrayList();
			value10.add("MainMailDialogsWinPages");
			value10.add("BodyMailWin");
			GameState.distributionList.put(2101, value10);

			ArrayList<String> value11 = new ArrayList();
			value11.add("MainMailDialogsWinPages");
			GameState.distributionList.put(2105, value11);
			
			ArrayList<String> value12 = new ArrayList();
			value12.add("MainMailDialogsWinPages");
			value12.add("BodyMailWin");
			GameState.distributionList.put(2103, value12);
			
			ArrayList<String> value13 = new ArrayList();
			value13.add("MainMailDialogsWinPages");
			value13.add("BodyMailWin");
			GameState.distributionList.put(91, value13);
			GameState.distributionList.put(90, value13);
			
			//Для окна рейтингов
			ArrayList<String> value14 = new ArrayList();
			value14.add("Rating");
			GameState.distributionList.put(2130, value14);
			
			ArrayList<String> value15 = new ArrayList();
			value15.add("ClanInfo");
			value15.add("ClanWh");
			GameState.distributionList.put(2181, value15);
			
			ArrayList<String> value16 = new ArrayList();
			value16.add("ClanDiplomacy");
			GameState.distributionList.put(2183, value16);
			
			ArrayList<String> value17 = new ArrayList();
			value17.add("ClanInvites");
			GameState.distributionList.put(2184, value17);
			
			ArrayList<String> value18 = new ArrayList();
			value18.add("ClanNews");
			GameState.distributionList.put(2185, value18);
			
			ArrayList<String> value19 = new ArrayList();
			value19.add("ClanNews");
			GameState.distributionList.put(146, value19);
			ArrayList<String> value20 = new ArrayList();
			value20.add("ClanWh");
			GameState.distributionList.put(156, value20);
			
			ArrayList<String> value21 = new ArrayList();
			value21.add("ClanAddRes");
			GameState.distributionList.put(22, value21);
			
			ArrayList<String> value22 = new ArrayList();
			value22.add("TradeMakeLot");
			GameState.distributionList.put(130, value22);
			
			//Для обновления окна Мои лоты
			ArrayList<String> value23 = new ArrayList();
			value23.add("TradeMyLots");
			GameState.distributionList.put(2170, value23);
			
			//Для обновления списка лотов
			ArrayList<String> value24 = new ArrayList();
			value24.add("Trade");
			GameState.distributionList.put(2171, value24);
			
			//Для обновления профиля
			ArrayList<String> value25 = new ArrayList();
			value25.add("Profile");
			GameState.distributionList.put(2020, value25);
			
			ArrayList<String> value26 = new ArrayList();
			value26.add("MapCity");
			GameState.distributionList.put(2021, value26);
			
			ArrayList<String> value27 = new ArrayList();
			value27.add("MapCity");
			GameState.distributionList.put(2121, value27);
			
			ArrayList<String> value28 = new ArrayList();
			value28.add("MapCity");
			GameState.distributionList.put(200, value28);
		
			ArrayList<String> value29 = new ArrayList();
			value29.add("MapCity");
			GameState.distributionList.put(201, value29);
			
			ArrayList<String> value30 = new ArrayList();
			value30.add("Rooms");
			GameState.distributionList.put(60, value30);
		
			ArrayList<String> value31 = new ArrayList();
			value31.add("Rooms");
			GameState.distributionList.put(2046, value31);
			
			ArrayList<String> value32 = new ArrayList();
			value32.add("Rooms");
			GameState.distributionList.put(2072, value32);
			ArrayList<String> value33 = new ArrayList();
			value33.add("Rooms");
			GameState.distributionList.put(62, value33);
			
			ArrayList<String> value34 = new ArrayList();
			value34.add("Rooms");
			GameState.distributionList.put(61, value34);
			
			ArrayList<String> value35 = new ArrayList();
			value35.add("Achievement");
			GameState.distributionList.put(2024, value35);			
			
			ArrayList<String> value36 = new ArrayList();
			value36.add("ClanAchievement");
			value36.add("ClanInfo");
			GameState.distributionList.put(2187, value36);			
			
			ArrayList<String> value37 = new ArrayList();
			// loadUI registers no control under the names PremiumOther, PremiumMercenaries or
			// PremiumResources, so getNamedControl returns null for them unless some other
			// registration adds them.
			value37.add("PremiumOther");
			GameState.distributionList.put(2023, value37);
			GameState.distributionList.put(23, value37);
			
			ArrayList<String> value38 = new ArrayList();
			value38.add("PremiumMercenaries");
			GameState.distributionList.put(2370, value38);
			GameState.distributionList.put(2371, value38);
			
			GameState.distributionList.put(24, value38);

			ArrayList<String> value39 = new ArrayList();
			value39.add("PremiumResources");			
			GameState.distributionList.put(2321, value39);
			GameState.distributionList.put(2323, value39);
			
			ArrayList<String> value40 = new ArrayList();
			value40.add("Premium");
			GameState.distributionList.put(2012, value40);			
			
			ArrayList<String> value41 = new ArrayList();
			value41.add("EnterUserNameWindow");
			value41.add("AuthWindow");
			GameState.distributionList.put(11, value41);
			
			GameState.distributionList.put(13, value41);
			
			//Очередь найма
			ArrayList<String> value42 = new ArrayList();
			value42.add("UnitProducingQueue");
			GameState.distributionList.put(2143, value42);
			
			// Second put for 101; the first used the shared value list above.
			GameState.distributionList.put(101, value42);

			ArrayList<String> value43 = new ArrayList();
			value43.add("UnionScienceList");
			// value43 is shared by six keys, all naming UnionScienceList.
			GameState.distributionList.put(81, value43);
			GameState.distributionList.put(2342, value43);
			GameState.distributionList.put(2343, value43);
			GameState.distributionList.put(82, value43);
			GameState.distributionList.put(2344, value43);
			GameState.distributionList.put(2345, value43);
			
			ArrayList<String> value44 = new ArrayList();
			value44.add("QuestWindow");
			GameState.distributionList.put(2028, value44);
			
			ArrayList<String> value45 = new ArrayList();
			value45.add("UnitUpgradeNew");
			value45.add("Research");
			GameState.distributionList.put(70, value45);
			
			ArrayList<String> value46 = new ArrayList();
			value46.add("UnitUpgradeNew");
			value46.add("Research");
			GameState.distributionList.put(2082, value46);
			
			ArrayList<String> value47 = new ArrayList();
			value47.add("UnitProducingQueue");
			GameState.distributionList.put(100, value47);
			
			//список участников клана
			ArrayList<String> value48 = new ArrayList();
			value48.add("ClanList");
			GameState.distributionList.put(2188, value48);
			
			//список участников клана
			ArrayList<String> value49 = new ArrayList();
			value49.add("ClanList");
			GameState.distributionList.put(2182, value49);

			ArrayList<String> value50 = new ArrayList();
			value50.add("PremiumTimers");
			GameState.distributionList.put(26, value50);
			
	}
	
	//Инициализация списка контролов, обновляемых в реальном времени
	public static void initRealTimeList(){
			// Adds each named window to GameState.realTimeList. A name not registered yet gives
			// null, so this must run after loadUI has added the windows, as loadUI's own call
			// does. UnitProducingQueue is looked up twice, so it is added twice.
			GameState.realTimeList.add(getInstance().getNamedControl("ResourceStoreWindow"));
			GameState.realTimeList.add(getInstance().getNamedControl("ResourcesNew"));
			GameState.realTimeList.add(getInstance().getNamedControl("Load"));
			GameState.realTimeList.add(getInstance().getNamedControl("ArmyMovement"));
			GameState.realTimeList.add(getInstance().getNamedControl("BuildingAgregator"));
			GameState.realTimeList.add(getInstance().getNamedControl("Rooms"));
			GameState.realTimeList.add(getInstance().getNamedControl("Research"));
			GameState.realTimeList.add(getInstance().getNamedControl("Science"));
			GameState.realTimeList.add(getInstance().getNamedControl("UnitUpgradeNew"));
			GameState.realTimeList.add(getInstance().getNamedControl("UnitProducingQueue"));
			GameState.realTimeList.add(getInstance().getNamedControl("Premium"));
			GameState.realTimeList.add(getInstance().getNamedControl("ProgressAgregator"));
			GameState.realTimeList.add(getInstance().getNamedControl("ViewPortRB"));
			GameState.realTimeList.add(getInstance().getNamedControl("ViewPortRT"));
			GameState.realTimeList.add(getInstance().getNamedControl("ViewPortLB"));
			GameState.realTimeList.add(getInstance().getNamedControl("ViewPortLT"));
			GameState.realTimeList.add(getInstance().getNamedControl("UnionScienceList"));
			GameState.realTimeList.add(getInstance().getNamedControl("UnitProducingQueue"));
			GameState.realTimeList.add(getInstance().getNamedControl("Acceleration"));
			GameState.realTimeList.add(getInstance().getNamedControl("BuildingInfo"));
			GameState.realTimeList.add(getInstance().getNamedControl("ScienceInfo"));
			GameState.realTimeList.add(getInstance().getNamedControl("RoomInfo"));
	}
	
	public static void initResourceList(){
		
		// Adds ten fixed codes to GameState.resourceList. Seven of them (50, 51, 52, 60, 61, 70
		// and 100) are also distributionList keys; 80, 131 and 134 are not.
		GameState.resourceList.add(50);
		GameState.resourceList.add(51);
		GameState.resourceList.add(52);
		
		GameState.resourceList.add(60);
		GameState.resourceList.add(61);

		GameState.resourceList.add(70);
		
		GameState.resourceList.add(80);
		
		GameState.resourceList.add(100);
		
		GameState.resourceList.add(134);
		GameState.resourceList.add(131);
	
	}
	
	/**
	 * Clears GameState.initControls only after both ControlHelper setters have run.
	 */
	public static void initControls(){
		//Чтобы инициализировать основное окно - мы должны вызвать 2 метода
		ControlHelper.setMainCityName();
		//Окно кристалы
		ControlHelper.setGold();
		
		GameState.initControls = false;
	}
	
}
