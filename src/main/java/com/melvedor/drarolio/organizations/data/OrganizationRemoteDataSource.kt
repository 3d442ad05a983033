/*
 * Wraps the app's GraphQL calls about organizations, invites and terms of service, each method
 * sending one Apollo query or mutation and turning the response into a result type. Three Apollo
 * clients are used: noAuthApolloClient only for the lookup by email, clientV2 for address labels,
 * profile schema, timezone and the invite check, and authApolloClient for the rest. Most methods
 * collect the operation as a flow, map the response to a DTO, turn any upstream exception into a
 * GraphqlUnknown in catch, then take the first emission and log it when it is an error. The three
 * methods returning KotlinResult instead execute once and rethrow coroutine cancellation.
 */
package com.melvedor.drarolio.organizations.data

import app.graphql.model.AddressLabelsQuery
import app.graphql.model.FetchOrganizationTimezoneQuery
import app.graphql.model.FetchProfileSchemaQuery
import app.graphql.model.IsInviteAllowedQuery
import app.graphql.OrganizationalUnitInput
import app.graphql.fragment.InviteFragment
import app.graphql3.AcceptOrganizationInviteMutation
import app.graphql3.AcceptOrganizationTosMutation
import app.graphql3.CreateOrganizationMutation
import app.graphql3.DeclineOrganizationInviteMutation
import app.graphql3.FetchOrganizationByIdQuery
import app.graphql3.FetchOrganizationInvitesForUserQuery
import app.graphql3.FetchOrganizationTosStatusQuery
import app.graphql3.WelnoRoByIdMutation
import app.graphql3.WelnoRoByInviteCodeMutation
import app.graphql3.MyOrganizationsQuery
import app.graphql.types.CreateOrganizationDetails
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.utils.network.executeWithRetry
import com.melvedor.drarolio.utils.network.withRetry
import app.api.model.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import logging.Logger as Logger2
import app.auth.graphql.FetchOrganizationForEmailQuery
import okhttp3.OkHttpClient
import outcomes.KotlinResult
import responses.toThrowable
import results.Result
import java.util.concurrent.CancellationException
import com.melvedor.drarolio.organizations.data.SelfDto
import com.melvedor.drarolio.organizations.data.SelfDto as App2

/**
 * Dependencies are all injected; json is handed to the DTO mappers, and logger receives the
 * exception text of every error Result returned by the suspend flow-based methods, while the
 * KotlinResult methods log nothing.
 */
class OrganizationRemoteDataSource(
    private val authApolloClient: ApolloClient,
    private val noAuthApolloClient: ApolloClient,
    internal val defaultOkHttpClient: OkHttpClient,
    private val clientV2: ApolloClient,
    internal val json: Json,
    private val logger: Logger2,
) {

    /** The data source's logger where it can also log error values; the error mapper reports through it. */
    internal val errorContext: logging.ErrorLogger?
        get() = logger as? logging.ErrorLogger

    /**
     * Sends the accept mutation for the invite id and maps the returned self field into an
     * OrganizationInvite; first() keeps only the first emission, so the caller gets a single
     * Result and the flow is cancelled after it.
     */
    suspend fun acceptOrganizationInvite(organizationInviteId: Int): Result<SelfDto.OrganizationInvite> =
        authApolloClient
            .mutation(AcceptOrganizationInviteMutation(organizationInviteId))
            .toFlow()
            .map {
                // This failure carries ApiErrorCode.from of the GraphQL errors, so it has both the
                // raw errors and a derived code.
                it.toResult { hasErrors ->
                    // If there are errors or data is null, return the error.
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error accepting organization invite",
                        graphqlErrors = hasErrors.errors,
                        errorCode = ApiErrorCode.from(hasErrors.errors),
                    )
                }.map { it.self.toOrganizationInvite() }
            }.catch {
                // catch only sees exceptions thrown upstream, such as a failed request or a throw
                // inside the mapping, and emits one replacement Result built by invoke(); the flow
                // then completes, so first() receives that Result.
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Error accepting organization invite",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                // Only errors are logged, as their exception text; a successful Result passes
                // through untouched.
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Executes the mutation once, with no flow or retry, and returns the server's tosAccepted
     * flag; errors come back as KotlinResult.Failure rather than Result.
     */
    suspend fun acceptOrganizationTos(organizationId: Int): KotlinResult<Boolean, Throwable> =
        try {
            val response =
                authApolloClient
                    .mutation(AcceptOrganizationTosMutation(organizationId = organizationId))
                    .execute()

            // The inner try keeps failures while reading the response, returned as they are, apart
            // from failures of execute itself, which the outer catch wraps as GraphqlUnknown.
            try {
                // If there are errors or data is null, return the error.
                val data = response.data
                // Success needs both no GraphQL errors and non-null data; a response that has data
                // and errors together still counts as a failure and is converted by toThrowable.
                if (!response.hasErrors() && data != null) {
                    KotlinResult.Success(data.self.tosAccepted)
                } else {
                    KotlinResult.Failure(response.toThrowable())
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // reported as a Failure; the catch-all below would otherwise swallow it.
                throw e
            } catch (e: Throwable) {
                KotlinResult.Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures while executing the request are reported as unknown errors.
            KotlinResult.Failure(ApiError.Graphql.GraphqlUnknown(parentException = e))
        }

    /**
     * Sends only the domain of the creator's email, not the full address, together with the new
     * name; Optional.Present makes the domain variable part of the request.
     */
    suspend fun createOrganization(
        email: Email,
        name: String,
    ): Result<SelfDto.OrganizationInvite> =
        authApolloClient
            .mutation(
                CreateOrganizationMutation(
                    Optional.Present(email.domain()),
                    CreateOrganizationDetails(name),
                ),
            ).toFlow()
            .map {
                // Unlike accepting an invite, this failure carries no errorCode.
                it.toResult { errors ->
                    // If there are errors or data is null, return the error.
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error creating organization",
                        graphqlErrors = errors.errors,
                    )
                }.map {
                    it.self.toOrganizationInvite()
                }
            }.catch {
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Error creating organization",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Same two-level error handling as acceptOrganizationTos, returning the declined flag; only
     * the outer catch adds a message to its GraphqlUnknown.
     */
    suspend fun declineOrganizationInvite(organizationInviteId: Int): KotlinResult<Boolean, Throwable> =
        try {
            val response =
                authApolloClient
                    .mutation(DeclineOrganizationInviteMutation(organizationInviteId = organizationInviteId))
                    .execute()

            try {
                // If there are errors or data is null, return the error.
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    KotlinResult.Success(data.self.declined)
                } else {
                    KotlinResult.Failure(response.toThrowable())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                KotlinResult.Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            KotlinResult.Failure(
                ApiError.Graphql.GraphqlUnknown(
                    "Decline organization invite failed",
                    parentException = e,
                ),
            )
        }

    /**
     * Goes through clientV2 and passes the flow through withRetry before mapping; toDto builds the
     * AddressLabelsDto with the injected json, and anything it throws ends in the catch below,
     * whose message includes the organization id.
     */
    suspend fun fetchAddressLabelsFor(organizationId: Int): Result<AddressLabelsDto> =
        clientV2
            .query(AddressLabelsQuery(id = organizationId))
            .toFlow()
            .withRetry()
            .map {
                it.toDto(json).asResult()
            }.catch {
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Fetching address labels for organization: $organizationId failed",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Not suspend: the flow itself is returned, so every response Apollo emits reaches the
     * collector, nothing here logs errors, and after catch emits its error the flow completes. The
     * cache header asks Apollo's HTTP cache not to store the response.
     */
    fun fetchMyOrganizations(): Flow<Result<List<MyOrganizationResult>>> =
        authApolloClient
            .query(MyOrganizationsQuery())
            .addHttpHeader("drarolio-scope", "")
            .addHttpHeader("X-APOLLO-CACHE-DO-NOT-STORE", true.toString())
            .toFlow()
            .withRetry()
            .map {
                // This failure carries no errorCode; the successful data is mapped to the result
                // list with the injected json.
                it.toResult { errors ->
                    // If there are errors or data is null, return the error.
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error fetching the user's organizations and organizational units",
                        graphqlErrors = errors.errors,
                    )
                }.map { queryResponse ->
                    queryResponse.toMyOrganizationResultList(json)
                }
            }.catch {
                emit(
                    ApiError.Graphql
                        .GraphqlUnknown(
                            message = "Error fetching the user's organizations and organizational units",
                            parentException = it,
                        ).invoke(),
                )
            }

    /**
     * The only call made through noAuthApolloClient; it sends the raw email value and maps
     * organizationForEmail into an Organization.
     */
    suspend fun fetchOrganizationForEmail(email: Email): Result<App2.Organization> =
        noAuthApolloClient
            .query(FetchOrganizationForEmailQuery(email = email.rawValue))
            .toFlow()
            .map {
                it
                    .dataOrThrow {
                        // If dataOrThrow throws, the exception reaches catch and becomes the
                        // parentException of a GraphqlUnknown, so the caller sees the unknown
                        // error with the failure inside it.
                        ApiError.Graphql.GraphqlFailure(
                            message = "Error fetching organization for email: ${email.rawValue}.",
                            graphqlErrors = errors,
                            errorCode = ApiErrorCode.from(errors),
                        )
                    }.organizationForEmail
                    .toOrganization()
                    .asResult()
            }.catch {
                // Both this message and the failure above put the raw email text into the error,
                // and from there into the log.
                emit(
                    ApiError
                        .Graphql
                        .GraphqlUnknown(
                            message = "Error fetching organization for email: ${email.rawValue}",
                            parentException = it,
                        ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Returns the invite fragments from self.invites in the order received; an empty invite list
     * gives a successful empty list, not an error.
     */
    suspend fun fetchOrganizationInviteForUser(): Result<List<InviteFragment>> =
        authApolloClient
            .query(FetchOrganizationInvitesForUserQuery())
            .toFlow()
            .map {
                it
                    .dataOrThrow {
                        ApiError.Graphql.GraphqlFailure(
                            message = "Error fetching organization invitations",
                            graphqlErrors = errors,
                            errorCode = ApiErrorCode.from(errors),
                        )
                    }.self
                    .invites.map { invite -> invite.inviteFragment }
                    .asResult()
            }.catch {
                emit(
                    ApiError
                        .Graphql
                        .GraphqlUnknown(
                            message = "Error fetching organization invitations",
                            parentException = it,
                        ).invoke(),
                )
            }
            .first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Addresses the organization as an organizational unit of type organization and returns the
     * schema as a raw JsonObject for the caller to read.
     */
    suspend fun fetchOrganizationProfileTemplate(organizationId: Int): Result<JsonObject> =
        clientV2
            .query(
                FetchProfileSchemaQuery(
                    OrganizationalUnitInput(organizationId, OrganizationalUnitType.organization),
                ),
            ).toFlow()
            .withRetry()
            .map {
                it.toDto(json).asResult()
            }.catch {
                emit(
                    ApiError.Graphql
                        .GraphqlUnknown(
                            "Fetching profile template for organization: $organizationId failed",
                            parentException = it,
                        ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Uses the same organizational unit input as the profile template and returns the timezone as
     * the String produced by toDto.
     */
    suspend fun fetchOrganizationTimezone(organizationId: Int): Result<String> =
        clientV2
            .query(
                FetchOrganizationTimezoneQuery(
                    OrganizationalUnitInput(organizationId, OrganizationalUnitType.organization),
                ),
            ).toFlow()
            .withRetry()
            .map {
                it.toDto(json).asResult()
            }.catch {
                emit(
                    ApiError.Graphql
                        .GraphqlUnknown(
                            "Fetching timezone for organization: $organizationId failed",
                            parentException = it,
                        ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Uses executeWithRetry instead of execute and reads tosStatus from me rather than self;
     * otherwise follows the same Success and Failure rules as acceptOrganizationTos.
     */
    suspend fun fetchOrganizationTosStatus(organizationId: Int): KotlinResult<SelfDto.Organization.TosStatus, Throwable> =
        try {
            val response =
                authApolloClient
                    .query(
                        FetchOrganizationTosStatusQuery(organizationId = organizationId),
                    ).executeWithRetry()

            try {
                // If there are errors or data is null, return the error.
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    KotlinResult.Success(data.me.tosStatus)
                } else {
                    KotlinResult.Failure(response.toThrowable())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                KotlinResult.Failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            KotlinResult.Failure(ApiError.Graphql.GraphqlUnknown(parentException = e))
        }

    /**
     * Reads invites_allowed of the first organizational unit returned for the invite organization
     * id.
     */
    suspend fun invitesAllowed(inviteOrgId: Int): Result<Boolean> =
        clientV2
            .query(IsInviteAllowedQuery(inviteOrgId))
            .toFlow()
            .withRetry()
            .map {
                // An empty organizational_units list makes first() throw NoSuchElementException,
                // which the catch below reports as GraphqlUnknown rather than a GraphqlFailure.
                it.dataOrThrow {
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error checking if invites are allowed",
                        graphqlErrors = errors,
                        errorCode = ApiErrorCode.from(errors),
                    )
                }.organizational_units
                    .first()
                    .invites_allowed
                    .asResult()
            }.catch {
                emit(
                    ApiError
                        .Graphql
                        .GraphqlUnknown(
                            "Checking if invites are allowed failed",
                            parentException = it,
                        ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Joins the organization directly by id and maps self into an OrganizationInvite like
     * accepting an invite; no withRetry is applied, and the failure has no errorCode.
     */
    suspend fun welnoRoById(organizationId: Int): Result<SelfDto.OrganizationInvite> =
        authApolloClient
            .mutation(WelnoRoByIdMutation(organizationId = organizationId))
            .toFlow()
            .map {
                it.toResult { hasErrors ->
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error joining organization by ID",
                        graphqlErrors = hasErrors.errors,
                    )
                }.map { it.self.toOrganizationInvite() }
            }.catch {
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Error joining organization by ID",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * Same steps as welnoRoById but keyed by the invite code string, and this failure carries an
     * errorCode.
     */
    suspend fun welnoRoWithInviteCode(inviteCode: String): Result<SelfDto.OrganizationInvite> =
        authApolloClient
            .mutation(WelnoRoByInviteCodeMutation(inviteCode = inviteCode))
            .toFlow()
            .map {
                it.toResult { hasErrors ->
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error joining organization by invite code",
                        graphqlErrors = hasErrors.errors,
                        errorCode = ApiErrorCode.from(hasErrors.errors),
                    )
                }.map { it.self.toOrganizationInvite() }
            }.catch {
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Error joining organization by invite code",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }

    /**
     * One organization by its id (g3 FetchOrganizationById, through the locating root). Retried
     * like the other queries; a failure that is left after the retries comes back as an error
     * Result and is logged.
     */
    suspend fun fetchOrganization(organizationId: Int): Result<OrganizationDTO> =
        authApolloClient
            .query(FetchOrganizationByIdQuery(id = organizationId))
            .toFlow()
            .withRetry()
            .map {
                // This failure has no errorCode; its message and the GraphqlUnknown message both
                // include the organization id.
                it.toResult { hasErrors ->
                    ApiError.Graphql.GraphqlFailure(
                        message = "Error fetching organization: $organizationId",
                        graphqlErrors = hasErrors.errors,
                    )
                }.map { data ->
                    with(data.locating.organization.organizationFields) {
                        // Copies the organizationFields fragment into the DTO field by field,
                        // renaming image to imageUrl.
                        OrganizationDTO(
                            id = id,
                            name = name,
                            imageUrl = image,
                            termsOfServiceUrl = termsOfServiceUrl,
                            privacyPolicyUrl = privacyPolicyUrl,
                        )
                    }
                }
            }.catch {
                emit(
                    ApiError.Graphql.GraphqlUnknown(
                        "Error fetching organization: $organizationId",
                        parentException = it,
                    ).invoke(),
                )
            }.first()
            .also {
                if (it is Result.Error) {
                    logger.log(it.exception.toString())
                }
            }
}
