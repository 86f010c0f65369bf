/* Stand-in for oracle.sysman.eml.ecm.cloneHome.ExFilesXMLUtil: the list of files left out when an
   Oracle home is cloned, by home type, read from a class path resource. The lists ship with the
   management service, not with this console: when the resource is absent no type has a list. */
package oracle.sysman.eml.ecm.cloneHome;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExFilesXMLUtil
{
  private static final Map s_instances = new HashMap();

  private final Map m_patterns = new HashMap();

  /**
   * The lists of the resource: each element "homeType" with attribute "name" holds its exclude
   * pattern (comma-separated file patterns) as text.
   */
  private ExFilesXMLUtil(String xmlResource)
  {
    InputStream in = ExFilesXMLUtil.class.getClassLoader().getResourceAsStream(xmlResource);
    if (in == null)
      return;
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList types = doc.getElementsByTagName("homeType");
      for (int i = 0; i < types.getLength(); i++)
      {
        Element e = (Element)types.item(i);
        m_patterns.put(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("The exclude file list " + xmlResource + " cannot be read: " + e, e);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (java.io.IOException e)
      {
        // nothing more to release
      }
    }
  }

  public static synchronized ExFilesXMLUtil getInstance(String xmlResource, String xsdResource)
  {
    ExFilesXMLUtil u = (ExFilesXMLUtil)s_instances.get(xmlResource);
    if (u == null)
    {
      u = new ExFilesXMLUtil(xmlResource);
      s_instances.put(xmlResource, u);
    }
    return u;
  }

  /** The exclude pattern of the home type, or null when it has none. */
  public String getExcludeFiles(String homeType)
  {
    return (String)m_patterns.get(homeType);
  }
}
