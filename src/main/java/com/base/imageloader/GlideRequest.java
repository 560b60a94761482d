/*
 * Wraps Glide's RequestBuilder so every fluent option returns GlideRequest<TranscodeType>, keeping
 * a whole chain in this type. Each override only forwards to the superclass and casts the result;
 * no state is added. A builder is created either fresh from a request manager and transcode class,
 * or by copying another builder under a new transcode class, which is how the download-only
 * request is made. The casts hold only while the superclass returns this builder or one of the
 * same runtime class, such as a clone.
 */
package com.base.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestBuilder} whose chained calls return {@link GlideRequest} instead of the plain
 * builder type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Passes other and the new transcode class to the superclass copy constructor;
   * getDownloadOnlyRequest relies on this to turn a builder of any type into a File builder.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Fresh builder bound to a request manager; package-private, so code outside this package gets
   * builders through GlideRequests.as rather than constructing them.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull com.bumptech.glide.RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Sets one full request as the thumbnail; the float and varargs overloads further down cover the
   * other thumbnail forms.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  /**
   * Builds a new File-typed builder by copying this one, then applies DOWNLOAD_ONLY_OPTIONS from
   * the superclass; apply already returns GlideRequest, so no cast is needed, and the override
   * keeps download-only requests in this subclass.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /**
   * Each load overload accepts null as annotated and forwards it unchanged, so what a null model
   * does is decided by the superclass. Separate overloads bind the call to the model type Java
   * picks at compile time, e.g. a String argument reaches load(String), not load(Object).
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * The boxed Integer is marked as a drawable or raw resource id and may be null, unlike the
   * primitive int taken by placeholder, fallback and error.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * The superclass method is deprecated too; "deprecation" is suppressed because this override
   * calls it.
   */
  @SuppressWarnings({"unchecked", "deprecation"})
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * Takes a Bitmap transformation; the generic overload below names the resource class explicitly,
   * so transformations for other decoded types can be passed.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * The type parameter Y ties value to option, so a mismatched pair fails to compile rather than
   * at load time.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option,
      @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * alpha is annotated 0.0 to 1.0; like every range annotation in this class it is enforced only
   * by lint.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(@FloatRange(from = 0.0f, to = 1.0f) float alpha) {
    return (GlideRequest<TranscodeType>) super.thumbnail(alpha);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * sizeMultiplier has no range annotation, unlike the float thumbnail overload, so lint flags
   * nothing for out-of-range constants here.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * bRequest is a full builder of the same TranscodeType, so the error request can carry its own
   * model and options.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> bRequest) {
    return (GlideRequest<TranscodeType>) super.error(bRequest);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @SafeVarargs
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  /**
   * Merges options into this builder; getDownloadOnlyRequest calls it, and this GlideRequest
   * return type is what lets that method skip a cast.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * Keeps clone typed as GlideRequest; the copy comes from the superclass clone, so the cast holds
   * as long as that clone keeps the runtime class.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Deprecated, and it has the same generic varargs warning as transform.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
    return (GlideRequest<TranscodeType>) super.decode(decodeClass);
  }

  /**
   * The wildcard accepts options for TranscodeType or any supertype, e.g. transition options
   * written for Drawable also fit a GlideRequest<BitmapDrawable>.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(boolean value) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(value);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * The alpha parameter is the Bitmap.CompressFormat handed to the superclass for encoding, not a
   * transparency value.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat alpha) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(alpha);
  }

  /**
   * beta is annotated 0 to 100; values outside that range are passed on unchanged from here.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(
      @IntRange(from = 0, to = 100) int beta) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(beta);
  }

  /**
   * error has three forms: a resource id, a Drawable, or a whole request builder as above.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }
}
