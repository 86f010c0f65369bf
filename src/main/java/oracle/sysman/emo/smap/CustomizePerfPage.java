package oracle.sysman.emo.smap;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.db.adm.PreferencesUtil;

/**
 * The settings a user changes on the Customize Performance Page: changed on the page, they become
 * the page's settings when applied. Each is kept under its preference name (PreferencesUtil): the
 * tab shown first (the performance page's tab selection: DBInstance.TAB_THROUGHPUT, TAB_IO, ...),
 * the throughput and I/O charts' choices (their radio button values), whether a baseline is shown
 * (0 none, 1 the system moving window, 2 a static baseline) and the static baseline's name.
 */
public class CustomizePerfPage
{
  /** The name of the system moving window baseline, shown for baseline choice 1. */
  public static final String MOVING_WINDOW = "SYSTEM_MOVING_WINDOW";

  public String getTab()
  {
    return get(PreferencesUtil.INSTANCE_PERF_PAGE_TAB);
  }

  public void setTab(String tab)
  {
    m_changed.put(PreferencesUtil.INSTANCE_PERF_PAGE_TAB, tab);
  }

  public String getThroughputTab()
  {
    return get(PreferencesUtil.INSTANCE_PERF_THROUGHPUT_TAB);
  }

  public void setThroughputTab(String choice)
  {
    m_changed.put(PreferencesUtil.INSTANCE_PERF_THROUGHPUT_TAB, choice);
  }

  public String getIoTab()
  {
    return get(PreferencesUtil.INSTANCE_PERF_IO_TAB);
  }

  public void setIoTab(String choice)
  {
    m_changed.put(PreferencesUtil.INSTANCE_PERF_IO_TAB, choice);
  }

  public String getBaselinePref()
  {
    return get(PreferencesUtil.INSTANCE_PERF_BASELINE_PREF);
  }

  public void setBaselinePref(String choice)
  {
    m_changed.put(PreferencesUtil.INSTANCE_PERF_BASELINE_PREF, choice);
  }

  public String getBaselineSelection()
  {
    return get(PreferencesUtil.INSTANCE_PERF_BASELINE_SELECTION);
  }

  public void setBaselineSelection(String name)
  {
    m_changed.put(PreferencesUtil.INSTANCE_PERF_BASELINE_SELECTION, name);
  }

  /** The baseline the performance page shows for the applied choice: none is "". */
  public String getBaselineName()
  {
    String choice = (String) m_applied.get(PreferencesUtil.INSTANCE_PERF_BASELINE_PREF);
    if ("1".equals(choice))
      return MOVING_WINDOW;
    if ("2".equals(choice))
      return (String) m_applied.get(PreferencesUtil.INSTANCE_PERF_BASELINE_SELECTION);
    return (choice == null) ? null : "";
  }

  /** Makes the changed settings the page's settings; returns the messages of refused ones (none). */
  public Vector applyChanges()
  {
    m_applied.putAll(m_changed);
    m_changed.clear();
    return new Vector();
  }

  /** The applied settings by preference name, which the controller keeps as the user's. */
  public Map getAppliedSettings()
  {
    return m_applied;
  }

  /** Takes the user's stored preferences as the applied settings. */
  public void setStoredSettings(Properties prefs)
  {
    if (prefs != null)
      m_applied.putAll(prefs);
  }

  private String get(String name)
  {
    return (String) (m_changed.containsKey(name) ? m_changed.get(name) : m_applied.get(name));
  }

  private final HashMap m_changed = new HashMap();
  private final HashMap m_applied = new HashMap();
}
