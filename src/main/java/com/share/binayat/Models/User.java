/*
 * The signed-in user: profile fields, city, wallet balance and the access token. Profile fields
 * have setters, while id, image, city and wallet_balance do not. The token is stored raw and read
 * either with or without the Bearer prefix.
 */
package com.share.binayat.Models;

public class User {
    private int id;
    private String name;
    private String email;
    private String mobile;
    private String gender;
    private String image;
    private int city_id;
    /**
     * Like MyAddress, city_id has a setter and city does not, so the two can disagree after
     * setCity_id.
     */
    private City city;
    private String wallet_balance;
    private String access_token;

    public User() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage() {
        return image;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public City getCity() {
        return city;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }

    /**
     * The stored token is the raw one; this adds the scheme for the Authorization header.
     */
    public String getAccess_token() {
        // A token of abc gives "Bearer abc". If the token was never set, the result is "Bearer
        // null".
        return "Bearer " + access_token;
    }

    public String getAccess_tokenWithoutBearer() {
        // The raw stored value, without the prefix that getAccess_token adds.
        return access_token;
    }

    public void setAccess_token(String access_token) {
        // Store the token without the scheme. A value already starting with Bearer would come back
        // as "Bearer Bearer …" from getAccess_token.
        this.access_token = access_token;
    }
}
