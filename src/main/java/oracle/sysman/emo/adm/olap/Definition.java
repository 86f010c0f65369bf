package oracle.sysman.emo.adm.olap;

/**
 * Base of the models of a cube's parts on its pages (dimensions, measures, aggregations): the
 * states a part is in while the cube is edited, as its getState() returns them.
 */
public class Definition
{
  /** Being added on its page, not yet part of the cube. */
  public static final int STATE_ADDING = -1;
  /** As read. */
  public static final int STATE_UNCHANGED = 0;
  /** Changed. */
  public static final int STATE_EDIT = 1;
  /** Removed. */
  public static final int STATE_DELETE = 2;
  /** Added. */
  public static final int STATE_NEW = 3;

  public Definition()
  {
  }

  /** The name of a state for the page's scripts: ADDING, UNCHANGED, EDIT, DELETE, NEW ("" for another). */
  public String getStateString(int state)
  {
    switch (state)
    {
      case STATE_ADDING:
        return "ADDING";
      case STATE_UNCHANGED:
        return "UNCHANGED";
      case STATE_EDIT:
        return "EDIT";
      case STATE_DELETE:
        return "DELETE";
      case STATE_NEW:
        return "NEW";
      default:
        return "";
    }
  }
}
