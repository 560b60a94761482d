/*
 * Extends Glide's RequestManager so every builder it hands out is a GlideRequest. as() is the only
 * place here that constructs a builder; the typed as*, download and load methods call the
 * superclass and cast, which holds only while the superclass creates its builders through as().
 * Options given to the manager pass through setRequestOptions, which stores them as GlideOptions.
 */
package com.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} whose builders are {@link GlideRequest}s and whose request options are
 * always stored as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode requestManagerTreeNode,
      @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * Options already of type GlideOptions are stored as given; any other RequestOptions is copied
   * into a new GlideOptions through apply, so code reading the stored options can count on that
   * type.
   */
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

  /**
   * Returns this manager typed as GlideRequests so listener registration can chain into the typed
   * methods.
   */
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  /**
   * synchronized is not inherited by overriding methods in Java, so it is repeated here to keep
   * the superclass's lock around default option changes; the cast holds only while the superclass
   * returns this manager.
   */
  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  /**
   * Builds a GlideRequest bound to this manager, its Glide instance and context; the casts in
   * asBitmap, load and the rest depend on the superclass building through this method.
   */
  @NonNull
  @Override
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * Unlike downloadOnly and asFile, this takes the model directly and returns a File-typed builder for it.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * Plain load calls produce Drawable-typed requests; call asBitmap(), asGif() or as(...) first
   * for another type.
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * Deprecated like the builder's load(URL); "deprecation" is suppressed because this override
   * calls the deprecated superclass method.
   */
  @SuppressWarnings("deprecation")
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * Synchronized and cast for the same reasons as applyDefaultRequestOptions.
   */
  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }
}
