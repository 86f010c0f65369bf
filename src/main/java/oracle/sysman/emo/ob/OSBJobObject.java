/*
 * Lists, runs, cancels, removes and answers backup-tool jobs by building a command line for the
 * tool's CLI and running it with runObCommand, then turns the text output into JobItem lists or a
 * transcript string. Every command result has its status code in element 0, and "0" sends it on to
 * handleOBError while other codes go to handleRemoteOpError. getJobs drives the main read path:
 * getJob fetches the long listing, getWaitingJob marks jobs that are waiting for input, and the
 * parsed lines become JobItems. When the populate flag is set, the jobs are also matched against
 * the repository's job tables by their parent job id.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.EmoJDBCUtil;

public class OSBJobObject extends ObObject
{
  /**
   * Set by both constructors. Used to log SQL errors during the repository lookup and passed to
   * the helper object that builds the transcript command.
   */
  private HALogger m_logger = null;
  /**
   * Option values for getJob and getJobs. ALL and ALLJOBS behave the same in the shown code: both
   * request active, pending and complete jobs, and both turn on the waiting-job check.
   */
  public static final String    PENDING = "pending";
  public static final String ACTIVE = "active";
  public static final String COMPLETE = "complete";
  public static final String INPUT_REQUESTED = "inputrequested";
  public static final String FAILED = "failed";
  public static final String ALL = "all";
  public static final String ALLJOBS = "alljobs";
  public static final String DEFAULT_LEVEL = "4";
  /**
   * The two groups of type codes share values: TYPE_PIECE equals TYPE_DUPLICATION (0) and
   * TYPE_DATABASE equals TYPE_MEDIA_MOVEMENT (1). So getJob treats TYPE_DATABASE as the
   * media-movement/duplication listing.
   */
  public static final int TYPE_PIECE = 0;
  public static final int TYPE_DATABASE = 1;
  public static final int TYPE_DUPLICATION = 0;
  public static final int TYPE_MEDIA_MOVEMENT = 1;
  public static final int TYPE_BKP_RST = 2;

  /**
   * Filled only by the four-argument constructor; the repository-connection constructor leaves
   * them null.
   */
  private String m_osb_username = null;
  private String m_osb_password = null;
  private String m_real_path = null;
  
  /**
   * Defaults to false. When true, getJobs adds the repository execution id and job name to each
   * job it returns.
   */
  private boolean m_populateEMJobInfo = false;

  /**
   * Passes everything to the parent, then sets the path again through setAbPath. This is the
   * constructor that supplies repConn, which getOsbJobIdEMJobMapping needs.
   */
  public OSBJobObject(Connection        repConn, 
                      ResourceBundle     obBundle, 
                      String             target, 
                      String             targetUsername, 
                      String             targetPassword,
                      String             osbUsername, 
                      String             osbPassword, 
                      String  abPath, HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
    super.setAbPath(abPath);
    m_logger = logger;
  }


  /**
   * emo.ob connection class constructor
   */
  public OSBJobObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger)
  {
    super(OSBUsername, OSBPassword, realPath, logger);
    // Keeps its own copies of the credentials and path as well as passing them to the parent.
    m_osb_username = OSBUsername;
    m_osb_password = OSBPassword;
    m_real_path = realPath;
    m_logger = logger;
  }
  
  /**
   * set populateEMJobInfo.
   * @param val 
   */
  public void setPopulateEMJobInfo (boolean val)
  {
    m_populateEMJobInfo = val;
  }

  /**
   * Lists without a date range or a job id.
   */
  public ArrayList getJobs(String option, int jType)
  {
    return getJobs(option, jType, null, null);
  }

  /**
   * An empty job id makes getJob add no job argument, so every job matching the option is listed.
   */
  public ArrayList getJobs(String option, int jType, 
                           String fromDate, String toDate)
  {
    return getJobs("",option, jType, fromDate, toDate);
  }

  /**
   * get the job queue for the option, optionally limited to fromDate..toDate
   */
  public ArrayList getJobs(String jobId, String option, int jType, 
                           String fromDate, String toDate)
  {
    JobItem item = null;
    // Returns the raw tool output lines. A null result ends the call before any parsing happens.
    ArrayList commandOutput = getJob(jobId, option, jType, fromDate, toDate);

    if (commandOutput == null)
      return null;

    // the Input-Request state of a job is taken from the output of getWaitingJob()
    ArrayList lWaiting = null;
    // The waiting list is fetched only for the combined options. For INPUT_REQUESTED the listing
    // itself is already limited to waiting jobs, which the else branch below relies on.
    if( option.equals(ALL) || option.equals(ALLJOBS) )
      lWaiting = getWaitingJob(jType);

    ArrayList vJobs = new ArrayList();

    // Stays 0 until the first job header is seen, so that the first header does not store an item
    // that does not exist yet. Each later header stores the job that was built before it.
    int f_in = 0;
    for (int i=0; i<commandOutput.size(); i++)
    {
      String sTmp = (String) commandOutput.get(i);
      if (sTmp == null || sTmp.length() <= 1)
        continue;

      // Each line is split at its first colon into a name and a value, both trimmed. For example,
      // "Type: backup" gives name "Type" and value "backup".
      String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
      String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();

      if (sName == null || sValue == null)
        continue;

      // A name with an empty value (a line like "X:") is a job header. The name becomes the new
      // job's id, and the lines after it fill in that job until the next header.
      if ( sValue.length() == 0 && sName.length() > 0 )
      {
        // Starts a new Job
        if (f_in != 0)
        {
          // Under FAILED, a finished job is kept only if its state contains "failed", in any
          // letter case. Every other option keeps all jobs.
          if (!option.equals(FAILED) ||
              (option.equals(FAILED) && item.getState().toLowerCase().indexOf("failed") > -1)
             )
          {
            vJobs.add(item);
          }
        }
        else
        {
          f_in = 1;
        }

        item = new JobItem();
        // These defaults hold until an Encryption or Volume ID line replaces them.
        item.setVolumes(obBundle.getString("NOT_SPECIFIED"));
        item.setEnc(obBundle.getString("LC_NO"));
        item.setId(sName);

        // a job is in Input-Request State only if it is in the list from output of getWaitingJob()
        if( lWaiting != null )
        {
          // Ids are compared for exact equality with the entries returned by getWaitingJob.
          for(int j = 0; j < lWaiting.size(); j++)
          {
            String waitingId = (String)lWaiting.get(j);
            if( sName.equals(waitingId))
              item.setWaiting(true);
          }
        }
        else
        {
  	    // only input-requested jobs were listed, so every job here is waiting
  	    if( option.equals(INPUT_REQUESTED))
  	      item.setWaiting(true);
        }
      } 
      else if (sName.equals("Type"))
      {
        item.setType(sValue);
      } 
      else if (sName.equals("Restore to host"))
      {
        // Appends the host to the type already stored, so it depends on the Type line coming
        // first. For example, "restore" followed by host "h1" gives "restore to h1".
        item.setType(item.getType() + " to " + sValue);
      } 
      else if (sName.equals("Encryption")) 
      {
        if (sValue.equals("off"))
          item.setEnc(obBundle.getString("LC_NO"));
        else
          item.setEnc(obBundle.getString("LC_YES"));
      } 
      else if (sName.equals("Volume ID")) 
      {
        StringBuffer tBuf = null;

        VolumesItem vItem = new VolumesItem();
        vItem.setVolumeID(sValue);

        // The NOT_SPECIFIED default marks a job with no volumes yet. The first volume replaces it
        // and starts a new list; later volumes are joined with ", ", so VOL1 then VOL2 gives
        // "VOL1, VOL2".
        if (item.getVolumes().equals(obBundle.getString("NOT_SPECIFIED"))) 
        {
          tBuf = new StringBuffer();
          item.setVolumeList(new ArrayList());
          tBuf.append(sValue);
        } 
        else 
        {
          tBuf = new StringBuffer(item.getVolumes());
          tBuf.append(",");
          tBuf.append(' ');
          tBuf.append(sValue);
        }
        item.setVolumes(tBuf.toString());

        ArrayList tl = item.getVolumeList();
        tl.add(vItem);
        item.setVolumeList(tl);
      } 
      else if (sName.equals("State")) 
      {
        // A waiting job shows the bundle's WAITING_JOB text instead of the tool's state. The flag
        // is set at the header, so this works as long as State comes after the header.
        if (item.getWaiting())
          item.setState(obBundle.getString("WAITING_JOB"));
        else
          item.setState(sValue);
      }
    }

    // The last job has no header after it to store it, so it is stored here, using the same FAILED
    // filter.
    if (item != null)
    {
      if (!option.equals(FAILED) ||
          (option.equals(FAILED) && item.getState().toLowerCase().indexOf("failed") > -1)
         )
      {
        vJobs.add(item);
      }
    }
    // Runs only when there are jobs, so the IN list in the repository query always has at least
    // one entry.
    if (m_populateEMJobInfo && vJobs != null && vJobs.size() > 0) {
      vJobs = populateEMJobInfo(vJobs);
    }
    return vJobs;
  }

  /**
   * Lists completed jobs for one or more comma-separated values. Each value is matched as a
   * database id when op is TYPE_DATABASE, or as a piece name otherwise. On a non-zero status, or
   * when there is no output, it returns an empty list.
   */
  public ArrayList getDatabaseJobReport(int op, String value)
  {
    ArrayList vJobs;
    vJobs = new ArrayList();
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    // Each piece adds its own lsjob command to the same command line.
    ArrayList pieces = OBUtil.explode(",", value);

    if (pieces != null && pieces.size() > 0)
    {
      for (int i=0; pieces != null && i<pieces.size() ; i++)
      {
        // From the second piece on, commands are separated by a quoted ';'. For example, "a,b"
        // with TYPE_DATABASE gives "lsjob ... --dbid a ';' lsjob ... --dbid b".
        if (i != 0)
        {
          obCommand.append(" ");
          obCommand.append("';'");
          obCommand.append(" ");
        }
        obCommand.append("ls");
        obCommand.append("job");
        obCommand.append(" ");
        obCommand.append("--complete");
        obCommand.append(" ");
        obCommand.append("--results");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");

        if (op == TYPE_DATABASE) 
          obCommand.append("--dbid");
        else
          obCommand.append("--piecename");

        obCommand.append(" ");
        obCommand.append((String)pieces.get(i));
        obCommand.append(" ");
      }
    }
    else
    {
      // When explode gives no pieces, the whole value is sent as a database id, whatever op is.
      obCommand.append("ls");
      obCommand.append("job");
      obCommand.append(" ");
      obCommand.append("--complete");
      obCommand.append(" ");
      obCommand.append("--results");
      obCommand.append(" ");
      obCommand.append("--long");
      obCommand.append(" ");
      obCommand.append("--dbid");
      obCommand.append(" ");
      obCommand.append(value);
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString()); 
    String errorCode = (String)results.get(0);

    // A non-zero status returns the empty list, and its error lines are not passed on.
    if (!errorCode.equals("0"))
    {
      return vJobs;
    }
    else
    {
      results = handleOBError(results); 
    }

    ArrayList commandOutput = results;

    if (commandOutput == null)
      return vJobs;

    int f_in = 0;

    // Created before the loop, so fields seen before any header have somewhere to go. That item is
    // replaced at the first header, and if no header ever appears it is never stored.
    JobItem item = new JobItem();
    for (int i=0; i<commandOutput.size(); i++)
    {
      String sTmp = (String) commandOutput.get(i);
      if (sTmp == null || sTmp.length() <= 1)
        continue;

      String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
      String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();

      if (sName == null || sValue == null)
        continue;

      if ( sValue.length() == 0 && sName.length() > 0 )
      {
        // Starts a new Job
        if (f_in != 0)
        {
          vJobs.add(item);
        }
        else
        {
          f_in = 1;
        }

        item = new JobItem();
        item.setId(sName);
      } 
      else if (sName.equals("Type")) 
      {
        item.setType(sValue);
      } 
      else if (sName.equals("Encryption")) 
      {
        if (sValue.equals("off"))
          item.setEnc(obBundle.getString("LC_NO"));
        else
          item.setEnc(obBundle.getString("LC_YES"));
      } 
      else if (sName.equals("State")) 
      {
        if (item.getWaiting())
          item.setState(obBundle.getString("WAITING_JOB"));
        else
          item.setState(sValue);
      } 
      else if (sName.equals("Volume ID")) 
      {
        StringBuffer tBuf = null;
        VolumesItem vItem = new VolumesItem();
        vItem.setVolumeID(sValue);
        // There is no NOT_SPECIFIED default here, so the first volume is detected by null. Volume
        // ids are appended directly to the string built so far.
        if (item.getVolumes() == null) 
        {
          tBuf = new StringBuffer();
          item.setVolumeList(new ArrayList());
        } 
        else 
        {
          tBuf = new StringBuffer(item.getVolumes());
        }
        tBuf.append(sValue);
        item.setVolumes(tBuf.toString());
        ArrayList tl = item.getVolumeList();
        tl.add(vItem);
        item.setVolumeList(tl);
      }
    }

    // Stores the final job only if at least one header was seen.
    if (f_in != 0)
    {
      vJobs.add(item);
    }

    return vJobs;
  }

  public ArrayList getJob(String job, String option, int jType)
  {
    return getJob(job, option, jType, null, null);
  }

  /**
   * Builds the lsjob command: type filter, results and long format, an optional date range, status
   * flags taken from the option, and an optional quoted job id. The parsed output goes through the
   * two error handlers.
   */
  public ArrayList getJob(String job, String option, int jType, 
                          String fromDate, String toDate)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("job");
    obCommand.append(" ");
    obCommand.append("--type");
    obCommand.append(" ");
    // TYPE_DATABASE (1) asks for media-movement and duplication jobs, and TYPE_BKP_RST asks for
    // backup and restore jobs. Any other code adds nothing after "--type".
    if (jType == TYPE_DATABASE) 
    {
      obCommand.append("mediamovement");
      obCommand.append(",");
      obCommand.append("duplication");
    }
    else if ( jType == TYPE_BKP_RST )
      obCommand.append("backup,restore");

    obCommand.append(" ");
    obCommand.append("--results");
    obCommand.append(" ");
    obCommand.append("--long");
    obCommand.append(" ");

    // The range is applied only when both dates are given; one date on its own is ignored.
    if (fromDate != null && toDate != null) 
    {
      obCommand.append("--from");
      obCommand.append(" ");
      obCommand.append(fromDate);
      obCommand.append(" ");
      obCommand.append("--to");
      obCommand.append(" ");
      obCommand.append(toDate);
      obCommand.append(" ");
    }

    // Flags add up. ALL/ALLJOBS give "--active --pending --complete", and FAILED asks only for
    // completed jobs, which getJobs then filters by state.
    if (option.equals(ACTIVE) || option.equals(ALL) || option.equals(ALLJOBS) ) 
    {
      obCommand.append("--active");
      obCommand.append(" ");
    }

    if (option.equals(PENDING) || option.equals(ALL) || option.equals(ALLJOBS)) 
    {
      obCommand.append("--pending");
      obCommand.append(" ");
    }

    if (option.equals(INPUT_REQUESTED))
    {
      obCommand.append("--inputrequest");
      obCommand.append(" ");
    }

    if (option.equals(COMPLETE) || option.equals(FAILED) || option.equals(ALL) || option.equals(ALLJOBS) ) 
    {
      obCommand.append("--complete");
    }

    // A null or empty job id adds no argument, so the listing covers every job. Otherwise the id
    // is wrapped in double quotes.
    if (!(job == null || job.length() <=0))
    {
      obCommand.append(" ");
      obCommand.append("\"");
      obCommand.append(job);
      obCommand.append("\"");
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString());

    // Element 0 holds the command's status code. Every command method in this class dispatches on
    // it the same way.
    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  public ArrayList getWaitingJob()
  {
    return getWaitingJob(TYPE_MEDIA_MOVEMENT);
  }

  /**
   * Short listing of jobs waiting for input. TYPE_BKP_RST selects backup and restore jobs; every
   * other code, including the no-argument default, selects media-movement and duplication jobs.
   */
  public ArrayList getWaitingJob(int jType)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("job");
    obCommand.append(" ");
    obCommand.append("--type");
    obCommand.append(" ");

    if (jType == TYPE_BKP_RST)
      obCommand.append("backup,restore");
    else
    {
      obCommand.append("mediamovement");
      obCommand.append(",");
      obCommand.append("duplication");
    }

    obCommand.append(" ");
    obCommand.append("--short");
    obCommand.append(" ");
    obCommand.append("--inputrequest");
    obCommand.append(" ");

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  /**
   * Removes a job using the "--nq" flag; a null or empty id adds no job argument.
   */
  public ArrayList removeJob(String job)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("rm");
    obCommand.append("job");
    obCommand.append(" ");
    obCommand.append("--nq");

    if (!(job == null || job.length() <=0))
    {
      obCommand.append(" ");
      obCommand.append("\"");
      obCommand.append(job);
      obCommand.append("\"");
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  /**
   * runjob picks the schedule. Null or "now" gives "--now", "asap" gives "--asap", and "priority"
   * gives "--priority" only when priority is non-empty. Any other value adds no schedule flag.
   */
  public ArrayList runJob(String job, String device, String priority, 
                          String runjob, String mediamovement)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("run");
    obCommand.append("job");
    obCommand.append(" ");

    if (runjob != null && !runjob.equals("now")) 
    {
      if (runjob.equals("asap")) 
      {
        obCommand.append("--asap");
        obCommand.append(" ");
      } 
      else if (runjob.equals("priority")) 
      {
        if (priority != null && (priority.length() > 0)) 
        {
          obCommand.append("--priority");
          obCommand.append(" ");
          obCommand.append(priority);
          obCommand.append(" ");
        }
      }
    } 
    else 
    {
      obCommand.append("--now");
      obCommand.append(" ");
    }

    // The device is added only when it is non-empty.
    if (!(device == null || device.length() <= 0)) 
    {
      obCommand.append("--device");
      obCommand.append(" ");
      obCommand.append(device);
      obCommand.append(" ");
    }

    if (!(job == null || job.length() <=0))
    {
      obCommand.append(" ");
      obCommand.append("\"");
      obCommand.append(job);
      obCommand.append("\"");
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  /**
   * Cancels a job; the id is double-quoted when present, and a null or empty id adds no job
   * argument.
   */
  public ArrayList cancelJob(String job)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("cancel");
    obCommand.append("job");
    obCommand.append(" ");
    if (!(job == null || job.length() <=0))
    {
      obCommand.append(" ");
      obCommand.append("\"");
      obCommand.append(job);
      obCommand.append("\"");
      obCommand.append(" ");
    }

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  public ArrayList replyJob(String job, String reply)
  {
    // Returns null without running anything when either argument is missing.
    if (job == null || reply == null)
      return null;

    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("rpy");
    obCommand.append("job");
    obCommand.append(" ");
    obCommand.append("--reply");
    obCommand.append(" ");
    // Unlike the other commands, both the reply and the job id go through quoteObArgument.
    obCommand.append(quoteObArgument(reply));
    obCommand.append(" ");
    obCommand.append(" ");
    obCommand.append(quoteObArgument(job));
    obCommand.append(" ");

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String)results.get(0);

    if (!errorCode.equals("0"))
    {
      return handleRemoteOpError(results);
    }
    else
    {
      return handleOBError(results);
    }
  }

  /**
   * Gets the transcript command from an OSBBaseJobObject and runs it here. The output lines are
   * returned as one newline-separated string, or the bundle's NO_MM_TRANS text when no lines
   * remain.
   */
  public String getTranscript(String job, String level) 
  {
    // The helper gets this object's credentials, path and logger, and it needs the CLI path copied
    // before it builds the command.
    OSBBaseJobObject obj = new OSBBaseJobObject(getOBUsername(),
                                                getOBPassword(),
                                                getAbPath(),
                                                m_logger);
    obj.setCLIPath(getCLIPath());
    String obCommand = obj.getJobTranscriptCommand(job, level);

    ArrayList results = runObCommand(obCommand);
    String errorCode = (String)results.get(0);

    // A non-zero status first goes through handleRemoteOpError. Both paths then go through the
    // two-argument handleOBError.
    if (!errorCode.equals("0"))
    {
      results = handleRemoteOpError(results);
    }
    results = handleOBError(results, true); 

    StringBuffer text = new StringBuffer();

    for(int i=0;i<results.size();i++)
    {
      String line = (String) results.get(i);

      // Lines containing this marker text are left out of the transcript.
      if (line.indexOf("heypaul") == -1)
      {
        text.append(line);
        text.append("\n");
      }
    }

    if (text.length() == 0)
    {
      text.append(obBundle.getString("NO_MM_TRANS"));
    }

    return text.toString();
  }
  
    /**
     * Looks up every job's parent id in one query, then sets the execution id and job name on each
     * item. Items with no match get whatever the map returns for a missing key.
     */
    public ArrayList populateEMJobInfo(ArrayList osbJobItems) {
        HashMap mapping = getOsbJobIdEMJobMapping(osbJobItems);
        for (int i = 0; i < osbJobItems.size(); i++) {
            JobItem jobItem = (JobItem)osbJobItems.get(i);
            // Child jobs share their parent's repository entry, so the lookup uses the parent id.
            String parentJobId = getParentJobId(jobItem.getId());
            jobItem.setJobExecId((String)mapping.get(parentJobId + "jobexecid"));
            jobItem.setJobName((String)mapping.get(parentJobId + "jobname"));
        }
        return osbJobItems;
    }

    /**
     * Returns the text before the first dot, or the whole id when there is no dot. For example,
     * "admin/5.1" gives "admin/5".
     */
    private String getParentJobId(String jobId) {
        String parentJobId = jobId;  
        int indexOfDot = jobId.indexOf(".");  
        if (indexOfDot > -1) {  
            parentJobId = jobId.substring(0, indexOfDot);  
        }
        return parentJobId;
    }

    /**
     * Maps each parent job id to two entries, id+"jobexecid" and id+"jobname". When several rows
     * share an id, the last row read wins. Any exception is logged and the map built so far is
     * returned.
     */
    private HashMap getOsbJobIdEMJobMapping(ArrayList osbJobItems) {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        HashMap mapping = new HashMap();
        String osb_job_id;
        String job_exec_id;
        String job_name;
        ArrayList parentJobIds = new ArrayList();
        StringBuffer jobIds = new StringBuffer("");
        for (int i = 0; i < osbJobItems.size(); i++) {
            JobItem jobItem = (JobItem)osbJobItems.get(i);

            String parentJobId = getParentJobId(jobItem.getId());
            // each job id is bound as a parameter
            parentJobIds.add(parentJobId);
            // One "?" for each item, joined by commas, so three jobs give "?,?,?". The ids are
            // bound as parameters, not written into the SQL text.
            jobIds.append("?");
            if (i < osbJobItems.size() - 1) {
                jobIds.append(",");
            }
        }
        try {
            // The same placeholder list fills both IN clauses through MessageFormat. The query
            // text has no single quotes, which matters because MessageFormat would treat them as
            // quoting.
            Object[] targs = {jobIds.toString(), jobIds.toString()};

            // The first branch covers top-level jobs and uses their own name. The second covers
            // child jobs and uses the name of the parent job (K).
            String sqlQuery = 
                MessageFormat.format("(SELECT DISTINCT SCALAR_VALUE obtool_job_id, P.EXECUTION_ID job_exec_id, J.JOB_NAME job_name " +
                "FROM MGMT_JOB_PARAMETER P, MGMT_JOB_HISTORY H, MGMT_JOB J " +
                "WHERE P.EXECUTION_ID = H.EXECUTION_ID AND P.JOB_ID = H.JOB_ID AND P.JOB_ID = J.JOB_ID AND P.PARAMETER_NAME = ? AND SCALAR_VALUE " + 
                "IN ({0}) AND J.PARENT_JOB_ID IS NULL) UNION " +
                "(SELECT DISTINCT SCALAR_VALUE obtool_job_id, P.EXECUTION_ID job_exec_id, K.JOB_NAME job_name " +
                "FROM MGMT_JOB_PARAMETER P, MGMT_JOB_HISTORY H, MGMT_JOB J, MGMT_JOB K " + 
                "WHERE P.EXECUTION_ID = H.EXECUTION_ID AND P.JOB_ID = H.JOB_ID AND P.JOB_ID = J.JOB_ID AND P.PARAMETER_NAME = ? AND SCALAR_VALUE " + 
                "IN ({1}) AND J.PARENT_JOB_ID IS NOT NULL AND J.PARENT_JOB_ID = K.JOB_ID)", targs);
            stmt = repConn.prepareStatement(sqlQuery);
            int paramIndex = 1;
            // The binding order follows the placeholders in the SQL: the parameter name, the ids
            // for the first IN list, then the parameter name and the ids again for the second.
            stmt.setString(paramIndex++, "obtool_job_id");
            for (int j = 0; j < parentJobIds.size(); j++) {
                stmt.setString(paramIndex++, (String)parentJobIds.get(j));
            }
            stmt.setString(paramIndex++, "obtool_job_id");
            for (int j = 0; j < parentJobIds.size(); j++) {
                stmt.setString(paramIndex++, (String)parentJobIds.get(j));
            }

            rs = stmt.executeQuery();    
          
            while (rs.next()) {
                osb_job_id = rs.getString(1);
                job_exec_id = rs.getString(2);
                job_name = rs.getString(3);
                mapping.put(osb_job_id + "jobexecid", job_exec_id);
                mapping.put(osb_job_id + "jobname", job_name);
            }
        } catch (SQLException e) {
            m_logger.error("OSBJobObject.getOsbJobIdEMJobIDMapping(): SQLException: " + e.getMessage());
            return mapping;
        } catch (Exception e) {
            m_logger.error("OSBJobObject.getOsbJobIdEMJobIDMapping(): Exception: " + e.getMessage());
            return mapping;
        } finally {
            // Closes the statement and result set on every path, including the early returns from
            // the catch blocks.
            EmoJDBCUtil.close(stmt, rs);
        }  
        return mapping;
    }    
}
