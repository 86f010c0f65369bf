package oracle.sysman.emo.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

import org.apache.log4j.Category;

/**
 * A two dimension UI data source for the BMR datafiles and tablespaces
 * tables
 * 
 */
public class BmrTwoDUIDataSource extends SimpleTableUIDataSource
{
  private static final Category m_logger = Category.getInstance ("em.jobs");

  /**
   * Wraps the given source and starts display at its first row.
   */
  public BmrTwoDUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
