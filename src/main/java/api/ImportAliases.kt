package api

// Names that files of the first commit import from api for classes that stand elsewhere.
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapters = app.graphql.adapter.Adapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias FragmentData = com.apollographql.apollo3.api.Fragment.Data
typealias JsonAdapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>
/** A Room DAO whose default upserts UiCallback's transaction kinds run (com.melvedor.drarolio.common.EntityDao). */
typealias ApiClient = com.melvedor.drarolio.common.EntityDao<*>
/** A Room DAO whose default list upsert UiCallback's last transaction kind runs (com.melvedor.drarolio.common.EntityDao). */
typealias ApiBatchClient = com.melvedor.drarolio.common.EntityDao<*>
/** One row handed to a DAO's default upsert; the DAO's entity type, unchecked there. */
typealias ApiRequest = Any
