/*
 * Stand-in for oracle.sysman.emSDK.tgt.sel.TargetSelectionUIBean: the settings of the target
 * selector (the target types offered, the search, the table columns, the page to return to) and
 * the targets chosen in it (SelectedTarget).
 */
package oracle.sysman.emSDK.tgt.sel;

import java.util.ArrayList;

public class TargetSelectionUIBean
{
  private String m_searchType;
  private String m_returnURL;
  private String[] m_targetTypes;
  private String[] m_childTypes;
  private String[] m_tableColumns;
  private boolean m_multipleSelection;
  private boolean m_showOnHost;
  private boolean m_showAllTargetType = true;
  private boolean m_showAllChildType = true;
  private boolean m_searchOnLoad;
  private boolean m_keepPreviousSelection = true;
  private SearchParamBean m_searchParamBean;
  private final ArrayList m_selectedTargets = new ArrayList();

  public TargetSelectionUIBean()
  {
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSearchType(String searchType)
  {
    m_searchType = searchType;
  }

  /** The page the selector returns to. */
  public String getReturnURL()
  {
    return m_returnURL;
  }

  public void setReturnURL(String returnURL)
  {
    m_returnURL = returnURL;
  }

  public String[] getTargetTypes()
  {
    return m_targetTypes;
  }

  public void setTargetTypes(String[] targetTypes)
  {
    m_targetTypes = targetTypes;
  }

  /** The types offered, and whether several targets may be chosen. */
  public void SetTargetSelectionTypes(String[] targetTypes, boolean multipleSelection)
  {
    m_targetTypes = targetTypes;
    m_multipleSelection = multipleSelection;
  }

  public boolean getMultipleSelection()
  {
    return m_multipleSelection;
  }

  public String[] getChildTypes()
  {
    return m_childTypes;
  }

  public void setChildTypes(String[] childTypes)
  {
    m_childTypes = childTypes;
  }

  public String[] getTableColumns()
  {
    return m_tableColumns;
  }

  public void setTableColumns(String[] tableColumns)
  {
    m_tableColumns = tableColumns;
  }

  public boolean getShowOnHost()
  {
    return m_showOnHost;
  }

  public void setShowOnHost(boolean show)
  {
    m_showOnHost = show;
  }

  public boolean getShowAllTargetType()
  {
    return m_showAllTargetType;
  }

  public void setShowAllTargetType(boolean show)
  {
    m_showAllTargetType = show;
  }

  public boolean getShowAllChildType()
  {
    return m_showAllChildType;
  }

  public void setShowAllChildType(boolean show)
  {
    m_showAllChildType = show;
  }

  public boolean getSearchOnLoad()
  {
    return m_searchOnLoad;
  }

  public void setSearchOnLoad(boolean searchOnLoad)
  {
    m_searchOnLoad = searchOnLoad;
  }

  public boolean getKeepPreviousSelection()
  {
    return m_keepPreviousSelection;
  }

  public void setKeepPreviousSelection(boolean keep)
  {
    m_keepPreviousSelection = keep;
  }

  public SearchParamBean getSearchParamBean()
  {
    return m_searchParamBean;
  }

  public void setSearchParamBean(SearchParamBean bean)
  {
    m_searchParamBean = bean;
  }

  /** The targets chosen (SelectedTarget). */
  public ArrayList getSelectedTargets()
  {
    return m_selectedTargets;
  }
}
