package oracle.sysman.emo.adm.olap.dimension;

import java.util.ArrayList;

import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * A dimension (object type DIMENSION) of a schema: its definition as read and as edited
 * (DimensionAttributes), read by DimensionInitializer, written by DimensionSQLGenerator (CREATE,
 * ALTER, DROP DIMENSION and, with the OLAP catalog, its CWM calls). It also keeps the columns the
 * levels determine as chosen on the page without the OLAP catalog (level selected attributes,
 * LevelAttributeColumn each) and the level attributes to drop.
 */
public class DimensionBean extends SchemaObject
{
  private ArrayList m_levelSelectedAttributes = new ArrayList();
  private ArrayList m_dropNonOlapAttribute = new ArrayList();
  private LevelAttributeColumn m_currentLevelAttributeColumn;

  public DimensionBean()
  {
    setCurrentAttributes(new DimensionAttributes());
    setOriginalAttributes(new DimensionAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return DimensionInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return DimensionSQLGenerator.getInstance();
  }

  private DimensionAttributes dim()
  {
    return (DimensionAttributes) getCurrentAttributes();
  }

  /** Whether the OLAP catalog (CWM) is installed, so that OLAP metadata is written too. */
  public boolean getOlapServerInstalled()
  {
    return dim().m_olapServerInstalled;
  }

  public void setOlapServerInstalled(boolean installed)
  {
    dim().m_olapServerInstalled = installed;
  }

  /** The level of the name (null when there is none). */
  public DimLevel getDimLevel(String levelName)
  {
    return DimHelper.findLevel(dim().m_levels, levelName);
  }

  public ArrayList getLevelSelectedAttributes()
  {
    return m_levelSelectedAttributes;
  }

  public void setLevelSelectedAttributes(ArrayList attrs)
  {
    m_levelSelectedAttributes = (attrs == null) ? new ArrayList() : attrs;
  }

  /** The level attributes (names) to drop. */
  public ArrayList getDropNonOlapAttribute()
  {
    return m_dropNonOlapAttribute;
  }

  public void setDropNonOlapAttribute(ArrayList names)
  {
    m_dropNonOlapAttribute = (names == null) ? new ArrayList() : names;
  }

  public LevelAttributeColumn getCurrentLevelAttributeColumn()
  {
    return m_currentLevelAttributeColumn;
  }

  public void setCurrentLevelAttributeColumn(LevelAttributeColumn column)
  {
    m_currentLevelAttributeColumn = column;
  }
}
