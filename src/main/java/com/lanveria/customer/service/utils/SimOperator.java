/*
 * Maps a numeric operator code to an operator constant. Each constant holds a public code, a
 * display name and a list of accepted numeric codes. The static block puts every accepted code
 * into one SparseArray, and getOperator looks up the value from SimCardUtils there, with defaults
 * for negative and unknown codes.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;
import android.util.SparseArray;

/**
 * 手机运营商枚举
 */
public enum SimOperator {
    /**
     * NoneSimCard registers -1 and Wifi registers 0 in the lookup table, so a lookup of 0 returns
     * Wifi.
     */
    NoneSimCard(-1, "无卡", -1),
    //本地WIFI
    Wifi(0, "WiFi", 0),
    /**
     * UnknownOperator lists no codes, so a lookup never finds it and it only serves as the
     * default. The foreign operators share its code 9 but keep their own names.
     */
    UnknownOperator(9, "其他运营商"),
    //中国运营商
    ChinaMobile(1, "中国移动", 46000, 46002, 46007),
    ChinaUnion(2, "中国联通", 46001, 46006, 46009),
    ChinaTelecom(3, "中国电信", 46003, 46005),

    //台湾运营商
    TaiwanDaGeDa(4, "台湾大哥大", 46693, 46697, 46699),
    TaiwanYuanChuan(5, "远传电信", 46601, 46606, 46688),
    TaiwanWeiBao(6, "威宝电信", 46689),
    TaiwanYaTai(7, "亚太电信", 46605),
    TaiwanZhongHua(8, "中华电信", 46611, 46692),

    //其他运营商
    MalaysiaMaxis(UnknownOperator.code, "Maxis", 50212, 50217),
    MalaysiaCelcom(UnknownOperator.code, "Celcom", 50213, 50219),
    MalaysiaDiGi(UnknownOperator.code, "DiGi", 50210, 50216),
    ThailandAis(UnknownOperator.code, "AIS", 52001, 52003, 52023),
    ThailandDtac(UnknownOperator.code, "DTAC", 52005, 52018),
    ThailandTrueMove(UnknownOperator.code, "TrueMove", 52004, 52099, 52000);

    //手机运营商id
    public final int code;
    //手机运营商名称
    public final String displayName;
    //手机运营商IMSI号
    private final int[] codes;
    //通过IMSI号可以找到
    private static SparseArray operatorsByCode;

    private SimOperator(int code, String displayName, int... codes) {
        this.code = code;
        this.displayName = displayName;
        this.codes = codes;
    }

    static {
        // The enum constants are built before this block runs, so values() is complete here. If
        // two constants listed the same code, the later one would win, because put overwrites.
        SimOperator.operatorsByCode = new SparseArray();
        for (SimOperator operator : values()) {
            for (int code : operator.codes) {
                operatorsByCode.put(code, operator);
            }
        }
    }

    /**
     * 通过上下文找到对应手机的运营商
     */
    public static SimOperator getOperator(Context context) {
        int operatorCode = SimCardUtils.getOperatorCode(context);
        return getOperator(context, operatorCode);
    }

    public static SimOperator getOperator(Context context, int operatorCode) {
        // 手机无运营商时，返回 -1： 无卡
        if (operatorCode < 0) {
            return NoneSimCard;
        }
        SimOperator operator;
        // Example: 46001 finds ChinaUnion. 12345 is in no list, so it gives null and then
        // UnknownOperator.
        operator = (SimOperator) SimOperator.operatorsByCode.get(operatorCode);
        if (operator == null) {
            // 默认返回: 其他运营商
            operator = SimOperator.UnknownOperator;
        }
        return operator;
    }

    @Override
    public String toString() {
        // Returns the display name, so string concatenation shows, for example, 中国移动.
        return this.displayName;
    }
}
