package auth

import app.model.SsoProfileKey
import com.melvedor.drarolio.common.Email

/** The SSO profile of [email]'s address, looked up by the address text. */
suspend fun AuthRepository.ssoProfileFor(email: Email) = ssoProfileFor(SsoProfileKey { email.rawValue })
