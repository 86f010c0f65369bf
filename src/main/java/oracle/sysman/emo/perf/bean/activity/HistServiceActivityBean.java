package oracle.sysman.emo.perf.bean.activity;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.model.OraActSrvCtx;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityActionTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityClientTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityFileTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityModuleTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityObjTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityPlsqlTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityTable;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSMCtx;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Service variant of the historical activity page of a wait class: the service's samples of the
 * workload repository (the service/module context with no module) for the chart, its top SQL,
 * sessions, files, objects, modules, actions, clients and PL/SQL of the detail window through the
 * service's activity context; no service table.
 */
public class HistServiceActivityBean extends HistMultiTabClassActivityBean implements ServiceActivityDetails
{
  private String m_service;
  private long   m_serviceHash;

  public void initTables()
  {
    m_sqlTable = new HistMultiTabActivityTable(this, _DETAIL_TOP_COUNT);
    m_sessionTable = new HistMultiTabActivityTable(this, _DETAIL_TOP_COUNT);
    m_fileTable = new HistMultiTabActivityFileTable(this, _DETAIL_TOP_COUNT);
    m_objTable = new HistMultiTabActivityObjTable(this, _DETAIL_TOP_COUNT);
    m_moduleTable = new HistMultiTabActivityModuleTable(this, _DETAIL_TOP_COUNT);
    m_actionTable = new HistMultiTabActivityActionTable(this, _DETAIL_TOP_COUNT);
    m_clientTable = new HistMultiTabActivityClientTable(this, _DETAIL_TOP_COUNT);
    m_plsqlTable = new HistMultiTabActivityPlsqlTable(this, _DETAIL_TOP_COUNT);
  }

  /** The page of one service has no table of services. */
  protected void _setServiceTable() {}

  /** The tables of the detail window; the history is read by the chart. */
  protected void setupDetailsTable(Vector metricHist)
  {
    _setSqlDimension();
    _setSessionDimension();
    _setFileDimension();
    _setObjDimension();
    _setModuleDimension();
    _setActionDimension();
    _setClientDimension();
    _setPlsqlDimension();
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

  /** The service's samples (no module), built once. */
  public AshHistCtx getHistAshCtx() throws SQLException
  {
    if (m_histCtx == null)
    {
      EMConnection conn = getConnection();
      m_histCtx = new AshHistSMCtx(conn.getDBID(), conn.getInstanceNumber(), m_serviceHash, null);
    }
    return m_histCtx;
  }

  protected String getChartName()
  {
    return "serviceDetails.hist.waitEventAreaChart";
  }

  /** The service's activity context, built once. */
  public OraActCtx getOraActCtx()
  {
    if (m_oraActCtx == null)
      m_oraActCtx = new OraActSrvCtx(m_serviceHash);
    return m_oraActCtx;
  }
}
