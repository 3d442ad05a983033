/*
 * Base for profile updates that drops any property value that fails to turn into a string, then
 * stores the object.
 */
package app.analytics;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.util.MPLog;

public abstract class PropertiesUpdate extends TokenUpdate {
	public final JSONObject properties;

	public PropertiesUpdate(JSONObject payload, String token) {
		super(token);
		// An empty payload skips the scan, and a null payload throws here.
		if (payload.length() > 0) {
			Iterator<String> iterator = payload.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				// Drop values that fail to turn into a string
				try {
					payload.get(key).toString();
				} catch (AssertionError e) {
					// The removal goes through the key iterator, so the entry leaves the caller's
					// payload, and that payload is then stored as is.
					iterator.remove();
					MPLog.e("MixpanelAPI.Messages", "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)", e);
				} catch (JSONException e) {
				}
			}
		}

		this.properties = payload;
	}
}
