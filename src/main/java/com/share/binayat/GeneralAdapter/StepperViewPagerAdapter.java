/*
 * Feeds a ViewPager with one image page per Slide, inflating each page when the pager asks for it.
 * instantiateItem adds the inflated root to the container and returns it as the page's key.
 * isViewFromObject matches on that same view, and destroyItem removes it.
 */
package com.share.binayat.GeneralAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.share.binayat.Models.Slide;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.PagerItemBinding;

import java.util.List;

/**
 * Pages of the home slides, one image each. The list is held by reference, so changes to it
 * appear only after the adapter is notified.
 */
public class StepperViewPagerAdapter extends PagerAdapter {

    private final Activity context;
    private final List<Slide> mList;

    public StepperViewPagerAdapter(Activity activity, List<Slide> slides) {
        this.context = activity;
        this.mList = slides;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page's root view, so a view belongs to a page
        // only if it is that same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached and then added by hand, so the root view itself can be returned as
        // the key.
        PagerItemBinding binding = PagerItemBinding.inflate(LayoutInflater.from(context), container, false);
        StaticMethods.LoadImage(mList.get(position).getImage(), binding.imgAds, false);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so removing it undoes the
        // addView there.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so an edited
        // slide list shows up.
        return POSITION_NONE;
    }
}
