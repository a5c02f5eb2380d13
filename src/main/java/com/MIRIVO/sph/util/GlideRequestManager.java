package com.MIRIVO.sph.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class GlideRequestManager extends com.bumptech.glide.h_2 {

	public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.l.l lifecycle, com.bumptech.glide.l.q requestManagerTreeNode, Context context) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	protected void C(com.bumptech.glide.request.g_2 options) {
		// Options are wrapped in GlideOptions so that later casts to GlideOptions do not fail.
		if (options instanceof GlideOptions) {
			super.C(options);
		} else {
			super.C(new GlideOptions().b(options));
		}
	}

	/**
	 * {@linkplain GlideRequestBuilder} 是 {@linkplain com.bumptech.glide.g_2} 的子类，{@linkplain GlideOptions} 是 {@linkplain com.bumptech.glide.request.g_2} 的子类
	 * GlideRequestBuilder 实现与GlideOptions功能相同的方法
	 */
	@Override
	public <ResourceType> GlideRequestBuilder<ResourceType> i(Class<ResourceType> resourceClass) {
		// Every typed builder is created here, which is why the casts in the following overrides
		// hold.
		return new GlideRequestBuilder<>(d, this, resourceClass, e);
	}

	@Override
	public GlideRequestBuilder<Bitmap> j() {
		return (GlideRequestBuilder<Bitmap>) super.j();
	}

	@Override
	public GlideRequestBuilder<Drawable> k() {
		return (GlideRequestBuilder<Drawable>) super.k();
	}

	@Override
	public GlideRequestBuilder<File> l() {
		return (GlideRequestBuilder<File>) super.l();
	}

	@Override
	public GlideRequestBuilder<com.bumptech.glide.load.k.g.c_2> m() {
		return (GlideRequestBuilder<com.bumptech.glide.load.k.g.c_2>) super.m();
	}

	@Override
	public GlideRequestBuilder<File> p() {
		return (GlideRequestBuilder<File>) super.p();
	}

	@Override
	public GlideRequestBuilder<Drawable> t(Uri uri) {
		return (GlideRequestBuilder<Drawable>) super.t(uri);
	}

	@Override
	public GlideRequestBuilder<Drawable> u(File file) {
		return (GlideRequestBuilder<Drawable>) super.u(file);
	}

	@Override
	public GlideRequestBuilder<Drawable> v(Integer resourceId) {
		return (GlideRequestBuilder<Drawable>) super.v(resourceId);
	}

	@Override
	public GlideRequestBuilder<Drawable> w(Object model) {
		return (GlideRequestBuilder<Drawable>) super.w(model);
	}

	@Override
	public GlideRequestBuilder<Drawable> x(String string) {
		return (GlideRequestBuilder<Drawable>) super.x(string);
	}
}
