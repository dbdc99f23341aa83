package com.fenletia.inc.tattoo.my.photo.free;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
