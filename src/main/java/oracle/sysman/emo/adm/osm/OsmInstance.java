/*
 * Backs the page for one OSM instance target on top of RootInstance. init stores the JDBC
 * connection, drops cached table sources, queries whether any volume exists, and then hands the
 * bean to OsmInstanceInitializer, which fills the public lists and fields. The getters then read
 * that state. They wrap the lists in table and alert data sources, cached until the next init.
 * They build the disk group usage chart from m_diskgroups, keeping three views aligned: headers,
 * row column indexes and image map items. They also turn the incident severity codes 15, 20, 25
 * and 515 into images and messages.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.AlertsDataSource;
import oracle.sysman.emo.smap.AlertsUIDataSource;
import oracle.sysman.emo.smap.RootInstance;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Session bean stored under OsmInstanceBean; most of its data is public fields that other code
 * fills before the getters run.
 */
public class OsmInstance extends RootInstance
{
  // The name of this object in session
  public static final String OsmInstanceBean             = "OsmInstanceBean";

  public String              m_typeDisplayName           = "";

  // Same as RootInstance, but store only in string.
  public String              m_lastUpdatedTime;

  // the start time of instance (not database)
  public String              m_instanceStartStr;
  /**
   * Any negative value means the average response is not available; getAvgRespIsStr and getAvgResp
   * both test for less than zero.
   */
  public double              m_response                  = -1;
  /**
   * Overwritten on each call to getAveRespSeverity, so it only holds the last computed level.
   */
  public int                 m_responseSeverity          = 0;

  /**
   * Starts true and only setSupportWorkbenchUnavailable changes it, to false.
   */
  public boolean             m_swbAvailable              = true;
  public int                 m_activeIncidents           = 0;
  /**
   * Holds one of the codes 15 clear, 20 warning, 25 critical or 515 unknown, which the image and
   * message switches below map.
   */
  public int                 m_activeIncidentsSeverity   = 15;

  // error message
  public boolean             m_error                     = false;
  public String              m_errMsg                    = "";

  // main and general props
  public String              m_targetGuid                = "";
  public String              m_metaVer                   = " ";
  public String              m_catProp1                  = " ";
  public String              m_catProp2                  = " ";
  public String              m_catProp3                  = " ";
  public String              m_catProp4                  = " ";
  public String              m_catProp5                  = " ";

  // alerts data
  public ArrayList           m_alerts                    = null;

  /**
   * Stays null until setPageInfo; getActiveIncidentsSeverityImage then falls back to the "/em"
   * context path.
   */
  private PageInfo           m_pageInfo                  = null;
  /**
   * The alert sources are built on first request from m_alerts and cleared by init so they are
   * rebuilt from fresh data.
   */
  private AlertsDataSource   m_AlertsDataSource          = null;
  private AlertsUIDataSource m_AlertsUIDataSource        = null;

  /**
   * Related alerts get their own pair of sources, built and cached the same way as the main
   * alerts.
   */
  public ArrayList           m_relatedAlerts             = null;
  private AlertsDataSource   m_RelatedAlertsDataSource   = null;
  private AlertsUIDataSource m_RelatedAlertsUIDataSource = null;

  // databases data
  // [0]db_unique_name, [1]db_name, [2]size, [3]target_name, [4]target_type,
  // [5]asmtool disabled
  public ArrayList           m_databases                 = null;

  /**
   * Built from m_databases on first request; init nulls the table UI so the next request rebuilds
   * both.
   */
  private ServicedDBsDataSource m_databasesDataSource    = null;
  private ServicedDBsTableUI    m_databasesTableUI       = null;

  /**
   * Maps a selected database key to its failure group list. It must be filled before
   * getFailgroupsDS is called.
   */
  public Hashtable           m_failgroups                = null;

  /**
   * The key used to look up m_failgroups, while selectedDatabaseName is the text shown in
   * getFGHeader.
   */
  private String             selectedDatabase            = "";
  private String             selectedDatabaseName        = "";

  // ofs data
  public ArrayList<String[]> m_ofs                = null; // UI part
  /**
   * Created on first request and reused; each request passes it the current page info.
   */
  private ServicedOFSsDataSource m_OfsDataSource  = null;

  // other volumes data
  public ArrayList           m_other_vol          = null;
  private OtherVolumeDataSource m_OtherVolDataSource  = null;

  // disk groups data
  // [0]disk group name, [1..]usage sizes in MB
  public Vector              m_diskgroups;

  /**
   * A non-empty list adds an Oracle file systems column to the disk group usage headers and image
   * map.
   */
  public Vector              m_ofsList; // [0]disk group name, [1] ofs size

  /**
   * A non-empty list adds an other volumes column, always placed last among the usage headers.
   */
  public Vector              m_otherVolumesList; // [0]disk group name, [1] other Volumes size

  /**
   * Lets getShowNormal show the normal view even when the current status is not 1.
   */
  public boolean             m_showLast                  = false;
  public boolean             m_showOFS                   = true;
  /**
   * Set during init from hasVolume, so it reflects the volume metric at the time of the last init.
   */
  public boolean						 m_bOFS_Ready								 = false;	

  /**
   * Logger for SQL and chart failures and for unexpected severity codes.
   */
  private static Category    s_log                       = Category.getInstance("osm.osmInstance");

  private ServletContext m_servletContext = null;

  /**
   * Set by init. hasVolume skips its query while this is null, and getTargetNotConfig needs it to
   * be set.
   */
  private EMConnection m_connection = null;
  
  /**
   * When true, getRenderChangeStateButton and getRenderRelatedLinks both return false.
   */
  private boolean m_bConnectThroughDB = false;

  /**
   * The connection must be stored before setOfsReadyStatus, because that call queries through it.
   * Clearing the cached sources makes later getters wrap the lists that the initializer is about
   * to replace. The volume query runs before the initializer, so it uses whatever target name is
   * already set.
   */
  @Override
  public void init(EMConnection conn) throws SQLException
  {
    m_connection = conn;
    m_databasesTableUI = null;
    m_AlertsUIDataSource = null;
    m_RelatedAlertsUIDataSource = null;

    // If ofs ready?
    setOfsReadyStatus();
    
    // Fills the public data fields of this bean from the connection.
    OsmInstanceInitializer.getInstance().initialize(this, conn);
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Set the ServletContext
   * 
   * @param context
   */
  public void setContext(ServletContext context)
  {
    m_servletContext = context;
  }

  /**
   * Get the ServletContext
   * 
   * @return
   */
  public ServletContext getContext()
  {
    return m_servletContext;
  }

  public boolean isDBConsoleMode()
  {
    // True when the servlet context set through setContext reports the embedded DB console mode.
    return EMServletUtil.isEmbeddedDBConsoleMode(getContext());
  }

  /**
   * This method returns false if <em>we don't support modifying of states; </em> Now we don't
   * support modifying state (for example maintance state) for target if: <li> the EM instance is in
   * DB console mode
   * <li>
   * we are connecting through the database
   * 
   * @return
   */
  public boolean getRenderChangeStateButton()
    {
    return !(isDBConsoleMode() || isConnectingThroughDB());
    }

    /**
     * set or reset connectthroughdb flag
     * 
     * @param isConnected
     */
    public void setIsConnectingThroughDB(boolean isConnected)
    {
      m_bConnectThroughDB = isConnected;
    }
  /**
   * get m_bConnectThroughDB flag
   * 
   * @return true or false
   * 
   */
  public boolean isConnectingThroughDB()
  {
    return m_bConnectThroughDB;
  }
  
  /**
   * This method returns true if performance and related links have to be rendered: we are not
   * connecting through the database and the normal view is shown.
   * 
   * @return
   */
  public boolean getRenderRelatedLinks()
  {
    return !isConnectingThroughDB() && getShowNormal();
  }

  public boolean getShowVolumesTable()
  {
    // Shown only in the normal view and only when at least one other volume row exists; the OFS
    // and database tables below follow the same rule.
    return getShowNormal() && (m_other_vol != null) && (m_other_vol.size() > 0);
  }

  public boolean getShowOfsTable()
  {
    return getShowNormal() && (m_ofs != null) && (m_ofs.size() > 0);
  }

  public boolean getShowDatabaseTable()
  {
    return getShowNormal() && (m_databases != null) && (m_databases.size() > 0);
  }

  // this is page header
  @Override
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    // Gives the localized OSM label, a colon and the target name.
    return rb.getString("OSM") + ": " + getTargetName();
  }

  // the header in failure group table: {0} = selected database name
  public String getFGHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

    // The FAILURE_GROUP_STATUS pattern takes the selected database display name as argument {0}.
    MessageFormat msgFmt = new MessageFormat(rb.getString("FAILURE_GROUP_STATUS"));
    Object[] args = { getSelectedDatabaseName() };
    return msgFmt.format(args);
  }

  public String getLastUpdatedTime()
  {
    // Parses the stored string with a 12-hour pattern. A null or unparseable value falls into the
    // catch, and the current time is shown instead.
    final SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd hh:mm:ss");
    Date d = null;
    try
    {
      d = formatter.parse(m_lastUpdatedTime);
    }
    catch (Exception e)
    {
      d = new Date();
    }

    // Medium date style with full time style, both in the page locale, fill the {0} slot of
    // DATA_RETRIEVED.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
    String[] s = { df.format(d) };

    return mf.format(s);
  }

  public String getShowTime()
  {
    // Returns the strings "true" and "false" rather than a boolean; a blank or null time hides the
    // time display.
    if ((m_lastUpdatedTime == null) || (m_lastUpdatedTime.trim().length() == 0))
    {
      return "false";
    }
    return "true";
  }

  public boolean getShowNormal()
  {
    // Status 1 gives the normal view, and m_showLast forces it for other statuses.
    return ((1 == m_currentStatus) || m_showLast);
  }

  public void setShowOfs(boolean bShowOfs)
  {
    m_showOFS = bShowOfs;
  }

  public boolean getShowOfs()
  {
    return m_showOFS;
  }
  
  //check if the db version is >= 11g
  public boolean isVersionGte11g()
  {
    // False when the instance version is unknown; otherwise compares against 11.1, while
    // isVersionSupportOfs compares against 11.2.
    return isInstanceVersionAvailable() && (compareInstanceVersionTo("11.1") >= 0);
  }
  
  public boolean isVersionSupportOfs()
  {
    return isInstanceVersionAvailable() && (compareInstanceVersionTo("11.2") >= 0);    
  }

  public ServicedOFSsDataSource getServicedOfsTableUI()
  {
    // The source is built once, but page info is set again on each call so links use the latest
    // page.
    if (m_OfsDataSource == null)
      m_OfsDataSource = new ServicedOFSsDataSource(m_ofs, m_hostName, getLocale());

    m_OfsDataSource.setPageInfo(m_pageInfo);
    return m_OfsDataSource;
  }
  
  public OtherVolumeDataSource getOtherVolumeTableUI()
  {
    if (m_OtherVolDataSource == null)
      m_OtherVolDataSource = new OtherVolumeDataSource(m_other_vol, getLocale());

    m_OtherVolDataSource.setPageInfo(m_pageInfo);
    return m_OtherVolDataSource;
  }  

  public AlertsUIDataSource getAlertsUIDataSource()
  {
    // Only the main alert source gets this bean as its instance bean; both sources start at the
    // first row and use the current context path.
    if (m_AlertsUIDataSource == null)
    {
      m_AlertsDataSource = new AlertsDataSource(m_alerts);
      m_AlertsDataSource.setLocale(getLocale());
      m_AlertsDataSource.setInstanceBean(this);
      m_AlertsUIDataSource = new AlertsUIDataSource(m_AlertsDataSource);
      m_AlertsUIDataSource.setIndexOfFirstVisibleRow(0);
      m_AlertsUIDataSource.setContextPath(getContextPath());
    }
    return m_AlertsUIDataSource;
  }
  
  public AlertsUIDataSource getRelatedAlertsUIDataSource()
  {
    if (m_RelatedAlertsUIDataSource == null)
    {
      m_RelatedAlertsDataSource = new AlertsDataSource(m_relatedAlerts);
      m_RelatedAlertsDataSource.setLocale(getLocale());
      m_RelatedAlertsUIDataSource = new AlertsUIDataSource(m_RelatedAlertsDataSource);
      m_RelatedAlertsUIDataSource.setIndexOfFirstVisibleRow(0);
      m_RelatedAlertsUIDataSource.setContextPath(getContextPath());
    }
    return m_RelatedAlertsUIDataSource;
  }
  
  public ServicedDBsTableUI getServicedDBsTableUI()
  {
    if (m_databasesTableUI == null)
    {
      m_databasesDataSource = new ServicedDBsDataSource(m_databases, getLocale());
      m_databasesTableUI = new ServicedDBsTableUI(m_databasesDataSource);
      m_databasesTableUI.setIndexOfFirstVisibleRow(0);
    }
    return m_databasesTableUI;
  }

  public FailgroupsDataSource getFailgroupsDS()
  {
    // Looks up the list for the selected key; a key with no entry passes null to
    // FailgroupsDataSource.
    return new FailgroupsDataSource((ArrayList) m_failgroups.get(getSelectedDatabase()));
  }

  public void setSelectedDatabase(String selectedDatabase)
  {
    this.selectedDatabase = selectedDatabase;
  }

  public String getSelectedDatabase()
  {
    return selectedDatabase;
  }

  public void setSelectedDatabaseName(String selectedDatabaseName)
  {
    this.selectedDatabaseName = selectedDatabaseName;
  }

  public String getSelectedDatabaseName()
  {
    return selectedDatabaseName;
  }

  /**
   * Truncates to four decimal places and drops a zero fraction. For 3.0, 30000 % 10000 is 0,
   * giving "3". For 1.23456, 12345 % 10000 is 2345, giving "1.2345". For 2.5 the result is "2.5".
   */
  private static String normalizeNumStr(double num)
  {
    int left = (int) (num * 10000) % 10000;

    if (left == 0)
    {
      return Integer.toString((int) num);
    }

    return Double.toString(((int) (num * 10000)) / 10000d);

  }

  public SimpleChartDataSource getDGUsageDataSource()
  {
    SimpleChartDataSource chartDS = null;
    try
    {
      // Copies each disk group row with the name kept at index 0 and every MB value turned into
      // GB. For example "1536" becomes 1536/1024 = 1.5, shown as "1.5".
      Vector<Vector<String>> m_diskgroupsGB = new Vector<Vector<String>>();
      for (int i = 0; i < m_diskgroups.size(); i++)
      {
        Vector row = (Vector) m_diskgroups.elementAt(i);
        Vector<String> rowGB = new Vector<String>();
        rowGB.addElement((String) row.elementAt(0));
        for (int j = 1; j < row.size(); j++)
        {
          // A non-integer value, or a null m_diskgroups, throws here or above; the catch logs it
          // and the method returns a null chart source.
          int key = Integer.parseInt((String) row.elementAt(j));
          double keyGB = key / 1024;
          rowGB.addElement(normalizeNumStr((double) key / 1024));
        }
        m_diskgroupsGB.addElement(rowGB);
      }
      chartDS = new SimpleChartDataSource(m_diskgroupsGB);
    }
    catch (Exception e)
    {
      s_log.error("GETDGUSAGEDATASOURCE", e);
    }
    return chartDS;
  }

  public EmChartImageMapDataSource getImageMapDataSource()
  {
    EmChartImageMapDataSource ds = new EmChartImageMapDataSource();
    // One item per disk group and usage column, as getImageMapItems matches a row's values to
    // the column headers (a row also holds the volume slots that have no header).
    ds.setDataItems(getImageMapItems());
    return ds;
  }

      public EmChartImageMapItem[][] getImageMapItems()
      {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        ResourceBundle ofsRb = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
        EmChartImageMapItem[][] imageMap = null;
        int numUsage = 0;
        // Without both the group list and the database list there are no items to build, so the
        // method returns null.
        if (m_diskgroups == null || m_databases == null)
        {
          return imageMap;
        }
        
        // Two base columns (unallocated and system), one per database, and one more for each kind
        // of volume present; this matches the header count from getDGUsageColumnHeaders.
        int size = 2;
        
        if (m_ofsList != null && m_ofsList.size() > 0)
          size++;
        
        if (m_otherVolumesList != null && m_otherVolumesList.size() > 0)
          size++;
        
        numUsage = m_databases.size() + size;
        imageMap = new EmChartImageMapItem[m_diskgroups.size()][numUsage];
        String[] headers = getDGUsageColumnHeaders();
        int numGroups = m_diskgroups.size();
        for (int i = 0; i < numGroups; i++)
        {
          Vector row = (Vector) m_diskgroups.elementAt(i);
          String key = (String) row.elementAt(0);
          // The link opens the disk group page in edit mode for this group, passed as oname.
          Hashtable<String,String> params = new Hashtable<String, String>();
          params.put("oname", key);
          params.put("event", "edit");
    
          String chartUrl = OsmUtil.getURL(getContextPath() + "/console/database/osm/diskGroup",
              getPageProperties(), params);
          String header = "";
          String sizeValue = "0";
          // rowSize counts the usage values after the name. Indexes below rowSize-2 are
          // unallocated, system and database values, and they pair with headers[j] directly. The
          // last two indexes are the OFS and other volumes slots, which are labelled only when a
          // header exists at that position.
          int rowSize = row.size() - 1;
          for (int j = 0; j < rowSize; j++)
          {
            sizeValue = (String) row.elementAt(j+1);
            if (j < rowSize -2)
              header = headers[j];
            else
            {
              //no ofs or other volumes
              if (j >= headers.length)
                break;
                
              header = headers[j];
              // When fewer headers than values exist, at least one volume kind has no header, so
              // the value is picked by label. Example with two databases and only other volumes:
              // rowSize is 6 and there are 5 headers. At j=4 the header is other volumes, so the
              // value is row[6]. At j=5 the loop breaks.
              if (headers.length < rowSize) 
              {
                if (header != null)
                {
                  if (header.equals(ofsRb.getString("ORACLE_FILE_SYSTEMS")))
                  {
                    sizeValue = (String)row.elementAt(rowSize-1);
                  }
                  else if (header.equals(ofsRb.getString("OTHER_VOLUMES")))
                  {
                    sizeValue = (String)row.elementAt(rowSize);
                  }
                }
                //add the elements into imageMap
                String text = header + ": " + sizeValue + " " + rb.getString("MB_UOM");
                imageMap[i][j] = new EmChartImageMapItem(text, chartUrl);                
                continue;                              
              }              
            }            
            // With every volume kind present, headers and values line up, so header j takes value
            // j+1.
            String text = header + ": " + sizeValue + " " + rb.getString("MB_UOM");
            imageMap[i][j] = new EmChartImageMapItem(text, chartUrl);
          }
        }
        return imageMap;
      }
            

      // Determines if the ASM instance is not configured because its associated database is not
      // configured.
      public boolean getTargetNotConfig()
      {
        boolean targetNotConfig = false;
        // The query runs only for status 2 or 0; for any other status the method returns false.
        if (2 == m_currentStatus || 0 == m_currentStatus)
        {

          PreparedStatement stmt = null;
          ResultSet rset = null;
          try
          {
            stmt = m_connection.prepareStatement("select broken_str from mgmt_targets where "
                    + "target_name  = ? and target_type = ? and broken_reason != 256");
            stmt.setString(1, getTargetName());
            stmt.setString(2, getTargetType());

            rset = stmt.executeQuery();

            // A matching row whose broken_str is non-blank marks the target as not configured. No
            // row, a blank string or an SQLException all leave the result false.
            if (rset.next()) //target is not configured
            {
              String brokenReason = rset.getString(1);
              if (brokenReason != null && brokenReason.trim().length() > 0)
                targetNotConfig = true;
            }
          }
          catch (SQLException e)
          {
            s_log.error("GETTARGETNOTCONFIGURED", e);
          }
          finally
          {
            // Closes the statement and result set even when the query fails.
            JDBCUtil.close(stmt, rset);
          }      
        }

        return targetNotConfig;
      }

      public String[] getDGUsageColumnHeaders()
      {
        // Column order is unallocated, system, each database's db_unique_name, then OFS, then
        // other volumes. Example: with three databases and both volume kinds, the size is 7, OFS
        // goes at index 5 and other volumes at 6. With only OFS, the size is 6 and OFS goes at 5.
        int size = 2;
        
        boolean hasOfsUsage = false;
        boolean hasOtherVolumesUsage = false;
        if (m_ofsList != null && m_ofsList.size() > 0)
        {
          hasOfsUsage = true;
          size++;
        }
        
        if (m_otherVolumesList != null && m_otherVolumesList.size() > 0)
        {
          hasOtherVolumesUsage = true;
          size++;
        }
        
        // A null database list just adds no database columns here, unlike
        // getDGUsageIndexesForChart.
        if (m_databases != null)
          size += m_databases.size();
        String[] sizeCol = new String[size];
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        ResourceBundle rbOFS = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
        sizeCol[0] = rb.getString("UNALLOCATED");
        sizeCol[1] = rb.getString("SYSTEM");
        for (int i = 0; m_databases != null && i < m_databases.size(); i++)
        {
          String[] row = (String[]) m_databases.get(i);
          sizeCol[i + 2] = row[0];
        }

        if (hasOfsUsage)
        {
          int index = 0;   
          if (hasOtherVolumesUsage)
            index = size -2;
          else
            index = size -1;
          sizeCol[index] = rbOFS.getString("ORACLE_FILE_SYSTEMS");
        }
          
        if (hasOtherVolumesUsage)
          sizeCol[size-1] = rbOFS.getString("OTHER_VOLUMES");
        return sizeCol;
      }

      public String[] getDGUsageIndexesForChart()
      {
        // Maps each header to its column in a disk group row, where index 0 holds the group name,
        // so header i normally reads column i+1. m_databases must be non-null here.
        String[] sizeCols = getDGUsageColumnHeaders();
        String[] colIndexes = new String[sizeCols.length];
        boolean hasOfsUsage = (m_ofsList != null && m_ofsList.size() > 0);               
        for (int i = 0; i < sizeCols.length; i++)
        {
          int index = i + 1;          
          // Applies only to the volume headers after the databases. Without OFS usage, the other
          // volumes header jumps over the OFS slot. Example with two databases and only other
          // volumes: header 4 maps to column 6, the same value getImageMapItems uses.
          if (i >= 2 + m_databases.size())
          {
            ResourceBundle rbOFS = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
            // without ofs usage, other volumes skip the ofs column
            if (!hasOfsUsage && sizeCols[i].equals(rbOFS.getString("OTHER_VOLUMES")))
            {
              colIndexes[i] = (index + 1) + "";
              
            }            
            else
              colIndexes[i] = (index) + "";
          }           
          else
            colIndexes[i] = index + "";
        }

        return colIndexes;
      }
       
      public String getChartType()
      {
          // More than one disk group gives a bar chart; one or none gives a pie chart.
          // m_diskgroups must be set.
          if (m_diskgroups.size() > 1)
            return "barChart";

          return "pieChart";
      }

      public String getAvgRespIsStr()
      {
        return (m_response < 0) ? "true" : "false";
      }

      public String getAvgResp()
      {
        // A negative value gives the not available message; otherwise the value goes through
        // formatDouble.
        if (m_response < 0)
          return getNotAvailableMsg();
        return formatDouble(m_response);
      }

      /**
         1. response < 130 green
         2. 130 <= response < 150 yellow
         3. response >= 150 red
      */
      public String getAveRespSeverity()
        {
        // This also stores the computed level in m_responseSeverity. An unavailable response of -1
        // is below 130, so it shows as clear (15).
        if (m_response < 130)
          m_responseSeverity = 15;
        else if (m_response >= 130 && m_response < 150)
          m_responseSeverity = 20;
        else
          m_responseSeverity = 25;
        
        return getSeverityImage(m_responseSeverity);
        }

      @Override
      public String getSinceTime()
      {
        // If the base class reports not available but a start timestamp exists, the instance start
        // string is shown. A single space in that string counts as unset.
        String sinceTime = super.getSinceTime();
        if (sinceTime.equals(getNotAvailableMsg()) && m_startTimestamp != null
            && m_instanceStartStr != null && !m_instanceStartStr.equals(" "))
          sinceTime = m_instanceStartStr;

        return sinceTime;
      }

      public void setShowLast(boolean showLast)
        {
        m_showLast = showLast;
        }
      
      public NumberFormat getPieChartLegendFormat()
      {
        // Always two fraction digits in the page locale; for example 12.5 shows as "12.50" in
        // English.
        NumberFormat nf = NumberFormat.getInstance(getLocale());
        nf.setMinimumIntegerDigits(1);
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        
        return nf;
      }
      
      public void setOfsReadyStatus()
       {
         // Runs the volume query again, so it can refresh the flag outside init.
         boolean bReady = hasVolume();
         setOfsReadyStatus(bReady);
       }
      
      public void setOfsReadyStatus(boolean bOfsReady)
       {
         m_bOFS_Ready = bOfsReady;
       }
      
      public boolean getOfsReady()
       {
         return m_bOFS_Ready;
       }
      
      public boolean hasVolume()
        {
          boolean bHasVolume = false;
          
          //OFS is ready if this ASM instance reports any volume
          if (m_connection != null)
          {
            PreparedStatement  pScription = null;
            ResultSet rsRecord = null;
            try
            {
              // Counts current Volumes_Summary metric rows for the guid of the osm_instance target
              // with this name. Any count above zero means a volume exists. An SQLException is
              // logged and gives false.
              String sql = "select count(*) from mgmt$metric_current "
                + " where metric_name='Volumes_Summary' "
                + "   and target_guid= "
                + "   (select target_guid "
                + "      from mgmt_targets "
                + "     where target_name=? "
                + "       and target_type='osm_instance')";
              
              pScription = m_connection.prepareStatement(sql);
              pScription.setString(1, this.getTargetName());
              rsRecord = pScription.executeQuery();
              if (rsRecord.next())
              {                
                // The count is read as a string and parsed as a double before comparing it with
                // zero.
                double v = new Double(rsRecord.getString(1));
                bHasVolume = (v > 0);
              }   
            }
            catch (SQLException e)
            {
              s_log.error("OSMSQLList.getVolumeCount", e);
            }
            finally
            {
              JDBCUtil.close(pScription, rsRecord);
            }
          }        
    
          return bHasVolume;
        }
      
      public boolean isSupportWorkbenchAvailable() 
      {
        return m_swbAvailable;
      }
      
      /**
       * Package-private, so only code in this package can clear the flag; nothing shown sets it
       * back to true.
       */
      void setSupportWorkbenchUnavailable()
      {
        m_swbAvailable = false;
      }
      
      public String getActiveIncidentCount()
      {
        Locale loc = getLocale();
        
        // Code 515 shows the localized UNKNOWN text instead of a count.
        if (m_activeIncidentsSeverity == 515)
          return ResourceBundle.getBundle(SDKUIMsg.class.getName(), loc).getString("UNKNOWN");
        
        // Uses locale grouping, so for example 1234 shows as "1,234" in an English locale.
        return NumberFormat.getIntegerInstance(loc).format(m_activeIncidents);
      }
      
      void setActiveIncidents(int activeIncidents)
      { 
        m_activeIncidents = activeIncidents;
      }
      
      public String getActiveIncidentsSeverityImage()
        {
        // Codes 15, 20 and 25 map to green, yellow and red images. Code 515 and any other value
        // leave the suffix null, so the method returns null.
        String imgSuffix = null;
        switch(m_activeIncidentsSeverity){
          case 15://clear
            imgSuffix = "/database/images/green.GIF";
            break;
          case 20://warning
            imgSuffix = "/database/images/yellow.GIF";
            break;
          case 25://critical
            imgSuffix = "/database/images/red.GIF";
            break;
          case 515://unknown
            s_log.debug("Unknown severity.");
            break;
          default:
            s_log.error("Unexpected severity level: " + m_activeIncidentsSeverity);
        }

        // The image path is prefixed with the request context path, or with "/em" when no page
        // info is set.
        return imgSuffix == null ? null :
               new StringBuffer(m_pageInfo == null ? "/em" : m_pageInfo.getServletRequest().getContextPath()).append(imgSuffix).toString();
      }
      
      public String getActiveIncidentsSeverityShortDesc()
       {        
         String msgID = null;
         
        // Maps the same codes to SDKUIMsg keys. An unexpected code is logged and gives null
        // instead of a message.
        switch(m_activeIncidentsSeverity)
        {
          case 15://clear
            msgID = "SEV_CLEAR";
            break;
          case 20://warning
            msgID = "SEV_WARNING";
            break;
          case 25://critical
            msgID = "SEV_CRITICAL";
            break;
          case 515://unknown
            msgID = "UNKNOWN";
            break;
          default:
                s_log.error("Unexpected severity level: " + m_activeIncidentsSeverity);
        }
        return msgID == null ? null : (ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale())).getString(msgID);
       }
      
      void setActiveIncidentsSeverity(int activeIncidentsSeverity)
      {
        // An invalid code is logged with a new exception to capture the stack trace, but it is
        // still stored. The image and message getters then log it and return null.
        if(activeIncidentsSeverity != 15 //clear
          && activeIncidentsSeverity != 20 //warning
          && activeIncidentsSeverity != 25 //critical
          && activeIncidentsSeverity != 515 //unknown
          ){
          s_log.error("Invalid severity index " + activeIncidentsSeverity, new Exception());
        }

        m_activeIncidentsSeverity = activeIncidentsSeverity;
      }
       
      @Override
      public boolean isImpactColumnHidden() 
      {
        // The impact column is hidden when the version is unknown or below 11.1.
        return !isVersionGte11g();
      }
      
 }
