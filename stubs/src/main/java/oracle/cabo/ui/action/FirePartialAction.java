/*
 * Stand-in for the page renderer's oracle.cabo.ui.action.FirePartialAction: an action that fires an event and
 * re-renders only the named parts of the page.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.action;

import java.util.Arrays;

public class FirePartialAction extends FireAction
{
  public FirePartialAction(String event, boolean formSubmitted, String[] partialTargets)
  {
    super(event, formSubmitted);
    _partialTargets = partialTargets;
  }

  public String toString()
  {
    return super.toString() + " re-rendering " + Arrays.toString(_partialTargets);
  }

  private final String[] _partialTargets;
}
