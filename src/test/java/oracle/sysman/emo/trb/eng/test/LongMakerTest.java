package oracle.sysman.emo.trb.eng.test;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.ReplacementDatabase;

import org.junit.Test;

/**
 * The LONG column writer run as its command line runs it (user, password, connect string): the
 * table LONG_TEST holds its 18 rows, each COUNT characters long, up to 128K.
 */
public class LongMakerTest
{
  @Test
  public void writesRowsOfDoublingLength() throws Exception
  {
    LongMaker.main(new String[] { "SYSMAN", "welcome1", "localhost:1521:orcl" });
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      ResultSet rs = c.createStatement().executeQuery(
        "SELECT COUNT(*), MAX(COUNT), SUM(CASE WHEN LENGTH(VALUE) = COUNT THEN 1 ELSE 0 END) FROM SYSMAN.LONG_TEST");
      rs.next();
      assertEquals(18, rs.getInt(1));
      assertEquals(131072, rs.getInt(2));
      assertEquals(18, rs.getInt(3));
    }
    finally
    {
      c.close();
    }
  }
}
