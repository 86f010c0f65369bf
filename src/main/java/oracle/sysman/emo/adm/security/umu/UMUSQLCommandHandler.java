package oracle.sysman.emo.adm.security.umu;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Eager singleton. It holds no per-call state, so every caller shares one instance.
 */
public class UMUSQLCommandHandler {

  private static UMUSQLCommandHandler instance = new UMUSQLCommandHandler();
  private static final Category s_log = Category.getInstance(UMUSQLCommandHandler.class);

  private UMUSQLCommandHandler() {
  }

  public static UMUSQLCommandHandler getInstance() {
    return instance;
  }

  /**
   * Adds one row per owner with at least one object, so users who own nothing get no row. A query
   * SQLException is printed and rethrown to the caller, as can the close calls in the finally block.
   */
  public void populateUserObjectsList(List userList, UserObjectsList userObjList, EMConnection conn) throws SQLException {

    if(s_log.isDebugEnabled()){
      s_log.debug("Entering getUserSchemasWithObjects");
    }


      Statement stmt = null;
      ResultSet rs= null;

      try {
        // An empty user list makes the clause IN (null), which matches no owner.
        String qry = "SELECT OWNER,COUNT(OBJECT_NAME) FROM DBA_OBJECTS WHERE OWNER IN ("+getUsers(userList)+") GROUP BY OWNER";

        if(s_log.isDebugEnabled()){
          s_log.debug("qeury is "+qry);
        }

        stmt = conn.createStatement();

        rs = stmt.executeQuery(qry);
        int row = 0;
         while (rs.next()) {
           userObjList.insertRows(1);
           userObjList.putDataAt(row, UserObjectsList.USER_NAME_INDEX, rs.getString(1));
           // The count is read with getString and stored as text.
           userObjList.putDataAt(row, UserObjectsList.OBJECTS_COUNT_INDEX, rs.getString(2));
           row++;
         }

      }
      catch (SQLException e) {
        e.printStackTrace();
        throw e;
      }
      finally {
        if(stmt!=null)
          stmt.close();
        if(rs!=null)
          rs.close();
      }

      if(s_log.isDebugEnabled()){
        s_log.debug("Leaving getUserSchemasWithObjects");
      }
  }

  // Builds a comma separated list of quoted user names, doubling embedded quotes
  private String getUsers(List userList)
  {
    StringBuffer sb = new StringBuffer();
    String users = null;
    Iterator itr = userList.iterator();
    while(itr.hasNext())
    {
      String user = (String)itr.next();
      sb.append("'").append(user == null ? null : user.replace("'", "''")).append("',");
    }
    if(sb.length()>1)
      users = sb.substring(0,sb.length()-1);


      return  users;
  }
}
