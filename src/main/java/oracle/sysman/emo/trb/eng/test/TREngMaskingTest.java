/*
 * Regression driver for the data masking script generator, run against a live repository database
 * that holds rule templates and a live target database that holds the test tables. main calls
 * runTest, which connects and, on request, builds every test object and template through
 * setupTest. It then passes 52 numbered cases to runATest, and several are followed by a validate
 * method that queries the masked data. For each case doAMask snapshots the listed columns,
 * registers them and their rules in the repository, waits for the generator's callback, runs the
 * saved script through sqlplus and compares the results. Connections, credentials and options are
 * static, so cases run strictly one after another.
 */
package oracle.sysman.emo.trb.eng.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Each instance runs one masking case. runATest creates a fresh object, and doAMask hands it to
 * the script generator as the listener. The synchronized callbacks below record the outcome that
 * doAMask waits for. Everything else (connections, credentials, generator options, the extra SQL
 * list) is static and shared by every case and by setupTest.
 */
public class TREngMaskingTest implements TREngGenerationListener
{

  // Fields needed for the tests.
  public static String oracleHome = System.getProperty("ORACLE_HOME");
  /**
   * Directory for generated scripts, logs and the timing file, read from the T_WORK system
   * property when the class loads. For test N, doAMask writes maskN.sql, maskN.log, maskShN.sh or
   * maskShN.bat, and maskShN.log there.
   */
  public static String m_workDir = System.getProperty("T_WORK");
  /**
   * Target name handed to the generator and written as source_name of the scope spec. connect
   * replaces the initial value with the SID parsed from the target connect string.
   */
  private static String m_target = "database";
  /**
   * Role string passed unchanged to the generator constructor through getRole.
   */
  private static String m_role   = "0";
  /**
   * Repository connection, used for rule templates, scope specs, rule lookups and the commits made
   * around executeSQL. connect replaces it for every case and disconnect sets it to null.
   */
  public static EMConnection m_repConn = null;
  /**
   * Target connection, used for all test objects, data checks and dictionary queries. dropObjs
   * rolls it back after every statement it runs.
   */
  public static EMConnection m_targetConn = null;
  /**
   * Connect descriptors saved by connect. The target one is given to the generator and is also
   * embedded in the sqlplus logon of the generated shell script.
   */
  public static String m_repConnDesc = null;
  /**
   * Set from the third command line argument when one is given, otherwise from the target connect
   * string without its user and password suffix.
   */
  public static String m_targetConnDesc = null;

  /**
   * Target credentials, kept so the generated shell script can log sqlplus in. connect uppercases
   * the user, which is also the owner of most masked tables in runTest.
   */
  public static String m_targetUser;
  public static String m_targetPwd;
  /**
   * Lowest version string from dba_registry, read in connect before setup starts. is9i depends on
   * it.
   */
  public static String m_targetVersion;

  /**
   * Id of the current case. It names the script and log files and becomes the scope spec guid,
   * name and source id in the repository.
   */
  public int m_testId = 0;

  /**
   * When true, setupTest and doAMask append elapsed times to m_timingFile, which main must have
   * opened first.
   */
  public static boolean m_printTimings = true;
  /**
   * Path fixed at class load from m_workDir. main opens the file in append mode, so timings from
   * earlier runs are kept.
   */
  public static String m_timingFileName = m_workDir+File.separator+"TREngMaskingTest.timings.log";
  /**
   * Opened by main and closed in main's finally block. It stays null when a method that writes
   * timings is called without main.
   */
  public static BufferedWriter  m_timingFile = null;

  /**
   * Parallel options copied into every generator by setCommonProperties. runTest changes them
   * between cases, and the degree -1 is passed through unchanged.
   */
  public static boolean m_parallelExec = false;
  public static int     m_degree = -1;

  // Used for the TR listener.
  boolean m_isComplete = false;
  /**
   * Listener state written by the synchronized callbacks and read by doAMask after its wait loop.
   * doAMask resets the status, error and exception right before each generation, and status 1 is
   * the only value it treats as success.
   */
  int     m_status = 0;
  /**
   * Most severe error level from the three-argument callback. It is printed only when the status
   * is not 1.
   */
  int     m_err = 0;
  /**
   * Exception reported by either callback. doAMask rethrows it even when the status is 1.
   */
  Exception m_ex = null;
  /**
   * Generator for the case in progress. It is created in doAMask, cleaned up once the script has
   * been saved, and then set to null.
   */
  TREngMaskScriptGenerator m_ro = null;
  /**
   * Locale passed to the generator constructor.
   */
  Locale         m_locale = new Locale("English");
  /**
   * Extra target statements that doAMask runs after the script has been generated and before the
   * script is executed. runTest fills the list only around test 46 and resets it to null
   * afterwards, so later cases skip it.
   */
  static ArrayList consSQLs = null;

  /**
   * Row target spliced into the PL/SQL population blocks as num_rows. It sets the size of
   * MASKTEST1, CONDTEST and CONDTEST2, and so the length of setup and of every MASKTEST case.
   */
  public static int NUM_DISTINCT = 100000;

  /**
   * Every instance re-reads the target Oracle home, so a missing EM_TARGET_DBOH property ends the
   * process before the case begins.
   */
  public TREngMaskingTest()
  {
    // Get the target oracle home directory.
    getTargetOracleHome();
  }

  /**
   * Name passed to the generator as the target. After connect this is the target SID.
   */
  public String getTarget()
  {
    return m_target;
  }

  /**
   * Role passed to the generator. It is always the fixed string held in m_role.
   */
  public String getRole()
  {
    return m_role;
  }


  /**
   * Called between cases in runTest. The value takes effect only when the next doAMask builds its
   * generator through setCommonProperties.
   */
  public static void setParallelExecution(boolean f)
  {
    m_parallelExec = f;
  }

  /**
   * Degree copied into the next generator. runTest uses 2 for the parallel cases and -1 otherwise.
   */
  public static void setParallelDegree(int deg)
  {
    m_degree = deg;
  }

  /**
   * Decides which column types DT_TEST uses in setupTest. connect must have filled m_targetVersion
   * first, and any version string that begins with "9." after trimming returns true.
   */
  public static boolean is9i()
  {
    if (m_targetVersion.trim().startsWith("9."))
      return true;
    return false;
  }


  //
  // Implement the listener callbacks.
  //
  public synchronized void generationComplete(int status)
  {
    // One-argument completion report: records the status and releases doAMask's wait loop. It
    // leaves m_err and m_ex as they are.
    m_status = status;
    m_isComplete = true;
  }
  
  /**
   * Stores the exception without marking completion. doAMask therefore keeps waiting for a
   * completion callback, and then rethrows this exception whatever the status.
   */
  public synchronized void generationException(Exception e)
  {
    m_ex = e;
  }

  public synchronized void generationComplete(int  status, int mostSevere, Exception  e)
  {
    // If the reported status equals the one already stored, the call returns without recording
    // anything, including the completion flag. doAMask sets m_status to 0 before generating, so
    // the first nonzero status is always recorded together with its error level and exception.
    if (m_status == status){
      return;
    }
    m_status = status;
    m_err    = mostSevere;
    m_ex     = e;
    m_isComplete = true;
  }


  //
  // Inner classes.
  //

  private static class MaskObjs
  {
    /**
     * Owner, table and column identify the masked column. They are spliced into SQL text and
     * compared with dictionary values, so they must be uppercase, as the dictionary stores them.
     */
    public String maskOwn;
    public String maskTab;
    public String maskCol;
    /**
     * Column group passed to TREngSSColumn, whose group is then sent to add_ss_column. runTest
     * gives the columns of one compound case the same value, such as "1", and leaves other columns
     * null.
     */
    public String colGroup;
    /**
     * Rule template name, resolved by name in the repository. It must match a rule_name inserted
     * by setupTest exactly. Several entries for one column give that column several rules, in
     * array order.
     */
    public String maskRule;
    /**
     * When true, checkNumDistinct requires the distinct and null counts after masking to equal
     * those taken before masking.
     */
    public boolean isUnique;
    /**
     * Inclusive bounds for min(length) and max(length) of the column after masking. Example: the
     * NH Phone Number pattern 603-XXX-XXXX is 12 characters long, so its cases use 12 and 12.
     */
    public int minColWidth;
    public int maxColWidth;

    /**
     * Pre-mask counts filled by getMaskingVector and compared by checkNumDistinct after the script
     * has run.
     */
    public int     numRows;
    public int     numDistinct;
    public int     numNulls;
    public boolean notUsed;

    /**
     * Dictionary type data filled by getDatatypeInfo before masking. A null length, precision or
     * scale is stored as 0, so checkDatatypeInfo can compare plain ints.
     */
    public String datatype;
    public int length;
    public int precision;
    public int scale;

    /**
     * Snapshots of the table's constraints and comments, plus its IOT flag, taken by
     * getConstraintsAndComments before masking. The IOT flag makes checkConstraints skip the
     * table.
     */
    public ArrayList constraints;
    public ArrayList comments;
    public boolean isIOT = false;

    /**
     * Only the identification, rule and expectation fields are set here. Counts, type data and
     * snapshots are filled later by doAMask's helpers.
     */
    public MaskObjs(String own, String tab,
                    String col, String colGrp, String rul,
                    boolean unq, int minWid, int maxWid,
                    boolean nonulls)
    {
      maskOwn = own;
      maskTab = tab;
      maskCol = col;
      colGroup = colGrp;
      maskRule = rul;
      isUnique = unq;
      minColWidth = minWid;
      maxColWidth = maxWid;
      notUsed = nonulls;
    }
  }

  /**
   * One dba_constraints row as read by getConstraints. checkConstraints compares these before and
   * after masking.
   */
  private static class Constraint
  {
    private String consName = null;
    private String consType = null;
    private String searchCond = null;
    /**
     * Value of the dictionary's generated column, normally CONS_GENERATED_NAME or CONS_USER_NAME.
     */
    private String generated = null;

    Constraint(String name, String type, String sCond, String generated){
      this.consName = name;
      this.consType = type;
      this.searchCond = sCond;
      this.generated  = generated;
    }
    boolean matches(Constraint c) {
      // Two constraints with system-generated names match on type and search condition alone,
      // because a rebuilt constraint receives a new generated name. Example: the primary key of
      // SYSGEN_TAB is dropped and re-added in test 46, yet it still matches its snapshot.
      if(CONS_GENERATED_NAME.equals(this.generated) && CONS_GENERATED_NAME.equals(c.generated)){
        return (consType.equals(c.consType) &&
          ((searchCond==null && c.searchCond==null) ||
           (searchCond!=null && searchCond.equals(c.searchCond))));
      } else {
        // Otherwise name and type must be equal, and the search conditions must be both null or
        // equal. This branch also applies when only one of the two names was generated.
        return (consName.equals(c.consName) && consType.equals(c.consType) &&
            ((searchCond==null && c.searchCond==null) ||
             (searchCond!=null && searchCond.equals(c.searchCond))));
      }
    }
  }

  /**
   * One table or column comment as read by getComments. colName is null for the table comment.
   */
  private static class Comment
  {
    private String colName = null;
    private String comment = null;

    Comment(String column, String comment) {
      this.colName = column;
      this.comment = comment;
    }
    /**
     * Comment text must be equal, and the column names must be both null or equal. The text is
     * never null here, because getComments filters out null comments.
     */
    boolean matches(Comment c) {
      return (comment.equals(c.comment) &&
              ((colName==null && c.colName==null) ||
               (colName!=null && colName.equals(c.colName))));
    }
  }

  /**
   * Values of dba_constraints.generated that Constraint.matches compares against.
   */
  public static final String CONS_GENERATED_NAME = "GENERATED NAME";
  public static final String CONS_USER_NAME = "USER NAME";

  /**
   * Same query texts that getConstraints, getComments and isIOT prepare. getComments binds owner
   * and table twice, once for each half of the union.
   */
  public static final String SQL_GET_CONSTRAINTS = "SELECT constraint_name, constraint_type, search_condition, generated FROM dba_constraints where owner = ? AND table_name = ?";
  public static final String SQL_GET_COMMENTS = "SELECT null \"COLUMN_NAME\", tc.comments    FROM dba_tab_comments tc    WHERE tc.owner = ? AND tc.table_name = ?    AND tc.comments IS NOT NULL UNION ALL SELECT cc.column_name, cc.comments    FROM dba_col_comments cc    WHERE cc.owner = ? AND cc.table_name= ?    AND cc.comments IS NOT NULL ORDER BY 1,2 nulls first";
  public static final String SQL_GET_IOT = "SELECT iot_type from dba_tables where owner=? and table_name=?";


  /**
    * Drop a DB object.
    * Errors saying that the object does not exist are ignored;
    * any other error is printed. The target connection is
    * rolled back afterwards in every case.
    */
  public static void dropObjs(String sqlCmd)
  {
    // dropObjs never rethrows. Callers can therefore issue statements that may fail on a fresh or
    // a reused database. A failure outside the listed codes is printed as a test failure, but the
    // caller still continues.
    try {
      executeTargetSQL(sqlCmd, true);
    } catch (SQLException ex) {
      // Error codes are matched as substrings of the message text. A code that is not listed here
      // is printed.
      if (ex.getMessage().indexOf("ORA-00942") < 0 &&
          ex.getMessage().indexOf("ORA-12003") < 0 &&
          ex.getMessage().indexOf("ORA-02443") < 0 &&
          ex.getMessage().indexOf("ORA-04043") < 0 &&
          ex.getMessage().indexOf("ORA-01435") < 0 &&
          ex.getMessage().indexOf("ORA-01918") < 0 &&
          ex.getMessage().indexOf("ORA-04050") < 0 &&
          ex.getMessage().indexOf("ORA-01537") < 0 &&
          ex.getMessage().indexOf("ORA-00959") < 0 ) {
        ex.printStackTrace();
        System.out.println("Test failed.\n");
        System.out.println(ex.getMessage());
      }
    } finally {
      try{
        // The rollback runs after success and failure alike, and any rollback error is discarded.
        m_targetConn.rollback();
      }
      catch(SQLException ex) {}
    }
  }

  /**
   * Removes every object setupTest creates, so setup can run again on the same database. Order
   * matters: generated $DMASK tables first, then dependants such as the materialized view and
   * foreign keys, then the parent tables, then whole users, and last the tablespace. Each call
   * goes through dropObjs, so objects that are already gone are skipped silently.
   */
  public static void dropEverything() throws SQLException
  {
    // Compound masking tables go grandchild, child, parent, following their foreign keys.
    dropObjs("DROP TABLE system.COMP_MASK_GRANDCHILD$DMASK");
    dropObjs("DROP TABLE system.COMP_MASK_CHILD$DMASK");
    dropObjs("DROP TABLE system.COMP_MASK_PARENT$DMASK");

    dropObjs("DROP TABLE system.COMP_MASK_GRANDCHILD");
    dropObjs("DROP TABLE system.COMP_MASK_CHILD");
    dropObjs("DROP TABLE system.COMP_MASK_PARENT");

    dropObjs("DROP TABLE system.regions$DMASK");
    dropObjs("DROP TABLE system.regions2$DMASK");
    dropObjs("DROP TABLE system.regions4$DMASK");
    dropObjs("DROP TABLE system.regions3$DMASK");
    dropObjs("DROP TABLE system.emp$DMASK");

    dropObjs("DROP TABLE system.dept$DMASK");

    dropObjs("drop table system.MASKTEST8$DMASK");
    dropObjs("drop table system.MASKTEST7$DMASK");
    dropObjs("drop table system.MASKTEST6$DMASK");

    dropObjs("drop table system.MASKTEST5$DMASK");
    dropObjs("drop table system.MASKTEST4$DMASK");
    dropObjs("drop table system.MASKTEST3$DMASK");
    dropObjs("drop table system.MASKTEST2$DMASK");
    dropObjs("drop table system.MASKTEST1$DMASK");
    
    dropObjs("drop table scott.fact$DMASK");
    dropObjs("drop table system.dim1$DMASK");
    dropObjs("drop table system.dim2$DMASK");
    dropObjs("drop table system.dim3$DMASK");

    dropObjs("DROP TABLE system.DT_TEST$DMASK");
    dropObjs("DROP TABLE system.DT_TEST2$DMASK");
    dropObjs("DROP TABLE system.DT_TEST3$DMASK");
    dropObjs("DROP TABLE system.DT_TEST4$DMASK");
    dropObjs("DROP TABLE system.DT_TEST5$DMASK");
    
    dropObjs("drop table system.t8$DMASK");
    dropObjs("drop table system.t7$DMASK");
    dropObjs("drop table system.t6$DMASK");
    dropObjs("drop table system.t5$DMASK");
    dropObjs("drop table system.t4$DMASK");
    dropObjs("drop table system.t3$DMASK");
    dropObjs("drop table system.t2$DMASK");
    dropObjs("drop table system.t1$DMASK");
    
    dropObjs("drop table system.Y8$DMASK");
    dropObjs("drop table system.Y7$DMASK");
    dropObjs("drop table system.Y6$DMASK");
    dropObjs("drop table system.Y5$DMASK");
    dropObjs("drop table system.Y4$DMASK");
    dropObjs("drop table system.Y3$DMASK");
    dropObjs("drop table system.Y2$DMASK");
    dropObjs("drop table system.Y1$DMASK");
    
    dropObjs("drop table BE_TEST.PAY_US_COUNTY_SCHOOL_DST$DMASK");
    dropObjs("drop table BE_TEST.PAY_US_CITY_NAMES$DMASK");
    dropObjs("drop table BE_TEST.PAY_US_CITY_GEOCODES$DMASK");
    dropObjs("drop table BE_TEST.PAY_US_COUNTIES$DMASK");

    dropObjs("drop table system.lots_of_long_columns$DMASK");

    // Functions and procedures are dropped in both the SYSMAN and SYSTEM schemas. Whichever does
    // not exist fails silently.
    dropObjs("drop function sysman.mgmt$mask_randomencode");
    dropObjs("drop function system.mgmt$mask_randomencode");
    dropObjs("drop function system.checksum");
    dropObjs("drop function sysman.checksum");
    dropObjs("drop function system.reverse_string");
    dropObjs("drop function sysman.reverse_string");
    dropObjs("drop function system.reverse_number");
    dropObjs("drop function sysman.reverse_number");
    
    dropObjs("drop procedure system.create_MASKTEST");
    dropObjs("drop procedure sysman.create_MASKTEST");
    
    // The materialized view reads emp and dept, so it is dropped before those tables.
    dropObjs("drop materialized view system.emp_dept");
    dropObjs("DROP TABLE system.emp");
    dropObjs("DROP TABLE system.dept");

    // The MASKTEST foreign keys are removed before the tables; MASKTEST2 carries two of them.
    dropObjs("alter table system.MASKTEST2 drop constraint MASKTEST2_fk");
    dropObjs("alter table system.MASKTEST3 drop constraint MASKTEST3_fk");
    dropObjs("alter table system.MASKTEST4 drop constraint MASKTEST4_fk");
    dropObjs("alter table system.MASKTEST2 drop constraint MASKTEST2_fk2");
    dropObjs("drop table system.MASKTEST8");
    dropObjs("drop table system.MASKTEST7");
    dropObjs("drop table system.MASKTEST6");
    dropObjs("drop table system.MASKTEST5");
    dropObjs("drop table system.MASKTEST4");
    dropObjs("drop table system.MASKTEST3");
    dropObjs("drop table system.MASKTEST2");
    dropObjs("drop table system.MASKTEST1");

    // Checkpoint tables are also dropped by connect at the start of every case that runs without
    // setup.
    dropObjs("drop table sysman.MGMT$MASK_CHECKPOINT");
    dropObjs("drop table system.MGMT$MASK_CHECKPOINT");

    // BE_TEST.COUNTRIES references SYSTEM.REGIONS across schemas, so its foreign key is dropped
    // before REGIONS.
    dropObjs("alter table be_test.countries drop constraint COUNTR_REG_FK");
    dropObjs("DROP TABLE system.regions");

    dropObjs("DROP TABLE system.regions2");
    dropObjs("DROP TABLE system.regions4");
    dropObjs("DROP TABLE system.regions3");
    dropObjs("DROP TABLE BE_TEST.countries");
    dropObjs("DROP TABLE system.DT_TEST");
    dropObjs("DROP TABLE system.DT_TEST2");
    dropObjs("DROP TABLE system.DT_TEST3");
    dropObjs("DROP TABLE system.DT_TEST4");
    dropObjs("DROP TABLE system.DT_TEST5 cascade constraints");
    // Dropping the user with cascade removes every BE_TEST table, including any that the
    // statements above did not reach.
    dropObjs("drop user BE_TEST cascade");

    dropObjs("drop table scott.fact");
    dropObjs("drop table system.dim1");
    dropObjs("drop table system.dim2");
    dropObjs("drop table system.dim3");
    
    dropObjs("drop table system.t8");
    dropObjs("drop table system.t7");
    dropObjs("drop table system.t6");
    dropObjs("drop table system.t5");
    dropObjs("drop table system.t4");
    dropObjs("drop table system.t3");
    dropObjs("drop table system.t2");
    dropObjs("drop table system.t1");
    dropObjs("drop table system.Y8");
    dropObjs("drop table system.Y7");
    dropObjs("drop table system.Y6");
    dropObjs("drop table system.Y5");
    dropObjs("drop table system.Y4");
    dropObjs("drop table system.Y3");
    dropObjs("drop table system.Y2");
    dropObjs("drop table system.Y1");
    dropObjs("drop table BE_TEST.PAY_US_COUNTY_SCHOOL_DSTS");
    dropObjs("drop table BE_TEST.PAY_US_CITY_NAMES");
    dropObjs("drop table BE_TEST.PAY_US_CITY_GEOCODES");
    dropObjs("drop table BE_TEST.PAY_US_COUNTIES");
    dropObjs("drop table system.lots_of_long_columns");

    dropObjs( "drop procedure system.create_condtest" );
    dropObjs( "drop table system.condtest$DMASK" );
    dropObjs( "drop table system.condtest" );
    dropObjs( "DROP TABLE system.condtest2" );
    dropObjs( "DROP TABLE system.condtest2$dmask" );
    dropObjs( "DROP TABLE system.myemployees" );
    dropObjs( "DROP TABLE system.myemployees$dmask" );
    dropObjs( "DROP TABLE system.mycountry" );
    dropObjs( "DROP TABLE system.mycountry$dmask" );
    dropObjs( "drop table system.CONSTEST1$DMASK" );
    dropObjs( "drop table system.CONSTEST2$DMASK" );
    dropObjs( "drop table system.CONSTEST1" );
    dropObjs( "drop table system.CONSTEST2" );
    dropObjs( "drop table system.NVTR_TEST" );
    dropObjs( "drop table system.NVTR_TEST$dmask" );
    dropObjs( "drop table system.albums" );
    dropObjs( "drop table system.songs" );
    dropObjs( "drop table system.albums$dmask" );
    dropObjs( "drop table system.songs$dmask" );
    dropObjs( "drop table system.mvlog1" );
    dropObjs( "drop table system.mvlog2" );
    
    dropObjs( "drop table BDM_TEST.DMTEST$DMASK" );
    dropObjs( "DROP TABLE BDM_TEST.DMTEST" );
    
    // BDM_TEST is dropped with cascade. COL_DEF_VALUES belongs to BDM_TEST, so its own drop
    // statement further down then fails silently as a missing table.
    dropObjs( "drop user BDM_TEST cascade" );
    
    dropObjs( "drop table NN_TEST.NNTEST$DMASK cascade constraints" );
    dropObjs( "DROP TABLE NN_TEST.NNTEST cascade constraints" );
    dropObjs( "drop user NN_TEST cascade" );
    
    dropObjs( "DROP TABLE BDM_TEST.COL_DEF_VALUES CASCADE constraints" );
    
    // SUBST tables are dropped unqualified, from the connected user's schema.
    dropObjs( "drop table SUBST_TEST1" );
    dropObjs( "drop table SUBST_TEST2" );
    dropObjs( "drop table SUBST_REPL" );
    dropObjs( "drop table SUBST_TEST1$DMASK" );
    dropObjs( "drop table SUBST_TEST2$DMASK" );
    dropObjs( "drop table SUBST_REPL$DMASK" );
    
    dropObjs( "drop table DMHR.EMPLOYEES$DMASK cascade constraints" );
    dropObjs( "drop table DMHR.EMPLOYEES cascade constraints" );
    dropObjs( "drop table DMHR.DEPT$DMASK cascade constraints" );
    dropObjs( "drop table DMHR.DEPT cascade constraints" );
    dropObjs( "drop table DMOE.ORDERS$DMASK cascade constraints" );
    dropObjs( "drop table DMOE.ORDERS cascade constraints" );
    dropObjs( "drop table DMHR.EMP2" );           
    dropObjs( "drop table DMHR.EMP2$DMASK" );
    
    // Users go last, then the tablespace with its contents and datafiles, so anything still stored
    // in mask_tbs goes with it.
    dropObjs( "drop user DMOE cascade" );
    dropObjs( "drop user DMHR cascade" );
    dropObjs( "drop tablespace mask_tbs including contents and datafiles" );
    
  }
  
  /**
   * Closes both connections if they are open. Any close error prints a failure and ends the
   * process with status -1.
   */
  public static void disconnect()
  {
    try {
      if (m_repConn != null) {
        m_repConn.close();
      }

      if (m_targetConn != null) {
        m_targetConn.close();
      }

      // Both fields are reset only after both closes succeed. connect calls this first, so every
      // connect starts from closed connections.
      m_repConn = null;
      m_targetConn = null;
    }
    catch(SQLException ex) {
      ex.printStackTrace();
      System.out.println(ex.getMessage());
      System.out.println("Exception during disconnect.\n");
      System.out.println("Tests failed.\n");
      System.exit(-1);
    }
  }

    /**
     * Creates the schema objects, test data and masking rule templates
     * used by the masking tests.
     *
     * @param args Command line arguments of the process
     */
    public static void setupTest(String[] args) throws SQLException {

        // Start time for the setup timing, written at the end when m_printTimings is set.
        long start = System.currentTimeMillis();

        // System-level changes on the target: more open cursors in memory and an auto-extending
        // first datafile, since setup creates many objects and rows. These use executeTargetSQL,
        // so a failure aborts setup.
        executeTargetSQL("alter system set open_cursors = 1000 scope=memory");
        executeTargetSQL("alter database datafile 1 autoextend on");
        // Runs through dropObjs, so a failure, for example on a rerun where the tempfile already
        // exists, is printed but does not stop setup.
        dropObjs("alter tablespace temp add tempfile 'temp02.dbf' size 500m autoextend on next 10m");

        // Fresh session after the system changes. connect with doSetup false does not recurse into
        // setup; it rereads the version and drops the checkpoint tables.
        disconnect();
        connect(args, false);

        // Clears leftovers from a previous run before anything is created.
        dropEverything();

        // Most test tables name MASK_TBS explicitly. Making it SYSTEM's default tablespace catches
        // the rest. Unqualified names throughout setup land in the connected user's schema, while
        // dropEverything and several checks name SYSTEM explicitly, so the two agree when the
        // target user is SYSTEM.
        executeTargetSQL("create tablespace mask_tbs datafile 'maskTbs.dbf' size 10m autoextend on");
        executeTargetSQL("grant create any table, create any index, unlimited tablespace to system");
        executeTargetSQL("alter user system default tablespace mask_tbs");

        // populate a table for substitution masking.
        executeTargetSQL("create table SUBST_TEST1(fn varchar2(10), ln varchar2(10)) tablespace mask_tbs");
        // SUBST_TEST1 receives 199 rows (rownum below 200). SUBST_TEST2 copies it exactly, so that
        // tests 42 and 44 can require identical masked results from both tables.
        executeTargetSQL("insert into SUBST_TEST1 select dbms_random.string(4, 6) fn, dbms_random.string(5,7) ln from dba_objects where rownum < 200");
        executeTargetSQL("create table SUBST_TEST2 tablespace mask_tbs as select * from subst_test1");
        executeTargetSQL("create table SUBST_REPL (fn varchar2(10), ln varchar2(10)) tablespace mask_tbs");
        // SUBST_REPL gets 499 rows (rownum below 500). It is the substitution source named by the
        // 'substitute fn' and 'substitute ln' templates.
        executeTargetSQL("insert into SUBST_REPL select dbms_random.string(7, 9) fn, dbms_random.string(7,9) ln from dba_objects where rownum < 500");
        executeTargetSQL("commit");

        // DMHR and DMOE hold an HR-style model with foreign keys across schemas. Tests 47 to 50
        // mask it.
        executeTargetSQL("create user dmhr identified by dmhr default tablespace mask_tbs");
        executeTargetSQL("create user dmoe identified by dmoe default tablespace mask_tbs");
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to dmhr");
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to dmoe");

        // Derived from the 199 SUBST_TEST1 rows: emp_id runs 5001 to 5199, dept_id 1 to 9, mgr_id
        // 5010 to 5019 and country_id 1 to 4 (trunc of dbms_random.value over a half-open range).
        // national_id follows a 3-2-4 digit pattern, and country_id drives the conditional
        // national ID rules.
        executeTargetSQL("create table dmhr.EMPLOYEES (emp_id, dept_id, mgr_id, fn, ln, national_id, street_address, postal_code, city, country_id) tablespace mask_tbs as select rownum + 5000 emp_id, trunc(dbms_random.value(1, 10)) dept_id, trunc(dbms_random.value(5010, 5020)) mgr_id, fn, ln, trunc(dbms_random.value(100,999))|| '-' || trunc(dbms_random.value(10,99)) || '-' || trunc(dbms_random.value(1000,9999)) national_id, dbms_random.string('x',10) street_address, dbms_random.value(100000, 800000) postal_code, dbms_random.string('x',20) city, trunc(dbms_random.value(1,5)) country_id from system.subst_test1");
        // DEPT gets one row per distinct (dept_id, mgr_id) pair of EMPLOYEES. dept_id is
        // renumbered from 1 by rownum, and mgr_id is kept.
        executeTargetSQL("create table dmhr.DEPT (dept_id, mgr_id, name) tablespace mask_tbs as select rownum dept_id, mgr_id, dbms_random.string('x',10) name from (select distinct dept_id, mgr_id  from dmhr.employees)");
        executeTargetSQL("alter table dmhr.employees add constraint employees_pk primary key (emp_id)");
        executeTargetSQL("alter table dmhr.dept add constraint dept_pk primary key (dept_id)");
        // The foreign keys form a cycle: employees to dept, employees to itself through mgr_id,
        // and dept back to employees. All of them are added after the data exists.
        executeTargetSQL("alter table dmhr.employees add constraint employees_fk foreign key (dept_id) references dmhr.dept(dept_id)");
        executeTargetSQL("alter table dmhr.employees add constraint employees_fk2 foreign key (mgr_id) references dmhr.employees(emp_id)");
        executeTargetSQL("alter table dmhr.dept add constraint dept_fk foreign key (mgr_id) references dmhr.employees(emp_id)");
        // ORDERS takes 39 employee rows (rownum below 40), and its national_id column holds mgr_id
        // values. The references grant comes before the cross-schema foreign key that needs it.
        executeTargetSQL("create table dmoe.orders (emp_id, national_id) as select emp_id, mgr_id from dmhr.employees where rownum < 40");
        executeTargetSQL("grant references on dmhr.employees to dmoe");
        executeTargetSQL("alter table dmoe.orders add constraint orders_fk foreign key (emp_id) references dmhr.employees(emp_id)");
        // MASK_DATA has one random 10-character first and last name per employee. The
        // DMHR.MASK_DATA templates read it, which is why the FN and LN cases expect width 10.
        executeTargetSQL("create table dmhr.MASK_DATA (first_name, last_name) tablespace mask_tbs as select dbms_random.string('x',10) first_name, dbms_random.string('x',10) last_name from dmhr.employees");

        // EMP2 has a single row and no constraints. Test 48 masks it, using group "5".
        executeTargetSQL("create table dmhr.emp2(email varchar2(10), id number, firstname varchar2(10), lastname varchar2(10))");
        executeTargetSQL("insert into dmhr.emp2 values('abc@orcl', 1, 'acde', 'def')");
        executeTargetSQL("commit");

        //=============== create and populate table to hold long long values  =========================

        executeTargetSQL("create table system.lots_of_long_columns (longco112345678901234567890123 number,longco212345678901234567890123 number,longco312345678901234567890123 number,longco412345678901234567890123 number,longco512345678901234567890123 number,longco612345678901234567890123 number,longco712345678901234567890123 number,longco812345678901234567890123 number,longco912345678901234567890123 number,longc1012345678901234567890123 number,longc1112345678901234567890123 number,longc1212345678901234567890123 number,longc1312345678901234567890123 number,longc1412345678901234567890123 number,longc1512345678901234567890123 number,longc1612345678901234567890123 number,longc1712345678901234567890123 number,longc1812345678901234567890123 number,longc1912345678901234567890123 number,longc2012345678901234567890123 number,longc2112345678901234567890123 number,longc2212345678901234567890123 number,longc2312345678901234567890123 number,longc2412345678901234567890123 number,longc2512345678901234567890123 number,longc2612345678901234567890123 number,longc2712345678901234567890123 number,longc2812345678901234567890123 number,longc2912345678901234567890123 number,longc3012345678901234567890123 number,longc3112345678901234567890123 number,longc3212345678901234567890123 number,longc3312345678901234567890123 number,longc3412345678901234567890123 number,longc3512345678901234567890123 number,longc3612345678901234567890123 number,longc3712345678901234567890123 number,longc3812345678901234567890123 number,longc3912345678901234567890123 number,longc4012345678901234567890123 number,longc4112345678901234567890123 number,longc4212345678901234567890123 number,longc4312345678901234567890123 number,longc4412345678901234567890123 number,longc4512345678901234567890123 number,longc4612345678901234567890123 number,longc4712345678901234567890123 number,longc4812345678901234567890123 number,longc4912345678901234567890123 number,longc5012345678901234567890123 number,longc5112345678901234567890123 number,longc5212345678901234567890123 number,longc5312345678901234567890123 number,longc5412345678901234567890123 number,longc5512345678901234567890123 number,longc5612345678901234567890123 number,longc5712345678901234567890123 number,longc5812345678901234567890123 number,longc5912345678901234567890123 number,longc6012345678901234567890123 number,longc6112345678901234567890123 number,longc6212345678901234567890123 number,longc6312345678901234567890123 number,longc6412345678901234567890123 number,longc6512345678901234567890123 number,longc6612345678901234567890123 number,longc6712345678901234567890123 number,longc6812345678901234567890123 number,longc6912345678901234567890123 number,longc7012345678901234567890123 number,longc7112345678901234567890123 number,longc7212345678901234567890123 number,longc7312345678901234567890123 number,longc7412345678901234567890123 number,longc7512345678901234567890123 number,longc7612345678901234567890123 number,longc7712345678901234567890123 number,longc7812345678901234567890123 number,longc7912345678901234567890123 number,longc8012345678901234567890123 number,longc8112345678901234567890123 number,longc8212345678901234567890123 number,longc8312345678901234567890123 number,longc8412345678901234567890123 number,longc8512345678901234567890123 number,longc8612345678901234567890123 number,longc8712345678901234567890123 number,longc8812345678901234567890123 number,longc8912345678901234567890123 number,longc9012345678901234567890123 number,longc9112345678901234567890123 number,longc9212345678901234567890123 number,longc9312345678901234567890123 number,longc9412345678901234567890123 number,longc9512345678901234567890123 number,longc9612345678901234567890123 number,longc9712345678901234567890123 number,longc9812345678901234567890123 number,longc9912345678901234567890123 number,long10012345678901234567890123 number,long10112345678901234567890123 number,long10212345678901234567890123 number,long10312345678901234567890123 number,long10412345678901234567890123 number,long10512345678901234567890123 number,long10612345678901234567890123 number,long10712345678901234567890123 number,long10812345678901234567890123 number,long10912345678901234567890123 number,long11012345678901234567890123 number,long11112345678901234567890123 number,long11212345678901234567890123 number,long11312345678901234567890123 number,long11412345678901234567890123 number,long11512345678901234567890123 number,long11612345678901234567890123 number,long11712345678901234567890123 number,long11812345678901234567890123 number,long11912345678901234567890123 number,long12012345678901234567890123 number,long12112345678901234567890123 number,long12212345678901234567890123 number,long12312345678901234567890123 number,long12412345678901234567890123 number,long12512345678901234567890123 number,long12612345678901234567890123 number,long12712345678901234567890123 number,long12812345678901234567890123 number,long12912345678901234567890123 number,long13012345678901234567890123 number,long13112345678901234567890123 number,long13212345678901234567890123 number,long13312345678901234567890123 number,long13412345678901234567890123 number,long13512345678901234567890123 number,long13612345678901234567890123 number,long13712345678901234567890123 number,long13812345678901234567890123 number,long13912345678901234567890123 number,long14012345678901234567890123 number,long14112345678901234567890123 number,long14212345678901234567890123 number,long14312345678901234567890123 number,long14412345678901234567890123 number,long14512345678901234567890123 number,long14612345678901234567890123 number,long14712345678901234567890123 number,long14812345678901234567890123 number,long14912345678901234567890123 number,long15012345678901234567890123 number,long15112345678901234567890123 number,long15212345678901234567890123 number,long15312345678901234567890123 number,long15412345678901234567890123 number,long15512345678901234567890123 number,long15612345678901234567890123 number,long15712345678901234567890123 number,long15812345678901234567890123 number,long15912345678901234567890123 number,long16012345678901234567890123 number,long16112345678901234567890123 number,long16212345678901234567890123 number,long16312345678901234567890123 number,long16412345678901234567890123 number,long16512345678901234567890123 number,long16612345678901234567890123 number,long16712345678901234567890123 number,long16812345678901234567890123 number,long16912345678901234567890123 number,long17012345678901234567890123 number,long17112345678901234567890123 number,long17212345678901234567890123 number,long17312345678901234567890123 number,long17412345678901234567890123 number,long17512345678901234567890123 number,long17612345678901234567890123 number,long17712345678901234567890123 number,long17812345678901234567890123 number,long17912345678901234567890123 number,long18012345678901234567890123 number,long18112345678901234567890123 number,long18212345678901234567890123 number,long18312345678901234567890123 number,long18412345678901234567890123 number,long18512345678901234567890123 number,long18612345678901234567890123 number,long18712345678901234567890123 number,long18812345678901234567890123 number,long18912345678901234567890123 number,long19012345678901234567890123 number,long19112345678901234567890123 number,long19212345678901234567890123 number,long19312345678901234567890123 number,long19412345678901234567890123 number,long19512345678901234567890123 number,long19612345678901234567890123 number,long19712345678901234567890123 number,long19812345678901234567890123 number,long19912345678901234567890123 number,long20012345678901234567890123 number,long20112345678901234567890123 number,long20212345678901234567890123 number,long20312345678901234567890123 number,long20412345678901234567890123 number,long20512345678901234567890123 number,long20612345678901234567890123 number,long20712345678901234567890123 number,long20812345678901234567890123 number,long20912345678901234567890123 number,long21012345678901234567890123 number,long21112345678901234567890123 number,long21212345678901234567890123 number,long21312345678901234567890123 number,long21412345678901234567890123 number,long21512345678901234567890123 number,long21612345678901234567890123 number,long21712345678901234567890123 number,long21812345678901234567890123 number,long21912345678901234567890123 number,long22012345678901234567890123 number,long22112345678901234567890123 number,long22212345678901234567890123 number,long22312345678901234567890123 number,long22412345678901234567890123 number,long22512345678901234567890123 number,long22612345678901234567890123 number,long22712345678901234567890123 number,long22812345678901234567890123 number,long22912345678901234567890123 number,long23012345678901234567890123 number,long23112345678901234567890123 number,long23212345678901234567890123 number,long23312345678901234567890123 number,long23412345678901234567890123 number,long23512345678901234567890123 number,long23612345678901234567890123 number,long23712345678901234567890123 number,long23812345678901234567890123 number,long23912345678901234567890123 number,long24012345678901234567890123 number,long24112345678901234567890123 number,long24212345678901234567890123 number,long24312345678901234567890123 number,long24412345678901234567890123 number,long24512345678901234567890123 number,long24612345678901234567890123 number,long24712345678901234567890123 number,long24812345678901234567890123 number,long24912345678901234567890123 number,long25012345678901234567890123 number,long25112345678901234567890123 number,long25212345678901234567890123 number,long25312345678901234567890123 number,long25412345678901234567890123 number,long25512345678901234567890123 number,long25612345678901234567890123 number,long25712345678901234567890123 number,long25812345678901234567890123 number,long25912345678901234567890123 number,long26012345678901234567890123 number,long_col long) tablespace MASK_TBS");
        // One row for the 261 columns above: 260 numbers with 30-character names, followed by a
        // LONG. Test 18 masks the first 24 number columns.
        executeTargetSQL("insert into system.lots_of_long_columns values (1,2,3,4,5,6,7,8,9,0,11,12,13,14,15,16,17,18,19,20,23,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93,94,95,96,97,98,99,100,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,223,222,223,224,225,226,227,228,229,230,231,232,233,234,235,236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,256,257,258,259,260,261,262,263,264,265,266,267,268,269,270,271,272,273,274,275,276,277,278,279,280,281,282,283,284,285,286,287,288,289,290,291,292,293,294,295,296,297,298,299,200,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,223,222,223,224,225,226,227,228,229,230,231,232,233,234,235,236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,256,257,258,259,260,'abcd')");

        //=============== create and populate simple tables  ========================

        executeTargetSQL("CREATE USER BE_TEST identified by dm_mask_test");
        // BE_TEST owns the index-organized COUNTRIES table and the pay tables.
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to BE_TEST");

        // REGIONS has a primary key and a LONG column. REGIONS2 has no constraint at all, and the
        // tests link the two through an informal constraint instead.
        executeTargetSQL("CREATE TABLE system.REGIONS ( REGION_ID NUMBER primary key,  REGION_NAME LONG) LOGGING tablespace MASK_TBS");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 2, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 3, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 4, 'D')");

        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS2 ( REGION_ID NUMBER,  REGION_NAME LONG) LOGGING tablespace MASK_TBS");
        executeTargetSQL("insert into SYSTEM.REGIONS2 values( 1, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS2 values( 2, 'F')");

        //=============== create and populate partitioned table  ========================

        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS3 ( REGION_ID NUMBER, REGION_NAME VARCHAR2(25), CONSTRAINT REGIONS3_PK PRIMARY KEY (REGION_ID) VALIDATE ) TABLESPACE SYSTEM PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ( INITIAL 16K NEXT 16K MINEXTENTS 1 MAXEXTENTS 505 PCTINCREASE 50 FREELISTS 1 FREELIST GROUPS 1 BUFFER_POOL DEFAULT) LOGGING PARTITION BY RANGE (REGION_ID) (PARTITION REGIONS3_P1 VALUES LESS THAN (2) TABLESPACE SYSTEM, PARTITION REGIONS3_P2 VALUES LESS THAN (3) TABLESPACE SYSTEM, PARTITION REGIONS3_P3 VALUES LESS THAN (4) TABLESPACE SYSTEM, PARTITION REGIONS3_P4 VALUES LESS THAN (5) TABLESPACE SYSTEM, PARTITION REGIONS3_P5 VALUES LESS THAN (6) TABLESPACE SYSTEM, PARTITION REGIONS3_P6 VALUES LESS THAN (7) TABLESPACE SYSTEM, PARTITION REGIONS3_P7 VALUES LESS THAN (8) TABLESPACE SYSTEM, PARTITION REGIONS3_P8 VALUES LESS THAN (9) TABLESPACE SYSTEM, PARTITION REGIONS3_P9 VALUES LESS THAN (10) TABLESPACE SYSTEM, PARTITION REGIONS3_P10 VALUES LESS THAN (MAXVALUE) tablespace MASK_TBS)");

        // Range partition example: 1 goes to REGIONS3_P1 (less than 2), 9 to REGIONS3_P9, and 10
        // to 13 all to REGIONS3_P10 (MAXVALUE). 0 and the negative ids also land in P1.
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 2, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 3, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 4, 'D')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 5, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 6, 'F')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 7, 'G')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 8, 'H')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 9, 'I')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 10, 'J')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 0, 'K')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -1, 'L')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -2, 'M')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -9, 'N')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -10, 'O')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 11, 'P')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 12, 'Q')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 13, 'R')");


        // REGIONS4 repeats the partitioning with PARALLEL but has no key, so region ids repeat and
        // two rows are null.
        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS4 ( REGION_ID NUMBER, REGION_NAME VARCHAR2(25)  ) TABLESPACE SYSTEM PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ( INITIAL 16K NEXT 16K MINEXTENTS 1 MAXEXTENTS 505 PCTINCREASE 50 FREELISTS 1 FREELIST GROUPS 1 BUFFER_POOL DEFAULT) LOGGING PARALLEL PARTITION BY RANGE (REGION_ID) (PARTITION REGIONS3_P1 VALUES LESS THAN (2) TABLESPACE SYSTEM, PARTITION REGIONS3_P2 VALUES LESS THAN (3) TABLESPACE SYSTEM, PARTITION REGIONS3_P3 VALUES LESS THAN (4) TABLESPACE SYSTEM, PARTITION REGIONS3_P4 VALUES LESS THAN (5) TABLESPACE SYSTEM, PARTITION REGIONS3_P5 VALUES LESS THAN (6) TABLESPACE SYSTEM, PARTITION REGIONS3_P6 VALUES LESS THAN (7) TABLESPACE SYSTEM, PARTITION REGIONS3_P7 VALUES LESS THAN (8) TABLESPACE SYSTEM, PARTITION REGIONS3_P8 VALUES LESS THAN (9) TABLESPACE SYSTEM, PARTITION REGIONS3_P9 VALUES LESS THAN (10) TABLESPACE SYSTEM, PARTITION REGIONS3_P10 VALUES LESS THAN (MAXVALUE) tablespace MASK_TBS)");

        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 1, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'D')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'F')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'G')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'H')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 5, 'I')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 5, 'J')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'K')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'L')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'M')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'N')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 10, 'O')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'P')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'Q')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'R')");
        // The null region ids still pass REG4_FK, which is added afterwards and checks only
        // non-null values.
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( null,'S')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( null,'T')");

        // Every non-null REGIONS4 id (1, 2, 5, 7, 10 and 11) exists in REGIONS3, so the foreign
        // key validates.
        executeTargetSQL("ALTER TABLE SYSTEM.REGIONS4 ADD (CONSTRAINT REG4_FK FOREIGN KEY (REGION_ID) REFERENCES SYSTEM.REGIONS3 (REGION_ID)  )");

        //=============== create and populate iot table  ========================

        executeTargetSQL("grant references on SYSTEM.REGIONS to be_test");
        // The references grant above must precede this table's foreign key from BE_TEST to a
        // SYSTEM table.
        executeTargetSQL("CREATE TABLE BE_TEST.COUNTRIES ( COUNTRY_ID CHAR(2),  COUNTRY_NAME VARCHAR2(40),  REGION_ID NUMBER,  CONSTRAINT COUNTRY_C_ID_PK PRIMARY KEY (COUNTRY_ID)  VALIDATE ) ORGANIZATION INDEX  LOGGING tablespace MASK_TBS");
        executeTargetSQL("ALTER TABLE BE_TEST.COUNTRIES ADD (CONSTRAINT COUNTR_REG_FK FOREIGN KEY (REGION_ID) REFERENCES SYSTEM.REGIONS (REGION_ID)  )");
        // COUNTRIES rows point at region 3 or 4, both present in REGIONS.
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 9, 'USA', 3)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 10, 'MEXICO', 4)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 11, 'FRANCE', 3)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 12, 'ITALY', 3)");

        // Optimizer statistics for the new tables, gathered in one anonymous block.
        executeTargetSQL("BEGIN\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'COUNTRIES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\nEND;");

        //=============== create and populate table to hold almost all datatypes ========================
        if (is9i()) {
            // On a 9.x target, c8, c9 and c12 are declared FLOAT, DOUBLE PRECISION and TIMESTAMP.
            // Otherwise they are BINARY_FLOAT, BINARY_DOUBLE and TIMESTAMP WITH TIME ZONE. The
            // column names and the inserts stay the same either way.
            executeTargetSQL("create table DT_TEST(c1 CHAR(10), c2 NCHAR(1), c3 NVARCHAR2(10), c4 VARCHAR2(3), c5 RAW(3), " +
                    "c6 NUMBER(2), c7 FLOAT, c8 FLOAT, c9 DOUBLE PRECISION, c10 DATE, c11 TIMESTAMP, c12 TIMESTAMP, " +
                    "constraint DT_TEST_PK primary key (c1, c2)) tablespace MASK_TBS");
        }
        else {
            executeTargetSQL("create table DT_TEST(c1 CHAR(10), c2 NCHAR(1), c3 NVARCHAR2(10), c4 VARCHAR2(3), c5 RAW(3), " +
                    "c6 NUMBER(2), c7 FLOAT, c8 BINARY_FLOAT, c9 BINARY_DOUBLE, c10 DATE, c11 TIMESTAMP, c12 TIMESTAMP WITH TIME ZONE, " +
                    "constraint DT_TEST_PK primary key (c1, c2)) tablespace MASK_TBS");
        }

        // Dates and timestamps are offsets from the current time, so their values differ on every
        // run. c1 carries leading and trailing spaces inside CHAR(10).
        executeTargetSQL("insert into DT_TEST values (' 11aA  ', ' ', '1234', 'acw', '123', 67, 12.34, 4.23, 1.63727, " +
                "sysdate -550.273, systimestamp - 9538.3939792373, systimestamp -796.6728)");
        executeTargetSQL("insert into DT_TEST values (' 12aA  ', 'e', 'd234', 'ard', '223', 27, 12.54, 17.23, .235283563727, " +
                "sysdate -300.2738673, systimestamp -86538.3939592373, systimestamp -72.6728)");
        executeTargetSQL("insert into DT_TEST values (' 13aA  ', 'a', '1d34', 'ecd', '323', 37, 12.44, 845.23, 78.35283563727, " +
                "sysdate -400.2738673, systimestamp - 1738.3356792373, systimestamp -746.6728)");
        executeTargetSQL("insert into DT_TEST values (' 14aA  ', 'd', '12d4', 'wcd', '423', 47, 11.34, 945.23, 345.5283563727, " +
                "sysdate -150.2738673, systimestamp - 1448.3339792373, systimestamp -999.6928)");

        // Copies of DT_TEST built by CREATE TABLE AS SELECT. DT_TEST2 is index-organized, with the
        // columns after c4 kept in an overflow segment.
        executeTargetSQL("create table DT_TEST2(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "organization index including c4 overflow tablespace MASK_TBS as select * from DT_TEST");
        // DT_TEST3 is range partitioned on c1, with two hash subpartitions each. Example: ' 11aA'
        // sorts below ' 12' into ABCD_P1, ' 12aA' goes into ABCD_P2, and ' 13aA' and ' 14aA' go
        // into ABCD_P3.
        executeTargetSQL("create table DT_TEST3(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "tablespace MASK_TBS PARTITION BY RANGE (C1) SUBPARTITION BY HASH (C1) SUBPARTITION TEMPLATE (SUBPARTITION S1 , " +
                "SUBPARTITION S2 ) (PARTITION ABCD_P1 VALUES LESS THAN (' 12'), PARTITION ABCD_P2 VALUES LESS THAN (' 13'), " +
                "PARTITION ABCD_P3 VALUES LESS THAN (MAXVALUE)) as select * from DT_TEST");
        // DT_TEST4 uses list subpartitions under range partitions. A c1 value equal to '13' would
        // go to S1, and every other value goes to the DEFAULT subpartition S2.
        executeTargetSQL("create table DT_TEST4(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) tablespace MASK_TBS  PARTITION BY " +
                "RANGE (C1) SUBPARTITION BY LIST (C1) SUBPARTITION TEMPLATE (SUBPARTITION S1 VALUES ('13') , " +
                "SUBPARTITION S2 VALUES (DEFAULT) ) (PARTITION ABCD_P1 VALUES LESS THAN (' 12'), PARTITION ABCD_P2 VALUES " +
                "LESS THAN (' 14'), PARTITION ABCD_P3 VALUES LESS THAN (MAXVALUE)) as select * from DT_TEST");
        // DT_TEST5 is list partitioned with a disabled primary key. Every c1 value starts with a
        // space, so no row equals '11' and all rows land in ABCD_P2.
        executeTargetSQL("create table DT_TEST5(c1 primary key disable novalidate, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "tablespace MASK_TBS PARTITION BY LIST (C1) (PARTITION ABCD_P1 VALUES ('11'), " +
                "PARTITION ABCD_P2 VALUES (DEFAULT)) as select * from DT_TEST");

        executeTargetSQL("BEGIN\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\nEND;");

        //=============== Indexes + Constraints + Table  ========================

        executeTargetSQL("CREATE USER BDM_TEST identified by dm_test");
        // BDM_TEST owns the index, default value and text index cases.
        executeTargetSQL("grant connect, resource, unlimited tablespace to BDM_TEST");
        // Two non-unique indexes exist before the primary key on col1 to col4 and the unique key
        // on col2 are added. Test 30 masks col3, and every constraint must survive the masking.
        executeTargetSQL("CREATE TABLE BDM_TEST.DMTEST (col1 number, col2 varchar2(100), col3 number, col4 varchar2(100), col5 number  NOT NULL) tablespace MASK_TBS");
        executeTargetSQL("CREATE INDEX dmtest_idx1 on BDM_TEST.DMTEST(col1, col2, col3, col4) nologging TABLESPACE MASK_TBS");
        executeTargetSQL("CREATE INDEX dmtest_idx2 on BDM_TEST.DMTEST(col3, col4) nologging TABLESPACE MASK_TBS");
        executeTargetSQL("ALTER TABLE BDM_TEST.DMTEST ADD CONSTRAINT dmtest_pk PRIMARY KEY (col1,col2,col3,col4) USING INDEX " +
                "PCTFREE 10 NOLOGGING ENABLE");
        executeTargetSQL("ALTER TABLE BDM_TEST.DMTEST ADD CONSTRAINT DMTEST_UC UNIQUE (col2)");
        // col3 takes only the values 3 and 4, so test 30 expects two distinct values and a width
        // of 1 to 2 after masking.
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 1, 'A', 3,'AAA',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 2, 'B', 4,'BBB',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 3, 'C', 3,'CCC',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 4, 'D', 4,'DDD',56789)");

        //=============== Not null combinations ========================

        executeTargetSQL("CREATE USER NN_TEST identified by NN_test");
        // NNTEST mixes named and unnamed, enabled and disabled NOT NULL, UNIQUE, PRIMARY KEY,
        // CHECK and self-referencing constraints. Test 31 masks every column, and checkConstraints
        // then compares all of these constraints.
        executeTargetSQL("grant connect, resource, unlimited tablespace to NN_TEST");
        executeTargetSQL("CREATE TABLE NN_TEST.NNTEST (col1 number not null, col2 number constraint col2_nn not null, col3 number not null disable novalidate, col4 number constraint col4_nn not null, unq1 number unique, unq2 number constraint unq2_nn unique, unq3 number unique disable novalidate, unq4 number constraint unq4_nn unique, pk1 number primary key, chk1 number default 1000 not null check (chk1 > 0) unique references NN_TEST.NNTEST (pk1), name varchar2(20)) tablespace MASK_TBS");
        // Row 1 leaves col3 null, which is allowed because its NOT NULL is disabled. Rows 1 and 2
        // share unq3 = 2, allowed because that unique constraint is disabled. chk1 equals pk1 in
        // every row, which satisfies the self reference.
        executeTargetSQL(" insert into NN_TEST.NNTEST values(1,2,NULL,1,1,1,2,1,1,1,'abc')");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(2,2,2,2,2,2,2,2,2,2,'bcd')");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(3,3,3,3,3,3,3,3,3,3,'cde')");
        // NNTEST_UQ on (col1, col2) is then enforced by this existing non-unique index, whose
        // leading columns are col2 and col1.
        executeTargetSQL("CREATE INDEX NN_TEST.NNTEST_IX1 on NN_TEST.NNTEST(col2,col1,name) tablespace MASK_TBS");
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT NNTEST_UQ UNIQUE(col1, col2) USING INDEX NN_TEST.NNTEST_IX1");
        // Declared RELY DISABLE NOVALIDATE, so the constraint is recorded but not enforced.
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT NNTEST_UQ2 UNIQUE(col2, name) RELY DISABLE NOVALIDATE");
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT N_NAME CHECK( name <> ' ')");
        // N_NAME is disabled before the row with name ' ' is inserted, because the check would
        // reject that row.
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST DISABLE CONSTRAINT N_NAME");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(4,4,4,4,4,4,4,4,4,4,' ')");

        //=============== Default Column Values ========================

        executeTargetSQL("CREATE TABLE BDM_TEST.COL_DEF_VALUES( title_id          NUMBER(4) not null primary key, title_name        VARCHAR2(32), " +
                "title_added_date  DATE default sysdate, title_author      VARCHAR2(32) default 'unknown', " +
                "price             NUMBER(7)default to_number(decode(substrb(userenv('CLIENT_INFO'),1,1),' ',null," +
                "substrb(userenv('CLIENT_INFO'),1,10))) ) tablespace MASK_TBS");
        // Only title_id and title_name are given, so the three columns with defaults fill
        // themselves. validateColDefaults later requires exactly three columns with data_default
        // after test 35.
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (1, 'abc')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (2, 'def')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (3, 'pqr')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (4, 'xyz')");

        //=============== Text Index ========================

        executeTargetSQL("CREATE TABLE BDM_TEST.TAB_TEXT_IDX(CANDIDATE_ID NUMBER NOT NULL, FIRST_NAME VARCHAR2(25), " +
                "MIDDLE_NAME VARCHAR2(25), LAST_NAME VARCHAR2(25), EMAIL VARCHAR2(255), RESUME_TEXT CLOB DEFAULT 'Add Resume Text', " +
                "CONSTRAINT CANDIDATE_PK PRIMARY KEY (CANDIDATE_ID)) tablespace MASK_TBS");
        // CONTEXT index on the CLOB column. validateTextIndexes checks after test 36 that it is
        // still a DOMAIN index of type CONTEXT.
        executeTargetSQL("CREATE INDEX BDM_TEST.TEXT_IDX ON BDM_TEST.TAB_TEXT_IDX(\"RESUME_TEXT\") INDEXTYPE IS " +
                "\"CTXSYS\".\"CONTEXT\" PARAMETERS ('DATASTORE CTXSYS.DEFAULT_DATASTORE              FILTER " +
                "CTXSYS.NULL_FILTER              memory 52428800' ) ");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (1, 'abc', '', 'aa', 'abc.aa@web.com', 'computer programmer resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (2, 'zzz', '', 'yy', 'zzz.yy@net.com', 'development manager resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (3, 'yyy', '', 'zz', 'yyy.zz@internet.com', 'network admin resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (4, 'bbb', '', 'aa', 'bbb.aa@theNET.com', 'database admin resume')");

        //=============== System Generated name ========================

        executeTargetSQL("create table sysgen_tab(\n" +
                "id number primary key,\n" +
                "first_name varchar2(32) not null,\n" +
                "last_name  varchar2(32) constraint ln_nn not null,\n" +
                "address varchar2(64),\n" +
                "email varchar2(32) not null unique)");

        // SYSGEN_TAB is created unqualified and leaves its primary key, its unique key and one NOT
        // NULL without names, so the database generates them. Test 46 rebuilds the keys and relies
        // on generated-name matching.
        executeTargetSQL("insert into sysgen_tab values (1, 'Harrison', 'Pacino', '2515 Bloyd Ave', 'Harrison.Pacino@ANI.COM')");
        executeTargetSQL("insert into sysgen_tab values (2, 'Constantin', 'Welles', '514 W Superior St', 'Constantin.Welles@ANHINGA.COM')");
        executeTargetSQL("insert into sysgen_tab values (3, 'Manisha', 'Taylor', '8768 N State Rd 37', 'Manisha.Taylor@AUKLET.COM')");
        executeTargetSQL("insert into sysgen_tab values (4, 'Meenakshi', 'Mason', '136 E Market St #800', 'Meenakshi.Mason@JACANA.COM')");
        executeTargetSQL("insert into sysgen_tab values (5, 'Daniel', 'Costner', '2067 Rollett Ln', 'Daniel.Costner@PARULA.COM')");
        executeTargetSQL("insert into sysgen_tab values (6, 'Charles', 'Field', '8201 Livernois Ave', 'Charles.Field@BECARD.COM')");

        // Statistics are gathered for SYSTEM.SYSGEN_TAB, which is the table above only when the
        // connected user is SYSTEM.
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'SYSGEN_TAB', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== packages, procedures, functions, triggers ========================

        executeTargetSQL("create table albums (" +
                "    album_id     number," +
                "    album_name   varchar2(32)," +
                "    artist_id    number," +
                "    genre        varchar2(16)," +
                "    label        varchar2(32))");

        executeTargetSQL("create table songs (" +
                "    song_id   number," +
                "    song_name varchar2(32)," +
                "    album_id  number)");

        // The package, its body and the trigger below make albums depend on PL/SQL. Test 51 masks
        // ALBUM_ID and SONG_ID with these objects in place.
        executeTargetSQL("CREATE OR REPLACE PACKAGE mypack\n" +
                "AUTHID CURRENT_USER AS\n" +
                "  cursor album_list is select album_id from albums;\n" +
                "  cursor song_list is select song_id from songs;\n" +
                "  PROCEDURE delete_songs(id number);\n" +
                "END mypack;");

        executeTargetSQL("CREATE OR REPLACE PACKAGE BODY mypack AS\n" +
                "  PROCEDURE delete_songs(id number) AS\n" +
                "  BEGIN\n" +
                "      delete from songs s where s.album_id=id;\n" +
                "  END delete_songs;\n" +
                "END mypack;");

        // Row-level trigger on albums that calls mypack.delete_songs before each delete.
        executeTargetSQL("CREATE OR REPLACE TRIGGER delete_songs_trigger\n" +
                "BEFORE DELETE ON albums\n" +
                "  FOR EACH ROW\n" +
                "  BEGIN\n" +
                "      mypack.delete_songs(:new.album_id);\n" +
                "  END delete_songs_trigger;");


        // One album with five songs, all pointing at album 1.
        executeTargetSQL("insert into albums values(1, 'delhi6', 1, 'film music', 'tseries')");
        executeTargetSQL("insert into songs values(1, 'delhi6', 1)");
        executeTargetSQL("insert into songs values(2, 'masakkali', 1)");
        executeTargetSQL("insert into songs values(3, 'rehna tu', 1)");
        executeTargetSQL("insert into songs values(4, 'kala bandar', 1)");
        executeTargetSQL("insert into songs values(5, 'genda phool', 1)");

        //=============== materialized view logs ========================

        executeTargetSQL("create table mvlog1 (id number primary key, name varchar2(32))");
        executeTargetSQL("create table mvlog2 (id number primary key, name varchar2(32))");
        // Primary-key materialized view logs on both tables. validateMVLogs counts them after test
        // 52 and expects two.
        executeTargetSQL("create materialized view log on mvlog1 with primary key excluding new values");
        executeTargetSQL("create materialized view log on mvlog2 with primary key excluding new values");
        // Unnamed foreign key from mvlog2 to mvlog1. The loop below fills ids 1 to 99 in both
        // tables, so every child has its parent.
        executeTargetSQL("alter table mvlog2 add foreign key(id) references mvlog1(id)");
        executeTargetSQL("begin\n" +
                "  for i in 1..99 loop\n" +
                "      insert into mvlog1 values(i, 'aa'||i);\n" +
                "      insert into mvlog2 values(i, 'bb'||i);\n" +
                "  end loop;\n" +
                "end;");

        //=============== create dept and emp  =========================

        executeTargetSQL("CREATE TABLE DEPT\n" +
                "(    DEPTNO NUMBER(7,0) NOT NULL ENABLE,\n" +
                "     DNAME VARCHAR2(12),\n" +
                "     LOC VARCHAR2(13)\n" +
                ") tablespace MASK_TBS\n");

        // Seven departments numbered 10 to 70. DEPT.DEPTNO is also the source column that several
        // templates name as ('SYSTEM', 'DEPT', 'DEPTNO').
        executeTargetSQL("insert into dept values( 10, 'CLERK', 'NEW YORK')");
        executeTargetSQL("insert into dept values( 20, 'SALESMAN',   'DALLAS')");
        executeTargetSQL("insert into dept values( 30, 'MANAGER',      'CHICAGO')");
        executeTargetSQL("insert into dept values( 40, 'ANALYST', 'BOSTON')");
        executeTargetSQL("insert into dept values( 50, 'PRESIDENT', 'SAN JUAN')");
        executeTargetSQL("insert into dept values( 60, 'VP', 'MUMBAI')");
        executeTargetSQL("insert into dept values( 70, 'ENGINEER', 'LONDON')");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DEPT', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        m_repConn.commit();
        System.out.println("Created dept.");

        // EMP rows are inserted before any constraint or trigger exists. Date strings such as
        // '17-DEC-80' are converted under the session's date format.
        executeTargetSQL("create table emp ("
                + " EMPNO    NUMBER(4) not null primary key,"
                + " ENAME    VARCHAR2(12),"
                + " JOB      VARCHAR2(12),"
                + " MGR      NUMBER(4),"
                + " HIREDATE DATE,"
                + " SAL      NUMBER(9,2),"
                + " COMM     NUMBER(9,2),"
                + " DEPTNO   NUMBER(7)"
                + " ) tablespace MASK_TBS");
        executeTargetSQL("insert into emp values(7369, 'SMITH'  ,'CLERK',    7902, '17-DEC-80',  800, null, 20)");
        executeTargetSQL("insert into emp values(7499, 'ALLEN'  ,'SALESMAN', 7698, '20-FEB-81', 1600, 300 , 30)");
        executeTargetSQL("insert into emp values(7521, 'WARD '  ,'SALESMAN', 7698, '22-FEB-81', 1250, 500 , 30)");
        executeTargetSQL("insert into emp values(7566, 'JONES'  ,'MANAGER',  101, '02-APR-81', 2975, null, 20)");
        executeTargetSQL("insert into emp values(7654, 'MARTIN' ,'SALESMAN', 7698, '28-SEP-81', 1250, 1400, 30)");
        executeTargetSQL("insert into emp values(7698, 'BLAKE'  ,'MANAGER',  101, '01-MAY-81', 2850, null, 30)");
        executeTargetSQL("insert into emp values(7782, 'CLARK'  ,'MANAGER',  101, '09-JUN-81', 2450, null, 10)");
        executeTargetSQL("insert into emp values(100, 'SCOTT'  ,'ANALYST',  7566, '19-APR-87', 3000, null, 20)");
        executeTargetSQL("insert into emp values(101, 'KING'   ,'PRESIDENT',null, '17-NOV-81', 5000, null, 10)");
        executeTargetSQL("insert into emp values(7844, 'TURNER' ,'SALESMAN', 7698, '08-SEP-81', 1500,   0 , 30)");
        executeTargetSQL("insert into emp values(7876, 'ADAMS'  ,'CLERK',    100, '23-MAY-87', 1100, null, 20)");
        executeTargetSQL("insert into emp values(7900, 'JAMES'  ,'CLERK',    7698, '03-DEC-81',  950, null, 30)");
        executeTargetSQL("insert into emp values(7902, 'FORD'   ,'ANALYST',  7566, '03-DEC-81', 3000, null, 20)");
        executeTargetSQL("insert into emp values(7934, 'MILLER' ,'CLERK',    7782, '23-JAN-82', 1300, null, 10)");
        executeTargetSQL("insert into emp values(7935, 'ROB' ,'ENGINEER',    7782, '23-JAN-82', 1300, null, 10)");
        executeTargetSQL("insert into emp values(7936, 'BOB' ,'VP',    7782, '23-JAN-82', 1300, null, 10)");
        // Two rows have a null MGR, which the self foreign key added next accepts. Every other MGR
        // value is an EMPNO inserted above.
        executeTargetSQL("insert into emp values(102, 'King' ,'PRESIDENT', NULL, '23-JAN-80', 991300, null, 10)");
        //=============== add constraint table emp ========================

        executeTargetSQL("alter table emp add constraint emp_mgr_fk foreign key (mgr) references emp (empno)");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'EMP', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        m_repConn.commit();

        // Created after the inserts, so it does not check them. From then on, any insert or update
        // of emp whose deptno has no dept row raises bad_row and fails, and that includes updates
        // made by a masking script.
        executeTargetSQL("create or replace trigger emp_trig \n" +
                "after insert or update on emp for each row \n" +
                "declare \n" +
                "cnt number(11):=0; \n" +
                "bad_row EXCEPTION; \n" +
                "begin \n" +
                "  select count(*) into cnt from dept where deptno = :new.deptno; \n" +
                "  if (cnt < 1) then \n" +
                "    raise bad_row; \n" +
                "  end if; \n" +
                "end;\n");

        //=============== add constraints dept ========================

        executeTargetSQL("alter table dept add constraint dept_pk primary key (deptno)");

        //=============== add constraints emp ========================

        executeTargetSQL("alter table emp add constraint emp_fk foreign key (deptno) references dept (deptno)");

        // Refreshed on commit from emp joined to dept, so masked changes to those tables reach it
        // when they are committed.
        executeTargetSQL("create materialized view emp_dept refresh complete on commit as select emp.ename, dept.deptno, emp.sal, emp.comm from emp, dept where emp.deptno = dept.deptno");

        System.out.println("Created emp.");

        //=============== Star Schema  ========================

        executeTargetSQL("create table dim1 (c1, c2, c3, primary key (c1, c2, c3)) " +
                "organization index " +
                "PARTITION BY RANGE (c1) " +
                "(partition dim1_p1 values less than ('def') tablespace MASK_TBS, " +
                "partition dim1_p2 values less than ('jklm') tablespace MASK_TBS, " +
                "partition dim1_p3 values less than ('xyz') tablespace MASK_TBS, " +
                "partition dim1_p4 values less than (maxvalue) tablespace MASK_TBS) " +
                "as select owner, table_name, nvl(tablespace_name, 'SYSTEM') from dba_tables");
        // dim1 is an index-organized, range-partitioned copy of owner, table name and tablespace
        // from dba_tables. dim2 keys are owner.table_name plus blocks*8192, with a fixed number
        // when blocks is null. fact uses the same expressions, so its foreign keys find their
        // parents.
        executeTargetSQL("create table dim2(c1, c2, constraint dim2_pk primary key (c1, c2)) tablespace MASK_TBS as select owner||'.'||table_name c1, nvl(blocks*8192, 10763535) c2 from dba_tables");
        // dim3 holds the object id of every table in dba_objects.
        executeTargetSQL("create table dim3(c1, constraint dim3_pk primary key (c1)) tablespace MASK_TBS as select object_id from dba_objects where object_type = 'TABLE'");
        // fact joins dba_tables to dba_objects with the same nvl expressions as the dimensions.
        // Tables named DIM% and FACT% are left out: dim1 was built before dim2 and dim3 existed,
        // so their rows would have no parent in dim1.
        executeTargetSQL("create table scott.fact (c1, c2, c3, c4, c5, c6) tablespace MASK_TBS as select t.owner, t.table_name, nvl(t.tablespace_name, 'SYSTEM'), t.owner||'.'||t.table_name, nvl(t.blocks*8192, 10763535) blocks, o.object_id from dba_tables t, dba_objects o where o.object_name = t.table_name and o.object_type = 'TABLE' and o.owner = t.owner and t.table_name not like 'DIM%' and t.table_name not like 'FACT%'");
        // Doubles fact by reinserting its own rows. fact has no key, so the duplicates are
        // allowed.
        executeTargetSQL("insert into scott.fact select * from scott.fact");
        // SCOTT needs REFERENCES on each dimension before its foreign keys can point at them.
        executeTargetSQL("grant references on system.dim1 to scott");
        executeTargetSQL("grant references on system.dim2 to scott");
        executeTargetSQL("grant references on system.dim3 to scott");
        executeTargetSQL("alter table scott.fact add (constraint fact_fk foreign key (c1, c2, c3) references dim1(c1, c2, c3))");
        // The second and third foreign keys are unnamed, so the database generates their names.
        executeTargetSQL("alter table scott.fact add (foreign key (c4, c5) references dim2(c1, c2))");
        executeTargetSQL("alter table scott.fact add (foreign key (c6) references dim3(c1))");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SCOTT', 'FACT', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== Deep Hierarchical Model  ==========

        executeTargetSQL("create table t1(" +
                "c1 varchar2(92), " +
                "c2 varchar2(30), " +
                "c3 varchar2(30), " +
                "c4 varchar2(4000), " +
                "c5 varchar2(30), " +
                "c6 varchar2(30), " +
                "\tprimary key (c1)," +
                "\tunique (c1, c2), " +
                "\tunique (c1, c2, c3)) tablespace MASK_TBS");

        // Deep hierarchy: t1 is the root, with a primary key on c1 and unique keys on (c1,c2) and
        // (c1,c2,c3). t2 to t5 form a chain with ever longer composite keys, while t6, t7 and t8
        // hang directly off t1's unique keys.
        executeTargetSQL("create table t2(" +
                "c1 varchar2(92), " +
                "c2 varchar2(30), " +
                "c3 varchar2(30), " +
                "c4 varchar2(4000), " +
                "c5 varchar2(30), " +
                "c6 varchar2(30), " +
                "\tprimary key (c1, c2), " +
                "\tforeign key (c1) references t1(c1)) tablespace MASK_TBS");

        executeTargetSQL("create table t3(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2) references t2(c1, c2), " +
                "\tprimary key (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table t4(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t3(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        executeTargetSQL("create table t5(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3, c4) references t4(c1, c2, c3, c4), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        executeTargetSQL("create table t6(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2) references t1(c1, c2), " +
                "\tprimary key (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table t7(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t1(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        executeTargetSQL("create table t8(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t1(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        // Y1 to Y8 repeat the shape and keys of the t tables but give each table its own column
        // names, so their foreign keys map between differently named columns.
        executeTargetSQL("create table Y1(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tprimary key (c1)," +
                "\tunique (c1, c2), " +
                "\tunique (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table Y2(c7 varchar2(92), c8 varchar2(30), c9 varchar2(30), c10 varchar2(4000), c11 varchar2(30), c12 varchar2(30), " +
                "\tforeign key (c7) references Y1(c1)," +
                "\tprimary key (c7, c8)) tablespace MASK_TBS");

        executeTargetSQL("create table Y3(c13 varchar2(92), c14 varchar2(30), c15 varchar2(30), c16 varchar2(4000), c17 varchar2(106), c18 varchar2(30), " +
                "\tforeign key (c13, c14) references Y2(c7, c8), " +
                "\tprimary key (c13, c14, c15)) tablespace MASK_TBS");

        executeTargetSQL("create table Y4(c19 varchar2(92), c20 varchar2(30), c21 varchar2(30), c22 varchar2(4000), c23 varchar2(106), c24 varchar2(30), " +
                "\tforeign key (c19, c20, c21) references Y3(c13, c14, c15), " +
                "\tprimary key (c19, c20, c21, c22)) tablespace MASK_TBS");

        executeTargetSQL("create table Y5(c25 varchar2(92), c26 varchar2(30), c27 varchar2(30), c28 varchar2(4000), c29 varchar2(106), c30 varchar2(30), " +
                "\tforeign key (c25, c26, c27, c28) references Y4(c19, c20, c21, c22), " +
                "\tprimary key (c25, c26, c27, c28, c29)) tablespace MASK_TBS");

        executeTargetSQL("create table Y6(c31 varchar2(92), c32 varchar2(30), c33 varchar2(30), c34 varchar2(4000), c35 varchar2(30), c36 varchar2(30), " +
                "\tforeign key (c31, c32) references Y1(c1, c2), " +
                "\tprimary key (c31, c32, c33)) tablespace MASK_TBS");

        executeTargetSQL("create table Y7(c37 varchar2(92), c38 varchar2(30), c39 varchar2(30), c40 varchar2(4000), c41 varchar2(30), c42 varchar2(30), " +
                "\tforeign key (c37, c38, c39) references Y1(c1, c2, c3), " +
                "\tprimary key (c37, c38, c39, c40)) tablespace MASK_TBS");

        executeTargetSQL("create table Y8(c41 varchar2(92), c42 varchar2(30), c43 varchar2(30), c44 varchar2(4000), c45 varchar2(30), c46 varchar2(30), " +
                "\tforeign key (c41, c42, c43) references Y1(c1, c2, c3), " +
                "\tprimary key (c41, c42, c43, c44)) tablespace MASK_TBS");

        // Keys are object_id-object_type-suffix strings over tables, indexes, materialized views,
        // views and clusters. UNION removes duplicates. The children are filled from the same
        // dictionary joins, so each child key has a parent.
        executeTargetSQL("insert into T1 select o.object_id || '-' || o.object_type || '-' || t.column_id, o.owner, o.object_name, " +
                "t.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'" +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || i.column_position, " +
                "\to.owner, o.object_name, " +
                "\ti.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_ind_columns i " +
                "where o.object_name = i.index_name and o.owner = i.index_owner and " +
                "\to.object_type = 'INDEX' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER' ");

        executeTargetSQL("insert into T2 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into T6 select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW'");

        executeTargetSQL("insert into T7 select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW'");

        executeTargetSQL("insert into T8 select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        // Parents t1, t2, t6, t7 and t8 are committed before the t3, t4, t5 chain, which
        // references t2 and then each other.
        executeTargetSQL("commit");

        // t3 repeats t2's (c1, c2) pairs, so its foreign key to t2 holds. t4 and t5 in turn repeat
        // the keys of t3 and t4.
        executeTargetSQL("insert into T3 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into T4 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into T5 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("commit");

        // Same load order for the Y tables: Y1, then Y2, Y6, Y7 and Y8, a commit, then the Y3 to
        // Y5 chain.
        executeTargetSQL("insert into Y1 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || i.column_position, " +
                "\to.owner, o.object_name, " +
                "\ti.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_ind_columns i " +
                "where o.object_name = i.index_name and o.owner = i.index_owner and " +
                "\to.object_type = 'INDEX' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        executeTargetSQL("insert into Y2 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y6 select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW'");

        executeTargetSQL("insert into Y7 select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW'");

        executeTargetSQL("insert into Y8 select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        executeTargetSQL("commit");

        executeTargetSQL("insert into Y3 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y4 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y5 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("commit");

        // Statistics for all sixteen hierarchy tables.
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== BE_TEST pay tables  ==========

        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_COUNTIES ( STATE_CODE VARCHAR2(2), COUNTY_CODE VARCHAR2(3), " +
                "COUNTY_ABBREV VARCHAR2(5), COUNTY_NAME VARCHAR2(30), CONSTRAINT PAY_US_COUNTIES_PK PRIMARY KEY " +
                "(STATE_CODE, COUNTY_CODE) VALIDATE , CONSTRAINT PAY_US_COUNTIES_UK2 UNIQUE (COUNTY_NAME, STATE_CODE) " +
                "VALIDATE ) tablespace MASK_TBS ");

        // The pay tables form a chain of composite keys: COUNTIES, then CITY_GEOCODES, then
        // CITY_NAMES. SCHOOL_DSTS points at COUNTIES through a disabled foreign key. Test 17
        // shuffles STATE_CODE in all four.
        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_CITY_GEOCODES ( STATE_CODE VARCHAR2(2), COUNTY_CODE VARCHAR2(3), " +
                "CITY_CODE VARCHAR2(4), CONSTRAINT PAY_US_CITY_GEOCODES_PK PRIMARY KEY (STATE_CODE, COUNTY_CODE, " +
                "CITY_CODE) VALIDATE , FOREIGN KEY (STATE_CODE, COUNTY_CODE) REFERENCES BE_TEST.PAY_US_COUNTIES " +
                "(STATE_CODE, COUNTY_CODE) VALIDATE ) tablespace MASK_TBS ");

        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_CITY_NAMES ( CITY_NAME VARCHAR2(30), STATE_CODE VARCHAR2(2), " +
                "COUNTY_CODE VARCHAR2(3), CITY_CODE VARCHAR2(4), PRIMARY_FLAG VARCHAR2(30), DISABLE VARCHAR2(2), FOREIGN KEY " +
                "(STATE_CODE, COUNTY_CODE, CITY_CODE) REFERENCES BE_TEST.PAY_US_CITY_GEOCODES (STATE_CODE, COUNTY_CODE, " +
                "CITY_CODE) VALIDATE , PRIMARY KEY (CITY_NAME, STATE_CODE, COUNTY_CODE, CITY_CODE) VALIDATE ) tablespace MASK_TBS");

        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_COUNTY_SCHOOL_DSTS ( SCHOOL_DST_CODE VARCHAR2(5), STATE_CODE VARCHAR2(2), " +
                "COUNTY_CODE VARCHAR2(3), SCHOOL_DST_NAME VARCHAR2(15), CONSTRAINT PAY_US_COUNTY_SCHOOL_DSTS_FK1 FOREIGN KEY " +
                "(STATE_CODE, COUNTY_CODE) REFERENCES BE_TEST.PAY_US_COUNTIES (STATE_CODE, COUNTY_CODE) " +
                "DISABLE NOVALIDATE , CONSTRAINT PAY_US_COUNTY_SCHOOL_DSTS_PK PRIMARY KEY (SCHOOL_DST_CODE, STATE_CODE, COUNTY_CODE) " +
                "VALIDATE ) tablespace MASK_TBS");

        // One row per pay table, each carrying state 'MA' and county 'MD', so the chain of keys is
        // satisfied.
        executeTargetSQL("insert into BE_TEST.PAY_US_COUNTIES values ('MA', 'MD', 'MD', 'MIDDLESEX')");
        executeTargetSQL("insert into BE_TEST.PAY_US_CITY_GEOCODES values ('MA', 'MD', 'ST')");
        executeTargetSQL("insert into BE_TEST.PAY_US_CITY_NAMES values ('Stow', 'MA', 'MD', 'ST', 'FL', 'Y')");
        executeTargetSQL("insert into BE_TEST.PAY_US_COUNTY_SCHOOL_DSTS values ('Nash', 'MA', 'MD', 'Nashoba' )");

        executeTargetSQL("commit");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_COUNTIES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_CITY_GEOCODES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_CITY_NAMES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_COUNTY_SCHOOL_DSTS', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== create test table  ==========

        String cmd = new String("-- create a test table and add many rows\n" +
                "create or replace procedure create_MASKTEST is\n" +
                "\ttest_str VARCHAR2(40):= 'MASKTEST';\n" +
                "\ttab_name varchar2(40);\n" +
                "\ti NUMBER := 1;\n" +
                "begin\n" +
                "\tloop\n" +
                "\t\n" +
                "\ttab_name := test_str || i;\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS COMPRESS ';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_PK' || ' ON ' || tab_name || ' (KEY_VAL)';\n" +
                "\texecute immediate 'ALTER TABLE ' || tab_name || ' ADD CONSTRAINT ' || tab_name || '_PK' || ' PRIMARY KEY (KEY_VAL) ENABLE';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX1' || ' ON ' || tab_name || ' (ID)';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX2' || ' ON ' || tab_name || ' (NAME)';\n" +
                "  execute immediate 'COMMENT ON TABLE ' || tab_name || ' is ''Mask Test ' || i || '''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.id is ''Mask Test ' || i || ' id''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.key_val is ''Mask Test ' || i || ' key_val''';" +
                "\ti := i + 1;\n" +
                " exit when i > 5;\n" +
                " end loop;\n" +
                " loop\n" +
                "\t\n" +
                "\ttab_name := test_str || i;\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS';\n" +
                "  execute immediate 'COMMENT ON TABLE ' || tab_name || ' is ''Mask Test ' || i || '''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.id is ''Mask Test ' || i || ' id''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.key_val is ''Mask Test ' || i || ' key_val''';" +
                "\ti := i + 1;\n" +
                " exit when i > 8;\n" +
                " end loop;\n" +
                "end;");
        // The procedure loops twice. i from 1 to 5 creates MASKTEST1 to MASKTEST5, compressed,
        // with a primary key on KEY_VAL, unique indexes on ID and NAME, and comments. i from 6 to
        // 8 creates MASKTEST6 to MASKTEST8 with the same columns and comments but no indexes. Each
        // table is dropped first, with errors ignored.
        executeTargetSQL(cmd);
        System.out.println("Created test proc.");

        cmd = new String("begin create_MASKTEST; end;");
        // Running the procedure creates the eight tables empty; the block below fills them.
        executeTargetSQL(cmd);
        System.out.println("Created test table.");

        //=============== populate test tables and gather their stats ========================

        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "   type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "   idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "           keyarray(jdx) := 'Test Name'||idx;\n" +
                "           datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + idx/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.MASKTEST1(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   insert into /*+ append */ system.MASKTEST2 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST3 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST4 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST5 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST6 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST7 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST8 select * from system.MASKTEST1;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "end;\n");


        // The block above fills MASKTEST1 in chunks. Each pass of the inner loop fills slots 1 to
        // 9999, because the second exit fires right after jdx reaches chunksz; FORALL then inserts
        // the slots and commits. id is idx, name and key_val are 'Test Name' followed by idx, and
        // test_date adds idx hours to 05/05/2004 08:09, so idx 1 gives 'Test Name1' at 09:09.
        // MASKTEST2 to 8 copy MASKTEST1, and the keys chain MASKTEST4 to 3 to 2 to 1.
        executeTargetSQL("alter table system.MASKTEST2 add constraint MASKTEST2_fk foreign key (key_val) references system.MASKTEST1(key_val)");
        executeTargetSQL("alter table system.MASKTEST3 add constraint MASKTEST3_fk foreign key (key_val) references system.MASKTEST2(key_val)");
        executeTargetSQL("alter table system.MASKTEST4 add constraint MASKTEST4_fk foreign key (key_val) references system.MASKTEST3(key_val)");
        // The unique constraint on NAME reuses the unique index MASKTEST3_IX2 created by the
        // procedure.
        executeTargetSQL("alter table system.MASKTEST3 add constraint MASKTEST3_uq unique (name) using index MASKTEST3_ix2");
        System.out.println("Populated test table.");

        //=============== create conditional masking tables  ========================

        cmd = new String("-- create a test table and add many rows\n" +
                "create or replace procedure system.create_condtest(tab_name varchar2, isunique number) is\n" +
                "\ti NUMBER := 1;\n" +
                "begin\n" +
                "\t\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS';\n" +
                "   if (isunique = 1) then\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_PK' || ' ON ' || tab_name || ' (KEY_VAL)';\n" +
                "       execute immediate 'ALTER TABLE ' || tab_name || ' ADD CONSTRAINT ' || tab_name || '_PK' || ' PRIMARY KEY (KEY_VAL) ENABLE';\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX1' || ' ON ' || tab_name || ' (ID)';\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX2' || ' ON ' || tab_name || ' (NAME)';\n" +
                "   end if;\n" +
                "\ti := i + 1;\n" +
                "\n" +
                "end;");
        // create_condtest builds one table with the MASKTEST columns. isunique 1 adds the primary
        // key on KEY_VAL and unique indexes on ID and NAME, and 0 leaves the table without
        // indexes.
        executeTargetSQL(cmd);

        // CONDTEST gets the indexes and CONDTEST2 does not. Test 19 masks CONDTEST, and test 20
        // masks CONDTEST2.
        cmd = new String("begin create_condtest('CONDTEST', 1); create_condtest('CONDTEST2', 0); end;");
        executeTargetSQL(cmd);
        System.out.println("Created conditional masking test table.");

        // Same chunked load as for MASKTEST1, but the block first counts the table and returns at
        // once when it already holds num_rows rows.
        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "    i number;\n" +
                "    type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "    idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "    select count(*) into i from system.condtest;\n" +
                "    if ( i = num_rows ) then\n" +
                "         return;\n" +
                "    end if;\n" +
                "\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "            keyarray(jdx) := 'Test Name'||idx;\n" +
                "            datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + i/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.condtest(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'CONDTEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);" +
                "end;\n");

        // Same load for CONDTEST2. Its id and name follow the idx pattern, so validate20 can group
        // rows by id ranges of 100.
        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "    i number;\n" +
                "    type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "    idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "    select count(*) into i from system.condtest2;\n" +
                "    if ( i = num_rows ) then\n" +
                "         return;\n" +
                "    end if;\n" +
                "\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "            keyarray(jdx) := 'Test Name'||idx;\n" +
                "            datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + i/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.condtest2(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'CONDTEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);" +
                "end;\n");


        //=============== create table mycountry and table employees ========================


        executeTargetSQL("create table system.mycountry(country_code number constraint mycountry_pk unique,  country_name varchar2(40)) tablespace MASK_TBS");
        // MYCOUNTRY has a unique country_code and five named countries.
        executeTargetSQL("insert into system.mycountry values(1,'USA')");
        executeTargetSQL("insert into system.mycountry values(2,'CAN')");
        executeTargetSQL("insert into system.mycountry values(3,'IND')");
        executeTargetSQL("insert into system.mycountry values(4,'JAP')");
        executeTargetSQL("insert into system.mycountry values(5,'AUS')");
        // The all-null row is allowed, because a single-column unique constraint ignores null
        // keys.
        executeTargetSQL("insert into system.mycountry values(NULL,NULL)");
        executeTargetSQL("commit");

        // MYEMPLOYEES takes one row per distinct table name of the connected user, with a random
        // salary and a country_code from 1 to 4.
        executeTargetSQL("create table system.myemployees "
                + "(name constraint myemployees_pk primary key, "
                + "salary, "
                + "country_code"
                + ") tablespace MASK_TBS"
                + " as (select table_name name, "
                + "trunc(dbms_random.value(10000, 1000000)) sal, "
                + "trunc(dbms_random.value(1,5)) country_code "
                + "from (select distinct table_name from user_tables) where table_name is not null)"
        );

        // Ten extra rows named ORPHAN_1 to ORPHAN_10 with a null country_code, which gives the
        // 'country_code is null' rules something to match.
        executeTargetSQL("insert into system.myemployees (name, salary, country_code) "
                + "select 'ORPHAN_' || rownum name, "
                + "trunc(dbms_random.value(10000, 1000000)) sal, "
                + "null country_code "
                + "from (select distinct table_name from user_tables) where table_name is not null and rownum < 11"
        );

        // ON DELETE SET NULL foreign key: deleting a country sets the employees' codes to null
        // instead of failing.
        executeTargetSQL("alter table system.myemployees add constraint myemployees_fk foreign key (country_code) references system.mycountry (country_code) on delete set null");

        //=============== create compound masking tables ========================

        executeTargetSQL("create table comp_mask_parent (key not null, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) tablespace MASK_TBS as " +
                "select user_id key, cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace from dba_users");

        // The LONG column is added and filled after the table has been built from dba_users.
        executeTargetSQL("alter table system.comp_mask_parent add (long_col LONG)");

        executeTargetSQL("update system.comp_mask_parent set long_col = 'LOOOOOOONG VAL'");

        // comp_mask_child repeats every user, plus up to five more with key 1000 + user_id and a
        // null user_id. Those extra rows have a null in the foreign key columns, so the composite
        // foreign key to the parent does not check them.
        executeTargetSQL("create table comp_mask_child (key not null, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) tablespace MASK_TBS as select user_id key, " +
                "cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace " +
                "from dba_users union all select 1000 + user_id key, cast(username as varchar2(62)), null, expiry_date, password, account_status," +
                "lock_date, default_tablespace from dba_users where rownum < 6");

        executeTargetSQL("alter table system.comp_mask_child add (long_col LONG)");

        executeTargetSQL("update system.comp_mask_child set long_col = 'LOOOOOOONG VAL'");

        // The grandchild is index-organized, with key as its primary key. It holds the first ten
        // users and two more rows with key 1000 + user_id and a null user_id.
        executeTargetSQL("create table comp_mask_grandchild (key not null primary key, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) organization index tablespace MASK_TBS as " +
                "select user_id key, cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace " +
                "from dba_users where rownum < 11 union all select 1000 + user_id key, cast(username as varchar2(62)), " +
                "null, expiry_date, password, account_status,lock_date, default_tablespace from dba_users where rownum < 3");

        // The parent's unique key on (key, username, user_id, expiry_date) is the target of the
        // child's four-column foreign key. The child's own three-column unique key is the target
        // of the grandchild's.
        executeTargetSQL("alter table comp_mask_parent add constraint comp_mask_parent_uq unique (key, username, user_id, expiry_date)");

        executeTargetSQL("alter table comp_mask_child add constraint comp_mask_child_fk foreign key (key, username, user_id, expiry_date) " +
                "references comp_mask_parent(key, username, user_id, expiry_date)");

        executeTargetSQL("alter table comp_mask_child add constraint comp_mask_child_uq unique (key, username,user_id)");

        executeTargetSQL("alter table comp_mask_grandchild add constraint comp_mask_grandchild_fk foreign key (key, username, user_id) " +
                "references comp_mask_child(key, username, user_id)");

        System.out.println("Populated conditional masking test table.");

        // the following UDFs will be used in testing rule entry UF.

        executeTargetSQL("create or replace function mask_username(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "    select lpad(username||','||user_id, 30, '_') into key from comp_mask_parent where rowid = rid;\n" +
                "    return key;\n" +
                "end;\n");

        // The UDFs receive a rowid, a column name and the original value. mask_username, above,
        // returns username,user_id left-padded with underscores to 30 characters from the parent
        // row at that rowid, so 'ABC,7' gains 25 leading underscores. mask_userid returns user_id
        // + 123 for that row.
        executeTargetSQL("create or replace function mask_userid(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "\tselect user_id + 123 into key from comp_mask_parent where rowid = rid;\n" +
                "\treturn key;\n" +
                "end;");

        // mask_key returns the original value, so KEY keeps its data. mask_expiry_date returns the
        // greatest expiry_date among parent rows with a smaller rowid, or sysdate when there is
        // none.
        executeTargetSQL("create or replace function mask_key(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "begin\n" +
                "\treturn orig_val;\n" +
                "end;");

        executeTargetSQL("create or replace function mask_expiry_date(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "\tselect max(expiry_date) into key from comp_mask_parent where rowid < rid;\n" +
                "\treturn nvl(key, sysdate);\n" +
                "end;");

        //=============== create and populate a reverse_string function ========================

        executeTargetSQL("create or replace function reverse_string(rid varchar2, columnName varchar2, str VARCHAR2) return VARCHAR2 is\n" +
                "\ttmpstr VARCHAR2(2000) := '';\n" +
                "\ti NUMBER;\n" +
                "begin\n" +
                "\tfor i in 1 .. length(str)\n" +
                "\tloop\n" +
                "\t\ttmpstr := tmpstr || substr(str, length(str) - i + 1, 1); \n" +
                "\tend loop;\n" +
                "\n" +
                "\treturn lpad(tmpstr, 20, ' ');\n" +
                "end;");

        // reverse_string, above, reverses its input and left-pads the result with spaces to 20
        // characters, so 'Test Name12' becomes '21emaN tseT' behind nine spaces. reverse_number
        // reverses its input and prefixes a 9, so 123 becomes '9321'.
        executeTargetSQL("create or replace function reverse_number(rid varchar2, columnName varchar2, str VARCHAR2) return VARCHAR2 is\n" +
                "\ttmpstr VARCHAR2(2000) := '';\n" +
                "\ti NUMBER;\n" +
                "begin\n" +
                "\tfor i in 1 .. length(str)\n" +
                "\tloop\n" +
                "\t\ttmpstr := tmpstr || substr(str, length(str) - i + 1, 1); \n" +
                "\tend loop;\n" +
                "\n" +
                "\treturn 9 || tmpstr;\n" +
                "end;");

        System.out.println("Created UDF reverse_string.");


        //=============== create checksum UDF ========================

        executeTargetSQL(
                "create or replace " +
                        "Function checksum( rid varchar2, columnName varchar2, p_buff in varchar2 ) return varchar2\n" +
                        "is\n" +
                        "\tl_sum number default 0;\n" +
                        "\tl_n number;\n" +
                        "begin\n" +
                        "\tfor i in 1 .. trunc(length(p_buff||'x')/2) loop\n" +
                        "\t\tl_n := ASCII(substr(p_buff||'x', 1+(i-1)*2, 1))*256 +\n" +
                        "\t\tASCII(substr(p_buff||'x', 2+(i-1)*2, 1));\n" +
                        "\t\tl_sum := mod(l_sum+l_n,4294967296);\n" +
                        "\tend loop;\n" +
                        "\twhile ( l_sum > 65536 ) loop\n" +
                        "\t\tl_sum := bitand( l_sum, 65535 ) + trunc(l_sum/65536);\n" +
                        "\tend loop;\n" +
                        "\treturn p_buff || lpad(l_sum, 5, 0);\n" +
                        "end checksum;"
        );

        // checksum reads the input plus a trailing 'x' two characters at a time as
        // ASCII(first)*256 + ASCII(second), sums modulo 2^32, folds the sum down to at most 65536,
        // and appends it padded to five digits. Example: 'AB' reads as 'ABx', whose one pair gives
        // 65*256 + 66 = 16706, so the result is 'AB16706'.
        System.out.println("Created UDF checksum.");

        //============== clean up old rules / insert more rule templates ==========

        executeSQL(
                "begin\n" +
                        "delete from sysman.MGMT_DM_COLUMN_RULES;\n" +
                        "delete from sysman.MGMT_DM_INFCONS_COLUMNS;\n" +
                        "delete from sysman.MGMT_DM_SS_COLUMNS;\n" +
                        "delete from sysman.MGMT_DM_ALITEMS;\n" +
                        "delete from sysman.MGMT_DM_RULEENTRY;\n" +
                        "delete from sysman.MGMT_DM_RULETEMPLATES;\n" +
                        "delete from sysman.MGMT_DM_JOB_EXECUTIONS;\n" +
                        "delete from sysman.MGMT_DM_SCOPESPECS;\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Random String (Combo)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(100), 'SYSTEM', 'Random String (Mix)', 'Random String (Mix)', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 1, 'RN', ' ', 0, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 2, 'RS', ' ', 20, 37, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 3, 'FS', ' ', null, null, null, null, 'n''dc', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 4, 'FN', ' ', null, null, null, null, null, 3062, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, 'AL', ' ', null, null, null, null, null, null, 'SYS''EM', 'DE''T', 'D''PT''O', null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 6, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '11');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '22');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '33');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '44');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '55');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '66');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '77');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '88');\n" +
                        "commit;\n" +
                        "\n" +
                        "\n" +
                        "-- Random String (Combo Hash)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(150), 'SYSTEM', 'Random String (Hash)', 'Random String (Hash)', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 1, 'RN', ' ', 0, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 2, 'RS', ' ', 20, 37, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 3, 'FS', ' ', null, null, null, null, 'n''dc', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 4, 'FN', ' ', null, null, null, null, null, 3062, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, 'AL', ' ', null, null, null, null, null, null, 'SYS''EM', 'DE''T', 'D''PT''O', null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 6, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '11');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '22');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '33');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '44');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '55');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '66');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '77');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '88');\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Random String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(200), 'SYSTEM', 'Random String', 'Random String', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(200), 2, 'RS', ' ', 1, 7, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- Random Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(300), 'SYSTEM', '987M Random Number', '987M Random Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(300), 1, 'RN', ' ', 477456, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- Table Columns\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(400), 'SYSTEM', 'SYSTEM.DEPT.DEPTNO', 'SYSTEM.DEPT.DEPTNO', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(400), 6, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(5), 'SYSTEM', '101 Random Number', '101 Random Number', 0);\n" +
                        "\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(5), 1, 'RN', ' ', 0, 100, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- HR Table Column FN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(401), 'HR', 'HR.MASK_DATA.FIRST_NAME', 'HR.MASK_DATA.FIRST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(401), 1, 'CC', ' ', null, null, null, null, null, null, 'HR', 'MASK_DATA', 'FIRST_NAME', null);\n" +
                        "\n" +
                        "-- HR Table Column LN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(402), 'HR', 'HR.MASK_DATA.LAST_NAME', 'HR.MASK_DATA.LAST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(402), 1, 'CC', ' ', null, null, null, null, null, null, 'HR', 'MASK_DATA', 'LAST_NAME', null);\n" +
                        "\n" +
                        "-- DMHR Table Column FN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(403), 'DMHR', 'DMHR.MASK_DATA.FIRST_NAME', 'DMHR.MASK_DATA.FIRST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(403), 1, 'CC', ' ', null, null, null, null, null, null, 'DMHR', 'MASK_DATA', 'FIRST_NAME', null);\n" +
                        "\n" +
                        "-- DMHR Table Column LN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(404), 'DMHR', 'DMHR.MASK_DATA.LAST_NAME', 'DMHR.MASK_DATA.LAST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(404), 1, 'CC', ' ', null, null, null, null, null, null, 'DMHR', 'MASK_DATA', 'LAST_NAME', null);\n" +
                        "\n" +
                        "-- 1M Random Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(6), 'SYSTEM', '1M Random Number', '1M Random Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(6), 1, 'RN', ' ', 56789, 9999999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Credit (Master) Card Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(600), 'SYSTEM', 'Credit (Master) Card', 'Credit (Master) Card', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 1, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 3, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 6, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 7, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- New Hampshire Phone Number (603-XXX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(700), 'SYSTEM', 'NH Phone Number', 'NH Phone Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 2, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 4, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- SSN (XXX-XX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(800), 'SYSTEM', 'Social Security Number', 'Social Security Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Date\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(900), 'SYSTEM', 'Random Date', 'Random Date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(900), 1, 'DT', ' ', null, null, TO_DATE('05/05/2005 08:09', 'MM/DD/YYYY HH24:MI'), TO_DATE('07/08/2006 15:27', 'MM/DD/YYYY HH24:MI'), null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- New Hampshire Phone Number using RN (603-XXX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1000), 'SYSTEM', 'NH Phone Number - RN', 'NH Phone Number - RN', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Credit (Master) Card Number -RN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1100), 'SYSTEM', 'Credit (Master) Card - RN', 'Credit (Master) Card - RN', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 1, 'FN', ' ', null, null, null, null, null, 4, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 5, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 6, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 7, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 8, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "-- UDF reverse string\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1200), 'SYSTEM', 'UDF - reverse string', 'UDF - reverse string', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1200), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "-- UDF reverse string\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1300), 'SYSTEM', 'Post Processing UDF - 5 digit checksum', 'Post Processing UDF - 5 digit checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1300), 1, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "\n" +
                        "\n" +
                        "-- Credit (Visa) Card Number with checksum\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1400), 'SYSTEM', 'Credit (Visa) Card with checksum', 'Credit (Visa) Card with checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 1, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 2, 'RD', ' ', 10, 10, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 3, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "commit;\n" +
                        "\n" +
                        "\n" +
                        "-- key with checksum\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1500), 'SYSTEM', 'key with checksum', 'key with checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1500), 1, 'RN', ' ', 123456, 7543210, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1500), 2, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1501), 'SYSTEM', 'Compound Table Column Name', 'Compound Table Column Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1501), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'NAME', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1502), 'SYSTEM', 'Compound Table Column ID', 'Compound Table Column ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1502), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'ID', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1503), 'SYSTEM', 'Compound Table Column Key Val', 'Compound Table Column Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1503), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'KEY_VAL', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1504), 'SYSTEM', 'Compound Table Column Test Date', 'Compound Table Column Test Date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1504), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'TEST_DATE', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column hash\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1551), 'SYSTEM', 'Compound Table Subst Name', 'Compound Table Subst Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1551), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'NAME', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1552), 'SYSTEM', 'Compound Table Subst ID', 'Compound Table Subst ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1552), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'ID', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1553), 'SYSTEM', 'Compound Table Subst Key Val', 'Compound Table Subst Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1553), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'KEY_VAL', null);\n" +
                        "\n" +
                        "\n" +
                        "-- compound substitute fn\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1554), 'SYSTEM', 'substitute fn', 'substitute fn', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1554), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'SUBST_REPL', 'FN', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound substitute ln\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1555), 'SYSTEM', 'substitute ln', 'substitute ln', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1555), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'SUBST_REPL', 'LN', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1511), 'SYSTEM', 'Compound Reverse String Name', 'Compound Reverse String Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1511), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1512), 'SYSTEM', 'Compound Reverse String ID', 'Compound Reverse String ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1512), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_number');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1513), 'SYSTEM', 'Compound Reverse String Key Val', 'Compound Reverse String Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1513), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound username\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1514), 'SYSTEM', 'Compound username', 'Compound username', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1514), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_username');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound userid\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1515), 'SYSTEM', 'Compound userid', 'Compound userid', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1515), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_userid');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound expiry date\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1516), 'SYSTEM', 'Compound expiry date', 'Compound expiry date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1516), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_expiry_date');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound key\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1517), 'SYSTEM', 'Compound key', 'Compound key', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1517), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_key');\n" +
                        "\n" +
                        "\n" +
                        "commit;\n" +
                        "end;"
        );

        // The block above first deletes every rule, scope spec and job row in the repository. It
        // then inserts templates keyed by utl_raw.cast_to_raw of a number, each with numbered
        // entries, and ALITEMS rows tied to an entry position. runTest refers to templates only by
        // rule_name, so names here must match the MaskObjs rule strings exactly. The SSN pattern
        // XXX-XX-XXXX is 11 characters, and the Master Card pattern of four 4-character groups
        // with three dashes is 19.
        System.out.println("Populated rule entries.");


        //========= more templates =====================

        executeSQL("begin" +

                // -- SHUFFLE
                "-- SHUFFLE \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1600), 'SYSTEM', 'SHUFFLE', 'SHUFFLE', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1600), 1, 'SH', ' ', null, null, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "commit;\n" +
                "\n" +
                "\n" +
                // -- SUBSTR
                "-- SUBSTR \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1700), 'SYSTEM', 'SUBSTR', 'SUBSTR', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 1, 'SS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 2, 'RD', ' ', 11, 11, null, null, null, null, null, null, null, null);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 3, 'SS', ' ', -2, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- CHARONE \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1800), 'SYSTEM', 'CHARONE', 'CHARONE', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1800), 1, 'RS', ' ', 1, 1, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- CHARTWO \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1900), 'SYSTEM', 'CHARTWO', 'CHARTWO', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1900), 1, 'RS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- NUMTWO \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(2000), 'SYSTEM', 'NUMTWO', 'NUMTWO', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(2000), 1, 'RD', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "commit;\n" +
                "\n" +
                "\n" +
                "end;"
        );

        //============ shuffle table =============================

        executeTargetSQL(
                "create table CONSTEST1 (emp_id      number(8), " +
                        "name        varchar2(25) constraint constest1_name_nn not null, " +
                        "email       varchar2(25) constraint constest1_email_nn not null, " +
                        "phone       varchar2(30), " +
                        "salary      number(8,2), " +
                        "mgr_id      number(6), " +
                        "constraint constest1_emp_id_pk primary key(emp_id), " +
                        "constraint constest1_email_uk unique(email), " +
                        "constraint constest1_sal_min  check (salary > 0), " +
                        "constraint constest1_mgr_fk foreign key(mgr_id) references CONSTEST1(emp_id) ) tablespace MASK_TBS"
        );
        // CONSTEST1, above, names every constraint, while CONSTEST2 below declares the same kinds
        // unnamed. Both carry table and column comments, so tests 22 and 23 check that masking
        // keeps user-named constraints, generated ones and comments.
        executeTargetSQL("COMMENT ON TABLE SYSTEM.CONSTEST1 IS 'Sample EMP table with named constraints'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST1.EMP_ID IS 'Employee id'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST1.EMAIL IS 'Employee Email address'");


        // Unnamed primary, unique, not null and self-referencing constraints, so the database
        // generates their names.
        executeTargetSQL(
                "create table CONSTEST2 ( " +
                        "emp_id     number(8) primary key, " +
                        "name       varchar2(25) not null, " +
                        "email      varchar2(25) not null unique, " +
                        "phone      varchar2(30), " +
                        "salary     number(8,2), " +
                        "mgr_id     number(6) references CONSTEST2(emp_id), " +
                        "constraint constest2_sal_cc check (salary > 0) ) tablespace MASK_TBS");
        executeTargetSQL("COMMENT ON TABLE SYSTEM.CONSTEST2 IS 'Sample EMP table with un-named constraints'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.EMP_ID IS 'Employee ID'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.EMAIL IS 'Employee Email address'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.MGR_ID IS 'Manager ID of the employee'");

        // Every row reports to employee 1000, whose own row comes first, so the self foreign key
        // holds in both tables.
        executeTargetSQL("insert into CONSTEST1 values (1000, 'amber', 'amber@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1001, 'brook', 'brook@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1002, 'cedar', 'cedar@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1003, 'delta', 'delta@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1004, 'ember', 'ember@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1005, 'fern', 'fern@mail.example', '1234567890', 123456, 1000)");

        executeTargetSQL("insert into CONSTEST2 values (1000, 'amber', 'amber@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1001, 'brook', 'brook@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1002, 'cedar', 'cedar@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1003, 'delta', 'delta@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1004, 'ember', 'ember@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1005, 'fern', 'fern@mail.example', '1234567890', 123456, 1000)");


        //=== more shuffle

        executeTargetSQL("create table NVTR_TEST (\n" +
                "emp_id      number(6),\n" +
                "name        varchar2(25) constraint NVTR_TEST_NAME_NN not null,\n" +
                "email       varchar2(25) constraint NVTR_TEST_EMAIL_NN not null,\n" +
                "phone       varchar2(16),\n" +
                "mgr_id      number(6),\n" +
                "   constraint NVTR_TEST_EMP_ID_PK primary key(emp_id),\n" +
                "   constraint NVTR_TEST_EMAIL_UK unique(email),\n" +
                "   constraint NVTR_TEST_MGR_FK foreign key(mgr_id) references NVTR_TEST\n" +
                ") tablespace MASK_TBS\n");

        // NVTR_TEST is masked with the NULL template in test 25 and with TRUNCATE in test 26.
        // checkNumDistinct skips width checks for both.
        executeTargetSQL("insert into NVTR_TEST values (100, 'abc', 'abc@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (101, 'def', 'def@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (102, 'klm', 'klm@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (103, 'pqr', 'pqr@mail.example', '+91-80-xxxxxxxx', 102)");
        executeTargetSQL("insert into NVTR_TEST values (104, 'xyz', 'xyz@mail.example', '+91-80-xxxxxxxx', 103)");
        executeTargetSQL("insert into NVTR_TEST values (105, 'ghi', 'ghi@mail.example', '+91-80-xxxxxxxx', 102)");


        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'NVTR_TEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        // The next block adds the conditional templates for test 19 on CONDTEST.NAME: SSN_COND,
        // NHPHONE_COND and HQPHONE_COND for ID below 100, 200 and 300 at rule orders 1 to 3. DROP
        // covers ID below 400 at order 4, and PRESERVE, with condition 1=1, is order 5.
        System.out.println("Populated shuffle rule entries.");

        //=== conditional templates


        executeSQL(
                // -- SSN (XXX-XX-XXXX)
                "begin"
                        + "-- SSN (XXX-XX-XXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2100), 'SYSTEM', 'SSN_COND', 'SSN Conditional Mask', 0, 1, 'ID < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- New Hampshire Phone Number using RN (603-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2200), 'SYSTEM', 'NHPHONE_COND', 'NH Phone Conditional Mask', 0, 2, 'ID < 200');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2200), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2200), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- HQ Phone Number using RD (650-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2300), 'SYSTEM', 'HQPHONE_COND', 'HQ Phone Conditional Mask', 0, 3, 'ID < 300');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '123-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '456-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '789-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '102-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '201-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '301-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '401-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '501-');\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Drop Data Rows\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2400), 'SYSTEM', 'DROP', 'Drop Data Rows', 0, 4, 'ID < 400');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2400), 1, 'DR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2500), 'SYSTEM', 'PRESERVE', 'Preserve Original Data', 0, 5, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2500), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );


        // FS_US, FS_IN and FS_EU give the values 'US', 'IN' and 'EU' for ID below 100, 200 and 300
        // at orders 1 to 3. FS_DROP (order 4, condition 1=1) and FS_PRESERVE (order 5, ID<400)
        // follow. validate20 expects ids below 300 to hold three values, ids 300 to 399 their
        // original names, and no rows at 400 or above.
        executeSQL(
                "begin"

                        // -- FS 'US'
                        + "-- FS 'US' \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2600), 'SYSTEM', 'FS_US', 'FS US', 0, 1, 'ID < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2600), 1, 'FS', ' ', null, null, null, null, 'US', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- FS IN\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2700), 'SYSTEM', 'FS_IN', 'FS IN', 0, 2, 'ID < 200');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2700), 1, 'FS', ' ', null, null, null, null, 'IN', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- FS EU\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2800), 'SYSTEM', 'FS_EU', 'FS EU', 0, 3, 'ID < 300');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2800), 1, 'FS', ' ', null, null, null, null, 'EU', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2900), 'SYSTEM', 'FS_PRESERVE', 'FS Preserve Original Data', 0, 5, 'ID<400');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2900), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Drop Data Rows\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3000), 'SYSTEM', 'FS_DROP', 'FS Drop Data Rows', 0, 4, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3000), 1, 'DR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );



        //===== cond rules: datatype diff

        executeSQL(
                "begin"
                        // -- country < 3
                        + "-- country < 3 \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3100), 'SYSTEM', 'country_code < 3', 'country_code < 3', 0, 1, 'country_code < 3');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3100), 1, 'RN', ' ', 10, 50, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- country is null \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3200), 'SYSTEM', 'country_code is null', 'country_code is null', 0, 1, 'country_code is null');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3200), 1, 'NV', ' ', null, null, null, null, 'IN', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- default\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3300), 'SYSTEM', 'def count', 'def count', 0, 3, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3300), 1, 'RN', ' ', 101, 150, null, null, 'EU', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        //===== cond rules:


        executeSQL(
                "begin"
                        // -- country lt 3
                        + "-- country lt 3 \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3110), 'SYSTEM', 'country_code lt 3', 'country_code lt 3', 0, 1, 'country_code < 60');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 1, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 2, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 4, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '23');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '56');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '89');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '02');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '84');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '77');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '50');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '43');\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- country null \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3210), 'SYSTEM', 'country_code null', 'country_code null', 0, 1, 'country_code < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3210), 1, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3210), 2, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- def cond\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3310), 'SYSTEM', 'def cond', 'def cond', 0, 3, '1=1');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 1, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 2, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 3, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 4, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 5, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        //=============== a set of masking rules for testing out ssn handling: ===================

        executeSQL(
                "begin"
                        + "-- SSN (XXX-XX-XXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3311), 'SYSTEM', 'SSN_NATID', 'SSN National ID', 0, 1, 'country_id = 2');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- New Hampshire Phone Number using RN (603-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3312), 'SYSTEM', 'NHPHONE_NATID', 'NH Phone National ID', 0, 2, 'COUNTRY_ID = 4');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3312), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3312), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- National ID from AL\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3313), 'SYSTEM', 'HQPHONE_NATID', 'HQ Phone National ID', 0, 3, 'COUNTRY_ID = 5');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '123-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '456-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '789-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '102-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '201-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '301-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '401-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '501-');\n"
                        + "commit;\n"
                        + "\n"
                        + "-- National ID from table col\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3314), 'SYSTEM', 'CC_NATID', 'CC National ID', 0, 4, 'COUNTRY_ID = 4');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3314), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3315), 'SYSTEM', 'PRESERVE_NATID', 'Preserve National ID', 0, 5, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3315), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );


        // The three blocks above add conditional templates. Names do not state their conditions:
        // 'country_code lt 3' applies country_code < 60 and 'country_code null' applies
        // country_code < 100. The NATID set selects by country_id, with COUNTRY_ID = 4 in both
        // NHPHONE_NATID and CC_NATID and a 1=1 PRESERVE_NATID last; test 49 applies all five to
        // NATIONAL_ID.
        System.out.println("Populated conditional masking rule entries.");


        //===== other misc templates ============

        executeSQL(
                "begin"
                        // NULL
                        + "-- NULL format \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3400), 'SYSTEM', 'NULL', 'NULL', 0, 1, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3400), 1, 'NV', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        // TRUNCATE
                        + "-- TRUNCATE format\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3500), 'SYSTEM', 'TRUNCATE', 'TRUNCATE', 0, 1, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3500), 1, 'TR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        // The NULL and TRUNCATE templates feed tests 25 and 26. checkNumDistinct has dedicated
        // checks for both names.
        System.out.println("Populated null and truncate rule entries.");

        //=== report setup time

        if (m_printTimings)
        {
            // Setup time goes to the timing file only when timings are on, and a write error ends
            // the process.
            final long elapsedTimeMillis = System.currentTimeMillis() - start;
            final float elapsedTimeSec = elapsedTimeMillis / 1000F;

            try
            {
                m_timingFile.write("\nSetup time was: " + elapsedTimeSec + " secs.\n");
                m_timingFile.flush();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.out.println("Error: Failed writing to timing file.");
                System.exit(-1);
            }
        }

    };

  /**
   * Options applied to every generator before generation. Only the parallel flag and degree vary,
   * taken from the static fields that runTest sets between cases. Masking is requested in place,
   * with nologging, statistics regeneration and a commit interval of 0.
   */
  private void setCommonProperties(TREngTurboReorg tr) throws java.lang.NumberFormatException
  {
    tr.setOnlineReorganization(false);
    tr.setParallelExecution(m_parallelExec);
    tr.setParallelDegree(m_degree);
    tr.setNologging(true);
    tr.setRegenerateCBOStats(true);
    tr.setPreserveMappingTable(false);
    tr.setCommitInterval(0);
    tr.setMaskInPlace(true);
  }


  /**
   * Wraps one table and its map of column name to TREngSSColumn as the object the generator
   * processes. getMaskingVector makes one per table.
   */
  private Object createDataMaskingObject(String schema, String table, Hashtable columns)
  {
    // 13 is the data masking object type
    return (Object) new TREngObject(13, schema, table, columns);
  }


  /**
   * Runs one case end to end: snapshot, generate, save, run, verify. The type, constraint and
   * comment snapshots, and the pre-mask counts taken in getMaskingVector, must be taken before the
   * script runs, because they are the expected values afterwards. Returns false on a generation
   * status other than 1 or on any failed check, and throws when the generator reported an
   * exception.
   */
  public boolean doAMask(int testId, MaskObjs[] objs, Vector infCons) throws Exception
  {
    // mark time     
    long start = System.currentTimeMillis();
    // Set before getMaskingVector uses it for the scope spec.
    m_testId = testId;
    
    try
    { 
      // make an instance of the mask script generator
      m_ro = new TREngMaskScriptGenerator(new TRDBAccess(m_targetConn), m_locale, 
                                        getTarget(), 
                                        m_targetConn.getUsername(), m_targetConn.getPassword(), getRole(),
                                        m_repConn);

      // set generic reorg options               
      setCommonProperties(m_ro);
      // Baseline type info and constraint and comment snapshots, read before anything on the
      // target changes.
      getDatatypeInfo(objs);
      getConstraintsAndComments(objs);

      // which objects to process for table reorgs.
      m_ro.setReorgObjects(getMaskingVector(objs));

      // script id of this test
      m_ro.setScriptId(testId);
      
      // a connect descriptor which can be used from a remote node if need be.
      m_ro.setConnectionDescriptor(m_targetConnDesc);
      
      // set informal constraints
      m_ro.setInformalConstraints(infCons);
      
      // set the Oracle home used by the generator
      m_ro.setOracleHome(oracleHome);
   
      // reset callback flag so we wait for callback
      m_isComplete = false;

      // Cleared right before generateScript, so the wait loop and the checks below see only this
      // generation's callbacks.
      m_status = 0;
      m_ex = null;
      m_err = 0;

      // generate the script
      m_ro.generateScript(this);
    }
    catch (Exception ex)
    {
      // Errors from construction and setup are printed and rethrown; runATest turns them into a
      // failed case.
      ex.printStackTrace(System.out);
      throw ex;
    }
    
    // wait until the generation callback reports completion
    synchronized (this)
    {
      // wait(5) releases this object's monitor so the synchronized callbacks can run. Nothing
      // calls notify, so the loop rechecks the flag every 5 milliseconds.
      while (!m_isComplete)
      {  
        this.wait(5);
      }
    }
    
    // check the results here to see if the script generation went fine.
    if (m_status != 1)
    {
      // Status 1 is success. Any other status fails the case, and the reported exception is
      // rethrown when there is one.
      System.out.println("Status was: " + m_status + " Error was: " + m_err);
      if (m_ex != null)
      {
        m_ex.printStackTrace();
        throw m_ex;
      }
      
      return(false);
    }
    
    // show the exception if any
    if (m_ex != null)
    {
      // An exception reported alongside a success status still fails the case.
      m_ex.printStackTrace();
      throw m_ex;
    }
    
    // save the script as well as the log
    String didSql = m_workDir + File.separator + "mask" + testId + ".sql";
    // Script and log paths depend only on the test id, so a rerun replaces the files of the
    // previous run.
    String maskLog = m_workDir + File.separator + "mask" + testId + ".log";
    
    // remove the old script 
    new File(didSql).delete();

    // remove the old mask log
    new File(maskLog).delete();
    
    // write the script and log from the cache
    m_ro.saveScript(didSql, maskLog);
 
    // append "exit" to the end of the script so that sqlplus terminates
    BufferedWriter out = new BufferedWriter(new FileWriter(didSql, true));
    out.write("exit\n");
    out.close();
    
    // Clean up the generator object, but let individual test case objects clean up afterwards
    m_ro.cleanup();
    // The generator is released before the script runs; the saved script is all the rest of the
    // case needs.
    m_ro = null;
    
    // run the fix-up SQLs on the target
    if(consSQLs != null && consSQLs.size() >0)
    {
       // Extra statements from runTest run after generation and before execution. The generator
       // therefore saw the original objects, while the script runs against the altered ones.
       for(int i=0;i<consSQLs.size();i++)
       {
         executeTargetSQL((String)consSQLs.get(i));
       }

    }
    // name of the shell script for this platform
    String os = System.getProperty("os.name");
    // Windows is detected from os.name. The result sets both the script's extension and its
    // contents.
    boolean isWin = os.toUpperCase().indexOf("WINDOWS") >= 0;
    String script = "";
    if (isWin)
      script = m_workDir + File.separator + "maskSh" + m_testId + ".bat";
    else
      script = m_workDir + File.separator + "maskSh" + m_testId + ".sh";
    String scriptLog = m_workDir + File.separator + "maskSh" + m_testId + ".log";
    
    long elapsedTimeMillis = System.currentTimeMillis()-start;
    float elapsedTimeSec = elapsedTimeMillis/1000F;
    // Generation time is written without a newline; the execution time below completes the same
    // line.
    if (m_printTimings)
    {
      m_timingFile.write("Test " + m_testId + " - Generation: " + elapsedTimeSec);
      m_timingFile.flush();
    }
    
    start = System.currentTimeMillis();
    
    // execute the mask sql
    String userId = m_targetUser + "/" + m_targetPwd + "@" + "\"" + m_targetConnDesc + "\"";
    // userId puts user, password and the quoted connect descriptor into sqlplus's
    // user/password@descriptor form.
    BufferedWriter out2 = new BufferedWriter(new FileWriter(script, false));
    // Build the script 
    if (isWin)
      out2.write("set ORACLE_HOME=" + oracleHome + "\n" + "set PATH=%ORACLE_HOME%\\bin;%PATH%\n");
    else
      out2.write( "#!/bin/sh\n" 
                + "export ORACLE_HOME\nexport PATH\n" + "export LD_LIBRARY_PATH\n" 
                + "ORACLE_HOME=" + oracleHome + "\n" 
                + "PATH=" +oracleHome + File.separator + "bin:$PATH\n" 
                + "LD_LIBRARY_PATH=" + oracleHome + File.separator + "lib:$LD_LIBRARY_PATH\n");

    // sqlplus runs the saved script, which ends with exit so that the session terminates.
    String osCmd = oracleHome + File.separator + "bin" +File.separator + "sqlplus " + userId + " @" + didSql + "\n";
    out2.write(osCmd);
    
    // The Unix script always ends with exit 0, so for it execOsCommand judges the run by the ORA-
    // and errorExit! lines it reads rather than by the exit code.
    if (!isWin) out2.write("exit 0\n");
    out2.close();
    
    // execute the script
    boolean status = false;
    if (isWin) status = execOsCommand(script +" > " + scriptLog + " 2>&1");
    else status = execOsCommand("sh " +script +" > " +scriptLog  +" 2>&1");
    // the command holds the password, so only the script path is printed
    if (status == false)
      System.out.println("SQL script Failed: " + script);
  
    // do some sanity checks after the mask completes
    status = status && checkConstraints(objs);
    // Each check runs only while status is still true, so a failed script skips them all.
    status = status && checkComments(objs);
    status = status && checkDatatypeInfo(objs);

    // Execution time covers the script run and the constraint, comment and type checks.
    // checkNumDistinct runs later, in the return expression, where it is evaluated first and so
    // runs even when the script or an earlier check failed.
    elapsedTimeMillis = System.currentTimeMillis()-start;
    elapsedTimeSec = elapsedTimeMillis/1000F;
    if (m_printTimings)
    {
      m_timingFile.write(", execution: " + elapsedTimeSec + " secs.\n");
      m_timingFile.flush();
    }

    // done with the test.
    return(checkNumDistinct(objs) && status);
  }
 
  /**
   * Registers the case's columns in the repository and builds the generator's object list. It
   * replaces all scope spec rows with one for m_testId and records pre-mask row, distinct and null
   * counts in each MaskObjs. It then groups rules by column and columns by table, calls
   * add_ss_column per column, and returns one TREngObject per table. Hash maps are used, so tables
   * and columns come out in no fixed order.
   */
  private Vector getMaskingVector(MaskObjs[] objs) throws Exception
  {
    // tableMap maps "OWNER.TABLE" to a Hashtable of column name to TREngSSColumn. columnMap maps
    // "OWNER.TABLE.COLUMN" to a Vector of TREngColumnRule in MaskObjs order.
    HashMap tableMap = new HashMap();
    HashMap columnMap = new HashMap();
    Vector maskingVect = new Vector();
    String sqlCmd;
    
    // first clear out all ss_columns and scopespecs.
    executeSQL("delete from SYSMAN.MGMT_DM_SS_COLUMNS");
    // Scope spec and column rows from any earlier case are removed, so the repository describes
    // only this case.
    executeSQL("delete from SYSMAN.MGMT_DM_SCOPESPECS");
    m_repConn.commit();
    
    // insert a new scopespec row for the testID
    sqlCmd = " insert into sysman.MGMT_dm_scopespecs (ss_guid,ss_owner,ss_name,source_id,source_name,description)" +
             " values (utl_raw.cast_to_raw(" + m_testId + "), '" + 
             m_targetUser + "', " + m_testId + ", " +
             "utl_raw.cast_to_raw(" + m_testId + "), '" + m_target + "', '')";
    // The test id serves as scope spec guid (through utl_raw.cast_to_raw), as name and as source
    // id; the source name is the target SID.
    executeSQL(sqlCmd);
    
    m_repConn.commit();
    String tabName;
    int numRows, numDistinct, numNulls;
    
    // insert columns
    Hashtable tabList = new Hashtable();
    for (int i = 0; i < objs.length; i++)
      {
        numRows = 0;
        tabName = objs[i].maskOwn + '.' + objs[i].maskTab; 
        // Row counts are cached per table, so a table with several masked columns is counted once.
        // Distinct and null counts are taken per column.
        if (tabList.containsKey(tabName) == false)
          numRows = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, "select count(*) from " + tabName, null));
        else
        	//Assigned numRows to the objects present in the hashTable if the tabList contains the object name.
          numRows = ((Integer)tabList.get(tabName)).intValue();
        tabList.put(tabName, new Integer(numRows));
    
        // The distinct count includes NULL as one value, because SELECT DISTINCT returns a single
        // row for nulls. Example: REGIONS4.REGION_ID holds 1, 2, 5, 7, 10, 11 and null, which
        // gives 7.
        numDistinct = Integer.parseInt
          (getOneRowOneColFromSQL(m_targetConn, "select count(*) from (select distinct " + objs[i].maskCol + " from " + tabName + ")", null));
        // number of nulls in the column
        numNulls = Integer.parseInt
          (getOneRowOneColFromSQL(m_targetConn, "select count(*) from " + tabName + " where " + objs[i].maskCol + " is null", null));
   
        objs[i].numNulls = numNulls;
        objs[i].numDistinct = numDistinct;
        objs[i].numRows = numRows;

          // Each MaskObjs adds one rule. Several entries for the same column, as in the
          // conditional cases, append to the same Vector.
          addColumnRuleForMasking(columnMap, objs[i]);
      }
 
    // build the column entries of each table from the columnMap
    addColumnForMasking(tableMap, columnMap, objs);
    
     // One add_ss_column call per distinct column, passing the column group held by its
     // TREngSSColumn. Each call is committed.
     if (columnMap != null && !columnMap.isEmpty())
	    {
	      //Set of the ColumnMap key names
	      Set keys = columnMap.keySet();
	      Iterator it = keys.iterator();
	      while (it.hasNext()) {
		      String columnName = (String) it.next();

		      //Retrieved the column object for the table and column names from tableMap 
		      Hashtable ssColumns = (Hashtable) tableMap.get(MaskingUtils.getOwnerFromTriple(columnName) + "." +
		            MaskingUtils.getTableFromTriple(columnName));
		      // The table key rebuilt from the triple must match the owner.table key that
		      // addColumnForMasking used.
		      TREngSSColumn sscolumn =  (TREngSSColumn)ssColumns.get( MaskingUtils.getColumnFromTriple(columnName));			
		      
		      sqlCmd = "begin sysman.MGMT_dm.add_ss_column(" + 
		                    "utl_raw.cast_to_raw(" + m_testId + "), '" +
		                    MaskingUtils.getOwnerFromTriple(columnName) +
		                    "', '" + MaskingUtils.getTableFromTriple(columnName) + "', '" +
		                     MaskingUtils.getColumnFromTriple(columnName) +
		                    "', '" + sscolumn.getColumnGroup() + "'); end;";
		      executeSQL(sqlCmd);
		      m_repConn.commit();
	      }	      
	    }
    
    if (tableMap != null && !tableMap.isEmpty())
    {
    // Set of the tableMap keyNames  
    Set keys = tableMap.keySet();
    Iterator it = keys.iterator(); 
     while (it.hasNext()) {
      String aTabName = (String) it.next();
      Hashtable columns = (Hashtable) tableMap.get(aTabName);
      // One masking object per table, with owner and table taken from the "OWNER.TABLE" key.
      maskingVect.addElement(createDataMaskingObject(MaskingUtils.getOwnerString(aTabName),
         MaskingUtils.getTableString(aTabName),
         columns));      
     }
   }
    return(maskingVect);
  }

 
  /**
   * Snapshots constraints, comments and the IOT flag for each entry. A table masked in several
   * columns is read once per entry.
   */
  private static void getConstraintsAndComments(MaskObjs[] objs) throws SQLException
  {
    for (int i = 0; i < objs.length; i++)
    {
         objs[i].constraints = getConstraints(m_targetConn, objs[i].maskOwn, objs[i].maskTab);
         objs[i].comments = getComments( m_targetConn, objs[i].maskOwn, objs[i].maskTab);
         objs[i].isIOT = isIOT(m_targetConn, objs[i].maskOwn, objs[i].maskTab);
    }
  }
  

  /**
   * Reads data type, length, precision and scale for each column with four dictionary queries.
   * Names are spliced in as literals, so they must match the dictionary's case. A null result,
   * such as the precision of a VARCHAR2 column, is stored as 0.
   */
  private static void getDatatypeInfo(MaskObjs[] objs) throws SQLException
  {
     for (int i = 0; i < objs.length; i++)
     {
       objs[i].datatype = getOneRowOneColFromSQL(m_targetConn, "select data_type from dba_tab_columns where owner = '" + objs[i].maskOwn +
                                           "' and table_name = '" + objs[i].maskTab +
                                           "' and column_name = '"+ objs[i].maskCol +"'", null);

       String len = getOneRowOneColFromSQL(m_targetConn, "select data_length from dba_tab_columns where owner = '" + objs[i].maskOwn +
                                     "' and table_name = '" + objs[i].maskTab +
                                     "' and column_name = '" + objs[i].maskCol + "'", null);
       if(len != null && len.length() > 0 )
         objs[i].length = Integer.parseInt(len);
       else
         objs[i].length = 0;

       String prec = getOneRowOneColFromSQL(m_targetConn, "select data_precision from dba_tab_columns where owner = '" + objs[i].maskOwn +
                                      "' and table_name = '" + objs[i].maskTab +
                                      "' and column_name = '" + objs[i].maskCol + "'", null);
       if(prec != null && prec.length() > 0 )     
          objs[i].precision = Integer.parseInt(prec);
       else 
          objs[i].precision = 0;

       String scale = getOneRowOneColFromSQL(m_targetConn, "select data_scale from dba_tab_columns where owner = '" + objs[i].maskOwn +
                                      "' and table_name = '" + objs[i].maskTab +
                                      "' and column_name = '" + objs[i].maskCol + "'", null);
       if(scale != null && scale.length() > 0 )  
          objs[i].scale = Integer.parseInt(scale);
       else
          objs[i].scale = 0;   
     }
    
  }

  public boolean checkDatatypeInfo(MaskObjs[] objs) throws SQLException
  {
    boolean status = true;
    MaskObjs currObj[] = new MaskObjs[1];
    for (int i = 0; i < objs.length; i++)
    {
       // read the current type info into a separate copy so the stored values stay for comparison
       currObj[0] = new MaskObjs(objs[i].maskOwn, objs[i].maskTab, objs[i].maskCol, objs[i].colGroup,
                                 objs[i].maskRule, objs[i].isUnique, objs[i].minColWidth,
                                 objs[i].maxColWidth, objs[i].notUsed);
       getDatatypeInfo(currObj);
       // Type and the three sizes must match the stored snapshot. Every mismatch is printed, and
       // all columns are checked before returning.
       if(objs[i].datatype.equals(currObj[0].datatype) == false)
       {   
         System.out.println(objs[i].maskOwn + "." + objs[i].maskTab + "." + objs[i].maskCol + " data type expected was " + objs[i].datatype + " but found " + currObj[0].datatype);
         status = false;
       }
      if(objs[i].length != currObj[0].length)
      {   
         System.out.println(objs[i].maskOwn + "." + objs[i].maskTab + "." + objs[i].maskCol + " data length expected was " + objs[i].length + " but found " + currObj[0].length);
         status = false;
      }
      if(objs[i].precision != currObj[0].precision)
      {   
         System.out.println(objs[i].maskOwn + "." + objs[i].maskTab + "." + objs[i].maskCol + " data precision expected was " + objs[i].precision + " but found " + currObj[0].precision);
         status = false;
      } 
     if(objs[i].scale != currObj[0].scale)
      {   
         System.out.println(objs[i].maskOwn + "." + objs[i].maskTab + "." + objs[i].maskCol + " data scale expected was " + objs[i].scale + " but found " + currObj[0].scale);
         status = false;
      } 
     }

     return status;
    
  }

  /**
   * Runs 52 cases in a fixed order on shared database state. Masking is in place, so each case
   * starts from what earlier cases left. A case counts once in numFailed when runATest fails and,
   * if it has a validator, once more in numValidFailed.
   */
  public static boolean runTest(String[] args) {
    // Setup runs here unless the third argument is -noSetup. Every case after this reconnects
    // without setup.
    connect(args, true);

    int numFailed = 0;
    int numValidFailed = 0;
    int id = 0;
    setParallelExecution(true);
    setParallelDegree(-1);
    // MaskObjs arguments: owner, table, column, column group, rule name, whether the distinct and
    // null counts must be kept, min and max width after masking, and a final flag. Test 1 shuffles
    // MASKTEST1's three columns as group "1", together with the key_val of MASKTEST2 to 4, which
    // reference it.
    MaskObjs[] masks1 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","SHUFFLE",true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SHUFFLE", true, 10, 16, false)};
    // Mask compound masks
    id++;
    numFailed += (runATest(args, id, masks1, null, null, false)) ? 0 : 1;
    // validateCompoundMask checks that every MASKTEST1 row still pairs id with the number inside
    // name and key_val.
    numValidFailed += (validateCompoundMask(args, id, masks1)) ? 0 : 1;

    MaskObjs[] masks2 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","Compound Table Column ID", true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Table Column Name", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 16, false)};
    id++;
    numFailed += (runATest(args, id, masks2, null, null,false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask(args, id, masks2)) ? 0 : 1;

    // Reverse-string UDFs. Names become 20 characters after lpad, and ids gain a leading 9, so
    // 4521 becomes 91254; hence the widths of 2 to 8.
    MaskObjs[] masks3 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","Compound Reverse String ID", true, 2, 8, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Reverse String Name", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false)};
    id++;
    numFailed += (runATest(args, id, masks3, null, null, false)) ? 0 : 1;
    // validateCompoundMask3 requires name and key_val to be equal again after the reversal.
    numValidFailed += (validateCompoundMask3(args, id, masks3)) ? 0 : 1;

    // The SUBSTR template is applied to the keys, and its cases expect width 15.
    MaskObjs[] masks4 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"SHUFFLE", true, 2, 8, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"SHUFFLE", true, 20, 20, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SUBSTR", true, 15, 15, false)};
    id++;
    numFailed += (runATest(args, id, masks4, null, null, false)) ? 0 : 1;


    //  Turn on paralell worker threads
    setParallelExecution(true);
    // Degree 2 applies to test 5 only; test 6 turns parallel execution off again.
    setParallelDegree(2);

    MaskObjs[] masks5 ={new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"1M Random Number", true, 1, 7, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"Credit (Master) Card", true, 19, 19, false),
                        new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false),
                        new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"NH Phone Number", true, 12, 12, false)};
    // Test 5 replaces the declared MASKTEST4 foreign key with an informal MASKTEST3.KEY_VAL to
    // MASKTEST4.KEY_VAL relationship. runATest drops the constraint through sqls5 before
    // generating.
    Vector infCons5 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv5 =
        new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "MASKTEST3", "KEY_VAL", m_targetUser,"MASKTEST4", "KEY_VAL" );
    infCons5.add(cv5);
    String[] sqls5 = {"alter table MASKTEST4 drop constraint MASKTEST4_fk"};
    id++;
    numFailed += (runATest(args, id, masks5, infCons5, sqls5, false))? 0 : 1;

    // Now some scott tables.
    setParallelExecution(false);
    setParallelDegree(-1);
    // Test 6 shuffles EMP and DEPT columns. Only EMPNO, DEPT.DEPTNO and DNAME must keep their
    // distinct and null counts, and DNAME is tied to EMP.JOB through an informal constraint.
    MaskObjs[] masks6 =
    { new MaskObjs(m_targetUser, "EMP", "EMPNO", null,"SHUFFLE", true, 3, 4, false),
      new MaskObjs(m_targetUser, "EMP", "MGR", null,"SHUFFLE", false, 3, 4, false),
      new MaskObjs(m_targetUser, "EMP", "COMM", null,"SHUFFLE", false, 1, 4, false),
      new MaskObjs(m_targetUser, "EMP", "DEPTNO", null,"SHUFFLE", false, 2, 2, false),
      new MaskObjs(m_targetUser, "EMP", "JOB", null,"SHUFFLE", false, 2, 9, false),
      new MaskObjs(m_targetUser, "DEPT", "DEPTNO", null,"SHUFFLE", true, 2, 2, false),
      new MaskObjs(m_targetUser, "DEPT", "DNAME", null,"SHUFFLE", true, 2, 9, false) };
    Vector infCons6 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv6 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "DEPT", "DNAME", m_targetUser,"EMP", "JOB" );
    infCons6.add(cv6);
    String[] sqls6 = null;
    id++;
    numFailed += (runATest(args, id, masks6, infCons6, sqls6, false))? 0 : 1;
    // Mask some random number columns
    MaskObjs[] masks7 =
    {new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"987M Random Number", true, 6, 9, false),
     new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"Random String (Mix)", true, 58, 68, false),
     new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"key with checksum", true, 12, 12, false),
     new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"key with checksum", true, 12, 12, false),
     new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"key with checksum", true, 12, 12, false)};
    // Test 7: random number, mixed random string and the checksum key. The checksum template
    // appends five checksum digits to a random number.
    id++;
    numFailed += (runATest(args, id, masks7, null, null, false)) ? 0 : 1;

    // Mask the test data types tables.
    MaskObjs[] masks8 =
    {new MaskObjs(m_targetUser, "DT_TEST", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST", "C12", null,"Random Date", false, 35, 35, false)};

    id++;
    // Tests 8 to 12 apply the same per-column rules to DT_TEST and its IOT and partitioned copies.
    // Date columns expect width 19, the length of a date under the MM/DD/YYYY HH24:MI:SS format
    // that checkNumDistinct sets.
    numFailed += (runATest(args, id, masks8, null, null, false)) ? 0 : 1;

    MaskObjs[] masks9 =
    {
      new MaskObjs(m_targetUser, "DT_TEST2", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST2", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks9, null, null, false)) ? 0 : 1;

    MaskObjs[] masks10 =
    {
      new MaskObjs(m_targetUser, "DT_TEST3", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST3", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks10, null, null, false))? 0 : 1;

    // Test 11 alone runs in parallel with degree 2.
    setParallelExecution(true);
    setParallelDegree(2);
    MaskObjs[] masks11 =
    {
      new MaskObjs(m_targetUser, "DT_TEST4", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST4", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks11, null, null, false)) ? 0 : 1;

    setParallelExecution(false);
    setParallelDegree(-1);
    MaskObjs[] masks12 =
    {
      new MaskObjs(m_targetUser, "DT_TEST5", "C1", null,"987M Random Number", true, 10, 10, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C2", null,"CHARONE", true, 1, 1, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C3", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C4", null,"CHARTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C5", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C6", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C7", null,"NUMTWO", true, 1, 2, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C8", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C9", null,"NUMTWO", true, 1, 8, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C10", null,"Random Date", false, 19, 19, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C11", null,"Random Date", false, 28, 28, false),
     new MaskObjs(m_targetUser, "DT_TEST5", "C12", null,"Random Date", false, 35, 35, false)};
    id++;
    numFailed += (runATest(args, id, masks12, null, null, false)) ? 0 : 1;

    // Mask a range tables
    MaskObjs[] masks13 ={
        new MaskObjs("SCOTT", "FACT", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs("SCOTT", "FACT", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
        new MaskObjs("SCOTT", "FACT", "C3", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs("SCOTT", "FACT", "C4", null,"Credit (Master) Card", true, 19, 19, false),
        new MaskObjs("SCOTT", "FACT", "C5", null,"1M Random Number", true, 5, 7, false),
        new MaskObjs("SCOTT", "FACT", "C6", null,"key with checksum", true, 11, 12, false),
        new MaskObjs(m_targetUser, "DIM1", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "DIM1", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
        new MaskObjs(m_targetUser, "DIM1", "C3", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs(m_targetUser, "DIM2", "C1", null,"Credit (Master) Card", true, 19, 19, false),
        new MaskObjs(m_targetUser, "DIM2", "C2", null,"1M Random Number", true, 5, 7, false),
        new MaskObjs(m_targetUser, "DIM3", "C1", null,"key with checksum", true, 11, 12, false)};
    // Test 13 masks the fact table and its dimensions together, so key values must stay consistent
    // across the composite foreign keys.
    id++;
    numFailed += (runATest(args, id, masks13, null, null, false)) ? 0 : 1;


    MaskObjs[] masks14 ={new MaskObjs(m_targetUser, "REGIONS", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS2", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS3", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS4", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs("BE_TEST", "COUNTRIES", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "ID", null,"SHUFFLE", true, 6, 9, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null,"SHUFFLE", true, 58, 68, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SUBSTR", true, 15, 15, false),
      new MaskObjs(m_targetUser, "EMP", "SAL", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "COMM", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "DEPTNO", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "EMP", "JOB", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DEPT", "DEPTNO", null,"1M Random Number", true, 1, 7, false),
      new MaskObjs(m_targetUser, "DEPT", "DNAME", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST2", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST2", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST3", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST3", "C12", null,"Random Date", false, 35, 35, false),

      new MaskObjs(m_targetUser, "DT_TEST4", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C11", null,"Random Date", false, 28, 28, false),
      new MaskObjs(m_targetUser, "DT_TEST4", "C12", null,"Random Date", false, 35, 35,  false),

      new MaskObjs(m_targetUser, "DT_TEST5", "C1", null,"987M Random Number", true, 10, 10, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C2", null,"CHARONE", true, 1, 1, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C3", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C4", null,"CHARTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C5", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C6", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C7", null,"NUMTWO", true, 1, 2, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C8", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C9", null,"NUMTWO", true, 1, 8, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C10", null,"Random Date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C11", null,"Random Date", false, 28, 28,false),
      new MaskObjs(m_targetUser, "DT_TEST5", "C12", null,"Random Date", false, 35, 35, false),
      new MaskObjs("SCOTT", "FACT", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs("SCOTT", "FACT", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
      new MaskObjs("SCOTT", "FACT", "C3", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs("SCOTT", "FACT", "C4", null,"Credit (Master) Card", true, 19, 19, false),
      new MaskObjs("SCOTT", "FACT", "C5", null,"1M Random Number", true, 5, 7, false),
      new MaskObjs("SCOTT", "FACT", "C6", null,"key with checksum", true, 11, 12, false),
      new MaskObjs(m_targetUser, "DIM1", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "DIM1", "C2", null,"Credit (Visa) Card with checksum", true, 16, 16, false),
      new MaskObjs(m_targetUser, "DIM1", "C3", null,"NH Phone Number", true, 12, 12, false),
      new MaskObjs(m_targetUser, "DIM2", "C1", null,"Credit (Master) Card", true, 19, 19, false),
      new MaskObjs(m_targetUser, "DIM2", "C2", null,"1M Random Number", true, 5, 7, false),
      new MaskObjs(m_targetUser, "DIM3", "C1", null,"key with checksum", true, 11, 12, false),
      new MaskObjs(m_targetUser, "Y5", "C25", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y7", "C37", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y3", "C13", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y8", "C41", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y4", "C19", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y1", "C1", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y6", "C31", null,"Social Security Number", true, 11, 11, false),
      new MaskObjs(m_targetUser, "Y2", "C7", null,"Social Security Number", true, 11, 11, false)};


    // Test 14 combines most earlier tables in a single case, with REGIONS linked to REGIONS2
    // informally.
    Vector infCons14 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv14 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "REGIONS", "REGION_ID", m_targetUser,"REGIONS2", "REGION_ID" );
    infCons14.add(cv14);
    id++;
    numFailed += (runATest(args, id, masks14, infCons14, null, false))? 0 : 1;

    MaskObjs[] masks15 ={
    new MaskObjs(m_targetUser, "T2", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T6", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T1", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T4", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T8", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T3", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T7", "C1", null,"Social Security Number", true, 11, 11, false),
    new MaskObjs(m_targetUser, "T5", "C1", null,"Social Security Number", true, 11, 11, false)};

    id++;
    // Test 15 masks the C1 column of every t table at once, down the whole chain.
    numFailed += (runATest(args, id, masks15, null, null, false)) ? 0 : 1;

    MaskObjs[] masks16 ={
        new MaskObjs(m_targetUser, "Y7", "C37", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y4", "C19", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y1", "C1", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y3", "C18", null,"NH Phone Number", true, 12, 12, false),
        new MaskObjs(m_targetUser, "Y3", "C13", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y8", "C41", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y5", "C25", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y2", "C7", null,"Social Security Number", true, 11, 11, false),
        new MaskObjs(m_targetUser, "Y6", "C31", null,"Social Security Number", true, 11, 11, false)};

    id++;
    // Test 16 does the same on the Y tables, whose foreign key columns have different names, and
    // adds the non-key column Y3.C18.
    numFailed += (runATest(args, id, masks16, null, null, false)) ? 0 : 1;

    MaskObjs[] masks17 ={
    new MaskObjs("BE_TEST", "PAY_US_COUNTIES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_CITY_GEOCODES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_CITY_NAMES", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false),
    new MaskObjs("BE_TEST", "PAY_US_COUNTY_SCHOOL_DSTS", "STATE_CODE", null,"SHUFFLE", true, 2, 2, false)};

    id++;
    // Test 17 shuffles STATE_CODE, which is part of every composite key in the pay table chain.
    numFailed += (runATest(args, id, masks17,null, null, false)) ? 0 : 1;

    // Table with many long column names.
    MaskObjs[] masks18 =
    {new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO412345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO512345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO612345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO712345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO812345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGCO912345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1012345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1412345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1512345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1612345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1712345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1812345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC1912345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2012345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2112345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2212345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2312345678901234567890123", null,"101 Random Number", true, 1, 3, false),
     new MaskObjs(m_targetUser, "LOTS_OF_LONG_COLUMNS", "LONGC2412345678901234567890123", null,"101 Random Number", true, 1, 3, false)
    };
    // Test 18 masks 24 columns with 30-character names in a table that also holds a LONG.
    id++;
    numFailed += (runATest(args, id, masks18,null, null, false)) ? 0 : 1;

    // Test 19 gives CONDTEST.NAME five conditional rules at once. The DROP rule turns on
    // subsetting in checkNumDistinct, which then skips the row, distinct and null comparisons.
    // Widths 11 to 16 cover the 11-character SSN and phone values and preserved 'Test Name' values
    // of up to 15 characters.
    MaskObjs[]masks19 ={
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "SSN_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "NHPHONE_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "HQPHONE_COND", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "DROP", true, 11, 16, false),
      new MaskObjs("SYSTEM", "CONDTEST", "NAME", null, "PRESERVE", true, 11, 16, false)
    };

    id++;
    numFailed += (runATest(args, id, masks19, null, null, false)) ? 0 : 1;

    MaskObjs[]masks20 ={
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_US", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_IN", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_EU", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_PRESERVE", false, 2, 12, false),
      new MaskObjs("SYSTEM", "CONDTEST2", "NAME", null, "FS_DROP", false, 2, 12,  false)
    };
    id++;
    numFailed += (runATest(args, id, masks20, null, null, false)) ? 0 : 1;
    // validate20 checks the per-range distinct counts that the FS templates should produce.
    numValidFailed += (validate20(args, id, masks20)) ? 0 : 1;


    MaskObjs[]masks21 ={
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code < 3", true, 2, 12,  false),
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code is null", true, 2, 12,  false),
    new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "def count", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code < 3", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code is null", true, 2, 12, false),
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "def count", true, 2, 12,  true)};
    // Test 21: conditional rules on COUNTRY_CODE of MYCOUNTRY and MYEMPLOYEES, which are linked by
    // the ON DELETE SET NULL foreign key.
    id++;
    numFailed += (runATest(args, id, masks21, null, null, false)) ? 0 : 1;

    MaskObjs[]masks22 ={new MaskObjs(m_targetUser, "CONSTEST1", "PHONE", null,"NH Phone Number", true, 12, 12, false)};
    id++;
    numFailed += (runATest(args, id, masks22, null, null, false)) ? 0 : 1;

    MaskObjs[]masks23 ={new MaskObjs(m_targetUser, "CONSTEST2", "PHONE", null,"NH Phone Number", true, 12, 12, false)};
    id++;
    // Tests 22 and 23 mask PHONE only; what they check is that the constraints and comments of
    // CONSTEST1 and CONSTEST2 come through unchanged.
    numFailed += (runATest(args, id, masks23, null, null, false)) ? 0 : 1;

    MaskObjs[]masks24 ={new MaskObjs(m_targetUser, "REGIONS", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS2", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs("BE_TEST", "COUNTRIES", "REGION_ID", null,"101 Random Number", true, 1, 3, false)
    };
    Vector infCons24 = new Vector();
    TREngTurboReorg.TREngInformalConstraint cv24 =
      new TREngTurboReorg.TREngInformalConstraint(m_targetUser, "REGIONS", "REGION_ID", m_targetUser,"REGIONS2", "REGION_ID" );
    infCons24.add(cv24);
    id++;
    // Test 24 repeats the REGIONS informal constraint case without the rest of test 14.
    numFailed += (runATest(args, id, masks24, infCons24, null, false))? 0 : 1;

    MaskObjs[] masks25 ={new MaskObjs(m_targetUser, "NVTR_TEST", "PHONE", null,"NULL", false, 16, 16, false)};
    id++;
    // Test 25: every PHONE must be null afterwards, so the null count must equal the row count.
    numFailed += (runATest(args, id, masks25, null, null, false)) ? 0 : 1;

    MaskObjs[] masks26 ={new MaskObjs(m_targetUser, "NVTR_TEST", "PHONE", null,"TRUNCATE", false, 16, 16, false)};
    id++;
    // Test 26: TRUNCATE passes only with zero distinct values, which means no rows remain, since a
    // column of nulls would still count one distinct value.
    numFailed += (runATest(args, id, masks26, null, null, false)) ? 0 : 1;


    MaskObjs[]masks27 ={new MaskObjs(m_targetUser, "REGIONS3", "REGION_ID", null,"101 Random Number", true, 1, 3, false),
      new MaskObjs(m_targetUser, "REGIONS4", "REGION_ID", null,"101 Random Number", true, 1, 3, false)};
    id++;
    // Test 27 masks the partitioned REGIONS3 and REGIONS4, which are joined by REG4_FK.
    numFailed += (runATest(args, id, masks27, null, null, false)) ? 0 : 1;

    setParallelExecution(false);
    setParallelDegree(-1);

    MaskObjs[] masks28={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", null, "1M Random Number", true, 1, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", null, "Credit (Master) Card", true, 19, 19, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null, "NH Phone Number", true, 12, 12, false)};

    id++;
    // Test 28 repeats test 5's rules serially and without an informal constraint. MASKTEST4_fk has
    // been absent since test 5 dropped it.
    numFailed += (runATest(args, id, masks28,null,null, false)) ? 0 : 1;

    // Compound Masks with recursive states.
    MaskObjs[]masks29 ={
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "KEY", "1", "Compound key", true, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "USERNAME", "1", "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "USER_ID", "1", "Compound userid", false, 2, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_PARENT", "EXPIRY_DATE", "1", "Compound expiry date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "KEY", null, "Compound key", false, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "USERNAME", null, "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "USER_ID", null, "Compound userid", false, 2, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_CHILD", "EXPIRY_DATE", null, "Compound expiry date", false, 19, 19, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "KEY", null, "Compound key", false, 1, 10, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "USERNAME", null, "Compound username", false, 30, 30, false),
      new MaskObjs(m_targetUser, "COMP_MASK_GRANDCHILD", "USER_ID", null, "Compound userid", false, 2, 10, false)
    };
    // Test 29 uses the UDF templates on parent, child and grandchild, and only the parent columns
    // form group "1". validateCompoundMask29 then compares the user_id after the comma in USERNAME
    // with KEY in each table.
    id++;
    numFailed += (runATest(args, id, masks29,null,null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask29(args, id, masks29)) ? 0 : 1;

    MaskObjs[]masks30 ={
      new MaskObjs("BDM_TEST", "DMTEST", "COL3", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    // Test 30 masks one column of a table with two indexes, a composite primary key and a unique
    // key.
    numFailed += (runATest(args, id, masks30,null,null, false)) ? 0 : 1;

    MaskObjs[]masks31 ={
      new MaskObjs("NN_TEST", "NNTEST", "COL1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL2", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL3", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "COL4", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ2", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ3", null,"SYSTEM.DEPT.DEPTNO", false, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "UNQ4", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "PK1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "CHK1", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false),
      new MaskObjs("NN_TEST", "NNTEST", "NAME", null,"SYSTEM.DEPT.DEPTNO", true, 1, 7, false)
    };
    id++;
    // Test 31 fills every NNTEST column from SYSTEM.DEPT.DEPTNO, including the columns under
    // disabled constraints.
    numFailed += (runATest(args, id, masks31,null, null, false)) ? 0 : 1;

    MaskObjs[] masks32={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1", "PRESERVE", true, 2, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Table Column Name", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Table Column Key Val", true, 10, 15, false)};
    // Mask compound masks
    id++;
    numFailed += (runATest(args, id, masks32, null, null, false)) ? 0 : 1;
    // validateCompoundMaskPR requires key_val to equal name in every row, and allows at most five
    // rows where id still equals the number left in key_val.
    numValidFailed += (validateCompoundMaskPR(args, id, masks32)) ? 0 : 1;

    MaskObjs[]masks33 ={ new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1", "PRESERVE", true, 2, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false),
                         new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"SHUFFLE", true, 10, 15, false)};
    // Mask compound masks
    id++;
    numFailed += (runATest(args, id, masks33, null, null, false)) ? 0 : 1;
    // Same check after shuffling the group while ID keeps its data.
    numValidFailed += (validateCompoundMaskPR(args, id, masks33)) ? 0 : 1;

    MaskObjs[]masks34 ={
      new MaskObjs(m_targetUser, "MASKTEST1", "ID", "1","PRESERVE", true, 1, 7, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "NAME", "1","Compound Reverse String Name", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST1", "KEY_VAL", "1","Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST2", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST3", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false),
      new MaskObjs(m_targetUser, "MASKTEST4", "KEY_VAL", null,"Compound Reverse String Key Val", true, 20, 20, false)};
    id++;
    numFailed += (runATest(args, id, masks34, null, null, false)) ? 0 : 1;
    // Test 34 reuses the reversal check of test 3, this time with ID preserved.
    numValidFailed += (validateCompoundMask3(args, id, masks34)) ? 0 : 1;
    MaskObjs[]masks35 ={
    new MaskObjs("BDM_TEST", "COL_DEF_VALUES", "TITLE_ID", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    numFailed += (runATest(args, id, masks35,null,null, false)) ? 0 : 1;
    // Three columns must still have default values after test 35.
    numValidFailed += (validateColDefaults(args, id, masks35)) ? 0 : 1;

    MaskObjs[]masks36 ={
    new MaskObjs("BDM_TEST", "TAB_TEXT_IDX", "CANDIDATE_ID", null,"101 Random Number", true, 1, 2, false)
    };
    id++;
    numFailed += (runATest(args, id, masks36, null, null, false)) ? 0 : 1;
    // The text index must come through test 36 as a DOMAIN index of type CONTEXT.
    numValidFailed += (validateTextIndexes(args, id, masks36,"TEXT_IDX")) ? 0 : 1;

    MaskObjs[] masks37={ new MaskObjs(m_targetUser, "MASKTEST6", "ID", "1","Compound Table Subst ID", false, 1, 7, false),
                         new MaskObjs(m_targetUser, "MASKTEST6", "NAME", "1","Compound Table Subst Name", false, 10, 16, false),
                         new MaskObjs(m_targetUser, "MASKTEST6", "KEY_VAL", "1","Compound Table Subst Key Val", false, 10, 16, false)};

    id++;
    numFailed += (runATest(args, id, masks37,null, null, false)) ? 0 : 1;
    // Test 37 substitutes MASKTEST6's three columns as one group. validateCompoundMask37 applies
    // the same consistency rule as test 1.
    numValidFailed += (validateCompoundMask37(args, id, masks37)) ? 0 : 1;

    MaskObjs[] masks38={ new MaskObjs(m_targetUser, "MASKTEST7", "ID", null,"987M Random Number", false, 6, 9, false),
     new MaskObjs(m_targetUser, "MASKTEST7", "NAME", null,"Random String (Hash)", false, 58, 68, false),
     new MaskObjs(m_targetUser, "MASKTEST7", "KEY_VAL", null,"key with checksum", false, 12, 12, false)};

    id++;
    // Test 38: the hash-based random string template on MASKTEST7, with distinct counts not
    // compared.
    numFailed += (runATest(args, id, masks38,null, null, false)) ? 0 : 1;

    MaskObjs[] masks39 = {new MaskObjs(m_targetUser, "MASKTEST8", "KEY_VAL", "1","Compound Table Column Key Val", false, 10, 15, false),
                           new MaskObjs(m_targetUser, "MASKTEST8", "TEST_DATE", "1","Compound Table Column Test Date", false, 19, 19, false),
                           new MaskObjs(m_targetUser, "MASKTEST8", "ID", "2","Compound Table Subst ID",false,  1, 6, false),
                            new MaskObjs(m_targetUser, "MASKTEST8", "NAME", "2","Compound Table Subst Name", false, 10, 15, false)};
    id++;
    numFailed += (runATest(args, id, masks39, null, null, false)) ? 0 : 1;
    // Test 39 uses two groups on MASKTEST8: KEY_VAL and TEST_DATE in group "1", ID and NAME in
    // group "2". validateCompoundMask39 checks only the ID and NAME pairing.
    numValidFailed += (validateCompoundMask39(args, id, masks39)) ? 0 : 1;

    MaskObjs[] masks40 = {new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code lt 3", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "country_code null", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYCOUNTRY", "COUNTRY_CODE", null, "def cond", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code lt 3", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "country_code null", true, 2, 17, false),
                           new MaskObjs("SYSTEM", "MYEMPLOYEES", "COUNTRY_CODE", null, "def cond", true, 2, 17, true)};
    id++;
    // Test 40: conditional rules built from several entries each, including a value list and the
    // DEPT lookup.
    numFailed += (runATest(args, id, masks40, null, null, false)) ? 0 : 1;

    MaskObjs[] masks41={ new MaskObjs(m_targetUser, "SUBST_TEST1", "FN", "1","substitute fn", false,  7, 9, false),
         new MaskObjs(m_targetUser, "SUBST_TEST1", "LN", "1","substitute ln", false,  7, 9, false)};
    id++;
    // Tests 41 to 44 substitute FN and LN of the two identical SUBST tables, first in group "1"
    // and then ungrouped. After the second table of each pair, validateCompoundMask41_42 requires
    // both tables to hold the same rows.
    numFailed += (runATest(args, id, masks41,null, null, false)) ? 0 : 1;

    MaskObjs[] masks42={ new MaskObjs(m_targetUser, "SUBST_TEST2", "FN", "1","substitute fn", false,  7, 9, false),
        new MaskObjs(m_targetUser, "SUBST_TEST2", "LN", "1","substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks42,null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask41_42(args, id, masks42)) ? 0 : 1;


    MaskObjs[] masks43={ new MaskObjs(m_targetUser, "SUBST_TEST1", "FN",  null,"substitute fn", false,  7, 9, false),
         new MaskObjs(m_targetUser, "SUBST_TEST1", "LN", null,"substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks43,null, null, false)) ? 0 : 1;

    MaskObjs[] masks44={ new MaskObjs(m_targetUser, "SUBST_TEST2", "FN",  null,"substitute fn", false,  7, 9, false),
        new MaskObjs(m_targetUser, "SUBST_TEST2", "LN", null,"substitute ln", false,  7, 9, false)};
    id++;
    numFailed += (runATest(args, id, masks44,null, null, false)) ? 0 : 1;
    numValidFailed += (validateCompoundMask41_42(args, id, masks44)) ? 0 : 1;

    MaskObjs[]masks45 ={
    new MaskObjs("SYSTEM", "MYEMPLOYEES", "NAME", null, "FS_DROP", false, 1, 30, false)
  };
    id++;
    // Test 45: FS_DROP alone on NAME, so the case is a subset and its width check is skipped.
    numFailed += (runATest(args, id, masks45, null, null, false)) ? 0 : 1;

    MaskObjs[] masks46={ new MaskObjs("SYSTEM", "SYSGEN_TAB", "FIRST_NAME", null,"Random String", false,  1, 32, false)};
        // Constraint statements applied for the next test only.
        consSQLs = new ArrayList();
        // Dropping and re-adding the primary and unique keys gives them new generated names
        // between the snapshot and the check. Constraint.matches compares generated-name
        // constraints by type and condition, so the case can still pass.
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB drop primary key");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB drop unique(email)");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB add primary key(id)");
        consSQLs.add("alter table SYSTEM.SYSGEN_TAB add unique(email)");
    id++;
    numFailed += (runATest(args, id, masks46, null, null, false)) ? 0 : 1;
    // Cleared so that later cases do not rerun these statements.
    consSQLs = null;

    MaskObjs[]masks47 ={
      new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
      new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "1M Random Number", true, 1, 7, false)};

    id++;
    // Test 47 fills names from MASK_DATA as group "1" and masks the emp_id and mgr_id keys across
    // DMHR and DMOE.
    numFailed += (runATest(args, id, masks47, null,null, false)) ? 0 : 1;

    MaskObjs[]masks48 ={
    new MaskObjs("DMHR", "EMP2", "EMAIL", null, "Random String", false, 1, 7, false),
    new MaskObjs("DMHR", "EMP2", "FIRSTNAME", "5", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMP2", "LASTNAME", "5", "DMHR.MASK_DATA.LAST_NAME", true, 10, 10, false)};

    id++;
    // Test 48 groups FIRSTNAME and LASTNAME as "5", while EMAIL gets the Random String template.
    numFailed += (runATest(args, id, masks48,null,null, false)) ? 0 : 1;

    MaskObjs[]masks49 ={
    new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
    new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "1M Random Number", true, 1, 7, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "SSN_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "NHPHONE_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "HQPHONE_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "CC_NATID", true, 11, 16, false),
    new MaskObjs("DMHR", "EMPLOYEES", "NATIONAL_ID", null, "PRESERVE_NATID", true, 11, 16, false)
    };

    id++;
    // Test 49 adds five conditional rules on NATIONAL_ID, selected by country_id.
    numFailed += (runATest(args, id, masks49, null,null, false)) ? 0 : 1;

    MaskObjs[]masks50 = {
      new MaskObjs("DMHR", "EMPLOYEES", "EMP_ID", "1", "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMHR", "EMPLOYEES", "FN", "1", "DMHR.MASK_DATA.FIRST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "LN", "1", "DMHR.MASK_DATA.LAST_NAME", false, 10, 10, false),
      new MaskObjs("DMHR", "EMPLOYEES", "MGR_ID", "1", "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMHR", "DEPT", "MGR_ID", null, "PRESERVE", true, 1, 7, false),
      new MaskObjs("DMOE", "ORDERS", "EMP_ID", null, "PRESERVE", true, 1, 7, false)};

    id++;
    // Test 50 keeps every key with PRESERVE while substituting the names.
    numFailed += (runATest(args, id, masks50, null,null, false)) ? 0 : 1;

    MaskObjs[]masks51 ={
    new MaskObjs("SYSTEM", "SONGS", "SONG_ID", null, "101 Random Number", true, 1, 3, false),
    new MaskObjs("SYSTEM", "ALBUMS", "ALBUM_ID", null, "101 Random Number", true, 1, 3, false)};
    id++;
    // Test 51 masks the tables behind the package and the trigger.
    numFailed += (runATest(args, id, masks51, null,null, false)) ? 0 : 1;

    // Test materialized view logs
    MaskObjs[] masks52 ={
      new MaskObjs("SYSTEM", "MVLOG1", "ID", null, "101 Random Number", true, 1, 3, false),
      new MaskObjs("SYSTEM", "MVLOG2", "ID", null, "101 Random Number", true, 1, 3, false)};
    id++;
    numFailed += (runATest(args, id, masks52, null, null, false)) ? 0 : 1;
    // validateMVLogs expects both materialized view logs to still exist.
    numValidFailed += (validateMVLogs(args, id, masks52)) ? 0 : 1;


    // The printed pass count uses numFailed only; validator failures show only in the return
    // value.
    System.out.println((id - numFailed) + " of " + id + " tests pass ");
    return (numFailed == 0) && (numValidFailed == 0);
  }
	
	/**
	 * Checks test 20 on CONDTEST2 by counting distinct names per id range. Expected: 1 below 100,
	 * 2 below 200, 3 below 300, 103 below 400 (the three fixed values plus the 100 original names
	 * of ids 300 to 399) and 0 at 400 or above, where no rows remain. It reconnects without setup
	 * and disconnects before returning.
	 */
	public static boolean validate20(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(distinct name) from condtest2 where id < 100";
			int id100 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 200";
			int id200 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 300";
			int id300 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 400";
			int id400 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id >= 400";
			int id500 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (id100 != 1 || id200 != 2 || id300 != 3 || id400 != 103 || id500 != 0) {
				System.out.println("ERROR:  Expected counts <100, <200 <300 <400 and >=400 1,2,3,103,0 but found " + id100 + "," + id200 + "," + id300 + "," + id400 + "," + id500 + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			// Disconnects only on the normal path. After an exception the connections stay open
			// until the next connect, which disconnects first.
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks tests 1 and 2: every MASKTEST1 row must still agree between id, name and key_val.
	 */
	public static boolean validateCompoundMask(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// 'Test Name' is nine characters long, so substr(..., 10) is the number that follows
			// it. A row holding 'Test Name42' must have id 42 and a key_val that also ends in 42.
			String sql = "select count(*) from MASKTEST1 where id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Used after tests 32 and 33, where ID is preserved and the other columns are masked as a
	 * group.
	 */
	public static boolean validateCompoundMaskPR(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);

			String sql = "select count(*) from MASKTEST1 where key_val <> name";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: key_val <> name\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			// Strips either 'Test Name' or its reversal 'emaN tseT' from key_val and counts the
			// rows whose id equals what remains. More than five such rows fails the check.
			sql = "select count(*) from MASKTEST1 where id = to_number(replace(replace(key_val, 'Test Name', ''), 'emaN tseT', ''))";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			if (invalidCount > 5) {
				System.out.println("ERROR:  Expected all compound mask rows to have id preserved as per rule: id = to_number(replace(replace(key_val, 'Test Name', ''), 'emaN tseT', ''))\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks tests 3 and 34: name and key_val were masked by the same reversal, so they must be
	 * equal in every row.
	 */
	public static boolean validateCompoundMask3(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST1 where name <> key_val";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: name <> key_val\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks test 29 in parent, child and grandchild. The text after the comma in USERNAME must
	 * equal KEY, counting only rows whose other masked columns are not null.
	 */
	public static boolean validateCompoundMask29(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// Example: 'ABC,7' padded with underscores has 7 after the first comma, so the row
			// passes when key is 7.
			String sql = "select count(*) from comp_mask_parent where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 1.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			sql = "select count(*) from comp_mask_child where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null and user_id is not null";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 2.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			sql = "select count(*) from comp_mask_grandchild where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null and user_id is not null";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 3.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Counts the columns of the first MaskObjs table that still have a default expression; test
	 * 35's table defines three. A query failure is printed and leaves count at 0, which then fails
	 * the check.
	 */
	public static boolean validateColDefaults(String[] args, int testId, MaskObjs[] objs) {
		String sql = "select count(*) from sys.dba_tab_columns where owner=? and table_name=? and data_default is not null";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean status = true;
		int count = 0;
		
		// connect ends the process when a connection fails, so no connection exception reaches
		// this method.
		connect(args, false);
		
		try {
			stmt = m_targetConn.prepareStatement(sql);
			stmt.setString(1, objs[0].maskOwn);
			stmt.setString(2, objs[0].maskTab);
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt(1);
			}
			
		} 
		catch (SQLException ex)
		{
			System.out.println("Error: SQLException. sqlStmt was: " + sql + "\n");
			ex.printStackTrace();
		}
		finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}

				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			}
			catch (Exception ex1) {
			}
		}
		
		if (count != 3) {
			System.out.println("Error: Expected three columns having default values. Found:" + count);
			System.out.println("Test validate failed.");
			status = false;
		}
		
		disconnect();
		return status;
	}
	
	/**
	 * Looks for the named index among the indexes of the first MaskObjs table and requires type
	 * DOMAIN with index type CONTEXT. The name is compared case-insensitively, and a missing index
	 * fails with its own message.
	 */
	public static boolean validateTextIndexes(String[] args, int testId, MaskObjs[] objs, String textIndexName) {
		String sql = "select index_name, index_type, ityp_name from dba_indexes where owner = ? and table_name = ?";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean status = true;
		boolean found = false;
		String indexName = "";
		String indexType = "";
		String iTypName = "";
		
		connect(args, false);
		
		try {
			stmt = m_targetConn.prepareStatement(sql);
			stmt.setString(1, objs[0].maskOwn);
			stmt.setString(2, objs[0].maskTab);
			rs = stmt.executeQuery();
			while (rs.next()) {
				indexName = rs.getString(1);
				indexType = rs.getString(2);
				iTypName = rs.getString(3);
				if (textIndexName.equalsIgnoreCase(indexName)) {
					// status now reflects only this index, and the loop stops at the first name
					// match.
					status = "DOMAIN".equals(indexType) && "CONTEXT".equals(iTypName);
					found = true;
					break;
				}
				
			}
			
		} 
		catch (SQLException ex)
		{
			System.out.println("Error: SQLException. sqlStmt was: " + sql + "\n");
			ex.printStackTrace();
		}
		finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}

				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			}
			catch (Exception ex1) {
			}
		}
		
		if (!found) {
			System.out.println("Error: missing text index:" + textIndexName);
			System.out.println("Test validate failed.");
			status = false;
		}
		else if (!status) {
			System.out.println("Error: Expected (DOMAIN, CONTEXT) index. Found (" + indexType + "," + iTypName + ")");
			System.out.println("Test validate failed.");
		}
		
		disconnect();
		return status;
	}
	
	/**
	 * Counts materialized view logs whose log owner and master table match any MaskObjs entry.
	 * Test 52 lists MVLOG1 and MVLOG2, so exactly two are expected.
	 */
	public static boolean validateMVLogs(String[] args, int testId, MaskObjs[] objs) {
		StringBuffer sql = new StringBuffer("select count(*) from sys.dba_snapshot_logs where ");
		boolean status = true;
		
		// Example for test 52: (log_owner='SYSTEM' AND master='MVLOG1') OR (log_owner='SYSTEM' AND
		// master='MVLOG2').
		for (int i = 0; i < objs.length; i++) {
			if (i > 0)
				sql.append(" OR ");
			sql.append("(log_owner='");
			sql.append(objs[i].maskOwn);
			sql.append("' AND master='");
			sql.append(objs[i].maskTab);
			sql.append("') ");
		}
		
		try {
			connect(args, false);
			
			int count = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql.toString(), null));
			if (count != 2) {
				System.out.println("Error: Expected two MV logs. Found " + count);
				System.out.println("Test validate failed.");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks test 37 on MASKTEST6 with the same row consistency rule that validateCompoundMask
	 * applies to MASKTEST1.
	 */
	public static boolean validateCompoundMask37(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST6 where id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks test 39. Only group "2" (ID and NAME) is compared, so key_val may differ.
	 */
	public static boolean validateCompoundMask39(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST8 where id <> to_number(substr(name, 10))";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10))\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks tests 42 and 44 by comparing the two SUBST tables.
	 */
	public static boolean validateCompoundMask41_42(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// Rows found in one table but not the other, counted both ways. SUBST_TEST2 started as
			// a copy, so a deterministic substitution must leave this count at 0.
			String sql = "select count(*) from ((select * from subst_test1 minus select * from subst_test2) union all (select * from subst_test2 minus select * from subst_test1))";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected subst_test1 and subste_test2 to be identical after deterministic mask.  But found: " + invalidCount + " mismatched rows\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
  /**
   * Opens both connections from the command line: args[0] for the repository and args[1] for the
   * target, each host:port:sid with an optional :user/password suffix. The default users are
   * sysman and system. Any failure prints a message and ends the process. With doSetup true it
   * runs setupTest unless the third argument is -noSetup; otherwise it drops leftover checkpoint
   * tables.
   */
  public static void connect(String[] args, boolean doSetup) {
  
    disconnect();
		if (args.length < 1)
		{
			usage();
			System.exit(0);
		}
		
		String repoConnStr = args[0];
		String repUser = "sysman";
		String repPwd = "sysman";
		String repSID = null;
		
	  // Split off an optional user/password suffix
		int slashPos = repoConnStr.lastIndexOf("/");
		if (slashPos != -1) {
			// Example: in "h:1521:db1:u/p" the last ':' before the '/' precedes "u", so the user
			// is "u", the password is "p" and the connect string becomes "h:1521:db1".
			int colPos = repoConnStr.lastIndexOf(":", slashPos);
			if (colPos < 0) {
				System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
				System.exit(-1);
			}
			repUser = repoConnStr.substring(colPos+1, slashPos);
			repPwd = repoConnStr.substring(slashPos+1);
			repoConnStr = repoConnStr.substring(0, colPos);
		}
		
		// Get SID
		int colPos2 = repoConnStr.lastIndexOf(":");
		if (colPos2 < 0) {
			System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
			System.exit(-1);
		}
		// The SID is whatever follows the last remaining colon, "db1" in the example above.
		repSID = repoConnStr.substring(colPos2+1);
		
		try {
		  ConnectionFactory connFactory = new ConnectionFactory();
		  m_repConn = (EMConnection)(connFactory.createConnection(repoConnStr, repUser, repPwd, null));
		  m_repConnDesc = repoConnStr;
		}	
	 	catch (Exception e) {
	    System.out.println("SQLException: Could not establish connection to repository");
	    System.out.println("--------------------------------------------");
	    System.out.println("Note:  Check Connect String.  Need host:port:sid");
	    System.out.println(e.getMessage());
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
	  }
	  
//		Get target database connection string
		String targetConnStr = args[1];
		String targUser = "system";
		String targPwd = "manager";
		String targSID = null;
		
		int slashPos2 = targetConnStr.lastIndexOf("/");
		if (slashPos2 != -1) {
			int colPos = targetConnStr.lastIndexOf(":", slashPos2);
			if (colPos < 0)
			{
				System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
				System.exit(-1);
			}
			targUser = targetConnStr.substring(colPos+1, slashPos2);
			targPwd = targetConnStr.substring(slashPos2+1);
			targetConnStr = targetConnStr.substring(0, colPos);
		}
		
		int colPos4 = targetConnStr.lastIndexOf(":");
		if (colPos4 < 0)
		{
			System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
			System.exit(-1);
		}
		targSID = targetConnStr.substring(colPos4+1);

     // The target SID becomes the generator's target name.
     m_target = targSID;
		try {
		  ConnectionFactory connFactory = new ConnectionFactory();
		  m_targetConn = (EMConnection)(connFactory.createConnection(targetConnStr, targUser, targPwd, null));
		  // The third argument, when given, becomes the target description, and the same argument
		  // is tested for "-noSetup" below. Without it the target connect string is used.
		  m_targetConnDesc = (args.length > 2) ? args[2] : targetConnStr;
		  // Uppercased to match the uppercase names the dictionary stores, since the user serves
		  // as owner in dictionary queries and in MaskObjs entries.
		  m_targetUser = targUser.toUpperCase();
		  m_targetPwd = targPwd;
		}
		catch (Exception e) {
	    System.out.println("SQLException: Could not establish connection to target");
	    System.out.println("--------------------------------------------");
	    System.out.println("Note:  Check Connect String.  Need host:port:sid");
	    System.out.println(e.getMessage());
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
	  }
	  
	  try {
	    // determine target version
	    String sql = "select min(version) from dba_registry";
	    // Lowest version in dba_registry. is9i reads it during setup, so it is fetched before
	    // setup starts.
	    m_targetVersion = getOneRowOneColFromSQL(m_targetConn, sql, null);


	    // A third argument other than -noSetup, which also serves as the target descriptor, still
	    // lets setup run.
	    if (doSetup && (args.length <= 2 || args[2].compareToIgnoreCase("-noSetup") != 0)) {
	      System.out.println("\n\nRunning test setup.");
	      System.out.println("---------------------");
	      setupTest(args);
	      System.out.println("Test setup completed.\n\n");
	    }
	    else {
	    	// Each reconnect without setup removes checkpoint tables left by an earlier masking
	    	// run.
	    	dropObjs("drop table sysman.MGMT$MASK_CHECKPOINT");
	    	dropObjs("drop table system.MGMT$MASK_CHECKPOINT");
	    }
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
		  System.out.println(ex.getMessage());
	    System.out.println("Tests failed.\n");

	    System.exit(-1);
    }
  }

  /**
   * Takes the target Oracle home from EM_TARGET_DBOH, ending the process if it is missing, and
   * publishes it as ORACLE_HOME. doAMask uses it for the generator and for the sqlplus path in the
   * shell script.
   */
  public void getTargetOracleHome()
  {
  
    oracleHome = System.getProperty("EM_TARGET_DBOH");
    if(oracleHome == null) {
	    System.out.println("Could not get Target Oracle Home.\n");
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
    }
    System.setProperty("ORACLE_HOME", oracleHome);
  }

    /**
     * Runs one case on fresh connections: reconnect (with setup only if doSetup is set), run any
     * preparatory statements, then doAMask on a new instance. Any exception, including one
     * rethrown by doAMask, is printed and reported as a failed case.
     */
    public static boolean runATest(String[] args, int testId, MaskObjs[] objs,
            Vector infCons, String[] sqls, boolean doSetup)
    {
        try
        {
            connect(args, doSetup);
            System.out.println("\n\nRunning test " + testId + ".");
            System.out.println("------------------");
            // A new instance per case gives each generation its own listener state.
            TREngMaskingTest t = new TREngMaskingTest();
            t.m_testId = testId;
            // Preparatory statements go through dropObjs, so a failure, such as a constraint that
            // is already gone, is printed without stopping the case.
            for (int i = 0; sqls != null && i < sqls.length; i++)
            {
                dropObjs(sqls[i]);
            }
            boolean status = t.doAMask(testId, objs, infCons);
            disconnect();
            if (status)
            {
                System.out.println("\n\nTest pass.\n");
            }
            return status;
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
            System.out.println("Test failed.\n");
            System.out.println(ex.getMessage());
            return false;
        }
    }

    /**
     * Turns columnMap into per-table column maps. For each column key it takes the column group
     * from the first matching MaskObjs, recounts distinct values, copies the rule Vector into an
     * array, and stores a TREngSSColumn under the column name in that table's Hashtable.
     */
    private void addColumnForMasking(HashMap tableMap, HashMap columnMap,
            MaskObjs[] objs) throws SQLException
    {
        if (columnMap == null || columnMap.isEmpty())
            return;
        Set keys = columnMap.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext())
        {
            String columnName = (String) it.next();
            String owner = MaskingUtils.getOwnerFromTriple(columnName);
            String table = MaskingUtils.getTableFromTriple(columnName);
            String column = MaskingUtils.getColumnFromTriple(columnName);
            String tabKey = owner + "." + table;
            String columnGroup = "";
            // Only the first matching entry supplies the group. A key with no match keeps the
            // empty string.
            for (int i = 0; i < objs.length; i++)
            {
                if (owner.equals(objs[i].maskOwn)
                        && table.equals(objs[i].maskTab)
                        && column.equals(objs[i].maskCol))
                {
                    columnGroup = objs[i].colGroup;
                    break;
                }
            }
            // Distinct count taken again here for the TREngSSColumn, with NULL counted as one
            // value.
            int numDistinct = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from (select distinct " + column
                                    + " from " + tabKey + ")", null));
            TREngColumnRule[] rules = new TREngColumnRule[((Vector) columnMap
                    .get(columnName)).size()];
            ((Vector) columnMap.get(columnName)).copyInto(rules);
            TREngSSColumn ssColumn = new TREngSSColumn(owner, table, column,
                    columnGroup, numDistinct, rules);
            Hashtable ssColumns;
            // Creates the table's column map on first use and registers it once; later columns of
            // the same table are added to the map already in tableMap.
            if ((ssColumns = (Hashtable) tableMap.get(tabKey)) == null)
            {
                ssColumns = new Hashtable();
            }
            ssColumns.put(column, ssColumn);
            if (!(tableMap.containsKey(tabKey)))
            {
                tableMap.put(tabKey, ssColumns);
            }
        }
    }

    /**
     * Resolves the named rule through TREngMaskScriptGeneratorTest with the repository connection
     * and appends it under the OWNER.TABLE.COLUMN key. The Vector is created and registered on the
     * first rule for that key.
     */
    private void addColumnRuleForMasking(HashMap columnRuleMap, MaskObjs obj)
            throws SQLException
    {
        String key = obj.maskOwn + "." + obj.maskTab + "." + obj.maskCol;
        Vector rules = (Vector) columnRuleMap.get(key);
        TREngColumnRule rule = TREngMaskScriptGeneratorTest
                .getTREngColumnRule(obj.maskRule, m_repConn);
        if (rules == null)
        {
            rules = new Vector();
        }
        rules.add(rule);
        if (!(columnRuleMap.containsKey(key)))
        {
            columnRuleMap.put(key, rules);
        }
    }

    /**
     * Runs a query, binding bindVal as its single parameter when one is given, and returns the
     * first column of the first row as a string. It returns null when there is no row or the value
     * is SQL NULL, so callers that pass the result to Integer.parseInt need a query that always
     * yields a value, such as count(*).
     */
    public static String getOneRowOneColFromSQL(EMConnection conn,
            String sqlStmt, String bindVal) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String retVal = null;

        stmt = conn.prepareStatement(sqlStmt);
        if (bindVal != null) stmt.setString(1, bindVal);

        try
        {
            rset = stmt.executeQuery();
        }
        catch (SQLException ex)
        {
            System.out.println("Error: SQLException. sqlStmt was: " + sqlStmt
                    + "\n");
            ex.printStackTrace();
            // On a failed execution the statement is closed here before the exception propagates.
            JDBCUtil.close(stmt);
            throw ex;
        }

        if (rset.next())
        {
            retVal = rset.getString(1);
        }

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
        return retVal;
    }

    // This is for testing
    public static ArrayList getConstraints(EMConnection conn, String owner,
            String tableName) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        String consName = null;
        String consType = null;
        String searchCond = null;
        String generated = null;
        Constraint c = null;
        try
        {
            stmt = conn
                    .prepareStatement("SELECT constraint_name, constraint_type, search_condition, generated FROM dba_constraints where owner = ? AND table_name = ?");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            rs = stmt.executeQuery();

            // Reads every constraint of the table, including NOT NULL checks, into Constraint
            // objects in query order. checkConstraints matches them regardless of order.
            while (rs.next())
            {
                consName = rs.getString(1);
                consType = rs.getString(2);
                searchCond = rs.getString(3);
                generated = rs.getString(4);
                c = new Constraint(consName, consType, searchCond, generated);
                list.add(c);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (stmt != null)
            {
                stmt.close();
            }
        }
        return list;
    }

    // This is for testing
    public static ArrayList getComments(EMConnection conn, String owner,
            String tableName) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList list = new ArrayList();
        String colName = null;
        String comment = null;
        Comment c = null;
        try
        {
            // The table comment comes first, with a null column name, followed by column comments
            // sorted by column name and text. Null comments are excluded.
            stmt = conn
                    .prepareStatement(
                        "SELECT null \"COLUMN_NAME\", tc.comments "
                                + "   FROM dba_tab_comments tc "
                                + "   WHERE tc.owner = ? AND tc.table_name = ? "
                                + "   AND tc.comments IS NOT NULL UNION ALL "
                                + "SELECT cc.column_name, cc.comments "
                                + "   FROM dba_col_comments cc "
                                + "   WHERE cc.owner = ? AND cc.table_name= ? "
                                + "   AND cc.comments IS NOT NULL "
                                + "ORDER BY 1,2 nulls first");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            stmt.setString(3, owner);
            stmt.setString(4, tableName);
            rs = stmt.executeQuery();

            while (rs.next())
            {
                colName = rs.getString(1);
                comment = rs.getString(2);
                c = new Comment(colName, comment);
                list.add(c);
            }
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            if (stmt != null)
            {
                stmt.close();
            }
        }
        return list;
    }

    // This is for testing
    public static boolean isIOT(EMConnection conn, String owner, String tableName)
            throws SQLException
    {
        boolean isIOT = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String iotType = null;
        try
        {
            stmt = conn
                    .prepareStatement("SELECT iot_type from dba_tables where owner=? and table_name=?");
            stmt.setString(1, owner);
            stmt.setString(2, tableName);
            rs = stmt.executeQuery();
            if (rs.next())
            {
                iotType = rs.getString(1);
                // True only when iot_type is 'IOT'. A missing table, a null or any other value
                // gives false.
                if ("IOT".equals(iotType))
                    isIOT = true;
            }
        }
        finally
        {
            if (rs != null)
                rs.close();
            if (stmt != null)
                stmt.close();
        }
        return isIOT;
    }

    /**
     * Non-silent form: errors are printed with the statement text and rethrown.
     */
    public static void executeTargetSQL(String sqlStmt) throws SQLException
    {
        executeTargetSQL(sqlStmt, false);
    }

    public static void executeTargetSQL(String sqlStmt, boolean silent)
            throws SQLException
    {
        Statement stmt = null;
        try
        {
            // The statement runs on the connection returned by getUnWrappedConnection and is
            // closed in every case. Silent mode suppresses only the printing; the exception is
            // still thrown.
            stmt = m_targetConn.getUnWrappedConnection()
                    .createStatement();
            stmt.execute(sqlStmt);
        }
        catch (SQLException ex)
        {
            if (!silent)
            {
                ex.printStackTrace();
                System.out.println(sqlStmt);
            }
            throw ex;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    public static void executeSQL(String sqlStmt) throws SQLException
    {
        try
        {
            // Repository statements go through executeDDL. On failure the statement text is
            // printed and the exception rethrown, which during setup ends the process through
            // connect's handler.
            m_repConn.executeDDL(sqlStmt);
        }
        catch (SQLException ex)
        {
            ex.printStackTrace();
            System.out.println(sqlStmt);
            throw ex;
        }
    }

    /**
     * Looks up a template's guid by name with a bound parameter, returning null when no template
     * has that name.
     */
    public String getRuleGuidFromName(String rname) throws SQLException
    {
        return getOneRowOneColFromSQL(m_repConn,
                "select RULE_GUID from SYSMAN."
                        + "MGMT_DM_RULETEMPLATES where RULE_NAME = ?", rname);
    }

    /**
     * Compares each column after masking with the counts getMaskingVector took before it, and with
     * the expected width range. Every problem is printed and counted, and all columns are checked
     * before the method returns false on any failure. Rules named DROP, FS_DROP, TRUNCATE and NULL
     * change which checks apply.
     */
    public boolean checkNumDistinct(MaskObjs[] objs) throws SQLException
    {
        int numFailed = 0;
        // Set the date format to something nicer to look at
        // than the default
        executeTargetSQL("ALTER SESSION SET NLS_DATE_FORMAT = 'MM/DD/YYYY HH24:MI:SS'");
        // Any DROP or FS_DROP rule marks the whole case as subsetting, since rows may be removed.
        // Row, distinct and null comparisons are then skipped for every column of the case.
        boolean subsetting = false;
        for (int i = 0; i < objs.length; i++)
        {
            if (("DROP".equals(objs[i].maskRule))
                    || ("FS_DROP".equals(objs[i].maskRule)))
            {
                subsetting = true;
                break;
            }
        }

        Hashtable tabList = new Hashtable();

        for (int i = 0; i < objs.length; i++)
        {
            int numRows = 0;
            String tabName = objs[i].maskOwn + "." + objs[i].maskTab;

            // Row counts are cached per table, as in getMaskingVector.
            if (!(tabList.containsKey(tabName)))
            {
                numRows = Integer
                        .parseInt(getOneRowOneColFromSQL(m_targetConn,
                                "select count(*) from " + tabName, null));
            }
            else
            {
                numRows = ((Integer) tabList.get(tabName)).intValue();
            }
            tabList.put(tabName, new Integer(numRows));

            int numDistinct = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from ( select distinct "
                                    + objs[i].maskCol + " from "
                                    + objs[i].maskOwn + "." + objs[i].maskTab
                                    + ")", null));

            int numNulls = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from " + objs[i].maskOwn + "."
                                    + objs[i].maskTab + " where "
                                    + objs[i].maskCol + " is null", null));
            // Counted again, without the cache, for the NULL rule check.
            int rowCount = Integer
                    .parseInt(getOneRowOneColFromSQL(m_targetConn,
                            "select count(*) from " + objs[i].maskOwn + "."
                                    + objs[i].maskTab, null));
            // Warns when the baseline was empty; this message does not count as a failure.
            if (((objs[i].numDistinct == 0) || (objs[i].numRows == 0))
                    && (!"TRUNCATE".equals(objs[i].maskRule)))
            {
                System.out.println("Error: No rows in maping table");
            }

            if ((!"TRUNCATE".equals(objs[i].maskRule)) && (!subsetting)
                    && (objs[i].numRows != numRows))
            {
                System.out.println("ERROR:  Expected Num Rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + " = "
                        + objs[i].numRows + " but found " + numRows + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // Distinct and null counts are compared only for columns marked unique in MaskObjs.
            if ((!subsetting) && (objs[i].isUnique)
                    && (objs[i].numDistinct != numDistinct))
            {
                System.out.println("ERROR:  Expected Num Distinct for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + objs[i].numDistinct
                        + " but found " + numDistinct + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            if ((!subsetting) && (objs[i].isUnique)
                    && (objs[i].numNulls != numNulls))
            {
                System.out.println("ERROR:  Expected Num null rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + objs[i].numNulls
                        + " but found " + numNulls + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // Zero distinct values means the table is empty, because a column of nulls would still
            // give one distinct value.
            if (("TRUNCATE".equals(objs[i].maskRule)) && (numDistinct != 0))
            {
                System.out.println("ERROR: Expected zero rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + ", but found " + numDistinct
                        + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // NULL rule: every row must be null, so the null count must equal the row count.
            if (("NULL".equals(objs[i].maskRule)) && (numNulls != rowCount))
            {
                System.out.println("ERROR:  Expected Num null rows for object "
                        + objs[i].maskOwn + "." + objs[i].maskTab + "."
                        + objs[i].maskCol + " = " + rowCount + " but found "
                        + numNulls + " rows");
                System.out.println("Test failed.\n");
                numFailed++;
            }

            // Width check, skipped for the NULL, TRUNCATE and FS_DROP rules, whose column can end
            // with no non-null value; min and max of length would then be NULL, which
            // Integer.parseInt rejects. length of a date uses the session format set above, 19
            // characters.
            if (!"NULL".equals(objs[i].maskRule)
                    && !"TRUNCATE".equals(objs[i].maskRule)
                    && !"FS_DROP".equals(objs[i].maskRule))
            {
                int minColWidth = Integer.parseInt(getOneRowOneColFromSQL(
                        m_targetConn, "select min(length(" + objs[i].maskCol
                                + ")) from " + objs[i].maskOwn + "."
                                + objs[i].maskTab, null));
                int maxColWidth = Integer.parseInt(getOneRowOneColFromSQL(
                        m_targetConn, "select max(length(" + objs[i].maskCol
                                + ")) from " + objs[i].maskOwn + "."
                                + objs[i].maskTab, null));
                // Fails when any value is shorter than the minimum or longer than the maximum.
                // Example: a phone rule expects 12 to 12, so a single 11-character value fails the
                // column.
                if ((minColWidth < objs[i].minColWidth)
                        || (maxColWidth > objs[i].maxColWidth))
                {
                    System.out.println("ERROR:  ColWidth for column: "
                            + objs[i].maskOwn + "." + objs[i].maskTab + "."
                            + objs[i].maskCol + " Expected between "
                            + objs[i].minColWidth + " to " + objs[i].maxColWidth
                            + " but found min = " + minColWidth + " max = "
                            + maxColWidth);

                    System.out.println("Test failed.\n");
                    numFailed++;
                }
            }
        }
        if (numFailed > 0)
            return false;
        return true;
    }

    /**
     * Compares the current constraints of each non-IOT table with the
     * constraints recorded in objs.
     **/
    public boolean checkConstraints(MaskObjs[] objs) throws SQLException
    {
        // Returns false at the first difference: a different number of constraints, or an old
        // constraint with no match among the new ones.
        boolean status = true;
        ArrayList oldList, newList;

        for (int i = 0; i < objs.length; i++)
        {
            // IOT tables are skipped.
            if (objs[i].isIOT)
                continue;
            oldList = objs[i].constraints;
            newList = getConstraints(m_targetConn, objs[i].maskOwn,
                    objs[i].maskTab);
            int size = oldList.size();

            if (newList.size() != size)
            {
                status = false;
                return status;
            }

            Constraint oldCons = null;
            Constraint newCons = null;

            // Both lists have the same size at this point, so either size bounds both loops.
            for (int j = 0; j < newList.size(); j++)
            {
                oldCons = (Constraint) oldList.get(j);
                boolean found = false;
                for (int k = 0; k < size; k++)
                {
                    newCons = (Constraint) newList.get(k);

                    if (newCons.matches(oldCons))
                    {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    status = false;
                    return status;
                }
            }

        }
        return status;
    }

    /**
     * Compares the comment snapshots with each table's current comments. A different number of
     * comments breaks out of the loop and returns false; otherwise every old comment must match
     * some current one.
     */
    public boolean checkComments(MaskObjs[] objs) throws SQLException
    {
        boolean status = true;
        ArrayList oldList, newList;

        for (int i = 0; i < objs.length; i++)
        {

            oldList = objs[i].comments;
            newList = null;
            int size = oldList.size();

            newList = getComments(m_targetConn, objs[i].maskOwn, objs[i].maskTab);

            if (newList.size() != size)
            {
                status = false;
                break;
            }

            Comment oldComment = null;
            Comment newComment = null;

            for (int j = 0; j < size; j++)
            {
                oldComment = (Comment) oldList.get(j);
                boolean found = false;
                for (int k = 0; k < size; k++)
                {
                    newComment = (Comment) newList.get(k);

                    if (newComment.matches(oldComment))
                    {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    status = false;
                    return status;
                }
            }

        }
        return status;
    }

    // Runs an operating system command and reports whether it succeeded
    public static boolean execOsCommand(String osCmd)
    {
        // Runs the command and reads its standard output line by line. A line containing ORA-, an
        // errorExit! line other than the masked table notice, a nonzero exit code or any exception
        // marks failure. Reading continues to the end after a failure, so every offending line is
        // printed.
        boolean status = true;
        Vector out = new Vector();
        try
        {
            Process p = Runtime.getRuntime().exec(osCmd);
            BufferedReader input = new BufferedReader(new InputStreamReader(p
                    .getInputStream()));
            String line;
            while ((line = input.readLine()) != null)
            {
                // Any line containing ORA- counts as a failure and is printed.
                if (line.indexOf("ORA-") >= 0)
                {
                    System.out.println(line);
                    status = false;
                }

                if (line.indexOf("errorExit!") >= 0)
                {
                    // The masked table and column notice is not an error
                     if (line.indexOf("errorExit! Masked table and column") < 0)
                     {
                         System.out.println(line);
                         status = false;
                     }
                }
            }
            input.close();
            // waitFor is called after the output ends, and a nonzero exit code also fails.
            if (p.waitFor() != 0)
            {
                System.out.println("Cmd " + osCmd + " failed.\n");
                status = false;
            }
        }
        catch (Exception err)
        {
            err.printStackTrace();
            status = false;
        }
        return status;
    }

    /**
     * Entry point. It opens the timing file for append, runs every case and prints the overall
     * result. A failed run still returns normally, and the finally block closes the timing file.
     * An exception prints a stack trace and exits with status -1, which halts the process before
     * the finally block runs.
     */
    public static void main(String args[])
    {
        try
        {
            // The timing file must be open before runTest, since setup and every case write to it
            // while timings are on.
            m_timingFile = new BufferedWriter(new FileWriter(m_timingFileName,
                    true));
            if (runTest(args))
            {
                System.out.println("Tests pass.\n");
            }
            else
            {
                System.out.println("Tests failed.\n");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Tests failed.\n");
            System.exit(-1);
        }
        finally
        {
           try
           {
              if (m_timingFile != null)
              {
                 m_timingFile.close();
              }
           }
           catch (Exception ex)
           {
              ex.printStackTrace();
           }
        }
    }

    /**
     * Printed by connect when no arguments are given, after which connect exits with status 0.
     */
    private static void usage()
    {
        System.out
                .println("TREngMasking repository_conn_string target_conn_string [-noSetup]"
                        + "Description: Test the TREngMasking engine.\n");

        System.out.println("Arguments:\n");
        System.out
                .println(" repository_conn_string: host:port:sid for the repository");
        System.out
                .println(" target_conn_string: host:port:sid for the target");
        System.out.println(" -noSetup: Skip the initial setup steps");
    }
}
