package oracle.sysman.dbTarget.swb.framework.adr;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Logger;

/***********************************************************************
* To store the ADR results returned by emd
* TODO: need to implement for getters with column name etc...
* It should be generic so as to be used by indicator for SQL queries 
***********************************************************************/
public class ADRResult implements IADRResult
{
  /**
   * -1 means before the first row. init and reset() put it there, and the getters call next() once
   * to reach row 0.
   */
  private int            m_rowIndex;
  private List           m_row    ; // current row 
  /**
   * Null when the raw value is null or empty, so next() returns false at once.
   */
  private String []      m_rows   ; // list of rows, ADR result format is a table
  private String         m_rowStr ;

  private static Logger  s_logger = Logger.getLogger( ADRResult.class );

  /***********************************************************************
  * ctor
  ***********************************************************************/
  public ADRResult( MetricResult result )
  {
    // Only the first column of the first value row is read. The whole multi-line ADR output
    // travels in that single value.
    Vector values  = result.getValueRows();
    ValueRow vr = (ValueRow) values.elementAt( 0);
    String   val= null;
    if( vr != null )
    {
      val = vr.getValue( 0 );
    }

    init( val );
  }

  /***********************************************************************
  * another ctor
  ***********************************************************************/
  public ADRResult( String val ) 
  {
    init( val );
  }
  
  /***********************************************************************
  * Get the raw result
  ***********************************************************************/
  public String getRowResult()
  {
    return m_rowStr;
  }

  /***********************************************************************
  * common init routine
  ***********************************************************************/
  private void init( String val)
  {
    m_rowStr = val;
    m_rows   = null;
    if( val != null && val.length() > 0)
    {
      m_rows   = CSVUtil.split( val, '\n');
    }
    reset();
  }

  /***********************************************************************
  * reset the ADRResult
  ***********************************************************************/
  public void reset()
  {
    m_rowIndex = -1;
  }

  /***********************************************************************
  * returns the number of rows
  ***********************************************************************/
  public int getLength()
  {
    return m_rows == null ? 0 : m_rows.length;
  }

  /***********************************************************************
  * states for error message parsing
  ***********************************************************************/
  enum ERSTATE
  {
    BEGIN,      //= "ERROR,"
    FACILITY0,  //= begin of facility, i.e. sReturnCode, set to facility
    FACILITY,   //= inside of facility, e.g. DIE
    ERRCODE,    //= inside of error code, e.g. error code is 03113
    ERRMSG,
    ERRMSGBODY,
    ERRSTACK0,  //= begin of error stack
    ERRSTACK
  }

  /***********************************************************************
  * parse error message of ADR call
  * Format of error message
  * Such would be the return value from the emd
  * ERROR,"DIA-08004: File <path>/adrci does not exist"
  * ERROR,"DIA-08104: Bad Constructor. Invalid parameter [] {0}"\nORA-08104: databases not found \nException: oracle.sysman.dbTarget.autovalidation.dbinfra.DatabaseDatabaseAccessException\t at oracle.sysman.dbTarget.autovalidation.dbinfra.base.DatabaseWrapperFactory.createDatabaseWrapper(DatabaseWrapperFactory.java:94)
  ***********************************************************************/
  private void parseErrorMsg() throws DiagException
  {
    //= use finite state machine
    String          errFacility= "";
    int             errCode    = 0;
    String          errMsg     = "";
    String          errStack   = "";
    StringBuffer    buf        = new StringBuffer();
    ERSTATE         state      = ERSTATE.BEGIN;

    // Example: for ERROR,"DIA-08004: File x does not exist" the facility is DIA and the code is
    // 8004, because parseInt drops the leading zero. The message is everything after the colon and
    // spaces up to the first newline, the closing quote included.
    char[] charArray = m_rowStr.toCharArray();
    for( int i = 0; i < charArray.length; i ++ )
    {
      char ch = charArray[i];

      switch( state )
      {
      case BEGIN:
        if( ch == ',' )
        {
          if( buf.toString().equals( "ERROR" ))
          {
            state = ERSTATE.FACILITY0;
            buf   = new StringBuffer();
          }
          //= other, skip
        }
        else
        {
          buf.append( ch );
        }
        break;
      case FACILITY0:
        // FACILITY0 consumes exactly one character. A leading quote is dropped; anything else is
        // kept as the first facility character.
        if( ch != '\"')
        {
          buf.append( ch );
        }
        state = ERSTATE.FACILITY; 
        break;
      case FACILITY:
        if( ch == '-' )
        {//= DIE-
          //= end of facility
          errFacility = buf.toString();
          state       = ERSTATE.ERRCODE;
          buf         = new StringBuffer(); 
        }
        else
        {
          buf.append( ch );
        }
        break;
      case ERRCODE:
        if( ch == ':' )
        {//= 86754: 
          // A doubled colon is treated as one separator.
          if( i < charArray.length-1)
          {
            if( charArray[i+1] == ':')
            {
              i ++;
            }
          }
          //= end of errcode
          try
          {
            // A non-numeric code leaves errCode at 0, which never matches the DIU check below.
            errCode = Integer.parseInt(buf.toString());
          }
          catch (Exception e)
          {
          }
          state       = ERSTATE.ERRMSG;
          buf         = new StringBuffer();
        }
        else
        {
          buf.append( ch );
        }
        break;
      case ERRMSG:
        // Spaces between the colon and the message are skipped. The first other character falls
        // through and is kept.
        if( ch != ' ' )
        {
          state = ERSTATE.ERRMSGBODY;
        }
        else
        {
          break;
        }
        //= fall through;
      case ERRMSGBODY:
        if( ch != '\n' )
        {
          buf.append( ch );
        }
        else
        {
          //= new line
          errMsg      = buf.toString();
          state       = ERSTATE.ERRSTACK0;
          buf         = new StringBuffer();
        }
        break;
      case ERRSTACK0:
        if( ch == '\"')
        {
          break;
        }
        // A later line starting with ERROR, does not put those six characters in the stack.
        // Together with the loop increment, the character after the comma, such as an opening
        // quote, is skipped too, and the rest of the line goes into the stack.
        if (i <= charArray.length -6)
        {
          if (charArray[i] == 'E' && charArray[i+1] == 'R' &&
              charArray[i+2] == 'R' && charArray[i+3] == 'O' &&
              charArray[i+4] == 'R' && charArray[i+5] == ',' 
              )
          {
            i = i + 6;
            break;
          }
        }
        state = ERSTATE.ERRSTACK;
        //= fall through
      case ERRSTACK:
        // Newlines are kept, so each stack line ends with one.
        buf.append( ch );
        if( ch == '\n')
        {//= new line
          state = ERSTATE.ERRSTACK0;
        }
        break;
      default:
        break;
      }
    } // for
    
    //= dump the error msg
    if( state == ERSTATE.ERRMSG || state == ERSTATE.ERRMSGBODY)
    {
      // Input ended before any newline, so the text gathered so far is the message.
      errMsg = buf.toString();
    }
    else if( state == ERSTATE.ERRSTACK0 || state == ERSTATE.ERRSTACK)
    {
      //= skip if it contains only '\n' or space
      boolean empty = true;
      // A stack made only of newlines and spaces is passed on as an empty string.
      for( int i = 0; i < buf.length(); i ++ )
      {
        char ch = buf.charAt(i );
        if( ch != '\n' && ch != ' ' )
        {
          empty = false;
          break;
        }
      }
      if( ! empty )
      {
        errStack = buf.toString();
      }
    }
    DiagErrCode code;
    // Facility and code choose the error kind. An empty or unknown facility ends up as
    // I_OPERATION_ERROR.
    if( errFacility.equals("DIU") && errCode == 59002 )
    {//= DIU-59002: Connection to Oracle Support was not found.
      code = DiagErrCode.NO_UPLOAD_SERVICE;
    }
    else if( errFacility.equals("DIA") )
    {
      code = DiagErrCode.I_ADR_ERROR;
    }
    else
    {
      code = DiagErrCode.I_OPERATION_ERROR;
    }
    
    // This method always throws, so an error row never yields data.
    throw new DiagException( code, errFacility, errCode, errMsg, errStack );
  }

  /***********************************************************************
  * move to next row
  ***********************************************************************/
  public boolean next() throws DiagException
  {
    m_rowIndex ++;
    boolean r = false;
    if( m_rows != null && m_rowIndex < m_rows.length)
    {
      String val = m_rows[ m_rowIndex ];
      // An error row throws here after the index has already moved, so m_row still holds the
      // previous row.
      if( val.startsWith( "ERROR" ) )
      {
        //= error
        parseErrorMsg();
      }
      m_row = CSVUtil.parseStr(val );
      r     = true;
    }
    else
    {
      m_row = null;
    }
    return r;
  }

  /***********************************************************************
  * Returns the next result row, unparsed CSV string value
  ***********************************************************************/
  public String getRowString() throws DiagException
  {
    // Only the very first call advances. Later calls return the same row until next() is called.
    if( m_rowIndex < 0 )
    {
      next();
    }

    if( m_rows != null && m_rowIndex < m_rows.length)
    {
      return m_rows[ m_rowIndex ];
    }
    return null;
  }

  /***********************************************************************
  * get string value of the field
  * Not implemented, always throws
  ***********************************************************************/
  public String getString( String columnName ) throws DiagException
  {
    // Every by-name getter comes here, so getInt, getLong and getDate by name always throw as
    // well.
    throw new DiagException( DiagErrCode.I_NOT_IMPLEMENTED );
  }

    //= get int
  public int getInt( String columnName ) throws DiagException
  {
    String val = getString( columnName  );
    return toInteger( val );
  }
  public long getLong( String columnName ) throws DiagException
  {
    String val = getString( columnName  );
    return toLong( val );
  }
  public Date getDate( String columnName ) throws DiagException
  {
    String val = getString( columnName  );
    return toDate( val );
  }

    //= get the nth column, 
  //= assume the index start at 0
  public String getString( int column ) throws DiagException
  {//= get string value
      // The first access moves to row 0.
      if( m_rowIndex < 0)
      {
        next();
      }
      if( m_row == null )
      {
        // Reached after the last row, or when there were no rows at all.
        throw new DiagException( DiagErrCode.NO_MORE_DATA );
      }
      String val = null;
      try
      {
        val = (String) m_row.get( column );
      }
      catch( IndexOutOfBoundsException ioe)
      {
        throw new DiagException( DiagErrCode.I_FIELD_INDEX );
      }
    return val;
  }

  //= get int
  public int getInt( int column ) throws DiagException
  {
    String val = getString( column );
    return toInteger( val );
  }
  //= get long
  public long getLong( int column ) throws DiagException
  {
    String val = getString( column );
    return toLong( val );
  }
  //= get date
  public Date getDate( int column ) throws DiagException
  {
    String val = getString( column );
    return toDate( val );
  }

  //= convert string to Integer
  public static int toInteger( String val )
  {
    // Null or empty gives 0. Non-numeric text throws NumberFormatException, not DiagException.
    int ival = 0;
    if( val != null && val.length() != 0)
    {
      ival = Integer.parseInt( val );
    }
    return ival;
  }
  public static long toLong( String val )
  {
    long lval = 0;
    if( val != null && val.length() != 0)
    {
      lval = Long.parseLong( val );
    }
    return lval;
  }

  //= convert to String to Date
  public static Date toDate( String val ) throws DiagException
  {
    // Null or empty gives null rather than an error.
    Date dval = null;
    if( val != null && val.length() != 0)
    {
      try
      {
        dval = DateUtil.fromString( val );
      }
      catch( ParseException pe )
      {
        throw new DiagException( DiagErrCode.DATA_FORMAT, " expected Date but got '" + val + "'");
      }
    }
    return dval;
  }

}
