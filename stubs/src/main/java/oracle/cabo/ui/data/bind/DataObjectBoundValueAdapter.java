/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.bind.DataObjectBoundValueAdapter: a value read, at
 * render time, under a key of the data object that another bound value yields.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.data.DataBoundValue;

public class DataObjectBoundValueAdapter
{
  public DataObjectBoundValueAdapter(DataBoundValue dataObject, Object select)
  {
    _dataObject = dataObject;
    _select = select;
  }

  public String toString()
  {
    return _select + " of " + _dataObject;
  }

  private final DataBoundValue _dataObject;
  private final Object _select;
}
