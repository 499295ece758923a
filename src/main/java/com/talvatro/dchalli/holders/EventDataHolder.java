/*
 * Holds posted events in memory for the whole process and notifies the registered listener after
 * each add or remove.
 */
package com.talvatro.dchalli.holders;

import com.talvatro.dchalli.model.Event;

import java.util.ArrayList;

/**
 * Single shared store of posted events, newest first; setEventPostedCallback keeps only the latest
 * listener.
 */
public class EventDataHolder {
    private static final EventDataHolder INSTANCE = new EventDataHolder();
    EventPostedCallback mEventPostedCallBack;
    ArrayList<Event> mPostedEvents = new ArrayList<>();

    private EventDataHolder() {}

    public static EventDataHolder getInstance() {
        return INSTANCE;
    }

    public void setEventPostedCallback(EventPostedCallback callBack) {
        mEventPostedCallBack = callBack;
    }

    public ArrayList<Event> getEvents() {
        // Returns the live list rather than a copy, so a caller holding it sees every later add
        // and remove.
        return mPostedEvents;
    }

    public void addEvent(Event event) {
        // Inserting at index 0 keeps the newest first: adding A then B makes getEvents return [B,
        // A].
        mPostedEvents.add(0, event);
        if (mEventPostedCallBack != null) {
            mEventPostedCallBack.eventPostedCallBack();
        }
    }

    public void removeEvent(Event event) {
        // Matching uses equals, and if the event is absent the list stays the same but
        // eventRemovedCallBack still runs.
        mPostedEvents.remove(event);
        if (mEventPostedCallBack != null) {
            mEventPostedCallBack.eventRemovedCallBack();
        }
    }

    public interface EventPostedCallback {
        public void eventPostedCallBack();
        public void eventRemovedCallBack();
    }
}
