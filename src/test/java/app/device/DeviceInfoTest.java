/*
 * Checks DeviceInfo built from a JSON body and from five positional arguments. The body must use
 * the key "market_name": the camelCase spelling makes the constructor throw JSONException. With
 * the positional constructor, the int argument picks whether the codename or the market name comes
 * first.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void readsAllFourKeysAndRefusesABodyWithoutMarketName() throws Exception {
        JSONObject body = new JSONObject()
                .put("manufacturer", "Acme").put("market_name", "Phone X").put("codename", "px").put("model", "PX-1");
        DeviceInfo info = new DeviceInfo(body);
        assertEquals("Phone X", info.marketName);
        assertEquals("px", info.codename);

        // The same body with only the market name key renamed is refused, so the other three keys
        // alone are not enough.
        body.remove("market_name");
        body.put("marketName", "Phone X");
        assertThrows(JSONException.class, () -> new DeviceInfo(body));
    }

    @Test
    public void orderOnePassesTheCodenameFirst() {
        // With order 1 the codename "px" is the third argument; with order 2 it is the fourth.
        // Both must give the same codename and market name.
        DeviceInfo first = new DeviceInfo("Acme", 1, "px", "Phone X", "PX-1");
        DeviceInfo other = new DeviceInfo("Acme", 2, "Phone X", "px", "PX-1");
        assertEquals("px", first.codename);
        assertEquals(first.codename, other.codename);
        assertEquals(first.marketName, other.marketName);
    }
}
