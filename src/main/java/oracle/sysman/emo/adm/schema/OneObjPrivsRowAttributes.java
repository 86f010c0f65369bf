package oracle.sysman.emo.adm.schema;

/**
 * One privilege on a schema object: the privilege (SELECT, EXECUTE, ...), who has it (grantee),
 * who gave it (grantor) and whether it can be passed on (grantable).
 */
public class OneObjPrivsRowAttributes implements Cloneable
{
  private String m_privilege = "";
  private String m_grantee = "";
  private String m_grantor = "";
  private boolean m_grantable = false;

  public OneObjPrivsRowAttributes()
  {
  }

  public OneObjPrivsRowAttributes(String privilege, String grantee, String grantor, boolean grantable)
  {
    m_privilege = privilege;
    m_grantee = grantee;
    m_grantor = grantor;
    m_grantable = grantable;
  }

  public String getPrivilege() { return m_privilege; }
  public void setPrivilege(String privilege) { m_privilege = privilege; }
  public String getGrantee() { return m_grantee; }
  public void setGrantee(String grantee) { m_grantee = grantee; }
  public String getGrantor() { return m_grantor; }
  public void setGrantor(String grantor) { m_grantor = grantor; }
  public boolean getGrantable() { return m_grantable; }
  public void setGrantable(boolean grantable) { m_grantable = grantable; }

  /** The same privilege of the same grantee (and, withGrantable, the same grant option). */
  public boolean matches(OneObjPrivsRowAttributes other, boolean withGrantable)
  {
    return other != null && String.valueOf(m_privilege).equals(other.m_privilege)
      && String.valueOf(m_grantee).equals(other.m_grantee)
      && (!withGrantable || m_grantable == other.m_grantable);
  }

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
