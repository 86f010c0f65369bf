package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;

/**
 * A value of an attribute of an application context kept in the directory, and the enterprise
 * users (display name, distinguished name) it is given to. index is its position when added;
 * status is INSERT (new), EDIT, DELETE or none (as read).
 */
public class OIDAppCtxtAttributeValueBean implements Cloneable
{
  private String m_name;
  private final int m_index;
  private String m_status = "";
  private ArrayList m_users = new ArrayList();
  private final ArrayList m_removedUsers = new ArrayList();

  public OIDAppCtxtAttributeValueBean(String name, int index)
  {
    m_name = name;
    m_index = index;
  }

  public String getAttributeValueName() { return m_name; }
  public void setAttributeValueName(String name) { m_name = name; }
  public int getAttributeValueIndex() { return m_index; }
  public String getStatus() { return m_status; }
  public void setStatus(String status) { m_status = status; }

  /** The users (OIDAppCtxtAttributeValueUsersBean). */
  public List getAttributeValueUsers() { return m_users; }

  /** The users taken away since it was read (distinguished names). */
  public List getRemovedUserDns() { return m_removedUsers; }

  public void createAttributeValueUser(String displayName, String dn)
  {
    for (int i = 0; i < m_users.size(); i++)
      if (String.valueOf(((OIDAppCtxtAttributeValueUsersBean)m_users.get(i)).getDn()).equalsIgnoreCase(dn))
        return;
    m_users.add(new OIDAppCtxtAttributeValueUsersBean(displayName, dn));
    m_removedUsers.remove(dn);
  }

  public void deleteAttributeValueUsers(String displayName, String dn)
  {
    for (int i = 0; i < m_users.size(); i++)
    {
      OIDAppCtxtAttributeValueUsersBean user = (OIDAppCtxtAttributeValueUsersBean)m_users.get(i);
      if (String.valueOf(user.getDn()).equalsIgnoreCase(dn))
      {
        m_users.remove(i);
        m_removedUsers.add(dn);
        return;
      }
    }
  }

  public Object clone()
  {
    OIDAppCtxtAttributeValueBean copy = new OIDAppCtxtAttributeValueBean(m_name, m_index);
    copy.m_status = m_status;
    copy.m_users.addAll(m_users);
    copy.m_removedUsers.addAll(m_removedUsers);
    return copy;
  }
}
