package template

// The template form a fetched message carries (MessageDTO.template), as the message mediator collects it.
typealias MessageTemplateEntity = app.templatemessage.form.MessageTemplateFormDTO
