package oracle.sysman.emo.trb.eng.test;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.sql.SQLException;

import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * 
 * This is a test program which creates a table with LONG column values of
 * increasing size.
 *
 */
class LongMaker
{
    static String DBUser="system";
    static String DBPwd="PASSWORD_PLACEHOLDER";
    static String DBService="dbhost.example:1521:ora901";
    
    /**
     * The row count doubles from 1, so 18 rows hold 1, 2, 4, ... 131072 (128K) characters.
     */
    static int NUM_ROWS = 18;
    /**
     * Creates table LONG_TEST (COUNT NUMBER, VALUE LONG) and writes rows where column
     * COUNT is 1,2,4,8,...,128K and the number of characters in VALUE equals the column COUNT.
     * @param args Takes three arguments: database user, database password, database service.
     */
    public static void main(String[] args)
    {
		// Command-line values replace the built-in defaults only when all three are given. With
		// fewer arguments, all three defaults are used.
		if(args.length>=3)
		{
			DBUser=args[0];
			DBPwd=args[1];
			DBService=args[2];
		}
		EMConnection conn = null;
		try
		{
			ConnectionFactory connFactory = new ConnectionFactory();
			conn = (EMConnection)connFactory.createConnection(DBService,DBUser,DBPwd,null);
			
			// Autocommit is on, so each insert below is committed as soon as it runs.
			conn.setAutoCommit(true);
	    }
	    catch (SQLException e)
	    {
	    	System.out.println("SQLException: Could not establish connection");
		    System.out.println("--------------------------------------------");
	    	System.out.println(e.getMessage());
	    	System.exit(1);
	    }
        TRDBAccess dba = new TRDBAccess(conn);
        // drop and create table
        String stmt = null;
        // Any failure to drop is ignored, for example on a first run when the table does not exist
        // yet, and creation is still attempted.
        try
        {
            stmt="DROP TABLE " + DBUser + ".LONG_TEST";
            dba.executeDDL(stmt);
            stmt=null;
        }
        catch(Exception e)
        {
        }
        try
        {
            stmt="CREATE TABLE " + DBUser + ".LONG_TEST(COUNT NUMBER, VALUE LONG)";
            dba.executeDDL(stmt);
            stmt=null;
        }
        catch(TRDBAccessException e)
        {
            // The reason is printed only for exception type 1. The program exits on every creation
            // failure.
            if(e.getExceptionType()==1)
                System.out.println("Caught SQL exception creating the table: "+e.getReason());
            System.exit(1);
        }
        // write records
        int numChars = 1;
        for(int i=0;i<NUM_ROWS;i++)
        {
            StringBuffer buff=initBuffer(numChars);
            writeBuffer(numChars,buff,dba);
            System.out.println("Wrote "+numChars+" characters.");
            // The size doubles after each row is written. After 18 rows it is 262144, which is
            // never written.
            numChars *= 2;
        }
    }
    /*
     * initBuffer-create a buffer of n chars
     * Parameters:
     * 		n            number of As to put in the buffer
     * Returns:
     * 		StringBuffer filled with characters
     */
    private static StringBuffer initBuffer(int n)
    {
        StringBuffer m_buffer=new StringBuffer(n);
        for(int i=0;i<n;i++)
            m_buffer.append("A");
        return m_buffer;
    }
    /*
     * writeBuffer-insert a row into LONG_TEST
     * Parameters:
     * 		n            value for the COUNT column
     * 		buff         characters for the VALUE column
     * 		access       database access to use
     */
    private static void writeBuffer(int n, StringBuffer buff, TRDBAccess access)
    {
        try
        {
            TRDBStatement stmt=access.createStatement("INSERT INTO "+DBUser+".LONG_TEST ( COUNT, VALUE) VALUES ( ?, ? )");
            stmt.bindParameter(n);
            InputStream is=new StringBufferInputStream(buff.toString());
            // Each character is a single "A", so the character count passed here equals the number
            // of bytes in the stream.
            stmt.bindAsciiStream(is,buff.length());
            access.executeDML(stmt);
            stmt.close();
            stmt=null;
        }
        catch(TRDBAccessException e)
        {
            if(e.getExceptionType()==1)
                System.out.println("Caught SQL exception writing buffer: "+e.getReason());
            System.exit(1);
        }
    }
}
