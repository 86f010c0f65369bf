/*
 * Represents a redo log group whose name is its group number and compares current with original
 * RedoLogAttributes. SQL comes from RedoLogSQLGenerator, and reading is done by the nested
 * Initializer. The Initializer runs two queries in order on the given connection: v$log for the
 * thread and member size, then v$logfile for the member paths, each split into file name and
 * directory.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A redo log group, added, changed (members added, dropped, renamed) and dropped with
 * RedoLogSQLGenerator. Its name is the group number.
 */
public class RedoLogObject extends DBObject
{
  public RedoLogObject()
  {
    setCurrentAttributes(new RedoLogAttributes());
    setOriginalAttributes(new RedoLogAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RedoLogSQLGenerator.getInstance();
  }

  public String getRedoLogName()
  {
    return getName();
  }

  /**
   * Read from the current attributes, so it reflects edits that have not yet been applied.
   */
  public int getThreadNum()
  {
    return ((RedoLogAttributes)getCurrentAttributes()).m_threadNum;
  }

  /**
   * Reads a redo log group from v$log (thread and member size, kept in K or, when a whole number
   * of MB, in M) and its members from v$logfile (directory and file name).
   */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      RedoLogAttributes attr = (RedoLogAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement("SELECT thread#, bytes / 1024 FROM v$log WHERE group# = ?");
        // The name must parse as an integer; a NumberFormatException becomes an
        // AdminObjectException.
        stmt.setInt(1, Integer.parseInt(attr.name.trim()));
        rs = stmt.executeQuery();
        // With no row, the defaults stay: thread 1, size 50 in M.
        if (rs.next())
        {
          attr.m_threadNum = rs.getInt(1);
          long kb = rs.getLong(2);
          // For example, 52428800 bytes is 51200 K; 51200 % 1024 is 0, so the size becomes 50 with
          // unit 3 (M). A value of 1536 K stays 1536 with unit 2.
          attr.m_fileSize = (int)((kb % 1024 == 0) ? kb / 1024 : kb);
          attr.m_fileSizeUnit = (kb % 1024 == 0) ? 3 : 2;
        }
        // The first statement is closed before its variables are reused; setting them to null
        // keeps the finally block from closing it again.
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;

        stmt = conn.prepareStatement("SELECT member FROM v$logfile WHERE group# = ? ORDER BY member");
        stmt.setInt(1, Integer.parseInt(attr.name.trim()));
        rs = stmt.executeQuery();
        // A fresh list, so the members replace any defaults instead of being added to them.
        attr.m_members = new RedoLogMemberList();
        while (rs.next())
        {
          String member = rs.getString(1);
          // /u01/redo01.log gives directory "/u01/" and name "redo01.log". With no separator at
          // all, idx is -1, so the whole string is the name and the directory is empty.
          String separator = (member.indexOf("/") != -1) ? "/" : "\\";
          int idx = member.lastIndexOf(separator);
          attr.m_members.addMember(member.substring(idx + 1), member.substring(0, idx + 1));
        }
      }
      catch (SQLException e)
      {
        // Only the message of the SQL error is carried into the AdminObjectException.
        throw new AdminObjectException(e.getMessage());
      }
      catch (NumberFormatException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        // Closes whichever statement and result set are still open, on success or on error.
        JDBCUtil.close(stmt, rs);
      }
    }
  }
}
