package oracle.sysman.emo.adm.instance.swrf;

/**
 * The report kinds of the workload repository report pages: of one snapshot range, or comparing
 * two.
 */
public interface AwrReportConst
{
  int AWR_REPORT = 0;
  int AWR_DIFF_REPORT = 1;
}
