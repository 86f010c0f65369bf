/*
 * Sums PL/SQL class rows over all wait states, keyed by each class row's own key.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshPlsqlSystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    return ((AshPlsqlClassData) ashData).getKey();
  }

  public AshData createRow(AshData ashData)
  {
    return new AshPlsqlClassData((AshPlsqlClassData) ashData);
  }
}
