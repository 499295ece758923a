/*
 * Plain data holder for a blood donor, with a no-argument constructor and a getter and setter for
 * each field, as reflection-based mappers such as the Firebase database's expect.
 */
package com.talvatro.dchalli.model;

/**
 * Entry under blood_donors: what the donor search lists.
 */
public class DonorInfo {

    String name;
    String mobileNumber;
    String bloodGroup;
    String profileUrl;
    /**
     * Defaults to false when the stored entry lacks it.
     */
    boolean showNumber;

    public DonorInfo() {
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

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }
}
