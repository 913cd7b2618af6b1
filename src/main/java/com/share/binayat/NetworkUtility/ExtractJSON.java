/*
 * Turns a JSON response envelope into a ResponseObject holding success, status, message and data,
 * then may replace the data with Gson-parsed model objects. Three envelope readers differ only in
 * where the data text sits: top-level data, data.items for paged lists, or data.reviews.data for
 * reviews. Each public extract method calls one reader and, only when success is true, parses the
 * data string into a list, a single object or a User. Exceptions inside the readers are caught, so
 * a failed read returns the response with only the fields set before the failure.
 */
package com.share.binayat.NetworkUtility;

import android.util.Log;

import com.google.gson.Gson;
import com.share.binayat.Models.User;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExtractJSON {
    public ExtractJSON() {
    }

    public ResponseObject extractResponse(JSONObject myObj) {
        ResponseObject response= new ResponseObject();
        // A null or blank object skips parsing and returns the untouched new ResponseObject.
        if (myObj == null || myObj.toString().trim().isEmpty())
            return response;
            try {
                // The opt getters give false, 0 or an empty string for missing keys, so a body
                // without them reads as unsuccessful with status 0.
                response.setSuccess(myObj.optBoolean("success"));
                response.setStatus(myObj.optInt("status"));
                response.setMessage(myObj.optString("message"));
                // Data is kept as text whatever its JSON type: an array or object becomes its JSON
                // string, and a missing key becomes an empty string.
                response.setData(myObj.optString("data"));
            } catch (Exception e) {
                Log.v("extractResponse", e.getMessage());
                e.printStackTrace();
            }
            return response;
    }

    public ResponseObject extractResponseForPaging(JSONObject myObj) {
        ResponseObject response= new ResponseObject();
        if (myObj == null || myObj.toString().trim().isEmpty())
            return response;
        try {
            response.setSuccess(myObj.optBoolean("success"));
            response.setStatus(myObj.optInt("status"));
            response.setMessage(myObj.optString("message"));
            // Null when data is missing or not an object; the next line then throws into the catch
            // before data is set.
            JSONObject dataObj = myObj.optJSONObject("data");
            response.setData(dataObj.optString("items"));
        } catch (Exception e) {
            Log.v("extractResponse", e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    public ResponseObject extractResponseForReview(JSONObject myObj) {
        ResponseObject response= new ResponseObject();
        if (myObj == null || myObj.toString().trim().isEmpty())
            return response;
        try {
            response.setSuccess(myObj.optBoolean("success"));
            response.setStatus(myObj.optInt("status"));
            response.setMessage(myObj.optString("message"));
            JSONObject dataObj = myObj.optJSONObject("data");
            // Unlike the opt calls, getJSONObject throws when reviews is absent, so the read stops
            // before data is set.
            JSONObject dataObjReview = dataObj.getJSONObject("reviews");
            // For a body like {"data":{"reviews":{"data":[...]}}} this stores the [...] text.
            response.setData(dataObjReview.optString("data"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    /**
     * Parses an array into a list. If the text is not an array, the whole text is parsed as one
     * item, giving a one-element list, or an empty list when the text is empty.
     */
    private <T> ArrayList<T> extractResponseItems(String ItemsJson, Class<T> type) {
        ArrayList<T> items = new ArrayList<T>();
        JSONArray myResponse;
        try {
            myResponse = new JSONArray(ItemsJson);
            for (int i = 0; i < myResponse.length(); i++) {
                // Each element is turned back into text and parsed by Gson; an element that
                // doesn't fit the type throws into the general catch, and the items parsed before
                // it are still returned.
                T Item = new Gson().fromJson(myResponse.get(i).toString(),
                        type);
                items.add(Item);
            }
        } catch (JSONException e) {
            Log.v("extractResponseItem", e.getMessage());
            // This Gson call sits outside any try, so malformed text here propagates to the
            // caller; empty text gives null, which the check below keeps out of the list.
            T Item = new Gson().fromJson(ItemsJson, type);
            if (Item != null) items.add(Item);
        } catch (Exception e) {
            Log.v("extractResponseItem", e.getMessage());
            e.printStackTrace();
        }
        return items;
    }

    private <T> T extractResponseItem(String ItemsJson, Class<T> type) {
        T item = null;
        JSONObject myResponse;
        try {
            myResponse = new JSONObject(ItemsJson);
            // A JSON object is round-tripped to text and parsed by Gson into the requested type.
            item = new Gson().fromJson(myResponse.toString(), type);
        } catch (JSONException e) {
            // For text that isn't an object, the raw string goes straight to Gson; empty text
            // gives a null item.
            item = new Gson().fromJson(ItemsJson, type);
        } catch (Exception e) {
            Log.v("extractResponseItem", e.getMessage());
            e.printStackTrace();
        }
        return item;
    }

    public <T> ResponseObject extractObjectsOfType(JSONObject myObj, Class<T> ItemsClass) {
        ResponseObject response = extractResponse(myObj);

        if (response.isSuccess()) {
            // Example: success with data [{...},{...}] gives a two-item list, while success with
            // data missing gives an empty list, because the reader stored an empty string.
            ArrayList<T> items = extractResponseItems(response.getData().toString(), ItemsClass);
            response.setData(items);
        }
        return response;
    }

    /**
     * Same flow as extractObjectsOfType, except the list is read from data.items.
     */
    public <T> ResponseObject extractObjectsOfTypeWithPaging(JSONObject myObj, Class<T> ItemsClass) {
        ResponseObject response = extractResponseForPaging(myObj);
        if (response.isSuccess()) {
            ArrayList<T> items = extractResponseItems(response.getData().toString(), ItemsClass);
            response.setData(items);
        }
        return response;
    }

    /**
     * Same flow again, with the list read from data.reviews.data.
     */
    public <T> ResponseObject extractObjectsOfTypeWithReviews(JSONObject myObj, Class<T> ItemsClass) {
        ResponseObject response = extractResponseForReview(myObj);
        if (response.isSuccess()) {
            ArrayList<T> items = extractResponseItems(response.getData().toString(), ItemsClass);
            response.setData(items);
        }
        return response;
    }



    /**
     * Replaces data with one parsed object, or with null when the data text was empty.
     */
    public <T> ResponseObject extractOneObjectOfType(JSONObject myObj, Class<T> ItemsClass) {
        ResponseObject response = extractResponse(myObj);
        if (response.isSuccess()) {
            T items = extractResponseItem(response.getData().toString(), ItemsClass);
            response.setData(items);
        }
        return response;
    }

    /**
     * The user may arrive as an array, in which case the first element is taken, or as a single
     * object. With neither, the data is null.
     */
    public ResponseObject extractLogin(JSONObject myObj) {
        ResponseObject response = extractResponse(myObj);
        if (response.isSuccess()) {
            JSONObject myResponse=null;
            try {
                JSONArray jsonArray = new JSONArray(response.getData().toString());
                // An empty array also throws here and falls through to the single-object attempt,
                // which fails for array text and leaves myResponse null.
                myResponse = jsonArray.getJSONObject(0);
            } catch (Exception e) {
                try {
                    myResponse = new JSONObject(response.getData().toString());
                } catch (Exception objectError) {
                    objectError.printStackTrace();
                }
            }

            Gson g = new Gson();
            // String.valueOf turns a null myResponse into the text null, which Gson reads as a
            // JSON null and returns a null User.
            User user = g.fromJson(String.valueOf(myResponse), User.class);
            response.setData(user);
        }
        return response;
    }

}
