/*
 * Builds each endpoint address the app calls by string concatenation on one base URL, with
 * user-scoped and page-scoped prefixes derived from it. Some constants are complete addresses,
 * some end in a slash or page= so the caller appends an id or page number, and some hold %s or %d
 * placeholders meant for String.format. Two constants are bare suffixes that only make sense
 * appended to the orders address.
 */
package com.share.binayat.NetworkUtility;

public class ApiConstants {

    public static final String MAIN_URL = "https://shop.example/api/v1/";
    private static final String API_USER = MAIN_URL + "user/";
    private static final String API_PAGE = MAIN_URL + "page/";


    /**
     * Matches the HTTP Unauthorized status code, for comparison against a response's status.
     */
    public static final int NOT_AUTH_CODE = 401;
    public static final int PAGING_COUNT = 15;

    public static final String API_LOGIN = MAIN_URL + "login";
    public static final String API_REGISTER = MAIN_URL + "register";
    public static final String API_FORGET_PASSWORD = MAIN_URL + "forget";
    public static final String API_VERIFY = MAIN_URL + "verified_code";
    public static final String API_CHANGE_PASSWORD = MAIN_URL + "password";
    public static final String API_HOME = MAIN_URL + "home";
    /**
     * Format with latitude then longitude, then append a count, e.g.
     * String.format(API_GET_BRANCHES_MAP, "24.7", "46.6") + 15 ends in map=1&perPage=15.
     */
    public static final String API_GET_BRANCHES_MAP = MAIN_URL + "merchants?lat=%s&lng=%s&map=1&perPage=";
    /**
     * Same latitude and longitude placeholders but map=0, and it ends in page= so a page number is
     * appended after formatting.
     */
    public static final String API_GET_BRANCHES = MAIN_URL + "merchants?lat=%s&lng=%s&&map=0&page=";
    public static final String API_MERCHANT_TYPE = MAIN_URL + "merchant_types";
    /**
     * Written from the base URL but resolves under the same user/ prefix that API_USER supplies.
     */
    public static final String API_UPDATE_LANGUAGE = MAIN_URL+"user/update_language";
    public static final String API_LOGOUT = API_USER+"logout";
    public static final String API_UPDATE_NOTIFICATION = API_USER+"update_notification";

    //profile
    public static final String API_GET_PROFILE = API_USER+"profile";
    public static final String API_UPDATE_PROFILE = API_USER+"update_profile";
    public static final String API_UPDATE_MOBILE = API_USER+"update_mobile";

    //text contents
    public static final String API_GET_TERMS= API_PAGE+"terms&conditions";
    public static final String API_JOIN_US= MAIN_URL+"join_us";
    public static final String  API_GET_BANKS= MAIN_URL+"banks";
    public static final String  API_GET_CITIES= MAIN_URL+"cities";

    //check out
    public static final String API_GET_MY_LOCATION = API_USER+"address";
    /**
     * Identical string to API_GET_MY_LOCATION.
     */
    public static final String API_ADD_LOCATION = API_USER+"address";
    public static final String API_CHECK_OUT = API_USER+"checkout";
    public static final String CHECK_COUPON= MAIN_URL+"check_coupon";
    public static final String API_CHECK_ORDER= MAIN_URL+"check_order";
    /**
     * Ends in a slash so an address id is appended.
     */
    public static final String API_DELETE_MY_LOCATION = API_USER+"address/";

    //orders
    public static final String API_GET_ORDER_DETAILS = API_USER+"order/";
    /**
     * Takes ORDERS_CURRENT or ORDERS_HISTORY plus a page number, e.g. API_GET_ORDERS +
     * ORDERS_CURRENT + 2 gives user/orders/current?page=2 under the base URL.
     */
    public static final String API_GET_ORDERS = API_USER+"orders/";
    public static final String API_GET_NOTIFICATIONS = API_USER+"notifications?page=";

    /**
     * Bare suffixes with no base prefix, never usable on their own.
     */
    public static final String ORDERS_CURRENT = "current?page=";
    public static final String ORDERS_HISTORY = "history?page=";

    //favorite
    public static final String API_FAVORITE = API_USER+"favorite/";
    public static final String API_GET_FAVORITE = API_USER+"favorites?page=";

    //branch
    public static final String API_GET_BRANCH_DETAILS = MAIN_URL+"merchant/";

    /**
     * All four end in a slash so an order id is appended.
     */
    public static final String API_CONFIRM_ORDER= API_USER+"confirm_order/";
    public static final String API_RATE_ORDERS= API_USER+"rate_order/";
    public static final String API_CANCEL_ORDER= API_USER+"cancel_order/";
    public static final String API_RE_ORDERS= API_USER+"re_order/";

    /**
     * Both take a merchant id through %d, e.g. 7 gives merchant/7/info; passing a non-integer to
     * String.format throws an IllegalFormatConversionException.
     */
    public static final String API_GET_BRANCH_INFO = MAIN_URL+"merchant/%d/info";
    public static final String API_GET_BRANCH_RATING = MAIN_URL+"merchant/%d/ratings";
    public static final String API_GET_SETTING = MAIN_URL+"settings";

    /**
     * The merchant id fills %d and the page number is appended after page=.
     */
    public static final String API_SEARCH_COMMODITIES = MAIN_URL+ "merchant_commodities/%d?page=";
    public static final String API_GET_COMMODITY_DETAILS = MAIN_URL+"commodity/";

}
