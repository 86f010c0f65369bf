/*
 * Chinese variant matched on language zh and country TW, kept apart from the zh_CN bundle because
 * getBundle selects by country as well as language.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_zh_TW extends ListResourceBundle
{
        /**
         * The labels are non-ASCII text, so the file encoding and the encoding given to the
         * compiler must agree.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "啟動資料庫"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "關閉資料庫"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "重新啟動資料庫"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "目標"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "資料庫管理"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "資料保全切換"}
                };

        public Object[][] getContents()
        {
                return contents;
        }
}
