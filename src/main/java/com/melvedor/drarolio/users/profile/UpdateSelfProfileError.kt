package com.melvedor.drarolio.users.profile

// Why updating the signed-in user's own profile failed: the profile repository's UpdateProfileError
// (UnknownError2 is one, as the v1 path reports it).
typealias UpdateSelfProfileError = errors.UpdateProfileError
