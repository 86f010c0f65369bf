/*
 * Builds, but does not run, the OB command-line strings for four job operations: long status
 * listing, transcript, cancel and reply. Each string starts with obCLIPath, --gui and --user with
 * obUsername, which are base-class fields set up through the super call. These are followed by a
 * joined verb and noun such as lsjob or catxcr and then the given arguments. The job ID is
 * appended last and unquoted in all four commands, and the transcript level and reply text are
 * inserted as given, so callers must pass values that already form single arguments.
 */
package oracle.sysman.emo.ob;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * Builds the command lines for the common OB job operations.
 */
public class OSBBaseJobObject extends OsbBaseObject
{
  /**
   * Copies of the constructor arguments; the command builders read the base-class fields instead.
   */
  private HALogger          m_logger             = null;
  private String            m_osb_username       = null;
  private String            m_osb_password       = null;
  private String            m_real_path          = null;

  public OSBBaseJobObject(String OSBUsername, String OSBPassword,
      String realPath, HALogger logger)
  {
    super(OSBUsername, OSBPassword, realPath, logger);
    m_logger       = logger;
    m_osb_username = OSBUsername;
    m_osb_password = OSBPassword;
    m_real_path    = realPath;
  }

  public String getJobStatusCommand(String jobID) 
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
    obCommand.append("--long");
    obCommand.append(" ");
    obCommand.append(jobID);
    return obCommand.toString();
  }

  /**
   * The level goes between --level and the job ID; for example, level 1 and job J give "catxcr
   * --level 1 J".
   */
  public String getJobTranscriptCommand(String jobID, String level) 
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("catxcr");
    obCommand.append(" ");
    obCommand.append("--level");
    obCommand.append(" ");
    obCommand.append(level);
    obCommand.append(" ");
    obCommand.append(jobID);
    return obCommand.toString();
  }

  public String getCancelJobCommand(String jobID) 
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
    obCommand.append(jobID);
    return obCommand.toString();
  }

  /**
   * replyText is placed unquoted right after --reply and before the job ID.
   */
  public String getReplyJobCommand(String jobID, String replyText) 
  {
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
    obCommand.append(replyText);
    obCommand.append(" ");
    obCommand.append(jobID);
    return obCommand.toString();
  }
}
