/*
 * Connects a merchant details screen to the local cart database, the API and MerchantDetailsView.
 * After each cart insert, update or delete, the presenter reads totals and row count back from the
 * database and pushes them to the view, so the view always reflects stored state. Checkout opens
 * the cart screen for a result only when the cart has rows. Branch details and favorite toggling
 * use API requests whose outcomes arrive as success, failure and finish callbacks. Favoriting
 * needs a saved user; otherwise a sign-in bottom sheet is shown and no request is made.
 */
package com.share.binayat.Activities.MerchantDetailsActivity.Presenter;

import androidx.fragment.app.FragmentActivity;

import com.share.binayat.Activities.CartActivity.View.CartActivity;
import com.share.binayat.Activities.MerchantDetailsActivity.View.MerchantDetailsView;
import com.share.binayat.BottomSheets.SigninAndRegister.View.SignInAndRegisterBSFragment;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.Models.Commodity;
import com.share.binayat.NetworkUtility.ApiMethods;
import com.share.binayat.NetworkUtility.ResponseObject;
import com.share.binayat.NetworkUtility.UniversalCallBack;
import com.share.binayat.R;
import com.share.binayat.Utilities.Constants;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;

public class MerchantDetailsPresenter {
    private MerchantDetailsView view;
    private FragmentActivity mActivity;
    private DBUtilities dbUtilities;
    private PreferenceClass preferenceClass;


    public MerchantDetailsPresenter(FragmentActivity mActivity, MerchantDetailsView view) {
        this.view = view;
        this.mActivity = mActivity;
        dbUtilities = new DBUtilities(mActivity);
        preferenceClass = new PreferenceClass(mActivity);
    }

    /**
     * With an empty cart the user gets an empty_cart toast instead of the cart screen.
     */
    public void checkOut() {
        if (dbUtilities.getAllCommodities().size() > 0) {
            StaticMethods.openActivityForResult(mActivity, CartActivity.class, Constants.CART_REQUEST_CODE, false);
        } else {
            StaticMethods.showToastSuccess(mActivity.getString(R.string.empty_cart), mActivity);
        }
    }

    public void insertItemToDB(Commodity commodity) {
        dbUtilities.insertCommodity(commodity);
        // Totals are read after the write, so the view sees the new state. Insert, update and
        // getAllFromDB all report through onInsertItemToDB.
        view.onInsertItemToDB(dbUtilities.calculateTotals(), dbUtilities.getAllCommodities().size());
    }

    public void updateItemToDB(Commodity commodity) {
        dbUtilities.updateCommodity(commodity);
        view.onInsertItemToDB(dbUtilities.calculateTotals(), dbUtilities.getAllCommodities().size());
    }

    public void deleteItemFromDB(Commodity commodity) {
        dbUtilities.deleteCommodity(commodity);
        view.onDeleteItemFromDB(dbUtilities.calculateTotals(), dbUtilities.getAllCommodities().size());
    }

    /**
     * With isExit true the rows are deleted without notifying the view.
     */
    public void deleteAllFromDB(boolean isExit) {
        dbUtilities.deleteAll();
        if (!isExit) view.onDeleteAllItems();
    }

    /**
     * Pushes the current totals and count without changing anything, for example to refresh after
     * returning to the screen.
     */
    public void getAllFromDB() {
        view.onInsertItemToDB(dbUtilities.calculateTotals(), dbUtilities.getAllCommodities().size());
    }

    /**
     * Count is the number of stored rows, not the sum of quantities.
     */
    public int getItemCountFromDB() {
        return dbUtilities.getAllCommodities().size();
    }

    public void getBranchesDetails(int branchId) {
        ApiMethods apiMethods = new ApiMethods(mActivity, false);
        apiMethods.jsonGetBranchDetails(branchId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // On success the response data is cast to BranchDetails.
                    view.onBranchResult(responseObject, (BranchDetails) responseObject.getData());
                } else {
                    view.onBranchResultFailed(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object responseObject, String errorMessage) {
                view.onBranchResultFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onFinishBranchRequest();
            }
        });
    }

    /**
     * Without a saved user the sign-in sheet is shown immediately with showNow, and no request is
     * sent.
     */
    public void favorite(int id) {
        if (preferenceClass.getUser() != null)
            jsonFavorite(id);
        else
            new SignInAndRegisterBSFragment().showNow(mActivity.getSupportFragmentManager(), "");
    }

    private void jsonFavorite(int merchantId) {
        ApiMethods apiMethods = new ApiMethods(mActivity, true);
        apiMethods.jsonFavorite(merchantId, new UniversalCallBack() {
            @Override
            public void onResponse(ResponseObject responseObject) {
                if (responseObject.isSuccess()) {
                    // On success the response data is cast to Branch, the branch after toggling.
                    view.onFavoriteResult(responseObject, (Branch) responseObject.getData());
                } else {
                    view.onFavoriteResultFailed(responseObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object responseObject, String errorMessage) {
                view.onFavoriteResultFailed(errorMessage);
            }

            @Override
            public void onFinish() {
                view.onFinishFavoriteRequest();
            }
        });
    }
}
