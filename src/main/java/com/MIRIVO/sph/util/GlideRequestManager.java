/*
 * A RequestManager that hands out GlideRequestBuilder for every request, and always keeps its
 * default options as GlideOptions, so that callers get the typed chaining methods of both classes.
 * as() is the single place builders are made. The typed entry points (asBitmap, asDrawable, load,
 * etc.) call the parent and cast, which relies on the parent building its builders through as().
 */
package com.MIRIVO.sph.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequestManager extends RequestManager {

	public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	protected void setRequestOptions(RequestOptions options) {
		// Options that are already GlideOptions are kept as they are; any other RequestOptions are
		// copied onto a fresh GlideOptions, so the stored default always has this subclass type.
		if (options instanceof GlideOptions) {
			super.setRequestOptions(options);
		} else {
			super.setRequestOptions(new GlideOptions().apply(options));
		}
	}

	/**
	 * {@linkplain GlideRequestBuilder} 是 {@linkplain RequestBuilder} 的子类，{@linkplain GlideOptions} 是 {@linkplain RequestOptions} 的子类
	 * GlideRequestBuilder 实现与GlideOptions功能相同的方法
	 */
	@Override
	public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
		// Called by the parent's asBitmap, asDrawable, asFile, asGif and load methods as well, so
		// every builder this manager returns is a GlideRequestBuilder.
		return new GlideRequestBuilder<>(glide, this, resourceClass, context);
	}

	@Override
	public GlideRequestBuilder<Bitmap> asBitmap() {
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public GlideRequestBuilder<Drawable> asDrawable() {
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public GlideRequestBuilder<File> asFile() {
		return (GlideRequestBuilder<File>) super.asFile();
	}

	@Override
	public GlideRequestBuilder<GifDrawable> asGif() {
		return (GlideRequestBuilder<GifDrawable>) super.asGif();
	}

	@Override
	public GlideRequestBuilder<File> downloadOnly() {
		// Builds a File request that downloads into the cache only, without decoding the resource.
		return (GlideRequestBuilder<File>) super.downloadOnly();
	}

	@Override
	public GlideRequestBuilder<Drawable> load(Uri uri) {
		// Each load overload is shorthand for asDrawable().load(model), so the result is typed for
		// Drawable.
		return (GlideRequestBuilder<Drawable>) super.load(uri);
	}

	@Override
	public GlideRequestBuilder<Drawable> load(File file) {
		return (GlideRequestBuilder<Drawable>) super.load(file);
	}

	@Override
	public GlideRequestBuilder<Drawable> load(Integer resourceId) {
		return (GlideRequestBuilder<Drawable>) super.load(resourceId);
	}

	@Override
	public GlideRequestBuilder<Drawable> load(Object model) {
		return (GlideRequestBuilder<Drawable>) super.load(model);
	}

	@Override
	public GlideRequestBuilder<Drawable> load(String string) {
		return (GlideRequestBuilder<Drawable>) super.load(string);
	}
}
