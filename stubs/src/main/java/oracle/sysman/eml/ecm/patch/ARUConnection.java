/* Stand-in for oracle.sysman.eml.ecm.patch.ARUConnection: the client of the vendor's patch download
   service. That service is not reachable from this console and its protocol is not rebuilt: the
   connection keeps the address it is given, and every request to the service fails
   with an IOException that says so. */
package oracle.sysman.eml.ecm.patch;

import HTTPClient.HttpURLConnection;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;

import javax.servlet.ServletContext;

import org.xml.sax.SAXException;

public class ARUConnection
{
  private final String m_url;

  public ARUConnection(String url, String username, String password)
  {
    this(url, username, password, null);
  }

  public ARUConnection(String url, String username, String password, ServletContext context)
  {
    m_url = url;
  }

  public static void authenticate(String username, String password, String url)
    throws ARUAuthException, IOException
  {
    throw unreachable(url);
  }

  public ArrayList getPatchData(int bugNo, int platform, int language, int release)
    throws ARUAuthException, IOException
  {
    throw unreachable(m_url);
  }

  public ArrayList getPatchData(int bugNo, int platform, int language, int release, String patchType)
    throws ARUAuthException, IOException
  {
    throw unreachable(m_url);
  }

  /**
   * The patches of the family and product for the releases (ids as text), platform, language and
   * patch type, released between the two times. The service answers in XML; its answer is parsed.
   */
  public ArrayList getPatchData(int familyId, int productId, ArrayList releaseIds, int platformId, int languageId,
                                String patchType, Timestamp since, Timestamp until)
    throws ARUAuthException, IOException, SAXException, ParseException
  {
    throw unreachable(m_url);
  }

  /** Adds this connection's account to a request made to the service. */
  public void authentication(HttpURLConnection connection)
    throws ARUAuthException, IOException
  {
    throw unreachable(m_url);
  }

  public static String getReadmeContents(ARUConnection connection, String readmeUrl)
    throws ARUAuthException, IOException
  {
    throw unreachable(readmeUrl);
  }

  private static IOException unreachable(String url)
  {
    return new IOException("The patch download service " + url + " is not reachable from this console");
  }
}
