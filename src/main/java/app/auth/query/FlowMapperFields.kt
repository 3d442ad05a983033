package app.auth.query

import app.graphql3.AssignedTasks
import app.graphql3.CompletedTasks
import app.graphql3.CreateTaskFields
import app.graphql3.DelegatedTasks
import app.graphql3.ResendInvite
import app.graphql3.SelfFields
import app.graphql3.SelfResendInvite
import app.graphql3.SelfSetStatus
import app.graphql3.SelfTask
import app.graphql3.Task3

// FlowMapper reads the nested fields of the task and invite responses under the generic names
// `fragment` (the one field below a level) and `items` (a task list); each is the field named here.

/** The created task (CreateTaskMutation's self.createTask). */
internal val SelfFields.fragment get() = createTask

/** The created task's fields. */
internal val CreateTaskFields.fragment get() = taskFields

/** The updated task (UpdateTaskMutation's self.task). */
internal val SelfTask.fragment get() = task

/** The update of the task. */
internal val Task3.fragment get() = update

/** The tasks whose status was set (UpdateStatusForTasksMutation's self.setStatus). */
internal val SelfSetStatus.fragment get() = setStatus

/** The resent invite (ResendInviteMutation's self.resendInvite). */
internal val SelfResendInvite.fragment get() = resendInvite

/** The resent invite's fields. */
internal val ResendInvite.fragment get() = userInviteFields

/** The tasks assigned to the user. */
internal val AssignedTasks.items get() = assignedToMe

/** The user's completed tasks. */
internal val CompletedTasks.items get() = completed

/** The tasks the user delegated. */
internal val DelegatedTasks.items get() = delegated

/** The updated task's fields. */
internal val app.graphql3.Update.fragment get() = taskFields

/** The unit whose members are counted (FetchTotalUserCountForOrganizationQuery's organizationalUnit). */
internal val app.graphql.model.OrganizationalUnitQuery6.members get() = organizationalUnit

/** The fetched user's fields (FetchUserQuery's profile.generalUserFields). */
internal val app.graphql3.Profile2.fragment get() = generalUserFields
