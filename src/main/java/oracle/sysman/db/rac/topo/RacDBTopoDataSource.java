package oracle.sysman.db.rac.topo;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.cluster.RacCluster;

import org.apache.log4j.Category;

/**
 * A topo data source which reads the cluster configuration and builds the topology graph from it.
 * 
 *
 */
public class RacDBTopoDataSource extends RacClusterHostsTopoDataSource
{
    private static final Category log = Category.getInstance(RacDBTopoDataSource.class);

    /** 
     * Default constructor for RacDBTopoDataSource 
     */
    public RacDBTopoDataSource()
    {}

    /**
     * Generates topology when cluster Database is selected.
     *  
     * @param request                   HttpServletRequest
     * @param graph                     The graph to populate. This object is created by
     *                                  the TopoController
     * @see oracle.sysman.emSDK.topo.TopoDataSource#initGraph(ServletRequest, Graph)
     */
    public void initGraph(ServletRequest request, Graph graph) 
    {    
      // The graph must already have been created by the controller. A null graph fails at once
      // instead of failing later.
      if(graph == null) 
      {
        throw new IllegalArgumentException("The graph object should have been created, but it is null");
      }

      // keyParams must hold the "target" and "type" of the cluster database.
      Map keyParams = graph.getKeyParams();
      String targetName = (String)keyParams.get("target");
      String targetType = (String)keyParams.get("type");

      HttpServletRequest httpRequest = (HttpServletRequest)request;
      HttpSession session = httpRequest.getSession();
      ServletContext context = session.getServletContext();
      
      // get cluster target by determining the cluster name from the racdb
      String clusterTargetName = ClusterUtil.getPropValue(context, httpRequest, 
                                                          targetName, targetType, "ClusterName");
      // The cluster is found through the database's ClusterName property. Its type is always
      // "cluster".
      String clusterTargetType = "cluster";
      RacCluster cluster = (RacCluster)getBean(request, clusterTargetName, clusterTargetType);
      RacDB racdb = (RacDB)getBean(request, targetName, targetType);
      // The database bean is expected to exist. Its content choice selects the configuration view
      // used when the hosts are added.
      setCfgView(racdb.getContentChoice());
    

      // set up the layout

      HierarchicalLayout layout = new HierarchicalLayout();
      layout.setLayoutDirection(0);      
      graph.setLayout(layout);
      graph.setSelectionDetailsLayout(1);
      graph.setTextWrap(0);
      graph.setTextTruncateLength(12);

                 
      // add servers in the cluster to the graph
      addHostsToGraph(request, graph, cluster, racdb);
    }

    /* debug logger */
    private static Category s_log = Category.getInstance( "db.rac" );
}
