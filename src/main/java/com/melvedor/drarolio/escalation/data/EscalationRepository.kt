/*
 * Wraps each remote escalation call in a suspending method that returns the data from a
 * SuccessResult or throws the error from an ErrorResult, then maps the returned DTOs into domain
 * models. Active-escalation calls go through ActiveEscalationDtoMapper. Department, policy and
 * ladder calls go through DepartmentMapper and DocumentMapper. The department and ladder lookups
 * first read the user id from PreferenceStore to build a FunctionDispatcher for that mapping. The
 * class holds only its three constructor dependencies, so its methods can be called in any order.
 */
package com.melvedor.drarolio.escalation.data

import documents.DocumentMapper
import departments.DepartmentMapper
import app.model.ErrorResult
import app.model.SuccessResult
import app.models.roster.DepartmentItem
import app.users.mapping.FunctionDispatcher
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoMapper
import escalation.ActiveEscalation
import escalation.EscalationLadder as EscalationStep
import escalation.EscalationPolicy as SelectableDepartmentOption
import ladder.toEscalationStep

/**
 * Suspending façade over [EscalationRemoteDataSource] that unwraps the remote
 * results (rethrowing failures) and maps the DTOs to domain models.
 */
class EscalationRepository(
    private val remoteDataSource: EscalationRemoteDataSource,
    private val activeEscalationDtoMapper: ActiveEscalationDtoMapper,
    private val dataStore: PreferenceStore,
) {


    suspend fun startPersonalEscalation(
        type: String,
        message: String,
        levelIndex: Int,
        chat: String,
    ): ActiveEscalation {
        // Any failure reaches the caller as a thrown exception rather than a returned value, so
        // callers must catch it.
        val dto = when (val result = remoteDataSource.startPersonalEscalation(type, message, levelIndex, chat)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        return activeEscalationDtoMapper.map(dto)
    }

    suspend fun startDepartmentEscalation(
        type: String,
        departmentId: Int,
        message: String?,
        startingLevel: Int?,
        chat: String?,
    ): ActiveEscalation {
        // Unlike the personal variant, message, startingLevel and chat may be null here and are
        // passed on unchanged.
        val dto = when (val result = remoteDataSource.startDepartmentEscalation(type, departmentId, message, startingLevel, chat)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        return activeEscalationDtoMapper.map(dto)
    }

    suspend fun fetchActiveEscalations(): List<ActiveEscalation> {
        val dtos = when (val result = remoteDataSource.fetchActiveEscalations()) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // An empty remote list maps to an empty list. Each DTO is mapped separately, in the order
        // received.
        return dtos.map { activeEscalationDtoMapper.map(it) }
    }

    suspend fun fetchActiveEscalationById(id: Int): ActiveEscalation? {
        val dto = when (val result = remoteDataSource.fetchActiveEscalationById(id)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // A successful call with a null DTO returns null. "Not found" therefore yields null, while
        // a failure throws.
        return dto?.let { activeEscalationDtoMapper.map(it) }
    }

    suspend fun acknowledgeEscalation(id: Int): ActiveEscalation {
        val dto = when (val result = remoteDataSource.acknowledgeEscalation(id)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        return activeEscalationDtoMapper.map(dto)
    }

    suspend fun cancelEscalation(id: Int): ActiveEscalation {
        val dto = when (val result = remoteDataSource.cancelEscalation(id)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        return activeEscalationDtoMapper.map(dto)
    }

    suspend fun fetchDepartmentsOnCallForUser(userId: String): List<DepartmentItem> {
        // This stored id is used only for mapping, while the fetch uses the userId argument, so
        // the two may differ.
        val userId2 = dataStore.getUserId()
        val departments = when (val result = remoteDataSource.fetchDepartmentsOnCallForUser(userId)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // Every department is mapped with a FunctionDispatcher built from the stored id and 0.
        return departments.map { DepartmentMapper.toDepartmentItem(it, FunctionDispatcher(userId2, 0)) }
    }

    suspend fun fetchEscalationPoliciesForOrganization(
        organizationId: Int,
        departmentName: String,
    ): List<SelectableDepartmentOption> {
        val policies = when (val result = remoteDataSource.fetchEscalationPoliciesForOrganization(organizationId, departmentName)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // The results are returned as SelectableDepartmentOption, the name under which
        // EscalationPolicy is imported.
        return policies.map { DepartmentMapper.toEscalationPolicy(it) }
    }

    suspend fun fetchEscalationLaddersForDepartment(departmentId: Int): Pair<DepartmentItem, List<EscalationStep>> {
        val userId = dataStore.getUserId()
        // A single remote call supplies both the department and its ladder steps, destructured
        // from one pair.
        val (department, steps) = when (val result = remoteDataSource.fetchEscalationLaddersForDepartment(departmentId)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }
        // The department and the steps share the stored user id but get dispatchers built with 1
        // and 2 respectively. The steps keep the order of the remote list.
        return Pair(
            DepartmentMapper.toDepartmentItem(department, FunctionDispatcher(userId, 1)),
            steps.map { DocumentMapper.toEscalationStep(it, FunctionDispatcher(userId, 2)) }
        )
    }
}
