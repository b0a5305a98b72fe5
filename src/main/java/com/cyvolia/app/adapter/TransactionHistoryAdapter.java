/*
 * Shows coin history entries in a RecyclerView with one row layout, writing each entry's title,
 * created date and amount to three text views.
 */
package com.cyvolia.app.adapter;

import add.Native.com.admodule.models.CoinHistoryItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvolia.app.R;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Typed as Object, but every element is cast to CoinHistoryItem.DataBean on bind, so the list
     * must hold only those; any other element throws ClassCastException when its row is bound.
     */
    private List<Object> coinList;
    Context context;

    public TransactionHistoryAdapter(Context context, List<Object> coinList) {
        this.context = context;
        this.coinList = coinList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_transaction_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The position stays in range because getItemCount() returns this list's size.
        CoinHistoryItem.DataBean coinItem = (CoinHistoryItem.DataBean) coinList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;


        viewHolder.title.setText(coinItem.getTitle());
        viewHolder.date.setText(coinItem.getCreatedDate());
        viewHolder.coins.setText(coinItem.getAmount());
    }


    @Override
    public int getItemCount() {
        return coinList.size();
    }


    /**
     * Its view lookups run once per inflated row, and the holder reuses them on every bind as it
     * is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, date, coins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_title);
            date = itemView.findViewById(R.id.txt_date);
            coins = itemView.findViewById(R.id.txt_coin);
        }
    }
}
