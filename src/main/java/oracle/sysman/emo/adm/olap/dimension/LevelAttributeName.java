/*
 * Links one level to the attribute name used there. DimHelper matches these pairs by both fields,
 * regardless of where they sit in the array.
 */
package oracle.sysman.emo.adm.olap.dimension;

/**
 * The name an OLAP dimension attribute has at one level (its level attribute).
 */
public class LevelAttributeName implements Cloneable
{
  public String levelName;
  public String levelAttributeName;

  public LevelAttributeName()
  {
  }

  public LevelAttributeName(String levelName, String levelAttributeName)
  {
    this.levelName = levelName;
    this.levelAttributeName = levelAttributeName;
  }

  public Object clone()
  {
    return new LevelAttributeName(levelName, levelAttributeName);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof LevelAttributeName))
      return false;
    LevelAttributeName n = (LevelAttributeName) o;
    // Both the level and the name must match, and two nulls count as the same.
    return DimHelper.same(levelName, n.levelName) && DimHelper.same(levelAttributeName, n.levelAttributeName);
  }

  public int hashCode()
  {
    // Hashes the level and name joined by a dot, so equal pairs always give the same hash.
    return (levelName + "." + levelAttributeName).hashCode();
  }
}
