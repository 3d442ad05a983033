package app.api.fragment;

/**
 * Common supertype of the custom profile field fragments; each of them declares its own members.
 */
public interface CustomFieldFields {
}
