package oracle.sysman.db.rprt;

/**
 * Shared by the configuration report pages (controller, beans, data sources, links).
 */
public interface ReportConstants
{
  /**
   * The values of the comparison pages' "options" parameter: every row, or only the rows that
   * differ (ReportDiffSimpleDataSource).
   */
  public static final String[] SHOW_OPTIONS = { "All", "Different" };
}
