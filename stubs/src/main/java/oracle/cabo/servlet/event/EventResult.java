/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.event.EventResult: the result of an event handler:
 * the page to show next.
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

public class EventResult
{
  public EventResult(Page page)
  {
    _page = page;
  }

  /** The page to show next. */
  public Page getPage()
  {
    return _page;
  }

  public String toString()
  {
    return "result " + _page;
  }

  private final Page _page;
}
