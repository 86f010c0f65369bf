/*
 * Stand-in for the console framework's baseline engine registry: the baseline engines, each with
 * the condition under which a target can have baselines.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;

public class BaselineEngineRegistry
{
  private static final BaselineEngineRegistry s_registry = new BaselineEngineRegistry();

  private final List m_engines = new ArrayList();
  private final List m_conditions = new ArrayList();

  public static BaselineEngineRegistry getRegistry()
  {
    return s_registry;
  }

  public synchronized void register(Class engineClass, Condition condition)
  {
    m_engines.add(engineClass);
    m_conditions.add(condition);
  }

  /** Whether a registered engine's condition holds for the target. */
  public synchronized boolean isBaselineable(ServletContext context, ServletRequest request,
                                             String targetName, String targetType)
  {
    Map props = new HashMap();
    props.put("target", targetName);
    props.put("type", targetType);
    for (int i = 0; i < m_conditions.size(); i++)
    {
      Condition c = (Condition) m_conditions.get(i);
      if (c == null || c.isSatisified(context, request, null, props))
        return true;
    }
    return false;
  }
}
