/*
 * Carries one village's details: name, pincode, bank and police-station fields, a list of
 * facilities and a list of member profiles. Each field has a plain getter and setter with no
 * checks, so the string fields stay null until set.
 */
package com.talvatro.dchalli.model;

import java.util.ArrayList;

public class VillageInfo {
	
	String name;
	String pincode;
	String bankname;
	String bankifsc;
	String bankbranchnumber;
	String policestation;
	String bankcontact;
	String policestationcontact;
	/**
	 * Starts as an empty list, so getVillageFacilities returns non-null unless
	 * setVillageFacilities is given null.
	 */
	ArrayList<VillageFacilitiesInfo> mVillageFacilities = new ArrayList<VillageFacilitiesInfo>();
	ArrayList<ProfileInfo> membersInfo = new ArrayList<>();

    public ArrayList<ProfileInfo> getMembersInfo() {
        // Returns the live list, so adding to the result changes this village's members directly.
        return membersInfo;
    }

    public void setMembersInfo(ArrayList<ProfileInfo> membersInfo) {
        // Stores the caller's list itself, not a copy; changes made through either reference are
        // seen by both.
        this.membersInfo = membersInfo;
    }

    public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPincode() {
		return pincode;
	}
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public String getBankifsc() {
		return bankifsc;
	}
	public void setBankifsc(String bankifsc) {
		this.bankifsc = bankifsc;
	}
	public String getBankbranchnumber() {
		return bankbranchnumber;
	}
	public void setBankbranchnumber(String bankbranchnumber) {
		this.bankbranchnumber = bankbranchnumber;
	}
	public String getPolicestation() {
		return policestation;
	}
	public void setPolicestation(String policestation) {
		this.policestation = policestation;
	}
	public String getBankcontact() {
		return bankcontact;
	}
	public void setBankcontact(String bankcontact) {
		this.bankcontact = bankcontact;
	}
	public String getPolicestationcontact() {
		return policestationcontact;
	}
	public void setPolicestationcontact(String policestationcontact) {
		this.policestationcontact = policestationcontact;
	}
	public ArrayList<VillageFacilitiesInfo> getVillageFacilities() {
		// Returns the live list, so edits to the result change this object.
		return mVillageFacilities;
	}
	public void setVillageFacilities(ArrayList<VillageFacilitiesInfo> mVillageFacilities) {
		this.mVillageFacilities = mVillageFacilities;
	}

}
