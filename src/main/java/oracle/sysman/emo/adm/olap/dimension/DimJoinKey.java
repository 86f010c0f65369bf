package oracle.sysman.emo.adm.olap.dimension;

/**
 * A hierarchy's join key: the child table's columns that reference a parent level (JOIN KEY
 * columns REFERENCES level).
 */
public class DimJoinKey implements Cloneable
{
  public DimColumn[] childKeyColumns = new DimColumn[0];
  public String parentLevelName;

  public DimJoinKey()
  {
  }

  public DimJoinKey(DimColumn[] childKeyColumns, String parentLevelName)
  {
    this.childKeyColumns = childKeyColumns;
    this.parentLevelName = parentLevelName;
  }

  public Object clone()
  {
    return new DimJoinKey(DimHelper.copy(childKeyColumns), parentLevelName);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DimJoinKey))
      return false;
    DimJoinKey k = (DimJoinKey) o;
    return DimHelper.same(parentLevelName, k.parentLevelName)
      && java.util.Arrays.equals(childKeyColumns, k.childKeyColumns);
  }

  public int hashCode()
  {
    return parentLevelName == null ? 0 : parentLevelName.hashCode();
  }
}
