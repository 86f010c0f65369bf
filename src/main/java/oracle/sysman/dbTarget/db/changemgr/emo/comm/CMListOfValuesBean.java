/*
 * Builds a searchable single-column list of schema names for one side, "schema1" or "schema2", of
 * a two-source comparison wizard. The constructor sets the header and format metadata, copies that
 * side's source details from the wizard bean, then runs a query to fill the table. For a baseline
 * source the schemas come from the repository's record of that baseline at one version. Otherwise
 * they come from the target database, through the connection the wizard holds, as PUBLIC plus
 * every database user. Search text set through setSearchFieldValue takes effect only when doSearch
 * reruns the query, and table navigation stores the chosen row index in m_value.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;


public class CMListOfValuesBean
{

  private String                 m_source;     // schema1 or schema2
  private int                    m_rowIndex = -1;
  private boolean                m_isBaseline = false;
  private String                 m_guid;
  private int                    m_version;
  /**
   * Computed once from the baseline guid, and bound in place of m_version only when m_version is a
   * relative version.
   */
  private int                    m_resolvedVersion;
  private Connection             m_tgtConn;
  private String                 m_target;
  private String                 m_targetType;
  private HttpServletRequest     m_request;
  private ServletContext         m_context;
  private Locale                 m_locale;
  private ResourceBundle         m_cmrb;
  private String                 m_emUser;
  private AbsTwoSourceWizBean    m_twoSourceWizBean;
  private String                 m_compSourceName;
  /**
   * Stays null unless the wizard is in exclude mode; schemas found in this set are left out of the
   * list.
   */
  private HashSet                m_excludedSchemas;

  /**
   * These defaults survive only when no wizard bean is given or the source is neither schema1 nor
   * schema2; otherwise the wizard's values replace them.
   */
  private String                 m_titleStr                = "SEARCH_AND_SELECT_SCHEMA_FMT";
  private String                 m_headerInstruction       = "SELECT_FROM_LEFT_SOURCE_FMT";
  private String                 m_shortTitle              = "SCHEMA";
  private String                 m_specGuid;
  
  private String                 m_searchFieldValue        = "";

  private GenDataObjectList      m_listOfValuesTable;
  private GenDataObjectList      m_columnHeaders;
  private GenDataObjectList      m_columnFormats;

  /**
   * Row index last reported by table navigation; getMaxValue gives the matching upper bound.
   */
  private int                    m_value;

  /**
   * Binds 1 to the baseline guid as hex text, 2 and 3 to the same version so only objects whose
   * first/last version range covers it match, and 4 to the upper-cased search pattern.
   */
  private static final String s_getBLVersionSchemas =
  "select distinct(object_schema) as SCHEMA " +
  "from mgmt_cm_baseline_objects where baseline_guid  = hextoraw(?) " +
  "and first_version <= (?) and last_version  >= (?) " + 
  "and upper(object_schema) like ? order by object_schema";

  /**
   * The union adds PUBLIC to the usernames and drops duplicates; the single bind is the
   * upper-cased search pattern.
   */
  private static final String s_getSchemas = 
  "select SCHEMA from (select 'PUBLIC' as SCHEMA from dual union select distinct username as SCHEMA from dba_users ) where upper(SCHEMA) like ? order by SCHEMA";

  /**
   * The call order matters: setColumnInfo needs the headers, and the query needs the baseline
   * flag, guid, version and connection set by initFromTwoSourceWizBean. The request must not be
   * null, since its locale and user are read at once.
   */
  public CMListOfValuesBean(HttpServletRequest request, ServletContext context, String source, int rowIndex, AbsTwoSourceWizBean twoSourceWizBean)
  {
    m_request  = request;
    m_context  = context;
    m_source   = source;
    m_rowIndex = rowIndex;
    m_locale   = request.getLocale();
    m_cmrb     = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    m_emUser   = LoginUtil.getUserName(m_request);
    m_twoSourceWizBean = twoSourceWizBean;
    initColumnHeaders();
    initColumnFormats();
    initFromTwoSourceWizBean();
    initListOfValuesTable();
  } // CMListOfValuesBean Constructor


  private void initColumnHeaders()
  {
    m_columnHeaders = new GenDataObjectList(false);

    DictionaryData header;

    header = new DictionaryData();
    header.put("text", CMUIUtils.getDisplayString(m_cmrb, "SCHEMA"));
    header.put("sort", "yes");
    m_columnHeaders.addItem(header);
  } // initColumnHeaders

  
  private void initColumnFormats()
  {
    m_columnFormats = new GenDataObjectList(false);

    DictionaryData format;

    format = new DictionaryData();
    format.put("columnDataFormat", "textFormat");
    format.put("width", "100%");
    m_columnFormats.addItem(format);
  } // initColumnFormats

  private void initFromTwoSourceWizBean()
  {
    if (m_twoSourceWizBean == null)
      return;

    m_specGuid = m_twoSourceWizBean.getSpecGuid();
    if ("schema1".equals(m_source))
    {
      m_isBaseline = m_twoSourceWizBean.isSource1Baseline();
      if (m_isBaseline)
      {
        m_guid = m_twoSourceWizBean.getId1();
        m_version = m_twoSourceWizBean.getVersion1();
        // The resolved version is worked out even when m_version is absolute; the query decides
        // which one to bind.
        m_resolvedVersion = CMCommandHandler.resolveDynVersion(m_request, m_context, m_guid, 0);
      }
      else
      {
        m_tgtConn = m_twoSourceWizBean.getTgtConnection1();
        m_target = m_twoSourceWizBean.getDBName1();
        m_targetType = m_twoSourceWizBean.getTargetType1();
      }
      m_compSourceName = m_twoSourceWizBean.getSummaryDisplay1();
      m_titleStr = m_twoSourceWizBean.getSchemaLovTitleString1();
      m_shortTitle = m_twoSourceWizBean.getSchemaLovShortTitle1();
      m_headerInstruction = m_twoSourceWizBean.getSchemaLovHeaderInstruction1();
    }
    else if ("schema2".equals(m_source))
    {
      m_isBaseline = m_twoSourceWizBean.isSource2Baseline();
      if (m_isBaseline)
      {
        m_guid = m_twoSourceWizBean.getId2();
        m_version = m_twoSourceWizBean.getVersion2();
        m_resolvedVersion = CMCommandHandler.resolveDynVersion(m_request, m_context, m_guid, 0);
      }
      else
      {
        m_tgtConn = m_twoSourceWizBean.getTgtConnection2();
        m_target = m_twoSourceWizBean.getDBName2();
        m_targetType = m_twoSourceWizBean.getTargetType2();
      }
      m_compSourceName = m_twoSourceWizBean.getSummaryDisplay2();
      m_titleStr = m_twoSourceWizBean.getSchemaLovTitleString2();
      m_shortTitle = m_twoSourceWizBean.getSchemaLovShortTitle2();
      m_headerInstruction = m_twoSourceWizBean.getSchemaLovHeaderInstruction2();
    }

    // The set is created empty here and handed to the wizard to fill, so exclusions always reflect
    // the wizard's current schema list.
    m_excludedSchemas = null;
    if (m_twoSourceWizBean.getExcludeMode())
    {
      m_excludedSchemas = new HashSet();
      m_twoSourceWizBean.setFromSchemaList(m_excludedSchemas);
    }

  } // initFromTwoSourceWizBean

  private boolean isExcluded(String schema)
  {
    // Matching is exact and case-sensitive against the schema text the query returns.
    return ((m_excludedSchemas != null) && m_excludedSchemas.contains(schema));
  } // isExcluded

  private void initListOfValuesTable()
  {
    // A new list is made on every call, so a search replaces all earlier rows instead of adding to
    // them.
    m_listOfValuesTable = new GenDataObjectList(true, 10);

    setColumnInfo();

    DictionaryData oneRow = null;
    String oneSchema = null;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String searchName = "";
    String sql = m_isBaseline ? s_getBLVersionSchemas : s_getSchemas;

    // Example: a search of " scott " becomes "SCOTT%", and a null or empty search becomes "%",
    // which matches every schema.
    if (m_searchFieldValue != null)
      searchName = m_searchFieldValue.trim();
    searchName  += "%";
    searchName = searchName.toUpperCase();

    try
    {
      // A baseline reads the repository, so it gets its own connection; a live source reuses the
      // wizard's target connection, which must already be open.
      if (m_isBaseline)
        conn = CMDBUtils.getRepConnection(m_request, m_context);
      else
        conn = m_tgtConn;
      stmt = conn.prepareStatement (sql);
      if (m_isBaseline)
      {
        stmt.setString(1,m_guid);
        // With a relative version the resolved number is bound to both version parameters, so the
        // rows come from that single version.
        if (CMUIUtils.isRelativeVersion(m_version))
        {
          stmt.setInt(2,m_resolvedVersion);
          stmt.setInt(3,m_resolvedVersion);
        }
        else
        {
          stmt.setInt(2,m_version);
          stmt.setInt(3,m_version);
        }
        stmt.setString(4,searchName);
      }
      else
      {
        stmt.setString(1,searchName);
      }

      rs = stmt.executeQuery();

      while (rs.next())
      {
        oneSchema = rs.getString("SCHEMA");
        // Excluded schemas are skipped as rows are read, so the list shows only what may still be
        // chosen.
        if (! isExcluded(oneSchema))
        {
          oneRow = new DictionaryData();
          oneRow.put("sname" , oneSchema);
          m_listOfValuesTable.addItem(oneRow);
        }
      } // while
    }
    catch (SQLException e)
    {
      // A failed query is printed and swallowed; the table keeps any rows added before the error
      // and may be empty.
      e.printStackTrace();
    }
    finally
    {
      // only the repository connection is opened here; the target connection stays open
      if (m_isBaseline)
        JDBCUtil.close(conn, stmt, rs);
      else
        JDBCUtil.close(stmt, rs);
    }
  } // initListOfValuesTable

  public String getSpecGuid()
  {
    return m_specGuid;
  } // getSpecGuid

  public String getComparisonSourceName()
  {
    return m_compSourceName;
  } // getComparisonSourceName


  public String getTitleStr()
  {
    return m_titleStr;
  } // getTitleStr


  public String getShortTitle()
  {
    return m_shortTitle;
  } // getShortTitle


  public String getHeaderInstruction()
  {
    return m_headerInstruction;
  } // getHeaderInstruction


  public String getSource()
  {
    return m_source;
  } // getSource


  public int getRowIndex()
  {
    return m_rowIndex;
  } // getRowIndex


  public void setSearchFieldValue(String value)
  {
    m_searchFieldValue = value;
  } // setSearchFieldValue


  public String getSearchFieldValue()
  {
    return m_searchFieldValue;
  } // getSearchFieldValue


  public DataObjectList getListOfValuesTable()
  {
    return m_listOfValuesTable;
  } // getListOfValuesTable


  public DataObjectList getColumnHeaders()
  {
    return m_columnHeaders;
  } // getColumnHeaders


  public DataObjectList getColumnFormats()
  {
    return m_columnFormats;
  } // getColumnFormats

  
  public int getValue()
  {
    return m_value;
  }
  
  public void setValue(int val)
  {
    m_value = val;
  }

  public int getMaxValue()
  {
    // Returns 0 when no table exists, so callers always get a usable bound.
    return (m_listOfValuesTable == null ? 0 : m_listOfValuesTable.getMax());
  }

  /**
   * Reruns the whole query with the current search text and the request and context last given.
   */
  public void doSearch()
  {
    initListOfValuesTable();
  } // doSearch


  public void handleListOfValuesTableNavigate(PageInfo pageInfo)
  {
    // Only a non-negative result is stored; any other result leaves the current value as it was.
    int ret = CMUIUtils.navigate(m_listOfValuesTable, pageInfo.getServletRequest());
    if (ret >= 0)
    {
      setValue(ret);
    }
  } // handleListOfValuesTableNavigate

  /**
   * Replacing these lets a later doSearch take its repository connection from the current request
   * instead of an earlier one.
   */
  public void updateRequestNContext(HttpServletRequest request, ServletContext context)
  {
    m_request= request;
    m_context = context;
  } // updateRequestNContext

  /**
   * Gives the table one sortable ColumnInfo per header, labelled with the header text; it does
   * nothing when there are no headers or no table yet.
   */
  private void setColumnInfo()
  {
    int length = 0;

    if (    (m_columnHeaders  == null)
         || (m_listOfValuesTable == null)
         || ((length = m_columnHeaders.getLength()) <= 0) )
      return;

    ColumnInfo[] columnInfo = new ColumnInfo[length];

    DictionaryData oneCol = null;
    String label = null;

    for (int i = 0; i < length; i++)
    {
      oneCol = (DictionaryData)m_columnHeaders.getItem(i);
      // When a header item is null, the label from the previous column is carried over.
      if (oneCol != null)
        label = (String)oneCol.selectValue(null, "text");
      columnInfo[i] = new ColumnInfo(label, getNewComparator(i), true);
    } // for

    m_listOfValuesTable.setColumnInfo(columnInfo);
  } // setColumnInfo

  /**
   * The comparator is keyed on the same data key the rows use, so sorting compares schema names.
   */
  private static ColumnComparator getNewComparator(int i)
  {
    StringComparator c = new StringComparator(i);
    c.setKey(getColumnDataKey(i));
    return c;

  }


  /**
   * Only column 0 maps to a key, "sname", which must match the key initListOfValuesTable puts in
   * each row; other indexes give null.
   */
  private static String getColumnDataKey(int i)
  {
    switch (i)
    {
      case 0: return "sname";
    }
    return null;
  }


}
