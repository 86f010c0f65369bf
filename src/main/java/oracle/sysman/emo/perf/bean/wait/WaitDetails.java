/*
 * Backs a wait-details page with one area chart and a set of pies, a bar and tables, grouped by
 * dimension: SQL, sessions, files, objects, services, modules, actions, clients and PL/SQL. init
 * works out the server-manageability and version flags from the connection, fetches the latest
 * rollup metric and passes it to _setUpPieAndTable. That method creates each widget lazily, then
 * fills it from the processed data or resets it. Moving the chart slider calls updateSlider, which
 * reloads the metric at the slider's right edge and runs the same setup. The wait class from
 * setWaitClass selects the wait-state index used in every fill, so it has to be set before init or
 * updateSlider run. outputXML turns the chart state into an XML fragment for dynamic page updates.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.ClientData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.ash.FileData;
import oracle.sysman.emo.perf.metric.ash.PlsqlData;
import oracle.sysman.emo.perf.metric.ash.SMAData;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class is intended to back the content of the wait details jsp page. It implements the WaitDetailsJspBean interface. 
 * 
 */
public class WaitDetails extends DBMonitoringObject implements WaitDetailsJspBean {
  //////////////////////////////////////////////////////////////////////////////
  ////                      constructor
  //////////////////////////////////////////////////////////////////////////////

  public WaitDetails() {
    // The chart wrapper is created here, ahead of everything else, because every chart method and
    // init dereference it without a null check.
    m_waitAreaChart = new WaitDetailsAreaChart(this);
  }

  //////////////////////////////////////////////////////////////////////////////
  ////                      chart methods
  //////////////////////////////////////////////////////////////////////////////

  public HashMap getMasterChartColors() {
    // Maps each curve of the area chart to its legend position. In overview mode each legend is a
    // class name and is keyed by the wait-state index AshHelper gives it. Otherwise the event name
    // string itself is the key. So the map holds Integer keys in overview mode and String keys in
    // every other mode.
    int count = m_waitAreaChart.getWaitAreaChart().getCurveCount();
    HashMap colors = new HashMap();
    for(int legendIndex = 0; legendIndex < count; legendIndex++) {
      if(isOverview()) {
        String className =  m_waitAreaChart.getWaitAreaChart().getCurveLegend(legendIndex);
        int classIdx = AshHelper.getWaitStateIndexForClass(className);
        colors.put(new Integer(classIdx), new Integer(legendIndex));
      } else {
        String eventName = m_waitAreaChart.getWaitAreaChart().getCurveLegend(legendIndex);
        colors.put(eventName, new Integer(legendIndex));
      }
    }
    return colors;
  }
  
  //////////////////////////////////////////////////////////////////////////////
  ////                      object init methods
  //////////////////////////////////////////////////////////////////////////////
  
  @Override
  protected void init(EMConnection conn) throws Exception {
    // In SGA mode the connection is discarded. The feature and version checks are then skipped,
    // m_isSvrMan stays false and the chart wrapper receives null.
    if(SgaMetricCollectorTarget.isSGAMode(getServletRequest())) {
      conn = null;
    }
    // Without a connection m_isSvrMan is false, which later routes every metric fetch to
    // WAIT_ROLLUP and skips the service, module, action and client tables.
    m_isSvrMan = (conn == null ? false : conn.isFeatureEnabled(0));
    m_waitAreaChart.setEMConnection(conn);
    m_waitAreaChart.getWaitAreaChart().setHideMaxLevel(false);
    if(conn !=null)
    {
      m_isVersion10gR2orHigher = DbAshSubMetric.isVersion10gR2orHigher(conn);
    }
    MetricResult result = null;
    // If collection throws, the widgets are still created and reset before the exception is
    // rethrown. The page getters then find emptied objects rather than nulls.
    try {
      result = collectMetricResult();
    } catch(Exception e) {
      _setUpPieAndTable(null);
      throw e;
    }
    _setUpPieAndTable(result);
  }

  /////////////////////////////////////////////////////////////////////
  /////        methods common to detail pages
  /////////////////////////////////////////////////////////////////////

  public void setWaitClass(String waitClass) {
    // All four CPU class names collapse into "CPU Used". m_isCpu is only ever set to true here, so
    // it stays set for the life of this object.
    if(isCpuClass(waitClass)) {     // all cpu classes are shown as "CPU Used"
      m_isCpu = true;
    	waitClass = "CPU Used";
    }
    m_waitClass = waitClass;
    m_waitAreaChart.setWaitClass(waitClass);
    
    // The key becomes the suffix of the chart name. For example, "User I/O" yields the chart name
    // "current.waitEventAreaChartuserio", while any other class name is appended exactly as given.
    if("User I/O".equals(m_waitClass)) m_waitKey = "userio";
    else if("System I/O".equals(m_waitClass)) m_waitKey = "systemio";
    else m_waitKey = m_waitClass;
  }

  public void setRefreshChoice(String refreshChoice) {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshChoice() {
    return m_refreshChoice;
  }

  public MetricResult collectMetricResult() throws Exception {
    // ASH_ROLLUP is used only with server manageability outside SGA mode. In SGA mode the target
    // type switches to "oracle_database_sga".
    boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());
    String targetType = isSGA ? "oracle_database_sga" : getTargetType();
    if(m_isSvrMan && !isSGA)
      return DBUtil.getMetricResult(getServletRequest(), getTargetName(), targetType,
                                    "ASH_ROLLUP");
    else
      return DBUtil.getMetricResult(getServletRequest(), getTargetName(), targetType,
                                    "WAIT_ROLLUP");
  }

  //////////////////////////////////////////////////////////////////////////////
  ////                  update window methods
  //////////////////////////////////////////////////////////////////////////////

  public String m_dynamicUpdateUrl = null;

  /**
   * Builds a data element holding the chart series under the prefix "sd", the two slider edges, an
   * optional timezone offset and an optional update URL.
   */
  public String outputXML() {
    StringBuffer buf = new StringBuffer();

    buf.append("<data>\n");
    getWaitAreaChart().outputXML("sd", buf);

    buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() + "</sliderLeft>");
    buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() + "</sliderRight>");
    // The SGA datasource takes its offset from the SGA. In either case an offset of -1 is left out
    // of the output.
    if("SGA".equals(getDatasource())) {
      if(getSgaTZOffset() != -1)
        buf.append("<timezoneOffset>" + getSgaTZOffset() + "</timezoneOffset>");
    } else if(getTimeZoneOffset() != -1) {
      buf.append("<timezoneOffset>" + getTimeZoneOffset() + "</timezoneOffset>");
    }
    
    // The update URL is written once and then cleared, so it appears in only the next response
    // after it is set.
    if(m_dynamicUpdateUrl != null) {
      buf.append("<updateUrl>" + m_dynamicUpdateUrl + "</updateUrl>");
      m_dynamicUpdateUrl = null;
    }

    buf.append("</data>\n");

    return buf.toString();
  }

  //////////////////////////////////////////////////////////////////////////////
  ////                  object setup methods
  //////////////////////////////////////////////////////////////////////////////

  protected void _setUpPieAndTable(MetricResult metricResult) {
    // With data, sessions and SQL are always filled. Files and objects are filled when the
    // droplist shows, the four service-level tables only with server manageability, and PL/SQL
    // only when the version flag is set. Every widget is created either way, so its getter is
    // non-null after this method runs.
    if(metricResult != null) {
      int waitIdx = AshHelper.getWaitStateIndexForClass(m_waitClass);
      AshProcessedData procData = (AshProcessedData) metricResult.getDataObject();

      _setSessionDimension(procData, waitIdx);
      _setSqlDimension(procData, waitIdx);
      // These init calls only create missing widgets. Existing ones keep their current contents
      // until a set or reset call replaces them.
      _initObjDimension();
      _initFileDimension();
      _initServiceDimension();
      _initModuleDimension();
      _initActionDimension();
      _initClientDimension();
      _initPlsqlDimension();
      
      // _setObjDimension applies its own getShowTopObj check, so objects are filled only with
      // server manageability, even when the droplist shows.
      if(getShowDroplist()) {
        _setFileDimension(procData, waitIdx);
	_setObjDimension(procData, waitIdx);
      }
	
      if(getIsSvrMan()) {
        _setServiceDimension(procData, waitIdx);
        _setModuleDimension(procData, waitIdx);
        _setActionDimension(procData, waitIdx);
        _setClientDimension(procData, waitIdx);
      }

      if( getIsVersion10gR2orHigher() )
      {
	      _setPlsqlDimension(procData, waitIdx);
      }
    } else {
      // Without data, the same groups are reset instead of filled. Here the file and object reset
      // depends only on the User I/O class, not on the droplist condition.
      _resetSessionDimension();
      _resetSqlDimension();
      _initObjDimension();
      _initFileDimension();
      _initServiceDimension();
      _initModuleDimension();
      _initActionDimension();
      _initClientDimension();
      _initPlsqlDimension();
      
      if(getIsUserIOWaitClass()) {
        _resetFileDimension();
      	_resetObjDimension();
      }

      if(getIsSvrMan()) {
        _resetServiceDimension();
        _resetModuleDimension();
        _resetActionDimension();
        _resetClientDimension();
      }

      if( getIsVersion10gR2orHigher() )
      {
        _resetPlsqlDimension();
      }
    }
  }

  /**
   * The flag makes creation happen once. Later calls keep the same pie and table, so the page
   * keeps its objects across slider moves.
   */
  protected void _initSessionDimension() {
    if(!m_isSessionInit) {
      m_sessionPie = new WaitDetailsSessionPie(this);
      m_sessionTable = new WaitDetailsSessionTable(this);
      m_isSessionInit = true;
    }
  }

  protected void _setSessionDimension(AshProcessedData procData, int waitIdx) {
    _initSessionDimension();
    // Dimension 1 feeds sessions. At wait-state index 100 only the table is filled, from
    // unfiltered level data and the total count, and the pie keeps its previous data. Any other
    // index fills the pie with data filtered to that wait state plus the top count. The table gets
    // the same filter, with second argument 1 for CPU classes and 0 otherwise.
    DimensionData sessData = procData.getDimensionData(1);
    if(waitIdx == 100) {
      m_sessionTable.setData(sessData.getLevelData(0, 1), sessData.getCount(0));
    } else {
      m_sessionPie.setData(sessData.getLevelDataForWaitState(0, 1, waitIdx), 
                           sessData.getCount(0, waitIdx), sessData.getTopCount(0, 1));

      m_sessionTable.setData(sessData.getLevelDataForWaitState(0, m_isCpu ? 1 : 0, waitIdx),
                             sessData.getCount(0, waitIdx));
    }
  }

  protected void _resetSessionDimension() {
    _initSessionDimension();
    m_sessionPie.reset();
    m_sessionTable.reset();
  }

  protected void _initSqlDimension() {
    if (!m_isSqlInit) {
      m_sqlPie = new WaitDetailsSqlPie(this);
      m_sqlTable = new WaitDetailsSqlTable(this);
      m_isSqlInit = true;
    }
  }

  /**
   * Creation hinges on the pie being null. The table is built around the pie so the two share it.
   */
  private void _initObjDimension() {
    if (m_objPie == null) {
      m_objPie   = new WaitDetailsObjPie(this);
      m_objTable = new WaitDetailsObjTable(this, m_objPie);
    }
  }

  /**
   * The bar receives this page both in its constructor and through setWaitDetails, and the file
   * table is built around the bar.
   */
  protected void _initFileDimension() {
    if (m_fileBar == null) {
      m_fileBar = new WaitDetailsFileBar(this);
      m_fileBar.setWaitDetails(this);
      m_fileTable = new WaitDetailsFileTable(this, m_fileBar);
    }
  }

  protected void _initServiceDimension() {
    if (m_serviceTable == null) {
      m_serviceTable = new WaitDetailsServiceTable(this);
    }
  }

  protected void _initModuleDimension() {
    if (m_moduleTable == null) {
      m_moduleTable = new WaitDetailsModuleTable(this);
    }
  }

  protected void _initActionDimension() {
    if (m_actionTable == null) {
      m_actionTable = new WaitDetailsActionTable(this);
    }
  }

  protected void _initClientDimension() {
    if (m_clientTable == null) {
      m_clientTable = new WaitDetailsClientTable(this);
    }
  }

  protected void _initPlsqlDimension() {
    if (m_plsqlTable == null) {
      m_plsqlTable = new WaitDetailsPlsqlTable(this);
    }
  }
  
  protected void _setSqlDimension(AshProcessedData procData, int waitIdx) {
    _initSqlDimension();
    // Dimension 0 feeds SQL. It follows the same pattern as sessions: at index 100 only the table
    // is filled, and otherwise the pie and table get data filtered to the wait state.
    DimensionData sqlData = procData.getDimensionData(0);
    if(waitIdx == 100) {
      m_sqlTable.setData(sqlData.getLevelData(0, 1), sqlData.getCount(0));
    } else {
      m_sqlPie.setData(sqlData.getLevelDataForWaitState(0, 1, waitIdx), 
                       sqlData.getCount(0, waitIdx), sqlData.getTopCount(0, 1));

      m_sqlTable.setData(sqlData.getLevelDataForWaitState(0, m_isCpu ? 1 : 0, waitIdx),
                         sqlData.getCount(0, waitIdx));
    }
  }

  /**
   * Only applicable when the top objects are shown
   * (User I/O or Overview, with server manageability)
   * @param procData <code>AshProcessedData</code>
   * @param waitIdx <code>WAIT_STATE_INDEX Value</code> index constant value
   */
  protected void _setObjDimension(AshProcessedData procData, int waitIdx) {
    // Objects always use wait state 2, whatever the current class. Only the table's second
    // argument follows waitIdx: 1 at index 100 and 0 otherwise.
    if(!getShowTopObj()) return;
    _initObjDimension();
    DimensionData objData = procData.getDimensionData(3);
    m_objPie.setData(objData.getLevelDataForWaitState(0, 1, 2),
                     objData.getCount(0, 2),
                     objData.getTopCount(0, 1));

    if(waitIdx == 100)
      m_objTable.setData(objData.getLevelDataForWaitState(0, 1, 2),
                         objData.getCount(0, 2));
    else       
      m_objTable.setData(objData.getLevelDataForWaitState(0, 0, 2),
                         objData.getCount(0, 2));
  }

  protected void _setFileDimension(AshProcessedData procData, int waitIdx) {
    _initFileDimension();
    // Dimension 2 is cast to FileData. The bar is always filtered to wait state 0 and also
    // receives the summed time. The table takes unfiltered data at index 100 and wait state 0
    // otherwise.
    FileData fileData = (FileData) procData.getDimensionData(2);
    m_fileBar.setData(fileData.getLevelDataForWaitState(0, 1, 0), fileData.getCount(0, 0), 
                      fileData.getTime(0, 0), fileData.getTopCount(0, 1));
    if(waitIdx == 100)
      m_fileTable.setData(fileData.getLevelData(0, 1), fileData.getCount(0));
    else
      m_fileTable.setData(fileData.getLevelDataForWaitState(0, 1, 0), fileData.getCount(0, 0));
  }

  protected void _setServiceDimension(AshProcessedData procData, int waitIdx) {
    // Each service-level setter checks server manageability again, so a direct call without it
    // does nothing.
    if(!getIsSvrMan()) return;
    _initServiceDimension();
    // Dimension 4 is shared by the service, module and action tables. Only the first level
    // argument differs: 2 here, 1 for modules and 0 for actions.
    SMAData smaData = (SMAData) procData.getDimensionData(4);
    if(waitIdx == 100) {
      m_serviceTable.setData(smaData.getLevelData(2, 1),
                             smaData.getCount(0));
    } else {
      m_serviceTable.setData(smaData.getLevelDataForWaitState(2,
                                                              m_isCpu ? 1 : 0, waitIdx),
                             smaData.getCount(0, waitIdx));
    }
  }

  protected void _setModuleDimension(AshProcessedData procData, int waitIdx) {
    if(!getIsSvrMan()) return;
    _initModuleDimension();
    SMAData smaData = (SMAData) procData.getDimensionData(4);
    if(waitIdx == 100) {
      m_moduleTable.setData(smaData.getLevelData(1, 1),
                             smaData.getCount(0));
    } else {
      m_moduleTable.setData(smaData.getLevelDataForWaitState(1,
                                                              m_isCpu ? 1 : 0, waitIdx),
                             smaData.getCount(0, waitIdx));
    }
  }

  protected void _setActionDimension(AshProcessedData procData, int waitIdx) {
    if(!getIsSvrMan()) return;
    _initActionDimension();
    SMAData smaData = (SMAData) procData.getDimensionData(4);
    if(waitIdx == 100) {
      m_actionTable.setData(smaData.getLevelData(0, 1),
                             smaData.getCount(0));
    } else {
      m_actionTable.setData(smaData.getLevelDataForWaitState(0,
                                                              m_isCpu ? 1 : 0, waitIdx),
                             smaData.getCount(0, waitIdx));
    }
  }

  protected void _setClientDimension(AshProcessedData procData, int waitIdx) {
    if(!getIsSvrMan()) return;
    _initClientDimension();
    // Dimension 5 is cast to ClientData. It follows the same filtering as the other tables, with
    // the CPU flag choosing the second argument.
    ClientData clientData = (ClientData) procData.getDimensionData(5);
    if(waitIdx == 100) {
      m_clientTable.setData(clientData.getLevelData(0, 1),
                             clientData.getCount(0));
    } else {
      m_clientTable.setData(clientData.getLevelDataForWaitState(0,
						m_isCpu ? 1 : 0, waitIdx),
                             clientData.getCount(0, waitIdx));
    }
  }


  private void _setPlsqlDimension( AshProcessedData procData, int waitIdx )
  {
    // PL/SQL is read only for the newer database versions, so the cast of dimension 6 is never
    // reached otherwise.
    if( !getIsVersion10gR2orHigher() )
    {
      return;
    }
    _initPlsqlDimension();

    PlsqlData plsqlData = (PlsqlData) procData.getDimensionData(6);

    if(waitIdx == 100) 
    {
      m_plsqlTable.setData(plsqlData.getLevelData(0, 1),
		plsqlData.getCount(0));
    } 
    else 
    {
      m_plsqlTable.setData( plsqlData.getLevelDataForWaitState(0,
                              m_isCpu ? 1 : 0, waitIdx),
                              plsqlData.getCount(0, waitIdx));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////
  ////                        reset methods
  //////////////////////////////////////////////////////////////////////////////////

  protected void _resetSqlDimension() {
    // Every reset first creates the widgets if needed, so a reset never dereferences null.
    _initSqlDimension();
    m_sqlPie.reset();
    m_sqlTable.reset();
  }

  protected void _resetObjDimension() {
    _initObjDimension();
    m_objPie.reset();
    m_objTable.reset();
  }

  protected void _resetFileDimension() {
    _initFileDimension();
    m_fileBar.reset();
    m_fileTable.reset();
  }

  protected void _resetServiceDimension() {
    _initServiceDimension();
    m_serviceTable.reset();
  }

  private void _resetModuleDimension() {
    _initModuleDimension();
    m_moduleTable.reset();
  }

  protected void _resetActionDimension() {
    _initActionDimension();
    m_actionTable.reset();
  }

  protected void _resetClientDimension() {
    _initClientDimension();
    m_clientTable.reset();
  }

  protected void _resetPlsqlDimension() {
    _initPlsqlDimension();
    m_plsqlTable.reset();
  }


  //////////////////////////////////////////////////////////////////////////////
  ////                    public getter methods
  //////////////////////////////////////////////////////////////////////////////
  
  public WaitDetailsPieJspBean getSqlPie() {
    // Each getter returns what _setUpPieAndTable has created. Before the first init or
    // updateSlider it returns null.
    return m_sqlPie;
  }

  public WaitDetailsTableJspBean getSqlTable() {
    return m_sqlTable;
  }

  public WaitDetailsPieJspBean getObjPie() {
    return m_objPie;
  }

  public WaitDetailsTableJspBean getObjTable() {
    return m_objTable;
  }

  public WaitDetailsPieJspBean getSessionPie() {
    return m_sessionPie;
  }

  public WaitDetailsTableJspBean getSessionTable() {
    return m_sessionTable;
  }

  public WaitDetailsFileBarJspBean getFileBar() {
    return m_fileBar;
  }

  public WaitDetailsTableJspBean getFileTable() {
    return m_fileTable;
  }

  public WaitDetailsTableJspBean getServiceTable() {
    return m_serviceTable;
  }

  public WaitDetailsTableJspBean getModuleTable() {
    return m_moduleTable;
  }

  public WaitDetailsTableJspBean getActionTable() {
    return m_actionTable;
  }

  public WaitDetailsTableJspBean getClientTable() {
    return m_clientTable;
  }

  public WaitDetailsTableJspBean getPlsqlTable() {
    return m_plsqlTable;
  }

    
  /////////////////////////////////////////////////////////////////////
  ///                  jsp getter methods
  ////////////////////////////////////////////////////////////////////

  public String getSampleCountMessage() {
    // Reads the count from the session pie, so the session dimension must already exist. The count
    // is inserted into the TOTAL_SAMPLE_COUNT message.
    String sampleCountStr = String.valueOf(m_sessionPie.getSampleCount());
    String[] args = { sampleCountStr };
    return MessageFormat.format(getBundle().getString("TOTAL_SAMPLE_COUNT"), args);
  }

  public String getSqlSampleCountMessage() {
    String sampleCountStr = String.valueOf(m_sqlPie.getSampleCount());
    String[] args = { sampleCountStr };
    return MessageFormat.format(getBundle().getString("TOTAL_SAMPLE_COUNT"), args);
  }

  @Override
  public String getHeader() {
    // CPU takes precedence over overview. Only other classes get the waiting message with the
    // class name inserted.
    String[] args = { m_waitClass };
    if(isCpu()) return getBundle().getString("ACTIVE_SESSIONS_WORKING_CPU");
    if(isOverview()) return getBundle().getString("ACTIVITY_DETAILS");
    return MessageFormat.format(getBundle().getString("ACTIVE_SESSIONS_WAITING"), args);
  }

  public boolean getIsUserIOWaitClass() {
    return "User I/O".equals(getWaitClass());
  }

  public boolean getShowTopFiles() {
    // Unlike getShowTopObj, showing the top files does not require server manageability.
    return getIsUserIOWaitClass() || isOverview();   
  }

  // Only for User I/O or Overview, and only with server manageability
  public boolean getShowTopObj() {
    return (getIsUserIOWaitClass() || isOverview()) && m_isSvrMan;
  }

  public boolean getShowTopServices() {
    return m_showTopServices && m_isSvrMan;
  }

  public void setShowTopServices(boolean showTopServices) {
    m_showTopServices = showTopServices;
  }

  public boolean getShowDroplist() {
    // Any one condition is enough. A non-I/O class with server manageability therefore still fills
    // the file and object dimensions during setup.
    return (getIsUserIOWaitClass() || isOverview() || getIsSvrMan());
  }

  private ResourceBundle getBundle() {
    // The bundle is loaded for the locale of the first call and cached. getSelectedAction loads it
    // afresh on each call instead.
    if(m_resBundle == null) m_resBundle = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return m_resBundle;
  }

  public Date getDate() {
    return new Date();
  }

  public String getWaitClass() {
    return m_waitClass;
  }

  public WaitEventAreaChart getWaitAreaChart() {
    // The chart is renamed on every call. Before setWaitClass runs, m_waitKey is null and string
    // concatenation appends "null" to the name.
    WaitEventAreaChart chart = m_waitAreaChart.getWaitAreaChart();
    chart.setChartName("current.waitEventAreaChart" + m_waitKey);
    
    return chart;
  }

  public boolean isStuckRight() {
    return m_waitAreaChart.isStuckRight();
  }

  /**
   * Retrieves data points for both detail panels at moved slider position.
   * @param leftEdge <code>Long</code> timestamp at left slider
   * @param rightEdge <code>Long</code> timestamp at right slider
   */
  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception {
    // the chart returns the edge to load the metric for
    rightEdge = m_waitAreaChart.setSlider(true, null, null, leftEdge, rightEdge); 

    // The widgets are refilled from the metric at the edge the chart returned. A null result
    // resets them instead.
    _setUpPieAndTable(_getMetricResult(rightEdge));
  }

  protected MetricResult _getMetricResult(Long rightEdge) throws Exception {
    // With server manageability outside SGA, ASH_ROLLUP is looked up near the timestamp within the
    // short granularity. If that finds nothing, it falls back to the result at that time.
    // Otherwise WAIT_ROLLUP is looked up near the timestamp, or the latest result is taken when no
    // edge is given.
    MetricResult metResult = null;
    String datasource = getDatasource();
    
    String targetType = "SGA".equals(datasource) ? "oracle_database_sga" : getTargetType();
    
    // A null datasource counts as not SGA here.
    if(m_isSvrMan && (datasource == null || !datasource.equals("SGA"))) {
      metResult = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
                                                      targetType, "ASH_ROLLUP", 
                                                      null, rightEdge, SLIDER_GRANULARITY_SHORT_MILLI);
      if(metResult ==  null) {
        metResult = DBUtil.getMetricResultAtTime(getServletRequest(), getTargetName(), 
                                                 targetType, "ASH_ROLLUP", null, rightEdge);
      }
    } else if(rightEdge != null) {
      metResult = DBUtil.getMetricForTimestamp(getServletRequest(), getTargetName(),
                                                      targetType, "WAIT_ROLLUP", 
                                                      null, rightEdge, SLIDER_GRANULARITY_SHORT_MILLI);
    } else {
      metResult = DBUtil.getMetricResult(getServletRequest(), getTargetName(), targetType, "WAIT_ROLLUP");
    }
    return metResult;
  }

  public void setDatasource(String s) {
    m_datasource = s;
  }

  public String getDatasource() {
    return m_datasource;
  }
  
  public boolean isSvrMan() {
    return m_isSvrMan;
  }

  public boolean getIsSvrMan() {
    return isSvrMan();
  }
  
  public boolean getIsVersion10gR2orHigher() {
    return m_isVersion10gR2orHigher;
  }

  public String getDetailIntervalHeader() {
    return getBundle().getString("SPOT_SQL_DETAIL_HEADER");
  }

  public String getDetailStartTime() {
    // Shows medium date and full time in the page locale.
    DateFormat formatter = 
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
      
    if(getWaitAreaChart().getSliderLeft() == null) {
      // With no slider, the start is five minutes before now. For example, now at 1,000,000 ms
      // gives a start of 700,000 ms.
      return formatter.format(new Date(getDate().getTime() - RT_DETAIL_WINDOW_MILLI));
    } else {
      // The left edge is held as an Object and cast to Long, so any other type would throw
      // ClassCastException.
      return formatter.format(new Date(((Long)getWaitAreaChart().getSliderLeft()).longValue()));
    } 
  }

  public long getDetailStartLong() {
    if(getWaitAreaChart().getSliderLeft() == null) {
      return (getDate().getTime() - RT_DETAIL_WINDOW_MILLI);
    } else {
      return ((Long)getWaitAreaChart().getSliderLeft()).longValue();
    } 
  }

  public long getDetailIntervalLength() {
    // The length is a fixed five minutes, whatever the slider width.
    return RT_DETAIL_WINDOW_MILLI;
  }

  public void setSelectedAction(String s) {
    m_selectedAction = s;
  }

  public String getSelectedAction() {
    // m_selectedAction is used as a resource key, so a key missing from the bundle makes getString
    // throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString(m_selectedAction);
  }

  public String getActionEventName() {
    return m_selectedAction;
  }

  public boolean getUseSVG() {
    return m_useSVG;
  }

  public void setUseSVG(boolean b) {
    m_useSVG = b;
  }

  public boolean getNotUseSVG() {
    return !m_useSVG;
  }

  public boolean getShowChart() {
    return m_waitAreaChart.getShowChart();
  }

  public boolean isCpu() {
    return m_isCpu;
  }

  public static boolean isCpuClass(String waitClass) {
    // The match is exact and case-sensitive. A null class returns false.
    if("CPU + CPU Wait".equals(waitClass) ||
       "CPU Used".equals(waitClass) ||
       "CPU Wait".equals(waitClass) ||
       "CPU".equals(waitClass))
        return true;
    return false;
  }

  public boolean isOverview() {
    return "Overview".equals(m_waitClass);
  }

  public String getTabName() {
    // Never returns null; an unset name becomes an empty string.
    if ( m_tabName == null )
      return "";
    else
      return m_tabName;
  }

  public void setTabName(String tabName) {
    m_tabName = tabName;
  }

  public boolean isClusterDrillDown() {
    // This page never reports a cluster drill-down or a CCC page.
    return false;
  }

  public boolean getIsCCCPage() {
    return false;
  }

  public boolean isInstDown()
  {
    return m_bInstDown;
  }

  public void setInstDown(boolean bInstDown)
  {
    m_bInstDown = bInstDown;
  }


  /**
   * Read through getUseSVG and getNotUseSVG, which always return opposite values.
   */
  private boolean m_useSVG = true;		// draw svg charts
  private String  m_datasource = null;		// data source, e.g. "SGA"

  protected String m_waitClass;
  private   String m_refreshChoice;
  /**
   * Set only in init. It gates ASH_ROLLUP fetches and the service-level tables.
   */
  protected boolean m_isSvrMan = false;
  private boolean m_showTopServices = true;
  private boolean m_isVersion10gR2orHigher = false;
  

  private ResourceBundle m_resBundle = null;

  protected WaitDetailsAreaChart m_waitAreaChart;
  /**
   * Set in setWaitClass and appended to the chart name in getWaitAreaChart.
   */
  protected String m_waitKey; // used for unique chart name

  protected WaitDetailsSqlPie m_sqlPie;
  protected WaitDetailsSqlTable m_sqlTable;
  /**
   * Guards the single creation of the SQL pie and table, in the same way the session flag guards
   * its pair.
   */
  protected boolean m_isSqlInit = false;

  protected WaitDetailsSessionPie m_sessionPie;
  protected WaitDetailsSessionTable m_sessionTable;
  protected boolean m_isSessionInit = false;

  /**
   * These widgets are created on first need, with a null check taking the place of an init flag.
   */
  protected WaitDetailsFileBar m_fileBar;
  protected WaitDetailsFileTable m_fileTable;
  protected WaitDetailsObjPie   m_objPie;
  protected WaitDetailsObjTable m_objTable;
  protected WaitDetailsServiceTable m_serviceTable;
  protected WaitDetailsModuleTable m_moduleTable;
  protected WaitDetailsActionTable m_actionTable;
  protected WaitDetailsClientTable m_clientTable;
  protected WaitDetailsPlsqlTable m_plsqlTable;

  /**
   * Chooses the second argument, 1 or 0, in every filtered table fill except files and objects.
   */
  protected boolean m_isCpu;
  protected String m_selectedAction;    // resource key of the selected action
  protected String m_tabName = null;    // Name of the tabs

  /**
   * The static fields are not final, so assigning one changes it for every instance.
   */
  protected static long RT_DETAIL_WINDOW_MILLI = 5 * 60 * 1000;   // 5 minutes in MSec
  /**
   * Passed as the tolerance, 15,000 ms, to both timestamp lookups in _getMetricResult.
   */
  protected static long SLIDER_GRANULARITY_SHORT_MILLI = 15 * 1000L;    // 15 seconds in msec
  protected static long SLIDER_GRANULARITY_LONG_MILLI = 60 * 1000L;    // 60 seconds in msec
  
  /**
   * Only stored and returned here; nothing in this class reads it.
   */
  private boolean m_bInstDown = false;

  // log4j Category (logging)
  private static Category s_log = Category.getInstance("em.db.perf.waits");
}
