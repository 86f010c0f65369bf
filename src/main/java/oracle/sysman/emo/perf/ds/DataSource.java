package oracle.sysman.emo.perf.ds;

/**
 * A source of performance data: it knows the queries of the metric groupings by name and runs them.
 */
public interface DataSource
{
  /** The query of the named metric grouping, or null when the source has none. */
  QuerySignature getQuerySignature(String name);

  StructuredResult query(QuerySignature signature, StandardQueryCriteria criteria) throws Exception;
}
