/*
 * Builds a sortable table model for one EUS component type. The constructor reads that type's
 * column count and column types from lookup maps keyed by the type, and sets a comparator and sort
 * status per column. populate then copies the prepared row lists into cells, and selectValue maps
 * the page's select keys onto cells of the current row and builds a view link.
 */
package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

/**
 * Table data source listing the EUS components of a given component type.
 */
public class EUSComponentsDataSource extends UIXDataSource
{
  /**
   *  Locale
   */
  private Locale locale = null;

  /**
   *  Category
   */
  private static final Category s_log = Category.getInstance("emo.realmtablelist");

  /**
   * Column type array
   */
  private int[] m_colTypes = null;

  /**
   * default column on which we will do sorting
   */
  private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;

  /**
   * Component name of the current row
   */
  String sComponentName = "";

  int iNumCols = 0;

  EUSComponentType _componentType = null;

  List _componentsData = null;

  /**
   * Instantiates a new component table data source.
   * 
   * @param a_componentType
   *          the component type
   * @param a_locale
   *          the locale
   * @param a_componentsData
   *          the rows of component data
   */
  public EUSComponentsDataSource(EUSComponentType a_componentType, Locale a_locale, List a_componentsData)
  {
    // The type suffix picks the map entry; a type with no entry makes this unboxing throw a
    // NullPointerException.
    super(((Integer) (EUSComponentsDataSourceConstants.NUM_COLS_EUS_COMPONENT).get("NUM_COLS_EUS_COMPONENT_"
                                                                                   + a_componentType.getType())).intValue());

    iNumCols = (Integer) (EUSComponentsDataSourceConstants.NUM_COLS_EUS_COMPONENT).get("NUM_COLS_EUS_COMPONENT_"
                                                                                       + a_componentType.getType());

    // Fetch the column data types from the wrapper class.                                                                                       
    HashMap map = (HashMap) EUSComponentsDataSourceConstants.COL_TYPES_EUS_COMPONENT;
    // Must have at least iNumCols entries, since the loop below indexes it by column.
    m_colTypes = (int[]) map.get("COL_TYPES_EUS_COMPONENT_" + a_componentType.getType());

    setLocale(a_locale);

    setBlockSize(25);

    _componentType = a_componentType;
    _componentsData = a_componentsData;

    // Set the sorting order and comparators.
    for (int i = 0; i < iNumCols; i++)
    {
      setColumnSortingStatus(i, 1);

      // Type code 1 sorts the column numerically with the Long comparator; any other code sorts it
      // as text.
      if (m_colTypes[i] == 1)
        setComparator(i, new UIXDataSourceComparatorLong(i));
      else
        setComparator(i, new UIXDataSourceComparatorString(i));
    }

    // Runs after the loop so column 0 ends with status 2 while every other column keeps status 1.
    setColumnSortingStatus(DEFAULT_COLUMN_TO_BE_SORTED, 2);
  }

  public void populate(DirContext a_dirContext)
  {
    if ((null != _componentsData) && (_componentsData.size() > 0))
    {
      for (int i = 0; i < _componentsData.size(); i++)
      {
        // Adds a row before writing it, so setDataAt(i, ...) has a row i to fill.
        addRows(1);

        // Each element must be an ArrayList, or the cast throws ClassCastException; a row shorter
        // than the column count leaves its trailing cells unset.
        ArrayList eachRow = (ArrayList) _componentsData.get(i);

        for (int j = 0; j < eachRow.size(); j++)
          setDataAt(i, j, eachRow.get(j));
      }
    }
  }

  /**
   * Node selector for UIXDisplayNode 
   */
  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;

    // For a type whose getType() gives 3, the key COMPONENT_TYPE_3_COL1 reads column 1 of the
    // current row, where m_rowIndex is inherited.
    String sColName = "COMPONENT_TYPE_" + _componentType.getType();

    if (select.equals(sColName + "_COL0"))
    {
      // Caches the name so a later VIEW_COMPONENT_URL lookup reuses it.
      sComponentName = (String) getDataAt(m_rowIndex, 0);
      retObj = sComponentName;
    }
    else if (select.equals(sColName + "_COL1"))
    {
      retObj = getDataAt(m_rowIndex, 1);
    }
    else if (select.equals(sColName + "_COL2"))
    {
      retObj = getDataAt(m_rowIndex, 2);
    }
    else if (select.equals(sColName + "_COL3"))
    {
      retObj = getDataAt(m_rowIndex, 3);
    }
    else if (select.equals(sColName + "_COL4"))
    {
      retObj = getDataAt(m_rowIndex, 4);
    }
    else if (select.equals(sColName + "_COL5"))
    {
      retObj = getDataAt(m_rowIndex, 5);
    }
    else if (select.equals("VIEW_COMPONENT_URL"))
    {
      String sViewURL = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_VIEW_COMPONENT_PAGE&" + "EUS_COMPONENT_TYPE="
                                           + _componentType.getType();

      // Falls back to column 0 when no name has been cached yet.
      sViewURL += "&COMPONENT_NAME=" + (sComponentName.equals("") ? getDataAt(m_rowIndex, 0) : sComponentName);

      retObj = sViewURL;
    }
    else
      retObj = super.selectValue(context, select);

    return retObj;
  }
}
