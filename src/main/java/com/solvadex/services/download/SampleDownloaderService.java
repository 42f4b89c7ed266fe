/*
 * Supplies the expansion-file DownloaderService base with its licensing public key, its salt, and
 * the class name of the alarm receiver it uses for scheduled work.
 */
package com.solvadex.services.download;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class SampleDownloaderService extends DownloaderService {
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0 };

    @Override
    public String getPublicKey() {
        return BASE64_PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }

    @Override
    public String getAlarmReceiverClassName() {
        // The fully qualified binary name is returned, as the base class expects.
        return SampleAlarmReceiver.class.getName();
    }
}
