package app.data.query

import app.context.ApiClient
import logging.Logger2
import app.model.UiTextUtils

/**
 * Holds the API client and logger and declares no members of its own.
 */
class ApolloDataSource constructor(
    private val apolloClient: ApiClient,
    private val logger : Logger2
)
