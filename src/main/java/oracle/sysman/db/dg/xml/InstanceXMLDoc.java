package oracle.sysman.db.dg.xml;

import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * An instance of a database as the broker describes it (a RESOURCE or INSTANCE element: its
 * object id, name, host and SID, enabled flag, state and status), and the request that adds an
 * instance to its database.
 */
public class InstanceXMLDoc extends StandbyXMLDoc
{
  private InstanceInfo m_info;

  public InstanceXMLDoc(InstanceInfo info)
  {
    super(StandbyXML.DRC.RESOURCE);
    m_info = info;
  }

  public InstanceXMLDoc(Element elem)
  {
    super(elem);
    m_info = read(elem);
  }

  /** The instance an element describes. */
  static InstanceInfo read(Element elem)
  {
    InstanceInfo info = new InstanceInfo();
    String id = attr(elem, new String[] { StandbyXML.DRC.object_id, StandbyXML.DRC.res_id,
                                          StandbyXML.DRC.id });
    if (id != null)
      info.setObjectID(id);
    String name = attr(elem, StandbyXML.DRC.name);
    if (name != null)
    {
      info.setName(name);
      info.setInstanceName(name);
    }
    String host = attr(elem, StandbyXML.DRC.host);
    if (host != null)
      info.setHostName(host);
    String sid = attr(elem, StandbyXML.DRC.sid);
    if (sid != null)
    {
      info.setSid(sid);
      if (name == null)
        info.setInstanceName(sid);
    }
    DBXMLDoc.readState(elem, info);
    return info;
  }

  public InstanceInfo getInfoObject()
  {
    return m_info;
  }

  /** The request that adds the instance (host and SID) to the database of parentID. */
  public void buildAddDBResourceRequest(XMLDocument doc, String parentID)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    Element add = child(doc, root, StandbyXML.DRC.ADD);
    Element res = child(doc, add, StandbyXML.DRC.INSTANCE);
    set(res, StandbyXML.DRC.parent_id, parentID);
    set(res, StandbyXML.DRC.name, m_info.getInstanceName());
    set(res, StandbyXML.DRC.host, m_info.getHostName());
    set(res, StandbyXML.DRC.sid, m_info.getSid());
  }
}
