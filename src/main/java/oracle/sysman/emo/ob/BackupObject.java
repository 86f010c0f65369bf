package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emo.hamanager.HALogger;

/**
 * Submits a file system backup of a dataset as a job of the backup domain: the job runs the
 * backup tool's "backup" command for the dataset, with the media family, level, restricted
 * devices, priority, expiration, privilege and encryption chosen in the backup wizard. A dataset
 * that was only defined in the wizard (a temporary one) is made by the job before the backup and
 * removed after it.
 */
public class BackupObject extends ObObject
{
  private HALogger m_logger = null;
  private BackupBaseObject backupObject = null;
  private DatasetBaseObject datasetObject = null;

  public BackupObject(Connection repConn, ResourceBundle obBundle, String target,
                      String targetUsername, String targetPassword, String osbUsername,
                      String osbPassword, String abPath, HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword,
          abPath, logger);
    setAbPath(abPath);
    m_logger = logger;
    backupObject = new BackupBaseObject(obUsername, obPassword, getAbPath(), logger);
    backupObject.setCLIPath(getCLIPath());
    datasetObject = new DatasetBaseObject(obUsername, obPassword, getAbPath(), logger);
    datasetObject.setCLIPath(getCLIPath());
  }

  /**
   * Backs up a temporary dataset: the job makes the dataset dsName from dsText first and removes
   * it when the backup is done.
   *
   * @return a list whose first entry is the job name and ids of the submitted job
   */
  public ArrayList submitBackup(String mf, String level, String devices, String priority,
                                String expiration, String privileged, String dsName,
                                String dsText, String encPolicy, String encAlgo,
                                String passPhrase, boolean storeKey, String jobName,
                                String jobDesc, Schedule schedule)
    throws SQLException
  {
    HashMap map = getJobParameters(dsName, dsText);
    map.put("createDSPerlScript",
            getOBPerlScript(datasetObject.getCreateDatasetCommand(null, dsName, null).toString()));
    map.put("removeDSPerlScript",
            getOBPerlScript(datasetObject.getRemoveDatasetCommand(dsName, true).toString()));
    return submitBackup(mf, level, devices, priority, expiration, privileged, dsName, encPolicy,
                        encAlgo, passPhrase, storeKey, jobName, jobDesc, schedule, map);
  }

  /**
   * Backs up a dataset that exists in the backup domain, named fullDsName there (its folder and
   * name) and dsName in the job.
   *
   * @return a list whose first entry is the job name and ids of the submitted job
   */
  public ArrayList submitBackup(String mf, String level, String devices, String priority,
                                String expiration, String privileged, String fullDsName,
                                String dsName, String dsText, String encPolicy, String encAlgo,
                                String passPhrase, boolean storeKey, String jobName,
                                String jobDesc, Schedule schedule)
    throws SQLException
  {
    return submitBackup(mf, level, devices, priority, expiration, privileged, fullDsName,
                        encPolicy, encAlgo, passPhrase, storeKey, jobName, jobDesc, schedule,
                        getJobParameters(dsName, dsText));
  }

  private HashMap getJobParameters(String dsName, String dsText)
  {
    HashMap map = new HashMap();
    map.put("obUserName", obUsername);
    map.put("obPassword", obPassword);
    map.put("targetName", getTargetName());
    map.put("dsName", dsName);
    map.put("dsText", dsText);
    return map;
  }

  /**
   * The privilege comes as "yes"/"no" from the wizard; the backup command takes "true" for a
   * privileged backup. With transient encryption the command asks for the passphrase, which the
   * job gives it.
   */
  private ArrayList submitBackup(String mf, String level, String devices, String priority,
                                 String expiration, String privileged, String dataset,
                                 String encPolicy, String encAlgo, String passPhrase,
                                 boolean storeKey, String jobName, String jobDesc,
                                 Schedule schedule, HashMap map)
    throws SQLException
  {
    String privilegedFlag = ("yes".equals(privileged) || "true".equals(privileged)) ? "true" : "false";
    String command = backupObject.getObBackupCommand(mf, level, devices, priority, expiration,
                                                     privilegedFlag, "\"" + dataset + "\"",
                                                     encPolicy, storeKey, encAlgo, passPhrase);
    if ("transient".equals(encPolicy) && passPhrase != null)
    {
      stdinPassword = passPhrase;
    }
    ArrayList retVal = new ArrayList();
    retVal.add(submitJob(jobName, command, jobDesc, schedule, map));
    return retVal;
  }
}
