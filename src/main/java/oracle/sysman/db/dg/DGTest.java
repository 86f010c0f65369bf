/*
 * Command-line harness that connects to a management repository over JDBC and either removes a
 * monitored target or runs remote database operations against it. main checks the argument count,
 * init fills the fields from argv by position, opens the repository session and builds the OS and
 * SYS credential arrays, then runTest dispatches on the first argument. The shared repSess field
 * is opened by init, may be replaced during runTest, and is closed at the end of both removeTarget
 * and runTest, so each instance serves one run. Messages go to standard output through log, while
 * main also configures log4j.
 */
package oracle.sysman.db.dg;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.PropertyConfigurator;

public class DGTest
{
    /**
     * Run on the target through RemoteCtrl.runRemoteDBOp as a status query; OPEN_SQL is the single
     * startup statement passed when bouncing the database.
     */
    private static String CHECK_STATUS_SQL = "select instance_name,status,host_name,version from v$instance";
    private static String OPEN_SQL = "alter database open";

    /**
     * Repository session used by every method; set in init, reopened in runTest when the target is
     * the repository, and closed when a run ends.
     */
    OracleConnection repSess = null;
    /**
     * Four-slot credential arrays filled by init and handed to the remote operations.
     */
    String osCreds[];
    String dbCreds[];
    public ResourceBundle bundle = null;

    String targetSYSPWD;
    String function;
    String targetType;

    String repHost;
    String repPort;
    String repSid;

    String targetName;
    String targetSID;
    String targetHost;

    String repUsername;
    String repPassword;

    String hostUsername;
    String emUser;
    String hostPassword;

    public static void log(String msg)
    {
        System.out.println(msg);
    }

    /**
     * Removes the target named by targetName and targetType from the repository; an exception is
     * only logged, and the session is closed either way.
     */
    public void removeTarget()
    {
        try
        {
            log("DGTest.runTest removing target "+targetName+", "+targetType);
            StandbyTargetService.removeTarget(repSess, targetName, targetType);
        }
        catch (Exception e)
        {
            log("DGTest: Exception "+e);
        }
        finally
        {
            JDBCUtil.close(repSess);
        }
    }

    public void runTest()
    {
        // Any first argument other than remove takes the test path.
        if (function.equals("remove"))
        {
            removeTarget();
            return;
        }
        try
        {
            log("DGTest.runTest getting target info.");
            StandbyTargetInfo info = null;

            if (info == null)
            {
                log("DGTest.runTest cannot find discovered targets... Check both host ("+targetHost+") and target("+targetName+")");
                return;
            }

            // The target's agent is looked up in the repository and must answer its ping before
            // any remote operation is attempted.
            RACEmdInfo emdInfo = RACServices.getEMDFromRep(repSess, targetName, targetType);
            if (!emdInfo.pingStatus)
            {
                log("DGTest.runTest agent is not available - EXITING");
                return;
            }
            log("DGTest.runTest agent is running.");

            StandbyUtil.setDGMode("staticReg", true);

            log("DGTest.runTest running remote operation (select)");
            // ORACLE_HOME comes from a system property; if it is unset, string concatenation makes
            // this path begin with the text null.
            String omsPerlPath = System.getProperty("ORACLE_HOME")+"/emdb/sysman/webapps/em/WEB-INF/perl";
            RemoteCtrl.runRemoteDBOp( repSess, info, osCreds, dbCreds, CHECK_STATUS_SQL, true, bundle, omsPerlPath);

            log("DGTest.runTest running remote operation (bounceDB+open)");
            String startupSQL[] = new String[] { OPEN_SQL };
            RemoteCtrl.bounceDB(repSess,true,info, osCreds, dbCreds, null, startupSQL, null, null, bundle, omsPerlPath, emUser);

            // Only the SIDs are compared; on a match the old session is closed and a new one
            // opened before the metric updates below use it.
            if (repSid.equals(targetSID)) // It's the repository! Reconnect.
            {
                JDBCUtil.close(repSess);
                repSess = getRepos();
            }

            log("DGTest.runTest updating dynamic properties...");
            // Refreshes dynamic properties, clears metrics and metric errors, then asks for the
            // dataguard metric to be re-evaluated, all through the possibly reopened session.
            StandbyTargetService.updateDynamicPropertiesEx(repSess, targetName, targetType, bundle);
            StandbyTargetService.clearMetrics(repSess, targetName, targetType, true, "DGTest", bundle);
            StandbyTargetService.clearMetricErrors(repSess, targetName, targetType);
            StandbyTargetService.reevaluateMetric(repSess, "dataguard", targetName, targetType);

            log("DGTest.runTest completed");
        }
        catch (Exception e)
        {
            // Failures are logged with ORACLE_HOME and the masked parameter dump instead of being
            // rethrown.
            log("DGTest: Exception "+e);
            log("DGTest: ORACLE_HOME="+System.getProperty("ORACLE_HOME"));
            dumpParams();
        }
        finally
        {
            JDBCUtil.close(repSess);
        }
    }

    /**
     * Uses the thin-driver host:port:SID form. On failure it logs and throws an
     * IllegalStateException carrying the cause.
     */
    public OracleConnection getRepos()
    {
        OracleConnection sess;
        try
        {
            // Connect to repository
            sess = (OracleConnection) ConnectionHelper.getConnection("jdbc:oracle:thin:@" + repHost + ":" + repPort + ":" + repSid, repUsername, repPassword);
            return sess;
        }
        catch (Exception e)
        {
            log("DGTest: Exception "+e);
            // In init this exception is caught and logged, leaving repSess null so main exits;
            // during runTest it reaches the general catch there.
            throw new IllegalStateException("Cannot connect to repository " + repHost + ":" + repPort + ":" + repSid, e);
        }
    }

    public void dumpParams()
    {
        // passwords are masked
        log("Function: "+function+", repos="+repHost+":"+repPort+":"+repSid);
        log("targetName: "+targetName+", type="+targetType+" targetSID="+targetSID +" targetHost="+targetHost+" targetSYSPWD=*****");
        log("repUser="+repUsername+" repPass=*****"+" hostUser="+hostUsername+" hostpassword=*****"+" emUserName="+emUser);

        // java DGTest <test|remove> <Host> <Port> <SID>  <target> <targetType> <SID> <targetHost> <repUsername> <repPassword> <hostUser> <hostPassword> <emUserName> <dbSYSPWD>
    }

    /**
     * Reads arguments by position: function, repository host, port and SID, target name, type, SID
     * and host, repository user and password, host user and password, EM user, and the SYS
     * password only when exactly 14 are given. With 13 arguments targetSYSPWD stays null, and so
     * does dbCreds[1].
     */
    public void init(String[] argv)
    {
        // Message bundle for the default locale, passed to the remote and target-service calls.
        bundle = ResourceBundle.getBundle(DGMsg.class.getName(), Locale.getDefault());

        int n=0;
        function       = argv[n++];
        repHost        = argv[n++];
        repPort        = argv[n++];
        repSid         = argv[n++];
        targetName     = argv[n++];
        targetType     = argv[n++];

        targetSID      = argv[n++];
        targetHost     = argv[n++];

        repUsername    = argv[n++];
        repPassword    = argv[n++];

        hostUsername   = argv[n++];
        hostPassword   = argv[n++];

        emUser         = argv[n++];

        if (argv.length==14)
            targetSYSPWD = argv[n++];

        try
        {
            // Loads the Oracle JDBC driver class before the first connection; a failure here or in
            // getRepos is only logged and leaves repSess null.
            Class.forName("oracle.jdbc.OracleDriver");

            log("DGTest.setting connection...");
            repSess                   = getRepos();
            log("DGTest.setting connection...done");

            // Only the first two slots are filled; the other two stay null.
            osCreds = new String[4];
            osCreds[0] = hostUsername;
            osCreds[1] = hostPassword;

            // The target is reached as sys with the SYSDBA role, the fourth slot holding an empty
            // string.
            dbCreds = new String[4];
            dbCreds[0] = "sys";
            dbCreds[1] = targetSYSPWD;
            dbCreds[2] = "SYSDBA";
            dbCreds[3] = "";

        }
        catch (Exception e)
        {
            log("DGTest: Exception "+e);
        }
    }

    public static void main(String[] argv)
    {
       // log4j settings are read from a fixed path below ORACLE_HOME.
       PropertyConfigurator.configure(System.getProperty("ORACLE_HOME")+
       "/work/instances/instance_em/OC4JComponent/oc4j_em/sysman/config/emomslogging.properties");

       StandbyUtil.logger.info("DGTest starting... *********** " );
       StandbyUtil.logger.info("ORACLE_HOME=" + System.getProperty("ORACLE_HOME") );

       log("DGTest starting...");

        int argc = argv.length;

        // Thirteen is the number of arguments init always reads; a fourteenth supplies the SYS
        // password.
        if (argc < 13)
        {
            System.out.println("DGTest.main(): Usage: runclass em oracle.sysman.db.dg.DGTest <test|remove> <Host> <Port> <SID>  <target> <targetType> <SID> <targetHost> <repUsername> <repPassword> <hostUser> <hostPassword> <emUserName> <dbSYSPWD>\n");
            return;
        }
        try
        {
            DGTest dgTest = new DGTest();
            dgTest.init(argv);
            // init reports connection failures only by leaving repSess null, so this check stops
            // the run before runTest.
            if (dgTest.repSess == null)
            {
                log("DGTest: no repository connection - EXITING");
                return;
            }
            dgTest.runTest();
        }
        catch (Exception e)
        {
            log("DGTest: main exception "+e);
        }
    }
}
