package oracle.sysman.emo.util.lm;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
   Generates redo by running a PL/SQL workload against test objects in background threads.
 */
public class LMGenRedo {
    /**
     * Written by start, pause and stop, cleared by the test thread when the workload fails, and
     * read by the test thread only after each full workload pass.
     */
    private volatile boolean m_runTest = false;
    private LogMinerBean m_bean = null;
    /** application log */
    private static final Category s_log =
        Category.getInstance("em.logminer");
    
    public LMGenRedo(LogMinerBean bean) {
	m_bean = bean;
    }

    /** Returns the state of test activity
	@return runTest
    */
    public boolean runTest()  {
	return m_runTest;
    }
    /** Halts the test and drops the test objects in a separate thread.
    */
    public void stopTest() {
	// Clearing the flag ends the loop only after the current pass, while the drop thread is
	// started right away.
	m_runTest = false;
	Thread thread = new Thread(new DeleteThread(m_bean));
	thread.start();
    }
    /** Halts the test without dropping the test objects.
    */
    public void pauseTest() {
	m_runTest = false;
    }
    /** Starts the actual test, creates its own thread.
    */
    public void startTest() {
	m_runTest = true;
	Thread thread = new Thread(new TestThread(m_bean));
	thread.start();
    }

    /**
     * Statements run in dependency order: user, grant, sequence, a table filled from the sequence,
     * a counter table seeded with 0, then the indexes. The first failure is logged and the
     * remaining statements are skipped, so if the user already exists nothing else is created.
     */
    public void setupTest(EMConnection conn) {
	PreparedStatement stmt = null;
	try {
	    // The user only owns the test's objects, which this connection creates and uses: its
	    // account is locked, so that no one logs on with its password.
	    String usr = "create user dgTest identified by dgTest account lock",
		gnt = "grant unlimited tablespace to dgTest",
		seq = "create sequence dgTest.dgseq start with 1 increment by 1 cache 10000",
		sql = "create table dgTest.dataguard_test as select object_name,object_id,dgTest.dgseq.nextval from dba_objects",
		ctr = "create table dgTest.dataguard_counter (progress number primary key)",
		clr = "insert into dgTest.dataguard_counter values (0)",
		idx = "create index dgTest.dataguard_test_object_name on dgTest.dataguard_test(object_name)",
		idxU = "create unique index dgTest.counter on dgTest.dataguard_test(nextval)";

	    if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest creating tables "); }
	    stmt = conn.prepareStatement(usr);
	    stmt.execute(); JDBCUtil.close(stmt);

	    // The grant must precede the tables, which take space in the new schema.
	    stmt = conn.prepareStatement(gnt);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(seq);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(sql);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(ctr);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(clr);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(idx);
	    stmt.execute(); JDBCUtil.close(stmt);

	    stmt = conn.prepareStatement(idxU);
	    stmt.execute(); JDBCUtil.close(stmt);

	    if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest done creating tables "); }
            
	} catch(SQLException e) {
	    s_log.error("LogMiner.setupTest exception "+ e);
	    JDBCUtil.close(stmt);            
	} finally {
	    JDBCUtil.close(stmt);
	}
    }
     
    /** Background thread that drops the test objects.
     */
    public class DeleteThread implements Runnable {
	EMConnection conn = null;
	LogMinerBean bean = null;
    
	public DeleteThread(LogMinerBean _bean) {
	    bean = _bean;
	    conn = bean.getConnection();
	}     
	public void run() {
	    cleanTests(bean, conn);
	}
    }

    /** Background thread to run a PL/SQL test that generates redo.
     */
    public class TestThread implements Runnable {
	EMConnection conn = null;
	LogMinerBean bean = null;
	boolean isLog = false;
    
	public TestThread(LogMinerBean _bean) {
	    bean = _bean;            
	    conn = bean.getConnection();
	}     
	public void run() {        
	    // Each pass runs 200 iterations. With isLog false, each iteration copies and deletes up to
	    // 99 rows (rownum < 100); with isLog true, up to 4. The counter rises twice per iteration,
	    // which is 400 per pass.
	    String runSQL =
		   "declare " + 
		   " obj_count NUMBER; " + 
		   " begin " +
		   " for i in 1..200 " +
		   "    loop " +
		   "     insert into dgTest.dataguard_test select object_name,object_id,dgTest.dgseq.nextval from dgTest.dataguard_test where rownum < " + ((isLog) ? "5; " : "100; ") + 
		   "     update dgTest.dataguard_test set object_name = 'DG Test Demo' where object_name like 'DBA%'; " +
		   "     commit; " +
		   "     update dgTest.dataguard_counter set progress = (select progress+1 FROM dgTest.dataguard_counter); " +
		   "     commit; " +
		   "     select count(*) into obj_count from dgTest.dataguard_test where object_name like 'DG Test Demo'; " +
		   "     delete dgTest.dataguard_test where object_name like 'DG Test Demo'; " +
		   "     delete from dgTest.dataguard_test where rownum < " + ((isLog) ? "5; " : "100; ") +
		   "     commit; " +
		   "     update dgTest.dataguard_counter set progress = (select progress+1 FROM dgTest.dataguard_counter); " +
		   "     commit; " +
		   "    end loop; "+
		   " end; ";   

	    boolean notSetup = true;
	    PreparedStatement stmt = null;

	    // return if there is no connection
	    if(conn == null) {
		if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest: no connection "); }
		return;
	    }

	    // notSetup is always true, so setupTest runs on every start. A setup failure is only
	    // logged, and the workload still runs.
	    if(notSetup) {
		setupTest(conn);
	    }

	    // log the phase      
	    if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest: starting test "+ isLog); }
            
	    int loop = 0;
	    try {
		try {
		    Thread.sleep(1000);
		} catch (InterruptedException ex) {}
		stmt = conn.prepareStatement(runSQL);
		// runTest is checked only after a pass completes, so at least one pass always runs and
		// pause or stop take effect at the end of the current block.
		do {
		    if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest: running another test ..."); }
		    stmt.execute();
		    loop++;
		} while (runTest());               

	    } catch (Exception e) {
		// Any failure, including missing test objects, ends the thread, is logged as an error and
		// clears the run flag.
		m_runTest = false;
		s_log.error("LogMiner.runTest exception " + e);
	    } finally {
		JDBCUtil.close(stmt);
	    }
	    if(s_log.isInfoEnabled()) { s_log.info("LogMiner.runTest: thread exiting"); }
	}
    }               

    /** Clean up the schemas, tables created for testing
     */
    public void cleanTests(LogMinerBean bean, EMConnection conn) { 
	    
	if (conn != null) {
	    String ctr = "drop table dgTest.dataguard_counter";
	    String idx = "drop index dgTest.dataguard_test_object_name";
	    String idx2 = "drop index dgTest.counter";
	    String seq = "drop sequence dgTest.dgseq";
	    String sql = "drop table dgTest.dataguard_test";          
	    String usr = "drop user dgTest";            

	    // Objects are dropped before the user because DROP USER without CASCADE fails while the
	    // schema still owns objects. Each failing drop is logged and the next one still runs.
	    deleteTestObject(conn, ctr);
	    deleteTestObject(conn, idx);
	    deleteTestObject(conn, idx2);
	    deleteTestObject(conn, seq);
	    deleteTestObject(conn, sql);
	    deleteTestObject(conn, usr);
	}
	if(s_log.isInfoEnabled()) { s_log.info("LogMiner.cleanTest: tables dropped - test completed."); }
    }

    /**
     * Failures are logged and swallowed so that cleanup of the remaining objects continues.
     */
    public void deleteTestObject(EMConnection conn, String sql) {
	PreparedStatement stmt = null;
	try {
	    stmt = conn.prepareStatement(sql);
	    stmt.execute(); JDBCUtil.close(stmt);
	} catch(SQLException e) {
	    s_log.error("LogMiner.deleteTest exception "+ e);
	} finally {
	    JDBCUtil.close(stmt);
	}         
    }
}
