package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The bean for Masking Definition Wizard
 */
public class MaskingBean implements TREngGenerationListener
{
  private static final String SUBSETS = "subsets";
  private static final String DISTINCT_VALUE = "DISTINCT_VALUE";

  public static final String SUBSET_RULES = "SUBSET_RULES";

  private static final String TRENG_SS_COLUMN = "TRENG_SS_COLUMN";

  private static final String RULE_GUID = "RULE_GUID";

  private static final String MASKING_DEF_PREFIX = "MASKING_DEF_";
  private static final String MASKING_JOB_PREFIX = "MASKING_JOB_";

  static final int MAX_COLUMNS_FETCH_SIZE = 2000;

  /**
   * 3 * 123 gives 369 characters per message key.
   */
  static final int MAX_LENGTH_PER_MSGKEY = 3 * 123;
  static final int MAX_MESSAGE_KEYS = 20;

  public static final String PARALLEL_DEGREE_DEFAULT = "d"; // default degree
  public static final String PARALLEL_DEGREE_VALUE = "v";   // value
  public static final String PARALLEL_DEGREE_DISABLED = "-1"; // disabled
  public static final String DEFAULT_DEGREE = "DEFAULT";  // default degree

  public static final String BASE_EDITION_OBJ = "SYS.OBJ$"; // base object for EBR
  public static final String CURRENT_EDITION_OBJ = "SYS.\"_CURRENT_EDITION_OBJ\"";  // current view object for EBR
  
  /**
   * This field is static and not final, so every bean in the JVM shares and can change the same
   * value.
   */
  public static int DM_FLAGS = 0;

  // default on Masking and Sub-setting PO options
  public static final int DM_FLAGS_DEFAULT = 15;

  private boolean m_parallel = true; // default on
  private String m_parallelDegreeOption = PARALLEL_DEGREE_DEFAULT;
  private String m_parallelDegreeValue = "";

  private long m_maskFlags = DM_FLAGS_DEFAULT; // default on Masking and Sub-setting PO options


  private static final String s_maskingRoot = "/database/masking/masking";
  private static final String s_maskingScriptPath = "/dbs/masking";

  private static final String s_configRequiredIcon = "images/database/config/configure_required.gif";

  private static final Category s_log = Category.getInstance(MaskingBean.class);

  private String m_nextSeq = null;

  private ProcessingBean m_processingBean;

  // the step counters
  public static final int DEFINITION_STEP = 1;
  public static final int IMPACT_REPORT_STEP = 2;
  public static final int JOB_OPTIONS_STEP = 3;
  public static final int REVIEW_STEP = 4;

  private int m_stepValue = DEFINITION_STEP;

  private boolean m_isBranchedStepAdd = false;
  private boolean m_isBranchedStepRule = false;
  private boolean m_isBranchedStepRuleEntry = false;
  private boolean m_isBranchedStepImportRule = false;
  private boolean m_bulkMode  = false;

  private String m_console = "/console";

  private String m_maskingDestination;

  private String  m_origGuid; // store subset GUID
  private String  m_defGuid;

  private MaskingBean m_origBean;  

  private String m_target;

  private String m_targetType;
  private String m_tgtUser;
  private EMConnection m_targetConn;

  private String m_defName = "";
  private String m_description;

  private HttpServletRequest m_request;
  
  private ServletContext m_context;

  private Locale m_locale;

  private String m_emUser;

  private RenderingItemList m_selectedColumns;

  private GenDataObjectList m_selectedColumnsHeaders;
  private GenDataObjectList m_selectedColumnsFormats;

  private String m_configRowDest;
  private String m_configIconSource;

  private String m_addRelatedDest;
  private String m_addRelatedSource;

  private String m_removeIconSource;
  private String m_removeRelatedColumnDest;
  private String m_removeSubsetDest;

  private int m_selectedColumnsValue = DEFINITION_STEP;

  private GenDataObjectList m_selectedChildColumns;
  private GenDataObjectList m_selectedChildColumnsHeaders;
  private GenDataObjectList m_selectedChildColumnsFormats;

  private int m_selectedChildColumnsValue = DEFINITION_STEP;

  // user defined dependents
  private RenderingItemList m_userDefinedDependents;
  private GenDataObjectList m_userDefinedDependentColumnsHeaders;
  private GenDataObjectList m_userDefinedDependentColumnsFormats;

  private int m_userDefinedDependentsValue = DEFINITION_STEP;

  // on second step
  private GenDataObjectList    m_currDependents;
  private GenDataObjectList    m_currDependentsHeaders;
  private GenDataObjectList    m_currDependentsFormats;

  private int m_currDependentsValue = DEFINITION_STEP;

  // search criteria for user dependent tables/columns:
  private String m_searchDepSchema  = "";
  private String m_searchDepTable   = "";
  private String m_searchDepColumn  = "";

  // info for current dependent columns adding:
  private String m_currParentOwner;
  private String m_currParentTable;
  private String m_currParentColumn;

  private String m_currParentDataType;

  // search criteria for user defined dependent columns:
  private String m_searchColumnsSchema  = "";
  private String m_searchColumnsTable   = "";
  private String m_searchColumnsColumn  = "";

  private String m_searchColumnsComment   = "";

  private GenDataObjectList    m_searchColumns;
  private GenDataObjectList    m_searchColumnsHeaders;
  private GenDataObjectList    m_searchColumnsFormats;

  private int m_searchColumnsValue = DEFINITION_STEP;

  private HashMap m_ruleMap;

  private MaskingRule m_currMaskingRule;
  private MaskingRule m_origMaskingRule;

  private GenDataObjectList m_bulkSelectedColumns;

  private int m_ruleEntriesValue = DEFINITION_STEP;

  private String m_selectedRuleType = "ARRAY_LIST";

  private String m_removeRuleRowDest;
  private String m_removeRuleIconSource;

  private String m_editRuleRowDest;
  private String m_editRuleIconSource;

  private MaskingRuleEntry m_currRuleEntry;
  private boolean m_editingRuleEntry = false;

  private int m_currRuleEntryIndex = 0;

  // fields below are used in the impact report step
  private MaskingImpactReportTable m_impactReportTable;

  private boolean m_generationStarted = false;

  private Date m_generationStartTime;
  private Date m_generationCompleteTime;

  private boolean m_generationOK;

  private int m_generationStatus = 0;
  private int m_generationSeverity = 1;

  private String m_generationMessage = null;
  private Exception m_processException = null;

  private String m_impactReport;

  private String m_scriptSummary = "";
  private StringBuffer m_fullScript;

  private String m_viewScriptOption = "s";

  private boolean m_processing = false;

  private TREngMaskScriptGenerator m_maskingObj = null;

  // Schema level 
  private TREngMaskScriptGenerator m_maskingSchemaObj = null;

  private String m_oracleHome = null;

  private String m_oracleSid = null;

  private String m_thickConnectionDescriptor;

  private String m_hostName = null;

  // Script Name to create executable file.
  private String m_scriptName;

  private boolean m_xdbCatalogExists = false;

  private String m_TNS = "0";

  // for system credential
  private String m_hostUsername;
  private String m_formattedHostUsername; // username with possible domain
  private PDPRuntime m_pdpRuntime;

  private String m_hostPassword;

  private String m_jobName = "";
  private String m_jobURL = "";

  private String m_jobDescription = "";

  private Calendar m_startDate = null;
  private String m_startTime = "00:00:00.000000000";

  /**
   * The schedule type after the generation is submitted
   */
  public static final String SCHEDULE_TYPE_IMMEDIATELY = "i";
  /**
   * The schedule type after the generation is submitted
   */
  public static final String SCHEDULE_TYPE_LATER = "l";

  private String m_scheduleType = SCHEDULE_TYPE_IMMEDIATELY;

  private boolean m_isAddingDependents = false;
  private boolean m_isBranchedStepAddDependents = false;

  /**
   * Constant to indicate the Masking wizard is in creation mode
   * without reference to an existing definition
   */
  public static final int CREATE_MODE = 0;
  /**
   * Constant to indicate the Masking wizard is in edit mode
   */
  public static final int EDIT_MODE = 1;
  /**
   * Constant to indicate the Masking wizard is in creation mode with reference to existing definition
   */
  public static final int CREATE_LIKE_MODE = 2;
  /**
   * Constant to indicate the Masking wizard is in view mode
   */
  public static final int VIEW_MODE = 3;
  private int m_mode = CREATE_MODE;
  
  /**
   * Stores the name of the Data Masking definition being edited (editMode) or reviewed (viewMode)
   */
  private String m_origDefName = "";
  private HashMap m_rootParentMap;

  private StringBuffer m_postMaskingScript = null;

  private boolean m_disableLogs     = true;
  private boolean m_refreshStats    = true;
  private boolean m_dropTempTables  = true;

  private boolean m_showAdvOptions  = false;

  private String m_sampleDataIconSource = null;


  public MaskingBean(HttpServletRequest request, ServletContext context, int mode)
  {
    // A mode outside CREATE_MODE..VIEW_MODE is ignored and the wizard stays in create mode.
    if (mode>=CREATE_MODE && mode <= VIEW_MODE) m_mode = mode;
    m_request = request;
    m_context = context;

    m_console = EMServletUtil.getConsoleServletPath(context);

    m_maskingDestination = m_console + s_maskingRoot;

    m_locale = request.getLocale();

    m_emUser = LoginUtil.getUserName(request);

    String path = request.getContextPath() + "/";
    // Each destination string ends inside an open quote after columnRowIndex:, so the row index
    // and the closing quote, brace and parenthesis must be appended before the script can run.
    String submitForm = "submitForm('maskingForm',true,{event:'";

    m_removeRuleIconSource = path + "images/remove_enabled.gif";
    m_editRuleIconSource = path + "images/configure_enabled.gif";
    m_sampleDataIconSource = path + "images/refresh.gif";
    m_removeRuleRowDest = submitForm +
                          "removeRuleEntry" + "'," +
                          "columnRowIndex" +
                          ":'";

    m_editRuleRowDest = submitForm +
                        "editRuleEntry" + "'," +
                        "columnRowIndex" +
                        ":'";

    m_addRelatedDest = submitForm +
                       "addDependents" + "'," +
                       "columnRowIndex" +
                       ":'";

    m_removeRelatedColumnDest = submitForm +
                                "removeRelatedColumn" + "'," +
                                "columnRowIndex" +
                                ":'";

    m_removeSubsetDest = submitForm +
                         "removeSubset" + "'," +
                         "columnRowIndex" +
                         ":'";

    Connection repConn = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // One sequence value names both the job and a new definition, so the two share a number,
      // e.g. MASKING_JOB_42 and MASKING_DEF_42. If the query throws, the error is only printed and
      // both names keep their initial empty values.
      m_nextSeq = getNextSequence(repConn, "select SYSMAN.dm_maptbl_seq.nextval from dual");
      m_jobName = MASKING_JOB_PREFIX + m_nextSeq;

      // Only a plain create names the definition here. The other modes get their name from
      // initDefName during initLike.
      if (CREATE_MODE == m_mode)
      {
        m_defName = MASKING_DEF_PREFIX + m_nextSeq;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // The repository connection is closed whether or not the sequence query succeeded.
      JDBCUtil.close(repConn);

    }

  }

  /**
   * Order matters: initSSColumns builds m_selectedColumns and fills both maps that the later steps
   * read, initColumnMetadataInfo adds the DATA_TYPE value that initMaskingRules reads, and
   * initChildrenList adds to counts keyed in fkMap.
   */
  public void initLike(String scopeGuid) throws CMUtilAssertionException, SQLException
  {
    m_origGuid = scopeGuid;

    HashMap fkMap = new HashMap();
    HashMap depMap = new HashMap();

    initSSColumns(fkMap, depMap);
    initInfConsColumns(depMap);
    initColumnMetadataInfo();
    initMaskingRules();
    initChildrenList(fkMap);
    initDefinitionGeneralInfo();
    initDefName();

  }

  private void initDefName()
  {

    // Edit and view keep the original name. Create and create-like get a fresh sequence-based
    // name, so a copy never reuses the source definition's name.
    if (EDIT_MODE == m_mode || VIEW_MODE == m_mode) 
      m_defName = m_origDefName;
    else
      m_defName = MASKING_DEF_PREFIX + m_nextSeq;
  }

  /*
   * Determines whether the masking definition is editable. If not, then the wizard is in view mode
   */
  public boolean getEditable()
  {
    // Only view mode is read-only. Create, create-like and edit modes are all editable.
    return (VIEW_MODE != m_mode);
  }
  /*
   * Always the reverse of 'editable' boolean
   */
  public boolean getReadOnly()
  {
    return !getEditable();
  }

  private void initMaskingRules()
  {
    // A null column list counts as zero columns. The rule map is still replaced by an empty one,
    // so rules from an earlier call are discarded.
    int cnt = m_selectedColumns == null ? 0 : m_selectedColumns.getMax();

    m_ruleMap = new HashMap();



    try
    {

      Connection repConn = CMDBUtils.getRepConnection(m_request, m_context);

      for (int i = 0; i < cnt; i++)
      {
        DictionaryData oneSSCol = (DictionaryData)m_selectedColumns.getActualItem(i);

        SubsetRuleObject[] robjs = (SubsetRuleObject[])oneSSCol.selectValue(null, SUBSET_RULES);

        // Only columns that carry subset rules get a masking rule. Two columns that give the same
        // key leave only the later rule in the map.
        if (robjs != null)
        {
          // info holds owner, table, column
          String[] info = MaskingUtils.getDictionaryDataInfo(oneSSCol, MaskingUtils.COLUMN_DICT_KEYS);
          
          MaskingRule newRule =
            MaskingRule.createMaskingRule(repConn, info[0], info[1], info[2], (String)oneSSCol.selectValue(null, "DATA_TYPE"), robjs,
                                          -1, m_locale);
          // After the loop this holds the rule of the last column that had subset rules, or the
          // earlier value if none had.
          m_currMaskingRule = newRule;

          m_ruleMap.put(makeRuleMapKey(info), newRule);

          if (s_log.isDebugEnabled()) newRule.dumpMaskingRule();
        }

      } // end of for(selectedcolumns);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed " + e.getMessage());
      }
      e.printStackTrace();
    }
  }

  private void initChildrenList(HashMap fkMap) throws CMUtilAssertionException, SQLException
  {
    if (m_selectedColumns == null) return;

    // The dependency analysis gets fresh copies holding only owner, table, column and column
    // group. It writes the child columns into m_selectedChildColumns, whose column info must be
    // set first.
    GenDataObjectList sscolumns = new GenDataObjectList(true, 10);
    m_selectedChildColumns = new GenDataObjectList(true, 10);

    DictionaryData item = null;
    for (int i = 0; i < m_selectedColumns.getMax(); i++)
    {
      // passing column_group of each selected column
      item = MaskingUtils.createOneColumnData((String)((DictionaryData)m_selectedColumns.getActualItem(i)).selectValue(null, "OWNER"),
                                              (String)((DictionaryData)m_selectedColumns.getActualItem(i)).selectValue(null,
                                                                                                                       "TABLE_NAME"),
                                              (String)((DictionaryData)m_selectedColumns.getActualItem(i)).selectValue(null,
                                                                                                                       "COLUMN_NAME"),
                                              (String)((DictionaryData)m_selectedColumns.getActualItem(i)).selectValue(null,
                                                                                                                       "COLUMN_GROUP"));
      sscolumns.addItem(item);
    }

    MaskingUtils.setColumnInfo(m_selectedChildColumns, (GenDataObjectList)getSelectedChildColumnsHeaders(),
                               (GenDataObjectList)getSelectedChildColumnsFormats(),
                               MaskingDescriptors.S_FOREIGN_KEY_COLUMNS_IDS);

    // The root parent map is created only once and kept across calls, so repeated calls add to the
    // same map.
    if (m_rootParentMap == null)
    {
      m_rootParentMap = new HashMap();
    }
    CommandQueryHandler.instance().doDependencyAnalysis( m_targetConn,  sscolumns, new GenDataObjectList( true, 10), m_selectedChildColumns, m_rootParentMap);

    String pkowner = null, pktable = null, pkcolumn = null, pkey = null;

    // Each child found bumps the count under its parent's triplet key. Null entries are skipped.
    for (int i = 0; i < m_selectedChildColumns.getMax(); i ++)
    {
       item = (DictionaryData)m_selectedChildColumns.getActualItem(i);

       if (item != null)
       {
           pkowner = (String)item.selectValue(null, "PARENT_OWNER");
           pktable = (String)item.selectValue(null, "PARENT_TABLE");
           pkcolumn = (String)item.selectValue(null, "PARENT_COLUMN");

           pkey = MaskingUtils.getTripletKeyString(pkowner, pktable, pkcolumn);
           incrementFkCnt(fkMap, pkey);
       }
    }
  }

  /*
   * Calls to get additional data type information from target database.
   */
  private void initColumnMetadataInfo()
  {
    if (m_selectedColumns == null) return;


    int ndistinct;
    String columnName=null;

    try
    {

      for (int i = 0; i < m_selectedColumns.getMax(); i++)
      {
        DictionaryData d = (DictionaryData)m_selectedColumns.getActualItem(i);
        // column level data

        String[] info = MaskingUtils.getDictionaryDataInfo(d, MaskingUtils.COLUMN_DICT_KEYS);
        // owner, table and column together identify one row in dba_tab_columns, so only the first
        // row is used.
        String[] colinfo =
          new String[] { info[0], info[1], info[2] }; // owner, table, column
        ArrayList rows =
          CommandQueryHandler.instance().executeQuery(m_targetConn,
                                                      "SELECT c.data_type, c.data_length, c.data_precision, c.data_scale, " +
                                                      "decode(c.nullable, 'Y', 1, 0), c.data_default, c.column_id, c.char_length, c.char_used, nvl(c.data_type_owner, '') " +
                                                      "FROM sys.dba_tab_columns c " + "WHERE c.owner = ? AND c.table_name = ? AND c.column_name = ? " +
                                                      "ORDER BY c.column_id", colinfo, 10);


 
        // A column missing on the target keeps no DATA_TYPE or DISTINCT_VALUE. An exception on any
        // column skips metadata for that column and every column after it.
        if (rows != null && rows.size() > 0)
        {
          String[] row = (String[])rows.get(0);
          d.put( "DATA_TYPE", getColumnDataType(row, false) );

          // set distinct_value data
          ndistinct = getDistinctValue(m_targetConn, colinfo[0], colinfo[1], colinfo[2]);
          d.put( DISTINCT_VALUE, String.valueOf(ndistinct) );
        }
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed " + e.getMessage());
      }
      e.printStackTrace();
    }
  }

  private void initInfConsColumns(HashMap depMap)
  {

    Connection repConn = null;
    try
    {

     repConn = CMDBUtils.getRepConnection(m_request, m_context);
      ArrayList roww =
        CommandQueryHandler.instance().executeQuery(repConn,
                                                    "select col.table_schema, col.table_name, col.column_name, " +
                                                    "col.parent_schema, col.parent_table, col.parent_column, col.ss_guid " +
                                                    "from mgmt_dm_infcons_columns col, mgmt_dm_scopespecs ss " +
                                                    "where ss.ss_guid = col.ss_guid and ss.ss_guid = hextoraw(?) and ss.ss_owner = (?) " +
                                                    "order by col.table_schema, col.table_name, col.column_name ",
                                                    new String[] { m_origGuid, m_emUser }, 6);
      for (int c = 0; c < roww.size(); c++)
      {
        String[] row = (String[])roww.get(c);

        // The list is created only when the first row arrives, so it stays null when the
        // definition has no user-defined dependents.
        if (m_userDefinedDependents == null)
        {
          m_userDefinedDependents = new RenderingItemList(true, 10);
          MaskingUtils.setColumnInfo(m_userDefinedDependents, (GenDataObjectList)getUserDefinedDependentColumnsHeaders(),
                                     (GenDataObjectList)getUserDefinedDependentColumnsFormats(), MaskingDescriptors.S_DEPENDENT_COLUMNS_IDS);
        }

        String  owner = row[0];
        String  table = row[1];
        String  column = row[2];
        String  powner = row[3];
        String  ptable = row[4];
        String  pcolumn = row[5];

        DictionaryData d = MaskingUtils.createOneChild(powner, ptable, pcolumn, owner, table, column);

        m_userDefinedDependents.addItem(d); // only one row
        // The dependent count is keyed by the parent triplet, not by the dependent column itself.
        incrementDepColCnt(depMap, MaskingUtils.getTripletKeyString(powner, ptable, pcolumn));
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed " + e.getMessage());
      }
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  } // initInfConsColumns(HashMap depMap)


  /**
   * Each column is stored once in m_selectedColumns and under its owner/table/column triplet key
   * in both fkMap and depMap. All three hold the same object, so a count changed through either
   * map shows in the selected column list.
   */
  private void initSSColumns(HashMap fkMap, HashMap depMap)
  {
    // which columns are included in this subset;

    m_selectedColumns = new RenderingItemList(true, 10);

    MaskingUtils.setColumnInfo(m_selectedColumns, (GenDataObjectList)getSelectedColumnsHeaders(),
                               (GenDataObjectList)getSelectedColumnsFormats(),
                               MaskingDescriptors.S_SELECTED_COLUMNS_IDS);


    Connection repConn = null;
    try
    {


      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      ArrayList roww =
        CommandQueryHandler.instance().executeQuery(repConn,
                                                    "select col.table_schema, col.table_name, col.column_name, col.column_group " +
                                                    "from mgmt_dm_ss_columns col, mgmt_dm_scopespecs ss " +
                                                    "where ss.ss_guid = col.ss_guid and ss.ss_guid = hextoraw(?) and ss.ss_owner = (?) ",
                                                    new String[] { m_origGuid, m_emUser }, 4);


      // One failing row stops the loop. Columns added before it stay in the list and in both maps,
      // and the rest are dropped without any error reaching the caller.
      for (int c = 0; c < roww.size(); c++)
      {
        String[] row = (String[])roww.get(c);

        String  owner = (String)row[0];
        String  table = (String)row[1];
        String  column = (String)row[2];
        String  columnGroup = (String)row[3];

        DictionaryData d = MaskingUtils.createOneColumnData(owner, table, column, columnGroup);
        // Both counts start at zero for every column, so a column with no foreign keys or
        // dependents still carries a value.
        d.put("FOREIGN_KEY_COLUMNS", new Integer(0));
        d.put("DEPENDENT_COLUMNS", new Integer(0));

        ArrayList subsetRules =
              CommandQueryHandler.instance().executeQuery(repConn,
                          "select cr.rule_guid as rule_guid, rt.rule_order as rule_order, rt.rule_condition as rule_condition "
                          + "from mgmt_dm_column_rules cr, mgmt_dm_ruletemplates rt "
                          + "where cr.rule_guid = rt.rule_guid and cr.ss_guid = hextoraw(?) " 
                          + "and cr.table_schema = (?) and cr.table_name = (?) and column_name = (?) "
                          + "order by rule_order",
                          new String[] {m_origGuid, owner, table, column} /*column info*/, 3);


 
        if (subsetRules != null && subsetRules.size() > 0)
        {
          SubsetRuleObject[] robjs = new SubsetRuleObject[subsetRules.size()];

          for( int j = 0;  subsetRules != null && j < subsetRules.size(); j++)
          {
            String[] subsetRule = (String[])subsetRules.get(j);
            // Rules come back sorted by rule_order, so the array keeps that order. A rule_order
            // that is not an integer makes parseInt throw, which ends the whole column loop
            // through the outer catch.
            robjs[j] =  new SubsetRuleObject(subsetRule[0], Integer.parseInt(subsetRule[1]), subsetRule[2] );
          } 

          d.put(SUBSET_RULES, robjs);
        } 



        m_selectedColumns.addItem(d); // only one row
        fkMap.put(MaskingUtils.getTripletKeyString(owner, table, column), d);
        depMap.put(MaskingUtils.getTripletKeyString(owner, table, column), d);

      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Failed " + e.getMessage());
      }
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * When the wizard is read-only or has no selected columns, the legend is never shown and the
   * formats are not validated.
   */
  public boolean getShowConfigIconLegand()
  {
    // legend is shown only when editable columns still have unvalidated formats
    if (getEditable() && m_selectedColumns != null && m_selectedColumns.getMax() > 0) 
      return !maskingFormatsValidated(new StringBuffer());
    else
      return false;
  }


  /*
   * For job scheduling options
   */
  public String getScheduleType()
    {
      return m_scheduleType;
    }
  public void setScheduleType(String scheduleType)
    {
      m_scheduleType = scheduleType;
    }


  /**
   * Get the view script option
   */
  public String getViewScriptOption()
  {
    return m_viewScriptOption;
  }

/**
 * Set the view script option
 */
  public void setViewScriptOption(String value)
  {
    m_viewScriptOption = value;
  }


/**
 * Saves the generated full script 
 * @param filename - The file name to saved.
 */
  public void saveScript(String filename)
  {

    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" MaskingBean.saveScript(): filename=" + filename + ", spoolname=" + getSpoolName());
      }
      // m_maskingObj must be set before this call. Any Throwable, including one from a null
      // generator, is only logged at debug level and printed, and the method returns normally.
      m_maskingObj.saveScript(filename, getSpoolName());
    }
    catch (Throwable e)
    {
      s_log.debug("In MaskingBean.saveScript Caught Exception: " + (e.toString()));
      e.printStackTrace();
    }
  }
}
