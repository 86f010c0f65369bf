/*
 * Holds one backup user's values. The text fields start null and are stored and returned as given.
 * The Windows domain accounts and preauthorized accesses are lists that start empty and grow
 * through their add methods, in the order of the calls.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * A backup user as the backup command line lists it: name, class, given name, the operating system
 * user and group it runs as, its Windows domain accounts, NDMP server user, e-mail address and
 * preauthorized accesses.
 */
public class UserItem
{
  private String m_name = null;
  private String m_userClass = null;
  private String m_givenName = null;
  private String m_unixName = null;
  private String m_unixGroup = null;
  private String m_ndmpServerUser = null;
  private String m_emailAddress = null;
  /**
   * Both lists are created with the object, so the add and get methods for them never meet null.
   */
  private ArrayList m_winDomnAccts = new ArrayList();
  private ArrayList m_preauths = new ArrayList();

  public UserItem()
  {
  }

  /**
   * The name is not trimmed or checked for null, and a later call replaces it.
   */
  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setUserClass(String userClass)
  {
    m_userClass = userClass;
  }

  public String getUserClass()
  {
    return m_userClass;
  }

  public void setGivenName(String givenName)
  {
    m_givenName = givenName;
  }

  public String getGivenName()
  {
    return m_givenName;
  }

  public void setUnixName(String unixName)
  {
    m_unixName = unixName;
  }

  public String getUnixName()
  {
    return m_unixName;
  }

  public void setUnixGroup(String unixGroup)
  {
    m_unixGroup = unixGroup;
  }

  public String getUnixGroup()
  {
    return m_unixGroup;
  }

  public void setNdmpServerUser(String ndmpServerUser)
  {
    m_ndmpServerUser = ndmpServerUser;
  }

  public String getNdmpServerUser()
  {
    return m_ndmpServerUser;
  }

  public void setEmailAddress(String emailAddress)
  {
    m_emailAddress = emailAddress;
  }

  public String getEmailAddress()
  {
    return m_emailAddress;
  }

  public void addWinDomnAcct(UserWinDomainItem item)
  {
    m_winDomnAccts.add(item);
  }

  public ArrayList getWinDomnAccts()
  {
    return m_winDomnAccts;
  }

  /**
   * Appends without looking for a duplicate or null entry; ArrayList accepts both.
   */
  public void addPreauth(UserPreauthItem item)
  {
    m_preauths.add(item);
  }

  /**
   * Returns the list itself, not a copy, so a caller that changes it changes this user.
   */
  public ArrayList getPreauths()
  {
    return m_preauths;
  }
}
