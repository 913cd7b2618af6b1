/*
 * Runs the home screen: an ad banner that advances on a timer, a category strip with an added
 * "All" entry, and a paged list of branches. onCreateView inflates the binding, and ini then
 * builds the presenter and adapters, wires the listeners and asks the presenter for home data.
 * OnHomeResult fills the slides and categories and then requests the first page of branches.
 * onBranchResult appends each page and arms load-more, and onFinishBranchRequest removes the
 * trailing placeholder. Every branch request reads the shared page, catId, subCat and filter
 * fields, so a category tap, a filter pick or clearing the filter all restart from page 1 with the
 * current values.
 */
package com.share.binayat.Fragment.HomeFragment.View;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.share.binayat.Activities.DiscoverMapActivity.View.DiscoverMapActivity;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.Activities.SearchResultActivity.View.SearchResultActivity;
import com.share.binayat.BottomSheets.MainFilter.View.FilterBSFragment;
import com.share.binayat.Fragment.HomeFragment.Presenter.HomeFragmentPresenter;
import com.share.binayat.GeneralAdapter.HomeCatAdapter;
import com.share.binayat.GeneralAdapter.MerchantAdapter;
import com.share.binayat.GeneralAdapter.StepperViewPagerAdapter;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Category;
import com.share.binayat.Models.Home;
import com.share.binayat.Models.Slide;
import com.share.binayat.Models.SortBy;
import com.share.binayat.NetworkUtility.ApiConstants;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.databinding.ContentLoadingAndNoDataBinding;
import com.share.binayat.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends Fragment implements HomeFragmentView {
    private FragmentHomeBinding binding;
    private ContentLoadingAndNoDataBinding loadingBinding;
    private HomeFragmentPresenter presenter;
    private Activity mActivity;
    private ArrayList<Category> categoryList;
    private ArrayList<Slide> slides;
    private ArrayList<Branch> merchantList;
    private HomeCatAdapter homeCatAdapter;
    private StepperViewPagerAdapter adsAdapter;
    private MerchantAdapter merchantAdapter;
    /**
     * Current branch page, counted from 1. getBranches resets it to 1 and each load-more adds one
     * before it requests.
     */
    private int page = 1;
    private PreferenceClass preferenceClass;
    /**
     * Category sent with each fresh branch request. 0 is the id given to the synthetic "All"
     * entry, so choosing it sends 0.
     */
    private int catId = 0;
    private int subCat = 0;
    /**
     * Index of the next banner slide the timer will show. NUM_PAGES holds the slide count of the
     * latest list and tells the runnable when to wrap.
     */
    private int currentPage = 0;
    private int NUM_PAGES = 0;
    /**
     * Value of the chosen SortBy. It stays empty until a filter is picked, and leaving filter mode
     * empties it again.
     */
    private String filter = "";
    /**
     * The banner timer. Each new slide list cancels the previous one, and so does destroying the
     * view.
     */
    private Timer timer;

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loadingBinding = binding.loadingContent;
        ini();
        return binding.getRoot();
    }

    /**
     * Order matters: the presenter and preferences must exist before fillData uses them, and the
     * adapters are attached before any data arrives, so callbacks only need to change their lists.
     */
    private void ini() {
        mActivity = getActivity();
        presenter = new HomeFragmentPresenter(mActivity, this);
        preferenceClass = new PreferenceClass(mActivity);
        iniAdapters();
        iniItems();
        fillData();
    }

    private void fillData() {
        presenter.getHomeData();
        // Shows the saved address text, or a placeholder string when no address is stored. It runs
        // again when the location screen returns OK.
        binding.tvChangeLocation.setText(preferenceClass.getMyAddress() != null ? preferenceClass.getMyAddress().getAddress() :mActivity.getString(R.string.no_address_yet));
    }

    private void iniItems() {
        // The location screen's result comes back through onActivityResult with
        // LOCATION_REQUEST_CODE.
        binding.tvChangeLocation.setOnClickListener(view -> StaticMethods.openActivityForResult(mActivity, MyLocationActivity.class, Constants.LOCATION_REQUEST_CODE, false));
        binding.tvDiscover.setOnClickListener(view -> StaticMethods.openActivityWithoutData(mActivity, DiscoverMapActivity.class, false));
        binding.imgFilter.setOnClickListener(view -> {
            FilterBSFragment filterBSFragment = new FilterBSFragment();
            // Setting the target fragment routes the sheet's result to this fragment's
            // onActivityResult under FILTER_REQUEST_CODE.
            filterBSFragment.setTargetFragment(HomeFragment.this, Constants.FILTER_REQUEST_CODE);
            filterBSFragment.showNow(getActivity().getSupportFragmentManager(), "");
        });
        // On the search IME action, the typed text is passed as SEARCH_STRING, and the box is
        // cleared and its hint reset before the result screen opens. Other actions return false,
        // so default handling still runs.
        binding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_STRING", binding.editSearch.getText().toString());
                binding.editSearch.setText("");
                binding.editSearch.setHint(mActivity.getString(R.string.how_i_help));
                StaticMethods.openActivityWithData(mActivity, SearchResultActivity.class, bundle, false);
                handled = true;
            }
            return handled;
        });
        // Pull-to-refresh reloads all home data. That restarts the banner timer and reloads
        // branches from page 1, and onFinishHomeRequest stops the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.getHomeData());

    }

    /**
     * Each adapter is given the list object held in the field. Later code clears and refills these
     * same lists in place and then notifies, so reassigning a field would detach it from its
     * adapter.
     */
    private void iniAdapters() {
        merchantList = new ArrayList<>();
        merchantAdapter = new MerchantAdapter(mActivity, merchantList, binding.rvItems);
        binding.rvItems.setAdapter(merchantAdapter);

        categoryList = new ArrayList<>();
        homeCatAdapter = new HomeCatAdapter(mActivity, categoryList);
        binding.rvMainCat.setAdapter(homeCatAdapter);

        slides = new ArrayList<>();
        adsAdapter = new StepperViewPagerAdapter(mActivity, slides);
        binding.viewPager.setAdapter(adsAdapter);

    }

    @Override
    public void OnHomeResult(ResponseObject response, Home home) {
        // Slides and categories are filled first, then the first branch page is requested with the
        // current catId and filter.
        setupViewPager(home.getSlides());
        setMainCatList(home.getCategories());
        getBranches();

    }

    private void setupViewPager(ArrayList<Slide> slideArrayList) {
        slides.clear();
        slides.addAll(slideArrayList);
        adsAdapter.notifyDataSetChanged();
        // The indicator is bound after the adapter is notified, so it reads the new slide count.
        binding.indicator.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(currentPage);
        NUM_PAGES = slideArrayList.size();
        // The no-argument Handler binds to the looper of the thread calling setupViewPager. The
        // Timer thread only posts update to it, so the pager is changed on that thread.
        final Handler handler = new Handler();
        // Wraps to 0 once currentPage reaches NUM_PAGES (or passes it, after a refresh with fewer
        // slides), then shows currentPage and moves past it.
        // With 3 slides the order is 0, 1, 2, 0, ...
        final Runnable update = () -> {
            if (currentPage >= NUM_PAGES) {
                currentPage = 0;
            }
            binding.viewPager.setCurrentItem(currentPage++, true);
        };
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first slide change happens 5000 ms after scheduling, then every 5000 ms until the
        // timer is cancelled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 5000, 5000);

    }

    private void setMainCatList(ArrayList<Category> categoryArrayList) {
        categoryList.clear();
        categoryList.addAll(categoryArrayList);
        // Inserts an "All" entry with id 0 at index 0. A server list [A, B] becomes [All, A, B].
        Category category = new Category();
        category.setId(0);
        category.setName(mActivity.getString(R.string.all));
        categoryList.add(0, category);
        homeCatAdapter.notifyDataSetChanged();
        // The listener is set again on each home result. A tap stores the item's id and reloads
        // branches from page 1, keeping the current filter.
        homeCatAdapter.setOnItemClickListener((view, position, id, item) -> {
            catId = item.getId();
            getBranches();
        });

    }

    private void getBranches() {
        // a fresh (non load-more) request always starts from the first page
        page = 1;
        // The old rows are removed and the adapter notified before the request, so only
        // itemsProgress shows while loading.
        merchantList.clear();
        merchantAdapter.notifyDataSetChanged();
        binding.tvNoItems.setVisibility(View.GONE);
        binding.itemsProgress.setVisibility(View.VISIBLE);
        // false marks a fresh request, not load-more. The last argument is sent as an empty
        // string.
        presenter.getBranches(false, page, catId, subCat, filter, "");
    }

    @Override
    public void OnHomeResultFailed(String msg) {
        StaticMethods.showToastError(msg, mActivity);
    }

    @Override
    public void onFinishHomeRequest() {
        binding.swipeRefresh.setRefreshing(false);
        loadingBinding.progress.setVisibility(View.GONE);
        loadingBinding.txtNoData.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBranchResult(ResponseObject response, ArrayList<Branch> branchArrayList, int catId) {
        // A first-page result replaces the list, and later pages append to it.
        if (page == 1) {
            merchantList.clear();
        }
        merchantList.addAll(branchArrayList);
        merchantAdapter.notifyDataSetChanged();
        binding.tvNoItems.setVisibility(merchantList.size() == 0 ? View.VISIBLE : View.GONE);
        // Load-more is only wired when the page that came back was full (15 items). A shorter
        // page is the last one, so no further page is requested.
        merchantAdapter.setOnLoadMoreListener(null);
        if (branchArrayList.size() >= ApiConstants.PAGING_COUNT) {
            // After a 1000 ms delay this appends a null entry and notifies its insertion, then
            // requests the next page as load-more. catId here is the method parameter, which
            // shadows the field.
            merchantAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if (mActivity != null) {
                    merchantList.add(null);
                    merchantAdapter.notifyItemInserted(merchantList.size() - 1);
                    page += 1;
                    presenter.getBranches(true, page, catId, subCat, filter, "");
                }
            }, 1000));
        }

    }

    @Override
    public void onBranchResultFailed(String msg) {
        // The failure message is shown in the no-items text view.
        binding.tvNoItems.setVisibility(View.VISIBLE);
        binding.tvNoItems.setText(msg);
    }

    @Override
    public void onFinishBranchRequest(boolean isLoadMore) {
        binding.itemsProgress.setVisibility(View.GONE);
        binding.tvNoItems.setVisibility(View.GONE);
        if (isLoadMore) {
            // Only a list with more than one element loses its last entry, which is the load-more
            // null. For example, size 16 removes index 15, notifies removal at 15 and calls
            // setLoaded. A list of size 1 is left as is, and setLoaded is not called.
            if ((merchantList.size() - 1) > 0) {
                merchantList.remove(merchantList.size() - 1);
                merchantAdapter.notifyItemRemoved(merchantList.size());
                merchantAdapter.setLoaded();
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SortBy is parsed by Gson from the "item_object" extra. A missing extra makes
        // fromJson return null, and the result is ignored.
        if (requestCode == Constants.FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            SortBy item = new Gson().fromJson(data.getStringExtra("item_object"), SortBy.class);
            if (item != null) {
                // Filter mode is switched on before the filter value and label are stored, and
                // then branches reload from page 1 with that filter.
                applyFilterDesign(true);
                this.filter = item.getValue();
                binding.tvFilterName.setText(item.getName());
                getBranches();
            }
        } else if (requestCode == Constants.LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A new location refetches home data and refreshes the address label.
            fillData();
        }

    }

    /**
     * Filter mode hides the ad banner, shows the filter row and makes the icon a back button.
     * Tapping it clears the filter, restores the banner, removes the listener and reloads the
     * branches from page 1.
     */
    private void applyFilterDesign(boolean isApply) {
        if (isApply) {
            binding.imgIcon.setImageResource(R.drawable.ic_back);
            binding.relativeFilter.setVisibility(View.VISIBLE);
            binding.relativeAds.setVisibility(View.GONE);
            binding.imgIcon.setOnClickListener(view -> {
                filter = "";
                applyFilterDesign(false);
                getBranches();
            });
        } else {
            binding.imgIcon.setImageResource(R.drawable.ic_fill_location);
            binding.relativeFilter.setVisibility(View.GONE);
            binding.relativeAds.setVisibility(View.VISIBLE);
            binding.imgIcon.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the timer posting pager changes after the view is gone.
        if (timer != null) {
            timer.cancel();
        }
    }


}
