/*
 * Builds an in-memory AuthDatabase, upserts one user twice under the same id, and checks what
 * reads back by id. It then changes the avatar through the DAO and reads the user again. The
 * database is closed in finally, so a failed assertion still releases it.
 */
package app.auth.query

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ModelConverter
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.coroutines.runBlocking
import mapping.toEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule UserRepository relies on: a fetched user is stored (upsert) and read back by id, a
 * missing id reads as null, and a stored avatar change is seen on the next read.
 */
@RunWith(RobolectricTestRunner::class)
class UserDaoRoundTripTest {

    @Test
    fun fetchedUserIsStoredAndReadBack() = runBlocking {
        // ModelConverter is registered on the builder with ISO date-time and date formatters and
        // Json. allowMainThreadQueries lets the suspend DAO calls run inside runBlocking on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            val dao = db.userDao()
            val dto = UserDTO(id = "u1", username = "ann", status = "active", firstName = "Ann", lastName = "Lee",
                workStatus = "on_shift", workStatusProxy = UserDTO(id = "u2"))
            // Both upserts use id "u1" and the second adds jobTitle. The read below expects one
            // row with the first's firstName and the second's jobTitle, so a duplicate key
            // replaces the row instead of failing.
            dao.upsert(dto.toEntity())
            dao.upsert(dto.copy(jobTitle = "Nurse").toEntity())

            val stored = dao.findUserById("u1")!!
            assertEquals("Ann", stored.firstName)
            assertEquals("Nurse", stored.jobTitle)
            // The proxy user's id "u2" is expected in altContactId, so toEntity carries
            // workStatusProxy into that column.
            assertEquals("u2", stored.altContactId)
            assertNull(dao.findUserById("missing"))

            // updateUser takes the avatar URL first and the user id second. getUserById is then
            // read without a null check, unlike findUserById above.
            dao.updateUser("https://img/1.png", "u1")
            assertEquals("https://img/1.png", dao.getUserById("u1").avatarUrl)
        } finally {
            db.close()
        }
    }
}
