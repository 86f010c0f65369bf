/*
 * Checks the workbench table bean without a server. A subclass serves numbered rows of any count,
 * and a proxied request feeds the bean its parameters. The tests go through paging in blocks of 30
 * rows, sort state and refresh flags, the mapping of selected indexes and posted cells onto the
 * rows shown, and each row's shown or hidden details. Each test calls prepareTable before it reads
 * what is shown.
 */
package oracle.sysman.dbTarget.swb.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.Test;

/**
 * The rules the workbench's tables rest on: the block of rows shown, the sort the models are
 * asked for, and the rows that a selection and posted values refer to.
 */
public class SwbTableBeanTest
{
  /** A table of n rows, each with its number under "Id" and "Val". */
  private static class Rows extends SwbTableBean
  {
    /**
     * Changed between prepareTable calls to act as a table that shrinks after a refresh.
     */
    int m_size;

    Rows(int size)
    {
      // The first number of each column is its sort key: Time's 5 is the default key and Val's -1
      // gives no sort, as the sort test shows.
      super("tbl", new ColumnDesc[] { NumberColumn(0, "Id", "ID"), TextColumn(5, "Time", "TIME"),
                                      TextColumn(-1, "Val", "VAL") }, "Time");
      m_size = size;
    }

    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
    {
      return m_size;
    }

    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
    {
      // Ids count from startIdx, so the row at zero-based index i has Id i and Val "v" + i;
      // onGoto(p, 61) therefore shows Ids 60 to 64.
      Map[] rows = new Map[numRows];
      for (int i = 0; i < numRows; i++)
      {
        rows[i] = new HashMap();
        rows[i].put("Id", Integer.valueOf(startIdx + i));
        rows[i].put("Val", "v" + (startIdx + i));
      }
      return rows;
    }
  }

  /** A page whose request holds the given parameters (each name with one or more values). */
  private static PageInfo page(final Map<String, String[]> params)
  {
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
      HttpServletRequest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          // Every method called on the fake request is taken to have the parameter name as its
          // first argument; getParameterValues returns all values, any other method the first
          // value or null.
          String[] v = params.get(args[0]);
          if (m.getName().equals("getParameterValues"))
            return v;
          return (v == null) ? null : v[0];
        }
      });
    return new PageInfo("swb/test", new HashMap(), new HashMap(), null, request, null);
  }

  private static Map<String, String[]> params(String... nameValues)
  {
    Map<String, String[]> p = new HashMap<String, String[]>();
    // Arguments come as name and value pairs, so the count must be even; a repeated name adds a
    // value, and ("tbl:selected", "1", "tbl:selected", "3") gives tbl:selected the values 1 and 3.
    for (int i = 0; i < nameValues.length; i += 2)
    {
      String[] old = p.get(nameValues[i]);
      List<String> vals = (old == null) ? new java.util.ArrayList<String>() : new java.util.ArrayList<String>(Arrays.asList(old));
      vals.add(nameValues[i + 1]);
      p.put(nameValues[i], vals.toArray(new String[vals.size()]));
    }
    return p;
  }

  @Test
  public void showsOneBlockFromTheRowChosenAndFallsBackWhenTheTableShrinks() throws Exception
  {
    Rows t = new Rows(65);
    PageInfo p = page(params());
    t.prepareTable(p);
    // With 65 rows the first block holds rows 1 to 30, and the maximum is the row count.
    assertEquals(30, t.getTableData().size());
    assertEquals(1, t.getValue());
    assertEquals(65, t.getMaxValue());

    t.onGoto(p, 61);
    t.prepareTable(p);
    assertEquals(5, t.getTableData().size());
    assertEquals(60, t.getTableData().get(0).get("Id"));

    // after a refresh only 40 rows are left: the last block is shown
    t.m_size = 40;
    t.prepareTable(p);
    // With 40 rows, row 61 no longer exists, so the start falls back to 31 and the last block
    // holds rows 31 to 40.
    assertEquals(31, t.getValue());
    assertEquals(10, t.getTableData().size());

    t.m_size = 0;
    t.prepareTable(p);
    assertTrue(t.getTableData().isEmpty());
  }

  @Test
  public void sortTurnsTheClickedColumnsOrderAndIgnoresColumnsWithoutSortKey() throws Exception
  {
    Rows t = new Rows(10);
    PageInfo p = page(params());
    // default: the default column, descending, no sort asked for
    assertEquals(5, t.getCurrentSortKey());
    assertFalse(t.getCurrentAscSort());
    assertFalse(t.needSort());

    t.setNeedRefresh(false);
    // Clicking a column whose shown order is descending asks for ascending, and that column's key
    // 0 becomes current.
    t.onSort(p, "Id", "descending");
    assertEquals(0, t.getCurrentSortKey());
    assertTrue(t.getCurrentAscSort());
    assertTrue(t.needSort());
    // the rows are sorted by the query: they are fetched again
    assertTrue(t.needRefresh());

    t.onSort(p, "Id", "ascending");
    assertFalse(t.getCurrentAscSort());

    // Val has sort key -1, so clicking it leaves the sort on Id.
    t.onSort(p, "Val", "descending");
    assertEquals(0, t.getCurrentSortKey());

    t.reset();
    assertEquals(5, t.getCurrentSortKey());
    assertFalse(t.needSort());

    // rows sorted in memory are not fetched again
    t.useFrontendSort();
    t.setNeedRefresh(false);
    t.onSort(p, "Time", "descending");
    assertFalse(t.needRefresh());
  }

  @Test
  public void selectionAndPostedValuesReferToTheRowsShown() throws Exception
  {
    Rows t = new Rows(65);
    t.onGoto(page(params()), 31);
    t.prepareTable(page(params()));

    // Selection values index the block shown: after going to row 31 the block starts at Id 30, so
    // index 1 is Id 31 and index 3 is Val v33.
    assertEquals(31, t.getSelectedVal(page(params("tbl:selected", "1")), "Id"));
    assertEquals(Arrays.asList("v31", "v33"),
                 t.getSelectedVals(page(params("tbl:selected", "1", "tbl:selected", "3")), "Val"));
    // nothing selected, or a row that is not shown
    assertNull(t.getSelectedVal(page(params()), "Id"));
    assertNull(t.getSelectedVals(page(params()), "Id"));
    // Index 30 lies past the 30 rows shown, and parameters under another table's name are not
    // read.
    assertNull(t.getSelectedVal(page(params("tbl:selected", "30")), "Id"));
    assertNull(t.getSelectedVal(page(params("other:selected", "1")), "Id"));

    List<String> posted = t.getTableItems(page(params("tbl:Val:0", "a", "tbl:Val:2", "c")), "Val");
    // Posted cells are named table:column:index; the list has one entry per row shown, with null
    // where nothing was posted.
    assertEquals(30, posted.size());
    assertEquals("a", posted.get(0));
    assertNull(posted.get(1));
    assertEquals("c", posted.get(2));
  }

  @Test
  public void detailsShownFollowTheRowsOneByOneOrAll() throws Exception
  {
    Rows t = new Rows(10);
    t.prepareTable(page(params()));
    t.hideShow(2, true);
    assertTrue(t.isItemShown(2));
    assertFalse(t.isItemShown(3));
    t.hideShowAll(true);
    // A single row's setting made after hideShowAll overrides it for that row only.
    t.hideShow(3, false);
    assertTrue(t.isItemShown(2));
    assertFalse(t.isItemShown(3));
    t.hideShowAll(false);
    assertFalse(t.isItemShown(2));
  }
}
