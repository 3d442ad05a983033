/*
 * The root of the update types, holding only the token given at construction.
 */
package app.analytics;

public class TokenUpdate {
	public final String token;

	public TokenUpdate(String token) {
		this.token = token;
	}
}
