package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Backing bean for the ASM disk I/O health page
 */
public class OsmHealth extends DBMonitoringObject
{
  // Data related to the auto and manual refresh options
  public String m_refreshChoice;
  public String m_viewChoice;
  String m_errMsg;
  String m_destination;
  DataObject m_rootNode;
  String m_nodeValue;
  boolean m_useSVG;

  boolean asmVersionGte11;
  boolean asmVersionGte11TB;
  boolean m_rollingMigration;

  private static Category s_log
      = Category.getInstance("emo.osm.DiskGroupUixDataSource");

  /**
   * Constructor.
   */
  public OsmHealth()
  {
    super();
    // manual refresh is the default
    m_refreshChoice = "100000000";
    // viewChoice is summary for default
    m_viewChoice = "DEFAULT";
    m_errMsg = null;
    m_destination = null;
    m_rootNode = null;
    m_nodeValue = null;
    m_useSVG = false;
    asmVersionGte11 = false;
    asmVersionGte11TB = false;
    m_rollingMigration = false;
  }

  /**
   * This method will be called by the framework to initialize this object with
   * the JDBC connection. The EMConnection object will be passed to this method
   * and a handle to this JDBC connection to the target will be cached. Any one
   * time retrieval of content can be done during this time and cached
   * appropriately. No user preferences should be extracted here.
   *
   * @param conn The EMConnection object.
   * @throws SQLException if the eMC JDBC Connection object creation fails.
   */
  public void init(EMConnection conn) throws SQLException
  {
    // The version flags are only raised here, never lowered. They must be set before the
    // initializer runs, because it chooses its query and reads the hot/cold columns based on
    // isVersionGte11gTB. With a null connection the flags keep their constructor value of false,
    // the initializer returns at once, and the tree data stays null.
    if(conn != null) {
      String asmVersion = conn.getDBVersion();
      // A result of compareVersion >= 0 means the version is at or above the given release, so
      // 11.2 sets both flags.
      if(VersionUtil.compareVersion(asmVersion, "11.1.0.0") >= 0)  {
        asmVersionGte11 = true;
      }
      if(VersionUtil.compareVersion(asmVersion, "11.2.0.0") >= 0)  {
        asmVersionGte11TB = true;
      }
    }
    OsmHealthInitializer.initialize(this, conn);
  }

  /**
   * Returns the string to be displayed in the page header
   */
  public String getHeader()
  {

    ResourceBundle rb =
      ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    return rb.getString("OSM") + ": " + getTargetName();
  }

  /**
   * Returns the data refreshed timestamp text
   */
  public String getLastUpdatedTime()
  {
    // The timestamp is the moment of this call, not of the query, so each render shows a fresh
    // time. It uses medium date and full time style in the page locale and fills argument {0} of
    // DATA_RETRIEVED.
    Date d = new Date();
    DateFormat df =
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    ResourceBundle rb =
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
    String[] s = { df.format(d) };

    return mf.format(s);

  }

  /**
   * Gets the page refresh rate string to be embedded in an HTML META tag
   * @return
   */
  public String getPageRefreshRate()
  {
    return m_refreshChoice;
  }

  //
  // Returns the current refresh choice
  //
  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }

  //
  // Sets the new refresh choice. This will be called by the runtime
  // to set this new choice as a consequence of a user action on the page
  //
  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  //
  // Returns true if auto submit is selected
  //
  public boolean isAutoSelected()
  {
    return !isManualRefreshSelected();
  }

  //
  // Returns true if manual refresh is selected
  //
  public boolean isManualRefreshSelected()
  {
    return "100000000".equals(m_refreshChoice);
  }

  /**
   * Only the three historical ranges count as not real-time. Manual, auto and null choices all
   * return true.
   */
  public boolean isRealTimeRefreshSelected()
  {
    return !"last24Hr".equals(m_refreshChoice) &&
           !"last7Days".equals(m_refreshChoice) &&
           !"last31Days".equals(m_refreshChoice);
  }

  public boolean isHistChartOption()
  {
    return !isRealTimeRefreshSelected();
  }

  public void setUseSVG(boolean useSVG)
  {
    m_useSVG = useSVG;
  }

  public String getViewChoice()
  {
    return m_viewChoice;
  }

  public void setViewChoice(String viewChoice)
  {
    m_viewChoice = viewChoice;
  }

  public boolean isReads()
  {
    return "reads_opt".equals(m_viewChoice);
  }

  public boolean isWrites()
  {
    return "writes_opt".equals(m_viewChoice);
  }

  /**
   * Summary is the fallback for any view choice other than the reads or writes options, including
   * "DEFAULT" and null.
   */
  public boolean isSummary()
  {
    return !(isReads() || isWrites());
  }

  /**
   * Entry order follows table column order: three 10% columns, then eight 6% columns, 78% in
   * total.
   */
  public DataObjectList getColumnFormats()
  {
    GenDataObjectList columnDataFormatList = new GenDataObjectList(false);
    DictionaryData columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "10%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "10%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "10%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    columnDataFormat = new DictionaryData();
    columnDataFormat.put("columnDataFormat", "numberFormat");
    columnDataFormat.put("width", "6%");
    columnDataFormatList.addItem(columnDataFormat);
    return columnDataFormatList;
  }

  /**
   * The header order is fixed. Every key must exist in the OsmObjectMsg bundle, or getString
   * throws MissingResourceException.
   */
  public DataObjectList getColumnHeaderData()
  {
    GenDataObjectList columnHeaderList = new GenDataObjectList(false);
    ResourceBundle rb =
     ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    DictionaryData column = new DictionaryData();
    column.put("text",rb.getString("AVG_RESPONSE_TIME"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("AVG_THROUGHPUT"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("TOTAL_IO"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("TOTAL_READS"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("TOTAL_WRITES"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("TOTAL_READ_ERRS"));
    columnHeaderList.addItem(column);
    column = new DictionaryData();
    column.put("text",rb.getString("TOTAL_WRITE_ERRS"));
    columnHeaderList.addItem(column);
    return columnHeaderList;
  }

  public DataObject getTreeData()
  {
    return m_rootNode;
  }

  private String getNodeValue()
  {
    return m_nodeValue;
  }

  public String getErrorMessage()
  {
    return m_errMsg;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public void setVersionGte11g(boolean versionGte11)
  {
    asmVersionGte11    = versionGte11;
  }

  public boolean isVersionGte11g()
  {
    return asmVersionGte11;
  }

  public void setVersionGte11gTB(boolean versionGte11TB)
  {
    asmVersionGte11TB    = versionGte11TB;
  }

  public boolean isVersionGte11gTB()
  {
    return asmVersionGte11TB;
  }

  /**
   * Rolling migration is checked only when the PARALLEL column of V$instance is not NO. If this
   * first query fails, the instance is treated as clustered and the cluster state is still
   * queried.
   */
  public void resetRollingMigrationStatus(PageInfo pageInfo, EMConnection con)
  {
    boolean racAsm = true;
    try
    {
      // If not running in RAC mode, there is no need to check the
      // rolling migration status.
      String instTableQuery = "select parallel from V$instance";
      List instRows = con.executeQuery(instTableQuery,1);
      // An empty result makes get(0) throw, which lands in the catch below.
      String[] instRow = (String[])instRows.get(0);
      if("NO".equalsIgnoreCase(instRow[0]))
      {
         racAsm = false;
      }
    }
    catch(Exception e)
    {
      s_log.error("GETROLLINGMIGRATION: Error getting gv$instance view", e);
    }

    // On a non-cluster instance, any earlier status is cleared.
    if(!racAsm)
    {
      m_rollingMigration = false;
      return;
    }

    try
    {
      String rollingMigrationQuery = "select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual /* EM */";
      // If this query fails or the state is null, the exception is logged and m_rollingMigration
      // keeps its previous value.
      List rmRows = con.executeQuery(rollingMigrationQuery,1);
      String[] rmRow = (String[])rmRows.get(0);
      String status = rmRow[0];
      // Only these two exact, case-sensitive state strings count as a migration in progress.
      m_rollingMigration = status.equals("In Rolling Upgrade") ||
                           status.equals("In Rolling Downgrade");
    }
    catch(Exception e)
    {
      s_log.error("GETROLLINGMIGRATION: Error getting rolling migration status", e);
    }
  }

  public boolean getRollingMigrationStatus()
  {
    return m_rollingMigration;
  }
}
