/*
 * Builds the Room databases the app uses. The auth database is keyed from a secret that the
 * SecretKeyStore returns: its encoded bytes are turned into hex, wrapped as a SQLCipher raw-key
 * passphrase and passed to SupportOpenHelperFactory, which Room uses to open the file. The public
 * database is opened without encryption or type converters. Both builders drop and recreate tables
 * when the schema version changes without a migration.
 */
package app.network.config

import android.content.Context
import androidx.room.Room
import app.di.DependencyProvider
import app.model.ModelConverter
import app.model.SecretKeyStore
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.utils.extensions.toHexString
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Creates the Room databases; the auth database is encrypted with SQLCipher.
 */
object DatabaseFactory {

    /**
     * Lists the checked exceptions for Java callers; Kotlin does not enforce them, so Kotlin
     * callers get no compile-time prompt to handle key or cipher failures.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun createAuthDatabase(
        context: Context,
        keyStore: SecretKeyStore,
        converter: ModelConverter,
    ): AuthDatabase {
        // Any existing auth database file is removed before the database is built
        val dbFile = context.getDatabasePath("drarolio-auth.db")
        // Because of this delete, rows written in an earlier run are not reopened; a failed delete
        // goes unnoticed because its Boolean result is unused.
        if (dbFile != null && dbFile.exists()) dbFile.delete()

        // The SQLCipher native library must be loaded before the helper factory opens the
        // database; if the library is missing, this call throws UnsatisfiedLinkError.
        System.loadLibrary("sqlcipher")
        val secretKey = keyStore.getSecretKey(
            "pref_room_encrypted_key",
            "aks_hc_room_cache"
        )

        val key = secretKey.encoded
        val keyString = key.toHexString()
        // SQLCipher raw key passphrase: x'<hex>'
        val passphrase = "x'$keyString'".toByteArray(Charsets.UTF_8)

        val helperFactory = SupportOpenHelperFactory(passphrase)

        return Room.databaseBuilder(context, AuthDatabase::class.java, "drarolio-auth.db")
            .fallbackToDestructiveMigration()
            .addTypeConverter(converter)
            .openHelperFactory(helperFactory)
            .build()
    }

    fun createPublicDatabase(context: Context, converter: ModelConverter): PublicDatabase {
        // No DAO of this database reads a ModelConverter, and Room rejects a provided converter
        // that none requires, so the converter is not added here.
        return Room.databaseBuilder(context, PublicDatabase::class.java, "drarolio-pub.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
