/*
 * Builds the Streams topology graph of one database target. The controller hands the topology
 * framework a data source bound to the "target" and "type" key parameters. When the graph is
 * initialised, the data source borrows a repository connection from the connection service and
 * reads the overall Streams status. It then adds one node for each entry of the process table,
 * labelled with the process name and drawn with the image for its type. The connection is closed
 * in every case, and SQL errors are rethrown as EMException.
 */
package oracle.sysman.db.adm.dist.streams;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The Streams topology page (page type streamsTopoPageType): the graph of the Streams processes
 * of a database target (the graph's key parameters "target" and "type") as the repository last
 * recorded them: one node per capture, propagation and apply process, with its type's image.
 */
public class StreamsTopologyController extends TopoController
{
  public TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams)
  {
    return new StreamsTopoDataSource((String)keyParams.get("target"), (String)keyParams.get("type"));
  }

  /** The image of a process of the type, as the Streams pages show it. */
  static String imageOf(String type)
  {
    // The checks run on the literal with equalsIgnoreCase, so the case of the type does not matter
    // and a null type simply matches none of them.
    if ("CAPTURE".equalsIgnoreCase(type))
      return "/em/images/database/dist/Capture_process.png";
    if ("APPLY".equalsIgnoreCase(type))
      return "/em/images/database/dist/Apply_Process.png";
    if ("PROPAGATION RECEIVER".equalsIgnoreCase(type))
      return "/em/images/database/dist/Propagation_Receiver.png";
    if ("QUEUE".equalsIgnoreCase(type))
      return "/em/images/database/dist/Queue.png";
    // Any type not matched above gets the sender image, including plain propagation and null.
    return "/em/images/database/dist/Propagation_Sender.png";
  }

  static class StreamsTopoDataSource extends TopoDataSource
  {
    private final String m_target;
    private final String m_type;

    StreamsTopoDataSource(String target, String type)
    {
      m_target = target;
      m_type = type;
    }

    public void initGraph(ServletRequest request, Graph graph) throws EMException
    {
      HttpServletRequest httpRequest = (HttpServletRequest)request;
      ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(
        httpRequest.getSession().getServletContext(), ConnectionService.class.getName());
      EMConnection reposConn = null;
      try
      {
        reposConn = connSrvc.getConnection(httpRequest);
        StreamsStatusInfo status = StreamsStatusUtil.getInstance().getOverallStatus(reposConn, m_target, m_type, null);
        Hashtable processes = status.getStrProcStatusHash();
        // Hashtable enumeration order is unspecified, so the nodes are added in no fixed order.
        for (Enumeration e = processes.keys(); e.hasMoreElements(); )
        {
          Object key = e.nextElement();
          StreamsStatusInfo.StrProcStatusRec process = (StreamsStatusInfo.StrProcStatusRec)processes.get(key);
          Node node = new Node();
          // The id is the table key as text, so distinct keys give distinct node ids.
          node.setID(String.valueOf(key));
          node.setLabel(process.procName);
          node.setType(process.procType);
          node.setImage(imageOf(process.procType));
          graph.addNode(node);
        }
      }
      catch (SQLException ex)
      {
        // Only the message of the SQL error is carried into the EMException.
        throw new EMException(ex.getMessage());
      }
      finally
      {
        // This runs whether reading succeeded or failed, so the borrowed connection is handed back
        // either way.
        JDBCUtil.close(reposConn);
      }
    }
  }
}
