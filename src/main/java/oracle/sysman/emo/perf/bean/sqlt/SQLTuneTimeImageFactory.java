package oracle.sysman.emo.perf.bean.sqlt;

/**
 * Serves the SQL tuning page's elapsed time chart of the plans, which the page's controller keeps
 * in the session as "timeImage", drawn as SQLTuneImageFactory draws the cost chart.
 */
public class SQLTuneTimeImageFactory extends SQLTuneImageFactory
{
  public static final String NAME = "database/instance/sqltune/timeChart";

  public SQLTuneTimeImageFactory()
  {
    super(NAME, "timeImage");
  }
}
