package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.JDBCUtil;

public class OBUtil 
{
  /**
   * Convert a list to string
   *
   * @param list the list to be converted
   * @param delimeter the delimeter used for the conversion
   * @return String the converted string from the list
   */
  public static String convertListToString(List list, String delimeter)
  {
    if (list == null)
    {
      return "";
    }
    
    StringBuffer sb = new StringBuffer();
    int count = 0;
    String s;
    for (int i = 0; i < list.size(); i++)
    {
      s = (String)list.get(i);
      
      if (count != 0)
      {
        sb.append(delimeter);
      }
      sb.append(s);
      count++;
    }
    
    return sb.toString();
  }

  /**
   * Convert a string to list
   *
   * @param baseString the base string to be converted 
   * @param delimeter the delimeter used for conversion
   * @return List the converted list from the string
   */
  public static List convertStringToList(String baseString, String delimeter)
  {
    List list = new ArrayList();
    
    if (baseString == null)
    {
      return list;
    }
    
    StringTokenizer st = new StringTokenizer(baseString, delimeter);
    while (st.hasMoreTokens())
    {
      list.add(st.nextToken());
    }
    
    return list;
  }
  
  /**
   * Execute a single query on the repository
   *
   * @param repConn connection to repository
   * @param query the query string to be used
   * @param value the string used to bind in the query string
   * @return String the string value of the data retrieved from repository
   */
  public static String singleRepositoryQuery(Connection repConn, String query, String value)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String return_value = null;

    try
    {
      stmt = repConn.prepareStatement(query);
      stmt.setString(1, value);
      rs = stmt.executeQuery();
      if(rs.next())
      {
        return_value = rs.getString(1);
      }
      rs.close();

      return return_value;
    }
    catch (SQLException e)
    {
      StringBuffer err_msg = new StringBuffer();

      err_msg.append("OBUtil: singleRepositoryQuery:\t");
      err_msg.append(query);
      err_msg.append(" *** ");
      err_msg.append(value);
      err_msg.append(": SQLException: ");
      err_msg.append(e);

      new EMLogger("em.ob").error(err_msg.toString());
      return return_value;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  /**
   * Convert an ArrayList to Vector
   *
   * @param ar the ArrayList to be converted
   * @return Vector the converted vector object
   */
  public static Vector toVector(ArrayList ar)
  {
    Vector v = new Vector();
    if (ar == null)
    {
      return v;
    }

    for (int i = 0; i < ar.size(); i++)
    {
      v.add(ar.get(i));
    }

    return v;
  }
  
  /**
   * Separate a string into an array using the delimeter
   *
   * @param needle the delimeter to split the string
   * @param fString String to be splited
   * @return ArrayList the returned arraylist containing components splited
   * from the string
  **/
  public static ArrayList explode(String needle, String fString) 
  {
    ArrayList results = new ArrayList();
    if (needle == null || fString == null) 
    {
      return null;
    }

    if (fString.indexOf(needle) == -1 && 
        fString.length() > 0) 
    {
      results.add(fString);
      return results;
    }

    if (fString.indexOf(needle) == -1) 
    {
      return results;
    }

    String sNode;
    while(fString.indexOf(needle) != -1) 
    {
      sNode = (fString.substring(0, fString.indexOf(needle))).trim();
      fString = (fString.substring(fString.indexOf(needle) + Math.max(needle.length(), 1))).trim();
      results.add(sNode);
    }
    results.add(fString);
    return results;
  }
}
