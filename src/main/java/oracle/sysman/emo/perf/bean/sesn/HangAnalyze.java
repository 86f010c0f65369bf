package oracle.sysman.emo.perf.bean.sesn;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.img.ImageFactoryManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze.VersionedContext;
import oracle.sysman.emo.perf.metric.rt.HangAnalyzeRecord;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.viz.iview.ImageMapTopology;
import oracle.viz.iview.InteractionProperties;
import oracle.viz.iview.NavigateTopology;
import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.layout.HierarchicalLayout;
import oracle.viz.iview.types.LinkAttribute;
import oracle.viz.iview.types.LinkDesc;
import oracle.viz.iview.types.NodeAttribute;
import oracle.viz.iview.types.NodeDesc;
import oracle.viz.iview.types.TopologyAttribute;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.Node;

import org.apache.log4j.Category;

/**
 * Hang Analyze bean.  Responsible for interpreting level of responsibility of all system sessions
 */
public class HangAnalyze extends DBMonitoringObject
{
  public static final String HANGANALYSIS_METRIC = "HANG_ANALYSIS";
  public static final String NODENUM_NONE = "none";
  public static final String SID_NONE = "0";
  public static final String INSTNUM_NONE = "0";
  // placeholder string when waiting sessions check is done and HANG metric is not yet ready
  private static final String _NOT_APPLICABLE = "N/A";

  // initialize Header
  // heading for the Hang Analyze page.
  @Override
  public String getHeader()
  {
    return getBundle().getString("HANG_ANALYZE_HEADER");
  }

  // initialize IntroductionText
  // introductionText for the HangAnalyze page
  // check if the local or global analysis
  public String getIntroductionText()
  {
    return getBundle().getString(isLocalAnalysis()? "HANG_ANALYZE_TEXT1": "HANG_ANALYZE_TEXT1_GLOBAL");
  }

  // initialize SessionMapLegendText
  // the legend text for the session map
  public String getSessionLegendText()
  {
    return getBundle().getString((isLocalAnalysis() && getRenderAnalysisArea())?"HANG_ANALYZE_TEXT2_LOCAL": "HANG_ANALYZE_TEXT2");
  }

  /**
   * Cached on first use, so it keeps the locale in effect at that time.
   */
  private ResourceBundle getBundle()
  {
    if (m_resBundle == null)
    {
        m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    }
    return m_resBundle;
  }

  /**
   * Keeps m_diffMap, keyed by node number, in step with the latest records. A changed record
   * replaces the stored one, and a stored record absent from the input is dropped. Within one node
   * number the last differing record wins. The result follows HashMap order, not input order.
   */
  private HangAnalyzeRecord [] processHARs(HangAnalyzeRecord [] inHars)
  {
    // collect all the incoming HARs
    HashSet<HangAnalyzeRecord> harsSet = new HashSet<HangAnalyzeRecord>();
    for (int i=0;i<inHars.length;i++)
    {
      HangAnalyzeRecord har = inHars[i];
      harsSet.add(har);
      // first check if this is a change in the inHars element
      HangAnalyzeRecord diffHar = m_diffMap.get(har.getNodeNum());
      if (!har.equals(diffHar))
      {
        // it is changed so add it to our diff map
        m_diffMap.put(har.getNodeNum(),har);
      }
    }
    // Now determine which HARs do no longer exist...
    List<HangAnalyzeRecord> badHars = new ArrayList<HangAnalyzeRecord>();
    Collection<HangAnalyzeRecord> intHars = m_diffMap.values();
    for (HangAnalyzeRecord badHar : intHars)
    {
      if (!harsSet.contains(badHar))
      {
        badHars.add(badHar);
      }
    }
    // now remove the bad ones
    for (HangAnalyzeRecord oldHar : badHars)
    {
      m_diffMap.remove(oldHar.getNodeNum());
    }
    // now gather remaining HARs and pass them along
    HangAnalyzeRecord [] harLeft = new HangAnalyzeRecord[m_diffMap.size()];
    int i=0;
    for (HangAnalyzeRecord leftHar :m_diffMap.values())
    {
      harLeft[i++] = leftHar;
    }
    return harLeft;
  }

  @Override
  protected void init(EMConnection conn) throws Exception
  {
    // Reset first so the page shows "N/A" even when init returns early or throws.
    m_totalSessions = _NOT_APPLICABLE;
    // The null check must come first; requiresSysdbaCredentials dereferences m_context.
    if (m_context == null ||
        requiresSysdbaCredentials())
    {
      return;
    }

    if (!m_initOnce)
      firstInit();
    // A fresh map per load, so no node from a previous topology is linked into the new one.
    m_map = new HashMap<Session, Node>();

    // retrieve the metric's result
    String target = getTargetName();
    getTargetType();
    m_result = DBUtil.getMetricResult(getServletRequest(), target, "oracle_database_ha", HANGANALYSIS_METRIC, m_context);

    if (m_result == null)
    {
      throw new MetricCollectorWarningException(getBundle().getString("METRICNOTREADY_WARN"));
    }

    // Element 0 is the total session count string, element 1 the record array; processHARs may
    // drop or reorder records before counting.
    Object [] outObj = (Object [])m_result.getDataObject();
    m_totalSessions = (String)outObj[0];
    HangAnalyzeRecord [] harArr = processHARs((HangAnalyzeRecord [])outObj[1]);
    int waitingSessions = _organizeSessions(harArr);
    // if we have few sessions, default to 80% zoom on the first load
    if (waitingSessions <= ZOOM_MORE_THRESH && !m_initOnce)
    {
      m_zoomFactor = "80";
      zoomFact = .8;
    }

    isEmpty = waitingSessions == 0;
    createImageMapTopology(harArr);
    // Set last; if anything above throws, firstInit and the first-load zoom rule run again next
    // time.
    m_initOnce = true;
  }

  public void setVersionedContext(VersionedContext context)
  {
    m_context = context;
  }

  /**
   * m_context must be set; true only when SYSDBA is expected and either the user name or the
   * password is missing.
   */
  public boolean requiresSysdbaCredentials()
  {
    return (m_context.expectsSysdbaCredentials() &&
            (m_context.getSYSDBAUserName() == null ||
             m_context.getSYSDBAPassword() == null));
  }

  public void setSysdbaCredentials(String userName, String password)
  {
    m_context.setSYSDBAUserName(userName);
    m_context.setSYSDBAPassword(password);
  }

  private void firstInit() throws Exception
  {
    // register the hang analysis image factory if it is not yet present
    Object [] credentials = getCredentials();
    ServletContext servContext = (ServletContext)credentials[0];
    ImageFactoryManager imgFactMan = ImageFactoryManager.getInstance(servContext);
    HangAnalyzeImageFactory haFact = new HangAnalyzeImageFactory();
    String imgFactName = haFact.getName();

    // The factory is registered once per servlet context under its name; later beans reuse it.
    if (imgFactMan.getImageFactory(imgFactName) == null)
    {
      imgFactMan.addImageFactory(imgFactName, haFact);
    }

    String target = getTargetName();
    getTargetType();
    m_result = DBUtil.getMetricResult(getServletRequest(), target, "oracle_database_ha", HANGANALYSIS_METRIC, m_context);
  }

  // this method counts the waiting sessions (root blockers plus blocked
  // sessions, each session counted once) and returns that count
  private int _organizeSessions(HangAnalyzeRecord [] hars)
  {
    int blockers = 0;
    int blocked = 0;
    Set<Session> sids = new HashSet<Session>();
    for (int i=0;i<hars.length;i++)
    {
      HangAnalyzeRecord har = hars[i];
      Session sid = new Session(har.getSid(), har.getInstNum());
      if (sids.contains(sid))
      {
        continue;
      }
      // count the total number of root blockers and blocked victims
      if (HangAnalyze.NODENUM_NONE.equals(har.getBlockerNum()))
      {
        blockers++;
      }
      else
      {
        blocked++;
      }
      sids.add(sid);
    }
    m_totalBlockers=Integer.toString(blockers);
    m_totalBlocked=Integer.toString(blocked);
    m_totalWaitingSessions=Integer.toString(blockers+blocked);
    return blockers+blocked;
  }

  // The blockerSID has caused some trouble, but there is no existing node for it
  // to link from.  A node will be created for the blockerSID and linked off of the
  // root node with no relationship to anything else.  Its alt text tells the user
  // that the blocker is on another instance.
  private Node _createPhantomBlockerNode(ImageMapTopology imTopo, String blockerSid, String blockerInstNum)
  {
    // Check to make sure root node actually exists.  If it doesn't, we can't
    // link to it.
    Node phantomBlocker = null;
    Node rootNode = m_map.get(Session.NONE);
    if (rootNode != null)
    {
      DataSource ds = imTopo.getDataSource();
      ResourceBundle dbMsgs = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      phantomBlocker = ds.createNode(blockerSid, dbMsgs.getString("HANG_DRILL1") + ":" + blockerSid);
      if (phantomBlocker != null)
      {
        // set up the appearance of this node
        NodeDesc phantomND = imTopo.getNodeDesc(phantomBlocker);
        if (phantomND != null)
        {
          phantomND.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.lightGray);
          phantomND.setAttribute(NodeAttribute.STYLE, NodeAttribute.STYLE_NO_BORDER);
          InteractionProperties phantomIP = new InteractionProperties();
          phantomIP.onClick = "javascript:return true;";
          phantomIP.alt = MessageFormat.format(dbMsgs.getString("HANG_ANALYZE_OTHERINSTANCE"), blockerSid, blockerInstNum);
          phantomIP.hRef = "#";
          imTopo.setInteractionProperties(phantomND, phantomIP);
        }
        // set up the link between rootNode and this phantomBlocker
        Link phantomLink = ds.createLink(rootNode, phantomBlocker);
        if (phantomLink != null)
        {
          LinkDesc phantomLD = imTopo.getLinkDesc(phantomLink);
          // A white link with no arrow on the white background leaves the phantom visibly
          // unattached while still hanging it off the root for layout.
          phantomLD.setAttribute(LinkAttribute.DRAWARROW, Boolean.FALSE);
          phantomLD.setAttribute(LinkAttribute.LINKCOLOR, Color.white);
        }
      }
    }
    return phantomBlocker;
  }

  // initialize RetrievalTime
  // Time the data used to create the wait map was retrieved
  public String getRetrievalTime()
  {
     return NLSUtil.getFormattedDate(getLocale(), m_date);
  }

  public String getEmptyString()
  {
    // isEmpty starts true and is updated only by a completed init, so before that the "no
    // sessions" text shows.
    return isEmpty ? getBundle().getString("HANG_ANALYZE_NOSTR") : "";
  }

  // The number of sessions that are involved in the wait map
  public String getTotalSessions()
  {
    return m_totalSessions;
  }

  // The number of sessions that are waiting
  public String getTotalWaitingSessions()
  {
    return m_totalWaitingSessions;
  }

  // The number of sessions that are in a blocked state
  public String getBlocked()
  {
    return m_totalBlocked;
  }

  // The number of sessions that are blocking other sessions
  public String getBlockers()
  {
    return m_totalBlockers;
  }

  public void setAnalysisArea(String analysisArea)
  {
    if (m_context != null)
    {
      m_context.setAnalysisArea(analysisArea);
    }
  }

  // Returns the list of analysis area choices (local and global)
  public ArrayList getAnalysisAreaList()
  {
    ArrayList<HashMap> list = new ArrayList<HashMap>();
    HashMap column = null;
    Boolean selected = null;

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                   getLocale());

    // local Hang Analysis
    column = new HashMap<String, String>();
    column.put("text", rb.getString("HANG_ANALYZE_LOCAL"));
    column.put("val", "local");
    selected = new Boolean(isLocalAnalysis());
    column.put("selected",selected.toString());
    column.put("onclick","submitForm('foo', true, {'event':'doLoad','analysisArea':'local'})");
    list.add(column);

    // global Hang Analysis
    column = new HashMap<String, String>();
    column.put("text", rb.getString("HANG_ANALYZE_GLOBAL"));
    column.put("val", "global");
    selected = new Boolean(!isLocalAnalysis());
    column.put("selected",selected.toString());
    column.put("onclick","submitForm('foo', true, {'event':'doLoad','analysisArea':'global'})");
    list.add(column);

    return list;
  }

  /**
   * Without a context the default "NO" keeps the area choice hidden.
   */
  public boolean getRenderAnalysisArea()
  {
    // presume only renders area if it knows it's a RAC
    String isRac = "NO";
    if (m_context != null)
    {
      isRac = m_context.getRacProperty();
    }
    // only render the analysis area drop down if it is a RAC
    return "YES".equals(isRac);
  }

  // creates an ImageMapTopology containing the wait map given an array of
  // HARs
  // this is pretty nasty and should not be yanked apart too much
  private synchronized void createImageMapTopology(HangAnalyzeRecord[] hars)
  {
    //create the ImageMapTopology and the Navigation Topology
    ImageMapTopology imTopo = new ImageMapTopology();
    NavigateTopology navTopo = new NavigateTopology(imTopo, NAV_WIDTH, NAV_HEIGHT, WIDTH_SLOTS, HEIGHT_SLOTS);
    navTopo.setDrawGrid(false);

    // set up the size of ImageMapTopology
    imTopo.setSize(TOP_WIDTH, TOP_HEIGHT);
    m_date = new Date();

    // get the data source and clear out the old data
    DataSource ds = imTopo.getDataSource();
    // Starts from an empty data source each time; node identity is carried only through m_map.
    ds.clearAllData();
    ds.setDefaultExpandNode(true);

    // Go through the array and create the data nodes.
    // This method is synchronized since drawing may happen while
    // we are updating the data, which is asynchronous
    for (int i=0;i<hars.length;i++)
    {
      HangAnalyzeRecord har = hars[i];
      ResourceBundle rb = getBundle();
      String labelString = null;
      String instNum = har.getInstNum();
      if (isLocalAnalysis() || instNum == null || instNum.equals(""))
      {
        labelString = rb.getString("HANG_DRILL1") + ":" + har.getSid();
      }
      else
      {
        labelString = rb.getString("INSTANCE_NUMBER") + ":" + instNum + "," +
                      rb.getString("HANG_DRILL1") + ":" + har.getSid();
      }
      Session sesn = new Session(har.getSid(), har.getInstNum());
      // Nodes are shared through m_map, so several records for one session reuse a single node
      // instead of creating duplicates.
      Node newNode = m_map.get(sesn);
      if (newNode == null)
      {
        newNode = ds.createNode(har.getSid(), labelString);
        m_map.put(sesn, newNode);
      }
      if (newNode == null)
      {
        s_log.error("HADEBUG: Node " +har.getSid()+" is null");
      }
      else
      {
        NodeDesc newNodeD = imTopo.getNodeDesc(newNode);
        // if the difference between the new node creates a record more than
        // 90 seconds old, then mark the node red
        if ((m_date.getTime() - har.getComputeTime()) > (3*HANG_THRESH))
        {
          newNodeD.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.red);
        }
        // if the difference is > 30 seconds and <= 90 seconds, mark the node
        // yellow
        else if ((m_date.getTime() - har.getComputeTime()) > HANG_THRESH)
        {
          newNodeD.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.yellow);
        }
        // otherwise mark it green
        else
        {
          newNodeD.setAttribute(NodeAttribute.BACKGROUNDCOLOR, Color.green);
        }
      }
    }
    // create the root node.  It has the id "none" and no label.
    // It is a ghost node in the sense that information about it will not be
    // shown in the GUI
    Node rootNode = ds.createNode("none", "");
    // Without a root there is no place to attach links, so the linking pass is skipped entirely.
    if (rootNode == null)
    {
      s_log.error("HADEBUG: Root node is null!");
    }
    else
    {
      NodeDesc rootNodeD = imTopo.getNodeDesc(rootNode);
      rootNodeD.setAttribute(NodeAttribute.OUTLINECOLOR, Color.white);
      m_map.put(Session.NONE, rootNode);
      // Now we create all of the necessary links between the nodes we created
      // above.
      for (int i=0;i<hars.length;i++)
      {
        HangAnalyzeRecord har = hars[i];
        String blockedSid = har.getSid();
        String blockerSid = har.getBlockerSid();
        if (blockedSid == null || blockerSid == null)
        {
          s_log.error("HADEBUG: Null sid or blockerSid found.");
          continue;
        }
        String blockedInstNum = har.getInstNum();
        String blockerInstNum = har.getBlockerInstNum();
        // Blocker sid "0" keeps its own instance number; its Session equals and hashes like
        // Session.NONE, so the lookup below finds the root node.
        if (blockerInstNum == null && blockedInstNum != null && !INSTNUM_NONE.equals(blockerSid))
        {
          blockerInstNum = blockedInstNum;
        }

        Session blocked = new Session(blockedSid, blockedInstNum);
        Session blocker = new Session(blockerSid, blockerInstNum);
        Node blockedNode = m_map.get(blocked);
        Node blockerNode = m_map.get(blocker);
        if (blockedNode == null)
        {
          s_log.error("HADEBUG: Null blocked node found. " +
                      "SID(BlockedNode) is "+ blockedSid);
          continue;
        }
        // if there is no node for the blocker, create a phantom blocker node
        // when the blocker is on another instance during a local analysis
        if (blockerNode == null)
        {
          // With an instance number missing on either side, the blocker can't be placed on another
          // instance, so no phantom is made.
          if (blockedInstNum == null || blockerInstNum == null)
          {
            s_log.warn("HADEBUG: Can't deduce a blocker node. " +
                       "SID(BlockedNode) is "+ blockedSid +
                       " on " + blockedInstNum +
                       "; SID(BlockerNode) is " + blockerSid +
                       " on " + blockerInstNum);
          }
          else if (!blockedInstNum.equals(blockerInstNum) && isLocalAnalysis())
          {
            // Link to the phantom blocker
            blockerNode = _createPhantomBlockerNode(imTopo, blockerSid, blockerInstNum);
            if (blockerNode != null)
            {
              m_map.put(blocker, blockerNode);
            }
          }
          else
          {
            s_log.error("HADEBUG: Should have a blocker node. " +
                        "SID(BlockedNode) is "+ blockedSid +
                        " on " + blockedInstNum +
                        "; SID(BlockerNode) is " + blockerSid +
                        " on " + blockerInstNum);
          }
        }
        // link the blocker to the blocked session
        if (blockerNode != null)
        {
          Link newLink = ds.createLink(blockerNode, blockedNode);
          if (newLink == null)
          {
            s_log.error("HADEBUG: Link is null between " + blockedSid + " and "+blockerSid);
          }
          else
          {
            LinkDesc newLinkD = imTopo.getLinkDesc(newLink);
            // Only links that are part of a wait cycle get arrows.
            newLinkD.setAttribute(LinkAttribute.DRAWARROW,(new Boolean(har.isInCycle())));
            // if the link in question goes to the Root Node,
            // make it an invisible link.  It is only there for
            // layout purposes
            if (HangAnalyze.NODENUM_NONE.equals(har.getBlockerNum()))
            {
              newLinkD.setAttribute(LinkAttribute.LINKCOLOR, Color.white);
            }
          }
          // A cycle has no root blocker of its own, so each node in it is also tied to the root by
          // an invisible link. This keeps a single root for the hierarchical layout.
          if (har.isInCycle())
          {
            newLink = ds.createLink(rootNode, blockedNode);
            if (newLink == null)
            {
              s_log.error("HADEBUG: Link is null between " + blockedSid + " and "+blockerSid);
            }
            else
            {
              LinkDesc newLinkD = imTopo.getLinkDesc(newLink);
              newLinkD.setAttribute(LinkAttribute.DRAWARROW, Boolean.FALSE);
              newLinkD.setAttribute(LinkAttribute.LINKCOLOR, Color.white);
            }
          }
        }
        else
        {
          s_log.debug("HADEBUG: Skipping link between nodes.  " +
                      "SID(BlockedNode) is "+ blockedSid +
                      " on " + blockedInstNum +
                      "; SID(BlockerNode) is " + blockerSid +
                      " on " + blockerInstNum);
        }
      }

      // now we need to set the root node explicitly
      // since we really should get a single root node in the tree
      ds.setRoot(rootNode);
    }
    // set up the layout for the graph.  Cluster the leaf nodes so that they are on
    // similar levels.
    TopologyDesc topologyD = imTopo.getTopologyDesc();
    HierarchicalLayout layout = new HierarchicalLayout(topologyD);
    HierarchicalLayout.HierarchicalLayoutDesc layoutD =
      (HierarchicalLayout.HierarchicalLayoutDesc)layout.getLayoutDesc();
    layoutD.setLayoutStyle(2);
    layoutD.setConstantNodeWidthInLevel(true);
    layoutD.setGenerateDummies(true);
    layoutD.setBetweenLevelSpacing(150);
    layoutD.setNodeSpacing(10);
    layoutD.setClusterSpacing(30);
    layoutD.setClusterLeafNodes(true);
    layoutD.setClusterLeafNodesMaxWidth(100);

    // set topology to use the layout Manager.
    topologyD.setLayoutManager(layout);

    // setting the interaction so that when you put a mouse
    // over any node, the status has the label string and the title has the same value
    InteractionProperties imProp = new InteractionProperties();
    imProp.onMouseOver = "window.status='$LABEL$'; return true;";
    imProp.alt = "$LABEL$";
    imTopo.setInteractionProperties(imTopo.getTopologyDesc().getDefaultNodeDesc(), imProp);
    // setting the interaction so that when you click a node
    // the contextual menu is displayed
    imProp = new InteractionProperties();
    imProp.onClick = "javascript:clickedNode('$DATAID$', '"+_jsStringEscape(getTargetName())+"', ' "+_jsStringEscape(getTargetType())+"');";
    imProp.alt = "$LABEL$";
    imProp.hRef = "javascript:clickedNode('$DATAID$', '"+_jsStringEscape(getTargetName())+"', ' "+_jsStringEscape(getTargetType())+"');";
    imTopo.setInteractionProperties(imTopo.getTopologyDesc().getDefaultNodeDesc(), imProp);
    imProp = new InteractionProperties();
    imProp.onMouseOut = "";
    imProp.onMouseOver = "";
    imProp.onClick = "javascript:submitForm('foo',1,{'event':'navPanX=$PANX$Y=$PANY$'});return false;";
    imProp.hRef = "#";
    imProp.alt = "Pan to location";
    navTopo.setInteractionProperties(imProp);
    // Keeps the last pan offset when the map is rebuilt on reload.
    if (isPanned())
    {
      imTopo.getTopologyDesc().setOffset(xPan, yPan);
    }
    imTopo.getTopologyDesc().setZoomFactor(zoomFact);
    // setting up the top margin for the 'sessionImage' display
    // nodes are being displayed from the top of the topology window
    imTopo.getTopologyDesc().setAttribute(TopologyAttribute.MARGIN_TOP, new Integer(0));

    imTopo.getTopologyDesc().setAttribute(TopologyAttribute.BACKGROUNDCOLOR, Color.white);

    //draw the topology to the internal buffered images
    BufferedImage topImage = new BufferedImage(TOP_WIDTH,TOP_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
    BufferedImage navImage = new BufferedImage(NAV_WIDTH, NAV_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED);
    imTopo.drawBuffer(topImage.createGraphics());
    navTopo.drawBuffer(navImage.createGraphics());
    m_image1 = topImage;
    m_image2 = navImage;
    m_top1 = imTopo;
    m_top2 = navTopo;
  }

  // encodes a value for use inside a single-quoted JavaScript string literal
  // that is itself placed in an HTML attribute
  private static String _jsStringEscape(String value)
  {
    String str = String.valueOf(value);
    StringBuilder sb = new StringBuilder(str.length());
    for (int i = 0; i < str.length(); i++)
    {
      char c = str.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ||
          (c >= '0' && c <= '9') || c == '.' || c == '_' || c == '-')
      {
        sb.append(c);
      }
      else
      {
        sb.append(String.format("\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }

  // The current zoom factor for the graph.  Useful for restoring a session
  public String getZoomFactor()
  {
    return m_zoomFactor;
  }

  /**
   * Synchronized with createImageMapTopology so the offset is not set on a topology being rebuilt.
   * Needs a prior successful init.
   */
  public synchronized void pan(String size)
  {
    m_top1.getTopologyDesc().setOffset(parseXPan(size), parseYPan(size));
    m_panned = true;
    redraw();
  }

  public boolean isPanned()
  {
    return m_panned;
  }

  /**
   * Expects the pan event built at the navigator click, e.g. "navPanX=120Y=45", where +2 skips
   * "X=". That input gives 120. A string without X leaves "" and new Integer throws
   * NumberFormatException. Also stores the value in xPan for later redraws.
   */
  private int parseXPan(String event)
  {
    String x = "";

     if(event.indexOf("X")!=-1){
      x= event.substring(event.indexOf("X")+2,event.indexOf("Y"));
    }
    Integer xValue = new Integer(x);
    xPan=xValue.intValue();
    return xPan;
  }

  /**
   * For "navPanX=120Y=45" this yields 45; everything after "Y=" must be an integer.
   */
  private int parseYPan(String event){

    String y = "";

      if(event.indexOf("Y")!=-1){
      y= event.substring(event.indexOf("Y")+2);
    }
    Integer yValue = new Integer(y);
    yPan=yValue.intValue();
    return yPan;
  }

  public boolean isZoomed()
  {
    return m_zoomed;
  }

  /**
   * Only 40 to 160 in steps of 20 are known. Any other value zooms to 1.0 while m_zoomFactor still
   * keeps the raw string. Redraws only once a topology exists.
   */
  public void setZoomFactor(String size)
  {
    if (size != null)
    {
      m_zoomFactor = size;
      if (size.equals("40"))
        zoomFact = .4;
      else if (size.equals("60"))
        zoomFact = .6;
      else if (size.equals("80"))
        zoomFact = .8;
      else if (size.equals("100"))
        zoomFact = 1.0;
      else if (size.equals("120"))
        zoomFact = 1.2;
      else if (size.equals("140"))
        zoomFact = 1.4;
      else if (size.equals("160"))
        zoomFact = 1.6;
      else
        zoomFact = 1.0;
      if (m_top1 != null)
      {
        redraw();
      }
      m_zoomed = true;
    }
  }
  public String getTopologyImageMapCode()
  {
    return m_top1.getImageMapCode("nodeMap");
  }
  public String getNavigationImageMapCode()
  {
    return m_top2.getImageMapCode("navMap");
  }

  public String getTopologyGraphURL()
  {

    String graphURL = "<img src=\"" + topologyGraphURLRoot + "?graphid=1" +
                      "&target=" + getTargetName() +
              "&type=" + getTargetType() +
                      "\" USEMAP=\"#nodeMap\" border=\"0\" alt=\"" + getHeader() + "\">";
    return graphURL;
  }

  public String getNavigationGraphURL()
  {
    String graphURL = "<img src=\"" + topologyGraphURLRoot + "?graphid=2" +
                      "&target=" + getTargetName() +
              "&type=" + getTargetType() +
                      "\" USEMAP=\"#navMap\" border=\"1\"" + "alt=\"" + getHeader() + "\">";
    return graphURL;
  }

  public ImageMapTopology getTopBean()
  {
    return m_top1;
  }

  public static VersionedContext createVersionedContext(ServletContext ctxt, String targetName, String type)
    throws Exception
  {
    HangAnalyzeTargetHelper helper = HangAnalyzeTargetHelper.getTargetHelper(targetName, type);
    return new VersionedContext(helper.getEMDClient(ctxt), targetName, type);
  }

  /**
   * "1" is the main map and "2" the navigator, matching the graphid values in the image URLs;
   * anything else yields null.
   */
  protected BufferedImage getBufferedImage (String graphId)
  {
    if ("1".equals(graphId))
    {
      return m_image1;
    }
    if ("2".equals(graphId))
    {
      return m_image2;
    }
    s_log.error("HADEBUG: Unknown graph ID " + graphId);
    return null;
  }

  /**
   * Reapplies stored pan and zoom, so it needs m_top1 and both images from a completed
   * createImageMapTopology.
   */
  public void redraw()
  {
    m_top1.getTopologyDesc().setOffset(xPan,yPan);
    m_top1.getTopologyDesc().setZoomFactor(zoomFact);
    m_top1.drawBuffer(m_image1.createGraphics());
    m_top2.drawBuffer(m_image2.createGraphics());
  }

  public Date getLastRefresh()
  {
    return m_date;
  }

  /**
   * A null or unrecognised analysis area counts as local. m_context must be set.
   */
  public boolean isLocalAnalysis()
  {
    // local anaylsis requested or we don't know what was requested, presume local
    return !"global".equals(m_context.getAnalysisArea());
  }

  /**
   * Class to uniquely identify and allow for comparison of
   * two <code>HangAnalyzeRecord</code>s based on the sid
   * and instance number set for that record.
   */
  public static class Session
  {
    public Session(String sid, String instNum)
    {
      // A null sid becomes SID_NONE, which compares equal to NONE on sid alone.
      m_sid = sid==null?SID_NONE:sid;
      m_instNum = instNum;
    }

    /**
     * simple private empty constructor
     * to make <code>NONE</code> definition easier
     */
    private Session()
    {
    }

    /**
     * Sids must match. Instance numbers are compared only when the sid isn't SID_NONE and both are
     * known, so a null instance matches any instance.
     */
    @Override
    public boolean equals(Object o)
    {
      boolean equal = false;
      if (o instanceof Session)
      {
        Session s = (Session)o;
        equal = m_sid.equals(s.m_sid);
        // if the sids are equal, the instance numbers must also match,
        // unless the sid is NONE or either instance number is unknown
        if (equal && !SID_NONE.equals(m_sid) && m_instNum != null && s.m_instNum != null)
        {
          equal = m_instNum.equals(s.m_instNum);
        }
      }
      return equal;
    }

    /**
     * Proper equals overriding prompts this implementation of
     * hashCode.
     */
    @Override
    public int hashCode()
    {
      // base it upon the sid alone, since equals lets an unknown instance
      // number match any instance: ("7","0") and ("7",null) both hash as "7".
      return m_sid.hashCode();
    }
    private String m_sid = SID_NONE;
    private String m_instNum = null;

    /**
     * Key for the invisible root node; sid SID_NONE with no instance.
     */
    public static final Session NONE = new Session();
  }
  private java.util.Date m_date = null;
  /**
   * Must stay in step with zoomFact's default of .4.
   */
  private String m_zoomFactor = "40";  //the default
  private boolean m_panned = false;
  private boolean m_zoomed = false;
  private Map<Session, Node> m_map = null;
  private boolean m_initOnce = false;
  private BufferedImage m_image1 = null;
  private BufferedImage m_image2 = null;
  private ResourceBundle m_resBundle = null;
  private Locale m_locale = Locale.getDefault();
  private NumberFormat m_numberFormat = NumberFormat.getInstance();
  private MetricResult m_result = null;
  private String m_totalSessions;
  private String m_totalWaitingSessions;
  private String m_totalBlockers;
  private String m_totalBlocked;
  private ImageMapTopology m_top1;
  private NavigateTopology m_top2;
  private int TOP_WIDTH = 800, TOP_HEIGHT = 480;
  private int NAV_WIDTH = 250, NAV_HEIGHT = 100;
  private int WIDTH_SLOTS = 10, HEIGHT_SLOTS = 10;
  // time in milliseconds
  private static final long HANG_THRESH = 30000;
  private static final String topologyGraphURLRoot = "/em/dynamicImage/HangAnalyzeGraph";
  private int xPan = 0;
  private int yPan = 0;
  /**
   * Must stay in step with m_zoomFactor's default "40".
   */
  private double zoomFact = .4;
  /**
   * Lives for the bean's lifetime so successive loads can tell changed records from unchanged
   * ones.
   */
  private Map<String, HangAnalyzeRecord> m_diffMap = new HashMap<String, HangAnalyzeRecord>();
  private boolean isEmpty = true;
  // if no more than this number of sessions are identified, the zoom factor
  // defaults to 80% on the first load
  private final int ZOOM_MORE_THRESH = 10;
  private VersionedContext m_context = null;
  private static Category s_log = Category.getInstance("em.db.perf.hangs");
}
