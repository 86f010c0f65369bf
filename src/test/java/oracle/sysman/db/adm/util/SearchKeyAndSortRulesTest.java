package oracle.sysman.db.adm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;

import org.junit.Test;

/**
 * The rules the object searches and the sorted lists of the database pages rest on: what a
 * search field becomes as a LIKE pattern, and the order of rows by a named value.
 */
public class SearchKeyAndSortRulesTest
{
  @Test
  public void searchKeyIsAnUpperCasePrefixUnlessQuoted()
  {
    assertEquals("EMP%", SearchKeyUtils.convertSearchKey("emp"));
    assertEquals("%EMP%", SearchKeyUtils.convertSearchKey("*emp*"));
    // a quoted name is searched as it is: its case kept and no wildcard added
    assertEquals("Emp", SearchKeyUtils.convertSearchKey("\"Emp\""));
    // an empty field matches every name
    assertEquals("%", SearchKeyUtils.convertSearchKey(""));
    assertEquals("%", SearchKeyUtils.convertSearchKey(null));
    assertEquals("\"SCOTT\"", SearchKeyUtils.addDoubleQuotes("SCOTT"));
    assertEquals("SCOTT", SearchKeyUtils.stripDoubleQuotes(SearchKeyUtils.addDoubleQuotes("SCOTT")));
    assertEquals("begin\nend;", SearchKeyUtils.yankEmptyLinesInFront(
      SearchKeyUtils.yankCharFromString("\r\n  \r\nbegin\r\nend;", '\r')));
  }

  private static DictionaryData row(String key, Object value)
  {
    DictionaryData d = new DictionaryData();
    if (value != null)
      d.put(key, value);
    return d;
  }

  private static List sorted(java.util.Comparator c, Object[] rows)
  {
    List l = new ArrayList();
    Collections.addAll(l, rows);
    Collections.sort(l, c);
    return l;
  }

  @Test
  public void rowsSortByTheirValueWithMissingValuesFirst()
  {
    // numbers given as text sort as numbers: "9.5" before "62.5"
    Object[] rows = { row("d", "62.5"), row("d", null), row("d", "9.5") };
    List l = sorted(new DoubleComparator("d"), rows);
    assertEquals(rows[1], l.get(0));
    assertEquals(rows[2], l.get(1));

    Object[] counts = { row("n", Integer.valueOf(10)), row("n", Integer.valueOf(9)) };
    assertEquals(counts[1], sorted(new NamedValueComparator("n"), counts).get(0));

    Object[] names = { row("s", "b"), row("s", "a") };
    assertEquals(names[1], sorted(new NamedStringComparator("s"), names).get(0));

    // a placeholder text instead of a date ("n/a" for a job that has not run) sorts first
    Object[] dates = { row("t", new Timestamp(2000L)), row("t", "n/a"), row("t", new Timestamp(1000L)) };
    List byDate = sorted(new TimestampComparator("t"), dates);
    assertEquals(dates[1], byDate.get(0));
    assertEquals(dates[2], byDate.get(1));
    assertTrue(new TimestampComparator("t").compare(dates[0], dates[2]) > 0);
  }
}
