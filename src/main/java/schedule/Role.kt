package schedule

// A department role of the schedule (app.models.roster.RoleV2) and the member on one of its shifts
// (app.models.roster.UserCardModel), under the names the department calendar imports.
typealias Role = app.models.roster.RoleV2
typealias RoleAssignee = app.models.roster.UserCardModel
