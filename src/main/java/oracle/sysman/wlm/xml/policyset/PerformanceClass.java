/*
 * Wraps one JAXB performance-class node and reads and edits its list of work request classes in
 * place, so entries added or renamed through it change the node itself. Lookups match names
 * exactly and skip entries whose name is null. Each call builds fresh WorkRequestClass wrappers
 * over the same underlying nodes.
 */
package oracle.sysman.wlm.xml.policyset;

import java.util.ArrayList;

import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.WRCType;

/**
 * A performance class of a policy set: a named group of work requests (its work request classes).
 */
public class PerformanceClass
{
  private PerfClassType jaxbNode;

  public PerformanceClass(PerfClassType node)
  {
    jaxbNode = node;
  }

  public String getName()
  {
    return jaxbNode.getName();
  }

  public void setName(String name)
  {
    jaxbNode.setName(name);
  }

  public boolean hasWorkRequestClass(String name)
  {
    // Linear scan in document order; the null check keeps a nameless entry from matching, and a
    // null argument never matches any entry.
    for (WRCType w : jaxbNode.getWrc())
      if (w.getName() != null && w.getName().equals(name))
        return true;
    return false;
  }

  public WorkRequestClass addWorkRequestClass(String name)
  {
    // There is no duplicate check: adding an existing name leaves two entries, and
    // getWorkRequestClass then returns the first of them.
    WRCType w = new WRCType();
    w.setName(name);
    jaxbNode.getWrc().add(w);
    return new WorkRequestClass(w);
  }

  public ArrayList<WorkRequestClass> getAllWorkRequestClasses()
  {
    ArrayList<WorkRequestClass> list = new ArrayList<WorkRequestClass>();
    for (WRCType w : jaxbNode.getWrc())
      list.add(new WorkRequestClass(w));
    return list;
  }

  public WorkRequestClass getWorkRequestClass(String name) throws WLMLibException
  {
    for (WRCType w : jaxbNode.getWrc())
      if (w.getName() != null && w.getName().equals(name))
        return new WorkRequestClass(w);
    // Reached only when no entry matched, so callers can rely on a non-null result or this
    // exception.
    throw new WLMLibException("Work Request Class \"" + name + "\" not in Performance Class " + getName());
  }
}
