/* Stand-in for oracle.sysman.emgc.provision.component.ComponentState: the values a new software
   library component is made from. */
package oracle.sysman.emgc.provision.component;

import oracle.sysman.emgc.provision.component.properties.PropertySetter;

public class ComponentState extends ComponentDescriptionState
{
  private final ComponentType m_type;
  private String m_subtype;
  private String m_configured;
  private String m_uploadStatus;
  private String m_productName;
  private String m_productType;
  private String m_productFamily;
  private String m_release;
  private String m_platform;
  private String m_language;
  private String m_productId;
  private PropertySetter m_properties = new PropertySetter();

  public ComponentState(ComponentType type)
  {
    m_type = type;
  }

  public ComponentType getType()
  {
    return m_type;
  }

  public void setSubtype(String subtype)
  {
    m_subtype = subtype;
  }

  public String getSubtype()
  {
    return m_subtype;
  }

  public void setConfigured(String configured)
  {
    m_configured = configured;
  }

  public String getConfigured()
  {
    return m_configured;
  }

  public void setUploadStatus(String uploadStatus)
  {
    m_uploadStatus = uploadStatus;
  }

  public String getUploadStatus()
  {
    return m_uploadStatus;
  }

  public void setProductName(String productName)
  {
    m_productName = productName;
  }

  public String getProductName()
  {
    return m_productName;
  }

  public void setProductType(String productType)
  {
    m_productType = productType;
  }

  public String getProductType()
  {
    return m_productType;
  }

  public void setProductFamily(String productFamily)
  {
    m_productFamily = productFamily;
  }

  public String getProductFamily()
  {
    return m_productFamily;
  }

  public void setRelease(String release)
  {
    m_release = release;
  }

  public String getRelease()
  {
    return m_release;
  }

  public void setPlatform(String platform)
  {
    m_platform = platform;
  }

  public String getPlatform()
  {
    return m_platform;
  }

  public void setLanguage(String language)
  {
    m_language = language;
  }

  public String getLanguage()
  {
    return m_language;
  }

  public void setProductId(String productId)
  {
    m_productId = productId;
  }

  public String getProductId()
  {
    return m_productId;
  }

  /** The dictionary the configuration properties are kept in. */
  public PropertySetter getPropertyDictionary()
  {
    return m_properties;
  }

  public PropertySetter getConfigurationProperties()
  {
    return m_properties;
  }

  public void setConfigurationProperties(PropertySetter properties)
  {
    m_properties = properties;
  }
}
