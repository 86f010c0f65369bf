package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.RotationItem;

/**
 * Holds the rotation policy pages' values between requests: the policy being edited and its item,
 * the policies table and the rules table of the policy being edited.
 */
public class RotationBean
{
  private ResourceBundle m_obBundle = null;
  private ArrayList m_mfList = null;
  private String m_rotation = null;
  private int m_selectedRotation = 0;
  private RotationItem m_rotationItem = null;

  private RotationDS m_rotationDataSource = null;

  public RotationBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The rotation policies table, made on first use.
   */
  public RotationDS getRotationDataSource(HttpServletRequest request)
  {
    if (m_rotationDataSource == null)
    {
      m_rotationDataSource = new RotationDS(null, m_obBundle, request);
    }
    return m_rotationDataSource;
  }

  public void setRotationDataSource(RotationDS ds)
  {
    m_rotationDataSource = ds;
  }

  /**
   * A rules table over the rules of the policy being edited (none for a new one).
   */
  public RuleDS getRuleDataSource(HttpServletRequest request)
  {
    return new RuleDS((m_rotationItem == null) ? null : m_rotationItem.getRules(), m_obBundle, request);
  }


  public void setRotation(String value)
  {
    m_rotation = value;
  }

  public void setSelectedRotation(int value)
  {
    m_selectedRotation = value;
  }

  public void setRotationItem(RotationItem value)
  {
    m_rotationItem = value;
  }

  public RotationItem getRotationItem()
  {
    return m_rotationItem;
  }
  /**
   * The media family names offered for the policy's rules.
   */
  public void setMfList(ArrayList names)
  {
    m_mfList = names;
  }
}
