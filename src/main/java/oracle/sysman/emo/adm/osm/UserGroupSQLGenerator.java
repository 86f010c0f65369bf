package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The statements of a disk group's operating system users (AsmSystemUser): ALTER DISKGROUP dg ADD
 * USER 'u1', 'u2' for the users chosen to add, ALTER DISKGROUP dg DROP USER 'u1' for those to
 * remove. The users are the chosen ones (their values), else those typed (OsUsers, comma
 * separated). No user or no option gives no statement.
 */
public class UserGroupSQLGenerator extends EMObjectSQLGenerator
{
  public UserGroupSQLGenerator()
  {
  }

  /** The users of the statement, each as a quoted literal. */
  static List users(UserGroupAttributes attr)
  {
    List users = new ArrayList();
    for (int i = 0; attr.m_selectedUsers != null && i < attr.m_selectedUsers.size(); i++)
    {
      Object v = ((DictionaryData) attr.m_selectedUsers.get(i)).selectValue(null, "value");
      if (v != null && v.toString().trim().length() > 0 && !users.contains(v.toString().trim()))
        users.add(v.toString().trim());
    }
    if (users.isEmpty() && attr.OsUsers != null)
    {
      StringTokenizer st = new StringTokenizer(attr.OsUsers, ",");
      while (st.hasMoreTokens())
      {
        String u = st.nextToken().trim();
        if (u.length() > 0 && !users.contains(u))
          users.add(u);
      }
    }
    return users;
  }

  private static String literals(List users)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < users.size(); i++)
      b.append(i == 0 ? "" : ", ").append('\'').append(((String) users.get(i)).replace("'", "''")).append('\'');
    return b.toString();
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    AsmSystemUser user = (AsmSystemUser) object;
    Vector v = new Vector(1);
    List users = users((UserGroupAttributes) user.getCurrentAttributes());
    if (users.isEmpty())
      return v;
    if (user.isSqlOptionAdd())
      v.addElement("ALTER DISKGROUP " + user.getName() + " ADD USER " + literals(users));
    else if (user.isSqlOptionRemove())
      v.addElement("ALTER DISKGROUP " + user.getName() + " DROP USER " + literals(users));
    return v;
  }

  public String getEditSQL(BaseAdminObject object)
  {
    Vector v = getEditSQLs(object);
    return v.isEmpty() ? null : (String) v.elementAt(0);
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    return getEditSQLs(object);
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    return getEditSQL(object);
  }
}
