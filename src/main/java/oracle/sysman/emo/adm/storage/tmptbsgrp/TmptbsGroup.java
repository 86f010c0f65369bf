/*
 * Models a temporary tablespace group as a DBObject whose current and original attributes each
 * hold the group's name and a Vector of tablespace names. The Initializer fills the list from
 * sys.dba_tablespace_groups. The SQLGenerator turns lists into ALTER TABLESPACE statements that
 * each move one tablespace. Edits are found by comparing the current list with the original one,
 * so the original must keep what was read while the current one changes. Both helpers are
 * stateless singletons shared by every group.
 */
package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A temporary tablespace group: its name and the temporary tablespaces in it. A group is made by
 * putting a tablespace in it and goes away when its last tablespace leaves it.
 */
public class TmptbsGroup extends DBObject
{
  public TmptbsGroup()
  {
    setCurrentAttributes(new GroupAttributes());
    // The original is a separate object so that changes to the current list do not show in it;
    // getEditSQLs depends on the two being able to differ.
    setOriginalAttributes(new GroupAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** The names of the group's tablespaces. */
  public Vector getTablespaces()
  {
    // Returns the current attributes' own Vector, not a copy, so names added to or removed from it
    // are what the next edit puts into or takes out of the group.
    return ((GroupAttributes)getCurrentAttributes()).m_tablespaces;
  }

  private static String quote(String name)
  {
    // Doubles any embedded double quote inside the quoted identifier, so a name such as a"b
    // becomes "a""b" and keeps its exact case.
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /** The group's name and its tablespaces. */
  static class GroupAttributes extends BaseAttributes
  {
    Vector m_tablespaces = new Vector();

    public Object clone()
    {
      GroupAttributes obj = (GroupAttributes)super.clone();
      // Copies the list so the clone's tablespaces can change without touching this object's.
      obj.m_tablespaces = (Vector)m_tablespaces.clone();
      return obj;
    }
  }

  /** Reads the group's tablespaces from dba_tablespace_groups. */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      GroupAttributes attr = (GroupAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT tablespace_name FROM sys.dba_tablespace_groups WHERE group_name = ? ORDER BY 1");
        stmt.setString(1, attr.name);
        rs = stmt.executeQuery();
        // A fresh Vector, so reading again replaces the earlier names instead of appending to
        // them.
        attr.m_tablespaces = new Vector();
        while (rs.next())
          attr.m_tablespaces.addElement(rs.getString(1));
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /** Puts tablespaces into the group and takes them out of it. */
  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String move(String tablespace, String group)
    {
      // A null group yields GROUP '', which takes the tablespace out of its group; e.g. move("T1",
      // null) gives ALTER TABLESPACE "T1" TABLESPACE GROUP ''.
      return "ALTER TABLESPACE " + quote(tablespace) + " TABLESPACE GROUP "
        + ((group == null) ? "''" : quote(group));
    }

    public Vector getCreateSQLs(BaseAdminObject object)
    {
      GroupAttributes current = (GroupAttributes)object.getCurrentAttributes();
      Vector stmts = new Vector();
      for (int i = 0; i < current.m_tablespaces.size(); i++)
        stmts.addElement(move((String)current.m_tablespaces.elementAt(i), current.name));
      return stmts;
    }

    /** The tablespaces added go in first, then those removed leave, so the group stays. */
    public Vector getEditSQLs(BaseAdminObject object)
    {
      GroupAttributes current = (GroupAttributes)object.getCurrentAttributes();
      GroupAttributes original = (GroupAttributes)object.getOriginalAttributes();
      Vector stmts = new Vector();
      // E.g. original [A, B] and current [B, C] give C moved into the group, then A moved out with
      // ''; B is in both lists and gets no statement.
      for (int i = 0; i < current.m_tablespaces.size(); i++)
        if (!original.m_tablespaces.contains(current.m_tablespaces.elementAt(i)))
          stmts.addElement(move((String)current.m_tablespaces.elementAt(i), current.name));
      for (int i = 0; i < original.m_tablespaces.size(); i++)
        if (!current.m_tablespaces.contains(original.m_tablespaces.elementAt(i)))
          stmts.addElement(move((String)original.m_tablespaces.elementAt(i), null));
      return stmts;
    }

    /** Every tablespace leaves the group, which then goes away. */
    public Vector getDropSQLs(DBObject object)
    {
      GroupAttributes original = (GroupAttributes)object.getOriginalAttributes();
      Vector stmts = new Vector();
      for (int i = 0; i < original.m_tablespaces.size(); i++)
        stmts.addElement(move((String)original.m_tablespaces.elementAt(i), null));
      return stmts;
    }
  }
}
