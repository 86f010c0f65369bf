/*
 * Holds the name and data type of one column as two strings, each set through util.stringToString
 * and returned as stored.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.util;

public class FactColumn
{
  private String sColumnName ;

  private String sDataType ;

  /**
   * Fields start empty, so getters return "" until a setter runs.
   */
  public FactColumn()
  {
    sColumnName = "" ;
    sDataType = "" ;
  }

  public void setColumnName( String ColumnName )
  {
    sColumnName = util.stringToString( ColumnName ) ;
  }

  public String getColumnName()
  {
    return sColumnName ;
  }

  public void setDataType( String DataType )
  {
    sDataType = util.stringToString( DataType ) ;
  }

  public String getDataType()
  {
    return sDataType ;
  }

}
