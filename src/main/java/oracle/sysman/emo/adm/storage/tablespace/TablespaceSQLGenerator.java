package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Builds the statements that create, change, take offline and drop a tablespace. The file and
 * storage clauses and the statements of the datafiles, storage and thresholds come from the
 * tablespace's components.
 */
public class TablespaceSQLGenerator extends DBObjectSQLGenerator
{
  private static TablespaceSQLGenerator s_instance = null;

  public static TablespaceSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new TablespaceSQLGenerator();
    return s_instance;
  }

  /** A name as a quoted identifier: my"ts becomes "my""ts". */
  private static String quote(String name)
  {
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /** A value as a string literal: a'b becomes 'a''b'. */
  private static String literal(String value)
  {
    return "'" + String.valueOf(value).replace("'", "''") + "'";
  }

  private static void add(Vector stmts, Vector more)
  {
    if (more != null)
      for (int i = 0; i < more.size(); i++)
        stmts.addElement(more.elementAt(i));
  }

  /**
   * CREATE [BIGFILE | SMALLFILE] [UNDO | TEMPORARY] TABLESPACE with its files, storage, retention,
   * encryption and offline clauses; then the statements that make it the default temporary or
   * permanent tablespace or an instance's undo tablespace.
   */
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Tablespace tablespace = (Tablespace)object;
    TablespaceAttributes current = (TablespaceAttributes)tablespace.getCurrentAttributes();
    Vector stmts = new Vector();

    StringBuffer sql = new StringBuffer("CREATE ");
    if (tablespace.isVersion10iOrHigher())
      sql.append(current.bft ? "BIGFILE " : "SMALLFILE ");
    boolean local = current.m_tsStorageAttr != null && current.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal;
    if (current.m_bUndo)
      sql.append("UNDO ");
    else if (current.m_bTemp && local)
      sql.append("TEMPORARY ");
    sql.append("TABLESPACE ").append(quote(tablespace.getName()));

    String files = tablespace.getTSDatafiles().getCreateSQL();
    if (files != null)
      sql.append(files);
    String storage = tablespace.getTSStorage().getCreateSQL();
    if (storage != null)
      sql.append(storage);
    if (current.m_bTemp && !local)
      sql.append(" TEMPORARY");
    if (current.m_bUndo && tablespace.isShowUndoRetentionGuarantee() && tablespace.getUndoRetentionGuarantee())
      sql.append(" RETENTION GUARANTEE");
    if (current.isEncrypted && tablespace.isViewEncryptEnabled())
      sql.append(" ENCRYPTION USING ").append(literal(current.encryptionAlgo)).append(" DEFAULT STORAGE(ENCRYPT)");
    if (current.m_mode == TablespaceAttributes.OFFLINE && !current.m_bUndo && !current.m_bTemp)
      sql.append(" OFFLINE");
    stmts.addElement(sql.toString());

    if (current.m_bDefaultTemp && current.m_bTemp)
      stmts.addElement("ALTER DATABASE DEFAULT TEMPORARY TABLESPACE " + quote(tablespace.getName()));
    if (current.m_bDefaultPermanent && !current.m_bTemp && !current.m_bUndo)
      stmts.addElement("ALTER DATABASE DEFAULT TABLESPACE " + quote(tablespace.getName()));
    if (current.m_bUndo && current.m_assignedInstance != null)
      stmts.addElement("ALTER SYSTEM SET undo_tablespace = " + literal(tablespace.getName())
                       + " SID = " + literal(current.m_assignedInstance));
    return stmts;
  }

  /**
   * The statements that bring the database to what the user set: mode (offline, online, read
   * only, read write), files, storage, default temporary and permanent tablespace, undo retention,
   * undo instance and space thresholds, in that order.
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Tablespace tablespace = (Tablespace)object;
    TablespaceAttributes current = (TablespaceAttributes)tablespace.getCurrentAttributes();
    TablespaceAttributes original = (TablespaceAttributes)tablespace.getOriginalAttributes();
    String name = quote(tablespace.getName());
    Vector stmts = new Vector();

    if (current.m_mode == TablespaceAttributes.OFFLINE)
    {
      if (original.m_mode != TablespaceAttributes.OFFLINE)
        stmts.addElement(getOfflineSQL(tablespace));
    }
    else
    {
      if (original.m_mode == TablespaceAttributes.OFFLINE)
        stmts.addElement("ALTER TABLESPACE " + name + " ONLINE");
      if (current.m_bReadOnly != original.m_bReadOnly)
        stmts.addElement("ALTER TABLESPACE " + name + (current.m_bReadOnly ? " READ ONLY" : " READ WRITE"));
    }

    add(stmts, tablespace.getTSDatafiles().getEditSQLs());
    add(stmts, tablespace.getTSStorage().getEditSQLs());

    if (current.m_bDefaultTemp && !original.m_bDefaultTemp)
      stmts.addElement("ALTER DATABASE DEFAULT TEMPORARY TABLESPACE " + name);
    else if (current.m_bUncheckDefaultTemp && current.m_newDefaultTemp != null
             && current.m_newDefaultTemp.trim().length() > 0)
      stmts.addElement("ALTER DATABASE DEFAULT TEMPORARY TABLESPACE " + quote(current.m_newDefaultTemp.trim()));
    if (current.m_bDefaultPermanent && !original.m_bDefaultPermanent)
      stmts.addElement("ALTER DATABASE DEFAULT TABLESPACE " + name);

    if (current.m_bUndo && current.retention_guarantee != original.retention_guarantee)
      stmts.addElement("ALTER TABLESPACE " + name
                       + (current.retention_guarantee ? " RETENTION GUARANTEE" : " RETENTION NOGUARANTEE"));
    if (current.m_bUndo && current.m_assignedInstance != null
        && !current.m_assignedInstance.equals(original.m_assignedInstance))
      stmts.addElement("ALTER SYSTEM SET undo_tablespace = " + literal(tablespace.getName())
                       + " SID = " + literal(current.m_assignedInstance));

    if (tablespace.isShowThresholds())
      add(stmts, tablespace.getTSThresholds().getEditSQLs());
    return stmts;
  }

  /** ALTER TABLESPACE ... OFFLINE NORMAL, TEMPORARY, IMMEDIATE or FOR RECOVER, by the offline mode. */
  public String getOfflineSQL(Tablespace tablespace)
  {
    String how;
    switch (tablespace.getOfflineMode())
    {
      case TablespaceAttributes.STATUS_OFFLINE_TEMPORARY:
        how = "TEMPORARY";
        break;
      case TablespaceAttributes.STATUS_OFFLINE_IMMEDIATE:
        how = "IMMEDIATE";
        break;
      case TablespaceAttributes.STATUS_OFFLINE_FORRECOVER:
        how = "FOR RECOVER";
        break;
      default:
        how = "NORMAL";
    }
    return "ALTER TABLESPACE " + quote(tablespace.getName()) + " OFFLINE " + how;
  }

  /** DROP TABLESPACE with its contents, and with its files too when the user asked so. */
  public Vector getDropSQLs(DBObject object)
  {
    Tablespace tablespace = (Tablespace)object;
    Vector stmts = new Vector();
    stmts.addElement("DROP TABLESPACE " + quote(tablespace.getName()) + " INCLUDING CONTENTS"
                     + (tablespace.isCascadeDelete() ? " AND DATAFILES" : "") + " CASCADE CONSTRAINTS");
    return stmts;
  }
}
