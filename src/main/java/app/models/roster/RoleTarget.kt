package app.models.roster

/** What a role can be reached on: its pager ([PagerShift]) or one of its shifts. */
interface RoleTarget
