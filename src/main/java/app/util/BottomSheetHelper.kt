package app.util

import app.sso.CreateUserData
import com.melvedor.drarolio.auth.data.toAccountResult

/** The account mutations' answers as the response mapper hands them on. */
object BottomSheetHelper {

    /** The createUser answer: the created user's UserDTO, or the refusal the server sent in its place. */
    fun toDto(data: CreateUserData): Any = data.createUser.toAccountResult()
}
