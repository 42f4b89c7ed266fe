/*
 * Runs the game's only activity. onCreate opens the OBB assets, texture metadata, two databases,
 * sound, game state, billing and the view layout, in that order. It then starts a watcher that
 * runs on the main thread every 100 ms. The watcher reacts to flags set by the renderer and by
 * other code: it starts the post worker and DLC once, moves the renderer from the load-screen
 * textures to all textures to INITIALIZED, and then shows the login window or builds the controls.
 * The static members let other threads reach the activity, and showMessage and setProgress post
 * their work to the main-thread handler.
 */
package com.solvadex.feodals2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.DLC;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.LocalizedStrings;
import com.solvadex.feodals2.data.MediaPlayerWrapper;
import com.solvadex.feodals2.data.PriceList;
import com.solvadex.feodals2.data.Texture;
import com.solvadex.feodals2.event.CheckServerApkVersionEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.PostWorker;
import com.solvadex.services.AssetsWrapper;
import com.solvadex.services.ObbHelper;
import com.solvadex.services.ServiceConstants;
import com.solvadex.services.billing.InBillingV3;
import com.solvadex.services.billing.MPgooglePlay;
import com.solvadex.services.billing.util.IabResult;
import com.solvadex.services.billing.util.Purchase;
import com.solvadex.util.VoidSolvadexCallbackABC;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Точка входа: создаёт SurfaceView с рендером, открывает ресурсы и базы,
 * запускает игру и ведёт рендер по режимам загрузки до INITIALIZED.
 */
public class Run extends Activity {
	/** Пакеты с описанием текстур: интерфейсные и города. */
	private static final String[] TEXTURE_PACKS = { "textures_interface.meta", "textures_city.meta" };
	/** Ключ магазина приложений (в сборке не задан). */
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
	/**
	 * Request code checked in onActivityResult, but only after billing has declined the result.
	 */
	private static final int TWITTER_REQUEST = 1;
	/**
	 * Delay in milliseconds between watcher runs, so a flag set elsewhere is acted on up to about
	 * 100 ms later.
	 */
	private static final long WATCH_PERIOD = 100;
	/** Дорожка основной темы (GameState.epicPlayer); её файла в сборке нет, MediaPlayerWrapper.allPrepare это терпит. */
	private static final int EPIC_THEME = 18;
	/** Полоса экрана загрузки кончается на 1000; выше неё логотип прячет полосу и закрывается касанием. */
	private static final float LOADED_PROGRESS = 1001f;

	/**
	 * Set in onCreate; isNetworkConnected, showMessage and setProgress dereference it, so they
	 * must not run before onCreate.
	 */
	public static Run instance;
	/**
	 * Single-line text field that stays invisible until shown; onKeyPreIme and onBackPressed use
	 * its visibility to decide whether Back closes the keyboard.
	 */
	public static EditText et;
	/**
	 * Holds the "twitter" string extra from a successful TWITTER_REQUEST result, or null on cancel
	 * or missing data.
	 */
	public static Object twitter;
	/**
	 * Main-looper handler that runs the watcher and the static post helpers.
	 */
	public Handler mainThreadHandler;
	public AssetsWrapper assetsWrapper;
	/**
	 * Both versions default to 0 on first run and are written back only by saveDatabaseVersions.
	 */
	public int dbServerVersion;
	public int dataVersion;

	private SurfaceView surfaceView;
	private GlRenderer renderer;
	private ProgressBar progressBar;
	/**
	 * Ensures the PostWorker and DLC start at most once, and tells onDestroy whether there is a
	 * worker to stop.
	 */
	private boolean postWorkerStarted = false;

	public static Run getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Run.instance нужен статическим инициализаторам DatabaseConstants и строкам PlatformHelper
		instance = this;
		mainThreadHandler = new Handler(Looper.getMainLooper());

		SharedPreferences versions = getSharedPreferences("database", 0);
		dataVersion = versions.getInt("dataVersion", 0);
		dbServerVersion = versions.getInt("dbServerVersion", 0);

		surfaceView = new SurfaceView(this);
		// The assets wrapper must exist before the surface view gets it; if the OBB cannot be
		// opened, creation aborts with IllegalStateException.
		try {
			assetsWrapper = new AssetsWrapper(this, assetsObbs(), ServiceConstants.MODE.OBB_IN_ASSETS);
		} catch (IOException e) {
			throw new IllegalStateException("cant open obb", e);
		}
		surfaceView.assetsWrapper = assetsWrapper;

		renderer = new GlRenderer(this);
		surfaceView.setRenderer(renderer);

		SurfaceView.setHandlers(new Handler(Looper.getMainLooper()), new Handler(Looper.getMainLooper()), new Handler(Looper.getMainLooper()));

		ControlConstants.hdCoeff = densityCoeff();
		ControlConstants.init();

		readTextures();

		// A helper opened at version 1 is used only to read the dump version, which then becomes
		// the version of the helper kept in GameState.db.
		DatabaseHelper dump = new DatabaseHelper(this, 1);
		GameState.db = new DatabaseHelper(this, dump.getDumpVersion());
		GameState.db.openDB();
		GameState.dbMap = new DatabaseMapHelper(this, 1);
		GameState.dbMap.openDB();

		// Sound is on by default when nothing has been saved, and the value is copied into
		// MediaPlayerWrapper before any player is requested.
		GameState.sound = getSharedPreferences("sound", 0).getBoolean("sound", true);
		MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
		MediaPlayerWrapper.setContext(this);
		GameState.themePlayList.addTrack(EPIC_THEME, "sounds/epic.ogg", 1).setLooped(true);
		GameState.epicPlayer = MediaPlayerWrapper.getFreePlayer(EPIC_THEME);
		LocalizedStrings.restore(this);

		GameState.dlc = new DLC();
		GameState.init();
		// The flag is cleared before the event is queued, so each time it is set, one
		// version-check event is added.
		if (GameState.createCheckApkEvent) {
			GameState.createCheckApkEvent = false;
			EventQueue.instance().add(new CheckServerApkVersionEvent(0));
		}
		WorldMap.setHandler(new Handler(Looper.getMainLooper()));

		// Billing is initialised before setupBank registers SKUs and the consume callback.
		InBillingV3.onCreate(this, getPackageName(), BASE64_PUBLIC_KEY);
		setupBank();

		setContentView(makeLayout());

		// The renderer starts in the first loading mode; from here the watcher advances it.
		renderer.GlRendererMode = GlRenderer.GlRendererModes.LOADING_LOAD_SCREEN_TEXTURES;
		mainThreadHandler.postDelayed(watcher, WATCH_PERIOD);
	}

	/**
	 * Банк: позиции прайс-листа получают цены и SKU Google Play, пакеты кристаллов регистрируются как
	 * расходуемые; израсходованная оплаченная покупка сообщается серверу (30) своим id транзакции,
	 * после чего город запрашивается заново вместе с золотом игрока.
	 */
	private static void setupBank() {
		Map<Integer, String> appSKUs = new HashMap<Integer, String>();
		// Each control number from MIN to MAX maps to OPEN_BANK_DEFAULT_SKU[i - 1], so control
		// number 1 takes element 0.
		for (int i = PriceList.OPEN_BANK_MIN_CONTROL_NUMBER; i <= PriceList.OPEN_BANK_MAX_CONTROL_NUMBER; i++)
			appSKUs.put(i, PriceList.OPEN_BANK_DEFAULT_SKU[i - 1]);
		MPgooglePlay market = new MPgooglePlay(appSKUs);
		GameState.priceList.setMarket(market);
		// Existing SKUs are cleared before the market's SKUs are registered as ordinary items.
		InBillingV3.clearAllSkus();
		for (String sku : market.getMarketSKUs())
			InBillingV3.registerSku(InBillingV3.itemType.ORDINARY_ITEM, sku);
		InBillingV3.onConsumeFinishedOk = new VoidSolvadexCallbackABC<Purchase, IabResult, MessageLiteOrBuilder>() {
			@Override
			public Void execute(Purchase purchase, IabResult result, MessageLiteOrBuilder... builder) {
				// The purchase's developer payload is sent as the payment identifier.
				PostHelper.sendUserPayment(GameState.user_id, purchase.getDeveloperPayload());
				// A payment made before any city is current is only reported, and no resources are
				// refetched.
				if (GameState.currentCity != null) {
					GameState.cityGetResources = GameState.currentCity;
					PostHelper.getCityResources(GameState.currentCity.id);
				}
				return null;
			}
		};
	}

	/** OBB из assets: имена по версиям из obb.properties. */
	private ObbHelper.OBBinfo[] assetsObbs() throws IOException {
		Properties prop = new Properties();
		prop.load(new InputStreamReader(getAssets().open("obb.properties"), "UTF8"));
		// For example, mainVersion "3" gives "main.3.com.solvadex.feodals2.obb"; a missing key
		// falls back to version 1.
		String main = "main." + prop.getProperty("mainVersion", "1") + "." + getPackageName() + ".obb";
		// When hasPatch is missing or not "true", the array holds only the main OBB; otherwise the
		// patch comes second.
		if (Boolean.parseBoolean(prop.getProperty("hasPatch", "false"))) {
			String patch = "patch." + prop.getProperty("patchVersion", "1") + "." + getPackageName() + ".obb";
			return new ObbHelper.OBBinfo[] { new ObbHelper.OBBinfo(new File(main)), new ObbHelper.OBBinfo(new File(patch)) };
		}
		return new ObbHelper.OBBinfo[] { new ObbHelper.OBBinfo(new File(main)) };
	}

	/** 1 для экранов до 1280 точек, 1.5 до 1920, иначе 2. */
	private float densityCoeff() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Uses the longer side so orientation does not matter: 1920x1080 gives 2, 1280x720 gives
		// 1.5, and 1024x600 gives 1.
		int side = Math.max(dm.widthPixels, dm.heightPixels);
		if (side >= 1920) {
			return 2f;
		}
		if (side >= 1280) {
			return 1.5f;
		}
		return 1f;
	}

	/** Описание текстур: интерфейсные грузятся вместе с экраном загрузки, остальные потом по одной. */
	private void readTextures() {
		for (String pack : TEXTURE_PACKS) {
			TexturesCollection.readImagesMeta2(this, pack);
		}
		// Both lists and totalTextures are filled while holding the interfaceTextures monitor, so
		// code that synchronizes on it sees them consistent.
		synchronized (GameState.interfaceTextures) {
			for (Texture tex : TexturesCollection.getTextures()) {
				// Any texture whose name contains "interface", whichever pack it came from, goes
				// into the first list; the rest are deferred.
				if (tex.name.contains("interface")) {
					GameState.interfaceTextures.add(tex);
				} else {
					GameState.unloadedTextures.add(tex);
				}
			}
			GameState.totalTextures = GameState.interfaceTextures.size() + GameState.unloadedTextures.size();
		}
	}

	private View makeLayout() {
		FrameLayout layout = new FrameLayout(this);
		// The surface fills the frame; the text field and progress bar are stacked above it.
		layout.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		et = new EditText(this) {
			@Override
			public boolean onKeyPreIme(int keyCode, KeyEvent event) {
				// Back reaches this field before the IME handles it; only the key-up while the
				// field is visible is consumed, and the rest fall through to default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && getVisibility() == View.VISIBLE) {
					closeKeyboard(ControlConstants.KEYBOARD_BACK);
					return true;
				}
				return super.onKeyPreIme(keyCode, event);
			}
		};
		et.setSingleLine(true);
		et.setImeOptions(EditorInfo.IME_ACTION_DONE);
		et.setVisibility(View.INVISIBLE);
		et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The event is null for an IME action, so a hardware Enter key is checked
				// separately.
				if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					closeKeyboard(ControlConstants.KEYBOARD_DONE);
					return true;
				}
				return false;
			}
		});
		layout.addView(et, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Centred spinner over the surface; setProgress changes its visibility from other threads.
		progressBar = new ProgressBar(this);
		layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
		return layout;
	}

	/**
	 * Hides the soft keyboard, then passes KEYBOARD_DONE or KEYBOARD_BACK to ControlHelper so the
	 * game knows how input ended.
	 */
	private void closeKeyboard(int result) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
		ControlHelper.hideKeyboard(result);
	}

	/** Флаги, которые выставляют рендер и DLC: запуск PostWorker, режимы рендера, окно входа. */
	private final Runnable watcher = new Runnable() {
		@Override
		public void run() {
			// The DLC "database" download starts together with the worker, both on the first tick
			// after startPostworker is set.
			if (GameState.startPostworker && !postWorkerStarted) {
				postWorkerStarted = true;
				new PostWorker().start();
				GameState.dlc.start("database");
			}
			switch (renderer.GlRendererMode) {
				// Once the load-screen textures are ready, the renderer moves on to load the
				// deferred textures.
				case LOAD_SCREEN_TEXTURES_LOADED:
					renderer.GlRendererMode = GlRenderer.GlRendererModes.LOADING_TEXTURES;
					break;
				case TEXTURES_LOADED:
					// сумма долей текстур доходит до 1000 лишь с точностью float: загрузка кончена, полоса заполнена
					GameState.progressLoadingTexture = Math.max(GameState.progressLoadingTexture, LOADED_PROGRESS);
					renderer.GlRendererMode = GlRenderer.GlRendererModes.INITIALIZED;
					break;
				case INITIALIZED:
					// Each flag is cleared before its action, so the login window and initControls
					// run once per request.
					if (GameState.showLoginWindowFlag) {
						GameState.showLoginWindowFlag = false;
						ControlHelper.ShowEnterNameWindow();
					}
					if (GameState.initControls) {
						GameState.initControls = false;
						ControlCollection.initControls();
					}
					break;
				default:
					break;
			}
			// The watcher reschedules itself, so the loop runs until onDestroy removes it.
			mainThreadHandler.postDelayed(this, WATCH_PERIOD);
		}
	};

	public static boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network info is null when there is no active network, which gives false.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void showMessage(final String s) {
		instance.mainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(instance, s, Toast.LENGTH_LONG).show();
			}
		});
	}

	/** Вызывается из потока рендера. */
	public static void setProgress(final boolean b) {
		instance.mainThreadHandler.post(new Runnable() {
			@Override
			public void run() {
				// The null check covers calls that arrive before makeLayout has created the bar.
				if (instance.progressBar != null) {
					instance.progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
				}
			}
		});
	}

	public void saveDatabaseVersions() {
		SharedPreferences.Editor editor = getSharedPreferences("database", 0).edit();
		editor.putInt("dataVersion", dataVersion);
		editor.putInt("dbServerVersion", dbServerVersion);
		// commit writes synchronously, so the versions are stored when this returns.
		editor.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Billing gets the result first; a request it claims never reaches the Twitter branch or
		// super.
		if (InBillingV3.onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		if (requestCode == TWITTER_REQUEST) {
			twitter = (resultCode == RESULT_OK && data != null) ? data.getStringExtra("twitter") : null;
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// SurfaceView.onKeyDown забирает все клавиши, поэтому Back ловим здесь
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Both key-down and key-up of Back are consumed, and onBackPressed runs once, on
			// key-up.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				onBackPressed();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed() {
		// Order of precedence: an open keyboard, then visible windows, and only then closing the
		// activity.
		if (et != null && et.getVisibility() == View.VISIBLE) {
			closeKeyboard(ControlConstants.KEYBOARD_BACK);
		} else if (ControlCollection.getInstance().isAnyWindowVisible()) {
			// закрывает окна, как их кнопки закрытия (ICloseClick): после входа возвращается HUD
			if (ControlCollection.getInstance().hideControls() && GameState.currentState != CommonConstants.AvaliableState.NOT_LOGGINED) {
				ControlHelper.showNormalState();
			}
		} else {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		surfaceView.onPause();
		MediaPlayerWrapper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A pending exit finishes the activity before the surface and sound resume.
		if (GameState.shouldExit) {
			finish();
			return;
		}
		surfaceView.onResume();
		MediaPlayerWrapper.onResume();
	}

	@Override
	protected void onDestroy() {
		// The watcher is removed first so it cannot touch the renderer, the worker or GameState
		// during teardown.
		mainThreadHandler.removeCallbacks(watcher);
		InBillingV3.onDestroy();
		MediaPlayerWrapper.onDestroy();
		if (postWorkerStarted) {
			// Only sets the worker's stop flag; the thread is not joined here.
			PostWorker.instance().shouldStop = true;
		}
		if (GameState.timer != null) {
			GameState.timer.cancel();
		}
		// The databases are closed last, after every user of them has been stopped.
		GameState.db.closeDB();
		GameState.dbMap.closeDB();
		super.onDestroy();
	}
}
