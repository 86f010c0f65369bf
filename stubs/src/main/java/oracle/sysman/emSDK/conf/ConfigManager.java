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

  /** The properties of a properties file (empty when it cannot be read). */
  public static Properties processProperties(String path)
  {
    return processProperties(path, null, null);
  }

  /**
   * The properties of a properties file; with updates, they are applied and the file is written
   * back (with the comment).
   */
  public static Properties processProperties(String path, String comment, Properties updates)
  {
    Properties p = new Properties();
    java.io.File f = new java.io.File(path);
    if (f.canRead())
    {
      try
      {
        InputStream in = new java.io.FileInputStream(f);
        try
        {
          p.load(in);
        }
        finally
        {
          in.close();
        }
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot read " + path + ": " + e);
      }
    }
    if (updates != null)
    {
      p.putAll(updates);
      try
      {
        java.io.OutputStream out = new java.io.FileOutputStream(f);
        try
        {
          p.store(out, comment);
        }
        finally
        {
          out.close();
        }
      }
      catch (IOException e)
      {
        throw new IllegalStateException("cannot write " + path + ": " + e);
      }
    }
    return p;
  }

  /**
   * Whether the console key is in the key file (setting oracle.sysman.emkeyfile; for a command of an
   * installation, system property EMSTATE, without the setting: that of its emoms.properties): 0
   * yes, 1 no.
   */
  public static int statusEmKeyInFile(java.sql.Connection conn)
  {
    String path = getInstance().getProperty("oracle.sysman.emkeyfile");
    if (path == null && System.getProperty("EMSTATE") != null)
      path = processProperties(System.getProperty("EMSTATE") + "/sysman/config/emoms.properties")
        .getProperty("oracle.sysman.emkeyfile");
    return (path != null && new java.io.File(path).length() > 0) ? 0 : 1;
  }

  /**
   * The console key's state in the repository: 2, the repository does not hold the key (the
   * database replacement never stores it there): it is kept in the key file, and each repository
   * session is handed it (setEmKeyInConnection).
   */
  public static int statusEmKeyInRepos(java.sql.Connection conn) throws java.sql.SQLException
  {
    return 2;
  }

  /** The console key in the key file: its first line. */
  public static String readEmKeyFromFile(String path) throws IOException
  {
    java.io.BufferedReader r = new java.io.BufferedReader(new java.io.FileReader(path));
    try
    {
      String line = r.readLine();
      return (line == null) ? null : line.trim();
    }
    finally
    {
      r.close();
    }
  }

  /** Hands the console key to the repository session: kept in its session variable @EM_KEY. */
  public static void setEmKeyInConnection(java.sql.Connection conn, String key) throws java.sql.SQLException
  {
    java.sql.PreparedStatement stmt = conn.prepareStatement("SET @EM_KEY = ?");
    try
    {
      stmt.setString(1, key);
      stmt.execute();
    }
    finally
    {
      stmt.close();
    }
  }
}
