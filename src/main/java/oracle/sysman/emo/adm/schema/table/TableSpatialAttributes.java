/*
 * Holds the spatial metadata of one column: its name, SRID and an ordered list of dimensions, each
 * a four-string array. A new object starts with two geographic dimensions, which
 * removeAllDimensions clears before others are added. equals compares every dimension element by
 * element, and clone gives the copy its own dimension arrays, so edits to a copy leave the
 * original untouched.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The spatial metadata of an SDO_GEOMETRY column: its coordinate system (SRID, empty for none)
 * and its dimensions, each a name with lower and upper bound and tolerance (String[4]).
 */
public class TableSpatialAttributes extends ComponentAttributes
{
  private String m_columnName = "";
  private String m_srid = "";
  /**
   * Each element is a String[4] holding name, lower, upper and tolerance in that order, the order
   * the insert statement uses.
   */
  private Vector m_dimensions = new Vector();

  public TableSpatialAttributes()
  {
    // The defaults are X from -180 to 180 and Y from -90 to 90, both with tolerance 0.005.
    addDimension("X", "-180", "180", "0.005");
    addDimension("Y", "-90", "90", "0.005");
  }

  public String getColumnName() { return m_columnName; }
  public void setColumnName(String name) { m_columnName = name; }
  public String getSrid() { return m_srid; }
  /**
   * Null becomes "" and surrounding blanks are trimmed, so " 12 " is stored as "12".
   */
  public void setSrid(String srid) { m_srid = (srid == null) ? "" : srid.trim(); }

  public Vector getDimensions() { return m_dimensions; }

  public void addDimension(String name, String lower, String upper, String tolerance)
  {
    m_dimensions.addElement(new String[] { name, lower, upper, tolerance });
  }

  public void removeAllDimensions()
  {
    m_dimensions.removeAllElements();
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof TableSpatialAttributes))
      return false;
    TableSpatialAttributes other = (TableSpatialAttributes)obj;
    // Equal objects need the same column, SRID and dimension count, and then equal arrays at each
    // position.
    if (!m_columnName.equals(other.m_columnName) || !m_srid.equals(other.m_srid)
        || m_dimensions.size() != other.m_dimensions.size())
      return false;
    for (int i = 0; i < m_dimensions.size(); i++)
      if (!java.util.Arrays.equals((String[])m_dimensions.elementAt(i), (String[])other.m_dimensions.elementAt(i)))
        return false;
    return true;
  }

  public int hashCode()
  {
    // Uses only the name and the SRID, which equal objects share, so it stays consistent with
    // equals.
    return m_columnName.hashCode() * 31 + m_srid.hashCode();
  }

  public Object clone()
  {
    TableSpatialAttributes copy = (TableSpatialAttributes)super.clone();
    // The copy gets a new list of copied arrays, so changing a bound in one object does not change
    // the other.
    copy.m_dimensions = new Vector();
    for (int i = 0; i < m_dimensions.size(); i++)
      copy.m_dimensions.addElement(((String[])m_dimensions.elementAt(i)).clone());
    return copy;
  }
}
