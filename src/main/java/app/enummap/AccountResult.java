package app.enummap;

/**
 * Marker; UserDTO, the WorkStatus classes and InvalidInputArguments implement it.
 */
public interface AccountResult {
}
