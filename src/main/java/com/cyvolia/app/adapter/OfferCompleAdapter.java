/*
 * Shows completed offers in a RecyclerView, reusing the offer row layout with a single holder type
 * and filling each row with the entry's title and an icon loaded by Picasso. The list is held by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.cyvolia.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvolia.app.Pojo.AppOfferPojo;
import com.cyvolia.app.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OfferCompleAdapter extends RecyclerView.Adapter<OfferCompleAdapter.ViewHolder> {

    private Context context;
    private List<AppOfferPojo.DataBean.CompleteList> completeLists;

    public OfferCompleAdapter(Context context, List<AppOfferPojo.DataBean.CompleteList> completeLists) {

        this.context = context;
        this.completeLists = completeLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.adapter_offer, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position is bounded by getItemCount(), which reads the same list.
        final AppOfferPojo.DataBean.CompleteList list = completeLists.get(position);

        holder.appName.setText(list.getTitle());

        // Picasso loads the icon asynchronously into the recycled ImageView, and a new request for
        // the same view replaces the earlier one, so fast scrolling does not leave a previous
        // row's icon.
        Picasso.get().load(list.getIcon())
                .into(holder.appIcon);
    }

    @Override
    public int getItemCount() {
        return completeLists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView appIcon;
        TextView appName, appDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            appName = itemView.findViewById(R.id.txt_appname);
            appDescription = itemView.findViewById(R.id.txt_description);
        }
    }
}
