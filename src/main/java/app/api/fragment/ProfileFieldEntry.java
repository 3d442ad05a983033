package app.api.fragment;

/**
 * Marker for the profile field entries of a profile section: email, link, numeric, phone, date,
 * text and other fields.
 */
public interface ProfileFieldEntry {
}
