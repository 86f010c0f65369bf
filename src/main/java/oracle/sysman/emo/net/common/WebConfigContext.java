package oracle.sysman.emo.net.common;

import java.io.InputStream;

import oracle.net.config.Config;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

/**
 * The network configuration that a page works on: a host, one of its Oracle homes and the
 * configuration directory (TNS_ADMIN), the host credentials, and the configuration file loaded
 * from there (listener.ora, ldap.ora, tnsnames.ora or sqlnet.ora). The pages keep it in the
 * session; BaseWebConfigContext is the implementation.
 */
public interface WebConfigContext
{
  public Host getHost();

  public String getOracleHome();

  public String getTNSAdmin();

  public void setOracleHome(String oHome);

  public void setTNSAdmin(String tnsAdmin);

  /** A file of the home's network/tools directory, or null when the file does not exist. */
  public InputStream getStream(IOHandler ioHandler, String filename) throws ContextException;

  /**
   * Loads the configuration of a kind (0 listener.ora, 1 ldap.ora, 2 tnsnames.ora, 3 sqlnet.ora);
   * 4 when loaded, 5 when there is no such file.
   */
  public int loadContext(IOHandler ioHandler, int adminType) throws ContextException;

  /** Writes the loaded configuration back to its file on the host. */
  public void saveConfig(IOHandler ioHandler) throws ContextException;

  public Config getConfig();

  public String[] getCredentials();

  public boolean verifyCredentials(WebIOHandler ioHandler, String[] creds) throws ContextException;

  public void setCredentials(WebIOHandler ioHandler, String[] creds);

  public ServiceNameFeatureInterface getServiceNameFeatureInterface();
}
