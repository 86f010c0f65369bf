/*
 * Builds one ServerGroup for each serverpool entity in the cluster's XML. Callers must use
 * readAndParse(Vector), because it sets the list that verifyAndCreateEntity appends to before
 * parsing starts.
 */
package oracle.sysman.has.util;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.serverGroups.ServerGroup;

import org.xml.sax.Attributes;

/**
 * Reads the server pools of the cluster's XML into ServerGroup objects, appended to the list given
 * to readAndParse(Vector).
 */
public class SAXServerGroupsXMLParser extends SAXHasXMLParser
{
  private Vector m_sgList;

  public SAXServerGroupsXMLParser(String xmlContents, Hashtable errors, ResourceBundle hasBundle)
  {
    super(xmlContents, errors, hasBundle);
    // NAME is skipped because the pool's name comes from the entity_name of its entity element.
    omitNames.add("NAME");
  }

  public void readAndParse(Vector sgList)
  {
    m_sgList = sgList;
    readAndParse();
  }

  public void verifyAndCreateEntity(Attributes atts)
  {
    // Any other entity type leaves the current entity null, so its attributes are ignored.
    if ("serverpool".equals(atts.getValue("entity_type")))
    {
      ServerGroup sg = new ServerGroup();
      sg.setName(atts.getValue("entity_name"));
      m_currentCRSEntity = sg;
      m_sgList.add(sg);
    }
  }

  public boolean useValue()
  {
    return true;
  }
}
