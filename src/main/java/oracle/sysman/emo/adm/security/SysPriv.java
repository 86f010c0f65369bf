package oracle.sysman.emo.adm.security;

/**
 * A system privilege of a grantee: its name and whether it is held WITH ADMIN OPTION. isOld
 * marks a privilege read from the database (granted already).
 */
public class SysPriv implements Comparable
{
  public boolean isOld;
  public boolean isSelected;
  public String name;
  public boolean isAdmin;

  public SysPriv()
  {
  }

  public SysPriv(String name, boolean isAdmin)
  {
    this.name = name;
    this.isAdmin = isAdmin;
  }

  /** Orders by name. */
  public int compareTo(Object o)
  {
    return name.compareTo(((SysPriv)o).name);
  }
}
