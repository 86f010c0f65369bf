/*
 * Loads SQL tuning set data from the database into SqlSet and SqlTuningSetCollection objects, and
 * drops a whole set. For a single SqlSet, initialize runs the header query first, which fills in
 * the id when only name and owner were known. It then runs the content query keyed by that id,
 * rebuilding the set's m_STSContent list of SqlEntity rows. For a collection, each set-list row
 * that reads without error becomes a new SqlSet in m_stsSet. The read methods log any SQLException
 * through s_log and return without rethrowing, while deleteSTS hands the message back to its
 * caller.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.perf.bean.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SqlSetInitializer
{

  public static final short ERROR_FALSE = 0;
  public static final short ERROR_TRUE  = 1;

  /**
   * Caps both the JDBC fetch size and the number of statements added to a set's content; with
   * 2,500 matching rows only the first 2,000 are kept.
   */
  private static final int MAX_ROWS = 2000;
    
  /**
   * Initialize the given SqlAttribute, using the given database connection.
   */
  public static void initialize(SqlTuningSetCollection attribute, EMConnection con)
  {
    initializeSqlSets( attribute, con );
  }

  /**
   * Initialize the given SqlAttribute, using the given database connection.
   */
  public static void initialize(SqlSet attribute, EMConnection con)
  {
    // Order matters here: the header lookup may set the id from name and owner, and the content
    // query binds that id, so with the id still -1 the content would be queried for -1.
    initializeSTSHeader( attribute, con );
    initializeSTSContent( attribute, con );
  }

  
  /**
   * Initialize the given SqlSet Collections, using the given database connection.
   */
  private static void initializeSqlSets(SqlTuningSetCollection attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try
    {
      if( con == null )
      {
        // A null connection is turned into an SQLException so the same catch block logs it, and
        // the collection list is left as it was.
        throw new SQLException();
      }

      sqlStmt = con.prepareStatement( SqlSetSQLList.getSqlSets );            
      resultSet = sqlStmt.executeQuery();

      // The list is reused when present, so repeated calls replace its entries rather than append
      // to them.
      if(attribute.m_stsSet == null)
      {
        attribute.m_stsSet = new ArrayList();
      }
      else
      {
        attribute.m_stsSet.clear();
      }
      while( resultSet.next() )
      {
        initializeSqlSets(resultSet,attribute.m_stsSet);
      }

    }

    catch( SQLException e )
    {
      s_log.error(e, e);
    }

    finally
    {
      JDBCUtil.close( sqlStmt,resultSet );
    }
  }

  /**
   * Reads only the current row, so the caller must already have moved the cursor with next(). Null
   * owner and description become empty strings, while the name is stored as returned. A failing
   * column read logs the error and adds nothing for that row, so the list can hold fewer sets than
   * the query returned.
   */
  public static void initializeSqlSets(ResultSet resultSet,ArrayList al )
  {
    try
    {
      SqlSet sts = new SqlSet();

      String name = resultSet.getString( SqlSetSQLList.COLUMN_NAME );
      sts.setName(name);

      String owner = resultSet.getString( SqlSetSQLList.COLUMN_OWNER );
      if (owner == null) owner = "";
      sts.setOwner(owner);

      String description = resultSet.getString( SqlSetSQLList.COLUMN_DESCRIPTION );
      if (description == null) description = "";
      sts.setDescription(description);

      Timestamp created = resultSet.getTimestamp( SqlSetSQLList.COLUMN_CREATED );
      sts.setCreated(created);

      Timestamp last_mod = resultSet.getTimestamp( SqlSetSQLList.COLUMN_LAST_MODIFIED );
      sts.setLastModified(last_mod);

      int id = resultSet.getInt( SqlSetSQLList.COLUMN_ID );
      sts.setId(id);

      int sqlCount = resultSet.getInt( SqlSetSQLList.COLUMN_SQL_COUNT );
      sts.setSqlCount(sqlCount);

      al.add(sts);
    }
    catch( SQLException e )
    {
      s_log.error( e, e );
    }
  }

 /**
  * Initialize the STS header, using the given database connection.
  */
  public static void initializeSTSHeader(SqlSet attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try
    {
      if( con == null )
      {
        throw new SQLException();
      }

      // look up by id if known, otherwise by name and owner
      boolean byId = attribute.getId() != -1;
      // With the id known, the query binds it alone; otherwise it binds the SQL forms of name and
      // owner from BeanUtils.prepForSQL at positions 1 and 2, matching getSTSHeaderwName.
      if( byId )
      {
        sqlStmt = con.prepareStatement( SqlSetSQLList.getSTSHeaderwID );            
        sqlStmt.setInt(1, attribute.getId());
      }
      else
      {
        sqlStmt = con.prepareStatement( SqlSetSQLList.getSTSHeaderwName );            
        sqlStmt.setString(1, attribute.getStsNameForSql());
        sqlStmt.setString(2, attribute.getStsOwnerForSql());
      }
      resultSet = sqlStmt.executeQuery();

      // Each returned row overwrites the same fields, so with several rows the last one wins; with
      // no rows the SqlSet keeps its previous values, including an id of -1.
      while( resultSet.next() )
      {
        // Name and owner are read back only on the id path, since the name path already has them;
        // they pass through BeanUtils.prepForDisplay, and null becomes an empty string.
        if( byId )
        {
           String name = resultSet.getString( SqlSetSQLList.COLUMN_NAME );
          if (name == null) 
            name = "";
          else
            name = BeanUtils.prepForDisplay(name);
          attribute.setName(name);

          String owner = resultSet.getString( SqlSetSQLList.COLUMN_OWNER );
          if (owner == null) owner = "";
          else
            owner = BeanUtils.prepForDisplay(owner);
          attribute.setOwner(owner);
        }
        String description = resultSet.getString( SqlSetSQLList.COLUMN_DESCRIPTION );
        if (description == null) description = "";
        attribute.setDescription(description);

        int sqlCount = resultSet.getInt( SqlSetSQLList.COLUMN_SQL_COUNT );
        attribute.setSqlCount(sqlCount);

        Timestamp created = resultSet.getTimestamp( SqlSetSQLList.COLUMN_CREATED );
        attribute.setCreated(created);

        Timestamp last_mod = resultSet.getTimestamp( SqlSetSQLList.COLUMN_LAST_MODIFIED );
        attribute.setLastModified(last_mod);

        // The name path fills in the id here, and the content load that follows relies on it.
        if( !byId )
        {
          int id = resultSet.getInt( SqlSetSQLList.COLUMN_ID );
          attribute.setId(id);
        }
      }

    }

    catch( SQLException e )
    {
      s_log.error(e, e);
    }

    finally
    {
      JDBCUtil.close( sqlStmt,resultSet );
    }
  }

  public static void initializeSTSContent(SqlSet attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null; 
     ResultSet resultSet = null; 
     
     try 
     { 
       if( con == null )
       {
          throw new SQLException();
       }
       
       sqlStmt = con.prepareStatement( SqlSetSQLList.getSTSContent);               
       sqlStmt.setInt(1, attribute.getId());

       sqlStmt.setFetchSize(MAX_ROWS);
       
       resultSet = sqlStmt.executeQuery();
       
       // clear the array list before adding elements into it
       attribute.m_STSContent.clear();
       
       int i= 0;
       // The bound check runs after next(), so rows 1 through MAX_ROWS are added; once i reaches
       // 2,000 the loop stops, even though one more row was already fetched.
       while( resultSet.next() && i++ < MAX_ROWS)
       {
          initializeSTSContent( resultSet, attribute.m_STSContent );
       }
     } 
     catch( SQLException e ) 
     { 
        s_log.error( e, e ); 
     } 
     finally 
     {
       JDBCUtil.close( sqlStmt, resultSet );
     }

  }

  private static void initializeSTSContent(ResultSet resultSet, ArrayList al)
  {
    try
     {

        SqlEntity sql = new SqlEntity();

        // All columns are read by position through the STSCONTENT_ indices in SqlSetSQLList, so
        // those indices must match the select list of getSTSContent.
        Clob clob_text = resultSet.getClob(SqlSetSQLList.STSCONTENT_SQL_TEXT );
        // user name could be null if the user is missing.

        String name = resultSet.getString( SqlSetSQLList.STSCONTENT_USER_NAME );
        if (name == null) 
        {
          name = "";
        }

        long planHashValue = resultSet.getLong(SqlSetSQLList.PLAN_HASH_VALUE);

        // set elapsed time and cputime in seconds. 
        // it was in microseconds. Divide by 10^6 to get time in seconds
        float elapsed = (float) (resultSet.getDouble(
                       SqlSetSQLList.STSCONTENT_ELAPSED_TIME)/1e6);
        // CPU time uses the same microsecond conversion, so 750000 becomes 0.75 seconds;
        // SqlSet.init later sums the elapsed values into its db time.
        float cputime = (float) (resultSet.getDouble(
        SqlSetSQLList.STSCONTENT_CPU_TIME)/1e6);
        long exec = resultSet.getLong(SqlSetSQLList.STSCONTENT_EXECUTIONS);

        String module = resultSet.getString(SqlSetSQLList.STSCONTENT_MODULE);
        if (module == null) {
            module = "";
        }
        
        long buffgets = resultSet.getLong(SqlSetSQLList.STSCONTENT_BUFFER_GETS);

        float diskreads = (float)resultSet.getDouble(SqlSetSQLList.STSCONTENT_DISK_READS);

        String sql_id = resultSet.getString(SqlSetSQLList.STSCONTENT_SQL_ID);

        sql.setSqlId(sql_id);
        // getSubString is 1-based, so starting at 1 with the full length copies the whole
        // statement text into a String.
        sql.setSqlText( clob_text.getSubString(1, (int) clob_text.length() ));
        sql.setPlanHashValue(planHashValue);
        sql.setParsingSchema(name);
        sql.setElapsedTime(elapsed);
        sql.setCpuTime(cputime);
        sql.setExecutions(exec);
        sql.setModule(module);
        sql.setDiskReads(diskreads);
        sql.setBufferGets(buffgets);
        al.add(sql);
       }
       catch( SQLException e )
       {
        s_log.error(e, e);
       }
  }

   /**
    * Delete an sts
    * 
    * @param attribute STS to be deleted.
    * @return the error message, or null on success.
    */
    public static String deleteSTS(SqlTuningSetCollection attribute,
                                   EMConnection con)
    {
      OracleCallableStatement sqlStmt = null;
      String error = null;
      try
        {
          if(con == null)
          {
            throw new SQLException();
          }

        // 10gR2 and above also take the owner
          if(con.isVersionEqualOrHigher( "10.2.0.0.0" ))
          {
            // The server version picks the drop call, and the second version check below must
            // agree with it, because only the 10.2 form has a placeholder for the owner.
            sqlStmt = (OracleCallableStatement)con.prepareCall(SqlSetSQLList.deleteSTS);
          }
          else
          {
            sqlStmt = (OracleCallableStatement)con.prepareCall(SqlSetSQLList.deleteSTS_PRE10gR2);
          }

          sqlStmt.setString(1, attribute.getSelectedSet().getName());
          // The owner is bound only for the 10.2 call, whose second placeholder is the owner; the
          // older call has a single placeholder for the name.
          if (con.isVersionEqualOrHigher("10.2.0.0.0"))
            sqlStmt.setString(2, attribute.getSelectedOwner());
          sqlStmt.execute();
        }

        catch(SQLException e)
        {
          s_log.error(e, e);
          // The message is returned so the caller can show it; a null return means the drop ran
          // without an SQLException.
          error = e.getMessage();
        }
        finally
        {
          JDBCUtil.close( sqlStmt );
        }

        return error;
    }

  /**
   * Shared log4j category used by every catch block; being static, it is set when the class loads,
   * before any method runs.
   */
  private static Category s_log = Category.getInstance("em.db.adm.inst.sqlset");
}
