/*
 * Static helpers that forward to Glide's singleton and cast its request managers to GlideRequests,
 * so callers get builders typed as GlideRequest. The with* methods differ only in the owner
 * (activity, fragment, view or context) that Glide ties the requests' lifecycle to.
 */
package com.base.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to Glide that hand out {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * Private so no instance can be made; every member is static.
   */
  private GlideApp() {
    // Utility class.
  }

  /**
   * Installs a singleton built from the given builder; pairs with tearDown() in tests so each test
   * can start from a new instance.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initialize(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @NonNull
  public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
    // The cast succeeds only if the manager Glide returns is a GlideRequests; any other
    // RequestManager type fails here with ClassCastException, and the same holds for every with*
    // method below.
    return (GlideRequests) Glide.with(activity);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }

  /**
   * key is passed as the cache directory name, so different keys give separate directories; the
   * result may be null and must be checked before use.
   */
  @Nullable
  public static File getPhotoCacheFile(@NonNull Context context, @NonNull String key) {
    return Glide.getPhotoCacheDir(context, key);
  }

  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static GlideRequests withActivity(@NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests withContext(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Initializes Glide with the given instance; intended only for tests.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Takes the framework android.app.Fragment; androidx fragments go through withSupportFragment
   * instead.
   */
  @Deprecated
  @NonNull
  public static GlideRequests withFragment(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests withView(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }
}
