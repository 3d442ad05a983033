/*
 * Four stateless instances that each count as PublicUserSelections, ErrorInfo and UserDtoBase;
 * they have no equals of their own, so comparisons must use the exact instance.
 */
package app.api.model;

public final class UserDtoToUserMapper implements PublicUserSelections, ErrorInfo, UserDtoBase {
    public static final UserDtoToUserMapper INSTANCE = new UserDtoToUserMapper();
    public static final UserDtoToUserMapper INSTANCE_B = new UserDtoToUserMapper();
    public static final UserDtoToUserMapper INSTANCE_C = new UserDtoToUserMapper();
    public static final UserDtoToUserMapper INSTANCE_D = new UserDtoToUserMapper();
}
