package com.dradanor.orunningplus.manager.jring;

import android.app.Application;

import java.util.ArrayList;

public class AppMng extends Application {
	public static AppMng instance;

	@Override
	public final void onCreate() {
		// instance is set only once; it is the object the system created.
		new ArrayList<>();
		if (instance == null) {
			instance = this;
		}
		super.onCreate();
	}
}
