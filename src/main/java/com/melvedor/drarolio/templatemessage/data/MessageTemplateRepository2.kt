/*
 * Keeps locally stored message-template forms in step with the server and sends replies to
 * template messages. The two form flows each open a channel fed by coroutines. One reads the store
 * again whenever a resend signal arrives, one reads or streams the store directly, and one fetches
 * from the server and writes through updateForm, which raises that signal. Favouring and
 * unfavouring change the stored flag before the request and undo it on failure. Replies go to the
 * remote source, and the message it returns is stored under the given message id.
 */
package com.melvedor.drarolio.templatemessage.data

import app.api.errors.ApiErrorMappers
import app.api.model.AppError
import app.bridge.DelegatingHandler
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import storage.DatabaseHolder as MultiDispatcher
import app.form.MessageTemplateForm
import app.form.MessageTemplateMetaData
import app.form.MessageTemplateRequest
import app.form.MessageTemplateResponse
import app.templatemessage.form.MessageTemplateFormEntity
import app.util.toMessageEntity
import codec.JsonCodec
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.utils.extensions.booleanOrFalse
import templatebundles.MessageTemplateBundle as FormUpdate
import app.form.ValidationTarget as FieldValue
import app.form.MessageTemplateFieldValue as Attribute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

/**
 * Each database call casts database.target to AuthDatabase, so a holder with any other target
 * fails with a ClassCastException at its first use.
 */
class MessageTemplateRepository2 (
    internal val remoteDataSource: MessageTemplateRemoteDataSource,
    internal val database: MultiDispatcher,
    internal val mapper: MTFieldTypeMapper,
    private val dataStore: DelegatingHandler,
    internal val json: JsonCodec,
) {
    /**
     * The coroutines send into one channel, so the flow stays open while any runs. Each
     * emission of the resend key pushes a fresh read, and the database stream runs on IO.
     */
    fun messageTemplateFormsForChat(chatId: String) = channelFlow {
        launch {
            dataStore.get(resendActiveForms).collect {
                // Each signal takes a single snapshot with first() instead of opening another
                // long-lived collector, so repeated signals only cause repeated one-off reads.
                send(formsFromDB(chatId).first())
            }
        }

        launch(Dispatchers.IO) {
            // This stream sends every change the store reports, independently of the resend
            // signal, so a change can reach the channel twice.
            formsFromDB(chatId).collect { forms ->
                send(forms)
            }
        }

        // The server's templates are fetched on their own, so the stored forms are read meanwhile;
        // once stored, their resend signal reads the forms again.
        launch(Dispatchers.IO) {
            storeTemplatesForChat(chatId)
        }
    }

    /** The ids of the templates the server offers in each chat, as last fetched. */
    internal val templateIdsOfChat = java.util.concurrent.ConcurrentHashMap<String, List<String>>()

    /**
     * Fetches the chat's templates and its favourites from the server and stores them as forms,
     * each with its favourite flag; a failed fetch of the templates leaves the stored forms as they
     * are, and a failed fetch of the favourites keeps each stored form's flag.
     */
    private suspend fun storeTemplatesForChat(chatId: String) {
        // A failed template fetch returns before templateIdsOfChat is written, so the ids from the
        // last successful fetch stay in place.
        val templates = allTemplatesJob(chatId) as? EitherRight ?: return
        val favourites = (favoritesJob(chatId) as? EitherRight)?.value?.map { it.id }
        templateIdsOfChat[chatId] = templates.value.map { it.id }
        templates.value.forEach {
            // With favourites fetched as [a, b], template b gets true and c gets false. If that
            // fetch failed, c keeps its stored flag, and an unstored c or a failed read gives
            // false.
            val isFavourite = favourites?.let { ids -> it.id in ids } ?: (formFromDB(it.id).first().getOrNull()?.isFavorite ?: false)
            updateForm(dataStore.mapToEntities(it, isFavourite))
        }
    }

    fun messageTemplateFormWithId(chatId: String, formId: String) = channelFlow {
        launch {
            dataStore.get(resendFormAccess(formId)).collect {
                send(formFromDB(formId).first())
            }
        }

        launch(Dispatchers.IO) {
            // The stored form is sent before any network call, so the collector gets it at once;
            // it is also kept to supply the favourite flag for the refreshed copy.
            val stored = formFromDB(formId).first()
            send(stored)
            // Then the form is refreshed from the server (a received template's message carries only its response type);
            // updateForm's resend makes the first coroutine read it again.
            val fetched = fetchMessageTemplateResult(this@MessageTemplateRepository2, chatId, formId)
            // Only a successful fetch with a non-null value is written; a failure or null leaves
            // the stored form and sends nothing more.
            if (fetched is EitherRight) fetched.value?.let { updateForm(dataStore.toForm(it, stored.getOrNull()?.isFavorite ?: false)) }
        }
    }

    suspend fun unFavourMessageTemplateWithId(
        formId: String,
        templateId: String,
    ): Either<AppError, Unit?> {
        // The local state is updated first and rolled back if the request fails.
        val entityDAO = (database.target as AuthDatabase).entityDao()
        // The stored flag is keyed by templateId, while the request also carries formId.
        entityDAO.unFavouriteFormWithId(templateId)
        // Resending here publishes the optimistic change to observers before the server answers.
        resend(templateId)

        // Remote errors are mapped to AppError, and a success passes its value through unchanged.
        val result: Either<AppError, Unit?> =
            when (val response = remoteDataSource.unFavourMessageTemplateWithId(formId, templateId)) {
                is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(response.value))
                is EitherRight -> EitherRight(response.value)
            }

        if (result is EitherLeft) {
            // The rollback marks the form as favourite again and resends, so observers see the
            // flag restored.
            entityDAO.favouriteFormWithId(templateId)
            resend(templateId)
        }
        return result
    }

    suspend fun favourMessageTemplateWithId(
        formId: String,
        templateId: String,
    ): Either<AppError, Unit?> {
        // The local state is updated first and rolled back if the request fails.
        val entityDAO = (database.target as AuthDatabase).entityDao()
        // Mirrors the unfavour path: set locally, resend, then ask the server.
        entityDAO.favouriteFormWithId(templateId)
        resend(templateId)

        val result: Either<AppError, Unit?> =
            when (val response = remoteDataSource.favourMessageTemplateWithId(formId, templateId)) {
                is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(response.value))
                is EitherRight -> EitherRight(response.value)
            }

        if (result is EitherLeft) {
            // On failure the form is unmarked and resent, so the optimistic flag does not outlive
            // the failed request.
            entityDAO.unFavouriteFormWithId(templateId)
            resend(templateId)
        }
        return result
    }

    /**
     * The stored copy's result is discarded, so callers get no success or failure value.
     */
    suspend fun addMessageTemplateFormFieldValue(
        formId: String,
        templateId: String,
        requestType: String,
        fieldValues: List<FieldValue>,
    ) {
        coroutineScope {
            // A new MessageTemplateRepository is built on the same database holder for each call,
            // and this method returns only after that call completes.
            MessageTemplateRepository(database).addMessageTemplateFormFieldValue(
                formId,
                templateId,
                requestType,
                fieldValues,
            )
        }
    }

    suspend fun replyToMessageTemplate(
        messageId: String,
        templateMessageId: Int,
        formId: UUID,
        attributes: List<Attribute>,
        priority: MessagePriority,
    ): Either<AppError, Unit> {
        // The messageId parameter is sent as the room id, and templateMessageId as the message id.
        val result =
            remoteDataSource.replyToMessageTemplate(
                roomId = messageId,
                messageId = templateMessageId,
                formId = formId,
                formResponses = attributes,
                priority = priority,
            )
        return when (result) {
            is EitherRight -> {
                // The returned message is stored under messageId only on success; a failure stores
                // nothing and is mapped to AppError.
                saveMessage(messageId, result.value)
                EitherRight(Unit)
            }
            is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(result.value))
        }
    }

    suspend fun replyYesToMessageTemplate(
        templateMessageId: Int,
        messageId: String,
    ): Either<AppError, Unit> {
        // Same flow as replyToMessageTemplate, with a fixed yes answer and no form responses.
        val result = remoteDataSource.replyYesToMessageTemplate(templateMessageId, messageId)
        return when (result) {
            is EitherRight -> {
                saveMessage(messageId, result.value)
                EitherRight(Unit)
            }
            is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(result.value))
        }
    }

    suspend fun replyNoToMessageTemplate(
        templateMessageId: Int,
        messageId: String,
    ): Either<AppError, Unit> {
        // Same flow as the yes reply, with a fixed no answer.
        val result = remoteDataSource.replyNoToMessageTemplate(templateMessageId, messageId)
        return when (result) {
            is EitherRight -> {
                saveMessage(messageId, result.value)
                EitherRight(Unit)
            }
            is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(result.value))
        }
    }
    suspend fun acknowledgeMessageTemplate(
        templateMessageId: Int,
        messageId: String,
    ): Either<AppError, Unit> {
        // Same flow as the yes and no replies; the message the server returns is stored on
        // success.
        val result = remoteDataSource.acknowledgeMessageTemplate(templateMessageId, messageId)
        return when (result) {
            is EitherRight -> {
                saveMessage(messageId, result.value)
                EitherRight(Unit)
            }
            is EitherLeft -> EitherLeft(ApiErrorMappers.toAppError(result.value))
        }
    }

    private suspend fun saveMessage(
        messageId: String,
        message: MessageDTO,
    ) {
        val messageDAO = (database.target as AuthDatabase).messageDao()
        // The entity is built from the returned DTO and keyed by messageId, not by any id inside
        // the DTO.
        messageDAO.insert(toMessageEntity(messageId, message))
    }

    /**
     * Converts a stored form row to the domain model, with the request and response parts supplied
     * by the caller. A null requestTitle becomes an empty string.
     */
    internal fun MessageTemplateFormEntity.toFormModel(
        request: MessageTemplateRequest,
        meta: MessageTemplateResponse,
    ) = MessageTemplateForm(
        id = FormId(formId),
        title = formTitle,
        requestTitle = requestTitle.orEmpty(),
        description = description,
        disclaimer = disclaimer,
        request = request,
        response = meta,
        status = status,
        metaData =
            json.decodeFromString(JsonObject.serializer().nullable, metadata.toString())?.let {
                // Metadata is re-read as JSON text. Text that is the literal null decodes to null
                // and leaves metaData null. An absent key passes null to booleanOrFalse. A value
                // that is present but not a JSON boolean makes kotlinx.serialization's boolean
                // accessor throw.
                MessageTemplateMetaData(
                    booleanOrFalse(it["isEnabledForGroupChat"]?.jsonPrimitive?.boolean),
                )
            },
        _isFavorite = favorite,
    )

    private suspend fun updateForm(update: FormUpdate) {
        val db = database.target as AuthDatabase

        val entityDAO = db.entityDao()
        val fieldDAO = db.fieldDao()
        val formFieldDAO = db.formFieldDao()
        val formDAO = db.formTypeDao()
        val attachmentDAO = db.attachmentDao()

        // The five writes are separate DAO calls, and this method opens no transaction, so a
        // failure partway leaves the earlier upserts in place.
        attachmentDAO.upsertAll(update.attachments)
        entityDAO.upsert(update.template)
        fieldDAO.upsertAll(update.fields)
        formFieldDAO.upsertAll(update.options)
        formDAO.upsertAll(update.responses)
        // The signal is raised only after every write, so a read it triggers sees the whole
        // bundle.
        resend(update.template.formId)
    }
}
