package oracle.sysman.emo.perf.metric.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emo.perf.metric.Measurable;

/**
 * Measurables by category (the part of a metric grouping's name after its model object, e.g.
 * "system_statistics" of "OraInstance.system_statistics").
 */
public class MeasurablesCategorization
{
  public void add(String category, Measurable measurable)
  {
    Set set = (Set) m_categories.get(category);
    if (set == null)
      m_categories.put(category, set = new HashSet());
    set.add(measurable);
  }

  /** The measurables of the category (empty for an unknown one). */
  public Set getMeasurablesFor(String category)
  {
    Set set = (Set) m_categories.get(category);
    return (set == null) ? new HashSet() : new HashSet(set);
  }

  /** The measurable of that name in any category, or null. */
  public Measurable getMeasurableByName(String name)
  {
    for (Iterator c = m_categories.values().iterator(); c.hasNext(); )
    {
      for (Iterator m = ((Set) c.next()).iterator(); m.hasNext(); )
      {
        Measurable measurable = (Measurable) m.next();
        if (measurable.getName().equals(name))
          return measurable;
      }
    }
    return null;
  }

  /** Files every measurable under the category of its grouping. */
  static MeasurablesCategorization of(Measurable[] measurables)
  {
    MeasurablesCategorization c = new MeasurablesCategorization();
    for (int i = 0; i < measurables.length; i++)
    {
      String grouping = measurables[i].getGrouping();
      c.add(grouping.substring(grouping.indexOf('.') + 1), measurables[i]);
    }
    return c;
  }

  private final HashMap m_categories = new HashMap();
}
