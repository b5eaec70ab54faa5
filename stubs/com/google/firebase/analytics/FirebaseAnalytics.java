// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served.
// It sends nothing: it records what it is given, logs it, and lets tests read it back.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private String currentScreen;
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Any name is recorded, even one the real SDK drops as too long or reserved.
        eventNames.add(name);
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        Log.d(TAG, "setCurrentScreen " + screenName + " " + screenClassOverride);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.d(TAG, "setUserProperty " + name + "=" + value);
    }

    /**
     * getEventNames, getCurrentScreen, getUserProperties and clear have no counterpart in the real
     * FirebaseAnalytics.
     */
    public synchronized List<String> getEventNames() {
        return new ArrayList<>(eventNames);
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public synchronized Map<String, String> getUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    /** Forgets everything recorded, for tests that share the process-wide instance. */
    public synchronized void clear() {
        eventNames.clear();
        currentScreen = null;
        userProperties.clear();
    }
}
