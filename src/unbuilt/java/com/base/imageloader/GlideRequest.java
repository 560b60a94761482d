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
   * Copies the state of another builder under a new result class. getDownloadOnlyRequest relies on
   * this to turn a builder of any type into a File builder.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Reached from GlideRequests.as. The request manager passed in owns the requests this builder
   * starts.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull com.bumptech.glide.RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Like every override below, this only narrows the return type. The cast holds because the
   * superclass returns either this builder or a clone of it, and a clone keeps the runtime class
   * GlideRequest.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> G0(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.G0(thumbnailRequest);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> f(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.f(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> g(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.g(drawable);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> h() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  /**
   * The time is in microseconds, not milliseconds. A negative value is flagged only by lint;
   * nothing here rejects it.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  /**
   * The copy is taken before the download-only options are applied, so those options win over any
   * conflicting settings carried over from this builder. The builder this is called on is left
   * unchanged.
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
  public GlideRequest<TranscodeType> Q0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.Q0(requestListener);
  }

  /**
   * Each load overload passes its model through unchanged, and null is accepted. A later load on
   * the same builder replaces the earlier model.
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
   * Deprecated like the superclass overload, and without the NonNull return annotation.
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
  public GlideRequest<TranscodeType> R(boolean flag) {
    return (GlideRequest<TranscodeType>) super.R(flag);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> S() {
    return (GlideRequest<TranscodeType>) super.S();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> T() {
    return (GlideRequest<TranscodeType>) super.T();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> U() {
    return (GlideRequest<TranscodeType>) super.U();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> V() {
    return (GlideRequest<TranscodeType>) super.V();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> X(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.X(transformation);
  }

  /**
   * The type parameter ties the transformation to the resource class it is registered for. For
   * example, Bitmap.class goes with a Transformation<Bitmap>.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> Z(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.Z(resourceClass, transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> a0(int size) {
    return (GlideRequest<TranscodeType>) super.a0(size);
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
  public GlideRequest<TranscodeType> c0(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.c0(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> d0(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.d0(drawable);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * Y binds the value to the option's declared type, so a mismatched value fails to compile.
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
   * The 0 to 1 range is checked by lint at call sites only. Nothing here clamps or rejects other
   * values.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> l0(@FloatRange(from = 0.0f, to = 1.0f) float alpha) {
    return (GlideRequest<TranscodeType>) super.l0(alpha);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> m0(boolean skip) {
    return (GlideRequest<TranscodeType>) super.m0(skip);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> g1(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.g1(sizeMultiplier);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> h1(@Nullable RequestBuilder<TranscodeType> bRequest) {
    return (GlideRequest<TranscodeType>) super.h1(bRequest);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> y0(
      @Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.y0(requestListener);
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
   * This accepts any BaseRequestOptions, not only GlideOptions.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * Negative values are flagged only by lint; nothing here rejects them.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> o0(@IntRange(from = 0) int timeout) {
    return (GlideRequest<TranscodeType>) super.o0(timeout);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> jingzhe() {
    return (GlideRequest<TranscodeType>) super.jingzhe();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> p0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.p0(transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> xiazhi() {
    return (GlideRequest<TranscodeType>) super.xiazhi();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public <Y> GlideRequest<TranscodeType> s0(@NonNull Class<Y> resourceClass,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.s0(resourceClass, transformation);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> xiaoshu() {
    return (GlideRequest<TranscodeType>) super.xiaoshu();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> u0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.u0(transformations);
  }

  /**
   * The copy keeps the runtime class GlideRequest, which the chained casts above depend on.
   * Cloneable is declared so this call does not throw CloneNotSupportedException.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Deprecated, and it has the same generic varargs warning as u0.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> v0(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.v0(transformations);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
    return (GlideRequest<TranscodeType>) super.decode(decodeClass);
  }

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
  public GlideRequest<TranscodeType> hanglu() {
    return (GlideRequest<TranscodeType>) super.hanglu();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<TranscodeType> w0(boolean value) {
    return (GlideRequest<TranscodeType>) super.w0(value);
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
  public GlideRequest<TranscodeType> x0(boolean flag) {
    return (GlideRequest<TranscodeType>) super.x0(flag);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> lidong() {
    return (GlideRequest<TranscodeType>) super.lidong();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> xiaoxue() {
    return (GlideRequest<TranscodeType>) super.xiaoxue();
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat alpha) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(alpha);
  }

  /**
   * The 0 to 100 range is checked by lint at call sites only.
   */
  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> c(
      @IntRange(from = 0, to = 100) int beta) {
    return (GlideRequest<TranscodeType>) super.c(beta);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> d(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.d(resourceId);
  }

  @SuppressWarnings("unchecked")
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> e(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.e(drawable);
  }
}
