package oracle.sysman.dbTarget.db.changemgr.emo.compare;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ColumnComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.StringComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Helper class for Select Baseline Version screen.
 * This class handles all the primary attributes of 
 * the "Select Baseline Version" screen
 **/
public class SelectBLVersionUI 
{
  // HttpServletRequest Object
  private HttpServletRequest m_request;
  
  // ServletContext object.
  private ServletContext m_context;

  // Client Locale
  private Locale m_locale;

  // Resource Bundle for Error messages.
  private ResourceBundle m_cmrb;
  
  // User name.
  private String m_emUser;  
  
  // Search field value of "Select Baseline Version" screen
  private String m_searchFieldValue = "";

  // Data model for Select Baseline Version table component of screen 
  private GenDataObjectList m_selectBLVersionTable;
  
  // Static attributes: data model for column headers of Select Baseline Version table component of screen 
  private GenDataObjectList m_columnHeaders;
  
  // Static attributes: data model for column formats of Select Baseline Version table component of screen 
  private GenDataObjectList m_columnFormats;
  
  // Value of select element in column header list
  private int m_value;

  // Value of Latest string
  private String m_latestString = null;
  // Value of Latest minus one string
  private String m_latestMinusOneString = null;

  // Constants
  public static final String s_blname                    = "blname";
  public static final String s_selversion                = "selversion";
  public static final String s_blowner                   = "blowner";
  
  // Default Constants
  private static final String s_blsource                 = "blsource";
  private static final String s_bldesc                   = "bldesc";
  private static final String s_blversions               = "blversions";
  private static final String s_readonly                 = "readonly";
  private static final String s_vtext                    = "vtext";
  private static final String s_vvalue                   = "vvalue";

  /**
   * Constructor
   * @param request
   * @param context
   */
  public SelectBLVersionUI(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
    m_locale = request.getLocale();
    // The bundle must load before initColumnHeaders and initSelectBLVersionTable run below, since
    // both read labels from it. getString throws MissingResourceException if LATEST or
    // LATEST_MINUS_ONE is absent.
    m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    m_latestString = m_cmrb.getString("LATEST");
    m_latestMinusOneString = m_cmrb.getString("LATEST_MINUS_ONE");
    // Get user name
    m_emUser = LoginUtil.getUserName(m_request);
    
    // Initialize Select Baseline Version Table column headers
    initColumnHeaders();
    
    // Initialize Select Baseline Version Table column formats
    initColumnFormats();
    
    // Initialize Select Baseline Version Table data model
    initSelectBLVersionTable();
  }

  /**
   * Update request and context
   * @param request
   * @param context
   */
  public void updateRequestNContext(HttpServletRequest request, ServletContext context)
  {
    // Only request and context are replaced. Locale, bundle, user name and the LATEST strings keep
    // the values from construction.
    m_request = request;
    m_context = context;
  }  
    
  /**
   * Set search field value of "Select Baseline Version" screen
   */
  public void setSearchFieldValue(String value)
  {
    m_searchFieldValue = value;
  }
  
  /**
   * Return search field value of "Select Baseline Version" screen
   */
  public String getSearchFieldValue()
  {
    return m_searchFieldValue;
  }
  
  /**
   * Return data model for Select Baseline Version table component
   * @return GenDataObjectList  the data model for Select Baseline Version table component
   */
  public DataObjectList getSelectBLVersionTable()
  {
    return m_selectBLVersionTable;
  }  
  
  /**
   * Return data model for column headers of Select Baseline Version table component
   * @return GenDataObjectList  the data model for column headers of Select Baseline Version table component
   */
  public DataObjectList getColumnHeaders()
  {
    return m_columnHeaders;
  }  
  
  /**
   * Return data model for column formats of Select Baseline Version table component
   * @return GenDataObjectList  the data model for column formats of Select Baseline Version table component
   */
  public DataObjectList getColumnFormats()
  {
    return m_columnFormats;
  }
  
  /**
   * Return value of select element in column header list
   */
  public int getValue()
  {
    return m_value;
  }
  
  /**
   * Set value of select element in column header list
   */
  public void setValue(int val)
  {
    m_value = val;
  }
  
  /**
   * Return max value of select element in column header list
   */
  public int getMaxValue()
  {
    // Zero until a table exists.
    return m_selectBLVersionTable == null ? 0 : m_selectBLVersionTable.getMax();
  }
  
  /**
   * Handle search
   */
  public void doSearch()
  {
    // Rebuild the table data model
    initSelectBLVersionTable();
  }
  
  /**
   * Handle Select Baseline Version Table Navigate events
   */
  public void handleSelectBLVersionTableNavigate(PageInfo pageInfo)
  {
    // Get new sort column if any
    int ret = CMUIUtils.navigate(m_selectBLVersionTable, pageInfo.getServletRequest());
    // A negative result means no new sort column, so the select index stays as it was.
    if (ret >= 0)
    {
      // Update index of select control
      setValue( ret );
    }
  }
  
  
  /**
   * Initialize the column headers data model for Select Baseline Version Table component
   */
  private void initColumnHeaders()
  {
    // Header order fixes the column index used by getColumnDataKey and must match the order of
    // initColumnFormats.
    m_columnHeaders = new GenDataObjectList(false);
    
    // Baseline Name column
    DictionaryData header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "BASELINE_NAME"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);  
    
    // Version column
    header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "VERSION"));
    // Version is not sortable, and getColumnDataKey gives index 1 no key.
    header.put("sort", "no");
    m_columnHeaders.addItem(header);  
    
    // Source DB column
    header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "SOURCE_DATABASE"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);  
    
    // Description column
    header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "DESCRIPTION"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);  
    
    // Owner column
    header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "OWNER"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);  
  }
 
  /**
   * Initialize the column formats data model for Select Baseline Version Table component
   */
  private void initColumnFormats()
  {
    // Widths add up to 96% (30+8+18+30+10), listed in header order.
    m_columnFormats = new GenDataObjectList(false);
    
    // Baseline Name column
    DictionaryData format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "30%");
    m_columnFormats.addItem(format);
    
    // Version column
    format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "8%");
    m_columnFormats.addItem(format);
    
    // Source DB column
    format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "18%");
    m_columnFormats.addItem(format);
    
    // Description column
    format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "30%");
    m_columnFormats.addItem(format);
    
    // Owner column
    format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "10%");
    m_columnFormats.addItem(format);
  }
  
  /**
   * Set column info of data model for Select Baseline Version Table component
   */
  private void setColumnInfo()
  {
    // With no headers the table gets no column info.
    if (((m_columnHeaders != null) && (m_selectBLVersionTable != null)) && (int)(m_columnHeaders.getLength()) > 0)
    {
      ColumnInfo[] columnInfo = new ColumnInfo[m_columnHeaders.getLength()];
      DictionaryData oneCol = null;
      String label = null;
      for (int i=0; i < m_columnHeaders.getLength(); i++)
      {
        oneCol = (DictionaryData)m_columnHeaders.getItem(i);
        if (oneCol != null)
        {
          label  = (String)oneCol.selectValue(null, "text");
        }        
        // One ColumnInfo per header, built with the comparator for the same index.
        columnInfo[i] = new ColumnInfo(label, getNewComparator(i), true);
      }          
      m_selectBLVersionTable.setColumnInfo(columnInfo); 
    }   
  }  
  
  /**
   * Return comparator for data model
   * @return ColumnComparator  the column comparator
   */  
  private static ColumnComparator getNewComparator(int i)
  {    
    StringComparator c = new StringComparator(i);
    c.setKey( getColumnDataKey(i) );
    return c;
  }
  
  /**
   * Return key for column data item for comparator for data model
   * @return String  the data key of the column, or null if the column has none
   */
  private static String getColumnDataKey(int i)
  {
    // Indices follow header order. Index 1 (Version) and any other index return null.
    switch (i)
    {
      case 0:
        return s_blname;
      case 2:
        return s_blsource;
      case 3:
        return s_bldesc;
      case 4:
        return s_blowner;
      default:
        return null;
    }
  }  
  
  /**
   * Update data model for Select Baseline Version Table component
   */
  private void initSelectBLVersionTable()
  {
    // Realize the data model for Select Baseline Version Table component 
    m_selectBLVersionTable = new GenDataObjectList(true, 10);
    // Each rebuild replaces the whole list, so doSearch drops all earlier rows and sort info.
    setColumnInfo();

    DictionaryData oneRow = null;
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String sqlStr = "";
    String searchName = "";
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      // Rows are limited to baselines owned by the user, or all of them for a super user. Temp
      // baselines and versions not 'OK' are left out. The ORDER BY is needed by the grouping loop
      // below.
      sqlStr = "select b.baseline_name, b.source_name, b.description, v.baseline_version, b.baseline_owner, b.baseline_guid " +
               "from mgmt_cm_baselines b, mgmt_cm_baseline_versions v " + 
               "where b.baseline_guid = v.baseline_guid " +
               "and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
               "and b.baseline_name like ? " +
               "and b.temp_bl = 0 and v.version_status = 'OK' order by baseline_name asc, baseline_owner asc, baseline_version desc"; 
      stmt = repConn.prepareStatement(sqlStr);
      stmt.setString(1, m_emUser);
      stmt.setString(2, m_emUser);
      // A null search value becomes "", giving the pattern "%%". For example, "emp" becomes
      // "%emp%". Any % or _ the user types acts as a wildcard.
      if (m_searchFieldValue != null)
      {
        searchName = m_searchFieldValue.trim();
      }
      stmt.setString(3, "%" + searchName + "%");    
      rs = stmt.executeQuery();

      String preName = null;
      String blname = null;
      
      String preOwner = null;
      String blowner = null;
      
      String blsource = null;
      String bldesc = null;
      String version = null;
    
      GenDataObjectList blversions = null;
      DictionaryData oneVersion = null;
      // NOTE: this function assumes that the ResultSet is ordered by name and owner, with versions in decreasing order
      while (rs.next())
      {
        blname = rs.getString("baseline_name");
        blowner = rs.getString("baseline_owner");

        // A change in the name and owner pair ends the previous group, which is then written out
        // as one table row. The first row is never written here because preName is still null.
        if (blname != null && blowner != null && preName != null && preOwner != null && !(blname.equals(preName) && blowner.equals(preOwner)))
        {
          oneRow = new DictionaryData();
          oneRow.put(s_blname, preName);
          oneRow.put(s_blowner, preOwner);
          oneRow.put(s_blsource, blsource);
          oneRow.put(s_bldesc, bldesc);
          oneRow.put(s_blversions, blversions);
          // A single entry makes the row read-only, showing that entry as its text.
          if (blversions != null && blversions.getLength() == 1)
          {
            oneRow.put(s_readonly, Boolean.TRUE);
            DictionaryData d = (DictionaryData) blversions.getItem(0);
            if (d != null)
              oneRow.put(s_vtext, d.selectValue(null, s_vvalue));
          }
          else if (blversions != null && blversions.getLength() == 3)
          {
            // [Latest, Latest-1, 7] has only one real version, so Latest-1 at index 1 is removed,
            // leaving [Latest, 7].
            blversions.removeItem(1);
            oneRow.put(s_readonly, Boolean.FALSE);
          }
          else
          {
            oneRow.put(s_readonly, Boolean.FALSE);
          }
          m_selectBLVersionTable.addItem(oneRow);
          // Reset so the next group starts a fresh version list.
          blversions = null;          
        }
        // Source and description are read only after the flush above, so a written row carries the
        // values from its group's last result row.
        version = rs.getString("baseline_version");
        blsource = rs.getString("source_name");
        bldesc = rs.getString("description");
        
        // Each group's list starts with the LATEST and LATEST_MINUS_ONE labels, each only if
        // non-null.
        if (blversions == null)
        {
          blversions = new GenDataObjectList(false);
          if (m_latestString != null)
          {
            oneVersion = new DictionaryData();
            oneVersion.put(s_vtext, m_latestString);
            oneVersion.put(s_vvalue, m_latestString);
            blversions.addItem(oneVersion);
          }
          if (m_latestMinusOneString != null)
          {
            oneVersion = new DictionaryData();
            oneVersion.put(s_vtext, m_latestMinusOneString);
            oneVersion.put(s_vvalue, m_latestMinusOneString);
            blversions.addItem(oneVersion);
          }
        }
        // Add this version to the list of versions
        if (version != null && !version.equals("")) //  baseline versions can have null versions
        {
          // Versions arrive in descending order, so the list runs from newest to oldest.
          oneVersion = new DictionaryData();
          oneVersion.put(s_vtext, version);
          oneVersion.put(s_vvalue, version);
          blversions.addItem(oneVersion);          
        }

        if (bldesc == null)
          bldesc = "";

        preName = blname;
        preOwner = blowner;
      }
      // Writes the last group, which the loop never flushes. No result rows means no table rows.
      if (preName != null && preOwner != null)
      {
        oneRow = new DictionaryData();
        oneRow.put(s_blname, preName);
        oneRow.put(s_blowner, preOwner);
        oneRow.put(s_blsource, blsource);
        oneRow.put(s_bldesc, bldesc);
        oneRow.put(s_blversions, blversions);
        if (blversions != null && blversions.getLength() == 1)
        {
          oneRow.put(s_readonly, Boolean.TRUE);
          DictionaryData d = (DictionaryData) blversions.getItem(0);
          if (d != null)
            oneRow.put(s_vtext, d.selectValue(null, s_vvalue));
        }
        else if (blversions != null && blversions.getLength() == 3)
        {
          blversions.removeItem(1);
          oneRow.put(s_readonly, Boolean.FALSE);
        }
        else
        {
          oneRow.put(s_readonly, Boolean.FALSE);
        }
        m_selectBLVersionTable.addItem(oneRow);
      }  
    }
    catch (SQLException sqle)
    {
      // On a SQL error the table keeps only the rows added before the failure, possibly none.
      sqle.printStackTrace();
    }
    finally
    {
      // Closes connection, statement and result set on every path.
      JDBCUtil.close(repConn, stmt, rs);
    }
  }
}
