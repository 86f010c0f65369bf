/*
 * Stands in for the repository schema's own function DECRYPT (a stored credential's value): its
 * alias in the database replacement (seed file seed/prov.sql). The replacement's repository keeps
 * the credentials as they were given, so the value is the stored one.
 */
package oracle.jdbc.server;

public class Sysman
{
  private Sysman()
  {
  }

  public static String decrypt(String value)
  {
    return value;
  }
}
