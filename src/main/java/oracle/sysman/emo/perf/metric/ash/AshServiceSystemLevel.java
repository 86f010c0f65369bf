package oracle.sysman.emo.perf.metric.ash;

/**
 * Service rows over all wait states, from the service and module rows.
 */
public class AshServiceSystemLevel extends AshSystemLevel
{
  public Object getKey(AshData ashData)
  {
    return new Long(((AshSMEventData) ashData).getService());
  }

  public AshData createRow(AshData ashData)
  {
    return new AshServiceEventData((AshSMEventData) ashData);
  }
}
