package com.solvadex.feodals2.integration;

import android.app.Activity;

public class TwitterLogin extends Activity {
}
