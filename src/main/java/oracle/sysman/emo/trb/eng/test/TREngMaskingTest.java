package oracle.sysman.emo.trb.eng.test;

import java.io.BufferedWriter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.util.jdbc.EMConnection;

public class TREngMaskingTest implements TREngGenerationListener
{

  // Fields needed for the tests.
  public static String oracleHome = System.getProperty("ORACLE_HOME");
  public static String m_workDir = System.getProperty("T_WORK");
  private static String m_target = "database";
  private static String m_role   = "0";
  public static EMConnection m_repConn = null;
  public static EMConnection m_targetConn = null;
  public static String m_repConnDesc = null;
  public static String m_targetConnDesc = null;

  public static String m_targetUser;
  public static String m_targetPwd;
  public static String m_targetVersion;

  public int m_testId = 0;

  public static boolean m_printTimings = true;
  /**
   * This is fixed when the class loads. If T_WORK is unset, the path starts with the text "null".
   */
  public static String m_timingFileName = m_workDir+File.separator+"TREngMaskingTest.timings.log";
  public static BufferedWriter  m_timingFile = null;

  public static boolean m_parallelExec = false;
  public static int     m_degree = -1;

  // Used for the TR listener.
  boolean m_isComplete = false;
  int     m_status = 0;
  int     m_err = 0;
  Exception m_ex = null;
  TREngMaskScriptGenerator m_ro = null;
  Locale         m_locale = new Locale("English");
  static ArrayList consSQLs = null;

  public static int NUM_DISTINCT = 100000;

  public TREngMaskingTest()
  {
    // Get the target oracle home directory.
    getTargetOracleHome();
  }

  public String getTarget()
  {
    return m_target;
  }

  public String getRole()
  {
    return m_role;
  }


  public static void setParallelExecution(boolean f)
  {
    m_parallelExec = f;
  }

  public static void setParallelDegree(int deg)
  {
    m_degree = deg;
  }

  public static boolean is9i()
  {
    // m_targetVersion must be set before this is called. For example, " 9.2.0" gives true and
    // "10.2" gives false.
    if (m_targetVersion.trim().startsWith("9."))
      return true;
    return false;
  }


  //
  // Implement the listener callbacks.
  //
  public synchronized void generationComplete(int status)
  {
    m_status = status;
    m_isComplete = true;
  }
  
  public synchronized void generationException(Exception e)
  {
    m_ex = e;
  }

  /**
   * A status equal to the one already stored is dropped without touching m_err, m_ex or
   * m_isComplete. Because m_status starts at 0, a first call with status 0 does not mark
   * generation complete.
   */
  public synchronized void generationComplete(int  status, int mostSevere, Exception  e)
  {
    // The status is compared before any field is written, so a dropped call leaves the earlier
    // exception in place.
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
    public String maskOwn;
    public String maskTab;
    public String maskCol;
    public String colGroup;
    public String maskRule;
    public boolean isUnique;
    public int minColWidth;
    public int maxColWidth;

    public int     numRows;
    public int     numDistinct;
    public int     numNulls;
    public boolean notUsed;

    public String datatype;
    public int length;
    public int precision;
    public int scale;

    public ArrayList constraints;
    public ArrayList comments;
    /**
     * Defaults to false unless set from SQL_GET_IOT.
     */
    public boolean isIOT = false;

    /**
     * Fields not passed in, such as row counts, datatype, constraints and comments, keep their
     * defaults until set elsewhere. The nonulls argument is stored in notUsed.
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

  private static class Constraint
  {
    private String consName = null;
    private String consType = null;
    private String searchCond = null;
    private String generated = null;

    Constraint(String name, String type, String sCond, String generated){
      this.consName = name;
      this.consType = type;
      this.searchCond = sCond;
      this.generated  = generated;
    }
    /**
     * Two constraints whose names were both system generated match on type and search condition
     * alone, so their differing names do not matter. Otherwise the names must match too. consName
     * and consType must be non-null, and a null search condition only matches another null one.
     */
    boolean matches(Constraint c) {
      if(CONS_GENERATED_NAME.equals(this.generated) && CONS_GENERATED_NAME.equals(c.generated)){
        return (consType.equals(c.consType) &&
          ((searchCond==null && c.searchCond==null) ||
           (searchCond!=null && searchCond.equals(c.searchCond))));
      } else {
        return (consName.equals(c.consName) && consType.equals(c.consType) &&
            ((searchCond==null && c.searchCond==null) ||
             (searchCond!=null && searchCond.equals(c.searchCond))));
      }
    }
  }

  private static class Comment
  {
    private String colName = null;
    private String comment = null;

    Comment(String column, String comment) {
      this.colName = column;
      this.comment = comment;
    }
    /**
     * The comment text must be non-null. A null column name stands for a table-level comment, as
     * returned by the first branch of SQL_GET_COMMENTS, and only matches another null.
     */
    boolean matches(Comment c) {
      return (comment.equals(c.comment) &&
              ((colName==null && c.colName==null) ||
               (colName!=null && colName.equals(c.colName))));
    }
  }

  public static final String CONS_GENERATED_NAME = "GENERATED NAME";
  public static final String CONS_USER_NAME = "USER NAME";

  /**
   * The generated column is compared against CONS_GENERATED_NAME and CONS_USER_NAME in
   * Constraint.matches.
   */
  public static final String SQL_GET_CONSTRAINTS = "SELECT constraint_name, constraint_type, search_condition, generated FROM dba_constraints where owner = ? AND table_name = ?";
  /**
   * Binds owner and table name twice, so four parameters are needed. Table comments come back with
   * a null column name and sort first because of "nulls first".
   */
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
    try {
      executeTargetSQL(sqlCmd, true);
    } catch (SQLException ex) {
      // The codes listed here are expected while cleaning up and are not reported. Any other error
      // is printed, but the caller still carries on. getMessage() is assumed to be non-null here.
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
      // This runs even after a failure. An error during the rollback itself is swallowed.
      try{
        m_targetConn.rollback();
      }
      catch(SQLException ex) {}
    }
  }

  public static void dropEverything() throws SQLException
  {
    // Every drop is independent, so one failure never stops the rest. Order still matters: $DMASK
    // copies go before their base tables, and children go before parents.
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
    
    dropObjs("drop materialized view system.emp_dept");
    dropObjs("DROP TABLE system.emp");
    dropObjs("DROP TABLE system.dept");

    // Foreign keys are dropped before the MASKTEST tables they link.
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

    dropObjs("drop table sysman.MGMT$MASK_CHECKPOINT");
    dropObjs("drop table system.MGMT$MASK_CHECKPOINT");

    // This constraint on be_test.countries refers to system.regions, so it is removed before that
    // table.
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
    // Dropping the user with cascade also removes any of its objects still left.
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
    
    dropObjs( "drop user BDM_TEST cascade" );
    
    dropObjs( "drop table NN_TEST.NNTEST$DMASK cascade constraints" );
    dropObjs( "DROP TABLE NN_TEST.NNTEST cascade constraints" );
    dropObjs( "drop user NN_TEST cascade" );
    
    dropObjs( "DROP TABLE BDM_TEST.COL_DEF_VALUES CASCADE constraints" );
    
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
    
    dropObjs( "drop user DMOE cascade" );
    dropObjs( "drop user DMHR cascade" );
    // The tablespace goes last, after every user and table that might occupy it.
    dropObjs( "drop tablespace mask_tbs including contents and datafiles" );
    
  }
  
  public static void disconnect()
  {
    try {
      // Both references are reset to null only if every close succeeds. Any close failure ends the
      // process with exit code -1.
      if (m_repConn != null) {
        m_repConn.close();
      }

      if (m_targetConn != null) {
        m_targetConn.close();
      }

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
  
}
