package oracle.sysman.db.util;

import java.util.Comparator;

/**
 * The heading of a column of a GenDataObjectList, the key of its value in a row, the comparator
 * that orders the rows by it (null when the column does not sort) and the order it sorts in first.
 */
public class ColumnInfo extends oracle.sysman.eml.mntr.util.ColumnInfo
{
  public ColumnInfo(String name, Comparator comparator, boolean ascending)
  {
    super(name, comparator, ascending);
  }

  public ColumnInfo(String key, String name, Comparator comparator, boolean ascending)
  {
    super(key, name, comparator, ascending);
  }
}
