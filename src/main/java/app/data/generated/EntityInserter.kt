package app.data.generated

/** The insert adapter of the chat DAOs (tables 4 to 7), the shared EntityInsertAdapter under the name they use. */
typealias EntityInserter = EntityInsertAdapter
