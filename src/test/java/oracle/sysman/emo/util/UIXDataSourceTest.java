package oracle.sysman.emo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emo.util.invalidObj.InvalidObjDataSource;

import org.junit.Test;

/**
 * The table of the database pages (invalid objects, remote browser, ...): the rows the user
 * selects on the shown block, and sorting by a column's comparator.
 */
public class UIXDataSourceTest
{
  private static UIXDataSource table(String[] names, long[] sizes)
  {
    UIXDataSource ds = new UIXDataSource(2);
    ds.addRows(names.length);
    for (int i = 0; i < names.length; i++)
    {
      ds.setDataAt(i, 0, names[i]);
      ds.setDataAt(i, 1, Long.toString(sizes[i]));
    }
    ds.setComparator(0, new UIXDataSourceComparatorString(0));
    ds.setComparator(1, new UIXDataSourceComparatorLong(1));
    ds.setColumnSortingStatus(0, UIXDataSource.COLUMN_ANY);
    ds.setColumnSortingStatus(1, UIXDataSource.COLUMN_ANY);
    return ds;
  }

  @Test
  public void selectionCountsFromTheFirstRowShown()
  {
    UIXDataSource ds = table(new String[] { "a", "b", "c", "d", "e" }, new long[] { 1, 2, 3, 4, 5 });
    ds.setShowAll(false);
    ds.setBlockSize(2);
    ds.setStartIndex(3);
    ds.setSelected(new int[] { 1, 7 });
    assertEquals(new Vector(Arrays.asList(new Integer[] { Integer.valueOf(3) })),
                 ds.getSelectedIndexes());
    assertTrue(ds.hasSelection());
    // a new selection of the block replaces the old one
    ds.setSelected(new int[] { 0 });
    assertEquals(Integer.valueOf(2), ds.getSelectedIndexes().get(0));
    assertEquals(1, ds.getNumSelected());
    ds.resetSelectedIndexes();
    assertFalse(ds.hasSelection());
  }

  @Test
  public void sortingKeepsRowsTogetherAndMarksTheColumn()
  {
    UIXDataSource ds = table(new String[] { "x", "y", "z" }, new long[] { 9, 10, 2 });
    ds.setSelected(new int[] { 0 });
    ds.sort(1, true);
    // numbers held as text sort by value, and each row keeps its values and selection
    assertEquals("z", ds.getDataAt(0, 0));
    assertEquals("x", ds.getDataAt(1, 0));
    assertEquals("10", ds.getDataAt(2, 1));
    assertTrue(ds.getSelected(1));
    assertEquals("ascending", ds.getColumnSortingStatusString(1));
    ds.sort(0, false);
    assertEquals("z", ds.getDataAt(0, 0));
    assertEquals("descending", ds.getColumnSortingStatusString(0));
    assertEquals("sortable", ds.getColumnSortingStatusString(1));
  }

  @Test(timeout = 10000)
  public void invalidObjectsReselectRowsOfLaterBlocks()
  {
    // the rows still invalid after a recompile, counted from the first row, on the third block
    InvalidObjDataSource ds = new InvalidObjDataSource(null);
    ds.addRows(60);
    ds.setStartIndex(26);
    ds.setAllSelectedRows(new int[] { 1, 55 });
    assertEquals(new Vector(Arrays.asList(new Integer[] { Integer.valueOf(1), Integer.valueOf(55) })),
                 ds.getSelectedIndexes());
    assertEquals(26, ds.getStartIndex());
  }
}
