package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.Connection;
import java.text.MessageFormat;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.storage.datafile.DBDatafileInitializer;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The datafiles of a tablespace, edited with it. Its values are the TSDatafilesAttributes held in
 * the tablespace's own attributes. A file the user adds is marked new until the tablespace is
 * applied; a file the user removes is dropped when the tablespace is applied.
 */
public class TSDatafiles extends ComponentDBObject
{
  private TSDatafilesDataSource m_dataSource = null;
  /** Gives each new entry an id of its own, below those the initializer gives (from 1 up). */
  private static int s_newId = 0;

  private Tablespace getTablespace()
  {
    return (Tablespace)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsDatafilesAttr;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsDatafilesAttr;
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsDatafilesAttr = (TSDatafilesAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsDatafilesAttr = (TSDatafilesAttributes)attr;
  }

  protected void setCurrentAndOriginal()
  {
    TablespaceAttributes current = (TablespaceAttributes)getTablespace().getCurrentAttributes();
    TablespaceAttributes original = (TablespaceAttributes)getTablespace().getOriginalAttributes();
    if (current.m_tsDatafilesAttr == null)
      current.m_tsDatafilesAttr = new TSDatafilesAttributes();
    if (original.m_tsDatafilesAttr == null)
      original.m_tsDatafilesAttr = new TSDatafilesAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    DBTSDatafilesInitializer initializer = DBTSDatafilesInitializer.getInstance();
    initializer.setLocale(getTablespace().getLocale());
    return initializer;
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBTSDatafilesXMLInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return TSDatafilesSQLGenerator.getInstance();
  }

  /** Reads the files again from the database. */
  public void reinitialize() throws AdminObjectException
  {
    setInitialized(false);
    initialize();
  }

  /** After the tablespace was applied: every file is now in the database, and what is shown is what it has. */
  public void initDatafilesForEditing()
  {
    Vector list = getDatafileList();
    for (int i = 0; i < list.size(); i++)
      ((OneTSDatafileAttributes)list.elementAt(i)).m_bCreating = false;
    setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
    pseudoCommit();
  }

  public Vector getDatafileList()
  {
    return ((TSDatafilesAttributes)getCurrentAttributes()).m_datafileList;
  }

  public int getDatafileCount()
  {
    return getDatafileList().size();
  }

  public int getRowCount()
  {
    return getDatafileCount();
  }

  public OneTSDatafileAttributes getDatafileAt(int index)
  {
    return (OneTSDatafileAttributes)getDatafileList().elementAt(index);
  }

  public boolean isNewDatafile(int index)
  {
    return getDatafileAt(index).m_bCreating;
  }

  /**
   * Adds a new file to the list. It goes where the files of the database go: next to the first
   * file of the list, else next to the first file of the SYSTEM tablespace (or into the same disk
   * group).
   */
  public void addDatafile()
  {
    Tablespace tablespace = getTablespace();
    OneTSDatafileAttributes attr = new OneTSDatafileAttributes();
    synchronized (TSDatafiles.class)
    {
      attr.m_id = --s_newId;
    }
    attr.m_bCreating = true;
    attr.m_tablespace = tablespace.getName();
    attr.m_bTemp = tablespace.isLocalAndTemp();

    String like = (getDatafileCount() > 0) ? getDatafileAt(0).name : getSystemDatafileName();
    if (like != null && like.startsWith("+"))
    {
      int idx = like.indexOf("/");
      attr.m_storageType = "OSM";
      attr.m_diskGroup = (idx > 0) ? like.substring(1, idx) : like.substring(1);
      attr.name = null;
    }
    else if (like != null)
    {
      String separator = (like.indexOf("/") != -1) ? "/" : "\\";
      int idx = like.lastIndexOf(separator);
      attr.name = (idx >= 0) ? like.substring(0, idx + 1) : "";
    }
    getDatafileList().addElement(attr);
  }

  private String getSystemDatafileName()
  {
    EMConnection conn = getTablespace().getEMConnection();
    if (conn == null)
      return null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT file_name FROM dba_data_files WHERE tablespace_name = ? ORDER BY file_id");
      stmt.setString(1, "SYSTEM");
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Asks to remove the file at index. A new file is removed at once (false). A file of the
   * database can be dropped only on 10.2 and later and when the database says it can; then the
   * user must confirm (true) and doRemoveDatafileAt removes it. Otherwise the reason goes into
   * errors (false).
   */
  public boolean removeDatafileAt(int index, Hashtable errors)
  {
    OneTSDatafileAttributes attr = getDatafileAt(index);
    if (attr.m_bCreating)
    {
      doRemoveDatafileAt(index);
      return false;
    }
    Tablespace tablespace = getTablespace();
    EMConnection conn = tablespace.getEMConnection();
    if (conn == null || !conn.isVersionEqualOrHigher("10.2"))
    {
      errors.put("mainText", ResourceBundle.getBundle(TablespaceMsg.class.getName(), tablespace.getLocale())
                 .getString("ERROR_CANNOT_DELETE_EXISTING_DATAFILE"));
      return false;
    }
    if (!DBTSDatafilesInitializer.getInstance().isDatafileDroppable(conn, attr.name))
    {
      MessageFormat fmt = new MessageFormat(ResourceBundle.getBundle(DatafileMsg.class.getName(),
                                            tablespace.getLocale()).getString("ERR_CANT_DROP"));
      errors.put("mainText", fmt.format(new Object[] { attr.name }));
      return false;
    }
    return true;
  }

  public void doRemoveDatafileAt(int index)
  {
    getDatafileList().removeElementAt(index);
  }

  /** Reads whether the file at index is online now. */
  public void initializeStatusforDatafileAt(int index, Tablespace tablespace)
  {
    OneTSDatafileAttributes attr = getDatafileAt(index);
    EMConnection conn = tablespace.getEMConnection();
    if (attr.m_bCreating || conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(attr.m_bTemp ? "SELECT status FROM v$tempfile WHERE name = ?"
                                                : "SELECT status FROM v$datafile WHERE name = ?");
      stmt.setString(1, attr.name);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        String status = rs.getString(1);
        attr.m_bOnline = "ONLINE".equals(status) || "SYSTEM".equals(status);
        attr.m_status = attr.m_bOnline ? 0 : 1;
      }
    }
    catch (SQLException e)
    {
      // the status stays as it was read with the tablespace
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A datafile object over a copy of the file at index, to show and edit it on its own. */
  public Datafile getDatafileObjectAt(int index)
  {
    OneTSDatafileAttributes attr = getDatafileAt(index);
    Datafile datafile = createDatafileObject();
    DatafileAttributes current = new DatafileAttributes();
    current.copy(attr);
    DatafileAttributes original = new DatafileAttributes();
    original.copy(attr);
    datafile.setCurrentAttributes(current);
    datafile.setOriginalAttributes(original);
    datafile.setName(attr.name);
    datafile.setEMConnection(getTablespace().getEMConnection());
    datafile.setLocale(getTablespace().getLocale());
    return datafile;
  }

  /** Reads the disk group file number, name and type of the file at index. */
  public void intAsmFileProp(int index, Tablespace tablespace)
  {
    OneTSDatafileAttributes attr = getDatafileAt(index);
    DBDatafileInitializer.getInstance().initFileProp(tablespace.getEMConnection(), attr.name, null, attr);
  }

  /** The automatic storage instance target that serves this database, from the repository. */
  public String getAsmTargetName(EMConnection repConn, String targetName, String targetType)
  {
    DatafileAttributes attr = new DatafileAttributes();
    DBDatafileInitializer.getInstance().initializeAsmTargetName((Connection)repConn, targetName, targetType, attr);
    return attr.asm_target;
  }

  public TSDatafilesDataSource getDatafilesUIDataSource()
  {
    if (m_dataSource == null)
      m_dataSource = new TSDatafilesDataSource(this);
    return m_dataSource;
  }

  /** A datafile object to build the statements of one file with. */
  public static Datafile createDatafileObject()
  {
    return new Datafile();
  }
}
