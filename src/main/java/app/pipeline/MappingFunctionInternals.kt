package app.pipeline

import app.escalation.department.SortComparator
import app.injection.activity.DefinitionLambda
import app.state.ValueHolder
import com.melvedor.drarolio.data.RemoteDataSource
import com.melvedor.drarolio.data.RemoteUnauthenticatedDataSource
import escalation.ActiveEscalation
import escalation.EscalationOption
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import zd.d0_2
import zd.g_2

/**
 * The kinds of [MappingFunction] whose classes are not in the app as it stands: 14 declares the
 * data sources in a Koin module through the mutable BeanDefinition of Koin 2 (the app has Koin 3.5.6
 * and builds the data sources in its Hilt graph), 20 sets the state of the levels of an escalation
 * ladder whose levels are EscalationLevelVM (the built escalation.EscalationLadder holds EscalationLevel),
 * 24 reads a ValueHolder, and every other kind builds a pair's serial descriptor from serializers
 * under obfuscated names. No caller of MappingFunction passes these kinds.
 */
class MappingFunctionInternals(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        14 -> {
            // Both data sources share the Single kind and copy the module's created-at-start and
            // override settings, so they follow the module's own options.
            val module = p1 as Module
            val definitionKind = Kind.Single
            val remoteDataSource = BeanDefinition<Any?>(RemoteDataSource::class)
            remoteDataSource.definition = DefinitionLambda(13)
            remoteDataSource.kind = definitionKind
            val createdAtStart = module.isCreatedAtStart
            val overrideExisting = module.override
            remoteDataSource.options.isCreatedAtStart = createdAtStart
            remoteDataSource.options.override = overrideExisting
            module.definitions.add(remoteDataSource)
            val remoteUnauthenticatedDataSource =
                BeanDefinition<Any?>(RemoteUnauthenticatedDataSource::class)
            remoteUnauthenticatedDataSource.definition = DefinitionLambda(14)
            remoteUnauthenticatedDataSource.kind = definitionKind
            remoteUnauthenticatedDataSource.options.isCreatedAtStart = createdAtStart
            remoteUnauthenticatedDataSource.options.override = overrideExisting
            module.definitions.add(remoteUnauthenticatedDataSource)
            Unit
        }
        20 -> {
            // Assigns each ladder level its state relative to the activated levels
            // and to the user who acknowledged the escalation.
            val escalation = p1 as ActiveEscalation
            // Without a ladder the list is empty, so the loop does nothing and an empty list is
            // returned.
            val levels = escalation.ladder?.levels
                ?.sortedWith(SortComparator(
                    4
                )) ?: emptyList()
            val activatedLevels = escalation.activatedLevels
                .sortedWith(SortComparator(
                    5
                ))
            val firstActivated = activatedLevels.firstOrNull()
            val lastActivated = activatedLevels.lastOrNull()
            val acknowledged =
                escalation.escalatedUsers
                    .firstOrNull { it.acknowledged }
            for (escalationLevelVM in levels) {
                escalationLevelVM.escalation = escalation
                // Order decides precedence. An acknowledging member wins even when the escalation
                // is inactive, and inactivity hides skipped and passed states. If
                // firstActivated.level is 2 and lastActivated.level is 3, level 1 is SKIPPED and
                // level 2 is PASSED. Level 3 is IN_PROGRESS only if its escalationId matches an
                // activated id, otherwise PENDING.
                escalationLevelVM.state = when {
                    // A member matches when either the user or the role's user acknowledged. With
                    // no acknowledgement, no level matches.
                    escalationLevelVM.members.any { member ->
                        acknowledged != null && (member.user == acknowledged.user || member.role?.user == acknowledged.user)
                    } -> {
                        escalationLevelVM.endTime = acknowledged?.acknowledgedAt
                        EscalationOption.ACKNOWLEDGED
                    }
                    !escalation.isActive -> EscalationOption.INACTIVE
                    firstActivated != null && firstActivated.level > escalationLevelVM.level -> EscalationOption.SKIPPED
                    lastActivated != null && lastActivated.level > escalationLevelVM.level -> EscalationOption.PASSED
                    activatedLevels.any { it.id == escalationLevelVM.escalationId } -> {
                        escalationLevelVM.sequence = lastActivated?.attempt
                            ?: Int.MIN_VALUE
                        escalationLevelVM.startTime = lastActivated?.nextAttemptAt
                        EscalationOption.IN_PROGRESS
                    }
                    else -> EscalationOption.PENDING
                }
            }
            // Only the last level of the sorted list is flagged. An empty list leaves nothing to
            // flag.
            levels.lastOrNull()?.startingLevel = true
            levels
        }
        24 -> (p1 as ValueHolder<*>).value
        else -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Element order fixes the indexes, 0 for "first" and 1 for "second".
            builder.element(
                "first",
                d0_2.a.e()
            )
            builder.element(
                "second",
                g_2.a.e()
            )
            Unit
        }
    }
}
