package oracle.sysman.dbTarget.db.changemgr.emo.util;

import oracle.xml.parser.v2.XMLDocument;

/**
 * The result of comparing one object: its identity (type, schema, name),
 * the compare state, the definition or difference document, additional
 * information, whether the object is excluded, and the alter document
 * generated for objects that differ.
 */
public class CMCompResult
{
  private int         m_type;
  private String      m_schema;
  private String      m_name;
  private int         m_compState;
  private XMLDocument m_document;
  private String      m_addnlInfo;
  private boolean     m_excludedObject;
  private XMLDocument m_alterSxmlDoc;

  public CMCompResult(int type, String schema, String name)
  {
    m_type   = type;
    m_schema = schema;
    m_name   = name;
  }

  public CMCompResult(CMDBObjID obj)
  {
    this(obj.getType(), obj.getSchema(), obj.getName());
  }

  public int getType()                       { return m_type; }
  public String getSchema()                  { return m_schema; }
  public String getName()                    { return m_name; }

  public int getCompState()                  { return m_compState; }
  public void setCompState(int compState)    { m_compState = compState; }

  public XMLDocument getDocument()           { return m_document; }
  public void setDocument(XMLDocument doc)   { m_document = doc; }

  public String getAddnlInfo()               { return m_addnlInfo; }
  public void setAddnlInfo(String info)      { m_addnlInfo = info; }

  public boolean isExcludedObject()          { return m_excludedObject; }
  public void setExcludedObject(boolean b)   { m_excludedObject = b; }

  public XMLDocument getAlterSxmlDoc()       { return m_alterSxmlDoc; }
  public void setAlterSxmlDoc(XMLDocument d) { m_alterSxmlDoc = d; }
}
