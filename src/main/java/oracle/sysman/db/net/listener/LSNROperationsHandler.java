/*
 * Builds the listener operations segment. It requires the target and type request parameters and
 * puts the localized header into the segment context. It then builds one link per action to the
 * operations page with event launch, stores those links on the request, sets the segment's JSP and
 * hands over to PageSegmentHandler.
 */
package oracle.sysman.db.net.listener;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The listener operations segment of a listener group's home page: its header and the links that
 * start, stop or show the configuration of all the group's listeners (the operations page
 * net/listener/lsnrSegment, with the group as target).
 */
public class LSNROperationsHandler extends PageSegmentHandler
{
  public static final String LSNR_OPERATIONS_HEADER = "lsnrOperationsHeader";
  public static final String LSNR_OPERATIONS_LINKS = "lsnrOperationsLinks";

  /**
   * ACTIONS and ACTION_KEYS are parallel by index: entry i names the action and its label key, so
   * both must keep the same length and order.
   */
  private static final String[] ACTIONS = { "start", "stop", "viewConfDetails" };
  private static final String[] ACTION_KEYS = { "EXECUTE_START", "EXECUTE_STOP", "VIEW_CONF_DETAILS" };

  protected PageForward prepareData(PageSegmentContext psc)
  {
    HttpServletRequest request = psc.getHttpServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    // Without both values the links could not name the group, so the segment fails with
    // IllegalArgumentException.
    if (targetName == null || targetType == null)
      throw new IllegalArgumentException("Listener Operations segment exception: target name and target type parameters must be present in request.");

    ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    psc.setAttribute(LSNR_OPERATIONS_HEADER, rb.getString("LSNR_SEGMENT_HEADER"));

    LinkedList links = new LinkedList();
    for (int i = 0; i < ACTIONS.length; i++)
    {
      Hashtable props = new Hashtable();
      props.put("target", targetName);
      props.put("type", targetType);
      props.put("event", "launch");
      props.put(LsnrSegmentController.ACTION_PARAM, ACTIONS[i]);
      HashMap link = new HashMap();
      link.put("name", rb.getString(ACTION_KEYS[i]));
      // For example, the start link is the context path plus /console/net/listener/lsnrSegment
      // with target, type, event=launch and lsnrAction=start.
      link.put("link", URLUtil.getURL(request.getContextPath() + "/console/" + LsnrSegmentController.PAGE, props));
      links.add(link);
    }
    request.setAttribute(LSNR_OPERATIONS_LINKS, links);
    psc.setFileName("/net/listener/lsnrOperationsSegment.jsp");
    return super.prepareData(psc);
  }
}
