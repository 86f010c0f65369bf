package oracle.sysman.dbTarget.db.bsln.view;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;

/**
 * Bean for instance state of Edit Thresholds Page.
 */
public class EditThresholdsPage extends BaselinePage
{
  /**
   * The pagename.
   */
  @SuppressWarnings("hiding")
  private static final String _PAGENAME = "/editThresholds"; //$NON-NLS-1$

  /**
   * The relative path of the corresponding JSP page.
   */
  @SuppressWarnings("nls")
  public static final String JSP_PATH = "database/baselines"+_PAGENAME;

  /**
   * The relative URL for the page.
   */
  @SuppressWarnings("nls")
  public static final String URL_PATH = "database/awrbaselines"+_PAGENAME;

  /**
   * The container for a threshold setting.
   */
  protected MetricThresholdView m_threshold = null;

  /**
   * The calendar for the current baseline and metric.
   */
  protected MetricCalendar m_metricCalendar = null;

  /**
   * The list of baselines used to compute typical values.
   */
  private ArrayList<Baseline> m_baselines = new ArrayList<Baseline>();

  /**
   * The Alert Configuration URL, one of the URLs provided by the framework.
   */
  private String m_acURL;

  /**
   * Constructor.
   */
  public EditThresholdsPage(String targetName,
                            String targetType,
                            BaselinePageState state,
                            Locale locale)
  {
    // Unlike AlertConfigurationPage, any state type is kept; with no getInitialState override, a
    // null state stays null.
    super(targetName, targetType, state, locale);
  }
  
  /**
   * Gets the current baseline.
   * @return The currently focused baseline.
   */
  @Override
  public Baseline getCurrentBaseline()
  {
    // attachThresholdSetting must be called first; until then m_threshold is null and this throws.
    return m_threshold.getSetting().getBaseline();
  }

  /**
   * Gets the current metric.
   * @return The currently focused metric.
   */
  @Override
  public BaselineMetric getCurrentMetric()
  {
    return m_threshold.getSetting().getMetric();
  }

  /**
   * @inheritDoc
   */
  @Override
  public String getHelpTopic()
  {
    return "oemdba_consens_baselines_edit_thresholds_page";  //$NON-NLS-1$
  }

  /**
   * Gets the title of the warning threshold dialog.
   * @return The dialog title.
   */
  public String getTitle()
  {
    // {0} in the title is the metric label, with the same fallback as getMetricLabel.
    String title = MessageFormat.format(this.getString("TITLE_PAGE_EDITTHRESHOLDS"), new Object[] { this.getMetricLabel(m_threshold.getSetting().getMetric()) }); //$NON-NLS-1$
    return title;
  }

  /**
   * Gets the message at the top of the dialog.
   * @return The text of the instruction.
   */
  public String getInstructionText()
  {
    // Arguments fill {0} the metric label, {1} the baseline name, {2} the label of the update
    // action.
    String text = MessageFormat.format(this.getString("INSTR_PREVIEWTHRESHOLDS"), //$NON-NLS-1$
                                       new Object[] { this.getMetricLabel(m_threshold.getSetting().getMetric()),
                                                      m_threshold.getSetting().getBaseline().getName(),
                                                      this.getString("ACTION_UPDATEDISPLAY") });    //$NON-NLS-1$
    return text;
  }

  /**
   * Gets the non-preferred notification cue.
   * @return The notification.
   */
  public String getNonPreferredMessage()
  {
    String message = MessageFormat.format(this.getString("MESSAGE_NOTPREFERRED"), new Object[] { this.getMetricLabel(m_threshold.getSetting().getMetric()) }); //$NON-NLS-1$

    return message;
  }

  /**
   * Gets the correct label to use for non-preferred data trends.
   * @return The label, either the metric label or metric - average version of it.
   */
  public String getDataTrendLabel()
  {
    String dataTrendLabel = this.getMetricLabel(this.getCurrentMetric());

    // Checks the metric's status, not the setting's; a null status throws.
    if (m_threshold.getSetting().getMetric().getStatus().equals("NONPREFERRED"))
    {
      // label as metric average
      dataTrendLabel =
              MessageFormat.format(this.getString("LABEL_METRICAVG"), new Object[] { dataTrendLabel });
    }

    return dataTrendLabel;
  }

  /**
   * Gets the column header for the "typical value" graph, thresholds popup.
   * @return "Baseline median" if the metric is preferred, or "Baseline average" if not.
   */
  public String getTypicalValuesLabel()
  {
    // Only an exact "PREFERRED" gets the median header; any other status gets the average header.
    return this.getString(m_threshold.getSetting().getMetric().getStatus().equals("PREFERRED") ? "CHARTCOLUMN_BASELINEMEDIAN" : "CHARTCOLUMN_BASELINEAVERAGE"); //$NON-NLS-1$  //$NON-NLS-2$
  }

  /**
   * Gets the calendar.
   */
  public MetricCalendar getMetricCalendar()
  {
    return m_metricCalendar;
  }

  /**
   * Gets the thresholds container.
   * @return The thresholds container.
   */
  public MetricThresholdView getThreshold()
  {
    return m_threshold;
  }

  /**
   * Attaches a threshold setting and creates the views for it.
   * @param setting The threshold setting to display.
   */
  public void attachThresholdSetting(MetricThresholdSetting setting)
  {
    // The view and calendar are replaced together so both always describe the same setting.
    m_threshold = new MetricThresholdView(setting, this);
    // The calendar is bound to the setting's baseline and metric at attach time.
    m_metricCalendar = new MetricCalendar(setting.getBaseline(), setting.getMetric(), this);
  }

  /**
   * Gets the baseline list being used to show typical values for a metric.
   */
  public DataObjectList getBaselines()
  {
    // A new list is built on every call from the attached baselines.
    return this.toBaselineDataObjectList(m_baselines);
  }

  /**
   * Attaches a list of baselines for displaying metric values.
   */
  public void attachBaselines(List<Baseline> baselines)
  {
      // Replaces the earlier baselines; the contents are copied, so later changes to the caller's
      // list are not seen.
      m_baselines.clear();
      m_baselines.addAll(baselines);
  }

  /**
   * Gets the Alert Configuration page URL.
   */
  public String getAlertConfigurationURL()
  {
    return m_acURL;
  }

  /**
   * Sets the Alert Configuration page URL.
   */
  public void setAlertConfigurationURL(String URL)
  {
    m_acURL = URL;
  }
}
