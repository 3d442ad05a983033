/*
 * Checks that a SelectableTask calls its checked and selected callbacks once per real change, so
 * assigning true twice reports once. It also checks that two rows over the same task compare by
 * their checked and selected flags, not by their callbacks: a bare row differs until it is given
 * the same flags.
 */
package com.melvedor.drarolio.tasks.models

import app.tasks.Task
import com.melvedor.drarolio.users.models.User
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectableTaskTest {

    @Test
    fun tickingAndSelectingATaskReachTheirListenersOnlyOnChange() {
        val creator = User.Builder("u1", "jdoe", "Jane", "Doe").build()
        val task = Task(7, "Call back", null, null, creator, null, null, LocalDateTime(2024, 3, 1, 9, 30))
        val ticked = mutableListOf<SelectableTask>()
        val selected = mutableListOf<SelectableTask>()
        val row = SelectableTask(task, handleTaskChecked = { ticked += it }, handleTaskSelected = { selected += it })
        val untouched = SelectableTask(task)

        row.checked = true
        // This repeats the current value, so ticked must still hold a single entry.
        row.checked = true
        row.selected = true

        assertEquals(listOf(row), ticked)
        assertEquals(listOf(row), selected)
        assertNotEquals(untouched, row)
        untouched.checked = true
        untouched.selected = true
        assertEquals(untouched, row)
    }
}
