package model

/** Why a user call failed is [apierror.UserError]. */
typealias UserError = apierror.UserError
