package oracle.sysman.emo.perf.ds;

import java.util.List;

/**
 * Criteria built from a list of values and the parameter types of the query signature.
 */
public class StandardQueryCriteria extends QueryCriteria
{
  public StandardQueryCriteria()
  {
    super();
  }

  public StandardQueryCriteria(List values, short[] types)
  {
    super(values, types);
  }
}
