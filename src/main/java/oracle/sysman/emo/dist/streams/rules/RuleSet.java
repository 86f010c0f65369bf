package oracle.sysman.emo.dist.streams.rules;

import java.util.Locale;

/**
 * The page object of a rule set page: the table of the rules in the set, in the page's locale.
 */
public class RuleSet
{
  private Locale m_locale = Locale.getDefault();
  private RuleSetDataSource m_dataSource;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** The table of the rules (its rows are set by the controller), made at first use. */
  public RuleSetUIDataSource getRuleSetDataSource()
  {
    if (m_dataSource == null)
      m_dataSource = new RuleSetDataSource(m_locale);
    return m_dataSource.getUIDataSource();
  }
}
