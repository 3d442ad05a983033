/*
 * Turns a template form transfer object into the entities of a MessageTemplateBundle: a form row,
 * one type row per side, field rows, field-order rows and attachment rows. toForm builds the
 * request side and then an optional response side, and each side calls the static toFieldEntity
 * once per child field. Each side passes its own attachment list, which toFieldEntity fills as it
 * goes. The handler keeps a kind code and a target object set by the constructor, and toForm reads
 * target as the Json instance that encodes the form metadata.
 */
package app.bridge

import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldDTO
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormDTO
import app.templatemessage.form.MessageTemplateFormTypeEntity
import app.templatemessage.form.MessageTemplateMetaDataDTOSerializer

import templatebundles.MessageTemplateBundle
import app.form.MessageTemplateDisclaimer as PhoneNumberEntity
import app.model.message.AttachmentEntity

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import m6.DatabaseTransactor as TransactionRunner

/**
 * Holds a kind code and a target object, and toForm casts target to Json, so only handlers whose
 * target is a Json instance can build bundles.
 */
class DelegatingHandler {
    /**
     * Set by every constructor: the passed type, 14 for the database constructor or 15 for the
     * Json constructor.
     */
    @JvmField
    val kind: Int
    /**
     * Holds whatever the constructor received: the passed object, the database, or the Json
     * instance.
     */
    @JvmField
    var target: Any? = null

    /**
     * toFieldEntity uses no instance state, so toForm calls it per child with only the side's
     * attachment list.
     */
    companion object {
        // Branches follow MessageTemplateFieldType's declaration order.
        @JvmStatic
        fun toFieldEntity(field: MessageTemplateFieldDTO, attachments: ArrayList<AttachmentEntity>): MessageTemplateFieldEntity? {
            // A raw type that is missing from the lookup map becomes UNKNOWN__, which then takes
            // whichever branch its ordinal selects.
            val type = MessageTemplateFieldType.getByRawValue()[field.type] ?: MessageTemplateFieldType.UNKNOWN__
            val value = field.text
            val validation = field.validation

            // Dispatches on the enum ordinal, not the constant, so reordering
            // MessageTemplateFieldType changes which entity each type produces.
            return when (type.ordinal) {
                0 -> MessageTemplateFieldEntity(
                    id = field.id,
                    type = type,
                    title = field.title,
                    required = field.required,
                )

                // A null text is stored as an empty string, while both length limits stay null
                // when the field has no validation.
                1, 2 -> MessageTemplateFieldEntity(
                    id = field.id,
                    type = type,
                    title = field.title,
                    required = field.required,
                    text = value ?: "",
                    hint = field.hint,
                    maxLength = validation?.maxLength,
                    minLength = validation?.minLength,
                )

                // The hint is always the fixed "Select..." text, and field.hint is ignored for
                // this branch.
                3 -> MessageTemplateFieldEntity(
                    id = field.id,
                    type = type,
                    title = field.title,
                    required = field.required,
                    hint = "Select...",
                    spinnerOptions = field.options,
                    selectedOption = field.selectedOption,
                )

                // Selection limits stay null when validation is absent, leaving the entity without
                // bounds.
                4 -> {
                    val choices = field.options
                    val maxValue = validation?.maxSelection
                    val minValue = validation?.minSelection

                    MessageTemplateFieldEntity(
                        id = field.id,
                        type = type,
                        title = field.title,
                        required = field.required,
                        checkboxOptions = choices,
                        maxSelection = maxValue,
                        minSelection = minValue,
                    )
                }

                5 -> MessageTemplateFieldEntity(
                    id = field.id,
                    type = type,
                    title = field.title,
                    required = field.required,
                    state = field.switcherState,
                )

                6 -> MessageTemplateFieldEntity(
                    id = field.id,
                    type = type,
                    title = field.title,
                    required = field.required,
                    radioOptions = field.options,
                    selectedOption = field.selectedOption,
                )

                // The date bounds come from validation, while the current value comes from
                // field.date.
                7 -> {
                    val date = validation?.minDate
                    val endDate = validation?.maxDate

                    MessageTemplateFieldEntity(
                        id = field.id,
                        type = type,
                        title = field.title,
                        required = field.required,
                        date = field.date,
                        minDate = date,
                        maxDate = endDate,
                    )
                }

                // This appends to the caller's list as a side effect, while the field keeps only
                // the ids. Two files add two AttachmentEntity rows and give fileIds = [id1, id2].
                8 -> {
                    val files = field.attachments
                    for (dto in files) {
                        attachments.add(AttachmentEntity(fileId = dto.id, url = dto.url, contentType = dto.mimeType, fileName = dto.fileName))
                    }
                    // Ids are kept as strings in the entity, while the AttachmentEntity rows keep
                    // the original id values.
                    val regionIds = files.map { it.id.toString() }
                    val maxFiles = validation?.maxAttachments
                    val fileTypes = validation?.supportedMimeTypes

                    MessageTemplateFieldEntity(
                        id = field.id,
                        type = type,
                        title = field.title,
                        required = field.required,
                        maxAttachments = maxFiles,
                        supportedMimeTypes = fileTypes,
                        fileIds = regionIds,
                    )
                }

                // Returning null makes the caller's mapNotNull drop this field, so it gets no
                // field row, no order row and no index.
                9 -> null

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Stores the given code and target as they are. toForm later fails on the cast unless target
     * is a Json instance.
     */
    constructor(target: Any?, type: Int) {
        kind = type
        this.target = target
    }

    /**
     * The request and response forms collect attachments in separate lists, and request entries
     * come first in every combined list. A missing disclaimer becomes empty strings.
     */
    fun toForm(formDto: MessageTemplateFormDTO, changeRequestEnabled: Boolean): MessageTemplateBundle {
        val number = formDto.disclaimer?.title ?: ""
        val label = formDto.disclaimer?.body ?: ""
        val phoneNumber = PhoneNumberEntity(number, label, false)
        // A status that is missing from the map becomes UNKNOWN__ rather than failing.
        val statusType = MessageTemplateStatus.map[formDto.status] ?: MessageTemplateStatus.UNKNOWN__

        // The metadata is stored as a JSON string, and the nullable serializer lets a null
        // metaData encode as JSON null instead of throwing. The favorite column receives
        // changeRequestEnabled.
        val formEntity = MessageTemplateFormEntity(
            formId = formDto.id,
            formTitle = formDto.formTitle,
            requestTitle = formDto.requestTitle,
            description = formDto.description,
            disclaimer = phoneNumber,
            status = statusType,
            metadata = (target as Json).encodeToString(MessageTemplateMetaDataDTOSerializer.nullable, formDto.metaData),
            favorite = changeRequestEnabled,
        )

        val regions = arrayListOf<AttachmentEntity>()

        // The request side always gets NONE__ as its response type, with acknowledged and
        // affirmative both false.
        val requestType = MessageTemplateFormTypeEntity(
            formDto.id,
            MessageTemplateType.REQUEST,
            responseType = MessageTemplateResponseType.NONE__,
            acknowledged = false,
            affirmative = false,
        );

        val requestFields = formDto.request.children.mapNotNull { toFieldEntity(it, regions) }
        val request = Triple(requestType, requestFields, regions);

        // Indexes count only the fields left after mapNotNull, so a dropped field does not leave a
        // gap. Children A, dropped, B give indexes 0 and 1.
        val requestFormFields = requestFields.mapIndexed { index, field ->
            FormFieldEntity(formDto.id, field.id, MessageTemplateType.REQUEST, index)
        };
        // When the form has no response, this stays null and the bundle holds only the request
        // side.
        val response: Triple<MessageTemplateFormTypeEntity, List<MessageTemplateFieldEntity>, List<AttachmentEntity>>? = formDto.response?.let { responseForm ->
            val responseRegions = ArrayList<AttachmentEntity>();

            // An unrecognised response type falls back to NONE__, while the acknowledged and
            // affirmative flags are copied from the response.
            val responseType = MessageTemplateFormTypeEntity(
                formDto.id,
                MessageTemplateType.RESPONSE,
                MessageTemplateResponseType.getByRawValue()[responseForm.type] ?: MessageTemplateResponseType.NONE__,
                responseForm.acknowledged,
                responseForm.isAffirmative,
            );

            val responseFields = responseForm.children.mapNotNull { toFieldEntity(it, responseRegions) }
            Triple(responseType, responseFields, responseRegions)
        }

        // Response indexes restart at 0. Two request fields and three response fields give REQUEST
        // 0,1 then RESPONSE 0,1,2, told apart by their type.
        val responseFormFields = (response?.second ?: emptyList()).mapIndexed { index, field ->
            FormFieldEntity(
                formDto.id,
                field.id,
                MessageTemplateType.RESPONSE,
                index,
            )
        }

        // listOfNotNull yields one or two type rows, and each combined list puts request entries
        // before response ones.
        return MessageTemplateBundle(
            template = formEntity,
            responses = listOfNotNull(request.first, response?.first),
            options = requestFormFields + responseFormFields,
            fields = request.second + (response?.second ?: emptyList()),
            attachments = request.third + (response?.third ?: emptyList()),
        )
    }

    /**
     * Sets kind 14 and keeps the database as target. The transaction runner is not stored.
     */
    constructor(db: PublicDatabase, tx: TransactionRunner) {
        kind = 14
        target = db
    }

    /**
     * Sets kind 15 with the Json instance as target, which is the target toForm expects for
     * encoding metadata.
     */
    constructor(json: Json) {
        kind = 15
        target = json
    }

    /**
     * What ChatRepository stores for a template that came back with a sent message.
     */
    fun mapToEntities(template: MessageTemplateFormDTO, changeRequestEnabled: Boolean): MessageTemplateBundle =
        toForm(template, changeRequestEnabled)

}
