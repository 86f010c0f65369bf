/*
 * Generates SQL for directory objects. Identifiers are double-quoted and the path becomes a string
 * literal. The privileges helper compares current and original UserAccessLists user by user, and
 * change adds a GRANT or REVOKE only where a flag differs. The create and edit lists put CREATE OR
 * REPLACE DIRECTORY before any grant, since the directory must exist first.
 */
package oracle.sysman.emo.adm.security.dirobject;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * The statements of a directory object: CREATE OR REPLACE DIRECTORY with its path (when new or
 * its path changed), then the READ and WRITE privileges granted to or revoked from its users.
 */
public class DirObjectSQLGenerator extends DBObjectSQLGenerator
{
  private static DirObjectSQLGenerator s_instance = null;

  public static DirObjectSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DirObjectSQLGenerator();
    return s_instance;
  }

  /**
   * Doubles embedded quotes, so a"b becomes "a""b".
   */
  private static String quoted(String name)
  {
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /**
   * Doubles single quotes, so /u01/O'Brien becomes '/u01/O''Brien'.
   */
  private static String literal(String text)
  {
    return "'" + String.valueOf(text).replace("'", "''") + "'";
  }

  /**
   * A null orig means nothing was held before, so every set flag becomes a GRANT. Users in orig
   * but missing from curr have everything they held revoked.
   */
  private static void privileges(Vector sqls, String dir, UserAccessList curr, UserAccessList orig)
  {
    for (int i = 0; i < curr.size(); i++)
    {
      UserAccess now = (UserAccess)curr.elementAt(i);
      UserAccess before = (orig == null) ? null : orig.findByName(now.getUserName());
      boolean hadRead = before != null && before.getReadAccess();
      boolean hadWrite = before != null && before.getWriteAccess();
      change(sqls, "READ", dir, now.getUserName(), hadRead, now.getReadAccess());
      change(sqls, "WRITE", dir, now.getUserName(), hadWrite, now.getWriteAccess());
    }
    if (orig != null)
    {
      for (int i = 0; i < orig.size(); i++)
      {
        UserAccess before = (UserAccess)orig.elementAt(i);
        if (curr.findByName(before.getUserName()) == null)
        {
          change(sqls, "READ", dir, before.getUserName(), before.getReadAccess(), false);
          change(sqls, "WRITE", dir, before.getUserName(), before.getWriteAccess(), false);
        }
      }
    }
  }

  /**
   * had=false, has=true for READ on DIR1 and JDOE gives GRANT READ ON DIRECTORY "DIR1" TO "JDOE".
   * Equal flags add nothing.
   */
  private static void change(Vector sqls, String priv, String dir, String user, boolean had, boolean has)
  {
    if (has && !had)
      sqls.addElement("GRANT " + priv + " ON DIRECTORY " + quoted(dir) + " TO " + quoted(user));
    else if (had && !has)
      sqls.addElement("REVOKE " + priv + " ON DIRECTORY " + quoted(dir) + " FROM " + quoted(user));
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    DirObjectAttributes attrs = (DirObjectAttributes)object.getCurrentAttributes();
    // CREATE OR REPLACE lets the same statement serve both a new directory and a changed path.
    return "CREATE OR REPLACE DIRECTORY " + quoted(attrs.getDoName()) + " AS " + literal(attrs.getDoPath());
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    DirObjectAttributes attrs = (DirObjectAttributes)object.getCurrentAttributes();
    Vector sqls = new Vector();
    sqls.addElement(getCreateSQL(object));
    // Grants follow the create statement, and every user flag set becomes a GRANT.
    privileges(sqls, attrs.getDoName(), attrs.getUserAccessList(), null);
    return sqls;
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    DirObjectAttributes attrs = (DirObjectAttributes)object.getCurrentAttributes();
    DirObjectAttributes orig = (DirObjectAttributes)object.getOriginalAttributes();
    Vector sqls = new Vector();
    // The create statement is repeated only when there is no original or the path changed. Moving
    // /u01/a to /u01/b yields CREATE OR REPLACE followed by any grant changes.
    if (orig == null || !String.valueOf(attrs.getDoPath()).equals(orig.getDoPath()))
      sqls.addElement(getCreateSQL(object));
    privileges(sqls, attrs.getDoName(), attrs.getUserAccessList(), (orig == null) ? null : orig.getUserAccessList());
    return sqls;
  }

  public String getEditSQL(BaseAdminObject object)
  {
    Vector sqls = getEditSQLs(object);
    // Only the first statement is returned. That is a GRANT or REVOKE when the path is unchanged,
    // and "" when nothing changed.
    return sqls.isEmpty() ? "" : (String)sqls.elementAt(0);
  }

  public Vector getDropSQLs(DBObject object)
  {
    Vector sqls = new Vector();
    // Uses the original attributes, so the name dropped is the one read from the database.
    sqls.addElement("DROP DIRECTORY " + quoted(((DirObjectAttributes)object.getOriginalAttributes()).getDoName()));
    return sqls;
  }
}
