/*
 * Serves target information for online use from the repository over one Connection supplied at
 * construction, and turns target types into display labels. getTargetTypeLabel reads a type's
 * default label, message ID and bundle prefix from mgmt_target_types once and keeps them in a
 * per-instance map. NLSTypeDetail then resolves the label for each locale through a
 * ResourceBundle.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/*
 * 
 * Implementation to be used online -- obtains all Target information from the Repository.
 * 
 * This object must have a Connection at construction time.
 */

public class RepositoryTargetAccess extends RequestAttributeAccess implements ITargetAccess
{
  /**
   * These are the name and parameter types of the static factory newTargetAccess below.
   */
  public static final String FACTORY_METHODNAME = "newTargetAccess";
  public static final Class[] FACTORY_METHODARGS = {HttpServletRequest.class};

  public RepositoryTargetAccess (Connection cxn)
  {
    if (cxn == null)
      throw new IllegalArgumentException ("cxn == null");

    m_cxn = cxn;
    m_typeToDetail = new HashMap<String,NLSTypeDetail>();
  }


  /*
   * Obtain a Connection via the ConnectionService
   * and return a RepositoryTargetAccess constructed on it. 
   */
  public static RepositoryTargetAccess newTargetAccess (HttpServletRequest req) throws SQLException
  {
    // getSession(true) creates a session when the request has none, and a null Connection from the
    // ConnectionService makes the constructor throw IllegalArgumentException.
    ServletContext ctxt = req.getSession ( true ).getServletContext ();
    ConnectionService cxnSvc = 
      (ConnectionService)ServiceUtil.getService (ctxt, ConnectionService.class.getName ());
    
    Connection cxn = cxnSvc.getConnection (req);
    
    return new RepositoryTargetAccess (cxn);
  }


  public boolean isOnline ()
  {
    return true;
  }

  
  public Connection getOnlineConnection ()
  {
    return m_cxn;
  }


  private Connection m_cxn=null;
  /**
   * Caches details by target type; only types that had a row are stored, so unknown types are
   * queried again on every call.
   */
  private HashMap<String,NLSTypeDetail> m_typeToDetail=null;

  private static final int    IN_TARGET_TYPE_NLS_TYPE      = 1;

  private  static final String    QUERY_TARGET_TYPE_NLS
    = "select type_display_name, type_display_nlsid, type_resource_bundle from mgmt_target_types where target_type = ?";

  private static final int    OUT_TARGET_TYPE_NLS_MSGDEFAULT = 1;
  private static final int    OUT_TARGET_TYPE_NLS_MSGID      = 2;
  private static final int    OUT_TARGET_TYPE_NLS_MSGBUNDLE  = 3;

  private static class NLSTypeDetail {
    private String m_defaultLabel=null;
    private String m_labelID=null;
    private String m_bundleClass=null;

    NLSTypeDetail (String defaultLabel, String labelID, String bundleClass)
    {
      m_defaultLabel = defaultLabel;
      m_labelID = labelID;
      m_bundleClass = bundleClass;
    }

    /**
     * Loads the bundle named by the stored prefix plus "Msg" and looks up the stored message ID; a
     * missing bundle or key, or any other failure, is logged, and the repository's default label
     * is returned instead.
     */
    public String getLabel (Locale locale)
    {
      String label = m_defaultLabel;

      try
      {
        ResourceBundle msgs = ResourceBundle.getBundle (m_bundleClass + "Msg", locale);
        label = msgs.getString (m_labelID);          
      }

      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }

      return label;
    }
  }

  public String getTargetTypeLabel (String targetType, Locale locale)
  {
    // Stays empty when the type has no row in mgmt_target_types or the query fails.
    String label               = "";
    NLSTypeDetail detail       = m_typeToDetail.get (targetType);

    if (detail == null)
    {
      if (m_cxn != null)
      {
        PreparedStatement    stmt = null;
        ResultSet            rset = null;

        try
        {
          stmt = m_cxn.prepareStatement (QUERY_TARGET_TYPE_NLS);
          stmt.setString (IN_TARGET_TYPE_NLS_TYPE, targetType); 
          rset = stmt.executeQuery ();

          // The resultset should have one row at most.
          // If there are no rows, there is no NLS information about the current target type.
          if (rset.next ())
          {
            // The bundle prefix is the type_resource_bundle value followed by the target type, so
            // with prefix P and type T, getLabel asks for the bundle P + T + "Msg".
            detail = new NLSTypeDetail (rset.getString (OUT_TARGET_TYPE_NLS_MSGDEFAULT),
                                        rset.getString (OUT_TARGET_TYPE_NLS_MSGID),
                                        rset.getString (OUT_TARGET_TYPE_NLS_MSGBUNDLE)+targetType);
          }
        }

        catch (Exception x)
        {
          s_logger.error(x.getMessage(), x);
        }

        finally
        {
          // Both the statement and the result set are closed whether or not the query succeeded;
          // the Connection stays open for its owner.
          JDBCUtil.close (stmt, rset);
        }
      }

      if (detail != null)
        m_typeToDetail.put (targetType, detail);
    }

   if (detail != null)
     label = detail.getLabel (locale);

   return label;
 }


  private RepositoryTargetAccess ()
  {
  }

  private static final Logger s_logger = Logger.getLogger (RepositoryTargetAccess.class.getName ());
}
