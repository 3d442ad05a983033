package app.databinding

/**
 * The template details screen's binding (layout activity_message_template_details) under the name
 * its activity uses.
 */
typealias ActivityMessageTemplateDetailsBinding = MessageTemplateBinding2
