package oracle.sysman.emo.adm.schema.view;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A view: its query, its column names (aliases), its status and compilation errors, its read only
 * or check option restriction, and for an object view its object type and the attributes of its
 * object identifier (or the default one). The type is defined using 0 nothing (a relational
 * view), 1 an object type, 2 XMLType.
 */
public class ViewAttributes extends SchemaAttributes
{
  public String m_queryText = "";
  public String m_status = "VALID";
  public Vector m_errors = new Vector();
  public String m_aliases = "";
  public Vector m_columnNames = new Vector();
  public Vector m_columnDatatypes = new Vector();
  public boolean m_bRestriction = false;
  public boolean m_bReadOnly = false;
  public boolean m_bWithCheckOption = false;
  public String m_constraint = "";
  public String m_objectTypeSchema = "";
  public String m_objectTypeName = "";
  public boolean m_bUseOID = false;
  public boolean m_bObjectIDDefault = true;
  public Vector m_objectIDAttrList = new Vector();
  public Vector m_availObjectIDAttrList = new Vector();

  private int m_defineTypeUsing = 0;
  private XmlTypeViewAttributes m_xmlViewAttribs = new XmlTypeViewAttributes();

  public int getDefineTypeUsing()
  {
    return m_defineTypeUsing;
  }

  public void setDefineTypeUsing(int using)
  {
    m_defineTypeUsing = using;
  }

  public XmlTypeViewAttributes getXmlViewAttribs()
  {
    return m_xmlViewAttribs;
  }

  public Object clone()
  {
    ViewAttributes obj = (ViewAttributes)super.clone();
    obj.m_errors = (Vector)m_errors.clone();
    obj.m_columnNames = (m_columnNames == null) ? null : (Vector)m_columnNames.clone();
    obj.m_columnDatatypes = (m_columnDatatypes == null) ? null : (Vector)m_columnDatatypes.clone();
    obj.m_objectIDAttrList = (Vector)m_objectIDAttrList.clone();
    obj.m_availObjectIDAttrList = (m_availObjectIDAttrList == null) ? null : (Vector)m_availObjectIDAttrList.clone();
    obj.m_xmlViewAttribs = (XmlTypeViewAttributes)m_xmlViewAttribs.clone();
    return obj;
  }
}
