/*
 * Callbacks for the search presenter: a loaded page of branches, a failure message, and the end of
 * a request with its load-more flag.
 */
package com.share.binayat.Activities.SearchResultActivity.View;

import com.share.binayat.Models.Branch;
import com.share.binayat.NetworkUtility.ResponseObject;

import java.util.ArrayList;

public interface SearchResultView {
    void onBranchResult(ResponseObject responseObject, ArrayList<Branch> branchArrayList);

    void onBranchResultFailed(String msg);

    void onFinishBranchRequest(boolean isMore);
}
