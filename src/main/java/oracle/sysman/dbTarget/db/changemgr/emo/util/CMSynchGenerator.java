/*
 * Compares a source against a target database and turns the differences into a synchronization
 * script and an impact report. The source is either a live database (type "D") or a stored
 * baseline (type "B"); per-object results are stored in mgmt_cm_synch_objects and the script steps
 * in mgmt_cm_synch_scripts. process() guards memory and may serialize the run on s_processLock.
 * doProcess() then runs the superclass setup and synchNewVersion(), which captures baselines and
 * compares them, or replays stored results. It then runs genScript() and uploads the saved script
 * file, marking the version OK or BAD. Each comparison finding passes through compareLoopFinding,
 * processCompResult, storeCompResult and reportCompResult, which builds work items held per type
 * in m_wiStore in the static type sort order. genLeft walks that order backwards and genRight
 * walks it forwards, writing steps through the putStep, saveLine and saveDDL wrappers into cached
 * repository statements.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.eng.TREngImpactReport;
import oracle.sysman.emo.trb.eng.TREngScript;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.EMConnection;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Types;
import java.util.Vector;
import oracle.sql.BLOB;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.util.jdbc.JDBCUtil;
import org.apache.log4j.Category;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.zip.InflaterInputStream;
import javax.xml.parsers.ParserConfigurationException;
import oracle.sysman.dbTarget.db.changemgr.emo.job.CaptureBaselineJob;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.util.jdk.VersionUtil;
import oracle.xml.parser.v2.XMLDocument;
import org.xml.sax.SAXException;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.zip.DeflaterOutputStream;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.Iterator;
import oracle.sql.CLOB;
import java.util.Hashtable;
import oracle.sql.ROWID;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import java.util.Map;
import java.util.Set;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.eng.TREngDBObject;
import org.w3c.dom.NodeList;

public class CMSynchGenerator extends CMComparison implements CMImpactReporter,
                                                               TRScriptOutputWriter,
                                                               CMScriptGenerator,
                                                               CMFPClient
{
  /**
   * When true, diagOutput prints to standard output, doProcess writes the formatted impact report
   * into the temporary HTML file and keeps the generated .sql file instead of deleting it, and the
   * stored script summary is printed after upload.
   */
  private boolean            m_testingMode             = false;

  private String             m_synchName;

  /**
   * Both target version strings are filled by setTargetVersionString near the start of doProcess:
   * this one comes from CMDDLUtils.getTargetVersion and is what getTransformTargetVersionString
   * hands to the superclass, the next one is the raw version reported by the target EMConnection.
   */
  private String             m_targetVersionString     = null;
  private String             m_targetVersionFromJDBC   = null;
  /**
   * Filled lazily on first use by getSourceDBVersion, from the source baseline's recorded version
   * when the source type is "B" and from the source connection otherwise; later calls return the
   * cached string.
   */
  private String             m_sourceDBVersionString   = null;
  /**
   * Set to true in synchNewVersion when VersionUtil orders the target's JDBC version before the
   * source version; the shown code only ever sets it to true, so targetEarlierThanSource is
   * meaningful only after synchNewVersion has run.
   */
  private boolean            m_targetEarlierThanSource = false;

  /**
   * Open cursors over the source and target baseline objects, opened in synchNewVersion before the
   * comparison loop and read by processCompResult and getDefinitionDoc while the superclass walks
   * them (column 6 is addnl_info, column 7 the compressed definition); both are closed in
   * synchNewVersion's finally block.
   */
  OracleResultSet            m_sourceRS                = null;
  OracleResultSet            m_targetRS                = null;

  /**
   * Temporary baseline GUIDs in the repository. The target one is created on the first version and
   * recaptured later; the source one exists only for a live-database source. storeTempBLIDs writes
   * both on the first version and getInfo reads them back on later versions or generate-only runs.
   */
  private RAW        m_sourceTempBLID     = null;
  private RAW        m_targetTempBLID     = null;
  /**
   * Type bitmask and flags of the source baseline's scope spec, read in getInfo only for "B"
   * sources; sourceGrantsAvailable tests flag bit 1 and isInSourceScope treats flag bit 2 as
   * exclusion mode, so both stay 0 and grant a database source nothing through these fields.
   */
  private int                m_sourceBLTypes         = 0;
  private int                m_sourceBLFlags         = 0;
  /**
   * Schema names (match_types = -2) from the source baseline's scope spec, created only in getInfo
   * for "B" sources; isInSourceScope reads it only on its baseline branch, where it is therefore
   * expected to be non-null.
   */
  private HashSet              m_sourceBLScopeSchemas  = null;

  /**
   * Cached grant, diff and result statements; doProcess closes all of these once after comparison
   * to release cursors before script generation and again in its finally block so they are
   * released on every exit path.
   */
  PreparedStatement          m_dbObjGrantsStmt         = null;
  /**
   * Prepared on first use by getBaselineObjGrantsStmt for grantee lookups and reused with cleared
   * parameters; the next field plays the same role for grantor lookups.
   */
  OracleCallableStatement    m_blObjGrantsStmt         = null;
  PreparedStatement          m_dbObjGrantsAsGtrStmt    = null;
  OracleCallableStatement    m_blObjGrantsAsGrntrStmt  = null;
  OracleCallableStatement    m_diffStmt                = null;
  OracleCallableStatement    m_alterXmlStmt            = null;
  /**
   * Prepared lazily by getCompInsStmt and reused for every inserted comparison result;
   * storeCompResult binds parameters 2 to 13 and registers parameter 1 as the BLOB returned for
   * the stored document.
   */
  OracleCallableStatement    m_insCompResultStmt       = null;
  /**
   * Query over stored synchronization objects whose result set m_compRS drives the merge in
   * compareLoopFinding (later versions) or the replay in genFromCompResults (generate-only runs).
   */
  OracleCallableStatement    m_compResultStmt          = null;

  /**
   * Prepared lazily by getRemoveFromSynchStmt for the mgmt_cm.remove_obj_from_synch call;
   * parameters are cleared before each use.
   */
  private OracleCallableStatement    m_removeFromSynchStmt = null;

  /**
   * Built once by getSchemaNamespaceConflictStmt from the typemask current at that first call, so
   * typemask changes afterwards do not alter the list of conflicting types it searches.
   */
  private PreparedStatement          m_schemaNamespaceConflictStmt = null;

  /**
   * Returned by getLowestErrorToRecord; nothing in this class changes it from 0.
   */
  private int                m_lowestErrorToRecord   = 0;
  /**
   * Raised only through updateMostSevereError, which keeps the maximum; writeImpactLog prints the
   * "nothing logged" text while it is still NO_ERROR, and the report header shows the message for
   * this level.
   */
  private int                m_mostSevereErrorLevel  = NO_ERROR;
  /**
   * In-memory impact report fed by logImpact and turned into HTML text once by formatImpactReport,
   * whose result is cached in m_formattedImpactReport.
   */
  private TREngImpactReport  m_impactReport          = null;
  private String             m_formattedImpactReport = null;
  /**
   * Messages from the TRBMsg bundle for the generator's locale, used for the impact report
   * headings and table captions; object messages use getMsgs() instead.
   */
  private ResourceBundle     m_irMsgs                = null;

  /**
   * storeCompResult commits the repository once this many calls have accumulated, so a run of 250
   * results commits after the 100th and 200th calls and the final action-4 call commits the
   * remaining 50.
   */
  private static int         COMMIT_INTERVAL         = 100;
  /**
   * Calls to storeCompResult since the last commit; every call counts, including ones that store
   * nothing, and the counter returns to 0 at each commit.
   */
  private int                m_rowsInserted          = 0;


  /**
   * Start time of the current measurement; reportCompResult sets it when the first result of a run
   * arrives, and elapsedTime moves it to the current time whenever it is called with sincetime 0.
   */
  private long m_time;

  // ---------------- Synchronization states
  public static final int SYNCH_NOT_STARTED                            = 0;
  /**
   * These states are written to mgmt_cm_synch_versions.version_state by recordProcessingState and
   * read back by getInfo, where SYNCH_NOT_STARTED and SYNCH_COMPARISON_SUCCEEDED decide the synch
   * action of the next run.
   */
  public static final int SYNCH_COMPARING                              = 1;
  public static final int SYNCH_COMPARISON_SUCCEEDED                   = 2;
  public static final int SYNCH_COMPARISON_FAILED                      = 3;
  public static final int SYNCH_GENERATING                             = 4;
  public static final int SYNCH_GENERATION_SUCCEEDED                   = 5;
  public static final int SYNCH_GENERATION_FAILED                      = 6;
  public static final int SYNCH_EXECUTING                              = 7;
  public static final int SYNCH_EXECUTION_SUCCEEDED                    = 8;
  public static final int SYNCH_EXECUTION_FAILED                       = 9;
  public static final int SYNCH_COMPARISON_SUCCEEDED_VERSION_ABANDONED = 10;
  public static final int SYNCH_GENERATION_SUCCEEDED_VERSION_ABANDONED = 11;

  // ---------------- Processing modes
  public static final int PROCESSING_MODE_END_TO_END  = 0;
  public static final int PROCESSING_MODE_INTERACTIVE = 1;

  /**
   * Prints the time since sincetime, or since m_time when sincetime is 0 (and then moves m_time to
   * now), and returns the current time so callers can chain measurements. Example with a
   * decimal-point locale: 125,500 ms gives 2 whole minutes and a 5,500 ms remainder, printed as
   * "2m 5.500s (125500ms)".
   */
  private long elapsedTime(String event, long sincetime)
  {
    long thistime = System.currentTimeMillis();
    long lasttime = 0;

    // A zero argument selects the per-type timer kept in m_time, which reportMemory uses between
    // object types; any other value measures from the caller's own start time.
    if (sincetime == 0)
    {
      lasttime = m_time;
      m_time = thistime;
    }
    else
      lasttime = sincetime;

    long etimeMS = thistime - lasttime;
    // Seconds left after removing whole minutes, as a fraction so that the three-digit format
    // below shows the milliseconds; for example 61,250 ms leaves 1,250 ms, shown as 1.250.
    double secPart = (etimeMS % 60000)/1000.0;
    long etimeMins = etimeMS / 60000L;

    NumberFormat nf = NumberFormat.getInstance();
    nf.setMaximumFractionDigits(3);
    nf.setMinimumFractionDigits(3);

    StringBuffer sb = new StringBuffer();
    // Minutes are printed only when at least one whole minute elapsed, so short steps show just
    // seconds and the total milliseconds.
    if (etimeMins > 0)
      sb.append(String.valueOf(etimeMins)).append("m ");
    sb.append(nf.format(secPart)).append("s").append(" (").append(String.valueOf(etimeMS)).append("ms)");

    System.out.println(" ** Elapsed time for " + event + ": " + sb.toString());
    return thistime;
  }


  /**
   * Diagnostic trace that is printed only in testing mode; errorOutput below always writes to
   * standard error regardless of mode.
   */
  void diagOutput(String out)
  {
    if (m_testingMode)
      System.out.println(out);
  }

  void errorOutput(String out)
  {
    System.err.println(out);
  }



  /**
   * -1 until getInfo reads version_state; synchNewVersion moves it through the comparing or
   * generating states and persists each change with recordProcessingState.
   */
  private int                m_processingState = -1;

  /**
   * Set by addCommentDiff when a comment differs between sides; compareLoopFinding clears these
   * three fields before each finding so that comments are compared at most once per object and
   * never carried over from the previous one.
   */
  private boolean            m_hasCommentDiffs = false;
  private boolean            m_commentsCompared = false;
  private String             m_commentsDiff = null;


  int getProcessingState()          { return m_processingState; }
  void setProcessingState(int ps)   {
    m_processingState = ps;
  }

  public TRDBAccess getTargetDBAccess()   { return m_targetDBAccess; }

  /**
   * Fixed answers for interface methods: callers get no impact log, no interim or target
   * tablespace names, and false for both version checks from this class.
   */
  public TRImpactLog getImpactLog() { return null; }
  public String getInterimTSName() { return null; }
  public String getTargetTablespace() { return null; }
  public boolean is90orLater() { return false; }
  public boolean is92orLater() { return false; }


  // ---------------- SynchAction type
  private static int STRAIGHT_THROUGH = 1;
  private static int COMPARE_ONLY = 2;
  private static int GENERATE_ONLY = 3;

  /**
   * Each instance keeps its own action.
   */
  private int m_synchAction = STRAIGHT_THROUGH;

  int getSynchAction()              { return m_synchAction; }
  void setSynchAction(int sa)       { m_synchAction = sa; }


  /**
   * Numeric severities, ordered so that updateMostSevereError can keep a maximum; WARNING and
   * ALTER_WARNING share the value 2 and no level uses 4. errorIntFromMsgID and
   * errorMsgIDFromErrorInt translate between these and the string keys below.
   */
  static final int NO_ERROR             = 0;
  static final int INFORMATION          = 1;
  static final int WARNING              = 2;
  static final int ALTER_WARNING        = 2;
  static final int RESOURCE_WARNING     = 3;
  static final int CONTINUABLE_ERROR    = 5;
  static final int ERROR                = 6;
  static final int FATAL                = 7;
  static final int UNKNOWN              = 8;

  /**
   * Message keys passed to logImpact as message type and severity; the impact report looks them up
   * in getMsgs() to print the severity and message type columns.
   */
  static final String SYSTEM_ERR = "SYSTEM_ERR";
  static final String USER_ERR = "USER_ERR";
  static final String INFO_SEV = "INFO_SEV";
  static final String WARNING_SEV = "WARNING_SEV";
  static final String RESOURCE_WARNING_SEV = "RESOURCE_WARNING_SEV";
  public static final String CONTINUABLE_ERROR_SEV = "CONTINUABLE_ERROR_SEV";
  static final String ERROR_SEV = "ERROR_SEV";
  static final String FATAL_SEV = "FATAL_SEV";

  /**
   * Same value that preProcessDocuments removes from PRECISION elements before documents are
   * diffed.
   */
  static final String INT_DEFAULT_PRECISION = "38";

  static final int GRANTABLE_OBJ_TYPEMASK = 527269;
  /**
   * Same value as s_granteeNamespaceMask and as the mask getFullSchemaList passes to
   * getWorkItemsOfTypes to collect grantee work items.
   */
  static final int GRANTEE_TYPEMASK = 196608;


  // ---------------- connection info for DB LINKs
  private static String m_dblinkConnectTo = "connect to &1 identified by &2 ";
  /**
   * Connect descriptor for the database link used when copying data; once set, either by the
   * public setter or by deriving it from the source connection, the private setDblinkUsing leaves
   * it alone.
   */
  private String m_dblinkUsing = null;
  private String m_dblinkName = null;
  private String m_dblinkCreateDDL = null;
  private String m_dblinkDropDDL = null;

  /**
   * Derives the link's connect descriptor from the source connection unless one is already set. A
   * descriptor already in "(DESCRIPTION=" form is used unchanged; otherwise it is parsed as
   * host:port:sid. Example: "hostA:1521:SIDA" becomes HOST=hostA, PORT=1521, SID=SIDA inside a TCP
   * DESCRIPTION.
   */
  private void setDblinkUsing()
  {
    if (m_dblinkUsing != null)
      return;

    // The source connection must be an EMConnection; any other Connection fails this cast with a
    // ClassCastException.
    String connDesc = ((EMConnection)getSourceConnection()).getConnectionDescriptor();

    // Upper-casing only for the test lets a lower-case "(description=" descriptor be recognised
    // while the original text is kept.
    if (connDesc.toUpperCase().startsWith("(DESCRIPTION="))
    {
      m_dblinkUsing = connDesc;
      return;
    }

    // parse host-name:port:sid into host, port, sid
    int colonPos1 = connDesc.indexOf(":", 0);
    // A descriptor with fewer than two colons is neither form, so the method returns and
    // m_dblinkUsing stays null.
    if (colonPos1 == -1) return;
    String host = connDesc.substring(0, colonPos1);
    int colonPos2 = connDesc.indexOf(":", colonPos1+1);
    if (colonPos2 == -1) return;
    String port = connDesc.substring(colonPos1+1, colonPos2);
    // The SID is everything after the second colon, so any further colons remain part of it.
    String sid = connDesc.substring(colonPos2+1);

    m_dblinkUsing =
        "(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)" +
        "(HOST=" + host + ")" +
        "(PORT=" + port + "))" +
        "(CONNECT_DATA=(SID=" + sid + ")))";
  }


  /**
   * Setting an explicit descriptor here prevents the derivation above, since the private overload
   * returns as soon as the field is non-null.
   */
  public void setDblinkUsing(String alias)
  {
    m_dblinkUsing = alias;
  }

  private boolean m_localCopyData = false;

  public void setCopyData()
  {
    m_localCopyData = true;
  }

  /**
   * Copy data is on when requested locally through setCopyData or by the superclass setting; there
   * is no way to switch the local flag back off.
   */
  public boolean getCopyData()
  {
    return m_localCopyData || super.getCopyData();
  }

  public void setTestingMode(boolean tm)
  {
    m_testingMode = tm;
  }

  public boolean getTestingMode()
  {
    return m_testingMode;
  }

  /**
   * When set, doProcess widens the typemask with completeifyScopeSpecTypes right after the
   * superclass setup.
   */
  private boolean m_completeifyScopeSpecTypes = false;

  public void setCompleteifyScopeSpecTypes()
  {
    m_completeifyScopeSpecTypes = true;
  }

  private static final int s_scopeSpecsTypeGroup = 14339;

  private static int s_schemaNamespaceMask = 527285;
  private static int s_granteeNamespaceMask = 196608;

  /**
   * Returns the whole namespace mask containing the type's bit, checking the schema namespace
   * first, or 0 when the type is in neither mask. Java masks shift counts to five bits, so the
   * single-bit test is only meaningful for types 0 to 31.
   */
  static int getNamespaceMask(int type)
  {
    int tMask = 1 << type;

    if ((tMask & s_schemaNamespaceMask) != 0)
      return s_schemaNamespaceMask;
    else if ((tMask & s_granteeNamespaceMask) != 0)
      return s_granteeNamespaceMask;
    else
      return 0;
  }

  static int getSchemaNamespaceTypemask()
  {
    return s_schemaNamespaceMask;
  }

  // if any type of the scope-spec group is in the typemask, include the whole group
  private void completeifyScopeSpecTypes()
  {
    int origTypespec = getTypemask();

    // The AND is positive exactly when at least one type of the group is already selected; only
    // then is the complete group ORed in, so a typemask without any of those types is left
    // unchanged.
    if ((origTypespec & s_scopeSpecsTypeGroup) > 0)
    {
      int newTypespec = origTypespec | s_scopeSpecsTypeGroup;

      setTypemask(newTypespec);
    }
  }


  /**
   * Yields the interim database link name that doProcess passes to the script as its link name; it
   * is generated on the first call by getInterimDBLinkName against the target connection and
   * cached in m_dblinkName for later calls.
   */
  protected String genDBLinkCreateDDL() throws SQLException
  {
    if (m_dblinkName == null)
      m_dblinkName = getInterimDBLinkName(getTargetConnection(), "SYNCH");
    return m_dblinkName;
  }

  /**
   * Adds a "close database link" step and then a "drop database link" step to the script, only
   * when m_dblinkCreateDDL is set; in every case it returns the cached link name, which is null if
   * no name was generated.
   */
  protected String genDBLinkDropDDL() throws SQLException
  {
    if (m_dblinkCreateDDL != null)
    {
      m_dblinkDropDDL = "alter session close database link " + m_dblinkName;
      putStep(m_dblinkDropDDL);
      m_dblinkDropDDL = "drop database link " + m_dblinkName;
      putStep(m_dblinkDropDDL);
    }
    return m_dblinkName;
  }



  // ---------------- Script Generation

  private TRScript m_script;

  /**
   * Script identifier handed to the script storage by doProcess before saving starts.
   */
  private int m_scriptID = 0;
  /**
   * Prefix for both the temporary file that names the generated files and the spool log name; set
   * by the caller before process runs.
   */
  private String m_generatedFileNamePrefix;
  /**
   * Prepended to the spool file name as plain text with no separator added, so a directory like
   * "/tmp" must end with its separator: "/tmp" plus "s_3.log" gives "/tmps_3.log".
   */
  private String m_spoolDirectory = "./";
  private String m_generatedFileBaseName;
  private String m_generatedFilePath;

  /**
   * One HashMap per type sort position (index getSortOrder(type)), mapping work item key to work
   * item; doProcess allocates the array only when a script will be generated, and addWorkItem
   * creates each map lazily on the first item of its type.
   */
  private HashMap[] m_wiStore;
  /**
   * Inverse of m_typeSortMap, filled by the static initializer: position n holds the type code
   * whose sort order is n.
   */
  private static int[] m_orderedTypes;

  public TRScript getScriptStorage() { return m_script; }
  public void setScriptID(int id)                           { m_scriptID = id; }
  public void setGeneratedFileNamePrefix(String prefix)     { m_generatedFileNamePrefix = prefix; }
  public void setSpoolDirectory(String directory)   { m_spoolDirectory = directory; }
  public String getGeneratedFileBaseName()                  { return m_generatedFileBaseName; }
  /**
   * Spool log name built from the prefix and version, for example prefix "s" and version 3 give
   * "s_3.log".
   */
  public String getSpoolFileName()                          {
    return m_generatedFileNamePrefix + "_" + getVersion() + ".log";
  }

  public String getGeneratedFilePath()                      { return m_generatedFilePath; }

  private void setGeneratedFilePath(String path)
  {
    m_generatedFilePath = path;
  }

  private void setGeneratedFileBaseName(String name)
  {
    m_generatedFileBaseName = name;
  }

  /**
   * Work items created before their own comparison result arrived, keyed by work item key;
   * reportCompResult moves a matching one into normal processing, and checkProvisionals treats
   * every one still left as missing.
   */
  private HashMap m_provisionalWiStore = null;

  /**
   * Work item state codes, named for diagnostics by intStateToString.
   */
  public static final int NO_OP = 1;
  public static final int CREATE    = 2;
  public static final int ALTER     = 3;
  public static final int DROP_CREATE = 4;
  public static final int DROP = 5;
  public static final int RECOMPILE = 6;
  public static final int PROVISIONAL = 7;
  public static final int MISSING = 8;

  /* Statics ------------------------------------------------------------- */
  private static HashMap m_typeSortMap;
  /**
   * Comma-separated "type, position" pairs for the DECODE in the ORDER BY clauses, so every SQL
   * result set arrives in the same type order as m_wiStore.
   */
  private static String m_typeSortDecode;

  /**
   * Codes outside the named constants fall through to the "** UNKNOWN STATE **" text.
   */
  static final String intStateToString(int state)
  {
    String strState = "** UNKNOWN STATE **";

    switch (state)
    {
    case NO_OP: strState = "NO_OP"; break;
    case CREATE:  strState = "CREATE"; break;
    case ALTER:   strState = "ALTER"; break;
    case DROP_CREATE: strState = "DROP_CREATE"; break;
    case DROP:    strState = "DROP"; break;
    case RECOMPILE: strState = "RECOMPILE"; break;
    case PROVISIONAL: strState = "PROVISIONAL"; break;
    case MISSING: strState = "MISSING"; break;
    }

    return strState;
  }

  /**
   * Built-in user and role names, filled in the second static initializer; isOracleUserOrRole also
   * treats SYS and SYSTEM as built in through isOracleCoreUser.
   */
  private static HashSet s_oracleUsersAndRoles;
  static boolean isOracleCoreUser(String g) {
    return "SYS".equals(g) || "SYSTEM".equals(g);
  }
  static boolean isOracleUserOrRole(String g) {
    return isOracleCoreUser(g) || s_oracleUsersAndRoles.contains(g);
  }

  /**
   * Identity of the most recently reported object, set by processCompResult and
   * genFromCompResults, against which notYetProcessed decides whether another object still lies
   * ahead.
   */
  private int m_currentType = -1;
  private String m_currentSchema = null;
  private String m_currentName = null;
  /**
   * Type of the results currently arriving in reportCompResult; -1 until the first result, and a
   * change of value triggers post-processing of the finished type.
   */
  private int m_currentProcessingType = -1;

  /**
   * Returns the sort position of a type code, or -1 for a code that is not in m_typeSortMap.
   */
  static int getSortOrder(int typecode)
  {
    Integer ord = (Integer)m_typeSortMap.get(new Integer(typecode));
    int ordInt = -1;
    if (ord != null)
      ordInt = ord.intValue();
    return ordInt;
  }

  /**
   * Inverse of getSortOrder; positions outside 0 to m_numTypes - 1 throw
   * ArrayIndexOutOfBoundsException.
   */
  static int getTypecode(int sortOrder)
  {
    return m_orderedTypes[sortOrder];
  }

  /**
   * Negative when t1 sorts before t2. Example: type 14 has position 0 and type 0 has position 9,
   * so compareObjTypes(14, 0) returns -9.
   */
  protected int compareObjTypes (int t1, int t2)
  {
    return getSortOrder(t1) - getSortOrder(t2);
  }

  /**
   * PROCESSING ORDER
   * 1. higher type-sort-order
   * 2. same type and higher object_owner
   * 3. same object_owner and higher object_name
   */
  boolean notYetProcessed (int type, String schema, String name)
  {
    boolean nyp = false;

    // Sort positions, not raw codes, decide; before anything is reported m_currentType is -1,
    // whose position is also -1, so every known type counts as not yet processed.
    if (getSortOrder(type) > getSortOrder(m_currentType))
      nyp = true;
    else if (type == m_currentType && schema != null)
    {
      // Same type compares schema then name with case-sensitive String order; for example with
      // current object S1.EMP, S1.FOO is ahead and S1.DEPT is not.
      int i = schema.compareTo(m_currentSchema);
      if (i > 0)
        nyp = true;
      else if (i == 0)
      {
        nyp = name.compareTo(m_currentName) > 0;
      }
    }

    return nyp;
  }


  /**
   * Copied from getDropDestinationOnlyObjects in doProcess.
   */
  private boolean m_dropTargetOnly = false;

  boolean getDropTargetOnlyObjects()
  {
    return m_dropTargetOnly;
  }

  void setDropTargetOnlyObjects(boolean drop)
  {
    m_dropTargetOnly = drop;
  }


  // ---------------- FP-related

  private boolean m_pauseAfterCompare = false;

  private CMFPObject m_fpObject;

  /**
   * Access object over the target connection, exposed through getTargetDBAccess.
   */
  private TRDBAccess m_targetDBAccess;

  /**
   * Side codes; findings use the same numbers for target-only (1) and source-only (2), and
   * retainDefinition and getDefinitionDoc take 1 for the target side and 2 for the source side.
   */
  public static final int                       TARGET           = 1;
  public static final int                       SOURCE           = 2;
  public static final int                       TARGET_ONLY      = 1;
  public static final int                       SOURCE_ONLY      = 2;

  /**
   * Storage actions; storeCompResult uses the literal values 1 to 4 in this same meaning.
   */
  private static final int                      DO_NOT_STORE     = 1;
  private static final int                      STORE_NEW_VERSION = 2;
  private static final int                      UPDATE_EXISTING_VERSION = 3;
  private static final int                      COMMIT = 4;


  boolean getPauseAfterCompare() { return m_pauseAfterCompare; }

  public void setPauseAfterCompare(boolean pause)
  {
    m_pauseAfterCompare = pause;
  }

  CMFPObject getFPObject() { return m_fpObject; }

  /**
   * Wires the target as the superclass's left side and the source as its right side. It builds the
   * impact report over the TRBMsg bundle and the client bundle, a TREngScript initialised with
   * this generator, an FP object, and a TRDBAccess over the target. Both reposConn and targetConn
   * must be EMConnection instances or the casts throw.
   */
  public CMSynchGenerator(
      String synchID,
      String execID,
      Connection reposConn,
      Connection sourceConn,
      Connection targetConn,
      ServletContext servletContext,
      Locale locale)
  {
    super(synchID, execID, reposConn, servletContext, locale);

    setSourceConnection(sourceConn);
    setTargetConnection(targetConn);

    // from CMImpactReporter

    Locale loc = getLocale();

    m_irMsgs = ResourceBundle.getBundle(TRBMsg.class.getName(), loc);
    m_impactReport = new TREngImpactReport(null, m_irMsgs, this);
    m_impactReport.setClientResourceBundle(getMsgs());

    new TRDBAccess((EMConnection)reposConn);

    // The script is initialised with this generator, which implements TRScriptOutputWriter, so the
    // script storage can call back into startSaveScript, saveLine and the other writer methods
    // below.
    m_script = new TREngScript(null, null);
    ((TREngScript)m_script).init(this, null);

    m_fpObject = new CMFPObject(this);
    m_targetDBAccess = new TRDBAccess((EMConnection)targetConn);
  }



  protected void setSynchName(String n)			{ m_synchName = n; }
  protected String getSynchName()			{ return m_synchName; }


  /**
   * Source maps to the superclass's right side and target to its left; the accessors down to
   * getTargetID only rename those inherited members.
   */
  private void setSourceConnection (Connection conn)
  {
    setRightConnection(conn);
  }

  protected Connection getSourceConnection()
  {
    return getRightConnection();
  }

  private void setSourceID(RAW id)
  {
    setRightID(id);
  }

  private RAW getSourceID()
  {
    return getRightID();
  }

  private void setSourceType(String t)
  {
    setRightType(t);
  }

  private String getSourceType()
  {
    return getRightType();
  }

  private void setSourceVersion(int v)
  {
    setRightVersion(v);
  }

  private int getSourceVersion()
  {
    return getRightVersion();
  }

  void setTargetTempBaselineID(RAW id)
  {
    m_targetTempBLID = id;
  }

  /**
   * Returns the temporary target baseline, not the target database ID; all target-side baseline
   * queries and grant lookups go through it.
   */
  RAW getTargetBaselineID()
  {
    return m_targetTempBLID;
  }

  private void setTargetBaselineVersion(int v)
  {
    setLeftVersion(v);
  }

  int getTargetBaselineVersion()
  {
    return getLeftVersion();
  }

  private void setTargetConnection (Connection conn)
  {
    setLeftConnection(conn);
  }

  public Connection getTargetConnection()
  {
    return getLeftConnection();
  }

  private void setTargetID(RAW id)
  {
    setLeftID(id);
  }

  RAW getTargetID()
  {
    return getLeftID();
  }



  private boolean getCaptureSourceFirst()
  {
    return getCaptureRightFirst();
  }

  private EMConnection getTargetTempBLRepConn()
  {
    return getLeftTempBLConn();
  }

  private EMConnection getSourceTempBLRepConn()
  {
    return getRightTempBLConn();
  }

  private Thread getTargetTempBLThread()
  {
    return getLeftTempBLThread();
  }

  private void setTargetTempBLThread(Thread t)
  {
    setLeftTempBLThread(t);
  }
  private Thread getSourceTempBLThread()
  {
    return getRightTempBLThread();
  }

  private void setSourceTempBLThread(Thread t)
  {
    setRightTempBLThread(t);
  }

  private Thread getSourceRelativeBLThread()
  {
    return getRightRelativeBLThread();
  }

  private void setSourceRelativeBLThread(Thread t)
  {
    setRightRelativeBLThread(t);
  }




  /**
   * Uses the temporary source baseline when one exists (live-database source) and otherwise the
   * source ID itself, which for a baseline source is the real baseline.
   */
  RAW getSourceBaselineID()
  {
    if (m_sourceTempBLID != null)
      return m_sourceTempBLID;
    else
      return getSourceID();
  }

  protected void setSourceTempBaselineID(RAW id)
  {
    m_sourceTempBLID = id;
  }

  protected RAW getSourceTempBaselineID()
  {
    return m_sourceTempBLID;
  }

  int getSourceBaselineVersion()
  {
    return getSourceVersion();
  }

  /**
   * Delegates to the superclass's unmapSchema; the reverse direction below delegates to mapSchema.
   */
  String mapSourceSchemaToTarget(String sourceSchema)
  {
    return unmapSchema (sourceSchema);
  }

  public String mapTargetSchemaToSource(String targetSchema)
  {
    return mapSchema(targetSchema);
  }


  /**
   * Superclass call for fetching the synchronization's scope spec; it binds the return value first
   * and the object ID as hex second.
   */
  protected String getSSIDCall()
  {
    return "begin ? := mgmt_cm.get_synchronization_scope_spec(hextoraw(?)); end;";
  }


  void reportParseResult(int flag, int type, String schema, String name,
                         Timestamp lastDDL, String hashKey, String rowXML,
                         String addnlInfo) throws SQLException
  {
    // Do Nothing.
  }


  /**
   * Returns silently if checkRequiredMemory fails. Without enough memory for parallel work the run
   * holds s_processLock, so it runs one at a time with other holders of that lock; otherwise it
   * runs unlocked. Either way it prints free and total heap in whole MB, for example 1,572,864
   * bytes prints as 1MB.
   */
  public void process() throws SQLException, Exception
  {
    if (!(checkRequiredMemory())) return;

    if (!(checkRequiredMemoryForParallelProcessing()))
      synchronized (s_processLock)
      {
        doProcess();

        long freeMem = Runtime.getRuntime().freeMemory();
        long totalMem = Runtime.getRuntime().totalMemory();

        System.out.println("After serial Synch: freeMemory is " + (freeMem / (1024*1024)) + "MB, " +
          "totalMemory is " + (totalMem / (1024*1024)) + "MB");
      }
      else
      {
        doProcess();

        long freeMem = Runtime.getRuntime().freeMemory();
        long totalMem = Runtime.getRuntime().totalMemory();

        System.out.println("After parallel Synch: freeMemory is " + (freeMem / (1024*1024)) + "MB, " +
          "totalMemory is " + (totalMem / (1024*1024)) + "MB");
      }
  }
    
    /**
     * Does the real work of processing.  Throws SQLException or Exception, so
     * caller of this method MUST handle these.
     *
     * @throws SQLException
     * @throws Exception
     */
    private void doProcess() throws SQLException, Exception 
    {
        // starttime is rolled forward by each elapsedTime call to time each phase, while
        // startOverall keeps the beginning for the total.
        long starttime = System.currentTimeMillis();
        long startOverall = starttime;
        // Becomes true once the "OK" version status is committed; while false, the finally block
        // rolls back and records the version as "BAD".
        boolean committed = false;
        Connection repConn = getReposConnection();
        
        boolean exceptionThrown = false;
        try
        {
            // A failure recorded by the superclass shows up through hasFailed; the return below
            // still runs the finally block, which marks the version BAD because nothing has been
            // committed yet.
            super.process();

            if (hasFailed())                      // check flag in superclass
                return;                           // cleanup() will be called in finally block
            
            if (m_completeifyScopeSpecTypes)
                completeifyScopeSpecTypes();
            
            // A non-positive source version is turned into a concrete one here, before
            // recordVersionStatus stores getSourceVersion as the version's source_version.
            if (getSourceVersion() <= 0)
                setSourceVersion( resolveRelativeVersion(
                                                getSourceID(),
                                                getSourceVersion() ) );
            
            // After this commit succeeds committed stays true, so the finally block neither rolls
            // back nor marks the version BAD even when a later step throws.
            recordVersionStatus("OK", repConn);
            repConn.commit();
            committed = true;
            
            // Target version strings must be set before synchNewVersion, which compares the JDBC
            // version with the source version.
            setTargetVersionString();
            initSchemaMapHashMap();
            setDropTargetOnlyObjects(getDropDestinationOnlyObjects());
            // Copying data applies only to a live-database source; the script gets the source
            // descriptor, the copy flag and the interim link name generated on the target.
            if ( "D".equals(getSourceType()) && getCopyData() ){
                setDblinkUsing();
                m_script.setConnectionDescriptor( ((EMConnection)getSourceConnection()).getConnectionDescriptor() );
                m_script.setCopyData( getCopyData() );
                m_script.setDbLinkName( genDBLinkCreateDDL() ); // generate DBLink ddl
            }
            setDiffXSLProcessor();   

            // start saving script and impact report when a script will be generated
            if (getSynchAction() == STRAIGHT_THROUGH || getSynchAction() == GENERATE_ONLY )
            {
                // One slot per type sort position, filled lazily by addWorkItem.
                m_wiStore = new HashMap[m_numTypes];
                
                // set script ID immediately
                m_script.setScriptId(m_scriptID);
                m_script.setAction(2);
                
                // Prepares the script statements used by saveLine, saveDDL and updateStep, through
                // the script storage.
                getScriptStorage().startSaveScript();
                
                // Prepares m_writeImpactEntryStmt, which saveImpact uses for every logImpact call
                // made while work items are processed.
                startSaveImpactReport();
            }

            starttime = elapsedTime("setup", starttime );

            synchNewVersion();
                
            starttime = elapsedTime("comparison and analysis", starttime );

            // Commits the comparison rows stored since the last COMMIT_INTERVAL commit inside
            // storeCompResult.
            repConn.commit();

            // Closing the comparison statements here releases their cursors before script
            // generation; the finally block closes them again on every exit path.
            JDBCUtil.close(m_dbObjGrantsStmt);
            JDBCUtil.close(m_blObjGrantsStmt);
            JDBCUtil.close(m_dbObjGrantsAsGtrStmt);
            JDBCUtil.close(m_blObjGrantsAsGrntrStmt);
            JDBCUtil.close(m_diffStmt);
            JDBCUtil.close(m_alterXmlStmt);
            JDBCUtil.close(m_insCompResultStmt);
            JDBCUtil.close(m_removeFromSynchStmt);
            JDBCUtil.close(m_schemaNamespaceConflictStmt);
            JDBCUtil.close(m_compResultStmt, m_compRS);
            
            // Compare-only runs end here; everything below generates, saves and uploads the
            // script.
            if (getSynchAction() != COMPARE_ONLY)
            {                        
                // put header comment

                ((TREngScript)m_script).putCommentScript(new CMUtilComment("6002"));
                // gen Script
                genScript();
                // The per-phase timer is restarted after script generation so the next measurement
                // covers only formatting and saving.
                starttime = elapsedTime("script generation", starttime );
                // the temp file gives the base name and path of the generated files;
                // the html impact report is only written to it in testing mode
                
                File file = File.createTempFile(m_generatedFileNamePrefix+"_"+getVersion(),".html");
                // The temporary file only supplies a unique base name and path for the generated
                // files; for example "/tmp/s_38172.html" gives base name "s_38172" and path
                // "/tmp/s_38172", to which ".sql" is added below.
                String fileBaseName = file.getName();
                String absolutePath = file.getAbsolutePath();
                setGeneratedFileBaseName( fileBaseName.substring(0,fileBaseName.lastIndexOf(".html")) );
                setGeneratedFilePath( absolutePath.substring(0,absolutePath.lastIndexOf(".html")) );
                // Only in testing mode is the impact report formatted and written into the
                // temporary HTML file itself.
                if ( getTestingMode() ){
                    formatImpactReport();
                    FileWriter irFile = new FileWriter(file);
                    irFile.write(m_formattedImpactReport,0,m_formattedImpactReport.length());
                    irFile.close();
                    diagOutput("Saved Impact Report to: " + absolutePath);
                }
                
                
                
                
                // The script is saved next to the temporary file, while the spool log name uses
                // the separate spool directory.
                String scriptFilePath = getGeneratedFilePath() + ".sql";
                String spoolFilePath = m_spoolDirectory + getSpoolFileName();

                // Save failures are only printed; if no script file was written, the
                // FileInputStream below fails and that exception reaches the outer catch.
                try
                {
                    ((TREngScript)m_script).saveScript( scriptFilePath, spoolFilePath);
                    diagOutput("Saved script to: " +  scriptFilePath );
                    diagOutput("Script ID is: " + m_scriptID);
                    repConn.commit();
                }
                catch (TRDBAccessException dba)
                {
                    errorOutput("Caught SQLException while saving PL/SQL script:");
                    dba.getSQLException().printStackTrace();
                }
                catch (IOException ioe)
                {
                    errorOutput("Caught IOException while saving PL/SQL script:");
                    ioe.printStackTrace();
                }
                catch (CMUtilAssertionException ae)
                {
                    errorOutput("Caught CMUtilAssertionException while saving PL/SQL script:");
                    ae.printStackTrace();
                }

                starttime = elapsedTime("script formatting", starttime );
                // Measures from startOverall, so it reports the whole synchronization rather than
                // the last phase.
                elapsedTime("COMPLETE SYNCHRONIZATION", startOverall );

                // Save the script file to the repository; if we're not running in testing mode,
                // we'll get rid of the script file afterwards.
                
                OracleCallableStatement writeScriptStmt = null;
                OutputStream bos = null;
                FileInputStream fis = null;
                try
                {
                    // Get the destination BLOB from the repository
                    writeScriptStmt = (OracleCallableStatement)
                        repConn.prepareCall("begin ? := mgmt_cm.set_synch_script (hextoraw(?), ?); end;");
                    // set_synch_script returns a BLOB locator for this synchronization version,
                    // into which the saved file is streamed in FILE_BUFF_SIZE chunks.
                    writeScriptStmt.registerOutParameter(1, Types.BLOB);
                    writeScriptStmt.setString(2, getCMObjectID());
                    writeScriptStmt.setInt(3, getVersion());
                    writeScriptStmt.execute();
                    BLOB scriptBlob = writeScriptStmt.getBLOB(1);

                    // Write the BLOB
                    bos = scriptBlob.setBinaryStream(0L);
                    fis = new FileInputStream(scriptFilePath);
                    byte[] input_buffer = new byte[FILE_BUFF_SIZE];
                    int len = 0;
                    // read returns -1 only at end of file, so every chunk, including a short last
                    // one, is written with its actual length.
                    while ((len = fis.read(input_buffer, 0, FILE_BUFF_SIZE)) != -1)
                        bos.write(input_buffer, 0, len);
                }
                finally
                {
                    if (fis != null)
                        fis.close();
                    if (bos != null)
                        bos.close();

                    JDBCUtil.close(writeScriptStmt);
                }

                // Commits the uploaded script so it is stored before the local file is removed.
                repConn.commit();


                // get rid of the script file if we're not running in testing mode
                if (getTestingMode() == false)
                {
                    // Outside testing mode the local script file is deleted after upload; a failed
                    // delete is only logged.
                    try
                    {
                        boolean deleted = (new File(scriptFilePath)).delete();

                        if (deleted)
                            diagOutput("Successfully deleted " + scriptFilePath);
                        else
                            diagOutput("Failed to delete " + scriptFilePath);
                    }
                    catch (Exception e)
                    {
                        errorOutput("Exception deleting " + scriptFilePath);
                        e.printStackTrace();
                    }
                }

                // The summary is read back from the repository only in testing mode and printed
                // through diagOutput.
                if (getTestingMode())    // we don't want to do this as part of normal operation
                {
                    try     // get the summary from the script object and output it to log
                    {
                        Vector summary = ((TREngScript)m_script).getScriptSummary();
                            
                        diagOutput("Script summary");
                        diagOutput("--------------");
                            
                        for (int i = 0; i < summary.size(); i++)
                        {
                            String scriptLine = (String)summary.elementAt(i);
                            diagOutput(scriptLine);
                        }
                    }
                    catch (TRDBAccessException dba)
                    {
                        errorOutput("Caught SQLException while getting summary:");
                        dba.getSQLException().printStackTrace();  
                    }
                }
            }
        }
        catch  (SQLException e)
        {
            exceptionThrown = true;
            e.printStackTrace();
            throw e;
        }
        catch  (Exception e1)
        {
                   exceptionThrown = true;
            e1.printStackTrace();
            throw e1;
        }
        finally
        {
            // Calling cleanup here will ensure that cleanup is called in both cases: exception
            // thrown and no exception.
            getScriptStorage().cleanup();
            
            // Rolling back first discards any partial work, so the BAD status written next is the
            // only change committed.
            if (!committed) {
                // We have not committed the transaction; roll it back.
                JDBCUtil.forceTransactionRollback(repConn);
            }
            
            if (!committed) 
            {
                recordVersionStatus("BAD", repConn);
                repConn.commit();
            }
            JDBCUtil.close(m_dbObjGrantsStmt);
            JDBCUtil.close(m_blObjGrantsStmt);
            JDBCUtil.close(m_dbObjGrantsAsGtrStmt);
            JDBCUtil.close(m_blObjGrantsAsGrntrStmt);
            JDBCUtil.close(m_diffStmt);
            JDBCUtil.close(m_alterXmlStmt);
            JDBCUtil.close(m_insCompResultStmt);
            JDBCUtil.close(m_removeFromSynchStmt);
            JDBCUtil.close(m_schemaNamespaceConflictStmt);
            JDBCUtil.close(m_compResultStmt, m_compRS);
        }
    }
    

    /**
     * Get synchronization information from the repository for the synch
     * represented by this instance, and fill in instance variables.
     */
    @Override
    protected void getInfo()
        throws SQLException
    {
        // Selects the latest entry first (ordered by descending version).
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try
        {
            // Same text as s_getSynchInfoSQL; rows come newest version first and only the first
            // row is read.
            stmt = getReposConnection().prepareStatement("SELECT s.source_type, s.source_id, s.source_version, s.target_id, s.synch_owner, sv.version_state, s.synch_name, s.source_temp_bl_id, s.target_temp_bl_id FROM mgmt_cm_synchronizations s, mgmt_cm_synch_versions sv WHERE s.synch_guid = hextoraw(?) AND s.synch_guid = sv.synch_guid ORDER BY sv.synch_version DESC" );
            stmt.setString(1, getCMObjectID());
            rs = (OracleResultSet) stmt.executeQuery();
            // With no row the method returns leaving all fields unset, so the processing state
            // stays -1 and the synch action keeps its previous value.
            if (rs.next() == false)    // need to add a version or see what's wrong.
            {
                if (s_log.isDebugEnabled())
                    s_log.info("getSynchInfo: No info found");
                return;
            }

            // Column order follows the SELECT: source type, source ID, source version, target ID,
            // owner, version state, name, then the source and target temporary baseline IDs.
            setSourceType(rs.getString(1));
            // The target side is always a live database, so its type is fixed rather than read
            // from the row.
            setLeftType("D");
            setSourceID(rs.getRAW(2));
            setSourceVersion(rs.getInt(3));
            setTargetID(rs.getRAW(4));
            setOwner(rs.getString(5));
            // The stored processing state of the latest version decides the synch action chosen
            // below.
            setProcessingState(rs.getInt(6));
            setSynchName(rs.getString(7));
            // set sync action
            if ( getProcessingState() == SYNCH_NOT_STARTED ){
                if ( !getPauseAfterCompare() )
                    setSynchAction(STRAIGHT_THROUGH);
                else
                    setSynchAction(COMPARE_ONLY);
            } else {
                // SYNCH_COMPARISON_SUCCEEDED always gives GENERATE_ONLY, whatever the pause flag.
                // SYNCH_NOT_STARTED and every other state give COMPARE_ONLY when pausing after
                // compare and STRAIGHT_THROUGH otherwise.
                if ( getProcessingState() == SYNCH_COMPARISON_SUCCEEDED ){
                    if (getPauseAfterCompare() ) 
                        setSynchAction(GENERATE_ONLY);
                    else
                        setSynchAction(GENERATE_ONLY);
                } else {
                    if (!getPauseAfterCompare()) 
                        setSynchAction(STRAIGHT_THROUGH);
                    else
                        setSynchAction(COMPARE_ONLY);
                }
            }

            // Temporary baseline IDs are read for later versions and for
            // script-only runs.
            if (isFirstVersion() == false || getSynchAction() == GENERATE_ONLY)
            {
                setSourceTempBaselineID(rs.getRAW(8));
                setTargetTempBaselineID(rs.getRAW(9));
            }

            // Closed before the scope-spec queries; closing again in the outer finally block
            // covers the early return and exception paths.
            JDBCUtil.close(stmt, rs);
            // Only a baseline source has a stored scope spec to restrict grants and schemas; a
            // database source keeps the zero types and flags and a null schema set.
            if (getSourceType().equals("B"))
            {
                OracleCallableStatement cStmt = null;
                OracleResultSet ors = null;
                try
                {
                    // Same text as s_getSourceBLScopeSpec; only the first row is used, and without
                    // one the types and flags stay 0, so sourceGrantsAvailable and isInSourceScope
                    // report nothing available.
                    cStmt = (OracleCallableStatement) getReposConnection().prepareCall("SELECT ss.object_types, ss.flags FROM mgmt_cm_baselines b, mgmt_cm_scopespecs ss WHERE b.baseline_guid = ? AND b.baseline_ss = ss.ss_guid");
                    cStmt.setRAW(1, getSourceID());
                    ors = (OracleResultSet) cStmt.executeQuery();
                    if (ors.next())
                    {
                        m_sourceBLTypes = ors.getInt(1);
                        m_sourceBLFlags = ors.getInt(2);
                    }
                    JDBCUtil.close(cStmt, ors);
                    // Same text as s_getBLScopeSpecSchemas; the previous statement and result set
                    // are closed first because the same variables are reused.
                    cStmt = (OracleCallableStatement) getReposConnection().prepareCall("SELECT ssn.name FROM mgmt_cm_baselines b, mgmt_cm_scopespec_names ssn WHERE b.baseline_guid = ? AND b.baseline_ss = ssn.ss_guid  AND match_types = -2");
                    cStmt.setRAW(1, getSourceID());
                    ors = (OracleResultSet) cStmt.executeQuery();
                    String schema;
                    m_sourceBLScopeSchemas = new HashSet();
                    // Duplicate schema names collapse in the HashSet; an empty result leaves an
                    // empty set rather than null.
                    while (ors != null && ors.next())
                    {
                        schema = ors.getString(1);
                        m_sourceBLScopeSchemas.add(schema);
                    }
                }
                finally
                {
                    JDBCUtil.close(cStmt, ors);
                }
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
   }

    /**
     * Set the input parameters for the "add new version" call.  The first
     * parameter is the return value.
     * @param call CallableStatement that needs its parameters set
     */
    @Override
    protected void setInputParamsForAddNewVersionCall(OracleCallableStatement call)
        throws SQLException
    {
        // Parameter 1 is the function result registered by the superclass; the pause flag is sent
        // as 1 or 0.
        call.setString(2, getCMObjectID());
        call.setInt(   3, (getPauseAfterCompare() ? 1 : 0));
    }
    

    /**
     * Returns SQL for adding and retrieving new version.
     * For example:
     *   "begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;"
     */
    @Override
    protected String getAddNewVersionCallSQL()
    {
        // Same text as s_addSynchVersion.
        return ("begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;");
    }
    
    
    /**
     * Returns SQL for getting previous synchronization version
     */
    @Override
    protected String getGetPrevVersionSQL()
    {
         // Only versions with status 'OK' count; with versions 1 OK, 2 BAD and current version 3,
         // the previous version is 1.
         return s_getPrevVersion;
    }


    /**
     * Returns SQL for setting an execution ID (job description ID) for the
     * synchronization version.
     * For example:
     *   "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;"
     */
    @Override
    protected String getSetJobExecIdSQL()
    {
        return "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;";
    }
    
    
    /**
     * Returns SQL for getting the previous execution ID (job description ID)
     * for the synchronization.
     * For example:
     *   "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)"
     */
    @Override
    protected String getGetPrevExecIdSQL()
    {
        // Takes the highest earlier version regardless of its status, unlike the previous-version
        // query above.
        return "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)";
    }
    
    
    /**
     * Returns the SQL for setting the synchronization date.
     * For example:
     *   "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;"
     */
    @Override
    protected String getSetDateSQL()
    {
        return "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;";
    }
    

    /**
     * Gets target version string.
     */
    @Override
    protected String getTransformTargetVersionString()
    {
        // Null until setTargetVersionString has run in doProcess.
        return m_targetVersionString;
    }
    
    
    /* source db version, from the baseline or the source database
     * - we keep this cached instead of getting it each time
     * - we are lazy about initializing this
     */
    protected String getSourceDBVersion()
        throws SQLException
    {
        if( m_sourceDBVersionString == null ) { // need to set it.
             if( getSourceType().equals("B") ) {  // baseline
                 // A baseline source reads the version recorded for the baseline ID and version in
                 // use; a database source asks its connection.
                 m_sourceDBVersionString = getBaselineDBVersion(getSourceBaselineID(),getSourceBaselineVersion());
             } else {  // Use info from the source connection
                 m_sourceDBVersionString= ((EMConnection)getSourceConnection()).getDBVersion();
             }
        }
        return m_sourceDBVersionString;
    }
    

    
    /**
     * Meaningful only after synchNewVersion has compared the versions.
     */
    boolean targetEarlierThanSource() {
        return m_targetEarlierThanSource;
    }

    
    
   
    
    
    /**
     * Stores the processing state on the synchronization version.
     */
    private void recordProcessingState()
        throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            // Writes m_processingState for this version without committing; the commit comes from
            // storeCompResult or doProcess.
            stmt = getReposConnection().prepareStatement("update mgmt_cm_synch_versions set version_state = ? where synch_guid = hextoraw(?) and synch_version = ?");
            stmt.setInt(1, m_processingState);
            stmt.setString(2, getCMObjectID());
            stmt.setInt(3, getVersion());
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }
    
    /**
     * Record goodness or badness of version in the repository.
     * @param versionStatus "OK" or "BAD"
     */
    private void recordVersionStatus(String versionStatus, Connection repConn)
        throws SQLException
    {
        PreparedStatement vsStmt = null;
        try
        {
            // Also stores the source version, so a relative version resolved in doProcess is kept
            // with the version's status.
            vsStmt = repConn.prepareStatement("update mgmt_cm_synch_versions set version_status = ?, source_version = ? where synch_guid = hextoraw(?) and synch_version = ?");
            vsStmt.setString(1, versionStatus);
            vsStmt.setInt(2, getSourceVersion());
            vsStmt.setString(3, getCMObjectID());
            vsStmt.setInt(4, getVersion());
            vsStmt.execute();       
         }
        finally
        {
            JDBCUtil.close(vsStmt);
        }
    }
    


    /**
     * Get the target db Version from EMConnection
     */
    private void setTargetVersionString()
    {
        // Both values require the target connection to be an EMConnection.
        m_targetVersionFromJDBC = ((EMConnection)getTargetConnection()).getDBVersion();
        m_targetVersionString = CMDDLUtils.getTargetVersion((EMConnection)getTargetConnection());
    }

    /**
     * Null until setTargetVersionString has run.
     */
    String getTargetDBVersion()
    {
        return m_targetVersionFromJDBC;
    }

    /**
     * Compare paths capture the target temporary baseline, then the source (a temporary baseline
     * for a database, or an optional relative baseline for a baseline source). They wait for
     * capture threads, open ordered queries on both sides and let compareObjSequences call
     * compareLoopFinding for each finding. The generate-only path replays stored results instead.
     * Any run that is not compare-only then resolves provisional work items and missing schema
     * users and records the generation state.
     */
    private void synchNewVersion() throws SQLException, Exception
    {
        // Decides whether capture jobs run in background threads; it is recomputed inside the try
        // block before the first capture.
        boolean canParallelCapture = false;
        // A negative result means the target's JDBC version orders before the source version.
        if (VersionUtil.compareVersion(m_targetVersionFromJDBC,
                getSourceDBVersion()) < 0)
        {
            m_targetEarlierThanSource = true;
        }
        if ((getSynchAction() == STRAIGHT_THROUGH)
                || (getSynchAction() == COMPARE_ONLY))
        {
            // Compare-only runs start in SYNCH_COMPARING and end in SYNCH_COMPARISON_SUCCEEDED or
            // SYNCH_COMPARISON_FAILED (see below). Other runs start in SYNCH_GENERATING and end in
            // SYNCH_GENERATION_SUCCEEDED or SYNCH_GENERATION_FAILED.
            if (getSynchAction() == COMPARE_ONLY)
                setProcessingState(SYNCH_COMPARING);
            else
                setProcessingState(SYNCH_GENERATING);
            // The comparing or generating state is stored before capture starts, so the repository
            // shows the run in progress.
            recordProcessingState();

            // On later versions this is the temporary baseline ID read by getInfo; on the first
            // version it is replaced by the one createTempBL returns.
            RAW targetTempBLID = getTargetBaselineID();
            
            ChangeMgrJob targetTempBLJob = new CaptureBaselineJob();

            RAW sourceTempBLID = null;

            ChangeMgrJob sourceTempBLJob = null;

            ChangeMgrJob sourceRelativeBLJob = null;

            Connection repConn = getReposConnection();

            OracleCallableStatement sourceStmt = null, targetStmt = null;

            long sfvStarttime = 0;
            sfvStarttime = System.currentTimeMillis();

            try
            {
                canParallelCapture = checkRequiredMemoryForParallelProcessing();
                // The first version creates a named temporary baseline on the target; later
                // versions recapture into the existing one.
                if (isFirstVersion())
                {
                    targetTempBLID = createTempBL(getTargetID(), 
                    		  getTargetConnection(), 1, false, canParallelCapture, targetTempBLJob,true ,"Baseline for synch "+ getSynchName() +" Destination");
                    m_targetTempBLID = targetTempBLID;
                }
                else
                {
                    // The capture gets its own new repository connection rather than this thread's
                    // repository connection.
                    EMConnection newTgtRepConn = getNewConnection((EMConnection)getReposConnection());
                    captureTempBL(targetTempBLID, newTgtRepConn,
                    		getTargetConnection(), false,
                            canParallelCapture, targetTempBLJob);
                }

                // A database source gets a temporary baseline like the target, created on the
                // first version and recaptured later.
                if (getSourceType().equals("D"))
                {
                    if (isFirstVersion())
                    {
                        sourceTempBLJob = new CaptureBaselineJob();

                        // Baseline these objects in source repository.

                        sourceTempBLID = createTempBL(getSourceID(),
                                		getSourceConnection(), 1,
                                true, canParallelCapture, sourceTempBLJob,true ,"Baseline for synch "+ getSynchName() +" Source");

                    }
                    else
                    {
                        EMConnection newSrcRepConn = getNewConnection((EMConnection)getReposConnection());
                        sourceTempBLID = getSourceTempBaselineID();

                        sourceTempBLJob = new CaptureBaselineJob();

                        captureTempBL(sourceTempBLID, newSrcRepConn,
                        		getSourceConnection(),
                                true, canParallelCapture, sourceTempBLJob);
                    }
                }
                else
                // Create a relative baseline of the source, kick it off if
                // requested.
                {
                    // A baseline source is captured only when its version is 0 and the
                    // capture-first option is set; otherwise the stored baseline version is
                    // compared as it is.
                    if ((getSourceVersion() == 0)
                            && getCaptureSourceFirst())
                    {
                        sourceRelativeBLJob = new CaptureBaselineJob();

                        createRelativeBL(getSourceID(), true,
                        		canParallelCapture, sourceRelativeBLJob);
                        // Returning here skips the state updates after the finally block, so the
                        // stored state stays at the comparing or generating value written above.
                        if (hasFailed())
                        {
                            return;
                        }
                    }
                }

                // Temporary IDs are stored only on the first version; later versions get them back
                // through getInfo.
                if (isFirstVersion())
                {
                    storeTempBLIDs(targetTempBLID, sourceTempBLID);
                }

                // A background target capture must finish before its baseline is queried; an
                // interrupt simply ends the wait.
                if (getTargetTempBLThread() != null)
                {
                    try
                    {
                        getTargetTempBLThread().join();
                    }
                    catch (InterruptedException ie)
                    {
                        // just go on...
                    }
                }

                // Create a query on the temporary baseline.

                JDBCUtil.close(getTargetTempBLRepConn());
                // A failed capture records failure 18 with the job's message, then rethrows the
                // job's exception if it has one or returns otherwise.
                if (targetTempBLJob.hasFailed())
                {
                    String fm = targetTempBLJob.getFailureMessage();
                    fail(18,
                            "Target temporary baseline creation failed: "
                                    + (fm == null ? "No message" : fm));
                    Exception blEx = targetTempBLJob.getFailureException();
                    if (blEx != null)
                    {
                        throw blEx;
                    }
                    else
                    {
                        return;
                    }
                }

                // The first version compares baseline version 1; later versions use the newest
                // version of the temporary baseline.
                if (isFirstVersion())
                {
                    setTargetBaselineVersion(1); // we'll need this for first
                                                 // version
                }
                else
                {
                    setTargetBaselineVersion(getLatestBaselineVersion(targetTempBLID));
                }
                // Binds the baseline ID and the version twice, once for first_version <= v and
                // once for last_version >= v.
                targetStmt = getTargetQuery(repConn, targetTempBLID,
                        getTargetBaselineVersion());
                m_targetRS = (OracleResultSet)targetStmt.executeQuery();

                // Wait for source temps to complete, if source is destination

                setTargetTempBLThread(null);

                // sourceTempBLID is set only for a database source; a baseline source takes the
                // else branch and reads its real baseline.
                if (sourceTempBLID != null)
                {
                    if (getSourceTempBLThread() != null)
                    {
                        try
                        {
                            getSourceTempBLThread().join();
                        }
                        catch (InterruptedException ie)
                        {
                            // just go on...
                        }
                    }

                    JDBCUtil.close(getSourceTempBLRepConn());
                    if (sourceTempBLJob.hasFailed())
                    {
                        String fm = sourceTempBLJob.getFailureMessage();
                        fail(18,
                                "Source temporary baseline creation failed: "
                                        + (fm == null ? "No message" : fm));
                        Exception blEx = sourceTempBLJob.getFailureException();
                        if (blEx != null)
                        {
                            throw blEx;
                        }
                        else
                        {
                            return;
                        }
                    }

                    if (isFirstVersion())
                    {
                        setSourceTempBaselineID(sourceTempBLID);
                        setSourceVersion(1); // need for first version

                    }
                    else
                    {
                        // Later versions compare the newest captured version of the source
                        // temporary baseline.
                        setSourceVersion(getLatestBaselineVersion(sourceTempBLID));
                    }
                    sourceStmt = getSourceTempBaselineQuery(repConn,
                            sourceTempBLID, getSourceBaselineVersion());
                    m_sourceRS = (OracleResultSet) sourceStmt.executeQuery();

                    setSourceTempBLThread(null);
                }
                else
                {
                    // wait for relative BL to complete if it was kicked off
                    // here
                    // or if some earlier relative is pending for this version

                    if ((getSourceRelativeBLThread() != null)
                            || ((!canParallelCapture) && (sourceRelativeBLJob != null)))
                    {
                        // The enclosing block runs when a relative-baseline thread exists or when
                        // a relative job was created here without parallel capture; only an
                        // existing thread is joined.
                        if (getSourceRelativeBLThread() != null)
                        {
                            try
                            {
                                getSourceRelativeBLThread().join();
                            }
                            catch (InterruptedException ie)
                            {
                                // just go on...
                            }
                        }
                        if (sourceRelativeBLJob.hasFailed())
                        {
                            String fm = sourceRelativeBLJob.getFailureMessage();
                            fail(
                                    18,
                                    "Source relative baseline creation failed: "
                                            + (fm == null ? "No message" : "\n  "
                                                    + fm));
                            Exception blEx = sourceRelativeBLJob
                                    .getFailureException();
                            if (blEx != null)
                            {
                                throw blEx;
                            }
                            else
                            {
                                return;
                            }
                        }
                        setSourceRelativeBLThread(null);
                    }

                    // Status 3 is reported with the "version deleted" message and status 2 with
                    // "version not captured"; either one fails the run before the source query is
                    // opened.
                    int blStatus = getBLVersionStatus(getSourceID(),
                            getSourceVersion());
                    String BLsStatusMsg = "";
                    if (blStatus == 3
                            || blStatus == 2)
                    {
                        String blName = getBaselineName(getSourceID());
                        if (blName != null)
                        {
                            // The version label is the baseline name with the version in brackets,
                            // for example baseline "B1" at version 4 gives "B1[4]".
                            String blV = blName + "[" + getSourceVersion() + "]";
                            if (blStatus == 3)
                            {
                                String s = getMsgs().getString("LEFT_BL_V_DELETED");
                                s = MessageFormat.format(s, (Object[])new String[]{blV});
                                BLsStatusMsg += s;
                            }
                            else
                            {
                                String s = getMsgs().getString("LEFT_BL_V_NOT_CAPTURED");
                                s = MessageFormat.format(s, (Object[])new String[]{blV});
                                BLsStatusMsg += s;
                            }
                        }
                        else
                        {
                            // A missing baseline name gets the whole-baseline-deleted message
                            // instead of a versioned one.
                            String s = getMsgs().getString("LEFT_BL_DELETED");
                            BLsStatusMsg += s;
                        }
                        addProgressMessage(BLsStatusMsg);
                        fail(1, BLsStatusMsg);
                        return;
                    }

                    // A real baseline query is filtered by the synchronization's scope spec,
                    // unlike the temporary baseline queries.
                    sourceStmt = getSourceRealBaselineQuery(repConn,
                            getSourceID(), getSourceVersion());
                    m_sourceRS = (OracleResultSet) sourceStmt.executeQuery();

                    setSourceRelativeBLThread(null);
                }

                // Comparison

                if (!isFirstVersion())
                {
                    // get the objects of this synch version
                    m_compResultStmt = ((OracleCallableStatement) getReposConnection()
                            .prepareCall(s_getSynchObjects));
                    // Later versions read the stored results of this version in the same order as
                    // the baseline cursors, so compareLoopFinding can merge the two streams;
                    // initCompCMO loads the first stored object.
                    m_compResultStmt.setString(1, getCMObjectID());
                    m_compResultStmt.setInt(2, getVersion());
                    m_compResultStmt.setInt(3, getVersion());
                    m_compRS = (OracleResultSet)m_compResultStmt.executeQuery();
                    // get the first CMO on list
                    initCompCMO();
                }

                sfvStarttime = elapsedTime(
                        "temp baseline creation and queries", sfvStarttime);

                // The superclass merges the two ordered cursors and reports each finding to
                // compareLoopFinding; the Integer is passed back unchanged as the context
                // argument.
                compareObjSequences(m_targetRS, m_sourceRS, new Integer(1));
                elapsedTime("comparison (and analysis if straight-through",
                        sfvStarttime);
            }
            finally
            {
                JDBCUtil.close(sourceStmt, m_sourceRS);
                JDBCUtil.close(targetStmt, m_targetRS);
                JDBCUtil.close(m_compResultStmt, m_compRS);
                closeCommentStmtsEtc();
            }

            // Only compare-only runs are still in SYNCH_COMPARING here. They move to
            // SYNCH_COMPARISON_FAILED on failure or SYNCH_COMPARISON_SUCCEEDED otherwise.
            if (getProcessingState() == SYNCH_COMPARING)
            {
                if (hasFailed())
                {
                    setProcessingState(SYNCH_COMPARISON_FAILED);
                }
                else
                {
                    setProcessingState(SYNCH_COMPARISON_SUCCEEDED);
                }
                recordProcessingState();
            }
        }
        else
        // scriptgen only
        {
            // Script generation works from the stored comparison results.
            m_compResultStmt = ((OracleCallableStatement) getReposConnection()
                    .prepareCall(s_getSynchObjectsForScriptGen));
            // The version is bound twice for the first_version <= v and last_version >= v range.
            m_compResultStmt.setString(1, getCMObjectID());
            m_compResultStmt.setInt(2, getVersion());
            m_compResultStmt.setInt(3, getVersion());
            m_compRS = (OracleResultSet)m_compResultStmt.executeQuery();
            // Generate-only runs record the generating state before replaying results.
            setProcessingState(SYNCH_GENERATING);
            // Baseline versions must be set here as well because later definition and grant
            // lookups use them; a source temporary baseline exists only for a database source.
            if (isFirstVersion())
            {
                setTargetBaselineVersion(1); // we'll need this for first
                // version
                if ((getSourceType().equals("D"))
                        && (getSourceTempBaselineID() != null))
                {
                    setSourceVersion(1); // need for first version
                }
            }
            else
            {
                setTargetBaselineVersion(getLatestBaselineVersion(getTargetBaselineID()));
                if ((getSourceType().equals("D"))
                        && (getSourceTempBaselineID() != null))
                {
                    setSourceVersion(getLatestBaselineVersion(getSourceTempBaselineID()));
                }
            }
            recordProcessingState();

            // Replays every stored result through reportCompResult, ending with a null result that
            // triggers the final type's post-processing.
            genFromCompResults(m_compRS);
            JDBCUtil.close(m_compResultStmt, m_compRS);
        }

        if (getSynchAction() != COMPARE_ONLY)
        {
            // Provisional work items still unresolved after all results are marked missing before
            // users for empty schemas are added.
            checkProvisionals();

            // Adds user work items for mapped schemas that received no work item during
            // comparison.
            synchNoObjsSchemas();

            // A failure anywhere during comparison or generation ends in the failed generation
            // state.
            if (hasFailed())
            {
                setProcessingState(SYNCH_GENERATION_FAILED);
            }
            else
            {
                setProcessingState(SYNCH_GENERATION_SUCCEEDED);
            }
            recordProcessingState();
        }
    }
// synchNewVersion()

    // Store the temp BL ids in the mgmt_cm_synchronizations table
    private void storeTempBLIDs(RAW targetID, RAW sourceID) throws SQLException
    {
        OracleCallableStatement stmt = null;

        try
        {
            stmt = (OracleCallableStatement) getReposConnection().prepareCall(
                    "update mgmt_cm_synchronizations "
                            + "set target_temp_bl_id = ?, source_temp_bl_id = ? "
                            + "where synch_guid = hextoraw(?)");
            // For a baseline source sourceID is null, so the source column is stored as null.
            stmt.setRAW(1, targetID);
            stmt.setRAW(2, sourceID);
            stmt.setString(3, getCMObjectID());
            stmt.execute();
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    protected OracleCallableStatement getTargetQuery(Connection repConn,
            RAW targetTempBLID, int targetBaselineVersion) throws SQLException
    {
        OracleCallableStatement targetStmt = ((OracleCallableStatement) repConn
                .prepareCall(getTargetResultSetSQL()));

        // Bind order follows getTargetResultSetSQL: baseline GUID, then the version for
        // first_version and last_version.
        targetStmt.setRAW(1, targetTempBLID);
        targetStmt.setInt(2, targetBaselineVersion);
        targetStmt.setInt(3, targetBaselineVersion);

        return targetStmt;
    }

    protected OracleCallableStatement getSourceTempBaselineQuery(
            Connection repConn, RAW sourceTempBLID, int sourceBaselineVersion)
            throws SQLException
    {
        OracleCallableStatement sourceStmt = (OracleCallableStatement) repConn
                .prepareCall(getSourceTempBLResultSetSQL());
        int nextIndex = 1;
        // The schema-map subquery appears in the FROM clause before the WHERE placeholders, so its
        // binds come first; then each UNION branch binds the ID and the version twice.
        nextIndex = doVSMBinds(sourceStmt, nextIndex);
        sourceStmt.setRAW(nextIndex++, sourceTempBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);

        sourceStmt.setRAW(nextIndex++, sourceTempBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        return sourceStmt;
    }

    // Get a stmt to run a source real baseline query.
    protected OracleCallableStatement getSourceRealBaselineQuery(
            Connection repConn, RAW sourceRealBLID, int sourceBaselineVersion)
            throws SQLException
    {
        OracleCallableStatement sourceStmt = (OracleCallableStatement) repConn
                .prepareCall(getSourceRealBLResultSetSQL());
        int nextIndex = 1;
        // Bind order follows getSourceRealBLResultSetSQL: the first branch binds ID, version,
        // version and scope spec; the second binds the schema-map subquery in its FROM clause
        // before the same four.
        sourceStmt.setRAW(nextIndex++, sourceRealBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setRAW(nextIndex++, getScopeSpecID());
        nextIndex = doVSMBinds(sourceStmt, nextIndex);
        sourceStmt.setRAW(nextIndex++, sourceRealBLID);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setInt(nextIndex++, sourceBaselineVersion);
        sourceStmt.setRAW(nextIndex++, getScopeSpecID());

        return sourceStmt;
    }

    // This method is called within the comparison loop by the superclass.
    @Override
    protected void compareLoopFinding(int finding, CMDBObjID targetCmo,
            CMDBObjID sourceCmo, Object context) throws SQLException
    {
        diagOutput("compareLoopFinding( "
                + finding
                + ", target: "
                + ((targetCmo == null) ? "none" : targetCmo.toString())
                + ", source: "
                + ((sourceCmo == null) ? "none" : sourceCmo.toString())
                + " )");
        // Nil out fields, just to be safe
        m_commentsCompared = false;
        m_commentsDiff = null;
        m_hasCommentDiffs = false;
        if (isFirstVersion())
        {
            processCompResult(finding, targetCmo, sourceCmo, context, true, null);
        }
        else
        {
            CMDBObjID findingCMO = null;
            // A source-only finding is keyed by the source object; target-only and both-present
            // findings by the target object.
            if (finding == 2)
            {
                findingCMO = sourceCmo;
            }
            else
            {
                findingCMO = targetCmo;
            }

            // Drop the stored objects that come before the finding's object.
            while (m_compCMO.getValid()
                    && ((finding == 4)
                            || (m_compCMO.compareTo(findingCMO) < 0)))
            {
                // Example: stored rows A, B and C with a finding for C remove A and B; the
                // end-of-comparison finding 4 removes every stored row left.
                removeObjFromSynch(m_compCMO);
                initCompCMO();
            }

            // Any finding other than the end marker is then either matched to the stored row now
            // current or treated as new.
            if (finding != 4)
            {
                if (m_compCMO.getValid() && m_compCMO.equals(findingCMO))
                {
                    // Columns follow s_getSynchObjects: 4 comp_state, 7 and 8 the source and
                    // target hashes, 9 the comments-diff hash and 10 the excluded flag.
                    int prevCompState = m_compRS
                            .getInt(4);
                    String srcHash = m_compRS
                            .getString(7);
                    String tgtHash = m_compRS
                            .getString(8);
                    String commentsHash = m_compRS
                            .getString(9);

                    boolean excludedObject = (m_compRS
                            .getInt(10) == 1 ? true
                            : false);

                    boolean unchanged = false;
                    boolean bothChanged = false;
                    XMLDocument doc = null;

                    // Only a finding matching the previous state can be
                    // treated as unchanged.
                    if (((finding == 2) && (prevCompState == 2))
                            || ((finding == 1) && (prevCompState == 1))
                            || ((finding == 3) && ((prevCompState == 3) || (prevCompState == 4))))
                    {
                        // Unchanged needs both hashes to match the stored ones and, for
                        // commentable types, the comment-diff hash to match too. Example: stored
                        // state 4, finding 3 and equal hashes give unchanged, and the finding
                        // becomes 4 again.
                        unchanged = sameHash(srcHash, sourceCmo)
                                && sameHash(tgtHash, targetCmo)
                                && ((!isCommentableType(findingCMO.getType())) || compareCommentHash(
                                        findingCMO, sourceCmo, commentsHash));

                        // Both changed only when neither hash matches; this keeps
                        // processCompResult from reducing the storage to a hash update.
                        bothChanged = !sameHash(srcHash, sourceCmo)
                                && !sameHash(tgtHash, targetCmo);

                        if (unchanged)
                        {
                            // Restoring the stored state lets an object that differed keep
                            // differing without being diffed again.
                            finding = prevCompState;
                            // reuse the stored definition
                            if (retainDefinition(finding, (finding == 2) ? 2
                                    : 1, findingCMO.getType()))
                            {
                                // Column 6 holds the stored document compressed with Deflater and
                                // encoded as UTF-8, which is how storeCompResult writes it.
                                BLOB xmlBlob = m_compRS.getBLOB(6);
                                InputStream is = new InflaterInputStream(xmlBlob
                                        .getBinaryStream());

                                Reader r;
                                try
                                {
                                    r = new InputStreamReader(is, "UTF-8");
                                }
                                catch (UnsupportedEncodingException uee)
                                {
                                    // This should never happen
                                    r = new InputStreamReader(is);
                                }
                                // A parse error is only logged (CMXMLUtils). doc stays null
                                // and the object is still processed.
                                doc = (XMLDocument) CMXMLUtils
                                        .parseXMLDocument(r);
                            }
                        }
                    }

                    // Now, ready to store this result.

                    processCompResult(finding, targetCmo, sourceCmo, context,
                            !unchanged, doc, prevCompState, bothChanged,
                            excludedObject);
                    // Advances past the matched stored row so the next finding compares against
                    // the following one.
                    initCompCMO();
                }
                else
                {
                    // No stored row for this object, so it is processed as a new result.
                    processCompResult(finding, targetCmo, sourceCmo, context, true, null);
                }
            } 
            else 
            {
                // The end marker is passed on with newResult false so that processCompResult only
                // forces the final commit.
                processCompResult(finding, null, null, null, false, null);
            }
        }
    }

    /**
     * Null-safe hash equality: a null stored hash matches a missing object or one without a hash,
     * and a non-null hash must equal the object's hash. Example: null against an object whose hash
     * is null gives true, and "h1" against a null object gives false.
     */
    boolean sameHash(String hash, CMDBObjID cmo)
    {
        boolean same = false;
        if ((hash == null) && ((cmo == null) || (cmo.getHashKey() == null)))
            same = true;
        else if ((hash != null) && (cmo != null) && hash.equals(cmo.getHashKey()))
            same = true;

        return same;
    }

    /**
     * Builds the object's comment diff at most once per finding, passes it to the differ, hashes
     * it with CMIOUtils.getEncodedKey and compares with the stored hash. Any Throwable is printed
     * and reported as a mismatch, which counts the object as changed.
     */
    private boolean compareCommentHash(CMDBObjID cmo, CMDBObjID sourceCmo,
            String commentHash)
    {
        String commentsDiff = null;
        
        boolean same = false;
        
        String hash = null;
        
        try
        {
            if (!(m_commentsCompared))
            {
                m_commentsDiff = compareCommentsForObject(cmo);
                m_differ.setCommentDiffsXML(m_commentsDiff);
                m_commentsCompared = true;
            }

            if (m_commentsDiff != null)
            {
                hash = CMIOUtils.getEncodedKey(m_commentsDiff);

            }

            // Both hashes null means there is no comment difference now and none was stored.
            if (((hash == null) && (commentHash == null))
                    || ((hash != null) && (commentHash != null) && hash.equals(commentHash)))
            {
                same = true;
            }

            return same;
  
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

        return false; //to be on the safe side
    }
    
    /**
     * Defaults prevCompState to -1 and both flags to false, so results passed through this
     * overload are never reduced to a hash-only update.
     */
    private void processCompResult(int finding, CMDBObjID targetCmo,
            CMDBObjID sourceCmo, Object context, boolean newResult,
            XMLDocument storedDoc) throws SQLException
    {
        processCompResult(finding, targetCmo, sourceCmo, context, newResult, storedDoc,
                -1, false,false);
    }


  /**
   * Findings: 1 target only, 2 source only, 3 same in both, 4 different in both
   * (or, for a new result, the end of the comparison).
   */
  private void processCompResult(int finding,
                                 CMDBObjID targetCmo,
                                 CMDBObjID sourceCmo,
                                 Object    context,
                                 boolean   newResult, 
                                 XMLDocument storedDoc,
                                 int       prevCompState,
                                 boolean   bothChanged,
                                 boolean   isExcluded
                                ) throws SQLException
  {
    diagOutput("processCompResult( " + finding + ", " 
                   + "target: " + (targetCmo == null ? "none" : targetCmo.toString()) + ", "
                   + "source: " + (sourceCmo == null ? "none" : sourceCmo.toString()) + " )");
    CMDBObjID cmo    = null;
    CMCompResult cr  = null;
    String findingStr = null;
    // Hashes are captured before finding may be rewritten below, so the stored hashes always
    // describe the objects as compared.
    String sourceHash = sourceCmo != null ? sourceCmo.getHashKey() : null;
    String targetHash = targetCmo != null ? targetCmo.getHashKey() : null;
    XMLDocument commentDoc = null;
    String commentsHash = null;
    //2 inserts a new row, 1 leaves the stored row as it is
    int storageAction = newResult ? 2 : 1;    
    
    // These checks only write diagnostics; processing continues either way.
    if ( (finding == 3) && ((sourceCmo == null) || (targetCmo == null)) )
    {          
      diagOutput("Null Cmo with BOTH finding: " + finding);
      if (sourceCmo == null)
        diagOutput("Source is null, object is " + targetCmo.toString());
      else
        diagOutput("Target is null, object is " + sourceCmo.toString());
    }
    if ( (sourceCmo != null) && (sourceHash == null) )
    {
      diagOutput("Source Cmo has no hash for " + sourceCmo.toString());
    }
    if ( (targetCmo != null) && (targetHash == null) )
    {
      diagOutput("Target Cmo has no hash for " + targetCmo.toString());
    }
      
    String diffStr = null;
    
    // A target-only finding stores the target object with no comment handling.
    if ( finding == 1 )
    {
      cmo = targetCmo;
      findingStr = "Target only";
    } 
         
    else if ( finding == 2 )
    {
      cmo = sourceCmo;
      findingStr = "Source only";
      
      // A source-only object's comments are built from the source side, parsed to be attached to
      // its document, and hashed for storage.
      if (isCommentableType(sourceCmo.getType()))
      {
        if (!m_commentsCompared)
        {
          m_commentsDiff = compareCommentsForObject(sourceCmo, 2);
          m_commentsCompared = true;
        }
        if (m_commentsDiff != null)
        {
          try
          {
            Reader r = new StringReader(m_commentsDiff);
            commentDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
            commentsHash = CMIOUtils.getEncodedKey(m_commentsDiff); 
          }
          catch (Throwable t)
          {
            errorOutput("Caught exception getting hash value: ");
            t.printStackTrace();
          }
        }
            
      }
    }
         
    
    else if (   (newResult && (finding == 3))
             || (!newResult && (finding == 3 ||
                                finding == 4)) )
    {
      //Compare the definitions
      cmo       = targetCmo;
      // Both-present branch: new results with finding 3, or stored results with state 3 or 4; cmo
      // is null only for the end marker, which skips all of it.
      findingStr = "Target and source, ";
      
      if (cmo != null)
      {
        //Compare comments, if applicable
        if (isCommentableType(sourceCmo.getType()))
        {
          if (!m_commentsCompared)
          {
            m_commentsDiff = compareCommentsForObject(sourceCmo);
            m_differ.setCommentDiffsXML(m_commentsDiff);
            m_commentsCompared = true;
          }
          if (m_commentsDiff != null)
          {
            try
            {
              Reader r = new StringReader(m_commentsDiff);
              commentDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
              commentsHash = CMIOUtils.getEncodedKey(m_commentsDiff); 
            }
            catch (Throwable t)
            {
              errorOutput("Caught exception getting hash value: ");
              t.printStackTrace();
            }
          }
        }
        // A comment difference turns a same-definition finding into a different one.
        if ( (finding == 3) && m_hasCommentDiffs)
        {
          finding = 4;
        }
      }
      
      // New results are decided by hashes: equal non-null hashes and no comment differences give
      // 3, anything else 4. Example: "h1" on both sides gives 3, a null hash on either side gives
      // 4.
      if (newResult)
      {
        if (   (targetCmo.getHashKey() != null) 
            && (sourceCmo.getHashKey() != null)
            && (targetCmo.getHashKey().equals(sourceCmo.getHashKey()))
            && (!(isCommentableType(sourceCmo.getType()) && m_hasCommentDiffs))
           )
          finding = 3;
        else
          finding = 4;
      }
      if (finding == 3)
        findingStr = findingStr + "same definition";
      else
      {
        findingStr = findingStr + "different definition";          
      }
    } 
         
    
    else if ( finding == 4 )
    {
      // Reached only by an end marker passed as a new result; the later branch then stores nothing
      // and forces the commit.
      findingStr = "End of comparison.";
      diagOutput(findingStr);    
    }

    //If we have found it, report it.
    if (cmo != null )
    {
      diagOutput(cmo.toString() + ": "+ findingStr + ", " + (newResult ? "NEW or MODIFIED" : "UNCHANGED") + " result.");
      
      // Records the object's position for notYetProcessed before its result is processed.
      m_currentType   = cmo.getType();
      m_currentSchema = cmo.getSchema();
      m_currentName   = cmo.getName();
                 
      cr = new CMCompResult(cmo);
      
      if (newResult)
      {
        // A source-only result keeps the source definition when retainDefinition asks for it, with
        // the comment XML appended under its root, and takes addnl_info from source cursor column
        // 6.
        if (finding == 2)
        {
          if (retainDefinition(finding, 2, cmo.getType()))
          {
            cr.setDocument(getDefinitionDoc(m_sourceRS, cmo.getType(), 2, true));
            if (commentDoc != null)
            {
              XMLDocument theDoc = cr.getDocument();
              try 
              {
                XMLNode cNode = (XMLNode) theDoc.adoptNode(commentDoc.getDocumentElement());
                theDoc.getDocumentElement().appendChild(cNode);
              }
              catch (DOMException de)
              {
                diagOutput("Caught DOMException, code = " + de.code);
                de.printStackTrace();
              }
            }            
          }     
          cr.setAddnlInfo(m_sourceRS.getString(6));
        }
             
        else if ( (finding == 1) ||
                  (finding == 3))
        {
          // Target-only and same results keep the target definition for the types retainDefinition
          // lists and take addnl_info from the target cursor.
          if (retainDefinition(finding, 1, cmo.getType()))
            cr.setDocument(getDefinitionDoc(m_targetRS, cmo.getType(), 1, true));
          cr.setAddnlInfo(m_targetRS.getString(6));        
        }
             
        else if (finding == 4)
        {
          // Both definitions are read with the diffing flag, and PRECISION 38 elements are
          // stripped so they do not show up as differences.
          XMLDocument sourceDoc = getDefinitionDoc(m_sourceRS, cmo.getType(), 2, true);
          XMLDocument targetDoc = getDefinitionDoc(m_targetRS, cmo.getType(), 1, true);
          preProcessDocuments(sourceDoc, targetDoc);

          m_differ.init();

          // SXML-capable types are diffed directly; other types are first converted to CMXML with
          // a stylesheet cached per type and parameters.
          if (sxmlSupported(cmo.getType()))
          {
            m_differ.setUsingSxml(true);
            m_differ.setDocuments(targetDoc, sourceDoc);
          }
          else
          {
            CMXSLParameter[] xslParams = buildDiffXSLTParameters(cmo);
            m_cmsst = m_cmsstCache.getCMXSLStylesheet(m_cmxslProcessor, xslParams, cmo.getType());
            // If either definition is missing the differ gets no documents; the
            // NullPointerException caught below then leaves hasDiffs false, and the object is
            // stored as same with the target document.
            if ( (targetDoc != null) && (sourceDoc != null))
            {
              try
              {
                Node cmxmlTarget = m_cmxslProcessor.processXSL(m_cmsst, targetDoc);
                Node cmxmlSource = m_cmxslProcessor.processXSL(m_cmsst, sourceDoc);
                m_differ.setUsingSxml(false);
                m_differ.setDocuments(cmxmlTarget, cmxmlSource);
              }
              catch (XSLException xsle)
              {
                errorOutput("Caught XSLException converting to CMXML:");
                xsle.printStackTrace();
              }
            }
          }

          
          boolean hasDiffs = false;
          try
          {
            hasDiffs = m_differ.diff();
            // Comment-only differences also count as differences.
            if (hasDiffs || m_hasCommentDiffs)
            {
              hasDiffs = true;
            }
            else
            {
              hasDiffs = false;
            }
          }
          catch (NullPointerException npe)
          {
            errorOutput("NPE attempting to diff documents.");
            npe.printStackTrace();
          }
          
          XMLDocument diffDoc = null;
          // When differences exist but the differ produced no tree, no document is set and the
          // finding stays different.
          if (hasDiffs && (m_differ.getCMDiffTree(1) != null)  )
          {
            // For SXML the diff is applied into the source document, comments are appended, and
            // that document is stored.
            if (sxmlSupported(cmo.getType()))
            {
              m_differ.getCMDiffTree(1).applyDiffToXml(targetDoc, sourceDoc);
              appendComments(sourceDoc, commentDoc);
              diffDoc = sourceDoc;
            }
            else
            {
              // For CMXML, DDL from both documents is passed to the differ, and the serialized
              // diff is kept in diffStr so storeCompResult stores that text verbatim.
              int flags = getTransformParamFlags(cmo.getType(), 0);
              String sourceDDL = generateDDL(0, cmo.getType(), sourceDoc, flags);
              String targetDDL = generateDDL(0, cmo.getType(), targetDoc, flags);
              m_differ.setDDLs(sourceDDL, targetDDL);
              try 
              {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                m_differ.writeDiffXML(1,bos);
                diffStr = bos.toString();
                Reader r = new StringReader(diffStr);
                diffDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
              }
              catch (IOException ioe)
              {
                ioe.printStackTrace();
              }
              
            }
         
            if (getTestingMode())
            {
              diagOutput("Diff SXML/CMXML:");
              try
              {
                diffDoc.print(System.out);
              }
              catch (IOException ioe)
              {
                errorOutput("Caught IOException trying to print diff doc");                
              }
            }
            if (sxmlSupported(cmo.getType()))          
              cr.setDocument(diffDoc);
            else
              cr.setDocument(diffDoc);
          }
          else if (!hasDiffs)
          {
            // No differences after diffing turns the finding into same and stores the target
            // document.
            finding = 3;
            cr.setDocument(targetDoc);
          }
        }     
      }
            
      else  //Not a new/modified result, i.e., from the cache of previous results
      {
        // A result reused from the previous version keeps its stored document and its addnl_info
        // from column 5.
        cr.setDocument(storedDoc);
        cr.setAddnlInfo(m_compRS.getString(5));
      }

      cr.setExcludedObject(isExcluded);
      //An unchanged result that was already the same before only gets its hashes updated
      if (newResult && finding == 3 &&
          prevCompState == 3 &&
          !bothChanged
         )
         storageAction = 3;
      // Example: stored state 3, a new result that is again 3 and only one hash changed gives
      // action 3, updating the stored hashes instead of inserting a row.
      cr.setCompState(finding);
      storeCompResult(cr, sourceHash, targetHash, commentsHash, diffStr, storageAction);
    } 
    
    else //no results to report, just doing final commit.
    {
      // Only the end marker reaches here; action 4 stores nothing and forces the commit.
      storeCompResult(null, null, null, null, null, 4);
    } 
    
  }

 
  
  /**
   * Imports the comments document's root element into sourceDoc and appends it under sourceDoc's
   * root; a null comments document leaves sourceDoc unchanged, and failures are only printed.
   */
  private void appendComments(XMLDocument sourceDoc, XMLDocument commentsDoc) 
  {
    try {
    if (commentsDoc != null)
    {
      Node commentNode = commentsDoc.getDocumentElement();
      Node sourceNode = sourceDoc.getDocumentElement();
      Node importXML = sourceDoc.importNode(commentNode, true);
      sourceNode.appendChild(importXML);
    }} catch (Exception e) { errorOutput("Caught Exception while appending comments diff" + e);}            
   
  }
  
  
  
  //overriding method in CMComparison
  @Override
  protected void addCommentDiff(StringBuffer diffBuffer, int finding, String colName,
                              String commentVal1, String commentVal2, boolean commentRsPassed)
  {    
    // Object comments and column comments get different element names. Example: column C1 with
    // target-only comment x gives <COLUMN_COMMENT src="1"><COL_LIST_ITEM
    // src="1">C1</COL_LIST_ITEM><COMMENT src="1">x</COMMENT></COLUMN_COMMENT>.
    diffBuffer.append("<").append(colName==null?"OBJECT_COMMENT":"COLUMN_COMMENT");

    if (colName != null)
    {
      if (commentRsPassed && finding != 3)
      {
        if (finding == 1)
        {
          diffBuffer.append(" ").append("src").append("=\"1\"><").append("COL_LIST_ITEM").append(" ").append("src").append("=\"1\">").append(colName);
          m_hasCommentDiffs = true; //because, only one comes
        }
        else if (finding == 2) 
        {
          diffBuffer.append(" ").append("src").append("=\"2\"><").append("COL_LIST_ITEM").append(" ").append("src").append("=\"2\">").append(colName);
          m_hasCommentDiffs = true; //because, only one comes
        }
      }
      else  
      {
        // Without a one-sided finding the column item carries no src attribute.
        diffBuffer.append("><").append("COL_LIST_ITEM").append(">").append(colName);
      }
      diffBuffer.append("</").append("COL_LIST_ITEM").append("><").append("COMMENT");
    }
    
    if (commentRsPassed && finding != 3)
    {
      if (finding == 1)
         diffBuffer.append(" ").append("src").append("=\"1\">").append(commentVal1);
      else if (finding == 2) 
         diffBuffer.append(" ").append("src").append("=\"2\">").append(commentVal2);
    }
    else if (commentRsPassed && !commentVal1.equals(commentVal2))
    {
      // Differing texts on both sides: value1 holds the first text as an attribute and the element
      // body the second. Example: "a" and "b" give <OBJECT_COMMENT value1 = "a"
      // >b</OBJECT_COMMENT>.
      diffBuffer.append(" ").append("value1 = \"").append(commentVal1).append("\" ").append(">").append(commentVal2);
      m_hasCommentDiffs = true;
    }
    else
    {
      // Equal texts, or no comment result set, give a single value, preferring the second and
      // falling back to the first when it is null.
      diffBuffer.append(" ").append(">").append(commentVal2==null?commentVal1:commentVal2);
    }

    
    if (colName != null)
    {
      diffBuffer.append("</").append("COMMENT").append(">").append("</").append("COLUMN_COMMENT").append(">");
    }
    else  
        diffBuffer.append("</").append("OBJECT_COMMENT").append(">");
 
  }
  

  /**
   * Stores a comparison result.  Storage action 2 inserts the result with its
   * compressed document, 3 updates the stored hashes, 4 only forces the commit.
   * A commit is done every COMMIT_INTERVAL calls.
   */
  private void storeCompResult(CMCompResult cr, 
                                 String sourceHash,
                                 String targetHash,  
                                 String commentsDiffHash,
                                 String diffStr,
                                 int    storageAction
                                ) throws SQLException
  { 
    
    if (storageAction == 2)
    {
      // Parameters 2 to 13 follow mgmt_cm.add_obj_to_synch: object ID, type, schema, name, state,
      // source and target hashes, version, identification type, comments hash, addnl_info and
      // excluded flag.
      OracleCallableStatement insStmt = getCompInsStmt();
      BLOB xmlBlob = null;      
      insStmt.setString(2,getCMObjectID());
      insStmt.setInt(3, cr.getType());
      insStmt.setString(4, cr.getSchema());
      insStmt.setString(5, cr.getName());
      insStmt.setInt(6, cr.getCompState());
      insStmt.setString(7, sourceHash);
      insStmt.setString(8, targetHash);
      insStmt.setInt(9, getVersion());
      insStmt.setString(10, null);    //identification_type - ignore for now
      insStmt.setString(11, commentsDiffHash);
      insStmt.setString(12, cr.getAddnlInfo());
      insStmt.setInt(13, cr.isExcludedObject() ? 1 : 0);
      // Parameter 1 returns the BLOB locator into which the compressed document is written after
      // execute.
      insStmt.registerOutParameter(1,java.sql.Types.BLOB);
      
      insStmt.execute();
      
      // Results without a document keep an empty BLOB.
      if (cr.getDocument() != null)
      {
        BLOB docBlob = insStmt.getBLOB(1);
        try
        {
          // Documents are stored as UTF-8 text compressed with Deflater, the same form the
          // InflaterInputStream readers in this class decode.
          if (diffStr == null)
          {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
              cr.getDocument().print(baos, "UTF-8");
            }
            catch(UnsupportedEncodingException e) {
              cr.getDocument().print(baos);
            }
            DeflaterOutputStream z = new DeflaterOutputStream(docBlob.setBinaryStream(0L));
            z.write(baos.toByteArray());
            z.close();
          }
          else 
          {
            // A CMXML diff is stored as its serialized text rather than the parsed document.
            DeflaterOutputStream z = new DeflaterOutputStream(docBlob.setBinaryStream(0L));
            z.write(diffStr.getBytes("UTF-8"));
            z.close();
          }
        }
        catch (IOException ioe)
        {
          errorOutput("Caught IOException trying to save document text:");
          ioe.printStackTrace();
        }
      }
    }
    else if (storageAction == 3)
    {
      //Unique change - update needed to set the hashes:
      PreparedStatement updStmt = null;
      try 
      {
        // Same text as s_updateObjectHashValues; only the row whose last_version is 99999 is
        // updated.
        updStmt = getReposConnection().prepareStatement("update mgmt_cm_synch_objects " + 
                                      "set source_hash_value = ?, " +
                                      "    target_hash_value = ? " + 
                                      "where synch_guid = hextoraw(?) " +
                                      "  and object_type = ? " + 
                                      "  and object_schema = ? " + 
                                      "  and object_name = ? " + 
                                      "  and last_version = 99999");    
        updStmt.setString(1,sourceHash);
        updStmt.setString(2,targetHash);
        updStmt.setString(3,getCMObjectID());
        updStmt.setInt(4,cr.getType());
        updStmt.setString(5,cr.getSchema());
        updStmt.setString(6,cr.getName());
        updStmt.execute();
      
      }
      finally {
        JDBCUtil.close(updStmt);
      }
    }
    
    // Every call counts, whatever its action. Example: the 100th call commits and resets the
    // counter, and action 4 always commits.
    if (++m_rowsInserted >= COMMIT_INTERVAL || storageAction == 4)
    {
      getReposConnection().commit();
      m_rowsInserted = 0;
    }
    
    // Work items are built during comparison only when not pausing; the null result of action 4
    // makes reportCompResult post-process the last type.
    if (!getPauseAfterCompare()) reportCompResult(cr);    
  }
  
  
  private void removeObjFromSynch(CMDBObjID theCMO) throws SQLException
  {
    removeObjFromSynch(theCMO.getType(), theCMO.getSchema(), theCMO.getName());
  }

  
  /**
   * A null schema is bound as a typed VARCHAR null rather than through setString.
   */
  private void removeObjFromSynch(int    type, 
                                  String schema, 
                                  String name
                                 ) throws SQLException
  {
    OracleCallableStatement stmt = getRemoveFromSynchStmt();
    stmt.clearParameters();
    stmt.setString(1, getCMObjectID());
    stmt.setInt(2,type);
    if (schema == null)
      stmt.setNull(3,java.sql.Types.VARCHAR);
    else  
      stmt.setString(3,schema);
    stmt.setString(4, name);
    stmt.setInt(5, getVersion());
    stmt.execute();
  }
  
  
  /**
   * Reports each stored comparison result, then a null result to mark the end.
   */
  private void genFromCompResults(OracleResultSet compResults) throws SQLException
  {
    // Columns follow s_getSynchObjectsForScriptGen: type, schema, name, state, addnl_info,
    // document and excluded flag.
    while (compResults.next())
    {
      int    type      = compResults.getInt(1);
      String schema    = compResults.getString(2);
      String name      = compResults.getString(3);
      
      // Records the position for notYetProcessed, as processCompResult does during comparison.
      m_currentType   = type;
      m_currentSchema = schema;
      m_currentName   = name;
      
      int    compState = compResults.getInt(4);
      String addnlInfo = compResults.getString(5);
      boolean excludedObject = (compResults.getInt(7) == 1);
      CMCompResult cr = new CMCompResult(type, schema, name);
      cr.setCompState(compState);
      cr.setAddnlInfo(addnlInfo);
      cr.setExcludedObject(excludedObject);
      
      // Stored documents are read only for results that retainDefinition says were stored; a parse
      // failure leaves the document null.
      if (retainDefinition(compState, compState==2 ? 2 : 1, type))
      {
        BLOB sxmlText = compResults.getBLOB(6);
        InputStream is = new InflaterInputStream(sxmlText.getBinaryStream());
        
        XMLDocument sxmlDoc = null;
        try
        {
          sxmlDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(is);
        }
        catch (Throwable t)
        {
          errorOutput("Caught Throwable while parsing " + 
              CMSynchWorkItem.generateKey(cr.getType(), cr.getSchema(), cr.getName()));
          t.printStackTrace();
        }
        cr.setDocument(sxmlDoc);
      } 
      
      reportCompResult(cr);      
    }
    
    reportCompResult(null);
    
  }

  
  /**
   * Results arrive grouped by type. When the type changes, or a null result marks the end, the
   * finished type is reported and post-processed first. Example: tables A and B and then an index
   * C post-process the tables when C arrives. Non-null results then become work items.
   */
  void reportCompResult(CMCompResult cr) throws SQLException
  {
    if (cr != null && m_currentProcessingType == -1)
    {
      m_currentProcessingType = cr.getType();
      // The first result of a run starts the per-type timer.
      m_time = System.currentTimeMillis();
    }
    else if (cr == null || m_currentProcessingType != cr.getType())
    {
      reportMemory(m_currentProcessingType);
      //The previous type is finished (or all results are in): post-process it
      doPostTypeProcessing(m_currentProcessingType);
      if (cr == null) return;
      else  m_currentProcessingType = cr.getType();
    }
    
    //For objects that differ, build the alter SXML document
    if (cr.getCompState() == 4 && cr.getDocument() != null && canGenerateAlter(cr.getType()))
    {
      String alterXml = generateDDL(6, cr.getType(), cr.getDocument(), 1597440);
      if (alterXml != null)
      {
        XMLDocument alterDoc = null;
        try
        {
          Reader r = new StringReader(alterXml);
          alterDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
          r.close();
          if (getTestingMode())
          {
            diagOutput("Alter XML:");
            alterDoc.print(System.out);
          }
          cr.setAlterSxmlDoc(alterDoc);
        }
        catch  (Throwable t)
        {
          errorOutput("Caught Throwable while parsing Alter XML document:");
          t.printStackTrace();
        }
      }
      else
        diagOutput("Alter XML null for both-different obj: " + cr.getName());
    }
    
    CMSynchWorkItem wi = null;
    boolean wasProvisional = false;
    
    //This logic checks whether the object is a provisional dependency of something that was processed earlier.
    //If not, i.e., the collection contains no provisional items or this object can't be a provisional dependency,
    //createWork item is what we want for normal processing.
    if (provisionalWorkItemsExist() && CMSynchWorkItem.canBeProvisionalDependency(cr.getType()))
    {
      String key = CMSynchWorkItem.generateKey(cr.getType(),  cr.getSchema(), cr.getName());
      wi = getProvisionalWorkItem(key);      
      if (wi != null)
      {
        wi.setCompResult(cr);
        removeProvisionalWorkItem(key);
        wasProvisional = true;
      }
    } 
    // No provisional item matched, so a new work item is created and added; addWorkItem keeps an
    // existing item with the same key.
    if (wi == null)
    {
      wi = CMSynchWorkItem.createWorkItem(cr,this);
      addWorkItem(wi);
    }
    
    // Both-present results also synchronize their dependents; a resolved provisional item finally
    // processes the items that waited on it.
    wi.initialProcess();
    if (cr.getCompState() == 3 || cr.getCompState() == 4)
      wi.synchDependents(false);
    
    if (wasProvisional)
    {
      wi.processProvisionalDependents();
    }

  }

  /**
   * Prints free heap in MB, forces a garbage collection and prints it again, then restarts the
   * per-type timer through elapsedTime with 0.
   */
  private void reportMemory(int type)
  {
    System.out.println("Following initial processing of type " + intTypeToObjType(type) + ", Java free memory is: " + Runtime.getRuntime().freeMemory() / (1024*1024) + " MB.");
    System.gc();
    System.out.println("...after garbage collection, Java free memory is: " + Runtime.getRuntime().freeMemory() / (1024*1024) + " MB.");    
    elapsedTime("processing type " + intTypeToObjType(type), 0L);
  }
  
  
  /**
   * Post-processing once all results of a type are in; only type 0 has any.
   */
  private void doPostTypeProcessing(int type) throws SQLException
  {
    
    switch (type)
    {
    case 0:
       // After the last table result every table work item exists, so out-of-scope foreign keys
       // can be attached to their parent tables.
       getOutOfScopeForeignKeys();
       break;
    default:
       break;
    }
  }

    /**
     * Queries the target for foreign keys owned outside the schema list that reference tables
     * inside it. Rows arrive ordered so that rows of one constraint are adjacent. Each run of rows
     * with the same referring table, referenced table and constraint name becomes one constraint
     * object with one column pair per row. Each finished constraint is attached when the next
     * starts, and the last one after the loop.
     */
    private void getOutOfScopeForeignKeys() throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        String prevReferencedOwner = null;
        String prevReferencedName = null;
        String prevReferringOwner = null;
        String prevReferringName = null;
        String prevConstraintName = null;

        CMSynchForeignKeyConstraint fkCons = null;

        try {
            stmt = this.getTargetConnection().prepareStatement(getOOSForKeySQL());
            rs = stmt.executeQuery();

            while (rs.next()) {
                String referencedOwner = rs.getString(1);
                String referencedName = rs.getString(2);
                String referringOwner = rs.getString(3);
                String referringName = rs.getString(4);
                String constraintName = rs.getString(5);

                boolean newReferringTable = false;
                boolean newReferencedTable = false;
                boolean newConstraint = false;

                // On the first row the previous values are null, so equals fails and a new
                // referring table, referenced table and constraint are detected.
                if (!referringName.equals(prevReferringName) || !referringOwner.equals(prevReferringOwner)) {
                    newReferringTable = true;
                    prevReferringOwner = referringOwner;
                    prevReferringName = referringName;
                }
                if (!referencedName.equals(prevReferencedName) || !referencedOwner.equals(prevReferencedOwner)) {
                    newReferencedTable = true;
                    prevReferencedOwner = referencedOwner;
                    prevReferencedName = referencedName;
                }
                if (newReferringTable || newReferencedTable || !constraintName.equals(prevConstraintName)) {
                    newConstraint = true;
                    prevConstraintName = constraintName;
                }

                if (newConstraint) {
                    // If this is a whole new constraint, then we need to get a new constraint object.
                    // If we're done creating the constraint, we should attach it as a referring key
                    // of the parent (referenced) table.
                    if (fkCons != null) {
                        attachOOSForeignKey(fkCons);
                    }
                    fkCons = new CMSynchForeignKeyConstraint(null, null);
                    fkCons.setName(constraintName);
                    fkCons.setSynchGen(this);
                    fkCons.setOwnerSchema(referringOwner);
                    fkCons.setOwnerName(referringName);
                    fkCons.setReferencedSchema(referencedOwner);
                    fkCons.setReferencedName(referencedName);
                    fkCons.setDeleteRule(rs.getString(9));
                    fkCons.setEnable(rs.getString(10));
                    fkCons.setDeferrable(rs.getString(11));
                    fkCons.setDeferred(rs.getString(12));
                    fkCons.setValidate(rs.getString(13));
                    fkCons.setRely(rs.getString(14));

                    String gen = rs.getString(16);
                    // Column 16 holds the constraint's generated flag; only the exact text
                    // "GENERATED NAME" marks a generated name.
                    boolean isGen = (gen.equals("GENERATED NAME"));
                    fkCons.setIsGeneratedName(isGen);
                }
                // If it's not a new column, we don't do anything different.
                // We still add the column whether it's new or not.
                fkCons.addColumn(1, rs.getString(7));
                fkCons.addReferencedColumn(1, rs.getString(15));
                diagOutput("Found OOS foreign key constraint " + constraintName);
                diagOutput(" Owned by " + referringOwner + "." + referringName + ", column " + rs.getString(7));
                diagOutput(" Referencing " + referencedOwner + "." + referencedName + ", column " + rs.getString(15));

            } // End of primary loop, iterating over the constraints.

            // The last constraint won't have been attached, so we do so if it exists.
            if (fkCons != null) {
                attachOOSForeignKey(fkCons);
            }

        } finally {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** Attach an out of scope foreign key constraint to its in-scope parent table. If the parent table is not found,
       only a diagnostic message is written. If the referenced constraint is not present on both sides, a fatal impact
       is logged. */
    private void attachOOSForeignKey(CMSynchForeignKeyConstraint fkCons) throws SQLException {

        // The parent is looked up as a table work item (type 0) under the referenced schema and
        // table.
        String parentKey = CMSynchWorkItem.generateKey(0, fkCons.getRefSchema(1),
                fkCons.getRefTable(1));
        CMSynchTableWorkItem parentTwi = (CMSynchTableWorkItem) this.getWorkItem(parentKey);

        if (parentTwi != null) {
            parentTwi.addReferringFKConstraint(fkCons, 1);
            CMSynchColumnConstraint refCons = fkCons.getRefConstraint(1);
            if (refCons != null) {
                // Only a referenced constraint present on both sides is synchronized; otherwise a
                // fatal user impact is logged that suggests adding the owning schema to the scope.
                if (refCons.getSide() == 3) {
                    int refConsState = fkCons.getRefConstraint(1).getState();
                    if (refConsState >= 4) {
                        fkCons.setState(refConsState);
                        fkCons.generateCreateDDL();
                    }
                } else {
                    this.logImpact("USER_ERR", "FATAL_SEV",
                            new CMUtilComment("OOS_FK_MISMATCH", fkCons.getName(), parentTwi.getFullName(), fkCons.getName()),
                            new CMUtilComment("INCLUDE_SCHEMA_IN_SCOPE", fkCons.getOwnerSchema()), 0, fkCons
                                    .getOwnerSchema(), fkCons.getOwnerName());
                }
            } else {
                this.diagOutput("System ERROR: No matching target-side constraint found for out-of-scope FK constraint "
                        + fkCons.getName() + " on parent table " + parentTwi.getFullName());
            }
        } else {
            this.diagOutput("System ERROR: Unable to find in-scope parent " + parentKey + " for out-of-scope constraint "
                    + fkCons.getName() + " owned by table " + fkCons.getRefSchema(1) + "."
                    + fkCons.getRefTable(1));
        }
    }

    /** Does the specified object exist in the target? */
    boolean targetObjectExists(int type, String schema, String name) throws SQLException {

        boolean objExists = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = getExistenceStmtForObject(this.getTargetConnection(), type, schema, name);
            // Types without an existence query give a null statement and therefore false.
            if (stmt != null) {
                rs = stmt.executeQuery();
            }
            objExists = (rs != null) && rs.next();
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return objExists;
    }

    /** Return true if we can generate an alter statement for the specified work item type */
    private boolean canGenerateAlter(int objType) {
        // Types 10 and 4 never get an alter, type 18 always does, and other types only when SXML
        // is supported.
        if ((objType == 10) || (objType == 4)) {
            return false;
        } else if (objType == 18) {
            return true;
        } else {
            return sxmlSupported(objType);
        }
    }

    /** Find an object in the target and, if it exists, add it as a work item. Returns null if the object
       does not exist in the target. */
    CMSynchWorkItem findAndAddTargetObject(int type, String schema, String name, boolean synchDependents) throws SQLException {
        CMSynchWorkItem theWI = null;

        /* If the object exists, wrap it up and throw it in the queue. */
        if (targetObjectExists(type, schema, name)) {
            // A target object found this way starts in state 1 and marked as created, and is added
            // with the duplicate check.
            theWI = CMSynchWorkItem.createWorkItem(type, schema, name, this);
            theWI.setState(1);
            theWI.setIsCreated(true);
            addWorkItem(theWI);
            if (synchDependents) {
                theWI.synchDependents(true);
            }
            this.diagOutput("Adding dependency object " + theWI.getFullName() + " from target.");
        }
        return theWI;
    }

    /** Find and add a source object given the specified parameters. Returns null if the type is unknown or
       the object is not found in the source. */
    CMSynchWorkItem findAndAddSourceObject(int type, String schema, String name) throws SQLException {
        // If the type isn't supported, then we can save ourselves some trouble.
        if (!CMProcessor.isKnownType(type)) {
            return null;
        }

        CMSynchWorkItem theWI = null;
        XMLDocument doc = this.getSourceDefinitionDoc(type, schema, name);

        if (doc != null) {
            // If we found it, then add it, and add its dependents
            theWI = CMSynchWorkItem.createWorkItem(type, schema, name, this);
            theWI.setDocument(doc);
            // A source object starts in state 2 and is initialised from its XML; its dependents
            // are found before initialProcess runs.
            theWI.setState(2);
            theWI.initFromXML();
            addWorkItem(theWI);
            theWI.getObjectDependents(2, true);
            this.diagOutput("Adding dependency object " + theWI.getFullName() + " from source.");

            theWI.initialProcess();
        } else {
            // If we didn't get a definition doc, reverse-map the schema parameter, and output a diag msg
            String unmappedSchema = this.mapTargetSchemaToSource(schema);
            // The name also goes through the schema map, for user objects whose name is a schema.
            String unmappedName = this.mapTargetSchemaToSource(name);
            this.diagOutput("Did not find dependency object "
                    + CMSynchWorkItem.generateKey(type, unmappedSchema, unmappedName) + " in source.");
        }
        return theWI;
    }

    /** Get the XML definition for the object identified by the specified tuple. If the source is a baseline, the
     * definition is read from the repository; otherwise it is read from the source database.
     *
     * <p>If the type supports SXML, the definition is converted to SXML before returning it.
     *
     * @param type the type.
     * @param schema the schema of the object's owner.
     * @param name the name of the object.
     *
     * @return an XMLDocument containing the definition of the requested object; null if it is not found.
     */
    XMLDocument getSourceDefinitionDoc(int type, String schema, String name) throws SQLException {
        XMLDocument doc = null;
        Reader r = null;

        String unmappedSchema = schema;
        String unmappedName = name;
        boolean mapSchemas = this.hasSchemaMapEntries();

        // Target names are mapped back to source names: the schema, or for a user (type 16, no
        // schema) the name itself.
        if (mapSchemas) {
            if (schema != null) {
                unmappedSchema = mapTargetSchemaToSource(schema);
            } else {
                if (type == 16) {
                    unmappedName = mapTargetSchemaToSource(name);
                }
            }

        }

        if (this.getSourceType().equals("B")) {
            /* If we've got a baseline to compare against as a source, then it'll be sitting in the
             * repository database.
             */
            BLOB xmlBlob = null;
            Connection repConn = this.getReposConnection();
            OracleCallableStatement call = null;

            try {
                call = (OracleCallableStatement) repConn.prepareCall(s_getBLObjDef);
                call.registerOutParameter(1, java.sql.Types.BLOB);
                call.setRAW(2, getSourceID());
                call.setInt(3, getSourceVersion());
                call.setInt(4, type);
                call.setString(5, unmappedSchema);
                call.setString(6, unmappedName);
                call.execute();
                xmlBlob = call.getBLOB(1);
                InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
                try {
                    r = new InputStreamReader(is, "UTF-8");
                } catch (UnsupportedEncodingException uee) {
                    // If UTF-8 isn't supported, then we just leave the encoding as the default.
                    r = new InputStreamReader(is);
                }
            } catch (SQLException sqle) {
                // We'll get ORA-01403 if there's no baseline definition. That's OK.
                if (sqle.getErrorCode() != 1403) {
                    throw sqle;
                }
            } finally {
                JDBCUtil.close(call);
            }

        } else {
            r = getDefinitionForObject(this.getSourceConnection(), type, unmappedSchema, unmappedName);
        }

        // No definition gives a null document. SXML types are converted with schema mapping back
        // to target names; other types map schemas in the full XML before parsing, and a parse
        // failure leaves null.
        if (r != null) {
            if (sxmlSupported(type)) { // There are some object types included automatically that we may
                // not have transforms for
                int flags = getTransformParamFlags(type, 3);
                doc = getSXMLDocFromFullXML(r, type, flags, mapSchemas);
            } else {
                try {
                    if (mapSchemas) {
                        r = schemaMapFullXML(r, type);
                    }

                    doc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
                } catch (Throwable t) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Caught Throwable in findAndAddSourceObject()\n");
                        s_log.debug(t.toString());
                    }
                }
            }
        }
        return doc;
    }

    XMLDocument getTargetDefinitionDoc(int type, String schema, String name) throws SQLException {
        XMLDocument doc = null;

        // Target definitions come straight from the target database and need no schema mapping.
        Reader r = getDefinitionForObject(this.getTargetConnection(), type, schema, name);

        if (r != null) {
            if (sxmlSupported(type)) { // There are some object types included automatically that we may
                // not have transforms for
                int flags = getTransformParamFlags(type, 3);
                doc = getSXMLDocFromFullXML(r, type, flags, false);
            } else {
                try {
                    doc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
                } catch (Throwable t) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Caught Throwable in findAndAddSourceObject()\n");
                        s_log.debug(t.toString());
                    }
                }
            }
        }
        return doc;
    }

    /** Find grants on the source of participantWI. Return value can be null. */
    Vector findSourceGrants(int type, CMSynchGranteeWorkItem participantWI, boolean autoIncluded) throws SQLException {
        // If the grants on this participant are not available, then we have nothing to do.
        if (!this.sourceGrantsAvailable(participantWI.getType())) {
            // A baseline source without captured grants for this participant type returns null
            // rather than an empty vector.
            return null;
        }

        String participant = participantWI.getName();
        Vector theGrants = new Vector();

        // The participant is queried under its source name.
        String unmappedParticipant = participant;
        if (this.hasSchemaMapEntries()) {
            unmappedParticipant = this.mapTargetSchemaToSource(participant);
        }

        /* Note that there's no recursion going down the role graph. We are doing the bare minimum to
         * start this out.
         */
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // Only auto-included participants of a database source query the live database; every
            // other case reads the baseline, which for a database source is its temporary
            // baseline.
            if (autoIncluded && !this.getSourceType().equals("B")) {
                stmt = getDatabaseComboGrantsStmt(unmappedParticipant, this.getSourceConnection());
                rs = stmt.executeQuery();
            } else {
                stmt = getBaselineComboGrantsStmt(unmappedParticipant, this.getSourceBaselineID(), this.getSourceVersion());
                rs = stmt.executeQuery();
            }

            CMSynchGrant grant = null;
            while (rs.next()) {

                int grantType = rs.getInt(1);
                // Get the full name of the grant
                String privOrRoleName = rs.getString(3);
                // Is it grantable?
                boolean regrant = ((rs.getInt(4) & 1) == 1);

                // Type 4 becomes a system privilege grant and type 5 a role grant; any other type
                // is logged and skipped.
                switch (grantType) {
                case 4:
                    grant = new CMSynchSysPrivGrant(participantWI, privOrRoleName);
                    break;
                case 5:
                    grant = new CMSynchRoleGrant(participantWI, privOrRoleName, false);
                    break;
                default:
                    this.diagOutput("Unknown grant type: " + grantType);
                    grant = null;
                    break;
                }
                if (grant != null) {
                    grant.setRegrant(regrant);
                    theGrants.addElement(grant);
                }
            }
        } finally {
            JDBCUtil.close(stmt, rs);
        }

        /* Now grab the object grants. */
        PreparedStatement dbObjsStmt = null;
        try {
            boolean isBL = false; // Was this source statement from baseline?
            if (autoIncluded && !this.getSourceType().equals("B")) {
                dbObjsStmt = getDatabaseObjGrantsStmt(unmappedParticipant, this.getSourceConnection(), true);
                rs = dbObjsStmt.executeQuery();
            } else {
                OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(unmappedParticipant, this.getSourceBaselineID(),
                        this.getSourceVersion(), true);
                rs = blObjsStmt.executeQuery();
                isBL = true;
            }
            // Object grants received by the participant; for users (type 16) the grants it made as
            // grantor are added below.
            addObjectGrants(rs, participantWI, theGrants, isBL, true, "SOURCE");
            // The baseline statements are cached fields and are not closed here; only the result
            // set and the database statement are released.
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);

            /* For a user participant, also get the object grants it made as grantor and add them
             * as well.
             */
            if (participantWI.getType() == 16) {
                if (autoIncluded && !this.getSourceType().equals("B")) {
                    dbObjsStmt = getDatabaseObjGrantsStmt(unmappedParticipant, this.getSourceConnection(), false);
                    rs = dbObjsStmt.executeQuery();
                } else {
                    OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(unmappedParticipant, this
                            .getSourceBaselineID(), this.getSourceVersion(), false);
                    rs = blObjsStmt.executeQuery();
                    isBL = true;
                }
                addObjectGrants(rs, participantWI, theGrants, isBL, false, "SOURCE");
                JDBCUtil.close(dbObjsStmt);
            }
        } finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);
        }

        return theGrants;
    }

    /** This does the same things as findSourceGrants(), for the target.
     */
    Vector findTargetGrants(int type, CMSynchGranteeWorkItem participantWI, boolean autoIncluded) throws SQLException {
        String participant = participantWI.getName();

        Vector theGrants = new Vector();

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // The target reverses the condition: participants not auto-included read the target
            // temporary baseline, and auto-included ones the live target.
            if (!autoIncluded) {
                stmt = getBaselineComboGrantsStmt(participant, this.getTargetBaselineID(), this.getTargetBaselineVersion());
                rs = stmt.executeQuery();
            } else {
                stmt = getDatabaseComboGrantsStmt(participant, this.getTargetConnection());
                rs = stmt.executeQuery();
            }

            CMSynchGrant grant = null;
            while (rs.next()) {

                int grantType = rs.getInt(1);
                // Get the full name of the grant
                String privOrRoleName = rs.getString(3);
                // Is it grantable?
                boolean regrant = ((rs.getInt(4) & 1) == 1);

                switch (grantType) {
                case 4:
                    grant = new CMSynchSysPrivGrant(participantWI, privOrRoleName);
                    break;

                case 5:
                    grant = new CMSynchRoleGrant(participantWI, privOrRoleName, true);
                    break;

                default:
                    this.diagOutput("Unknown grant type: " + grantType);
                    grant = null;
                    break;
                }
                if (grant != null) {
                    grant.setRegrant(regrant);
                    theGrants.addElement(grant);
                }
            }

        } finally {
            JDBCUtil.close(stmt, rs);
        }

        /* Now grab the object grants. */
        PreparedStatement dbObjsStmt = null;
        try {
            boolean isBL = false; // Was this target statement from baseline?
            if (!autoIncluded) {
                OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(participant, this.getTargetBaselineID(), this
                        .getTargetBaselineVersion(), true);
                rs = blObjsStmt.executeQuery();
                isBL = true;
            } else {
                dbObjsStmt = getDatabaseObjGrantsStmt(participant, this.getTargetConnection(), true);
                rs = dbObjsStmt.executeQuery();
            }
            addObjectGrants(rs, participantWI, theGrants, isBL, true, "TARGET");
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);

            // For a user participant, also get the object grants it made as grantor.
            if (participantWI.getType() == 16) {
                if (!autoIncluded) {
                    OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(participant, this.getTargetBaselineID(),
                            this.getTargetBaselineVersion(), false);
                    rs = blObjsStmt.executeQuery();
                    isBL = true;
                } else {
                    dbObjsStmt = getDatabaseObjGrantsStmt(participant, this.getTargetConnection(), false);
                    rs = dbObjsStmt.executeQuery();
                }
                addObjectGrants(rs, participantWI, theGrants, isBL, false, "TARGET");
            }
        } finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);
        }

        return theGrants;
    }

    /** This goes through the result set of an objgrant query and adds it to the vector of grants. */
    private void addObjectGrants(ResultSet rs, CMSynchGranteeWorkItem participantWI, Vector theGrants, boolean isBL,
            boolean asGrantee, String side) throws SQLException {
        // Columns: 1 grantee, 2 object type (numeric from a baseline, a type name from the
        // database), 3 owner, 4 name, 5 column, 6 grantor, 7 privilege, 8 flags.
        CMSynchObjectGrant objGrant = null;

        while (rs.next()) {
            String grantee = rs.getString(1);
            /* When looking at grants made by the participant, skip grantees that are
             * schemas in the schema mappings.
             */
            if (!asGrantee && this.getSchemaMapHashMap().containsKey(grantee)) {
                continue;
            }

            int intType = -1;
            if (isBL) {
                intType = rs.getInt(2);
            } else {
                String objType = rs.getString(2);
                intType = objTypeToIntType(objType);
            }
            String objOwner = rs.getString(3);
            String objName = rs.getString(4);
            String colName = rs.getString(5);
            String grantor = rs.getString(6);
            String privName = rs.getString(7);
            int attFlags = rs.getInt(8);
            // Flag bit 1 marks a regrantable grant and bit 2 a hierarchy grant; for example flags
            // 3 sets both.
            boolean regrant = ((attFlags & 1) == 1);
            boolean hierarchy = ((attFlags & 2) == 2);

            // Owner, grantee and grantor go through the source-to-target schema map on both sides.
            String mappedObjOwner = mapSourceSchemaToTarget(objOwner);
            String mappedGrantee = mapSourceSchemaToTarget(grantee);
            String mappedGrantor = mapSourceSchemaToTarget(grantor);

            // Don't include grants on objs with unknown object type or on recycle bin objects.
            if (isKnownType(intType) && !objName.startsWith("BIN$")) {
                if (asGrantee) {
                    objGrant = new CMSynchObjectGrant(participantWI, privName, intType, mappedObjOwner, objName, colName,
                            mappedGrantor);

                    this.diagOutput("Creating CMSynchObjectGrant of " + privName + " on " + mappedObjOwner + "." + objName
                            + " to " + participantWI.getName() + " AS GRANTEE on " + side + " side.");
                } else {
                    objGrant = new CMSynchObjectGrant(mappedGrantee, privName, intType, mappedObjOwner, objName, colName,
                            (CMSynchUserWorkItem) participantWI);

                    this.diagOutput("Creating CMSynchObjectGrant of " + privName + " on " + mappedObjOwner + "." + objName
                            + " to " + mappedGrantee + " AS GRANTOR on " + side + " side.");
                }
                objGrant.setRegrant(regrant);
                objGrant.setHierarchy(hierarchy);

                theGrants.addElement(objGrant);
            }

        } // end of grants loop
    }

    /** Get the statement for baseline object grants.
     *
     * @param grantee the name of the grantee.
     * @param blID the GUID of the baseline.
     * @param version the version.
     * @param asGrantee if true, loop over objects where grantee is the name; otherwise, loop over objects where
     *            grantor is the name.
     *
     * @return an OracleCallableStatement.
     */
    protected OracleCallableStatement getBaselineObjGrantsStmt(String grantee, RAW blID, int version, boolean asGrantee)
            throws SQLException {

        // Returns one of two shared cached statements with fresh binds, so a caller must finish
        // reading its result set before the next call for the same direction.
        OracleCallableStatement stmt = null;
        // Make sure we only do the prepareCall one time
        if (asGrantee) {
            if (m_blObjGrantsStmt == null) {
                m_blObjGrantsStmt = (OracleCallableStatement) this.getReposConnection().prepareCall(getBaselineObjGrantsSQL());
            }
            stmt = m_blObjGrantsStmt;
        } else {
            if (m_blObjGrantsAsGrntrStmt == null) {
                m_blObjGrantsAsGrntrStmt = (OracleCallableStatement) this
                        .getReposConnection()
                        .prepareCall(
                                "select grantee_name, obj_type, obj_owner, obj_name, col_name, grantor_name, privilege, flag from mgmt_cm_baseline_objgrants where baseline_guid = ? and grantor_name = ? and first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first, 5, 6");
            }
            stmt = m_blObjGrantsAsGrntrStmt;
        }

        stmt.clearParameters();
        stmt.setRAW(1, blID);
        stmt.setString(2, grantee);
        stmt.setInt(3, version);
        stmt.setInt(4, version);
        return stmt;
    }


  /**
   * Returns a statement listing the object grants of a user.
   * @param grantee the grantee
   * @param conn a database connection
   * @param asGrantee if true, return all grants that <I>grantee</I> is direct grantee for, else, 
   * return all grants that <I>grantee</I> is direct grantor for.
   *
   */
  protected PreparedStatement
  getDatabaseObjGrantsStmt
    (String     grantee,
     Connection conn,
     boolean    asGrantee)
    throws SQLException
  {
    PreparedStatement stmt = null;
    if (asGrantee)
    {
      // Grantee lookups use getDatabaseObjGrantsSQL; grantor lookups below filter on ur.name, the
      // grantor, and return columns in the order addObjectGrants reads them.
      stmt = conn.prepareStatement(getDatabaseObjGrantsSQL());                  
    }
    else
    {
      stmt = conn.prepareStatement
        ("select ue.name, "+
         " decode(o.type#, 2, 'TABLE', "+
         " 4, 'VIEW', "+
         "5, 'SYNONYM', "+
         "6, 'SEQUENCE', "+
         "7, 'PROCEDURE', "+
         "8, 'FUNCTION', "+
         "9, 'PACKAGE', "+
         "11, 'PACKAGE BODY', "+
         "12, 'TRIGGER', "+
         "13, 'UDT', "+
         "14, 'TYPE BODY', "+
         "22, 'LIBRARY', "+
         "23, 'DIRECTORY', "+
         "24, 'QUEUE', "+
         "28, 'JAVA SOURCE', "+
         "29, 'JAVA CLASS', "+
         "30, 'JAVA RESOURCE', "+
         "32, 'INDEXTYPE', "+
         "33, 'OPERATOR', "+
         "42, 'MATERIALIZED VIEW', "+
         "43, 'DIMENSION', "+
         "44, 'CONTEXT', "+
         "46, 'RULE SET', "+
         "47, 'RESOURCE PLAN', "+
         "48, 'CONSUMER GROUP', "+
         "51, 'SUBSCRIPTION', "+
         "52, 'LOCATION', "+
         "55, 'XML SCHEMA', "+
         "56, 'JAVA DATA', "+
         "57, 'SECURITY PROFILE', "+
         "59, 'RULE', "+
         "62, 'EVALUATION CONTEXT', "+
         "'UNDEFINED'), "+
         "u.name, "+
         "o.name, "+
         " nvl2(oa.col#, "+
         " (select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#), "+
         " null), "+
         "ur.name, "+
         "tpm.name, "+
         "decode(mod(oa.option$,2), 1, 1, 0), "+
         "decode(bitand(oa.option$,2), 2, 2, 0) "+
         "from sys.objauth$ oa, "+
         "sys.obj$ o, "+
         "sys.user$ u, "+
         "sys.user$ ur, "+
         "sys.user$ ue, "+
         "table_privilege_map tpm "+
         "where oa.obj# = o.obj# "+
         "and oa.grantor# = ur.user# "+
         "and oa.grantee# = ue.user# "+
         "and oa.privilege# = tpm.privilege "+
         "and u.user# = o.owner# "+
         "and ur.name=? ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7"
         );
    }
    // The database statement is prepared fresh on every call and is closed by the caller.
    stmt.clearParameters();
    stmt.setString(1, grantee);
    return stmt;
  }

  /**
   * Get the repository statement that adds a compared object to the synchronization.
   */
  protected OracleCallableStatement
  getCompInsStmt()
    throws SQLException
  {
    // Prepared on first use and reused; parameters are cleared on every call so no earlier binds
    // are carried over.
    if (m_insCompResultStmt == null)
    {
      m_insCompResultStmt = (OracleCallableStatement) getReposConnection()
          .prepareCall
        ("begin ? := mgmt_cm.add_obj_to_synch( " +
         " hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ); end;");
    }
    m_insCompResultStmt.clearParameters();
    return m_insCompResultStmt;
  }

  /**
   * Get the repository statement that removes an object from the synchronization.
   */
  protected OracleCallableStatement
  getRemoveFromSynchStmt() 
    throws SQLException
  {
    if (m_removeFromSynchStmt == null)
    {
      m_removeFromSynchStmt = (OracleCallableStatement)
        getReposConnection().prepareCall(s_removeObjFromSynchSQL);
    }
    m_removeFromSynchStmt.clearParameters();
    return m_removeFromSynchStmt;
  }
  
  /**
   * Get a statement for showing all the namespace conflicts a CREATE statement for
   * a schema-namespace object will have in the given schema.
   *
   * @param schemaName schema of the object being created
   * @param objName name of the object being created
   */
  PreparedStatement
  getSchemaNamespaceConflictStmt
    (String schemaName,
     String objName)
    throws SQLException
  {
    // Built once, on the first call, from the typemask current then.
    if (m_schemaNamespaceConflictStmt == null)
    {
      StringBuffer sb = new StringBuffer
        ("SELECT object_type FROM dba_objects WHERE owner = ? AND object_name = ? AND " +
         "object_type IN ");

      // Any objects considered "conflicts" need to be those that are within the
      // complete schema-namespace set but are not currently in the synchronization
      // type set. A conflict is defined simply as any name-clashing schema-namespace object
      // within the target schema.

      int outOfScopeNamespaceTypes =
        getSchemaNamespaceTypemask() &
        ~getTypemask();
      sb.append(generateTypeList(outOfScopeNamespaceTypes));

      String sql = new String(sb);
      m_schemaNamespaceConflictStmt = getTargetConnection().prepareStatement(sql);
    }

    m_schemaNamespaceConflictStmt.clearParameters();
    m_schemaNamespaceConflictStmt.setString(1, schemaName);
    m_schemaNamespaceConflictStmt.setString(2, objName);

    return m_schemaNamespaceConflictStmt;
  }
  
  /**
   * Return whether a given object lies within the current comparison
   * scope.
   */
  boolean
  inScope
    (int    type,
     String schema,
     String name)
  {
    boolean isInScope = false;

    // Non-schema types are checked against the non-schema typemask
    if (((1 << type) & 0x7c000) != 0)
    {
      // Non-schema types are in scope only when selected in the non-schema typemask; schema and
      // map are not consulted.
      if (((1 << type) & getNonSchemaTypemask()) != 0)
      {
        isInScope = true;
      }
    }
    else if (!getObjectMode() &&
             ((1 << type) & getTypemask()) != 0 &&
             getSchemaMapHashMap().containsKey(schema))
    {
      isInScope = true;
    }
    return isInScope;
  }

  // Does the specified type have grants in the designated side of the BL_<type> set
  boolean
  sourceGrantsAvailable
    (int  participantType)
  {
    boolean sourceHasGrants = false;

    // A database source always has grants; a baseline only when its scope covers the participant
    // type and flag bit 1 is set.
    if (getSourceType().equals("D") ||
        (((1 << participantType) & m_sourceBLTypes) != 0 &&
         (m_sourceBLFlags & 1) != 0)
        )
    {
      sourceHasGrants = true;
    }

    return sourceHasGrants;
  }

  // Return true if the target object described by the workitem is also within
  // the associated BL_<type> scope
  boolean
  isInSourceScope
    (CMSynchSchemaWorkItem swi)
  {
    boolean inScope = false;

    if (getSourceType().equals("D"))
    {
      inScope = true;
    }
    else
    {
      // The schema is mapped back to its source name before testing the baseline's schema list.
      String sourceSchema =  mapTargetSchemaToSource(swi.getSchema());

      boolean excludeMode = ((m_sourceBLFlags & 2) != 0);

      // Example with schema list {A}: in exclusion mode an object in schema B is in scope and one
      // in A is not; in inclusion mode only A is.
      if (((1 << swi.getType()) & m_sourceBLTypes) != 0 &&
          ((excludeMode && !m_sourceBLScopeSchemas.contains(sourceSchema)) ||
           (!excludeMode && m_sourceBLScopeSchemas.contains(sourceSchema)))
          )
      {
        inScope = true;
      }
    }
    return inScope;
  }

  private PreparedStatement
  getExistenceStmtForObject
    (Connection conn,
     int        objType,
     String     objSchema,
     String     objName)
    throws SQLException
  {
    PreparedStatement stmt = null;
    String            sql  = null;
    switch(objType)
    {
    // One existence query per supported type; types without one return null, and the caller closes
    // the statement.
    case 0:
      sql = "select 1 from dba_tables where owner = ? and table_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 1:
      sql = "select 1 from dba_indexes where owner = ? and index_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 2:
      sql = "select 1 from dba_views where owner = ? and view_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    // PL/SQL units
    case 3: 
    // PL/SQL units share one query keyed by the type name from intTypeToObjType.
    case 5: 
    case 6: 
    case 7: 
    case 8:    
      sql = "select 1 from dba_plsql_object_settings where type = ? and owner = ? and name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, intTypeToObjType(objType));
      stmt.setString(2, objSchema);
      stmt.setString(3, objName);
      break;
    case 4:
      sql = "select 1 from dba_synonyms where owner = ? and synonym_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 9:
      sql = "select 1 from dba_sequences where sequence_owner = ? and sequence_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 10: 
      sql = "select 1 from dba_db_links where owner = ? and db_link = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 13: 
      sql = "select 1 from dba_clusters where owner = ? and cluster_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 14: 
      sql = "select 1 from dba_tablespaces where tablespace_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 16: 
      // The user query also matches "PUBLIC", which has no dba_users row.
      sql = "select unique 1 from dba_users where username = ? or 'PUBLIC' = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      stmt.setString(2, objName);
      break;
    case 17:
      sql = "select 1 from dba_roles where role = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 18:
      sql = "select distinct 1 from dba_profiles where profile = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 19:
      sql = "select 1 from dba_types where owner = ? and type_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 22:
      sql = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'JAVA CLASS'";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 23:
      sql = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'OPERATOR'";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    default: break;
    }
    return stmt;
  }
    
  /**
   * Get the definition of an object through DBMS_METADATA on the given
   * connection. Returns a reader over the fetched CLOB, or null if none
   * was returned.
   */
  private Reader
  getDefinitionForObject
    (Connection conn,
     int        type,
     String     schema,
     String     name)
    throws SQLException
  {
    OracleCallableStatement stmt = null;
    Reader r = null;
    try 
    {
      CLOB objClob = null;
      // With a schema, DBMS_METADATA is filtered on name and schema; without one only on name.
      if (schema != null) 
      {
        stmt = (OracleCallableStatement) conn.prepareCall
          ("declare l_clob clob:=null; l_handle NUMBER; "+
           "begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "+
           "l_handle := dbms_metadata.open(?); "+
           "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
           "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
           "dbms_metadata.fetch_clob(l_handle, l_clob); ? := l_clob; "+
           "dbms_metadata.close( l_handle ); "+
           "end; ");
        // Parameter 1 is the DBMS_METADATA object type name, not the numeric type code.
        stmt.setString(1,intTypeToMDAPIType(type));
        stmt.setString(2,name);
        stmt.setString(3,schema);
        stmt.registerOutParameter(4,Types.CLOB);
        stmt.execute();
        objClob = stmt.getCLOB(4);
      } 
      else 
      {
        stmt = (OracleCallableStatement) conn.prepareCall
          ("declare l_clob clob:=null; l_handle NUMBER; "+
           "begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "+
           "l_handle := dbms_metadata.open(?); "+
           "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
           "dbms_metadata.fetch_clob(l_handle, l_clob); ? := l_clob; "+
           "dbms_metadata.close( l_handle ); end; ");
        stmt.setString(1, intTypeToMDAPIType(type));
        stmt.setString(2, name);
        stmt.registerOutParameter(3, Types.CLOB);
        stmt.execute();
        objClob = stmt.getCLOB(3);
      }
      // A null CLOB gives a null reader, which callers treat as "not found".
      if (objClob != null) 
      {
        r = objClob.characterStreamValue();
      }
    } 
    finally 
    {
      JDBCUtil.close(stmt);
    }

    return r;
  }

  // ************ Work item-related utilities ************
  
  HashMap
  getWorkItemsOfType
    (int type)
  {
    // The type must be in m_typeSortMap (otherwise position -1 throws), and m_wiStore exists only
    // in runs that generate a script; a type with no items yet gives null.
    return m_wiStore[getSortOrder(type)];
  }
  
  void
  addWorkItem
    (CMSynchWorkItem wi)
  {
    addWorkItem(wi, true);
  }

  void
  addWorkItem
    (CMSynchWorkItem wi, 
     boolean checkDuplicates)
  {
    String key = wi.getKey();
    // The type is parsed from the key's prefix, so the key must start with the MDAPI type name and
    // a dot.
    int type = getTypeFromKey(key);    
    HashMap map = getWorkItemsOfType(type);
    if (map == null)
    {
      map = new HashMap();
      int so = getSortOrder(type);
      m_wiStore[so] = map;
    }
    // With the check on, an existing item under the same key is kept and the new one is dropped.
    if (checkDuplicates && map.get(key) != null)
    {
      // Keep the work item already stored under this key
      return;
    }
    diagOutput("Adding work item for " + key);
    map.put(key, wi);
  }

  /**
   * Return a work item matching the given key.
   */
  CMSynchWorkItem
  getWorkItem
    (String key)
  {
    int type = getTypeFromKey(key);    
    HashMap map = getWorkItemsOfType(type);
    // Null both when the type has no map yet and when the key is absent.
    return (map==null ? null : (CMSynchWorkItem) map.get(key));
  }

  /**
   * Return the first work item, in type code order, whose type is in the
   * given typemask and which has the given owner (if the owner is not null)
   * and the given name.
   */
  CMSynchWorkItem
  getWorkItemOfTypes
    (int typemask,
     String owner,
     String name)
  {
    CMSynchWorkItem theWI = null;
    // Types 0 to 19 are tried in code order and the first match wins. Keys look like
    // "TYPE.owner.name", or "TYPE.name" for a null owner.
    for (int i=0; i<= 19; i++)
    {
      if ((typemask & (1 << i)) != 0)
      {
        String key = null;
        if (owner != null)
        {
          key = intTypeToMDAPIType(i) + "." + owner + "." + name;
        }
        else
        {
          key = intTypeToMDAPIType(i) + "." + name;
        }
        if ((theWI = getWorkItem(key)) != null)
        {
          break;
        }
      }
    }
    return theWI;
  }

  /**
   * Return all work items of the given types in one hashmap 
   */
  private HashMap
  getWorkItemsOfTypes
    (int typemask)
  {
    CMSynchWorkItem theWI = null;
    HashMap map = new HashMap();
    // Keys carry the type prefix, so merging maps of different types never overwrites entries.
    for (int i=0; i<= 19; i++)
    {
      if ((typemask & (1 << i)) != 0)
      {
        HashMap internalMap = getWorkItemsOfType(i);
        if (internalMap != null)
        {
          map.putAll(getWorkItemsOfType(i));
        }
      }
    }
    return map;
  }

  
  private int
  getTypeFromKey
    (String key)
  {
    // Everything before the first dot is the MDAPI type name; a key without a dot throws from
    // substring.
    int dotpos = key.indexOf(".");
    String typeName = key.substring(0, dotpos);
    int type = MDAPITypeToIntType(typeName);
    return type;
  }

  void
  addProvisionalWorkItem
    (CMSynchWorkItem wi)
  {
    if (m_provisionalWiStore == null)
    {
      m_provisionalWiStore = new HashMap();
    }
    // A later item with the same key replaces the earlier one.
    m_provisionalWiStore.put(wi.getKey(), wi);
  }

  CMSynchWorkItem
  getProvisionalWorkItem
    (String key)
  {
    CMSynchWorkItem wi = null;
    if (m_provisionalWiStore != null)
    {
      wi = (CMSynchWorkItem) m_provisionalWiStore.get(key);
    }
    return wi;
  }
  
  CMSynchWorkItem
  removeProvisionalWorkItem
    (String key)
  {
    CMSynchWorkItem wi = null;
    if (m_provisionalWiStore != null)
    {
      wi = (CMSynchWorkItem)
        m_provisionalWiStore.remove(key);
    }
    return wi;
  }

  boolean
  provisionalWorkItemsExist()
  {
    return (m_provisionalWiStore != null && !m_provisionalWiStore.isEmpty());
  }
  
  private void
  checkProvisionals()
  {
    // Provisional items still left after all results have no comparison result; each is marked
    // state 8, and every child depending on it is told its parent is missing.
    if (provisionalWorkItemsExist())
    {
      Collection provWIs = m_provisionalWiStore.values();
      for (Iterator provWIsIter = provWIs.iterator();
           provWIsIter.hasNext(); )
      {
        CMSynchWorkItem provWI = (CMSynchWorkItem) provWIsIter.next();
        provWI.setState(8);
        if (provWI.hasChildren())
        {
          for (Iterator depIter = provWI.getChildren().iterator();
               depIter.hasNext(); )
          {
            CMSynchDependency dep        = (CMSynchDependency) depIter.next();
            CMSynchWorkItem   childWI    = dep.getChild();
            childWI.parentMissing(dep);
          }
        }
      }
    }
    return;
  }

  private void
  synchNoObjsSchemas()
    throws SQLException
  {
    // Every mapped schema without a user work item gets one, from the target if it exists there
    // and otherwise from the source.
    Collection coll = getSchemaMapHashMap().keySet();
    CMSynchWorkItem wi;
    Iterator itr = coll.iterator();
    while (itr.hasNext()) 
    {
      String schema = (String) itr.next();
      String key = CMSynchWorkItem.generateKey(16, null, schema);
      wi = getWorkItem(key);
      if (wi == null) 
      {
        synchUser(schema);
      }
    }
  }

  /**
   * Add a work item for the given user, from the target if it is found
   * there, otherwise from the source.
   */
  private void
  synchUser
    (String schema)
    throws SQLException
  {
    CMSynchUserWorkItem uwi;
    
    // Target users are added with their dependents synchronized; the source lookup runs only when
    // the target has none.
    uwi = (CMSynchUserWorkItem) findAndAddTargetObject(16, 
                                                       null, 
                                                       schema, 
                                                       true);
    if (uwi == null) 
    {
      uwi = (CMSynchUserWorkItem) findAndAddSourceObject(16, 
                                                         null, 
                                                         schema);
    } 
  }
  
  private XMLDocument
  getDefinitionDoc
    (OracleResultSet rs,
     int type,
     int side,
     boolean forDiffing)
    throws SQLException
  {
    XMLDocument xmlDoc = null;
    // Column 7 of the baseline cursor holds the definition, compressed and UTF-8 encoded.
    BLOB xmlBlob = rs.getBLOB(7);
    InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
    Reader r;
    try
    {
      r = new InputStreamReader(is, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      r = new InputStreamReader(is);
    }      

    // Only source-side definitions are schema-mapped, and only when mappings exist.
    boolean mapSchemas = side == 2 && hasSchemaMapEntries();

    if (sxmlSupported(type))
    {
      // Use SXML version
      int flags = getTransformParamFlags(type, 3);
      if (forDiffing)
      {
        // Definitions read for diffing get an extra transform flag added.
        flags += 2048;
      }

      xmlDoc = getSXMLDocFromFullXML(r, type, flags, mapSchemas);
      
    }
    else
    {
      try
      {
        if (mapSchemas)
        {       
          r = schemaMapFullXML(r, type);
        }
        xmlDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);

      }
      catch (Throwable t)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Caught Throwable in getDefinitionDoc()\n");
          s_log.debug(t.toString());
        }
      }
    }
    return xmlDoc;
  }

  private String
  getStringFromClob
    (CLOB theClob)
    throws SQLException
  {
    String s = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      char [] cb = new char [1000];
      int count = 0;
      int pos = 0;
      // Reads the CLOB in 1,000-character chunks; an IOException is printed and gives null.
      Reader r = theClob.getCharacterStream((long) 1);
      while ((count = r.read( cb, 0, 1000 ))!= -1)
      {
        sb.append(cb,0,count);
        pos += count;
      }
      s = new String(sb);
    }
    catch (IOException ioe)
    {
      errorOutput("Caught IOException while getting String from CLOB: ");
      ioe.printStackTrace();
    }
    return s;
  }

  /**
   * Decide whether a given comparison needs its definition kept in the
   * results table.
   *
   * @param <I>compState</I> the compare state of the comparison
   * @param <I>side</I> the side against which the comparison is being made
   * @param <I>type</I> type code of the object
   */
  static boolean
  retainDefinition
    (int compState,
     int side,
     int type)
  {
    boolean retain = false;
    switch (compState)
    {
      // State 2 (source only) keeps only the source-side definition.
      case 2:
        if (side == 2)
        {
          retain = true;
        }
        break;
      // State 1 (target only) keeps the target definition for the listed types only.
      case 1:
        if (side == 1)
        {
          switch (type)
          {
            case 0:
            case 1:
            case 3:
            case 11:
            case 12:
            case 13:
            case 19:
              retain = true;
              break;
            default:
              break;
          }
        }
        break;
      // State 3 keeps target definitions for its listed types, and the source side only for type
      // 19. Example: (3, 2, 19) gives true and (3, 2, 0) false.
      case 3:
        if (side == 1)
        {
          switch (type)
          {
              case 0:
              case 1:
              case 2:
              case 3:
              case 11:
              case 12:
              case 19:
                retain = true;
                break;
              default:
                break;
          }
        }
        else
        {
          switch(type)
          {
              case 19:
                retain = true;
                break;
              default:
                break;
          }
        }
        break;
      // States 4 and 5 always keep the definition, whatever the side.
      case 4:
      case 5:
        retain = true;
        break;
      default: 
        retain = false;
    }
    return retain;
  }


  /**
   * Log an impact statement for an object without a schema using an
   * existing CMUtilComment.
   *
   */
  public void
  logImpact
    (String messageType,
     String severity,
     CMUtilComment problem,
     CMUtilComment action,
     int objType,
     String name)
  {
    logImpact(messageType, severity, problem, action, objType, null, name);
  }


  /**
   * Log an impact statement using an existing CMUtilComment and save it
   * as an impact report entry.
   * @param messageType the message type
   * @param severity the severity from the message ids
   * @param problem a CMUtilComment describing the problem
   * @param action a CMUtilComment prescribing actions
   * @param objType the object type of the compared object
   * @param objSchema the schema of the compared object
   * @param objName the name of the compared object
   */
  public void
  logImpact
    (String messageType,
     String severity,
     CMUtilComment problem,
     CMUtilComment action,
     int objType,
     String objSchema,
     String objName)
  {
    // Objects without a schema use the report's overload without one; both paths then save the
    // entry to the repository.
    if (objSchema != null)
    {
      m_impactReport.logImpact(messageType, severity, problem, action, objType, objSchema, objName);
    }
    else
    {
      m_impactReport.logImpact(messageType, severity, problem, action, objType, objName);
    }

    // The severity string is not passed to updateMostSevereError here; a save failure is only
    // printed.
    try
    {
      saveImpact
        (messageType, errorIntFromMsgID(severity), problem.getMessage(getMsgs()), 
         action.getMessage(getMsgs()), objType, objSchema, objName);
    }
    catch (SQLException sqle)
    {
      errorOutput("Caught SQLException while saving impact report entry:");
      sqle.printStackTrace();
    }
  }

	
	void saveImpact(
							final String messageType,
							final int severity,
							final String problem,
                            final String action,
							final int objType,
							final String objSchema,
							final String objName)
		throws
			SQLException
	{
		
		ResultSet result = null;
		
		try
		{
			
			// Requires startSaveImpactReport to have prepared the statement first.
			m_writeImpactEntryStmt.clearParameters();
			
			m_writeImpactEntryStmt.setString(1, getCMObjectID());
			m_writeImpactEntryStmt.setInt(2,    getVersion());
			m_writeImpactEntryStmt.setInt(3,    objType);
			m_writeImpactEntryStmt.setString(4, objSchema);
			m_writeImpactEntryStmt.setString(5, objName);
			m_writeImpactEntryStmt.setString(6, messageType);
			m_writeImpactEntryStmt.setInt(7, severity);
            
			// The procedure returns a cursor whose first row holds the problem and action BLOBs;
			// the texts are then written into them as UTF-8.
			m_writeImpactEntryStmt.registerOutParameter(8, oracle.jdbc.OracleTypes.CURSOR);
//			execute the sql statement
			m_writeImpactEntryStmt.execute();
			result = (ResultSet)m_writeImpactEntryStmt.getCursor(8);
			
			BLOB problemBlob = null;
			BLOB actionBlob = null;
            
			if (result != null)
			{
				if(result.next())
				{
				problemBlob = ((OracleResultSet)result).getBLOB(1);
				actionBlob  = ((OracleResultSet)result).getBLOB(2);
				}
			}
			
			OutputStream bos = problemBlob.setBinaryStream(0);
			
			byte[] bytearray = null;
			
			try
			{
				bytearray = problem.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				bytearray = problem.getBytes();
			}
			
			bos.write(bytearray);
			
			bos.close();

			bos = actionBlob.setBinaryStream(0);
			
			bytearray = null;
			
			try
			{
				bytearray = action.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				bytearray = action.getBytes();
			}

			bos.write(bytearray);
			
			bos.close();
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			JDBCUtil.close(result);
		}
		
	}

	
	/**
	 * Prepares the statement used to save impact report entries.
	 * @throws TRDBAccessException
	 */
	public void startSaveImpactReport()
		throws
			TRDBAccessException
	{
		
		Connection repConn = getReposConnection();
		try
		{
			// Same text as s_writeImpactEntrySQL; an SQLException is rethrown as a
			// TRDBAccessException.
			m_writeImpactEntryStmt = (OracleCallableStatement)repConn.prepareCall("begin mgmt_cm.add_synch_impact_entry (hextoraw(?), ?, ?, ?, ?, ?, ?, ?); end;");
		}
		catch (SQLException se)
		{
			TRDBAccess.throwAccessException(se);
		}
		
	}

	// getters

	/**
	 * @return the lowest error level to record
	 */
	public int getLowestErrorToRecord() {
		
		return m_lowestErrorToRecord;
	}


	/**
	 * Sets the highest error level needed, if passed in error level
	 * is higher than the stored error level.
	 *
	 * @param	errorLevel	int containing the new error level
	 */
	public void updateMostSevereError(final int errorLevel) {
		
		// Keeps the maximum seen, so levels 2, 6 and 5 leave 6.
		if (errorLevel > m_mostSevereErrorLevel) {

			m_mostSevereErrorLevel = errorLevel;
		}
	}

	
	private void formatImpactReport() throws TRDBAccessException
	{		
		// The report is formatted once and cached; later calls reuse the text.
		if ( m_formattedImpactReport == null )
		{

			TREngImpactReport ir = m_impactReport;
			
			ir.startReport();
			writeTranslationImpactHeader(ir);
			writeImpactLog(ir);

			ir.finishReport();

			m_formattedImpactReport = ir.toString();						
			
		}
	}

	private void writeTranslationImpactHeader(TREngImpactReport ir)
	{
		String tmp = null;

		ir.writeHeader2(m_irMsgs.getString("5002"));
		ir.writeHeader3(m_irMsgs.getString("5007"), "plan_gen_summary");
		ir.writeHorizontalLine();
		ir.startTable(2, 100);

		ir.endTableRow();

		ir.startTableRow();
		ir.writeColumn(m_irMsgs.getString("5005"));
		// The summary row shows the message for the most severe level raised.
		ir.writeColumn(m_irMsgs.getString(errorMsgIDFromErrorInt(m_mostSevereErrorLevel)));
		ir.endTableRow();

		ir.endTable();
		ir.writeParagraphBreak();

		return;
			
	}
	
	private String errorMsgIDFromErrorInt(int errorLevel)
	{
		String tmp =null;

		// NO_ERROR, UNKNOWN and any other value fall back to the "0002" key.
		switch (errorLevel)
		{
			case INFORMATION	:	tmp = "INFO_SEV";
						break;
			case WARNING	:	tmp = "WARNING_SEV";
						break;
			case RESOURCE_WARNING	:	tmp = "RESOURCE_WARNING_SEV";
						break;
			case CONTINUABLE_ERROR	:	tmp = "CONTINUABLE_ERROR_SEV";
						break;
			case ERROR	:	tmp = "ERROR_SEV";
						break;
			case FATAL	:	tmp = "FATAL_SEV";
						break;
			default	:	tmp = "0002";
		}
		
		return tmp;
	}

	private int errorIntFromMsgID(String msgID)
	{
		// Unknown keys count as ERROR, so "USER_ERR" gives 6.
		if ("INFO_SEV".equals(msgID)) 						return INFORMATION;
		if ("WARNING_SEV".equals(msgID))					return WARNING;
		if ("RESOURCE_WARNING_SEV".equals(msgID))			return RESOURCE_WARNING;
		if ("CONTINUABLE_ERROR_SEV".equals(msgID))			return CONTINUABLE_ERROR;
		if ("ERROR_SEV".equals(msgID))					    return ERROR;
		if ("FATAL_SEV".equals(msgID))						return FATAL;
		
		return ERROR;
	}

	
	private void writeImpactLog(TREngImpactReport ir	)
		
	{
		ir.writeHeader3(m_irMsgs.getString("5006"), "script_gen"); 
		ir.writeHorizontalLine();
		
		CMUtilBtree impactEntries = ir.getImpactLogEntries();
		
		// Either no entries or no severity raised above NO_ERROR gives the "nothing logged" text. So
		// entries whose severity never reached updateMostSevereError are not listed.
		if (impactEntries.count() == 0 || m_mostSevereErrorLevel == NO_ERROR)
		{		// nothing happened so nothing is logged
			ir.writeText(m_irMsgs.getString("5009"));
			return;
		}
		
		ir.writeText(m_irMsgs.getString("5008"));
		ir.writeParagraphBreak();
		
		
		ir.startTable(3, 100, m_irMsgs.getString("5008"));
		{			// headings 
			ir.startTableRow();
			ir.writeHeaderColumn(m_irMsgs.getString("5010"), 0);
			ir.writeHeaderColumn(m_irMsgs.getString("5011"), 0);
			ir.writeHeaderColumn( m_irMsgs.getString("5012"), 0);
			ir.endTableRow();

			// line
			ir.startTableRow();
			ir.startColumn(false, 0, null, 3);
			ir.writeHorizontalLine();
			ir.endColumn();
			ir.endTableRow();			
		}

		CMUtilBtreeEnum benum = impactEntries.elements();
		CMUtilBtreeElement be = null;
		int lastType = -1;
		String lastName = "";
		while( (be = benum.nextElement()) != null)
		{
			TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
			
			{			// object type and name only when they change
				
				String col1;
				String col2;
				
				// A null name is replaced with an empty string so the comparison below cannot
				// throw.
				if (ie.getName() == null)
				{
					ie.setName( "");
				}

											// description of item
				if (ie.getObjectType() == lastType && ie.getName().equals(lastName) )
				{
					col1 = " ";						// object type
					col2 = " ";
				}
				else
				{
					col1 = intTypeToObjType( ie.getObjectType() );		// object type
					col2 = ie.getName();			//objname
					lastType = ie.getObjectType();  //objtype
					lastName = ie.getName();		// OBJNAME
				}
				
				String sevString = null;
				
				// Continuable errors get a fixed label; other severities are looked up in
				// getMsgs().
				if (ie.getSeverity().equals("CONTINUABLE_ERROR_SEV") )
				{
					sevString = "Continuable Error";
				}
				else
				{
					sevString = getMsgs().getString( ie.getSeverity() );
				}
 
				String col3 = sevString + ": " + getMsgs().getString( ie.getMessageType() ); // severity and type
				
				String color = null;
				// Errors and resource warnings are shown in red, warnings in blue, and everything
				// else uncolored.
				if (ie.getSeverity().equals( "ERROR_SEV") 
						|| ie.getSeverity().equals( "RESOURCE_WARNING_SEV"))
				{
					color = "#FF6666";
				}
				else if (ie.getSeverity().equals( "WARNING_SEV"))
				{
					color = "#3366FF";
				}
				
				ir.startTableRow();
				ir.writeColumn(col1, false, 0, color, 1);
				ir.writeColumn(col2, false, 0, color, 1);
				ir.writeColumn(col3, false, 0, color, 1);
				ir.endTableRow();

											// message itself, first part
				col1 = " ";
				col2 = ie.getFirstText();

				ir.startTableRow();
				ir.writeColumn(col1, false, 0, null, 1);
				ir.writeColumn(col2, false, 0, null, 2);
				ir.endTableRow();

											// message itself, second part
				col2 = ie.getSecondText();

				ir.startTableRow();
				ir.writeColumn(col1, false, 0, null, 1);
				ir.writeColumn(col2, false, 0, null, 2);
				ir.endTableRow();

									//space between entries
				ir.startTableRow();
				ir.endTableRow();
			}
		}						
		// line
		ir.startTableRow();
		ir.startColumn(false, 0, null, 3);
		ir.writeHorizontalLine();
		ir.endColumn();
		ir.endTableRow();			

		ir.endTable();						
		
	}
 

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 */
	int putStep( String sql) throws SQLException
	{
		int i = 0;
		try
		{
			// A TRDBAccessException carrying an SQLException is rethrown as that SQLException; one
			// without it is dropped and 0 is returned. The other wrappers below follow the same
			// rule.
			i = getScriptStorage().putStep( sql);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String sql, int type, String schema, String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param comments vector of comments about step
	 */
	int putStep( String sql, Vector comments) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, comments);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param comments vector of comments about step
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String sql, Vector comments, int type, String schema, String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, comments, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param opType
	 * @param stepBody
	 * @param flags
	 */
	int putStep( String opType, String stepBody, int flags, String user) throws SQLException
	{
		int i = 0;
		try
		{
			getScriptStorage().putStep( opType, stepBody, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param opType
	 * @param stepBody
	 * @param flags
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String opType, String stepBody, int flags, String user, int type, String schema, String name) throws SQLException
	{
		int i = 0;
		try
		{
			getScriptStorage().putStep( opType, stepBody, flags, user, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for startStep.
	 */
	void startStep () throws SQLException
	{
		getScriptStorage().startStep();
	}

	/**
	 * Wrapper for startStep.
	 * @param type object type to which the statement refers
	 * @param schema schema of object to which the statement refers
	 * @param name name of object to which the statement refers
	 */
	void startStep (int type, String schema, String name)
	{
		getScriptStorage().startStep( type, schema, name);
	}

	/**
	 * Wrapper for stepBody.
	 * @param opType
	 * @param sql
	 * @param flags
	 */
	void stepBody( String opType, String sql, int flags, String user) throws SQLException
	{ 
		try
		{
			getScriptStorage().stepBody( opType, sql, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Wrapper for putCommentScript.
	 * @param comment the comment to be put
	 */
	void putCommentScript( CMUtilComment comment) throws SQLException
	{ 
		try
		{
			getScriptStorage().putCommentScript( comment);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Wrapper for finishStep.
	 */
	void finishStep()
	{
		getScriptStorage().finishStep();
	}

	int getStepNo()
	{
		return getScriptStorage().getStepNo();
	}

	int addHandlerEntry( String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().addHandlerEntry( name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for addHandlerEntry.
	 * @param name DoIt handler name
	 * @param type object type of handled object
	 * @param schema schema of handled object
	 * @param objName name of handled object
	 */
	int addHandlerEntry( String name, int type, String schema, String objName) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().addHandlerEntry( name, type, schema, objName);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putHandlerStep.
	 * @param stepId
	 * @param stepLine
	 * @param doitHow
	 * @param doit
	 * @param flags
	 * @param user
	 */
	void putHandlerStep( int stepId, int stepLine, String doitHow, String doit, int flags, String user) throws SQLException
	{
		try
		{
			getScriptStorage().putHandlerStep( stepId, stepLine, doitHow, doit, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Updates step and line numbers.
	 * @param stepRowid the rowid of the step so that it can be updated.
	 */
	void updateStep( ROWID stepRowid) throws SQLException
	{ 
		// advance line and step numbers
		int lineNo = ((TREngScript)getScriptStorage()).incrementLineAndStepNumber();

		//reuse callable statement
		m_updateScriptDdlStmt.clearParameters();
		m_updateScriptDdlStmt.setInt(  1, lineNo);
		m_updateScriptDdlStmt.setInt(  2, lineNo);
		m_updateScriptDdlStmt.setROWID(3, stepRowid);
		m_updateScriptDdlStmt.execute();
	}

	/*
	 * Cached PL/SQL statements used in this class.
	 */
	OracleCallableStatement 			m_writeScriptStepStmt = null;
	OracleCallableStatement				m_writeScriptDdlStmt = null;
	OracleCallableStatement				m_updateScriptDdlStmt = null;
	OracleCallableStatement             m_getScriptSummaryStmt = null;
	
	OracleCallableStatement             m_getScriptPLSQLStmt = null;
	OracleCallableStatement				m_writeImpactEntryStmt = null;

	/**
	 * Static, so generated names recorded by one generator are seen by every generator in the same
	 * JVM.
	 */
	private static Hashtable         m_genNamesHash   = null;

	private static final String s_checkDBLinkExistsSQL = "select db_link from dba_db_links where db_link like ?";
	private static final String s_DBLinkType           = "DBLINK";
	private static final String s_DBLinkOwner          = "SYSTEM";
	
	private static final String s_checkObjExistsSQL =
		"select 1 from dba_objects where owner = ? and object_name = ? and object_type = ?";
	private static final String s_checkConstExistsSQL =
		"select 1 from dba_constraints where owner = ? and constraint_name = ?";

	private static final String s_addSynchVersion =
		"begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;";
	private static final String s_getSynchInfoSQL =
		"SELECT s.source_type, s.source_id, s.source_version, s.target_id," + 
		" s.synch_owner, sv.version_state, s.synch_name, s.source_temp_bl_id," +
		" s.target_temp_bl_id" + 
		" FROM mgmt_cm_synchronizations s, mgmt_cm_synch_versions sv" +
		" WHERE s.synch_guid = hextoraw(?) AND s.synch_guid = sv.synch_guid " +
		"ORDER BY sv.synch_version DESC";
	private static final String s_getSourceBLScopeSpec =
       "SELECT ss.object_types, ss.flags FROM mgmt_cm_baselines b, " +
       "mgmt_cm_scopespecs ss WHERE b.baseline_guid = ? AND " +
       "b.baseline_ss = ss.ss_guid";
	
    // This sql statement uses same arguments as above
    // and has the same WHERE clause as the above 
    // statement.  However, it obtains a list of schemas
    // used in the baseline instead of obtaining the 
    // object/flag information.
	private static final String s_getBLScopeSpecSchemas =
		"SELECT ssn.name FROM mgmt_cm_baselines b, mgmt_cm_scopespec_names ssn WHERE b.baseline_guid = ? AND b.baseline_ss = ssn.ss_guid  AND match_types = -2";
		
	private static final String s_storeTempBLIDsSQL =
		"update mgmt_cm_synchronizations set target_temp_bl_id = ?, source_temp_bl_id = ? where synch_guid = hextoraw(?)";
	private static final String s_writeSynchVersionStatus =
		"update mgmt_cm_synch_versions set version_status = ?, source_version = ? where synch_guid = hextoraw(?) and synch_version = ?";
		
	private static final String s_writeScriptSQL = 
		"begin ? := mgmt_cm.set_synch_script (hextoraw(?), ?); end;";
		
	private static final String s_getPrevExecIdSQL = "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)";
	private static final String s_setSynchExecutionID = "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;";
	private static final String s_setSynchDate = "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;";
	
	private static final String s_tableExistsSQL            = "select 1 from dba_tables where owner = ? and table_name = ?";
	private static final String s_indexExistsSQL            = "select 1 from dba_indexes where owner = ? and index_name = ?";
	private static final String s_userExistsSQL             = "select unique 1 from dba_users where username = ? or 'PUBLIC' = ?";
	private static final String s_roleExistsSQL 			= "select 1 from dba_roles where role = ?";
    private static final String s_profileExistsSQL          = "select distinct 1 from dba_profiles where profile = ?";
	private static final String s_tablespaceExistsSQL       = "select 1 from dba_tablespaces where tablespace_name = ?";
	private static final String s_plsqlObjExistsSQL         = "select 1 from dba_plsql_object_settings where type = ? and owner = ? and name = ?";
	private static final String s_clusterExistsSQL          = "select 1 from dba_clusters where owner = ? and cluster_name = ?";
	private static final String s_dbLinkExistsSQL           = "select 1 from dba_db_links where owner = ? and db_link = ?";
	private static final String s_javaClassExistsSQL        = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'JAVA CLASS'";
	private static final String s_operatorExistsSQL         = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'OPERATOR'";

	private static final String s_getBLObjGrantsAsGrantorSQL =
								"select grantee_name, obj_type, obj_owner, obj_name, col_name, grantor_name, privilege, flag " +
								"from mgmt_cm_baseline_objgrants where baseline_guid = ? and grantor_name = ? and " +
								"first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first, 5, 6";
	private static final String s_getDBObjGrantsAsGrantorSQL =
								"select ue.name,  " +
								"decode(o.type#, 2, 'TABLE',  4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', " +
								"7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', " +
								"13, 'UDT', 14, 'TYPE BODY', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, " +
								"'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', " +
								"32, 'INDEXTYPE', 33, 'OPERATOR', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', " +
								"46, 'RULE SET', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', " +
								"52, 'LOCATION', 55, 'XML SCHEMA', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', " +
								"59, 'RULE', 62, 'EVALUATION CONTEXT', 'UNDEFINED'), u.name, o.name,  " +
								"nvl2(oa.col#,  " +
								"(select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#),  " +
								"null), ur.name, tpm.name, decode(mod(oa.option$,2), 1, 1, 0), " +
								"decode(bitand(oa.option$,2), 2, 2, 0) " +
								"from sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, " +
								"table_privilege_map tpm where oa.obj# = o.obj# and oa.grantor# = ur.user# and " +
								"oa.grantee# = ue.user# and oa.privilege# = tpm.privilege and u.user# = o.owner# " +
								"and ur.name=?" + 
								" ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7";
	
    private static final String s_viewExistsSQL = 
		"select 1 from dba_views where owner = ?" +
		" and view_name = ?";

	private static final String s_synonymExistsSQL = 
		"select 1 from dba_synonyms where owner = ?" +
		" and synonym_name = ?";

	private static final String s_sequenceExistsSQL = 
		"select 1 from dba_sequences where sequence_owner = ?" +
		" and sequence_name = ?";

	private static final String s_typeExistsSQL = 
		"select 1 from dba_types where owner = ?" +
		" and type_name = ?";

	
	private static final String s_writeScriptStepSQL =
		"begin ? := mgmt_cm.add_synch_script_line (hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";
  /**
   * Declared before the static block so its 0 initializer runs first; placed after the block, it
   * would reset the type count to 0.
   */
  private static int m_numTypes = 0;
  /**
   * Assigns positions 0 to 18 in the order listed, then inverts them into m_orderedTypes and
   * builds the DECODE pairs. HashMap order is arbitrary, but each "type, position" pair stands
   * alone, so the DECODE is correct in any order.
   */
  static
  {
    m_typeSortMap = new HashMap();

    // Sort position of each object type; the pairs also make up the
    // DECODE list used in the ORDER BY clauses below
    int sortOrder = 0;

    m_typeSortMap.put(new Integer(14), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(18), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(16), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(17), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(10), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(9), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(4), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(13), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(19), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(0), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(1), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(5), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(2), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(12), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(11), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(8), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(7), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(3), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(6), new Integer(sortOrder++));

    m_numTypes = sortOrder;
    m_orderedTypes = new int[m_numTypes];
    StringBuffer sb = new StringBuffer();
    Set entries = m_typeSortMap.entrySet();
    Iterator iter = entries.iterator();
    boolean first = true;
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer type = (Integer)entry.getKey();
      Integer sort = (Integer)entry.getValue();
      if (!first) sb.append(", ");
      first = false;
      sb.append(type.intValue()).append(", ").append(sort.intValue());
      m_orderedTypes[sort.intValue()] = type.intValue();
    }
    m_typeSortDecode = new String(sb);
  }
  static
  {
    // Names that isOracleUserOrRole treats as built in, along with SYS and SYSTEM.
    s_oracleUsersAndRoles = new HashSet();
    s_oracleUsersAndRoles.add("DBA");
    s_oracleUsersAndRoles.add("RESOURCE");
    s_oracleUsersAndRoles.add("CONNECT");
    s_oracleUsersAndRoles.add("XDBADMIN");
    s_oracleUsersAndRoles.add("CTXAPP");
    s_oracleUsersAndRoles.add("CTXSYS");
    s_oracleUsersAndRoles.add("XDB");
    s_oracleUsersAndRoles.add("SYSMAN");
    s_oracleUsersAndRoles.add("OUTLN");
    s_oracleUsersAndRoles.add("XDBTEST");
    s_oracleUsersAndRoles.add("DBSNMP");
    s_oracleUsersAndRoles.add("IX");
    s_oracleUsersAndRoles.add("ANONYMOUS");
    s_oracleUsersAndRoles.add("ORACLE_OCM");
    s_oracleUsersAndRoles.add("TSMSYS");
    s_oracleUsersAndRoles.add("TS$NULL");
    s_oracleUsersAndRoles.add("DIP");
    s_oracleUsersAndRoles.add("MDSYS");
    s_oracleUsersAndRoles.add("ORDSYS");
    s_oracleUsersAndRoles.add("EXFSYS");
    s_oracleUsersAndRoles.add("WMSYS");
    s_oracleUsersAndRoles.add("WKSYS");
    s_oracleUsersAndRoles.add("ORDPLUGINS");
    s_oracleUsersAndRoles.add("SI_INFORMTN_SCHEMA");
    s_oracleUsersAndRoles.add("SELECT_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("EXECUTE_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("DELETE_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("EXP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("IMP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("LOGSTDBY_ADMINISTRATOR");
    s_oracleUsersAndRoles.add("AQ_ADMINISTRATOR_ROLE");
    s_oracleUsersAndRoles.add("AQ_USER_ROLE");
    s_oracleUsersAndRoles.add("DATAPUMP_EXP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("DATAPUMP_IMP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("GATHER_SYSTEM_STATISTICS");
    s_oracleUsersAndRoles.add("RECOVERY_CATALOG_OWNER");
    s_oracleUsersAndRoles.add("SCHEDULER_ADMIN");
    s_oracleUsersAndRoles.add("HS_ADMIN_ROLE");
    s_oracleUsersAndRoles.add("GLOBAL_AQ_USER_ROLE");
    s_oracleUsersAndRoles.add("OEM_ADVISOR");
    s_oracleUsersAndRoles.add("OEM_MONITOR");
    s_oracleUsersAndRoles.add("WM_ADMIN_ROLE");
    s_oracleUsersAndRoles.add("JAVAUSERPRIV");
    s_oracleUsersAndRoles.add("JAVAIDPRIV");
    s_oracleUsersAndRoles.add("JAVASYSPRIV");
    s_oracleUsersAndRoles.add("JAVADEBUGPRIV");
    s_oracleUsersAndRoles.add("EJBCLIENT");
    s_oracleUsersAndRoles.add("JMXSERVER");
    s_oracleUsersAndRoles.add("JAVA_ADMIN");
    s_oracleUsersAndRoles.add("JAVA_DEPLOY");
    s_oracleUsersAndRoles.add("XDB_SET_INVOKER");
    s_oracleUsersAndRoles.add("AUTHENTICATEDUSER");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES_WITH_PUBLIC");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES_OVER_HTTP");
    s_oracleUsersAndRoles.add("ORDADMIN");
  }

  // Queries
  // Get the previous version to which the CM object should be compared
  private static String s_getPrevVersion = 
    "select max(synch_version) from mgmt_cm_synch_versions " +
    "where synch_guid = hextoraw(?) and " +
    "synch_version < ? and " +
    "version_status = 'OK'";

  // Function to get the base line object's definition
  private static String s_getBLObjDef = 
    "begin ? := mgmt_cm.get_baseline_obj_definition( ?, ?, ?, ?, ? ); end;";

  // Procedure to remove the object from the CM object
  private static String s_removeObjFromSynchSQL = 
    "begin mgmt_cm.remove_obj_from_synch( hextoraw(?), ?, ?, ?, ?); end;";

  // Script DDL SQL Statements
  // To save the script line and get a lob locator from which you can do the chunking
  private static final String s_writeScriptDdlSQL =
    "declare " +
    "  procedure ins_returning ( " +
    "    p_synch_guid in varchar2, " +
    "    p_synch_version in number, " +
    "    p_object_type in number, " +
    "    p_object_schema in varchar2, " +
    "    p_object_name in varchar2, " +
    "    p_script_line out blob, " +
    "    p_rowid out rowid ) " +
    "  is " +
    "begin " + 
    "    insert into mgmt_cm_synch_scripts ( " +
    "     synch_guid, synch_version, object_type, object_schema, object_name, " +
    "      script_line_no, script_step_no, script_line_type, script_section, " +
    "      line_edited, script_line) " +
    "    values (hextoraw(p_synch_guid), p_synch_version, p_object_type, " +
    "            p_object_schema, p_object_name, " +
    "            -1, -1, 'SQL', 'PROCEED', 'N', empty_blob()) " +
    "    returning script_line, rowid into p_script_line, p_rowid; " +
    "  end ins_returning; " +
    "begin " +
    "  ins_returning(?, ?, ?, ?, ?, ?, ?); end;";
  // The parameters are as follows:
  // 1. synch guid - raw guid
  // 2. synch version
  // 3. object type
  // 4. object schema
  // 5. object name
  // 6. place holder to store the slave lob locator
  // 7. place holder to store the slave rowid

  // SQL to update a script DDL line
  private static final String s_updateScriptDdlSQL =
    "update mgmt_cm_synch_scripts " +
    "  set script_line_no = ?, script_step_no = ? " +
    "  where rowid = ?";

  // To write into the impact report
  private static final String s_writeImpactEntrySQL =
    "begin mgmt_cm.add_synch_impact_entry (hextoraw(?), ?, ?, ?, ?, ?, ?, ?); end;";

  // Get the PL/SQL summary
  private static final String s_getScriptSummarySQL =
    "select script_line_type, script_line from mgmt_cm_synch_scripts " +
    "where synch_guid = hextoraw(?) and synch_version = ? " +
    "and (script_section = 'PROCEED' OR script_section = 'COMMENT' ) " +
    "order by decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 1), " +
    "script_line_no ASC";

  // Get the PL/SQL generation script steps
  private static final String s_getScriptPLSQLGenSQL =
    "select script_step_no, script_line_type, script_section, script_line, object_schema " +
    "from mgmt_cm_synch_scripts " +
    "where synch_guid = hextoraw(?) and synch_version = ? " +
    "ORDER BY " +
    "DECODE(script_section, 'ERROR', 0, 'PROCEED', 1, 'HANDLER', 2, 'CLEANUP', 3, 4), " +
    "script_line_no ASC";
  // Get the differences
  private static final String s_diffStmtSQL =
    "begin ? := compare_sxml_clobs( ?, ?, ? ); end;";

  // Generate alter sxml
  private static final String s_alterXmlStmtSQL =
    "begin ? := generate_sxml_alter( ?, ? ); end;";
  // The parameters are as follows:
  // 1. returned clob(LOB) - bind using bindclob()
  // 2. differences(CLOB) - bind using bindclob()
  // 3. upgrade_cm_obj (BIT)

  // SQL statement to add a component to a synch object
  private static final String s_compInsSQL =
    "begin ? := mgmt_cm.add_obj_to_synch(  hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ); end;";

  // For updating the hash values in the synch objects table in the baseline
  private static final String s_updateObjectHashValues =
    "update mgmt_cm_synch_objects " + 
    "set source_hash_value = ?, target_hash_value = ? " +
    "where synch_guid = hextoraw(?) and " + 
    "object_type = ? " +
    "  and object_schema = ? and " + 
    "object_name = ? " + 
    "  and last_version = 99999";

  // SQL to set state of the process 
  private static final String s_setProcState = 
    "update mgmt_cm_synch_versions set version_state = ? where " +
    "synch_guid = hextoraw(?) and synch_version = ?";

  // SQL to get the synch objects info
  private static final String s_getSynchObjects =
    new StringBuilder( "select object_type, object_schema, object_name, comp_state, addnl_info, " +
    "sxml_document, source_hash_value, target_hash_value, comments_diff_hash, excluded from mgmt_cm_synch_objects " +
                       "where synch_guid = hextoraw(?) and " +
                       "first_version <= ? and " + 
                       "last_version >= ? " + 
                       "order by DECODE ( object_type, " ).
                       append( m_typeSortDecode ).
                       append( ", -1 ) ASC, " ).
                       append( "object_schema ASC, object_name ASC" ).
                       toString();

  /**
   * These queries read m_typeSortDecode at class initialisation, so they must stay after the
   * static block that fills it; placed earlier they would concatenate null.
   */
  private static final String s_getSynchObjectsForScriptGen =
    new StringBuilder( "select object_type, object_schema, object_name, comp_state, addnl_info, " +
    "sxml_document, excluded from mgmt_cm_synch_objects " +
                       "where synch_guid = hextoraw(?) and " +
                       "first_version <= ? and " + 
                       "last_version >= ? " + 
                       "order by DECODE ( object_type, " ).
                       append( m_typeSortDecode ).
                       append( ", -1 ) ASC, " ).
                       append( "object_schema ASC, object_name ASC" ).
                       toString();

  // Size of the buffer to write into the stream
  private static final int FILE_BUFF_SIZE = 8192;

  // Oracle case sensitive login query
  private static final String s_caseSensitiveLogin =
     "SELECT value FROM v$PARAMETER where name = 'sec_case_sensitive_logon'";

  /**
   * log4j category for debug messages from definition parsing.
   */
  private static final Category s_log =
    Category.getInstance(CMSynchGenerator.class);

  /**
   * Closes the cached script and impact statements.
   */
  public void cleanup()
  {
    JDBCUtil.close(m_writeScriptStepStmt);
    JDBCUtil.close(m_writeScriptDdlStmt);
    JDBCUtil.close(m_updateScriptDdlStmt);
    JDBCUtil.close(m_getScriptSummaryStmt);
    JDBCUtil.close(m_getScriptPLSQLStmt);
    JDBCUtil.close(m_writeImpactEntryStmt);   
  }

  public TRDBResultSet getScriptSummaryResultSet()
    throws TRDBAccessException
  {
    TRDBResultSet trdbrs = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      // A new statement is prepared on every call and kept in the field for cleanup; rows come
      // with COMMENT lines first, then PROCEED lines, in line order.
      m_getScriptSummaryStmt =
        (OracleCallableStatement)repConn.prepareCall(s_getScriptSummarySQL);
      m_getScriptSummaryStmt.setString(1, getCMObjectID());
      m_getScriptSummaryStmt.setInt(2, getVersion());
      rs = m_getScriptSummaryStmt.executeQuery();
      trdbrs = new TRDBResultSet(rs);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    return trdbrs;
  }

  public TRDBResultSet getResultSetForPLSQLGen()
  throws TRDBAccessException
  {
    TRDBResultSet trdbrs = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      // Sections are ordered ERROR, PROCEED, HANDLER, CLEANUP and then any others, each in line
      // order.
      m_getScriptPLSQLStmt =
        (OracleCallableStatement)repConn.prepareCall(s_getScriptPLSQLGenSQL);
      m_getScriptPLSQLStmt.setString(1, getCMObjectID());
      m_getScriptPLSQLStmt.setInt(2, getVersion());
      rs = m_getScriptPLSQLStmt.executeQuery();
      trdbrs = new TRDBResultSet(rs);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    return trdbrs;
  }

  public void startSaveScript()
    throws TRDBAccessException
  {
    Connection repConn = getReposConnection();
    try
    {
      // Prepares the three statements that saveLine, saveDDL and updateStep reuse; none of them
      // works before this call.
      m_writeScriptStepStmt = (OracleCallableStatement)repConn.prepareCall
        ("begin ? := mgmt_cm.add_synch_script_line " +
         "(hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?); end;");
      m_writeScriptDdlStmt = (OracleCallableStatement)repConn.prepareCall
        (s_writeScriptDdlSQL);
      m_updateScriptDdlStmt =
        (OracleCallableStatement)repConn.prepareCall(s_updateScriptDdlSQL);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
  }

  public void saveLine(int lineNo, int stepNo, String stepType, String line,
                       String section, int objType, String objSchema,
                       String objName)
    throws TRDBAccessException
  {
    try
    {
      // Parameter 1 returns the BLOB for the line text, which is written as UTF-8; "N" marks the
      // line as not edited.
      m_writeScriptStepStmt.clearParameters();
      m_writeScriptStepStmt.setString(2, getCMObjectID());
      m_writeScriptStepStmt.setInt(3, getVersion());
      m_writeScriptStepStmt.setInt(4, objType);
      m_writeScriptStepStmt.setString(5, objSchema);
      m_writeScriptStepStmt.setString(6, objName);
      m_writeScriptStepStmt.setInt(7, lineNo);
      m_writeScriptStepStmt.setInt(8, stepNo);
      m_writeScriptStepStmt.setString(9, stepType);
      m_writeScriptStepStmt.setString(10, section);
      m_writeScriptStepStmt.setString(11, "N");  // Line not edited
      m_writeScriptStepStmt.registerOutParameter(1, OracleTypes.BLOB);
      m_writeScriptStepStmt.execute();
      BLOB theLineBlob = m_writeScriptStepStmt.getBLOB(1);
      OutputStream bos = theLineBlob.setBinaryStream(0L);
      byte[] bytearray = null;
      try
      { // encode as UTF-8, falling back to the default charset
        bytearray = line.getBytes("UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        bytearray = line.getBytes();
      }
      bos.write(bytearray);
      bos.close();
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  ROWID saveDDL(String line, int objType, String objSchema, String objName)
  throws SQLException
  {
    ROWID rid = null;
    // Inserts a placeholder row with line and step -1 and returns its rowid, so updateStep can
    // number it later; a null line leaves the BLOB empty.
    m_writeScriptDdlStmt.clearParameters();
    m_writeScriptDdlStmt.setString(1, getCMObjectID());
    m_writeScriptDdlStmt.setInt(2, getVersion());
    m_writeScriptDdlStmt.setInt(3, objType);
    m_writeScriptDdlStmt.setString(4, objSchema);
    m_writeScriptDdlStmt.setString(5, objName);
    m_writeScriptDdlStmt.registerOutParameter(6, OracleTypes.BLOB);
    m_writeScriptDdlStmt.registerOutParameter(7, OracleTypes.ROWID);
    m_writeScriptDdlStmt.execute();
    rid = m_writeScriptDdlStmt.getROWID(7);
    if (line != null)
    {
      BLOB theLineBlob = m_writeScriptDdlStmt.getBLOB(6);
      OutputStream bos = theLineBlob.setBinaryStream(0L);
      byte[] bytearray = null;
      try
      { // encode as UTF-8, falling back to the default charset
        bytearray = line.getBytes("UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        bytearray = line.getBytes();
      }
      try
      {
        bos.write(bytearray);
        bos.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return rid;
  }

  private String getTargetResultSetSQL()
  {
    // Columns 1 to 7 are read by position: 6 is addnl_info and 7 the compressed definition.
    String sql = new StringBuilder (
      "SELECT bo.object_type, bo.object_schema, bo.object_name, " + 
      "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition " + 
      "FROM mgmt_cm_baseline_objects bo " +
      "WHERE bo.baseline_guid = ? " +
      "  AND bo.first_version <= ? " +
      "  AND bo.last_version >= ? " + 
      "ORDER BY DECODE ( bo.object_type, " ).
      append( m_typeSortDecode ).
      append( ", -1 ) ASC, " ).
      append( "  object_schema ASC, object_name ASC" ).toString();

    return sql;
  }

  private String getSourceTempBLResultSetSQL()
  {
    // Baseline objects whose schema is mapped through the schema map,
    // plus the objects that have no schema
    String sql = new StringBuilder(
       "SELECT object_type, object_schema, object_name, " +
       "  last_ddl_time, hash_value, addnl_info, definition " +
       "FROM ( " +
       "SELECT bo.object_type \"OBJECT_TYPE\", vsm.left_schema \"OBJECT_SCHEMA\",  " +
       "bo.object_name, " +
       "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition " +
       "FROM mgmt_cm_baseline_objects bo, ")
       .append(getVSMQuery()).append(" vsm ")
       .append("WHERE bo.baseline_guid = ? ")
       .append("  AND bo.object_schema = vsm.right_schema AND bo.object_schema IS NOT NULL ")
       .append("  AND bo.first_version <= ? ")
       .append("  AND bo.last_version >= ? ")
       .append("UNION ALL ")
       .append("SELECT bo.object_type \"OBJECT_TYPE\", null \"OBJECT_SCHEMA\",  bo.object_name, ")
       .append("  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition ")
       .append("FROM mgmt_cm_baseline_objects bo ")
       .append("WHERE bo.baseline_guid = ? ")
       .append("  AND bo.object_schema IS NULL ")
       .append("  AND bo.first_version <= ? ")
       .append("  AND bo.last_version >= ?) ")
       .append("ORDER BY DECODE ( object_type, ")
       .append(m_typeSortDecode)
       .append( ", -1 ) ASC, ")
       .append("  object_schema ASC, object_name ASC").toString();

    return sql;
  }
     // Hash table to keep track of generated names


// ----------------------------------------------------------------- METHODS
	
	
// ----- PRIVATE

	private String getSourceRealBLResultSetSQL()
	{
		// Rows are filtered by the scope spec's type bits: bitand(power(2, type), object_types)
		// keeps type 3 only if bit 8 is set. Schema-less objects pass directly; schema objects go
		// through the schema map.
		String sql = "SELECT * FROM "
			+ "(SELECT bo.object_type, bo.object_schema, bo.object_name, "
			+ "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition "
			+ "FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "
			+ "WHERE bo.baseline_guid = ? "
			+ "  AND bo.first_version <= ? "
			+ "  AND bo.last_version >= ? "
			+ "  AND ss.ss_guid = ? "
			+ "  AND bo.object_schema IS NULL "
			+ "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "

			+ "UNION ALL "

			+ "SELECT bo.object_type, "
			+ "  nvl2(bo.object_schema, vsm.left_schema, null) \"OBJECT_SCHEMA\", "
			+ "bo.object_name, "
			+ "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition "
			+ "FROM mgmt_cm_baseline_objects bo, "
			+ "  mgmt_cm_scopespecs ss, "
			+ getVSMQuery() + " vsm "
			+ "WHERE bo.baseline_guid = ? "
			+ "  AND bo.object_schema = vsm.right_schema "
			+ "  AND bo.first_version <= ? "
			+ "  AND bo.last_version >= ? "
			+ "  AND ss.ss_guid = ? "
			+ "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "
			+ ") "
			+ "ORDER BY DECODE ( object_type, "
			+ m_typeSortDecode + ", -1 ) ASC, "
			+ "  object_schema ASC, object_name ASC";

		return sql;
	}


	private String getVSMQuery()
	{
		// Pairs of target (left) and source (right) schemas: the stored mappings plus identity
		// pairs for schemas not mapped. Example: mapping left T1 and right S1, with scope schema
		// C, gives (T1, S1) and (C, C).
		String sql =
			"( "
			+ "SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "
			+ "FROM mgmt_cm_schema_maps "
			+ "WHERE owner_id = hextoraw(?) "
			+ "UNION ALL ";

		// Include-all mode pairs every schema of the source baseline version that is neither
		// mapped nor named in the scope; otherwise only the scope's named schemas that are not
		// mapped.
		if ( getIncludeAllMode() ) {
			sql +=
				"SELECT DISTINCT object_schema \"LEFT_SCHEMA\", "
				+ "object_schema \"RIGHT_SCHEMA\" "
				+ "FROM mgmt_cm_baseline_objects "
				+ "WHERE baseline_guid = ? "
				+ "  AND first_version <= ? "
				+ "AND last_version >= ? "
				+ "  AND object_schema NOT IN ( "
				+ "    SELECT left_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT right_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT name FROM mgmt_cm_scopespec_names "
				+ "    WHERE ss_guid = ? "
				+ "      AND match_types = -2) ";
		}
		else {
			sql +=
				"SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" "
				+ "FROM mgmt_cm_scopespec_names "
				+ "WHERE ss_guid = ? "
				+ "  AND match_types = -2 "
				+ "  AND name NOT IN ( "
				+ "    SELECT left_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT right_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) ) ";
		}

		// PUBLIC is added as an identity pair when public synonyms are included.
		if ( getIncludePublicSynonyms() )
			sql +=
				"UNION ALL "
				+ "SELECT 'PUBLIC' \"LEFT_SCHEMA\", 'PUBLIC' \"RIGHT_SCHEMA\" "
				+ "FROM DUAL";

		sql += ")";

		return sql;
	}

	
	/**
	 * Binds the schema-map subquery in placeholder order and returns the next free index. Example:
	 * starting at 1 outside include-all mode binds the object ID, the scope spec and the object ID
	 * twice, and returns 5.
	 */
	private int doVSMBinds(
		OracleCallableStatement		stmt,
		int							startingWith)
	throws SQLException
	{
		int i = startingWith;

		stmt.setString(i++, getCMObjectID());

		if ( getIncludeAllMode() ) {
			stmt.setRAW(i++, getSourceID());
			stmt.setInt(i++, getSourceVersion());
			stmt.setInt(i++, getSourceVersion());
			stmt.setString(i++, getCMObjectID());
			stmt.setString(i++, getCMObjectID());
			stmt.setRAW(i++, getScopeSpecID());
		}
		else {
			stmt.setRAW(i++, getScopeSpecID());
			stmt.setString(i++, getCMObjectID());
			stmt.setString(i++, getCMObjectID());
		}

		return i;
	}

    
    private String getOOSForKeySQL() {
        // Ordered by referenced owner and table, referring owner and table, constraint and
        // position, which is the grouping getOutOfScopeForeignKeys relies on.
        String theSql = "SELECT refd.owner, refd.table_name, "
				+ "refr.owner, refr.table_name, "
				+ "refr.constraint_name, cc.position, "
				+ "cc.column_name, refr.r_constraint_name, "

				+ "refr.delete_rule, refr.status, "
				+ "refr.deferrable, refr.deferred, "
				+ "refr.validated, refr.rely, "
				+ "pp.column_name, refr.generated "

				+ "FROM dba_constraints refr, dba_constraints refd, "
				+ "dba_cons_columns cc, dba_cons_columns pp "

				+ "WHERE refd.owner IN "
                + getSchemaList() + " "
				+ "AND refd.constraint_name = refr.r_constraint_name "
				+ "AND refr.owner NOT IN "
                + getSchemaList() + " "
				+ "AND refr.constraint_type = 'R' "
                
				+ "AND refr.constraint_name = cc.constraint_name "
				+ "AND refr.owner = cc.owner "

				+ "AND pp.constraint_name = refr.r_constraint_name "
				+ "AND pp.owner = refr.r_owner "

				+ "AND refr.r_owner = refd.owner "
				+ "AND pp.position = cc.position "
				+ "ORDER BY 1,2,3,4,5,6";
        return theSql;
    }

	private String getObjGrantsSQL(int side)
	{
		// Table-level and column-level privileges on objects owned by the side's schemas; table
		// privileges get a null column, and NULLS FIRST places them first.
		String theSql = "SELECT * FROM ( " 
                + "SELECT owner, table_name, grantee, privilege, null, "
                + "  grantable, hierarchy, grantor "
                
                + "FROM dba_tab_privs "
                + "WHERE owner IN "
                + getFullSchemaList(side) + " "
                
                + "UNION ALL "
                
                + "SELECT owner, table_name, grantee, privilege, column_name, "
                + "  grantable, null, grantor "
                
                + "FROM dba_col_privs "
                + "WHERE owner IN "
                + getFullSchemaList(side) + " "
                
                + ") ORDER BY 1,2,3,4,5 NULLS FIRST";
        
                return theSql;
	}

    private String getSysPrivSQL(int side) {
        String theSql = "select grantee,privilege,admin_option from dba_sys_privs "+ 
                        "where grantee in "+getFullSchemaList(side) + " "+
						"order by grantee , privilege ";
        
        return theSql;
    }
    
    private String getRolePrivSQL(int side) {
        String theSql = "select grantee,granted_role,admin_option from dba_role_privs "+ 
						" where grantee in "+getFullSchemaList(side) + " "+
                        "order by grantee,granted_role ";
        return theSql;
    }
    
    private String getBaselineSysPrivSQL(RAW blid,int v,int side) {
		// The SQL text contains three placeholders for the baseline GUID and the version twice.
		StringBuffer theSql = new StringBuffer ("select GRANTEE_NAME, PRIVILEGE, FLAG "+ 
                  "from mgmt_cm_baseline_sysgrants "+ 
                  "where grantee_name in "+getFullSchemaList(side)+" "+
                  "and baseline_guid  = ? "+
                  "and first_version <= ? "+
                  "and last_version >= ? "+
                  "order by GRANTEE_NAME, PRIVILEGE ");
        return theSql.toString();
	}

    private String getBaselineRolePrivSQL(RAW blid,int v,int side) {
        StringBuffer theSql = new StringBuffer ("select GRANTEE_NAME, ROLEPRIV, FLAG "+
                    "from mgmt_cm_baseline_rolegrants "+
                    "where grantee_name in "+getFullSchemaList(side)+" "+
                    "and baseline_guid  = ? "+
                    "and first_version <= ? "+
                    "and last_version >= ? "+
                    "order by  GRANTEE_NAME, ROLEPRIV ");
        return theSql.toString();
  	}

	private String getBaselineObjGrantsSQL(RAW blid,int v, int side)
	{
		StringBuffer theSql = new StringBuffer(
                    " SELECT OBJ_OWNER, OBJ_NAME, GRANTEE_NAME, PRIVILEGE, COL_NAME, "+
        		    "decode(bitand(FLAG,1), 1, 'YES', 'NO'), "+
                    "decode(bitand(FLAG,2), 2, 'YES', 'NO'),GRANTOR_NAME " +
                    "FROM mgmt_cm_baseline_objgrants "+
                    "WHERE OBJ_OWNER IN "+getFullSchemaList(side)+" "+
                    "and baseline_guid = ? "+
                    "and first_version <= ? "+
                    "and last_version >= ? "+
        		    " ORDER BY 1,2,3,4,5 NULLS FIRST");
        					
        return theSql.toString();
	}

	/**
	 * Schemas come from grantee work item keys with the type prefix stripped and SYS skipped; side
	 * 2 maps each schema. Example: key "T.A" gives schema "A".
	 */
	private String getFullSchemaList(int side)
	{
		HashSet schemaSet = new HashSet();
		HashSet keyset = new HashSet(getWorkItemsOfTypes(196608).keySet());
        Iterator keysetItr = keyset.iterator();
        while(keysetItr.hasNext()) {
            String key = (String)keysetItr.next();
            int dotpos = key.indexOf(".");
            //Get schema from key
            String schema = key.substring(dotpos + 1, key.length());
            //Don't include SYS even if it snuck into the Hashtable
            if(!schema.equals("SYS")) {
                if(side == 2) {
                    //In the case of rightside we want the mapped schema
                    schemaSet.add(mapSchema(schema));
                }
                else {
                    schemaSet.add(schema);
                }
            }
        }
        
		return getSchemasList(schemaSet);
	}


public void genScript() throws SQLException, Exception
{
	boolean exceptionThrown = true;

	try {
		// A failed run generates no script.
		if (hasFailed())
			return;

		genLeft();
		genRight();
		
		exceptionThrown = false;
	}
	finally {
		if ( exceptionThrown ) {
			;
		}
	}
}

/**
 * Steps backwards, from position 18 down to 0, so objects are dropped in reverse of their creation
 * order; for each type dependents go first.
 */
public void genLeft() throws SQLException, Exception
{
	if ( hasFailed() )
		return;

	// step backwards through the work item list generating the left
	// side DDL of the work items based upon the type of the work item

	for (int j = m_numTypes - 1; j >= 0; j--)
		if (m_wiStore[j] != null && m_wiStore[j].values() != null) {
			// generate left DDL of the dependent work items
			genLeftForIndex(j, true);
			// generate left DDL of the non-dependent work items
			genLeftForIndex(j, false);
		}
}

private void genLeftForIndex(int j, boolean dependent) throws SQLException, Exception
{
	// Dependents are skipped for types that do not process them, and canGenLeft limits which types
	// produce left-side DDL.
	if (dependent && !CMSynchWorkItem.getProcessDependents(getTypecode(j)))
		return;

	if (canGenLeft(j, dependent)) {
		for (Iterator i = m_wiStore[j].values().iterator(); i.hasNext();) {
			CMSynchWorkItem wi = (CMSynchWorkItem) i.next();
			if (!wi.isExcludedObject()) {
				if (dependent) {
					wi.genLeftDependents();
				}
				else {
					wi.genLeft();
				}
			}
		}
	}
}

/**
 * Non-dependent and dependent passes allow different type sets; for example types 16 and 17 appear
 * only in the dependent pass.
 */
boolean canGenLeft(int j, boolean dependent)
{
	boolean cgl = false;

	if ( !dependent ) {			
		switch ( getTypecode(j) ) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 19:
				cgl = true;
				break;

			default:
				break;
		}
	}
	
	else {
		switch ( getTypecode(j) ) {
			case 0:
			case 1:
			case 2:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 16:
			case 17:
			case 19:
				cgl = true;
				break;
			
			default:
				break;
		}
	}

	return cgl;
}
	
private void genRightForIndex(int j, boolean dependent) throws SQLException, Exception
{
    // The right side has no type filter; excluded objects are still skipped.
    if (dependent && !CMSynchWorkItem.getProcessDependents(getTypecode(j)))
        return;

    for (Iterator i = m_wiStore[j].values().iterator(); i.hasNext();) {
        CMSynchWorkItem wi = (CMSynchWorkItem) i.next();
        if (!wi.isExcludedObject()) {
            if (dependent) {
                wi.genRightDependents();
            }
            else {
                wi.genRight();
            }
        }
    }
}



/**
 * Steps forward through the sort order, non-dependents before dependents for each type.
 */
public void genRight() throws SQLException, Exception
{
    if(hasFailed()) {
        return;
    }
    
    // step forwards through the work item list generating the right side
    // DDL of the work items based upon the type of the work item
    
    for(int j = 0; j < m_numTypes; j++) {
        //Type bodies are generated before the work items of type code 3
        if(getTypecode(j) == 3) {
            generateTypeBodies();
        }
        
        if((m_wiStore[j] != null) && (m_wiStore[j].values() != null)) {
            //Generate right DDL of the non-dependent work items
            genRightForIndex(j, false);
            //Generate right DDL of the dependent work items
            genRightForIndex(j, true);
        }
    }
    
    //Add impact report for mismatch in case sensitive password between 11g and lower releases
    if (getCopyData() && getWorkItemsOfType(0) != null && checkPasswordCaseSensitivity()) {
        logImpact("USER_ERR", "ERROR_SEV", new CMUtilComment("INVALID_PASSWORD_DBLINKS"),
                  new CMUtilComment("SEC_CASE_SENSITIVE_LOGON"), 0, "",
                  "");
    }
}

    /**
     * This method generates all the 'TYPE BODY's retrieving them from the UserDefinedTypeWorkItems.
     */
    private void generateTypeBodies() throws SQLException {
        // Type 19 work items are cast to the user-defined type class; only those with a type body
        // generate one.
        int index = getSortOrder(19);
        
        if(m_wiStore[index] != null) {
            for(Iterator i = m_wiStore[index].values().iterator();i.hasNext();) {
                CMSynchUserDefinedTypeWorkItem udtWi =
                        (CMSynchUserDefinedTypeWorkItem)i.next();
                if(udtWi.getHasTypeBody()) {
                    udtWi.generateTypeBody();
                }
            }
        }
    }

    public Vector genScriptDDL() {
        return null;
    }

    public Vector genDependentScriptDDL() {
        return null;
    }

    /**
     * This method is invoked to determine whether a 
     * gen name, given type and schema can be used. The name
     * could already be in use by a previously generated 
     * element.
     * @param genName name of the object
     * @param owner owner of the object    
     * @return boolean true if name in use else false
     */
    boolean genNameInUse(String genName, String owner) {
        // A name is in use only when registered with a different owner value. Example: "K"
        // registered for "A" is in use for "B" but not for "A".
        boolean inUse = false;
        
        if(m_genNamesHash != null) {
            String foundOwner = (String)m_genNamesHash.get(genName);
            if((foundOwner != null) && (!foundOwner.equals(owner)))
              inUse = true;
        }
    
        return inUse;
    }

    /**
     * This method is invoked to add a generated name to a 
     * hash table. We add the name so we do not generate the 
     * same name twice.
     *
     * @param genName name of the object
     * @param owner owner of the object 
     * */
    void addGenName(String genName, String owner) {
        if(m_genNamesHash == null) {
            m_genNamesHash = new Hashtable();
        }
            
        // A later registration replaces the owner stored under the same name.
        m_genNamesHash.put(genName, owner);
    }

    /**
     * This method returns true if the passed in name is already
     * in use as a generated name or a db link with that name
     * exists, else false.
     *
     * @param conn
     * @param name name of the object
     */
    protected boolean isDBLinkInUse(Connection conn, String name) throws SQLException {
        // Checks the in-memory registry first and then the target's dba_db_links for names
        // starting with the candidate followed by a dot.
        String key = "DBLINK" + "." + "SYSTEM" + "." + name;
        String value = "DBLINK" + "." + "SYSTEM";
            
        if(genNameInUse(key, value)) {
            return true;
        }
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try {
            int idx = 1;    // indx for bindvariables
            stmt = conn.prepareStatement("select db_link from dba_db_links where db_link like ?");
            stmt.setString(1, name + ".%");
            rs = (OracleResultSet)stmt.executeQuery(); 
            if (rs.next()) {
                return true;
            }
            else {
                return false;
            }
        }
        finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
        }
    }

    /**
     * This method returns an unique name to be used for db links
     * when creating temp db links during copy data process. 
     * If a db link with '$REORG' already exists we keep generating a 
     * name till we create a unique one. 
     * @param conn
     * @param name name of the object
     */
    public String getInterimDBLinkName(Connection conn, String name) throws SQLException {
        // The candidate gets the "$REORG" treatment and is perturbed until neither the registry
        // nor the database has it; the requested name is then registered.
        String intName = TREngDBObject.getTempName(name.toUpperCase(), 
                                                "$REORG").trim();
                                                
        while(isDBLinkInUse(conn, intName)) {
            intName = TREngDBObject.perturb(intName, "$REORG");
        }
        
        String key   = "DBLINK" + "." + "SYSTEM" + "." + name;
        String value = "DBLINK" + "." + "SYSTEM";
        addGenName(key, value);
        
        return intName;
    }

    /**
	 * This method filters out the precision elements with " 38 " value from input documents.
	 * @param sourceDoc XMLDocument corresponding to the Source Table DDL
	 * @param targetDoc XMLDocument corresponding to the Target Table DDL
	 */
	private void preProcessDocuments(XMLDocument sourceDoc, XMLDocument targetDoc) {
		// Both documents must be present. Nodes are removed walking backwards so earlier indexes
		// stay valid as the list shrinks.
		if ((sourceDoc != null) && (targetDoc != null)) {
			try {
				NodeList list1 = sourceDoc.getElementsByTagName("PRECISION");
				NodeList list2 = targetDoc.getElementsByTagName("PRECISION");
	
				for (int i = list1.getLength() - 1; i >= 0; i--) {
					XMLNode rNode = (XMLNode) list1.item(i);
					XMLNode rParent = (XMLNode) rNode.getParentNode();
	
					if ("38".equals(rNode.getText()))
						rParent.removeChild(rNode);
				}

				for (int i = list2.getLength() - 1; i >= 0; i--) {
					XMLNode rNode = (XMLNode) list2.item(i);
					XMLNode rParent = (XMLNode) rNode.getParentNode();
	
					if ("38".equals(rNode.getText()))
						rParent.removeChild(rNode);
				}		
			}
			catch (Exception de) {
				de.printStackTrace();
			}
		}
	}
    
	/**
	 * This method returns true if given an owner and name
	 * we can find an object with that name in the schema of
	 * the passed user else false.  The objcet could a table, 
     * index, synonym, constriant, view etc.
	 *
	 * @param conn
	 * @param owner schema to which the object belongs
	 * @param name name of the object
	 * @param type type of the object
	 * */
	protected boolean isObjInUse(Connection conn,
							   String owner,
							   String name,
							   String type) throws SQLException {
        String key = type + "." + owner + "." + name;
        String value = type + "." + owner;
        
		if(genNameInUse(key, value)) {
			return true;
		}
		    
		PreparedStatement stmt = null;
		OracleResultSet rs = null;
    	// Constraints are looked up by owner and name only; other types also by object_type.
    	boolean isConstraint = type.equals("CONSTRAINT");
    	String sql = isConstraint ? "select 1 from dba_constraints where "+
                 					"owner = ? and constraint_name = ?" :
                 					"select 1 from dba_objects where "+
                 					"owner = ? and object_name = ? "+
                 					"and object_type = ?";
		try {
			int idx = 1;	// indx for bindvariables
			stmt = conn.prepareStatement(sql);
			stmt.setString(idx++, owner);
			stmt.setString(idx++, name);
			if(!isConstraint) {
				stmt.setString(idx++, type);
			}
			rs = (OracleResultSet)stmt.executeQuery(); 
			if (rs.next()) {
				return true;
			}
			else {
				return false;
			}
		}
		finally {
			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * This method returns an unique name to be used for objects
	 * for example tables when creating them during copy data process.
	 * If a table with '$REORG' already exists we keep generating a 
	 * name till we create a unique one.
	 * 
	 * @param conn
	 * @param type type of the object
	 * @param schema schema to which the object belongs
	 * @param name name of the object
	 * */
	public String getInterimObjectName(Connection conn,
									   String type,
									   String schema,
									   String name) throws SQLException {
		// Like getInterimDBLinkName, but scoped to the given schema and type.
		String intName = TREngDBObject.getTempName(name, 
                                                   "$REORG");
                                                
		while(isObjInUse(conn, schema, intName, type)) {
			intName = TREngDBObject.perturb(intName, "$REORG");
		}
		
	    String key = type + "." + schema + "." + name;
        String value = type + "." + schema;
		addGenName(key, value);
		
		return intName;
	}
	
	/**
	 * This method checks whether the source is 11g with case sensitive logon
	 * enabled while the target is 9i or 10g.
	 * @return boolean true when an impact report is to be logged
	 */
	private boolean checkPasswordCaseSensitivity() {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean isCaseSensitiveLogon = false;
		Connection targetConn = getTargetConnection();
		Connection sourceConn = getSourceConnection();
		
		// Version strings are trimmed and compared by prefix: a source starting "11" against a
		// target starting "09" or "10".
		String targetVersion = CMDDLUtils.getTargetVersion((EMConnection) targetConn).trim();
		String sourceVersion = CMDDLUtils.getTargetVersion((EMConnection) sourceConn).trim();
		if (sourceVersion.startsWith("11") && (targetVersion.startsWith("09")  || targetVersion.startsWith("10"))) {
			try {
				stmt = sourceConn.prepareStatement("SELECT value FROM v$PARAMETER where name = 'sec_case_sensitive_logon'");
				rs = stmt.executeQuery();
				if(rs != null && rs.next()) {
					// True only when the parameter's value is "true", ignoring case; a query error
					// is printed and gives false.
					isCaseSensitiveLogon = rs.getString(1).toLowerCase().equals("true");
				}
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
			finally {
				JDBCUtil.close(stmt, rs);
			}
		}
		return isCaseSensitiveLogon;
	}
	
	private String getBaselineObjGrantsSQL() {
        
        // PUBLIC grants are limited to objects owned by the left schemas; the schema list is
        // embedded into the SQL when the cached statement is prepared.
        String theSQL = "select grantee_name, obj_type, obj_owner, obj_name, "
                + "col_name, grantor_name, privilege, flag from "
                + "mgmt_cm_baseline_objgrants where baseline_guid = ? and "
                + "grantee_name = ? "
                + "and ( (grantee_name != 'PUBLIC' ) or "
                + "      obj_owner in " + getLeftSchemasList() + ") "
                + "and first_version <= ? and last_version >= ? "
				+ "order by 1, 2, 3, 4 nulls first, 5, 6";
            
        return theSQL;
    }
	
	private String getDatabaseObjGrantsSQL() {
        // The database version applies the same PUBLIC restriction and filters on the grantee
        // name.
        String theSQL = (new StringBuilder())
				.append("select ue.name, ")
				.append(" decode(o.type#, 2, 'TABLE', 4, 'VIEW', 5, 'SYNONYM', 6, ")
				.append("'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, ")
				.append("'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, ")
				.append("'UDT', 14, 'TYPE BODY', 22, 'LIBRARY', 23, 'DIRECTORY', ")
				.append("24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', ")
				.append("32, 'INDEXTYPE', 33, 'OPERATOR', ")
				.append("42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', ")
				.append("46, 'RULE SET', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, ")
				.append("'SUBSCRIPTION', 52, 'LOCATION', ")
				.append("55, 'XML SCHEMA', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 59, 'RULE', 62, ")
				.append("'EVALUATION CONTEXT', 'UNDEFINED'), ")
				.append("u.name, o.name,  nvl2(oa.col#,  ")
				.append("(select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#),  null), ")
				.append("ur.name, tpm.name, decode(mod(oa.option$,2), 1, 1, 0), ")
				.append("decode(bitand(oa.option$,2), 2, 2, 0) ")
				.append("from sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, ")
				.append("table_privilege_map tpm ")
				.append("where oa.obj# = o.obj# and oa.grantor# = ur.user# and oa.grantee# = ue.user# and ")
				.append("oa.privilege# = tpm.privilege and u.user# = o.owner# and ")
				.append("ue.name=? and ( (ue.name != 'PUBLIC' ) or ")
				.append("      u.name in ")
				.append(getLeftSchemasList())
				.append(") ")
				.append("ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7").toString();
    
        return theSQL;
    }
}
