package oracle.sysman.db.ob;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.BackupObject;
import oracle.sysman.emo.ob.DatasetObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.ObConstants;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The top level bean of the file system backup wizard: the page sequence (backup mode, dataset,
 * options, devices, schedule, review), the dataset chosen or defined (an existing dataset is used
 * as it is, a temporary one is defined in the wizard), the backup options (level, media family,
 * priority, privilege, encryption), the devices to use, the job's name, description, schedule and
 * ids, and the backup domain objects the wizard works through.
 */
public class FSBackupBean extends ObBean
{
  /**
   * The wizard's pages: backup mode, datasets, options, devices, schedule, review.
   */
  private static final int MAX_PAGE_SEQUENCE = 6;

  private ResourceBundle m_obBundle;
  private EMConnection m_repconn = null;
  private Locale m_locale = null;
  private int m_pageSequence = 1;
  private String [] m_obHostList = null;
  private boolean m_privilegedUser = false;
  private boolean m_storeKey = false;
  private boolean m_isVerEqlOrAbove10_2 = false;
  private ScheduleBean m_scheduleBean = null;
  private DatasetDS m_datasetDS = null;
  private DatasetDetailsDS m_datasetDetailsDS = null;

  private ObHostObject m_hostObject = null;
  private DeviceObject m_deviceObject = null;
  private AdminhostObject m_adminObject = null;
  private DatasetObject m_datasetObject = null;
  private BackupObject m_backupObject = null;

  private String m_pageHeader = null;
  private String m_obAdminHost = null;
  private String m_backupMode = null;
  private String m_levelType = null;
  private String m_incrLevel = null;
  private String m_mediaFamily = null;
  private String m_priority = null;
  private String m_deviceUsage = null;
  private String m_devicePool = null;
  private String m_encPolicy = null;
  private String m_encAlgo = null;
  private String m_passPhrase = null;
  private String m_verifyPassPhrase = null;
  private String m_jobName = null;
  private String m_jobDesc = null;
  private String m_jobId = null;
  private String m_jobExecId = null;
  private String m_mediafamilyLovUrl = null;
  private boolean m_showAdvancedOptions = false;


  /**
   * The locale and bundle come from the request; the superclass gets the same bundle. The job
   * starts as a one-time job run now, of a full backup of an existing dataset on any device,
   * at the default priority, not encrypted.
   */
  public FSBackupBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    setLocale(NLSUtil.getClientLocale(request));
    m_obBundle = NLSUtil.getBundle(OBMsg.class.getName(), request);
    super.setObBundle(m_obBundle);

    m_scheduleBean = new ScheduleBean();
    m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);

    m_backupMode = "existingDS";
    m_levelType = ObConstants.BK_LEVEL_FULL;
    m_incrLevel = "1";
    m_priority = ObConstants.BK_DEFAULT_PRI;
    m_deviceUsage = "useany";
    m_encPolicy = "no";
    m_encAlgo = "aes192";
    m_datasetDetailsDS = new DatasetDetailsDS(m_obBundle);
  }

  public void setPageSequence(int seq)
  {
    m_pageSequence = seq;
  }

  public int getPageSequence()
  {
    return m_pageSequence;
  }

  public int getMaxPageSequence()
  {
    return MAX_PAGE_SEQUENCE;
  }

  @Override
  public EMConnection getRepConn()
  {
    return m_repconn;
  }

  @Override
  public void setRepConn(EMConnection conn)
  {
    m_repconn = conn;
  }

  @Override
  public Locale getLocale()
  {
    return m_locale;
  }

  @Override
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public ResourceBundle getMsgBundle()
  {
    return m_obBundle;
  }

  public void setObHostList(String [] hosts)
  {
    m_obHostList = hosts;
  }

  public String [] getObHostList()
  {
    return m_obHostList;
  }

  /**
   * An existing dataset is backed up as it is; only a temporary one is defined in the wizard.
   */
  public boolean isReadOnlyDataset()
  {
    return "existingDS".equals(m_backupMode);
  }

  public boolean isPrivilegedUser()
  {
    return m_privilegedUser;
  }

  public void setPrivilegedUser(boolean privileged)
  {
    m_privilegedUser = privileged;
  }

  public boolean isStoreKey()
  {
    return m_storeKey;
  }

  public void setStoreKey(boolean storeKey)
  {
    m_storeKey = storeKey;
  }

  public boolean isVerEqlOrAbove10_2()
  {
    return m_isVerEqlOrAbove10_2;
  }

  public void setVerEqlOrAbove10_2(boolean verEqlOrAbove)
  {
    m_isVerEqlOrAbove10_2 = verEqlOrAbove;
  }

  public ScheduleBean getJobScheduleBean()
  {
    return m_scheduleBean;
  }

  /**
   * The job results page of the submitted job's execution.
   */
  public String getJobSummary()
  {
    return "/console/jobs/results$ctxType=ctxSummary$execId=" + m_jobExecId;
  }

  /**
   * The datasets table, made on first use.
   */
  public DatasetDS getDatasetDataSource(HttpServletRequest request)
  {
    if (m_datasetDS == null)
    {
      m_datasetDS = new DatasetDS(null, m_obBundle, request);
    }
    return m_datasetDS;
  }

  public DatasetDetailsDS getDatasetDetailsDS()
  {
    return m_datasetDetailsDS;
  }

  /**
   * The devices the backup may be restricted to, kept with the devices bean.
   */
  public RestrictionsDS getRestrictionsDataSource(HttpServletRequest request)
  {
    return getDevicesBean().getRestrictionsDS(this);
  }

  public ObHostObject getObHostObject()
  {
    return m_hostObject;
  }

  public void setObHostObject(ObHostObject object)
  {
    m_hostObject = object;
  }

  public DeviceObject getDeviceObject()
  {
    return m_deviceObject;
  }

  public void setDeviceObject(DeviceObject object)
  {
    m_deviceObject = object;
  }

  public AdminhostObject getAdminhostObject()
  {
    return m_adminObject;
  }

  public void setAdminhostObject(AdminhostObject object)
  {
    m_adminObject = object;
  }

  public DatasetObject getDatasetObject()
  {
    return m_datasetObject;
  }

  public void setDatasetObject(DatasetObject object)
  {
    m_datasetObject = object;
  }

  public BackupObject getBackupObject()
  {
    return m_backupObject;
  }

  public void setBackupObject(BackupObject object)
  {
    m_backupObject = object;
  }


  public void setPageHeader(String value)
  {
    m_pageHeader = value;
  }

  public void setObAdminHost(String value)
  {
    m_obAdminHost = value;
  }

  public String getObAdminHost()
  {
    return m_obAdminHost;
  }

  public void setBackupMode(String value)
  {
    m_backupMode = value;
  }

  public String getBackupMode()
  {
    return m_backupMode;
  }

  public void setLevelType(String value)
  {
    m_levelType = value;
  }

  public String getLevelType()
  {
    return m_levelType;
  }

  public void setIncrLevel(String value)
  {
    m_incrLevel = value;
  }

  public String getIncrLevel()
  {
    return m_incrLevel;
  }

  public void setMediaFamily(String value)
  {
    m_mediaFamily = value;
  }

  public String getMediaFamily()
  {
    return m_mediaFamily;
  }

  public void setPriority(String value)
  {
    m_priority = value;
  }

  public String getPriority()
  {
    return m_priority;
  }

  public void setDeviceUsage(String value)
  {
    m_deviceUsage = value;
  }

  public String getDeviceUsage()
  {
    return m_deviceUsage;
  }

  public void setDevicePool(String value)
  {
    m_devicePool = value;
  }

  public String getDevicePool()
  {
    return m_devicePool;
  }

  public void setEncPolicy(String value)
  {
    m_encPolicy = value;
  }

  public String getEncPolicy()
  {
    return m_encPolicy;
  }

  public void setEncAlgo(String value)
  {
    m_encAlgo = value;
  }

  public String getEncAlgo()
  {
    return m_encAlgo;
  }

  public void setPassPhrase(String value)
  {
    m_passPhrase = value;
  }

  public String getPassPhrase()
  {
    return m_passPhrase;
  }

  public void setVerifyPassPhrase(String value)
  {
    m_verifyPassPhrase = value;
  }

  public String getVerifyPassPhrase()
  {
    return m_verifyPassPhrase;
  }

  public void setJobName(String value)
  {
    m_jobName = value;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobDesc(String value)
  {
    m_jobDesc = value;
  }

  public String getJobDesc()
  {
    return m_jobDesc;
  }

  public void setJobId(String value)
  {
    m_jobId = value;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public void setJobExecId(String value)
  {
    m_jobExecId = value;
  }

  public void setMediafamilyLovUrl(String value)
  {
    m_mediafamilyLovUrl = value;
  }

  public String getMediafamilyLovUrl()
  {
    return m_mediafamilyLovUrl;
  }

  public void setShowAdvancedOptions(boolean value)
  {
    m_showAdvancedOptions = value;
  }
}
