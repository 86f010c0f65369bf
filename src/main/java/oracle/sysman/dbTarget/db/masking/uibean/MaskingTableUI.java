package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * Table view of a masking page's table data source (MaskingTwoDSBase): alignment and links come
 * from the data source, columns of type 105 (keys the page needs but does not show) are hidden,
 * and each column's id is its form value name.
 */
public class MaskingTableUI extends SimpleTableUIDataSource
{
  public MaskingTableUI(TwoDDataSource dataSrc)
  {
    super(dataSrc);
    setIndexOfFirstVisibleRow(0);
  }

  private MaskingTwoDSBase getSource()
  {
    return (twoDDataSource instanceof MaskingTwoDSBase) ? (MaskingTwoDSBase) twoDDataSource : null;
  }

  @Override
  public int getColumnAlignment(int columnIndex)
  {
    return getSource() != null ? getSource().getColumnAlignment(columnIndex)
                               : super.getColumnAlignment(columnIndex);
  }

  @Override
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return getSource() != null ? getSource().getUrlAt(rowIndex, columnIndex)
                               : super.getUrlAt(rowIndex, columnIndex);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    if (getSource() == null || columnIndex < 0 || columnIndex >= getSource().getColumnCount())
      return true;
    return getSource().getColumnType(columnIndex) == 105;
  }

  public String getFormValueName(int columnIndex)
  {
    String[] ids = getSource() == null ? null : getSource().getColumnIds();
    return (ids != null && columnIndex >= 0 && columnIndex < ids.length) ? ids[columnIndex] : null;
  }
}
