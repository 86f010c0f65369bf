/* Stand-in for the user migration utility's schema service. Shared schemas are the database's
 * and the directory's configuration, which the utility is not rebuilt to manage: each call is
 * refused. */
package oracle.security.rdbms.server.UserMigrate.umu;

import java.sql.Connection;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.security.rdbms.server.UserMigrate.util.DBException;

public class BaseService
{
  private final Locale locale;
  private final ResourceBundle messages;

  public BaseService(Locale locale, ResourceBundle messages)
  {
    this.locale = locale;
    this.messages = messages;
  }

  public void createSharedSchema(Connection conn, String schema) throws DBException
  {
    throw new DBException("the user migration utility is not available: shared schema " + schema + " not created");
  }

  public Vector getAllSharedSchemas(Connection conn) throws DBException
  {
    throw new DBException("the user migration utility is not available: shared schemas cannot be listed");
  }

  public boolean isSharedSchema(Connection conn, String schema) throws DBException
  {
    throw new DBException("the user migration utility is not available: cannot tell whether " + schema
                          + " is a shared schema");
  }
}
