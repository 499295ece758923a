/*
 * Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): a location, read with
 * listeners, its children in key order or in the order of one child's value.
 */
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final String orderBy;

    Query(FirebaseDatabase database, List<String> path, String orderBy) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
    }

    DataSnapshot snapshot(Object value) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value, orderBy);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot(database.get(path));
        database.post(() -> listener.onDataChange(snapshot));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.Registration registration = new FirebaseDatabase.Registration(this, listener);
        database.register(registration);
        DataSnapshot snapshot = snapshot(registration.last);
        database.post(() -> {
            if (registration.active) {
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.Registration registration = new FirebaseDatabase.Registration(this, listener);
        database.register(registration);
        String previous = null;
        for (DataSnapshot child : snapshot(registration.last).getChildren()) {
            String previousKey = previous;
            database.post(() -> {
                if (registration.active) {
                    listener.onChildAdded(child, previousKey);
                }
            });
            previous = child.getKey();
        }
        return listener;
    }

    /**
     * Only a ChildEventListener can be removed in this stub, unlike Firebase, whose Query also has
     * a removeEventListener overload for a ValueEventListener.
     */
    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }
}
