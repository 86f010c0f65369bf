package oracle.sysman.dbTarget.db.bsln.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean for instance state of Alert Configuration Page.
 */
class AlertConfigurationPageState extends BaselinePageState
{
  /**
   * The current metric filter setting.
   */
  private String m_metricFilter = "inEffect"; //$NON-NLS-1$

  /**
   * Map of category display expansion states.  Keys are Strings specifying the category id, values are
   * Booleans specifying true if expanded and false if not.
   */
  private HashMap<String, Boolean> m_expanded = new HashMap<String, Boolean>();

  /**
   * Creates a new Alert Configuration page state bean.
   * By default, shows "in effect" metrics in each category.
   */
  public AlertConfigurationPageState()
  {
    // default all metric categories to expanded, except OTHER
    m_expanded.put("PERFORMANCE", Boolean.TRUE); //$NON-NLS-1$
    // Defaults for known categories; categories missing from the map are treated as expanded by
    // getExpanded.
    m_expanded.put("DEMAND", Boolean.TRUE); //$NON-NLS-1$
    m_expanded.put("SHAPE", Boolean.TRUE); //$NON-NLS-1$
    // OTHER is the only category that starts collapsed.
    m_expanded.put("OTHER", Boolean.FALSE); //$NON-NLS-1$
  }

  /**
   * Gets the current metric filter setting.
   * @return The filter setting, "inEffect" by default.
   */
  public String getMetricFilter()
  {
    // "inEffect" unless changed; null is possible if a caller sets it.
    return m_metricFilter;
  }

  /**
   * Sets the current metric filter setting.  It is cached
   * here to be applied each time until changed.
   * @param metricFilter The filter value to set: "inEffect", "preferred", or any other value for all metrics.
   */
  public void setMetricFilter(String metricFilter)
  {
    // Not checked; unknown values, null included, make the page show all metrics.
    m_metricFilter = metricFilter;
  }

  /**
   * Gets the display expansion state of a category.
   * @param category The category id (PERFORMANCE, DEMAND, etc.).
   * @return true if the category should be displayed expanded, false if not.  By default, the miscellaneous
   *         metric category is not expanded, and all others are.
   */
  public boolean getExpanded(String category)
  {
    // if not set, it's expanded (Other defaults to false as set in constructor)
    Boolean expanded = m_expanded.get(category);
    // A null entry means the category was never set, not that it is collapsed.
    if (expanded != null)
    {
      return expanded;
    }

    // Unknown categories, null included, show expanded.
    return true;  // any cats not in the list are expanded
  }

  /**
   * Sets the current display expansion state of a category.
   * @param category The category id (PERFORMANCE, DEMAND, etc.).
   * @param expanded true if the category should be displayed expanded, false if not.
   */
  public void setExpanded(String category, boolean expanded)
  {
    // Overwrites any default from the constructor.
    m_expanded.put(category, new Boolean(expanded));
  }

  /**
   * Gets the full map of category expansion values.
   * @return Map of Booleans, keyed by category id.
   */
  public Map<String, Boolean> getExpandedCategories()
  {
    // Returns the map itself, so callers see and can change the live expansion state.
    return m_expanded;
  }
}
