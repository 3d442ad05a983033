package com.melvedor.drarolio.locating.data

import app.graphql3.Shift
import app.mapper.toRoleDto
import app.mapper.toShiftDto

/**
 * One shift of FetchMyShifts as a [ShiftDTO]: its shift fields, with its role (when it has one)
 * carrying the department the role belongs to.
 */
internal fun Shift.toShiftDTO(): ShiftDTO =
    shiftFields.toShiftDto().copy(
        role = role?.let {
            it.roleFields.toRoleDto().copy(
                department = DepartmentDTO(id = it.department.id, name = it.department.name)
            )
        }
    )
