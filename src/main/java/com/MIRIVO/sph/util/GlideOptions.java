/*
 * Subclasses Glide's RequestOptions so that every chained setter is declared to return
 * GlideOptions, which lets calls keep chaining on this type. Each override hands the work to the
 * parent and casts its result. The cast holds because the parent returns either this object or a
 * clone of it, and a clone keeps the GlideOptions runtime class. GlideRequestManager stores its
 * default options as this type, wrapping plain RequestOptions when it needs to.
 */
package com.MIRIVO.sph.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 请求选项，链式设置后仍返回 GlideOptions
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

	//返回设置的Options可以继续设置属性
	@Override
	public GlideOptions apply(BaseRequestOptions<?> options) {
		// Copies the settings of options onto this object, or onto a clone when auto-clone is on,
		// and then returns that object for further chaining.
		return (GlideOptions) super.apply(options);
	}

	@Override
	public GlideOptions autoClone() {
		// After this call, each later setter works on a copy and does not change this instance.
		return (GlideOptions) super.autoClone();
	}

	@Override
	public GlideOptions centerCrop() {
		return (GlideOptions) super.centerCrop();
	}

	@Override
	public GlideOptions clone() {
		// Object cloning keeps the runtime class, which is why GlideOptions is the only type this
		// cast can meet.
		return (GlideOptions) super.clone();
	}

	@Override
	public GlideOptions decode(Class<?> clazz) {
		return (GlideOptions) super.decode(clazz);
	}

	@SafeVarargs
	@Override
	public final GlideOptions transform(Transformation<Bitmap>... transformations) {
		return (GlideOptions) super.transform(transformations);
	}

	/**
	 * Kept only to keep the GlideOptions return type on the deprecated parent method; it passes
	 * the array through unchanged.
	 */
	@Deprecated
	@SafeVarargs
	@Override
	public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
		return (GlideOptions) super.transforms(transformations);
	}

	@Override
	public GlideOptions centerInside() {
		return (GlideOptions) super.centerInside();
	}

	@Override
	public GlideOptions disallowHardwareConfig() {
		return (GlideOptions) super.disallowHardwareConfig();
	}

	@Override
	public GlideOptions dontAnimate() {
		return (GlideOptions) super.dontAnimate();
	}

	@Override
	public GlideOptions downsample(DownsampleStrategy strategy) {
		return (GlideOptions) super.downsample(strategy);
	}

	@Override
	public GlideOptions signature(Key key) {
		return (GlideOptions) super.signature(key);
	}

	/**
	 * The parent stores the quality value as an encoding option; it takes effect only when Glide
	 * re-encodes the result.
	 */
	@Override
	public GlideOptions encodeQuality(int quality) {
		return (GlideOptions) super.encodeQuality(quality);
	}

	@Override
	public GlideOptions placeholder(Drawable drawable) {
		return (GlideOptions) super.placeholder(drawable);
	}

	@Override
	public GlideOptions optionalCenterInside() {
		return (GlideOptions) super.optionalCenterInside();
	}

	@Override
	public GlideOptions override(int width, int height) {
		// Sets the target size in pixels, which takes the place of the size measured from the
		// view.
		return (GlideOptions) super.override(width, height);
	}

	@Override
	public GlideOptions optionalCenterCrop() {
		return (GlideOptions) super.optionalCenterCrop();
	}

	@Override
	public GlideOptions optionalFitCenter() {
		return (GlideOptions) super.optionalFitCenter();
	}

	@Override
	public GlideOptions error(Drawable drawable) {
		return (GlideOptions) super.error(drawable);
	}

	@Override
	public GlideOptions transform(Transformation<Bitmap> transformation) {
		return (GlideOptions) super.transform(transformation);
	}

	@Override
	public GlideOptions useAnimationPool(boolean flag) {
		return (GlideOptions) super.useAnimationPool(flag);
	}

	@Override
	public GlideOptions fitCenter() {
		return (GlideOptions) super.fitCenter();
	}

	@Override
	public GlideOptions format(DecodeFormat format) {
		return (GlideOptions) super.format(format);
	}

	@Override
	public <T> GlideOptions set(Option<T> option, T value) {
		// The generic T ties value to the Option's type, so the compiler checks mismatched pairs
		// before they reach the parent.
		return (GlideOptions) super.set(option, value);
	}

	@Override
	public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public GlideOptions sizeMultiplier(float sizeMultiplier) {
		return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideOptions skipMemoryCache(boolean flag) {
		return (GlideOptions) super.skipMemoryCache(flag);
	}

	@Override
	public GlideOptions error(int resourceId) {
		return (GlideOptions) super.error(resourceId);
	}

	@Override
	public GlideOptions lock() {
		// Once locked, the object must not be changed further; call autoClone or clone to get a
		// copy that can be edited.
		return (GlideOptions) super.lock();
	}

	@Override
	public GlideOptions placeholder(int resourceId) {
		return (GlideOptions) super.placeholder(resourceId);
	}

	@Override
	public GlideOptions priority(Priority priority) {
		// Priority affects only the order in which Glide starts loads that are waiting; it does
		// not cancel any load.
		return (GlideOptions) super.priority(priority);
	}

	@Override
	public GlideOptions onlyRetrieveFromCache(boolean flag) {
		return (GlideOptions) super.onlyRetrieveFromCache(flag);
	}
}
