/*
 * Data holder for one village facility: a numeric type plus name, contact person, contact and
 * free-text fields, each with a getter and setter.
 */
package com.talvatro.dchalli.model;

/**
 * A facility in the village info. type is the facility spinner index, 0 to 7.
 */
public class VillageFacilitiesInfo {

    /**
     * Nothing here checks the range; an entry without type reads as 0.
     */
    int type;
    String infoName;
    String contactPerson;
    String contact;
    String customInfo;

    public VillageFacilitiesInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
