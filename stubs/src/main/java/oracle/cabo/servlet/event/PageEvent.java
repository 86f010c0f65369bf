/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.event.PageEvent: an event sent to a page: its name
 * and parameters.
 * The engine is not rebuilt; the event handlers only read the event.
 */
package oracle.cabo.servlet.event;

public abstract class PageEvent
{
  public abstract String getName();

  public abstract String getParameter(String name);
}
