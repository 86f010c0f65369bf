/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.DataBoundValue: a value read, at render time, from
 * the data object the page binds under a name.
 * The renderer is not rebuilt; this keeps the name it is given and hands it back.
 */
package oracle.cabo.ui.data;

public class DataBoundValue
{
  public DataBoundValue(String select)
  {
    _select = select;
  }

  public String toString()
  {
    return "bound to " + _select;
  }

  private final String _select;
}
