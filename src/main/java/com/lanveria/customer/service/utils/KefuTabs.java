package com.lanveria.customer.service.utils;

/**
 * 客服tab相关静态变量类
 */
public class KefuTabs {
    //第1项
    public static int TAB_FIRST = 0;
    //第2项
    public static int TAB_SECOND = 1;
    //第3项
    public static int TAB_THIRD = 2;
    //内容前面的标签
    public static String[] labels = new String[] { "举报内容:", "内容:" };
}
