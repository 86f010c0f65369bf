package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A user or role, to which roles and privileges are granted (GranteeAttributes); the statements
 * that grant and revoke them come from GranteeSQLGenerator.
 */
public abstract class Grantee extends DBObject
{
  private SysPrivList m_grantableSysPrivs = null;

  protected GranteeAttributes granteeAttributes()
  {
    return (GranteeAttributes)getCurrentAttributes();
  }

  /** The system privileges the grantee holds (or is to hold). */
  public SysPrivList getAllGrantedSysPrivs()
  {
    return granteeAttributes().sysPrivList;
  }

  /**
   * The system privileges the connected user can grant (GranteeSQLList.GrantableSysPrivs), read
   * once; none when they cannot be read.
   */
  public SysPrivList getAllGrantableSysPrivs()
  {
    if (m_grantableSysPrivs != null)
      return m_grantableSysPrivs;
    SysPrivList list = new SysPrivList();
    EMConnection conn = getEMConnection();
    if (conn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(GranteeSQLList.GrantableSysPrivs);
        rs = stmt.executeQuery();
        while (rs.next())
        {
          String name = rs.getString(1);
          if (name != null && list.findByName(name) == null)
            list.insertElement(new SysPriv(name, false));
        }
      }
      catch (SQLException e)
      {
        // nothing can be offered
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    m_grantableSysPrivs = list;
    return list;
  }

  /** Adds the privilege (replacing one of the same name). */
  public void grantSysPriv(SysPriv priv)
  {
    SysPrivList list = getAllGrantedSysPrivs();
    SysPriv old = list.findByName(priv.name);
    if (old != null)
      list.removeElement(old);
    list.insertElement(priv);
    setModified(true);
  }

  /** Removes the privilege of that name. */
  public void revokeSysPriv(SysPriv priv)
  {
    SysPrivList list = getAllGrantedSysPrivs();
    SysPriv old = list.findByName(priv.name);
    if (old != null)
    {
      list.removeElement(old);
      setModified(true);
    }
  }
}
