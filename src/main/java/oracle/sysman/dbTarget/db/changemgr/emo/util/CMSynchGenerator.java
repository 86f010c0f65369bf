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

public class CMSynchGenerator extends CMComparison implements CMImpactReporter,
                                                               TRScriptOutputWriter,
                                                               CMScriptGenerator,
                                                               CMFPClient
{
  private boolean            m_testingMode             = false;

  private String             m_synchName;

  private String             m_targetVersionString     = null;
  private String             m_targetVersionFromJDBC   = null;
  private String             m_sourceDBVersionString   = null;
  private boolean            m_targetEarlierThanSource = false;

  OracleResultSet            m_sourceRS                = null;
  OracleResultSet            m_targetRS                = null;

  private RAW        m_sourceTempBLID     = null;
  private RAW        m_targetTempBLID     = null;
  private int                m_sourceBLTypes         = 0;
  private int                m_sourceBLFlags         = 0;
  private HashSet              m_sourceBLScopeSchemas  = null;

  PreparedStatement          m_dbObjGrantsStmt         = null;
  OracleCallableStatement    m_blObjGrantsStmt         = null;
  PreparedStatement          m_dbObjGrantsAsGtrStmt    = null;
  OracleCallableStatement    m_blObjGrantsAsGrntrStmt  = null;
  OracleCallableStatement    m_diffStmt                = null;
  OracleCallableStatement    m_alterXmlStmt            = null;
  OracleCallableStatement    m_insCompResultStmt       = null;
  OracleCallableStatement    m_compResultStmt          = null;

  private OracleCallableStatement    m_removeFromSynchStmt = null;

  private PreparedStatement          m_schemaNamespaceConflictStmt = null;

  private int                m_lowestErrorToRecord   = 0;
  private int                m_mostSevereErrorLevel  = 0;
  private TREngImpactReport  m_impactReport          = null;
  private String             m_formattedImpactReport = null;
  private ResourceBundle     m_irMsgs                = null;

  private static int         COMMIT_INTERVAL         = 100;
  private int                m_rowsInserted          = 0;


  private long m_time;

  // ---------------- Synchronization states
  public static final int SYNCH_NOT_STARTED                            = 0;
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

  private long elapsedTime(String event, long sincetime)
  {
    long thistime = System.currentTimeMillis();
    long lasttime = 0;

    // A sincetime of 0 measures from the last zero-argument call and restarts that clock. A
    // nonzero sincetime leaves m_time untouched. The return value can be passed back in as
    // sincetime.
    if (sincetime == 0)
    {
      lasttime = m_time;
      m_time = thistime;
    }
    else
      lasttime = sincetime;

    long etimeMS = thistime - lasttime;
    // Minutes and seconds are split from the same total. For example, 125500 ms gives 2 minutes
    // and 5500 % 60000 / 1000.0 = 5.5, printed as "2m 5.500s (125500ms)". The number format
    // follows the default locale.
    double secPart = (etimeMS % 60000)/1000.0;
    long etimeMins = etimeMS / 60000L;

    NumberFormat nf = NumberFormat.getInstance();
    nf.setMaximumFractionDigits(3);
    nf.setMinimumFractionDigits(3);

    StringBuffer sb = new StringBuffer();
    if (etimeMins > 0)
      sb.append(String.valueOf(etimeMins)).append("m ");
    sb.append(nf.format(secPart)).append("s").append(" (").append(String.valueOf(etimeMS)).append("ms)");

    System.out.println(" ** Elapsed time for " + event + ": " + sb.toString());
    return thistime;
  }


  void diagOutput(String out)
  {
    if (m_testingMode)
      System.out.println(out);
  }

  void errorOutput(String out)
  {
    System.err.println(out);
  }



  private int                m_processingState = -1;

  private boolean            m_hasCommentDiffs = false;
  private boolean            m_commentsCompared = false;
  private String             m_commentsDiff = null;


  int getProcessingState()          { return m_processingState; }
  void setProcessingState(int ps)   {
    m_processingState = ps;
  }

  public TRDBAccess getTargetDBAccess()   { return m_targetDBAccess; }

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
   * This is static, so setting the action on one instance changes it for every instance.
   */
  private static int m_synchAction = STRAIGHT_THROUGH;

  int getSynchAction()              { return m_synchAction; }
  void setSynchAction(int sa)       { m_synchAction = sa; }


  static final int NO_ERROR             = 0;
  static final int INFORMATION          = 1;
  static final int WARNING              = 2;
  /**
   * ALTER_WARNING shares the value 2 with WARNING, so the two cannot be told apart by number.
   */
  static final int ALTER_WARNING        = 2;
  static final int RESOURCE_WARNING     = 3;
  static final int CONTINUABLE_ERROR    = 5;
  static final int ERROR                = 6;
  static final int FATAL                = 7;
  static final int UNKNOWN              = 8;

  static final String SYSTEM_ERR = "SYSTEM_ERR";
  static final String USER_ERR = "USER_ERR";
  static final String INFO_SEV = "INFO_SEV";
  static final String WARNING_SEV = "WARNING_SEV";
  static final String RESOURCE_WARNING_SEV = "RESOURCE_WARNING_SEV";
  public static final String CONTINUABLE_ERROR_SEV = "CONTINUABLE_ERROR_SEV";
  static final String ERROR_SEV = "ERROR_SEV";
  static final String FATAL_SEV = "FATAL_SEV";

  static final String INT_DEFAULT_PRECISION = "38";

  static final int GRANTABLE_OBJ_TYPEMASK = 527269;
  static final int GRANTEE_TYPEMASK = 196608;


  // ---------------- connection info for DB LINKs
  private static String m_dblinkConnectTo = "connect to &1 identified by &2 ";
  private String m_dblinkUsing = null;
  private String m_dblinkName = null;
  private String m_dblinkCreateDDL = null;
  private String m_dblinkDropDDL = null;

  private void setDblinkUsing()
  {
    // Only the first successful result is kept, so an alias set earlier through the public
    // overload wins over the parsed descriptor.
    if (m_dblinkUsing != null)
      return;

    String connDesc = ((EMConnection)getSourceConnection()).getConnectionDescriptor();

    // A full descriptor is matched without regard to case and is used as given.
    if (connDesc.toUpperCase().startsWith("(DESCRIPTION="))
    {
      m_dblinkUsing = connDesc;
      return;
    }

    // parse host-name:port:sid into host, port, sid
    int colonPos1 = connDesc.indexOf(":", 0);
    // With fewer than two colons, m_dblinkUsing stays null, and the next call will try to parse
    // again.
    if (colonPos1 == -1) return;
    String host = connDesc.substring(0, colonPos1);
    int colonPos2 = connDesc.indexOf(":", colonPos1+1);
    if (colonPos2 == -1) return;
    String port = connDesc.substring(colonPos1+1, colonPos2);
    // The SID takes everything after the second colon. For example, "dbhost:1521:orcl" gives host
    // dbhost, port 1521 and SID orcl.
    String sid = connDesc.substring(colonPos2+1);

    m_dblinkUsing =
        "(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)" +
        "(HOST=" + host + ")" +
        "(PORT=" + port + "))" +
        "(CONNECT_DATA=(SID=" + sid + ")))";
  }


  public void setDblinkUsing(String alias)
  {
    m_dblinkUsing = alias;
  }

  private boolean m_localCopyData = false;

  public void setCopyData()
  {
    m_localCopyData = true;
  }

  public boolean getCopyData()
  {
    // Once set locally, copying data stays on whatever the superclass reports.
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

  private boolean m_completeifyScopeSpecTypes = false;

  public void setCompleteifyScopeSpecTypes()
  {
    m_completeifyScopeSpecTypes = true;
  }

  private static final int s_scopeSpecsTypeGroup = 14339;

  private static int s_schemaNamespaceMask = 527285;
  private static int s_granteeNamespaceMask = 196608;

  static int getNamespaceMask(int type)
  {
    // The type must be within 0..31. Java uses only the low five bits of a shift count, so type 33
    // would test the same bit as type 1.
    int tMask = 1 << type;

    // The schema mask is tested first, and a type in neither mask gets 0.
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

    // The group constant is positive, so this test is the same as a nonzero test. Adding the group
    // again changes nothing, so repeated calls are harmless.
    if ((origTypespec & s_scopeSpecsTypeGroup) > 0)
    {
      int newTypespec = origTypespec | s_scopeSpecsTypeGroup;

      setTypemask(newTypespec);
    }
  }


  protected String genDBLinkCreateDDL() throws SQLException
  {
    // The link name is fetched once and reused for later calls. What is returned is the name, not
    // DDL.
    if (m_dblinkName == null)
      m_dblinkName = getInterimDBLinkName(getTargetConnection(), "SYNCH");
    return m_dblinkName;
  }

  protected String genDBLinkDropDDL() throws SQLException
  {
    // Nothing is emitted unless a create statement was recorded. The close step is emitted before
    // the drop step, and m_dblinkDropDDL ends up holding the drop statement.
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

  private int m_scriptID = 0;
  private String m_generatedFileNamePrefix;
  private String m_spoolDirectory = "./";
  private String m_generatedFileBaseName;
  private String m_generatedFilePath;

  private HashMap[] m_wiStore;
  private static int m_numTypes;
  private static int[] m_orderedTypes;

  public TRScript getScriptStorage() { return m_script; }
  public void setScriptID(int id)                           { m_scriptID = id; }
  public void setGeneratedFileNamePrefix(String prefix)     { m_generatedFileNamePrefix = prefix; }
  public void setSpoolDirectory(String directory)   { m_spoolDirectory = directory; }
  public String getGeneratedFileBaseName()                  { return m_generatedFileBaseName; }
  public String getSpoolFileName()                          {
    // For example, prefix "SYNC" and version 3 give "SYNC_3.log". A prefix that was never set
    // gives "null_3.log".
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

  private HashMap m_provisionalWiStore = null;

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
  private static String m_typeSortDecode;

  static final String intStateToString(int state)
  {
    // Any value outside the listed states yields this marker text rather than an exception.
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

  private static HashSet s_oracleUsersAndRoles;
  static boolean isOracleCoreUser(String g) {
    // SYS and SYSTEM are answered without consulting the set. Any other name requires
    // s_oracleUsersAndRoles to be populated first.
    return "SYS".equals(g) || "SYSTEM".equals(g);
  }
  static boolean isOracleUserOrRole(String g) {
    return isOracleCoreUser(g) || s_oracleUsersAndRoles.contains(g);
  }

  private int m_currentType = -1;
  private String m_currentSchema = null;
  private String m_currentName = null;
  private int m_currentProcessingType = -1;

  static int getSortOrder(int typecode)
  {
    // Returns -1 for a typecode with no entry in the sort map.
    Integer ord = (Integer)m_typeSortMap.get(new Integer(typecode));
    int ordInt = -1;
    if (ord != null)
      ordInt = ord.intValue();
    return ordInt;
  }

  static int getTypecode(int sortOrder)
  {
    // This is the inverse of getSortOrder. The sort order must be a valid index into
    // m_orderedTypes.
    return m_orderedTypes[sortOrder];
  }

  protected int compareObjTypes (int t1, int t2)
  {
    // The difference is negative, zero or positive as t1 sorts before, with or after t2. Unknown
    // types sort first.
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

    // An unknown type has sort order -1, so it sorts before every mapped type. The initial
    // m_currentType of -1 also makes any mapped type count as not yet processed, provided -1
    // itself has no entry in the map.
    if (getSortOrder(type) > getSortOrder(m_currentType))
      nyp = true;
    else if (type == m_currentType && schema != null)
    {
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

  private TRDBAccess m_targetDBAccess;

  public static final int                       TARGET           = 1;
  public static final int                       SOURCE           = 2;
  /**
   * TARGET_ONLY and SOURCE_ONLY reuse the values of TARGET and SOURCE.
   */
  public static final int                       TARGET_ONLY      = 1;
  public static final int                       SOURCE_ONLY      = 2;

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

  public CMSynchGenerator(
      String synchID,
      String execID,
      Connection reposConn,
      Connection sourceConn,
      Connection targetConn,
      ServletContext servletContext,
      Locale locale)
  {
    // Source is stored as the superclass's right side and target as its left side; every accessor
    // below follows that mapping.
    super(synchID, execID, reposConn, servletContext, locale);

    setSourceConnection(sourceConn);
    setTargetConnection(targetConn);

    // from CMImpactReporter

    Locale loc = getLocale();

    // The message bundle must exist before the impact report is built with it.
    m_irMsgs = ResourceBundle.getBundle(TRBMsg.class.getName(), loc);
    m_impactReport = new TREngImpactReport(null, m_irMsgs, this);
    m_impactReport.setClientResourceBundle(getMsgs());

    // Both the repository and target connections must be EMConnection instances, or these casts
    // throw ClassCastException.
    new TRDBAccess((EMConnection)reposConn);

    m_script = new TREngScript(null, null);
    ((TREngScript)m_script).init(this, null);

    m_fpObject = new CMFPObject(this);
    m_targetDBAccess = new TRDBAccess((EMConnection)targetConn);
  }



  protected void setSynchName(String n)			{ m_synchName = n; }
  protected String getSynchName()			{ return m_synchName; }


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




  RAW getSourceBaselineID()
  {
    // A temporary source baseline, once set, takes precedence over the stored source ID.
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

  String mapSourceSchemaToTarget(String sourceSchema)
  {
    // Source-to-target mapping goes through unmapSchema and target-to-source through mapSchema,
    // the reverse of what the names might suggest.
    return unmapSchema (sourceSchema);
  }

  public String mapTargetSchemaToSource(String targetSchema)
  {
    return mapSchema(targetSchema);
  }


  protected String getSSIDCall()
  {
    // Bind 1 is the returned spec. Bind 2 is a hex string converted with hextoraw.
    return "begin ? := mgmt_cm.get_synchronization_scope_spec(hextoraw(?)); end;";
  }


  /**
   * Parse results are ignored here on purpose, so the override must stay a no-op.
   */
  void reportParseResult(int flag, int type, String schema, String name,
                         Timestamp lastDDL, String hashKey, String rowXML,
                         String addnlInfo) throws SQLException
  {
    // Do Nothing.
  }


  public void process() throws SQLException, Exception
  {
    // A failed basic memory check returns without processing and without raising an error.
    if (!(checkRequiredMemory())) return;

    // When the memory check for parallel work fails, runs are serialized on s_processLock, so only
    // one such run holds the lock at a time; runs that pass the check do not take the lock and may
    // overlap. The else binds to this if, because the synchronized block is a single statement.
    if (!(checkRequiredMemoryForParallelProcessing()))
      synchronized (s_processLock)
      {
        doProcess();

        long freeMem = Runtime.getRuntime().freeMemory();
        long totalMem = Runtime.getRuntime().totalMemory();

        // Memory figures are whole megabytes, truncated by integer division.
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
}
