/* Stand-in for oracle.sysman.eml.ecm.sc.Filter: one criterion of a configuration search page: the
   message id of its label (also the column it filters), its operators and its place in the
   criteria layout. The search page that lays out the criteria and builds the query is not part of
   this console; a filter keeps what it is given. */
package oracle.sysman.eml.ecm.sc;

public abstract class Filter
{
  private final String m_labelId;
  private String m_topOperator;
  private String m_operatorSetType;
  private boolean m_ignoreInnerHideShow;
  private boolean m_startsNewColumn;
  private boolean m_hideShowInLayout;
  private boolean m_showHintText;

  protected Filter(String labelId)
  {
    m_labelId = labelId;
  }

  public String getLabelId()
  {
    return m_labelId;
  }

  /** The operator shown first. */
  public void setTopOperator(String operator)
  {
    m_topOperator = operator;
  }

  public String getTopOperator()
  {
    return m_topOperator;
  }

  /** The set of operators offered. */
  public void setOperatorSetType(String type)
  {
    m_operatorSetType = type;
  }

  public String getOperatorSetType()
  {
    return m_operatorSetType;
  }

  /** Whether the filter applies without its column being chosen to show in the results. */
  public void setIgnoreInnerHideShow(boolean ignore)
  {
    m_ignoreInnerHideShow = ignore;
  }

  public boolean isIgnoreInnerHideShow()
  {
    return m_ignoreInnerHideShow;
  }

  /** The filter begins a new column of the criteria layout. */
  public void startNewColumn()
  {
    m_startsNewColumn = true;
  }

  public boolean isStartNewColumn()
  {
    return m_startsNewColumn;
  }

  /** The layout gets the control that shows or hides the filter's column in the results. */
  public void addHideShowToLayout()
  {
    m_hideShowInLayout = true;
  }

  public boolean isHideShowInLayout()
  {
    return m_hideShowInLayout;
  }

  public void showHintText(boolean show)
  {
    m_showHintText = show;
  }

  public boolean isHintTextShown()
  {
    return m_showHintText;
  }
}
