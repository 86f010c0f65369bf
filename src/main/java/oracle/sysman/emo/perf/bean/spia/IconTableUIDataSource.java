/*
 * Adds an image to the first column of an IconTwoDDataSource table: the cell's text is passed with
 * the parent's context path to SPIAUtil.getImage, and other columns get no image.
 */
package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Logger;

public class IconTableUIDataSource extends SimpleTableUIDataSource
{
  static final Logger s_log = Logger.getLogger("em.db.perf.spia");

  public IconTableUIDataSource(IconTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if(columnIndex == 0)
    {
      String value = (String)getDataAt(rowIndex, columnIndex);
      return SPIAUtil.getImage(value, ((IconTwoDDataSource)getTwoDDataSource()).getParent().getContextPath());
    }
    else
      return null;
  }
}
