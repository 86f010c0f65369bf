package oracle.sysman.emo.adm.security.dirobject;

/**
 * What a page of the security objects shows besides its object: its header, title and the page
 * its cancel goes to. attributeClass says whether the page shows the object's attributes
 * (ATTRIBUTE_CLASS_REQUIRED) or not (IGNORE_ATTRIBUTE_CLASS).
 */
public class ModelBean
{
  public static final boolean ATTRIBUTE_CLASS_REQUIRED = true;
  public static final boolean IGNORE_ATTRIBUTE_CLASS = false;

  private final boolean m_attributeClass;
  private String m_header = null;
  private String m_title = null;
  private String m_cancelURL = null;

  public ModelBean(boolean attributeClass)
  {
    m_attributeClass = attributeClass;
  }

  public boolean isAttributeClassRequired() { return m_attributeClass; }
  public String getHeader() { return m_header; }
  public void setHeader(String header) { m_header = header; }
  public String getTitle() { return m_title; }
  public void setTitle(String title) { m_title = title; }
  public String getCancelURL() { return m_cancelURL; }
  public void setCancelURL(String url) { m_cancelURL = url; }
}
