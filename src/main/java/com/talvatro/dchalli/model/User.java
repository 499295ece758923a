/*
 * Data holder for a user's profile: identity, picture URL, admin and donor flags, blood details
 * and a list of posted-job strings. It has a no-argument constructor and getter and setter pairs
 * for mapping. The boolean flags default to false.
 */
package com.talvatro.dchalli.model;

import java.util.ArrayList;

/**
 * Profile under users/<uid>.
 */
public class User {

    String id;
    String name;
    String mobileNumber;
    String profilePicUrl;
    /**
     * AdminTest expects users/<uid>/admin to become true once that uid's admin request is granted;
     * when unset it reads as false.
     */
    boolean admin;
    boolean donor;
    String bloodGroup;
    String bloodDonorID;
    /**
     * Empty by default, so getJobsPosted never yields null unless setJobsPosted is given null; the
     * getter hands back this same list.
     */
    ArrayList<String> jobsPosted = new ArrayList<>();

    public User() {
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

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isDonor() {
        return donor;
    }

    public void setDonor(boolean donor) {
        this.donor = donor;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getBloodDonorID() {
        return bloodDonorID;
    }

    public void setBloodDonorID(String bloodDonorID) {
        this.bloodDonorID = bloodDonorID;
    }

    public ArrayList<String> getJobsPosted() {
        return jobsPosted;
    }

    public void setJobsPosted(ArrayList<String> jobsPosted) {
        this.jobsPosted = jobsPosted;
    }
}
