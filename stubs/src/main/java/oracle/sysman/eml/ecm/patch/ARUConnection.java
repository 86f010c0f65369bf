/* Stand-in for oracle.sysman.eml.ecm.patch.ARUConnection: the client of the vendor's patch download
   service. That service and its protocol are not rebuilt: the patch searches and readmes answer
   from the service's catalogue as the database replacement's seed holds it
   (SYSMAN.REPLACEMENT_ARU_PATCHES, seed/prov.sql); authentication and requests of the service's
   own pages fail with an IOException that says the service is not reachable. */
package oracle.sysman.eml.ecm.patch;

import HTTPClient.HttpURLConnection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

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

  /** The patches of the bug for the platform, language and release (ids; -1 for any). */
  public ArrayList getPatchData(int bugNo, int platform, int language, int release)
    throws ARUAuthException, IOException
  {
    return getPatchData(bugNo, platform, language, release, null);
  }

  public ArrayList getPatchData(int bugNo, int platform, int language, int release, String patchType)
    throws ARUAuthException, IOException
  {
    return catalogue("bug_no = ? AND (? = -1 OR platform_id = ?) AND (? = -1 OR language_id = ?) "
                     + "AND (? = -1 OR release_id = ?) AND (? IS NULL OR LOWER(patch_type) = LOWER(?))",
                     new Object[] { Integer.valueOf(bugNo), Integer.valueOf(platform), Integer.valueOf(platform),
                                    Integer.valueOf(language), Integer.valueOf(language), Integer.valueOf(release),
                                    Integer.valueOf(release), patchType, patchType });
  }

  /**
   * The patches of the family and product for the releases (ids as text), platform, language and
   * patch type, released between the two times. The service answers in XML; its answer is parsed.
   */
  public ArrayList getPatchData(int familyId, int productId, ArrayList releaseIds, int platformId, int languageId,
                                String patchType, Timestamp since, Timestamp until)
    throws ARUAuthException, IOException, SAXException, ParseException
  {
    ArrayList found = new ArrayList();
    for (int i = 0; i < releaseIds.size(); i++)
    {
      Integer release = Integer.valueOf((String)releaseIds.get(i));
      String type = "all".equalsIgnoreCase(patchType) ? null : patchType;
      found.addAll(catalogue("(? = -1 OR family_id = ?) AND (? = -1 OR product_id = ?) AND (? = -1 OR release_id = ?) "
                             + "AND (? = -1 OR platform_id = ?) AND (? = -1 OR language_id = ?) "
                             + "AND (? IS NULL OR LOWER(patch_type) = LOWER(?)) AND (? IS NULL OR patch_date >= ?) "
                             + "AND (? IS NULL OR patch_date <= ?)",
                             new Object[] { Integer.valueOf(familyId), Integer.valueOf(familyId),
                                            Integer.valueOf(productId), Integer.valueOf(productId), release, release,
                                            Integer.valueOf(platformId), Integer.valueOf(platformId),
                                            Integer.valueOf(languageId), Integer.valueOf(languageId), type, type,
                                            since, since, until, until }));
    }
    return found;
  }

  /** Adds this connection's account to a request made to the service. */
  public void authentication(HttpURLConnection connection)
    throws ARUAuthException, IOException
  {
    throw unreachable(m_url);
  }

  /** The readme of the patch whose readme address (relative to the service's) ends the URL. */
  public static String getReadmeContents(ARUConnection connection, String readmeUrl)
    throws ARUAuthException, IOException
  {
    ArrayList found = catalogue("? LIKE '%' || readme_url", new Object[] { readmeUrl });
    if (found.isEmpty())
      throw new IOException("The patch download service has no readme at " + readmeUrl);
    return ((ARUPatchData)found.get(0)).getComments();
  }

  /** The catalogue's patches that match the condition, with their readme text as comments. */
  private static ArrayList catalogue(String condition, Object[] args) throws IOException
  {
    ArrayList found = new ArrayList();
    try
    {
      Connection conn = new ConnectionService().getConnection(null);
      try
      {
        PreparedStatement st = conn.prepareStatement(
          "SELECT aru_id, bug_no, family_id, product_id, release_name, platform_id, language_id, patch_type, "
          + "abstract, readme, patch_url, readme_url, patch_date FROM sysman.replacement_aru_patches WHERE "
          + condition + " ORDER BY bug_no, aru_id");
        for (int i = 0; i < args.length; i++)
          st.setObject(i + 1, args[i]);
        ResultSet rs = st.executeQuery();
        while (rs.next())
        {
          ARUPatchData pd = new ARUPatchData();
          pd.setAruId(rs.getLong(1));
          pd.setBugNo(rs.getLong(2));
          pd.setFamily(rs.getLong(3));
          pd.setProduct(rs.getLong(4));
          pd.setRelease(rs.getString(5));
          pd.setPlatform(rs.getLong(6));
          pd.setLanguage(rs.getLong(7));
          pd.setType(rs.getString(8));
          pd.setAbstract(rs.getString(9));
          pd.setComments(rs.getString(10));
          pd.setPatchUrl(rs.getString(11));
          pd.setReadmeUrl(rs.getString(12));
          pd.setPatchDate(rs.getTimestamp(13));
          found.add(pd);
        }
        st.close();
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw new IOException("The patch download service cannot be searched: " + e.getMessage(), e);
    }
    return found;
  }

  private static IOException unreachable(String url)
  {
    return new IOException("The patch download service " + url + " is not reachable from this console");
  }
}
