/*
 * Collects the values of a join request: a contact's name, email, mobile and gender, the
 * merchant's location, name, city and type, and its commercial registration, identity and banking
 * details. Every value, ids and coordinates included, is held as a String, so any parsing, format
 * checking or validation has to happen in the caller. The class is only getters and setters, and
 * all fields start as null.
 */
package com.share.binayat.Models;

public class JoinUs {

    private String name;
    private String email;
    private String mobile;
    private String gender;

    /**
     * Latitude and longitude as text; no range or number format is checked here, so they stay
     * exactly as the caller set them.
     */
    private String lat;
    private String lng;
    private String merchant_name;
    private String city_id;
    private String merchant_type_id;

    /**
     * Each document comes as a number and a file field, both plain Strings; the file field holds
     * whatever reference the caller supplies, not the file contents.
     */
    private String comm_registration_no;
    private String comm_registration_file;
    private String id_no;
    private String id_file;
    /**
     * The bank is kept as an id String, separate from i_ban and swift_code, and nothing here
     * checks that the three belong together.
     */
    private String bank_id;
    private String i_ban;
    private String swift_code;

    public String getSwift_code() {
        return swift_code;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getComm_registration_no() {
        return comm_registration_no;
    }

    public void setComm_registration_no(String comm_registration_no) {
        this.comm_registration_no = comm_registration_no;
    }

    public String getComm_registration_file() {
        return comm_registration_file;
    }

    public void setComm_registration_file(String comm_registration_file) {
        this.comm_registration_file = comm_registration_file;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getI_ban() {
        return i_ban;
    }

    public void setI_ban(String i_ban) {
        this.i_ban = i_ban;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getMerchant_type_id() {
        return merchant_type_id;
    }

    public void setMerchant_type_id(String merchant_type_id) {
        this.merchant_type_id = merchant_type_id;
    }
}
