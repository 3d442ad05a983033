/*
 * Abstract base that joins the Statement and ProviderSource contracts and declares no members of
 * its own.
 */
package app.db.runtime;

import app.db.statement.Statement;

public abstract class AbstractInvalidationTracker implements Statement, ProviderSource {
}
