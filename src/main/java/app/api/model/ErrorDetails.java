package app.api.model;

/**
 * Error that gives its message on request.
 */
public interface ErrorDetails extends PublicUserSelections {
    String errorMessage();
}
