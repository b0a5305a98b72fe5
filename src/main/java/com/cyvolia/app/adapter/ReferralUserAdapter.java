/*
 * Lists referred users and asks for more data as the user scrolls near the end. The constructor
 * attaches a scroll listener to the given RecyclerView. Under the conditions checked there, that
 * listener calls the callback set through setOnLoadMoreListener, and the isLoading flag then
 * blocks further calls until the caller reports completion with setLoaded. Each row shows a name
 * and a phone number, and its button opens a chat link for that phone.
 */
package com.cyvolia.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyvolia.app.Pojo.ReferralUser;
import com.cyvolia.app.R;
import com.cyvolia.app.databinding.ReferralUserListItemBinding;
import com.cyvolia.app.helper.OnLoadMoreListener;

import java.util.ArrayList;

public class ReferralUserAdapter extends RecyclerView.Adapter {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    Context context;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set true each time the near-end condition is met and cleared only by setLoaded, so after one
     * trigger no further load-more call happens until the caller calls setLoaded.
     */
    private boolean isLoading;
    private ArrayList<ReferralUser.DataBean> arrayList;
    private int visibleThreshold = 1;
    private int totalItemCount, visibleItemCount, firstVisibleItem;

    public ReferralUserAdapter(Context context, final ArrayList<ReferralUser.DataBean> arrayList, RecyclerView recyclerView) {
        this.context = context;
        this.arrayList = arrayList;

        // The RecyclerView must already have a LinearLayoutManager: any other manager fails in
        // this cast, and no manager at all fails on the first scroll.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();

                totalItemCount = layoutManager.getItemCount();

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // This fires when totalItemCount - visibleItemCount <= firstVisibleItem + 1. For
                // example, 40 items with 8 attached and the first visible at 31 gives 32 <= 32.
                if (!isLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        // Load-more is requested only when at least 30 items are already present.
                        // A shorter list still sets isLoading below, so it stays blocked until
                        // setLoaded is called.
                        if (arrayList.size() >= 30) {
                            onLoadMoreListener.onLoad();
                        }
                    }
                    isLoading = true;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context rather than the stored one. The layout must be a data
        // binding layout for DataBindingUtil.bind in the holder to produce a binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_user_list_item, parent, false);
        return new ReferralUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ReferralUserViewHolder itemHolder = (ReferralUserViewHolder) holder;
        ReferralUser.DataBean dataBean = arrayList.get(position);
        itemHolder.itemBinding.txtName.setText(dataBean.getName());
        // The phone number is written into the view named txtEmail.
        itemHolder.itemBinding.txtEmail.setText(dataBean.getPhone());
        itemHolder.itemBinding.whatsappNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("DATA-" + arrayList.get(position).getPhone() + "," + arrayList.get(position).getName());

                try {
                    // The link is the phone string appended to a fixed prefix. If no app can
                    // handle the VIEW intent, a toast is shown instead of the exception
                    // propagating.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://wa.me/91"+ arrayList.get(position).getPhone())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "WhatsApp is not installed on device", Toast.LENGTH_SHORT).show();
                }
            }
        });

        itemHolder.itemBinding.copyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    private class ReferralUserViewHolder extends RecyclerView.ViewHolder {
        ReferralUserListItemBinding itemBinding;

        ReferralUserViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }
}
