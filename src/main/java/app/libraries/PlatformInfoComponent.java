/*
 * Turns a PendingUpload into a component. The kind-0 path takes the Context from the upload and
 * reports one platform value chosen by the owner's type: target SDK, minimum SDK, device form or
 * installer package. When that value is unavailable, the path falls back to an empty string. The
 * other path opens an android.os.Trace section around the delegated creation and closes it in a
 * finally block.
 */
package app.libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentInfo;
import components.ComponentFactory;

import app.telemetry.PendingUpload;

/**
 * Kind 0 reports a platform detail as a LibraryVersion. Any other kind creates the component
 * through a ComponentInfo inside a trace section.
 */
public final class PlatformInfoComponent implements ComponentFactory {
	public final int kind;
	/**
	 * Becomes the LibraryVersion name for kind 0, and the trace section label for any other kind.
	 */
	public final String libraryName;
	public final Object source;

	public PlatformInfoComponent(int kind, String libraryName, Object source) {
		this.kind = kind;
		this.libraryName = libraryName;
		this.source = source;
	}

	@Override
	public final Object create(PendingUpload upload) {
		int kind = this.kind;
		String libraryName = this.libraryName;
		Object source = this.source;
		switch (kind) {
			case 0:
				{
					com.garmetor.wristband2.callback.BleResponseCallback owner = (com.garmetor.wristband2.callback.BleResponseCallback) source;
					// The Context is fetched from the upload by class; it must be present, or the
					// calls below throw NullPointerException.
					Context context = (Context) upload.get(Context.class);
					String value;
					// The owner's type decides which platform detail is reported.
					switch (owner.getType()) {
						case 24:
							{
								// Type 24 reports targetSdkVersion as decimal text, for example
								// "34"; a null ApplicationInfo yields "".
								ApplicationInfo applicationInfo = context.getApplicationInfo();
								if (applicationInfo != null) {
									value = String.valueOf(applicationInfo.targetSdkVersion);
									break;
								}
								value = "";
								break;
							}
						case 25:
							{
								// Type 25 does the same with minSdkVersion.
								ApplicationInfo applicationInfo = context.getApplicationInfo();
								if (applicationInfo != null) {
									value = String.valueOf(applicationInfo.minSdkVersion);
									break;
								}
								value = "";
								break;
							}
						case 26:
							// Features are checked in this order, so a device reporting both
							// television and watch is reported as "tv". When none of the four is
							// present, the value is "".
							if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
								value = "tv";
								break;
							}
							if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
								value = "watch";
								break;
							}
							if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
								value = "auto";
								break;
							}
							if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
								value = "embedded";
								break;
							}
							value = "";
							break;
						default:
							{
								// Any other type reports the installer package name, passed
								// through FirebaseCommonRegistrar.a. When no installer is
								// recorded, the value is "".
								String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
								if (installerPackageName != null) {
									value = FirebaseCommonRegistrar.a(installerPackageName);
									break;
								}
								value = "";
								break;
							}
					}
					// The LibraryVersion constructor rejects nulls, so a null libraryName throws
					// NullPointerException here.
					return new LibraryVersion(libraryName, value);
				}
			default:
				{
					ComponentInfo entry = (ComponentInfo) source;
					try {
						// Because endSection sits in finally, the section closes whether the
						// factory returns or throws.
						Trace.beginSection(libraryName);
						return entry.factory.create(upload);
					} finally {
						Trace.endSection();
					}
				}
		}
	}
}
