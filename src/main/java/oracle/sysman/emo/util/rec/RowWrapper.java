/*
 * Abstract base for one table row: it keeps a selection flag and a date format and turns timestamp
 * strings into display text. Subclasses supply the cell text through getColumnDataAt and may
 * override the empty contents and status.
 */
package oracle.sysman.emo.util.rec;

import java.sql.Timestamp;
import java.text.DateFormat;

//-----------------------------------------------------------------------
// Class RowWrapper
//-----------------------------------------------------------------------

abstract class RowWrapper
{
  protected DateFormat df = null;

  public void setDateFormat (DateFormat df)
  {
    this.df = df;
  }

  public DateFormat getDateFormat ()
  {
    // Created lazily, so the locale's default date-time format applies unless setDateFormat was
    // called first.
    if ( df == null )
      df = DateFormat.getDateTimeInstance();
    return df;
  }

  boolean selected = false;

  public boolean isSelected ()
  {
    return selected;
  }

  public void setSelected ( boolean b )
  {
    selected = b;
  }

  public abstract String getColumnDataAt ( int columnIndex );

  public String getContents ()
  {
    return "";
  }

  public String getStatus ()
  {
    return "";
  }

  public String timestampToTime(String timestamp) throws IllegalArgumentException
  {
      // Throws IllegalArgumentException unless the text is in JDBC form, such as "2020-01-31
      // 13:45:00".
      Timestamp ts = Timestamp.valueOf (timestamp);
      return getDateFormat().format(ts);
  }

}
