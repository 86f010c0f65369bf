package oracle.sysman.emo.util.rec;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.MaintenanceMsg;

/**
 * Manage current backups: which backups are listed (backup sets or image copies, their status,
 * how recent, which contents) and the RMAN scripts that crosscheck, delete, validate, change the
 * availability of the chosen ones, crosscheck or delete all expired or obsolete ones, or catalog
 * more files. Each script is kept as the object's RMAN script (run at once through the agent, or
 * submitted as a job).
 */
public class MaintenanceObject extends RmanObject
{
  private String  m_filterBackupType = "backup";
  private String  m_filterStatus     = "all";
  private String  m_filterTime       = "all";

  private boolean m_datafileSelected    = false;
  private boolean m_controlFileSelected = false;
  private boolean m_redoLogSelected     = false;
  private boolean m_spfileSelected      = false;

  private boolean m_crschkBeforeDelAllExp = false;
  private String  m_catalogType;
  private String  m_fileName;

  private RmanDataSource m_rmanDataSource;

  public MaintenanceObject()
  {
    super();
  }

  // what is listed

  /** "backup" lists backup sets, "copy" image copies. */
  public void setFilterBackupType(String type) { m_filterBackupType = type; }
  public String getFilterBackupType()          { return m_filterBackupType; }
  public boolean isBackupTypeSelected()        { return !"copy".equals(m_filterBackupType); }

  /** A status (AVAILABLE, UNAVAILABLE, EXPIRED, ...) or "all". */
  public void setFilterStatus(String status) { m_filterStatus = status; }
  public String getFilterStatus()            { return m_filterStatus; }

  /** How recent: oneHour, twoHours, eightHours, oneDay, twoDays, oneWeek, oneMonth or all. */
  public void setFilterTime(String time) { m_filterTime = time; }
  public String getFilterTime()          { return m_filterTime; }

  public void setDatafileSelected(boolean b)    { m_datafileSelected = b; }
  public void setControlFileSelected(boolean b) { m_controlFileSelected = b; }
  public void setRedoLogSelected(boolean b)     { m_redoLogSelected = b; }
  public void setSpfileSelected(boolean b)      { m_spfileSelected = b; }

  public boolean isDatafileSelected()    { return m_datafileSelected; }
  public boolean isControlFileSelected() { return m_controlFileSelected; }
  public boolean isRedoLogSelected()     { return m_redoLogSelected; }
  /** SPFILE backups exist only in backup sets. */
  public boolean isSpfileSelected()      { return isBackupTypeSelected() && m_spfileSelected; }

  /** Clears the contents boxes before the form's values are applied (an unticked box is not posted). */
  public void clearContentTypeSelection()
  {
    m_datafileSelected = false;
    m_controlFileSelected = false;
    m_redoLogSelected = false;
    m_spfileSelected = false;
  }

  public boolean isAnyContentSelected()
  {
    return m_datafileSelected || m_controlFileSelected || m_redoLogSelected || isSpfileSelected();
  }

  public boolean areAllContentSelected()
  {
    return m_datafileSelected && m_controlFileSelected && m_redoLogSelected
           && (!isBackupTypeSelected() || m_spfileSelected);
  }

  /** The backups listed; created on first use. */
  public RmanDataSource getRmanDataSource()
  {
    if (m_rmanDataSource == null)
    {
      m_rmanDataSource = new RmanDataSource(this);
      m_rmanDataSource.setEMConnection(getTargetConnection());
    }
    return m_rmanDataSource;
  }

  /** Drops the listed backups (a copy of this object lists its own). */
  protected void resetRmanDataSource()
  {
    m_rmanDataSource = null;
  }

  public ResourceBundle getMntBundle()
  {
    Locale locale = getLocale();
    return ResourceBundle.getBundle(MaintenanceMsg.class.getName(),
                                    locale == null ? Locale.getDefault() : locale);
  }

  /** A new job name of this object's job type, as the recovery jobs name theirs. */
  public void setDefaultUniqueJobName()
  {
    setJobName(getUniqueJobName(getJobType(), getNextID()));
  }

  // catalog additional files

  /** "ra" catalogs the recovery area, "dir" the files starting with getFileName(). */
  public void setCatalogType(String type) { m_catalogType = type; }
  public String getCatalogType()          { return m_catalogType; }
  public void setFileName(String name)    { m_fileName = name; }
  public String getFileName()             { return m_fileName; }

  public void setCrschkBeforeDelAllExp(boolean b)  { m_crschkBeforeDelAllExp = b; }
  public boolean isCrschkBeforeDelAllExpSelected() { return m_crschkBeforeDelAllExp; }

  // scripts of the chosen backups

  public String generateCrossCheckScript(Hashtable errors)
  {
    List rows = selectedRows(errors);
    if (rows == null)
      return null;
    for (int i = 0; i < rows.size(); i++)
    {
      int status = getRmanDataSource().getStatusCode(((Integer)rows.get(i)).intValue());
      if (status == RmanDataSource.STATUS_UNAVAILABLE || status == RmanDataSource.STATUS_OTHER)
      {
        errors.put("mainText", getMntBundle().getString("CANNOT_CROSSCHECK"));
        return null;
      }
    }
    return keep(command("CROSSCHECK", rows, ""));
  }

  public String generateDeleteScript(Hashtable errors)
  {
    List rows = selectedRows(errors);
    return (rows == null) ? null : keep(command("DELETE NOPROMPT", rows, ""));
  }

  /** CHANGE ... AVAILABLE for unavailable ones (avail), CHANGE ... UNAVAILABLE for available ones. */
  public String generateChangeAvailScript(Hashtable errors, boolean avail)
  {
    List rows = selectedRows(errors);
    if (rows == null)
      return null;
    int required = avail ? RmanDataSource.STATUS_UNAVAILABLE : RmanDataSource.STATUS_AVAILABLE;
    for (int i = 0; i < rows.size(); i++)
    {
      if (getRmanDataSource().getStatusCode(((Integer)rows.get(i)).intValue()) != required)
      {
        errors.put("mainText", getMntBundle().getString(avail ? "SEL_UNAVAIL" : "SEL_AVAIL"));
        return null;
      }
    }
    return keep(command("CHANGE", rows, avail ? " AVAILABLE" : " UNAVAILABLE"));
  }

  public String generateValidateScript(Hashtable errors)
  {
    List rows = selectedRows(errors);
    if (rows == null)
      return null;
    if (!isBackupTypeSelected())
    {
      for (int i = 0; i < rows.size(); i++)
      {
        if ("ARCHIVED LOG".equals(getRmanDataSource().getContents(((Integer)rows.get(i)).intValue())))
        {
          errors.put("mainText", getMntBundle().getString("ERR_AL_VALIDATE"));
          return null;
        }
      }
    }
    return keep(command("VALIDATE", rows, ""));
  }

  // scripts of all backups

  public String generateCrosscheckAllScript()
  {
    return keep("CROSSCHECK BACKUP;\nCROSSCHECK COPY;\n");
  }

  public String generateDeleteAllObsoleteScript()
  {
    return keep("DELETE NOPROMPT OBSOLETE;\n");
  }

  /** Deletes the expired backups and copies, crosschecking all of them first when asked. */
  public String generateDeleteAllExpiredScript(boolean crosscheckFirst)
  {
    String script = crosscheckFirst ? "CROSSCHECK BACKUP;\nCROSSCHECK COPY;\n" : "";
    return keep(script + "DELETE NOPROMPT EXPIRED BACKUP;\nDELETE NOPROMPT EXPIRED COPY;\n");
  }

  public String generateCatalogFileScript()
  {
    if ("dir".equals(m_catalogType))
      return keep("CATALOG START WITH '" + quote(m_fileName) + "' NOPROMPT;\n");
    return keep("CATALOG RECOVERY AREA NOPROMPT;\n");
  }

  // helpers

  private String keep(String script)
  {
    setRmanScript(script);
    return script;
  }

  /** The indexes of the chosen rows; null (with the error put) when none is chosen. */
  private List selectedRows(Hashtable errors)
  {
    RmanDataSource ds = getRmanDataSource();
    List rows = new ArrayList();
    for (int i = 0; i < ds.getRowCount(); i++)
      if (ds.getSelectedAt(i))
        rows.add(new Integer(i));
    if (rows.isEmpty())
    {
      errors.put("mainText", getMntBundle().getString("NON_SEL_RECORD"));
      return null;
    }
    return rows;
  }

  /**
   * One command a kind of record: backup sets by key; datafile and control file copies by key;
   * archived logs by file name.
   */
  private String command(String verb, List rows, String suffix)
  {
    RmanDataSource ds = getRmanDataSource();
    if (isBackupTypeSelected())
      return verb + " BACKUPSET " + keys(ds, rows, null) + suffix + ";\n";

    StringBuffer script = new StringBuffer();
    String datafiles = keys(ds, rows, "DATAFILE");
    String controlfiles = keys(ds, rows, "CONTROLFILE");
    if (datafiles.length() > 0)
      script.append(verb).append(" DATAFILECOPY ").append(datafiles).append(suffix).append(";\n");
    if (controlfiles.length() > 0)
      script.append(verb).append(" CONTROLFILECOPY ").append(controlfiles).append(suffix).append(";\n");
    StringBuffer logs = new StringBuffer();
    for (int i = 0; i < rows.size(); i++)
    {
      int row = ((Integer)rows.get(i)).intValue();
      if ("ARCHIVED LOG".equals(ds.getContents(row)))
      {
        if (logs.length() > 0)
          logs.append(", ");
        logs.append('\'').append(quote((String)ds.getDataAt(row, RmanDataSource.COPY_COL_NAME))).append('\'');
      }
    }
    if (logs.length() > 0)
      script.append(verb).append(" ARCHIVELOG ").append(logs).append(suffix).append(";\n");
    return script.toString();
  }

  private static String keys(RmanDataSource ds, List rows, String contents)
  {
    StringBuffer keys = new StringBuffer();
    for (int i = 0; i < rows.size(); i++)
    {
      int row = ((Integer)rows.get(i)).intValue();
      if (contents != null && !contents.equals(ds.getContents(row)))
        continue;
      if (keys.length() > 0)
        keys.append(", ");
      keys.append(ds.getDataAt(row, 0));
    }
    return keys.toString();
  }

  /** A value inside an RMAN quoted string: its single quotes doubled. */
  private static String quote(String s)
  {
    return (s == null) ? "" : s.replace("'", "''");
  }
}
