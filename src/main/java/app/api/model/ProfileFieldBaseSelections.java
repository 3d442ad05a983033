/*
 * One shared stateless value typed both as PublicUserSelections and as ErrorInfo.
 */
package app.api.model;

public final class ProfileFieldBaseSelections implements PublicUserSelections, ErrorInfo {
    public static final ProfileFieldBaseSelections INSTANCE = new ProfileFieldBaseSelections();
}
