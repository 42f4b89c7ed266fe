/*
 * Schedules and plays background sounds as events that reschedule themselves. Each event fires at
 * the current server time plus a delay. When it fires, execute picks a sound for its track id,
 * queues a follow-up event after that sound's duration plus a random pause, and starts the sound
 * on a free player. Track 19, when the main theme is not playing, swaps the theme track and, the
 * first time only, turns background sound on and starts the track 24 chain. Track 24 then keeps
 * re-queuing itself with a random sound chosen by randomTab.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MediaPlayerWrapper;
import com.solvadex.feodals2.data.ServerTimer;

import java.util.Random;

public class StartAmbientSoundEvent extends GameEvent {
    
	/**
	 * Track id that decides which branch of execute runs; the ids handled here are 19 and 24.
	 */
	private int trackIdToPlay;
	
	 public StartAmbientSoundEvent(int trackIdToPlay, long startDelay){
         this.trackIdToPlay = trackIdToPlay;
         // The delay is added to server time, so a 47000 ms delay fires 47 s after creation.
         eventTime = ServerTimer.getCurrentServerTime() + startDelay;
         Log.d("StartAmbientSoundEvent:create", "id: " + trackIdToPlay + " t:" + eventTime);
	 }

	     @Override public void execute() {
	       long newTime = 0;
		   int idSound = -1;
		   int idNextSound = -1;
		   boolean planEvent = true;
		   switch (trackIdToPlay) {
           	case 19:
           		//если играет основная тема  не надо менять !
           		if (!GameState.epicPlayer.isPlaying()) {
           			// The first run sets the flag, so the 24 chain starts only once; later runs
           			// only replace the theme track.
           			if (!GameState.enableBackSound) {
           				GameState.enableBackSound = true;
           				idNextSound = 24;
           				// Random pause of 5000 to 9999 ms before the next sound.
           				newTime += new Random().nextInt(5000) + 5000;
           			}
           			// Theme 19 is used outside the map view and theme 22 on the map view.
           			if (GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
           				CommonHelper.trackReplace(19);
           			else
           				CommonHelper.trackReplace(22);
           		}
           		break;
           	case 24:
           		idNextSound = 24;
           		// Sound id is 24 plus an offset: 24 to 32 in the city, 24 to 34 on the map.
           		idSound = idNextSound + randomTab();
           		newTime += new Random().nextInt(5000)+5000;
           		break;
           	default:
           		// Any other track id queues no follow-up event.
           		planEvent = false;
		   }
		   
		   if (planEvent) {
			   // The chosen sound's duration is added so the next one starts after it ends; for
			   // example a 40000 ms sound plus a 7000 ms pause gives a 47000 ms delay.
			   newTime += GameState.themePlayList.getDurationByName(idSound);
			   Log.d("StartAmbientSoundEvent:plane", "id: " + idNextSound + " t: " +newTime);
			   StartAmbientSoundEvent event = new StartAmbientSoundEvent(idNextSound, newTime);
			   EventQueue.instance().addEvent(event);
		   }

		   // The sound plays only if a free player exists for it, but the follow-up event is
		   // queued either way.
		   MediaPlayerWrapper player = MediaPlayerWrapper.getFreePlayer(idSound);
		   if (player != null) {Log.d("StartAmbientSoundEvent:go", "id: "+ idSound);
		       player.reallyPlay();}
	     }
      
         /**задаем вероятность выбора фонового звука: в городе и на карте
         **/ 
         static private int[] tabDistributionCity = {0,1,2,3,4,4,5,6,7,8};  
         /**
          * Repeated entries are picked more often: in the city table above, offset 4 has a 2 in 10
          * chance and the others 1 in 10; here, 4 and 10 have 1 in 20 and the rest 2 in 20.
          */
         static private int[] tabDistributionForest = {0,0,1,1,2,2,3,3,4,5,5,6,6,7,7,8,8,9,9,10};
         
         /**
          * Uses the city table unless the state is the map view, and returns an offset that is
          * added to 24.
          */
         public int randomTab(){
       	  int sound;
       	  if (GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW) { 
           	Random rnd = new Random();
           	int i = rnd.nextInt(tabDistributionCity.length);
           	sound = tabDistributionCity[i];
         }else{
         	Random rnd = new Random();
         	int i = rnd.nextInt(tabDistributionForest.length);
         	sound = tabDistributionForest[i];
       	}
       	  
       	  return sound;
         }
}
