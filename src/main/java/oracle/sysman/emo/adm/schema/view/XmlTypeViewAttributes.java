package oracle.sysman.emo.adm.schema.view;

import oracle.sysman.emo.adm.schema.XmlTypeAttributes;

/**
 * The XMLType of an XMLType view: its schema and element, whether its object identifier is
 * given (the default otherwise) and the XPath query it is made from.
 */
public class XmlTypeViewAttributes extends XmlTypeAttributes
{
  private boolean m_objectIdentifier = false;
  private String m_xpathQuery = null;

  public boolean isObjectIdentifier()
  {
    return m_objectIdentifier;
  }

  public void setObjectIdentifier(boolean given)
  {
    m_objectIdentifier = given;
  }

  public String getXpathQuery()
  {
    return m_xpathQuery;
  }

  public void setXpathQuery(String query)
  {
    m_xpathQuery = query;
  }
}
