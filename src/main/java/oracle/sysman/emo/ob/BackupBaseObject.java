package oracle.sysman.emo.ob;

import java.util.ArrayList;

import oracle.sysman.emo.hamanager.HALogger;

public class BackupBaseObject extends OsbBaseObject 
{
  private String   m_osb_username = null;
  private String   m_osb_password= null;
  private String   m_real_path    = null;
  private HALogger m_logger       = null;

  public BackupBaseObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger)
  {  
    super(OSBUsername, OSBPassword, realPath, logger);
    m_logger        = logger;
    m_osb_username  = OSBUsername;
    m_osb_password  = OSBPassword;
    m_real_path     = realPath;
  }
  
  public String getASBRObBackupCommand(String mf, String level, String resDevs, String priority, String expiration,
                                   String priviledged, ArrayList fs)
  {
    return (null);
  }
              
  /**
   * Builds "backup" ob command string
   * @param mf Media family
   * @param level incremental level
   * @param resDevs restricted devices
   * @param priority job priority
   * @param expiration expiration request
   * @param priviledged "true" indicate that a privileged backup
   *                     will be run.  Otherwise, an unprivileged
   *                     backup will be run.
   * @param datasets A list of quoted dataset names
   * @param encPolicy The encryption policy
   * @param storeKey Whether the key will be stored or not
   * @param encAlgo Encryption algorithm, used with the transient policy
   * @param passPhrase not used
   * @return The command string, or null if datasets is null or empty
   */
  public String getObBackupCommand(String mf, String level, String resDevs, String priority, 
                                   String expiration, String priviledged, String datasets,
                                   String encPolicy, boolean storeKey, String encAlgo,
                                   String passPhrase)
  {
    if (datasets == null || datasets.length() == 0)
    {
      return null;
    }

    // setup command line
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("backup");
    obCommand.append(" ");

    if (level != null && level.length() > 0)
    {
      obCommand.append("--level");
      obCommand.append(" ");
      obCommand.append(level);
      obCommand.append(" ");
    }

    if (mf != null && mf.length() > 0)
    {
      obCommand.append("--family");
      obCommand.append(" ");
      obCommand.append(mf);
      obCommand.append(" ");
    }

    if (priviledged.equals("true"))
    {
      obCommand.append("--privileged");
    }
    else
    {
      obCommand.append("--unprivileged");
    }
    obCommand.append(" ");

    if (priority != null && priority.length() > 0)
    {
      obCommand.append("--priority");
      obCommand.append(" ");
      obCommand.append(priority);
      obCommand.append(" ");
    }

    if (expiration != null && expiration.length() > 0)
    {
      obCommand.append("--expirerequest");
      obCommand.append(" ");
      obCommand.append(expiration);
      obCommand.append(" ");
    }

    if (resDevs != null && resDevs.length() > 0)
    {
      obCommand.append("--restrict");
      obCommand.append(" ");
      obCommand.append(resDevs);
      obCommand.append(" ");
    }

    if (encPolicy != null && encPolicy.length() > 0)
    {
      obCommand.append("--encryption");
      obCommand.append(" ");
      obCommand.append(encPolicy);
      obCommand.append(" ");
      if (storeKey)
      {
        obCommand.append("--storekey");
        obCommand.append(" ");
      }
      if (encPolicy.equals("transient"))
      {
        obCommand.append("--algorithm");
        obCommand.append(" ");
        obCommand.append(encAlgo);
        obCommand.append (" ");
        obCommand.append("--querypassphrase");
        obCommand.append(" ");
      }
    }

    obCommand.append("--dataset");
    obCommand.append(" ");
    obCommand.append(datasets);
    obCommand.append(" ");
    obCommand.append("--go");

    return obCommand.toString();
  }
}
