/*
 * Lists the posted jobs held by the JobsDataHolder singleton, showing title, company, salary and
 * location with fixed labels. The adapter reads the holder's list on every count and bind. The
 * constructor registers the adapter as the holder's callback, so a newly posted job rebinds the
 * whole list. Row taps pass the adapter position to the listener given to the constructor.
 */
package com.talvatro.dchalli.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.dchalli.R;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.model.JobModel;

public class JobsListAdapter extends RecyclerView.Adapter<JobsListAdapter.JobsListItemViewHolder> implements JobsDataHolder.JobPostedCallback {

    public interface onJobPostClicked{
        void onJobPostClicked(int position);
    }

    private onJobPostClicked mClickListener;

    public class JobsListItemViewHolder extends RecyclerView.ViewHolder{

        TextView mJobTitle;
        TextView mCompany;
        TextView mSalary;
        TextView mLocation;

        public JobsListItemViewHolder(@NonNull View itemView) {
            super(itemView);

            mJobTitle = itemView.findViewById(R.id.txtv_job_title);
            mCompany = itemView.findViewById(R.id.txtv_job_company);
            mSalary = itemView.findViewById(R.id.txtv_job_salary);
            mLocation = itemView.findViewById(R.id.txtv_job_location);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so the constructor must receive a
                    // non-null one.
                    mClickListener.onJobPostClicked(getAdapterPosition());
                }
            });
        }
    }

    public JobsListAdapter(onJobPostClicked clicked){
        mClickListener = clicked;
        // Routes the holder's posted notification to jobPostedCallBack below.
        JobsDataHolder.getInstance().setJobPostedCallback(this);
    }

    @NonNull
    @Override
    public JobsListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_items, parent, false);

        return new JobsListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull JobsListItemViewHolder holder, int position) {

        // Indexes the same shared list that getItemCount sizes.
        JobModel job = JobsDataHolder.getInstance().getPostedJobs().get(position);

        holder.mJobTitle.setText("Job Title : " + job.getJobTitle());
        holder.mCompany.setText("Company : " + job.getCompanyName());
        holder.mSalary.setText("Salary : " + job.getSalary());
        // The location label shows the company address field.
        holder.mLocation.setText("Location : " + job.getCompanyAddress());

    }

    @Override
    public int getItemCount() {
        return JobsDataHolder.getInstance().getPostedJobs().size();
    }

    @Override
    public void jobPostedCallBack() {
        // The callback carries no positions, so every row is rebound.
        notifyDataSetChanged();
    }
}
