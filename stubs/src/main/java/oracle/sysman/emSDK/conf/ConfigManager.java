/*
 * Stand-in for the console framework's configuration manager: the console's settings, read from
 * console.properties (stubs/src/main/resources); a Java system property of the same name
 * overrides a setting.
 */
package oracle.sysman.emSDK.conf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;

public class ConfigManager
{
  public static final String CONFIG_RESOURCE = "console.properties";

  private static ConfigManager s_instance;

  private final Properties m_props = new Properties();

  private ConfigManager()
  {
    InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream(CONFIG_RESOURCE);
    if (in != null)
    {
      try
      {
        m_props.load(in);
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot read " + CONFIG_RESOURCE + ": " + e);
      }
      finally
      {
        try { in.close(); } catch (IOException e) { }
      }
    }
  }

  public static synchronized ConfigManager getInstance(ServletContext context)
  {
    return getInstance();
  }

  public static synchronized ConfigManager getInstance()
  {
    if (s_instance == null)
      s_instance = new ConfigManager();
    return s_instance;
  }

  public String getProperty(String name)
  {
    String value = System.getProperty(name);
    return (value != null) ? value : m_props.getProperty(name);
  }

  public String getProperty(String name, String defaultValue)
  {
    String value = getProperty(name);
    return (value != null) ? value : defaultValue;
  }

  public boolean getBooleanProperty(String name, Boolean defaultValue)
  {
    String value = getProperty(name);
    if (value == null)
      return defaultValue != null && defaultValue.booleanValue();
    return Boolean.valueOf(value.trim()).booleanValue();
  }

  public int getIntProperty(String name, int defaultValue)
  {
    String value = getProperty(name);
    if (value == null)
      return defaultValue;
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  public void setProperty(String name, String value)
  {
    m_props.setProperty(name, value);
  }
}
