package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * The names of the instances of a cluster database on which a resource plan is active, in the
 * order they were added (RacRsrcplnActInstInitializer).
 */
public class RacRsrcplnActiveInstanceList extends Vector
{
  /**
   * Compares this list (before an operation) with newList (after it): the instances of this list
   * missing from newList are appended to inActList, those of newList missing from this list to
   * actList.
   */
  public void getChanges(RacRsrcplnActiveInstanceList newList, Vector inActList, Vector actList)
  {
    for (int i = 0; i < size(); i++)
      if (!newList.contains(elementAt(i)))
        inActList.addElement(elementAt(i));
    for (int i = 0; i < newList.size(); i++)
      if (!contains(newList.elementAt(i)))
        actList.addElement(newList.elementAt(i));
  }
}
