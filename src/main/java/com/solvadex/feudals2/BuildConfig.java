package com.solvadex.feudals2;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
