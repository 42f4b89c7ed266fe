/*
 * Pools Android MediaPlayer objects per game track id. sourceRegister creates maxsources wrappers
 * per track, each holding a raw resource id or an asset name plus a volume, and allPrepare then
 * builds a hardware player for each and prepares it asynchronously. Static listeners find their
 * wrapper through the players map, keyed by MediaPlayer.hashCode(), and advance hwState, which
 * mirrors the player's lifecycle. Callers take a wrapper from getFreePlayer or getPlayer and drive
 * it with reallyPlay, reallyPause and reallyStop, while onPause, onResume, onResumeMusic and
 * onDestroy act on all registered hardware players. setContext must run before allPrepare, because
 * create() reads the Context from the singleton.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.os.Environment;
import android.util.Log;

import com.solvadex.feodals2.Run;
import com.google.android.vending.expansion.downloader.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class MediaPlayerWrapper {
	/**
	 * Minimum age in ms of a wrapper's lockTime before getFreePlayer or getPlayer may hand it out
	 * again; a wrapper handed out at t=5000 is skipped until t passes 6000.
	 */
	private static final long LOCK_TIMEOUT = 1000; // 1 сек

	/**
	 * Set by onPause and onDestroy and cleared by onResumeMusic and onResume; while true,
	 * reallyPlay, reallyPause and reallyStop do nothing and return false.
	 */
	private static boolean isOnPause = false;

	/**
	 * Exists only to carry the application Context; created once by setContext and read by
	 * getContext.
	 */
	private static volatile MediaPlayerWrapper instance = null;
	/**
	 * Reverse lookup from a MediaPlayer's hashCode to its wrapper, so the shared static listeners
	 * can find which wrapper a callback belongs to; entries are swapped in createHWPlayer and
	 * cleared in onDestroy.
	 */
	private static final HashMap<Integer, MediaPlayerWrapper> players = new HashMap<Integer, MediaPlayerWrapper>();
	/**
	 * Wrappers created by sourceRegister for each track; the lookup, volume, looping and duration
	 * methods walk these lists.
	 */
	private static final HashMap<Integer, ArrayList<MediaPlayerWrapper>> allTracks = new HashMap<Integer, ArrayList<MediaPlayerWrapper>>();
	private static final HashMap<Integer, Integer> maxSources = new HashMap<Integer, Integer>();

	/**
	 * список проблемных плееров, которые не удалось пересоздать через create(), с временем первой ошибки
	 */
	private static HashMap<MediaPlayerWrapper, Long> errPlayers = new HashMap<MediaPlayerWrapper, Long>();

	/**
	 * Gate read by onResume; while false, onResume does nothing at all, not even clear isOnPause.
	 */
	public static boolean GameStateSoundCopy = false;

	/**
	 * When preparation ends, applies the stored looping and volume, because setVolume and
	 * setLooped only change fields; the completion listener is attached here.
	 */
	private static final OnPreparedListener onPreparedListener = new OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			MediaPlayerWrapper me = players.get(mp.hashCode());
			if (me != null) {
				me.hwState = HWState.Prepared;
				me.duration = Integer.valueOf(mp.getDuration());
				me.isReallyPlaying = false;
				mp.setLooping(me.isLooped);
				mp.setVolume(me.lVol, me.rVol);
				// position is non-null only after onPause saved an offset; the seek listener
				// chosen by startPlay decides whether playback resumes or the player waits,
				// prepared, at that offset.
				if (me.position != null) {
					if (me.startPlay == true)
						mp.setOnSeekCompleteListener(onSeekCompleteListenerWithStart);
					else
						mp.setOnSeekCompleteListener(onSeekCompleteListenerWithOutStart);
					mp.seekTo(me.position);
				}
				mp.setOnCompletionListener(MediaPlayerWrapper.onCompletionListener);
			}
		}
	};

	/**
	 * Leaves the player prepared at the sought offset; reallyStop also installs it so a later seek
	 * does not auto-start.
	 */
	private static final OnSeekCompleteListener onSeekCompleteListenerWithOutStart = new OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(MediaPlayer mp) {
			MediaPlayerWrapper me = players.get(mp.hashCode());
			if (me != null) {
				me.hwState = HWState.Prepared;
				me.isReallyPlaying = false;
			}
		}
	};

	/**
	 * Starts playback as soon as the seek lands, so a track paused at 12000 ms by onPause and
	 * later recreated resumes from 12000 ms.
	 */
	private static final OnSeekCompleteListener onSeekCompleteListenerWithStart = new OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(MediaPlayer mp) {
			MediaPlayerWrapper me = players.get(mp.hashCode());
			me.hwState = HWState.Prepared;
			mp.start();
			me.hwState = HWState.Started;
			me.isReallyPlaying = true;
		}
	};

	/**
	 * Resetting lockTime to 0 lets getFreePlayer hand out a finished wrapper at once instead of
	 * waiting LOCK_TIMEOUT.
	 */
	private static final OnCompletionListener onCompletionListener = new OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			MediaPlayerWrapper me = players.get(mp.hashCode());
			me.hwState = HWState.PlaybackCompleted;
			me.isReallyPlaying = false;
			me.lockTime = 0;
		}
	};

	/**
	 * Only MEDIA_ERROR_SERVER_DIED triggers recovery: the wrapper is rebuilt by create(), and a
	 * failed rebuild is logged and recorded in errPlayers with the time of its first failure. Any
	 * other error is only logged. Returning true reports the error as handled, so MediaPlayer does
	 * not go on to call the completion listener.
	 */
	private static final OnErrorListener onErrorListener = new OnErrorListener() {
		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			boolean result = false;
			switch (what) {
				case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
					MediaPlayerWrapper me = players.get(mp.hashCode());
					if (me == null)
						return result;
					me.hwState = HWState.Error;
					me.isReallyPlaying = false;

					try {
						me.create();
					} catch (Exception e) {
						Log.e("MediaPlayer.OnErrorListener", e.getMessage() + " while create() on track " + me.trackId);

						if (!errPlayers.containsKey(me))
							errPlayers.put(me, System.currentTimeMillis());
					}
					break;
				default:
					Log.i("MediaPlayer.OnErrorListener", "Словили ошибку " + what + ":" + extra
							+ ". Но делать ничего не будем.");
					break;
			}
			return true;
		}
	};

	/**
	 * Set by hand next to each MediaPlayer call and callback, because MediaPlayer does not expose
	 * its state.
	 */
	private static enum HWState {
		None, IdleCreated, Idle, Initialized, Preparing, Prepared, Started, Paused, Stopped, PlaybackCompleted, End, Error
	}

	private int trackId = -1;
	private Integer resId = null;
	private String resName = null;
	/**
	 * Playback offset in ms saved by onPause; reallyStop clears it so the next prepare does not
	 * seek.
	 */
	private Integer position = null;
	private boolean startPlay = false;
	/**
	 * True from start() until pause, stop or completion; getFreePlayer picks wrappers where it is
	 * false, getPlayer those where it is true.
	 */
	private boolean isReallyPlaying = false;
	private float lVol = 1;
	private float rVol = 1;
	private MediaPlayer mediaPlayer = null;
	private Integer duration = null;
	private HWState hwState = HWState.None;
	/**
	 * Time in ms when the wrapper was last handed out; 0 after completion, so it is free at once.
	 */
	private long lockTime = 0;
	private boolean isLooped;
	/**
	 * Non-null only on the singleton made by setContext; track wrappers get null and use
	 * getContext().
	 */
	private final Context context;

	/**
	 * Only the first call takes effect; later calls keep the first Context.
	 */
	public static void setContext(Context cntx) {
		if (instance == null)
			instance = new MediaPlayerWrapper(cntx);
	}

	private static Context getContext() {
		return instance.context;
	}

	private MediaPlayerWrapper(Context cntx) {
		context = cntx;
	}

	private MediaPlayerWrapper(int trackId, boolean isLooped) {
		this.trackId = trackId;
		this.isLooped = isLooped;
		context = null;
	}

	/**
	 * Returns false and changes nothing when the track already has at least maxsources wrappers;
	 * otherwise it appends maxsources more, so 2 existing wrappers plus maxsources 3 gives 5. The
	 * maxSources entry is overwritten each time, and no hardware player is created until
	 * allPrepare.
	 */
	public static boolean sourceRegister(int trackId, boolean isLooped, int maxsources, String fileName, float volume) {
		boolean result = true;

		if (allTracks.containsKey(trackId))
			if (allTracks.get(trackId).size() >= maxsources)
				return false;

		if (!allTracks.containsKey(trackId))
			allTracks.put(trackId, new ArrayList<MediaPlayerWrapper>());

		maxSources.put(trackId, maxsources);

		for (int i = 0; i < maxsources; i++) {
			MediaPlayerWrapper w = new MediaPlayerWrapper(trackId, isLooped);
			w.resName = new String(fileName);
			w.lVol = volume;
			w.rVol = volume;
			allTracks.get(trackId).add(w);
		}

		return result;
	}

	/**
	 * Stores the volume only; it reaches the hardware on the next onPrepared or reallyPlay. An
	 * unregistered track makes the loop iterate over null and throw NullPointerException.
	 */
	public static void setVolume(int trackId, float volume) {
		for (MediaPlayerWrapper w : allTracks.get(trackId)) {
			w.lVol = volume;
			w.rVol = volume;
		}
	}
	public static void setLooped(int trackId, boolean isLooped) {
		for (MediaPlayerWrapper w : allTracks.get(trackId)) 
			w.isLooped = isLooped;		
	}

	/**
	 * Same as the file-name overload, but the source is a raw resource id, which create() checks
	 * before resName.
	 */
	public static boolean sourceRegister(int trackId, boolean isLooped, int maxsources, int resid, float volume) {
		boolean result = true;

		if (allTracks.containsKey(trackId))
			if (allTracks.get(trackId).size() >= maxsources)
				return false;

		if (!allTracks.containsKey(trackId))
			allTracks.put(trackId, new ArrayList<MediaPlayerWrapper>());

		maxSources.put(trackId, maxsources);

		for (int i = 0; i < maxsources; i++) {
			MediaPlayerWrapper w = new MediaPlayerWrapper(trackId, isLooped);
			w.resId = new Integer(resid);
			w.lVol = volume;
			w.rVol = volume;
			allTracks.get(trackId).add(w);
		}

		return result;
	}

	/**
	 * A failing wrapper is logged and skipped, and the loop goes on to the rest.
	 */
	public static void allPrepare() {
		for (Integer trackId : allTracks.keySet()) {
			ArrayList<MediaPlayerWrapper> ww = allTracks.get(trackId);
			for (MediaPlayerWrapper w : ww) {
				try {
					w.create();
				} catch (Exception e) {
					Log.e("MediaPlayerWrapper.allPrepare", e.getMessage() + " while create(). cant load media file for track " + trackId);
				}
			}
		}
	}

	/**
	 * Drops the old player's players entry before releasing it, so late callbacks from that player
	 * no longer resolve to this wrapper.
	 */
	private void createHWPlayer() {
		if (mediaPlayer != null) {
			if (players.containsKey(mediaPlayer.hashCode()))
				players.remove(mediaPlayer.hashCode());

			mediaPlayer.release();
			mediaPlayer = null;
			hwState = HWState.None;
		}

		MediaPlayer newMediaPlayer = new MediaPlayer();
		hwState = HWState.IdleCreated;
		isReallyPlaying = false;
		players.put(newMediaPlayer.hashCode(), this);
		mediaPlayer = newMediaPlayer;

		mediaPlayer.setOnErrorListener(onErrorListener);
	}

	/**
	 * Picks the source in this order: a raw resource fd for resId; for a resName that
	 * assetsWrapper reports as packed, a copy extracted to external storage and played by path;
	 * otherwise an asset fd. It throws if neither is set and ends in Preparing, and
	 * onPreparedListener moves the wrapper to Prepared.
	 */
	private void create() throws Exception {
		createHWPlayer();
				
		if (resId != null) {
			AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(resId);
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
		} else if (resName != null) {
			if (Run.getInstance().assetsWrapper.isFileWrapped(resName)) {
				// упакованный файл один раз распаковывается на внешний носитель
				File f = new File(Environment.getExternalStorageDirectory(), Constants.DATA_PATH
						+ getContext().getPackageName() + File.separator + resName);
				// Extraction runs only when the file is missing, so later runs reuse the copy.
				if (!f.exists()) {
					f.getParentFile().mkdirs();
					f.createNewFile();
					InputStream bis =  Run.getInstance().assetsWrapper.getInputStream(Run.getInstance(), resName);
					FileOutputStream fos = new FileOutputStream(f);
					byte[] buffer = new byte[8192];
					int bufferLen;
					// The loop stops once read returns 0 or -1.
					do {
						bufferLen = bis.read(buffer);
						if (bufferLen > 0)
							fos.write(buffer, 0, bufferLen);
					} while (bufferLen > 0);

					bis.close();
					fos.flush();
					fos.close();
				}
				mediaPlayer.setDataSource(f.toString());
			} else {
				AssetFileDescriptor afd = getContext().getAssets().openFd(resName);
				mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			}
		} else
			throw new Exception("nothing to play");

		hwState = HWState.Initialized;
		mediaPlayer.setOnPreparedListener(onPreparedListener);
		mediaPlayer.prepareAsync();
		hwState = HWState.Preparing;
	}

		
	/**
	 * Starts only from Prepared, Paused or PlaybackCompleted, and reapplies volume and looping
	 * first; returns whether playback began.
	 */
	public  boolean reallyPlay() {
		boolean result = false;
		if (!isOnPause && !isReallyPlaying) {
			switch (hwState) {
			case Prepared:
			case Paused:
			case PlaybackCompleted:
				mediaPlayer.setVolume(lVol, rVol);
				mediaPlayer.setLooping(isLooped);
				mediaPlayer.start();
				isReallyPlaying = true;
				hwState = HWState.Started;
				result = true;
				break;
			default:
			}
		}
		return result;
	}

	/**
	 * Pauses only a Started player that is playing; returns whether it paused.
	 */
	public boolean reallyPause() {
		boolean result = false;
		if (!isOnPause && isReallyPlaying) {
			switch (hwState) {
			case Started:
				mediaPlayer.pause();
				isReallyPlaying = false;
				hwState = HWState.Paused;
				result = true;
				break;
			default:
			}
		}
		return result;
	}

	/**
	 * After stop() the player is prepared again at once, so the wrapper becomes playable when
	 * onPrepared fires; clearing position and startPlay keeps that prepare from seeking or
	 * auto-starting.
	 */
	public boolean reallyStop() {
		boolean result = false;
		if (!isOnPause && isReallyPlaying) {
			switch (hwState) {
			case Paused:
			case Started:
				mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListenerWithOutStart);
				hwState = HWState.Stopped;
				mediaPlayer.stop();
				position = null;
				startPlay = false;
				hwState = HWState.Preparing;
				mediaPlayer.prepareAsync();
				isReallyPlaying = false;
				result = true;
				break;
			default:
			}
		}
		return result;
	}

	/**
	 * Iterates over a copy of the map values; for each Started player it saves the offset and sets
	 * startPlay before pausing, so a rebuild in onResume can seek back and restart.
	 */
	public static void onPause() {
		isOnPause = true;
		Object[] oPlayers = players.values().toArray();
		for (Object obj : oPlayers) {
			if (obj != null) {
				MediaPlayerWrapper mp = (MediaPlayerWrapper) obj;
				if (mp.hwState == HWState.Started) {
					mp.position = mp.mediaPlayer.getCurrentPosition();
					mp.startPlay = true;
					mp.mediaPlayer.pause();
					mp.hwState = HWState.Paused;
					mp.isReallyPlaying = false;
				}
			}
		}
	}
	
	/**
	 * Restarts each Paused player in place without seeking, which includes players paused through
	 * reallyPause.
	 */
	public static void onResumeMusic() {
		isOnPause = false;
		
		Object[] oPlayers = players.values().toArray();
		for (Object obj : oPlayers) {
			if (obj != null) {
				MediaPlayerWrapper mp = (MediaPlayerWrapper) obj;
				if (mp.hwState == HWState.Paused) { 
					mp.startPlay = true;
					mp.mediaPlayer.start();
					mp.hwState = HWState.Started;
					mp.isReallyPlaying = true;
				}
			}
		}				
	}	

	/**
	 * Copies the map values into a list first, because create() removes and adds players entries,
	 * and changing the map mid-iteration would throw ConcurrentModificationException. Players in
	 * Paused, Stopped or Error are rebuilt; the position they keep makes onPrepared seek back, and
	 * startPlay decides whether they restart.
	 */
	public static void onResume() {
		if (GameStateSoundCopy == true) {
			ArrayList<MediaPlayerWrapper> ww = new ArrayList<MediaPlayerWrapper>();
			Iterator<Entry<Integer, MediaPlayerWrapper>> it = players.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Integer, MediaPlayerWrapper> entry = (Map.Entry<Integer, MediaPlayerWrapper>) it.next();

				ww.add((MediaPlayerWrapper) entry.getValue());
			}

			for (MediaPlayerWrapper w : ww) {
				switch (w.hwState) {
				case Paused:
				case Stopped:
				case Error:
					try {
						w.create();
					} catch (Exception e) {
						Log.e("MediaPlayerWrapper.onResume", e.getMessage() + " while create()");

						if (!errPlayers.containsKey(w))
							errPlayers.put(w, System.currentTimeMillis());
					}
						
					break;
				default:
				}
			}

			isOnPause = false;
		}
	}

	/**
	 * Releases each hardware player and empties players; wrappers stay in allTracks with no
	 * player, so only allPrepare gives them one again.
	 */
	public static void onDestroy() {
		isOnPause = true;
		Object[] oPlayers = players.values().toArray();
		for (Object obj : oPlayers) {
			if (obj != null) {
				MediaPlayerWrapper mp = (MediaPlayerWrapper) obj;
				mp.mediaPlayer.release();
				mp.mediaPlayer = null;
				mp.hwState = HWState.None;
			}
		}
		players.clear();
	}

	/**
	 * Reads the duration onPrepared stored on the track's first wrapper; an unknown or empty
	 * track, or one not yet prepared (unboxing null), throws inside the try, is logged, and yields
	 * 0.
	 */
	public static long getDuration(Integer trackId) {
		long duration = 0;
		try {
			duration = allTracks.get(trackId).get(0).duration;
		} catch (Exception e) {
			Log.e("MediaPlayerWrapper.getDuration", "Попытка обратиться к неинициализированному треку " + trackId);
		}
		return duration;
	}		
	
	/**
	 * Returns the first wrapper that is not playing and was last handed out more than LOCK_TIMEOUT
	 * ago, stamping lockTime so calls within a second get different wrappers. Returns null when
	 * all are busy or the track is unknown.
	 */
	public static MediaPlayerWrapper getFreePlayer(Integer trackId) {				
			long time = System.currentTimeMillis();
			if (allTracks.containsKey(trackId)) {
				ArrayList<MediaPlayerWrapper> ww = allTracks.get(trackId);
				for (MediaPlayerWrapper wrapper : ww) {
					if (!wrapper.isReallyPlaying && time - wrapper.lockTime > LOCK_TIMEOUT) {
						wrapper.lockTime = time;
						return wrapper;
					}
				}
			} else
				Log.e("MediaPlayerWrapper.getFreePlayer", "несуществующий трек " + trackId);

			return null;
	}

	public boolean isPlaying() {
		return this.isReallyPlaying;
	}

	/**
	 * Same scan as getFreePlayer, but it picks a wrapper that is playing, with the same lockTime
	 * stamp and timeout.
	 */
	public static MediaPlayerWrapper getPlayer(Integer trackId) {				
			long time = System.currentTimeMillis();
			if (allTracks.containsKey(trackId)) {
				ArrayList<MediaPlayerWrapper> ww = allTracks.get(trackId);
				for (MediaPlayerWrapper wrapper : ww) {
					if (wrapper.isReallyPlaying && time - wrapper.lockTime > LOCK_TIMEOUT) {
						wrapper.lockTime = time;
						return wrapper;
					}
				}
			} else
				Log.e("MediaPlayerWrapper.getFreePlayer", "несуществующий трек " + trackId);

			return null;
	}	
}
