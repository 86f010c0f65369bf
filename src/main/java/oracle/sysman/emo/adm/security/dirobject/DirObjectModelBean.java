package oracle.sysman.emo.adm.security.dirobject;

/**
 * A directory object as its pages show it: name, path, its users, and whether the connected user
 * has SYSDBA (needed to change what the directory grants).
 */
public class DirObjectModelBean extends ModelBean
{
  private final DirObject m_dirObject;
  private boolean m_sysdbaPriv = false;

  public DirObjectModelBean(DirObject dirObject)
  {
    this(dirObject, ATTRIBUTE_CLASS_REQUIRED);
  }

  public DirObjectModelBean(DirObject dirObject, boolean attributeClass)
  {
    super(attributeClass);
    m_dirObject = dirObject;
  }

  private DirObjectAttributes attrs()
  {
    return (DirObjectAttributes)m_dirObject.getCurrentAttributes();
  }

  public DirObject getDirObject() { return m_dirObject; }
  public String getDoName() { return attrs().getDoName(); }
  public String getDoPath() { return attrs().getDoPath(); }
  public int getUserCount() { return attrs().getUserAccessList().size(); }
  public boolean isSysdbaPriv() { return m_sysdbaPriv; }
  public void setSysdbaPriv(boolean sysdba) { m_sysdbaPriv = sysdba; }
}
