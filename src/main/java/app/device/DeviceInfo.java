/*
 * Holds four device identity strings, built either from positional arguments, where an order flag
 * decides which argument is the codename, or from a JSON object.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    public final String model;
    public final String manufacturer;
    public final String marketName;
    public final String codename;

    public DeviceInfo(String manufacturer, int order, String first, String second, String model) {
        // Order 1 passes the codename before the market name; any other order swaps them.
        switch (order) {
            case 1:
                this.manufacturer = manufacturer;
                this.codename = first;
                this.marketName = second;
                this.model = model;
                return;
            // With first "a" and second "b", order 1 gives codename a, while order 0 or 2 gives
            // market name a and codename b.
            default:
                this.manufacturer = manufacturer;
                this.marketName = first;
                this.codename = second;
                this.model = model;
                return;
        }
    }

    public DeviceInfo(JSONObject body) throws JSONException {
        // All four keys are required: getString throws JSONException for a missing key, which
        // aborts construction.
        String manufacturer = body.getString("manufacturer");
        this.manufacturer = manufacturer;
        String marketName = body.getString("market_name");
        this.marketName = marketName;
        String codename = body.getString("codename");
        this.codename = codename;
        String model = body.getString("model");
        this.model = model;
    }
}
