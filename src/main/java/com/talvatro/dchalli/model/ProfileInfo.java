/*
 * Data holder for a person's id, name, mobile number and picture URL, each reachable through a
 * getter and setter.
 */
package com.talvatro.dchalli.model;

/**
 * A person: an admin request, or a member in the village info.
 */
public class ProfileInfo {

    String id;
    String name;
    String mobileNumber;
    String profileUrl;

    /**
     * Empty constructor for reflection-based mappers, which then fill fields through the setters.
     */
    public ProfileInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
}
