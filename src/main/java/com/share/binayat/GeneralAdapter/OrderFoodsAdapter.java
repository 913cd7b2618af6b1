/*
 * Shows the items of a single order as rows with name, quantity, amount and image. OrdersAdapter
 * creates one of these for each order row it binds and passes it that order's commodity list. The
 * rows get no click handlers.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.OrderCommodity;
import com.share.binayat.R;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.LayoutProductOrderBinding;

import java.util.List;

public class OrderFoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private OnItemClickListener onItemClickListener;
    private final List<OrderCommodity> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OrderFoodsAdapter(Activity activity, List<OrderCommodity> list) {
        this.context = activity;
        this.mList = list;
    }

    @Override

    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutProductOrderBinding binding = LayoutProductOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final OrderCommodity bean= mList.get(position);

            MainViewHolder mainViewHolder = (MainViewHolder)holder;

            mainViewHolder.binding.tvProductName.setText(bean.getName());
            // The count label is the quantity, a space, and then the localized items word.
            mainViewHolder.binding.tvProductCount.setText(bean.getQuantity()+" "+context.getString(R.string.items));
            // The amount is printed as given, with the currency text from getRial appended
            // directly and no separator between them.
            mainViewHolder.binding.tvProductPrice.setText(bean.getAmount()+StaticMethods.getRial(context));

        StaticMethods.LoadImage(bean.getImage(),mainViewHolder.binding.imgProduct,false);

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int type, int position, OrderCommodity object);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (mList != null) ? mList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutProductOrderBinding binding;
        public MainViewHolder(final LayoutProductOrderBinding listItem) {
            super(listItem.getRoot());
            this.binding = listItem;
        }
    }
}
