package oracle.sysman.emo.adm.osm.ofs;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.RangeAccessResultSet;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The model of the ASM volume pages and of a disk group's volumes tab. It holds the command the
 * page was opened for (its "event": VIEW_VOLUME, CREATE_VOLUME, EVENT_EDIT_VOLUME, ENABLE_VOLUME,
 * DISABLE_VOLUME, ENABLE_ALL_VOLUME, DISABLE_ALL_VOLUME, DELETE_VOLUME), the volume created,
 * viewed or edited (with a copy of it as read, to tell what the edit changed), the volumes chosen
 * in the list, the ASM instances the command may run on and those the user chose, and the
 * disk group's volumes list (read in blocks, sortable).
 * <p>
 * Create and edit run at once (executeCreateVolume, executeResizeVolume); enabling, disabling
 * and dropping volumes run from the progress page (VolumeProgress), enabling and disabling on
 * each chosen instance of a clustered ASM.
 */
public class VolumeBean
{
  /** Request parameters of the volume pages. */
  public static final String ATTR_EVENT = "event";
  public static final String ATTR_DISK_GROUP = "diskGroup";
  public static final String ATTR_VOLUME_NAME = "volName";
  public static final String ATTR_SIZE = "size";
  public static final String ATTR_SIZE_UNIT = "sizeUnit";
  public static final String ATTR_REDUNDANCY = "redundancy";
  public static final String ATTR_STRIPE_WIDTH = "stripeWidth";
  public static final String ATTR_STRIPE_COLUMNS = "stripeColumns";
  public static final String ATTR_PRIMARY_REGION = "primaryRegion";
  public static final String ATTR_MIRROR_REGION = "mirrorRegion";
  public static final String ATTR_INSTANCES = "instances";

  /** The commands, their pages, and whether they run on chosen instances. */
  private static final String[][] COMMANDS =
  {
    // event, page, runs per instance ("Y"), needs the progress page ("Y")
    { "VIEW_VOLUME", "/database/osm/ofs/viewVolume", "N", "N" },
    { "CREATE_VOLUME", "/database/osm/ofs/createVolume", "N", "N" },
    { "EVENT_EDIT_VOLUME", "/database/osm/ofs/editVolume", "N", "N" },
    { "ENABLE_VOLUME", "/database/osm/ofs/enableVolume", "Y", "Y" },
    { "DISABLE_VOLUME", "/database/osm/ofs/disableVolume", "Y", "Y" },
    { "ENABLE_ALL_VOLUME", "/database/osm/ofs/enableAllVolume", "Y", "Y" },
    { "DISABLE_ALL_VOLUME", "/database/osm/ofs/disableAllVolume", "Y", "Y" },
    { "DELETE_VOLUME", "/database/osm/ofs/deleteVolume", "N", "Y" },
  };

  private EMConnection m_conn;
  private PageInfo m_pageInfo;
  private Locale m_locale = Locale.getDefault();
  private String m_event = "";
  private String m_hostName;
  private String m_diskGroup;
  private boolean m_hasDiskGroup;
  private Volume m_volume;
  private Volume m_origVolume;
  private boolean m_modifyRedundancy;
  private String m_cancelURL;
  private String m_volumeURL;
  private String m_ofsControllerURL;
  private boolean m_showOption;
  private ArrayList m_selectedValue = new ArrayList();
  private Vector m_asmInstanceList = new Vector();
  private Vector m_selectedInstances = new Vector();
  private VolumeProgress m_progress;

  // the volumes list
  private RangeAccessResultSet m_volumeList;
  private int m_orderColumn = -1;
  private boolean m_orderAscending = true;
  private boolean m_showAll;
  private int m_blockSize = 25;
  private int m_startIndex = 1;

  public VolumeBean()
  {
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
    if (m_volumeList != null)
      m_volumeList.setConnection(conn);
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    if (request != null && request.getLocale() != null)
      m_locale = request.getLocale();
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  private String text(String id)
  {
    try
    {
      return ResourceBundle.getBundle(OfsObjectMsg.class.getName(), m_locale).getString(id);
    }
    catch (java.util.MissingResourceException e)
    {
      return id;
    }
  }

  /**
   * Sets the bean up for the request's command: the disk group and volume named by the request
   * (a volume to view or edit is read, and stays null when it does not exist; a new one is made
   * for create), and the volumes chosen in the list (the selection set on the request, else the
   * volume named).
   */
  public void initialize(PageInfo pageInfo)
  {
    setPageInfo(pageInfo);
    HttpServletRequest request = (pageInfo == null) ? null : pageInfo.getServletRequest();
    if (request == null)
      return;
    m_event = util.isValidString(request.getParameter(ATTR_EVENT)) ? request.getParameter(ATTR_EVENT) : "";
    String dg = request.getParameter(ATTR_DISK_GROUP);
    if (!util.isValidString(dg))
      dg = request.getParameter("oname");
    if (util.isValidString(dg))
      setDiskGroup(dg);
    String volName = request.getParameter(ATTR_VOLUME_NAME);
    if ("CREATE_VOLUME".equals(m_event))
    {
      m_volume = new Volume(m_diskGroup, OracleFileSystem.UNINITIALIZED_STRING);
      m_origVolume = null;
    }
    else if ("VIEW_VOLUME".equals(m_event) || "EVENT_EDIT_VOLUME".equals(m_event))
    {
      String name = volName;
      Object sel = util.getSelectedValue(request);
      if (!util.isValidString(name) && sel instanceof ArrayList && !((ArrayList) sel).isEmpty())
        name = (String) ((ArrayList) sel).get(0);
      readVolume(m_diskGroup, name);
    }
    Object sel = util.getSelectedValue(request);
    if (sel instanceof ArrayList)
      m_selectedValue = new ArrayList((ArrayList) sel);
    else if (util.isValidString(volName))
    {
      m_selectedValue = new ArrayList();
      m_selectedValue.add(volName);
    }
  }

  private void readVolume(String diskGroup, String name)
  {
    m_volume = null;
    m_origVolume = null;
    if (m_conn == null)
      return;
    try
    {
      m_volume = new DataSourceVolume(m_conn).getVolume(diskGroup, name);
      m_origVolume = (m_volume == null) ? null : (Volume) m_volume.clone();
    }
    catch (SQLException e)
    {
      m_volume = null;
    }
  }

  /** The command the bean was set up for. */
  public String getEvent()
  {
    return m_event;
  }

  public void setEvent(String event)
  {
    m_event = (event == null) ? "" : event;
  }

  private String[] command()
  {
    for (int i = 0; i < COMMANDS.length; i++)
      if (COMMANDS[i][0].equals(m_event))
        return COMMANDS[i];
    return null;
  }

  /** The page of the command (the page to go to after choosing instances); null for none. */
  public String getPageName()
  {
    String[] c = command();
    return (c == null) ? null : c[1];
  }

  /** True when the command runs on chosen instances and there is more than one to choose from. */
  public boolean isSelectedInstancesCommand()
  {
    String[] c = command();
    return c != null && "Y".equals(c[2]) && m_asmInstanceList != null && m_asmInstanceList.size() > 1;
  }

  /** True for the commands that run from the progress page (enable, disable, drop). */
  public boolean isRequireInProgressPage()
  {
    String[] c = command();
    return c != null && "Y".equals(c[3]);
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  /** Sets the disk group the pages work in; a different one drops the volumes list. */
  public void setDiskGroup(String diskGroup)
  {
    if (diskGroup == null ? m_diskGroup != null : !diskGroup.equals(m_diskGroup))
      m_volumeList = null;
    m_diskGroup = diskGroup;
    m_hasDiskGroup = util.isValidString(diskGroup);
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  /** True when the pages were opened for a disk group (not from a file system page). */
  public boolean hasDiskGroup()
  {
    return m_hasDiskGroup;
  }

  public Volume getVolume()
  {
    return m_volume;
  }

  public void setVolume(Volume volume)
  {
    m_volume = volume;
  }

  /** The volume as it was read (null for a new one). */
  public Volume getOriginalVolume()
  {
    return m_origVolume;
  }

  /** True when the volume exists: it has a device. */
  public boolean isGoodVolume()
  {
    return m_volume != null && m_volume.isVolumeDeviceInitialized() && util.isValidString(m_volume.getVolumeDevice());
  }

  /** A volume holding a mounted file system is resized with its file system (on the file system page). */
  public boolean isResizeViaOFS()
  {
    return m_volume != null && m_volume.isUsedByOfs() && util.isValidString(m_volume.getMountPath());
  }

  public void setCancelURL(String url)
  {
    m_cancelURL = url;
  }

  public String getCancelURL()
  {
    return m_cancelURL;
  }

  public void setVolumeURL(String url)
  {
    m_volumeURL = url;
  }

  public String getVolumeURL()
  {
    return m_volumeURL;
  }

  public void setOfsControllerURL(String url)
  {
    m_ofsControllerURL = url;
  }

  public String getOfsControllerURL()
  {
    return m_ofsControllerURL;
  }

  /** Whether the create page shows its advanced options. */
  public void setShowOption(boolean show)
  {
    m_showOption = show;
  }

  public boolean isShowOption()
  {
    return m_showOption;
  }

  /** The disk group crumb shows unless the pages were opened from a file system page. */
  public boolean showBreadCrumb()
  {
    return m_hasDiskGroup && (m_cancelURL == null || m_cancelURL.indexOf("/osm/ofs/oFS") < 0);
  }

  // the chosen volumes

  public void setSelectedValue(ArrayList values)
  {
    m_selectedValue = (values == null) ? new ArrayList() : new ArrayList(values);
  }

  public ArrayList getSelectedValue()
  {
    return m_selectedValue;
  }

  /**
   * Reads the named volume of the disk group and keeps it as the bean's volume; true when it
   * exists and no file system is made on it yet (its usage is empty).
   */
  public boolean isVolumeOpenUsage(String diskGroup, String volName)
  {
    readVolume(diskGroup, volName);
    return m_volume != null && !util.isValidString(m_volume.getUsage());
  }

  /** Reads the bean's volume again (by disk group and name), e.g. to learn a new volume's device. */
  public void updateVolume()
  {
    if (m_volume == null)
      return;
    String dg = util.isValidString(m_volume.getDiskGroup()) ? m_volume.getDiskGroup() : m_diskGroup;
    String name = m_volume.getVolume();
    readVolume(dg, name);
    if (m_volume == null)
      m_volume = new Volume(dg, name);
  }

  // instances

  public void setAsmInstanceList(Vector instances)
  {
    m_asmInstanceList = (instances == null) ? new Vector() : instances;
    m_selectedInstances = new Vector();
    for (int i = 0; i < m_asmInstanceList.size(); i++)
      m_selectedInstances.addElement(((AsmInstance) m_asmInstanceList.elementAt(i)).getTargetName());
  }

  public Vector getAsmInstanceList()
  {
    return m_asmInstanceList;
  }

  /** The instance of the target name, or null. */
  public AsmInstance getAsmInstance(String targetName)
  {
    for (int i = 0; m_asmInstanceList != null && i < m_asmInstanceList.size(); i++)
    {
      AsmInstance inst = (AsmInstance) m_asmInstanceList.elementAt(i);
      if (inst != null && targetName != null && targetName.equals(inst.getTargetName()))
        return inst;
    }
    return null;
  }

  /** The target names of the instances the command runs on (all of them until the user chooses). */
  public Vector getSelectedInstances()
  {
    return m_selectedInstances;
  }

  /** Reads the instances chosen in the shuttle; none chosen is an error. */
  public Hashtable saveSelectedInstance(HttpServletRequest request)
  {
    Hashtable errors = new Hashtable();
    Vector chosen = util.getShuttleItems(request, ATTR_INSTANCES + ":trailing");
    Vector known = new Vector();
    for (int i = 0; i < chosen.size(); i++)
      if (getAsmInstance((String) chosen.elementAt(i)) != null)
        known.addElement(chosen.elementAt(i));
    m_selectedInstances = known;
    if (known.isEmpty())
      errors.put(text("SELECTED_HOSTS"), text("WARNING_NO_SELECTED_HOSTS"));
    return errors;
  }

  public void setVolumeProgress(VolumeProgress progress)
  {
    m_progress = progress;
  }

  public VolumeProgress getVolumeProgress()
  {
    return m_progress;
  }

  // create and edit

  private static boolean isValidVolumeName(String name)
  {
    if (!util.isValidString(name) || name.length() > 30 || !Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 0; i < name.length(); i++)
      if (!Character.isLetterOrDigit(name.charAt(i)))
        return false;
    return true;
  }

  /** A size typed with its unit (K, M, G, T) in GB; UNINITIALIZED_DOUBLE when it is not a positive number. */
  static double sizeInGB(String size, String unit)
  {
    double v = util.stringToDouble(size);
    if (v <= 0)
      return OracleFileSystem.UNINITIALIZED_DOUBLE;
    if (OracleFileSystem.UNIT_KB.equalsIgnoreCase(unit))
      return v / (1024 * 1024);
    if (OracleFileSystem.UNIT_MB.equalsIgnoreCase(unit))
      return v / 1024;
    if (OracleFileSystem.UNIT_TB.equalsIgnoreCase(unit))
      return v * 1024;
    return v;
  }

  /**
   * Reads the create page: name, disk group (when not given by the page), size and unit, and the
   * advanced options (redundancy, stripe width and columns, regions). With validate, a missing or
   * bad name or size is reported (field label to text).
   */
  public Hashtable saveCreateVolumeData(PageInfo pageInfo, boolean validate)
  {
    setPageInfo(pageInfo);
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    if (m_volume == null)
      m_volume = new Volume(m_diskGroup, OracleFileSystem.UNINITIALIZED_STRING);
    String name = util.stringToString(request.getParameter(ATTR_VOLUME_NAME));
    if (name != null)
      m_volume.setVolume(name.toUpperCase());
    if (!m_hasDiskGroup && util.isValidString(request.getParameter(ATTR_DISK_GROUP)))
      m_volume.setDiskGroup(request.getParameter(ATTR_DISK_GROUP).trim());
    else if (m_hasDiskGroup)
      m_volume.setDiskGroup(m_diskGroup);
    String size = request.getParameter(ATTR_SIZE);
    if (size != null)
      m_volume.setTotalSize(sizeInGB(size, request.getParameter(ATTR_SIZE_UNIT)));
    String redundancy = request.getParameter(ATTR_REDUNDANCY);
    if (redundancy != null)
    {
      m_volume.setRedundancy(redundancy.trim());
      m_modifyRedundancy = util.isValidString(redundancy);
    }
    if (request.getParameter(ATTR_STRIPE_WIDTH) != null)
      m_volume.setStripeWidth(util.stringToInt(request.getParameter(ATTR_STRIPE_WIDTH)));
    if (request.getParameter(ATTR_STRIPE_COLUMNS) != null)
      m_volume.setStripeColumns(util.stringToInt(request.getParameter(ATTR_STRIPE_COLUMNS)));
    if (request.getParameter(ATTR_PRIMARY_REGION) != null)
      m_volume.setPrimaryZBRHot("HOT".equalsIgnoreCase(request.getParameter(ATTR_PRIMARY_REGION)));
    if (request.getParameter(ATTR_MIRROR_REGION) != null)
      m_volume.setMirrorZBRHot("HOT".equalsIgnoreCase(request.getParameter(ATTR_MIRROR_REGION)));
    if (validate)
    {
      if (!util.isValidString(m_volume.getVolume()))
        errors.put(text("VOLUME"), text("MSG_SPECIFIED_VOLUME"));
      else if (!isValidVolumeName(m_volume.getVolume()))
        errors.put(text("VOLUME"), text("MSG_SPECIFIED_VOLUME_ERROR"));
      if (!m_volume.isTotalSizeInitialized())
        errors.put(text("SIZE"), text("MSG_SPECIFIED_SIZE"));
      if (!util.isValidString(m_volume.getDiskGroup()))
        errors.put(text("DISK_GROUP"), text("DISK_GROUP"));
    }
    return errors;
  }

  /** Reads the edit page: the new size and the regions; a missing or bad size is reported. */
  public Hashtable saveEditVolumeData(PageInfo pageInfo)
  {
    setPageInfo(pageInfo);
    Hashtable errors = new Hashtable();
    if (m_volume == null)
    {
      errors.put(text("VOLUME"), text("MSG_VOLUME_NOT_EXIST"));
      return errors;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String size = request.getParameter(ATTR_SIZE);
    if (size != null)
    {
      double gb = sizeInGB(size, request.getParameter(ATTR_SIZE_UNIT));
      if (gb == OracleFileSystem.UNINITIALIZED_DOUBLE)
        errors.put(text("SIZE"), text("MSG_SPECIFIED_SIZE"));
      else
        m_volume.setTotalSize(gb);
    }
    if (request.getParameter(ATTR_PRIMARY_REGION) != null)
      m_volume.setPrimaryZBRHot("HOT".equalsIgnoreCase(request.getParameter(ATTR_PRIMARY_REGION)));
    if (request.getParameter(ATTR_MIRROR_REGION) != null)
      m_volume.setMirrorZBRHot("HOT".equalsIgnoreCase(request.getParameter(ATTR_MIRROR_REGION)));
    return errors;
  }

  /** True when the edit changed nothing. */
  public boolean isSameOnEditVolume()
  {
    return m_volume == null || m_origVolume == null || AvdInterface.modifyVolume(m_volume, m_origVolume) == null;
  }

  /** The statements the page's command runs (shown on the SQL page). */
  public Vector getSqlGenerator()
  {
    Vector v = new Vector();
    String dg = (m_volume != null && util.isValidString(m_volume.getDiskGroup())) ? m_volume.getDiskGroup() : m_diskGroup;
    if ("CREATE_VOLUME".equals(m_event) && m_volume != null)
      v.addElement(AvdInterface.createVolume(m_volume, m_modifyRedundancy));
    else if ("EVENT_EDIT_VOLUME".equals(m_event) && m_volume != null)
    {
      String sql = AvdInterface.modifyVolume(m_volume, m_origVolume);
      if (sql != null)
        v.addElement(sql);
    }
    else if ("ENABLE_VOLUME".equals(m_event))
      v.addElement(AvdInterface.enableVolume(dg, m_selectedValue));
    else if ("DISABLE_VOLUME".equals(m_event))
      v.addElement(AvdInterface.disableVolume(dg, m_selectedValue));
    else if ("ENABLE_ALL_VOLUME".equals(m_event))
      v.addElement(AvdInterface.enableAllVolume(dg));
    else if ("DISABLE_ALL_VOLUME".equals(m_event))
      v.addElement(AvdInterface.disableAllVolume(dg));
    else if ("DELETE_VOLUME".equals(m_event))
      v.addElement(AvdInterface.deleteVolume(dg, m_selectedValue));
    return v;
  }

  /** Creates the volume; a failure is reported under the volume's label. */
  public Hashtable executeCreateVolume(PageInfo pageInfo) throws SQLException
  {
    Hashtable errors = saveCreateVolumeData(pageInfo, true);
    if (!errors.isEmpty())
      return errors;
    try
    {
      new DataSourceVolume(m_conn).createVolume(m_volume, m_modifyRedundancy);
      m_volumeList = null;
    }
    catch (SQLException e)
    {
      errors.put(text("VOLUME"), e.getMessage());
    }
    return errors;
  }

  /** Applies the edit (resize or region change); a failure is reported under the size's label. */
  public Hashtable executeResizeVolume(PageInfo pageInfo) throws SQLException
  {
    Hashtable errors = new Hashtable();
    if (m_volume == null)
      return errors;
    try
    {
      new DataSourceVolume(m_conn).modifyVolume(m_volume, m_origVolume);
      m_origVolume = (Volume) m_volume.clone();
      m_volumeList = null;
    }
    catch (SQLException e)
    {
      errors.put(text("SIZE"), e.getMessage());
    }
    return errors;
  }

  /** The statement the command runs on one instance's connection (null for none). */
  String getCommandSQL()
  {
    Vector v = getSqlGenerator();
    return v.isEmpty() ? null : (String) v.elementAt(0);
  }

  // the volumes list of the disk group

  /** Forgets the volumes read, so they are read again. */
  public void resetVolumeList()
  {
    m_volumeList = null;
  }

  public void setOrderBy(int columnIndex, boolean ascending)
  {
    m_orderColumn = columnIndex;
    m_orderAscending = ascending;
    if (m_volumeList != null && columnIndex >= 0)
      m_volumeList.setOrderBy(columnIndex, ascending);
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
    m_startIndex = 1;
  }

  public boolean isShowAll()
  {
    return m_showAll;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
    m_volumeList = null;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  /** Shows the volumes from the given row (counted from 1). */
  public void getBlockData(int startIndex)
  {
    setStartIndex(startIndex);
  }

  private RangeAccessResultSet volumeList() throws SQLException
  {
    if (m_volumeList == null && m_conn != null && util.isValidString(m_diskGroup))
    {
      m_volumeList = new DataSourceVolume(m_conn).getDiskGroupVolume(m_diskGroup, m_blockSize);
      if (m_volumeList != null && m_orderColumn >= 0)
        m_volumeList.setOrderBy(m_orderColumn, m_orderAscending);
    }
    return m_volumeList;
  }

  /** The number of volumes of the disk group (0 when they cannot be read). */
  public int getVolumeCount()
  {
    try
    {
      RangeAccessResultSet rs = volumeList();
      return (rs == null) ? 0 : Math.max(0, rs.getTotalRowCount());
    }
    catch (SQLException e)
    {
      return 0;
    }
  }

  /** The volumes of the disk group shown: all of them, or the block from the start index. */
  public List getVolumes()
  {
    List result = new ArrayList();
    try
    {
      RangeAccessResultSet rs = volumeList();
      if (rs == null)
        return result;
      int total = rs.getTotalRowCount();
      int from = m_showAll ? 1 : m_startIndex;
      int to = m_showAll ? total : Math.min(total, m_startIndex + m_blockSize - 1);
      if (to < from)
        return result;
      List rows = rs.getRangeResultSet(from, to + 1);
      for (int i = 0; rows != null && i < rows.size(); i++)
      {
        String[] row = (String[]) rows.get(i);
        if (row != null)
          result.add(DataSourceVolume.makeVolume(row));
      }
    }
    catch (SQLException e)
    {
      // an empty list
    }
    return result;
  }
}
