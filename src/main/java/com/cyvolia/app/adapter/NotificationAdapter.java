/*
 * Shows a list of notifications in a RecyclerView, with one row per list entry, one row layout and
 * one holder type. The adapter keeps a reference to the list it is given. To change the rows, the
 * caller edits that list and notifies the adapter, and each bind reads the text and created date
 * of the entry at that position.
 */
package com.cyvolia.app.adapter;

import add.Native.com.admodule.models.NotificationItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvolia.app.R;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<NotificationItem.Notification> notificationList;


    public NotificationAdapter(Context context, ArrayList<NotificationItem.Notification> list) {
        this.context = context;
        this.notificationList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notification, parent, false);

        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The position runs from 0 to getItemCount() - 1, and that count is read from this same
        // list, so the lookup stays in range while the list and the adapter agree.
        NotificationItem.Notification notification = notificationList.get(position);
        NotificationHolder notificationHolder = (NotificationHolder) holder;
        notificationHolder.txtTitle.setText(notification.getText());
        notificationHolder.txtDate.setText(notification.getCreated_date());

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtDate;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txt_notification_title);
            txtDate = itemView.findViewById(R.id.txt_notification_date);

        }
    }
}
