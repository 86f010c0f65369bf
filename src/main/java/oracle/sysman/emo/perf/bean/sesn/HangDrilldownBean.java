/*
 * Builds the detail view of one session from a hang analysis. init, which needs
 * setVersionedContext to have been called first, fetches the HANG_ANALYSIS metric and finds the
 * record whose SID matches the request parameter. It then finds the blocker's instance number and,
 * for a "global" analysis, looks up that instance's target and EMD URL in the repository. If SGA
 * collection is enabled, it fetches HANG_DRILLDOWN for the wait details. The getters read the
 * fields set by init, and the wait-detail getters show a localized UNAVAILABLE text when no detail
 * row matched.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;
import oracle.sysman.emo.perf.metric.rt.HangAnalyzeRecord;
import oracle.sysman.emo.perf.metric.rt.HangDrilldownContext;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class presents the Hang Details
 */
public class HangDrilldownBean extends DBMonitoringObject
{
  /** URL Parameter Name to specify a certain SID for hang analysis */
  public static final String SID_PARAM = "clickid";

  /**
   * Returns a display label for this bean.
   * Used in breadcrumbs and other places to describe this bean instance.
   */
  public String getHeader()
  {
    return getBundle().getString("HANG_DRILLDOWN_HEADER");
  }

  /**
   * Initializes the bean.
   */
  protected void init(EMConnection conn) throws Exception
  {
    final String targetName = getTargetName();
    final String targetType = getTargetType();
    // With no versioned context nothing is fetched and wait details are marked available, so the
    // wait-detail getters return their fields, which init never sets on this path.
    if (m_context != null)
    {
      m_date = new Date();
      HttpServletRequest request = getServletRequest();
      m_result =
          DBUtil.getMetricResult(request, 
                                 targetName,
                                 "oracle_database_ha",
                                 "HANG_ANALYSIS",
                                 m_context);

      if (m_result == null)
        throw new MetricCollectorWarningException(getBundle()
                                                      .getString("METRICNOTREADY_WARN"));

      // The metric data object is an array whose element 1 holds the HangAnalyzeRecord array;
      // element 0 is not read here.
      Object[] outObj = (Object[]) m_result.getDataObject();
      Object[] harArr = (Object[]) outObj[1];

      // m_sid is null when the request lacks the parameter; then no record matches and every field
      // below stays at the empty string set here.
      m_sid = request.getParameter(SID_PARAM);
      m_serialNo = "";
      m_session = "";
      m_blockerSid = "";
      m_ospid = "";
      m_instNum = "";
      m_blockerInstNum = "";
      // Look for entry with clickId
      for (int i = 0; i < harArr.length; ++i)
      {
        HangAnalyzeRecord har = (HangAnalyzeRecord) harArr[i];
        if (!har.getSid().equals(m_sid))
          continue;

        m_serialNo = har.getSerialNo();
        m_session = har.getSession();
        m_ospid = har.getOSPid();

        final String blockerSid = har.getBlockerSid();
        // A blocker SID of "0" is shown as the localized NONE text instead of the number.
        if ("0".equals(blockerSid))
          m_blockerSid = getBundle().getString("NONE");
        else
          m_blockerSid = blockerSid;

        m_instNum = har.getInstNum();
        break;
      }
      // The blocker's instance is searched only when a record matched (blocker not empty), the
      // blocker is not the literal "none", and the matched record had an instance number.
      if (!m_blockerSid.equals("") && !m_blockerSid.equals("none")
          && m_instNum != null)
      {
        // Takes the first record with the blocker's SID on a different instance. For example,
        // session on instance 1 blocked by SID 40, with records (40, inst 1) and (40, inst 2),
        // gives m_blockerInstNum "2". If the blocker appears only on the same instance, the field
        // stays "".
        for (int i2 = 0; i2 < harArr.length; ++i2)
        {
          HangAnalyzeRecord har2 = (HangAnalyzeRecord) harArr[i2];
          final String blockerInstNum = har2.getInstNum();
          if (har2.getSid().equals(m_blockerSid)
              && !m_instNum.equals(blockerInstNum))
          {
            m_blockerInstNum = blockerInstNum;
            break;
          }
        }
      }

      m_waitDetailAvailable = false;

      @SuppressWarnings("deprecation") // Ignore deprecation for now
      EMDClient instNumClnt = null;
      String analysisArea = m_context.getAnalysisArea();
      // A global analysis needs repository access and a known instance number, so either gap is
      // reported as a warning and not as a partial page.
      if (analysisArea.equals("global"))
      {
        if (EMServletUtil.isEmbeddedDBConsoleMode(getServletContext()))
            throw new MetricCollectorWarningException("HangDrilldown Unavailable : Can not access to Repository DB on DBConsoleMode");

        if (m_instNum == null || m_instNum.equals(""))
          throw new MetricCollectorWarningException("HangDrilldown Unavailable : Instance Number is unavailable");

        // Creating EMD client for Instance number target
        ConnectionService connSvc = (ConnectionService)ServiceUtil.getService(getServletContext(),
                                                                              ConnectionService.class.getName());
        // Without a connection service, instNumClnt stays null and m_instNumTgtName is left as it
        // was.
        if (connSvc != null)
        {
          Connection repositoryConn = connSvc.getPrivateConnection();
          if (s_log.isDebugEnabled())
            s_log.debug("getPayloads : targetName = " + targetName +
                        ", instNum = " + m_instNum);
          Map<String, String> instNumTgtMap;
          try
          {
            // getInstNumTgtMap catches its own SQL errors and returns an empty map. The finally
            // block still closes the private connection if anything else throws.
            instNumTgtMap =
              getInstNumTgtMap(repositoryConn, targetName, m_instNum);
          }
          finally
          {
            if (repositoryConn != null)
              repositoryConn.close();
          }
          m_instNumTgtName = instNumTgtMap.get(INSTNUMTGT_NAME);
          final String instNumTgtEmdUrl = instNumTgtMap.get(INSTNUMTGT_EMDURL);
          // An empty map from a failed or unmatched lookup ends here as a warning naming the
          // instance number.
          if (m_instNumTgtName == null || instNumTgtEmdUrl == null)
            throw new MetricCollectorWarningException("HangDrilldown Unavailable : Instance Number " +
                                                      m_instNum +
                                                      " Database Target is not found");

          if (s_log.isDebugEnabled())
            s_log.debug("getPayloads : instNumTgtName = " + m_instNumTgtName +
                        ", instNumTgtEmdUrl = " + instNumTgtEmdUrl);
          instNumClnt =
              EMDClient.createRemoteEMDClient(instNumTgtEmdUrl);
        }
      }

      // Without SGA collection the second metric is skipped, m_waitDetailAvailable stays false,
      // and the wait-detail getters return UNAVAILABLE.
      final boolean sgaEnabled = SgaMetricCollectorTarget.getStatus()
                                                   .isEnable(request,
                                                             targetName,
                                                             targetType);
      // If we don't have an SGA collection target, then don't try to gather more detail.
      if (sgaEnabled)
      {
        // The drilldown context carries the analysis area, the instance target name and the remote
        // client; the last two are null for a non-global analysis.
        HangDrilldownContext clientContext = new HangDrilldownContext(m_context.getAnalysisArea(),
                                                                      m_instNumTgtName,
                                                                      instNumClnt);

        m_result =
            DBUtil.getMetricResult(request,
                                   targetName,
                                   "oracle_database_ha",
                                   "HANG_DRILLDOWN",
                                   clientContext);

        if (m_result == null)
          throw new MetricCollectorWarningException(getBundle()
                                                        .getString("METRICNOTREADY_WARN"));

        // Each row is a list. Index 0 is the SID, 1 the SQL address, 2 the hash, 3 the file
        // number, 4 the event, 6 the user ID and 7 the program; index 5 is not read. The loop does
        // not break, so the last row with a matching SID wins.
        ArrayList hdl = (ArrayList) m_result.getDataObject();

        for (int i =0; i < hdl.size(); ++i)
        {
          ArrayList hdlCurr = (ArrayList) hdl.get(i);
          if (m_sid != null && m_sid.equals(hdlCurr.get(0)))
          {
            m_sqlAddress = (String) hdlCurr.get(1);
            m_sqlHash = (String) hdlCurr.get(2);
            m_fileNum = (String) hdlCurr.get(3);
            m_eventName = (String) hdlCurr.get(4);
            m_userID = (String) hdlCurr.get(6);
            m_program = (String) hdlCurr.get(7);
            m_waitDetailAvailable = true;
          }
        }
      }
    }
    else
      m_waitDetailAvailable = true;
  }

  /**
   * Runs getInstNumTargetSql with the given target name, type oracle_database, composite type
   * rac_database and property RACInstNum. Each returned row is one member of the same cluster
   * database with its instance-number property. A row with a non-null EMD URL and an equal
   * instance number fills the map, and later matches overwrite earlier ones. Errors are logged and
   * the map, never null, may be empty.
   */
  public  Map<String, String> getInstNumTgtMap(Connection repositoryConn,
                                                String targetName,
                                                String instNum)
  {
    HashMap<String, String> instNumTgtMap = new HashMap<String, String>();

    PreparedStatement stmt = null;
    ResultSet rs = null;
    String instNumTgtName = null;
    String instNumemdUrl  = null;
    String instNumValue   = null;
    try
    {
      // Getting the InstNumTgt Name and EmdUrl
      stmt = repositoryConn.prepareStatement(getInstNumTargetSql);
      stmt.setString(1, targetName);
      stmt.setString(2, "oracle_database");
      stmt.setString(3, "rac_database");
      stmt.setString(4, "RACInstNum");

      rs = stmt.executeQuery();
      while (rs.next())
      {
        instNumTgtName = rs.getString(1);
        instNumemdUrl  = rs.getString(2);
        instNumValue   = rs.getString(3);

        if (instNumemdUrl != null && isSameInstNumber(instNumValue, instNum))
        {
          instNumTgtMap.put(INSTNUMTGT_NAME, instNumTgtName);
          instNumTgtMap.put(INSTNUMTGT_EMDURL, instNumemdUrl);
          if (s_log.isDebugEnabled())
          {
            s_log.debug("getInstNumTgtMap : INSTNUMTGT_NAME   = " +
                        instNumTgtName);
            s_log.debug("getInstNumTgtMap : INSTNUMTGT_EMDURL = " +
                        instNumemdUrl);
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return instNumTgtMap;
  }

  /**
   * Compares instance numbers as floats, so "2" and "2.0" are equal. A null or empty value keeps
   * -1 and never matches, so "" against "" gives false. A value that is not a number is logged and
   * gives false.
   */
  public boolean isSameInstNumber(String instNumA, String instNumB)
  {
    boolean isSame = false;

    float instNumberA = -1;
    float instNumberB = -1;
    try
    {
      if ((instNumA != null) && !instNumA.equals(""))
        instNumberA = Float.parseFloat(instNumA);
      if ((instNumB != null) && !instNumB.equals(""))
        instNumberB = Float.parseFloat(instNumB);

      if ((instNumberA != -1) && (instNumberB != -1) &&
          (instNumberA == instNumberB))
        isSame = true;
    }
    catch(Exception e)
    {
      s_log.error(e, e);
    }
    return isSame;
  }

  /**
   * Sets the versioned context from which to get the hang analysis data.
   */
  public void setVersionedContext(DbHangAnalyze.VersionedContext context)
  {
    // Must be called before init; the analysis-area getters below also read this context.
    m_context = context;
  }

  /**
   * Return the time at which this page was rendered.
   * Used to show last data retrieval to client.
   */
  public String getRetrievalTime()
  {
    return NLSUtil.getFormattedDate(getLocale(),
                                    m_date);
  }

  /**
   * Get Session Identifier
   */
  public String getSid()
  {
    return m_sid;
  }

  /**
   * Get Serial Number
   */
  public String getSerialNo()
  {
    return m_serialNo;
  }

  /**
   * Get Session
   */
  public String getSession()
  {
    return m_session;
  }

  /**
   * Get OSPID
   */
  public String getPid()
  {
    return m_ospid;
  }

  /**
   * Get Blocker SID
   */
  public String getBlockerSid()
  {
    return m_blockerSid;
  }

 /**
   * Return true if waitDetail is available
   */
  public boolean isWaitDetailAvailable()
  {
    return m_waitDetailAvailable;
  }
  
  /**
   * Get SQL Address
   */
  public String getSqlAddress()
  {
    // This and the following wait-detail getters return the field only when a drilldown row
    // matched in init; otherwise they return the localized UNAVAILABLE text.
    return m_waitDetailAvailable? m_sqlAddress : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get File Number
   */
  public String getFileNum()
  {
    return m_waitDetailAvailable? m_fileNum : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get SQL Hash Value
   */
  public String getSqlHash()
  {
    return m_waitDetailAvailable? m_sqlHash : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get Event Name
   */
  public String getEventName()
  {
    return m_waitDetailAvailable? m_eventName : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get UserID
   */
  public String getUserID()
  {
    return m_waitDetailAvailable? m_userID : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get Program
   */
  public String getProgram()
  {
    return m_waitDetailAvailable? m_program : getBundle().getString("UNAVAILABLE");
  }

  /**
   * Get Instance Number
   */
  public String getInstNum()
  {
    return m_instNum;
  }

  /**
   * Get the name of the instance target the session belongs to
   */
  public String getInstNumTgtName()
  {
    // A local analysis shows the bean's own target. Otherwise it shows the instance target found
    // in init, which is null if no lookup ran.
    String analysisArea = m_context.getAnalysisArea();
    if (analysisArea.equals("local"))
      return getTargetName();
    else
      return m_instNumTgtName;
  }

  /**
   * For a global analysis with a known instance number, the SID is shown with its instance, e.g.
   * "12 on Instance Number 2".
   */
  public String getSidOnInstNum()
  {
    String analysisArea = m_context.getAnalysisArea();
    if (analysisArea.equals("local") ||
        m_instNum == null || m_instNum.equals(""))
      return m_sid;
    else
      return m_sid + " on Instance Number " + m_instNum;
  }

  /**
   * The blocker is shown with its instance only for a global analysis where a different-instance
   * blocker record was found in init.
   */
  public String getBlockerSidOnInstNum()
  {
    String analysisArea = m_context.getAnalysisArea();
    if (analysisArea.equals("local") ||
        m_blockerInstNum == null || m_blockerInstNum.equals("") ||
        m_blockerSid.equals("none"))
      return m_blockerSid;
    else
      return m_blockerSid + " on Instance Number " + m_blockerInstNum;
  }


  /**
   * Returns true if the link to the session page should be rendered.
   */
  public boolean getRenderSessPageLink()
  {
    // The link is shown for any non-global analysis, or for a global one whose instance target
    // name was resolved.
    String analysisArea = m_context.getAnalysisArea();
    boolean renderSessPageLink = !analysisArea.equals("global") ||
      (m_instNumTgtName != null && !m_instNumTgtName.equals(""));

    // In DB Console mode a session attribute "isTargetDown" + target name + target type, falling
    // back to the "null" type suffix, can hide the link. A String value "true" hides it, and any
    // non-String value is ignored.
    if (renderSessPageLink && EMServletUtil.isEmbeddedDBConsoleMode(getServletContext()))
    {
      HttpServletRequest request = getServletRequest();
      final String targetName = getInstNumTgtName();
      final String isTargetDownAttrNamePrefix = "isTargetDown" + targetName;
      HttpSession sess = request.getSession(true);
      Object isTargetDownAttr = sess.getAttribute(isTargetDownAttrNamePrefix + getTargetType());
      if (isTargetDownAttr == null)
      {
        // Fall back to the attribute stored under a null target type.
        isTargetDownAttr = sess.getAttribute(isTargetDownAttrNamePrefix + "null");
      }
      if (isTargetDownAttr instanceof String)
        renderSessPageLink = !Boolean.valueOf((String)isTargetDownAttr);
    }

    return renderSessPageLink;
  }

  /**
   * Returns the resource bundle for this bean.
   */
  private ResourceBundle getBundle()
  {
    // Loaded once per bean for the bean's locale and reused by every label lookup.
    if (m_resBundle == null)
      m_resBundle =
          ResourceBundle.getBundle(DBMsg.class.getName(),
                                   getLocale());

    return m_resBundle;
  }
  
  private Date m_date = null;
  private ResourceBundle m_resBundle = null;
  private MetricResult m_result = null;
  private String m_sid;
  private String m_serialNo;
  private String m_session;
  private String m_ospid;
  private String m_blockerSid;
  /**
   * Set true by init only when a HANG_DRILLDOWN row matched the SID or when no context was given,
   * and read by each wait-detail getter.
   */
  private boolean m_waitDetailAvailable;
  private String m_sqlAddress;
  private String m_fileNum;
  private String m_sqlHash;
  private String m_eventName;
  private String m_userID;
  private String m_program;
  private String m_instNum;
  private String m_instNumTgtName;
  private String m_blockerInstNum;
  /**
   * Supplies both the HANG_ANALYSIS request and the analysis area ("local" or "global") used by
   * the display getters.
   */
  private DbHangAnalyze.VersionedContext m_context = null;

  /**
   * Starting from the named instance target, finds its rac_database parent and every member of the
   * same target type. Each row returned holds one member's name, EMD URL and the value of the
   * requested property.
   */
  static final String getInstNumTargetSql =
      "select racinst.target_name, racinst.emd_url, instprops.property_value " +
      "from mgmt_targets oneinst, " +
      "mgmt_target_memberships racparent, " +
      "mgmt_target_memberships racchildren, " +
      "mgmt_targets racinst, " +
      "mgmt_target_properties instprops " +
      "where " +
      "oneinst.target_name = ? and oneinst.target_type = ? and " +
      "racparent.member_target_guid = oneinst.target_guid and " +
      "racparent.composite_target_type = ? and " +
      "racchildren.composite_target_guid = racparent.composite_target_guid and " +
      "racchildren.member_target_type = oneinst.target_type and " +
      "racinst.target_guid = racchildren.member_target_guid and " +
      "instprops.target_guid = racinst.target_guid and " +
      "instprops.property_name = ?";

  /**
   * Map keys shared by getInstNumTgtMap and init for the instance target name and EMD URL.
   */
  private static final String INSTNUMTGT_NAME   = "InstNumTgtName";
  private static final String INSTNUMTGT_EMDURL = "InstNumTgtEmdUrl";

  private static Category s_log = Category.getInstance("em.db.perf.hangs");
}
