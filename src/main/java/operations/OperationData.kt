package operations

// The response data of the task and invite operations, under the names the flow mappers give them.

/** FetchMyAssignedTasksQuery's data. */
typealias AssignedTasksData = app.graphql3.TasksData

/** FetchCompletedTasksQuery's data. */
typealias CompletedTasksData = app.graphql3.TasksData2

/** FetchMyDelegatedTasksQuery's data. */
typealias DelegatedTasksData = app.graphql3.TaskListData

/** CreateTaskMutation's data. */
typealias CreateTaskData = app.graphql3.SelfQueryData2

/** UpdateTaskMutation's data. */
typealias UpdateTaskData = app.graphql3.SendMessageTemplateData

/** UpdateStatusForTasksMutation's data. */
typealias UpdateTasksData = app.graphql3.SelfData9

/** FetchSentInvitesQuery's data. */
typealias MeInvitesData = app.graphql3.MeData4

/** ResendInviteMutation's data. */
typealias ResendInviteData = app.graphql3.SelfContainerData

/** FetchUserQuery's data (the user with an id, as fetchUserWithId reads it). */
typealias UserWithIdData = app.graphql3.ProfileData2

/** AllUsersMinimalQuery's data (colleagues with names, avatar and statuses only). */
typealias ColleaguesForMessagingWidgetData = app.graphql3.ColleaguesResult
