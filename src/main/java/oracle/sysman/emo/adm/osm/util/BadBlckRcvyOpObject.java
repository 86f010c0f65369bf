/*
 * Builds a remote job that remaps a block range on one disk of an ASM disk group. createPerlScript
 * emits a Perl script that sets the Oracle environment and calls asmcmd remap with the disk group,
 * the disk and a from-to range. getCmdList gives the same command as display text. Both read the
 * normalized bounds, so the block setters must run first.
 */
package oracle.sysman.emo.adm.osm.util;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.osm.OsmConst;

public class BadBlckRcvyOpObject extends RemoteOperationObject implements
        OsmConst {

    private String m_blockNumFrom;
    private String m_blockNumTo;
    private String m_dgName;
    private String m_diskName;
    private String m_header;
    private String m_jobInstr;

    public BadBlckRcvyOpObject() {
    }

    public BadBlckRcvyOpObject(HttpServletRequest req, Locale locale) {
        super(req, locale);
    }

    public BadBlckRcvyOpObject(HttpServletRequest req, Locale locale,
            String dgName, String diskName) {
        this(req, locale);
        this.m_dgName = dgName;
        this.m_diskName = diskName;
    }

    protected String createPerlScript() {
        StringBuffer script = new StringBuffer();
        script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");

        script.append("my $oracle_home = " + "\"" + m_oracleHome + "\"" + ";\n");
        script.append("my $oracle_sid = " + "\"" + m_sid + "\"" + ";\n");
        script.append("set_env_var($oracle_home, $oracle_sid);\n");

        // Perl list-form system runs asmcmd without a shell, so each argument needs only
        // Perl-literal quoting; group DATA, disk D1 and blocks 10 to 20 give system('asmcmd',
        // 'remap', 'DATA', 'D1', '10-20');.
        script.append("system('asmcmd', 'remap', ")
                .append(perlQuote(m_dgName)).append(", ")
                .append(perlQuote(m_diskName)).append(", ")
                .append(perlQuote(getBlockNumberFrom() + "-"
                        + getBlockNumberTo()))
                .append(");\n");
        script.append("exit 0;\n");

        return script.toString();
    }

    /**
     * Escapes only backslash and single quote, the two characters special inside Perl single
     * quotes; a'b\c becomes 'a\'b\\c' and a null value becomes 'null'.
     */
    private static String perlQuote(String value) {
        String s = String.valueOf(value);
        StringBuffer quoted = new StringBuffer("'");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'') {
                quoted.append('\\');
            }
            quoted.append(c);
        }
        return quoted.append('\'').toString();
    }

    /**
     * The command is unquoted and space-joined, for example asmcmd remap DATA D1 10-20.
     */
    public Vector getCmdList() {
        Vector cmds = new Vector();
        StringBuffer buff = new StringBuffer();
        buff.append("asmcmd remap ").append(m_dgName).append(" ").append(
                m_diskName).append(" ").append(getBlockNumberFrom()).append(
                "-").append(getBlockNumberTo());
        cmds.add(buff.toString());
        return cmds;
    }

    public String getJobType() {
        return "BADBLCK_RCVRY";
    }

    public EMObjectSQLGenerator getSQLGenerator() {
        return null;
    }

    public EMObjectInitializer getInitializer() {
        return null;
    }

    public void initializeAll() throws oracle.sysman.emSDK.admObj.AdminObjectException {
    }
    
    public void setUseCredOption(String credOption) {
        m_useCredsOption = credOption;
    }

    public String getUseCredOption() {
        return m_useCredsOption;
    }

    public boolean getUserCredsOption() {
        // True only for the exact, case-sensitive value userCreds.
        return m_useCredsOption.equals("userCreds");
    }

    public boolean getUsePrefCredsOption() {
        return m_useCredsOption.equals("usePrefCreds");
    }

    public boolean isPrefCredsSet() {
        return m_bHasPrefCreds;
    }

    public boolean getDisablePrefCreds() {
        return !isPrefCredsSet();
    }

    /**
     * Drops one trailing dot, then normalizes through BigDecimal: 0100. becomes 100, while 1.50
     * keeps its scale and stays 1.50. Empty input throws StringIndexOutOfBoundsException and
     * non-numeric text throws NumberFormatException, leaving the old value in place.
     */
    public void setBlockNumberFrom(String from) {
        if (from.charAt(from.length() - 1) == '.') {
            from = from.substring(0, from.length() - 1);
        }

        m_blockNumFrom = new BigDecimal(from).toString();
    }

    public String getBlockNumberFrom() {
        return m_blockNumFrom;
    }

    /**
     * Normalized like the lower bound; the two bounds are not compared, so asmcmd gets them in the
     * order given.
     */
    public void setBlockNumberTo(String to) {
        if (to.charAt(to.length() - 1) == '.') {
            to = to.substring(0, to.length() - 1);
        }

        m_blockNumTo = new BigDecimal(to).toString();
    }

    public String getBlockNumberTo() {
        return m_blockNumTo;
    }

    public void setHeader(String header) {
        m_header = header;
    }

    public String getHeader() {
        return m_header;
    }

    /**
     * The bundle is looked up on each call, for the current getLocale() value.
     */
    public String getJobInstructions() {
        ResourceBundle osmrb = ResourceBundle.getBundle(
                OsmObjectMsg.class.getName(), getLocale());
        return osmrb.getString("BAD_BLOCK_RECOVERY_JOB_INSTR");
    }    
}
