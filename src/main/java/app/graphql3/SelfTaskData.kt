package app.graphql3

/**
 * The updateTask data, a required self holding the task, under the name its adapter uses.
 */
typealias SelfTaskData = SendMessageTemplateData
