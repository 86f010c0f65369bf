/*
 * Provides the historical activity details for a single service and module pair. It fixes the wait
 * class to "overview" and builds both its history context and its actionable context from the
 * service hash and the module. Each table is filled with actionable waits for that fixed class
 * over the detail interval. Module and service tables are never created, and their hooks do
 * nothing. setupDetailsTable fills sessions and SQL first, then the optional dimensions, and each
 * of these passes through the base class guards as well.
 */
package oracle.sysman.emo.perf.bean.activity;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.model.OraActSMCtx;
import oracle.sysman.emo.model.OraAction;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraClient;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.model.OraPlsql;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSegment;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityActionTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityClientTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityFileTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityObjTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityPlsqlTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityTable;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSMCtx;
import oracle.sysman.util.jdbc.EMConnection;

public class HistSMActivityBean extends HistMultiTabActivityBean implements SMActivityDetails
{
  private String   m_module;
  private String   m_service;
  /**
   * Service hash used together with m_module to scope both contexts; it must be set before either
   * context is first requested.
   */
  private long     m_serviceHash;

  /**
   * Module and service tables are not created here, so getModuleTable and getServiceTable return
   * null.
   */
  public void initTables()
  {
    m_sqlTable =  new HistMultiTabActivityTable(this, _DETAIL_TOP_COUNT);
    m_sessionTable = new HistMultiTabActivityTable(this, _DETAIL_TOP_COUNT);
    m_fileTable =  new HistMultiTabActivityFileTable(this, _DETAIL_TOP_COUNT);
    m_objTable =   new HistMultiTabActivityObjTable(this, _DETAIL_TOP_COUNT);
    m_actionTable = new HistMultiTabActivityActionTable(this, _DETAIL_TOP_COUNT);
    m_clientTable = new HistMultiTabActivityClientTable(this, _DETAIL_TOP_COUNT);
    m_plsqlTable =   new HistMultiTabActivityPlsqlTable(this, _DETAIL_TOP_COUNT);
  }

  public void init(EMConnection conn) throws SQLException
  {
    super.init(conn);
    // The class name is lowercase "overview", and the wait class is fixed for the bean's lifetime.
    m_waitClass = new OraWaitClass(m_oraInstance, "overview");
    // no service table in service management
  }

  private void _setTable(HistMultiTabActivityTable table, Class actionableClass)
  {
    try
    {
      // Unlike the class bean, this does not set the class-level flag, so each table keeps its own
      // default.
      table.setInterval(m_detailInterval);
      table.setActionableWaits(OraActionable.getActionableWaits(m_oraInstance,
                                                                actionableClass,
                                                                m_waitClass,
                                                                m_detailInterval,
                                                                getOraActCtx()));
    }
    catch (Exception e){e.printStackTrace();}
  }

  protected void _setSqlTable()
  {
    _setTable(m_sqlTable, OraSQL.class);
  }

  protected void _setSessionTable()
  {
    _setTable(m_sessionTable, OraSession.class);
  }

  protected void _setObjTable()
  {
    _setTable(m_objTable, OraSegment.class);
  }


  protected void _setFileTable()
  {
    _setTable(m_fileTable, OraFile.class);
  }

  protected void _setActionTable()
  {
    _setTable(m_actionTable, OraAction.class);
  }

  protected void _setClientTable()
  {
    _setTable(m_clientTable, OraClient.class);
  }

  protected void _setPlsqlTable()
  {
    _setTable(m_plsqlTable, OraPlsql.class);
  }

  // SM bean need own implementation since it currently does not have service and module tables
  protected void _setModuleTable() {}
  protected void _setServiceTable() {}

  protected void setupDetailsTable(Vector metricHist)
  {
    // Sessions and SQL are always attempted; the dimensions that follow depend on the droplist,
    // the mode and the version.
    _setSessionDimension();
    _setSqlDimension();

    // File and object dimensions only when the droplist is shown
    if(getShowDroplist())
    {
      _setFileDimension();
      // _setObjDimension also requires getShowTopObj, so objects need SVRMAN mode even when the
      // droplist is shown.
      _setObjDimension();
    }

    // Action and client dimensions only in SVRMAN mode
    if(getIsSvrMan())
    {
      _setActionDimension();
      _setClientDimension();
    }
    if(getIsVersion10gR2orHigher())
    {
      // _setPlsqlDimension repeats this version check internally.
      _setPlsqlDimension();
    }
  }

  // SM Specific
  public void setModule(String module)
  {
    m_module = module;
  }

  public String getModule()
  {
    return m_module;
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public String getService()
  {
    return m_service;
  }

  public void setServiceHash(long serviceHash)
  {
    m_serviceHash = serviceHash;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }
  // End SM Specific

  public AshHistCtx getHistAshCtx() throws SQLException
  {
    // The context is built once and cached, so changing the service hash or module afterwards has
    // no effect on it.
    if (m_histCtx == null)
    {
      EMConnection conn = getConnection();
      long         dbId = conn.getDBID();
      int instanceNumber = conn.getInstanceNumber();

      m_histCtx = new AshHistSMCtx(dbId, instanceNumber, m_serviceHash, m_module);
    }

    return m_histCtx;
  }

  protected String getChartName()
  {
    return "SMDetails.hist.waitEventAreaChart";
  }

  public OraActCtx getOraActCtx()
  {
    // Built lazily and cached like the history context, using the service hash and module set at
    // first call.
    if (m_oraActCtx == null)
      m_oraActCtx = new OraActSMCtx(m_serviceHash, m_module) ;

    return m_oraActCtx;
  }
}
