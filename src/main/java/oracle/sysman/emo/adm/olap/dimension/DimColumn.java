package oracle.sysman.emo.adm.olap.dimension;

/**
 * A column of a dimension's level, attribute or join key: its table (OWNER.TABLE, or the table
 * alone when it is in the dimension's schema) and its name.
 */
public class DimColumn implements Cloneable
{
  public String tableName;
  public String columnName;

  public DimColumn()
  {
  }

  public DimColumn(String tableName, String columnName)
  {
    this.tableName = tableName;
    this.columnName = columnName;
  }

  public Object clone()
  {
    return new DimColumn(tableName, columnName);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DimColumn))
      return false;
    DimColumn c = (DimColumn) o;
    return DimHelper.same(tableName, c.tableName) && DimHelper.same(columnName, c.columnName);
  }

  public int hashCode()
  {
    return (tableName + "." + columnName).hashCode();
  }

  public String toString()
  {
    return tableName + "." + columnName;
  }
}
