/*
 * Gson sets the private fields directly from the snake_case keys, so the class needs no setters or
 * constructor. The methods only read.
 */
package com.qr.luckyquiz.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One sign-in day, also used for the lottery prizes. Written in Java because Kotlin callers call
 * isSign() as a method, which a Kotlin property named isSign would not allow.
 */
public class Item {
    @SerializedName("is_sign")
    private int isSign;
    @SerializedName("is_today")
    private int isToday;
    @SerializedName("icon")
    private int icon;
    @SerializedName("reward_amount")
    private int rewardAmount;
    @SerializedName("day")
    private int day;

    /**
     * Returns the raw int, not a Boolean, so callers compare it with a number; isToday works the
     * same way.
     */
    public int isSign() {
        return isSign;
    }

    public int isToday() {
        return isToday;
    }

    public int getIcon() {
        return icon;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getDay() {
        return day;
    }
}
