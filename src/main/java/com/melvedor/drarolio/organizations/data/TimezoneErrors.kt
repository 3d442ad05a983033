package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import errors.TimezoneError

/** This remote failure as a timezone error. */
fun ApiError.toTimezoneError(): TimezoneError = TimezoneError.Remote(this)
