package app.api;

/**
 * Entry point of the singleton component; AppComponentImpl (through BaseComponent) implements it. RemoteDataSource
 * reads the private GraphQL service and the app logger through it.
 */
public interface AuthenticatedApi {
    app.network.GraphQlPrivateApi privateGraphQLService();

    logging.Logger logger();
}
