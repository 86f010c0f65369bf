package oracle.sysman.emo.adm.osm.ofs;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.AlertsDataSource;
import oracle.sysman.emo.smap.AlertsUIDataSource;
import oracle.sysman.emo.smap.RootInstance;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The home page of one ASM cluster file system (ACFS): the file system of a volume device
 * mounted at a mount point, seen from a host (and cluster). OfsSitemapInitializer fills the
 * public fields: the summary (last update, status, how many hosts have it mounted or not, whether
 * it is corrupt, its volume), the hosts serving it (rows of host, ..., up-since time, state,
 * ASM target), the space (disk group allocation, size, used, free, used percent, snapshot space)
 * and its trend, and its open alerts.
 */
public class OfsSitemap extends RootInstance
{
  /** The columns of a serviced host's row, in the order of the initializer's rows. */
  public static final String[] SERVICED_HOST_COLUMNS =
  { "hostName", "mountPath", "availability", "upSince", "state", "targetName" };

  public String m_volumeDevice;
  public String m_mountPoint;
  public String m_clusterName;
  public String m_volumeName;

  public String m_lastUpdatedTime;
  public int m_iAvailOnHosts = 0;
  public int m_iNoneAvailOnHosts = 0;
  public String m_corrupt = "";

  /** One String[] per host serving the file system (see SERVICED_HOST_COLUMNS). */
  public ArrayList<String[]> m_servicedHostInfoList = new ArrayList<String[]>();
  /** The first host (and its ASM target) where the file system is mounted. */
  public String m_hostname_UP;
  public String m_target_UP;

  public double m_dgAllocSizeGB = -1;
  public double m_sizeGB = -1;
  public double m_usedGB = -1;
  public double m_freeGB = -1;
  public double m_usedPct = -1;
  public double m_snap_SpaceMB = -1;

  /** Chart rows {series label, date, value}: total size and used space per day. */
  public ArrayList<Object[]> m_spaceUsageTrendData = new ArrayList<Object[]>();

  public ArrayList m_alerts = null;

  private Date m_upSinceTime = null;
  private boolean m_showLast = false;
  private PageInfo m_pageInfo;
  private ServletContext m_context;
  private AlertsUIDataSource m_alertsUIDataSource;

  public OfsSitemap(String volumeDevice, String mountPoint, String hostName, String clusterName)
  {
    m_volumeDevice = volumeDevice;
    m_mountPoint = mountPoint;
    m_hostName = hostName;
    m_clusterName = clusterName;
    m_currentStatus = -1;
  }

  /** Reads the file system's summary, space and alerts (failures leave the values unread). */
  public void init(EMConnection conn)
  {
    m_alertsUIDataSource = null;
    m_upSinceTime = null;
    m_hostname_UP = null;
    m_target_UP = null;
    OfsSitemapInitializer.getInstance().initialize(this, conn);
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    String label;
    try
    {
      label = rb.getString("OFS_HOME");
    }
    catch (java.util.MissingResourceException e)
    {
      label = "OFS_HOME";
    }
    return label + ": " + (m_mountPoint == null ? "" : m_mountPoint);
  }

  public boolean isImpactColumnHidden()
  {
    return true;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setContext(ServletContext context)
  {
    m_context = context;
  }

  public ServletContext getContext()
  {
    return m_context;
  }

  public String getVolumeDevice()
  {
    return m_volumeDevice;
  }

  public String getMountPoint()
  {
    return m_mountPoint;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public String getVolumeName()
  {
    return m_volumeName;
  }

  public String getLastUpdatedTime()
  {
    return m_lastUpdatedTime;
  }

  public String getCorrupt()
  {
    return m_corrupt;
  }

  public int getAvailOnHosts()
  {
    return m_iAvailOnHosts;
  }

  public int getNoneAvailOnHosts()
  {
    return m_iNoneAvailOnHosts;
  }

  /** True when the file system is up (status 1). */
  public boolean getIsStatusUp()
  {
    return m_currentStatus == 1;
  }

  public void setShowLast(boolean showLast)
  {
    m_showLast = showLast;
  }

  public boolean getShowLast()
  {
    return m_showLast;
  }

  /** The earliest time a host mounted the file system. */
  public Date getUpSinceTime()
  {
    return m_upSinceTime;
  }

  public void setUpSinceTime(Date time)
  {
    m_upSinceTime = time;
  }

  public boolean isUpSinceTimeInitialized()
  {
    return m_upSinceTime != null;
  }

  /** The first host where it is mounted (used for links when the request names no host). */
  public String getHostNameOnMountedOFS()
  {
    return m_hostname_UP;
  }

  /** The ASM target of that host. */
  public String getTargetOnMountedOFS()
  {
    return m_target_UP;
  }

  public double getDgAllocSizeGB()
  {
    return m_dgAllocSizeGB;
  }

  public double getSizeGB()
  {
    return m_sizeGB;
  }

  public double getUsedGB()
  {
    return m_usedGB;
  }

  public double getFreeGB()
  {
    return m_freeGB;
  }

  public double getUsedPct()
  {
    return m_usedPct;
  }

  public double getSnapshotSpaceMB()
  {
    return m_snap_SpaceMB;
  }

  public ArrayList<Object[]> getSpaceUsageTrendData()
  {
    return m_spaceUsageTrendData;
  }

  /** The hosts serving the file system, one row each with the columns of SERVICED_HOST_COLUMNS. */
  public ListDataObjectList getServicedHostsInfoDS()
  {
    ListDataObjectList list = new ListDataObjectList();
    for (int i = 0; m_servicedHostInfoList != null && i < m_servicedHostInfoList.size(); i++)
    {
      String[] row = m_servicedHostInfoList.get(i);
      DictionaryData data = new DictionaryData();
      for (int c = 0; c < SERVICED_HOST_COLUMNS.length; c++)
        data.put(SERVICED_HOST_COLUMNS[c], (row != null && c < row.length && row[c] != null) ? row[c] : "");
      list.addItem(data);
    }
    return list;
  }

  /** The open alerts of the file system (built once per init). */
  public AlertsUIDataSource getAlertsUIDataSource()
  {
    if (m_alertsUIDataSource == null)
    {
      AlertsDataSource ds = new AlertsDataSource(m_alerts == null ? new ArrayList() : m_alerts);
      ds.setLocale(getLocale());
      ds.setInstanceBean(this);
      m_alertsUIDataSource = new AlertsUIDataSource(ds);
      m_alertsUIDataSource.setIndexOfFirstVisibleRow(0);
      m_alertsUIDataSource.setContextPath(getContextPath());
    }
    return m_alertsUIDataSource;
  }

  public String getAvgRespIsStr()
  {
    return "true";
  }

  /** A file system has no response time; its severity image is the clear one. */
  public String getAveRespSeverity()
  {
    return getSeverityImage(15);
  }
}
