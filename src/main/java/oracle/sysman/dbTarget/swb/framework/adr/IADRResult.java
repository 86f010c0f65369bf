package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/***********************************************************************
* To store the ADR results returned by emd
* TODO: need to implement for getters with column name etc...
* It should be generic so as to be used by indicator for SQL queries 
***********************************************************************/
public interface IADRResult
{
  //= get the raw result
  public String getRowResult() throws DiagException;

  //= get string value of the field
  public String getString( String columnName) throws DiagException;

    //= get int
  public int getInt( String columnName) throws DiagException;
  /**
   * In ADRResult every by-name getter throws I_NOT_IMPLEMENTED.
   */
  public long getLong( String columnName) throws DiagException;
  public Date getDate( String columnName) throws DiagException;

    //= get the nth column, assume the index start at 0
  public String getString( int column) throws DiagException;

  //= get int
  public int getInt( int column) throws DiagException;
  /**
   * In ADRResult the numeric getters return 0 for an empty field and throw NumberFormatException
   * for non-numeric text.
   */
  public long getLong( int column) throws DiagException;
  public Date getDate( int column) throws DiagException;

  //= reset the dataset
  public void reset();
  //= move to next row
  public boolean next() throws DiagException;
  //= Returns the next result row, unparsed CSV string value
  public String getRowString() throws DiagException;
}
