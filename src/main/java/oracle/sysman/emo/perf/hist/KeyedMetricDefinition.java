package oracle.sysman.emo.perf.hist;

/**
 * A metric whose values belong to keys (top SQL, top waits...): the keys of an interval come from
 * the data gatherer of the definition, the top specification says how many are asked for.
 */
public class KeyedMetricDefinition extends MetricDefinition
{
  public KeyedMetricDefinition(String name, Class gathererClass, TopSpecification topSpec)
  {
    super(name);
    m_gathererClass = gathererClass;
    m_topSpec = topSpec;
  }

  public String getMetricName()
  {
    return getName();
  }

  public TopSpecification getTopSpec()
  {
    return m_topSpec;
  }

  /** The keys of the metric in the interval, from the definition's gatherer. */
  public String[][] getKeyValues(Interval interval, long dbId, int instanceNumber)
    throws Exception
  {
    DataGatherer gatherer = DataGatherer.getDataGatherer(m_gathererClass, getDataService());
    if (gatherer == null)
      throw new MetricNotFoundException(getName());
    return gatherer.getKeyValues(getName(), interval, dbId, instanceNumber, (short) 0);
  }

  private final Class m_gathererClass;
  private final TopSpecification m_topSpec;
}
