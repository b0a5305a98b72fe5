/*
 * Shows withdrawal history rows. For each entry it turns the numeric-string method and status
 * codes into display text and writes the number, date and amount into text views. One layout and
 * one holder type serve every row.
 */
package com.cyvolia.app.adapter;

import add.Native.com.admodule.models.WithdrawItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvolia.app.R;

import java.util.List;

public class RedeemHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WithdrawItem.Withdraw> withDrawItem;
    private Context context;
    public RedeemHistoryAdapter(Context context, List<WithdrawItem.Withdraw> withDrawItems) {
        this.context = context;
        this.withDrawItem = withDrawItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.redeem_list_adapter_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WithdrawItem.Withdraw withdraw = withDrawItem.get(position);
        // Starts empty, so an unknown method code gives a title with no label. Codes "1", "2" and
        // "3" each select a label that ends in " - ".
        String method = "";
        if (withdraw.getMethod().equals("1")) {
            method = "Paytm - ";
        } else if (withdraw.getMethod().equals("2")) {
            method = "Paypal - ";
        } else if (withdraw.getMethod().equals("3")) {
            method = "bCash - ";
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // For a known method and the number "12345", the title is the label, then " - ", then
        // ":12345". For an unknown code the title is just ":12345".
        viewHolder.tvTitle.setText(method + ":" + withdraw.getNumber());
        viewHolder.tvDate.setText(withdraw.getCreated_date());
        viewHolder.tvAmount.setText(withdraw.getAmount());
        // Status "0", "1" and "2" map to Pending, Success and Failed. Any other code sets no text,
        // so a recycled row keeps the status it showed last.
        if (withdraw.getStatus().equals("0")) {
            viewHolder.status.setText("Pending");
        } else if (withdraw.getStatus().equals("1")) {
            viewHolder.status.setText("Success");
        } else if (withdraw.getStatus().equals("2")) {
            viewHolder.status.setText("Failed");
        }
    }


    @Override
    public int getItemCount() {
        return withDrawItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvAmount, status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            status = itemView.findViewById(R.id.status);
        }
    }
}
