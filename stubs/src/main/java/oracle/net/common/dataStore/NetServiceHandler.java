/* Stand-in for the network library's net service handler of a data store: saves its names. */
package oracle.net.common.dataStore;

public class NetServiceHandler
{
  private final FileDataStore store;

  NetServiceHandler(FileDataStore store)
  {
    this.store = store;
  }

  public void save() throws DataStoreException
  {
    store.save();
  }
}
