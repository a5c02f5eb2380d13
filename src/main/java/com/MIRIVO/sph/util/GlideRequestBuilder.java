package com.MIRIVO.sph.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a;

import java.io.File;

/**
 * Each override narrows the return type so chaining keeps GlideRequestBuilder; the casts hold
 * because the superclass returns this builder or its clone.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.g_2<TranscodeType> implements Cloneable {
	/**
	 * Package-private, so builders come from GlideRequestManager.i.
	 */
	GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.h_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> q0(boolean b) {
		return (GlideRequestBuilder<TranscodeType>) super.q0(b);
	}
	@Override
	public GlideRequestBuilder<TranscodeType> r0(com.bumptech.glide.load.i<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.r0(transformation);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> x0(boolean flag) {
		return (GlideRequestBuilder<TranscodeType>) super.x0(flag);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> y0(com.bumptech.glide.request.f_2<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.y0(requestListener);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> b(a<?> options) {
		return (GlideRequestBuilder<TranscodeType>) super.b(options);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> e() {
		return (GlideRequestBuilder<TranscodeType>) super.e();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> j(Class<?> clazz) {
		return (GlideRequestBuilder<TranscodeType>) super.j(clazz);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> l(com.bumptech.glide.load.engine.j diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.l(diskCacheStrategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> m() {
		return (GlideRequestBuilder<TranscodeType>) super.m();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> n(DownsampleStrategy strategy) {
		return (GlideRequestBuilder<TranscodeType>) super.n(strategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> o(int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.o(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> p(Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.p(drawable);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> L0(com.bumptech.glide.request.f_2<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.L0(requestListener);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> M0(Uri uri) {
		return (GlideRequestBuilder<TranscodeType>) super.M0(uri);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> N0(File file) {
		return (GlideRequestBuilder<TranscodeType>) super.N0(file);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> O0(Integer resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.O0(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> P0(Object model) {
		return (GlideRequestBuilder<TranscodeType>) super.P0(model);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> Q0(String string) {
		return (GlideRequestBuilder<TranscodeType>) super.Q0(string);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> W(boolean flag) {
		return (GlideRequestBuilder<TranscodeType>) super.W(flag);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> X() {
		return (GlideRequestBuilder<TranscodeType>) super.X();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> Y() {
		return (GlideRequestBuilder<TranscodeType>) super.Y();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> Z() {
		return (GlideRequestBuilder<TranscodeType>) super.Z();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> b0(com.bumptech.glide.load.i<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.b0(transformation);
	}

	@Override
	public <Y> GlideRequestBuilder<TranscodeType> d0(Class<Y> clazz, com.bumptech.glide.load.i<Y> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.d0(clazz, transformation);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> f0(int width, int height) {
		return (GlideRequestBuilder<TranscodeType>) super.f0(width, height);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> g0(int resourceId) {
		return (GlideRequestBuilder<TranscodeType>) super.g0(resourceId);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> h0(Drawable drawable) {
		return (GlideRequestBuilder<TranscodeType>) super.h0(drawable);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> i0(Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.i0(priority);
	}

	@Override
	public <Y> GlideRequestBuilder<TranscodeType> n0(com.bumptech.glide.load.e_2<Y> option, Y value) {
		return (GlideRequestBuilder<TranscodeType>) super.n0(option, value);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> o0(com.bumptech.glide.load.c_2 key) {
		return (GlideRequestBuilder<TranscodeType>) super.o0(key);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> p0(float sizeMultiplier) {
		return (GlideRequestBuilder<TranscodeType>) super.p0(sizeMultiplier);
	}
}
