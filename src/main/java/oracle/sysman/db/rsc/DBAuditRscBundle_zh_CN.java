/*
 * Chinese variant matched on language zh and country CN, mapping the six audit message keys to
 * Chinese labels.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_zh_CN extends ListResourceBundle
{
        /**
         * The labels are non-ASCII text, so the file encoding and the compiler's encoding must
         * agree for them to display correctly.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "启动数据库"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "关闭数据库"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "重新启动数据库"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "目标"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "数据库管理"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Data Guard 切换"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
