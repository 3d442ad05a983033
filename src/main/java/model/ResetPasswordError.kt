package model

/** Why a password reset failed is [apierror.ResetPasswordError]. */
typealias ResetPasswordError = apierror.ResetPasswordError
