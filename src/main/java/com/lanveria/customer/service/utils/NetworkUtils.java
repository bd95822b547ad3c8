package com.lanveria.customer.service.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 客户端信息里的网络字段。是否联网与本机 IP 见 SystemUtils。
 */
public class NetworkUtils {

	/**
	 * 当前网络类型，例如 "WIFI"、"MOBILE"；没有可用网络时为 "NONE"
	 */
	public static String getNetworkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
		if (info == null || !info.isConnected()) {
			return "NONE";
		}
		return info.getTypeName();
	}

	/**
	 * 无线网卡 wlan0 的 MAC 地址，例如 "0A:1B:2C:3D:4E:5F"；取不到时为 ""
	 */
	public static String getMacAddress(Context context) {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = nif.getHardwareAddress();
				if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
					continue;
				}
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) {
						sb.append(':');
					}
					sb.append(String.format("%02X", b));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
