package app.api.model;

/**
 * Implementers supply the message; InvalidInputArguments returns the one it was built with.
 */
public interface HasMessage extends PublicUserSelections {
    String getMessage();
}
