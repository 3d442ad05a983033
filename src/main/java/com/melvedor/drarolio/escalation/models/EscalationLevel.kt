package com.melvedor.drarolio.escalation.models

import androidx.databinding.BaseObservable
import escalation.EscalationLadder
import escalation.EscalationOption
import escalation.EscalationState2

/**
 * One level of the department escalation form: the ladder at position [level] (from 1) of the
 * department's ladders. The form marks the chosen starting level and moves the levels it skips
 * between [EscalationOption.DEFAULT] and [EscalationOption.SKIPPED] in place, so each change
 * notifies the item's bindings.
 */
class EscalationLevel(
    val escalationId: String,
    val level: Int,
    val name: String,
) : BaseObservable() {

    var isStartingLevel: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    private var levelState: EscalationState2 = EscalationOption.DEFAULT

    val state: EscalationState2
        get() = levelState

    fun setState(state: EscalationState2) {
        levelState = state
        notifyChange()
    }

    /** Collects the ladder a level stands for; [build] fails when none was given. */
    class Builder(private val level: Int) {
        private var ladder: EscalationLadder? = null

        fun ladder(ladder: EscalationLadder) = apply {
            this.ladder = ladder
        }

        fun build(): EscalationLevel {
            val ladder = checkNotNull(ladder) { "ladder is required but was missing" }
            return EscalationLevel(ladder.id, level, ladder.name)
        }
    }
}

/** Builds the [EscalationLevel] numbered [level] from what [block] sets on its builder. */
fun level(level: Int, block: EscalationLevel.Builder.() -> Unit): EscalationLevel =
    EscalationLevel.Builder(level).apply(block).build()
