/* Stand-in for oracle.sysman.eml.ecm.patch.repaccess.ARUSearchCriteriaSql: look-ups of the patch
   search criteria in the repository's copy of the patch service's lists (mgmt_aru_products,
   mgmt_aru_releases, mgmt_aru_product_release_map, mgmt_aru_platforms, mgmt_aru_languages,
   mgmt_aru_product_families). A name that is not found, or a failed query, gives null; an id,
   -1. Patchset lists come from the patch download service, which this console cannot reach, so
   none is known. */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ARUSearchCriteriaSql
{
  private ARUSearchCriteriaSql()
  {
  }

  public static String getProductName(Connection conn, int productId)
  {
    return (String)lookup(conn, "SELECT product_name FROM mgmt_aru_products WHERE product_id = ?", new Object[] { Integer.valueOf(productId) }, false);
  }

  public static String getPlatformName(Connection conn, int platformId)
  {
    return (String)lookup(conn, "SELECT platform_name FROM mgmt_aru_platforms WHERE platform_id = ?", new Object[] { Integer.valueOf(platformId) }, false);
  }

  public static String getLanguageName(Connection conn, int languageId)
  {
    return (String)lookup(conn, "SELECT nls_language FROM mgmt_aru_languages WHERE language_id = ?", new Object[] { Integer.valueOf(languageId) }, false);
  }

  public static String getFamilyName(Connection conn, int familyId)
  {
    return (String)lookup(conn, "SELECT family_name FROM mgmt_aru_product_families WHERE family_id = ?", new Object[] { Integer.valueOf(familyId) }, false);
  }

  public static long getProductId(Connection conn, String productName)
  {
    Long id = (Long)lookup(conn, "SELECT product_id FROM mgmt_aru_products WHERE product_name = ?", new Object[] { productName }, true);
    return (id == null) ? -1 : id.longValue();
  }

  /** The id of the release of the product with the name. */
  public static long getReleaseId(Connection conn, String releaseName, long productId)
  {
    Long id = (Long)lookup(conn, "SELECT r.release_id FROM mgmt_aru_releases r, mgmt_aru_product_release_map pr "
                                 + "WHERE r.release_name = ? AND pr.product_id = ? AND pr.release_id = r.release_id",
                           new Object[] { releaseName, Long.valueOf(productId) }, true);
    return (id == null) ? -1 : id.longValue();
  }

  /** The ids of the patchsets of a release; none is known to this console. */
  public static ArrayList getPatchsetIds(Connection conn, int familyId, int productId, int releaseId,
                                         int parentProductId)
  {
    return new ArrayList();
  }

  private static Object lookup(Connection conn, String sql, Object[] binds, boolean number)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      for (int i = 0; i < binds.length; i++)
        stmt.setObject(i + 1, binds[i]);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      return number ? (Object)Long.valueOf(rs.getLong(1)) : (Object)rs.getString(1);
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      try
      {
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
        // nothing more to release
      }
    }
  }
}
