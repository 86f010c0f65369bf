/*
 * Builds a Perl script that loads db_common.pl and sets the environment from the inherited Oracle
 * home and SID. The script then runs the command list through system() inside single quotes, dying
 * with the system error if the exit status is non-zero.
 */
package oracle.sysman.emo.adm.osm.util;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.osm.OsmConst;

public class MetadataBackupOpObject extends RemoteOperationObject implements
        OsmConst {

    public MetadataBackupOpObject() {
    }

    public MetadataBackupOpObject(HttpServletRequest req, Locale locale) {
        super(req, locale);
    }

    protected String createPerlScript() {
        StringBuffer script = new StringBuffer();
        script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");

        script.append("my $oracle_home = " + "\"" + m_oracleHome + "\"" + ";\n");
        script.append("my $oracle_sid = " + "\"" + m_sid + "\"" + ";\n");
        script.append("set_env_var($oracle_home, $oracle_sid);\n");

        script.append("system('");
        Vector cmds = getCmdList();
        // Commands are joined with no separator, so the list holds a single command.
        for (int i = 0; i < cmds.size(); i++) {
            script.append((String) cmds.elementAt(i));
        }
        script.append("')==0 or die \"$!\";\n");
        script.append("exit 0;\n");
        return script.toString();
    }

    /**
     * A fixed ASM metadata backup command naming the disk groups in the string.
     */
    public Vector getCmdList() {
        Vector cmds = new Vector();
        cmds.add("asmcmd mdbackup -g DATAFILE -g PHOBO");
        return cmds;
    }

    public String getJobType() {
        return "MD_BACKUP";
    }

    public EMObjectSQLGenerator getSQLGenerator() {
        return null;
    }

    public EMObjectInitializer getInitializer() {
        return null;
    }

    public void initializeAll() throws oracle
            .sysman.emSDK.admObj.AdminObjectException {
    }
}
