package oracle.sysman.db.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The layout of a statement selected in the SQL worksheet: a line per clause, conditions
 * indented, quoted text left as it is.
 */
public class CallFormatterTest
{
  @Test
  public void clausesStartLinesAndQuotesStay()
  {
    String formatted = new CallFormatter().formatText(
      "select a,  b\n from t where x = 'from  where' and z = 1 order by a");
    assertEquals("select a, b\nfrom t\nwhere x = 'from  where'\n  and z = 1\norder by a", formatted);
  }

  @Test
  public void insertIntoStaysOnOneLine()
  {
    assertEquals("insert into t (a)\nvalues (1)",
                 new CallFormatter().formatText("insert into t (a) values (1)"));
  }
}
