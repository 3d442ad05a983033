/*
 * A profile properties update whose string form is the JSON text of its cleaned properties.
 */
package app.analytics;

import org.json.JSONObject;

public final class ProfileUpdate extends PropertiesUpdate {
	@Override
	public final String toString() {
		return this.properties.toString();
	}

	public ProfileUpdate(JSONObject payload, String token) {
		super(payload, token);
	}
}
