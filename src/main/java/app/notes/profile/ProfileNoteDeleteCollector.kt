/*
 * Turns each delete-note mutation response into one downstream result. On success it also removes
 * the deleted note from the normalized cached self query. GraphQL errors or missing data become an
 * ApiError from the response. Any throwable outside the cache step is reported as UnknownError
 * carrying its message.
 */
package app.notes.profile

import app.api.errors.toApiError
import app.api.model.ApiError
import app.api.model.UnknownError
import app.core.failure.errorOf
import app.core.result.Err
import app.core.result.Ok
import app.core.result.Result
import app.graphql.model.DeleteSelfNoteMutation
import app.graphql.model.SelfQuery
import app.graphql.model.SelfQueryData
import app.util.handleThrowable
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.melvedor.drarolio.notes.data.NotesDataSourceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileNoteDeleteCollector(
    private val downstream: FlowCollector<Result<ChatDtoMapper, ApiError>>,
    private val dataSource: NotesDataSourceImpl,
    private val noteId: String
) : FlowCollector<ApolloResponse<DeleteSelfNoteMutation.Data>> {

    override suspend fun emit(value: ApolloResponse<DeleteSelfNoteMutation.Data>) {
        val apolloClient = dataSource.apolloClient
        // The outer Err means something threw, while the inner result carries the API outcome.
        val result: Result<Result<ChatDtoMapper, ApiError>, Throwable> = try {
            val data = value.data
            val deleted: Result<ChatDtoMapper, ApiError> = if (value.hasErrors() || data == null) {
                Err(value.toApiError())
            } else {
                // Drop the deleted note from the cached self query; a cache failure does not fail the delete
                try {
                    val cached = apolloClient.apolloStore.readOperation(
                        SelfQuery(),
                        apolloClient.customScalarAdapters,
                        CacheHeaders.NONE
                    )
                    val self = cached.self
                    // Null entries are kept because null ids never equal noteId: notes [a, b,
                    // null] with noteId b become [a, null].
                    val notes = self.notes.filterNot { it?.id == noteId }
                    // The trailing true asks the store to publish the change, so watchers of the
                    // self query see the shorter list.
                    dataSource.apolloClient.apolloStore.writeOperation(
                        SelfQuery(),
                        SelfQueryData(self.copy(notes = notes)),
                        dataSource.apolloClient.customScalarAdapters,
                        CacheHeaders.NONE,
                        true
                    )
                } catch (e: Throwable) {
                    handleThrowable(e)
                }
                // The success value comes from the note returned by the mutation, whether or not
                // the cache update worked.
                Ok(com.bumptech.glide.d_2.d(data.deleteSelfNote.note))
            }
            Ok(deleted)
        } catch (e: Throwable) {
            errorOf(e, e)
        }

        // A throwable with no message gives an UnknownError with an empty message.
        val response: Result<ChatDtoMapper, ApiError> = when (result) {
            is Ok -> result.value
            is Err -> Err(UnknownError(result.error.message ?: ""))
        }
        downstream.emit(response)
    }
}
