/*
 * Narrows the historical multi-tab page to a single wait class or to the special "Overview" view.
 * A wait class name can be set before the database instance exists; it is resolved to a wait class
 * object on first use once the instance is available. When filling a table, overview mode runs a
 * query across all classes, while class mode filters the query by the resolved class. File and
 * object tables get real rows only for the "User I/O" class or the overview, and an empty array
 * otherwise. Table setup errors are printed and swallowed, so a failing table keeps the interval
 * and flag set before the error.
 */
package oracle.sysman.emo.perf.bean.activity;

import oracle.sysman.emo.model.OraAction;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraClient;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.model.OraModule;
import oracle.sysman.emo.model.OraPlsql;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSegment;
import oracle.sysman.emo.model.OraService;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.perf.bean.activity.chart.ActivityDetailsClassAreaChart;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityTable;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;

public abstract class HistMultiTabClassActivityBean extends HistMultiTabActivityBean implements MultiTabClassActivityDetails
{
  protected String             m_waitClassName;

  public HistMultiTabClassActivityBean()
  {
    // This replaces the base chart, and setWaitClass relies on it by casting m_waitAreaChart to
    // this type.
    m_waitAreaChart = new ActivityDetailsClassAreaChart(this);
  }

  private void _initWaitClass(String waitClass)
  {
    // The name is overwritten only when the lookup finds a class, so a name that does not resolve
    // stays as it was given.
    m_waitClass = m_oraInstance.getWaitClass(waitClass);
    if(m_waitClass != null)
      m_waitClassName = waitClass;
  }

  public String getWaitClass()
  {
    // This resolves a name that was set before an instance was available.
    if (m_waitClass == null && m_oraInstance != null)
      _initWaitClass(m_waitClassName) ;

    // When the name cannot be resolved, the raw stored name is returned.
    return m_waitClass == null ? m_waitClassName : m_waitClass.getName();
  }

  public void setWaitClass(String waitClass)
  {
    // the CPU class of the chart's links ("CPU + CPU Wait") is the instance's "CPU Used"
    if (WaitDetails.isCpuClass(waitClass))
      waitClass = "CPU Used";
    // Both branches store the name; a lookup is attempted only when an instance exists.
    if (m_oraInstance == null)
      m_waitClassName = waitClass;
    else
    {
      m_waitClassName = waitClass;
      _initWaitClass(waitClass);
    }
    ((ActivityDetailsClassAreaChart)m_waitAreaChart).setWaitClass(waitClass);
  }

  public boolean getIsUserIOWaitClass()
  {
    return "User I/O".equals(getWaitClass());
  }

  public boolean getShowTopFiles()
  {
    return (getIsUserIOWaitClass() || isOverview());
  }

  public boolean getShowTopObj()
  {
    // Top objects need the "User I/O" class or the overview, and also a version 10 or later
    // database.
    return ((getIsUserIOWaitClass() || isOverview()) && getConnection().isVersionEqualOrHigher("10"));
  }

  public boolean getShowDroplist()
  {
    // Because of the outer OR, any version 10 or later database shows the droplist whatever the
    // class.
    return ((getIsUserIOWaitClass() || isOverview()) || getConnection().isVersionEqualOrHigher("10"));
  }

  public boolean isCpu()
  {
    return "CPU Used".equals(getWaitClass());
  }

  public boolean isOverview()
  {
    // This checks the stored name rather than the resolved class, so it holds even when "Overview"
    // has no matching wait class.
    return ("Overview".equals(m_waitClassName));
  }

  private void _setTableOverview(HistMultiTabActivityTable table, Class actionableClass) throws Exception
  {
    table.setInterval(m_detailInterval);
    // The overview path sets the class-level flag. The per-class paths clear it.
    table.setClassLevel(isOverview());
    // The overview query takes no wait class, only the actionable type, interval and context.
    table.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, actionableClass, m_detailInterval, getOraActCtx()));
  }

  private void _setTableWaits(HistMultiTabActivityTable table, Class actionableClass) throws Exception
  {
    table.setInterval(m_detailInterval);
    table.setClassLevel(false);
    table.setActionableWaits(OraActionable.getActionableWaits(m_oraInstance, actionableClass, m_waitClass, m_detailInterval, getOraActCtx()));
  }

  private void _setTable(HistMultiTabActivityTable table, Class actionableClass)
  {
    try
    {
      if (isOverview())
        _setTableOverview(table, actionableClass);
      else
        _setTableWaits(table, actionableClass);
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
    try
    {
      if (isOverview())
        _setTableOverview(m_objTable, OraSegment.class);
      else
      {
        m_objTable.setInterval(m_detailInterval);
        m_objTable.setClassLevel(false);
        // For classes other than "User I/O", the table gets an empty array rather than keeping
        // older rows.
        m_objTable.setActionableWaits(getIsUserIOWaitClass() ? OraActionable.getActionableWaits(m_oraInstance, OraSegment.class, m_waitClass, m_detailInterval, getOraActCtx()) : new OraActionableWait[]{});
      }
    }
    catch (Exception e){e.printStackTrace();}
  }

  protected void _setFileTable()
  {
    try
    {
      if (isOverview())
        _setTableOverview(m_fileTable, OraFile.class);
      else
      {
        m_fileTable.setInterval(m_detailInterval);
        m_fileTable.setClassLevel(false);
        m_fileTable.setActionableWaits(getIsUserIOWaitClass() ? OraActionable.getActionableWaits(m_oraInstance, OraFile.class, m_waitClass, m_detailInterval, getOraActCtx()) : new OraActionableWait[]{});
      }
    }
    catch (Exception e){e.printStackTrace();}
  }

  protected void _setServiceTable()
  {
    _setTable(m_serviceTable, OraService.class);
  }

  protected void _setModuleTable()
  {
    _setTable(m_moduleTable, OraModule.class);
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
}
