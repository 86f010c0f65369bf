/*
 * Pairs a determined column with the attribute name it is listed under. Equality needs both the
 * same name and an equal column, with the table and column name compared through DimColumn.equals,
 * and this is what Arrays.equals in DimHelper.diffAttributes depends on.
 */
package oracle.sysman.emo.adm.olap.dimension;

/**
 * A column a level determines (ATTRIBUTE level DETERMINES column), under the attribute's name.
 */
public class LevelAttribute implements Cloneable
{
  public String attributeName;
  public DimColumn attrColumn;

  public LevelAttribute()
  {
  }

  public LevelAttribute(String attributeName, DimColumn attrColumn)
  {
    this.attributeName = attributeName;
    this.attrColumn = attrColumn;
  }

  public Object clone()
  {
    // The column is cloned too, so editing the copy leaves the read definition as it was.
    return new LevelAttribute(attributeName, attrColumn == null ? null : (DimColumn) attrColumn.clone());
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof LevelAttribute))
      return false;
    LevelAttribute a = (LevelAttribute) o;
    return DimHelper.same(attributeName, a.attributeName)
      && (attrColumn == null ? a.attrColumn == null : attrColumn.equals(a.attrColumn));
  }

  public int hashCode()
  {
    // Hashing the name alone agrees with equals, because equal attributes always have equal names.
    return attributeName == null ? 0 : attributeName.hashCode();
  }
}
