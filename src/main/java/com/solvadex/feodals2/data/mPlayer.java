package com.solvadex.feodals2.data;

import android.util.Log;

public class mPlayer 
{
	/**
	 * The id becomes the target of later setVolume and setLooped calls even when it was already
	 * registered. A duplicate is only logged.
	 */
	public mPlayer addTrack(int id, String path, int sources)
	{
	    lastTrackId = id;
	    
	    if (!MediaPlayerWrapper.sourceRegister(id, false, sources, path, 1f)) {
	        Log.d("mPlayer.addTrack", "Повторное добавление трека " + id);
	    }
	    
	    
	    // возвращаемся самим собой, что бы в свою очередь вызвали оставшиеся два метода setLooped и setVolume
	    return this;
	}
	
	public mPlayer addTrack(int id, int resId, int sources)
	{
	    lastTrackId = id;
	    
	    if (! MediaPlayerWrapper.sourceRegister(id, false, sources, resId, 1f)) {
	        Log.d("mPlayer.addTrack", "Повторное добавление трека " + id);
	    }
	    
	    // возвращаемся самим собой, что бы в свою очередь вызвали оставшиеся два метода setLooped и setVolume
	    return this;
	}
	
	/**
	 * This is the track that setVolume and setLooped act on. Each addTrack call replaces it, so
	 * configure a track before adding the next one.
	 */
	private int lastTrackId;
	
	public mPlayer setVolume(float volume)
	{
	    // уровень звука последнего добавленного трека
		MediaPlayerWrapper.setVolume(lastTrackId, volume);
	    // возвращаемся самим собой, что бы в свою очередь вызвали оставшийся метод setLooped
	    return this;
	}

	public mPlayer setLooped(boolean state)
	{
	    // зацикленно ли должен играть последний добавленный трек
		MediaPlayerWrapper.setLooped(lastTrackId, state);
	    return this;
	}
	
	/**
	 * resId is passed straight to the wrapper as the track id.
	 */
	public long getDurationByName(int resId)
	{
		return MediaPlayerWrapper.getDuration(resId);
	}
	
	public void stopAll()
	{
		
	}
}
