package com.lanveria.customer.service.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanveria.customer.service.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：表情面板的分页，以及文字与表情记号之间的转换。
 * <p>
 * 输入框和本地消息里，表情是记号 "appkefu_f001".."appkefu_f090"（显示为同名图片）；发给客服和
 * 从服务器收到的文字里，表情是本地化的名字（EmotionMap 的键，字符串 lanveria_kefu_emotion_N）。
 * 面板每页 21 格：20 个表情加 1 个删除键，90 个表情共 5 页、95 格，最后一格也是删除键。
 */
public class ChatHelper {
	private static final int FACE_COUNT = 90;
	private static final int FACES_PER_PAGE = 20;
	private static final int COLUMNS = 7;
	private static final int FACE_SIZE_DP = 22;
	private static final Pattern TOKEN = Pattern.compile("appkefu_f(\\d{3})");

	private static ChatHelper instance;
	/** 名字到记号，按名字从长到短排列，替换时长名字优先 */
	private static List<Map.Entry<String, String>> nameToToken;

	private final Context context;
	/** 按格子的原始下标取图片，删除键在 20、41、62、83 和最后一格 */
	public int[] faceIds;
	private ArrayList<View> emotions;

	private ChatHelper(Context context) {
		this.context = context;
		int cells = FACE_COUNT + (FACE_COUNT + FACES_PER_PAGE - 1) / FACES_PER_PAGE;
		faceIds = new int[cells];
		int face = 0;
		for (int i = 0; i < cells; i++) {
			boolean delete = (i + 1) % (FACES_PER_PAGE + 1) == 0 || i == cells - 1;
			faceIds[i] = delete ? R.drawable.appkefu_emotion_del : faceDrawable(context, ++face);
		}
	}

	/**
	 * 用聊天界面创建，表情格子的点击交给它（它实现 OnItemClickListener）
	 */
	public static synchronized ChatHelper getInstance(Context context) {
		if (instance == null) {
			instance = new ChatHelper(context);
		}
		return instance;
	}

	/**
	 * 会话释放时丢掉单例，下次进入聊天重新创建
	 */
	public static synchronized void reset() {
		instance = null;
	}

	/** 格子总数，最后一格是删除键 */
	public int getLastIndex() {
		return faceIds.length;
	}

	/**
	 * 表情面板的各页，每页一个 GridView
	 */
	public ArrayList getEmotions() {
		if (emotions == null) {
			emotions = new ArrayList<View>();
			int pageCells = FACES_PER_PAGE + 1;
			for (int start = 0; start < faceIds.length; start += pageCells) {
				GridView grid = new GridView(context);
				grid.setNumColumns(COLUMNS);
				grid.setGravity(Gravity.CENTER);
				grid.setAdapter(new FaceAdapter(start, Math.min(start + pageCells, faceIds.length)));
				if (context instanceof AdapterView.OnItemClickListener) {
					grid.setOnItemClickListener((AdapterView.OnItemClickListener) context);
				}
				emotions.add(grid);
			}
		}
		return emotions;
	}

	/**
	 * 把文字里的表情记号显示成表情图片
	 */
	public static Spannable toSpannable(Context context, CharSequence text) {
		SpannableString spannable = new SpannableString(text == null ? "" : text);
		Matcher matcher = TOKEN.matcher(spannable);
		int size = DensityUtil.dip2px(context, FACE_SIZE_DP);
		while (matcher.find()) {
			int number = Integer.parseInt(matcher.group(1));
			int resId = number >= 1 && number <= FACE_COUNT ? faceDrawable(context, number) : 0;
			if (resId == 0) {
				continue;
			}
			Drawable drawable = context.getResources().getDrawable(resId);
			drawable.setBounds(0, 0, size, size);
			spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

	/**
	 * 发送前把表情记号换成表情名字，得到要发出的消息正文
	 */
	public static String getSendText(Context context, String content) {
		String body = content;
		for (Map.Entry<String, String> entry : emotionNames()) {
			body = body.replace(entry.getValue(), entry.getKey());
		}
		return body;
	}

	/**
	 * 收到的文字里的表情名字换成表情记号
	 */
	public static String formatMessage(Context context, String text) {
		if (text == null) {
			return null;
		}
		String result = text;
		for (Map.Entry<String, String> entry : emotionNames()) {
			result = result.replace(entry.getKey(), entry.getValue());
		}
		return result;
	}

	private static synchronized List<Map.Entry<String, String>> emotionNames() {
		if (nameToToken == null) {
			List<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>(
					(java.util.Set<Map.Entry<String, String>>) new EmotionMap().entrySet());
			Collections.sort(entries, new Comparator<Map.Entry<String, String>>() {
				@Override
				public int compare(Map.Entry<String, String> a, Map.Entry<String, String> b) {
					return b.getKey().length() - a.getKey().length();
				}
			});
			nameToToken = entries;
		}
		return nameToToken;
	}

	private static int faceDrawable(Context context, int number) {
		return context.getResources().getIdentifier(String.format("appkefu_f%03d", number),
				"drawable", context.getPackageName());
	}

	/** 一页表情格子 */
	private class FaceAdapter extends BaseAdapter {
		private final int start;
		private final int end;

		FaceAdapter(int start, int end) {
			this.start = start;
			this.end = end;
		}

		@Override
		public int getCount() {
			return end - start;
		}

		@Override
		public Object getItem(int position) {
			return faceIds[start + position];
		}

		@Override
		public long getItemId(int position) {
			return start + position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
			int size = DensityUtil.dip2px(context, 32);
			view.setLayoutParams(new GridView.LayoutParams(size, size));
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			view.setImageResource(faceIds[start + position]);
			return view;
		}
	}
}
