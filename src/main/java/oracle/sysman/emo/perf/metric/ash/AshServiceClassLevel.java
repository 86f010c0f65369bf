package oracle.sysman.emo.perf.metric.ash;

/**
 * Service rows per wait state, from the service and module rows.
 */
public class AshServiceClassLevel extends AshClassLevel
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
