/*
 * Mutable holder for a new feedback submission: callers fill it through setters in any order, and
 * toString turns it into a JSON object string. Unlike the record classes, it has no builder and no
 * id or clock.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRequest {
    private String content;
    private String phone;
    /**
     * Stored as an int here, while FeedbackRecord keeps adviseType as a String.
     */
    private int adviseType;
    private String mail;
    /**
     * Pictures are held as single strings rather than lists; nothing here parses their contents.
     */
    private String advisePics;
    private String adviseTmpPics;

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getAdviseType() {
        return adviseType;
    }

    public void setAdviseType(int adviseType) {
        this.adviseType = adviseType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdvisePics() {
        return advisePics;
    }

    public void setAdvisePics(String advisePics) {
        this.advisePics = advisePics;
    }

    public String getAdviseTmpPics() {
        return adviseTmpPics;
    }

    public void setAdviseTmpPics(String adviseTmpPics) {
        this.adviseTmpPics = adviseTmpPics;
    }

    @Override
    public String toString() {
        // Any string field left unset drops its key, while advise_type always appears, as 0 if
        // never set. For example, only setContent("x") gives content x and advise_type 0.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("content", getContent());
            json.put("phone", getPhone());
            json.put("advise_type", getAdviseType());
            json.put("mail", getMail());
            json.put("advise_pics", getAdvisePics());
            json.put("advise_tmp_pics", getAdviseTmpPics());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
