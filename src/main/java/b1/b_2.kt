package b1

import app.bridge.DelegatingHandler
import app.db.DatabaseHolder
import app.db.DatabaseProvider
import com.melvedor.drarolio.common.db.AuthDatabase

/**
 * The signed-in user's database as the graph hands it to AuthRepository and OrganizationRepository:
 * the auth database of [holder], held for the repositories' DAO reads. The graph also passes the
 * public database's template handler, which the repositories do not read.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(handler: DelegatingHandler, holder: storage.DatabaseHolder): DatabaseProvider<DatabaseHolder<AuthDatabase>> =
    DatabaseProvider(DatabaseHolder(holder.database))
