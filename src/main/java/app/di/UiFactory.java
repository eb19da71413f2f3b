/*
 * Provider for UI objects, chosen by kind. Kinds 0–3 and 5–8 build a RestApi dialog configuration
 * sized from screen metrics, kind 4 measures the default display into a DisplayMetrics, and any
 * other kind returns a Glide RequestManager for the Application. The dialog kinds cast their
 * provider's result to DisplayMetrics, which a kind-4 UiFactory yields. Nothing is cached: each
 * get call builds a new result and queries the provider again.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.reflect.jvm.internal.impl.load.kotlin.InflaterConfigModule;

import api.RestApi;

import inject.Provider;

import app.credential.AgpsManager;

public final class UiFactory implements Provider {
	/**
	 * Selects the branch in both get and createDialogConfig; it is fixed at construction.
	 */
	public final int kind;
	public final Object source;
	/**
	 * Yields DisplayMetrics for the dialog kinds, and the Application for kind 4 and the Glide
	 * kinds.
	 */
	public final Provider provider;

	public UiFactory(Object source, Provider provider, int kind) {
		this.kind = kind;
		this.source = source;
		this.provider = provider;
	}

	// Builds the dialog configuration that belongs to the current kind.
	public final RestApi createDialogConfig() {
		// These boxed constants are shared by several branches below; no branch changes them.
		Float ratio80 = 0.8f;
		Integer flagsA = 327970;
		Integer flagsB = 65824;
		Integer value48 = 48;
		Float ratio30 = 0.3f;
		Float ratio60 = 0.6f;
		Float ratio100 = 1f;
		Integer flagsC = 327938;
		Integer negOne = -1;
		Integer value17 = 17;
		Float ratio90 = 0.9f;
		Integer negTwo = -2;
		int kind = this.kind;
		Provider provider = this.provider;
		Object source = this.source;
		// Every case needs source to be an InflaterConfigModule and provider to yield a DisplayMetrics, or the
		// casts throw ClassCastException.
		switch (kind) {
			case 0:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					// Throws NullPointerException if source is null, before any builder work
					// starts.
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					// Here p and q both receive 0.3.
					builder.p(ratio30);
					builder.q(ratio30);
					// Height share 0.5 and width share 0.9f, truncated to int: a 2000x1000 (height
					// x width) display gives n 1000 and o 900.
					builder.n((int) (metrics.heightPixels * 0.5f));
					builder.o((int) (metrics.widthPixels * 0.9f));
					builder.r(value48);
					builder.s(flagsB);
					builder.u(negOne);
					builder.t(negTwo);
					// Cases 0 and 1 pass true to m, k and l; every other branch passes false.
					Boolean flag = Boolean.TRUE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					// The finished RestApi is read from the builder's c field and passed through
					// AgpsManager.checkNotNull before it is returned.
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			// Uses the same values as case 0, step for step.
			case 1:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					builder.p(ratio30);
					builder.q(ratio30);
					builder.n((int) (metrics.heightPixels * 0.5f));
					builder.o((int) (metrics.widthPixels * 0.9f));
					builder.r(value48);
					builder.s(flagsB);
					builder.u(negOne);
					builder.t(negTwo);
					Boolean flag = Boolean.TRUE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			case 2:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					// This product is computed in double, then truncated: a height of 2000 gives
					// 1600. o takes the full width unscaled.
					builder.n((int) (metrics.heightPixels * 0.8));
					builder.o(metrics.widthPixels);
					builder.p(ratio100);
					// Here p gets 1.0 and q gets 0.5.
					builder.q(0.5f);
					builder.r(value17);
					// Cases 2 and 3 share flagsA and pass -2 to both u and t.
					builder.s(flagsA);
					builder.u(negTwo);
					builder.t(negTwo);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			case 3:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					builder.n((int) (metrics.heightPixels * 0.8));
					// Width share 0.7f: a 1000-pixel width gives 700.
					builder.o((int) (metrics.widthPixels * 0.7f));
					builder.p(ratio60);
					// After q, builder.c is dereferenced twice, which throws NullPointerException
					// if the builder holds no RestApi.
					builder.q(ratio100);
					((RestApi) builder.c).getClass();
					((RestApi) builder.c).getClass();
					builder.r(value17);
					builder.s(flagsA);
					builder.u(negTwo);
					builder.t(negTwo);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			case 5:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					// Case 5 scales both sides by 0.9f: 2000x1000 gives n 1800 and o 900, with p
					// and q both at 0.8.
					builder.n((int) (metrics.heightPixels * 0.9f));
					builder.o((int) (metrics.widthPixels * 0.9f));
					builder.q(ratio80);
					builder.p(ratio80);
					builder.r(value17);
					// flagsC is shared by cases 5, 6 and 7 and the default branch.
					builder.s(flagsC);
					builder.u(negTwo);
					builder.t(negTwo);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			case 6:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					// Case 6 is the only branch that passes -1 to both u and t; it also uses the
					// full width and sets q to 0.4.
					builder.n((int) (metrics.heightPixels * 0.8));
					builder.o(metrics.widthPixels);
					builder.p(ratio100);
					builder.q(0.4f);
					((RestApi) builder.c).getClass();
					((RestApi) builder.c).getClass();
					builder.r(value17);
					builder.s(flagsC);
					builder.u(negOne);
					builder.t(negOne);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			case 7:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					// Same sizes as case 3 (height 0.8, width 0.7f, p 0.6), but q is 0.9, the
					// flags are flagsC and u gets -1.
					builder.n((int) (metrics.heightPixels * 0.8));
					builder.o((int) (metrics.widthPixels * 0.7f));
					builder.p(ratio60);
					((RestApi) builder.c).getClass();
					builder.q(ratio90);
					((RestApi) builder.c).getClass();
					builder.r(value17);
					builder.s(flagsC);
					builder.u(negOne);
					builder.t(negTwo);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
			default:
				{
					// Through get, only kind 8 reaches this branch; called directly, kind 4 or any
					// unlisted kind would too. The values match case 5.
					InflaterConfigModule settings = (InflaterConfigModule) source;
					DisplayMetrics metrics = (DisplayMetrics) provider.get();
					settings.getClass();
					RestApi.Builder builder = RestApi.createBuilder();
					builder.n((int) (metrics.heightPixels * 0.9f));
					builder.o((int) (metrics.widthPixels * 0.9f));
					builder.q(ratio80);
					builder.p(ratio80);
					builder.r(value17);
					builder.s(flagsC);
					builder.u(negTwo);
					builder.t(negTwo);
					Boolean flag = Boolean.FALSE;
					builder.m(flag);
					builder.k(flag);
					builder.l(flag);
					RestApi result = (RestApi) builder.c;
					AgpsManager.checkNotNull(result);
					return result;
				}
		}
	}

	/**
	 * The dialog kinds delegate to createDialogConfig, which switches on the same kind again, so
	 * kind 8 lands in its default branch.
	 */
	@Override
	public final Object get() {
		int kind = this.kind;
		Provider provider = this.provider;
		Object source = this.source;
		switch (kind) {
			case 0:
				return createDialogConfig();
			case 1:
				return createDialogConfig();
			case 2:
				return createDialogConfig();
			case 3:
				return createDialogConfig();
			case 4:
				{
					InflaterConfigModule settings = (InflaterConfigModule) source;
					// provider must yield the Application here; it serves as the Context for the
					// window service.
					Context context = (Application) provider.get();
					settings.getClass();
					// A new DisplayMetrics is filled from the default display on every call.
					DisplayMetrics metrics = new DisplayMetrics();
					((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
					return metrics;
				}
			case 5:
				return createDialogConfig();
			case 6:
				return createDialogConfig();
			case 7:
				return createDialogConfig();
			case 8:
				return createDialogConfig();
			// Any kind outside 0–8 takes this branch: source must be a GlideOptions, and provider
			// must yield the Application that Glide.with ties the RequestManager to.
			default:
				{
					images.GlideOptions options = (images.GlideOptions) source;
					Application application = (Application) provider.get();
					options.getClass();
					RequestManager manager = Glide.with(application);
					AgpsManager.checkNotNull(manager);
					return manager;
				}
		}
	}
}
