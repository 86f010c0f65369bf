package oracle.sysman.emo.dist.advRepl.setup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;

/**
 * What an advanced replication setup wizard gathered: its sites (by name), the replication
 * administrator made at them, the default schedule of the links between them and the site whose
 * link schedules are customized, the lists to read again, a summary, and how the setup is run as a
 * job of the target (its name, the host credentials, when: NOW, LATER at the schedule, or NEVER).
 */
public class ReplicationSetupBean
{
  protected Locale locale;
  protected boolean reloadLinkScheduleList = true;
  protected boolean reloadPurgeScheduleList = true;
  protected StringBuffer setupSummary = new StringBuffer();
  protected LinkSchedule defaultLinkSchedule;

  private final Map m_replicationSites = new HashMap();
  private Map m_schemasList = new HashMap();
  private boolean m_masterSiteSetup = true;
  private boolean m_reloadUserList = true;
  private String m_customizedSite;
  private String m_adminName = "REPADMIN";
  private String m_adminPasswd = "";
  private String m_jobName = "SETUP_MASTER_SITES_JOB";
  private String m_target;
  private String m_targetType;
  private String m_hostUsername;
  private String m_hostPasswd;
  private String m_submitJobOption = "NOW";
  private ScheduleBean m_submitJobSchedule;

  public ReplicationSetupBean()
  {
    this(Locale.getDefault());
  }

  public ReplicationSetupBean(Locale locale)
  {
    this.locale = locale;
  }

  public Locale getLocale() { return locale; }

  /** The sites of the setup, by name. */
  public Map getReplicationSites() { return m_replicationSites; }

  public ReplicationSite getReplicationSite(String name)
  {
    return (ReplicationSite)m_replicationSites.get(name);
  }

  /** Whether it replicates among several master sites. */
  public boolean isMultiMaster()
  {
    return m_replicationSites.size() > 1;
  }

  /** Whether it sets up master sites (not materialized view sites). */
  public boolean isMasterSiteSetup() { return m_masterSiteSetup; }
  public void setMasterSiteSetup(boolean masterSiteSetup) { m_masterSiteSetup = masterSiteSetup; }

  /** The schedule of the links between the sites that are not customized. */
  public LinkSchedule getDefaultLinkSchedule()
  {
    if (defaultLinkSchedule == null)
      defaultLinkSchedule = new LinkSchedule(locale);
    return defaultLinkSchedule;
  }

  public String getCustomizedSite() { return m_customizedSite; }
  public void setCustomizedSite(String siteName) { m_customizedSite = siteName; }

  public boolean isReloadUserList() { return m_reloadUserList; }
  public void setReloadUserList(boolean reload) { m_reloadUserList = reload; }

  public boolean isReloadPurgeScheduleList() { return reloadPurgeScheduleList; }
  public void setReloadPurgeScheduleList(boolean reload) { reloadPurgeScheduleList = reload; }

  /** The schemas the setup creates at the sites (name to password). */
  public Map getSchemasList() { return m_schemasList; }
  public void setSchemasList(Map schemas) { m_schemasList = schemas; }

  public String getAdminName() { return m_adminName; }
  public void setAdminName(String adminName) { m_adminName = adminName; }

  public String getAdminPasswd() { return m_adminPasswd; }
  public void setAdminPasswd(String adminPasswd) { m_adminPasswd = adminPasswd; }

  public String getJobName() { return m_jobName; }
  public void setJobName(String jobName) { m_jobName = jobName; }

  public String getTarget() { return m_target; }
  public void setTarget(String target) { m_target = target; }

  public String getTargetType() { return m_targetType; }
  public void setTargetType(String targetType) { m_targetType = targetType; }

  public String getHostUsername() { return m_hostUsername; }
  public void setHostUsername(String hostUsername) { m_hostUsername = hostUsername; }

  public String getHostPasswd() { return m_hostPasswd; }
  public void setHostPasswd(String hostPasswd) { m_hostPasswd = hostPasswd; }

  /** NOW, LATER (at the job schedule) or NEVER. */
  public String getSubmitJobOption() { return m_submitJobOption; }
  public void setSubmitJobOption(String option) { m_submitJobOption = option; }

  /** When the job runs, with LATER; by default now. */
  public ScheduleBean getSubmitJobSchedule()
  {
    if (m_submitJobSchedule == null)
      m_submitJobSchedule = new ScheduleBean();
    return m_submitJobSchedule;
  }

  public void setSubmitJobSchedule(ScheduleBean schedule) { m_submitJobSchedule = schedule; }
}
