/*
 * Stand-in for oracle.sysman.emSDK.topo.TopoManager: the topology controllers of the console by
 * page type, and the ids of graphs: a graph's id names its key parameters (such as target and
 * type), kept in the user's session.
 */
package oracle.sysman.emSDK.topo;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TopoManager
{
  private static final String CONTEXT_ATTR = TopoManager.class.getName();
  private static final String SESSION_ATTR = TopoManager.class.getName() + ".graphIds";

  private final Map<String, TopoController> m_controllers = new HashMap<String, TopoController>();

  private TopoManager()
  {
  }

  public static TopoManager getInstance(ServletContext context)
  {
    synchronized (context)
    {
      TopoManager tm = (TopoManager) context.getAttribute(CONTEXT_ATTR);
      if (tm == null)
      {
        tm = new TopoManager();
        context.setAttribute(CONTEXT_ATTR, tm);
      }
      return tm;
    }
  }

  public synchronized void setTopoController(String pageType, TopoController controller)
  {
    m_controllers.put(pageType, controller);
  }

  public synchronized TopoController getTopoController(String pageType)
  {
    return m_controllers.get(pageType);
  }

  /** The id of the graph for the key parameters (the same parameters give the same id). */
  public String getGraphIDFromKeyParam(HttpServletRequest request, Map keyParams)
  {
    String id = String.valueOf(new TreeMap(keyParams == null ? new HashMap() : keyParams));
    ids(request).put(id, keyParams);
    return id;
  }

  /** The key parameters of the graph of that id, or null if the id is not known. */
  public Map getKeyParamFromGraphID(ServletRequest request, String graphID)
  {
    return (Map) ids(request).get(graphID);
  }

  private static Map ids(ServletRequest request)
  {
    HttpSession session = ((HttpServletRequest) request).getSession(true);
    synchronized (session)
    {
      Map m = (Map) session.getAttribute(SESSION_ATTR);
      if (m == null)
      {
        m = new HashMap();
        session.setAttribute(SESSION_ATTR, m);
      }
      return m;
    }
  }
}
