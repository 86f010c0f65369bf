/*
 * Runs one regression test end to end: it names the test after its input file, opens a database
 * connection, and has TRTestReader build a TREngTurboReorg from the file. It then starts script
 * generation with itself as listener and blocks on its own monitor until generationComplete(int,
 * int, Exception) calls notify. After that it writes a header, the impact entries and the
 * generated script rows to a results file or standard output, and optionally saves the script and
 * spool files. main maps four to seven positional arguments onto the constructor.
 */
package oracle.sysman.emo.trb.eng.test;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Random;

import oracle.sql.CLOB;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is the driver for the regression test harness.  It takes a single
 * file name as an input and loads the file using TRTestReader, generates a script
 * from it, and then writes the result of the impact and script queries to 
 * a results file.
 *
 */

public class TRTestHarness implements TREngGenerationListener
{
    // input to construction
    private String m_testFile;
    /**
     * Set by runTest before any output file is named, because getOutputFile builds file names from
     * it.
     */
    private String m_testName=null;
    // db user
    private String m_dbUser=null;
    // db password
    private String m_dbPwd=null;
    // service name
    private String m_dbName=null;
    
    // This should only be the directory where results are generated.
    private String m_resultsDir=null;
    
    // This should only be the directory where scripts are generated.
    private String m_scriptDir=null;
	
	/**
	 * Defaults to empty rather than null, matching main when no seventh argument is given, and is
	 * handed unchanged to the engine.
	 */
	private String m_oracleHome="";
    
    public TRTestHarness(String testFile,String dbUser,String dbPwd,String dbName, 
    	String resultsDir, String scriptDir, String oracleHome)
    {
        // Stores the arguments unchecked; a null resultsDir later sends results to standard output
        // and a null scriptDir turns off script saving.
        m_testFile=testFile;
        m_dbUser=dbUser;
        m_dbPwd=dbPwd;
        m_dbName=dbName;
        m_resultsDir=resultsDir;
        m_scriptDir=scriptDir;
		m_oracleHome=oracleHome;
    }
    
    /**
     * Main test driver.
     *
     */
    void runTest()
    {
        // derive the test name from the test file name
        File f = new File(m_testFile);
        String testName=f.getName();
        // Strips only the last extension: "t1.tst" gives "t1", "a.b.tst" gives "a.b", and a name
        // with no dot is kept whole.
        int dotpos=testName.lastIndexOf('.');
        if(dotpos!=-1)
            testName=testName.substring(0,dotpos);
        setTestName(testName);
        FileReader fr=null;
        try
        {
            fr = new FileReader(f);
        }
        catch(FileNotFoundException e)
        {
            System.out.println("Couldn't find test file "+m_testFile);
            // A missing test file ends the JVM with status 0.
            System.exit(0);
        }
        EMConnection conn = null;
        try
        {
            String user=m_dbUser;
            String pass=m_dbPwd;
            String db=m_dbName;
            ConnectionFactory connFactory = new ConnectionFactory();
            conn = (EMConnection)connFactory.createConnection(db,user,pass,null);
        }
        catch (SQLException e)
        {
            System.out.println("SQLException: Could not establish connection");
            System.out.println("--------------------------------------------");
            System.out.println(e.getMessage());
            return;
        }
        TRDBAccess dba = new TRDBAccess(conn);
        // The reader receives this harness as well as the input reader and database access, and
        // returns the engine that is configured and run below.
        TRTestReader testReader = new TRTestReader(this,fr,dba);
        TREngTurboReorg tr = null;
        try
        {
            tr=testReader.readTest();
        }
        catch(CMUtilAssertionException e)
        {
            System.out.println("Caught CMUtilAssertionException trying to read test");
            e.printStackTrace();
            return;
        }
        catch(CMUtilClientInputException e)
        {
        	System.out.println("Caught CMUtilClientInputException trying to read test");
        	e.printStackTrace();
        	return;
        }
        catch(IOException e)
        {
            System.out.println("Caught IOException trying to read test");
            e.printStackTrace();
            return;
        }
        try
        {
            boolean genPLSQL=false;
            if(m_scriptDir!=null)
                genPLSQL=true;
            // Derives a script id from 1 to 999 from the last three digits of a random int.
            // Math.max lifts negatives and small values to 100, so there are always at least three
            // digits. For example, 123456789 gives "789", so 789; -42 becomes 100, giving 100; and
            // 5000 gives "000", which Math.max turns into 1.
            int randomInt=Math.max(100,(new Random()).nextInt());
            String idStr=String.valueOf(randomInt);
            String idSubStr=idStr.substring(idStr.length()-3,idStr.length());
            int scriptId=Math.max(1,(Integer.valueOf(idSubStr)).intValue());
            tr.setScriptId(scriptId);
            tr.setPasswd(m_dbPwd);
            tr.setConnectionDescriptor(m_dbName);
			tr.setOracleHome(m_oracleHome);

			// The monitor is held while generation starts, so a callback on another thread blocks
			// in the synchronized generationComplete until wait releases the monitor, and its
			// notify is not missed.
			synchronized(this)
            {
	            tr.generateScript(this);
	            try
	            {
	            	wait();
				}
				catch(InterruptedException e)
				{
					// An interrupt does not stop the test; the results below are written whatever
					// state generation reached.
					System.out.println("Caught InterruptedException, continuing...");
				}
			}
            FileWriter resultFW=null;
            // Results go to resultsDir/<testName>.log when a results directory was given,
            // otherwise to standard output.
            if(m_resultsDir!=null)
                resultFW=new FileWriter(getOutputFile(m_resultsDir,"log"));
            else
                resultFW=new FileWriter(FileDescriptor.out);
            writeResultFileHeader(tr,resultFW);
            writeImpactEntries(tr,resultFW);
            // get RTS script
            TRDBStatement stmt=tr.getRTSScriptStatement();
            try
            {
                TRDBResultSet rs=dba.executeQuery(stmt);
                resultFW.write("--- SCRIPT -------------------------------------------------------\n");
                // Each row has the columns uniqueNo, section, type, stepNo and the line as a CLOB.
                // uniqueNo is read and discarded. Rows whose section is COMMENT are skipped, and
                // the others print like "Step 3:MAIN:DDL:alter table ...".
                while(rs.next())
                {
                    // uniqueNo,section,type,stepNo,line
                    rs.getInt(1);
                    String section=rs.getString(2);
                    String type=rs.getString(3);
                    int stepNo=rs.getInt(4);
                    CLOB lineClob=rs.getClob(5);
                    String line=TRDBAccess.readClob(lineClob);
                    if(!section.equals("COMMENT"))
                        resultFW.write("Step "+stepNo+":"+section+":"+type+":"+line+'\n');
                }
            }
            finally
            {
                // The statement and a results file writer are closed even when the query or a write
                // throws. A writer on standard output is only flushed.
                if(stmt!=null)
                    stmt.close();
                // Closing the standard-output writer would close the process's stdout, so it is
                // only flushed.
                if(m_resultsDir!=null)
                    resultFW.close();
                else
                    resultFW.flush();
            }
            // generate PLSQL if we asked for it
            if(genPLSQL)
            {
                // The script and its spool file share the test name in scriptDir, for example
                // t1.sql and t1.spl.
                File scriptFile=getOutputFile(m_scriptDir,"sql");
                String scriptFileName=scriptFile.getPath();
                File spoolFile=getOutputFile(m_scriptDir,"spl");
                String spoolFileName=spoolFile.getPath();
                tr.saveScript(scriptFileName,spoolFileName);
            }
            // Both reports are requested but their return values are not used here.
            tr.getImpactReport();
            tr.getScriptSummary();
        }
        catch(TRDBAccessException e)
        {
            System.out.println("Caught DBAccessException trying to gen or write results");
            e.printStackTrace();
            return;
        }
        catch(IOException e)
        {
            System.out.println("Caught IOException trying to gen or write results");
            e.printStackTrace();
            return;
        }	
        catch(CMUtilAssertionException e)
        {
        	System.out.println("Caught CMUtilAssertionException trying to gen script");
        	e.printStackTrace();
        	return;
        }
        finally
        {
            // Runs after success and after each caught failure, so the engine is cleaned up
            // whenever the script id and generation steps were reached.
            tr.cleanup();
        }
    }
    
    /**
     * Writes the test name and the engine's most severe error level as text.
     */
    private void writeResultFileHeader(TREngTurboReorg tr, FileWriter resultFW)
        throws IOException
    {
        resultFW.write("Result of test "+getTestName()+'\n');
        // write most severe message
        int mse=tr.getMostSevereError();
        String mseString=null;
        // Codes 0, 1, 2, 3, 6 and 7 have names; 4, 5 and any other value print ***UNKNOWN***.
        switch(mse)
        {
            case 0:
                mseString="NO ERROR";
                break;
            case 1:
                mseString="INFORMATION";
                break;
            case 6:
                mseString="ERROR";
                break;
            case 7:
                mseString="FATAL";
                break;
            case 3:
            	mseString="RESOURCE_WARNING";
            	break;
            case 2:
                mseString="WARNING";
                break;
            default:
                mseString="***UNKNOWN***";
                break;
        }
        resultFW.write("Most severe error level: "+mseString+'\n');
    }
    
    /**
     * Writes every impact entry in the btree's enumeration order, or a single "No impact entries"
     * line when the tree is empty.
     */
    private void writeImpactEntries(TREngTurboReorg tr, FileWriter resultFW)
        throws IOException, CMUtilAssertionException
    {
        resultFW.write("--- IMPACT ENTRIES -----------------------------------------------\n");
        CMUtilBtree impactEntries=tr.getImpactEntries();
        if(impactEntries.count()==0)
            resultFW.write("No impact entries\n");
        else
        {
            CMUtilBtreeEnum benum=impactEntries.elements();
            CMUtilBtreeElement be=null;
            // The enumeration signals its end by returning null instead of throwing.
            while( (be=benum.nextElement())!=null)
            {
                TREngImpactEntry ie=(TREngImpactEntry)be.getValue();
                // Each entry takes four lines: its message type and severity, the object type's
                // display name with the object name, then the two text fields. A blank line
                // separates entries.
                resultFW.write(ie.getMessageType()+" "+ie.getSeverity()+":\n");
                resultFW.write("  "+TREngTurboReorg.typeIndextoDisplayName(ie.getObjectType())+
                    " "+ie.getName()+"\n");
                resultFW.write("  "+ie.getFirstText()+"\n");
                resultFW.write("  "+ie.getSecondText()+"\n\n");
            }
        }
    }
    
    void setTestName(String testName)
    {
        m_testName=testName;
    }
    
    String getTestName()
    {
        return m_testName;
    }
    
    String getDBUser()
    {
        return m_dbUser;
    }
    
    String getDBName()
    {
        return m_dbName;
    }
    
    /**
     * Yields dir/<testName>.<extension>; it depends on setTestName having run, as runTest does
     * first.
     */
    private File getOutputFile(String dir, String extension)
    {
        return new File(dir,m_testName+"."+extension);
    }
    
    public static void main(String[] args)
    {
        // The first four arguments are required. Results dir, script dir and oracle home are
        // positional, so giving an oracle home requires giving both directories before it.
        if(args.length>=4)
        {
            // fish out the test file to read as input
            String inputFile=args[0];
            // Database user to login
            String dbUser=args[1];
            String dbPwd=args[2];
            String dbName=args[3];
            // results dir
            String resultsDir=null;
            if(args.length>=5)
                resultsDir=args[4];
            // script dir (for generated PL/SQL)
            String scriptDir=null;
            if(args.length>=6)
                scriptDir=args[5];
			// oracle home
			String oracleHome="";
			if(args.length>=7)
				oracleHome=args[6];
            // try the test
            TRTestHarness th=new TRTestHarness(inputFile,dbUser,dbPwd,dbName,resultsDir,scriptDir,oracleHome);
            th.runTest();
        }
        else
            showUsage();
    }

    private static void showUsage()
    {
        // Printed when fewer than four arguments are supplied.
        System.out.println("Arguments: test-filespec db-user db-pwd db-name [results-dir [script-dir]] [oracle-home]");
    }
	/*
	 * TREngGenerationListener interface
	 */
	public synchronized void generationComplete(int status)
	{
	}
	/**
	 * Neither this method nor the one-argument generationComplete calls notify, so they never wake
	 * runTest.
	 */
	public void generationException(Exception e)
	{
	}
	// wakes up runTest once script generation has finished
	public synchronized void generationComplete(int status, int mostSevere, Exception e)
	{
		// The status text is built from the status and mostSevere codes, but only the exception is
		// printed.
		String compStatus=null;
		String mse=null;
		switch(status)
		{
			case 1:
				compStatus="succeeeded, most severe message status: ";
				switch(mostSevere)
				{
					case 1:
						compStatus=compStatus+"No error";
						break;
					case 2:
						compStatus=compStatus+"Information";
						break;
					case 3:
						compStatus=compStatus+"Warning";
						break;
					case 4:
						compStatus=compStatus+"Resource warning";
						break;
					case 5:
						compStatus=compStatus+"Error";
						break;
					default:
						break;
				}
				break;
			case 2:
				compStatus="failed with exception:";
				break;
			case 3:
				compStatus="cancelled";
				break;
			default:
				compStatus="unknown status "+status;
				break;
		}
		if(e!=null)
			e.printStackTrace();
		// Wakes the thread waiting in runTest. The method is synchronized because notify requires
		// holding this object's monitor.
		notify();
	}
}
