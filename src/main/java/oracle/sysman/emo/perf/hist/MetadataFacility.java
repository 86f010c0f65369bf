package oracle.sysman.emo.perf.hist;

import java.util.HashMap;
import java.util.WeakHashMap;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The historical metric definitions of a database (one facility per connection): SYSSTAT_&lt;name&gt;
 * (a system statistic), PARAMETER_&lt;name&gt; (an initialization parameter) and the keyed metrics
 * of MetadataConstants.
 */
public class MetadataFacility
{
  private static final WeakHashMap s_facilities = new WeakHashMap();

  public static synchronized MetadataFacility getMetadataFacility(EMConnection conn)
  {
    MetadataFacility facility = (MetadataFacility) s_facilities.get(conn);
    if (facility == null)
    {
      facility = new MetadataFacility();
      s_facilities.put(conn, facility);
    }
    return facility;
  }

  /** The named definition; MetricNotFoundException for a name it does not know. */
  public synchronized MetricDefinition getMetricDefinition(String name) throws MetricNotFoundException
  {
    MetricDefinition def = (MetricDefinition) m_definitions.get(name);
    if (def == null)
    {
      if (name.startsWith(MetricDefinition.SYSSTAT_PREFIX))
        def = new MetricDefinition(name);
      else if (name.startsWith(PARAMETER_PREFIX))
        def = new ParameterMet(name, name.substring(PARAMETER_PREFIX.length()));
      else if (MetadataConstants.TOPSQL_DISK_READS.equals(name))
        def = new KeyedMetricDefinition(name, TopSQLDataGatherer.class, new TopSpecification(-1));
      else
        throw new MetricNotFoundException(name);
      m_definitions.put(name, def);
    }
    return def;
  }

  private static final String PARAMETER_PREFIX = "PARAMETER_";
  private final HashMap m_definitions = new HashMap();
}
