package oracle.sysman.wlm.home;

import java.util.ArrayList;

import oracle.sysman.wlm.WLMBaseDataSource;
import oracle.sysman.wlm.WLMBaseObject;

/**
 * The services table of the workload management home page: name, type, status, alerts, quality
 * of service management, usage alerts and policy violations of each service (rows of seven
 * values).
 */
public class WLMServicesDS extends WLMBaseDataSource
{
  private static final String[] COLUMN_NAMES = { "SERVICES_TABLE_NAMECOL", "SERVICES_TABLE_TYPECOL",
    "SERVICES_TABLE_STATUSCOL", "SERVICES_TABLE_PERF_ALERT_COL", "SERVICES_TABLEPERF_WLMCOL",
    "SERVICES_TABLEPERF_USAGECOL", "SERVICES_TABLEPOLICY_VILOATIONCOL" };
  private static final int[] COLUMN_TYPES = { 0, 0, 1, 0, 0, 0, 0 };

  private WLMBaseObject m_bean;
  private int[] m_sortingStatus = { 1, 1, 1, 1, 1, 1, 1 };

  public WLMServicesDS(ArrayList objs, WLMBaseObject bean)
  {
    super(objs);
    m_bean = bean;
  }

  public int[] myGetColumnTypes()
  {
    return COLUMN_TYPES;
  }

  public String[] myGetColumnNames()
  {
    return COLUMN_NAMES;
  }

  public int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }
}
