/*
 * Carries one target's details as a mutable bundle: name, host, agent URL, availability, Oracle
 * home and SID, OS type, execute type and command, credentials, output streams and locale. Callers
 * fill the fixed details through a constructor and set credentials, streams and locale through
 * setters or directly, since every field except targetType is public. The processed flag starts
 * false and changes only through setProcessed or direct assignment.
 */
package oracle.sysman.db.conf.monpwd;

import java.io.PrintStream;
import java.util.Locale;

public class monpwdObjWrapper {
    public String name;
    public String host;
    public String agentURL;
    public int availability;
    public String oraclehome;
    public String sid;
    public String osType;
    public String executeType;
    public String cmd;
    public String dbusername;
    public String dbpasswd;
    public String dbrole;
    public String hostusername;
    public String hostpwd;
    public PrintStream outputstream;
    public PrintStream errstream;
    public Locale locale;
    public String osscript;
    public boolean processed=false;
    /**
     * The one private field, reachable only through getTargetType and setTargetType.
     */
    private String targetType;
    public monpwdObjWrapper(String name, String host, String agentURL, int availability, String orahome, String sid,
                          String ostype, String executeType, String cmd,String osscript, String type) {
        this.name        = name;
        this.host        = host;
        this.agentURL    = agentURL;
        this.availability= availability;
        this.oraclehome  = orahome;
        this.sid         = sid;
        this.osType      = ostype;
        this.executeType = executeType;
        this.cmd  = cmd;
        this.osscript = osscript;
        this.targetType=type;
    }
    /**
     * Leaves targetType null until setTargetType is called; every other field it assigns matches
     * the eleven-argument form.
     */
    public monpwdObjWrapper(String name, String host, String agentURL, int availability, String orahome, String sid,
                          String ostype, String executeType, String cmd,String osscript) {
        this.name        = name;
        this.host        = host;
        this.agentURL    = agentURL;
        this.availability= availability;
        this.oraclehome  = orahome;
        this.sid         = sid;
        this.osType      = ostype;
        this.executeType = executeType;
        this.cmd  = cmd;
        this.osscript = osscript;
    }

    public void setTargetType(String type) {
      this.targetType=type;
    }
    public void setProcessed(boolean flag) {
      this.processed=flag;
    }
    public String getTargetType() {
      return this.targetType;
    }

    /**
     * These setters only assign references: credential strings are stored as given, and nothing
     * checks them for null or empty values.
     */
    public void setDBUserName(String dbuname){
        this.dbusername=dbuname;
    }
    public void setDBUserPwd(String pwd){
        this.dbpasswd=pwd;
    }
    public void setDBRole(String dbrole)
    {
        this.dbrole=dbrole;
    }
    public void setDBHostUserName(String dbhuname){
        this.hostusername=dbhuname;
    }
    public void setDBHostUserPwd(String pwd){
        this.hostpwd=pwd;
    }
    public void setOutputStream(PrintStream outputs){
        this.outputstream=outputs;
    }
    public void setErrStream(PrintStream errs){
        this.errstream=errs;
    }
    public void setLocale(Locale lcl){
        this.locale=lcl;
    }
}
