package oracle.sysman.db.util.convert;

import java.util.HashMap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A table of the conversion wizard as the page shows it: the rows of a ConvertDataSource, the
 * tablespaces the user selected (by name), whether the to-location column is shown and whether
 * the table can be edited.
 */
public class ConvertUIDataSource extends SimpleTableUIDataSource
{
  private HashMap m_selectionMap = new HashMap();
  private boolean m_hideToLocation;

  public ConvertUIDataSource(ConvertDataSource dataSource)
  {
    super(dataSource);
  }

  public boolean isSelected(String name)
  {
    Boolean selected = (Boolean)m_selectionMap.get(name);
    return (selected != null) && selected.booleanValue();
  }

  public void setIsSelected(String name, boolean selected)
  {
    m_selectionMap.put(name, Boolean.valueOf(selected));
  }

  /** The selection of each name (Boolean). */
  public HashMap getSelectionMap()
  {
    return m_selectionMap;
  }

  public void setSelectionMap(HashMap selectionMap)
  {
    m_selectionMap = (selectionMap == null) ? new HashMap() : selectionMap;
  }

  public void setHideToLocation(boolean hide)
  {
    m_hideToLocation = hide;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return m_hideToLocation
           && columnIndex == ((ConvertDataSource)getTwoDDataSource()).getToLocationColumn();
  }

  public void setReadOnly(boolean readOnly)
  {
    ((ConvertDataSource)getTwoDDataSource()).setReadOnly(readOnly);
  }
}
