/* Stand-in for the user migration utility's error of the database side. */
package oracle.security.rdbms.server.UserMigrate.util;

public class DBException extends Exception
{
  public DBException(String message)
  {
    super(message);
  }
}
