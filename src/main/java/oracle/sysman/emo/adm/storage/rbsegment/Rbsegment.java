package oracle.sysman.emo.adm.storage.rbsegment;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * A rollback segment. What it is (status, tablespace, storage) is its component; the segment
 * itself holds its name and the choice of how to shrink it ("DEFAULT", or "SPECIFIED" to a size in
 * a unit).
 */
public class Rbsegment extends DBObject
{
  /** The part of the segment that is read and edited: status, tablespace, storage. */
  public RbsegmentComponent m_component;

  private String m_shrinkOption = "DEFAULT";
  private String m_shrinkSize = "";
  private String m_shrinkUnits = null;

  public Rbsegment()
  {
    setCurrentAttributes(new RbsegmentAttributes());
    setOriginalAttributes(new RbsegmentAttributes());
    m_component = new RbsegmentComponent();
    m_component.setup(this);
  }

  public EMObjectInitializer getInitializer()
  {
    return RbsegmentInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RbsegmentSQLGenerator.getInstance();
  }

  /** Reads the segment and what it is. */
  public void initializeAll() throws AdminObjectException
  {
    initialize();
    m_component.initialize();
  }

  public String getShrinkOption()
  {
    return m_shrinkOption;
  }

  public void setShrinkOption(String option)
  {
    m_shrinkOption = option;
  }

  public String getShrinkSize()
  {
    return m_shrinkSize;
  }

  public void setShrinkSize(String size)
  {
    m_shrinkSize = size;
  }

  /** The unit of the shrink size, as a label of getUnitsStringFromIndex; K by default. */
  public String getShrinkUnits()
  {
    return (m_shrinkUnits == null) ? getUnitsStringFromIndex(2) : m_shrinkUnits;
  }

  public void setShrinkUnits(String units)
  {
    m_shrinkUnits = units;
  }

  /** The label of a size unit in the segment's language: 1 bytes, 2 K, 3 M. */
  public String getUnitsStringFromIndex(int index)
  {
    String key = (index == 2) ? "KBYTES" : (index == 3) ? "MBYTES" : "BYTES";
    return ResourceBundle.getBundle(UnitsMsg.class.getName(), getLocale()).getString(key);
  }
}
