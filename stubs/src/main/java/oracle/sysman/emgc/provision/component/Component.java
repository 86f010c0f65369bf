/* Stand-in for oracle.sysman.emgc.provision.component.Component: a component of the provisioning
   software library: its descriptive values, configuration properties and binary data, as the
   library (ComponentManager) was given them. */
package oracle.sysman.emgc.provision.component;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.properties.PropertySetter;

public class Component implements Describeable
{
  private static final String STATUS_PENDING = "STATUS_Pending";
  private static final String STATUS_COMPLETE = "STATUS_Complete";

  private final URN m_urn;
  private final URN m_parentUrn;
  private final ComponentState m_state;
  private final Date m_createdTime = new Date();
  private String m_uploadStatus;
  private String m_mimeType;
  private String m_fileName;
  private byte[] m_binaryData;

  Component(URN urn, ComponentState state)
  {
    m_urn = urn;
    m_parentUrn = state.getParentUrn();
    m_state = state;
    m_uploadStatus = state.getUploadStatus();
  }

  public URN getUrn()
  {
    return m_urn;
  }

  URN getParentUrn()
  {
    return m_parentUrn;
  }

  public String getDisplayName()
  {
    return m_state.getDisplayName();
  }

  public String getDescription()
  {
    return m_state.getDescription();
  }

  public ComponentType getType()
  {
    return m_state.getType();
  }

  public String getSubtype()
  {
    return m_state.getSubtype();
  }

  public String getProductName()
  {
    return m_state.getProductName();
  }

  public String getProductType()
  {
    return m_state.getProductType();
  }

  public String getProductFamily()
  {
    return m_state.getProductFamily();
  }

  public String getRelease()
  {
    return m_state.getRelease();
  }

  public String getPlatform()
  {
    return m_state.getPlatform();
  }

  public String getLanguage()
  {
    return m_state.getLanguage();
  }

  public String getProductId()
  {
    return m_state.getProductId();
  }

  public Date getCreatedTime()
  {
    return m_createdTime;
  }

  public PropertySetter getConfigurationProperties()
    throws ComponentException
  {
    PropertySetter properties = m_state.getConfigurationProperties();
    if (properties == null)
      throw new ComponentException("Component " + m_urn + " has no configuration properties");
    return properties;
  }

  public StateType getState()
  {
    return (STATUS_COMPLETE.equals(m_state.getConfigured()) && !STATUS_PENDING.equals(m_uploadStatus))
           ? StateType.READY : StateType.INCOMPLETE;
  }

  public boolean hasBinaryData()
  {
    return m_binaryData != null;
  }

  public String getMimeType()
  {
    return m_mimeType;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /** Reads the stream to its end and keeps its bytes as this component's binary data. */
  public Component setBinaryData(String mimeType, InputStream in, String fileName, boolean close)
    throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
    }
    finally
    {
      if (close)
        in.close();
    }
    synchronized (this)
    {
      m_binaryData = out.toByteArray();
      m_mimeType = mimeType;
      m_fileName = fileName;
      m_uploadStatus = STATUS_COMPLETE;
    }
    return this;
  }
}
