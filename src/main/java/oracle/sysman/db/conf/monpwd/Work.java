package oracle.sysman.db.conf.monpwd;

import java.io.PrintStream;
import java.util.Locale;

class Work
{
    
    public String name;
    public String agentUrl;
    public String oracleHome;
    public String oracleSid;

    // various "cmd" fields
    //  osCmd                      OS Command typed in by user on cmdline
    //  sqlCmd                     SQL Command typed in by user on cmdline
    public String osCmd; 
    public String osScript; 
    public String sqlCmd;
    public String osOrSqlCmd;

    // a simple place to remember username/pw for a GRID (as opposed to being
    // target specific)
    public String dbusername;
    public String dbpwd;
    public String hostusername;
    public String hostpwd;
    public String dbrole;
    
    public int tableRowIndex;


    public boolean fromCLI;
    public String osType;


    public MultiMonPwdTable mtt;

    public String targetName;

    public PrintStream outstream;
    public PrintStream errstream;
    public Locale locale;

    /**
     * String fields start as empty strings rather than null, so they can be read before being set.
     * osType defaults to "Unix" and mtt stays null until assigned.
     */
    Work() {
        name = "";
        agentUrl = "";
        oracleHome = "";
        oracleSid = "";

        osCmd = "";
        osScript = "";
        sqlCmd = "";

        osOrSqlCmd = "";
        dbusername = "";
        dbpwd = "";
        hostusername = "";
        hostpwd = "";
        dbrole = "";
        mtt = null;
        tableRowIndex = 0;
        osType = "Unix";
        targetName = "";
        fromCLI = false;
    }

}
