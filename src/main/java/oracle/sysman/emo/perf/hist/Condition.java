package oracle.sysman.emo.perf.hist;

/**
 * A condition on the circumstances of a request (for a query signature: its criteria) under which
 * something else applies.
 */
public interface Condition
{
  boolean holds(Object circumstances);
}
