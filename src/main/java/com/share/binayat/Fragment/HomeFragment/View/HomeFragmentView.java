/*
 * Callbacks the home presenter uses to hand results to the screen: home data, branch pages and
 * failure messages, each with a finish call, where onFinishBranchRequest reports whether the
 * request was a load-more.
 */
package com.share.binayat.Fragment.HomeFragment.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Home;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface HomeFragmentView {
    void OnHomeResult(ResponseObject response, Home home);

    void OnHomeResultFailed(String msg);

    void onFinishHomeRequest();

    void onBranchResult(ResponseObject response, ArrayList<Branch> branchArrayList, int catId);

    void onBranchResultFailed(String msg);

    void onFinishBranchRequest(boolean isLoadMore);
}
