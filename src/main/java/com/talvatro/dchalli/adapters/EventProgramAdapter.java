/*
 * A single shared adapter lists the programs of one event, with name, date, time and a sponsors
 * line, plus a delete icon. A screen calls attachToActivity to reset the list and install its
 * callback and mode, then fills the list with setProgramsList or addEventProgram. Row taps and
 * delete taps only report the position to the callback. Actual removal happens when the callback
 * calls removeEventProgram, which, like add and clearAll, rebinds all rows.
 */
package com.talvatro.dchalli.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.dchalli.R;
import com.talvatro.dchalli.Util;
import com.talvatro.dchalli.model.EventProgram;

import java.util.ArrayList;

public class EventProgramAdapter extends RecyclerView.Adapter<EventProgramAdapter.EventProgramViewHolder> {

    /**
     * Both methods receive the tapped row's adapter position. A delete tap does not change the
     * list; the implementer decides and can call removeEventProgram.
     */
    public interface onEventProgramCallback{
        void onEventProgramDeleted(int position);
        void eventPrgramClicked(int position);
    }

    public class EventProgramViewHolder extends RecyclerView.ViewHolder{

        TextView programName;
        TextView programSponsors;
        TextView programDate;
        TextView programTime;
        ImageView deleteProgram;

        public EventProgramViewHolder(@NonNull View itemView) {
            super(itemView);

            programName = itemView.findViewById(R.id.program_name_text);
            programSponsors = itemView.findViewById(R.id.program_sponsors_text);
            programDate = itemView.findViewById(R.id.program_date_text);
            programTime = itemView.findViewById(R.id.program_time_text);
            deleteProgram = itemView.findViewById(R.id.delete_program_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that arrive before any callback has been attached are dropped.
                    if(mListener != null){
                        mListener.eventPrgramClicked(getAdapterPosition());
                    }
                }
            });

            deleteProgram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onEventProgramDeleted(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Set by attachToActivity; null until then, which the click handlers check.
     */
    private onEventProgramCallback mListener;
    /**
     * True puts the list in read-only mode, applied per row in onBindViewHolder.
     */
    private boolean isView;

    /**
     * One instance is created when the class loads. Together with the private constructor, this
     * makes getInstance the only way to reach it.
     */
    private static final EventProgramAdapter Instance = new EventProgramAdapter();

    private ArrayList<EventProgram> mEventPrograms = new ArrayList<>();

    private EventProgramAdapter(){

    }

    public static EventProgramAdapter getInstance(){
        return Instance;
    }

    public void setProgramsList(ArrayList<EventProgram> eventPrograms){
        // Keeps the caller's list object rather than a copy, so later add, remove and clearAll
        // calls change that same list.
        mEventPrograms = eventPrograms;

        notifyDataSetChanged();
    }

    public void attachToActivity(onEventProgramCallback callback, boolean isView){
        // Attaching always starts from a fresh empty list, so programs set before this call are
        // dropped. Call attachToActivity first, then setProgramsList.
        mEventPrograms = new ArrayList<>();

        mListener = callback;

        this.isView = isView;
    }

    public ArrayList<EventProgram> getEventPrograms() {
        return mEventPrograms;
    }

    @NonNull
    @Override
    public EventProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_program_item, parent, false);

        return new EventProgramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventProgramViewHolder holder, int position) {

        EventProgram program = mEventPrograms.get(position);

        // Read-only mode hides the delete icon
        if(isView)
            holder.deleteProgram.setVisibility(View.INVISIBLE);

        holder.programName.setText(program.getProgramName());
        holder.programDate.setText(program.getProgramDate());
        holder.programTime.setText(program.getProgramTime());
        holder.programSponsors.setText("Sponsors : " + Util.getSponsors(program.getSponsors()));
    }

    @Override
    public int getItemCount() {
        return mEventPrograms.size();
    }

    public void addEventProgram(EventProgram program){
        mEventPrograms.add(program);

        notifyDataSetChanged();
    }

    /**
     * The position must be from 0 to size minus 1, otherwise ArrayList.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeEventProgram(int position){
        mEventPrograms.remove(position);

        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, which also empties a list that was passed to
     * setProgramsList.
     */
    public void clearAll(){
        mEventPrograms.clear();

        notifyDataSetChanged();
    }

}
