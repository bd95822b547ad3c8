package com.lanveria.customer.service.utils;

import android.content.Context;

/**
 * dp/sp 与像素之间的换算
 */
public class DensityUtil {

	/**
	 * dp 转像素，四舍五入。
	 */
	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 分割线的粗细：至少 1 像素，低密度屏上也不会消失
	 */
	public static int lineDpToPx(Context context, float dpValue) {
		return Math.max(1, (int) (dpValue * context.getResources().getDisplayMetrics().density));
	}

	/**
	 * sp 转像素，随系统字体缩放
	 */
	public static int sp2px(Context context, float spValue) {
		return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	/**
	 * 角标尺寸，单位 dp（调用方乘以像素密度）：两位数的宽角标、一位数的方角标、无数字的圆点
	 */
	public static int getWideBadgeWidth(Context context) {
		return 24;
	}

	public static int getBadgeSize(Context context) {
		return 16;
	}

	public static int getDotSize(Context context) {
		return 8;
	}
}
