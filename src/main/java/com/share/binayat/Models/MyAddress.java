/*
 * A saved address with name, text, coordinates, type, city and a default marker. Most fields have
 * setters; id, city and is_default do not.
 */
package com.share.binayat.Models;

public class MyAddress {
    private int id;
    private String name;
    private String address;
    private double lat;
    private double lng;
    private String type;
    /**
     * city_id and city are separate fields. setCity_id does not change city, so after it getCity
     * can still return the earlier city object.
     */
    private int city_id;
    private City city;
    /**
     * An int rather than a boolean, returned exactly as stored.
     */
    private int is_default;

    public MyAddress() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public int getIs_default() {
        return is_default;
    }
}
