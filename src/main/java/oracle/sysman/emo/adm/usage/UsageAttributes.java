package oracle.sysman.emo.adm.usage;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The feature usage of a database: the statistics of each feature (UsageStatisticsAttributes)
 * and the high-water marks (UsageHighWaterAttributes), with when they were last and will next be
 * sampled.
 */
public class UsageAttributes extends Attributes
{
  public Vector featureUsageStatistics = new Vector();
  public Vector highWaterMarks = new Vector();

  /** The statistics of the named feature in the given version, or null. */
  public UsageStatisticsAttributes getFeatureUsageStatistics(String featureName, String version)
  {
    for (int i = 0; i < featureUsageStatistics.size(); i++)
    {
      UsageStatisticsAttributes attr = (UsageStatisticsAttributes) featureUsageStatistics.elementAt(i);
      if (attr.name.equals(featureName) && (version == null || attr.version.equals(version)))
        return attr;
    }
    return null;
  }

  private UsageStatisticsAttributes first()
  {
    return featureUsageStatistics.isEmpty() ? null : (UsageStatisticsAttributes) featureUsageStatistics.elementAt(0);
  }

  /** All features are sampled together, so the first feature's sample times are the database's. */
  public String getLastSampleDate()
  {
    return (first() == null) ? "" : first().last_sample_date;
  }

  public String getNextSampleDate()
  {
    return (first() == null) ? "" : first().next_sample_date;
  }

  /** The last sample period, in days. */
  public String getLastSamplePeriod()
  {
    return (first() == null) ? "" : first().last_sample_period;
  }
}
