package oracle.sysman.emo.dist.streams.apply;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.SQLStatementManager;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.emo.dist.streams.TxnList;
import oracle.sysman.emo.dist.streams.TxnObject;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ApplyCommandHandler
{
  /**
   * Shared logger for the apply handlers; every use in this class is guarded by isDebugEnabled, so
   * nothing is logged unless debug is on for this category.
   */
  private static final Category s_log =
    Category.getInstance("eml.streams.apply");

  /**
   * Lazily created singleton, set only inside the synchronized getInstance, so concurrent first
   * calls cannot build two instances.
   */
  private static ApplyCommandHandler handler = null;

  
  /**
   * Private so that getInstance is the only way to obtain a handler.
   */
  private ApplyCommandHandler()
  {
  }
  
  /**
   * Creates the instance on first call and returns that same object afterwards; the method is
   * synchronized on the class, which makes the null check and assignment atomic.
   */
  public static synchronized ApplyCommandHandler getInstance()
  {
    if(handler == null) handler = new ApplyCommandHandler();
    return handler;
  }

  /**
   * Builds one ApplyData per apply process, grouped by cluster instance: for each key of
   * htInstances (an instance name) it runs the apply query filtered to queues whose queue table
   * belongs to that instance, then looks up the reader state for each apply on that instance. The
   * value stored under each key is used as the displayed instance name only when isRacCluster is
   * true. Rows from all instances are appended to one Vector in enumeration order of the
   * Hashtable, which is not sorted.
   */
  public Vector populateApplyDatasForRac(EMConnection con, Hashtable htInstances, boolean isRacCluster) throws AdminObjectException
  {
    // Connections older than 10.1.0 lack the columns read below (negative rule set, precommit
    // handler, DBA_APPLY_PROGRESS source database), so they are served by the 92 variant instead.
    if(!con.isVersionEqualOrHigher("10.1.0")) 
      return populateApplyDatasForRac92(con,htInstances, isRacCluster);

    PreparedStatement pstmt=null, pstmt_state=null;
    ResultSet rset=null, rset_state=null;
    Vector vDatas = new Vector();
    
    try
    {
      // The join through DBA_QUEUES and DBA_QUEUE_TABLES keeps only applies whose queue table
      // OWNER_INSTANCE equals the instance number of the bound instance name. The outer join on
      // DBA_APPLY_PROGRESS keeps applies that have no progress row, and the NVLs turn their
      // missing values into 'n/a'. Column positions 1 to 11 here are the indexes read in the loop
      // below.
      pstmt = con.prepareStatement( " SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), NVL(RULE_SET_NAME, 'n/a' ),  NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), QUEUE_NAME, APPLY_CAPTURED,  APPLY_TAG, STATUS,DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER FROM DBA_APPLY A, DBA_APPLY_PROGRESS B, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)  AND B.APPLY_NAME(+)=A.APPLY_NAME "); 
      // Prepared once and rebound for every apply; it reads the reader state on the named instance
      // only, so an apply whose reader is not running there yields no row.
      pstmt_state = con.prepareStatement(" SELECT NVL(STATE,'n/a') FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID AND INSTANCE_NAME =? AND APPLY_NAME = ?");
    
      // Keys are instance names bound into both queries; values are the names shown when
      // isRacCluster is set. An empty Hashtable gives an empty result.
      Enumeration theEnum = htInstances.keys();

      while(theEnum.hasMoreElements())
      {
        String inst_name = (String)theEnum.nextElement();
        String inst_target_name = (String)htInstances.get(inst_name);
        pstmt.setString(1, inst_name);

        rset = pstmt.executeQuery();

        while( rset.next() )
        {
          ApplyData data = new ApplyData();
          if(isRacCluster) data.setInstanceName(inst_target_name);
          data.setApplyName(rset.getString(1));
          String dbname = rset.getString(2);
          if(dbname == null) dbname ="";
          data.setSrcDb(dbname);
          data.setPveRuleset(rset.getString(3));
          String negSet = rset.getString(4);
          data.setNveRuleset(negSet);
          data.setQueue(rset.getString(5));
          data.setApplyCaptured(rset.getString(6));
          data.setApplyTag(rset.getString(7));
          data.setStatus(rset.getString(8));

          // Runs the state lookup for this apply on this instance; when no reader row exists the
          // state is set to "n/a" to match the NVL defaults of the main query.
          pstmt_state.setString(1, inst_name);
          pstmt_state.setString(2, data.getApplyName());
          rset_state = pstmt_state.executeQuery();
          if(rset_state.next())
            data.setState(rset_state.getString(1));
          else
            data.setState("n/a");

          // Closed per row because the same statement is executed again for the next apply.
          rset_state.close();

          // Columns 9 to 11 are read from the outer result set after the nested state query ran;
          // that is allowed because the state query uses a different statement, which leaves rset
          // open.
          data.setDdlHandler(rset.getString(9));
          data.setPrecommitHandler(rset.getString(10));
          data.setMessageHandler(rset.getString(11));

          vDatas.addElement(data);          
        }
        // Runs inside the instance loop over the whole accumulated Vector, so entries from earlier
        // instances are checked again on each pass; the flags it sets are only ever set to "Y", so
        // repeats change nothing.
        checkDMLErrorHandler(con, vDatas);
        rset.close();
      }
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      // Closes whatever is still open; a close failure is also turned into AdminObjectException,
      // which would replace any exception already thrown from the try block.
      try
      {
        if(rset!= null) rset.close();
        if(rset_state!= null) rset_state.close();
        if(pstmt!= null) pstmt.close();
        if(pstmt_state!= null) pstmt_state.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return vDatas;
  }

  /**
   * Pre-10.1 form of the per-instance listing: the reader state comes from an outer join in the
   * main query instead of a second lookup, and the source database is taken from the Streams rule
   * views because these releases have no progress source column. No negative rule set, precommit
   * handler or DML handler flags are filled in.
   */
  public Vector populateApplyDatasForRac92(EMConnection con,Hashtable htInstances, boolean isRacCluster) throws AdminObjectException
  {
    PreparedStatement pstmt=null, pstmt_srcdb=null;
    ResultSet rset=null, rset_srcdb=null;
    Vector vDatas = new Vector();
    
    try
    {
      // The outer join on GV$STREAMS_APPLY_READER keeps stopped applies, whose STATE then comes
      // back null; column 9 is that state.
      pstmt = con.prepareStatement(" SELECT A.APPLY_NAME,NVL(RULE_SET_NAME, 'n/a' ),QUEUE_NAME, APPLY_CAPTURED,APPLY_TAG, STATUS,DDL_HANDLER, MESSAGE_HANDLER,STATE FROM DBA_APPLY A ,GV$STREAMS_APPLY_READER V,  DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE  A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)  AND V.APPLY_NAME(+)=A.APPLY_NAME "); 
      // The same apply name is bound into each of the three UNION arms, covering schema, table and
      // global rules; only the first row returned is used below.
      pstmt_srcdb = con.prepareStatement(" SELECT SOURCE_DATABASE FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' UNION SELECT SOURCE_DATABASE FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' UNION SELECT SOURCE_DATABASE FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY'");

      Enumeration theEnum = htInstances.keys();
      while(theEnum.hasMoreElements())
      {
        String inst_name = (String)theEnum.nextElement();
        String inst_target_name = (String)htInstances.get(inst_name);
        pstmt.setString(1, inst_name);

        rset = pstmt.executeQuery();
        while( rset.next() )
        {
          ApplyData data = new ApplyData();
          if(isRacCluster) data.setInstanceName(inst_target_name);
          data.setApplyName(rset.getString(1));
          data.setPveRuleset(rset.getString(2));
          data.setQueue(rset.getString(3));
          data.setApplyCaptured(rset.getString(4));
          data.setApplyTag(rset.getString(5));
          data.setStatus(rset.getString(6));          

          data.setDdlHandler(rset.getString(7));
          data.setMessageHandler(rset.getString(8));
          data.setState(rset.getString(9));

          // Three binds of one value, one per UNION arm, so positions 1 to 3 must stay in step
          // with the arms of the query text.
          pstmt_srcdb.setString(1, data.getApplyName());
          pstmt_srcdb.setString(2, data.getApplyName());
          pstmt_srcdb.setString(3, data.getApplyName());
          
          rset_srcdb = pstmt_srcdb.executeQuery();
          // Starts as an empty string so an apply with no matching rule row still gets a source
          // database of "" rather than null; a null SOURCE_DATABASE in the first row is also
          // mapped to "".
          String srcdb="";
          if(rset_srcdb.next())
            srcdb = rset_srcdb.getString(1);

          if(srcdb!=null)
            data.setSrcDb(srcdb);
          else
            data.setSrcDb("");
          
          rset_srcdb.close();
          
          vDatas.addElement(data);          
        }
        rset.close();
      }
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!= null) rset.close();
        if(rset_srcdb!= null) rset_srcdb.close();
        if(pstmt!= null) pstmt.close();
        if(pstmt_srcdb!= null) pstmt_srcdb.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return vDatas;
  }



  /**
   * Single-instance listing: one query over DBA_APPLY with its progress row, plus a reader state
   * lookup per apply through V$STREAMS_APPLY_READER, which sees the connected instance only. After
   * all rows are read checkDMLErrorHandler marks applies that have DML or error handlers.
   */
  public Vector populateApplyDatas(EMConnection con) throws AdminObjectException
  {
    if(!con.isVersionEqualOrHigher("10.1.0")) 
      return populateApplyDatas92(con);

    PreparedStatement pstmt=null, pstmt_state=null;
    ResultSet rset=null, rset_state=null;
    Vector vDatas = new Vector();
    
    try
    {
      // Same column layout as the RAC query minus the queue and instance filter, so indexes 1 to
      // 11 are read exactly as in populateApplyDatasForRac.
      pstmt = con.prepareStatement(" SELECT A.APPLY_NAME, NVL(SOURCE_DATABASE, 'n/a'), NVL(RULE_SET_NAME, 'n/a' ),  NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), QUEUE_NAME, APPLY_CAPTURED,  APPLY_TAG, STATUS,DDL_HANDLER,PRECOMMIT_HANDLER,MESSAGE_HANDLER FROM DBA_APPLY A,DBA_APPLY_PROGRESS B  WHERE B.APPLY_NAME(+)=A.APPLY_NAME ");
      pstmt_state = con.prepareStatement(" SELECT STATE FROM V$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
      rset = pstmt.executeQuery();
      
      while( rset.next() )
      {
        ApplyData data = new ApplyData();
        data.setApplyName(rset.getString(1));
        String dbname = rset.getString(2);
        if(dbname == null) dbname ="";
        data.setSrcDb(dbname);
        data.setPveRuleset(rset.getString(3));
        String negSet = rset.getString(4);
        data.setNveRuleset(negSet);
        data.setQueue(rset.getString(5));
        data.setApplyCaptured(rset.getString(6));
        data.setApplyTag(rset.getString(7));
        data.setStatus(rset.getString(8));

        pstmt_state.setString(1, data.getApplyName());          
        // No reader row for this apply gives the state "n/a".
        rset_state = pstmt_state.executeQuery();
        if(rset_state.next())
          data.setState(rset_state.getString(1));
        else
          data.setState("n/a");

         rset_state.close();

        data.setDdlHandler(rset.getString(9));
        data.setPrecommitHandler(rset.getString(10));
        data.setMessageHandler(rset.getString(11));

        vDatas.addElement(data);          
      }
      // Called once on the finished Vector so each apply gets its DML and error handler flags from
      // one query.
      checkDMLErrorHandler(con, vDatas);
      rset.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!= null) rset.close();
        if(rset_state!= null) rset_state.close();
        if(pstmt!= null) pstmt.close();
        if(pstmt_state!= null) pstmt_state.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return vDatas;
  }

  /**
   * Pre-10.1 single-instance listing; reader state comes from the outer join, and the source
   * database from the first row of the rule views, with null or no row stored as "".
   */
  public Vector populateApplyDatas92(EMConnection con) throws AdminObjectException
  {
    PreparedStatement pstmt=null, pstmt_srcdb=null;
    ResultSet rset=null, rset_srcdb=null;
    Vector vDatas = new Vector();
    
    try
    {
      // Column 9 is the reader STATE, null for applies without a running reader because of the
      // outer join.
      pstmt = con.prepareStatement(" SELECT DBA_APPLY.APPLY_NAME,NVL(RULE_SET_NAME, 'n/a' ),QUEUE_NAME, APPLY_CAPTURED,APPLY_TAG, STATUS,DDL_HANDLER, MESSAGE_HANDLER,STATE FROM DBA_APPLY ,V$STREAMS_APPLY_READER WHERE V$STREAMS_APPLY_READER.APPLY_NAME(+)=DBA_APPLY.APPLY_NAME"); 
      pstmt_srcdb = con.prepareStatement(" SELECT SOURCE_DATABASE FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' UNION SELECT SOURCE_DATABASE FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' UNION SELECT SOURCE_DATABASE FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY'");

      rset = pstmt.executeQuery();

      while( rset.next() )
      {

        ApplyData data = new ApplyData();

        data.setApplyName(rset.getString(1));
        data.setPveRuleset(rset.getString(2));
        data.setQueue(rset.getString(3));
        data.setApplyCaptured(rset.getString(4));
        data.setApplyTag(rset.getString(5));
        data.setStatus(rset.getString(6));

        data.setDdlHandler(rset.getString(7));
        data.setMessageHandler(rset.getString(8));
        data.setState(rset.getString(9));

        // The same apply name fills the three UNION arms of the source database query.
        pstmt_srcdb.setString(1, data.getApplyName());
        pstmt_srcdb.setString(2, data.getApplyName());
        pstmt_srcdb.setString(3, data.getApplyName());
          
        rset_srcdb = pstmt_srcdb.executeQuery();
        String srcdb="";
        if(rset_srcdb.next())
          srcdb = rset_srcdb.getString(1);
        
        if(srcdb!=null)
          data.setSrcDb(srcdb);
        else
          data.setSrcDb("");
          
        rset_srcdb.close();
        vDatas.addElement(data);          
      }
      rset.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!= null) rset.close();
        if(rset_srcdb!= null) rset_srcdb.close();
        if(pstmt!= null) pstmt.close();
        if(pstmt_srcdb!= null) pstmt_srcdb.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return vDatas;
  }

  /**
   * Stops the named apply process through DBMS_APPLY_ADM.STOP_APPLY; the name is passed through
   * StreamsRemoteHelper.prepForSQL before binding.
   */
  public void stopApply(EMConnection conn, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      // The statement is prepared through the manager and run by mgr.executeUpdate(), which takes
      // no statement argument, so the parameter must be bound on pstmt before that call.
      SQLStatementManager mgr = new SQLStatementManager(conn);

      pstmt = mgr.prepareStatement(" BEGIN\n"+
                                   "   DBMS_APPLY_ADM.STOP_APPLY( "+
                                   " apply_name => ?);"+
                                   " \n END;");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      mgr.executeUpdate();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }

  /**
   * Starts the named apply process with DBMS_APPLY_ADM.START_APPLY, binding the name the same way
   * stopApply does.
   */
  public void startApply(EMConnection conn, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      SQLStatementManager mgr = new SQLStatementManager(conn);

      pstmt = mgr.prepareStatement(" BEGIN\n"+
                                   "   DBMS_APPLY_ADM.START_APPLY( "+
                                   " apply_name => ?);"+
                                   " \n END;");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      mgr.executeUpdate();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }


  /**
   * Drops the named apply process. A null, blank or whitespace-only name, or a null connection,
   * returns without any database call or error.
   */
  public void  dropApply(EMConnection conn, String applyName) throws AdminObjectException
  {

    if((applyName == null) || applyName.trim().equals("") || (conn==null))
      return;

    PreparedStatement pstmt = null;

    String aplNm = null;
    String dropCall = null;
    try
    {
      // From 10.1.0 the call also passes drop_unused_rule_sets => true and binds the name as
      // returned by prepForSQL; older connections use the single-argument form and bind the name
      // unchanged.
      if( conn.isVersionEqualOrHigher("10.1.0") )
      {
        dropCall = " BEGIN\n"+
                               "   DBMS_APPLY_ADM.DROP_APPLY( "+
                               " apply_name => ?, "+
                               " drop_unused_rule_sets => true);"+
                               " \n END;";
        aplNm = StreamsRemoteHelper.prepForSQL(applyName,false);
      }
      else
      {
        dropCall = " BEGIN\n"+
                             "   DBMS_APPLY_ADM.DROP_APPLY( "+
                             "     apply_name => ?);"+
                             " \n END;";
        aplNm = applyName;
      }
      SQLStatementManager mgr = new SQLStatementManager(conn);

      pstmt = mgr.prepareStatement(dropCall);
      pstmt.setString(1, aplNm);
      mgr.executeUpdate();
      // Closed here and set to null so the finally block does not close it a second time.
      pstmt.close();
      pstmt=null;
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }

  /**
   * Returns DBA_APPLY.STATUS for the apply, or "N/A" when no row matches; a row with a null status
   * returns null. Synchronized on the shared instance, so concurrent callers run one at a time.
   */
  public synchronized String checkApplyStatus(EMConnection con, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String status = "N/A";
    try
    {
      pstmt = con.prepareStatement("SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?");
      pstmt.setString(1, applyName);
      rs = pstmt.executeQuery();
      if(rs.next())
        status = rs.getString(1);

      rs.close();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return status;
  }
  
  /**
   * Fills detailsBean for one apply on 10.1.0 or later from the ApplySQLList.APPLY_DETAILS query,
   * reading sixteen columns from its first row, then uses the repository connection to map the
   * source database name to a console target name and type. Older connections go to
   * populateApplyDetails92, which skips the repository lookup.
   */
  public void populateApplyDetails(EMConnection con, EMConnection reposConn, ApplyDetailsBean detailsBean) throws AdminObjectException
  {

    if(!con.isVersionEqualOrHigher("10.1.0")) 
    {
      populateApplyDetails92(con,detailsBean);
      return;
    }

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = con.prepareStatement(ApplySQLList.APPLY_DETAILS);
      pstmt.setString(1, detailsBean.getApplyName());
      rs = pstmt.executeQuery();
      
      // The three handler columns are shown as the localized YES or NO text from ApplyMsg in the
      // bean's locale, so the bundle must define both keys or getString throws
      // MissingResourceException.
      Locale locale = detailsBean.getLocale();
      ResourceBundle rb = ResourceBundle.getBundle(ApplyMsg.class.getName(), locale);
      String n = rb.getString("NO");
      String y = rb.getString("YES");
      
      if (rs.next())
      {
        detailsBean.setQueueName(rs.getString(1));
        detailsBean.setQueueSchema(rs.getString(2));
        detailsBean.setStatus(rs.getString(3));
        detailsBean.setPveRulesetName(rs.getString(4));
        detailsBean.setPveRulesetOwner(rs.getString(5));
        detailsBean.setNveRulesetName(rs.getString(6));
        detailsBean.setNveRulesetOwner(rs.getString(7));

        // A handler counts as present when the column is non-null and non-empty; for example a
        // precommit handler value of a procedure name becomes YES and a null becomes NO.
        String pch = rs.getString(8);
        if(pch != null && !(pch.equals("")))       
          detailsBean.setPreCommitHandler(y);
        else
          detailsBean.setPreCommitHandler(n);

        String ddlh = rs.getString(9);
        if(ddlh != null && !ddlh.equals(""))       
          detailsBean.setDdlHandler(y);
        else
          detailsBean.setDdlHandler(n);

        String msgh = rs.getString(10);
        if(msgh != null && !msgh.equals(""))       
          detailsBean.setMessageHandler(y);
        else
          detailsBean.setMessageHandler(n);

        detailsBean.setErrorNumber(rs.getString(11));

        detailsBean.setApplyCaptured(rs.getString(12));
        detailsBean.setApplyTag(rs.getString(13));
        detailsBean.setMaxApplMsgNo(rs.getString(14));
        detailsBean.setSrcDBName(rs.getString(15));
        detailsBean.setApplyState(rs.getString(16));
       
      }
        
      rs.close();

      
      // Runs whether or not a detail row was found, using whatever source database name the bean
      // holds. The bean's target name and type are changed only when the lookup returns both
      // values; otherwise earlier values stay.
      String[] targetAndTypeData = PerfAdvisorSQLUtil.getEMTargetNameAndType(detailsBean.getSrcDBName(), reposConn);
      String targetName = targetAndTypeData[0];
      String targetType = targetAndTypeData[1];
      if(targetName !=null && targetType != null)
      {
	detailsBean.setSrcDBTargetName(targetName);
	detailsBean.setSrcDBTargetType(targetType);
      }
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return;
  }


  /**
   * Pre-10.1 detail read: nine columns straight from DBA_APPLY, with rule set name and owner
   * defaulted to 'n/a'. Negative rule set, precommit handler, error number, message number, source
   * database and state are not touched.
   */
  public void populateApplyDetails92(EMConnection con, ApplyDetailsBean detailsBean) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = con.prepareStatement( " SELECT QUEUE_NAME, QUEUE_OWNER, STATUS, NVL(RULE_SET_NAME,'n/a'), NVL(RULE_SET_OWNER,'n/a'), DDL_HANDLER, MESSAGE_HANDLER, APPLY_CAPTURED, APPLY_TAG FROM DBA_APPLY WHERE APPLY_NAME = ?" );
      pstmt.setString(1, detailsBean.getApplyName());
      rs = pstmt.executeQuery();
      
      Locale locale = detailsBean.getLocale();
      ResourceBundle rb = ResourceBundle.getBundle(ApplyMsg.class.getName(), locale);
      String n = rb.getString("NO");
      String y = rb.getString("YES");
      
      if (rs.next())
      {
        detailsBean.setQueueName(rs.getString(1));
        detailsBean.setQueueSchema(rs.getString(2));
        detailsBean.setStatus(rs.getString(3));
        detailsBean.setPveRulesetName(rs.getString(4));
        detailsBean.setPveRulesetOwner(rs.getString(5));
        
        // Same YES/NO rule as the 10.1 path: non-null and non-empty means a handler is set.
        String ddlh = rs.getString(6);
        if(ddlh != null && !ddlh.equals(""))       
          detailsBean.setDdlHandler(y);
        else
          detailsBean.setDdlHandler(n);

        String msgh = rs.getString(7);
        if(msgh != null && !msgh.equals(""))       
          detailsBean.setMessageHandler(y);
        else
          detailsBean.setMessageHandler(n);

        detailsBean.setApplyCaptured(rs.getString(8));
        detailsBean.setApplyTag(rs.getString(9));

      }
        
      rs.close();
      
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return;
  }
  
  
  /**
   * Turns a rule result set into ObjectsData rows, choosing the layout by column count: 8 columns
   * is the ALL_STREAMS_RULES layout, 6 the table-rule layout, 5 the schema-rule layout and 4 the
   * global-rule layout used by populateSearchData92. Any other count adds nothing. Rows are
   * appended to data in result order, and each rule name is built as owner + "." + name, for
   * example owner STRMADMIN and rule EMP12 give "STRMADMIN.EMP12".
   */
  public void parseAndPopulateData(ResultSet rset, Vector data)throws SQLException
  {
    int noCol = rset.getMetaData().getColumnCount();
    // Layout SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME,
    // STREAMS_RULE_TYPE, SAME_RULE_CONDITION; the object shows as "HR.EMP" when an object name
    // exists and as the schema alone, such as "HR", for schema-level rules.
    if( noCol == 8 )
    {
      while( rset.next() )
      {
        ObjectsData obj = new ObjectsData();
        String sname = rset.getString(1);
        String oname = rset.getString(2);
        if(oname!=null && ! oname.equals(""))
          obj.setObjName(sname+"."+oname);
        else
          obj.setObjName(sname);
        obj.setRulesetType(rset.getString(3));
        obj.setChangeType(rset.getString(4));
        String owner = rset.getString(5);
        obj.setRuleName(owner+"."+rset.getString(6));
        obj.setRuleType(rset.getString(7));
        obj.setSameRuleCondition(rset.getString(8));
        data.add(obj);
      }
    }
    else if( noCol == 6 )
    {
      while( rset.next() )
      {
        // In this layout an empty schema means a global rule and gives an empty object name. The
        // UNION query in populateSearchData92 returns '' for the missing parts, and the database
        // returns '' as NULL, so schema rows show only the schema and global rows show "".
        ObjectsData obj = new ObjectsData();
        String sname = rset.getString(1);
        String oname = rset.getString(2);
        if(sname!=null && ! sname.equals(""))  
          if(oname!=null && ! oname.equals("")) obj.setObjName(sname+"."+oname);
          else obj.setObjName(sname);
        else
          obj.setObjName("");
        obj.setChangeType(rset.getString(3));
        String owner = rset.getString(4);
        obj.setRuleName(owner+"."+rset.getString(5));
        obj.setRuleType(rset.getString(6));
        data.add(obj);
      }
    }
    else if( noCol == 5 )
    {
      while( rset.next() )
      {
        // Schema-rule layout: the schema name alone is the object, followed by change type, rule
        // owner, rule name and the literal rule type.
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
    else if( noCol == 4 )
    {
      while( rset.next() )
      {
        // Global-rule layout has no object columns, so the object name is left unset.
        ObjectsData obj = new ObjectsData();
        obj.setChangeType(rset.getString(1));
        String owner = rset.getString(2);
        obj.setRuleName(owner+"."+rset.getString(3));
        obj.setRuleType(rset.getString(4));
        data.add(obj);
      }
    }
    
  }

  /**
   * Same layout dispatch as the two-argument overload, but each row also gets the number of
   * transformations defined on its rule, counted through conn with a fresh statement per row. This
   * costs one extra query per rule row.
   */
  public void parseAndPopulateData(EMConnection conn, ResultSet rset, Vector data)throws SQLException
  {
    int noCol = rset.getMetaData().getColumnCount();
    if( noCol == 8 )
    {
      while( rset.next() )
      {
        ObjectsData obj = new ObjectsData();
        String sname = rset.getString(1);
        String oname = rset.getString(2);
        if(oname!=null && ! oname.equals(""))
          obj.setObjName(sname+"."+oname);
        else
          obj.setObjName(sname);
        obj.setRulesetType(rset.getString(3));
        obj.setChangeType(rset.getString(4));
        String owner = rset.getString(5);
        String ruleName = rset.getString(6);
        obj.setRuleName(owner+"."+ruleName);
        obj.setRuleType(rset.getString(7));
        obj.setSameRuleCondition(rset.getString(8));
        // Default used if the count query returns no row; count(*) returns one row, so in practice
        // the loop stores that count as a string, for example "0" or "2".
        String trans = "0";
        PreparedStatement pstmt = conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
        pstmt.setString(1, ruleName);
        pstmt.setString(2, owner);
        ResultSet rst = pstmt.executeQuery();
        while (rst.next())
        {
          trans = rst.getString(1);
        }
      
        obj.setTransformations(trans);
        // Closed per row because each row prepares its own count statement; the local references
        // are cleared right after.
        JDBCUtil.close(pstmt, rst);
        pstmt = null;
        rst = null;

        data.add(obj);
      }
    }
    else if( noCol == 6 )
    {
      while( rset.next() )
      {
        ObjectsData obj = new ObjectsData();
        // Same object naming rule as in the two-argument overload: empty schema gives "", schema
        // without object gives the schema alone.
        String sname = rset.getString(1);
        String oname = rset.getString(2);
        if(sname!=null && ! sname.equals(""))
        {
          if(oname!=null && ! oname.equals("")) obj.setObjName(sname+"."+oname);
          else obj.setObjName(sname);
        }
        else
          obj.setObjName("");
        obj.setChangeType(rset.getString(3));
        String owner = rset.getString(4);
        String ruleName = rset.getString(5);
        obj.setRuleName(owner+"."+ruleName);
        obj.setRuleType(rset.getString(6));

        String trans = "0";
        PreparedStatement pstmt = conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
        pstmt.setString(1, ruleName);
        pstmt.setString(2, owner);
        ResultSet rst = pstmt.executeQuery();
        while (rst.next())
        {
          trans = rst.getString(1);
        }
      
        obj.setTransformations(trans);
        JDBCUtil.close(pstmt, rst);
        pstmt = null;
        rst = null;
 
        data.add(obj);
      }
    }
    else if( noCol == 5 )
    {
      while( rset.next() )
      {
        ObjectsData obj = new ObjectsData();
        String sname = rset.getString(1);
        obj.setObjName(sname);
        obj.setChangeType(rset.getString(2));
        String owner = rset.getString(3);
        String ruleName = rset.getString(4);
        obj.setRuleName(owner+"."+ruleName);
        obj.setRuleType(rset.getString(5));
        String trans = "0";
        PreparedStatement pstmt = conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
        pstmt.setString(1, ruleName);
        pstmt.setString(2, owner);
        ResultSet rst = pstmt.executeQuery();
        while (rst.next())
        {
          trans = rst.getString(1);
        }
      
        obj.setTransformations(trans);
        JDBCUtil.close(pstmt, rst);
        pstmt = null;
        rst = null;

        data.add(obj);
      }      
    }
    else if( noCol == 4 )
    {
      while( rset.next() )
      {
        ObjectsData obj = new ObjectsData();
        obj.setChangeType(rset.getString(1));
        String owner = rset.getString(2);
        String ruleName = rset.getString(3);
        obj.setRuleName(owner+"."+ruleName);
        obj.setRuleType(rset.getString(4));

        String trans = "0";
        PreparedStatement pstmt = conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
        pstmt.setString(1, ruleName);
        pstmt.setString(2, owner);
        ResultSet rst = pstmt.executeQuery();
        while (rst.next())
        {
          trans = rst.getString(1);
        }
      
        obj.setTransformations(trans);
        JDBCUtil.close(pstmt, rst);
        pstmt = null;
        rst = null;

        data.add(obj);
      }
    }
    
  }

  /**
   * Fills the bean's objects data source with the rules of one apply that match a search.
   * searchType must equal one of "Rule Type", "Change Type", "Positive Rule Set" or "Negative Rule
   * Set" exactly; any other value runs no query and the data source is populated with an empty
   * Vector. On 10.1.0 or later the queries read the eight-column ALL_STREAMS_RULES layout and go
   * through the transformation-counting overload of parseAndPopulateData.
   */
  public void populateSearchData(String searchType, String searchString, EMConnection conn, ApplyDetailsBean bean) throws SQLException
  {

    // Older connections have no ALL_STREAMS_RULES and are served from the separate rule views by
    // populateSearchData92.
    if(!conn.isVersionEqualOrHigher("10.1.0")) 
    {
      populateSearchData92(searchType,searchString,conn,bean);
      return;
    }


    PreparedStatement pstmt=null;
    ResultSet rset=null;
    Vector data = new Vector();
    Locale locale = bean.getLocale();
    ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

    try
    {

      if ( searchType.equals("Rule Type") )
      {
        // "ALL" in any letter case lists every rule of the apply; any other value is matched
        // against STREAMS_RULE_TYPE after upper-casing, so "table" finds TABLE rules.
        if( searchString.equalsIgnoreCase("ALL"))
        {
          pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                                " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                " FROM ALL_STREAMS_RULES " +
                                " WHERE  STREAMS_TYPE = 'APPLY'" +
                                " AND STREAMS_NAME = ? " );
          pstmt.setString(1, bean.getApplyName());

        }
        else
        {
        pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                              " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                " FROM ALL_STREAMS_RULES " +
                                " WHERE  STREAMS_RULE_TYPE = ?" +
                               " AND STREAMS_TYPE = 'APPLY'" +
                               " AND STREAMS_NAME = ? " );
        pstmt.setString(1,searchString.toUpperCase());
        pstmt.setString(2, bean.getApplyName());
        }
        rset = pstmt.executeQuery();

        parseAndPopulateData(conn, rset, data);

        rset.close();
        pstmt.close();
      }
      // Change type is matched exactly against RULE_TYPE after upper-casing, for example "dml"
      // becomes "DML".
      if( searchType.equals("Change Type") )
      {
        pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                              " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER," +
                              "RULE_NAME, " +
                              " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                " FROM ALL_STREAMS_RULES " +
                                " WHERE  RULE_TYPE = ?"+
                                " AND STREAMS_TYPE = 'APPLY'" +
                                " AND STREAMS_NAME = ? " );
        pstmt.setString(1, searchString.toUpperCase());
        pstmt.setString(2, bean.getApplyName());
        rset = pstmt.executeQuery();

        parseAndPopulateData(conn, rset, data);

        rset.close();
        pstmt.close();
      }
      if( searchType.equals("Positive Rule Set") )
      {
        // A non-empty search string is used as an upper-cased LIKE pattern on RULE_NAME, so "emp%"
        // matches rule names starting with EMP; null or empty lists every positive rule of the
        // apply.
        if(searchString != null && !searchString.equals(""))
        {
          pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                                  " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                  " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                 " FROM ALL_STREAMS_RULES " +
                                 " WHERE  RULE_SET_TYPE = 'POSITIVE'" +
                                 " AND STREAMS_TYPE = 'APPLY'" +
                                 " AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
          pstmt.setString(1, bean.getApplyName());
          pstmt.setString(2,searchString.toUpperCase());
        }
        else
        {
          pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                                  " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, " +
                                  "RULE_NAME, " +
                                  " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                  " FROM ALL_STREAMS_RULES " +
                                  " WHERE  RULE_SET_TYPE = 'POSITIVE'" +
                                  " AND STREAMS_TYPE = 'APPLY'" +
                                  " AND STREAMS_NAME = ?");
          pstmt.setString(1, bean.getApplyName());
        }
        rset = pstmt.executeQuery();

        parseAndPopulateData(conn, rset, data);

        rset.close();
        pstmt.close();
      }
      if( searchType.equals("Negative Rule Set") )
      {
        // Same pattern rule as the positive case, restricted to rules in the negative rule set.
        if(searchString != null && !searchString.equals(""))
        {
          pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                                  " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                  " FROM ALL_STREAMS_RULES " +
                                  " WHERE  RULE_SET_TYPE = 'NEGATIVE'" +
                                  " AND STREAMS_TYPE = 'APPLY'" +
                                  " AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
          pstmt.setString(1, bean.getApplyName());
          pstmt.setString(2,searchString.toUpperCase());
        }
        else
        {
          pstmt = conn.prepareStatement( " SELECT SCHEMA_NAME, OBJECT_NAME, " +
                                  " RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
                                " STREAMS_RULE_TYPE, SAME_RULE_CONDITION"+
                                  " FROM ALL_STREAMS_RULES " +
                                  " WHERE  RULE_SET_TYPE = 'NEGATIVE'" +
                                  " AND STREAMS_TYPE = 'APPLY'" +
                                  " AND STREAMS_NAME = ?");
          pstmt.setString(1, bean.getApplyName());
        }
        rset = pstmt.executeQuery();
        parseAndPopulateData(conn, rset, data);
        rset.close();
        pstmt.close();
      }

      // The data source is filled even when nothing matched, which replaces any earlier search
      // result with an empty list, and it is tagged with the apply name.
      ObjectsUIDataSource uiSource = bean.getDataSource();
      ObjectsDataSource  ds            = (ObjectsDataSource)uiSource.getTwoDDataSource();
      ds.populateData(data);
      ds.setApplyName(bean.getApplyName());

    }
    catch(SQLException ex)
    {
      throw ex;
    }
    finally
    {
      // Close failures are dropped here so they never hide the original SQLException.
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex){}
    }
  }

  /**
   * Pre-10.1 search over DBA_STREAMS_TABLE_RULES, DBA_STREAMS_SCHEMA_RULES and
   * DBA_STREAMS_GLOBAL_RULES. Results go through the two-argument parseAndPopulateData, so no
   * transformation counts are set. "Negative Rule Set" and unknown search types run no query and
   * leave an empty list in the data source.
   */
  public void populateSearchData92(String searchType, String searchString, EMConnection conn, ApplyDetailsBean bean) throws SQLException
  {
    Vector data = new Vector();
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    
    try
    {
      if(searchType.equals("Rule Type"))
      {
      
        // searchString is compared case-sensitively: only "TABLE", "SCHEMA" or "GLOBAL" select a
        // view, each returning the 6, 5 or 4 column layout that parseAndPopulateData expects;
        // other values produce no rows.
        if(searchString.equals("TABLE"))
        {
          pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY'");
          pstmt.setString(1, bean.getApplyName());
          rset = pstmt.executeQuery(); 
          parseAndPopulateData(rset, data);
        }
        else if(searchString.equals("SCHEMA"))
        {
          pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'");
          pstmt.setString(1, bean.getApplyName());
          rset = pstmt.executeQuery(); 
          parseAndPopulateData(rset, data);
        }
        else if(searchString.equals("GLOBAL"))
        {
          pstmt = conn.prepareStatement(" SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='APPLY'");
          pstmt.setString(1, bean.getApplyName());
          rset = pstmt.executeQuery(); 
          parseAndPopulateData(rset, data);
         }
      }
      else if(searchType.equals("Change Type"))
      {
        // Every UNION arm returns six columns, with '' standing in for missing owner or object
        // columns, so the combined rows take the six-column branch of parseAndPopulateData. Each
        // arm has three placeholders: apply name, RULE_TYPE pattern and RULE_NAME pattern.
        pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
        // Binds in triples, one per arm: the change type string as the RULE_TYPE pattern and "%"
        // as the RULE_NAME pattern, so a change type of "DML" lists DML rules of every name. The
        // string is not upper-cased here.
        pstmt.setString(1,bean.getApplyName());
        pstmt.setString(2,searchString);
        pstmt.setString(3,"%");
        pstmt.setString(4,bean.getApplyName());
        pstmt.setString(5,searchString);
        pstmt.setString(6,"%");
        pstmt.setString(7,bean.getApplyName());
        pstmt.setString(8,searchString);
        pstmt.setString(9,"%");
        rset = pstmt.executeQuery(); 
        parseAndPopulateData(rset, data);
      }
      else if(searchType.equals("Positive Rule Set"))
      {
        pstmt = conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='APPLY' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
        // Same query as the change type search with the patterns swapped: "%" for RULE_TYPE and
        // the search string for RULE_NAME, so "EMP%" lists rules whose names start with EMP.
        pstmt.setString(1,bean.getApplyName());
        pstmt.setString(2,"%");
        pstmt.setString(3,searchString);
        pstmt.setString(4,bean.getApplyName());
        pstmt.setString(5,"%");
        pstmt.setString(6,searchString);
        pstmt.setString(7,bean.getApplyName());
        pstmt.setString(8,"%");
        pstmt.setString(9,searchString);
        rset = pstmt.executeQuery(); 
        parseAndPopulateData(rset, data);
      }
      
      ObjectsUIDataSource uiSource = bean.getDataSource();
      ObjectsDataSource ds = (ObjectsDataSource)uiSource.getTwoDDataSource();
      ds.populateData(data);
      ds.setApplyName(bean.getApplyName());

    }
    catch(SQLException ex)
    {
      // The error is logged only when debug is enabled, though at error level, and is then
      // rethrown unchanged.
      if(s_log.isDebugEnabled())
        s_log.error(ex);

      throw ex;
    }
    finally
    {
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException exp){}
    }
  }

  /**
   * Fills statsBean with queue statistics for the apply's queue: message counts and wait times
   * from GV$AQ and, on 10.1.0 or later, buffered and spilled counts from GV$BUFFERED_QUEUES. Only
   * the first row of each query is used, which on a cluster means one instance's figures.
   */
  public void populateStatsBean(EMConnection con, ApplyStatsBean statsBean) throws AdminObjectException
  {
    PreparedStatement pstmtq_pers = null;
    PreparedStatement pstmtq_buff = null;
    ResultSet rsq_pers=null, rsq_buff=null;
    
    try
    {
      // Joins GV$AQ to the apply through the queue QID, name and owner; AVERAGE_WAIT is rounded to
      // three decimals in the query.
      pstmtq_pers = con.prepareStatement(
        " SELECT WAITING, READY, EXPIRED, TOTAL_WAIT, ROUND(AVERAGE_WAIT,3) " +
        " FROM GV$AQ, DBA_QUEUES, DBA_APPLY " +
        " WHERE GV$AQ.QID = DBA_QUEUES.QID " +
        " AND DBA_QUEUES.NAME = DBA_APPLY.QUEUE_NAME " +
        " AND DBA_QUEUES.OWNER = DBA_APPLY.QUEUE_OWNER " +
        " AND APPLY_NAME = ?");
      pstmtq_pers.setString(1, statsBean.getApplyName());
      rsq_pers = pstmtq_pers.executeQuery();

      // When no row exists the five queue fields are left as they were in the bean.
      if(rsq_pers.next())
      {
        statsBean.setNoMsgsWaiting(rsq_pers.getString(1));
        statsBean.setNoMsgsReady(rsq_pers.getString(2));
        statsBean.setNoMsgsExpired(rsq_pers.getString(3));
        statsBean.setTotalWaitTime(rsq_pers.getString(4));
        statsBean.setAvgWaitTime(rsq_pers.getString(5));
      }        

      if(con.isVersionEqualOrHigher("10.1.0"))
      { 
        pstmtq_buff = con.prepareStatement(
         " SELECT NUM_MSGS, SPILL_MSGS " +
         " FROM GV$BUFFERED_QUEUES, DBA_APPLY " +
         " WHERE  GV$BUFFERED_QUEUES.QUEUE_NAME = DBA_APPLY.QUEUE_NAME " +
         " AND GV$BUFFERED_QUEUES.QUEUE_SCHEMA = DBA_APPLY.QUEUE_OWNER " +
         " AND APPLY_NAME = ? ");
        pstmtq_buff.setString(1, statsBean.getApplyName());
        rsq_buff = pstmtq_buff.executeQuery();

        // A missing buffered queue row sets both buffered fields to the localized "UNAVAILABLE"
        // text instead of leaving them unset.
        if(rsq_buff.next())
        {
          statsBean.setNoMsgs(rsq_buff.getString(1));
          statsBean.setNoSpilledMsgs(rsq_buff.getString(2));
        }
        else
        {
          ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), statsBean.getLocale());
          String unv = rb.getString("UNAVAILABLE");
          statsBean.setNoMsgs(unv);
          statsBean.setNoSpilledMsgs(unv);
        }
      }      
          
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      // Close failures are ignored here.
      try
      {
        if(rsq_pers!=null)      rsq_pers.close();
        if(pstmtq_pers!=null)   pstmtq_pers.close();
        if(rsq_buff!=null)      rsq_buff.close();
        if(pstmtq_buff!=null)   pstmtq_buff.close();
      }
      catch(SQLException ex){}
    }
    
  }


  public void populateCoordBean(EMConnection con, CoordStatsBean statsBean, String targetName, String targetType, Hashtable htInst) throws AdminObjectException
  {
    PreparedStatement pstmtc = null;
    ResultSet rsc=null;
    
    try
    {
      if(con.isVersionEqualOrHigher("11.1.0.7"))
      {
        pstmtc = con.prepareStatement(" SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, "+
                                      "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),"+
                                      "cast(HWM_TIME as TIMESTAMP), HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), "+
                                      "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, SID,SERIAL#,  INSTANCE_NAME, "+
                                      "TOTAL_IGNORED, TOTAL_ROLLBACKS, ELAPSED_IDLE_TIME,  UNASSIGNED_COMPLETE_TXNS, AUTO_TXN_BUFFER_SIZE "+
                                      "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE WHERE APPLY_NAME = ? AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID");
      }
      else if(con.isVersionEqualOrHigher("10.2.0"))
      {
        pstmtc = con.prepareStatement(" SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, "+
                                      "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),"+
                                      "cast(HWM_TIME as TIMESTAMP), HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), "+
                                      "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, SID,SERIAL#,  INSTANCE_NAME, "+
                                      "TOTAL_IGNORED, TOTAL_ROLLBACKS, ELAPSED_IDLE_TIME "+
                                      "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE WHERE APPLY_NAME = ?  AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID");
      }
      else
      {
        pstmtc = con.prepareStatement(" SELECT STATE, TOTAL_APPLIED, TOTAL_WAIT_DEPS, TOTAL_WAIT_COMMITS, TOTAL_ADMIN, TOTAL_ASSIGNED, TOTAL_RECEIVED, TOTAL_ERRORS, "+
                                      "cast(LWM_TIME as TIMESTAMP) , LWM_MESSAGE_NUMBER, cast(LWM_MESSAGE_CREATE_TIME  as TIMESTAMP),"+
                                      "cast(HWM_TIME as TIMESTAMP), HWM_MESSAGE_NUMBER, cast(HWM_MESSAGE_CREATE_TIME as TIMESTAMP), "+
                                      "cast(GV$STREAMS_APPLY_COORDINATOR.STARTUP_TIME as TIMESTAMP), ELAPSED_SCHEDULE_TIME, SID,SERIAL#, INSTANCE_NAME "+
                                      "FROM GV$STREAMS_APPLY_COORDINATOR, GV$INSTANCE WHERE APPLY_NAME = ? AND GV$STREAMS_APPLY_COORDINATOR.INST_ID=GV$INSTANCE.INST_ID");
      }
      pstmtc.setString(1,statsBean.getApplyName());
      rsc = pstmtc.executeQuery();
      
      if(rsc.next())
      {
        statsBean.setState(rsc.getString(1));
        statsBean.setTxnApplied(rsc.getString(2));
        statsBean.setDepWaits(rsc.getString(3));
        statsBean.setWaitsCommit(rsc.getString(4));
        statsBean.setAdmReqIssued(rsc.getString(5));
        statsBean.setTxnAssg(rsc.getString(6));
        statsBean.setTxnRecd(rsc.getString(7));
        statsBean.setTotErrorCnt(rsc.getString(8));
        // Timestamp columns are formatted for the bean's locale through NLSUtil.getFormattedDate
        // with format style 1.
        statsBean.setLowwatermarkUpdateTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsc.getTimestamp(9), 1));
        statsBean.setLowwatermarkMsg(rsc.getString(10));
        statsBean.setLowwatermarkCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsc.getTimestamp(11), 1));
        statsBean.setHighwatermarkUpdateTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsc.getTimestamp(12), 1));
        statsBean.setHighwatermarkMsg(rsc.getString(13));
        statsBean.setHighwatermarkCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsc.getTimestamp(14), 1));
        statsBean.setStartupTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsc.getTimestamp(15), 1));
        statsBean.setElapsedSchTime(rsc.getString(16));
        statsBean.setSid(rsc.getString(17));
        String serialNo = rsc.getString(18);
        statsBean.setInstanceName(rsc.getString(19));
        // Built after SID and instance name are set, because the URL reads both from the bean;
        // htInst maps instance names to the instance targets that the URL points at.
        statsBean.setSidUrl(getSessionIDUrl(statsBean.getSid(), serialNo, targetName, targetType, statsBean.getInstanceName(), htInst));
        if(con.isVersionEqualOrHigher("10.2.0"))
        {
          statsBean.setTxnIgnored(rsc.getString(20));
          statsBean.setTxnRollbacks(rsc.getString(21));
          statsBean.setElapsedIdleTime(rsc.getString(22));
          // On 10.2.0 or later the active transaction list is loaded too, with empty strings for
          // target name and type.
          populateActiveTxnList(con, statsBean,"","");
        } 
        if(con.isVersionEqualOrHigher("11.1.0.7"))
        {
          statsBean.setTxnUnassigned(rsc.getString(23));
          statsBean.setTxnBufferSize(rsc.getString(24));
        }
      }
      else
      {
        ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), statsBean.getLocale());
        String unv = rb.getString("UNAVAILABLE");
        statsBean.setState(unv);
        statsBean.setTxnApplied(unv);
        statsBean.setDepWaits(unv);
        statsBean.setWaitsCommit(unv);
        statsBean.setAdmReqIssued(unv);
        statsBean.setTxnAssg(unv);
        statsBean.setTxnRecd(unv);
        statsBean.setTotErrorCnt(unv);
        statsBean.setLowwatermarkUpdateTime(unv);
        statsBean.setLowwatermarkMsg(unv);
        statsBean.setLowwatermarkCrtTime(unv);
        statsBean.setHighwatermarkUpdateTime(unv);
        statsBean.setHighwatermarkMsg(unv);
        statsBean.setHighwatermarkCrtTime(unv);
        statsBean.setStartupTime(unv);
        statsBean.setElapsedSchTime(unv);
        statsBean.setSid(unv);
        statsBean.setSidUrl(null);
        statsBean.setInstanceName(unv);
      }
      rsc.close();
      pstmtc.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rsc!=null) rsc.close();
        if(pstmtc!=null) pstmtc.close();
      }
      catch(SQLException ex){}
    }
  }


  /**
   * Fills statsBean from the apply reader view for one apply, chooses the query by version (11
   * columns before 10.1.0, 15 on 10.1, 19 from 10.2.0), and maps columns by the same version
   * tests. It then adds a session URL, the spilled transaction list on 10.2.0 or later, and proxy
   * reader details on 11.1.0 or later.
   */
  public void populateReaderBean(EMConnection con, ReaderStatsBean statsBean, String targetName, String targetType, Hashtable htInst) throws AdminObjectException
  {
    PreparedStatement pstmtr = null;
    ResultSet rsr=null;
    String serialNum = null;
    
    try
    {
      try
      {
        statsBean.getInstanceName();
        // The three layouts differ in where SID, SERIAL# and INSTANCE_NAME fall: columns 9 to 11
        // before 10.1.0, 13 to 15 on 10.1, and 14 to 16 from 10.2.0, after the spill count.
        if(con.isVersionEqualOrHigher("10.1.0"))
        {
          if(con.isVersionEqualOrHigher("10.2.0"))
          {
            pstmtr = con.prepareStatement(" SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
                                "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, ELAPSED_SCHEDULE_TIME, " +
                                "ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, OLDEST_SCN_NUM, LAST_BROWSE_SEQ, LAST_DEQ_SEQ, " +
                                " TOTAL_MESSAGES_SPILLED,SID,SERIAL#, INSTANCE_NAME, OLDEST_XIDUSN || '.' || " +
                                " OLDEST_XIDSLT || '.' || " +
                                " OLDEST_XIDSQN txnid, "+
                                " ELAPSED_SPILL_TIME, SPILL_LWM_SCN "+
                             " FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE APPLY_NAME = ? AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID");
          }
          else
          {
            pstmtr = con.prepareStatement(" SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
                                "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, ELAPSED_SCHEDULE_TIME, " +
                                "ELAPSED_DEQUEUE_TIME, LAST_BROWSE_NUM, OLDEST_SCN_NUM, LAST_BROWSE_SEQ, LAST_DEQ_SEQ," +
                                "SID,SERIAL#, INSTANCE_NAME "+
                                " FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE APPLY_NAME = ? AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID");
          }
        }
        else 
          pstmtr = con.prepareStatement(" SELECT STATE, TOTAL_MESSAGES_DEQUEUED,cast(DEQUEUE_TIME as TIMESTAMP), DEQUEUED_MESSAGE_NUMBER, " +
                                  "cast(DEQUEUED_MESSAGE_CREATE_TIME as TIMESTAMP), SGA_USED, ELAPSED_SCHEDULE_TIME, " +
                                  "ELAPSED_DEQUEUE_TIME,SID,SERIAL#, INSTANCE_NAME FROM GV$STREAMS_APPLY_READER, GV$INSTANCE WHERE APPLY_NAME = ? AND GV$STREAMS_APPLY_READER.INST_ID=GV$INSTANCE.INST_ID");

        pstmtr.setString(1, statsBean.getApplyName());
        rsr = pstmtr.executeQuery();

        // Only the first reader row is used, even though the join can return one row per cluster
        // instance.
        if(rsr.next())
        {
          statsBean.setStateReader(rsr.getString(1));
          statsBean.setTotMsgsDeqd(rsr.getString(2));
          statsBean.setDeqTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsr.getTimestamp(3), 1));
          statsBean.setDeqMsgNo(rsr.getString(4));
          statsBean.setDeqMsgCrtTime(NLSUtil.getFormattedDate(statsBean.getLocale(), rsr.getTimestamp(5), 1));
          statsBean.setSgaUsed(rsr.getString(6));
          statsBean.setElapSchTime(rsr.getString(7));
          statsBean.setElapDeqTime(rsr.getString(8));
          if(con.isVersionEqualOrHigher("10.1.0"))
          {
            statsBean.setLastBrwSCN(rsr.getString(9));
            statsBean.setOldestSCN(rsr.getString(10));
            statsBean.setLastBrwSeqNo(rsr.getString(11));
            statsBean.setLastDeqSeqNo(rsr.getString(12));
            if(con.isVersionEqualOrHigher("10.2.0"))
            {
              statsBean.setTotMsgsSpilled(rsr.getString(13));
              statsBean.setSID(rsr.getString(14));

              // Serial number is kept in a local only; it is passed to getSessionIDUrl but not
              // stored on the bean.
              serialNum = rsr.getString(15);

              statsBean.setInstanceName(rsr.getString(16));
              statsBean.setOldestTxnid(rsr.getString(17));
              statsBean.setElapsedSpillTime(rsr.getString(18));
              statsBean.setSpillLwmSCN(rsr.getString(19));
            }
            else
            {
              statsBean.setSID(rsr.getString(13));
              serialNum = rsr.getString(14);
              statsBean.setInstanceName(rsr.getString(15));
            }
          }
          else
          {
            statsBean.setSID(rsr.getString(9));
            serialNum = rsr.getString(10);
            statsBean.setInstanceName(rsr.getString(11));
          }
          // A URL is made only for a real session: a null, empty or "0" SID leaves the URL unset.
          if(statsBean.getSID()!=null && !statsBean.getSID().equals("") && !statsBean.getSID().equals("0"))
          {
            statsBean.setSIDUrl(getSessionIDUrl(statsBean.getSID(), serialNum, targetName, targetType, statsBean.getInstanceName(), htInst));
          }
          if(con.isVersionEqualOrHigher("10.2.0"))
          {
            // Runs only when a reader row was found, so an apply without a reader never gets a
            // spill list from this call.
            populateSpillTxnList(con, statsBean, targetName, targetType);
          }
        }
        else
        {
          // Without a reader row every field becomes "UNAVAILABLE", and on 10.1.0 or later the
          // extra progress and spill fields are also reset, including the 10.2 ones.
          ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), statsBean.getLocale());
          String unv = rb.getString("UNAVAILABLE");
          statsBean.setStateReader(unv);
          statsBean.setTotMsgsDeqd(unv);
          statsBean.setDeqTime(unv);
          statsBean.setDeqMsgNo(unv);
          statsBean.setDeqMsgCrtTime(unv);
          statsBean.setSgaUsed(unv);
          statsBean.setElapSchTime(unv);
          statsBean.setElapDeqTime(unv);
          statsBean.setSID(unv);
          statsBean.setInstanceName(unv);

          if(con.isVersionEqualOrHigher("10.1.0"))
          {
            statsBean.setLastBrwSCN(unv);
            statsBean.setOldestSCN(unv);
            statsBean.setLastBrwSeqNo(unv);
            statsBean.setLastDeqSeqNo(unv);
            statsBean.setTotMsgsSpilled(unv);
            statsBean.setOldestTxnid(unv);
            statsBean.setSpillLwmSCN(unv);
            statsBean.setElapsedSpillTime(unv);
          }
        }

        // Runs whether or not a reader row was found; its SQLException is converted by the catch
        // below like the others.
        if(con.isVersionEqualOrHigher("11.1.0"))
          getCCAReaderDetails(con, statsBean, targetName, targetType, htInst);
        rsr.close();
        pstmtr.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    finally
    {
      try
      {
        if(rsr!=null) rsr.close();
        if(pstmtr!=null) pstmtr.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }

  /**
   * Reads the proxy session columns of the apply reader and, when a row exists, stores them and
   * builds a session URL for the proxy session. The query has no instance filter, so on a cluster
   * the first row returned is used. SQLExceptions pass straight to the caller.
   */
  public void getCCAReaderDetails(EMConnection con, ReaderStatsBean statsBean, String targetName, String targetType, Hashtable htInst) throws SQLException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    statsBean.getInstanceName();
    try
    {
      pstmt  = con.prepareStatement("SELECT PROXY_SID,PROXY_SERIAL,PROXY_SPID,CAPTURE_BYTES_RECEIVED FROM GV$STREAMS_APPLY_READER WHERE APPLY_NAME = ?");
      pstmt.setString(1, statsBean.getApplyName());
      rset = pstmt.executeQuery();
      if(rset.next())
      {
        String proxySid = rset.getString(1);
        statsBean.setProxySID(proxySid);
        statsBean.setProxySerial(rset.getString(2));
        statsBean.setProxySPID(rset.getString(3));
        statsBean.setCaptureBytesRecd(rset.getString(4));
        // Uses the instance name already set on the bean by populateReaderBean to pick the
        // instance target from htInst.
        statsBean.setProxySIDUrl(getSessionIDUrl(proxySid, statsBean.getProxySerial(), targetName, targetType, statsBean.getInstanceName(), htInst));
      }
    }
    finally
    {
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw ex;
      }
    }
  }
  

  /**
   * Builds one ServerData per apply server row and hands the list, with htInst, to the bean's
   * server data source. From 10.2.0 the query adds session, timing, commit SCN and instance
   * columns joined from GV$INSTANCE; older connections fill only the first six fields. An apply
   * with no servers gives an empty list.
   */
  public void populateServerBean(EMConnection con, ServerStatsBean statsBean, Hashtable htInst) throws AdminObjectException
  {
    PreparedStatement  pstmtsrvr = null;
    ResultSet rssrvr = null;

    try
    {
        try
        {
          if (con.isVersionEqualOrHigher("10.2.0"))
          {
          pstmtsrvr = con.prepareStatement(" SELECT SERVER_ID, XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE, APPLIED_MESSAGE_NUMBER, " +
                                              " SID,SERIAL#, APPLY_TIME, APPLIED_MESSAGE_CREATE_TIME, " +
                                              "COMMITSCN, " +
                                              " INSTANCE_NAME " +
                                              " FROM GV$STREAMS_APPLY_SERVER, GV$INSTANCE WHERE APPLY_NAME = ? "+
                                              " AND GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID ");
          }
          else
          {
          pstmtsrvr = con.prepareStatement(" SELECT SERVER_ID, XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, TOTAL_ASSIGNED, TOTAL_MESSAGES_APPLIED, STATE, APPLIED_MESSAGE_NUMBER " +
                                              "FROM GV$STREAMS_APPLY_SERVER WHERE APPLY_NAME = ? ");
          }
          pstmtsrvr.setString(1, statsBean.getApplyName());
          rssrvr = pstmtsrvr.executeQuery();
          Vector vDatas = new Vector();
           
          while( rssrvr.next() )
          {
              ServerData sData = new ServerData();
              sData.setServerID(rssrvr.getString(1));
              sData.setTxnId(rssrvr.getString(2));
              sData.setTxnAssg(rssrvr.getString(3));
              sData.setTxnApplied(rssrvr.getString(4));
              sData.setState(rssrvr.getString(5));
              sData.setAppliedMsgNo(rssrvr.getString(6));
              // Checked per row to match the query variant chosen above; APPLY_TIME and the
              // message create time are stored here as raw strings, not locale-formatted.
              if(con.isVersionEqualOrHigher("10.2.0"))
              {
                sData.setSessionId(rssrvr.getString(7));
                sData.setSerialNo(rssrvr.getString(8));
                sData.setApplyTime(rssrvr.getString(9));
                sData.setApplyMsgCreateTime(rssrvr.getString(10));
                sData.setCommitSCN(rssrvr.getString(11));
                sData.setInstanceName(rssrvr.getString(12));
              }
              vDatas.addElement(sData);
          }
          rssrvr.close();
          pstmtsrvr.close();
          ServerUIDataSource uiSource = statsBean.getDataSource();
          ServerDataSource       ds            = (ServerDataSource)uiSource.getTwoDDataSource();
          ds.populateData(vDatas, htInst);

        }
        catch(SQLException ex)
        {
          throw new AdminObjectException(ex.toString());
        }
    }
    finally
    {
      try
      {
        if(rssrvr!=null) rssrvr.close();
        if(pstmtsrvr!=null) pstmtsrvr.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return;
  }

  /**
   * Fills serverBean for one apply server, identified by server ID and apply name, from its first
   * matching row. Times are formatted for the given locale. From 10.2.0 the query adds rollbacks
   * and instance name, and only then is a session URL built.
   */
  public void populateServerDetailsBean(EMConnection con, ApplyServerDetailsBean serverBean, Locale locale, String targetName, String targetType, Hashtable htInst) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      try
      {
        // The 10.2.0 variant has 17 columns, joining GV$INSTANCE for the instance name; the older
        // variant stops at SERIAL# in column 15.
        if (con.isVersionEqualOrHigher("10.2.0"))
        {
          pstmt = con.prepareStatement(" SELECT  XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid,  COMMITSCN, "+
                                      "DEP_XIDUSN || '.' || DEP_XIDSLT || '.' || DEP_XIDSQN dep_txnid, "+
                                      "STATE, MESSAGE_SEQUENCE, TOTAL_ASSIGNED, TOTAL_ADMIN, TOTAL_MESSAGES_APPLIED," +
                                      "cast(APPLY_TIME as TIMESTAMP), APPLIED_MESSAGE_NUMBER, cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), " +
                                      "ELAPSED_DEQUEUE_TIME, ELAPSED_APPLY_TIME, SID, SERIAL#, TOTAL_ROLLBACKS, "+
                                      "INSTANCE_NAME "+
                                      " FROM GV$STREAMS_APPLY_SERVER, GV$INSTANCE WHERE SERVER_ID = ? "+
                                      "AND GV$STREAMS_APPLY_SERVER.INST_ID=GV$INSTANCE.INST_ID "+
                                      "AND APPLY_NAME = ?");
        }
        else
        {
        pstmt = con.prepareStatement(" SELECT  XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid,  COMMITSCN, "+
                                      "DEP_XIDUSN || '.' || DEP_XIDSLT || '.' || DEP_XIDSQN dep_txnid, "+
                                      "STATE, MESSAGE_SEQUENCE, TOTAL_ASSIGNED, TOTAL_ADMIN, TOTAL_MESSAGES_APPLIED," +
                                      "cast(APPLY_TIME as TIMESTAMP), APPLIED_MESSAGE_NUMBER, cast(APPLIED_MESSAGE_CREATE_TIME as TIMESTAMP), " +
                                      "ELAPSED_DEQUEUE_TIME, ELAPSED_APPLY_TIME, SID, SERIAL#"+
                                      " FROM GV$STREAMS_APPLY_SERVER WHERE SERVER_ID = ? AND APPLY_NAME = ?");
        }
        pstmt.setString(1, serverBean.getServerID());
        pstmt.setString(2, serverBean.getApplyName());
        rs = pstmt.executeQuery();

        if (rs.next())
        {
          serverBean.setTxnId(rs.getString(1));
          serverBean.setCommitSCN(rs.getString(2));
          serverBean.setDepTxnId(rs.getString(3));
          serverBean.setState(rs.getString(4));
          serverBean.setMsgNo(rs.getString(5));
          serverBean.setTxnAssg(rs.getString(6));
          serverBean.setAdmJobsDone(rs.getString(7));
          serverBean.setMsgApplied(rs.getString(8));
          serverBean.setApplyTime(NLSUtil.getFormattedDate(locale, rs.getTimestamp(9), 1));
          serverBean.setAppliedMsgNo(rs.getString(10));
          serverBean.setAppliedMsgCrtTime(NLSUtil.getFormattedDate(locale, rs.getTimestamp(11), 1));
          serverBean.setElapDqTime(rs.getString(12));
          serverBean.setElapApplyTime(rs.getString(13));
          String sessionid = rs.getString(14);
          serverBean.setSessionID(sessionid);
          serverBean.setSerialNo(rs.getString(15));
          // Before 10.2.0 rollbacks, instance name and session URL stay as they were in the bean.
          if(con.isVersionEqualOrHigher("10.2.0"))
          {
            serverBean.setTxnRollbacks(rs.getString(16));
            serverBean.setInstanceName(rs.getString(17));
            serverBean.setSessionIDUrl(getSessionIDUrl(sessionid, serverBean.getSerialNo(), targetName, targetType, serverBean.getInstanceName(), htInst));
          } 
        }
        else
        {
          // No matching server sets every field to "UNAVAILABLE", with the session URL set to an
          // empty string rather than null.
          ResourceBundle rb = ResourceBundle.getBundle(
    StreamsMsg.class.getName(),
    locale);
          String unv = rb.getString("UNAVAILABLE");
          serverBean.setTxnId(unv);
          serverBean.setCommitSCN(unv);
          serverBean.setDepTxnId(unv);
          serverBean.setState(unv);
          serverBean.setMsgNo(unv);
          serverBean.setTxnAssg(unv);
          serverBean.setAdmJobsDone(unv);
          serverBean.setMsgApplied(unv);
          serverBean.setApplyTime(unv);
          serverBean.setAppliedMsgNo(unv);
          serverBean.setAppliedMsgCrtTime(unv);
          serverBean.setElapDqTime(unv);
          serverBean.setElapApplyTime(unv);
          serverBean.setSessionID(unv);
          serverBean.setSessionIDUrl("");
          serverBean.setSerialNo(unv);
          serverBean.setTxnRollbacks(unv);
          serverBean.setInstanceName(unv);
        }

        rs.close();
        pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    finally
    {
      try
      {
        if (rs!=null)  rs.close();
        if (pstmt!=null)  pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    
    return;
  }

  
  /**
   * Sets one apply parameter with DBMS_APPLY_ADM.SET_PARAMETER; only the apply name goes through
   * prepForSQL, while the parameter name and value are bound as given.
   */
  public void updateApplyParams(EMConnection con, String applyName, String paramName, String paramValue) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt = con.prepareStatement(" BEGIN\n DBMS_APPLY_ADM.SET_PARAMETER ( "+
                                   "  apply_name =>  ?,  parameter => ?,  value => ?);\n END;\n");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.setString(2, paramName);
      pstmt.setString(3, paramValue);

      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }


  /**
   * Changes the apply tag with DBMS_APPLY_ADM.ALTER_APPLY, binding the tag string as given.
   */
  public void updateApplyTag(EMConnection conn, String applyName, String applyTag) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt = conn.prepareStatement(" BEGIN\n DBMS_APPLY_ADM.ALTER_APPLY(  "+
                                   " apply_name =>  ?,  "+
                                   "apply_tag => ?);\n END;\n");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.setString(2, applyTag);

      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }


  /**
   * Returns DBA_APPLY.APPLY_TAG for the apply, "N/A" when no row matches, or null when the tag is
   * null. Synchronized on the shared instance.
   */
  public synchronized String getApplyTag(EMConnection con, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String applyTag = "N/A";
    try
    {
      pstmt = con.prepareStatement("select apply_tag from dba_apply where apply_name = ?");
      pstmt.setString(1, applyName);
      rs = pstmt.executeQuery();
      if(rs.next())
      {
        applyTag = rs.getString(1);
      }
      rs.close();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs !=null) rs.close();
        if(pstmt !=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return applyTag;
  }


  
  /**
   * Puts the apply's DDL, message and precommit handler names into htHandlers under the keys
   * "ddlHandler", "msgHandler" and "precommitHandler", the same keys deleteApplyHandlers accepts.
   * If the apply does not exist the table is left unchanged.
   */
  public void getApplyHandlers(EMConnection conn, String applyName, Hashtable htHandlers) throws AdminObjectException
  {

    PreparedStatement pstmt = null;
    ResultSet rsHandlers = null;
    
    try
    {
      if(conn.isVersionEqualOrHigher("10.1.0"))
        pstmt = conn.prepareStatement(" SELECT DDL_HANDLER, MESSAGE_HANDLER, PRECOMMIT_HANDLER FROM DBA_APPLY WHERE APPLY_NAME = ?");
      else
        pstmt = conn.prepareStatement(" SELECT DDL_HANDLER, MESSAGE_HANDLER FROM DBA_APPLY WHERE APPLY_NAME = ?");
        
      pstmt.setString(1, applyName);

      rsHandlers = pstmt.executeQuery();

      if(rsHandlers.next())
      {
        String ddlHandler = rsHandlers.getString(1);
        String msgHandler = rsHandlers.getString(2);
        // Before 10.1.0 there is no precommit column, so that key is stored as an empty string.
        String precommitHandler = "";
        if(conn.isVersionEqualOrHigher("10.1.0"))
          precommitHandler =  rsHandlers.getString(3);
        
        // Null is turned into "" before put because Hashtable rejects null values; for example a
        // missing DDL handler is stored as "".
        if(ddlHandler == null || ddlHandler.equals(""))
          ddlHandler="";
        htHandlers.put("ddlHandler", ddlHandler);

        if(msgHandler == null || msgHandler.equals(""))
          msgHandler="";
        htHandlers.put("msgHandler", msgHandler);

        if(precommitHandler == null || precommitHandler.equals(""))
          precommitHandler="";
        htHandlers.put("precommitHandler", precommitHandler);
      }
      rsHandlers.close();
      pstmt.close();
      
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rsHandlers!=null) rsHandlers.close();
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }


  /**
   * Sets all handlers of the apply in one ALTER_APPLY call: the 10.1.0 form has four placeholders
   * including precommit_handler, the older form three.
   */
  public void updateApplyHandlers(EMConnection conn, String applyName, 
            String ddlHandler, 
            String msgHandler, String precommitHandler) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      if(conn.isVersionEqualOrHigher("10.1.0"))
        pstmt =
          conn.prepareStatement(" BEGIN\n"+
                                "   DBMS_APPLY_ADM.ALTER_APPLY( "+
                                "     apply_name      => ? , "+
                                "    ddl_handler => ?, "+
                                "     message_handler => ?, "+
                                "     precommit_handler => ?);"+
                                "  END;\n");
      else
        pstmt =
          conn.prepareStatement(" BEGIN\n"+
                                "   DBMS_APPLY_ADM.ALTER_APPLY( "+
                                "     apply_name      => ? , "+
                                "    ddl_handler => ?, "+
                                "     message_handler => ?);"+
                                "  END;\n");
          
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      // An empty or null handler is bound as SQL NULL; for example ddlHandler "" with msgHandler
      // "STRM.MSG_H" sends NULL and "STRM.MSG_H".
      if(ddlHandler != null && !ddlHandler.equals(""))
        pstmt.setString(2, ddlHandler);
      else
        pstmt.setNull(2, java.sql.Types.VARCHAR);

      if(msgHandler != null && !msgHandler.equals(""))
        pstmt.setString(3, msgHandler);
      else
        pstmt.setNull(3, java.sql.Types.VARCHAR);

      // The fourth placeholder exists only in the 10.1.0 statement, so binding it on older
      // connections must stay skipped.
      if(conn.isVersionEqualOrHigher("10.1.0"))
      {
        if(precommitHandler != null && !precommitHandler.equals(""))
          pstmt.setString(4, precommitHandler);
        else
          pstmt.setNull(4, java.sql.Types.VARCHAR);
      }
      
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }


  /**
   * Removes one handler from the apply with ALTER_APPLY and the matching remove flag. handlerType
   * must be "ddlHandler", "msgHandler" or "precommitHandler"; any other value returns without a
   * database call.
   */
  public void deleteApplyHandlers(EMConnection conn, String applyName, String handlerType) throws AdminObjectException
  {
    PreparedStatement pstmt =null;
    try
    {
      String handlerSQL = "";
      if(handlerType.equals("ddlHandler"))
          handlerSQL = " BEGIN\n"+
                                "   DBMS_APPLY_ADM.ALTER_APPLY( "+
                                "     apply_name      => ? , "+
                                "    remove_ddl_handler => true);"+
                                "  END;\n";
      else if(handlerType.equals("msgHandler"))
          handlerSQL = " BEGIN\n"+
                                "   DBMS_APPLY_ADM.ALTER_APPLY( "+
                                "     apply_name      => ? , "+
                                "    remove_message_handler => true);"+
                                "  END;\n";
      else if(handlerType.equals("precommitHandler"))
          handlerSQL = " BEGIN\n"+
                                "   DBMS_APPLY_ADM.ALTER_APPLY( "+
                                "     apply_name      => ? , "+
                                "    remove_precommit_handler => true);"+
                                "  END;\n";
      else
        return;
      // Run through SQLStatementManager like start, stop and drop, so binding on pstmt must happen
      // before mgr.executeUpdate().
      SQLStatementManager mgr = new SQLStatementManager(conn);

      pstmt = mgr.prepareStatement(handlerSQL);
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      mgr.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }            
  }


  /**
   * Lists DML and error handlers grouped per table into tList. On 10.1.0 or later a null applyName
   * selects handlers with no apply name and a non-null one selects that apply's handlers; older
   * connections list all handlers with an empty apply name. DECODE reports 'Y' in ERROR_HANDLER as
   * "Error" and anything else as "DML".
   */
  public void populateTableHandlerList(EMConnection conn, TableHandlerList tList, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {
      if(conn.isVersionEqualOrHigher("10.1.0"))
      {
        if(applyName == null)
          pstmt = conn.prepareStatement(" SELECT APPLY_NAME,OBJECT_OWNER, "+
                                    "OBJECT_NAME, "+
                                    " OPERATION_NAME, USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NULL");
        else
        {
          pstmt = conn.prepareStatement(" SELECT APPLY_NAME,OBJECT_OWNER, "+
                                    "OBJECT_NAME, "+
                                 " OPERATION_NAME, USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME = ?");
          pstmt.setString(1, applyName);
        }
      }
      else //9.2
      {
        // Pre-10.1 rows have no apply name column, so '' is selected to keep the six-column layout
        // read below.
        pstmt = conn.prepareStatement(" SELECT '',OBJECT_OWNER, OBJECT_NAME,  OPERATION_NAME, USER_PROCEDURE, DECODE(ERROR_HANDLER,'Y','Error','DML') \"TYPE\" FROM DBA_APPLY_DML_HANDLERS");
      }

      Vector vList = new Vector();
      rs = pstmt.executeQuery();

      while( rs.next() )
      {
        String aplNm = rs.getString(1);
        String owner = rs.getString(2);
        String object = rs.getString(3);
        String operation = rs.getString(4);
        String procedure = rs.getString(5);
        String errorHandler = rs.getString(6);
        new TableHandlerObject(aplNm);
        // Each row is merged into vList by owner and object, so a table with three handler rows
        // becomes one entry with three handler maps.
        addToList(vList, aplNm, owner, object, operation, procedure, errorHandler);
      }
      tList.populate(vList);
      rs.close();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }

  /**
   * Appends a handler map with keys "Operation", "Procedure" and "Type" to the first entry in
   * vList with the same owner and object, or creates a new TableHandlerObject when none exists.
   * The search is linear, and the apply name of a grouped entry is the one from its first row.
   * Example: rows (HR, EMP, INSERT) then (HR, EMP, UPDATE) yield one entry whose list holds two
   * maps.
   */
  private void addToList(Vector vList, String aplName, String owner, String object, String operation, String procedure, String errorHandler)
  {
      int i = 0;
      for(int j=0; j<vList.size(); j++)
      {
        TableHandlerObject tobj = (TableHandlerObject)vList.elementAt(j);
        if(tobj.getOwner().equals(owner) && tobj.getObject().equals(object))
        {
          ArrayList handlers = tobj.getHandlerDetails();
          HashMap handlerdet = new HashMap();
          handlerdet.put("Operation",operation);
          handlerdet.put("Procedure",procedure);
          handlerdet.put("Type",errorHandler);
          handlers.add(handlerdet);
          return;
        }
      }
      // No existing entry matched, so a new one is added at the end with a one-element handler
      // list.
      TableHandlerObject objnew = new TableHandlerObject(aplName);
      objnew.setOwner(owner);
      objnew.setObject(object);
      ArrayList handlist = new ArrayList();
      HashMap handlerd = new HashMap();
      handlerd.put("Operation", operation);
      handlerd.put("Procedure", procedure);
      handlerd.put("Type", errorHandler);
      handlist.add(handlerd);
      objnew.setHandlerDetails(handlist);
      vList.addElement(objnew);
  }

  /**
   * Lists tables whose owner and name match the given LIKE patterns into tList. Null or empty
   * arguments become "%", and both patterns are upper-cased, so owner "hr" and table "" search HR
   * tables of any name.
   */
  public void populateTableList(EMConnection conn, TableList tList, String owner, String table_name) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {
      pstmt = conn.prepareStatement("SELECT OWNER, TABLE_NAME FROM DBA_TABLES WHERE OWNER LIKE ? AND TABLE_NAME LIKE ?");
      if(owner==null || owner.equals(""))
        owner = "%";
      if(table_name==null || table_name.equals(""))
        table_name = "%";
      pstmt.setString(1, owner.toUpperCase());
      pstmt.setString(2, table_name.toUpperCase());
      Vector vList = new Vector();
      rs = pstmt.executeQuery();
      while( rs.next() )
      {
        String o = rs.getString(1);
        String t = rs.getString(2);
        TableObject tObj = new TableObject(o, t);
        
        vList.addElement(tObj);
      }
      tList.populate(vList);
      rs.close();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    
  }

  /**
   * Sets a DML or error handler on a table through DBMS_APPLY_ADM.SET_DML_HANDLER with object type
   * "TABLE". On 10.1.0 or later it also binds the apply name, or NULL when generalH is "Y"; older
   * connections go to setDMLHandler92, which has no apply name and ignores generalH.
   */
  public void setDMLHandler(EMConnection conn, String applyName, String objectName, String opName, String procName,  String generalH, String errorH) throws AdminObjectException
  {
    if(!conn.isVersionEqualOrHigher("10.1.0")) 
    {
      setDMLHandler92(conn,objectName,opName,procName,errorH);
      return;
    }

    PreparedStatement pstmt = null;
    try
    {
      // errorH "Y" selects the error_handler => true form; any other value selects the plain DML
      // form, which also passes apply_database_link as NULL.
      if(errorH.equals("Y"))
      {
        pstmt = conn.prepareStatement(" BEGIN\n"+
                                    "   DBMS_APPLY_ADM.SET_DML_HANDLER("+
                                    "     object_name         => ?,"+
                                    "     object_type         => ?,"+
                                    "     operation_name      => ?,"+
                                    "     error_handler       => true,"+
                                    "     user_procedure      => ?,"+
                                    "     apply_name          => ?); END;\n");
      }
      else
      {
        pstmt = conn.prepareStatement(" BEGIN\n"+
                                  "   DBMS_APPLY_ADM.SET_DML_HANDLER("+
                                  "     object_name         => ?,"+
                                  "     object_type         => ?,"+
                                  "     operation_name      => ?,"+
                                  "     error_handler       => false,"+
                                  "     user_procedure      => ?,"+
                                  "     apply_database_link => NULL,"+
                                  "     apply_name          => ?); END;\n");
      }
      pstmt.setString(1, objectName);
      pstmt.setString(2, "TABLE");
      pstmt.setString(3, opName);
      // An empty or null procedure is bound as SQL NULL.
      if(procName != null && !procName.equals(""))
        pstmt.setString(4, procName);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);
      
      // A general handler binds apply_name as NULL, which matches the rows
      // populateTableHandlerList and populateHandlerList read with APPLY_NAME IS NULL.
      if(generalH.equals("Y"))
        pstmt.setNull(5, java.sql.Types.VARCHAR);
      else
        pstmt.setString(5, StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }


  /**
   * Pre-10.1 handler setup: same two statement forms as setDMLHandler without the apply_name
   * argument, so only four placeholders are bound.
   */
  public void setDMLHandler92(EMConnection conn, String objectName, String opName, String procName, String errorH) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    try
    {
      if(errorH.equals("Y"))
      {
        pstmt = conn.prepareStatement(" BEGIN\n"+
                                    "   DBMS_APPLY_ADM.SET_DML_HANDLER("+
                                    "     object_name         => ?,"+
                                    "     object_type         => ?,"+
                                    "     operation_name      => ?,"+
                                    "     error_handler       => true,"+
                                    "     user_procedure      => ?); END;\n");
      }
      else
      {
        pstmt = conn.prepareStatement(" BEGIN\n"+
                                  "   DBMS_APPLY_ADM.SET_DML_HANDLER("+
                                  "     object_name         => ?,"+
                                  "     object_type         => ?,"+
                                  "     operation_name      => ?,"+
                                  "     error_handler       => false,"+
                                  "     user_procedure      => ?,"+
                                  "     apply_database_link => NULL); END;\n");
      }
      pstmt.setString(1, objectName);
      pstmt.setString(2, "TABLE");
      pstmt.setString(3, opName);
      if(procName != null && !procName.equals(""))
        pstmt.setString(4, procName);
      else
        pstmt.setNull(4, java.sql.Types.VARCHAR);
      
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
  }


  /**
   * Builds the handler list for one table as fixed slots for INSERT, UPDATE, DELETE and, on 10.1.0
   * or later, LOB_UPDATE, filling handler name and type from matching rows. Slots with no row stay
   * in the list with nothing set. On 10.1.0 or later a non-null aName selects that apply's
   * handlers and null selects those with no apply name; older connections ignore aName.
   */
  public void populateHandlerList(EMConnection conn, HandlerList hList, String owner, String table_name, String aName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {
      if(conn.isVersionEqualOrHigher("10.1.0"))
      {
        if(aName!=null)
          pstmt = conn.prepareStatement(" SELECT APPLY_NAME,  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND  (APPLY_NAME = ?)");
        else
          pstmt = conn.prepareStatement(" SELECT APPLY_NAME,  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ? AND (APPLY_NAME IS NULL) ");
      }
      else //9.2
      {
        pstmt = conn.prepareStatement(" SELECT '',  OPERATION_NAME, USER_PROCEDURE, ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE OBJECT_OWNER = ? AND OBJECT_NAME = ?");
      }
      // Owner and table are upper-cased before binding, while aName is bound as given; a null
      // owner or table would fail here.
      pstmt.setString(1, owner.toUpperCase());
      pstmt.setString(2, table_name.toUpperCase());
      if(conn.isVersionEqualOrHigher("10.1.0") &&
         aName !=null)
        pstmt.setString(3, aName);

      Vector vList = new Vector();
      // Slots are created before the query so the list always has an entry per operation, in the
      // order INSERT, UPDATE, DELETE, LOB_UPDATE.
      HandlerObject hObjIns = new HandlerObject();
      hObjIns.setOperationType("INSERT");
      HandlerObject hObjUpd = new HandlerObject();
      hObjUpd.setOperationType("UPDATE");
      HandlerObject hObjDel = new HandlerObject();
      hObjDel.setOperationType("DELETE");
      HandlerObject hObjLob = new HandlerObject();
      hObjLob.setOperationType("LOB_UPDATE");

      rs = pstmt.executeQuery();

      while( rs.next() )
      {
        rs.getString(1);
        String opName = rs.getString(2);
        String handlerName = rs.getString(3);
        String handlerType = rs.getString(4);

        HandlerObject hObj = null;
        // Operation names are matched case-insensitively; when two rows share an operation, such
        // as a DML and an error handler for UPDATE, the later row overwrites the slot's name and
        // type.
        if( opName.equalsIgnoreCase("INSERT") )
          hObj = hObjIns;
        if( opName.equalsIgnoreCase("UPDATE") )
          hObj = hObjUpd;
        if( opName.equalsIgnoreCase("DELETE") )
          hObj = hObjDel;
        if( opName.equalsIgnoreCase("LOB_UPDATE") )
          hObj = hObjLob;

        hObj.setHandlerName(handlerName);
        hObj.setHandlerType(handlerType);
      }
      vList.addElement(hObjIns);
      vList.addElement(hObjUpd);
      vList.addElement(hObjDel);
      // The LOB_UPDATE slot is listed only on 10.1.0 or later.
      if(conn.isVersionEqualOrHigher("10.1.0"))
        vList.addElement(hObjLob);
      
      hList.populate(vList);
      rs.close();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    
  }

  /**
   * Lists the apply's error transactions from DBA_APPLY_ERROR into errorList, then reads the
   * apply's progress row for the last applied message number, apply time and create time.
   */
  public void populateErrorList(EMConnection conn, ApplyErrorList errorList, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    PreparedStatement pstmt1 = null;
    ResultSet rs1 = null;

    try
    {
      pstmt = conn.prepareStatement(" SELECT LOCAL_TRANSACTION_ID, MESSAGE_NUMBER, MESSAGE_COUNT, SOURCE_COMMIT_SCN, SOURCE_DATABASE, ERROR_NUMBER, ERROR_MESSAGE FROM DBA_APPLY_ERROR WHERE APPLY_NAME = ?");
      pstmt.setString(1, applyName);
      Vector vList = new Vector();
      rs = pstmt.executeQuery();
   
      while( rs.next() )
      {
        ApplyErrorObject eObj = new ApplyErrorObject();
        eObj.setLocalTxnID(rs.getString(1));
        eObj.setMsgNo(rs.getString(2));
        eObj.setMsgCnt(rs.getString(3));
        eObj.setCommitSCN(rs.getString(4));
        eObj.setSourceDB(rs.getString(5));
        eObj.setErrorNo(rs.getString(6));
        eObj.setErrorMsg(rs.getString(7));
        vList.addElement(eObj);
      }
      errorList.populate(vList);

      rs.close();
      pstmt.close();

      // Read after the error list is populated; the values are stored as raw strings from
      // DBA_APPLY_PROGRESS.
      pstmt1 = conn.prepareStatement(" SELECT APPLIED_MESSAGE_NUMBER, APPLY_TIME, APPLIED_MESSAGE_CREATE_TIME "+
                                    " FROM DBA_APPLY_PROGRESS WHERE APPLY_NAME = ? ");
      pstmt1.setString(1, applyName);

      // Defaults are empty strings, so with no progress row the three fields are set to ""; a
      // progress row with null columns leaves those fields untouched because of the null checks
      // below.
      String msgnum = "";
      String msgtime = "";
      String msgCreateTime = "";
      
      rs1 = pstmt1.executeQuery();
      if(rs1.next())
      {
        msgnum = rs1.getString(1);
        msgtime = rs1.getString(2);
        msgCreateTime = rs1.getString(3);
      }
      if(msgnum!=null) errorList.setLastSCN(msgnum);
      if(msgtime!=null) errorList.setLastSCNApplyTime(msgtime);
      if(msgCreateTime!=null) errorList.setLastSCNCreateTime(msgCreateTime);
      
      rs1.close();
      pstmt1.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
        if(pstmt!=null) pstmt.close();
        if(rs1!=null) rs1.close();
        if(pstmt1!=null) pstmt1.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    
  }

  /**
   * Re-executes one error transaction by local transaction ID with execute_as_user => false; the
   * ID is bound as given.
   */
  public void executeError(EMConnection conn, String txnID) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt =
        conn.prepareStatement(" BEGIN\n"+
                              "  DBMS_APPLY_ADM.EXECUTE_ERROR("+
                              "  local_transaction_id => ?, "+
                              " execute_as_user      => false); END;\n");
      pstmt.setString(1, txnID);
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }
  
  /**
   * Re-executes every error transaction of the apply, binding the name through prepForSQL.
   */
  public void executeAllErrors(EMConnection conn, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;

    try
    {
      pstmt =
        conn.prepareStatement(" BEGIN\n"+
                              "  DBMS_APPLY_ADM.EXECUTE_ALL_ERRORS("+
                              "  apply_name => ?, "+
                              " execute_as_user      => false); END;\n");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }
  
  /**
   * Deletes one error transaction by local transaction ID, bound as given.
   */
  public void deleteError(EMConnection conn, String txnID) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    try
    {
      pstmt =
        conn.prepareStatement(" BEGIN\n"+
                              "  DBMS_APPLY_ADM.DELETE_ERROR("+
                              "  local_transaction_id => ?); END;\n");
      pstmt.setString(1, txnID);
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }

  /**
   * Deletes every error transaction of the apply, binding the name through prepForSQL.
   */
  public void deleteAllErrors(EMConnection conn, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    try
    {
      pstmt =
        conn.prepareStatement(" BEGIN\n"+
                              "  DBMS_APPLY_ADM.DELETE_ALL_ERRORS("+
                              "  apply_name => ?); END;\n");
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(applyName,false));
      pstmt.executeUpdate();
      pstmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }
  
  /**
   * Reads messages 1 to messageNumber of an error transaction through an anonymous PL/SQL block
   * and adds one LCRObject per message to lcrList. A messageNumber of zero or less runs nothing
   * and gives an empty list.
   */
  public void populateLCRList(EMConnection conn, LCRList lcrList, String localTxnID, int messageNumber) throws AdminObjectException
  {
    OracleCallableStatement   callStmt = null;
    Vector vData = new Vector();

    try
    {
      // Placeholder positions: 1 transaction ID, 2 message index, 3 type name, 4 DDL text, 5 row
      // command type, 6 old value count, 7 new value count, 8 text for non-LCR messages, 9 source
      // database, 10 owner, 11 object, 12 null-tag flag. The DDL text is copied into a temporary
      // CLOB that the block frees before it ends.
      callStmt = (OracleCallableStatement)conn.prepareCall(
      "DECLARE\n"+
      "  txnid    VARCHAR2(30);\n"+
      "  i        NUMBER;\n"+
      "  lcr      SYS.AnyData;\n"+
      "  typenm   VARCHAR2(61);\n"+
      "  ddllcr   SYS.LCR$_DDL_RECORD;\n"+
      "  proclcr  SYS.LCR$_PROCEDURE_RECORD;\n"+
      "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
      "  res      NUMBER;\n"+
      "  newlist  SYS.LCR$_ROW_LIST;\n"+
      "  oldlist  SYS.LCR$_ROW_LIST;\n"+
      "  ddl_text CLOB;\n"+
      "  srcdb    VARCHAR2(100);\n"+
      "  owner    VARCHAR2(30);\n"+
      "  obj      VARCHAR2(50);\n"+
      "  tagnull  CHAR;\n"+
      "  cmdtype  VARCHAR2(10);\n"+
      "BEGIN\n"+
      "  txnid := ?;\n"+
      "  i := ?;\n"+
      "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
      "  typenm := lcr.GETTYPENAME();\n"+
      "  ? := typenm;\n"+
      "  IF (typenm = 'SYS.LCR$_DDL_RECORD') THEN\n"+
      "    res := lcr.GETOBJECT(ddllcr);\n"+
      "    srcdb := ddllcr.GET_SOURCE_DATABASE_NAME;\n"+
      "    owner := ddllcr.GET_OBJECT_OWNER;\n"+
      "    obj := ddllcr.GET_OBJECT_NAME;\n"+
      "    tagnull := ddllcr.IS_NULL_TAG;\n"+
      "    DBMS_LOB.CREATETEMPORARY(ddl_text, TRUE);\n"+
      "    ddllcr.GET_DDL_TEXT(ddl_text);\n"+
      "    ? := ddl_text;\n"+
      "    DBMS_LOB.FREETEMPORARY(ddl_text);\n"+
      "  ELSIF (typenm = 'SYS.LCR$_ROW_RECORD') THEN\n"+
      "    res := lcr.GETOBJECT(rowlcr);\n"+
      "    srcdb := rowlcr.GET_SOURCE_DATABASE_NAME;\n"+
      "    owner := rowlcr.GET_OBJECT_OWNER;\n"+
      "    obj := rowlcr.GET_OBJECT_NAME;\n"+
      "    tagnull := rowlcr.IS_NULL_TAG;\n"+
      "    ? := rowlcr.GET_COMMAND_TYPE;\n"+
      "    oldlist := rowlcr.GET_VALUES('OLD');\n"+
      "    ? := oldlist.count;\n"+
      "    newlist := rowlcr.GET_VALUES('NEW');\n"+
      "    ? := newlist.count;\n"+
      "  ELSE\n"+
      "    ? := 'Non-LCR Message with type ' || typenm;\n"+
      "  END IF;\n"+
      "  ? := srcdb;\n"+
      "  ? := owner;\n"+
      "  ? := obj;\n"+
      "  ? := tagnull;\n"+
      "END;");

      // Only the transaction ID and the out parameters are set once; the loop then rebinds just
      // the message index and re-executes the same block.
      callStmt.setString(1, localTxnID);
      callStmt.registerOutParameter(3, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(5, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(6, java.sql.Types.INTEGER); //OLD
      callStmt.registerOutParameter(7, java.sql.Types.INTEGER); //NEW
      callStmt.registerOutParameter(8, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(9, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(10, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(11, java.sql.Types.VARCHAR);
      callStmt.registerOutParameter(12, java.sql.Types.VARCHAR);
      
      // Message indexes start at 1 and go up to messageNumber inclusive; for example messageNumber
      // 3 runs the block three times, for messages 1, 2 and 3.
      for(int i = 1; i<=messageNumber; i++)
      {
        callStmt.setInt(2, i);
        callStmt.execute();
        String ermsg = callStmt.getString(3);
        LCRObject lcrs = new LCRObject();
        lcrs.setMessageNumber(i);
        // For DDL records the operation type shown is the DDL text from position 4; row records
        // take the command type from position 5 and their old and new value counts, which
        // populateCompareList later needs.
        if(ermsg.equals("SYS.LCR$_DDL_RECORD"))
        {
          lcrs.setOperationType(callStmt.getString(4));
          lcrs.setSrcDB(callStmt.getString(9));
          lcrs.setOwner(callStmt.getString(10));
          lcrs.setObjectName(callStmt.getString(11));
          lcrs.setLcrType("DDL");
        }
        else if(ermsg.equals("SYS.LCR$_ROW_RECORD"))
        {
          lcrs.setOperationType(callStmt.getString(5));
          lcrs.setSrcDB(callStmt.getString(9));
          lcrs.setOwner(callStmt.getString(10));
          lcrs.setObjectName(callStmt.getString(11));
          lcrs.setLcrType("DML");
          lcrs.setOldColCnt(callStmt.getInt(6));
          lcrs.setNewColCnt(callStmt.getInt(7));
        }
        else
        {
          // Any other message type is shown with the text "Non-LCR Message with type " plus its
          // type name as its LCR type.
          lcrs.setSrcDB(callStmt.getString(9));
          lcrs.setOwner(callStmt.getString(10));
          lcrs.setObjectName(callStmt.getString(11));
          lcrs.setLcrType(callStmt.getString(8));
          lcrs.setOperationType(callStmt.getString(4));
        }
        if(s_log.isDebugEnabled())
          s_log.debug("ApplyCommandHandler.populateLCRList() -> LcrType : "+lcrs.getLcrType());
        vData.addElement(lcrs);          
      }
      lcrList.populate(vData);

      callStmt.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(callStmt!=null)
          callStmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }

  /**
   * Builds a per-column comparison of the old and new values of one row LCR in an error
   * transaction, then fills in the table's current values. Each column is read with a separate
   * PL/SQL call, one call per column for old values and one for new values, and columns are merged
   * by name. oldNumCols and newNumCols are the counts that populateLCRList reports for the
   * message.
   */
  public void populateCompareList(EMConnection conn, CompareList compareList, String localTxnID, int messageNumber,  String schemaName, String objectName, String operationType, int oldNumCols, int newNumCols) throws AdminObjectException
  {
    if(s_log.isDebugEnabled())
    {
      s_log.debug("ApplyCommandHandler.populateCompareList -> IN");
      s_log.debug("localTxnID :"+localTxnID+",messageNumber :"+messageNumber+",oldNumCols :"+oldNumCols+",newNumCols :"+newNumCols);
    }

    OracleCallableStatement   callStmt_old = null;
    OracleCallableStatement   callStmt_new = null;
    Vector vData = new Vector();

    try
    {
      // Placeholders: 1 transaction ID, 2 message index, 3 column index, then out parameters 4
      // column name, 5 type name and 6 value text. Values become text inside the block: DATE as
      // DD-MON-YYYY HH24:MI:SS, RAW as hex, and unlisted types as "typename is " plus the type
      // name.
      callStmt_old = (OracleCallableStatement)conn.prepareCall(
      "DECLARE\n"+
      "  txnid    VARCHAR2(30);\n"+
      "  i        NUMBER;\n"+
      "  lcr      SYS.AnyData;\n"+
      "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
      "  res      NUMBER;\n"+
      "  oldlist  SYS.LCR$_ROW_LIST;\n"+
      "  colindex NUMBER;\n"+
      "  tn       VARCHAR2(61);\n"+
      "  str      VARCHAR2(4000);\n"+
      "  chr      CHAR(255);\n"+
      "  num      NUMBER;\n"+
      "  dat      DATE;\n"+
      "  datts      TIMESTAMP;\n"+
      "  rw       RAW(4000);\n"+
      "  val      VARCHAR2(4000);\n"+
      "BEGIN\n"+
      "  txnid := ?;\n"+
      "  i := ?;\n"+
      "  colindex := ?;\n"+
      "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
      "  res := lcr.GETOBJECT(rowlcr);\n"+
      "  oldlist := rowlcr.GET_VALUES('OLD');\n"+
      "  if oldlist(colindex) is not null then\n"+
      "    ? := oldlist(colindex).column_name;\n"+
      "    tn := oldlist(colindex).data.GETTYPENAME();\n"+
      "    ? := tn;\n"+
      "    IF tn = 'SYS.VARCHAR2' THEN\n"+
      "      res := oldlist(colindex).data.GETVARCHAR2(str);\n"+
      "      val := str;\n"+
      "    ELSIF tn = 'SYS.CHAR' then\n"+
      "      res := oldlist(colindex).data.GETCHAR(chr);\n"+
      "      val := chr;\n"+
      "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
      "      res := oldlist(colindex).data.GETVARCHAR(chr);\n"+
      "      val := chr;\n"+
      "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
      "      res := oldlist(colindex).data.GETNUMBER(num);\n"+
      "      val := num;\n"+
      "    ELSIF tn = 'SYS.DATE' THEN\n"+
      "      res := oldlist(colindex).data.GETDATE(dat);\n"+
      "      val := TO_CHAR(dat,'DD-MON-YYYY HH24:MI:SS');\n"+
      "    ELSIF tn = 'SYS.TIMESTAMP' THEN\n"+
      "      res := oldlist(colindex).data.GetTimestamp(datts);\n"+
      "      val := datts;\n"+
      "    ELSIF tn = 'SYS.RAW' THEN\n"+
      "      res := oldlist(colindex).data.GETRAW(rw);\n"+
      "      val := RAWTOHEX(rw);\n"+
      "    ELSE\n"+
      "      val := 'typename is ' || tn;\n"+
      "    END IF;\n"+
      "    ? := val;\n"+
      "  END IF;\n"+
      "END;");

      // Same block as the old-value call, reading the NEW value list instead.
      callStmt_new = (OracleCallableStatement)conn.prepareCall(
      "DECLARE\n"+
      "  txnid    VARCHAR2(30);\n"+
      "  i        NUMBER;\n"+
      "  lcr      SYS.AnyData;\n"+
      "  rowlcr   SYS.LCR$_ROW_RECORD;\n"+
      "  res      NUMBER;\n"+
      "  newlist  SYS.LCR$_ROW_LIST;\n"+
      "  colindex NUMBER;\n"+
      "  tn       VARCHAR2(61);\n"+
      "  str      VARCHAR2(4000);\n"+
      "  chr      CHAR(255);\n"+
      "  num      NUMBER;\n"+
      "  dat      DATE;\n"+
      "  datts      TIMESTAMP;\n"+
      "  rw       RAW(4000);\n"+
      "  val      VARCHAR2(4000);\n"+
      "BEGIN\n"+
      "  txnid := ?;\n"+
      "  i := ?;\n"+
      "  colindex := ?;\n"+
      "  lcr := DBMS_APPLY_ADM.GET_ERROR_MESSAGE(i, txnid);\n"+
      "  res := lcr.GETOBJECT(rowlcr);\n"+
      "  newlist := rowlcr.GET_VALUES('NEW');\n"+
      "  if newlist(colindex) is not null then\n"+
      "    ? := newlist(colindex).column_name;\n"+
      "    tn := newlist(colindex).data.GETTYPENAME();\n"+
      "    ? := tn;\n"+
      "    IF tn = 'SYS.VARCHAR2' THEN\n"+
      "      res := newlist(colindex).data.GETVARCHAR2(str);\n"+
      "      val := str;\n"+
      "    ELSIF tn = 'SYS.CHAR' then\n"+
      "      res := newlist(colindex).data.GETCHAR(chr);\n"+
      "      val := chr;\n"+
      "    ELSIF tn = 'SYS.VARCHAR' THEN\n"+
      "      res := newlist(colindex).data.GETVARCHAR(chr);\n"+
      "      val := chr;\n"+
      "    ELSIF tn = 'SYS.NUMBER' THEN\n"+
      "      res := newlist(colindex).data.GETNUMBER(num);\n"+
      "      val := num;\n"+
      "    ELSIF tn = 'SYS.DATE' THEN\n"+
      "      res := newlist(colindex).data.GETDATE(dat);\n"+
      "      val := TO_CHAR(dat,'DD-MON-YYYY HH24:MI:SS');\n"+
      "    ELSIF tn = 'SYS.TIMESTAMP' THEN\n"+
      "      res := newlist(colindex).data.GetTimestamp(datts);\n"+
      "      val := datts;\n"+
      "    ELSIF tn = 'SYS.RAW' THEN\n"+
      "      res := newlist(colindex).data.GETRAW(rw);\n"+
      "      val := RAWTOHEX(rw);\n"+
      "    ELSE\n"+
      "      val := 'typename is ' || tn;\n"+
      "    END IF;\n"+
      "    ? := val;\n"+
      "  END IF;\n"+
      "END;");

      // Transaction ID and message index are bound once per statement; only the column index
      // changes in the loop.
      callStmt_old.setString(1, localTxnID);
      callStmt_old.setInt(2, messageNumber);
      callStmt_old.registerOutParameter(4, java.sql.Types.VARCHAR);
      callStmt_old.registerOutParameter(5, java.sql.Types.VARCHAR);
      callStmt_old.registerOutParameter(6, java.sql.Types.VARCHAR);

      callStmt_new.setString(1, localTxnID);
      callStmt_new.setInt(2, messageNumber);
      callStmt_new.registerOutParameter(4, java.sql.Types.VARCHAR);
      callStmt_new.registerOutParameter(5, java.sql.Types.VARCHAR);
      callStmt_new.registerOutParameter(6, java.sql.Types.VARCHAR);

      // Loops to the larger count so every column of either list is read; for example 2 old and 5
      // new columns loop five times, with the old call made only for columns 1 and 2.
      int numCols = (oldNumCols>=newNumCols)?oldNumCols:newNumCols;
      Hashtable ht = new Hashtable();
      
      for(int i = 1; i<=numCols; i++)
      {
        
        new Vector();
        String oldname="", oldtype="", oldval="", newname="", newtype="",newval="";
        if(i<=oldNumCols)
        {
          callStmt_old.setInt(3, i);
          callStmt_old.executeQuery();
          oldname = callStmt_old.getString(4);
          oldtype = callStmt_old.getString(5);
          oldval = callStmt_old.getString(6);
        }

        if(i<=newNumCols)
        {
          callStmt_new.setInt(3, i);
          callStmt_new.execute();
          newname = callStmt_new.getString(4);
          newtype = callStmt_new.getString(5);
          newval = callStmt_new.getString(6);
        }

        // A column seen in both lists shares one CompareObject keyed by name; when both lists have
        // it the type is overwritten by the new list's type, since that is set second.
        if(oldname!=null && !oldname.equals(""))
        {

          if(!ht.containsKey(oldname))
          {
            CompareObject compareObject = new CompareObject();
            compareObject.setColName(oldname);
            compareObject.setColType(oldtype);
            compareObject.setOldValue(oldval);
            ht.put(oldname, compareObject);
          }
          else
          {
            CompareObject compareObject = (CompareObject)ht.get(oldname);
            compareObject.setColName(oldname);
            compareObject.setColType(oldtype);
            compareObject.setOldValue(oldval);
          }

        }

        if(newname!=null && !newname.equals(""))
        {
          if(!ht.containsKey(newname))
          {
            CompareObject compareObject = new CompareObject();
            compareObject.setColName(newname);
            compareObject.setColType(newtype);
            compareObject.setNewValue(newval);
            ht.put(newname, compareObject);
          }
          else
          {
            CompareObject compareObject = (CompareObject)ht.get(newname);
            compareObject.setColName(newname);
            compareObject.setColType(newtype);
            compareObject.setNewValue(newval);
          }
        }
        
      }

      // The Vector is filled in Hashtable key order, so the column order shown is not the LCR's
      // column order.
      Enumeration keys = ht.keys();

      while(keys.hasMoreElements())
      {
        String colname = (String)keys.nextElement();
        CompareObject compareObject = (CompareObject)ht.get(colname);
        vData.addElement(compareObject);          
      }

      compareList.populate(vData);

      // Runs after compareList is populated because it reads names, types and values back from the
      // list.
      setCurrentColumnValues(conn, compareList, operationType, schemaName, objectName);


      callStmt_old.close();
      callStmt_new.close();
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(callStmt_old!=null)
          callStmt_old.close();

        if(callStmt_new!=null)
          callStmt_new.close();

      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }    
  }

  /**
   * Looks up the table's current values for the compared columns: it finds the key columns, builds
   * a SELECT of every compare row with a type-based text conversion, filters by the key values
   * taken from the compare list, and copies the first result row into the list's current values.
   * Any exception, SQL or otherwise, is caught and dropped, so the caller never sees a failure and
   * current values that were not set stay unset.
   */
  private void setCurrentColumnValues(EMConnection con, CompareList compareList,String operationType, String schemaName, String objectName) throws AdminObjectException
  {
    Vector columns = new Vector();
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      // Apply key columns take priority; only when the apply defines none are the primary key
      // columns used.
      stmt = con.prepareStatement("SELECT column_name FROM dba_apply_key_columns WHERE object_owner = ? AND object_name = ?");
      stmt.setString(1,schemaName);
      stmt.setString(2,objectName);
      rset = stmt.executeQuery();
      while(rset.next())
        columns.addElement(rset.getString(1));
      if(rset!=null)
        rset.close();
      stmt.close();
      
      // Fall back to the primary key columns when no apply key columns are defined
      if(columns.size() ==0)
      {
        stmt = con.prepareStatement(" SELECT cc.column_name FROM dba_cons_columns cc, dba_constraints c WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'P' AND cc.owner = c.owner AND cc.table_name = c.table_name AND cc.constraint_name = c.constraint_name ");
        stmt.setString(1,schemaName);
        stmt.setString(2,objectName);
        rset = stmt.executeQuery();
        while(rset.next())
          columns.addElement(rset.getString(1));
        if(rset!=null)
          rset.close();
        stmt.close();
      }
      // A table with neither apply key nor primary key columns cannot be matched to one row, so no
      // lookup is made.
      if(columns.size() <=0)
        return;

      StringBuffer sqlbuf = new StringBuffer("SELECT ");
      for( int i=0; i<compareList.getSize(); i++ )
      {
        // Column 1 of the compare list holds the type name and column 0 the column name; rows with
        // a null type are left out of the select list.
        String type = (String)compareList.getDataAt(i,1);
        if(type!=null)
        {
          if(i>0) sqlbuf.append(", ");
          // LCR type names carry a "SYS." prefix, which is stripped before matching; for example
          // "SYS.NUMBER" becomes "NUMBER", which falls to the final to_char branch.
          if(type.startsWith("SYS.")) 
          {
            String temptype = type.substring(4);
            if(temptype!=null) type = temptype;
          }
          String colIdent = quoteIdentifier((String)compareList.getDataAt(i,0));
          if (type.equals("RAW"))
              sqlbuf.append("rawtohex("+colIdent+")");
          else if (type.equals("VARCHAR2") || type.equals("CHAR"))
              sqlbuf.append(colIdent);
          else if( type.equals("NVARCHAR2") || type.equals("NCHAR") )
              sqlbuf.append("translate("+colIdent+" USING CHAR_CS)");
          else if( type.equals("DATE") )
              sqlbuf.append("to_char("+colIdent+", 'DD-MON-YYYY HH24:MI:SS')");
          else if( type.equals("TIME") )
              sqlbuf.append("to_char("+colIdent+", 'HH.MI.SSXFF AM')");
          else if( type.equals("VARCHAR2") || type.equals("CHAR") )
              sqlbuf.append(colIdent);
          else if( type.equals("ROWID") )
              sqlbuf.append("rowidtochar("+colIdent+")");
          else if( type.equals("TIME WITH TIME ZONE") )
              sqlbuf.append("to_char("+colIdent+", 'HH.MI.SSXFF AM TZH:TZM')");
          else if( type.equals("TIMESTAMP") )
               sqlbuf.append("to_char("+colIdent+", 'DD-MON-YYYY HH.MI.SSXFF AM')");
          else if( type.equals("TIMESTAMP WITH TIME ZONE") )
              sqlbuf.append("to_char("+colIdent+", 'DD-MON-YYYY HH.MI.SSXFF AM TZH:TZM')");
          else if( type.equals("BLOB") || type.equals("CLOB") || type.equals("NCLOB") )
              sqlbuf.append("'-Binary Value-'");
          else
              sqlbuf.append("to_char("+colIdent+")");

          // Each expression is aliased with the quoted column name, so the result set column names
          // match the compare list names in the copy step at the end.
          sqlbuf.append(" "+colIdent );
        }
      }

      // Schema and table are quoted the same way as the columns; the WHERE clause that follows is
      // completed by the key predicates.
      sqlbuf.append(" FROM "+quoteIdentifier(schemaName)+
                        "."+
                        quoteIdentifier(objectName)+
                        " WHERE");

      // Holds one bind value per key predicate, in the order the predicates are appended, so
      // position k+1 of the statement gets element k.
      Vector args = new Vector();
      for (int i = 0; i <columns.size(); i++){
        String colName = (String)columns.elementAt(i);
        int pos = -1;
        for (int j = 0; j < compareList.getSize(); ++j ){
          if (compareList.getDataAt(j,0).equals(colName)){
            pos = j;
            break;
          }
        }
        
        if (pos != -1){
          String argVal = "";
          // UPDATE and DELETE take the value from column 2 of the compare list and INSERT from
          // column 3; any other operation type binds an empty string.
          if (operationType.equals("UPDATE") || operationType.equals("DELETE")){
            argVal = (String)compareList.getDataAt(pos,2);
          }
          else if (operationType.equals("INSERT")){
            argVal = (String)compareList.getDataAt(pos,3);
          }

          String nargVal = "?";
          // A key whose compare list type is "DATE" or "SYS.DATE" is bound through to_date with the same
          // 24-hour format used for DATE items in the select list.
          if (compareList.getDataAt(pos,1).equals("DATE") || compareList.getDataAt(pos,1).equals("SYS.DATE"))
            nargVal = "to_date(?, 'DD-MON-YYYY HH24:MI:SS')";
          // Key columns missing from the compare list add no predicate, and " AND " is added only
          // after the first predicate.
          if (args.size() >= 1) sqlbuf.append(" AND ");
          args.addElement(argVal);

          String data = SQLCheckUtil.QualifiedSQLName((String)columns.elementAt(i));
          sqlbuf.append(" ("+"\""+data+"\"="+nargVal);
          sqlbuf.append(")");
        }
      }

      // No usable key predicate would select every row, so the lookup stops instead.
      if (args.size() == 0)
        return;
      String sql = sqlbuf.toString();
      stmt = con.prepareStatement(sql);
      for (int k = 0; k < args.size(); k++)
        stmt.setString(k + 1, (String)args.elementAt(k));
      rset = stmt.executeQuery();
      // Only the first row is read; a current value is set on each compare row whose name equals a
      // result column name.
      if (rset.next()){
        ResultSetMetaData rsetMetaData = rset.getMetaData();
        for (int i = 0; i < rsetMetaData.getColumnCount(); i++){
          String colName = rsetMetaData.getColumnName(i+1);
          for(int j = 0; j<compareList.getSize(); j++ ) {
            if (compareList.getDataAt(j,0).equals(colName)){
              compareList.setCurrentValue(j, rset.getString(i+1));
            }
          }
        }
      }
    }
    catch(Exception exception)
    {
    }
    finally
    {
      // Result set and statement are closed separately so a failure closing one does not skip the
      // other.
      try
      {
        if(rset!=null)
          rset.close();
      }
      catch(Exception exception){}
      try
      {
        if(stmt!=null)
          stmt.close();
      }
      catch(Exception exception){}
    }    
  }

  /**
   * Wraps the name, as returned by SQLCheckUtil.QualifiedSQLName, in double quotes for use as an
   * identifier in generated SQL.
   */
  private static String quoteIdentifier(String name)
  {
    return "\"" + SQLCheckUtil.QualifiedSQLName(name) + "\"";
  }

  /**
   * Marks entries of vData that have DML or error handlers, using one query of distinct apply name
   * and error flag pairs from DBA_APPLY_DML_HANDLERS. Handlers with no apply name are excluded, so
   * they mark no entry. Flags are only ever set to "Y", never cleared.
   */
  public void checkDMLErrorHandler(EMConnection conn, Vector vData) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
      pstmt = conn.prepareStatement("SELECT DISTINCT APPLY_NAME, ERROR_HANDLER FROM DBA_APPLY_DML_HANDLERS WHERE APPLY_NAME IS NOT NULL");
      rset = pstmt.executeQuery();
      while(rset.next())
      {
        String applyName = rset.getString(1);
        String errorHandler = rset.getString(2);
        for(int i=0; i<vData.size(); i++)
        {
          ApplyData data = (ApplyData)vData.elementAt(i);
          if(data.getApplyName().equals(applyName))
          {
            // ERROR_HANDLER "Y" marks an error handler and "N" a DML handler; an apply with both
            // kinds of rows ends up with both flags set.
            if(errorHandler.equals("Y"))
              data.setErrorHandler("Y");
            else if(errorHandler.equals("N"))
              data.setDmlHandler("Y");
          }
        }
      }
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    
  }

  /**
   * Returns DBA_APPLY.STATUS for the apply, or "n/a" when no row matches; unlike checkApplyStatus
   * it is not synchronized and defaults to lower case.
   */
  public String getCurrentStatus(EMConnection conn, String applyName) throws AdminObjectException
  {
    String status = "n/a";
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    
    try
    {
      pstmt = conn.prepareStatement("SELECT STATUS FROM DBA_APPLY WHERE APPLY_NAME = ?");
      pstmt.setString(1, applyName);
      rset = pstmt.executeQuery();
      if(rset.next())
        status = rset.getString(1);
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return status;
  }

  /**
   * Returns the apply's parameters as String arrays of parameter, value and set_by_user. Failures
   * are only logged at debug level, and whatever was collected before the failure is returned.
   */
  public Vector getParamsList(EMConnection conn, String applyName)
  {
    PreparedStatement  pstmt = null;
    ResultSet rset = null;

    Vector params = new Vector();
    try
    {
      pstmt = conn.prepareStatement(" select parameter, value, set_by_user from dba_apply_parameters where apply_name = ? ");
      pstmt.setString(1, applyName);
      rset = pstmt.executeQuery();

      while (rset.next())
      {
        // Parameters whose names start with "_" are kept only when set_by_user equals "yes" in any
        // case; every other parameter is always kept.
        String[] data = new String[3];
        data[0] = rset.getString(1);
        data[1] = rset.getString(2);
        data[2] = rset.getString(3);
        // Hidden parameters are listed only when set by the user
        if (data[0].startsWith("_")){
          if (data[2].equalsIgnoreCase("yes"))
            params.addElement(data);
        }
        else
          params.addElement(data);
      }

      if(rset!=null) rset.close();
      if(pstmt!=null) pstmt.close();
    }
    catch(SQLException ex)
    {
      if(s_log.isDebugEnabled()) s_log.debug("Exception gettting streams apply parameters info =>"+ex.toString());
    }
    finally
    {
      try
      {
        if(rset!= null) rset.close();
        if(pstmt!= null) pstmt.close();
      }
      catch(SQLException ex){}
    }

    return params;
  }

  /**
   * Returns "buffered" when APPLY_CAPTURED is YES, "persistent" when it is NO, null for any other
   * value, and "" when the apply does not exist.
   */
  public String getApplyType(EMConnection conn, String applyName) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String applyType = "";
    
    try
    {
      pstmt = conn.prepareStatement("SELECT DECODE(APPLY_CAPTURED,'YES','buffered','NO','persistent') FROM DBA_APPLY WHERE APPLY_NAME = ?");
      pstmt.setString(1, applyName);
      rset = pstmt.executeQuery();
      if(rset.next())
        applyType = rset.getString(1);
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
      try
      {
        if(rset!=null) rset.close();
        if(pstmt!=null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }
    return applyType;
  }

  /**
   * Builds the console link to a session's details from the SID and serial number. Parameters are
   * filled only when target name, target type and SID are all non-null; otherwise an empty path
   * and empty parameters go to URLUtil.getURL.
   */
  private String getSessionIDUrl(String sessionId, String serialNo, String targetName, String targetType, String instanceName, Hashtable htInst)
  {
    String url = "";
    Hashtable params = new Hashtable();

    if(targetName !=null && targetType != null && sessionId!=null)
    {
      url = "/em/console/database/instance/sessionDetails";
      params.put("event", "doLoad");
      params.put("SID",sessionId);
      params.put("viewBy","userLocks");
      params.put("source","locks");
      params.put("serialNum",serialNo);
      // With an instance map the link points at the instance target for instanceName, and a name
      // missing from the map returns null instead of a link; without a map it points at
      // targetName.
      if(htInst!=null)
      {
        String instname = (String)htInst.get(instanceName);
        if(instname == null)
          return null;
        params.put("target",instname);
      }
      else 
        params.put("target",targetName);
      params.put("type","oracle_database");
    }
    url = URLUtil.getURL(url, params);
    return url;
  }

  /**
    * Populates the Spilled Transactions List
    * @param con Connection Object
    * @param statsBean Reader statistics bean
    * @param targetName Target Name
    * @param targetType Target Type
  */
  public void populateSpillTxnList(EMConnection con, ReaderStatsBean statsBean, String targetName, String targetType) throws SQLException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    
    String applyName = statsBean.getApplyName();
    // A new list is created and set on the bean on every call, so an empty apply name or no
    // spilled transactions still replaces any earlier list with an empty one.
    SpillTxnList spillTxnList = new SpillTxnList(targetName, targetType, applyName);
    Vector vec = new Vector();
    
    try {
      if( applyName != null && !applyName.equals("")) {    
        
          // Transaction IDs are built as XIDUSN.XIDSLT.XIDSQN and rows come oldest spill first by
          // SPILL_CREATION_TIME.
          pstmt = con.prepareStatement("SELECT XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid, FIRST_SCN,  "+
                                      "MESSAGE_COUNT, FIRST_MESSAGE_CREATE_TIME, SPILL_CREATION_TIME "+
                                      " FROM DBA_APPLY_SPILL_TXN WHERE APPLY_NAME = ? ORDER BY SPILL_CREATION_TIME");
          pstmt.setString(1, statsBean.getApplyName());
          rset = pstmt.executeQuery();
          
          while (rset.next())
          {
            SpillTxnObject txnObj = new SpillTxnObject();
            String txnId = rset.getString(1);
            txnObj.setTxnID(txnId);
            txnObj.setFirstSCN(rset.getString(2));
            txnObj.setMsgCount(rset.getInt(3));
            txnObj.setMsgCreateTime(rset.getString(4));
            txnObj.setSpillCreateTime(rset.getString(5));
            vec.addElement(txnObj);
          }
      }
      spillTxnList.populate(vec);
      statsBean.setSpillTxnList(spillTxnList);
    }
    finally
    {
      try
      {
        if(rset != null) rset.close();
        if(pstmt != null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw ex;
      }
    }
  }

  /**
    * Populates the ActiveTxnList
    * @param con Connection Object
    * @param statsBean Coordinator statistics bean
    * @param targetName Target Name
    * @param targetType Target Type
  */
  public void populateActiveTxnList(EMConnection con, CoordStatsBean statsBean, String targetName, String targetType) throws SQLException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    
    String applyName = statsBean.getApplyName();
    // Created for every call and set on the bean even when empty, tagged with the "APPLY" streams
    // type used in the query.
    TxnList txnList = new TxnList(targetName , targetType , applyName, "APPLY");
    Vector vec = new Vector();
    
    try {
      if( applyName != null && !applyName.equals("")) {
      
              // Lists only transactions whose first message is older than one minute: 1/(60*24) of
              // a day. Column 7 is that age in seconds, rounded to two places; for example an age
              // of 0.01 days gives 0.01*24*60*60 = 864 seconds. Rows come oldest first.
              pstmt = con.prepareStatement("SELECT XIDUSN || '.' || XIDSLT || '.' || XIDSQN txnid,  TOTAL_MESSAGE_COUNT, "+
                                            "CUMULATIVE_MESSAGE_COUNT, FIRST_MESSAGE_NUMBER,  FIRST_MESSAGE_TIME, "+
                                            "LAST_MESSAGE_NUMBER,  ROUND( (ABS(SYSDATE - FIRST_MESSAGE_TIME))*24*60*60, 2) " +
                                            " FROM GV$STREAMS_TRANSACTION WHERE STREAMS_NAME = ? AND STREAMS_TYPE = ?  "+
                                            "AND ABS(SYSDATE - FIRST_MESSAGE_TIME) > 1/(60*24) ORDER BY FIRST_MESSAGE_TIME");
              pstmt.setString(1, statsBean.getApplyName());
              pstmt.setString(2, "APPLY");
              rset = pstmt.executeQuery();
            
             while (rset.next()) {
               TxnObject txnObj = new TxnObject();
               String txnId = rset.getString(1);
               txnObj.setTxnID(txnId);
               txnObj.setTotalMsgCount(rset.getInt(2));
               txnObj.setCumulativeMsgCount(rset.getInt(3));
               // FIRST_MESSAGE_NUMBER and LAST_MESSAGE_NUMBER go into the first and last SCN
               // fields, and the age in seconds from column 7 goes into the last message time
               // field.
               txnObj.setFirstSCN(rset.getString(4));
               txnObj.setFirstMsgTime(rset.getString(5));
               txnObj.setLastSCN(rset.getString(6));
               txnObj.setLastMsgTime(rset.getString(7));
               vec.addElement(txnObj);
            }
      }
        txnList.populate(vec);
        statsBean.setActiveTxnList(txnList);
    }
    finally
    {
      try
      {
        if(rset != null) rset.close();
        if(pstmt != null) pstmt.close();
      }
      catch(SQLException ex)
      {
        throw ex;
      }
    }
  }

}
