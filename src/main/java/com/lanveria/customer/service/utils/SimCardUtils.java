/*
 * Finds a SIM subscriber ID, and a numeric operator code from it, by trying several
 * device-specific paths. getOperatorCode checks that a SIM is present, calls getImsi, and parses
 * the first five digits. getImsi either picks the main slot through getMainCardIndex when two IDs
 * are found, or probes slot 0 and then slot 1. getSubscriberIdByIndex maps slot 0 to the standard
 * TelephonyManager ID and any other slot to getFallbackSubscriberId, which tries hidden methods by
 * reflection. Most failures become a default value (-1, null or "000000") instead of an exception.
 */
package com.lanveria.customer.service.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 获取手机SIM卡信息
 */

public class SimCardUtils {
    /**
     * 获得手机运营商ID
     */
    public static int getOperatorCode(Context ctx) {
        // -1 is kept when there is no SIM or the ID can't be parsed, and SimOperator maps negative
        // codes to NoneSimCard.
        int cardType = -1;
        TelephonyManager mTelephonyManager = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simSerial = mTelephonyManager.getSimState();
        if(simSerial != TelephonyManager.SIM_STATE_ABSENT) { //先检测手机是否有SIM卡,如果有则获取IMSI
            String operator = getImsi(ctx);
            Log.i("cardType", "operator=" + operator);
            try{
                // substring throws for IDs shorter than five characters, and valueOf throws for
                // null or non-digits. Both are swallowed and leave -1. Example: the fallback
                // "000000" gives "00000", which is 0.
                cardType = Integer.valueOf(operator.substring(0, 5)) ;//取前5位
            }catch(Exception e){

            }
        }
        return cardType;
    }

    /**
     * 获取运营商IMSI号
     */
    public static String getImsi(Context ctx) {
        String imsi = null;
        try {
            boolean isDualMode = isDualMode(ctx);
            Log.i("cardType", "isDualMode=" + isDualMode);
            if (isDualMode) {
                int index = getMainCardIndex(ctx);
                Log.i("cardType", "getMainCardIndex index=" + index);

                // If no main slot is found in dual mode, imsi stays null and the last-resort
                // lookup below applies.
                if (index != -1) {
                    imsi = getSubscriberIdByIndex(index, ctx);
                    Log.i("cardType", "getSubscriberId(index) IMSI=" + imsi);
                }
            }
            else {
                imsi = getSubscriberIdByIndex(0, ctx);
                Log.i("cardType", "getSubscriberId(0) IMSI=" + imsi);
                // If slot 0 has no ID, the value comes from slot 1's fallback chain instead.
                if(imsi ==null || imsi.length() == 0){
                    imsi = getSubscriberIdByIndex(1, ctx);
                    Log.i("cardType", "getSubscriberId(1) IMSI=" + imsi);
                }

            }
        }
        catch (Exception e) {
            // An exception here is printed and leaves imsi at whatever was set before it, which
            // may be null.
            e.printStackTrace();
        }
        // The last resort is the default subscriber ID, which may still be null. This call is
        // outside the try, so its exceptions reach the caller.
        if (imsi == null) {
            TelephonyManager telManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telManager.getSubscriberId();
            Log.i("cardType", "null IMSI=" + imsi);
        }
        return imsi;
    }

    /**
     * 是否双卡双待
     */
    public static boolean isDualMode(Context ctx) {
        String sub0 = getSubscriberIdByIndex(0, ctx);
        String sub1 = getSubscriberIdByIndex(1, ctx);
        // sub1 comes from getFallbackSubscriberId, which never returns null from its own code. So
        // in practice this is true whenever slot 0's ID is non-null.
        if (sub0 == null || sub1 == null) {
            return false;
        }
        return true;
    }

    /**
     * 获取主卡卡槽号
     */
    public static int getMainCardIndex(Context ctx) {
        //MTK 方式
        int index = getSmsDefaultSim(ctx);
        Log.i("cardType", "getMTK index=" + index);
        // Each of the three reflective probes returns -1 when its method is missing or fails, and
        // then the next probe is tried.
        if (index == -1) {
            //SPR 方式
            index = getDefaultDataPhoneId(ctx);
            Log.i("cardType", "getSPR index=" + index);
            if (index == -1) {
                //高通方式
                index = getPreferredSmsSubscription();
                Log.i("cardType", "getGaotong index=" + index);
            }
        }
        // Only 0 and 1 are accepted as slots. Any other result, such as 2 or -1, falls through to
        // matching the default subscriber ID against each slot.
        if (index == 0 || index == 1) {
            return index;
        }

        TelephonyManager telManager = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telManager.getSubscriberId();
        Log.i("cardType", "IMSI=" + imsi);
        // If the default ID equals slot 0's ID, slot 0 is chosen. Slot 1 is compared through the
        // fallback chain, and no match gives -1.
        if (imsi != null && imsi.equals(getSubscriberIdByIndex(0, ctx))) {
            index = 0;
        }
        else if (imsi != null && imsi.equals(getSubscriberIdByIndex(1, ctx))) {
            index = 1;
        }
        else {
            index = -1;
        }
        return index;
    }

    /**
     * 按卡槽号获取SubscriberId
     */
    public static String getSubscriberIdByIndex(int index, Context ctx) {
        String ln = null;
        TelephonyManager telManager = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only slot 0 uses the public API. Every other index, not just 1, takes the fallback path.
        if (index == 0) {
            ln = telManager.getSubscriberId();
        }
        else {
            ln = getFallbackSubscriberId(ctx);
        }
        return ln;
    }

    /**
     * 依次尝试多种方式获取SubscriberId，全部失败时返回"000000"
     */
    public static String getFallbackSubscriberId(Context context) {
        String ln = "";
        try {
            TelephonyManager manager = (TelephonyManager) context
                    .getSystemService("phone");
            // The plain default ID is tried first, then the SIM operator string. So when a default
            // ID exists, "slot 1" returns the same value as slot 0.
            ln = manager.getSubscriberId();
            if (ln == null || "".equals(ln)) {
                ln = manager.getSimOperator();
            }
            // These describe one int argument with the value 1. Both reflective getSubscriberId
            // lookups below use them.
            Class[] parameter = new Class[] {int.class};
            Object[] values = new Object[] {new Integer(1)};
            if (ln == null || "".equals(ln)) {
                try {
                    // Each reflective step runs only if ln is still null or empty. A failure sets
                    // ln to null, so the next step still runs.
                    Method method = manager.getClass().getDeclaredMethod(
                            "getSubscriberIdGemini", parameter);
                    method.setAccessible(true);
                    ln = (String) method.invoke(manager, values);
                }
                catch (Exception ignored) {
                    ln = null;
                }
            }
            if (ln == null || "".equals(ln)) {
                try {
                    // Asks PhoneFactory for the service name of phone 1 and reads the subscriber
                    // ID from that service.
                    Class clsPhoneFactory = Class
                            .forName("com.android.internal.telephony.PhoneFactory");
                    String serviceName = (String) clsPhoneFactory.getMethod(
                            "getServiceName", String.class, int.class).invoke(
                            clsPhoneFactory, "phone", 1);
                    ln = ((TelephonyManager) context
                            .getSystemService(serviceName)).getSubscriberId();
                }
                catch (Exception ignored) {
                    ln = null;
                }
            }
            if (ln == null || "".equals(ln)) {
                try {
                    Method method = manager.getClass().getDeclaredMethod(
                            "getSubscriberId", parameter);

                    method.setAccessible(true);
                    ln = (String) method.invoke(manager, values);
                }
                catch (Exception ignored) {
                    ln = null;
                }
            }

            // Because of this check and the outer catch, the method returns "000000" instead of
            // null or an empty string.
            if (ln == null || "".equals(ln)) {
                ln = "000000";
            }
        }
        catch (Exception e) {
            ln = "000000";
        }
        return ln;
    }

    /**
     * 获取默认短信卡槽，失败时返回-1
     */
    private static int getSmsDefaultSim(Context context) {
        try {
            // Calls a hidden TelephonyManager method by reflection. A missing method is ignored
            // silently, other failures are printed, and both give -1.
            final TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final Class<?> telephonyManager = Class
                    .forName("android.telephony.TelephonyManager");
            final Method configSetting = telephonyManager
                    .getDeclaredMethod("getSmsDefaultSim");
            configSetting.setAccessible(true);
            // The cast unboxes the result, so a null return throws and also ends in -1.
            final int result = (Integer)configSetting.invoke(tm);
            return result;
        } catch (final NoSuchMethodException nsme) {
            // nothing
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Follows the same reflective pattern as getSmsDefaultSim, using getDefaultDataPhoneId.
     */
    private static int getDefaultDataPhoneId(Context context) {
        try {

            final TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final Class<?> telephonyManager = Class
                    .forName("android.telephony.TelephonyManager");
            final Method configSetting = telephonyManager
                    .getDeclaredMethod("getDefaultDataPhoneId");
            configSetting.setAccessible(true);
            final int result = (Integer)configSetting.invoke(tm);
            return result;
        } catch (final NoSuchMethodException nsme) {
            // nothing
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static int getPreferredSmsSubscription() {
        try {
            final Class<?> smsManager = Class
                    .forName("android.telephony.SmsManager");
            Method configSetting = smsManager.getDeclaredMethod("getDefault");
            configSetting.setAccessible(true);
            // getDefault is static, so it is invoked with a null receiver, and
            // getPreferredSmsSubscription is then called on the object it returns.
            final Object sManager = configSetting.invoke(null);

            configSetting = smsManager
                    .getDeclaredMethod("getPreferredSmsSubscription");
            configSetting.setAccessible(true);
            final int result = (Integer)configSetting.invoke(sManager);
            return result;
        } catch (final NoSuchMethodException nsme) {
            // nothing
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
