/*
 * Japanese variant for locales whose language is ja, covering the same six audit message keys as
 * the base bundle.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class DBAuditRscBundle_ja extends ListResourceBundle
{
        /**
         * The labels are non-ASCII text, so they only display correctly if the source file
         * encoding matches the one javac is told to use.
         */
        static final Object[][] contents =
                {
                        {DBAuditRscBundleID.AUDMSG_DB_STARTDB, "データベースの起動"},
                        {DBAuditRscBundleID.AUDMSG_DB_SHUTDOWNDB, "データベースの停止"},
                        {DBAuditRscBundleID.AUDMSG_DB_RESTARTDB, "データベースの再起動"},
                        {DBAuditRscBundleID.AUDMSG_DB_TARGET, "ターゲット"},
                        {DBAuditRscBundleID.AUDMSG_DB_DATABASE, "データベース管理"},
			{DBAuditRscBundleID.AUDMSG_DB_DG_SWITCHOVER, "Data Guardスイッチオーバー"}
              };

        public Object[][] getContents()
        {
                return contents;
        }
}
