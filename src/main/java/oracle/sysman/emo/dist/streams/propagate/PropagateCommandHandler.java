/*
 * Reads and changes Oracle Streams propagations for the console. It queries data dictionary and
 * dynamic performance views for a propagation's rules, general details, statistics, schedule and
 * errors, then copies the results into beans or into Vectors of display strings. It also runs
 * anonymous PL/SQL blocks that start, stop, drop and reschedule a propagation. Most methods ask
 * conn.isVersionEqualOrHigher and pick a different statement and column layout for servers at
 * 10.1.0 or later, or 10.2.0 for error details. Search results pass through parseAndPopulateData,
 * which chooses its row mapping by column count, and are then handed to the bean's data source.
 * Every method opens and closes its own statements, and no state is kept between calls besides the
 * shared instance.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.RAW;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.SQLStatementManager;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Used as a single shared instance through getInstance. It holds no per-request fields, so each
 * call depends only on its arguments and the database. The synchronized methods all lock on that
 * one shared object.
 */
public class PropagateCommandHandler {
  /**
   * Logging category.
   */
  private final static Category s_log = 
    Category.getInstance("eml.streams.propagate");

  /***
   * PropagateCommandHandler instance.
   */
  private static PropagateCommandHandler handler = null;

  /**
   * Private constructor; use getInstance().
   */
  private PropagateCommandHandler() {
  }
  
  /**
   * Get an instance of the PropagateCommandHandler
   * @return PropagateCommandHandler.
   */
  public static PropagateCommandHandler getInstance() {
    // Creates the instance on the first call. Every later call returns that same object.
    if ( handler == null )
      handler = new PropagateCommandHandler();
    return handler;
  }

  /**
   * Turns each remaining row of rset into an ObjectsData and appends it to data. The mapping is
   * chosen by the result's column count (8, 6, 5 or 4), and any other count adds nothing. Unlike
   * the overload that takes a connection, this one never sets a transformation count. The cursor
   * is consumed but not closed, so the caller still owns it.
   */
  public void parseAndPopulateData(final ResultSet  rset , Vector data) 
	                                            throws SQLException {
    try {
      
      int noCol = rset.getMetaData().getColumnCount();

      // The 8-column layout is the one returned by the 10.1 ALL_STREAMS_RULES queries in
      // populateSearchData: schema, object, rule set type, change type, rule owner, rule name,
      // Streams rule type and same-rule condition.
      if ( noCol == 8 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  String oname = rset.getString(2);
	  // The display name joins schema and object only when an object name is present. For example,
	  // ("HR", "EMP") gives "HR.EMP", and ("HR", null) or ("HR", "") gives "HR".
	  if (oname != null && !oname.equals("")) {
	    obj.setObjName(sname + "." +oname);
	  } else {
	    obj.setObjName(sname);
	  }
	  obj.setRulesetType(rset.getString(3));
	  obj.setChangeType(rset.getString(4));
	  String owner = rset.getString(5);
	  // Rule names are always stored owner-qualified. For example, owner "OWNER1" and rule "R1"
	  // give "OWNER1.R1".
	  obj.setRuleName(owner+"."+rset.getString(6));
	  obj.setRuleType(rset.getString(7));
	  obj.setSameRuleCondition(rset.getString(8));
	  data.add(obj);
	}
      }
      else if ( noCol == 6 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  String oname = rset.getString(2);
	  // In the 6-column layout, a blank schema gives an empty object name whatever the object
	  // column holds. Global rows from the 9.2 union queries, which select blank literals for both
	  // name columns, therefore show no object.
	  if (sname != null && ! sname.equals(""))  {
	    if (oname != null && !oname.equals("")) {
	      obj.setObjName(sname + "." +oname);
	    } else {
	      obj.setObjName(sname);
	    }
	  } else {
	    obj.setObjName("");
	  }
	  obj.setChangeType(rset.getString(3));
	  String owner = rset.getString(4);
	  obj.setRuleName(owner+"."+rset.getString(5));
	  obj.setRuleType(rset.getString(6));
	  data.add(obj);
	}
      } 
      else if ( noCol == 5 )  
      {
	// In the 5-column layout (schema rules), the first column is the schema and is used as the
	// object name without qualification.
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  obj.setObjName(sname);
	  obj.setChangeType(rset.getString(2));
	  String owner = rset.getString(3);
	  obj.setRuleName(owner+"."+rset.getString(4));
	  obj.setRuleType(rset.getString(5));
	  data.add(obj);
	}
      }
      else if ( noCol == 4 )  
      {
	// The 4-column layout (global rules) has no object column, so the object name is left unset.
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  obj.setChangeType(rset.getString(1));
	  String owner = rset.getString(2);
	  obj.setRuleName(owner+"."+rset.getString(3));
	  obj.setRuleType(rset.getString(4));
	  data.add(obj);
	}
      }
    } catch ( SQLException ex) {
      throw ex;
    } 
  }

  /**
   * Uses the same column-count mappings as the overload above. For every row it also counts the
   * matching entries in dba_streams_transformations by rule name and owner, and stores that count
   * with setTransformations. This costs one extra query per row. If the count query returns no
   * row, the default string set just before it is kept.
   */
  public void parseAndPopulateData(EMConnection conn, final ResultSet  rset , 
	  Vector data) throws SQLException {
    try {
      int noCol = rset.getMetaData().getColumnCount();
      if ( noCol == 8 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  String oname = rset.getString(2);
	  if (oname != null && !oname.equals("")) {
	    obj.setObjName(sname + "." +oname);
	  } else {
	    obj.setObjName(sname);
	  }
	  obj.setRulesetType(rset.getString(3));
	  obj.setChangeType(rset.getString(4));
	  String owner = rset.getString(5);
	  String ruleName = rset.getString(6);
	  String trans="0";
	  obj.setRuleName(owner+"."+ruleName);
	  obj.setRuleType(rset.getString(7));
	  obj.setSameRuleCondition(rset.getString(8));
	  // A statement is prepared, run and closed inside the loop for each row. The unqualified rule
	  // name and the owner are bound separately, not the joined "owner.rule" text stored on the
	  // object.
	  PreparedStatement pstmt = conn.prepareStatement(
		  "select count(*)  from dba_streams_transformations "+
		  "where rule_name=? and rule_owner=?");
	  pstmt.setString(1, ruleName);
	  pstmt.setString(2, owner);
	  ResultSet rst = pstmt.executeQuery();
	  // count(*) yields exactly one row, so this loop replaces the default once with the count
	  // text, for example "2".
	  while(rst.next()) {
	    trans = rst.getString(1);
	  }
	  obj.setTransformations(trans);
	  // The per-row statement and cursor are closed before the next row is read, so open cursors
	  // do not pile up across a large rule list.
	  JDBCUtil.close(pstmt,rst);   pstmt=null; rst=null;
	  data.add(obj);
	}	
      }
      else if ( noCol == 6 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  String oname = rset.getString(2);
	  if (sname != null && ! sname.equals(""))  {
	    if (oname != null && !oname.equals("")) {
	      obj.setObjName(sname + "." +oname);
	    } else {
	      obj.setObjName(sname);
	    }
	  } else {
	    obj.setObjName("");
	  }
	  obj.setChangeType(rset.getString(3));
	  String owner = rset.getString(4);
	  String ruleName = rset.getString(5);
	  String trans=" 0";
	  obj.setRuleName(owner+"."+ruleName);
	  obj.setRuleType(rset.getString(6));
	  // The count lookup here is the same as in the 8-column branch. Only the owner and rule
	  // columns shift to positions 4 and 5.
	  PreparedStatement pstmt = conn.prepareStatement(
		  "select count(*)  from dba_streams_transformations "+
		  "where rule_name=? and rule_owner=?");
	  pstmt.setString(1, ruleName);
	  pstmt.setString(2, owner);
	  ResultSet rst = pstmt.executeQuery();
	  while(rst.next()) {
	    trans = rst.getString(1);
	  }
	  obj.setTransformations(trans);
	  JDBCUtil.close(pstmt,rst);   pstmt=null; rst=null;
	  data.add(obj);
	}	
      } 
      else if ( noCol == 5 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  String sname = rset.getString(1);
	  String ruleName = rset.getString(4);
	  String trans="0";
	  obj.setObjName(sname);
	  obj.setChangeType(rset.getString(2));
	  String owner = rset.getString(3);
	  obj.setRuleName(owner+"."+ruleName);
	  obj.setRuleType(rset.getString(5));
	  // The schema-rules layout takes its owner from column 3 and its rule name from column 4.
	  // Those values feed both the qualified name and the count query.
	  PreparedStatement pstmt = conn.prepareStatement(
		  "select count(*)  from dba_streams_transformations "+
		  "where rule_name=? and rule_owner=?");
	  pstmt.setString(1, ruleName);
	  pstmt.setString(2, owner);
	  ResultSet rst = pstmt.executeQuery();
	  while(rst.next()) {
	    trans = rst.getString(1);
	  }
	  obj.setTransformations(trans);
	  JDBCUtil.close(pstmt,rst);   pstmt=null; rst=null;
	  data.add(obj);
	}	
      }
      else if ( noCol == 4 )  
      {
	while (rset.next()) {
	  
	  ObjectsData obj = new ObjectsData();
	  obj.setChangeType(rset.getString(1));
	  String owner = rset.getString(2);
	  String ruleName = rset.getString(3);
	  String trans="0";
	  obj.setRuleName(owner+"."+ruleName);
	  obj.setRuleType(rset.getString(4));
	  // In the global-rules layout, owner and rule name come from columns 2 and 3 for both the
	  // display name and the transformation count.
	  PreparedStatement pstmt = conn.prepareStatement(
		  "select count(*)  from dba_streams_transformations "+
		  "where rule_name=? and rule_owner=?");
	  pstmt.setString(1, ruleName);
	  pstmt.setString(2, owner);
	  ResultSet rst = pstmt.executeQuery();
	  while(rst.next()) {
	    trans = rst.getString(1);
	  }
	  obj.setTransformations(trans);
	  JDBCUtil.close(pstmt,rst);   pstmt=null; rst=null;
	  data.add(obj);
	}	
      }
   
    } catch ( SQLException ex) {
      throw ex;
    } 
  }


  
  /**
   * Populates the Search Data for the selected 
   * through the Search Criteria.
   * @param searchType is the type of search.
   * @param searchString is the string to be searched for.
   * @param conn is the EMConnection.
   * @param bean is the PropagateDetailsBean.
   */  
  public void populateSearchData(String searchType, 
      String searchString,
      EMConnection conn,
      PropagateDetailsBean bean)
      throws AdminObjectException {
    
    // Servers older than 10.1.0 are served by the per-type rule views in populateSearchData92. The
    // early return keeps the ALL_STREAMS_RULES queries below from running there.
    if (!conn.isVersionEqualOrHigher("10.1.0")) {
      populateSearchData92(searchType, searchString, conn, bean);
      return;
    }

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try {


      if (s_log.isDebugEnabled()) {
        s_log.debug("^^^ Search Type : " + searchType);
        s_log.debug("^^^ Search String : " + searchString);
      }
      
      // Collects matches from whichever search branch runs. The search types are compared with
      // equals against distinct literals, so at most one branch fills it. An unknown type leaves
      // the list empty, and that empty list still replaces the data source contents below.
      Vector data = new Vector();
      Locale locale = bean.getLocale();


      ResourceBundle.getBundle(
	  StreamsMsg.class.getName(), locale);
      
      // A "Rule Type" search filters on STREAMS_RULE_TYPE. The value "ALL", in any case, drops
      // that filter and lists every rule of the propagation. Other values are uppercased before
      // binding, so "table" matches "TABLE". searchString must be non-null here.
      if (searchType.equals("Rule Type")) {
        if (searchString.equalsIgnoreCase("ALL")) {
          pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
          		"RULE_SET_TYPE, " +
          		"RULE_TYPE, RULE_OWNER, RULE_NAME, " + 
          		"STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM " +
          		"ALL_STREAMS_RULES " +
          		"WHERE  STREAMS_TYPE = 'PROPAGATION' "+
          		"AND STREAMS_NAME = ? ");
        pstmt.setString(1, bean.getName());
        } else {
        pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, " +
            "RULE_SET_TYPE, " +
            "RULE_TYPE, RULE_OWNER, RULE_NAME, " + 
            "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM " +
            "ALL_STREAMS_RULES " +
            "WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' "+
            "AND STREAMS_NAME = ? ");
        pstmt.setString(1, searchString.toUpperCase());
        pstmt.setString(2, bean.getName());
        }
        rset = pstmt.executeQuery();
        parseAndPopulateData(conn, rset , data);
        rset.close();
        pstmt.close();
      } 

      // A "Change Type" search filters on the RULE_TYPE column, which parseAndPopulateData stores
      // as the change type. The search string is uppercased and must be non-null.
      if (searchType.equals("Change Type")) {
        pstmt = 
        conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, "+
        "RULE_SET_TYPE, "+
        "RULE_TYPE, RULE_OWNER,RULE_NAME, "+
        "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
        "ALL_STREAMS_RULES "+
        "WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' "+
        "AND STREAMS_NAME = ? ");
        pstmt.setString(1, searchString.toUpperCase());
        pstmt.setString(2, bean.getName());
        rset = pstmt.executeQuery();
        parseAndPopulateData(conn,rset, data);
        rset.close();
        pstmt.close();
      }
      
      if (searchType.equals("Positive Rule Set")) {
        
        // A non-empty search string is uppercased and used as a LIKE pattern on RULE_NAME, so
        // wildcards pass through. For example, "r%" binds as "R%". A null or empty string lists
        // every positive rule of the propagation.
        if (searchString != null && !searchString.equals("")) {
          pstmt = 
          conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, "+
          "RULE_SET_TYPE, "+
          "RULE_TYPE, RULE_OWNER, RULE_NAME, "+ 
          "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
          "ALL_STREAMS_RULES "+
          "WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
          "AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
          pstmt.setString(1, bean.getName());
          pstmt.setString(2, searchString.toUpperCase());
        } else {
          pstmt = conn.prepareStatement(
           " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "+
           "RULE_TYPE, RULE_OWNER, RULE_NAME, "+ 
           "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
           "ALL_STREAMS_RULES "+
           "WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
           "AND STREAMS_NAME = ?");
          pstmt.setString(1, bean.getName());
        }
        rset = pstmt.executeQuery();
        parseAndPopulateData(conn,rset, data);
        rset.close();
        pstmt.close();
      }
      
      if (searchType.equals("Negative Rule Set")) {
        
        // Works like the positive branch but restricted to RULE_SET_TYPE 'NEGATIVE'. A non-empty
        // string is an uppercased LIKE pattern on the rule name, and an empty one lists all
        // negative rules.
        if (searchString != null && !searchString.equals("")) {
          pstmt = 
          conn.prepareStatement(
              " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, "+
              "RULE_TYPE, RULE_OWNER, RULE_NAME, "+ 
              "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
              "ALL_STREAMS_RULES "+
              "WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
          "AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
          pstmt.setString(1, bean.getName());
          pstmt.setString(2, searchString.toUpperCase());
        } else {
          pstmt = 
          conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, "+
          "RULE_SET_TYPE, "+
          "RULE_TYPE, RULE_OWNER, RULE_NAME, "+ 
          "STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
        "ALL_STREAMS_RULES "+
        "WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
        "AND STREAMS_NAME = ?");
          pstmt.setString(1, bean.getName());
        } 
        rset = pstmt.executeQuery();
        parseAndPopulateData(conn,rset, data);
        rset.close();
        pstmt.close();
      }

      // Pushes the rows and the propagation name into the bean's two-dimensional data source. The
      // cast requires getTwoDDataSource to return an ObjectsDataSource.
      ObjectsUIDataSource uiSource = 
        bean.getDataSource();
      ObjectsDataSource ds = 
        (ObjectsDataSource) uiSource.getTwoDDataSource();
      ds.populateData(data);
      ds.setPropagationName(bean.getName());
      
    }
    catch (SQLException ex) {
      // Only the SQL error's message is carried into the AdminObjectException. The original
      // exception and its error code are not attached.
      throw new AdminObjectException(ex.getMessage());
    }  finally {
      // The branches above already close their cursor and statement on success. Closing an already
      // closed JDBC object again has no effect, so this block matters mainly when a query fails
      // partway through.
      try {
        // Close the statement
        if (rset != null) {
          rset.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (SQLException exp) {
      }
    }
  }
  


  /**
   * Populates the General Information Details for Propagation
   * page.
   * @param conn is the EMConnection Object.
   * @param bean is the PropagateDetailsBean
   */  
  public void populatePropagateDetails(EMConnection conn, 
      PropagateDetailsBean bean) 
      throws AdminObjectException {
    
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try {

      // From 10.1.0 on, the query also returns the negative rule set name and owner as columns 13
      // and 14. Both forms join DBA_PROPAGATION to DBA_QUEUE_SCHEDULES on the source queue's name
      // and owner.
      if (conn.isVersionEqualOrHigher("10.1.0")) {
        pstmt = conn.prepareStatement(" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, "+
        "SOURCE_QUEUE_OWNER, "+
        "DESTINATION_QUEUE_NAME,"+
        "DESTINATION_QUEUE_OWNER, "+
        "DESTINATION_DBLINK, "+
        "RULE_SET_NAME, "+
        "RULE_SET_OWNER,"+
        "START_DATE,"+
        "LAST_ERROR_DATE, "+
        "LAST_ERROR_MSG, "+    
        "FAILURES, "+
        " NEGATIVE_RULE_SET_NAME,NEGATIVE_RULE_SET_OWNER "+
        "FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES "+
        "WHERE QNAME=SOURCE_QUEUE_NAME "+
        "AND SOURCE_QUEUE_OWNER=SCHEMA "+
        "AND PROPAGATION_NAME =?");
      } else {
        pstmt = conn.prepareStatement(" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, " +
            "SOURCE_QUEUE_OWNER, DESTINATION_QUEUE_NAME,"+
            "DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, RULE_SET_OWNER, "+
            "START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES "+
            "FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES "+
            "WHERE QNAME=SOURCE_QUEUE_NAME AND SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?");
      }
      pstmt.setString(1, bean.getName());
      rset = pstmt.executeQuery();
      String name = null;
      String negSet = null;
      String negSetOwner = null;
      
      // Each matching row overwrites the same bean fields, so when the join yields several
      // schedule rows, the last one read wins. With no rows, the bean keeps whatever it already
      // held, including the name used for the lookup.
      while (rset.next()) {
        
        name = rset.getString(1);
        bean.setName(name);
        String srcQ = rset.getString(2);
        bean.setSrcQueue(srcQ);
        bean.setSrcQueueSchema(rset.getString(3));
        bean.setDestQueue(rset.getString(4));
        bean.setDestQueueSchema(rset.getString(5));
        bean.setDBLink(rset.getString(6));
        String posSet = rset.getString(7);
        // Null rule set names and owners, error date and error message are shown as the literal
        // "n/a" rather than left null.
        if (posSet == null) {
          bean.setPositiveRuleSet("n/a");
        } else {
          bean.setPositiveRuleSet(posSet);
        }
        
        String posSetOwner = rset.getString(8);
        if (posSetOwner == null) {
          bean.setPositiveRuleSetOwner("n/a");        
        } else {
          bean.setPositiveRuleSetOwner(posSetOwner);
        }
        
        // The start date is read with getString, so its text comes from the driver's conversion
        // and is not locale-formatted like the timestamps in populatePropagateStats.
        bean.setStartDate(rset.getString(9));
        String errDate = rset.getString(10);
        
        if (errDate == null) {
          bean.setLastErrorTime("n/a");               
        } else {
          bean.setLastErrorTime(errDate);
        }
        
        String errorMsg = rset.getString(11);
        if (errorMsg == null) {
          bean.setLastErrorMsg("n/a");          
        } else {
          bean.setLastErrorMsg(errorMsg);
        }

        bean.setNumberOfErrors(rset.getString(12));
        // The version is checked again here so that columns 13 and 14 are read only when the
        // longer 10.1 query was the one prepared.
        if (conn.isVersionEqualOrHigher("10.1.0"))
        {
        negSet = rset.getString(13);
        if (negSet == null) {
          bean.setNegativeRuleSet("n/a");          
        } else {
          bean.setNegativeRuleSet(negSet);
        }

        negSetOwner = rset.getString(14);
        if (negSetOwner == null) {
          bean.setNegativeRuleSetOwner("n/a");          
        } else {
          bean.setNegativeRuleSetOwner(negSetOwner);
        }
        }
      }
      // The objects are nulled after closing so the finally block skips them on the normal path.
      rset.close();
      rset = null;
      pstmt.close();
      pstmt = null;
    }
    catch (SQLException ex) {
      throw new AdminObjectException(ex.getMessage());
    }  finally {
      // close the resultset and the statement
      try {
        if (rset != null) {
          rset.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
      }
      catch (SQLException exp) {
      }
    }
  }
  

  /**
   * Populates the Propagation Statistics for Propagation 
   * Statistics page.
   * @param conn is the EMConnection object.
   * @param bean is the PropagateStatsBean.
   */  
  public void populatePropagateStats(EMConnection conn,
      PropagateStatsBean bean, String qType, String targetName, String targetType, Hashtable htInst) 
      throws AdminObjectException {

    String schema = null;
    String qname = null;
    String qid = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try {
      
      // Four query shapes are possible. On 10.1+ with a queue type, "buffered" reads
      // gv$buffered_queues for BUFFERED delivery and returns 'n/a' for the wait columns, while any
      // other type reads gv$aq for PERSISTENT delivery and returns 'n/a' for message and spill
      // counts. On 10.1+ without a type, both views are joined. Before 10.1 the query has 18
      // columns. All three 10.1+ shapes return 20 columns, so the reads below line up.
      if (qType != null && 
    		  conn.isVersionEqualOrHigher("10.1.0")) {
      	if (qType.equals("buffered") && conn.isVersionEqualOrHigher("10.1.0")) {

      		pstmt = conn.prepareStatement( " select schema, qname, total_number, "+
      				"total_bytes, total_time, max_number, max_bytes, round(avg_number), "+
      				"round(avg_size), round(avg_time), failures, cast(last_error_date as TIMESTAMP), "+
      				"cast(start_date as TIMESTAMP), process_name, session_id, instance_name, num_msgs, spill_msgs ,'n/a','n/a' "+
      				"from dba_queue_schedules s, gv$buffered_queues b,gv$instance i "+
      				"where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?) "+
      				"and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "+
      				"and message_delivery_mode='BUFFERED' "+
      		"and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA and b.inst_id = i.inst_id");

      	}
        else {
      
          pstmt = conn.prepareStatement( " select schema, qname, total_number, "+
        "total_bytes, total_time, max_number, max_bytes, round(avg_number), "+
						  "round(avg_size), round(avg_time), failures, "+
						  "cast(last_error_date as TIMESTAMP), "+
						  "cast(start_date as TIMESTAMP), process_name, session_id, instance_name, "+
						  "'n/a', 'n/a' ,total_wait, average_wait "+
        "from dba_queue_schedules s, dba_queues q, gv$aq g,gv$instance i "+
        "where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?) "+
        "and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "+
        "and message_delivery_mode='PERSISTENT' "+
        "and s.qname = q.NAME and s.SCHEMA = q.OWNER and q.QID = g.QID  and s.instance = i.inst_id");
      	}
      } 
      else
      if (conn.isVersionEqualOrHigher("10.1.0")) {
      pstmt = conn.prepareStatement( " select schema, qname, total_number, "+
      "total_bytes, total_time, max_number, max_bytes, round(avg_number), "+
							  "round(avg_size), round(avg_time), failures, cast(last_error_date as TIMESTAMP), "+
							  "cast(start_date as TIMESTAMP), process_name, session_id, instance_name, "+
							  "num_msgs, spill_msgs ,total_wait, average_wait "+
      "from dba_queue_schedules s, dba_queues q, gv$aq g, gv$buffered_queues b, gv$instance i "+
      "where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?) "+
      "and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)  "+
        "and s.qname = q.NAME and s.SCHEMA = q.OWNER "+
        "and s.qname = b.QUEUE_NAME and s.schema = b.QUEUE_SCHEMA "+
						  "and q.QID = g.QID and b.inst_id = i.inst_id");
      }
       else {
        pstmt = conn.prepareStatement( " select schema, qname, total_number, "+
        "total_bytes, total_time, max_number, max_bytes, round(avg_number), "+
        "round(avg_size), round(avg_time), failures, cast(last_error_date as timestamp), "+
      "cast(start_date as timestamp), process_name, session_id, instance_name, "+
						  "total_wait, average_wait "+
      "from dba_queue_schedules s, dba_queues q, gv$aq g,gv$instance i "+
        "where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?) "+
        "and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)  "+
        "and s.qname = q.name and s.schema = q.owner and q.qid = g.qid and g.inst_id = i.inst_id");
      }
        
      // The propagation name is bound twice: once for the subquery giving the source queue owner
      // and once for the one giving the source queue name.
      pstmt.setString(1, bean.getName());
      pstmt.setString(2, bean.getName());
      rset = pstmt.executeQuery();
      // Only the first row is used. On a cluster, rows for other instances are ignored.
      if (rset.next()) {
        
        schema = rset.getString(1);
        qname  = rset.getString(2);
        
        bean.setMessagesPropagated(rset.getString(3));
        
        bean.setBytesPropagated(rset.getString(4));
        
        bean.setTotalPropagationTime(rset.getString(5));

        bean.setMaxMesg(rset.getString(6));
        
        bean.setMaxBytes(rset.getString(7));
        
        bean.setAvgMesg(rset.getString(8));
        
        bean.setAvgBytes(rset.getString(9));
        
        bean.setAvgPropagationTime(rset.getString(10));
        
        bean.setNumOfFailures(rset.getString(11));
        
        // A missing last-error time is shown as "n/a". Otherwise the timestamp is formatted for
        // the bean's locale through NLSUtil.
        Timestamp lastError = rset.getTimestamp(12);
        if (lastError == null) {
          bean.setLastErrorDate("n/a");
        } else{
          bean.setLastErrorDate(NLSUtil.getFormattedDate(bean.getLocale(),lastError,1));
        }
        
        bean.setStartTime(NLSUtil.getFormattedDate(bean.getLocale(),rset.getTimestamp(13),1));
        
        bean.setProcessName(rset.getString(14));

        String sessionid = rset.getString(15);
        bean.setSessionID(sessionid);
        bean.setClusterDBInstance(rset.getString(16));
        // The session link starts empty. It is built only when the target name, target type and
        // session id are all known.
        String url = "";
        Hashtable params = new Hashtable();        
        if( targetName != null &&  targetType != null && sessionid != null)
		{
          url = "/em/console/database/instance/sessionDetails";
          params.put("event", "doLoad");
          // The session column may hold several comma-separated values, and only the first token
          // is used as the SID. For example, "123,4567" gives SID "123". If there is no token, the
          // raw value is kept.
          StringTokenizer st = new StringTokenizer(sessionid, ",");
          String sessid = sessionid;
          if (st.hasMoreTokens()) {
              sessid = st.nextToken();
          }
          params.put("SID", sessid);
          params.put("viewBy", "userLocks");
          params.put("source", "locks");
          // Without an instance map, the link targets the given target name. With a map, the
          // instance name read from column 16 is looked up. A missing entry leaves no target,
          // which suppresses the link below.
          if( htInst == null )
            params.put("target", targetName);
          else
          {
            String instName = bean.getClusterDBInstance();
            String instTarget = (String)htInst.get(instName);
            if( instTarget != null )
              params.put( "target", instTarget );
          }
          params.put("type", "oracle_database");
		}
        // The URL is built from the parameters only when a target was placed. Otherwise the bean's
        // session URL is set to null, so a missing input or instance mapping shows no link.
        String tgt = (String)params.get("target");
        if (tgt != null) {
          url = URLUtil.getURL(url, params);
          bean.setSessionIDUrl(url);
        } else
        	bean.setSessionIDUrl(null);

        // On 10.1+, columns 17–20 are message count, spilled messages, total wait and average
        // wait. Before 10.1 only the two wait columns exist, at 17 and 18.
        if (conn.isVersionEqualOrHigher("10.1.0"))
        {
          bean.setMesgCount(rset.getString(17));
       	  bean.setSpilledMsg(rset.getString(18));
          bean.setTotalWaitTime(rset.getString(19));
          bean.setAvgWaitTime(rset.getString(20));
        }
        else
        {
          bean.setTotalWaitTime(rset.getString(17));
          bean.setAvgWaitTime(rset.getString(18));
        }
      }
      else{
       	// When no statistics row exists, every displayed field is set to the localized UNAVAILABLE
       	// text, with the same version split for the extra fields. The session URL is not changed
       	// on this path.
       	ResourceBundle rb = ResourceBundle.getBundle(
              StreamsMsg.class.getName(), bean.getLocale());
       	String unv = rb.getString("UNAVAILABLE");
       	bean.setMessagesPropagated(unv);
        bean.setBytesPropagated(unv);
        bean.setTotalPropagationTime(unv);
        bean.setMaxMesg(unv);
        bean.setMaxBytes(unv);
        bean.setAvgMesg(unv);
        bean.setAvgBytes(unv);
        bean.setAvgPropagationTime(unv);
        bean.setNumOfFailures(unv);
        bean.setLastErrorDate(unv);
        bean.setStartTime(unv);
        bean.setProcessName(unv);
        bean.setSessionID(unv);
        bean.setClusterDBInstance(unv);

        if (conn.isVersionEqualOrHigher("10.1.0")) {
          bean.setMesgCount(unv);
          bean.setSpilledMsg(unv);
          bean.setTotalWaitTime(unv);
          bean.setAvgWaitTime(unv);
        } else {
          bean.setTotalWaitTime(unv);
          bean.setAvgWaitTime(unv);
        }
      }
      
    } catch (SQLException ex) {
      // The stack trace is printed before the SQL error is wrapped, because the wrapper keeps only
      // the message.
      ex.printStackTrace();
      throw new AdminObjectException(ex.getMessage());
    } finally {
      // Close the resultset and statement
      try {
        if (rset != null){
          rset.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (SQLException exp) {
      }
    }
  }
  


  /**
   * Copies every remaining row into a Vector of strings and returns a Vector of those rows, with
   * null or empty values replaced by "n/a". For example, the row (P1, null, Q1) becomes [P1, n/a,
   * Q1]. An empty result gives an empty Vector, and closing the cursor is left to the caller.
   */
  public Vector toVector(ResultSet rset ) throws SQLException
  {
    int noCol = rset.getMetaData().getColumnCount();
    Vector vResult = new Vector();    
    while( rset.next() )
    {
      Vector vRow = new Vector();
      
      for( int i=1 ; i <= noCol ; i++ )
      {
        String value = rset.getString(i);
        
        if( value == null || value.equals("") )
          value = "n/a";

        vRow.addElement( value );
      }
 
      vResult.addElement( vRow );
    }
    
    return vResult;
  }

  /**
   * Gets data from different views to be displayed on the propagation list page for RAC
   * @param conn is the EMConnection Object.
   * @return the required data in a Vector format.
   */
  
  public  synchronized Vector getStrmPropagateDataForRac( EMConnection conn, 
                                                          Hashtable htInstMap,
                                                          Locale locale,
                                                          boolean isCluster )
      throws SQLException 
  {
    
    // Builds the RAC list page rows. For each entry of htInstMap, the key is bound as a
    // GV$INSTANCE instance name to find propagations whose source queue table is owned by that
    // instance. For each such propagation, its schedule status, failure count and last error are
    // appended, and then, for a cluster, the map's value for that key. The method is synchronized
    // on the shared handler.
    PreparedStatement pstmt1 = null;
    PreparedStatement pstmt2 = null;
    
    ResultSet rset1 = null;
    ResultSet rset2 = null;
    
    Vector vResult = new Vector();
    
    try 
    {
      // From 10.1.0 on, the base row also carries the negative rule set name, giving 5 leading
      // columns instead of 4. The propagation name stays in column 1 either way.
      if (conn.isVersionEqualOrHigher("10.1.0")) {      
        pstmt1 = conn.prepareStatement( " SELECT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,DESTINATION_DBLINK "+
                "FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
                "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND "+
                "Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND "+
        "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
      }
      else {
        pstmt1 = conn.prepareStatement( " SELECT PROPAGATION_NAME,RULE_SET_NAME, SOURCE_QUEUE_NAME,DESTINATION_DBLINK "+
                "FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
                "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND "+
                "Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND "+
        "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
      }
      
      // Prepared once and re-executed for each propagation with new binds. DECODE turns 'Y' into
      // "Disabled" and 'N' into "Enabled", and any other value gives null, which becomes "n/a"
      // below.
      pstmt2 = conn.prepareStatement( " SELECT DISTINCT DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG "+
              "FROM DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, DBA_QUEUES Q,DBA_PROPAGATION P "+
              "WHERE P.SOURCE_QUEUE_OWNER = Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND "+
              "S.SCHEMA=Q.OWNER AND S.QNAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND "+
      "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) AND PROPAGATION_NAME = ?");
      
      // Hashtable enumeration order is not defined, so the order of instance groups in the result
      // can vary between calls.
      for( Enumeration theEnum = htInstMap.keys() ; theEnum.hasMoreElements() ; )
      {
        String inst_id = (String) theEnum.nextElement();
        String inst_name = (String) htInstMap.get( inst_id );
        
        pstmt1.setString( 1, inst_id );       
        // Re-executing the same statement implicitly closes its previous result set under JDBC, so
        // each instance's cursor is released when the next one opens.
        rset1 = pstmt1.executeQuery();
        int noCol = rset1.getMetaData().getColumnCount();
        
        while( rset1.next() )
        {
          Vector vRow = new Vector();
          
          for( int i=1 ; i <= noCol ; i++ )
          {
            String value = rset1.getString(i);
            
            if( value == null || value.equals("") )
              value = "n/a";

            vRow.addElement( value );
          }
          
          // The first column is the propagation name used to look up its schedule. If it was null,
          // the text "n/a" is what gets bound.
          String propagationName = (String) vRow.elementAt(0);          
          pstmt2.setString( 1, inst_id );
          pstmt2.setString( 2, propagationName );
          rset2 = pstmt2.executeQuery();
          
          int noCol2 = rset2.getMetaData().getColumnCount();
          // Only the first schedule row is used. When none exists, one UNAVAILABLE value is added
          // per schedule column, so every row keeps the same width. On 10.1 that is 5 + 3 values,
          // plus one instance name for a cluster.
          if( rset2.next() )
          {
            for( int j=1 ; j <= noCol2 ; j++ )
            {
              String value = rset2.getString(j);
              
              if( value == null || value.equals("") )
                value = "n/a";

              vRow.addElement( value );
            }            
          }
          else
          {
            for( int j=1 ; j <= noCol2 ; j++ )
            {                
              
              ResourceBundle rb = ResourceBundle.getBundle( StreamsMsg.class.getName(), locale );
              String unv = rb.getString("UNAVAILABLE");              
              vRow.addElement( unv );
            }            
          }
          
          rset2.close();  
          
          // Add instance name //
          if( isCluster )
            vRow.addElement( inst_name );
            
          vResult.addElement( vRow );
        }        
      }      
    } catch( SQLException ex)
    {
      // The error is logged at error level but only when debug logging is enabled, and it is
      // always rethrown.
      if (s_log.isDebugEnabled())
        s_log.error(ex);
      throw ex;
    } finally {      
      try {
        if (rset1 != null) {
          rset1.close();
        }
        if (pstmt1 != null) {
          pstmt1.close();
        }
        
        if (rset2 != null) {
          rset2.close();
        }
        if (pstmt2 != null) {
          pstmt2.close();
        }
        
      } catch (SQLException exp) {
      }
     }
    return vResult;
  }
  
  /**
   * Get data from different views to be displayed on the propagation list page.
   * @param conn is the EMConnection Object.
   * @return the required data in a Vector format.
   */
  
  public  synchronized Vector getStrmPropagateData( EMConnection conn ) 
                                                throws SQLException {
    
    // Lists every propagation for the non-RAC list page through one query converted by toVector.
    // On 10.1+, a schedule matches when its destination contains the propagation's database link
    // and the row includes the negative rule set, giving 8 columns. Older servers require an exact
    // destination match and return 7 columns.
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector data = null;
    try {            
      if( conn.isVersionEqualOrHigher("10.1.0") )
        pstmt = conn.prepareStatement( " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,"+
            "DESTINATION_DBLINK, "+            
            "DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), "+
            "FAILURES, LAST_ERROR_MSG "+
            "FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
            "WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "+
            "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND "+
        "DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'");
      else
        pstmt = conn.prepareStatement( " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,SOURCE_QUEUE_NAME,"+
            "DESTINATION_DBLINK, "+            
            "DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), "+
            "FAILURES, LAST_ERROR_MSG "+
            "FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
            "WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "+
            "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND "+
        "DBA_QUEUE_SCHEDULES.DESTINATION = DBA_PROPAGATION.DESTINATION_DBLINK");
      
      rset = pstmt.executeQuery();
      data = toVector(rset);      
    } catch( SQLException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception gettting streams propagation data");
      throw ex;
    } finally {      
      try {
        if (rset != null) {
          rset.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (SQLException exp) {
      }
     }
    // Returns null only if toVector was never reached. That case ends in a thrown exception, so a
    // normal return always carries a Vector.
    return data;
    
  }


  /**
   * Returns the error time and error messages for the last 
   * failure of this Propagation.
   * @param conn is the EMConnection Object.
   * @param propagateName is the name of the Propagate.    
   * @return the error details in a vector
   */

  public synchronized Vector getErrorDetails(EMConnection conn,
	  String propagateName, Locale locale) throws SQLException {
    
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector data = new Vector();
    try {
      
      // From 10.2.0 on, the error date and message come from ERROR_DATE and ERROR_MESSAGE, with
      // rows without a DBA_PROPAGATION error message left out. Earlier servers read the schedule's
      // last error, which may be null. The result is a flat Vector alternating formatted date and
      // message, such as [date1, msg1, date2, msg2].
      if (conn.isVersionEqualOrHigher("10.2.0")) {
        pstmt = conn.prepareStatement( " SELECT DISTINCT CAST(ERROR_DATE AS TIMESTAMP), ERROR_MESSAGE " +
        				"FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
        				"WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "+
        				"DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND "+
        				"DBA_PROPAGATION.PROPAGATION_NAME = ? AND "+
        				"DBA_PROPAGATION.ERROR_MESSAGE IS NOT NULL");        
      } else {
               pstmt = conn.prepareStatement( " SELECT CAST(LAST_ERROR_DATE AS TIMESTAMP), LAST_ERROR_MSG " +
				"FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
				"WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "+
				  "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND "+
				  "DBA_PROPAGATION.PROPAGATION_NAME = ?");
      }
      pstmt.setString(1, propagateName);
      rset = pstmt.executeQuery();
      while (rset.next()){    
	// The date is formatted for the caller's locale, and the message is added as is. The two
	// values always go in together, so pairs stay aligned.
	data.addElement(NLSUtil.getFormattedDate(locale,rset.getTimestamp(1),1));
	data.addElement(rset.getString(2));
      }
    } catch( SQLException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception gettting streams propagation errors");
      throw ex;
    } finally {      
      try {
        if (rset != null) {
          rset.close();
        }
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (SQLException exp) {
      }
    }
    return data;
  }
  
  /**
   * Populates the propagation schedule bean with details required for 
   * the schedule page.
   * @param conn is the EMConnection Object.
   * @param scheduleBean is the PropagateScheduleBean.
   */
  public void populateScheduleBean(EMConnection conn, 
      PropagateScheduleBean scheduleBean) throws SQLException {

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
      // Finds the schedule whose destination contains the propagation's database link. The SCHEMA,
      // QNAME and DESTINATION stored from it are the values that enable, disable and alter later
      // pass to DBMS_AQADM.
      pstmt = conn.prepareStatement( " SELECT DISTINCT SCHEDULE_DISABLED, " +
      								"START_DATE, START_TIME, NEXT_TIME, " +
      								"PROPAGATION_WINDOW, LATENCY, " +
      								"SCHEMA, QNAME, DESTINATION " +
							      "FROM DBA_QUEUE_SCHEDULES ,DBA_PROPAGATION "+
							      "WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER AND "+
							      "DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND "+
							      "DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'  "+
							      " AND DBA_PROPAGATION.PROPAGATION_NAME = ?");

      pstmt.setString(1, scheduleBean.getPropagationName());
      rset = pstmt.executeQuery();

      // Only the first row is used. With no row, the bean is left unchanged.
      if (rset.next()){
	String currentStatus = rset.getString(1);
	Date startDate = rset.getDate(2);
	String startTime = rset.getString(3);
	String nextTime = rset.getString(4);
	String duration = rset.getString(5);
	String latency = rset.getString(6);
	String schema = rset.getString(7);
	String qName = rset.getString(8);
	String destinationDb = rset.getString(9);

	// Null strings become empty strings so that later calls such as getCurrentStatus().equals in
	// the enable and disable methods never receive null from this path.
	if (currentStatus == null) {
	  currentStatus = "";
	}
	if (startDate == null) {
	  startDate = null;
	}
	if (startTime == null){
	  startTime = "";
	}
	if (nextTime == null) {
	  nextTime = "";
	}
	if (duration == null) {
	  duration = "";
	}
	if (latency == null) {
	  latency = "";
	}
	if (schema == null) {
	  schema = "";
	}
	if (qName == null) {
	  qName = "";
	}
	if (destinationDb == null) {
	  destinationDb = "";
	}
	scheduleBean.setCurrentStatus(currentStatus);
	scheduleBean.setStartDate(startDate);
	scheduleBean.setStartTime(startTime);
	scheduleBean.setNextTime(nextTime);
	scheduleBean.setDuration(duration);
	scheduleBean.setLatency(latency);
	scheduleBean.setSchema(schema);
	scheduleBean.setQName(qName);
	scheduleBean.setDestinationDb(destinationDb);
      }
      rset.close();
      pstmt.close();


    } catch( SQLException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception gettting streams propagation errors");
      throw ex;
    } finally {      
      // This finally block has no catch, so an exception from close propagates. Closing objects
      // already closed above has no effect under JDBC.
      if (rset != null) {
	rset.close();
      }
      if (pstmt != null) {
	pstmt.close();
      }
    }

  }

  /**
   * Updates the propagation schedule. Can be used to enable, disable, 
   * alter propagation schedule.
   * @param conn is the EMConnection Object.
   * @param scheduleBean is the PropagateScheduleBean
   * @param disabled is the current status of the propagation schedule.
   * @param startDate is the start date of the propagation schedule.
   * @param startTime is the start time ot the propagation schedule.
   * @param duration is the duration of the propagation schedule.
   * @param nextTime is the next time of the propagation schedule.
   * @param latency is the latency of the propagation schedule.
   */
  public void updatePropagateSchedule(EMConnection conn, PropagateScheduleBean scheduleBean,
		  String disabled, String startDate, String startTime, String duration,
		  String nextTime, String latency) throws SQLException {

    // A disabled flag of "Y" only disables the schedule. Any other value enables it, if it was
    // disabled, and then alters its duration, next time and latency. The destination is lowercased
    // for the alter call but passed as stored for enable. disabled must be non-null.
    if (disabled.equals("Y")){
      disablePropagateSchedule(conn, scheduleBean);
    } else {
      enablePropagateSchedule(conn, scheduleBean);
      alterPropagateSchedule(conn, scheduleBean.getQName(),scheduleBean.getSchema(),
	  scheduleBean.getDestinationDb().toLowerCase(), duration, nextTime, latency);
    }
  }

  /**
   * Disables the Propagation schedule. This method is invoked by 
   * updatePropagateSchedule().
   * @param conn is the EMConnection Object.
   * @param scheduleBean is the PropagateScheduleBean. 
   */
  public void disablePropagateSchedule( EMConnection conn, PropagateScheduleBean scheduleBean)
      throws SQLException {
    // Acts only when the stored status is "N", meaning currently enabled, so an already disabled
    // schedule triggers no call. The queue is passed as "schema.queue", for example "STRM.Q1".
    if (scheduleBean.getCurrentStatus().equals("N")){
      PreparedStatement pstmt = null;

      try {

	pstmt = conn.prepareStatement( " BEGIN\n  "+
	    "DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE(  "+
	    "queue_name  => ?,  "+
	    "destination => ? "+
	    ");\n "+
	"END;\n");

	pstmt.setString(1, scheduleBean.getSchema() +"." + scheduleBean.getQName());
	pstmt.setString(2, scheduleBean.getDestinationDb());
	pstmt.executeUpdate();
	pstmt.close();

      } catch( SQLException ex)
      {
	if (s_log.isDebugEnabled())
	  s_log.debug("Exception disabling propagation Schedule");
	throw ex;
      } finally {      try {
	if (pstmt != null) {
	  pstmt.close();
	}
      } catch (SQLException exp) {
      }
      }    
    }
  }

  /**
   * Enables the Propagation schedule. This method is invoked by 
   * updatePropagateSchedule().
   * @param conn is the EMConnection Object.
   * @param scheduleBean is the PropagateScheduleBean. 
   */
  public void enablePropagateSchedule( EMConnection conn, PropagateScheduleBean scheduleBean)
      throws SQLException {
    // Acts only when the stored status is "Y", meaning currently disabled, so enabling an active
    // schedule sends nothing to the database.
    if (scheduleBean.getCurrentStatus().equals("Y")){
      PreparedStatement pstmt = null;
      try {

	pstmt = conn.prepareStatement( " BEGIN\n  "+
	    "DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE(  "+
	    "queue_name  => ?,  "+
	    "destination => ? "+
	    ");\n "+
	"END;\n");

	pstmt.setString(1, scheduleBean.getSchema() +"." + scheduleBean.getQName());
	pstmt.setString(2, scheduleBean.getDestinationDb());
	pstmt.executeUpdate();
	pstmt.close();

      } catch( SQLException ex)
      {
	if (s_log.isDebugEnabled())
	  s_log.debug("Exception disabling propagation Schedule");
	throw ex;
      } finally {      
	try {
	  if (pstmt != null) {
	    pstmt.close();
	  }
	} catch (SQLException exp) {
	}
      }    
    }
  }

  /**
   * Alters the Propagation Schedule. This method is called by 
   * updatePropagateSchedule().
   * @param conn is the EMConnectionObject.
   * @param qname is the name of the source queue.
   * @param schema is the owner of the source queue.
   * @param destDB is the destination db.
   * @param duration is the duration.
   * @param nextTime is the next time after which the propagation schedule
   * should be scheduled again.
   * @param latency is the maximum number of seconds to wait for the next 
   * message after the current message has been propagated.
   */
  public void alterPropagateSchedule(EMConnection conn, String qname, String schema,
	  String destDB, String duration, String nextTime, String latency) throws SQLException {    
	  // Passes the queue as "schema.queue" and the destination as given. Empty or null duration,
	  // next time and latency are bound as SQL NULL, typed NUMERIC, VARCHAR and NUMERIC. Non-empty
	  // values are bound as strings and converted by the database, so a non-numeric duration fails
	  // there with an SQLException.
	  PreparedStatement pstmt = null;

    try  {

      pstmt = conn.prepareStatement(" BEGIN\n  "+
	  "DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE(  "+
	  "queue_name  => ? ,  "+
	  "destination => ? ,  "+
	  "duration    => ? ,  "+
	  "next_time   => ? ,  "+
	  "latency     => ?"+
	  ");\n "+
      "END;\n");

      pstmt.setString(1,schema +"." + qname);
      pstmt.setString(2,destDB);
      if (duration != null && !duration.equals("")) {
        pstmt.setString(3,duration);
      } else {
        pstmt.setNull(3, Types.NUMERIC);
      }       
      if (nextTime != null && !nextTime.equals("")) {
        pstmt.setString(4,nextTime);
      } else {
        pstmt.setNull(4, Types.VARCHAR);
      }
      if (latency != null && !latency.equals("")) {
        pstmt.setString(5,latency);
      } else {
        pstmt.setNull(5, Types.NUMERIC);        
      }
      pstmt.executeUpdate();
      pstmt.close();
      pstmt =null;

      } catch( SQLException ex)
      {
	if (s_log.isDebugEnabled())
	  s_log.debug("Exception disabling propagation Schedule");
	throw ex;
      } finally {      try {
	if (pstmt != null) {
	  pstmt.close();
	}
      } catch (SQLException exp) {
      }
      }    
    }
  
  /**
   * Drops the propagation.
   * @param conn is the EMConnection Object.
   * @param propagationName is the name of the propagation
   */
  public void dropPropagation( EMConnection conn, String propagationName )
                                   throws SQLException
  {
    PreparedStatement pstmt = null;

    try
    {
      // A null or blank name, or a null connection, returns quietly without running any SQL.
      if (propagationName == null || propagationName.trim().equals("") ||
	  conn == null) {
        return;
      }

      // The statement comes from an SQLStatementManager. The bind on pstmt is done before
      // mgr.executeUpdate(), which takes no statement argument.
      SQLStatementManager mgr = new SQLStatementManager(conn);

      // From 10.1.0 on, the call also passes drop_unused_rule_sets => true. Older servers get only
      // the propagation name.
      if (conn.isVersionEqualOrHigher("10.1.0")) {
        pstmt = mgr.prepareStatement(" BEGIN\n  "+
            "DBMS_PROPAGATION_ADM.DROP_PROPAGATION(   "+
            "propagation_name      => ? , "+
            "  drop_unused_rule_sets => true"+
            ");\n "+
        "END;\n");
      } else {
       pstmt = mgr.prepareStatement(" BEGIN\n  "+
                  "DBMS_PROPAGATION_ADM.DROP_PROPAGATION(   "+
        "propagation_name      => ?"+           
        ");\n "+
                  "END;\n");           
      }

      // The name goes through StreamsRemoteHelper.prepForSQL with false before binding, the same
      // as in start and stop.
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(propagationName, false));
      mgr.executeUpdate( );
      pstmt.close();
      pstmt =null;
    }
    catch( SQLException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception dropping propagation ");
      throw ex;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (SQLException exp) {
      }
    }
  }


  /**
   * Starts the propagation.
   * @param conn is the EMConnection Object.
   * @param propagationName is the name of the propagation
   */
  public void startPropagation( EMConnection conn, String propagationName )
                                   throws SQLException {
    
    PreparedStatement pstmt = null;    
    try {        
        // A null or blank name, or a null connection, returns without contacting the database.
        if (propagationName == null || propagationName.trim().equals("") ||
        conn == null) {
          return;
        }
        
        SQLStatementManager mgr = new SQLStatementManager(conn);
        if( conn.isVersionEqualOrHigher("10.1.0") )
        {        
          pstmt = mgr.prepareStatement(" BEGIN\n  "+
              "DBMS_PROPAGATION_ADM.START_PROPAGATION(   "+                             
              "propagation_name      => ?"+
              ");\n "+
          "END;\n");
        }
        else
        {
          pstmt = mgr.prepareStatement(" BEGIN\n  "+
              "DBMS_PROPAGATION_ADM.START_PROPAGATION(   "+
              "propagation_name      => ?"+
              ");\n "+
          "END;\n");
        }
        // The prepared name is bound to the single parameter of either block, then run through the
        // manager like dropPropagation.
        pstmt.setString(1, StreamsRemoteHelper.prepForSQL(propagationName, false));        
        mgr.executeUpdate( );
        pstmt.close();
        pstmt =null;
    }
    catch( SQLException ex) {
        if (s_log.isDebugEnabled())
        s_log.debug("Exception starting propagation ");
        throw ex;
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException exp) {
            }
        }
    
  }
  
  /**
   * Returns propagation status
   * @param con is the EMConnection Object for DB Connections
   * @param propagateName The name of the Propagation
   * @return String the propagate status
   */
  public synchronized String checkPropagateStatus(EMConnection con,
                                                  String propagateName) throws SQLException {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try {
      // Returns the STATUS column for the named propagation, or "N/A" when no such propagation
      // exists. A null STATUS value is returned as null. There is no catch, so SQL errors
      // propagate after the cleanup in finally.
      pstmt = con.prepareStatement("SELECT STATUS FROM DBA_PROPAGATION "+
                                      "WHERE PROPAGATION_NAME = ?");
      pstmt.setString(1,propagateName);
      rs = pstmt.executeQuery();
      String status = "N/A";
      if (rs.next()) {
        status = rs.getString(1);
      }
      return status;
    } finally {
      if (rs != null){
        rs.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }
  }
  
  /**
   * Stops the propagation.
   * @param conn is the EMConnection Object.
   * @param propagationName is the name of the propagation
   * @param force is to define if we need to use force 
   * (from DB 10g onwards)
   */
  public void stopPropagation( EMConnection conn, String propagationName, 
                                   boolean force )
                                   throws SQLException {
  PreparedStatement pstmt = null;
  

  try {        
      // A null or blank name, or a null connection, returns without running anything.
      if (propagationName == null || propagationName.trim().equals("") ||
      conn == null) {
        return;
      }
      
      SQLStatementManager mgr = new SQLStatementManager(conn);
      // From 10.1.0 on, the force flag is written into the block as the literal true or false.
      // Older servers get only the name, and force is ignored.
      if( conn.isVersionEqualOrHigher("10.1.0") )
      {
        if( force )
        {
          pstmt = mgr.prepareStatement(" BEGIN\n  "+
              "DBMS_PROPAGATION_ADM.STOP_PROPAGATION(   "+                             
              "propagation_name      => ? ,   force              => true);\n "+
          "END;\n");
        }
        else
        {
          pstmt = mgr.prepareStatement(" BEGIN\n  "+
              "DBMS_PROPAGATION_ADM.STOP_PROPAGATION(   "+                             
              "propagation_name      => ? ,   force              => false);\n "+
          "END;\n");
        }  
      }
      else
      {      
        pstmt = mgr.prepareStatement(" BEGIN\n  "+
            "DBMS_PROPAGATION_ADM.STOP_PROPAGATION(   "+                             
            "propagation_name      => ?"+
            ");\n "+
        "END;\n");
      }
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(propagationName, false));
      mgr.executeUpdate( );
      pstmt.close();
      pstmt =null;
  }
  catch( SQLException ex) {
      if (s_log.isDebugEnabled())
      s_log.debug("Exception stopping propagation ");
      throw ex;
      } finally {
          try {
              if (pstmt != null) {
                  pstmt.close();
              }
          } catch (SQLException exp) {
          }
      }
  
}
  /**
   * Reads the DBVersion property of a target, identified by type and name, from the repository
   * tables mgmt_target_properties and mgmt_targets. The RAW target GUID is compared as hex text.
   * It returns the value of the last matching row, or null when the target has no such property.
   */
  public String getDBVersion(OracleConnection conn, String target,
	  String type) throws SQLException {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String version = null;
    try {
      pstmt = conn.prepareStatement("select property_name \"propname\", "+
	  "property_value \"propvalue\" from mgmt_target_properties where "+
	  "property_name IN ('DBVersion') and target_guid IN "+
	  "(select RAWTOHEX(target_guid) from mgmt_targets "+
	  "where target_type=? and target_name=?)");

      pstmt.setString(1, type);
      pstmt.setString(2, target);
      rset = pstmt.executeQuery();
      while (rset.next()) {
	String key = rset.getString(1);
	if (key.equals("DBVersion")) {
	  version = rset.getString(2);
	}
      }
      rset.close();
      pstmt.close();
      pstmt = null;
    } catch (SQLException ex) {
        if (s_log.isDebugEnabled())
	  s_log.debug("Exception getting db version :"+ ex.toString());
      throw ex;
    } finally {
      try {
	// The statement is closed before its result set here, the reverse of the order used elsewhere
	// in this class.
	if (pstmt != null)
	  pstmt.close();
	if (rset != null)
	  rset.close();
      }
      catch (SQLException exp) {
      }
    }
    return version;
  }

    /**
     * Searches rules on servers before 10.1.0, using separate table, schema and global rule views.
     * A "Rule Type" search picks one view by exact, case-sensitive match on TABLE, SCHEMA or
     * GLOBAL, returning 6, 5 or 4 columns for parseAndPopulateData to map. Other values add
     * nothing. There is no branch for "Negative Rule Set", so that search fills the data source
     * with an empty list.
     */
    public void populateSearchData92(String searchType, 
	    String searchString,
	    EMConnection conn,
	    PropagateDetailsBean bean)
	    throws AdminObjectException {

      PreparedStatement pstmt = null;
      Vector data = new Vector();
      ResultSet rset = null;
      try {
	if (searchType.equals("Rule Type")) {
	  if (searchString.equals("TABLE")) {
	    pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, "+
					  "RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
					  "FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? "+
					  "AND STREAMS_TYPE='PROPAGATION'"); 
	    pstmt.setString(1, bean.getName());
	    rset = pstmt.executeQuery();
	    parseAndPopulateData(conn,rset, data);
	  } else if (searchString.equals("SCHEMA")) {
	    pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, "+
					  "RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
					  "FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? "+
					  "AND STREAMS_TYPE='PROPAGATION'");
	    pstmt.setString(1, bean.getName());
	    rset = pstmt.executeQuery();
	    parseAndPopulateData(conn,rset, data);
	  } else if (searchString.equals("GLOBAL")) {
	    pstmt = conn.prepareStatement(" SELECT RULE_TYPE CHANGE_TYPE, "+
					  "RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
					  "FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? "+
					  "AND STREAMS_TYPE='PROPAGATION'");
	    pstmt.setString(1, bean.getName());
	    rset = pstmt.executeQuery();
	    parseAndPopulateData(conn,rset, data);
	  }
	}

	if (searchType.equals("Change Type")) {
	  // The three views are combined with UNION and padded with blank literals, so every branch
	  // yields the same 6 columns. searchString is a LIKE pattern on the change type column, not
	  // uppercased, and the rule name pattern is fixed to "%".
	  pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
					"FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? "+
					"AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
					"UNION "+
					"SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
					"FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? "+
					"AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
					"UNION "+
					"SELECT '','' , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
					"FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? "+
	  "AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
	  pstmt.setString(1, bean.getName());
	  pstmt.setString(2, searchString);
	  pstmt.setString(3, "%");
	  pstmt.setString(4, bean.getName());
	  pstmt.setString(5, searchString);
	  pstmt.setString(6, "%");
	  pstmt.setString(7, bean.getName());
	  pstmt.setString(8, searchString);
	  pstmt.setString(9, "%");
	  rset = pstmt.executeQuery();
	  parseAndPopulateData(conn,rset, data);
	} 

	if (searchType.equals("Positive Rule Set")) {
	  pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  "+
					"FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? "+
					"AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
					"UNION "+
					"SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  "+
					"FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? "+
					"AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? "+
					"UNION "+
					"SELECT '','' , RULE_TYPE CHANGE_TYPE, "+
					"RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  "+
					"FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? "+
	  "AND STREAMS_TYPE='PROPAGATION' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
	  // Same union as the change-type search, but any change type matches and the rule name must
	  // match the uppercased search string, or "%" when it is blank. For example, "r1%" binds as
	  // "R1%".
	  String namePattern = (searchString == null || searchString.equals("")) ? "%" : searchString.toUpperCase();
	  pstmt.setString(1, bean.getName());
	  pstmt.setString(2, "%");
	  pstmt.setString(3, namePattern);
	  pstmt.setString(4, bean.getName());
	  pstmt.setString(5, "%");
	  pstmt.setString(6, namePattern);
	  pstmt.setString(7, bean.getName());
	  pstmt.setString(8, "%");
	  pstmt.setString(9, namePattern);
	  rset = pstmt.executeQuery();
	  parseAndPopulateData(conn,rset, data);
	}

	// Pushes whatever was collected, possibly empty, into the bean's data source along with the
	// propagation name, as the 10.1 path does.
	ObjectsUIDataSource uiSource = 
	  bean.getDataSource();
	ObjectsDataSource ds = 
	  (ObjectsDataSource) uiSource.getTwoDDataSource();
	ds.populateData(data);
	ds.setPropagationName(bean.getName());
      }
      catch (SQLException ex) {
	if (s_log.isDebugEnabled())
	  s_log.error(ex);
	// Uses toString, so the wrapped message includes the exception class name, unlike
	// populateSearchData, which passes only the message.
	throw new AdminObjectException(ex.toString());

      }  finally {
	try {
	  // Close the statement
	  if (rset != null) {
	    rset.close();
	  }
	  if (pstmt != null) {
	    pstmt.close();
	  }
	} catch (SQLException exp) {
	}
      }
    }
    
  /**
   * Finds the repository composite key for this propagation and message delivery mode on the given
   * target, by matching key parts one and two. targetGuid is bound as an oracle.sql.RAW built from
   * the string. It returns the first matching key, or null when there is none.
   */
  public String getKeyGuid(OracleConnection con, String propagateName, String msgDeliveryMode,
                           String targetGuid)
    throws SQLException {

    OraclePreparedStatement pstmt = null;
    ResultSet rset = null;
    String keyGuid = null;
    
    final String KEY_GUID =
           " select composite_key from mgmt_metrics_composite_keys " +
           " where key_part1_value=? and key_part2_value=? " +
           "and target_guid= ?"; 
          
    try {
        pstmt =
           (OraclePreparedStatement)con.prepareStatement(KEY_GUID);
        pstmt.setString(1,propagateName);
        pstmt.setString(2,msgDeliveryMode);
        pstmt.setRAW(3,new RAW(targetGuid));        
        rset = pstmt.executeQuery();
        if( rset.next()) {
            keyGuid = rset.getString(1);
            
        }
    } finally {
        try {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        } catch (SQLException sqe) {
            // A failure while closing is rethrown to the caller.
            throw sqe;
        }
    }
    return keyGuid;
  
  }
  
}
