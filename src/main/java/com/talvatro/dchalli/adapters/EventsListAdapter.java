/*
 * Lists the events held by the EventDataHolder singleton, showing the name, the from and to dates,
 * and an icon chosen by event type. The adapter reads the holder's list on every count and bind
 * instead of keeping its own copy. The constructor registers the adapter as the holder's callback,
 * so posted and removed events redraw all rows. Row taps are passed to the click callback given to
 * the constructor.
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
import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.model.Event;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.EventsListViewHolder> implements EventDataHolder.EventPostedCallback{

    public interface onEventClickedCallBack{
        void onEventClicked(int position);
    }

    private onEventClickedCallBack mClickListener;

    public class EventsListViewHolder extends RecyclerView.ViewHolder{

        TextView eventName;
        TextView fromDate;
        TextView toDate;
        ImageView eventType;

        public EventsListViewHolder(@NonNull View itemView) {
            super(itemView);

            eventName = itemView.findViewById(R.id.txtv_event_title);
            fromDate = itemView.findViewById(R.id.txtv_event_from_date);
            toDate = itemView.findViewById(R.id.txtv_event_to_date);
            eventType = itemView.findViewById(R.id.imgv_event_type);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped row's adapter position; the callback is used without a
                    // null check, so the constructor needs a non-null listener.
                    mClickListener.onEventClicked(getAdapterPosition());
                }
            });
        }
    }

    public EventsListAdapter(onEventClickedCallBack listener){

        mClickListener = listener;

        // Routes the holder's posted and removed notifications to eventPostedCallBack and
        // eventRemovedCallBack below.
        EventDataHolder.getInstance().setEventPostedCallback(this);
    }

    @NonNull
    @Override
    public EventsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false);

        return new EventsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsListViewHolder holder, int position) {

        Event model = EventDataHolder.getInstance().getEvents().get(position);

        holder.eventName.setText(model.getEventName());
        holder.fromDate.setText("From : " + model.getEventFromDate());
        holder.toDate.setText("To : " + model.getEventToDate());

        // Types 0, 1 and 2 choose the temple, school and village icons. Any other value sets no
        // image, so a recycled row keeps the icon it showed before.
        switch (model.getEventType()){
            case 0:
                holder.eventType.setImageResource(R.drawable.ic_temple);
                break;
            case 1:
                holder.eventType.setImageResource(R.drawable.ic_school);
                break;
            case 2:
                holder.eventType.setImageResource(R.drawable.ic_village);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return EventDataHolder.getInstance().getEvents().size();
    }

    @Override
    public void eventPostedCallBack() {
        notifyDataSetChanged();
    }

    @Override
    public void eventRemovedCallBack() {
        notifyDataSetChanged();
    }
}
