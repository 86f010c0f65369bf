package oracle.sysman.emo.perf.bean.activity;

/**
 * An activity page of a service and module.
 */
public interface SMActivityDetails
{
  public String getService();

  public String getModule();
}
