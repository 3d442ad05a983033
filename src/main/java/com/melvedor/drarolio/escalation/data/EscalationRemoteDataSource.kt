/*
 * Wraps an authenticated Apollo GraphQL client to read escalation data (department ladders,
 * organization policies, the user's active escalations, departments on call) and to start, cancel
 * or acknowledge escalations, returning each outcome as a SuccessResult or ErrorResult instead of
 * throwing. Every method follows the same shape: build the generated operation, run it, then map
 * the response data through an extension converter. Queries go through executeWithRetry, while
 * mutations call execute once. The class holds no state beyond the injected client, so its methods
 * need no call order and can run concurrently.
 */
package com.melvedor.drarolio.escalation.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.api.v1.auth.type.EscalationPolicyType
import com.melvedor.drarolio.utils.network.executeWithRetry
import com.melvedor.drarolio.utils.network.HCIOException as ApiException
import app.graphql3.AcknowledgeEscalationMutation
import app.graphql3.ActivateDepartmentEscalationMutation
import app.graphql3.ActivatePersonalEscalationMutation
import app.graphql3.CancelEscalationMutation
import app.graphql3.FetchActiveEscalationByIdQuery
import app.graphql3.FetchActiveEscalationsQuery
import app.graphql3.FetchDepartmentsOnCallForUserQuery
import app.graphql3.FetchEscalationLaddersForDepartmentQuery
import app.graphql3.FetchEscalationPoliciesForOrganizationQuery
import java.util.concurrent.CancellationException
import app.util.toEscalationDto as toActiveEscalationModel
import app.util.toActivatedEscalationDto as toChatModel
import app.util.toCancelledEscalationDto as toConversationModel
import app.util.toDepartmentDTO as toDepartmentModel
import app.util.toDepartmentPair
import app.util.toPersonalEscalationDto as toGroupChatModel
import app.util.toActiveEscalationDto as toMessageModel
import app.util.toEscalationDetailDto as toOrgChatModel
import app.util.toUserGroup
import escalation.ActiveEscalationDTO as ActiveEscalationModel
import escalation.EscalationPolicyDto as EscalationPolicyModel
import com.melvedor.drarolio.locating.data.DepartmentDTO as DepartmentModel
import responses.toHCIOException
import app.model.ErrorResult
import app.model.Outcome as Result2
import app.model.SuccessResult
import app.graphql3.ActiveEscalation
import app.graphql3.DepartmentsOnCall
import escalation.EscalationLadderDTO

/**
 * The client is expected to already carry authentication; this class adds no headers or tokens of
 * its own.
 */
class EscalationRemoteDataSource(
    private val authApolloClient: ApolloClient,
) {

    suspend fun fetchEscalationLaddersForDepartment(
        department: Int
    ): Result2<Pair<DepartmentModel, Collection<EscalationLadderDTO>>> {
        // The outer try covers building and sending the operation, so transport or execution
        // failures are wrapped in ApiException (an alias of HCIOException).
        return try {
            val response = authApolloClient.query(FetchEscalationLaddersForDepartmentQuery(department))
                .executeWithRetry()
            // The inner try covers only reading and converting the response, so a converter
            // failure is returned as the raw Throwable rather than wrapped in ApiException.
            try {
                val data = response.data
                // GraphQL can return partial data alongside errors; any error fails the call even
                // when data is present, so callers never see half-valid results.
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.toDepartmentPair())
                } else {
                    // Server-reported errors and a missing data payload both become an
                    // HCIOException built from the response.
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                // Cancellation must propagate so the caller's coroutine actually stops; on the JVM
                // the coroutine CancellationException is this same class. Without this rethrow,
                // the Throwable catch below would turn cancellation into an ErrorResult.
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            // Any other failure reaching here, such as a network error after retries, is wrapped
            // so callers get an ApiException with the original as its cause.
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun fetchEscalationPoliciesForOrganization(
        organizationId: Int,
        policyType: String
    ): Result2<List<EscalationPolicyModel>> {
        return try {
            // Conversion happens inside the outer try, so if it throws for an unexpected string,
            // the caller gets an ErrorResult wrapping ApiException.
            val escalationPolicyType = EscalationPolicyType.fromRawValue(policyType)
            val query = FetchEscalationPoliciesForOrganizationQuery(
                organizationId,
                Optional.Present(escalationPolicyType)
            )
            val response = authApolloClient.query(
                query
            )
                .executeWithRetry()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    // Each step of this chain is accessed without null checks, so the generated
                    // types must declare them non-null for this to compile.
                    SuccessResult(data.locating.organization.escalationPolicies.map { it.toUserGroup() })
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun startDepartmentEscalation(
        ladderId: String,
        startLevelNumber: Int,
        departmentId: String?,
        organizationId: Int?,
        title: String?
    ): Result2<ActiveEscalationModel> {
        return try {
            // Mutations use a single execute with no retry, so a network failure is reported once
            // rather than repeated.
            val response = authApolloClient.mutation(
                ActivateDepartmentEscalationMutation(
                    ladderId,
                    startLevelNumber,
                    if (departmentId == null) Optional.Absent else Optional.Present(departmentId),
                    if (organizationId == null) Optional.Absent else Optional.Present(organizationId),
                    if (title == null) Optional.Absent else Optional.Present(title),
                )
            ).execute()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.toChatModel())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun startPersonalEscalation(
        conversationId: String,
        initiatorId: String,
        startLevelNumber: Int,
        title: String?
    ): Result2<ActiveEscalationModel> {
        return try {
            // Unlike the department variant, the conversation, initiator and start level are
            // required, and only the title may be omitted.
            val response = authApolloClient.mutation(
                ActivatePersonalEscalationMutation(
                    conversationId,
                    initiatorId,
                    startLevelNumber,
                    if (title == null) Optional.Absent else Optional.Present(title)
                )
            ).execute()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.toGroupChatModel())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun cancelEscalation(conversationId: Int): Result2<ActiveEscalationModel> {
        return try {
            val response = authApolloClient.mutation(
                CancelEscalationMutation(
                    conversationId,
                    Optional.Absent
                )
            ).execute()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.toConversationModel())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    /**
     * The returned model comes from the acknowledge response payload, converted by its own mapper.
     */
    suspend fun acknowledgeEscalation(conversationId: Int): Result2<ActiveEscalationModel> {
        return try {
            val response = authApolloClient.mutation(
                AcknowledgeEscalationMutation(
                    conversationId
                )
            ).execute()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.toOrgChatModel())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun fetchActiveEscalationById(
        conversationId: Int
    ): Result2<ActiveEscalationModel?> {
        return try {
            val response = authApolloClient.query(
                FetchActiveEscalationByIdQuery(conversationId)
            )
                .executeWithRetry()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    // The converter decides whether the payload yields a model or null; a GraphQL
                    // error still goes to the else branch.
                    SuccessResult(data.toMessageModel())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    /**
     * Takes no arguments; the query is scoped to the authenticated user through the me field.
     */
    suspend fun fetchActiveEscalations(): Result2<List<ActiveEscalationModel>> {
        return try {
            val response = authApolloClient.query(
                FetchActiveEscalationsQuery()
            )
                .executeWithRetry()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(
                        data.me.activeEscalations.orEmpty().mapNotNull { (it as ActiveEscalation?)?.toActiveEscalationModel() }
                    )
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(ApiException(cause = e))
        }
    }

    suspend fun fetchDepartmentsOnCallForUser(
        userId: String
    ): Result2<List<DepartmentModel>> {
        return try {
            val response = authApolloClient.query(
                FetchDepartmentsOnCallForUserQuery(
                    userId
                )
            ).executeWithRetry()
            // Conversion failures here, including a failed cast below, return ErrorResult with the
            // original exception.
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(
                        data.profile.departmentsOnCall.map {
                            (it as DepartmentsOnCall).toDepartmentModel()
                        }
                    )
                } else {
                    ErrorResult(response.toHCIOException())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (
            e: CancellationException
        ) {
            throw e
        } catch (e: Throwable) {
            // The same wrapping applies as in the other methods, so callers can treat every remote
            // failure from this class uniformly.
            ErrorResult(ApiException(cause = e))
        }
    }
}
