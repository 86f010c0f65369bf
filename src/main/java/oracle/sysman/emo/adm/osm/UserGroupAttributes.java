package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The operating system users of a disk group (its name is name): the users typed or chosen
 * (OsUsers, names separated by commas), the users of the disk group that can still be added and
 * those chosen (DictionaryData with "text" and "value" each). A copy has lists of its own.
 */
public class UserGroupAttributes extends Attributes
{
  public String OsUsers = "";
  public ArrayList m_availableUsers = new ArrayList();
  public ArrayList m_selectedUsers = new ArrayList();

  public UserGroupAttributes()
  {
  }

  public Object clone()
  {
    UserGroupAttributes copy = (UserGroupAttributes) super.clone();
    copy.m_availableUsers = (m_availableUsers == null) ? null : new ArrayList(m_availableUsers);
    copy.m_selectedUsers = (m_selectedUsers == null) ? null : new ArrayList(m_selectedUsers);
    return copy;
  }
}
