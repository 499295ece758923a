/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served and
 * its server can't be had): one JSON-like tree in memory, with listeners, push keys, ordering and
 * bean mapping. When the system property dchalli.seed names a JSON file, the tree starts from it.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {

    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(JsonParser.Feature.ALLOW_COMMENTS, true);

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private TreeMap<String, Object> root = new TreeMap<>(Path.KEY_ORDER);
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastRandom = new int[12];

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            String seed = System.getProperty("dchalli.seed");
            if (seed != null) {
                try {
                    instance.set(new ArrayList<>(), MAPPER.readValue(new File(seed), Map.class));
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read the seed " + seed, e);
                }
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.parse(path));
    }

    // ---- the tree

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /**
     * Replaces the node at path (null removes it), then tells every listener whose data changed.
     * Nodes are copied on the way down, never changed in place, so the data listeners were last
     * given stays as it was.
     */
    synchronized void set(List<String> path, Object value) {
        Object tree = with(root, path, 0, normalize(value));
        root = tree == null ? new TreeMap<>(Path.KEY_ORDER) : castMap(tree);
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.update();
        }
    }

    /**
     * A copy of node with value at path from index i on. Empty maps are dropped, as the server
     * keeps no empty nodes.
     */
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(Path.KEY_ORDER);
        if (node instanceof TreeMap) {
            copy.putAll(castMap(node));
        }
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> castMap(Object node) {
        return (TreeMap<String, Object>) node;
    }

    /**
     * Turns a value into tree form: maps keyed in database order, lists as maps keyed by index,
     * whole numbers as Long, other numbers as Double, beans by their properties. Null children
     * and empty maps are dropped.
     */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
            }
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>(Path.KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = normalize(item);
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
                i++;
            }
        } else {
            return normalize(MAPPER.convertValue(value, Map.class));
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * A push key: 8 characters of time and 12 of randomness, so keys sort in the order they were
     * made.
     */
    synchronized String pushKey() {
        final String chars = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            } else {
                now++;
            }
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        }
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = chars.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = chars.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    // ---- listeners

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    synchronized void register(Registration registration) {
        registrations.add(registration);
    }

    synchronized void unregister(Query query, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.query.path.equals(query.path)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    /**
     * A listener attached to a query. It keeps the data it last reported, and on each change
     * reports what differs from it.
     */
    static class Registration {
        final Query query;
        final Object listener;
        boolean active = true;
        Object last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
            this.last = query.database.get(query.path);
        }

        void update() {
            Object now = query.database.get(query.path);
            if (Objects.equals(now, last)) {
                return;
            }
            Object before = last;
            last = now;
            if (listener instanceof ValueEventListener) {
                DataSnapshot snapshot = query.snapshot(now);
                query.database.post(() -> {
                    if (active) {
                        ((ValueEventListener) listener).onDataChange(snapshot);
                    }
                });
                return;
            }
            ChildEventListener children = (ChildEventListener) listener;
            DataSnapshot oldSnapshot = query.snapshot(before);
            DataSnapshot newSnapshot = query.snapshot(now);
            for (DataSnapshot child : oldSnapshot.getChildren()) {
                if (!newSnapshot.hasChild(child.getKey())) {
                    query.database.post(() -> {
                        if (active) {
                            children.onChildRemoved(child);
                        }
                    });
                }
            }
            String previous = null;
            for (DataSnapshot child : newSnapshot.getChildren()) {
                String previousKey = previous;
                if (!oldSnapshot.hasChild(child.getKey())) {
                    query.database.post(() -> {
                        if (active) {
                            children.onChildAdded(child, previousKey);
                        }
                    });
                } else if (!Objects.equals(oldSnapshot.child(child.getKey()).value, child.value)) {
                    query.database.post(() -> {
                        if (active) {
                            children.onChildChanged(child, previousKey);
                        }
                    });
                }
                previous = child.getKey();
            }
        }
    }
}
