/*
 * Stand-in for the console framework's connection listener: told when a console connection
 * (ConnectionWrapper) has been opened and when it is about to close.
 */
package oracle.sysman.util.jdbc;

import java.util.EventListener;

public interface ConnectionListener extends EventListener
{
  void connectionOpened(ConnectionEvent event);

  void connectionClosing(ConnectionEvent event);
}
