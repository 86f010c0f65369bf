/*
 * Packages the settings of a database clone into a job and submits it. initialize reads the target
 * database's log mode and dbid from v$database through the inherited connection. submitDBCloneJob
 * then gathers the two host targets from getTargets and the 38 named values from getParameters,
 * and passes them to JobManager on the repository connection held by the DBCloneAttributes object.
 * Most parameter values are file paths that getFullFileName builds from directories in those
 * attributes. The attributes object must be given to the constructor before any job-building
 * method is called.
 */
package oracle.sysman.emo.util.dbclone;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DBCloneJobObject extends DBJobObject
{
  // Static references

  private static final Category m_logger =
    Category.getInstance("em.jobs.dbclone");

  /**
   * Returns true only when the file existed and File.delete succeeded; a missing file and a failed
   * delete both return false, so callers cannot tell the two cases apart.
   */
  static public boolean deleteFile(String filename)
  {
    File f = new File(filename);

    if (f.exists())
    {
      boolean deleted = f.delete();
      return deleted;
    }
    return false;
  }

  
  // Local variables for the parameters

  private String[] m_datafileNum = null;
  private String   m_datafileNumCollect = null;
  /**
   * Sent unchanged as the initMaxLogSeqNum job parameter.
   */
  private String   m_maxLogSequenceNum = null;
  /**
   * Only tested for being non-null and non-empty; getParameters turns it into the "Y"/"N" spfile
   * flag rather than sending the value itself.
   */
  private String   m_spfileValue = null;
  /**
   * Sent as isBackupCtlFile. getParameters switches it to "Y" when a standby control file name is
   * given, and nothing in this class sets it back to "N".
   */
  private String   m_isBackupCtlFile = "N";

  protected DBCloneAttributes m_cloneAttributes = null;

  /**
   * When non-null, getParameters writes this into the init parameters as local_listener before
   * reading them.
   */
  private String m_localListenerName = null;
  private String m_destListenerFilePath = null;
  private String m_destTnsnamesFilePath = null;

  // Temp file paths

  private String m_tempListenerFilePath = null;
  private String m_tempTnsnamesFilePath = null;

  // DB-related attributes

  private String m_alMode = "ARCHIVELOG";
  /**
   * Both defaults stay if the v$database query fails or returns no row, so a dbid of 0 means it
   * was never read.
   */
  private long m_dbid = 0; 

  // Default Constructor

  public DBCloneJobObject()
  {
  }

  // Constructor taking a Data Object

  public DBCloneJobObject(DBCloneAttributes cloneAttr)
  {
    // A null argument leaves m_cloneAttributes null; getParameters, getTargets and
    // submitDBCloneJob all dereference it, so they need a non-null attributes object.
    if (cloneAttr != null)
    {
      m_cloneAttributes = cloneAttr;
    }
  }

  /**************************************************************************
     Description: Initialize the job object and database status

     Side effect: It initializes the internal variables m_alMode and m_dbid

     Parameters:
         targetConn -- Database connection

     Return:
         No return value.
  **************************************************************************/
  @Override
  public void initialize(EMConnection targetConn)
  {
    // The superclass runs first because initDatabaseMode queries through the inherited
    // m_targetConn.
    super.initialize(targetConn) ;

    initDatabaseMode();
  }
  
  // Initialize database mode (ARCHIVELOG or NOARCHIVELOG) and dbid

  private void initDatabaseMode()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String query = null;

    try
    {
       // v$database holds a single row, so one rs.next() is enough.
       query = new String("SELECT log_mode, dbid \n" +
                           "FROM v$database \n");

       stmt = m_targetConn.prepareStatement(query);
       rs = stmt.executeQuery();

       if (rs.next())
       {
        m_alMode = rs.getString(1);
        m_dbid = rs.getLong(2);
       }
    }
    catch (SQLException e)
    {
      // The exception is logged and not rethrown, so initialize still completes with the default
      // log mode and dbid.
      m_logger.error("DBCloneJobObject.initDatabaseMode(): SQLException: " + e);
    }
    finally 
    {
      // The statement and result set are closed on both the success and the failure path.
      JDBCUtil.close(stmt, rs);
      stmt = null;
      rs = null;
    }
  }

  /**
   * One entry per v$datafile row, in query order, filled by initializeDatafiles.
   */
  private DatafileAttributes[] m_datafiles;
  
  private void initializeDatafiles()
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    Vector dfVector = new Vector();
    DatafileAttributes item = null;

    try
    {
      stmt = getTargetConnection().prepareStatement(
             "SELECT name, file#, ts#, status, enabled \n" +
             "FROM v$datafile \n");
      result = stmt.executeQuery();

      while (result.next())
      {
        item = new DatafileAttributes();
        item.name = result.getString(1);
        item.fileNum = result.getInt(2);
        item.tsNum = result.getInt(3);
        item.status = result.getString(4);
        item.enabled = result.getString(5);

        dfVector.add(item);
      }

      // The array is assigned only after the loop finishes. On a SQLException the previous value
      // (null if never set) is kept, and a query with no rows yields a zero-length array.
      m_datafiles = new DatafileAttributes[dfVector.size()];
      dfVector.copyInto(m_datafiles);
      dfVector.removeAllElements();
    }
    catch (SQLException e)
    {
      m_logger.error("DBCloneJobObject.initializeDatafiles(): SQLException: " + e);
    }
    finally 
    {
      JDBCUtil.close(stmt, result);
      stmt = null;
      result = null;
    }
  }


  /**
   * Returns the execution id, or null if any step throws, because every exception is caught and
   * logged here.
   */
  public String submitDBCloneJob()
  {
     if (m_logger.isDebugEnabled())
     {
       m_logger.debug("DBCloneJobObject.submitDBCloneJob(): *** START ***.");
     }

     String jobId = null;
     String execId = null;
     String[] jobExecIds = null;
     // If the attributes hold no connection, setAutoCommit throws a NullPointerException, which
     // the catch below logs, and the method returns null.
     Connection repConn = m_cloneAttributes.getRepConnection();

     String jobName  = m_cloneAttributes.getJobName();

     try
     {
       // With auto-commit off, the submission becomes permanent only at the commit below; a
       // failure before that point is undone by the rollback in finally.
       repConn.setAutoCommit(false);
       if (m_logger.isDebugEnabled())
       {
         m_logger.debug("DBCloneJobObject.submitDBCloneJob(): submitJobPreparation.");
       }
       submitJobPreparation(repConn);
       if (m_logger.isDebugEnabled())
       {
         m_logger.debug("DBCloneJobObject.submitDBCloneJob(): getTargets, getParameters.");
       }
       // The same-host flag only selects a log message; the targets and parameters are the same
       // either way.
       boolean isSameHostCloning = m_cloneAttributes.getSameHostCloning();
       Target[] targets = getTargets();
       Parameter[] params = getParameters();
       String description = m_cloneAttributes.getJobDescription();

       if (m_logger.isDebugEnabled())
       {
         if (isSameHostCloning == true)
         {
           m_logger.debug("DBCloneJobObject.submitDBCloneJob(): submit job for same-host cloning.");
         }
         else
         {
           m_logger.debug("DBCloneJobObject.submitDBCloneJob(): submit job for different-host cloning.");
         }
       }

       // The job type string matches getJobType. The returned array holds the job id at index 0
       // and the execution id at index 1.
       jobExecIds = JobManager.instance().submitJob(repConn,
                                                    jobName,
                                                    "DBClone",
                                                    description,
                                                    targets,
                                                    params);
       repConn.commit();
       jobId = jobExecIds[0];
       execId = jobExecIds[1];
       if (m_logger.isEnabledFor(Priority.INFO))
       {
       m_logger.info("DBCloneJobObject.submitDBCloneJob(): Got the Job Id: " +
          jobId + " for the job:" + jobName);
       m_logger.info("DBCloneJobObject.submitDBCloneJob(): Got the Exec Id: " +
          execId + " for the job:" + jobName);
       }
     }
     catch (Exception e)
     {
       m_logger.error("DBCloneJobObject.submitDBCloneJob(): Exception: " +
         e.getMessage());
     }
     finally
     {
       try
       {
         if (repConn != null)
         {
           // After a successful commit this rollback has nothing to undo. The connection is closed
           // on every path, so the caller's repository connection cannot be reused afterwards.
           repConn.rollback();
           repConn.close();
         }
       }
       catch (Exception e)
       {
         m_logger.error("DBCloneJobObject.submitDBCloneJob(): Exception: " +
           e.getMessage());
       }
     }

     if (m_logger.isDebugEnabled())
     {
       m_logger.debug("DBCloneJobObject.submitDBCloneJob(): *** END ***.");
     }
     return execId;
  }

  @Override
  public String getJobType()
  {
    if(m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("DBCloneJobObject.getJobType(): submit job to use live backup set to clone a DB.");

    return "DBClone";
  }

  @Override
  public String getJobName(String jobType ,int nextID)
  {
     String jobName = m_cloneAttributes.getJobName();

     // Without an explicit name from the attributes, the inherited unique-name generator builds
     // one from jobType and nextID.
     if (jobName == null)
     {
        return getUniqueJobName(jobType, nextID);
     }

     return jobName;
  }

  /**
   * Pairs names and types by index. Returns null when either array is null or empty or their
   * lengths differ, e.g. {"a","b"} with {"host"}.
   */
  public Target[] getTargets(String[] targetNames, String[] targetTypes)
  {
     if (targetNames == null || targetTypes == null)
     {
        m_logger.error("DBCloneJobObject.getTargets(): null target names or types!");
        return null;
     }

     int nameLength = targetNames.length;
     int typeLength = targetTypes.length;

     if (nameLength == 0 || typeLength == 0)
     {
        m_logger.error("DBCloneJobObject.getTargets(): empty target or type!");
        return null;
     }
     else if (nameLength != typeLength)
     {
        m_logger.error("DBCloneJobObject.getTargets(): incompatible target names and types!");
        return null;
     }
     else
     {
        Target[] targets = new Target[nameLength];

        for(int i=0; i<nameLength; i++)
        {
           targets[i] = new Target(targetNames[i], targetTypes[i]);
        }

        return targets;
     }
  }

  // Return the targets for the submitted job
  @Override
  public Target[] getTargets()
  {
    // The destination host comes first and the source host second, both with target type "host".
    Target[] targets = new Target[2];
    targets[0] = new Target(m_cloneAttributes.getDestHostName(), "host");
    targets[1] = new Target(m_cloneAttributes.getSrcHostName(), "host");
    return targets;
  }

  // Return the parameters for the submitted job
  @Override
  public Parameter[] getJobParameters() throws Exception
  {
    return getParameters();
  }

  // Return the parameters for the submitted job
  public Parameter[] getParameters()
  {
    // Exactly 38 parameters are assigned below, so adding one means growing this array or the last
    // assignment throws ArrayIndexOutOfBoundsException.
    Parameter[] params = new Parameter[38];

    // This runs before the init parameter lists are read at the end of the method, so the filtered
    // and modified names and values sent with the job include local_listener.
    if (m_localListenerName != null)
    {
      String[] paramNames = {"local_listener"};
      String[] paramValues = {m_localListenerName};

      m_cloneAttributes.modifyMoreInitParameters(paramNames, paramValues);
    }

    InitParamAttributes initParam = m_cloneAttributes.getInitParametersAttr();
    int index = 0;

    // The Parameters for the destination Host

    params[index++] = new Parameter("clonePurpose", m_cloneAttributes.getClonePurpose());
	params[index++] = new Parameter("sourceInitFile",
      getFullFileName(m_cloneAttributes.getSrcBsLocation(), m_cloneAttributes.getPfileName()));
    params[index++] = new Parameter("destInitFile",
      getFullFileName(m_cloneAttributes.getDfDir(), m_cloneAttributes.getPfileName()));

    String ctlFileName = m_cloneAttributes.getStandbyCtlFileName();

    // An empty standby control file name falls back to the base name CONTROL_FILE_BACKUP on both
    // hosts. For example, a source staging directory "/u01/stage" gives sourceCtlFile
    // "/u01/stage/CONTROL_FILE_BACKUP".
    if (ctlFileName.equals(""))
    {
      ctlFileName = "CONTROL_FILE_BACKUP";
    }
    else
    {
      m_isBackupCtlFile = "Y";
    }

    params[index++] = new Parameter("sourceCtlFile", getFullFileName(m_cloneAttributes.getSrcBsLocation(), ctlFileName));
    params[index++] = new Parameter("destCtlFile", getFullFileName(m_cloneAttributes.getCfDir(), ctlFileName));
    params[index++] = new Parameter("destUsername", m_cloneAttributes.getDestUserName());
    params[index++] = new Parameter("destPassword", m_cloneAttributes.getDestPassWord());
    params[index++] = new Parameter("datafile_num_array", m_datafileNum);

    // The Parameters for the source HOst

    params[index++] = new Parameter("sourceUsername", m_cloneAttributes.getSrcUserName());
    params[index++] = new Parameter("sourcePassword", m_cloneAttributes.getSrcPassWord());
    params[index++] = new Parameter("sourceBackupFile",
      getFullFileName(m_cloneAttributes.getSrcBsLocation(), "DATAFILE_BACKUP"));
    params[index++] = new Parameter("destBackupFile",
      getFullFileName(m_cloneAttributes.getDestBsLocation(), "DATAFILE_BACKUP"));
    params[index++] = new Parameter("sourceLogFile", getFullFileName(m_cloneAttributes.getSrcBsLocation(), "LOG_BACKUP"));
    params[index++] = new Parameter("destLogFile", getFullFileName(m_cloneAttributes.getDestBsLocation(), "LOG_BACKUP"));

    params[index++] = new Parameter("requirePerlScript", getRequirePerlScript());
    params[index++] = new Parameter("requireDBVerifyPerlScript", getRequireDBVerifyPerlScript());
    params[index++] = new Parameter("sourceDBUsername", getSourceDBUsername());
    params[index++] = new Parameter("sourceDBPassword",getSourceDBPassword());
    params[index++] = new Parameter("sourceOracleHome", m_cloneAttributes.getSrcOracleHome());
    params[index++] = new Parameter("sourceOracleSid", m_cloneAttributes.getSrcDbName());
    params[index++] = new Parameter("sourceTempDir", m_cloneAttributes.getSrcBsLocation());
    params[index++] = new Parameter("pfileName", m_cloneAttributes.getPfileName());
    params[index++] = new Parameter("filteredInitParams", initParam.getFilteredInitParameters());
    params[index++] = new Parameter("modifiedInitParamNames", initParam.getModifiedInitParametersNames());
    params[index++] = new Parameter("modifiedInitParamValues", initParam.getModifiedInitParametersValues());
    params[index++] = new Parameter("controlFileName", ctlFileName);
    params[index++] = new Parameter("isBackupCtlFile", m_isBackupCtlFile);
    params[index++] = new Parameter("destOracleHome", m_cloneAttributes.getDestOracleHome());
    params[index++] = new Parameter("destOracleSid", m_cloneAttributes.getDestDbName());
    params[index++] = new Parameter("destTempDir", m_cloneAttributes.getDestBsLocation());
    params[index++] = new Parameter("destPfileFullName", getDestPfileFullName());

    String spfileFlag;
    // The spfile flag is "Y" for any non-empty value and "N" for null or "".
    if ((m_spfileValue != null) && !m_spfileValue.equals(""))
    {
      spfileFlag = "Y";
    }
    else
    {
      spfileFlag = "N";
    }

    params[index++] = new Parameter("spfile", spfileFlag);
    params[index++] = new Parameter("destDatafileDir", m_cloneAttributes.getDfDir());
    params[index++] = new Parameter("destLogFileDir", m_cloneAttributes.getLfDir());
    params[index++] = new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum);
    params[index++] = new Parameter("datafile_num_string", m_datafileNumCollect);
    params[index++] = new Parameter("sourceTempDatafilePiece", getSourceTempDatafilePiece());
    params[index++] = new Parameter("sourceTempLogPiece", getSourceTempLogPiece());

    return params;
  }
  
  private String getSourceDBUsername()
  {
    return m_cloneAttributes.getSrcDbUserName();
  }
  
  private String getSourceDBPassword()
  {
    return m_cloneAttributes.getSrcDbPassWord();
  }

  private String getRequirePerlScript()
  {
    // $ENV{EMDROOT} is Perl syntax, left as written for the Perl interpreter that runs the job
    // script to expand.
    String scriptPath = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";

    return scriptPath;
  }

  private String getRequireDBVerifyPerlScript()
  {
    String scriptPath = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

    return scriptPath;
  }

  private String getDestPfileFullName()
  {
    return getFullFileName(m_cloneAttributes.getDfDir(), m_cloneAttributes.getPfileName());
  }
  
  private String getSourceTempDatafilePiece()
  {
    return getFullFileName(m_cloneAttributes.getSrcBsLocation(), "DATAFILE_BACKUP");
  }

  private String getSourceTempLogPiece()
  {
    return getFullFileName(m_cloneAttributes.getSrcBsLocation(), "LOG_BACKUP"); 
  }

  // Join path and name with the separator the path already uses
  private String getFullFileName(String path, String name)
  {
    int slash = 0;
    int backslash = 0;
    String tmpStr = null;

    // The separator that occurs last in the path decides which one is added. "/u01/stage" gives
    // '/' at 4 and '\' at -1, so the result is "/u01/stage/NAME". "C:\temp" gives '\' at 2, so the
    // result is "C:\temp\NAME".
    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');

    if (slash > backslash)
    {
      tmpStr = path;
      tmpStr += "/";
      tmpStr += name;
    }
    else if (backslash > slash)
    {
      tmpStr = path;
      tmpStr += "\\";
      tmpStr += name;
    }
    else
    {
      // Both indexes are -1 only when the path has no separator, e.g. "stage"; the caller then
      // gets a null file name.
      return null;
    }

    return tmpStr;
  }

  private void submitJobPreparation(Connection s_repConn)
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneJobObject.submitJobPreparation(): *** START ***.");
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneJobObject.submitJobPreparation(): *** END ***.");
    }
  }
}
