package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.streams.propagate.PropagateAdminObject;
import oracle.sysman.emo.dist.streams.propagate.PropagateDetailsBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The page of the queues (database/dist/streams/queue, object type QUEUE): the list of the queues
 * that the Streams pages link to, and the page of one, as the list's View, Edit, Create, Create
 * Like and Delete open it (StreamsObjectController). The Streams components' links of a queue
 * (sname, oname) open its errors (event error: the propagations from the queue with their last
 * error) and its propagation statistics (event refreshStatistics with the page
 * /database/dist/streams/queue/propagationStats: each propagation's statistics from the queue).
 */
public class QueueController extends StreamsObjectController
{
  static final String ERRORS_PAGE = "/database/dist/streams/queue/errors";
  static final String PROPAGATION_STATS_PAGE = "/database/dist/streams/queue/propagationStats";
  private static final String QUEUE_PROPAGATIONS =
    "SELECT PROPAGATION_NAME FROM DBA_PROPAGATION WHERE SOURCE_QUEUE_OWNER = ? AND SOURCE_QUEUE_NAME = ?";
  private static final String WITH_ERROR = " AND ERROR_MESSAGE IS NOT NULL";

  public QueueController()
  {
    super("QUEUE", "queue");
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean stats = REFRESH_EVENT.equals(event) && PROPAGATION_STATS_PAGE.equals(getReqParameter(request, "pageName"));
    if (!stats && !"error".equals(event))
      return super.onEvent(event, pageInfo);
    Vector beans = new Vector();
    try
    {
      Vector names = getPropagations(getEMConnection(pageInfo), getReqParameter(request, "sname"),
                                     getReqParameter(request, "oname"), !stats);
      for (int i = 0; i < names.size(); i++)
      {
        PropagateAdminObject propagation = new PropagateAdminObject();
        propagation.setEMConnection(getEMConnection(pageInfo));
        propagation.setLocale(NLSUtil.getClientLocale(request));
        propagation.setName((String) names.get(i));
        propagation.setTargetName(getReqParameter(request, "target"));
        propagation.setTargetType(getReqParameter(request, "type"));
        if (stats)
          beans.add(propagation.getPropagateStatsBean("viewStatistics", null));
        else
        {
          PropagateDetailsBean details = propagation.getPropagateDetailsBean();
          details.setLocale(NLSUtil.getClientLocale(request));
          beans.add(details);
        }
      }
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
      setErrorMessage(request, String.valueOf(e.getMessage()), "error", rb.getString("ERROR"), new Hashtable());
    }
    setReqAttribute(request, stats ? "propagationStats" : "queueErrors", beans);
    return stats ? PROPAGATION_STATS_PAGE : ERRORS_PAGE;
  }

  /** The propagations whose source is the queue (those in error only, where asked). */
  private Vector getPropagations(EMConnection conn, String schema, String queue, boolean inError) throws SQLException
  {
    Vector names = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(QUEUE_PROPAGATIONS + (inError ? WITH_ERROR : "") + " ORDER BY PROPAGATION_NAME");
      stmt.setString(1, schema);
      stmt.setString(2, queue);
      rs = stmt.executeQuery();
      while (rs.next())
        names.add(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }
}
