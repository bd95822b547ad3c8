package com.lanveria.customer.service.utils;

import android.content.Context;

/**
 * 按名字在运行中的应用包里查资源 id（SDK 的资源会合并进宿主应用的包）。找不到时为 0。
 */
public class ResourceLookup {
	private static ResourceLookup instance;
	private final Context context;

	private ResourceLookup(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ResourceLookup getInstance(Context context) {
		// 重新取一次，换了 Application（例如进程重建）时不沿用旧的
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ResourceLookup(context);
		}
		return instance;
	}

	public int getId(String name) {
		return lookup(name, "id");
	}

	public int getDrawable(String name) {
		return lookup(name, "drawable");
	}

	public int getString(String name) {
		return lookup(name, "string");
	}

	public int getLayout(String name) {
		return lookup(name, "layout");
	}

	private int lookup(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
