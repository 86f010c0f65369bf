package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * The materialized view site setup's ScheduleList: the setup's table of the same kind.
 */
public class ScheduleList extends oracle.sysman.emo.dist.advRepl.setup.ScheduleList
{
  public ScheduleList(Locale locale)
  {
    super(locale);
  }
}
