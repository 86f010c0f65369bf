/*
 * Abstract base for chart beans that run single-value SQL queries and pick a chart refresh
 * interval for each page request. The constructor binds a ConfigBean through setBeanInfo, which
 * calls the subclass hook resetBeanInfo only when the bean has config info. initialize runs the
 * subclass hooks initSetup and then updateData, then reads the servlet request, so setPageInfo
 * must be called first. The query helpers read the first column of the first row and return zero
 * on any failure, and getTestData uses one of them to fill a database's transaction count.
 */
package oracle.sysman.db.dg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Base class for the Data Guard performance chart beans.
 */
abstract public class ChartBean
{
  public static final String MANUAL_REFRESH = "99999";
  public static final String DEFAULT_REFRESH = "60";

  /**
   * Must be set through setDGBundle before any header or getTestData call, since those look up
   * keys in it.
   */
  public ResourceBundle m_DGBundle = null;

  protected Locale                  locale;
  protected PageInfo                m_pageInfo;
  protected ConfigBean              m_configBean        = null;
  protected ConfigInfo              m_configInfo;
  protected Date                    m_timeStamp;
  protected EMConnection       m_conn;
  protected ConfigImpl              m_configImpl;

  /**
   * The initial value matches DEFAULT_REFRESH.
   */
  protected String                  m_refreshChart = "60";

  private static ConnectionFactory s_connFactory = new ConnectionFactory();
  
  public ChartBean(ConfigBean configBean)
  {
    // This calls the abstract resetBeanInfo while the superclass constructor is still running, so
    // subclass field initializers have not run yet when that hook executes.
    this.setBeanInfo(configBean);
  }

  public void setEMConnection(EMConnection conn)
  {
    this.m_conn = conn;
  }
  
  public String getPerfHeader()
  {
    if (m_configBean != null && m_configBean.isNonBrokerConfig())
    {
      return m_DGBundle.getString("DATA_GUARD");
    }
    else
    {
      return m_DGBundle.getString("PERF_OVER");
    }
  }

  public void setBeanInfo(ConfigBean configBean)
  {
    m_configBean = configBean;
    m_configInfo = configBean.getConfig();
    m_configImpl = configBean.getConfigImpl();

    // With no config info, resetBeanInfo is skipped and the old subclass state is kept.
    if (m_configInfo == null)
       return;

    resetBeanInfo();
  }

  public boolean showTestApp()
  {
    // Throws if setBeanInfo found no config info.
    return m_configInfo.is10i();
  }

  abstract public void resetBeanInfo();

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public void setDGBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }
  
  abstract public void updateData();

  abstract public void initSetup();

  public void initialize()
  {
    initSetup();
    updateData();

    HttpServletRequest request = m_pageInfo.getServletRequest();

    // Make sure a session exists
    request.getSession(true);

    m_timeStamp = new Date();

    // Check for site in accessibility mode
    if (RootController.isAccessibilityOn(m_pageInfo))
    {
      setRefreshChart(MANUAL_REFRESH);
    }
    
    String choice;
    
    /*
     * Get the new value of refreshChart if the user specified one.
     */
    choice = request.getParameter("refreshChart");
    if (choice != null)
      setRefreshChart(choice);

    // Exposes the final interval to the page whether it came from the default, accessibility mode
    // or the request.
    request.setAttribute("refreshChart",getRefreshChart());
  }

  public String getRefreshChart()
  {
    return m_refreshChart;
  }

  public void setRefreshChart(String refreshChart)
  {
    m_refreshChart = refreshChart;
  }

  public boolean getShowTestButtons()
  {
    return m_configBean.isTestRunning();
  }

  protected void getTestData(DBInfo dbInfo) throws VxxStandbyException
  {
    EMConnection conn;

    // A physical standby that is not open READ-ONLY gets the NOT_APPLICABLE text instead of a
    // query.
    if ( dbInfo.isPhysicalStandby() && !dbInfo.getState().equals("READ-ONLY"))
    {
      dbInfo.transactions = m_DGBundle.getString("NOT_APPLICABLE");
      return;
    }

    conn = m_configBean.getConnMgr().getConnection(dbInfo.getName());

    // Fall back to the connection of the database target, if known
    if (conn == null)
    {
       if (dbInfo.getDBTargetInfo() != null)
           conn = m_configBean.getConnMgr().getConnection(dbInfo.getDBTargetInfo().getTargetName());
    }

    // No connection available, nothing to query
    if ( conn == null) return ;

    // Because getIntValue returns 0 on any failure, a failed query shows as "0".
    dbInfo.transactions = Integer.toString(getIntValue(conn, ConfigBean.TESTSQL));
  }

  public double getDValue(String sql)
  {
    // Uses the connection from setEMConnection, which must be set first.
    return getDValue(m_conn, sql);
  }

  public double getDValue(EMConnection conn, String sql)
  {
    PreparedStatement stmt = null;
    ResultSet rs;
    double ret = 0.0;

    rs = null;

    try
    {
      stmt  = conn.prepareStatement(sql);
      rs    = stmt.executeQuery();

      if (rs.next())
      {
        String val = rs.getString(1);

        // A null or empty value leaves the result at 0.0, as does unparsable text such as "abc";
        // "3.5" gives 3.5.
        if (val != null && val.length() > 0)
        {
          try
          {
            ret = Double.valueOf(val).doubleValue();
          }
          catch (NumberFormatException e)
          {
            StandbyUtil.logger.error("ChartBean:getDValue: NumberFormatException");
          }
        }
      }
    }
    catch(Exception e)
    {
      StandbyUtil.logger.error("ChartBean:getDValue: SQLException " + e);
    }
    finally
    {

      // Closes the statement and result set on both success and failure paths.
      JDBCUtil.close(stmt, rs);
    }

    return ret;
  }

  public int getIntValue(String sql)
  {
    return getIntValue(m_conn, sql);
  }

  public int getIntValue(EMConnection conn, String sql)
  {
    PreparedStatement stmt = null;
    ResultSet rs;
    int ret;

    rs = null;
    ret = 0;

    try
    {
      stmt  = conn.prepareStatement(sql);
      rs    = stmt.executeQuery();

      if (rs.next())
      {
        String val = rs.getString(1);

        if (val != null && val.length() > 0)
        {
          try
          {
            // Only whole numbers parse here, so "2.5" is logged and gives 0.
            ret = Integer.parseInt(val);
          }
          catch (NumberFormatException e)
          {
            StandbyUtil.logger.error("ChartBean:getIntValue: NumberFormatException");
          }
        }
      }
    }
    catch(Exception e)
    {
      StandbyUtil.logger.error("CPChart:getIntValue: SQLException " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return ret;
  }

  public String getTestHeader()
  {
    String appHeader = m_DGBundle.getString("TEST_APP");

    // An in-progress test takes precedence, so the paused suffix is added only when no test is in
    // progress.
    if (m_configBean.isTestInProg())
      appHeader += m_DGBundle.getString("TEST_APP_IN_PROG");
    else
      if (m_configBean.isTestPaused())
        appHeader += m_DGBundle.getString("TEST_APP_PAUSED");

    return appHeader;
  }

  public boolean isTestPaused()
  {
    return m_configBean.isTestPaused();
  }
}
