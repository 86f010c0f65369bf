/*
 * Runs one batch operation against many targets, either for the console bean or for a command-line
 * list, and is started as a thread whose run method picks the path. With the job system, run or
 * submitJob builds Target entries and credential records from the MultiMonPwdBean table or the CLI
 * wrapper list and submits a SQLScript or OSCommand job through JobManager. Console results are
 * then read by checkJobStatus, while CLI runs poll the job tables inside run and print each
 * target's output. Without the job system, run queues one Work item per target on a shared list
 * that WorkerThread instances created by the constructors consume. Success, failure and remaining
 * counts are kept under this object's monitor and mirrored into the bean, and a separate path
 * changes the dbsnmp password in the agent and the database through a connection opened on a
 * helper thread with a timeout.
 */
package oracle.sysman.db.conf.monpwd;

import HTTPClient.ProtocolNotSuppException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * Which branch run takes is fixed by the constructor used: the CLI constructor sets fromCLI, the
 * recreate constructor sets jobSubmitted and useJobSystem, and the console constructor takes
 * useJobSystem from its caller.
 */
public class WorkProcessingBean extends Thread {

  // The name of job once submitted for this target
  public String m_jobName = null;
  
  // The ID of job once submitted for this target
  public String m_jobID = null;
  
  // Connection factory for the target databases
  private static ConnectionFactory m_connFactory = new ConnectionFactory();
  /**
   * Written by the helper thread inside synchronized(this) but read by getConnection's polling
   * loop without the lock, so volatile is what lets the loop see the new value.
   */
  private volatile EMConnection m_threadedGetConnectionResult = null;
  /**
   * Read and cleared by getConnection, set by threadedGetConnection; a non-null value ends the
   * wait at once and is rethrown to the caller.
   */
  private volatile SQLException m_threadedGetConnectionException = null;
  // The helper thread whose outcome getConnection waits for; null once it stops waiting. Set
  // under this object's monitor.
  private Thread m_threadedGetConnectionThread = null;
  
  /**
   * This will hold the maximum number of work threads used
   */
  public static int MAX_WORKER_THREADS = 5;

  /**
   * Shared by all instances; the recreate constructor increments it and names the thread with the
   * new value, so with the counter at 2 the next recreated bean is named "Recreated WPB Thread-3".
   */
  public static int RECREATED_WPB_THREAD_NUM = 0;

  /**
   * Printed above and below each target's header in CLI output, so every target's block is framed
   * by two separator lines on the output or error stream.
   */
  public static final String SEPARATOR = "*******************************************************************************"; 
  
  /**
   * Returns one row per target execution of the job named by parameter 1 and owned by parameter 2,
   * read by position: 1 status, 3 target name, 4 target type, 5 output CLOB, 6 start, 7 end, 8
   * scheduled time, 9 host name. The (+) outer join keeps a row when the step has no output, so
   * column 5 can be null, and only history rows with step_type 1 are joined.
   */
  public static String jobOutputSql =
  "SELECT e.status, e.execution_id, t.target_name," +
  "j.target_type, o.output,e.start_time,e.end_time,e.scheduled_time, " +
  "t.host_name  FROM    MGMT_JOB j, MGMT_JOB_TARGET jt, " +
  "      MGMT_JOB_EXEC_SUMMARY e, MGMT_TARGETS t, "+
  "       MGMT_JOB_HISTORY h, MGMT_JOB_OUTPUT o WHERE "+
  " j.job_name=? AND "+
  "   j.job_owner=? AND "+
  "      j.job_id=e.job_id AND " +
  "     e.job_id=jt.job_id AND " +
  "      e.execution_id=jt.execution_id AND "+
  "     jt.target_guid=t.target_guid AND "+
  "     h.execution_id=jt.execution_id AND "+
  "     h.step_type=1 AND "+
  "     h.output_id=o.output_id (+)";
  
  /**
   * Uses the same joins as jobOutputSql but narrows them to one target name and type and selects
   * only the output column; it has no owner filter, so parameters are job name, target name and
   * target type.
   */
  public static String singleCLOBOutputSql = 
  "SELECT o.output FROM    MGMT_JOB j, MGMT_JOB_TARGET jt, "+
  "      MGMT_JOB_EXEC_SUMMARY e, MGMT_TARGETS t, "+
  "       MGMT_JOB_HISTORY h, MGMT_JOB_OUTPUT o WHERE "+
  " j.job_name=? AND t.target_name=? AND t.target_type=? AND "+
  "      j.job_id=e.job_id AND "+
  "     e.job_id=jt.job_id AND "+
  "      e.execution_id=jt.execution_id AND "+
  "     jt.target_guid=t.target_guid AND "+
  "     h.execution_id=jt.execution_id AND "+
  "     h.step_type=1 AND "+
  "     h.output_id=o.output_id (+)";

  /**
   * Credential column names for the host and privileged database credential sets; the same strings
   * appear inline where submitJob and run build CredRowRecord entries and the credential_columns
   * parameter.
   */
  public static final String DB_HOST_CREDS_USER = "HostUsername";
  public static final String DB_HOST_CREDS_PASS = "HostPassword";
  public static final String DB_CREDS_NORMAL_ROLE = "role";
  public static final String DB_CREDS_PRIV_USER = "sysDBAUserName";
  public static final String DB_CREDS_PRIV_PASS = "sysDBAPassword";
  public static final String DB_CREDS_PRIV_ROLE = "sysDBARole";
  
  /**
   * Debug lines below are guarded by isDebugEnabled so the string concatenation is skipped when
   * debug logging is off.
   */
  private static final Category logger = Category.getInstance
    ("multitarget.wpbthread");  
  /**
   * Notified at the end of run's submission step for console beans, whether submission succeeded
   * or not; it must be set through setLockObject before run starts on that path, because
   * synchronized on a null reference throws NullPointerException.
   */
  private Object lock;
  
  /**
   * Returns the console bean; the CLI constructor leaves it null until initializeFromCLI sets it,
   * and the job-system paths of run and submitJob call it even for CLI runs.
   */
  public MultiMonPwdBean getMultiMonPwdBean(){    
    return mtb;
  }
  
  /**
   * Method to set the object the thread will lock on when the work
   * processing is complete
   * @param lock
   */
  public void setLockObject(Object lock) {   
    this.lock = lock;
  }

  // Various members for submission and execution information
  public boolean isJobsubmittedSuccessfully() {
    // Preset to true by the recreate constructor; otherwise written by the submission code and
    // read here without synchronization.
    return submittedJobSuccessfully;
  }
  
  public boolean hasExceptionOccured() {
    return exceptionOccured;
  }
  
  public String getExceptionMessage() {
    return exceptionMessage;
  }
  
  public synchronized int getNumSucceeded() {
    return m_numSucceeded;
  }

  public synchronized void setNumSucceeded(int value) {
   m_numSucceeded = value;
  }

  /**
   * Counts one target as succeeded. For CLI beans only the local counters move. For a freshly
   * created console bean both counters are pushed into the bean on each call. For a recreated bean
   * the bean's preset number is consumed first: while it reads above zero only the local succeeded
   * count rises and decrementPresetNum is called; once it reads zero the remaining count also
   * drops and both values flow to the bean. Example: if the preset reads 2, then 1, then 0 over
   * three calls, the first two only raise the local count to 1 and 2, and the third raises it to
   * 3, lowers remaining by one and updates the bean.
   */
  public synchronized void incrementNumSucceeded() {
	  
    if(!fromCLI){
		  
		  if(!jobSubmitted) { // not a recreated WPB thread
			  m_numSucceeded++;
			  m_numRemaining--;
            
			  getMultiMonPwdBean().setNumSucceeded(m_numSucceeded);
			  getMultiMonPwdBean().setNumRemaining(m_numRemaining); 
		  }
		  else {
			  

			  // A preset of zero makes a recreated bean count exactly like a fresh one.
			  if (getMultiMonPwdBean().getPresetNum() == 0) {
				  m_numSucceeded++;
				  m_numRemaining--;
				  getMultiMonPwdBean().setNumSucceeded(m_numSucceeded);
				  getMultiMonPwdBean().setNumRemaining(m_numRemaining);
			  }
			  else
				  m_numSucceeded++;
			  // The preset is read again after counting, so a call that found it zero above does
			  // not decrement it.
			  if (getMultiMonPwdBean().getPresetNum() > 0)
				  getMultiMonPwdBean().decrementPresetNum();
		  }
	  }
    else{
    	m_numSucceeded++;
		m_numRemaining--;
    }
  }
  
  /**
   * Counts one target as failed with the same CLI, fresh and recreated branches as
   * incrementNumSucceeded, applied to the failed counter instead.
   */
  public synchronized void incrementNumFailed() {
	  
    
	  if(!fromCLI){
          
          

		  if(!jobSubmitted) { // not a recreated WPB thread
			  m_numFailed++;
			  m_numRemaining--;
  			
			  getMultiMonPwdBean().setNumFailed(m_numFailed);
			  getMultiMonPwdBean().setNumRemaining(m_numRemaining); 
		  }
		  else {
			  if (getMultiMonPwdBean().getPresetNum() == 0) {
				  m_numFailed++;
				  m_numRemaining--;
				  getMultiMonPwdBean().setNumFailed(m_numFailed);
				  getMultiMonPwdBean().setNumRemaining(m_numRemaining);
			  }
			  else
				  m_numFailed++;
			  if (getMultiMonPwdBean().getPresetNum() > 0)
				  getMultiMonPwdBean().decrementPresetNum();
		  }
	  }
    else{
    	m_numFailed++;
		m_numRemaining--;
    }
    
  }
  
  public synchronized int getNumFailed() {
    return m_numFailed;
  }

  public synchronized void setNumFailed(int value) {
   m_numFailed = value;
  }

  public synchronized int getNumRemaining() {
    return m_numRemaining;
  }
  
  public synchronized void setNumRemaining(int value) {
   m_numRemaining = value;
   
  }
  
  /**
   * Selects job submission and polling over the WorkerThread queue, both in the constructors and
   * in run.
   */
  private boolean useJobSystem=false;
  /**
   * True only when the recreate constructor was given true; run then skips submission and the
   * queries use previouslySubmittedJobName instead of jobName.
   */
  private boolean jobSubmitted=false ; 
  /**
   * Job name of the already submitted job, used as parameter 1 of jobOutputSql for recreated
   * beans.
   */
  private String previouslySubmittedJobName = ""; 
  /**
   * Executing-list names restored after a recreated bean's run; at most the first five are added
   * back to the bean.
   */
  private ArrayList m_currexeclist;
  
  /**
   * Constructor to initialize WPB thread recreated for an already submitted job
   * @param mtb MultiMonPwdBean that contains the target table and other info
   */
  public WorkProcessingBean(MultiMonPwdBean mtb,String jobName, boolean jobSubmitted, ArrayList currexeclist, String loggedinUser) {
    // Rebuilds a bean around a job that already exists: local counters start at zero with the
    // remaining count copied from the bean, and submittedJobSuccessfully is preset so run goes
    // straight to the post-submission steps.
    this.mtb = mtb;
    
    this.jobSubmitted = jobSubmitted;
    previouslySubmittedJobName = jobName;
    
    submittedJobSuccessfully = true;
    this.loggedinUser = loggedinUser;
    useJobSystem=true; // meaning job system is used.
    m_currexeclist = currexeclist;
    
    setNumSucceeded(0);
    setNumRemaining(mtb.getNumRemaining()); 
    setNumFailed(0);
    
    RECREATED_WPB_THREAD_NUM++;
    setName("Recreated WPB Thread-"+RECREATED_WPB_THREAD_NUM);
  }
  /**
   * Set to a prefix plus System.currentTimeMillis on each submission and used as parameter 1 of
   * the status queries when jobSubmitted is false.
   */
  private String jobName = "";

  private String loggedinUser = "";  
  
  /**
   * Variable that is set to true as soon as all the work has been 
   * added to the input work queue
   */
  private boolean doneprocessing = false;
  
  /**
   * Console bean holding the target table; the CLI paths still read its locale, execute app,
   * target type, persistent option and property table.
   */
  private MultiMonPwdBean mtb = null;
  
  // Members introduced for CommandLine
   private boolean fromCLI = false;
   /**
    * CLI monpwdObjWrapper entries; the first entry's executeType, command and credentials are used
    * for the whole job, while every entry contributes a Target.
    */
   private Vector targetsList;
   private PrintStream output;
   
   // Variables for firing multiple threads on commandline
   private int m_numSucceeded = 0;
   private int m_numFailed = 0;
   private int m_numRemaining = 0;
   
   /**
    * Filled only by the CLI constructor on the non-job path; run joins each element after queuing
    * the CLI work.
    */
   private WorkerThread[] wktharray;
   
   // Lists used to print results on commandline after job execution
   public Vector succeededlist = new Vector();
   public Vector failedlist = new Vector();   
   
  // The actual work queue 
  ArrayList workqueue = new ArrayList();

  /**
   * When true, CLI submissions pass no credential records and the job relies on preferred
   * credentials.
   */
  private boolean useprefcredsinCLI    = false;
  /**
   * Compared only with "HostCredsNormal"; any other value makes a CLI host command use the
   * HostCredsPriv set.
   */
  private String credsetnamefromCLI;
  /**
   * Destination for successful CLI target blocks; run's CLI polling writes to it, so it must be
   * set before run on that path.
   */
  private PrintStream outputstream;
  /**
   * Destination for failed CLI target blocks, used the same way as outputstream.
   */
  private PrintStream errorstream;

    /**
     * Outcome of submission, written by submitJob or run and read by callers through the accessors
     * above.
     */
    boolean submittedJobSuccessfully = false;
    boolean exceptionOccured = false;
    String exceptionMessage = "";
  
  /**
   * Constructor for CLI jobs.
   * @param targets
   */
   public WorkProcessingBean(Vector targets,boolean useJobSystem, String loggedinUser) {    
    
    // Builds a command-line bean; on the non-job path it also creates and starts the worker
    // threads right away, before run queues any work.
    fromCLI = true;
    
    targetsList = targets;

    this.loggedinUser = loggedinUser;    
    this.useJobSystem = useJobSystem;    
    
    if(!useJobSystem) {// processes the old way.
      // depending on the number of targets, figure out the 
      // actual number of worker threads required and use that number
      // for instance, if there are only 2 targets, you only need 2 
      // worker threads to process 2 targets
      MAX_WORKER_THREADS = 5;
      // Uses one worker per target up to five: 3 targets give 3 workers, 8 targets give 5, and an
      // empty list gives none. MAX_WORKER_THREADS is static, so this assignment is seen by every
      // instance, and run reads it again when it joins the workers.
      if((targets!=null) && (targets.size() < 5)) {
        MAX_WORKER_THREADS = targets.size();
      }
      
      if(logger.isDebugEnabled()) {
        logger.debug(Thread.currentThread().getName()+" : MAX_WORKER_THREADS set to "+MAX_WORKER_THREADS);
      }
      
      // reset the static number of worker threads so we can start from fresh
      WorkerThread.threadCount = 0;
      
      // Remaining starts at the number of targets and is lowered by the increment methods as
      // targets finish.
      setNumSucceeded(0);
      setNumRemaining(targets.size()); 
      setNumFailed(0);
      
      // Sized to the worker count so run can join every worker it started.
      wktharray = new WorkerThread[MAX_WORKER_THREADS];

      // create and fire off the worker threads
      for (int i = 0; i < MAX_WORKER_THREADS; i++) {
        // create the worker thread
		WorkerThread wk = new WorkerThread(workqueue,this);
        // mark this worker thread as a daemon
        wk.setDaemon(true);
        wk.setName("CLI WorkerThread-"+i);
        // Each worker starts with zeroed counters and the full target count as its remaining
        // total.
        wk.resetNumFailed();
        wk.resetNumSucceeded();
        wk.setNumRemaining(targets.size());
		// Started as daemons before any work exists, so they do not keep the JVM alive by
		// themselves.
		wk.start();
		wktharray[i] = wk;
        if(logger.isDebugEnabled()) {
          logger.debug("Thread: " + 
                       Thread.currentThread().getName() +
                       " :Started thread " + wk.getName());
        }
      }
    }    
    else {
      // With the job system no workers are created; only the counters are prepared for the polling
      // loop in run.
      setNumSucceeded(0);
      setNumRemaining(targets.size()); 
      setNumFailed(0);    
    }
  }
 
  /**
   * Constructor to initialize WPB based on whether job is used or not
   * in the MultiMonPwdUtil. Note that in case of non-job run, each targets'
   * credentials are fed to each worker 'task'
   *
   * @param mtb MultiMonPwdBean that contains the target table and other info
   */
  public WorkProcessingBean(MultiMonPwdBean mtb, 
                            boolean useJobSystem,String loggedinUser) {
    // Builds a console bean; the worker count follows the table length the same way as the CLI
    // constructor, and the bean's remaining count is set to the table length on both paths.
    this.mtb = mtb;
    this.loggedinUser = loggedinUser;    
    this.useJobSystem = useJobSystem;
    
    if(!useJobSystem) {// processes the old way.
      // depending on the number of targets, figure out the 
      // actual number of worker threads required and use that number
      // for instance, if there are only 2 targets, you only need 2 
      // worker threads to process 2 targets
      MAX_WORKER_THREADS = 5;
      // A table with fewer than five rows gets one worker per row, for example 2 rows give 2
      // workers.
      if((mtb!=null) && (mtb.getMultiMonPwdTable().getLength() < 5)) {
        MAX_WORKER_THREADS = mtb.getMultiMonPwdTable().getLength();
      }
      
      if(logger.isDebugEnabled()) {
        logger.debug("Thread: " + Thread.currentThread().getName() + " : MAX_WORKER_THREADS set to "+MAX_WORKER_THREADS);
      }
      // Prints the table before any worker starts, so the dump shows the input rows.
      mtb.getMultiMonPwdTable().print();
      
      // reset the static number of worker threads so we can start from fresh
      WorkerThread.threadCount = 0;
      
      // create and fire off the worker threads
      for (int i = 0; i < MAX_WORKER_THREADS; i++) {
        // create the worker thread
        WorkerThread wk = new WorkerThread(workqueue,this);
        // mark this worker thread as a daemon
        wk.setDaemon(true);
        // Unlike the CLI constructor, these workers are not stored in wktharray, so run does not
        // join them for console beans.
        wk.resetNumFailed();
        wk.resetNumSucceeded();
        wk.setNumRemaining(mtb.getMultiMonPwdTable().getLength());
        wk.setName("WorkerThread-"+i);
        wk.start();
        if(logger.isDebugEnabled()) {
          logger.debug("Thread: " + 
                       Thread.currentThread().getName() +
                       " :Started thread " + wk.getName());
        }
      }
      
      // set the total count on the MTT   
      // will be decremented to eventually zero by number of work items processed
      mtb.setNumRemaining(mtb.getMultiMonPwdTable().getLength());      
    }    
    else {
      // With the job system only the counters are seeded, and the same total is mirrored into the
      // bean below.
      setNumSucceeded(0);
      setNumRemaining(mtb.getMultiMonPwdTable().getLength()); 
      setNumFailed(0);  
      
      mtb.setNumRemaining(mtb.getMultiMonPwdTable().getLength());
    }
  } 
    
  /**
   * True once run has queued all work and called setDoneProcessingFlag; read without
   * synchronization.
   */
  public boolean isDoneProcessing() {
    return doneprocessing;
  }  

  /**
   * This and the next three setters carry CLI options that run and submitJob read, so they must be
   * called before the thread starts.
   */
  public void setUsingPreferredCredFromCLI(boolean useprefcreds) {    
    this.useprefcredsinCLI = useprefcreds;    
  }
  
  public void setOutputStreamFromCLI(PrintStream out) {    
    this.outputstream = out;    
  }
  
  public void setErrorStreamFromCLI(PrintStream err) {    
    this.errorstream = err;    
  }
  
  public void setCredSetNameFromCLI(String credsetname) {    
    this.credsetnamefromCLI = credsetname;    
  }
  
    // OracleConnection set in WorkProcessingBean
    private OracleConnection conn = null;

    /**
     * The connection used for submission, commit and CLI polling; run closes it at the end of the
     * job-system branch, so each run needs its own connection.
     */
    public void setOracleConnection(OracleConnection conn) {
        this.conn = conn;
    }
    // Servlet request object.
    public void setHTTPRequest(HttpServletRequest request){
        // Passed to submitInteractiveJob for interactive submissions; scheduled submissions do not
        // use it.
        m_request = request;
    }

    private PageInfo m_pageInfo = null;
    private HttpServletRequest m_request = null;

    /**
     * Initialize method to take in PageInfo for command line execution.
     * @param pageInfo
     * @param executeApp
     * @param hostCommandTargetType
     */
    public void initializeFromCLI(PageInfo pageInfo,
                                  String executeApp,
                                  String hostCommandTargetType){
        // Gives a CLI caller a console-style bean built by MultiMonPwdUtil from the page, which
        // the job-system CLI code needs for its locale, execute app and target type reads; the
        // request is taken from the page for later interactive submissions.
        m_pageInfo = pageInfo;
        m_request  = pageInfo.getServletRequest();  
        mtb        = MultiMonPwdUtil.createMultiMonPwdBean(pageInfo,
                                                           executeApp,
                                                           null,null,null);
        // host commands run against the selected target type
        if(executeApp.equals("executeCMD"))
          mtb.setTargetTypeSelectedValue(hostCommandTargetType);
        
    }
    
 /**
  * Reads the stored output of one target of the named job. Each row overwrites the previous
  * result, so the last row with output wins, a null CLOB stops the loop with whatever was read
  * before, and no rows yield the empty string. The connection is closed before returning, so the
  * caller gives up ownership of it.
  */
 public static String fetchCLOBOnDemand(String targetName, String targetType,
                                        String jobName, OracleConnection conn) {    
    PreparedStatement statement = null;
    ResultSet result = null;    
    String results = "";   
     
    if(conn == null) {
        if(logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName()+" Connection is null **");
        }
    }
    
    try {
        statement = conn.prepareStatement(singleCLOBOutputSql);
        if(logger.isDebugEnabled()) {
          logger.debug("Fetching CLOB on demand for JOB "+jobName+" and target "+targetName);
        } 
        statement.setString(1, jobName);
        statement.setString(2, targetName);
        statement.setString(3, targetType);
        
        result = statement.executeQuery();
        
        // Several executions of the same job name can match, giving several rows for one target.
        while (result.next()) {          
          Clob clob = null;
          clob = result.getClob(1);
          if(clob == null) {
            break;
          }
          
          BufferedReader bfr = new BufferedReader(clob.getCharacterStream());
          
          // dump out the reader
          String tmpStr;
          StringBuffer sb = new StringBuffer();
          
          try {
            // readLine drops each line terminator and the code appends "\n", so output "a\r\nb"
            // comes back as "a\nb\n".
            while((tmpStr=bfr.readLine())!=null) {
              sb.append(tmpStr);
              sb.append("\n");
            }
          } catch(IOException ioe) {
            logger.error("IOException in reading stream from CLOB",ioe);
          }
          
          results = sb.toString(); 
        }
        
    } catch (SQLException sqle) {
        logger.error("SQLException in fetching CLOB", sqle);
    } finally {
        // Statement and result set are closed before the connection, which is closed even after a
        // SQL error.
        JDBCUtil.close(statement, result);
        try {
            conn.close();
        } catch (SQLException sqle) {logger.error("SQLException in closing conn in fetchCLOB", sqle);}
    }   
    return results;
  }      
  
  /**
   * Joins the reader's lines with "\n" after each one, so "x\r\ny" becomes "x\ny\n"; on an
   * IOException the text read so far is returned, and the reader is not closed here.
   */
  public String getCLOBResults(Reader reader) {
    BufferedReader bfr = new BufferedReader(reader);
      
    // dump out the reader
    String tmpStr;
    StringBuffer sb = new StringBuffer();

    try {
        while((tmpStr=bfr.readLine())!=null) {
            sb.append(tmpStr);
            sb.append("\n");
        }
    } catch(IOException ioe) {
        logger.error("IOException in reading stream from CLOB",ioe);
    }
    
    return sb.toString();
  }  
  
  /**Check the execution of current job and 
   * store information related to that execution 
   * 
   */
  public void checkJobStatus(OracleConnection conn) {
	
    // Reads the job's per-target rows once and folds them into the console table: finished rows
    // update counts, column 8 and the start and end times, and unfinished rows are put back on the
    // executing list. Rows whose table row holds TRUE in column 26 are skipped. The connection
    // passed in is closed before returning, so each call needs a fresh one.
    boolean executeDateSet = false;
    PreparedStatement statement = null;
    ResultSet result = null;
   
    try {
        statement = conn.prepareStatement(jobOutputSql);
        
        // A recreated bean looks up the job it was given; a fresh bean looks up the job it
        // submitted itself.
        if(!jobSubmitted)
            statement.setString(1, jobName);
        else
            statement.setString(1, previouslySubmittedJobName);
        
        // The owner filter means only jobs submitted by the logged-in user are found.
        statement.setString(2, loggedinUser);
        
        result = statement.executeQuery();
        
        while (result.next()) {
            int status = result.getInt(1);
            String targetName = result.getString(3);
            String targetType = result.getString(4);
            String hostName = result.getString(9);
             
            // The execute date comes from the scheduled time of the first row returned and is set
            // once per call.
            if (!fromCLI && !executeDateSet) {
                mtb.setExecuteDate(result.getTimestamp(8));
                executeDateSet = true;
            }

            // Only process the targets whose process have not
            // already completed. Processed targets have
            // their flag (column 26) set to true
            int rowIndex = mtb.getMultiMonPwdTable().getRowIndexForTargetInTable(targetName,targetType);
            // A row whose target is not found in the table gives -1 and is still processed below.
            if (rowIndex != -1){
                if(Boolean.TRUE.equals((Boolean) mtb.getMultiMonPwdTable().getDataAt(rowIndex,26)) ){
                    continue;
                }
            }

            // A success stores the job name in column 8 rather than the output, and unlike the CLI
            // poller the output is not scanned for error prefixes here.
            if(status == 5) { // succeeded
                // the job name is stored as result instead of the output
                String results ="";
                if(!jobSubmitted)
                        results = jobName;
                else
                        results = previouslySubmittedJobName;

                // Counted before the table is updated, so counts and table can briefly disagree
                // for readers on other threads.
                incrementNumSucceeded(); // update the public WPB thread values 
                // remove from job list
                String listName = targetName;
                 // The executing-list key matches how names were added: host commands on database
                 // targets use "target:host", for example "db1:hostA", while everything else uses
                 // the bare target name.
                 if("executeCMD".equals(mtb.getExecuteApp()) && 
                 "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                 listName = listName + ":" + hostName;
                 mtb.removeTargetFromExecutingList(listName); 
                 mtb.getMultiMonPwdTable().setDataUsingTargetname(targetName,targetType, 8,results,true);
                 mtb.getMultiMonPwdTable().setStartEndTimeUsingTargetName(targetName, targetType,
                     result.getTimestamp(6), result.getTimestamp(7));
			}
            else if (status != 2 && status != 1) { // any other finished state counts as failed
                incrementNumFailed(); // update to public WPB thread values                

                String results;
				if (result.getClob(5) != null) {
					results = getCLOBResults(result.getClob(5).getCharacterStream());
				} else {
					// Something went wrong fetching the output,
					// so just notify that no results are avaialable
					ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), mtb.getLocale());
					// The message is looked up in the bean's locale, so a bean without a locale
					// uses the bundle's default resolution.
					results = rb.getString("NO_RESULTS_AVAILABLE");
				}
                
                String listName = targetName;
                 if("executeCMD".equals(mtb.getExecuteApp()) && 
                 "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                 listName = listName + ":" + hostName;
                mtb.removeTargetFromExecutingList(listName); 
                mtb.getMultiMonPwdTable().setDataUsingTargetname(targetName,targetType, 8,results,false);
                mtb.getMultiMonPwdTable().setStartEndTimeUsingTargetName(targetName, targetType,
                     result.getTimestamp(6), result.getTimestamp(7));
            }
            else { // not finished yet
				// Statuses 1 and 2 keep the target listed as executing; CLI beans do not track an
				// executing list here.
				if (!fromCLI) {
                    // still counting as running
                    String listName = targetName;
                     if("executeCMD".equals(mtb.getExecuteApp()) && 
                     "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                     listName = listName + ":" + hostName;
					mtb.addTargetToExecutingList(listName);
                 }
              }            	
          } // while results from job systems have more rows
      } catch (SQLException sqle) {
        // Errors are only logged, so rows after the failing one are not processed in this call and
        // counts stay as they were.
        logger.error("SQLException reading job status", sqle);
      } catch (Exception e) {
          logger.error("Exception reading job status",e);
      } finally {
        // The connection is closed here even on success, which is why each call must be given its
        // own connection.
        JDBCUtil.close(statement, result);
        try {
            conn.close();
        } catch (SQLException sqle) {}
      }
     }
  
  /**
   * Submits the new job to the Job system.
   *
   * Note: In case of job, all creds and pass tgts as params
   */  
  public void submitJob() {
      
    // Submits the job on the caller's thread with the same target, credential and parameter
    // building as run's submission step, but without notifying lock and without polling. After the
    // attempt it puts up to five targets on the executing list and resets column 26 to FALSE for
    // every row, whether or not submission succeeded. Nothing happens when useJobSystem is false.
    MultiMonPwdTable mtt = null;
    Target[] targets;
    if(useJobSystem) {
     
      if(!fromCLI) {
    	  
        // List of Targets
        mtt = mtb.getMultiMonPwdTable();
        // One Target per table row: host commands on database targets use column 1 with type
        // oracle_database, other host commands use the host name in column 2 with type host, and
        // SQL uses column 1 with the type in column 29.
        targets = new Target[mtt.getLength()];
        for(int i = 0 ; i < mtt.getLength() ; i++) {
          if("executeCMD".equals(mtb.getExecuteApp())){
              // host command against databases runs on the database targets
              if("oracle_database".equals(mtb.getTargetTypeSelectedValue()))
            	  targets[i] = new Target((String)mtt.getDataAt(i,1),"oracle_database");
              else
					   targets[i] = new Target((String)mtt.getDataAt(i,2),"host");
            }
          else
        	  targets[i] = new Target((String)mtt.getDataAt(i,1),(String)mtt.getDataAt(i,29)); 
       }
      }
      else {        
         // Every CLI wrapper becomes a Target with its own name and target type.
         targets = new Target[targetsList.size()];
         String exApp = ((monpwdObjWrapper)targetsList.get(0)).executeType;
          for(int i = 0 ; i < targetsList.size() ; i++) {
           targets[i] = new Target(((monpwdObjWrapper)targetsList.get(i)).name,
                                   ((monpwdObjWrapper)targetsList.get(i)).getTargetType());
         }
      }
      
      // At most one of these arrays is filled: SQL uses dbJobRecord and host commands use
      // osJobRecord; both stay null when preferred credentials are used.
      JobCredRecord[] osJobRecord = null;
      JobCredRecord[] dbJobRecord = null;
      
      // Following need to be handled here:
      // 1. Param(Credential) for dbusername & DbPassword & role
      // 2. Param(credential) for hostUsername & hostPassword
      //
      // We need two different parameters Credential set names, 
      //(1) DBHostCreds(2) DBCredsNormal or DBCredsSYSDBA
      if(!fromCLI) {
        // Credentials come from row 0 only, so every target in the job is submitted with the first
        // row's host and database credentials.
        if(!mtb.getPrefCredOption().equals("USE_PREF_CRED")) { // not using preferred credential
          if("executeSQL".equals(mtb.getExecuteApp())) {
            // SQL needs two records: DBHostCreds with the host user and password from columns 12
            // and 13, then a database set from columns 14 to 16.
            dbJobRecord = new JobCredRecord[2];
          
            CredRowRecord[] rowRecord = new CredRowRecord[2];
            rowRecord[0] = new CredRowRecord("HostUsername",
                    (String)mtt.getDataAt(0,12));
            rowRecord[1] = new CredRowRecord("HostPassword",
                    (String)mtt.getDataAt(0,13));

            dbJobRecord[0] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBHostCreds",
                                 rowRecord);
                                 
            String[] values = new String[3];
            values[0] = (String)mtt.getDataAt(0,14);
            values[1] = (String)mtt.getDataAt(0,15);
            // The role is lower-cased and then compared ignoring case, so "SYSDBA" or "sysdba"
            // selects the DBCredsSYSDBA set with sysDBA column names, while any other role such as
            // "normal" selects DBCredsNormal and stores the lower-cased role.
            values[2] = ((String)mtt.getDataAt(0,16)).toLowerCase(); 
            
            CredRowRecord[] dbrowRecord = new CredRowRecord[3];
            if("SYSDBA".equalsIgnoreCase(values[2])) {
              dbrowRecord[0] = new CredRowRecord("sysDBAUserName",values[0]);
              dbrowRecord[1] = new CredRowRecord("sysDBAPassword",values[1]);
              dbrowRecord[2] = new CredRowRecord("sysDBARole",values[2]);
              
              dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                             "DBCredsSYSDBA",dbrowRecord);
            }      
            else {
              dbrowRecord[0] = new CredRowRecord("username",values[0]);
              dbrowRecord[1] = new CredRowRecord("password",values[1]);
              dbrowRecord[2] = new CredRowRecord("role",values[2]);
              dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                                 "DBCredsNormal",dbrowRecord);              
            }
          }else {
            // Host commands default to the host target type and HostCredsNormal; the database host
            // credential names replace them when the selected target type is oracle_database.
            String usernameType = "username";
            String passwordType = "password";
            String targetsType =  "host";
            String credsType = "HostCredsNormal";
        
          // host command for "oracle_database" target type uses the database host credentials
            if ( "oracle_database".equals(mtb.getTargetTypeSelectedValue()) ){
              usernameType = "HostUsername";
              passwordType = "HostPassword";
              targetsType = "oracle_database";
              credsType = "DBHostCreds";              
            }
          
            osJobRecord = new JobCredRecord[1];
          
            CredRowRecord[] rowRecord = new CredRowRecord[2];
            rowRecord[0] = new CredRowRecord(usernameType,
                    (String)mtt.getDataAt(0,12));
            rowRecord[1] = new CredRowRecord(passwordType,
                    (String)mtt.getDataAt(0,13));
            osJobRecord[0] = new JobCredRecord(null,targetsType,loggedinUser,
                                               credsType,rowRecord);  
          }
        }
      }else{
        // The CLI takes all credentials from the first wrapper, and here the role is used as
        // given, without lower-casing.
        if(!useprefcredsinCLI) {
          monpwdObjWrapper objwrap = (monpwdObjWrapper)targetsList.get(0);         
          if("executeSQL".equals(objwrap.executeType)) {
            dbJobRecord = new JobCredRecord[2];
          
            CredRowRecord[] rowRecord = new CredRowRecord[2];
            rowRecord[0] = new CredRowRecord("HostUsername",objwrap.hostusername);
            rowRecord[1] = new CredRowRecord("HostPassword",objwrap.hostpwd);

            dbJobRecord[0] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBHostCreds",
                                 rowRecord);
                                 
            String[] values = new String[3];
            values[0] = objwrap.dbusername;
            values[1] = objwrap.dbpasswd;
            values[2] = objwrap.dbrole;             
            
            CredRowRecord[] dbrowRecord = new CredRowRecord[3];
            if("SYSDBA".equalsIgnoreCase(values[2])) {
              dbrowRecord[0] = new CredRowRecord("sysDBAUserName",values[0]);
              dbrowRecord[1] = new CredRowRecord("sysDBAPassword",values[1]);
              dbrowRecord[2] = new CredRowRecord("sysDBARole",values[2]);              
              dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBCredsSYSDBA",dbrowRecord);
            }      
            else {
              dbrowRecord[0] = new CredRowRecord("username",values[0]);
              dbrowRecord[1] = new CredRowRecord("password",values[1]);
              dbrowRecord[2] = new CredRowRecord("role",values[2]);
              dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBCredsNormal",dbrowRecord);              
            }           
          }else {
            osJobRecord = new JobCredRecord[1];
          
            CredRowRecord[] rowRecord = new CredRowRecord[2];
            // The choice between database host and plain host credentials comes from the bean's
            // selected target type even for CLI runs.
            boolean dbHost = "oracle_database".equals(mtb.getTargetTypeSelectedValue());
            rowRecord[0] = new CredRowRecord(dbHost ? "HostUsername" : "username",objwrap.hostusername);
            rowRecord[1] = new CredRowRecord(dbHost ? "HostPassword" : "password",objwrap.hostpwd);
            osJobRecord[0] = new JobCredRecord(null,dbHost ? "oracle_database" : "host",loggedinUser,
                                               dbHost ? "DBHostCreds" : "HostCredsNormal",rowRecord);
          }
        }
      }
      
      // Every exception from parameter building, submission or commit lands in the catch blocks
      // below and marks submission as failed.
      try {
        // If Execution Method is SQL
        boolean executeSQL = true;
        monpwdObjWrapper objwrap = null;
        // objwrap is only set for CLI runs; the console paths read the same values from the bean.
        if(fromCLI) objwrap = (monpwdObjWrapper)targetsList.get(0);
        if(fromCLI)
          executeSQL = "executeSQL".equals(((monpwdObjWrapper)targetsList.get(0)).executeType);
        else
          executeSQL = "executeSQL".equals(mtb.getExecuteApp());
        
    
        // The credential set name and the column names are chosen by the same SYSDBA test as the
        // records built above, so the parameters match the submitted credentials.
        if(executeSQL){
          Parameter[] params = new Parameter[2];
          
          // param set cred
          if(fromCLI){
            if("SYSDBA".equalsIgnoreCase(objwrap.dbrole)){
                params[0] = new Parameter("credential_set_name","DBCredsSYSDBA");
            }else{
                params[0] = new Parameter("credential_set_name","DBCredsNormal");
            }
          }else{
            if("SYSDBA".equalsIgnoreCase(((String)mtt.getDataAt(0,16)).toLowerCase()))
              params[0] = new Parameter("credential_set_name","DBCredsSYSDBA");
            else
              params[0] = new Parameter("credential_set_name","DBCredsNormal");
          }
          
          // param cred columns
          String[] cols = new String[3];
          if(fromCLI){
            if("SYSDBA".equalsIgnoreCase(objwrap.dbrole)){
              cols[0] = "sysDBAUserName";
              cols[1] = "sysDBAPassword";
              cols[2] = "sysDBARole";
            }else{
              cols[0] = "username";
              cols[1] = "password";
              cols[2] = "role";
            }
          }else{
            if("SYSDBA".equalsIgnoreCase(((String)mtt.getDataAt(0,16)).toLowerCase())) {
              cols[0] = "sysDBAUserName";
              cols[1] = "sysDBAPassword";
              cols[2] = "sysDBARole";
            } else {
              cols[0] = "username";
              cols[1] = "password";
              cols[2] = "role";
            }
          }
          
          // The columns are passed as a string array parameter in the same order as the
          // CredRowRecord entries.
          params[1] = new Parameter("credential_columns", cols);
          
          // The SQL text comes from the first CLI wrapper or from the bean and is then run through
          // property substitution, which may return a new parameter array.
          String sqlcmd;
          if(fromCLI) sqlcmd = objwrap.cmd;
          else sqlcmd = mtb.getSqlText();
          
          // now also handle property substitutions with ${propname} syntax within the SQL cmd
          params = MultiMonPwdCommandUtil.processSQLCommand(sqlcmd, params, mtb.getMultiMonPwdPropsTable().getPropNames());
          
          // This name is what the status queries later look up, combined with the logged-in user
          // as owner.
          jobName = MultiMonPwdUtil.JOB_NAME_PREFIX_SQL+System.currentTimeMillis();
          if(logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName() + " jobName :"+jobName);
          }
          
          String[] id;
          // CLI SQL submissions are always interactive; the persistent-results option is consulted
          // only on the console path.
          if(fromCLI){
            if(useprefcredsinCLI){
              id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                      targets, params, null, m_request);
            }else{            
              id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                      targets, params, dbJobRecord, m_request);
            }
          }else{            
            // If "USE_PREF_CRED" checkbox is selected, do not supply credential records
            if(mtb.getPrefCredOption().equals("USE_PREF_CRED")) {
	          // A persistent-results run is scheduled with the credentials as the last argument
	          // and no request, while other runs are submitted interactively with the credentials
	          // before the request.
	          if (mtb.getResultsPersistentOption()) {
                  id = JobManager.instance().scheduleJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                      targets, params, null, null);
              	}
	          else{
	        	  id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                      targets, params, null, m_request);
                  }
            }else{
              if (mtb.getResultsPersistentOption()){
	              id = JobManager.instance().scheduleJob(conn, jobName, "SQLScript", "", "oracle_database",
	                                                      targets, params, null, dbJobRecord); 
                  }
	          else{
	        	  id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
	                                                      targets, params, dbJobRecord, m_request);
              }
            }
          }
        
          // The job rows are committed to the repository before the ids are logged and before
          // callers rely on the job existing.
          if(logger.isDebugEnabled()) {
              logger.debug("Committing the job call");
          }
        
            // first commit the job to the repository
          conn.commit();
          
          // id[0] is the job id and id[1] the execution id, as the log lines show.
          if(logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName() + " submitted JOB ID "+id[0]);
            logger.debug(Thread.currentThread().getName() + " submitted EXEC ID "+id[1]);
          }
		  // Only console beans keep the name and id for callers.
		  if(!fromCLI) {
			  m_jobName = jobName;
			  m_jobID = id[0];
		  }
          
          submittedJobSuccessfully = true;
      } else {
          // Host commands need three parameters: the credential set name, its column names and the
          // credential set target type.
          Parameter[] params = null;
          params = new Parameter[3];     
                  
          boolean normalpriv = true;
          // The CLI decides normal versus privileged host credentials from the set name it was
          // given; the console uses the bean's preferred credential type.
          if(fromCLI) normalpriv = "HostCredsNormal".equalsIgnoreCase(credsetnamefromCLI);
          else normalpriv = "NORMAL".equalsIgnoreCase(mtb.getPrefCredType());
          // A host command on database targets always uses DBHostCreds, whichever privilege the
          // credential type asks for.
          if( MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
              "oracle_database".equals(mtb.getTargetTypeSelectedValue())){
             params[0] = new Parameter("credential_set_name","DBHostCreds");
          }
          else if (normalpriv)
            params[0] = new Parameter("credential_set_name","HostCredsNormal");
          else
            params[0] = new Parameter("credential_set_name","HostCredsPriv");
                    
          // param cred columns
          String[] cols = new String[2];
          // Plain column names go with SQL runs or host commands on host targets; host commands on
          // database targets use the HostUsername and HostPassword names.
          if( MultiMonPwdUtil.EXECUTE_APP_SQL.equals(mtb.getExecuteApp()) ||
              (MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
              !"oracle_database".equals(mtb.getTargetTypeSelectedValue()) ) ) {
            cols[0] = "username";
            cols[1] = "password";
          } else {
            cols[0] = "HostUsername";
            cols[1] = "HostPassword";
          }
           
          params[1] = new Parameter("credential_columns", cols);  
          // The target type parameter follows the same rule as the set name: oracle_database for
          // host commands on databases, host otherwise.
          if( MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
              "oracle_database".equals(mtb.getTargetTypeSelectedValue())){
            params[2] = new Parameter("credential_set_target_type","oracle_database");
          }
          else
            params[2] = new Parameter("credential_set_target_type","host");
          
          
          // param commands
          String hostcmd;
          // The command and script text come from the first CLI wrapper or from the bean, and
          // substitution may add or replace parameters.
          if(fromCLI) hostcmd = objwrap.cmd;
          else hostcmd = mtb.getHostCommandText();
          
          String osScript;
          if(fromCLI) osScript = objwrap.osscript;
          else osScript = mtb.getHostScriptText();
          
          // now also handle property substitutions with ${propname} syntax within the OS cmd
          params = MultiMonPwdCommandUtil.processHostCommand(hostcmd, osScript, params, 
                                                             mtb.getMultiMonPwdPropsTable().getPropNames());
                    
          // The command job name uses its own prefix, with the same millisecond suffix as the SQL
          // name.
          jobName = MultiMonPwdUtil.JOB_NAME_PREFIX_CMD+System.currentTimeMillis();
          if(logger.isDebugEnabled()) {
            logger.debug(Thread.currentThread().getName() + " jobName :"+jobName);
          }
          
          String[] id;
          // For CLI runs the preferred-credential choice comes from useprefcredsinCLI, for console
          // runs from the bean's option.
          boolean useprefcr = true;
          if(fromCLI) useprefcr = useprefcredsinCLI;
          else useprefcr = mtb.getPrefCredOption().equals("USE_PREF_CRED");
          
          // Unlike the SQL branch, host commands honour the persistent-results option for CLI runs
          // as well, and the job target type is always the bean's selected type.
          if(useprefcr){
            // If "USE_PREF_CRED" checkbox is selected, do not supply credential records
            if (mtb.getResultsPersistentOption()){
              id = JobManager.instance().scheduleJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            		  targets, params, null, null);
              }
            else{
            	id = JobManager.instance().submitInteractiveJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            			                                targets, params, null, m_request);
            }
          }else{
	        if (mtb.getResultsPersistentOption()){
	            id = JobManager.instance().scheduleJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
	                                          targets, params, null, osJobRecord);
            }
	        else{
	        	id = JobManager.instance().submitInteractiveJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
                        targets, params, osJobRecord, m_request);
            }
          }
          if(logger.isDebugEnabled()) {
            logger.debug("Committing the job call");  
          }
          
          // first commit the job to the repository
          conn.commit();
          
          if(logger.isDebugEnabled()) {
              logger.debug(Thread.currentThread().getName() + " submitted JOB ID "+id[0]);
              logger.debug(Thread.currentThread().getName() + " submitted EXEC ID "+id[1]);
          }
          if (!fromCLI) {
        	  m_jobName = jobName;
        	  m_jobID = id[0];
          }
          
          submittedJobSuccessfully = true;
        }
      } catch (SQLException sqle) {
        // Exception reports mean job didn't submit
        submittedJobSuccessfully = false;
        exceptionOccured = true;
        exceptionMessage = sqle.getMessage();
        logger.error("SQLException in submitting JOB",sqle);
      } catch (MultiMonPwdCommandUtil.InvalidPropertyException eInvProp) {
        // A bad property reference is reported with the localized INV_TARGET_PROPERTY pattern,
        // with the exception's message as its argument, and is not logged.
        submittedJobSuccessfully = false;
        exceptionOccured = true;
        ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), mtb.getLocale());
        exceptionMessage = MessageFormat.format(rb.getString("INV_TARGET_PROPERTY"), eInvProp.getMessage());
      } catch(Exception e) {
        submittedJobSuccessfully = false;
        exceptionOccured = true;
        // An exception without a message falls back to toString, so a bare NullPointerException is
        // reported as "java.lang.NullPointerException".
        if(e.getMessage() == null) {
          exceptionMessage = e.toString();
        } else {
          exceptionMessage = e.getMessage();
        }
        logger.error("Exception in submitting JOB",e);  
      }
      
      // Only the first five rows are put on the executing list; with 8 rows, rows 0 to 4 are
      // listed.
      int len = mtb.getMultiMonPwdTable().getLength();
      
      if (len > 5)
        len = 5;
      
      for (int i=0; i<len; i++) {
    	  
    	  // put target name in job list
    	  String executeApp = mtb.getExecuteApp(); // SQL or command
    	  String targetTypeValue= mtb.getTargetTypeSelectedValue();
    	  // SQL lists the target name, host commands on databases list "target:host" and host
    	  // commands on hosts list the host name, matching the keys that status processing
    	  // removes.
    	  if (MultiMonPwdUtil.EXECUTE_APP_SQL.equals(executeApp)) 
    		  getMultiMonPwdBean().addTargetToExecutingList(
    				  (String)mtb.getMultiMonPwdTable().getDataAt(i, 1));
    	  else { // executeApp is command!
    		  if ("oracle_database".equals(targetTypeValue))
    			  getMultiMonPwdBean().addTargetToExecutingList(
    					  (String)mtb.getMultiMonPwdTable().getDataAt(i, 1)
    					  + ":" + (String)mtb.getMultiMonPwdTable().getDataAt(i, 2));
    		  else // host
    			  getMultiMonPwdBean().addTargetToExecutingList(
    					  (String)mtb.getMultiMonPwdTable().getDataAt(i, 2));
    		  
    	  }
      }
      
      // Clears the column 26 flag on every row so the status readers process each target again.
      int actlen = mtb.getMultiMonPwdTable().getLength();
	  for (int i=0; i<actlen; i++) {
		  mtb.getMultiMonPwdTable().setDataAt(i, 26, new Boolean(false));
	  }
	  
    } // useJobSystem
  }
  
    /**
     * Thread body. With the job system it submits the job unless the bean was recreated, notifies
     * lock for console beans, restores the executing list and, for CLI runs, polls the job tables
     * until no target is still executing, printing each finished target. If submission failed
     * every console target is marked failed, and the connection is closed at the end. Without the
     * job system it queues one Work item per target for the workers, and for CLI runs waits for
     * every worker to finish.
     */
    @Override
    public void run() {      
    if(useJobSystem) {
      MultiMonPwdTable mtt = null;
      Target[] targets;
      // Targets are rebuilt even for recreated beans, because the failure path below uses their
      // names and types.
      if(!fromCLI) {
        
        // List of Targets
        mtt = mtb.getMultiMonPwdTable();
        targets = new Target[mtt.getLength()];
        
        for(int i = 0 ; i < mtt.getLength() ; i++) {
          if("executeCMD".equals(mtb.getExecuteApp())){
              // host command against databases runs on the database targets
              if("oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                targets[i] = new Target((String)mtt.getDataAt(i,
                                                              1),
                                         "oracle_database");
          else                
                targets[i] = new Target((String)mtt.getDataAt(i,2),"host");
          }
          else
            targets[i] = 
              new Target((String)mtt.getDataAt(i,
                                               1),
                      (String)mtt.getDataAt(i,29)); 
       }
      }
      else {
        
         targets = new Target[targetsList.size()];
         String exApp = ((monpwdObjWrapper)targetsList.get(0)).executeType;
          for(int i = 0 ; i < targetsList.size() ; i++) {
           targets[i] = new Target(((monpwdObjWrapper)targetsList.get(i)).name,
                                   ((monpwdObjWrapper)targetsList.get(i)).getTargetType()); 
         }
      }
      
      // Recreated beans skip credential building and submission entirely, so they neither change
      // the outcome fields nor notify lock.
      if(!jobSubmitted) {
      
        JobCredRecord[] osJobRecord = null;
        JobCredRecord[] dbJobRecord = null;
        
        // Following need to be handled here:
        // 1. Param(Credential) for dbusername & DbPassword & role
        // 2. Param(credential) for hostUsername & hostPassword
        //
        // We need two different parameters Credential set names, 
        //(1) DBHostCreds(2) DBCredsNormal or DBCredsSYSDBA
        if(!fromCLI)
        {
          // Console credentials come from row 0 of the table, exactly as in submitJob.
          if(!mtb.getPrefCredOption().equals("USE_PREF_CRED")) { // not using preferred credential

              if("executeSQL".equals(mtb.getExecuteApp())) {
                dbJobRecord = new JobCredRecord[2];
              
                CredRowRecord[] rowRecord = new CredRowRecord[2];
                rowRecord[0] = new CredRowRecord("HostUsername",
                        (String)mtt.getDataAt(0,12));
                rowRecord[1] = new CredRowRecord("HostPassword",
                        (String)mtt.getDataAt(0,13));

                dbJobRecord[0] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBHostCreds",
                                     rowRecord);
                                     
                String[] values = new String[3];
                values[0] = (String)mtt.getDataAt(0,14);
                values[1] = (String)mtt.getDataAt(0,15);
                values[2] = ((String)mtt.getDataAt(0,16)).toLowerCase(); 
                
                CredRowRecord[] dbrowRecord = new CredRowRecord[3];
                if("SYSDBA".equalsIgnoreCase(values[2])) {
                  dbrowRecord[0] = new CredRowRecord("sysDBAUserName",values[0]);
                  dbrowRecord[1] = new CredRowRecord("sysDBAPassword",values[1]);
                  dbrowRecord[2] = new CredRowRecord("sysDBARole",values[2]);
                  
                  dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                                 "DBCredsSYSDBA",dbrowRecord);
                }      
                else {
                  dbrowRecord[0] = new CredRowRecord("username",values[0]);
                  dbrowRecord[1] = new CredRowRecord("password",values[1]);
                  dbrowRecord[2] = new CredRowRecord("role",values[2]);
                  dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                                     "DBCredsNormal",dbrowRecord);              
                }
              }else {
                osJobRecord = new JobCredRecord[1];
              
                CredRowRecord[] rowRecord = new CredRowRecord[2];
                // For host commands the database host variant switches the column names, the
                // target type and the credential set together.
                boolean dbHost = "oracle_database".equals(mtb.getTargetTypeSelectedValue());
                rowRecord[0] = new CredRowRecord(dbHost ? "HostUsername" : "username",
                        (String)mtt.getDataAt(0,12));
                rowRecord[1] = new CredRowRecord(dbHost ? "HostPassword" : "password",
                        (String)mtt.getDataAt(0,13));
                osJobRecord[0] = new JobCredRecord(null,dbHost ? "oracle_database" : "host",loggedinUser,
                                                   dbHost ? "DBHostCreds" : "HostCredsNormal",rowRecord);
              }
          }
        }else{
          // CLI credentials come from the first wrapper; with preferred credentials both record
          // arrays stay null.
          if(!useprefcredsinCLI) {
            monpwdObjWrapper objwrap = (monpwdObjWrapper)targetsList.get(0);
            if("executeSQL".equals(objwrap.executeType)) {
              dbJobRecord = new JobCredRecord[2];
            
              CredRowRecord[] rowRecord = new CredRowRecord[2];
              rowRecord[0] = new CredRowRecord("HostUsername",objwrap.hostusername);
              rowRecord[1] = new CredRowRecord("HostPassword",objwrap.hostpwd);

              dbJobRecord[0] = new JobCredRecord(null,"oracle_database",loggedinUser,"DBHostCreds",
                                   rowRecord);
                                   
              String[] values = new String[3];
              values[0] = objwrap.dbusername;
              values[1] = objwrap.dbpasswd;
              values[2] = objwrap.dbrole;             
              
              CredRowRecord[] dbrowRecord = new CredRowRecord[3];
              if("SYSDBA".equalsIgnoreCase(values[2])) {
                dbrowRecord[0] = new CredRowRecord("sysDBAUserName",values[0]);
                dbrowRecord[1] = new CredRowRecord("sysDBAPassword",values[1]);
                dbrowRecord[2] = new CredRowRecord("sysDBARole",values[2]);              
                dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                               "DBCredsSYSDBA",dbrowRecord);
              }      
              else {
                dbrowRecord[0] = new CredRowRecord("username",values[0]);
                dbrowRecord[1] = new CredRowRecord("password",values[1]);
                dbrowRecord[2] = new CredRowRecord("role",values[2]);
                dbJobRecord[1] = new JobCredRecord(null,"oracle_database",loggedinUser,
                                                   "DBCredsNormal",dbrowRecord);              
              }           
            }else {
              String usernameType = "username";
              String passwordType = "password";
              String targetsType =  "host";
              String credsType = "HostCredsNormal";
          
              // host command for "oracle_database" target type uses the database host credentials
              if ( "oracle_database".equals(mtb.getTargetTypeSelectedValue()) ){
                usernameType = "HostUsername";
                passwordType = "HostPassword";
                targetsType = "oracle_database";
                credsType = "DBHostCreds";              
              }
                          
              osJobRecord = new JobCredRecord[1];
            
              CredRowRecord[] rowRecord = new CredRowRecord[2];
              rowRecord[0] = new CredRowRecord(usernameType,objwrap.hostusername);
              rowRecord[1] = new CredRowRecord(passwordType,objwrap.hostpwd);
              osJobRecord[0] = new JobCredRecord(null,targetsType,loggedinUser,credsType,rowRecord);          
            }
          }
        }
        
        // Any exception below marks submission as failed; the finally block notifies the waiting
        // console thread in every case.
        try {
          // If Execution Method is SQL
          boolean executeSQL = true;
          monpwdObjWrapper objwrap = null;
          if(fromCLI) objwrap = (monpwdObjWrapper)targetsList.get(0);
          if(fromCLI)
              executeSQL = "executeSQL".equals(((monpwdObjWrapper)targetsList.get(0)).executeType);
          else
              executeSQL = "executeSQL".equals(mtb.getExecuteApp());
        
      
          if(executeSQL){
            Parameter[] params = new Parameter[2];
            
            // param set cred
            if(fromCLI){
              if("SYSDBA".equalsIgnoreCase(objwrap.dbrole)){
                  params[0] = new Parameter("credential_set_name","DBCredsSYSDBA");
              }else{
                  params[0] = new Parameter("credential_set_name","DBCredsNormal");
              }
            }else{
              // Lower-casing before an ignore-case comparison has no effect on the result; the
              // test accepts SYSDBA in any case.
              if("SYSDBA".equalsIgnoreCase(((String)mtt.getDataAt(0,16)).toLowerCase()))
                  params[0] = new Parameter("credential_set_name","DBCredsSYSDBA");
                else
                  params[0] = new Parameter("credential_set_name","DBCredsNormal");
            }
            
            // param cred columns
            String[] cols = new String[3];
            if(fromCLI){
              if("SYSDBA".equalsIgnoreCase(objwrap.dbrole)){
                cols[0] = "sysDBAUserName";
                cols[1] = "sysDBAPassword";
                cols[2] = "sysDBARole";
              }else{
                cols[0] = "username";
                cols[1] = "password";
                cols[2] = "role";
              }
            }else{
              if("SYSDBA".equalsIgnoreCase(((String)mtt.getDataAt(0,16)).toLowerCase())) {
                cols[0] = "sysDBAUserName";
                cols[1] = "sysDBAPassword";
                cols[2] = "sysDBARole";
              } else {
                cols[0] = "username";
                cols[1] = "password";
                cols[2] = "role";
              }
            }

            params[1] = new Parameter("credential_columns", cols);  
            
            String sqlcmd;
            if(fromCLI) sqlcmd = objwrap.cmd;
            else sqlcmd = mtb.getSqlText();
            
            // now also handle property substitutions with ${propname} syntax within the SQL cmd
            params = MultiMonPwdCommandUtil.processSQLCommand(sqlcmd, params, mtb.getMultiMonPwdPropsTable().getPropNames());
            
            // Names are built from the current time in milliseconds, so each submission gets a new
            // name for the status queries.
            jobName = MultiMonPwdUtil.JOB_NAME_PREFIX_SQL+System.currentTimeMillis();
            if(logger.isDebugEnabled()) {
              logger.debug(Thread.currentThread().getName() + " jobName :"+jobName);
            }
            
            String[] id;
            // CLI SQL jobs are always interactive; the console honours the persistent-results
            // option.
            if(fromCLI){
              if(useprefcredsinCLI){
                id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                          targets, params, null, m_request);
              }else{
          
                id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                          targets, params, dbJobRecord, m_request);
              }
            }else{            
              // If "USE_PREF_CRED" checkbox is selected, do not supply credential records
              if(mtb.getPrefCredOption().equals("USE_PREF_CRED")) {
            	  // Scheduled jobs take the credentials as the last argument and no request;
            	  // interactive jobs take the credentials before the servlet request.
            	  if (mtb.getResultsPersistentOption()){
            		  id = JobManager.instance().scheduleJob(conn, jobName, "SQLScript", "", "oracle_database",
                                                    targets, params, null, null);
                      }
            	  else
            		  id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                              targets, params, null, m_request);
              }else{
            	  if (mtb.getResultsPersistentOption()) {
            		  id = JobManager.instance().scheduleJob(conn, jobName, "SQLScript", "", "oracle_database",
            				                              targets, params, null, dbJobRecord); 
            	  }
            	  else
            		  id = JobManager.instance().submitInteractiveJob(conn, jobName, "SQLScript", "", "oracle_database",
                              targets, params, dbJobRecord, m_request);
              }
            }
          
            // The job is committed before its ids are used, so the status queries can find it.
            if(logger.isDebugEnabled()) {
                logger.debug("Committing the job call");
            }
          
              // first commit the job to the repository
            conn.commit();
            
            if(logger.isDebugEnabled()) {
              logger.debug(Thread.currentThread().getName() + " submitted JOB ID "+id[0]);
              logger.debug(Thread.currentThread().getName() + " submitted EXEC ID "+id[1]);
            }
            // Only console beans publish the job name and id.
            if(!fromCLI) {
            	m_jobName = jobName;
            	m_jobID = id[0];
            }
            
            submittedJobSuccessfully = true;
        } else {
            Parameter[] params = null;
            params = new Parameter[3];          
            // Privilege level for host credentials: the CLI set name or the console preferred
            // credential type.
            boolean normalpriv = true;
            if(fromCLI) normalpriv = "HostCredsNormal".equalsIgnoreCase(credsetnamefromCLI);
            else normalpriv = "NORMAL".equalsIgnoreCase(mtb.getPrefCredType());
            // Host commands on database targets always use DBHostCreds.
            if( MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
                "oracle_database".equals(mtb.getTargetTypeSelectedValue())){
               params[0] = new Parameter("credential_set_name","DBHostCreds");
            }
            else if (normalpriv)
              params[0] = new Parameter("credential_set_name","HostCredsNormal");
            else
              params[0] = new Parameter("credential_set_name","HostCredsPriv");
            
            
            // param cred columns
            String[] cols = new String[2];
            // Plain column names unless this is a host command on database targets.
            if( MultiMonPwdUtil.EXECUTE_APP_SQL.equals(mtb.getExecuteApp()) ||
                (MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
                !"oracle_database".equals(mtb.getTargetTypeSelectedValue()) ) ) {
              cols[0] = "username";
              cols[1] = "password";
            } else {
              cols[0] = "HostUsername";
              cols[1] = "HostPassword";
            }
             
            params[1] = new Parameter("credential_columns", cols);  
            // The credential set target type follows the same database-versus-host rule.
            if( MultiMonPwdUtil.EXECUTE_APP_CMD.equals(mtb.getExecuteApp()) && 
                "oracle_database".equals(mtb.getTargetTypeSelectedValue())){
              params[2] = new Parameter("credential_set_target_type","oracle_database");
            }
            else
              params[2] = new Parameter("credential_set_target_type","host");
            
            
            // param commands
            String hostcmd;
            // Command and script come from the first CLI wrapper or from the bean before property
            // substitution.
            if(fromCLI) hostcmd = objwrap.cmd;
            else hostcmd = mtb.getHostCommandText();
            
            String osScript;
            if(fromCLI) osScript = objwrap.osscript;
            else osScript = mtb.getHostScriptText();
            
            // now also handle property substitutions with ${propname} syntax within the OS cmd
            params = MultiMonPwdCommandUtil.processHostCommand(hostcmd, osScript, params, mtb.getMultiMonPwdPropsTable().getPropNames());
                      
            // The command job name uses the command prefix plus the current time in milliseconds.
            jobName = MultiMonPwdUtil.JOB_NAME_PREFIX_CMD+System.currentTimeMillis();
            if(logger.isDebugEnabled()) {
              logger.debug(Thread.currentThread().getName() + " jobName :"+jobName);
            }
            
            String[] id;
            boolean useprefcr = true;
            // Preferred credentials mean no credential records are passed to JobManager.
            if(fromCLI) useprefcr = useprefcredsinCLI;
            else useprefcr = mtb.getPrefCredOption().equals("USE_PREF_CRED");
            
            // Persistent results schedule the job; otherwise it is submitted interactively with
            // the request.
            if(useprefcr){
              // If "USE_PREF_CRED" checkbox is selected, do not supply credential records
              if (mtb.getResultsPersistentOption()) {
            	  id = JobManager.instance().scheduleJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            			  							targets, params, null, null);
            	  }
            	else
            		id = JobManager.instance().submitInteractiveJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            						targets, params, null, m_request);
            }else{
            	if (mtb.getResultsPersistentOption()) {
            		id = JobManager.instance().scheduleJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            				targets, params, null, osJobRecord);
            		}
            	else
            		id = JobManager.instance().submitInteractiveJob(conn, jobName, "OSCommand", "", mtb.getTargetTypeSelectedValue(), 
            				targets, params, osJobRecord, m_request);
            }
            // Committing makes the submitted job visible to later status queries.
            if(logger.isDebugEnabled()) {
              logger.debug("Committing the job call");  
            }
            
            // first commit the job to the repository
            conn.commit();
            
            if(logger.isDebugEnabled()) {
                logger.debug(Thread.currentThread().getName() + " submitted JOB ID "+id[0]);
                logger.debug(Thread.currentThread().getName() + " submitted EXEC ID "+id[1]);
            }
            // Console callers read the job name and id from these public fields.
            if(!fromCLI) {
            	m_jobName = jobName;
            	m_jobID = id[0];
            }
            
            submittedJobSuccessfully = true;
          }
        } catch (SQLException sqle) {
          // Exception reports mean job didn't submit
          submittedJobSuccessfully = false;
          // A failed submission leaves jobName set only if it was assigned before the failure.
          exceptionOccured = true;
          exceptionMessage = sqle.getMessage();
          logger.error("SQLException in submitting JOB",sqle);
        } catch (MultiMonPwdCommandUtil.InvalidPropertyException eInvProp) {
          submittedJobSuccessfully = false;
          exceptionOccured = true;
          // The localized message takes the property exception's text as its argument.
          ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), mtb.getLocale());
          exceptionMessage = MessageFormat.format(rb.getString("INV_TARGET_PROPERTY"), eInvProp.getMessage());
        } catch(Exception e) {
          submittedJobSuccessfully = false;
          exceptionOccured = true;
          // toString is used when the exception carries no message, so the stored message is never
          // null.
          if(e.getMessage() == null) {
            exceptionMessage = e.toString();
          } else {
            exceptionMessage = e.getMessage();
          }
          logger.error("Exception in submitting JOB",e);  
        } finally {
          // Notifying inside synchronized(lock) after the outcome fields are written means a
          // waiter that wakes and re-takes lock sees them; notify wakes only one waiting thread.
          if(!fromCLI) {
            // notify controller thread waiting on this thread object
            synchronized(lock) {
              lock.notify();
            }
            if(logger.isDebugEnabled()) {
              logger.debug(Thread.currentThread().getName() + " notifying controller thread to wake up");          
            }
          }
        }
      }
      
      // Recreated beans come here with submittedJobSuccessfully preset to true.
      if(submittedJobSuccessfully) {
          if (!fromCLI) {
              String executeApp = mtb.getExecuteApp(); // SQL or command
              String targetTypeValue= mtb.getTargetTypeSelectedValue();
             // Fresh beans list up to five targets from the table, using the same key rules as
             // submitJob.
             if (!jobSubmitted) {

                 int len = mtb.getMultiMonPwdTable().getLength();
                 if (len > 5)
                     len = 5;

                 for (int i=0; i<len; i++) {
                     // put target name in job list
                     if (MultiMonPwdUtil.EXECUTE_APP_SQL.equals(executeApp))
                         getMultiMonPwdBean().addTargetToExecutingList(
                              (String)mtb.getMultiMonPwdTable().getDataAt(i, 1));
                     else { // executeApp is command!
                        if ("oracle_database".equals(targetTypeValue))
                            getMultiMonPwdBean().addTargetToExecutingList(
                                  (String)mtb.getMultiMonPwdTable().getDataAt(i, 1)
                                  + ":" + (String)mtb.getMultiMonPwdTable().getDataAt(i, 2));
                            else // host
                                  getMultiMonPwdBean().addTargetToExecutingList(
                                          (String)mtb.getMultiMonPwdTable().getDataAt(i, 2));
                        }
                    }
              }
              else{
            	  // Recreated beans restore up to the first five names saved in m_currexeclist.
            	  int len = m_currexeclist.size();
			      if (len > 5)
			          len = 5;
			      for (int i=0; i<len; i++) {
			    	  getMultiMonPwdBean().addTargetToExecutingList((String)m_currexeclist.get(i));
			      }
              }
          }
          // Console rows have their column 26 flag cleared, CLI wrappers their processed flag, so
          // every target is reported once by the polling below.
          if(!fromCLI){
              int len = mtb.getMultiMonPwdTable().getLength();
	      	  for (int i=0; i<len; i++) {
	      		  mtb.getMultiMonPwdTable().setDataAt(i, 26, new Boolean(false));
	      	  }
          }
          else{
		  int len = targetsList.size();
		   for (int i=0; i<len; i++) {
		      ((monpwdObjWrapper)targetsList.get(i)).setProcessed(false);
		   }
          }
          // Labels are looked up once in the bean's locale, so the CLI path needs a bean set
          // through initializeFromCLI.
          ResourceBundle rb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), mtb.getLocale());
          String msgTarget = rb.getString("TARGET");
          String msgStatus = rb.getString("EXECUTION_STATUS");
          String msgSucceeded = rb.getString("SUCCEEDED");
          String msgFailed = rb.getString("FAILED");
		  // Starts at -1 so the loop runs at least once. Each poll that returns rows resets it to
		  // 0 on the first row and adds one per unfinished row, so the loop ends after a poll
		  // whose rows are all finished or already processed. Example with three targets: statuses
		  // 1, 1, 5 leave it at 2, and a later poll with 5, 5 and one processed row leaves it at
		  // 0. A poll with no rows leaves the previous value, so polling goes on.
		  int targetsStillExecuting = -1;
		  // Polls start at the initial rate and switch to the ongoing rate after a fixed number of
		  // polls.
		  int refreshRate = MultiMonPwdUtil.IREFRESH_RATE_INITIAL;
		  int refreshCount = 0;
	      // Only CLI runs poll here; console runs end after the executing list is seeded.
	      while(fromCLI && ((targetsStillExecuting != 0))) {
       
            boolean executeDateSet = false;
      
            // If command line then outputstreams depends on status.
             PreparedStatement statement = null;
            ResultSet result = null;
          
            try {
                // Without a connection the loop is left at once and no output is printed.
                if(conn == null) {
                    if(logger.isDebugEnabled()) {
                        logger.debug("Thread "+Thread.currentThread().getName()+" Connection is null");
                    }
                    break;
                }
              
                statement = conn.prepareStatement(jobOutputSql);
            
                if(!jobSubmitted)
	                statement.setString(1, jobName);
                else
	                statement.setString(1, previouslySubmittedJobName);
	            
                statement.setString(2, loggedinUser);
	            
                result = statement.executeQuery();
                // Counts rows in this poll only, so the reset of targetsStillExecuting happens on
                // the first row of each poll.
                int targetCount = 1;
	              
                while (result.next()) {
                    if (targetCount == 1)
                        targetsStillExecuting = 0;
                    targetCount++;
                    int status = result.getInt(1);
                    String targetName = result.getString(3);
                    String targetType = result.getString(4);
                    String hostName = result.getString(9);
            
                    if (!fromCLI && !executeDateSet) {
                        mtb.setExecuteDate(result.getTimestamp(8));
                        executeDateSet = true;
                    }
              
                    // Only process the targets whose process have not
                    // already completed
                    if(fromCLI){
                      // The first wrapper whose name equals the row's target name is taken; a name
                      // not in the list gives null and the row is still processed.
                      monpwdObjWrapper foundobj = null;
  	              	  // duplicate target names are not handled
  	               	  for(int i=0; i<targetsList.size(); i++) {
                        monpwdObjWrapper currobj = (monpwdObjWrapper)targetsList.get(i);
  	              	    if(targetName.equals(currobj.name)) {
  	              	    	foundobj = currobj;
  	              	        break;
  	              	    }
  	              	  }
                      
  	               	  // Targets already reported in an earlier poll are skipped so each one is
  	               	  // printed and counted once.
  	               	  if((foundobj != null) && ((foundobj).processed)) 
  	            	    continue;
                    } else {
                      int rowIndex = mtb.getMultiMonPwdTable().getRowIndexForTargetInTable(targetName,targetType);
                      if (rowIndex != -1 && Boolean.TRUE.equals((Boolean) mtb.getMultiMonPwdTable().getDataAt(rowIndex,26)))
                        continue;
                    }
                       
  	              	  // Console rows store the job name as the result, CLI rows read the output
  	              	  // CLOB, and a null CLOB leaves the result empty.
  	              	  if(status == 5) { // succeeded
  	                    String results ="";  
  		                if(!fromCLI){
  		                  if(!jobSubmitted)
  			                  results = jobName;
  		                  else
  			                  results = previouslySubmittedJobName;
  		                }
  		                else if(result.getClob(5)!=null)
  		                  results = getCLOBResults(result.getClob(5).getCharacterStream());
              
  		                // A finished job can still report errors in its output, so text containing
  		                // "ORA-" or "SP2-" counts as failed; for example output starting with
  		                // "ORA-01017" is printed on the error stream and counted as a failure.
  		                boolean executionStatus = true;
                      
                        // The output could contain errors even though the job succeeded;
                        // check for them and set the status accordingly
  		                if(results.indexOf("ORA-") < 0 && results.indexOf("SP2-") < 0) {
  		                  incrementNumSucceeded(); // update the public WPB thread values  
  		                } else {
  		                  executionStatus = false;
  		                  incrementNumFailed(); // update the public WPB thread values         
  		                }
                
  		                // Console updates mirror checkJobStatus, but the success flag stored with
  		                // column 8 comes from the output scan.
  		                if(!fromCLI){                  
  		                  String listName = targetName;
  		                  if("executeCMD".equals(mtb.getExecuteApp()) && 
                            "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                            listName = listName + ":" + hostName;
  		                  mtb.removeTargetFromExecutingList(listName); 
  		                  mtb.getMultiMonPwdTable().setDataUsingTargetname(targetName,
                                                                           targetType,
                                                                           8,
                                                                           results,executionStatus);
  		                  mtb.getMultiMonPwdTable().setStartEndTimeUsingTargetName(
                              targetName, targetType, result.getTimestamp(6), result.getTimestamp(7));
  		                }else{
  			                monpwdObjWrapper foundobj = null;
  			                for(int i=0; i<targetsList.size(); i++) {
  				                monpwdObjWrapper currobj = (monpwdObjWrapper)targetsList.get(i);
  				                if(targetName.equals(currobj.name)) {
  					                foundobj = currobj;
  					                break;
  				                }
  			                }
  			                // Marking the wrapper processed makes later polls skip this target.
  			                if(foundobj!=null) (foundobj).setProcessed(true);
                          
  			                // If result contains error, print on error stream else print on output stream.
  			                if(!executionStatus){
  				                errorstream.println(SEPARATOR);
  				                errorstream.println ("* "+msgTarget+": " + targetName);
  				                errorstream.println ("* "+msgStatus+": " + msgFailed);
  				                errorstream.println(SEPARATOR);
  				                errorstream.println(results);
  				            
  				                failedlist.add(targetName);
  			                }else{
  				                outputstream.println(SEPARATOR);
  				                outputstream.println ("* "+msgTarget+": " + targetName);
  				                outputstream.println ("* "+msgStatus+": " + msgSucceeded);
  				                outputstream.println(SEPARATOR);
  				                outputstream.println(results);
  				              
  				                succeededlist.add(targetName);
  			                }
  		                }
  	                }else if(status != 2 && status != 1) { // any other finished state counts as failed
  		              incrementNumFailed(); // update the public WPB thread values 
                    
                        // The wrapper is marked processed before output is read, so a later poll
                        // skips it even when its output cannot be read.
                        if(fromCLI){
                          monpwdObjWrapper foundobj = null;
    			          for(int i=0; i<targetsList.size(); i++) {
    				          monpwdObjWrapper currobj = (monpwdObjWrapper)targetsList.get(i);
    				          if(targetName.equals(currobj.name)) {
    				            foundobj = currobj;
    				            break;
    				          }
    			          }
    			          if(foundobj!=null) (foundobj).setProcessed(true);
                        }
              
  		              // The target's output is shown when present, otherwise the localized
  		              // NO_RESULTS_AVAILABLE text.
  		              String results = "";  
  		              if(result.getClob(5)!=null) {    
  		                // The job reported output for this target
  			            results = getCLOBResults(result.getClob(5).getCharacterStream());
  		              } else {
  		                // Something went wrong fetching the output,
  		                // so just notify that no results are avaialable
  		                results = rb.getString("NO_RESULTS_AVAILABLE");
  		              }
                
  		              // Console beans record the failure in the table; CLI runs print the block on
  		              // the error stream.
  		              if(!fromCLI){
  		                String listName = targetName;
                        if("executeCMD".equals(mtb.getExecuteApp()) && 
                           "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                         listName = listName + ":" + hostName;
  		                mtb.removeTargetFromExecutingList(listName); 
  		                mtb.getMultiMonPwdTable().setDataUsingTargetname(targetName,
                                                                         targetType, 
                                                                         8, 
                                                                         results, false);
                        mtb.getMultiMonPwdTable().setStartEndTimeUsingTargetName(
                           targetName, targetType, result.getTimestamp(6), result.getTimestamp(7));
                      }
                      else{
    			            errorstream.println(SEPARATOR);
      			            errorstream.println ("* "+msgTarget+": "+targetName);
      			            errorstream.println ("* "+msgStatus+": "+msgFailed);
      			            errorstream.println(SEPARATOR);
                            errorstream.println(results);
      			            
      			            failedlist.add(targetName);
                      }
                    }else { // not finished yet
                        if(!fromCLI) {
                            // still counting as running
                            String listName = targetName;
                            if("executeCMD".equals(mtb.getExecuteApp()) && 
                                "oracle_database".equals(mtb.getTargetTypeSelectedValue()))
                             listName = listName + ":" + hostName;
                             mtb.addTargetToExecutingList(listName); 
                        }
                        
                        targetsStillExecuting++;
                    }
                            
                } // any job results for this execution id
            } catch (SQLException sqle) { 
                logger.error("SQLException reading job status and/or results", sqle);         
            } finally {
                // Only the statement and result set are closed; the connection is reused by the
                // next poll.
                JDBCUtil.close(statement, result);
            }

    		// after the initial refreshes, switch to the ongoing refresh rate
    		refreshCount++;
		
    		// Once the count of polls reaches NUM_REFRESHES_AT_INITIAL_RATE, this and every later
    		// sleep use the ongoing rate.
    		if (refreshCount == MultiMonPwdUtil.NUM_REFRESHES_AT_INITIAL_RATE)
    			refreshRate = MultiMonPwdUtil.IREFRESH_RATE_ONGOING;

            // Each poll, including the last, is followed by a sleep, and an interrupt only cuts
            // that sleep short.
            try {
                sleep(refreshRate);
            } catch (Exception ie) {}
		  
    	} // while we have targets still running
        
      } else { // couldn't submit job, set the status to failed for all targets
          // When submission failed, console beans report every target as failed with nothing
          // remaining and an empty result in column 8; CLI runs only see the exception fields.
          if(!fromCLI){
              getMultiMonPwdBean().setNumRemaining(0);
              getMultiMonPwdBean().setNumFailed(targets.length);
              if(logger.isDebugEnabled()) {
                  logger.debug(Thread.currentThread().getName() + " setting exec status to failed for all targets");
                }
            
              for (int i = 0 ; i < targets.length; i++) {
                getMultiMonPwdBean().getMultiMonPwdTable().setDataUsingTargetname((String)targets[i].getName(),
                                                                                  (String)targets[i].getType(),
                                                                                  8,
                                                                                  "", false);
               }
           }
      }
    // The connection is closed on every job-system path, including after a failed submission.
    try {
        conn.close();
    } catch (SQLException sqle) {logger.error("SQLException in closing conn", sqle);}
    
  }else{ // process the job the old fashioned (CLUI) way
    // Console work comes from the table: one Work item per row, all sharing the bean's command,
    // script and SQL text.
    if(!fromCLI) {    
      // for all worker threads, add new work item to the work queue
      MultiMonPwdTable mtt = mtb.getMultiMonPwdTable();
      for (int i = 0; i < mtt.getLength() ; i++) {
        
        // A new Work per row; the fields below copy the row's values by column position.
        Work work = new Work();
        
        // construct a new persistent work item  
        work.agentUrl = (String)mtt.getDataAt(i, 7);
        
        // Columns 9 and 10 hold the Oracle home and SID, 14 to 16 the database credentials, 12 and
        // 13 the host credentials, and column 7 the agent URL.
        work.oracleHome = (String)mtt.getDataAt(i, 9);
        work.oracleSid = (String)mtt.getDataAt(i, 10);
        
        // database credentials
        work.dbusername = (String)mtt.getDataAt(i, 14);
        work.dbpwd = (String)mtt.getDataAt(i, 15);
        work.dbrole = (String)mtt.getDataAt(i, 16);
        
        // host credentials
        work.hostusername = (String)mtt.getDataAt(i, 12); 
        work.hostpwd = (String)mtt.getDataAt(i, 13);
        
        // osType is set only for "Windows"; any other value leaves the Work's default.
        if("Windows".equals((String)mtt.getDataAt(i,11))) {
          work.osType = "Windows"; 
        }
        
        // targetname
        if("executeCMD".equals(mtb.getExecuteApp())) {    
          // Host commands address the host name in column 2, SQL the target name in column 1.
          work.targetName = (String)mtt.getDataAt(i,2);    
        } else {
          work.targetName = (String)mtt.getDataAt(i,1);    
        }
        
        // setting the row index in the data table from which this target came from
        // the individual output values can be put into the right slots in a parallel
        // manner
        work.tableRowIndex = i;
        
        // store the reference to the MultiMonPwdTable itself
        work.mtt = mtt;
        
        // store any OS commands if specified
        work.osCmd = mtb.getHostCommandText();
        
        // store any OS script if specified
        work.osScript = mtb.getHostScriptText();
        
        // store any SQL commands if specified
        work.sqlCmd = mtb.getSqlText();
        
        // is this command line (HOST), is it SQL
        work.osOrSqlCmd = mtb.getExecuteApp();
          
        // stop adding tasks once processing has been marked as done
        if (doneprocessing) {
          // Queuing stops early if the done flag is already set, so rows after that point are not
          // processed.
          break;
        }
        
        // add the new work item to the work queue
        synchronized (workqueue) {
          // Adding and notifying under the queue's monitor wakes every worker waiting on workqueue
          // to take the new item.
          if(logger.isDebugEnabled()) {
            logger.debug("Thread: " + 
                         Thread.currentThread().getName() +
                         " :Adding work item " + work.tableRowIndex);
          }
          // WARNING: workqueue used elsewhere, must sync off it so that
          // only one thread gets at work
          workqueue.add(work);
          workqueue.notifyAll();
        }
      }
      
      // The done flag is set only after every row is queued, so workers can tell an empty queue at
      // the end from one still being filled.
      if(logger.isDebugEnabled()) {
        logger.debug("Thread: " + 
                     Thread.currentThread().getName() + 
                     "setting 'doneprocessing' flag to true");
      }
      // once all the work has been added, notify the worker threads
      // they can give up and move on
      setDoneProcessingFlag(true);
    } else {
      
      
        // CLI work carries each wrapper's own credentials, command and streams, so each target
        // writes its output to its own streams.
        for (int i = 0; i < targetsList.size(); i++) {
        
        Work work = new Work();    
                // construct a new work item
        work.fromCLI = fromCLI;
        
        monpwdObjWrapper obj = (monpwdObjWrapper)targetsList.get(i);
        
        work.locale = ((monpwdObjWrapper)targetsList.get(i)).locale;
        // agent url
        work.agentUrl = ((monpwdObjWrapper)targetsList.get(i)).agentURL;
        
        // oraclehome
        work.oracleHome = ((monpwdObjWrapper)targetsList.get(i)).oraclehome;
        
        // oracle sid
        work.oracleSid = ((monpwdObjWrapper)targetsList.get(i)).sid;
        
        // database credentials
        work.dbusername = ((monpwdObjWrapper)targetsList.get(i)).dbusername;
        work.dbpwd = ((monpwdObjWrapper)targetsList.get(i)).dbpasswd;
        work.dbrole = ((monpwdObjWrapper)targetsList.get(i)).dbrole;
        
        // host credentials
        work.hostusername = ((monpwdObjWrapper)targetsList.get(i)).hostusername;
        work.hostpwd = ((monpwdObjWrapper)targetsList.get(i)).hostpwd;
        
        if("Windows".equals(((monpwdObjWrapper)targetsList.get(i)).osType)) {      
            work.osType = "Windows";     
        }
        
        // targetname
         work.targetName = ((monpwdObjWrapper)targetsList.get(i)).name;
        
        // store the command as SQL or OS command
        if("executeSQL".equalsIgnoreCase(((monpwdObjWrapper)targetsList.get(i)).executeType)) {
          // executeType decides, ignoring case, whether the command is treated as SQL or as an OS
          // command.
          work.sqlCmd =  ((monpwdObjWrapper)targetsList.get(i)).cmd;
        } else {
          work.osCmd =  ((monpwdObjWrapper)targetsList.get(i)).cmd;
        }
        
        // store any OS script if specified
        work.osScript = ((monpwdObjWrapper)targetsList.get(i)).osscript;
                              
        // is this command line (HOST), is it SQL
        work.osOrSqlCmd = ((monpwdObjWrapper)targetsList.get(i)).executeType;
        
        work.outstream = ((monpwdObjWrapper)targetsList.get(i)).outputstream;
        work.errstream = ((monpwdObjWrapper)targetsList.get(i)).errstream;
        
        // add the new work item to the work queue
        synchronized (workqueue) {
          // tableRowIndex is not set for CLI work, so this log line shows the Work's default
          // index.
          if(logger.isDebugEnabled()) {
            logger.debug("Thread: " + 
                         Thread.currentThread().getName() +
                         " :Adding work item " + work.tableRowIndex);
          }
          // WARNING: workqueue used elsewhere, must sync off it so that
          // only one thread gets at work
          workqueue.add(work);
          workqueue.notifyAll();
        }
      }
      
      // once all the work has been added, notify the worker threads
      // they can give up and move on
      setDoneProcessingFlag(true);
      
      // Joins every worker started by the CLI constructor, so run ends only after all CLI work is
      // done; an interrupt stops joining the remaining workers.
      int k = 0;
      try {
        for (; k < MAX_WORKER_THREADS ; k++) {
          if(logger.isDebugEnabled()) {
            logger.debug("Joining on worker thread :"+k);
          }
          
          wktharray[k].join();
        }
        
      } catch (InterruptedException ie) {
        logger.error("Thread interrupted in joining wk threads", ie);
      }
    }
  }
}   
  
  /**
   * Synchronized accessor method to set whether the work has all been queued up
   */
  public synchronized void setDoneProcessingFlag (boolean flag) {
    // Synchronized so the flag is written under the same monitor as the counters.
    doneprocessing = flag;
  }

    /**
     * Returns null for a null or empty agent URL, otherwise a remote client created from that URL
     * alone.
     */
    public EMDClient getEMDClient(String emdURL, String target_name, String target_type)
    {
        EMDClient emdClient = null;
        if (!isEmpty(emdURL))
        {
            emdClient = EMDClient.createRemoteEMDClient(emdURL);
        }
        return emdClient;
    }

    /**
     * Treats both null and "" as empty.
     */
    private boolean isEmpty(String s)
    {
        boolean result = false;
        if (null == s || 0 == s.length())
        {
            result = true;
        }
        return result;
    }

    /**
     * Stores the new dbsnmp password in the agent's target properties and
     * triggers a collection of the Response metric.
     */
    public void AlterPasswordInAgent(EMDClient emdClient, TargetInstance tgtInst)
        throws OperationException, CommException, NoSuchTargetException, SQLException,
               MalformedURLException, ProtocolNotSuppException, SAXException
    {
        // Stores the bean's new dbsnmp password in the target's "password" property, saves the
        // target through the agent and then triggers a Response metric collection; with a null
        // client nothing is changed.
        MultiMonPwdBean monPwdBean = getMultiMonPwdBean();
        String newDbsnmpPassword = monPwdBean.getNewDbsnmpPassword();
        if (null != emdClient)
        {
            TargetProperties props = tgtInst.getProperties();
            String propName = "password";
            props.setValue(propName, newDbsnmpPassword, true);
            if (null != tgtInst)
            {
                emdClient.saveTarget(tgtInst, true);
                getResponseMetric(emdClient, tgtInst);
            }
        }
    }

    /**
     * Changes the dbsnmp password in the target database and unlocks the account.
     * @return true if the statement succeeded and was committed
     */
    public boolean AlterPasswordInDatabase(EMDClient emdClient, int tgtIdx, TargetInstance tgtInst)
        throws SQLException
    {
        // Connects as the row's credentials through getConnection, which throws SQLException on
        // failure or timeout, and runs an ALTER USER on dbsnmp with the new password in double
        // quotes. The statement runs only for a non-empty password without a double quote, and the
        // result is true only when SQLHelper reports no error and the commit succeeds. The
        // connection is closed in every case.
        MultiMonPwdBean monPwdBean = getMultiMonPwdBean();
        String newDbsnmpPassword = monPwdBean.getNewDbsnmpPassword();
        boolean succeeded = false;
        Vector credentials = getCredentials(monPwdBean, tgtIdx);
        TargetProperties properties = tgtInst.getProperties();
        EMConnection connection = getConnection(properties, credentials);
        try
        {
        SQLHelper sqlHelper = new SQLHelper(connection);
        // a double quote would end the quoted password and allow injection
        if (null != connection && !isEmpty(newDbsnmpPassword) && newDbsnmpPassword.indexOf('"') < 0)
        {
            PreparedStatement stmt = null;
            String sql = new String();
            sql = sql + "alter user dbsnmp identified by ";
            sql = sql + "\"" + newDbsnmpPassword + "\"";
            sql = sql + " account unlock";
            sqlHelper.execute(sql, null);
            String errorMessage = sqlHelper.getErrorMessage();
            if (isEmpty(errorMessage))
            {
                connection.commit();
                succeeded = true;
            }
        }
        return succeeded;
        }
        finally
        {
            if (null != connection)
            {
                connection.close();
            }
        }
    }

    // user name, password and lower-cased role of the target at the given row
    private Vector getCredentials(MultiMonPwdBean monPwdBean, int tgtIdx)
    {
        // Values are added as user name, password and role, the order getConnection reads them by
        // index 0, 1 and 2.
        Vector credentials = new Vector();
        MultiMonPwdTable mmpt = monPwdBean.getMultiMonPwdTable();
        String userName = (String) mmpt.getDataAt(tgtIdx, 14);
        String password = (String) mmpt.getDataAt(tgtIdx, 15);
        String role = (String) mmpt.getDataAt(tgtIdx, 16);
        role = role.toLowerCase();
        credentials.addElement(userName);
        credentials.addElement(password);
        credentials.addElement(role);
        return credentials;
    }

    private void getResponseMetric(EMDClient emdClient, TargetInstance tgtInst)
        throws OperationException, CommException, NoSuchTargetException, SQLException
    {
        if (null != emdClient && null != tgtInst)
        {
            Vector args = new Vector();
            // The collection is requested for the target's type and display name, for the metric
            // named Response.
            MetricQuery query = new MetricQuery(tgtInst.getType(), tgtInst.getDisplayName(), "Response");
            args.addElement(query);
            emdClient.collectDefinedColls(args);
        }
    }

    /**
     * 200 checks at 100 ms each give getConnection a wait of about 20 seconds; subclasses can
     * override it to change the timeout.
     */
    protected int getMAX_CHECKS_FOR_COMPLETION()
    {
        int MAX_CHECKS_FOR_COMPLETION = 200;
        return MAX_CHECKS_FOR_COMPLETION;
    }

    /**
     * Opens a connection to the target database on a separate thread and waits
     * for it, checking every 100 ms up to getMAX_CHECKS_FOR_COMPLETION() times.
     * @exception SQLException if the connection failed or timed out
     */
    public EMConnection getConnection(TargetProperties props, Vector credentials) throws SQLException
    {
        // Opens a connection on a helper thread and polls for it every 100 ms, up to
        // getMAX_CHECKS_FOR_COMPLETION() times. A helper exception is rethrown as soon as it is
        // seen. On timeout the helper is deregistered so it closes a late connection itself, and a
        // SQLException with an empty message is thrown unless the helper reported one.
        EMConnection connection = null;
        String userName = (String) credentials.get(0);
        String password = (String) credentials.get(1);
        String role = (String) credentials.get(2);
        m_threadedGetConnectionException = null;
        m_threadedGetConnectionResult = null;
        Thread connectionThread = new Thread(new ConnectionThread(this, props, userName, password, role));
        synchronized (this)
        {
            // The helper is registered before it starts, so its identity check in
            // threadedGetConnection matches this attempt.
            m_threadedGetConnectionThread = connectionThread;
        }
        connectionThread.start();
        int MAX_CHECKS_FOR_COMPLETION = getMAX_CHECKS_FOR_COMPLETION();
        int i;
        // The loop leaves early as soon as a connection is handed over.
        for (i = 0; i < MAX_CHECKS_FOR_COMPLETION && null == m_threadedGetConnectionResult; i++)
        {
            if (null != m_threadedGetConnectionException)
            {
                SQLException e = m_threadedGetConnectionException;
                m_threadedGetConnectionException = null;
                throw e;
            }
            try
            {
                Thread.sleep(100L, 0);
            }
            catch (InterruptedException e) {}
        }
        // Reaching the limit counts as a timeout even if a connection arrived during the final
        // sleep; that connection is closed below.
        if (MAX_CHECKS_FOR_COMPLETION == i)
        {
            synchronized (this)
            {
                // A connection arriving after the wait is closed rather than kept.
                m_threadedGetConnectionThread = null;
                // Clearing the registered thread under the monitor means a helper finishing after
                // this point closes its own connection instead of handing it over.
                if (null != m_threadedGetConnectionResult)
                {
                    try { m_threadedGetConnectionResult.close(); } catch (Exception ignored) {}
                    m_threadedGetConnectionResult = null;
                }
            }
            // With no exception from the helper, an empty-message SQLException stands for the
            // timeout.
            if (null == m_threadedGetConnectionException)
            {
                String connectFailMsg = new String();
                m_threadedGetConnectionException = new SQLException(connectFailMsg);
            }
            SQLException e = m_threadedGetConnectionException;
            m_threadedGetConnectionException = null;
            throw e;
        }
        // The field is cleared after the handoff, so a later call cannot return the same
        // connection.
        connection = m_threadedGetConnectionResult;
        m_threadedGetConnectionResult = null;
        return connection;
    }

    /**
     * Runnable that opens a connection on a separate thread so that the
     * caller can give up waiting for it.
     */
    private class ConnectionThread implements Runnable {
        /**
         * Holds a copy of the connect arguments for the helper thread.
         */
        private WorkProcessingBean m_bean = null;
        private TargetProperties m_props = null;
        private String m_username = null;
        private String m_password = null;
        private String m_role = null;

        ConnectionThread(WorkProcessingBean bean,
                         TargetProperties props,
                         String username,
                         String password,
                         String role)
        {
            m_bean = bean;
            m_props = props;
            m_username = username;
            m_password = password;
            m_role = role;
        }

        public void run()
        {
            // Runs the connection attempt; the outcome goes to the bean's fields, not to the
            // thread.
            m_bean.threadedGetConnection(m_props, m_username, m_password, m_role);
        }
    }

    /**
     * Opens a connection to the target database and stores the connection or
     * the error for getConnection. Roles other than SYSDBA and SYSOPER connect
     * without a role.
     */
    private EMConnection threadedGetConnection(TargetProperties props, String userName, String password, String role)
    {
        // Only SYSDBA and SYSOPER, in any case, are passed as roles; "normal" or null connect with
        // no role. The new connection or the error is stored only while this thread is still the
        // one getConnection registered; otherwise a connection that was opened is closed.
        EMConnection out = null;
        SQLException exception = null;
        final String connectString = getConnectString(props);
        // The fields are cleared before connecting, so a stale value from an earlier attempt is
        // not read as this one.
        m_threadedGetConnectionException = null;
        m_threadedGetConnectionResult = null;

        if (role == null || (!role.equalsIgnoreCase("SYSDBA") && !role.equalsIgnoreCase("SYSOPER")))
        {
            role = null;
        }

        try
        {
            out = (EMConnection) m_connFactory.createConnection(connectString, userName, password, role);
        }
        catch(SQLException e)
        {
            exception = e;
        }
        // Written after the catch, so on failure the result stays null and only the exception
        // field is set. An attempt that getConnection no longer waits for hands nothing over.
        synchronized (this)
        {
            // A mismatch means getConnection timed out or a newer attempt replaced this one.
            if (Thread.currentThread() != m_threadedGetConnectionThread)
            {
                if (null != out)
                {
                    try { out.close(); } catch (Exception ignored) {}
                }
            }
            else
            {
                m_threadedGetConnectionException = exception;
                m_threadedGetConnectionResult = out;
            }
        }
        return out;
    }

    /**
     * Get the connection string host:port:sid from the target properties
     *
     * @param properties Wrapper of TargetProperties configurations.
     */
    private String getConnectString(TargetProperties properties)
    {
        // Joins host, port and SID with colons, so MachineName "dbhost", Port "1521" and SID
        // "orcl" give "dbhost:1521:orcl".
        String out = new String();
        final String host = properties.getValue("MachineName");
        final String sid = properties.getValue("SID");
        final String port = properties.getValue("Port");

        out = host + ":" + port + ":" + sid;

        return out;
    }


}
