package oracle.sysman.emo.adm.olap.dimension;

/**
 * A hierarchy of a dimension: its name, its levels from the top one down (levelRollup; the DDL
 * lists them from the lowest: a CHILD OF b CHILD OF top), its join keys, and its OLAP display
 * name and description.
 */
public class DimHierarchy implements Cloneable
{
  public int id = -1;
  public String hierarchyName;
  public String displayName;
  public String description;
  public String[] levelRollup = new String[0];
  public DimJoinKey[] joinKeys = new DimJoinKey[0];

  public DimHierarchy()
  {
  }

  public DimHierarchy(int id, String hierarchyName)
  {
    this.id = id;
    this.hierarchyName = hierarchyName;
  }

  public Object clone()
  {
    DimHierarchy h = new DimHierarchy(id, hierarchyName);
    h.displayName = displayName;
    h.description = description;
    h.levelRollup = (levelRollup == null) ? null : levelRollup.clone();
    if (joinKeys != null)
    {
      h.joinKeys = new DimJoinKey[joinKeys.length];
      for (int i = 0; i < joinKeys.length; i++)
        h.joinKeys[i] = (joinKeys[i] == null) ? null : (DimJoinKey) joinKeys[i].clone();
    }
    return h;
  }

  public String toString()
  {
    return "DimHierarchy[" + hierarchyName + "]";
  }
}
