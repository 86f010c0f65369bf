/* Stand-in for the user migration utility's error of the directory side. */
package oracle.security.rdbms.server.UserMigrate.util;

public class DIRException extends Exception
{
  public DIRException(String message)
  {
    super(message);
  }
}
