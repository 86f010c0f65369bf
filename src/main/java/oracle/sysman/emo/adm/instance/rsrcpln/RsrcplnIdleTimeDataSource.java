package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

/**
 * The idle time table of a plan: each consumer group with its maximum idle time and maximum idle
 * time while blocking another session.
 */
public class RsrcplnIdleTimeDataSource extends RsrcplnLimitsDataSource
{
  public RsrcplnIdleTimeDataSource(Vector directives, RsrcplnIdleTimeBean bean)
  {
    super(directives, new int[] { MAX_IDLE_TIME, MAX_IDLE_BLOCKER_TIME },
          new String[] { bean.getString("GROUP"), bean.getString("MAX_IDLE_TIME"),
                         bean.getString("MAX_IDLE_BLOCKER_TIME") });
  }
}
