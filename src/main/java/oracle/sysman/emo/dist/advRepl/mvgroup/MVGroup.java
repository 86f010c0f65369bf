/*
 * Reads a materialized view group's master site and status through its initializer, and builds the
 * PL/SQL blocks that create, switch and drop the group through one shared SQL generator. The
 * current attributes are compared with a separate original copy to decide what to change. The drop
 * statement comes from MVGroupCommandHandler.dropGroupSQL, which keeps the group's materialized
 * views.
 */
package oracle.sysman.emo.dist.advRepl.mvgroup;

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
 * A materialized view group of advanced replication (the MATVIEW_GROUP objects; the name is the
 * group's): its master site and status, read from SYS.DBA_REPSITES and SYS.DBA_REPGROUP; created,
 * switched to another master and dropped with DBMS_REPCAT.
 */
public class MVGroup extends DBObject
{
  /**
   * Joins the group's sites to the group, and snapmaster = 'Y' picks the site row marked as
   * master; initialize uses only the first row returned.
   */
  static final String INFO =
    "SELECT s.dblink, g.status FROM sys.dba_repsites s, sys.dba_repgroup g "
    + "WHERE s.gname = g.gname AND s.snapmaster = 'Y' AND g.gname = ?";

  /** What is read of the group; the propagation mode is given when it is created. */
  public static class MVGroupAttributes extends BaseAttributes
  {
    public String masterSite = "";
    public String status = "";
    /**
     * Only getCreateSQL uses the propagation mode; initialize never reads it back.
     */
    public String propagationMode = "ASYNCHRONOUS";
  }

  public MVGroup()
  {
    // Separate instances, so the originals stay as read while the current attributes are edited.
    setCurrentAttributes(new MVGroupAttributes());
    setOriginalAttributes(new MVGroupAttributes());
  }

  public MVGroupAttributes getMVGroupAttributes()
  {
    return (MVGroupAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        MVGroupAttributes a = (MVGroupAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the materialized view group");
        try
        {
          List rows = conn.executeQuery(INFO, new String[] { a.name }, 2);
          if (rows.isEmpty())
            throw new AdminObjectException("The materialized view group " + a.name + " was not found");
          String[] row = (String[])rows.get(0);
          a.masterSite = row[0];
          // The master site is taken as returned, while a null status becomes "".
          a.status = (row[1] == null) ? "" : row[1];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the materialized view group: " + e.getMessage(), e);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    /**
     * One stateless generator shared by every materialized view group object.
     */
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      MVGroupAttributes a = (MVGroupAttributes)object.getCurrentAttributes();
      // The mode is uppercased, so "asynchronous" is sent as ASYNCHRONOUS.
      return "BEGIN\n DBMS_REPCAT.CREATE_SNAPSHOT_REPGROUP(gname => " + Queue.literal(a.name) + ", master => "
        + Queue.literal(a.masterSite) + ", propagation_mode => " + Queue.literal(a.propagationMode.toUpperCase()) + ");\nEND;";
    }

    /** SWITCH_MVIEW_MASTER to a changed master site; none when unchanged. */
    public String getEditSQL(BaseAdminObject object)
    {
      MVGroupAttributes a = (MVGroupAttributes)object.getCurrentAttributes();
      MVGroupAttributes o = (MVGroupAttributes)object.getOriginalAttributes();
      // Only the master site is compared: SITE_A left as SITE_A gives null, and SITE_A changed to
      // SITE_B gives the switch block. A changed status produces no SQL.
      if (String.valueOf(a.masterSite).equals(o.masterSite))
        return null;
      return "BEGIN\n DBMS_REPCAT.SWITCH_MVIEW_MASTER(gname => " + Queue.literal(a.name) + ", master => "
        + Queue.literal(a.masterSite) + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // The original name is used, so the group dropped is the one that was read.
      sqls.addElement(MVGroupCommandHandler.dropGroupSQL(object.getOriginalAttributes().name));
      return sqls;
    }
  }
}
