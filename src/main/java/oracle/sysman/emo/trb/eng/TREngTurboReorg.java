/*
 * Builds a reorganization script for objects in a target database and records the impacts found
 * along the way. The constructors wire in a TREngEnvironment that supplies target access, script
 * storage and the impact log. init then creates the session table MGMT$REORG_OBJECTS and fresh
 * work item B-trees and sets the version flags, so it must run before createWorkItems turns
 * dependency query rows into table, index and cluster work items. doDropCreateAnalysis and
 * doDependentIndexes_Mark2 refine those items, and generateScript(String) emits each chain's left
 * parts forwards and its right parts backwards. Logged impacts raise m_mostSevereErrorLevel, which
 * shapes the script header, the impact report and the code run() passes to the listener, while the
 * shared m_genStopped flag lets any phase end generation early.
 */
package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sql.CLOB;
import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.cmu.CMUtilUniquenessException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Runnable lets generateScript(listener) run generation on a thread of its own. init passes this
 * object as the CMFPClient to the CMFPObject it creates, and the logImpact overloads forward
 * impact reports to the environment's impact log.
 */
public abstract class TREngTurboReorg implements Runnable, CMImpactReporter,
    CMFPClient
{
  /**
   * One logger for the whole engine. Many messages are written at INFO level but only inside a
   * DEBUG check, so they appear only when DEBUG is enabled for this category.
   */
  private static final Category s_log   = Category.getInstance("emo.trb.eng");

  /**
   * Guard for cleanup, which finalize also calls. It is set at the end of the first attempt even
   * if that attempt failed, so teardown is tried only once.
   */
  private boolean               m_cleanedUp        = false;

  private TRScript              m_script;
  private TRImpactLog           m_impactLog;

  /**
   * Set only by generateScript(listener). run dereferences it without a null check, so run must
   * only be started through that method.
   */
  private TREngGenerationListener m_genListener = null;

  /**
   * Both flags are volatile because cancelScriptGeneration is called from another thread than the
   * one that reads them. m_cancelled only changes the status that run reports; m_genStopped is
   * what isCancelled returns, and it is also set internally when generation cannot continue.
   */
  private volatile boolean      m_cancelled        = false;
  private volatile boolean      m_genStopped       = false;

  /**
   * Work items keyed by type, schema and name. init creates these trees and findWorkItem chooses
   * one of them by type code; m_sourceObjects holds dependent source objects so that tables
   * sharing one object refer to a single instance.
   */
  protected CMUtilBtree         m_reorgIndexItems;
  protected CMUtilBtree         m_reorgTableItems;
  protected CMUtilBtree         m_reorgClusterItems;
  private CMUtilBtree           m_sourceObjects;
  /**
   * Last item of each chain as returned by genLeftScriptForObjects; genRightScriptForObjects walks
   * backwards from here through the previous-item links.
   */
  private TREngWorkItem         m_lastClusterWI    = null;
  private TREngWorkItem         m_lastIndexWI      = null;
  private TREngWorkItem         m_lastTableWI      = null;

  private TRDBAccess            m_targetDBAccess   = null;
  /**
   * Repository connection: it serves the mapping table sequence in addReorgMaskColumns and is
   * closed in the finally block of cleanup.
   */
  private Connection            m_reposDBAccess;
  private TREngEnvironment      m_environment;
  private CMFPObject            m_fpObject;

  /**
   * m_reorgMaskColumns maps "schema.table.column" to a mapping-table id drawn from the repository
   * sequence. m_reorgMaskEdges maps a child column to the parent column it references.
   * m_colToSSCol maps the same full names to TREngSSColumn objects and is filled by
   * setRootMapTblName.
   */
  private Hashtable             m_reorgMaskColumns = null;
  private Hashtable             m_reorgMaskEdges   = null;
  private Hashtable             m_colToSSCol       = null;

  private boolean               m_maskInPlace      = false;
  private boolean               m_hasCompoundMasking  = false;
  private boolean               m_preserveMapTable = false;

  private boolean               m_isFlashbackOn    = false;

  protected String              m_targetName       = null;
  protected String              m_scriptStart      = null;
  protected String              m_scriptEnd        = null;

  /*
   * m_mostSevereErrorLevel is the most severe error level that got reported
   * to the Impact Report.
   * m_lowestErrorToRecord is the lowest error level that is recorded in the
   * Impact Report.
   */
  protected int                 m_mostSevereErrorLevel = 0;
  protected int                 m_lowestErrorToRecord = 0;
  /**
   * Incremented only by findOrCreateSourceObject, so collectSourceObjDepInfo returns the running
   * total of distinct source objects, not the number of rows read.
   */
  private int                   m_numSourceObjs     = 0;
  /**
   * Reset and counted by createWorkItems; a zero count makes processTables or processClusters
   * return at once, and a non-zero cluster count forces the dependency collection in
   * doDropCreateAnalysis.
   */
  protected int                 m_tableCount        = 0;
  protected int                 m_clusterCount      = 0;
  private boolean               m_reorgInPlace     = false;

  /**
   * Set together by init from the target's product version; every later-version flag that is true
   * implies the earlier ones are true. They stay false if the version check fails.
   */
  private boolean               m_is90orLater      = false;
  private boolean               m_is92orLater      = false;
  private boolean               m_is100orLater     = false;
  private boolean               m_is102orLater     = false;

  // object table used when querying dependent source objects
  private String m_objTable = "SYS.OBJ$";

  /**
   * Filled once by formatImpactReport; later calls to getImpactReport return this same text even
   * if more impacts were logged since.
   */
  private String                m_formattedImpactReport = null;

  // purpose is to hold all the informal constraints encountered during system
  // scan for this object
  public static class TREngInformalConstraint
  {
      /**
       * pk fields name the referenced table and column, fk fields the referencing ones;
       * collectForeignKeyInfo needs work items for both tables.
       */
      String m_pkOwner;
      String m_pkTable;
      String m_pkColumn;
      String m_fkOwner;
      String m_fkTable;
      String m_fkColumn;
      
      public TREngInformalConstraint(String pown, String ptab, String pcol,
                                     String fown, String ftab, String fcol)
      {
          m_pkOwner = pown;
          m_pkTable = ptab;
          m_pkColumn = pcol;
          m_fkOwner = fown;
          m_fkTable = ftab;
          m_fkColumn = fcol;
      }
  }
  
  /**
   * Vector of TREngInformalConstraint, handled by collectForeignKeyInfo after the catalog foreign
   * keys.
   */
  protected Vector              m_informalConstraints = null;
  protected StringBuffer        m_postMaskingScript   = null;
  
  /**
   * Object type codes shared by work item keys, dependency query results and impact entries.
   * typeIndextoName and typeIndextoDisplayName turn them into text; SEQUENCE, CONSTRAINT and
   * UNKNOWN have no case there and get the default "** UNKNOWN TYPE n **" text.
   */
  public static final int TR_TYPE_UNKNOWN   = -1;
  public static final int TR_TYPE_CLUSTER   =  0;
  public static final int TR_TYPE_FUNCTION  =  3;
  public static final int TR_TYPE_INDEX     =  4;
  public static final int TR_TYPE_PACKAGE   =  5;
  public static final int TR_TYPE_PACKAGE_BODY = 6;
  public static final int TR_TYPE_PROCEDURE =  7;
  public static final int TR_TYPE_SEQUENCE  = 11;
  public static final int TR_TYPE_SYNONYM   = 12;
  public static final int TR_TYPE_TABLE     = 13;
  public static final int TR_TYPE_TABLESPACE = 14;
  public static final int TR_TYPE_TRIGGER   = 15;
  public static final int TR_TYPE_USER      = 16;
  public static final int TR_TYPE_VIEW      = 17;
  public static final int TR_TYPE_NONE      = 20;
  public static final int TR_TYPE_CONSTRAINT = 21;
  public static final int TR_TYPE_MATERIALIZED_VIEW = 22;
  public static final int TR_TYPE_TYPE      = 23;
  public static final int TR_TYPE_TYPE_BODY = 24;
  public static final int TR_TYPE_MATERIALIZED_VIEW_LOG  = 25;
  public static final int TR_TYPE_DBLINK    = 26;
  public static final int TR_TYPE_ROLLBACK_SEGMENT = 27;
  public static final int TR_TYPE_ROLE      = 28;
  public static final int TR_TYPE_PROFILE   = 29;

  /**
   * The two negative sentinels cannot clash with a real percentage, which generateScript() limits
   * to 1 through 99. A commit interval of 0 means no intermediate commit, and writeCommonOptions
   * writes nothing for the default of 100.
   */
  public static final int STATS_SAMPLE_SIZE_DEFAULT = -1;
  public static final int STATS_COMPUTE     = -2;
  public static final int DEFAULT_COMMIT_INTERVAL = 100;
  public static final int NO_INTERMEDIATE_COMMIT  = 0;
  /**
   * Pseudo partition name: in rename-tablespace mode createWorkItems collects subpartition storage
   * under the partition found by this name.
   */
  public static final String ALL_SUBPARTITIONS = "REORG$ALL_SUBPARTITIONS";

  /**
   * Method codes; the non-zero values are distinct powers of two, so they can be combined as bits.
   */
  static final int ALTERMOVE                = 0;
  static final int DROPCREATE_LONG          = 1;
  static final int DROPCREATE_ONLINE        = 2;
  static final int DROPCREATE_CLUSTERED     = 4;
  static final int DROPCREATE_LONG_ILEG     = 8;
  static final int DROPCREATE_MASK          = 16;

  /**
   * Bits of the flags column (column 8) of the dependency query, decoded one by one in
   * createWorkItems; FLG_LOB_COLS is also tested on the LOB query in processTables.
   */
  static final int FLG_USER_SPECIFIED       = 1;
  static final int FLG_IOT                  = 2;
  static final int FLG_LOB_COLS             = 4;
  static final int FLG_MAPPING_TABLES       = 8;
  static final int FLG_CLUSTERED            = 16;
  static final int FLG_ALL_PARTITIONS       = 32;
  static final int FLG_IGNORE_SEGMENT       = 64;
  static final int FLG_AQ_TABLE             = 128;
  static final int FLG_MAPPING_TABLE        = 256;
  static final int FLG_NESTED_TABLE         = 512;
  static final int FLG_OBJECT_TABLE         = 1024;
  static final int FLG_SEGMENTLESS_OBJ      = 2048;

  /**
   * Distinct bits, so these options can be combined in one int.
   */
  public static final int DISABLE_ORPHAN_INSERT   = 1;
  public static final int DISABLE_ROW_COUNT_CHECK = 2;
  public static final int SUPRESS_ORPHAN_ERROR    = 4;
  public static final int SUPRESS_ROW_COUNT_ERROR = 8;

  /**
   * Maps a type code to mixed-case text for display. Unknown codes return text that contains the
   * code instead of null, so callers always get a string; for example 13 gives "Table" and 11
   * gives "** UNKNOWN TYPE 11 **".
   */
  public static String typeIndextoDisplayName(int type)
  {
    String name = null;

    switch (type)
    {
      case TR_TYPE_CLUSTER  :
        name = "Cluster";
        break;
      case TR_TYPE_FUNCTION  :
        name = "Function";
        break;
      case TR_TYPE_INDEX    :
        name = "Index";
        break;
      case TR_TYPE_PACKAGE    :
        name = "Package";
        break;
      case TR_TYPE_PACKAGE_BODY    :
        name = "Package Body";
        break;
      case TR_TYPE_PROCEDURE    :
        name = "Procedure";
        break;
      case TR_TYPE_SYNONYM    :
        name = "Synonym";
        break;
      case TR_TYPE_TABLE    :
        name = "Table";
        break;
      case TR_TYPE_TABLESPACE    :
        name = "Tablespace";
        break;
      case TR_TYPE_TRIGGER    :
        name = "Trigger";
        break;
      case TR_TYPE_USER    :
        name = "User";
        break;
      case TR_TYPE_VIEW    :
        name = "View";
        break;
      case TR_TYPE_NONE     :
        name = " "; // blank
        break;
      case TR_TYPE_MATERIALIZED_VIEW     :
        name = "Materialized View";
        break;
      case TR_TYPE_TYPE    :
        name = "Type";
        break;
      case TR_TYPE_TYPE_BODY    :
        name = "Type Body";
        break;
      case TR_TYPE_MATERIALIZED_VIEW_LOG     :
        name = "Materialized View Log";
        break;
      case TR_TYPE_DBLINK    :
        name = "Database Link";
        break;
      case TR_TYPE_ROLLBACK_SEGMENT    :
        name = "Rollback Segment";
        break;
      case TR_TYPE_ROLE    :
        name = "Role";
        break;
      case TR_TYPE_PROFILE    :
        name = "Profile";
        break;
      default:
        name = "** UNKNOWN TYPE " + type + " **";
        break;
    }
    return name;
  }

  /**
   * Same mapping as typeIndextoDisplayName but in upper case. writeImpactLog uses it for the
   * object type column of the impact table.
   */
  public static String typeIndextoName(int type)
  {
    String name = null;
    switch (type)
    {
      case TR_TYPE_CLUSTER  :
        name = "CLUSTER";
        break;
      case TR_TYPE_FUNCTION  :
        name = "FUNCTION";
        break;
      case TR_TYPE_INDEX    :
        name = "INDEX";
        break;
      case TR_TYPE_PACKAGE    :
        name = "PACKAGE";
        break;
      case TR_TYPE_PACKAGE_BODY    :
        name = "PACKAGE BODY";
        break;
      case TR_TYPE_PROCEDURE    :
        name = "PROCEDURE";
        break;
      case TR_TYPE_SYNONYM    :
        name = "SYNONYM";
        break;
      case TR_TYPE_TABLE    :
        name = "TABLE";
        break;
      case TR_TYPE_TABLESPACE    :
        name = "TABLESPACE";
        break;
      case TR_TYPE_TRIGGER    :
        name = "TRIGGER";
        break;
      case TR_TYPE_USER    :
        name = "USER";
        break;
      case TR_TYPE_VIEW    :
        name = "VIEW";
        break;
      case TR_TYPE_NONE     :
        name = " "; // blank
        break;
      case TR_TYPE_MATERIALIZED_VIEW     :
        name = "MATERIALIZED VIEW";
        break;
      case TR_TYPE_TYPE    :
        name = "TYPE";
        break;
      case TR_TYPE_TYPE_BODY    :
        name = "TYPE BODY";
        break;
      case TR_TYPE_MATERIALIZED_VIEW_LOG     :
        name = "MATERIALIZED VIEW LOG";
        break;
      case TR_TYPE_DBLINK    :
        name = "DATABASE LINK";
        break;
      case TR_TYPE_ROLLBACK_SEGMENT    :
        name = "ROLLBACK SEGMENT";
        break;
      case TR_TYPE_ROLE    :
        name = "ROLE";
        break;
      case TR_TYPE_PROFILE    :
        name = "PROFILE";
        break;
      default:
        name = "** UNKNOWN TYPE " + type + " **";
        break;
    }
    return name;
  }

  /**
   * Written into the reorg spec as SCRATCH_TS only when it is non-null and non-empty.
   */
  private String               m_scratchTablespace = null;

  private boolean              m_isOnlineReorg     = false;
  private boolean              m_onlineRowidMethod = false;
  private boolean              m_parallelExec      = false;
  /**
   * -1 means no explicit degree. getParallelClause appends the degree only when it is positive,
   * while writeCommonOptions writes it whenever it is not -1.
   */
  private int                  m_parallelDegree    = -1;
  private long                 m_maskFlags         = 0L;
  private boolean              m_execWithNologging = false;
  private boolean              m_failurePrediction = true;
  private boolean              m_regenStats        = false;
  /**
   * Either a sentinel (STATS_SAMPLE_SIZE_DEFAULT or STATS_COMPUTE) or a percentage; the rules are
   * checked in generateScript() only when stats regeneration is on.
   */
  private int                  m_statsSampleSize   = STATS_SAMPLE_SIZE_DEFAULT;
  private int                  m_commitInterval    = DEFAULT_COMMIT_INTERVAL;

  /**
   * These connection settings are copied into the script storage by generateScript(); values set
   * after that call do not reach the script.
   */
  private int                  m_scriptId            = 0;
  private String               m_user                = null;
  private String               m_passwd              = null;
  /**
   * The constructors normalise the role: null, "", or "0" become "NORMAL", and anything else is
   * upper-cased.
   */
  private String               m_role                = "NORMAL";
  private String               m_desc                = null;
  private String               m_oracleHome          = "";

  /**
   * Vector of TREngSessionParameter objects; generateScriptPrelude turns them into one ALTER
   * SESSION step and writeSessionParameterBlock writes them into the spec.
   */
  private Vector               m_sessParams;
  /**
   * Built lazily by getParallelClause and then reused, so a later setParallelDegree does not
   * change a clause that was already built.
   */
  private String               m_parallelClause      = null;

  // Dummy parallel degree meaning that parallel execution is not allowed
  static final int             PARALLEL_NOT_ALLOWED = -2; 

  /**
   * Maps each generated name to its owner; created on first addGenName.
   */
  private Hashtable            m_genNamesHash = null;

  /**
   * TREngTurboReorg - A Constructor that just allows setting the environment
   *
   * @param env
   */
  public TREngTurboReorg(TREngEnvironment env)
  {
    // setEnvironment reads the target access, script storage and impact log out of env at once, so
    // env must already hold all three.
    setEnvironment(env);
  }

  /**
   * TREngTurboReorg - Use this Constructor to take a DBAccess object and
   * make up the default TREngEnvironment and TREngScript and
   * TREngImpactReport objects.
   */
  public TREngTurboReorg(TRDBAccess dba, Locale loc,
                         String targetName, String userName)
  {
    m_targetName = targetName;
    m_user = userName;
    // Builds a default environment around dba and gives the script storage and impact report this
    // object, so they can call back into the engine.
    TREngEnvironmentImpl ei = new TREngEnvironmentImpl(dba, loc);
    // getMsgs caches the bundle in m_msgs. Field initializers have already run before this
    // constructor body, so the cached bundle stays, and later getMsgs() calls return it whatever
    // locale they pass.
    ResourceBundle msgs = getMsgs(loc);
    ei.setScriptStorage(new TREngScript(dba, this));
    ei.setImpactLog(new TREngImpactReport(dba, msgs, this));
    setEnvironment(ei);
  }

  /**
   * TREngTurboReorg Use this Constructor to take a DBAccess object and
   * make up the default TREngEnvironment and TREngScript and
   * TREngImpactReport objects.
   */
  public TREngTurboReorg(TRDBAccess dba, Locale loc,
                         String targetName, String userName,
                         String passWord, String role)
  {
    m_targetName = targetName;
    m_user = userName;
    m_passwd = passWord;
    // Example: "sysdba" becomes "SYSDBA", while null, "" and "0" all become "NORMAL".
    if ((role == null) || (role.equals("0")) || (role.equals("")))
      m_role = "NORMAL";
    else
      m_role = role.toUpperCase();

    TREngEnvironmentImpl ei = new TREngEnvironmentImpl(dba, loc);
    ResourceBundle msgs = getMsgs(loc);
    ei.setScriptStorage(new TREngScript(dba, this));
    ei.setImpactLog(new TREngImpactReport(dba, msgs, this));
    setEnvironment(ei);
  }

  /**
   * TREngTurboReorg Use this Constructor to take a DBAccess object and a
   * reposDBAccess Connection object and make up the default TREngEnvironment and TREngScript and
   * TREngImpactReport objects.
   */
  public TREngTurboReorg(TRDBAccess dba, Locale loc,
                         String targetName, String userName,
                         String passWord, String role, Connection repConn)
  {
    m_targetName = targetName;
    m_user = userName;
    m_passwd = passWord;
    // Kept for the mapping table sequence lookups; cleanup closes it when it is still open.
    m_reposDBAccess = repConn;
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info(" setting repconn in TREngTurboReorg");

    if ((role == null) || (role.equals("0")) || (role.equals("")))
      m_role = "NORMAL";
    else
      m_role = role.toUpperCase();

    TREngEnvironmentImpl ei = new TREngEnvironmentImpl(dba, loc);
    ResourceBundle msgs = getMsgs(loc);
    ei.setScriptStorage(new TREngScript(dba, this));
    ei.setImpactLog(new TREngImpactReport(dba, msgs, this));
    setEnvironment(ei);
  }

  /**
   * Caches the three collaborators in fields for direct use; m_environment is kept as well because
   * getMsgs() reads its locale.
   */
  private void setEnvironment(TREngEnvironment env)
  {
    m_targetDBAccess = env.getTargetDBAccess();
    m_script = env.getScriptStorage();
    m_impactLog = env.getImpactLog();
    m_environment = env;
  }

  // ************************************************************
  // ************************************************************
  // ************************************************************
  // Accessors/Modifiers
  // ************************************************************
  // ************************************************************
  // ************************************************************

  /**
   * getScratchTablespace - get the scratch tablespace for this reorg object
   *
   * @return name of the scratch tablespace
   */
  public String getScratchTablespace()
  {
    return m_scratchTablespace;
  }

  /**
   * setScratchTablespace - set the scratch tablespace for this reorg object
   *
   * @param scratchTS - the scratch tablespace name
   */
  public void setScratchTablespace(String scratchTS)
  {
    m_scratchTablespace = scratchTS;
  }

  /**
   * getOnlineReorganization - whether to do an online reorg
   *
   * @return online reorg or not
   */
  public boolean getOnlineReorganization()
  {
    return m_isOnlineReorg;
  }

  /**
   * setOnlineReorganization - set the intention for online reorg or not
   *
   * @param online - true for an online reorg, false for an offline reorg
   */
  public void setOnlineReorganization(boolean online)
  {
    m_isOnlineReorg = online;
  }

  /**
   * getOnlineRowidMethod - whether to use the ROWID method for online reorg
   *
   * @return use ROWID for online reorg or not
   */
  public boolean getOnlineRowidMethod()
  {
    return m_onlineRowidMethod;
  }

  /**
   * setOnlineRowidMethod - set the intention to user the ROWID method for
   *                        online reorg
   *
   * @param rowid - true for ROWID method, false for OID method
   */
  public void setOnlineRowidMethod(boolean rowid)
  {
    m_onlineRowidMethod = rowid;
  }

  /**
   * getMaskFlags - get maskflags for this reorg task
   *
   * @return maskflags for this reorg task
   */
  public long getMaskFlags()
  {
    return m_maskFlags;
  }

  /**
   * setMaskFlags - set maskflags for this reorg task
   *
   * @param maskFlags - maskflags value
   */
  public void setMaskFlags(long maskFlags)
  {
    m_maskFlags = maskFlags;
  }

  /**
   * getParallelExecution - whether to do a parallel execution or not
   *
   * @return parallel execution or not
   */
  public boolean getParallelExecution()
  {
    return m_parallelExec;
  }

  /**
   * setParallelExecution - set the intention of parallel reorg task
   *
   * @param parallel - true for a parallel execution, false for a serial
   *   execution
   */
  public void setParallelExecution(boolean parallel)
  {
    m_parallelExec = parallel;
  }

  /**
   * getParallelDegree - get the size of the parallel execution
   *
   * @return degree of parallelism
   */
  public int getParallelDegree()
  {
    return m_parallelDegree;
  }

  /**
   * setParallelDegree - set the degree of parallelism intended
   *
   * @param degree - numeric value for degree of parallelism
   */
  public void setParallelDegree(int degree)
  {
    m_parallelDegree = degree;
  }

  /**
   * getParallelClause -  get the parallel clause for this reorg task
   * @return parallel clause
   */
  String getParallelClause()
  {
    // Built once and cached, with a leading space so it can be appended straight to statement
    // text. Example: degree 8 gives " PARALLEL 8", while degree -1 or 0 gives " PARALLEL".
    if (m_parallelClause == null)
    {
      m_parallelClause = " PARALLEL";
      if (m_parallelDegree > 0)
        m_parallelClause += " " + m_parallelDegree;
    }
    return m_parallelClause;
  }

  /**
   * getNologging - whether to use nologging for this reorg task
   *
   * @return nologging or not for this reorg task
   */
  public boolean getNologging()
  {
    return m_execWithNologging;
  }

  /**
   * setNologging - set the intention to use nologging
   *
   * @param nologging - true for nologging mode, false for logging mode
   */
  public void setNologging(boolean nologging)
  {
    m_execWithNologging = nologging;
  }

  /**
   * getFailurePrediction - whether calculate failure predictions
   *
   * @return to predict or not
   */
  public boolean getFailurePrediction()
  {
    return m_failurePrediction;
  }

  /**
   * setFailurePrediction - set the intention to use failure prediction
   *
   * @param fp - true for failure prediction, false to skip it
   */
  public void setFailurePrediction(boolean fp)
  {
    m_failurePrediction = fp;
  }

  /**
   * getRegenerateCBOStats - whether to regen cbo stats or not
   *
   * @return CBO stat regeneration active or not
   */
  public boolean getRegenerateCBOStats()
  {
    return m_regenStats;
  }

  /**
   * setRegenerateCBOStats - set the intention to regeneate CBO stats
   *
   * @param regen - true for CBO regeneration active, false to skip it
   */
  public void setRegenerateCBOStats(boolean regen)
  {
    m_regenStats = regen;
  }

  /**
   * getCBOStatsSampleSize - size of the sample to use for CBO stat generation
   *
   * @return sample size % for CBO stat generation
   */
  public int getCBOStatsSampleSize()
  {
    return m_statsSampleSize;
  }

  /**
   * setCBOStatsSampleSize - size of the sample size to use for CBO stat
   *                         generation
   *
   * @param size - % sample size for CBO stat generation
   */
  public void setCBOStatsSampleSize(int size)
  {
    m_statsSampleSize = size;
  }

  /**
   * getCommitInterval - get the number of steps after which commits are done
   *
   * @return number of steps after which commits are done
   */
  public int getCommitInterval()
  {
    return m_commitInterval;
  }

  /**
   * setCommitInterval - set the number of steps after which commits are done
   *
   * @param ci - size of the interval
   */
  public void setCommitInterval(int ci)
  {
    m_commitInterval = ci;
  }

  /**
   * setScriptId - set the script ID (internally maintained ObjectID for the
   *               work item
   * @param id - script id
   */
  public void setScriptId(int id)
  {
    m_scriptId = id;
  }

  /**
   * setPasswd - set the user's password
   *
   * @param passwd - user's password
   */
  public void setPasswd(String passwd)
  {
    m_passwd = passwd;
  }

  /**
   * setConnectionDescriptor - set the target database connection descriptor
   *
   * @param desc - target database connection descriptor
   */
  public void setConnectionDescriptor(String desc)
  {
    m_desc = desc;
  }

  /**
   * setOracleHome - set the Oracle Home at the script run time
   *
   * @param oracleHome - Oracle Home at the script run time
   */
  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  /**
   * getScriptId - get the internally maintained ID for the task
   *
   * @return script id for the task
   */
  public int getScriptId()
  {
    return m_scriptId;
  }

  /**
   * setSessionParameters - set the session parameter name/value/types for
   *                        execution of the script
   *
   * @param params - include name, value, value_type
   */
  public void setSessionParameters(Vector params)
  {
    m_sessParams = params;
  }

  /**
   * getSessionParameters - get the session parameter name/value/types
   *
   * @return Vector of TREngSessionParameter objects
   */
  public Vector getSessionParameters()
  {
    return m_sessParams;
  }

  protected TRScript getScriptStorage()
  {
    return m_script;
  }

  /**
   * Body of the worker thread started by generateScript(listener). It runs the no-argument
   * generateScript, turns every exception and Error into one outcome, and reports a status code
   * and a level to the listener.
   */
  public void run()
  {
    // The status stays 1 unless an exception sets it to 2 or a cancellation sets it to 3.
    int status = 1;

    Exception caughtEx = null;
    try {

      generateScript ();

    } catch (CMUtilAssertionException e) {
      caughtEx = e;
    } catch (CMUtilClientInputException e) {
      caughtEx = e;
    } catch (TRDBAccessException e) {
      caughtEx = e;
    } catch (Exception e) {
      caughtEx = e;
    }
    catch (Error err)
    {
      // An Error is wrapped so that it also reaches the listener as an exception instead of
      // escaping the thread.
      caughtEx = new CMUtilAssertionException(err.toString());
    }

    // After a failure the listener is called here with status 2, level 5 and the exception, and
    // then again below with the final status and level and no exception.
    if (caughtEx != null)
    {
      status = 2;
      m_genListener.generationComplete (status, 5, caughtEx);
    }
    // Cancellation wins over failure: a cancelled run reports status 3 even if an exception was
    // caught.
    if (m_cancelled)
      status = 3;

    // Maps the internal severity to the listener's scale: 0→1, 1→2, 2→3, 3→4, and any other level,
    // such as 6 from a fatal scan, →5.
    int mse = 1;
    switch (m_mostSevereErrorLevel)
    {
     case 0 : mse = 1; break;
     case 1 :  mse = 2;  break;
     case 2 : mse = 3; break;
     case 3 : mse = 4; break;
     default : mse = 5; break;
    }

    m_genListener.generationComplete (status, mse, null);
    return;
  }

  /**
   * generateScript - generate the script in a separate Thread.
   *
   */
  public void generateScript(TREngGenerationListener l)
  {
    // The listener is stored before the thread starts, so run sees it. The method returns at once,
    // and the result arrives later through l.generationComplete.
    m_genListener = l;
    Thread t = new Thread(this);
    t.start();

  }

  /**
   * Sets both flags: the stop flag makes the loops of each phase return early, and m_cancelled
   * makes run report status 3.
   */
  public void cancelScriptGeneration()
  {
    m_cancelled = true;
    stopScriptGeneration();
  }

  /**
   * Used inside the engine when generation cannot go on (severity 6 or above after
   * createWorkItems, or a table with illegal LONG columns). It stops the phases without setting
   * m_cancelled, so run does not report status 3 for it.
   */
  void stopScriptGeneration()
  {
    m_genStopped = true;
  }

  /**
   * Returns the stop flag, so it is true after a user cancel and after an internal stop alike.
   */
  boolean isCancelled()
  {
    return m_genStopped;
  }

  // ************************************************************
  // ************************************************************
  // ************************************************************
  // Methods for generating data
  // ************************************************************
  // ************************************************************
  // ************************************************************

  /**
   * generateScript - generate a re-org script "in memory" for this reorg task
   *
   * @exception CMUtilClientInputException (might have other stuff packed into it)
   * @exception TRDBAccessException
   */
  public void generateScript()
         throws CMUtilAssertionException,
                CMUtilClientInputException,
                TRDBAccessException
  {
    // Checks the stats options before anything else. Example: -1 (default sample) needs
    // is90orLater, which init sets, so otherwise message 8011 is thrown; -2 (compute) is always
    // accepted; any other value must be 1 through 99, so 0 or 100 throws 8010 and 50 passes.
    if (getRegenerateCBOStats ())
    {
      int sampleSize = getCBOStatsSampleSize();
      if (sampleSize == STATS_SAMPLE_SIZE_DEFAULT ||
          sampleSize == STATS_COMPUTE)
      {
        if (sampleSize == STATS_SAMPLE_SIZE_DEFAULT &&
            ! is90orLater())
          throw new CMUtilClientInputException (getMsgs().getString("8011"));
      }
      else if (sampleSize <= 0 || sampleSize >= 100)
        throw new CMUtilClientInputException (getMsgs().getString("8010"));
    }
    // The start time comes from the target database through getSYSDATE; it shows up in the script
    // header and in the impact report.
    m_scriptStart = getSYSDATE();
    // Copies this engine's settings into the script storage at this point; setters called later do
    // not reach the script.
    m_script.setCommitInterval(m_commitInterval);
    m_script.setScriptId(m_scriptId);
    m_script.setUser(m_user);
    m_script.setPasswd(m_passwd);
    m_script.setRole(m_role);
    m_script.setConnectionDescriptor(m_desc);
    m_script.setOracleHome(m_oracleHome);
  }

  /**
   * saveScript - save a re-org script for this reorg task
   *
   * @exception IOException
   * @exception TRDBAccessException
   * @exception CMUtilAssertionException
   */
  public void saveScript(String scriptFilename, String spoolFilename)
         throws TRDBAccessException, IOException, CMUtilAssertionException
  {
    // Delegates to the script storage, which writes the script and names the spool file in it.
    m_script.saveScript (scriptFilename, spoolFilename);
  }

  /**
   * saveScript - save a re-org script for this reorg task to the repository
   *
   * @exception IOException
   * @exception TRDBAccessException
   * @exception CMUtilAssertionException
   */
  public void saveScript(String spoolFilename,
                         EMConnection repConn,
                         String ssGuid)
         throws TRDBAccessException, IOException, CMUtilAssertionException
  {
    // Writes the script into a temporary CLOB and stores it in the full_script column of the scope
    // spec row matching ssGuid, setting script_date too.
    CallableStatement stmt = null;

    CLOB scrCLOB = null;
    Writer writer = null;

    try {
         stmt = repConn.prepareCall("update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate where ss_guid = ?");

         // Session-duration temporary CLOB; the finally block frees it whether or not the update
         // succeeded.
         scrCLOB = CLOB.createTemporary(repConn, false, CLOB.DURATION_SESSION);
         writer = scrCLOB.setCharacterStream(0);

         m_script.saveScript (spoolFilename, writer);

         // The writer is closed before the CLOB is bound so all script text is in it, and is set
         // to null so the finally block does not close it again.
         writer.flush();
         writer.close();
         writer = null;

         stmt.setClob(1, scrCLOB);
         stmt.setString(2, ssGuid);

         // The update count is not checked, so a guid that matches no row changes nothing and
         // raises no error.
         stmt.executeUpdate();
    } catch (SQLException se) {
      // SQLExceptions from preparing, writing or updating are passed to
      // TRDBAccess.throwAccessException.
      TRDBAccess.throwAccessException (se);
    } finally {
      if (writer != null)
      {
        writer.flush();
        writer.close();
        writer = null;
      }
      // Frees the temporary CLOB; a SQLException while freeing is also passed to
      // throwAccessException, and the reference is cleared in every path.
      if (scrCLOB != null)
      {
        try {
           CLOB.freeTemporary(scrCLOB);
           scrCLOB = null;
         } catch (SQLException se) {
           TRDBAccess.throwAccessException (se);
           scrCLOB = null;
        }
        finally {
          scrCLOB = null;
        }
      }
      JDBCUtil.close (stmt);
    }
  }

  /**
   * getScriptSummary - get a summary of the script generation, with the names
   *                    and schemas of the plurality of objects affects as well
   *                    as the categories and reasons for the impacts
   *
   * @return a Vector of TREngScriptEntry objects - each with a name, schema
   *        type, and category and reason
   * @exception TRDBAccessException
   */
  public Vector getScriptSummary()
         throws TRDBAccessException
  {
    return m_script.getScriptSummary();
  }

  /**
   * getRTSScriptStatement - get the RTS script statement for this reorg
   *
   * @return the TRDBStatement RTS should use
   * @exception TRDBAccessException
   * @exception CMUtilAssertionException
   */
  public TRDBStatement getRTSScriptStatement()
         throws TRDBAccessException, CMUtilAssertionException
  {
    return m_script.getRTSScriptStatement();
  }

  /**
   * getImpactLog - get impactLog
   *
   * @return the TRImpactLog to be used for impact and notices
   */
  public TRImpactLog getImpactLog()
  {
    return m_impactLog;
  }

  /**
   * getImpactReport - get the impact report for this reorg object
   *
   * @return the impact report as a string
   * @exception TRDBAccessException
   */
  public String getImpactReport()
         throws TRDBAccessException
  {
	 // The report is formatted on the first call only; see formatImpactReport.
	 formatImpactReport();  
	 return m_formattedImpactReport;
  }

  /**
   * getEnvironment - get the TREngEnvironment for this reorg task
   *
   * @return the environment.  See TREngEnvironment
   */
  TREngEnvironment getEnvironment ()
  {
    return m_environment;
  }

  /**
   * getTargetDBAccess - get the database target
   *
   * @return the database target for this reorg
   */
  public TRDBAccess getTargetDBAccess()
  {
    return m_targetDBAccess;
  }

  /**
   * getReposDBAccess - get the repository database connection
   *
   * @return the repository database connection for this reorg
   */
  public Connection getReposDBAccess()
  {
    return m_reposDBAccess;
  }

  /**
   * logImpact - route an impact call to the impact log
   *
   * @param messageTypeKey - also serves as a blocking key
   * @param severityKey - severity level of the impact
   * @param firstTextKey - text corresponding to the impact
   * @param secondTextKey - more impact text
   * @param vxxObjectType - the V**$OBJECT.OBJECT_TYPE value that best relates to the impact of this entry
   * @param name - object name or other blocking key for grouping these impacts onto
   * one impact entry
   * schema.name : for object information,  blank for non-object information
   */
  public void logImpact(String messageTypeKey,
                        String severityKey,
                        CMUtilComment firstTextKey,
                        CMUtilComment secondTextKey,
                        int vxxObjectType,
                        String name)
  {
    getImpactLog().logImpact(messageTypeKey,
                             severityKey,
                             firstTextKey,
                             secondTextKey,
                             vxxObjectType,
                             name);
  }

  /**
   * logImpact - route an impact call to the impact log
   *
   * @param messageTypeKey - also serves as a blocking key
   * @param severityKey - severity level of the impact
   * @param firstTextKey - text corresponding to the impact
   * @param secondTextKey - more impact text
   * @param vxxObjectType - the V**$OBJECT.OBJECT_TYPE value that best relates to the impact of this entry
   * @param schemaName - object schema or other blocking key for grouping these impacts onto
   * one impact entry
   * @param objectName - object name or other blocking key for grouping these impacts onto
   * one impact entry
   */
  public void logImpact(String messageTypeKey,
                        String severityKey,
                        CMUtilComment firstTextKey,
                        CMUtilComment secondTextKey,
                        int vxxObjectType,
                        String schemaName,
                        String objectName)
  {
    getImpactLog().logImpact(messageTypeKey,
                             severityKey,
                             firstTextKey,
                             secondTextKey,                             
                             vxxObjectType,
                             schemaName,
                             objectName);
  }
  /**
   * Returns null when there is no impact log. The log must be a TREngImpactReport, since any other
   * TRImpactLog implementation is reported as an assertion failure.
   */
  public CMUtilBtree getImpactEntries() throws CMUtilAssertionException
  {
    CMUtilBtree impactEntries = null;

    if (m_impactLog != null)
    {
      try {
        TREngImpactReport ir = (TREngImpactReport)m_impactLog;
        impactEntries = ir.getImpactLogEntries();
      } catch (ClassCastException cce) {
        throw new CMUtilAssertionException("ERROR: getImpactEntries: ClassCastException trying to cast to TREngImpactReport: " + cce.getMessage());
      }
    }
    return impactEntries;
  }

  /**
   * Null until init has run, because init creates the failure prediction object.
   */
  CMFPObject getFPObject()
  {
    return m_fpObject;
  }

  /**
   * isTablespaceReorg - returns whether a tablespace is being reorganized or not.
   *
   * @return true if a tablespace is being reorganized
   */
  abstract boolean isTablespaceReorg();

  /**
   * isReorgInPlace - determines whether reorgs will be done in place.
   * @return whether a reorg is to be done in place
   */
  boolean isReorgInPlace()
  {
    return m_reorgInPlace;
  }

  /**
   * setReorgInPlace - sets the member variable
   * @param rip
   * m_reorgInPlace returned by isReorgInPlace
   */
  protected void setReorgInPlace(boolean rip)
  {
    m_reorgInPlace = rip;
  }
  /**
   * isMaskInPlace - does masking without redefinition
   * @return whether masking will be done in place
   */
  public boolean isMaskInPlace()
  {
    // Read by init (flashback check), createWorkItems, processTables, doDropCreateAnalysis,
    // collectForeignKeyInfo and generateScript(String), so it must be set before init to take
    // effect throughout.
    return m_maskInPlace;
  }

  /**
   * setMaskInPlace - sets the member variable
   * @param mip
   * m_maskInPlace returned by isMaskInPlace
   */
  public void setMaskInPlace(boolean mip)
  {
    m_maskInPlace = mip;
  }

/**
   * whether the reorg specification has columns with inter-column dependancy
   */  
  public boolean hasCompoundMasking() {
	return m_hasCompoundMasking;
}

public void setHasCompoundMasking(boolean cm) {
	this.m_hasCompoundMasking = cm;
}
  public boolean getPreserveMappingTable()
  {
	  return m_preserveMapTable;
  }
  
  public void setPreserveMappingTable(boolean pmt)
  {
    m_preserveMapTable = pmt;
  }

  /**
   * getFlashbackOn - whether flashback has been turned on for the database
   * returns member m_isFlashbackOn
   */
  public boolean getFlashbackOn()
  {
    return m_isFlashbackOn;
  }

  /**
   * setFlashbackOn - sets the member variable
   * @param flag
   * m_isFlashbackOn returned by getFlashbackOn
   */
  public void setFlashbackOn(boolean flag)
  {
    m_isFlashbackOn = flag;
  }

  /**
   * addReorgMaskColumns - adds a column to the masked Columns list
   *
   * @param string maskColumnName masked column name available during
   * the subsequent creation of edges
   *
   */
  void addReorgMaskColumns(String maskColumnName)
  {
    // Each call draws a new value from the repository sequence, so registering the same column
    // twice replaces its mapping-table id with a fresh one. Needs the repository connection given
    // to the constructor.
    String idx = null;
    
    if (m_reorgMaskColumns == null) {
      m_reorgMaskColumns = new Hashtable();
    }

    // The next value of the repository mapping table sequence identifies
    // the mapping table of this column
    idx = getNextMapTblSequence(getReposDBAccess());
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("map idx: " + idx);
    m_reorgMaskColumns.put(maskColumnName, idx);
  }

  /**
   * getReorgMaskColumns - retrieves the maskcolumns list for further update
   * @return Hashtable m_reorgMaskColumns
   */
  Hashtable getReorgMaskColumns()
  {
    return m_reorgMaskColumns;
  }

  /**
   * getColToSSCol - retrieves the column table 
   * @return Hashtable m_colToSSCol
   */
  Hashtable getColToSSCol()
  {
    return m_colToSSCol;
  }

  /**
   * getMapTblNameList - retrieves the map table name list for the script reorg spec clause
   * @return HashSet list of map table names
   */

  HashSet getMapTblNameList()
  {
    // Collects the distinct mapping-table ids. After setRootMapTblName, columns that share a root
    // or a column group share an id. Example: A→"7", B→"7", C→"9" gives {"7","9"}, one entry per
    // mapping table.
    s_log.info("[MapTblNameList: ");
    HashSet mapTblList = new HashSet();
    
    if (m_reorgMaskColumns != null)
    {
      if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.info("m_reorgMaskColumns: " + m_reorgMaskColumns);
      Iterator maskCols = m_reorgMaskColumns.values().iterator(); 
      while(maskCols.hasNext())
      {
        String col = (String)maskCols.next();
        if (!mapTblList.contains(col))
        {
          mapTblList.add(col);
          s_log.info(", " + col);
        }
      }
    }
    s_log.info("]\n");
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("mapTblList" + mapTblList);
    return mapTblList;
  }

  /**
   * getMapTblName - retrieves the maskcolumn parent (mapping table name) from the list
   * @param string colName - name of column as key for mapping tablename query
   * @return String mapping table name
   */

  String getMapTblName(String colName)
  {
    // Returns null when no column was registered or colName is unknown; keys are
    // "schema.table.column".
    String idx = null;
    if (m_reorgMaskColumns != null)
      idx = (String)m_reorgMaskColumns.get(colName);
    return idx;
  }

  /**
   * setMapTblName - update the maskcolumn FK table edges (for maptbl)
   * @param string childColName
   * @param string parentColName
   */
  void setMapTblName(String childColName, String parentColName)
  {
    // Records one edge per child column; a child registered twice keeps only its last parent.
    if (m_reorgMaskEdges == null)
    {
      m_reorgMaskEdges = new Hashtable();
    }
    m_reorgMaskEdges.put(childColName, parentColName);
  }

  /**
   * getRoot - walk the parent list to the end to retrieve the root node name
   * @param string child Column Name
   * @return String root parent Column Name
   */
  private String getRoot(String key)
  {
    // Follows parent links until it reaches a column with no parent. Example: with edges C→B and
    // B→A, getRoot("C") returns "A", and a column with no edge returns itself. This method has no
    // cycle check; setRootMapTblName runs its own bounded walk before it calls this one.
    String child = key;
    String parent = (String)m_reorgMaskEdges.get(key);
    s_log.info("[MapTblRoot: " + key + " -> ");
    while (parent != null)
    {
      child = parent;
      parent = (String)m_reorgMaskEdges.get(child);
    }
    parent = child;
    s_log.info(parent + "]\n");
    return parent;
  }
  /**
   * setRootMapTblName - update edge parent for maptbl index
   */
  void setRootMapTblName()
    throws CMUtilAssertionException
  {
    // Runs in three passes. First, every edge child takes the mapping id of its root. Second,
    // masked columns of top-level tables are registered in m_colToSSCol, columns of one non-empty
    // group share one id, and they are numbered within the group. Third, edge children copy their
    // root's id, number and group again.
    if (m_reorgMaskColumns == null)
      return;
    long stepStart = System.currentTimeMillis();
    // The number of masked columns bounds the parent walk; a walk that counts past it raises the
    // circular foreign key assertion.
    int numKeys = m_reorgMaskColumns.size();
    Enumeration maskEdges = null;
    if (m_reorgMaskEdges != null)
      maskEdges = m_reorgMaskEdges.keys();
    while ( maskEdges != null && maskEdges.hasMoreElements() )
    {
      int count = 0;
      String key = (String)maskEdges.nextElement();
      String child = key;
      String parent = (String)m_reorgMaskEdges.get(key);
      s_log.info("[MapTblRoot: " + key + " -> ");
      while (parent != null)
      {
        child = parent;
        parent = (String)m_reorgMaskEdges.get(child);
        if (count++ >  numKeys)
          throw new CMUtilAssertionException("Detected Circular Foreign Key relationship: " + count + " > " + numKeys);
      }
      parent = child;
      s_log.info(parent + "]\n");
      // Pass one: every edge key takes its root's mapping id, so a whole chain of foreign keys
      // shares one mapping table.
      String parentIdx = (String)m_reorgMaskColumns.get(parent);
      m_reorgMaskColumns.put(key, parentIdx);
      s_log.info("[Mapping table: " + key + " -> " + parentIdx + "]\n");
    }
    CMUtilBtreeEnum wiEnum = m_reorgTableItems.elements();
    CMUtilBtreeElement bte = null;
    Vector columnGroups = new Vector();
    // Maps a column group to the id of the first column seen in that group, across all tables.
    Hashtable colGroupToMapTblId = null;
    if ( colGroupToMapTblId == null )
      colGroupToMapTblId = new Hashtable();
    if (m_colToSSCol == null)
      m_colToSSCol = new Hashtable();
    while ((bte = wiEnum.nextElement()) != null)
    {
      TREngTableWorkItem wi = (TREngTableWorkItem)(bte.getValue());
      Hashtable maskColList = wi.getMaskColList();
      if ( wi.isTopLevelObject() && ( maskColList != null ) )
      {
        Iterator maskCols = maskColList.values().iterator();
        Hashtable colNumHash = new Hashtable();
        int colNum = 0;
        while (maskCols.hasNext())
        {
          TREngSSColumn sscolumn = (TREngSSColumn)maskCols.next();
          // Same "schema.table.column" format as the keys written by setMapTblName, so the edges
          // and the registry line up.
          String col = wi.getSchema() + "." + wi.getName() + "." + sscolumn.getColumn();
          m_colToSSCol.put(col, sscolumn);
          String colGroup = sscolumn.getColumnGroup();
          // A column with no group is registered but keeps its own id and number. getColumnGroup
          // must not return null here.
          if ( colGroup.equals("") )
            continue;
          s_log.info("setRootMapTbl()" + col + " grp=" + colGroup);
          // Example: X then Y in group G. X's id is stored for G, and Y's id is replaced by X's,
          // so both use one mapping table.
          if (columnGroups.contains(colGroup) ) {
            m_reorgMaskColumns.put(col, (String)colGroupToMapTblId.get(colGroup));
            s_log.info("Modified colGroupToMapTblId col " + col + " parentIdx=" +
              (String)colGroupToMapTblId.get(colGroup));
          } else {
            String parentIdx = (String)m_reorgMaskColumns.get(col);
            colGroupToMapTblId.put(colGroup, parentIdx);
            s_log.info("Adding mm_reorgMaskColumns for colGroup " + colGroup + " parentIdx=" + parentIdx);
            columnGroups.add(colGroup);
          }
          // colNumHash is created per table, so numbering restarts for each table: the first
          // column of a group gets 1 and the next gets 2.
          if (!colNumHash.containsKey(colGroup)) {
            colNum = 0;
          }
          else {
            colNum = ((Integer)colNumHash.get(colGroup)).intValue();
          }
          ++colNum;
          sscolumn.setColNum(colNum);
          colNumHash.put(colGroup, new Integer(colNum));
        }
      }
    }
    // Pass three runs only when some group exists. Pass two may have replaced a root's id with its
    // group's id, so children are pointed at the root's current id and number here.
    if (m_reorgMaskEdges != null)
      maskEdges = m_reorgMaskEdges.keys();
    while ( maskEdges != null && 
          maskEdges.hasMoreElements() && 
          columnGroups.size() > 0)
    {
      String child = (String)maskEdges.nextElement();
      String parent = getRoot(child);
      TREngSSColumn parentSSCol = (TREngSSColumn)m_colToSSCol.get(parent);
      TREngSSColumn childSSCol = (TREngSSColumn)m_colToSSCol.get(child);
      // Both ends must have been registered in pass two, so each edge column must belong to a
      // top-level table with a mask column list.
      CMUtilAssertionException.assertException( 
        parentSSCol != null && childSSCol != null, 
        "ERROR: Parent or Chile TREngSSColumn was not found in m_colToSSCol "
      );
      String parentIdx = (String)m_reorgMaskColumns.get(parent);
      int parentColNum = parentSSCol.getColNum();
      m_reorgMaskColumns.put(child, parentIdx);
      childSSCol.setColNum(parentColNum);
      s_log.info("[Mapping table: " + child + " -> " + parentIdx + "]\n");
      // The child takes the root's group only when the root has one; an empty root group leaves
      // the child's group unchanged.
      String colGroup = parentSSCol.getColumnGroup();
      if ( !colGroup.equals("") )
        childSSCol.setColumnGroup( colGroup );
      if(s_log.isEnabledFor(Priority.DEBUG)) {
        s_log.debug("Parent: " + parent + ", " + "Group: " + parentSSCol.getColumnGroup() + ", " +
                               "Child: " + child + ", " + "Group: " + childSSCol.getColumnGroup());
      }
    }
    long stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart,
                    stepEnd,
                    "  setRootMapTblName");
  
  }
  /**
   * getNextMapTblSequence - returns the next maptbl sequence value
   *
   * @return String nextSequence
   */
  public String getNextMapTblSequence(Connection reposConn)
  {
    // Reads one value from the repository mapping table sequence. It returns null when no row
    // comes back or when a SQLException occurs, which is printed and not rethrown.
    if(s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("getNextMapTblSequence ()");
    PreparedStatement stmt = null;
    ResultSet rset         = null;
    String nextSeq         = null;

    try
    {
      stmt = reposConn.prepareStatement("select SYSMAN.dm_maptbl_seq.nextval from dual");
      rset = stmt.executeQuery();

      if (rset.next())
      {
        if(s_log.isEnabledFor(Priority.DEBUG))
            s_log.info(" seq: " + rset.getString(1));
        nextSeq = rset.getString(1);
      }
      // Closing inside the try and setting the handles to null keeps the finally block from
      // closing them a second time.
      if (rset != null)
      {
        rset.close();
        rset = null;
      }
      if (stmt != null)
      {
        stmt.close();
        stmt = null;
      }
    }
    catch(SQLException sqlEx) { sqlEx.printStackTrace();} 
    finally { 
      try {
        if (rset != null)
        {
          rset.close();
          rset = null;
        }
        if (stmt != null)
        {
          stmt.close();
          stmt = null;
        } 
      } catch (Exception ex) { ex.printStackTrace();}
    }

    return nextSeq;
  }

/**
   * getUpdGlblIndexesOK - determines whether a target DBMS supports update of global indexes.
   *
   * @return whether the update global indexes clause is ok to use 
   *
   * returns (m_is90orLater && (!isTablespaceReorg())
   */
  boolean getUpdGlblIndexesOK()
  {
    // Used as doGlblIndxAnalysis for the indexes of partitioned tables in
    // doDependentIndexes_Mark2, so tablespace reorgs and targets older than 9.0 never set the
    // table's update-global-indexes flag.
    return (m_is90orLater && (!isTablespaceReorg()));
  }

  /**
   * getRenameConstraintsOK - determines whether the target DBMS supports renames of constraints
   * 
   * @return true if version >= 9.2
   */
  boolean getRenameConstraintsOK()
  {
    return m_is92orLater;
  }

  /**
   * getRegisterDepObjectsOK - determines whether generated scripts can register dependent source objects.
   *
   * @return the flag indicating whether generated scripts can register dependent source objects.
   */
  boolean getRegisterDepObjectsOK()
  {
    return m_is100orLater;
  } 

  /**
   * getRenameTablespaceOK - determines whether generated scripts can use (simply) rename tablespace.
   *
   * @return true if version >= 10.0
   */
  boolean getRenameTablespaceOK()
  {
    return m_is100orLater;
  }

  /**
   * is90orLater - determines whether target DBMS is 9.0+ or not.
   *
   * @return the target DBMS version comparison to 9.0
   */
  public boolean is90orLater() {
    return m_is90orLater;
  }

  /**
   * is92orLater - determines whether target DBMS is 9.2+ or not.
   *
   * @return the target DBMS version comparison to 9.2
   */
  public boolean is92orLater() {
    return m_is92orLater;
  }

  /**
   * is100orLater - determines whether target DBMS is 10.0+ or not.
   *
   * @return the target DBMS version comparison to 10.0
   */
  public boolean is100orLater() {
    return m_is100orLater;
  }

  /**
   * is102orLater - determines whether target DBMS is 10.2+ or not.
   *
   * @return the target DBMS version comparison to 10.2
   */
  public boolean is102orLater() {
    return m_is102orLater;
  }

  /*
   * m_genNames* methods deal with keeping track of names we have,
   * in order to avoid generating tempory names we have already used
   */
  boolean genNameInUse(String genName, String owner)
  {
    // The lookup uses the generated name alone, so a name recorded for any owner counts as in use.
    boolean inUse = false;
    if (m_genNamesHash != null)
    {
      String foundOwner = (String)m_genNamesHash.get(genName);
      if (foundOwner != null)
        inUse = true;
    }
    return inUse;
  }
  /**
   * The map is created on first use; adding a name again replaces the stored owner.
   */
  void addGenName(String genName, String owner)
  {
    if (m_genNamesHash == null)
    {
      m_genNamesHash = new Hashtable();
    }
    m_genNamesHash.put(genName, owner);
  }

  // ************************************************************
  // ************************************************************
  // ************************************************************
  // "Private" Methods
  // ************************************************************
  // ************************************************************
  // ************************************************************


  protected void init() throws TRDBAccessException
  {
    // instantiation of status object
    m_fpObject = new CMFPObject(this);

    // initialization of the work items
    m_reorgIndexItems   = new CMUtilBtree();
    // Each init call starts these trees, and the source object tree below, empty, so work items
    // from an earlier init are dropped.
    m_reorgTableItems   = new CMUtilBtree();
    m_reorgClusterItems = new CMUtilBtree();
    m_sourceObjects     = new CMUtilBtree();

    // A global temporary table that preserves rows across commits within the session;
    // clearDepObjectsTable truncates it and cleanup drops it.
    try
    {
      /*
       * Create dependent objects table used to store information
       * about the dependent objects for the object store.
       */
      String tableSql = "CREATE GLOBAL TEMPORARY TABLE MGMT$REORG_OBJECTS "  +
      "(" +
      "OBJ_NBR\t         NUMBER NOT NULL, " +
      "OBJ_TYPE\t         NUMBER(2) NOT NULL, " +
      "OBJ_OWNER\t         VARCHAR2(30) NOT NULL, " +
      "OBJ_NAME\t       \t VARCHAR2(30) NOT NULL, " +
      "OBJ_STATE\t       \t NUMBER(2) DEFAULT 0 NOT NULL, " +
      "BASE_OBJ_NBR     \t NUMBER, " +
      "STORAGE_TYPE       NUMBER(2) NOT NULL, " +
      "PARTITION_TYPE\t NUMBER(2) DEFAULT -1 NOT NULL, " +
      "PARTITION_NAME \t VARCHAR2(30), " +
      "PARTITION_POSITION NUMBER, " +
      "COLUMN_NAME\t VARCHAR2(4000), " +
      "FLAGS              NUMBER DEFAULT 0 NOT NULL, " +
      "TABLESPACE\t VARCHAR2(30), " +
      "TBSP_BLOCK_SIZE    NUMBER, " +
      "TBSP_MIN_EXT_LEN   NUMBER, " +
      "PCT_FREE\t\t NUMBER, " +
      "INI_TRANS\t\t NUMBER, " +
      "INITIAL_EXTENT     NUMBER, " +
      "NEXT_EXTENT        NUMBER, " +
      "PCT_INCREASE       NUMBER, " +
      "MIN_EXTENTS        NUMBER, " +
      "MAX_EXTENTS        NUMBER, " +
      "IS_ANALYZED        NUMBER(2), " +
      "STAT1              NUMBER, " +
      "STAT2              NUMBER, " +
      "ONLINE_REORG_TYPE  NUMBER(2) DEFAULT 0 NOT NULL, " +
      "LOGGING            NUMBER(2) DEFAULT 0 NOT NULL, " +
      "DEGREE             NUMBER(3) DEFAULT -1 NOT NULL, " +
      "SEG_FILE_ID        NUMBER, " +
      "SEG_BLOCK_ID       NUMBER" +
      ") ON COMMIT PRESERVE ROWS";

      m_targetDBAccess.executeDDL(tableSql);
    } catch (TRDBAccessException e){
      // A type 1 exception with Oracle error 955 is ignored and init continues; any other Oracle
      // error is logged and rethrown. Exceptions of other types are ignored as well.
      if (e.getExceptionType() == 1){
        if (e.getOracleError() != 955){
          if (s_log.isEnabledFor(Priority.INFO))
            s_log.info("init (MGMT$REORG_OBJECTS): " + e.getReason() + " : " + e.getSQLStatement());
          throw e;
        }
      }
    }
    
    // The three indexes share one try block, so a failure on the first skips the other two. Index
    // errors are never rethrown, and init goes on without them.
    try 
    {
      String index01Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX01 ON MGMT$REORG_OBJECTS(OBJ_NBR)";
      String index02Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX02 ON MGMT$REORG_OBJECTS(BASE_OBJ_NBR)";
      String index03Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX03 ON MGMT$REORG_OBJECTS(OBJ_TYPE, OBJ_OWNER, OBJ_NAME, OBJ_STATE)";

      m_targetDBAccess.executeDDL(index01Sql);
      m_targetDBAccess.executeDDL(index02Sql);
      m_targetDBAccess.executeDDL(index03Sql);

    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1) {
        if (e.getOracleError() != 955) {
          if (s_log.isEnabledFor(Priority.INFO))
            s_log.info("init (MGMT$REORG_OBJECTS_IDX): " + e.getReason() + " : " + e.getSQLStatement());          
        }
      }
    }

    try 
    {
      // Same error rule as the table above. m_msgs is the bundle cached by getMsgs, so with the
      // environment-only constructor it is null here unless getMsgs was called before.
      m_script.init(m_targetDBAccess, m_msgs);
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1) {
        if (e.getOracleError() != 955) {
          if (s_log.isEnabledFor(Priority.INFO))
            s_log.info("init (MGMT$REORG_SCRIPTS): " + e.getReason() + " : " + e.getSQLStatement());
          throw e;
        }
      }
    }

    try
    {
      // Checks from the newest version down. Example: a 10.1 target fails the 10.2 test and passes
      // 10.0, so the 10.0, 9.2 and 9.0 flags are true and the 10.2 flag is false. If the check
      // throws, the flags keep their earlier values.
      if (m_targetDBAccess.compareDatabaseProductVersionTo("10.2") >= 0)
      {
        m_is102orLater = true;
        m_is100orLater = true;
        m_is92orLater= true;
        m_is90orLater = true;
        // 11.2 and later use the current edition object view
        if (m_targetDBAccess.compareDatabaseProductVersionTo("11.2") >= 0)
          m_objTable = "SYS.\"_CURRENT_EDITION_OBJ\"";
      }
      else if (m_targetDBAccess.compareDatabaseProductVersionTo("10.0") >= 0)
      {
        m_is102orLater = false;
        m_is100orLater = true;
        m_is92orLater = true;
        m_is90orLater = true;
      }
      else if (m_targetDBAccess.compareDatabaseProductVersionTo("9.2") >= 0) 
      {
        m_is102orLater = false;
        m_is100orLater = false;
        m_is92orLater = true;
        m_is90orLater = true;
      }
      else if (m_targetDBAccess.compareDatabaseProductVersionTo("9.0") >= 0) 
      {
        m_is102orLater = false;
        m_is100orLater = false;
        m_is92orLater = false;
        m_is90orLater = true;
      }
      else 
      {
        m_is102orLater = false;
        m_is100orLater = false;
        m_is92orLater = false;
        m_is90orLater = false;
      }
    } catch (TRDBAccessException e) {
      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info("init (version-check): " + e.getReason() + " : " + e.getSQLStatement());
      }
    }
    
    try
    {
      // Runs after the version flags are set; failures are only logged, and the flashback flag
      // then stays false.
      initFlashbackState();
    } catch (TRDBAccessException e) {
      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info("initFlashbackState: " + e.getReason() + " : " + e.getSQLStatement());
      }
    }

  }	

  /**
   * initFlashbackState - when masking in place with nologging, records
   * whether flashback is on for the database
   */

  private void initFlashbackState() throws TRDBAccessException
  {
    // Runs only when masking in place with nologging, so setMaskInPlace and setNologging must be
    // called before init. Only the first row of gv$database is read, and only the exact value
    // "YES" sets the flag.
    if (isMaskInPlace() && getNologging())
    {
      TRDBStatement stmt = null;
      TRDBResultSet rs = null;
      String flashbackSql = "SELECT flashback_on FROM gv$database";
      String flashbackOn = null;

      try {
          s_log.info("===> checking flashback status...");

          stmt = m_targetDBAccess.createStatement(flashbackSql);
          rs = m_targetDBAccess.executeQuery(stmt);
          if (rs.next())
          {
            flashbackOn = rs.getString(1);
            s_log.info("===> flashbackOn:" + flashbackOn);
            if ("YES".equals(flashbackOn))
            {
              m_isFlashbackOn = true;
            }
          }
      } finally {
          if (rs != null)
            rs.close();
          if (stmt != null)
            stmt.close();
      }
    }
  }

  /**
   * Teardown: empties and drops the session table and cleans up the script and the impact report.
   * Errors are logged and not thrown, and the repository connection is closed in the finally
   * block.
   */
  public void cleanup()
  {
    if (!m_cleanedUp)
    {
      try
      {
        // If this truncate throws, the drop and the script and report cleanup in this try are
        // skipped.
        clearDepObjectsTable();

        if (m_targetDBAccess != null && m_targetDBAccess.getSession() != null)
          m_targetDBAccess.executeDDL("DROP TABLE MGMT$REORG_OBJECTS");

        if (m_script != null)
          m_script.cleanup();

        if (m_impactLog != null)
        {
          // The cast assumes a TREngImpactReport; a ClassCastException lands in the generic catch
          // below and is only logged.
          TREngImpactReport ir = ( TREngImpactReport ) m_impactLog;
          ir.cleanup();
        }
      } catch (TRDBAccessException e) {
      // ORA-14452 (temporary table in use) is not logged
      if (e.getExceptionType() == 1 && e.getOracleError() != 14452)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("cleanup: " + e.getReason() + " : " + e.getSQLStatement());
      } catch (Exception e) {
        if (s_log.isEnabledFor(Priority.INFO))
        {
         s_log.info("cleanup: " + e.getMessage());
         e.printStackTrace();
        }
      } finally {
       // cleanup object's private repository connection if allocated
        try
        {
          if (m_reposDBAccess != null && ! m_reposDBAccess.isClosed())
          {
            if ( s_log.isEnabledFor(Priority.DEBUG) ) 
              s_log.debug("closing private repository connection");
            m_reposDBAccess.close();
          }
        } catch (Exception e) {
          if (s_log.isEnabledFor(Priority.INFO))
        s_log.info("exception closing private repository connection", e);
        }

      // Set even after a failed attempt, so a second call, such as the one from finalize, does
      // nothing.
      m_cleanedUp = true;
      }
    }
  }

  /**
   * Called when the object is garbage collected; thanks to m_cleanedUp it does nothing after an
   * explicit cleanup.
   */
  protected void finalize()
  {
    cleanup();
  }


  /**
   * doParallelReorgAnalysis - updates the parallel degree in the dependent
   * objects table when parallel execution is requested
   * @see TRDBAccessException
   */
  protected void doParallelReorgAnalysis()
       throws CMUtilAssertionException, TRDBAccessException
  {
    // No-op unless parallel execution was requested; otherwise it runs one update statement from
    // TREngSQLList and rethrows any database error after logging it.
    if(!getParallelExecution())
      return;

    TRDBStatement stmt = null;
    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_updateDegreeForLongsEtc);
      m_targetDBAccess.executeDML(stmt);
    }
    catch (TRDBAccessException e)
    {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("doParallelReorgAnalysis: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    }
    finally 
    {
      if (stmt != null)
        stmt.close();
    }
  }

  
  /**
   * clearDepObjectsTable - truncates the dependent objects table
   *
   * @exception TRDBAccessException
   */
  protected void clearDepObjectsTable()
       throws TRDBAccessException
  {
    // Skips the truncate when there is no target access or no session.
    if (m_targetDBAccess == null || m_targetDBAccess.getSession() == null)
      return;

    m_targetDBAccess.executeDDL("TRUNCATE TABLE MGMT$REORG_OBJECTS");
  }


  /**
   * createWorkItems - Use the TREngSQLList.m_getDepObjects query to extract
   * objects dependent to the reorg object into the work item tree
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  protected int createWorkItems()
         throws CMUtilAssertionException, TRDBAccessException
  {
    // Reads the dependency query and builds work items. Rows of one object are grouped by
    // comparing each row with the previous one, so object-level settings come from the first row
    // of each run, every row adds a dependency row, and the return value counts runs.
    boolean dropCreate   = false;
    int depObjectsCount  = 0;
    m_tableCount         = 0;
    m_clusterCount       = 0;

    TRDBStatement stmt = null;
    TRDBResultSet rs   = null;

    boolean usingRenameTS = false;
    TREngStorage interimTSStorage = null;
    // In rename-tablespace mode, every segment read below has its storage in the object's changes
    // set to the interim tablespace.
    if (this instanceof TREngTablespaceReorg && 
        ((TREngTablespaceReorg)this).getUseRenameTablespace())
    {
      usingRenameTS = true;
      String interimTS = ((TREngTablespaceReorg)this).getInterimTSName();
      interimTSStorage = new TREngStorage();
      interimTSStorage.setTablespace(interimTS);
    }

    try 
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getDepObjects);
      rs = m_targetDBAccess.executeQuery(stmt);
      int lastType                    = -1;
      String lastSchema               = "";
      String lastName                 = "";
      TREngWorkItem wi = null;
      while (rs.next())
      {
        // On cancel, returns the number of objects counted so far.
        if ( isCancelled() )
          return depObjectsCount;

        int    type              = rs.getInt(1);
        String name              = rs.getString(2);
        String schema            = rs.getString(3);
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.info("createWorkitems: " + type + " " + schema + "." + name);

        int    partType		 = rs.getInt(4);
        int    storageType       = rs.getInt(5);
        String partitionName	 = rs.getString(6);
        String lobCol		 = rs.getString(7);
        int    flags             = rs.getInt(8);
        // Each flag is one bit. Example: flags 6 (FLG_IOT plus FLG_LOB_COLS) gives isIOT true and
        // userSpecified false.
        boolean userSpecified	 = ((flags & FLG_USER_SPECIFIED) != 0);
        boolean isIOT		 = ((flags & FLG_IOT) != 0);
	boolean isClustered      = ((flags & FLG_CLUSTERED) != 0);
        boolean allPartitions    = ((flags & FLG_ALL_PARTITIONS) != 0);
        boolean ignoreSegment    = ((flags & FLG_IGNORE_SEGMENT) != 0);
	boolean isAQTable        = ((flags & FLG_AQ_TABLE) != 0);
        boolean isMappingTable   = ((flags & FLG_MAPPING_TABLE) != 0);
    	boolean hasMappingTable   = ((flags & FLG_MAPPING_TABLES) != 0);
        boolean isNestedTable    = ((flags & FLG_NESTED_TABLE) != 0);
        boolean isObjectTable    = ((flags & FLG_OBJECT_TABLE) != 0);
        boolean isSegmentlessObj = ((flags & FLG_SEGMENTLESS_OBJ) != 0);

	String tbspName          = rs.getString(9);
        int tbspBlockSize        = rs.getInt(10);
        int tbspMinExtLen        = rs.getInt(11);
        int pctFree              = rs.getInt(12);
        int iniTrans             = rs.getInt(13);
        int initialExtent        = rs.getInt(14);
        int nextExtent           = rs.getInt(15);
        int pctIncrease          = rs.getInt(16);
        int minExtents           = rs.getInt(17);
        int maxExtents           = rs.getInt(18);
        boolean isAnalyzed       = rs.getBoolean(19);
        int stat1                = rs.getInt(20);
        int stat2                = rs.getInt(21);

        int onlineReorgType      = rs.getInt(22);
        int logging              = rs.getInt(23);
        int degree               = rs.getInt(24);

        // The remaining columns ({SegFileID, segBlockID}) are not used here

        // Ignored segments and mapping tables don't become work items
        if ((ignoreSegment == true) || (isMappingTable == true))
          continue;

        // For nested tables whose compatible version is below 10.0, the parent check hook runs; in
        // a tablespace reorg the row is then dropped entirely.
        if (isNestedTable && !(m_targetDBAccess.isCompatibleVersionEqualOrHigher("10.0")))
        {
          checkNestedTableParent(schema, name);
          if (isTablespaceReorg())
            continue;
        }

	// A change of type, schema or name from the previous row starts a new object run.
	if (!(lastType == type &&
	      lastSchema.equals(schema) &&
	      lastName.equals(name)))
	{	  
	  switch (type)
	  {
	    // Clusters are counted and always marked drop/create; processClusters later handles their
	    // tables and indexes.
	    case TR_TYPE_CLUSTER:
              ++m_clusterCount;
              dropCreate = true;
              wi = findWorkItem(type, schema, name, true);
              break;
	    case TR_TYPE_INDEX:
              dropCreate = false;
              wi = findWorkItem(type, schema, name, true);
              ((TREngIndexWorkItem)wi).setAllPartitions(allPartitions);
              break;
	    case TR_TYPE_TABLE:
              ++m_tableCount;
              // Tables start as alter/move unless masking in place; processTables, processClusters
              // and checkTablesForOnlineRedef may switch them to drop/create later.
              if (isMaskInPlace())  
		dropCreate = true;
              else               
                dropCreate = false;
              wi = findWorkItem(type, schema, name, true);
              ((TREngTableWorkItem)wi).setIsIOT(isIOT);
	      ((TREngTableWorkItem)wi).setHasMappingTable(hasMappingTable);
              ((TREngTableWorkItem)wi).setIsNestedTable(isNestedTable);
              ((TREngTableWorkItem)wi).setAllPartitions(allPartitions);
	      // A clustered table gets an impact entry, but its work item is still built.
	      if (isClustered)
	      {
		getImpactLog().logImpact("0008",
                                         "0002",
                                         new CMUtilComment("4028"),
                                         new CMUtilComment("4027"),
                                         TR_TYPE_TABLE,
                                         schema,
                                         name);
	      }

	      if (isAQTable)
	      {
                // The action text differs for tablespace reorgs (4007) and other reorgs (4027).
                String actionMsg = (this instanceof TREngTablespaceReorg)?"4007":"4027";
		getImpactLog().logImpact("0008",
                                         "0002",
                                         new CMUtilComment("4037", schema, name),
                                         new CMUtilComment(actionMsg),
                                         TR_TYPE_TABLE,
                                         schema,
                                         name);
	      }
              break;
	    // Types other than cluster, index and table only produce an impact entry; wi is
	    // cleared so their rows are skipped.
	    default:
              dropCreate = false;
              wi = null;
	      /* we report the impact for this but do not do anything for it */
              getImpactLog().logImpact("0008",
                                       "0002",
                                       new CMUtilComment("4009", 
                                                         new Integer(type).toString(), 
                                                         schema, 
                                                         name),
                                       new CMUtilComment("4027"),
                                       TR_TYPE_NONE,"");
	      break;
          }
          // Updated even for unsupported types, so later rows of that object are seen as the same
          // run and skipped by the null check below.
          lastType = type;
          lastSchema = schema;
	  lastName = name;

	  // Counts object runs, including those of unsupported types that only log an impact.
	  ++depObjectsCount;
          if (wi == null)
            continue;
          // Partitioning type, drop/create, online type and degree come from the first row of each
          // run only.
          wi.setPartitioningType(partType);
	  wi.setDropCreate(dropCreate);
          wi.setOnlineReorgType(onlineReorgType);
          wi.setParallelDegree(degree);

          // Object changes are created once per work item, even when the same item is reached
          // again by a later run.
          if (wi.getObjectChanges() == null && usingRenameTS)
            wi.setObjectChanges(new TREngObject(wi.getType(), wi.getSchema(), wi.getName()));
        }
  
        if (wi == null)
          continue;
        // Every row of a supported object, including its first, becomes one dependency row on the
        // work item.
        TREngDependRow currentDR = new TREngDependRow(type,
                                                      schema,
                                                      name,
                                                      storageType,
                                                      partitionName,
                                                      lobCol,
                                                      userSpecified,
                                                      tbspName,
                                                      tbspBlockSize,
                                                      tbspMinExtLen,
                                                      pctFree,
                                                      iniTrans,
                                                      initialExtent,
                                                      nextExtent,
                                                      pctIncrease,
                                                      minExtents,
                                                      maxExtents,
                                                      isAnalyzed,
                                                      stat1,
                                                      stat2,
                                                      logging, 
                                                      isIOT);

        currentDR.setSegmentless(isSegmentlessObj);
        wi.addDependency(currentDR);

        // Redirects the row's segment to the interim tablespace by storage type: 1 sets the
        // object's storage; 2 sets a partition, or a LOB column added to it when the row names
        // one; 3 sets overflow storage, for the object when partType is 0 or else for the
        // partition; 5 sets a LOB column; 6 adds a subpartition under the ALL_SUBPARTITIONS pseudo
        // partition.
        if (usingRenameTS)
        {
          switch (currentDR.getStorageType())
          {
            case 1 : 
            {
              wi.getObjectChanges().setStorage(interimTSStorage);
              break;
            }
            case 2 : 
            {
              TREngPartition p = wi.getObjectChanges().findPartition(currentDR.getPartitionName());
              String lob = currentDR.getLOBColName();
              if (lob == null || 
                  lob.equals(""))
              {      
                p.setStorage(interimTSStorage);
              } else {
                TREngLOBColumn lc = new TREngLOBColumn(lob);
                lc.setStorage(interimTSStorage);
                p.addLOBColumn(lc);
              }
              break;
            }
            case 3 :
            {
              if (partType == 0)
              {
                wi.getObjectChanges().setOverflowStorage(interimTSStorage);
              } else {
                TREngPartition p = wi.getObjectChanges().findPartition(currentDR.getPartitionName());
                p.setOverflowStorage(interimTSStorage); 
              }
              break;
            }
            case 5 :  
            {
              TREngLOBColumn lc = wi.getObjectChanges().findLOBColumn(currentDR.getLOBColName());
              lc.setStorage(interimTSStorage);
              break; 
            }
            case 6 : 
            {
              TREngPartition p = wi.getObjectChanges().findPartition(ALL_SUBPARTITIONS);
              TREngSubpartition sp = new TREngSubpartition (currentDR.getPartitionName());
              sp.setStorage(interimTSStorage);
              p.addSubpartition(sp);
              break; 
            }
            // In rename-tablespace mode, any other storage type stops generation with an
            // assertion.
            default : throw new CMUtilAssertionException("Unhandled storage type: " + currentDR.getStorageType());
          }
        }
        // An overflow segment (storage type 3) without a partition name marks the table as
        // reorganizing its overflow; the cast assumes such rows belong to tables.
        if ((currentDR.getStorageType() == 3) &&
            (partitionName == null || partitionName.equals("")))
        {
          ((TREngTableWorkItem)wi).setReorganizingOverflow(true);
        }
      }
    }
    catch (TRDBAccessException e)
    {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("createWorkItems: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    }
    finally
    {
      if ( rs != null )
        rs.close();
      rs = null;
      if ( stmt != null )
        stmt.close();
      stmt = null;
    }
    
    // Levels 6 and above, raised by impacts logged during the scan, stop generation after all rows
    // have been read.
    if (m_mostSevereErrorLevel >= 6)
    stopScriptGeneration();

    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("depObjectsCount: " + depObjectsCount);
    return depObjectsCount;
  }

  
  /**
   * doDropCreateAnalysis - Determines which objects have to be
   * DROP/CREATE'd and collects the information needed for that
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  protected void doDropCreateAnalysis()
       throws CMUtilAssertionException, TRDBAccessException
  {
    // Phases run in a fixed order: clusters first, since they can mark tables; then tables; then
    // online checks; and only then, when some table needs drop/create, the collection of foreign
    // keys, source objects, grants and, when masking, materialized view logs and comments. Each
    // phase returns early after a cancel.
    long genStart = System.currentTimeMillis();
    long stepStart = genStart;
    processClusters();

    if ( isCancelled() )
      return;

    long stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart,
                    stepEnd,
                    "  ProcessClusters");
    stepStart = stepEnd;

    boolean tableWithLong = processTables();
    if ( isCancelled() )
      return;
    // Recorded in the script storage; checkExtProcConfig later reads it to decide whether to set
    // up the external procedure.
    m_script.setTableWithLong(tableWithLong);
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("after processTables()");
    if (isMaskInPlace())
      m_script.setTableWithMask(true);
    stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart,
                    stepEnd,
                    "  ProcessTables");
    stepStart = stepEnd;
    
    boolean someOnlineReorgs = false;
    if (getOnlineReorganization())
    {
      someOnlineReorgs = checkTablesForOnlineRedef();
      if ( isCancelled() )
        return;
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "  checkTablesForOnlineRedef");
      stepStart = stepEnd;
    }

    // Example: no LONG tables, no masking and no online reorg but one cluster still gives true;
    // with all four absent the collection steps are skipped.
    boolean dropCreate = tableWithLong || isMaskInPlace() || someOnlineReorgs || 
      m_clusterCount > 0;

    if (dropCreate)
    {
      int count = collectForeignKeyInfo();
      if ( isCancelled() )
        return;
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "  Getting info for " + count + " foreign keys");
      if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.info("before setMapTableColumns");
      // Runs after collectForeignKeyInfo, whose setRootMapTblName call has merged ids by root and
      // group, so the set holds one id per mapping table.
      if (isMaskInPlace())
        m_script.setMapTableColumns(getMapTblNameList());
      if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.info("setMapTableColumns");
      stepStart = stepEnd;
      
      count = collectSourceObjDepInfo();
      if (isCancelled())
        return;
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "  Getting info for " + count + " dependent source objects");
      stepStart = stepEnd;
      
      count = collectGrantInfo();
      if (isCancelled())
        return;
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "  Getting info for " + count + " grants");
      if (isMaskInPlace())
      {
        stepStart = stepEnd;
        
        count = collectMViewLogInfo();
        if ( isCancelled())
          return;
        stepEnd = System.currentTimeMillis();
        showElapsedTime(stepStart,
                        stepEnd,
                        "  Getting info for " + count + " MViewLogs");
      }
      // Comment collection is the last step and has no cancel check after it.
      if (isMaskInPlace())
      {
        stepStart = stepEnd;
        
        count = collectCommentInfo();
        stepEnd = System.currentTimeMillis();
        showElapsedTime(stepStart,
                        stepEnd,
                        "  Getting info for " + count + " comments");
      }
    }
  }

  // no-op by default
  protected void checkNestedTableParent(String schema, String name) throws TRDBAccessException
  {
  }

  /**
   * Reads the dependents of the clusters found by createWorkItems. Index rows become the cluster's
   * index, and table rows are marked drop/create and clustered; the method returns whether any
   * table was seen.
   */
  private boolean processClusters()
       throws CMUtilAssertionException, TRDBAccessException
  {
    if (m_clusterCount == 0)
      return false;

    TRDBStatement selectDepStmt = null;
    TRDBStatement insertStmt = null;
    TRDBStatement updateStmt = null;
    TRDBResultSet rs = null;
    boolean tablesClustered = false;

    try
    {
      selectDepStmt    = m_targetDBAccess.createStatement(TREngSQLList.m_getClusterDependents);
      insertStmt       = m_targetDBAccess.createStatement(TREngSQLList.m_addClusterTableSQL);
      updateStmt       = m_targetDBAccess.createStatement(TREngSQLList.m_updateClusterTableSQL);

      rs = m_targetDBAccess.executeQuery(selectDepStmt);
      String prevCluOwner    = "";
      String prevCluName     = "";
      TREngClusterWorkItem cwi = null;
      while (rs.next())
      {
        if ( isCancelled() )
          return tablesClustered;
          
        String cluOwner  = rs.getString(1);
        String cluName   = rs.getString(2);
        int    objNbr    = rs.getInt(3);
        int    type      = rs.getInt(4);
        String owner     = rs.getString(5);
        String name      = rs.getString(6);
        int    baseObjNbr= rs.getInt(7);
        String tbspName  = rs.getString(8);
        int tbspBlockSize= rs.getInt(9);
        int tbspMinExtLen= rs.getInt(10);
        int pctFree      = rs.getInt(11);
        int iniTrans     = rs.getInt(12);
        int initialExtent= rs.getInt(13);
        int nextExtent   = rs.getInt(14);
        int pctIncrease  = rs.getInt(15);
        int minExtents   = rs.getInt(16);
        int maxExtents   = rs.getInt(17);
        boolean isAnalyzed 
                         = rs.getBoolean(18);
        int stat1        = rs.getInt(19);
        int stat2        = rs.getInt(20);
      
        // Rows of one cluster are adjacent in the result, so the cluster work item is looked up
        // only when owner or name changes; it must already exist from createWorkItems.
        if (!prevCluOwner.equals(cluOwner) ||
            !prevCluName.equals(cluName))
	{	  
	  cwi = (TREngClusterWorkItem)findWorkItem(TR_TYPE_CLUSTER, cluOwner, cluName);
          CMUtilAssertionException.assertException(cwi != null,
            "ERROR: processClusters: Couldn't find work item for cluster " + cluOwner + "." + cluName);          
          prevCluOwner = cluOwner;
          prevCluName = cluName;
        }
        
        switch (type)
	{
	  case TR_TYPE_INDEX:
          {
            TREngIndexWorkItem iwi = 
	      (TREngIndexWorkItem)findWorkItem(type, owner, name, true);
	    cwi.setClusterIndex(iwi);
            iwi.setDropCreate(true);
            iwi.setIndexForCluster(true);
	    break;
	  }
	  case TR_TYPE_TABLE:
          {
            TREngTableWorkItem twi =
	      (TREngTableWorkItem)findWorkItem(type, owner, name);
            // A table not found in the table tree gets a new work item that is held only by the
            // cluster work item and not put into m_reorgTableItems, and a row describing it is
            // inserted; a known table has its row updated instead.
            if (twi == null)
            {
              twi = new TREngTableWorkItem(this, owner, name);
	      // The 18 binds must follow the placeholder order of m_addClusterTableSQL.
	      insertStmt.clearParameters();
	      insertStmt.bindParameter(objNbr);
	      insertStmt.bindParameter(type);
	      insertStmt.bindParameter(owner);
	      insertStmt.bindParameter(name);
              insertStmt.bindParameter(baseObjNbr);
	      insertStmt.bindParameter(tbspName);
	      insertStmt.bindParameter(tbspBlockSize);
	      insertStmt.bindParameter(tbspMinExtLen);
	      insertStmt.bindParameter(pctFree);
              insertStmt.bindParameter(iniTrans);
	      insertStmt.bindParameter(initialExtent);
	      insertStmt.bindParameter(nextExtent);
	      insertStmt.bindParameter(pctIncrease);
	      insertStmt.bindParameter(minExtents);
	      insertStmt.bindParameter(maxExtents);
	      insertStmt.bindParameter(isAnalyzed);
	      insertStmt.bindParameter(stat1);
	      insertStmt.bindParameter(stat2);
  
	      m_targetDBAccess.executeDML(insertStmt);

            } else {
	      updateStmt.clearParameters();
	      updateStmt.bindParameter(owner);
	      updateStmt.bindParameter(name);

	      m_targetDBAccess.executeDML(updateStmt);
            }

            // Clustered tables are always drop/create and never treated as index-organized.
            twi.setDropCreate(true);
            twi.setClustered(true);
	    twi.setIsIOT(false);
		tablesClustered = true;
            cwi.addClusterTable(twi);

            // Fixed values here: storage type 1 (whole object), no partition or LOB, logging 1,
            // not an IOT.
            TREngDependRow dr = new TREngDependRow(TR_TYPE_TABLE,
                                                   owner,
                                                   name,
                                                   1,
                                                   null,
                                                   null,
                                                   false, // userSpecified,
                                                   tbspName,
                                                   tbspBlockSize,
                                                   tbspMinExtLen,
                                                   pctFree,
                                                   iniTrans,
                                                   initialExtent,
                                                   nextExtent,
                                                   pctIncrease,
                                                   minExtents,
                                                   maxExtents,
                                                   isAnalyzed,
                                                   stat1,
                                                   stat2,
                                                   1, 
                                                   false); // not an iot
 
            twi.addUniqueDependRow(dr);

            break;
          }
          // Only indexes and tables are expected in a cluster; any other type aborts generation.
          default:
	    throw new CMUtilAssertionException("Found unexpected object " +
              owner + "." + name + " belonging to cluster. (type: " + type + ")");
        }
      }
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("processClusters: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( selectDepStmt != null )
        selectDepStmt.close();
      if ( insertStmt != null )
        insertStmt.close();
      if ( updateStmt != null )
        updateStmt.close();
    }
    return tablesClustered;
  }
  
 
  /**
   * processTables - mark tables with mask columns, LONG columns and (for
   *    online reorgs) LOB columns, and mark tables needing DROP/CREATE
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private boolean processTables()
     throws CMUtilAssertionException, TRDBAccessException
  {
    // Marks tables that need drop/create. Each check statement updates rows first, and the
    // matching rows are only read when it changed some. The return value tells only whether LONG
    // columns were found.
    if (m_tableCount == 0)
      return false;
    

    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int rowsUpdated = 0;
    boolean someLongs = false;

    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("ProcessTables");
    try
    {
      // When masking in place, every table with masked columns becomes drop/create; the third
      // column is read and not used.
      if(isMaskInPlace()) {
          stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkMaskingSQL);
          rowsUpdated = m_targetDBAccess.executeDML(stmt);
          stmt.close();
          stmt = null;
          if(rowsUpdated > 0) {
              stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getMaskingSQL);
              rs = m_targetDBAccess.executeQuery(stmt);
              while (rs.next()) {
                  if ( isCancelled() )
                      return false;
                  String owner     = rs.getString(1);
                  String name      = rs.getString(2);
                  rs.getInt(3);
                  TREngTableWorkItem wi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
                  CMUtilAssertionException.assertException(wi != null,
                                                           "ERROR: processTables: couldn't find table work item for " +
                                                           owner + "." + name);
                  wi.setDropCreate(true);
                  wi.setHasMaskColumn(true);
              }
              rs.close();
              rs = null;
              stmt.close();
              stmt = null;
          }
      }
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkLongsSQL);
      rowsUpdated = m_targetDBAccess.executeDML(stmt);
      stmt.close();
      stmt = null;

      if (rowsUpdated > 0)
      {
         stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkIlegalLongsSQL);

         /* Scan for TABLES with ilegal Longs and set obj_state bit */
	 rowsUpdated = m_targetDBAccess.executeDML(stmt);

	 stmt.close();
         stmt = null;
	 // Set as soon as the LONG check updated rows, before those rows are read.
	 someLongs = true;

         stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getLongsSQL);
         rs   = m_targetDBAccess.executeQuery(stmt);

         while (rs.next()) 
         {
           if ( isCancelled() )
             return false;
    
           String owner     = rs.getString(1);
           String name      = rs.getString(2);
           int    objState  = rs.getInt(3);
    
           TREngTableWorkItem wi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
           CMUtilAssertionException.assertException(wi != null,
             "ERROR: processTables: couldn't find table work item for " + owner + "." + name);

           wi.setDropCreate(true);          
           wi.setHasLongColumn(true);

           // Bit 8 of obj_state is set by the illegal-LONG scan above. Example: objState 9 has it
           // set, so an impact is logged and generation is stopped; the cancel check at the top of
           // the next iteration then makes this method return false.
           if ((objState & 8) != 0)
           {
             getImpactLog().logImpact("0009", "0002", 
        					     new CMUtilComment("4030"),
                                                     new CMUtilComment("4027"),
                                                     TR_TYPE_TABLE,
                                                     owner + "." + name);
             if (s_log.isEnabledFor(Priority.DEBUG))
		s_log.info("Cannot continue: stopScriptGeneration"); 
	     stopScriptGeneration();
           }
	 }
         rs.close();
         rs = null;
         stmt.close();
         stmt = null;
       }
       // LOB columns matter only for online reorgs; this loop has no cancel check.
       if (getOnlineReorganization())
       {
         stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkLOBsSQL);
         rowsUpdated = m_targetDBAccess.executeDML(stmt);
         stmt.close();
         stmt = null;

         if (rowsUpdated > 0)
         {
           stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getLOBsSQL);
           rs   = m_targetDBAccess.executeQuery(stmt);

           while (rs.next()) 
           {
             String owner     = rs.getString(1);
             String name      = rs.getString(2);
	     int flags        = rs.getInt(3);

             TREngTableWorkItem wi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
             CMUtilAssertionException.assertException(wi != null,
               "ERROR processTables: LOB cols: : couldn't find table work item for " + owner + "." + name);
		// The FLG_LOB_COLS bit of column 3 marks tables that have LOB columns.
		if ((flags & FLG_LOB_COLS) == FLG_LOB_COLS)
	          wi.setHasLOBColumns(true);
	   }
           rs.close();
           rs = null;
           stmt.close();
           stmt = null;
         }
       }
    } catch (TRDBAccessException e) {
      // Database errors here are logged and rethrown, which stops generation.
      if (e.getExceptionType() == 1)
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("processTables: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    } finally {
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("someLongs: " + someLongs);

    return someLongs;
  }


  /**
   * checkTablesForOnlineRedef - mark the tables that can be reorganized
   *  online; the others are set back to ALTER/MOVE (unless they have LONG
   *  columns) and an impact is logged for them.
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private boolean checkTablesForOnlineRedef()
        throws TRDBAccessException, CMUtilAssertionException
  {
    // Decides for each table work item whether it can be redefined online. Tables that can are
    // marked online and drop/create; those that cannot and have no LONG columns get their row
    // reset to alter/move in the objects table. One warning impact covers all tables that stay
    // offline.
    boolean someOnlineReorgs    = false;
    boolean someNotOnlineReorgs = false;

    CMUtilBtreeEnum twiEnum = m_reorgTableItems.elements();
    CMUtilBtreeElement bte = null;
    TREngTableWorkItem twi = null;
    while ((bte = twiEnum.nextElement()) != null)
    {
      if ( isCancelled() )
        return someOnlineReorgs;
      twi = (TREngTableWorkItem)(bte.getValue());
      if (twi.canReorgOnline())
      {
        someOnlineReorgs = true;
        twi.setDoOnlineReorg(true);
        twi.setDropCreate(true);
      }
      else 
      {
	// set to default again
	if (!twi.getHasLongColumn())
	{
          // Only the database row is reset here; the work item's own drop/create flag is left as
          // it is.
          TRDBStatement stmt = null;
          try {
  	    stmt = m_targetDBAccess.createStatement(TREngSQLList.m_setTableALTERMOVE);
  	    stmt.bindParameter(twi.getSchema());
            stmt.bindParameter(twi.getName());

            m_targetDBAccess.executeDML(stmt);
          }
          finally {
            if (stmt != null)
              stmt.close();
        }
        }
        someNotOnlineReorgs = true;
      }
    }
    // generation is not stopped, but the impact is reported
    if (someNotOnlineReorgs)
    {
      getImpactLog().logImpact("0009", "0003",
                                            new CMUtilComment("4033"),
                                            new CMUtilComment("4034"),
                                            TR_TYPE_NONE,"");
    }
    return someOnlineReorgs;
  }
  

  /**
   * collectForeignKeyInfo - Use the m_getRefConstraintsSQL query to dig out 
   *    all foreign key referential constraints 
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int collectForeignKeyInfo()
      throws CMUtilAssertionException, TRDBAccessException
  {
    // Reads the foreign keys and groups rows by referenced table, referencing table and constraint
    // name, which must arrive adjacent. Each row adds one column to the current constraint, and
    // when masking, links a masked child column to its parent column.
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int numFKs = 0; 
    if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.info("collectFKInfo");

    try {

      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getRefConstraintsSQL);
      rs = m_targetDBAccess.executeQuery(stmt);
      String prevRefdOwner     = "";
      String prevRefdName      = "";
      String prevRefrOwner     = "";
      String prevRefrName      = "";
      String prevRefrConsName  = "";
      TREngTableWorkItem parentTwi = null;
      TREngTableWorkItem childTwi = null;
      TREngFgnConsNode currConsNode = null;
      TREngFgnConstraint currConstraint = null;

      while (rs.next())
      {
	if ( isCancelled() )
	  return numFKs;
          
        String refdOwner = rs.getString(1);
        String refdName  = rs.getString(2);
	String refrOwner = rs.getString(3);
	String refrName  = rs.getString(4);
	String refrConsName = rs.getString(5);
  
	if (s_log.isEnabledFor(Priority.DEBUG))
	{
          s_log.info("FK parent: " + refdOwner + "." + refdName);
          s_log.info("FK child: " + refrOwner + "." + refrName);
	}
        // A new parent table also clears the previous child, so the next child is linked to this
        // parent even if its name matches the previous one.
        if (!prevRefdOwner.equals(refdOwner) || !prevRefdName.equals(refdName))
	{
	  parentTwi = 
	      (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, refdOwner, refdName);
	  // parent must be currently reorged, else we couldnt have picked it up
          CMUtilAssertionException.assertException(parentTwi != null,
            "ERROR: collectForeignKeyInfo: Couldn't find work item for table " + refdOwner + "." + refdName);
          prevRefdOwner = refdOwner;
          prevRefdName = refdName;
	  prevRefrOwner = "";
	  prevRefrName = "";
	}
	if (!prevRefrOwner.equals(refrOwner) || !prevRefrName.equals(refrName))
	{
  	  // A child that is not being reorganized gets a standalone node; the parent must be a work
  	  // item, otherwise the assertion above fails.
  	  childTwi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, refrOwner, refrName);
          // child might or might not be currently reorged, so we cant automatically assert
          if (childTwi != null) {
            currConsNode = childTwi.getFgnConsNode();
          } else {
            currConsNode = new TREngFgnConsNode(refrOwner, refrName);
          }
	  currConsNode.addParentTable(parentTwi);
          prevRefrOwner = refrOwner;
	  prevRefrName = refrName;
	  prevRefrConsName = "";
	}
	if (!prevRefrConsName.equals(refrConsName))	
        {
	  // Constraint attributes are read only on a constraint's first row. Any delete rule other
	  // than CASCADE or SET NULL is stored as no action.
	  currConstraint = currConsNode.addConstraint(parentTwi, refrConsName);
          prevRefrConsName = refrConsName;
	  ++numFKs;
	  String parentConstraint = rs.getString(8);
	  String deleteRule = rs.getString(9);
	  String status = rs.getString(10);
	  String deferrable = rs.getString(11);
	  String deferred = rs.getString(12);
	  String validated = rs.getString(13);
	  String rely = rs.getString(14);
	  String generated = rs.getString(16);
	  currConstraint.setParentConstraintName(parentConstraint);
	  if ("CASCADE".equals(deleteRule))
	    currConstraint.setDeleteRule(TREngFgnConstraint.DELETE_RULE_CASCADE);
	  else if ("SET NULL".equals(deleteRule))
	    currConstraint.setDeleteRule(TREngFgnConstraint.DELETE_RULE_SET_NULL);
	  else
	    currConstraint.setDeleteRule(TREngFgnConstraint.DELETE_RULE_NO_ACTION);
	  currConstraint.setDisable("DISABLED".equals(status));
	  currConstraint.setDeferrable("DEFERRABLE".equals(deferrable));
	  currConstraint.setDeferred("DEFERRED".equals(deferred));
	  currConstraint.setNovalidate("NOT VALIDATED".equals(validated));
	  currConstraint.setRely("RELY".equals(rely));
	  currConstraint.setGenerated("GENERATED NAME".equals(generated));
	}	
        String colName = rs.getString(7);
        String parentColName = rs.getString(15);
	if (s_log.isEnabledFor(Priority.DEBUG))
	{
	  s_log.info("FK child col: " + colName);
	  s_log.info("FK parent col: " + parentColName);
	}
	currConstraint.addColumn(colName);
        // masking in place where the mask column references
        // another mask column
        if (isMaskInPlace() && childTwi != null &&
            parentTwi.getMaskColList().containsKey(parentColName))
        {
          // The child column stops having its own mask mapping and shares the parent column's
          // mapping table through the edge.
          String parentCol = parentTwi.getSchema() + "." + parentTwi.getName() + "." + parentColName;
          String childCol = childTwi.getSchema() + "." + childTwi.getName() + "." + colName;
          if (s_log.isEnabledFor(Priority.DEBUG))
          {
           s_log.info("parentCol: " + parentCol);
           s_log.info("childCol: " + childCol);
          }
          setMapTblName(childCol, parentCol);
          if (s_log.isEnabledFor(Priority.DEBUG))
	    s_log.info("ColName: " + colName);
          childTwi.removeMaskColFromList(colName);
          if (s_log.isEnabledFor(Priority.DEBUG))
          {
           s_log.info("parent: " + parentTwi.getSchema() + "." + parentTwi.getName());
           s_log.info("child: " + childTwi.getSchema() + "." + childTwi.getName());
          }
        }
      }
      // if we have put informal constraints into the engine, handle that now
      Enumeration cons = null;
      // Informal constraints come after the catalog keys. Both tables must be work items; each
      // gets a new node, with the fk column name used as the constraint name, is treated as
      // enabled, RELY and no action, and gets its mask edge whether or not masking is in place.
      if (m_informalConstraints != null)
      cons = m_informalConstraints.elements();
      while ( cons != null && cons.hasMoreElements() )
        {
          TREngInformalConstraint con = (TREngInformalConstraint)cons.nextElement();
	  parentTwi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE,
                                                       con.m_pkOwner,
                                                       con.m_pkTable);
          CMUtilAssertionException.assertException(parentTwi != null,
            "ERROR: collectForeignKeyInfo: informal constraint Couldn't find pk work item for table " + con.m_pkOwner + "." + con.m_pkTable);
	  childTwi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE,
                                                      con.m_fkOwner,
                                                      con.m_fkTable);
          CMUtilAssertionException.assertException(childTwi != null,
            "ERROR: collectForeignKeyInfo: informal constraint Couldn't find fk work item for table " + con.m_fkOwner + "." + con.m_fkTable);
          currConsNode = new TREngFgnConsNode(con.m_fkOwner, con.m_fkTable);
          currConstraint = currConsNode.addConstraint(parentTwi, con.m_fkColumn);
 	  ++numFKs;
	  currConstraint.setIsInformal(true);
	  currConstraint.setParentConstraintName(con.m_pkTable + "." + con.m_pkColumn);
	  currConstraint.setDeleteRule(TREngFgnConstraint.DELETE_RULE_NO_ACTION);
	  currConstraint.setDisable(false);
	  currConstraint.setDeferrable(false);
	  currConstraint.setDeferred(false);
	  currConstraint.setNovalidate(false);
	  currConstraint.setRely(true);

          String parentCol = parentTwi.getSchema() + "." + parentTwi.getName() + "." + con.m_pkColumn;
          String childCol = childTwi.getSchema() + "." + childTwi.getName() + "." + con.m_fkColumn;
          if (s_log.isEnabledFor(Priority.DEBUG))
          {
           s_log.info("parentCol: " + parentCol);
           s_log.info("childCol: " + childCol);
          }
          setMapTblName(childCol, parentCol);
          if (s_log.isEnabledFor(Priority.DEBUG))
          {
	   s_log.info("ColName: " + con.m_fkColumn);
          }
          childTwi.removeMaskColFromList(con.m_fkColumn);
          if (s_log.isEnabledFor(Priority.DEBUG))
          {
           s_log.info("parent: " + parentTwi.getSchema() + "." + parentTwi.getName());
           s_log.info("child: " + childTwi.getSchema() + "." + childTwi.getName());
          }
        }
      // Runs after every edge is known, so each chain reaches its final root; it returns at once
      // when no mask columns were registered. A cancel above returns before this call.
      setRootMapTblName();
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectForeignKeyInfo: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    return numFKs;
  }
  

  /**
   * collectSourceObjDepInfo - Use the m_getTableDepSourceObjectsSQL query
   *    to gather dependent source object information relative to the tables
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int collectSourceObjDepInfo()
      throws CMUtilAssertionException, TRDBAccessException
  {
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;

    try
    {
      // The object table passed in is the edition-aware view on 11.2 and later targets.
      stmt = m_targetDBAccess.createStatement(TREngSQLList.getTableDepSourceObjectsSQL(m_objTable));
      rs = m_targetDBAccess.executeQuery(stmt);
      String prevTabOwner      = "";
      String prevTabName       = "";
      TREngTableWorkItem twi = null;

      while (rs.next())
      {
        if ( isCancelled() )
          return 0;

        String tabOwner = rs.getString(1);
        String tabName  = rs.getString(2);
        int depVxxType  = rs.getInt(3);
        String depName  = rs.getString(4);
        String depOwner = rs.getString(5);
        int depStatus   = rs.getInt(6);

        //  don't save source object dependencies on SYS tables
        if (depVxxType == TR_TYPE_UNKNOWN ||
            depVxxType == TR_TYPE_SEQUENCE ||
            depVxxType == TR_TYPE_SYNONYM ||
            !(depStatus == 1 || depStatus == 0 ) ||
            (tabOwner.compareToIgnoreCase("SYS") == 0))
          continue;
    
	// Rows of one table are adjacent, so the work item lookup happens once per table.
	if (!prevTabOwner.equals(tabOwner) ||
            !prevTabName.equals(tabName))
        {
	  twi = (TREngTableWorkItem) findWorkItem(TR_TYPE_TABLE, tabOwner, tabName);
          CMUtilAssertionException.assertException(twi != null,
            "ERROR: collectSourceObjDepInfo: Couldn't find work item for table " + tabOwner + "." + tabName);
          prevTabOwner = tabOwner;
          prevTabName = tabName;
        }
	// Source objects are shared: a procedure that depends on two tables is one instance added to
	// both work items.
	TREngSourceObject so = 
	  findOrCreateSourceObject(depVxxType, depOwner, depName);
        twi.addDependentSourceObject(so); 
      }
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectSourceObjDepInfo: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    // Returns the total of distinct source objects created so far, or 0 after a cancel.
    return m_numSourceObjs;
  }


  /**
   * collectGrantInfo - Use the m_getGrantsOnTableSQL query to dig out 
   *       all grants on the tables of the work items
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int collectGrantInfo()
      throws CMUtilAssertionException, TRDBAccessException
  {
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int numGrants = 0; 

    try
    {
      // Rows are grouped by table and then by grantor, grantee and privilege; further rows of one
      // grant add its columns.
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getGrantsOnTableSQL);
      rs = m_targetDBAccess.executeQuery(stmt);
      String prevTabOwner  	= "";
      String prevTabName	= "";
      String prevGrantor	= "";
      String prevGrantee 	= "";
      String prevPriv 	        = "";
      TREngTableWorkItem twi = null;
      TREngObjectGrant grant = null;

      while (rs.next())
      {
        if ( isCancelled() )
          return numGrants;

        String tabOwner  = rs.getString(1);
        String tabName   = rs.getString(2);
        if (!prevTabOwner.equals(tabOwner) ||
            !prevTabName.equals(tabName))
        {
          // Regrants of the previous table are distributed before moving on; a cancel returns
          // before this step for the current table.
          if (twi != null)
            twi.distributeRegrants();
	  twi = (TREngTableWorkItem) findWorkItem(TR_TYPE_TABLE, tabOwner, tabName);
          CMUtilAssertionException.assertException(twi != null,
            "ERROR: collectGrantInfo: Couldn't find work item for table " + tabOwner + "." + tabName);
          prevTabOwner = tabOwner;
          prevTabName = tabName;
	  prevGrantor = "";
	  prevGrantee = "";
	  prevPriv = "";
        }

	String grantor   = rs.getString(3);
	String grantee   = rs.getString(4);
	String priv      = rs.getString(5);
	String wgo       = rs.getString(7);
	// Example: two rows with the same grantor, grantee and privilege but different columns give
	// one grant with two columns and count once.
	if (!prevGrantor.equals(grantor) || 
            !prevGrantee.equals(grantee) ||
            !prevPriv.equals(priv) )
	{
	  grant = new TREngObjectGrant(twi,
                                       grantor,
                                       grantee,
                                       priv,
                                       "YES".equals(wgo));
          twi.addGrant(grant);
	  prevGrantor = grantor;
	  prevGrantee = grantee;
	  prevPriv = priv;
          ++numGrants;
	}
        String col = rs.getString(6);
	// A null or empty column means a grant on the whole table.
	if (col != null && !col.equals(""))
          grant.addColumn(col);	
      }
      // handle last set for TWI
      if (twi != null)
        twi.distributeRegrants();           
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectGrantInfo: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    return numGrants;
  }


  /**
   * collectMViewLogInfo - Use the TREngSQLList.m_getMViewLogSQL query
   *       to gather materialized view log information for the tables being reorged  
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int collectMViewLogInfo()
      throws CMUtilAssertionException, TRDBAccessException
  {
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int numMVLogs = 0; 

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getMViewLogSQL);
      rs = m_targetDBAccess.executeQuery(stmt);
      TREngTableWorkItem twi = null;
      TREngMViewLogWorkItem mwi = null;

      while (rs.next())
      {
        if ( isCancelled() )
           return numMVLogs;

        String owner = rs.getString(1);
        String master= rs.getString(2); 
        String logTable = rs.getString(3);
        // find the work item
	twi = (TREngTableWorkItem) findWorkItem(TR_TYPE_TABLE, owner, master);
        CMUtilAssertionException.assertException(twi != null,
            "ERROR: collectMViewLogInfo: Couldn't find work item for table " + owner + "." + master);
	// Each row makes a new log work item for the master's owner and sets it on the master's work
	// item; the master must already be a table work item.
	mwi = new TREngMViewLogWorkItem(this, owner, logTable);
	mwi.setMaster(master);
	twi.setMViewLog(mwi);
        ++numMVLogs;
      }
    } catch (TRDBAccessException e) {
      s_log.error(e, e);
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectMViewLogInfo: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    return numMVLogs;
  }

  
 
  /**
   * collectCommentInfo - Use the m_getCommentsSQL query to dig out
   *    all table and column comment information 
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int collectCommentInfo()
      throws CMUtilAssertionException, TRDBAccessException
  {
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int numComments = 0;

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getCommentsSQL);
      rs = m_targetDBAccess.executeQuery(stmt);
      String prevTabOwner     = "";
      String prevTabName      = "";
      TREngTableWorkItem twi = null;
      TREngObjectComment comment = null;
      while (rs.next())
      {
        if ( isCancelled() )
          return numComments;
          
      String tabOwner = rs.getString(1);
      String tabName = rs.getString(2);
      String colName = rs.getString(3);
      String colComment = rs.getString(4);

      short commentType = -1;
      
      // The table must be a work item even when its row carries no comment.
      if (!prevTabOwner.equals(tabOwner) ||
          !prevTabName.equals(tabName))
      {
	twi = (TREngTableWorkItem) findWorkItem(TR_TYPE_TABLE, tabOwner, tabName);
        CMUtilAssertionException.assertException(twi != null,
          "ERROR: collectCommentInfo: Couldn't find work item for table " + tabOwner + "." + tabName);
        prevTabOwner = tabOwner;
        prevTabName = tabName;
      }

      // Rows with a null or empty comment are skipped. A null column name marks a table comment
      // (2), any other a column comment (1).
      if (colComment != null && !colComment.equals(""))
      {
        // 2 = table comment, 1 = column comment
        if (colName == null)
          commentType = 2;
        else
          commentType = 1;
        comment = new TREngObjectComment(twi, commentType, colName, colComment);
        twi.addComment(comment);
        ++numComments;
      } 
    }
    return numComments;
    } catch (TRDBAccessException e) {
      s_log.error(e, e);
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectCommentInfo: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
  }
  

  // methods for generating with the objects

  /**
   * generateScript - generate the script into the internal string
   *
   * @exception TRDBAccessException
   * @exception TRDBObjectException
   * @exception CMUtilAssertionException
   */
  protected void generateScript(String scratchTS)
         throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // Fixed order: prelude, mapping tables when masking, left parts of clusters, indexes and
    // tables, interlude hook, right parts of tables then indexes, postlude hook, failure
    // prediction summary, external procedure check, header, finish. A cancel returns early without
    // finishSaveScript.
    m_script.startSaveScript();

    generateScriptPrelude();

    if ( isCancelled() )
      return;

    if (isMaskInPlace())
        genMappingTablesForObjects (m_reorgTableItems);

    if ( isCancelled() )
      return;
    
    genLeftScriptForStoredObjects(scratchTS);
    if ( isCancelled() )
      return;

    generateScriptInterlude(m_script);
    if ( isCancelled() )
      return;

    genRightScriptForStoredObjects(scratchTS);
    if ( isCancelled() )
      return;

    generateScriptPostlude(m_script);
    if ( isCancelled() )
      return;

    m_fpObject.logFailurePredictionSummary();
    if ( isCancelled() )
      return;

    // Runs before the header is written, so the header is built after this check has run.
    checkExtProcConfig();
    
    // The header comes last because it reads the final severity and sets m_scriptEnd.
    generateScriptHeader();
    if ( isCancelled() )
      return;

    m_script.finishSaveScript();
  }


  protected void generateScriptPrelude()
              throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // Parallel execution adds one step that commits and then enables parallel DML for the session.
    if (getParallelExecution())
    {
      m_script.startStep();
      m_script.stepBody("SQL", "COMMIT", 0, null);
      String pdmlSQL = "ALTER SESSION ENABLE PARALLEL DML";
      m_script.stepBody("SQL", pdmlSQL, 0, null);
      m_script.finishStep();
    }
    // All parameters go into one statement, each rendered by toString and followed by a space.
    if (m_sessParams != null && m_sessParams.size() > 0)
    {
      String asSQL = "ALTER SESSION SET ";
      Enumeration pEnum = m_sessParams.elements();
      while (pEnum.hasMoreElements())
      {
        TREngSessionParameter sp = (TREngSessionParameter)pEnum.nextElement();
        asSQL += sp.toString() + " ";
      }

      m_script.putStep(asSQL);
    }

    // Masking in place without logging while flashback is on only produces a warning impact.
    if (isMaskInPlace() && getFlashbackOn() && getNologging())
    {
      getImpactLog().logImpact("0008",
                               "0003",
                               new CMUtilComment("5022"),
                               new CMUtilComment("5023"),
                               TR_TYPE_NONE, "");
    }
  } // generateScriptPrelude 


  /**
   * Each chain's last item is kept for the backward walk; the cluster chain is stored but the
   * right-hand pass walks only tables and indexes.
   */
  private void genLeftScriptForStoredObjects(String scratchTS)
              throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    m_lastClusterWI = genLeftScriptForObjects(m_reorgClusterItems, scratchTS);
    if ( isCancelled() )
      return;
    m_lastIndexWI   = genLeftScriptForObjects(m_reorgIndexItems, scratchTS);
    if ( isCancelled() )
      return;
    m_lastTableWI   = genLeftScriptForObjects(m_reorgTableItems, scratchTS);
  }


  /**
   * Hook between the left and right parts; it does nothing here.
   */
  protected void generateScriptInterlude(TRScript script)
              throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
  {
  } // generateScriptInterlude


  private void genRightScriptForStoredObjects(String scratchTS)
              throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    genRightScriptForObjects(m_lastTableWI, scratchTS);
    if ( isCancelled() )
      return;
    genRightScriptForObjects(m_lastIndexWI, scratchTS);
    if ( isCancelled() )
      return;
  }


  protected void generateScriptPostlude(TRScript script)
              throws TRDBAccessException
  {
    // No-op in the base class
  }


  /**
   * Only when some table has LONG columns: creates the library and the external function, then
   * calls the function with placeholder arguments. A type 1 error at any step logs an impact and
   * is swallowed; other exception types are swallowed without an impact, and generation continues.
   */
  protected void checkExtProcConfig()
              throws TRDBAccessException
  {
    if (!m_script.getTableWithLong())
      return;

    String oracleHome = m_script.getOracleHome();
    String oracleLibPath = m_script.getOracleLibPath(oracleHome);
    boolean isUnix = m_script.isUnix();

    try {
      StringBuffer buffer = new StringBuffer(500);

      // The library path must end with a separator, because the file name is appended to it
      // directly.
      if ( isUnix )
      { /* unix */
        buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '");
        buffer.append(oracleLibPath);
        buffer.append("libnmuc.so'");
      } else { /* NT */
        buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '");
        buffer.append(oracleLibPath);
        buffer.append("oranmuc.dll'");
      }

      m_targetDBAccess.executeDDL(buffer.toString());
      buffer.setLength(0);

      // The function name starts with the script's prefix, which depends on whether masking is in
      // place, so it matches the name the generated script uses.
      buffer.append("CREATE OR REPLACE FUNCTION "
        + ((TREngScript)m_script).getTurboEngPrefix(isMaskInPlace())
        + "_movelongcommand( ");
      buffer.append("dns IN VARCHAR2, user IN VARCHAR2, passwd IN VARCHAR2, ");
      buffer.append("role IN VARCHAR2, selStmt IN VARCHAR2, insStmt IN VARCHAR2, ");
      buffer.append("commitInterval IN BINARY_INTEGER) return BINARY_INTEGER\n");
      buffer.append("  AUTHID CURRENT_USER \n");
      buffer.append("IS\n");
      buffer.append("EXTERNAL\n");
      buffer.append("LANGUAGE C\n");
      buffer.append("  LIBRARY nmuc_utils\n");
      buffer.append("  NAME \"nmuc_movelong\"\n");
      buffer.append("PARAMETERS (dns STRING, user STRING, passwd STRING, ");
      buffer.append("role STRING, selStmt STRING, insStmt STRING, commitInterval INT, RETURN INT);\n");

      m_targetDBAccess.executeDDL(buffer.toString());

      buffer.setLength(0);

      buffer.append("DECLARE ");
      buffer.append("  retval     NUMBER; ");
      buffer.append("BEGIN ");
      buffer.append("  retval := " + ((TREngScript)m_script).getTurboEngPrefix(isMaskInPlace())
          + "_movelongcommand('', 'dummyuser', '', '', '', '', 0); ");
      buffer.append("END; ");

      m_targetDBAccess.executeDDL(buffer.toString());
    }
    catch (TRDBAccessException e)
    {
      if (e.getExceptionType() == 1)
      {
        getImpactLog().logImpact("0009", "0003",
                                              new CMUtilComment("5016"),
                                              new CMUtilComment("5017"),
                                              TR_TYPE_TABLE,
                                              "");
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("checkExtProcConfig: " + e.getReason() + " : " + e.getSQLStatement());
      }
    }
  }


  /**
   * Sets the end time and writes severity comments. Levels 2, 3 and 6 each get their own lines,
   * and any level above 1 gets the closing pair; level 6 also flags the script as having a
   * generation error.
   */
  protected void generateScriptHeader()
              throws TRDBAccessException
  {
    m_scriptEnd = getSYSDATE();

    if (m_mostSevereErrorLevel > 1)
    {

      switch (m_mostSevereErrorLevel)
      {
        case 2 :
          m_script.putCommentScript(new CMUtilComment("6018"));
          break;
        case 3 :
          m_script.putCommentScript(new CMUtilComment("6016"));
          m_script.putCommentScript(new CMUtilComment("6017"));
          break;
        case 6 :
          m_script.setScriptGenError(true);
          m_script.putCommentScript(new CMUtilComment("6014"));
          m_script.putCommentScript(new CMUtilComment("6015"));
          break;
      }
      m_script.putCommentScript(new CMUtilComment("6019"));
      m_script.putCommentScript(new CMUtilComment("0006"));
    }

    // Target name and start time are written whatever the severity.
    m_script.putCommentScript(new CMUtilComment("6020", m_targetName));
    m_script.putCommentScript(new CMUtilComment("6021", m_scriptStart));

  }


  private void genMappingTablesForObjects(CMUtilBtree objs)
       throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    CMUtilBtreeEnum wiEnum = objs.elements();
    CMUtilBtreeElement bte = null;

    while ((bte = wiEnum.nextElement()) != null)
    {
      if ( isCancelled() )
        return;
      TREngTableWorkItem wi = (TREngTableWorkItem)(bte.getValue());
      Vector maskColList = wi.getMapMaskColList();
      // Only top-level tables with a mapping mask column list get mapping tables.
      if ( wi.isTopLevelObject() && (maskColList != null))
      {
	wi.genMappingTables(m_script, maskColList);
      }
    }
  }
  /**
   * genLeftScriptForObjects - generate the left part of the script into m_script
   *
   * @exception TRDBAccessException
   * @exception TRDBObjectException
   * @exception CMUtilAssertionException
   */
  private TREngWorkItem genLeftScriptForObjects(CMUtilBtree objs, 
                                                String scratchTS)
       throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // Links each item to the one before it, non-top-level items included, so the backward walk
    // covers the same sequence; only top-level items emit a left part.
    CMUtilBtreeEnum wiEnum = objs.elements();
    CMUtilBtreeElement bte = null;
    TREngWorkItem wi = null;
    TREngWorkItem prevWI = null;
    int i = 0;
    while ((bte = wiEnum.nextElement()) != null)
    {
      if ( isCancelled() )
        return null;
      wi = (TREngWorkItem)(bte.getValue());
      wi.setPreviousWorkItem(prevWI);
      prevWI = wi;
      if ( wi.isTopLevelObject() )
        wi.genLeft(m_script, scratchTS);
    }
    // Null for an empty tree or after a cancel, in which case the right-hand pass for that chain
    // does nothing.
    return prevWI;
  }


  /**
   * genRightScriptForObjects - generate the right part of the script into m_script
   *
   * @param lastWI - the last work item of the chain, which is walked backwards
   * @exception TRDBAccessException
   * @exception TRDBObjectException
   * @exception CMUtilAssertionException
   */
  private void genRightScriptForObjects(TREngWorkItem lastWI, 
                                        String scratchTS)
       throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // Walks the chain backwards, so right parts come out in the reverse order of the left parts.
    TREngWorkItem wi = lastWI;
    while (wi != null)
    {
      if ( isCancelled() )
        return;
      if ( wi.isTopLevelObject() )
        wi.genRight(m_script, scratchTS);
      wi = wi.getPreviousWorkItem();
    }
  }



  /**
   * doDependentIndexes_Mark2 - collect dependent index information during object scan
   *
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  protected int doDependentIndexes_Mark2()
    throws TRDBAccessException, CMUtilAssertionException, TRDBAccessException
  {
    // Three queries: indexes on non-partitioned tables, indexes on partitioned tables (with global
    // index analysis when getUpdGlblIndexesOK allows it), and on 9.0 and later bitmap join
    // indexes, which are not counted. Returns the number of new index work items from the first
    // two queries, or 0 after a cancel.
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int addedIndexes = 0;

    try {

      long depIndexStart = System.currentTimeMillis();
      long stepStart = depIndexStart;

      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_depIndexesQuery_NonPartTables);

      rs = m_targetDBAccess.executeQuery(stmt);
 
      long stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "   Getting dep. idxs on non-ptnd tables (query)");
      stepStart = stepEnd;
 
      addedIndexes = processIndexes(rs, false, false);
      if ( isCancelled() )
        return 0;

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "   Getting dep. idxs on non-ptnd tables (updating WIs)");
       stepStart = stepEnd;

      rs.close();
      rs = null;
      stmt.close();

      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_depIndexesQuery_PartTables);

      rs = m_targetDBAccess.executeQuery(stmt);

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "   Getting dep. idxs on ptnd tables (query)");
       stepStart = stepEnd;

      addedIndexes += processIndexes(rs, getUpdGlblIndexesOK(), false);
      if ( isCancelled() )
        return 0;
      
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart,
                      stepEnd,
                      "   Getting dep. idxs on ptnd tables (updating WIs)");
      stepStart = stepEnd;

      if (is90orLater())
      { 
        rs.close();
        rs = null;
        stmt.close();

        stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getBJIsOnTableSQL);

        rs = m_targetDBAccess.executeQuery(stmt);
        processIndexes(rs, false, true);
      }
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("doDependentIndexes_Mark2: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    return addedIndexes;
  }


  /**
   * processIndexes - process a ResultSet of index dependent on different tables
   *
   * @param rs ResultSet - query results
   * @param doGlblIndxAnalysis boolean
   * @param bitmapJoinIndexes boolean
   * @exception CMUtilAssertionException
   * @exception TRDBAccessException
   */
  private int processIndexes(TRDBResultSet rs,
                             boolean doGlblIndxAnalysis,
                             boolean bitmapJoinIndexes)
             throws CMUtilAssertionException, TRDBAccessException
  {
    // Groups rows by table and then by index. For each table, useUpdGlblIndexes becomes true when
    // a new index not of partitioning type 3 appears, or when a new partition-level row of such an
    // index is added; with analysis on, the flag is stored on the table at each table change and
    // at the end.
    String prevTableSchema            = "";       
    String prevTableName              = "";
    String prevIndexSchema            = "";       
    String prevIndexName              = "";
    TREngTableWorkItem twi = null;
    TREngIndexWorkItem iwi = null;
    int addedIndexes = 0; // number of newly created index work items
    boolean useUpdGlblIndexes         = false;
    // ini_trans is not read from the result set; 0 is used for every index row

    int iniTrans = 0;
    while (rs.next())
    {
      if ( isCancelled() )
        return 0;

      String tableSchema      = rs.getString(1);
      String tableName        = rs.getString(2);
      String indexSchema      = rs.getString(3);
      String indexName        = rs.getString(4);
      String partitionName    = rs.getString(5);
      int partitionType       = rs.getInt(6);
      int storageType         = rs.getInt(7);
      String tbspName         = rs.getString(8);
      int tbspBlockSize       = rs.getInt(9);
      int tbspMinExtLen       = rs.getInt(10);
      int pctFree             = rs.getInt(11);
      int initialExtent       = rs.getInt(12);
      int nextExtent          = rs.getInt(13);
      int pctIncrease         = rs.getInt(14);
      int minExtents          = rs.getInt(15);
      int maxExtents          = rs.getInt(16);
      boolean isAnalyzed      = rs.getBoolean(17);
      int stat1               = rs.getInt(18);
      int stat2               = rs.getInt(19);
      int onlineReorgType     = rs.getInt(20);
      int logging             = rs.getInt(21);
      int degree              = rs.getInt(22);

     
      if (!prevTableSchema.equals(tableSchema) ||
          !prevTableName.equals(tableName))
      {
        // Stores the finished table's flag and resets it before the next table is looked up.
        if (doGlblIndxAnalysis && twi != null)
        {
          twi.setUseUpdGlblIndexes(useUpdGlblIndexes);
          useUpdGlblIndexes = false;
        }

	twi = (TREngTableWorkItem) findWorkItem(TR_TYPE_TABLE, tableSchema, tableName);
        CMUtilAssertionException.assertException(twi != null,
          "ERROR: processIndexes: couldn't find TREngTableWorkItem for " + tableSchema + "." + tableName);
        prevTableSchema = tableSchema;
        prevTableName = tableName;
      }
      if (!prevIndexSchema.equals(indexSchema) ||
          !prevIndexName.equals(indexName))
      {
        iwi = (TREngIndexWorkItem) findWorkItem(TR_TYPE_INDEX, indexSchema, indexName);
        // A new index work item takes its online type, degree and partitioning type from this
        // first row.
        if (iwi == null)
	{
          // not found - new one 
          iwi = (TREngIndexWorkItem) findWorkItem(TR_TYPE_INDEX, indexSchema, indexName, true);
          ++addedIndexes;
          iwi.setOnlineReorgType(onlineReorgType);
          iwi.setParallelDegree(degree);
          iwi.setPartitioningType(partitionType);

          if (partitionType != 3)
            useUpdGlblIndexes = true;
	}
        // add iwi as dependent to twi - each individual table/index
        // dep tuple in the result set will be innerloop content.
        // thus, we only do it once.
        twi.addDependentIndex(iwi);
        // A bitmap join index marks its table as the outer join table; otherwise the table becomes
        // the index's parent.
        if (bitmapJoinIndexes)
        {
          iwi.setOuterJoinTable(twi);
          twi.setIsOuterJoinTable(true);
        } else {
          iwi.setParentTable(twi);
        }
        prevIndexSchema = indexSchema;
        prevIndexName = indexName;
      }

      // If the parent is allParts the index is too
      iwi.setAllPartitions(twi.allPartitions());
      
      // Every row sets the partitioning type and all-partitions flag again, so the last row of an
      // index wins.
      iwi.setPartitioningType(partitionType);
      // storage type 5 is treated as a table segment
      if (storageType == 5 )
	storageType = 1;
        // iniTrans is passed as 0 for every index row.
        TREngDependRow dr = new TREngDependRow(TR_TYPE_INDEX,
                                               indexSchema,
                                               indexName,
                                               storageType,
                                               partitionName,
                                               null,
                                               false, // userSpecified
                                               tbspName,
                                               tbspBlockSize,
                                               tbspMinExtLen,
                                               pctFree,
                                               iniTrans,
                                               initialExtent,
                                               nextExtent,
                                               pctIncrease,
                                               minExtents,
                                               maxExtents,
                                               isAnalyzed,
                                               stat1,
                                               stat2,
                                               logging, 
                                               onlineReorgType == 4 /* isIOT bit */ );

        // Example: a partition-level row (storage type 2) of an index with partitioning type 1
        // sets the flag when addUniqueDependRow returns true.
        if (iwi.addUniqueDependRow(dr) && storageType == 2 &&
            partitionType != 3)
          useUpdGlblIndexes = true;
    }
    if (doGlblIndxAnalysis && twi != null)
      twi.setUseUpdGlblIndexes(useUpdGlblIndexes);

    return addedIndexes;
  }



  // *************************************
  // ** General Reasorceful Methods
  // *************************************

  // per reorg object because it is re-usable through the entire reorg operation
  private TREngWorkItemKey m_key = new TREngWorkItemKey(); 


  /**
   * Lookup only; it never creates an item and returns null when none is found.
   */
  protected TREngWorkItem findWorkItem(int type,
                                       String schema,
                                       String name)
                              throws CMUtilAssertionException
  {
    return findWorkItem(type, schema, name, false);
  }
  /**
   * findWorkItem - "find" a workitem in the btrees
   *
   * @param type int - vxx$object type value
   * @param schema String- Schema Owner of the object
   * @param name String - object name (blank for non-object non-schema information)
   * @param create boolean - create if not found
   * @exception CMUtilAssertionException
   */
  private TREngWorkItem findWorkItem(int type,
                                       String schema,
                                       String name,
                                       boolean create)
                               throws CMUtilAssertionException
  {
    // m_key belongs to this reorg object, and each lookup overwrites it before use.
    // Lookups on one object must not overlap. It is only a probe: the stored key is the new work
    // item itself.
    m_key.setType(type);
    m_key.setSchema(schema);
    m_key.setName(name);

    TREngWorkItem wi = null;
    try {
      // Each type has its own tree, and a new item is stored as both key and value, so its own
      // type, schema and name must match the probe. Types other than table, index and cluster
      // throw, even when create is false.
      if (type == TR_TYPE_TABLE) 
      {
	wi = (TREngWorkItem)m_reorgTableItems.get(m_key);
	if (wi == null && create)
        {
          wi = new TREngTableWorkItem(this, schema, name);
	  m_reorgTableItems.put(wi, wi);
	}
	return wi;
      } 
      else if (type == TR_TYPE_INDEX)
      {
        wi = (TREngWorkItem)m_reorgIndexItems.get(m_key);
        if (wi == null && create)
        {
	wi = new TREngIndexWorkItem(this, schema, name);
	m_reorgIndexItems.put(wi, wi);
	}
	return wi;
      }
      else if (type == TR_TYPE_CLUSTER)
      {
      wi = (TREngWorkItem)m_reorgClusterItems.get(m_key);
        if (wi == null && create)
        {
	wi = new TREngClusterWorkItem(this, schema, name);
        m_reorgClusterItems.put(wi, wi);
      }
	return wi;
      }
    } catch (CMUtilUniquenessException e) {
      // A uniqueness error while storing a new item becomes an assertion failure.
      throw new CMUtilAssertionException("ERROR: findWorkItem: Caught CMUtilUniquenessException when trying to put a new work item");
    }
    throw new CMUtilAssertionException("ERROR: findWorkItem: Tried to find work item unhandled type: " + type + " for " + schema + "." + name);
  }


  /**
   * findOrCreateSourceObject - utility method to get or create a TREngSourceObject
   *
   * @param type int - VxxObject type of the source object
   * @param owner String - schema owner of the source object
   * @param name String - name of the source object
   * @returns TREngSourceObject
   * @exception CMUtilAssertionException
   */
  TREngSourceObject findOrCreateSourceObject(int type,
                                             String owner,
                                             String name)
                         throws CMUtilAssertionException
  {
    // Shares m_key with findWorkItem, so the two lookups must not overlap.
    m_key.setType(type);
    m_key.setSchema(owner);
    m_key.setName(name);

    TREngSourceObject so = (TREngSourceObject)m_sourceObjects.get(m_key);
    if (so == null)
    {
      so = new TREngSourceObject(this, type, owner, name);
      // The count is incremented before the put; a uniqueness error while storing becomes an
      // assertion failure.
      ++m_numSourceObjs;
      try {
        m_sourceObjects.put(so, so);
      } catch (CMUtilUniquenessException e) {
        throw new CMUtilAssertionException("ERROR: findOrCreateSourceObject: Caught CMUtilUniquenessException trying to add sourceObject");
      }
    }
    return so;
  }


  /**
   * getSYSDATE - utility method to get the current SYSDATE
   *
   * @returns String the current sysdate
   * @exception TRDBAccessException
   */
  private String getSYSDATE()
                          throws TRDBAccessException
  {
    String currentSYSDATE = null;
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getSYSDATE);
      rs = m_targetDBAccess.executeQuery(stmt);  // one row
      // Returns null when the query yields no row.
      if (rs.next())
        currentSYSDATE = rs.getString(1);
    } catch (TRDBAccessException e) {
      if (e.getExceptionType() == 1)
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("getSYSDATE: " + e.getReason() + " : " + e.getSQLStatement());
      throw e;
    } finally {
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
    return currentSYSDATE;
  }


  private ResourceBundle m_msgs = null;
  /**
   * Uses the environment's locale, but once a bundle is cached that locale is ignored.
   */
  public ResourceBundle getMsgs()
  {
    return getMsgs(m_environment.getLocale());
  }
  public ResourceBundle getMsgs (Locale loc)
  {
    // The first bundle loaded is kept for the life of the object.
    if (m_msgs == null)
    {
      m_msgs = ResourceBundle.getBundle(TRBMsg.class.getName(),loc);
    }
    return m_msgs;
  }

  /**
   * Maps a severity level to a message key. Levels 0 to 3 and 7 have their own keys; any other
   * level, such as 6, returns "0002".
   */
  protected String errorMsgIDFromErrorInt(int errorLevel)
  {
    switch (errorLevel)
    {
      case 0 :
        return "0005";
      case 1 :
        return "0004";
      case 2 :
        return "0003";
      case 3 :
        return "0010";
      case 7 :
        return "0001";
      default :
        return "0002";
      }
  }

  /**
   * getMostSevereError - Get the most severe error
   * @return most severe error as int value.
   */
  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  /**
   * getLowestErrorToRecord - Get the lowest error to record
   * @return Lowest error to record as int value.
   */
  public int getLowestErrorToRecord()
  {
    return m_lowestErrorToRecord;
  }

    /**
     * Update the most severe error if errorLevel is more severe that existing error
     * @param errorLevel - error level as integer.
     */
    public void updateMostSevereError(int errorLevel)
  {
    // The level only rises. Example: with 2 recorded, 1 leaves it at 2 and 3 raises it to 3.
    if (errorLevel > m_mostSevereErrorLevel)
    {
      m_mostSevereErrorLevel = errorLevel;
    }
  }

  /**
   * formatImpactReport - helper method to format the Impact Report
   * once and keep it
   *
   * @exception TRDBAccessException
   */
  private void formatImpactReport()
                          throws TRDBAccessException
  {
	// Builds the report once: initialise, header, impact log, finish; later calls reuse the text.
	// The impact log must be a TREngImpactReport.
	if (this.m_formattedImpactReport == null) {
	   TREngImpactReport ir = (TREngImpactReport)m_impactLog;
       ir.init(m_targetDBAccess, getMsgs());
       ir.startReport();
       writeTranslationImpactHeader(ir);
       writeImpactLog (ir);
       ir.finishReport();
	   this.m_formattedImpactReport = ir.toString();
	}
  }


  /**
   * writeTranslationImpactHeader - write out the impact report header
   *
   * @exception TRDBAccessException
   */
  protected void writeTranslationImpactHeader(TREngImpactReport ir)
      throws TRDBAccessException
  {
    String tmp = null;
    // A two-column table with target name, severity text, start time and end time; the end time is
    // null until generateScriptHeader has run.
    ir.writeHeader2(getMsgs().getString("5002"));
    // plan gen summary -->
    ir.writeHeader3(getMsgs().getString("5007"), "plan_gen_summary");
    ir.writeHorizontalLine();
    ir.startTable(2,100);
    //  target table -->
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5004"));
    ir.writeColumn(m_targetName);
    ir.endTableRow();
    //  most severe level --> 
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5005"));
    ir.writeColumn(getMsgs().getString(errorMsgIDFromErrorInt(m_mostSevereErrorLevel)));
    ir.endTableRow();
    //  generation started on -->
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5013"));
    ir.writeColumn(m_scriptStart);
    ir.endTableRow();
    //  generation completed on -->
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5014"));
    ir.writeColumn(m_scriptEnd);
    ir.endTableRow();
    // - plan gen summary
    ir.endTable();
    ir.writeParagraphBreak();
  }
  
  
  /**
   * writeImpactLog - write the impact log out
   *
   * @param ir TREngImpactReport - the TREngImpactReport to write to
   * @exception TRDBAccessException
   */
  public void writeImpactLog(TREngImpactReport ir)
      throws TRDBAccessException
  {
    // The getMsgs call here makes sure m_msgs is cached before the direct m_msgs reads below.
    ir.writeHeader3(getMsgs().getString("5006"), "script_gen");
    ir.writeHorizontalLine();

    // impact log
    CMUtilBtree impactEntries = ir.getImpactLogEntries(); 
    // Severity 0 writes the "no impact" text even when entries exist.
    if (impactEntries.count() == 0 || m_mostSevereErrorLevel == 0)
       ir.writeText(m_msgs.getString("5009"));
    else
    {
      ir.writeText(m_msgs.getString("5008"));
      ir.writeParagraphBreak();
      ir.startTable(3, 100, m_msgs.getString("5008"));
      // Header of the impact log table ....
      // row 1
      ir.startTableRow();
      ir.writeHeaderColumn(m_msgs.getString("5010"), TREngImpactReport.LEFT);
      ir.writeHeaderColumn(m_msgs.getString("5011"), TREngImpactReport.LEFT);
      ir.writeHeaderColumn(m_msgs.getString("5012"), TREngImpactReport.LEFT);
      ir.endTableRow();
  
      // row 2
      ir.startTableRow();
      ir.startColumn(false, TREngImpactReport.LEFT, null, 3);
      ir.writeHorizontalLine();
      ir.endColumn();
      ir.endTableRow();
    
      CMUtilBtreeEnum benum = impactEntries.elements();
    
      CMUtilBtreeElement be = null;

      // Consecutive entries for the same type and name show the type and name only on the first
      // one; the rest get blank cells.
      int lastType = TR_TYPE_UNKNOWN;
      String lastName = "";
    
      while ((be = benum.nextElement()) != null)
      {
        TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
    
        // A null name is replaced by "" in the entry itself, so later readers of the entry see "".
        if (ie.m_name == null)
          ie.m_name = "";
    
        // row 3
        String col1, col2;
      
	if (ie.m_vxxObjectType == lastType &&
            ie.m_name.equals(lastName)) 
	{
	  col1 = " "; col2 = " ";
	}
        else 
	{
          col1 = TREngTurboReorg.typeIndextoName(ie.m_vxxObjectType);
          col2 = ie.m_name;
          lastType = ie.m_vxxObjectType;
          lastName = ie.m_name;
	}
 
	String col3 = getMsgs().getString(ie.m_severity) + ": " + getMsgs().getString(ie.m_messageType);
        String color = null;
	// Severity keys 0002 and 0010 are shown in red and 0003 in blue; others use the default color.
	if (ie.m_severity.equals("0002") || ie.m_severity.equals("0010"))
	  color = "#FF6666"; // red
        else if (ie.m_severity.equals("0003"))
	  color = "#3366FF"; // blue
        ir.startTableRow();
        ir.writeColumn(col1, false, TREngImpactReport.LEFT, color, 1);
        ir.writeColumn(col2, false, TREngImpactReport.LEFT, color, 1);
        ir.writeColumn(col3, false, TREngImpactReport.LEFT, color, 1);
        ir.endTableRow();
  
        // row 4
	col1 = " ";
	col2 = ie.m_firstText;
        ir.startTableRow();
        ir.writeColumn(col1, false, TREngImpactReport.LEFT, null, 1); // blank
        ir.writeColumn(col2, false, TREngImpactReport.LEFT, null, 2); // span the last two
        ir.endTableRow();
    
        // row 5
        col2 = ie.m_secondText;
        ir.startTableRow();
        ir.writeColumn(col1, false, TREngImpactReport.LEFT, null, 1); // blank
        ir.writeColumn(col2, false, TREngImpactReport.LEFT, null, 2); // span the last two
        ir.endTableRow();
      
        // row 6 -- blank
        ir.startTableRow();
        ir.endTableRow();
      }
      // last row  
      ir.startTableRow();
      ir.startColumn(false, TREngImpactReport.LEFT, null, 3);
      ir.writeHorizontalLine();
      ir.endColumn();
      ir.endTableRow();
      // end of impact log table ...
      ir.endTable();
    }
  }


  /*
   * TIMING INFO METHOD
   */
  protected void showElapsedTime(long start, 
                                 long end, 
                                 String tag)
  {
    if ( !s_log.isEnabledFor(Priority.DEBUG) ) 
       return;
    // Example: 125400 ms gives 125 seconds, printed as 2m 5s; milliseconds are truncated.
    int e = (int)(end - start);
    int totalSecs = e / 1000;
    int mins = totalSecs / 60;
    int secs = totalSecs % 60;

    s_log.debug("*** " + tag + " elapsed time: " + totalSecs + " seconds (" + mins + "m " + secs + "s)");
  }

  /**
   * Wraps the text in double quotes; quotes inside the text are left as they are.
   */
  static String quotate(String s)
  {
    return "\"" + s + "\"";
  }

  public void writeReorgSpec (String specName,
                              OutputStreamWriter osWriter)
       throws IOException
  {
    // Example: specName nightly gives DEFINE REORG "nightly", the body, then END REORG "nightly".
    writeLine (osWriter, "DEFINE REORG " + quotate(specName));
  
    writeReorgBody(osWriter);
     
    writeLine (osWriter, "END REORG " + quotate(specName));
  }

  protected abstract void writeReorgBody (OutputStreamWriter osWriter)
       throws IOException;

  /**
   * The options sit one indent level deeper than the BEGIN and END lines.
   */
  protected void writeOptionsBlock (OutputStreamWriter osWriter, int indentLevel)
       throws IOException
  {
    writeLine (osWriter, "BEGIN OPTIONS", indentLevel);
    ++indentLevel;
   
    writeOptions(osWriter, indentLevel);
    
    --indentLevel;
    writeLine (osWriter, "END OPTIONS", indentLevel);
  }

  protected abstract void writeOptions (OutputStreamWriter osWriter, int indentLevel)
       throws IOException;

  /**
   * Writes only settings that differ from their defaults. Examples: commit interval 0 gives
   * NO_COMMIT_INTERVAL, 100 gives nothing, 50 gives COMMIT_INTERVAL 50; degree 4 gives PARALLEL
   * DEGREE 4.
   */
  protected final void writeCommonOptions (OutputStreamWriter osWriter,
                                     int indentLevel)
       throws IOException
  {
    /*
     * Handle option list common to all turbo reorgs
     */
    if (m_scratchTablespace != null && !m_scratchTablespace.equals(""))
      writeLine (osWriter, "SCRATCH_TS " + quotate(m_scratchTablespace), indentLevel);
    // With the rowid method this line reads "ONLINE ROWID_ALLOWED".
    if (m_isOnlineReorg)
       {
         String online = "ONLINE";
         if (m_onlineRowidMethod)
           online += " ROWID_ALLOWED";
         writeLine (osWriter, online, indentLevel);
       }
    if (m_parallelExec)
    {
      String parallel = "PARALLEL";
      if (m_parallelDegree != -1)
        parallel += " DEGREE " + m_parallelDegree;
      writeLine (osWriter, parallel, indentLevel);
    }
    if (m_execWithNologging)
      writeLine (osWriter, "NOLOGGING", indentLevel);
    
    if (!m_failurePrediction)
      writeLine (osWriter, "NO_FAILURE_PREDICTION", indentLevel);
    if (m_commitInterval == NO_INTERMEDIATE_COMMIT)
      writeLine (osWriter, "NO_COMMIT_INTERVAL", indentLevel);
    else if (m_commitInterval != DEFAULT_COMMIT_INTERVAL)
      writeLine (osWriter, "COMMIT_INTERVAL " + m_commitInterval, indentLevel);

    // Example: -2 gives REGEN_STATS COMPUTE, -1 gives REGEN_STATS SAMPLE_SIZE DEFAULT, and 20
    // gives REGEN_STATS SAMPLE_SIZE 20.
    if (m_regenStats)
    {
      String rs = "REGEN_STATS ";
      if (m_statsSampleSize == STATS_COMPUTE)
        rs = rs + "COMPUTE";
      else
      {
        rs = rs + "SAMPLE_SIZE ";
        if (m_statsSampleSize == STATS_SAMPLE_SIZE_DEFAULT)
          rs = rs + "DEFAULT";
        else
          rs = rs + m_statsSampleSize;
      }
      writeLine( osWriter, rs, indentLevel);
    }

    writeSessionParameterBlock(osWriter, indentLevel);
  }

  private void writeSessionParameterBlock (OutputStreamWriter osWriter,
                                           int indentLevel)
      throws IOException
  {
    // Nothing is written when there are no parameters.
    if (m_sessParams != null && !m_sessParams.isEmpty())
    {
      writeLine(osWriter, "BEGIN SESSION_PARAMETERS", indentLevel);
      ++indentLevel;
      Enumeration spEnum = m_sessParams.elements();
      while (spEnum.hasMoreElements())
      { 
        TREngSessionParameter sp = (TREngSessionParameter)spEnum.nextElement();
        String param = sp.getName();
        String value = sp.getValueString();
        // Value type 1 is written as INTEGER, 3 as BOOLEAN, and 2 as STRING with a quoted value;
        // example: name X, type 2, value abc gives X STRING "abc".
        switch(sp.getValueType())
        {
          case 1 :
            param += " INTEGER ";
            break;
          case 3 :
            param += " BOOLEAN ";
            break;
          case 2 :
            param += " STRING ";
            value = quotate(value);
            break;
          default : 
            param += " **UNKNOWN TYPE** ";
            break;
        }
        param += value;
        writeLine (osWriter, param, indentLevel);
      } 
      --indentLevel;
      writeLine(osWriter, "END SESSION_PARAMETERS", indentLevel);
    }
  }

  final static void writeLine (OutputStreamWriter osWriter, String line)
      throws IOException
  {
    writeLine(osWriter, line, 0);
  }

  /**
   * The indent is cut from this array, so indentLevel times INDENT_SIZE must not exceed its
   * length.
   */
  static final char[] SPACES = new String("                ").toCharArray();
  static final int INDENT_SIZE = 2;

  final static void writeLine (OutputStreamWriter osWriter, 
                               String line,
                               int indentLevel)
      throws IOException
  {
    // Writes indentLevel × 2 spaces and then the line ended by '\n'.
    osWriter.write(SPACES, 0, indentLevel * INDENT_SIZE);
    osWriter.write(line + '\n');
  }

  public String getGenerationStarted()
  {
    return m_scriptStart;
  }
  public String getGenerationCompleted()
  {
    return m_scriptEnd;
  }
  /**
   * Same rule as writeImpactLog: an empty vector when there are no entries or the severity is 0.
   */
  public Vector getImpactReportEntries()
  {
    Vector tempVec = new Vector();
    TREngImpactReport ir = (TREngImpactReport)m_impactLog;
    CMUtilBtree impactEntries = ir.getImpactLogEntries(); 
    if (impactEntries.count() == 0 || m_mostSevereErrorLevel == 0)
    {
      return tempVec;
    }
    else
    {
      CMUtilBtreeEnum benum = impactEntries.elements();
      CMUtilBtreeElement be = null;

      while ((be = benum.nextElement()) != null)
      {
        TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
        tempVec.addElement(ie);      
      }
      return tempVec;
    }
  }

  /**
   * Both return null in this class.
   */
  public String getTargetTablespace()
  {
    return null;
  }

  public String getInterimTSName() throws TRDBAccessException
  {
    return null;
  }
  
  public void setInformalConstraints(Vector objects)
  {
      m_informalConstraints = objects ;
  }

  protected Vector getInformalConstraints()
  {
      return m_informalConstraints;
  }

  public void setPostMaskingScript(StringBuffer scr)
  {
    m_postMaskingScript = scr;
  }
  
  public StringBuffer getPostMaskingScript()
  {
    return m_postMaskingScript;
  }

  public String getMaskScript(Vector ssCols, 
                              String mappingTabName, 
                              Vector colDatatypeClause, 
                              boolean useParallel) 
      throws CMUtilAssertionException
  {
    // Always throws in this class.
    throw new CMUtilAssertionException("ERROR: getMaskScript not implemented for TREngTurboReorg.  Use TREngMaskScriptGenerator");
  }
} // end class
