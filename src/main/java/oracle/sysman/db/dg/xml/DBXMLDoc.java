package oracle.sysman.db.dg.xml;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A database of the configuration as the broker describes it (a SITE or DATABASE element: its
 * name, site and object ids, role, standby type, connect identifier, enabled flag, state and
 * status, with its instances as RESOURCE or INSTANCE elements), and the requests about one
 * database: add, remove, change a property, switchover or failover to it.
 */
public class DBXMLDoc extends StandbyXMLDoc
{
  private DBInfo m_info;

  public DBXMLDoc(DBInfo info)
  {
    this(info, StandbyXML.DRC.SITE);
  }

  /** elementName: the element the database is written as, SITE or DATABASE. */
  public DBXMLDoc(DBInfo info, String elementName)
  {
    super(elementName);
    m_info = info;
  }

  public DBXMLDoc(Element elem)
  {
    super(elem);
    m_info = read(elem);
  }

  /** The database an element describes, with its instances. */
  static DBInfo read(Element elem)
  {
    DBInfo info = new DBInfo();
    String name = attr(elem, StandbyXML.DRC.name);
    if (name != null)
    {
      info.setName(name);
      info.setDGName(name);
    }
    String siteId = attr(elem, new String[] { StandbyXML.DRC.site_id, StandbyXML.DRC.id });
    if (siteId != null)
      info.setSiteID(siteId);
    String objectId = attr(elem, new String[] { StandbyXML.DRC.object_id, StandbyXML.DRC.res_id });
    info.setObjectID((objectId != null) ? objectId : siteId);
    String role = attr(elem, StandbyXML.DRC.role);
    info.setPrimary(role != null && role.equalsIgnoreCase(StandbyInfo.PRIMARY));
    String type = attr(elem, StandbyXML.DRC.standby_type);
    if (type != null)
      info.setStandbyType(type);
    String connect = attr(elem, StandbyXML.DRC.connect);
    if (connect != null)
      info.setConnectDescriptor(connect);
    String rac = attr(elem, StandbyXML.DRC.RAC);
    boolean isRac = rac != null && (rac.equalsIgnoreCase("YES") || rac.equalsIgnoreCase("TRUE"));
    info.setRAC(isRac);
    readState(elem, info);
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      String child = n.getNodeName();
      if (child.equals(StandbyXML.DRC.RESOURCE) || child.equals(StandbyXML.DRC.INSTANCE))
        info.addInstance(InstanceXMLDoc.read((Element) n));
    }
    return info;
  }

  /** The enabled flag ("Yes"/"No"), states and status of an element into the object. */
  static void readState(Element elem, StandbyInfo info)
  {
    String enabled = attr(elem, new String[] { StandbyXML.DRC.enabled, StandbyXML.DRC.ENABLED });
    if (enabled != null)
      info.setEnabled((enabled.equalsIgnoreCase("YES") || enabled.equalsIgnoreCase("TRUE"))
                      ? StandbyInfo.YES : StandbyInfo.NO);
    String state = attr(elem, new String[] { StandbyXML.DRC.intended_state,
                                              StandbyXML.DRC.INTENDED_STATE });
    if (state != null)
      info.setState(state);
    String defState = attr(elem, StandbyXML.DRC.default_state);
    if (defState != null)
      info.setDefaultState(defState);
    String status = attr(elem, StandbyXML.DRC.STATUS);
    if (status != null)
      info.setStatus(status);
    String errNum = attr(elem, StandbyXML.DRC.error_num);
    if (errNum != null)
      info.setErrorNum(errNum);
  }

  public DBInfo getInfoObject()
  {
    return m_info;
  }

  /** The database as an element: name, connect identifier, role and standby type, and instances. */
  private Element database(XMLDocument doc, Element parent)
  {
    Element db = child(doc, parent, getName());
    set(db, StandbyXML.DRC.name, m_info.getName());
    set(db, StandbyXML.DRC.connect, m_info.getConnectDescriptor());
    set(db, StandbyXML.DRC.role, m_info.isPrimary() ? StandbyInfo.PRIMARY : StandbyInfo.STANDBY);
    if (!m_info.isPrimary())
      set(db, StandbyXML.DRC.standby_type, m_info.getStandbyType());
    for (int i = 0; i < m_info.getInstanceSize(); i++)
    {
      InstanceInfo inst = (InstanceInfo) m_info.getInstanceList().elementAt(i);
      Element res = child(doc, db, StandbyXML.DRC.INSTANCE);
      set(res, StandbyXML.DRC.name, inst.getInstanceName());
      set(res, StandbyXML.DRC.host, inst.getHostName());
      set(res, StandbyXML.DRC.sid, inst.getSid());
    }
    return db;
  }

  /** The request that adds the database as a site of the configuration. */
  public void buildAddSiteRequest(XMLDocument doc)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    database(doc, child(doc, root, StandbyXML.DRC.ADD));
  }

  /** The request that adds the database; disabled: it is added without being enabled. */
  public void buildAddDBRequest(XMLDocument doc, boolean disabled)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    Element db = database(doc, child(doc, root, StandbyXML.DRC.ADD));
    if (disabled)
      set(db, StandbyXML.DRC.explicit_disable, "YES");
  }

  /** The request that removes the database; removeDest: its redo destinations go as well. */
  public void buildRemoveSiteRequest(XMLDocument doc, boolean removeDest)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    Element remove = child(doc, root, StandbyXML.DRC.REMOVE);
    set(remove, StandbyXML.DRC.site_id, m_info.getSiteID());
    set(remove, StandbyXML.DRC.object_id, m_info.getDBObjectID());
    set(remove, StandbyXML.DRC.remove_dest, removeDest ? "YES" : "NO");
  }

  /** The request that sets a property of the database (or of its object resID). */
  public static void buildEditResourcePropertiesRequest(XMLDocument doc, DBInfo info,
                                                        PropertyInfo prop, String resID)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    Element edit = child(doc, root, StandbyXML.DRC.EDIT_RESOURCE);
    set(edit, StandbyXML.DRC.res_id, (resID != null) ? resID : info.getDBObjectID());
    Element p = child(doc, edit, StandbyXML.DRC.PROPERTY);
    set(p, StandbyXML.DRC.name, prop.name);
    set(p, StandbyXML.DRC.value, (prop.value == null) ? "" : prop.value);
  }

  /** The request that makes the database primary: type Switchover or Failover, level graceful or forced. */
  public void buildDoMoveRequest(XMLDocument doc, String type, String level)
  {
    Element root = request(doc, StandbyXML.DRC.DO_MOVE);
    Element move = child(doc, root, type);
    set(move, StandbyXML.DRC.site_id, m_info.getSiteID());
    set(move, StandbyXML.DRC.object_id, m_info.getDBObjectID());
    set(move, StandbyXML.DRC.name, m_info.getName());
    set(move, StandbyXML.DRC.level, level);
  }
}
