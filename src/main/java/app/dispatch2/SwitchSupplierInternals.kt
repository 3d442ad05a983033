/*
 * Turns a numeric kind and two captured values into a deferred computation.
 * SwitchSupplierInternals is a Function0 whose invoke switches on switchId, casts
 * capturedScrutinee and capturedArg to the types that kind expects, and builds its result anew on
 * each call. The kinds build a name-to-index map or a descriptor for a serializer, build paging
 * sources over the chat, message and user tables with SQL chosen from a filter, build a schedule
 * source, or forward a message event to a screen's view model. The class holds no mutable state;
 * the only effect beyond the returned value is kind 6 storing its new source on the
 * MessageListSource.
 */
package app.dispatch2

import b1.b
import b1.c
import chat.MessageEvent
import chatdb.ChatListPagingSource
import chats.ActiveChatsFilter
import chats.ActiveChatsSource
import chats.ArchivedChatsFilter
import chats.ArchivedChatsSource
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import com.melvedor.drarolio.locating.data.LocatingPagingSource
import com.melvedor.drarolio.ui.home.chat.message.MessageScreen
import com.melvedor.drarolio.users.data.UserListSource
import com.melvedor.drarolio.users.models.UserStatus
import locating.LocatingQuery
import com.melvedor.drarolio.locating.data.LocatingRepository
import messages.MessageListFilter
import messages.MessageListSource
import userdb.QueryPagingSource
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import zd.S_2

/**
 * The kinds of [SwitchSupplier] that stand apart from the app's: kotlinx.serialization's own descriptor
 * work under obfuscated names (0, 10 and every id past 10), the decompiled Room paging queries of the
 * older chat, message and user DAOs (4 to 7), and two kinds written against members their classes
 * no longer have (1: a schedule source from LocatingRepository, which ShiftPagingSupplier.kt now
 * builds from ApolloDataSource; 2: MessageFragmentVM.onEvent with a MessageEvent).
 */
class SwitchSupplierInternals(
    val switchId: Int,
    val capturedScrutinee: Any?,
    val capturedArg: Any?,
) : Function0<Any?> {
    /**
     * The casts to Array<Enum<*>> and List<UserStatus> cannot be checked at run time for their
     * element types, hence the suppression; a wrong element type surfaces later, where an element
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch trusts switchId to match the types of the two captured values: a mismatch
        // throws ClassCastException at the first cast, before anything is built. Ids with no
        // branch of their own, such as 3, 8, 9 and negatives, reach the else branch.
        when (this.switchId) {
            // Builds a map from names to element indices for the serializer in capturedScrutinee,
            // using the settings reached through capturedArg.
            0 -> return run {
        
                // A LinkedHashMap keeps names in the order they are registered: element by
                // element, and within an element its explicit names before its lowercased element
                // name.
                val map = linkedMapOf<String, Int>()
                val bindingBase = capturedArg as Ad.b_2
                // Read once before the loop, so every element is handled with the same setting.
                val searchIgnoreCase = bindingBase.a.m
                val serializer = capturedScrutinee as xd.g_2
                // Lowercasing applies only when both hold: the flag read from bindingBase.a.m is
                // true and serializer.d() equals xd.j.l. If either fails, explicit names go in
                // unchanged and no element name is added.
                val descriptorConstrained = searchIgnoreCase && (serializer.d() == xd.j.l)
                // Called once with the same two objects before any entry is put into the map; keep
                // it ahead of the loop.
                Bd.l_2.p(bindingBase, serializer)
                // Walks element indices 0 until serializer.f(); a count of zero skips the loop and
                // the map stays empty.
                for (i in 0 until serializer.f()) {
                    val methodAnnotations = serializer.h(i) as Iterable<*>
                    // Only the first Ad.p_2 among element i's annotations counts; any later one is
                    // ignored, and with none, explicitNames is null and the element adds no
                    // explicit names.
                    val bindingInfo = methodAnnotations.filterIsInstance<Ad.p_2>().firstOrNull()
                    val explicitNames = bindingInfo?.names()
        
                    // Each explicit name is passed to Bd.l_2.g together with the map, the
                    // serializer and index i. Locale.ROOT keeps the lowercasing independent of the
                    // device locale, so a name such as "TITLE" becomes "title" even under a
                    // Turkish locale.
                    if (explicitNames != null) {
                        for (name in explicitNames) {
                            Bd.l_2.g(
                                map,
                                serializer,
                                if (descriptorConstrained) name.lowercase(Locale.ROOT) else name,
                                i
                            )
                        }
                    }
                    // the element name itself is only registered in its lowercase form
                    val fieldName = if (descriptorConstrained) serializer.g(i).lowercase(Locale.ROOT) else null
                    // fieldName is non-null only when descriptorConstrained is true, so the
                    // element's own name reaches Bd.l_2.g only in that case.
                    if (fieldName != null) {
                        Bd.l_2.g(map, serializer, fieldName, i)
                    }
                }
                // When nothing was registered the result is a fresh empty read-only map from
                // mapOf() rather than the empty LinkedHashMap; otherwise the filled LinkedHashMap
                // is returned.
                map.ifEmpty { mapOf() }
            }
            // Builds a LocatingPagingSource for the query's dateTime, reusing the repository's
            // apolloClient and logger; each invoke yields a new source, as a paging library
            // requires of a source factory.
            1 -> return run {
        
                val incomingFactory = capturedArg as LocatingRepository
                LocatingPagingSource(
                    (capturedScrutinee as LocatingQuery).dateTime,
                    incomingFactory.apolloClient,
                    incomingFactory.logger,
                )
            }
            // Forwards the captured MessageEvent to the screen's view model.
            2 -> return run {
        
                (capturedScrutinee as MessageScreen).viewModel.onEvent(capturedArg as MessageEvent)
                // The branch yields Unit, so the result of onEvent, if any, is dropped.
                Unit
            }
            // Archived chats: chooses one of three queries from the filter's priority ordinal and
            // wraps it, with the chat DAO and its database, in a ChatListPagingSource that watches
            // the chat, message and user tables.
            4 -> return run {
        
                // The cast to AuthDatabase_Impl is what makes chatDao() reachable; any other
                // database type throws ClassCastException here.
                val destination = ((capturedScrutinee as ArchivedChatsSource).recipientRepository.database as AuthDatabase_Impl).chatDao()
                val input = capturedArg as ArchivedChatsFilter
                // branches follow the MessagePriority ordinal
                when (input.priority.ordinal) {
                    // Ordinals 0 and 3 share one query: archived chats with neither unread flag
                    // set. Each query joins every chat to its message with the highest message_id
                    // through the MAX subquery; both joins are LEFT JOINs, so a chat without
                    // messages still appears with null message and sender columns. SQLite sorts
                    // NULL lowest, so under DESC those chats come last.
                    0, 3 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 1 AND c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 0\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        5,
                    )
                    // Ordinal 1 keeps archived chats whose urgent flag is set and stat flag clear.
                    1 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 1 AND c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 1\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        4,
                    )
                    // Ordinal 2 keeps archived chats with the stat flag set and places no
                    // condition on the urgent flag, so a chat with both flags appears here. Any
                    // ordinal above 3 throws NoWhenBranchMatchedException.
                    2 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 1 AND c.has_unread_stat_msg = 1\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        3,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Active chats: mirrors kind 4 with is_archived = 0. The last constructor argument
            // runs 2, 1 and 0 here against 5, 4 and 3 in kind 4, so each of the six queries
            // carries its own number.
            5 -> return run {
        
                val destination = ((capturedScrutinee as ActiveChatsSource).recipientRepository.database as AuthDatabase_Impl).chatDao()
                val input = capturedArg as ActiveChatsFilter
                // branches follow the MessagePriority ordinal
                when (input.priority.ordinal) {
                    // Ordinals 0 and 3 again share the query for chats with neither unread flag.
                    0, 3 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 0 AND c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 0\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        2,
                    )
                    // Ordinal 1: active chats with the urgent flag set and the stat flag clear.
                    1 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 0 AND c.has_unread_stat_msg = 0 AND c.has_unread_urgent_msg = 1\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        1,
                    )
                    // Ordinal 2: active chats with the stat flag set, whatever the urgent flag.
                    2 -> ChatListPagingSource(
                        destination,
                        b1.e_2.b(
                            0, "\n" +
                                    "    SELECT\n" +
                                    "      c.*,\n" +
                                    "      m.* ,\n" +
                                    "      u.user_id AS sender_user_id,\n" +
                                    "      u.username AS sender_username,\n" +
                                    "      u.first_name AS sender_first_name,\n" +
                                    "      u.last_name AS sender_last_name,\n" +
                                    "      u.avatar_url AS sender_avatar_url\n" +
                                    "    FROM chat c\n" +
                                    "    LEFT JOIN message m ON m.message_id = (\n" +
                                    "        SELECT MAX(message_id) max_id\n" +
                                    "        FROM message m2\n" +
                                    "        WHERE  c.chat_id = m2.fk_chat_id\n" +
                                    "        GROUP BY m2.fk_chat_id\n" +
                                    "    )\n" +
                                    "    LEFT JOIN user AS u ON m.sender_id = u.user_id\n" +
                                    "    WHERE c.is_archived = 0 AND c.has_unread_stat_msg = 1\n" +
                                    "    ORDER BY m.message_createdAt DESC\n" +
                                    "  "
                        ),
                        destination.db,
                        arrayOf("chat", "message", "user"),
                        0,
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Messages of one chat, newest first, each joined to its sender; the INNER JOIN drops
            // any message whose sender_id has no user row.
            6 -> return run {
        
                val incomingFactory = capturedScrutinee as MessageListSource
                val destination = (incomingFactory.chatLocalSource.database as AuthDatabase_Impl).messageDao()
                val input = capturedArg as MessageListFilter
                // The first argument matches the count of "?" placeholders in the SQL: 1 here, 0
                // in the chat queries and the unfiltered user query, and the list size in kind 7.
                val key = b1.e_2.b(
                    1, "\n" +
                            "    SELECT m.*, u.user_id, u.username, u.first_name, u.last_name, u.avatar_url\n" +
                            "    FROM message AS m\n" +
                            "    INNER JOIN user AS u ON m.sender_id = u.user_id\n" +
                            "    WHERE m.fk_chat_id = ?\n" +
                            "    ORDER BY m.message_createdAt DESC\n" +
                            "  "
                )
                // The single placeholder is bound at index 1, not 0: binding indices start at 1,
                // as kind 7 shows by binding at index + 1.
                run {
                    val index = 1
                    key.c(index, input.chatId.rawValue)
                }
                // The source watches both the message and the user table, since its rows draw on
                // both.
                val pagingSource = QueryPagingSource(
                    destination,
                    key,
                    destination.db,
                    arrayOf("message", "user"),
                    2,
                )
                // Each invoke replaces the source held in mediatorState with the new one before
                // returning it, so that field always refers to the latest source built here.
                incomingFactory.mediatorState = pagingSource
                pagingSource
            }
            // Users ordered by last_name, optionally limited to the given statuses.
            7 -> return run {
        
                val destination = ((capturedScrutinee as UserListSource).userLocalSource.database as AuthDatabase_Impl).userDao()
                val input = capturedArg as List<UserStatus>
                // An empty status list means no filter at all rather than no rows: the plain query
                // with no placeholders is used.
                if (input.isEmpty()) {
                    QueryPagingSource(
                        destination,
                        b1.e_2.b(0, "SELECT * FROM user ORDER BY last_name ASC"),
                        destination.db,
                        arrayOf("user"),
                        0,
                    )
                } else {
                    // Statuses are bound by their rawValue, in list order; duplicates are bound as
                    // separate values.
                    val rawValues = input.map { it.rawValue }
                    val placeholderCount = rawValues.size
                    // For three statuses, placeholderCount is 3 and Qd.d_2.a(3, this) appends its
                    // text for that count between the parentheses of the IN clause.
                    val key = buildString {
                        append("SELECT * FROM user WHERE status IN (")
                        Qd.d_2.a(placeholderCount, this)
                        append(") ORDER BY last_name ASC")
                    }
                    // The bind loop maps list position to parameter index: statuses [a, b, c] go
                    // to indices 1, 2 and 3.
                    b1.e_2.b(placeholderCount, key)
                        .also { query ->
                            rawValues.forEachIndexed { index, v ->
                                query.c(index + 1, v)
                            }
                        }
                        .let {
                            // The filtered source passes 1 as its last argument where the
                            // unfiltered one passes 0.
                            QueryPagingSource(
                                destination,
                                it,
                                destination.db,
                                arrayOf("user"),
                                1,
                            )
                        }
                }
            }
            // Calls U6.e_2.U with the captured String, xd.c_2.m, an empty xd.g_2 array, and
            // capturedArg wrapped by vd.e_2 with 0, returning whatever that call returns.
            10 -> return run {
        
                U6.e_2.U(
                    capturedScrutinee as String,
                    xd.c_2.m,
                    arrayOf<xd.g_2>(),
                    vd.e_2(capturedArg as vd.f_2, 0)
                )
            }
            else -> return run {
        
                // Builds an S_2 descriptor from the enum constants held in entry.b; each id
                // without a branch of its own lands here.
                val entry = capturedScrutinee as zd.v_2
                val variants = entry.b as Array<Enum<*>>
                // Created with the captured name and the number of constants, so the count is
                // fixed before any name is added; an empty array gives a descriptor with zero
                // names.
                val descriptor: S_2 = zd.u_2(capturedArg as String, variants.size)
                // Constants are added by their declared name in array order, each with false, so
                // the descriptor's element order follows the array's.
                for (enumValue in variants) {
                    descriptor.k(enumValue.name, false)
                }
                // The descriptor is returned as a new object on each invoke.
                descriptor
            }
        }
    }
}
