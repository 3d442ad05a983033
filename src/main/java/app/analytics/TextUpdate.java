/*
 * A token update holding one string, which it returns unchanged as its string form.
 */
package app.analytics;

public final class TextUpdate extends TokenUpdate {
	public final String text;

	public TextUpdate(String text, String token) {
		super(token);
		this.text = text;
	}

	@Override
	public final String toString() {
		return this.text;
	}
}
