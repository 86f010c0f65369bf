package oracle.sysman.emo.adm.schema;

import java.util.Vector;

/**
 * The privileges granted on a schema object (OneObjPrivsRowAttributes), as read or as edited.
 */
public class ObjectPrivilegesAttributes extends SchemaAttributes
{
  private String m_objectType = "";
  private Vector m_rows = new Vector();

  public String getObjectType() { return m_objectType; }
  public void setObjectType(String type) { m_objectType = type; }
  public Vector getRows() { return m_rows; }

  /** The position of the same privilege of the same grantee with the same grant option, else -1. */
  public int contains(OneObjPrivsRowAttributes row)
  {
    return contains(row, true);
  }

  /** The position of the same privilege of the same grantee (withGrantable: same option), else -1. */
  public int contains(OneObjPrivsRowAttributes row, boolean withGrantable)
  {
    for (int i = 0; i < m_rows.size(); i++)
      if (((OneObjPrivsRowAttributes)m_rows.elementAt(i)).matches(row, withGrantable))
        return i;
    return -1;
  }

  public Object clone()
  {
    ObjectPrivilegesAttributes copy = (ObjectPrivilegesAttributes)super.clone();
    copy.m_rows = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
      copy.m_rows.addElement(((OneObjPrivsRowAttributes)m_rows.elementAt(i)).clone());
    return copy;
  }
}
