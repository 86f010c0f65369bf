package oracle.sysman.emo.adm.usage;

/**
 * The feature usage statistics part of the feature usage page, over the usage bean's values.
 */
public class UsageStatisticsBean
{
  private final UsageBean m_usageBean;

  public UsageStatisticsBean(UsageBean usageBean)
  {
    m_usageBean = usageBean;
  }

  /** The statistics are read with the usage bean; there is nothing more to read. */
  public void initialize()
  {
  }

  public UsageStatisticsTableUIDataSource getStatisticsTable()
  {
    return new UsageStatisticsTableUIDataSource(m_usageBean, false);
  }

  public UsageStatisticsTableUIDataSource getPrintableStatisticsTable()
  {
    return new UsageStatisticsTableUIDataSource(m_usageBean, true);
  }
}
