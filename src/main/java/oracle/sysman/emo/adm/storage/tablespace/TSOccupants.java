/*
 * Exposes the occupants read for a SYSAUX tablespace while holding no attributes itself: every
 * getter and setter goes through the m_tsOccupantsAttr field of the parent Tablespace's current or
 * original attributes, so the parent must be a Tablespace before any call. setCurrentAndOriginal
 * fills a missing field with an empty TSOccupantsAttributes. The occupant accessors read only the
 * current attributes. The table data source is built on the first request and reused after that.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;

/**
 * The occupants of the SYSAUX tablespace, read with it (TSOccupantsAttributes in the tablespace's
 * own attributes). They are shown, not edited.
 */
public class TSOccupants extends ComponentDBObject
{
  private TSOccupantsDataSource m_dataSource = null;

  private Tablespace getTablespace()
  {
    return (Tablespace)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsOccupantsAttr;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsOccupantsAttr;
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getCurrentAttributes()).m_tsOccupantsAttr = (TSOccupantsAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    ((TablespaceAttributes)getTablespace().getOriginalAttributes()).m_tsOccupantsAttr = (TSOccupantsAttributes)attr;
  }

  protected void setCurrentAndOriginal()
  {
    TablespaceAttributes current = (TablespaceAttributes)getTablespace().getCurrentAttributes();
    TablespaceAttributes original = (TablespaceAttributes)getTablespace().getOriginalAttributes();
    // Only missing objects are replaced, so attributes that were already read are kept.
    if (current.m_tsOccupantsAttr == null)
      current.m_tsOccupantsAttr = new TSOccupantsAttributes();
    if (original.m_tsOccupantsAttr == null)
      original.m_tsOccupantsAttr = new TSOccupantsAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    DBTSOccupantsInitializer initializer = DBTSOccupantsInitializer.getInstance();
    // The locale is set again on each request, so the initializer reads with this tablespace's
    // locale.
    initializer.setLocale(getTablespace().getLocale());
    return initializer;
  }

  public Vector getOccupantList()
  {
    return ((TSOccupantsAttributes)getCurrentAttributes()).m_occupantList;
  }

  public int getOccupantCount()
  {
    return getOccupantList().size();
  }

  public OneTSOccupantAttributes getOccupantAt(int index)
  {
    // The index runs from 0 to getOccupantCount() - 1; outside that range Vector.elementAt throws
    // ArrayIndexOutOfBoundsException.
    return (OneTSOccupantAttributes)getOccupantList().elementAt(index);
  }

  public Vector getChartOccupantList()
  {
    return ((TSOccupantsAttributes)getCurrentAttributes()).m_chartOccupantList;
  }

  public OneTSOccupantAttributes getChartOccupantAt(int index)
  {
    // Indexes the separate chart list, so its bound is the size of getChartOccupantList(), not
    // getOccupantCount().
    return (OneTSOccupantAttributes)getChartOccupantList().elementAt(index);
  }

  public TSOccupantsDataSource getOccupantsUIDataSource()
  {
    if (m_dataSource == null)
      m_dataSource = new TSOccupantsDataSource(this);
    return m_dataSource;
  }
}
