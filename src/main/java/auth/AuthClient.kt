package auth

import app.db.DatabaseHolder
import app.db.DatabaseProvider
import com.melvedor.drarolio.common.db.AuthDatabase

/** The signed-in user's database as the graph hands it to the repositories (AuthRepository's databaseProvider). */
typealias AuthClient = DatabaseProvider<DatabaseHolder<AuthDatabase>>
