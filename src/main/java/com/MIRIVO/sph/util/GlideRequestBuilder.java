/*
 * Subclasses Glide's RequestBuilder so that every chained call, from setting options to choosing a
 * load source, is declared to return GlideRequestBuilder with the same TranscodeType. Each
 * override calls the parent and casts its result; the cast is valid because the parent returns
 * this builder or a clone, and a clone keeps the runtime class. Instances come only from
 * GlideRequestManager.as, since the constructor is package-private. A typical chain is
 * manager.asBitmap(), then option setters, then load(...), which all stay typed as this class.
 */
package com.MIRIVO.sph.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Package-private, so only code in this package, namely GlideRequestManager.as, can create
	 * builders. transcodeClass fixes the resource type that the request delivers.
	 */
	GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
		return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
		// Adds the listener after any already registered ones, whereas listener(...) replaces
		// them.
		return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
		// Merges options into this builder's own options; settings made later in the chain
		// override the merged values.
		return (GlideRequestBuilder<TranscodeType>) super.apply(options);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> centerCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		// The copy has its own options, so changing it afterwards leaves this builder as it was.
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz) {
		// The decode class picks the resource type that Glide decodes into before it transcodes to
		// TranscodeType.
		return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> dontAnimate() {
		return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> error(int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
		// Replaces any listeners added before with this one, which can be null to clear them all.
		return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(Uri uri) {
		// Each load overload records only the model; nothing is fetched until the request is
		// started by into or submit. The last load call wins.
		return (GlideRequestBuilder<TranscodeType>) super.load(uri);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(File file) {
		return (GlideRequestBuilder<TranscodeType>) super.load(file);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(Object model) {
		// Takes any model that has a registered ModelLoader; the typed overloads above narrow the
		// input for common sources.
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(String string) {
		return (GlideRequestBuilder<TranscodeType>) super.load(string);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		// If the resource is missing from both caches, the request fails rather than fetching it.
		return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
		// optionalTransform applies the transformation only to resource types it can handle and
		// skips the rest, whereas transform requires one that fits.
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(Class<Y> clazz, Transformation<Y> transformation) {
		// Limits the transformation to resources of class clazz; other resource types go through
		// untouched.
		return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(clazz, transformation);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> override(int width, int height) {
		return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@Override
	public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
		// The type parameter Y ties value to the option's type, so the compiler rejects pairs that
		// don't match.
		return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> signature(Key key) {
		return (GlideRequestBuilder<TranscodeType>) super.signature(key);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		// Scales the target size by this factor, which must lie between 0 and 1, to load a smaller
		// image.
		return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}
}
