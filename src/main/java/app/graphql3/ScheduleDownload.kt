/*
 * Schedule object holding its type name and the downloadFile details.
 */
package app.graphql3

data class ScheduleDownload(
    val __typename: String,
    val downloadFile: DownloadFile
) {
    override fun toString(): String = "Schedule(__typename=${__typename}, downloadFile=${downloadFile})"
}
