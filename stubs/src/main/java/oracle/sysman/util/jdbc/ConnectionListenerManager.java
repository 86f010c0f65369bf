/*
 * Stand-in for the console framework's connection listener manager: keeps the listeners told of
 * the connections it creates (ConnectionFactory is one).
 */
package oracle.sysman.util.jdbc;

public interface ConnectionListenerManager
{
  void addConnectionListener(ConnectionListener listener);

  void removeConnectionListener(ConnectionListener listener);

  void fireConnectionOpened(ConnectionEvent event);

  void fireConnectionClosing(ConnectionEvent event);
}
