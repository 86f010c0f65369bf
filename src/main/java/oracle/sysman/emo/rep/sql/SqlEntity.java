/*
 * Holds one SQL statement's identity, text, parse context, execution statistics, plan tree and a
 * set of performance problems. Numeric fields start at -1 to mean "not set", and the ratio getters
 * return 0.0 instead of dividing by an unset or zero count. Problems are kept in a TreeSet ordered
 * by the inner comparator, with highest severity first. An ArrayList copy of that set is rebuilt
 * lazily by getSqlProblems after addSqlProblem empties it. resetStatistics returns most execution
 * figures to their unset values so the same entity can be refilled.
 */
package oracle.sysman.emo.rep.sql;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
* SqlEntity class.
* This contains the description of the attributes of a sql, which is cached in the cursor cache.
* It also contains performance problem list of this sql.
*/
public class SqlEntity implements Cloneable
{
  protected String m_sqlText;
  protected String m_digest;
  /**
   * -1 is the "unknown" marker here and for the numeric fields below; string fields default to ""
   * so their getters can return them without null checks.
   */
  protected int    m_commandType = -1;

  protected String m_address = "";
  protected String m_hashValue = "";
  protected int    m_childNum = -1;
  protected String m_application = "";
  protected String m_action = "";
  protected String m_module   = "";

  protected String m_parsingUser = "";
  protected String m_parsingSchema = "";
  
  protected int    m_parsingUserId   = -1;
  protected int    m_parsingSchemaId = -1;
  protected String m_executingUser = "";
  protected String m_optimizerMode = "";

  /**
   * These statistics start at -1, and resetStatistics puts them back to -1. The per-execution and
   * ratio getters test for >= 0 or > 0, so an unset value yields 0.0 rather than a negative
   * result.
   */
  protected long  m_sharableMem = -1;
  protected long  m_executions  = -1;
  protected long  m_parseCalls  = -1;
  protected int   m_openVersions= -1;
  protected long  m_diskReads   = -1;
  protected long  m_bufferGets  = -1;
  protected long  m_rowsProcessed = -1;
  protected int   m_sorts       = -1;
  /**
   * Session id, serial, severity, problem status and plan hash value are left untouched by
   * resetStatistics.
   */
  protected int   m_sid         = -1;
  protected int   m_sessSerial  = -1;

  protected int    m_severity = -1;
  protected String m_problemStatus = "";

  protected long   m_planHashValue = -1;
  protected long   m_diskReadsPerExec = -1;
  protected long   m_bufGetsPerExec   = -1;
  protected double m_percentDiskReads = 0.0;
  protected double m_percentBufGets   = 0.0;
  protected long   m_cpuTime          = -1;
  protected long   m_elapsedTime      = -1;
  protected int    m_sqlTextLength    = -1;
  protected double m_percentElapsedTime = 0.0;
  
  /**
   * The plan tree. This is tree structure of SqlPlanStepEntity
   */
  protected SqlPlanStepEntity m_plan = null;

  /**
   * Derived cache of m_problemMap in severity order; an empty list means it must be rebuilt from
   * the set before use.
   */
  private ArrayList m_sqlProblems = new ArrayList();
  /**
   * Ordering and duplicate detection both come from SqlProblemComparator. A problem that compares
   * as 0 against one already present is not added.
   */
  protected TreeSet m_problemMap = new TreeSet(new SqlProblemComparator());

  protected int    m_loads = -1;
  protected int    m_invalidations = -1;
  protected String m_lastLoadTime = "";
 
  protected String m_signature;
  /**
   * The three wait totals default to 0 rather than -1 and are not cleared by resetStatistics.
   */
  protected long   m_ioWait;
  protected long   m_ccWait;
  protected long   m_apWait;
  protected long   m_fetches = -1;
  protected String m_sqlProfile = "";
  protected String m_sqlProfileStatus = "";
  protected String m_sqlProfileCategory = "";
  protected int    m_numPlans = -1;
  protected int    m_numberChildCorsors = -1;
  protected long   m_programId = -1;
  protected long   m_programLineNum = -1;
  protected String m_programOwner = null;
  protected String m_programName = null;
  protected String m_programType = null;
  /**
   * Expected to hold CURSOR_CACHE_DATA_SOURCE or SNAPSHOT_DATA_SOURCE once set; -1 means not yet
   * known.
   */
  protected int    m_planDataSource = -1;
  protected long   m_planSnapId = -1;
  protected Timestamp m_planCaptureTime = null;
  protected boolean   m_selected = false;
  protected boolean   m_isStatsFound = true;

  public static final int CURSOR_CACHE_DATA_SOURCE = 1;
  public static final int SNAPSHOT_DATA_SOURCE = 2;
  
  private SqlEntity() {
  }

  public SqlEntity(String address, String hashValue, int childNum) {
    m_address = address;
    m_hashValue = hashValue;
    m_childNum = childNum;
  }
  
  /**
   * A null address leaves m_address at its "" default, so getAddress does not return null for this
   * constructor.
   */
  public SqlEntity(String signature, long planHashValue, int childNum,
                String hashValue, String address)
  {
    m_signature = signature;
    m_planHashValue = planHashValue;
    m_childNum = childNum;
    m_hashValue = hashValue;
    if (address != null)
      m_address = address;
  }
  
  public SqlEntity(String digest, int childNum)
  {
    m_digest = digest;
    m_childNum = childNum;
  }


  public SqlEntity(String sqlText)
  {
    m_sqlText = sqlText;
  }

  public String getSqlText()               {return m_sqlText;}
  public void   setSqlText(String sqlText) {m_sqlText = sqlText;}

  public String getDigest() { return m_digest;}

  public int    getCommandType() {return m_commandType;}
  public void   setCommandType(int commandType) {m_commandType = commandType;}
    
  public String getAddress() {return m_address;}
  public void   setAddress(String address) {m_address = address;}

  public String getHashValue() {return m_hashValue;}
  public void   setHashValue(String hashValue) {m_hashValue = hashValue;}

  public int    getChildNumber() {return m_childNum;}
  public void   setChildNumber(int childNumber) {m_childNum = childNumber;}

  public String getSignature() { return m_signature;}
  /**
   * Same value as getSignature; both read m_signature.
   */
  public String getSqlId() { return m_signature;}

  public long getPlanHashValue() { return m_planHashValue;}
  public void setPlanHashValue(long planHashValue) { m_planHashValue = planHashValue;}
  
  /**
   * Remove all problems of the sql.
   */
  public void removeAllSqlProblems()
  {
    // Both collections must be cleared together, otherwise a later getSqlProblems would rebuild
    // the list from stale set contents.
    m_sqlProblems.clear();
    m_problemMap.clear();
  }

  /**
   * Reset the attributes relating to the specific SQL execution statistics.
   */
  public void resetStatistics()
  {
    // Only statistics and profile or program details are reset here; identity, text, plan,
    // problems and parse context stay as they were.
    m_sharableMem = -1;
    m_executions  = -1;
    m_parseCalls  = -1;
    m_openVersions = -1;
    m_diskReads   = -1;
    m_bufferGets  = -1;
    m_rowsProcessed = -1;
    m_sorts       = -1;

    m_diskReadsPerExec = -1;
    m_bufGetsPerExec   = -1;
    m_percentDiskReads = 0.0;
    m_percentBufGets   = 0.0;
    m_cpuTime          = -1;
    m_elapsedTime      = -1;
    m_percentElapsedTime = 0.0;

    m_loads = -1;
    m_invalidations = -1;
    m_lastLoadTime = "";

    m_fetches = -1;
    m_sqlProfile = "";
    m_sqlProfileStatus = "";
    m_sqlProfileCategory = "";
    m_numPlans = -1;
    m_numberChildCorsors = -1;
    m_programId = -1;
    m_programLineNum = -1;
    m_programOwner = null;
    m_programName = null;
    m_programType = null;
  }

  public SqlProblem findSqlProblem(int problemClassCode, double severity, double derivedValue)
  {
    // refresh the problem list from the problem map if needed
    getSqlProblems();
    // Linear scan over the list rebuilt by getSqlProblems, so a match is found in severity order.
    for(int i=0; i<m_sqlProblems.size(); i++)
    {
      SqlProblem p = (SqlProblem)m_sqlProblems.get(i);
      // All three values must match exactly. Severity and derived value are compared with ==, so
      // only identical doubles match.
      if (p.getProblemClassCode() == problemClassCode &&
          p.getProblemSeverity() == severity &&
          p.getProblemDerivedValue() == derivedValue)
        return p;
    }

    return null;
  }

  public long getDiskReadsPerExec()
  {
    return m_diskReadsPerExec;
  }
  public void setDiskReadsPerExec(long diskReadsPerExec)
  {
    m_diskReadsPerExec = diskReadsPerExec;
  }
    
  public long getBufferGetsPerExec()
  {
    return m_bufGetsPerExec;
  }
  public void setBufferGetsPerExec(long bufGetsPerExec)
  {
    m_bufGetsPerExec = bufGetsPerExec;
  }
    
  public double getPercentDiskReads()
  {
    return m_percentDiskReads;
  }
    
  public void setPercentDiskReads(double percentDiskReads)
  {
    m_percentDiskReads = percentDiskReads;
  }
    
  public double getPercentElapsedTime()
  {
    return m_percentElapsedTime;
  }

  public void setPercentElapsedTime(double percentElapsedTime)
  {
    m_percentElapsedTime = percentElapsedTime;
  }

  public double getPercentBufferGets()
  {
    return m_percentBufGets;
  }
    
  public void setPercentBufferGets(double percentBufGets)
  {
    m_percentBufGets = percentBufGets;
  }
    
  public long getCpuTime()
  {
    return m_cpuTime;
  }

  public void setCpuTime(long cpuTime)
  {
    m_cpuTime = cpuTime;
  }

  public long getElapsedTime()
  {
    return m_elapsedTime;
  }

  public void setElapsedTime(long elapsedTime)
  {
    m_elapsedTime = elapsedTime;
  }

  public int getSqlTextLength()
  {
    return m_sqlTextLength;
  }

  public void setSqlTextLength(int length)
  {
    m_sqlTextLength = length;
  }

  /**
   * Whether statistics of the statement were found in the snapshots of the chosen range.
   * @param isStatsFound false when none were found
   */
  public void setIsStatsFound(boolean isStatsFound)
  {
    m_isStatsFound = isStatsFound;
  }

  public SqlPlanStepEntity getPlan()
  {
    return m_plan;
  }

  public void setPlan(SqlPlanStepEntity plan)
  {
    m_plan = plan;
  }

  public String getApplication()
  {
    // Null is reported as "" so callers can display the value directly.
    return m_application == null? "" : m_application;
  }

  public void setApplication(String application)
  {
    // A single space is stored as "", so blank values are kept as empty strings.
    m_application = " ".equals(application)? "" : application;
  }

  public String getAction()
  {
    return m_action == null? "" : m_action;
  }

  public void setAction(String action)
  {
    m_action = " ".equals(action)? "" : action;
  }  

  public String getModule()
  {
    return m_module == null? "" : m_module;
  }

  public void setModule(String module)
  {
    m_module =  " ".equals(module)? "" : module;
  }
  
  public String getParsingUser()
  {
    // Falls back to the parsing schema only when the user is null. An empty user string is
    // returned as it is.
    return (m_parsingUser != null)? m_parsingUser : m_parsingSchema;
  }

  public void setParsingUser(String parsingUser)
  {
    m_parsingUser = parsingUser;
  }

  public int getParsingUserId()
  {
    return m_parsingUserId;
  }
  
  public void setParsingUserId(int id) {
    m_parsingUserId = id;
  }

  public String getExecutingUser()
  {
    return m_executingUser;
  }

  public void setExecutingUser(String executingUser)
  {
    m_executingUser = executingUser;
  }

  public String getOptimizerMode()
  {
    return m_optimizerMode;
  }

  public void setOptimizerMode(String optimizerMode)
  {
    m_optimizerMode = optimizerMode;
  }

  public int getLoads() {
    return m_loads;
  }
  
  /**
   * Returns the value just assigned, unlike the other setters.
   */
  public int setLoads(int loads) {
    return m_loads = loads;
  }
  
  public int getInvalidations() {
    return m_invalidations;
  }
    
  public void setInvalidations(int invalidations) {
    m_invalidations = invalidations;
  }
    
  public String getLastLoadTime() {
    return m_lastLoadTime;
  }
    
  public void setLastLoadTime(String lastLoadTime) {
    m_lastLoadTime = lastLoadTime;
  }
    
  public long getFetches() {
    return m_fetches;
  }

  public void setFetches(long fetches)
  {
    m_fetches = fetches;
  }

  /**
   * Shares m_sqlProfile with getSqlProfileName and setSqlProfileName, so both pairs read and write
   * the same value.
   */
  public String getHintsetApplied() {
    return m_sqlProfile;
  }

  public void setHintsetApplied(String sqlProfile) {
    m_sqlProfile = sqlProfile;
  }

  public String getSqlProfileName() {
    return m_sqlProfile;
  }

  public void setSqlProfileName(String sqlProfile) {
    m_sqlProfile = sqlProfile;
  }

  public String getSqlProfileStatus() {
    return m_sqlProfileStatus;
  }

  public void setSqlProfileStatus(String status) {
    m_sqlProfileStatus = status;
  }

  public String getSqlProfileCategory() {
    return m_sqlProfileCategory;
  }

  public void setSqlProfileCategory(String category) {
    m_sqlProfileCategory = category;
  }

  public int getNumberOfPlans()
  {
    return m_numPlans;
  }

  public void setNumberOfPlans(int numPlans)
  {
    m_numPlans = numPlans;
  }

  public int getNumberOfChildCursors()
  {
    return m_numberChildCorsors;
  }

  public void setNumberOfChildCursors(int numberChildCursor)
  {
    m_numberChildCorsors = numberChildCursor;
  }

  public long getProgramId()
  {
    return m_programId;
  }

  public void setProgramId(long programId)
  {
    m_programId = programId;
  }

  public long getProgramLineNum()
  {
    return m_programLineNum;
  }

  public void setProgramLineNum(long programLineNum)
  {
    m_programLineNum = programLineNum;
  }

  public String getProgramOwner()
  {
    return m_programOwner;
  }

  public void setProgramOwner(String owner)
  {
    m_programOwner = owner;
  }

  public String getProgramName()
  {
    return m_programName;
  }

  public void setProgramName(String name)
  {
    m_programName = name;
  }

  public String getProgramType()
  {
    return m_programType;
  }

  public void setProgramType(String type)
  {
    m_programType = type;
  }
  
  public String getProgramIdAndLineNum()
  {
    String res = null;
    if (m_programId > 0)
    {
      StringBuffer sb = new StringBuffer();
      sb.append(m_programId).append(" (").append(m_programLineNum).append(')');
      res = sb.toString();
    }
    
    return res;
  }

  public int getPlanDataSource()
  {
    return m_planDataSource;
  }

  public void setPlanDataSource(int planDataSource)
  {
    m_planDataSource = planDataSource;
  }

  public long getPlanSnapId()
  {
    return m_planSnapId;
  }

  public void setPlanSnapId(long snapId)
  {
    m_planSnapId = snapId;
  }

  public Timestamp getPlanCaptureTime()
  {
    return m_planCaptureTime;
  }

  public void setPlanCaptureTime(Timestamp planCaptureTime)
  {
    m_planCaptureTime = planCaptureTime;
  }

  public String getParsingSchema()
  {
    // With a null or empty schema, the parsing user is returned if it is non-null, otherwise "". A
    // non-empty schema is returned unchanged.
    return ((m_parsingSchema == null || m_parsingSchema.length()==0) && m_parsingUser != null)? m_parsingUser : ((m_parsingSchema == null || m_parsingSchema.length()==0) && m_parsingUser == null)? "" : m_parsingSchema;
  }

  public void setParsingSchema(String parsingSchema)
  {
    m_parsingSchema = parsingSchema;
  }

  public int getParsingSchemaId()
  {
    return m_parsingSchemaId;
  }
  
  public void setParsingSchemaId(int id) {
    m_parsingSchemaId = id;
  }

  public long getSharableMem()
  {
    return m_sharableMem;
  }

  public void setSharableMem(long sharableMem)
  {
    m_sharableMem = sharableMem;
  }

  public long getExecutions()
  {
    return m_executions;
  }

  public void setExecutions(long executions)
  {
    m_executions = executions;
  }

  public long getParseCalls()
  {
    return m_parseCalls;
  }

  public void setParseCalls(long parseCalls)
  {
    m_parseCalls = parseCalls;
  }

  public int getOpenVersions()
  {
    return m_openVersions;
  }

  public void setOpenVersions(int openVersions)
  {
    m_openVersions = openVersions;
  }
  
  public long getDiskReads()
  {
    return m_diskReads;
  }

  public void setDiskReads(long diskReads)
  {
    m_diskReads = diskReads;
  }

  public long getBufferGets()
  {
    return m_bufferGets;
  }

  public void setBufferGets(long bufferGets)
  {
    m_bufferGets = bufferGets;
  }

  public long getRowsProcessed()
  {
    return m_rowsProcessed;
  }

  public void setRowsProcessed(long rowsProcessed)
  {
    m_rowsProcessed = rowsProcessed;
  }

  public int getSorts()
  {
    return m_sorts;
  }

  public void setSorts(int sorts)
  {
    m_sorts = sorts;
  }

  public int getSid()
  {
    return m_sid;
  }

  public void setSid(int sid)
  {
    m_sid = sid;
  }

  public int getSessionSerialNumber()
  {
    return m_sessSerial;
  }

  public void setSessionSerialNumber(int sessSerial)
  {
    m_sessSerial = sessSerial;
  }

  public int getMaxSeverity()
  {
    return m_severity;
  }

  public void setMaxSeverity(int severity)
  {
    // Keeps the highest value ever passed in, starting from -1, so severity can never be lowered
    // through this method.
    if (severity > m_severity)
      m_severity = severity;
  }

  public String getProblemStatus()
  {
    return m_problemStatus;
  }

  public void setProblemStatus(String problemStatus)
  {
    m_problemStatus = problemStatus;
  }

  public long getIOWait()
  {
    return m_ioWait;
  }

  public void setIOWait(long ioWait)
  {
    m_ioWait = ioWait;
  }

  public long getCCWait()
  {
    return m_ccWait;
  }

  public void setCCWait(long ccWait)
  {
    m_ccWait = ccWait;
  }

  public long getAPWait()
  {
    return m_apWait;
  }

  public void setAPWait(long apWait)
  {
    m_apWait = apWait;
  }

  /**
   * Get elapsedTime per each execution , unit is second.
   *
   * Note the elapsed time in the cursor cache is in microseconds
   *   executions can be 0
   */
  public double getElapsedTimeInSecPerExec()
  {
    double value = 0.0;
    // Returns 0.0 when there are no executions or the elapsed time is unset. For example,
    // 2,500,000 microseconds over 2 executions gives 1,250,000, then 1250 milliseconds, then 1.25
    // seconds.
    if (m_executions > 0 && m_elapsedTime >= 0)
    {
      value = (double)m_elapsedTime / m_executions;
      value = value / 1000;            // converts microseconds to milliseconds
      // Rounding at the millisecond step leaves at most three decimal places in the seconds value.
      value = Math.round(value) / 1000.0;// round the value to milliseconds
    }

    return value;
  }

  /**
   * Get cpuTime per each execution, unit is second.
   */
  public double getCpuTimeInSecPerExec()
  {
    double value = 0.0;
    if (m_executions > 0 && m_cpuTime >= 0)
    {
      value =  (double)m_cpuTime / m_executions;
      value = value / 1000;            // converts microseconds to milliseconds
      value = Math.round(value) / 1000.0;// round the value to milliseconds
    }

    return value;
  }

  /**
   * Get wait ratio (0.0 ~ 1.0).
   */
  public double getWaitRatio()
  {
    double value = 0.0;
    // Share of elapsed time not spent on CPU. Elapsed 2000 and CPU 500 give (2000-500)/2000 =
    // 0.75.
    if (m_elapsedTime > 0 && m_cpuTime >= 0)
    {
      value = m_elapsedTime - m_cpuTime;
      value = value / m_elapsedTime;
      // Multiplying by 1000 before rounding keeps three decimals, for example 0.12345 becomes 123
      // and then 0.123.
      value = Math.round(value*1000) / (double)1000; // round to .001
    }

    return value;
  }

  /**
   * Get rows per fetch.
   *
   * fetches can be 0 
   */
  public double getRowsPerFetch()
  {
    double value = 0.0;
    // 100 rows over 3 fetches gives 33.333, which becomes 333.33, rounds to 333, and ends as 33.3.
    if (m_rowsProcessed >= 0 && m_fetches > 0)
    {
      value = m_rowsProcessed;
      value = value / m_fetches;
      value = Math.round(value*10) / (double)10; // round to .1
    }

    return value;
  }

  /**
   * Get rows per execution.
   *
   * executions can be 0 
   */
  public double getRowsPerExec()
  {
    double value = 0.0;
    if (m_rowsProcessed >= 0 && m_executions > 0)
    {
      value = m_rowsProcessed;
      value = value / m_executions;
      value = Math.round(value*10) / (double)10; // round to .1
    }

    return value;
  }

  /**
   * Get exec per parse.
   *
   * parseCalls can be 0 
   */
  public double getExecPerParse()
  {
    double value = 0.0;
    // 10 executions over 4 parse calls gives 2.5. With zero parse calls the result stays 0.0.
    if (m_parseCalls > 0 && m_executions >= 0)
    {
      value = m_executions;
      value = value / m_parseCalls;
      value = Math.round(value*10) / (double)10; // round to .1
    }

    return value;
  }

  /**
   * Add an sql performance problem object to the problem map
   * "TreeSet" interface guarantees its elements to be unique
   * as well as properly ordered. The ordering is done by 
   * a defined comparator used by constructor. The comparator
   * uses the 'severity' of the problem object to do a descending 
   * ordering, such that the problem arraylist, get by getSqlProblems()
   * method will have problems ordered from highest to lowest severity.
   */
  public void addSqlProblem(SqlProblem problem)
  {
    // Emptying the cached list makes the next getSqlProblems or findSqlProblem rebuild it from the
    // set, so the new problem shows up in order.
    m_sqlProblems.clear();
    m_problemMap.add(problem);
  }

  /**
   * This is a utility method
   * Each time the problem map get changed, the problem list needs
   * to be refreshed.
   */
  public ArrayList getSqlProblems()
  {
    // Rebuilds only when the list is empty. With an empty set, the rebuild is repeated on each
    // call and the list stays empty. The returned list is the internal cache itself, not a copy.
    if (m_sqlProblems.size() == 0)
    {
      //refresh problem list
      //assuming ordered
      Iterator iter = m_problemMap.iterator();
      while (iter.hasNext())
      {
        SqlProblem p = (SqlProblem)iter.next();
      
        m_sqlProblems.add(p);
      }
    }
    return m_sqlProblems;
  }

  public void setSelected(boolean selected) {
    m_selected = selected;
  }

  public boolean getSelected() {
    return m_selected;
  }

  /**
   * emulates the java.lang.Object clone().
   */
  public Object clone()
  {
    Object clone = null;

    try
    {
      // Object.clone copies fields one by one. The copy therefore shares the problem list, the
      // problem set and the plan tree with the original, and adding problems through either object
      // changes both. Because the class implements Cloneable, the catch is not reached in
      // practice.
      clone = super.clone();
    }
    catch (CloneNotSupportedException ignore) { }

    return clone;
  }


  /**
   * Static utility method to convert perf reason code to string as "performance category"
   */
  public static String getTypeLabel(int reasonCode)
  {
    String label = null;
    // Reason codes are 1-based, so code 1 reads entry 0. Codes above the array length yield
    // null.
    if (reasonCode <= SqlProblemConstants.PerfIssueLabels.length)
      label = SqlProblemConstants.PerfIssueLabels[reasonCode-1];

    return label;
  }


  /**
   * internal class
   */
  private class SqlProblemComparator implements Comparator
  {
    /**
     * Sorts by descending severity and breaks ties between unequal objects by class-code rank.
     * Returning 0 tells the TreeSet the two problems are the same, so the second one is not
     * stored.
     */
    public int compare(Object o1, Object o2)
    {
      int cmp = 0;
      if (o1 instanceof SqlProblem &&
          o2 instanceof SqlProblem)
      {
        SqlProblem p1 = (SqlProblem)o1;
        SqlProblem p2 = (SqlProblem)o2;

        double sev1 = p1.getProblemSeverity();
        double sev2 = p2.getProblemSeverity();
        // A higher severity sorts first. For example, severity 5 against 3 gives -1, so the 5
        // comes first.
        cmp = (sev1 < sev2)?1:(sev1 > sev2)?-1:0;

        // if severity equal and object not equal, compare class code to determine
        if (cmp == 0 && !o1.equals(o2))
        {
          int cc1 = p1.getProblemClassCode();
          int cc2 = p2.getProblemClassCode();

          // order: 0 10 8 5 7 6 9 3 2 1 4
          int[] rank = {0, 10, 8, 5, 7, 6, 9, 3, 2, 1 ,4};
          try
          {
            // The rank array is indexed by class code, and a higher rank sorts first. Codes 1 and
            // 6 have ranks 10 and 9, so cmp = 9-10 = -1 and code 1 comes first. Equal class codes
            // give 0, so a second problem with the same severity and code is treated as a
            // duplicate.
            cmp = rank[cc2] - rank[cc1];
          }
          catch(ArrayIndexOutOfBoundsException e)
          {
            // When either class code falls outside 0 to 10, plain ascending class-code order is
            // used instead of the rank table.
            cmp = cc1 - cc2;
          }

        }
      }

      return cmp;
    }
  }
}
