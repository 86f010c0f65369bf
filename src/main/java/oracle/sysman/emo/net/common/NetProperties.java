package oracle.sysman.emo.net.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The NetProperties file of an Oracle home's network/tools directory: which network components
 * the home has installed (NAME=TRUE).
 */
public class NetProperties
{
  private final Properties m_properties = new Properties();

  public NetProperties(InputStream in) throws IOException
  {
    try
    {
      m_properties.load(in);
    }
    finally
    {
      in.close();
    }
  }

  public boolean isComponentInstalled(String component)
  {
    return "TRUE".equalsIgnoreCase(m_properties.getProperty(component, "").trim());
  }
}
