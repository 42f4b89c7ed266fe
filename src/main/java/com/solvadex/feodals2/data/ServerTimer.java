/*
 * Estimates server time as the monotonic elapsedRealtime plus a stored offset, so changes to the
 * wall clock do not move it.
 */
package com.solvadex.feodals2.data;

import android.os.SystemClock;

public class ServerTimer {

	public static long timeShift = 0;
	
	public static long getCurrentServerTime(){		
		// A shift of 0, the value before initTimeShift runs, falls back to the device clock.
		if ( timeShift != 0 ){			
			return SystemClock.elapsedRealtime()+timeShift;
		} else return System.currentTimeMillis();
	}
	
	public static long getCurrentServerTimeInSecond(){
		return getCurrentServerTime()/1000L;
	}
	
	public static void initTimeShift(long currentServerTime){
		timeShift = currentServerTime - SystemClock.elapsedRealtime();
	}
	
	public static long getCurrentLocalTime(){
		return System.currentTimeMillis();
	}
	
	public static long convertToLocalTime(long serverTime){
		// Shifts a server timestamp by the current difference between local time and server time.
		return getCurrentLocalTime() + serverTime - getCurrentServerTime();
	}
}
