package oracle.sysman.emo.dist.advRepl.setup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;

/**
 * A site of an advanced replication setup (a master or materialized view site): its name (which
 * stands for its global name), how it is reached (host, listener port and SID) with its SYSTEM
 * password, its replication administrator and propagator and whether they exist already, the
 * account it uses at its master site, its purge schedule, the schedules of its database links, its
 * rollback segments, database links and push jobs found at it, and whether it is a master site.
 */
public class ReplicationSite
{
  private String m_siteName;
  private String m_host;
  private String m_port;
  private String m_sid;
  private String m_systemPasswd;
  private String m_admin;
  private String m_adminPasswd;
  private boolean m_adminExist;
  private String m_propagator;
  private String m_propagatorPasswd;
  private boolean m_propagtorExist;
  private String m_accountUsername;
  private String m_accountPassword;
  private String m_loggedUser;
  private boolean m_masterSite;
  private boolean m_purgeScheduleExist;
  private String[] m_availableRollBackSegs;
  private Map m_availPrivateDBLinks;
  private Map m_availablePushJobs;
  private LinkSchedule m_modifiedScheduleLink;
  private final Locale m_locale;
  private final boolean m_standardReplication;
  private final Map m_customizedLinkSchedules = new HashMap();
  private PurgeSchedule m_purgeSchedule;

  /** standardReplication: whether it is a site of a standard (multimaster) replication setup. */
  public ReplicationSite(Locale locale, boolean standardReplication)
  {
    m_locale = locale;
    m_standardReplication = standardReplication;
  }

  public String getSiteName() { return m_siteName; }
  public void setSiteName(String siteName) { m_siteName = siteName; }

  public String getHost() { return m_host; }
  public void setHost(String host) { m_host = host; }

  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }

  public String getSid() { return m_sid; }
  public void setSid(String sid) { m_sid = sid; }

  public String getSystemPasswd() { return m_systemPasswd; }
  public void setSystemPasswd(String systemPasswd) { m_systemPasswd = systemPasswd; }

  public String getAdmin() { return m_admin; }
  public void setAdmin(String admin) { m_admin = admin; }

  public String getAdminPasswd() { return m_adminPasswd; }
  public void setAdminPasswd(String adminPasswd) { m_adminPasswd = adminPasswd; }

  public boolean isAdminExist() { return m_adminExist; }
  public void setAdminExist(boolean adminExist) { m_adminExist = adminExist; }

  public String getPropagator() { return m_propagator; }
  public void setPropagator(String propagator) { m_propagator = propagator; }

  public String getPropagatorPasswd() { return m_propagatorPasswd; }
  public void setPropagatorPasswd(String propagatorPasswd) { m_propagatorPasswd = propagatorPasswd; }

  public boolean isPropagtorExist() { return m_propagtorExist; }
  public void setPropagtorExist(boolean propagtorExist) { m_propagtorExist = propagtorExist; }

  public String getAccountUsername() { return m_accountUsername; }
  public void setAccountUsername(String accountUsername) { m_accountUsername = accountUsername; }

  public String getAccountPassword() { return m_accountPassword; }
  public void setAccountPassword(String accountPassword) { m_accountPassword = accountPassword; }

  public String getLoggedUser() { return m_loggedUser; }
  public void setLoggedUser(String loggedUser) { m_loggedUser = loggedUser; }

  public boolean isMasterSite() { return m_masterSite; }
  public void setMasterSite(boolean masterSite) { m_masterSite = masterSite; }

  public boolean isPurgeScheduleExist() { return m_purgeScheduleExist; }
  public void setPurgeScheduleExist(boolean purgeScheduleExist) { m_purgeScheduleExist = purgeScheduleExist; }

  public String[] getAvailableRollBackSegs() { return m_availableRollBackSegs; }
  public void setAvailableRollBackSegs(String[] availableRollBackSegs) { m_availableRollBackSegs = availableRollBackSegs; }

  public Map getAvailPrivateDBLinks() { return m_availPrivateDBLinks; }
  public void setAvailPrivateDBLinks(Map availPrivateDBLinks) { m_availPrivateDBLinks = availPrivateDBLinks; }

  public Map getAvailablePushJobs() { return m_availablePushJobs; }
  public void setAvailablePushJobs(Map availablePushJobs) { m_availablePushJobs = availablePushJobs; }

  public LinkSchedule getModifiedScheduleLink() { return m_modifiedScheduleLink; }
  public void setModifiedScheduleLink(LinkSchedule modifiedScheduleLink) { m_modifiedScheduleLink = modifiedScheduleLink; }

  public Locale getLocale() { return m_locale; }

  public boolean isStandardReplication() { return m_standardReplication; }

  /** The site's global name: its name. */
  public String getGlobalName()
  {
    return m_siteName;
  }

  /** host:port:SID, as the thin driver takes it. */
  public String getConnectString()
  {
    return m_host + ":" + m_port + ":" + m_sid;
  }

  /** The account this site uses at its master site. */
  public String getValidAccountName()
  {
    return m_accountUsername;
  }

  /** The schedules of the database links to other sites that differ from the default (by site). */
  public Map getCustomizedLinkSchedules()
  {
    return m_customizedLinkSchedules;
  }

  /** The site's purge schedule, made at first use. */
  public PurgeSchedule getPurgeSchedule()
  {
    if (m_purgeSchedule == null)
      m_purgeSchedule = new PurgeSchedule(m_locale);
    return m_purgeSchedule;
  }
}
