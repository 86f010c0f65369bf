package oracle.sysman.emo.adm.schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseNLS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The segment of a schema object (its tablespace, block space, logging, compression and storage),
 * edited with it. It holds its own SchemaObjectSegmentAttributes; segments whose values are part
 * of the object's attributes (a table's or index's own segment) hand those over instead.
 */
public class SchemaObjectSegment extends ComponentDBObject
{
  private static final Category s_log = Category.getInstance(SchemaObjectSegment.class.getName());

  private SchemaObjectSegmentAttributes m_current = null;
  private SchemaObjectSegmentAttributes m_original = null;
  private StorageClauseNLS m_storageClause = null;
  private EMObjectSQLGenerator m_sqlGenerator = null;

  private static final SchemaObjectStorageClauseSQLGenerator s_storageGenerator =
    new SchemaObjectStorageClauseSQLGenerator();

  public ComponentAttributes getCurrentAttributes()
  {
    return m_current;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return m_original;
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    m_current = (SchemaObjectSegmentAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    m_original = (SchemaObjectSegmentAttributes)attr;
  }

  protected void setCurrentAndOriginal()
  {
    if (getCurrentAttributes() == null)
      setCurrentAttributes(new SchemaObjectSegmentAttributes());
    if (getOriginalAttributes() == null)
      setOriginalAttributes(new SchemaObjectSegmentAttributes());
  }

  /** The segment is read with its object, whose initializer fills its values; none by default. */
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_sqlGenerator == null)
      m_sqlGenerator = new SchemaObjectSegmentSQLGenerator();
    return m_sqlGenerator;
  }

  private SchemaObjectSegmentAttributes current()
  {
    return (SchemaObjectSegmentAttributes)getCurrentAttributes();
  }

  /** The object the segment belongs to. */
  protected SchemaObject getSchemaObject()
  {
    return (SchemaObject)getParentAdminObject();
  }

  protected EMConnection getEMConnection()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return (parent == null) ? null : parent.getEMConnection();
  }

  /**
   * An existing segment is read once, with its object (and its initializer, if it has one); what
   * was read becomes the original values.
   */
  public void initialize() throws AdminObjectException
  {
    if (isEditing() && !isInitialized())
    {
      DBObject parent = (DBObject)getParentAdminObject();
      parent.initialize();
      EMObjectInitializer initializer = getInitializer();
      if (initializer != null)
      {
        initializer.setLocale(parent.getLocale());
        initializer.initialize(parent.getCurrentAttributes(), getEMConnection());
      }
      setCurrentAndOriginal();
      setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
      setModified(false);
      setInitialized(true);
    }
    else if (isCreating() && !isInitialized())
    {
      setCurrentAndOriginal();
      initCreating();
      setInitialized(true);
    }
  }

  /**
   * Sets a new segment up from its tablespace (useTblspcDefaultInit: with the tablespace's default
   * storage and logging, else only how the tablespace manages space); an existing one is read.
   */
  public void initialize(boolean newSegment, boolean useTblspcDefaultInit) throws AdminObjectException
  {
    if (!newSegment)
    {
      initialize();
      return;
    }
    setCurrentAndOriginal();
    SchemaObjectSegmentAttributes current = current();
    current.setNew(true);
    current.setDefaultInitUsed(useTblspcDefaultInit);
    try
    {
      SchemaObjectSegmentInitializer.readTablespaceProperties(getEMConnection(), current, useTblspcDefaultInit);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    EMObjectInitializer initializer = getInitializer();
    if (initializer instanceof SchemaObjectSegmentInitializer)
      ((SchemaObjectSegmentInitializer)initializer).setStorageFlags(getSchemaObject().getCurrentAttributes(), current);
    setOriginalAttributes((ComponentAttributes)current.clone());
    setInitialized(true);
  }

  /**
   * The storage clause of the segment (over the segment's current and original storage values),
   * built by SchemaObjectStorageClauseSQLGenerator.
   */
  public StorageClauseNLS getStorageClause()
  {
    if (m_storageClause == null)
    {
      m_storageClause = new StorageClauseNLS()
      {
        public EMObjectSQLGenerator getSQLGenerator()
        {
          return s_storageGenerator;
        }
      };
    }
    m_storageClause.setCurrentAttributes(current().getStorageAttributes());
    SchemaObjectSegmentAttributes original = (SchemaObjectSegmentAttributes)getOriginalAttributes();
    m_storageClause.setOriginalAttributes((original == null) ? null : original.getStorageAttributes());
    return m_storageClause;
  }

  public String getTablespace()
  {
    return current().getTblspcName();
  }

  public void setTablespace(String tablespace)
  {
    current().setTblspcName(tablespace);
  }

  /** The permanent tablespaces a segment can go into. */
  public Vector getTablespaces()
  {
    Vector tablespaces = new Vector();
    EMConnection conn = getEMConnection();
    if (conn == null)
      return tablespaces;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT tablespace_name FROM sys.dba_tablespaces WHERE contents = ? ORDER BY tablespace_name");
      stmt.setString(1, "PERMANENT");
      rs = stmt.executeQuery();
      while (rs.next())
        tablespaces.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      // read while the page is drawn: the tablespaces read so far are offered
      s_log.error("SchemaObjectSegment.getTablespaces: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return tablespaces;
  }

  public boolean isLocallyManaged()
  {
    return !current().getStorageAttributes().isDictionaryManaged();
  }

  public boolean isAutoSegmentManagement()
  {
    return current().getStorageAttributes().isAutoSegmentMgmt();
  }

  /** The tablespace allocates extents as the user asks (neither uniform nor by the system). */
  public boolean isUserAllocationType()
  {
    return current().getExtentAllocation() == 0;
  }

  public boolean isOrganizationColumnar()
  {
    return current().isOrganizationColumnar();
  }

  public int getLoggingOpt()
  {
    return current().getLogging();
  }

  public void setLoggingOpt(int logging)
  {
    current().setLogging(logging);
  }

  public void setLoggingAvailable(boolean available)
  {
    current().setLoggingAvailable(available);
  }

  /** Advanced compression: compatible 11.0 and release 11.1 or later. */
  public boolean isAdvancedCompressionEnabled()
  {
    EMConnection conn = getEMConnection();
    return conn != null && conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1");
  }

  /** Hybrid columnar compression: advanced compression, compatible and release 11.2 or later. */
  public boolean isHybridColumnarCompressionEnabled()
  {
    EMConnection conn = getEMConnection();
    return isAdvancedCompressionEnabled() && conn.isCompatibleVersionEqualOrHigher("11.2")
      && conn.isVersionEqualOrHigher("11.2");
  }

  /** The compression choice offers "the tablespace's default" for a segment not made yet. */
  public boolean isShowCompressDefault()
  {
    return isCreating() || current().getNew();
  }

  public boolean isShowPartitionCompressDefault()
  {
    return false;
  }

  public boolean isVersionEqualOrHigher11()
  {
    return isVersionEqualOrHigher("11.0");
  }

  public boolean isVersionEqualOrHigher(String version)
  {
    EMConnection conn = getEMConnection();
    return conn != null && conn.isVersionEqualOrHigher(version);
  }

  /** The segment is only shown: its object is viewed, not created or edited. */
  public boolean isDisabled()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return parent != null && parent.getMode() == DBObject.VIEW_MODE;
  }
}
