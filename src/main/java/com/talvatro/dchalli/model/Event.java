/*
 * Data holder for one event, with a no-argument constructor and getter and setter pairs that a
 * reflection-based mapper can fill. It nests EventProgram objects and a list of brochure path
 * strings. The getters return the live lists, so changes made through them alter the event itself.
 */
package com.talvatro.dchalli.model;

import java.util.ArrayList;

/**
 * Entry under events. timestamp orders the events list.
 */
public class Event {

    String eventId;
    String eventName;
    String eventDesc;
    /**
     * Plain int with no range check here; an entry without it reads as 0.
     */
    int eventType;
    String eventFromDate;
    String eventToDate;
    String eventPostedBy;
    /**
     * Starts empty, so getEventPrograms gives an empty list rather than null unless
     * setEventPrograms is given null.
     */
    ArrayList<EventProgram> eventPrograms = new ArrayList<>();
    ArrayList<String> eventBrochurePath = new ArrayList<>();
    /**
     * Defaults to 0 when unset.
     */
    long timestamp;

    public Event() {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getEventFromDate() {
        return eventFromDate;
    }

    public void setEventFromDate(String eventFromDate) {
        this.eventFromDate = eventFromDate;
    }

    public String getEventToDate() {
        return eventToDate;
    }

    public void setEventToDate(String eventToDate) {
        this.eventToDate = eventToDate;
    }

    public String getEventPostedBy() {
        return eventPostedBy;
    }

    public void setEventPostedBy(String eventPostedBy) {
        this.eventPostedBy = eventPostedBy;
    }

    public ArrayList<EventProgram> getEventPrograms() {
        return eventPrograms;
    }

    public void setEventPrograms(ArrayList<EventProgram> eventPrograms) {
        // Keeps the given list itself, not a copy.
        this.eventPrograms = eventPrograms;
    }

    public ArrayList<String> getEventBrochurePath() {
        return eventBrochurePath;
    }

    public void setEventBrochurePath(ArrayList<String> eventBrochurePath) {
        this.eventBrochurePath = eventBrochurePath;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
