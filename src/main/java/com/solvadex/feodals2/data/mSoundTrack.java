/*
 * Static entry points that start a sound track through MediaPlayerWrapper. Every method first
 * copies GameState.sound into MediaPlayerWrapper.GameStateSoundCopy, then, only when sound is on,
 * asks getFreePlayer for a player bound to the track id and calls reallyPlay on it. A null player
 * means nothing plays.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

import com.solvadex.feodals2.Tile;

public class mSoundTrack 
{
    public static void play(ObjectPosition obj)
    {
    	// Copied before the sound check on every call, so the wrapper's copy is updated even when
    	// sound is off and nothing plays.
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        // getClass() == rejects subclasses, so only exact ObjectPosition instances play;
        // obj.object must be a MapObject or the cast throws ClassCastException.
        if (GameState.sound && obj.getClass() == ObjectPosition.class)
        {
        	MapObject mo = (MapObject)obj.object;
            if (mo != null && mo.buildingInfo != null)
            {
            	BuildingInfo bi = mo.buildingInfo.get(obj.buildingLevel);
            	// A trackId of 0 or below means this building level has no sound.
            	if (bi.trackId > 0)
            	{
            		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(bi.trackId);
            		if (player != null) {
    	            	player.reallyPlay();
            		}
            	}
            }            
        }
    }
    
    public static void play(ObjectPosition obj, int trackId)
    {
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        if (GameState.sound && obj.getClass() == ObjectPosition.class)
        {
    		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(trackId);
    		if (player != null) {
            	player.reallyPlay();
    		}     
        }
    }
    
    public static void play(Tile t, int trackId)
    {
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        if (GameState.sound)
        {
    		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(trackId);
    		if (player != null) {
            	player.reallyPlay();
    		}
        }
    }
    
    public static void UIsound(int trackId)
    {
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        if (GameState.sound)
        {
    		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(trackId);
    		if (player != null) {
            	player.reallyPlay();
    		}        	
        }
    }

    public static void AmbientSound(int trackId)
    {
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        if (GameState.sound)
        {
    		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(trackId);
    		if (player != null) {
            	player.reallyPlay();
    		}
        }
    }
    
    public static void play(PointF coord, int trackId)
    {
    	MediaPlayerWrapper.GameStateSoundCopy = GameState.sound;
    	
        if (GameState.sound)
        {
    		MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(trackId);
    		if (player != null) {
            	player.reallyPlay();
    		}        	
        }
    }
}
