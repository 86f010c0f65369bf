package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.DeviceObject;

/**
 * Holds the device pages' form values between requests (the device being added or edited, the
 * device operation and its output, the devices discovered on a media server walked one by one),
 * the devices and attachments tables, and the device restrictions of a storage selector or a
 * backup: the devices that can be chosen (setObResDev) and the names of those restricted to.
 */
public class DevicesBean
{
  private ResourceBundle m_obBundle = null;

  private DeviceObject m_deviceObject = null;
  private DevicesDS m_devicesDataSource = null;
  private AttachmentsDS m_attachmentsDataSource = null;
  private RestrictionsDS m_restrictionsDS = null;

  private String m_searchFilter = null;
  /**
   * The devices that can be chosen as restrictions: device names, or the DevicesItem rows of a
   * device listing.
   */
  private ArrayList m_obResDev = null;
  /**
   * Names of the devices restricted to.
   */
  private ArrayList m_restrictedDevices = new ArrayList();

  private String m_currentDevice = null;
  private String m_dtype = null;
  private String m_ocn = null;
  private ArrayList m_msDev = null;
  private int m_msDevIt = 0;

  private String m_wwn = null;
  private String m_debug = null;
  private String m_barcodeReader = null;
  private String m_barcodeRequired = null;
  private String m_ejection = null;
  private String m_minwritablevolumes = null;
  private String m_autoClean = null;
  private String m_cleanIntervalValue = null;
  private String m_cleanIntervalUnit = null;
  private String m_cleanEmptiest = null;
  private String m_unloadRequired = null;
  private String m_library = null;
  private String m_dte = null;
  private String m_automount = null;
  private String m_errorRate = null;
  private String m_blockingFactor = null;
  private String m_maxBlockingFactor = null;
  private String m_currentTape = null;
  private String m_useList = null;
  private String m_useListRange = null;
  private String m_usageValue = null;
  private String m_usageUnit = null;
  private String m_deviceText = null;
  private String m_dn = null;
  private String m_deviceCommand = null;
  private String m_devOp = null;
  private String m_deviceOutput = null;
  private String m_deviceName = null;
  private String m_deviceVolumes = null;
  private String m_selectedDevice = null;
  private String m_showVols = null;


  public DevicesBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public void setDeviceObject(DeviceObject deviceObject)
  {
    m_deviceObject = deviceObject;
  }

  /**
   * The devices table, made on first use over the device object set last (or none, in which case
   * the table makes its own when populated).
   */
  public DevicesDS getDevicesDataSource(HttpServletRequest request)
  {
    if (m_devicesDataSource == null)
    {
      m_devicesDataSource = new DevicesDS(m_deviceObject, m_obBundle, request);
    }
    return m_devicesDataSource;
  }

  public void setDevicesDataSource(DevicesDS ds)
  {
    m_devicesDataSource = ds;
  }

  public AttachmentsDS getAttachmentsDataSource(HttpServletRequest request)
  {
    if (m_attachmentsDataSource == null)
    {
      m_attachmentsDataSource = new AttachmentsDS(null, m_obBundle, request);
    }
    return m_attachmentsDataSource;
  }

  public void setAttachmentsDataSource(AttachmentsDS ds)
  {
    m_attachmentsDataSource = ds;
  }

  /**
   * The restrictions table, made on first use. The ObBean holding this bean gives its bundle when
   * this bean was made before the ObBean had one.
   */
  public RestrictionsDS getRestrictionsDS(ObBean obBean)
  {
    if (m_restrictionsDS == null)
    {
      ResourceBundle bundle = (m_obBundle != null) ? m_obBundle : obBean.getObBundle();
      m_restrictionsDS = new RestrictionsDS(this, bundle);
    }
    return m_restrictionsDS;
  }

  public void setRestrictionsDS(RestrictionsDS ds)
  {
    m_restrictionsDS = ds;
  }

  public String getSearchFilter()
  {
    return m_searchFilter;
  }

  public void setSearchFilter(String filter)
  {
    m_searchFilter = filter;
  }

  public ArrayList getObResDev()
  {
    return m_obResDev;
  }

  public void setObResDev(ArrayList devices)
  {
    m_obResDev = devices;
  }

  public ArrayList getRestrictedDevices()
  {
    return m_restrictedDevices;
  }

  /**
   * Takes the restrictions as the backup tool lists them, names separated by commas (or blanks).
   */
  public void setRestrictedDevices(String devices)
  {
    m_restrictedDevices = new ArrayList();
    if (devices == null)
    {
      return;
    }
    StringTokenizer tokenizer = new StringTokenizer(devices, ", ");
    while (tokenizer.hasMoreTokens())
    {
      m_restrictedDevices.add(tokenizer.nextToken());
    }
  }

  /**
   * The restrictions as the backup tool takes them: names separated by commas, "" for none.
   */
  public String getRestrictedDevicesSelected()
  {
    StringBuffer list = new StringBuffer();
    for (int i = 0; i < m_restrictedDevices.size(); i++)
    {
      if (i > 0)
      {
        list.append(",");
      }
      list.append(m_restrictedDevices.get(i));
    }
    return list.toString();
  }

  public void resetRestrictedDevices()
  {
    m_restrictedDevices = new ArrayList();
  }

  public String getCurrentDevice()
  {
    return m_currentDevice;
  }

  public void setCurrentDevice(String device)
  {
    m_currentDevice = device;
  }

  public String getDtype()
  {
    return m_dtype;
  }

  public void setDtype(String dtype)
  {
    m_dtype = dtype;
  }

  public String getOcn()
  {
    return m_ocn;
  }

  public void setOcn(String ocn)
  {
    m_ocn = ocn;
  }

  /**
   * The devices discovered on one media server, configured one after the other.
   */
  public ArrayList getMSDev()
  {
    return m_msDev;
  }

  public void setMSDev(ArrayList devices)
  {
    m_msDev = devices;
  }

  /**
   * Index in getMSDev of the device being configured.
   */
  public int getMSDevIt()
  {
    return m_msDevIt;
  }

  public void setMSDevIt(int index)
  {
    m_msDevIt = index;
  }

  public void setWwn(String value)
  {
    m_wwn = value;
  }

  public void setDebug(String value)
  {
    m_debug = value;
  }

  public void setBarcodeReader(String value)
  {
    m_barcodeReader = value;
  }

  public void setBarcodeRequired(String value)
  {
    m_barcodeRequired = value;
  }

  public void setEjection(String value)
  {
    m_ejection = value;
  }

  public void setMinwritablevolumes(String value)
  {
    m_minwritablevolumes = value;
  }

  public void setAutoClean(String value)
  {
    m_autoClean = value;
  }

  public void setCleanIntervalValue(String value)
  {
    m_cleanIntervalValue = value;
  }

  public void setCleanIntervalUnit(String value)
  {
    m_cleanIntervalUnit = value;
  }

  public void setCleanEmptiest(String value)
  {
    m_cleanEmptiest = value;
  }

  public void setUnloadRequired(String value)
  {
    m_unloadRequired = value;
  }

  public void setLibrary(String value)
  {
    m_library = value;
  }

  public void setDte(String value)
  {
    m_dte = value;
  }

  public void setAutomount(String value)
  {
    m_automount = value;
  }

  public void setErrorRate(String value)
  {
    m_errorRate = value;
  }

  public void setBlockingFactor(String value)
  {
    m_blockingFactor = value;
  }

  public void setMaxBlockingFactor(String value)
  {
    m_maxBlockingFactor = value;
  }

  public void setCurrentTape(String value)
  {
    m_currentTape = value;
  }

  public void setUseList(String value)
  {
    m_useList = value;
  }

  public void setUseListRange(String value)
  {
    m_useListRange = value;
  }

  public void setUsageValue(String value)
  {
    m_usageValue = value;
  }

  public void setUsageUnit(String value)
  {
    m_usageUnit = value;
  }

  public void setDeviceText(String value)
  {
    m_deviceText = value;
  }

  public void setDn(String value)
  {
    m_dn = value;
  }

  public void setDeviceCommand(String value)
  {
    m_deviceCommand = value;
  }

  public void setDevOp(String value)
  {
    m_devOp = value;
  }

  public void setDeviceOutput(String value)
  {
    m_deviceOutput = value;
  }

  public void setDeviceName(String value)
  {
    m_deviceName = value;
  }

  public void setDeviceVolumes(String value)
  {
    m_deviceVolumes = value;
  }

  public void setSelectedDevice(String value)
  {
    m_selectedDevice = value;
  }

  public void setShowVols(String value)
  {
    m_showVols = value;
  }
}
