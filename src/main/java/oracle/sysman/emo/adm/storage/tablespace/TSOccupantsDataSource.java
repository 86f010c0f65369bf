/*
 * Exposes a tablespace's occupants as a read-only grid. Each getDataAt call computes its cell from
 * one OneTSOccupantAttributes entry of the shared TSOccupants list. Sizes and percentages are
 * rounded to two places and formatted in the parent Tablespace's locale. Sorting reorders that
 * list in place and records the chosen column in m_sortingStatus, which TSOccupantsUIDataSource
 * reads and writes directly.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class TSOccupantsDataSource extends AbstractTwoDDataSource
{

  public static final int NAME_INDEX = 20;
  public static final int DESC_INDEX = 0;
  public static final int SCHEMA_INDEX = 1;
  public static final int USED_INDEX = 2;
  public static final int USED_PCT_INDEX = 3;
  public static final int MOVABLE_INDEX = 4;
  public static final int NUM_COLUMNS = 5;

  private TSOccupants m_tsOccupants;
  private String m_changeTablespaceNLS = null;

public TSOccupantsDataSource(TSOccupants tsOccupants)
{
  m_tsOccupants = tsOccupants;
  ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),
                ((Tablespace)m_tsOccupants.getParentAdminObject()).getLocale());
  // Resolved once here, so the MOVABLE cell text keeps the locale the parent tablespace had when
  // this source was built.
  m_changeTablespaceNLS = rb.getString("CHANGE_TABLESPACE");
}

@Override
public int getColumnCount()
{
  return -1;
}

@Override
public int getRowCount()
{
  return m_tsOccupants.getOccupantCount();
}

@Override
public Object getDataAt(int rowIndex, int columnIndex)
{

  // Out-of-range rows or columns give an empty string instead of an exception, so only column
  // indexes 0 to 4 reach the switch.
  if ((rowIndex < 0) || (rowIndex >= getRowCount()) ||
      (columnIndex < 0) || (columnIndex >= NUM_COLUMNS))
  {
    return "";
  }

  OneTSOccupantAttributes occupantAtt = m_tsOccupants.getOccupantAt(rowIndex);
  if (occupantAtt == null) return "";

  switch(columnIndex)
  {
    case DESC_INDEX:
      return occupantAtt.m_occupantDesc;

    case NAME_INDEX:
    return occupantAtt.m_occupantName;

    case SCHEMA_INDEX:
    {
      return occupantAtt.m_schemaName;
    }
    case USED_INDEX:
    {
      // Rounds half-up at two places on the exact binary value of the double, so 3.14159 becomes
      // 3.14 but 2.675 becomes 2.67, because that double lies slightly below 2.675.
      BigDecimal bdSize = new BigDecimal(occupantAtt.m_spaceUsageMB);
      return formatNumber(bdSize.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
    }
    case USED_PCT_INDEX:
    {
      float total = ((Tablespace)m_tsOccupants.getParentAdminObject()).getTbspSize();
      // The usage is divided by the parent's getTbspSize value and multiplied by 100, e.g. 25 of
      // 200 gives 12.5, shown as "12.50".
      double pct = occupantAtt.m_spaceUsageMB / total * 100.0;
      BigDecimal bdPct = new BigDecimal(pct);
      return formatNumber(bdPct.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
    }
    case MOVABLE_INDEX:
    // An occupant without a move procedure gives null; any other gets the localized
    // change-tablespace label.
    return (occupantAtt.m_moveProcedure == null) ? null : m_changeTablespaceNLS;
  }

  return "";
}

@Override
public void setDataAt(int rowIndex, int columnIndex, Object obj)
{
}

public void sort(int columnIndex, boolean ascending)
{
  OccupantComparator comp = new OccupantComparator(columnIndex,ascending);
  ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                  ((Tablespace)m_tsOccupants.getParentAdminObject()).getLocale());
  comp.setResourceBundle(rb);
  // Sorts the list from getOccupantList in place, so later getOccupantAt calls see the new order.
  Collections.sort(
       m_tsOccupants.getOccupantList(), comp);
  // sorting status: 1 = not sorted, 2 = ascending, 3 = descending
  for (int i = 0; i < m_sortingStatus.length; i++)
  {
    m_sortingStatus[i] = 1;
  }
  // Only the sorted column keeps a status other than 1, e.g. sort(3, false) leaves {1,1,1,3,1}.
  m_sortingStatus[columnIndex] =
      (ascending) ? 2 : 3;
}

/**
 * One status per column index 0 to 4, where 1 means unsorted.
 */
public int [] m_sortingStatus =
  {
    1,
    1,
    1,
    1,
    1
  };


public TSOccupants getOccupants() { return m_tsOccupants;}

 /**
  * format a double number with default decimal length
  * @param value
  * @return
  */
 protected final String formatNumber(double value) {
   return formatNumber(value, 2, 2);
 }

 /**
  * format a double number. For example formatNumber(123456.123456, 2, 2) gives 123,456.12 in an English locale.
  *
  * @param value  - the original value
  * @param minDec - minimum number of decimal digits after the decimal point
  * @param maxDec - maximum number of decimal digits after the decimal point
  *
  * @return the formatted string
  */
 protected final String formatNumber(double value, int minDec, int maxDec) {
   // A new NumberFormat is built on each call, so grouping and decimal separators follow the
   // parent tablespace's current locale.
   NumberFormat fmt = DecimalFormat.getInstance(
       ((Tablespace)m_tsOccupants.getParentAdminObject()).getLocale());
   fmt.setMaximumFractionDigits(maxDec);
   fmt.setMinimumFractionDigits(minDec);
   return fmt.format(value);
 }


}
