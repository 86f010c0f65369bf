package oracle.sysman.emo.adm.security.dirobject;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * A directory object: its name and operating system path, the users shown with their READ and
 * WRITE access, and the database target (guid) whose list of users the console keeps.
 */
public class DirObjectAttributes extends BaseAttributes
{
  private String m_doPath = "";
  private UserAccessList m_userAccessList = new UserAccessList();
  private String m_targetGuid = null;
  private boolean m_userListInitialized = false;

  public String getDoName() { return name; }
  public void setDoName(String doName) { name = (doName == null) ? null : doName.trim(); }
  public String getDoPath() { return m_doPath; }
  public void setDoPath(String path) { m_doPath = (path == null) ? null : path.trim(); }
  public UserAccessList getUserAccessList() { return m_userAccessList; }
  public void setUserAccessList(UserAccessList list) { m_userAccessList = (list == null) ? new UserAccessList() : list; }
  public String getTargetGuid() { return m_targetGuid; }
  public void setTargetGuid(String guid) { m_targetGuid = guid; }
  public boolean isUserListInitialized() { return m_userListInitialized; }
  public void setUserListInitialized(boolean initialized) { m_userListInitialized = initialized; }

  /** The names of the users shown. */
  public List getUserNamesSet()
  {
    List names = new ArrayList();
    for (int i = 0; i < m_userAccessList.size(); i++)
      names.add(((UserAccess)m_userAccessList.elementAt(i)).getUserName());
    return names;
  }

  public Object clone()
  {
    DirObjectAttributes copy = (DirObjectAttributes)super.clone();
    copy.m_userAccessList = (UserAccessList)m_userAccessList.clone();
    return copy;
  }
}
