package app.versioncontrol

/**
 * What the version check asks of the home screen.
 */
enum class VersionControlStatus {
    /** The installed version needs no reminder. */
    NO_ACTION,

    /** The installed version is older than the recurring reminder's version. */
    FORCE_UPDATE,

    /** The installed version is older than the one-time reminder's version. */
    SHOW_DOWNLOAD_PAGE
}
