/*
 * Supplies the rows of an activity-log table. A caller-supplied ActLogProvider returns the
 * ActivityLogs; getDataSize reports how many there are, and getData turns a window of them into
 * maps keyed by the COL_ constants. When the target repository is up and the page is not in mockup
 * mode, getData opens a connection. For job ids of 64 or more characters it then looks up the job
 * execution to build a run-details link and a localized job status. Only user, action type, detail
 * and time have column descriptors; JobId, JobIdLink and Status are filled in each map but get no
 * column here.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecution;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecutionHandle;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobManager;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.emSDK.job.dtd.SchedulableEntity;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.storage.common.StorageUrlUtil;

import org.apache.log4j.Logger;

public class ActLogsTable extends SwbTableBean
{
  /**
   * Keys of each row map built by getData; only the keys also listed in s_columnDescTbl are shown
   * as columns.
   */
  public static final String COL_USER       = "User";
  public static final String COL_ACTTYPE    = "Type";
  public static final String COL_JOBID      = "JobId";
  public static final String COL_JOBID_LINK = "JobIdLink";
  public static final String COL_STATUS     = "Status";
  public static final String COL_DETAIL     = "Detail";
  public static final String COL_TIME       = "Time";

  // resource ids, indexed by the activity log type
  public static String[] s_types = { "ACTLOG_TYPE_COMMENT",
                                     "ACTLOG_TYPE_IPSUSERACTION",
                                     "ACTLOG_TYPE_PACKAGE",
                                     "ACTLOG_TYPE_UPLOAD",
                                     "ACTLOG_TYPE_CLOSE_PROBLEM",
                                     "ACTLOG_TYPE_CLOSEINCIDENT",
                                     "ACTLOG_TYPE_PACKAGE_UPLOAD",
                                     "ACTLOG_TYPE_PACKAGE_MODIFY"};

  private static Logger s_logger = Logger.getLogger(ActLogsTable.class);

  /**
   * getDataSize and getData each ask the provider again, so each sees whatever it returns at that
   * moment.
   */
  private ActLogProvider m_actLogProvider;

  /**
   * Lets the owning page supply the logs; a null result is treated as an empty table by both
   * getDataSize and getData.
   */
  public interface ActLogProvider
  {
    public ActivityLogs getActivityLogs() throws DiagException;
  }

  public ActLogsTable(String id, ActLogProvider actLogProvider)
  {
    // s_columnDescTbl is static, so it is initialised before any constructor passes it here, even
    // though it is declared at the end of the class.
    super( id, 
           s_columnDescTbl, 
           COL_TIME );

    m_actLogProvider = actLogProvider;

    useFrontendSort();
  }

  public int getDataSize( PageInfo pageInfo, SwbTableBean tbl ) throws DiagException
  {
    ActivityLogs  actlogs = m_actLogProvider.getActivityLogs(); 
    // Null logs count as zero rows.
    int           size  = ( actlogs == null ? 0 : actlogs.getNoActivityLogs() );
    return size;
  }

  public Map[] getData( PageInfo pageInfo,
                        SwbTableBean tbl,
                        int startIdx,
                        int numRows ) throws DiagException
  {
    HttpServletRequest  request     = pageInfo.getServletRequest();
    String              targetName  = SwbUrlFactory.getTargetName(pageInfo);
    String              targetType  = SwbUrlFactory.getTargetType(pageInfo);
    boolean             targetUp    = SwbUIManager.isTargetRepUp(pageInfo);
    Connection          conn        = null;

    // When this check fails, conn stays null, the job lookup below is skipped, the link stays null
    // and the status falls back to the log's own state.
    if ( targetUp && SwbUrlFactory.isMockup(pageInfo) == false )
    {
      // get db connection on the fly...
      conn = SwbUtil.getConnection(pageInfo);

      // Throws instead of quietly rendering rows without job data.
      if ( null == conn )
        throw new DiagException( DiagErrCode.REPOSITORY_CONNECTION );
    }

    ActivityLogs actlogs = m_actLogProvider.getActivityLogs();

    if ( actlogs != null && actlogs.getNoActivityLogs() != 0)
    {
      // Sized by numRows, with entries read from startIdx to startIdx+numRows-1.
      Map[] tblArray = new HashMap[numRows];          

      for (int i = 0; i < numRows; i++)
      {
        ActivityLog      log  = actlogs.get(startIdx+i);
        HashMap<String,String>  data = new HashMap<String,String>();

        // A DiagException while filling one row is logged, and the partly filled map is still
        // stored below, so one bad row does not abort the page.
        try
        {
          data.put( COL_USER, log.getUserName() );

          // The log type is used directly as an index into s_types, and the resource id found
          // there is resolved to a localized label.
          String msgID = s_types[log.getType()];
          data.put( COL_ACTTYPE, SwbUtil.getRscString(pageInfo,msgID) );

          String jobId     = log.getJobID();
          data.put( COL_JOBID, jobId );

          int      jobstatus = -1;
          String   detailsUrl = null;

          // For a 70-character id, the run id is characters 0 to 31 and the execution id is
          // characters 32 to 69.
          if ( conn != null && jobId.length() >= 64 )
          {
            // job id = 32 chars run id followed by the execution id
            String jobrId       = jobId.substring(0,32);
            // Takes everything after the run id, so the execution id may be longer than 32
            // characters.
            String jobexecId    = jobId.substring(32);
            DiagJobManager       jm         = DiagJobManager.getInstance();
            DiagJobExecutionHandle  jehdl      = new DiagJobExecutionHandle(jobrId, jobexecId);
            DiagJobExecution        jobInfo    = jm.getJobExecution( conn, targetName, targetType, jehdl );

            // If no execution is found, the link stays null and jobstatus stays -1.
            if ( jobInfo != null )
            {
              // create clickable url to run details...
              String jobName    = jobInfo.getJobName();
              jobstatus         = jobInfo.getJobStatusIndex();
              // Links to jobs/runDetails, passing the run choice, execution id and job name as
              // query parameters.
              detailsUrl        = StorageUrlUtil.getClickableURL( request,
                                                                  "jobs/runDetails",
                                                                  new String[][] {
                                                                                   { "runsOrExecutionsChoice", "run" } ,
                                                                                   { "execId",                 jobexecId } ,
                                                                                   { "jobName",                jobName }
                                                                                 } ,
                                                                  (String[][]) null
                                                                );
            }
          }

          // Set URL data...
          data.put( COL_JOBID_LINK, detailsUrl );

          // job status...
          String statestr = log.getState();
          // jobstatus is only 0 or more after a successful lookup; then the localized job status
          // replaces the state stored in the log.
          if ( jobstatus >= 0 )
           statestr = SchedulableEntity.getNLSStatus( request, jobstatus );

          data.put( COL_STATUS, statestr );

          data.put( COL_DETAIL, log.getDetail() );


          Date dval = log.getTime();
          // Formats the time for the request's locale.
          data.put( COL_TIME, SwbUtil.dateToLocaleStringCell( request, dval ) );
        }
        catch ( DiagException  diagex )
        {
           s_logger.error( diagex );
        }

        // Stored even when the try block failed partway.
        tblArray[i] = data;          
      }

      return tblArray;
    }
    // No logs yields null rather than an empty array.
    return null;
  }

  private static ColumnDesc[] s_columnDescTbl =
  {
    TextColumn( 5, COL_USER,    "PD_ACTLOGTBL_COL_USER" ),
    TextColumn( 1, COL_ACTTYPE, "PD_ACTLOGTBL_COL_ACTION" ),
    TextColumn( 4, COL_DETAIL,  "PD_ACTLOGTBL_COL_DESC" ),
    TextColumn( 7, COL_TIME,    "PD_ACTLOGTBL_COL_TIME" )
  };

}
