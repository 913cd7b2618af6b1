/*
 * Wraps the shop's REST endpoints for an Android screen. Each public method builds one request
 * with the Fast Android Networking library, sends it asynchronously and hands the parsed model to
 * a UniversalCallBack. A constructor may show a loading dialog, copies the saved address into the
 * coordinates used by merchant queries, and initializes the networking library before any request
 * is made. Every request sends the language from PreferenceClass, and signed-in endpoints also
 * send the stored access token. On success a handler closes the dialog, calls onFinish and then
 * onResponse with an object built by ExtractJSON; on error it goes through parseError, which can
 * also end the stored session.
 */
package com.share.binayat.NetworkUtility;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.share.binayat.Models.Bank;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.BranchDetails;
import com.share.binayat.Models.CartTotal;
import com.share.binayat.Models.City;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.CommodityDetails;
import com.share.binayat.Models.Coupon;
import com.share.binayat.Models.Home;
import com.share.binayat.Models.JoinUs;
import com.share.binayat.Models.MerchantType;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.Notification;
import com.share.binayat.Models.OrderRequest;
import com.share.binayat.Models.Orders;
import com.share.binayat.Models.Support;
import com.share.binayat.Models.TermsCondition;
import com.share.binayat.Models.User;
import com.share.binayat.R;
import com.share.binayat.Utilities.ConnectionDetector;
import com.share.binayat.Utilities.StaticMethods;
import com.share.binayat.Utilities.PreferenceClass;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The loading dialog is opened by the constructor, and each request handler closes it, so a caller
 * creates an instance and then calls one request method. Success handlers call onFinish before
 * onResponse, and parseError calls onFinish before onFailure, so callers see onFinish first on
 * either path.
 */
public class ApiMethods {
    /**
     * Endpoint paths are appended to this prefix with plain string concatenation, for example
     * BASE_URL + "login". An override given through the system property must therefore end with a
     * slash, or the paths run into the last segment of the base.
     */
    private static final String BASE_URL = System.getProperty("binayat.api.url", "https://shop-api.example/api/v1/");

    /**
     * Used to read string resources, as the context for image compression and as the host of the
     * session-ended toast.
     */
    private Activity mActivity;
    private ConnectionDetector connectionDetector;
    private PreferenceClass preferenceClass;
    /**
     * Closed by every success handler and by parseError, whether or not the constructor showed it.
     */
    private LoadingAndDialog loadingAndDialog;
    /**
     * Coordinates for the merchant list and map queries, kept as text so they go into the URL
     * exactly as stored. Both constructors start from these fixed defaults.
     */
    private String mapLat = "24.675805364780715", mapLng = "46.42318909179687";

    /**
     * Merchant queries made through this instance use the saved address, or fixed default
     * coordinates when none is saved.
     */
    public ApiMethods(Activity mActivity, boolean isShowLoading) {
        // The fields below are set before showLoading, so the dialog and the preference store are
        // in place by the time any request method runs.
        this.mActivity = mActivity;
        this.loadingAndDialog = new LoadingAndDialog(mActivity);
        this.connectionDetector = new ConnectionDetector(mActivity);
        this.preferenceClass = new PreferenceClass(mActivity);
        // Runs on every construction, so the library is initialized before this instance builds
        // its first request.
        AndroidNetworking.initialize(mActivity);
        if (isShowLoading) {
            loadingAndDialog.showLoading();
        }
        // The saved address replaces both default coordinates at once. When no address is saved,
        // both defaults stay, so lat and lng always come from the same source.
        if (preferenceClass.getMyAddress() != null) {
            // String concatenation turns whatever getLat returns into text. That text goes into
            // the merchant query URLs unchanged through %s.
            mapLat = "" + preferenceClass.getMyAddress().getLat();
            mapLng = "" + preferenceClass.getMyAddress().getLng();
        }
    }

    /**
     * Shows a titled loading message and takes the coordinates from the saved address when one
     * exists, else keeps the defaults.
     */
    public ApiMethods(Activity mActivity, boolean isShowLoading, String loadingContent) {
        this.mActivity = mActivity;
        // This constructor shows a dialog with a title, namely the loading string resource, and
        // the caller's text as its body.
        this.loadingAndDialog = new LoadingAndDialog(mActivity);
        this.preferenceClass = new PreferenceClass(mActivity);
        AndroidNetworking.initialize(mActivity);
        if (isShowLoading) {
            loadingAndDialog.showLoading(mActivity.getString(R.string.loading), loadingContent);
        }
        // This is the same coordinate rule as the other constructor. It also logs the chosen pair
        // so the location used by merchant queries can be checked.
        if (preferenceClass.getMyAddress() != null) {
            mapLat = "" + preferenceClass.getMyAddress().getLat();
            mapLng = "" + preferenceClass.getMyAddress().getLng();
            Log.v("myCurrentLocation", mapLat + " " + mapLng);
        }
    }

    /**
     * Shared error path for every request. The order matters: the dialog is closed before anything
     * else, so it also goes away when the body cannot be parsed. onFinish runs before the status
     * is inspected, and onFailure receives the server's message taken from the error body, or the
     * general error text when the body is not JSON.
     */
    private void parseError(ANError error, String tag, UniversalCallBack callBack) {
        try {
            loadingAndDialog.dismissLoading();
            // The body and the detail are logged before parsing, so the raw server reply stays
            // visible even when it is not JSON.
            Log.v(tag, "" + error.getErrorBody());
            Log.v(tag, error.getErrorDetail());
            // The error body must be JSON with a status and a message; a missing body or one that
            // is not JSON ends in the catch below, which reports a general error.
            JSONObject errorJson = new JSONObject(error.getErrorBody());
            callBack.onFinish();
            // The error JSON is read as a ResponseObject, the same shape that logout and rating
            // responses use on success.
            ResponseObject responseObject = new ExtractJSON().extractOneObjectOfType(errorJson, ResponseObject.class);
            // Only the status that means the session is no longer valid gets extra handling. Any
            // other status goes straight on to onFailure with the server's message.
            switch (responseObject.getStatus()) {
                case ApiConstants.NOT_AUTH_CODE:
                    showMessageFinishToken();
                    break;
            }
            // This runs after the session has ended, so for that status the callback sees a
            // cleared preference store.
            callBack.onFailure(error, responseObject.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.v(tag, Objects.requireNonNull(e.getMessage()));
            // Both branches keep the same order, onFinish and then onFailure, so a caller can
            // reset its UI in onFinish without caring which branch ran.
            callBack.onFinish();
            callBack.onFailure(error, mActivity.getString(R.string.error));
        }
    }

    /**
     * Gives the Authorization header value. It is the stored access token exactly as saved, with
     * no scheme prefix added here. With no signed-in user it is an empty string, so guest calls
     * still send the header, but with an empty value.
     */
    private String getMyToken() {
        if (preferenceClass.getUser() != null) {
            return preferenceClass.getUser().getAccess_token();
        } else {
            return "";
        }
    }

    /**
     * This method to send json To Login
     */
    public void jsonLogin(String mobile, final UniversalCallBack callBack) {
        Log.v("jsonLogin", BASE_URL + "login");
        // No Authorization header is sent, since the caller is not signed in yet. The local number
        // gets the country code in front, so a caller passes the digits without +966.
        AndroidNetworking.post(BASE_URL + "login")
                .addBodyParameter("mobile", "+966" + mobile)
                .setTag("jsonLogin")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonLogin", response.toString());
                        callBack.onFinish();
                        // The login reply is mapped straight to a User, unlike registration, which
                        // goes through extractLogin.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonLogin", callBack);
                    }
                });
    }

    /**
     * This method to send json Logout
     */
    public void jsonLogout(final UniversalCallBack callBack) {
        Log.v("jsonLogout", BASE_URL + "user/logout");
        // The token identifies which session is closed. Clearing local data after a successful
        // logout is left to the callback.
        AndroidNetworking.post(BASE_URL + "user/logout")
                .setTag("jsonLogout")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonLogout", response.toString());
                        callBack.onFinish();
                        // Only a status and a message are expected back, so the generic
                        // ResponseObject is enough.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonLogout", callBack);
                    }
                });
    }

    /**
     * This method to send json To Update Language
     */
    public void jsonUpdateLanguage(String lang, final UniversalCallBack callBack) {
        Log.v("UpdateLanguage", BASE_URL + "user/update_language");
        AndroidNetworking.post(BASE_URL + "user/update_language")
                .addBodyParameter("language", lang)
                .setTag("UpdateLanguage")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdateLanguage", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "UpdateLanguage", callBack);
                    }
                });
    }

    /**
     * This method to send json To Update Notification
     */
    public void jsonUpdateNotification(final int notification, final UniversalCallBack callBack) {
        Log.v("UpdateNotification", BASE_URL + "user/update_notification");
        AndroidNetworking.post(BASE_URL + "user/update_notification")
                .addBodyParameter("notification", "" + notification)
                .setTag("UpdateNotification")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdateNotification", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "UpdateNotification", callBack);
                    }
                });
    }

    /**
     * This method to send json To Verify
     */
    public void jsonVerify(String mobile, String code, final UniversalCallBack callBack) {
        Log.v("jsonVerify", BASE_URL + "verified_code");
        // The number must be built the same way as in jsonLogin and jsonRegister, with +966 in
        // front. The server matches the code against that full number.
        AndroidNetworking.post(BASE_URL + "verified_code")
                .addBodyParameter("mobile", "+966" + mobile)
                .addBodyParameter("code", code)
                .setTag("jsonVerify")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonVerify", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonVerify", callBack);
                    }
                });
    }

    /**
     * This method to send json To Register
     */
    public void jsonRegister(String name, String gender, String mobile, final UniversalCallBack callBack) {
        Log.v("jsonRegister", BASE_URL + "register");
        // This is a form POST without a token. The mobile number gets the same +966 prefix as in
        // login, so the caller passes local digits.
        AndroidNetworking.post(BASE_URL + "register")
                .addBodyParameter("name", name)
                .addBodyParameter("gender", gender)
                .addBodyParameter("mobile", "+966" + mobile)
                .setTag("jsonRegister")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonRegister", response.toString());
                        callBack.onFinish();
                        // extractLogin builds the result here, where login and verify use the
                        // generic single-object extractor.
                        callBack.onResponse(new ExtractJSON().extractLogin(response));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonRegister", callBack);
                    }
                });
    }

    /**
     * This method to send json To Update Mobile
     */
    public void jsonUpdateMobile(String mobile, final UniversalCallBack callBack) {
        Log.v("UpdateMobile", BASE_URL + "user/update_mobile");
        AndroidNetworking.post(BASE_URL + "user/update_mobile")
                .addBodyParameter("mobile", "+966" + mobile)
                .setTag("UpdateMobile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("UpdateMobile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "UpdateMobile", callBack);
                    }
                });
    }

    /**
     * This method to send json To Edit My Account
     */
    public void jsonEditProfile(User user, final UniversalCallBack callBack) {
        Log.v("EditMyAccount", BASE_URL + "user/update_profile");
        Log.v("EditMyAccount", new Gson().toJson(user));
        // The profile goes out as multipart, because an image file may be attached next to the
        // text fields.
        ANRequest.MultiPartBuilder requestBody =
                AndroidNetworking.upload(BASE_URL + "user/update_profile");
        // A photo is attached only when the image path is set. Otherwise the profile is updated
        // with the text fields alone.
        if (user != null && !Strings.isNullOrEmpty(user.getImage())) {
            try {
                // The image is recompressed to JPEG before upload to keep the request small. The
                // path must point to a readable local file.
                requestBody.addMultipartFile("image",
                        new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(user.getImage())));
            } catch (IOException e) {
                // If compression throws IOException, the original file is sent instead, so the
                // update still goes out with the photo uncompressed.
                requestBody.addMultipartFile("image", new File(user.getImage()));
                e.printStackTrace();
            }
        }
        // Unlike login and join-us, the mobile number is sent exactly as stored, with no +966
        // added here. city_id goes out as its decimal text.
        requestBody.
                addMultipartParameter("name", user.getName())
                .addMultipartParameter("email", user.getEmail())
                .addMultipartParameter("mobile", user.getMobile())
                .addMultipartParameter("city_id", "" + user.getCity_id())
                .addMultipartParameter("gender", user.getGender())
                .setTag("EditMyAccount")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("EditMyAccount", response.toString());
                        callBack.onFinish();
                        // The server returns the updated profile, which the caller can store in
                        // place of the old User.
                        callBack.onResponse(new ExtractJSON().
                                extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "EditMyAccount", callBack);
                    }
                });
    }

    /**
     * This method to send json To Join Us
     */
    public void jsonJoinUs(JoinUs joinUs, final UniversalCallBack callBack) {
        Log.v("JoinUs", BASE_URL + "join_us");
        Log.v("JoinUs", new Gson().toJson(joinUs));
        // This is a multipart upload, so the identity and registration files can go in the same
        // request as the form fields.
        ANRequest.MultiPartBuilder requestBody = AndroidNetworking.upload(BASE_URL + "join_us");
        // Each document is attached only when its path is set, and the two are handled on their
        // own. One file can be sent without the other.
        if (joinUs != null && !Strings.isNullOrEmpty(joinUs.getId_file())) {
            try {
                // The ID file goes through the same JPEG compression as the profile photo.
                requestBody.addMultipartFile("id_file",
                        new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(joinUs.getId_file())));
            } catch (IOException e) {
                // On IOException the original, uncompressed file is attached under the same field
                // name.
                requestBody.addMultipartFile("id_file", new File(joinUs.getId_file()));
                e.printStackTrace();
            }
        }
        if (joinUs != null && !Strings.isNullOrEmpty(joinUs.getComm_registration_file())) {
            try {
                // The commercial registration file is compressed like the ID file. The path must
                // point to a readable local image.
                requestBody.addMultipartFile("comm_registration_file",
                        new Compressor(mActivity).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(new File(joinUs.getComm_registration_file())));
            } catch (IOException e) {
                // Falls back to the original file under the same field name when compression
                // fails.
                requestBody.addMultipartFile("comm_registration_file", new File(joinUs.getComm_registration_file()));
                e.printStackTrace();
            }
        }
        // The applicant's mobile gets the +966 prefix. Numeric ids are turned into decimal text,
        // while lat, lng and the bank fields are sent as the strings held in JoinUs.
        requestBody
                .addMultipartParameter("name", joinUs.getName())
                .addMultipartParameter("email", joinUs.getEmail())
                .addMultipartParameter("mobile", "+966" + joinUs.getMobile())
                .addMultipartParameter("lat", joinUs.getLat())
                .addMultipartParameter("lng", joinUs.getLng())
                .addMultipartParameter("merchant_name", joinUs.getMerchant_name())
                .addMultipartParameter("city_id", "" + joinUs.getCity_id())
                .addMultipartParameter("merchant_type_id", "" + joinUs.getMerchant_type_id())
                .addMultipartParameter("gender", joinUs.getGender())
                .addMultipartParameter("id_no", joinUs.getId_no())
                .addMultipartParameter("comm_registration_no", joinUs.getComm_registration_no())
                .addMultipartParameter("bank_id", joinUs.getBank_id())
                .addMultipartParameter("i_ban", joinUs.getI_ban())
                .addMultipartParameter("swift_code", joinUs.getSwift_code())
                .setTag("JoinUs")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("JoinUs", response.toString());
                        callBack.onFinish();
                        // The reply is read with the User model.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "JoinUs", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Cities
     */
    public void jsonGetCities(final UniversalCallBack callBack) {
        Log.v("GetCities", BASE_URL + "cities");
        // This is a public lookup list, so no Authorization header is sent. The reply is read as a
        // list of City objects.
        AndroidNetworking.get(BASE_URL + "cities")
                .setTag("GetCities")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetCities", response.toString());
                        callBack.onFinish();
                        // extractObjectsOfType yields a whole list with no paging data, so the
                        // callback receives every city in one call.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, City.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetCities", callBack);
                    }
                });
    }

    /**
     * This method to send json GetBanks
     */
    public void jsonGetBanks(final UniversalCallBack callBack) {
        Log.v("GetBanks", BASE_URL + "banks");
        // This public list has no token, and its reply becomes a list of Bank objects, for example
        // for the bank choice in join-us.
        AndroidNetworking.get(BASE_URL + "banks")
                .setTag("GetBanks")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetBanks", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, Bank.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetBanks", callBack);
                    }
                });
    }

    /**
     * This method to send json GetMerchantType
     */
    public void jsonGetMerchantType(final UniversalCallBack callBack) {
        Log.v("GetMerchantType", BASE_URL + "merchant_types");
        // This public list becomes MerchantType objects. Their ids are what jsonJoinUs sends as
        // merchant_type_id.
        AndroidNetworking.get(BASE_URL + "merchant_types")
                .setTag("GetMerchantType")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMerchantType", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, MerchantType.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetMerchantType", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Home
     */
    public void jsonGetHome(final UniversalCallBack callBack) {
        Log.v("jsonGetHome", BASE_URL + "home");
        // The home screen data is fetched without a token, so guests and signed-in users get the
        // same request.
        AndroidNetworking.get(BASE_URL + "home")
                .setTag("jsonGetHome")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonGetHome", response.toString());
                        callBack.onFinish();
                        // The whole reply maps to a single Home object, not a list.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Home.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonGetHome", callBack);
                    }
                });
    }


    /**
     * This method to send json To Get Profile
     */
    public void jsonGetProfile(final UniversalCallBack callBack) {
        Log.v("jsonGetProfile", BASE_URL + "user/profile");
        // Needs the stored token. With no signed-in user the header is empty, and the failure goes
        // through parseError.
        AndroidNetworking.get(BASE_URL + "user/profile")
                .setTag("jsonGetProfile")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonGetProfile", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().
                                extractOneObjectOfType(response, User.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonGetProfile", callBack);
                    }
                });
    }

    /**
     * Fetches one page of a merchant's commodities, optionally filtered by a search term. The
     * reply is read with paging data.
     */
    public void jsonSearchCommodities(int page, int merchant_id, String search, final UniversalCallBack callBack) {
        // Locale.UK makes %d print ASCII digits whatever the device locale is. The page number is
        // joined to the pattern before formatting. With page 2 and merchant_id 15 the path becomes
        // merchant_commodities/15?page=2.
        String url = String.format(Locale.UK,
                BASE_URL + "merchant_commodities/%d?page=" + page, merchant_id);
        if (!Strings.isNullOrEmpty(search)) {
            // The search term is URL-encoded, so spaces and non-Latin letters survive. A term of
            // "cold tea" is sent as cold%20tea.
            url += "&search=" + Uri.encode(search);
        }
        Log.v("jsonSearchMeals", url);
        AndroidNetworking.get(url)
                .setTag("jsonSearchMeals")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonSearchMeals", response.toString());
                        callBack.onFinish();
                        // The paging extractor returns the items along with paging data, so the
                        // caller can ask for the next page.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Commodity.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonSearchMeals", callBack);
                    }
                });
    }

    public void jsonGetBranches(int page, int category_id, int sub_category_id, String filter, String search,
                                final UniversalCallBack callBack) {
        // Merchant list query built around the instance coordinates. The page number is joined to
        // the pattern, and %s inserts the lat and lng text taken from the saved address or the
        // defaults.
        String url = String.format(Locale.UK,
                BASE_URL + "merchants?lat=%s&lng=%s&&map=0&page=" + page
                , mapLat, mapLng);
        // A zero id means no category filter, so that parameter is left out. The same rule holds
        // for sub_category_id below.
        if (category_id != 0) {
            url += "&category_id=" + category_id;
        }
        if (sub_category_id != 0) {
            url += "&sub_category_id=" + sub_category_id;
        }
        // The filter value is appended without encoding, so it must already be valid in a query
        // string. The search text, by contrast, is encoded.
        if (!Strings.isNullOrEmpty(filter)) {
            url += "&filter=" + filter;
        }
        if (!Strings.isNullOrEmpty(search)) {
            // Example: page 1, category_id 4, sub_category_id 0, no filter and search "tea" give
            // merchants?lat=<lat>&lng=<lng>&&map=0&page=1&category_id=4&search=tea.
            url += "&search=" + Uri.encode(search);
        }

        Log.v("GetBranches", url);
        AndroidNetworking.get(url)
                .setTag("GetBranches")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetBranches", response.toString());
                        callBack.onFinish();
                        // The result is a paged list of Branch objects, the same model used by the
                        // map query and the favorites list.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Branch.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetBranches", callBack);
                    }
                });
    }

    public void jsonGetBranchesForMap(int perPage, final UniversalCallBack callBack) {
        // The map variant sends map=1 and a page size instead of a page number, so one call
        // returns up to perPage merchants around the instance coordinates.
        String url = String.format(Locale.UK,
                BASE_URL + "merchants?lat=%s&lng=%s&map=1&perPage=" + perPage
                , mapLat, mapLng);
        Log.v("GetBranchesMap", url);
        AndroidNetworking.get(url)
                .setTag("GetBranchesMap")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetBranchesMap", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Branch.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetBranchesMap", callBack);
                    }
                });
    }

    /**
     * This method to send json To CheckCoupon
     */
    public void jsonCheckCoupon(int merchant_id, String coupon, final UniversalCallBack callBack) {
        Log.v("CheckCoupon", BASE_URL + "check_coupon");
        // The coupon is checked for one merchant and sent without a token. merchant_id goes out as
        // decimal text.
        AndroidNetworking.post(BASE_URL + "check_coupon")
                .setTag("CheckCoupon")
                .addBodyParameter("merchant_id", "" + merchant_id)
                .addBodyParameter("coupon", coupon)
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("CheckCoupon", response.toString());
                        callBack.onFinish();
                        // The reply becomes a Coupon object, which the caller can use before
                        // building the order request.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Coupon.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "CheckCoupon", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Orders
     */
    public void jsonGetMyOrders(int page, int status, String search, final UniversalCallBack callBack) {
        // A status of 0 selects current orders, and any other value selects history. Page 3 with
        // status 1 gives user/orders/history?page=3.
        String url = BASE_URL + "user/orders/" +
                (status == 0 ? "current?page=" : "history?page=")
                + page;
        if (!Strings.isNullOrEmpty(search)) {
            // The search term is URL-encoded, as in the merchant and commodity searches.
            url += "&search=" + Uri.encode(search);
        }
        Log.v("GetMyOrders", url);
        AndroidNetworking.get(url)
                .setTag("GetMyOrders")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMyOrders", response.toString());
                        callBack.onFinish();
                        // The orders are read with paging data, so the caller can load further
                        // pages with the same status.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Orders.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetMyOrders", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Re-Order
     */
    public void jsonReOrder(int order_id, final UniversalCallBack callBack) {
        // The order id goes into the path. The reply is a list of CommodityDetails, the items of
        // that order, and not a new order.
        String url = BASE_URL + "user/re_order/" + order_id;
        Log.v("jsonReOrder", url);
        AndroidNetworking.get(url)
                .setTag("jsonReOrder")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonReOrder", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, CommodityDetails.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonReOrder", callBack);
                    }
                });
    }

    /**
     * This method to send json To Rate Order
     */
    public void jsonRateOrder(int order_id, int rate, String comment, final UniversalCallBack callBack) {
        String url = BASE_URL + "user/rate_order/" + order_id;
        Log.v("jsonRateOrder", url);
        // POST to the rating path of one order. The rating is sent as decimal text and the comment
        // as given.
        AndroidNetworking.post(url)
                .setTag("jsonRateOrder")
                .addBodyParameter("rate", "" + rate)
                .addBodyParameter("comment", comment)
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonRateOrder", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, ResponseObject.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonRateOrder", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Order Details
     */
    public void jsonGetOrderDetails(int id, final UniversalCallBack callBack) {
        // The details of one order are read into the same Orders model used for the order list
        // entries.
        String url = BASE_URL + "user/order/" + id;
        Log.v("OrderDetails", url);
        AndroidNetworking.get(url)
                .setTag("OrderDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("OrderDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Orders.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "OrderDetails", callBack);
                    }
                });
    }

    /**
     * This method to send json To cancel Order
     */
    public void jsonCancelOrder(int id, final UniversalCallBack callBack) {
        String url = BASE_URL + "user/cancel_order/" + id;
        Log.v("CancelOrder", url);
        // This POST has no body; the order id in the path is all the server receives. The reply is
        // the order as Orders.
        AndroidNetworking.post(url)
                .setTag("CancelOrder")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("CancelOrder", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Orders.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "CancelOrder", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Branch Details
     */
    public void jsonGetBranchDetails(int id, final UniversalCallBack callBack) {
        String url = BASE_URL + "merchant/" + id;
        Log.v("GetBranchDetails", url);
        // The token is sent with this public merchant view. The reply becomes BranchDetails.
        AndroidNetworking.get(url)
                .setTag("GetBranchDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetBranchDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, BranchDetails.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetBranchDetails", callBack);
                    }
                });
    }

    /**
     * This method to send json To jsonFavorite
     */
    public void jsonFavorite(int id, final UniversalCallBack callBack) {
        String url = BASE_URL + "user/favorite/" + id;
        Log.v("jsonFavorite", url);
        // POST with no body on the merchant's favorite path. The reply is read as a Branch, so the
        // caller can take the merchant's updated data from it.
        AndroidNetworking.post(url)
                .setTag("jsonFavorite")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonFavorite", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Branch.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonFavorite", callBack);
                    }
                });
    }

    /**
     * This method to send json To Favorites
     */
    public void jsonGetFavorites(int page, final UniversalCallBack callBack) {
        // Paged list of the user's favorite merchants. It shares the log and request tag with
        // jsonFavorite, so log lines from the two can only be told apart by URL.
        String url = BASE_URL + "user/favorites?page=" + page;
        Log.v("jsonFavorite", url);
        AndroidNetworking.get(url)
                .setTag("jsonFavorite")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonFavorite", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Branch.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonFavorite", callBack);
                    }
                });
    }


    /**
     * This method to send json To Get Commodity Details
     */
    public void jsonGetCommodityDetails(int id, final UniversalCallBack callBack) {
        String url = BASE_URL + "commodity/" + id;
        Log.v("GetCommodityDetails", url);
        // Sends the token and reads one CommodityDetails object, the same model that jsonReOrder
        // returns in a list.
        AndroidNetworking.get(url)
                .setTag("GetCommodityDetails")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetCommodityDetails", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, CommodityDetails.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetCommodityDetails", callBack);
                    }
                });
    }

    /**
     * This method to send jsonGetBranchReviews
     */
    public void jsonGetBranchReviews(int id, final UniversalCallBack callBack) {
        // Locale.UK keeps the id in ASCII digits. The reply is read as BranchDetails, like the
        // info call below, and no token is sent here.
        String url = String.format(Locale.UK,
                BASE_URL + "merchant/%d/ratings", id);
        Log.v("jsonGetBranchReviews", url);
        AndroidNetworking.get(url)
                .setTag("jsonGetBranchReviews")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonGetBranchReviews", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, BranchDetails.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonGetBranchReviews", callBack);
                    }
                });
    }

    /**
     * This method to send jsonGetBranchInfo
     */
    public void jsonGetBranchInfo(int id, final UniversalCallBack callBack) {
        // This is the same path pattern as the reviews call, with the info segment. It sends the
        // token and fills the same BranchDetails model.
        String url = String.format(Locale.UK,
                BASE_URL + "merchant/%d/info", id);
        Log.v("GetBranchInfo", url);
        AndroidNetworking.get(url)
                .setTag("GetBranchInfo")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetBranchInfo", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, BranchDetails.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetBranchInfo", callBack);
                    }
                });
    }

    /**
     * This method to send json AddNewLocation
     */
    public void jsonAddNewLocation(MyAddress myAddress, final UniversalCallBack callBack) {
        Log.v("AddNewLocation", BASE_URL + "user/address");
        Log.v("AddNewLocation", new Gson().toJson(myAddress));
        // Numeric lat, lng and city_id are turned into text by concatenation, while name, address
        // and type are sent as held by the MyAddress object.
        AndroidNetworking.post(BASE_URL + "user/address")
                .setTag("AddNewLocation")
                .addBodyParameter("name", myAddress.getName())
                .addBodyParameter("address", myAddress.getAddress())
                .addBodyParameter("lat", "" + myAddress.getLat())
                .addBodyParameter("lng", "" + myAddress.getLng())
                .addBodyParameter("type", myAddress.getType())
                .addBodyParameter("city_id", "" + myAddress.getCity_id())
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("AddNewLocation", response.toString());
                        callBack.onFinish();
                        // The saved address comes back as a MyAddress. Storing it as the current
                        // address, and so changing later instances' coordinates, is up to the
                        // caller.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, MyAddress.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "AddNewLocation", callBack);
                    }
                });
    }

    /**
     * This method to send json To GetMyLocations
     */
    public void jsonGetMyLocations(final UniversalCallBack callBack) {
        Log.v("GetMyLocations", BASE_URL + "user/address");
        // Uses the same user/address path as the add call, but as a GET. The reply becomes a list
        // of MyAddress with no paging.
        AndroidNetworking.get(BASE_URL + "user/address")
                .setTag("GetMyLocations")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("GetMyLocations", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractObjectsOfType(response, MyAddress.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "GetMyLocations", callBack);
                    }
                });
    }

    /**
     * Reads one page of the user's notifications. The page number is appended to the path, so page
     * 2 gives user/notifications?page=2.
     */
    public void jsonGetMyNotification(int page, final UniversalCallBack callBack) {
        String url = BASE_URL+"user/notifications?page="+page;
        Log.v("MyNotification", url);
        AndroidNetworking.get(url)
                .setTag("MyNotification")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("MyNotification", response.toString());
                        callBack.onFinish();
                        // The paging extractor lets the caller keep fetching until no next page is
                        // reported.
                        callBack.onResponse(new ExtractJSON().extractObjectsOfTypeWithPaging(response, Notification.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "MyNotification", callBack);
                    }
                });
    }

    /**
     * This method to send json To DeleteMyLocations
     */
    public void jsonDeleteMyLocations(int id, final UniversalCallBack callBack) {
        String url = BASE_URL + "user/address/" + id;
        Log.v("DeleteMyLocations", url);
        // This is the only DELETE in this class. The address id goes in the path, and the reply is
        // read as a MyAddress.
        AndroidNetworking.delete(url)
                .setTag("DeleteMyLocations")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("DeleteMyLocations", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, MyAddress.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "DeleteMyLocations", callBack);
                    }
                });
    }

    /**
     * This method to send json To Check Order
     */
    public void jsonCheckOrder(OrderRequest orderRequest, final UniversalCallBack callBack) {
        Log.v("CheckOrder", BASE_URL + "check_order");
        Log.v("CheckOrder", new Gson().toJson(orderRequest));

        // The order goes out as flat form fields with indexed keys, which is why a map is built
        // here instead of a JSON body. A HashMap does not keep insertion order, which does not
        // matter because every key carries its own index.
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("merchant_id", orderRequest.getBranch_id() + "");
        orderParams.put("address_id", orderRequest.getAddress_id() + "");
        // String concatenation turns a null coupon into the text "null", so the field is always
        // present.
        orderParams.put("coupon", orderRequest.getCoupon() + "");
        // Each commodity adds three keys. With two items the map holds commodities[0][id] through
        // commodities[1][quantity], six keys, plus the three order fields, nine entries in all.
        for (int i = 0; i < orderRequest.getCommodities().size(); i++) {
            orderParams.put("commodities[" + i + "][id]", orderRequest.getCommodities().get(i).getId() + "");
            // The price key carries the id of the chosen type, not an amount. The server works out
            // the price from that id.
            orderParams.put("commodities[" + i + "][price]", orderRequest.getCommodities().get(i).getTypes().getId() + "");
            orderParams.put("commodities[" + i + "][quantity]", orderRequest.getCommodities().get(i).getQuantity() + "");
        }
        Log.v("CheckOrder", orderParams.toString());
        AndroidNetworking.post(BASE_URL + "check_order")
                .setTag("CheckOrder")
                .addBodyParameter(orderParams)
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("CheckOrder", response.toString());
                        callBack.onFinish();
                        // The check step returns a CartTotal, not an order, so it can be called
                        // again as the cart changes before checkout.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, CartTotal.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "CheckOrder", callBack);
                    }
                });
    }

    /**
     * This method to send json To checkout
     */
    public void jsonCheckout(OrderRequest orderRequest, final UniversalCallBack callBack) {
        Log.v("jsonCheckout", BASE_URL + "user/checkout");

        // The commodity encoding is the same as in jsonCheckOrder, so both requests describe the
        // cart the same way. This map adds payment type, pick-up time and note to the fields.
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("merchant_id", orderRequest.getBranch_id() + "");
        orderParams.put("coupon", orderRequest.getCoupon() + "");
        orderParams.put("paid_type", orderRequest.getPaid_type() + "");
        orderParams.put("address_id", orderRequest.getAddress_id() + "");
        // As with the coupon, a null pick-up time or note is sent as the text "null", because
        // every value goes through concatenation.
        orderParams.put("pick_up_time", orderRequest.getPick_up_time() + "");
        orderParams.put("note", orderRequest.getNote() + "");
        // With n commodities the map holds 6 + 3n entries, so three items give 15 form fields.
        for (int i = 0; i < orderRequest.getCommodities().size(); i++) {
            orderParams.put("commodities[" + i + "][id]", orderRequest.getCommodities().get(i).getId() + "");
            orderParams.put("commodities[" + i + "][price]", orderRequest.getCommodities().get(i).getTypes().getId() + "");
            orderParams.put("commodities[" + i + "][quantity]", orderRequest.getCommodities().get(i).getQuantity() + "");
        }
        Log.v("jsonCheckout", orderParams.toString());
        AndroidNetworking.post(BASE_URL + "user/checkout")
                .setTag("jsonCheckout")
                .addBodyParameter(orderParams)
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("jsonCheckout", response.toString());
                        callBack.onFinish();
                        // A successful checkout returns the created order. Its id is what
                        // jsonConfirmPayment later puts in its path.
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Orders.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "jsonCheckout", callBack);
                    }
                });
    }

    /**
     * This method to send json ConfirmPayment
     */
    public void jsonConfirmPayment(int order_id, String payment_id, final UniversalCallBack callBack) {
        String url = BASE_URL + "user/confirm_order/" + order_id;
        Log.v("ConfirmPayment", url);
        // The payment id is tied to the order whose id is in the path. The confirmed order comes
        // back as Orders.
        AndroidNetworking.post(url)
                .setTag("ConfirmPayment")
                .addBodyParameter("payment_id", payment_id)
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .addHeaders("Authorization", getMyToken())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("ConfirmPayment", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Orders.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "ConfirmPayment", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get TermsCondition
     */
    public void jsonGetTermsCondition(final UniversalCallBack callBack) {
        Log.v("TermsCondition", BASE_URL + "page/terms&conditions");
        // The ampersand is part of the path segment as written. The request sends no token, and
        // the page content is read as one TermsCondition object.
        AndroidNetworking.get(BASE_URL + "page/terms&conditions")
                .setTag("TermsCondition")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("TermsCondition", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, TermsCondition.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "TermsCondition", callBack);
                    }
                });
    }

    /**
     * This method to send json To Get Support
     */
    public void jsonGetSupportData(final UniversalCallBack callBack) {
        Log.v("SupportData", BASE_URL + "settings");
        // The settings endpoint is read into the Support model, one object and no token.
        AndroidNetworking.get(BASE_URL + "settings")
                .setTag("SupportData")
                .addHeaders("Accept-Language", preferenceClass.getLang())
                .addHeaders("Content-Type", "application/x-www-form-urlencoded")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loadingAndDialog.dismissLoading();
                        Log.v("SupportData", response.toString());
                        callBack.onFinish();
                        callBack.onResponse(new ExtractJSON().extractOneObjectOfType(response, Support.class));
                    }

                    @Override
                    public void onError(ANError error) {
                        parseError(error, "SupportData", callBack);
                    }
                });
    }

    /**
     * Called from parseError for status 401, before onFailure is delivered: tells the user that
     * the session has ended and drops the stored sign-in, so the app goes on as a guest.
     */
    private void showMessageFinishToken() {
        // A guest has no session to end.
        if (preferenceClass.getUser() != null) {
            // The toast uses the activity held by this instance, so it appears on the screen that
            // made the failed request.
            StaticMethods.showToastErrorBS(mActivity.getString(R.string.session_ended), mActivity);
            // This clears everything held by PreferenceClass, not just the user. The saved address
            // is cleared too, so later instances fall back to the default coordinates.
            preferenceClass.clearAll();
        }
    }

}
