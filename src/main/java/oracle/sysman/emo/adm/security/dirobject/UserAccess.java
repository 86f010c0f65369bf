/*
 * Holds one user's READ and WRITE flags on a directory object, both false until set, and the isOld
 * marker. The name is fixed at construction and is what UserAccessList sorts and searches by.
 * clone copies all four fields into a new instance, so changing the copy's flags leaves the
 * original alone.
 */
package oracle.sysman.emo.adm.security.dirobject;

/**
 * A database user's access to a directory object: READ and WRITE. isOld marks access read from
 * the database.
 */
public class UserAccess implements Cloneable
{
  private final String m_userName;
  private boolean m_readAccess = false;
  private boolean m_writeAccess = false;
  private boolean m_isOld = false;

  public UserAccess(String userName)
  {
    m_userName = userName;
  }

  public String getUserName() { return m_userName; }
  public boolean getReadAccess() { return m_readAccess; }
  public void setReadAccess(boolean read) { m_readAccess = read; }
  public boolean getWriteAccess() { return m_writeAccess; }
  public void setWriteAccess(boolean write) { m_writeAccess = write; }
  public boolean isOld() { return m_isOld; }
  public void setOld(boolean old) { m_isOld = old; }

  public Object clone()
  {
    UserAccess copy = new UserAccess(m_userName);
    copy.m_readAccess = m_readAccess;
    copy.m_writeAccess = m_writeAccess;
    copy.m_isOld = m_isOld;
    return copy;
  }
}
