package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import app.core.result.toArrow
import arrow.core.Either
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import outcomes.KotlinResult
import results.Result

/*
 * The data source's results in the shapes the repository works with: arrow's Either with the
 * ApiError the call failed with, and the value of a KotlinResult.
 */

/** Success as Right; an Error as Left with the ApiError its exception is or stands for. */
fun <T> Result<T>.toEither(): Either<ApiError, T> =
    when (this) {
        is Result.Success -> Either.Right(data)
        is Result.Error -> Either.Left(exception as? ApiError ?: ApiError(exception))
    }

/** The success value; a failure is thrown. */
fun <T> KotlinResult<T, Throwable>.resultOrThrow(): T =
    when (this) {
        is KotlinResult.Success -> value
        is KotlinResult.Failure -> throw error
    }

/**
 * Every organization's settings from the in-app configs file. A failed or empty response, and a
 * thrown failure, come back as Left.
 */
suspend fun OrganizationRemoteDataSource.fetchOrganizationsSettings(): Either<ApiError, List<OrganizationSettingsDTO>> =
    flow(FetchOrganizationsSettingsFlow(this))
        .catch { throwable -> FetchOrganizationsSettingsErrorHandler().invoke(this, throwable) }
        .first()
        .toArrow()

/**
 * The organizations whose settings exempt them from multi-factor (pin) checks: those with an
 * exemption period above zero, as the cached query selects them.
 */
suspend fun OrganizationRemoteDataSource.fetchMultiFactorExemptOrganizations(): Either<ApiError, List<OrganizationSettingsDTO>> =
    fetchOrganizationsSettings().map { settings ->
        settings.filter { it.mfa.mfExemptPeriodInSeconds.toLong() > 0 }
    }
