package com.MIRIVO.sph.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a;

/**
 * 请求选项，链式设置后仍返回 GlideOptions
 */
public final class GlideOptions extends com.bumptech.glide.request.g_2 implements Cloneable {

	//返回设置的Options可以继续设置属性
	@Override
	public GlideOptions b(a<?> options) {
		// Every override only narrows the return type to GlideOptions, so chained calls keep the
		// subclass type; each cast relies on the superclass returning this or a clone of this
		// class.
		return (GlideOptions) super.b(options);
	}

	@Override
	public GlideOptions d() {
		return (GlideOptions) super.d();
	}

	@Override
	public GlideOptions e() {
		return (GlideOptions) super.e();
	}

	@Override
	public GlideOptions clone() {
		// The clone must also be a GlideOptions, or this cast fails.
		return (GlideOptions) super.clone();
	}

	@Override
	public GlideOptions j(Class<?> clazz) {
		return (GlideOptions) super.j(clazz);
	}

	@SafeVarargs
	@Override
	public final GlideOptions v0(com.bumptech.glide.load.i<Bitmap>... transformations) {
		return (GlideOptions) super.v0(transformations);
	}

	@Deprecated
	@SafeVarargs
	@Override
	public final GlideOptions w0(com.bumptech.glide.load.i<Bitmap>... transformations) {
		return (GlideOptions) super.w0(transformations);
	}

	@Override
	public GlideOptions f() {
		return (GlideOptions) super.f();
	}

	@Override
	public GlideOptions k() {
		return (GlideOptions) super.k();
	}

	@Override
	public GlideOptions m() {
		return (GlideOptions) super.m();
	}

	@Override
	public GlideOptions n(DownsampleStrategy strategy) {
		return (GlideOptions) super.n(strategy);
	}

	@Override
	public GlideOptions o0(com.bumptech.glide.load.c_2 key) {
		return (GlideOptions) super.o0(key);
	}

	@Override
	public GlideOptions e0(int quality) {
		return (GlideOptions) super.e0(quality);
	}

	@Override
	public GlideOptions h0(Drawable drawable) {
		return (GlideOptions) super.h0(drawable);
	}

	@Override
	public GlideOptions Y() {
		return (GlideOptions) super.Y();
	}

	@Override
	public GlideOptions f0(int width, int height) {
		return (GlideOptions) super.f0(width, height);
	}

	@Override
	public GlideOptions X() {
		return (GlideOptions) super.X();
	}

	@Override
	public GlideOptions Z() {
		return (GlideOptions) super.Z();
	}

	@Override
	public GlideOptions p(Drawable drawable) {
		return (GlideOptions) super.p(drawable);
	}

	@Override
	public GlideOptions r0(com.bumptech.glide.load.i<Bitmap> transformation) {
		return (GlideOptions) super.r0(transformation);
	}

	@Override
	public GlideOptions x0(boolean flag) {
		return (GlideOptions) super.x0(flag);
	}

	@Override
	public GlideOptions q() {
		return (GlideOptions) super.q();
	}

	@Override
	public GlideOptions r(DecodeFormat format) {
		return (GlideOptions) super.r(format);
	}

	@Override
	public <T> GlideOptions n0(com.bumptech.glide.load.e_2<T> option, T value) {
		return (GlideOptions) super.n0(option, value);
	}

	@Override
	public GlideOptions l(com.bumptech.glide.load.engine.j diskCacheStrategy) {
		return (GlideOptions) super.l(diskCacheStrategy);
	}

	@Override
	public GlideOptions p0(float sizeMultiplier) {
		return (GlideOptions) super.p0(sizeMultiplier);
	}

	@Override
	public GlideOptions q0(boolean flag) {
		return (GlideOptions) super.q0(flag);
	}

	@Override
	public GlideOptions o(int resourceId) {
		return (GlideOptions) super.o(resourceId);
	}

	@Override
	public GlideOptions V() {
		return (GlideOptions) super.V();
	}

	@Override
	public GlideOptions g0(int resourceId) {
		return (GlideOptions) super.g0(resourceId);
	}

	@Override
	public GlideOptions i0(Priority priority) {
		return (GlideOptions) super.i0(priority);
	}

	@Override
	public GlideOptions W(boolean flag) {
		return (GlideOptions) super.W(flag);
	}
}
