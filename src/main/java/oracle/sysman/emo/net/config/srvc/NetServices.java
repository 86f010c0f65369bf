package oracle.sysman.emo.net.config.srvc;

import java.util.List;
import java.util.Arrays;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.DataStoreException;
import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.netObject.NetService;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.IOHandler;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.util.ServiceNameFeature;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

/**
 * The local net services: the names of the tnsnames.ora file that a network configuration context
 * loaded (loadContext of type 2 puts the file in its service name feature's file data store). A
 * service added here goes into that store; saving writes the file back to the host through the
 * context.
 */
public class NetServices extends Services
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc"); //$NON-NLS-1$

  private final WebConfigContext m_context;
  private final FileDataStore m_store;

  public NetServices(WebConfigContext context, String header) throws DataStoreException
  {
    super(null, header);
    m_context = context;
    m_store = getFileDataStore(context);
    m_names.addAll(Arrays.asList(m_store.getNetServiceNames()));
  }

  private static FileDataStore getFileDataStore(WebConfigContext context) throws DataStoreException
  {
    ServiceNameFeatureInterface feature = (context == null) ? null : context.getServiceNameFeatureInterface();
    DataStore store = (feature instanceof ServiceNameFeature) ? ((ServiceNameFeature) feature).getDataStore() : null;
    if (!(store instanceof FileDataStore))
      throw new DataStoreException("no tnsnames.ora loaded in the network configuration context"); //$NON-NLS-1$
    return (FileDataStore) store;
  }

  /** Adds the service to the file's names (one of the same name is replaced). */
  public void add(NetService service) throws DataStoreException
  {
    m_store.addNetService(service);
    if (!contains(service.getName()))
      m_names.add(service.getName());
    if (s_log.isDebugEnabled())
      s_log.debug("NetServices.add " + service.getName()); //$NON-NLS-1$
  }

  /** Takes the named service out of the file's names. */
  public void remove(String name)
  {
    m_store.removeNetService(name);
    if (contains(name))
      m_names.remove(indexOf(name));
  }

  /** Writes the file holding the named service back to its host. */
  public void saveService(IOHandler ioHandler, String name) throws DataStoreException, ContextException
  {
    if (!contains(name))
      throw new DataStoreException("net service " + name + " not found"); //$NON-NLS-1$ //$NON-NLS-2$
    m_context.saveConfig(ioHandler);
  }
}
