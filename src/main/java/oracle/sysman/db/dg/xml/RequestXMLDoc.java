package oracle.sysman.db.dg.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * The broker requests that name only an object: its configuration or its sites, a property or
 * the status of an object, a command on an object, its health check interval, a state change and
 * the configuration check.
 */
public class RequestXMLDoc
{
  private RequestXMLDoc()
  {
  }

  private static XMLDocument newDoc()
  {
    return new XMLDocument();
  }

  /** The request for the configuration's list of sites (names and ids). */
  public static XMLDocument buildEnumDRCRequest(String name)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    StandbyXMLDoc.set(StandbyXMLDoc.child(doc, root, StandbyXML.DRC.ENUM_DRC),
                      StandbyXML.DRC.name, name);
    return doc;
  }

  /** The request for the configuration with its databases. */
  public static XMLDocument buildDRCRequest(String name)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC);
    StandbyXMLDoc.set(StandbyXMLDoc.child(doc, root, StandbyXML.DRC.GET_DRC),
                      StandbyXML.DRC.name, name);
    return doc;
  }

  /** The request for a site (database) with its instances. */
  public static XMLDocument buildGetSiteRequest(String siteId)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE);
    StandbyXMLDoc.set(StandbyXMLDoc.child(doc, root, StandbyXML.DRC.GET_SITE),
                      StandbyXML.DRC.site_id, siteId);
    return doc;
  }

  /** The request for a property (or property table) of an object. */
  public static XMLDocument buildPropertyRequest(String property, String objectId)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_MONITOR);
    Element p = StandbyXMLDoc.child(doc, root, StandbyXML.DRC.PROPERTY);
    StandbyXMLDoc.set(p, StandbyXML.DRC.name, property);
    StandbyXMLDoc.set(p, StandbyXML.DRC.object_id, objectId);
    return doc;
  }

  /** The request for an object's status. */
  public static XMLDocument buildGetStatusRequest(String objectId)
  {
    return buildDoCommandRequest(StandbyXML.DRC.GetStatus, objectId);
  }

  /** A command (Enable, Disable, Reinst-Enable, ...) on an object. */
  public static XMLDocument buildDoCommandRequest(String command, String objectId)
  {
    return buildDoCommandRequest(command, objectId, null);
  }

  /** A command on an object, with its arguments. */
  public static XMLDocument buildDoCommandRequest(String command, String objectId, String args)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL);
    Element c = StandbyXMLDoc.child(doc, root, StandbyXML.DRC.DO_COMMAND);
    StandbyXMLDoc.set(c, StandbyXML.DRC.type, command);
    StandbyXMLDoc.set(c, StandbyXML.DRC.object_id, objectId);
    StandbyXMLDoc.set(c, StandbyXML.DRC.args, args);
    return doc;
  }

  /** The request that sets an object's health check interval (its length and units). */
  public static XMLDocument buildSetIntervalRequest(String objectId, String units, String length)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL);
    Element i = StandbyXMLDoc.child(doc, root, StandbyXML.DRC.INTERVAL);
    StandbyXMLDoc.set(i, StandbyXML.DRC.object_id, objectId);
    StandbyXMLDoc.set(i, StandbyXML.DRC.length, length);
    StandbyXMLDoc.set(i, StandbyXML.DRC.length_units, units);
    return doc;
  }

  /** The request that brings an object to a state, with the state change's arguments. */
  public static XMLDocument buildSetStateRequest(String objectId, String state, String args)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL);
    Element s = StandbyXMLDoc.child(doc, root, StandbyXML.DRC.STATE);
    StandbyXMLDoc.set(s, StandbyXML.DRC.object_id, objectId);
    StandbyXMLDoc.set(s, StandbyXML.DRC.intended_state, state);
    StandbyXMLDoc.set(s, StandbyXML.DRC.args, args);
    return doc;
  }

  /** The request that checks the configuration at the given level. */
  public static XMLDocument buildVerifyRequest(String level)
  {
    XMLDocument doc = newDoc();
    Element root = StandbyXMLDoc.request(doc, StandbyXML.DRC.DO_MONITOR);
    StandbyXMLDoc.set(StandbyXMLDoc.child(doc, root, StandbyXML.DRC.VERIFY),
                      StandbyXML.DRC.level, level);
    return doc;
  }
}
