/*
 * Turns stored message-template field entities into the form-field models the form widgets use,
 * choosing one model per field type and filling a fixed default wherever the entity leaves a value
 * null. Only attachment fields do I/O: they look up each referenced file through the given DAO at
 * the same time and turn the records found into media items. A failed lookup leaves the field with
 * an empty initial list instead of failing the mapping. Dates are shown as text through the
 * injected formatter, and MIME types become file extensions when a map is present.
 */
package com.melvedor.drarolio.templatemessage.mappers

import android.net.Uri
import android.webkit.MimeTypeMap
import daos.AttachmentDao
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.common.widget.models.RadioItem
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.utils.extensions.bytesToMegabytes
import com.melvedor.drarolio.utils.extensions.booleanOrFalse
import app.form.AttachmentValidationRule
import app.form.CheckboxFormField
import app.form.CheckboxValidationRule
import app.form.DatePickerFormField
import app.form.DatePickerValidationRule
import app.form.LabelFormField
import app.form.MediaListField
import app.form.MultiLineTextField
import app.form.RadioGroup as RadioGroup2
import app.form.SpinnerField
import app.form.SwitcherField
import app.form.TextField
import app.form.TextValidationRule
import java.time.Instant
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import logging.AppLog
import app.templatemessage.form.MessageTemplateFieldEntity
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.data.mappers.MessageTemplateFormMapper

/**
 * Holds the date formatter and an optional MIME map so that every field it maps shares the same
 * display rules.
 */
class MTFieldTypeMapper(
    private val dateWithMonthShortFormatter: DateTimeFormatter,
    internal val mimeTypeMap: MimeTypeMap?,
) {
    /** The stored form of a template message, read from [database]'s template tables; see formMapperOf. */
    fun formMapper(database: AuthDatabase): MessageTemplateFormMapper = formMapperOf(database)

    /**
     * Returns null for any type without a branch, so callers must drop or handle null results.
     * Only the ATTACHMENT branch actually suspends.
     */
    suspend fun mapField(
        fieldEntity: MessageTemplateFieldEntity,
        mediaFetcher: AttachmentDao
    ) = when (fieldEntity.type) {
        MessageTemplateFieldType.LABEL -> LabelFormField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            fontWeight = fieldEntity.fontWeight ?: 0
        )
        // With no stored limits, text is allowed from 0 to 280 characters. The multiline variant
        // below uses the same defaults and adds 5 to 10 visible lines.
        MessageTemplateFieldType.TEXT -> TextField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            input = InputText(fieldEntity.text ?: ""),
            hint = fieldEntity.hint ?: "",
            validation = TextValidationRule(
                maxLength = fieldEntity.maxLength ?: 280,
                minLength = fieldEntity.minLength ?: 0,
                emptyList()
            )
        )
        MessageTemplateFieldType.TEXT_MULTILINE -> MultiLineTextField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            input = InputText(fieldEntity.text ?: ""),
            hint = fieldEntity.hint ?: "",
            validation = TextValidationRule(
                maxLength = fieldEntity.maxLength ?: 280,
                minLength = fieldEntity.minLength ?: 0,
                emptyList()
            ),
            maxLines = fieldEntity.maxLines ?: 10,
            minLines = fieldEntity.minLines ?: 5
        )
        MessageTemplateFieldType.SPINNER -> SpinnerField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            options = fieldEntity.spinnerOptions ?: emptyList(),
            defaultOption = fieldEntity.selectedOption ?: 0,
            hint = fieldEntity.hint ?: ""
        )
        // Read once so the option list and the default upper bound use the same snapshot.
        MessageTemplateFieldType.CHECKBOX -> {
            val checkboxOptions = fieldEntity.checkboxOptions
            CheckboxFormField(
                id = fieldEntity.id,
                title = fieldEntity.title,
                required = fieldEntity.required,
                options = checkboxOptions?.map { text ->
                    CheckboxItem(text)
                } ?: emptyList(),
                validation = CheckboxValidationRule(
                    fieldEntity.minSelection ?: 0,
                    fieldEntity.maxSelection ?: checkboxOptions?.size ?: Int.MAX_VALUE
                )
            )
        }
        MessageTemplateFieldType.SWITCHER -> SwitcherField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            switcherItem = SwitcherItem(fieldEntity.title, booleanOrFalse(fieldEntity.state), null)
        )
        // Marks the option whose index equals selectedOption, defaulting to the first. An index
        // outside the list leaves every option unselected.
        MessageTemplateFieldType.RADIO -> RadioGroup2(
            options = fieldEntity.radioOptions?.mapIndexed { index, option ->
                RadioItem(option, index == (fieldEntity.selectedOption ?: 0))
            } ?: emptyList(),
            required = fieldEntity.required,
            id = fieldEntity.id,
            title = fieldEntity.title
        )
        // The shown text is empty when no date is stored. Unset bounds default to the epoch's date
        // and to today plus ten years, both taken in the device's default time zone.
        MessageTemplateFieldType.DATE_PICKER -> DatePickerFormField(
            id = fieldEntity.id,
            title = fieldEntity.title,
            required = fieldEntity.required,
            inputText = InputText(fieldEntity.date?.let(dateWithMonthShortFormatter::format) ?: ""),
            validation = DatePickerValidationRule(
                minDate = fieldEntity.minDate ?: Instant.EPOCH.atZone(ZoneId.systemDefault()).toLocalDate(),
                maxDate = fieldEntity.maxDate ?: Instant.now().atZone(ZoneId.systemDefault()).toLocalDate()
                    .plus(Period.ofYears(10))
            )
        )
        // The supervisor scope keeps one failed lookup from cancelling the scope itself. The scope
        // still waits for every child to finish before returning.
        MessageTemplateFieldType.ATTACHMENT -> supervisorScope {
            val deferreds = fieldEntity.fileIds?.map {
                // The id is converted inside the async block, so a conversion failure is caught
                // with the fetch failures below.
                async { mediaFetcher.getByFileId(it.toInt()) }
            } ?: emptyList()
            // Cancellation is propagated; any other failure falls back to an empty media list.
            val mediaList = try {
                Result.success(
                    deferreds.awaitAll().filterNotNull().map {
                        // Size is not stored on the record and is set to 0. A missing URL becomes
                        // Uri.EMPTY and a missing name becomes an empty string.
                        Media(
                            id = it.fileId,
                            uri = it.url?.let(Uri::parse) ?: Uri.EMPTY,
                            name = it.fileName ?: "",
                            size = 0L,
                            mimeType = it.contentType
                        )
                    }
                )
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working, since the Throwable branch
                // would otherwise swallow it.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.getOrElse {
                AppLog.d(it)
                emptyList()
            }
            // Each type becomes its extension, or stays as the raw MIME string when there is no
            // map or no known extension. The results are joined with ", ", so ["image/png",
            // "x/unknown"] gives "png, x/unknown".
            val supportedTypes = (fieldEntity.supportedMimeTypes ?: emptyList())
                .joinToString { mimeTypeMap?.getExtensionFromMimeType(it) ?: it }
            MediaListField(
                id = fieldEntity.id,
                title = fieldEntity.title,
                required = fieldEntity.required,
                mediaItems = listOf(
                    "Max. files allowed: ${fieldEntity.maxAttachments ?: 20}",
                    "Max. file sizes: ${bytesToMegabytes(52428800L)}MB"
                ).plus(
                    if ((fieldEntity.supportedMimeTypes ?: emptyList()).isNotEmpty()) {
                        // The third line appears only when supported types are listed, so the info
                        // list has either two or three entries.
                        listOf("Supported file types: $supportedTypes")
                    } else {
                        emptyList()
                    }
                ),
                initialMediaList = mediaList,
                limits = AttachmentValidationRule(
                    maxAttachments = fieldEntity.maxAttachments ?: 20,
                    supportedMimeTypes = fieldEntity.supportedMimeTypes ?: emptyList()
                )
            )
        }
        else -> null
    }
}
