package oracle.sysman.emo.perf.bean.xml;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An object built from an element of an XML document (by DelegatingHandler): it takes the
 * element's attributes, its text and the objects of its child elements.
 */
public interface XmlParseable
{
  /** The tag of the element the object stands for. */
  String getTagName();

  /** Child element tag to the class (name) of its object; null when it has no children. */
  Map childTypes();

  void init(Attributes attributes) throws SAXException;

  void characters(char[] ch, int start, int length) throws SAXException;

  void addSubElement(XmlParseable child) throws SAXException;
}
