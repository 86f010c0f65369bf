/* Stand-in for oracle.sysman.emSDK.tgt.ConfigHandlerManager: the configuration handlers (TargetConfigHandler) of the console, by target type. */
package oracle.sysman.emSDK.tgt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

public class ConfigHandlerManager
{
  private static final String CONTEXT_ATTR = ConfigHandlerManager.class.getName();

  private final Map<String, TargetConfigHandler> m_handlers = new HashMap<String, TargetConfigHandler>();

  private ConfigHandlerManager()
  {
  }

  public static ConfigHandlerManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      ConfigHandlerManager m = (ConfigHandlerManager) context.getAttribute(CONTEXT_ATTR);
      if (m == null)
      {
        m = new ConfigHandlerManager();
        context.setAttribute(CONTEXT_ATTR, m);
      }
      return m;
    }
  }

  public synchronized void setConfigHandler(String targetType, TargetConfigHandler handler)
  {
    m_handlers.put(targetType, handler);
  }

  /** The handler of the target type; a type with none registered gets the generic pages. */
  public synchronized TargetConfigHandler getConfigHandler(String targetType)
  {
    TargetConfigHandler h = m_handlers.get(targetType);
    return (h != null) ? h : new TargetConfigHandler() { };
  }
}
