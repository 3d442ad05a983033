package navigation

/** The steps the join-organization flow moves to after the email is verified. */
enum class Destination {
    /** The organization the verified email belongs to, shown for confirmation. */
    ORGANIZATION,

    /** The email is verified and no organization was found for it. */
    VERIFIED,

    /** The step after the verification success screen. */
    NEXT,

    /** The user's organizations, once a new organization is created. */
    MY_ORGANIZATIONS,
}
