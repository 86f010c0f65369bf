package oracle.sysman.emo.trb.eng.test;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Masking test driver: generates a masking script, executes it against the
 * target database and then checks the results.
 */
public class TREngMaskingTest implements TREngGenerationListener
{
  // Oracle home and work directory, taken from system properties
  public static String oracleHome = System.getProperty("ORACLE_HOME");
  public static String m_workDir = System.getProperty("T_WORK");

  // TARGET is the target object on which we apply data rules
  private static String m_target = "database";

  // repository and target connections, and the target user name and password.
  public static EMConnection m_repConn = null;
  public static EMConnection m_targetConn = null;
  public static String      m_targetConnDesc = null;
  public static String      m_targetUser;
  public static String      m_targetPwd;

  // SQL script unique name id
  public int m_testId = 0;

  // flag indicating if timings should be printed or not.
  public static boolean m_printTimings = true;
  public static BufferedWriter m_timingFile = null;

  // flag indicating if test execution should be parallel or not.
  public static boolean m_parallelExec = false;
  public static int     m_degree       = -1;

  // flag used to implement asyncronous completion reporting of the callback
  boolean m_isComplete = false;

  // return status of the callback: 1 -> completed successfully.
  int m_status = 0;

  // if result of generateScript is an error, this holds the code, else 0
  int m_err = 0;

  // if result of generateScript is an exception, this holds the exception
  Exception m_ex = null;

  // The reorg script generator object
  TREngMaskScriptGenerator m_ro = null;
  
  // Locale
  Locale m_locale = new Locale("English");
  
  // SQLs to fix up database after completion of the script
  static ArrayList consSQLs = null;

  // one column to be masked, with its rule and the statistics gathered for the checks
  private static class MaskObjs
    {
      /**
       * The statistics and type fields are not set here; getMaskingVector, getDatatypeInfo and
       * getConstraintsAndComments fill them.
       */
      public MaskObjs(String own, String tab, String col, String colGrp, String rul, boolean unq, int minWid, int maxWid, boolean nonulls) 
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
      public String maskOwn, maskTab, maskCol, colGroup, maskRule;
      public boolean isUnique;
      public int     minColWidth, maxColWidth, numRows, numDistinct, numNulls;
      public boolean notUsed;
      public String datatype;
      public int length;
      public int precision;
      public int scale;
      public ArrayList constraints, comments;
      public boolean isIOT=false;
    };

  /**
   * Options shared by every masking run: in place, not online, nologging, commit interval 0.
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


  private Object createDataMaskingObject(String schema, String table, Hashtable columns)
  {
    // 13 is the data masking object type
    return (Object) new TREngObject(13, schema, table, columns);
  }


  /**
   * Runs one masking test: generates the script, runs it through sqlplus, then checks constraints,
   * comments, type info and distinct counts. Returns false when the generation status is not 1 or
   * a check fails; exceptions from generation are rethrown. All files go to m_workDir, named after
   * testId.
   */
  public boolean doAMask(int testId, MaskObjs[] objs, Vector infCons) throws Exception
  {
    // mark time     
    long start = System.currentTimeMillis();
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
      // Type info, constraints and comments are captured before the script runs, so the checks
      // after masking compare against the unmasked state.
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

      // generate the script
      m_ro.generateScript(this);
      m_status = 0;
      m_ex = null;
      m_err = 0;
    }
    catch (Exception ex)
    {
      ex.printStackTrace(System.out);
      throw ex;
    }
    
    // wait until the generation callback reports completion
    synchronized (this)
    {
      while (!m_isComplete)
      {  
        // The flag is re-checked every 5 ms, so completion is seen even if the callback never
        // calls notify; there is no upper bound on this wait.
        this.wait(5);
      }
    }
    
    // check the results here to see if the script generation went fine.
    if (m_status != 1)
    {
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
      m_ex.printStackTrace();
      throw m_ex;
    }
    
    // save the script as well as the log
    String didSql = m_workDir + File.separator + "mask" + testId + ".sql";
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
    m_ro = null;
    
    // run the fix-up SQLs on the target
    if(consSQLs != null && consSQLs.size() >0)
    {
       // The fix-up SQLs run on the target after the script is saved and before sqlplus runs it.
       for(int i=0;i<consSQLs.size();i++)
       {
         executeTargetSQL((String)consSQLs.get(i));
       }

    }
    // name of the shell script for this platform
    String os = System.getProperty("os.name");
    boolean isWin = os.toUpperCase().indexOf("WINDOWS") >= 0;
    String script = "";
    if (isWin)
      script = m_workDir + File.separator + "maskSh" + m_testId + ".bat";
    else
      script = m_workDir + File.separator + "maskSh" + m_testId + ".sh";
    String scriptLog = m_workDir + File.separator + "maskSh" + m_testId + ".log";
    
    long elapsedTimeMillis = System.currentTimeMillis()-start;
    // Milliseconds become seconds, e.g. 2500 ms gives 2.5.
    float elapsedTimeSec = elapsedTimeMillis/1000F;
    if (m_printTimings)
    {
      // No newline here: the execution time is appended to the same line after the run.
      // m_timingFile must be open when m_printTimings is true, which is the default.
      m_timingFile.write("Test " + m_testId + " - Generation: " + elapsedTimeSec);
      m_timingFile.flush();
    }
    
    start = System.currentTimeMillis();
    
    // execute the mask sql
    String userId = m_targetUser + "/" + m_targetPwd + "@" + "\"" + m_targetConnDesc + "\"";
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

    String osCmd = oracleHome + File.separator + "bin" +File.separator + "sqlplus " + userId + " @" + didSql + "\n";
    out2.write(osCmd);
    
    // On non-Windows the shell script always ends with status 0, whatever sqlplus returned.
    if (!isWin) out2.write("exit 0\n");
    out2.close();
    
    // execute the script
    boolean status = false;
    // All output of the shell script goes to scriptLog.
    if (isWin) status = execOsCommand(script +" > " + scriptLog + " 2>&1");
    else status = execOsCommand("sh " +script +" > " +scriptLog  +" 2>&1");
    // the command holds the password, so only the script path is printed
    if (status == false)
      System.out.println("SQL script Failed: " + script);
  
    // do some sanity checks after the mask completes
    status = status && checkConstraints(objs);
    status = status && checkComments(objs);
    status = status && checkDatatypeInfo(objs);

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
   * Registers a scope spec and its columns in the repository for m_testId, records row, distinct
   * and null counts per column, and returns one masking object per table.
   */
  private Vector getMaskingVector(MaskObjs[] objs) throws Exception
  {
    HashMap tableMap = new HashMap();
    HashMap columnMap = new HashMap();
    Vector maskingVect = new Vector();
    String sqlCmd;
    
    // first clear out all ss_columns and scopespecs.
    executeSQL("delete from SYSMAN.MGMT_DM_SS_COLUMNS");
    executeSQL("delete from SYSMAN.MGMT_DM_SCOPESPECS");
    m_repConn.commit();
    
    // insert a new scopespec row for the testID
    sqlCmd = " insert into sysman.MGMT_dm_scopespecs (ss_guid,ss_owner,ss_name,source_id,source_name,description)" +
             " values (utl_raw.cast_to_raw(" + m_testId + "), '" + 
             m_targetUser + "', " + m_testId + ", " +
             "utl_raw.cast_to_raw(" + m_testId + "), '" + m_target + "', '')";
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
        // The row count is cached per owner.table, so a table with several masked columns is
        // counted only once.
        if (tabList.containsKey(tabName) == false)
          numRows = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, "select count(*) from " + tabName, null));
        else
        	//Assigned numRows to the objects present in the hashTable if the tabList contains the object name.
          numRows = ((Integer)tabList.get(tabName)).intValue();
        tabList.put(tabName, new Integer(numRows));
    
        // select distinct keeps null as one value, so a column with nulls counts them as one extra
        // distinct value, unlike count(distinct col).
        numDistinct = Integer.parseInt
          (getOneRowOneColFromSQL(m_targetConn, "select count(*) from (select distinct " + objs[i].maskCol + " from " + tabName + ")", null));
        // number of nulls in the column
        numNulls = Integer.parseInt
          (getOneRowOneColFromSQL(m_targetConn, "select count(*) from " + tabName + " where " + objs[i].maskCol + " is null", null));
   
        objs[i].numNulls = numNulls;
        objs[i].numDistinct = numDistinct;
        objs[i].numRows = numRows;

          addColumnRuleForMasking(columnMap, objs[i]);
      }
 
    // build the column entries of each table from the columnMap
    addColumnForMasking(tableMap, columnMap, objs);
    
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
		      // columnMap keys are owner.table.column triples; tableMap must hold an entry for
		      // each column's owner.table.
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
      // One masking object per table, carrying all of that table's masked columns.
      maskingVect.addElement(createDataMaskingObject(MaskingUtils.getOwnerString(aTabName),
         MaskingUtils.getTableString(aTabName),
         columns));      
     }
   }
    return(maskingVect);
  }

 
  /**
   * Fills constraints, comments and the IOT flag for each entry from its owner and table.
   */
  private static void getConstraintsAndComments(MaskObjs[] objs) throws SQLException
  {
    for (int i = 0; i < objs.length; i++)
    {
         // Queried once per column entry, so a table with several masked columns is queried
         // repeatedly.
         objs[i].constraints = getConstraints(m_targetConn, objs[i].maskOwn, objs[i].maskTab);
         objs[i].comments = getComments( m_targetConn, objs[i].maskOwn, objs[i].maskTab);
         objs[i].isIOT = isIOT(m_targetConn, objs[i].maskOwn, objs[i].maskTab);
    }
  }
  

  /**
   * Reads data type, length, precision and scale of each column from dba_tab_columns.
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
       // Null or empty results become 0, so types without precision or scale still compare equal
       // before and after.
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

  /**
   * Re-reads type info after masking and reports every column whose type, length, precision or
   * scale changed; returns false if any did.
   */
  public boolean checkDatatypeInfo(MaskObjs[] objs) throws SQLException
  {
    boolean status = true;
    // A one-element array lets getDatatypeInfo fill a fresh copy while objs keeps the values read
    // before masking.
    MaskObjs currObj[] = new MaskObjs[1];
    for (int i = 0; i < objs.length; i++)
    {
       // read the current type info into a separate copy so the stored values stay for comparison
       currObj[0] = new MaskObjs(objs[i].maskOwn, objs[i].maskTab, objs[i].maskCol, objs[i].colGroup,
                                 objs[i].maskRule, objs[i].isUnique, objs[i].minColWidth,
                                 objs[i].maxColWidth, objs[i].notUsed);
       getDatatypeInfo(currObj);
       // The stored datatype from before masking must not be null here.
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

 
}
