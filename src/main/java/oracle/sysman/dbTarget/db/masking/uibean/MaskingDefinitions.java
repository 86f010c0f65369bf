/*
 * Backs a console page that lists data masking definitions and holds its search, selection and
 * target state. The constructor stores the servlet request and context, builds the page
 * destination from the console servlet path, reads the locale and user, loads the target, presets
 * the search, resolves the localized title and finally builds the definitions table over a data
 * source that is given this bean. The table is built last, after target and search state are set.
 * setSelectedIndex and getMaskDestination both read the table, so they need it to exist.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MaskingDefinitions
{
  /**
   * Both indexes go back to 0 whenever the table is rebuilt; setSelectedIndex derives the
   * unblocked index from the selected one.
   */
  private int m_selectedIndex          = 0;
  private int m_unblockedIndex         = 0;

  /**
   * Starts as the first search type; initSearchInfo may replace it with "DATABASE" for database
   * targets.
   */
  private String                            m_searchType = MaskingDescriptors.S_TYPES_SEARCH[0];
  private String                            m_searchValue = "";

  private String m_definitionsDest;
  private String m_titleStr;
  private GenDataObjectList m_searchTypes;
  private DefinitionsTableUI m_definitionsTable;
  private String                         m_target;
  private String                         m_targetType;

  private String                            m_console = "/console";

  private Locale m_locale = Locale.getDefault();
  private String m_emUser;
  private HttpServletRequest m_request;
  private ServletContext     m_context;

    /**
     * Appended to the console servlet path, so a path of "/console" gives
     * "/console/database/masking/definitions".
     */
    final static String s_definitionsDestRoot              = "/database/masking/definitions";

  public MaskingDefinitions(HttpServletRequest request, ServletContext context) throws IllegalArgumentException, SQLException
  {
    initialize(request, context);
  }

  private void initialize(HttpServletRequest request, ServletContext context) throws SQLException
  {
    m_request = request;
    m_context = context;
    
    //set page destinations
    m_console             = EMServletUtil.getConsoleServletPath(m_context);
    m_definitionsDest        = m_console + s_definitionsDestRoot;

    // Replaces the JVM default locale; it drives both the search type labels and the title bundle.
    m_locale = request.getLocale();

    m_emUser = LoginUtil.getUserName(m_request);

    // Must run before initDefinitionsTable so that target and search defaults are in place when
    // the table's data source is created.
    initTargetInfo();

    initSearchTypes();

    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    m_titleStr = CMUIUtils.getDisplayString(rb, "DATA_MASKING_DEFINITIONS");
    initDefinitionsTable();
  }
  
  String getEMUser()
  {
	  return m_emUser;
  }
  
  private void initTargetInfo()
  {
    String[] info = CMUIUtils.getTargetInfo(m_request);
    // Only a two-element array is used; any other result leaves target and type null, so no search
    // defaults are applied.
    if (info != null && info.length == 2)
    {
      m_target = info[0];
      m_targetType = info[1];
    }

    if (m_target != null && m_targetType != null)
      initSearchInfo();
  }

  private void initSearchInfo()
  {
    if (m_target != null && m_targetType != null)
    {
      // Only single-instance and cluster database targets preset the search, with the target name
      // wrapped in double quotes.
      if ("oracle_database".equals(m_targetType) || "rac_database".equals(m_targetType))
      {
        m_searchType = "DATABASE";
        m_searchValue = "\"" + m_target + "\"";
      }
    }
  }

  private void initSearchTypes()
  {
    m_searchTypes = new GenDataObjectList(false);
    MaskingUtils.populateGenList(m_locale, m_searchTypes, MaskingDescriptors.S_TYPES_SEARCH, null);
  }

  private void initDefinitionsTable() throws SQLException
  {
    // Each call replaces the table, and both indexes are reset because they referred to rows of
    // the previous table.
    m_definitionsTable = new DefinitionsTableUI(new DefinitionsTwoDS(this));
    m_selectedIndex = 0;
    m_unblockedIndex = 0;
  }

  public void refreshDefinitionsTable() throws SQLException
  {
    initDefinitionsTable();
  }

  public void updateTargetInfo(String target, String type)
  {
    // A null or empty target leaves both fields unchanged, even when a type is passed; the search
    // defaults are not recomputed.
    if (target != null && target.length() > 0)
    {
      m_target = target;
      m_targetType = type;
    }
  }

  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }
  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public HttpServletRequest getRequestObject()
  {
    return m_request;
  }
  public ServletContext getContextObject()
  {
    return m_context;
  }

  public String getTarget()
  {
    return m_target;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getGuidAtTable(int rowIndex)
  {
    // Returns null before the table exists instead of failing.
    return (m_definitionsTable == null) ? null : m_definitionsTable.getGuidAtTable(rowIndex);
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSearchType(String type)
  {
    m_searchType = type;
  }

  public DataObjectList getSearchTypes()
  {
    return m_searchTypes;
  }

  public String getSearchValue()
  {
    return m_searchValue;
  }

  public void setSearchValue(String value)
  {
    m_searchValue = value;
  }

  public TableUIDataSource getDefinitionsTable()
  {
    return m_definitionsTable;
  }

  /**
   * Return unblockedIndex, which is the index of the selected row in the unfrozen table
   */
  public int getUnblockedIndex()
  {
    return m_unblockedIndex;
  }

  /**
   * Return selectedIndex, which is the index of the selected row in the frozen table
   */
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    // Assign selectedIndex
    m_selectedIndex = index >= 0 ? index : 0;

    // Set unblockedIndex
    m_unblockedIndex = m_selectedIndex + m_definitionsTable.getIndexOfFirstVisibleRow();
  }

  public String getDefinitionsDestination()
  {
    return m_definitionsDest;
  }

  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    return m_titleStr;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  private void removeMaskingDefinition(Connection repConn, String ssGuid) throws SQLException
  {
    OracleCallableStatement call = null;
    boolean committed = false;
    try
    {
      // The GUID arrives as a hex string and hextoraw converts it to raw inside the call.
      call = (OracleCallableStatement)repConn.prepareCall("begin mgmt_dm.remove_masking_definition(hextoraw(?)); end;");
      call.setString(1, ssGuid);
      call.execute();
      repConn.commit();
      committed = true;
    }
    finally
    {
       // Any failure before the commit rolls the transaction back; the statement is closed in
       // every case and the exception still propagates.
       if (!committed)
         JDBCUtil.forceTransactionRollback(repConn);

       JDBCUtil.close(call);
     }
  }

  public String getMaskDestination()
  {
    String target = null;
    String type = null;

    // Any other search type sends null target and type to the link builder.
    if (MaskingDescriptors.S_TYPES_SEARCH[1].equals(m_searchType))
    {
      // With a blank search value, the current target is used only when both target and type are
      // non-empty.
      if (m_searchValue == null || m_searchValue.trim().length() == 0)
      {
        if (m_target != null && m_target.length() > 0 && m_targetType != null && m_targetType.length() > 0)
        {
          target = m_target;
          type = m_targetType;
        }
      }
      else
      {
        int rowCount = m_definitionsTable.getRowCount();
        if (rowCount > 0)
        {
          // Takes the DATABASE column of the first listed row, with the type fixed to
          // oracle_database regardless of the row.
          target = (String)m_definitionsTable.getDataAt(0, ((MaskingTwoDSBase)m_definitionsTable.getTwoDDataSource()).getColumnIdx("DATABASE"));
          type = "oracle_database";
        }
        else
        {
          if (m_target != null && m_target.length() > 0 && m_targetType != null && m_targetType.length() > 0)
          {
            target = m_target;
            type = m_targetType;
          }
        }
      }
    }
    // The target and type passed here may be null.
    return MaskingLinkUtils.getCreateMaskingDefinitionPageURL(m_context, target, type);
  }
}
