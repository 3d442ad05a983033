package shared

/** WorkManager's stored description of a unit of work (id, constraints, schedule). */
typealias WorkDefinition = androidx.work.impl.model.WorkSpec
