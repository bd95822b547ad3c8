/*
 * Static helpers for time stamps, storage location, network state, a short host number built from
 * the local IP address, and an uppercase MD5 hex digest. getShortHostIp relies on
 * getLocalIpAddress, and the rest stand alone.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.regex.Pattern;

public class SystemUtils {

	private static final String simpleName = SystemUtils.class.getSimpleName();
	private static final Pattern EMAIL_PATTERN = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
	/**
	 * SimpleDateFormat is not thread-safe, so these hand out one instance per thread instead of
	 * sharing one.
	 */
	private static final ThreadLocal DATE_TIME_FORMAT = new DateTimeFormatThreadLocal();
	private static final ThreadLocal DAY_FORMAT = new DayFormatThreadLocal();
	
	public static String currentTimestamp() {
		// Gives 14 digits, year through seconds, with no separators. A fresh formatter per call
		// avoids sharing one.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");		
		return formatter.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 判断SDCard是否存在
	 */
	public static boolean isExternalStorageMounted() {
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			return true;
		return false;
	}
	
	/**
	 * 获取SDCard路径
	 */
	public static String getStoragePath() {
		// Without mounted external storage, falls back to the data directory plus data/. Both
		// results end with a slash.
		return (isExternalStorageMounted()) ? (Environment.getExternalStorageDirectory().getAbsolutePath() + "/") : (Environment.getDataDirectory().getAbsolutePath() + "/data/");
	}
	
	public static boolean isNetworkConnected(Context context) {  //判断网络连接是否正常

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // True as soon as any known network is connected. A missing service or list
                    // counts as offline.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
	
	public static String getShortHostIp() {
		String hostIp = getLocalIpAddress();
		Log.d("", "hostIp :" + hostIp);
		if (!TextUtils.isEmpty(hostIp)) {
			return hostIp.substring(hostIp.length() - 8, hostIp.length()).replaceAll("\\.", "").replace("0", "1");
		} else {
			return "12345678";
		}
	}
	
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Returns the first address that is neither loopback nor link-local, in
					// interface order, whether IPv4 or IPv6.
					if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
						Log.d("lanveria_kefu","IP address:" + inetAddress.getHostAddress());
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when no such address exists or listing fails, which getShortHostIp replaces with
		// 12345678.
		return null;
	}
	
	public static String md5Hex(String src) {
		char[] hexDigits = {
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C','D', 'E', 'F'};
		String ret = "";
		try {
			MessageDigest md = MessageDigest.getInstance("md5");
			md.update(src.getBytes("utf-8"));
			byte[] b = md.digest();
			System.out.println("len = " + b.length);
			int k = 0;
			char[] cHex = new char[b.length << 1];
			for(int i=0; i<b.length; i++){
				// High nibble then low nibble, masked so a negative byte still indexes 0 to 15:
				// byte 0xA3 gives A then 3.
				cHex[k++] = hexDigits[b[i]>>>4 & 0xf];
				cHex[k++] = hexDigits[b[i] & 0xf];
			}
			ret = new String(cHex);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
