package oracle.sysman.db.adm.dist.streams;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.emo.dist.streams.perfadv.ComponentDetails;
import oracle.sysman.emo.dist.streams.perfadv.PathDetails;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorComponentsList;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.emo.dist.streams.perfadv.StreamsComponent;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The Streams performance advisor's page (database/dist/streams/perfAdvisor, the link of a path
 * that PerfAdvisorSQLUtil builds for the components page at path level, event viewAllDetails with
 * the path's pathID): the path's details as the Streams status gathers them (name, source and
 * destination, latency, throughput, bottleneck and components, PathDetails), the advisor's
 * components with their latency and throughput (PerfAdvisorComponentsList), and the statistics of
 * each component of the path (ComponentDetails, a ComponentStats row each). The page goes back to
 * the components page at path level.
 */
public class PerfAdvisorController extends StreamsController
{
  static final String PATH_DETAILS_PAGE = "/database/dist/streams/perfadv/pathDetails";
  static final String VIEW_ALL_DETAILS = "viewAllDetails";

  protected String getDefaultPage()
  {
    return PATH_DETAILS_PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    Object path = pageInfo.getServletRequest().getAttribute("pathDetails");
    return (path != null) ? path : new Object();
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pathID = getReqParameter(request, "pathID");
    EMConnection emConn = getEMConnection(pageInfo);
    try
    {
      EMConnection reposConn = (EMConnection) getReposConnection(request);
      StreamsStatusInfo status = StreamsStatusUtil.getInstance().getOverallStatus(emConn, reposConn,
          getReqParameter(request, "target"), getReqParameter(request, "type"), emConn.getDBVersion());
      Hashtable paths = status.getPathDetails();
      PathDetails path = (paths == null || pathID == null) ? null : (PathDetails) paths.get(pathID);
      if (path != null)
      {
        setReqAttribute(request, "pathDetails", path);
        setReqAttribute(request, "componentStats", getComponentStats(emConn, path));
      }
      PerfAdvisorComponentsList components = new PerfAdvisorComponentsList(emConn);
      components.setTarget(getReqParameter(request, "target"));
      components.setType(getReqParameter(request, "type"));
      components.setReposConnection(reposConn);
      components.populate();
      setReqAttribute(request, "perfAdvisorComponentsList", components);
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
      setErrorMessage(request, String.valueOf(e.getMessage()), "error", rb.getString("ERROR"), new Hashtable());
    }
    HashMap props = new HashMap();
    props.put("target", getReqParameter(request, "target"));
    props.put("type", getReqParameter(request, "type"));
    props.put("event", "showComponents");
    props.put("displayLevel", "pathLevel");
    setReqAttribute(request, "cancelURL", URLUtil.getURL(request.getContextPath() + STREAMS_OVERVIEW_MAIN_PAGE, props));
    return PATH_DETAILS_PAGE;
  }

  /** The statistics of each component of the path, as the advisor's details of its type read them. */
  private Vector getComponentStats(EMConnection emConn, PathDetails path) throws Exception
  {
    PerfAdvisorSQLUtil util = PerfAdvisorSQLUtil.getInstance();
    Vector stats = new Vector();
    Vector comps = path.getStreamsCompsVector();
    for (int i = 0; i < comps.size(); i++)
    {
      StreamsComponent comp = (StreamsComponent) comps.get(i);
      String type = comp.getComponentType().trim();
      String name = comp.getComponentName();
      String db = comp.getComponentDB();
      ComponentDetails details = new ComponentDetails();
      if (type.equalsIgnoreCase("CAPTURE"))
        util.populateCaptureDetails(emConn, details, name, db, path.getPathID());
      else if (type.equalsIgnoreCase("PROPAGATION SENDER"))
        util.populatePropSenderDetails(emConn, details, name, db, path.getPathID());
      else if (type.equalsIgnoreCase("PROPAGATION RECEIVER"))
        util.populatePropReceiverDetails(emConn, details, name, db, path.getPathID());
      else if (type.equalsIgnoreCase("APPLY"))
        util.populateApplyDetails(emConn, details, name, db, path.getPathID());
      else if (type.equalsIgnoreCase("QUEUE"))
        util.populateQueueDetails(emConn, details, name, db, path.getPathID());
      stats.add(details);
    }
    return stats;
  }
}
