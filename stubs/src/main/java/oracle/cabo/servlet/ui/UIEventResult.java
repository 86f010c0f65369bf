/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.ui.UIEventResult: the result of an event handler
 * that renders a page with the data it hands over.
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.data.DataObject;

public class UIEventResult extends EventResult
{
  public UIEventResult(Page page)
  {
    super(page);
  }

  public void setDataProvider(DataObject data)
  {
    _data = data;
  }

  /** The data the page is rendered with. */
  public DataObject getDataProvider()
  {
    return _data;
  }

  public String toString()
  {
    return super.toString() + " with " + _data;
  }

  private DataObject _data;
}
