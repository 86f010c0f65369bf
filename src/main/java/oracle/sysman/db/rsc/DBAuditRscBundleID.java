/*
 * Holds the lookup keys shared by all DBAuditRscBundle locale classes; each constant's value
 * equals its own name, so a key given to getString matches the same entry in every bundle.
 */
package oracle.sysman.db.rsc;

public class DBAuditRscBundleID
{
  public static final String AUDMSG_DB_STARTDB = "AUDMSG_DB_STARTDB";
  public static final String AUDMSG_DB_SHUTDOWNDB = "AUDMSG_DB_SHUTDOWNDB";
  public static final String AUDMSG_DB_RESTARTDB = "AUDMSG_DB_RESTARTDB";
  public static final String AUDMSG_DB_TARGET = "AUDMSG_DB_TARGET";
  public static final String AUDMSG_DB_DATABASE = "AUDMSG_DB_DATABASE";
  public static final String AUDMSG_DB_DG_SWITCHOVER= "AUDMSG_DB_DG_SWITCHOVER";
}
