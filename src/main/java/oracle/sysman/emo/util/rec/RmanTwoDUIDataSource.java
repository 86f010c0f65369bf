package oracle.sysman.emo.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

import org.apache.log4j.Category;

//-----------------------------------------------------------------------
// Class RmanTwoDUIDataSource
//-----------------------------------------------------------------------

/**
 * This class extends SimpleTableUIDataSource. URL and column alignment
 * lookups are delegated to the wrapped data source, which is expected to
 * be an RmanDataSource.
 *
 */

public class RmanTwoDUIDataSource extends SimpleTableUIDataSource
{
  //-----------------------------------------------------------------------
  // Member Data
  //-----------------------------------------------------------------------
  private static final Category m_logger = Category.getInstance("em.jobs");

  //-----------------------------------------------------------------------
  // Accessor Methods
  //-----------------------------------------------------------------------
  public RmanTwoDUIDataSource (TwoDDataSource dataSource)
  {
    // Display starts at the first row of the wrapped data.
    super (dataSource);
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * The cast fails with ClassCastException if the wrapped source is not an RmanDataSource.
   */
  @Override
  public String getUrlAt(int row, int column)
  {
    // The wrapped data source is expected to be an RmanDataSource
    RmanDataSource ds = (RmanDataSource)getTwoDDataSource();
    return ds.getUrlAt(row, column);
  }

  @Override
  public int getColumnAlignment(int columnIndex)
  {
    // Same cast rule as in getUrlAt.
    RmanDataSource ds = (RmanDataSource)getTwoDDataSource();
    return ds.getColumnAlignment(columnIndex);
  }
}
