package oracle.sysman.emo.adm.olap.dimension;

/**
 * A level of a dimension: its name and key columns (LEVEL name IS columns), the columns it
 * determines, and its OLAP metadata (display name, description, and time level type: 5 day,
 * 6 month, 7 quarter, 8 year, -1 none). The id tells a level apart from the others while it is
 * renamed on the page.
 */
public class DimLevel implements Cloneable
{
  public int id = -1;
  public String levelName;
  public String displayName;
  public String description;
  public int type = -1;
  public DimColumn[] levelColumns = new DimColumn[0];
  public LevelAttribute[] attrColumns = new LevelAttribute[0];

  public DimLevel()
  {
  }

  public DimLevel(int id, String levelName)
  {
    this.id = id;
    this.levelName = levelName;
  }

  public Object clone()
  {
    DimLevel l = new DimLevel(id, levelName);
    l.displayName = displayName;
    l.description = description;
    l.type = type;
    l.levelColumns = DimHelper.copy(levelColumns);
    l.attrColumns = DimHelper.copy(attrColumns);
    return l;
  }

  public String toString()
  {
    return "DimLevel[" + levelName + "]";
  }
}
