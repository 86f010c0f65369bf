/*
 * Holds the state behind the pages that show one masking definition. The constructor reads the
 * definition's general settings through a repository connection and builds the columns, masking
 * jobs, related columns and dependents tables from data sources that receive this object. It also
 * precomputes links for using, creating-like and editing the definition. On view pages,
 * findCurrMaskingRule either loads and caches one column's masking rule and turns its entries into
 * rows, or scans the columns table for a column group's members and derives their shared format
 * and per-column parameters. Repository connections are opened per call and closed in finally
 * blocks, while the held target connection serves data type lookups.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Masking definition class holds all the information about single
 * definition 
 */
public class MaskingDefinition
{

  /**
   * Replaced by updateRequest; every repository connection is obtained from the current request
   * and context, so later calls use whatever was set last.
   */
  private HttpServletRequest   m_request;
  private ServletContext       m_context;
  private Locale               m_locale;
  /**
   * Bundle in the request locale, used for the view titles set by findCurrMaskingRule.
   */
  private ResourceBundle       m_rb;
  /**
   * Set by findCurrMaskingRule or setTitleString and turned into the browser title by
   * getBrowserTitle; null until one of them runs.
   */
  private String               m_titleStr;

  private String               m_console; // convenient console href
  /**
   * Console servlet path plus s_definitionDestRoot; the base of m_returnURL.
   */
  private String               m_definitionDest; // convenient definition.jsp
  // bookmark

  private String               m_ssGuid; // subset definition guid
  /**
   * Filled from the first general info row; stays null when the repository returns no row for
   * m_ssGuid.
   */
  private String               m_defName; // sub. definition name
  private String               m_target; // target name on the uri
  private String               m_description;
  /**
   * Stays null unless the general info row carries a non-null script value.
   */
  private String               m_postMaskingScript          = null;
  private boolean              m_disableLogs                = false;
  private boolean              m_refreshStats               = false;
  private boolean              m_dropTempTables             = false;
  /**
   * The defaults in this group apply only when initGeneral finds no row; when a row is found each
   * of these flags is overwritten.
   */
  private boolean              m_ignoreOrphanRows           = true;
  private boolean              m_parallel                   = true;
  /**
   * "d" means the default parallel degree and "v" means an explicit degree held in
   * m_parallelDegreeValue; initGeneral sets the two together, so "d" is paired with an empty
   * value.
   */
  private String               m_parallelDegreeOption       = "d";
  private String               m_parallelDegreeValue        = "";

  /**
   * Package-private; assigned in the constructor and used by getColumnDataType to query the
   * target's dictionary.
   */
  EMConnection                 m_targetConn;

  // sub. definitions columns tab
  private ColumnsTableUI       m_columnsTable;
  // related columns tab
  private RelatedColumnsTableUI m_relatedColumnsTable;
  // Dependents columns tab
  private DependentsTableUI    m_dependentsTable;
  // Masking Jobs
  private MaskingJobsTableUI   m_maskingJobsTable;
  // use Tabs link
  private String               m_maskDataDest;
  /**
   * This link and m_maskDataDestEdit differ from m_maskDataDest only in the event parameter.
   */
  private String               m_maskDataDestCreateLike;
  private String               m_maskDataDestEdit;
  // OK button link
  private String               m_maskDataDestOK;

  // go back to
  private String               m_returnURL;

  // masking rule
  private MaskingRule          m_currMaskingRule;
  /**
   * Rows for the rule details table; rebuilt by setCurrRuleEntries whenever a current rule with
   * entries is found.
   */
  private GenDataObjectList    m_ruleEntries;
  /**
   * The header and format lists are built lazily on first access and then reused.
   */
  private GenDataObjectList    m_ruleEntriesHeaders;
  private GenDataObjectList    m_ruleEntriesFormats;
  /**
   * Reset to 1 each time the rule entries are rebuilt; callers move it through
   * setRuleEntriesValue.
   */
  private int                  m_ruleEntriesValue           = 1;
  // the key is [owner.table.column]
  private HashMap              m_ruleDefinitions;

  /**
   * Appended to the console servlet path to form m_definitionDest.
   */
  private static final String  s_definitionDestRoot         = "/database/masking/viewDefinition";

  /**
   * Constructor
   * @param request an web request object
   * @param context a servlet context object
   * @param targetConn a connection to the target database
   * @throws SQLException
   */
  public MaskingDefinition(HttpServletRequest request,
                           ServletContext context,
                           EMConnection targetConn) throws SQLException, CMUtilAssertionException
  {
    m_request = request;
    m_context = context;
    m_locale = request.getLocale();
    // Loads the DataMaskingMsg bundle for the request's locale, so titles and labels follow the
    // browser language.
    m_rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    m_console = EMServletUtil.getConsoleServletPath(context);
    m_definitionDest = m_console + s_definitionDestRoot;

    // Read straight from the request parameters; both values feed every link built below.
    m_target = m_request.getParameter("target");
    m_targetConn = targetConn; // form the target db

    m_ssGuid = m_request.getParameter("ss_guid");

    // Example: with target orcl and ss_guid AB12 this yields m_definitionDest +
    // "?target=orcl&type=oracle_database&ss_guid=AB12".
    m_returnURL = m_definitionDest + "?" + "target" + "=" + m_target
      + "&" + "type" + "=" + "oracle_database" + "&" + "ss_guid" + "="
      + m_ssGuid;



    // initGeneral runs first so the name and flags are loaded before the table data sources are
    // created with this object. A SQLException is printed and rethrown, failing construction. Any
    // other Throwable is printed and swallowed, so the object is still built, but the tables whose
    // init had not yet run stay null.
    try
     {
       initGeneral();
       initColumnsTable(); // sub. definition columns
       initMaskingJobsTable();// masking jobs table
       initRelatedColumnsTable(); // related columns table
       initDependentsTable(); // dependent columns table
     }
     catch (SQLException e)
     {
       e.printStackTrace();
       throw e;
     }
    catch(Throwable t)
    {
      t.printStackTrace();
    }

    // The three masking links share target, type and ss_guid and differ only in the event value
    // that URLUtil.getURL encodes into the query.
    HashMap prop = new HashMap();
    prop.put("target", getTarget());
    prop.put("type", "oracle_database");
    prop.put("event", "useExistingDefinition");
    prop.put("ss_guid", this.getSSGuid());
    m_maskDataDest = URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)
                                  + "/database/masking/masking",
                                    prop);

    // Same tab as createLikePage, just a slightly different context.
    prop = new HashMap();
    prop.put("target", getTarget());
    prop.put("type", "oracle_database");
    prop.put("event", "createLikeDefinition");
    prop.put("ss_guid", getSSGuid());
    m_maskDataDestCreateLike = URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)
                                            + "/database/masking/masking",
                                              prop);

    prop = new HashMap();
    prop.put("target", getTarget());
    prop.put("type", "oracle_database");
    prop.put("event", "editDefinition");
    prop.put("ss_guid", getSSGuid());
    m_maskDataDestEdit = URLUtil.getURL(EMServletUtil.getConsoleServletPath(context)
                                      + "/database/masking/masking",
                                        prop);

    // In embedded console mode the definitions page link carries the target name and type;
    // otherwise the context alone is enough.
    if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
      // embedded mode needs the target name and type in the URL
      m_maskDataDestOK = MaskingLinkUtils.getDataMaskingDefinitionsPageURL(context,
                                                                           getTarget(),
                                                                           "oracle_database");
    }
    else {
      m_maskDataDestOK = MaskingLinkUtils.getDataMaskingDefinitionsPageURL(context);
    }

  } // end - constructor


  public HttpServletRequest getRequestObject()
  {
    return m_request;
  }

  public ServletContext getContextObject()
  {
    return m_context;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public String getSSGuid()
  {
    return m_ssGuid;
  }

  public String getDefName()
  {
    return m_defName;
  }

  public String getTarget()
  {
    return m_target;
  }

  public EMConnection getTargetConnection()
  {
    return m_targetConn;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getPostMaskingScript()
  {
    return m_postMaskingScript;
  }

  public boolean getDisableLogs()
  {
    return m_disableLogs;
  }

  public boolean getRefreshStats()
  {
    return m_refreshStats;
  }

  public boolean getDropTempTables()
  {
    return m_dropTempTables;
  }

  public boolean getIgnoreOrphanRows()
  {
    return m_ignoreOrphanRows;
  }

  public boolean getParallel()
  {
    return m_parallel;
  }

  public String getParallelDegreeOption()
  {
    return m_parallelDegreeOption;
  }

  public String getParallelDegreeValue()
  {
    // The explicit degree is returned only when parallelism is on and option "v" was chosen. A
    // stored degree of "4" returns "4"; a stored "DEFAULT" or "0" returns "".
    if (m_parallel && "v".equals(m_parallelDegreeOption)) {
      return m_parallelDegreeValue;
    }
    return "";
  }

  public boolean getDefaultDegree()
  {
    // Also true when parallelism is disabled, because initGeneral sets option "d" in that case.
    return "d".equals(m_parallelDegreeOption);
  }

  public boolean getParallelDegree()
  {
    // Plain negation of getDefaultDegree, so it is true exactly when option "v" is set.
    return !getDefaultDegree();
  }

  public String getBrowserTitle()
  {
    // Combines the request with the current title; if no title was set yet, m_titleStr is null
    // here.
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    return m_titleStr;
  }

  public void setTitleString(String titleStr)
  {
    m_titleStr = titleStr;
  }

  public void updateRequest(HttpServletRequest request)
  {
    // Lets a caller swap in a newer request; repository connections opened afterwards come from
    // it.
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public String getDefinitionDestination()
  {
    return m_definitionDest;
  }

  // sub. def. columns table
  public ColumnsTableUI getColumnsTable()
  {
    return m_columnsTable;
  }

  private void initColumnsTable() throws SQLException
  {
    // The data source is built against this definition; initMaskGroupColumns later reads the same
    // source back through getTwoDDataSource.
    m_columnsTable = new ColumnsTableUI(new ColumnsTwoDS(this));
  }

  private void initGeneral() throws SQLException
  {
    // The repository connection is local to this call and closed in the finally block even when
    // the query throws.
    Connection repConn = null;
    ArrayList rows = null;
    long maskFlags = 0;
    try
     {
       repConn = CMDBUtils.getRepConnection(m_request, m_context);
       // Only the first row is read; extra rows are ignored and an empty result leaves every field
       // at its default.
       rows = CommandQueryHandler.instance().getDefinitionGeneralInfo(repConn,
                                                                      m_ssGuid);
       if (rows != null && rows.size() > 0)
        {
          // Positions used: 0 name, 2 description, 5 to 7 Y/N flags, 8 parallel degree, 9
          // post-masking script, 10 mask flags.
          String[] cols = (String[]) rows.get(0);
          m_defName = cols[0];
          m_description = cols[2];
          // Case-insensitive "Y" gives true; any other value, including null, gives false.
          m_disableLogs = ("Y".equalsIgnoreCase(cols[5]) ? true
                                                         : false);
          m_refreshStats = ("Y".equalsIgnoreCase(cols[6]) ? true
                                                          : false);
          m_dropTempTables = ("Y".equalsIgnoreCase(cols[7]) ? true
                                                            : false);
          // Bit 0 of the flags gives ignore-orphan-rows. Example: "3" gives 3 & 1 = 1, so true;
          // "2" gives false. A null or empty value leaves maskFlags at 0, so a found row without
          // flags turns the default true into false.
          if (cols[10] != null && !cols[10].equals(""))
            maskFlags = (new Long(cols[10])).longValue();
          m_ignoreOrphanRows = ((maskFlags & 1L) != 0);
          // "DEFAULT" selects the default degree. A positive number such as "8" selects option "v"
          // with value "8", and 0 or a negative value turns parallelism off. A null or other
          // non-numeric value throws NumberFormatException, which is not a SQLException, so the
          // constructor's Throwable branch prints it and skips the remaining table inits.
          if ("DEFAULT".equals(cols[8])) {
            m_parallel = true;
            m_parallelDegreeOption = "d";
            m_parallelDegreeValue = "";
          }
          else {
            int degree = Integer.parseInt(cols[8]);
            if (degree > 0) {
              m_parallel = true;
              m_parallelDegreeOption = "v";
              m_parallelDegreeValue = cols[8];
            }
            else {
              m_parallel = false;
              m_parallelDegreeOption = "d";
              m_parallelDegreeValue = "";
            }
          }
          // A null script leaves the previous value (null by default) in place.
          if (cols[9] != null)
            m_postMaskingScript = cols[9];
        }
     }

    catch (SQLException e)
     {
       // Rethrown unchanged; the finally block still closes the repository connection first.
       throw e;
     }
    finally
     {
       JDBCUtil.close(repConn);
     }
  }

  public String getMaskDataDestOK()
  {
    return m_maskDataDestOK;
  }

  public String getMaskDataDestEdit()
  {
    return m_maskDataDestEdit;
  }

  public String getMaskDataDestCreateLike()
  {
    return m_maskDataDestCreateLike;
  }

  public String getMaskDataDest()
  {
    return m_maskDataDest;
  }

  public void setMaskDataDest(String dest)
  {
    m_maskDataDest = dest;
  }

  /////////////////////////////////////////////
  // MASKING JOBS 
  /////////////////////////////////////////////
  public MaskingJobsTableUI getMaskingJobsTable()
  {
    return m_maskingJobsTable;
  }

  private void initMaskingJobsTable() throws SQLException
  {
    // Same pattern as the other table inits: a UI table wrapping a data source that holds this
    // definition.
    m_maskingJobsTable = new MaskingJobsTableUI(new MaskingJobsTwoDS(this));
  }

  //////////////////////////////////////////////
  // RELATED COLUMNS AND DEPENDENTS 
  /////////////////////////////////////////////

  public DependentsTableUI getDependentsTable()
  {
    return m_dependentsTable;
  }

  public RelatedColumnsTableUI getRelatedColumnsTable()
  {
    return m_relatedColumnsTable;
  }


  private void initRelatedColumnsTable() throws SQLException
  {
    m_relatedColumnsTable = new RelatedColumnsTableUI(new RelatedColumnsTwoDS(this));
  }

  private void initDependentsTable() throws SQLException, CMUtilAssertionException
  {
    m_dependentsTable = new DependentsTableUI(new DependentsTwoDS(this));
  }

  //////////////////////////////////////////////
  // CURRENT MASKING RULE (view page) 
  /////////////////////////////////////////////

  public MaskingRule getCurrMaskingRule()
  {
    return m_currMaskingRule;
  }

  // rule definitions
  HashMap getRuleDefinitions()
  {
    // Lazily creates the cache of loaded rules, keyed by MaskingUtils.getTripletKeyString(owner,
    // table, column).
    if (m_ruleDefinitions == null)
      m_ruleDefinitions = new HashMap();
    return m_ruleDefinitions;
  }

  void setRuleDefinitions(HashMap rules)
  {
    // Replaces the whole cache; passing null makes the next getRuleDefinitions call start a new
    // empty map.
    m_ruleDefinitions = rules;
  }

  public void findCurrMaskingRule(String owner, String table, String column, String group)
  {
    // An empty or null group selects the single-column view and clears m_maskGroup, so isMaskGroup
    // turns false. Otherwise owner, table and group are recorded before initMaskGroupColumns,
    // which reads them, and the column argument is not used.
    if (group == null || group.length() == 0)
    {
      m_titleStr = CMUIUtils.getDisplayString(m_rb, "VIEW_COLUMN_MASK");
      m_maskGroup = null;
      findCurrMaskingRule(owner, table, column);
    }
    else
    {
      m_titleStr = CMUIUtils.getDisplayString(m_rb, "VIEW_GROUP_MASK");
      m_maskGroupOwner = owner;
      m_maskGroupTable = table;
      m_maskGroup = group;
      initMaskGroupColumns();
    }
  }

  public void findCurrMaskingRule(String owner, String table, String column)
  {
    // Served from the cache when the column's rule was loaded before; only a cache miss touches
    // the repository.
    String ruleKey = MaskingUtils.getTripletKeyString(owner, table, column);
    MaskingRule mr = (MaskingRule) getRuleDefinitions().get(ruleKey);
    if (mr == null)
     {
       Connection repConn = null;
       ArrayList subsetRules = null;
       try
        {
          repConn = CMDBUtils.getRepConnection(m_request, m_context);
          // Fetches this column's rule templates within the definition, ordered by rule_order so
          // that the SubsetRuleObject array keeps that order; the trailing 3 equals the number of
          // selected columns.
          subsetRules = CommandQueryHandler.instance().executeQuery(repConn,
                                                                    "select cr.rule_guid as rule_guid, "
                                                                        + "rt.rule_order as rule_order, "
                                                                        + "rt.rule_condition as rule_condition "
                                                                        + "from mgmt_dm_column_rules cr, "
                                                                        + "mgmt_dm_ruletemplates rt "
                                                                        + "where cr.rule_guid = rt.rule_guid "
                                                                        + "and cr.ss_guid = hextoraw(?) "
                                                                        + "and cr.table_schema = (?) "
                                                                        + "and cr.table_name = (?) "
                                                                        + "and column_name = (?) "
                                                                        + "order by rule_order",
                                                                    new String[] {
                                                                      getSSGuid(),
                                                                      owner,
                                                                      table, column },
                                                                    3);
          // With no rows mr stays null and nothing is cached, so a later call for the same column
          // queries again.
          if (subsetRules != null && subsetRules.size() > 0)
           {
             SubsetRuleObject[] robjs = new SubsetRuleObject[subsetRules.size()];
             for (int i = 0; subsetRules != null && i < subsetRules.size(); i++)
              {
                String[] subsetRule = (String[]) subsetRules.get(i);
                // Each row becomes rule guid, rule order parsed as int, and condition; a
                // non-numeric order throws and is caught below.
                robjs[i] = new SubsetRuleObject(subsetRule[0],
                                                Integer.parseInt(subsetRule[1]),
                                                subsetRule[2]);
              }
             // The null argument and the -1 seed are passed as the inline comments label them.
             mr = MaskingRule.createMaskingRule(repConn,
                                                owner,
                                                table,
                                                column,
                null,  // ignore columns
                                                robjs,
                                                -1,  //seed
                                                m_locale);
           }
        }
       catch (Exception e)
        {
          // Any failure while loading is printed and leaves mr null; the rule is not cached and
          // m_currMaskingRule becomes null.
          e.printStackTrace();
        }
       finally
        {
          JDBCUtil.close(repConn);
        }
       // Only successfully built rules are cached, so failures are retried on the next request.
       if (mr != null)
         getRuleDefinitions().put(ruleKey, mr);
     }
    m_currMaskingRule = mr;
    // When mr is null, setCurrRuleEntries returns early and m_ruleEntries keeps the rows of the
    // previously viewed rule.
    setCurrRuleEntries(); // set 'entries' data
  }

  ////////////////////////////////////////////////
  // RULE DETAILS (viewrule page)
  ///////////////////////////////////////////////

  public DataObjectList getRuleEntries()
  {
    return m_ruleEntries;
  }

  private void setCurrRuleEntries()
  {
    // Both early returns leave m_ruleEntries and m_ruleEntriesValue as they were.
    if (m_currMaskingRule == null)
      return;
    ArrayList entries = m_currMaskingRule.getRuleEntries();
    if (entries == null)
      return;
    m_ruleEntries = new GenDataObjectList(true, 25);
    m_ruleEntriesValue = 1;
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    for (int i = 0; i < entries.size(); i++)
     {
       MaskingRuleEntry e = (MaskingRuleEntry) entries.get(i);
       DictionaryData oneRow = new DictionaryData();
       // Order is 1-based by position: three entries get "1", "2" and "3", whatever order the rule
       // stores them in.
       oneRow.put("ENTRY_ORDER", String.valueOf(i + 1));
       // The rule type is turned into a string and used as the bundle key, so the shown label is
       // the localized text for that type.
       oneRow.put("RULE_TYPE",
                  CMUIUtils.getDisplayString(rb, String.valueOf(e.getRuleType())));
       // String.valueOf turns a null description into the text "null" instead of leaving the cell
       // empty.
       oneRow.put("DEFINITION_DESCRIPTION",
                  String.valueOf(e.getDefinitionDescription()));
       oneRow.put("SUBSET", e.getSubsetSequence());
       m_ruleEntries.addItem(oneRow);
     }
  }

  public int getRuleEntriesValue()
  {
    return m_ruleEntriesValue;
  }

  public void setRuleEntriesValue(int value)
  {
    m_ruleEntriesValue = value;
  }

  public int getRuleEntriesMaxValue()
  {
    // Returns 0 before any rule entries have been built.
    return m_ruleEntries == null ? 0 : m_ruleEntries.getMax();
  }

  public DataObjectList getRuleEntriesHeaders()
  {
    if (m_ruleEntriesHeaders == null)
      initRuleEntriesHeaders();
    return m_ruleEntriesHeaders;
  }

  public DataObjectList getRuleEntriesFormats()
  {
    if (m_ruleEntriesFormats == null)
      initRuleEntriesFormats();
    return m_ruleEntriesFormats;
  }

  private void initRuleEntriesHeaders()
  {
    // Four unsortable headers in the same order as the row keys ENTRY_ORDER, RULE_TYPE,
    // DEFINITION_DESCRIPTION and SUBSET, and as the four formats below.
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    m_ruleEntriesHeaders = new GenDataObjectList(false);
    // entry order
    DictionaryData d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "ENTRY_ORDER"));
    d.put("sort", "no");
    m_ruleEntriesHeaders.addItem(d);
    // rule type
    d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "RULE_TYPE"));
    d.put("sort", "no");
    m_ruleEntriesHeaders.addItem(d);
    // condition
    d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "DEFINITION_DESCRIPTION"));
    d.put("sort", "no");
    m_ruleEntriesHeaders.addItem(d);
    // subset
    d = new DictionaryData();
    d.put("text", CMUIUtils.getDisplayString(rb, "SUBSET"));
    d.put("sort", "no");
    m_ruleEntriesHeaders.addItem(d);
  }

  private void initRuleEntriesFormats()
  {
    // Widths 15%, 20%, 55% and 10% add up to the full 100% and line up with the four headers.
    m_ruleEntriesFormats = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    m_ruleEntriesFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_ruleEntriesFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "55%");
    m_ruleEntriesFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    m_ruleEntriesFormats.addItem(column);
  }

  
  public String getViewMaskingRuleReturnURL() 
  {
      // Built once in the constructor from m_definitionDest, target and ss_guid.
      return m_returnURL;
  }

  
  ////////////////////////////////////////////////
  // MASKING RULE GROUP
  ///////////////////////////////////////////////
  
  public String getMaskGroupOwner()
  {
    return m_maskGroupOwner;
  }

  public String getMaskGroupTable()
  {
    return m_maskGroupTable;
  }

  public String getMaskGroupFormat()
  {
    // Returns the localized label; the internal code in m_maskGroupFormat drives the render checks
    // below.
    return m_maskGroupFormatForDisplay;
  }

  public String getMaskGroupMaskingTable()
  {
    return m_maskGroupMaskingTable;
  }

  public DataObjectList getMaskGroupColumns()
  {
    return m_maskGroupColumns;
  }

  public boolean isMaskGroup()
  {
    // A null or empty group means the single-column view; isSingleColumn returns the exact
    // opposite.
    if (m_maskGroup == null || m_maskGroup.length() == 0)
      return false;
    return true;
  }
  

  public boolean isSingleColumn()
  {
    if (m_maskGroup == null || m_maskGroup.length() == 0)
      return true;
    return false;
  }
  

  
  public boolean isRenderMaskTableLOV()
  {
    // The masking table LOV is shown only for the TABLE_COLUMN and SUBSTITUTE formats, the two
    // that read a masking table from the rule.
    if (!"TABLE_COLUMN".equals(m_maskGroupFormat)
      && !"SUBSTITUTE".equals(m_maskGroupFormat))
      return false;
    return true;
  }
 
  public boolean isRenderUserDefinedFunctionLOV()
  {
    // Only the USER_DEFINED_FUNCTION format shows the function LOV, matching the package and
    // function parameters read in initMaskGroupColumns.
    if ("USER_DEFINED_FUNCTION".equals(m_maskGroupFormat))
      return true;
    return false;
  }
 
  //
  // Initialize all needed information for the current column group. Locate 
  // the columns within this group and all the implementation details 
  // used for displaying them. The masking implementation has to be 
  // the same for all the columns mapped to the column group except
  // for the masking column and the packages/functions parameters. 
  // The group, its schema owner and its table are taken from
  // m_maskGroup, m_maskGroupOwner and m_maskGroupTable.
  //
  public void initMaskGroupColumns()
  {
    // Both early returns leave any earlier group data untouched; the columns table exists only if
    // the constructor's init reached it.
    if (m_columnsTable == null)
      return;
    ColumnsTwoDS columnsTwoDS = (ColumnsTwoDS)m_columnsTable.getTwoDDataSource();
    if (columnsTwoDS == null)
      return;
    
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    ResourceBundle dbrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
    // Format detection compares the rule tree's display text with these labels, so they are loaded
    // in m_locale, the same locale handed to createMaskingRule.
    String textConditions = CMUIUtils.getDisplayString(rb, "ROOT_NODE_TEXT");
    String textDefaultCondition = CMUIUtils.getDisplayString(rb, "DEFAULT_CONDITION");
    String textShuffle = CMUIUtils.getDisplayString(rb, "SHUFFLE");
    String textTableColumn = CMUIUtils.getDisplayString(rb, "TABLE_COLUMN");
    String textSubstitute = CMUIUtils.getDisplayString(rb, "SUBSTITUTE");
    String textPreserveOriginalData = CMUIUtils.getDisplayString(rb, "PRESERVE_ORIG_DATA");
    String textUDF = CMUIUtils.getDisplayString(rb, "USER_DEFINED_FUNCTION");
    String textUnknown = CMUIUtils.getDisplayString(rb, "FORMAT_TYPE_UNKNOWN");
    String textYes = CMUIUtils.getDisplayString(dbrb, "YES");
    String textNo = CMUIUtils.getDisplayString(dbrb, "NO");

    Connection repConn = null;
    try
     {
       repConn = CMDBUtils.getRepConnection(m_request, m_context);
       
       // initialize data and display format for mask group columns
       m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN"; // is set when masking rule is found
       m_maskGroupFormatForDisplay = null;
       m_maskGroupMaskingTable = null; // is set when masking rule is found
       m_maskGroupColumns = new GenDataObjectList(true, 10); 
       // Passing the headers and formats through their getters builds them on first use before
       // they are attached.
       MaskingUtils.setColumnInfo(m_maskGroupColumns, (GenDataObjectList)getMaskGroupColumnsHeaders(), (GenDataObjectList)getMaskGroupColumnsFormats(), MaskingDescriptors.S_MASK_GROUP_COLUMNS_IDS);
       // loop through all columns
       int groupRow = 0; // row index within m_maskGroupColumns
       for (int i = 0; i < m_columnsTable.getRowCount(); i++) 
       {
         String group = (String)columnsTwoDS.getDataAt(i, columnsTwoDS.getColumnIdx("COLUMN_GROUP"));
         if (m_maskGroup.equals(group)) // one column within current group
         {
           String column = (String)columnsTwoDS.getDataAt(i, columnsTwoDS.getColumnIdx("COLUMN_NAME"));
           // get the masking rule for this column
           ArrayList subsetRules = CommandQueryHandler.instance().executeQuery(repConn, 
                                                                               "select cr.rule_guid as rule_guid, "
                                                                               + "rt.rule_order as rule_order, "
                                                                               + "rt.rule_condition as rule_condition "
                                                                               + "from mgmt_dm_column_rules cr, "
                                                                               + "mgmt_dm_ruletemplates rt "
                                                                               + "where cr.rule_guid = rt.rule_guid "
                                                                               + "and cr.ss_guid = hextoraw(?) "
                                                                               + "and cr.table_schema = (?) "
                                                                               + "and cr.table_name = (?) "
                                                                               + "and column_name = (?) "
                                                                               + "order by rule_order",
                                                                               new String[] 
                                                                               { getSSGuid(), 
                                                                                 m_maskGroupOwner,
                                                                                 m_maskGroupTable, 
                                                                                 column }, 
                                                                              3);
           // Group members without any rule are skipped and get no row in the group table.
           if (subsetRules != null && subsetRules.size() != 0) // column already has masking rule  
           {            
             SubsetRuleObject[] robjs = new SubsetRuleObject[subsetRules.size()];
             for (int j = 0; j < subsetRules.size(); j++)
             {
                String[] subsetRule = (String[]) subsetRules.get(j);
                robjs[j] = new SubsetRuleObject(subsetRule[0],
                                                Integer.parseInt(subsetRule[1]),
                                                subsetRule[2]);
             }
             MaskingRule newRule = MaskingRule.createMaskingRule(repConn, 
                                                                 m_maskGroupOwner, 
                                                                 m_maskGroupTable, 
                                                                 column, 
                                                                 null,  // ignoreColumns 
                                                                 robjs, 
                                                                 -1,  // masterSeed 
                                                                 m_locale); 
             // Walks the rule tree: root text, then its first child (the default condition), then
             // that child's first child (the format).
             DictionaryData root = (DictionaryData)newRule.getTreeData();
             String valueConditions = (String)root.selectValue(null, "text");
             GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
             DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);                  
             String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
             GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
             DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);                  
             String valueFormat = (String)defcondfmt.selectValue(null, "text");
             // masking parameters
             String paramMaskingColumn = "";
             String paramPackage = "";
             String paramFunction = "";
             String paramPreserveOriginalData = textNo;
             // parse rule
             if (valueConditions.equals(textConditions)
                 && valueDefaultCondition.equals(textDefaultCondition))
              {
                // The first member whose format is recognized fixes the group format and masking
                // table; later members only contribute their own parameters.
                if (m_maskGroupFormat.equals("FORMAT_TYPE_UNKNOWN")) // same for all columns in group. if it was set before don't override
                {
                  if (valueFormat.equals(textShuffle))
                  {
                    m_maskGroupFormat = "SHUFFLE";
                    m_maskGroupFormatForDisplay = textShuffle;
                  }
                  else 
                    if (valueFormat.equals(textTableColumn))
                    {
                      m_maskGroupFormat = "TABLE_COLUMN";
                      m_maskGroupFormatForDisplay = textTableColumn;
                      // The masking table comes from the format node's first input and is kept
                      // only when non-empty.
                      String paramMaskingTable = (String) defcondfmt.selectValue(null, "firstInput");
                      if (paramMaskingTable != null && paramMaskingTable.length() > 0)
                        m_maskGroupMaskingTable = paramMaskingTable;
                    }
                    else
                      if (valueFormat.equals(textSubstitute))
                      {
                        m_maskGroupFormat = "SUBSTITUTE";
                        m_maskGroupFormatForDisplay = textSubstitute;
                        String paramMaskingTable = (String) defcondfmt.selectValue(null, "firstInput");
                        if (paramMaskingTable != null && paramMaskingTable.length() > 0)
                          m_maskGroupMaskingTable = paramMaskingTable;
                      }
                      else
                        if (valueFormat.equals(textUDF))
                        {
                          m_maskGroupFormat = "USER_DEFINED_FUNCTION";
                          m_maskGroupFormatForDisplay = textUDF;
                        }
                        else // should not happen
                          m_maskGroupFormatForDisplay = textUnknown;
                }
                 
                // Per-column parameters follow the group format: TABLE_COLUMN and SUBSTITUTE take
                // the masking column from the second input, and a user-defined function takes
                // package and function from the first and second inputs.
                if (m_maskGroupFormat.equals("TABLE_COLUMN")
                     || m_maskGroupFormat.equals("SUBSTITUTE"))
                    {
                      paramMaskingColumn = (String) defcondfmt.selectValue(null, "secondInput");
                      if (paramMaskingColumn == null)
                        paramMaskingColumn = "";
                    }
                else 
                  if(m_maskGroupFormat.equals("USER_DEFINED_FUNCTION"))
                  {
                    paramPackage = (String) defcondfmt.selectValue(null, "firstInput");
                    paramFunction = (String) defcondfmt.selectValue(null, "secondInput");
                    // A missing value or the "<Standalone>" marker is shown as an empty package or
                    // function.
                    if (paramPackage == null || paramPackage.equals("<Standalone>"))
                      paramPackage = "";
                    if (paramFunction == null || paramFunction.equals("<Standalone>"))
                      paramFunction = "";
                  }
                // Checked for each member on its own format text, independently of the shared
                // group format.
                if (valueFormat.equals(textPreserveOriginalData))
                  paramPreserveOriginalData = textYes;
              }

             // add column row
             DictionaryData maskGroupColumn = new DictionaryData();
             // Nine keys pair by position with nine values. With groupRow 1 the package script
             // becomes startLov('maskGroupColumnsTbl:maskColumnPackage:1','ListPackage'), and RULE
             // holds the rule object itself.
             MaskingUtils.putDictionaryDataInfo
             (
                maskGroupColumn,
                new String[] 
                {
                 "COLUMN_NAME",
                 "DATA_TYPE",
                 "MASKING_COLUMN",
                 "PACKAGE",
                 "FUNCTION",
                 "onClickPackageLOV",
                 "onClickFunctionLOV",
                 "PRESERVE_ORIG_DATA",
                 "RULE",
                },
                new Object[] 
                {
                 column,
                 getColumnDataType(m_maskGroupOwner, m_maskGroupTable, column),
                 paramMaskingColumn,
                 paramPackage,
                 paramFunction,
                 // JS to initiate LOV processing. there's no event name for LOV launch. 
                 // the row number must be added to the function parameter 
                 "startLov('maskGroupColumnsTbl:maskColumnPackage:"
                       + groupRow
                       + "','ListPackage')",                         
                // JS to initiate LOV processing. there's no event name for LOV launch. 
                // the row number must be added to the function parameter 
                "launchFunctionLOV('maskGroupColumnsTbl:maskColumnPackage:"
                      + groupRow
                      + "','"
                      + groupRow
                      + "')",
                 paramPreserveOriginalData,
                 newRule,
                }
              );
           m_maskGroupColumns.addItem(maskGroupColumn);
           groupRow++;
           }
         }
       }
     }
    catch (Exception e)
     {
       // Any failure stops the scan; rows added before it stay in m_maskGroupColumns and the
       // connection is still closed.
       e.printStackTrace();
     }
    finally
     {
       JDBCUtil.close(repConn);
     }   
  } 

  
  public DataObjectList getMaskGroupColumnsHeaders()
  {
    if (m_maskGroupColumnsHeaders == null)
      initMaskGroupColumnsHeaders();
    return m_maskGroupColumnsHeaders;
  }

  public DataObjectList getMaskGroupColumnsFormats()
  {
    if (m_maskGroupColumnsFormats == null)
      initMaskGroupColumnsFormats();
    return m_maskGroupColumnsFormats;
  }

  private void initMaskGroupColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    // Eight headers in the same order as the eight formats: the first five can be sorted, while
    // preserve data, remove and rule cannot.
    m_maskGroupColumnsHeaders = new GenDataObjectList(false);
    // column name
    DictionaryData col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_NAME"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    // data type
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    // masking column
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "MASKING_COLUMN"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    // package
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PACKAGE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    // function
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "FUNCTION"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    // preserve original data
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PRESERVE_ORIG_DATA"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    // remove
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "REMOVE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    // view rule
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "RULE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
  }

  private void initMaskGroupColumnsFormats()
  {
    m_maskGroupColumnsFormats = new GenDataObjectList(false);
    // column name
    DictionaryData col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // data type
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // masking column
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // package
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // function
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // preserve original data
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // remove
    col = new DictionaryData();
    // The remove column renders an icon button and the rule column an object name; every other
    // column renders as text.
    col.put("columnDataFormat", "iconButtonFormat");
    m_maskGroupColumnsFormats.addItem(col);
    // view rule
    col = new DictionaryData();
    col.put("columnDataFormat", "objectNameFormat");
    m_maskGroupColumnsFormats.addItem(col);
  }

  // get the data type for (owner, table, column) triplet.
  private String getColumnDataType(String owner, String table, String column)
  {
    // Returns "" when the column is not found or any step throws, so a failed lookup shows an
    // empty data type.
    String dataType = "";
    try
     {
       // populated 'options list' order by column id
       String colinfo[] = new String[3];
       colinfo[0] = owner;
       colinfo[1] = table;
       colinfo[2] = column;
       // Runs on the target connection, not the repository. Indexes used below: 0 type, 1
       // data_length, 2 precision, 3 scale, 7 char_length; the trailing 10 equals the number of
       // selected columns.
       ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn, "SELECT "
           + "c.data_type, " // [0] data type
           + "c.data_length, " // [1] size type column (same as char_length)
           + "c.data_precision, " // [2] size type column (numeric)
           + "c.data_scale, " // [3] size type column (numeric)
           + "decode(c.nullable, 'Y', 1, 0), " // [4] null allowed
           + "c.data_default, " // [5] default value
           + "c.column_id, " // [6] order
           + "c.char_length, " // [7] size type column (same as data_length)
           + "c.char_used, " // [8] 'B' or 'C'
           + "nvl(c.data_type_owner, '') " // [9] user defined type owner
           + "FROM sys.dba_tab_columns c " + "WHERE " + "c.owner = ? AND "
           + "c.table_name = ? AND " + "c.column_name = ? " + "ORDER BY c.column_id",
                                                                 colinfo, 10);
       String size = null;
       int cLength = -1;
       if (rows != null && rows.size() > 0)
        {
          // get size display string
          String[] row = (String[]) rows.get(0);
          dataType = row[0];
          cLength = MaskingUtils.safeParseInt(row[7]); // alternative length for
          // string data types
          // like NCHAR, NVARCHAR2, VARCHAR2 and
          // CHAR
          if ("NUMBER".equals(dataType) || "FLOAT".equals(dataType))
          {
            size = MaskingUtils.getNumericSizeString(row[2], row[3]);
          }
          else
          { 
            // NCHAR and NVARCHAR2 use char_length when it is positive. VARCHAR2 and CHAR do so
            // only when the target is version 9.0 or higher, and every other case falls back to
            // data_length. Example: a VARCHAR2 with char_length 20 on a 10g target gets size "20".
            if (("NCHAR".equals(dataType) || "NVARCHAR2".equals(dataType))
                && cLength > 0)
              // when the alternative length is present it is used,
              // otherwise the default length from the data_length column is used
              size = String.valueOf(cLength);
            else
              if (("VARCHAR2".equals(dataType) || "CHAR".equals(dataType))
                  && cLength > 0 && m_targetConn.isVersionEqualOrHigher("9.0"))
               {
                 size = String.valueOf(cLength);
               }
               else
                 size = row[1];
          }
          // Date types keep the bare type name; all others get the formatted size string appended.
          if (!MaskingUtils.isDateType(dataType)) // set datatype only for non-date
          // types
          {
            size = MaskingUtils.getSizeString(size);
            dataType += size;
          }
        }
     }
    catch (Exception e)
     {
       dataType = "";
       e.printStackTrace();
     }   
    return dataType;
  }

  // get the data type for current masking rule
  public String getDataType() 
  {
    // Needs a current rule; calling this before findCurrMaskingRule has found one throws
    // NullPointerException on m_currMaskingRule.
    return getColumnDataType(m_currMaskingRule.getOwnerString(), m_currMaskingRule.getTableString(), m_currMaskingRule.getColumnName());
  }
  
  
  // masking group info
  private String m_maskGroupOwner = null;
  private String m_maskGroupTable = null;
  /**
   * Null or empty selects the single-column view; set only by the group branch of
   * findCurrMaskingRule.
   */
  private String m_maskGroup = null;
  /**
   * Internal format code: FORMAT_TYPE_UNKNOWN, SHUFFLE, TABLE_COLUMN, SUBSTITUTE or
   * USER_DEFINED_FUNCTION; the render checks read it, while m_maskGroupFormatForDisplay holds the
   * localized label.
   */
  private String m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
  private String m_maskGroupFormatForDisplay = null;
  /**
   * Set only for the TABLE_COLUMN and SUBSTITUTE formats, from the format node's first input.
   */
  private String m_maskGroupMaskingTable = null;
  /**
   * Rebuilt by every initMaskGroupColumns call that gets past its early returns.
   */
  private GenDataObjectList m_maskGroupColumns;
  private GenDataObjectList m_maskGroupColumnsHeaders;
  private GenDataObjectList m_maskGroupColumnsFormats;

} // end - MaskingDefinition class
