package oracle.sysman.db.dg.xml;

import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Base for XML elements: holds an element name plus attributes, and writes them out through
 * XMLOut.
 */
public abstract class StandbyXMLObject implements StandbyXMLOutInterface
{
  private String objName;
  // attribute names and values, stored as alternating pairs
  private Vector attributes = new Vector();
  private StandbyXMLObject m_returnObject = null;


  // Construct the named element.
  public StandbyXMLObject(String Name)
  {
    objName = Name;
  }

  public StandbyXMLObject()
  {
  }

  // Construct the element from an xml element from the parser.
  public StandbyXMLObject(Element elem)
  {
    NamedNodeMap nnm;
    Node wfenode;
    int attnum = 0;

    objName = elem.getNodeName();

    nnm = elem.getAttributes();
    if (nnm != null)
    {
      // NamedNodeMap.item returns null once the index passes the last attribute, which ends the
      // loop.
      wfenode = nnm.item(attnum);
      while (wfenode != null)
      {
        addAttribute(wfenode.getNodeName(),wfenode.getNodeValue());
        attnum++;
        wfenode = nnm.item(attnum);
      }
    }
   }

  // Return the element's name.
  public String getName()
  {
    return objName;
  }


  // Set the element's name.
  public void setName(String Name)
  {
    objName = Name;
  }


  // Construct the XML document for this element.
  public Element XMLOut(XMLDocument doc)
  {
    // Attributes are set in insertion order. If a name was added twice, setAttribute keeps the
    // last value.
    Element internal = doc.createElement(objName);

    // Steps by two: the name is at i and its value at i+1. addAttribute always adds both, so the
    // size stays even.
    for (int i=0; i < attributes.size(); i+=2)
    {
      internal.setAttribute((String)attributes.elementAt(i),
                              (String)attributes.elementAt(i+1));
    }

    return internal;
  }


  public void addAttribute(String AttrName, String AttrValue)
  {
    attributes.addElement(AttrName);
    attributes.addElement(AttrValue);
   }
  }
