package app.chat.db

/*
 * The DAOs of the chat and chat_member tables under the names EntityUpdateAdapter and
 * DispatchingLambda give them: Room's implementations in daos.
 */

/** The chat table's DAO (daos.ChatDao_Impl). */
typealias ChatConverters = daos.ChatDao_Impl

/** The chat_member table's DAO (daos.ChatMemberDao_Impl). */
typealias ChatMemberConverters = daos.ChatMemberDao_Impl
