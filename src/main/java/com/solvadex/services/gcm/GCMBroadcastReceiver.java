/*
 * Subclasses the GCM library receiver unchanged, adding no behavior.
 */
package com.solvadex.services.gcm;

public class GCMBroadcastReceiver extends com.google.android.gcm.GCMBroadcastReceiver {
}
