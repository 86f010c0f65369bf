package oracle.sysman.db.eusr.umgr;

import java.util.Properties;

/**
 * Base of the console's user managers: keeps the settings it is started with and answers logins
 * through the checks a subclass gives (whether the user exists, the password, group membership).
 */
public abstract class SimpleUserManager
{
  private Properties m_properties = new Properties();

  public SimpleUserManager()
  {
  }

  /** Starts the manager with its settings. */
  public void init(Properties p) throws InstantiationException
  {
    if (p != null)
      m_properties = p;
  }

  public String getProperty(String name)
  {
    return m_properties.getProperty(name);
  }

  /** Whether the user exists and the password is right. */
  public boolean authenticate(String username, String password)
  {
    return username != null && userExists(username) && checkPassword(username, password);
  }

  /** Whether the user is a member of the group. */
  public boolean isUserInGroup(String username, String groupname)
  {
    return username != null && userExists(username) && inGroup(username, groupname);
  }

  protected abstract boolean userExists(String username);

  protected abstract boolean checkPassword(String username, String password);

  protected abstract boolean inGroup(String username, String groupname);
}
