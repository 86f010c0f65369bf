/*
 * Holds the state of a four-step wizard that builds a data-masking definition for one target
 * database. The wizard validates the definition, saves it to repository tables, generates a
 * masking script on a background thread and collects job options. The constructor reserves a
 * sequence value that names the default definition, job and script, and initLike reloads a stored
 * definition. Masked columns, foreign-key child columns and user-defined related columns sit in
 * three lists, with a MaskingRule per masked column in m_ruleMap; validation, saving and
 * generation all read these shared structures. generateScript turns them into TREngObject and
 * TREngSSColumn objects for TREngMaskScriptGenerator, which reports back through the
 * TREngGenerationListener methods.
 */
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
import java.text.DateFormat;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import java.util.Enumeration;
import java.util.Hashtable;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.cabo.ui.data.DataObjectList;
import java.io.IOException;
import java.io.Writer;
import java.sql.CallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngRuleEntry;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.dbTarget.db.masking.controller.ExportScriptHelper;
import java.util.HashSet;
import java.sql.Clob;
import java.sql.PreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * The bean for Masking Definition Wizard
 */
public class MaskingBean implements TREngGenerationListener
{
  private static final String SUBSETS = "subsets";
  /**
   * Key under which initColumnMetadataInfo stores a column's distinct-value count, as a string, in
   * the column's DictionaryData.
   */
  private static final String DISTINCT_VALUE = "DISTINCT_VALUE";

  /**
   * Key of the SubsetRuleObject[] attached to a selected column by initSSColumns. initMaskingRules
   * and initMaskGroupColumns read it back to rebuild the column's MaskingRule.
   */
  public static final String SUBSET_RULES = "SUBSET_RULES";

  /**
   * Holds the same text as the literal under which setTREngSSColumnForMasking stores a column's
   * TREngSSColumn and getMaskingVector reads it back.
   */
  private static final String TRENG_SS_COLUMN = "TRENG_SS_COLUMN";

  private static final String RULE_GUID = "RULE_GUID";

  /**
   * Default definition names are this prefix plus the sequence value reserved in the constructor,
   * so sequence "42" gives "MASKING_DEF_42".
   */
  private static final String MASKING_DEF_PREFIX = "MASKING_DEF_";
  /**
   * Default job names follow the same pattern, so sequence "42" gives "MASKING_JOB_42".
   */
  private static final String MASKING_JOB_PREFIX = "MASKING_JOB_";

  /**
   * When a column search returns exactly this many rows, populateSearchColumns and
   * populateSearchCurrentDependentColumns add an info message asking the user for narrower
   * criteria.
   */
  static final int MAX_COLUMNS_FETCH_SIZE = 2000;

  /**
   * Evaluates to 369, the same number this class passes to MaskingUtils.processDataString when it
   * formats column lists for messages.
   */
  static final int MAX_LENGTH_PER_MSGKEY = 3 * 123;
  static final int MAX_MESSAGE_KEYS = 20;

  /**
   * Codes held in m_parallelDegreeOption. With "v" the degree comes from m_parallelDegreeValue;
   * with any other option the default degree is used. See writeAdvOptions,
   * initDefinitionGeneralInfo and setCommonProperties.
   */
  public static final String PARALLEL_DEGREE_DEFAULT = "d";
 // default degree
  public static final String PARALLEL_DEGREE_VALUE = "v";
   // value
  public static final String PARALLEL_DEGREE_DISABLED = "-1";
 // disabled
  public static final String DEFAULT_DEGREE = "DEFAULT";
  // default degree

  public static final String BASE_EDITION_OBJ = "SYS.OBJ$";
 // base object for EBR
  public static final String CURRENT_EDITION_OBJ = "SYS.\"_CURRENT_EDITION_OBJ\"";
  // current view object for EBR
  
  public static int DM_FLAGS = 0;

  // default on Masking and Sub-setting PO options
  public static final int DM_FLAGS_DEFAULT = 15;

  /**
   * Parallel execution switch. When it is false, writeAdvOptions stores degree "-1" and the
   * generator gets setParallelExecution(false) with no degree set.
   */
  private boolean m_parallel = true;
 // default on
  private String m_parallelDegreeOption = PARALLEL_DEGREE_DEFAULT;
  /**
   * Degree typed by the user, used only when m_parallel is true and the option is "v".
   * validateDefinitionStep requires it to parse to a number from 0 to 100.
   */
  private String m_parallelDegreeValue = "";

  /**
   * Flag bits for the script generator, starting at 15 (binary 1111). setIgnoreOrphanRows sets or
   * clears those four low bits, and getIgnoreOrphanRows reads bit 0. setCommonProperties hands
   * this value over only when the static DM_FLAGS is negative.
   */
  private long m_maskFlags = DM_FLAGS_DEFAULT;
 // default on Masking and Sub-setting PO options


  private static final String s_maskingRoot = "/database/masking/masking";
  private static final String s_maskingScriptPath = "/dbs/masking";

  private static final String s_configRequiredIcon = "images/database/config/configure_required.gif";

  private static final Category s_log = Category.getInstance(MaskingBean.class);

  /**
   * Sequence value reserved in the constructor. It names the default definition and job, forms the
   * default script and file names, and is decoded into the generator's script id in
   * generateScript.
   */
  private String m_nextSeq = null;

  /**
   * Created on first use by getProcessingBean, with this bean passed to it.
   */
  private ProcessingBean m_processingBean;

  // the step counters
  public static final int DEFINITION_STEP = 1;
  public static final int IMPACT_REPORT_STEP = 2;
  public static final int JOB_OPTIONS_STEP = 3;
  public static final int REVIEW_STEP = 4;

  /**
   * Current wizard step, from DEFINITION_STEP (1) to REVIEW_STEP (4). setStepValue drops values
   * outside that range. getTitleString, validated and the render-button getters switch on it.
   */
  private int m_stepValue = DEFINITION_STEP;

  /**
   * Flags for the sub-pages of step 1. getTitleString checks them in a fixed order, and validated
   * uses m_isBranchedStepRule to validate the current rule instead of the whole definition.
   */
  private boolean m_isBranchedStepAdd = false;
  private boolean m_isBranchedStepRule = false;
  private boolean m_isBranchedStepRuleEntry = false;
  private boolean m_isBranchedStepImportRule = false;
  /**
   * In bulk mode saveConfiguredRule copies the current rule onto each column of
   * m_bulkSelectedColumns instead of saving it for a single column.
   */
  private boolean m_bulkMode  = false;

  /**
   * Replaced in the constructor by the console servlet path from EMServletUtil; the literal is
   * only the starting value.
   */
  private String m_console = "/console";

  /**
   * Console path plus s_maskingRoot, built once in the constructor and returned by
   * getMaskingDestination.
   */
  private String m_maskingDestination;

  /**
   * Guid of the definition being loaded, edited or viewed, set by initLike and by
   * saveMaskingDefinition. The repository queries wrap it in hextoraw(?), so it is passed as hex
   * text.
   */
  private String  m_origGuid;
 // store subset GUID
  private String  m_defGuid;

  private MaskingBean m_origBean;
  

  /**
   * Target name; resetDBAndHostTargetInfo, maskingDatabaseValidated and createMaskingDefinition
   * pair it with m_targetType to look the target up in the repository.
   */
  private String m_target;

  /**
   * Target type that goes with m_target in each repository lookup of the target.
   */
  private String m_targetType;
  /**
   * User name of the target connection, copied in setTargetConnection; null when the connection is
   * null.
   */
  private String m_tgtUser;

  /**
   * Definition name. The constructor fills it only in create mode; initDefName fills it for the
   * other modes during initLike.
   */
  private String m_defName = "";
  private String m_description;

  /**
   * Console login user from LoginUtil. Repository queries use it as the definition owner, so a
   * user sees and overwrites only definitions stored under this name.
   */
  private String m_emUser;

  /**
   * Header and format lists for the selected-columns table, built on first use by their getters.
   */
  private GenDataObjectList m_selectedColumnsHeaders;
  private GenDataObjectList m_selectedColumnsFormats;

  /**
   * Start of a client-side submit call, built on first use by getConfigRowDest, which appends the
   * row index and closes the call.
   */
  private String m_configRowDest;
  private String m_configIconSource;

  /**
   * Set by the constructor to a submit-call prefix for the addDependents event; getAddRelatedDest
   * appends the rendering row index and the closing "'})".
   */
  private String m_addRelatedDest;
  private String m_addRelatedSource;

  /**
   * Remove-icon URL, built on first use from the request context path by getRemoveIconSource.
   */
  private String m_removeIconSource;
  /**
   * Submit-call prefix for the removeRelatedColumn event, set in the constructor and completed
   * with a row index by getRemoveRelatedColumnDest.
   */
  private String m_removeRelatedColumnDest;
  private String m_removeSubsetDest;

  /**
   * Paging position of the selected-columns table, as the 1-based first visible row. It starts
   * from DEFINITION_STEP, whose value is 1.
   */
  private int m_selectedColumnsValue = DEFINITION_STEP;

  /**
   * Foreign-key child columns found by dependency analysis. Each item carries
   * PARENT_OWNER/TABLE/COLUMN and CHILD_OWNER/TABLE/COLUMN; the items are shown read-only and
   * inherit their parent's rules in getMaskingVector.
   */
  private GenDataObjectList m_selectedChildColumns;
  private GenDataObjectList m_selectedChildColumnsHeaders;
  private GenDataObjectList m_selectedChildColumnsFormats;

  /**
   * Paging position of the foreign-key child table; removeDependentsByParent moves it back when
   * rows disappear.
   */
  private int m_selectedChildColumnsValue = DEFINITION_STEP;

  // user defined dependents
  private RenderingItemList m_userDefinedDependents;
  /**
   * Header and format lists for the related-columns table, built on first use.
   */
  private GenDataObjectList m_userDefinedDependentColumnsHeaders;
  private GenDataObjectList m_userDefinedDependentColumnsFormats;

  /**
   * Paging position of the related-columns table, adjusted by removeDependentsByParent like the
   * child table's.
   */
  private int m_userDefinedDependentsValue = DEFINITION_STEP;

  // on second step
  private GenDataObjectList    m_currDependents;
  /**
   * Header and format lists for the dependent-search results table, built on first use.
   */
  private GenDataObjectList    m_currDependentsHeaders;
  private GenDataObjectList    m_currDependentsFormats;

  /**
   * Paging position of the dependent-search results; populateSearchCurrentDependentColumns resets
   * it to 1 for each new search.
   */
  private int m_currDependentsValue = DEFINITION_STEP;

  // search criteria for user dependent tables/columns:
  private String m_searchDepSchema  = "";
  /**
   * Search filters for candidate dependent columns. Blank filters become "%%%" in
   * populateSearchCurrentDependentColumns; others go through SearchKeyUtils.convertSearchKey.
   */
  private String m_searchDepTable   = "";
  private String m_searchDepColumn  = "";
  /**
   * The parent column currently being worked on. It goes with m_currParentOwner and
   * m_currParentTable, declared near the end of the class, and validateAndSaveDependents and the
   * group-mask methods read all three.
   */
  private String m_currParentColumn;

  /**
   * Data type of the current parent column; resetCurrDependents clears it to "".
   */
  private String m_currParentDataType;

  // search criteria for user defined dependent columns:
  private String m_searchColumnsSchema  = "";
  /**
   * Owner, table and column filters for the column search. The setters trim them and store "" for
   * null.
   */
  private String m_searchColumnsTable   = "";
  private String m_searchColumnsColumn  = "";

  /**
   * Comment filter. A value that is non-blank and not only wildcards makes populateSearchColumns
   * use the comment-aware query, with "%" appended to the value.
   */
  private String m_searchColumnsComment   = "";

  /**
   * Result list of the last column search, recreated with a page size of 25 on each
   * populateSearchColumns call and cleared by resetSearchColumns.
   */
  private GenDataObjectList    m_searchColumns;
  private GenDataObjectList    m_searchColumnsHeaders;
  private GenDataObjectList    m_searchColumnsFormats;

  /**
   * Paging position of the search result table; a new search and resetSearchColumns set it back to
   * 1.
   */
  private int m_searchColumnsValue = DEFINITION_STEP;
  private MaskingRule m_origMaskingRule;

  /**
   * Columns that will share the next configured rule. setBulkSelectedColumns fills it,
   * doAddSearchColumns fills it with newly added parents, and saveConfiguredRule sets it to null
   * afterwards.
   */
  private GenDataObjectList m_bulkSelectedColumns;

  private int m_ruleEntriesValue = DEFINITION_STEP;

  /**
   * Rule type for entries created by addOneRuleEntry. findCurrMaskingRule resets it to
   * "ARRAY_LIST" when the column has no saved rule.
   */
  private String m_selectedRuleType = "ARRAY_LIST";

  /**
   * Submit-call prefix and icon URL for removing a rule entry row, built in the constructor from
   * the context path.
   */
  private String m_removeRuleRowDest;
  private String m_removeRuleIconSource;

  /**
   * Submit-call prefix and icon URL for editing a rule entry row, built in the constructor.
   */
  private String m_editRuleRowDest;
  private String m_editRuleIconSource;

  /**
   * Rule entry being edited; addOneRuleEntry sets it to the entry it has just appended.
   */
  private MaskingRuleEntry m_currRuleEntry;
  private boolean m_editingRuleEntry = false;

  private int m_currRuleEntryIndex = 0;

  // fields below are used in the impact report step
  private MaskingImpactReportTable m_impactReportTable;

  /**
   * Set when generateScript starts; never cleared in this class.
   */
  private boolean m_generationStarted = false;

  /**
   * Set when generateScript starts and shown by getGenerationStartTime. The completion time is set
   * in generationComplete; formatting either time before it is set passes null to DateFormat.
   */
  private Date m_generationStartTime;
  private Date m_generationCompleteTime;

  /**
   * Read by getGenerationSeverityText and validateIRStep. The impact-report step passes only when
   * this flag is true and the severity is not 5.
   */
  private boolean m_generationOK;

  /**
   * Reset to 0 before each run.
   */
  private int m_generationStatus = 0;
  /**
   * Severity reported by the generator. getGenerationSeverityText maps 1 to no error, 2 to
   * information, 3 to warning, 4 to resource warning and 5 to error. generateScript resets it to 1
   * before each run.
   */
  private int m_generationSeverity = 1;

  /**
   * Localized failure text for the last run, set by the worker thread or by generationComplete. It
   * is null while the current run has not failed.
   */
  private String m_generationMessage = null;
  private Exception m_processException = null;

  /**
   * Impact report text taken from the generator when generation finishes with status 1;
   * generateScript resets it to "".
   */
  private String m_impactReport;

  /**
   * Generator summary lines joined with a newline before each line; it is filled only for
   * severities 1 to 4.
   */
  private String m_scriptSummary = "";
  /**
   * Cached script text. getFullScript loads it from the repository when it is null, initFullScript
   * rebuilds it from a temporary file, and generateScript clears it.
   */
  private StringBuffer m_fullScript;

  /**
   * View option for the script page, starting at "s"; this class only stores and returns it.
   */
  private String m_viewScriptOption = "s";

  /**
   * Busy flag for script generation. It is set by startGenerateScriptProcessing and
   * generateScript, and cleared by the worker's failure branches and by generationComplete.
   */
  private boolean m_processing = false;

  /**
   * Generator from the latest run. saveScript, initFullScript, the impact report table,
   * saveMaskingScriptToRepository, cancel and cleanup all act on it.
   */
  private TREngMaskScriptGenerator m_maskingObj = null;

  // Schema level 
  private TREngMaskScriptGenerator m_maskingSchemaObj = null;

  /**
   * Home directory from the target's "OracleHome" property. getScriptName and getScriptDirectory
   * build default paths under it.
   */
  private String m_oracleHome = null;

  /**
   * "SID" property of the target, refreshed with the home whenever the target connection changes.
   */
  private String m_oracleSid = null;

  /**
   * Connection descriptor handed unchanged to the generator in generateScript.
   */
  private String m_thickConnectionDescriptor;

  /**
   * Host of the target, read from mgmt_targets in resetDBAndHostTargetInfo.
   */
  private String m_hostName = null;

  // Script Name to create executable file.
  private String m_scriptName;

  /**
   * True when the target has a SYS view named DBA_XML_TABLES. getSearchColumnsSQL combines it with
   * a connection option check to choose between query variants.
   */
  private boolean m_xdbCatalogExists = false;

  private String m_TNS = "0";

  // for system credential
  private String m_hostUsername;
  private String m_formattedHostUsername;
 // username with possible domain
  private PDPRuntime m_pdpRuntime;

  /**
   * Host password; getSecretHostPassword shows it as six asterisks, and setSecretHostPassword
   * ignores that mask when the form is submitted back.
   */
  private String m_hostPassword;

  /**
   * Job name, defaulting to MASKING_JOB_ plus the sequence value. setJobName trims it and
   * upper-cases it with the bean's locale.
   */
  private String m_jobName = "";
  private String m_jobURL = "";

  /**
   * Job description, trimmed by its setter.
   */
  private String m_jobDescription = "";

  /**
   * Schedule date and time for the job. The time starts at midnight in the nine-digit fractional
   * form shown.
   */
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

  /**
   * Starts as SCHEDULE_TYPE_IMMEDIATELY; setScheduleType stores any string given, without checking
   * it.
   */
  private String m_scheduleType = SCHEDULE_TYPE_IMMEDIATELY;

  /**
   * Flags set by the controller while related columns are being added.
   */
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
  /**
   * Wizard mode, one of the four mode constants 0 to 3. The constructor keeps CREATE_MODE when it
   * is given any other number, and saveMaskingDefinition switches to EDIT_MODE after a successful
   * save.
   */
  private int m_mode = CREATE_MODE;
  
  /**
   * Stores the name of the Data Masking definition being edited (editMode) or reviewed (viewMode)
   */
  private String m_origDefName = "";
  /**
   * Maps a child column's triplet key to its root parent's triplet key. Dependency analysis fills
   * it; removeDependentsByParent and addChildColumnsToTable read it.
   */
  private HashMap m_rootParentMap;

  /**
   * Post-masking script text, loaded with the definition, checked in validateJobStep, saved by
   * writeAdvOptions and given to the generator.
   */
  private StringBuffer m_postMaskingScript = null;

  /**
   * Advanced options saved with the definition. writeAdvOptions writes them,
   * initDefinitionGeneralInfo reloads them from "Y" flags, and setCommonProperties passes them on
   * as nologging, statistics regeneration and, inverted, mapping-table preservation.
   */
  private boolean m_disableLogs     = true;
  private boolean m_refreshStats    = true;
  private boolean m_dropTempTables  = true;

  /**
   * Whether the advanced options section is expanded; only its getter and setter use it.
   */
  private boolean m_showAdvOptions  = false;

  /**
   * Refresh-icon URL for sample data, built from the context path in the constructor.
   */
  private String m_sampleDataIconSource = null;


  /**
   * Builds per-session URLs and submit-call prefixes from the request, then reserves a sequence
   * value from the repository. If the connection cannot be opened, the exception is printed and
   * m_nextSeq, m_jobName and the create-mode name keep their initial values.
   */
  public MaskingBean(HttpServletRequest request, ServletContext context, int mode)
  {
    // Only values from CREATE_MODE to VIEW_MODE are accepted; any other mode number leaves
    // CREATE_MODE in place.
    if (mode>=CREATE_MODE && mode <= VIEW_MODE) m_mode = mode;
    m_request = request;
    m_context = context;

    // The console servlet path prefixes the masking destination, so links follow the deployment's
    // servlet mapping.
    m_console = EMServletUtil.getConsoleServletPath(context);

    m_maskingDestination = m_console + s_maskingRoot;

    m_locale = request.getLocale();

    // Login user name used below as the owner filter for definitions.
    m_emUser = LoginUtil.getUserName(request);

    // Context-path prefix for icon URLs, e.g. "/em/" when the context path is "/em".
    String path = request.getContextPath() + "/";
    // Prefix of a client-side form submit. Each destination below appends an event name and the
    // start of a columnRowIndex argument, leaving the value open for a row index to be appended
    // later.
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

    // A repository connection is opened only for the sequence call and closed in finally.
    Connection repConn = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // getNextSequence falls back to a time-based string if the query gives nothing, so the names
      // below always get some suffix once the connection opens.
      m_nextSeq = getNextSequence(repConn, "select SYSMAN.dm_maptbl_seq.nextval from dual");
      m_jobName = MASKING_JOB_PREFIX + m_nextSeq;

      // Other modes take their name from the stored definition in initDefName, so only create mode
      // gets a generated name here.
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
      JDBCUtil.close(repConn);

    }

  }

  /**
   * Loads a stored definition for edit, view or create-like use, and the call order matters.
   * initSSColumns fills m_selectedColumns and both key maps; initInfConsColumns counts related
   * columns on those entries; metadata and rules need the selected list; initChildrenList needs
   * m_targetConn and counts foreign-key children; and initDefinitionGeneralInfo sets
   * m_origDefName, which initDefName then reads.
   */
  public void initLike(String scopeGuid) throws CMUtilAssertionException, SQLException
  {
    m_origGuid = scopeGuid;

    // Both maps point a column triplet key at the selected column's DictionaryData, so the
    // counting steps can update counters on those entries in place.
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

  /**
   * Edit and view modes keep the stored name. Create-like mode gets a fresh default name, so
   * sequence "42" turns a copy of any definition into "MASKING_DEF_42".
   */
  private void initDefName()
  {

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
    return (VIEW_MODE != m_mode);
  }
  /*
   * Always the reverse of 'editable' boolean
   */
  public boolean getReadOnly()
  {
    return !getEditable();
  }

  /**
   * Rebuilds m_ruleMap from the SUBSET_RULES arrays that initSSColumns attached, creating a
   * MaskingRule for each column that has rules. Columns without rules get no map entry, which
   * maskingFormatsValidated later reports as unformatted. The last rule built is left in
   * m_currMaskingRule.
   */
  private void initMaskingRules()
  {
    // A null selected list means zero iterations, but the map below is still replaced by an empty
    // one.
    int cnt = m_selectedColumns == null ? 0 : m_selectedColumns.getMax();

    m_ruleMap = new HashMap();



    try
    {

      Connection repConn = CMDBUtils.getRepConnection(m_request, m_context);

      for (int i = 0; i < cnt; i++)
      {
        DictionaryData oneSSCol = (DictionaryData)m_selectedColumns.getActualItem(i);

        // Rules come from the column's stored SUBSET_RULES array; columns loaded without rules
        // skip the block.
        SubsetRuleObject[] robjs = (SubsetRuleObject[])oneSSCol.selectValue(null, SUBSET_RULES);

        if (robjs != null)
        {
          // info holds owner, table, column
          String[] info = MaskingUtils.getDictionaryDataInfo(oneSSCol, MaskingUtils.COLUMN_DICT_KEYS);
          
          // The stored rule guids and orders are turned into a rule for this column using its
          // DATA_TYPE, which initColumnMetadataInfo has already refreshed from the target.
          MaskingRule newRule =
            MaskingRule.createMaskingRule(repConn, info[0], info[1], info[2], (String)oneSSCol.selectValue(null, "DATA_TYPE"), robjs,
                                          -1, m_locale);
          m_currMaskingRule = newRule;

          // The key comes from makeRuleMapKey, the form maskingFormatsValidated and the generation
          // code look up.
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

  /**
   * Rebuilds the foreign-key child list of a loaded definition. It copies owner, table, column and
   * group into a new list, runs dependency analysis on the target into m_selectedChildColumns and
   * m_rootParentMap, and then bumps FOREIGN_KEY_COLUMNS on the selected parent for each child
   * found.
   */
  private void initChildrenList(HashMap fkMap) throws CMUtilAssertionException, SQLException
  {
    // Nothing was loaded, so there is nothing to analyse.
    if (m_selectedColumns == null) return;

    // Fresh copies carrying only the four identifying values are what dependency analysis
    // receives.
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

    // The child list is attached to its headers, formats and descriptor ids before items are added
    // to it.
    MaskingUtils.setColumnInfo(m_selectedChildColumns, (GenDataObjectList)getSelectedChildColumnsHeaders(),
                               (GenDataObjectList)getSelectedChildColumnsFormats(),
                               MaskingDescriptors.S_FOREIGN_KEY_COLUMNS_IDS);

    // The root-parent map is created on first use and then shared with later doAddSearchColumns
    // calls.
    if (m_rootParentMap == null)
    {
      m_rootParentMap = new HashMap();
    }
    // The parents list passed here is discarded; only the children and the root-parent map are
    // kept.
    CommandQueryHandler.instance().doDependencyAnalysis( m_targetConn,  sscolumns, new GenDataObjectList( true, 10), m_selectedChildColumns, m_rootParentMap);

    String pkowner = null, pktable = null, pkcolumn = null, pkey = null;

    for (int i = 0; i < m_selectedChildColumns.getMax(); i ++)
    {
       item = (DictionaryData)m_selectedChildColumns.getActualItem(i);

       if (item != null)
       {
           pkowner = (String)item.selectValue(null, "PARENT_OWNER");
           pktable = (String)item.selectValue(null, "PARENT_TABLE");
           pkcolumn = (String)item.selectValue(null, "PARENT_COLUMN");

           // incrementFkCnt does nothing for a parent key missing from fkMap, so children whose
           // parent is not a selected column leave no count.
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
    // For each loaded column, reads the target dictionary and stores a formatted DATA_TYPE and the
    // distinct-value count. A column no longer present in the target keeps its previous values,
    // and any exception stops the remaining columns.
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
        String[] colinfo =
          new String[] { info[0], info[1], info[2] }; // owner, table, column
        // The ten selected columns match the long row layout that getColumnDataType(row, false)
        // expects: data type at 0, length 1, precision 2, scale 3 and char_length 7.
        ArrayList rows =
          CommandQueryHandler.instance().executeQuery(m_targetConn,
                                                      "SELECT c.data_type, c.data_length, c.data_precision, c.data_scale, " +
                                                      "decode(c.nullable, 'Y', 1, 0), c.data_default, c.column_id, c.char_length, c.char_used, nvl(c.data_type_owner, '') " +
                                                      "FROM sys.dba_tab_columns c " + "WHERE c.owner = ? AND c.table_name = ? AND c.column_name = ? " +
                                                      "ORDER BY c.column_id", colinfo, 10);


 
        // A column that no longer exists in the target gives no row and is skipped.
        if (rows != null && rows.size() > 0)
        {
          String[] row = (String[])rows.get(0);
          // The stored type includes its size, e.g. VARCHAR2 with char_length 30 on a 9.0 or later
          // target is built from "VARCHAR2" and size "30" through MaskingUtils.getSizeString.
          d.put( "DATA_TYPE", getColumnDataType(row, false) );

          // set distinct_value data
          ndistinct = getDistinctValue(m_targetConn, colinfo[0], colinfo[1], colinfo[2]);
          // -1 is stored when no statistics could be read even after gathering them, since
          // getDistinctValue returns -1 in that case.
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

  /**
   * Loads the definition's user-defined related columns, restricted to the current owner. Each row
   * becomes a child item under its stored parent triplet, and DEPENDENT_COLUMNS is bumped on that
   * parent's selected-column entry when depMap holds it.
   */
  private void initInfConsColumns(HashMap depMap)
  {

    Connection repConn = null;
    try
    {

     repConn = CMDBUtils.getRepConnection(m_request, m_context);
      // The seven selected columns are child schema, table and column, then parent schema, table
      // and column, then the guid; only the first six are used below.
      ArrayList roww =
        CommandQueryHandler.instance().executeQuery(repConn,
                                                    "select col.table_schema, col.table_name, col.column_name, " +
                                                    "col.parent_schema, col.parent_table, col.parent_column, col.ss_guid " +
                                                    "from mgmt_dm_infcons_columns col, mgmt_dm_scopespecs ss " +
                                                    "where ss.ss_guid = col.ss_guid and ss.ss_guid = hextoraw(?) and ss.ss_owner = (?) " +
                                                    "order by col.table_schema, col.table_name, col.column_name ",
                                                    new String[] { m_origGuid, m_emUser }, 6);
      // With no rows the list keeps its previous value, which is null on a fresh bean.
      for (int c = 0; c < roww.size(); c++)
      {
        String[] row = (String[])roww.get(c);

        // The list is created on the first row only, so a definition without related columns
        // leaves it untouched.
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

        // createOneChild takes the parent triplet first, then the child triplet.
        DictionaryData d = MaskingUtils.createOneChild(powner, ptable, pcolumn, owner, table, column);

        m_userDefinedDependents.addItem(d); // only one row
        // The count is kept on the parent's selected-column entry so the table can show how many
        // related columns hang off it.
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
  }
 // initInfConsColumns(HashMap depMap)


  private void initSSColumns(HashMap fkMap, HashMap depMap)
  {
    // which columns are included in this subset;

    m_selectedColumns = new RenderingItemList(true, 10);

    // Starts a fresh selected-column list for the loaded definition, discarding earlier
    // selections; headers and formats come from the lazy getters.
    MaskingUtils.setColumnInfo(m_selectedColumns, (GenDataObjectList)getSelectedColumnsHeaders(),
                               (GenDataObjectList)getSelectedColumnsFormats(),
                               MaskingDescriptors.S_SELECTED_COLUMNS_IDS);


    Connection repConn = null;
    try
    {


      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      // Reads each column of the stored definition, limited to definitions owned by the current
      // console user.
      ArrayList roww =
        CommandQueryHandler.instance().executeQuery(repConn,
                                                    "select col.table_schema, col.table_name, col.column_name, col.column_group " +
                                                    "from mgmt_dm_ss_columns col, mgmt_dm_scopespecs ss " +
                                                    "where ss.ss_guid = col.ss_guid and ss.ss_guid = hextoraw(?) and ss.ss_owner = (?) ",
                                                    new String[] { m_origGuid, m_emUser }, 4);


      for (int c = 0; c < roww.size(); c++)
      {
        String[] row = (String[])roww.get(c);

        String  owner = row[0];
        String  table = row[1];
        String  column = row[2];
        String  columnGroup = row[3];

        // Both counters start at zero; initInfConsColumns and initChildrenList raise them
        // afterwards through depMap and fkMap.
        DictionaryData d = MaskingUtils.createOneColumnData(owner, table, column, columnGroup);
        d.put("FOREIGN_KEY_COLUMNS", new Integer(0));
        d.put("DEPENDENT_COLUMNS", new Integer(0));

        // Rules for this column come back in rule_order, so index j of the array below follows
        // that order.
        ArrayList subsetRules =
              CommandQueryHandler.instance().executeQuery(repConn,
                          "select cr.rule_guid as rule_guid, rt.rule_order as rule_order, rt.rule_condition as rule_condition "
                          + "from mgmt_dm_column_rules cr, mgmt_dm_ruletemplates rt "
                          + "where cr.rule_guid = rt.rule_guid and cr.ss_guid = hextoraw(?) " 
                          + "and cr.table_schema = (?) and cr.table_name = (?) and column_name = (?) "
                          + "order by rule_order",
                          new String[] {m_origGuid, owner, table, column} /*column info*/, 3);


 
        // A column with no rule rows gets no SUBSET_RULES value, so initMaskingRules creates no
        // rule for it.
        if (subsetRules != null && subsetRules.size() > 0)
        {
          SubsetRuleObject[] robjs = new SubsetRuleObject[subsetRules.size()];

          for( int j = 0;  subsetRules != null && j < subsetRules.size(); j++)
          {
            String[] subsetRule = (String[])subsetRules.get(j);
            // rule_order must be numeric text; the guid and condition are stored as given.
            robjs[j] =  new SubsetRuleObject(subsetRule[0], Integer.parseInt(subsetRule[1]), subsetRule[2] );
          } 

          d.put(SUBSET_RULES, robjs);
        } 



        // Items are appended in the order the repository returned them.
        m_selectedColumns.addItem(d); // only one row
        // Both maps hold the same object, so counts from either path land on this selected-column
        // item.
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
   * maskingFormatsValidated returns false when no rule map exists yet, so a freshly filled list
   * shows the legend.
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

    // Writes the last generated script to filename, with the spool name derived from the script
    // name. Any Throwable, including the case where no generator exists yet, is logged and
    // swallowed.
    try
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" MaskingBean.saveScript(): filename=" + filename + ", spoolname=" + getSpoolName());
      }
      m_maskingObj.saveScript(filename, getSpoolName());
    }
    catch (Throwable e)
    {
      s_log.debug("In MaskingBean.saveScript Caught Exception: " + (e.toString()));
      e.printStackTrace();
    }
  }
  /**
   * Group being edited. getTitleString shows the group-mask title while it is set, and
   * initMaskGroupColumns collects the selected columns whose COLUMN_GROUP equals it.
   */
  private String m_maskGroup = null;

  /**
   * @return The formatted generation start time
   */
public String getGenerationStartTime()
  {
    // Both dates use the MEDIUM date and time style of the bean's locale.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    return (df.format(this.m_generationStartTime));
  }

  /**
   * @return The formatted generation completion time
   */
 public String getGenerationCompleteTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    return (df.format(this.m_generationCompleteTime));
  }

  /**
   * @return generation severity
   */
  public String getGenerationSeverityText()
  {
    // Severity 1 reads as an error instead of no error when generation did not succeed, and 5 is
    // an error as well. A value outside 1 to 5 gets the unknown-level text with the number
    // appended, so 7 yields the ERR_LVL_UNKNOWN text followed by "7".
    if (!m_generationOK && (m_generationSeverity == 1))
    {
      return getMessage("ERR_LVL_ERROR");
    }

    if (m_generationSeverity == 1)
    {
      return getMessage("ERR_LVL_NO_ERROR");
    }

    if (m_generationSeverity == 2)
    {
      return getMessage("ERR_LVL_INFORMATION");
    }

    if (m_generationSeverity == 3)
    {
      return getMessage("ERR_LVL_WARNING");
    }

    if (m_generationSeverity == 4)
    {
      return getMessage("ERR_LVL_RESOURCE_WARNING");
    }

    if (m_generationSeverity == 5)
    {
      return getMessage("ERR_LVL_ERROR");
    }

    return getMessage("ERR_LVL_UNKNOWN") + m_generationSeverity;
  }

  /**
   * Stores a trimmed name without a trailing ".sql" in any case, so " /tmp/Mask.SQL " becomes
   * "/tmp/Mask"; getScriptName adds the extension back.
   */
  public void setScriptName(String script)
  {
    m_scriptName = script.trim();
    String tmp = m_scriptName.toLowerCase();
    if (tmp.endsWith(".sql"))
    {
      m_scriptName = m_scriptName.substring(0, m_scriptName.length() - 4);
    }
  }

  public String getScriptName()
  {
    // The default is under the home's dbs directory, so home "/u01/app" with sequence "42" gives
    // "/u01/app/dbs/masking42.sql".
    if (m_scriptName == null)
      m_scriptName = m_oracleHome + "/dbs/masking" + m_nextSeq;

    return m_scriptName + ".sql";
  }

  public String getSpoolName()
  {
    // Called for its side effect of filling the default name, so the same example yields
    // "/u01/app/dbs/masking42.log".
    getScriptName();
    return m_scriptName + ".log";
  }

  public void setJobName(String jobName)
  {
    // The name is upper-cased with the bean's locale; validateJobStep compares it
    // case-insensitively against existing jobs.
    m_jobName = jobName.trim().toUpperCase(getLocale());
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobDescription(String desc)
  {
    m_jobDescription = desc.trim();
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public void setStartDate(Calendar date)
  {
    m_startDate = date;
  }

  public Calendar getStartDate()
  {
    return m_startDate;
  }

  public void setStartTime(String time)
  {
    m_startTime = time;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public void setHostUsername(String username)
  {
    // Throws NullPointerException for a null argument, as the other trimming setters here do.
    m_hostUsername = username.trim();
  }

  public String getHostUsername()
  {
    return m_hostUsername;
  }
  
  public void setFormattedHostUsername(String username)
  {
    m_formattedHostUsername = username.trim();
  }

  public String getFormattedHostUsername()
  {
    return m_formattedHostUsername;
  }

  public void setPDPRuntime(PDPRuntime pdpRuntime)
  {
    m_pdpRuntime = pdpRuntime;
  }

  public PDPRuntime getPDPRuntime()
  {
    return m_pdpRuntime;
  }
  
  public void setHostPassword(String password)
  {
    m_hostPassword = password.trim();
  }

  public String getHostPassword()
  {
    return m_hostPassword;
  }

  /**
   * Shows six asterisks for any non-empty password and "" for an empty one; a null password makes
   * the equals call throw.
   */
  public String getSecretHostPassword() {
    if (m_hostPassword.equals(""))
    {
      return ""; //$NON-NLS-1$
    }
    return "******"; //$NON-NLS-1$
  }
  
  public void setSecretHostPassword(String password)
  {
    // The six-asterisk mask coming back from the form means the field was not changed, so only
    // other text replaces the stored password.
    if (password != null) {

        // Looks like a password has been provided. Has it changed?
        if ((password.trim()).equals("******") == false) //$NON-NLS-1$
        {
          // This is a real password and has changed so update it
          setHostPassword(password.trim());
        }
      }
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setCurrentRuleEntry(MaskingRuleEntry re)
  {
    m_currRuleEntry = re;
  }

  /**
   * Delegates to the current rule with the selected rule type. Without a current rule the entry
   * counts as invalid.
   */
  public boolean isValidEntry(HttpServletRequest request)
  {
    if (m_currMaskingRule != null)
      return m_currMaskingRule.isValidEntry(m_selectedRuleType, request);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("cannot validate. Null masking rule");
    }
    return false;
  }

  /**
   * Appends an entry of the selected rule type to the current rule and makes it the entry being
   * edited; m_currMaskingRule must already be set.
   */
  public void addOneRuleEntry()
  {
    MaskingRuleEntry entry = new MaskingRuleEntry(m_selectedRuleType, m_locale);
    m_currMaskingRule.addOneEntry(entry);
    setCurrentRuleEntry(entry);
  }

  public String getRemoveRuleIconSource()
  {
    return m_removeRuleIconSource;
  }
  
  public String getSampleDataIconSource()
  {
    return m_sampleDataIconSource;
  }
  
  /**
   * Decrement the count of the selected columns which specifies the number of
   * item columns which are dependent on the parent item passed in.
   */
  public void decrementDepColCnt(String parentOwner, String parentTable, String parentColumn)
  {
    // Finds selected columns whose owner, table and column equal the given parent exactly,
    // including case, and lowers DEPENDENT_COLUMNS on each match, never below zero.
    DictionaryData parent = null;
    String[] parentIds = null;

    // Any missing part of the parent, or no selected list, means there is nothing to match.
    if (parentOwner == null || parentTable == null || parentColumn == null || m_selectedColumns == null)
    {
      return;
    }
  
    for (int i = 0; i < m_selectedColumns.getMax(); i++) 
    {
      parent = (DictionaryData)m_selectedColumns.getActualItem(i);
      parentIds = MaskingUtils.getDictionaryDataInfo(parent, MaskingUtils.COLUMN_DICT_KEYS);
      
      // A column whose key array has fewer than three parts cannot be compared and is skipped.
      if ((parentIds != null) && (parentIds.length >= 3))
      {
        if (parentColumn.equals(parentIds[2]) && 
            parentTable.equals(parentIds[1]) &&
            parentOwner.equals(parentIds[0])) 
        {
          decrementDepColCnt(parent);
        }
      }
    }
  }
  
  /**
   * Removes related columns of the given parent, and those whose root parent it is, from the
   * related-columns list.
   */
  private void removeUserDefinedDependents(String parentOwner, 
                                           String parentTable, 
                                           String parentColumn)
  {
    removeDependentsByParent(m_userDefinedDependents, 
                             parentOwner, 
                             parentTable, 
                             parentColumn);
  }

  /**
   * Same removal applied to the foreign-key child list.
   */
  private void removeSelectedChildren(String parentOwner, 
                                      String parentTable, 
                                      String parentColumn)
  {
    removeDependentsByParent(m_selectedChildColumns, 
                             parentOwner, 
                             parentTable, 
                             parentColumn);
  }

  /**
   * Removes every item whose parent equals the given triplet, ignoring case, or whose child's root
   * parent in m_rootParentMap is that triplet. It also pages the matching table back when its
   * position falls past the end.
   */
  private void removeDependentsByParent(GenDataObjectList childList,
                                        String parentOwner, 
                                        String parentTable, 
                                        String parentColumn)
  {
    String pOwner = null;
    String pTable = null;
    String pColumn = null;
    String cOwner = null;
    String cTable = null;
    String cColumn = null;
    String ckey = null;
    String pkey = null;

    if (parentOwner == null || parentTable == null || parentColumn == null || childList == null)
    {
      return ;
    }
    
    // The parent key is compared with root-parent map values, ignoring case.
    pkey = MaskingUtils.getTripletKeyString(parentOwner, parentTable, parentColumn);
    
    // The index advances only when nothing is removed, because a removal shifts the next item into
    // position i.
    for(int i=0; i<childList.getMax(); ) 
    {
      DictionaryData d = (DictionaryData)childList.getActualItem(i);
      
      pOwner = (String)d.selectValue(null, "PARENT_OWNER");
      pTable = (String)d.selectValue(null, "PARENT_TABLE");
      pColumn = (String)d.selectValue(null, "PARENT_COLUMN");
      cOwner = (String)d.selectValue(null, "CHILD_OWNER");
      cTable = (String)d.selectValue(null, "CHILD_TABLE"); 
      cColumn = (String)d.selectValue(null, "CHILD_COLUMN");
      ckey = MaskingUtils.getTripletKeyString(cOwner, cTable, cColumn);

      //
      // An item is removed from the selectedChildColumns container 
      // when any of the following conditions are met:
      //
      // 1. Is one of the parents
      // 2. The ultimate parent has been deselected.
      //
      if( ((parentOwner.equalsIgnoreCase(pOwner)) && 
           (parentTable.equalsIgnoreCase(pTable)) &&
           (parentColumn.equalsIgnoreCase(pColumn))) ||
          (m_rootParentMap != null && 
           (pkey.equalsIgnoreCase((String)m_rootParentMap.get(ckey))))) 
      {
        // removeActualItem works on the full list, not the visible page.
        childList.removeActualItem(i);
        // -1 means the list is neither table, so the paging adjustment below is skipped.
        int currValue = -1;
 
        /*
         * check whether the currValue is valid and set the values of tableview
         * pages
         */
        if ((m_selectedChildColumns != null) && (childList == m_selectedChildColumns))
        {
          currValue = getSelectedChildColumnsValue();
        }
        else if ((m_userDefinedDependents != null) && (childList == m_userDefinedDependents))
        {
          currValue = getUserDefinedDependentsValue();
        }

        // If the first visible row now lies past the end, the table is moved back to show the last
        // rows. For example, 11 items left with the pager at 21 gives start 1 and pager value 2.
        if (currValue > childList.getMax())
        {
          // The 10 here is the same page size the child and related lists are created with.
          int start = childList.getMax() - 10;
          if (start < 0)
          {
            start = 0;
          }

          childList.setStart(start);
          if ((m_selectedChildColumns != null) && (childList == m_selectedChildColumns))
          {
           setSelectedChildColumnsValue(start + 1);
          }
          else if ((m_userDefinedDependents != null) && (childList == m_userDefinedDependents))
          {
           setUserDefinedDependentsValue(start + 1);
          }
        }

        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(" Removing dependent column: " + pOwner + "." + pTable + "." + pColumn);
        }
      }
      else 
      {
        i++;
      }
    }
  }

  /**
   * Replaces the request used for messaging, selections and repository connections.
   */
  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public String getTgtUser()
  {
    return (m_tgtUser);
  }

  public EMConnection getTargetConnection()
  {
    return (m_targetConn);
  }

  /**
   * Changing the target refreshes the user name, the target's home, SID and host from the
   * repository, and the XDB catalog flag. A null connection gives a null user.
   */
  public void setTargetConnection(EMConnection c)
  {
    m_tgtUser = c == null ? null : c.getUsername();
    m_targetConn = c;

    // Home and host must be current before script names or generator settings are built from them.
    resetDBAndHostTargetInfo();
    setXDBCatalogExists();
  }

  /*
   * checks if DBA XDB Catalog exists.
   */
  private void setXDBCatalogExists()
  {
    // Sets m_xdbCatalogExists from a dictionary query on the target; a failed query is only logged
    // and leaves the flag false.
    ArrayList results;
    CommandQueryHandler hdlr = CommandQueryHandler.instance();
    m_xdbCatalogExists = false;
    try
    {
      // Looks for the SYS view DBA_XML_TABLES; a returned row means the view is present.
      String query = "select 1 from sys.dba_objects where object_name = 'DBA_XML_TABLES' " + "and owner = 'SYS' and object_type = 'VIEW' ";

      // results should have exactly one row, ie an array with one element
      // inside it.
      results = hdlr.executeQuery(m_targetConn, query, null, 1);
      // A null or empty result leaves the flag false.
      m_xdbCatalogExists = (results != null && !results.isEmpty());
    }
    catch (Exception qex)
    {
      // log failure but continue
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" cannot set XDB catalog exists attribute: " + qex.getMessage());
      }
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" m_xdbCatalogExists=" + m_xdbCatalogExists);
    }
  }

  /**
   * Resets the information about the host and database of the target.
   */
  private void resetDBAndHostTargetInfo()
  {
    // Looks up the target's home and SID properties and its host. When no properties are found, or
    // the lookup fails, the previous values remain.
    HashMap props = null;
    Connection repConn = null;
    
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      
      props = MaskingUtils.getDBProperty(repConn, m_target, m_targetType);
      
      // The host is looked up only when properties exist, so all three values are refreshed
      // together or not at all.
      if (props != null)
      {
        m_oracleHome = (String) props.get("OracleHome");
        m_oracleSid = (String) props.get("SID");
        m_hostName = getHostForTarget(repConn, m_target, m_targetType);
      }
    }
    catch (Exception ex)
    {
      // Unable to retrieve host and database target information.
      ex.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Returns the target's host name from the first matching repository row. It returns null for a
   * null argument, when no row matches, or when the query fails.
   */
  private static String getHostForTarget(Connection repConn,
          String target,
          String type)
  {
    if ((repConn == null) || (target == null) || (type == null))
    {
      return null;
    }

    String host = null;

    try
    {
      // Name and type together select a single target row.
      String query = "select host_name from mgmt_targets " +
                     "where target_name = ? and target_type = ?";
      CommandQueryHandler handler = CommandQueryHandler.instance();
      ArrayList rows = handler.executeQuery(repConn, query, 
          new String[] { target, type }, 1);

      if((rows != null) && (rows.size() > 0))
      {
        String[] values = (String[])rows.get(0);
        host = values[0];
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    return host;
  }

  public String getBrowserTitle()
  {
    // The browser title wraps the step title from getTitleString, which is null on the review
    // step.
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    // Titles come from the masking message bundle in the bean's locale.
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    switch (m_stepValue)
    {
      case DEFINITION_STEP:
      {
        // On step 1 the branch flags are checked in a fixed order: add columns, then rule (import,
        // group mask, or format), then dependents. With no flag set, the create and create-like
        // modes show the create title and every other mode shows the edit title.
        if (m_isBranchedStepAdd)
            return CMUIUtils.getDisplayString(rb, "ADD_COLUMNS");
        else if (m_isBranchedStepRule)
        {
          if (m_isBranchedStepImportRule)
          {
            return CMUIUtils.getDisplayString(rb, "IMPORT_FROM_LIBRARY");
          }
          else
          {
            if (m_maskGroup != null)
            {
              return CMUIUtils.getDisplayString(rb, "DEFINE_GROUP_MASK");
            }
            else
            {
              return CMUIUtils.getDisplayString(rb, "DEFINE_MASKING_FORMAT");
            }            
          }
        }
        else if (m_isBranchedStepAddDependents)
          return CMUIUtils.getDisplayString(rb, "ADD_DEPENDENT_COLUMNS");
        else if (CREATE_MODE != m_mode && CREATE_LIKE_MODE != m_mode)
          return CMUIUtils.getDisplayString(rb, "EDIT_MASKING_DEFINITION", new String[] { m_defName });
        else
          return CMUIUtils.getDisplayString(rb, "CREATE_MASKING_DEFINITION");
      }
      case IMPACT_REPORT_STEP:
        // The step 2 and step 3 titles take the definition name as their single argument.
        return CMUIUtils.getDisplayString(rb, "SCRIPT_GENERATION_RESULTS", new String[] { m_defName });
      case JOB_OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "SCHEDULE_DATA_MASKING_JOB", new String[] { m_defName });
      // REVIEW_STEP and any other value have no title, so the result is null.
      default:
        break;
    }
    return null;
  }

  public String getProcessingPageBrowserTitle()
  {
    // The title for the processing page is built from the PROCESSING_HDR text of the same bundle.
    return CMUIUtils.getBrowserTitle(m_request, CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
            m_locale), "PROCESSING_HDR"));
  }
 
  public String getTargetName()
  {
    return (getTarget());
  }

  public void setTargetName(String target)
  {
    setTarget(target);
  }

  public String getTarget()
  {
    return (m_target);
  }

  public void setTarget(String t)
  {
    m_target = t;
  }

  public String getTargetType()
  {
    return (m_targetType);
  }

  public void setTargetType(String t)
  {
    m_targetType = t;
  }

  public String getDescription()
  {
    return (m_description);
  }

  public void setDescription(String d)
  {
    m_description = d;
  }

  public void setIsBranchedStepAdd(boolean b)
  {
    m_isBranchedStepAdd = b;
  }

  public boolean getIsBranchedStepAdd()
  {
    return (m_isBranchedStepAdd);
  }

  public void setIsBranchedStepRule(boolean b)
  {
    m_isBranchedStepRule = b;
  }

  public boolean getIsBranchedStepRule()
  {
    return (m_isBranchedStepRule);
  }

  public void setIsBranchedStepRuleEntry(boolean b)
  {
    m_isBranchedStepRuleEntry = b;
  }

  public boolean getIsBranchedStepRuleEntry()
  {
    return (m_isBranchedStepRuleEntry);
  }

  public String getMaskingDestination()
  {
    return (m_maskingDestination);
  }

  public String getJobSSGuid()
  {
    // View mode reuses the original definition id; every other mode uses the newly generated one.
    if(VIEW_MODE == m_mode) {
      return getOrigGuid();
    } else {
      return getNewGuid();
    }
  }

  /*
   * metode pentru container de tns
   */
  public void setTNS(String tns)
  {

    m_TNS = tns;

  }

  public String getTNS()
  {
    return (m_TNS);
  }

  public String getDefName()
  {
    return (m_defName);
  }

  public void setDefName(String d)
  {
    m_defName = d;
  }

  public String getOrigGuid()
  {
    return (m_origGuid);
  }

  /**
   * Guid written by saveMaskingDefinitionAndRules; it stays null until a save has run on this
   * bean.
   */
  private String getNewGuid()
  {
    return (m_defGuid);
  }

  public int getStepValue()
  {
    return (m_stepValue);
  }

  /**
   * This keeps the step within DEFINITION_STEP to REVIEW_STEP, which getSelectedIndex relies on to
   * give a 0-based index from 0 to 3.
   */
  public void setStepValue(int value)
  {
    // Values outside DEFINITION_STEP..REVIEW_STEP are ignored and the current step is kept.
    if (value <= REVIEW_STEP && value >= DEFINITION_STEP) {
      m_stepValue = value;
    }
  }

  public boolean validated(HttpServletRequest request, ServletContext context)
  {
    // A rule branch on step 1 validates the current masking format instead of the definition.
    // REVIEW_STEP and beyond always pass.
    if (DEFINITION_STEP == getStepValue())
      if (m_isBranchedStepRule)
        return validateRule(request);
      else
        return validateDefinitionStep(request, context);
    else if (IMPACT_REPORT_STEP == getStepValue())
      return validateIRStep(request, context);
    else if (JOB_OPTIONS_STEP == getStepValue())
      return validateJobStep(request, context);
    else
      return true;
  }

  /**
   * The step passes when generation succeeded and severity is anything but 5; otherwise a
   * script-generation error message is set on the request.
   */
  private boolean validateIRStep(HttpServletRequest request, ServletContext context)
  {
    if (m_generationSeverity != 5 && m_generationOK == true)
    {
      return true;
    }
    else
    {
      // Uses the locale of the request instead of the bean's locale.
      ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", null, "MSG_SCRIPT_GEN_ERROR");
      return false;
    }
  }

  /**
   * Uniqueness check of the current rule against the target; without a current rule it fails.
   */
  public boolean validateUniqueness(HttpServletRequest request, ServletContext context)
  {
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateUniqueness(request, context, m_targetConn);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug(" cannot validate: null masking format ");
    }
    return false;
  }

  /**
   * Validates the rule being edited on a rule sub-page of step 1. A null current rule fails the
   * step.
   */
  private boolean validateRule(HttpServletRequest request)
  {
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateRule(request, m_targetConn);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug(" cannot validate: null masking format ");
    }
    return false;
  }

  	/**
  	 * Error messages keyed by field label. validateDefinitionStep rebuilds it,
  	 * truncateFormatValidated adds to it, startGenerateScriptProcessing clears it, and
  	 * getGenerateScriptMessages exposes it.
  	 */
  	private Hashtable m_genscriptMessages = null;

  	/**
  	 * Validates the definition step: name, database, masked and related columns,
  	 * format constraints and the parallel degree. Collected errors are set up as
  	 * request messages.
  	 */
  	private boolean validateDefinitionStep(HttpServletRequest request, ServletContext context) {
  		Connection repConn = null;
  		// A new table per validation, so messages from an earlier pass do not carry over.
  		m_genscriptMessages = new Hashtable();
  		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

  		try {
  			// Checks collect messages instead of returning early, so several fields can be
  			// reported at once. Keys are labels, so a later put under the same label replaces an
  			// earlier message.
  			if (m_defName == null || m_defName.trim().equals("")) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "NAME"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_NAME"));
  			}

  			// A private repository connection from ConnectionService, closed in finally.
  			ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_context, ConnectionService.class.getName());
  			repConn = connSrv.getPrivateConnection();

  			// The duplicate-name check is skipped while editing and in view mode, so an
  			// existing definition with this name is not an error in those cases.
  			if (!editing() && m_mode != VIEW_MODE && maskingDefinitionExists(repConn)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "NAME"), CMUIUtils.getDisplayString(rb, "ERR_MASKING_DEF_EXISTS"));
  			}

  			// The target must exist in the repository and be licensed for the db_sadm pack.
  			if (!maskingDatabaseValidated(repConn, m_target, m_targetType)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "DATABASE"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_DATABASE"));
  			}

  			StringBuffer invalidMaskedColumns = new StringBuffer();
  			StringBuffer invalidRelatedColumns = new StringBuffer();
  			new StringBuffer();
  			StringBuffer subsetColumnsWithFkeys = new StringBuffer();
  			StringBuffer depColsWithNotNullCons = new StringBuffer();
  			StringBuffer depColsForTruncateFmt = new StringBuffer();
  			StringBuffer invalidColumnGroups = new StringBuffer();

  			// The format checks run in sequence and stop at the first failure, so at most one
  			// COLUMNS message comes from them. truncateFormatValidated writes its own messages
  			// straight into m_genscriptMessages.
  			if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) {
  				// Masked columns that no longer exist in the target are listed after the error
  				// text.
  				if (!maskedColumnsValidated(invalidMaskedColumns)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS") + MaskingUtils.processDataString(invalidMaskedColumns.toString(), 369));
  				}
  				else if (!subsetTablesValidated(subsetColumnsWithFkeys)) {
  					// A row-dropping format on a column that foreign keys or related columns point
  					// at is reported here.
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "DROP_FORMAT_WITH_FKEY") + MaskingUtils.processDataString(subsetColumnsWithFkeys.toString(), 369));
  				}
  				else if (!nullFormatValidated(depColsWithNotNullCons)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_NOT_NULL_DEPENDENT_COLS") + MaskingUtils.processDataString(depColsWithNotNullCons.toString(), 369));
  				}
  				else if (truncateFormatValidated(depColsForTruncateFmt) && !columnGroupsValidated(invalidColumnGroups)) {
  					// The group check runs only when the truncate check passes; groups with a
  					// single column are reported with the group list as the message argument.
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMN_GROUP"), getDMMessage("MSKGRPERR_ONE_MASKING_COLUMN", MaskingUtils.processDataString(invalidColumnGroups.toString(), 369)));
  				}
  			}
  			else {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_MASKED_COLUMNS"));
  			}

  			// Related columns are checked for existence only when some have been added.
  			if (m_userDefinedDependents != null && m_userDefinedDependents.getMax() > 0 && !relatedColumnsValidated(invalidRelatedColumns)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "RELATED_COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_RELATED_COLUMNS") + MaskingUtils.processDataString(invalidRelatedColumns.toString(), 369));
  			}
  		}
  		catch (Throwable e) {
  			e.printStackTrace();
  		}
  		finally {
  			JDBCUtil.close(repConn);
  		}

  		// a user-given parallel degree must be a number from 0 to 100
  		if (m_genscriptMessages.isEmpty() && m_parallel && "v".equals(m_parallelDegreeOption)) {
  			// -1 is the result for text that does not parse, so "abc" fails the range check just
  			// as "101" does, while "0" and "100" pass. The check runs only when no other error was
  			// found.
  			int degree = -1;
  			try {
  				degree = Integer.parseInt(m_parallelDegreeValue);
  			}
  			catch (NumberFormatException ex) {
  			}
  			// The message text comes from the reorganization bundle instead of the masking one.
  			if (degree < 0 || degree > 100) {
  				ResourceBundle rb2 = ResourceBundle.getBundle(ReorgMsg.class.getName(), m_locale);
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb2, "OBJ_PARS_PAR_DEGREE"), CMUIUtils.getDisplayString(rb2, "MSG_INV_PARALLEL_DEGREE"));
  			}
  		}

  		// Any collected message fails the step and is shown under the EXAMINE_ERRORS_MAIN heading.
  		if (m_genscriptMessages != null && !m_genscriptMessages.isEmpty()) {
  			CMUIUtils.setupMessaging(request, rb, m_genscriptMessages, "error", null, "EXAMINE_ERRORS_MAIN");
  			return false;
  		}
  		return true;
  	}

  	/**
  	 * True when the current user already owns a definition with this name; a failed query counts
  	 * as not existing.
  	 */
  	private boolean maskingDefinitionExists(Connection repConn) {

  	  	try {
  	      	// The comparison is exact, so names that differ only in case are treated as different.
  	      	ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn, "select ss_name from mgmt_dm_scopespecs where ss_owner = ? and ss_name = ?", new String[] {m_emUser, m_defName}, 1);
  	  		return (rows != null) && rows.size() > 0;
  		}
  		catch (Exception e) {
  	  		s_log.debug(" Exception while checking masking definition exists.  Validation Failed.");
  	  		e.printStackTrace();
  			return false;
  		}
  	}

  	/**
  	 * Lists each selected column without an entry in m_ruleMap as a triplet key, joined by ", ",
  	 * and returns true only when none is missing. An empty or null selected list, or a null rule
  	 * map, returns false.
  	 */
  	private boolean maskingFormatsValidated(StringBuffer invalidFormatColumns) {

  		boolean validated = false;

  		// With no selected columns the result stays false.
  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			if (m_ruleMap == null) return false;
  	  		//now find if a formatted data is found for each column in the list
  	  		DictionaryData oneCol = null;
  	  		String ruleMapKey = null;
  	  		boolean invalidFormatFound = false;
  	  	
  	  		for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  	  			oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  	  			String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  	  			ruleMapKey = makeRuleMapKey(info);
  	  	  			
  	  			// A column counts as formatted when its key is present in the rule map, whatever
  	  			// the rule holds.
  	  			if (!m_ruleMap.containsKey(ruleMapKey)) {	
  				
  	  					invalidFormatFound = true;
  	  					if (invalidFormatColumns.length() > 0) invalidFormatColumns.append(", ");
  	
  	  					invalidFormatColumns.append(MaskingUtils.getTripletKeyString(info[0], info[1], info[2]));
  	  			}
  	  		}
  	  	
  	  		validated = (!invalidFormatFound);
  	  	}
  	
  	 	return validated;
  	}

    /**
     * Asks the target whether each selected column still exists; missing ones are appended to the
     * buffer.
     */
    private boolean maskedColumnsValidated(StringBuffer invalidColumns) {
    	return CommandQueryHandler.instance().columnsExist(m_targetConn, m_selectedColumns, invalidColumns, new String[]{"OWNER", "TABLE_NAME", "COLUMN_NAME"});
    }

    /**
     * Same existence check for related columns, using their CHILD_* keys.
     */
    private boolean relatedColumnsValidated(StringBuffer invalidRelatedColumns) {
    	return CommandQueryHandler.instance().columnsExist(m_targetConn, m_userDefinedDependents, invalidRelatedColumns, new String[]{"CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN"});
    }
    
  	/**
  	 * Checks that no masked column with a format that drops rows is referenced
  	 * by a foreign key or by a user-defined related column.
  	*/
  	private boolean subsetTablesValidated(StringBuffer subsetColumnsWithFkeys) {
  		boolean validated = false;
  		boolean subsetFound;
  		String[] drop_data_type = {"DROP_DATA_ROWS"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			// With no rules at all nothing can drop rows, so the check passes. With no selected
  			// columns it returns false.
  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsFKey = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				// A column without a rule, or with a rule that has no entries, cannot drop rows
  				// and is skipped.
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					subsetFound = false;

  					//Find if any formatting function drops rows.
  					int size = r.getCurrSubsetCount();
  					// Scans subsets 1 to getCurrSubsetCount() until an entry of type
  					// DROP_DATA_ROWS is found. The break leaves only the inner loop; the outer
  					// condition then stops.
  					for (int j=0; !subsetFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (drop_data_type[0].equals(t)) {
  									subsetFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If one drops rows, then we should find if any of constraint including it.
  					if (subsetFound) {

  						// fkeysExist appends the offending column to the buffer when foreign keys
  						// reference it.
  						boolean fkeyExists = CommandQueryHandler.instance().fkeysExist(m_targetConn, subsetColumnsWithFkeys, new String[]{owner, table, column});
  						if (fkeyExists) containsFKey = true;
  				  		
  						// Related columns are searched only when no foreign key was found, so a
  						// column is never listed twice.
  						for (int j=0; !fkeyExists && m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								// The first three CHILD_COLUMN_FULL_KEYS values are the parent
  								// triplet, so this matches related columns hanging off the masked
  								// column.
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									containsFKey = true;
  									subsetColumnsWithFkeys.append(MaskingUtils.getTripletKeyString(owner, table, column));
  								}
  							}
  						}
  					}
  				}
  			}
  			validated = (!containsFKey);
  		}

  		return validated;
  	}
  	
  	/**
  	 * Checks that no masked column with the null format is referenced by a
  	 * user-defined related column that is not nullable.
	*/
  	private boolean nullFormatValidated(StringBuffer depColsWithNotNullCons) {
  		boolean validated = false;
  		boolean nullFound;
  		String[] null_data_type = {"NULL_VALUE"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			// With no rules there is no null format, so the check passes.
  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsNotNullCons = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				// Only columns whose rule has entries can use the null format.
  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					nullFound = false;

  					//Find if null formatting function is used.
  					int size = r.getCurrSubsetCount();
  					for (int j=0; !nullFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (null_data_type[0].equals(t)) {
  									nullFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If null formatting function is used, then we should find if any referenced columns are not nullable.
  					if (nullFound) {

  						// Each related column whose parent is this masked column is appended to
  						// the buffer, but only a non-nullable one makes the check fail.
  						for (int j=0; m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									// Values 3 to 5 are the related column's own triplet, which is
  									// the column that would receive nulls.
  									if (!CommandQueryHandler.instance().isColumnNullable(m_targetConn, depInfo[3], depInfo[4], depInfo[5])) {
  										containsNotNullCons = true;
  									}
  									depColsWithNotNullCons.append(MaskingUtils.getTripletKeyString(depInfo[3], depInfo[4], depInfo[5]));
  								}
  							}
  						}
  					}
  				}
  			}
  			validated = (!containsNotNullCons);
  		}

  		return validated;
  	}

  	/**
  	 * Checks the truncate format: its table may have only one masked column, and
  	 * the table may not be referenced by foreign keys of other tables or by
  	 * user-defined related columns.
	 **/
  	private boolean truncateFormatValidated(StringBuffer depColsForTruncateFmt) {
  		boolean validated = false;
  		boolean truncateFound;
  		String[] truncateWithoutCascade_data_type = {"TRUNCATE_DATA"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized

  			// With no rules there is no truncate format, so the check passes.
  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;
  			ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsCrossTabRefCols = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					truncateFound = false;

  					//Find if truncate formatting function is used.
  					int size = r.getCurrSubsetCount();
  					for (int j=0; !truncateFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (truncateWithoutCascade_data_type[0].equals(t)) {
  									truncateFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If truncate formatting function is used, then we should find there are any related columns.
  					if (truncateFound) {
  						// More than one selected column in the same table fails at once, with its
  						// own message and without looking at further columns.
  						int numberColumnsSelected = getColumnCount(m_selectedColumns, owner, table);

  						if (numberColumnsSelected > 1) {
  	  						m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_TRUNCATE_FORMAT_AND_MULTIPLE_COLUMNS"));

  							return false;
  						}

  						ArrayList rows = null;

  						try {
  							// Lists the tables whose foreign keys reference this table. A failing
  							// query is ignored and treated as no references.
  							rows = CommandQueryHandler.instance().executeQuery(m_targetConn, "SELECT refr.owner, refr.table_name FROM dba_constraints refr, dba_constraints refd WHERE refd.owner = ? AND refd.table_name = ? AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' ", new String[]{owner, table}, 2);
  						}
  						catch (Exception e) {
  						}

  						if ((rows != null) && rows.size() > 0) {

  							for (int m=0; m<rows.size(); m++) {
  								String[] oneRow = (String[]) rows.get(m);
  								// References from the same owner and table are allowed, so a
  								// self-referencing key does not block truncation.
  								if (!owner.equals(oneRow[0]) || !table.equals(oneRow[1])) {
  									containsCrossTabRefCols = true;
  									break;
  								}
  							}
  						}

  						// Related columns whose parent is the truncated column also block it and
  						// are listed in the message.
  						for (int j=0; m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									containsCrossTabRefCols = true;
  			  						depColsForTruncateFmt.append(MaskingUtils.getTripletKeyString(depInfo[3], depInfo[4], depInfo[5]));
  								}
  							}
  						}
  					}
  				}
  			}
  			// The message lists only related columns, so a failure caused by foreign keys alone
  			// shows the bare error text.
  			if (containsCrossTabRefCols)
  			{
						m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_TRUNCATE_FORMAT") + MaskingUtils.processDataString(depColsForTruncateFmt.toString(), 369));
  			}
  			validated = (!containsCrossTabRefCols);
  		}
  		return validated;
  	}

  	/**
  	 * Validates that each column group holds more than one masked column.
  	*/
  	private boolean columnGroupsValidated(StringBuffer invalidColumnGroups) {
  		// Maps each non-empty COLUMN_GROUP to TRUE once it has been seen twice. Groups left FALSE
  		// have a single column and are listed, so groups A, A, B give the invalid list "B".
  		boolean valid = true;
  		Hashtable groupColumnMap = new Hashtable();
  	    
  		// construct group-columns map
  		for (int i = 0; i < m_selectedColumns.getMax(); i++) {
  			DictionaryData column = (DictionaryData) m_selectedColumns.getActualItem(i);
  			String group =
  				(String) column.selectValue(
  					null,
  					"COLUMN_GROUP");
  			// Columns without a group are ignored.
  			if (group != null && group.length() > 0) {
  				if (groupColumnMap.containsKey(group))
  					groupColumnMap.put(group, Boolean.TRUE);
  				else
  					groupColumnMap.put(group, Boolean.FALSE);
  			}
  		}
  		
  		// check validation
  		Enumeration keys = groupColumnMap.keys();
  		// Hashtable key order decides the order of the reported names.
  		while (keys.hasMoreElements()) {
  			String key = (String) keys.nextElement();
  			Boolean moreThanOneColumn = (Boolean) groupColumnMap.get(key);
  			if (!moreThanOneColumn.booleanValue()) {
  				if (invalidColumnGroups.length() > 0) {
  					invalidColumnGroups.append(", ");
  				}
  				invalidColumnGroups.append(key);
  				valid = false;
  			}
  		}
  		return valid;
  	}
  

    /**
     * Counts items of the list whose owner and table match, so HR.EMP with columns SAL and BONUS
     * selected gives 2.
     */
    private int getColumnCount(RenderingItemList dictList, String owner, String table) 
    {
  		DictionaryData oneCol = null;
  		int actualCount = 0;

    	for (int i = 0; (dictList != null) && (i < dictList.getMax()); i++) {
  	    	oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  	    	String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  	    	if (owner.equals(info[0]) && table.equals(info[1])) actualCount ++;
    	}

    	return actualCount;
    }

  	/**
  	 * Checks that the target exists in the repository and is licensed for the
  	 * db_sadm pack.
  	*/
  	public static boolean maskingDatabaseValidated(Connection repConn, String targetName, String targetType) {
  		// Returns true only when the target exists in mgmt_targets and has a license row for the
  		// db_sadm pack.
  		boolean validated = false;
    
  		// A blank name or type cannot match a target.
  		if (targetName == null || targetName.trim().equals("") || targetType == null || targetType.trim().equals(""))
  			return validated;

  		String targetGuid = null;

  		try {
  			// The exists clause ties the target to the pack license, so an unlicensed target
  			// returns no row.
  			ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn, "select t.target_guid from mgmt_targets t where t.target_name = ? and t.target_type = ? and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = 'db_sadm' )", new String[]{targetName.trim(), targetType.trim()}, 1);
  			if ((rows != null) && rows.size() > 0) {
  				String[] oneAvailScope = (String[]) rows.get(0);
  				targetGuid = oneAvailScope[0];
  			}
  		}
  		catch (SQLException sqlex) {
  			if (s_log.isDebugEnabled()) {
  				sqlex.printStackTrace();
  			}
  		}

  		// A blank guid counts as not found, just like a missing row.
  		validated = (targetGuid != null) && (!targetGuid.trim().equals(""));

  		return validated;
  	}

    /**
     * Requires a non-blank job name that no existing job uses, compared case-insensitively, and
     * rejects a post-masking script together with a PDP runtime.
     */
    private boolean validateJobStep(HttpServletRequest request, ServletContext context)
    {
        Hashtable msgs = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        // A blank name skips the repository checks and reports an empty name.
        if (m_jobName != null && !m_jobName.trim().equals(""))
        {
            Connection repConn = null;
            try
            {
                repConn = CMDBUtils.getRepConnection(request, context);
                // The script is read from the definition stored under m_origGuid, not from the
                // in-memory m_postMaskingScript.
                StringBuffer postMaskScript = CommandQueryHandler.instance().readPostMaskingScript(repConn, m_origGuid);
                // a post-masking script cannot be combined with a PDP runtime
                if (m_pdpRuntime != null && postMaskScript != null && postMaskScript.length() > 0)
                {
                    msgs.put(CMUIUtils.getDisplayString(rb, "POST_MASK_SCRIPT"),
                            CMUIUtils.getDisplayString(rb, "ERR_POST_MASK_SCRIPT_WITH_PDP"));
                }
                // Both sides are upper-cased, so "job1" clashes with an existing "JOB1".
                ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn,
                        "select job_name from mgmt_job where upper(job_name) = ?",
                        new String[]{m_jobName.toUpperCase()}, 1);
                if (rows != null && rows.size() > 0)
                {
                    msgs.put(CMUIUtils.getDisplayString(rb, "JOB_NAME"),
                            CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_JOB_NAME"));
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            finally
            {
                JDBCUtil.close(repConn);
            }
        }
        else
        {
            msgs.put(CMUIUtils.getDisplayString(rb, "JOB_NAME"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_JOB_NAME"));
        }
        if (msgs != null && !msgs.isEmpty())
        {
            CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
            return false;
        }
        return true;
    }

    /**
     * Steps 1 to 4 map to tab indices 0 to 3.
     */
    public int getSelectedIndex()
    {
        return getStepValue() - 1;
    }

    public int getMaxStepValue()
    {
        return REVIEW_STEP;
    }
    
    public DataObjectList getSelectedColumnsHeaders()
    {
        // Headers and formats are built on first request and reused for the rest of the session.
        if (m_selectedColumnsHeaders == null)
            initSelectedColumnsHeaders();
        return m_selectedColumnsHeaders;
    }
    
    public DataObjectList getSelectedColumnsFormats()
    {
        if (m_selectedColumnsFormats == null)
            initSelectedColumnsFormats();
        return m_selectedColumnsFormats;
    }
    /**
     * Nine sortable headers, in the same order as the nine entries of initSelectedColumnsFormats.
     */
    private void initSelectedColumnsHeaders()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        m_selectedColumnsHeaders = new GenDataObjectList(false);
        DictionaryData col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "TABLE"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_GROUP"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "FORMAT"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "FOREIGN_KEY_COLUMNS"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COUNT"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "ADD"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
    }

    /**
     * Column widths add up to 100%; the two icon columns hold the format and add buttons.
     */
    private void initSelectedColumnsFormats()
    {
        m_selectedColumnsFormats = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "18%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "12%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "iconButtonFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "iconButtonFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
    }

    /**
     * Applies the request's checkbox state, then returns a new list of the items marked selected;
     * a null input gives null.
     */
    private DataObjectList getSelectedColumnsFromSelection(GenDataObjectList dos, String setName)
    {
        if (dos == null)
            return null;
        // Selections must be saved first, since the checkbox state lives only in the request until
        // this call.
        saveSelections(dos, setName);
        GenDataObjectList selected = new GenDataObjectList(false);
        DictionaryData d = null;
        int max = dos.getMax();
        Boolean B = Boolean.FALSE;
        Integer I = null;
        for (int i = 0; i < max; ++i)
        {
            d = (DictionaryData) dos.getActualItem(i);
            if (d != null)
            {
                B = (Boolean) d.selectValue(null, "selected");
            }
            // Items enter the new list only when their selected flag is TRUE.
            if (B != null && B.booleanValue())
            {
                selected.addItem(d);
            }
            
        }
        return selected;
    }
    
    public int getSelectedColumnsValue()
    {
        return m_selectedColumnsValue;
    }
    
    public void setSelectedColumnsValue(int selectedColumnsValue)
    {
        m_selectedColumnsValue = selectedColumnsValue;
    }
    
    /**
     * Row count for the table pager; 0 when nothing is selected.
     */
    public int getSelectedColumnsMaxValue()
    {
        return m_selectedColumns == null ? 0: m_selectedColumns.getMax();
    }
    
    public DataObjectList getSelectedColumns()
    {
        return m_selectedColumns;
    }
    public String getRemoveIconSource()
    {
        // Built on first use from the context path, e.g. "/em/images/remove_enabled.gif".
        if (m_removeIconSource == null)
            m_removeIconSource = m_request.getContextPath() + "/" + "images/remove_enabled.gif";
        return m_removeIconSource;
    }
    /**
     * @return the configure icon for the current row; the "required" icon when
     *         the column has no masking rule entries yet.
     */
    public String getConfigIconSource()
    {
        // Shows the configure-required icon for the row being rendered when the rule map is empty
        // or the row's column has no rule with entries, and the enabled icon otherwise. With no
        // selected list the enabled icon is returned.
        if (m_configIconSource == null)
            m_configIconSource = m_request.getContextPath() + "/";
            
        int rowIndex = 0;
        if (m_selectedColumns != null)
        {
        	// An empty map means no column is configured, so the per-row lookup is skipped.
        	if(m_ruleMap == null || m_ruleMap.size() == 0)
        		return m_configIconSource+"images/database/config/configure_required.gif";
            // The row index comes from the list's rendering cursor, so this getter depends on
            // being called while that row is drawn.
            rowIndex = m_selectedColumns.getRenderingRowIndex();
            DictionaryData d = (DictionaryData) m_selectedColumns.getItem(rowIndex);
            String[] info = MaskingUtils.getDictionaryDataInfo(d, MaskingUtils.COLUMN_DICT_KEYS);
            MaskingRule r = (MaskingRule) m_ruleMap.get(makeRuleMapKey(info));
            if(r == null || r.getRuleEntries() == null || r.getRuleEntries().size() <= 0)
                    return m_configIconSource+"images/database/config/configure_required.gif";
        }
        return m_configIconSource+"images/configure_enabled.gif";
    }

    /**
     * Completes the configure call for the row being rendered, so row 3 gives
     * "submitForm('maskingForm',true,{event:'configRule',columnRowIndex:'3'})". With no selected
     * list it returns null.
     */
    public String getConfigRowDest()
    {
        if (m_configRowDest == null)
            m_configRowDest = "submitForm('maskingForm',true,{event:'configRule',columnRowIndex:'";
        int rowIndex = 0;
        if (m_selectedColumns == null)
            return null;
        else
            rowIndex = m_selectedColumns.getRenderingRowIndex();
        // The closing "'})" finishes the object literal opened by the prefix.
        return m_configRowDest + rowIndex + "'})";
    }

    /**
     * Same pattern for the addDependents event on the selected-columns table.
     */
    public String getAddRelatedDest()
    {
        if (m_addRelatedDest == null)
            m_addRelatedDest = "submitForm('maskingForm',true,{event:'addDependents',columnRowIndex:'";
        int rowIndex = 0;
        if (m_selectedColumns == null)
            return null;
        else
            rowIndex = m_selectedColumns.getRenderingRowIndex();
        return m_addRelatedDest + rowIndex + "'})";
    }
    
    /**
     * Same pattern on the related-columns table, using that list's rendering row.
     */
    public String getRemoveRelatedColumnDest()
    {
        if (m_removeRelatedColumnDest == null)
            m_removeRelatedColumnDest = "submitForm('maskingForm',true,{event:'removeRelatedColumn',columnRowIndex:'";
        int rowIndex = 0;
        if (m_userDefinedDependents == null)
            return null;
        else
            rowIndex = m_userDefinedDependents.getRenderingRowIndex();
        return m_removeRelatedColumnDest + rowIndex + "'})";
    }

    /**
     * Headers and formats for the foreign-key child table, built on first use.
     */
    public DataObjectList getSelectedChildColumnsHeaders()
    {
        if (m_selectedChildColumnsHeaders == null)
            initSelectedChildColumnsHeaders();
        return m_selectedChildColumnsHeaders;
    }
    
    public DataObjectList getSelectedChildColumnsFormats()
    {
        if (m_selectedChildColumnsFormats == null)
            initSelectedChildColumnsFormats();
        return m_selectedChildColumnsFormats;
    }
    
    /**
     * Six sortable headers: the child triplet, then the parent triplet.
     */
    private void initSelectedChildColumnsHeaders()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        m_selectedChildColumnsHeaders = new GenDataObjectList(false);
        DictionaryData col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "TABLE"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_OWNER"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_TABLE"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_COLUMN"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
    }
    
    /**
     * Six text columns whose widths add up to 100%.
     */
    private void initSelectedChildColumnsFormats()
    {
        m_selectedChildColumnsFormats = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
    }
    public DataObjectList getSelectedChildColumns()
    {
        return m_selectedChildColumns;
    }
    
    /**
     * Walks the rows with getItem and marks an item selected when its position equals the next
     * index from the request, so indices {0, 2} over three rows give true, false, true. The walk
     * moves forward only, so it needs indices in ascending order.
     */
    private void saveSelections(GenDataObjectList DOs, String setName)
    {
    	if(DOs == null)
    		return;
        // With no selected indices in the request the existing flags are left untouched.
        int[] OK = CMUIUtils.getSelectedIndicesFor(m_request, setName);
        if(OK == null || OK.length <= 0)
        	return;
    	
        int i, pos = 0;
        DictionaryData item;
        // getLength and getItem address the list as the table exposes it, while most other loops
        // here use getMax and getActualItem.
        for(i = 0; i < DOs.getLength(); i++)
        {
            item = (DictionaryData) DOs.getItem(i);
            // pos moves forward only, so each request index is matched at most once.
            if(pos < OK.length && i == OK[pos])
            {
                item.put("selected", Boolean.TRUE);
                pos++;
            }
            else
            {
                item.put("selected", Boolean.FALSE);
            }
        }
    }
    /**
     * Merges availableColls into selectedColls without duplicates. In parent mode, items are keyed
     * by their own triplet, their counters are reset, they are registered in fkCntMap, and the new
     * ones are returned. In child mode, each item bumps FOREIGN_KEY_COLUMNS on its parent and is
     * appended to that parent's "; "-separated string in deps.
     */
    private HashMap populateSelectedColumns(GenDataObjectList selectedColls,
            												GenDataObjectList availableColls,
													                boolean available,
													                HashMap fkCntMap,
													                HashMap deps)
	{
    	// Null is returned without merging when there is no target list.
    	if(selectedColls == null)return null;
		// Child mode needs the parent map to count against.
		if(!available && fkCntMap == null)return null;
		
		{
			HashMap keyMap = null;
			
			int i;
			int cnt = selectedColls.getMax();
			
			String key = null;
			String parentKey = null;
			DictionaryData oneItem = null;
			// keyMap holds every key already in the target list, so items below that are already
			// present are skipped.
			keyMap = new HashMap();
			for(i = 0; i < cnt; i++)
			{
				oneItem = (DictionaryData)selectedColls.getActualItem(i);
				if(oneItem == null)
					continue;
				// In parent mode the key is the item's own triplet; in child mode it is the key
				// that getTripletKeyString builds for a child item.
				key = MaskingUtils.getTripletKeyString(oneItem, available);
				if(key == null)
					continue;
				keyMap.put(key, key);
				// Existing parents are re-registered with a zeroed foreign-key count, so the child
				// pass recounts from scratch.
				if(available)
				{
					oneItem.put("FOREIGN_KEY_COLUMNS", new Integer(0));
					fkCntMap.put(key, oneItem);
				}
				else
				{
					// Children already in the list are counted again against their parent, since
					// the parent counts were just reset.
					parentKey = MaskingUtils.getTripletParentKeyString(oneItem);
					incrementFkCnt(fkCntMap, parentKey);
					
					//keep format like this  "; COLL_FROM; COLL_FROM"
					if(deps != null && deps.containsKey(parentKey))
					{
						// Builds the list of children per parent, so keys K1 and then K2 give "K1;
						// K2". A null entry starts from "".
						String s = (String)deps.get(parentKey);
						if(s != null && s.trim().length() > 0)
							{s = s + "; ";}
						else if(s == null)
							{s = "";}
						s = s + MaskingUtils.getTripletKeyString(oneItem, available);
						deps.put(parentKey, s);
					}
				}
			}
			
			oneItem = null;
			key = null;
			parentKey = null;
			// Keys of the parents added in this call, each mapped to "". doAddSearchColumns passes
			// the map back as deps, so the child pass fills in children for new parents only.
			HashMap hmNewColls = new HashMap();
			cnt = availableColls.getMax();
			for(i = 0; i < cnt; i ++)
			{
				oneItem = (DictionaryData)availableColls.getActualItem(i);
				if(oneItem == null)continue;
				key = MaskingUtils.getTripletKeyString(oneItem, available);
				// Items already in the target list are skipped, keeping each triplet once.
				if(keyMap.containsKey(key))continue;//already added
				keyMap.put(key, key);
				if(available)
				{
					oneItem.put("FOREIGN_KEY_COLUMNS", new Integer(0));
					oneItem.put("DEPENDENT_COLUMNS", new Integer(0));
					fkCntMap.put(key, oneItem);
					//keeps track of new columns brought in
					hmNewColls.put(key, "");
				}
				else
				{
					parentKey = MaskingUtils.getTripletParentKeyString(oneItem);
					incrementFkCnt(fkCntMap, parentKey);
					
					//keep format like this  "; COLL_FROM; COLL_FROM"
					if(deps != null && deps.containsKey(parentKey))
					{
						String s = (String)deps.get(parentKey);
						if(s != null && s.trim().length() > 0)
							{s = s + "; ";}
						else if(s == null)
							{s = "";}
						s = s + MaskingUtils.getTripletKeyString(oneItem, available);
						deps.put(parentKey, s);
					}
				}
				// Newly merged items start unchecked.
				oneItem.put("selected", Boolean.FALSE);
				selectedColls.addItem(oneItem);
			}
			return hmNewColls;
		}
	}
    
    /**
     * Bumps DEPENDENT_COLUMNS on the parent entry stored in the map; an unknown parent key is
     * ignored.
     */
    private void incrementDepColCnt(HashMap fkCntMap, String parentKey)
    {
		if(fkCntMap == null || !fkCntMap.containsKey(parentKey))return;
		DictionaryData item = (DictionaryData)fkCntMap.get(parentKey);
		if(item == null)return;
		incrementDepColCnt(item);
    }
    
    /**
     * A missing counter is treated as 0, so the first related column sets it to 1.
     */
    private void incrementDepColCnt(DictionaryData item)
    {
		if(item == null)return;
		Integer cnt = null;
		if((cnt = (Integer)item.selectValue(null, "DEPENDENT_COLUMNS")) == null)
			cnt = new Integer(0);
		item.put("DEPENDENT_COLUMNS", new Integer(cnt.intValue()+1));
    }
    
    /**
     * Does nothing when the counter is missing or already zero, so the count never goes negative.
     */
    private void decrementDepColCnt(DictionaryData item)
    {
		if(item == null || item.selectValue(null, "DEPENDENT_COLUMNS") == null)return;
		Integer cnt = (Integer)item.selectValue(null, "DEPENDENT_COLUMNS");
		if(cnt == null || cnt.intValue() <= 0)return;
		item.put("DEPENDENT_COLUMNS", new Integer(cnt.intValue()-1));
    }
    
    // counts how many child columns reference this parent
	private void incrementFkCnt(HashMap fkCnt, String parentKey)
	{
		if(fkCnt == null || parentKey == null)
			return;
		// Only parents already registered in the map are counted; unknown parents are ignored.
		DictionaryData item = (DictionaryData)fkCnt.get(parentKey);
		if(item == null)
			return;
		Integer cnt = null;
		if((cnt = (Integer)item.selectValue(null, "FOREIGN_KEY_COLUMNS")) == null)
			cnt = new Integer(0);
		item.put("FOREIGN_KEY_COLUMNS", new Integer(cnt.intValue()+1));
		fkCnt.put(parentKey, item);
	}
	
	/**
	 * Gathers optimizer statistics for one table with automatic sample size and default degree.
	 * Failures are only logged, because the caller can continue without statistics.
	 */
	static void gatherTableStats(Connection con, String owner, String name)
	{
	    try
	    {
	        // The names are passed through MaskingUtils.addDoubleQuotes before being bound, so
	        // mixed-case names are accepted.
	        owner = MaskingUtils.addDoubleQuotes(owner);
	        name = MaskingUtils.addDoubleQuotes(name);
	        
	        // Owner and table are bind variables of the PL/SQL block.
	        String sql = "begin sys.dbms_stats.gather_table_stats(?,?,estimate_percent => sys.dbms_stats.auto_sample_size,degree => sys.dbms_stats.default_degree); end;";
	        CommandQueryHandler.instance().executeCall(con, sql, new String[]{owner, name});
	    }
	    catch(Exception ex)
	    {
	        //if you cannot gather table stats, do not fail
	        if(s_log.isDebugEnabled())
	        {
	            s_log.debug(" Unable to gather table stats for: " + owner + "." + name +
	                                 " Reason: " + ex.getMessage());
	        }
	    }
	}
	
	/**
	 * Returns num_distinct for a column from the dictionary. When the first read leaves the value
	 * negative, -1 being kept if the query fails or finds no row, statistics are gathered and the
	 * query repeated; otherwise it returns what the second read gives, or -1.
	 */
	static int getDistinctValue(Connection con, String owner, String tableName, String column)
	{
	    int distinctVal = -1;
	    ArrayList list = null;
	    String[] cols;
	    String[] params = {owner, tableName, column};
	    try
	    {
            list = CommandQueryHandler.instance().executeQuery(con, 
                    "select num_distinct " +
                    "from dba_tab_columns " +
                    "where  owner=? and table_name=? and column_name=?", params, 1);
            // Only the first row is read, since owner, table and column identify a single column.
            if(list != null && list.size() > 0)
            {
                cols = (String[]) list.get(0);
                distinctVal = MaskingUtils.safeParseInt(cols[0]);
            }
        }
        catch (Exception ex1)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.error(ex1,ex1);
            }
        }
        
        // no statistics yet: gather them and query again
        if(distinctVal < 0)
        {
           // The target may have no statistics for the table yet; gathering them gives
           // num_distinct a value for the second query.
           gatherTableStats(con, owner, tableName);
            try
            {
                list = CommandQueryHandler.instance().executeQuery(con, 
                        "select num_distinct " +
                        "from dba_tab_columns " +
                        "where  owner=? and table_name=? and column_name=?", params, 1);
                if(list != null && list.size() > 0)
                {
                    cols = (String[]) list.get(0);
                    distinctVal = MaskingUtils.safeParseInt(cols[0]);
                }
            }
            catch (Exception ex1)
            {
                if(s_log.isDebugEnabled())
                {
                    s_log.error(ex1,ex1);
                }
            }
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug(" Select Distinct: " + owner + "." + tableName + "." + column + " = " + distinctVal);
        }
        return distinctVal;
	}


  
    public int getSelectedChildColumnsValue()
    {
        return m_selectedChildColumnsValue;
    }
    public void setSelectedChildColumnsValue(int value)
    {
        m_selectedChildColumnsValue = value;
    }

    public int getSelectedChildColumnsMaxValue()
    {
        return ( m_selectedChildColumns == null) ? 0 : m_selectedChildColumns.getMax();
    }
    
  
    public String getSelectedRuleType()
    {
        return m_selectedRuleType;
    }
    public void setRuleType(String r)
    {
        m_selectedRuleType = r;
    }

  
    public MaskingRule getCurrMaskingRule()
    {
        return m_currMaskingRule;
    }
    public MaskingRuleEntry getCurrRuleEntry()
    {
        return m_currRuleEntry;
    }
  
    /**
     * Stores a clone of m_currMaskingRule. In bulk mode each bulk column gets its own clone, bound
     * to that column's table, column and data type, under makeRuleMapKey. Otherwise one clone is
     * stored under the rule's table name followed directly by its column name.
     */
    public void saveConfiguredRule()
    {
    

        if(m_ruleMap == null || m_currMaskingRule == null)
        {
            return;
        }
    
        String key = null;
        DictionaryData col = null;
        MaskingRule newRule = null;
        String[] info = null;
        String dataType = null;
        // Bulk mode with an empty bulk list falls through to the single-rule branch.
        if(m_bulkMode && m_bulkSelectedColumns != null)
        {
            for(int i=0; i<m_bulkSelectedColumns.getMax(); i++)
            {
                col = (DictionaryData)m_bulkSelectedColumns.getActualItem(i);
                info = MaskingUtils.getDictionaryDataInfo(col, MaskingUtils.COLUMN_DICT_KEYS);

	
                dataType = (String)col.selectValue(null, "DATA_TYPE");
                key = MaskingBean.makeRuleMapKey(info);

                // The clone is rebuilt for the target column, so each bulk column gets a rule
                // naming its own table, column and data type.
                newRule = (MaskingRule)m_currMaskingRule.clone(MaskingUtils.getFullTableName(info[0], info[1]), info[2], dataType, null, -1, m_locale);
	
                m_ruleMap.put(key, newRule);
            }

        }
        else
        {
            // The single-rule key is table name plus column name with no separator, the same form
            // findCurrMaskingRule uses.
            key = m_currMaskingRule.getTableName() + m_currMaskingRule.getColumnName();
            newRule = (MaskingRule)m_currMaskingRule.clone();
            m_ruleMap.put(key, newRule);
        }

      
        if(s_log.isDebugEnabled())
        {
            s_log.debug(" saveConfiguredRule() ::: ");
            newRule.dumpMaskingRule();
           
        }
    
        // Bulk selection is consumed by one save.
        m_bulkSelectedColumns = null;
   
        // Clears the checkboxes so the next bulk action starts from nothing checked.
        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            ((DictionaryData)m_selectedColumns.getActualItem(i)).put("selected", Boolean.FALSE);
        }
    }

    /**
     * Removes each checked selected column together with its foreign-key children and related
     * columns, and drops its rule. If nothing was checked, an info message asks for a selection.
     */
    public void doBulkRemoveSelectedColumns()
    {
        // Picks up the checkbox state from the request before reading the selected flags.
        saveSelections(m_selectedColumns,"selectedColumnsTable");
        DictionaryData col = null;
    
        boolean selected = false;
        Boolean B=null;
        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            col = (DictionaryData)m_selectedColumns.getActualItem(i);
            B=(Boolean)col.selectValue(null, "selected");

            // Unchecked items stay.
            if(B == null || !B.booleanValue()) continue;
            selected = true;
           
            // Children and related columns go first, while the parent's identifying values are
            // still at hand.
            removeSelectedChildren((String)col.selectValue(null,"OWNER"),
                                   (String)col.selectValue(null,"TABLE_NAME"),(String)col.selectValue(null,"COLUMN_NAME"));
            removeUserDefinedDependents((String)col.selectValue(null,"OWNER"),(String)col.selectValue(null,"TABLE_NAME"),
                                        (String)col.selectValue(null,"COLUMN_NAME"));

            // After the removal the next item moves into index i.
            m_selectedColumns.removeActualItem(i);
            // Stepping back revisits index i, so the item that moved up is not skipped.
            i--;
            if(m_ruleMap != null)
                m_ruleMap.remove(makeRuleMapKey(MaskingUtils.getDictionaryDataInfo(col, MaskingUtils.COLUMN_DICT_KEYS)));
            
         
            if (m_selectedColumns != null)
            {
              // Pages the table back when the first visible row passed the end, e.g. 15 rows left
              // with the pager at 21 gives start 5 and pager 6.
              int vpager = getSelectedColumnsValue();
              if (vpager > m_selectedColumns.getMax())
              {
                int start = m_selectedColumns.getMax() - 10;
                if (start < 0)
                  start = 0;
                m_selectedColumns.setStart(start);
                setSelectedColumnsValue(start + 1);
              }
            }

        }

        
        // Only shown when no item was checked.
        if(!selected)
        {
            ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
            CMUIUtils.setupMessaging(m_request, rb, "info", null, "MUST_SELECT_AT_LEAST_ONE");
        }
    
    
    }
  
    public GenDataObjectList getBulkSelectedColumns()
    {
        return m_bulkSelectedColumns;
    }
  
    /**
     * Checks the bulk selection in order: that something is selected, that all columns exist in
     * the target, and that the data types are compatible. The first failure sets a request message
     * and returns false.
     */
    public boolean validatedBulkSelectedColumns()
    {
        boolean validated = true;
        String messageType = null;
        String messageId = null;

        StringBuffer invalidBulkColumns = new StringBuffer();
        Hashtable msgs = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        // An empty selection reports an info message instead of an error.
        if (m_bulkSelectedColumns == null || m_bulkSelectedColumns.getMax() == 0)
        {
            messageType = "info";
            messageId = "MUST_SELECT_AT_LEAST_ONE";
            validated = false;
        }
        else if (!CommandQueryHandler.instance().columnsExist(m_targetConn, m_bulkSelectedColumns,
                invalidBulkColumns, new String[] { "OWNER", "TABLE_NAME", "COLUMN_NAME" })
                && invalidBulkColumns.toString().trim().length() > 0)
        {

            msgs.put(CMUIUtils.getDisplayString(rb, "COLUMNS"),
                    CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS")
                    + invalidBulkColumns.toString());   
            
            validated = false;
        } 
        else if(incompatibleDataTypes(m_bulkSelectedColumns))
        {
            messageType = "error";
            messageId = "INCOMPATIBLE_DATATYPE_ERROR";
            validated = false;
            // An incompatible selection is discarded, so the user must select again.
            m_bulkSelectedColumns = null;
        }

        // A message id takes precedence; otherwise the collected table of errors is shown.
        if (!validated)
        {
            if (messageId != null)
            {
                CMUIUtils.setupMessaging(m_request, rb, messageType, null, messageId);
            }
            else if (msgs != null && ! msgs.isEmpty())
            {
                CMUIUtils.setupMessaging(m_request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
            }               
        } 
        
        return validated;
    }

    
    /**
     * Compares each item's mapped data type with the first item's, so two columns pass only when
     * getMappedDataType maps their types alike. A one-item list is always compatible.
     */
    private static boolean incompatibleDataTypes(GenDataObjectList list)
    {
        boolean incompatible = false;
        DictionaryData oneItem = null;
        String masterType = null;
        String dataType = null;

        // A single column has nothing to compare with.
        if(list != null && list.getMax() == 1)
            return false;

        for(int i=0; i<list.getMax(); i++)
        {
            oneItem = (DictionaryData)list.getActualItem(i);
            if(i == 0)
            {
                masterType = MaskingUtils.getMappedDataType((String)oneItem.selectValue(null, "DATA_TYPE"));
            }
            else
            {
                dataType = MaskingUtils.getMappedDataType((String)oneItem.selectValue(null, "DATA_TYPE"));
                // The first mismatch decides the result.
                if(!dataType.equals(masterType)) return true;
            }
        }

        return false;
    }
  
    public boolean getBulkMode()
    {
        return m_bulkMode;
    }
  
    public void setBulkMode(boolean mode)
    {
        m_bulkMode = mode;
    }
  
    /**
     * Records the checked rows of list as the bulk selection. The request parameter set is chosen
     * by whether list is the search result list or the selected-columns list.
     */
    public void setBulkSelectedColumns(GenDataObjectList list)
    {
        // Identity comparison: only the exact search list object reads the "searchColumns"
        // checkboxes.
        if(list == m_searchColumns)
        {
            saveSelections(list, "searchColumns");
        }
        else
        {
            saveSelections(list, "selectedColumnsTable");
        }

        // A new list each time; only checked rows are added.
        m_bulkSelectedColumns = new GenDataObjectList(false);
        DictionaryData col = null;
        Boolean B=null;
    
        for(int i=0; i<list.getMax(); i++)
        {
            col = (DictionaryData)list.getActualItem(i);
            B=(Boolean)col.selectValue(null, "selected");
            if(B == null || !B.booleanValue()) continue;
            m_bulkSelectedColumns.addItem(col);
        }   
    
    
    }
  
    /**
     * Makes a working rule for one column the current rule. A column without a saved rule gets a
     * fresh one and type "ARRAY_LIST"; otherwise the saved rule's data type is updated and a clone
     * of it becomes current, and edits go to that clone until saveConfiguredRule stores it.
     */
    public MaskingRule findCurrMaskingRule(String tableName, String columnName, String dataType)
    {
        MaskingRule r = null;
        // Table name followed directly by column name, matching the single-rule key of
        // saveConfiguredRule.
        String key = tableName+columnName;

        if(m_ruleMap == null)
        {
            m_ruleMap = new HashMap();   
        }


        // A blank or literal "null" data type is read from the target; if that fails, the given
        // value is kept.
        if (dataType == null || dataType.trim().equals("") || 
            dataType.trim().equalsIgnoreCase("null"))
          {
            try 
              {
                dataType = CommandQueryHandler.instance().getColumnDataType(m_targetConn,
                                                                  MaskingUtils.getOwnerString(tableName),
                                                                  MaskingUtils.getTableString(tableName),
                                                                  columnName);
              }
            catch (SQLException e)
              {
                if (s_log.isDebugEnabled())
                  {
                    s_log.debug(" Failed to get data type: " + tableName + "." + columnName + ". Reason: " + e.getMessage());
                  }
              }
          }
        
        // No saved rule yet: start from an empty rule.
        if(m_ruleMap.containsKey(key) == false)
        {
          m_currMaskingRule = new MaskingRule(tableName, columnName, dataType, null, -1, m_locale); 
          setRuleType("ARRAY_LIST");
        }
        else
        {
          // The saved rule's type is refreshed before cloning, so the clone carries the current
          // type.
          r = (MaskingRule)m_ruleMap.get(key);
          r.setDataType(dataType);
          m_currMaskingRule = (MaskingRule)r.clone();
        }

        if(s_log.isDebugEnabled())
        {
            s_log.debug(" findCurrMaskingRule() ::: ");
            m_currMaskingRule.dumpMaskingRule();
           
        }

        return m_currMaskingRule;
    }

  
    /**
     * Built on first use from this bean and the latest generator; generateScript and
     * initImpactReportTable reset it.
     */
    public MaskingImpactReportTable getImpactReportTable()
    {
        if(m_impactReportTable == null)
        {
            m_impactReportTable = new MaskingImpactReportTable(this, m_maskingObj);
        }
    
        return m_impactReportTable;
    }

    /**
     * Forces getImpactReportTable to build a new table on its next call.
     */
    public void initImpactReportTable()
    {
        m_impactReportTable = null; 
    }

   
    /**
     * Counts distinct table names across masked, foreign-key child and related columns, for the
     * summary display.
     */
    public String getTotalSelectedTables()
    {
        HashMap tnames = new HashMap();
    
        DictionaryData d=null;
        String tname = null;

        for(int i=0; m_selectedColumns!=null&&i<m_selectedColumns.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_selectedColumns.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"TABLE_NAME");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        // Child and related entries contribute their CHILD_TABLE values.
        for(int i=0; m_selectedChildColumns!=null && i<m_selectedChildColumns.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_selectedChildColumns.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"CHILD_TABLE");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        for(int i=0; m_userDefinedDependents!=null && i<m_userDefinedDependents.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_userDefinedDependents.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"CHILD_TABLE");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        // The count is returned as text for the page.
        return String.valueOf(tnames.size());
   
    }

    /**
     * Sum of the three list sizes, with no removal of duplicates.
     */
    public String getTotalSelectedColumns()
    {
        int selectedColumns = (m_selectedColumns == null) ? 0 : m_selectedColumns.getMax();
        int fkColumns = (m_selectedChildColumns == null) ? 0 : m_selectedChildColumns.getMax();
        int depColumns = (m_userDefinedDependents == null) ? 0 : m_userDefinedDependents.getMax();
		
		return String.valueOf(selectedColumns + fkColumns + depColumns);
    }
  

    /**
     * True only in edit mode with the name unchanged, ignoring surrounding blanks. A renamed edit
     * is treated like a new definition: the duplicate-name check applies and the stored original
     * is not removed on save.
     */
    private boolean editing()
    {
        //if mode is editing and original name is equal to current name
    
        boolean editing = ((m_mode == EDIT_MODE &&
                            m_origDefName != null && m_defName != null &&
                            m_origDefName.trim().equals(m_defName.trim())));
    
        return editing;
    }


    /**
     * View mode writes nothing and returns the original guid; other modes save and return the new
     * guid.
     */
    public String createMaskingDefinition() throws Throwable
    {
        // View mode writes nothing and returns the original definition's guid.
        if(m_mode == VIEW_MODE)
        {
            return m_origGuid;
        }
    
    
        String guid = saveMaskingDefinitionAndRules();
    
        return guid;
    }


    /**
     * For each selected column, builds one TREngColumnRule per subset (numbered from 1) with its
     * condition and entries, reads the distinct count from the target, and stores a TREngSSColumn
     * on the column. It needs a rule in m_ruleMap for each column, which maskingFormatsValidated
     * checks before generation.
     */
    private void setTREngSSColumnForMasking()
    {
        if(m_selectedColumns == null) return;

        DictionaryData oneColumn = null;
        MaskingRule mr = null;
        String columnKey = null;
    
        String[] info = null;
        int dist = -1;
        TREngRuleEntry[] entries = null;
        TREngColumnRule[] rules = null;
        TREngSSColumn sscolumn = null;
        String condition = null;


        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            oneColumn = (DictionaryData)m_selectedColumns.getActualItem(i);
            info = MaskingUtils.getDictionaryDataInfo(oneColumn, MaskingUtils.COLUMN_DICT_KEYS);

            columnKey = makeRuleMapKey(info);
            // The rule is looked up with the same makeRuleMapKey form used when rules are loaded
            // and when group rules are cached.
            mr = (MaskingRule)m_ruleMap.get(makeRuleMapKey(info));

            int subsetCnt = mr.getCurrSubsetCount();

            // A subset count below 1 logs an error and stops the loop, so later columns get no
            // TREngSSColumn.
            if(subsetCnt < 1)
            {
                s_log.error(" ERROR: Invalid format.  Subset count =" + subsetCnt);
                break;
            }

            // Array slot j holds subset j+1, because subsets are numbered from 1.
            rules = new TREngColumnRule[subsetCnt];
            for(int j=0; j<subsetCnt; j++)
            {
           
                entries = MaskingRule.createTREngRuleEntries(mr, j+1);
                condition = mr.getConditionForSubset(j+1);
				rules[j] = new TREngColumnRule(j+1, condition, null, entries);
            
				if(s_log.isDebugEnabled())
                {
                    s_log.debug(" Created TREngColumnRule column=" + info[0] + "." +
                                info[1] + "." + info[2] +
                                ", subset=" + (j+1) + ", condition="+condition+", entry size=" + entries.length);
                }
            }

            // The distinct count is read again here, so it reflects the target at generation time.
            dist = getDistinctValue(m_targetConn, info[0], info[1], info[2]);
            sscolumn = new TREngSSColumn(info[0], info[1], info[2], info[3], dist, rules);
            // Stored on the column so getMaskingVector can gather it per table.
            oneColumn.put("TRENG_SS_COLUMN", sscolumn);
        }
    }



    

   

    /**
     * Writes the definition, its columns, per-subset rules and entries, related columns and
     * advanced options to the repository, and returns the new guid. Errors are rethrown after
     * debug logging, and the connection is closed in finally.
     */
    private String saveMaskingDefinitionAndRules() throws Throwable
    {
        Connection repConn = null;

        try {
            repConn = CMDBUtils.getRepConnection(m_request,m_context);
            // When editing under the original name, the stored definition is deleted first and
            // then recreated, so a saved edit gets a new guid.
            if ( editing() )
                {
                    CommandQueryHandler.instance().removeMaskingDefinition(repConn, m_origGuid);
                }

            // The new guid is kept in m_defGuid, which getJobSSGuid returns outside view mode.
            m_defGuid = CommandQueryHandler.instance().createMaskingDefinition(repConn, m_emUser, 
                                                                               m_defName, m_target, 
                                                                               m_targetType, 
                                                                               m_description);

            String ruleGuid = null;
            DictionaryData oneColumn = null;
            MaskingRuleEntry[] ruleEntries = null;
            MaskingRule mr = null;
            int subsetCnt;

            for (int i = 0; i < m_selectedColumns.getMax(); i++)
                {
                    oneColumn = (DictionaryData)m_selectedColumns.getActualItem(i);

                    String[] info = MaskingUtils.getDictionaryDataInfo(oneColumn, MaskingUtils.COLUMN_DICT_KEYS);

                    CommandQueryHandler.instance().addSSColumn(repConn, m_defGuid, info[0], info[1], info[2], info[3]);
          
                    // Columns without a rule are stored without rules.
                    if (m_ruleMap != null)
                        {
                            mr = (MaskingRule)m_ruleMap.get(makeRuleMapKey(info));
                            if (mr != null)
                                {
                                    subsetCnt = mr.getCurrSubsetCount();
                                    for (int j = 0; j < subsetCnt; ++j)
                                        {
                                            // Each subset gets its own rule named from the
                                            // rule-name sequence, e.g. "RN57", with subset number
                                            // j+1 and that subset's condition.
                                            ruleGuid = createNonLibraryMaskingRule(repConn, getNextSequence(repConn, "select sysman.dm_rule_name_seq.nextval from dual"), j+1, mr.getConditionForSubset(j+1), m_defGuid, info[0], info[1], info[2]);
                                            ruleEntries = mr.getMaskingRuleEntriesForSubset(j+1);
                                            // Entries are numbered from 1 in their stored order.
                                            for (int k = 0; k < ruleEntries.length; ++k)
                                                CommandQueryHandler.instance().addRuleEntry(repConn, ruleGuid, k+1, ruleEntries[k]);
                                        }
                                }
                        }

                }

            //save informational constraint columns
            addInfConsColumns(repConn, m_defGuid);

	  
            //save advanced options
            writeAdvOptions();

	  
            // addInfConsColumns and writeAdvOptions run on the same guid before it is returned.
            return m_defGuid;
        }
        catch (Throwable e)
            {
                if(s_log.isDebugEnabled())
                    e.printStackTrace();
            
                // Rethrown so callers such as saveMaskingDefinition can show the failure.
                throw e;
            }
        finally
            {
                JDBCUtil.close(repConn);
            }

    }

  
    /**
     * Rebuilds m_fullScript from the generator and writes it as a CLOB into the definition row of
     * the current owner, also stamping script_date. The temporary CLOB is freed and the connection
     * closed in finally.
     */
    public void saveMaskingScript() throws SQLException, IOException
    {
        // The script is regenerated into memory first, so the stored text matches the latest
        // generator.
        initFullScript();
    
        CallableStatement stmt=null;
        CLOB scrCLOB = null;
        Writer writer = null;

        Connection conn = null;
        String ssGuid = getJobSSGuid();
        try{
            conn = CMDBUtils.getRepConnection(m_request,m_context);
      

            // UPDATE DATE in addition to full_script

            stmt = conn.prepareCall("update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate " +
                                    " where ss_guid = ? and ss_owner = ?");

            // A temporary CLOB is filled through a character stream and then bound to the update.
            scrCLOB = CLOB.createTemporary(conn,false, 10);
            writer = scrCLOB.setCharacterStream(0L);
            writer.write(m_fullScript.toString());
            writer.flush();
            writer.close();
            writer = null;

            // The row is chosen by getJobSSGuid and the owner, so only this user's definition is
            // updated.
            stmt.setClob(1, scrCLOB);
            stmt.setString(2, ssGuid);
            stmt.setString(3, m_emUser);
      
            stmt.executeUpdate();
        }
        finally
            {
                if(writer != null)
                    {
                        writer.close();
                        writer = null;
                    }
      
                if(scrCLOB != null)
                    {
                        CLOB.freeTemporary(scrCLOB);
                        scrCLOB = null;
                    }

      
                JDBCUtil.close(stmt);
                JDBCUtil.close(conn);
            }
    }


    /**
     * Saves advanced options for the definition named by getJobSSGuid. The degree is "-1" with
     * parallel off, the user value with option "v" (e.g. "8"), and "DEFAULT" otherwise.
     */
    private void writeAdvOptions() throws SQLException, IOException
    {
        Connection repConn = null;
        String ssGuid = getJobSSGuid();
      
        // "DEFAULT" is what initDefinitionGeneralInfo reads back as the default-degree option.
        String degree = "DEFAULT";

        if(m_parallel)
        {
            if("v".equals(m_parallelDegreeOption))
            {
                degree = m_parallelDegreeValue;
            }
        }
        else
        {
            degree = "-1";
        }
      
        try{
            repConn = CMDBUtils.getRepConnection(m_request,m_context);
      
            CommandQueryHandler.instance().writeAdvOptions(repConn, ssGuid, m_emUser,
                                                           m_disableLogs, m_refreshStats, m_dropTempTables, 
                                                           degree, m_maskFlags,
                                                           getPostMaskingScript());
        }
        finally
            {
                JDBCUtil.close(repConn);
            }
    }
  

    /**
     * Loads name, description, advanced options, post-masking script and flags for m_origGuid. Row
     * values used: 0 name, 2 description, 5 to 7 Y/N flags, 8 degree, 9 script, 10 mask flags.
     * Repository errors are logged and leave the fields unchanged.
     */
    private void initDefinitionGeneralInfo()
    {
        
        Connection repConn = null;

        try 
            {
                repConn = CMDBUtils.getRepConnection(m_request,m_context);
            }
        catch (SQLException e)
            {
                s_log.error("MaskingBean.initDefinitionGeneralInfo() exception: ", e);
                // Without a connection nothing is loaded.
                return ;
            }

    
        ArrayList rows = null;
        String[] cols;
        try 
            { 
                rows = CommandQueryHandler.instance().getDefinitionGeneralInfo(repConn, m_origGuid); 
                  
                if(rows != null && rows.size() > 0)
                    {
                        // Only the first row is used.
                        cols = (String[])rows.get(0);
                        m_origDefName = cols[0];
                        m_description = cols[2];
                        m_disableLogs = "Y".equalsIgnoreCase(cols[5]) ? true: false;
                        m_refreshStats = "Y".equalsIgnoreCase(cols[6]) ? true: false;
                        m_dropTempTables = "Y".equalsIgnoreCase(cols[7]) ? true: false;
            
                        //degree
                        if("DEFAULT".equals(cols[8])) 
                            {
                                m_parallel = true;
                                m_parallelDegreeOption = "d";
                                m_parallelDegreeValue  = "";
                            }
                        else
                            {

                                // Reverses writeAdvOptions: a non-negative number such as "4"
                                // selects option "v" with that value, and a negative one turns
                                // parallel off.
                                int degree = Integer.parseInt(cols[8]);
                                if(degree>=0) 
                                    {
                                        m_parallel = true;
                                        m_parallelDegreeOption = "v";
                                        m_parallelDegreeValue  = cols[8];
                                    }
                                else
                                    {
                                        m_parallel = false;
                                        m_parallelDegreeOption = "d";
                                        m_parallelDegreeValue  = "";
                                    }
                            }
		  
                        //post masking script
                        if(cols[9] != null)
                            {
                                m_postMaskingScript = new StringBuffer(cols[9]);        
                            }

                        //masking flags
                        if(cols[10] != null && ! cols[10].equals(""))
                            {
                                // Empty or null flags keep the current m_maskFlags.
                                m_maskFlags = (new Long(cols[10])).longValue();
                            }
		  
                    }
            }
        catch (SQLException e)
            {
                s_log.error("MaskingBean.initDefinitionGeneralInfo() exception: ", e);
                return ;
            }
        finally
            {
                JDBCUtil.close(repConn);
            }
    }

  /**
   * Stores each related column for the definition through mgmt_dm.add_infcons_column, child
   * triplet first and then parent triplet. A failure is logged in debug mode only and stops the
   * remaining inserts.
   */
  private void addInfConsColumns(Connection conn, String ssGuid)
  {
    if (m_userDefinedDependents == null || m_userDefinedDependents.getMax() == 0 ||
        conn == null || ssGuid == null)
      return;

    DictionaryData d = null;

    try
    {
      for (int i = 0; i < m_userDefinedDependents.getMax(); i++)
      {
        d = (DictionaryData)m_userDefinedDependents.getActualItem(i);
        // The guid is converted with hextoraw, so it must be hex text.
        CommandQueryHandler.instance().executeCall(conn,
          "begin mgmt_dm.add_infcons_column(hextoraw(?),?,?,?,?,?,?); end;",
          new String[] {
            ssGuid,
            (String)d.selectValue(null, "CHILD_OWNER"),
            (String)d.selectValue(null, "CHILD_TABLE"),
            (String)d.selectValue(null, "CHILD_COLUMN"),
            (String)d.selectValue(null, "PARENT_OWNER"),
            (String)d.selectValue(null, "PARENT_TABLE"),
            (String)d.selectValue(null, "PARENT_COLUMN")
          });

        if (s_log.isDebugEnabled())
          s_log.debug("Add Informal Constraint Column [" + i + "] = " +
                      (String)d.selectValue(null, "CHILD_OWNER") + "." +
                      (String)d.selectValue(null, "CHILD_TABLE") + "." +
                      (String)d.selectValue(null, "CHILD_COLUMN"));

      } // end for

      if (s_log.isDebugEnabled())
        s_log.debug("All informal constraint columns added (committed).");

    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
  }

  /**
   * Adds a column to the per-table map. tableMap maps a full table name to a Hashtable from column
   * name to TREngSSColumn, and a later column with the same name replaces the earlier one.
   */
  private void addColumnToTable(HashMap tableMap, String owner, String table,
                                String column, TREngSSColumn sscolumn)
  {
    if (owner == null || table == null || column == null || sscolumn == null)
      return;

    Hashtable sscolumns;

    // Full owner and table name as built by MaskingUtils.getFullTableName; getMaskingVector splits
    // it back with getOwnerString and getTableString.
    String tabKey = MaskingUtils.getFullTableName(owner, table);
    sscolumns = (Hashtable)tableMap.get(tabKey);
    if (sscolumns == null)
    {
      sscolumns = new Hashtable();
      tableMap.put(tabKey, sscolumns);
      if (s_log.isDebugEnabled())
        s_log.debug(" [Masking Vector] Add column=" + column +
                    " to table = " + tabKey);
    }
    // Keyed by bare column name, which is unique within one table.
    sscolumns.put(column, sscolumn);
  }

  /**
   * Turns related columns into TREngInformalConstraint objects for the generator, parent triplet
   * first; it returns null when there are none.
   */
  private Vector getInformalConstraintVector()
  {
    if (m_userDefinedDependents == null || m_userDefinedDependents.getMax() == 0)
      return null;

    Vector informalConsVector = new Vector(m_userDefinedDependents.getMax());
    TREngTurboReorg.TREngInformalConstraint informalCons = null;

    DictionaryData oneDependent = null;

    for (int i = 0; i < m_userDefinedDependents.getMax(); i++)
    {
      oneDependent = (DictionaryData)m_userDefinedDependents.getActualItem(i);
      if (oneDependent != null)
      {
        String[] info = MaskingUtils.getDictionaryDataInfo(oneDependent,
           MaskingUtils.CHILD_COLUMN_FULL_KEYS);

        // CHILD_COLUMN_FULL_KEYS yields the parent triplet at 0 to 2 and the child triplet at 3 to
        // 5.
        informalCons = new TREngTurboReorg.TREngInformalConstraint(info[0], // parent's schema
                               info[1],                     // parent's table
                               info[2],                     // parent's column
                               info[3],                     // child's schema
                               info[4],                     // child's table
                               info[5]);                    // child's column

        if (s_log.isDebugEnabled())
           s_log.debug(" [Masking Vector] Informal Constraint [" + i +"]: " +
                       "Parent = " + info[0] + "." + info[1] + "." + info[2] + 
                       " <== Child = " + info[3] + "." + info[4] + "." + info[5]);

        informalConsVector.addElement(informalCons);
      }
    } // end for

    return informalConsVector;
  }

  /**
   * Builds one TREngObject per table for the generator. Masked columns go in first, then
   * foreign-key children and related columns, which take the rules of their selected parent or
   * root parent. setTREngSSColumnForMasking must have stored a TREngSSColumn on each selected
   * column.
   */
  private Vector getMaskingVector()
  {
    // set up the TREngSSColumns of the selected columns
    setTREngSSColumnForMasking();

    // tableMap groups columns per table; columnMap remembers each masked column's rules by triplet
    // key for the child passes.
    HashMap tableMap = new HashMap();
    HashMap columnMap = new HashMap();

    TREngSSColumn sscolumn = null;
    TREngColumnRule[] rules = null;
    String key = null;

    String[] info = null;

    DictionaryData oneColumn = null;

    // put table into map only once, but put every column in
    for(int i=0; i < m_selectedColumns.getMax(); i++)
    {
      // get the DictionaryData object to get the table info from
      oneColumn = (DictionaryData) m_selectedColumns.getActualItem(i);
      info = MaskingUtils.getDictionaryDataInfo(oneColumn,
             MaskingUtils.COLUMN_DICT_KEYS);

      sscolumn = (TREngSSColumn) oneColumn.selectValue(null, "TRENG_SS_COLUMN");
      // Get the rules from the sscolumn object and store it in a ruleMap keyed
      // by triplet.  They will be used for child columns that may need rules.
      rules = sscolumn.getRules();
      // Rules are kept by the parent's triplet so children can look them up.
      key = MaskingUtils.getTripletKeyString(info[0], info[1], info[2]);
      columnMap.put(key, rules);

      // put the column to the table in the tableMap
      addColumnToTable(tableMap, info[0], info[1], info[2], sscolumn);
    }

    // Add child columns to the table map if any are selected.  Key fields are
    // same as selected columns so just add them to the same table but
    // find their rules from the parent (based on the triplet string key of the
    // parent).
    if (tableMap != null && !tableMap.isEmpty())
    {
      if (m_selectedChildColumns != null && m_selectedChildColumns.getMax() > 0)
      {
        addChildColumnsToTable(tableMap,columnMap, m_selectedChildColumns);
      }
    }
        
    // Add user defined dependents to the table map.  If the selected parents
    // in the information constraint are not defined in the selected columns
    // map, use the rules for the root parent if the root parent map has an
    // entry for the child triplet key string.
    if (tableMap != null && !tableMap.isEmpty())
    {
      if (m_userDefinedDependents != null && m_userDefinedDependents.getMax() > 0)
      {
        addChildColumnsToTable(tableMap, columnMap, m_userDefinedDependents);
      }
    }

    // Map is set up by table, so its keys are table names - build one
    // masking object per table from its columns
    String tabName = null;
    Hashtable t = null;
    Vector maskingVect = new Vector();

    if (tableMap != null && !tableMap.isEmpty())
    {
      // HashMap iteration order is unspecified, so tables appear in the vector in no defined
      // order.
      Set keys = tableMap.keySet();
      Iterator it = keys.iterator();
      while (it.hasNext())
      {
        tabName = (String) it.next();
        t = (Hashtable)tableMap.get(tabName);
        maskingVect.addElement
          (createDataMaskingObject (MaskingUtils.getOwnerString(tabName), 
                                    MaskingUtils.getTableString(tabName), t));
      }
    }
    return maskingVect;
  }

  /**
   * Logic to build masking of child columns.  concatonates strings for child
   * triplet and parent triplet.  if the dependency is found in the rootParentMap,
   * the rules of the root parent for that child are used.
   * The child column gets the rules of the selected parent or root parent
   * found in the columnMap.
  **/
  private void addChildColumnsToTable(HashMap tableMap, HashMap columnMap,
		  GenDataObjectList list)
  {
    // Adds each child of list as a TREngSSColumn into its table. The rules come from the selected
    // parent when columnMap has it, else from the root parent listed in m_rootParentMap.
    TREngColumnRule[] rules = null;
    TREngSSColumn sscolumn = null;
    String parentKey = null;
    String childKey = null;
    int distinct = 0;
    DictionaryData oneChild = null;

    for(int i=0; i < list.getMax(); i++)
    {
      // get the DictionaryData object to get the table info from
      oneChild = (DictionaryData) list.getActualItem(i); 
      String[] info = MaskingUtils.getDictionaryDataInfo(oneChild,
          MaskingUtils.CHILD_COLUMN_FULL_KEYS);
      parentKey = MaskingUtils.getTripletKeyString(info[0], info[1], info[2]);
      childKey = MaskingUtils.getTripletKeyString(info[3], info[4], info[5]);
      // Parent is in the selected column map - use it's rule.
      if (columnMap.containsKey(parentKey))
        rules = (TREngColumnRule[])columnMap.get(parentKey);
      else
      {
        // Parent is not in column map - find the actual root parent for this
        // child (if it exists) in the root parent map.
        // The root parent may or may not have masking rules.
        if (m_rootParentMap != null && m_rootParentMap.containsKey(childKey))
        {
          // The root parent's triplet, read from m_rootParentMap, is the key into columnMap.
          rules = (TREngColumnRule[])columnMap.get(m_rootParentMap.get(childKey));
        }
      }
      distinct = getDistinctValue
        (m_targetConn, info[3], info[4], info[5]);
      // The child gets "" where masked columns get their group value.
      sscolumn = new TREngSSColumn(info[3], info[4], info[5], "", distinct, rules);
      addColumnToTable(tableMap, info[3], info[4], info[5], sscolumn);
    }
  }

  /**
   * Wraps one table's columns in a TREngObject; the leading 13 is passed to the constructor as
   * given.
   */
  private Object createDataMaskingObject(String schema, String table,
                                         Hashtable columns)
  {
    return new TREngObject(13, schema, table, columns);
  }
                  

  private void setProcessInProgress(boolean p)
  {
    m_processing = p;
  }

  public boolean getProcessInProgress()
  {
    return m_processing;
  }

  /**
   * Runs on the worker thread. It resets results, releases the previous generator, builds the
   * masking and informal-constraint vectors, opens a private repository connection for the
   * generator, configures it, and starts generation with this bean as listener.
   */
  public void generateScript()
  {
    m_generationStarted = true;
    m_generationStartTime = new Date();
    setProcessInProgress(true);

    m_impactReport = "";
    m_scriptSummary = "";
    m_fullScript = null;
    m_impactReportTable = null;

    m_processException = null;
    m_generationStatus = 0;
    m_generationSeverity = 1;
    m_generationMessage = null;

    // Releases the previous run's generator before a new one replaces it.
    cleanup();
    
    // Build masking vector
    Vector maskingVector = getMaskingVector();

    // Build informal constraint vector
    Vector informalConsVector = getInformalConstraintVector();
    
    Connection   repConn = null;

    try {
      ConnectionService connSrv = (ConnectionService)
          ServiceUtil.getService(m_context, ConnectionService.class.getName());
      repConn = connSrv.getPrivateConnection();
    }
    catch (Exception cse)
    {
      setProcessInProgress(false);
      cse.printStackTrace();
    }
    
    // The generator gets the target through TRDBAccess plus the target's credentials, role and the
    // repository connection.
    TREngMaskScriptGenerator maskingObj = new TREngMaskScriptGenerator(
      new TRDBAccess(m_targetConn),
      m_locale, getTarget(), m_targetConn.getUsername(), m_targetConn.getPassword(),
      getRole(), repConn);

    // Masking runs in place on the target tables.
    maskingObj.setMaskInPlace(true);

    setCommonProperties(maskingObj);
    maskingObj.setReorgObjects(maskingVector);
    maskingObj.setInformalConstraints(informalConsVector);
    maskingObj.setPostMaskingScript(m_postMaskingScript);
    
    // Integer.decode accepts the numeric sequence text, so "42" gives script id 42.
    int scriptId = Integer.decode(m_nextSeq).intValue();
    
    maskingObj.setScriptId(scriptId);
    maskingObj.setConnectionDescriptor(m_thickConnectionDescriptor);
    maskingObj.setOracleHome(getOracleHome());

    // Results are reported back through the TREngGenerationListener methods.
    maskingObj.generateScript(this);
    
    m_maskingSchemaObj = maskingObj;

    m_maskingObj = maskingObj;
  }

  /**
   * Marks processing steps 0 and 1 as done on the processing bean.
   */
  public void expandSchema()
  {
    getProcessingBean().setStep0Done();
    getProcessingBean().setStep1Done();
  }

  /**
   * Created on first use and kept for the session.
   */
  public ProcessingBean getProcessingBean()
  {
    if (m_processingBean == null)
    {
      m_processingBean = new ProcessingBean(this);
    }
    return m_processingBean;
  }
 
  public String getOracleSid() {
      return m_oracleSid;
  }
 
  public String getOracleHome() {
      return m_oracleHome;
  }

  /**
   * Getter and setter for the descriptor handed to the generator.
   */
  public String getThickConnectionDescriptor()
  {
    return m_thickConnectionDescriptor;
  }
  
  public void setThickConnectionDescriptor(String t)
  {
    m_thickConnectionDescriptor = t;
  }

  // Set the properties shared by the generated masking scripts.
  private void setCommonProperties(TREngMaskScriptGenerator tr)
    throws NumberFormatException
  {
    // Applies the parallel, flag and logging options to a generator. The degree is -1 when
    // parallel runs with the default option; with parallel off no degree is set.
    tr.setOnlineReorganization(false);
    tr.setParallelExecution(m_parallel);
    if (m_parallel)
    {
      if ("v".equals(m_parallelDegreeOption))
      {
        tr.setParallelDegree(Integer.parseInt(m_parallelDegreeValue));
      }
      else
      {
        tr.setParallelDegree(-1);
      }
    }

    // DM_FLAGS is a static that starts at 0, so m_maskFlags reaches the generator only once
    // DM_FLAGS has been made negative.
    if (DM_FLAGS < 0)
      tr.setMaskFlags(m_maskFlags);
    else
      tr.setMaskFlags(DM_FLAGS);
    tr.setNologging(m_disableLogs);
    tr.setRegenerateCBOStats(m_refreshStats);
    // Keeping temp tables means preserving the mapping table, hence the inversion.
    tr.setPreserveMappingTable(!m_dropTempTables);
 
    // The commit interval is fixed at 0 for every generated script.
    tr.setCommitInterval(0);
  }


  /**
   * Creates a repository rule tied to one column of the definition. The empty name and zeros fill
   * the library-related arguments.
   */
  private String createNonLibraryMaskingRule(Connection conn, String ruleName,
                       int subset, String condition, String ssGuid,
                       String maskedSchema, String maskedTable, String maskedColumn)
    throws SQLException
  {
    return CommandQueryHandler.instance().createMaskingRule(
                conn, m_emUser,
                ruleName,
                "", 0, 0, subset,
                condition,
                ssGuid, maskedSchema, maskedTable, maskedColumn);
  }

  public String getScriptSummary()
  {
    return m_scriptSummary;
  }

  /**
   * Loads the stored script from the repository when nothing is cached.
   */
  public StringBuffer getFullScript()
  {
    if (m_fullScript == null) {
        m_fullScript = getFullScriptFromRepository();
    }
    return m_fullScript;
  }

  /**
   * Wraps the cached script as a single-element vector; returns null when there is none.
   */
  public Vector getSqlList()
  {
    if (m_fullScript == null)
      return null;
    
    Vector vec = new Vector();
    vec.add(m_fullScript.toString());

    return vec;
  }

  /**
   * Saves the current generator's script to a temporary masking*.sql file, reads it back line by
   * line with "\n" endings into a new m_fullScript, and deletes the file.
   */
  public void initFullScript()
  {
    m_fullScript = new StringBuffer(1000);

    File file = null;
    String scriptName = null;
    String spoolName = null;
    try
    {
      // createTempFile gives a unique name under the system temp directory.
      file = File.createTempFile("masking", ".sql");
      scriptName = file.getAbsolutePath();
      // The returned error text is not checked; whatever the file holds is read.
      saveScript(scriptName, getSpoolName());
    }
    catch(Exception e)
    {
      e.printStackTrace();
      s_log.debug("Exception saving script in initFullScript(): " +
                  e.getMessage());
    }
    // No file was created, so there is nothing to read or delete.
    if (file == null) {
      return;
    }
    if (scriptName == null) {
      if (file.exists()) file.delete();
      return;
    }

    FileInputStream is = null;
    InputStreamReader isr = null;
    BufferedReader br = null;

    try
    {
      is = new FileInputStream(scriptName);
      isr = new InputStreamReader(is);
      br = new BufferedReader(isr);

      // Reads until readLine returns null at end of file.
      String line = new String("");
      while (line != null)
      {
        line = br.readLine();
        if (line != null)
          m_fullScript.append(line + "\n");
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      s_log.debug("Exception reading script in initFullScript(): " + e);
    }
    finally
    {
      try
      {
        if (br != null)
        {
          is.close();
          isr.close();
          br.close();
        }
      }
      catch (Exception fe)
      {
      }
    }
    // The temporary file is deleted whether reading succeeded or not.
    if (file.exists()) file.delete();
  }

  /**
   * Saves the script through the generator and returns null on success, or a message naming the
   * exception type.
   */
  public String saveScript (String scriptName, String spoolName)
  {
    try
    {
      m_maskingObj.saveScript(scriptName, spoolName);
    }
    catch (TRDBAccessException taex)
    {
      return ("TRDBAccessException saving script: " + taex.getMessage());
    }
    catch (IOException ioex)
    {
      return ("IOException saving script: " + ioex.getMessage());
    }
    catch (CMUtilAssertionException caex)
    {
      return ("CMUtilAssertionException saving script: " + caex.getMessage());
    }

    return (null);
  }

  /**
   * TREngGenerationListener methods.
   */
  public void generationComplete(int status) {
  
  }

  /**
   * Both single-purpose callbacks are empty; the bean acts on the three-argument
   * generationComplete.
   */
  public void generationException(Exception e) {
  
  }

  /**
   * Records the outcome of a run. Status 1 stores the impact report, and for severities 1 to 4
   * also the summary and the script in the repository. Status 2 records a failure message, and any
   * other status an unknown-status message. Each branch ends with cleanup and clearing the busy
   * flag.
   */
  public void generationComplete(int status, int severity, Exception e)
  {
    s_log.debug("status/severity/exception: " + status + "/" + severity + "/" + e);

    m_generationCompleteTime = new Date();
    m_generationSeverity = severity;

    // Status 1 is the completed path; only it reads results from the generator.
    if (status == 1)
    {
      try
      {
        m_impactReport = m_maskingObj.getImpactReport();
        // Severity 5 keeps the impact report but saves no script.
        if (severity == 1 || severity == 2 ||
            severity == 3 || severity == 4)
        {
          Vector vec = m_maskingObj.getScriptSummary();
          StringBuffer scriptSummary = new StringBuffer(1000);
          for (int i = 0; i < vec.size(); i++)
            scriptSummary.append("\n" + vec.get(i));
          m_scriptSummary = scriptSummary.toString();

          // The generated script goes into the definition row at once, so
          // getFullScriptFromRepository can show it.
          saveMaskingScriptToRepository();
        }
      }
      catch (Exception e1)
      {
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_POST_PROC_EXC", e1.getMessage());
        // Serious thing has happened
        s_log.error(m_generationMessage, e1);
      }
    }
    else if (status == 2)
    {
      // A status-2 failure without an exception gets the generic unknown-error text.
      if (e == null)
      {
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_UNKNOWN_ERROR", null);
      } else {
        String msg = (e.getMessage() == null)? e.toString(): e.getMessage();
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", msg);
        s_log.error(m_generationMessage, e);
      }
    } else {
        // Unknown status
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_UNKNOWN_STATUS", String.valueOf(status));
    }

    // The generator is cleaned up before the busy flag clears.
    cleanup();
    setProcessInProgress(false);
  }
  
  /**
   * Looks a key up in the reorganization bundle; ResourceBundle.getString throws
   * MissingResourceException for a missing key.
   */
  public String getMessage(String id)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                            ReorgMsg.class.getName(), getLocale());
    return rb.getString(id);
  }
  
  public String getDbUsername() {
      return m_targetConn.getUsername();
  }
 
  public String getDbPassword() {
      return m_targetConn.getPassword();
  }
 
  /**
   * A null, empty or "normal" role becomes "0"; other roles, such as "SYSDBA", are returned as
   * they are.
   */
  public String getRole() {
      String role = m_targetConn.getConnectingRole();
      if ((role == null) || role.equals("") || 
           role.equalsIgnoreCase("normal")) {
          role = "0";
      }
      return role;
  }

  /*
   * Returns the next value of the given sequence query, or a key built from
   * the current time if the query gives no value.
   */
  private String getNextSequence(Connection conn, String sql)
  {
    String nextSequence = null;

    try
    {
      ArrayList retStrings = CommandQueryHandler.instance().executeQuery(conn, sql, null, 1);

      if (retStrings != null && retStrings.size() > 0)
      {
        nextSequence = ((String[])retStrings.get(0))[0];
      }
    }
    catch (Exception e)
    {
      s_log.error("Error getting sequence (" + sql + "): " + e, e);
    }

    // Fallback values join a prefix chosen by the query text with the current time in
    // milliseconds. A real rule-name value gets "RN" prepended, so 57 becomes "RN57".
    if (nextSequence == null || nextSequence.length() == 0)
    {
      String sequenceType = "UK";
      if (sql.equals("select SYSMAN.dm_maptbl_seq.nextval from dual"))
        sequenceType = "MDA";
      else if (sql.equals("select sysman.dm_rule_name_seq.nextval from dual"))
        sequenceType = "RNA";
      else if (sql.equals("select sysman.dm_column_group_seq.nextval from dual"))
        sequenceType = "CGA";

      nextSequence = sequenceType + String.valueOf(System.currentTimeMillis());
    }
    else if (sql.equals("select sysman.dm_rule_name_seq.nextval from dual"))
    {
      nextSequence = "RN" + nextSequence;
    }

    return(nextSequence);
  }
  
  /**
   * Return the schema search value.
   */
  public String getSearchColumnsSchema() { return m_searchColumnsSchema; }
  
  /**
   * Null becomes "" and other values are trimmed; the other search setters below follow the same
   * rule.
   */
  public void setSearchColumnsSchema(String value)
  {
      m_searchColumnsSchema = (value != null) ? value.trim() : "";
  }

  /**
   * Return the table search value.
   */
  public String getSearchColumnsTable() { return m_searchColumnsTable; }
  
  public void setSearchColumnsTable(String value)
  {
    m_searchColumnsTable = (value != null) ? value.trim() : "";
  }

  public String getSearchColumnsColumn() { return m_searchColumnsColumn; }
  
  public void setSearchColumnsColumn(String value)
  {
    m_searchColumnsColumn = (value != null) ? value.trim() : "";
  }

  public String getSearchColumnsComment() { return m_searchColumnsComment; }

  public void setSearchColumnsComment(String value)
  {
    m_searchColumnsComment = (value != null) ? value.trim() : "";
  }
  
   
  public DataObjectList getSearchColumns()
  {
    return m_searchColumns;
  }

  public DataObjectList getSearchColumnsHeaders() {
      if (m_searchColumnsHeaders == null) {
          initSearchColumnsHeaders();
      }
      return(m_searchColumnsHeaders);
  }

  public DataObjectList getSearchColumnsFormats() {
      if (m_searchColumnsFormats == null) {
          initSearchColumnsFormats();
      }
      return(m_searchColumnsFormats);
  }
  private boolean m_maskAsGroup = false;
  
  /**
   * Five sortable headers for the search results.
   */
  private void initSearchColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    m_searchColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "TABLE_NAME"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_NAME"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COMMENT"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
  }

  /**
   * Widths of the five columns add up to 100%, with the comment column widest.
   */
  private void initSearchColumnsFormats()
  {
    m_searchColumnsFormats = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "8%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "18%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "12%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "42%");
    m_searchColumnsFormats.addItem(column);
  }

  /**
   * @return value of value of the search columns table.
   */
  public int getSearchColumnsValue()
  {
    return m_searchColumnsValue;
  }

  /**
   * @return number of rows of the search columns table.
   */
  public int getSearchColumnsMaxValue()
  {
    return m_searchColumns == null ? 0 : m_searchColumns.getMax();
  }

  /**
   * @param value
   *        sets the value to page to
   */
  public void setSearchColumnsValue(int value)
  {
    // Set by the pager after navigation.
    m_searchColumnsValue = value;
  }

  /**
   * resets the select columns search
   */
  public void resetSearchColumns()
  {
    // Clears results and filters and returns the pager to the first row.
    m_searchColumns = null;
    m_searchColumnsValue = 1;
    m_searchColumnsSchema = "";
    m_searchColumnsTable = "";
    m_searchColumnsColumn = "";
    m_searchColumnsComment = "";
  }

  /**
   * gets the search columns metadata; It queries the object dictionary for the
   * search columns table; It offers a search criteria on the columns.
   * 
   * @exception SQLException
   *            if the statement fails
   */
  public void populateSearchColumns() throws SQLException
  {
    // Searches target columns by owner, table, column and optionally comment, and fills
    // m_searchColumns with formatted data types. Without a target connection it does nothing; SQL
    // errors are printed and rethrown.
    if (m_targetConn == null)
    {
      return;
    }
    // "%%%" stands in for any blank filter.
    String sql, owner = "%%%", table = "%%%", column = "%%%", comment = null;
    boolean searchComments;

    // create the sql part of the query
    sql = null;

    // Non-blank filters go through SearchKeyUtils.convertSearchKey before binding.
    if (m_searchColumnsSchema != null && !m_searchColumnsSchema.trim().equals(""))
    {
      owner = SearchKeyUtils.convertSearchKey(m_searchColumnsSchema);
    }

    if (m_searchColumnsTable != null && !m_searchColumnsTable.trim().equals(""))
    {
      table = SearchKeyUtils.convertSearchKey(m_searchColumnsTable);
    }

    if (m_searchColumnsColumn != null && !m_searchColumnsColumn.trim().equals(""))
    {
      column = SearchKeyUtils.convertSearchKey(m_searchColumnsColumn);
    }

    // A comment filter of only wildcards would match everything, so it is treated as no filter.
    if (m_searchColumnsComment == null || m_searchColumnsComment.trim().equals("")
        || MaskingUtils.allWildCardCharacters(m_searchColumnsComment))
    {
      searchComments = false;
    }
    else
    {
      comment = m_searchColumnsComment.trim() + "%";

      searchComments = true;
    }

    // The query variant depends on the comment filter and the target's features.
    sql = getSearchColumnsSQL(searchComments, false);

    // Page size 25, sorted on the first column.
    m_searchColumns = new GenDataObjectList(true, 25);
    m_searchColumns.setSortState(0, true);
    MaskingUtils.setColumnInfo(m_searchColumns,
                               (GenDataObjectList) this.getSearchColumnsHeaders(),
                               (GenDataObjectList) this.getSearchColumnsFormats(),
                               MaskingDescriptors.S_SEARCH_COLUMNS_IDS);

    // A new search starts at the first row.
    m_searchColumnsValue = 1; // start with the first row
    DictionaryData oneRow = null;
    try
    {
      ArrayList rows;
      // The comment-aware query takes a fourth bind value.
      if (searchComments)
      {
        rows = CommandQueryHandler.instance()
                                  .executeQuery(m_targetConn,
                                                sql,
                                                new String[]
                                                { owner, table, column, comment },
                                                10);
      }
      else
      {
        rows = CommandQueryHandler.instance()
                                  .executeQuery(m_targetConn,
                                                sql,
                                                new String[]
                                                { owner, table, column },
                                                10);
      }
      String dataType = null;
      String size = null;
      int cLength = -1;
      // Row layout: 0 owner, 1 table, 2 column, 3 type, 4 length, 5 precision, 6 scale, 7 comment,
      // 9 char_length.
      for (int c = 0; c < rows.size(); c++)
      {
        String[] row = (String[]) rows.get(c);
        dataType = row[3];
        cLength = MaskingUtils.safeParseInt(row[9]);

        // NUMBER and FLOAT sizes come from precision and scale; national character types use
        // char_length when it is positive.
        if ("NUMBER".equals(dataType) || "FLOAT".equals(dataType))
        {
          size = MaskingUtils.getNumericSizeString(row[5], row[6]);
        }
        else if (("NCHAR".equals(dataType) || "NVARCHAR2".equals(dataType)) && cLength > 0)
        {
          size = String.valueOf(cLength);
        }
        else if (("VARCHAR2".equals(dataType) || "CHAR".equals(dataType)) && cLength > 0
            && m_targetConn.isVersionEqualOrHigher("9.0"))
        {
          // use char_length instead of data_length
          size = String.valueOf(cLength);
        }
        else
        {
          size = row[4];
        }

        // A searched column starts with no group.
        oneRow = MaskingUtils.createOneColumnData(row[0], row[1], row[2], "");
        size = MaskingUtils.getSizeString(size);

        // Date types are shown without a size, e.g. "DATE" and not "DATE(7)".
        if (MaskingUtils.isDateType(dataType))
          oneRow.put("DATA_TYPE", dataType);
        else
          oneRow.put("DATA_TYPE", dataType + size); // string

        // The comment is stored only when present.
        if (row[7] != null) // comment
        {
          oneRow.put("COMMENT", row[7]);
        }

        m_searchColumns.addItem(oneRow);
      }

      // let the user specify more criteria to limit search data
      if (rows != null && rows.size() == MAX_COLUMNS_FETCH_SIZE)
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        CMUIUtils.setupMessaging(m_request, rb, "info", null, "SPECIFY_SEARCH_COLUMN_CRITERIA");
      }
    }
    catch (java.sql.SQLException e)
    {
      e.printStackTrace();
      throw e;
    }
  }

  // builds the sql for the search columns
  private String getSearchColumnsSQL(boolean searchComments, boolean dependentColumns)
  {
    // Picks the search SQL. Column search and dependent search each have a variant for targets
    // where the option check and m_xdbCatalogExists both hold, and column search also varies by
    // comment filtering.
    boolean xdbEnabled = m_targetConn != null ? m_targetConn.isOptionSupported((short) 22l) : false;
    boolean is112orHigher = m_targetConn != null ? m_targetConn.isVersionEqualOrHigher("11.2")
        : false;
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" XDB Enabled: " + xdbEnabled + ", searchComments: " + searchComments
          + ", dependentColumns: " + dependentColumns);
    }

    // Both the option and the catalog view must be present before the XDB variants are used.
    boolean joinXDBCatalog = xdbEnabled && m_xdbCatalogExists;

    String sql = null;
    
    // on 11.2 and higher the current edition object view is used
    String objTable = is112orHigher ? "SYS.\"_CURRENT_EDITION_OBJ\"" : "SYS.OBJ$";
    
    // Column search (not dependent search) also varies by whether comments are filtered.
    if (!dependentColumns)
    {
      if (joinXDBCatalog)
      {
        sql = searchComments ? MaskingSQLList.getSearchColumnsNoXMLTbls(objTable)
            : MaskingSQLList.getSearchColumnsAllNoXMLTbls(objTable);
      }
      else
      {
        sql = searchComments ? MaskingSQLList.getSearchColumns(objTable)
            : MaskingSQLList.getSearchColumnsAll(objTable);
      }
    }
    else
    {
      sql = joinXDBCatalog ? MaskingSQLList.getSearchCurrentDependentColumnsNoXMLTbls(objTable)
          : MaskingSQLList.getSearchCurrentDependentColumns(objTable);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" Masking Search Column SQL = " + sql);
    }
    return sql;
  }

  /**
   * navigates the search columns table
   */
  public void handleSearchColumnsTableNavigation()
  {
    // Checkbox state is saved before paging, so ticks on the current page are not lost.
    this.saveSelections(m_searchColumns, "searchColumns");
    int ret = CMUIUtils.navigate(m_searchColumns, m_request);
    if (ret >= 0)
    {
      m_searchColumnsValue = ret;
    }
  }

  /**
   * navigates the selected columns table
   */
  public void handleSelectedColumnsTableNavigation()
  {
    // Same for the selected-columns table, whose checkboxes drive bulk actions.
    this.saveSelections(m_selectedColumns, "selectedColumnsTable");
    int ret = CMUIUtils.navigate(m_selectedColumns, m_request);
    if (ret >= 0)
    {
      m_selectedColumnsValue = ret;
    }
  }

  /**
   * navigates the selectedChildColumns table
   */
  public void handleSelectedChildColumnsTableNavigation()
  {
    // The child table has no checkboxes, so only the pager value is updated.
    int ret = CMUIUtils.navigate(m_selectedChildColumns, m_request);
    if (ret >= 0)
    {
      m_selectedChildColumnsValue = ret;
    }
  }

  /**
   * navigates the user defined dependents table
   */
  public void handleUserDefinedTableNavigation()
  {
    // Same for the related-columns table.
    int ret = CMUIUtils.navigate(m_userDefinedDependents, m_request);
    if (ret >= 0)
    {
      m_userDefinedDependentsValue = ret;
    }
  }

  /**
   * navigates the current found dependents table
   */
  public void handleSearchDependentsTableNavigation()
  {
    // Saves dependent-search ticks before paging, so validateAndSaveDependents sees ticks from
    // each page.
    this.saveSelections(m_currDependents, "currDependents");
    int ret = CMUIUtils.navigate(m_currDependents, m_request);
    if (ret >= 0)
    {
      m_currDependentsValue = ret;
    }
  }

  /**
   * add search columns to the selected columns
   * 
   * @return false on failure
   * @throws CMUtilAssertionException
   * @exception SQLException
   *            if the statement fails
   */
  public boolean doAddSearchColumns() throws CMUtilAssertionException, SQLException
  {
    // first see if anything was selected
    if (m_searchColumns == null)
    {
      // Adds the checked search rows as masked columns together with their foreign-key children.
      // It returns false after setting an error message when a check fails, and true otherwise,
      // including when nothing was checked.
      return true; // no searchColumns to add
    }

    // now iterate through search columns and add all columns selected
    GenDataObjectList selectedColumns = (GenDataObjectList) getSelectedColumnsFromSelection(m_searchColumns,
                                                                                            "searchColumns");

    // Nothing was checked, which is not an error.
    if (selectedColumns == null || selectedColumns.getMax() == 0)
    {
      return true; // no searchColumns selected
    }

    // A column referencing more than one parent is rejected before any analysis.
    if (!validateNoMoreThanOneParent(selectedColumns))
    {
      return false; // columns cannot have more then one parent
    }
    
    // ///////////////////////////////////////////////////////////////////////////////////
    // Now we need to do dependency analysis since we have selected columns
    // /////////////////////////////////////////////////////////////////////////////////

    GenDataObjectList parents = new GenDataObjectList(false);
    // Dependency analysis fills these with the parent and child columns for the selection.
    GenDataObjectList children = new GenDataObjectList(false);
    if (m_rootParentMap == null)
    {
      m_rootParentMap = new HashMap();
    }
    // Also updates m_rootParentMap, which later removals and rule inheritance read.
    CommandQueryHandler.instance()
                       .doDependencyAnalysis(m_targetConn,
                                             selectedColumns,
                                             parents,
                                             children,
                                             m_rootParentMap);

    // Group masking needs every chosen column to be a parent itself.
    if (m_maskAsGroup && !validateAllColumnsAreParents(selectedColumns, parents))
    {
      return false; // columns cannot be masked as group
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // since data has changed, we want to clear existing bulk selected columns.
    // //////////////////////////////////////////////////////////////////////////////////////////
    m_bulkSelectedColumns = new GenDataObjectList(false);
    // The newly found parents become the bulk selection, so the next rule page applies to all of
    // them.
    HashMap fkCntMap = new HashMap();
    populateSelectedColumns(m_bulkSelectedColumns, parents, true, fkCntMap, null);
    // ///// parent dependents section
    HashMap newColumns = null;

    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Add the root parents and turn off selected
    // children columns - this needs to be done since
    // users have not had the chance to choose masking
    // rules/modules.
    // //////////////////////////////////////////////////////////////////////////////////////////////
    if (m_selectedColumns == null)
    {
      m_selectedColumns = new RenderingItemList(true, 10);
      MaskingUtils.setColumnInfo(m_selectedColumns,
                                 (GenDataObjectList) this.getSelectedColumnsHeaders(),
                                 (GenDataObjectList) this.getSelectedColumnsFormats(),
                                 MaskingDescriptors.S_SELECTED_COLUMNS_IDS);
    }
    // We need to work on new reset hashmap
    fkCntMap = new HashMap();
    // A fresh count map, so counters on the selected list are rebuilt; newColumns holds the
    // parents added now.
    newColumns = populateSelectedColumns(m_selectedColumns, parents, true, fkCntMap, null);

    // ///// parent dependents section
    // Add the dependents, but these are disabled
    if (m_selectedChildColumns == null)
    {
      m_selectedChildColumns = new GenDataObjectList(true, 10);
      MaskingUtils.setColumnInfo(m_selectedChildColumns,
                                 (GenDataObjectList) this.getSelectedChildColumnsHeaders(),
                                 (GenDataObjectList) this.getSelectedChildColumnsFormats(),
                                 MaskingDescriptors.S_FOREIGN_KEY_COLUMNS_IDS);
    }
    // Child mode with deps set to newColumns fills in each new parent's child list.
    populateSelectedColumns(m_selectedChildColumns, children, false, fkCntMap, newColumns);

    // Show all the new parent-child relationships as informational messages
    if (newColumns != null && !newColumns.isEmpty())
    {
      // We need to list all the new parent child relationships
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
      // Lists, for each new parent, the children brought in with it.
      Set pkeys = newColumns.keySet();
      Iterator it = pkeys.iterator();
      String pkey = null;
      String childrenString = null;
      Hashtable msgs = new Hashtable();

      while (it.hasNext())
      {
        pkey = (String) it.next();
        childrenString = (String) newColumns.get(pkey);
        if (childrenString == null || childrenString.trim().equals(""))
        {
          continue;
        }
        // Parents without children are skipped, so no empty entries appear.
        msgs.put(pkey, MaskingUtils.processDataString(childrenString, 369));
      }
      if (msgs != null && !msgs.isEmpty())
      {
        CMUIUtils.setupMessaging(m_request,
                                 rb,
                                 msgs,
                                 "info",
                                 null,
                                 "FOREIGN_KEY_COLUMNS_ADDED");
      }
    }
    return true;
  }
  
  /**
   * Checks that each selected column appears among the parent columns found by dependency
   * analysis. On success, all parents get a newly generated group name; otherwise an error lists
   * the columns that are not parents.
   */
  private boolean validateAllColumnsAreParents(GenDataObjectList selectedColumns,
      GenDataObjectList parentColumns)
  {
    int numSelectedColumns = selectedColumns.getMax();
    int numParentColumns = parentColumns.getMax();

    String columnsWithParents = "";
    // A column missing from the parent list is collected as a triplet key, joined by ", ".
    for (int i = 0; i < numSelectedColumns; ++i)
    {
      DictionaryData selectedColumn = (DictionaryData) selectedColumns.getActualItem(i);
      if (selectedColumn != null)
      {
        String sowner = (String) selectedColumn.selectValue(null, "OWNER");
        String stable = (String) selectedColumn.selectValue(null, "TABLE_NAME");
        String scolumn = (String) selectedColumn.selectValue(null, "COLUMN_NAME");
        
        boolean columnFound = false;

        for (int j = 0; j < numParentColumns; ++j)
        {
          DictionaryData parentColumn = (DictionaryData) parentColumns.getActualItem(j);
          if (parentColumn != null)
          {
            String powner = (String) parentColumn.selectValue(null, "OWNER");
            String ptable = (String) parentColumn.selectValue(null, "TABLE_NAME");
            String pcolumn = (String) parentColumn.selectValue(null, "COLUMN_NAME");
            
            if (sowner.equals(powner) && stable.equals(ptable) && scolumn.equals(pcolumn))
            {
              columnFound = true;
              break;
            }
          }
        }

        if (!columnFound)
        {
          if (!columnsWithParents.equals(""))
            columnsWithParents += ", ";
          columnsWithParents += MaskingUtils.getTripletKeyString(sowner, stable, scolumn);
        }
      }
    }
    
    // An empty list means each selected column was found among the parents.
    if (columnsWithParents.equals(""))
    {
      // all selected columns are parent columns, so they can be masked as a group;
      // generate a column group name and add it to the parent columns
      String maskGroupName = generateMaskGroupName();
      // Every parent column, not only the selected ones, gets the new group name.
      for (int j = 0; j < numParentColumns; ++j)
      {
        DictionaryData parentColumn = (DictionaryData) parentColumns.getActualItem(j);
        parentColumn.put("COLUMN_GROUP", maskGroupName);
      }
      return true;
    }

    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    CMUIUtils.setupMessaging(m_request,
                             rb,
                             "error",
                             null,
                             "MSKGRPERR_MUST_NOT_HAVE_PARENTS",
                             new String[]
                             { columnsWithParents });

    return false;
  }

  /**
   * Query the dictionary to see if this column has more than one parent.
   * 
   * @param columns
   *        a list of column data objects
   * @return true if everything is OK.
   */
  private boolean validateNoMoreThanOneParent(GenDataObjectList columns)
  {
    // For each column, counts the referenced parent columns of the foreign keys that include it;
    // more than one fails with an error. In group mode, all columns must also come from the same
    // table as the first.
    String owner = null;
    String table = null;
    String column = null;
    String firstTable = null; // for mask as a group
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    try
    {
      for (int i = 0; i < columns.getMax(); i++)
      {
        DictionaryData col = (DictionaryData) columns.getActualItem(i);
        if (col != null)
        {
          owner = (String) col.selectValue(null, "OWNER");
          table = (String) col.selectValue(null, "TABLE_NAME");
          column = (String) col.selectValue(null, "COLUMN_NAME");

          // Matches the column's position in each foreign key to find the referenced column in the
          // parent key.
          ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn,
                                                                       "SELECT refd.owner, refd.table_name, pp.column_name FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, dba_cons_columns pp WHERE refr.table_name = ? AND refr.owner = ? AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner AND pp.position = cc.position AND cc.column_name = ? ",
                                                                       new String[]
                                                                       { table, owner, column },
                                                                       3);
          // One referenced parent is allowed; two or more fail.
          if (rows != null && rows.size() > 1)
          {
            CMUIUtils.setupMessaging(m_request,
                                     rb,
                                     "error",
                                     null,
                                     "MORE_THAN_ONE_PARENT_FK_ERR",
                                     new String[]
                                     { MaskingUtils.getTripletKeyString(owner, table, column) });
            if (s_log.isDebugEnabled())
            {
              s_log.debug(" Column " + owner + "." + table + "." + column
                  + " has more than one parent.");
            }
            return false;
          }
          else if (m_maskAsGroup)
          {
            // The first column's table becomes the one the others must share.
            if (i == 0)
            {
              firstTable = table;
            }
            else
            {
              if (!firstTable.equals(table))
              {
                // columns must be of same table
                CMUIUtils.setupMessaging(m_request,
                                         rb,
                                         "error",
                                         null,
                                         "MSKGRPERR_NOT_FROM_SAME_TABLE");
                return false;
              }
            }
          }
        }
      }
      return true;
    }
    catch (Exception e)
    {
      // Any query failure fails validation with a message naming the column being checked.
      CMUIUtils.setupMessaging(m_request,
                               rb,
                               "error",
                               null,
                               "FAIL_VALIDATE_PARENT_ERR",
                               new String[]
                               { MaskingUtils.getTripletKeyString(owner, table, column) });
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" Cannot validate more than one parent: " + owner + "." + table + "."
            + column + ": reason=" + e.getMessage());
      }
      return false;
    }
  }

  /**
   * load the format entries into format preserving masking rule
   * @param ruleGuid
   *         the guid of the rule
   */
  public void loadFormatEntries(String ruleGuid)
  {
    // Loads a stored rule's entries into the current rule as subset 1 and rebuilds its tree;
    // errors are printed and the rule is left as it stands.
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" MaskingBean.loadFormatEntries: ruleGuid=" + ruleGuid);
    }

    Connection repConn = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // A single rule object with order 1 and no condition pulls the entries in as the first
      // subset.
      SubsetRuleObject[] robjs = new SubsetRuleObject[1];
      robjs[0] = new SubsetRuleObject(ruleGuid, 1, null);
      MaskingRule.initEntriesForMaskingRule(repConn, m_currMaskingRule, robjs, m_locale);
      // The tree is rebuilt so the page shows the entries just loaded.
      m_currMaskingRule.updateTree();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * validate the subset criteria
   * 
   * @param index
   *        the index of the rule to validate
   * @param request
   *        the Servlet Request
   * @return true if everything is OK - i.e. there is no error
   */
  public boolean validateSubset(int index, HttpServletRequest request)
  {
    // Checks the subset at index on the current rule against the target; without a current rule it
    // fails.
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateSubset(index, request, m_targetConn);
    }
    else
    {
      s_log.debug("cannot validate. Null masking rule");
    }
    return false;
  }

  /**
   * calculate and set the samples for the current rule.
   * 
   * @param subset
   *        the subset to take the samples for
   */
  public void setSampleData(String subset)
  {
    // Computes masked sample values for a subset of the current rule; a rule without a data type
    // is skipped.
    String datatype = null;
    if (m_currMaskingRule != null && ((datatype = m_currMaskingRule.getDataType()) != null))
    {
      try
      {
        // Numeric columns get numeric samples.
        boolean numberType = MaskingUtils.isNumericType(datatype);
        m_currMaskingRule.setMaskedSamples(subset, m_targetConn, numberType);
      }
      catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug(" Failed to get sample masked data: " + e.getMessage());
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * get the URL to which the full script is exported
   * 
   * @return the url as a String object
   */
  public String getSaveFullScriptDest()
  {
    // The export URL comes from the servlet context through ExportScriptHelper.
    return ExportScriptHelper.getExportScriptURL(m_context);
  }

  
  public boolean getHasUserDefinedDependents()
  {
    // Uses getLength, the same count saveSelections walks, to decide whether any related column
    // exists.
    return (m_userDefinedDependents != null && m_userDefinedDependents.getLength() > 0);
  }

  public boolean getIsBranchedStepImportRule()
  {
    return m_isBranchedStepImportRule;
  }

  public void setIsBranchedStepImportRule(boolean b)
  {
    m_isBranchedStepImportRule = b;
  }

  public void setIsBranchedStepAddDependents(boolean b)
  {
    m_isBranchedStepAddDependents = b;

  }

  public void setAddingDependents(boolean b)
  {
    m_isAddingDependents = b;
  }
  /**
   * Target database connection, set through setTargetConnection. Many queries and validations in
   * this class run against it, and several methods return early when it is null.
   */
  private EMConnection m_targetConn = null;

  /**
   * Takes the checked rows of m_currDependents as related columns of the current parent. A column
   * that is a foreign key or is referenced by one rejects the whole call with an error; data that
   * does not conform only warns. Accepted new columns become child items and bump the parent's
   * DEPENDENT_COLUMNS.
   */
  public boolean validateAndSaveDependents(HttpServletRequest request)
  {
    StringBuffer prunedBuf = new StringBuffer();
    boolean columnsPruned = false;
    boolean columnsWithOrphanData = false;
    StringBuffer confirmBuf = new StringBuffer();
    boolean depAdded = false;
    // Reads the last page's ticks from the request before scanning.
    saveSelections(m_currDependents, "currDependents");
    if(m_currDependents != null && m_currDependents.getMax() != 0)
    {
      // Maps selected-column keys to their items, so the parent entry can be found for counting.
      HashMap currMaskedColumns = MaskingUtils.getHashMapFromList(m_selectedColumns, MaskingUtils.COLUMN_DICT_KEYS);
      DictionaryData parentItem = (DictionaryData)currMaskedColumns.get(
          MaskingUtils.getTripletKeyString(m_currParentOwner, m_currParentTable, m_currParentColumn));
      // Keys built with the child keys from the selected list; candidates already among them are
      // skipped.
      HashSet currFKColumns = MaskingUtils.getHashSetFromList(m_selectedColumns, MaskingUtils.CHILD_COLUMN_DICT_KEYS);
      HashSet currDependents = new HashSet();
      for(int i = 0; i < m_currDependents.getMax(); i++)
      {
        DictionaryData oneDependent = (DictionaryData)m_currDependents.getActualItem(i);
        Boolean selected = (Boolean)oneDependent.selectValue(null, "selected");
        if(selected != null && selected.booleanValue())
        {
          String owner = (String)oneDependent.selectValue(null, "OWNER");
          String table = (String)oneDependent.selectValue(null, "TABLE_NAME");
          String column = (String)oneDependent.selectValue(null, "COLUMN_NAME");
          String key = MaskingUtils.getTripletKeyString(owner, table, column);
          String dataType = (String)oneDependent.selectValue(null, "DATA_TYPE");
          // skip columns that are already masked or already known as dependents
          if((currMaskedColumns == null || !currMaskedColumns.containsKey(key))
              && (currFKColumns == null || !currFKColumns.contains(key)))
          {
            // Child values missing in the parent are only warned about; the column is still added
            // when it passes the key check.
            if(!dataConformRelationship(m_currParentOwner, m_currParentTable, m_currParentColumn, owner, table, column))
            {
              if(columnsPruned || columnsWithOrphanData)
                prunedBuf.append("; ");
              prunedBuf.append(key);
              columnsWithOrphanData = true;
            }
            // A column that is part of a foreign key, or referenced by one, is pruned.
            if(!isNotFKOrHasFK(owner, table, column))
            {
              // A column already listed for orphan data is not listed twice.
              if(prunedBuf.indexOf(key) == -1)
              {
                if(columnsPruned || columnsWithOrphanData)
                  prunedBuf.append("; ");
                prunedBuf.append(key);
              }
              columnsPruned = true;
            } else
            {
              currDependents.add(key);
              if(depAdded)
                confirmBuf.append("; ");
              confirmBuf.append(key);
              depAdded = true;
            }
          }
        }
      }

      // Messages use the request's locale.
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
      Hashtable msgs = new Hashtable();
      // Any pruned column returns false before anything is added.
      if(columnsPruned && !prunedBuf.toString().trim().equals(""))
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "INVALID_DEPENDENT_COLUMNS"),
            MaskingUtils.processDataString(prunedBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "DEPENDENT_COLUMNS_VALID_INFO");
        return false;
      }
      // Orphan data yields a warning, and adding still goes ahead.
      if(columnsWithOrphanData && !prunedBuf.toString().trim().equals(""))
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "INVALID_DEPENDENT_COLUMNS"),
            MaskingUtils.processDataString(prunedBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "warn", null, "DEP_COL_DATA_CONFORMITY");
      }
      // The confirmation is shown only without an orphan warning, since both would share the same
      // table of messages.
      if(depAdded && !columnsWithOrphanData && !confirmBuf.toString().trim().equals(""))
      {
        msgs.put(MaskingUtils.getTripletKeyString(m_currParentOwner, m_currParentTable, m_currParentColumn),
            MaskingUtils.processDataString(confirmBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "info", null, "RELATED_COLUMNS_ADDED");
      }

      // The list is created on first use with its headers, formats and ids.
      if(m_userDefinedDependents == null)
      {
        m_userDefinedDependents = new RenderingItemList(true, 10);
        MaskingUtils.setColumnInfo(m_userDefinedDependents, (GenDataObjectList)getUserDefinedDependentColumnsHeaders(),
            (GenDataObjectList)getUserDefinedDependentColumnsFormats(), MaskingDescriptors.S_DEPENDENT_COLUMNS_IDS);
      }

      // drop the ones already defined by the user
      for(int i = 0; i < m_userDefinedDependents.getMax(); i++)
      {
        // Columns already related to some parent are dropped from the candidates, so each related
        // column is kept once.
        DictionaryData oneDependent = (DictionaryData)m_userDefinedDependents.getActualItem(i);
        String owner = (String)oneDependent.selectValue(null, "CHILD_OWNER");
        String table = (String)oneDependent.selectValue(null, "CHILD_TABLE");
        String column = (String)oneDependent.selectValue(null, "CHILD_COLUMN");
        String key = MaskingUtils.getTripletKeyString(owner, table, column);
        if(currDependents.contains(key))
          currDependents.remove(key);
      }

      // Each remaining key becomes a child item under the current parent.
      if(currDependents != null && !currDependents.isEmpty())
      {
        Iterator it = currDependents.iterator();
        while(it.hasNext())
        {
          String key = (String)it.next();
          String owner = MaskingUtils.getOwnerFromTriple(key);
          String table = MaskingUtils.getTableFromTriple(key);
          String column = MaskingUtils.getColumnFromTriple(key);
          DictionaryData oneDependent = MaskingUtils.createOneChild(m_currParentOwner, m_currParentTable,
              m_currParentColumn, owner, table, column);
          // A missing parent item is ignored by incrementDepColCnt.
          incrementDepColCnt(parentItem);
          m_userDefinedDependents.addItem(oneDependent);
        }
      }
      return true;
    }
    return true;
  }

  /**
   * Returns true when the column is neither referenced by a foreign key nor part of one. The first
   * query finds foreign keys pointing at this column; the second finds foreign keys of its own
   * table that include it. A query failure returns false, rejecting the column.
   */
  private boolean isNotFKOrHasFK(String owner, String table, String column )
  {
      try
      {
          String query="SELECT refr.owner, refr.table_name, cc.column_name "+
          "FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, "+
          "dba_cons_columns pp "+
          "WHERE refd.table_name = ? AND refd.owner = ? "+
          "AND refd.constraint_name = refr.r_constraint_name "+
          "AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' "+
          "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner "+
          "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner "+
          "AND pp.position = cc.position AND pp.column_name = ? ";


          // Any foreign key referencing the column disqualifies it.
          ArrayList rows = CommandQueryHandler.instance().executeQuery( m_targetConn,query, new String[] {  table, owner, column  }, 3);
          // the column is referenced by a foreign key
          if ( ( rows != null  ) && ( rows.size() > 0 ) )
          {
              return false;
          }

          // check whether the column itself is a foreign key column
          query="SELECT refd.owner, refd.table_name, pp.column_name "+
          "FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, "+
          "dba_cons_columns pp "+
          "WHERE refr.table_name = ? AND refr.owner = ? "+
          "AND refd.constraint_name = refr.r_constraint_name "+
          "AND refd.owner = refr.r_owner "+
          "AND refr.constraint_type = 'R' "+
          "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner "+
          "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner "+
          "AND pp.position = cc.position AND cc.column_name = ? ";


          // No foreign key of the table includes the column, so it qualifies.
          rows = CommandQueryHandler.instance().executeQuery( m_targetConn,query, new String[] {  table, owner, column  }, 3);
          if ( ( rows == null ) || ( rows.size() == 0 ) )
              return true;
          else
              return false;
      }
      catch( Exception ioe )
      {
          // Errors reject the column instead of accepting it unchecked.
          ioe.printStackTrace();
          return false;
      }
   }

   // true when every non-null child value is found in the parent column
   private boolean dataConformRelationship(String parentOwner, String parentTable, String parentColumn, String owner, String table, String column ) {

     // Oracle identifiers, quoted or not, never contain a double quote
     if ( hasDoubleQuote(parentOwner) || hasDoubleQuote(parentTable) || hasDoubleQuote(parentColumn)
          || hasDoubleQuote(owner) || hasDoubleQuote(table) || hasDoubleQuote(column) )
       return false;

     // The MINUS query returns child values absent from the parent, so an empty result means the
     // data conforms. Child values {1, 2, NULL} against parent {1} return 2 and fail.
     String sql = getDataConformanceSql(parentOwner, parentTable, parentColumn, owner, table, column);

     try {
       // One row is enough to know that orphan values exist.
       ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn, sql, null, 1 );
       if ( (rows == null) || (rows.size() == 0 ) )
           return true;
       else
           return false;
     }
     catch ( Exception ioe ) {
        // not compatible data types
        if ( s_log.isDebugEnabled() )
          s_log.debug(" Incompatible data types: " + ioe.getMessage());
        return false;
     }
   }

  /**
   * True when the name contains a double quote.
   */
  private static boolean hasDoubleQuote(String name) {
      return name != null && name.indexOf('"') != -1;
  }

  /**
   * Builds a MINUS query. Owner HR, table EMP and column DEPT_ID against HR.DEPT.ID gives select
   * DEPT_ID from HR.EMP where DEPT_ID is not null minus select ID from HR.DEPT, each name as
   * returned by addDoubleQuotes.
   */
  private static String getDataConformanceSql(String parentOwner, String parentTable, String parentColumn, String owner, String table, String column) {
      // add double quotes to make schema and objects case sensitive (in case they are)
      parentOwner = MaskingUtils.addDoubleQuotes(parentOwner);
      parentTable = MaskingUtils.addDoubleQuotes(parentTable);
      parentColumn = MaskingUtils.addDoubleQuotes(parentColumn);
      owner = MaskingUtils.addDoubleQuotes(owner);
      table = MaskingUtils.addDoubleQuotes(table);
      column = MaskingUtils.addDoubleQuotes(column);

      // Names are concatenated into the SQL text, which is why dataConformRelationship rejects
      // names containing a double quote first.
      StringBuffer buf = new StringBuffer("select ");
      buf.append(column).append(" from ").append(owner).append(".").append(table).append(" where ")
        .append(column).append(" is not null minus select ").append(parentColumn).append(
                " from ").append(parentOwner).append(".").append(parentTable);

    return buf.toString();
  }

  public DataObjectList getUserDefinedDependentColumnsHeaders()
  {
    if(m_userDefinedDependentColumnsHeaders == null)
    {
      initUserDefinedDependentColumnsHeaders();
    }

    return m_userDefinedDependentColumnsHeaders;
  }

  public DataObjectList getUserDefinedDependentColumnsFormats()
  {
    if(m_userDefinedDependentColumnsFormats == null)
    {
      initUserDefinedDependentColumnsFormats();
    }

    return m_userDefinedDependentColumnsFormats;
  }

  /**
   * Seven headers: child triplet, parent triplet and an unsortable remove column.
   */
  private void initUserDefinedDependentColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
    m_userDefinedDependentColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col;
    String OWNER="OWNER";
    String TABLE="TABLE";
    String COLUMN="COLUMN";
    String PARENT_OWNER = "PARENT_OWNER";
    String PARENT_TABLE = "PARENT_TABLE";
    String PARENT_COLUMN = "PARENT_COLUMN";
    String REMOVE = "REMOVE";

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, OWNER));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, TABLE));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, COLUMN));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_OWNER));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_TABLE));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_COLUMN));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);
        
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, REMOVE));
    col.put("sort", "no");
    m_userDefinedDependentColumnsHeaders.addItem(col);
  }

  /**
   * Widths of the seven columns add up to 100%, ending with the remove icon.
   */
  private void initUserDefinedDependentColumnsFormats()
  {
    m_userDefinedDependentColumnsFormats = new GenDataObjectList(false);
    DictionaryData column;
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    m_userDefinedDependentColumnsFormats.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);
  }

  public DataObjectList getUserDefinedDependentColumns()
  {
    return m_userDefinedDependents;
  }

  public int getUserDefinedDependentsValue()
  {
    return m_userDefinedDependentsValue;
  }

  public void setUserDefinedDependentsValue(int value)
  {
    m_userDefinedDependentsValue = value;
  }

  public int getUserDefinedDependentsMaxValue()
  {
    return m_userDefinedDependents == null ? 0 : m_userDefinedDependents.getMax();
  }

  /**
   * Clears the dependent search and the current parent triplet and data type, ready for the next
   * parent.
   */
  public void resetCurrDependents()
  {
    m_currDependents = null;
    m_searchDepSchema = "";
    m_searchDepTable = "";
    m_searchDepColumn = "";
    m_currParentOwner ="";
    m_currParentTable ="";
    m_currParentColumn ="";
    m_currParentDataType="";
  }

  /**
   * Four sortable headers for the dependent search results.
   */
  private void initCurrDependentsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
    m_currDependentsHeaders = new GenDataObjectList(false);
    DictionaryData col;
    String OWNER="OWNER";
    String TABLE_NAME="TABLE_NAME";
    String COLUMN_NAME="COLUMN_NAME";
    String DATA_TYPE="DATA_TYPE";

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, OWNER));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, TABLE_NAME));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, COLUMN_NAME));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, DATA_TYPE));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);
  }

  /**
   * Four equal columns of 25%.
   */
  private void initCurrDependentsFormats()
  {
    m_currDependentsFormats = new GenDataObjectList(false);
    DictionaryData column;
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);
  }

  public DataObjectList getCurrDependents()
  {
    return m_currDependents;
  }

  public DataObjectList getCurrDependentsHeaders()
  {
    if(m_currDependentsHeaders == null)
      initCurrDependentsHeaders();
    return m_currDependentsHeaders;
  }

  public DataObjectList getCurrDependentsFormats()
  {
    if(m_currDependentsFormats == null)
      initCurrDependentsFormats();
    return m_currDependentsFormats;
  }

  public int getCurrDependentsValue()
  {
    return m_currDependentsValue;
  }

  public void setCurrDependentsValue(int value)
  {
    m_currDependentsValue = value;
  }

  public int getCurrDependentsMaxValue()
  {
    return m_currDependents == null ? 0 : m_currDependents.getMax();
  }

  public void setSearchDepSchema(String s)
  {
    m_searchDepSchema = s;
  }

  public String getSearchDepSchema()
  {
    return m_searchDepSchema;
  }

  public void setSearchDepTable(String s)
  {
    m_searchDepTable = s;
  }

  public String getSearchDepTable()
  {
    return m_searchDepTable;
  }

  public void setSearchDepColumn(String s)
  {
    m_searchDepColumn = s;
  }

  public String getSearchDepColumn()
  {
    return m_searchDepColumn;
  }

  /**
   * Searches target columns that may become related columns, filling m_currDependents with
   * formatted data types; it does nothing without a target connection. The row layout matches the
   * column search, except that char_length is at index 7 and there is no comment.
   */
  public void populateSearchCurrentDependentColumns() throws SQLException
  {
    if(m_targetConn == null)
    {
      return;
    } else
    {
      // "%%%" stands in for each blank filter, as in the column search.
      String owner = "%%%";
      String table = "%%%";
      String column = "%%%";
      if(m_searchDepSchema != null && !m_searchDepSchema.trim().equals("") )
          owner = SearchKeyUtils.convertSearchKey( m_searchDepSchema );
      if(m_searchDepTable != null && !m_searchDepTable.trim().equals(""))
          table = SearchKeyUtils.convertSearchKey( m_searchDepTable );
      if(m_searchDepColumn != null && !m_searchDepColumn.trim().equals(""))
          column = SearchKeyUtils.convertSearchKey( m_searchDepColumn );
      
      // Page size 25, sorted on the first column, restarted at row 1.
      m_currDependents  = new GenDataObjectList(true, 25);
      m_currDependents.setSortState(0,true);
      MaskingUtils.setColumnInfo(m_currDependents, (GenDataObjectList)getCurrDependentsHeaders(), (GenDataObjectList)getCurrDependentsFormats(), 
              MaskingDescriptors.S_SEARCH_DEPENDENTS_IDS);
      m_currDependentsValue = 1;
      try
      {
          // The dependent variant of the search SQL, with no comment filter.
          String query=getSearchColumnsSQL(false, true);
        ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn, query, new String[] {
            owner, table, column 
        }, 8);
        DictionaryData oneRow = null;
        String dataType = null;
        String size = null;
        int cLength= -1;
        for(int c = 0; c < rows.size(); c++)
        {
          String row[] = (String[])rows.get(c);
          dataType = row[3];
          // Character types use char_length when it is positive; other types use the length or the
          // numeric size.
          cLength = MaskingUtils.safeParseInt( row[7] );
          if( "NUMBER".equals(dataType) || "FLOAT".equals(dataType))
          {
             size = MaskingUtils.getNumericSizeString(row[5], row[6]);
          } else if( ( "NCHAR".equals(dataType) || "NVARCHAR2".equals(dataType)) && (cLength >0))
          {
            size = String.valueOf( cLength );
          } else if (( "VARCHAR2".equals(dataType)||"CHAR".equals(dataType))&& (cLength > 0) && m_targetConn.isVersionEqualOrHigher("9.0") ) {
              size = String.valueOf( cLength );
          } else {
              size = row[4];
          }
          // Candidates start with no group; only the type text is added.
          oneRow = MaskingUtils.createOneColumnData(row[0], row[1], row[2], "");
          size = MaskingUtils.getSizeString(size);
          if( MaskingUtils.isDateType(dataType) )
              oneRow.put("DATA_TYPE", dataType);
          else
              oneRow.put("DATA_TYPE", dataType + size);

          m_currDependents.addItem(oneRow);
        }

        // A result of exactly MAX_COLUMNS_FETCH_SIZE rows adds an info message asking the user to
        // narrow the search.
        if(rows != null && rows.size() == MAX_COLUMNS_FETCH_SIZE)
        {
          ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
          CMUIUtils.setupMessaging(m_request, rb, "info", null, "SPECIFY_SEARCH_COLUMN_CRITERIA");
        }
      }
      catch( SQLException e )
      {
        e.printStackTrace();
        throw e;
      }
      return;
    }
  }

  public String getCurrParentDataType()
  {
    return m_currParentDataType;
  }

  public void setCurrParentDataType(String d)
  {
    m_currParentDataType = d;
  }

  public String getCurrParentOwner()
  {
    return m_currParentOwner;
  }

  public void setCurrParentOwner(String o)
  {
    m_currParentOwner =  o;
  }
  public String getCurrParentTable()
  {
    return m_currParentTable;
  }
  public void setCurrParentTable(String t)
  {
    m_currParentTable =  t;
  }
  public String getCurrParentColumn()
  {
    return m_currParentColumn;
  }
  public void setCurrParentColumn(String c)
  {
    m_currParentColumn =  c;
  }

/**
 * Builds the rule map key from an owner, table, column array: {"HR","EMP","SAL"} gives
 * "HR.EMPSAL". Any other array length gives null.
 */
private static String makeRuleMapKey(String[] keys)
{
    // A null key would be stored and looked up like any other key.
    if( keys == null ||  keys.length != 3 )
    {
        return null;
    }
    // Only owner and table are separated by a dot.
    return keys[0] + "." + keys[1] + keys[2];
}
    /**
     * Format chosen for the group being edited. It stays "FORMAT_TYPE_UNKNOWN" until set;
     * saveGroupMask acts on SHUFFLE, TABLE_COLUMN, SUBSTITUTE and USER_DEFINED_FUNCTION.
     */
    private String m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
    private GenDataObjectList m_maskGroupFormats = null;
    /**
     * Column chosen in the add-to-group control.
     */
    private String m_maskGroupAddColumn = "FORMAT_TYPE_UNKNOWN";
    /**
     * Ungrouped columns of the current parent table that can join the group; filled by
     * initMaskGroupColumns and updated as columns are added or removed.
     */
    private GenDataObjectList m_maskGroupAddColumns = null;

    /**
        Resets the sample dataset to default value.
    */
    public void resetSampleData()
    {
        // Resets the current rule's sample strings; does nothing without a current rule.
        if (m_currMaskingRule != null) m_currMaskingRule.initSampleStrings();
    }

    /**
        Cancels script generation
    */
    public void cancelScriptGeneration()
    {
        // Both references usually point to the same generator after generateScript, so it is told
        // twice.
        if (m_maskingSchemaObj != null) m_maskingSchemaObj.cancelScriptGeneration();
        if (m_maskingObj != null) m_maskingObj.cancelScriptGeneration();
    }

    public boolean getRenderViewOnlyEntries()
    {
        return getReadOnly();
    }

    public boolean getRenderEditableEntries()
    {
        return !getRenderViewOnlyEntries();
    }

    /**
      Releases the resources held by the masking script generator.
    */
    public void cleanup()
    {
        // Releases the last generator's resources; does nothing if none exists.
        if (m_maskingObj != null) m_maskingObj.cleanup();
    }

    /**
        Save definition and rules to repository
    */
    public void saveMaskingDefinition()
    {
        // Saves the definition and switches the bean to edit mode on the saved name and guid, so a
        // later save replaces this copy. A failure shows the throwable's message as the message
        // id.
        String guid = null;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        try
        {
            // Save to repository
            guid = saveMaskingDefinitionAndRules();
            CMUIUtils.setupMessaging(m_request, rb, "info", null,
                                  "DEFINITION_SAVED_INFO", new String[] {m_defName});
            // From now on editing() holds while the name is unchanged.
            m_mode = EDIT_MODE;
            m_origDefName = m_defName;
            m_origGuid = guid;
            if (s_log.isDebugEnabled()) s_log.debug(" Completed save masking definition: guid="+guid);
        }
        catch (Throwable t)
        {
            if (s_log.isDebugEnabled()) s_log.debug(" Failed to save masking definition. Reason: "+t.getMessage());
            // The throwable's message is used as the message id.
            CMUIUtils.setupMessaging(m_request, rb, "error", null, t.getMessage());
        }
    }

    /**
        Finds CHECK constraints associated with the specified table columns.
        @param columns - selected column list
        @param filterNotNull - skip the NOT NULL check conditions
        @return hashtable; key -> column name, value -> CHECK constraint on column
    */
    public Hashtable getCheckConsColumns(GenDataObjectList columns, boolean filterNotNull)
    {
        // Collects the check constraints on the given columns, keyed by owner.table.column. With
        // filterNotNull, a condition like "SAL" IS NOT NULL on column SAL is skipped. A column
        // with several checks keeps the last one, and a SQL error returns what was gathered.
        if ((columns == null) || (columns.getMax() == 0)) return null;

        Hashtable ckconscols = null;

        try
        {
            String owner = null;
            String table = null;
            String column = null;
            DictionaryData col = null;
            ArrayList results = null;

            for (int i=0; i<columns.getMax(); i++)
            {
                results = null;
                col = (DictionaryData)columns.getActualItem(i);
                if (col!=null)
                {
                    owner = (String)col.selectValue(null, "OWNER");
                    table = (String)col.selectValue(null, "TABLE_NAME");
                    column = (String)col.selectValue(null, "COLUMN_NAME");

                    // joins dba_constraints and dba_cons_columns
                    // returns 3 columns: 1st -> OWNER.TABLE.COLUMN 2nd -> COLUMN 3rd -> SEARCH_CONDITION
                    results = CommandQueryHandler.instance().executeQuery(m_targetConn,
                    "select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, conscol.column_name just_column_name, cons.search_condition check_condition from sys.dba_constraints cons, sys.dba_cons_columns conscol where cons.constraint_type = 'C' and cons.owner = conscol.owner and cons.constraint_name = conscol.constraint_name and cons.table_name = conscol.table_name and conscol.owner = ? and conscol.table_name = ? and conscol.column_name = ? ",
                    new String[]{owner, table, column}, 3);

                    // The table is created only when some constraint exists, so no constraints
                    // gives null.
                    if (results!=null && !results.isEmpty())
                    {
                        if (ckconscols==null) ckconscols = new Hashtable();
                        for (int j=0; j<results.size(); j++) 
                        {
                            String[] row = (String[])results.get(j);
                            // The not-null pattern is matched on the upper-cased condition with
                            // the quoted column name.
                            if (!filterNotNull || row[2]==null || row[2].toUpperCase().indexOf("\""+row[1]+"\" IS NOT NULL")<0)
                                ckconscols.put(row[0], MaskingUtils.processDataString(row[2], 369));
                        }
                    }
                }
            }
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled()) s_log.debug(" Failed get check constraint columns. Reason: "+e.getMessage());
        }

        return ckconscols;
    }

    /**
     * Mode as text, "0" to "3".
     */
    public String getMode()
    {
        return String.valueOf(m_mode);
    }

    public HashMap getRuleMap()
    {
        return m_ruleMap;
    }

    public MaskingBean getOrigBean()
    {
        return m_origBean;
    }

    public void setPostMaskingScript(String scr)
    {
        if (s_log.isDebugEnabled()) s_log.debug(" MaskingBean.setPostMaskingScript(): script="+scr);
        // Wraps the text in a new buffer; a null argument makes the StringBuffer constructor
        // throw.
        m_postMaskingScript = new StringBuffer(scr);
    }

    public String getPostMaskingScript()
    {
        if (m_postMaskingScript==null) return null;
        return m_postMaskingScript.toString();
    }

    public void setDisableLogs(boolean dl)
    {
        m_disableLogs = dl;
    }

    /**
     * Cancel is offered on the definition and job steps only.
     */
    public boolean getRenderCancelButton()
    {
        return (DEFINITION_STEP==m_stepValue) || (JOB_OPTIONS_STEP==m_stepValue);
    }

    public boolean getDisableLogs()
    {
        return m_disableLogs;
    }

    public void setRefreshStats(boolean rs)
    {
        m_refreshStats = rs;
    }

    public boolean getRefreshStats()
    {
        return m_refreshStats;
    }

    public void setDropTempTables(boolean dt)
    {
        m_dropTempTables = dt;
    }

    public boolean getDropTempTables()
    {
        return m_dropTempTables;
    }

    public void setIgnoreOrphanRows(boolean ior)
    {
        // Sets or clears the four low bits together; with flags 16, setting gives 31 and clearing
        // gives 16.
        if (ior) m_maskFlags |= 0xfL;
        else m_maskFlags &= ~0xfL;
    }

    public boolean getIgnoreOrphanRows()
    {
        // Reads only bit 0.
        return (m_maskFlags & 1L) != 0L;
    }

    public void setShowAdvOptions(boolean show)
    {
        m_showAdvOptions = show;
    }

    public boolean getShowAdvOptions()
    {
        return m_showAdvOptions;
    }

    public void setParallel(boolean p)
    {
        m_parallel = p;
    }

    public boolean getParallel()
    {
        return m_parallel;
    }

    public String getParallelDegreeOption()
    {
        return m_parallelDegreeOption;
    }

    public void setParallelDegreeOption(String value)
    {
        m_parallelDegreeOption = value.trim();
    }

    /**
     * Returns "" unless parallel is on and the option is "v".
     */
    public String getParallelDegreeValue()
    {
        // Note: Only care about parallel degree if enable parallel is true
        if (!m_parallel) return "";

        if (!"v".equals(m_parallelDegreeOption)) return "";

        return m_parallelDegreeValue;
    }

    public void setParallelDegreeValue(String value)
    {
        m_parallelDegreeValue = value.trim();
    }

    /**
     * Builds a probe query against the current rule's table with the given clause appended.
     */
    private String getValidateCClauseSQL(String cclause)
    {
        return "select 1 from "+m_currMaskingRule.getTableName()+" where "+cclause;
    }

    /**
     * OK shows on step 1, Return on step 2 and Submit on step 3.
     */
    public boolean getRenderOKButton()
    {
        return (DEFINITION_STEP==m_stepValue);
    }

    public boolean getRenderReturnButton()
    {
        return (IMPACT_REPORT_STEP==m_stepValue);
    }

    public boolean getRenderSubmitJobButton()
    {
        return (JOB_OPTIONS_STEP==m_stepValue);
    }

    /**
     * Results-page flags after a clean run: actions enabled, script disclosed, report collapsed.
     */
    public void initFlagsForSuccess()
    {
        m_cloneAndMaskDisabled = false;
        m_scheduleJobDisabled = false;
        m_discloseScript = true;
        m_discloseImpactReport = false;
        m_scriptAvailable = true;
        m_impactReportAvailable = true;
    }

    /**
     * After warnings the report is disclosed and the script collapsed; actions remain enabled.
     */
    public void initFlagsForWarning()
    {
        m_cloneAndMaskDisabled = false;
        m_scheduleJobDisabled = false;
        m_discloseScript = false;
        m_discloseImpactReport = true;
        m_scriptAvailable = true;
        m_impactReportAvailable = true;
    }

    /**
     * After errors with a report, actions are disabled and the script is marked not generated.
     */
    public void initFlagsForErrorWithImpactReport()
    {
        m_cloneAndMaskDisabled = true;
        m_scheduleJobDisabled = true;
        m_discloseScript = true;
        m_discloseImpactReport = true;
        m_scriptAvailable = false;
        m_impactReportAvailable = true;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        m_scriptNotAvailableText = CMUIUtils.getDisplayString(rb, "SCRIPT_NOT_GENERATED");
    }

    /**
     * After errors without a report, both the script and the report are marked unavailable, with
     * explanatory texts.
     */
    public void initFlagsForErrorWithoutImpactReport()
    {
        m_cloneAndMaskDisabled = true;
        m_scheduleJobDisabled = true;
        m_discloseScript = true;
        m_discloseImpactReport = true;
        m_scriptAvailable = false;
        m_impactReportAvailable = false;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        m_scriptNotAvailableText = CMUIUtils.getDisplayString(rb, "SCRIPT_NOT_GENERATED");
        m_impactReportNotAvailableText = CMUIUtils.getDisplayString(rb, "IMPACT_REPORT_NOT_AVAILABLE");
    }

    public boolean isScriptAvailable()
    {
        return m_scriptAvailable;
    }

    public boolean isScriptNotAvailable()
    {
        return !m_scriptAvailable;
    }

    public String getScriptNotAvailableText()
    {
        return m_scriptNotAvailableText;
    }

    public boolean isImpactReportAvailable()
    {
        return m_impactReportAvailable;
    }

    public boolean isImpactReportNotAvailable()
    {
        return !m_impactReportAvailable;
    }

    public String getImpactReportNotAvailableText()
    {
        return m_impactReportNotAvailableText;
    }
    
    /**
     * Results-page state, set by the initFlagsFor methods above.
     */
    private boolean m_cloneAndMaskDisabled = false;
    private boolean m_scheduleJobDisabled = false;
    private boolean m_discloseScript = true;
    private boolean m_discloseImpactReport = false;
    private boolean m_scriptAvailable = true;
    private boolean m_impactReportAvailable = true;
    private String m_scriptNotAvailableText = null;
    private String m_impactReportNotAvailableText = null;

    public boolean isCloneAndMaskDisabled()
    {
        return m_cloneAndMaskDisabled;
    }

    public boolean isScheduleJobDisabled()
    {
        return m_scheduleJobDisabled;
    }

    public boolean isDiscloseScript()
    {
        return m_discloseScript;
    }

    /**
     * Any value other than "show" collapses the section.
     */
    public void setHideShowScript(String hideShow)
    {
        if ("show".equals(hideShow)) m_discloseScript = true;
        else m_discloseScript = false;
    }

    /**
     * The header offers the opposite action to the current state.
     */
    public String getHideShowScriptHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        if (m_discloseScript) return CMUIUtils.getDisplayString(rb, "HIDE_SCRIPT");
        else return CMUIUtils.getDisplayString(rb, "SHOW_SCRIPT");
    }

    public boolean isDiscloseImpactReport()
    {
        return m_discloseImpactReport;
    }

    public void setHideShowImpactReport(String hideShow)
    {
        if ("show".equals(hideShow)) m_discloseImpactReport = true;
        else m_discloseImpactReport = false;
    }

    public String getHideShowImpactReportHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        if (m_discloseImpactReport) return CMUIUtils.getDisplayString(rb, "HIDE_IMPACT_REPORT");
        else return CMUIUtils.getDisplayString(rb, "SHOW_IMPACT_REPORT");
    }

    public String getHostName()
    {
        return m_hostName;
    }

    private String m_scriptDirectory = null;
    private String m_scriptNameOnly = null;

    public void setScriptDirectory(String directory)
    {
        m_scriptDirectory = directory.trim();
    }

    public String getScriptDirectory()
    {
        // Defaults to the dbs directory under the target's home.
        if (m_scriptDirectory == null) return m_oracleHome+"/dbs";
        return m_scriptDirectory;
    }

    public void setScriptNameOnly(String name)
    {
        m_scriptNameOnly = name.trim();
    }

    public String getScriptNameOnly()
    {
        // Defaults to "masking" plus the sequence value, e.g. "masking42.sql".
        if (m_scriptNameOnly == null) return "masking"+m_nextSeq+".sql";
        return m_scriptNameOnly;
    }

    /**
     * Reads the stored script for the current definition and returns the text after the first
     * "spool " up to the end of the first ".log". "...spool /tmp/m42.log..." gives "/tmp/m42.log",
     * and null is returned when that slice cannot be found.
     */
    public String getSpoolFileNameFromRepositoryScript() throws Exception
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        String ssGuid = getJobSSGuid();
        String spoolFileName = null;

        try
        {
            // Get a repository connection
            repConn = CMDBUtils.getRepConnection(m_request, m_context);

            // Get full script
            stmt = repConn.prepareStatement("select full_script from mgmt_dm_scopespecs where ss_guid = ?  and ss_owner = ?");
            stmt.setString(1, ssGuid);
            stmt.setString(2, m_emUser);

            rs = (OracleResultSet)stmt.executeQuery();

            if (rs!=null && rs.next())
            {
                String script = null;

                Clob data = rs.getClob(1);

                if (data != null)
                {
                    // Only the first 32768 characters are read, so a spool line further down is
                    // not seen.
                    long length_ = data.length();               // Clob length
                    int length = 32768;                         // constant len

                    // Read data, the smaller of length_ and the constant length
                    if (length > length_) length = (int)length_;

                    // Get CLOB data as a string
                    script = data.getSubString(1L, length);
                }

                // A null CLOB is treated as an empty script.
                script = (script == null) ? "" : script;

                // retrieve spool name
                int spoolIdx = script.indexOf("spool ");
                // 6 is the length of "spool ", so the name starts right after it.
                int idxBegin = (spoolIdx < 0) ? -1 : spoolIdx+6;
                int idxEnd = script.indexOf(".log")+4;

                // A ".log" that is missing, or found before the spool text, gives no name.
                if (idxBegin >= 0 && idxEnd>idxBegin)
                    spoolFileName = script.substring(idxBegin, idxEnd);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
            JDBCUtil.close(repConn);
        }

        return spoolFileName;
    }

    /**
     * This method retrieves the full script stored in the repository and returns it in
     * a StringBuffer. A blank StringBuffer is returned if no script text could be obtained.
     * 
     * @return the full script as a StringBuffer
     */
    public StringBuffer getFullScriptFromRepository()
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        // The row is chosen by getJobSSGuid and the current owner.
        String ssGuid = getJobSSGuid();
        StringBuffer stringBuffer = null;

        try
        {
            // Get a repository connection
            repConn = CMDBUtils.getRepConnection(m_request, m_context);

            // Get full script
            stmt = repConn.prepareStatement("select full_script from mgmt_dm_scopespecs where ss_guid = ?  and ss_owner = ?");
            stmt.setString(1, ssGuid);
            stmt.setString(2, m_emUser);

            rs = (OracleResultSet)stmt.executeQuery();

            if (rs != null && rs.next())
            {
                Clob data = rs.getClob(1);

                // Get the script as a string
                stringBuffer = CommandQueryHandler.readFromClob(data);      
            }           
        }
        catch (Exception e)
        {
            s_log.error("Exception getting script from repository", e);
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }

        // Callers get an empty buffer instead of null.
        if (stringBuffer == null) stringBuffer = new StringBuffer("");
        
        return stringBuffer;
    }
    
    /**
     * This Thread object is started to read data and generate the script
     */
    private Thread m_genscriptThread = null;
    /**
     * Set by the worker once validation passes, and once generateScript has returned.
     */
    private boolean m_genscriptValidated = false;
    /**
     * Both flags and the message table are reset by startGenerateScriptProcessing.
     */
    private boolean m_genscriptGenerated = false;

    public boolean isGenerateScriptValidated()
    {
        return m_genscriptValidated;
    }

    public boolean isGenerateScriptGenerated()
    {
        return m_genscriptGenerated;
    }

    /**
     * Messages from the last definition-step validation, or null right after a run starts.
     */
    public Hashtable getGenerateScriptMessages()
    {
        return m_genscriptMessages;
    }

    public int getGenerateScriptSeverity()
    {
        return m_generationSeverity;
    }

    public String getGenerateScriptMessage()
    {
        return m_generationMessage;
    }

    /**
     *  Starts Generate Script processing in a background thread.
     */
    public void startGenerateScriptProcessing()
    {
        // Starts a generation run on a new thread. The busy flag is set before the thread starts,
        // so getProcessInProgress is already true when this returns.
        setProcessInProgress(true);
        m_genscriptValidated = false;
        m_genscriptGenerated = false;
        m_genscriptMessages = null;
        // A fresh thread each time, since a Thread can be started only once.
        m_genscriptThread = getGenerateScriptThread();
        m_genscriptThread.start();
    }

    /**
     * Returns a thread to execute script generation
     *
     * @return generate script thread
     */
    protected Thread getGenerateScriptThread()
    {
        // Protected so a subclass can supply a different thread.
        return new Thread(new GenerateScriptThread());
    }

    /**
     * Worker body: clears the stored script, validates the current step with the bean's request
     * and context, checks that each column has a format, then generates. Each failure sets
     * m_generationMessage or the validation messages and clears the busy flag.
     */
    private class GenerateScriptThread implements Runnable
    {
        public void run()
        {
            try
            {
                // Set Masking Script To NULL
                setMaskingScriptToNull();

                // Validate definition before generate script
                if (validated(m_request, m_context))
                {
                    StringBuffer invalidColumns = new StringBuffer();

                    // Validate masking formats
                    if (maskingFormatsValidated(invalidColumns))
                    {
                        // Formats are known to exist for each column before generation starts.
                        m_genscriptValidated = true;
                        generateScript();
                        m_genscriptGenerated = true;
                    }
                    else
                    {
                        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), getLocale());
                        // Lists the unformatted columns after the error text.
                        m_generationMessage = CMUIUtils.getDisplayString(rb, "ERR_INVALID_FORMAT")+ " " + 
                         MaskingUtils.processDataString(invalidColumns.toString(), 369);
                        setProcessInProgress(false);
                    }
                }
                else
                {
                    setProcessInProgress(false);
                }
            }
            catch (Exception e)
            {
                // Falls back to toString when the exception has no message.
                String msg = (e.getMessage()==null) ? e.toString() : e.getMessage();
                m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", msg);
                s_log.error(m_generationMessage, e);
                setProcessInProgress(false);
            }
        }
    }

    /**
     * Localized message with arg as its single parameter, or without parameters when arg is null.
     */
    private String getDMMessage(String id, String arg)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), getLocale());
        return (arg==null) ? CMUIUtils.getDisplayString(rb, id) :
                CMUIUtils.getDisplayString(rb, id, new String[]{arg});
    }

    /**
        Saves masking script to repository.
    */
    private void saveMaskingScriptToRepository() throws Exception
    {
        // Has the generator write the script into the definition row, using a private connection
        // closed in finally.
        EMConnection repConn = null;

        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
            repConn = (EMConnection)connSrv.getPrivateConnection();
            // The row is the one getJobSSGuid names, with the current spool name.
            m_maskingObj.saveScript(getSpoolName(), repConn, getJobSSGuid());
        }
        finally
        {
            JDBCUtil.close(repConn);
        }
    }

    /**
        Sets masking script text to null
    */
    private void setMaskingScriptToNull() throws Exception
    {
        // Clears the stored script and stamps script_date before a run, so readers get an empty
        // script until the new one is saved.
        EMConnection repConn = null;
        CallableStatement stmt = null;

        try
        {
            // Use private connection
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
            repConn = (EMConnection)connSrv.getPrivateConnection();

            // Set script to null
            stmt = repConn.prepareCall("update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate  where ss_guid = ? and ss_owner = ?");
            // This is to set CLOB to null
            stmt.setClob(1, (Clob)null);
            // Same owner and guid filter as the readers.
            stmt.setString(2, getJobSSGuid());
            stmt.setString(3, m_emUser);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(repConn, stmt);
        }
    }

    public boolean isMaskAsGroup()
    {
        return m_maskAsGroup;
    }

    public void setMaskAsGroup(boolean maskAsGroup)
    {
        m_maskAsGroup = maskAsGroup;
    }

    public String getMaskGroup()
    {
        return m_maskGroup;
    }

    public void setMaskGroup(String group)
    {
        m_maskGroup = group;
    }

    public String getMaskGroupFormat()
    {
        return m_maskGroupFormat;
    }

    public void setMaskGroupFormat(String format)
    {
        m_maskGroupFormat = format;
        resetMaskGroupMessages();
    }

    /**
     * The format choices are built on first use from the group rule types.
     */
    public DataObjectList getMaskGroupFormats()
    {
        if (m_maskGroupFormats==null)
        {
            m_maskGroupFormats = new GenDataObjectList(false);
            // The null last argument is passed to populateGenList as given.
            MaskingUtils.populateGenList(m_locale, m_maskGroupFormats, MaskingDescriptors.S_RULE_TYPES_FOR_MASK_GROUP, null);
        }
        return m_maskGroupFormats;
    }

    public boolean isRenderAddColumnControls()
    {
        // The add controls show only when some column can be added.
        if (m_maskGroupAddColumns==null || m_maskGroupAddColumns.getMax()<=0) return false;
        return true;
    }

    public String getMaskGroupAddColumn()
    {
        return m_maskGroupAddColumn;
    }

    public void setMaskGroupAddColumn(String column)
    {
        m_maskGroupAddColumn = column;
    }

    public DataObjectList getMaskGroupAddColumns()
    {
        return m_maskGroupAddColumns;
    }

    public boolean isRenderMaskTableLOV()
    {
        // These two formats need a masking table, so its chooser is shown.
        if ("TABLE_COLUMN".equals(m_maskGroupFormat) || 
            "SUBSTITUTE".equals(m_maskGroupFormat)) return true;
        return false;
    }
  /**
   * Masking table for the TABLE_COLUMN and SUBSTITUTE formats. initMaskTableColumns rewrites it as
   * schema.table, quoting parts that contain lowercase letters.
   */
  private String m_maskGroupTable = null;
  private String m_maskColumnPackage = null;
  private String m_maskColumnFunction = null;
  /**
   * Rows of the group editor; each row holds its column's MaskingRule under "RULE".
   */
  private GenDataObjectList m_maskGroupColumns;
  private GenDataObjectList m_maskGroupColumnsHeaders;
  private GenDataObjectList m_maskGroupColumnsFormats;
  /**
   * Columns added to or removed from the group since it was opened; saveGroupMask uses them to
   * update COLUMN_GROUP on the selected columns.
   */
  private GenDataObjectList m_maskGroupColumnsAdded;
  private GenDataObjectList m_maskGroupColumnsRemoved;

  // the default selection value for the masking group
  private int m_maskGroupColumnsValue = 1;

  // the column list for the masking table
  private GenDataObjectList m_maskTableColumns;

  //----------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------

  public boolean isRenderUserDefinedFunctionLOV()
  {
    // The function chooser shows only for the user-defined function format.
    if ("USER_DEFINED_FUNCTION".equals(
      m_maskGroupFormat))
      return true;

    return false;
  }

  //----------------------------------------------------------------------------
  // COLUMN COMBINATION
  //----------------------------------------------------------------------------

  public String getMaskGroupTable()
  {
    return m_maskGroupTable;
  }

  public void setMaskGroupTable(String a_table)
  {
    // A null table makes trim throw.
    m_maskGroupTable = a_table.trim();
  }

  /**
   * True until both a table name and its loaded columns exist; isMaskTableSpecified returns the
   * opposite.
   */
  public boolean isMaskTableNeeded()
  {
    boolean retVal = true;

    if (
      (m_maskGroupTable != null)
        && (m_maskGroupTable.length() != 0)
        && (m_maskTableColumns != null)
        && (m_maskTableColumns.getMax() != 0))
    {
      retVal = false;
    }

    return retVal;
  }

  /**
   * True when a table is named and its columns were loaded.
   */
  public boolean isMaskTableSpecified()
  {
    boolean retVal = false;

    if (
      (m_maskGroupTable != null)
        && (m_maskGroupTable.length() != 0)
        && (m_maskTableColumns != null)
        && (m_maskTableColumns.getMax() != 0))
    {
      retVal = true;
    }

    return retVal;
  }

  public String getMaskColumn()
  {
    // Always returns the same fixed key.
    return "SELECT_MASKING_TABLE";
  }

  public String getMaskColumnPackage()
  {
    return m_maskColumnPackage;
  }

  public void setMaskColumnPackage(String a_package)
  {
    m_maskColumnPackage = a_package;
  }

  public String getMaskColumnFunction()
  {
    return m_maskColumnFunction;
  }

  public void setMaskColumnFunction(String a_function)
  {
    m_maskColumnFunction = a_function;
  }

  public DataObjectList getMaskGroupColumns()
  {
    return m_maskGroupColumns;
  }

  public int getMaskGroupColumnsValue()
  {
    return m_maskGroupColumnsValue;
  }

  public void setMaskGroupColumnsValue(int a_value)
  {
    m_maskGroupColumnsValue = a_value;
  }

  public int getMaskGroupColumnsMaxValue()
  {
    // Row count for the group editor's pager.
    return (m_maskGroupColumns == null) ? 0 : m_maskGroupColumns.getMax();
  }

  public DataObjectList getMaskGroupColumnsHeaders()
  {
    if (m_maskGroupColumnsHeaders == null)
    {
      initMaskGroupColumnsHeaders();
    }

    return m_maskGroupColumnsHeaders;
  }

  public DataObjectList getMaskGroupColumnsFormats()
  {
    if (m_maskGroupColumnsFormats == null)
    {
      initMaskGroupColumnsFormats();
    }

    return m_maskGroupColumnsFormats;
  }

  /**
   * Eight headers; preserve, remove and rule are not sortable.
   */
  private void initMaskGroupColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      DataMaskingMsg.class.getName(),
      m_locale);
    m_maskGroupColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_NAME"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "MASKING_COLUMN"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PACKAGE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "FUNCTION"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PRESERVE_ORIG_DATA"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "REMOVE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "RULE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
  }

  /**
   * Eight formats with no widths: five text, two icon buttons and an object name.
   */
  private void initMaskGroupColumnsFormats()
  {
    m_maskGroupColumnsFormats = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "iconButtonFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "iconButtonFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "objectNameFormat");
    m_maskGroupColumnsFormats.addItem(col);
  }

  /**
   * Resolves m_maskGroupTable on the target, loads its columns as "NAME (TYPE)" choices, and on
   * success rewrites the stored table name. It returns false with no connection, an unresolved
   * name or a table without columns, and rethrows query errors.
   */
  public boolean initMaskTableColumns() throws Exception
  {
    if (m_targetConn == null)
    {
      return false;
    }

    // m_maskGroupColumns must already exist, because resetMaskGroupMessages walks it.
    resetMaskGroupMessages();
    m_maskTableColumns = new GenDataObjectList(false);

    // The name is resolved against the target into schema and table.
    String[] parts = MaskingUtils.parseDBObjectName(
      m_targetConn,
      m_maskGroupTable,
      s_log);
    // An unresolved name leaves the column list empty.
    if (parts == null)
    {
      return false;
    }
    String schema = parts[0];
    String table = parts[1];

    if ((schema == null) || (table == null))
    {
      return false;
    }
    else if ((schema.length() == 0) || (table.length() == 0))
    {
      return false;
    }

    try
    {
      // The eleven columns start with column_name, so getColumnDataType is told to shift its
      // indexes by one.
      ArrayList rows = CommandQueryHandler.instance().executeQuery(
        m_targetConn,
        "select column_name, data_type, data_length, data_precision, data_scale, decode(nullable, 'Y', 1, 0), data_default, column_id, char_length, char_used, nvl(data_type_owner, '') from sys.dba_tab_columns where owner = ? and table_name = ? order by column_name",
        new String[]
        {
          schema, table
        },
        11);

      if (rows != null)
      {
        for (int i = 0; i < rows.size(); i++)
        {
          String[] row = (String[]) rows.get(i);
          String column = row[0];

          // Rows without a column name are skipped.
          if (column != null)
          {
            String dataType = getColumnDataType(row, true);

            DictionaryData columnData = new DictionaryData();
            // Shown text includes the type, e.g. "SAL (NUMBER(10,2))" if getNumericSizeString
            // gives that size; the value is the bare name.
            columnData.put("text", column + " (" + dataType + ")");
            columnData.put("value", column);
            m_maskTableColumns.addItem(columnData);
          }
        }
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception accessing masking table", e);
      }
      throw e;
    }

    // A table without readable columns counts as not found.
    if (m_maskTableColumns.getMax() == 0)
    {
      return false;
    }

    // format the table name as "schema"."table" if it contains lowercase letter(s)
    if (!schema.equals(schema.toUpperCase()))
    {
      // Parts that are not all upper case are quoted, so "hr" and "Emp" give "hr"."Emp" in quotes,
      // while HR and EMP stay HR.EMP.
      schema = "\"" + schema + "\"";
    }
    if (!table.equals(table.toUpperCase()))
    {
      table = "\"" + table + "\"";
    }
    // The stored name is now in the form the generated script can use.
    m_maskGroupTable = schema + "." + table;

    return true;
  }

  /**
   * Formats a dictionary row into type plus size. Long layout: type 0, length 1, precision 2,
   * scale 3, char_length 7; the short layout shifts each by one. Date types keep their bare name,
   * and any error gives "".
   */
  private String getColumnDataType(String[] a_row, boolean a_isShortQuery)
  {
    String dataType = "";
    try
    {
      String size = null;
      int cLength = -1;
      int offsetIdx = 0;
      // The short layout has column_name first, so each index moves up by one.
      if (a_isShortQuery)
      {
        offsetIdx++;
      }

      dataType = a_row[0 + offsetIdx];
      cLength = MaskingUtils.safeParseInt(a_row[7 + offsetIdx]);
      // NUMBER and FLOAT take precision and scale; national character types take char_length.
      if (
        "NUMBER".equals(dataType)
          || "FLOAT".equals(dataType))
      {
        size = MaskingUtils.getNumericSizeString(
          a_row[2 + offsetIdx],
          a_row[3 + offsetIdx]);
      }
      else if (
        (
          "NCHAR".equals(dataType)
            || "NVARCHAR2".equals(dataType))
          && (cLength > 0))
      {
        size = String.valueOf(cLength);
      }
      else if (
        (
          "VARCHAR2".equals(dataType)
            || "CHAR".equals(dataType))
          && (cLength > 0)
          && m_targetConn.isVersionEqualOrHigher("9.0"))
      {
        size = String.valueOf(cLength);
      }
      else
      {
        size = a_row[1 + offsetIdx];
      }

      // Only non-date types get a size suffix.
      if (!MaskingUtils.isDateType(dataType))
      {
        size = MaskingUtils.getSizeString(size);
        dataType = dataType + size;
      }
    }
    catch (Exception e)
    {
      // Errors give an empty type instead of propagating.
      dataType = "";
      e.printStackTrace();
    }
    return dataType;
  }

  public GenDataObjectList getMaskTableColumns()
  {
    return m_maskTableColumns;
  }

  /**
   * Initialize the list of columns in the masking group, and
   * apply necessary settings (format, masking column, etc.)
   */
  public void initMaskGroupColumns()
  {
    // Builds the group editor for m_maskGroup from the selected columns. Format, table and
    // per-column parameters are derived from each member rule that holds only the default
    // condition, and ungrouped columns of the current parent table are offered for adding.
    // m_maskGroup must be set.
    if (m_selectedColumns == null)
    {
      return;
    }

    ResourceBundle rb = ResourceBundle.getBundle(
      DataMaskingMsg.class.getName(),
      m_locale);
    // Localized texts are compared with the rule tree node texts to recognise simple default
    // rules.
    String textConditions = CMUIUtils.getDisplayString(rb, "ROOT_NODE_TEXT");
    String textDefaultCondition = CMUIUtils.getDisplayString(
      rb,
      "DEFAULT_CONDITION");
    String textShuffle = CMUIUtils.getDisplayString(rb, "SHUFFLE");
    String textTableColumn = CMUIUtils.getDisplayString(
      rb,
      "TABLE_COLUMN");
    String textSubstitute = CMUIUtils.getDisplayString(rb, "SUBSTITUTE");
    String textPreserveOriginalData = CMUIUtils.getDisplayString(
      rb,
      "PRESERVE_ORIG_DATA");
    String textUDF = CMUIUtils.getDisplayString(
      rb,
      "USER_DEFINED_FUNCTION");

    Connection repConn = null;
    try
    {
      // The repository connection is used to build rules for members that have none cached.
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // re-initialize these lists to clear the set of columns
      m_maskGroupColumns = new GenDataObjectList(false);
      // All group state is rebuilt, so earlier additions and removals are forgotten.
      m_maskGroupColumnsAdded = new GenDataObjectList(false);
      m_maskGroupColumnsRemoved = new GenDataObjectList(false);
      m_maskGroupAddColumns = new GenDataObjectList(false);
      // Format and table start unknown and are taken from the first simple member rule whose
      // format is recognised.
      m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
      m_maskGroupTable = null;

      // set the column information in the grid
      MaskingUtils.setColumnInfo(
        m_maskGroupColumns,
        (GenDataObjectList) getMaskGroupColumnsHeaders(),
        (GenDataObjectList) getMaskGroupColumnsFormats(),
        MaskingDescriptors.S_MASK_GROUP_COLUMNS_IDS);

      // now plug in data for each column
      int groupTableRow = 0;
      // Walks all selected columns, splitting them into members and add candidates.
      for (int i = 0; i < m_selectedColumns.getMax(); i++)
      {
        DictionaryData selectedColumn = (DictionaryData) m_selectedColumns.getActualItem(
          i);

        if (selectedColumn == null)
        {
          continue;
        }

        String maskGroup = (String) selectedColumn.selectValue(
          null,
          "COLUMN_GROUP");
        // Called on m_maskGroup, which must not be null here.
        if (m_maskGroup.equals(maskGroup))
        {
          // get a MaskingRule object for this column
          String[] info = MaskingUtils.getDictionaryDataInfo(
            selectedColumn,
            MaskingUtils.COLUMN_DICT_KEYS);
          MaskingRule newRule = null;
          // A cached rule takes precedence over the stored one.
          if (m_ruleMap != null)
          {
            newRule = (MaskingRule) m_ruleMap.get(makeRuleMapKey(info));
          }
          // Without a cached rule, one is built from the stored rules or from a single default
          // placeholder subset.
          if (newRule == null)
          {
            SubsetRuleObject[] robjs = (SubsetRuleObject[]) selectedColumn.selectValue(
              null,
              "SUBSET_RULES");
            // A member without stored rules gets one default subset so the tree has a default
            // condition node.
            if (robjs == null)
            {
              // if rules don't exist, then create a default condition node
              robjs = new SubsetRuleObject[1];
              robjs[0] = new SubsetRuleObject(null, 1, null);
            }
            // create the new MaskingRule object
            newRule = MaskingRule.createMaskingRule(
              repConn,
              info[0],
              info[1],
              info[2],
              (String) selectedColumn.selectValue(null, "DATA_TYPE"),
              robjs,
              -1,
              m_locale);
          }

          // determine the table and column names for the masking group
          DictionaryData root = (DictionaryData) newRule.getTreeData();
          // Walks the tree from the root to the first condition and then its first format node;
          // group settings are read only when the root and that condition carry the localized
          // default texts.
          String valueConditions = (String) root.selectValue(null, "text");

          GenDataObjectList defcondnodes = (GenDataObjectList) root.selectValue(
            null,
            "nodes");
          DictionaryData defcondnode = (DictionaryData) defcondnodes.getActualItem(0);
          String valueDefaultCondition = (String) defcondnode.selectValue(null, "text");

          GenDataObjectList defcondfmts = (GenDataObjectList) defcondnode.selectValue(
            null,
            "nodes");
          DictionaryData defcondfmt = (DictionaryData) defcondfmts.getActualItem(0);
          String valueFormat = (String) defcondfmt.selectValue(null, "text");

          String paramMaskingColumn = "";
          String paramPackage = "";
          String paramFunction = "";
          String paramPreserveOriginalData = "notselected";

          // Non-default rules contribute nothing and get empty parameters.
          if (
            valueConditions.equals(textConditions)
              && valueDefaultCondition.equals(textDefaultCondition))
          {

            // The first recognised member decides the group format; later members only supply
            // their own parameters.
            if (m_maskGroupFormat.equals("FORMAT_TYPE_UNKNOWN"))
            {
              if (valueFormat.equals(textShuffle))
              {
                m_maskGroupFormat = "SHUFFLE";
              }
              else if (valueFormat.equals(textTableColumn))
              {
                m_maskGroupFormat = "TABLE_COLUMN";
                // The table comes from the entry's first input; the masking column comes from its
                // second input below.
                String paramMaskingTable = (String) defcondfmt.selectValue(
                  null,
                  "firstInput");
                if ((paramMaskingTable != null) && (paramMaskingTable.length() > 0))
                {
                  m_maskGroupTable = paramMaskingTable;
                }
              }
              else if (valueFormat.equals(textSubstitute))
              {
                m_maskGroupFormat = "SUBSTITUTE";
                String paramMaskingTable = (String) defcondfmt.selectValue(
                  null,
                  "firstInput");
                if ((paramMaskingTable != null) && (paramMaskingTable.length() > 0))
                {
                  m_maskGroupTable = paramMaskingTable;
                }
              }
              else if (valueFormat.equals(textUDF))
              {
                m_maskGroupFormat = "USER_DEFINED_FUNCTION";
              }
            }

            // Each member's own masking column is read for table-based formats.
            if (
              m_maskGroupFormat.equals("TABLE_COLUMN")
                || m_maskGroupFormat.equals("SUBSTITUTE"))
            {
              paramMaskingColumn = (String) defcondfmt.selectValue(
                null,
                "secondInput");
              if (paramMaskingColumn == null)
                paramMaskingColumn = "";
            }
            else if (m_maskGroupFormat.equals(
              "USER_DEFINED_FUNCTION"))
            {
              // A "<Standalone>" entry becomes "", meaning no package or function.
              paramPackage = (String) defcondfmt.selectValue(null, "firstInput");
              paramFunction = (String) defcondfmt.selectValue(null, "secondInput");
              if ((paramPackage == null) || paramPackage.equals("<Standalone>"))
                paramPackage = "";
              if ((paramFunction == null) || paramFunction.equals("<Standalone>"))
                paramFunction = "";
            }
            else if (valueFormat.equals(textPreserveOriginalData))
            {
              paramMaskingColumn = "";
              paramPackage = "";
              paramFunction = "";
              paramPreserveOriginalData = "selected";
            }
          }
          // The lookup scripts use groupTableRow, so they address this row's fields, e.g.
          // "maskGroupColumnsTbl:maskColumnPackage:0" for the first row.
          DictionaryData maskGroupColumn = new DictionaryData();
          MaskingUtils.putDictionaryDataInfo(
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
              "REMOVE",
              "RULE",
            },
            new Object[]
            {
              selectedColumn.selectValue(null, "COLUMN_NAME"),
              selectedColumn.selectValue(null, "DATA_TYPE"),
              paramMaskingColumn,
              paramPackage,
              paramFunction,
              "startLov('maskGroupColumnsTbl:maskColumnPackage:" + (groupTableRow)
                + "','ListPackage')",
              "launchFunctionLOV('maskGroupColumnsTbl:maskColumnPackage:"
                + (groupTableRow) + "','" + groupTableRow + "')",
              paramPreserveOriginalData,
              "submitForm('defineGroupMask',true,{event:'removeColumnFromGroup',column:'"
                + selectedColumn.selectValue(null, "COLUMN_NAME")
                + "'})",
              newRule,
            });
          // Members are added in selected-column order.
          m_maskGroupColumns.addItem(maskGroupColumn);
          groupTableRow++;
        }
        else if ((maskGroup == null) || (maskGroup.equals("")))
        {
          String owner = (String) selectedColumn.selectValue(
            null,
            "OWNER");
          String table = (String) selectedColumn.selectValue(
            null,
            "TABLE_NAME");
          String column = (String) selectedColumn.selectValue(
            null,
            "COLUMN_NAME");
          String dataType = (String) selectedColumn.selectValue(
            null,
            "DATA_TYPE");
          // Only ungrouped columns of the current parent table are offered.
          if (
            (owner != null)
              && (table != null)
              && (column != null)
              && owner.equals(m_currParentOwner)
              && table.equals(m_currParentTable))
          {
            addColumnToList(m_maskGroupAddColumns, column, dataType);
          }
        }
      }
      // A table found in a member rule has its columns loaded for the choosers.
      if (m_maskGroupTable != null)
      {
        initMaskTableColumns();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }
  
  /**
   * Generate a name for the column group from the repository sequence.
   * The group name isn't supposed to be displayed in the UI in the first place.
   */
  private String generateMaskGroupName()
  {
    // Returns the next column-group sequence value as the group name, or "" if no repository
    // connection could be opened.
    String maskGroupName = "";
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      // getNextSequence supplies its time-based fallback if the sequence query fails.
      maskGroupName = maskGroupName
        + getNextSequence(repConn, "select sysman.dm_column_group_seq.nextval from dual");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    return maskGroupName;
  }
  
  
  /**
   * Reset the error and warning messages for the masking group.
   */
  private void resetMaskGroupMessages()
  {
    // Clears the four message keys on each group row before new validation results are written.
    for (int i = 0; i < m_maskGroupColumns.getMax(); i++)
    {
      DictionaryData maskGroupColumn = (DictionaryData) m_maskGroupColumns.getActualItem(
        i);
      if (maskGroupColumn != null)
      {
        maskGroupColumn.put("maskingColumnMessageType", "");
        maskGroupColumn.put("maskingColumnMessageText", "");
        maskGroupColumn.put("maskingFunctionMessageType", "");
        maskGroupColumn.put("maskingFunctionMessageText", "");
      }
    }
  }
  /**
   * Request and context of the current round trip; updateRequest and updateContext replace them.
   */
  private HttpServletRequest m_request = null;
  private ServletContext  m_context = null;
  /**
   * Locale of the creating request, used for messages, titles and rules.
   */
  private Locale m_locale = null;

  /**
   * Masked columns. Items carry OWNER, TABLE_NAME, COLUMN_NAME, COLUMN_GROUP, DATA_TYPE and two
   * counters, and may also hold SUBSET_RULES and TRENG_SS_COLUMN.
   */
  private RenderingItemList m_selectedColumns = null;
  private String m_currParentOwner = null;
  private String m_currParentTable = null;
  /**
   * Keys are makeRuleMapKey values, or table name plus column name for rules stored by
   * saveConfiguredRule outside bulk mode.
   */
  private HashMap m_ruleMap = null;
    // cached rules keyed by column.
  private MaskingRule m_currMaskingRule = null;

  /**
   * Validates the group, then rewrites each member rule that holds only the default condition to
   * the chosen format, or to preserve original data when that row's box is ticked. Rewritten rules
   * go through saveConfiguredRule and are cached. An invalid rule returns false before group names
   * are synced; otherwise added columns get the group name and removed ones lose it and their
   * cached rule.
   */
  public boolean saveGroupMask(HttpServletRequest request)
  {
    boolean ruleSaved = false;
    boolean invalidRuleFound = false;

    // A failed validation has already set its messages.
    if (!validateGroupMask(request))
    {
      return ruleSaved;
    }

    // Set up values used for comparing against the rule tree to detect
    // rules that only hold the default condition.
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    // Localized texts used to recognise rules holding only the default condition.
    String textConditions = CMUIUtils.getDisplayString(rb, "ROOT_NODE_TEXT");
    String textDefaultCondition = CMUIUtils.getDisplayString(rb, "DEFAULT_CONDITION");
    String textBlankEntry = CMUIUtils.getDisplayString(rb, "BLANK_ENTRY");

    // The map is created if no rule was loaded or configured yet.
    if (m_ruleMap == null)
      m_ruleMap = new HashMap();

    // Shuffle members get either a SHUFFLE or a PRESERVE_ORIG_DATA entry.
    if (m_maskGroupFormat.equals("SHUFFLE"))
    {
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          // Rows without a rule are skipped.
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            // Rules with extra conditions are left untouched.
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            // A format node whose text differs from the blank-entry text holds an entry, which is
            // removed first so the rule ends with one new entry.
            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            // Create new rule for SHUFFLE or PRESERVE ORIGINAL DATA
            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            // Each row's checkbox is named by its index, e.g.
            // "maskGroupColumnsTbl:preserveOriginalData:2".
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            // Only the exact value "selected", ignoring blanks, preserves the original data.
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
              ruleEntry = new MaskingRuleEntry("SHUFFLE", m_locale);

            // SHUFFLE/PRESERVE ORIGINAL DATA rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Update the rule entry
            m_currMaskingRule = rule;
            // saveConfiguredRule stores a clone and clears the selected flags and bulk list.
            saveConfiguredRule();

            // Cache the rule for the column.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            // The rule is also cached under makeRuleMapKey, the key the generation code reads.
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }
    else if (m_maskGroupFormat.equals("TABLE_COLUMN") ||
      m_maskGroupFormat.equals("SUBSTITUTE"))
    {
      // Table-based formats: each member gets a TABLE_COLUMN or SUBSTITUTE entry naming the
      // group's table and its own masking column.
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            // Rules with extra conditions are left untouched.
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
            {
              // Get the masking column and make the MaskingRuleEntry for it.
              parameterName = "maskGroupColumnsTbl:maskTableColumn:" + i;
              // validateGroupMask has already required a non-blank masking column for each row.
              String maskingColumn = request.getParameter(parameterName).trim();

              String ruleType;
              if (m_maskGroupFormat.equals("TABLE_COLUMN"))
                ruleType = "TABLE_COLUMN";
              else
                ruleType = "SUBSTITUTE";
              // Table and column are passed twice, as the rule entry and as its UI inputs.
              ruleEntry = new MaskingRuleEntry(ruleType, null, 0, 0,
                                               null, null, null,   // no prefix or suffix
                                               0,                  // don't need to set repeat count
                                               m_maskGroupTable, maskingColumn,
                                               null, null,        // no user-defined function.
                                               m_locale, m_maskGroupTable, maskingColumn, null);

              // The chosen column is remembered on the row for redisplay.
              maskGroupColumn.put("MASKING_COLUMN", maskingColumn);
            }
            // UI inputs are refreshed from the new entry before it joins the tree.
            ruleEntry.initUIInputs();

            // TABLE/SUBSTITUTE rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Reset the condition clause to the default condition.
            defcondnode.put("cclause", MaskingRule.DEFAULT_CONDITION);

            // Validate the rule unless the original data is preserved.
            if (!preserveOriginalData && !rule.validateRule(request, m_targetConn))
            {
              maskGroupColumn.put("maskingColumnMessageType", "error");
              maskGroupColumn.put("maskingColumnMessageText",
                                  CMUIUtils.getDisplayString(rb, "MSKGRPERR_INCOMP_DATA_TYPE"));
              invalidRuleFound = true;
            }
            else
            {
              maskGroupColumn.put("maskingColumnMessageType", "");
              maskGroupColumn.put("maskingColumnMessageText", "");
            }
            
            // Update the rule entry
            m_currMaskingRule = rule;
            saveConfiguredRule();

            // Cache the rule for the column, even if it's not valid.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }
    else if (m_maskGroupFormat.equals("USER_DEFINED_FUNCTION"))
    {
      // Function format: each member gets a USER_DEFINED_FUNCTION entry built from its package and
      // function fields.
      for (int i=0; i < m_maskGroupColumns.getMax(); i++)
      {
        DictionaryData maskGroupColumn = (DictionaryData)m_maskGroupColumns.getActualItem(i);

        if (maskGroupColumn != null)
        {
          MaskingRule rule = (MaskingRule)maskGroupColumn.selectValue(null, "RULE");

          if (rule != null)
          {
            // Before updating the rule, verify that it's a simple rule:
            // a single "default" condition and one rule with the default entry name.
            DictionaryData root = (DictionaryData)rule.getTreeData();
            String valueConditions = (String)root.selectValue(null, "text");
            GenDataObjectList defcondnodes = (GenDataObjectList)root.selectValue(null, "nodes");
            DictionaryData defcondnode = (DictionaryData)defcondnodes.getActualItem(0);
            String valueDefaultCondition = (String)defcondnode.selectValue(null, "text");
            GenDataObjectList defcondfmts = (GenDataObjectList)defcondnode.selectValue(null, "nodes");
            DictionaryData defcondfmt = (DictionaryData)defcondfmts.getActualItem(0);
            String valueFormat = (String)defcondfmt.selectValue(null, "text");
            if (!valueConditions.equals(textConditions) || !valueDefaultCondition.equals(textDefaultCondition))
              continue;   // not a default rule

            if (!valueFormat.equals(textBlankEntry))   // remove current condition
              rule.removeRuleEntryByOrder(0, 0);

            String parameterName = "maskGroupColumnsTbl:preserveOriginalData:" + i;
            String parameterValue = request.getParameter(parameterName);
            boolean preserveOriginalData = false;
            MaskingRuleEntry ruleEntry = null;
            if (parameterValue != null && parameterValue.trim().equals("selected"))
            {
              ruleEntry = new MaskingRuleEntry("PRESERVE_ORIG_DATA", m_locale);
              preserveOriginalData = true;
            }
            else
            {
              // Get the specified function and package maskers
              parameterName = "maskGroupColumnsTbl:maskColumnFunction:" + i;
              // Both parameters are trimmed directly, so each row needs the two fields in the
              // request.
              String maskingFunction = request.getParameter(parameterName).trim();
              parameterName = "maskGroupColumnsTbl:maskColumnPackage:" + i;
              String maskingPackage = request.getParameter(parameterName).trim();

              String maskingUDF = null;    // user-defined function name
              // With a package the call is "PKG.F"; without one it is just the function name.
              if (maskingPackage != null && maskingPackage.trim().length() != 0)
                maskingUDF = (maskingPackage + '.' + maskingFunction);
              else
              {
                // independent function - no package.
                maskingPackage = "";
                maskingUDF = maskingFunction;
              }

              // Package and function are passed again as the entry's UI inputs.
              ruleEntry = new MaskingRuleEntry("USER_DEFINED_FUNCTION",
                                               null, 0, 0,
                                               null, null, null,   // no prefix or suffix
                                               0,                  // don't need to set repeat count
                                               null, null,         // no masking table and column.
                                               maskingUDF, null, m_locale,  // user-defined function
                                               maskingPackage, maskingFunction, null);
              // The row keeps the values for redisplay.
              maskGroupColumn.put("PACKAGE", maskingPackage);
              maskGroupColumn.put("FUNCTION", maskingFunction);
            }
            ruleEntry.initUIInputs();

            // UDF rules get the default condition.
            rule.addRuleEntry(ruleEntry, defcondnode, false, true);

            // Reset the condition clause to the default condition.
            defcondnode.put("cclause", MaskingRule.DEFAULT_CONDITION);

            // Validate the rule unless the original data is preserved.
            if (!preserveOriginalData && !rule.validateRule(request, m_targetConn))
            {
              maskGroupColumn.put("maskingFunctionMessageType", "error");
              maskGroupColumn.put("maskingFunctionMessageText",
                                  CMUIUtils.getDisplayString(rb, "MSKGRPERR_INVALID_FUNCTION"));
              invalidRuleFound = true;
            }
            else
            {
              maskGroupColumn.put("maskingFunctionMessageType", "");
              maskGroupColumn.put("maskingFunctionMessageText", "");
            }

            // Update the rule entry
            m_currMaskingRule = rule;
            saveConfiguredRule();

            // Cache the rule for the column, even if it's not valid.
            String[] info = MaskingUtils.getDictionaryDataInfo(maskGroupColumn, MaskingUtils.COLUMN_DICT_KEYS);
            m_ruleMap.put(makeRuleMapKey(info), rule);
          }
        }
      }
    }

    // Any invalid member stops here, leaving group names unchanged.
    if (invalidRuleFound)
      return ruleSaved;    // false

    // For each added column in m_maskGroupColumnsAdded, look through the selected columns
    // and set its group name in the column properties.
    if (m_maskGroupColumnsAdded != null && m_maskGroupColumnsAdded.getMax() > 0)
    {
      // Added columns are matched by name within the current parent table.
      for (int i=0; i < m_maskGroupColumnsAdded.getMax(); i++)
      {
        DictionaryData columnAddedData = (DictionaryData)m_maskGroupColumnsAdded.getActualItem(i);
        if (columnAddedData == null)
          continue;
        String columnAddedName = (String)columnAddedData.selectValue(null, "text");
        if (columnAddedName == null)
          continue;       // no column name

        for (int j=0; j < m_selectedColumns.getMax(); j++)
        {
          DictionaryData columnData = (DictionaryData)m_selectedColumns.getActualItem(j);
          if (columnData == null)
            continue;

          String owner = (String)columnData.selectValue(null, "OWNER");
          String table = (String)columnData.selectValue(null, "TABLE_NAME");
          String column = (String)columnData.selectValue(null, "COLUMN_NAME");
          // Only the current parent's table is searched, and the first match is updated.
          if (m_currParentOwner.equals(owner) &&
              m_currParentTable.equals(table) &&
              columnAddedName.equals(column))
          {
            columnData.put("COLUMN_GROUP", m_maskGroup);
            break;      // stop at the first matching column
          }
        }
      }
    }

    // For each removed column in m_maskGroupColumnsRemoved, look through the selected columns
    // and set its group name in the column properties to "" (no group).
    if (m_maskGroupColumnsRemoved != null && m_maskGroupColumnsRemoved.getMax() > 0)
    {
      for (int i=0; i < m_maskGroupColumnsRemoved.getMax(); i++)
      {
        DictionaryData columnRemovedData = (DictionaryData)m_maskGroupColumnsRemoved.getActualItem(i);
        if (columnRemovedData == null)
          continue;
        String columnRemovedName = (String)columnRemovedData.selectValue(null, "text");
        if (columnRemovedName == null)
          continue;       // no column name

        // Removed columns are matched the same way.
        for (int j=0; j < m_selectedColumns.getMax(); j++)
        {
          DictionaryData columnData = (DictionaryData)m_selectedColumns.getActualItem(j);
          if (columnData == null)
            continue;

          String owner = (String)columnData.selectValue(null, "OWNER");
          String table = (String)columnData.selectValue(null, "TABLE_NAME");
          String column = (String)columnData.selectValue(null, "COLUMN_NAME");
          if (m_currParentOwner.equals(owner) &&
              m_currParentTable.equals(table) &&
              columnRemovedName.equals(column))
          {
            // Ungrouped columns lose their cached rule and must be configured again.
            columnData.put("COLUMN_GROUP", "");
            // Drop the cached rule of the removed column.
            String ruleKey = makeRuleMapKey(MaskingUtils.getDictionaryDataInfo(columnData,
                                                      MaskingUtils.COLUMN_DICT_KEYS));
            // Removed by makeRuleMapKey, the key used when the rule was cached.
            m_ruleMap.remove(ruleKey);
            break;
          }
        }
      }
    }

    return true;
  }

  /**
   * Requires at least one member, a chosen format, and for table-based formats a table plus a
   * masking column in each row. Errors are shown together under one heading.
   */
  private boolean validateGroupMask(HttpServletRequest request)
  {
    // Messages are keyed by field label.
    Hashtable msgs = new Hashtable();

    ResourceBundle rb =
      ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

    // There must be at least 1 column in the mask group.
    if (m_maskGroupColumns == null  || m_maskGroupColumns.getMax() == 0)
    {
      msgs.put(CMUIUtils.getDisplayString(rb,"COLUMNS"),
               CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_COLUMNS"));
    }
    else
    {
      // TABLE_COLUMN and SUBSTITUTE need a masking table and masking columns.
      if (m_maskGroupFormat.equals("TABLE_COLUMN") ||
          m_maskGroupFormat.equals("SUBSTITUTE"))
      {
        // A table-based format without a table skips the per-row check.
        if (m_maskGroupTable == null || m_maskGroupTable.equals(""))
        {
          msgs.put(CMUIUtils.getDisplayString(rb,"MASKING_TABLE"),
                   CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_MASKING_TABLE"));
        }
        else
        {
          // Check if a masking column was entered/selected for each of the items.
          for (int i=0; i < m_maskGroupColumns.getMax(); i++)
          {
            // Get the masking column for this item. Cannot be null or blank.
            String parameterName = "maskGroupColumnsTbl:maskTableColumn:" + i;
            // The first row without a masking column is enough to report the error.
            String maskingColumn = request.getParameter(parameterName);
            if (maskingColumn == null || maskingColumn.trim().length() == 0)
            {
              msgs.put(CMUIUtils.getDisplayString(rb,"MASKING_COLUMN"),
                       CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_MASKING_COLUMN"));
              break;     // at least one masking column not selected
            }
          }
        }
      }

      // A format type must have been chosen.
      if (m_maskGroupFormat.equals("FORMAT_TYPE_UNKNOWN"))
      {
        msgs.put(CMUIUtils.getDisplayString(rb,"RULE_TYPE"),
                 CMUIUtils.getDisplayString(rb, "MSKGRPERR_NO_FORMAT_TYPE"));
      }
    }

    // No messages means the group is valid.
    if (msgs == null || msgs.isEmpty())
      return true;
    else
    {
      CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
      return false;
    }
  }

  /**
   * Moves a named column from the add list into the group: finds its data type, builds a
   * placeholder rule with one default subset, appends an editor row, records it as added and no
   * longer removed, and takes it off the add list.
   */
  public void addColumnToGroup(String columnToAddName)
  {
    Connection repConn = null;
    String columnToAddDataType = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // The new table row for this column will appear at the last position.
      int groupTableRow = m_maskGroupColumns.getMax();

      // Match the name of the selected column against the add column list
      // to get the data type of the selected column.
      for (int i=0; i < m_maskGroupAddColumns.getMax(); i++)
      {
        // The data type comes from the add list entry with the same name.
        DictionaryData columnData = (DictionaryData)m_maskGroupAddColumns.getActualItem(i);
        if (columnData == null)
          continue;
        String columnName = (String)columnData.selectValue(null, "text");
        if (columnToAddName.equals(columnName))
        {
          columnToAddDataType = (String)columnData.selectValue(null, "dataType");
          break;
        }
      }

      // Create a placeholder rule for this column; its entry is replaced
      // when the group is saved in saveGroupMask.
      SubsetRuleObject [] robjs = new SubsetRuleObject[1];
      // One default subset gives the rule the single default condition node that saveGroupMask
      // looks for.
      robjs[0] = new SubsetRuleObject(null, 1, null);

      // The rule belongs to the current parent table, which all group members share.
      MaskingRule newRule =
        MaskingRule.createMaskingRule(repConn,
                                      m_currParentOwner,
                                      m_currParentTable,
                                      columnToAddName,
                                      columnToAddDataType,
                                      robjs,
                                      -1,
                                      m_locale);

      // Build the row data for the new group column.
      DictionaryData maskGroupColumn = new DictionaryData();
      MaskingUtils.putDictionaryDataInfo(maskGroupColumn,
                                         new String []{
                                            "COLUMN_NAME", "DATA_TYPE", "MASKING_COLUMN", "PACKAGE", "FUNCTION",
                                            "onClickPackageLOV", "onClickFunctionLOV", "PRESERVE_ORIG_DATA",
                                            "REMOVE", "RULE"
                                         },
                                         new Object []{
                                            columnToAddName,
                                            columnToAddDataType,
                                            "", "", "",
                                            "startLov('maskGroupColumnsTbl:maskColumnPackage:" + groupTableRow + "','ListPackage')",
                                            "launchFunctionLOV('maskGroupColumnsTbl:maskColumnPackage:" + groupTableRow + "','" + groupTableRow + "')",
                                            "notselected",
                                            "submitForm('defineGroupMask',true,{event:'removeColumnFromGroup',column:'"
                                              + columnToAddName + "'})",
                                            newRule
                                         });

      // Add the new column to the group column list.
      m_maskGroupColumns.addItem(maskGroupColumn);

      // Add the column name to the other list of columns used to synchronize
      // the group with the selected columns in the parent list.
      addColumnToList(m_maskGroupColumnsAdded, columnToAddName, columnToAddDataType);

      // A column re-added after removal is no longer in the removed list.
      removeColumnFromList(m_maskGroupColumnsRemoved, columnToAddName);

      // Remove the added column from add column group list data.
      removeColumnFromList(m_maskGroupAddColumns, columnToAddName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Takes a named column out of the group: removes its row, records it as removed, offers it for
   * adding again and drops it from the added list. A name not in the group changes nothing.
   */
  public void removeColumnFromGroup(String columnToRemoveName)
  {
    if (columnToRemoveName == null)
      return;

    // Match the name of the selected column against the group list to get the
    // data type of the selected column.
    String columnToRemoveType = null;
    // Rows are matched by COLUMN_NAME, and the first match is removed.
    for (int i=0; i < m_maskGroupColumns.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)m_maskGroupColumns.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "COLUMN_NAME");
      if (columnToRemoveName.equals(columnName))
      {
        // Get the column data type and remove the column from the group list.
        columnToRemoveType = (String)columnData.selectValue(null, "DATA_TYPE");
        // Later rows shift up, while their scripts keep the indexes they were built with.
        m_maskGroupColumns.removeActualItem(i);

        // Add the column name to the other list of columns used to synchronize
        // the group with the selected columns in the parent list. Also, add the
        // column to the add column group list data.
        addColumnToList(m_maskGroupColumnsRemoved, columnToRemoveName, columnToRemoveType);
        addColumnToList(m_maskGroupAddColumns, columnToRemoveName, columnToRemoveType);

        // Drop the column from the list of added columns, if it is there.
        removeColumnFromList(m_maskGroupColumnsAdded, columnToRemoveName);
        break;
      }
    }
  }

  /**
   * Appends a text, value and dataType entry unless an entry with the same name exists. A null
   * list, name or type adds nothing.
   */
  private void addColumnToList(GenDataObjectList list, String columnToAddName,
                               String columnToAddType)
  {
    if (list == null || columnToAddName == null || columnToAddType == null)
      return;

    // Check if the column to add is already in the list.
    boolean columnNotInList = true;
    // Entries are matched on "text", which holds the column name.
    for (int i=0; i < list.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)list.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "text");
      if (columnToAddName.equals(columnName))
      {
        columnNotInList = false;
        break;
      }
    }

    // Only add the column if it's not in the list.
    if (columnNotInList)
    {
      DictionaryData data = new DictionaryData();
      data.put("text", columnToAddName);
      data.put("value", columnToAddName);
      data.put("dataType", columnToAddType);
      list.addItem(data);
    }
  }

  /**
   * Removes the first entry whose text equals the name; a missing name changes nothing.
   */
  private void removeColumnFromList(GenDataObjectList list, String columnToRemoveName)
  {
    if (list == null || columnToRemoveName == null)
      return;

    // Find the column to remove in the list and remove it.
    for (int i=0; i < list.getMax(); i++)
    {
      DictionaryData columnData = (DictionaryData)list.getActualItem(i);
      if (columnData == null)
        continue;
      String columnName = (String)columnData.selectValue(null, "text");
      if (columnToRemoveName.equals(columnName))
      {
        list.removeActualItem(i);
        break;
      }
    }
  }

  private String m_maskGroupSchema = null;
}
