/*
 * Supplies the base display text for database audit messages by pairing each DBAuditRscBundleID
 * key with an English label; it is the parent of every locale-suffixed variant and the last
 * fallback in ResourceBundle.getBundle lookups.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair, and ListResourceBundle throws a NullPointerException for a
   * null key or value when it builds its lookup table.
   */
  static final Object[][] contents =
  {
   { DBAuditRscBundleID.AUDMSG_DB_STARTDB,
     "Start Database" },
   { DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB,
     "Shutdown Database" },
   { DBAuditRscBundleID.AUDMSG_DB_RESTARTDB,
     "Restart Database" },
   { DBAuditRscBundleID.AUDMSG_DB_TARGET,
     "Target" },
   { DBAuditRscBundleID.AUDMSG_DB_DATABASE,
     "Database Management" },
   { DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, 
     "Data Guard Switchover" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
