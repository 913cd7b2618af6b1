/*
 * Lists saved addresses with two independent marks held in static fields. mSelected is set by
 * tapping the round select image, and sSelected is set by tapping the row itself. Each tap first
 * reports the address with a type code to the listener, then stores the position and rebinds all
 * rows. Binding picks a home, work or map icon from the address type. It fills the select circle
 * for the mSelected row or any default address, and tints the background and reveals the delete
 * image only on the sSelected row. The delete image only reports Constants.ITEM_DELETE; removing
 * the address is left to the listener.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Models.MyAddress;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.databinding.LayoutAddressBinding;

import java.util.List;

public class LocationsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final List<MyAddress> mList;
    /**
     * Both start at -1, so no row is marked until a tap. Because they are static, they are shared
     * by every instance.
     */
    public static int sSelected=-1,mSelected=-1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public LocationsListAdapter(Activity context, List<MyAddress> addresses) {
        this.context = context;
        this.mList = addresses;
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutAddressBinding binding = LayoutAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }


    private class MainViewHolder extends RecyclerView.ViewHolder {
        private LayoutAddressBinding binding;

        public MainViewHolder(LayoutAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener runs before mSelected changes, so inside the callback the field still
            // holds the previous choice. Type 1 marks this select tap.
            binding.imgSelect.setOnClickListener( v-> {
                onItemClickListener.onItemClick(v, 1, getAdapterPosition(), mList.get(getAdapterPosition()));
                mSelected=getAdapterPosition();
                notifyDataSetChanged();
            });
            binding.imgDel.setOnClickListener( v-> {
               onItemClickListener.onItemClick(v, Constants.ITEM_DELETE, getAdapterPosition(), mList.get(getAdapterPosition()));
            });
            // Type 0 marks a row tap, and as with the select image, sSelected is updated only
            // after the listener returns. Example: tapping row 2 makes sSelected 2. After the
            // rebind, row 2 gets the tinted background and the delete image, while the other rows
            // turn white with it hidden.
            binding.getRoot().setOnClickListener( v-> {
                onItemClickListener.onItemClick(v, 0, getAdapterPosition(), mList.get(getAdapterPosition()));
                sSelected=getAdapterPosition();
               notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MainViewHolder mainViewHolder = (MainViewHolder) holder;
        MyAddress model = mList.get(position);

        mainViewHolder.binding.placeName.setText(model.getName());
        mainViewHolder.binding.tvAddress.setText(model.getAddress());
        // getType must be non-null; any value other than "home" or "work" gets the map icon.
        if (model.getType().equals("home")){
            mainViewHolder.binding.placeName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_home,0,0,0);
        }else if (model.getType().equals("work")){
            mainViewHolder.binding.placeName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_work,0,0,0);
        } else {
            mainViewHolder.binding.placeName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_address_map,0,0,0);
        }

        // An address with is_default 1 stays filled even when mSelected points elsewhere, so two
        // circles can be filled at once.
        if (mSelected ==position || model.getIs_default()==1) {
            mainViewHolder.binding.imgSelect.setImageResource(R.drawable .ic_select_button_circle);
        } else {
            mainViewHolder.binding.imgSelect.setImageResource(R.drawable.ic_un_select_button_cirlce);
        }

        if (sSelected ==position) {
            mainViewHolder.binding.imgDel.setVisibility(View.VISIBLE);
            mainViewHolder.binding.getRoot().setBackgroundColor(Color.parseColor("#FDF1F2"));
        } else {
            mainViewHolder.binding.imgDel.setVisibility(View.GONE);
            mainViewHolder.binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }


    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * A distinct view type per position keeps each holder tied to one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int type, int position, MyAddress myAddress);
    }

}
