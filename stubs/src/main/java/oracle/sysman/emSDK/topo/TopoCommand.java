/* Stand-in for oracle.sysman.emSDK.topo.TopoCommand: a command chosen from a topology menu: its id, the graph, the selected objects and its parameters. */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopoCommand
{
  private String m_commandID;
  private Graph m_graph;
  private List m_modelObjects = new ArrayList();
  private Map m_params = new HashMap();

  public TopoCommand()
  {
  }

  public TopoCommand(String commandID, Graph graph, List modelObjects, Map params)
  {
    m_commandID = commandID;
    m_graph = graph;
    if (modelObjects != null)
      m_modelObjects = modelObjects;
    if (params != null)
      m_params = params;
  }

  public String getCommandID()
  {
    return m_commandID;
  }

  public Graph getGraph()
  {
    return m_graph;
  }

  public List getModelObjects()
  {
    return m_modelObjects;
  }

  public Map getParams()
  {
    return m_params;
  }
}
