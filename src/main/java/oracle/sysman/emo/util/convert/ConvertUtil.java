/*
 * Gathers static helpers for the convert job code. executeQuery runs a prepared statement and
 * flattens the result into a list of three header entries followed by string rows. The other
 * methods build or split file paths in slash or backslash style, escape strings, compare dotted
 * version numbers, resolve host names and look up localized messages. None keeps state beyond the
 * shared logger.
 */
package oracle.sysman.emo.util.convert;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.convert.ConvertMsg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ConvertUtil
{
  private static final Category m_logger = Category.getInstance("em.jobs.convert");

  // Number of header entries (list name, column names, column types)
  // preceding the data rows in the list returned by executeQuery.
  public final static int RESULT_ARRAYLIST_OFFSET = 3;
  public static final int READ_FILE_BUFFERSIZE = 32768;

  public ConvertUtil()
  {
  }

  /**
   * Returns null without querying when the connection or SQL is null. Otherwise it binds each
   * string to placeholders 1..n in order and builds the list: index 0 holds an empty list name, 1
   * the column names, 2 the type codes, and one String[] per row follows from
   * RESULT_ARRAYLIST_OFFSET on. A query with no rows returns a list of size 3.
   */
  public static ArrayList executeQuery(
    OracleConnection conn,
    String           sql,
    String[]         bindingVariables)
    throws SQLException
  {
    if(conn == null)
    {
        m_logger.error("ConvertUtil.executeQuery(): NULL connection!");
        return null;
    }

    if(sql == null)
    {
        m_logger.error("ConvertUtil.executeQuery(): NULL sql!");
        return null;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    ResultSetMetaData metadata = null;

    ArrayList rows = new ArrayList();
    if(m_logger.isDebugEnabled())
        m_logger.debug("ConvertUtil.executeQuery(): SQL: "+sql);

    try
    {
      stmt = conn.prepareStatement(sql);
      if(bindingVariables != null)
          for(int i=0; i<bindingVariables.length; i++)
            stmt.setString(i+1, bindingVariables[i]);

      result = stmt.executeQuery();
      metadata = result.getMetaData();
      int columnCount = metadata.getColumnCount();
      if(m_logger.isDebugEnabled())
          m_logger.debug("ConvertUtil.executeQuery(): Column count: " + columnCount);

      String[] columnNames = new String[columnCount];
      int[] columnTypes = new int[columnCount];
      // default type is 0, 
      // 1 - Number, 
      // 2 - Date
      for(int i=0; i<columnCount; i++)
      {
        columnNames[i] = metadata.getColumnName(i+1);
        int columnType = metadata.getColumnType(i+1);
        // Codes follow java.sql.Types: 2 is NUMERIC, 91 DATE and 93 TIMESTAMP; every other type
        // maps to 0.
        if(columnType == 2)  // NUMBER
            columnTypes[i] = 1;
        else if(columnType == 91 || columnType == 93)  // DATE / TIMESTAMP
            columnTypes[i] = 2;
        else
            columnTypes[i] = 0;
      }

      String listName="";
      rows.add(listName);

      rows.add(columnNames);

      rows.add(columnTypes);
      
      String[] row = null;
      int i = 0;
      while(result.next())
      {
        row = new String[columnCount];
        for(i=0; i<columnCount;i++)
            row[i] = result.getString(i+1);
        rows.add(row);
      }
    }
    catch(SQLException e)
    {
      m_logger.error("ConvertUtil.executeQuery(): SQLException: " + e.getMessage()+" SQL is " + sql);
      // Logged with the SQL text and rethrown, so callers get the failure instead of a partial
      // list.
      throw e;
    }
    finally
    {
      // Runs on success and failure alike, closing the statement and result set.
      JDBCUtil.close(stmt, result);
    }

    return rows;
  }

  /**
   * Uses whichever separator occurs last in dirPath: "/u01/dbs" with "a.ora" gives
   * "/u01/dbs/a.ora", a backslash path gets a backslash joiner. Null or empty input, or a dirPath
   * with neither separator (both indexes -1), returns null.
   */
  public static String getFileFullPath(String dirPath, String fileName)
  {
    if(dirPath == null || fileName == null || dirPath.equals("") || fileName.equals("")) return null;
    int slash = -1;
    int backslash = -1;

    slash = dirPath.lastIndexOf('/');
    backslash = dirPath.lastIndexOf('\\');

    if(slash > backslash)
        return (dirPath + "/" + fileName);
    else if(backslash > slash)
        return (dirPath + "\\" + fileName); 
    else
        return null;
  }

  /**
   * Appends "/dbs/" when '/' is the last separator, e.g. "/u01/oh" gives "/u01/oh/dbs/", or
   * "\database\" when a backslash is last; with neither it returns null. oracleHome must not be
   * null.
   */
  public static String getDBPath(String oracleHome)
  {
    int slash = 0;
    int backslash = 0;

    slash = oracleHome.lastIndexOf('/');
    backslash = oracleHome.lastIndexOf('\\'); 

    if( slash > backslash )
        return (oracleHome + "/dbs/");
    else if(backslash > slash)
        return (oracleHome + "\\database\\");
    else
        return null;
  }

  /**
   * Trims each element and follows it with ":::", so {"a ", " b"} becomes "a:::b:::" and an empty
   * array gives an empty string.
   */
  public static String convertStringArrayToString(String[] strAry)
  {
     if( strAry == null )
         m_logger.error("ConvertUtil.convertStringArrayToString(): Null argument!");

     StringBuffer tmpBuffer = new StringBuffer();
     for(int i=0; i<strAry.length;i++)
     {
         tmpBuffer.append(strAry[i].trim());
         tmpBuffer.append(":::");
     }
     return tmpBuffer.toString();
  }

  /**
   * Returns true only when the file existed and File.delete succeeded; null, empty or missing
   * names give false.
   */
  public static boolean deleteFile(String filename)
  {
    if (filename==null || filename.equals("")) return false;
    File f = new File(filename);
    if (f.exists())
    {
       return f.delete();
    } 
    return false;
  }
 
  public static String getMessage(Locale locale, String mesgId)
  {
    // ResourceBundle.getString throws MissingResourceException for an unknown id.
    return ResourceBundle.getBundle(ConvertMsg.class.getName(), locale).getString(mesgId);
  }

  /*
   * getFileNameFromPath Method returns filename from path
   *
   * @param path of the file
   * @return File Name
   */

  public static String getFileNameFromPath(String path)
  {
    int slash = path.lastIndexOf('/');
    int backslash = path.lastIndexOf('\\');
    int bracket = path.lastIndexOf(']');
    // The largest index among the last '/', backslash and ']' marks where the name starts, so
    // "/a/b/c.dbf" gives "c.dbf"; with none present the index is -1 and the whole path is
    // returned.
    int index = Math.max(Math.max(slash,backslash),bracket);
    return path.substring(index+1);
  }

  /**
   * Returns "" for null and any string containing '/' unchanged; otherwise each backslash is
   * doubled, so a path with one backslash comes back with two in its place.
   */
  public static String convertBackslash(String fileNames)
  {

  	if(fileNames == null)
    		return "";

   	if(fileNames.indexOf("/") >= 0 )
   		return fileNames;

	char[] charArray = fileNames.toCharArray();
   	StringBuffer buffer = new StringBuffer();
   	for(int i = 0; i< charArray.length; i++)
  	{
    		buffer.append(charArray[i]);
    		if( charArray[i] == '\\')
      			buffer.append('\\');
  	}

   	return buffer.toString();

  }


  private static String convertSingleQuote(String modifiedInitParamValues)
  {
    char[] charArray = modifiedInitParamValues.toCharArray();

    StringBuffer buffer = new StringBuffer();

    for(int i = 0; i< charArray.length; i++)
    {
      if( charArray[i] == '\'' )
        buffer.append("%%%");
      else
        buffer.append(charArray[i]);
    }
    return buffer.toString();
  }

  public static int compareVersion(String v1, String v2) 
  {
    int compareValue = 0;
    String separator = new String(".");
 
    StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
    StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
    while (version1.hasMoreTokens() && version2.hasMoreTokens()) 
    {
       int value1 = Integer.parseInt(version1.nextToken());
       int value2 = Integer.parseInt(version2.nextToken());
       if (value1 < value2) 
       {
           compareValue = -1;
           break;
       } 
       else if (value1 > value2) 
       {
           compareValue = 1;
           break;
       } 
    }     

    return compareValue;
  } 

  // convert hostname to a string in IP decimal number format
  public static String getIPAddress( String hostname )
    throws UnknownHostException
  {
    // Input is trimmed and lowercased before lookup; getHostAddress returns the address as text,
    // dotted decimal for IPv4.
    hostname = hostname.trim().toLowerCase();

    try
    {
        String iaddr = InetAddress.getByName(hostname).getHostAddress();

        return iaddr;
    }
    catch( UnknownHostException e )
    {
      if ( m_logger.isEnabledFor(Priority.ERROR) )
        m_logger.error( "ConvertUtil.getIPAddress(): Exception: "+ e.getMessage() );
      // Resolution failure is logged and rethrown to the caller.
      throw e;
    }
  }
}
