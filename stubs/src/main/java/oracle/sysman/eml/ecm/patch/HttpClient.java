/* Stand-in for oracle.sysman.eml.ecm.patch.HttpClient: fetches data files from the patch download
   service, through the proxy set in the repository. The service is not reachable from this
   console and no proxy is set: get fails with an IOException that says so. */
package oracle.sysman.eml.ecm.patch;

import java.io.IOException;
import java.sql.Connection;
import java.util.Map;

public class HttpClient
{
  private final String m_url;

  public HttpClient(Connection repConn, String url, String username, String password)
  {
    m_url = url;
  }

  /** The HttpData of each file, by file. */
  public Map get(String[] files)
    throws IOException
  {
    throw new IOException("The patch download service " + m_url + " is not reachable from this console");
  }

  /** The proxy host, or null when no proxy is set. */
  public String getProxyServerHost()
  {
    return null;
  }

  /** The proxy port, or -1 when no proxy is set. */
  public int getProxyServerPort()
  {
    return -1;
  }
}
