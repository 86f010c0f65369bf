/*
 * Loads the recovery catalogs recorded in the repository into a list of VpcCatalogInfo objects,
 * each built from a fixed-layout string array. The constructor takes the message bundles and
 * client locale from the page's servlet request and keeps the PageInfo. A repository connection
 * must then be supplied through initialize or setRepConnection before getAllCatalogs runs its
 * query. Each row is filled in from the catalog's registered target when there is one, or from its
 * parsed connect string otherwise. getCatalogsTableData builds one VpcCatalogListTableData over
 * this object and caches it, while small accessors hold the selected table index and the VPC flag.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogInfo;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogListTableData;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  Bean that gets the list of recovery catalogs registered in the
 *  repository.
 *
 */

public class CatalogListObject
{
  private static final Category m_logger = 
    Category.getInstance("em.jobs");

  /**
   * A separate column layout; the rows built in getAllCatalogs use the index constants declared at
   * the end of the class, whose positions from NAME onward differ from these.
   */
  public static final int CAT_GUID_INDEX = 0;
  public static final int CAT_USER_INDEX = 1;
  public static final int CAT_PASSWORD_INDEX = 2;
  public static final int CAT_CONNSTR_INDEX = 3;
  public static final int CAT_VERSION_INDEX = 4;
  public static final int CAT_TARGET_GUID_INDEX = 5;
  public static final int CAT_NAME_INDEX = 6;
  public static final int CAT_TARGET_TYPE_DISPLAY_INDEX = 7;
  public static final int CAT_TARGET_TYPE_INDEX = 8;
  public static final int CAT_HOST_INDEX = 9;
  public static final int CAT_AVAILABILITY_INDEX = 10;

  
  /**
   * getAllCatalogs casts this to EMConnection, so it must hold one when that method runs.
   */
  protected OracleConnection m_repConn = null;

  /** The locale of the HTTP client. */
  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_catalogBundle;

  private ResourceBundle m_commonBundle;
  private ResourceBundle m_sdkBundle;

  /**
   * Constructor.
   *
   * @param pageInfo
   */
  public CatalogListObject(PageInfo pageInfo)
  {
    HttpServletRequest request= pageInfo.getServletRequest();
    m_catalogBundle  = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
    m_sdkBundle  = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    // The locale is set before the common bundle is loaded, because getCommonMsgBundle reads
    // getLocale.
    setLocale(NLSUtil.getClientLocale(request));
    m_commonBundle = getCommonMsgBundle();

    setPageInfo(pageInfo);
  }

  public ResourceBundle getCommonMsgBundle()
  {
    // Loaded once, in whatever locale is current at the first call; a later setLocale does not
    // reload it.
    if (m_commonBundle == null)
    {
      m_commonBundle = ResourceBundle.getBundle(CommonMsg.class.getName(), getLocale());
    }

    return m_commonBundle;
  }

  /**
   * Used by getCatalogsTableData when it is passed a null PageInfo.
   */
  private PageInfo m_pageInfo;  // fallback for getCatalogsTableData().
  /**
   * Sets the page information for this object
   * @param pageInfo PageInfo
   */
  public void setPageInfo(PageInfo pageInfo)
  {
    this.m_pageInfo = pageInfo;
  }

  /**
   * The EMConnection is stored through the OracleConnection setter, which compiles only because
   * EMConnection is an OracleConnection.
   */
  public void initialize(EMConnection repConn)
  {
    setRepConnection(repConn);
  }

  public OracleConnection getRepConnection()
  {
    return m_repConn;
  }
  public void setRepConnection(OracleConnection conn)
  {
    m_repConn = conn;
  }
  
  public Locale getLocale()
  {
    return m_locale;
  }
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  private Crypt m_crypt;
  
  /** getCataPassword()
   *
   *  Returns the passed string, decrypted.
   */
  private String getCataPassword(String encryptedPassword)
  {
    // Created on first use and reused for every later row.
    if (m_crypt == null)
      m_crypt = new Crypt();

    // A null stored password becomes an empty string rather than a null slot in the row.
    if (encryptedPassword != null)
      return m_crypt.decrypt(encryptedPassword, "mgmt_recovery_catalog");
    else
      return "";
  }

  /** getAllCatalogs()
   *
   *  Gets all rcvcats info in the repository.
   */
  public ArrayList getAllCatalogs()
  {
    ArrayList allCatalogs = new ArrayList();

    // The cast sits outside the try block, so a connection of another type throws
    // ClassCastException to the caller; a null connection fails inside the try and yields an empty
    // list.
    EMConnection repConn = (EMConnection)getRepConnection();

    // get all catalog info
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The (+) outer joins keep catalogs that have no matching target or availability row, and
      // the null target_type test lets those rows past the type filter.
      stmt = 
        repConn.prepareStatement("SELECT r.rcvcat_guid, r.rcvcat_username, r.rcvcat_password, "
                                 + "r.rcvcat_connect_str, NVL(r.rcvcat_version, 'N/A'), "
                                 + "r.target_guid, r.vpcbase_guid,"
                                 + "t.target_name, t.type_display_name, t.target_type,"
                                 + " t.host_name, a.current_status "
                                 + "FROM mgmt_rcvcat_config r, mgmt_targets t, mgmt_current_availability a "
                                 + "WHERE (r.target_guid = t.target_guid(+)) "
                                 + "AND (r.target_guid = a.target_guid(+)) "
                                 + "AND (t.target_type is null OR t.target_type = 'oracle_database' OR t.target_type = 'rac_database')");


      rs = stmt.executeQuery();

      int n = 0;
      while(rs.next())
      {
        m_logger.debug("============== n="+ n++);
              // One slot per index constant, MAX_INDEX = 12 in all.
              String[] catalog = new String[MAX_INDEX];
        catalog[GUID_INDEX] = rs.getString(1);
        catalog[USER_INDEX] = rs.getString(2);
        catalog[PASSWORD_INDEX] = getCataPassword(rs.getString(3));
        catalog[CONNSTR_INDEX] = rs.getString(4);
        catalog[VERSION_INDEX] = rs.getString(5);
        catalog[TARGET_GUID_INDEX] = rs.getString(6);
          catalog[VPCBASE_GUID_INDEX] = rs.getString(7);
        // Normalizing null to empty lets the length check below treat "no target" in one way.
        if (catalog[TARGET_GUID_INDEX] == null)
        {
          catalog[TARGET_GUID_INDEX] = "";
        }
        // Without a target, a name is built from the connect string split on '(', ')' and '=';
        // e.g. "(ADDRESS=(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=orcl))" gives the tokens HOST,
        // h1, PORT, 1521, SID, orcl and the name "h1:1521:orcl".
        if (catalog[TARGET_GUID_INDEX].length() == 0)
        {
          // parse connection string for catalog name
          StringTokenizer st = new StringTokenizer(catalog[CONNSTR_INDEX] == null ? "" : catalog[CONNSTR_INDEX], "()=");
          String myHost = "";
          String myPort = "";
          String mySID = "";

          while (st.hasMoreTokens())
          {
            String token = st.nextToken();
            if ( token.equals("HOST") )
            {
              // If HOST, PORT or SID is the last token, its part stays empty.
              myHost = st.hasMoreTokens() ? st.nextToken() : "";
            }
            else if ( token.equals("PORT") )
            {
              myPort = st.hasMoreTokens() ? st.nextToken() : "";
            }
            else if ( token.equals("SID") )
            {
              mySID = st.hasMoreTokens() ? st.nextToken() : "";
            }
          }

          // Parts that were not found stay empty, so a string with none of them gives "::".
          catalog[CatalogListObject.NAME_INDEX] = myHost  + ":" + myPort + ":" + mySID;
          catalog[CatalogListObject.TARGET_TYPE_DISPLAY_INDEX] = "Database"; 
          catalog[CatalogListObject.TARGET_TYPE_INDEX] = "oracle_database"; 
          catalog[CatalogListObject.HOST_INDEX] = myHost; 
        }
        else
        {
          // get target name, we shall display that. target name could be
          // null if it is target being deleted.
          String name = rs.getString(8);
          // When the target name is null or empty, the name, type and host slots are left null.
          if (name != null && name.length() > 0)
          {
            catalog[CatalogListObject.NAME_INDEX] = name;

            catalog[CatalogListObject.TARGET_TYPE_DISPLAY_INDEX] = rs.getString(9);
            catalog[CatalogListObject.TARGET_TYPE_INDEX] = rs.getString(10); 
            catalog[CatalogListObject.HOST_INDEX] = rs.getString(11); 
          }
        }
        

          String curr_status = rs.getString(12);
        // -1 when no availability status is known
        int current_status = -1;
        if (curr_status != null)
        {
          // A value that is not an integer throws NumberFormatException, caught by the general
          // handler below, which ends the loop; rows already added are still returned.
          current_status = Integer.parseInt(curr_status);
        }
          catalog[CatalogListObject.AVAILABILITY_INDEX] = Integer.toString(current_status);

        if (m_logger.isDebugEnabled())
        {
          // now log out the array, without the password.
          StringBuffer buff = new StringBuffer();
          for (int i = 0; i < catalog.length; i++)
          {
            // The password slot is masked so decrypted passwords never reach the debug log.
            buff.append(i).append("=").append(i == PASSWORD_INDEX ? "****" : catalog[i]);
          }

          m_logger.debug(buff.toString());
        }

          VpcCatalogInfo cataInfo = new VpcCatalogInfo(catalog);
          m_logger.debug("user="+ cataInfo.getRcvcatUsername() + ", " + "rcvcatguid=" + cataInfo.getRcvcatGuid() );
        allCatalogs.add(cataInfo);
      }
    }
    catch (SQLException e)
    {
      m_logger.error("get allcatalog sqlerr", e);
    }
    catch(Exception rest)
    {
      m_logger.error("caught exception:", rest);
    }
    finally
    {
      // Runs on success and on every caught error, so the statement and result set are always
      // released.
      JDBCUtil.close(stmt, rs);
    }

    // Errors are only logged, so the list may be partial or empty rather than an exception
    // reaching the caller.
    return allCatalogs;
  }


  public VpcCatalogListTableData getCatalogsTableData(PageInfo pageInfo)
  {
    // Created only once; after that, the pageInfo argument is ignored. A null result is not
    // cached, so a later call with a PageInfo can still build the data.
    if (m_catalogsTableData == null)
    {
      if (pageInfo == null)
      {
        pageInfo = m_pageInfo;
        if (pageInfo == null)
        {
          m_logger.error("pageInfo null - return null");
          return null;
        }
      }

      m_catalogsTableData = new VpcCatalogListTableData(this, pageInfo);
    }

    return m_catalogsTableData;
  } // getCatalogsTableData()
  private VpcCatalogListTableData m_catalogsTableData = null;


  /**
   * Starts at 1 until a caller sets it.
   */
  private int m_selectedCataTableIndex = 1;
  public int getSelectedCataTableIndex()
  {
    return m_selectedCataTableIndex;
  }
  public void setSelectedCataTableIndex(int index)
  {
    m_selectedCataTableIndex = index;
  }

  // VPC mode?
  private boolean m_vpc = false;
  /**
   * Only stored and returned here.
   */
  public boolean isVpc()
  {
    return m_vpc;
  }
  public void setVpc(boolean vpc)
  {
    m_vpc = vpc;
  }
  
  // column index definition for the two dimension catalog list.
  public static final int GUID_INDEX             = 0;
  public static final int USER_INDEX             = 1;
  public static final int PASSWORD_INDEX         = 2;
  public static final int CONNSTR_INDEX          = 3;
  public static final int VERSION_INDEX          = 4;
  public static final int TARGET_GUID_INDEX      = 5;
  public static final int NAME_INDEX             = 6;
  public static final int VPCBASE_GUID_INDEX     = 7;
  public static final int TARGET_TYPE_DISPLAY_INDEX = 8;
  public static final int TARGET_TYPE_INDEX       = 9;
  public static final int HOST_INDEX              = 10;
  public static final int AVAILABILITY_INDEX      = 11;
  /**
   * Length of each catalog row array built in getAllCatalogs; it must stay one more than the
   * highest index above.
   */
  public static final int MAX_INDEX       = 12;
}
