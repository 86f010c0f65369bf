package oracle.sysman.db.dg.xml;

import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.EnumInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The configuration as the broker describes it (a DRC element: its name and id, protection mode
 * and level, fast-start failover mode, target and observer, enabled flag and states; its sites
 * listed as SITE elements with name and id, or its databases as DATABASE elements), and the
 * requests about the whole configuration.
 */
public class ConfigXMLDoc extends StandbyXMLDoc
{
  private ConfigInfo m_info;

  public ConfigXMLDoc(ConfigInfo info)
  {
    super(StandbyXML.DRC.DRC);
    m_info = info;
  }

  public ConfigXMLDoc(Element elem)
  {
    super(elem);
    m_info = new ConfigInfo();
    String name = attr(elem, StandbyXML.DRC.name);
    if (name != null)
      m_info.setName(name);
    String id = attr(elem, new String[] { StandbyXML.DRC.config_id, StandbyXML.DRC.object_id });
    if (id != null)
      m_info.setObjectID(id);
    String mode = attr(elem, StandbyXML.DRC.protect_mode);
    if (mode != null)
    {
      m_info.setProtectionMode(mode);
      m_info.setCurProtectionMode(mode);
    }
    String level = attr(elem, StandbyXML.DRC.level);
    if (level != null)
      m_info.setProtectionLevel(level);
    String afo = attr(elem, StandbyXML.DRC.afo_mode);
    if (afo != null)
      m_info.setAfoMode(afo);
    String target = attr(elem, StandbyXML.DRC.afo_target);
    if (target != null)
      m_info.setAfoTarget(target);
    String observer = attr(elem, StandbyXML.DRC.afo_observer);
    if (observer != null)
      m_info.setAfoObserver(observer);
    DBXMLDoc.readState(elem, m_info);

    Vector sites = new Vector();
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element e = (Element) n;
      if (e.getNodeName().equals(StandbyXML.DRC.SITE))
        sites.addElement(new EnumInfo(attr(e, StandbyXML.DRC.name),
                                      attr(e, new String[] { StandbyXML.DRC.site_id,
                                                             StandbyXML.DRC.id })));
      else if (e.getNodeName().equals(StandbyXML.DRC.DATABASE))
        m_info.addDB(DBXMLDoc.read(e));
    }
    m_info.dbEnum = new EnumInfo[sites.size()];
    sites.copyInto(m_info.dbEnum);
  }

  public ConfigInfo getInfoObject()
  {
    return m_info;
  }

  private static Element editDRC(XMLDocument doc)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    return child(doc, root, StandbyXML.DRC.EDIT_DRC);
  }

  /** The request that sets the configuration's protection mode. */
  public void buildEditDRCProtModeRequest(XMLDocument doc, ConfigInfo info)
  {
    set(editDRC(doc), StandbyXML.DRC.protect_mode, info.getProtectionMode());
  }

  /** The request that sets fast-start failover: its mode, target, observer and level. */
  public void buildEditDRCAfoModeRequest(XMLDocument doc, ConfigInfo info)
  {
    Element edit = editDRC(doc);
    set(edit, StandbyXML.DRC.afo_mode, info.getAfoMode());
    set(edit, StandbyXML.DRC.afo_target, info.getAfoTarget());
    set(edit, StandbyXML.DRC.afo_observer, info.getAfoObserver());
    set(edit, StandbyXML.DRC.level, info.getAFOLevel());
  }

  /** The request that stops the fast-start failover observer. */
  public void buildStopObserverRequest(XMLDocument doc)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    child(doc, root, StandbyXML.DRC.STOP_OBSERVER);
  }

  /** The request that creates the configuration, with its primary database. */
  public void buildAddDRCRequest(XMLDocument doc)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    Element add = child(doc, root, StandbyXML.DRC.ADD);
    Element drc = child(doc, add, StandbyXML.DRC.DRC);
    set(drc, StandbyXML.DRC.name, m_info.getName());
    String mode = m_info.getProtectionMode();
    if (mode != null && mode.length() > 0)
      set(drc, StandbyXML.DRC.protect_mode, mode);
    DBInfo primary = m_info.getPrimary();
    if (primary != null)
    {
      Element db = child(doc, drc, StandbyXML.DRC.DATABASE);
      set(db, StandbyXML.DRC.name, primary.getName());
      set(db, StandbyXML.DRC.connect, primary.getConnectDescriptor());
      set(db, StandbyXML.DRC.role, oracle.sysman.db.dg.util.StandbyInfo.PRIMARY);
    }
  }

  /** The request that removes the configuration; removeDest: its redo destinations go as well. */
  public void buildRemoveConfigRequest(XMLDocument doc, boolean removeDest)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    Element remove = child(doc, root, StandbyXML.DRC.REMOVE_DRC);
    set(remove, StandbyXML.DRC.remove_dest, removeDest ? "YES" : "NO");
  }

  /** The request that sets a property of the configuration. */
  public static void buildEditConfigRequest(XMLDocument doc, String name, String value)
  {
    Element p = child(doc, editDRC(doc), StandbyXML.DRC.PROPERTY);
    set(p, StandbyXML.DRC.name, name);
    set(p, StandbyXML.DRC.value, (value == null) ? "" : value);
  }

  /** The request that turns a fast-start failover condition on or off. */
  public static void buildEditFSFOConditionRequest(XMLDocument doc, String condition, boolean enable)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    Element edit = child(doc, root, StandbyXML.DRC.EDIT_FSFO);
    Element c = child(doc, edit, enable ? StandbyXML.DRC.ENABLE_CONDITION
                                        : StandbyXML.DRC.DISABLE_CONDITION);
    set(c, StandbyXML.DRC.condition, condition);
  }

  /**
   * The request that converts a standby database (objectId) from one type to another (dbType,
   * e.g. physical_to_snapshot); isFailover: the conversion is part of a failover.
   */
  public void buildConvertStandby(XMLDocument doc, ConfigInfo info, String objectId, String dbType,
                                  boolean isFailover)
  {
    Element root = request(doc, StandbyXML.DRC.DO_CONTROL);
    Element convert = child(doc, root, StandbyXML.DRC.CONVERT);
    set(convert, StandbyXML.DRC.object_id, objectId);
    set(convert, StandbyXML.DRC.type, dbType);
    if (isFailover)
      set(convert, StandbyXML.DRC.details, StandbyXML.DRC.CONVERT_FOR_FAILOVER);
  }
}
