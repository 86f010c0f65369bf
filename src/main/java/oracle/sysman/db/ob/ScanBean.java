package oracle.sysman.db.ob;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.ScanItem;

/**
 * Holds the vaulting scan pages' values between requests: the scan being edited and its item, the
 * locations it scans, the kind of trigger being added, the scans table and the triggers table.
 */
public class ScanBean
{
  private ResourceBundle m_obBundle = null;
  private String m_scan = null;
  private String m_comment = null;
  private String m_selected = null;
  private int m_selectedScan = 0;
  private ScanItem m_scanItem = null;
  private Vector m_locations = null;
  private String m_triggerType = null;

  private ScanDS m_scanDataSource = null;

  public ScanBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The vaulting scans table, made on first use.
   */
  public ScanDS getScanDataSource(HttpServletRequest request)
  {
    if (m_scanDataSource == null)
    {
      m_scanDataSource = new ScanDS(null, m_obBundle, request);
    }
    return m_scanDataSource;
  }

  public void setScanDataSource(ScanDS ds)
  {
    m_scanDataSource = ds;
  }

  /**
   * A triggers table over the triggers of the scan being edited (none for a new one).
   */
  public TriggerDS getTriggerDataSource(HttpServletRequest request)
  {
    return new TriggerDS((m_scanItem == null) ? null : m_scanItem.getScanTriggers(), m_obBundle, request);
  }


  public void setScan(String value)
  {
    m_scan = value;
  }

  public void setComment(String value)
  {
    m_comment = value;
  }

  public void setSelected(String value)
  {
    m_selected = value;
  }

  public void setSelectedScan(int value)
  {
    m_selectedScan = value;
  }

  public void setScanItem(ScanItem value)
  {
    m_scanItem = value;
  }

  public ScanItem getScanItem()
  {
    return m_scanItem;
  }

  public void setLocations(Vector value)
  {
    m_locations = value;
  }

  public Vector getLocations()
  {
    return m_locations;
  }

  public void setTriggerType(String value)
  {
    m_triggerType = value;
  }

  public String getTriggerType()
  {
    return m_triggerType;
  }
}
