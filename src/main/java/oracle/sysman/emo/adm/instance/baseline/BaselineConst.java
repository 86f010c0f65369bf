package oracle.sysman.emo.adm.instance.baseline;

/**
 * The baseline types of the workload repository, as dba_hist_baseline names them.
 */
public interface BaselineConst
{
  String STATIC_BASELINE = "STATIC";
  String MOVING_WINDOW_BASELINE = "MOVING_WINDOW";
}
