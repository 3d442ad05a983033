package pool

import util.executor.NamedThreadFactory

// Glide's worker thread factory, as the pool's runnables name it: the project's NamedThreadFactory.
typealias WorkerThreadFactory = NamedThreadFactory

/** Whether the factory's threads fail on any network access (the flag Glide builds it with, held as daemon). */
val NamedThreadFactory.preventNetworkOperations: Boolean get() = daemon
