package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The statements of an ASM password file user: CREATE USER name IDENTIFIED BY "password" and a
 * GRANT of its privileges for a new one; for an existing one ALTER USER name IDENTIFIED BY "new"
 * [REPLACE "old"] when the password changed, then GRANT of the privileges added and REVOKE of those
 * removed. Shown on the SQL page (showPasswords false) the passwords are written as ********;
 * applying the user runs them with the passwords.
 */
public class OSMUserSQLGenerator extends EMObjectSQLGenerator
{
  public static final String HIDDEN_PASSWORD = "********";

  public OSMUserSQLGenerator()
  {
  }

  private static String pwd(String password, boolean showPasswords)
  {
    if (!showPasswords)
      return "\"" + HIDDEN_PASSWORD + "\"";
    return "\"" + (password == null ? "" : password.replace("\"", "")) + "\"";
  }

  private static String privileges(ArrayList privs)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; privs != null && i < privs.size(); i++)
    {
      Object value = ((DictionaryData) privs.get(i)).selectValue(null, "value");
      if (value == null)
        continue;
      if (b.length() > 0)
        b.append(", ");
      b.append(value);
    }
    return b.toString();
  }

  public Vector getCreateSQLs(OsmUser user, boolean showPasswords)
  {
    Vector v = new Vector();
    String name = user.getName();
    v.addElement("CREATE USER " + name + " IDENTIFIED BY " + pwd(user.getPassword(), showPasswords));
    String grants = privileges(user.getSelectedPrivileges());
    if (grants.length() > 0)
      v.addElement("GRANT " + grants + " TO " + name);
    return v;
  }

  public Vector getEditSQLs(OsmUser user, boolean showPasswords)
  {
    Vector v = new Vector();
    String name = user.getName();
    if (user.passwordChanged())
    {
      String sql = "ALTER USER " + name + " IDENTIFIED BY " + pwd(user.getPassword(), showPasswords);
      String old = user.getOldPassword();
      if (user.getShowOldPwd() && old != null && old.length() > 0)
        sql += " REPLACE " + pwd(old, showPasswords);
      v.addElement(sql);
    }
    String grants = privileges(user.getGrantPrivileges());
    if (grants.length() > 0)
      v.addElement("GRANT " + grants + " TO " + name);
    String revokes = privileges(user.getRevokePrivileges());
    if (revokes.length() > 0)
      v.addElement("REVOKE " + revokes + " FROM " + name);
    return v;
  }

  /** What applying the user runs (with the passwords). */
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    return getCreateSQLs((OsmUser) object, true);
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    return getEditSQLs((OsmUser) object, true);
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    Vector v = getCreateSQLs(object);
    return v.isEmpty() ? null : (String) v.elementAt(0);
  }

  public String getEditSQL(BaseAdminObject object)
  {
    Vector v = getEditSQLs(object);
    return v.isEmpty() ? null : (String) v.elementAt(0);
  }
}
