/*
 * Holds three integer ratings set through plain setters, and toString writes them as a JSON object
 * string.
 */
package com.lanveria.customer.service.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRating {
    /**
     * No range is enforced: any int is accepted and serialized as given, and it is 0 when never
     * set.
     */
    private int respondRating;
    private int attitudeRating;
    private int experienceRating;

    public int getRespondRating() {
        return respondRating;
    }

    public void setRespondRating(int respondRating) {
        this.respondRating = respondRating;
    }

    public int getAttitudeRating() {
        return attitudeRating;
    }

    public void setAttitudeRating(int attitudeRating) {
        this.attitudeRating = attitudeRating;
    }

    public int getExperienceRating() {
        return experienceRating;
    }

    public void setExperienceRating(int experienceRating) {
        this.experienceRating = experienceRating;
    }

    @Override
    public String toString() {
        // All three keys always appear, since ints are never null. For example, only
        // setRespondRating(5) gives respond_rating 5, with attitude_rating and experience_rating
        // at 0.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("respond_rating", getRespondRating());
            json.put("attitude_rating", getAttitudeRating());
            json.put("experience_rating", getExperienceRating());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
