/*
 * Stand-in for the console framework's component of an administrable object: a part (such as a
 * tablespace's thresholds) edited with its parent object. It is a base administrable object, so
 * the SQL generators that take one build its DDL too.
 */
package oracle.sysman.emSDK.admObj;

public abstract class ComponentAdminObject extends BaseAdminObject
{
  private AdminObject m_parent;

  public AdminObject getParentAdminObject()
  {
    return m_parent;
  }

  public void setParentAdminObject(AdminObject parent)
  {
    m_parent = parent;
  }
}
