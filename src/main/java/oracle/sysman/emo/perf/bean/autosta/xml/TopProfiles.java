/*
 * Collects the obj_id children of a top_profiles element into an ordered list. childTypes offers
 * only obj_id, addSubElement appends each ObjId it receives and logs any other type, and
 * attributes and text are ignored.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

public class TopProfiles implements XmlParseable
{
  private static final Category m_log = Category.getInstance(
		    "emo.perf.bean.autosta.xml");
  static final String TAGNAME       = "top_profiles";

  /**
   * ObjId objects in the order addSubElement receives them; empty, not null, when the element has
   * none. getObjIds returns this list itself rather than a copy.
   */
  private ArrayList m_objIds = new ArrayList();

  // XmlParseable interfaces
  public void init(Attributes atts) throws org.xml.sax.SAXException
  {
    return;
  }

  public void addObjIds(Object object)
  {
    m_objIds.add(object);
  }
  public ArrayList getObjIds()
  {
    return m_objIds;
  }

  // XmlParseable
  public String getTagName()
  {
    return TAGNAME;
  }

  public Map childTypes()
  {
    HashMap ctmap = new HashMap();
    ctmap.put("obj_id", "oracle.sysman.emo.perf.bean.autosta.xml.ObjId");
    return ctmap;
  }

  public void addSubElement(XmlParseable xmlp)
    throws org.xml.sax.SAXException
  {
    if (xmlp instanceof ObjId)
    {
      addObjIds(xmlp);
    }
    else
    {
      String msg = "Cannot add object of type "
		+ xmlp.getClass().getName()
		+ " under "
		+ TAGNAME;
      m_log.warn(msg);
    }
  }
  public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException
  {
    return;
  }
}
