package oracle.sysman.dbTarget.db.bsln.view;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;

/**
 * Bean for instance state of Alert Configuration Page.
 */
public class AlertConfigurationPage extends BaselinePage
{
  /**
   * The pagename.
   */
  @SuppressWarnings("hiding")
  private static final String _PAGENAME = "/alertConfiguration"; //$NON-NLS-1$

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
   * Set of threshold settings that pass the current metric filter.
   */
  private Set<MetricThresholdSetting> m_currentSettings = new HashSet<MetricThresholdSetting>();

  /**
   * The popup URL for Quick Configuration.
   */
  private String m_qcPopupURL;

  /**
   * Another URL provided by the framework: Metric Analysis.
   */
  private String m_maURL;

  /**
   * Provider of framework-assembled URLs.
   */
  private URLProvider m_urlProvider = null;

  /**
   * Constructor.  A state that is not an AlertConfigurationPageState is replaced by a new initial state.
   */
  public AlertConfigurationPage(String targetName,
                                String targetType,
                                BaselinePageState state,
                                Locale locale)
  {
    // A state of any other type is turned into null, so the base constructor calls
    // getInitialState() and the casts in this class always succeed.
    super(targetName, targetType, state instanceof AlertConfigurationPageState ? state : null, locale);
  }

  /**
   * @inheritDoc
   */
  @Override
  public URLProvider getURLProvider()
  {
    // Null until setURLProvider is called.
    return m_urlProvider;
  }

  /**
   * Set a new URLProvider.
   * @param provider The provider.
   */
  public void setURLProvider(URLProvider provider)
  {
    m_urlProvider = provider;
  }

  /**
   * @inheritDoc
   */
  @Override
  public String getHelpTopic()
  {
    return "oemdba_consens_baselines_alert_configuration_page"; //$NON-NLS-1$
  }

  /**
   * Gets the grouped threshold settings for currently displayed metrics.
   * @return The grouped settings.
   */
  public DataObjectList getThresholdSettings()
  {
    // The cast holds because the constructor only keeps AlertConfigurationPageState instances and
    // getInitialState() creates one.
    AlertConfigurationPageState state = (AlertConfigurationPageState)this.getState();
    // The state's live expansion map is passed, so categories follow the latest setExpanded calls.
    return MetricThresholdView.categorize(m_currentSettings, state.getExpandedCategories(), this);
  }

  /**
   * Gets the current metric filter value.
   * @return The last set filter value.
   */
  public String getMetricFilter()
  {
    // Reads the filter from the state bean, so it lasts as long as the state does, not this page
    // instance.
    AlertConfigurationPageState state = (AlertConfigurationPageState)this.getState();
    return state.getMetricFilter();
  }

  /**
   * Sets the current metric filter value.
   * @param metricFilter Represents the filter setting.
   */
  public void setMetricFilter(String metricFilter)
  {
    // Only updates the state; m_currentSettings is not refiltered until loadCurrentSettings is
    // called again.
    AlertConfigurationPageState state = (AlertConfigurationPageState)this.getState();
    state.setMetricFilter(metricFilter);
  }

  /**
   * Sets the current display expansion state of a category.
   * @param category The category id (PERFORMANCE, DEMAND, etc.).
   * @param expanded true if the category should be displayed expanded, false if not.
   */
  public void setExpanded(String category, boolean expanded)
  {
    // Keys are category ids as used by the state, for example "PERFORMANCE" or "OTHER".
    AlertConfigurationPageState state = (AlertConfigurationPageState)this.getState();
    state.setExpanded(category, expanded);
  }

  /**
   * Loads the given threshold settings, keeping only those that pass the current metric filter.
   */
  public void loadCurrentSettings(Set<MetricThresholdSetting> thresholdSettings)
  {
    // The set is emptied first so settings dropped by the filter do not carry over from an earlier
    // load.
    m_currentSettings.clear();
    // The filter may return the argument set itself, so its contents are copied in rather than the
    // reference kept.
    m_currentSettings.addAll(this._filterMetrics(thresholdSettings));
  }

  /**
   * Gets the MA URL.
   */
  public String getMetricAnalysisURL()
  {
    return m_maURL;
  }

  /**
   * Sets the MA URL.
   */
  public void setMetricAnalysisURL(String URL)
  {
    m_maURL = URL;
  }

  /**
   * Gets the Quick Configuration (or Metric and Policy Settings) popup URL.
   */
  public String getQuickConfigPopupURL()
  {
    return m_qcPopupURL;
  }

  /**
   * Sets the Quick Configuration (or Metric and Policy Settings) popup URL.
   */
  public void setQuickConfigPopupURL(String URL)
  {
    m_qcPopupURL = URL;
  }

  /**
   * @inheritDoc
   */
  @Override
  protected BaselinePageState getInitialState()
  {
    // Called from the base constructor before this class's field initializers run, so it must not
    // use instance fields.
    return new AlertConfigurationPageState();
  }

  /**
   * Returns the settings that pass the current metric filter.
   */
  private Set<MetricThresholdSetting> _filterMetrics(Set<MetricThresholdSetting> thresholdSettings)
  {
    Set<MetricThresholdSetting> filtered;
    // The filter is read once per call, so settings are checked against a single value.
    String metricFilter = ((AlertConfigurationPageState)this.getState()).getMetricFilter();

    // The constant is on the left, so a null filter fails both tests and keeps every setting.
    if ("inEffect".equals(metricFilter)) //$NON-NLS-1$
    {
      // only "in effect" metrics
      filtered = new HashSet<MetricThresholdSetting>();
      for (MetricThresholdSetting setting : thresholdSettings)
      {
        if (setting.isInEffect())
        {
          filtered.add(setting);
        }
      }
    }
    else if ("preferred".equals(metricFilter)) //$NON-NLS-1$
    {
      // only preferred metrics
      filtered = new HashSet<MetricThresholdSetting>();
      for (MetricThresholdSetting setting : thresholdSettings)
      {
        // A case-sensitive match on the setting's status; any other spelling counts as not
        // preferred.
        if ("PREFERRED".equals(setting.getStatus()))
        {
          filtered.add(setting);
        }
      }
    }
    else
    {
      // everything
      filtered = thresholdSettings;
    }

    // In the "everything" branch this is the caller's set itself, not a copy.
    return filtered;
  }
}
