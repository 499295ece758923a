/*
 * Keeps one process-wide list of pending admin access requests, newest first, and notifies a
 * single listener on each change. setAdminRequestCallback replaces any earlier listener, and
 * getAdminAccessRequest returns the live list, so callers see later adds and removes.
 */
package com.talvatro.dchalli.holders;

import com.talvatro.dchalli.model.ProfileInfo;

import java.util.ArrayList;

public final class AdminRequestHolder {

    private static final AdminRequestHolder INSTANCE = new AdminRequestHolder();
    newAdminRequest mNewAdminRequest;
    ArrayList<ProfileInfo> mAdminAccess = new ArrayList<>();

    private AdminRequestHolder() {}

    public static AdminRequestHolder getInstance() {
        return INSTANCE;
    }

    public void setAdminRequestCallback(newAdminRequest callback) {
        mNewAdminRequest = callback;
    }

    public ArrayList<ProfileInfo> getAdminAccessRequest() {
        return mAdminAccess;
    }

    public void addAdminAccessRequest(ProfileInfo profileInfo) {
        mAdminAccess.add(0,profileInfo);
        if (mNewAdminRequest != null) {
            mNewAdminRequest.onAdminRequest();
        }
    }

    public void removeRequest(ProfileInfo profileInfo) {
        // Matching uses equals, and if the profile is absent the list is unchanged but
        // onAdminClear still fires.
        mAdminAccess.remove(profileInfo);
        if (mNewAdminRequest!= null) {
            mNewAdminRequest.onAdminClear();
        }
    }

    public interface newAdminRequest {
        public void onAdminRequest();
        public void onAdminClear();
    }
}
