/*
 * Builds and holds the state for one synchronization job step: the constructor checks the action
 * context, loads the synchronization's list data, picks localized title and instruction text, sets
 * a run-now schedule, derives a job name and reads credentials and the destination Oracle Home and
 * SID from the repository. validated checks the job name, destination host credentials, database
 * credentials and the schedule, gathering errors in a table keyed by display field name that
 * CMUIUtils then shows. submitNextSynchStepJob branches on the action context to one of three
 * submit methods; each opens its own repository connection, schedules a job through JobHandler and
 * keeps the execution id. updateRequestAndContext replaces the stored request and context,
 * including those held by the ListComm.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SynchStep
{
  public static final String BEAN_NAME = "synchStepBean";
  /**
   * Read only to decide whether SQL errors caught while validating database credentials are
   * printed.
   */
  public static final Category s_log = Category.getInstance(SynchStep.class);

  private HttpServletRequest  m_request = null;
  private ServletContext      m_context = null;
  private String              m_synchStepDestination = null;
  private String              m_console = null;
  private Locale              m_locale = null;
  private String              m_jobName = null;
  private String              m_jobDescription = null;
  private String              m_titleStr = null;
  private String              m_instructionStr = null;
  private String              m_guid = null;
  private int                 m_version;
  /**
   * Fixed at construction to one of five context strings; it picks the title, the job name prefix,
   * whether host credentials are shown and which job is submitted.
   */
  private final String        m_actionContext;
  /**
   * This field and the SID below stay null when the repository query finds no matching destination
   * row.
   */
  private String              m_destinationOracleHome = null;
  private String              m_destinationOracleSID = null;
  /**
   * Set once by initScheduleBean; read by validation and by every submit method.
   */
  private ScheduleBean        m_scheduleBean = null;
  private DBHostCredsBean     m_destinationHostCreds = null;
  private CMCreds             m_creds = null;
  private ListComm            m_listComm = null;
  /**
   * Set by a submit method to the second element of the returned id array, or null when the array
   * is null or has fewer than two elements.
   */
  private String              m_execID = null;

  /**
   * Steps run in order: check the context, build the ListComm, pick title text, set up the
   * schedule, then on one repository connection build the job name, credentials and destination
   * properties. The connection is always closed in the finally block.
   */
  public SynchStep( PageInfo pageInfo, String guid, int version, String actionContext ) throws SQLException
  {
    m_request = pageInfo.getServletRequest();
    m_context = pageInfo.getServletContext();
    m_locale = m_request.getLocale();
    m_console = EMServletUtil.getConsoleServletPath( m_context );
    // Console servlet path plus a fixed suffix, returned by getSynchStepDestination.
    m_synchStepDestination = m_console + "/database/changemgr/synch/synchStep";
    m_guid = guid;
    m_version = version;

    // ensure actionContext is 1 of the 5 possible strings!
    if(
      !"GENERATE_SCRIPT".equals(actionContext) &&
      !"EXECUTE_SCRIPT".equals(actionContext) &&
      !"RETRY_EXECUTE".equals(actionContext) &&
      !"REGENERATE_SCRIPT".equals(actionContext) &&
      !"REGENERATE_EXECUTE_SCRIPT".equals(actionContext)
    )
    {
      throw new IllegalArgumentException( "Invalid actionContext " + actionContext );
    }
    m_actionContext = actionContext;

    // Built only after the context check, since it receives the action context; everything below
    // reads sources from it.
    m_listComm = new ListComm(
      m_request, m_context, m_guid,
      SpecType.SYNCHRONIZATIONS, m_version, m_actionContext
    );
    
    ResourceBundle rb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(), m_locale );
    if ( "GENERATE_SCRIPT".equals( m_actionContext ) )
    {
      // SYNCHRONIZE_FMT is formatted with the action's own label, and each of the five branches
      // pairs it with a matching instruction key.
      m_titleStr = MessageFormat.format( rb.getString( "SYNCHRONIZE_FMT" ), rb.getString( "CONTINUE_GENERATE" ) );
      m_instructionStr = rb.getString( "CONTINUE_GENERATE_INSTRUCTION" );
    }
    else if ( "EXECUTE_SCRIPT".equals( m_actionContext ) )
    {
      m_titleStr = MessageFormat.format( rb.getString( "SYNCHRONIZE_FMT" ), rb.getString( "CONTINUE_EXECUTE" ) );
      m_instructionStr = rb.getString( "CONTINUE_EXECUTE_INSTRUCTION" );
    }
    else if ( "RETRY_EXECUTE".equals( m_actionContext ) )
    {
      m_titleStr = MessageFormat.format( rb.getString( "SYNCHRONIZE_FMT" ), rb.getString( "RETRY_EXECUTE" ) );
      m_instructionStr = rb.getString( "RETRY_EXECUTE_INSTRUCTION" );
    }
    else if ( "REGENERATE_SCRIPT".equals( m_actionContext ) )
    {
      m_titleStr = MessageFormat.format( rb.getString( "SYNCHRONIZE_FMT" ), rb.getString( "CONTINUE_REGENERATE" ) );
      m_instructionStr = rb.getString( "CONTINUE_REGENERATE_INSTRUCTION" );
    }
    else if ( "REGENERATE_EXECUTE_SCRIPT".equals( m_actionContext ) )
    {
      m_titleStr = MessageFormat.format( rb.getString( "SYNCHRONIZE_FMT" ), rb.getString( "CONTINUE_REGENERATE_EXECUTE" ) );
      m_instructionStr = rb.getString( "CONTINUE_REGENERATE_EXECUTE_INSTRUCTION" );
    }

    // Runs before the repository work and needs m_request for the client locale.
    initScheduleBean();

	Connection repConn = null;
	try
	{
	  repConn = CMDBUtils.getRepConnection( m_request, m_context );
      if ( "GENERATE_SCRIPT".equals( m_actionContext ) ||
           "REGENERATE_SCRIPT".equals( m_actionContext ) )
      {
        // Every accepted context sets one of the three prefixes, so m_jobName is non-null when its
        // length is read below.
        m_jobName = "SYNCH_GENERATION_";
      }
      else if ( "REGENERATE_EXECUTE_SCRIPT".equals( m_actionContext ) )
      {
        m_jobName = "SYNCHRONIZATION_";       
      }
      // A separate if rather than else-if; the three prefix branches still never overlap, because
      // the contexts they test differ.
      if ( "EXECUTE_SCRIPT".equals( m_actionContext ) ||
           "RETRY_EXECUTE".equals( m_actionContext ) )
      {
        m_jobName = "SYNCH_EXECUTION_";
      }

      // Job name is prefix + synch name + "_" + sequence, at most 40 characters;
      // the synch name is truncated to fit.
      String seqNum = JobUtil.getNextJobSequence(repConn);
      // Upper-cased with the request locale before truncation, so the length check applies to the
      // upper-cased text.
      String formattedSynchName = JobHandler.getNameForJob(repConn, SpecType.SYNCHRONIZATIONS, m_guid).toUpperCase(m_locale);
      // Example: prefix "SYNCH_EXECUTION_" (16 chars) and sequence "123" (3 chars) leave 40-16-3-1
      // = 20 chars, so a 25-char name is cut to 20 and the full job name is exactly 40 chars.
      int maxLengthOfFormattedSynchName = 40 - m_jobName.length() - seqNum.length() - 1;
      if(formattedSynchName.length() > maxLengthOfFormattedSynchName)
        formattedSynchName = formattedSynchName.substring(0, maxLengthOfFormattedSynchName);
      m_jobName += formattedSynchName + '_' + seqNum;

      // Needs m_listComm for both sources. If an SQLException occurs earlier in this block, these
      // steps are skipped and the exception is thrown to the caller.
      initDBCreds();
      // Host credentials are loaded only for execute, retry-execute and regenerate-with-execute
      // contexts; the submit methods for those contexts rely on the bean existing.
      if ( getRenderHostCreds() )
      {
        initDestinationHostCredsBean( pageInfo );
      }
      // Uses the right source as the destination target name.
      initDestinationTargetProperties( repConn );
    }
    catch(SQLException e)
    {
      // The trace is printed and the same exception is passed on, so construction fails; the
      // finally block still closes the connection.
      e.printStackTrace();
      throw e;
    }
	finally
	{ JDBCUtil.close(repConn);
	}
  }

  public String getActionContext()
  {
    return m_actionContext;
  }

  private void initDBCreds() throws SQLException
  {
    // Left and right sources are passed as the first and second target, both typed
    // oracle_database, so the second credential set belongs to the destination.
    m_creds = new CMCreds( SpecType.SYNCHRONIZATIONS );
    m_creds.initialize(
      m_request, m_context, m_guid,
      m_listComm.getLeftSourceDatabase(), m_listComm.getLeftSource(), "oracle_database",
      m_listComm.getRightSourceDatabase(), m_listComm.getRightSource(), "oracle_database"
    );
    // Writes the source parameters to standard output, not to s_log.
    System.out.println(
      ", init creds: params: " +
      "leftDatabase?=" + m_listComm.getLeftSourceDatabase() +
      ", left source=" +  m_listComm.getLeftSource() +
      ", rightDatabase?=" + m_listComm.getRightSourceDatabase() +
      ", right source=" + m_listComm.getRightSource()
    );
  }

  public CMCreds getCreds()
  {
    return m_creds;
  }

  /**
   * Creates the bean once, for the destination target named by the right source; each call after
   * that only reloads credentials from the given page.
   */
  public void initDestinationHostCredsBean( PageInfo pageInfo )
  {
    if ( m_destinationHostCreds == null )
    {
      m_destinationHostCreds = new DBHostCredsBean( pageInfo, m_listComm.getRightSource() );
    }
    m_destinationHostCreds.loadCreds( pageInfo );
  }

  public DBHostCredsBean getDestinationHostCredsBean()
  { 
    return m_destinationHostCreds;
  }

  public String getJobName()
  {
    return m_jobName;
  } 

  /**
   * Replaces the generated name; validated rejects a null or blank value.
   */
  public void setJobName( String jobName )
  {
    m_jobName = jobName;
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public void setJobDescription( String jobDescription )
  {
    m_jobDescription = jobDescription;
  }

  // Looks up Oracle Home and SID of the destination database target.
  protected void initDestinationTargetProperties( Connection repConn ) throws SQLException
  {
    // Joins each database target to its host and to its OracleHome and SID properties, for plain
    // or RAC databases named by the bind variable. Column 1 is the Oracle Home and column 2 the
    // SID.
    final String q = 
"select " +
"host.target_name, h.property_value, s.property_value " +
"from mgmt_targets host, mgmt_targets db, mgmt_target_properties h, mgmt_target_properties s " +
"where " +
"(db.target_type = 'oracle_database' or db.target_type ='rac_database') and " +
"host.target_type = 'host' and " +
"db.host_name = host.target_name and " +
"s.target_guid = db.target_guid and h.target_guid = db.target_guid and " +
"h.property_name = 'OracleHome' and s.property_name = 'SID' and db.target_name = ?";
    String[] bindVars = new String[1];
    bindVars[0] = m_listComm.getRightSource();

    // A null or empty result returns early, leaving the Oracle Home and SID null.
    ArrayList list = Synch.executeQuery( repConn, q, bindVars );
    if ( list == null )
    {
      return;
    }

    if ( list.isEmpty() )
    {
      return;
    }
    // Use 1st line of results, only!
    String[] row = ( String[] ) list.get( 0 );
    m_destinationOracleHome = row[1];
    m_destinationOracleSID = row[2];
  }
 
  public String getSynchStepDestination()
  { return m_synchStepDestination;
  }

  public String getGuid()
  { return m_guid;
  }

  public String getName()
  { return getListComm().getName();
  }

  public String getVersionString()
  { return String.valueOf( m_version );
  }

  public int getVersion()
  { return m_version;
  }

  public ListComm getListComm()
  { return m_listComm;
  }

  /**
   * True only for EXECUTE_SCRIPT and RETRY_EXECUTE; validation uses it to relax the source
   * credential checks when no data is copied.
   */
  public boolean getExecutionStep()
  { return "EXECUTE_SCRIPT".equals( m_actionContext ) ||
           "RETRY_EXECUTE".equals( m_actionContext );
  }

  /**
   * Extends getExecutionStep with REGENERATE_EXECUTE_SCRIPT, the third context that runs the
   * script on the destination host.
   */
  public boolean getRenderHostCreds()
  { return getExecutionStep() ||
           "REGENERATE_EXECUTE_SCRIPT".equals( m_actionContext );
  }

  public boolean getShowBackButton()
  {
    // Reads the stored request, so after updateRequestAndContext it reflects the newer request's
    // backURL parameter.
    return CMUIUtils.getParameterValue( m_request, "backURL" ) != null;
  }

  public String getInstructionString()
  {
    return m_instructionStr;
  }

  public String getBrowserTitle()
  { return CMUIUtils.getBrowserTitle( m_request, m_titleStr );
  }

  public String getTitleString()
  {
    return m_titleStr;
  }

  public ScheduleBean getSynchStepSchedule()
  { return m_scheduleBean;
  }

  /**
   * Fields built in the constructor, such as the locale, title and job name, are left as they are;
   * only later lookups through the request and context change.
   */
  public void updateRequestAndContext( PageInfo pageInfo )
  { m_request = pageInfo.getServletRequest();
    m_context = pageInfo.getServletContext();
    if ( m_listComm != null )
    { m_listComm.setRequestContext( m_request, m_context );
    }
  }

  // Default schedule: run once, immediately.
  private void initScheduleBean()
  {
    m_scheduleBean = new ScheduleBean( );
    m_scheduleBean.set5MinuteAccuracy();
    m_scheduleBean.setUseLocaleDateFormat( true );
    // Takes the locale from NLSUtil for the client, not from the m_locale field set in the
    // constructor.
    m_scheduleBean.setLocale( NLSUtil.getClientLocale( m_request ) );
    // The first three arguments select a start of now, a one-time run and an indefinite duration.
    m_scheduleBean.init( "now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
    m_scheduleBean.setTimeZoneRegions( null, true, false );
  }

  /**
   * Returns the submitted step name, or null when the context submitted nothing or an SQLException
   * was caught. Regeneration with execution reports "SynchScriptExecution". ORA-20401 gives the
   * job name's message; other SQL errors give the failed submission's message with their text.
   */
  public String
    submitNextSynchStepJob(
      PageInfo pageInfo
  ) throws Throwable
  {
    // keep track of which job step was submitted
    String submittedJobStep = null;

    // Only SQLException is caught here; any other Throwable from a submit method goes to the
    // caller, and no step name is returned.
    try
    {
     if ( "GENERATE_SCRIPT".equals( m_actionContext ) ||
          "REGENERATE_SCRIPT".equals( m_actionContext ) )
     {
      submitSynchScriptGeneration();
      submittedJobStep = "SynchScriptGeneration";
     }
     else if ( "REGENERATE_EXECUTE_SCRIPT".equals( m_actionContext ) )
     {
      // script regeneration followed by execution
      getDestinationHostCredsBean().saveCreds( pageInfo );
      submitUnattendedRegeneration();
      submittedJobStep = "SynchScriptExecution";
     }
     else if ( "EXECUTE_SCRIPT".equals( m_actionContext ) ||
               "RETRY_EXECUTE".equals( m_actionContext ) )
     {
      getDestinationHostCredsBean().saveCreds( pageInfo );
      submitSynchScriptExecution();
      submittedJobStep = "SynchScriptExecution";
     }
    }
   catch ( SQLException sqle )
   {
    ResourceBundle cmrb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(), m_locale );
    // ORA-20401 is recognized by searching the exception message text.
    if ( sqle.getMessage().indexOf( "ORA-20401" ) != -1 )
    {
      // a job with this name already exists
      Hashtable msgs = new Hashtable();
      msgs.put(
        CMUIUtils.getDisplayString( cmrb, "JOB_NAME" ),
        CMUIUtils.getDisplayString( cmrb, "JOB_EXISTS_ERROR" )
      );
      // The duplicate-name error is shown against the job name field, using the same messaging
      // path that validated uses.
      CMUIUtils.setupMessaging( pageInfo.getServletRequest(), cmrb, msgs,
        "error", null, "EXAMINE_ERRORS_MAIN"
      );
    }
    else
    {
      // any other SQL error: the submission failed, with the error's text
      sqle.printStackTrace();
      CMUIUtils.setupMessaging( pageInfo.getServletRequest(), cmrb,
        "error", "SYNCH_JOB_ERROR", sqle.getMessage()
      );
    }
  }
// Still null when the SQLException path ran.
return submittedJobStep;
}

  /**
   * The connection is fetched before the try, so a failure to connect leaves nothing to close.
   */
  private void submitSynchScriptGeneration() throws Throwable
  {
    Connection repConn = null;
    JobHandler jobHandler = JobHandler.instance();

	repConn = CMDBUtils.getRepConnection( m_request, m_context );
	try
	{
        System.out.println(
          " submitSynchScriptGeneration:"
          + " source=" + m_listComm.getLeftSource()
          + ", sourceType=" + m_listComm.getSourceType()
          + ", destination=" + m_listComm.getRightSource()
          + ", guid=" + m_guid
          + ", version=" + m_version
          + ", owner=" + m_listComm.getOwner()
          + ", destinationOH=" + m_destinationOracleHome
          + ", destinationSID=" + m_destinationOracleSID
          + ", job name=" + m_jobName
        );
        
        // Passes the job name, description and destination Oracle Home, but no destination SID or
        // host credentials, since generation gets no host credential step.
        final String[] id = jobHandler.scheduleSynchScriptGenerateJob(
          repConn,
          m_locale,
          m_listComm.getLeftSource(), // sourceTargetName
          m_listComm.getSourceType(), // sourceType
          m_listComm.getRightSource(), // destinationTargetName
          m_guid,
          m_version,
          m_creds.getCredSetName(),
          m_creds.getSecondCredSetName(),
          new ScheduleData( m_scheduleBean ).getSchedule(),
          m_creds.getJobCreds(),
          m_listComm.getOwner(),
          m_destinationOracleHome,
          m_jobName,
          m_jobDescription
        );
        m_execID = ( id != null && id.length > 1 ) ? id[1] : null;
	}
	finally
	{ JDBCUtil.close(repConn);
	}
  }

  /**
   * Handles REGENERATE_EXECUTE_SCRIPT with one scheduleSynchJob call. It is the only submit method
   * that also records the returned ids through CMCommandHandler.
   */
  private void submitUnattendedRegeneration() throws Throwable
  {
    Connection repConn = null;
    JobHandler jobHandler = JobHandler.instance();

	repConn = CMDBUtils.getRepConnection( m_request, m_context );
	try
	{
        System.out.println(
          " submitUnattendedRegeneration:"
          + " source=" + m_listComm.getLeftSource()
          + ", sourceTargetType=" + CMUIUtils.getTargetTypeForSourceType(m_listComm.getSourceType())
          + ", destination=" + m_listComm.getRightSource()
          + ", guid=" + m_guid
          + ", version=" + m_version
          + ", owner=" + m_listComm.getOwner()
          + ", destinationOH=" + m_destinationOracleHome
          + ", destinationSID=" + m_destinationOracleSID
          + ", job name=" + m_jobName
        );

        // The source type is first mapped to a target type, unlike the other two submit methods,
        // which pass the source type as it is.
        final String[] id =
          jobHandler.scheduleSynchJob(
            repConn,
            m_locale,
            m_listComm.getLeftSource(),
            CMUIUtils.getTargetTypeForSourceType( m_listComm.getSourceType() ),
            m_listComm.getRightSource(), // destinationTargetName
            m_guid,
            m_creds.getCredSetName(),
            m_creds.getSecondCredSetName(),
            new ScheduleData( m_scheduleBean ).getSchedule(),
            m_creds.getJobCreds(),
            m_listComm.getOwner(),
            m_destinationHostCreds.getUserName(),
            m_destinationHostCreds.getPassword(),
            m_destinationOracleHome,
            m_destinationOracleSID,
            true
        );
        m_execID = ( id != null && id.length > 1 ) ? id[1] : null;

        // record the job and its execution against the synch version
        if ( id != null && id.length >= 2 )
        {
          CMCommandHandler cmdHandler = CMCommandHandler.instance();
          // id[1], the execution id, is stored against the guid and version; id[0], the job id, is
          // stored against the guid alone.
          cmdHandler.setSynchVersionJobExecutionId(
            m_guid, m_version, id[1], repConn
          );
          cmdHandler.setSynchJobID( repConn, m_guid, id[0] );
        }
	}
	finally
	{ JDBCUtil.close(repConn);
	}
  }

  /**
   * Used for EXECUTE_SCRIPT and RETRY_EXECUTE; both send the same arguments, including destination
   * host credentials, Oracle Home and SID.
   */
  private void submitSynchScriptExecution() throws Throwable
  {
    Connection repConn = null;
    JobHandler jobHandler = JobHandler.instance();

	repConn = CMDBUtils.getRepConnection( m_request, m_context );
	try
	{
        System.out.println(
          " submitSynchScriptExecution:"
          + " source=" + m_listComm.getLeftSource()
          + ", sourceType=" + m_listComm.getSourceType()
          + ",destination=" + m_listComm.getRightSource()
          + ", guid=" + m_guid
          + ", version=" + m_version
          + ", owner=" + m_listComm.getOwner()
          + ", destinationOH=" + m_destinationOracleHome
          + ", destinationSID=" + m_destinationOracleSID
          + ", host username=" + m_destinationHostCreds.getUserName()
          + ", host password=********"
          + ", job name=" + m_jobName
        );
        
        final String[] id = jobHandler.scheduleSynchScriptExecuteJob(
          repConn,
          m_locale,
          m_listComm.getLeftSource(), // source
          m_listComm.getSourceType(), // sourceType
          m_listComm.getRightSource(), // destination
          m_guid,
          m_version,
          m_creds.getCredSetName(),
          m_creds.getSecondCredSetName(),
          new ScheduleData( m_scheduleBean ).getSchedule(),
          m_creds.getJobCreds(),
          m_listComm.getOwner(),
          m_destinationHostCreds.getUserName(),
          m_destinationHostCreds.getPassword(),
          m_destinationOracleHome,
          m_destinationOracleSID,
          m_jobName,
          m_jobDescription
         );

            m_execID = ( id != null && id.length > 1 ) ? id[1] : null;
	}
	finally
	{ JDBCUtil.close(repConn);
	}
  }

  public String getExecID()
  { return m_execID;
  }

  /**
   * Connections come from the passed request and context, not the stored ones. Messages share one
   * table keyed by display field name, so a later check with the same field, for example
   * DESTINATION_DATABASE, replaces an earlier message.
   */
  public boolean validated( HttpServletRequest request, ServletContext context )
  {
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = ResourceBundle.getBundle( ChangeMgrCommonMsg.class.getName(), m_locale );

    if ( m_jobName == null || m_jobName.trim().equals( "" ) )
    {
      msgs.put(
        CMUIUtils.getDisplayString( rb, "JOB_NAME" ),
        CMUIUtils.getDisplayString( rb, "ERR_UNIQUE_NAME" )
      );
    }
    if ( getRenderHostCreds() )
    {
      Connection repConn = null;
      try
      {
        repConn = CMDBUtils.getRepConnection( request, context );
        // Its boolean result is not read; a failure shows up only as an entry in msgs.
        destinationHostCredentialsValidated( repConn, msgs, rb );
      }
      catch( SQLException e )
      {
        e.printStackTrace();
        // A failure to open the connection is reported against the host credential field.
        msgs.put(
          CMUIUtils.getDisplayString( rb, "DESTINATION_HOST_CREDS" ),
          CMUIUtils.getDisplayString( rb, "ERR_DB_CONNECTION" )
        );
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
    }
    dbCredentialsValidated( request, context, msgs, rb );
    CMWizBean.scheduleValidated( m_scheduleBean, msgs, rb );

    // Passes only when no check added a message; otherwise the whole table is shown under
    // EXAMINE_ERRORS_MAIN.
    final boolean validated = msgs == null || msgs.isEmpty();
    if ( !validated )
    {
       CMUIUtils.setupMessaging( request, rb, msgs,
        "error", null, "EXAMINE_ERRORS_MAIN"
      );
    }

    return validated;
  }

  /**
   * Stored credential problems are checked first. Live connection tests run only for a run-now
   * schedule and only when no stored problems were found; the free memory check follows whatever
   * those checks found.
   */
  private void dbCredentialsValidated( HttpServletRequest request, ServletContext context, Hashtable msgs, ResourceBundle rb )
  {
    // m_creds is null only if initDBCreds was never reached. Database credential checks are
    // then skipped entirely.
    if ( m_creds != null )
    {
      Connection repConn = null;

      try
      {
        repConn = CMDBUtils.getRepConnection( request, context );
        Hashtable credsMsgs = new Hashtable();
        m_creds.validated( repConn, credsMsgs, rb );
        if ( credsMsgs != null && !credsMsgs.isEmpty() )
        {
          // Each reported field gets this one generic message in place of the text the credential
          // check produced.
          String errMsg = CMUIUtils.getDisplayString( rb, "ERR_PREVIOUS_JOB_CREDS_INVALID" );

          // source database credentials are not needed when executing without copying data
          String sourceDBCredsFieldName = CMUIUtils.getDisplayString( rb, "SOURCE_DB_CREDS" );
          for ( Iterator it = credsMsgs.keySet().iterator();
                it.hasNext(); )
          {
            String field = ( String )it.next();
            // Example: in EXECUTE_SCRIPT without copying data, an entry keyed by the source
            // database credential field is dropped, while a destination entry is still reported.
            if (!( sourceDBCredsFieldName.equals( field ) &&
                   getExecutionStep() && !m_listComm.getCopyData() ))
            {
              msgs.put( field, errMsg );
            }
          }
        }
        else if ( "now".equals( m_scheduleBean.getScheduleTypeSB() ) )
        {
          // The source connection is tested only for a source database with preferred credentials,
          // and for execution only when data is copied.
          if ( m_listComm.getSourceDatabase() &&
               ( !getExecutionStep() || m_listComm.getCopyData() ) &&
               m_creds.isPreferred() &&
               !m_creds.preferredConnectionValidated( repConn ) )
          {
            msgs.put(
              CMUIUtils.getDisplayString( rb, "SOURCE_DATABASE" ),
              CMUIUtils.getDisplayString( rb, "ERR_DB_CONNECTION" )
            );
          }
          if ( m_creds.isSecondPreferred() &&
               !m_creds.secondPreferredConnectionValidated( repConn ) )
          {
            msgs.put(
              CMUIUtils.getDisplayString( rb, "DESTINATION_DATABASE" ), 
              CMUIUtils.getDisplayString( rb, "ERR_DB_CONNECTION" )
            );
          }
        }
        // Runs for generation, regeneration and regenerate-with-execute, whatever the earlier
        // checks found.
        if ( !getExecutionStep() )
        {
          Synch.freeMemoryValidated( m_scheduleBean, m_context, msgs, rb );
        }
      }
      catch ( SQLException sqle )
      {
        // SQL errors here are printed only with debug logging enabled, and they add a connection
        // error message, so validation fails.
        if ( s_log.isDebugEnabled() )
        {
          sqle.printStackTrace();
        }
        // Any SQL error, including one from the source checks, is reported against the destination
        // database field.
        msgs.put(
          CMUIUtils.getDisplayString( rb, "DESTINATION_DATABASE" ),
          CMUIUtils.getDisplayString( rb, "ERR_DB_CONNECTION" )
        );
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
    }
  }
  
  /**
   * The host credentials are checked against the right source as an oracle_database target. Of the
   * three values returned, only the third, the message, decides the result: empty means valid.
   */
  protected boolean destinationHostCredentialsValidated( Connection repConn, Hashtable msgs, ResourceBundle rb )
  {
    String targetName = m_listComm.getRightSource();
    String targetType = "oracle_database";
    String username = getDestinationHostCredsBean().getUserName();
    String password = getDestinationHostCredsBean().getPassword();
    
    ArrayList params = new ArrayList();
    params = DBVerify.verifyCredentials( repConn, username, password, targetName, targetType, rb.getLocale() );
    String exitVal = ( String ) params.get( 0 );
    String severity = ( String ) params.get( 1 );
    String errMsg = ( String ) params.get( 2 );

    if ( errMsg.length() != 0 )
    {
      // The message from the verification is shown as returned, under the host credential field.
      msgs.put(
        CMUIUtils.getDisplayString( rb, "DESTINATION_HOST_CREDS" ),
        errMsg
      );
      return false;
    }
    return true;
  }  
}
