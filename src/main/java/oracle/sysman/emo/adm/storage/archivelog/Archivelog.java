/*
 * Represents an archived redo log file whose attributes are plain BaseAttributes, keyed only by
 * the file name. The initializer and the SQL generator are single shared instances. Initializing
 * only checks that v$archived_log has a row with exactly that name and throws when it does not.
 * Creating registers the file with ALTER DATABASE REGISTER LOGFILE, and dropping yields no
 * statements.
 */
package oracle.sysman.emo.adm.storage.archivelog;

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
 * An archived redo log file, named by its file name. Its DDL registers the file with the
 * database; the database drops archived logs itself.
 */
public class Archivelog extends DBObject
{
  public Archivelog()
  {
    // Both sets start empty; the name is the only attribute the code below uses.
    setCurrentAttributes(new BaseAttributes());
    setOriginalAttributes(new BaseAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** Checks that the database knows the archived log. */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement("SELECT name FROM v$archived_log WHERE name = ?");
        stmt.setString(1, attributes.name);
        rs = stmt.executeQuery();
        // Nothing is copied into the attributes; a found row only confirms that the log exists.
        if (!rs.next())
          throw new AdminObjectException("No archived log " + attributes.name);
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

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      // Single quotes in the name are doubled so it stays one SQL literal: /arch/o'1.arc is
      // written as '/arch/o''1.arc'.
      return "ALTER DATABASE REGISTER LOGFILE '" + ((DBObject)object).getName().replace("'", "''") + "'";
    }

    public Vector getDropSQLs(DBObject object)
    {
      // An empty vector, so dropping an archived log issues no statement.
      return new Vector();
    }
  }
}
