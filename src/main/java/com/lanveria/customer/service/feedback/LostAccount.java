/*
 * Mutable holder for a lost-account report, filled by setters and read back through getters,
 * toString and two derived views. setErrorInfo keeps errorInfo and a parsed errorList in step so
 * containsError can test one code at a time. getFormattedClock turns the clock, in seconds, into a
 * minute-precision date string once and then reuses it. copy and clone both give a shallow
 * duplicate.
 */
package com.lanveria.customer.service.feedback;

import android.text.TextUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account details a user reports as lost, plus the reply state (clock, status, note, errors).
 * Instances compare equal by id alone.
 */
public class LostAccount implements Cloneable {
    private int id;
    private String name;
    private String title;
    private String remark;
    private long mid;
    private String lostTime;
    private long lostChip;

    // 登录IP
    private String ip;
    private long lastChip;
    private String firstLoginTime;
    private String lastLoginTime;
    // 银行
    private long bank;

    /**
     * Read as seconds by getFormattedClock, which multiplies it by 1000 to get milliseconds.
     */
    private long clock;
    private int status;
    private String note;

    private String formattedClock; // 格式化时间
    /**
     * One SimpleDateFormat per instance with pattern yyyy-MM-dd HH:mm; it uses the default time
     * zone and locale.
     */
    private Format dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private boolean unreadable; // 能否读
    private String errorInfo; // comma-separated error codes
    /**
     * Starts empty so containsError works before setErrorInfo is ever called.
     */
    private List errorList = new ArrayList();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long lost_mid) {
        this.mid = lost_mid;
    }

    public String getLostTime() {
        return lostTime;
    }

    public void setLostTime(String lost_time) {
        this.lostTime = lost_time;
    }

    public long getLostChip() {
        return lostChip;
    }

    public void setLostChip(long lostChip) {
        this.lostChip = lostChip;
    }

    public String getFirstLoginTime() {
        return firstLoginTime;
    }

    public void setFirstLoginTime(String firstLoginTime) {
        this.firstLoginTime = firstLoginTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public long getLastChip() {
        return lastChip;
    }

    public void setLastChip(long lastChip) {
        this.lastChip = lastChip;
    }

    public long getBank() {
        return bank;
    }

    public void setBank(long bank) {
        this.bank = bank;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getClock() {
        return clock;
    }

    public void setClock(long clock) {
        this.clock = clock;
    }

    public boolean getUnreadable() {
        return unreadable;
    }

    public void setUnreadable(boolean unreadable) {
        this.unreadable = unreadable;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        // Rebuilds errorList on each call: "3,7" gives ["3", "7"], and null or "" gives an empty
        // list. Codes are not trimmed, so "3, 7" stores " 7" and containsError("7") is false.
        // String.split drops trailing empty entries, so "3,7," still gives two codes.
        this.errorInfo = errorInfo;
        // A new list rather than clear(), so a duplicate from copy() that still shares the old
        // list is left unchanged by this call.
        errorList = new ArrayList();
        if (!TextUtils.isEmpty(errorInfo)) {
            String[] codes = errorInfo.split(",");
            for (int i = 0; i < codes.length; i++) {
                errorList.add(codes[i]);
            }
        }
    }

    /**
     * Matches whole codes exactly and case-sensitively, so containsError("1") is false for
     * errorInfo "10,11".
     */
    public boolean containsError(String error) {
        if (errorList != null) {
            return errorList.contains(error);
        }
        return false;
    }

    /**
     * Formats on the first call and then returns the kept string while it is non-empty. The long
     * product is boxed, and DateFormat treats a Number as milliseconds since the epoch; clock 60
     * becomes 60000 ms, which is 1970-01-01 00:01 in UTC.
     */
    public String getFormattedClock() {
        if (TextUtils.isEmpty(formattedClock)) {
            formattedClock = dateFormat.format(clock * 1000);
        }
        return formattedClock;
    }

    /**
     * Object.clone is shallow: the copy shares errorList, until its setErrorInfo gives it its own
     * list, and dateFormat with this instance.
     */
    public LostAccount copy() throws CloneNotSupportedException {
        return (LostAccount) super.clone();
    }

    @Override
	public boolean equals(Object o) {
        if (this.id == ((LostAccount) o).getId()) {
			return true;
		}
		return false;
	}

    @Override
    public String toString() {
        // Id, name, title, remark, status and note are not serialized. Keys whose value is null
        // are left out by org.json.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("lost_mid", getMid());
            json.put("lost_time", getLostTime());
            json.put("lost_chip", getLostChip());
            json.put("ip", getIp());
            json.put("last_chip", getLastChip());
            json.put("first_login_time", getFirstLoginTime());
            json.put("last_login_time", getLastLoginTime());
            json.put("bank", getBank());
            json.put("clock", getClock());
            json.put("isUnReadable", getUnreadable());
            json.put("error_info", getErrorInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Delegates to copy(), so both return the same shallow duplicate. Both declare
     * CloneNotSupportedException even though the class implements Cloneable, so callers must still
     * catch or declare it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copy();
    }
}
