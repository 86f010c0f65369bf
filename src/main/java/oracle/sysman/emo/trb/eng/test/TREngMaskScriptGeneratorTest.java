/*
 * Builds a fixture in an Oracle database and uses it to check the SQL that
 * TREngMaskScriptGenerator produces for masking rules. The fixture has test tables, PL/SQL helper
 * functions and rule templates stored in the repository masking tables. main reads the options,
 * parseAndConnect opens the one static connection that every SQL helper uses, and runTest
 * optionally runs setupTest and then calls runATest once per case. Each runATest loads the named
 * templates into m_ssColumn through setTREngSSColumn. It then runs checkNumDistinct twice: first
 * with the real distinct count, then with the count forced to 9. setTREngSSColumn must therefore
 * succeed before either check reads m_ssColumn.
 */
package oracle.sysman.emo.trb.eng.test;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngRuleEntry;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds the options as static fields and the per-run generator and column as instance fields.
 * Every database call goes through the static m_repConn, so parseAndConnect has to run before any
 * method that executes SQL.
 */
public class TREngMaskScriptGeneratorTest
{
	/**
	 * Target user taken from the text before the first '/' of m_targConnStr. It is used to open
	 * the connection and is also passed to the generator in runTest.
	 */
	public static String m_targUser;

	/**
	 * Schema prefix put in front of every repository masking table and in front of the qualified
	 * copies of the helper objects that dropEverything removes.
	 */
	public static String m_repUser = "sysman";

	/**
	 * Password taken from the text between the first '/' and the first '@' of m_targConnStr.
	 */
	public static String m_targPwd;

	/**
	 * Full user/password@connect string from -targConnStr. readArgs calls usage, which exits, when
	 * this option is still null after parsing.
	 */
	public static String m_targConnStr;

	/**
	 * The only connection: executeSQL, the query helpers, commits and rollbacks all use it. It is
	 * null until parseAndConnect runs and is set back to null by disconnect.
	 */
	public static EMConnection m_repConn = null;
	/**
	 * Number of rows the setup block loads into LHANTEST1. With -runAll, main starts it at 10 and
	 * multiplies it by 10 after each run, giving 10, 100, 1000, 10000, 100000 and 1000000.
	 */
	public static int NUM_DISTINCT = 100000;
	/**
	 * Set by -noSetup. runTest then skips setupTest, so the tables and rule templates from an
	 * earlier run must still exist.
	 */
	public static boolean m_noSetup = false;

	/**
	 * Set by -runAll. It makes main repeat the whole run for growing row counts and makes
	 * setupTest print the populate message.
	 */
	public static boolean m_runAll = false;

	/**
	 * Set by -showSQL. executeSQL and the show-sample step then echo each statement before running
	 * it.
	 */
	public static boolean m_showSQL = false;

	/**
	 * Set by -printTimings to print the elapsed seconds for setup and for each test.
	 */
	public static boolean m_printTimings = false;

	/**
	 * Recreated at the start of every runTest. checkNumDistinct switches its show-sample flag and
	 * asks it for mask scripts.
	 */
	TREngMaskScriptGenerator m_rp = null;

	/**
	 * Column and rules for the current test. setTREngSSColumn replaces it only after all named
	 * rules have loaded, and checkNumDistinct changes its distinct-value count.
	 */
	TREngSSColumn m_ssColumn;

	/**
	 * Removes everything a previous run may have left, in an order that lets each drop succeed.
	 * Every statement goes through dropObjs, so one failing drop never stops the rest.
	 */
	public void dropEverything()
			throws SQLException
	{

		// Each helper object is dropped twice, once qualified with m_repUser and once unqualified.
		// This clears it whichever schema it was created in, and the copy that does not exist only
		// produces an ignored error.
		dropObjs("drop function " + m_repUser + ".mgmt$mask_randomencode");
		dropObjs("drop function mgmt$mask_randomencode");
		dropObjs("drop function checksum");
		dropObjs("drop function " + m_repUser + ".checksum");
		dropObjs("drop function reverse_string");
		dropObjs("drop function " + m_repUser + ".reverse_string");
		dropObjs("drop procedure create_lhantest");
		dropObjs("drop procedure " + m_repUser + ".create_lhantest");

		// The foreign keys are dropped before the tables, because a table still referenced by
		// another table's foreign key cannot be dropped without CASCADE CONSTRAINTS.
		dropObjs("alter table lhantest2 drop constraint lhantest2_fk");
		dropObjs("alter table lhantest3 drop constraint lhantest3_fk");
		dropObjs("alter table lhantest4 drop constraint lhantest4_fk");
		dropObjs("alter table lhantest2 drop constraint lhantest2_fk2");

		dropObjs("drop table lhantest1");
		dropObjs("drop table lhantest2");
		dropObjs("drop table lhantest3");
		dropObjs("drop table lhantest4");
		dropObjs("drop materialized view emp_dept");

		dropObjs("DROP TABLE emp");
		dropObjs("DROP TABLE dept");
		// The checkpoint and $DMASK tables are not created by this setup. They are cleared here so
		// that objects left from another masking run cannot interfere.
		dropObjs("drop table MGMT$MASK_CHECKPOINT");
		dropObjs("DROP TABLE emp$DMASK");
		dropObjs("DROP TABLE dept$DMASK");
		dropObjs("drop table lhantest1$DMASK");
		dropObjs("drop type " + m_repUser + ".mgmt$mask_array_list");
		dropObjs("drop type mgmt$mask_array_list");
	}

	/**
	 * Runs one statement and reports an error without rethrowing it. Errors whose message contains
	 * one of the listed codes are treated as "nothing to drop" and stay silent. Any other error
	 * prints a stack trace and "Test failed." but still returns normally. The finally block rolls
	 * back the shared connection after every attempt and swallows any error from that rollback.
	 */
	public void dropObjs(String sqlCmd)
	{
		try
		{
			executeSQL(sqlCmd);
		}
		catch (SQLException e)
		{
			// The codes are matched as substrings of the whole message text, so a listed code
			// anywhere in a chained message also counts as ignorable.
			if (
					// Ignore Table does not exists
					(e.getMessage()).indexOf("ORA-00942") < 0 &&

					// Ignore Constratint Does Not Exists
					(e.getMessage()).indexOf("ORA-12003") < 0 && (e.getMessage()).indexOf("ORA-02443") < 0 &&

					// Ignore Procedure Does Not Exists
					(e.getMessage()).indexOf("ORA-04043") < 0 && (e.getMessage()).indexOf("ORA-01435") < 0 &&

					(e.getMessage()).indexOf("ORA-01918") < 0 &&

					(e.getMessage()).indexOf("ORA-04050") < 0)
			{
				e.printStackTrace(System.out);
				System.out.println("Test failed.\n");
				System.out.println(e.getMessage());
			}
		}
		finally
		{
			try
			{
				// Rolling back here discards any uncommitted work on the shared connection,
				// including work done by the caller before this call.
				m_repConn.rollback();
			}
			catch (SQLException sex)
			{
			}
		}
	}

	/**
	 * Builds the whole fixture in a fixed order. The steps are: DEPT with five rows, LHANTEST1
	 * created by a procedure, RNDM with 1000 random rows, LHANTEST1 filled to NUM_DISTINCT rows,
	 * the two helper functions, the repository rule templates, the conditional templates, and
	 * finally the collection type and the encode function. Apart from the drops whose errors are
	 * caught, the first failing statement throws out of this method and the later steps are not
	 * run.
	 */
	public void setupTest()
			throws SQLException
	{
		StringBuilder strBldr = null;
		long start = System.currentTimeMillis();
		// Runs before any drop. If the connection lacks the privilege for this statement,
		// setupTest fails immediately and nothing has been changed.
		executeSQL("alter database datafile 1 autoextend on");

		dropEverything();

		String cmd;

		try
		{
			// dropEverything has already tried to drop DEPT. This second attempt ignores every
			// error, so a missing table is fine.
			executeSQL("DROP TABLE DEPT");
		}
		catch (SQLException ex)
		{
		}
		// DEPTNO is NUMBER(2,0), so it holds whole numbers up to 99. Test 1 masks this column and
		// expects width 2.
		cmd = "CREATE TABLE DEPT\n" + "(    DEPTNO NUMBER(2,0) NOT NULL ENABLE,\n" + "     DNAME VARCHAR2(14),\n"
				+ "     LOC VARCHAR2(13)\n" + ")\n";

		executeSQL(cmd);

		// The five department numbers are distinct, so test 1 compares the mapping table against a
		// distinct count of 5.
		executeSQL("insert into dept values( 10, 'ACCOUNTING', 'NEW YORK')");
		executeSQL("insert into dept values( 20, 'RESEARCH',   'DALLAS')");
		executeSQL("insert into dept values( 30, 'SALES',      'CHICAGO')");
		executeSQL("insert into dept values( 40, 'OPERATIONS', 'BOSTON')");
		executeSQL("insert into dept values( 50, 'OPER2', 'SEATTLE')");

		// Statistics are gathered for SYS.DEPT, and the tests name the schema SYS. The unqualified
		// CREATE TABLE must therefore place DEPT in SYS for these references to resolve.
		executeSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYS', 'DEPT', " +
				"estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

		// The commit makes the five rows permanent before the later statements run.
		m_repConn.commit();
		System.out.println("Created scott.dept.");

		// Create Proc to create table
		cmd = ("-- create a test table and add many rows\n" + "create or replace procedure create_lhantest is\n"
				+ "\ttest_str VARCHAR2(40):= 'LHANTEST';\n" + "\ttab_name varchar2(40);\n"
				+ "\ti NUMBER := 1;\n" + "begin\n" + "\t\n"
				+ "\ttab_name := test_str || i;\n" + "\tbegin\n"
				+ "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" + "\texception when others then null;\n"
				+ "\tend;\n"

				+ "\texecute immediate 'create table ' || tab_name || \n"
				+ "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null)';\n"
				+

				// Create Unique index on KEY_VAL (to make it PK)
				"\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_PK' || ' ON ' || tab_name || ' (KEY_VAL)';\n"
				+

				// Add Primary Key on KEY_VAL
				"\texecute immediate 'ALTER TABLE ' || tab_name || ' ADD CONSTRAINT ' || tab_name || '_PK' || ' PRIMARY KEY (KEY_VAL) ENABLE';\n"
				+

				// add indexes on some columns
				"\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX1' || ' ON ' || tab_name || ' (ID)';\n"
				+ "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX2' || ' ON ' || tab_name || ' (NAME)';\n"
				+

				"\ti := i + 1;\n" + "\n" + "end;");

		executeSQL(cmd);
		System.out.println("Created test proc.");

		// Execute proc to create table
		cmd = new String("begin create_lhantest; end;");
		// Creating the procedure does not create the table; the table exists only after this call
		// runs the procedure.
		executeSQL(cmd);

		try
		{
			// Any error is ignored, so a missing RNDM table is fine.
			executeSQL("drop table rndm");
		}
		catch (SQLException sex)
		{
		}
		// Create table with pincode
		executeSQL("declare\n" + "   type carray is table of varchar2(6);\n"
				+ "   pincodes carray := carray('100001', '200001', '300001', '400001', "
				+ "                             '500001', '600001', '700001', '800001', "
				+ "                             '900001', '123456', '987654', '111111', "
				+ "                             '222222', '333333');\n" + "   code varchar2(6);\n" + "begin\n"
				+ "   execute immediate 'create table rndm (empid number, "
				+ "deptid number, pincode varchar2(6))';\n" + "   for i in 1..1000\n" + "   loop\n"
				+ "       code := pincodes(trunc(dbms_random.value(1,pincodes.count)));\n"
				+ "       execute immediate 'insert into rndm values('||i||', "
				+ "trunc(dbms_random.value(1, 99)), '||code||')';\n" + "   end loop;\n" + "end;\n" + "");
		System.out.println("Created test table.");

		// Populate test table
		strBldr = new StringBuilder();
		strBldr.append("declare\n");
		strBldr.append("\tchunksz number := 10000;\n");
		strBldr.append("\tnum_rows number := ").append(NUM_DISTINCT).append(";\n");
		strBldr.append("\tidx number := 1;\n");
		strBldr.append("\tjdx number := 1;\n");
		strBldr.append("    i number;\n");
		strBldr.append("    type idtype is table of number index by pls_integer;\n");
		strBldr.append("\ttype nametype is table of nvarchar2(100) index by pls_integer;\n");
		strBldr.append("\ttype keytype is table of nvarchar2(300) index by pls_integer;\n");
		strBldr.append("\ttype datetype is table of nvarchar2(300) index by pls_integer;\n");
		strBldr.append("    idarray idtype;\n");
		strBldr.append("\tnamearray nametype;\n");
		strBldr.append("\tkeyarray keytype;\n");
		strBldr.append("\tdatearray datetype;\n");
		strBldr.append("begin\n");
		strBldr.append("    select count(*) into i from lhantest1;\n");
		// i keeps the row count read here, so this check and the date arithmetic below both use
		// that single value.
		strBldr.append("    if ( i = num_rows ) then\n");
		strBldr.append("         return;\n");
		strBldr.append("    end if;\n");
		strBldr.append("\n");
		strBldr.append("\tloop\n");
		strBldr.append("\t\tjdx := 1;\n");
		strBldr.append("\t\tidarray.delete; namearray.delete; keyarray.delete; datearray.delete;\n");
		strBldr.append("\t\tloop\n");
		strBldr.append("\t\t\tidarray(jdx) := idx;\n");
		strBldr.append("\t\t\tnamearray(jdx) := 'Test Name'||idx;\n");
		strBldr.append("            keyarray(jdx) := 'Test Name'||idx;\n");
		// i does not change inside the loop, so every row inserted by one call gets the same
		// TEST_DATE. Test 8, which masks this column, passes isUnique as false.
		strBldr.append(
				"            datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + i/24;\n");
		strBldr.append("\t\t\tidx := idx + 1;\n");
		// The inner loop stops when the batch holds chunksz rows or when idx has moved past the
		// last row. The outer loop then inserts the batch and exits when idx > num_rows.
		strBldr.append("\t\t\texit when (jdx >= chunksz or idx > num_rows);\n");
		strBldr.append("\t\t\tjdx := jdx + 1;\n");
		strBldr.append("\t\tend loop;\n");
		strBldr.append("\n");
		strBldr.append("\t\tFORALL indx IN idarray.first .. idarray.last\n");
		strBldr.append(
				"            insert /*+ append */ into lhantest1(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n");
		strBldr.append("\t\tcommit;\n");
		strBldr.append("\n");
		strBldr.append("\t\texit when (idx > num_rows);\n");
		strBldr.append("\tend loop;\n");
		strBldr.append("   commit;\n");
		strBldr.append(
				"DBMS_STATS.GATHER_TABLE_STATS('SYS', 'LHANTEST1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);");
		strBldr.append("end;\n");

		cmd = strBldr.toString();
		executeSQL(cmd);

		if (m_runAll)
		{
			System.out.println("Populated test table with " + NUM_DISTINCT + " values.");
		}

		// Reverses str character by character and left-pads the result with '-' to 20 characters.
		// lpad also cuts longer results down to 20, which is why test 16 expects width 20. For
		// example, 'Test Name1' (10 characters) becomes '----------1emaN tseT'.
		cmd = new String(
				"create or replace function reverse_string(rid varchar2, columnName varchar2, str VARCHAR2) return VARCHAR2 is\n"
						+ "\ttmpstr VARCHAR2(2000) := '';\n" + "\ti NUMBER;\n" + "begin\n"
						+ "\tfor i in 1 .. length(str)\n" + "\tloop\n"
						+ "\t\ttmpstr := tmpstr || substr(str, length(str) - i + 1, 1); \n" + "\tend loop;\n\n"
						+ "\t" + "" + "return lpad(tmpstr, 20, '-');\n" + "end;");
		executeSQL(cmd);
		System.out.println("Created UDF reverse_string.");

		// Create func for checksum
		cmd = new String(
				"create or replace Function checksum(rid varchar2, columnName varchar2,  p_buff in varchar2 ) return varchar2\n"
						+ "is\n" + "\tl_sum number default 0;\n" + "\tl_n number;\n" + "begin\n"
						+ "\tfor i in 1 .. trunc(length(p_buff||'x')/2) loop\n"
						+ "\t\tl_n := ASCII(substr(p_buff||'x', 1+(i-1)*2, 1))*256 +\n"
						+ "\t\tASCII(substr(p_buff||'x', 2+(i-1)*2, 1));\n"
						+ "\t\tl_sum := mod(l_sum+l_n,4294967296);\n" + "\tend loop;\n"
						+ "\twhile ( l_sum > 65536 ) loop\n"
						+ "\t\tl_sum := bitand( l_sum, 65535 ) + trunc(l_sum/65536);\n" + "\tend loop;\n"
						+ "\treturn p_buff || lpad(l_sum, 5, 0);\n" + "end checksum;");
		executeSQL(cmd);
		System.out.println("Created UDF checksum.");

		// clear the repository masking tables and populate the rule templates
		cmd = (new StringBuilder().append("begin\n").append("delete from ").append(m_repUser).append(".MGMT_DM_COLUMN_RULES;\n")
				.append("delete from ").append(m_repUser).append(".MGMT_DM_INFCONS_COLUMNS;\n")
				.append("delete from ").append(m_repUser).append(".MGMT_DM_SS_COLUMNS;\n").append("delete from ")
				.append(m_repUser).append(".MGMT_DM_ALITEMS;\n").append("delete from ").append(m_repUser)
				.append(".MGMT_DM_RULEENTRY;\n").append("delete from ").append(m_repUser)
				.append(".MGMT_DM_RULETEMPLATES;\n").append("delete from ").append(m_repUser)
				.append(".MGMT_DM_JOB_EXECUTIONS;\n").append("delete from ").append(m_repUser)
				.append(".MGMT_DM_SCOPESPECS;\n").append("commit;\n").append("\n")

				.append("-- Random String (Combo)\n").append("insert into ").append(m_repUser)
				.append(".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(100), 'SYS', 'Random String (Mix)', 'Random String (Mix)', 0);\n")

				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 1, 'RN', ' ', 0, 987873849, null, null, null, null, null, null, null, null);\n")

				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 2, 'RS', ' ', 20, 37, null, null, null, null, null, null, null, null);\n")

				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 3, 'FS', ' ', null, null, null, null, 'nedc', null, null, null, null, null);\n")

				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 4, 'FN', ' ', null, null, null, null, null, 3062, null, null, null, null);\n")

				// AL
				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 5, 'AL', ' ', null, null, null, null, null, null, 'SYS', 'DEPT', 'DEPTNO', null);\n")

				// CC
				.append("insert into ").append(m_repUser).append(".MGMT_DM_RULEENTRY values (\n")
				.append("\tutl_raw.cast_to_raw(100), 6, 'CC', ' ', null, null, null, null, null, null, 'SYS', 'DEPT', 'DEPTNO', null);\n")

				// array list items for entry 5
				.append("insert into ").append(m_repUser).append(".MGMT_DM_ALITEMS values (\n")
				.append("\tutl_raw.cast_to_raw(100), 5, '11');\n").append("insert into ").append(m_repUser)
				.append(".MGMT_DM_ALITEMS values (\n").append("\tutl_raw.cast_to_raw(100), 5, '22');\n")
				.append("insert into ").append(m_repUser).append(".MGMT_DM_ALITEMS values (\n")
				.append("\tutl_raw.cast_to_raw(100), 5, '33');\n").append("insert into ").append(m_repUser)
				.append(".MGMT_DM_ALITEMS values (\n").append("\tutl_raw.cast_to_raw(100), 5, '44');\n")
				.append("insert into ").append(m_repUser).append(".MGMT_DM_ALITEMS values (\n")
				.append("\tutl_raw.cast_to_raw(100), 5, '55');\n").append("insert into ").append(m_repUser)
				.append(".MGMT_DM_ALITEMS values (\n").append("\tutl_raw.cast_to_raw(100), 5, '66');\n")
				.append("insert into ").append(m_repUser).append(".MGMT_DM_ALITEMS values (\n")
				.append("\tutl_raw.cast_to_raw(100), 5, '77');\n").append("insert into ").append(m_repUser)
				.append(".MGMT_DM_ALITEMS values (\n").append("\tutl_raw.cast_to_raw(100), 5, '88');\n")
				.append("commit;\n").append("\n") +

						// --------------------------------------------------------------------------------
						// 200 - Random String
						// --------------------------------------------------------------------------------
						"-- Random String\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(200), 'SYS', 'Random String', 'Random String', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(200), 2, 'RS', ' ', 1, 32, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +

						// --------------------------------------------------------------------------------
						// 300 - Plain Random Number
						// --------------------------------------------------------------------------------
						"-- Random Number\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(300), 'SYS', '987M Random Number', '987M Random Number', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(300), 1, 'RN', ' ', 477456, 987873849, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +

						// --------------------------------------------------------------------------------
						// 400 - Plain Column Copy
						// --------------------------------------------------------------------------------
						"-- Table Columns\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(400), 'SYS', 'SYS.DEPT.DEPTNO', 'SYS.DEPT.DEPTNO', 0);\n"
						+

						// CC, deptno
						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n" +

						"\tutl_raw.cast_to_raw(400), 6, 'CC', ' ', null, null, null, null, null, null, 'SYS', 'DEPT', 'DEPTNO', null);\n"
						+

						"\n" +

						// --------------------------------------------------------------------------------
						// 5 - Plain Random Number
						// --------------------------------------------------------------------------------
						"insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(5), 'SYS', '101 Random Number', '101 Random Number', 0);\n"
						+

						"\n" +

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(5), 1, 'RN', ' ', 0, 100, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +

						// --------------------------------------------------------------------------------
						// 6 - 1M Plain Random Number
						// --------------------------------------------------------------------------------
						"-- 1M Random Number\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(6), 'SYS', '1M Random Number', '1M Random Number', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(6), 1, 'RN', ' ', 56789, 9999999, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 600 - Credit (Master) Card Number
						// --------------------------------------------------------------------------------
						"-- Credit (Master) Card Number\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(600), 'SYS', 'Credit (Master) Card', 'Credit (Master) Card', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 1, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 3, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 6, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(600), 7, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 700 - New Hampshire Phone Number (603-XXX-XXXX)
						// --------------------------------------------------------------------------------
						"-- New Hampshire Phone Number (603-XXX-XXXX)\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(700), 'SYS', 'NH Phone Number', 'NH Phone Number', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(700), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(700), 2, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(700), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(700), 4, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 800 - SSN (XXX-XX-XXXX)
						// --------------------------------------------------------------------------------
						"-- SSN (XXX-XX-XXXX)\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(800), 'SYS', 'Social Security Number', 'Social Security Number', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(800), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(800), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(800), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(800), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(800), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 900 - Random Date
						// --------------------------------------------------------------------------------
						"-- Date\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(900), 'SYS', 'Random Date', 'Random Date', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(900), 1, 'DT', ' ', null, null, TO_DATE('05/05/2005 08:09', 'MM/DD/YYYY HH24:MI'), TO_DATE('07/08/2006 15:27', 'MM/DD/YYYY HH24:MI'), null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 1000 - New Hampshire Phone Number using RN
						// --------------------------------------------------------------------------------
						"-- New Hampshire Phone Number using RN (603-XXX-XXXX)\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1000), 'SYS', 'NH Phone Number - RN', 'NH Phone Number - RN', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1000), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1000), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1000), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1000), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 1100 - Credit (Master) Card Number using RN
						// --------------------------------------------------------------------------------
						"-- Credit (Master) Card Number -RN\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1100), 'SYS', 'Credit (Master) Card - RN', 'Credit (Master) Card - RN', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 1, 'FN', ' ', null, null, null, null, null, 4, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 5, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 6, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 7, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1100), 8, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n"
						+

						"\n" +
						"commit;\n" +

						// --------------------------------------------------------------------------------
						// 1200 - UDF Reverse String
						// --------------------------------------------------------------------------------
						"-- UDF reverse string\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1200), 'SYS', 'UDF - reverse string', 'UDF - reverse string', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1200), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n"
						+

						// --------------------------------------------------------------------------------
						// 1300 Post Processing Function
						// --------------------------------------------------------------------------------
						"-- UDF reverse string\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1300), 'SYS', 'Post Processing UDF - 5 digit checksum', 'Post Processing UDF - 5 digit checksum', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1300), 1, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n"
						+

						"\n" + "\n" +

						// --------------------------------------------------------------------------------
						// 1400 - Credit (Visa) card number with checksum
						// --------------------------------------------------------------------------------
						"-- Credit (Visa) Card Number with checksum\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1400), 'SYS', 'Credit (Visa) Card with checksum', 'Credit (Visa) Card with checksum', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1400), 1, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1400), 2, 'RD', ' ', 10, 10, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1400), 3, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n"
						+

						"commit;\n" + "\n" +

						"\n" +

						// --------------------------------------------------------------------------------
						// 1500 - keywith checksum
						// --------------------------------------------------------------------------------
						"-- key with checksum\n" + "insert into " + m_repUser
						+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1500), 'SYS', 'key with checksum', 'key with checksum', 0);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1500), 1, 'RN', ' ', 123456, 7543210, null, null, null, null, null, null, null, null);\n"
						+

						"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
						+ "\tutl_raw.cast_to_raw(1500), 2, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n"
						+

						"commit;\n" +

						"end;" + "\n" + "\n").toString();

		// Runs the whole block in one call. The templates it inserts are what every runATest looks
		// up by name.
		executeSQL(cmd);
		System.out.println("Populated rule entries.");

		// The SHUFFLE and SUBSTR templates are in a second block with their own commit. A failure
		// here leaves the templates from the first block in place.
		String tmp = "begin\n" +
				// Shuffle
				"-- SHUFFLE \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1600), 'SYS', 'SHUFFLE', 'SHUFFLE', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n" +
				// ' ' ENTRY_ORDER 1
				"\tutl_raw.cast_to_raw(1600), 1, 'SH', ' ', null, null, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				"\n" +

				"-- SUBSTR \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1700), 'SYS', 'SUBSTR', 'SUBSTR', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n" +
				// ' ' ENTRY_ORDER 1
				"\tutl_raw.cast_to_raw(1700), 1, 'SS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n" +
				// ' ' ENTRY_ORDER 2
				"\tutl_raw.cast_to_raw(1700), 2, 'RD', ' ', 11, 11, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n" +
				// ' ' ENTRY_ORDER 3
				"\tutl_raw.cast_to_raw(1700), 3, 'SS', ' ', -2, 2, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				"\n" +

				"end;";

		executeSQL(tmp);

		// A third block adds the small-range templates that tests 17 to 21 apply to the RNDM
		// columns.
		tmp = "begin\n" +
				// --------------------------------------------------------------------------------
				// Random Number
				// --------------------------------------------------------------------------------
				"-- 100 Random Number \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1010), 'SYS', '100 Random Number', '100 Random Number', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1010), 1, 'RN', ' ', 0, 99, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				// --------------------------------------------------------------------
				// Random Digits (1-4)
				// --------------------------------------------------------------------
				"-- Random Digits \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1020), 'SYS', 'Random Digits (1-4)', 'Random Digits (1-4)', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1020), 1, 'RD', ' ', 1, 4, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				// --------------------------------------------------------------------
				// Random String (1-3)
				// --------------------------------------------------------------------
				"-- Random String (1-3)  \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1030), 'SYS', 'Random String (1-3)', 'Random String (1-3)', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1030), 1, 'RS', ' ', 1, 3, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				// --------------------------------------------------------------------
				// Combo
				// --------------------------------------------------------------------
				"-- Random Combo 1  \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1040), 'SYS', 'Random Combo 1', 'Random Combo 1', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1040), 1, 'RN', ' ', 0, 99, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1040), 2, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				// --------------------------------------------------------------------
				// COmbo
				// --------------------------------------------------------------------
				"-- Random Combo 2  \n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1050), 'SYS', 'Random Combo 2', 'Random Combo 2', 0);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1050), 1, 'RS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1050), 2, 'RN', ' ', 0, 99, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(1050), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
				+

				"\n" + "commit;\n" + "\n" +

				"end;";

		executeSQL(tmp);

		System.out.println("Populated shuffle rule entries.");

		System.out.println("\n\nRunning Conditional Masking Test Setup.");
		System.out.println("---------------------------------------");
		// This must run after the block that clears the repository tables; otherwise the deletes
		// at its start would remove the conditional templates as well.
		setupTestCond();
		System.out.println("Conditional Masking Test Setup completed.\n\n");

		// --------------------------------------------------------------------
		// Random Encode UDF
		// --------------------------------------------------------------------
		executeSQL("create or replace type mgmt$mask_array_list as table of varchar2(128);\n");
		System.out.println("Created mgmt$mask_array_list type.");

		// Turns a numeric input into letters by repeated division by 25. Each step prepends
		// l_map(input mod 25 + 1), so only 'b'..'z' appear as digits and 'a' is left free for
		// padding. The division uses round, not trunc. For 30, the first step gives 30 mod 25 + 1
		// = 6, which is 'f', and the input becomes round(1.2) = 1. The next step gives 2, which is
		// 'c', so the result is 'cf', or 'aacf' with pad_length 4. A null input returns pad_length
		// 'a's. An input that cannot be converted to NUMBER raises an error at the assignment to
		// l_input.
		StringBuffer buffer = new StringBuffer("");
		buffer.append(
				"CREATE OR REPLACE FUNCTION mgmt$mask_randomencode (i_input VARCHAR2, pad_length NUMBER) RETURN VARCHAR2 \n");
		buffer.append("AUTHID CURRENT_USER IS\n");
		buffer.append("  TYPE charmap IS TABLE OF VARCHAR2(1) INDEX BY BINARY_INTEGER;\n");
		buffer.append("  l_input NUMBER;\n");
		buffer.append("  l_mod NUMBER;\n");
		buffer.append("  l_retCode VARCHAR2(100);\n");
		buffer.append("  l_map charmap;\n");
		buffer.append("  l_base number := 25;\n");
		buffer.append("BEGIN\n");
		buffer.append("  if (i_input is null) then\n");
		buffer.append("\treturn lpad('a',pad_length,'a');\n");
		buffer.append("  end if;\n");
		buffer.append("\n");
		buffer.append("  l_map(0)  := 'a';\n");
		buffer.append("  l_map(1)  := 'b';\n");
		buffer.append("  l_map(2)  := 'c';\n");
		buffer.append("  l_map(3)  := 'd';\n");
		buffer.append("  l_map(4)  := 'e';\n");
		buffer.append("  l_map(5)  := 'f';\n");
		buffer.append("  l_map(6)  := 'g';\n");
		buffer.append("  l_map(7)  := 'h';\n");
		buffer.append("  l_map(8)  := 'i';\n");
		buffer.append("  l_map(9)  := 'j';\n");
		buffer.append("  l_map(10) := 'k';\n");
		buffer.append("  l_map(11) := 'l';\n");
		buffer.append("  l_map(12) := 'm';\n");
		buffer.append("  l_map(13) := 'n';\n");
		buffer.append("  l_map(14) := 'o';\n");
		buffer.append("  l_map(15) := 'p';\n");
		buffer.append("  l_map(16) := 'q';\n");
		buffer.append("  l_map(17) := 'r';\n");
		buffer.append("  l_map(18) := 's';\n");
		buffer.append("  l_map(19) := 't';\n");
		buffer.append("  l_map(20) := 'u';\n");
		buffer.append("  l_map(21) := 'v';\n");
		buffer.append("  l_map(22) := 'w';\n");
		buffer.append("  l_map(23) := 'x';\n");
		buffer.append("  l_map(24) := 'y';\n");
		buffer.append("  l_map(25) := 'z';\n");
		buffer.append("\n");
		buffer.append("  l_input := i_input;\n");
		buffer.append("  l_retCode := '';\n");
		buffer.append("\n");
		buffer.append("  LOOP \n");
		buffer.append("\t-- skip 'a' for padding\n");
		buffer.append("    l_mod := l_input mod l_base + 1; \n");
		buffer.append("    l_retCode := l_map(l_mod) || l_retCode ;\n");
		buffer.append("    IF (l_input >= l_base) THEN\n");
		buffer.append("      l_input := round(l_input / l_base);\n");
		buffer.append("    ELSE \n");
		buffer.append("      l_input := 0;\n");
		buffer.append("    END IF;\n");
		buffer.append("    -- dbms_output.put_line('left ' || l_input || ' mod ' || l_mod );\n");
		buffer.append("    EXIT WHEN l_input = 0;\n");
		buffer.append("  END LOOP;\n");
		buffer.append(" return lpad(l_retCode, pad_length, 'a');\n");
		buffer.append("END ;\n");

		executeSQL(buffer.toString());
		System.out.println("Created MGMT$MASK_RANDOMENCODE function.");

		// The timing covers the whole of setupTest, including the time spent in setupTestCond.
		long stop = System.currentTimeMillis();
		long elapsedTimeMillis = stop - start;
		float elapsedTimeSec = elapsedTimeMillis / 1000F;
		if (m_printTimings)
		{
			System.out.println("\n" + elapsedTimeSec + " secs.\n");
		}
	}

	/**
	 * Adds five templates that carry a rule_order from 1 to 5 and a row condition. The conditions
	 * nest: ID 50 satisfies all five, ID 250 satisfies only the last three, and '1=1' matches
	 * every row. The rule_order values are therefore the only thing that ranks them. The DROP
	 * template is the name runATest looks for to switch off the distinct-count checks, and test 22
	 * uses all five together.
	 */
	public void setupTestCond()
			throws SQLException
	{
		long start = System.currentTimeMillis();
		String tmp = "begin\n" +
				// ----------------------- START ----------------------------
				// ----------------------------------------------------------

				// Cond 1
				"\n-- SSN (XXX-XX-XXXX)\n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2000), 'SYS', 'SSN_COND', 'SSN Conditional Mask', 0, 1, 'ID < 100');\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2000), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2000), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2000), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2000), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2000), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
				+

				"\n" +
				"commit;\n" + "\n" +

				// --------------------------------------------------------------------------------
				// 2100 - New Hampshire Phone Number using RD
				// --------------------------------------------------------------------------------
				"-- New Hampshire Phone Number using RN (603-XXXXXXX)\n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2100), 'SYS', 'NHPHONE_COND', 'NH Phone Conditional Mask', 0, 2, 'ID < 200');\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2100), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2100), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
				+

				"\n" +
				"commit;\n" + "\n" +

				// --------------------------------------------------------------------------------
				// 2200 - HQ Phone Number using RD
				// --------------------------------------------------------------------------------
				"-- HQ Phone Number using RD (650-XXXXXXX)\n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2200), 'SYS', 'HQPHONE_COND', 'HQ Phone Conditional Mask', 0, 3, 'ID < 300');\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2200), 1, 'FS', ' ', null, null, null, null, '650-', null, null, null, null, null);\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2200), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
				+

				"\n" +
				"commit;\n" + "\n" +

				// --------------------------------------------------------------------------------
				// 2300 - Drop data row
				// --------------------------------------------------------------------------------
				"-- Drop Data Rows\n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2300), 'SYS', 'DROP', 'Drop Data Rows', 0, 4, 'ID < 400');\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2300), 1, 'DR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
				+

				"\n" +
				"commit;\n" + "\n" +

				// --------------------------------------------------------------------------------
				// 2400 - Preserve data Rule
				// --------------------------------------------------------------------------------
				"-- Preserve Original Data\n" + "insert into " + m_repUser
				+ ".mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2400), 'SYS', 'PRESERVE', 'Preserve Original Data', 0, 5, '1=1');\n"
				+

				"insert into " + m_repUser + ".MGMT_DM_RULEENTRY values (\n"
				+ "\tutl_raw.cast_to_raw(2400), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
				+

				"\n" +
				"commit;\n" + "\n" +

				// --------------------------------------------------------------------------------
				// ----------------------- END ------------------------------
				// --------------------------------------------------------------------------------
				"\n" + "end;";

		executeSQL(tmp);
		System.out.println("Populated conditional rule entries.");

		long stop = System.currentTimeMillis();
		long elapsedTimeMillis = stop - start;
		float elapsedTimeSec = elapsedTimeMillis / 1000F;
		if (m_printTimings)
		{
			System.out.println("\n" + elapsedTimeSec + " secs.\n");
		}
	}

	/**
	 * Creates a new generator on the shared connection, optionally rebuilds the fixture, and then
	 * runs 22 cases in a fixed order. Each runATest catches its own errors and returns false, so a
	 * failing case is counted and the next one still runs. A SQLException reaches the caller only
	 * from setupTest. Returns true only when numFailed is 0.
	 */
	public boolean runTest()
			throws SQLException
	{
		int testId = 0;
		// The third and sixth arguments are passed as fixed literals. The target user and password
		// come from parseAndConnect, so this method must not run before it.
		m_rp = new TREngMaskScriptGenerator(new TRDBAccess(m_repConn), new Locale("English"),
				"Oemrep_Database", m_targUser, m_targPwd, "0", m_repConn);

		if (!m_noSetup)
		{
			System.out.println("\n\nRunning test setup.");
			System.out.println("---------------------");
			setupTest();
			System.out.println("Test setup completed.\n\n");
		}

		System.out.println("\n\nRunning test.");
		System.out.println("-------------");
		int numFailed = 0;

		testId++;
		// Arguments are the rule names, schema, table, column, the column datatype used for the
		// mapping, whether the column must stay unique, and the expected value width. The
		// 8-argument form fixes minMax to false, so the width only has to equal the shortest or
		// the longest mapped value.
		numFailed += runATest(testId, new String[]
		{ "101 Random Number" }, "SYS", "DEPT", "DEPTNO", "number", true, 2) ? 0 : 1;

		testId++;
		// The two trailing true values pass isValid and minMax. With minMax, width 11 must lie
		// between the shortest and the longest mapped value instead of matching one of them.
		numFailed += runATest(testId, new String[]
		{ "SHUFFLE" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", true, 11, true, true) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "SUBSTR" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", true, 15) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "1M Random Number" }, "SYS", "LHANTEST1", "ID", "number", true, 7) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Credit (Master) Card" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", true, 19) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Credit (Visa) Card with checksum" }, "SYS", "LHANTEST1", "KEY_VAL",
				"nvarchar2(300)", true, 16) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random String (Mix)" }, "SYS", "LHANTEST1", "KEY_VAL", "nvarchar2(300)", true, 58) ? 0
				: 1;

		testId++;
		// Width 19 is the length of a date in the 'MM/DD/YYYY HH24:MI:SS' format that
		// checkNumDistinct sets, for example '05/05/2005 08:09:00'. isUnique is false because
		// TEST_DATE holds one repeated value.
		numFailed += runATest(testId, new String[]
		{ "Random Date" }, "SYS", "LHANTEST1", "TEST_DATE", "date", false, 19) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "NH Phone Number" }, "SYS", "LHANTEST1", "KEY_VAL", "nvarchar2(300)", true, 12) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Social Security Number" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", true, 11) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Credit (Master) Card - RN" }, "SYS", "LHANTEST1", "KEY_VAL", "nvarchar2(300)", true, 19,
				false, false) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "987M Random Number" }, "SYS", "LHANTEST1", "ID", "number", true, 9) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random Date" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", false, 19) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "key with checksum" }, "SYS", "LHANTEST1", "ID", "number", true, 12) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "key with checksum" }, "SYS", "LHANTEST1", "ID", "number", true, 12) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "UDF - reverse string" }, "SYS", "LHANTEST1", "NAME", "nvarchar2(100)", true, 20) ? 0 : 1;

		testId++;
		// RNDM values repeat, so isUnique is false and minMax is true. Only the range of widths is
		// checked, never the distinct counts.
		numFailed += runATest(testId, new String[]
		{ "100 Random Number" }, "SYS", "RNDM", "DEPTID", "number", false, 2, true, true) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random Digits (1-4)" }, "SYS", "RNDM", "PINCODE", "varchar2(6)", false, 4, true, true) ? 0
				: 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random Combo 1" }, "SYS", "RNDM", "PINCODE", "varchar2(6)", false, 4, true, true) ? 0 : 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random String (1-3)" }, "SYS", "RNDM", "PINCODE", "varchar2(6)", false, 3, true, true) ? 0
				: 1;

		testId++;
		numFailed += runATest(testId, new String[]
		{ "Random Combo 2" }, "SYS", "RNDM", "PINCODE", "varchar2(6)", false, 6, true, true) ? 0 : 1;

		System.out.println("\n\nRunning Conditional Masking test.");
		System.out.println("---------------------------------");
		testId++;
		// Passing several names builds one column with five rules. Because the list contains DROP,
		// runATest sets subsetting and the distinct-count comparisons are skipped.
		numFailed += runATest(testId, new String[]
		{ "SSN_COND", "NHPHONE_COND", "HQPHONE_COND", "DROP", "PRESERVE" }, "SYS", "LHANTEST1",
				"NAME", "nvarchar2(100)", true, 11) ? 0 : 1;

		// With 22 tests and one failure this prints "21 of 22 tests pass".
		System.out.println((testId - numFailed) + " of " + testId + " tests pass ");
		return (numFailed == 0);
	}

	/**
	 * Delegates to the static form using the shared m_repConn.
	 */
	private String getOneRowOneColFromSQL(String sqlStmt, String bindVal)
			throws SQLException
	{

		return getOneRowOneColFromSQL(sqlStmt, bindVal, m_repConn);
	}

	/**
	 * Returns the first column of the first row as a string, or "" when the query returns no rows.
	 * For a SQL NULL, getString returns null. Callers pass the result straight to
	 * Integer.parseInt, so either an empty result or a null raises NumberFormatException. At most
	 * one bind value is set, at position 1, and only when bindVal is not null. The statement and
	 * the result set are closed in the finally block even when the query fails.
	 */
	public static String getOneRowOneColFromSQL(String sqlStmt, String bindVal,
			EMConnection repConn)
			throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet rset = null;
		String retVal = "";

		// Preparing happens before the try, so a failure here throws before there is anything to
		// close.
		stmt = repConn.prepareStatement(sqlStmt);
		try
		{
			if (bindVal != null)
			{
				stmt.setString(1, bindVal);
			}
			try
			{
				rset = stmt.executeQuery();
			}
			catch (SQLException ex)
			{
				// The failing statement is printed before the exception is rethrown, so the
				// caller's report can be matched to the exact SQL.
				System.out.println("Error: SQLException. sqlStmt was: " + sqlStmt + "\n");
				ex.printStackTrace();
				throw ex;
			}

			if (rset.next())
			{
				retVal = rset.getString(1);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, rset);
		}

		return retVal;
	}

	/**
	 * Sends every kind of statement through executeDDL on the shared connection, whether it is
	 * DDL, DML, an ALTER SESSION or a PL/SQL block. With -showSQL the text is printed first, so a
	 * statement that fails is already visible in the output.
	 */
	public static void executeSQL(String sqlStmt)
			throws SQLException
	{
		if (m_showSQL)
		{
			System.out.println(sqlStmt);
		}
		m_repConn.executeDDL(sqlStmt);
	}

	/**
	 * Builds m_ssColumn from the named templates, one TREngColumnRule per name in the given order.
	 * For each name it reads the template's order, guid and condition, counts its entries, reads
	 * that many entry rows, and for entries of type id 4 also loads their item list. Returns false
	 * when the list is empty, a name has no valid template row, the count cannot be read, or fewer
	 * entry rows come back than were counted. m_ssColumn is left unchanged in every false case.
	 */
	boolean setTREngSSColumn(String owner, String table, String column, String columnGroup,
			String[] rnames)
			throws SQLException
	{
		if (rnames == null || rnames.length == 0)
		{
			System.out.println(" setTREngSSColumn() ERROR: Empty Rule Names. ");
			return false;
		}
		// -1 only fills the constructor argument. checkNumDistinct always sets the real distinct
		// count before generating a script.
		int distVal = -1;
		TREngColumnRule rules[] = new TREngColumnRule[rnames.length];

		int i;
		int k;
		CommandQueryHandler qryHdlr = CommandQueryHandler.instance();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		for (i = 0; i < rnames.length; i++)
		{
			// Asks for three columns and reads only the first row returned, so a duplicated rule
			// name silently uses whichever template row comes first.
			String[] results = (String[]) qryHdlr.executeQuery(m_repConn,
					"select rule_order, rule_guid, rule_condition from " + m_repUser
							+ ".mgmt_dm_ruletemplates where rule_name = ?",
					new String[]
					{ rnames[i] }, 3).get(0);
			if (results != null && results.length == 3)
			{
				// Order
				int order = 1;
				// A template without a usable rule_order falls back to order 1. All templates from
				// setupTest leave rule_order unset, and parseInt throws NumberFormatException
				// whether the value arrives as null or as empty text.
				try
				{
					order = Integer.parseInt(results[0]);
				}
				catch (NumberFormatException e)
				{
					order = 1;
				}
				String ruleGuid = results[1];
				String condition = results[2];
				int entryCount = 0;
				try
				{
					// The guid comes back as hex text and is turned back into RAW with hextoraw
					// for the comparison. This is why the same text can be bound in every later
					// lookup.
					String sqlStmt = "select count(*) from " + m_repUser
							+ ".mgmt_dm_ruleentry where rule_guid = hextoraw(?)";
					entryCount = Integer.parseInt(getOneRowOneColFromSQL(sqlStmt, ruleGuid));
				}
				catch (Exception e)
				{
					e.printStackTrace(System.out);
					return false;
				}

				// The array is sized by the count, and the loop below fills exactly that many
				// slots.
				TREngRuleEntry entries[] = new TREngRuleEntry[entryCount];
				try
				{
					stmt = m_repConn
							.prepareStatement(" select ENTRY_ORDER, RULE_TYPE, RULE_OPTION, nvl(RULE_LOW, 0), "
									+ "nvl(RULE_HIGH, 0), FIXED_STRING, FIXED_NUMBER, TABLE_SCHEMA, TABLE_NAME, "
									+ "COLUMN_NAME, UDF_NAME, START_DATE, END_DATE from " + m_repUser
									+ ".MGMT_DM_RULEENTRY " + "where RULE_GUID = hextoraw(?)");
					stmt.setString(1, ruleGuid);
					rs = stmt.executeQuery();

					for (k = 0; k < entryCount; k++)
					{
						if (rs.next())
						{
							entries[k] = new TREngRuleEntry(rs);
							// array list entries carry their items in a separate table
							if (entries[k].m_ruleTypeId == 4)
							{
								getALItemsFromRepository(ruleGuid, entries[k], m_repConn);
							}
						}
						else
						{
							// Fewer rows than counted means the entries changed between the two
							// queries. The method gives up rather than keep a null slot.
							return false;
						}
					}
				}
				catch (SQLException e)
				{
					e.printStackTrace(System.out);
					return false;
				}
				finally
				{
					// Runs on every path out of the try, including the return false above, so each
					// rule's statement is closed before the next name is read.
					JDBCUtil.close(stmt, rs);
				}
				rules[i] = new TREngColumnRule(order, condition, ruleGuid, entries);
			}
			else
			{
				System.out.println("ERROR: invalid rule name:" + rnames[i]);
				return false;
			}
		}

		// All rules are now loaded. Only at this point does the shared column get replaced.
		m_ssColumn = new TREngSSColumn(owner, table, column, columnGroup, distVal, rules);
		return true;
	}

	/**
	 * Public form that never treats the test as subsetting, so the distinct-count checks always
	 * apply.
	 */
	public boolean checkNumDistinct(String mapTab, String schema, String maskTab, String maskCol,
			String dt, int testId, boolean isUnique, int colWidth, boolean isValid,
			boolean checkAdjFactor, boolean minMax)
			throws Exception
	{
		return this.checkNumDistinct(mapTab, schema, maskTab, maskCol, dt, testId, isUnique,
				colWidth, isValid, checkAdjFactor, minMax, false);
	}

	/**
	 * Checks one build of the mapping table for the current m_ssColumn. On the first pass
	 * (checkAdjFactor false) it first checks that a show-sample script returns exactly 5 rows. It
	 * then generates and runs the full mapping script and compares the distinct new_val count with
	 * the masked column. It checks the value widths and finally reloads the values into a table of
	 * the column's own type to count them again. It returns false at the first failed check; SQL
	 * errors outside the script run are thrown to runATest.
	 */
	private boolean checkNumDistinct(String mapTab, String schema, String maskTab, String maskCol,
			String dt, int testId, boolean isUnique, int colWidth, boolean isValid,
			boolean checkAdjFactor, boolean minMax, boolean subsetting)
			throws Exception
	{
		int numDistinct;
		String sqlStmt = null;
		Vector ssCols;
		Vector dtype;
		StringBuffer buffer;
		int numDistinctDatatype;
		int numDistinctFound;
		int minColWidth;
		int maxColWidth;
		boolean pass = true;

		// Fixes how dates become text for the rest of the session. Date rules therefore produce
		// 19-character values such as '05/05/2005 08:09:00', which tests 8 and 13 expect.
		executeSQL("ALTER SESSION SET NLS_DATE_FORMAT = 'MM/DD/YYYY HH24:MI:SS'");

		// Counts over the unqualified table name, so the table must be visible to the connected
		// user without a schema prefix.
		sqlStmt = "select count(distinct " + maskCol + ") from " + maskTab;
		numDistinct = Integer.parseInt(getOneRowOneColFromSQL(sqlStmt, null));
		m_rp.setIsShowSample(false);

		if (!checkAdjFactor)
		{
			m_rp.setIsShowSample(true);
			// Only the first rule is sampled, even for the conditional test. The copy keeps its
			// condition and entries but gets order 0 and no guid.
			TREngColumnRule firstRule = m_ssColumn.getRules()[0];
			TREngColumnRule sampColumnRule = new TREngColumnRule(0, firstRule.getCondition(), null,
					firstRule.getEntries());
			final TREngSSColumn sampSSColumn = new TREngSSColumn(m_ssColumn.getOwner(),
					m_ssColumn.getTable(), m_ssColumn.getColumn(), m_ssColumn.getColumnGroup(), 5,
					new TREngColumnRule[]
					{ sampColumnRule });
			ssCols = new Vector();
			ssCols.add(sampSSColumn);
			dtype = new Vector();
			dtype.add("");

			// "DUAL" is passed as the mapping table name, and the last argument is false, unlike
			// the full build below.
			sqlStmt = m_rp.getMaskScript(ssCols, "DUAL", dtype, false);

			// Wraps the generated query so that a single count comes back. Exactly 5 rows are
			// expected because the sample column was built with a distinct count of 5.
			sqlStmt = "select count(samp.new_val) from (\n" + sqlStmt + ") samp";

			if (m_showSQL)
			{
				System.out.println("Show Sample SQL:" + sqlStmt);
			}

			int numShowSampleDistinctFound = Integer
					.valueOf(getOneRowOneColFromSQL(sqlStmt, null));
			if (numShowSampleDistinctFound != 5)
			{
				System.out.println("Show Sample SQL:" + sqlStmt);
				System.out.println("ERROR:  Show Sample expected 5 values, found "
						+ numShowSampleDistinctFound + " values.");
				pass = false;
				return pass;
			}
		}

		// Switched back off so that the full mapping script below is generated without sample
		// mode, whichever branch ran above.
		m_rp.setIsShowSample(false);

		ssCols = new Vector();
		if (checkAdjFactor)
		{
			// On the second pass the mapping table from the first pass still exists, so it is
			// dropped here and the script has to rebuild it. On the first pass runATest has
			// already dropped it.
			dropMappingTable(mapTab);
		}

		// When checking the adjustment factor, set the distinct count low
		// so that the test runs as if the max has been hit.
		m_ssColumn.setDistinctValues(checkAdjFactor ? 9 : numDistinct);

		ssCols.add(m_ssColumn);
		dtype = new Vector();
		dtype.add(dt);
		// This build uses the real column with its distinct count, the datatype from runTest, and
		// true as the last argument.
		sqlStmt = m_rp.getMaskScript(ssCols, mapTab, dtype, true);

		buffer = new StringBuffer(2000);
		buffer.append(sqlStmt + "\n");

		try
		{
			// A failure while running the generated script prints that script and returns false
			// instead of throwing. The caller then stops that test.
			executeSQL(buffer.toString());
		}
		catch (SQLException ex)
		{
			System.out.println("Mapping SQL: " + checkAdjFactor + "\n" + buffer.toString());
			ex.printStackTrace(System.out);
			pass = false;
			return pass;
		}

		// The commit makes the mapping rows permanent before the counts below read them.
		m_repConn.commit();
		sqlStmt = "select count(distinct new_val) from " + mapTab;
		numDistinctFound = Integer.parseInt(getOneRowOneColFromSQL(sqlStmt, null));
		// An empty masked column or an empty mapping table fails the test, because no comparison
		// would mean anything.
		if (numDistinct == 0 || numDistinctFound == 0)
		{
			System.out.println("Mapping SQL: " + checkAdjFactor + "\n" + buffer.toString());
			System.out.println("Error: No rows in maping table");
			pass = false;
			return pass;
		}

		// A unique column needs exactly one mapped value per distinct original. For example, 5
		// department numbers must give 5 distinct new_val. Subsetting tests skip this check.
		if (!subsetting && isUnique && numDistinctFound != numDistinct)
		{
			System.out.println("Mapping SQL: " + checkAdjFactor + "\n" + buffer.toString());
			System.out.println("ERROR:  Expected Num Distinct = " + numDistinct
					+ " but found " + numDistinctFound + " rows");
			System.out.println("Test failed.\n");
			pass = false;
			return pass;
		}

		// Both queries read only the mapping table, and parseInt fails if new_val holds only
		// nulls.
		sqlStmt = "select min(length(new_val)) from " + mapTab;
		minColWidth = Integer.parseInt(getOneRowOneColFromSQL(sqlStmt, null));
		sqlStmt = "select max(length(new_val)) from " + mapTab;
		maxColWidth = Integer.parseInt(getOneRowOneColFromSQL(sqlStmt, null));

		// Without minMax, the width passes when it equals either extreme. An expected width of 11
		// with min 9 and max 11 passes; with min 9 and max 12 it fails.
		if (!minMax && colWidth != minColWidth && colWidth != maxColWidth)
		{
			System.out.println("Mapping SQL: " + checkAdjFactor + "\n" + buffer.toString());
			System.out.println("ERROR:  ColWidth Expected = " + colWidth + " but found min = "
					+ minColWidth + " max = " + maxColWidth);
			System.out.println("Test failed.\n");
			pass = false;
			return pass;
		}

		// With minMax, the width must lie in the closed range. An expected width of 4 passes for
		// min 1 and max 4 and fails for min 5 and max 6.
		if (minMax && (minColWidth > colWidth || colWidth > maxColWidth))
		{
			System.out.println("Mapping SQL: " + checkAdjFactor + "\n" + buffer.toString());
			System.out
					.println("ERROR:  ColWidth not in min max range.  found colWidth = " + colWidth
							+ " but found min = " + minColWidth + " max = " + maxColWidth);
			System.out.println("Test failed.\n");
			pass = false;
			return pass;
		}

		// A companion table named after the mapping table, for example TRENGRP_TEST_3_ND. It is
		// left in place afterwards and dropped at the start of the next call for the same test.
		String ndTab = mapTab + "_ND";
		try
		{
			executeSQL("drop table " + ndTab);
		}
		catch (SQLException ex)
		{
		}

		// The CTAS with 'where 1=2' copies the masked column's datatype without copying rows, and
		// 'new_val null' keeps the column nullable.
		executeSQL("create table " + ndTab + " (new_val null) as  (select " + maskCol
				+ " new_val from " + schema + "." + maskTab + " where 1=2)");
		// Inserting converts each mapped value into the real column type. A value that cannot
		// convert makes executeSQL throw, and runATest reports the test as failed.
		executeSQL("insert into " + ndTab + " select new_val from " + mapTab);

		m_repConn.commit();

		// A second distinct count, taken after conversion, catches values that differ as mapping
		// text but become equal once stored in the column's own type.
		numDistinctDatatype = Integer.parseInt(
				getOneRowOneColFromSQL("select count(distinct new_val) from " + ndTab, null));
		if (!subsetting && isUnique && numDistinctDatatype != numDistinct)
		{
			System.out
					.println("ERROR:  Expected Num Distinct = " + numDistinct + " but found "
							+ numDistinctDatatype + " rows after conversion");
			System.out.println("Test failed.\n");
			pass = false;
			return pass;
		}

		return pass;
	}

	/**
	 * Swallows every exception, so a mapping table that does not exist yet is not an error.
	 */
	public void dropMappingTable(String mappingTable)
			throws SQLException
	{
		try
		{
			executeSQL("drop table " + mappingTable);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Short form with isValid true and minMax false, meaning the width must equal the shortest or
	 * the longest mapped value.
	 */
	public boolean runATest(int testId, String[] ruleNames, String schema, String maskTab,
			String maskCol, String dt, boolean isUnique, int colWidth)
	{
		return runATest(testId, ruleNames, schema, maskTab, maskCol, dt, isUnique, colWidth, true,
				false);
	}

	/**
	 * Runs one case from start to finish. It prints a header, drops any leftover mapping table,
	 * loads the rules into m_ssColumn, and then calls checkNumDistinct twice: once as built and
	 * once with the distinct count forced to 9. The outer catches turn every SQLException or other
	 * Throwable into "Test failed." and false, so runTest can continue with the next case.
	 */
	public boolean runATest(int testId, String[] ruleNames, String schema, String maskTab,
			String maskCol, String dt, boolean isUnique, int colWidth, boolean isValid,
			boolean minMax)
	{
		try
		{
			String columnGroup = "";
			long start = System.currentTimeMillis();

			System.out.println("\n\nTest " + testId + "");
			System.out.println("=======================\n");
			if (ruleNames.length == 1)
			{
				System.out.println(schema + "." + maskTab + "." + maskCol + " masking using rule "
						+ ruleNames[0] + "\n");
			}
			else if (ruleNames.length > 1)
			{
				System.out.print(
						schema + "." + maskTab + "." + maskCol + " conditional masking using: ");
				for (int i = 0; i < ruleNames.length; i++)
				{
					System.out.print(ruleNames[i]);
					if (i == ruleNames.length - 1)
					{
						System.out.println("\n");
					}
					else
					{
						System.out.print(", ");
					}
				}
			}

			// The name depends only on the test id, for example TRENGRP_TEST_3 for test 3.
			// Repeated runs therefore reuse and overwrite the same table.
			String mappingTable = "TRENGRP_TEST_" + testId;
			// clear out any remnants of prior test run if any
			dropMappingTable(mappingTable);

			try
			{
				if (!setTREngSSColumn(schema, maskTab, maskCol, columnGroup, ruleNames))
				{
					System.out.println(" Failed Set TREngSSColumn. ");
					return false;
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace(System.out);
				System.out.println(" Failed Set TREngSSColumn. ");
				return false;
			}

			// a DROP rule removes rows, so distinct counts are not compared
			boolean subsetting = false;
			// Any rule named exactly DROP marks the test as subsetting. Rows can then be dropped,
			// so the distinct-count comparisons in checkNumDistinct are skipped.
			for (int r = 0; ruleNames != null && r < ruleNames.length; r++)
			{
				String aName = ruleNames[r];
				if ("DROP".equals(aName))
				{
					subsetting = true;
					break;
				}
			}

			// build first time
			if (!checkNumDistinct(mappingTable, schema, maskTab, maskCol, dt, testId, isUnique,
					colWidth, isValid, false, minMax, subsetting))
			{
				return false;
			}

			// Measured before the second pass, so the printed time covers rule loading and the
			// first build but not the adjustment run.
			long stop = System.currentTimeMillis();
			long elapsedTimeMillis = stop - start;
			float elapsedTimeSec = elapsedTimeMillis / 1000F;

			// rebuild the mapping table with a low distinct count to exercise the adjustment factor
			if (!checkNumDistinct(mappingTable, schema, maskTab, maskCol, dt, testId, isUnique,
					colWidth, isValid, true, minMax, subsetting))
			{
				return false;
			}

			if (m_printTimings)
			{
				System.out.println(elapsedTimeSec + " secs.");
			}
			System.out.println("Test pass.\n");
			return true;
		}
		catch (SQLException sqlEx)
		{
			sqlEx.printStackTrace(System.out);
			System.out.println("Test failed.\n");
			return false;
		}
		catch (Throwable t)
		{
			t.printStackTrace(System.out);
			System.out.println("Test failed.\n");
			return false;
		}
	}

	/**
	 * Argument handling.
	 */
	public static void readArgs(String[] args, TREngMaskScriptGeneratorTest test)
	{
		// Options are matched with indexOf, so any argument that contains an option name counts;
		// "--showSQL" sets m_showSQL just as "-showSQL" does. -numDistinct and -targConnStr
		// consume the next argument. A -numDistinct with no value only prints a message, and a
		// -targConnStr with no value is ignored and then caught by the null check below.
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].indexOf("-numDistinct") >= 0)
			{
				if (args.length > (i + 1))
				{
					i++;
					// A value that is not a number throws NumberFormatException out of readArgs,
					// and main does not catch it.
					NUM_DISTINCT = Integer.parseInt(args[i]);
				}
				else
				{
					System.out.println("Need to specify numDistinct.\n");
				}
			}
			else if (args[i].indexOf("-noSetup") >= 0)
			{
				m_noSetup = true;
			}
			else if (args[i].indexOf("-runAll") >= 0)
			{
				m_runAll = true;
			}
			else if (args[i].indexOf("-showSQL") >= 0)
			{
				m_showSQL = true;
			}
			else if (args[i].indexOf("-printTimings") >= 0)
			{
				m_printTimings = true;
			}
			else if (args[i].indexOf("-targConnStr") >= 0 && args.length > i + 1)
			{
				i++;
				m_targConnStr = args[i];
			}
		}

		if (m_targConnStr == null)
		{
			System.out.println("-targConnStr option not specified.");
			usage();
		}
	}

	/**
	 * Closes the shared connection and sets it to null. A failure while closing ends the process
	 * with exit code -1.
	 */
	public static void disconnect()
	{
		try
		{
			if (m_repConn != null)
			{
				m_repConn.close();
			}
			m_repConn = null;
		}
		catch (SQLException ex)
		{
			ex.printStackTrace(System.out);
			System.out.println(ex.getMessage());
			System.out.println("Exception during disconnect.\n");
			System.out.println("Tests failed.\n");
			System.exit(-1);
		}
	}

	public static void parseAndConnect(String[] args)
	{
		// Splits at the first '/' and the first '@'. For "u/p@h:1521:db" the user is "u", the
		// password "p" and the connect string "h:1521:db". A missing '/' or '@' exits with -1. If
		// '@' comes before the first '/', the substring call throws
		// StringIndexOutOfBoundsException, which is not caught here.
		int slashPos = m_targConnStr.indexOf("/");
		int atPos = m_targConnStr.indexOf("@");
		if (atPos < 0 || slashPos < 0)
		{
			System.out.println("targConnStr = " + m_targConnStr);
			System.out.println(" Error: Invalid username/password@connectStr");
			System.exit(-1);
		}
		m_targUser = m_targConnStr.substring(0, slashPos);
		m_targPwd = m_targConnStr.substring(slashPos + 1, atPos);
		String repoConnStr = m_targConnStr.substring(atPos + 1);

		if (repoConnStr == null || m_targUser == null || m_targPwd == null
				|| repoConnStr.trim().equals("") || m_targUser.trim().equals("")
				|| m_targPwd.trim().equals(""))
		{
			System.out.println("targUser = " + m_targUser
					+ ", targPwd = " + (m_targPwd == null || m_targPwd.trim().equals("") ? "<empty>" : "****")
					+ ", connectStr = " + repoConnStr);
			System.out.println(" Error: Invalid username, password, or connectStr");
			System.exit(-1);
		}
		try
		{
			ConnectionFactory connFactory = new ConnectionFactory();
			// A user named sys, in any case and ignoring surrounding spaces, connects with the
			// sysdba role; every other user connects as normal.
			String role = m_targUser.trim().equalsIgnoreCase("sys") ? "sysdba" : "normal";
			m_repConn = (EMConnection) connFactory.createConnection(repoConnStr, m_targUser,
					m_targPwd, role);

			// increase cursors 1000 to avoid getting ORA-1000
			executeSQL("alter system set open_cursors = 1000 scope=memory");

			// disconnect and reconnect to pick up the change
			disconnect();

			m_repConn = (EMConnection) connFactory.createConnection(repoConnStr, m_targUser,
					m_targPwd, role);
		}
		catch (Exception e)
		{
			System.out.println("SQLException: Could not establish connection");
			System.out.println("--------------------------------------------");
			System.out.println("Note:  Check Connect String.  Need host:port:sid");
			System.out.println(e.getMessage());
			System.out.println("Tests failed.\n");
			System.exit(-1);
		}
	}

	/**
	 * Parses the options, then connects and runs all tests at least once. With -runAll it repeats
	 * the run for 10, 100 and so on up to 1000000 rows, reconnecting before each run and
	 * disconnecting after it. A single run uses the default or the -numDistinct value and leaves
	 * the connection open on exit. A -numDistinct above 1000000 fails the loop test at once, so no
	 * test runs at all.
	 */
	public static void main(String[] args)
	{
		TREngMaskScriptGeneratorTest test = new TREngMaskScriptGeneratorTest();
		readArgs(args, test);

		try
		{
			// Set up to run all tests
			if (m_runAll)
			{
				// Start with smallest number
				NUM_DISTINCT = 10;
			}

			while (NUM_DISTINCT <= 1000000)
			{
				parseAndConnect(args);
				if (test.runTest())
				{
					System.out.println("Tests pass.\n");
				}
				else
				{
					System.out.println("Tests failed.\n");
				}

				if (!m_runAll)
				{
					break; // only do 1 loop for single run
				}

				disconnect();
				NUM_DISTINCT *= 10;
			}
		}
		catch (SQLException e)
		{
			// Only SQLExceptions thrown out of runTest, which come from setupTest, end up here.
			// They stop any remaining -runAll iterations.
			System.out.println(e.getMessage());
			System.out.println("Test failed.\n");
		}
	}

	/**
	 * Fills re.m_aryitems with the item rows stored for the given guid and entry order. It first
	 * counts the rows to size the array, then reads up to that many. It throws SQLException when
	 * the count is zero or when fewer rows come back than were counted; rows beyond the count are
	 * not read. Statements and result sets are closed both on the normal path and in the finally
	 * block, and errors while closing are only printed.
	 */
	private static void getALItemsFromRepository(String ruleGuid, TREngRuleEntry re,
			EMConnection repConn)
			throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet rset = null;

		try
		{

			stmt = repConn.prepareStatement("select count(*) from " + m_repUser
					+ ".MGMT_DM_ALITEMS " + "where RULE_GUID = hextoraw(?) and entry_order = ?");
			stmt.setString(1, ruleGuid);
			stmt.setInt(2, re.m_entryOrder);
			rset = stmt.executeQuery();

			int i = 0;
			int num = 0;
			if (rset.next())
			{
				num = rset.getInt(1);
				if (num > 0)
				{
					re.m_aryitems = new String[num];
				}
			}

			// Zero covers both a count row of 0 and no count row at all, because num starts at 0.
			if (num <= 0)
			{
				throw new SQLException("no al items found");
			}
			if (rset != null)
			{
				rset.close();
				rset = null;
			}
			if (stmt != null)
			{
				stmt.close();
				stmt = null;
			}

			stmt = repConn.prepareStatement(" select ARRAYLIST_ITEM from " + m_repUser
					+ ".MGMT_DM_ALITEMS " + "where RULE_GUID = hextoraw(?) and entry_order = ?");
			stmt.setString(1, ruleGuid);
			stmt.setInt(2, re.m_entryOrder);
			rset = stmt.executeQuery();

			for (i = 0; i < re.m_aryitems.length; i++)
			{
				if (rset.next())
				{
					re.m_aryitems[i] = new String(rset.getString(1));
				}
				else
				{
					break;
				}
			}

			// i stops short of the array length only when the break ran, that is, when a row was
			// missing.
			if (i != re.m_aryitems.length)
			{
				throw new SQLException("could not read all al items");
			}
			if (rset != null)
			{
				rset.close();
				rset = null;
			}
			if (stmt != null)
			{
				stmt.close();
				stmt = null;
			}

		}
		finally
		{
			try
			{
				if (rset != null)
				{
					rset.close();
					rset = null;
				}
				if (stmt != null)
				{
					stmt.close();
					stmt = null;
				}
			}
			catch (SQLException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	// Prints the command line usage and exits.
	private static void usage()
	{

		// Prints the usage text and ends the process with exit code -1. readArgs calls it when
		// -targConnStr was not supplied.
		System.out.println(
				"TREngMaskScriptGenerator repository_conn_string [-noSetup] [-runAll] [-showSQL] [-numDistinct <num>] [-printTimings] -targConnStr host:port:sid:[user/password]");
		System.out.println("Description: Test the TREngMaskScriptGenerator engine.\n");

		System.out.println("Arguments:\n");
		System.out.println(" repository_conn_string: host:port:sid for the repository");
		System.out.println(" -noSetup: Skip the initial setup steps");
		System.out.println(" -numDistinct: Number of distinct values to setup");
		System.out.println(
				" -runAll: Repeats test by varying numner of distinct values between 10 and 1000000");
		System.out.println(" -showSQL: Prints SQL being executed");
		System.out.println(" -printTimings: Prints elapsed time for building mapping table.");
		System.exit(-1);
	}

	// Reads a column rule and its entries from the repository.
	static TREngColumnRule getTREngColumnRule(String rname, EMConnection repConn)
			throws SQLException
	{

		CommandQueryHandler qryHdlr = CommandQueryHandler.instance();
		String[] results = (String[]) qryHdlr.executeQuery(repConn,
				"select rule_order, rule_guid, rule_condition from " + m_repUser
						+ ".mgmt_dm_ruletemplates where rule_name = ?",
				new String[]
				{ rname }, 3).get(0);

		PreparedStatement stmt = null;
		ResultSet rs = null;

		// Order
		int order = 1;
		try
		{
			// As in setTREngSSColumn, a rule_order that cannot be parsed becomes 1.
			order = Integer.parseInt(results[0]);
		}
		catch (NumberFormatException e)
		{
			order = 1;
		}
		String ruleGuid = results[1];
		String condition = results[2];
		int entryCount = 0;
		try
		{
			entryCount = Integer.parseInt(getOneRowOneColFromSQL(
					"select count(*) from " + m_repUser
							+ ".mgmt_dm_ruleentry where rule_guid = hextoraw(?)",
					ruleGuid, repConn));
		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
			return null;
		}

		// Sized by the count, so every slot is filled before the rule is built, unless the method
		// returns null first.
		TREngRuleEntry entries[] = new TREngRuleEntry[entryCount];
		try
		{
			stmt = repConn.prepareStatement(" select ENTRY_ORDER, RULE_TYPE, RULE_OPTION, nvl(RULE_LOW, 0), "
					+ "nvl(RULE_HIGH, 0), FIXED_STRING, FIXED_NUMBER, TABLE_SCHEMA, TABLE_NAME, "
					+ "COLUMN_NAME, UDF_NAME, START_DATE, END_DATE from " + m_repUser
					+ ".MGMT_DM_RULEENTRY " + "where RULE_GUID = hextoraw(?)");

			stmt.setString(1, ruleGuid);
			rs = stmt.executeQuery();

			for (int k = 0; k < entryCount; k++)
			{
				if (rs.next())
				{
					entries[k] = new TREngRuleEntry(rs);
					// array list entries carry their items in a separate table
					if (entries[k].m_ruleTypeId == 4)
					{
						getALItemsFromRepository(ruleGuid, entries[k], repConn);
					}
				}
				else
				{
					return null;
				}
			}
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return new TREngColumnRule(order, condition, ruleGuid, entries);
	}
}
