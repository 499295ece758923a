/*
 * Data holder for one program, with getter and setter pairs and a no-argument constructor so a
 * mapper can build it inside an Event.
 */
package com.talvatro.dchalli.model;

import java.util.ArrayList;

/**
 * One program of an event, stored inside the event.
 */
public class EventProgram {

    String programName;
    String programDescription;
    String programDate;
    String programTime;
    /**
     * Empty by default, so a program without sponsors yields an empty list, not null; the getter
     * returns this same list.
     */
    ArrayList<String> sponsors = new ArrayList<>();

    public EventProgram() {
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramDescription() {
        return programDescription;
    }

    public void setProgramDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    public String getProgramDate() {
        return programDate;
    }

    public void setProgramDate(String programDate) {
        this.programDate = programDate;
    }

    public String getProgramTime() {
        return programTime;
    }

    public void setProgramTime(String programTime) {
        this.programTime = programTime;
    }

    public ArrayList<String> getSponsors() {
        return sponsors;
    }

    public void setSponsors(ArrayList<String> sponsors) {
        this.sponsors = sponsors;
    }
}
