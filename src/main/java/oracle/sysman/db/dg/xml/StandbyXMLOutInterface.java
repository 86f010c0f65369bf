package oracle.sysman.db.dg.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * An object that writes itself as an element of a Data Guard XML request.
 */
public interface StandbyXMLOutInterface
{
  /** The element of this object, made in (not yet added to) the document. */
  Element XMLOut(XMLDocument doc);
}
