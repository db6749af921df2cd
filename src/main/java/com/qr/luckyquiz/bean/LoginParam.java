/*
 * Carries the device login request. The caller fills the private strings through setters and
 * assigns the public fields directly, and each field is written under its own name.
 */
package com.qr.luckyquiz.bean;

/**
 * Request body of the device login. The JSON keys are the field names.
 */
public class LoginParam {
    /**
     * The private strings have setters but no getters, so this class never hands them back once
     * set.
     */
    private String device_id;
    private String model;
    private String mac;
    private String imei;
    private String os_version;
    private String android_q;
    private String invite_id;
    private String resolution;
    private String android_id;
    /**
     * The int fields start at 0 and the String fields at null until assigned, so any value not set
     * goes out as that default.
     */
    public int root;
    public int debug;
    public int power;
    public int vpn;
    public int vpn2;
    public int connt;
    public int vpn3;
    public int emu;
    public int va;
    public int va2;
    public int gmt;
    public String tz;
    public String country;
    public String carrier;
    public String mcc_mnc;
    public String lang;

    /**
     * Each setter stores its argument as given, null or empty included, with no check.
     */
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setAndroid_q(String android_q) {
        this.android_q = android_q;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }
}
