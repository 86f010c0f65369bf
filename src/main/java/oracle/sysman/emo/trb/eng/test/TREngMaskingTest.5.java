package oracle.sysman.emo.trb.eng.test;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Each validator opens fresh connections, runs count queries against the target, prints the reason
 * for any mismatch, and returns pass or fail. Any exception inside the try block is reported as
 * failure.
 */
public class TREngMaskingTest implements TREngGenerationListener {

  /**
   * Read once when the class is initialised. getTargetOracleHome can replace it later.
   */
  public static String oracleHome = System.getProperty("ORACLE_HOME");
  
  private static String m_target = "database";
	
  public static EMConnection m_repConn = null;
  public static EMConnection m_targetConn = null;
  public static String m_repConnDesc = null;
  public static String m_targetConnDesc = null;
  public static String m_targetUser;
  public static String m_targetPwd;
  public static String m_targetVersion;
  
  private static class MaskObjs {
  	public String maskOwn;
  	public String maskTab;
  	public String maskCol;
  	public String colGroup;
  	public String maskRule;
  	public boolean isUnique;
  	public int minColWidth;
  	public int maxColWidth;
  	public int numRows;
  	public int numDistinct;
  	public int numNulls;
  	public boolean notUsed;
  	public String datatype;
  	public int length;
  	public int precision;
  	public int scale;
  	public ArrayList constraints;
  	public ArrayList comments;
  	public boolean isIOT = false;
  	
    /**
     * Fields not passed here keep Java defaults: 0, null or false. The last argument is stored in
     * notUsed.
     */
    public MaskObjs(String own, String tab, String col, String colGrp,  
        String rul, boolean unq, int minWid, int maxWid, boolean nonulls) 
    {
    	maskOwn = own;
    	maskTab = tab;
    	maskCol = col;
    	colGroup = colGrp;
    	maskRule = rul;
    	isUnique = unq;
    	minColWidth = minWid;
    	maxColWidth = maxWid;
    	notUsed = nonulls;
    }
  }
	
	public static boolean validate20(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(distinct name) from condtest2 where id < 100";
			// parseInt throws on a null or non-numeric result, and the catch turns that into a
			// failed validation.
			int id100 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 200";
			int id200 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 300";
			int id300 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id < 400";
			int id400 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			sql = "select count(distinct name) from condtest2 where id >= 400";
			int id500 = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			// The counts are cumulative. Below 100 there is one name, 100 to 199 and 200 to 299
			// each add exactly one name not seen lower, and 300 to 399 adds 100 more. No non-null
			// name may exist at id 400 or above.
			if (id100 != 1 || id200 != 2 || id300 != 3 || id400 != 103 || id500 != 0) {
				System.out.println("ERROR:  Expected counts <100, <200 <300 <400 and >=400 1,2,3,103,0 but found " + id100 + "," + id200 + "," + id300 + "," + id400 + "," + id500 + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// The query counts rows that break agreement between the id, the tail of name from
			// character 10, and the tail of key_val. For example, name "Test Name42" gives "42",
			// which must match id 42. A row with a null in these columns compares as unknown and
			// is not counted.
			String sql = "select count(*) from MASKTEST1 where id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMaskPR(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);

			// Every row must have key_val equal to name.
			String sql = "select count(*) from MASKTEST1 where key_val <> name";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: key_val <> name\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			// This counts rows whose id can still be read from key_val once the literal prefix or
			// its reversed form is removed. For example, "emaN tseT17" gives 17. Up to five such
			// rows are tolerated. A non-numeric remainder makes to_number raise an error, and the
			// catch then reports failure.
			sql = "select count(*) from MASKTEST1 where id = to_number(replace(replace(key_val, 'Test Name', ''), 'emaN tseT', ''))";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			if (invalidCount > 5) {
				System.out.println("ERROR:  Expected all compound mask rows to have id preserved as per rule: id = to_number(replace(replace(key_val, 'Test Name', ''), 'emaN tseT', ''))\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask3(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST1 where name <> key_val";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: name <> key_val\ninvalidCount was " + invalidCount + "\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask29(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// The text after the first comma in username must equal key as text. For example,
			// "abc,42" matches key 42. With no comma, instr returns 0 and the whole username is
			// compared. Rows with a null expiry_date are not checked.
			String sql = "select count(*) from comp_mask_parent where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 1.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			// The child and grandchild tables also skip rows with a null user_id.
			sql = "select count(*) from comp_mask_child where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null and user_id is not null";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 2.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			sql = "select count(*) from comp_mask_grandchild where substr(username, instr(username, ',')+1) <> to_char(key) and expiry_date is not null and user_id is not null";
			invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to be consistent but found " + invalidCount + "rows invalid as per rule 3.\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateColDefaults(String[] args, int testId, MaskObjs[] objs) {
		String sql = "select count(*) from sys.dba_tab_columns where owner=? and table_name=? and data_default is not null";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean status = true;
		int count = 0;
		
		connect(args, false);
		
		try {
			// Only the first entry of objs is checked. A SQLException leaves count at 0, so the
			// check below reports failure.
			stmt = m_targetConn.prepareStatement(sql);
			stmt.setString(1, objs[0].maskOwn);
			stmt.setString(2, objs[0].maskTab);
			rs = stmt.executeQuery();
			if (rs.next()) {
				count = rs.getInt(1);
			}
			
		} 
		catch (SQLException ex)
		{
			System.out.println("Error: SQLException. sqlStmt was: " + sql + "\n");
			ex.printStackTrace();
		}
		finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}

				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			}
			catch (Exception ex1) {
			}
		}
		
		// Exactly three columns of the table must have a default value.
		if (count != 3) {
			System.out.println("Error: Expected three columns having default values. Found:" + count);
			System.out.println("Test validate failed.");
			status = false;
		}
		
		disconnect();
		return status;
	}
	
	public static boolean validateTextIndexes(String[] args, int testId, MaskObjs[] objs, String textIndexName) {
		String sql = "select index_name, index_type, ityp_name from dba_indexes where owner = ? and table_name = ?";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean status = true;
		boolean found = false;
		String indexName = "";
		String indexType = "";
		String iTypName = "";
		
		connect(args, false);
		
		try {
			stmt = m_targetConn.prepareStatement(sql);
			stmt.setString(1, objs[0].maskOwn);
			stmt.setString(2, objs[0].maskTab);
			rs = stmt.executeQuery();
			while (rs.next()) {
				indexName = rs.getString(1);
				indexType = rs.getString(2);
				iTypName = rs.getString(3);
				// The index name is matched ignoring case, but the type and itype are compared
				// exactly. The loop stops at the first match.
				if (textIndexName.equalsIgnoreCase(indexName)) {
					status = "DOMAIN".equals(indexType) && "CONTEXT".equals(iTypName);
					found = true;
					break;
				}
				
			}
			
		} 
		catch (SQLException ex)
		{
			System.out.println("Error: SQLException. sqlStmt was: " + sql + "\n");
			ex.printStackTrace();
		}
		finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}

				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			}
			catch (Exception ex1) {
			}
		}
		
		// If the index is not found, the result is false even though status started as true.
		if (!found) {
			System.out.println("Error: missing text index:" + textIndexName);
			System.out.println("Test validate failed.");
			status = false;
		}
		else if (!status) {
			System.out.println("Error: Expected (DOMAIN, CONTEXT) index. Found (" + indexType + "," + iTypName + ")");
			System.out.println("Test validate failed.");
		}
		
		disconnect();
		return status;
	}
	
	public static boolean validateMVLogs(String[] args, int testId, MaskObjs[] objs) {
		// One "(owner, master)" condition is ORed in for each entry of objs. An empty objs leaves
		// a bare "where", the query fails, and the catch returns false.
		StringBuffer sql = new StringBuffer("select count(*) from sys.dba_snapshot_logs where ");
		boolean status = true;
		
		for (int i = 0; i < objs.length; i++) {
			if (i > 0)
				sql.append(" OR ");
			sql.append("(log_owner='");
			sql.append(objs[i].maskOwn);
			sql.append("' AND master='");
			sql.append(objs[i].maskTab);
			sql.append("') ");
		}
		
		try {
			connect(args, false);
			
			int count = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql.toString(), null));
			// Exactly two logs are expected, whatever the length of objs.
			if (count != 2) {
				System.out.println("Error: Expected two MV logs. Found " + count);
				System.out.println("Test validate failed.");
				status = false;
			}
			
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask37(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST6 where id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10)) or id <> substr(key_val, 10) or substr(name, 10) <> substr(key_val, 10)\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask39(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			String sql = "select count(*) from MASKTEST6 where id <> to_number(substr(name, 10))";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected all compound mask rows to have consistent id, name, key_val as per rule: id <> to_number(substr(name, 10))\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}
			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
	public static boolean validateCompoundMask41_42(String[] args, int testId, MaskObjs[] objs) {
		
		try {
			connect(args, false);
			
			// This is the difference between the two tables in both directions, so zero means the
			// same set of rows. minus removes duplicates, so a row repeated a different number of
			// times in each table is not counted.
			String sql = "select count(*) from ((select * from subst_test1 minus select * from subst_test2) union all (select * from subst_test2 minus select * from subst_test1))";
			int invalidCount = Integer.parseInt(getOneRowOneColFromSQL(m_targetConn, sql, null));
			
			boolean status = true;
			if (invalidCount != 0) {
				System.out.println("ERROR:  Expected subst_test1 and subste_test2 to be identical after deterministic mask.  But found: " + invalidCount + " mismatched rows\n");
				System.out.println("Test validate failed.\n");
				status = false;
			}

			disconnect();
			return status;
		}
		catch (Exception ex) {
			ex.printStackTrace(System.out);
			System.out.println("Test validate failed.\n");
			System.out.println(ex.getMessage());
			return false;
		}
	}
	
  public static void connect(String[] args, boolean doSetup) {
  
    // Any earlier connections are dropped first, because every validator calls connect again.
    disconnect();
		if (args.length < 1)
		{
			usage();
			System.exit(0);
		}
		
		String repoConnStr = args[0];
		String repUser = "sysman";
		String repPwd = "sysman";
		String repSID = null;
		
	  // Split off an optional user/password suffix
		int slashPos = repoConnStr.lastIndexOf("/");
		if (slashPos != -1) {
			int colPos = repoConnStr.lastIndexOf(":", slashPos);
			if (colPos < 0) {
				System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
				System.exit(-1);
			}
			repUser = repoConnStr.substring(colPos+1, slashPos);
			repPwd = repoConnStr.substring(slashPos+1);
			repoConnStr = repoConnStr.substring(0, colPos);
		}
		
		// Get SID
		int colPos2 = repoConnStr.lastIndexOf(":");
		if (colPos2 < 0) {
			System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
			System.exit(-1);
		}
		repSID = repoConnStr.substring(colPos2+1);
		
		try {
		  ConnectionFactory connFactory = new ConnectionFactory();
		  m_repConn = (EMConnection)(connFactory.createConnection(repoConnStr, repUser, repPwd, null));
		  m_repConnDesc = repoConnStr;
		}	
	 	catch (Exception e) {
	    System.out.println("SQLException: Could not establish connection to repository");
	    System.out.println("--------------------------------------------");
	    System.out.println("Note:  Check Connect String.  Need host:port:sid");
	    System.out.println(e.getMessage());
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
	  }
	  
//		Get target database connection string
		String targetConnStr = args[1];
		String targUser = "system";
		String targPwd = "manager";
		String targSID = null;
		
		// The target string is parsed the same way as the repository string, with system/manager
		// as the default credentials.
		int slashPos2 = targetConnStr.lastIndexOf("/");
		if (slashPos2 != -1) {
			int colPos = targetConnStr.lastIndexOf(":", slashPos2);
			if (colPos < 0)
			{
				System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
				System.exit(-1);
			}
			targUser = targetConnStr.substring(colPos+1, slashPos2);
			targPwd = targetConnStr.substring(slashPos2+1);
			targetConnStr = targetConnStr.substring(0, colPos);
		}
		
		int colPos4 = targetConnStr.lastIndexOf(":");
		if (colPos4 < 0)
		{
			System.out.println("Error:  Invalid Connect String.  Need host:port:sid");
			System.exit(-1);
		}
		targSID = targetConnStr.substring(colPos4+1);

     // m_target holds the target SID from here on, replacing the initial "database".
     m_target = targSID;
		try {
		  ConnectionFactory connFactory = new ConnectionFactory();
		  m_targetConn = (EMConnection)(connFactory.createConnection(targetConnStr, targUser, targPwd, null));
		  // The third argument becomes the target description, and the same argument is tested for
		  // "-noSetup" below.
		  m_targetConnDesc = args[2];
		  // The user name is stored upper-cased, and the password is kept as given.
		  m_targetUser = targUser.toUpperCase();
		  m_targetPwd = targPwd;
		}
		catch (Exception e) {
	    System.out.println("SQLException: Could not establish connection to target");
	    System.out.println("--------------------------------------------");
	    System.out.println("Note:  Check Connect String.  Need host:port:sid");
	    System.out.println(e.getMessage());
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
	  }
	  
	  try {
	    // determine target version
	    String sql = "select min(version) from dba_registry";
	    // min over a text column compares strings, so this is the lexically smallest component
	    // version.
	    m_targetVersion = getOneRowOneColFromSQL(m_targetConn, sql, null);


	    // Setup runs only when the caller asks for it and the third argument is not "-noSetup" in
	    // any case. Every other call drops the checkpoint table in both the sysman and the system
	    // schema, so each validator call clears them.
	    if (doSetup && (args.length <= 2 || args[2].compareToIgnoreCase("-noSetup") != 0)) {
	      System.out.println("\n\nRunning test setup.");
	      System.out.println("---------------------");
	      setupTest(args);
	      System.out.println("Test setup completed.\n\n");
	    }
	    else {
	    	dropObjs("drop table sysman.MGMT$MASK_CHECKPOINT");
	    	dropObjs("drop table system.MGMT$MASK_CHECKPOINT");
	    }
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
		  System.out.println(ex.getMessage());
	    System.out.println("Tests failed.\n");

	    System.exit(-1);
    }
  }

  public void getTargetOracleHome()
  {
  
    // Both the static field and the ORACLE_HOME system property are overwritten. The process exits
    // if EM_TARGET_DBOH is not set.
    oracleHome = System.getProperty("EM_TARGET_DBOH");
    if(oracleHome == null) {
	    System.out.println("Could not get Target Oracle Home.\n");
	    System.out.println("Tests failed.\n");
	    System.exit(-1);
    }
    System.setProperty("ORACLE_HOME", oracleHome);
  }

}
