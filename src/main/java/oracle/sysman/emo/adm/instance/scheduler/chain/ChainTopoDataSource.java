package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.ChainTopoMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Link;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.topo.TopoManager;
import oracle.sysman.emSDK.topo.layout.HierarchicalLayout;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class takes care of the generation of graph for a given chain.
 *  
 */
public class ChainTopoDataSource extends TopoDataSource implements IChainTopo
{
  private static final Category log = Category
      .getInstance(ChainTopoDataSource.class);

  private static final String GRAPHID = "graphID"; //$NON-NLS-1$

  private static final String DETAIL = "Detail";

  private static final String START_ICON = "/images/database/schr/start.svg"; //$NON-NLS-1$

  private static final String END_ICON = "/images/database/schr/end.svg"; //$NON-NLS-1$

  private static final String CHAIN_ICON = "/images/database/schr/chain.svg"; //$NON-NLS-1$

  private static final String STEP_ICON = "/images/database/schr/step.svg"; //$NON-NLS-1$

  private static final String COND_ICON = "/images/database/schr/cond.svg"; //$NON-NLS-1$
  
  private static final String ATTR_STEP_ID = "stepID";

  // Private helper method to get the ChainDataSource stored in Session
  private static ChainDataSource getChainDataSource(
      HttpServletRequest request, Map keyParams)
  {
    // Returns null when nothing is cached under the key or the cached value is not a
    // ChainDataSource. populateGraph then leaves the graph empty.
    String key = ChainTopoUtil.getChainTopoKey(keyParams);
    Object ds = ChainTopoUtil.getCachedObject(request, key);
    ChainDataSource chainDS = null;
    if ((ds != null) && (ds instanceof ChainDataSource))
    {
      chainDS = (ChainDataSource) ds;
    }
    return chainDS;
  }

  /**
   * This method populates the graph object that will be visualized by
   * TopoViewer with the nodes, links and attributes for the selected chain.
   * 
   * @param request
   *                The HTTPServletRequest object
   * @param graph
   *                The graph object.
   */
  public void initGraph(ServletRequest request, Graph graph)
      throws EMException
  {
    HttpServletRequest httpSvltReq = (HttpServletRequest) request;
    //Get the topology manager to look up the key parameters of the graph
    TopoManager tm = TopoManager.getInstance(httpSvltReq.getSession()
        .getServletContext());
    ResourceBundle m_rb = ResourceBundle
        .getBundle(ChainTopoMsg.class.getName(), request.getLocale());
    String graphID = request.getParameter(GRAPHID);
    // The graphID request parameter is required. Without it the key parameters, and so the cached
    // data source, cannot be found.
    if (graphID == null)
    {
      throw new IllegalStateException(m_rb.getString("GRAPHID_NOT_FOUND"));
    }

    Map keyParams = tm.getKeyParamFromGraphID(request, graphID);
    ChainDataSource chainDS = getChainDataSource(httpSvltReq, keyParams);

    populateGraph(httpSvltReq, chainDS, graph);

    // Set the default layout
    Object layout = graph.getLayout();
    // Direction 1 is applied only when the layout is hierarchical. Other layouts are left as they
    // are.
    if (layout != null && layout instanceof HierarchicalLayout)
    {
      HierarchicalLayout hlayout = (HierarchicalLayout) layout;
      hlayout.setLayoutDirection(1);
    }

    return;

  }

  /*
   * This method populates the graph object that will be visualized by
   * TopoViewer with the nodes, links and attributes for the selected chain.
   * 
   * @param request The HTTPServletRequest object
   * @param chainDS The chainDataSource which contains rules/steps list
   * @param graph The graph object.
   */
  private static Node[] populateGraph(HttpServletRequest request,
      ChainDataSource chainDS, Graph graph)
  {
    // Top-level population re-expands no steps and collects no expandable nodes.
    return populateGraph(request, chainDS, graph, null, null);
  }

  /*
   * This method populates the graph object that will be visualized by
   * TopoViewer with the nodes, links and attributes for the selected chain.
   * 
   * @param request The HTTPServletRequest object
   * @param chainDS The chainDataSource which contains rules/steps list
   * @param graph The graph object.
   * @param expandedMap
   *                The expanded steps hash map
   * @param expandableNodeList
   *                Collects the expandable nodes which are not expanded
   * @return Node[] The root step node of the chain, null if there is no
   *                chain data source
   */
  private static Node[] populateGraph(HttpServletRequest request,
      ChainDataSource chainDS, Graph graph, HashMap expandedMap,
      ArrayList expandableNodeList)
  {
    // Returns null only when there is no data source. Otherwise it returns a one-element array
    // whose entry is null when the chain has no root step.
    if (chainDS != null)
    {
      // Maps step name to node for this chain only. Each recursive call for a sub-chain gets its
      // own map, so rules link only steps of the same chain. A repeated name keeps the node added
      // last.
      HashMap hmap = new HashMap();
      Node[] cNodes = new Node[1];
      
      Step rootStep = chainDS.getRootStep();
      if (rootStep != null)
      {
        Node node = createNode(request, rootStep);
        hmap.put(rootStep.getName(), node);
        graph.addNode(node);
        cNodes[0] = node;
      }

      HashMap endStepsHash = chainDS.getEndSteps();
      Iterator iter = endStepsHash.values().iterator();
      while (iter != null && iter.hasNext())
      {
        Step endStep = (Step) iter.next();
        Node node = createNode(request, endStep);
        hmap.put(endStep.getName(), node);
        graph.addNode(node);
      }

      Step condBeginStep = chainDS.getCondBeginStep();
      if (condBeginStep != null)
      {
        Node node = createNode(request, condBeginStep);
        hmap.put(condBeginStep.getName(), node);
        graph.addNode(node);
        //Create link
        if (cNodes[0] != null)
        {
          Link link = createLink(request, cNodes[0], node);
          if (link != null)
          {
            graph.addLink(link);
          }
        }
      }

      //Process step
      ArrayList slist = chainDS.getSteps();
      if (slist != null)
      {
        int scount = slist.size();
        for (int i = 0; i < scount; i++)
        {
          Step step = (Step) slist.get(i);
          Node node = createNode(request, step);
          hmap.put(step.getName(), node);
          graph.addNode(node);

          boolean isExpanded = false;
          // A step is re-expanded only if its ID is in expandedMap and it already has a sub-chain
          // data source attached. Its sub-chain nodes are added before the remaining steps of this
          // chain.
          if (expandedMap != null && expandedMap.containsKey(step.getID()))
          {
            ChainDataSource subchainDS = step.getChainDS();
            if (subchainDS != null)
            {
              Node[] subNodes = populateGraph(request, subchainDS, graph,
                  expandedMap, expandableNodeList);
              if (subNodes != null)
              {
                //link the current node with the root node of its sub chain
                Link link = createLink(request, node, subNodes[0]);
                if (link != null)
                {
                  graph.addLink(link);
                }
              }
              node.setExpanded(true);
              isExpanded = true;
            }
          }
          
          // all expandable nodes are collected when needed, the 
          // expandedMap is null if expanding node
          if (expandableNodeList != null && !isExpanded 
              && node.isExpandable())
          {
            expandableNodeList.add(node);
          }
        }
      }

      // Rules come last because their links look up both end nodes by name in hmap. A rule whose
      // from or to step has no node is skipped.
      ArrayList rlist = chainDS.getRules();
      //Process rules
      if (rlist != null)
      {
        int rcount = rlist.size();
        for (int i = 0; i < rcount; i++)
        {
          Rule rule = (Rule) rlist.get(i);
          Link link = createLink(request, rule, hmap);
          if (link != null)
          {
            graph.addLink(link);
          }
        }
      }
      return cNodes;
    }
    return null;
  }

  /*
   * Creates a topology node for the given step.
   * 
   * @param request The HTTPServletRequest object
   * @param step The step
   * @return The Node object
   */
  private static Node createNode(HttpServletRequest request, Step step)
  {
    // A null step gives a null node.
    if (step == null)
    {
      return null;
    }

    StepTopoNode node = new StepTopoNode();
    node.setTextWrap(1);
    String type = step.getType();

    node.setType(step.getType());

    if ("BEGIN".equals(type))
    {
      // BEGIN has a special name.
      node.setLabel(step.getBeginName());
    }
    else if ("END".equals(type))
    {
      // END has a special name.
      node.setLabel(step.getEndName());
    }
    else if ("CONDITIONAL BEGIN".equals(type))
    {
      // CONDITIONAL BEGIN has a special name.
      node.setLabel(step.getCondBeginName());
    }
    else
      node.setLabel(step.getName());

    // The step ID, not the label, is what expandChainNode, removeGraph and getExpandedNode use to
    // find the step again.
    node.setStepID(step.getID());

    // Only sub chain steps can be expanded
    if ("SUBCHAIN".equals(type))
    {
      node.setExpandable(true);
    }
    else
    {
      node.setExpandable(false);
    }

    node.setExpanded(false);
    node.setState(step.getState());

    ResourceBundle rb = ResourceBundle.getBundle(ChainTopoMsg.class.getName(),
        NLSUtil.getClientLocale(request));
    Attribute attr = createAttribute(rb.getString("CHAIN"), step
        .getChainOwnerName(), 1);
    // Owner attributes show at visible level 2, while a rule's condition and action use level 3.
    attr.setVisibleLevel(2);
    node.addAttribute(attr);

    String stype = step.getObjectType();
    // The object attribute is added only when the object type is non-empty, and that type becomes
    // the attribute name.
    if (stype != null && !stype.equals(""))
    {
      attr = createAttribute(stype, step.getObjectOwnerName(),
          1);
      attr.setVisibleLevel(2);
      node.addAttribute(attr);
    }

    //Pickup right image URI for the node
    String imageURI = getImageURIForNode(step);
    node.setImage(imageURI);
    return node;
  }

  /*
   * Creates a link for the given rule.
   * 
   * @param rule The Rule object
   * @param map Contains name/node pairs
   * 
   * @return The Link object,null if not possible.
   */
  private static Link createLink(HttpServletRequest request, Rule rule,
      HashMap map)
  {

    if (rule == null)
    {
      return null;
    }
    String fnode = rule.getFrom();
    String tnode = rule.getTo();
    Node fromNode = (Node) map.get(fnode);
    Node toNode = (Node) map.get(tnode);
    Link link = null;
    // Returns null unless both endpoint step names are in the map.
    if (fromNode != null && toNode != null)
    {
      link = new Link(fromNode, toNode);
      link.setDirectional(true);
      link.setLabel(rule.getName());
      // UI type 0 marks rule links. collapseNode removes only UI type 1 links, so rule links
      // survive a collapse.
      link.setUIType(0);

      ResourceBundle rb = ResourceBundle.getBundle(
          ChainTopoMsg.class.getName(), NLSUtil.getClientLocale(request));
      Attribute attr = createAttribute(rb.getString("RULE"), rule
          .getRuleOwnerName(), 1);
      attr.setVisibleLevel(2);
      link.addAttribute(attr);

      attr = createAttribute(rb.getString("CONDITION"), rule.getCondition(),
          1);
      attr.setVisibleLevel(3);
      link.addAttribute(attr);

      attr = createAttribute(rb.getString("ACTION"), rule.getAction(),
          1);
      attr.setVisibleLevel(3);
      link.addAttribute(attr);
    }
    return link;
  }

  /**
   * Creates a link between parent chain node and sub chain's root node 
   * @param request
   * @param fromNode
   * @param toNode
   * @return link
   */
  private static Link createLink(HttpServletRequest request, Node fromNode,
      Node toNode)
  {
    Link link = null;
    if (fromNode != null && toNode != null)
    {
      link = new Link(fromNode, toNode);
      link.setDirectional(true);      
      // UI type 1 sets these links apart from rule links, and collapseNode relies on that value.
      link.setUIType(1);
    }
    return link;
  }

  /*
   * Gets the image URI for the node.
   * 
   * @param step The Step object
   * 
   * @return The String object
   */
  private static String getImageURIForNode(Step step)
  {
    // Types not listed fall back to the plain step icon.
    String type = step.getType();
    if ("SUBCHAIN".equals(type))
    {
      return CHAIN_ICON;
    }
    if ("BEGIN".equals(type))
    {
      return START_ICON;
    }
    if ("END".equals(type))
    {
      return END_ICON;
    }

    if ("CONDITIONAL BEGIN".equals(type))
    {
      return COND_ICON;
    }
    return STEP_ICON;
  }

  /**
   * This method creates an attribute.
   * 
   * @param attrName
   *                Name of the attribute.
   * @param attrValue
   *                Value of the attribute.
   * @param attrCategory
   *                Category of the attribute.
   * @return Attribute Complete info of the attribute object is returned.
   */
  private static Attribute createAttribute(String attrName, String attrValue, int attrCategory)
  {
    Attribute attr = new Attribute();
    attr.setName(attrName);
    attr.setValue(attrValue);
    attr.setCategory(attrCategory);
    return attr;
  }

  /**
   * This method is for TopoDataSource to expand a node
   *
   * @param request The HTTPServletRequest object
   * @param node The expanding node object.
   * @return Collection the node array contains all the expandable nodes
   */
  public Collection expandNode(ServletRequest request, Node node) throws EMException
  {
    return expandChainNode(request, node);
  }

  /*
   * Expand the node
   * 
   * @param request The HTTPServletRequest object
   * @param node The expanding node object.
   */
  public static Collection expandChainNode(ServletRequest request, Node node) throws EMException
  {
    // The graph ID is what locates the cached data source, so a node without a graph cannot be
    // expanded.
    Graph graph = node.getGraph();
    if (graph == null)
    {
      throw new IllegalStateException("The node to be expanded does not have a graph associated with it.");
    }
    HttpServletRequest httpSvltReq = (HttpServletRequest) request;
    TopoManager tm = TopoManager.getInstance(httpSvltReq.getSession()
        .getServletContext());
    String graphID = graph.getID();
    Map keyParams = tm.getKeyParamFromGraphID(request, graphID);
    ChainDataSource chainDS = getChainDataSource(httpSvltReq, keyParams);
    
    // The step state map is handed on to the new sub-chain data source. An empty map is used when
    // the chain has none.
    HashMap idStateMap = chainDS.getIdStateMap();
    if (idStateMap == null)
    {
      idStateMap = new HashMap();
    }
    StepTopoNode snode = (StepTopoNode)node;
    // Searches by step ID across the whole chain, including sub-chains expanded earlier.
    Step step = locateStep(snode.getStepID(), chainDS);
    ArrayList expandableNodeList = new ArrayList();
    if (step != null)
    {
      // The parent path joins names with dots. For example, parent "A" and step "B" give "A.B",
      // and a step with no parent gives "B".
      String parent = step.getParent();
      if (parent != null && !parent.equals(""))
        parent += "." + step.getName();
      else
        parent = step.getName();
      ChainDataSource ds = new ChainDataSource(chainDS.getConnection(), 
                           step.getObjectOwner(), step.getObjectName(), 
                           parent, null, idStateMap);
      // Attaching the data source lets locateStep find its steps later and lets populateGraph
      // re-expand it after a refresh.
      step.setChainDS(ds);
      
      // With expandedMap null, nested sub-chains stay closed. Their expandable nodes are collected
      // and returned instead.
      Node[] subNodes = populateGraph(httpSvltReq, ds, graph, null, expandableNodeList);

      if (subNodes != null)
      {
        //link the current node with the root node of its sub chain
        Link link = createLink(httpSvltReq, node, subNodes[0]);
        if (link != null)
        {
          graph.addLink(link);
        }
      }
      node.setExpanded(true);
    }
      
    // The list is empty when the step ID is not found, and the node then stays unexpanded.
    return expandableNodeList;
  }

  private static Step locateStep(String id, ChainDataSource ds)
  {
    // This is a depth-first search over this chain's steps and the sub-chain data sources attached
    // to them, and the first matching ID wins. It returns null when nothing matches or either
    // input is null.
    if (ds != null && id != null)
    {
      ArrayList chainSteps = ds.getChainSteps();
      int size = chainSteps.size();
      for (int i = 0; i < size; i++)
      {
        Step step = (Step)chainSteps.get(i);
        if (id.equals(step.getID()))
          return step;
        else
        {
          ChainDataSource cds = step.getChainDS();
          if (cds != null)
          {
            Step cstep = locateStep(id, cds);
            if (cstep != null)
            {
              return cstep;
            }
          }
        }
      }
      return null;     
    }
    else
      return null;
  }

  /**
   * This method removes the nodes and links below the given node
   *
   * @param request The HTTPServletRequest object
   * @param node The node whose descendants are removed.
   * @param removedMap the save removed nodes
   */
  public void removeGraph(ServletRequest request, Node node, HashMap removedMap)
  {
    Graph graph = node.getGraph();
    Link[] links = node.getOutgoingLinks();
    ArrayList affectedNodes = null;
    // Outgoing links are removed first, so each target's incoming-link count reflects only links
    // from elsewhere.
    if (links != null && links.length > 0)
    {
      affectedNodes = new ArrayList();
      for (int i = 0; i < links.length; i++)
      {
        Node toNode = links[i].getToNode();
        affectedNodes.add(toNode);
        graph.removeLink(links[i]);        
      }
      
      int size = affectedNodes.size();
      for (int i = 0; i < size; i++)   
      {
        Node toNode = (Node)affectedNodes.get(i);
        String stepid = ((StepTopoNode)toNode).getStepID();

        // Descendants are removed before their parent target, so the deepest nodes go first.
        removeGraph(request, toNode, removedMap);
        // A target still reached by another link is kept. removedMap, keyed by step ID, stops a
        // step from being removed twice. The node passed in is never removed here.
        if (toNode.getIncomingLinksCount() == 0 && removedMap.get(stepid) == null)
        {
          removedMap.put(stepid, toNode);
          graph.removeNode(toNode);
        }
      }
    }
  }  

  /**
   * This method removes the nodes and links which are associated with the 
   * collapsing node
   *
   * @param request The HTTPServletRequest object
   * @param node The collapsing node object.
   */
  @Override
  public void collapseNode(ServletRequest request, Node node)
  {
    Graph graph = node.getGraph();
    Link[] links = node.getIncomingLinks();
    //remove the incoming links to a parent chain node
    if (links != null && links.length > 0)
    {
      for (int i = 0; i < links.length; i++)
      {
        Link link = links[i];
        // Only UI type 1 links are removed, so rule links into this node stay.
        if (link != null && 1 == link.getUIType())
        {     
          graph.removeLink(link);
        }        
      }
    }

    // remove the links to the sub chain together with its nodes
    links = node.getOutgoingLinks();
    if (links != null && links.length > 0)
    {
      for (int i = 0; i < links.length; i++)
      {
        Link link = links[i];
        // Each UI type 1 outgoing link leads to the root of an expanded sub-chain. That root is
        // removed after everything below it.
        if (link != null && 1 == link.getUIType())
        {
          Node begin = link.getToNode();
          graph.removeLink(link);

          HashMap removedMap = new HashMap();
          removeGraph(request, begin, removedMap);
          
          //remove begin node
          graph.removeNode(begin);
        }
      }
    }    
    node.setExpanded(false);
  }

  /**
   * This method will return the Graph object associated with the graph
   * @param pageInfo  pageInfo is a object contain a httpservletrequest and a servletcontext
   * @param keyParams the map contains the key name/value pairs of parameters
   *
   * @return Graph Returns the Graph object, if it is available, otherwise
   *         returns null
   */
  public static Graph getTopoGraph(PageInfo pageInfo, Map keyParams)
  {   
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    TopoManager tm = TopoManager.getInstance(context);
    String graphID = tm.getGraphIDFromKeyParam(request, keyParams);
    // The controller name must match the one ChainTopoManager registers.
    TopoController controller = tm
        .getTopoController("chainTopoPageType");
         
    Graph graph = controller.getGraph(request, graphID, false);
    
    return graph;
  }

  /**
   * This method return the expanded node from graph
   * 
   * @param graph The topological graph, may be null
   * @return HashMap The map which record all expanded nodes
   */
  public static HashMap getExpandedNode(Graph graph)
  {
    // Never returns null, and a missing graph gives an empty map. Step IDs serve as both key and
    // value, so the map acts as a set. Every node must be a StepTopoNode.
    HashMap expandedMap = new HashMap();
    if (graph == null)
    {
      return expandedMap;
    }
    Node[] nodes = graph.getAllNodes();
    if (nodes != null)
    {
      int size = nodes.length;
      for (int i = 0; i < size; i++)
      {
        StepTopoNode node = (StepTopoNode)nodes[i];
        if (node.isExpandable() && node.isExpanded())
        {
          String id = node.getStepID();
          expandedMap.put(id, id);
        }
      }
    }
    return expandedMap;
  }

  /**
   * This method is used to refresh chain
   * 
   * @param pageInfo pageInfo is a object contain a httpservletrequest and a servletcontext
   * @param conn
   *                The db connection
   * @param cowner
   *                The chain owner
   * @param cname
   *                The chain name
   */
  public void refreshChain(PageInfo pageInfo, EMConnection conn,
      String cowner, String cname, Object[] rules, HashMap rulesMap,
      Object[] stepTypes, HashMap stepsMap, HashMap idStateMap)
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
    Graph graph = getTopoGraph(pageInfo, ChainTopoUtil.getKeyParams(pageInfo));

    //save the expanded node
    HashMap expandedMap = getExpandedNode(graph);
    
    ChainDataSource chainDS = null;
    //remove the owner/chain name quotes
    cowner = BeanUtils.prepForDisplay(cowner);
    cname = BeanUtils.prepForDisplay(cname);
    // The chain is analyzed from the supplied rules and step data only when no state map is given.
    if (idStateMap == null)
    {
      chainDS = new ChainDataSource(conn, cowner, cname, "", 
                                    expandedMap, idStateMap);
      chainDS.analyzeLocalChain(rules, rulesMap, stepTypes, stepsMap);
    }
    else
    {
      chainDS = new ChainDataSource(conn, cowner, cname, "", expandedMap,
                                    idStateMap);
    }

    //store data into session
    String key = ChainTopoUtil.getChainTopoKey(request);
    // delete old datasource
    Object obj = ChainTopoUtil.getCachedObject(pageInfo, key);
    // The old data source is removed before the new one is stored under the same key.
    if (obj != null)
    {
      ChainTopoUtil.removeCachedObject(pageInfo, key);
    }

    // put new datasource
    ChainTopoUtil.setCachedObject(pageInfo, key, chainDS);

    //refresh graph
    if (graph != null)
    {
      // Repopulating reuses the saved expanded IDs and collects no expandable nodes.
      graph.destroy(request);
      populateGraph(request, chainDS, graph, expandedMap, null);
    }
  }  
}
