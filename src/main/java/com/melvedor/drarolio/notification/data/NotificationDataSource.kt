/*
 * Talks to the notification backend for this device: it registers, unregisters and acknowledges
 * push tokens through GraphQL mutations, and starts and checks OTP challenges through plain HTTP
 * POSTs with JSON bodies. Each public method runs inside an Arrow either block and returns a Left
 * instead of throwing, and its onLeft logs that Left before it is returned. The GraphQL methods
 * read the stored device id from the preference store and turn each mutation into a flow, taking
 * its first emission. The HTTP methods decode either a success envelope holding the DTO or an
 * error envelope whose first error becomes a ServerError.
 */
package com.melvedor.drarolio.notification.data

import app.network.config.NetworkHosts
import arrow.core.Either
import arrow.core.left
import arrow.core.raise.catch
import arrow.core.raise.either
import arrow.core.right
import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import com.melvedor.drarolio.api.envelope.SuccessEnvelope
import com.melvedor.drarolio.api.v1.auth.type.ClientEnvironment
import com.melvedor.drarolio.api.v1.auth.type.DeviceType
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.HCApiError
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.utils.extensions.await
import app.data.generated.InitiateOTPChallengeDto
import app.data.generated.ValidateOTPChallengeDTO
import app.api.model.ApiError
import app.api.model.RestApiError as NetworkError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import app.graphql3.AcknowledgePushNotificationMutation
import app.graphql3.RegisterFcmTokenMutation
import clients.ApolloClients as ChatDatabaseHolder
import http.jsonMediaType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.auth.graphql.UnregisterFCMTokenMutation
import com.melvedor.drarolio.common.ContactAddress as SsoProfileKey

public class NotificationDataSource(
  private val api: ChatDatabaseHolder,
  private val notificationClient: OkHttpClient,
  private val dataStore: PreferenceStore,
  private val json: Json,
  private val logger: Logger,
) {
  public suspend fun registerFCMToken(fcmToken: String): Either<ApiError, String> = either {
    // A null device id and a blank one, including whitespace only, each end the block with a
    // ServerError, so no mutation is sent without a usable id.
    val deviceId = dataStore.getDeviceId() ?: raise(ServerError("deviceId cannot be null"))
    if (deviceId.isBlank()) raise(ServerError("deviceId cannot be empty"))

    // The first response decides the result: a present registerFCMToken value becomes the Right,
    // otherwise the first GraphQL error message, or an empty string, becomes a ServerError, and
    // any exception in the flow is emitted as a Left, which bind then raises.
    api.primaryClient
      .mutation(
        RegisterFcmTokenMutation(
          deviceId = deviceId,
          token = fcmToken,
          type = DeviceType.android,
          environment = ClientEnvironment.production,
        ),
      )
      .toFlow()
      .map { response ->
        response.data?.registerFCMToken?.right()
          ?: ServerError(response.errors?.firstOrNull()?.message.orEmpty()).left()
      }
      .catch { emit(ServerError(it.message.orEmpty()).left()) }
      .first()
      .bind()
  }
    .onLeft { logger.error(it.toString()) }

  public suspend fun unregisterFCMToken(fcmToken: String): Either<ApiError, Boolean> = either {
    // As in registerFCMToken, a missing or empty deviceId returns a Left that onLeft logs;
    // a whitespace-only deviceId passes.
    val deviceId = dataStore.getDeviceId() ?: raise(ServerError("deviceId cannot be null"))
    if (deviceId.isEmpty()) raise(ServerError("deviceId cannot be empty"))
    api.secondaryClient
      .mutation(UnregisterFCMTokenMutation(deviceId, fcmToken))
      .toFlow()
      .map { response ->
        response.data?.unregisterFCMToken?.right()
          ?: ServerError(response.errors?.firstOrNull()?.message.orEmpty()).left()
      }
      .catch { emit(ServerError(it.message.orEmpty()).left()) }
      .first()
      .bind()
  }
    .onLeft { logger.error(it.toString()) }

  public suspend fun acknowledgePushNotification(
    messageSid: Int,
  ): Either<ApiError, Int> = either {
    // Unlike the two token methods, a missing device id is not an error here; the mutation is sent
    // with an empty string instead.
    val deviceId = dataStore.getDeviceId().orEmpty()
    api.primaryClient
      .mutation(
        AcknowledgePushNotificationMutation(
          notificationId = messageSid,
          deviceId = deviceId,
        ),
      )
      .toFlow()
      .map { response ->
        if (response.hasErrors()) {
          // Success is decided by the absence of GraphQL errors, not by the response data; the
          // Right echoes the caller's messageSid rather than anything the server returned.
          ServerError(response.errors?.firstOrNull()?.message.orEmpty()).left()
        } else {
          messageSid.right()
        }
      }
      .catch { emit(ServerError(it.message.orEmpty()).left()) }
      .first()
      .bind()
  }
    .onLeft { logger.error(it.toString()) }

  public suspend fun initiateOTPChallenge(
    ssoProfileKey: SsoProfileKey,
  ): Either<NetworkError, InitiateOTPChallengeDto> = either<NetworkError, InitiateOTPChallengeDto> {
    // The body carries the raw address plus a type tag: an Email is sent with type email, a
    // PhoneNumber with type phoneNumber.
    val params = buildJsonObject {
      put("address", ssoProfileKey.rawValue)
      when (ssoProfileKey) {
        is Email -> put("type", "email")
        is PhoneNumber -> put("type", "phoneNumber")
      }
    }
    val request = Request.Builder()
      .url(NetworkHosts.url("https://notifications.api.example:3000/v1/challenges").toHttpUrl())
      .post(params.toString().toRequestBody(jsonMediaType))
      .build()

    catch({
      // Suspends until the call completes; an exception thrown here or while decoding below
      // reaches the catch handler and becomes an UnknownError carrying the exception text.
      val response = notificationClient.newCall(request).await()
      val body = response.body
      if (!response.isSuccessful || body == null) {
        // With no body there is nothing to decode, so the HTTP status message becomes the
        // ServerError text.
        if (body == null) raise(ServerError(response.message))
        val error = json.decodeFromString<ErrorEnvelope<List<HCApiError>>>(body.string()).errors.firstOrNull()
        // The error's code is preferred and its name is used only when the code is null or empty;
        // for example code "" and name "X" gives "X".
        val code = error?.code.orEmpty().ifEmpty { error?.name.orEmpty() }
        raise(ServerError(error?.message.orEmpty(), ServerErrorCode.from(code)))
      }
      // Reached only for a successful response with a body; the DTO is the data field of the
      // success envelope.
      json.decodeFromString<SuccessEnvelope<InitiateOTPChallengeDto>>(body.string()).data
    }) { raise(UnknownError("Something went wrong. $it")) }
  }
    .onLeft {
      // Both ServerError and UnknownError Lefts are logged with the error itself encoded as JSON
      // under the error_body key.
      logger.error(
        "Failed to initiate OTP challenge. ${it.message}",
        mapOf("error_body" to json.encodeToString(it)),
      )
    }

  public suspend fun validateOTPChallenge(
    challengeId: String,
    otp: String,
  ): Either<NetworkError, ValidateOTPChallengeDTO> = either<NetworkError, ValidateOTPChallengeDTO> {
    val params = buildJsonObject {
      put("otp", otp)
    }
    // The challenge id is inserted into the URL path exactly as given.
    val request = Request.Builder()
      .url(NetworkHosts.url("https://notifications.api.example:3000/v1/challenges/$challengeId/validate").toHttpUrl())
      .post(params.toString().toRequestBody(jsonMediaType))
      .build()

    catch({
      val response = notificationClient.newCall(request).await()
      val body = response.body
      // Here a missing body on a failed response is handled inside this branch, while a missing
      // body on a successful response falls through to the separate check below.
      if (!response.isSuccessful) {
        if (body == null) raise(ServerError(response.message))
        val error = json.decodeFromString<ErrorEnvelope<List<HCApiError>>>(body.string()).errors.firstOrNull()
        val code = error?.code.orEmpty().ifEmpty { error?.name.orEmpty() }
        raise(ServerError(error?.message.orEmpty(), ServerErrorCode.from(code)))
      }
      // A successful response without a body cannot yield a DTO, so it becomes an UnknownError
      // rather than a ServerError.
      if (body == null) raise(UnknownError("Failed to validate OTP challenge"))
      json.decodeFromString<SuccessEnvelope<ValidateOTPChallengeDTO>>(body.string()).data
    }) { raise(UnknownError("Something went wrong. $it")) }
  }
    .onLeft {
      logger.error(
        "Failed to validate OTP challenge. ${it.message}",
        mapOf("error_body" to json.encodeToString(it)),
      )
    }
}
