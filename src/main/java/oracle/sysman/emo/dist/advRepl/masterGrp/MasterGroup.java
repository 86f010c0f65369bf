/*
 * Reads a master group's status and comment through its initializer, and builds the PL/SQL blocks
 * that create, edit and drop the group through one shared SQL generator. Edits are found by
 * comparing the current attributes with the original ones, which the constructor keeps as two
 * separate objects. The drop statement comes from MasterGroupCommandHandler.dropGroupSQL, so
 * dropping from the object and dropping from the list run the same block.
 */
package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.dist.streams.Queue;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A master group of advanced replication (the MASTER_GROUP objects; the name is the group's):
 * its status (NORMAL or QUIESCED) and comment, read from SYS.DBA_REPGROUP; created, commented,
 * suspended, resumed and dropped with DBMS_REPCAT.
 */
public class MasterGroup extends DBObject
{
  /**
   * The group name is the only bound parameter; master = 'Y' keeps only rows flagged as master
   * groups, so any other group of that name gives no row.
   */
  static final String INFO = "SELECT status, schema_comment FROM sys.dba_repgroup WHERE gname = ? AND master = 'Y'";

  /** What is read of the group. */
  public static class MasterGroupAttributes extends BaseAttributes
  {
    /**
     * The current and the original attributes both start with these defaults, so an unchanged new
     * object gives no edit SQL.
     */
    public String status = "NORMAL";
    public String comment = "";
  }

  public MasterGroup()
  {
    // Separate instances, so changes to the current attributes leave the originals intact for
    // getEditSQL to compare against.
    setCurrentAttributes(new MasterGroupAttributes());
    setOriginalAttributes(new MasterGroupAttributes());
  }

  public MasterGroupAttributes getMasterGroupAttributes()
  {
    return (MasterGroupAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        MasterGroupAttributes a = (MasterGroupAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the master group");
        try
        {
          List rows = conn.executeQuery(INFO, new String[] { a.name }, 2);
          if (rows.isEmpty())
            throw new AdminObjectException("The master group " + a.name + " was not found");
          // Only the first row is used; no row at all has already failed above.
          String[] row = (String[])rows.get(0);
          a.status = row[0];
          // A null comment becomes "", which keeps a.comment non-null for the equals call in
          // getEditSQL.
          a.comment = (row[1] == null) ? "" : row[1];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the master group: " + e.getMessage(), e);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    // One generator serves every master group; it keeps no state and reads everything from the
    // object it is given.
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      MasterGroupAttributes a = (MasterGroupAttributes)object.getCurrentAttributes();
      return "BEGIN\n DBMS_REPCAT.CREATE_MASTER_REPGROUP(gname => " + Queue.literal(a.name)
        + ", group_comment => " + Queue.literal(a.comment) + ");\nEND;";
    }

    /** The changed comment, and the quiescing or resuming of the group; none when unchanged. */
    public String getEditSQL(BaseAdminObject object)
    {
      MasterGroupAttributes a = (MasterGroupAttributes)object.getCurrentAttributes();
      MasterGroupAttributes o = (MasterGroupAttributes)object.getOriginalAttributes();
      StringBuffer sql = new StringBuffer();
      // For example, a comment changed from "" to "sales" adds a COMMENT_ON_REPGROUP call; an
      // equal comment adds nothing.
      if (!a.comment.equals(o.comment))
        sql.append(" DBMS_REPCAT.COMMENT_ON_REPGROUP(gname => ").append(Queue.literal(a.name))
           .append(", comment => ").append(Queue.literal(a.comment)).append(");\n");
      // Status NORMAL in any case gives RESUME_MASTER_ACTIVITY and any other value gives
      // SUSPEND_MASTER_ACTIVITY; with both changes, the comment call comes first in the same
      // block.
      if (!String.valueOf(a.status).equals(o.status))
        sql.append(" DBMS_REPCAT.").append("NORMAL".equalsIgnoreCase(a.status) ? "RESUME" : "SUSPEND")
           .append("_MASTER_ACTIVITY(gname => ").append(Queue.literal(a.name)).append(");\n");
      return (sql.length() == 0) ? null : "BEGIN\n" + sql + "END;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // The original name is used, so the group dropped is the one that was read.
      sqls.addElement(MasterGroupCommandHandler.dropGroupSQL(object.getOriginalAttributes().name));
      return sqls;
    }
  }
}
