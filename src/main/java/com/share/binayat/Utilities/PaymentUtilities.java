/*
 * Declares an empty class with no fields or methods.
 */
package com.share.binayat.Utilities;

public class PaymentUtilities {

}
