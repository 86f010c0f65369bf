/*
 * Keeps one operation's state in the session between requests. Launch builds a LsnrSegmentBean for
 * the group and a LsnrSegmentAdminObject around it and stores both, and later events fetch the
 * admin object and work on its bean. Each request first needs a repository connection. It ends by
 * putting the targets table, table text and header on the request and choosing the JSP, so it
 * returns null except for the session timeout redirect.
 */
package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.net.NetController;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.net.config.listener.LsnrSegmentAdminObject;
import oracle.sysman.emo.net.config.listener.LsnrSegmentBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The listener operations page of a group (net/listener/lsnrSegment, from the group page's listener
 * operations segment): "launch" lists the group's listener targets for the action asked (start,
 * stop, viewConfDetails, checkState); "execute" submits the action's host command job for each of
 * them, with the preferred host credentials or the ones given; "refresh" reads the jobs' results
 * into the table until none is executing.
 */
public class LsnrSegmentController extends PageHandler
{
  private static final Category s_log = Category.getInstance("eml.net");

  public static final String PAGE = "net/listener/lsnrSegment";
  public static final String ACTION_PARAM = "lsnrAction";
  static final String ADMIN_OBJECT_ATTR = "lsnrSegmentAdminObject";
  static final String BEAN_ATTR = "lsnrSegmentBean";

  private static final String TABLE_PAGE = "/net/listener/lsnrSegment";
  private static final String PROCESSING_PAGE = "/net/listener/lsnrSegmentProcessing";
  private static final String RESULTS_PAGE = "/net/listener/lsnrSegmentResults";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String event = request.getParameter("event");
    // A request without an event starts a new operation.
    if (event == null)
      event = "launch";
    ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);

    EMConnection conn = MultiTargetUtil.getRepositoryConnection(pageInfo);
    // Without a repository connection nothing can be read or run: an error is shown on the table
    // page and the session is left untouched.
    if (conn == null)
    {
      NetController.setErrorMessage(request, NLSUtil.getBundle(NetMsg.class.getName(), request).getString("ERROR_TITLE"),
                                    rb.getString("LSNR_DETAILS_NOT_AVAILABLE"));
      pageInfo.setFileName(TABLE_PAGE);
      return null;
    }

    String page;
    if (event.equals("launch"))
    {
      String group = request.getParameter("target");
      String groupType = request.getParameter("type");
      String action = request.getParameter(ACTION_PARAM);
      if (group == null || groupType == null || action == null)
        throw new ServletException("Listener operations: target, type and " + ACTION_PARAM + " must be given");
      LsnrSegmentBean bean = new LsnrSegmentBean(group, groupType);
      try
      {
        // A failed read is logged and shown but does not stop the launch; the bean is stored as it
        // stands.
        bean.populate(conn);
      }
      catch (SQLException e)
      {
        s_log.error("Listener operations: cannot read the group's listeners", e);
        NetController.setErrorMessage(request, NLSUtil.getBundle(NetMsg.class.getName(), request).getString("ERROR_TITLE"),
                                      e.getMessage());
      }
      LsnrSegmentAdminObject adminObject = new LsnrSegmentAdminObject(bean, request.getRemoteUser());
      adminObject.setActionType(action);
      // Both replace any earlier operation's state in this session.
      session.setAttribute(BEAN_ATTR, bean);
      session.setAttribute(ADMIN_OBJECT_ATTR, adminObject);
      page = TABLE_PAGE;
    }
    else
    {
      LsnrSegmentAdminObject adminObject = (LsnrSegmentAdminObject) session.getAttribute(ADMIN_OBJECT_ATTR);
      // Events other than launch need the state a launch stored; when it is absent, as in a new
      // session, the user is sent to the session timeout page.
      if (adminObject == null)
        return new PageForward(request.getContextPath() + "/console/net/sessionTimeout", true);
      LsnrSegmentBean bean = adminObject.getLsnrSegmentBean();
      if (event.equals("execute"))
      {
        // Only parameters that are present overwrite the bean's credential settings, so a later
        // execute keeps earlier choices.
        String credOption = request.getParameter("prefCredOption");
        if (credOption != null)
          bean.setPrefCredOption(credOption);
        String credType = request.getParameter("prefCredType");
        if (credType != null)
          bean.setPrefCredType(credType);
        // Any option other than USE_PREF_CRED, including none at all, makes the entered username
        // and password the targets' credentials.
        if (!"USE_PREF_CRED".equals(bean.getPrefCredOption()))
          bean.getLsnrTargetsTable().setCredentials(request.getParameter("username"), request.getParameter("password"));
        // With no listener targets no job is submitted and the table page is shown again.
        if (bean.getLsnrTargetsTable().getLength() == 0)
          page = TABLE_PAGE;
        else
        {
          adminObject.submitJob(conn);
          page = adminObject.hasExceptionOccured() ? TABLE_PAGE : PROCESSING_PAGE;
        }
        if (adminObject.hasExceptionOccured())
          NetController.setErrorMessage(request, rb.getString("LSN_STATUS_CHANGE_ERROR_TITLE"),
                                        adminObject.getExceptionMessage());
      }
      else if (event.equals("refresh"))
      {
        adminObject.checkJobStatus(conn, request);
        // The page stays on processing while the bean reports executing, and moves to the results
        // page once it no longer does.
        page = bean.isExecuting() ? PROCESSING_PAGE : RESULTS_PAGE;
      }
      else
        page = TABLE_PAGE;
      request.setAttribute(BEAN_ATTR, bean);
    }

    // This is never null here: launch has just stored it, and the other events returned early
    // without it.
    LsnrSegmentAdminObject adminObject = (LsnrSegmentAdminObject) session.getAttribute(ADMIN_OBJECT_ATTR);
    LsnrSegmentBean bean = adminObject.getLsnrSegmentBean();
    request.setAttribute("lsnrTargetsTable", bean.getLsnrTargetsTable());
    request.setAttribute("tableText", MessageFormat.format(rb.getString("TEXT_FOR_SEGMENT_TABLE"),
                                                           new Object[] { bean.getGroupName() }));
    // The header pattern gets the group name as {0} and the action type as {1}, for example the
    // group's name and start.
    request.setAttribute("pageHeader", MessageFormat.format(rb.getString("LSNR_ACTION_TITLE"),
                                                            new Object[] { bean.getGroupName(), adminObject.getActionType() }));
    pageInfo.setFileName(page);
    return null;
  }
}
