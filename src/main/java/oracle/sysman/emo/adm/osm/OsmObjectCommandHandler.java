package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the ASM disk group pages, run as ALTER DISKGROUP (or DROP DISKGROUP)
 * statements on the ASM connection. The context names the disk group ("oname", ALL for every
 * one), the member ("mname": a disk, failure group, file, alias, directory or template, of kind
 * "otype"), a new name ("newValue") and the options ("option", "restricted", "power" or
 * "rebalancePower", "forceDeleteOption").
 * <ul>
 * <li>MOUNT, MOUNTALL: MOUNT [RESTRICTED] [FORCE]; DISMOUNT, DISMOUNT_ALL: DISMOUNT [FORCE]</li>
 * <li>REBALANCE [POWER n]; CHECK: CHECK ALL [REPAIR]; UNDROP: UNDROP DISKS</li>
 * <li>DELETE: of the member by its kind (DROP FILE, DROP ALIAS, DROP DIRECTORY [FORCE], DROP
 * TEMPLATE, DROP DISK, DROP DISKS IN FAILGROUP), else of the disk group: DROP DISKGROUP dg [FORCE]
 * INCLUDING|EXCLUDING CONTENTS</li>
 * <li>CREATE_ALIAS, CREATE_DIRECTORY, RENAME_ALIAS, RENAME_DIRECTORY of the names given (a new
 * directory's name is given below its parent, the member)</li>
 * </ul>
 * Other commands go to DBObjectCommandHandler.
 */
public class OsmObjectCommandHandler extends DBObjectCommandHandler
{
  private static final OsmObjectCommandHandler s_instance = new OsmObjectCommandHandler();

  public static OsmObjectCommandHandler getInstance()
  {
    return s_instance;
  }

  protected OsmObjectCommandHandler()
  {
  }

  private static String attr(AdminObjectContext context, String name)
  {
    Object v = (context == null) ? null : context.getContextAttribute(name);
    return (v == null) ? null : v.toString().trim();
  }

  private static boolean blank(String s)
  {
    return s == null || s.length() == 0;
  }

  private static String literal(String s)
  {
    return "'" + (s == null ? "" : s.replace("'", "''")) + "'";
  }

  private static String dg(AdminObjectContext context)
  {
    String oname = attr(context, "oname");
    return blank(oname) ? "ALL" : oname;
  }

  /** The statement of a command; null for a command this handler does not know. */
  public String getCommandSQL(String commandId, AdminObjectContext context)
  {
    String cmd = (commandId == null) ? "" : commandId.trim().toUpperCase();
    String alter = "ALTER DISKGROUP " + dg(context);
    String option = attr(context, "option");
    boolean force = "FORCE".equalsIgnoreCase(option);
    if (cmd.equals("MOUNT") || cmd.equals("MOUNTALL") || cmd.equals("MOUNT_ALL"))
    {
      String restricted = attr(context, "restricted");
      String sql = (cmd.equals("MOUNT") ? alter : "ALTER DISKGROUP ALL") + " MOUNT";
      if ("RESTRICTED".equalsIgnoreCase(restricted) || "true".equalsIgnoreCase(restricted) || "on".equalsIgnoreCase(restricted))
        sql += " RESTRICTED";
      return sql + (force ? " FORCE" : "");
    }
    if (cmd.equals("DISMOUNT") || cmd.equals("DISMOUNT_ALL"))
      return (cmd.equals("DISMOUNT") ? alter : "ALTER DISKGROUP ALL") + " DISMOUNT" + (force ? " FORCE" : "");
    if (cmd.equals("REBALANCE"))
    {
      String power = attr(context, "power");
      if (blank(power))
        power = attr(context, "rebalancePower");
      return alter + " REBALANCE" + (blank(power) ? "" : " POWER " + power);
    }
    if (cmd.equals("CHECK"))
      return alter + " CHECK ALL" + ("REPAIR".equalsIgnoreCase(option) ? " REPAIR" : " NOREPAIR");
    if (cmd.equals("UNDROP"))
      return alter + " UNDROP DISKS";
    String mname = attr(context, "mname");
    String newValue = attr(context, "newValue");
    if (cmd.equals("CREATE_ALIAS"))
      return alter + " ADD ALIAS " + literal(newValue) + " FOR " + literal(mname);
    if (cmd.equals("CREATE_DIRECTORY"))
      return alter + " ADD DIRECTORY " + literal(mname + "/" + newValue);
    if (cmd.equals("RENAME_ALIAS"))
      return alter + " RENAME ALIAS " + literal(mname) + " TO " + literal(newValue);
    if (cmd.equals("RENAME_DIRECTORY"))
      return alter + " RENAME DIRECTORY " + literal(mname) + " TO " + literal(newValue);
    if (cmd.equals("DELETE"))
      return getDeleteStatement(context);
    return null;
  }

  /** The drop of the context's member, or of the disk group itself. */
  public String getDeleteStatement(AdminObjectContext context)
  {
    String otype = attr(context, "otype");
    String mname = attr(context, "mname");
    String alter = "ALTER DISKGROUP " + dg(context);
    String option = attr(context, "option");
    if (!blank(otype) && !blank(mname))
    {
      String t = otype.toUpperCase();
      if (t.equals("FILE"))
        return alter + " DROP FILE " + literal(mname);
      if (t.equals("ALIAS"))
        return alter + " DROP ALIAS " + literal(mname);
      if (t.equals("DIRECTORY"))
        return alter + " DROP DIRECTORY " + literal(mname) + ("FORCE".equalsIgnoreCase(option) ? " FORCE" : "");
      if (t.equals("TEMPLATE"))
        return alter + " DROP TEMPLATE " + mname;
      if (t.equals("FAILGROUP"))
        return alter + " DROP DISKS IN FAILGROUP " + mname;
      if (t.equals("DISK"))
        return alter + " DROP DISK " + mname + ("FORCE".equalsIgnoreCase(option) ? " FORCE" : "");
    }
    String sql = "DROP DISKGROUP " + attr(context, "oname");
    Object force = (context == null) ? null : context.getContextAttribute("forceDeleteOption");
    if (Boolean.TRUE.equals(force))
      sql += " FORCE";
    sql += ("EXCLUDING".equalsIgnoreCase(option) ? " EXCLUDING" : " INCLUDING") + " CONTENTS";
    return sql;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return getDeleteStatement(context);
  }

  /** Runs the command's statement (none for an unknown command: then the base handler's command). */
  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    String sql = getCommandSQL(commandId, context);
    if (sql == null)
      return super.commandIssued(commandId, conn, context);
    if (conn == null)
      throw new AdminObjectException("OSM Connection not available");
    conn.executeDDL(sql + " /* EM */");
    return sql;
  }
}
