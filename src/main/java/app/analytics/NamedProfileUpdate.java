/*
 * Holds a profile update's cleaned properties and token, plus a name and a second property object
 * that it only stores.
 */
package app.analytics;

import org.json.JSONObject;

public final class NamedProfileUpdate extends PropertiesUpdate {
	public final String name;
	public final JSONObject extraProperties;

	public NamedProfileUpdate(String name, JSONObject payload, String token, JSONObject extraProperties) {
		super(payload, token);
		this.name = name;
		this.extraProperties = extraProperties;
	}
}
