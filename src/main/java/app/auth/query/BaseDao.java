/*
 * Abstract subclass of EntityDao that declares no members of its own.
 */
package app.auth.query;

import com.melvedor.drarolio.common.EntityDao;

public abstract class BaseDao extends EntityDao {
}
