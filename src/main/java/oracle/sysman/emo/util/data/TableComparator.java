/*
 * Orders table rows by a string key taken from each pair of elements, for use with a sort. compare
 * picks the key by the type of its first argument and reverses the string order when ascending is
 * false. sortByUser switches table items between the name key and the table-and-partition key.
 */
package oracle.sysman.emo.util.data;

import java.util.Comparator;

public class TableComparator implements Comparator
{
  protected int      columnIndex;

  // if not set this will sort as a descending list.
  protected boolean  ascending;

  protected boolean  sortByUser = false;

  // index - column to sort on
  public TableComparator(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
    // Every instance thus starts out keyed by name; only setSortByUser(false) switches table items
    // to the table-and-partition key.
    sortByUser = true;
  }

  // index - column to sort on
  public TableComparator(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean value)
  {
    ascending = value;
  }

  public void setSortByUser(boolean value)
  {
    sortByUser = value;
  }

  public int compare(Object c1, Object c2)
  {
    // Elements of any other type keep both keys empty, so they compare as equal (0).
    String s1 = "";
    String s2 = "";
    if (c1 instanceof AvailTableBean.TableItem)
    {
       AvailTableBean.TableItem item1 = (AvailTableBean.TableItem) c1;
       AvailTableBean.TableItem item2 = (AvailTableBean.TableItem) c2;
       if (sortByUser)
       {
        s1 = item1.getName();
        s2 = item2.getName();
       }
       else
       {
        s1 = item1.getTableAndPartition();
        s2 = item2.getTableAndPartition();
       }

    }
    else if (c1 instanceof AvailTableBean.Item)
    {
       AvailTableBean.Item item1 = (AvailTableBean.Item) c1;
       AvailTableBean.Item item2 = (AvailTableBean.Item) c2;
       s1 = item1.getName();
       s2 = item2.getName();
    }
    else if (c1 instanceof String)
    {
       s1 = (String) c1;
       s2 = (String) c2;
    }

    if (ascending)
       return s1.compareTo(s2);
     else
         return s2.compareTo(s1);

  }


}
