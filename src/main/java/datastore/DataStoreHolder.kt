package datastore

import android.content.Context
import app.model.ModelConverter
import app.model.SecretKeyStore
import app.network.config.DatabaseFactory
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase

/**
 * The graph's access to the app's Room stores, built by [DatabaseFactory].
 */
object DataStoreHolder {
    /** The encrypted auth database, keyed from [keyStore]. */
    fun createSecureDataStore(context: Context, keyStore: SecretKeyStore, converter: ModelConverter): AuthDatabase =
        DatabaseFactory.createAuthDatabase(context, keyStore, converter)

    /** The unencrypted public database. */
    fun createDataStore(context: Context, converter: ModelConverter): PublicDatabase =
        DatabaseFactory.createPublicDatabase(context, converter)
}
