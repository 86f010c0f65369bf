/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.event.PageEventImpl: an event sent to a page,
 * read from a servlet request (its parameters; its name the given one, else the "event" parameter).
 * The engine is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.servlet.event;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;

public class PageEventImpl extends PageEvent
{
  public PageEventImpl(Page page, HttpServletRequest request, String name)
  {
    _page = page;
    _request = request;
    _name = name;
  }

  public String getName()
  {
    return (_name != null) ? _name : _request.getParameter("event");
  }

  public String getParameter(String name)
  {
    return _request.getParameter(name);
  }

  private final Page _page;
  private final HttpServletRequest _request;
  private final String _name;
}
