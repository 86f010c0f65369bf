/* Stand-in for the SQL access advisor's statement formatter. The formatter is not rebuilt: a call
 * is refused, and the caller then wraps the statement itself. */
package oracle.qsma;

public class QsmaSql
{
  public String prettyPrint(String sql, int indent, int width)
  {
    throw new UnsupportedOperationException("SQL formatter not available");
  }
}
