package oracle.sysman.emo.adm.usage;

import java.util.Vector;

/**
 * The high-water marks part of the feature usage page, over the usage bean's values.
 */
public class UsageHighWaterBean
{
  private final UsageBean m_usageBean;

  public UsageHighWaterBean(UsageBean usageBean)
  {
    m_usageBean = usageBean;
  }

  public Vector getHighWaterMarks()
  {
    return m_usageBean.getHighWaterMarks();
  }

  /** The table of the marks, a page at a time. */
  public UsageHighWaterTableUIDataSource getHighWaterTable()
  {
    return new UsageHighWaterTableUIDataSource(new UsageHighWaterTableDataSource(this), false);
  }

  /** The table of the marks with all rows, to print. */
  public UsageHighWaterTableUIDataSource getPrintableHighWaterTable()
  {
    return new UsageHighWaterTableUIDataSource(new UsageHighWaterTableDataSource(this), true);
  }

  public String getString(String msgID)
  {
    return m_usageBean.getString(msgID);
  }

  public String resolveURLPrefix(String url)
  {
    return m_usageBean.resolveURLPrefix(url);
  }
}
