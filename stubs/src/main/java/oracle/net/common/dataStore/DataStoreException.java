/* Stand-in for the network library's data store error. */
package oracle.net.common.dataStore;

public class DataStoreException extends Exception
{
  public DataStoreException(String message)
  {
    super(message);
  }
}
