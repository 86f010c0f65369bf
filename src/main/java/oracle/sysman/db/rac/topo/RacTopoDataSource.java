package oracle.sysman.db.rac.topo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Link;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;
import oracle.sysman.emSDK.topo.layout.LevelRangeConstraint;
import oracle.sysman.emSDK.topo.layout.RelativePositionConstraint;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.cluster.RacCluster;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Data Source class for the cluster topology graph.
 *
 * The graph is built by iterating through the target list. RAC databases, listeners
 * and databases without a parent are shown as nodes. Instances of a RAC database and
 * ASM instances get no node of their own; if an ASM instance serves a RAC database,
 * a single cluster ASM node is shown and linked to that database.
 * Links are drawn between a listener and the ASM instances or databases it serves.
 */
public class RacTopoDataSource extends TopoDataSource {

  public static final int     LEVEL_0                     = 0;
  public static final int     LEVEL_1                     = 1;
  public static final int     LEVEL_2                     = 2;
  public static final int     LEVEL_3                     = 3;

  public static final String  BG_IMAGE_URL                = "/sdk/images/bg_grid_big.svg";

  private static final Category log                         = Category.getInstance(RacTopoDataSource.class);

  ArrayList                   m_racdbNodes;
  ArrayList                   m_listenerNodes;
  ArrayList                   m_dbNodes;
  ArrayList                   m_asmNodes;

  RacICNode                   m_icNode;

  /**
   * Initialize the graph
   * 
   * @see oracle.sysman.emSDK.topo.TopoDataSource#initGraph(javax.servlet.ServletRequest, oracle.sysman.emSDK.topo.Graph)
   */
  @Override
  public void initGraph(ServletRequest request, Graph graph) {
    if (graph == null)
      throw new IllegalArgumentException("The graph object should have been created, but it is null");

    Map<?, ?> keyParams = graph.getKeyParams();
    String targetName = (String) keyParams.get("target");
    String targetType = (String) keyParams.get("type");

    RacCluster cluster = (RacCluster) getBean(request, targetName, targetType);

    // Must run before any node is created, because createNodeForTarget copies cfgView into every
    // node.
    if (cluster != null)
      setCfgView(cluster.getContentChoice());
    // position of the selection details relative to the graph
    graph.setSelectionDetailsLayout(1);
    graph.setTextWrap(0);//set text wrap for label
    graph.setTextTruncateLength(12);

    addTargetsToGraph(request, graph, cluster);
  }

  /**
   * 
   * @param request
   * @param graph
   * @param cluster
   */
  private void addTargetsToGraph(ServletRequest request, Graph graph, RacCluster cluster) {

    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), (HttpServletRequest) request);

    /** Use the HierarchicalLayout algorithm. */
    HierarchicalLayout layout = new HierarchicalLayout();
    layout.setLayoutDirection(0);
    layout.setGenerateDefaultConstraints(false);

    graph.setLayout(layout);
    graph.setSelectionMode(0);

    // Process the rac targets.
    // The first iteration just creates nodes for the targets.
    // After all the nodes are created, then create the links between listener and database or asm
    ArrayList targets = new ArrayList();
    String icAlerts = null;
    if (cluster != null)
    {
      targets = cluster.getTopoTargetList();
      icAlerts = getTotalICAlertCount(cluster.m_allAlerts, null);
    }

    HashMap targetList = new HashMap();
    HashMap dbTargetList = new HashMap();
    ArrayList parents = new ArrayList();

    // initialize the node list
    m_racdbNodes = new ArrayList();
    m_listenerNodes = new ArrayList();
    m_dbNodes = new ArrayList();

    // Each key in linkList HashMap is a listener target. Value is the list of
    // targets served by that listener.
    HashMap linkList = new HashMap();

    for (int i = 0; i < targets.size(); i++)
    {
      RacTarget tgt = (RacTarget) targets.get(i);
      // Instances of a RAC database have a non-empty parent and get no node; getExtraRacDBInfo
      // reports them through their RAC database.
      if (tgt.getType().equals("oracle_database") && tgt.getParent() != null
          && !tgt.getParent().equals(""))
      {
        continue;
      }

      if (tgt.getType().equals("osm_instance"))
      {
        String sid = tgt.getSid();
        if (sid != null)
        {
          ArrayList asmParents = showClusterASM(targets, sid);
          for (int j = 0; j < asmParents.size(); j++)
          {
            if (!parents.contains(asmParents.get(j)))
              parents.add(asmParents.get(j));
          }
        }
        continue;
      }

      RacTargetNode tgtNode = null;

      if (tgt.getType().equals("rac_database"))
      {
        // The node shows the up/total instance count computed from the member instances.
        tgtNode = createNodeForTarget(getExtraRacDBInfo(tgt, targets));
      }
      else
      {
        tgtNode = createNodeForTarget(tgt);
      }

      targetList.put(tgt, tgtNode);

      if(tgt.getType().equals("rac_database"))
      {
        m_racdbNodes.add(tgtNode);
      }
      else if (tgt.getType().equals("oracle_listener"))
      {
        m_listenerNodes.add(tgtNode);
        ArrayList dests = matchDestTargets(targets, tgt);
        linkList.put(tgt, dests);
      }
      else if (tgt.getType().equals("oracle_database"))
      {
        m_dbNodes.add(tgtNode);
      }

      // Keyed by name plus type with no separator, the same form showClusterASM builds, e.g.
      // "orcl" + "rac_database" gives "orclrac_database", so cluster ASM parents can be looked up
      // here.
      dbTargetList.put(tgtNode.getTargetName() + tgtNode.getTargetType(), tgtNode);
      graph.addNode(tgtNode);
    }

    // Runs after every node exists so each listener destination can be found in targetList. It
    // must also run before setConstraints and the default selection, since both depend on link
    // counts.
    addLinksToGraph(linkList, targetList, graph);

    // add interconnect node
    m_icNode = new RacICNode();
    if (cluster != null)
      m_icNode.setClusterName(cluster.getTargetName());
    m_icNode.setLabel(rb.getString("CFG_INTERCONNECTS"));

    int numberOfIC = 0;
    if (cluster != null && cluster.m_clsInterconns != null)
    {
      numberOfIC = cluster.m_clsInterconns.size();
    }
    // The interface name carries the number of interconnects as text, "0" when the cluster has
    // none.
    m_icNode.setInterfaceName(String.valueOf(numberOfIC));

    // compute number of critical and warning
    int criticalCount = 0;
    int warningCount = 0;
    if (icAlerts != null)
    {
      try
      {
        // icAlerts has the form "critical|warning", e.g. "3|5" gives 3 critical and 5 warning
        // alerts. Without a "|" both stay 0. If the warning part fails to parse, the critical
        // count already parsed is kept.
        int ind = icAlerts.indexOf("|");
        if (ind != -1)
        {
          String critical = icAlerts.substring(0, ind);
          String warning = icAlerts.substring(ind + 1, icAlerts.length());
          if (critical != null)
            criticalCount = Integer.parseInt(critical);
          if (warning != null)
            warningCount = Integer.parseInt(warning);
        }
      }
      catch (Exception e)
      {}
    }

    m_icNode.setCriticalAlerts(criticalCount);
    m_icNode.setWarningAlerts(warningCount);

    graph.addNode(m_icNode);

    boolean showClusterASM = false;
    for (int i = 0; i < parents.size(); i++)
    {
      String parent = (String) parents.get(i);
      // Parents of single-instance databases end in "oracle_database"; the cluster ASM node is
      // shown only when at least one parent is a RAC database.
      if (parent.indexOf("oracle_database") == -1)
      {
        showClusterASM = true;
        break;
      }
    }

    RacTargetNode destNode = null;

    // Draw cluster ASM and add links
    if (showClusterASM == true)
    {
      // Get the local cluster asm node and add links to the parents
      m_asmNode = createClusterASMNode(targets);
      // The cluster ASM node carries the cluster's name and type, not an ASM instance's.
      m_asmNode.setDisplayName(rb.getString("CLUSTER_ASM"));
      m_asmNode.setLabel(rb.getString("CLUSTER_ASM"));
      m_asmNode.setTargetName(cluster.getTargetName());
      m_asmNode.setTargetType(cluster.getTargetType());
      graph.addNode(m_asmNode);

      for (int i = 0; i < parents.size(); i++)
      {
        String parent = (String) parents.get(i);
        destNode = (RacTargetNode) dbTargetList.get(parent);
        // Only RAC database parents get a link to the cluster ASM node; single-instance parents
        // are skipped.
        if (destNode.getTargetType().equals("rac_database"))
        {
          Link link = new Link(m_asmNode, destNode);
          link.setDirectional(false);
          graph.addLink(link);
        }
      }
    }

    ArrayList icNodes = new ArrayList();
    icNodes.add(m_icNode);

    if (m_asmNode != null)
    {
      ArrayList asmNodes = new ArrayList();
      asmNodes.add(m_asmNode);
      // The cluster ASM node is positioned relative to the interconnect node and then shares level
      // 0 with it.
      layout.addConstraint(new RelativePositionConstraint((Node[]) asmNodes.toArray(new Node[0]), (Node[]) icNodes
          .toArray(new Node[0])));
      icNodes.add(m_asmNode);
    }

    // to ensure ic node is at top always
    layout.addConstraint(new LevelRangeConstraint((Node[]) icNodes.toArray(new Node[0]), LEVEL_0, LEVEL_0));

    // display constraints
    setConstraints(layout);

    // set default selection
    ArrayList selected = new ArrayList();
    // Selects the first RAC database that has a link. If none has one, the loop ends on the last
    // RAC database, and that one is selected.
    if (m_racdbNodes != null && m_racdbNodes.size() > 0)
    {
      Node node = (Node) m_racdbNodes.get(0);
      for (int i = 0; i < m_racdbNodes.size(); i++)
      {
        node = (Node) m_racdbNodes.get(i);
        if (node.getIncomingLinksCount() > 0 || node.getOutgoingLinksCount() > 0)
          break;
      }
      selected.add(node);
    }
    else
      selected.add(m_icNode);

    graph.setSelectedObjects(selected);
  }

  /**
   * @param targets 
   * @param listener 
   */
  protected ArrayList matchDestTargets(List targets, RacTarget listener) {
    ArrayList destTargets = new ArrayList();
    if (listener == null)
      return destTargets;

    for (int i = 0; i < targets.size(); i++)
    {
      RacTarget tgt = (RacTarget) targets.get(i);
      if (tgt == null || tgt.getType() == null)
        continue;
      if (tgt.getType().equals("oracle_database")
          || tgt.getType().equals("osm_instance"))
      {
        // A database or ASM instance belongs to a listener only when its port and host name both
        // equal the listener's. A null port or host on the target never matches.
        if ((tgt.getPort() == null) || (!tgt.getPort().equals(listener.getPort())))
          continue;
        if ((tgt.getHostName() == null) || (!tgt.getHostName().equals(listener.getHostName())))
          continue;
        destTargets.add(tgt);
      }
    }
    return destTargets;
  }

  /**
   * 
   * @param linkList 
   * @param targetList 
   * @param graph 
   */
  protected void addLinksToGraph(HashMap linkList, HashMap targetList, Graph graph) {
    Set links = linkList.keySet();
    ArrayList dests = null;
    Link link;
    RacTarget srcTgt = null;
    RacTarget destTgt = null;
    RacTargetNode srcNode = null;
    RacTargetNode destNode = null;
    for (Iterator it = links.iterator(); it.hasNext();)
    {
      srcTgt = (RacTarget) it.next();
      if (srcTgt != null)
      {
        // Get the target for its destination and create the link.
        dests = (ArrayList) linkList.get(srcTgt);
        if (dests != null)
        {
          for (int i = 0; i < dests.size(); i++)
          {
            destTgt = (RacTarget) dests.get(i);
            srcNode = (RacTargetNode) targetList.get(srcTgt);
            destNode = (RacTargetNode) targetList.get(destTgt);
            if ((srcNode == null) || (destNode == null))
              continue;

            // Only database or ASM nodes get a listener link. ASM instances never get an entry in
            // targetList, so they are already dropped by the null check above.
            if ((m_asmNodes != null && m_asmNodes.contains(destNode))
                || (m_dbNodes != null && m_dbNodes.contains(destNode)))
            {
              link = new Link(srcNode, destNode);
              link.setDirectional(false);
              graph.addLink(link);
            }
          }
        }
      }
    }
  }

  /**
   * @param layout
   */
  protected void setConstraints(HierarchicalLayout layout) {

    // Levels start at 1 (level 0 holds the interconnect row) and only advance for non-empty
    // groups. With RAC databases and databases but no listeners, the databases take level 2, not
    // 3.
    int level = 0;
    if (m_racdbNodes != null && m_racdbNodes.size() > 0)
    {
      level++;
      layout.addConstraint(new LevelRangeConstraint((Node[]) m_racdbNodes.toArray(new Node[0]), level, level));
      // For RAC databases the nodes without links are passed first; every other group passes its
      // linked nodes first.
      addRelativePositionConstraint(layout, m_racdbNodes, false);
    }

    if (m_listenerNodes != null && m_listenerNodes.size() > 0)
    {
      // Set the level for listener nodes
      level++;
      layout.addConstraint(new LevelRangeConstraint((Node[]) m_listenerNodes.toArray(new Node[0]), level, level));
      addRelativePositionConstraint(layout, m_listenerNodes);
    }

    // Set some relative constraints for DB and ASM
    ArrayList level3Nodes = new ArrayList();
    if ((m_dbNodes != null && m_dbNodes.size() > 0) || (m_asmNodes != null && m_asmNodes.size() > 0))
    {
      ArrayList dbNodes1 = new ArrayList();
      ArrayList asmNodes1 = new ArrayList();
      level++;
      if (m_dbNodes != null && m_dbNodes.size() > 0)
      {
        layout.addConstraint(new LevelRangeConstraint((Node[]) m_dbNodes.toArray(new Node[0]), level, level));
        level3Nodes.addAll(m_dbNodes);
      }

      if (m_asmNodes != null && m_asmNodes.size() > 0)
      {
        layout.addConstraint(new LevelRangeConstraint((Node[]) m_asmNodes.toArray(new Node[0]), level, level));
        level3Nodes.addAll(m_asmNodes);
      }

      addRelativePositionConstraint(layout, level3Nodes);
    }
  }

  /**
   * @param layout
   * @param nodes
   */
  private void addRelativePositionConstraint(HierarchicalLayout layout, ArrayList nodes) {
    addRelativePositionConstraint(layout, nodes, true);
  }

  /**
   * @param layout
   * @param nodes
   * @param linksFirst
   */
  private void addRelativePositionConstraint(HierarchicalLayout layout, ArrayList nodes, boolean linksFirst) {
    ArrayList nodesHasLinks = new ArrayList();
    ArrayList nodesHasNoLinks = new ArrayList();

    for (int i = 0; i < nodes.size(); i++)
    {
      Node node = (Node) nodes.get(i);

      if ((node.getIncomingLinksCount() > 0) || (node.getOutgoingLinksCount() > 0))
        nodesHasLinks.add(node);
      else
        nodesHasNoLinks.add(node);
    }

    // A constraint is added only when the group has both linked and unlinked nodes.
    if (nodesHasLinks.size() > 0 && nodesHasNoLinks.size() > 0)
    {
      if (linksFirst)
        layout.addConstraint(new RelativePositionConstraint((Node[]) nodesHasLinks.toArray(new Node[0]),
            (Node[]) nodesHasNoLinks.toArray(new Node[0])));
      else
        layout.addConstraint(new RelativePositionConstraint((Node[]) nodesHasNoLinks.toArray(new Node[0]),
            (Node[]) nodesHasLinks.toArray(new Node[0])));
    }
  }

  /**
   * @param hostTargets 
   * @param asmSid 
   * @return
   */
  protected ArrayList showClusterASM(List hostTargets, String asmSid) {
    ArrayList parents = new ArrayList();
    RacTarget tgt;
    String parent = null;
    for (int i = 0; i < hostTargets.size(); i++)
    {
      tgt = (RacTarget) hostTargets.get(i);
      if (tgt == null)
        continue;
      if (tgt.getType().equals("oracle_database"))
      {
        // Every database with the given ASM SID adds its parent once: a RAC database when it has
        // one, otherwise the database itself.
        String asm = tgt.getAsm();
        if (asm != null && asm.equals(asmSid))
        {
          if (tgt.getParent() != null && !tgt.getParent().equals(""))
            parent = tgt.getParent() + "rac_database";
          else
            parent = tgt.getName() + "oracle_database";
        }

        // Parent could be a rac database or a signle instance database
        // for rac instances, parent is just the rac_database.
        // for single instances, parent is the instance itself. 
        if (parent != null && !parents.contains(parent))
          parents.add(parent);
      }
    }
    return parents;
  }

  /**
   * Create the target node and return it. The subclass can override this method
   * to create the specific ones. It should be called to fill out the common properties.
   * @param tgt
   * @return
   */
  protected RacTargetNode createNodeForTarget(RacTarget tgt) {
    RacTargetNode tgtNode = new RacTargetNode();
    tgtNode.setLabel(tgt.getName());
    tgtNode.setTargetName(tgt.getName());
    tgtNode.setTargetType(tgt.getType());
    tgtNode.setGUID(tgt.getGuid());
    tgtNode.setCurrentStatus(tgt.getCurrentStatus());
    tgtNode.setHostName(tgt.getHostName());

    // critical and warning count for the target
    tgtNode.setCriticalAlerts(tgt.getCriticalCount());
    tgtNode.setWarningAlerts(tgt.getWarningCount());

    if (tgt.getUpInstances() != null && !tgt.getUpInstances().equals(""))
    {
      tgtNode.setUpInstances(tgt.getUpInstances());
    }

    // The ASM target is only copied for single-instance databases.
    if ("oracle_database".equals(tgt.getType()) && tgt.getASMTarget() != null
        && !tgt.getASMTarget().equals(""))
    {
      tgtNode.setASMTarget(tgt.getASMTarget());
    }

    tgtNode.setPolicyVC(0);
    tgtNode.setTarget(tgt);
    tgtNode.setCfgView(getCfgView());
    return tgtNode;
  }

  /**
   * 
   * @param targets 
   * @return 
   */
  protected RacClusterASMNode createClusterASMNode(ArrayList targets) {
    RacClusterASMNode srcNode = new RacClusterASMNode();
    int warningCount = 0;
    int criticalCount = 0;

    int upInsts = 0;
    int totalInsts = 0;

    int status = 0;
    // Totals cover every ASM instance in the list, e.g. 2 of 3 up gives "2/3". With no ASM
    // instances the result is "0/0" with zero alerts.
    for (int i = 0; i < targets.size(); i++)
    {
      RacTarget tgt = (RacTarget) targets.get(i);
      if (!tgt.getType().equals("osm_instance"))
        continue;

      warningCount += tgt.getWarningCount();
      criticalCount += tgt.getCriticalCount();
      if (tgt.getCurrentStatus() == 1)
      {
        upInsts++;
      }
      totalInsts++;
    }
    srcNode.setCriticalAlerts(criticalCount);
    srcNode.setWarningAlerts(warningCount);
    srcNode.setPolicyVC(0);
    srcNode.setUpInstances(upInsts + "/" + totalInsts);
    return srcNode;
  }

  /**
   * Get bean from session or cache. The bean could be of type RacDB or
   * RacCluster.
   * 
   * @param servletRequest
   * @param target
   * @param type
   * @return
   */
  protected Object getBean(ServletRequest servletRequest, String target, String type) {
    // The request must be an HttpServletRequest, or this cast throws ClassCastException.
    HttpServletRequest request = (HttpServletRequest) servletRequest;
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();

    // Non-cluster beans default to page 6; clusters always use page 5 and ignore the request
    // parameter.
    int pagenum = 6;
    String pageNumParam = request.getParameter("pageNum");

    if (type.equals("cluster"))
    {
      pagenum = 5;
      pageNumParam = String.valueOf(pagenum);
    }
    else
    {
      if (pageNumParam != null)
      {
        try
        {
          // An unparsable pageNum keeps page 6, but the raw parameter string is still used for the
          // page cache check.
          pagenum = Integer.parseInt(pageNumParam);
        }
        catch (Exception e)
        {}
      }
      else
        pageNumParam = String.valueOf(pagenum);
    }

    DBMonitoringObject object = (DBMonitoringObject) getCachedObject(context, request, getCompartmentKey(request),
        getCacheName(target, type));

    String storedPageParam = (String) getCachedObject(context, request, getCompartmentKey(request),
        getSecondCacheName(target, type));

    // if DBMonitoringObject does not exist in cache
    if (object == null)
    {
      try
      {
        EMConnection conn = ClusterUtil.getRepConnection(context, request);

        // determine whether to create a RacCluster bean or a RacDB bean
        if (type.equals("cluster"))
        {
          object = new RacCluster();
        }
        else
        {
          object = new RacDB();
        }

        // initialize the basic fields of the monitoring object
        object.setLocale(NLSUtil.getClientLocale(request));
        object.setTargetName(target);
        object.setTargetType(type);
        object.setTimestamp(new Timestamp((new Date()).getTime()));
        object.setContextPath(request.getContextPath());
        // set credentials
        Object[] creds = { context, request, null };
        object.setCredentials(creds);
        // initialize the object
        if (object instanceof RacCluster)
          ((RacCluster) object).init(conn, pagenum, true);
        else
          ((RacDB) object).init(conn, pagenum, true);
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, ("ERROR in RacTopoDataSource.getBean(): " + e.toString()), e);
      }
    }
    else
    // if object already exists in the cache
    {
      // the cached object can be reused if this page number was already loaded
      if ((object != null) && (storedPageParam != null) && (storedPageParam.indexOf(pageNumParam) != -1))
      {
        // reset the credentials on this object
        Object[] creds = { context, request, null };
        object.setCredentials(creds);

        // return the object from the cache
        return object;
      }

      // On a cache hit for a page not yet loaded, the cached bean is re-initialised with false
      // instead of true, and the page is appended to the stored list.
      try
      {
        // open a new database connection for this thread and object
        EMConnection conn = ClusterUtil.getRepConnection(context, request);

        // set the credentials on the object and reload its data
        Object[] creds = { context, request, null };
        object.setCredentials(creds);

        if (object instanceof RacCluster)
          ((RacCluster) object).init(conn, pagenum, false);
        else
          ((RacDB) object).init(conn, pagenum, false);

        if (storedPageParam != null)
        {
          storedPageParam = storedPageParam + pageNumParam;
        }
        else
          storedPageParam = pageNumParam;
      }
      catch (Exception e)
      {
        RacTargetUtil.logStackTrace(s_log, ("ERROR in RacTopoDataSource.getBean(): " + e.toString()), e);
      }
    }

    // store the object in the cache again
    if (object != null)
    {
      object.setContextPath(request.getContextPath());

      // The bean is cached under the compartment derived from the request's target and type
      // parameters, not from the target and type arguments.
      setCachedObject(context, request, getCompartmentKey(request), getCacheName(target, type), object);
      if (storedPageParam != null)
      {
        setCachedObject(context, request, getCompartmentKey(request), getSecondCacheName(target, type), storedPageParam);
      }
    }

    return object;
  }

  /**
   * Get the name for the cached bean
   * 
   * @param target 
   * @param type 
   * @return
   */
  protected String getCacheName(String target, String type) {
    // e.g. type "cluster" and target "c1" give "cluster:c1:racClusterBean"; any other type gets
    // the "racDBBean" suffix.
    if (type.equals("cluster"))
      return type + ":" + target + ":" + "racClusterBean";
    return type + ":" + target + ":" + "racDBBean";
  }

  /**
   * Get the name for the cached page numbers of the bean
   * 
   * @param target 
   * @param type 
   * @return
   */
  protected String getSecondCacheName(String target, String type) {
    // e.g. "cluster:c1:racClusterBean_pageNum"; holds the concatenated page numbers already
    // loaded.
    return getCacheName(target, type) + "_pageNum";
  }

  /** Returns the cfgView. */
  protected boolean getCfgView() {
    return m_cfgView;
  }

  /** Update the cfgView. */
  protected void setCfgView(boolean cfgView) {
    m_cfgView = cfgView;
  }

  /**
   * Gets the compartment key from the target and type request parameters,
   * using default values when they are missing.
   */
  protected String getCompartmentKey(HttpServletRequest request) {
    String target = request.getParameter("target");
    if (target == null)
      target = "defaultTarget";
    String type = request.getParameter("type");
    if (type == null)
      type = "defualtType";

    return getCompartmentKey(target, type);
  }

  /**
   * Gets the compartment key, 'compartment@@target@@type@@cacheName'.
   */
  protected String getCompartmentKey(String target, String type) {
    // e.g. target "c1", type "cluster" gives
    // "compartment@@c1@@cluster@@cluster:c1:racClusterBean".
    String key = "compartment@@" + target + "@@" + type + "@@" + getCacheName(target, type);
    return key;
  }

  /**
   * Stores an object in the cache in the passed compartment based on the
   * additional key passed in
   * 
   * @param context 
   * @param request 
   * @param compartmentKey 
   * @param key 
   * @param value 
   */
  protected void setCachedObject(ServletContext context, HttpServletRequest request, String compartmentKey,
      String key, Object value) {
    Compartment compartment;
    // get the compartment for the page/target combination
    compartment = RootController.getCompartment(context, request, compartmentKey);

    // store the object with the passed in key.
    compartment.put(key, value);
  }

  /**
   * Retrieve an object from the cache in the passed compartment based on the
   * additional key passed in
   * 
   * @param context 
   * @param request 
   * @param compartmentKey 
   * @param key 
   */
  protected Object getCachedObject(ServletContext context, HttpServletRequest request, String compartmentKey,
      String key) {
    Compartment compartment;
    // get the compartment for the page/target combination
    compartment = RootController.getCompartment(context, request, compartmentKey);

    // retrieve and return the cache object
    return compartment.get(key);
  }

  /**
   * Determine the number of interconnect alerts for this target
   * 
   * @param alerts
   * @param wantCritical
   * @param memberName
   * @param memberType
   * @return
   */
  protected int getICAlertCount(HashMap alerts, boolean wantCritical, String memberName, String memberType) {
    int count = 0;

    if (alerts != null)
    {
      if (wantCritical)
      {
        // Keys use the same form as the map built by getICAlertCount(ArrayList): name + type +
        // severity, e.g. "node1" + "host" + 25 gives "node1host25". A null map or a missing key
        // gives 0.
        String key = memberName + memberType + 25;
        Integer criticalCount = (Integer) alerts.get(key);
        if (criticalCount != null)
        {
          count = criticalCount.intValue();
        }
      }
      else
      {
        String key = memberName + memberType + 20;
        Integer warningCount = (Integer) alerts.get(key);
        if (warningCount != null)
        {
          count = warningCount.intValue();
        }
      }
    }

    return count;
  }

  /**
   * Process the interconnect alerts. Specifically select those alerts related to
   * the interconnect. Then determine the severity and count the alerts for each
   * member for the severity.
   * 
   * @param alertList
   * @return
   */
  protected HashMap getICAlertCount(ArrayList alertList) {
    Object alertRow[] = null;
    int rowSeverity;
    HashMap counts = new HashMap();

    // Row layout used here: index 0 severity, 1 member target name, 10 member type, 11 metric
    // name. Only the three interconnect metrics are counted.
    for (int j = 0; j < alertList.size(); j++)
    {
      alertRow = (Object[]) alertList.get(j);
      String memTargetName = (String) alertRow[1];
      String memTargetType = (String) alertRow[10];
      String metricName = (String) alertRow[11];

      rowSeverity = ((Integer) alertRow[0]).intValue();

      // 20 is a warning, 25 a critical alert
      if ((rowSeverity == 20)
          && ((metricName.equals("ha_rac_intrconn_traffic") || (metricName.equals("ha_rac_intrconn_type")) || (metricName
              .equals("Network")))))
      {
        String key = memTargetName + memTargetType + 20;
        Integer warnings = (Integer) counts.get(key);
        if (warnings == null)
          warnings = new Integer(0);

        int count = warnings.intValue();
        count++;
        counts.put(key, new Integer(count));
      }
      else if ((rowSeverity == 25)
          && ((metricName.equals("ha_rac_intrconn_traffic") || (metricName.equals("ha_rac_intrconn_type")) || (metricName
              .equals("Network")))))
      {
        String key = memTargetName + memTargetType + 25;
        Integer severities = (Integer) counts.get(key);
        if (severities == null)
          severities = new Integer(0);

        int count = severities.intValue();
        count++;
        counts.put(key, new Integer(count));
      }
    }
    return counts;
  }

  /**
   * Adds interconnect alert totals from alertList to a seed "critical|warning" string and returns
   * the same form. A null or malformed seed starts from 0, e.g. seed "1|2" plus one critical row
   * gives "2|2".
   */
  protected String getTotalICAlertCount(ArrayList alertList, String count) {
    Object alertRow[] = null;
    int rowSeverity;
    int criticalCount = 0;
    int warningCount = 0;
    if (count != null)
    {
      try
      {
        int ind = count.indexOf("|");
        if (ind != -1)
        {
          String critical = count.substring(0, ind);
          String warning = count.substring(ind + 1, count.length());
          if (critical != null)
            criticalCount = Integer.parseInt(critical);
          if (warning != null)
            warningCount = Integer.parseInt(warning);
        }
      }
      catch (Exception e)
      {}
    }
    for (int j = 0; j < alertList.size(); j++)
    {
      alertRow = (Object[]) alertList.get(j);
      String metricName = (String) alertRow[11];

      rowSeverity = ((Integer) alertRow[0]).intValue();

      if ((rowSeverity == 20)
          && ((metricName.equals("ha_rac_intrconn_traffic") || (metricName.equals("ha_rac_intrconn_type")) || (metricName
              .equals("Network")))))
      {
        warningCount++;
      }
      else if ((rowSeverity == 25)
          && ((metricName.equals("ha_rac_intrconn_traffic") || (metricName.equals("ha_rac_intrconn_type")) || (metricName
              .equals("Network")))))
      {
        criticalCount++;
      }
    }
    return criticalCount + "|" + warningCount;
  }

  protected RacTarget getExtraRacDBInfo(RacTarget racdb, ArrayList targets) {
    // The setters below are applied to the object returned by clone(), not to racdb.
    RacTarget newRacdb = (RacTarget) racdb.clone();

    int criticalCount = racdb.getCriticalCount();
    int warningCount = racdb.getWarningCount();

    // count the instances and the running ones
    int total = 0;
    int upInsts = 0;
    for (int i = 0; i < targets.size(); i++)
    {
      RacTarget tgt = (RacTarget) targets.get(i);
      if (!tgt.getType().equals("oracle_database"))
        continue;

      // Member instances are matched by parent equal to the RAC database name, e.g. 2 of 3 running
      // gives "2/3". Status 1 counts as up.
      if ((tgt.getParent() != null) && tgt.getParent().equals(racdb.getName()))
      {
        total++;
        if (tgt.getCurrentStatus() == 1)
        {
          upInsts++;
        }
      }
    }

    newRacdb.setCriticalCount(criticalCount);
    newRacdb.setWarningCount(warningCount);
    newRacdb.setUpInstances(upInsts + "/" + total);

    return newRacdb;
  }

  /**
   * Create the bundle
   */
  protected ResourceBundle getBundle(RacCluster cluster) {
    ResourceBundle bundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), cluster.getLocale());
    return bundle;
  }

  RacClusterASMNode m_asmNode = null;

  private boolean   m_cfgView = false;

  private static Category s_log     = Category.getInstance("db.rac");
}
