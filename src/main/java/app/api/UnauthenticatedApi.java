package app.api;

/**
 * Entry point of the singleton component; AppComponentImpl (through BaseComponent) implements it.
 * RemoteUnauthenticatedDataSource reads the public GraphQL service and the app logger through it.
 */
public interface UnauthenticatedApi {
    app.network.GraphQlPublicApi publicGraphQLService();

    logging.Logger logger();
}
