/*
 * Holds the app's shared string keys and int codes, all static final, for intents, bundles,
 * preferences, push payloads and order states. The preference keys are the names under which
 * PreferenceClass stores values, and the notification types are matched against the "type" field
 * of incoming push data.
 */
package com.share.binayat.Utilities;

public class Constants {
    /**
     * Bundle and intent keys; the strings only need to match between sender and receiver.
     */
    public static final String IS_SELECT_DATE = "IS_SELECT_DATE";
    public static final String MY_SELECT_DATE = "MY_SELECT_DATE";

    /**
     * Values for SIGN_FROM, telling the sign-in screen which flow opened it.
     */
    public static final int LOGIN_FROM_ADD_ADDRESS = 0;
    public static final int LOGIN_FROM_CHECK_OUT = 1;
    public static final String SIGN_FROM = "SIGN_FROM";


    public static final String OPEN_UPDATE_MOBILE = "OPEN_UPDATE_MOBILE";
    public static final String OPEN_SIGN_IN = "OPEN_SIGN_IN";

    /**
     * Stored preference key names; changing any of these strings leaves values already saved under
     * the old name unreadable.
     */
    public static final String FIRST_RUN = "firs_run";
    public static final String PREF_USER = "myUser";
    public static final String USER_ID = "user_id";

    public static final String ADDRESS_HOME = "home";
    public static final String ADDRESS_OTHER = "other";
    public static final String ADDRESS_WORK = "work";

    /**
     * Payment methods as strings; the address kinds above follow the same pattern.
     */
    public static final String PAY_WALLET = "wallet";
    public static final String PAY_CASH = "cash";
    public static final String PAY_VISA = "visa";


    public static final String GENDER_FEMALE = "female";
    public static final String GENDER_MALE = "male";

    // notifications
    public static final String NOTI_ACCEPT_ORDER = "AcceptOrder";
    /**
     * Must equal the push data "type" values exactly; MyFirebaseMessagingService routes these four
     * order types to the pickup details screen.
     */
    public static final String NOTI_CANCEL_ORDER = "CancelOrder";
    public static final String NOTI_READY_ORDER = "ReadyOrder";
    public static final String NOTI_COMPLETE_ORDER = "CompleteOrder";
    public static final String NOTI_ADD_NEW_BALANCE = "AddNewBalance";
    public static final String NOTI_USER_NOTIFICATION = "UsersNotification";

    /**
     * Order status codes are numeric strings, ordered pending=1 through canceled=5, and pair with
     * the ORDER_NAME_* labels below.
     */
    public static final String ORDER_PENDING = "1";
    public static final String ORDER_ACCEPTED = "2";
    public static final String ORDER_READY = "3";
    public static final String ORDER_COMPLETED = "4";
    public static final String ORDER_CANCELED = "5";

    public static final String ORDER_NAME_PENDING = "pending";
    public static final String ORDER_NAME_ACCEPTED = "accepted";
    public static final String ORDER_NAME_READY = "ready";
    public static final String ORDER_NAME_COMPLETED = "completed";
    public static final String ORDER_NAME_CANCELED = "canceled";


    /**
     * Selects between the current and history order lists.
     */
    public static final int ORDER_CURRENT = 0;
    public static final int ORDER_HISTORY = 1;

    /**
     * Key under which MyFirebaseMessagingService nests its Bundle in the launch intent.
     */
    public static final String BUNDLE_EXTRA = "bundle_extra";

    public static final String PREF_LOCATION = "location_me";
    public static final String MY_PREFERENCES = "myPref";
    public static final String PREF_NOTIFICATIONS = "notifications";
    public static final String PREF_SKIP = "skip";
    public static final String PREF_LANG = "lang";
    /**
     * Same value as PREF_LANG; PreferenceClass uses it as a log tag.
     */
    public static final String LANG = "lang";

    public static final String IS_FROM_LIST = "IS_FROM_LIST";
    public static final String IS_FROM_SPLASH = "IS_FROM_SPLASH";
    public static final String SEARCH_STRING = "SEARCH_STRING";

    public static final String ITEM_COUNT = "ITEM_COUNT";
    public static final String ITEM_OBJECT = "item_object";
    public static final String ITEM_LAT = "ITEM_LAT";
    public static final String ITEM_LNG = "ITEM_LNG";
    public static final String ITEM_ID = "ITEM_ID";
    public static final String ITEM_JOIN_US = "ITEM_JOIN_US";
    public static final String ITEM_FAVORITE = "ITEM_FAVORITE";

    // items case
    public static final int SHOW_ITEM = 0;
    /**
     * Item action codes; 8 is not used, so SHOW_MORE is 9.
     */
    public static final int ITEM_REQUEST = 1;
    public static final int ITEM_USER = 2;
    public static final int ITEM_DELETE = 3;
    public static final int ITEM_EDIT = 4;
    public static final int ITEM_ACCEPT = 5;
    public static final int ITEM_CANCEL = 6;
    public static final int ITEM_COMPLETE = 7;
    public static final int SHOW_MORE = 9;
    public static final int ITEM_RATE = 10;
    public static final int ITEM_REORDER = 11;
    public static final int CART_MINUS = 12;
    public static final int CART_PLUS = 13;
    /**
     * Activity request codes run 92 to 98, apart from the item action codes 0 to 13, so results
     * from different screens stay distinguishable.
     */
    public static final int ITEM_MEAL_REQUEST_CODE = 92;
    public static final int CANCEL_ORDER_REQUEST_CODE = 93;
    public static final int CART_REQUEST_CODE = 94;
    public static final int JOIN_US_REQUEST_CODE = 95;
    public static final int FAVORITE_REQUEST_CODE = 96;
    public static final int LOCATION_REQUEST_CODE = 97;
    public static final int FILTER_REQUEST_CODE = 98;


}
