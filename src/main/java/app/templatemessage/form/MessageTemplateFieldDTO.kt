package app.templatemessage.form

import com.melvedor.drarolio.common.models.AttachmentDTO
import kotlinx.serialization.Serializable
import java.time.LocalDate

// Serial names ("isRequired", "state", "toggleState", "dateTime") are defined in MessageTemplateFieldDTOSerializer
@Serializable(with = MessageTemplateFieldDTOSerializer::class)
data class MessageTemplateFieldDTO(
  val id: String,
  val type: String,
  val title: String,
  val required: Boolean,
  val hint: String? = null,
  val text: String? = null,
  val options: List<String> = emptyList(),
  val checkboxStates: List<Boolean> = emptyList(),
  val selectedOption: Int? = null,
  val switcherState: Boolean = false,
  val date: LocalDate? = null,
  val attachments: List<AttachmentDTO> = emptyList(),
  val validation: MessageTemplateFieldValidationDTO? = null,
)
