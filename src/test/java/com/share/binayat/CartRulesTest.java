/*
 * Checks the cart store and the pickup-time helpers without any screen. The cart test writes,
 * updates and deletes rows through DBUtilities and reads back order, quantities and totals; the
 * time test checks the 30-minute window of StaticMethods against the clock and the round trip of
 * the server's date-time text.
 */
package com.share.binayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.share.binayat.CartDB.DBUtilities;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Utilities.StaticMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/** The cart's rules (DBUtilities) and the pick-up time rules that checkout rests on (StaticMethods). */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    @Test
    public void cartKeepsOneRowPerMealAndSizeInOrderAndSumsTheTotal() {
        // Starts from an empty cart, so the first total is 0.
        DBUtilities cart = new DBUtilities(RuntimeEnvironment.getApplication());
        assertEquals(0, cart.calculateTotals(), 0);
        cart.insertCommodity(item(101, 1011, 18, 2));
        cart.insertCommodity(item(104, 1041, 7, 1));
        // Meal 101 in a second size is its own row, so a row is keyed by meal and size together.
        cart.insertCommodity(item(101, 1012, 26, 1));
        // Updating changes the 1011 row's quantity to 3 in place, keeping its first position.
        cart.updateCommodity(item(101, 1011, 18, 3));
        List<Commodity> rows = cart.getAllCommodities();
        assertEquals(List.of(1011, 1041, 1012), rows.stream().map(c -> c.getTypes().getId()).collect(Collectors.toList()));
        assertEquals(3, rows.get(0).getQuantity());
        assertEquals("Burger Yard", rows.get(0).getMerchant().getName());
        // The total sums price × quantity over rows: 3 × 18 + 7 + 26 = 87.
        assertEquals(3 * 18 + 7 + 26, cart.calculateTotals(), 0.001);
        // Deletion matches on meal and size, not quantity, so the 0 passed here still removes the
        // 1011 row and leaves 7 + 26 = 33.
        cart.deleteCommodity(item(101, 1011, 18, 0));
        assertEquals(7 + 26, cart.calculateTotals(), 0.001);
        cart.deleteAll();
        assertTrue(cart.getAllCommodities().isEmpty());
    }

    @Test
    public void pickupTimesKeepThirtyMinutesAhead() {
        long now = System.currentTimeMillis();
        // compareTime is true for a time under 30 minutes ahead, meaning too early: 29 minutes
        // passes the check, 31 fails it.
        assertTrue(StaticMethods.compareTime(new Date(now + 29 * 60_000)));
        assertFalse(StaticMethods.compareTime(new Date(now + 31 * 60_000)));
        // "Pick up now" sends now plus 30 minutes; the sheet's picker starts 20 minutes ahead.
        assertEquals(now + 30 * 60_000, StaticMethods.getTimeMilli(StaticMethods.getTimeNow()), 2000);
        assertEquals(now + 20 * 60_000, StaticMethods.getTimeNow2().getTime(), 2000);
        // A scheduled time is sent in the server's form and read back when the sheet reopens.
        Date at = StaticMethods.parseDateTime("2025-05-02 13:40:00");
        assertEquals("2025-05-02 13:40:00", StaticMethods.changeDateFormat(at));
        // Text without a date part cannot be parsed and gives null instead of throwing.
        assertNull(StaticMethods.parseDateTime("13:40"));
    }

    private static Commodity item(int id, int priceId, double price, int quantity) {
        // Lenient Gson JSON for a row from merchant 1, with the given meal, size id, price and
        // quantity.
        return new Gson().fromJson("{id:" + id + ",name:'Meal',quantity:" + quantity + ",types:{id:" + priceId
                + ",name:'Size',price:" + price + "},merchant:{id:1,name:'Burger Yard'}}", Commodity.class);
    }
}
