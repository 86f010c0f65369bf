package oracle.sysman.emo.perf.bean.activity;

/**
 * A historical activity page with tabs, of one wait class (or the overview of all).
 */
public interface MultiTabClassActivityDetails extends MultiTabActivityDetails
{
  public String getWaitClass();
  public void setWaitClass(String waitClass);
}
