package errors

/**
 * Why updating the signed-in user's profile failed.
 */
interface UpdateProfileError
