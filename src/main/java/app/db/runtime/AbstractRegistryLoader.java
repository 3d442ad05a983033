/*
 * Abstract base joining Statement and ProviderSource, adding no fields or methods of its own.
 */
package app.db.runtime;

import app.db.statement.Statement;

public abstract class AbstractRegistryLoader implements Statement, ProviderSource {
}
