/*
 * Shows a list of Command entries in a RecyclerView, each row with a paid or free status icon and
 * the command's description. Row views are held by CommandViewHolder, which forwards taps and long
 * taps as adapter positions to the OnItemClickListener given to the adapter, and getCommand lets
 * callers map a reported position back to its entry. The constructor keeps the caller's list
 * itself rather than a copy, so edits to it change what the adapter reports.
 */
package com.zennotia.ussd.tele2.common.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.model.entity.Command;

import java.util.List;

public class CommandListAdapter extends
        RecyclerView.Adapter<CommandListAdapter.CommandViewHolder> {

    private List<Command> commandList;
    private OnItemClickListener clickListener;

    /**
     * Callback for row taps; the long-tap method's return value goes back to the view system,
     * where true marks the long tap as consumed.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        boolean onListItemLongClick(int position);
    }

    public CommandListAdapter(List<Command> list, OnItemClickListener clickListener) {
        commandList = list;
        this.clickListener = clickListener;
    }

    @Override
    public CommandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.listview_item, viewGroup, false);

        return new CommandViewHolder(itemView, clickListener);
    }

    @Override
    public void onBindViewHolder(CommandViewHolder holder, int position) {
        Command c = getCommand(position);

        // A pay value of exactly 1 shows the paid icon; any other value, such as 0 or 2, shows the
        // free icon.
        if (c.getPay() == 1) {
            holder.isPayImage.setImageResource(R.mipmap.ic_status_pay);
        } else {
            holder.isPayImage.setImageResource(R.mipmap.ic_status_free);
        }

        holder.descTextView.setText(c.getDesc());
    }

    @Override
    public int getItemCount() {
        return commandList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Looks up the row's views once at creation and registers itself as the row's click and
     * long-click handler, so each event reports the holder's current position to the shared
     * listener.
     */
    public static class CommandViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener,
            View.OnLongClickListener {

        public CardView itemCardView;
        public ImageView isPayImage;
        public TextView descTextView;

        private OnItemClickListener clickListener;

        public CommandViewHolder(View v, OnItemClickListener clickListener) {
            super(v);

            this.clickListener = clickListener;

            itemCardView = (CardView) v.findViewById(R.id.itemCardView);
            isPayImage = (ImageView) v.findViewById(R.id.imageViewStatusPay);
            descTextView = (TextView) v.findViewById(R.id.textViewCommandDesc);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onListItemClick(getPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            return clickListener.onListItemLongClick(getPosition());
        }
    }

    public Command getCommand(int position) {
        return commandList.get(position);
    }

}
