package oracle.sysman.wlm.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The client's resources: its properties (wlm.properties on the class path, next to this class:
 * the MBean names and the XML schemas' locations), the XML schemas, and the example documents
 * with which the local stub server answers (examples/ next to this class).
 */
public class Util
{
  private static Properties s_props;

  public static synchronized Properties getProperties() throws WLMLibException
  {
    if (s_props == null)
    {
      Properties p = new Properties();
      InputStream in = Util.class.getResourceAsStream("wlm.properties");
      if (in != null)
      {
        try
        {
          p.load(in);
        }
        catch (IOException e)
        {
          throw new WLMLibException("Can't read wlm.properties: " + e.getMessage(), e);
        }
        finally
        {
          close(in);
        }
      }
      s_props = p;
    }
    return s_props;
  }

  /** The XML schema that the property of that key locates. */
  public static InputStream getXMLSchemaAsStream(String key) throws WLMLibException
  {
    String location = getProperties().getProperty(key);
    InputStream in = (location == null) ? null : Util.class.getResourceAsStream(location);
    if (in == null)
      throw new WLMLibException("No XML schema for " + key);
    return in;
  }

  /** The example document of that name. */
  public static String getXMLExampleAsString(String name) throws WLMLibException
  {
    InputStream in = Util.class.getResourceAsStream("examples/" + name);
    if (in == null)
      throw new WLMLibException("No example document " + name);
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
      return out.toString("UTF-8");
    }
    catch (IOException e)
    {
      throw new WLMLibException("Can't read example document " + name + ": " + e.getMessage(), e);
    }
    finally
    {
      close(in);
    }
  }

  private static void close(InputStream in)
  {
    try
    {
      in.close();
    }
    catch (IOException e)
    {
      // nothing more to release
    }
  }
}
