/*
 * Six stateless ApiError2 values with no fields and no equals of their own, so they differ only by
 * reference; callers must compare against the exact named instance, not the class.
 */
package app.api.model;

public final class ApiErrorHolder implements ApiError2 {
    public static final ApiErrorHolder INSTANCE = new ApiErrorHolder();
    public static final ApiErrorHolder INSTANCE_B = new ApiErrorHolder();
    public static final ApiErrorHolder INSTANCE_C = new ApiErrorHolder();
    public static final ApiErrorHolder INSTANCE_D = new ApiErrorHolder();
    public static final ApiErrorHolder INSTANCE_E = new ApiErrorHolder();
    public static final ApiErrorHolder INSTANCE_F = new ApiErrorHolder();
}
