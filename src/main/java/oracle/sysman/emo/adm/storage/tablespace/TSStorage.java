/*
 * Presents a tablespace's storage settings for editing while holding none of them: getters and
 * setters reach the m_tsStorageAttr field of the parent Tablespace's current and original
 * attributes. initialize has the parent read everything and then keeps a deep copy as the
 * original, so later edits are measured against the values read. The extent management, storage
 * clause and UI helpers are made on the first request and cached. Size units appear as localized
 * labels in the UI and as codes 1, 2 and 3 in the attributes, converted through the UnitsMsg
 * bundle in the tablespace's locale.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;
import oracle.sysman.emo.adm.StorageClauseNLS;

/**
 * Storage settings of a tablespace, edited with it: its extent management, the default storage
 * clause (for dictionary managed tablespaces), block size, minimum extent size, logging and
 * default compression. Its values are the TSStorageAttributes held in the tablespace's own
 * attributes; the tablespace's initializer reads them.
 */
public class TSStorage extends ComponentDBObject
{
  /** Default compression codes (m_compress). */
  public static final int COMPRESS_NO = 0;
  public static final int COMPRESS_YES = 1;
  public static final int COMPRESS_ALL_OPERATIONS = 2;
  /**
   * These are the hybrid columnar codes; the 11g reading statement maps both ARCHIVE LOW and
   * ARCHIVE HIGH to 5, and OLTP to 2 like FOR ALL OPERATIONS.
   */
  public static final int COMPRESS_QUERY_LOW = 3;
  public static final int COMPRESS_QUERY_HIGH = 4;
  public static final int COMPRESS_ARCHIVE = 5;

  protected TSExtentMgmt m_extentMgmt = null;
  protected StorageClauseNLS m_storage = null;
  private TSStorageUI m_tsStorageUI = null;
  /**
   * These two flags are fields of this object, not of TSStorageAttributes, so they are not part of
   * the current and original attributes.
   */
  private boolean m_advancedCompression = false;
  private boolean m_hybridColumnarCompression = false;

  private Tablespace getTablespace()
  {
    return (Tablespace)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsStorageAttr;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsStorageAttr;
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsStorageAttr = (TSStorageAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsStorageAttr = (TSStorageAttributes)attr;
  }

  protected void setCurrentAndOriginal()
  {
    TablespaceAttributes current = (TablespaceAttributes)getTablespace().getCurrentAttributes();
    TablespaceAttributes original = (TablespaceAttributes)getTablespace().getOriginalAttributes();
    if (current.m_tsStorageAttr == null)
      current.m_tsStorageAttr = new TSStorageAttributes();
    if (original.m_tsStorageAttr == null)
      original.m_tsStorageAttr = new TSStorageAttributes();
    // TSStorageAttributes starts with no storage clause attributes, and getStorageClause passes
    // these objects to the storage clause, so they are created here first.
    if (current.m_tsStorageAttr.m_storageClauseAttr == null)
      current.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();
    if (original.m_tsStorageAttr.m_storageClauseAttr == null)
      original.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();
  }

  /** Read with the tablespace: it initializes the tablespace and takes what it read as the original. */
  public void initialize() throws AdminObjectException
  {
    // Runs only while editing and before the first initialization; any later call does nothing.
    if (isEditing() && !isInitialized())
    {
      ((DBObject)getParentAdminObject()).initialize();
      // TSStorageAttributes.clone also copies the extent management and storage clause attributes,
      // so editing the current values leaves the original untouched; clearing the modified flag
      // keeps the freshly read values from counting as a change.
      setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
      setModified(false);
      setInitialized(true);
    }
  }

  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return TSStorageSQLGenerator.getInstance();
  }

  public TSExtentMgmt getExtentMgmt()
  {
    if (m_extentMgmt == null)
    {
      m_extentMgmt = new TSExtentMgmt();
      // Made once with the tablespace as its parent; later calls return the same object.
      m_extentMgmt.setup(getTablespace());
    }
    return m_extentMgmt;
  }

  /** The default storage clause; its values are those of this storage's attributes. */
  public StorageClauseNLS getStorageClause()
  {
    if (m_storage == null)
    {
      m_storage = new StorageClauseNLS();
      m_storage.setup(getTablespace());
      // The storage clause is given these attribute objects themselves, not copies, so its edits
      // land in this component's attributes; it keeps the objects that were present at this first
      // call.
      m_storage.setCurrentAttributes(((TSStorageAttributes)getCurrentAttributes()).m_storageClauseAttr);
      m_storage.setOriginalAttributes(((TSStorageAttributes)getOriginalAttributes()).m_storageClauseAttr);
    }
    return m_storage;
  }

  public TSStorageUI getTSStorageUI()
  {
    if (m_tsStorageUI == null)
      m_tsStorageUI = new TSStorageUI(this);
    return m_tsStorageUI;
  }

  private TSStorageAttributes current()
  {
    return (TSStorageAttributes)getCurrentAttributes();
  }

  /** An empty or -1 size means none. */
  public void setMinExtentSize(String size)
  {
    // A blank string counts as empty because of trim, so "  " stores -1; any other text is turned
    // into the stored number by BeanUtils.suppressValues.
    current().m_minExtentSize = (size == null || size.trim().length() == 0) ? -1 : BeanUtils.suppressValues(size);
  }

  public String getMinExtentSizeUnit()
  {
    return unitLabel(current().m_minExtentSizeUnit);
  }

  public void setMinExtentSizeUnit(String unit)
  {
    current().m_minExtentSizeUnit = unitCode(unit);
  }

  public String getBlockSizeUnit()
  {
    return unitLabel(current().m_blockSizeUnit);
  }

  public void setBlockSizeUnit(String unit)
  {
    current().m_blockSizeUnit = unitCode(unit);
  }

  private ResourceBundle getUnitsBundle()
  {
    return ResourceBundle.getBundle(UnitsMsg.class.getName(), getTablespace().getLocale());
  }

  /** The label of a unit code: 1 bytes, 2 K, 3 M. */
  private String unitLabel(short unit)
  {
    // Any code other than 2 or 3, including the default 1, gives the bytes label; for example, 3
    // looks up MBYTES.
    String key = (unit == 2) ? "KBYTES" : (unit == 3) ? "MBYTES" : "BYTES";
    return getUnitsBundle().getString(key);
  }

  private short unitCode(String label)
  {
    ResourceBundle rb = getUnitsBundle();
    // Labels are matched against the bundle's own translations; null or any other text, such as a
    // label from another locale, falls back to 1 (bytes).
    if (rb.getString("KBYTES").equals(label))
      return 2;
    if (rb.getString("MBYTES").equals(label))
      return 3;
    return 1;
  }

  public boolean isCompressAvailable()
  {
    // Compression availability is kept in the current attributes rather than on this object,
    // unlike the two flags above.
    return current().isCompressAvailable();
  }

  public void setCompressAvailable(boolean available)
  {
    current().setCompressAvailable(available);
  }

  public boolean isAdvancedCompressionEnabled()
  {
    return m_advancedCompression;
  }

  public void setAdvancedCompression(boolean enabled)
  {
    m_advancedCompression = enabled;
  }

  public boolean isHybridColumnarCompressionEnabled()
  {
    return m_hybridColumnarCompression;
  }

  public void setHybridColumnarCompressionEnabled(boolean enabled)
  {
    m_hybridColumnarCompression = enabled;
  }

  public boolean isCompressNo()
  {
    // Each of these tests compares the current m_compress with one constant, so for codes 0 to 5
    // exactly one returns true, and for any other code none does.
    return current().m_compress == COMPRESS_NO;
  }

  public boolean isCompressYes()
  {
    return current().m_compress == COMPRESS_YES;
  }

  public boolean isCompressForAllOperations()
  {
    return current().m_compress == COMPRESS_ALL_OPERATIONS;
  }

  public boolean isCompressHybridColumnarQueryLow()
  {
    return current().m_compress == COMPRESS_QUERY_LOW;
  }

  public boolean isCompressHybridColumnarQueryHigh()
  {
    return current().m_compress == COMPRESS_QUERY_HIGH;
  }

  public boolean isCompressHybridColumnarArchive()
  {
    return current().m_compress == COMPRESS_ARCHIVE;
  }
}
