/*
 * Stand-in for the page renderer's oracle.cabo.ui.action.FireAction: an action that fires an event (a
 * submit with the "event" parameter).
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.action;

public class FireAction
{
  public FireAction(String event)
  {
    this(event, false);
  }

  public FireAction(String event, boolean formSubmitted)
  {
    _event = event;
    _formSubmitted = formSubmitted;
  }

  public void setSource(String source)
  {
    _source = source;
  }

  public String toString()
  {
    return "fire " + _event + (_source == null ? "" : " from " + _source)
      + (_formSubmitted ? " (form submitted)" : "");
  }

  private final String _event;
  private final boolean _formSubmitted;
  private String _source;
}
