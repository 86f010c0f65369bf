/*
 * Shows the usage bean's feature statistics as a table. An anonymous two-dimensional source reads
 * the bean's list on every call and picks fields through
 * UsageStatisticsAttributes.getColumnObject. getUrlAt adds the link on the name column.
 */
package oracle.sysman.emo.adm.usage;

import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The feature usage statistics table: a row per feature (name, version, detected usages, total
 * samples, currently used, last usage date, description), the name linked to the feature's
 * details. The printable table shows all rows.
 */
public class UsageStatisticsTableUIDataSource extends SimpleTableUIDataSource
{
  /**
   * Maps each table column to an attribute index, parallel to HEADERS; e.g. table column 1 reads
   * VERSION, attribute index 6, so it shows attr.version.
   */
  private static final int[] COLUMNS = {
    UsageStatisticsAttributes.NAME, UsageStatisticsAttributes.VERSION,
    UsageStatisticsAttributes.DETECTED_USAGES, UsageStatisticsAttributes.TOTAL_SAMPLES,
    UsageStatisticsAttributes.CURRENTLY_USED, UsageStatisticsAttributes.LAST_USAGE_DATE,
    UsageStatisticsAttributes.DESCRIPTION };
  /**
   * Message ids that the bean's getString turns into column titles; they must keep the same length
   * and order as COLUMNS.
   */
  private static final String[] HEADERS = {
    "NAME", "VERSION", "DETECTED_USAGES", "TOTAL_SAMPLES", "CURRENTLY_USED", "LAST_USAGE_DATE",
    "DESCRIPTION" };

  private final UsageBean m_bean;

  public UsageStatisticsTableUIDataSource(final UsageBean bean, boolean printable)
  {
    super(new AbstractTwoDDataSource()
    {
      private Vector rows()
      {
        // Read afresh on each call, so the table follows whatever list the bean holds now; a null
        // list shows as no rows.
        Vector rows = bean.getFeatureUsageStatistics();
        return (rows == null) ? new Vector() : rows;
      }

      public String[] getColumnNames()
      {
        String[] names = new String[HEADERS.length];
        for (int i = 0; i < HEADERS.length; i++)
          names[i] = bean.getString(HEADERS[i]);
        return names;
      }

      public int getRowCount()
      {
        return rows().size();
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
        UsageStatisticsAttributes attr = (UsageStatisticsAttributes) rows().elementAt(rowIndex);
        return attr.getColumnObject(COLUMNS[columnIndex]);
      }
    });
    // The anonymous source uses the final parameter rather than this field, because the field
    // cannot be used before super returns.
    m_bean = bean;
    setIndexOfFirstVisibleRow(0);
    if (printable)
      setShowAll("all");
  }

  /** The feature name links to its details page (by name and version). */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Only the NAME column, which is table column 0, carries a link; every other column returns
    // null.
    if (COLUMNS[columnIndex] != UsageStatisticsAttributes.NAME)
      return null;
    UsageStatisticsAttributes attr = (UsageStatisticsAttributes) m_bean.getFeatureUsageStatistics().elementAt(rowIndex);
    HashMap props = new HashMap();
    props.put("event", "details");
    props.put("featureName", attr.name);
    props.put("version", attr.version);
    return URLUtil.getURL(m_bean.resolveURLPrefix("/database/usage/usage"), props);
  }
}
