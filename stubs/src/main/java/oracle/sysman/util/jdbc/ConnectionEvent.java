/*
 * Stand-in for the console framework's connection event: names the console connection it is
 * about.
 */
package oracle.sysman.util.jdbc;

import java.util.EventObject;

public class ConnectionEvent extends EventObject
{
  public ConnectionEvent(EMConnection connection)
  {
    super(connection);
  }

  public EMConnection getConnection()
  {
    return (EMConnection) getSource();
  }
}
