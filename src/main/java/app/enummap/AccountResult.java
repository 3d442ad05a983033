package app.enummap;

/**
 * Marker for the results of an account call (the WorkStatus values, InvalidInputArguments,
 * UserDTO); it declares no members.
 */
public interface AccountResult {
}
