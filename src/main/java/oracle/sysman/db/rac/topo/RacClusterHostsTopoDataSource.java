/*
 * Builds a cluster topology graph with one subgraph per host. initGraph reads the "target" and
 * "type" key parameters, loads the cluster and sets up the layout. addHostsToGraph then gathers
 * each host's targets and interconnect nodes, labels the interconnect nodes and fills in their
 * alert counts, and passes each host to addTargetsToHostSubGraph. That method fills the inherited
 * lists m_asmNodes, m_listenerNodes and m_dbNodes, resets them for every host, and getRootNodes
 * reads them afterwards. Interconnect rows come from the cluster-wide list when no RAC database is
 * given, and from the per-database list otherwise.
 */
package oracle.sysman.db.rac.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;
import oracle.sysman.emSDK.topo.layout.LevelRangeConstraint;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.cluster.RacCluster;

import org.apache.log4j.Category;

public class RacClusterHostsTopoDataSource extends RacTopoDataSource
{
  private static final Category log = Category.getInstance(RacClusterHostsTopoDataSource.class);

  public void initGraph(ServletRequest request, Graph graph)
  {
    RacCluster cluster = null;
    if(graph == null)
      throw new IllegalArgumentException("The graph object should have been created, but it is null");  
    
    Map keyParams = graph.getKeyParams();
    String targetName = (String)keyParams.get("target");
    String targetType = (String)keyParams.get("type");
    cluster = (RacCluster) getBean(request, targetName, targetType); 
    setCfgView(cluster.getContentChoice());
    HierarchicalLayout layout = new HierarchicalLayout();
    layout.setLayoutDirection(0);
    graph.setLayout(layout);
    
    graph.setSelectionDetailsLayout(1);
    graph.setTextWrap(0);
    graph.setTextTruncateLength(12); 

    // A null racdb selects the cluster-wide view: every host is listed, interconnects come from
    // the cluster rows, and the first listener becomes the default selection.
    addHostsToGraph(request, graph, cluster, null);
    
  }

  /**
   * Builds the subgraph for one host. Links must be added before getRootNodes runs, because root
   * detection counts incoming links.
   */
  protected void addTargetsToHostSubGraph(ServletRequest request, Graph graph, List hostTargets, List icNodes, RacTarget host, RacDB racdb)
  {
    RacHostSubGraph subGraph = new RacHostSubGraph();
    HierarchicalLayout layout = new HierarchicalLayout();
    layout.setLayoutDirection(0);
    layout.setGenerateDefaultConstraints(false);  
    subGraph.setLayout(layout);
    subGraph.setLabel(host.getName());
    subGraph.setTargetName(host.getName());
    subGraph.setTargetType(host.getType());
    subGraph.setGUID(host.getGuid());
    subGraph.setCurrentStatus(host.getCurrentStatus());
    subGraph.setCriticalAlerts(host.getCriticalCount());
    subGraph.setWarningAlerts(host.getWarningCount());
    subGraph.setPolicyVC(0);
    
    // The RAC database name is attached only when the instance version check passes; otherwise the
    // subgraph carries no database name.
    if(racdb != null && racdb.getInstanceVersion_gte10gR2())
      subGraph.setRacDBName(racdb.getTargetName());
    subGraph.setTarget(host);
    graph.addSubGraph(subGraph);

    // The lists are rebuilt on every call, so after all hosts are processed they hold only the
    // last host's nodes.
    m_asmNodes = new ArrayList();
    m_listenerNodes = new ArrayList();
    m_dbNodes = new ArrayList();
    HashMap targetList = new HashMap();
    HashMap linkList = new HashMap();
    RacTargetNode tgtNode = null, srcNode = null, destNode = null;

    if(hostTargets != null)
    {
      for(int i=0; i<hostTargets.size(); i++)
      {
        RacTarget tgt = (RacTarget)hostTargets.get(i);
        tgtNode = createNodeForTarget(tgt);
        // Every target gets an entry in targetList, even ASM or database targets that are filtered
        // out of the subgraph below, so addLinksToGraph can resolve any link endpoint.
        targetList.put(tgt, tgtNode);
        if(tgt.getType().equals("osm_instance"))
        {
          String sid = tgt.getSid();
          // An ASM instance is shown in the cluster view. In the database view it is shown only if
          // showASM finds a database on this host that uses this SID and belongs to racdb.
          if(racdb == null || (racdb != null && sid != null && showASM(racdb, hostTargets, sid)))
          {
            m_asmNodes.add(tgtNode);
            subGraph.addNode(tgtNode);
          }          
        }
        else if(tgt.getType().equals("oracle_database"))
        {
          // In the database view, only instances whose parent equals the RAC database target name
          // are shown.
          if((racdb == null)  || (racdb != null && tgt.getParent() != null && tgt.getParent().equals(racdb.getTargetName())))
          {
            // The parent is copied onto the node only in the cluster view and only when it is
            // non-empty.
            if((racdb == null) && ((tgt.getParent() != null) && !tgt.getParent().equals(""))){
              tgtNode.setParent(tgt.getParent());
            }
            m_dbNodes.add(tgtNode);
            subGraph.addNode(tgtNode);
          }
        }
        else if(tgt.getType().equals("oracle_listener"))
        {
          ArrayList dests = matchDestTargets(hostTargets, tgt);
          linkList.put(tgt, dests);
          subGraph.addNode(tgtNode);
          m_listenerNodes.add(tgtNode);
        }
        else
        {
          subGraph.addNode(tgtNode);
        }
          
       }
      // Links are added once, after all targets are processed, so both ends of each listener link
      // already have nodes.
      addLinksToGraph(linkList, targetList, graph);
    }

    if(icNodes != null)
    {
      for(int i=0; i<icNodes.size();i++)
      {
        RacICNode icNode = (RacICNode)icNodes.get(i);
        subGraph.addNode(icNode);
      }
      
      // Both bounds of the level-range constraint are 0, so all interconnect nodes of this host
      // fall under a single level constraint.
      layout.addConstraint(new LevelRangeConstraint((Node[])icNodes.toArray(new Node[0]), 0, 0));
    }

    setConstraints(layout);

    // The first host that has a listener or database node sets the default selection. Later hosts
    // find a selection already set and leave it alone.
    if(graph.getSelectedObjects() == null || graph.getSelectedObjects().size() == 0)
    {
      ArrayList selected = new ArrayList();
      if(racdb == null && m_listenerNodes != null && m_listenerNodes.size() != 0)
      {
        selected.add(m_listenerNodes.get(0));
      }
      else if(m_dbNodes != null && m_dbNodes.size() != 0)
      {
        selected.add(m_dbNodes.get(0));
      }
      if(selected.size() != 0){
        graph.setSelectedObjects(selected);
      }
  	}

    subGraph.setRootNodes(getRootNodes(icNodes));
  }

  /**
   * Lists the cluster's hosts, optionally limited for racdb, and builds one host subgraph per
   * host. A null cluster leaves the graph empty.
   */
  protected void addHostsToGraph(ServletRequest request, Graph graph, RacCluster cluster, RacDB racdb)
  {
    HttpServletRequest req = (HttpServletRequest)request;
    HttpSession session = req.getSession();
    session.getServletContext();
    // The message bundle is loaded for the request's locale. It supplies interface labels and
    // types.
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), req);

    ArrayList hosts = new ArrayList();

    if(cluster != null)
    {
      // getExcludeHosts is checked for null before it is unboxed. Only when it is true is the host
      // list filtered by the database's target name.
      if(racdb != null && ((racdb.getExcludeHosts() != null) && (racdb.getExcludeHosts())))  
        hosts = cluster.getTopoHostList(racdb.getTargetName());
      else 
        hosts = cluster.getTopoHostList(null);

    for(int i=0; i<hosts.size(); i++)
    {
      RacTarget host = (RacTarget)hosts.get(i);
      ArrayList hostTargets = new ArrayList();
      ArrayList hostICNodes =null;
      if(racdb != null)
      {
        hostTargets = cluster.getTopoHostTargetList(host.getName(), racdb.getTargetName());

        // Alert counts come from the database's alert source, so the critical and warning totals
        // reflect database-level interconnect alerts.
        HashMap alertCounts = getICAlertCount(racdb.getRacAlertsDataSource().getObjects());       
        
        hostICNodes = getTopoRacdbICList(cluster, host.getName(), racdb.getTargetName());
        for(int j=0; j<hostICNodes.size(); j++)
        {
          RacICNode icNode = (RacICNode)hostICNodes.get(j);
          int severityCount = getICAlertCount(alertCounts,true, icNode.getTargetName(), icNode.getTargetType());
          int warningCount = getICAlertCount(alertCounts, false, icNode.getTargetName(), icNode.getTargetType());

          // The label is the bundle text followed directly by the interface name, with no
          // separator added. For interface "eth1", the label is the INTERFACE_IN_USE text
          // immediately followed by "eth1".
          icNode.setLabel(rb.getString("INTERFACE_IN_USE")+icNode.getInterfaceName());
          icNode.setCriticalAlerts(severityCount);
          icNode.setWarningAlerts(warningCount);
          icNode.setRacDBName(racdb.getDbName());
          icNode.setDisplayType(rb.getString("INTERFACE_TYPE"));
        }
      }
      else
      {
        hostTargets = cluster.getTopoHostTargetList(host.getName(),null);
        // In the cluster view, alert counts come from the cluster's own alert source instead.
        HashMap alertCounts = getICAlertCount(cluster.getRacAlertsDataSource().getObjects()); 

        hostICNodes = getTopoHostICList(cluster, host.getName());
        for(int j=0; j<hostICNodes.size(); j++)
        {
          RacICNode icNode = (RacICNode)hostICNodes.get(j);
          icNode.setLabel(rb.getString("INTERFACE")+icNode.getInterfaceName());
          int severityCount = getICAlertCount(alertCounts,true, icNode.getTargetName(), icNode.getTargetType());
          int warningCount = getICAlertCount(alertCounts, false, icNode.getTargetName(), icNode.getTargetType());

          icNode.setCriticalAlerts(severityCount);
          icNode.setWarningAlerts(warningCount);
          icNode.setDisplayType(rb.getString("INTERFACE_TYPE"));
        }
      }

      addTargetsToHostSubGraph(request, graph, hostTargets, hostICNodes, host, racdb);
     }
    }
 }

  /**
   * A listener, database or ASM node counts as a root only if no link points into it. Every
   * interconnect node is a root. The order is listeners, then databases, then ASM, then
   * interconnects.
   */
  private ArrayList getRootNodes(List icNodes)
  {
    ArrayList rootNodes = new ArrayList();

    for(int i=0; i<m_listenerNodes.size(); i++)
    {
      Node node = (Node)m_listenerNodes.get(i);
      if(node.getIncomingLinksCount() == 0)
        rootNodes.add(node);
    }

    for(int i=0; i<m_dbNodes.size(); i++)
    {
      Node node = (Node)m_dbNodes.get(i);
      if(node.getIncomingLinksCount() == 0)
        rootNodes.add(node);
    }    

    for(int i=0; i<m_asmNodes.size(); i++)
    {
      Node node = (Node)m_asmNodes.get(i);
      if(node.getIncomingLinksCount()==0)
        rootNodes.add(node);
    }

    if(icNodes != null)
      rootNodes.addAll(icNodes);

    return rootNodes;
  }

  /**
   * Groups every cluster interconnect row by host name on each call, then returns only the
   * requested host's list. An unknown host gets a new empty list, never null.
   */
  public ArrayList getTopoHostICList(RacCluster cluster, String host)
  {
    HashMap topoHostICList = new HashMap();
    if(cluster.m_clsInterconns != null)
    {
      for(int i=0; i<cluster.m_clsInterconns.size(); i++)
      {
        Object[] row = (Object[])cluster.m_clsInterconns.get(i);
        // Rows with a null or empty row[2] are skipped. Row[0] is the host name and row[1] the
        // interface name, which becomes empty when null.
        if(row != null && row[2] != null && !row[2].equals(""))
        {
          RacICNode icNode = new RacICNode();
          icNode.setClusterName(cluster.getTargetName());
          String hostName = (String)row[0];
          icNode.setTargetName(hostName);
          icNode.setTargetType("host");
          String icName = ""; 
          if(row[1] != null)
           icName = (String)row[1];
          icNode.setLabel(icName);
          icNode.setInterfaceName(icName);
          String icType = getBundle(cluster).getString("IC_PUBLIC_UNKDOWN");
          // "YES" in row[3] means public and "NO" means private. Any other value, including null,
          // keeps the unknown text.
          if (row[3] != null && row[3].equals("YES"))
        	  icType = getBundle(cluster).getString("IC_PUBLIC");
          else if (row[3] != null && row[3].equals("NO"))
        	  icType = getBundle(cluster).getString("IC_PRIVATE");
          icNode.setInterfaceType(icType);
          icNode.setHostName(hostName);
          // The I/O rate (row[4]) and error rate (row[5]) fall back to the not-available text when
          // null.
          String ioRate = getBundle(cluster).getString("NOT_AVALIABLE"); 
          if(row[4] != null) ioRate = (String)row[4];
          icNode.setIORate(ioRate);
          String errorRate = getBundle(cluster).getString("NOT_AVALIABLE");
          if(row[5] != null) errorRate = (String)row[5];
          icNode.setErrorRate(errorRate);
          
          ArrayList icList = (ArrayList)topoHostICList.get(hostName);
          if(icList == null)
          {
            icList = new ArrayList();
          }
          icList.add(icNode);
          topoHostICList.put(hostName, icList);
        }
      }
    }
    ArrayList hostICList = (ArrayList)topoHostICList.get(host);
    if(hostICList == null)
    {
      hostICList = new ArrayList();
    }

    return hostICList;
  }

  /**
   * Groups per-database interconnect rows under keys made by joining host name and database name
   * with no separator. For example, host "h1" and database "orcl" give "h1orcl". The lookup joins
   * host and racdbName the same way.
   */
  public ArrayList getTopoRacdbICList(RacCluster cluster, String host, String racdbName)
  {
    HashMap topoHostICList = new HashMap();
    if(cluster.m_clsDBInterconns != null)
    {
      for(int i=0; i<cluster.m_clsDBInterconns.size(); i++)
      {
        Object[] row = (Object[])cluster.m_clsDBInterconns.get(i);
        if(row != null)
        {
          RacICNode icNode = new RacICNode();
          icNode.setClusterName(cluster.getTargetName());
          // Row[9] is the target name, row[8] the database, row[3] the host, row[2] the interface
          // name, row[5] the public flag and row[7] the transfer rate.
          icNode.setTargetName((String)row[9]);    //target_name
          icNode.setTargetType("oracle_database");  //target_type          
          String dbName = (String)row[8]; 
          String hostName = (String)row[3];
          String icName = getBundle(cluster).getString("IC_PUBLIC_UNKDOWN");
          if(row[2] != null) icName = (String)row[2];
          icNode.setLabel(icName);
          icNode.setInterfaceName(icName);
          String icType = getBundle(cluster).getString("IC_PUBLIC_UNKDOWN");
          if (row[5] != null && row[5].equals("YES"))
        	  icType = getBundle(cluster).getString("IC_PUBLIC");
          else if (row[5] != null && row[5].equals("NO"))
        	  icType = getBundle(cluster).getString("IC_PRIVATE");
          icNode.setInterfaceType(icType);
          icNode.setHostName(hostName);
          String transferRate = getBundle(cluster).getString("NOT_AVALIABLE");
          if(row[7] != null) transferRate = (String)row[7];
          icNode.setTransferRate(transferRate);

          // A new list is created the first time a key appears. Putting it back on every row
          // stores it under that key.
          ArrayList icList = (ArrayList)topoHostICList.get(hostName+dbName);
          if(icList == null)
          {
            icList = new ArrayList();
          }
          icList.add(icNode);
          topoHostICList.put(hostName+dbName, icList); 
        }
      }
    }
    ArrayList racdbICList = (ArrayList)topoHostICList.get(host+racdbName);
    if(racdbICList == null)
    {
      racdbICList = new ArrayList();
    }

    return racdbICList;
  }

  /**
   * Returns true at the first database target on this host whose ASM SID equals asmSid and whose
   * parent is racdb's target name. An empty list returns false.
   */
  protected boolean showASM(RacDB racdb, List hostTargets, String asmSid)
  {
    boolean showASM = false;

    for(int i=0; i<hostTargets.size(); i++)
    {
      RacTarget tgt = (RacTarget)hostTargets.get(i);
      if(tgt != null && tgt.getType().equals("oracle_database") )
      {
        String asm = tgt.getAsm();
        
        if(asm !=null && asm.equals(asmSid)
            && (tgt.getParent() != null && tgt.getParent().equals(racdb.getTargetName())))
        {
          showASM = true;
          return showASM;
        }
      }
    }

    return showASM;
  }
  private static Category s_log = Category.getInstance("db.rac");
}
