/*
 * Fills the component attributes of a rollback segment from the data dictionary, with a lazily
 * created shared instance returned by getInstance. initialize runs a first query that joins
 * dba_rollback_segs to dba_tablespaces by segment name and copies the storage settings into
 * m_compAttributes. Only when that row reports ONLINE does it run two more queries against
 * v$rollstat and v$rollname, for the optimal size and for usage statistics. A single statement and
 * result set variable pair is reused across the queries, and every SQLException is rethrown as
 * AdminObjectException carrying the same message.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RbsegmentComponentInitializer extends EMObjectInitializer 
{  

  // the singleton instance
  private static RbsegmentComponentInitializer s_instance = null;
  
  /**
   * creates and returns the singleton instance of the rbsegment component initializer
   * @return the singleton instance
   */
  public static RbsegmentComponentInitializer getInstance() 
  {
    // The first call creates the instance, and later calls return that same object.
    if (s_instance == null)
      s_instance = new RbsegmentComponentInitializer();
    return s_instance;
  }


  /** 
   * constructor to prevent outside instantiation of the rbsegment component initializer</br>
   * to prevent outside creation, this is private
   */
  private RbsegmentComponentInitializer()
  {
  }

  /**
   * initializes an rbsegment component object having attributes 
   * @param attribute the attributes object
   * @param conn the reposConn to be used
   * @throws AdminObjectException in case of any error
   */
  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException 
  {

    // The caller must pass RbsegmentAttributes; any other type fails here with a
    // ClassCastException, which the SQLException handler below does not catch.
    RbsegmentAttributes rbsegAttributes = (RbsegmentAttributes) attribute;
    
    RbsegmentComponentAttributes compAttributes = rbsegAttributes.m_compAttributes;
    
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // A null connection is turned into an SQLException so that it reaches the catch below, which
      // yields an AdminObjectException whose message is null.
      if (conn == null)
        throw new SQLException();
      
      // Initialize step 1
      
      String sql = "SELECT a.status, a.tablespace_name, a.owner, " +
                          "a.initial_extent/1024, a.next_extent/1024, " +
			  "a.min_extents, a.max_extents, b.EXTENT_MANAGEMENT, b.ALLOCATION_TYPE " +
		   "FROM sys.dba_rollback_segs a, dba_tablespaces b WHERE b.TABLESPACE_NAME=a.tablespace_name and a.segment_name = ?";

      // The newer query adds SEGMENT_SPACE_MANAGEMENT as column 10, so the same flag must guard
      // both the choice of query and the read of column 10 further down.
      boolean is9i = conn.isVersionEqualOrHigher("9.0");
      if(is9i)
        sql = "SELECT a.status, a.tablespace_name, a.owner, " +
                          "a.initial_extent/1024, a.next_extent/1024, " +
			  "a.min_extents, a.max_extents, b.EXTENT_MANAGEMENT, b.ALLOCATION_TYPE, "+
                          "b.SEGMENT_SPACE_MANAGEMENT "+
		   "FROM sys.dba_rollback_segs a, dba_tablespaces b WHERE b.TABLESPACE_NAME=a.tablespace_name and a.segment_name = ?";
		
      stmt = conn.prepareStatement(sql);
      
      String name = rbsegAttributes.name;

      // Strips one surrounding pair of double quotes before binding, so "RB1" in quotes is bound
      // as RB1; a name with only one of the quotes is passed unchanged.
      if (name.startsWith("\"") && name.endsWith("\""))
        name = name.substring(1, name.length() - 1);
      
      stmt.setString(1, name); // do we really want this to be case-sensitive?
      
      result = stmt.executeQuery();
      
      // Only the first returned row is read.
      result.next();
      
      compAttributes.status = result.getString(1);
      compAttributes.tablespace = result.getString(2);
      compAttributes.type = result.getString(3);
      // Both sizes arrive in kilobytes because the query divides bytes by 1024, so 65536 bytes is
      // read as 64.
      compAttributes.initSize = result.getString(4);
      compAttributes.nextSize = result.getString(5);
      compAttributes.minimum = result.getString(6);

      // Column 7 is not read here; max_extents is handled separately below.
      compAttributes.extent_management = result.getString(8);
      compAttributes.allocation_type = result.getString(9);

      if(is9i) 
        compAttributes.segment_space_management = result.getString(10);
      
      // When the column reads UNLIMITED only maximumOpt is set; otherwise maximumOpt becomes VALUE
      // and maximum holds the column text.
      if (result.getString(7).equals("UNLIMITED"))
        compAttributes.maximumOpt = "UNLIMITED";
      else
      {
        compAttributes.maximumOpt = "VALUE";
        compAttributes.maximum = result.getString(7);
      }

      // For a segment that is not ONLINE, optSize and the statistics fields keep whatever values
      // they already had.
      if (compAttributes.status.equals("ONLINE"))
      { // initialize step 2 
        
        // Each pair is closed before the variables are reused, because the finally block closes
        // only the last pair.
        result.close();
        stmt.close();
        
        stmt = conn.prepareStatement("SELECT v.optsize/1024 FROM v$rollstat v, v$rollname n " +
            			 "WHERE n.usn = v.usn AND n.name = ?");
             
        stmt.setString(1, name);
        result = stmt.executeQuery();
        result.next();

        String value = result.getString(1);
        // A null optimal size is stored as an empty string.
        compAttributes.optSize = value == null ? "" : value;
        
        result.close();
        stmt.close();
        
        // Initialize Statistics 		      
        stmt = conn.prepareStatement(
				     "select " +
				      "WRAPS, "+
				      "SHRINKS, "+
				      " HWMSIZE/(1024*1024), "+
				      "XACTS "+
				     "from v$rollstat a, v$rollname b "+
				     "where "+
				      " a.USN=b.USN "+
				      " and b.NAME = ?");

        stmt.setString(1, name);
        result = stmt.executeQuery();
        result.next();
	
        compAttributes.wraps = result.getString(1);
        compAttributes.shrinks = result.getString(2);
        // The high-water mark is in megabytes, because the query divides by 1024*1024.
        compAttributes.hwmSize = result.getString(3);
        compAttributes.xacts = result.getString(4);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally 
    {
      JDBCUtil.close(stmt,result);
    }
  }
  
}
