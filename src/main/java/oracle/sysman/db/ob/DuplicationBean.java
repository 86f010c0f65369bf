package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.DuplicationItem;

/**
 * Holds the volume duplication policy pages' values between requests: the policy being edited and
 * its item, the policies table, its rules table, and the devices it may be restricted to.
 */
public class DuplicationBean
{
  private ResourceBundle m_obBundle = null;
  private ArrayList m_mfList = null;
  private String m_duplication = null;
  private int m_selectedDuplication = 0;
  private DuplicationItem m_duplicationItem = null;
  private Vector m_devices = null;
  private ArrayList m_deviceRestrictions = null;

  private DuplicationDS m_duplicationDataSource = null;

  public DuplicationBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The duplication policies table, made on first use.
   */
  public DuplicationDS getDuplicationDataSource(HttpServletRequest request)
  {
    if (m_duplicationDataSource == null)
    {
      m_duplicationDataSource = new DuplicationDS(null, m_obBundle, request);
    }
    return m_duplicationDataSource;
  }

  public void setDuplicationDataSource(DuplicationDS ds)
  {
    m_duplicationDataSource = ds;
  }

  /**
   * A rules table over the rules of the policy being edited (none for a new one).
   */
  public DupRuleDS getDupRuleDataSource(HttpServletRequest request)
  {
    return new DupRuleDS((m_duplicationItem == null) ? null : m_duplicationItem.getRules(), m_obBundle, request);
  }


  public void setDuplication(String value)
  {
    m_duplication = value;
  }

  public void setSelectedDuplication(int value)
  {
    m_selectedDuplication = value;
  }

  public void setDuplicationItem(DuplicationItem value)
  {
    m_duplicationItem = value;
  }

  public DuplicationItem getDuplicationItem()
  {
    return m_duplicationItem;
  }

  public void setDevices(Vector value)
  {
    m_devices = value;
  }

  public void setDeviceRestrictions(ArrayList value)
  {
    m_deviceRestrictions = value;
  }
  /**
   * The media family names offered for the policy's rules.
   */
  public void setMfList(ArrayList names)
  {
    m_mfList = names;
  }
}
