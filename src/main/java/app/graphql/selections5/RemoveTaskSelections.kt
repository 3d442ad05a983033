/*
 * Builds the selection tree for removing a task. removeFields sits inside the "task" entry of
 * taskFields, which sits inside the single "self" entry of selfFields. The lists are declared in
 * that order because object properties initialize from top to bottom.
 */
package app.graphql.selections5

import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.TaskMutationType
import helpers.HashCombiner
import x1.l_2
import x1.o_2
import x1.s_2
import x1.t_2

/** Selection sets for the `self.task.remove` mutation. */
object RemoveTaskSelections {
  val removeFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("remove", o_2.b(ScalarTypes.booleanType), null, emptyList(), emptyList(),
          emptyList())
  )

  /**
   * The argument is named "id", while the string given to t_2 is "taskId". The two are separate
   * strings, so renaming one does not rename the other.
   */
  val taskFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("task", o_2.b(TaskMutationType.type), null, emptyList(),
          HashCombiner.argumentList("id", t_2("taskId"), removeFields, "selections"),
          removeFields)
  )

  val selfFields: List<s_2> = listOf(l_2("self", o_2.b(SelfMutationType.type), null, emptyList(), emptyList(),
      taskFields))
}
