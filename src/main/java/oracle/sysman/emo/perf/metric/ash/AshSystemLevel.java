package oracle.sysman.emo.perf.metric.ash;

/**
 * Last level of a hierarchy: the class rows of a key summed over all wait states, kept in the
 * ALL_STATE_INDEX slot.
 */
public abstract class AshSystemLevel extends AshLevel
{
  /** The working memory slot of the rows of all wait states. */
  public static final int ALL_STATE_INDEX = AshHelper.IDLE_IDX + 1;

  protected int getStateIndex(AshData ashData)
  {
    return ALL_STATE_INDEX;
  }
}
