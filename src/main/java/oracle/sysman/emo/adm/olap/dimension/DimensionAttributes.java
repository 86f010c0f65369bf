package oracle.sysman.emo.adm.olap.dimension;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The definition of a dimension: its schema (m_schemaName) and name (name), its levels,
 * hierarchies and OLAP attributes, and its OLAP metadata (display and plural names, description,
 * type: 1 time, -1 other; the default display hierarchy; primary sort order 13 hierarchical or
 * 14 level; secondary 15 ascending or 16 descending), and whether the OLAP catalog is installed.
 * m_descriptorIds holds the CWM descriptor ids of these values, read once from
 * DBA_OLAP_DESCRIPTORS (index 1 time, 2 to 4 descriptions, 5 to 8 time levels, 9 to 12 time
 * attributes, 13 to 16 sort orders).
 */
public class DimensionAttributes extends SchemaAttributes implements Cloneable
{
  public static int[] m_descriptorIds = null;

  public String m_displayName;
  public String m_pluralName;
  public String m_description;
  public String m_defaultDisplayHierarchy;
  public int m_type = -1;
  public int m_primaryDisplaySortOrder = 13;
  public int m_secondaryDisplaySortOrder = 15;
  public boolean m_olapServerInstalled = false;

  public Vector m_levels = new Vector();
  public Vector m_hierarchies = new Vector();
  public Vector m_attributes = new Vector();

  public DimensionAttributes()
  {
  }

  public static LevelAttributeName createLevelAttributeName()
  {
    return new LevelAttributeName();
  }

  /** A copy whose levels, hierarchies and attributes are copies. */
  public Object clone()
  {
    DimensionAttributes a = (DimensionAttributes) super.clone();
    a.m_levels = new Vector();
    for (int i = 0; m_levels != null && i < m_levels.size(); i++)
      a.m_levels.addElement(((DimLevel) m_levels.elementAt(i)).clone());
    a.m_hierarchies = new Vector();
    for (int i = 0; m_hierarchies != null && i < m_hierarchies.size(); i++)
      a.m_hierarchies.addElement(((DimHierarchy) m_hierarchies.elementAt(i)).clone());
    a.m_attributes = new Vector();
    for (int i = 0; m_attributes != null && i < m_attributes.size(); i++)
      a.m_attributes.addElement(((DimAttribute) m_attributes.elementAt(i)).clone());
    return a;
  }
}
