package oracle.sysman.wlm.xml.recommendations;

/**
 * What an action of the recommendations is: an action, a rejected (alternative) action, the action
 * in progress, or a recommended action.
 */
public enum ActionCategory
{
  Action, Rejected, InProgress, Recommended
}
