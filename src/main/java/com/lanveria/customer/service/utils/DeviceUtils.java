/*
 * Reads the configured type string from the context's ChatSessionManager and reports whether it
 * parses to 4 or 5.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;

import com.lanveria.customer.service.main.ChatSessionManager;

/**
 * 配置类型相关工具类
 */
public class DeviceUtils {
  /**
   * 公共方法，获取配置文件中type并判断是否是特殊类型，即为4和5
   */
  public static boolean isSpecialType(Context context) {
      String type = ChatSessionManager
          .getInstanceForContext(context).getConfig().getType();
      // parseInt throws NumberFormatException for a null or non-numeric type, for example "4a",
      // and nothing here catches it.
      int dType = Integer.parseInt(type);
      return dType == 4 || dType == 5;
  }
}
