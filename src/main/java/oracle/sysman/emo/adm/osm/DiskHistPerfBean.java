/*
 * Supplies historical performance queries for a single disk, reusing the disk group bean by
 * overriding the metric name, the SQL text and its bind values. The constructor copies the refresh
 * choice, group name, locale and ASM target name from the parent DiskGroup. getMetricSql() and
 * getSqlBindings() must agree on placeholder order, with the disk name from getDiskDetails() bound
 * last in each group.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Vector;

public class DiskHistPerfBean extends DiskGroupHistPerfBean
{

    private DiskGroup m_diskGroup = null;

    public DiskHistPerfBean(DiskGroup parent)
    {
        m_diskGroup = parent;
        m_timeOption = m_diskGroup.getRefreshChoice();
        m_targetName = m_diskGroup.getName();
        m_locale = m_diskGroup.getLocale();
        m_asmTargetName = m_diskGroup.getTargetName();
    }

    protected String getMetricName()
    {

        return "Disk_Performance";
    }

/**
 * Picks the column set by type (0 response, 1 throughput, 2 IOPS, 3 IO size, any other value
 * response). For each column it emits one group of binds in the placeholder order of one UNION
 * branch: target, key value, metric, column, day count unless last24Hr, and disk name.
 */
protected Vector<String> getSqlBindings(int metricType) 
{
    String[] metCols = getResponseMetricColumns();

    switch(metricType)
    {
        case 0:
            metCols = getResponseMetricColumns();
            break;
        case 1:
            metCols = getIOThroughputMetricColumns();
            break;
        case 2:
            metCols = getIOPSMetricColumns();
            break;
        case 3:
            metCols = getIOSizeMetricColumns();
            break;
    }
    m_sqlBindings = new Vector();
 

    for(byte i = 0; i < metCols.length; i++)
    {
        m_sqlBindings.add(m_asmTargetName);
        m_sqlBindings.add(m_targetName);
        m_sqlBindings.add(getMetricName());
        m_sqlBindings.add(metCols[i]);
        boolean bLast24Hr = m_timeOption.equals("last24Hr");
        if (!bLast24Hr) 
        {
             m_sqlBindings.add(getLastNumDays());
         }
        m_sqlBindings.add(m_diskGroup.getDiskDetails().getName());
    }

    return m_sqlBindings;
}
/**
 * The last-24-hour form reads hourly rollups with a fixed one-day window, so it has one
 * placeholder fewer than the daily form. The statement is three copies joined by UNION, so its
 * binds line up only when the chosen column array has three entries.
 */
protected String getMetricSql()
{
    StringBuffer sqlBuff = new StringBuffer("select metric_column, to_char(rollup_timestamp, 'MM/DD/YY')" +
                                            ", average from mgmt$metric_daily where target_type='osm_instance' " +
                                            "  and target_name=? " +
                                            "  and key_value=? " +
                                            "  and metric_name=? " +
                                            "  and metric_column=? " +                                         
                                            "  and rollup_timestamp > " +
                                            "to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')");

    if (m_timeOption.equals("last24Hr"))
    {
        sqlBuff = new StringBuffer("select metric_column, to_char(rollup_timestamp, 'MM/DD/YY HH24')" +
                                     ", average from mgmt$metric_hourly where target_type='osm_instance' " +
                                     "  and target_name=? " +
                                     "  and key_value=? " +
                                     "  and metric_name=? " +
                                     "  and metric_column=? " +
                                     "  and rollup_timestamp > " +
                                     "to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')"); 
    }

    // Append on the disk name
    sqlBuff.append(" and key_value2 = ?");
      
    String sql = sqlBuff.toString();

     return sqlBuff.append(" UNION ").append(sql).
                    append(" UNION ").append(sql).toString();
   
   }

}
