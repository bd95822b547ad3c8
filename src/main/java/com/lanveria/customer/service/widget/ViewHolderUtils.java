/*
 * Caches a row's child lookups and its badge in a Holder stored as the row's tag, so a recycled
 * row skips findViewById.
 */
package com.lanveria.customer.service.widget;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行的视图缓存：findView 查到的子视图和行的角标都存在行的 tag 里，行被复用时直接取回。
 */
public class ViewHolderUtils {

	private static class Holder {
		final SparseArray<View> views = new SparseArray<View>();
		View badge;
	}

	private static Holder holder(View row) {
		Object tag = row.getTag();
		// A tag of any other type is overwritten with a new Holder.
		if (tag instanceof Holder) {
			return (Holder) tag;
		}
		Holder holder = new Holder();
		row.setTag(holder);
		return holder;
	}

	public static View findView(View row, int id) {
		Holder holder = holder(row);
		View view = holder.views.get(id);
		// An id that is not found is stored as null, so it is looked up again on the next call.
		if (view == null) {
			view = row.findViewById(id);
			holder.views.put(id, view);
		}
		return view;
	}

	public static void setBadge(View row, View badge) {
		holder(row).badge = badge;
	}

	public static View getBadge(View row) {
		return holder(row).badge;
	}
}
