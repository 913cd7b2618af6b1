/*
 * Declares an empty location type with no fields or methods.
 */
package com.share.binayat.Models;

public class Location { }
