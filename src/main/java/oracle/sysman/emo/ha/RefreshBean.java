/*
 * Refreshes HA and Data Guard monitoring data for one or more database targets by asking each
 * target's monitoring agent to rerun metric collections, one progress step per target. The
 * constructor fills refreshList from the HA bean's DG list, or with only the given target, and
 * initSteps turns that list into step texts. execute walks the list, calling update and then
 * incrStep for each item. update finds the agent through getEMDClient, which looks up the URL,
 * pings it and checks for a block, and then requests collections chosen by target type and event.
 * Most failures are recorded in errorHash keyed by target instead of being thrown, and the HA
 * bean's updateInProgress and refreshCompleted flags bracket the run.
 */
package oracle.sysman.emo.ha;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.ProcessBean;
import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RefreshBean extends ProcessBean
{

  /**
   * Maps a target name, or "" when none is known, to its error text, plus a "titleText" entry;
   * clearErrors sets it to null and setErrorText recreates it, so getErrors can return null.
   */
  Hashtable errorHash = new Hashtable();
  private HABean m_haBean = null;
  /**
   * Set by getNumSteps to the same value as numTargets; execute uses it to mark every step
   * completed after an unexpected Throwable.
   */
  public int numSteps = 1;
  public int numTargets  = 1;
  private String event;

  public boolean m_viewLog = false;

  public String m_title = null;
  public Vector refreshList = null;
  /**
   * Base text of each step; updateStep appends to these, so a new status replaces the previous
   * suffix instead of piling up.
   */
  public String[] origSteps;

  public String m_target = null;
  public String m_type = null;
  public ResourceBundle m_haBundle;
  /**
   * Set to true by isAgentBlocked when a block row is found and not reset by the code here.
   */
  public boolean m_anyAgentBlocked = false;

  public static final Category m_log = Category.getInstance("em.db.ha");

  /**
   * A returned row means the agent target with the given URL is blocked, and its first column
   * holds the reason.
   */
  public static final String isAgentBlocked = "select blk.blocked_reason_msg " +
           "from mgmt_targets tgt, mgmt_blocked_agents blk" +
           " where tgt.target_type = 'oracle_emd' and " + 
           "      tgt.emd_url = ? and " +
           "      tgt.target_guid = blk.target_guid";

  /**
   * Marks the HA bean busy before processing starts; execute clears the flag on every path that
   * returns normally.
   */
  public void startProcessing()
  {
    m_haBean.updateInProgress = true;
    super.startProcessing();
  }

  /**
   * Creates a refresh bean for the given target and refresh event.
   */
  public RefreshBean(ResourceBundle rb, PageInfo pageInfo, HABean haBean, String event, String target, String type)
  {
    // m_haBean is dereferenced just below, so haBean must not be null here even though getNumSteps
    // tests it; getNumSteps needs m_target, m_type and m_haBean, which are assigned first.
    super(rb, pageInfo);
    this.event = event;
    m_target = target;
    m_type = type;
    m_haBean = haBean;
    m_haBundle = m_haBean.m_haBundle;  
    setRefreshType(MEDIUM);
    pageInfo.getServletRequest();
    // see how many target/graphs to refresh
    getNumSteps();
    getRepSess();
  }

  public String getConfirmVerifyHeader()
  {
    return "";
  }

  public String getConfirmVerifyWarningText()
  {
    return "";
  }

  public String getConfirmVerifyTitle()
  {
    return "";
  }

  /**
   * Destination of pages which make calls of beans or other servlets.
   * @return the destination
   */
  public String getDestination()
  {
    return "/console/database/haConsole";
  }

  /**
  * Container Name that registers this page.
  *
  * @return Container Name that registers this page
  */
  public String getPageName()
  {
    return "haPage";
  }

  /**
   * Header for the page to be displayed
   * @return the header
   */
  public String getHeader()
  {
    return "";
  }

  /**
   * Title for the page to be displayed
   * @return the title
   */
  public String getTitle()
  {
    return "";
  } 

  /**
   * Description for the page to be displayed
   * @return the description
   */
  public String getDescription()
  {
    return "";
  } 

  /**
   * Long description for the page to be displayed
   * @return the long description
   */
  public String getLongDescription()
  {
    return "";
  }

  /**
   * Builds one "<REFRESHING> name" text per refresh item; for example, DG items "prim" and "stby"
   * give two steps ending in those names. The arrays are sized by numTargets, so getNumSteps must
   * have run first.
   */
  protected String[] initSteps()
  {
    origSteps = new String[numTargets];
    String[] steps = new String[numTargets];
    String refresh = m_haBundle.getString("REFRESHING") + " ";
    if (refreshList != null)
    {
      for(int i=0; i < numTargets; i++)
      {
        RefreshItem nItem = (RefreshItem)refreshList.get(i);
        origSteps[i] = refresh + nItem.getName();
        steps[i] = refresh + nItem.getName();
      }
    }
    else
    {
      origSteps[0] = refresh + m_target;
      steps[0] = refresh + m_target;
    }
    return steps;
  }

  /**
   * Returns false after handling a cancellation, which makes execute stop; otherwise advances to
   * the next step through the superclass and returns true.
   */
  public boolean incrStep()
  {
    if( processingCancelled() )
    {
      handleCancel();
      return false;
    }
    else
    {
      super.nextStep();
    }
    return true;
  }


  /**
   * Returns nothing: it rebuilds refreshList and the counts. With no DG bean, or an empty or
   * missing DG list, it uses the single constructor target; otherwise it adds one item per DG
   * entry in list order, so 3 entries give numTargets = numSteps = 3.
   */
  public void getNumSteps()
  {
    DGBean dgBean = null;
    refreshList = new Vector();
    if (m_haBean != null)
    {
      dgBean = m_haBean.getDGBean();  
    }
    if ((dgBean == null) || (dgBean.getDgAllList() == null) ||
        (dgBean.getDgAllList().size() <= 0))
    {
      RefreshItem item = new RefreshItem(m_target, m_type);
      refreshList.add(item);
      numTargets = 1;
      numSteps = 1;
    }
    else
    {
      numTargets = dgBean.getDgAllList().size();
      numSteps = numTargets;
      for (int i=0; i < numTargets; i++)
      {
        DGTableItem nItem = (DGTableItem)dgBean.getDgAllList().get(i);
        RefreshItem item = new RefreshItem(nItem.getName(), nItem.getType());
        refreshList.add(item);
      }
    }
  }
  
  /**
   * A null message becomes the localized INTERNAL_ERROR text, and a later error for the same
   * target overwrites the earlier one.
   */
  public void setErrorText(String target, String errText)
  {
    if (errorHash == null)
    {
      errorHash = new Hashtable();
    }
    if (errText == null)
    {
      errText = m_haBundle.getString("INTERNAL_ERROR");
    }
    errorHash.put("titleText", m_haBundle.getString("ERROR"));
    if (target != null)
    {
      errorHash.put(target, errText);
    }
    else
    {
      errorHash.put("", errText); 
    }
  }

  public Hashtable getErrors()
  {
    return errorHash;
  }

  public void clearErrors()
  {
    errorHash = null;
  }

  /**
   * Indexes by m_numberOfStepsCompleted, so it is valid only while fewer than numTargets steps are
   * done; for example, base "<REFRESHING> prim" plus REFRESH_SM text becomes the current step.
   */
  public void updateStep(String newStep)
  {
    String curStep = origSteps[m_numberOfStepsCompleted];
    curStep = curStep + newStep;
    m_steps[m_numberOfStepsCompleted] = curStep;
  }

  public String getCurrentStepText()
  {
    return m_steps[m_numberOfStepsCompleted];
  }

  /**
   * Uses two independent try blocks: a failure while discarding state is recorded but collections
   * still run, while a null client returns before any collection. REFRESH_ALL adds state discard,
   * dynamic-property recompute and a wider set of collections.
   */
  public void update(String target, String type)
  {
    boolean doAllSteps = event.equals(HAPageConstants.REFRESH_ALL);
    EMDClient client = null;
    try
    {
      // Sets the status before the agent lookup so progress shows during the repository query and
      // ping.
      updateStep(m_haBundle.getString("REFRESH_AG"));
      client = getEMDClient((EMConnection)getRepSess(), target, type);
      if (client == null)
      {
        return;
      }
      if (doAllSteps)
      {
        updateStep(m_haBundle.getString("REFRESH_AG"));
        if(m_log.isDebugEnabled())
        {
          m_log.debug("RefreshBean: discarding state for " + target);
        }
        client.discardState(type, target, true, null);
        if(m_log.isDebugEnabled())
        {
          m_log.debug("RefreshBean: re-computing dynamic properties for " + target);
        }
        client.recomputeDynProps(type, target);
      }
    }
    catch (Exception e)
    {
      setErrorText(target, e.getMessage());
      m_log.error("RefreshBean.update(): Exception " + e.getMessage());
    }

    try
    {
      if(m_log.isDebugEnabled())
      {
        m_log.debug("RefreshBean: starting ha/dg collections for " + target);
      }
      updateStep(m_haBundle.getString("REFRESH_SM"));
      Vector respQueries = new Vector();
      MetricQuery metricQuery;
      String metric; 
      String respMetricColl = "Response";
      // RAC targets first refresh each instance, then collect cluster services keyed by the HA
      // bean's host along with database-level collections; Response is not requested at the RAC
      // database level.
      if (type.equals("rac_database")) 
      {
        updateRacInstances(target, type);   
        if(m_log.isDebugEnabled())
        {
          m_log.debug("RefreshBean: updating services for  " + target);
        }
        metric = "hadg1_collection";
        metricQuery = new MetricQuery(type, target, metric);
        respQueries.add(metricQuery);
        metric = "mgmt_rac_services";
        metricQuery = new MetricQuery("cluster", m_haBean.getHost(), metric);
        respQueries.add(metricQuery);
        metric = "service_performance";
        metricQuery = new MetricQuery(type, target, metric);
        respQueries.add(metricQuery);
        String frStatus = "haconfig3_collection";
        metricQuery = new MetricQuery(type, target, frStatus);
        respQueries.add(metricQuery);
        client.collectDefinedColls(respQueries);
      }
      else
      {
        metricQuery = new MetricQuery(type, target, respMetricColl);
        respQueries.add(metricQuery);
        // On a full refresh these are skipped here; hadg1_collection is collected again in the
        // full-refresh block below.
        if (!doAllSteps)
        {
          String dgStatus = "hadg1_collection";
          metricQuery = new MetricQuery(type, target, dgStatus);
          respQueries.add(metricQuery);
          String frStatus = "haconfig3_collection";
          metricQuery = new MetricQuery(type, target, frStatus);
          respQueries.add(metricQuery);
        }
        client.collectDefinedColls(respQueries);
      }
      // Only non-RAC targets whose repository DataGuardStatus is not primary get the
      // dataguard_10gR2 collection, sent as its own request.
      if (isSiStandby(target, type))
      {
        metric = "dataguard_10gR2";
        metricQuery = new MetricQuery(type, target, metric);
        Vector dgQuery = new Vector();
        dgQuery.add(metricQuery);
        client.collectDefinedColls(dgQuery); 
      }
      if (doAllSteps)
      {
        // re-evaluate the DG configuration metrics for this target
        if(m_log.isDebugEnabled())
        {
          m_log.debug("RefreshBean: re-evaluating HA/DG metric for " + target);
        }
        updateStep(m_haBundle.getString("REFRESH_DG"));
        Vector queries = new Vector();
        String metricCollection = "dgprimarydb_collection";
        metricQuery = new MetricQuery(type, target, metricCollection);
        queries.add(metricQuery);

        metricCollection = "hadg1_collection";
        metricQuery = new MetricQuery(type, target, metricCollection);
        queries.add(metricQuery);

        metricCollection = "haconfig1_collection";
        metricQuery = new MetricQuery(type, target, metricCollection);
        queries.add(metricQuery);

        // The configuration collection depends on type, with oracle_racconfig for RAC and
        // oracle_dbconfig otherwise.
        metricCollection = "oracle_dbconfig";
        if (type.equals("rac_database"))
        {
          metricCollection = "oracle_racconfig";
        }

        metricQuery = new MetricQuery(type, target, metricCollection);
        queries.add(metricQuery);
        client.collectDefinedColls(queries);
      }
      updateStep(m_haBundle.getString("REFRESH_CO"));
      if(m_log.isDebugEnabled())
      {
        m_log.debug("RefreshBean: done collections for " + target);
      }
    }
    catch (Exception e)
    {
      setErrorText(target, e.getMessage());
      m_log.error("RefreshBean.update: collect Exception " + e.getMessage());
    }

  }

  public boolean isSiStandby(String target, String type)
  {
    if (type.equals("rac_database"))
    {
      return false;
    }
    return isDGStandby((EMConnection)getRepSess(), target, type);    
  }
  
  /**
   * Takes the value of the last matching DataGuardStatus row. It returns false when
   * HAUtil.checkEmpty reports no value or the value equals "primary" ignoring case, true for any
   * other value, and false after logging a SQL error.
   */
  public boolean isDGStandby(EMConnection conn, String target, String type)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String primary = null;
    try
    {
      stmt = conn.prepareCall
      (
        "SELECT property_name,  NVL(property_value, ' ') " + 
        "FROM mgmt_target_properties p, mgmt_targets t  " + 
        "WHERE p.target_guid = t.target_guid AND  " +
        "t.target_name=? AND t.target_type=?   " +
        "AND property_type IN ('INSTANCE', 'DYNAMICINSTANCE')  " +
        "AND property_name = ?"
      );
      stmt.setString(1, target);
      stmt.setString(2, type);
      stmt.setString(3, "DataGuardStatus");

      result = stmt.executeQuery();

      while (result != null && result.next())
      {
        primary = result.getString(2);
      }

      if (HAUtil.checkEmpty(primary) || primary.equalsIgnoreCase("primary"))
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    catch (SQLException e)
    {
      m_log.error("RefreshBean.isDGStandby: collect Exception " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return false;
  }

  /**
   * Refreshes Response and service collections for each instance of a cluster database through
   * that instance's own agent. The step text shows a 1-based position, so the second of three
   * instances formats REFRESH_IN with {2, 3}.
   */
  public void updateRacInstances(String target, String type)
  {
    String itarget = null;
    try
    {
      Vector comps = RacTargetUtil.getComps(getRepSess(), target, type);
      if (comps == null)
      {
        return;
      }

      // type now holds the component type, which is used for the agent lookup, while the queries
      // name oracle_database explicitly.
      type = RacTargetUtil.getCompType(type);
      int size = comps.size();
      for (int i = 0; i < size; i++)
      {
        int curI = i + 1;
        Object[] args = {new Integer(curI), new Integer(size) };
        String msg = MessageFormat.format(m_haBundle.getString("REFRESH_IN"), args);
        updateStep(msg);
        RACEmdInfo emdInfo =
          RACServices.getEMDFromRep((EMConnection)getRepSess(), (String)comps.elementAt(i),
                                                type);
        itarget = emdInfo.getTargetName();
        if(m_log.isDebugEnabled())
        {
          m_log.debug("RefreshBean.updateRacInstances: starting rac instance collection for  " + itarget);
        }
        EMDClient client = getEMDClient((EMConnection)getRepSess(), itarget, type);
        if (client != null)
        {
          Vector respQueries = new Vector();
          MetricQuery metricQuery;
          String respMetricColl = "Response";
          metricQuery = new MetricQuery("oracle_database", itarget, respMetricColl);
          respQueries.add(metricQuery);

          String serviceMetric = "service";
          metricQuery = new MetricQuery("oracle_database", itarget, serviceMetric);
          respQueries.add(metricQuery);

          if(m_log.isDebugEnabled())
          {
            m_log.debug("RefreshBean.updateRacInstances: updating services for  " + itarget);
          }
          client.collectDefinedColls(respQueries);
        }
      }
    }
    catch (Exception e)
    {
      setErrorText(itarget, e.getMessage());
      m_log.error("RefreshBean.updateRacInstances: collect Exception " + e.getMessage());
    }
  }


  /**
   * Runs once per bean, after initSteps has sized the step arrays to numTargets.
   */
  protected void execute()
  {
    try
    {
      // One step per item. incrStep stops the loop on cancellation, and that return skips
      // setProcessingDone but still clears the HA bean's in-progress flag.
      for (int i=0; i < numTargets; i++)
      {
        RefreshItem nItem = (RefreshItem)refreshList.get(i);
        update(nItem.getName(), nItem.getType());
        if (incrStep() == false)
        {
          m_haBean.updateInProgress = false;
          m_haBean.refreshCompleted = true;
          return;
        }
      }
    }
    catch(Throwable e)
    {
      // Marks all steps complete so the progress display finishes, then falls through to
      // setProcessingDone and clears the HA bean flags.
      m_numberOfStepsCompleted = numSteps;
      String msg = e.getMessage();
      if (msg == null)
      {
        msg = e.toString();
      }
      m_log.error("RefreshBean.execute: Exception " + msg );
    }
    setProcessingDone();
    m_haBean.updateInProgress = false;
    m_haBean.refreshCompleted = true;
  }

  /**
   * Returns null with no error text when the target has no row. It records NO_PING with the URL
   * when the ping result is negative, and returns null when the agent is blocked, in which case
   * the block message is recorded.
   */
  public EMDClient getEMDClient(EMConnection conn, String target,
                                String type)
  {
    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    String emd = null;
    if (conn == null)
    {
      m_log.error("RefreshBean.getEMDClient: no connection");
      return null;
    }
    try
    {
      stmt =
        (OraclePreparedStatement)conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");

      stmt.setString(1, target);
      stmt.setString(2, type);
      // Only the first row is used if the name and type match more than one target.
      result = (OracleResultSet)stmt.executeQuery();
      if (result.next())
      {
        emd = result.getString(1);
      }
    }
    catch (Exception e)
    {
      setErrorText(target, e.getMessage());
      m_log.error("RefreshBean.getEMDClient: Exception " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    if (emd != null)
    {
      if (m_log.isDebugEnabled())
        m_log.debug("pinging emd " + emd);
      boolean valid = (ClusterUtil.pingEMDURL(emd) >= 0);
      EMDClient emdClient = null;
      if (valid)
      {
        if (m_log.isDebugEnabled())
          m_log.debug("valid emd: " + emd);

        if (!isAgentBlocked(conn, target, emd))
        {
          emdClient = EMDClient.createRemoteEMDClient(emd);
        }

        // The agent version check only logs and does not change the returned client.
        if (m_haBean.getIsEnterpriseMode())
        {
          if (!HAUtil.is10205OrHigherAgent(m_haBean))
          {
            String ver = "";
            if( m_haBean.agentVersion != null)
            {
              ver = m_haBean.agentVersion;
            }
	    
            m_log.error("Agent version is " + ver + ", Minimum required is " +
                        "10.2.0.5" +" for DG and FRA metrics");
          }
        }
        return emdClient;
      }
      else
      {
        Object[] args = { emd };
        String msg = MessageFormat.format(m_haBundle.getString("NO_PING"), args);
        setErrorText(target, msg);
        m_log.error("RefreshBean.getEMDClient: Cannot ping agent " + emd);
      }
    }

    return null;

  }

  /**
   * Applies only in enterprise mode. A matching row sets m_anyAgentBlocked and records
   * AGENT_BLOCKED with the URL and reason, while a query failure is recorded and treated as not
   * blocked.
   */
  public boolean isAgentBlocked(EMConnection conn, String target, String emd)
  {
    if (m_haBean.getIsEnterpriseMode() == false)
    {
      return false;
    }
    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;

    try
    {
      stmt = (OraclePreparedStatement)conn.prepareStatement(isAgentBlocked);
      stmt.setString(1, emd);
      result = (OracleResultSet)stmt.executeQuery();
      if (result.next())
      {
        m_anyAgentBlocked = true;
        String reason = result.getString(1);
        Object[] args = { emd, reason };
        String msg = MessageFormat.format(m_haBundle.getString("AGENT_BLOCKED"), args);
        setErrorText(target, msg);      
        return true;
      }
    }
    catch (Exception e)
    {
      setErrorText(target, e.getMessage());
      m_log.error("RefreshBean.isAgentBlocked: Exception " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    if(m_log.isDebugEnabled())
    {
      m_log.debug("isAgentBlocked - false");
    }
    return false;
  }


  /**
   * Immutable name and type pair for one refresh step; it is an inner class, so each instance
   * belongs to a RefreshBean.
   */
  public class RefreshItem
  {
    private String m_name;
    private String m_type;

    public RefreshItem(String name, String type)
    {
      m_name = name;
      m_type = type;
    }

    public String getName()
    {
      return m_name;
    }

    public String getType()
    {
      return m_type;
    }
  }
}
