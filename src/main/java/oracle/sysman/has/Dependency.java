package oracle.sysman.has;

import java.util.ArrayList;
import java.util.List;

/**
 * A start or stop dependency of a cluster resource or resource type: its kind (hard, weak,
 * attraction, exclusion, dispersion, pullup) and the resource or type it is on ("type:" names a
 * resource type), with the modifiers written before the name (for example "intermediate:").
 */
public class Dependency
{
  private String m_type;
  private String m_modifiers;
  private String m_entityName;

  public Dependency(String type, String modifiers, String entityName)
  {
    m_type = type;
    m_modifiers = (modifiers == null) ? "" : modifiers;
    m_entityName = entityName;
  }

  public String getType()
  {
    return m_type;
  }

  public String getEntityName()
  {
    return m_entityName;
  }

  /** The entity as crsctl takes it within the kind's parentheses. */
  public String getStringForAdd()
  {
    return m_modifiers + m_entityName;
  }

  /**
   * The dependencies of a START_DEPENDENCIES or STOP_DEPENDENCIES value such as
   * "hard(intermediate:ora.asm,type:ora.listener.type) weak(ora.gsd)".
   */
  public static List<Dependency> parseDependencies(String value)
  {
    List<Dependency> list = new ArrayList<Dependency>();
    if (value == null)
      return list;
    int pos = 0;
    while (pos < value.length())
    {
      int open = value.indexOf('(', pos);
      if (open < 0)
        break;
      int close = value.indexOf(')', open);
      if (close < 0)
        break;
      String type = value.substring(pos, open).trim();
      String[] entities = value.substring(open + 1, close).split(",");
      for (int i = 0; i < entities.length; i++)
      {
        String e = entities[i].trim();
        if (e.length() == 0)
          continue;
        String modifiers = "";
        int colon;
        while ((colon = e.indexOf(':')) >= 0 && !e.startsWith("type:"))
        {
          modifiers += e.substring(0, colon + 1);
          e = e.substring(colon + 1);
        }
        list.add(new Dependency(type, modifiers, e));
      }
      pos = close + 1;
    }
    return list;
  }
}
