package oracle.sysman.emo.adm.instance.recovery;

import java.util.Vector;

/**
 * The statements of recovery settings that are not initialization parameters: switching the
 * archive log mode (it takes the database down to mount state and opens it again), starting or
 * stopping automatic archiving, flashback, archive log compression and minimal supplemental
 * logging. Each is built only when its setting was changed.
 */
public class RecoverySQLGenerator
{
  private static RecoverySQLGenerator s_instance = null;

  public static RecoverySQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new RecoverySQLGenerator();
    return s_instance;
  }

  private static RecoveryAttributes current(Recovery obj)
  {
    return (RecoveryAttributes) obj.getCurrentAttributes();
  }

  private static RecoveryAttributes original(Recovery obj)
  {
    return (RecoveryAttributes) obj.getOriginalAttributes();
  }

  /**
   * A changed archive log mode gives the four statements that switch it (shut down, mount,
   * switch, open; the switch at position 2); a changed automatic archiving gives the immediate
   * ARCHIVE LOG START or STOP, last.
   */
  public Vector getArchiveSQLs(Recovery obj)
  {
    Vector sqls = new Vector();
    RecoveryAttributes cur = current(obj);
    RecoveryAttributes orig = original(obj);
    if (cur.archiveLogMode != orig.archiveLogMode)
    {
      sqls.addElement("SHUTDOWN IMMEDIATE");
      sqls.addElement("STARTUP MOUNT");
      sqls.addElement(cur.archiveLogMode ? "ALTER DATABASE ARCHIVELOG" : "ALTER DATABASE NOARCHIVELOG");
      sqls.addElement("ALTER DATABASE OPEN");
    }
    if (cur.autoArchiveMode != orig.autoArchiveMode)
      sqls.addElement("ALTER SYSTEM ARCHIVE LOG " + (cur.autoArchiveMode ? "START" : "STOP"));
    return sqls;
  }

  public String getFlashbackSQL(Recovery obj)
  {
    boolean on = current(obj).flashbackOn;
    if (on == original(obj).flashbackOn)
      return null;
    return "ALTER DATABASE FLASHBACK " + (on ? "ON" : "OFF");
  }

  public String getArchiveLogCompressionSQL(Recovery obj)
  {
    boolean on = current(obj).archiveLogCompression;
    if (on == original(obj).archiveLogCompression)
      return null;
    return "ALTER DATABASE ARCHIVELOG COMPRESS " + (on ? "ENABLE" : "DISABLE");
  }

  public String getMinSuppLoggingSQL(Recovery obj)
  {
    boolean on = current(obj).minSuppLogging;
    if (on == original(obj).minSuppLogging)
      return null;
    return "ALTER DATABASE " + (on ? "ADD" : "DROP") + " SUPPLEMENTAL LOG DATA";
  }
}
