package oracle.sysman.emo.rep;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import oracle.jdbc.ReplacementDatabase;

import org.junit.Test;

/**
 * The SQL metric evaluation run as its command line runs it (user, password, host, port, SID):
 * orcl's last collection of top SQL and statement reuse is evaluated into the repository's
 * problems, each with the value that shows it.
 */
public class SqlMetricEvaluatorTest
{
  @Test
  public void evaluatesTheLastCollectionsProblems() throws Exception
  {
    SqlMetricEvaluator.main(new String[] { "SYSMAN", "welcome1", "localhost", "1521", "orcl" });
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      ResultSet rs = c.createStatement().executeQuery(
        "SELECT REASON_CODE, DERIVED_METRIC, SEVERITY, TRIM(SQL_TEXT) FROM SYSMAN.MGMT_SQL_EVALUATION WHERE REASON_CODE > 0"
        + " ORDER BY EVAL_TYPE, REASON_CODE DESC, SEVERITY DESC");
      StringBuilder rows = new StringBuilder();
      while (rs.next())
        rows.append(rs.getInt(1)).append(' ').append(rs.getDouble(2)).append(' ').append(rs.getInt(3)).append(' ')
          .append(rs.getString(4)).append('\n');
      // a full table scan of 51200 KB, a parse rate of 0.6 and 1.5 MB of sharable memory (warnings),
      // and, by statement reuse, the number of versions of each statement written without its values
      assertEquals("4 51200.0 20 null\n3 0.6 20 null\n2 1.5 20 null\n"
                   + "2 -1.0 6 SELECT * FROM SCOTT.EMP WHERE EMPNO = :N\n"
                   + "2 -1.0 1 SELECT DNAME FROM SCOTT.DEPT WHERE DEPTNO = :N\n", rows.toString());
    }
    finally
    {
      c.close();
    }
  }
}
