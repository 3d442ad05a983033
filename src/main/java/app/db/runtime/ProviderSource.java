/*
 * Single-method contract for anything that can supply a Statement on demand.
 */
package app.db.runtime;

import app.db.statement.Statement;

public interface ProviderSource {
    Statement provide();
}
