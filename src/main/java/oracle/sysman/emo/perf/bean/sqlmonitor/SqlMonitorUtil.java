/*
 * Builds attribute text, name="value" pairs each followed by a space, describing a monitor
 * report's context: the request locale, the escaped target parameter, the product version in
 * enterprise mode, and the database version for connections below 11.2 or when the request sets
 * test11=1.
 */
package oracle.sysman.emo.perf.bean.sqlmonitor;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class SqlMonitorUtil {

    /**
     * Any exception is swallowed, and whatever pairs were appended before it are returned, so the
     * result may be partial or empty.
     */
    public static String getReportAttributes(HttpServletRequest request,
                                             EMConnection conn) {
        StringBuffer attr = new StringBuffer();

        try {
            attr.append("em_locale");
            attr.append("=\"");
            attr.append(request.getLocale());
            attr.append("\" ");

            attr.append("target");
            attr.append("=\"");
            // The target goes inside quotes, so it is escaped first; a missing target yields null,
            // which StringBuffer appends as the text null.
            attr.append(escapeAttribute(request.getParameter("target")));
            attr.append("\" ");

            ServletContext context =
                request.getSession().getServletContext();
            if (EMServletUtil.isEnterpriseMode(context)) {
                attr.append("gc_version");
                attr.append("=\"");
                attr.append(VersionUtil.getVersion("oracle.sysman.eml.app"));
                attr.append("\" ");
            }

            String test11 = request.getParameter("test11");
            boolean istest11 = false;
            if ("1".equals(test11)) {
                istest11 = true;
            }

            boolean b112 = conn.isVersionEqualOrHigher("11.2");
            if (!b112 || istest11) {
                attr.append("db_version");
                attr.append("=\"");
                attr.append(conn.getDBVersion());
                attr.append("\" ");
            }

        } catch (Exception e) {}

        return attr.toString();
    }

    /**
     * Replaces the five characters special in XML attribute values with entities, so a"b becomes
     * a&quot;b; null stays null.
     */
    private static String escapeAttribute(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer out = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
