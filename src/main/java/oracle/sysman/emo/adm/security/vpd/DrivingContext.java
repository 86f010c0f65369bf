package oracle.sysman.emo.adm.security.vpd;

/**
 * A driving context of an application context: the context attribute whose value selects the
 * policy group, and the object (schema, name, type) it drives.
 */
public class DrivingContext implements Cloneable
{
  private String m_attributeName = "";
  private String m_schemaName = "";
  private String m_objectName = "";
  private String m_objType = null;

  public String getAttributeName() { return m_attributeName; }
  public void setAttributeName(String name) { m_attributeName = name; }
  public String getSchemaName() { return m_schemaName; }
  public void setSchemaName(String name) { m_schemaName = name; }
  public String getObjectName() { return m_objectName; }
  public void setObjectName(String name) { m_objectName = name; }
  public String getObjType() { return m_objType; }
  public void setObjType(String type) { m_objType = type; }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
