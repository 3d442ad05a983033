/*
 * Two stateless AppError3 values that can be told apart only by reference, not by equals.
 */
package app.api.model;

public final class ErrorKind implements AppError3 {
    public static final ErrorKind INSTANCE = new ErrorKind();
    public static final ErrorKind INSTANCE_B = new ErrorKind();
}
