package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds the volume sections page's values between requests: the volume whose sections are shown
 * and the sections table.
 */
public class SectionsBean
{
  private ResourceBundle m_obBundle = null;
  private String m_parentVolume = null;

  private SectionsDS m_sectionsDataSource = null;

  public SectionsBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  /**
   * The sections table, made on first use.
   */
  public SectionsDS getSectionsDataSource(HttpServletRequest request)
  {
    if (m_sectionsDataSource == null)
    {
      m_sectionsDataSource = new SectionsDS(null, m_obBundle, request);
    }
    return m_sectionsDataSource;
  }

  public void setSectionsDataSource(SectionsDS ds)
  {
    m_sectionsDataSource = ds;
  }


  public void setParentVolume(String value)
  {
    m_parentVolume = value;
  }

  public String getParentVolume()
  {
    return m_parentVolume;
  }
}
