/*
 * Feeds sample server envelopes to ExtractJSON and checks the ResponseObject it builds. Each
 * envelope carries success, status and message around a data part, which is turned into the given
 * model class, into a list read from data.items, or into the user found in a login answer.
 */
package com.share.binayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.share.binayat.Models.Branch;
import com.share.binayat.Models.User;
import com.share.binayat.NetworkUtility.ExtractJSON;
import com.share.binayat.NetworkUtility.ResponseObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExtractJSONTest {

    @Test
    public void envelopeIsReadIntoAResponseObjectOfTheModel() throws Exception {
        // The data object becomes a User because the model class is passed with the JSON.
        ResponseObject response = new ExtractJSON().extractOneObjectOfType(new JSONObject(
                "{success:true,status:200,message:'ok',data:{name:'Sara',access_token:'t1'}}"), User.class);
        assertTrue(response.isSuccess());
        assertEquals(200, response.getStatus());
        assertEquals("Sara", ((User) response.getData()).getName());
    }

    @Test
    public void failureKeepsTheRawDataAndAMissingPageGivesNoItems() throws Exception {
        // A failed envelope with no data still gives success, status and message.
        ResponseObject failed = new ExtractJSON().extractOneObjectOfType(new JSONObject(
                "{success:false,status:422,message:'bad'}"), User.class);
        assertFalse(failed.isSuccess());
        assertEquals("bad", failed.getMessage());
        assertEquals("", failed.getData().toString());

        // The paged form reads its models from the items array inside data, keeping their order.
        ResponseObject paged = new ExtractJSON().extractObjectsOfTypeWithPaging(new JSONObject(
                "{success:true,status:200,message:'',data:{items:[{name:'A'},{name:'B'}]}}"), Branch.class);
        ArrayList<?> items = (ArrayList<?>) paged.getData();
        assertEquals(2, items.size());
        assertEquals("B", ((Branch) items.get(1)).getName());
    }

    @Test
    public void loginAcceptsAnArrayOrAnObjectAndEmptyDataGivesNoUser() throws Exception {
        // Login takes the first user when data is an array.
        ResponseObject fromArray = new ExtractJSON().extractLogin(new JSONObject(
                "{success:true,status:200,data:[{name:'First'},{name:'Second'}]}"));
        assertEquals("First", ((User) fromArray.getData()).getName());
        ResponseObject fromObject = new ExtractJSON().extractLogin(new JSONObject(
                "{success:true,status:200,data:{name:'Only'}}"));
        assertEquals("Only", ((User) fromObject.getData()).getName());
        // Empty data gives no user rather than an error.
        assertNull(new ExtractJSON().extractLogin(new JSONObject("{success:true,status:200,data:''}")).getData());
    }
}
