package oracle.sysman.emo.adm;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * A storage clause edited as part of its object (such as a tablespace's default storage). Its
 * values are StorageClauseAttributesNLS that the object hands over (setCurrentAttributes,
 * setOriginalAttributes); its DDL is the clause StorageClauseSQLGeneratorNLS builds from them.
 */
public class StorageClauseNLS extends ComponentDBObject
{
  private StorageClauseAttributesNLS m_current = null;
  private StorageClauseAttributesNLS m_original = null;
  private StorageClauseUINLS m_storageClauseUI = null;

  public ComponentAttributes getCurrentAttributes()
  {
    return m_current;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return m_original;
  }

  public void setCurrentAttributes(ComponentAttributes attributes)
  {
    m_current = (StorageClauseAttributesNLS) attributes;
  }

  public void setOriginalAttributes(ComponentAttributes attributes)
  {
    m_original = (StorageClauseAttributesNLS) attributes;
  }

  /** The values are handed over by the object; new ones stand in until then. */
  protected void setCurrentAndOriginal()
  {
    if (m_current == null)
      m_current = new StorageClauseAttributesNLS();
    if (m_original == null)
      m_original = new StorageClauseAttributesNLS();
  }

  /** The clause is read with its object, whose initializer fills the handed over values. */
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return StorageClauseSQLGeneratorNLS.getInstance();
  }

  public StorageClauseUINLS getStorageClauseUI()
  {
    if (m_storageClauseUI == null)
      m_storageClauseUI = new StorageClauseUINLS(this);
    return m_storageClauseUI;
  }

  // the values as the storage page shows and sets them; an empty value means none (-1)

  private static int toInt(String value)
  {
    return (value == null || value.trim().length() == 0) ? -1 : BeanUtils.suppressValues(value);
  }

  private static String toText(int value)
  {
    return (value == -1) ? "" : String.valueOf(value);
  }

  public String getInitExtentSize()
  {
    return toText(m_current.m_initExtentSize);
  }

  public void setInitExtentSize(String size)
  {
    m_current.m_initExtentSize = toInt(size);
  }

  public String getNextExtentSize()
  {
    return toText(m_current.m_nextExtentSize);
  }

  public void setNextExtentSize(String size)
  {
    m_current.m_nextExtentSize = toInt(size);
  }

  public String getMinExtents()
  {
    return toText(m_current.m_minExtents);
  }

  public void setMinExtents(String extents)
  {
    m_current.m_minExtents = toInt(extents);
  }

  public String getMaxExtents()
  {
    return toText(m_current.m_maxExtents);
  }

  public void setMaxExtents(String extents)
  {
    m_current.m_maxExtents = toInt(extents);
  }

  public boolean isUnlimitedMaxExtents()
  {
    return m_current.m_bUnlimitedMaxExtents;
  }

  public void setUnlimitedMaxExtents(boolean unlimited)
  {
    m_current.m_bUnlimitedMaxExtents = unlimited;
  }

  public String getPctIncrease()
  {
    return toText(m_current.m_pctIncrease);
  }

  public void setPctIncrease(String pct)
  {
    m_current.m_pctIncrease = toInt(pct);
  }

  // size units, as the labels of the units bundle: 1 bytes, 2 K, 3 M

  private ResourceBundle getUnitsBundle()
  {
    return ResourceBundle.getBundle(UnitsMsg.class.getName(), getLocale());
  }

  String unitLabel(short unit)
  {
    String key = (unit == 2) ? "KBYTES" : (unit == 3) ? "MBYTES" : "BYTES";
    return getUnitsBundle().getString(key);
  }

  short unitCode(String label)
  {
    ResourceBundle rb = getUnitsBundle();
    if (rb.getString("KBYTES").equals(label))
      return 2;
    if (rb.getString("MBYTES").equals(label))
      return 3;
    return 1;
  }

  StorageClauseAttributesNLS current()
  {
    return m_current;
  }
}
