/*
 * Keeps one process-wide list of posted jobs, newest first, and calls a single listener, replaced
 * by each setJobPostedCallback, whenever the list changes. getPostedJobs returns the live list
 * itself.
 */
package com.talvatro.dchalli.holders;

import com.talvatro.dchalli.model.JobModel;

import java.util.ArrayList;

public final class JobsDataHolder {

    private static final JobsDataHolder INSTANCE = new JobsDataHolder();
    JobPostedCallback mJobPostedCallback;
    ArrayList<JobModel> mPostedJobs = new ArrayList<>();

    private JobsDataHolder() {}

    public static JobsDataHolder getInstance() {
        return INSTANCE;
    }

    public void setJobPostedCallback(JobPostedCallback callback) {
        mJobPostedCallback = callback;
    }

    public ArrayList<JobModel> getPostedJobs() {
        return mPostedJobs;
    }

    public void addPostedJobs(JobModel model) {
        // Inserting at index 0 puts the latest job first: posting J1 then J2 gives [J2, J1].
        mPostedJobs.add(0, model);
        if (mJobPostedCallback != null) {
            mJobPostedCallback.jobPostedCallBack();
        }
    }

    public void removePostedJobs(JobModel model) {
        // Removal fires the same jobPostedCallBack as adding, so the listener gets no signal of
        // which change happened.
        mPostedJobs.remove(model);
        if (mJobPostedCallback != null) {
            mJobPostedCallback.jobPostedCallBack();
        }
    }

    public interface JobPostedCallback {
        public void jobPostedCallBack();
    }
}
