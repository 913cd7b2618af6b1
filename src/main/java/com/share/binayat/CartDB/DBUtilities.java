/*
 * Stores the shopping cart in a local SQLite table with one row per commodity and price type.
 * Writes look up rows by the pair (commodity_id, price_id), which the schema makes unique. Reads
 * rebuild Commodity objects in _id order, turning the stored price columns and the merchant JSON
 * back into objects through Gson. calculateTotals adds up the stored price times quantity in SQL.
 */
package com.share.binayat.CartDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.share.binayat.Models.Branch;
import com.share.binayat.Models.Commodity;
import com.share.binayat.Models.Price;

import java.util.ArrayList;

/**
 * The local cart. A row is one commodity in one chosen type (price); its quantity is absolute.
 * Rows keep the order they were first added in, so row 0's merchant is the cart's merchant.
 */
public class DBUtilities extends SQLiteOpenHelper {

    private static final String DB_NAME = "cart.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "cart";
    /**
     * Matches the UNIQUE pair in the schema, so it selects at most one row.
     */
    private static final String WHERE_ITEM = "commodity_id = ? AND price_id = ?";

    private final Gson gson = new Gson();

    public DBUtilities(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on (commodity_id, price_id) keeps the same item in the same type
        // to a single row.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "commodity_id INTEGER NOT NULL, name TEXT, image TEXT, quantity INTEGER NOT NULL, "
                + "price_id INTEGER NOT NULL, price_name TEXT, price REAL NOT NULL, merchant TEXT, "
                + "UNIQUE (commodity_id, price_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so the saved cart is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Adds the commodity, or, if the same commodity in the same type is already there, replaces
     * that row's values in place.
     */
    public void insertCommodity(Commodity commodity) {
        SQLiteDatabase db = getWritableDatabase();
        // Update first, then insert only when no row matched. For example, adding commodity 7 with
        // price 3 and quantity 2 inserts a row; adding it again with quantity 5 updates that row
        // to 5 and keeps its _id, so its place in the order stays the same.
        if (db.update(TABLE, values(commodity), WHERE_ITEM, key(commodity)) == 0)
            db.insert(TABLE, null, values(commodity));
    }

    public void updateCommodity(Commodity commodity) {
        // Behaves exactly like insertCommodity, so calling it for an item not in the cart adds it.
        insertCommodity(commodity);
    }

    public void deleteCommodity(Commodity commodity) {
        getWritableDatabase().delete(TABLE, WHERE_ITEM, key(commodity));
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    public ArrayList<Commodity> getAllCommodities() {
        ArrayList<Commodity> list = new ArrayList<>();
        // Sorting by _id gives the order in which rows were first inserted, because updates never
        // change _id.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                Commodity item = new Commodity();
                item.setId(c.getInt(c.getColumnIndexOrThrow("commodity_id")));
                item.setName(c.getString(c.getColumnIndexOrThrow("name")));
                item.setImage(c.getString(c.getColumnIndexOrThrow("image")));
                item.setQuantity(c.getInt(c.getColumnIndexOrThrow("quantity")));
                // Price has no setters, so it is rebuilt through Gson from its stored parts.
                JsonObject type = new JsonObject();
                type.addProperty("id", c.getInt(c.getColumnIndexOrThrow("price_id")));
                type.addProperty("name", c.getString(c.getColumnIndexOrThrow("price_name")));
                type.addProperty("price", c.getDouble(c.getColumnIndexOrThrow("price")));
                item.setTypes(gson.fromJson(type, Price.class));
                // A null merchant column gives a null JSON string, and Gson returns null for it,
                // so getMerchant is null for such rows.
                item.setMerchant(gson.fromJson(c.getString(c.getColumnIndexOrThrow("merchant")), Branch.class));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The sum of price times quantity over all rows; 0 for an empty cart.
     */
    public double calculateTotals() {
        // TOTAL gives 0.0 on an empty table, where SUM would give NULL. Rows of 2 × 10.5 and 1 ×
        // 4.0 give 25.0.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT TOTAL(price * quantity) FROM " + TABLE, null)) {
            return c.moveToFirst() ? c.getDouble(0) : 0;
        }
    }

    private String[] key(Commodity commodity) {
        Price type = commodity.getTypes();
        // A missing Price maps to id 0, matching what values writes, so such rows can still be
        // found and deleted.
        return new String[]{String.valueOf(commodity.getId()), String.valueOf(type != null ? type.getId() : 0)};
    }

    private ContentValues values(Commodity commodity) {
        Price type = commodity.getTypes();
        ContentValues values = new ContentValues();
        values.put("commodity_id", commodity.getId());
        values.put("name", commodity.getName());
        values.put("image", commodity.getImage());
        values.put("quantity", commodity.getQuantity());
        // Without a Price the row gets id 0, a null name and price 0, so it adds nothing to
        // calculateTotals.
        values.put("price_id", type != null ? type.getId() : 0);
        values.put("price_name", type != null ? type.getName() : null);
        values.put("price", type != null ? type.getPrice() : 0);
        // The whole Branch is stored as JSON text and parsed back in getAllCommodities.
        values.put("merchant", commodity.getMerchant() != null ? gson.toJson(commodity.getMerchant()) : null);
        return values;
    }
}
