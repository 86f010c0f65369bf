/*
 * Stand-in for the console framework's failed input check: a value that may not go into a SQL
 * statement (not a valid SQL name, or one that would change the statement).
 */
package oracle.sysman.emSDK.util.check;

public class CheckFailedException extends RuntimeException
{
  public CheckFailedException(String message)
  {
    super(message);
  }
}
